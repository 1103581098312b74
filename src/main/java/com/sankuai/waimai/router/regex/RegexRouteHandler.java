package com.sankuai.waimai.router.regex;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.RouteInterceptor;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The regex routes, filled by the generated tables (RegexRouteTable): a request whose page path
 * (or, for other schemes, whole uri) matches a regex goes to its handler; higher priority is tried
 * first.
 */
public class RegexRouteHandler extends UriHandler {

    private static final class Route {
        final Pattern pattern;
        final int priority;
        final UriHandler handler;

        Route(Pattern pattern, int priority, UriHandler handler) {
            this.pattern = pattern;
            this.priority = priority;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private boolean loaded;

    /**
     * Registers a regex route: target is an Activity class name or a handler. exported is kept
     * for callers outside the app, which this router does not serve.
     */
    public void a(String regex, Object target, boolean exported, int priority, RouteInterceptor... interceptors) {
        if (TextUtils.isEmpty(regex) || target == null) {
            return;
        }
        UriHandler handler;
        if (target instanceof UriHandler) {
            handler = (UriHandler) target;
        } else if (target instanceof String) {
            handler = new ActivityClassNameHandler((String) target);
        } else {
            Log.w("Router", "unknown route target " + target + " for " + regex);
            return;
        }
        handler.addInterceptors(interceptors);
        routes.add(new Route(Pattern.compile(regex), priority, handler));
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route x, Route y) {
                return Integer.compare(y.priority, x.priority);
            }
        });
    }

    public synchronized void lazyInit() {
        if (loaded) {
            return;
        }
        loaded = true;
        for (RegexRouteTable table : ServiceLoader.load(RegexRouteTable.class).getAll()) {
            table.a(this);
        }
    }

    private Route match(UriRequest request) {
        Uri uri = request.getUri();
        String path = com.sankuai.waimai.router.common.PageRouteHandler.pagePath(uri);
        String text = path != null ? path : uri.toString();
        for (Route route : routes) {
            if (route.pattern.matcher(text).matches()) {
                return route;
            }
        }
        return null;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        lazyInit();
        return match(request) != null;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        match(request).handler.handle(request, callback);
    }
}
