/*
 * Collects the taps of a tap-in-order picture check and places a numbered marker at each accepted
 * tap. onTouchEvent timestamps each single-finger press and release against initTime, appends the
 * release point to touchPoints, then calls performClick. That reaches onClick, which centres a
 * PickTouchIndexView on the same point and records it in indexPoints. Tapping a marker removes it
 * and every later one. When the count reaches maxIndexCount, the listener receives the timings and
 * both point lists.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.layout.RoundRectFrameLayout;
import com.meituan.android.yoda.widget.tool.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 点选验证的图片View, 点击时在点击位置添加序号View
 */
public class PickTouchView extends RoundRectFrameLayout implements View.OnClickListener {

    private static final String TAG = "PickTouchView";

    // 最大序号个数
    private int maxIndexCount      = 5;
    // 下一个要添加的序号
    private int currentIndex       = 1;
    // 点击计数
    private int clickCount         = 0;

    // 初始化时间
    private long initTime        = 0;
    // 第一次点击的时间
    private long firstClickTime  = 0;
    // 最近一次DOWN事件与初始化时间的差值
    private long downOffset      = 0L;
    // 最近一次UP事件与初始化时间的差值
    private long upOffset        = 0L;
    // 已添加序号对应的点
    private List<Point> indexPoints = new ArrayList<>();
    // 每次抬起手指时记录的触摸点
    private List<Point> touchPoints = new ArrayList<>();

    /**
     * Called from onClick when the marker count reaches the limit. If it is null, reaching the
     * limit only stops new markers.
     */
    private TriggerVerifyListener triggerListener;

    // 画面的主图
    private BaseImageView pickImage;
    // 加载中的View
    private BaseImageView loadingView;

    public PickTouchView(@NonNull Context context) {
        this(context, null);
    }

    public PickTouchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickTouchView(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public void setFirstClickTime(long firstClickTime) {
        this.firstClickTime = firstClickTime;
    }

    /**
     * Replaces the list outright, so later taps are appended to the caller's list.
     */
    public void setPoint2(List<Point> point2) {
        this.touchPoints = point2;
    }

    private View contentView;

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.yoda_widget_pick_touch_view_layout, this, true);
        pickImage = (BaseImageView) contentView.findViewById(R.id.imgv_pick);
        loadingView = (BaseImageView) contentView.findViewById(R.id.loading_view);
        setOnClickListener(this);
    }

    // 多指按下后忽略下一次UP事件
    boolean skipNextUp = false;
    /**
     * These hold the last accepted release and are shared from onTouchEvent to onClick. They are
     * written before performClick so that the marker lands where the finger lifted.
     */
    private int lastX = 0;
    private int lastY = 0;
    private float lastPressure = 0;

    /**
     * Hides the loading view after setting the image. The Bitmap overload below does not, so
     * callers pair it with hideLoading.
     */
    public void setBitmap(int resId) {
        Drawable drawable = getContext().getResources().getDrawable(resId);
        if (pickImage != null) {
            pickImage.setImageDrawable(drawable);
        }
        loadingView.setVisibility(GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void setBitmap(Bitmap bitmap) {
        if (getContext() != null)
        pickImage.setImageDrawable(new BitmapDrawable(getContext().getResources(), bitmap));
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void setTriggerVerifyListener(TriggerVerifyListener listener) {
        triggerListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN returns true so this view receives the rest of the gesture. Offsets are measured
        // from initTime, so setInitTime should run before the first touch. firstClickTime is
        // filled only while it is still zero.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                downOffset = currentTime - initTime;
                if (firstClickTime == 0) {
                    firstClickTime = currentTime;
                }
                return true;
            // A second finger marks the gesture, so the next UP is ignored and yields neither a
            // point nor a marker.
            case MotionEvent.ACTION_POINTER_DOWN:
                skipNextUp = true;
                return false;
            case MotionEvent.ACTION_UP:
                if (skipNextUp) {
                    skipNextUp = false;
                    return false;
                }

                // Example: initTime 1000, a press at 1400 and a release at 1550 store downOffset
                // 400 and upOffset 550.
                upOffset = System.currentTimeMillis() - initTime;
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                lastPressure = event.getPressure();
                Point point = new Point(lastX, lastY, lastPressure, downOffset, upOffset);
                touchPoints.add(point);
                // The touch point is kept even when onClick adds no marker because the limit was
                // reached.
                performClick();
                return true;
        }
        return false;
    }

    /**
     * 监听这个点击事件,来决定是否要添加序号
     */
    @Override
    public void onClick(View v) {
        // 累计元素个数加1
        clickCount ++;
        // 如果当前已经添加了的点的个数小于预设值,则添加序号
        if (getChildCount() - 1 < maxIndexCount) {
            // 生成一个序号,指定序号和位置,设置监听
            PickTouchIndexView indexView = new PickTouchIndexView(getContext());
            // 当前编号
            indexView.setIndex(currentIndex);
            // Built from the same fields as the touch point. This Point is also set as the
            // marker's tag so that truncateIndices can find it.
            Point point = new Point(lastX, lastY, lastPressure, downOffset, upOffset);
            indexPoints.add(point);
            indexView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // 获取当前序号
                    int index = indexView.getIndex();
                    // 如果点击了,则删除这之后(包括当前)的View
                    truncateIndices(index);
                    Log.d(TAG, "onClick: index = " + index);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Subtracts half of 40dp to centre the marker on the tap: on a 2x screen, a tap at
            // x=100 gives leftMargin 60.
            params.leftMargin = (int)(lastX - YodaUtils.dpToPx(40)/2f);
            params.topMargin = (int)(lastY - YodaUtils.dpToPx(40)/2f);
            // 添加到合适的地方
            addView(indexView, currentIndex, params);
            indexView.setTag(point);
            // 序号加1, 指向下一个键
            currentIndex ++;

            // 如果当前计数等于所需计数
            if (currentIndex - 1 == maxIndexCount && triggerListener != null) {
                // Fires only when this tap brought the count exactly to the limit: with the
                // initial limit 5, the fifth marker moves currentIndex from 5 to 6, and 6 - 1 ==
                // 5.
                triggerListener.onPickFinished(initTime, firstClickTime, System.currentTimeMillis(), indexPoints, touchPoints, touchPoints.size());
            }
        }
    }

    /**
     * 删除从指定序号开始的序号View及其对应的点
     */
    private void truncateIndices(int index) {
        // Each pass removes the child at the same position, because later children shift down.
        // Example: with markers 1 to 3 (currentIndex 4), tapping marker 2 removes two children and
        // sets currentIndex to 2, so the next marker is numbered 2.
        for (int i = index; i < currentIndex; i++) {
            View child = getChildAt(index);
            if (child instanceof PickTouchIndexView) {
                Point point = (Point) child.getTag();
                indexPoints.remove(point);
            }
            removeViewAt(index);
        }
        // 标记位置到当前
        currentIndex = index;
    }

    /**
     * 移除所有序号View并重置计数
     */
    public void reset() {
        // Removes every child after position 0 and restarts numbering at 1. touchPoints and the
        // timestamps are not cleared.
        removeViews(1, getChildCount() - 1);
        currentIndex = 1;
        clickCount = 0;
        indexPoints.clear();
    }

    public void setMaxIndexCount(int maxIndexCount) {
        this.maxIndexCount = maxIndexCount;
    }

    public int getMaxIndexCount() {
        return maxIndexCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setClickable(boolean clickable) {
        Log.d(TAG, "setClickable: " + clickable);
        int childCount = getChildCount();
        // The loop starts at 1 so that only markers change, and they stop or resume responding to
        // taps together with this view.
        for (int i = 1; i < childCount; i++) {
            getChildAt(i).setClickable(clickable);
        }
        super.setClickable(clickable);
    }

    public interface TriggerVerifyListener {
        /**
         * 序号个数达到上限时回调
         */
        void onPickFinished(long initTime, long firstClickTime, long finishTime, List<Point> indexPoints, List<Point> touchPoints, int touchCount);
    }
}
