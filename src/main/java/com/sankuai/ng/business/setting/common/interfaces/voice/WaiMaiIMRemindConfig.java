/*
 * Models the reminder options for takeout chat messages as three shared constants, each with an id
 * and a display string. getItems, convert and castItemToString move between option objects and
 * their descriptions, and equals compares by id alone, so matching ignores desc.
 */
package com.sankuai.ng.business.setting.common.interfaces.voice;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class WaiMaiIMRemindConfig {
    public static WaiMaiIMRemindConfig FIRST_TIPS = new WaiMaiIMRemindConfig(1, "首次提醒");
    public static WaiMaiIMRemindConfig ONE_MINUTE_TIPS = new WaiMaiIMRemindConfig(2, "1分钟未回复提醒");
    public static WaiMaiIMRemindConfig THREE_MINUTE_TIPS = new WaiMaiIMRemindConfig(3, "3分钟未回复提醒");
    private int id;
    private String desc;

    /**
     * Returns a fixed-size list in the order FIRST_TIPS, ONE_MINUTE_TIPS, THREE_MINUTE_TIPS;
     * adding to or removing from it throws UnsupportedOperationException.
     */
    public static List<WaiMaiIMRemindConfig> getItems() {
        return Arrays.asList(FIRST_TIPS, ONE_MINUTE_TIPS, THREE_MINUTE_TIPS);
    }

    /**
     * Null or empty input returns null rather than an empty list. Items whose id is not 1, 2 or 3
     * are dropped, and kept items add their own desc, not the constant's: an item with id 2 and
     * desc x yields x.
     */
    public static List<String> castItemToString(List<WaiMaiIMRemindConfig> waiMaiIMRemindConfigs) {
        if (CollectionUtils.isEmpty(waiMaiIMRemindConfigs)) {
            return null;
        }
        List<String> descList = new ArrayList<>();
        waiMaiIMRemindConfigs.forEach(waiMaiIMRemindConfig -> {
            WaiMaiIMRemindConfig find = matchItems(waiMaiIMRemindConfig);
            if (find != null) {
                descList.add(waiMaiIMRemindConfig.getDesc());
            }
        });
        return descList;
    }

    private static WaiMaiIMRemindConfig matchItems(WaiMaiIMRemindConfig source) {
        for (WaiMaiIMRemindConfig target : getItems()) {
            if (target.equals(source)) {
                return target;
            }
        }
        return null;
    }

    /**
     * Null or empty input returns null. The output follows getItems order, not input order, and
     * holds each constant at most once: descriptions of the three-minute and then the first option
     * give FIRST_TIPS, THREE_MINUTE_TIPS.
     */
    public static List<WaiMaiIMRemindConfig> convert(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        List<WaiMaiIMRemindConfig> items = new ArrayList<>();
        getItems().forEach(waiMaiIMRemindConfig -> {
            if (list.contains(waiMaiIMRemindConfig.getDesc())) {
                items.add(waiMaiIMRemindConfig);
            }
        });
        return items;
    }


    public WaiMaiIMRemindConfig(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WaiMaiIMRemindConfig config = (WaiMaiIMRemindConfig) o;

        return id == config.id;
    }
}
