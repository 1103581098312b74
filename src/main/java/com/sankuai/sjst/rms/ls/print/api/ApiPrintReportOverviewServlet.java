/*
 * Serves report-overview print requests over POST. The body is read as a PrintTO and handed to
 * PrintController.reportOverview, and the result is sent back. The reply uses the
 * Expect-Content-Type header as its content type, or application/x-thrift when that header is
 * blank. Every exception from these steps is wrapped in LSHttpException.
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
public class ApiPrintReportOverviewServlet extends BaseServlet {

    /**
     * Lazy access means the PrintController is looked up on the first request and reused on later
     * ones.
     */
    @Inject
    protected Lazy<PrintController> printController;


    @Inject
    ApiPrintReportOverviewServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            // For example, with no header at all the reply is declared and encoded as
            // application/x-thrift. A blank header is handled the same way.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            // The header is set before the body is decoded, using the same type later passed to
            // ResponseHelper.
            resp.setContentType(contentType);
            PrintTO printTO = RequestHelper.getRequestBody(req, PrintTO.class);

            ResponseHelper.sendResponse(contentType, resp, printController.get().reportOverview(printTO));
        } catch (Exception e) {
            // Wraps every exception type, so callers see a single failure type for decoding,
            // controller and writing errors.
            throw new LSHttpException(e);
        }
    }

}
