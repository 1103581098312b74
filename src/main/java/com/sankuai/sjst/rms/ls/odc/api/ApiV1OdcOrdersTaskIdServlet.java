/*
 * Answers GET requests for a single order by task id. It picks the response content type, takes
 * the id from the request path, asks the lazily resolved order controller for the order and writes
 * it with ResponseHelper. Any exception on this path, including a malformed path or id, is
 * rethrown wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OdcOrdersTaskIdServlet extends BaseServlet {

  @Inject
  ApiV1OdcOrdersTaskIdServlet() {
  }

  @Inject
  protected Lazy<OdcOrderController> odcOrderController;

  @Override
  public void doGet(HttpServletRequest req, HttpServletResponse resp)
      throws IOException, ServletException {
    try {
      // A missing or blank Expect-Content-Type header falls back to UTF-8 JSON, and the chosen
      // value is used both as the response header and for writing the body.
      String contentType = req.getHeader("Expect-Content-Type");
      if (StringUtils.isBlank(contentType)) {
        contentType = "application/json;charset=utf-8";
      }
      resp.setContentType(contentType);
      // Extract the taskId path variable from the request URI
      Map<String, String> uriVariables = new HashMap<>();
      MessageFormat format = new MessageFormat("/api/v1/odc/orders/{0}");
      // For /api/v1/odc/orders/42, parse yields {"42"}. A URI without this prefix throws
      // ParseException, and because {0} ends the pattern it takes all of the remaining text.
      Object[] objectList = format.parse(req.getRequestURI());
      uriVariables.put("taskId", (String)objectList[0]);
      Long taskId = RequestHelper.getParameter(uriVariables.get("taskId"), Long.class);
      ResponseHelper.sendResponse(contentType, resp, odcOrderController.get().getOrder(taskId));
    } catch (Exception e) {
      throw new LSHttpException(e);
    }
  }
}
