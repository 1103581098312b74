package com.sankuai.rmslocalserver.rpc.domain;

import java.io.Serializable;

/**
 * Base of the requests the cloud sends to the local server over the RPC tunnel (see RpcData and
 * AbstractLsRpcApi): the thrift request structs of such calls extend it. It carries no fields;
 * the request travels as the JSON of the subclass.
 */
public abstract class LsRpcReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
