/*
 * Plain data holder for one default member card, covering member and card identity, card type,
 * grade, two status integers and an availability time.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; boxed fields
 * such as cardId, status and state may be null.
 */
@Data
public class DefaultCardInfoResp {

    /**
     * 会员名称
     */
    private String memberName;

    /**
     * 会员卡ID
     */
    private Long cardId;

    /**
     * 会员卡号
     */
    private String cardNum;

    /**
     * 会员卡手机号
     */
    private String telPhone;

    /**
     * 会员卡类ID
     */
    private String cardTypeId;

    /**
     * 会员卡类名称
     */
    private String cardTypeName;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 会员卡状态
     */
    private Integer status;

    /**
     * 会员卡状态
     */
    private Integer state;

    /**
     * 会员等级id
     */
    private Long gradeId;

    /**
     * 会员等级名称
     */
    private String gradeName;

    /**
     * 会员卡可用时间
     */
    private Long availableTime;
}
