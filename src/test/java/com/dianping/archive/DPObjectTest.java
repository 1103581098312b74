package com.dianping.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DPObjectTest {

    @Test
    public void recordArrayWithLeadingNullReadsBackAsRecords() {
        DPObject item = new DPObject().d().b("name", "Tea").a();
        DPObject order = new DPObject().d().b("items", new DPObject[]{null, item}).a();

        DPObject read = DPObject.CREATOR.createFromBytes(order.toByteArray());

        DPObject[] items = read.l("items");
        assertNotNull(items);
        assertEquals(2, items.length);
        assertNull(items[0]);
        assertEquals("Tea", items[1].g("name"));
    }
}
