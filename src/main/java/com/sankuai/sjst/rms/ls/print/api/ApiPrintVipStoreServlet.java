/*
 * Handles vip-store print requests sent by POST. It decodes the body as a PrintTO, calls
 * PrintController.vipStore with it and sends back the result. The content type comes from the
 * Expect-Content-Type header, or is application/x-thrift when the header is blank. Any exception
 * along the way is wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiPrintVipStoreServlet extends BaseServlet {

    /**
     * The controller is resolved lazily on the first request and reused after that.
     */
    @Inject
    protected Lazy<PrintController> printController;


    @Inject
    ApiPrintVipStoreServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            // A missing or blank header yields application/x-thrift. That one value sets the
            // response header and selects the encoding used by ResponseHelper.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            // The body is read only after the response content type has been set.
            PrintTO printTO = RequestHelper.getRequestBody(req, PrintTO.class);

            ResponseHelper.sendResponse(contentType, resp, printController.get().vipStore(printTO));
        } catch (Exception e) {
            // Wraps every exception, so decoding, controller and writing failures all reach the
            // caller as LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
