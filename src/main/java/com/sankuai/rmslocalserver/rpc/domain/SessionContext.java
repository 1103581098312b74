package com.sankuai.rmslocalserver.rpc.domain;

import lombok.Data;

/**
 * The RPC session a call arrived in: its id and when it was opened.
 */
@Data
public class SessionContext {

    private String sessionId;

    private long createTime;
}
