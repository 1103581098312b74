/*
 * Builds a dialog with an optional title, a message shown either as scrollable read-only text or
 * as an editable field, and up to two buttons. initView uses the ModalParam to decide which
 * message view exists, so setMessage and setMessageClickListener later act on whichever one was
 * chosen. Each button first runs the listener set by the caller, if any, and then dismisses the
 * dialog. show and dismiss swallow exceptions, so a failing window operation does not reach the
 * caller.
 */
package com.meituan.msi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.msi.R;
import com.meituan.msi.api.dialog.ModalParam;
import com.meituan.msi.util.ColorUtils2;

/**
 * 弹出对话框的视图，只是对Dialog的封装，提供一些方便使用的接口。
 * 可以按需单独修改布局，样式。
 */
public class ModalDialog extends Dialog {
    private static final String TAG = "ModalDialog";

    private View titleView;
    private View buttonView;
    private TextView titleText;
    private TextView messageText;
    /**
     * Assigned only when options.editable is true and null otherwise, so callers must check it
     * before reading the entered text.
     */
    public EditText input;
    private TextView leftButton;
    /**
     * Button listeners live in fields and are read on click, so setLeftButton and setRightButton
     * work even though the click handlers were attached earlier in initView.
     */
    private View.OnClickListener leftClickListener;
    private TextView rightButton;
    private View.OnClickListener rightClickListener;

    public ModalDialog(Context context, ModalParam options) {
        this(context, R.style.ModalDialog, options);
    }

    public ModalDialog(Context context, int themeResId, ModalParam options) {
        super(context, themeResId);
        initView(context, options);
    }

    protected ModalDialog(Context context, boolean cancelable,
                          DialogInterface.OnCancelListener cancelListener, ModalParam options) {
        this(context, R.style.ModalDialog, options);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        initView(context, options);
    }

    /**
     * options must not be null, because its editable flag is read straight away.
     */
    private void initView(Context context, ModalParam options) {
        View contentView = View.inflate(context, R.layout.msi_modal_dialog, null);
        titleView = contentView.findViewById(R.id.dlg_title_view);
        buttonView = contentView.findViewById(R.id.dlg_btn_view);
        titleText = (TextView) contentView.findViewById(R.id.dlg_title);

        // Exactly one of input and messageText is assigned here; the other stays null for the
        // lifetime of the dialog.
        if (options.editable) {
            input = (EditText) contentView.findViewById(R.id.dlg_edit_msg);
            // The hint is used only when there is no initial content: placeholder "Enter name"
            // with empty content shows the hint, but with content "Bob" it does not.
            if (!TextUtils.isEmpty(options.placeholderText) && TextUtils.isEmpty(options.content)) {
                input.setHint(options.placeholderText);
            }
            input.setVisibility(View.VISIBLE);
        } else {
            messageText = (TextView) contentView.findViewById(R.id.dlg_msg);
            messageText.setMovementMethod(ScrollingMovementMethod.getInstance()); // 增加可滚动能力
            messageText.setVisibility(View.VISIBLE);
        }

        leftButton = (TextView) contentView.findViewById(R.id.dlg_left_btn);
        rightButton = (TextView) contentView.findViewById(R.id.dlg_right_btn);

        // Listener 放在前面可以先执行监听事件,在dismiss Dialog
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
                // Dismiss runs whether or not a listener was set, so a visible button always
                // closes the dialog.
                dismiss();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                dismiss();
            }
        });

        setContentView(contentView);
    }

    public void setTitleIcon(int resId) {
        setTitleIcon(getContext().getResources().getDrawable(resId));
    }

    /**
     * 设置标题栏的图标
     */
    public void setTitleIcon(Drawable icon) {
        if (icon == null) {
            return;
        }

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        titleText.setCompoundDrawables(icon, null, null, null);
        // The title row becomes visible even when no title text has been set.
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title hides the whole title row, including any icon set by setTitleIcon.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            return;
        }

        titleText.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置内容
     */
    public void setMessage(int messageId) {
        setMessage(getContext().getString(messageId));
    }

    public void setMessage(CharSequence message) {
        // The read-only text view is used when it exists; in editable mode the text becomes the
        // field's initial content instead.
        if (messageText != null) {
            messageText.setText(message);
        } else if (input != null) {
            input.setText(message);
        }
    }

    public void setMessageClickListener(View.OnClickListener listener) {
        // Has no effect in editable mode, because messageText is then null.
        if (messageText != null) {
            messageText.setOnClickListener(listener);
        }
    }

    /**
     * 设置按钮文字颜色
     */
    public void setLeftButtonTextColor(String color) {
        try {
            // Any exception from parsing or applying the color is ignored, and the button keeps
            // its current color.
            leftButton.setTextColor(ColorUtils2.parseColor(color));
        } catch (Exception e) {
            // do nothing
        }
    }

    public void setRightButtonTextColor(String color) {
        try {
            rightButton.setTextColor(ColorUtils2.parseColor(color));
        } catch (Exception e) {
            // do nothing
        }
    }

    public void setLeftButton(int buttonId, View.OnClickListener listener) {
        setLeftButton(getContext().getString(buttonId), listener);
    }

    public void setLeftButton(String buttonText, View.OnClickListener listener) {
        // The button row is shown as soon as either button is set; a null listener leaves a button
        // that only dismisses.
        buttonView.setVisibility(View.VISIBLE);

        leftButton.setText(buttonText);
        leftButton.setVisibility(View.VISIBLE);

        leftClickListener = listener;
    }

    public void setRightButton(int buttonId, View.OnClickListener listener) {
        setRightButton(getContext().getString(buttonId), listener);
    }

    public void setRightButton(String buttonText, View.OnClickListener listener) {
        buttonView.setVisibility(View.VISIBLE);

        rightButton.setText(buttonText);
        rightButton.setVisibility(View.VISIBLE);

        rightClickListener = listener;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from closing the window are swallowed, so the button handlers can call this
        // safely after the dialog has already gone.
        try {
            super.dismiss();
        } catch (Exception e) {
            //do nothing
        }
    }
}
