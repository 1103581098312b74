/*
 * Save reply carrying an address id; it counts as ok when either status or resultCode is 0.
 */
package com.sankuai.pay.model.request.address;

import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.RpcResult;

@JsonBean
public class AddressSaveResult extends RpcResult {

	  private long addressId;

      public long getAddressId() {
		return addressId;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}

      /**
       * Both fields start at 1, so a reply that sets neither of them is not ok.
       */
      private int status = 1;
      private int resultCode = 1;

      @Override
      public boolean isOk() {
          return status == 0 || resultCode == 0;
      }
}
