/*
 * Holds a result code and data string that JsHostImpl exposes as JSON.
 */
package com.sankuai.titans.base;

class ActivityResult {
    int resultCode;
    String resultData;
}
