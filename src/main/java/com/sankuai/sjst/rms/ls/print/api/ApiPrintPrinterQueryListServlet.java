/*
 * Answers a GET by calling PrinterController.queryList and sending its result in the format named
 * by the Expect-Content-Type header, or application/x-thrift when that header is blank.
 */
package com.sankuai.sjst.rms.ls.print.api;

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

@Singleton
public class ApiPrintPrinterQueryListServlet extends BaseServlet {
    /**
     * Set by the members injector; get() yields one controller for all requests to this servlet.
     */
    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterQueryListServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            // Set before sendResponse runs, so the response carries the type before ResponseHelper
            // writes to it.
            resp.setContentType(contentType);
            ResponseHelper.sendResponse(contentType, resp, printerController.get().queryList());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
