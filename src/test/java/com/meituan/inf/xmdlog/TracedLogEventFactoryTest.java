package com.meituan.inf.xmdlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.meituan.mtrace.Tracer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.message.SimpleMessage;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Guards that the trace properties are added without touching the logger's own config property
 * list, which may be read-only and is shared by every event of that logger.
 */
public class TracedLogEventFactoryTest {

    private final TracedLogEventFactory factory = new TracedLogEventFactory();

    @Test
    public void readOnlyConfigPropertiesReachTheEventWithTheTraceId() {
        List<Property> props = Collections.singletonList(Property.createProperty("k", "v"));

        LogEvent event = factory.createEvent(
                "l", null, "fqcn", Level.INFO, new SimpleMessage("m"), props, null);

        assertEquals("v", event.getContextData().getValue("k"));
        assertEquals(Tracer.getTraceId(), event.getContextData().getValue("__traceId__"));
    }

    @Test
    public void theCallersPropertyListIsLeftUnchanged() {
        List<Property> props = new ArrayList<>();
        props.add(Property.createProperty("k", "v"));

        LogEvent event = factory.createEvent(
                "l", null, "fqcn", null, Level.INFO, new SimpleMessage("m"), props, null);

        assertNotNull(event.getContextData().getValue("__traceId__"));
        assertEquals(1, props.size());
    }
}
