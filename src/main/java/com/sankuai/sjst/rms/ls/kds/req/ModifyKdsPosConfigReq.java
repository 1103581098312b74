/*
 * Request to modify a POS-side KDS configuration, carried in kdsConfig.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.kds.bo.KdsPosConfig;

import lombok.Data;

/**
 * 修改KDS配置
 */

@Data
public class ModifyKdsPosConfigReq extends ModifyKdsConfigReq<KdsPosConfig> {

	KdsPosConfig kdsConfig;

}
