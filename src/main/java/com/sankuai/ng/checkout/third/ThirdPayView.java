/*
 * Message-capable view receiving third-party pay outcomes; every result and failure carries an
 * elapsed time in milliseconds.
 */
package com.sankuai.ng.checkout.third;

import com.sankuai.ng.checkout.Interactor.MessageCallback;
import com.sankuai.ng.common.network.exception.ApiException;

public interface ThirdPayView extends MessageCallback {

    void onPayResult(boolean success, long timeCost);

    void onPayFailed(long timeCost, ApiException e);

    void onRefundFailed(long timeCost, ApiException e);

    void showMessage(String message);

}
