/*
 * Serves GET requests by passing the rotaId query parameter to
 * RotaValidateController.rotaConfirmAbnormalValidate and writing its result to the response. The
 * client picks the format through Expect-Content-Type, and application/x-thrift is used when that
 * header is blank. The controller is resolved lazily, and every exception raised while handling is
 * rethrown as LSHttpException.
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
 * 日结确认异常校验 Servlet
 */
@Singleton
public class ApiV1RotaValidateConfirmServlet extends BaseServlet {

    @Inject
    ApiV1RotaValidateConfirmServlet() {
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
            // The content type is set on the response before sendResponse writes the body, since
            // the servlet API ignores content-type changes once the response is committed.
            response.setContentType(contentType);
            String rotaId = RequestHelper.getParameter(request.getParameter("rotaId"), String.class);
            ResponseHelper.sendResponse(contentType, response, rotaValidateController.get().rotaConfirmAbnormalValidate(rotaId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
