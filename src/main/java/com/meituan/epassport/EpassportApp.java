package com.meituan.epassport;

import android.content.Context;

/**
 * The application context the account screens use; EPassportSDK.install sets appContext and
 * calls init().
 */
public class EpassportApp {
    public static Context appContext;
    public static Context context;

    private static final EpassportApp INSTANCE = new EpassportApp();

    public static EpassportApp getInstance() {
        return INSTANCE;
    }

    public void init() {
        context = appContext;
    }
}
