/*
 * Unchecked exception carrying only a message, so callers need no throws clause to raise it.
 */
package com.sankuai.erp.waiter.ng.member.api.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class MemberLogoutException extends RuntimeException {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MemberLogoutException(String str) {
        super(str);
    }
}
