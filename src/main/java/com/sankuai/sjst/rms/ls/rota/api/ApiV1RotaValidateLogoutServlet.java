/*
 * Handles GET requests by returning RotaValidateController.rotaLogoutValidate, a check that takes
 * no request input. The response type is taken from Expect-Content-Type and falls back to UTF-8
 * JSON. The controller is obtained lazily on the first request, and any exception is wrapped in
 * LSHttpException.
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
 * 交班校验 Servlet
 */
@Singleton
public class ApiV1RotaValidateLogoutServlet extends BaseServlet {

    @Inject
    ApiV1RotaValidateLogoutServlet() {
    }

    @Inject
    protected Lazy<RotaValidateController> rotaValidateController;


    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(contentType)) {
                // The default here is JSON, while the abnormal, confirm and establish checks
                // default to application/x-thrift.
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            ResponseHelper.sendResponse(contentType, response, rotaValidateController.get().rotaLogoutValidate());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
