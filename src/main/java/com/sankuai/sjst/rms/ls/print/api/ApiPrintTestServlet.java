/*
 * Handles POST test requests. The body is decoded into a PrinterTO and passed to
 * PrintController.test, and the result is returned in the requested content type. That type comes
 * from Expect-Content-Type and defaults to application/x-thrift when the header is blank.
 * Exceptions are rethrown inside LSHttpException.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiPrintTestServlet extends BaseServlet {

    /**
     * Resolved through a Lazy on the first request, then reused.
     */
    @Inject
    protected Lazy<PrintController> printController;


    @Inject
    ApiPrintTestServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            // A missing or whitespace-only header falls back to application/x-thrift. That value
            // is used both for the response header and for encoding the reply.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            // The local is named printTO but holds a PrinterTO, the type PrintController.test is
            // given here.
            PrinterTO printTO = RequestHelper.getRequestBody(req, PrinterTO.class);

            ResponseHelper.sendResponse(contentType, resp, printController.get().test(printTO));
        } catch (Exception e) {
            // Catches decoding, controller and writing failures alike and rethrows them as
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
