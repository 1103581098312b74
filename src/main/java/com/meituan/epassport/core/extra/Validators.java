package com.meituan.epassport.core.extra;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.epassport.core.basis.BizCallback;

/**
 * Checks the login presenters run before sending a form, and whether a screen can still take a
 * result.
 */
public class Validators {
    private static int firstEmptyIndex = -1;

    /** Starts a new check: forgets the result of the previous one. */
    public static void prepare() {
        firstEmptyIndex = -1;
    }

    /** True when any field is null or empty; the first such field is kept (getFirstEmptyIndex). */
    public static boolean hasEmpty(String... fields) {
        if (fields == null) {
            return false;
        }
        for (int i = 0; i < fields.length; i++) {
            if (TextUtils.isEmpty(fields[i])) {
                firstEmptyIndex = i;
                return true;
            }
        }
        return false;
    }

    public static int getFirstEmptyIndex() {
        return firstEmptyIndex;
    }

    /** A result can be delivered while the owner exists and its activity is not finishing. */
    public static boolean isAlive(BizCallback<?> owner) {
        if (owner == null) {
            return false;
        }
        FragmentActivity activity = owner.getActivity();
        return activity != null && !activity.isFinishing();
    }
}
