/*
 * Processes vip-card print requests sent by POST. The body is read as a PrintTO and passed to
 * PrintController.vipCard. The result is written back using the Expect-Content-Type header as the
 * content type, or application/x-thrift when that header is blank. Every exception is wrapped in
 * LSHttpException.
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
public class ApiPrintVipCardServlet extends BaseServlet {

    /**
     * Lazy injection defers getting the controller until the first request.
     */
    @Inject
    protected Lazy<PrintController> printController;


    @Inject
    ApiPrintVipCardServlet() {

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            // With an empty or whitespace-only header the reply defaults to application/x-thrift.
            // The same string is used for the response header and by ResponseHelper.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            // The body is decoded only after the response content type has been set.
            PrintTO printTO = RequestHelper.getRequestBody(req, PrintTO.class);

            ResponseHelper.sendResponse(contentType, resp, printController.get().vipCard(printTO));
        } catch (Exception e) {
            // Rethrows every caught exception, checked or runtime, as LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
