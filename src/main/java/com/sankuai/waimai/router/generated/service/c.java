package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Registers the route table generated.c with the router's ServiceLoader.
 */
public class c {
    public static void a() {
        ServiceLoader.put(com.sankuai.waimai.router.common.PageRouteTable.class, "com.sankuai.waimai.router.generated.c", com.sankuai.waimai.router.generated.c.class, false);
    }
}
