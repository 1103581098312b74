package com.sankuai.sjst.local.server.annotation;

import java.util.Map;

/**
 * A table of HTTP routes. servletName maps exact request URIs to servlet names,
 * servletNamePattern maps URI regular expressions to servlet names, and servletNamePatternRegex
 * maps the same regular expressions to their URI templates (e.g. /api/v1/odc/orders/{taskId}).
 */
public interface Route {

    void decorateRouteMap(Map servletName, Map servletNamePattern, Map servletNamePatternRegex);
}
