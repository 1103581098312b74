/*
 * Reports to Skyeye whether fetching a resource image succeeded or failed, both under the
 * "outer_mop_operator" event, with a sub-event per outcome and the caller's map as extra data.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.Map;

public class MopImageReporter implements SkyeyeModule {
    @Override
    public String getBizName() {
        return "biz_passport";
    }

    @Override
    public String getEventName() {
        return "outer_mop_operator";
    }

    public void reportImageSuccess(Map<String, Object> map) {
        SkyeyeFacade.report(getBizName(), getEventName(), "mop_image_success", map);
    }

    public void reportImageFailure(Map<String, Object> map) {
        // Only the failure report adds a message, a fixed text saying the resource image could not
        // be fetched.
        SkyeyeFacade.report(getBizName(), getEventName(), "mop_image_failed",
                "获取资源图片失败", map);
    }

}
