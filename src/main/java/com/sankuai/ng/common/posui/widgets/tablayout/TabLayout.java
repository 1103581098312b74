package com.sankuai.ng.common.posui.widgets.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the posui dialogs, as their layouts name it; the tabs are the design library's.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
