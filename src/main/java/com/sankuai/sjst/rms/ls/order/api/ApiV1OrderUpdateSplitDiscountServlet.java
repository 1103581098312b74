/*
 * Handles the POST that updates a sub-order's discount. It picks the response content type from
 * the Expect-Content-Type header and parses the request body into a DiscountUpdateReq. It then
 * writes out whatever OrderUpdateController.updateSplitDiscount returns. The controller sits
 * behind a Lazy, so it is first obtained on the first request, not when the servlet is built.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.DiscountUpdateReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderUpdateSplitDiscountServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderUpdateController> orderUpdateController;

    @Inject
    ApiV1OrderUpdateSplitDiscountServlet() {

    }

    /**
     * 更新子单折扣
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
            // A missing, empty or whitespace-only header falls back to UTF-8 JSON. The same string
            // sets the response header and is passed to sendResponse to choose how the result is
            // written.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            DiscountUpdateReq req1 = RequestHelper.getRequestBody(req, DiscountUpdateReq.class);

            ResponseHelper.sendResponse(expectContentType, resp, orderUpdateController.get().updateSplitDiscount(req1));
        } catch (Exception e) {
            // Every failure inside the try is rethrown wrapped in LSHttpException, including
            // header handling, body parsing and controller errors.
            throw new LSHttpException(e);
        }
    }
}
