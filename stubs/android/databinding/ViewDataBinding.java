// Stand-in for the data binding runtime, which no registry here serves: the base of every
// generated binding, holding the root view it was bound to.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
  private final View mRoot;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // The stub ignores the component and the field count; the library keeps both.
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
