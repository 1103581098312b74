package com.sankuai.xm.base.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 提供Dialog safety的show方法，需要有Activity的生命周期onPause时，自动执行dialog.dismiss()
 */
public class DialogUtils {

    private static final String FRAGMENT_TAG = "XM_SDK_DIALOG_FRAGMENT";

    /**
     * 使用Activity生命周期自动管理Dialog生命周期
     *
     * @param context         Dialog的上下文环境，如果为null，则使用Dialog的Context
     */
    public static <T extends Dialog> T bindToLifecycle(T dialog, Context context) {
        // With no context given, the Activity is found by unwrapping the dialog's own context. If
        // none is found, the dialog is returned without being bound.
        if (context == null) {
            context = findActivity(dialog);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // An Activity that is not alive gets no fragment, and the dialog is returned unbound.
            if (!ActivityUtils.isActivityAlive(activity)) {
                return dialog;
            }
            FragmentManager fragmentManager = activity.getFragmentManager();
            // There is one LifecycleFragment per Activity, looked up by tag, so repeated calls
            // share it.
            Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            LifecycleFragment lifecycleFragment;
            if (fragment instanceof LifecycleFragment) {
                lifecycleFragment = (LifecycleFragment) fragment;
            } else {
                lifecycleFragment = new LifecycleFragment();
                fragmentManager.beginTransaction().add(lifecycleFragment, FRAGMENT_TAG).commitAllowingStateLoss();
                // The add runs at once, so a second call made right after finds the fragment by
                // tag instead of adding another. commitAllowingStateLoss lets the add go through
                // after state is saved.
                fragmentManager.executePendingTransactions();
            }
            lifecycleFragment.track(dialog);
        }
        return dialog;
    }

    /**
     * 如果Activity 没有finish则直接show，否则不执行任何操作
     */
    public static void show(Dialog dialog) {
        Activity activity = findActivity(dialog);
        // A dialog whose context holds no Activity is still shown.
        if (activity == null || ActivityUtils.isActivityAlive(activity)) {
            showSafely(dialog, null);
        }
    }

    /**
     * 在context所在的Activity没有finish且dialog不是show状态时，执行dialog.show()
     */
    public static void showSafely(final Dialog dialog, Context activity) {
        if (activity instanceof Activity && !ActivityUtils.isActivityAlive((Activity) activity)) {
            return;
        }
        // Only an explicit context binds the dialog. show() passes null, so it never binds.
        if (activity != null) {
            DialogUtils.bindToLifecycle(dialog, activity);
        }
        // This check keeps repeated calls from showing the dialog twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissSafely(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = dialog.getOwnerActivity();
        // The dialog is dismissed only if both the owner Activity and the one found from the
        // context are alive or absent.
        if (activity == null || ActivityUtils.isActivityAlive(activity)) {
            activity = findActivity(dialog);
            if (activity == null || ActivityUtils.isActivityAlive(activity)) {
                dialog.dismiss();
            }
        }
    }

    private static Activity findActivity(Dialog dialog) {
        Context context = dialog.getContext();
        // The walk stops at Application, because its base chain never reaches an Activity.
        while (context instanceof ContextWrapper && !(context instanceof Application)) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Activity生命周期管理Fragment
     */
    public static final class LifecycleFragment extends Fragment {

        private List<WeakReference<Dialog>> dialogs = new ArrayList<>();

        /**
         * Reuses the first slot whose dialog was collected or is hidden, else appends. The list
         * grows only as many dialogs as are showing at once.
         */
        synchronized void track(Dialog dialog) {
            WeakReference<Dialog> ref = new WeakReference<>(dialog);
            int i;
            for (i = 0; i < dialogs.size(); i++) {
                Dialog oldDialog = dialogs.get(i).get();
                if (oldDialog == null || !oldDialog.isShowing()) { //复用资源量
                    dialogs.set(i, ref);
                    break;
                }
            }
            // i reaches size only when no free slot was found.
            if (i >= dialogs.size()) {
                dialogs.add(ref);
            }
        }

        @Override
        public void onPause() {
            // Every tracked dialog still showing is dismissed when the Activity pauses. Entries
            // stay in the list.
            for (WeakReference<Dialog> ref : dialogs) {
                Dialog dialog = ref.get();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            super.onPause();
        }

    }
}
