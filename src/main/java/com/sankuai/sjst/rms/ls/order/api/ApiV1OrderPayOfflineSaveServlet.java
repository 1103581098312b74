/*
 * Handles POST requests that record an offline payment. The body is decoded as an AccountingPayReq
 * and OrderPayController.offlinePay processes it. ResponseHelper then writes the result in the
 * content type chosen from Expect-Content-Type.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderPayOfflineSaveServlet extends BaseServlet {

    /**
     * Resolved lazily, so the controller is not obtained until the first request reaches this
     * singleton servlet.
     */
    @Inject
    protected Lazy<OrderPayController> orderPayController;

    @Inject
    ApiV1OrderPayOfflineSaveServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // Example: an absent or blank header gives "application/x-thrift", while a header of
            // "application/json" is kept as is.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            final AccountingPayReq payReq = RequestHelper.getRequestBody(request, AccountingPayReq.class);
            ResponseHelper
                    .sendResponse(contentType, response, orderPayController.get().offlinePay(payReq));
        } catch (Exception e) {
            // Any exception, including one from decoding, is rethrown wrapped in LSHttpException.
            throw new LSHttpException(e);
        }

    }
}
