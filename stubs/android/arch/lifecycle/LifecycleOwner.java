// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

/** Something with an Android lifecycle (activity, fragment). */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
