/*
 * Drives the app's screens under Robolectric from system properties and prints what they show. It
 * registers the given launchable apps, opens ApplicationListActivity, prints its rows, clicks the
 * row whose label matches or else the back button, then prints the result code and extras. Next it
 * prints the scheme rows DBManager returns for one country. Last it inflates activity_main through
 * data binding, hands the drawer view its DrawerLayout and prints the whole view tree with tags.
 */
package com.fenmelio.xcancar;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmelio.xcancar.database.DBManager;
import com.fenmelio.xcancar.databinding.ActivityMainBinding;
import com.fenmelio.xcancar.object.SchemeInfo;
import com.fenmelio.xcancar.view.DrawerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part under Robolectric. Inputs: -Dapps=Label=package,...
 * -Dpick=Label|back -Dcountry=CODE.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Registers a launchable (MAIN + LAUNCHER) activity, as an installed app would have. */
    static void addLaunchableApp(String label, String packageName) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        // Sets the label that the package manager reports for this activity; the intent filter
        // added next gives it MAIN and LAUNCHER.
        shadowOf(pm).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void start() throws Exception {
        // An unset property gives "" and so one empty pair, which the '=' check skips;
        // "Maps=com.maps" splits at its first '=', and everything after that '=' becomes the
        // package.
        for (String pair : System.getProperty("apps", "").split(",")) {
            if (pair.contains("=")) {
                addLaunchableApp(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        ApplicationListActivity activity = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
        ListView lvApplication = activity.findViewById(R.id.lv_application);
        // Defaults to back, so the back button is clicked unless some row's label equals this
        // value exactly.
        String pick = System.getProperty("pick", "back");
        // -1 means no match; if several rows share the label, the last one wins, because the loop
        // keeps overwriting.
        int picked = -1;
        System.out.println("== apps");
        // getChildCount counts only the rows the ListView has laid out, so rows outside that area
        // are neither printed nor pickable.
        for (int i = 0; i < lvApplication.getChildCount(); i++) {
            CharSequence name = ((TextView) lvApplication.getChildAt(i).findViewById(R.id.tv_app_name)).getText();
            System.out.println(i + ": " + name);
            if (name.toString().equals(pick)) {
                picked = i;
            }
        }
        if (picked >= 0) {
            shadowOf(lvApplication).performItemClick(picked);
        } else {
            activity.findViewById(R.id.btn_back).performClick();
        }
        Intent result = shadowOf(activity).getResultIntent();
        // The result intent may be null, and then no extras are printed after the code.
        Bundle extras = result == null ? null : result.getExtras();
        // Any code other than RESULT_OK prints as RESULT_CANCELED; extras print as key=value
        // pairs, sorted so the output is the same on every run.
        System.out.println("result " + (shadowOf(activity).getResultCode() == ApplicationListActivity.RESULT_OK
                ? "RESULT_OK" : "RESULT_CANCELED") + (extras == null ? "" : " " + extras.keySet()
                .stream().map(key -> key + "=" + extras.get(key)).sorted().toList()));

        // Defaults to KOR; an unknown code prints only the header, since DBManagerTest shows an
        // empty list for FRA.
        String country = System.getProperty("country", "KOR");
        System.out.println("== " + country);
        for (SchemeInfo info : new DBManager(activity).getSchemeInfoList(country)) {
            System.out.println(info.getCountry() + " | " + info.getAppName() + " | " + info.getScheme()
                    + " | " + info.getIconLink());
        }

        System.out.println("== activity_main");
        // Inflated with a null parent, so the root is the DrawerLayout itself, unattached.
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_main,
                null, false);
        // The cast needs activity_main's root to be a DrawerLayout; the drawer view is then handed
        // the layout it sits in before the tree is printed.
        DrawerLayout drawerLayout = (DrawerLayout) binding.getRoot();
        ((DrawerView) drawerLayout.findViewById(R.id.drawer_view)).setDrawerLayout(drawerLayout);
        // Starts with no indent, and each level down adds two spaces.
        print(drawerLayout, "");
    }

    /**
     * Prints depth-first, one line per view: the class name, then the tag if one is set, so
     * binding tags such as layout/view_draw_layout_0 show which views came from binding layouts.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + (view.getTag() == null ? "" : " " + view.getTag()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
