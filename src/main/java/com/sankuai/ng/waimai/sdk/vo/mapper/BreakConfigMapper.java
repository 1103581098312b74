/*
 * Builds a WmBreakConfigVO from a string map of configuration values. toBreakConfig parses the
 * JSON stored under BREAK_CONFIG_KEY. defaultBreakConfig supplies a fallback with the switch off
 * and the end time set to the current time.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmConfigTO;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;

import java.util.Map;

public final class BreakConfigMapper {
    public static final String SWITCH_KEY = "takeAwaySwitch";
    public static final String BREAK_CONFIG_KEY = "takeAwayBreakConfig";
    private static final String LOG_TAG = "WM_LOG_BreakConfigMapper";

    /**
     * Throws so the class cannot be instantiated, even through reflection; every member is static.
     */
    private BreakConfigMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    @NonNull
    public static WmBreakConfigVO toBreakConfig(@NonNull Map<String,String> map) {
        WmConfigTO.WmBreakConfigTO configTO = GsonUtils.fromJson(map.get(BREAK_CONFIG_KEY), WmConfigTO.WmBreakConfigTO.class);
        LogHelper.info(LOG_TAG,"breakConfig="+configTO);

        // These defaults apply when parsing yields null: switch off and end time 0. The end time
        // differs from defaultBreakConfig, which uses the current time.
        long takeAwayBreakEndTime = 0;
        boolean takeAwayBreakSwitch = false;
        if (configTO == null) {
            LogHelper.error(LOG_TAG,"breakConfig is null");
        } else {
            takeAwayBreakEndTime = configTO.takeAwayBreakEndTime;
            takeAwayBreakSwitch = configTO.takeAwayBreakSwitch;
        }

        return WmBreakConfigVO.builder()
                .takeAwayBreakSwitch(takeAwayBreakSwitch)
                .takeAwayBreakEndTime(takeAwayBreakEndTime)
                .build();
    }

    @NonNull
    public static WmBreakConfigVO defaultBreakConfig() {
        return WmBreakConfigVO.builder()
                .takeAwayBreakSwitch(false)
                .takeAwayBreakEndTime(DateTimeUtil.nowMillis())
                .build();
    }

}
