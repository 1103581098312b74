/*
 * Contract for a single-message dialog whose Single emits a Boolean answer.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader;

import io.reactivex.Single;

public interface SingleMessageLoader extends Loader2 {
    Single<Boolean> showMessageDialog(String msg);
}
