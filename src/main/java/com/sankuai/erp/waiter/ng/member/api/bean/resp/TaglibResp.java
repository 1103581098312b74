/*
 * Tag library response: one batch of labels plus the overall label count.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.to.LabelDTO;

import java.util.List;

public class TaglibResp {
    /**
     * 总数
     */
    public int total;

    /**
     * 标签
     */
    //[N]
    public List<LabelDTO> labels;
}
