/*
 * Puts five fixed config paths into the first map, each with its servlet name; no path has a
 * variable segment, so the other two maps are left untouched.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

public class ConfigRoute implements Route{

	/**
	 * /api/v1/configs/sync and /api/v1/configs/syncbymodule are separate exact keys, so under
	 * string-keyed lookup neither one stands in for the other.
	 */
	@Override
	public void decorateRouteMap(Map servletName,
			Map servletNamePattern,
			Map servletNamePatternRegex) {
		/* ApiV1ConfigsFetchServlet */
		servletName.put("/api/v1/configs/fetch", "ApiV1ConfigsFetchServlet");
		
		/* ApiV1ServicefeeConfigsFetchServlet */
		servletName.put("/api/v1/servicefee-configs/fetch", "ApiV1ServicefeeConfigsFetchServlet");
		
		/* ApiV1ConfigsCvServlet */
		servletName.put("/api/v1/configs/cv", "ApiV1ConfigsCvServlet");
		
		/* ApiV1ConfigsSyncbymoduleServlet */
		servletName.put("/api/v1/configs/syncbymodule", "ApiV1ConfigsSyncbymoduleServlet");
		
		/* ApiV1ConfigsSyncServlet */
		servletName.put("/api/v1/configs/sync", "ApiV1ConfigsSyncServlet");
		
	}

}
