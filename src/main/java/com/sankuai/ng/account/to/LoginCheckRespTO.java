/*
 * Groups the result of each step of a login check, each wrapped in a LoginCheckActionTO typed by
 * its payload, next to a LoginCheckTO.
 */
package com.sankuai.ng.account.to;

import com.facebook.swift.codec.ThriftField;
import com.sankuai.ng.account.initialize.QueryPosInitCheckTO;
import com.sankuai.ng.account.login.bean.LoginCheckTO;
import com.sankuai.ng.common.annotation.Keep;

import java.util.Map;

/**
 * <p>登录检查综合返回实体</p>
 */
@Keep
public class LoginCheckRespTO {
	public LoginCheckTO checkTO;
	/**
	 * 账户信息
	 */
	@ThriftField(3)
	public LoginCheckActionTO<AccountDetailTO> accountQuery;
	public LoginCheckActionTO<PoiTO> poiQuery;
	public LoginCheckActionTO<QueryPosInitCheckTO> posInitCheckQuery;
	/**
	 * Declared with the raw LoginCheckActionTO type, so its payload has no type argument.
	 */
	public LoginCheckActionTO posVerify;
	public LoginCheckActionTO<Integer> masterPosQuery;
	public LoginCheckActionTO<Boolean> deviceVerify;
	/**
	 * Only this field and accountQuery carry Swift Thrift field ids, 2 here and 3 on accountQuery.
	 */
	@ThriftField(2)
	public LoginCheckActionTO<Map<Integer, AuthByPermissionCodeTO>> permissionAuth;
	public LoginCheckActionTO<Boolean> unionIdVerify;
	public LoginCheckActionTO<Boolean> merchantNoVerify;
}
