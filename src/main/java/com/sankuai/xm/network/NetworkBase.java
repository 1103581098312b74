/*
 * Abstract base with no members of its own, tying subclasses to JobProcessor.
 */
package com.sankuai.xm.network;

public abstract class NetworkBase implements JobProcessor {
}
