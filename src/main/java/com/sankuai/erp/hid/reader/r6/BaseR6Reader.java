package com.sankuai.erp.hid.reader.r6;

import com.sankuai.erp.hid.CardReaderDevice;
import com.sankuai.erp.hid.bean.AdvancedFindCard;
import com.sankuai.erp.hid.callback.SimpleStartCallback;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.LightState;
import com.sankuai.erp.hid.constants.MHReaderCode;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.EmptyUtils;

/**
 * Base of the MH-R6 readers: the card steps (find, anticollision, select, key check, block
 * read/write, halt) are the platform's native calls; this class puts them together into the
 * reader operations. The reader factory's release closes the device through onStart.
 */
public abstract class BaseR6Reader implements CardReaderDevice, SimpleStartCallback {

    private static final String TAG = "BaseR6Reader";
    private static final String PUID = ReaderCardEnum.MH_R6_U040N.getPuid();

    /**
     * Device name given by setDeviceName, opened by getReaderCode.
     */
    protected String deviceName;

    private volatile boolean opened;

    public abstract ICReaderCode openDevice();

    public abstract void closeDevice();

    public abstract void setLight(LightState state);

    public abstract void buzz(int durationMs);

    public abstract CardType findCard();

    public abstract byte[] antiColl();

    public abstract boolean selectCard(byte[] uid);

    public abstract boolean verifySectionKey(int sectionNum, byte[] key, boolean keyA);

    public abstract boolean halt2();

    @Override
    public void setDeviceName(String name) {
        this.deviceName = name;
    }

    @Override
    public String getVersion() {
        return PUID;
    }

    /**
     * Opens the device; a device that is open already is closed first.
     */
    @Override
    public ICReaderCode getReaderCode() {
        if (opened) {
            closeDevice();
        }
        ICReaderCode code = openDevice();
        opened = code == ICReaderCode.SUCCESS;
        return code;
    }

    @Override
    public boolean isConnected() {
        return opened;
    }

    @Override
    public boolean isCardPresent() {
        return findCard() != CardType.NONE;
    }

    @Override
    public CardType getCardType() {
        return findCard();
    }

    /**
     * Finds, anticollides and selects the card; null when there is no card or it can't be selected.
     */
    @Override
    public byte[] getUid() {
        if (findCard() == CardType.NONE) {
            return null;
        }
        byte[] uid = antiColl();
        if (EmptyUtils.isEmpty(uid) || !selectCard(uid)) {
            return null;
        }
        return uid;
    }

    @Override
    public AdvancedFindCard findAdvancedCard() {
        AdvancedFindCard card = new AdvancedFindCard();
        card.type = findCard();
        if (card.type != CardType.NONE) {
            byte[] uid = antiColl();
            if (!EmptyUtils.isEmpty(uid) && selectCard(uid)) {
                card.cardId = uid;
            } else {
                card.type = CardType.NONE;
            }
        }
        return card;
    }

    /**
     * 复位M1卡的对秘状态: the card is halted, and has to be found again.
     */
    @Override
    public void reset() {
        halt2();
    }

    @Override
    public boolean writeBlockWithKey(int block, byte[] key, boolean useKeyA) {
        return verifySectionKey(block, key, useKeyA);
    }

    @Override
    public boolean verifyPin(byte[] pin) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBeepTime(int beepTime) {
        buzz(beepTime);
    }

    @Override
    public void setLightState(LightState lightState) {
        setLight(lightState);
    }

    /**
     * Logs a native result: below zero with the reader's error message.
     */
    protected void logResult(String action, int result) {
        if (result < 0) {
            HIDLog.w(TAG, action + " failed: " + result + ", " + MHReaderCode.getErrorMsg(result));
        } else {
            HIDLog.d(TAG, action + " result: " + result);
        }
    }

    @Override
    public void onStart() {
        if (opened) {
            opened = false;
            closeDevice();
        }
    }
}
