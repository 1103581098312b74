/*
 * Asynchronous login calls that deliver their result or error to the caller's RxJava Observer
 * instead of returning it.
 */
package com.sankuai.ng.business.browser.sdk.service;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public interface LoginService2 {

    void requestLoginCode(@NonNull LoginCodeParam params, @NonNull Observer<LoginCodeTO> observer);

    void queryPhone(@NonNull AccountPhoneParam params, @NonNull Observer<SimplePhoneTO> observer);

}
