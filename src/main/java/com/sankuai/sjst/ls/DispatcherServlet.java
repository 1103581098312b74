/*
 * Sends each HTTP request to a BaseServlet chosen by its URI. The static block lets each route
 * class fill the three shared name maps, then fetches the injector once. service() tries an exact
 * URI match first and then the regex patterns. For the route name it finds, it builds the servlet
 * by reflectively calling the injector's create_<name> method and caches it in routeMap. Each
 * route's servlet is therefore built on first use and reused for all later requests.
 */
package com.sankuai.sjst.ls;

import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.route.AccountRoute;
import com.sankuai.sjst.route.CommonRoute;
import com.sankuai.sjst.route.ConfigRoute;
import com.sankuai.sjst.route.DcbRoute;
import com.sankuai.sjst.route.GoodsRoute;
import com.sankuai.sjst.route.OdcRoute;
import com.sankuai.sjst.route.OrderRoute;
import com.sankuai.sjst.route.PermissionRoute;
import com.sankuai.sjst.route.PrintRoute;
import com.sankuai.sjst.route.PushRoute;
import com.sankuai.sjst.route.RotaRoute;
import com.sankuai.sjst.route.TableRoute;
import com.sankuai.sjst.route.WaiMaiRoute;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 请求分发servlet
 */
public class DispatcherServlet extends HttpServlet {

    /**
     * Exact request URI to route name; checked first on every request.
     */
    public static HashMap<String, String> routeNameMap = new HashMap<>();

    /**
     * Regex pattern to route name, used only when no exact URI matches. Patterns are tried in
     * HashMap iteration order, so if two patterns match one URI, registration order does not
     * decide which one wins.
     */
    public static HashMap<String, String> routeRegexNameMap = new HashMap<>();

    /**
     * Filled by the route classes together with the other two maps, but service() never reads it.
     */
    public static HashMap<String, String> routeUriMap = new HashMap<>();

    /**
     * Servlets already built, keyed by route name; filled lazily in service().
     */
    private static HashMap<String, BaseServlet> routeMap = new HashMap<>();

    /**
     * Its create_<routeName> methods are found by name through reflection, so each route name must
     * match a no-argument method on the injector's class.
     */
    private static Injector injector;

    static {
        new PrintRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new DcbRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new WaiMaiRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new AccountRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new TableRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new OdcRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new OrderRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new RotaRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new ConfigRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new GoodsRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new CommonRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new PushRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);
        new PermissionRoute().decorateRouteMap(routeNameMap, routeRegexNameMap, routeUriMap);

        injector = InjectorProvider.get();
    }

    /**
     * 请求分发方法
     *
     * @param req  请求
     * @param resp 响应
     * @throws ServletException servlet异常
     * @throws IOException      io异常
     */
    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        try {
            String httpRouteName = routeNameMap.get(req.getRequestURI());

            if (null == httpRouteName) {
                for (String regex : routeRegexNameMap.keySet()) {
                    // String.matches needs the whole URI to match. For example, a pattern
                    // /order/\d+ matches /order/12 but not /order/12/items.
                    if (req.getRequestURI().matches(regex)) {
                        httpRouteName = routeRegexNameMap.get(regex);
                        break;
                    }
                }
            }
            // Neither lookup found a route, so the request gets a 404 and no servlet is created.
            if (null == httpRouteName) {
                resp.sendError(404);
                return;
            }

            BaseServlet servlet = routeMap.get(httpRouteName);

            if (null == servlet) {
                // For route name "Foo" this calls injector.create_Foo(). If no such method exists,
                // the NoSuchMethodException lands in the generic catch below and becomes a 404.
                servlet = (BaseServlet) injector.getClass().getMethod("create_" + httpRouteName)
                        .invoke(injector);
                routeMap.put(httpRouteName, servlet);
            }
            // The cached servlet handles the request, so every request for this route shares one
            // servlet instance.
            servlet.service((ServletRequest) req, (ServletResponse) resp);
        } catch (ServletException | IOException | LSHttpException e) {
            // Servlet, IO and LSHttpException failures are rethrown unchanged, so the container
            // sees them instead of a 404.
            throw e;
        } catch (Exception e) {
            // Every other failure becomes a plain 404, including reflection errors and failures
            // raised while the injector builds the servlet.
            resp.sendError(404);
        }
    }

}
