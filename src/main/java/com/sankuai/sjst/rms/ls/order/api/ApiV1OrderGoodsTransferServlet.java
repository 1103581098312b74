/*
 * Handles a POST that transfers goods. It picks the response content type from the
 * Expect-Content-Type header, reads the body as a GoodsTransferReq, and writes back whatever
 * OrderGoodsController.transfer returns. The controller sits behind a Lazy, so it is first
 * obtained when a request arrives, not when the servlet is built.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 菜品转赠servlet
 * GoodsTransferReq
 */
@Singleton
public class ApiV1OrderGoodsTransferServlet extends BaseServlet {

    /**
     * Set by the members injector to a DoubleCheck lazy, so every get() on this servlet returns
     * the same controller.
     */
    @Inject
    protected Lazy<OrderGoodsController> orderGoodsController;

    @Inject
    ApiV1OrderGoodsTransferServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectedContentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header falls back to JSON; with no header the response goes out
            // as application/json;charset=utf-8.
            if(StringUtils.isBlank(expectedContentType)){
                expectedContentType = "application/json;charset=utf-8";
            }
            // Set before the body is read, so the type is already on the response if parsing or
            // the controller throws.
            resp.setContentType(expectedContentType);
            GoodsTransferReq request = RequestHelper.getRequestBody(req, GoodsTransferReq.class);
            ResponseHelper.sendResponse(expectedContentType,resp,
                    orderGoodsController.get().transfer(request));
        } catch (Exception e1) {
            // Any failure is rethrown wrapped in LSHttpException, including a body that does not
            // parse.
            throw new LSHttpException(e1);
        }
    }
}
