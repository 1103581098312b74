/*
 * Paged request bean; the constructor takes the offset and page size together.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class TaglibReq extends BaseReq {

    public int offset;

    public int size;

    public TaglibReq(int offset,int size){
        this.offset = offset;
        this.size = size;
    }
}
