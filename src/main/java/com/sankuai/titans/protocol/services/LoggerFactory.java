/*
 * Returns a Logger2 for a given name.
 */
package com.sankuai.titans.protocol.services;

public interface LoggerFactory {
    Logger2 getLogger(String name);
}
