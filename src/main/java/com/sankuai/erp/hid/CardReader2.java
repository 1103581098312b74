/*
 * Declares card reader operations: slot count, parsing a track into ICCardInfo, and per-block
 * authentication, keys, data, status and reading.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ICCardInfo;

public interface CardReader2 {
    int getSlotCount();
    ICCardInfo parseCardInfo(byte[] track);

    /**
     * 校验扇区
     */
    boolean authenticateBlock(int block, int keyType);

    /**
     * 获取扇区key
     */
    int[] getBlockKeys(int block);

    int[] getBlockData(int block);

    /**
     * 读取扇区
     */
    byte[] readBlock(int block);

    int getBlockStatus(int block);
}
