/*
 * Carries the address list of an RPC reply; nothing initialises the list, so it is null until set
 * or parsed.
 */
package com.sankuai.pay.model.request.address;

import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.RpcResult;

import java.util.List;

@JsonBean
public class AddressListResult extends RpcResult {

    private List<Address> addresses;

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

}
