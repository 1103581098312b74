/*
 * Single-method callback signalling that an operation is done.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

public interface DoneCallback {
    void onDone();
}
