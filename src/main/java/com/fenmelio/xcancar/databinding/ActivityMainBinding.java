/*
 * Abstract base type that activity_main bindings are returned as; its only constructor hands the
 * component, root and local field count to ViewDataBinding.
 */
package com.fenmelio.xcancar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
