// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

/**
 * Marks a class that observes a {@link Lifecycle}; its methods annotated with
 * {@link OnLifecycleEvent} are called on the matching events.
 */
public interface LifecycleObserver {
}
