package com.sankuai.ng.webbase.common.android.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.webbase.common.H5ActivityPageConfig;
import com.sankuai.ng.webbase.common.H5ActivityPageConfigSerializable;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.H5PageConfigSerializable;
import com.sankuai.ng.webbase.common.IH5CommonService;

/**
 * Carries an H5PageConfig to a page through a Bundle, under IH5CommonService.KEY_H5_PAGE_CONFIG.
 */
public final class H5CommonAndroidUtils {
    private H5CommonAndroidUtils() {
    }

    /**
     * The config goes in as its Serializable form; an activity config keeps its activity fields.
     */
    @NonNull
    public static Bundle generatePageConfigBundle(@NonNull H5PageConfig config) {
        Bundle bundle = new Bundle();
        H5PageConfigSerializable serializable = config instanceof H5ActivityPageConfig
                ? H5ActivityPageConfigSerializable.create((H5ActivityPageConfig) config)
                : H5PageConfigSerializable.create(config);
        bundle.putSerializable(IH5CommonService.KEY_H5_PAGE_CONFIG, serializable);
        return bundle;
    }

    /**
     * Returns null when the bundle holds no config.
     */
    @Nullable
    public static H5PageConfig parsePageConfigBundle(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Object serializable = bundle.getSerializable(IH5CommonService.KEY_H5_PAGE_CONFIG);
        return serializable instanceof H5PageConfigSerializable ? ((H5PageConfigSerializable) serializable).of() : null;
    }
}
