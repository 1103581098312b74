/*
 * Generic callback that receives one value of type T through onValue.
 */
package com.sankuai.ng.member.verification.common;

public interface ValueCallback2<T> {
    void onValue(T value);
}
