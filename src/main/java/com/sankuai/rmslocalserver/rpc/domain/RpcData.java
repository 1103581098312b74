package com.sankuai.rmslocalserver.rpc.domain;

import lombok.Data;

/**
 * One local server RPC call over the long connection: the module and method to run and the JSON
 * request; the answer goes back in the same object with data replaced by the JSON result.
 */
@Data
public class RpcData {

    private String lsModule;

    private String lsMethod;

    private String data;
}
