/*
 * Action table for the MF800 reader: each getter returns a fixed two-byte action, which
 * Mf800Protocol places in the frame between the zero bytes and the parameters. The init command is
 * not offered and throws UnsupportedOperationException.
 */
package com.sankuai.erp.hid.reader.mf800;

import com.sankuai.erp.hid.reader.ReaderCommands;

public class Mf800Commands implements ReaderCommands {
    //寻卡命令
    private static final byte[] FIND_CMD = new byte[]{0x01, 0x02};
    //获取卡UID指令
    private static final byte[] SERIAL_CMD = new byte[]{0x02, 0x02};
    //密码加载命令
    private static final byte[] SET_DATA_CMD = new byte[]{0x03, 0x02};
    //休眠指令，关闭其他所有天线（用户讨卡）
    private static final byte[] HALT_CMD = new byte[]{0x04, 0x02};
    //密码进行校验指令
    private static final byte[] AUTH_CMD = new byte[]{0x07, 0x02};
    //蜂鸣器和灯的操作
    private static final byte[] LIGHT_CMD = new byte[]{0x07, 0x01};
    //蜂鸣
    private static final byte[] BEEP_CMD = new byte[]{0x06, 0x01};
    /**
     * 读取数据
     */
    private static final byte[] READ_CMD = new byte[]{0x08, 0x02};
    private static final byte[] WRITE_CMD = new byte[]{0x09, 0x02};

    public static final int KEY_TYPE_A = 0x01;
    public static final int KEY_TYPE_B = 0x02;

    /**
     * Mf800Reader never asks for this, and any caller that does gets
     * UnsupportedOperationException.
     */
    @Override
    public byte[] getInitCommand() {
        throw new UnsupportedOperationException();
    }

    /**
     * The getters return the shared static arrays themselves, so changing one changes that action
     * for every later request.
     */
    @Override
    public byte[] getFindCommand() {
        return FIND_CMD;
    }

    @Override
    public byte[] getSerialCommand() {
        return SERIAL_CMD;
    }

    @Override
    public byte[] getSetDataCommand() {
        return SET_DATA_CMD;
    }

    @Override
    public byte[] getAuthCommand() {
        return AUTH_CMD;
    }

    @Override
    public byte[] getBlockReadCommand() {
        return READ_CMD;
    }

    @Override
    public byte[] getBlockWriteCommand() {
        return WRITE_CMD;
    }

    @Override
    public byte[] getLightCommand() {
        return LIGHT_CMD;
    }

    @Override
    public byte[] getBeepCommand() {
        return BEEP_CMD;
    }

    @Override
    public byte[] getHaltCommand() {
        return HALT_CMD;
    }
}
