package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Registers the route table generated.o with the router's ServiceLoader.
 */
public class o {
    public static void a() {
        ServiceLoader.put(com.sankuai.waimai.router.common.PageRouteTable.class, "com.sankuai.waimai.router.generated.o", com.sankuai.waimai.router.generated.o.class, false);
    }
}
