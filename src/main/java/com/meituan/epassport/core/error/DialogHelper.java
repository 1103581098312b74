package com.meituan.epassport.core.error;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.core.basis.SimpleDialogFragment;

/**
 * Shows one of the login flow's dialogs by class, replacing any instance already shown under the
 * class's simple name.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** False when the manager is destroyed or showing fails; an EpassportException when the dialog cannot be made. */
    public static <T> boolean showDialog(FragmentManager fragmentManager, Class<? extends SimpleDialogFragment> dialogClass,
            SimpleDialogFragment.OnChangedListener<T> listener, Bundle arguments) throws EpassportException {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return false;
        }
        String tag = dialogClass.getSimpleName();
        SimpleDialogFragment fragment;
        try {
            fragmentManager.executePendingTransactions();
            SimpleDialogFragment existing = (SimpleDialogFragment) fragmentManager.findFragmentByTag(tag);
            if (existing != null) {
                fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss();
            }
            fragment = dialogClass.newInstance();
        } catch (Throwable e) {
            throw new EpassportException("cannot show " + tag);
        }
        fragment.setArguments(arguments);
        fragment.setOnChangedListener(listener);
        try {
            fragment.show(fragmentManager, tag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Dismisses the dialog of that class shown through showDialog, if it is still there. */
    public static void dismissDialog(FragmentManager fragmentManager, Class<? extends SimpleDialogFragment> dialogClass) {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(dialogClass.getSimpleName());
        if (fragment instanceof SimpleDialogFragment) {
            ((SimpleDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
