package com.sankuai.erp.hid.bean;

import java.util.Arrays;

/**
 * 智能餐盘标签中的一个数据块：块号与块数据
 */
public class TagBlock {
    private final int blockId;
    private final byte[] blockData;

    public TagBlock(int blockId, byte[] blockData) {
        this.blockId = blockId;
        this.blockData = blockData;
    }

    public int getBlockId() {
        return blockId;
    }

    public byte[] getBlockData() {
        return blockData;
    }

    /**
     * Equal when block number and data are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagBlock)) {
            return false;
        }
        TagBlock other = (TagBlock) o;
        return blockId == other.blockId && Arrays.equals(blockData, other.blockData);
    }

    @Override
    public int hashCode() {
        return 31 * blockId + Arrays.hashCode(blockData);
    }

    @Override
    public String toString() {
        return "TagBlock{blockId=" + blockId + ", length=" + (blockData == null ? 0 : blockData.length) + '}';
    }
}
