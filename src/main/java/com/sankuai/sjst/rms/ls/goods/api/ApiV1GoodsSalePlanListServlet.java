/*
 * Serves GET requests that return the sale-plan list for one poiId. The response format is taken
 * from the Expect-Content-Type header. The controller is resolved through a Lazy the first time a
 * request needs it, and ResponseHelper writes the controller's result in the chosen format.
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
public class ApiV1GoodsSalePlanListServlet extends BaseServlet {

    @Inject
    protected Lazy<GoodsSalePlanController> goodsSalePlanController;

    @Inject
    ApiV1GoodsSalePlanListServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // Unlike the POST servlets beside it, a missing or blank header falls back to
                // Thrift rather than JSON.
                expectContentType = "application/x-thrift";
            }
            // The content type is set before any body is written, because a committed response
            // ignores later content-type changes.
            response.setContentType(expectContentType);

            // The raw poiId query parameter is converted to Integer by RequestHelper before it
            // reaches the controller.
            Integer poiId = RequestHelper.getParameter(request.getParameter("poiId"), Integer.class);
            ResponseHelper.sendResponse(expectContentType, response, goodsSalePlanController.get().getGoodsSalePlanList(poiId));
        } catch (Exception e) {
            // Any Exception, from parameter conversion, the controller or writing the response, is
            // rethrown wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
