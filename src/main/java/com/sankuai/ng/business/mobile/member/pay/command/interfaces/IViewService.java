package com.sankuai.ng.business.mobile.member.pay.command.interfaces;

import com.sankuai.ng.business.mobile.member.base.ResultHolder;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;

import io.reactivex.z;

public interface IViewService {
    z<ResultHolder> fetchMemberInfo();

    z<ResultHolder> loginVip(VipLoginResp vipLoginResp);

    z<ResultHolder> fetchMemberCard(String memberCardNo);

    z<ResultHolder> verifyMember(String memberLoginNo, String password);

    z<ResultHolder> fetchCardBalance(String cardNo);
}
