/*
 * Bundles a handover context and a book detail request for a cloud call with a recorded request
 * amount. It also keeps a fail count that starts at zero, next to a MAX_FAIL_COUNT of two.
 */
package com.sankuai.sjst.rms.ls.book.pojo;

import com.sankuai.sjst.rms.ls.common.cloud.request.BookDetailReq;
import com.sankuai.sjst.rms.ls.common.context.HandOverContext;

import lombok.Data;

/**
 * 云端请求上下文
 **/
@Data
public class RemoteReqContext {
    private HandOverContext context;
    private BookDetailReq req;
    private Integer reqAmountRecord;
    private Integer failCount;

    public static final int MAX_FAIL_COUNT = 2;

    public RemoteReqContext(HandOverContext context,BookDetailReq req,Integer reqAmountRecord){
        this.context = context;
        this.req = req;
        this.reqAmountRecord =reqAmountRecord;
        failCount = 0;
    }
}
