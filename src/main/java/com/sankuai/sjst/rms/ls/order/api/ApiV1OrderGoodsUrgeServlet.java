/*
 * Handles a POST that urges goods. It reads Expect-Content-Type to choose the reply format, parses
 * the body into a GoodsOperateReq, and sends back the result of OrderGoodsController.urge. The
 * controller is held as a Lazy and first fetched when a request uses it.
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
 * 菜品催单servlet
 * GoodsOperateReq
 */
@Singleton
public class ApiV1OrderGoodsUrgeServlet extends BaseServlet {

    /**
     * The injector stores a DoubleCheck lazy here, so every get() yields one shared controller.
     */
    @Inject
    protected Lazy<OrderGoodsController> orderGoodsController;

    @Inject
    ApiV1OrderGoodsUrgeServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectedContentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header means JSON; with no header the reply is
            // application/json;charset=utf-8.
            if(StringUtils.isBlank(expectedContentType)){
                expectedContentType = "application/json;charset=utf-8";
            }
            // Set before the body is read, so it is already in place if a later step throws.
            resp.setContentType(expectedContentType);
            GoodsOperateReq request = RequestHelper.getRequestBody(req, GoodsOperateReq.class);
            ResponseHelper.sendResponse(expectedContentType,resp,
                    orderGoodsController.get().urge(request));
        } catch (Exception e1) {
            // Parse, controller and write errors all leave as LSHttpException.
            throw new LSHttpException(e1);
        }
    }
}
