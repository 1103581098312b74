/*
 * Request body for the pre-charge call. createTO fills it from a RechargeVO and the chosen payment
 * configuration.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

@Keep
public class PreChargeReq extends BaseReq {
    /**
     * These are the wire values for isFirstCharge. That field is a boxed Integer, and createTO
     * always sets it to one of these two values.
     */
    public final static int IS_FIRST_CHARGE = 1;

    public final static int IS_NOT_FIRST_CHARGE = 0;

    public final static int TYPE_RECHARGE = 1;

    public final static int TYPE_OPENCARD = 2;

    public final static int TYPE_REPLACECARD = 3;


    // 充值金额
    public long rechargeMoney;

    // 充值支付方式
    public int payType;

    // 充值支付方式名称
    public String payTypeName;

    // 充值类型：1. 普通充值，2. 开卡，3. 换卡
    public int type;

    // 会员卡id
    public long cardId;

    // 是否使用线上支付方式
    public boolean onlinePay;

    // 是否首充
    public Integer isFirstCharge;

    /**
     * Type is always TYPE_RECHARGE here. The payment config number supplies payType and, through
     * PayHelper, the online flag; the boolean first-charge flag becomes 1 or 0.
     */
    public static PreChargeReq createTO(RechargeVO rechargeVO, PayConfig payConfig) {
        PreChargeReq preChargeTO = new PreChargeReq();
        preChargeTO.cardId = rechargeVO.cardId;
        preChargeTO.payType = payConfig.getNo();
        preChargeTO.payTypeName = PayHelper.getShowName(payConfig);
        preChargeTO.rechargeMoney = rechargeVO.asset;
        preChargeTO.type = TYPE_RECHARGE;
        preChargeTO.onlinePay = PayHelper.isNonCashPayType(payConfig.getNo());
        preChargeTO.isFirstCharge = rechargeVO.isFirstCharge ? IS_FIRST_CHARGE : IS_NOT_FIRST_CHARGE;
        return preChargeTO;
    }
}
