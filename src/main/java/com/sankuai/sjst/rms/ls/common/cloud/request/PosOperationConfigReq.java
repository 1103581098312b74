/*
 * Request body carrying the list of POS configuration keys to fetch.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取pos配置项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PosOperationConfigReq {
    private List<String> configKeys;
}
