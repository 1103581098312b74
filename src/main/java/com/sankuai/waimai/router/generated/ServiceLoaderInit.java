/*
 * Calls the static a() method of twenty-one classes in the generated.service package, one after
 * another in the fixed order listed, all from the single entry point init().
 */
package com.sankuai.waimai.router.generated;

/**
 * 初始化ServiceLoader
 */
public class ServiceLoaderInit {
    /**
     * Takes no arguments and keeps no state of its own; an exception thrown by any call propagates
     * out and skips every call after it.
     */
    public static void init() {
        com.sankuai.waimai.router.generated.service.e.a();
        com.sankuai.waimai.router.generated.service.c.a();
        com.sankuai.waimai.router.generated.service.f.a();
        com.sankuai.waimai.router.generated.service.p.a();
        com.sankuai.waimai.router.generated.service.k.a();
        com.sankuai.waimai.router.generated.service.l.a();
        com.sankuai.waimai.router.generated.service.t.a();
        com.sankuai.waimai.router.generated.service.i.a();
        com.sankuai.waimai.router.generated.service.n.a();
        com.sankuai.waimai.router.generated.service.u.a();
        com.sankuai.waimai.router.generated.service.o.a();
        com.sankuai.waimai.router.generated.service.b.a();
        com.sankuai.waimai.router.generated.service.q.a();
        com.sankuai.waimai.router.generated.service.s.a();
        com.sankuai.waimai.router.generated.service.j.a();
        com.sankuai.waimai.router.generated.service.r.a();
        // The full package name selects service.a, a separate class from the route table
        // generated.a that sits in this same package.
        com.sankuai.waimai.router.generated.service.a.a();
        com.sankuai.waimai.router.generated.service.g.a();
        com.sankuai.waimai.router.generated.service.h.a();
        com.sankuai.waimai.router.generated.service.m.a();
        com.sankuai.waimai.router.generated.service.d.a();
    }
}
