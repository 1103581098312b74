/*
 * Answers GET requests with the result of getAreas on OrderTableController, written in the type
 * named by Expect-Content-Type or as application/x-thrift when that header is blank. It reads no
 * parameters or body. The lazy controller field is set by the members injector after construction,
 * and any failure is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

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
public class ApiV1TablesAreasServlet extends BaseServlet {

	/**
	 * Lazy, so the table controller is created on the first GET and reused for later ones.
	 */
	@Inject
	protected Lazy<OrderTableController> orderTableController;
	
	@Inject
	ApiV1TablesAreasServlet(){
		
	}



	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
		try {
			String contentType = req.getHeader("Expect-Content-Type");
			// A missing or whitespace-only header selects the thrift default, so JSON callers must
			// send the header.
			if (StringUtils.isBlank(contentType)) {
				contentType = "application/x-thrift";
			}
			resp.setContentType(contentType);
			// The content type string is used for the response header and is also passed to
			// sendResponse with the areas result.
			ResponseHelper.sendResponse(contentType, resp,  orderTableController.get().getAreas());
		} catch (Exception e) {
			// Controller and write failures both surface as this single exception type.
			throw new LSHttpException(e);
		}
	}

}
