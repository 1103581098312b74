/*
 * Card reader for the MF800 device, built on AbstractICReader with Mf800Commands and
 * Mf800Protocol. Most operations send one command through sendCommand, reuse the same 64-byte
 * receive buffer and treat a null result or a non-zero status as failure. The constructor applies
 * the default COM parameters to the channel. isCardPresent always answers false, findAdvancedCard
 * throws, and isConnected is answered by sending the halt command.
 */
package com.sankuai.erp.hid.reader.mf800;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.AdvancedFindCard;
import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.LightState;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.reader.AbstractICReader;
import com.sankuai.erp.hid.reader.ParseResult;
import com.sankuai.erp.hid.reader.ReaderCommands;
import com.sankuai.erp.hid.reader.ReaderProtocol;
import com.sankuai.erp.hid.util.CardTypeResolver;

public class Mf800Reader extends AbstractICReader {

    private static final String TAG = "DaHuaMF800Reader";
    private static final String puid2 = ReaderCardEnum.DHMF800.getPuid();
    private static final byte[] FIND_ARG = {0x52};
    private static final int BEEP_UNIT = 10;
    private static final int KEY_A_FLAG = 0x60;
    private static final int KEY_B_FLAG = 0x61;

    /**
     * Reused as the receive buffer by every command on this instance, so calls on one reader must
     * not overlap.
     */
    private byte[] buffer = new byte[64];


    /**
     * channel must be non-null, because it is dereferenced directly here even though the base
     * class tolerates a null channel.
     */
    public Mf800Reader(ChannelAdapter channel) {
        super(puid2, channel);
        channel.setChannelConfig(new ChannelConfig.Builder()
                .withDefaultCOMParams()
                .build());
    }

    @Override
    protected ReaderCommands createCommands() {
        return(new Mf800Commands());
    }

    @Override
    protected ReaderProtocol createProtocol() {
        return new Mf800Protocol();
    }

    @Override
    public void setLightState(LightState state) {
        // Any state other than NORMAL (sent as 2) or ERROR (sent as 1) leaves the default 0.
        byte[] arg = new byte[1];
        if (state == LightState.NORMAL) {
            arg[0] = 2;
        }
        if (state == LightState.ERROR) {
            arg[0] = 1;
        }
        sendCommand(buffer, commands.getLightCommand(), arg);
    }

    @Override
    public void setBeepTime(int time) {
        if (time < 0) {
            return;
        }
        // time is counted in units of 10, so 250 gives 25 and anything from 0 to 19 gives 1. The
        // byte cast keeps only the low 8 bits, so counts above 255 wrap.
        int times = time / BEEP_UNIT;
        if (times <= 0) {
            times = 1;
        }
        sendCommand(buffer, commands.getBeepCommand(), new byte[]{(byte) times});
    }

    @Override
    public CardType getCardType() {
        // Any null result or non-zero status means no card; otherwise the returned data decides
        // the type through CardTypeResolver.
        ParseResult result = sendCommand(buffer, commands.getFindCommand(), FIND_ARG);
        if (result == null || result.getStatus() != 0) {
            return CardType.NONE;
        }

        return CardTypeResolver.resolveCardType(result.getData());
    }

    @Override
    public boolean isCardPresent() {
        //不支持此功能
        return false;
    }

    @Override
    public byte[] getUid() {
        ParseResult result = sendCommand(buffer, commands.getSerialCommand(), null);
        if (result == null || result.getStatus() != 0) {
            return null;
        }
        return result.getData();
    }

    @Override
    public boolean verifyPin(byte[] pin) {
        // Sends the pin with the set-data command and returns true only when a response arrives
        // with status 0.
        ParseResult result = sendCommand(buffer, commands.getSetDataCommand(), pin);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public AdvancedFindCard findAdvancedCard() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean writeBlockWithKey(int block, byte[] pin, boolean keyA) {
        // Layout is key flag (0x60 for A, 0x61 for B), then block number, then pin from index 2.
        // pin must be at most 6 bytes or arraycopy throws, and a shorter pin leaves trailing
        // zeros. The request goes out as the auth command.
        byte[] data = new byte[8];
        data[0] = (byte) (keyA ? KEY_A_FLAG : KEY_B_FLAG);
        data[1] = (byte) (block);
        System.arraycopy(pin, 0, data, 2, pin.length);
        ParseResult result = sendCommand(buffer, commands.getAuthCommand(), data);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public byte[] readBlock(int block) {
        ParseResult result = sendCommand(buffer, commands.getBlockReadCommand(),
                new byte[]{(byte) block});
        if (result == null || result.getStatus() != 0) {
            return null;
        }
        return result.getData();
    }

    @Override
    public boolean writeBlock(int block, byte[] data) {
        // Block number followed by 16 data bytes; shorter data is padded with zeros and anything
        // past 16 bytes is dropped.
        byte[] request = new byte[17];
        request[0] = (byte) block;
        System.arraycopy(data, 0, request, 1, Math.min(data.length, 16));
        ParseResult result = sendCommand(buffer, commands.getBlockWriteCommand(), request);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public boolean isConnected() {
        // Sends the halt command
        ParseResult result = sendCommand(buffer, commands.getHaltCommand(), null);
        // Any reply to the halt command with status 0 counts as connected.
        return result != null && result.getStatus() == 0;
    }

}
