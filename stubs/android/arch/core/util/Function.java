// Stands in for android.arch.core.util.Function of android.arch.core 1.1.1 (not served by any registry).
package android.arch.core.util;

/** A function from I to O, as taken by android.arch.lifecycle.Transformations. */
public interface Function<I, O> {
    O apply(I input);
}
