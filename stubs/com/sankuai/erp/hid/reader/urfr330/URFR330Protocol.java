/*
 * Stand-in for the URF R330 card reader's vendor command set and frame protocol (its HID report
 * layout and command codes), which are not in the tree and which no registry serves. It knows no
 * command, so URFR330Controller sends nothing to the device and reports no card.
 */
package com.sankuai.erp.hid.reader.urfr330;

import com.sankuai.erp.hid.reader.ParseResult;
import com.sankuai.erp.hid.reader.ReaderCommands;
import com.sankuai.erp.hid.reader.ReaderProtocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class URFR330Protocol implements ReaderCommands, ReaderProtocol {

    private static final byte[] NONE = new byte[0];

    @Override public byte[] getInitCommand() { return NONE; }
    @Override public byte[] getFindCommand() { return NONE; }
    @Override public byte[] getSerialCommand() { return NONE; }
    @Override public byte[] getSetDataCommand() { return NONE; }
    @Override public byte[] getAuthCommand() { return NONE; }
    @Override public byte[] getBlockReadCommand() { return NONE; }
    @Override public byte[] getBlockWriteCommand() { return NONE; }
    @Override public byte[] getLightCommand() { return NONE; }
    @Override public byte[] getBeepCommand() { return NONE; }
    @Override public byte[] getHaltCommand() { return NONE; }

    @Override
    public ByteArrayOutputStream buildRequest(int sequence, byte[] action, byte[] param) throws IOException {
        throw new IOException("URF R330 protocol not available");
    }

    @Override
    public ParseResult parseResponse(byte[] action, byte[] result) {
        return null;
    }

    @Override
    public int getMinLength() {
        return 1;
    }
}
