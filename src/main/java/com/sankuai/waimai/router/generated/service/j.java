package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Registers the route table generated.j with the router's ServiceLoader.
 */
public class j {
    public static void a() {
        ServiceLoader.put(com.sankuai.waimai.router.common.PageRouteTable.class, "com.sankuai.waimai.router.generated.j", com.sankuai.waimai.router.generated.j.class, false);
    }
}
