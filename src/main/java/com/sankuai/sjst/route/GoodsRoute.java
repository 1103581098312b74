/*
 * Adds the goods sale-plan and sale-status paths to the first map as fixed keys, each with a
 * servlet name; with no variable segments, the pattern maps stay untouched.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

public class GoodsRoute implements Route{

	/**
	 * cancel and cancel-all, and get-details and get-all-details, are distinct keys rather than
	 * prefixes matched by one another. Each value spells the path in camel case with a Servlet
	 * suffix; for example, /api/v1/goods/sale-plan/update-stock gives
	 * ApiV1GoodsSalePlanUpdateStockServlet.
	 */
	@Override
	public void decorateRouteMap(Map servletName,
			Map servletNamePattern,
			Map servletNamePatternRegex) {

		/* ApiV1GoodsSalePlanGetDetailsServlet */
		servletName.put("/api/v1/goods/sale-plan/get-details", "ApiV1GoodsSalePlanGetDetailsServlet");

		/* ApiV1GoodsSalePlanGetAllDetailsServlet */
		servletName.put("/api/v1/goods/sale-plan/get-all-details", "ApiV1GoodsSalePlanGetAllDetailsServlet");

		/* ApiV1GoodsSalePlanUpdateStockServlet */
		servletName.put("/api/v1/goods/sale-plan/update-stock", "ApiV1GoodsSalePlanUpdateStockServlet");
		
		/* ApiV1GoodsSalePlanSetServlet */
		servletName.put("/api/v1/goods/sale-plan/set", "ApiV1GoodsSalePlanSetServlet");

		/* ApiV1GoodsSaleStatusSetServlet */
		servletName.put("/api/v1/goods/sale-status/set", "ApiV1GoodsSaleStatusSetServlet");
		
		/* ApiV1GoodsSalePlanListServlet */
		servletName.put("/api/v1/goods/sale-plan/list", "ApiV1GoodsSalePlanListServlet");
		
		/* ApiV1GoodsSalePlanCheckServlet */
		servletName.put("/api/v1/goods/sale-plan/check", "ApiV1GoodsSalePlanCheckServlet");
		
		/* ApiV1GoodsSalePlanCancelServlet */
		servletName.put("/api/v1/goods/sale-plan/cancel", "ApiV1GoodsSalePlanCancelServlet");
		
		/* ApiV1GoodsSalePlanCancelAllServlet */
		servletName.put("/api/v1/goods/sale-plan/cancel-all", "ApiV1GoodsSalePlanCancelAllServlet");
	}

}
