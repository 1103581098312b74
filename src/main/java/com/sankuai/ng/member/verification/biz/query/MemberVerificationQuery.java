package com.sankuai.ng.member.verification.biz.query;

import com.sankuai.ng.deal.common.sdk.member.MemberContext;
import com.sankuai.ng.member.verification.common.to.CardAndCouponInfo;
import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

/**
 * @Description: 会员验证相关查询接口
 */
public interface MemberVerificationQuery {

    /**
     * 查询卡及券好信息
     *
     * @param memberId     会员id
     * @param memberCardId 会员卡id
     * @param scene        场景
     * @return 查询结果
     */
    Observable<CardAndCouponInfo> queryCardAndCouponInfo(long memberId, long memberCardId, int scene);

    /**
     * 查询会员完整信息
     *
     * @param memberId      会员id
     * @param memberCardId  会员卡id
     * @param scene         场景
     * @param orderVersion  订单信息版本
     * @return 查询结果
     */
    Observable<MemberAllInfo> queryMemberAllInfo(long memberId, long memberCardId, int scene, int orderVersion);

    /**
     * 查询会员卡信息（企业会员&rsp会员卡信息）
     *
     * @param memberId             会员id
     * @param isMemberCardEnable   是否储值功能
     * @param isDinner             是否堂食
     * @return 查询结果
     */
    Observable<CardMemberInfoTO> queryCardMemberInfo(long memberId, boolean isMemberCardEnable, boolean isDinner);

    /**
     * 查询券的使用限制
     *
     * @param memberContext 会员卡信息
     * @return 查询结果
     */
    Observable<DiscountUsedLimitQueryResp> queryDiscountUsedLimit(MemberContext memberContext);

    /**
     * 清除pending的网络请求
     */
    void clearPending();

    /**
     * 应用apply接口的结果转换器
     *
     * @param memberId        用户id
     * @param order           订单信息
     * @param realTimeOrder   POS最新版订单
     * @param memberCardInfo  会员卡信息
     */
    <T> ObservableTransformer<T, T> applyOrderTransformer(long memberId, Order order, com.sankuai.ng.deal.data.sdk.bean.order.Order realTimeOrder, CompleteCardInfoDTO memberCardInfo);
}
