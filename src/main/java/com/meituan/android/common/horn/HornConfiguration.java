package com.meituan.android.common.horn;

import com.meituan.android.common.horn.extra.sharkpush.SharkPushClient;
import com.meituan.android.common.horn.extra.uuid.UuidProvider;

/**
 * What the app gives {@link Horn} at init: the device uuid source (sent with every fetch) and the
 * push client that tells of changed configs.
 */
public interface HornConfiguration {
    UuidProvider uuidProvider();

    SharkPushClient sharkPushClient();
}
