package com.sankuai.sjst.rms.ls.permission.service;

import com.sankuai.sjst.rms.ls.permission.model.GetAuthorizationCodeResp;

/**
 * Authorization codes are read or refreshed per accId. Devices are bound or unbound under an
 * authType and authId, recording the operatorId. deleteDeviceAuthorization takes authType,
 * deviceId, authId in that order, so callers follow the signature, not the Javadoc order.
 */
public interface DevicePermissionService {

	/**
	 * 获得授权码
	 *
	 * @param accId 账号ID
	 */
	GetAuthorizationCodeResp getAuthorizationCodeByScope(int accId);


	/**
	 * 设备授权
	 *
	 * @param accId        账号ID
	 * @param authType     授权类型
	 * @param deviceType   设备类型
	 * @param deviceCode   设备编码
	 * @param authId       授权的id
	 * @param operatorId   操作人id
	 */
	boolean authorizeDevice(int accId, int authType, int deviceType, String deviceCode, int authId, int operatorId);


	/**
	 * 删除设备授权
	 *
	 * @param accId    账号ID
	 * @param authId   授权的 ID
	 * @param authType 授权类型
	 * @param deviceId 设备id
	 * @param operatorId 操作人id
	 */
	boolean deleteDeviceAuthorization(int accId, int authType, int deviceId, int authId, int operatorId);


	/**
	 * 刷新授权码
	 *
	 * @param accId 账号ID
	 */
	GetAuthorizationCodeResp refreshAuthorizationCodeByScope(int accId);


	/**
	 * 校验设备是否符合当前的accId
	 *
	 * @param authAccId  授权的accId
	 * @param accId
	 * @param shopId     如果是配置授权, 则不校验shopId, 如果是指定店铺授权,则校验shopId
	 * @param deviceType 设备类型
	 *
	 * @return true:设备存在 false:设备不存在
	 */
	boolean validateDevice(int authAccId, int accId, int shopId, int deviceType);
}
