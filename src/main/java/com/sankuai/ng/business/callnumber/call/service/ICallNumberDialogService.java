/*
 * Service contract for showing the call-number dialog from a context, kept by @Keep through code
 * shrinking.
 */
package com.sankuai.ng.business.callnumber.call.service;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public interface ICallNumberDialogService {

    void showCallNumberDialog(Context activity) ;
}
