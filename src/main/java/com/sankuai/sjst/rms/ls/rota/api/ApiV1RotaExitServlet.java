/*
 * Handles GET requests for exit. Unlike the other endpoints it reads no request body and calls
 * rotaExit on a lazily resolved RotaController. The result is written with the content type from
 * Expect-Content-Type, or UTF-8 JSON when that header is blank. Any exception is rethrown as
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
 * 退出 api
 */
@Singleton
public class ApiV1RotaExitServlet extends BaseServlet {

    /**
     * Set by the members injector after construction; the controller is resolved on the first
     * request that calls get().
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaExitServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // A missing or whitespace-only header falls back to JSON; any other value is used
            // unchanged.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            ResponseHelper.sendResponse(contentType, response, rotaController.get().rotaExit());
        } catch (Exception e) {
            // Every exception, checked or not, is wrapped so doGet only throws LSHttpException for
            // processing failures.
            throw new LSHttpException(e);
        }
    }
}
