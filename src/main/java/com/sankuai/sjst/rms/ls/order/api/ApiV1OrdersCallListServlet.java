/*
 * Handles the POST that queries the pickup call list. It reads the response content type from
 * Expect-Content-Type and parses the body into a PickupCallListReq. It then sends back
 * OrderPickupController.queryCallList's result in that format. Unlike the JSON endpoints here, a
 * missing header defaults to Thrift. The controller is fetched through a Lazy on the first
 * request.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersCallListServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderPickupController> orderPickupController;

    @Inject
    ApiV1OrdersCallListServlet() {

    }

    /**
     * 查询叫号单列表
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
                // Blank or absent header selects application/x-thrift, so callers expecting JSON
                // must send the header explicitly.
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);

            PickupCallListReq req1 = RequestHelper.getRequestBody(req, PickupCallListReq.class);

            ResponseHelper.sendResponse(expectContentType, resp, orderPickupController.get().queryCallList(req1));
        } catch (Exception e) {
            // Parsing, query and write failures all surface as a wrapped LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
