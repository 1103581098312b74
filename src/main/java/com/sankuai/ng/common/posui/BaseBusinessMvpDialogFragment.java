/*
 * Sets up the same dialog as BaseBusinessDialogFragment, but on the MVP dialog base. onCreateView
 * creates the CommonBusinessDialogView and adds the getLayoutId layout when it is non-zero.
 * applyLayout configures the window and the view, wires close, outside-touch and Enter handling,
 * then calls onDialogViewReady. dialogView is private, so subclasses reach it only through that
 * callback. The keyboard flag comes from getCardIdValue, and unlike the sibling class the window
 * background is left as it is.
 */
package com.sankuai.ng.common.posui;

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

import com.sankuai.ng.common.mvp.BaseMvpDialogFragment;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.utils.KeyboardUtils;

/**
 * 业务基类，这里依托于BaseMvpDialogFragment，利用CommonBusinessDialogView承载弹框内容<br/>
 *
 * <ul>
 *     <li>implicit contract:</li>
 *     <li>1. 子类需要重写{@link #onDialogViewReady(CommonBusinessDialogView)}方法，将真正的内容添加进去</li>
 *     <li>2. 如果{@link #getLayoutId()}方法返回非0，会作为CommonBusinessDialogView的内容布局；返回0时不设置内容布局</li>
 * </ul>
 */
public abstract class BaseBusinessMvpDialogFragment<P extends Presenter> extends BaseMvpDialogFragment<P> implements MvpView<P> {
    public static final String TAG = "EditDialogFragment";

    /**
     * 最大高度范围，为屏幕高度的0.9.
     */
    public static final float SCREEN_HEIGHT_RATIO = 0.9f;

    /**
     * 弹框CommonBusinessDialogView
     */
    private CommonBusinessDialogView dialogView;

    /**
     * Dialog外部的CommonBusinessDialogView.<p/>
     * 这里是默认创建CommonBusinessDialogView。
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Stored so that applyLayout and onEnterPressed work on this exact view; both need
        // onCreateView to have run first.
        dialogView = new CommonBusinessDialogView(inflater.getContext());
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

        // Caps the view at 90% of the display height; for example, 2000 px gives 1800 px as the
        // view's maximum. Width and height are passed alongside as suggestions.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * SCREEN_HEIGHT_RATIO);
        int width = getDialogWidth();
        int height = getDialogHeight();
        dialogView.setMaxHeight(maxHeight);
        dialogView.setSuggestWidthAndHeight(width, height);

        // 默认不弹出键盘，如果需要显示，请重写getCardIdValue()方法
        boolean isShowKeyboard = getCardIdValue();
        // The same flag drives the view and the window's soft input state below, so the two stay
        // in step; overriding getCardIdValue to return true shows the keyboard on open.
        dialogView.setShowKeyboardWhenOpenDialog(isShowKeyboard);
        dialogView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // ADJUST_PAN is combined with either state, so the window pans rather than resizes when a
        // keyboard opens.
        dialogWindow.setSoftInputMode((isShowKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE :
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Done last so that whatever onDialogViewReady sets on the view overrides these defaults.
        setupTouchHandling(dialogView);

        //执行 dialogView ready后的event
        onDialogViewReady(dialogView);
    }

    private void setupTouchHandling(CommonBusinessDialogView dialogView) {
        //通用事件
        dialogView.setTocuEditTextViewEvent(new CommonBusinessDialogView.OutsideTouchListener() {
            @Override
            public void onTouchOutside(MotionEvent ev) {
                // Guards against no dialog being attached; the keyboard is hidden through the
                // dialog's window.
                if (getDialog() != null) {
                    KeyboardUtils.hideKeyboard(getDialog().getWindow());
                }
            }
        });
    }

    @Override
    public int getDialogWidth() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.xn600);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // isCancelable() returns false by default, so back press and outside taps do not dismiss
        // the dialog; subclasses override it to allow that.
        setCancelable(isCancelable());
        super.show(fm, tag);
    }

    @Override
    public void showNow(FragmentManager fm, String tag) {
        setCancelable(isCancelable());
        super.showNow(fm, tag);
    }

    @Override
    protected void onEnterPressed() {
        super.onEnterPressed();
        // Enter fires the view's default click after the base class's handling.
        dialogView.performDefaultClick();
    }

    /**
     * DialogView准备完成之后进行的处理
     *
     * @param dialogView 弹框View
     */
    protected abstract void onDialogViewReady(CommonBusinessDialogView dialogView);

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected boolean getCardIdValue() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
