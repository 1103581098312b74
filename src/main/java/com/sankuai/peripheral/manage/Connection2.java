/*
 * Contract for a device channel: call open or openOrThrow, then read and write with optional
 * timeouts, then close. AbstractConnection implements it so that a zero timeout means no limit and
 * reads and writes return -1 while the channel is closed.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.annotation.NotNull;

public interface Connection2 {

    /**
     * 仅仅打开一个设备。
     *
     * @return true表示设备已成功打开
     */
    boolean open();
    /**
     * 打开设备，失败直接抛异常。
     */
    void openOrThrow() throws CnxException;

    /**
     * 关闭设备。如果已经close过则忽略。
     */
    void close();

    boolean isOpen();

    /**
     * 配置设备的参数。
     *
     * @param config 不能为null
     */
    void setConfig(@NotNull SerialConfig config);

    /**
     * -1代表设备尚未打开。
     */
    int read(@NotNull byte[] buffer);

    int read(@NotNull byte[] buffer, int start, int length);

    int readTimeout(@NotNull byte[] buffer, int start, int length, int timeoutMs);

    int write(@NotNull byte[] buffer);

    int write(@NotNull byte[] buffer, int start, int length);

    int writeTimeout(@NotNull byte[] buffer, int start, int length, int timeoutMs);
}
