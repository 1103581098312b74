package com.meituan.android.common.dfingerprint;

/**
 * The host app's identifiers that go into the fingerprint payload beside the collected device
 * info: magic number, push token, channel, uuid, source, business, dpid and an optional extra.
 * A value the app does not have may be null.
 */
public interface DFPInfoProvider {
    String getMagicNumber();

    String getPushToken();

    String getChannel();

    String getUUID();

    String source();

    String business();

    String dpid();

    String optional();
}
