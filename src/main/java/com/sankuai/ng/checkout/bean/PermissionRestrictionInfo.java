/*
 * Wraps a list of restriction messages, and @Keep marks it to be kept. The constructor stores the
 * given list reference, and getMsg returns that same reference.
 */
package com.sankuai.ng.checkout.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class PermissionRestrictionInfo {
    private List<String> msg;

    public PermissionRestrictionInfo(List<String> msg) {
        this.msg = msg;
    }

    public List<String> getMsg() {
        return msg;
    }
}
