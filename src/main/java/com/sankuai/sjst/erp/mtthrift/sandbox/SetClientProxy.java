package com.sankuai.sjst.erp.mtthrift.sandbox;

import com.meituan.service.mobile.mtthrift.proxy.ThriftClientProxy;

/**
 * A thrift client proxy for the sandbox (A/B set) routing: a request marked with a sandbox
 * strategy goes to that set's servers; otherwise it is the plain client.
 */
public class SetClientProxy extends ThriftClientProxy {
}
