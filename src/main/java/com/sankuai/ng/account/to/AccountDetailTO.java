/*
 * Holds one account's name, contact and login fields, card number, tenant, store and account ids,
 * and creation time, with a toString for logs.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class AccountDetailTO {
	public String name; 
	public String telephone;
	public String login;
	public String cardNo;
	public String shortLogin;
	public int tenantId;
	public int poiId;
	public String interCode;
	public int bizAcctId;
	public long createdTime;

	/**
	 * Prints every field except createdTime, which never appears in the output.
	 */
	@Override
	public String toString() {
		return "AccountDetailTO{" +
				"name='" + name + '\'' +
				", telephone='" + telephone + '\'' +
				", login='" + login + '\'' +
				", cardNo='" + cardNo + '\'' +
				", shortLogin='" + shortLogin + '\'' +
				", tenantId=" + tenantId +
				", poiId=" + poiId +
				", interCode='" + interCode + '\'' +
				", bizAcctId=" + bizAcctId +
				'}';
	}
}
