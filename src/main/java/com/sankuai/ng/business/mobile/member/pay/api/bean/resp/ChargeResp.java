/*
 * Response of the charge and card-asset calls. It holds the card's balances and points, the gift
 * actually granted, payment status and method, follow-up guides, cancel details and a result
 * status.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ChargeResp implements Serializable {

    // 会员卡id
    public long cardId;
    // 支付流水单号
    public String orderNo;
    // 会员交易流水号
    public String billId;
    // 交易流水号
    public String tradeNo;
    // 交易时间戳
    public long billTime;
    // 主余额
    public long mainBalance;
    // 赠送余额
    public long giftBalance;
    // 积分
    public long pointsNum;
    // 赠送余额CRM为准
    public long giftMoney;
    // 赠送积分以CRM为准
    public long giftPointsNum;
    // 充值总金额
    public long rechargeMoney;
    // 充值支付方式
    public byte payType;
    // 充值支付方式名称
    public String payTypeName;
    // 充值的支付状态
    public int payStatus;
    // 充值的支付状态message
    public String payStateMsg;
    // 后续操作引导
    public List<OperationGuide> operationGuides;
    // 充值撤销信息TO
    public ChargeCancelInfoTO chargeCancelInfo;
    // 返回结果状态通用结构
    public com.sankuai.ng.member.bean.result.Status status;

    /**
     * This is a non-static inner class, so each guide instance is tied to an enclosing ChargeResp
     * instance. It holds a type code, a description and a URL.
     */
    @Keep
    public class OperationGuide implements Serializable {
        public int type;
        public String desc;
        public String url;
    }

}
