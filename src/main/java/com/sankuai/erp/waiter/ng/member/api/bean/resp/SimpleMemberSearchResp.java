/*
 * Response for a member search: the status, one page of matching members, and the total count for
 * the condition.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleMemberDTO;

import java.util.List;

public class SimpleMemberSearchResp {

    /**
     * 请求状态
     */
    //[N]
    public Status status;

    /**
     * 会员信息列表
     */
    //[N]
    public List<SimpleMemberDTO> list;

    /**
     * 查询条件下会员个数
     */
    public int total;
}
