/*
 * Handles a POST reporting a print job's outcome: it reads jobId and status from the request
 * parameters and passes them to JobController.callback. It writes the result in the format named
 * by Expect-Content-Type, or as application/x-thrift when that header is blank.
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
public class ApiPrintJobCallbackServlet extends BaseServlet {

    @javax.inject.Inject
    protected Lazy<JobController> jobController;

    @javax.inject.Inject
    ApiPrintJobCallbackServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // A blank header, not just a missing one, falls back to the Thrift type.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);

            String jobId = RequestHelper.getParameter(request.getParameter("jobId"), String.class);
            // status is converted to an int by RequestHelper; any exception from that conversion
            // is wrapped in LSHttpException below.
            int status = RequestHelper.getParameter(request.getParameter("status"), int.class);

            ResponseHelper.sendResponse(contentType, response, jobController.get().callback(jobId, status));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
