/*
 * Handles GET requests for the rota overview, which take no request parameters. It calls
 * RotaController.rotaOverview and writes the result in the content type from Expect-Content-Type,
 * using Thrift when that header is blank.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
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
public class ApiV1RotaOverviewServlet extends BaseServlet {

    /**
     * Lazy, so the controller is resolved on the first request rather than at construction.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaOverviewServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            // Set before sendResponse so the declared type matches the format used for the body.
            response.setContentType(expectContentType);
            Object result = rotaController.get().rotaOverview();
            ResponseHelper.sendResponse(expectContentType, response, result);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
