package com.sankuai.sjst.ls.rpc.connect.enums;

/**
 * States of the local server RPC connection: INIT (nothing set up), INIT_FINISH (parameters set,
 * ready to start), CONNECTED (a session is open).
 */
public enum ConnectStatus {
    INIT,
    INIT_FINISH,
    CONNECTED
}
