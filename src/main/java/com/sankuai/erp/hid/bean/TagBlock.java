package com.sankuai.erp.hid.bean;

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

    @Override
    public String toString() {
        return "TagBlock{blockId=" + blockId + ", length=" + (blockData == null ? 0 : blockData.length) + '}';
    }
}
