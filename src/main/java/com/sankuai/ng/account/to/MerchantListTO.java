/*
 * Lists merchants, each with a merchant number and a name; toString prints the list through each
 * PoisBean's own toString.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * <p>商户列表</p>
 */
@Keep
public class MerchantListTO {

	public List<PoisBean> pois;

	@Keep
	public static class PoisBean {

		public String merchantNo;
		public String name;

		@Override
		public String toString() {
			return "PoisBean{" +
					"merchantNo='" + merchantNo + '\'' +
					", name='" + name + '\'' +
					'}';
		}
	}

	@Override
	public String toString() {
		return "MerchantListTO{" +
				"pois=" + pois +
				'}';
	}
}
