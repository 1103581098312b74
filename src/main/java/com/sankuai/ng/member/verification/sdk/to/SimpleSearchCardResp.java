package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 会员精简信息查询列表返回值
 */
@Keep
public class SimpleSearchCardResp {

    /**
     * 总数
     */
    public int total;

    /**
     * 会员卡列表
     */
    public List<SimpleCardDTO> list;
}
