/*
 * Handles GET requests that run RotaValidateController.rotaInfoAbnormalValidate for the rota given
 * in the rotaId query parameter and write the result back. The response format comes from the
 * Expect-Content-Type header and defaults to application/x-thrift rather than JSON as in the print
 * servlet. The controller is fetched lazily on the first request, and any failure is wrapped in
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.rota.api;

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
 * 日结对账异常校验 Servlet
 */
@Singleton
public class ApiV1RotaValidateAbnormalServlet extends BaseServlet {

    @Inject
    ApiV1RotaValidateAbnormalServlet() {
    }

    @Inject
    protected Lazy<RotaValidateController> rotaValidateController;


    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            // RequestHelper converts the raw parameter to a String; with no rotaId in the query,
            // the raw value from getParameter is null.
            String rotaId = RequestHelper.getParameter(request.getParameter("rotaId"), String.class);
            ResponseHelper.sendResponse(contentType, response, rotaValidateController.get().rotaInfoAbnormalValidate(rotaId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
