/*
 * Abstract binding type for the view_draw_layout layout, with a static factory that inflates the
 * layout and binds its root.
 */
package com.fenmelio.xcancar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.fenmelio.xcancar.R;

public abstract class ViewDrawLayoutBinding extends ViewDataBinding {
  protected ViewDrawLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No parent is passed and attachToParent is false, so the binding's root comes back detached and
   * the caller must add it to a container itself.
   */
  public static ViewDrawLayoutBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.<ViewDrawLayoutBinding>inflate(inflater, R.layout.view_draw_layout, null, false);
  }
}
