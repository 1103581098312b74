/*
 * A horizontal quantity stepper with a minus button, a count text and a plus button from an
 * inflated layout, holding the count in an int field. A click reaches onClick, which steps the
 * count through increment or decrement, clamps it to maxCount or minCount, rewrites the text, then
 * reports the count to valueChangedListener. When autoDisableReachLimit is set, each count change
 * also enables or disables the buttons by comparing count with the limits.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

/**
 * 类描述：商品数量控制控件
 *
 */
public class CounterView extends LinearLayout implements View.OnClickListener {
    protected static final int DEFAULT_COUNT = 0;

    /**
     * No method here keeps it within minCount..maxCount on its own: setCount stores any value as
     * given.
     */
    protected int count = DEFAULT_COUNT;//shopping cart item count
    protected int maxCount = 99999;//shopping cart item max count
    protected int minCount = 0;//shopping cart item min count
    /**
     * Read only when count changes, so switching it on does not refresh the buttons until the next
     * change.
     */
    protected boolean autoDisableReachLimit = false;// max 或者 min 达到值后自动设置 plusButton,minusButton is enable or disable

    protected ImageButton minusButton;
    protected TextView countText;
    protected ImageButton plusButton;
    protected ValueChangedListener valueChangedListener;

    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Inflates into this view itself, so the lookups below search its new children;
        // getLayoutId is called while a subclass is still being constructed, so an override must
        // not rely on subclass fields.
        inflate(getContext(), getLayoutId(), this);

        minusButton = findViewById(R.id.ib_counter_minus);
        plusButton = findViewById(R.id.ib_counter_plus);
        countText = findViewById(R.id.tv_counter_count);

        //加减按钮点击事件
        setCount(DEFAULT_COUNT);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);

        if (autoDisableReachLimit) {
            updateStateAfterDecrement();
            updateStateAfterIncrement();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == plusButton) {
            increment();
        } else if (v == minusButton) {
            decrement();
        }
        // Fires after every click, even when the count was already at a limit and stayed the same;
        // at maxCount 5 with count 5, plus reports 5 again.
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(count);
        }
    }

    /**
     * 返回当前数量
     */
    public int getCount() {
        return count;
    }

    /**
     * 设置当前数量
     */
    public void setCount(int count) {
        // Stored without clamping, and valueChangedListener is not notified; only the text and,
        // when enabled, the button states follow.
        this.count = count;
        if (autoDisableReachLimit) {
            updateStateAfterDecrement();
            updateStateAfterIncrement();
        }
        updateCountText();
    }

    /**
     * 数量减1；如果减后数量小于min值，则修改为min，然后调用者再次校验并处理
     */
    private void decrement() {
        // A zero or negative count becomes 0 instead of stepping down, so -3 goes to 0; the
        // minCount check below then lifts it, e.g. minCount 1 turns that 0 into 1.
        if (count <= 0) {
            /**
             * A single click on the decrement button does nothing rather than creating a negative count.
             */
            count = DEFAULT_COUNT;
        } else {
            count--;
        }
        // Button states use the value before clamping; with minCount 2 and count 2 the value is
        // briefly 1, which still disables minus because count <= minCount.
        if (autoDisableReachLimit) {
            updateStateAfterDecrement();
        }
        if (count < minCount) {
            count = minCount;
        }
        updateCountText();
    }

    /**
     * 数量加1；如果加后数量大于max值，则修改为max，然后调用者再次校验并处理
     */
    private void increment() {
        // A zero or negative count jumps straight to 1, so -4 becomes 1 rather than -3.
        if (count <= 0) {
            count = 1;
        } else {
            count++;
        }
        if (autoDisableReachLimit) {
            updateStateAfterIncrement();
        }
        if (count > maxCount) {
            /**
             * Count has exceeded the maximum limit.
             * Not an error. No need to return any error code. Just restore the count.
             */
            count = maxCount;
        }
        updateCountText();
    }

    /**
     * 自动设置 plusButton,minusButton 的状态
     */
    protected void updateStateAfterDecrement() {
        // Minus is enabled only while count > minCount and plus only while count < maxCount;
        // updateStateAfterIncrement applies the same two rules, so either method gives the same
        // states.
        if (count <= minCount) {
            minusButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
        }

        if (count < maxCount) {
            plusButton.setEnabled(true);
        } else {
            plusButton.setEnabled(false);
        }
    }

    /**
     * 自动设置 plusButton,minusButton 的状态
     */
    protected void updateStateAfterIncrement() {
        if (count >= maxCount) {
            //update plusButton state
            plusButton.setEnabled(false);
        } else {
            plusButton.setEnabled(true);
        }

        if (count > minCount) {
            // update minusButton state
            minusButton.setEnabled(true);
        } else {
            minusButton.setEnabled(false);
        }
    }

    private void updateCountText() {
        countText.setText(String.valueOf(count));
    }

    /**
     * 设置最大值
     */
    public void setMaxCount(int maxCount) {
        // The current count and button states are left as they are; the new limit takes effect
        // from the next click.
        this.maxCount = maxCount;
    }

    /**
     * 设置最小值
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * 控制两个按钮的可否点击性
     */
    public void setEnable(boolean enable) {
        // Changes clickability, not the enabled state the limit logic sets, so buttons can look
        // enabled while ignoring taps.
        minusButton.setClickable(enable);
        plusButton.setClickable(enable);
    }

    public ValueChangedListener getValueChangedListener() {
        return valueChangedListener;
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    /**
     * 控制max或者min达到后自动设置按钮的可点击性，若需要对Value做校验和处理的，autoDisableReachLimit = false；
     */
    public boolean isAutoDisableReachLimit() {
        return autoDisableReachLimit;
    }

    public void setAutoDisableReachLimit(boolean autoDisableReachLimit) {
        this.autoDisableReachLimit = autoDisableReachLimit;
    }

    public void setCountTextSize(int unit, float textSize) {
        countText.setTextSize(unit, textSize);
    }

    protected int getLayoutId() {
        return R.layout.pos_ui_counter_view;
    }

    public interface ValueChangedListener {
        void onValueChanged(int value);
    }
}
