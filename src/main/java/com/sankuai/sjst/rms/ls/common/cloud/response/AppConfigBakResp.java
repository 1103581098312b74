/*
 * Wraps the list of backed-up configuration entries.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class AppConfigBakResp {
    /**
     * Package-private, yet Lombok still generates public accessors; null until set.
     */
    List<AppConfigBakDataTO> configBakDatas;
}
