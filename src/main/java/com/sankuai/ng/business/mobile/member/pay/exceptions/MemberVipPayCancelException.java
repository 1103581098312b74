/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.sankuai.ng.business.mobile.member.pay.exceptions;

public class MemberVipPayCancelException extends RuntimeException {
    public MemberVipPayCancelException(String message){
        super(message);
    }
}
