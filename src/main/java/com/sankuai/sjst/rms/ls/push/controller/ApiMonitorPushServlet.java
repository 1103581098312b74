/*
 * Handles a GET by having the lazily held PushController send one push message, then replies with
 * a null payload in the content type the caller asked for. Any failure while pushing or replying
 * is rethrown wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.push.controller;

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
public class ApiMonitorPushServlet extends BaseServlet {

    /**
     * Resolved on the first request, not when the servlet is built, and the same controller is
     * reused after that.
     */
    @Inject
    protected Lazy<PushController> pushController;

    @Inject
    ApiMonitorPushServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A blank or absent Expect-Content-Type header falls back to JSON in UTF-8, and
            // ResponseHelper receives the same value.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            pushController.get().push();
            ResponseHelper.sendResponse(contentType, resp, null);
        } catch (Exception e) {
            // Any exception from the steps above, including IOException, leaves as an
            // LSHttpException that wraps it.
            throw new LSHttpException(e);
        }
    }


}
