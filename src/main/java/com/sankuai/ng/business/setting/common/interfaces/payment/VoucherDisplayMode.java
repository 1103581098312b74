package com.sankuai.ng.business.setting.common.interfaces.payment;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 离线券展示模式：合并、分组、平铺
 */
@Keep
public enum VoucherDisplayMode {
    MODE_MERGE,
    MODE_GROUP,
    MODE_TILED
}
