/*
 * Lombok-generated view of a verified member for the checkout screen: profile summary, equities,
 * coupons, points, balance, allowed operations and card identifiers. Besides the generated
 * accessors, it adds one derived read that picks the available equities out of equityList.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Keep
@Data
public class MemberVerifyVO {

    /**
     * 会员基本信息
     */
    private MemberBriefVO memberBriefVO;

    /**
     * 会员权益信息
     */
    private List<CalculateResultView> equityList;

    /**
     * 优惠券数量
     */
    private String couponCount;

    /**
     * 优惠券信息
     */
    private List<CouponVO> couponList;

    /**
     * 应收
     */
    private long needPay;

    /**
     * 积分信息
     */
    private PointVO pointVO;

    /**
     * 资产信息
     */
    private BalanceVO balanceVO;

    /**
     * 会员可操作信息
     */
    private OperationVO operationVO;


    /**
     * 会员ID
     */
    private long ngMemberId;

    /**
     * 卡ID
     */
    private long ngCardId;

    /**
     * 三方卡号
     */
    private String thirdId;

    /**
     * 是否是单品结账
     */
    private boolean isSplitGoods;

    /**
     * 是否无卡会员
     */
    private boolean isNoCardVip;

    /**
     * 是否已验证密码
     */
    private boolean verifiedPassword;

    /**
     * 是否展示明细
     */
    public boolean isShowDetailVisible;

    /**
     * 获取已使用的会员权益列表
     */
    @NonNull
    public List<CalculateResultView> getUsedEquityList() {
        // Builds a new list on each call, keeping the original order and including only equities
        // whose isAvailable is true; the result is empty, never null, when equityList is null or
        // empty. Example: equities X (available), Y (not available), Z (available) give [X, Z].
        List<CalculateResultView> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(equityList)) {
            return list;
        }
        for (CalculateResultView item : equityList) {
            if (item.isAvailable()) {
                list.add(item);
            }
        }
        return list;
    }
}
