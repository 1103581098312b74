/*
 * Declares the asynchronous member operations a view can request: loading member info, logging in,
 * fetching a card, verifying credentials and reading a card balance, each emitting a ResultHolder.
 */
package com.sankuai.ng.business.mobile.member.pay.command.interfaces;

import com.sankuai.ng.business.mobile.member.base.ResultHolder;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;

import io.reactivex.Observable;

public interface IViewService {
    Observable<ResultHolder> fetchMemberInfo();

    Observable<ResultHolder> loginVip(VipLoginResp vipLoginResp);

    Observable<ResultHolder> fetchMemberCard(String memberCardNo);

    Observable<ResultHolder> verifyMember(String memberLoginNo, String password);

    Observable<ResultHolder> fetchCardBalance(String cardNo);
}
