package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.AdvancedFindCard;
import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.ICCardInfo;
import com.sankuai.erp.hid.callback.ConnectCallback;
import com.sankuai.erp.hid.callback.ConnectListenerBase;
import com.sankuai.erp.hid.callback.EnabledCallback;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.ICCardCallback;
import com.sankuai.erp.hid.callback.ICCardReaderCallbackBase;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.ReadyCallback;
import com.sankuai.erp.hid.callback.ReaderCallback;
import com.sankuai.erp.hid.callback.ReaderListenerBase;
import com.sankuai.erp.hid.callback.SimpleStartCallback;
import com.sankuai.erp.hid.cipher.ByteCipher;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.Function;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.ICReaderReminder;
import com.sankuai.erp.hid.constants.LightState;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.exception.HIDNotInitException;
import com.sankuai.erp.hid.exception.ICReadWriteException;
import com.sankuai.erp.hid.iccard.CardHandlerRegistry;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.protocol.ProtocolCodec;
import com.sankuai.erp.hid.protocol.ProtocolFrame;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.SafeRunnable;
import com.sankuai.erp.hid.util.ThreadUtils2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

/**
 * Static entry point for the IC card reader; initReader() must succeed first, or every call that
 * runs checkInitialized throws HIDNotInitException. Card work runs as tasks on sExecutor: each
 * task opens the configured reader, does its work and closes the reader again.
 * <p>
 * Card data is one frame of ProtocolCodec (head, version/cipher, length, data, crc) spread over
 * the data blocks of the chosen Function area; the card handler of the card type names the blocks
 * and the default key.
 */
class ICReaderService {
    private static final String TAG = "ICReaderService";
    private static final Charset CHARSET = StandardCharsets.UTF_8;
    private static final int BEEP_MS = 100;
    /**
     * head(3) + version/cipher(1) + length(1): enough to learn the frame length.
     */
    private static final int FRAME_HEAD_LENGTH = 5;

    private static AbstractPlatformManager sDeviceManager;
    private static ExecutorService sExecutor = ThreadUtils2.newExecutor(TAG);
    private static final ReaderStateListener sStateListener = new ReaderStateListener();
    private static volatile ByteCipher sCipher;
    private static volatile byte[] sKeyA;
    private static volatile byte[] sKeyB;
    private static volatile ReaderCardEnum sSaveReaderType;

    /**
     * Repeat calls do nothing while a manager exists.
     */
    static void initReader() throws HIDException {
        synchronized (ICReaderService.class) {
            if (sDeviceManager == null) {
                AbstractPlatformManager manager = EnvComponentProvider.getPlatformManager();
                manager.addDeviceStateListener(sStateListener);
                boolean initialized = false;
                try {
                    manager.init();
                    initialized = true;
                } finally {
                    if (!initialized) {
                        manager.removeDeviceStateListener(sStateListener);
                    }
                }
                sDeviceManager = manager;
            }
        }
    }

    static void shutdown() {
        synchronized (ICReaderService.class) {
            if (sDeviceManager != null) {
                sDeviceManager.clearDevicesByType(HIDeviceType.IC_READER);
                // removes the IC reader config
                sDeviceManager.startMonitoring();
                sDeviceManager.removeDeviceStateListener(sStateListener);
                sDeviceManager.destroy();
                sDeviceManager = null;
            }
        }
    }

    static void setReaderConfig(final HIDICReaderConfig config) throws HIDException {
        // A null config or a non-COM type is logged and ignored without an exception.
        checkInitialized();
        if (config == null) {
            HIDLog.i(TAG, "config is null");
            return;
        }
        ReaderCardEnum enumType = config.getEnumType();
        if (enumType == null || !enumType.isCOMType()) {
            HIDLog.i(TAG, "setReaderConfig select type is not com");
            return;
        }
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                sDeviceManager.clearDevicesByType(HIDeviceType.IC_READER);
                sDeviceManager.applyConfig(config);
            }
        });
    }

    static void configureReader(final ReaderCardEnum readerCardEnum, final ICReaderConfigCallback callback)
            throws HIDException {
        checkInitialized();
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                sDeviceManager.clearDevicesByType(HIDeviceType.IC_READER);
                try {
                    sDeviceManager.setICReaderCallback(readerCardEnum, callback);
                } catch (UnsupportedOperationException e) {
                    // platforms without reader configuration say so through the callback
                    HIDLog.w(TAG, "configureReader not supported on this platform");
                    if (callback != null) {
                        callback.onError("当前平台不支持读卡器配置");
                    }
                }
            }
        });
    }

    static void setCipher(ByteCipher cipher) {
        sCipher = cipher;
    }

    static void setKeyA(byte[] key) {
        sKeyA = key;
    }

    static void setKeyB(byte[] key) {
        sKeyB = key;
    }

    static void setSaveReaderType(ReaderCardEnum readerType) {
        sSaveReaderType = readerType;
    }

    static ReaderCardEnum getSaveReaderType() {
        return sSaveReaderType;
    }

    /**
     * 读卡: the decoded code goes to onWarning; no reader gives onStart, no card onStop, other
     * failures onError.
     */
    static void readCard(final Function function, final ReaderCallback callback, final ICReaderReminder reminder)
            throws HIDException {
        checkInitialized();
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                CardReaderDevice reader = openReader();
                if (reader == null) {
                    callback.onStart();
                    readerCode(callback, ICReaderCode.DEVICE_NOT_FIND);
                    return;
                }
                try {
                    String code = new String(readFrame(reader, function), CHARSET);
                    remind(reader, reminder, true);
                    readerCode(callback, ICReaderCode.SUCCESS);
                    callback.onWarning(code);
                } catch (ICReadWriteException e) {
                    HIDLog.w(TAG, "readCard failure", e);
                    remind(reader, reminder, false);
                    readerCode(callback, e.getICReaderError());
                    if (e.getICReaderError() == ICReaderCode.NO_CARD) {
                        callback.onStop();
                    } else {
                        callback.onError(e.getMessage());
                    }
                } catch (RuntimeException e) {
                    HIDLog.w(TAG, "card operation exception", e);
                    readerCode(callback, ICReaderCode.UNKNOWN_ERROR);
                    callback.onError(e.getMessage());
                } finally {
                    closeReader(reader);
                }
            }
        });
    }

    /**
     * 写卡: success gives onWarning with the written code; the failures are reported like readCard.
     */
    static void writeCard(final Function function, final String uniqueCode, final ConnectCallback callback,
                          final ICReaderReminder reminder) throws HIDException {
        checkInitialized();
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                CardReaderDevice reader = openReader();
                if (reader == null) {
                    callback.onStart();
                    connectCode(callback, ICReaderCode.DEVICE_NOT_FIND);
                    return;
                }
                try {
                    writeFrame(reader, function, uniqueCode.getBytes(CHARSET));
                    remind(reader, reminder, true);
                    connectCode(callback, ICReaderCode.SUCCESS);
                    callback.onWarning(uniqueCode);
                } catch (ICReadWriteException e) {
                    HIDLog.w(TAG, "writeCard failure", e);
                    remind(reader, reminder, false);
                    connectCode(callback, e.getICReaderError());
                    if (e.getICReaderError() == ICReaderCode.NO_CARD) {
                        callback.onStop();
                    } else {
                        callback.onError(e.getMessage());
                    }
                } catch (RuntimeException e) {
                    HIDLog.w(TAG, "card operation exception", e);
                    connectCode(callback, ICReaderCode.UNKNOWN_ERROR);
                    callback.onError(e.getMessage());
                } finally {
                    closeReader(reader);
                }
            }
        });
    }

    /**
     * 读卡片信息 (block 0: uid, type byte, manufacturer data).
     */
    static void readCardInfo(final ICCardCallback callback) throws HIDException {
        checkInitialized();
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                CardReaderDevice reader = openReader();
                if (reader == null) {
                    callback.onStart();
                    cardCode(callback, ICReaderCode.DEVICE_NOT_FIND);
                    return;
                }
                try {
                    CardReader2 handler = getHandler(findCardType(reader));
                    authenticate(reader, handler, 0, false);
                    ICCardInfo info = handler.parseCardInfo(readBlock(reader, 0));
                    cardCode(callback, ICReaderCode.SUCCESS);
                    callback.onCardInfo(info);
                } catch (ICReadWriteException e) {
                    HIDLog.w(TAG, "readCardInfo failure", e);
                    cardCode(callback, e.getICReaderError());
                    if (e.getICReaderError() == ICReaderCode.NO_CARD) {
                        callback.onStop();
                    } else {
                        callback.onError(e.getMessage());
                    }
                } catch (RuntimeException e) {
                    HIDLog.w(TAG, "card operation exception", e);
                    cardCode(callback, ICReaderCode.UNKNOWN_ERROR);
                    callback.onError(e.getMessage());
                } finally {
                    closeReader(reader);
                }
            }
        });
    }

    /**
     * The callback learns at once whether a reader of deviceType opens, and again on each attach
     * or detach of such a reader.
     */
    static void setCardCallback(final ReaderCardEnum deviceType, final ReadyCallback callback) throws HIDException {
        checkInitialized();
        sStateListener.setReadyCallback(deviceType, callback);
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                sStateListener.checkReady();
            }
        });
    }

    static void clearCardCallback() throws HIDException {
        sStateListener.setReadyCallback(null, null);
    }

    /**
     * The callback gets true when an IC reader is attached and false on detach or close.
     */
    static void setReaderStateCallback(EnabledCallback callback) throws HIDException {
        sStateListener.setEnabledCallback(callback);
    }

    private static void checkInitialized() throws HIDException {
        if (sDeviceManager == null || !sDeviceManager.isInitialized()) {
            throw new HIDNotInitException();
        }
    }

    /**
     * The configured reader, opened; null when none is configured or it doesn't open.
     */
    private static CardReaderDevice openReader() {
        AbstractPlatformManager manager = sDeviceManager;
        if (manager == null) {
            return null;
        }
        CardReaderDevice reader = manager.getAvailableICReader();
        if (reader == null) {
            return null;
        }
        ICReaderCode code = reader.getReaderCode();
        if (code != ICReaderCode.SUCCESS) {
            HIDLog.w(TAG, "open reader failure: " + code);
            closeReader(reader);
            return null;
        }
        return reader;
    }

    private static void closeReader(CardReaderDevice reader) {
        try {
            if (reader instanceof SimpleStartCallback) {
                ((SimpleStartCallback) reader).onStart();
            } else {
                reader.reset();
            }
        } catch (RuntimeException e) {
            HIDLog.w(TAG, "close reader exception", e);
        }
    }

    /**
     * Readers support either the advanced find or the type/uid pair; both select the card.
     */
    private static CardType findCardType(CardReaderDevice reader) {
        CardType type;
        try {
            AdvancedFindCard card = reader.findAdvancedCard();
            type = card == null ? CardType.NONE : card.type;
        } catch (UnsupportedOperationException e) {
            type = reader.getCardType();
            if (type != CardType.NONE && type != null && reader.getUid() == null) {
                type = CardType.NONE;
            }
        }
        if (type == null || type == CardType.NONE) {
            throw new ICReadWriteException(ICReaderCode.NO_CARD);
        }
        return type;
    }

    private static CardReader2 getHandler(CardType type) {
        CardReader2 handler = CardHandlerRegistry.getHandler(type);
        if (handler == null) {
            throw new ICReadWriteException(ICReaderCode.CARD_NOT_SUPPORT, ICReaderCode.CARD_NOT_SUPPORT.getMessage() + ": " + type);
        }
        return handler;
    }

    /**
     * Key A (or the handler's default key) for reads; key B, when set, for writes.
     */
    private static void authenticate(CardReaderDevice reader, CardReader2 handler, int block, boolean write) {
        byte[] keyB = sKeyB;
        boolean useKeyA = !(write && keyB != null);
        byte[] key = useKeyA ? (sKeyA != null ? sKeyA : handler.readBlock(block)) : keyB;
        if (!reader.writeBlockWithKey(block, key, useKeyA)) {
            throw new ICReadWriteException(ICReaderCode.UNKNOWN_ERROR, "验证密钥失败, block = " + block);
        }
    }

    private static byte[] readBlock(CardReaderDevice reader, int block) {
        byte[] data = reader.readBlock(block);
        if (EmptyUtils.isEmpty(data)) {
            throw new ICReadWriteException(ICReaderCode.UNKNOWN_ERROR, "读取数据失败, block = " + block);
        }
        return data;
    }

    /**
     * Reads the area's blocks until the whole frame is in, then checks and decodes it.
     */
    private static byte[] readFrame(CardReaderDevice reader, Function function) {
        CardReader2 handler = getHandler(findCardType(reader));
        int[] blocks = handler.getBlockKeys(function.getIndex());
        int[] trailers = handler.getBlockData(function.getIndex());
        ByteArrayOutputStream raw = new ByteArrayOutputStream(handler.getSlotCount());
        int frameLength = -1;
        int lastTrailer = Integer.MIN_VALUE;
        for (int block : blocks) {
            int trailer = findTrailer(handler, block, trailers);
            if (trailer != lastTrailer) {
                authenticate(reader, handler, block, false);
                lastTrailer = trailer;
            }
            byte[] data = readBlock(reader, block);
            raw.write(data, 0, Math.min(data.length, handler.getBlockStatus(block)));
            if (frameLength < 0 && raw.size() >= FRAME_HEAD_LENGTH) {
                byte[] head = raw.toByteArray();
                if (!ProtocolCodec.matchesHead(head)) {
                    throw new ICReadWriteException(ICReaderCode.HEAD_NO_PROTOCOL);
                }
                frameLength = ProtocolCodec.getFrameLength(head);
            }
            if (frameLength >= 0 && raw.size() >= frameLength) {
                byte[] frame = Arrays.copyOf(raw.toByteArray(), frameLength);
                ProtocolFrame decoded = ProtocolCodec.decode(frame, sCipher);
                return decoded.data;
            }
        }
        throw new ICReadWriteException(ICReaderCode.HEAD_NO_PROTOCOL);
    }

    /**
     * Encodes the data as one frame and writes it over the area's blocks, zero-padded.
     */
    private static void writeFrame(CardReaderDevice reader, Function function, byte[] data) {
        CardReader2 handler = getHandler(findCardType(reader));
        ProtocolFrame frame = new ProtocolFrame();
        frame.version = ProtocolCodec.DEFAULT_VERSION;
        frame.cipherType = ProtocolCodec.CIPHER_PLAIN;
        frame.data = data;
        byte[] raw = ProtocolCodec.encode(frame, sCipher);
        if (raw.length > handler.getSlotCount()) {
            throw new ICReadWriteException(ICReaderCode.WRITE_DATA_LEN_OVERLONG);
        }
        int[] blocks = handler.getBlockKeys(function.getIndex());
        int[] trailers = handler.getBlockData(function.getIndex());
        int lastTrailer = Integer.MIN_VALUE;
        int offset = 0;
        for (int block : blocks) {
            if (offset >= raw.length) {
                break;
            }
            int blockSize = handler.getBlockStatus(block);
            int trailer = findTrailer(handler, block, trailers);
            if (trailer != lastTrailer) {
                authenticate(reader, handler, block, true);
                lastTrailer = trailer;
            }
            byte[] blockData = new byte[blockSize];
            System.arraycopy(raw, offset, blockData, 0, Math.min(blockSize, raw.length - offset));
            if (!reader.writeBlock(block, blockData)) {
                throw new ICReadWriteException(ICReaderCode.UNKNOWN_ERROR, "写入数据失败, block = " + block);
            }
            offset += blockSize;
        }
    }

    private static int findTrailer(CardReader2 handler, int block, int[] trailers) {
        for (int trailer : trailers) {
            if (handler.authenticateBlock(block, trailer)) {
                return trailer;
            }
        }
        return block;
    }

    private static void remind(CardReaderDevice reader, ICReaderReminder reminder, boolean success) {
        if (reminder == null || (success ? !reminder.remindsOnSuccess() : !reminder.remindsOnFailure())) {
            return;
        }
        try {
            reader.setLightState(success ? LightState.NORMAL : LightState.ERROR);
            reader.setBeepTime(BEEP_MS);
        } catch (RuntimeException e) {
            HIDLog.w(TAG, "remind exception", e);
        }
    }

    private static void readerCode(ReaderCallback callback, ICReaderCode code) {
        if (callback instanceof ReaderListenerBase) {
            ((ReaderListenerBase) callback).onReaderCode(code);
        }
    }

    private static void connectCode(ConnectCallback callback, ICReaderCode code) {
        if (callback instanceof ConnectListenerBase) {
            ((ConnectListenerBase) callback).onReaderCode(code);
        }
    }

    private static void cardCode(ICCardCallback callback, ICReaderCode code) {
        if (callback instanceof ICCardReaderCallbackBase) {
            ((ICCardReaderCallbackBase) callback).onReaderCode(code);
        }
    }

    /**
     * Passes IC reader attach and detach to the enabled callback, and to the ready callback when
     * the reader is of its type (ready means the reader opens).
     */
    private static class ReaderStateListener implements HIDeviceStateCallback {
        private volatile EnabledCallback enabledCallback;
        private volatile ReadyCallback readyCallback;
        private volatile ReaderCardEnum readyType;

        void setEnabledCallback(EnabledCallback callback) {
            enabledCallback = callback;
        }

        synchronized void setReadyCallback(ReaderCardEnum type, ReadyCallback callback) {
            readyType = type;
            readyCallback = callback;
        }

        void checkReady() {
            ReadyCallback callback = readyCallback;
            if (callback == null) {
                return;
            }
            ReaderCardEnum type = readyType;
            boolean ready = false;
            if (type != null) {
                // The reader's version is its puid: ready means the opened reader is of the type.
                CardReaderDevice reader = openReader();
                if (reader != null) {
                    ready = type.isSame(reader.getVersion());
                    closeReader(reader);
                }
            }
            callback.onResult(ready);
        }

        private boolean isReader(HIDevice device) {
            if (device.getType() == HIDeviceType.IC_READER) {
                return true;
            }
            ReaderCardEnum type = ReaderCardEnum.getReaderEnum(device.getPuid());
            return type != null && type.getHidType() == HIDeviceType.IC_READER;
        }

        @Override
        public void onOpen() {
        }

        @Override
        public void onAttach(HIDevice device) {
            if (!isReader(device)) {
                return;
            }
            EnabledCallback callback = enabledCallback;
            if (callback != null) {
                callback.onResult(true);
            }
            if (readyCallback != null && readyType != null && readyType.isSame(device.getPuid())) {
                sExecutor.execute(new SafeRunnable() {
                    @Override
                    protected void execute() {
                        checkReady();
                    }
                });
            }
        }

        @Override
        public void onDetach(HIDevice device) {
            if (!isReader(device)) {
                return;
            }
            EnabledCallback callback = enabledCallback;
            if (callback != null) {
                callback.onResult(false);
            }
            ReadyCallback ready = readyCallback;
            if (ready != null && readyType != null && readyType.isSame(device.getPuid())) {
                ready.onResult(false);
            }
        }

        @Override
        public void onClose() {
            EnabledCallback callback = enabledCallback;
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }
}
