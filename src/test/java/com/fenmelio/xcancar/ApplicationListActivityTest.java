/*
 * Robolectric tests of ApplicationListActivity. Rows come from launchable apps registered on the
 * shadow package manager; clicking a row finishes with RESULT_OK and that app's package and label
 * as extras, while the back button or the back key finishes with RESULT_CANCELED.
 */
package com.fenmelio.xcancar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationListActivityTest {

    @Test
    public void pickingARowReturnsItsPackageAndLabelInCollatorOrder() throws Exception {
        // Registered out of order and in mixed case, so that the order check below can tell a
        // case-insensitive sort from a plain String sort.
        Start.addLaunchableApp("Zoom", "us.zoom");
        Start.addLaunchableApp("maps", "com.maps");
        Start.addLaunchableApp("Alpha", "com.alpha");
        ApplicationListActivity activity = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_application);
        StringBuilder rows = new StringBuilder();
        // Collects each laid-out row's tv_app_name text, each followed by one space.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_app_name)).getText()).append(' ');
        }
        // A plain String sort would give "Alpha Zoom maps", because 'Z' sorts before 'm'; the
        // expected order puts maps between Alpha and Zoom.
        assertEquals("Alpha maps Zoom ", rows.toString());

        // Index 1 is maps in the sorted list, so the result must carry com.maps.
        shadowOf(list).performItemClick(1);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("com.maps", result.getStringExtra(ApplicationListActivity.SELECT_APP_PACKAGE));
        // The label travels as a CharSequence under this literal key, next to the package under
        // SELECT_APP_PACKAGE.
        assertEquals("maps", result.getCharSequenceExtra("com.fenmelio.appname").toString());
    }

    @Test
    public void backButtonAndBackKeyCancel() {
        ApplicationListActivity activity = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
        // Preset to RESULT_OK, so a later RESULT_CANCELED shows that the back button set it rather
        // than leaving a default in place.
        activity.setResult(Activity.RESULT_OK);
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // A fresh activity, because the first one is already finishing.
        activity = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
        activity.setResult(Activity.RESULT_OK);
        // Sends a full press, down then up, as a real back key would.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
