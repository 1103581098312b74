package com.dianping.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MemCacheTest {

    /** Each value weighs as much as its number. */
    private static MemCache<String, Integer> newCache(int capacity) {
        return new MemCache<String, Integer>(capacity, 0) {
            @Override
            protected int weigh(Object value) {
                return (Integer) value;
            }
        };
    }

    @Test
    public void tooHeavyValueForAnExistingKeyDropsTheOldEntryAndItsWeight() {
        MemCache<String, Integer> cache = newCache(10);
        cache.put("a", 2);
        cache.put("b", 1);

        cache.put("a", 6);

        assertNull(cache.get("a"));
        assertEquals(1, cache.getWeight());
        assertEquals(1, cache.size());
        cache.put("a", 3);
        assertEquals(4, cache.getWeight());
    }
}
