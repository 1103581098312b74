/*
 * Combines the loading-state and result view contracts into one view that also reports which
 * waimai platform it serves.
 */
package com.sankuai.ng.waimai.sdk.presenter;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

public interface PlatformView<P extends Presenter> extends LoadingStateView<P>, ResultView<P> {
    /**
     * 平台枚举类
     *
     * @return enum
     */
    WmPlatformTypeEnum getPlatform();
}
