/*
 * Concrete view_draw_layout binding built with zero local fields, so it holds nothing beyond the
 * root view.
 */
package com.fenmelio.xcancar.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ViewDrawLayoutBindingImpl extends ViewDrawLayoutBinding {
  public ViewDrawLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
