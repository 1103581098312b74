package com.dianping.nvnetwork.cache;

import static org.junit.Assert.assertTrue;

import com.dianping.nvnetwork.Request;

import org.junit.Test;

public class ServiceCacheTest {

    @Test
    public void missIsNotReportedAsSuccess() {
        ServiceCache cache = new ServiceCache(null);
        Request request = new Request.Builder().url("http://example.com/menu").build();

        assertTrue(cache.buildResponse(request, null).getStatusCode() < 0);
    }
}
