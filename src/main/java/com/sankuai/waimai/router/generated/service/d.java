package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Registers the route table generated.d with the router's ServiceLoader.
 */
public class d {
    public static void a() {
        ServiceLoader.put(com.sankuai.waimai.router.common.PageRouteTable.class, "com.sankuai.waimai.router.generated.d", com.sankuai.waimai.router.generated.d.class, false);
    }
}
