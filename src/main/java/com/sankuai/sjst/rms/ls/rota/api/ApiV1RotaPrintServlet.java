/*
 * Answers GET requests by asking RotaController to print the rota named by the rotaId query
 * parameter, then writes the controller's result back in the format the client asks for. The
 * controller is reached through a Lazy handle, so it is created only on the first request. Any
 * exception is rethrown as LSHttpException.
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
 * 日结打印 Servlet
 */
@Singleton
public class ApiV1RotaPrintServlet extends BaseServlet {

    @Inject
    ApiV1RotaPrintServlet() {
    }

    @Inject
    protected Lazy<RotaController> rotaController;


    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            // A missing or blank Expect-Content-Type header means UTF-8 JSON. The chosen value is
            // both set on the response and passed to ResponseHelper.sendResponse.
            String contentType = request.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            String rotaId = RequestHelper.getParameter(request.getParameter("rotaId"), String.class);
            ResponseHelper.sendResponse(contentType, response, rotaController.get().printRotaInfo(rotaId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
