// Stands in for the data binding runtime (com.android.databinding:library 3.1.4, not served by any registry).
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout of a module to the binding class generated for it. */
public abstract class DataBinderMapper {

    /** The binding of the layout over the inflated root view, null if the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout whose root is a merge, over its top views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag ("layout/name_0"), 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
