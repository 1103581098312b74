// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

/** Owns a {@link ViewModelStore} (activity, fragment). */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
