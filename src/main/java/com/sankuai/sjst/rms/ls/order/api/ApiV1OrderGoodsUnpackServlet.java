/*
 * Handles a POST that unpacks goods. It chooses the response type from the Expect-Content-Type
 * header, reads the body as a GoodsOperateReq, and sends back the result of
 * OrderGoodsController.unpack. The controller is held as a Lazy, so it is first requested when a
 * request arrives.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 菜品解套servlet
 * GoodsOperateReq
 */
@Singleton
public class ApiV1OrderGoodsUnpackServlet extends BaseServlet {

    /**
     * Injected as a DoubleCheck lazy, so repeated get() calls return the same controller instance.
     */
    @Inject
    protected Lazy<OrderGoodsController> orderGoodsController;

    @Inject
    ApiV1OrderGoodsUnpackServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectedContentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header falls back to JSON; with no header the reply uses
            // application/json;charset=utf-8.
            if(StringUtils.isBlank(expectedContentType)){
                expectedContentType = "application/json;charset=utf-8";
            }
            // Applied before parsing, so the type is already set even if reading the body fails.
            resp.setContentType(expectedContentType);
            GoodsOperateReq request = RequestHelper.getRequestBody(req, GoodsOperateReq.class);
            ResponseHelper.sendResponse(expectedContentType,resp,
                    orderGoodsController.get().unpack(request));
        } catch (Exception e1) {
            // Every exception from parsing, the controller or the write is wrapped in
            // LSHttpException.
            throw new LSHttpException(e1);
        }
    }
}
