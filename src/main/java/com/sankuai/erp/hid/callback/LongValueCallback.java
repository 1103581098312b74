package com.sankuai.erp.hid.callback;

/**
 * 异步返回长整数，参看具体函数，带正负
 *
 */
public interface LongValueCallback {
    /**取到的值，具体表示，参考对应的函数*/
    void onValue(long value);
}
