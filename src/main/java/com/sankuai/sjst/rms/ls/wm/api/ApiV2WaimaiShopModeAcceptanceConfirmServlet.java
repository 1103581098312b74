/*
 * Reads and updates the shop's acceptance confirm mode. GET returns WmController.getConfirmMode().
 * POST parses a ConfirmModeReq body and returns the result of setConfirmMode. Both choose the
 * response format from the Expect-Content-Type header, with UTF-8 JSON as the fallback, and set it
 * on the response before sending. Both also turn any exception into LSHttpException. The
 * controller comes from a lazy handle that the members injector sets.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.wm.api.request.ConfirmModeReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV2WaimaiShopModeAcceptanceConfirmServlet extends BaseServlet {
    @Inject
    protected Lazy<WmController> wmController;


    @Inject
    ApiV2WaimaiShopModeAcceptanceConfirmServlet() {

    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // Whatever the client sends here is used unchanged, both as the Content-Type and as
            // the format passed to sendResponse.
            String expect = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expect)) {
                expect = "application/json;charset=utf-8";
            }
            resp.setContentType(expect);
            // GET takes no request body, so the controller call is the only input.
            ResponseHelper.sendResponse(expect, resp, wmController.get().getConfirmMode());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expect = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expect)) {
                expect = "application/json;charset=utf-8";
            }
            resp.setContentType(expect);
            // The body is parsed before the controller is touched, so a malformed body ends in
            // LSHttpException without resolving WmController.
            ConfirmModeReq param = RequestHelper.getRequestBody(req, ConfirmModeReq.class);
            ResponseHelper.sendResponse(expect, resp, wmController.get().setConfirmMode(param));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
