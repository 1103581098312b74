/*
 * Serves a POST that decodes the body into an OnaccountPrePayReq, runs prepay on the on-account
 * controller and writes its result back in the encoding named by the caller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 赊账预支付
 */
@Singleton
public class ApiV1OrderPayOnaccountPreServlet extends BaseServlet {

    /**
     * Held as Lazy so the controller is only built when the first request arrives.
     */
    @Inject
    protected Lazy<OrderOnAccountController> orderOnAccountController;

    @Inject
    ApiV1OrderPayOnaccountPreServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // Blank or absent Expect-Content-Type defaults to application/x-thrift; that value is
            // both the response content type and the format passed to sendResponse.
            String headerType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(headerType)) {
                headerType = "application/x-thrift";
            }
            resp.setContentType(headerType);
            OnaccountPrePayReq onaccountPrePayReq = RequestHelper.getRequestBody(req, OnaccountPrePayReq.class);
            ResponseHelper.sendResponse(headerType, resp, orderOnAccountController.get().prepay(onaccountPrePayReq));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }

    }
}
