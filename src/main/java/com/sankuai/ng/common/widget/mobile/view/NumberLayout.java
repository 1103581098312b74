/*
 * Wraps an editable integer between a decrease button and an increase button. Button clicks change
 * num by step, and setNum writes a value directly. Both go through setText, so the single text
 * watcher is where the text is parsed and clamped to [minNum, maxNum], the button states are
 * refreshed, and the CountListener is told. The fromCode flag is raised only around this class's
 * own setText calls, so the listener can tell programmatic changes from typing. Because the
 * watcher reparses the text, num ends up holding the clamped value the field shows.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sankuai.ng.common.utils.DecimalInputFilter;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.commonutils.NumberUtils;

/**
 * @description: 加减按钮封装
 */

public class NumberLayout extends LinearLayout {

    /**
     * Receives every change that reaches the watcher, including ones made by the buttons or by
     * setNum.
     */
    public interface CountListener {
        /**
         * 数量变化回调
         *
         * @param num       数量
         * @param fromInput 是否是从输入框输入
         */
        void onCountChanged(int num, boolean fromInput);
    }

    /**
     * 最大数字
     */
    public int maxNum = Integer.MAX_VALUE;

    /**
     * 最小数字
     */
    public int minNum = Integer.MIN_VALUE;

    /**
     * +-的数字
     */
    public int num;

    View btnIncrease;//+
    View btnDecrease;//-
    EditText numView;
    /**
     * 加减的步长
     */
    private int step = 1;
    private CountListener countListener;
    /**
     * True only while this class calls setText itself; the watcher turns it into the fromInput
     * argument.
     */
    private boolean fromCode;

    public NumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.widget_mobile_number_layout, this);
        btnIncrease = findViewById(R.id.btn_increase);
        btnDecrease = findViewById(R.id.btn_decrease);
        // The increase click calls onIncreaseClick directly, while the decrease click is routed
        // through NumberLayoutDelegateClickListener.
        btnIncrease.setOnClickListener(this::onIncreaseClick);
        btnDecrease.setOnClickListener(new NumberLayoutDelegateClickListener(this));
        numView = findViewById(R.id.num);
        numView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String str = s.toString();
                    // Reads the text as an int with 0 as the fallback, overwriting any num set
                    // beforehand.
                    num = NumberUtils.parseIntOrDefault(str, 0);
                    boolean needSet = false;
                    // Example with maxNum 99: typing "150" becomes 99.
                    if (num > maxNum) {//设置了最大数
                        num = maxNum;
                        needSet = true;
                    }
                    if (num < minNum) {//设置了最小数
                        num = minNum;
                        needSet = true;
                    }
                    // Re-setting the text runs this watcher again with the clamped value, and that
                    // nested run does the selection, button and listener work; returning here
                    // keeps that work from running twice. fromCode is unchanged during the nested
                    // run, so a clamped typed value still reports fromInput true.
                    if (needSet) {
                        numView.setText(String.valueOf(num));
                        return;
                    }
                } catch (Exception e) {
                    // A failure is only logged; the steps below still run with whatever num holds.
                    e.printStackTrace();
                }
                // Keeps the cursor at the end after every change, including ones made by the
                // buttons.
                numView.setSelection(numView.length());
                setBtnState();
                if (countListener != null) {
                    // +/- clicks and setNum set fromCode around setText; anything else is typed.
                    countListener.onCountChanged(num, !fromCode);
                }
            }
        });
    }

    final void onIncreaseClick(View view) {
        onClick(true);
    }

    void onDecreaseClick(View view) {
        onClick(false);
    }

    /**
     * The filter is built from the current minNum and maxNum values, so call setMinNum first if
     * the filter should see the minimum; setMinNum alone installs no filter. Neither setter
     * re-clamps the value already shown or refreshes the buttons.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // The raw input type changes the keyboard offered without changing how the text is
        // displayed.
        numView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        numView.setFilters(new InputFilter[]{new DecimalInputFilter(minNum, maxNum, 0)});
        numView.setSelection(numView.length());
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public View getBtnIncrease() {
        return btnIncrease;
    }

    public View getBtnDecrease() {
        return btnDecrease;
    }

    public EditText getNumView() {
        return numView;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        fromCode = true;
        // The watcher reparses and clamps this text, so setNum(200) with maxNum 99 leaves num at
        // 99. fromCode is still true during that nested run, so the listener gets fromInput false.
        numView.setText(num + "");
        fromCode = false;
        setBtnState();
    }

    /**
     * Unlike View.setVisibility(int), this overload hides both buttons with GONE and also stops
     * typing in the field.
     */
    public void setVisibility(boolean visibility) {
        btnDecrease.setVisibility(visibility ? VISIBLE : GONE);
        btnIncrease.setVisibility(visibility ? VISIBLE : GONE);
        numView.setEnabled(visibility);
    }

    /**
     * Example: num 9, step 5 and maxNum 10 give 14, which is clamped to 10. The watcher then finds
     * the value already in range and does not clamp again.
     */
    private void onClick(boolean isIncrease) {
        if (isIncrease) {
            num += step;
        } else {
            num -= step;
        }
        if (num > maxNum) {
            num = maxNum;
        }
        if (num < minNum) {
            num = minNum;
        }
        fromCode = true;
        numView.setText(String.valueOf(num));
        fromCode = false;
    }

    /**
     * Both buttons start enabled, and each is disabled only when num equals its bound exactly;
     * with the default bounds that happens only at Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public void setBtnState() {
        btnDecrease.setEnabled(true);
        btnIncrease.setEnabled(true);
        if (num == minNum) {
            btnDecrease.setEnabled(false);
        }
        if (num == maxNum) {
            btnIncrease.setEnabled(false);
        }
    }

    /**
     * 设置是否可输入
     */
    public void setCanInput(boolean canInput) {
        // Only the field is affected; the buttons keep working.
        numView.setEnabled(canInput);
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }
}
