package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员卡基本信息 as the member service sends it (public fields, read directly by callers).
 */
@Keep
public class CardInfoTO implements Serializable {
    /**
     * 会员卡id
     */
    public long id;
    /**
     * 会员名
     */
    public String memberName;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 卡号
     */
    public String cardNo;
    /**
     * 卡种名称
     */
    public String cardTypeName;
    /**
     * 等级id
     */
    public long gradeId;
    /**
     * 等级名称
     */
    public String gradeName;
    /**
     * 卡状态
     */
    public byte status;
}
