/*
 * Sink that sends serialized request bytes over the long connection, keyed by task id.
 */
package com.sankuai.sjst.gateway.callfactory;

public interface ILongConnectionOutput {
    void write(String taskId, byte[] data);

    boolean available();
}
