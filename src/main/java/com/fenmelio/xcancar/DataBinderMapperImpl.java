/*
 * Maps this app's layout resources to their binding classes for the data-binding runtime. A view's
 * layout resource id is first turned into a small local constant through a lookup table. The
 * view's tag must then equal the expected "layout/<name>_0" string, or creation fails with an
 * exception. Tag strings can also be turned back into layout ids, and property ids into names.
 * Layouts missing from the table give null or zero, and one more mapper from the library package
 * is reported as a dependency.
 */
package com.fenmelio.xcancar;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fenmelio.xcancar.databinding.ActivityMainBindingImpl;
import com.fenmelio.xcancar.databinding.ActivityUrlBindingImpl;
import com.fenmelio.xcancar.databinding.ViewDrawLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray returns 0 for a missing key, and the checks
   * below read 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYURL = 2;

  private static final int LAYOUT_VIEWDRAWLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenmelio.xcancar.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenmelio.xcancar.R.layout.activity_url, LAYOUT_ACTIVITYURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenmelio.xcancar.R.layout.view_draw_layout, LAYOUT_VIEWDRAWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layoutId gives 0 here, so the method skips the tag checks and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so an untagged view of an unknown
      // layout returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the "_0" tag is accepted; for example, an activity_main view tagged
          // "layout/activity_main_1" throws IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURL: {
          if ("layout/activity_url_0".equals(tag)) {
            return new ActivityUrlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_url is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRAWLAYOUT: {
          if ("layout/view_draw_layout_0".equals(tag)) {
            return new ViewDrawLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_draw_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the switch has no cases, so even a recognised,
      // tagged layout returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag gives 0, the same "not found" value the layout lookup above uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0, the only one registered.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings compared in getDataBinder, so this table and that
     * switch must be changed together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", com.fenmelio.xcancar.R.layout.activity_main);
      sKeys.put("layout/activity_url_0", com.fenmelio.xcancar.R.layout.activity_url);
      sKeys.put("layout/view_draw_layout_0", com.fenmelio.xcancar.R.layout.view_draw_layout);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
