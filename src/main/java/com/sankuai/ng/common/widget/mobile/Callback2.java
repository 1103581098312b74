/*
 * Callback taking no arguments and returning nothing, invoked through call().
 */
package com.sankuai.ng.common.widget.mobile;

public interface Callback2 {
    void call();

}
