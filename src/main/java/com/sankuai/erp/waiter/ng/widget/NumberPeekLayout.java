/*
 * Implements a quantity stepper: plus and reduce buttons around a count label, where tapping the
 * label opens a numeric input popup. Every count change ends in setCount, which maps values below
 * initCount to zero, sets the visibility and text of the views, and then refreshes the enabled and
 * selected state of both buttons and the popup's limits. Clicks only act once a NumberPeekCallback
 * is set, and that callback can consume plus and reduce clicks before the count moves. Popup
 * entries pass the AmountValidator, then InputResultListener applies them and reports them through
 * onNumberChanged. The layout must be hosted by a FragmentActivity, directly or under one
 * ContextWrapper.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.base.service.utils.ResourceUtils;

/**
 * <pre>
 *     desc : 加减按钮控件
 *     </pre>
 */
public class NumberPeekLayout extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sentinel for an unset limit; Integer.MIN_VALUE cannot collide with a real bound.
     */
    public static final int UNSET_COUNT = Integer.MIN_VALUE;
    private static final String fragmentTag = "TAG_NUMBER_INPUT_FRAGMENT";
    private static final Logger logger = new Logger(NumberPeekLayout.class);
    /**
     * 最大值输入数字长度
     */
    private static final int MAX_INPUT_LENGTH = 4;
    /**
     * 最大值无最小限定时最大为9999
     */
    private static final int UNLIMITED_MAX = 9999;
    private static final int DEFAULT_STEP = 1;
    private int maxCount = UNSET_COUNT;
    private int minCount = UNSET_COUNT;
    //Count直接赋值为0 view会被隐藏
    private boolean zeroDismiss = true;
    private Context context;
    private String title;
    private FragmentManager fragmentManager;
    private WaiterNumberInputPopupWindowFragment inputFragment;
    @BindView(R.id.peek_number_iv_plus)
    public View mPlus;
    @BindView(R.id.peek_number_iv_reduce)
    public View mReduce;
    @BindView(R.id.peek_number_tv_count)
    public TextView mNumber;
    /**
     * Holds -1 only until the constructor's setCount(0) runs.
     */
    private int count = -1;

    private ButtonClickListener clickListener = new ButtonClickListener();
    private InputResultListener inputListener = new InputResultListener();
    /**
     * While null, ButtonClickListener ignores every click and validateCount accepts every value.
     */
    private NumberPeekCallback callback = null;
    /**
     * When set, the popup's minimum comes from inputMinCount instead of minCount at show time.
     */
    private boolean minCountOnly;
    private int inputMinCount = UNSET_COUNT;
    private boolean buttonsHidden;//user hide the two buttons
    private boolean numberEditable = true;
    private boolean interceptPlus = false;//min or max situation cannot click, to show tips;
    private String maxToastTip;
    //加减步长
    private int step = DEFAULT_STEP;
    //初始点单量
    private int initCount = 0;

    /**
     * The layout is inflated before ButterKnife.bind so the bound views exist. The popup is
     * prepared before setCount(0) because setCount refreshes the popup's limits. The final
     * setEnabled(true) marks both buttons selected, which overrides the selection the refreshes
     * just computed until the next setCount.
     */
    public NumberPeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.nw_inner_numberpeek_layout, this);

        // This binds the layout and throws a RuntimeException when the host is not a
        // FragmentActivity, because initInputFragment needs its fragment manager.
        ButterKnife.bind(this, this);
        this.context = context;

        mReduce.setOnClickListener(clickListener);
        mPlus.setOnClickListener(clickListener);
        mNumber.setOnClickListener(clickListener);

        initInputFragment();

        this.setCount(0);
        this.setEnabled(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The value is a double because it comes from the popup; with no callback, any value is
     * accepted.
     */
    public final boolean validateCount(double count) {
        if (callback != null) {
            return callback.onInputNumber(inputFragment, mNumber, count);
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPlus.setEnabled(enabled);
        mReduce.setEnabled(enabled);
        mPlus.setSelected(enabled);
        mReduce.setSelected(enabled);
        mNumber.setEnabled(enabled);
    }

    /**
     * Example with count 0, initCount 3 and step 1: the first plus jumps to 3. With count 5, step
     * 2 and maxCount 6, the result is min(7, 6) = 6. A maxCount of zero or UNSET_COUNT leaves the
     * sum uncapped here.
     */
    public void increaseCount() {
        if (count < initCount) {
            //点击加号直接到达初始值
            this.setCount(initCount);
            return;
        }
        int newCount = count + step;
        if (maxCount > 0) {
            newCount = Math.min(newCount, maxCount);
        }
        setCount(Math.max(newCount, minCount));
    }

    /**
     * With minCount unset, Math.max keeps count - step, and setCount turns any result below
     * initCount into 0. Example: count 2, initCount 2, step 1 gives 1, which then becomes 0.
     */
    public void decreaseCount() {
        setCount(Math.max(count - step, minCount));
    }

    /**
     * These are the popup defaults: up to 4 digits, a maximum of 9999 and a minimum of 1. Later
     * refreshes replace them with the layout's own limits.
     */
    private void initInputFragment() {
        this.obtainFragmentManager();
        inputFragment = PopupWindowFragment.obtain(fragmentManager, fragmentTag, WaiterNumberInputPopupWindowFragment.class);
        inputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        inputFragment.setNumberInputListener(this.inputListener);
        inputFragment.setMaxDigits(MAX_INPUT_LENGTH);
        inputFragment.setMaxAmount(UNLIMITED_MAX);
        inputFragment.setMinAmount(DEFAULT_STEP);
    }

    /**
     * A FragmentActivity passes straight to the last line. Otherwise exactly one ContextWrapper
     * level is unwrapped, and the context field is replaced by its base context. Any other host
     * throws.
     */
    private void obtainFragmentManager() {
        if (!(context instanceof FragmentActivity)) {
            if (ContextWrapper.class.isInstance(context)) {
                context = ContextWrapper.class.cast(context).getBaseContext();
                if (FragmentActivity.class.isInstance(context)) {
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    return;
                }
            }
            throw new RuntimeException("NumberPeekLayout can only be used in android.support.v4.app.FragmentActivity");
        }

        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    /**
     * This runs right before show, so the minimum chosen here wins over the minCount that
     * refreshReduceButton wrote earlier.
     */
    private void updateFragmentValues() {
        inputFragment.setAmount(count);
        inputFragment.setMinAmount(minCountOnly ? inputMinCount : minCount);
        inputFragment.setMaxAmount(maxCount == UNSET_COUNT ? UNLIMITED_MAX : maxCount);
    }

    private void showInputFragment() {
        updateFragmentValues();
        this.obtainFragmentManager();
        // A non-empty title field at show time overrides a title set through
        // setNumberInputWindowParams.
        if (!TextUtils.isEmpty(title)) {
            inputFragment.setTitle(title);
        }
        inputFragment.setAmountValidator(fragmentListener);
        inputFragment.setNumberInputListener(inputListener);
        inputFragment.show(fragmentManager);
    }

    public void setNumberInputWindowParams(String title) {
        inputFragment.setTitle(title);
    }

    /**
     * The popup asks this validator before it accepts an entry.
     */
    private WaiterNumberInputPopupWindowFragment.AmountValidator fragmentListener = new WaiterNumberInputPopupWindowFragment.AmountValidator() {
        @Override
        public boolean isValid(double value) {
            // The popup is dismissed only if the value differs from the current count and the
            // callback accepts it. Entering the same number leaves the popup open.
            return count != value && validateCount(value);
        }
    };

    public View getPlusView() {
        return mPlus;
    }

    public View getReduceView() {
        return mReduce;
    }

    public View getNumberView() {
        return mNumber;
    }

    /**
     * The current count is not re-clamped, so a count below the new initCount stays until the next
     * setCount.
     */
    public void setInitCount(int count) {
        initCount = count;
        refreshPlusButton();
    }

    /**
     * Refreshes only on a real change, so repeating the same limit costs nothing.
     */
    public void setMaxCount(int count) {
        if (this.maxCount != count) {
            this.maxCount = count;
            refreshPlusButton();
        }
    }

    public void setMinCount(int count) {
        if (this.minCount != count) {
            this.minCount = count;
            refreshReduceButton();
        }
    }

    public void setInputMinCountOnly(int minCount) {
        this.minCountOnly = true;
        this.inputMinCount = minCount;
    }

    public void setIsInterceptPlus(boolean interceptPlus) {
        this.interceptPlus = interceptPlus;
    }

    public void setMaxToastTip(String toastText) {
        this.maxToastTip = toastText;
    }

    /**
     * Plus counts as at its limit when count reaches a set maxCount, or reaches 9999 while no
     * maximum is set. With interceptPlus the button stays enabled but unselected, so its click
     * still reaches onClick, which shows maxToastTip. Without it the button is disabled and gets
     * no click.
     */
    private void refreshPlusButton() {
        if ((maxCount != UNSET_COUNT && maxCount <= count)
                || (maxCount == UNSET_COUNT && count >= UNLIMITED_MAX)) {
            if (interceptPlus) {
                mPlus.setEnabled(true);
                mPlus.setSelected(false);
            } else {
                mPlus.setEnabled(false);
                mPlus.setSelected(false);
            }
        } else {
            mPlus.setEnabled(true);
            mPlus.setSelected(true);
        }

        if (inputFragment != null) {
            // The input length follows the digit count of maxCount, e.g. 25 gives 2. With
            // UNSET_COUNT the defaults MAX_INPUT_LENGTH and UNLIMITED_MAX apply.
            inputFragment.setMaxDigits(maxCount == UNSET_COUNT ? MAX_INPUT_LENGTH : String.valueOf(maxCount).length());
            inputFragment.setMaxAmount(maxCount == UNSET_COUNT ? UNLIMITED_MAX : maxCount);
            inputFragment.setAmount(count);
        }
    }

    private void refreshReduceButton() {
        // An unset minimum never disables reduce. interceptPlus governs reduce the same way it
        // governs plus.
        if (minCount != UNSET_COUNT && minCount >= count) {
            if (interceptPlus) {
                mReduce.setEnabled(true);
                mReduce.setSelected(false);
            } else {
                mReduce.setEnabled(false);
                mReduce.setSelected(false);
            }
        } else {
            // Both enabled and selected are restored here, as for plus.
            mReduce.setEnabled(true);
            mReduce.setSelected(true);
        }
        if (inputFragment != null) {
            inputFragment.setMinAmount(minCount);
            inputFragment.setAmount(count);
        }
    }

    /**
     * Example with initCount 3: setCount(2) stores 0. At zero, plus stays visible even when
     * buttonsHidden is set. With zeroDismiss, reduce and the label are gone; otherwise both are
     * shown and reduce is disabled. The refresh calls that follow can re-enable reduce when
     * minCount is unset or below zero.
     */
    public void setCount(int count) {
        if (count < initCount) {
            count = 0;
        }
        if (count == 0) {
            setPlusVisibility(true);
            if (zeroDismiss) {
                setReduceVisibility(false);
                mNumber.setVisibility(GONE);
            } else {
                setReduceVisibility(true);
                mNumber.setVisibility(VISIBLE);
                mReduce.setEnabled(false);
            }
        } else {
            mNumber.setVisibility(VISIBLE);
            if (buttonsHidden) {
                setReduceVisibility(false);
                setPlusVisibility(false);
            } else {
                setReduceVisibility(true);
                setPlusVisibility(true);
            }
        }

        // Assigned after the visibility work but before the refreshes, because both refreshes
        // compare against the new count.
        this.count = count;
        mNumber.setText(String.valueOf(this.count));
        refreshPlusButton();
        refreshReduceButton();
    }

    public int getCount() {
        return count;
    }

    /**
     * INVISIBLE keeps the buttons' space, unlike the GONE that setCount uses. buttonsHidden makes
     * later nonzero counts hide them again.
     */
    public void setPlusAndReduceVisibility(boolean visible) {
        buttonsHidden = !visible;
        mReduce.setVisibility(visible ? VISIBLE : View.INVISIBLE);
        mPlus.setVisibility(visible ? VISIBLE : View.INVISIBLE);
        setNumberEditable(visible);//when hide buttons, number view is not editable.
    }

    private void setPlusSelected(boolean selected) {
        mPlus.setSelected(selected);
    }

    private void setPlusVisibility(boolean visible) {
        mPlus.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setReduceVisibility(boolean visible) {
        mReduce.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setCallback(NumberPeekCallback callback) {
        this.callback = callback;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return this.step;
    }

    /**
     * This only predicts the step. Example: count 0, initCount 3, step 1 returns 1, while
     * increaseCount would go to 3, and maxCount is not applied.
     */
    public int getTryPlusCount() {
        return count + step;
    }

    /**
     * This takes effect on the next setCount; the current visibility is left as is.
     */
    public void setIsZeroDismiss(boolean dismissAtZero) {
        this.zeroDismiss = dismissAtZero;
    }

    public void setNumberEditable(boolean enable){
        this.numberEditable = enable;
        refreshNumberEnabled();
    }

    private void refreshNumberEnabled(){
        mNumber.setEnabled(numberEditable);
    }
    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public interface NumberPeekCallback {

        /**
         * plus button clicked callback
         *
         * @param v      plus button
         * @param number current number
         * @return true if intercept this event, false will continue the procedure
         */
        boolean onPlusClick(View v, int number);

        /**
         * reduce button clicked callback
         *
         * @param v      reduce button
         * @param number current number
         * @return true if consume this event, false will continue the procedure
         */
        boolean onReduceClick(View v, int number);

        /**
         * input value check callback
         *
         * @param v    number tv
         * @param text input value
         */
        boolean onInputNumber(WaiterNumberInputPopupWindowFragment popupWindowFragment, View v, double text);

        /**
         * number changed callback
         *
         * @param v      number tv
         * @param number changed number
         */
        void onNumberChanged(View v, int number);

    }

    /**
     * Plus and reduce only apply their default step when the callback returns false. These clicks
     * do not call onNumberChanged; only popup confirmations do.
     */
    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (callback != null) {
                if (v == mPlus) {
                    // This repeats refreshPlusButton's limit test, so an intercepted,
                    // still-enabled plus shows the tip instead of stepping.
                    if ((maxCount != UNSET_COUNT && maxCount <= count)
                            || (maxCount == UNSET_COUNT && count >= UNLIMITED_MAX)) {

                        if (!TextUtils.isEmpty(maxToastTip)) {
                            ToastUtils.show(maxToastTip);
                        }
                        return;
                    }
                    if (!callback.onPlusClick(v, count)) {
                        increaseCount();
                    }
                }
                if (v == mReduce) {
                    if (!callback.onReduceClick(v, count)) {
                        decreaseCount();
                    }
                }
                if (v == mNumber) {
                    showInputFragment();
                }
            }
        }
    }

    /**
     * Receives the popup's confirmed value once the validator has accepted it.
     */
    private class InputResultListener implements WaiterNumberInputPopupWindowFragment.NumberInputListener {

        @Override
        public void onConfirm(double d, String inputResult, double price) {
            // The cast truncates: 2.7 becomes 2. setCount may still map the value to 0, and the
            // callback then receives the stored count, not the raw input.
            NumberPeekLayout.this.setCount((int) d);
            if (callback != null) {
                callback.onNumberChanged(mNumber, count);
            }
        }
    }

}
