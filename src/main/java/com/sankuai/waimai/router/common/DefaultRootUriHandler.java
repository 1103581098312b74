package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.regex.b;

/**
 * The app's root handler: page routes (exact path) first, then regex routes.
 */
public class DefaultRootUriHandler extends RootUriHandler {

    private final PageRouteHandler pageHandler = new PageRouteHandler();
    private final b regexHandler = new b();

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
