package com.meituan.epassport.manage.customer;

/**
 * Implemented by the activity hosting the customer verification steps: moves to the previous
 * step, to the named next step, or to the verification page for a server error.
 */
public interface CustomerFlowCallback {

    void onPrevious();

    void onNext(String stepTag);

    void verifyInformation(Throwable error);
}
