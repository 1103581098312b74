/*
 * Handles POST requests for rota history. The request body is read into a RotaHistoryReq, and
 * pageNo and pageSize come from request parameters as Integers. All three go to
 * RotaController.rotaHistory, and its result is serialized in the format named by
 * Expect-Content-Type.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1RotaHistoryServlet extends BaseServlet {

    /**
     * Lazy defers resolving the controller until doPost first runs.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaHistoryServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // Without a usable header the response defaults to Thrift.
                expectContentType = "application/x-thrift";
            }
            response.setContentType(expectContentType);
            // The body is read before the parameters, so a decoding error goes straight to the
            // catch block and no controller call is made.
            RotaHistoryReq rotaHistoryReq = RequestHelper.getRequestBody(request, RotaHistoryReq.class);
            Integer pageNo = RequestHelper.getParameter(request.getParameter("pageNo"), Integer.class);
            Integer pageSize = RequestHelper.getParameter(request.getParameter("pageSize"), Integer.class);

            Object result = rotaController.get().rotaHistory(rotaHistoryReq, pageNo, pageSize);
            ResponseHelper.sendResponse(expectContentType, response, result);
        } catch (Exception e) {
            // Every checked or runtime failure in the block is rethrown as LSHttpException.
            throw new LSHttpException(e);
        }

    }
}
