/*
 * Joins a target client id and a client id with an underscore.
 */
package com.sankuai.sjst.lmq.common.ws;

public class WebsocketUtils {
	
	public static String genClientId(String toClientId, String clientId) {
		return toClientId + "_" + clientId;
	}
}
