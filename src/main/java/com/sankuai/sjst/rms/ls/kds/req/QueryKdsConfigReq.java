/*
 * Request for KDS configuration, keyed by a boxed device id that may be null.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Data;

@Data
public class QueryKdsConfigReq {

	/**
	 * 设备ID
	 */
	Integer deviceId;
}
