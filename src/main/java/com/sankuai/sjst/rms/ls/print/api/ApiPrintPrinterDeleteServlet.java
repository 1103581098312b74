/*
 * Serves the printer delete call: the printerId request parameter is converted to an Integer and
 * passed to PrinterController.delete, whose result is written back with the requested content
 * type.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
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
public class ApiPrintPrinterDeleteServlet extends BaseServlet {
    /**
     * Resolved through Lazy on the first request, not at construction.
     */
    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterDeleteServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            // The id comes from req.getParameter, so it may arrive in the query string or as a
            // form field; if the conversion throws, the catch below wraps the error in
            // LSHttpException.
            Integer printId = RequestHelper.getParameter(req.getParameter("printerId"), Integer.class);
            ResponseHelper.sendResponse(contentType, resp, printerController.get().delete(printId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
