/*
 * Adds one fixed path, /api/v1/permission/auth/register, with its servlet name to the first map.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 权限-路由.
 */
public class PermissionRoute implements Route {

    /**
     * The second and third maps are passed in but not written, since this route has no variable
     * segment.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map servletPattern, Map servletNamePattern) {

        /* ApiV1PermissionAuthRegisterServlet */
        servletName.put("/api/v1/permission/auth/register", "ApiV1PermissionAuthRegisterServlet");

    }

}
