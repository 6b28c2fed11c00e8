/*
 * Concrete activity_main binding built with zero local fields, so it holds nothing beyond the root
 * view.
 */
package com.fenmelio.xcancar.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
