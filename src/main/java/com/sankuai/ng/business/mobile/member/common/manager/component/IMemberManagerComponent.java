/*
 * Declares member lookups and card checks that each return an RxJava Observable. They cover member
 * info, coupons for an order, card verification with a password, card search, full card details by
 * member ID, and the available-coupon summary for an order and shop.
 */
package com.sankuai.ng.business.mobile.member.common.manager.component;

import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.bean.result.QueryUserCouponResp;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public interface IMemberManagerComponent{

    /**
     * 刷新会员信息
     */
    Observable<CompleteMemberInfoResp> queryMemberInfo(long memberId);

    Observable<QueryUserCouponResp> queryCoupons(long memberId, long orderId);

    Observable<Boolean> checkCard(CardInfoDTO cardInfo, String password, boolean isLoginSetting,
            boolean isEntranceScanCode );

    /**
     * Same inputs as checkCard plus a caller-supplied PublishSubject<Boolean>; what is emitted on
     * it is left to the implementation.
     */
    Observable<Boolean> checkCardWithSubject(CardInfoDTO cardInfo, String password, boolean isLoginSetting,
                                    boolean isEntranceScanCode, PublishSubject<Boolean> ps);

    /**
     * All six search options are plain ints passed through as given; the interface defines no
     * ranges for them.
     */
    Observable<SimpleSearchCardResp> searchCard(String code, int kindCode, int verificationMode,
                                       int sensitivePassword, int sensitiveExecution, int count);

    /**
     * 根据memberId查询会员信息
     */
    Observable<CompleteCardInfoDTO> queryCompleteCard(long memberId);

    /**
     * 查询会员资产
     * @param orderId 订单id
     * @param shopId 门店id
     * @return 用户可用优惠券总额
     */
    Observable<QueryUserAvailableCouponSummaryResp> queryAvailableCouponSummary(long orderId, long shopId);
}
