/*
 * Closes open dialogs in bulk: plain Dialogs registered through track, and DialogFragments
 * anywhere in the top activity's fragment tree. track stores a weak reference and installs a
 * wrapper that drops the entry and forwards to the caller's listener when the dialog closes.
 * dismissAll(force) first dismisses tracked dialogs, then removes DialogFragments level by level
 * through the stream helper classes, and finally empties the tracking list. Without force,
 * BaseDialog instances that allow back dismissal and auto-show BaseDialogFragments are left open;
 * keyboards are hidden before each close.
 */
package com.sankuai.ng.common.widget.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MobileDialogManager {
    /**
     * Weak references, so tracked dialogs are not kept alive by this list; entries leave through
     * the dismiss wrapper or clearDialogs, or stay with a null referent.
     */
    private static final List<WeakReference<Dialog>> dialogs = new ArrayList<>();
    public static final String TAG = "MobileDialogManager";

    /**
     * 添加跟踪弹窗
     */
    public static Dialog track(Dialog dialog) {
        return track(dialog, null);
    }

    /**
     * 添加跟踪弹窗
     */
    public static Dialog track(final Dialog dialog, DialogInterface.OnDismissListener listener) {
        // Replaces any dismiss listener already on the dialog; the caller's listener is reached
        // only through this wrapper.
        dialog.setOnDismissListener(new DismissListenerWrapper(listener));
        WeakReference<Dialog> reference = new WeakReference<>(dialog);
        dialogs.add(reference);
        return dialog;
    }

    /**
     * Activity Dialog Fragment Dialog都消失
     * @param force
     */
    public static void dismissAll(boolean force) {
        // 消失已经存在的弹窗
        dismissDialogs(force);
        // 消失dialog类型的fragment
        Activity lastResumedActivity = ActivityUtils.getTopActivity();
        if(lastResumedActivity instanceof FragmentActivity) {
            dismissAll((FragmentActivity) lastResumedActivity, force);
        }
        // Runs after both passes, so entries whose dialogs stayed open are dropped from tracking
        // too.
        clearDialogs();
    }

    public static void clearDialogs() {
        dialogs.clear();
    }

    public static void dismissDialogs(boolean force) {
        for(WeakReference<Dialog> reference: dialogs) {
            Dialog dialog = reference.get();
            if(dialog != null && dialog.isShowing()) {
                // Dismissed when forced, when not a BaseDialog, or when a BaseDialog's
                // allowsBackDismiss is false; a BaseDialog that allows back dismissal stays open
                // unless forced.
                if(force || !(dialog instanceof BaseDialog) || !((BaseDialog)dialog).allowsBackDismiss()) {
                    try {
                        if (dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
                            hideKeyboard(dialog.getWindow().getDecorView());
                        }
                        if(dialog instanceof BaseDialog) {
                            ((BaseDialog) dialog).invokeCallback();
                        }
                        dialog.dismiss();
                    } catch (Exception e){
                        LogHelper.logError(TAG, e);
                    } finally {
                        // The reference is cleared even on failure, so the wrapper's later lookup
                        // skips this entry; it stays in the list until clearDialogs.
                        reference.clear();
                    }
                }
            }
        }
    }

    /**
     * On dismiss, removes the matching entry from the tracking list, then forwards to the wrapped
     * listener, which may be null.
     */
    static class DismissListenerWrapper implements DialogInterface.OnDismissListener {
        private DialogInterface.OnDismissListener listener;

        DismissListenerWrapper(DialogInterface.OnDismissListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            Iterator<WeakReference<Dialog>> iterator = dialogs.iterator();
            while(iterator.hasNext()) {
                WeakReference<Dialog> reference = iterator.next();
                Dialog current = reference.get();
                // Matches by identity; entries with collected or cleared referents are passed
                // over, not removed.
                if(current == null || dialog != current) {
                    continue;
                }
                reference.clear();
                iterator.remove();
                if(listener != null) {
                    listener.onDismiss(dialog);
                }
                // Only the first matching entry is removed.
                break;
            }
        }
    }

    /**
     * Dismiss all DialogFragments.
     *
     * @param activity activity with fragments
     * @param force    should dismiss fragments which prevents dismissal
     */
    public static void dismissAll(FragmentActivity activity, boolean force) {
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dismissAll(fragmentManager, force);
    }

    /**
     * Handles one FragmentManager level: removes qualifying DialogFragments in a single
     * transaction, then repeats for each non-dialog fragment's child manager. The child managers
     * of DialogFragments are not visited.
     */
    public static void dismissAll(FragmentManager fragmentManager, boolean force) {
        Stream<Fragment> fragmentStream = Stream.of(fragmentManager.getFragments());
        // 把所有fragment分为 DialogFragment 和 非DialogFragment 两组
        Map<Boolean, List<Fragment>> groupedFragments = (Map<Boolean, List<Fragment>>)
                fragmentStream.collect(Collectors.partitioningBy(new InstanceOfPredicate(DialogFragment.class)));

        // 移除满足关闭条件的 DialogFragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Stream.of(groupedFragments.get(Boolean.TRUE))
                .select(DialogFragment.class)
                .filterNot(new KeepDialogFilter(force))
                .forEach(new DialogRemover(transaction));
        // commitNow applies the removals synchronously before recursing; an empty transaction is
        // not committed.
        if(!transaction.isEmpty()) {
            transaction.commitNowAllowingStateLoss();
        }

        // 遍历 非DialogFragment，递归取消子 DialogFragment
        Stream.of(groupedFragments.get(Boolean.FALSE))
                .map(ChildFragmentManagerMapper.INSTANCE)
                .forEach(new ChildFragmentDismisser(force));
    }

    /**
     * Example: force false with an auto-show BaseDialogFragment gives true, so filterNot keeps it
     * open; force true always gives false, so every DialogFragment is removed.
     */
    static boolean shouldDismiss(boolean force, DialogFragment dialogFragment) {
        return !force &&
                dialogFragment instanceof BaseDialogFragment &&
                ((BaseDialogFragment) dialogFragment).isAutoShow();
    }

    /**
     * Only queues the removal: the keyboard is hidden first from the fragment's view and the
     * dialog's decor view, and a BaseDialogFragment's dismiss listener is notified before the
     * transaction commits.
     */
    static void removeFragment(FragmentTransaction transaction, DialogFragment dialogFragment) {
        hideKeyboard(dialogFragment.getView());
        Dialog dialog = dialogFragment.getDialog();
        if (dialog != null && dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
            hideKeyboard(dialog.getWindow().getDecorView());
        }
        if (dialogFragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) dialogFragment).notifyDismissListener();
        }
        transaction.remove(dialogFragment);
    }

    /**
     * Argument-order bridge so ChildFragmentDismisser can recurse into dismissAll.
     */
    static void dismissFragments(boolean force, FragmentManager fragmentManager) {
        dismissAll(fragmentManager, force);
    }

    /**
     * A null manager, an empty tag, or a fragment that is not a DialogFragment makes this a no-op.
     */
    public static void dismissByTag(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null || StringUtils.isEmpty(tag)) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * Needs both the top activity, for InputMethodManager, and a focused view inside contentView;
     * otherwise it returns without doing anything.
     */
    public static void hideKeyboard(View contentView) {
        Activity activity = ActivityUtils.getTopActivity();
        if (contentView == null || activity == null) {
            return;
        }
        // findFocus searches contentView and its descendants for the focused view.
        View inputView = contentView.findFocus();
        if (inputView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(  activity.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }
}
