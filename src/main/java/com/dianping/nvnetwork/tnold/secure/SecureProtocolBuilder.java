/*
 * Builds the SecureProtocolData for a key distribution request, flagged with the distribution
 * request type and carrying a compact JSON payload.
 */
package com.dianping.nvnetwork.tnold.secure;

import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel.protocol.SecureProtocol;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureProtocolBuilder {

	/**
	 * 构建密钥请求协议
	 */
    public static SecureProtocolData buildRequest(DistributionRequest request) throws JSONException {
		SecureProtocolData secureProtocolData = new SecureProtocolData();
		secureProtocolData.flag = SecureProtocol.DataPacketType.DISTRIBUTION_REQUEST.getType();
    	JSONObject obj = new JSONObject();
		// For a null request the flag is still set but securePayload is left unset.
		if (request == null) {
			return secureProtocolData;
		}
		// The keys are single letters: i for index, v for version, p for the fixed protocol
		// version 1 and u for user ID, and the encrypted field is not written.
		obj.put("i", request.index);
		obj.put("v", request.version);
		obj.put("p", DistributionRequest.PROTOCOL_VER);
		obj.put("u", request.userId);
		secureProtocolData.securePayload = obj.toString();
    	return secureProtocolData;
	}
}
