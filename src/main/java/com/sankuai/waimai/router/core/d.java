package com.sankuai.waimai.router.core;

/**
 * Told once when a request ends: a(request) on success, a(request, code) otherwise.
 */
public interface d {
    void a(i request);

    void a(i request, int resultCode);
}
