package com.sankuai.waimai.router.common;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.RouteInterceptor;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page routes: path -> handler, filled by the generated tables (PageRouteTable). A request
 * matches by the path of wm_router://page/... or by a bare path ("/table/main"); other schemes are
 * passed on.
 */
public class PageRouteHandler extends UriHandler {

    /**
     * Scheme and host of page uris; callers write PAGE_URI_PREFIX + path.
     */
    public static final String PAGE_URI_PREFIX = "wm_router://page";

    private final Map<String, UriHandler> routes = new HashMap<>();
    private boolean loaded;

    /**
     * Registers a page: target is an Activity class name or a handler (FragmentClassNameHandler);
     * the interceptors run before it for this path only.
     */
    public void a(String path, Object target, RouteInterceptor... interceptors) {
        if (TextUtils.isEmpty(path) || target == null) {
            return;
        }
        UriHandler handler;
        if (target instanceof UriHandler) {
            handler = (UriHandler) target;
        } else if (target instanceof String) {
            handler = new ActivityClassNameHandler((String) target);
        } else {
            Log.w("Router", "unknown route target " + target + " for " + path);
            return;
        }
        handler.addInterceptors(interceptors);
        routes.put(normalize(path), handler);
    }

    /**
     * Loads the generated page tables once.
     */
    public synchronized void lazyInit() {
        if (loaded) {
            return;
        }
        loaded = true;
        List<PageRouteTable> tables = ServiceLoader.load(PageRouteTable.class).getAll();
        for (PageRouteTable table : tables) {
            table.a(this);
        }
    }

    /**
     * The page path of a request, or null when the uri is not a page uri.
     */
    public static String pagePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return uri.getPath();
        }
        Uri base = Uri.parse(PAGE_URI_PREFIX);
        if (scheme.equals(base.getScheme()) && TextUtils.equals(uri.getHost(), base.getHost())) {
            return uri.getPath();
        }
        return null;
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        lazyInit();
        String path = pagePath(request.getUri());
        return path != null && routes.containsKey(normalize(path));
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        routes.get(normalize(pagePath(request.getUri()))).handle(request, callback);
    }
}
