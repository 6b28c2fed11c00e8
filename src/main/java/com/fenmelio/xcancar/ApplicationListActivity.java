/*
 * Lets the user pick one launchable app and returns its package name and label to the caller as an
 * activity result. On creation the inner adapter asks the package manager for every activity
 * matching the main/launcher intent and sorts them by label, and the list view shows each one's
 * icon and name. Tapping a row reads the same sorted list at that position, puts the package name
 * and label into a result intent with RESULT_OK, and finishes. The cancel handler and the back key
 * both finish with RESULT_CANCELED and no data.
 */
package com.fenmelio.xcancar;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ApplicationListActivity extends AppCompatActivity {
    /**
     * Extra key under which the chosen package name is returned, so a caller reads the result with
     * this same key.
     */
    public static final String SELECT_APP_PACKAGE = "com.fenmelio.selectpackage";
    private ListView lvApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_list);
        lvApplication = findViewById(R.id.lv_application);
        final ApplicationAdapter applicationAdapter = new ApplicationAdapter(this);
        lvApplication.setAdapter(applicationAdapter);
        lvApplication.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's sorted list, the same list getView draws
                // from, so the entry read here is the one shown in the tapped row.
                ResolveInfo resInfo = applicationAdapter.getApplicationList().get(position);
                String pkgName = resInfo.activityInfo.packageName;
                Intent result = new Intent();
                result.putExtra(ApplicationListActivity.SELECT_APP_PACKAGE, pkgName);
                // The label is stored as the CharSequence returned by loadLabel, under a key
                // written inline rather than held in a constant.
                result.putExtra("com.fenmelio.appname", resInfo.loadLabel(getPackageManager()));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    /**
     * Takes a View so it can act as a click handler; like the back key it finishes with
     * RESULT_CANCELED and no result data.
     */
    public void backApplicationList(View view){
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Holds a row's child views in the row's tag so a reused row skips the findViewById lookups.
     */
    private class ViewHolder{
        ImageView ivIcon;
        TextView tvName;
    }

    private class ApplicationAdapter extends BaseAdapter {
        private Context mContext = null;
        private List<ResolveInfo> appList = null;
        private LayoutInflater mInflater;
        /**
         * Labels are compared with the default locale's collator, so the order ignores case.
         */
        private Comparator<ResolveInfo> comparator = new Comparator<ResolveInfo>() {
            // Created once per comparator and reused for every comparison during the sort.
            private Collator collator=Collator.getInstance();
            @Override
            public int compare(ResolveInfo infa, ResolveInfo infb)
            {
                // Both labels are loaded again on each comparison, so label loading repeats many
                // times while sorting a long list.
                String a = infa.loadLabel(getPackageManager()).toString();
                String b = infb.loadLabel(getPackageManager()).toString();
                return collator.compare(a, b);
            }
        };

        public ApplicationAdapter(Context _context){
            mContext = _context;
            // The app list is fetched and sorted only here, so apps installed later appear only
            // when the activity is created again.
            appList = getAllActivity();
            sort();
            mInflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public List<ResolveInfo> getApplicationList(){
            return appList;
        }

        @Override
        public int getCount() {
            return appList.size();
        }

        @Override
        public Object getItem(int position) {
            return appList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so it names a slot in the sorted list rather than a
            // particular app.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // With no recycled row a new one is inflated and its holder stored as the tag;
            // otherwise the holder saved at inflation is reused.
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.listitem_application, null);
                holder = new ViewHolder();
                holder.ivIcon = convertView.findViewById(R.id.iv_app_icon);
                holder.tvName = convertView.findViewById(R.id.tv_app_name);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            ResolveInfo resInfo = appList.get(position);
            holder.ivIcon.setImageDrawable(resInfo.loadIcon(getPackageManager()));
            holder.tvName.setText(resInfo.loadLabel(getPackageManager()));
            return convertView;
        }

        public void sort(){
            Collections.sort(appList, comparator);
        }
    }

    private List<ResolveInfo> getAllActivity(){
        // Matches launcher entry points, so an app with several launcher activities appears once
        // for each of them.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return getPackageManager().queryIntentActivities(intent, 0);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
