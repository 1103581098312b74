package com.sankuai.erp.hid.iccard;

import com.sankuai.erp.hid.bean.ICCardInfo;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.CardReader2;
import com.sankuai.erp.hid.util.HexUtils;

import java.util.Arrays;

/**
 * Implementation of CardReader2 for Mifare S50 IC Cards.
 */
public class MifareS50CardHandler implements CardReader2 {

    private static final String TAG = "MFS50Card";

    // Constants for Mifare S50 card specifications
    private static final int CARD_SIZE = 96;
    /**
     * Returned by getBlockStatus for every block.
     */
    private static final int BLOCK_SIZE = 16;
    private static final int BLOCK_GROUP_SIZE = 4;     // 4 blocks per group
    private static final int SECTOR_BLOCK_SPAN = 8;
    private static final int KEY_LENGTH = 6;           // 6 bytes for each key

    /**
     * 出厂默认秘钥：FF FF FF FF FF FF
     */
    private static byte[] factoryKey = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

    /**
     * 设置厂家秘钥，为空或长度不是 6 字节时忽略
     *
     * @param key >>
     */
    public static void setFactoryKey(byte[] key) {

        // Null or wrong-length keys are ignored silently, and the previous key stays in effect.
        if (key == null || key.length != KEY_LENGTH) {
            return;
        }

        HIDLog.i(TAG, "修改S50卡出厂秘钥为 -> " + HexUtils.bytesToHexWithSeparator(key, ", "));
        // Stores the caller's array itself. Later changes to that array, or to the array returned
        // by readBlock, change the key for all handlers.
        factoryKey = key;
    }

    /**
     * Six block indices starting at 8 * blockIndex - 4, skipping every fourth block.
     */
    @Override
    public int[] getBlockKeys(int blockIndex) {
        // For example, blockIndex 1 gives {4,5,6,8,9,10}. blockIndex 0 gives negative indices
        // {-4,-3,-2,0,1,2}.
        return new int[]{8 * blockIndex - 4, 8 * blockIndex - 3, 8 * blockIndex - 2, 8 * blockIndex, 8 * blockIndex + 1, 8 * blockIndex + 2};
    }

    /**
     * The two blocks skipped by {@link #getBlockKeys(int)}.
     */
    @Override
    public int[] getBlockData(int blockIndex) {
        // For example, blockIndex 1 gives {7, 11}, which are the two blocks missing from
        // getBlockKeys(1).
        return new int[]{
                (8 * blockIndex) - 1,
                (8 * blockIndex) + 3,
        };
    }

    /**
     * @return 出厂秘钥，与块号无关
     */
    @Override
    public byte[] readBlock(int blockIndex) {
        // Returns the shared static array, so mutating the result changes the key.
        return factoryKey;
    }

    /**
     * Whether keyType lies in the same 4-block group as blockIndex.
     */
    @Override
    public boolean authenticateBlock(int blockIndex, int keyType) {
        int blockGroup = getBlockGroupStart(blockIndex);
        // For example, blockIndex 6 starts group 4, so keyType 4 to 7 passes. Integer division
        // truncates, so blockIndex -1 maps to group 0.
        return keyType >= blockGroup && keyType <= blockGroup + 3;
    }

    /**
     * Get the starting block index for the block group containing the given block index
     */
    private int getBlockGroupStart(int blockIndex) {
        return (blockIndex / BLOCK_GROUP_SIZE) * BLOCK_GROUP_SIZE;
    }

    @Override
    public ICCardInfo parseCardInfo(byte[] rawData) {
        // Needs exactly 16 bytes. Bytes 0–3 are the id, byte 6 is the status and bytes 8–15 are
        // the data; bytes 4, 5 and 7 are ignored.
        if (rawData == null || rawData.length != 16) return null;

        byte[] id = Arrays.copyOf(rawData, 4);
        byte status = rawData[6];
        byte[] data = Arrays.copyOfRange(rawData, 8, 16);

        return new ICCardInfo(
                HexUtils.bytesToHex(id),
                status,
                HexUtils.bytesToHex(data)
        );
    }

    @Override
    public int getSlotCount() {
        // Fixed at 96 regardless of card.
        return CARD_SIZE;
    }

    @Override
    public int getBlockStatus(int blockIndex) {
        return BLOCK_SIZE;
    }

}
