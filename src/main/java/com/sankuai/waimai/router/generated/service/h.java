package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Registers the route table generated.h with the router's ServiceLoader.
 */
public class h {
    public static void a() {
        ServiceLoader.put(com.sankuai.waimai.router.common.PageRouteTable.class, "com.sankuai.waimai.router.generated.h", com.sankuai.waimai.router.generated.h.class, false);
    }
}
