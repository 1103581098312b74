package com.meituan.android.common.holmes.cloner.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Collections;
import java.util.TreeMap;

public class ClonerTest {

    static class Holder {
        Thread thread = Thread.currentThread();
        String name = "order";
    }

    @Test
    public void snapshotOfObjectWithThreadFieldKeepsTheOtherFields() {
        Holder clone = (Holder) new Cloner().cloneSnapshot(new Holder());

        assertNotNull(clone);
        assertEquals("order", clone.name);
        assertNull(clone.thread);
    }

    @Test
    public void cloneOfTreeMapKeepsItsComparator() {
        TreeMap<String, Integer> source = new TreeMap<>(Collections.<String>reverseOrder());
        source.put("a", 1);
        source.put("b", 2);

        TreeMap<String, Integer> clone = new Cloner().cloneObject(source);

        assertEquals("b", clone.firstKey());
        assertEquals(source, clone);
    }
}
