package com.sankuai.ng.deal.common.sdk.member;

import android.support.annotation.NonNull;

import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;

import io.reactivex.Observable;

/**
 * @Description: 会员权益服务接口
 */
public interface MemberDiscountService {
    
    /**
     * 查询会员权益限用信息
     *
     * @param memberContext 会员上下文
     * @return 权益限用信息响应
     */
    Observable<DiscountUsedLimitQueryResp> queryUsedLimit(@NonNull MemberContext memberContext);
}
