/*
 * A numeric stepper that inflates a layout with plus, reduce and optional number views, and routes
 * their clicks to plus, reduce or a number-click callback. plus and reduce compute the next value,
 * let a NumInterceptor veto it, enforce the bounds, then refresh the views and notify the change
 * listener. refreshViews derives the number text, visibility, enabled state and backgrounds from
 * currentNum, minNum, maxNum and the zero and lazy flags. With the default layout, the number text
 * is sized from the view's height once it has been laid out. After attachment, touch delegates on
 * the parent can widen the plus and reduce hit areas, combined with any existing delegate through
 * CompositeTouchDelegate.
 */
package com.sankuai.ng.ui.stepper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

public class RMSStepper extends FrameLayout implements View.OnClickListener {
    private View plusView;
    private View reduceView;
    private View numView;

    private NumInterceptor interceptor;

    // 点击扩大区域
    private int expandClickArea;
    /**
     * Direction strings are only searched with contains for top, left, bottom and right; the
     * separator is never parsed.
     */
    private String expandReduceDirect = "top|left|bottom";
    private String expandPlusDirect = "top|right|bottom";

    /**
     * Amount added or subtracted per click.
     */
    private int stepNum = 1;
    private int currentNum = 0;
    /**
     * Bounds default to the full int range, so the stepper is unbounded until setMinNum or
     * setMaxNum is called.
     */
    private int minNum = Integer.MIN_VALUE;
    private int maxNum = Integer.MAX_VALUE;

    private OnNumClickListener numClickListener;
    private OnNumChangedListener changedListener;

    @LayoutRes
    private int layoutRes;

    /**
     * Backgrounds read from ImageView plus and reduce views at bind time, restored in lazy mode
     * when the value moves back inside a bound.
     */
    private Drawable reduceBackground;
    private Drawable plusBackground;

    /**
     * When true, a value of 0 hides the reduce and number views.
     */
    private boolean zeroDismiss;

    /**
     * 是否小于等于最小值， 最小值高亮显示
     * lazyEnable==true 时生效
     */
    private Drawable reduceMinNumDrawable;
    private Drawable plusMaxNumDrawable;

    private Drawable highPlusDrawable;

    /**
     * 为 true 时不可禁止：setEnabled 不生效，到达边界时按钮仍可用并切换背景
     */
    private boolean lazyEnable;

    /**
     * Set once the number text has been sized, so onLayout sizes it only one time.
     */
    private boolean sizeApplied;

    public RMSStepper(Context context) {
        this(context, null);
    }

    public RMSStepper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSStepper(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RMSStepper, defStyle, 0);

            layoutRes = a.getResourceId(R.styleable.RMSStepper_rmsLayout, 0);
            highPlusDrawable = a.getDrawable(R.styleable.RMSStepper_rmsHighPlusDrawable);
            reduceMinNumDrawable = a.getDrawable(R.styleable.RMSStepper_rmsReduceMinNumDrawable);
            zeroDismiss = a.getBoolean(R.styleable.RMSStepper_rmsZeroDismiss, false);
            plusMaxNumDrawable = a.getDrawable(R.styleable.RMSStepper_rmsPlusMaxNumDrawable);

            expandClickArea = a.getDimensionPixelSize(R.styleable.RMSStepper_rmsExpandClickArea, 0);
            // getString gives null when the attribute is absent, so the defaults are reassigned
            // here instead of kept from the field initializers.
            expandReduceDirect = a.getString(R.styleable.RMSStepper_rmsExpandReduceClickAreaDirect);
            if (TextUtils.isEmpty(expandReduceDirect)) {
                expandReduceDirect = "top|left|bottom";
            }

            expandPlusDirect = a.getString(R.styleable.RMSStepper_rmsExpandPlusClickAreaDirect);
            if (TextUtils.isEmpty(expandPlusDirect)) {
                expandPlusDirect = "top|right|bottom";
            }

            lazyEnable = a.getBoolean(R.styleable.RMSStepper_rmsIsLazyEnable, false);

            a.recycle();
        }

        // Inflation must follow reading rmsLayout, because layoutRes chooses which layout is
        // inflated.
        inflateLayout(context);
        bindViews();
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks on a view that is not shown, such as the reduce and number views hidden
        // by zeroDismiss.
        if (!v.isShown()) {
            return;
        }
        if (v == this.plusView) {
            plus();
        } else if (v == this.reduceView) {
            reduce();
        } else if (v == this.numView) {
            notifyNumClick();
        }
    }

    /**
     * Classifies a proposed value for the interceptor: with max 5 and min 0, 6 gives LIMIT_MAX, -1
     * gives LIMIT_MIN and 3 gives LIMIT_VALIDATE.
     */
    private RMSStepperLimit resolveLimit(int num, int maxNum, int minNum) {
        if (num > maxNum) {
            return RMSStepperLimit.LIMIT_MAX;
        } else if (num < minNum) {
            return RMSStepperLimit.LIMIT_MIN;
        } else {
            return RMSStepperLimit.LIMIT_VALIDATE;
        }
    }
    public void plus() {
        if (!plusView.isEnabled()) {
            return;
        }
        int num = currentNum + stepNum;
        // The interceptor runs before the bound check, so it also sees out-of-range values. With
        // current 5, step 1 and max 5 it gets 5, 6 and LIMIT_MAX. If it returns false, the step is
        // then dropped by the max check.
        if (interceptor != null && interceptor.intercept(this, plusView, currentNum, num, resolveLimit(num, maxNum, minNum))) {
            return;
        }
        if (num > maxNum) {
            return;
        }
        setCurrentNumInternal(num);
    }

    public void reduce() {
        if (!reduceView.isEnabled()) {
            return;
        }
        int num = currentNum - stepNum;
        // Mirrors plus: with current 0, step 1 and min 0 the interceptor gets 0, -1 and LIMIT_MIN
        // before the min check rejects the step.
        if (interceptor != null && interceptor.intercept(this, reduceView, currentNum, num, resolveLimit(num, maxNum, minNum))) {
            return;
        }
        if (num < minNum) {
            return;
        }
        setCurrentNumInternal(num);
    }

    public void notifyNumClick() {
        if (numClickListener != null) {
            numClickListener.onNumClick(this, numView, currentNum);
        }
    }

    /**
     * Path for user-driven changes: the views are updated first, then the listener is told only if
     * the value really differs.
     */
    private void setCurrentNumInternal(int currentNum) {
        int old = this.currentNum;
        this.currentNum = currentNum;
        refreshViews();
        if (changedListener != null && old != this.currentNum) {
            changedListener.onChanged(old, this.currentNum);
        }
    }

    /**
     * Sets the value and refreshes the views without calling the change listener, unlike the plus
     * and reduce path.
     */
    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
        refreshViews();
    }

    /**
     * A true result from applyZeroState ends the refresh, so both buttons keep their previous
     * enabled state and bound backgrounds.
     */
    private void refreshViews() {
        setNumText(currentNum);
        boolean be0 = applyZeroState();
        if (be0) {
            return;
        }

        updateReduceState();
        updatePlusState();
    }

    private void setNumText(int currentNum) {
        TextView num = numView instanceof TextView ? (TextView) numView : null;
        if (num != null) {
            num.setText(currentNum + "");
        }
    }

    /**
     * Returns true only when the value is 0 and zeroDismiss or highPlusDrawable took effect. A
     * nonzero value first makes the reduce and number views visible again, undoing the zeroDismiss
     * hiding.
     */
    private boolean applyZeroState() {
        boolean be0 = currentNum == 0;
        if (!be0) {
            reduceView.setVisibility(VISIBLE);
            if (numView != null) {
                numView.setVisibility(VISIBLE);
            }
            return be0;
        }

        // 值为 0 时，仅在隐藏或设置了高亮加号背景后才跳过后续状态更新
        be0 = false;
        if (zeroDismiss) {
            reduceView.setVisibility(GONE);
            if (numView != null) {
                numView.setVisibility(GONE);
            }
            be0 = true;
        }

        // This background stays on plus after the value leaves 0 unless updatePlusState writes
        // plusBackground, which it does only in lazy mode.
        if (highPlusDrawable != null) {
            plusView.setBackground(highPlusDrawable);
            be0 = true;
        }
        return be0;
    }
    /**
     * At or below min, lazy mode keeps reduce enabled and shows reduceMinNumDrawable, while
     * non-lazy mode disables it; nothing changes while reduce is hidden. Above min, reduce is
     * re-enabled and lazy mode restores its original background.
     */
    private void updateReduceState() {
        if (currentNum <= minNum) {
            if (reduceView.getVisibility() == VISIBLE) {
                if (lazyEnable) {
                    setEnabledRecursive(reduceView, true);
                    if (reduceMinNumDrawable != null) {
                        reduceView.setBackground(reduceMinNumDrawable);
                    }
                } else {
                    setEnabledRecursive(reduceView, false);
                }
            }
        } else {
            setEnabledRecursive(reduceView, true);
            if (lazyEnable && reduceBackground != null) {
                reduceView.setBackground(reduceBackground);
            }
        }
    }

    /**
     * Same rule as updateReduceState but for the max bound, and applied whatever the plus view's
     * visibility.
     */
    private void updatePlusState() {
        if (currentNum >= maxNum) {
            if (lazyEnable) {
                setEnabledRecursive(plusView, true);
                if (plusMaxNumDrawable != null) {
                    plusView.setBackground(plusMaxNumDrawable);
                }
            } else {
                setEnabledRecursive(plusView, false);
            }
        } else {
            setEnabledRecursive(plusView, true);
            if (lazyEnable && plusBackground != null) {
                plusView.setBackground(plusBackground);
            }
        }
    }

    private void inflateLayout(Context context) {
        // Either layout must contain views with ids plus and reduce, which are used without null
        // checks; num is optional.
        if (layoutRes != 0) {
            inflate(context, layoutRes, this);
        } else {
            inflate(context, R.layout.rms_stepper_normal, this);
        }
    }

    private void bindViews() {
        this.plusView = findViewById(R.id.plus);
        this.reduceView = findViewById(R.id.reduce);
        this.numView = findViewById(R.id.num);

        // Original backgrounds are captured only from ImageView buttons; other view types leave
        // them null, so lazy mode never restores one.
        ImageView reduce = reduceView instanceof ImageView ? (ImageView) reduceView : null;
        if (reduce != null) {
            reduceBackground = reduce.getBackground();
        }

        ImageView plus = plusView instanceof ImageView ? (ImageView) plusView : null;
        if (plus != null) {
            plusBackground = plus.getBackground();
        }

        if (numView != null) {
            setNumText(currentNum);
            numView.setOnClickListener(this);
        }

        plusView.setOnClickListener(this);
        reduceView.setOnClickListener(this);
        // In the constructor the view has no size yet, so this call normally returns early and
        // onLayout does the sizing.
        adjustNumTextSize();
    }

    private void adjustNumTextSize() {
        // Only the default layout is auto-sized. Example: a 120x40 px stepper gets 24 px text and
        // a number view 40 px wide and 40 px tall, leaving one height-wide square for each button.
        if (layoutRes != 0 || sizeApplied) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        TextView num = numView instanceof TextView ? (TextView) numView : null;
        if (w <= 0 || h <= 0 || num == null) {
            return;
        }
        sizeApplied = true;
        num.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * 0.6f);
        num.getLayoutParams().width = w - h * 2;
        num.getLayoutParams().height = h;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Retries on every layout until a nonzero size is first seen.
        adjustNumTextSize();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers setup until after layout, so the hit rects read in setupExpandClickArea
        // have real sizes; with no expansion nothing is posted.
        if (expandClickArea <= 0) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                setupExpandClickArea();
            }
        });

    }

    @Override
    public void setEnabled(boolean enabled) {
        // In lazy mode the stepper cannot be disabled; the bounds are shown by background swaps
        // instead.
        if (lazyEnable) {
            return;
        }
        super.setEnabled(enabled);
        // The recursive helper skips this view itself, so the overridden setEnabled is not
        // re-entered.
        setEnabledRecursive(this, enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setSelectedRecursive(this, selected);
    }

    /**
     * Depth-first over the subtree: children first, then the group itself. A plain view is set
     * directly, and this stepper is left to the caller's super call.
     */
    private void setSelectedRecursive(View view, boolean selected) {
        if (view == null) {
            return;
        }
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (group == null) {
            if (view != this) {
                view.setSelected(selected);
            }
            return;
        }

        int child = group.getChildCount();
        for (int i = 0; i < child; i++) {
            View c = group.getChildAt(i);
            setSelectedRecursive(c, selected);
        }
        if (group != this) {
            group.setSelected(selected);
        }
    }

    private void setEnabledRecursive(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (group == null) {
            if (view != this) {
                view.setEnabled(enabled);
            }
            return;
        }

        int child = group.getChildCount();
        for (int i = 0; i < child; i++) {
            View c = group.getChildAt(i);
            setEnabledRecursive(c, enabled);
        }
        if (group != this) {
            group.setEnabled(enabled);
        }
    }
    /**
     * Keeps the delegates from being installed twice when the view is attached again.
     */
    private boolean touchDelegateApplied;
    private void setupExpandClickArea() {
        final View parent = (View) getParent();
        if (parent == null || reduceView == null || plusView == null) {
            return;
        }

        if (expandClickArea <= 0 || touchDelegateApplied) {
            return;
        }

        touchDelegateApplied = true;
        final int detal = expandClickArea;
        Rect parentRect = new Rect();
        // TouchDelegate bounds are in the parent's coordinates. This view's hit rect is already in
        // the parent's space, while the children's are in this view's space, so each child rect is
        // offset by parentRect's left and top.
        this.getHitRect(parentRect);

        Rect reduceRect = new Rect();
        reduceView.getHitRect(reduceRect);
        // Example: with the stepper at left 100 and top 20, a reduce hit rect of (0,0,40,40),
        // expansion 10 and direction top|left|bottom, the result is (90,10,140,70).
        reduceRect.bottom = parentRect.top + reduceRect.bottom + (!TextUtils.isEmpty(expandReduceDirect) && expandReduceDirect.contains("bottom") ? detal : 0);
        reduceRect.top = reduceRect.top + parentRect.top - (!TextUtils.isEmpty(expandReduceDirect) && expandReduceDirect.contains("top") ? detal : 0);
        reduceRect.right = parentRect.left + reduceRect.right + (!TextUtils.isEmpty(expandReduceDirect) && expandReduceDirect.contains("right") ? detal : 0);
        reduceRect.left = reduceRect.left + parentRect.left - (!TextUtils.isEmpty(expandReduceDirect) && expandReduceDirect.contains("left") ? detal : 0);
        final TouchDelegate reduceDelegate = new TouchDelegate(reduceRect, reduceView);

        Rect plusRect = new Rect();
        plusView.getHitRect(plusRect);
        plusRect.bottom = parentRect.top + plusRect.bottom + (!TextUtils.isEmpty(expandPlusDirect) && expandPlusDirect.contains("bottom") ? detal : 0);
        plusRect.top = plusRect.top + parentRect.top - (!TextUtils.isEmpty(expandPlusDirect) && expandPlusDirect.contains("top") ? detal : 0);
        plusRect.left = plusRect.left + parentRect.left - (!TextUtils.isEmpty(expandPlusDirect) && expandPlusDirect.contains("left") ? detal : 0);
        plusRect.right = parentRect.left + plusRect.right + (!TextUtils.isEmpty(expandPlusDirect) && expandPlusDirect.contains("right") ? detal : 0);
        final TouchDelegate plusDelegate = new TouchDelegate(plusRect, plusView);

        // Routes each gesture to one button. ACTION_DOWN tries plus first, then reduce, so plus
        // wins where the widened areas overlap. Later events go to the captured delegate, which is
        // cleared on UP or CANCEL.
        TouchDelegate parentDelegate = new TouchDelegate(new Rect(), this) {
            private TouchDelegate currentDelegate = null;

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (plusDelegate.onTouchEvent(event)) {
                        currentDelegate = plusDelegate;
                        return true;
                    }

                    if (reduceDelegate.onTouchEvent(event)) {
                        currentDelegate = reduceDelegate;
                        return true;
                    }

                    return false;
                } else {
                    boolean result = currentDelegate != null ? currentDelegate.onTouchEvent(event) : false;
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        currentDelegate = null;
                    }
                    return result;
                }
            }
        };

        addTouchDelegate(parent, parentDelegate);
    }

    private void addTouchDelegate(View view, TouchDelegate delegate) {
        if (view == null || delegate == null) {
            return;
        }

        // Keeps any delegate already on the parent. A plain one is wrapped together with the new
        // one in a CompositeTouchDelegate, an existing composite has the new one added, and no
        // delegate gives a fresh composite.
        TouchDelegate current = view.getTouchDelegate();
        CompositeTouchDelegate composite = current == null ? new CompositeTouchDelegate(new Rect(), this) : null;
        if (current != null) {
            if (!(current instanceof CompositeTouchDelegate)) {
                composite = new CompositeTouchDelegate(new Rect(), this);
                composite.addDelegate(current);
            } else {
                composite = (CompositeTouchDelegate) current;
            }
        }

        if (composite != null) {
            composite.addDelegate(delegate);
        }

        view.setTouchDelegate(composite);
    }
    /**
     * 设置点击扩大区域
     */
    public void setExpandClickArea(int expandClickArea) {
        this.expandClickArea = expandClickArea;
    }

    /**
     * Takes effect at the next refresh, as do the drawable setters below.
     */
    public void setZeroDismiss(boolean zeroDismiss) {
        this.zeroDismiss = zeroDismiss;
    }

    public void setNumEnable(boolean enable) {
        if (numView != null) {
            this.numView.setEnabled(enable);
        }
    }

    public void setNumSelected(boolean selected) {
        if (numView != null) {
            this.numView.setSelected(selected);
        }
    }

    public void setHighPlusDrawable(Drawable highPlusDrawable) {
        this.highPlusDrawable = highPlusDrawable;
    }

    public void setReduceMinNumDrawable(Drawable reduceMinNumDrawable) {
        this.reduceMinNumDrawable = reduceMinNumDrawable;
    }

    public void setPlusMaxNumDrawable(Drawable plusMaxNumDrawable) {
        this.plusMaxNumDrawable = plusMaxNumDrawable;
    }


    public void setStepNum(int step) {
        this.stepNum = step;
    }

    public void setInterceptor(NumInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Does not refresh the views; button states reflect the new bound only after the next value
     * change or setCurrentNum.
     */
    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getStepNum() {
        return stepNum;
    }

    public int getCurrentNum() {
        return this.currentNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setNumClickListener(OnNumClickListener listener) {
        this.numClickListener = listener;
    }

    public void setChangedListener(OnNumChangedListener changedListener) {
        this.changedListener = changedListener;
    }
}
