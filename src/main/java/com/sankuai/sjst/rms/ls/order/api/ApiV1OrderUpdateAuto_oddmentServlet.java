/*
 * Handles POST requests that change an order's auto oddment. It reads an OrderTO from the body and
 * passes it to OrderUpdateController.updateAutoOddment. The result is sent back in the type named
 * by the Expect-Content-Type header, with UTF-8 JSON as the fallback. All exceptions leave as
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderUpdateAuto_oddmentServlet extends BaseServlet {

    /**
     * Injected after construction; the controller behind it is created at the first get() in
     * doPost, not when the servlet is built.
     */
    @Inject
    protected Lazy<OrderUpdateController> orderUpdateController;

    @Inject
    ApiV1OrderUpdateAuto_oddmentServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // Covers both a missing header (null from getHeader) and a blank value.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            //设置返回的content类型
            response.setContentType(contentType);
            OrderTO orderTO = RequestHelper.getRequestBody(req, OrderTO.class);
            // The same contentType string both set on the response above and handed to
            // ResponseHelper keeps the header and the body encoding in step.
            ResponseHelper.sendResponse(contentType, response, orderUpdateController.get().updateAutoOddment(orderTO));
        } catch (Exception ex) {
            // Wraps any Exception, whether from reading the body or from updateAutoOddment, into
            // the one exception type this servlet throws.
            throw new LSHttpException(ex);
        }
    }

}
