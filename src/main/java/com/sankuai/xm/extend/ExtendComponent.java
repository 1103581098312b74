package com.sankuai.xm.extend;

/**
 * Marker of the services an ExtendProvider hands to the SDK (thread pool, logger, reporters, ...).
 */
public interface ExtendComponent {
}
