package com.sankuai.erp.waiter.ng.widget.label;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * 自定义标签文字的输入框：确定时把输入的文字（去掉首尾空白）交给监听者。
 */
public class TagEditDialog {

    /** 标签文字的最大长度 */
    private static final int MAX_LENGTH = 10;

    private final Context context;
    private String defaultText;
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm(String tagText);
    }

    private TagEditDialog(Context context) {
        this.context = context;
    }

    public static TagEditDialog create(Context context) {
        return new TagEditDialog(context);
    }

    /**
     * 输入框中预先填入的文字
     */
    public TagEditDialog setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        return this;
    }

    public TagEditDialog setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    public void show() {
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        input.setSingleLine(true);
        if (defaultText != null) {
            input.setText(defaultText);
            input.setSelection(input.getText().length());
        }
        new AlertDialog.Builder(context)
                .setTitle("自定义标签")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm(input.getText().toString().trim());
                    }
                })
                .show();
    }
}
