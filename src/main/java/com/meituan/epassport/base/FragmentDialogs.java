/*
 * Shows a SimpleDialogFragment subclass under its simple class name as tag, removing any dialog
 * already under that tag. It returns false when the manager is destroyed or show fails. Any other
 * failure, such as the class lacking a public no-arg constructor, is rethrown as
 * EpassportException.
 */
package com.meituan.epassport.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.error.EpassportException;

public class FragmentDialogs {

    public static  <U> boolean showDialogSafely(
            FragmentManager fragmentManager,
            Class<? extends SimpleDialogFragment> dialogClass, @NonNull SimpleDialogFragment.ResultListener<U> options, Bundle arguments)
            throws EpassportException {

        // A destroyed manager cannot take transactions, so it reports failure without throwing.
        if (fragmentManager.isDestroyed()) return false;
        try {
            // execute pending transactions
            fragmentManager.executePendingTransactions();

            // remove existing dialog fragment with the same tag
            final SimpleDialogFragment existing = (SimpleDialogFragment) fragmentManager
                    .findFragmentByTag(dialogClass.getSimpleName());
            if (existing != null) {
                // State loss is allowed, so the removal still goes through after the host has
                // saved its state.
                fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss();
            }

            // create dialog fragment dynamically
            final SimpleDialogFragment fragment = dialogClass.newInstance();
            fragment.setArguments(arguments);
            fragment.setOptions(options);

            boolean result = true;
            try {
                // A failure here returns false instead of throwing.
                fragment.show(fragmentManager, dialogClass.getSimpleName());
            } catch (Exception e) {
                result = false;
            }
            return result;
        } catch (Throwable e) {
            // The thrown message is fixed and the cause is not attached.
            throw new EpassportException("cannot show SMS verification fragment");
        }
    }
}
