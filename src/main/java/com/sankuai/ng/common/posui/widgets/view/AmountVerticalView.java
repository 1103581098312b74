/*
 * Vertical quantity stepper. The constructor inflates a layout with a decrease button, an amount
 * text and an increase button, and routes all three clicks to onClick. increase and decrease
 * compute the next value and ask the OnAmountChangeListener through shouldAcceptChange. Only then
 * do they update value, redraw and notify. Each accepted increase also feeds a RapidClickTips,
 * which shows a hint that the amount can be tapped after three quick increases. Taps on the amount
 * text go to the listener passed to setOnClickListener, which this view stores rather than
 * attaching to itself.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.tips.RapidClickTips;
import com.sankuai.ng.common.widget.TipPopup;

import io.reactivex.functions.Action;

/**
 * 内容竖排的数量加减控件
 */
public class AmountVerticalView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "VerticalAmountView";

    protected TextView amountText;
    protected ImageView decreaseIcon;
    protected ImageView increaseIcon;
    protected OnAmountChangeListener amountListener;
    /**
     * Receives taps on the amount text only, because the setOnClickListener override stores the
     * listener here instead of registering it on this view.
     */
    protected View.OnClickListener clickListener;

    /**
     * The setters store value, minValue and maxValue without clamping; only increase and decrease
     * apply bounds.
     */
    protected int value = 0;
    protected int minValue = 0;
    protected int maxValue = Integer.MAX_VALUE;
    /**
     * setDeltaAmount keeps this non-zero. A negative delta is accepted and swaps the buttons'
     * effect: with -2, decrease adds 2 and increase subtracts 2.
     */
    protected int deltaAmount = 1;
    protected float textSizeNormal = 0f, textSizeSmall = 0f;

    /**
     * One tracker per view, so the click streak belongs to this view, while the off flag comes
     * from a preference that every tracker reads.
     */
    private final RapidClickTips tipsTrigger = new RapidClickTips();

    public AmountVerticalView(Context context) {
        this(context, null);
    }

    public AmountVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.pos_ui_view_amount_vertical, this);
        setOrientation(VERTICAL);
        amountText = findViewById(R.id.tvAmount);
        decreaseIcon = findViewById(R.id.btnDecreaseBg);
        decreaseIcon.setOnClickListener(this);
        increaseIcon = findViewById(R.id.btnIncreaseBg);
        increaseIcon.setOnClickListener(this);
        amountText.setOnClickListener(this);
        // getDimension returns pixels, which setAmount applies with COMPLEX_UNIT_PX, so no second
        // scaling happens.
        textSizeNormal = context.getResources().getDimension(R.dimen.yn36);
        textSizeSmall = context.getResources().getDimension(R.dimen.yn28);
        // Runs before layout, when the text's width is 0, so the first draw always uses the normal
        // size.
        refresh();
        // showHint runs synchronously inside recordClick, on whichever thread handled the increase
        // click.
        tipsTrigger.setAction(new Action() {
            @Override
            public void run() throws Exception {
                showHint();
            }
        });
    }

    /**
     * 设置最小值
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        refresh();
    }

    /**
     * 设置当前值
     */
    public void setValue(int value) {
        // No range check and no listener call: a value outside minValue..maxValue is shown exactly
        // as given.
        this.value = value;
        refresh();
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        refresh();
    }


    /**
     * 刷新显示界面
     */
    private void refresh() {
        refreshAmount();
    }

    private void updateIncreaseEnabled() {
        if (value >= maxValue) {
            increaseIcon.setEnabled(false);
        } else {
            increaseIcon.setEnabled(true);
        }
    }

    /**
     * 设置递增或者递减值的变化量
     *
     * @param deltaAmount 每次递增或者递减的值
     */
    public void setDeltaAmount(int deltaAmount) {
        // Zero would turn both buttons into no-ops, so it becomes 1; after setDeltaAmount(0),
        // increase from 3 gives 4.
        this.deltaAmount = deltaAmount == 0 ? 1 : deltaAmount;
    }

    /**
     * 得到当前的数量
     */
    public int getValue() {
        return value;
    }


    protected void refreshAmount() {
        setAmount(String.valueOf(value));
    }

    /**
     * 更新数量显示
     */
    protected void setAmount(String amount) {
        Paint paint = new TextPaint();
        paint.setTextSize(textSizeNormal);
        final float showPrice = paint.measureText(String.valueOf(amount));
        // The text is measured with a fresh paint at the normal size, and the small size is used
        // only if that is wider than the view. For example, a measured 95 px in an 80 px view
        // switches to small. A width of 0, as before layout, keeps the normal size.
        if (showPrice > amountText.getWidth() && amountText.getWidth() != 0) {
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        } else {
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
        }
        amountText.setText(amount);
    }

    /**
     * 设置数量变化监听Listener
     */
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.amountListener = listener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the three inflated children register this listener, so taps on the container itself
        // never reach this method.
        if (view.getId() == R.id.btnDecreaseBg) {
            decrease();
        } else if (view.getId() == R.id.btnIncreaseBg) {
            increase();
        } else if (view.getId() == R.id.tvAmount) {
            handleTextClick(view);
        }
    }

    private void decrease() {
        // The floor is 0, not minValue: value 2 with delta 5 gives 0.
        int nextValue = Math.max(value - deltaAmount, 0);
        // If the listener refuses, value and display stay unchanged.
        if (amountListener != null && !amountListener.shouldAcceptChange(value, nextValue)) {
            return;
        }
        value = nextValue;
        amountText.requestFocus();
        // Listeners hear the new value before the redraw, and the text is redrawn only if the new
        // value is still at least minValue. For example, with minValue 1, stepping from 1 to 0
        // notifies 0 while the text still shows 1.
        notifyChanged();
        if (value >= minValue) {
            refreshAmount();
        }
    }

    private void increase() {
        int tmpValue;
        // Below minValue the first increase jumps straight to minValue regardless of delta: min 5
        // and value 0 give 5. Otherwise the step is capped at the maximum: max 10, value 9 and
        // delta 3 give 10.
        if (value < minValue) {
            tmpValue = minValue;
        } else {
            tmpValue = Math.min(maxValue, value + deltaAmount);
        }
        if (amountListener != null && !amountListener.shouldAcceptChange(value, tmpValue)) {
            return;
        }

        amountText.requestFocus();
        // At or above the maximum, the listener gets onMaxReached with value plus delta as the
        // attempted value, and nothing changes. This runs after shouldAcceptChange, so a refusal
        // also suppresses onMaxReached. With the default maximum of Integer.MAX_VALUE, value plus
        // delta wraps to a negative number.
        if (value >= maxValue) {
            if (amountListener != null) {
                amountListener.onMaxReached(value + deltaAmount, maxValue);
            }
            return;
        }
        // Unlike decrease, the text is redrawn before listeners are notified.
        value = tmpValue;
        refreshAmount();
        notifyChanged();
        // Only increases that actually change the value count toward the hint streak.
        tipsTrigger.recordClick();
    }

    private void notifyChanged() {
        if (amountListener != null) {
            // notify current amount changed event
            amountListener.onAmountChanged(this, value);
        }
    }

    /**
     * 提示可点击修改数量
     */
    private void showHint() {
        // The hint closes after 5000 ms, and tapping it calls disablePlusTips, so this tracker
        // shows no more hints.
        new TipPopup.Builder()
            .setItems(new String[]{"可以点击修改数量"})
            .setDuration(5000)
            .configure()
            .setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    tipsTrigger.disablePlusTips();
                }
            })
            .build().show(this, 4);
    }

    /**
     * 设置数量并刷新显示
     *
     * @param value 数量
     */
    public void setAmount(int value) {
        // Behaves like setValue: it sets and redraws with no bounds check or listener call.
        this.value = value;
        refreshAmount();
    }

    private void handleTextClick(View v) {
        // The text is marked selected only when a listener exists; without one, tapping the amount
        // has no visible effect.
        if (clickListener != null) {
            clickListener.onClick(v);
            amountText.setSelected(true);
        }
    }

    private void commitTypedAmount() {
        if (amountListener != null) {
            try {
                int typedValue = Integer.parseInt(amountText.getText().toString());
                amountListener.onAmountChanged(this, typedValue);
            } catch (NumberFormatException e) {
                LogHelper.error(TAG, "数字转换错误", e);
            }
        }
    }

    /**
     * 控制数量控件是否可用
     *
     * @param isEnable 是否产品可加减
     */
    public void setViewEnabled(boolean isEnable) {
        // Only direct children and the container change state; views nested deeper keep theirs.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            v.setEnabled(isEnable);
        }
        setEnabled(isEnable);
    }


    public void setViewSelected(boolean isSelected) {
        amountText.setSelected(isSelected);
        // The whole current text gets a background highlight. Deselecting does not remove it, but
        // the next setAmount replaces it with plain text.
        if (isSelected) { //点击计算器输入时高亮数量
            Spannable spannable = new SpannableStringBuilder(amountText.getText());
            spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.widgetLightLinkColor)),
                    0, amountText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText.setText(spannable);
        }
    }

    /**
     * 数量变化监听Listener
     * OnAmountChangeListener
     */
    public interface OnAmountChangeListener {
        /**
         * 更新value值
         */
        void onAmountChanged(AmountVerticalView view, int newVal);

        /**
         * 是否可以变更
         */
        boolean shouldAcceptChange(int preVal, int nextVal);

        /**
         * 最大值
         */
        void onMaxReached(int newValue, int maxValue);
    }
}
