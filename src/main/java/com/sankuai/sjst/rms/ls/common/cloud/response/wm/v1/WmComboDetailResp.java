/*
 * Wraps a single ComboInfo, the root of the combo, group and sub-dish data.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 外卖商品信息
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class WmComboDetailResp {

    private ComboInfo comboInfo;
}
