/*
 * Handles a GET that returns the details of one goods sale plan. The id parameter is read as a
 * Long and passed to the controller's getGoodsSalePlanDetails. The result is written in the format
 * from the Expect-Content-Type header, which defaults to Thrift when the header is blank.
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
 * 在售计划 单个详情 servlet
 *
 */
@Singleton
public class ApiV1GoodsSalePlanGetDetailsServlet extends BaseServlet {

    /**
     * The Lazy postpones creating the controller until the first request, then keeps returning
     * that instance.
     */
    @Inject
    protected Lazy<GoodsSalePlanController> goodsSalePlanController;

    @Inject
    ApiV1GoodsSalePlanGetDetailsServlet() {

    }

    @Override
    public void doGet(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException, ServletException {
        try {
            String accept = httpServletRequest.getHeader("Expect-Content-Type");
            // A blank header yields application/x-thrift, which is used both as the Content-Type
            // and as the serialization format.
            if (StringUtils.isBlank(accept)) {
                accept = "application/x-thrift";
            }
            httpServletResponse.setContentType(accept);
            // The id parameter names the plan to look up.
            Long salePlanId = RequestHelper.getParameter(httpServletRequest.getParameter("id"), Long.class);
            ResponseHelper.sendResponse(accept, httpServletResponse, goodsSalePlanController.get().getGoodsSalePlanDetails(salePlanId));
        } catch (Exception e) {
            // Every failure in the handler is rethrown wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
