package com.dianping.nvtunnelkit.ext;

/**
 * The extension settings a kit TunnelConfig carries: the retry, heartbeat, cache and session
 * values of {@link TunnelConfig}.
 */
public class ExtensionConfig extends TunnelConfig {
}
