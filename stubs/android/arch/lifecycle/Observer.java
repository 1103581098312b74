// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

/** Receives the values of a {@link LiveData}. */
public interface Observer<T> {
    void onChanged(T t);
}
