package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员审核实体: the card to check.
 */
@Keep
public class MemberCheckTO implements Serializable {
    /**
     * 会员卡id
     */
    public long cardId;
    /**
     * 手机号
     */
    public String mobile;
}
