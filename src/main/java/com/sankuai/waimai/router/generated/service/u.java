package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Registers the route table generated.u with the router's ServiceLoader.
 */
public class u {
    public static void a() {
        ServiceLoader.put(com.sankuai.waimai.router.regex.RegexRouteTable.class, "com.sankuai.waimai.router.generated.u", com.sankuai.waimai.router.generated.u.class, false);
    }
}
