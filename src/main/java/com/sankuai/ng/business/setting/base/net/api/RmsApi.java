package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.common.network.UniqueKey;

/**
 * 提供rms系统专用的API
 */

@UniqueKey("rmsAPI")
public interface RmsApi {

}
