/*
 * Serves a POST that decodes the body into an OnlinePayTO, passes it to preOnlinePay on the pay
 * controller and writes the result back in the encoding the caller requested.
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
public class ApiV1OrderPayOnlinePreServlet extends BaseServlet {

    /**
     * Lazy, so the pay controller is obtained on the first request rather than at construction.
     */
    @Inject
    protected Lazy<OrderPayController> orderPayController;

    @Inject
    ApiV1OrderPayOnlinePreServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // A blank or missing Expect-Content-Type falls back to application/x-thrift for both
            // the content type and serialisation.
            String headerType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(headerType)) {
                headerType = "application/x-thrift";
            }
            resp.setContentType(headerType);
            OnlinePayTO onlinePayTO = RequestHelper.getRequestBody(req, OnlinePayTO.class);
            ResponseHelper.sendResponse(headerType, resp, orderPayController.get().preOnlinePay(onlinePayTO));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }

    }
}
