/*
 * Shared stateless filter predicate for the login stream; it delegates to saveToken, which stores
 * the response's token and lets every response through.
 */
package com.meituan.epassport.manage.addaccount;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

class SaveTokenFunction implements rx.functions.Func1 {
    public static final SaveTokenFunction INSTANCE = new SaveTokenFunction();

    public SaveTokenFunction() {
    }

    @Override
    public Object call(Object value) {
        return AddAccountPresenter.saveToken((EPassportApiResponse) value);
    }
}
