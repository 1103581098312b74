// Stands in for com.handmark.pulltorefresh.library.PullToRefreshBase of the pull-to-refresh library
// (not served by any registry); only the members the app calls, under the names it calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingView;

/**
 * A vertical layout of header loading view, the refreshable view T and footer loading view. The
 * loading views sit outside the padding and are shown by scrolling this layout while the user pulls
 * from an edge of T (a() ready at the top, b() ready at the bottom). Letting go past the header's
 * height starts a refresh and calls the listener; k() ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_DOWN_TO_REFRESH(0x1),
        PULL_UP_TO_REFRESH(0x2),
        BOTH(0x3);

        private final int value;

        Mode(int value) {
            this.value = value;
        }

        public boolean canPullDown() {
            return (value & 0x1) != 0;
        }

        public boolean canPullUp() {
            return (value & 0x2) != 0;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** a: pulled down to refresh; b: pulled up to refresh. */
    public interface OnRefreshListener2<V extends View> {
        void a(PullToRefreshBase<V> refreshView);

        void b(PullToRefreshBase<V> refreshView);
    }

    static final int PULL_TO_REFRESH = 0x0;
    static final int RELEASE_TO_REFRESH = 0x1;
    static final int REFRESHING = 0x2;
    static final int MANUAL_REFRESHING = 0x3;

    private static final float FRICTION = 2.0f;
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;

    private int touchSlop;
    private float lastMotionY;
    private float initialMotionY;
    private boolean isBeingDragged;

    private int state = PULL_TO_REFRESH;
    private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
    private Mode currentMode = Mode.PULL_DOWN_TO_REFRESH;
    private boolean disableScrollingWhileRefreshing = true;
    private boolean showViewWhileRefreshing = true;
    private int headerHeight;

    private T refreshableView;
    private LoadingView headerLayout;
    private LoadingView footerLayout;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    private SmoothScrollRunnable currentSmoothScrollRunnable;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        headerLayout = a(context, Mode.PULL_DOWN_TO_REFRESH, typedArray);
        footerLayout = a(context, Mode.PULL_UP_TO_REFRESH, typedArray);
        typedArray.recycle();
        updateUIForMode();
    }

    /** Builds the view that is pulled: a list, a scroll view, ... */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is at its top, so a pull down starts. */
    protected abstract boolean a();

    /** Whether the refreshable view is at its bottom, so a pull up starts. */
    protected abstract boolean b();

    /** Builds the loading view of the given edge. */
    protected LoadingView a(Context context, Mode mode, TypedArray attrs) {
        return new LoadingView(context, mode, attrs);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Children added to this layout (e.g. from xml) go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    private void updateUIForMode() {
        if (headerLayout.getParent() == this) {
            removeView(headerLayout);
        }
        if (footerLayout.getParent() == this) {
            removeView(footerLayout);
        }
        if (mode.canPullDown()) {
            super.addView(headerLayout, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mode.canPullUp()) {
            super.addView(footerLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        l();
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_DOWN_TO_REFRESH;
    }

    /** Measures the loading views again and hides them behind negative padding. */
    protected void l() {
        View measured = headerLayout != null ? headerLayout : footerLayout;
        measured.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = measured.getMeasuredHeight();
        int top = mode.canPullDown() ? -headerHeight : 0;
        int bottom = mode.canPullUp() ? -headerHeight : 0;
        setPadding(0, top, 0, bottom);
    }

    public final void setMode(Mode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            updateUIForMode();
        }
    }

    public final Mode getMode() {
        return mode;
    }

    protected final Mode getCurrentMode() {
        return currentMode;
    }

    protected final int getState() {
        return state;
    }

    protected final int getHeaderHeight() {
        return headerHeight;
    }

    protected final LoadingView getHeaderLayout() {
        return headerLayout;
    }

    protected final LoadingView getFooterLayout() {
        return footerLayout;
    }

    public final boolean getShowViewWhileRefreshing() {
        return showViewWhileRefreshing;
    }

    public final void setShowViewWhileRefreshing(boolean showView) {
        showViewWhileRefreshing = showView;
    }

    public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
        this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
    }

    public final boolean isRefreshing() {
        return state == REFRESHING || state == MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Shows the refreshing state without a pull; the listener is not called. */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            setRefreshingInternal(doScroll);
            state = MANUAL_REFRESHING;
        }
    }

    /** Ends the refresh: the loading views go back and hide. */
    public final void k() {
        if (state != PULL_TO_REFRESH) {
            e();
        }
    }

    /** Back to the resting state, loading views hidden. */
    protected void e() {
        state = PULL_TO_REFRESH;
        isBeingDragged = false;
        if (mode.canPullDown()) {
            headerLayout.a();
        }
        if (mode.canPullUp()) {
            footerLayout.a();
        }
        a(0);
    }

    protected void setRefreshingInternal(boolean doScroll) {
        state = REFRESHING;
        if (mode.canPullDown()) {
            headerLayout.c();
        }
        if (mode.canPullUp()) {
            footerLayout.c();
        }
        if (doScroll && showViewWhileRefreshing) {
            a(currentMode == Mode.PULL_DOWN_TO_REFRESH ? -headerHeight : headerHeight);
        }
    }

    protected final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    /** Scrolls this layout to y smoothly. */
    protected final void a(int y) {
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
        }
        if (getScrollY() != y) {
            currentSmoothScrollRunnable = new SmoothScrollRunnable(getScrollY(), y);
            post(currentSmoothScrollRunnable);
        }
    }

    public void setLoadingDrawable(Drawable drawable) {
        headerLayout.setLoadingDrawable(drawable);
        footerLayout.setLoadingDrawable(drawable);
    }

    public void setPullLabel(String label, Mode mode) {
        if (mode.canPullDown()) {
            headerLayout.setPullLabel(label);
        }
        if (mode.canPullUp()) {
            footerLayout.setPullLabel(label);
        }
    }

    public void setRefreshingLabel(String label, Mode mode) {
        if (mode.canPullDown()) {
            headerLayout.setRefreshingLabel(label);
        }
        if (mode.canPullUp()) {
            footerLayout.setRefreshingLabel(label);
        }
    }

    public void setReleaseLabel(String label, Mode mode) {
        if (mode.canPullDown()) {
            headerLayout.setReleaseLabel(label);
        }
        if (mode.canPullUp()) {
            footerLayout.setReleaseLabel(label);
        }
    }

    private boolean isReadyForPull() {
        switch (mode) {
            case PULL_DOWN_TO_REFRESH:
                return a();
            case PULL_UP_TO_REFRESH:
                return b();
            default:
                return a() || b();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    isBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPull()) {
                    float dy = event.getY() - lastMotionY;
                    if (Math.abs(dy) > touchSlop) {
                        if (mode.canPullDown() && dy >= 1f && a()) {
                            lastMotionY = event.getY();
                            isBeingDragged = true;
                            currentMode = Mode.PULL_DOWN_TO_REFRESH;
                        } else if (mode.canPullUp() && dy <= -1f && b()) {
                            lastMotionY = event.getY();
                            isBeingDragged = true;
                            currentMode = Mode.PULL_UP_TO_REFRESH;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    if (state == RELEASE_TO_REFRESH) {
                        setRefreshingInternal(true);
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh(this);
                        } else if (onRefreshListener2 != null) {
                            if (currentMode == Mode.PULL_DOWN_TO_REFRESH) {
                                onRefreshListener2.a(this);
                            } else {
                                onRefreshListener2.b(this);
                            }
                        }
                    } else {
                        a(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Follows the finger with friction and switches between pull and release states. */
    private void pullEvent() {
        int newHeight;
        if (currentMode == Mode.PULL_UP_TO_REFRESH) {
            newHeight = Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
        } else {
            newHeight = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
        }
        setHeaderScroll(newHeight);
        if (newHeight != 0) {
            LoadingView layout = currentMode == Mode.PULL_UP_TO_REFRESH ? footerLayout : headerLayout;
            if (headerHeight > 0) {
                layout.a(Math.abs(newHeight) / (float) headerHeight);
            }
            if (state == PULL_TO_REFRESH && headerHeight < Math.abs(newHeight)) {
                state = RELEASE_TO_REFRESH;
                layout.b();
            } else if (state == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newHeight)) {
                state = PULL_TO_REFRESH;
                layout.d();
            }
        }
    }

    private final class SmoothScrollRunnable implements Runnable {
        private final int scrollFromY;
        private final int scrollToY;
        private long startTime = -1;
        private boolean continueRunning = true;

        SmoothScrollRunnable(int fromY, int toY) {
            scrollFromY = fromY;
            scrollToY = toY;
        }

        @Override
        public void run() {
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            }
            float fraction = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) SMOOTH_SCROLL_DURATION_MS);
            float eased = 1f - (1f - fraction) * (1f - fraction);
            setHeaderScroll(scrollFromY - Math.round((scrollFromY - scrollToY) * eased));
            if (continueRunning && fraction < 1f) {
                postDelayed(this, 16);
            }
        }

        void stop() {
            continueRunning = false;
            removeCallbacks(this);
        }
    }
}
