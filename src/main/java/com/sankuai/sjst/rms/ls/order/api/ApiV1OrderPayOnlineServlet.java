/*
 * Handles a POST that starts an online payment. The response content type comes from the
 * Expect-Content-Type header and defaults to Thrift. The request is turned into an OnlinePayTO and
 * passed to OrderPayController.onlinePay. The result is written back in the chosen content type,
 * and any exception along the way is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderPayOnlineServlet extends BaseServlet {

    /**
     * Resolved on the first request only, and the singleton servlet keeps using the same Lazy
     * afterwards.
     */
    @Inject
    protected Lazy<OrderPayController> orderPayController;

    @Inject
    ApiV1OrderPayOnlineServlet(){}

    /**
     * 在线支付
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType  = req.getHeader("Expect-Content-Type");
            // A missing, empty or whitespace-only header all fall back to Thrift.
            if(StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            OnlinePayTO onlinePay = RequestHelper.getRequestBody(req, OnlinePayTO.class);
            ResponseHelper.sendResponse(expectContentType, resp, orderPayController.get().onlinePay(onlinePay));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
