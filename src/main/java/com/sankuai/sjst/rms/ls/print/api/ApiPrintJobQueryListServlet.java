/*
 * Answers a GET with one page of print jobs: it reads page, size, printerId and receiptType as
 * ints and passes them to JobController.queryList. It writes the result in the format named by
 * Expect-Content-Type, defaulting to application/x-thrift when that header is blank.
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
public class ApiPrintJobQueryListServlet extends BaseServlet {

    @javax.inject.Inject
    protected Lazy<JobController> jobController;

    @javax.inject.Inject
    ApiPrintJobQueryListServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);

            // All four values are converted to int by RequestHelper, e.g.
            // page=1&size=20&printerId=3&receiptType=2; no range checks happen here, so queryList
            // sees them as sent.
            int page = RequestHelper.getParameter(request.getParameter("page"), int.class);
            int size = RequestHelper.getParameter(request.getParameter("size"), int.class);
            int printerId = RequestHelper.getParameter(request.getParameter("printerId"), int.class);
            int receiptType = RequestHelper.getParameter(request.getParameter("receiptType"), int.class);

            ResponseHelper.sendResponse(contentType, response,
                    jobController.get().queryList(page, size, printerId, receiptType));
        } catch (Exception e) {
            // Conversion, controller and encoding failures all surface as LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
