package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import lombok.ToString;

/**
 * @Description 备餐设置
 */
@ToString(callSuper = true)
public class PreparationSettingsQueryReq {


}
