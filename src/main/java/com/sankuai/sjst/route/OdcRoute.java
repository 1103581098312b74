/*
 * Registers the /api/v1/odc endpoints: one fixed list path and three routes keyed by a task
 * segment. Each keyed route writes the same regex into the second map with its servlet name, and
 * into the third map with a {taskId} template, so the two entries must be changed together.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

public class OdcRoute implements Route{

	@Override
	public void decorateRouteMap(Map servletName,
			Map servletNamePattern,
			Map servletNamePatternRegex) {
		/* ApiV1OdcOrdersTaskIdServlet */
		servletNamePattern.put("/api/v1/odc/orders/[^/]+", "ApiV1OdcOrdersTaskIdServlet");
		// Because [^/]+ cannot span a slash, /api/v1/odc/orders/42/accept is not a whole match for
		// this key. The bare /api/v1/odc/orders needs the exact entry below, since this pattern
		// requires at least one character after the slash.
		servletNamePatternRegex.put("/api/v1/odc/orders/[^/]+", "/api/v1/odc/orders/{taskId}");
		
		/* ApiV1OdcOrdersServlet */
		servletName.put("/api/v1/odc/orders", "ApiV1OdcOrdersServlet");
		
		/* ApiV1OdcOrdersTaskIdAcceptServlet */
		servletNamePattern.put("/api/v1/odc/orders/[^/]+/accept", "ApiV1OdcOrdersTaskIdAcceptServlet");
		// Same key string as the put above, so the accept servlet and its {taskId}/accept template
		// stay linked.
		servletNamePatternRegex.put("/api/v1/odc/orders/[^/]+/accept", "/api/v1/odc/orders/{taskId}/accept");
		
		/* ApiV1OdcConfigsAcceptOrderServlet */
		servletName.put("/api/v1/odc/configs/accept-order", "ApiV1OdcConfigsAcceptOrderServlet");
		
		/* ApiV1OdcOrdersTaskIdRejectServlet */
		servletNamePattern.put("/api/v1/odc/orders/[^/]+/reject", "ApiV1OdcOrdersTaskIdRejectServlet");
		// The reject route follows the same two-map pairing; changing the regex in only one map
		// would break that link.
		servletNamePatternRegex.put("/api/v1/odc/orders/[^/]+/reject", "/api/v1/odc/orders/{taskId}/reject");
		
	}

}
