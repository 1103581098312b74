/*
 * Returns an order's details over HTTP GET. The orderId request parameter goes to
 * OrderManageController.queryOrderDetail, and the result is written back in the format named by
 * the Expect-Content-Type header.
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
 * 查询订单详情
 *
 */
@Singleton
public class ApiV1OrderDetailServlet extends BaseServlet {

    /**
     * Resolved on the first request rather than at construction; the members injector sets this
     * field.
     */
    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderDetailServlet(){

    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // An absent or blank header means Thrift. The value is set on the response and also
            // passed to sendResponse.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);

            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            ResponseHelper.sendResponse(contentType, resp, orderManageController.get().queryOrderDetail(orderId));
        } catch (Exception e) {
            // Every exception, whether from reading the parameter, the query or the write, is
            // wrapped in LSHttpException.
            throw new LSHttpException(e);
        }

    }

}
