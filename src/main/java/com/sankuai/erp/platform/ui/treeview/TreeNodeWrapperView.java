/*
 * Wraps one tree node as a vertical stack: a RelativeLayout header on top and a vertical items
 * container below it. The items container is built from a theme-wrapped context with the given
 * theme resource, starts as GONE, and can be found by its view id. addHeaderView puts views into
 * the header, and getNodeContainer returns that header container.
 */
package com.sankuai.erp.platform.ui.treeview;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sankuai.erp.ng.waiter.R;

public class TreeNodeWrapperView extends LinearLayout {

    /**
     * Theme resource used to style the items container.
     */
    private final int themeResId;
    private ViewGroup headerContainer;
    private LinearLayout itemsContainer;

    public TreeNodeWrapperView(Context context, int themeResId) {
        super(context);
        // Assigned before init, which reads it to build the themed context.
        this.themeResId = themeResId;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        headerContainer = new RelativeLayout(getContext());
        headerContainer.setLayoutParams(
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Both containers get fixed ids; the items container has no getter here, so its id is the
        // way to reach it.
        headerContainer.setId(R.id.node_header);

        // child items are styled with the given theme and start collapsed
        Context contextThemeWrapper = new ContextThemeWrapper(getContext(), themeResId);

        // The theme resource is passed both through the wrapped context and as the third
        // constructor argument.
        itemsContainer = new LinearLayout(contextThemeWrapper, null, themeResId);
        itemsContainer.setLayoutParams(
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemsContainer.setId(R.id.node_items);
        itemsContainer.setOrientation(VERTICAL);
        // GONE takes up no space, so a new node shows only its header.
        itemsContainer.setVisibility(GONE);

        addView(headerContainer);
        addView(itemsContainer);
    }

    public void addHeaderView(View view) {
        this.headerContainer.addView(view);
    }

    /**
     * Returns the header container, not the items container.
     */
    public ViewGroup getNodeContainer() {
        return headerContainer;
    }
}
