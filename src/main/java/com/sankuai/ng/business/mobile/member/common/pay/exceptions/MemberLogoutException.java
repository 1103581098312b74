/*
 * Unchecked exception whose message is the string given to its constructor.
 */
package com.sankuai.ng.business.mobile.member.common.pay.exceptions;

public class MemberLogoutException extends RuntimeException {

    public MemberLogoutException(String exceptionName) {
        super(exceptionName);
    }
}
