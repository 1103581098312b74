package com.meituan.epassport.core.extra;

import android.content.Context;

import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.utils.UserStore;

/**
 * A login that still has to fix the account (weak password, sensitive login/name/contact) is not
 * reported yet, but its session is stored first, so the fix-up dialogs' requests run as that
 * user.
 */
public final class SensitiveNotifier {

    private SensitiveNotifier() {
    }

    public static void handleUser(Context context, User user) {
        if (context != null && user != null) {
            UserStore.saveUser(context, user);
        }
    }
}
