/*
 * A dialog fragment base that adds guarded showing and dismissing, dismiss listeners and gesture
 * monitoring. show and showNow do nothing if the fragment is already added; otherwise they commit
 * a remove and then show. dismiss and dismissAllowingStateLoss catch and log exceptions instead of
 * throwing. onDismiss first calls the listener list, then the single listener, then the framework.
 * DialogWrapperFragment, built by wrapDialog, hosts a plain Dialog and dismisses itself when
 * recreated from saved state.
 */
package com.sankuai.ng.common.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.sankuai.ng.business.monitor.rms.gesture.GestureMonitorManager;
import com.sankuai.ng.common.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommonDialogFragment extends BaseMetricsDialogFragment {
    private DialogInterface.OnDismissListener dismissListener;
    private List<DialogInterface.OnDismissListener> dismissListeners;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created so that the no-title style and theme
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.commonColorDialog);
    }

    @Override
    public void onStart() {
        try {
            // super.onStart, which shows the dialog, and gesture monitoring run only when isAlive
            // holds; any exception is logged under pageName.
            if (isAlive()) {
                super.onStart();
                //对手势对话框进行监控
                GestureMonitorManager.getInstance().attachToFragment(this);
            }
        } catch (Exception e) {
            Log.e(pageName, e.toString());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Listeners added through addDismissListener are called in the order they were added,
        // skipping nulls, before the single listener and before the framework's onDismiss.
        if (!EmptyUtils.isEmptyObject(dismissListeners)) {
            for (DialogInterface.OnDismissListener listener : dismissListeners) {
                if (listener == null) {
                    continue;
                }
                listener.onDismiss(dialog);
            }
        }

        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (!isAlreadyAdded(manager)) {
                // 如果已经添加，则不添加
                // 先移除已存在的
                manager.beginTransaction().remove(this).commit();
                super.show(manager, tag);
            } else {
                LogHelper.info(pageName, "Fragment已添加，不重复添加");
            }
        } catch (Exception e) {
            LogHelper.error(pageName, e.toString());
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // Unlike show, this uses commitNow so the removal finishes before showNow, and only
            // IllegalStateException is caught.
            if (!isAlreadyAdded(manager)) {
                // 先移除已存在的
                manager.beginTransaction().remove(this).commitNow();
                // 如果已经添加，则不添加
                super.showNow(manager, tag);
            } else {
                LogHelper.info(pageName, "Fragment已添加，不重复添加");
            }
        } catch (IllegalStateException e) {
            LogHelper.logError(pageName, e);
        }
    }

    private boolean isAlreadyAdded(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();

        // A fragment counts as added if the fragment reports it is added or if the manager's
        // fragment list contains it.
        if (isAdded()) {
            return true;
        }

        return !CollectionUtils.isEmpty(fragments) && fragments.contains(this);
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from the framework, such as an IllegalStateException once state has been
            // saved, are logged instead of thrown.
            super.dismiss();
        } catch (Exception e) {
            Log.e(pageName, e.toString());
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Log.e(pageName, e.toString());
        }
    }

    /**
     * 设置dismiss监听
     */
    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        // Replaces any previous single listener; it is kept apart from the list and is called
        // after it.
        this.dismissListener = dismissListener;
    }

    /**
     * 添加dismiss监听
     */
    public void addDismissListener(DialogInterface.OnDismissListener dismissListener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        // Null and duplicate listeners are ignored, although the list is still created on the
        // first call.
        if (dismissListeners.contains(dismissListener) || dismissListener == null) {
            return;
        }
        this.dismissListeners.add(dismissListener);
    }

    /**
     * 移除dismiss监听
     *
     * @param listener 要移除的监听
     */
    public void removeDismissListener(DialogInterface.OnDismissListener listener) {
        if (dismissListeners != null) {
            dismissListeners.remove(listener);
        }
    }

    /**
     * 清除所有dismiss监听
     */
    public void clearDismissListeners() {
        if (dismissListeners != null) {
            dismissListeners.clear();
        }
    }

    /**
     * 是否还活跃着(未finish和dismiss)
     *
     * @return true，活跃；false，死亡
     */
    public boolean isAlive() {
        Activity activity = getActivity();
        // Alive means an activity that is present and not destroyed, plus a dialog that has a
        // window.
        return activity != null && !activity.isDestroyed() && getDialog() != null &&
                getDialog().getWindow() != null;
    }

    public boolean isDialogShowing() {
        // A dialog that is still showing does not count while the fragment is being removed.
        return getDialog() != null && getDialog().isShowing() && !isRemoving();
    }

    public static final class DialogWrapperFragment extends BaseCommonDialogFragment {

        /**
         * Set only by wrapDialog and returned as-is from onCreateDialog.
         */
        private Dialog dialog;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // A fragment recreated from saved state was built by the framework rather than by
            // wrapDialog, so dialog is unset and the fragment is closed instead.
            if (savedInstanceState != null) {
                // 由系统重建时直接关闭
                dismiss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return dialog;
        }
    }

    public static DialogFragment wrapDialog(Dialog dialog) {
        // The fragment keeps a direct reference to the dialog rather than storing it in arguments.
        DialogWrapperFragment fragment = new DialogWrapperFragment();
        fragment.dialog = dialog;

        return fragment;
    }
}
