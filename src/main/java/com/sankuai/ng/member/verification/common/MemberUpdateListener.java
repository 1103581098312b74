/*
 * Declares no methods; only the inherited order-version change callback applies.
 */
package com.sankuai.ng.member.verification.common;

public interface MemberUpdateListener extends MemberChangeListener {
}
