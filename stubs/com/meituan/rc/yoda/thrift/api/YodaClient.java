// Stand-in for the verification (SMS code) service client (com.meituan.rc.yoda.thrift.api, not
// served by any registry): only the members the tree calls. The service is a remote one found
// through a registry that does not exist here, so each step fails with a TException.
package com.meituan.rc.yoda.thrift.api;

import org.apache.thrift.TException;

public class YodaClient {

    /** Starts a verification step of the action (sends the code). */
    public InfoProcessResult info(String action, String requestJson) throws TException {
        throw new TException("verification service not reachable for action " + action);
    }

    /** Checks the answer of a verification step of the action. */
    public VerifyProcessResult verify(String action, String requestJson) throws TException {
        throw new TException("verification service not reachable for action " + action);
    }
}
