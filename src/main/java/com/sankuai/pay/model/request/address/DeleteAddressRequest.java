/*
 * Builds the "deleteaddress" RPC call, whose only parameter is the address id, and reads the reply
 * as an AddressDeleteResult.
 */
package com.sankuai.pay.model.request.address;

import com.sankuai.model.rpc.RpcCall;
import com.sankuai.model.rpc.RpcRequest;

public class DeleteAddressRequest extends RpcRequest<AddressDeleteResult> {
    private long addressId;

    public DeleteAddressRequest(long addressId) {
        this.addressId = addressId;
    }

    @Override
    protected RpcCall createRpcCall() {
        RpcCall request = new RpcCall("deleteaddress");
        // The server receives the id under the key "id", boxed as a Long.
        request.addParam("id", Long.valueOf(addressId));
        return request;
    }

}
