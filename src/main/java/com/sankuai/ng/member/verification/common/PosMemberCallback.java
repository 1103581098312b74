/*
 * Delivers either a loaded PosMemberVO or an int error code with a message.
 */
package com.sankuai.ng.member.verification.common;

import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;

public interface PosMemberCallback {
    void onMemberLoaded(PosMemberVO posMember);
    void onError(int code, String message);
}
