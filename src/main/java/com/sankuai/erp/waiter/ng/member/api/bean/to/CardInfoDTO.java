package com.sankuai.erp.waiter.ng.member.api.bean.to;

import java.io.Serializable;

/**
 * 会员卡信息
 */
public class CardInfoDTO implements Serializable {

    /**
     * id
     */
    //[N]
    public long id;

    /**
     * 会员名称
     */
    //[N]
    public String memberName;

    /**
     * 手机号
     */
    //[N]
    public String mobile;

    /**
     * 卡号
     */
    //[N]
    public String cardNo;

    /**
     * 会员卡类型ID
     */
    //[N]
    public long cardTypeId;

    /**
     * kindCode补充字段
     */
    //[N]
    public byte kindCode;

    /**
     * 会员卡类型名称
     */
    //[N]
    public String cardTypeName;

    /**
     * 储值金额，单位：分
     */
    public long deposit;

    /**
     * 卡等级id
     */
    public long gradeId;

    /**
     * 卡等级名称
     */
    //[N]
    public String gradeName;

    /**
     * poi名称
     */
    //[N]
    public String poiName;

    //[N]
    public String remark;

    //发卡日期
    public long startDate;

    //截止日期
    public long availableTime;

    /**
     * Plain long, so an unset value reads as 0, not null.
     */
    public long memberId;

    /**
     * status and state are separate byte fields, each defaulting to 0.
     */
    public byte status;

    public byte state;

    public boolean hasPassword;

    /**
     * Plain int, so an unset value reads as 0.
     */
    public int writeCardStatus;

    public boolean wechatCard;
}
