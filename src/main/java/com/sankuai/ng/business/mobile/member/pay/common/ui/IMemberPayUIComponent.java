/*
 * Factory contract that builds a MemberLoginView for a Context and MemberSceneEnum, either blank
 * or already bound to member and card data.
 */
package com.sankuai.ng.business.mobile.member.pay.common.ui;

import android.content.Context;

import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;

public interface IMemberPayUIComponent {
    MemberLoginView createLoginView(Context context, MemberSceneEnum memberSceneEnum);
    MemberLoginView createLoginViewWithCard(Context context, MemberInfoAndCardInfoDTO memberInfoAndCardInfoDto, MemberSceneEnum memberSceneEnum);
}
