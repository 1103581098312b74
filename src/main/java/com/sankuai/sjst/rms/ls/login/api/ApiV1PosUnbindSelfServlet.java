/*
 * Handles unregisterSelf requests. POST and GET both read the deviceId parameter as an Integer,
 * pass it to MasterPosInfoController.unregisterSelf and write the returned value through
 * ResponseHelper. The Expect-Content-Type header chooses the response format, with JSON in UTF-8
 * used when it is blank or absent. Any exception from parsing, the controller or the write is
 * rethrown wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.login.api;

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
public class ApiV1PosUnbindSelfServlet extends BaseServlet {

    @Inject
    ApiV1PosUnbindSelfServlet() {
    }

    /**
     * Injected after construction; the controller is created on the first get(), made by the first
     * request that needs it.
     */
    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            // With no deviceId in the request, RequestHelper receives null. Whatever it returns is
            // passed on, and anything it throws ends up in LSHttpException.
            Integer deviceId = RequestHelper.getParameter(req.getParameter("deviceId"), Integer.class);

            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().unregisterSelf(deviceId));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            Integer deviceId = RequestHelper.getParameter(req.getParameter("deviceId"), Integer.class);

            // Identical to doPost, so either HTTP method performs the unbind.
            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().unregisterSelf(deviceId));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }


}
