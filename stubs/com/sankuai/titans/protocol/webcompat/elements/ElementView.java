// Stand-in for the web container engine's ElementView (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import android.view.LayoutInflater;
import android.view.View;

/** A view the container places around the page (above or below it). */
public interface ElementView {
    /** The view, created on first need when lazyload and an inflater are given. */
    View getView(boolean lazyload, LayoutInflater layoutInflater);

    View createView(LayoutInflater layoutInflater);

    long getHeight();

    boolean isScrollable();

    void refresh();
}
