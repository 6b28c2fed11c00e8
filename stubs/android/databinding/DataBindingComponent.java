// Stand-in for the data binding runtime, which no registry here serves: the component that
// bindings are handed; this app declares no binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
