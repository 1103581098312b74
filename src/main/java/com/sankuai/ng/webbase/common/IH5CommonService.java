/*
 * Service contract for showing an H5 page as an activity, fragment or dialog from its page
 * settings. The fragment getter and plain dialog getter may return null, and blank dialogs take an
 * explicit width and height.
 */
package com.sankuai.ng.webbase.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface IH5CommonService {

    String KEY = "IH5CommonService";
    String KEY_H5_PAGE_CONFIG = "KEY_H5_PAGE_CONFIG";

    /**
     * 加载H5页面
     */
    void startH5Activity(@NonNull H5PageConfig pageConfig);

    /**
     * 加载Fragment
     */
    @Nullable
    H5Fragment getH5Fragment(@NonNull H5PageConfig pageConfig);

    /**
     * 加载Dialog
     */
    @Nullable
    H5Dialog getH5Dialog(@NonNull H5PageConfig pageConfig);

    /**
     * 加载Dialog
     */
    H5Dialog getH5BlankDialog(@NonNull H5PageConfig config, @Nullable int width, @Nullable int height);
}
