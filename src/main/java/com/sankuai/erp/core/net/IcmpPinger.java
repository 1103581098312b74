/*
 * Abstraction for an ICMP reachability probe of an address string.
 */
package com.sankuai.erp.core.net;

public interface IcmpPinger {

    boolean ping(String ipAddress);
}
