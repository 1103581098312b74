package com.sankuai.erp.core.bean;

import java.util.Arrays;

/**
 * 驱动维护任务类型
 */
public enum DriverControlType {
    /**
     * 退出位图模式：打印机停在未收完的光栅位图中时，补足空数据后初始化打印机（ESC @）
     */
    EXIT_BITMAP_MODE(exitBitmapModeCommand());

    /**
     * 补足位图数据的空字节数，覆盖一条光栅位图的最大剩余长度
     */
    private static final int BITMAP_FLUSH_LENGTH = 4096;

    private final byte[] command;

    DriverControlType(byte[] command) {
        this.command = command;
    }

    public byte[] getCommand() {
        return command.clone();
    }

    private static byte[] exitBitmapModeCommand() {
        byte[] data = new byte[BITMAP_FLUSH_LENGTH + 2];
        Arrays.fill(data, 0, BITMAP_FLUSH_LENGTH, (byte) 0);
        data[BITMAP_FLUSH_LENGTH] = 0x1B;
        data[BITMAP_FLUSH_LENGTH + 1] = 0x40;
        return data;
    }
}
