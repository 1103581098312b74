// Stands in for android.support.v7.widget.GridLayout of the support library's gridlayout-v7
// artifact, which no registry here serves. The platform's android.widget.GridLayout does the
// same layout work, so this keeps the support class name and hands everything to it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
