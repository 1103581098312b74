/*
 * Delete reply that succeeds only when status is 0; status starts at 1, so a reply without it
 * fails.
 */
package com.sankuai.pay.model.request.address;

import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.RpcResult;

@JsonBean
public class AddressDeleteResult extends RpcResult {
    private int status = 1;

    @Override
    public boolean isOk() {
        return status == 0;
    }
}
