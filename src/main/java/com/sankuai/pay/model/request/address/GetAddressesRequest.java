/*
 * Builds a "getaddresses" RPC call with no parameters and reads the reply as an AddressListResult.
 */
package com.sankuai.pay.model.request.address;

import com.sankuai.model.rpc.RpcCall;
import com.sankuai.model.rpc.RpcRequest;

public class GetAddressesRequest extends RpcRequest<AddressListResult> {

    @Override
    protected RpcCall createRpcCall() {
        RpcCall request = new RpcCall("getaddresses");
        return request;
    }

}
