/*
 * Base for the module's dialog fragments that ties RxJava 1 and 2 subscriptions and an optional
 * loading dialog to the fragment's life, and shapes the dialog window from a set of overridable
 * hooks. After the activity is created, applyDialogConfig sets cancel behaviour, and
 * applyWindowLayout sizes and places the window and, when isFitContent is on, the inner content
 * view. onStart can keep the window unfocusable while it is being shown. Subscriptions registered
 * through addSubscription or onSubscribed, and the loading dialog, are released in onDestroy
 * before the parent's own cleanup.
 */
package com.sankuai.ng.common.widget.mobile.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sankuai.ng.common.common.BaseCommonDialogFragment;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基础DialogFragment
 *
 */
public abstract class BaseDialogFragment extends BaseCommonDialogFragment {
    /**
     * 自维护的订阅列表，用来统一管理
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * RxJava 1 counterpart of disposables, filled by addSubscription and unsubscribed in
     * onDestroy.
     */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Callback run by notifyDismissListener when set.
     */
    protected Callback2 dismissListener;
    /**
     * Shared by both showLoading overloads and dismissLoading. It is created lazily and set back
     * to null when dismissed, so the next show builds a new one.
     */
    protected LoadingDialog2 loadingDialog;

    @Override
    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later at once, so
        // onSubscribed calls after this point do not keep work running.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return isBottomSlide() ? R.style.NwBottomSlideDialog : R.style.NwDialog;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The tag argument is ignored. Each instance is tagged with its class name, "@" and its
        // hash code, so two instances of one class get different tags unless their hash codes
        // match, and lookups by tag must use that form.
        return super.show(transaction, this.getClass().getName() + "@" + this.hashCode());
    }

    public void show(FragmentManager manager) {
        super.show(manager, this.getClass().getName() + "@" + this.hashCode());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    /**
     * With window flags on, the window is made not focusable while the dialog shows, so showing
     * it does not bring back the system bars; afterwards focus is restored and the bars hidden.
     */
    @Override
    public void onStart() {
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        boolean windowFlags = window != null && useWindowFlags();
        if (windowFlags) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // super.onStart() is where DialogFragment shows its dialog, so the flag must be in place
        // before it and cleared after it.
        super.onStart();
        if (windowFlags) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            ImmersiveUtils.hideSystemUI(window);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super.onActivityCreated, which puts the fragment's view into the dialog.
        // applyWindowLayout relies on that view being a child of the content root.
        applyDialogConfig(getDialog());
    }

    protected void applyDialogConfig(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(isDialogCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsideEnabled());
        this.applyWindowLayout();
    }

    private void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A fully transparent background, so only the content view's own drawing is seen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(this.getDialogWidth(), this.getDialogHeight());
        // Bottom-slide dialogs sit at the bottom, centred horizontally; the rest are centred both
        // ways.
        window.setGravity(isBottomSlide() ? Gravity.BOTTOM | Gravity.CENTER : Gravity.CENTER);

        if (isAdjustResize()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (isFitContent()) {
            View decor = window.getDecorView();
            if (decor == null) {
                return;
            }
            ViewGroup contentViewRoot = decor.findViewById(android.R.id.content);
            // No child means the fragment supplied no view, so there is nothing to size.
            if (contentViewRoot.getChildCount() <= 0) {
                return;
            }
            if (isCanceledOnTouchOutsideEnabled()) {
                // Taps on the content root outside the content view dismiss the dialog. The
                // content view is made clickable next so that taps on it are consumed and do not
                // reach this listener.
                contentViewRoot.setOnClickListener(v -> dismissAllowingStateLoss());
            }
            View contentView = contentViewRoot.getChildAt(0);
            contentView.setClickable(true);

            // The content root is a FrameLayout, so its child carries FrameLayout params. The
            // content width, height and gravity hooks take effect only here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            params.width = getContentWidth();
            params.height = getContentHeight();
            params.gravity = isBottomSlide() ? Gravity.BOTTOM | Gravity.CENTER : Gravity.CENTER;
        }
    }

    public boolean isAutoShow() {
        return true;
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean isBottomSlide() {
        return false;
    }

    protected boolean isFitContent() {
        return false;
    }

    /**
     * 内容高度。
     * <p>仅当{@link #isFitContent()}为true时生效。</p>
     */
    protected int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean isCanceledOnTouchOutsideEnabled() {
        return false;
    }

    protected boolean isDialogCancelable() {
        return true;
    }

    /**
     * 内容宽度。
     * <p>仅当{@link #isFitContent()}为true时生效。</p>
     */
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected boolean isAdjustResize() {
        return false;
    }

    /**
     * 显示时是否使用window flags（显示期间不可获取焦点，显示后隐藏系统导航栏）
     */
    protected boolean useWindowFlags() {
        return true;
    }

    public void showLoading() {
        // Falls back to the application context when the fragment is not attached, then still
        // gives up unless isAlive() holds.
        Context context = getContext();
        if (context == null) {
            context = AppContext.getContext();
        }
        if (!isAlive()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(context);
        }
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    public void showLoading(String message) {
        Context context = getContext();
        if (context == null) {
            context = AppContext.getContext();
        }
        if (!isAlive()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(context);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (!isAlive()) {
            return;
        }
        // Nulling the field makes the next showLoading build a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 获取Dialog的宽度
     * 子类可以复写
     */
    protected int getDialogWidth() {
        int widthSizePercent = ResourceUtils.getResources().getInteger(R.integer.widget_mobile_dialog_width_size_percent);

        ScreenUtils.ScreenSize size = ScreenUtils.getRealScreenSize();
        // Width is a percentage of the screen's short side, truncated. At 85 percent of a
        // 1081-pixel short side it is 918.85, returned as 918.
        return (int) (widthSizePercent / 100.0 * size.shortSide);
    }

    public void notifyDismissListener() {
        // Does nothing when no listener was set.
        if (dismissListener != null) {
            dismissListener.call();
        }
    }

    public void setDismissListener(Callback2 dismissListener) {
        this.dismissListener = dismissListener;
    }

    protected void addSubscription(Subscription subscription) {
        // Everything registered here is unsubscribed together in onDestroy.
        subscriptions.add(subscription);
    }

    protected void onSubscribed(final Disposable d) {
        disposables.add(d);
    }
}
