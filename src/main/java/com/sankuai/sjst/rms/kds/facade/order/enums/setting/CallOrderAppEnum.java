/*
 * Lists the client apps that can display order calls, each with a numeric code and a label. The
 * two static helpers build a new mutable list of codes on each call: one covers every app and the
 * other serves as a default.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description: 呼单应用端
 * <p>
 * 1 KDS
 * 2 POS呼单界面
 * 3 TV
 * 4 WAITER APP(辅助呼单)
 * </p>
 */
public enum CallOrderAppEnum {
    KDS(1, "KDS"),
    POS_KDS(2, "POS KDS"),
    KDS_TV(3, "TV"),
    WAITER_APP(4, "WAITER APP");

    private final Integer code;

    private final String description;

    CallOrderAppEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public static List<Integer> getCallOrderAppAll() {
        List<Integer> list = new ArrayList<>();
        Collections.addAll(list,
                KDS.getCode(),
                POS_KDS.getCode(),
                KDS_TV.getCode(),
                WAITER_APP.getCode());
        return list;
    }
    /**
     * Same as the full list without WAITER_APP, so the default yields codes 1, 2 and 3 in that
     * order.
     */
    public static List<Integer> getDefaultCallOrderApp() {
        List<Integer> list = new ArrayList<>();
        Collections.addAll(list,
                KDS.getCode(),
                POS_KDS.getCode(),
                KDS_TV.getCode());
        return list;
    }
    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
