/*
 * Drives an MH-R6 card reader through a native library that is loaded on the first open, offering
 * card find, anticollision, select, key check, block read and write, and halt. Every operation
 * takes one lock shared by all instances and checks that the library is loaded and a reader is
 * open. A HIDException becomes a logged fallback value (NONE, an empty array or false) instead of
 * being thrown. openDevice must succeed before the other calls do anything, and byte arrays pass
 * to the native reader as hex strings.
 */
package com.sankuai.erp.hid.device.reader;

import com.erp.print.soloaderadapter.SoLoaderUtil;
import com.landenix.Reader;
import com.landenix.ReaderAndroidUsb;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.LightState;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.exception.HIDNativeException;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.reader.r6.BaseR6Reader;
import com.sankuai.erp.hid.util.CardTypeResolver;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.HexUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MhR6Reader extends BaseR6Reader {

    private static final String TAG = "AndroidMhR6Reader";
    private static final String LIBRARY_NAME = "mwReader";

    /**
     * Static, so calls on different instances are serialised too, and so is the one-time library
     * load.
     */
    private static Lock lock = new ReentrantLock();
    /**
     * Set once after a successful load and never reset, so later opens skip loading.
     */
    private static volatile boolean libraryLoaded = false;

    /**
     * Null until openDevice succeeds, and null again after closeDevice.
     */
    private Reader reader;

    @Override
    public ICReaderCode openDevice() {
        lock.lock();
        try {
            // loadNativeLib returns true when the library failed to load.
            if (loadNativeLib()) {
                return ICReaderCode.UNKNOWN_ERROR;
            }

            ReaderAndroidUsb androidUsb = new ReaderAndroidUsb();
            if (androidUsb.openReader(deviceName) != ICReaderCode.SUCCESS) {
                return ICReaderCode.DEVICE_OPEN_FAILURE;
            }

            // The field is assigned only after openReader succeeds, so a failed open leaves it
            // unchanged.
            reader = androidUsb;

            // The version and serial number are only logged; native errors while reading them do
            // not fail the open.
            try {
                HIDLog.i(TAG, "MH-R6 hardware version = " + reader.getHardwareVer());
                HIDLog.i(TAG, "MH-R6 serial number = " + reader.getSerialNumber());
            } catch (HIDNativeException ignored) {
            }

            return ICReaderCode.SUCCESS;
        } catch (HIDException e) {
            HIDLog.w(TAG, "openDevice exception!", e);
            return ICReaderCode.DEVICE_OPEN_FAILURE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns true on failure, and false once the library is loaded now or was loaded before; load
     * exceptions and a missing library are wrapped in HIDNativeException. It needs the context
     * from HidContextHelper.setContext.
     */
    private boolean loadNativeLib() throws HIDNativeException {
        if (!libraryLoaded) {
            try {
                SoLoaderUtil.init(HidContextHelper.getContext());
                if (!SoLoaderUtil.loadLibrary(LIBRARY_NAME)) {
                    HIDLog.e(TAG, "mwReaderload return false!");
                    return true;
                }
                libraryLoaded = true;
            } catch (Exception e) {
                throw new HIDNativeException("mwReader so load exception!", e);
            } catch (UnsatisfiedLinkError ule) {
                throw new HIDNativeException("Not found mwReader so!", ule);
            }
        }
        return false;
    }

    @Override
    public void closeDevice() {
        lock.lock();
        try {
            // Throws when no reader is open, so a second close only logs a warning.
            checkReady();
            reader.closeReader();
            reader = null;
        } catch (HIDException e) {
            HIDLog.w(TAG, "closeDevice exception!", e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setLight(LightState state) {
        lock.lock();
        try {
            checkReady();
            logResult("setLight", reader.led(17, 17, 17, 17));
        } catch (HIDException e) {
            HIDLog.w(TAG, "setLight exception!", e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void buzz(int durationMs) {
        // Negative durations do nothing, while zero still beeps once.
        if (durationMs < 0) {
            return;
        }

        lock.lock();
        try {
            checkReady();
            // The duration is given in 100 ms units, rounded down, with a minimum of 1: 250 ms
            // gives 2, and 50 ms or 0 ms gives 1.
            int beepTime = durationMs / 100 > 0 ? durationMs / 100 : 1;
            logResult("buzz", reader.beep(1, 1, beepTime));
        } catch (HIDException e) {
            HIDLog.w(TAG, "buzz exception!", e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public CardType findCard() {
        lock.lock();
        try {
            checkReady();
            byte[] bytes;
            CardType cardType;
            //物理卡型, 低字节在前
            int packedCardType = reader.request(1);
            // A result of 0 or less means no card answered; otherwise it is split low byte first,
            // so 0x0304 becomes {0x04, 0x03}.
            if (packedCardType > 0) {
                bytes = new byte[2];
                bytes[0] = (byte) ((packedCardType) & 0xff);
                bytes[1] = (byte) ((packedCardType >> 8) & 0xff);
                cardType = CardTypeResolver.resolveCardType(bytes);
            } else {
                cardType = CardType.NONE;
            }
            return cardType;
        } catch (HIDException e) {
            HIDLog.w(TAG, "findCard exception!", e);
            return CardType.NONE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public byte[] antiColl() {
        lock.lock();
        try {
            checkReady();
            // The native call returns the UID as hex, which is converted to bytes here.
            return HexUtils.hexToBytes(reader.anticoll());
        } catch (HIDException e) {
            HIDLog.w(TAG, "antiColl exception!", e);
            return EmptyUtils.EMPTY_BYTES;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean selectCard(byte[] uid) {
        lock.lock();
        try {
            checkReady();
            String strUid = HexUtils.bytesToHex(uid);
            // A non-negative native result counts as success, here and in the methods below.
            return reader.select(strUid) >= 0;
        } catch (HIDException e) {
            HIDLog.w(TAG, "selectCard exception!", e);
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean verifySectionKey(int sectionNum, byte[] key, boolean Key_A) {
        lock.lock();
        try {
            checkReady();
            // Mode 0 selects key A and mode 1 selects key B.
            int key_mode = Key_A ? 0 : 1;
            String strKey = HexUtils.bytesToHex(key);
            // sectionNum is divided by 4 with integer division, so 8 to 11 all pass 2.
            int result = reader.mifareAuth(key_mode, sectionNum / 4, strKey);
            logResult("verifySectionKey", result);

            return result >= 0;
        } catch (HIDException e) {
            HIDLog.w(TAG, "verifySectionKey exception!", e);
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public byte[] readBlock(int blockNum) {
        lock.lock();
        try {
            checkReady();
            // On failure this returns an empty array, not null.
            return HexUtils.hexToBytes(reader.mifareRead(blockNum));
        } catch (HIDException e) {
            HIDLog.e(TAG, "readBlock exception!", e);
            return EmptyUtils.EMPTY_BYTES;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean writeBlock(int blockNum, byte[] data) {
        lock.lock();
        try {
            checkReady();
            String strBlockData = HexUtils.bytesToHex(data);
            int result = reader.mifareWrite(blockNum, strBlockData);
            logResult("writeBlock", result);
            return result >= 0;
        } catch (HIDException e) {
            HIDLog.e(TAG, "writeBlock exception!", e);
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean halt2() {
        lock.lock();
        try {
            checkReady();
            int result = reader.halt();
            logResult("halt()", result);
            return result >= 0;
        } catch (HIDException e) {
            HIDLog.e(TAG, "writeBlock exception!", e);
            return false;
        } finally {
            lock.unlock();
        }
    }


    /**
     * Callers run this under the lock, so both conditions hold for the rest of the operation.
     */
    private void checkReady() throws HIDException {
        if (!libraryLoaded) {
            throw new HIDException("Native lib is not loaded!");
        }

        if (reader == null) {
            throw new HIDException("Device is not opened!");
        }
    }

}
