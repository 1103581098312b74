/*
 * Handles a GET that looks up an order. orderId and queryAll are read from the request parameters
 * and passed to OrderManageController.queryOrder. The result is written in the Expect-Content-Type
 * type, or in Thrift if that header is blank. Any exception is rethrown as LSHttpException.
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
public class ApiV1OrderQueryOrderServlet extends BaseServlet {

    /**
     * Fetched from its provider on the first query and then cached.
     */
    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderQueryOrderServlet(){}

    /**
     * 查询订单
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType  = req.getHeader("Expect-Content-Type");
            if(StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            // The value is unboxed into a primitive boolean, so if RequestHelper returns null this
            // line throws NullPointerException, which the catch below wraps as LSHttpException.
            boolean queryAll = RequestHelper.getParameter(req.getParameter("queryAll"), boolean.class);
            ResponseHelper.sendResponse(expectContentType, resp, orderManageController.get().queryOrder(orderId, queryAll));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
