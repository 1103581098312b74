/*
 * Number keyboard that routes keys by their tag: a key tagged "confirm" fires the confirm
 * listener, and any other non-empty tag is appended to the currently bound TextView through a
 * NumberInputHandler. setRelatedTv rebinds the target view, the maximum length and the input mode.
 * The keyboard also acts as the handler's validator by checking input length against that maximum.
 */
package com.sankuai.ng.mobile.table.open;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.posui.widgets.keyboard.NumberInputHandler;
import com.sankuai.ng.common.widget.NumberKeyboardWithExtraButton;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.mobile.table.R;

public class NumberKeyBoard extends NumberKeyboardWithExtraButton implements NumberInputHandler.InputValidator {

    private TextView relatedTextView;

    // 整数输入的帮助类
    private NumberInputHandler inputHelper;

    //点击回调
    private OnConfirmClickListener confirmListener;

    public NumberKeyBoard(Context context) {
        super(context);
        refreshConfirmButton();
    }

    public NumberKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshConfirmButton();
    }

    public NumberKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshConfirmButton();
    }

    /**
     * Each constructor calls this after super, and by then the keyClickListener field initializer
     * has already run, so a non-null listener is installed; the handler created here is what
     * setRelatedTv later configures.
     */
    private void refreshConfirmButton() {
        inputHelper = new NumberInputHandler();
        setOnChildClickListener(keyClickListener);
    }

    @Override
    public boolean isValid(String inputValue) {
        // Null counts as valid; otherwise the length is compared with the current maximum, so with
        // a maximum of 4, "1234" passes and "12345" fails.
        return inputValue == null || inputValue.length() <= inputHelper.getMaxLength();
    }

    private final View.OnClickListener keyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj != null) {
                String key = obj.toString();
                // Views with no tag or an empty tag do nothing.
                if (!EmptyUtils.isEmptyObject(key)) {
                    if ("confirm".equals(key)) {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    } else {
                        // Input mode 1 passes "0" as the fallback string and any other mode passes
                        // an empty string; this keyboard is handed in as the validator.
                        inputHelper.appendInputWithFallback(relatedTextView, key, NumberKeyBoard.this, inputHelper.getInputMode() == 1 ? "0" : ""); //整数输入
                    }
                }
            }
        }
    };

    @Override
    public int getRes() {
        return R.layout.table_number_keyboard;
    }

    /**
     * 要操作textview、最大文字长度
     *
     * @param relatedTv 要操作的TextView
     * @param maxLength 最大文字长度
     * @param limitType 输入模式
     */
    public void setRelatedTv(TextView relatedTv, int maxLength, int limitType) {
        this.relatedTextView = relatedTv;
        this.inputHelper.setMaxLength(maxLength);
        this.inputHelper.setInputMode(limitType);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
