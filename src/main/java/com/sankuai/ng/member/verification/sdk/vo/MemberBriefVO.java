package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;
import lombok.ToString;

/**
 * 会员简要信息
 */
@Keep
@Data
@ToString
public class MemberBriefVO {

    /**
     * 头像
     */
    private String avatar;

    /**
     * 性别
     */
    private int sex;

    /**
     * 会员名称
     */
    private String memberName;

    /**
     * 卡类型名称
     */
    private String cardTypeName;

    /**
     * 会员卡卡级名称
     */
    private String cardLevelName;

    /**
     * 手机号简要描述
     */
    private String mobileDesc;

    /**
     * 会员卡号简要描述
     */
    private String cardNoDesc;

    /**
     * 是否是权益卡
     */
    private boolean isBenefitCard;
}
