/*
 * Declares access to the deposit status object; per its annotation, the result may be null.
 */
package com.sankuai.ng.config.sdk.deposit;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * 押金状态提供方
 */
public interface DepositStatusProvider extends ConfigSdkBase {

    @Nullable
    DepositStatus2 getDepositStatus();
}
