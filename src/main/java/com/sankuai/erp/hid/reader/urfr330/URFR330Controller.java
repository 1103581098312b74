package com.sankuai.erp.hid.reader.urfr330;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.AdvancedFindCard;
import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.callback.SimpleStartCallback;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.LightState;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.reader.AbstractICReader;
import com.sankuai.erp.hid.reader.ParseResult;
import com.sankuai.erp.hid.reader.ReaderCommands;
import com.sankuai.erp.hid.reader.ReaderProtocol;
import com.sankuai.erp.hid.util.CardTypeResolver;

/**
 * URF R330 读卡器 (HID control channel). The config line "URFR330=true|false" switches it on or
 * off through setEnabled; while it is off every call reports no device and no card, without
 * touching the channel. release() of the reader factory closes the channel through onStart.
 */
public class URFR330Controller extends AbstractICReader implements SimpleStartCallback {

    private static final String TAG = "URFR330Controller";
    private static final String PUID = ReaderCardEnum.URFR330.getPuid();
    private static final byte KEY_A_FLAG = 0x60;
    private static final byte KEY_B_FLAG = 0x61;
    private static final int BEEP_UNIT = 10;

    private static volatile boolean enabled = true;

    /**
     * One buffer is shared by every command, so calls on one instance must not overlap.
     */
    private final byte[] buffer = new byte[64];

    public URFR330Controller(ChannelAdapter channel) {
        super(PUID, channel);
        channel.setChannelConfig(new ChannelConfig.Builder()
                .withReportId((byte) 0)
                .withInterfaceId(0)
                .build());
    }

    public static void setEnabled(boolean enable) {
        HIDLog.i(TAG, "URFR330 enabled -> " + enable);
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    @Override
    protected ReaderCommands createCommands() {
        return new URFR330Protocol();
    }

    @Override
    protected ReaderProtocol createProtocol() {
        return new URFR330Protocol();
    }

    @Override
    protected ParseResult sendCommand(byte[] buf, byte[] act, byte[] arg) {
        if (!enabled) {
            HIDLog.w(TAG, "URFR330 is disabled");
            return null;
        }
        return super.sendCommand(buf, act, arg);
    }

    @Override
    public ICReaderCode getReaderCode() {
        if (!enabled) {
            return ICReaderCode.DEVICE_NOT_FIND;
        }
        return super.getReaderCode();
    }

    @Override
    public boolean isConnected() {
        ParseResult result = sendCommand(buffer, commands.getInitCommand(), null);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public boolean isCardPresent() {
        return getCardType() != CardType.NONE;
    }

    @Override
    public AdvancedFindCard findAdvancedCard() {
        AdvancedFindCard card = new AdvancedFindCard();
        card.type = getCardType();
        if (card.type != CardType.NONE) {
            card.cardId = getUid();
        }
        return card;
    }

    @Override
    public CardType getCardType() {
        ParseResult result = sendCommand(buffer, commands.getFindCommand(), null);
        if (result == null || result.getStatus() != 0) {
            return CardType.NONE;
        }
        return CardTypeResolver.resolveCardType(result.getData());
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
    public byte[] readBlock(int block) {
        ParseResult result = sendCommand(buffer, commands.getBlockReadCommand(), new byte[]{(byte) block});
        if (result == null || result.getStatus() != 0) {
            return null;
        }
        return result.getData();
    }

    @Override
    public boolean writeBlock(int block, byte[] data) {
        // Block number plus exactly 16 data bytes: longer data is cut, shorter data zero-padded.
        byte[] request = new byte[17];
        request[0] = (byte) block;
        System.arraycopy(data, 0, request, 1, Math.min(data.length, 16));
        ParseResult result = sendCommand(buffer, commands.getBlockWriteCommand(), request);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public boolean writeBlockWithKey(int block, byte[] key, boolean useKeyA) {
        // Key flag, block, then the key (at most 6 bytes, zero-padded).
        byte[] request = new byte[8];
        request[0] = useKeyA ? KEY_A_FLAG : KEY_B_FLAG;
        request[1] = (byte) block;
        System.arraycopy(key, 0, request, 2, Math.min(key.length, 6));
        ParseResult result = sendCommand(buffer, commands.getAuthCommand(), request);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public boolean verifyPin(byte[] pin) {
        ParseResult result = sendCommand(buffer, commands.getSetDataCommand(), pin);
        return result != null && result.getStatus() == 0;
    }

    @Override
    public void setBeepTime(int time) {
        if (time < 0) {
            return;
        }
        int times = Math.max(time / BEEP_UNIT, 1);
        sendCommand(buffer, commands.getBeepCommand(), new byte[]{(byte) times});
    }

    @Override
    public void setLightState(LightState state) {
        sendCommand(buffer, commands.getLightCommand(), new byte[]{(byte) (state == LightState.ERROR ? 1 : 2)});
    }

    /**
     * Called by the reader factory's release: halts the card and closes the channel.
     */
    @Override
    public void onStart() {
        if (enabled) {
            sendCommand(buffer, commands.getHaltCommand(), null);
        }
        reset();
    }
}
