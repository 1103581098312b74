/*
 * Exposes the order auto-accept configuration over HTTP. GET returns the current config, and POST
 * applies a change read from the request body. Both go through a lazily resolved
 * OdcConfigController. Each handler takes the response content type from the Expect-Content-Type
 * header and sets it before writing, then sends the controller's result through ResponseHelper.
 * Any Exception is wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.odc.to.ModifyOdcConfigReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @filename:ApiV1OdcConfigsAcceptOrderServlet.java
 * @description: ApiV1OdcConfigsAcceptOrderServlet
 */
@Singleton
public class ApiV1OdcConfigsAcceptOrderServlet extends BaseServlet {

    /**
     * Lazy, so the controller is only obtained when a request first calls get(), not when the
     * servlet is built.
     */
    @Inject
    protected Lazy<OdcConfigController> odcConfigController;

    @Inject
    ApiV1OdcConfigsAcceptOrderServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header falls back to UTF-8 JSON. Any non-blank value is used as
            // given, both for the response header and for ResponseHelper.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            // The body is bound to ModifyOdcConfigReq before the controller is touched. If reading
            // it throws, the controller is never resolved and the error leaves as LSHttpException.
            ModifyOdcConfigReq modifyOdcConfigReq = RequestHelper.getRequestBody(req, ModifyOdcConfigReq.class);
            ResponseHelper.sendResponse(contentType, resp, odcConfigController.get().modifyAutoAcceptOrderConfig(modifyOdcConfigReq));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            // GET takes no parameters and only reads the config.
            ResponseHelper.sendResponse(contentType, resp, odcConfigController.get().getOdcConfig());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
