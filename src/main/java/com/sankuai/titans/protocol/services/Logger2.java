/*
 * Logging contract in which every call carries a tag, with separate entry points for exceptions,
 * messages, warnings and debug output.
 */
package com.sankuai.titans.protocol.services;

public interface Logger2 {
    void logException(String tag, Exception e);

    void logMessage(String tag, String e);

    /**
     * Takes both a message and an exception, unlike logException, which takes only the exception.
     */
    void logErrorWithException(String tag, String message, Exception e);

    void logWarning(String tag, String warning);

    void logDebug(String tag, String message);
}
