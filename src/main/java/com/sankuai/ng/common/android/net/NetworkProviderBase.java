/*
 * Declares an abstract NvConfigProvider subtype with no members of its own.
 */
package com.sankuai.ng.common.android.net;

import com.sankuai.ng.common.network.provider.NvConfigProvider;

public abstract class NetworkProviderBase extends NvConfigProvider {
}
