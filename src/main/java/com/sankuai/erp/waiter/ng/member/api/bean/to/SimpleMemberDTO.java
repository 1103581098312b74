package com.sankuai.erp.waiter.ng.member.api.bean.to;

import java.io.Serializable;
import java.util.List;

/**
 * 会员简要信息（会员搜索结果的一项）：会员本身和他名下的卡
 */
public class SimpleMemberDTO implements Serializable {

    /**
     * 会员ID
     */
    public long id;

    /**
     * 会员姓名
     */
    public String name;

    /**
     * 会员手机号
     */
    public String mobile;

    /**
     * 会员名下的卡
     */
    public List<SimpleCardDTO> cards;
}
