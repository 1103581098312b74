/*
 * Serves the automatic printer add call: a POST body is read as a PrinterAutoSaveReq, passed to
 * PrinterController.addAuto, and the result is sent back through ResponseHelper.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterAutoSaveReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 自动添加打印机
 */
@Singleton
public class ApiPrintPrinterAddAutoServlet extends BaseServlet {
    /**
     * Injected after construction by ApiPrintPrinterAddAutoServlet_MembersInjector; the controller
     * is first obtained when doPost calls get().
     */
    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterAddAutoServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // Example: with no Expect-Content-Type header the response is set to
            // application/x-thrift; with application/json it is set to application/json, and that
            // value is also passed to sendResponse.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            PrinterAutoSaveReq request = RequestHelper.getRequestBody(req, PrinterAutoSaveReq.class);
            ResponseHelper.sendResponse(contentType, resp, printerController.get().addAuto(request));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
