package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;

import java.util.List;

/**
 * 会员卡简单搜索响应
 */
public class SimpleSearchCardResp {


    /**
     * 请求状态
     */
    //[N]
    public Status status;

    /**
     * 会员卡信息列表
     */
    //[N]
    public List<SimpleCardDTO> list;

    /**
     * 查询条件下会员卡个数
     */
    public int total;
}
