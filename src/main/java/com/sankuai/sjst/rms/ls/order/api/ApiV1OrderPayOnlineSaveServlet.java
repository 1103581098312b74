/*
 * Serves a POST that decodes the body into an OnlinePayTO, passes it to saveOnlinePay on the pay
 * controller and writes the result in the encoding the caller asked for; it takes the same request
 * type as ApiV1OrderPayOnlinePreServlet.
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
public class ApiV1OrderPayOnlineSaveServlet extends BaseServlet {

    /**
     * Lazy, so the controller is only obtained on the first request.
     */
    @Inject
    protected Lazy<OrderPayController> orderPayController;

    @Inject
    ApiV1OrderPayOnlineSaveServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // Blank or missing Expect-Content-Type defaults to application/x-thrift for content
            // type and serialisation.
            String headerType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(headerType)) {
                headerType = "application/x-thrift";
            }
            resp.setContentType(headerType);
            OnlinePayTO onlinePayTO = RequestHelper.getRequestBody(req, OnlinePayTO.class);
            ResponseHelper.sendResponse(headerType, resp, orderPayController.get().saveOnlinePay(onlinePayTO));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }

    }
}
