/*
 * Holds the data of one member card operation inside a cloud response, covering the card, member,
 * store, order, money, points, balance and operator fields, with no logic of its own.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; each field is
 * a boxed type, so an unset value reads as null, not zero.
 */
@Data
public class CardOperationVO {

    private Long  id;
    // 操作类型
    private Byte operateType;
    private String operateName;
    private Long poiId;
    private String poiName;
    // 发卡门店ID
    private Long issuePoiId;
    // 发卡门店名称
    private String issuePoiName;
    private Long memberId;
    private String memberName;
    private String mobile;
    private Long cardId;
    private String cardNo;
    // 会员卡种类code
    private Byte kindCode;
    // 会员卡当前状态
    private Byte cardStatus;
    private Long gradeId;
    private String gradeName;
    private Long cardTypeId;
    private String cardTypeName;
    // 支付方式
    private String payTypeName;
    private String orderId;
    private String orderNo;
    // 操作时间
    private Long ctime;
    // 订单金额
    private Long orderMoney;
    // 实收
    private Long receiveMoney;
    // 本次操作金额
    private Long operateMoney;
    // 赠送积分
    private Long giftPointsNum;
    // 使用积分
    private Long usePointsNum;
    private Long pointsNum;
    // 积分抵现金额
    private Long pointsActMoney;
    // 主余额操作金额
    private Long mainOperateMoney;
    // 赠送余额操作金额
    private Long giftOperateMoney;
    // 主余额
    private Long mainBalance;
    // 赠送余额
    private Long giftBalance;
    // 押金
    private Long deposit;
    private String operatorName;
    private Long operatorId;
    private String remark;
    // 操作来源
    private Byte opSource;
    /**
     * This numeric pay code sits beside the two pay name strings, and nothing here keeps them
     * consistent.
     */
    private Integer payType;
    // 支付方式名称
    private String payMethodName;
    /**
     * Like payType, payStatus is a raw code whose values are not defined in this class.
     */
    private Integer payStatus;
    // 卡状态
    private Byte cardState;

}
