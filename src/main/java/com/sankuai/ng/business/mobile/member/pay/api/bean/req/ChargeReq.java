/*
 * Builds the body of the charge call from a RechargeVO, for either offline or online payment. Both
 * factories copy the card, order number, amount and default gifts. An edited gift then overrides
 * the gift money and points and records the change as a remark, and a staff member fills the
 * commission fields. The online factory also adds the auth code and the client IP.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.req;

import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

@Keep
public class ChargeReq extends BaseReq {
    public long cardId;
    public String authCode;
    public String clientIp;
    public long orderNo;
    public long rechargeMoney;
    public long giftMoney;
    public long giftPointsNum;
    public String remark;
    /**
     * These are boxed, so without a staff member they stay null and Gson leaves them out of the
     * body.
     */
    public Long commissionId;
    public String commissionName;

    public static final String STR_MONEY = "将赠送%s元修改为%s元";
    public static final String STR_POINT = "将赠送积分%d修改为%d";
    public static final String STR_DES = "修改理由：%s，修改内容：%s";

    /**
     * 创建线下充值
     */
    public static ChargeReq createOffLineChargeTO(long orderNo, RechargeVO rechargeVo, MemberChargeRuleVO.Gift gift, MemberStaffVO staff) {
        ChargeReq to = new ChargeReq();
        to.cardId = rechargeVo.cardId;
        to.orderNo = orderNo;
        to.rechargeMoney = rechargeVo.asset;
        //默认按卡的面值赠送
        to.giftMoney = rechargeVo.giftAsset;
        to.giftPointsNum = rechargeVo.giftPoint;
        // The gift replaces both money and points even if only one was edited; generateRemark then
        // mentions only the values that actually differ.
        if (gift != null) {
            to.giftMoney = gift.getAmount();
            to.giftPointsNum = gift.getPoints();
            to.remark = generateRemark(rechargeVo, gift);
        }
        if (staff != null) {
            to.commissionId = staff.getStaffId();
            to.commissionName = staff.getStaffName();
        }
        return to;
    }

    /**
     * 创建线上充值
     */
    public static ChargeReq createOnLineChargeTO(long orderNo, RechargeVO rechargeVo, String authCode, MemberChargeRuleVO.Gift gift, MemberStaffVO staff) {
        ChargeReq to = new ChargeReq();
        to.cardId = rechargeVo.cardId;
        to.orderNo = orderNo;
        // An empty or null auth code leaves the field null, so it is omitted rather than sent as
        // an empty string.
        if (!StringUtils.isEmpty(authCode)) {
            to.authCode = authCode;
        }
        // The IP is read from the shared AppInfo.ip value at the moment this factory runs.
        to.clientIp = AppInfo.ip;
        to.rechargeMoney = rechargeVo.asset;
        to.giftMoney = rechargeVo.giftAsset;
        to.giftPointsNum = rechargeVo.giftPoint;
        if (gift != null) {
            to.giftMoney = gift.getAmount();
            to.giftPointsNum = gift.getPoints();
            to.remark = generateRemark(rechargeVo, gift);
        }
        if (staff != null) {
            to.commissionId = staff.getStaffId();
            to.commissionName = staff.getStaffName();
        }
        return to;
    }

    /**
     * 修改理由：xxx，修改内容：将赠送50元修改为60元；将赠送积分100修改为200
     */
    private static String generateRemark(RechargeVO rechargeVo, MemberChargeRuleVO.Gift gift) {
        StringBuilder sb = new StringBuilder();
        if (gift != null) {
            if (rechargeVo.giftAsset != gift.getAmount()) {
                //将赠送50.00元修改为60.00元
                sb.append(String.format(STR_MONEY, MoneyUtils.formatYuan(rechargeVo.giftAsset), MoneyUtils.formatYuan(gift.getAmount())));
            }
            if (rechargeVo.giftPoint != gift.getPoints()) {
                //将赠送积分0修改为10000
                String pointStr = String.format(STR_POINT, rechargeVo.giftPoint, gift.getPoints());
                // The separator is added only when a money change has already been written.
                if (!StringUtils.isEmpty(sb.toString())) {
                    sb.append("；");
                }
                sb.append(pointStr);
            }
            String modifyStr = sb.toString();
            if (!StringUtils.isEmpty(modifyStr)) {
                modifyStr = String.format(STR_DES, gift.getReason(), modifyStr);
                return modifyStr;
            }
        }
        return sb.toString();
    }

}
