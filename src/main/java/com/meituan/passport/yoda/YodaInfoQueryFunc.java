/*
 * Func2 that produces the info request. Given a request code and token, it asks
 * PageDataProvider.info using the handler's bizType and the params map captured at creation.
 */
package com.meituan.passport.yoda;

import java.util.Map;

import com.meituan.passport.utils.PageDataProvider;
import com.meituan.passport.yoda.YodaRequestHandler.YodaInfoHandler;

import rx.functions.Func2;

final class YodaInfoQueryFunc implements Func2 {

    private final YodaInfoHandler handler;
    private final Map params;

    private YodaInfoQueryFunc(YodaInfoHandler handler, Map params) {
        this.handler = handler;
        // Only the reference is stored, so any later change to that same map object is seen when
        // call runs.
        this.params = params;
    }

    public static Func2 create(YodaInfoHandler handler, Map params) {
        return new YodaInfoQueryFunc(handler, params);
    }

    @Override
    public Object call(Object requestCode, Object token) {
        // Both arguments are cast to String, so passing non-String values throws
        // ClassCastException.
        return PageDataProvider.getInstance()
                .info(handler.request.getBizType(), params, (String) requestCode, (String) token);
    }
}
