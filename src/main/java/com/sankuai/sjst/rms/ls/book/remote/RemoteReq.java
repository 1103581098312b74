/*
 * Synchronous gateway to CloudApi for book data: each method forwards its request to the matching
 * CloudApi call and returns what get() yields on the result. handleRemote wraps the handover
 * context and the detail request into one BookRemoteReq, and it is the call BookDataRemote pages
 * through. Timeouts and cloud business errors pass up unchanged as CloudTimeoutException and
 * CloudBusinessException, so retry and paging decisions stay with the callers.
 */
package com.sankuai.sjst.rms.ls.book.remote;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookDetailReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderDownloadReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderUploadReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookRemoteReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookOrderDownloadResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookOrderUploadResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookReturnResp;
import com.sankuai.sjst.rms.ls.common.context.HandOverContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteReq {

    @Inject
    CloudApi cloudApi;

    @Inject
    public RemoteReq() {
    }

    public BookReturnResp handleRemote(HandOverContext context, BookDetailReq req) throws CloudTimeoutException, CloudBusinessException {
        // One call fetches one page, chosen by the page number and size held in req.
        return cloudApi.queryBookDetails(new BookRemoteReq(context, req)).get();
    }

    public BookOrderUploadResp uploadBookOrderData(BookOrderUploadReq bookOrderUploadReq) throws CloudTimeoutException, CloudBusinessException {
        return cloudApi.uploadBookOrderData(bookOrderUploadReq).get();
    }

    public BookOrderDownloadResp downloadBookOrderData(BookOrderDownloadReq checkBookData) throws CloudTimeoutException, CloudBusinessException {
        return cloudApi.downloadBookOrderData(checkBookData).get();
    }

}
