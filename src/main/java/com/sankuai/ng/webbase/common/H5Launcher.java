package com.sankuai.ng.webbase.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 描述:  总入口，使用此类加载H5页面
 */

public final class H5Launcher {
    /**
     * Looked up once when the class loads. If the lookup gave null, every method below does
     * nothing, with no error.
     */
    private static final IH5CommonService service = ServiceLocator.getService(IH5CommonService.class);

    private H5Launcher() {

    }

    /**
     * 启动Activity
     *
     * @param pageConfig 配置信息
     */
    public static void startActivity(@NonNull H5PageConfig pageConfig) {
        if (service != null) {
            service.startH5Activity(pageConfig);
        }
    }

    /**
     * 添加Fragment时调用
     *
     * @param containerId 容器View id
     * @param pageConfig  配置信息
     */
    public static void showFragment(int containerId, @NonNull H5PageConfig pageConfig) {
        // If there is no service or no fragment, nothing happens. The container id is set only on
        // a fragment the service returned.
        H5Fragment fragment = null;
        if (service != null) {
            fragment = service.getH5Fragment(pageConfig);
        }
        if (fragment != null) {
            fragment.setContainerId(containerId);
        }
    }

    /**
     * 加载Dialog
     */
    public static void showDialog(@NonNull H5PageConfig pageConfig) {
        // With no service, the call ends silently. The returned dialog is left open.
        if (service != null) {
            service.getH5Dialog(pageConfig);
        }
    }

    /**
     * 加载Dialog
     */
    public static void showBlankDialog(@NonNull H5PageConfig pageConfig, @Nullable int width, @Nullable int height) {
        if (service != null) {
            service.getH5BlankDialog(pageConfig, width, height);
        }
    }
}
