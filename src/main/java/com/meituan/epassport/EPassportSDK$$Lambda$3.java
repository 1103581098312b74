/*
 * Holds a Context and, as an RxJava Action1, casts each received object to Throwable and hands it
 * with that Context to EPassportSDK._lambda$bindPhoneV2$163. Both factory methods return a new
 * instance each time.
 */
package com.meituan.epassport;

import android.content.Context;

import rx.functions.Action1;

public final class EPassportSDK$$Lambda$3 implements Action1 {
    private final Context arg$1;

    private EPassportSDK$$Lambda$3(Context context) {
        this.arg$1 = context;
    }

    private static Action1 get$Lambda(Context context) {
        return new EPassportSDK$$Lambda$3(context);
    }

    public static Action1 lambdaFactory$(Context context) {
        return new EPassportSDK$$Lambda$3(context);
    }

    @Override
    public void call(Object obj) {
        EPassportSDK._lambda$bindPhoneV2$163(this.arg$1, (Throwable) obj);
    }
}
