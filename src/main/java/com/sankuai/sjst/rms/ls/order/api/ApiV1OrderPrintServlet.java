/*
 * Handles a GET that prints an order by print type. It reads orderId as a String and printType as
 * an Integer from the request parameters and asks OrderManageController.print to act on them. The
 * result is written in the Expect-Content-Type type, defaulting to UTF-8 JSON. Every exception,
 * including any thrown while reading parameters, is rethrown as LSHttpException.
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

@Singleton
public class ApiV1OrderPrintServlet extends BaseServlet {

    /**
     * Lazy, so the controller is obtained only when the first print request arrives.
     */
    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderPrintServlet(){}

    /**
     * 按打印类型打印订单
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType  = req.getHeader("Expect-Content-Type");
            if(StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            // Kept boxed, so no unboxing happens on this line even if RequestHelper returns null.
            Integer printType = RequestHelper.getParameter(req.getParameter("printType"), Integer.class);
            ResponseHelper.sendResponse(expectContentType, resp, orderManageController.get().print(orderId, printType));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
