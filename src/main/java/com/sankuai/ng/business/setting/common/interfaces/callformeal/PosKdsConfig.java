package com.sankuai.ng.business.setting.common.interfaces.callformeal;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 叫号取餐所依赖的 KDS 配置：LS 返回的 queryKdsConfigMessage（JSON）解析而来，随叫号配置一起保存。
 * No caller reads a member of it yet, so it carries none.
 */
@Keep
public class PosKdsConfig {
}
