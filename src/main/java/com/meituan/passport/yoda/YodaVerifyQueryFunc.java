/*
 * Func2 that produces the verify request. Given a request code and token, it calls
 * PageDataProvider.verify with the handler's bizType and the params map captured at creation,
 * which carries the voicecode or smscode value.
 */
package com.meituan.passport.yoda;

import java.util.Map;

import com.meituan.passport.utils.PageDataProvider;
import com.meituan.passport.yoda.YodaRequestHandler.YodaSmsVerifyHandler;

import rx.functions.Func2;

final class YodaVerifyQueryFunc implements Func2 {

    private final YodaSmsVerifyHandler handler;
    private final Map params;

    private YodaVerifyQueryFunc(YodaSmsVerifyHandler handler, Map params) {
        this.handler = handler;
        this.params = params;
    }

    public static Func2 create(YodaSmsVerifyHandler handler, Map params) {
        return new YodaVerifyQueryFunc(handler, params);
    }

    @Override
    public Object call(Object requestCode, Object token) {
        // bizType is read from the handler's request when call runs, not at creation. Both
        // arguments are cast to String.
        return PageDataProvider.getInstance()
                .verify(handler.request.getBizType(), params, (String) requestCode, (String) token);
    }
}
