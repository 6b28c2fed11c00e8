/*
 * A LinearLayout that inflates the drawer-layout binding, appends its root view, and stores a
 * DrawerLayout supplied afterwards through setDrawerLayout.
 */
package com.fenmelio.xcancar.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenmelio.xcancar.databinding.ViewDrawLayoutBinding;

public class DrawerView extends LinearLayout {

    private Context mContext = null;
    private DrawerLayout mDrawerLayout = null;

    private ViewDrawLayoutBinding binding = null;

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The binding is inflated without a parent, so the root takes default LinearLayout
        // parameters when addView attaches it.
        binding = ViewDrawLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void setDrawerLayout(DrawerLayout layout) {
        mDrawerLayout = layout;
    }

}
