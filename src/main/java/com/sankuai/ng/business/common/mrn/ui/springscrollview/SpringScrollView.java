package com.sankuai.ng.business.common.mrn.ui.springscrollview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.UIManagerHelper;

/**
 * Scroll container with spring edges. React lays out the children; the first child is the
 * content. Dragging moves the content, past an edge at half speed when bounces is on; releasing
 * flings it (snapping to whole pages when pagingEnabled), and a fling that hits an edge overshoots
 * and springs back. Every move reports "onScroll" with the offset and sizes in dp.
 */
public class SpringScrollView extends ViewGroup implements SpringScroller.SpringListener {
    private static final float FRICTION = 0.997f;
    private static final float BOUNCE_FRICTION = 0.9f;

    private final SpringTypes.Size2 size = new SpringTypes.Size2();
    private final SpringTypes.Size2 contentSize = new SpringTypes.Size2();
    private final SpringTypes.Offset contentOffset = new SpringTypes.Offset();
    private final SpringTypes.Vector2 lastTouch = new SpringTypes.Vector2();
    private final SpringScroller.SpringAnimator verticalAnimation = new SpringScroller.SpringAnimator(this);
    private final SpringScroller.SpringAnimator horizontalAnimation = new SpringScroller.SpringAnimator(this);
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private boolean bounces = true;
    private boolean scrollEnabled = true;
    private boolean pagingEnabled;

    public SpringScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setBounces(boolean bounces) {
        this.bounces = bounces;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // children are placed by React; only the sizes are read here
        size.width = r - l;
        size.height = b - t;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        contentSize.width = content == null ? size.width : Math.max(size.width, content.getRight());
        contentSize.height = content == null ? size.height : Math.max(size.height, content.getBottom());
    }

    private SpringTypes.Bounds bounds() {
        SpringTypes.Bounds bounds = new SpringTypes.Bounds();
        bounds.right = Math.max(0, contentSize.width - size.width);
        bounds.bottom = Math.max(0, contentSize.height - size.height);
        return bounds;
    }

    private boolean horizontal() {
        return contentSize.width > size.width && contentSize.height <= size.height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.vectorX = ev.getX();
                lastTouch.vectorY = ev.getY();
                // a touch stops a running fling and takes the gesture
                boolean wasMoving = verticalAnimation.cancelAll() | horizontalAnimation.cancelAll();
                dragging = wasMoving;
                trackVelocity(ev);
                return wasMoving;
            case MotionEvent.ACTION_MOVE:
                float d = horizontal() ? ev.getX() - lastTouch.vectorX : ev.getY() - lastTouch.vectorY;
                if (Math.abs(d) > touchSlop) {
                    dragging = true;
                    lastTouch.vectorX = ev.getX();
                    lastTouch.vectorY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.vectorX = ev.getX();
                lastTouch.vectorY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float dx = lastTouch.vectorX - ev.getX();
                float dy = lastTouch.vectorY - ev.getY();
                lastTouch.vectorX = ev.getX();
                lastTouch.vectorY = ev.getY();
                SpringTypes.Bounds b = bounds();
                if (horizontal()) {
                    moveTo(drag(contentOffset.offsetX, dx, b.left, b.right), contentOffset.offsetY);
                } else {
                    moveTo(contentOffset.offsetX, drag(contentOffset.offsetY, dy, b.top, b.bottom));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.computeCurrentVelocity(1);
                // px per ms, the step SpringAnimator simulates with
                float v = horizontal() ? -velocityTracker.getXVelocity() : -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                release(v);
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private float drag(float position, float delta, float lower, float upper) {
        float next = position + delta;
        if (next < lower || next > upper) {
            if (!bounces) {
                return Math.max(lower, Math.min(upper, next));
            }
            next = position + delta / 2;
        }
        return next;
    }

    private void release(float velocity) {
        SpringTypes.Bounds b = bounds();
        boolean h = horizontal();
        SpringScroller.SpringAnimator animator = h ? horizontalAnimation : verticalAnimation;
        float position = h ? contentOffset.offsetX : contentOffset.offsetY;
        float lower = h ? b.left : b.top;
        float upper = h ? b.right : b.bottom;
        if (position < lower || position > upper) {
            animator.animateTo(position, position < lower ? lower : upper, 300);
        } else {
            float page = h ? size.width : size.height;
            animator.flingTo(position, velocity, FRICTION, lower, upper, pagingEnabled && page > 0, page);
        }
    }

    public void scrollTo(float x, float y, boolean animated) {
        SpringTypes.Bounds b = bounds();
        x = Math.max(b.left, Math.min(b.right, x));
        y = Math.max(b.top, Math.min(b.bottom, y));
        verticalAnimation.cancelAll();
        horizontalAnimation.cancelAll();
        if (!animated) {
            moveTo(x, y);
        } else if (horizontal()) {
            horizontalAnimation.animateTo(contentOffset.offsetX, x, 300);
        } else {
            verticalAnimation.animateTo(contentOffset.offsetY, y, 300);
        }
    }

    private void moveTo(float x, float y) {
        contentOffset.offsetX = x;
        contentOffset.offsetY = y;
        super.scrollTo(Math.round(x), Math.round(y));
        if (getContext() instanceof ReactContext) {
            UIManagerHelper.getEventDispatcherForReactTag((ReactContext) getContext(), getId())
                    .dispatchEvent(ScrollEvent.obtain(getId(), scrollData()));
        }
    }

    private WritableMap scrollData() {
        WritableMap offset = Arguments.createMap();
        offset.putDouble("x", PixelUtil.toDIPFromPixel(contentOffset.offsetX));
        offset.putDouble("y", PixelUtil.toDIPFromPixel(contentOffset.offsetY));
        WritableMap content = Arguments.createMap();
        content.putDouble("width", PixelUtil.toDIPFromPixel(contentSize.width));
        content.putDouble("height", PixelUtil.toDIPFromPixel(contentSize.height));
        WritableMap layout = Arguments.createMap();
        layout.putDouble("width", PixelUtil.toDIPFromPixel(size.width));
        layout.putDouble("height", PixelUtil.toDIPFromPixel(size.height));
        WritableMap data = Arguments.createMap();
        data.putMap("contentOffset", offset);
        data.putMap("contentSize", content);
        data.putMap("layoutMeasurement", layout);
        return data;
    }

    @Override
    public void onPositionChanged(SpringScroller.SpringAnimator springAnimator, float position) {
        if (springAnimator == verticalAnimation) {
            moveTo(contentOffset.offsetX, position);
        } else {
            moveTo(position, contentOffset.offsetY);
        }
    }

    @Override
    public void onFlingFinished(SpringScroller.SpringAnimator springAnimator, float residualVelocity) {
        // a fling cut short by an edge overshoots with what is left, then springs back
        if (bounces && Math.abs(residualVelocity) > 0.1f) {
            float position = springAnimator == verticalAnimation ? contentOffset.offsetY : contentOffset.offsetX;
            springAnimator.fling(position, residualVelocity, BOUNCE_FRICTION);
        }
    }

    @Override
    public void onSpringFinished(SpringScroller.SpringAnimator springAnimator) {
        release(0);
    }

    @Override
    public void onSnapFinished(SpringScroller.SpringAnimator springAnimator) {
    }
}
