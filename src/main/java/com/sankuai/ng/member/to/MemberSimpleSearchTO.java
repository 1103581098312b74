package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员搜索条件: the text typed (mobile or card number).
 */
@Keep
public class MemberSimpleSearchTO implements Serializable {
    /**
     * 会员查询内容
     */
    public String searchKey;
}
