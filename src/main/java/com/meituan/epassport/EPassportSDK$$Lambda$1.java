/*
 * Wraps one EPassportSDK instance as a Runnable whose run calls that instance's
 * _lambda$loginInterval$161 method; lambdaFactory$ and get$Lambda each build a new wrapper on
 * every call.
 */
package com.meituan.epassport;

public final class EPassportSDK$$Lambda$1 implements Runnable {
    private final EPassportSDK arg$1;

    private EPassportSDK$$Lambda$1(EPassportSDK ePassportSDK) {
        this.arg$1 = ePassportSDK;
    }

    private static Runnable get$Lambda(EPassportSDK ePassportSDK) {
        return new EPassportSDK$$Lambda$1(ePassportSDK);
    }

    public static Runnable lambdaFactory$(EPassportSDK ePassportSDK) {
        return new EPassportSDK$$Lambda$1(ePassportSDK);
    }

    @Override
    public void run() {
        this.arg$1._lambda$loginInterval$161();
    }
}
