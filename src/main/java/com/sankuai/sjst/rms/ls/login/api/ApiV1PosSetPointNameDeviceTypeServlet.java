/*
 * Renames a point. doPost and doGet both read the pointId and name request parameters, hand them
 * to MasterPosInfoController.setPointName and write the controller's result back through
 * ResponseHelper. The response format follows the caller's Expect-Content-Type header. Any
 * exception thrown along the way, including one from parameter conversion, is rethrown wrapped in
 * LSHttpException.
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
public class ApiV1PosSetPointNameDeviceTypeServlet extends BaseServlet {


    @Inject
    ApiV1PosSetPointNameDeviceTypeServlet() {
    }

    /**
     * Filled in by the members injector after the constructor runs; the controller itself is
     * obtained on the first get().
     */
    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // A missing or blank header defaults to JSON in UTF-8. The chosen value is set on the
            // response before any output and is also passed to ResponseHelper.
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            // RequestHelper converts the raw string to Long. An absent parameter arrives there as
            // null, since getParameter returns null for it.
            Long pointId = RequestHelper.getParameter(req.getParameter("pointId"), Long.class);

            String name = RequestHelper.getParameter(req.getParameter("name"), String.class);

            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().setPointName(pointId, name));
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
            Long pointId = RequestHelper.getParameter(req.getParameter("pointId"), Long.class);

            String name = RequestHelper.getParameter(req.getParameter("name"), String.class);

            // Same flow as doPost, so a GET with query parameters performs the rename too.
            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().setPointName(pointId, name));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
