package com.sankuai.waimai.router.common;

/**
 * A generated page route table (router.generated): registers its @RouterPage routes.
 */
public interface PageRouteTable {
    void a(PageRouteHandler registry);
}
