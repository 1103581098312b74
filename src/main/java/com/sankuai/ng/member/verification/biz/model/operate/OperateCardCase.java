/*
 * Defines the member login, logout and silent-login exit operations, each emitting the Integer
 * data unwrapped from the server response.
 */
package com.sankuai.ng.member.verification.biz.model.operate;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import io.reactivex.Observable;

@Keep
public interface OperateCardCase {
    /**
     * 登录会员
     */
    Observable<Integer> loginMember(VipLoginReq memberLoginReq);

    /**
     * 退出会员
     */
    Observable<Integer> logoutMember(String orderId, int orderVersion);
    
    /**
     * 独立退出会员
     */
    Observable<Integer> exitSilentLoginMember(OrderTO orderTO);
}
