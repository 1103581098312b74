/*
 * Handles POST requests that reject a refund or cancellation. The body is parsed into an
 * OrderByIdReq and passed to WmController.rejectRefundOrCancel. The result is written back in the
 * format the client names in the Expect-Content-Type header, with UTF-8 JSON as the fallback. The
 * controller is reached through a lazy handle that the members injector fills in.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV2WaimaiOrdersRefundRejectServlet extends BaseServlet {
    @Inject
    protected Lazy<WmController> wmController;

    /**
     * 不允许手动构造
     */
    @Inject
    ApiV2WaimaiOrdersRefundRejectServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expect = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expect)) {
                expect = "application/json;charset=utf-8";
            }
            // The content type is set before sendResponse writes the body, since it cannot take
            // effect once the response is committed.
            resp.setContentType(expect);
            OrderByIdReq param = RequestHelper.getRequestBody(req, OrderByIdReq.class);
            // The controller is resolved here, on the first request, not when the servlet is
            // built.
            ResponseHelper.sendResponse(expect, resp, wmController.get().rejectRefundOrCancel(param));
        } catch (Exception e) {
            // Any failure leaves as LSHttpException, including a body that fails to parse and an
            // error in the controller.
            throw new LSHttpException(e);
        }
    }
}
