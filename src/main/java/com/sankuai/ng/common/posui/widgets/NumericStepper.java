/*
 * A quantity stepper that finds its three child views after inflation and wires the two buttons to
 * private increase and decrease methods. Each click first asks the optional interceptor, which can
 * veto it. The value then moves by step, is clamped into min..max and shown, and the listener gets
 * onValueChanged if the value really moved. setCurrent takes a value without clamping: it reports
 * out-of-range attempts through onMaxExceeded or onMinExceeded and reports onValueChanged only for
 * in-range changes. Every method that touches the child views, including setMax and setMin, relies
 * on onFinishInflate having already found them.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

/**
 * @title 商品加减间控件
 * <p/>
 * 使用方法：
 * 1、布局中需要且只能有3个子视图：增加按钮 posui_stepper_increase、减少按钮 posui_stepper_decrease、
 * 数量显示 shoppingcart_stepper_count
 * 2、set最大数量和最小数量，初始化当前值
 */

public class NumericStepper extends LinearLayout implements View.OnClickListener {
    /**
     * The bounds clamp clicks and decide which buttons are enabled, but setCurrent stores values
     * outside them as given.
     */
    private int max = Integer.MAX_VALUE;
    private int min = 0;
    /**
     * Starts at 0 and is shown as 0 once the layout is inflated.
     */
    private int value;
    /**
     * Amount added or subtracted per click. It is stored as given, with no check.
     */
    private int step = 1;
    private StepperListener listener;
    private StepperInterceptor interceptor;
    private View increaseButton;
    private View decreaseButton;
    private TextView countView;

    public NumericStepper(Context context) {
        super(context);
    }

    public NumericStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumericStepper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置最大值
     *
     * @param max
     */
    public void setMax(int max) {
        // Only button states are refreshed; the stored value is not re-clamped. With value 8,
        // setMax(5) leaves 8 on screen with the increase button disabled.
        this.max = max;
        refreshButtons();
    }

    /**
     * 设置最小值
     *
     * @param min
     */
    public void setMin(int min) {
        this.min = min;
        refreshButtons();
    }

    /**
     * 设置当前值，这个函数会触发 {@link StepperListener#onValueChanged(int)}}
     *
     * @param current
     */
    public void setCurrent(int current) {
        // Both exceeded callbacks run before the value is stored, so getCurrent still returns the
        // old value inside them. They fire again on every call with an out-of-range value, even an
        // unchanged one.
        if (current > max && listener != null) {
            listener.onMaxExceeded(current);
        }

        if (current < min && listener != null) {
            listener.onMinExceeded(current);
        }

        // An unchanged value skips both the text update and onValueChanged. An out-of-range value
        // is still stored and displayed, but no onValueChanged is sent for it.
        if (this.value != current) {
            this.value = current;
            countView.setText(String.valueOf(value));

            if (this.value >= min && this.value <= max && listener != null) {
                listener.onValueChanged(this.value);
            }
        }

        // Runs even when the value is unchanged, because min or max may have moved since the last
        // refresh.
        refreshButtons();
    }

    /**
     * 刷新 Button 的显示
     */
    void refreshButtons() {
        // With value 3, min 0 and max 3, increase is disabled and decrease is enabled.
        increaseButton.setEnabled(value < max);
        decreaseButton.setEnabled(value > min);
    }

    /**
     * 重置当前值，会将当前值设置为0，<code>
     * setCurrent(0);
     * countView.setText("");
     * </code>
     *
     */
    public void reset() {
        // setCurrent(0) may send onValueChanged(0) when the old value was non-zero and 0 is within
        // range. Clearing the text afterwards leaves the box empty while getCurrent returns 0; the
        // reverse order would let setCurrent overwrite the blank.
        this.setCurrent(0);
        countView.setText("");
    }

    /**
     * 直接设置要显示的文本数据
     * <p/>
     * 注意，该函数只会覆盖显示，不会修改 count，如果需要设置 count，请使用 {@link #setCurrent(int)}
     *
     * @param text
     * @see #setCurrent(int)
     */
    public void setText(String text) {
        countView.setText(text);
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getCurrent() {
        return value;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The ids must be present in the inflated children; any one not found triggers the
        // IllegalStateException below.
        increaseButton = findViewById(R.id.posui_stepper_increase);
        decreaseButton = findViewById(R.id.posui_stepper_decrease);
        countView = (TextView)findViewById(R.id.shoppingcart_stepper_count);

        if (increaseButton == null || decreaseButton == null || countView == null) {
            throw new IllegalStateException("\u5e03\u5c40\u4e0d\u5408\u6cd5\uff0c\u5fc5\u987b\u67093\u4e2a\u5b50\u89c6\u56fe");
        }

        // A fourth child is also rejected, even when the three required ids are all found.
        if (getChildCount() != 3) {
            throw new IllegalStateException("\u5e03\u5c40\u4e0d\u5408\u6cd5\uff0c\u53d1\u73b0\u8d85\u8fc73\u4e2a\u5b50\u89c6\u56fe");
        }

        countView.setText(String.valueOf(value));

        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);

        //初始化 button 的可点击状态
        this.refreshButtons();
    }

    @Override
    public void onClick(View v) {
        // A null interceptor lets every click through; an interceptor returning true blocks the
        // step.
        if (v.getId() == R.id.posui_stepper_increase && (interceptor != null ? !interceptor.onIncreaseIntercept() : true)) {
            this.increase();
        }

        if (v.getId() == R.id.posui_stepper_decrease && (interceptor != null ? !interceptor.onDecreaseIntercept() : true)) {
            this.decrease();
        }
    }

    /**
     * 执行加操作
     */
    private void increase() {
        int old = value;
        // The lower bound is applied first, so a value left below min jumps to min. Examples:
        // value 2, step 5, max 4 gives min(7, 4) = 4; value -3 after setCurrent, min 0, step 1
        // gives max(-2, 0) = 0.
        this.value = Math.min(Math.max(value + step, min), max);
        countView.setText(String.valueOf(value));

        // Unlike setCurrent, clicks never send the exceeded callbacks. A click that is clamped
        // back to the same value sends nothing.
        if (old != this.value && listener != null) {
            listener.onValueChanged(value);
        }

        refreshButtons();
    }

    /**
     * 执行减操作
     */
    private void decrease() {
        int old = value;
        // Value 1, step 5, min 0: min(-4, max) = -4, then max(-4, 0) = 0.
        this.value = Math.max(Math.min(value - step, max), min);
        countView.setText(String.valueOf(value));

        if (old != this.value && listener != null) {
            listener.onValueChanged(value);
        }

        refreshButtons();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forces both buttons to the flag, overriding range-based states until the next
        // refreshButtons. After setEnabled(true) at value == max, a + click clamps to max and
        // reports nothing.
        super.setEnabled(enabled);
        increaseButton.setEnabled(enabled);
        decreaseButton.setEnabled(enabled);
        countView.setEnabled(enabled);
    }

    /**
     * The next refreshButtons, from any setter or click, overwrites this state.
     */
    public void setIncreaseEnable(boolean enable) {
        increaseButton.setEnabled(enable);
    }

    public void setDecreaseEnable(boolean enable) {
        decreaseButton.setEnabled(enable);
    }

    /**
     * 设置每次点击 + or - 后的加/减 值,默认为1
     *
     * @param step
     */
    public void setStep(int step) {
        this.step = step;
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    /**
     * 设置拦截器
     *
     * @param intercepter
     */
    public void setIntercepter(StepperInterceptor intercepter) {
        this.interceptor = intercepter;
    }

    /**
     * 计数显示textview的backgroudcolor
     *
     * @param bgColor
     */
    public void setTextBackgroundColor(int bgColor) {
        countView.setBackgroundColor(bgColor);
    }

    /**
     * 事件监听器
     */
    public interface StepperListener {
        /**
         * 当 count 的值改变了的时候回调，不论是通过点击加减触发改变，或者是 通过 {@link NumericStepper#setCurrent(int)} 触发改变， 都会触发该回调
         *
         * @param value 一定满足  value <= max && value >= min，如果想要在
         *              value 超出 max 或者 value 小于 min 的时候仍然
         *              接收到回调，需要在设置值之后手动检查 value 在合法范围 内，然后通知回调
         * @see {@link NumericStepper#setCurrent(int)}
         */
        void onValueChanged(int value);

        /**
         * 尝试设置的值大于最大值的时候会触发该事件 只有 {@link NumericStepper#setCurrent(int)}  会触发该回调
         *
         * @param value 将要设置的值，该值一定大于 max，该回调会在 设置完成之前 调用，此时 {@link #getCurrent()} 还是正常的值
         */
        void onMaxExceeded(int value);

        /**
         * 尝试设置的值小于最小值的时候会触发该事件 只有 {@link NumericStepper#setCurrent(int)}  会触发该回调
         *
         * @param value 将要设置的值，该值一定小于 min，该回调会在 设置完成之前 调用，此时 {@link #getCurrent()} 还是正常的值
         */
        void onMinExceeded(int value);
    }

    /**
     * 增加减少的操作拦截器
     */
    public interface StepperInterceptor {
        /**
         * 拦截 + 操作
         *
         * @return true 代表拦截，后续操作则不会执行，
         */
        boolean onIncreaseIntercept();

        /**
         * 拦截 - 操作
         *
         * @return true 代表拦截，后续操作则不会执行
         */
        boolean onDecreaseIntercept();
    }
}
