/*
 * Marker type with no members; CommandV1 implements it and is what CommandFactory returns.
 */
package com.meituan.mtrace.instrument.remote.protocol;

public interface Command {
}
