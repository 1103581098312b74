package com.sankuai.rmslocalserver.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A local server RPC interface; module is the RPC module its methods are called under (the
 * module of the matching AbstractLsRpcApi beans).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LsRpcService {

    String module();
}
