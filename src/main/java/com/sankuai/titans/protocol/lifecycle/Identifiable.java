/*
 * Lets an object expose a string identifier.
 */
package com.sankuai.titans.protocol.lifecycle;

public interface Identifiable {
    String getIdentifier();
}
