/*
 * Request to modify a TV-display KDS configuration, carried in kdsConfig.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.kds.bo.KdsTVConfig;

import lombok.Data;

/**
 * 修改KDS配置
 */

@Data
public class ModifyKdsTVConfigReq extends ModifyKdsConfigReq<KdsTVConfig> {

	KdsTVConfig kdsConfig;


}
