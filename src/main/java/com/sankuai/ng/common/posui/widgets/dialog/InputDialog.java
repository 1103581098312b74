package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 输入弹窗：标题、输入框、关闭按钮和左右两个按钮。负向按钮先清空输入再回调；
 * 正向按钮只回调当前输入，是否关闭由调用方决定。
 */
public class InputDialog extends Dialog {

    public interface OnInputChangedListener {
        void onInputChanged(InputDialog dialog, CharSequence input, long inputLength);
    }

    public interface OnButtonClickListener {
        void onCloseClick(Dialog dialog, String input);

        void onPositiveClick(Dialog dialog, String input);

        void onNegativeClick(Dialog dialog, String input);
    }

    private final Builder builder;
    private EditText inputView;

    private InputDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText(builder.title);
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        header.addView(close);
        root.addView(header);
        inputView = new EditText(context);
        inputView.setText(builder.inputText);
        root.addView(inputView);
        LinearLayout buttons = new LinearLayout(context);
        TextView negative = new TextView(context);
        negative.setText(builder.negativeText);
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView positive = new TextView(context);
        positive.setText(builder.positiveText);
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (builder.inputChangedListener != null) {
                    builder.inputChangedListener.onInputChanged(InputDialog.this, s, s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.buttonClickListener != null) {
                    builder.buttonClickListener.onCloseClick(InputDialog.this, getInput());
                }
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.setText("");
                if (builder.buttonClickListener != null) {
                    builder.buttonClickListener.onNegativeClick(InputDialog.this, getInput());
                }
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.buttonClickListener != null) {
                    builder.buttonClickListener.onPositiveClick(InputDialog.this, getInput());
                }
            }
        });
    }

    /**
     * 当前输入；弹窗未显示过时为初始输入
     */
    public String getInput() {
        return inputView == null ? builder.inputText : inputView.getText().toString();
    }

    public static class Builder {
        private Context context;
        private boolean cancelable = true;
        private String title;
        private String positiveText;
        private String negativeText;
        private String inputText;
        private OnInputChangedListener inputChangedListener;
        private OnButtonClickListener buttonClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setInputText(String inputText) {
            this.inputText = inputText;
            return this;
        }

        public Builder setOnInputChangedListener(OnInputChangedListener listener) {
            this.inputChangedListener = listener;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.buttonClickListener = listener;
            return this;
        }

        public InputDialog build() {
            return new InputDialog(this);
        }
    }
}
