/*
 * Base dialog fragment that sizes itself to the screen's short edge, centers its window, and wraps
 * the platform show and dismiss calls so that exceptions are logged instead of thrown.
 * show(FragmentManager, String) first checks isAlreadyAdded and skips a second show of the same
 * instance. showNow falls back to a state-loss-tolerant commit when the normal path throws. Both
 * dismiss paths end in dismissAllowingStateLoss. A DismissListener set by callers is invoked by
 * onDismiss once and then dropped.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * 居中显示的弹窗基类，宽度取屏幕短边；<br />
 * 防止重复添加，并捕获显示、关闭时的异常
 */
public abstract class FullScreenDialog extends BaseDialogFragment {

    private static final String TAG = "BaseFullScreenDialogFragment";
    /**
     * Set by setDismissListener and cleared in onDismiss after one call, so a listener fires for
     * at most one dismissal until it is set again.
     */
    protected DismissListener dismissListener;

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.getScreenShortEdge();
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is nulled before super runs, so a repeated onDismiss does not call it a
        // second time.
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
            dismissListener = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getTheme() {
        return R.style.MobileTransparentDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The window exists only after the dialog is created; any exception while changing its
            // attributes is logged and view setup continues.
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * 设置 软键盘 展开时，窗口跟随调整，并显示软键盘
     */
    protected void adjustSoftInput() {
        // Does nothing until the dialog window exists, so subclasses must call it after the dialog
        // has been created.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            // Returns the base class's commit id on success; -1 means the fragment was already
            // added or the show threw.
            if (!isAdded()) {
                return super.show(transaction, tag);
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }

        return -1;
    }

    /**
     * 当前 fragmentManager 已有本 fragment 时不再重复提交
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // When the fragment is already present, nothing is committed and only an info line is
            // logged; exceptions from either transaction are logged, not rethrown.
            if (!isAlreadyAdded(manager)) {
                // 先移除本实例，再重新显示
                manager.beginTransaction().remove(this).commit();
                super.show(manager, tag);
            } else {
                LogHelper.info(TAG, "Fragment已添加，不重复添加");
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    private boolean isAlreadyAdded(FragmentManager manager) {
        // Present means either added anywhere, or listed in this manager's fragments; an empty
        // fragment list counts as absent.
        List<Fragment> fragments = manager.getFragments();
        return isAdded() || (!CollectionUtils.isEmpty(fragments) && fragments.contains(this));
    }

    /**
     * 显示失败时改用 commitNowAllowingStateLoss 兜底
     * @param manager
     * @param tag
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // If the synchronous show throws, the fallback adds the fragment with
            // commitNowAllowingStateLoss, which tolerates saved state; a failure there is only
            // logged and the dialog stays hidden.
            super.showNow(manager, tag);
        } catch (Exception e) {
            LogHelper.info(TAG, "尝试Android 10兜底方式显示");
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitNowAllowingStateLoss();
            } catch (Exception ex) {
                LogHelper.error(TAG, "弹窗显示失败", ex);
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // Without a fragment manager the fragment is not attached, so the call returns without
            // dismissing.
            if (getFragmentManager() == null) {
                return;
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction == null) {
                return;
            }
            transaction.commitAllowingStateLoss();
            // The state-loss-tolerant variant lets dismiss run after onSaveInstanceState without
            // throwing.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * 判断 窗口是否展示
     *
     * @return true - 展示, false - 非展示
     */
    @Override
    public boolean isDialogShowing() {
        // A dialog that is still visible but whose fragment is being removed already counts as not
        // showing.
        return getDialog() != null && getDialog().isShowing() && !isRemoving();
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected boolean useWindowFlags() {
        return true;
    }

    public interface DismissListener {

        /**
         * 弹窗隐藏监听回调
         *
         * @param dialog 弹窗实例
         */
        void onDismissed(DialogFragment dialog);

    }
}
