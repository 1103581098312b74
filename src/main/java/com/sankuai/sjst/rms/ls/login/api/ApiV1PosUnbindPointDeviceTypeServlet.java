/*
 * Unbinds a point device. doPost and doGet share one body: it parses the deviceId request
 * parameter as an Integer, passes it to MasterPosInfoController.unregisterPoint and sends the
 * returned value through ResponseHelper. The response type comes from the Expect-Content-Type
 * header, falling back to UTF-8 JSON. Every exception from parsing or from the controller is
 * rethrown inside an LSHttpException.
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
public class ApiV1PosUnbindPointDeviceTypeServlet extends BaseServlet {

    @Inject
    ApiV1PosUnbindPointDeviceTypeServlet() {
    }

    /**
     * Resolved only when a request first calls get(), so building the servlet does not build the
     * controller.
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
            // A missing deviceId reaches RequestHelper as null. The conversion to Integer, and any
            // error it raises, happen there.
            Integer deviceId = RequestHelper.getParameter(req.getParameter("deviceId"), Integer.class);

            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().unregisterPoint(deviceId));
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

            // GET takes the same path as POST, so the unbind can be triggered either way.
            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().unregisterPoint(deviceId));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
