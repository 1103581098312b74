/*
 * Handles a POST that updates goods weight. It picks the response format from the
 * Expect-Content-Type header, reads the body as a GoodsWeightModifyReq, and returns the output of
 * OrderGoodsController.updateGoodsWeight. The controller is reached through a Lazy, so it is first
 * obtained when a request arrives.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 菜品重量更新
 * GoodsWeightModifyReq
 */
@Singleton
public class ApiV1OrderGoodsWeightUpdateServlet extends BaseServlet {

    /**
     * Holds a DoubleCheck lazy set by the injector, so get() always hands back the same
     * controller.
     */
    @Inject
    protected Lazy<OrderGoodsController> orderGoodsController;

    @Inject
    ApiV1OrderGoodsWeightUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectedContentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header gives JSON; with no header the response type is
            // application/json;charset=utf-8.
            if(StringUtils.isBlank(expectedContentType)){
                expectedContentType = "application/json;charset=utf-8";
            }
            // Applied before the body is parsed, so the type is already on the response if parsing
            // or the update throws.
            resp.setContentType(expectedContentType);
            GoodsWeightModifyReq request = RequestHelper.getRequestBody(req, GoodsWeightModifyReq.class);
            ResponseHelper.sendResponse(expectedContentType,resp,
                    orderGoodsController.get().updateGoodsWeight(request));
        } catch (Exception e1) {
            // Any exception, whether from parsing or the update, is wrapped in LSHttpException.
            throw new LSHttpException(e1);
        }
    }
}
