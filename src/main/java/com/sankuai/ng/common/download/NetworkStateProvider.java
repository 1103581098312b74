/*
 * Supplies the current network type that DownloadService checks against a request's allowed type.
 */
package com.sankuai.ng.common.download;

public interface NetworkStateProvider {
    NetworkType getCurrentNetworkType();
}
