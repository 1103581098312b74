/*
 * Callback that receives a text payload through onPayload.
 */
package com.sankuai.mtmp.util;

public interface StringPayloadReceiver {
	
	/**
	 * 有文本内容可用
	 */
	void onPayload(String payload);
	
}
