// Stand-in for the AndroidX data-binding runtime in this project, not the real library.
// The component interface that bindings receive; the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
