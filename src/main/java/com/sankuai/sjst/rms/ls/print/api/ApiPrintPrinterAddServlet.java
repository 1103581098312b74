/*
 * Serves the printer add call: a POST body becomes a PrinterSaveReq, PrinterController.add handles
 * it, and the outcome is written back with the requested content type.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiPrintPrinterAddServlet extends BaseServlet {
    /**
     * A Lazy, so PrinterController is not obtained when the servlet is built; get() hands back the
     * same controller on later requests.
     */
    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterAddServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // No header, or a blank one, means application/x-thrift; any other value is used
            // unchanged.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            PrinterSaveReq request = RequestHelper.getRequestBody(req, PrinterSaveReq.class);
            ResponseHelper.sendResponse(contentType, resp, printerController.get().add(request));
        } catch (Exception e) {
            // Every exception in the try, checked or not, leaves as an LSHttpException, so callers
            // see one exception type.
            throw new LSHttpException(e);
        }
    }
}
