/*
 * Base servlet that subclasses extend, with an overridable module name.
 */
package com.sankuai.sjst.local.sever.http.servlet;

import javax.servlet.http.HttpServlet;

public class BaseServlet extends HttpServlet {

    public String getModuleName() {
        return "";
    }
}
