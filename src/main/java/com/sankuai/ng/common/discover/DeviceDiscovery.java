/*
 * Contract for announcing local devices as found or lost over a chosen set of ports.
 */
package com.sankuai.ng.common.discover;

import java.util.Set;

public interface DeviceDiscovery {

    void start();

    void reportFound(DeviceInfo device);

    void listen(Set<Integer> ports);

    void stop();

    void reportLost(DeviceInfo device);
}
