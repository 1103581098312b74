/*
 * Single-method callback that receives a map of header names to values.
 */
package com.sankuai.titans.protocol.adaptor;

import java.util.Map;

public interface HeadersCallback {

    void onHeaders(Map<String, String> headers);

}
