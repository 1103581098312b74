package com.sankuai.ng.business.setting.common.interfaces.payment;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 离线券展示模式：合并、分组、平铺
 */
@Keep
public enum VoucherDisplayMode {
    MODE_MERGE("合并展示"),
    MODE_GROUP("分组展示"),
    MODE_TILED("平铺展示");

    private final String desc;

    VoucherDisplayMode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
