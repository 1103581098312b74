/*
 * Action table for the MTDPIC1 reader: each getter returns a fixed one-byte action, and
 * MtdPic1Protocol matches responses against that byte. The serial, set-data and light commands are
 * not offered and throw UnsupportedOperationException, and MtdPic1Reader does not request them.
 */
package com.sankuai.erp.hid.reader.mtdpic1;

import com.sankuai.erp.hid.reader.ReaderCommands;

public class MtdPic1Commands implements ReaderCommands {
    /**
     * Sent by MtdPic1Reader during getReaderCode, with argument 0x00.
     */
    private static final byte[] INIT_CMD = new byte[]{0x06};
    // Gets the card status command
    private static final byte[] FIND_CMD = new byte[]{0x10};
    // Authenticator sector password
    private static final byte[] AUTH_CMD = new byte[]{0x11};
    // Read sector data
    private static final byte[] READ_CMD = new byte[]{0x12};
    // Write sector data
    private static final byte[] WRITE_CMD = new byte[]{0x13};
    // Control buzzer
    private static final byte[] BEEP_CMD = new byte[]{0x04};
    // Deactivated the RF antenna
    private static final byte[] HALT_CMD = new byte[]{0x1F};

    @Override
    public byte[] getInitCommand() {
        return INIT_CMD;
    }

    /**
     * Used both for card search (argument 0x01) and for the connection check (argument 0x02) in
     * MtdPic1Reader.
     */
    @Override
    public byte[] getFindCommand() {
        return FIND_CMD;
    }

    @Override
    public byte[] getSerialCommand() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] getSetDataCommand() {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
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
