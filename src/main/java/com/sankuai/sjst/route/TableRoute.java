/*
 * Adds four fixed table and waiter-table paths to the first map, each with a servlet name; the
 * pattern maps are untouched.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 桌台-路由.
 */
public class TableRoute implements Route {

    /**
     * /api/v1/waiter-tables and /api/v1/waiter-tables/bind are separate exact keys; under string
     * lookup the shorter one does not catch the longer.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map servletPattern, Map servletNamePattern) {

        /* ApiV1WaiterTablesBindServlet */
        servletName.put("/api/v1/waiter-tables/bind", "ApiV1WaiterTablesBindServlet");

        /* ApiV1WaiterTablesServlet */
        servletName.put("/api/v1/waiter-tables", "ApiV1WaiterTablesServlet");

        /* ApiV1TablesFreeServlet */
        servletName.put("/api/v1/tables/free", "ApiV1TablesFreeServlet");

        /* ApiV1TableIdValidServlet */
        servletName.put("/api/v1/table-id/valid", "ApiV1TableIdValidServlet");

    }

}
