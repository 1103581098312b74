/*
 * Wraps another Drawable and forwards drawing, bounds, state, level, tint, hotspot and size
 * queries to it, so a subclass can override only the members it wants to change, such as intrinsic
 * size. The wrapper also registers itself as the inner drawable's callback and re-issues each
 * invalidate or schedule request as its own. That lets whatever hosts the wrapper redraw when the
 * inner drawable animates or changes state. The inner drawable can be swapped at any time through
 * setWrappedDrawable, which moves the callback link over.
 */
package com.sankuai.ng.common.posui.widgets.checkbox;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * 将外部的Drawable作为成员，便于独立修改原有的布局尺寸
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The inner drawable. Every forwarding method reads it directly, so it is expected to be set
     * whenever the wrapper is drawn or queried.
     */
    protected Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) {
        // Goes through the setter rather than a plain assignment so the callback link to this
        // wrapper is installed from the start.
        setWrappedDrawable(wrapped);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Keeps the inner drawable's bounds equal to the wrapper's; without this it would draw at
        // its own, possibly empty, bounds.
        wrapped.setBounds(bounds);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public boolean setState(int[] state) {
        return wrapped.setState(state);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public void jumpToCurrentState() {
        DrawableCompat.jumpToCurrentState(wrapped);
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Uses the non-short-circuit | so both the wrapper's own visibility and the inner
        // drawable's are updated. The result is true if either one changed.
        return super.setVisible(visible, restart) | wrapped.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Requests from the inner drawable are raised again on the wrapper, whose own callback is
        // the view or parent holding it. The who argument is not needed because only the one
        // wrapped drawable reports here.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Passes the level down and reports whether the inner drawable changed, which tells
        // Drawable.setLevel whether a redraw is needed.
        return wrapped.setLevel(level);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrapped, mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(wrapped, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrapped, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrapped, tintMode);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
    }

    public Drawable getWrappedDrawable() {
        return wrapped;
    }

    public void setWrappedDrawable(Drawable wrapped) {
        // Detaches the old drawable first so it no longer pushes invalidations to this wrapper
        // after being replaced.
        if (this.wrapped != null) {
            this.wrapped.setCallback(null);
        }

        this.wrapped = wrapped;

        // A null drawable is stored as it is, with no callback set.
        if (wrapped != null) {
            wrapped.setCallback(this);
        }

    }
}
