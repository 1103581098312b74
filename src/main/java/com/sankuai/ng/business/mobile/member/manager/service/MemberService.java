package com.sankuai.ng.business.mobile.member.manager.service;

import com.sankuai.ng.business.mobile.member.manager.api.bean.req.ChangeMemberTagReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.CheckPasswordResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.RepResultBaseResp;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.bean.result.QueryUserCouponResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;
import com.sankuai.ng.member.verification.sdk.to.TaglibResp;

import io.reactivex.Observable;

/**
 * 会员验证相关接口
 */
public interface MemberService {

    /**
     * 搜索会员卡
     *
     * @param condition 搜索条件
     * @param page  页数
     * @param size 每页大小
     */
    Observable<SimpleSearchCardResp> searchCards(String condition, int page, int size, int searchScope, int searchType, int enterWayCode);

    /**
     * 根据卡号搜索
     *
     * @param cardNo 卡号
     * @param page  页数
     * @param size 每页大小
     */
    Observable<SimpleSearchCardResp> searchCards(long cardNo, int page, int size);

    /**
     * MemberServiceImpl sends userId and memberId together with a fixed third value of 1.
     */
    Observable<QueryUserCouponResp> queryUserCoupons(long userId, long memberId);

    /**
     * 查询可用优惠券汇总
     *
     * @param cardId    卡id
     * @param memberId  会员id
     * @param channelId 渠道id
     * @return 接口返回对象
     */
    Observable<QueryUserAvailableCouponSummaryResp> queryCouponSummary(long cardId, long memberId, int channelId);

    /**
     * Takes the password as entered. MemberServiceImpl encrypts it with PasswordUtil2 before it
     * goes into the request map.
     */
    Observable<CheckPasswordResp> checkPassword(long cardId, String password);

    /**
     * 修改会员标签
     *
     * @param changeMemberTagReq
     */
    Observable<ChangeMemberTagResp> changeMemberTag(ChangeMemberTagReq changeMemberTagReq);

    /**
     * 查询标签库
     */
    Observable<TaglibResp> queryTaglib();

    /**
     * 发送验证短信
     *
     * @param mobile 手机号码
     */
    Observable<RepResultBaseResp> sendVerificationCode(String mobile);

    /**
     * 校验验证短信
     *
     * @param mobile
     * @param code
     */
    Observable<RepResultBaseResp> checkVerificationCode(String mobile, String code);

    /**
     * 动态码校验
     *
     * @param cardId
     * @param dynamicCode
     */
    Observable<RepResultBaseResp> checkDynamicCode(long cardId, String dynamicCode);
}
