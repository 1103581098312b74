/*
 * Holds one inner Drawable and forwards drawing, bounds, state, level, tint, hotspot, padding and
 * size queries to it, so a subclass can change part of the behavior and inherit the rest. The
 * wrapper registers itself as the inner drawable's callback. Invalidate and schedule requests from
 * the inner drawable are then re-issued as the wrapper's own and reach whatever host holds the
 * wrapper. Forwarding calls such as draw dereference the inner drawable directly, so one must be
 * set before they run.
 */
package com.sankuai.ng.ui.rmsswitch;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Inner drawable that receives the forwarded calls; replace it only through setWrappedDrawable
     * so its callback moves along with it.
     */
    protected Drawable wrappedDrawable;

    public DrawableWrapper(Drawable wrappedDrawable) {
        // Goes through the setter rather than a direct assignment, so the inner drawable has this
        // wrapper as its callback from the start.
        this.setWrappedDrawable(wrappedDrawable);
    }

    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    protected void onBoundsChange(Rect bounds) {
        // Bounds are pushed down on each change so the inner drawable draws into the same
        // rectangle as the wrapper.
        this.wrappedDrawable.setBounds(bounds);
    }

    @NonNull
    public Drawable mutate() {
        // Mutates the wrapped drawable, keeps whatever it returns, and returns this wrapper.
        this.setWrappedDrawable(this.wrappedDrawable.mutate());
        return this;
    }

    public void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    public void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    public void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    public boolean setState(int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    public void jumpToCurrentState() {
        DrawableCompat.jumpToCurrentState(this.wrappedDrawable);
    }

    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    public boolean setVisible(boolean visible, boolean restart) {
        // The non-short-circuit OR runs both calls, so the wrapper's own visibility and the inner
        // one's are both updated; the result is true if either changed.
        return super.setVisible(visible, restart) | this.wrappedDrawable.setVisible(visible, restart);
    }

    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    public boolean getPadding(Rect padding) {
        return this.wrappedDrawable.getPadding(padding);
    }

    public void invalidateDrawable(Drawable who) {
        // Re-raises the inner drawable's invalidation as the wrapper's own, since the host view is
        // the wrapper's callback, not the inner drawable's.
        this.invalidateSelf();
    }

    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.scheduleSelf(what, when);
    }

    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.unscheduleSelf(what);
    }

    protected boolean onLevelChange(int level) {
        // The inner drawable's return value tells the framework whether the level change needs a
        // redraw.
        return this.wrappedDrawable.setLevel(level);
    }

    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    public void setTint(int tintColor) {
        DrawableCompat.setTint(this.wrappedDrawable, tintColor);
    }

    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(this.wrappedDrawable, tint);
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, tintMode);
    }

    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrappedDrawable, x, y);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrappedDrawable, left, top, right, bottom);
    }

    /**
     * Returns the wrapped {@link Drawable}.
     *
     * @return the wrapped {@link Drawable}
     */
    public Drawable getWrappedDrawable() {
        return wrappedDrawable;
    }

    /**
     * Sets a new wrapped {@link Drawable}.
     *
     * @param wrappedDrawable the new {@link Drawable} to wrap
     */
    public void setWrappedDrawable(Drawable wrappedDrawable) {
        // Detaching the old drawable's callback stops it from invalidating or scheduling through
        // this wrapper once it is replaced.
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setCallback(null);
        }
        this.wrappedDrawable = wrappedDrawable;
        if (wrappedDrawable != null) {
            // A null argument clears the inner drawable without attaching anything.
            wrappedDrawable.setCallback(this);
        }
    }
}
