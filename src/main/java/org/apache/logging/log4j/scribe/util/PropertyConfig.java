/*
 * Reads an array of log4j Property entries into a name-to-value map once, at construction, and
 * answers typed lookups against it. Each getter returns its default only when the name is absent;
 * a present value is always parsed. The size, duration, count, rate, limit and timeout getters
 * resolve the raw string through getString and hand it to the matching ValueParser method.
 */
package org.apache.logging.log4j.scribe.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.core.config.Property;

public class PropertyConfig {

    /**
     * Keyed by property name; if two properties share a name, the later one in the array
     * overwrites the earlier.
     */
    private Map<String, String> values = new ConcurrentHashMap<String, String>();

    private Property[] properties;

    public PropertyConfig(Property[] properties) {
        this.properties = properties;
        for (Property property : properties) {
            values.put(property.getName(), property.getValue());
        }
    }

    /**
     * A present but non-numeric value throws NumberFormatException instead of falling back to
     * defaultValue.
     */
    public int getInt(String name, int defaultValue) {
        return values.containsKey(name) ? Integer.parseInt(values.get(name)) : defaultValue;
    }

    public double getDouble(String name, double defaultValue) {
        return values.containsKey(name) ? Double.parseDouble(values.get(name)) : defaultValue;
    }

    public String getString(String name, String defaultValue) {
        return values.containsKey(name) ? values.get(name) : defaultValue;
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so a value like "yes"
     * gives false, not the default.
     */
    public boolean getBoolean(String name, boolean defaultValue) {
        return values.containsKey(name) ? Boolean.parseBoolean(values.get(name)) : defaultValue;
    }

    /**
     * The default is a string and goes through the same ValueParser call as a configured value, so
     * it must be in a form that parser accepts.
     */
    public long getSizeSetting(String name, String defaultValue) {
        return ValueParser.parseSize(getString(name, defaultValue));
    }

    public long getDurationSetting(String name, String defaultValue) {
        return ValueParser.parseDuration(getString(name, defaultValue));
    }

    public long getCountSetting(String name, String defaultValue) {
        return ValueParser.parseCount(getString(name, defaultValue));
    }

    public long getRateSetting(String name, String defaultValue) {
        return ValueParser.parseRate(getString(name, defaultValue));
    }

    public long getLimitSetting(String name, String defaultValue) {
        return ValueParser.parseLimit(getString(name, defaultValue));
    }

    public long getTimeoutSetting(String name, String defaultValue) {
        return ValueParser.parseTimeout(getString(name, defaultValue));
    }
}
