/*
 * Handles the POST that places a dine-in order. It parses the body into an OrderTO and passes it
 * to DinnerOrderController.ordering. It returns the result in the content type named by
 * Expect-Content-Type. When that header is absent, it defaults to Thrift rather than JSON. The
 * controller is behind a Lazy and is first resolved on the first ordering request.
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

/**
 * 订单下单接口
 *
 */
@Singleton
public class ApiV1OrdersDinnerOrderingServlet extends BaseServlet {

    @Inject
    protected Lazy<DinnerOrderController> dinnerOrderController;

    @Inject
    ApiV1OrdersDinnerOrderingServlet() {

    }

    /**
     * 订单下单接口
     *
     * @param req  HTTP请求
     * @param resp HTTP响应
     * @throws IOException
     * @throws ServletException
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // Blank or missing header selects application/x-thrift, so JSON clients must name
                // their format explicitly.
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            OrderTO req1 = RequestHelper.getRequestBody(req, OrderTO.class);

            ResponseHelper.sendResponse(expectContentType, resp, dinnerOrderController.get().ordering(req1));
        } catch (Exception e) {
            // Any exception from parsing, ordering or writing is rethrown wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
