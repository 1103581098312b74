package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.regex.RegexRouteHandler;

/**
 * The app's root handler: page routes (exact path) first, then regex routes.
 */
public class DefaultRootUriHandler extends RootUriHandler {

    private final PageRouteHandler pageHandler = new PageRouteHandler();
    private final RegexRouteHandler regexHandler = new RegexRouteHandler();

    public DefaultRootUriHandler(Context context) {
        super(context);
        addChildHandler(pageHandler);
        addChildHandler(regexHandler);
    }

    @Override
    public void lazyInit() {
        pageHandler.lazyInit();
        regexHandler.lazyInit();
    }
}
