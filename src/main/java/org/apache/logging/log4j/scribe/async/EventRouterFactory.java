package org.apache.logging.log4j.scribe.async;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.util.PropertiesUtil;

/**
 * Chooses the router that handles events when the appender's queue is full. The system property
 * "AsyncScribe.QueueFullPolicy" set to "Discard" drops events at or below the level given by
 * "AsyncScribe.DiscardThreshold" (INFO when unset); any other value sends them on the caller's thread.
 */
public final class EventRouterFactory {
    public static final String PROPERTY_NAME_POLICY = "AsyncScribe.QueueFullPolicy";
    public static final String PROPERTY_NAME_DISCARD_THRESHOLD = "AsyncScribe.DiscardThreshold";
    public static final String PROPERTY_VALUE_DISCARD = "Discard";

    private EventRouterFactory() {
    }

    public static EventRouter create() {
        final PropertiesUtil properties = PropertiesUtil.getProperties();
        if (PROPERTY_VALUE_DISCARD.equalsIgnoreCase(properties.getStringProperty(PROPERTY_NAME_POLICY))) {
            return new ThresholdEventRouter(Level.toLevel(properties.getStringProperty(PROPERTY_NAME_DISCARD_THRESHOLD), Level.INFO));
        }
        return new SynchronousEventRouter();
    }
}
