/*
 * Request for a slice of the tag library, given as an offset and a count.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

public class TaglibReq extends BaseReq {
    public int offset;
    public int size;

    public TaglibReq(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
