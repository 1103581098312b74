/*
 * Serves GET requests that look up the tables of one poiId by a list of table ids. It hands both
 * parameters to OrderTableController and writes the controller's result back. The controller comes
 * through a Lazy field that a members injector fills after the empty constructor runs, so it is
 * resolved only when the first request calls get().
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

@Singleton
public class ApiV1OrderTablesTableIdsServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesTableIdsServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws
            IOException, ServletException {
        try {
            String type = request.getHeader("Expect-Content-Type");
            type = StringUtils.isBlank(type) ? "application/x-thrift" : type;
            // The content type is set before anything is written, because the servlet API ignores
            // it once the response is committed. A missing or blank Expect-Content-Type header
            // gives application/x-thrift.
            response.setContentType(type);

            Integer poiId = RequestHelper.getParameter(request.getParameter("poiId"), Integer.class);
            List<Long> tableIds = RequestHelper.getParameterList(request.getParameter("tableIdList"), Long.class);
            ResponseHelper.sendResponse(type, response, orderTableController.get().getTableListByIdList(poiId, tableIds));

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
