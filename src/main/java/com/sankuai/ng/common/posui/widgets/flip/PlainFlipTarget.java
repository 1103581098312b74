/*
 * No-op FlipTarget: it never scrolls, reports both directions as unavailable and registers no
 * listeners, and FlipTargetFactory checks for this type to tell that a view was not handled.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * 用来做兜底处理，不做任何事情
 */
class PlainFlipTarget
        implements FlipTarget<View> {

    private final View view;

    PlainFlipTarget(View view) {
        this.view = view;
    }

    @Override
    public void scrollToPrevious() {

    }

    @Override
    public boolean canScrollToPrevious() {
        return false;
    }

    @Override
    public boolean canScrollToNext() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    @Override
    public void attachListeners() {

    }

    @Override
    public void detachListeners() {

    }

    @Override
    public int getOrientation() {
        // A fixed value; with nothing scrollable, the orientation has no effect here.
        return VERTICAL;
    }

    @Override
    public void scrollToNext() {

    }
}
