/*
 * Transmitter contract: transmit3 handles one queued job, stop ends work.
 */
package com.sankuai.erp.core.driver;

public interface Lifecycle2 {

    void transmit3();

    void stop();
}
