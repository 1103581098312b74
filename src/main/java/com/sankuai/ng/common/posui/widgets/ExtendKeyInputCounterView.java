/*
 * Lets the stepper's count be set from edits to the count text: a TextWatcher on countText parses
 * every change and sorts it as above maxCount, below minCount or in range, reporting the outcome
 * to an OverLimitListener. beforeTextChanged keeps the previous text so an over-limit entry can be
 * put back. Parsing only happens once an OverLimitListener is set; until then edits leave count
 * unchanged.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.ng.common.posui.R;

public class ExtendKeyInputCounterView extends CounterView implements TextWatcher {
    private static final String TAG = "ExtendCounterView";

    private String lastText;

    public void setNumClickListener(View.OnClickListener l) {
        countText.setOnClickListener(l);
    }

    public void setOverLimitListener(OverLimitListener overListener) {
        this.overLimitListener = overListener;
    }

    private OverLimitListener overLimitListener;

    public ExtendKeyInputCounterView(Context context) {
        this(context, null);
    }

    public ExtendKeyInputCounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendKeyInputCounterView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Added after the super constructor, so its initial setCount does not reach applyInput;
        // later text writes from the buttons do, which re-parses the text and can notify
        // valueChangedListener besides onClick.
        countText.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_ui_extend_counter_view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "beforeTextChanged: " + s);
        // Saved on every change, so it holds the text from just before the current edit for the
        // over-limit branch to restore.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d(TAG, "onTextChanged: " + s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d(TAG, "afterTextChanged: " + s);
        applyInput(s.toString());
    }

    private void applyInput(String text) {
        if (overLimitListener == null) {
            return;
        }

        if (StringUtils2.isEmpty(text)) {
            // 用户删除掉全部输入，count设置为无效数字
            count = minCount - 1;
            overLimitListener.onBelowMin();
            if (autoDisableReachLimit) {
                updateStateAfterDecrement();
                updateStateAfterIncrement();
            }
            return;
        }

        // Non-digit text or a value beyond the int range is handled as above maxCount.
        int acNum;
        boolean beyondRange = false;
        try {
            acNum = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            acNum = 0;
            beyondRange = true;
        }
        Log.d(TAG, "acNum -> " + acNum);

        String targetText;
        if (beyondRange || acNum > maxCount) {
            overLimitListener.onExceedMax();
            // count is left unchanged; with maxCount 99 and text 99, typing another 9 gives 999,
            // which is rejected and 99 is put back.
            targetText = lastText;
        } else if (acNum < minCount) {
            // 用户输入非法，count设置为无效数字
            count = minCount - 1;
            overLimitListener.onBelowMin();
            targetText = stripLeadingZero(text);
        } else {
            count = acNum;
            overLimitListener.onWithinRange();
            targetText = stripLeadingZero(text);
        }
        // The watcher is detached around setText so writing the corrected text does not recurse
        // into applyInput.
        countText.removeTextChangedListener(this);
        countText.setText(targetText);
        countText.addTextChangedListener(this);
        // In the over-limit case this reports the previous, unchanged count.
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(count);
        }
        if (autoDisableReachLimit) {
            updateStateAfterDecrement();
            updateStateAfterIncrement();
        }
    }

    private String stripLeadingZero(String text) {
        // Drops only one leading zero: 05 becomes 5, 005 becomes 05, and a lone 0 stays.
        if (text.length() > 1 && text.startsWith("0")) {
            return text.substring(1);
        }
        return text;
    }

    public void setCountBackgroundColor(int resId) {
        countText.setBackgroundColor(resId);
    }

    public interface OverLimitListener {
        void onExceedMax();

        void onBelowMin();

        void onWithinRange();
    }
}
