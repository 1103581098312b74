/*
 * Base for element views that builds its View at most once and then keeps returning it. Subclasses
 * supply createView; height 0, not scrollable and a no-op refresh are defaults they may override.
 * getView is final, so the caching cannot be bypassed.
 */
package com.sankuai.titans.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.sankuai.titans.protocol.webcompat.elements.ElementView;

public abstract class AbstractElementsView implements ElementView {
    private View rootView = null;

    /**
     * 首次需要且有inflater时才创建视图，之后复用
     */
    @Override
    public final View getView(boolean lazyload, @Nullable LayoutInflater layoutInflater) {
        if (rootView == null && lazyload && layoutInflater != null) {
            rootView = createView(layoutInflater);
        }
        // Returns null until a call has passed lazyload true with a non-null inflater.
        return rootView;
    }

    @Override
    public abstract View createView(@NonNull LayoutInflater layoutInflater);

    @Override
    public long getHeight() {
        return 0;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public void refresh() {
        // 默认空实现
    }
}
