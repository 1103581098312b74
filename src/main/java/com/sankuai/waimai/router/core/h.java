package com.sankuai.waimai.router.core;

/**
 * Runs before a route's handler; must end by calling chain.a() to go on or chain.a(code) to stop.
 */
public interface h {
    void a(i request, f chain);
}
