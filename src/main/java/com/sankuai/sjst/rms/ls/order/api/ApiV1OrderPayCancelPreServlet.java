/*
 * Handles a POST that pre-cancels a payment. It parses the body as a PayCancelReq, calls
 * OrderPayController.preCancel, and writes the result in the type named by Expect-Content-Type. It
 * defaults to Thrift, and the controller sits behind a Lazy that is first resolved on a request.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 支付预撤销servlet
 * PayCancelReq
 */
@Singleton
public class ApiV1OrderPayCancelPreServlet extends BaseServlet {

    /**
     * A DoubleCheck lazy set by injection, so get() returns one controller for this servlet.
     */
    @Inject
    protected Lazy<OrderPayController> orderPayController;

    @Inject
    ApiV1OrderPayCancelPreServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectedContentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header means the reply is written as application/x-thrift.
            if(StringUtils.isBlank(expectedContentType)){
                expectedContentType = "application/x-thrift";
            }
            // Set before the body is read, so the type is already on the response even if parsing
            // or preCancel throws.
            resp.setContentType(expectedContentType);
            PayCancelReq request = RequestHelper.getRequestBody(req, PayCancelReq.class);
            ResponseHelper.sendResponse(expectedContentType, resp,
                    orderPayController.get().preCancel(request));
        } catch (Exception e1) {
            // Every exception is rethrown as LSHttpException.
            throw new LSHttpException(e1);
        }
    }
}
