/*
 * Serves POST requests for establishing (建台). The body is decoded into a RotaEstablishReq and
 * passed to rotaEstablish on a lazily resolved RotaController, and the result is written with the
 * content type from Expect-Content-Type. When that header is blank, UTF-8 JSON is used. Any
 * exception is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 建台 api
 */
@Singleton
public class ApiV1RotaEstablishServlet extends BaseServlet {

    /**
     * Injected after construction; the RotaController is only built on the first get() and reused
     * after that.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaEstablishServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // A missing or whitespace-only header gets the JSON default; any other value is used
            // as sent.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            RotaEstablishReq req = RequestHelper.getRequestBody(request, RotaEstablishReq.class);
            ResponseHelper.sendResponse(contentType, response, rotaController.get().rotaEstablish(req));
        } catch (Exception e) {
            // All exceptions are wrapped, so only LSHttpException leaves doPost.
            throw new LSHttpException(e);
        }
    }
}
