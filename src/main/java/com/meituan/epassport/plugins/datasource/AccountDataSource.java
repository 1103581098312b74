package com.meituan.epassport.plugins.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meituan.epassport.EpassportApp;
import com.meituan.epassport.modules.login.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The accounts added on this device (multi-account login), one JSON User per business account id,
 * in the app's shared preferences. Callers run it off the main thread.
 */
public class AccountDataSource {
    private static final String PREFS = "epassport_added_accounts";
    private static final AccountDataSource INSTANCE = new AccountDataSource();
    private static final Gson GSON = new Gson();

    public static AccountDataSource getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean clearAccounts(Context context) {
        Context ctx = context != null ? context : EpassportApp.appContext;
        return ctx != null && prefs(ctx).edit().clear().commit();
    }

    public List<User> getAllUsers() {
        List<User> users = new ArrayList<>();
        if (EpassportApp.appContext == null) {
            return users;
        }
        for (Map.Entry<String, ?> entry : prefs(EpassportApp.appContext).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                User user = GSON.fromJson((String) entry.getValue(), User.class);
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    /** Stores the user's new name over the saved account with the same business account id. */
    public boolean changeUserName(User user) {
        if (user == null || EpassportApp.appContext == null) {
            return false;
        }
        String key = String.valueOf(user.getBizAcctId());
        SharedPreferences prefs = prefs(EpassportApp.appContext);
        if (!prefs.contains(key)) {
            return false;
        }
        return prefs.edit().putString(key, GSON.toJson(user)).commit();
    }
}
