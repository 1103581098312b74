/*
 * Flies a single content view from the centre of one on-screen view to the centre of another along
 * a parabola, drawing it in a temporary layer over the activity. setContent attaches and measures
 * the content once, and that measured size becomes this layout's own size. startParabola adds the
 * layout to the activity's decor view, computes the start and end points and the curve's
 * coefficients into shared fields, then runs an 800 ms linear ObjectAnimator over the horizontal
 * offset. The inner property turns each animated offset into translationX and translationY from
 * those fields, and the listener detaches the layout and fires the one-shot callback when the
 * animation ends.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 抛物线的动画实现view
 */
public class ParabolaLayout extends FrameLayout {
    public static ChangeQuickRedirect patchRedirect;
    private View content;
    private ObjectAnimator animator;
    private long startTime;
    /**
     * Stored as a float but cast to long when set on the animator, giving 800 ms.
     */
    private static final float DURATION_MS = 800;
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * These deltas and the coefficients below are recomputed by each startParabola call and read
     * by ParabolaPositionProperty on every frame.
     */
    private float deltaX;
    private float deltaY;
    private float halfDeltaX;
    private float peakY;
    private float quadCoeff;
    private float linearCoeff;
    private float constantCoeff;
    /**
     * Measured size of the content, which onMeasure reports as this layout's size; it is 0 until
     * content is attached.
     */
    private int contentWidth;
    private int contentHeight;
    /**
     * Reused scratch rect for the global bounds of the start and end views.
     */
    private Rect tempRect;
    private ParabolaAnimatorListener animListener;
    /**
     * The decor this layout is currently added to, or null while detached; the end listener clears
     * it.
     */
    private ViewGroup decorParent;
    /**
     * One-shot listener, cleared after it fires, so it has to be set again for every flight.
     */
    private ParabolaCallback callback;
    public ParabolaLayout(@NonNull Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "b4ca13689e0e9fdbc95ab795ffbd0166", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "b4ca13689e0e9fdbc95ab795ffbd0166", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        content = null;
        animator = new ObjectAnimator();
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
        contentWidth = 0;
        contentHeight = 0;
        tempRect = new Rect();
        animListener = new ParabolaAnimatorListener();
        decorParent = null;
        callback = null;
        // Must follow the creation of animListener, which initAnimator registers on the animator.
        initAnimator();
    }

    private void initAnimator() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "1f3e247a9460a93233620b7bb3328fb8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "1f3e247a9460a93233620b7bb3328fb8", new Class[0], Void.TYPE);
            return;
        }
        animator.setTarget(this);
        animator.setInterpolator(new LinearInterpolator());
        // A custom Property is used instead of a named setter, so each animated value goes through
        // ParabolaPositionProperty.set.
        animator.setProperty(new ParabolaPositionProperty());
        animator.setDuration((long) DURATION_MS);
        animator.addListener(animListener);
    }

    public void setContent(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, "be9f3427d10377a92cf90a1da5a7ef2b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, "be9f3427d10377a92cf90a1da5a7ef2b", new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Setting the same view again does nothing; removeViewInLayout drops the old view without
        // requesting a new layout pass.
        if (content != view) {
            if (content != null) {
                removeViewInLayout(content);
                contentWidth = 0;
                contentHeight = 0;
            }
            content = view;
            if (content != null) {
                attachContent(content);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "bae475cb079d33fd81223bc2da0dda41", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "bae475cb079d33fd81223bc2da0dda41", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The specs are ignored, so the layout is always exactly the content's measured size.
        setMeasuredDimension(contentWidth, contentHeight);
    }

    private void attachContent(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, "819d59126e2de90d0a2eb70739d78e2d", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, "819d59126e2de90d0a2eb70739d78e2d", new Class[]{View.class}, Void.TYPE);
            return;
        }
        addView(view);
        // Passing UNSPECIFIED as a whole spec lets the content take its natural size; it is laid
        // out once at the origin and afterwards moves only because this layout is translated.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        contentWidth = view.getMeasuredWidth();
        contentHeight = view.getMeasuredHeight();
    }

    /**
     * setContent should run first, because centring subtracts half of contentWidth and
     * contentHeight; with no content both are 0 and the top-left corner lands on each centre.
     */
    public void startParabola(Activity activity, View startView, View endView) {
        if (PatchProxy.isSupport(new Object[]{activity, startView, endView}, this, patchRedirect, false, "218e5becc26179a329cc1cf3051db306", 4611686018427387904L, new Class[]{Activity.class, View.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, startView, endView}, this, patchRedirect, false, "218e5becc26179a329cc1cf3051db306", new Class[]{Activity.class, View.class, View.class}, Void.TYPE);
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Cancelling first stops a running flight. Its end listener detaches this view, which
        // happens before the re-attach below. The pending callback is held aside across the cancel.
        ParabolaCallback pendingCallback = callback;
        callback = null;
        animator.cancel();
        callback = pendingCallback;
        // After any earlier flight has ended, decorParent is null, so the layout is added to the
        // decor again here, above the decor's existing children.
        if (decorParent != decor) {
            if (decorParent != null) {
                decorParent.removeViewInLayout(this);
            }
            decorParent = decor;
            decor.addView(this);
        }
        // Global visible rects are in window coordinates, and subtracting half the content size
        // centres the content. Example: a start view centred at (200, 900) with 40×40 content
        // gives startX 180 and startY 880.
        startView.getGlobalVisibleRect(tempRect);
        startX = tempRect.centerX() - (contentWidth >> 1);
        startY = tempRect.centerY() - (contentHeight >> 1);
        // Moves the layout to the start point at once, before the animator's first update.
        translateTo(startX, startY);

        endView.getGlobalVisibleRect(tempRect);
        endX = tempRect.centerX() - (contentWidth >> 1);
        endY = tempRect.centerY() - (contentHeight >> 1);

        // The curve is y(p) = quadCoeff·p² + linearCoeff·p + constantCoeff, with p the horizontal
        // offset from startX and y the height above endY. constantCoeff = deltaY places p = 0 at
        // startY, linearCoeff makes y(deltaX) = 0 at endY, and quadCoeff makes y(halfDeltaX) =
        // peakY, so the horizontal midpoint lies 100 px above startY.
        deltaX = endX - startX;
        deltaY = endY - startY;
        halfDeltaX = deltaX / 2;
        peakY = deltaY + 100;
        constantCoeff = deltaY;
        // Example: start (100, 500) and end (300, 500) give deltaX 200, deltaY 0 and peakY 100, so
        // quadCoeff = 200 / (20000 − 40000) = −0.01 and linearCoeff = 400 / 200 = 2; then y(100) =
        // −100 + 200 = 100, and the midpoint sits at screen y 400.
        quadCoeff = (peakY * deltaX / halfDeltaX - (deltaX / halfDeltaX - 1) * deltaY) / (halfDeltaX * deltaX - deltaX * deltaX);
        linearCoeff = -(quadCoeff * deltaX * deltaX + constantCoeff) / deltaX;

        // The animated value is the horizontal offset p, running from 0 to deltaX; with the linear
        // interpolator, x moves at constant speed.
        animator.setFloatValues(0, deltaX);
        animator.start();
    }

    private void translateTo(float x, float y) {
        if (PatchProxy.isSupport(new Object[]{new Float(x), new Float(y)}, this, patchRedirect, false, "2017b5f582071b4a7abb99f330a302a1", 4611686018427387904L, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(x), new Float(y)}, this, patchRedirect, false, "2017b5f582071b4a7abb99f330a302a1", new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        setTranslationX(x);
        setTranslationY(y);
    }

    /**
     * Inner (non-static) class, so it reads the outer layout's startX, endY and coefficients
     * directly; these must be set before the animator starts.
     */
    private class ParabolaPositionProperty extends Property<ParabolaLayout, Float> {
        public static ChangeQuickRedirect patchRedirect;

        public ParabolaPositionProperty() {
            super(Float.class, "ParabolaProperty");
            if (PatchProxy.isSupport(new Object[]{ParabolaLayout.this}, this, patchRedirect, false, "1ebb94ea3c876f2b0e2dd36a608eafae", 4611686018427387904L, new Class[]{ParabolaLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{ParabolaLayout.this}, this, patchRedirect, false, "1ebb94ea3c876f2b0e2dd36a608eafae", new Class[]{ParabolaLayout.class}, Void.TYPE);
                return;
            }
        }

        @Override
        public void set(ParabolaLayout layout, Float position) {
            applyPosition(layout, position);
        }

        @Override
        public Float get(ParabolaLayout object) {
            return getPosition(object);
        }


        public void applyPosition(ParabolaLayout layout, Float position) {
            if (PatchProxy.isSupport(new Object[]{layout, position}, this, patchRedirect, false, "ba84b7ba10c8a75beaa4694e3670e436", 4611686018427387904L, new Class[]{ParabolaLayout.class, Float.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{layout, position}, this, patchRedirect, false, "ba84b7ba10c8a75beaa4694e3670e436", new Class[]{ParabolaLayout.class, Float.class}, Void.TYPE);
                return;
            }
            layout.setTranslationX(startX + position);
            float y = quadCoeff * (position * position) + linearCoeff * position + constantCoeff;
            // y is measured upward from the end point while screen y grows downward, so it is
            // subtracted from endY: y = deltaY at p = 0 gives startY, and y = 0 gives endY.
            y = endY - y;
            layout.setTranslationY(y);
            // Pivots affect only scaling and rotation, not the translation set above.
            layout.setPivotX(layout.getWidth() >> 1);
            layout.setPivotY(layout.getHeight() >> 1);
        }

        public Float getPosition(ParabolaLayout layout) {
            return null;
        }
    }

    private class ParabolaAnimatorListener extends AnimatorListenerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        public ParabolaAnimatorListener() {
            if (PatchProxy.isSupport(new Object[]{ParabolaLayout.this}, this, patchRedirect, false, "c229ef518985ab14d392c33ee65b1f9c", 4611686018427387904L, new Class[]{ParabolaLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{ParabolaLayout.this}, this, patchRedirect, false, "c229ef518985ab14d392c33ee65b1f9c", new Class[]{ParabolaLayout.class}, Void.TYPE);
                return;
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (PatchProxy.isSupport(new Object[]{animation}, this, patchRedirect, false, "893fcf49e135513beb7e2fad38689bd7", 4611686018427387904L, new Class[]{Animator.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{animation}, this, patchRedirect, false, "893fcf49e135513beb7e2fad38689bd7", new Class[]{Animator.class}, Void.TYPE);
                return;
            }
            startTime = SystemClock.uptimeMillis();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (PatchProxy.isSupport(new Object[]{animator}, this, patchRedirect, false, "46136e77305dbfc64389dcd93c2922a7", 4611686018427387904L, new Class[]{Animator.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{animator}, this, patchRedirect, false, "46136e77305dbfc64389dcd93c2922a7", new Class[]{Animator.class}, Void.TYPE);
                return;
            }
            if (decorParent != null) {
                decorParent.removeViewInLayout(ParabolaLayout.this);
                decorParent = null;
            }
            if (callback != null) {
                callback.onParabolaEnd();
                // Cleared after it fires so that a later end event cannot repeat it.
                callback = null;
            }
        }
    }

    public interface ParabolaCallback {
        void onParabolaEnd();
    }

    /**
     * Stores the listener for the next end event; startParabola keeps it across its own internal
     * cancel.
     */
    public void setOnParabolaCallback(ParabolaLayout.ParabolaCallback callback) {
        this.callback = callback;
    }
}
