package com.sankuai.ng.common.posui.widgets;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollCheckerFactory {
    /**
     * Creates a scroll checker for the given container; only RecyclerView is supported, other views yield null.
     */
    public static Dismissable create(View container) {
        if (container instanceof RecyclerView) {
            return new RecyclerViewScrollChecker((RecyclerView) container);
        }

        // Callers must handle null; ScrollCheckerGroup skips such containers.
        return null;
    }
}
