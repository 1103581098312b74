/*
 * Generic holder pairing a string-keyed header map with a typed body.
 */
package com.sankuai.sjst.local.sever.http;

import java.util.Map;

public class HttpEntity<T> {
    private Map<String,String> headers;
    private T body;
}
