/*
 * All behaviour comes from CodeJsHandler; this subclass supplies only the fixed code 23.
 */
package com.dianping.titans.js.jshandler;

import com.dianping.titans.js.CodeJsHandler;

public class ProtocolCodeHandler extends CodeJsHandler {
    @Override
    protected int getCode() {
        return 23;
    }
}
