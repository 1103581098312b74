package com.sankuai.titans.protocol.context;

/**
 * Marks what a request context was created by (a page, a container); implementations carry the
 * details.
 */
public interface ContextSource {
}
