/*
 * Hands out one logger per shortened tag, creating it through the subclass on first request and
 * caching it in a concurrent map. Tags longer than 23 characters are shortened to fit, and a null
 * tag becomes "null".
 */
package com.sankuai.print.log.impl;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

abstract class AbstractLoggerFactory implements LoggerFactory {
    private static final String NULL_TAG = "null";
    private static final int MAX_TAG_LENGTH = 23;
    private final ConcurrentMap<String, Logger2> loggers = new ConcurrentHashMap<String, Logger2>();

    @Override
    public Logger2 getLogger(String tag) {
        final String name = abbreviateTag(tag);
        Logger2 logger = loggers.get(name);
        if (logger == null) {
            logger = createLogger(name);
            // If another thread stored a logger for this name first, that instance is returned and
            // the new one is dropped, so each name maps to a single logger.
            final Logger2 existing = loggers.putIfAbsent(name, logger);
            return existing == null ? logger : existing;
        }
        return logger;
    }

    /**
     * Shortens each dotted package segment to its first letter plus '*' (one-letter segments keep
     * no '*') and keeps the last segment whole. For example,
     * "com.sankuai.print.log.impl.DiskLogger" (37 chars) builds "c*.s*.p*.l*.i*." (15 chars);
     * adding "DiskLogger" (10 chars) would give 25, which exceeds 23, so truncateTag returns
     * "DiskLogger".
     */
    private static String abbreviateTag(String tag) {
        if (tag == null) {
            return NULL_TAG;
        }
        final int length = tag.length();
        if (length <= MAX_TAG_LENGTH) {
            return tag;
        }

        StringBuilder tagBuilder = new StringBuilder(MAX_TAG_LENGTH + 3);
        int tagPrefixEnd = 0;
        int currentPeriod;
        int tagLength = 0;
        while ((currentPeriod = tag.indexOf('.', tagPrefixEnd)) != -1) {
            tagBuilder.append(tag.charAt(tagPrefixEnd));
            if (currentPeriod - tagPrefixEnd > 1) {
                tagBuilder.append('*');
            }
            tagBuilder.append('.');
            tagPrefixEnd = currentPeriod + 1;
            tagLength = tagBuilder.length();
            if (tagLength > MAX_TAG_LENGTH) {
                return truncateTag(tag);
            }
        }

        // A zero tagLength means the tag has no period at all.
        if (tagLength == 0 || tagLength + (length - tagPrefixEnd) > MAX_TAG_LENGTH) {
            return truncateTag(tag);
        }

        return tagBuilder.append(tag, tagPrefixEnd, length).toString();
    }

    private static String truncateTag(String tag) {
        final int length = tag.length();
        final int tagPeriod = tag.lastIndexOf('.');
        if (tagPeriod != -1 && length - tagPeriod - 1 <= MAX_TAG_LENGTH) {
            return tag.substring(tagPeriod + 1);
        }

        // '*' followed by the last 22 characters gives exactly 23.
        return '*' + tag.substring(length - MAX_TAG_LENGTH + 1);
    }

    abstract Logger2 createLogger(String name);
}
