// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

/** Data of a screen that outlives configuration changes; kept in a {@link ViewModelStore}. */
public abstract class ViewModel {

    /** Called when the store is cleared, i.e. the owner is gone for good. */
    protected void onCleared() {
    }
}
