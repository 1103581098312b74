/*
 * Answers POST requests by decoding the body into a PrintTO and passing it to
 * PrintController.reportItem. The result is written back in the content type the caller asked for
 * in the Expect-Content-Type header, or in application/x-thrift when that header is absent or
 * blank. Any failure is rethrown as an LSHttpException.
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
public class ApiPrintReportItemServlet extends BaseServlet {

    /**
     * Filled through a Dagger Lazy, so the controller is resolved on the first request rather than
     * when the servlet is built.
     */
    @Inject
    protected Lazy<PrintController> printController;


    @Inject
    ApiPrintReportItemServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            // A missing, empty or whitespace-only header becomes application/x-thrift. That one
            // value both sets the response header and tells ResponseHelper how to encode the
            // reply.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            PrintTO printTO = RequestHelper.getRequestBody(req, PrintTO.class);

            ResponseHelper.sendResponse(contentType, resp, printController.get().reportItem(printTO));
        } catch (Exception e) {
            // Catches checked and runtime exceptions alike, whether from decoding the body, from
            // the controller or from writing the reply.
            throw new LSHttpException(e);
        }
    }
}
