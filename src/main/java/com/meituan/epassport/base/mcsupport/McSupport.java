/*
 * Factory that returns a new McSupportImpl on each create call.
 */
package com.meituan.epassport.base.mcsupport;

public class McSupport {

    public static McSupportApi create() {
        return new McSupportImpl();
    }
}
