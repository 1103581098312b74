/*
 * Handles a POST that cancels the goods sale plans of one store. The poiId request parameter is
 * read as an Integer and passed to the controller's cancelAllGoodsSalePlan. The result is written
 * back in the format named by the Expect-Content-Type header.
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

/**
 *
 * 在售计划 取消所有在售计划 servlet
 *
 */
@Singleton
public class ApiV1GoodsSalePlanCancelAllServlet extends BaseServlet {

    /**
     * Held as a Lazy so the controller is resolved on the first request rather than when the
     * servlet is built; later get() calls return that same instance.
     */
    @Inject
    protected Lazy<GoodsSalePlanController> goodsSalePlanController;

    @Inject
    ApiV1GoodsSalePlanCancelAllServlet() {

    }

    @Override
    public void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException, ServletException {
        try {
            // This one value becomes both the response Content-Type and the format ResponseHelper
            // writes in, so a blank header falls back to JSON in UTF-8.
            String accept = httpServletRequest.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(accept)) {
                accept = "application/json;charset=utf-8";
            }
            httpServletResponse.setContentType(accept);
            Integer companyId = RequestHelper.getParameter(httpServletRequest.getParameter("poiId"), Integer.class);
            ResponseHelper.sendResponse(accept, httpServletResponse, goodsSalePlanController.get().cancelAllGoodsSalePlan(companyId));
        } catch (Exception e) {
            // Every exception from the steps above, checked or not, leaves wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
