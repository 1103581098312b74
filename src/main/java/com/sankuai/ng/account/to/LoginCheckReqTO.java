/*
 * Gathers the inputs for a login check: a function id, the permission codes to check, test and
 * verification flags, and device identity values such as unionId, signature, model and sn.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * <p>登录检查请求报文实体</p>
 */
@Keep
public class LoginCheckReqTO {
	/**
	 * 诺亚一级功能定义Id
	 */
	public Long functionId;
	/**
	 * 权限列表
	 */
	public List<Integer> permissionCodes;
	/**
	 * 设备唯一ID
	 */
	public String unionId;
	/**
	 * 是否测试环境
	 */
	public boolean isTestEnv;
	/**
	 * 是否需要进行UnionId校验 true： 免审核进入校验unionid
	 */
	public boolean needUnionIdVerify;
    /**
     * 设备签名, [deviceFingerprint] 除去商户号值拼接的 md5值
     */
    public String deviceSignature;
    /**
     * pos 型号
     */
    public String model;
    /**
     * 设备sn
     */
    public String sn;

	/**
	 * Prints every field in declaration order; a null functionId or permissionCodes prints as
	 * null, and unionId and deviceSignature appear in full.
	 */
	@Override
	public String toString() {
		return "LoginCheckReqTO{" + "functionId=" + functionId + ", permissionCodes=" + permissionCodes
				+ ", unionId='" + unionId + '\'' + ", isTestEnv=" + isTestEnv + ", needUnionIdVerify="
				+ needUnionIdVerify + ", deviceSignature='" + deviceSignature + '\''
				+ ", model='" + model + '\'' + ", sn='" + sn + '\'' + '}';
	}
}
