package com.sankuai.saaspay.paycenter.client.domain.payext;

import com.sankuai.saaspay.paycenter.client.thrift.model.channel.ThirdCrmOrderPay;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * CRM支付扩展信息
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ThirdCrmPayExt extends PayExt {

    /**
     * 会员编码
     */
    private String memberId;
    /**
     * 会员卡ID
     */
    private String cardId;
    /**
     * 会员卡号
     */
    private String cardNo;
    /**
     * 会员等级ID
     */
    private String levelId;
    /**
     * 支付方式类型id
     */
    private Integer payType;
    /**
     * 业务id
     */
    private String bizId;
    /**
     * 原业务单号
     */
    private String originalBizId;
    /**
     * 预期使用卡券的数量
     */
    private Long expectedUseCount;
    /**
     * 预期使用卡券的金额
     */
    private Long expectedUseAmount;
    /**
     * 支付列表
     */
    private List<ThirdCrmOrderPay> pays;
    /**
     * 请求扣除的储值金额
     */
    private Long depositMoney;
    /**
     * 请求扣除的赠送金额
     */
    private Long giftMoney;
    /**
     * 请求扣除的积分数目
     */
    private Long pointNum;
}
