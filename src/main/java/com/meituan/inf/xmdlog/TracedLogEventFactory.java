/*
 * Builds each log event with extra properties for the current trace: the caller's properties come
 * first, then a trace id property and, only when that id is present, flags for test traffic and
 * for a set page-type context entry. Both overloads end in the location-taking one, which fills a
 * per-thread list and hands it to the reusable base factory. The base factory's context map is
 * then frozen.
 */
package com.meituan.inf.xmdlog;

import com.meituan.mtrace.Tracer;

import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.core.impl.ReusableLogEventFactory;
import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.util.StringMap;

/**
 * Adds the current trace information as properties to created log events.
 */
public class TracedLogEventFactory extends ReusableLogEventFactory {

    /**
     * A list kept per thread and reused for every event, with the caller's properties copied in,
     * so that no list is allocated per event.
     */
    private static final ThreadLocal<LinkedList<Property>> TRACE_PROPERTIES = new ThreadLocal<>();

    @Override
    public LogEvent createEvent(
            final String loggerName, final Marker marker, final String fqcn, final Level level, final Message data, final List<Property> mapdata, final Throwable t) {
        // The location-less form goes through the one below, which adds the trace properties.
        return createEvent(loggerName, marker, fqcn, null, level, data, mapdata, t);
    }

    @Override
    public LogEvent createEvent(
            final String loggerName, final Marker marker, final String fqcn, final StackTraceElement location, final Level level, final Message data, final List<Property> mapdata, final Throwable t) {

        final List<Property> properties = borrowPropertyList();
        if (mapdata != null) {
            properties.addAll(mapdata);
        }

        final String traceId = Tracer.getTraceId();
        // With a null or empty trace id only the caller's properties go through, and the test and
        // page-type checks are skipped entirely.
        if(traceId != null && !traceId.isEmpty()) {
            properties.add(Property.createProperty("__traceId__", traceId));
            if(Tracer.isTest()) {
                properties.add(Property.createProperty("__ptTest__", "true"));
            }
            // Any non-null value of this context entry yields "__secScan__" = "true"; the value
            // itself is not recorded.
            String scanType = Tracer.getContext("Cat-Page-Type");
            if(scanType!=null) {
                properties.add(Property.createProperty("__secScan__", "true"));
            }
        }
        LogEvent logEvent = super.createEvent(loggerName, marker, fqcn, location, level, data, properties, t);
        ((StringMap)(logEvent.getContextData())).freeze();
        return logEvent;
    }

    private LinkedList<Property> borrowPropertyList() {
        LinkedList<Property> result = TRACE_PROPERTIES.get();
        if (result == null) {
            result = new LinkedList<>();
            TRACE_PROPERTIES.set(result);
        }
        // The same list still holds the previous event's properties on this thread, so without
        // clearing they would pile up from event to event.
        result.clear();
        return result;
    }
}
