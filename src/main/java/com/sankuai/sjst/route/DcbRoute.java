/*
 * Adds three fixed paths under /api/v1/dcb to the first map, each with a servlet name; the second
 * and third maps get nothing.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

public class DcbRoute implements Route{

	@Override
	public void decorateRouteMap(Map servletName, 
			Map servletNamePattern,
			Map servletNamePatternRegex) {
		
		/* ApiV1DcbConfigsStartDownloadServlet */
		servletName.put("/api/v1/dcb/configs/start-download", "ApiV1DcbConfigsStartDownloadServlet");
		
		/* ApiV1DcbWxInfoServlet */
		servletName.put("/api/v1/dcb/wx-info", "ApiV1DcbWxInfoServlet");
		
		/* ApiV1DcbConfigsStopDownloadServlet */
		servletName.put("/api/v1/dcb/configs/stop-download", "ApiV1DcbConfigsStopDownloadServlet");
	}

}
