/*
 * Answers POST requests by reading the body as a VipPayBackReq, passing it to payCancel on
 * OrderVipController, and writing the result back. The response format comes from the
 * Expect-Content-Type request header, falling back to JSON in UTF-8 when that header is blank. The
 * controller is reached through a lazy field that the members injector fills after construction.
 * Every failure leaves doPost as an LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersVipPayCancelServlet extends BaseServlet {

    @Inject
    ApiV1OrdersVipPayCancelServlet() {
    }

    /**
     * Filled after construction by the members injector. The controller itself is only created at
     * the first get() inside doPost, and is then reused by later requests.
     */
    @Inject
    protected Lazy<OrderVipController> orderVipController;

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // A caller can choose the format. For example, sending application/x-thrift in this
            // header makes that string both the response Content-Type and the format passed to
            // ResponseHelper.
            String contentType = req.getHeader("Expect-Content-Type");
            // Covers both a missing header and a whitespace-only one, so the JSON default applies
            // to each.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            // The content type is set before any body parsing or controller work, ahead of
            // anything being written.
            resp.setContentType(contentType);
            // Decodes the request body into a VipPayBackReq; if decoding fails, control goes
            // straight to the catch.
            VipPayBackReq request = RequestHelper.getRequestBody(req, VipPayBackReq.class);
            // The same contentType string sets the response header and is passed to sendResponse
            // with the controller result.
            ResponseHelper.sendResponse(contentType, resp, orderVipController.get().payCancel(request));
        } catch (Exception e) {
            // Parsing errors, controller errors and write errors are all wrapped in this single
            // exception type.
            throw new LSHttpException(e);
        }
    }

}
