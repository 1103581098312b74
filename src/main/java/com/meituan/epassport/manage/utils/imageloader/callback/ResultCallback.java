/*
 * Receives the outcome of a load along with the model that was requested.
 */
package com.meituan.epassport.manage.utils.imageloader.callback;

public interface ResultCallback {

    void onSuccess(final Object model, final Object target);

    void onError(final Object model, final Exception error);

}
