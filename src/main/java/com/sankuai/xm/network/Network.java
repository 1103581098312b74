package com.sankuai.xm.network;

import com.sankuai.xm.extend.ExtendComponent;

/**
 * The HTTP scheduler an ExtendProvider hands to the SDK.
 */
public interface Network extends HttpScheduler, ExtendComponent {
}
