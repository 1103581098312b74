package com.sankuai.titans.protocol.utils;

/**
 * Builds the wrapper object WebCompatFactory hands out.
 */
public abstract class CancelErrorMapper {
    public abstract Object create();
}
