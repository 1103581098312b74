// Stands in for the data binding runtime (com.android.databinding:library 3.1.4, not served by any registry).
package android.databinding;

/**
 * Gives bindings the instances of non-static binding adapters. This app's adapters are all
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
