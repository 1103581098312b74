/*
 * Serves a GET that reads poiId and a list of areaIds from the query string and passes both to
 * getAreaTables on the lazily obtained OrderTableController. The result is written in the
 * requested content type, Thrift when none is given.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 按区域查询桌台
 */
@Singleton
public class ApiV1TablesQueryServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1TablesQueryServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            Integer poiId = RequestHelper.getParameter(req.getParameter("poiId"), Integer.class);
            // The whole areaIds parameter string is parsed by getParameterList into Integers; how
            // the string is split is decided inside RequestHelper.
            List<Integer> areaIds = RequestHelper.getParameterList(req.getParameter("areaIds"), Integer.class);
            ResponseHelper.sendResponse(contentType, resp, orderTableController.get().getAreaTables(poiId, areaIds));
        } catch (Exception ex) {
            // Parse errors and controller failures alike are rethrown wrapped in LSHttpException.
            throw new LSHttpException(ex);
        }
    }
}
