/*
 * Two-argument function that casts its inputs to String code and message. It asks
 * PageDataProvider's API for page data under the fixed page key supplied through the of factory.
 */
package com.meituan.passport.handler.resume;

import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class YodaPageDataFunc implements Func2 {
    private final String pageKey;

    private YodaPageDataFunc(String pageKey) {
        this.pageKey = pageKey;
    }

    public static Func2 of(String pageKey) {
        return new YodaPageDataFunc(pageKey);
    }

    @Override
    public Object call(Object code, Object message) {
        return PageDataProvider.getApi().getPageData(pageKey, (String) code, (String) message);
    }
}
