/*
 * Turns one Address into an RPC call that is either an update or an add, depending on whether the
 * address already has a positive id. The reply is read as an AddressSaveResult.
 */
package com.sankuai.pay.model.request.address;

import com.sankuai.model.rpc.RpcCall;
import com.sankuai.model.rpc.RpcRequest;

public class SaveAddressRequest extends RpcRequest<AddressSaveResult> {

    private Address address;

    public SaveAddressRequest(Address address) {
        this.address = address;
    }

    @Override
    protected RpcCall createRpcCall() {
        // The method name is set after construction because it depends on the id.
        RpcCall request = new RpcCall();
        // an existing address is updated, a new one is added
        if (address.getId() > 0) {
            request.setMethod("updateaddress");
            // Only updates send the id; an id of 0 or below takes the add branch and sends no id.
            request.addParam("id", Long.valueOf(address.getId()));
        } else {
            request.setMethod("addaddress");
        }
        // Both branches send the same fields. Province, city and district are boxed as Long, and
        // the default flag becomes 1 when it is checked and 0 otherwise.
        request.addParam("name", address.getName())
                .addParam("phone", address.getPhoneNumber())
                .addParam("province", Long.valueOf(address.getProvince()))
                .addParam("city", Long.valueOf(address.getCity()))
                .addParam("district", Long.valueOf(address.getDistrict()))
                .addParam("address", address.getAddress())
                .addParam("zipcode", address.getZipcode())
                .addParam("setdefault", Integer.valueOf(address.isDefaultChecked() ? 1 : 0));
        return request;
    }

}
