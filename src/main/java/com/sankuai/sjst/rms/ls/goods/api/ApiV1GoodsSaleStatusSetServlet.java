/*
 * Handles POST requests that set the sale status of one item. Three request parameters (skuId,
 * skuType, status) are converted to typed values and passed to the controller's setSaleStatus. The
 * result is written in the format given by Expect-Content-Type, and the controller is resolved
 * lazily on first use.
 */
package com.sankuai.sjst.rms.ls.goods.api;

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
public class ApiV1GoodsSaleStatusSetServlet extends BaseServlet {

    @Inject
    protected Lazy<GoodsSalePlanController> goodsSalePlanController;

    @Inject
    ApiV1GoodsSaleStatusSetServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // A missing or blank header yields UTF-8 JSON.
                expectContentType = "application/json;charset=utf-8";
            }
            // Set first so the header is in place before anything can commit the response.
            response.setContentType(expectContentType);
            // The request parameter is named skuId, but it is passed on as goodsId; skuType and
            // status map to goodsType and goodsStatus the same way. Callers must use the request
            // names.
            Long goodsId = RequestHelper.getParameter(request.getParameter("skuId"), Long.class);
            Integer goodsType = RequestHelper.getParameter(request.getParameter("skuType"), Integer.class);
            // Each value is converted by RequestHelper to the boxed type the controller's
            // setSaleStatus takes.
            Integer goodsStatus = RequestHelper.getParameter(request.getParameter("status"), Integer.class);
            ResponseHelper.sendResponse(expectContentType, response, goodsSalePlanController.get().setSaleStatus(goodsId,goodsType,goodsStatus));
        } catch (Exception e) {
            // Conversion and controller failures alike leave as LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
