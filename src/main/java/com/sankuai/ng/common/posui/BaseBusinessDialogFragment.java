/*
 * Hosts each dialog body inside a CommonBusinessDialogView. onCreateView builds that view.
 * applyLayout then sets up the window and the view, wires close, outside-touch and Enter handling,
 * and last hands the view to the subclass through onDialogViewReady. The shared dialogView field
 * links these steps, so applyLayout and onEnterPressed need onCreateView to have run first.
 * Subclasses tune the result by overriding the width, height, cancelable and keyboard getters.
 */
package com.sankuai.ng.common.posui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.common.base.BaseDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.utils.KeyboardUtils;

/**
 * 业务基类，这里依托于BaseDialogFragment，利用CommonBusinessDialogView承载弹框内容。
 * <p>
 * implicit contract:
 * 1. 子类需要重写{@link #onDialogViewReady(CommonBusinessDialogView)}方法，将真正的内容添加进去。
 * 2. 如果{@link #getLayoutId()}方法返回非0，会作为CommonBusinessDialogView的内容布局；返回0时不设置内容布局。
 */
public abstract class BaseBusinessDialogFragment extends BaseDialogFragment {
    public static final String TAG = "EditDialogFragment";

    /**
     * 最大高度范围，为屏幕高度的0.9.
     */
    public static final float SCREEN_HEIGHT_RATIO = 0.9f;

    /**
     * 弹框CommonBusinessDialogView
     */
    protected CommonBusinessDialogView dialogView;

    /**
     * Dialog外部的CommonBusinessDialogView，这里是默认创建CommonBusinessDialogView。
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in the field because applyLayout and onEnterPressed use this same view later.
        dialogView = createDialogView(inflater.getContext());
        return dialogView;
    }

    /**
     * 创建DialogView，子类可重写该方法。
     *
     * @param context {@link Context}
     * @return CommonBusinessDialogView
     */
    protected CommonBusinessDialogView createDialogView(Context context) {
        CommonBusinessDialogView dialogView = new CommonBusinessDialogView(context);
        // A layout id of 0 sets no content, which leaves the subclass to add it in
        // onDialogViewReady.
        if (getLayoutId() != 0) {
            dialogView.setContentView(getLayoutId());
        }

        return dialogView;
    }

    @Override
    protected void applyLayout(@NonNull Window dialogWindow) {
        super.applyLayout(dialogWindow);

        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Color 0 is fully transparent, so only the dialog view's own drawing shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        // Caps the view at 90% of the display height; for example, 1080 px gives (int)(1080 * 0.9)
        // = 972 px. The width and height below are passed alongside this cap as suggestions.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * SCREEN_HEIGHT_RATIO);
        int width = getDialogWidth();
        int height = getDialogHeight();
        dialogView.setMaxHeight(maxHeight);
        dialogView.setSuggestWidthAndHeight(width, height);

        //默认不弹出键盘,如果需要显示，请重写shouldShowKeyboard方法
        boolean isShowKeyboard = shouldShowKeyboard();
        dialogView.setShowKeyboardWhenOpenDialog(isShowKeyboard);
        // ADJUST_PAN is added in both cases, so the window pans instead of resizing when a
        // keyboard opens.
        dialogWindow.setSoftInputMode((isShowKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        dialogView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Touch handling and then onDialogViewReady come last, so anything the subclass sets on
        // the view overrides the defaults above.
        setupTouchHandling(dialogView);

        //执行 dialogView ready后的event
        onDialogViewReady(dialogView);
    }

    private void setupTouchHandling(CommonBusinessDialogView dialogView) {
        //通用事件
        dialogView.setTocuEditTextViewEvent(new CommonBusinessDialogView.OutsideTouchListener() {
            @Override
            public void onTouchOutside(MotionEvent ev) {
                // getDialog() is null when no dialog is attached, so the keyboard is hidden only
                // while a dialog window exists.
                if (getDialog() != null) {
                    KeyboardUtils.hideKeyboard(getDialog().getWindow());
                }
            }
        });
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // With the default isCancelable() of false, back press and outside taps do not dismiss the
        // dialog; the close button, which calls dismiss(), still does.
        setCancelable(isCancelable());
        super.show(fm, tag);
    }

    @Override
    public void showNow(FragmentManager fm, String tag) {
        setCancelable(isCancelable());
        super.showNow(fm, tag);
    }

    @Override
    public int getDialogWidth() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.xn600);
    }

    /**
     * DialogView准备完成之后进行的处理
     */
    protected abstract void onDialogViewReady(CommonBusinessDialogView dialogView);

    @Override
    protected void onEnterPressed() {
        super.onEnterPressed();

        // After the base handling, Enter fires the view's default click.
        dialogView.performDefaultClick();
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    protected boolean shouldShowKeyboard() {
        return false;
    }
}
