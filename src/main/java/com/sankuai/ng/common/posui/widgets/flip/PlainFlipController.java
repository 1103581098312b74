package com.sankuai.ng.common.posui.widgets.flip;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Controller for a view that is not flipped: it never scrolls and reports no page either way.
 */
public class PlainFlipController implements FlipController<View> {
    private final View view;

    public PlainFlipController(View view) {
        this.view = view;
    }

    @Override
    public void scrollNextVertical() {
    }

    @Override
    public void scrollPrevVertical() {
    }

    @Override
    public void scrollPrevHorizontal() {
    }

    @Override
    public void scrollNextHorizontal() {
    }

    @Override
    public boolean canScrollPrevVertical() {
        return false;
    }

    @Override
    public boolean canScrollNextVertical() {
        return false;
    }

    @Override
    public boolean canScrollPrevHorizontal() {
        return false;
    }

    @Override
    public boolean canScrollNextHorizontal() {
        return false;
    }

    @NonNull
    @Override
    public View getTargetView() {
        return view;
    }

    @Override
    public void release() {
    }
}
