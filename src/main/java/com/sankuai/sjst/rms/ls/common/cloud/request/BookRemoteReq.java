/*
 * Bundles a hand-over context with a book detail request; the declared constructor stops @Data
 * generating a no-argument one.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.context.HandOverContext;

import lombok.Data;

@Data
public class BookRemoteReq {

    private HandOverContext context;

    private BookDetailReq req;

    public BookRemoteReq(HandOverContext context, BookDetailReq req) {
        this.context = context;
        this.req = req;
    }
}
