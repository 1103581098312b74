package com.sankuai.rmslocalserver.rpc.domain;

import java.io.Serializable;

/**
 * Base of the answers the local server gives to the cloud's RPC calls (see RpcData and
 * AbstractLsRpcApi): the thrift response structs of such calls extend it. It carries no fields;
 * the answer travels as the JSON of the subclass.
 */
public abstract class LsRpcResp implements Serializable {

    private static final long serialVersionUID = 1L;
}
