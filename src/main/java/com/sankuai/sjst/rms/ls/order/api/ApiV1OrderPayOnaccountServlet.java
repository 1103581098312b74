/*
 * Serves a POST that takes orderId and orderVersion from the request parameters, calls pay on the
 * on-account controller and writes the result in the encoding the caller asked for.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 赊账支付提交
 */
@Singleton
public class ApiV1OrderPayOnaccountServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderOnAccountController> orderOnAccountController;

    @Inject
    ApiV1OrderPayOnaccountServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // A blank or missing Expect-Content-Type defaults to application/x-thrift, used for
            // both the content type and serialisation.
            String headerType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(headerType)) {
                headerType = "application/x-thrift";
            }
            resp.setContentType(headerType);
            // Unlike the body-based endpoints, this one reads plain request parameters;
            // orderVersion is converted to a primitive int.
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            int orderVersion = RequestHelper.getParameter(req.getParameter("orderVersion"), Integer.TYPE);
            ResponseHelper.sendResponse(headerType, resp, orderOnAccountController.get().pay(orderId, orderVersion));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }

    }
}
