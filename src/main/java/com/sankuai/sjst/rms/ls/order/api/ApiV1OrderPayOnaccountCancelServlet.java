/*
 * Serves a POST that decodes the body into an OnaccountPayCancelReq, hands it to payCancel on the
 * lazily obtained controller, and writes the result in the encoding the caller requested.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 赊账支付取消
 */
@Singleton
public class ApiV1OrderPayOnaccountCancelServlet extends BaseServlet {

    /**
     * Lazy handle: the controller is created on the first request, not when the servlet is built.
     */
    @Inject
    protected Lazy<OrderOnAccountController> orderOnAccountController;

    @Inject
    ApiV1OrderPayOnaccountCancelServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // A blank or missing Expect-Content-Type falls back to application/x-thrift; the same
            // value sets the content type and drives serialisation.
            String headerType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(headerType)) {
                headerType = "application/x-thrift";
            }
            resp.setContentType(headerType);
            OnaccountPayCancelReq onaccountPayCancelReq = RequestHelper.getRequestBody(req, OnaccountPayCancelReq.class);
            ResponseHelper.sendResponse(headerType, resp, orderOnAccountController.get().payCancel(onaccountPayCancelReq));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }

    }
}
