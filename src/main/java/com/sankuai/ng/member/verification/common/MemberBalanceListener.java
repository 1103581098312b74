/*
 * Declares no methods; implementers get only MemberChangeListener's order-version change callback.
 */
package com.sankuai.ng.member.verification.common;

public interface MemberBalanceListener extends MemberChangeListener{
}
