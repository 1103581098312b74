/*
 * Responds to GET requests with the result of RotaValidateController.rotaEstablishValidate, which
 * takes no request parameters. The format follows the Expect-Content-Type header or defaults to
 * application/x-thrift. The controller is resolved lazily on first use, and any exception is
 * rethrown as LSHttpException.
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
 * 开班校验 Servlet
 */
@Singleton
public class ApiV1RotaValidateEstablishServlet extends BaseServlet {

    @Inject
    ApiV1RotaValidateEstablishServlet() {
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
            // Unlike the abnormal and confirm checks, no rotaId is read, so query parameters are
            // ignored.
            ResponseHelper.sendResponse(contentType, response, rotaValidateController.get().rotaEstablishValidate());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
