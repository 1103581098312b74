/*
 * Holds an InitUnions and the application; run calls a method on that InitUnions with the
 * application, and the private constructor leaves create as the only way to build one.
 */
package com.meituan.android.aurora;

import android.app.Application;

final class InitRunnable implements Runnable {
    private final InitUnions unions;
    private final Application application;

    private InitRunnable(InitUnions unions, Application application) {
        this.unions = unions;
        this.application = application;
    }

    public static Runnable create(InitUnions unions, Application application) {
        return new InitRunnable(unions, application);
    }

    @Override
    public void run() {
        unions._lambda$doInit$0(application);
    }
}
