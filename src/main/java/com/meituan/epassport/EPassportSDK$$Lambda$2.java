/*
 * Holds a Context and, as an RxJava Action1, casts each received object to BizInfoResult and
 * passes it with that Context to EPassportSDK._lambda$bindPhoneV2$162. The cast throws
 * ClassCastException if any other type arrives.
 */
package com.meituan.epassport;

import android.content.Context;

import com.meituan.epassport.modules.bindphone.model.BizInfoResult;

import rx.functions.Action1;

public final class EPassportSDK$$Lambda$2 implements Action1 {
    private final Context arg$1;

    private EPassportSDK$$Lambda$2(Context context) {
        this.arg$1 = context;
    }

    private static Action1 get$Lambda(Context context) {
        return new EPassportSDK$$Lambda$2(context);
    }

    public static Action1 lambdaFactory$(Context context) {
        return new EPassportSDK$$Lambda$2(context);
    }

    @Override
    public void call(Object obj) {
        EPassportSDK._lambda$bindPhoneV2$162(this.arg$1, (BizInfoResult) obj);
    }
}
