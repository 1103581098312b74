/*
 * Generic callback receiving either a result or an error, both typed T.
 */
package com.meituan.msi.api;

public interface ApiCallback<T> {
    void onResult(T result);

    void onError(T error);
}
