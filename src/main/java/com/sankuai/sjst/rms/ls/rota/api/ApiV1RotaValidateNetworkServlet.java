/*
 * Answers GET requests with the result of RotaValidateController.rotaNetworkValidate, which reads
 * nothing from the request. The response type follows the Expect-Content-Type header and defaults
 * to UTF-8 JSON when the header is blank. The controller is resolved lazily on the first request,
 * and any exception is rethrown as LSHttpException.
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

/**
 * 网络校验 Servlet
 */
@Singleton
public class ApiV1RotaValidateNetworkServlet extends BaseServlet {

    @Inject
    ApiV1RotaValidateNetworkServlet() {
    }

    @Inject
    protected Lazy<RotaValidateController> rotaValidateController;



    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            ResponseHelper.sendResponse(contentType, response, rotaValidateController.get().rotaNetworkValidate());
        } catch (Exception e) {
            // Catching Exception wraps checked and unchecked failures alike, including those from
            // the controller and from writing the response.
            throw new LSHttpException(e);
        }
    }
}
