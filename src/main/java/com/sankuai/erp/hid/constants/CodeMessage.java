/*
 * Common contract that lets each error enum expose a numeric code and a message.
 */
package com.sankuai.erp.hid.constants;

public interface CodeMessage {
    int getCode();
    String getMessage();
}
