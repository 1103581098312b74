/*
 * Reads and writes 4-byte tag blocks through LingRuiInstructProtocol, splitting a block range into
 * groups of at most three. Each group goes through closeAntenna, a command, readResponses, and
 * then a parse or a count. Reads merge blocks per tag UID into a map that becomes Tag objects, and
 * writes require every group to reach as many tags as the first group did. Both paths call
 * closeAntenna before the callback gets the result.
 */
package com.sankuai.erp.hid.smart.lingrui;

import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagBlock;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.AbsSmartPlate;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LingRuiSmartPlate extends AbsSmartPlate {

    private static final String TAG = "LingRuiSmartPlate";

    /**
     * 操作单块的超时时
     */
    private static final int BLOCK_TIMEOUT = 3000;
    private static final int WRITE_TIMEOUT = 10000;
    /**
     * 盘贴类型
     */
    private String puid7 = SmartPlateEnum.LING_RUI.getPuid();

    private LingRuiInstructProtocol protocol;

    public LingRuiSmartPlate(ChannelAdapter channelAdapter) {
        super(channelAdapter);
        // The channel gets default COM parameters and the LING_RUI baud rate before the protocol
        // starts sending on it.
        channelAdapter.setChannelConfig(new ChannelConfig.Builder().withDefaultCOMParams().withBaudRate(SmartPlateEnum.LING_RUI.getRate()).build());
        protocol = new LingRuiInstructProtocol(channelAdapter);
    }

    @Override
    public String getPlateType() {
        return this.puid7;
    }

    /**
     * ERROR_NO_TAG is handled like success: the callback receives an empty tag list, because
     * readBlocks returns ERROR_NO_TAG only while the map is empty.
     */
    @Override
    public void readTags(final int startBlock, final int num, SmartPlateTagsCallback callback) {
        if (callback == null) {
            HIDLog.e(TAG, "callback is null");
            return;
        }
        Map<TagInfo, ArrayList<TagBlock>> tagBlocks = new HashMap<>();
        SmartPlateCode code = readBlocks(startBlock, num, tagBlocks);
        if (code != SmartPlateCode.SUCCESS && code != SmartPlateCode.ERROR_NO_TAG) {
            callback.onSmartPlateCode(code);
        } else {
            protocol.closeAntenna();
            callback.onTags(buildTags(num, tagBlocks));
        }
    }

    /**
     * Packs each tag's blocks, in list order, into 4*num bytes, so block j lands at offset 4j.
     * Missing blocks leave zeros, and StringUtils2.bytesToUtf8String turns the bytes into the tag
     * content.
     */
    private List<Tag> buildTags(final int num, Map<TagInfo, ArrayList<TagBlock>> tagBlocks) {
        List<Tag> tags = new ArrayList<>();
        for (Map.Entry<TagInfo, ArrayList<TagBlock>> entry : tagBlocks.entrySet()) {
            TagInfo TagInfo = entry.getKey();
            ArrayList<TagBlock> blocks = entry.getValue();
            byte[] tagData = new byte[4 * num];
            for (int j = 0; j < blocks.size(); j++) {
                TagBlock block = blocks.get(j);
                System.arraycopy(block.getBlockData(), 0, tagData, j * 4, 4);
            }
            String content = StringUtils2.bytesToUtf8String(tagData);
            Tag tag = new Tag(TagInfo, blocks, content);
            tags.add(tag);
        }
        return tags;
    }

    /**
     * For startBlock 4 and num 7, the groups start at 4, 7 and 10 with sizes 3, 3 and 1. Returns
     * ERROR_NO_TAG as soon as no tag has been seen after a group, otherwise SUCCESS. A num of 0 or
     * less returns SUCCESS with nothing read.
     */
    private SmartPlateCode readBlocks(final int startBlock, final int num, Map<TagInfo, ArrayList<TagBlock>> tagBlocks) {
        // 已读的块数
        int progress = 0;
        // 当前起始块号，每次最多读 3 块
        int block = startBlock;
        do {
            int difference = startBlock + num - block;
            if (difference <= 0) {
                break;
            }
            // 计算出单次读的块范围 & 读 下一次操作的块标识
            int pCount = Math.min(difference, 3);
            HIDLog.d(TAG, "读: 当前起始块号：block -> " + block + ", 跨度 num -> 3, 未读的块数 -> " + (startBlock + num - block));
            protocol.closeAntenna();
            protocol.sendCommand(LingRuiInstructProtocol.READ_CMD, null, block);
            byte[] readBuffer = protocol.readResponses(LingRuiInstructProtocol.READ_CMD, BLOCK_TIMEOUT);
            // 解析读取内容
            protocol.parseReadResponse(LingRuiInstructProtocol.READ_CMD, 0, readBuffer, tagBlocks, block, pCount);
            HIDLog.d(TAG, "map size -> " + tagBlocks.size());
            if (tagBlocks.size() == 0) {
                return SmartPlateCode.ERROR_NO_TAG;
            }
            progress += pCount;
            block += pCount;
        } while (progress < num);
        return SmartPlateCode.SUCCESS;
    }

    @Override
    public void writeTags(final String content, final int startBlock, final int num, SmartPlateTagCallback callback) {
        if (callback == null) {
            HIDLog.e(TAG, "callback is null");
            return;
        }

        callback.onStart();
        byte[] text = toFixedBytes(content, num);
        // Holds the first group's tag count, with -1 meaning no group yet; it is an array so
        // writeBlocks can set it.
        int[] blocksWritten = new int[]{-1};
        SmartPlateCode code = writeBlocks(blocksWritten, startBlock, num, text);
        protocol.closeAntenna();
        callback.onSmartPlateCode(code);
    }

    /**
     * A group reaching 0 tags gives ERROR_NO_TAG. A count different from the first group's, such
     * as 2 tags and then 1, gives ERROR_WRITE_FAILURE.
     */
    private SmartPlateCode writeBlocks(int[] blocksWritten, final int startBlock, final int num, byte[] text) {
        int progress = 0;// 已写的块数
        int block = startBlock;// 当前起始块号，每次最多写 3 块

        do {
            int diff = startBlock + num - block;
            if (diff <= 0) {
                break;
            }
            int thisBlockCount = Math.min(diff, 3);
            HIDLog.i(TAG, "写: 当前起始块号：block -> " + block + ", 跨度 nun -> 3, 差值 -> " + diff);
            // 最后一组不足 3 块时前移起始块，避免写到范围之外
            int writeStart = num >= 3 ? Math.min(block, startBlock + num - 3) : block;
            int count = writeBlock(startBlock, text, writeStart);
            if (count == 0) {
                return SmartPlateCode.ERROR_NO_TAG;
            }
            if (blocksWritten[0] == -1) {
                blocksWritten[0] = count;
            } else if (count != blocksWritten[0]) {
                return SmartPlateCode.ERROR_WRITE_FAILURE;
            }
            progress += thisBlockCount;
            block += thisBlockCount;
        } while (progress < num);
        return SmartPlateCode.SUCCESS;
    }

    /**
     * Returns how many tags answered the write, as counted by countBlocks over up to WRITE_TIMEOUT
     * ms of replies.
     */
    private int writeBlock(final int startBlock, byte[] text, int block) {
        protocol.closeAntenna();
        // Always sends three blocks of payload; a group is padded with zeros only when fewer than
        // three blocks are requested. A group starts at byte (block - startBlock) * 4 of text.
        byte[] blockData = new byte[12];
        int start = (block - startBlock) * 4;
        System.arraycopy(text, start, blockData, 0, Math.min(text.length - start, blockData.length));
        protocol.sendCommand(LingRuiInstructProtocol.WRITE_CMD, blockData, block);
        // 写响应
        byte[] readC6 = protocol.readResponses(LingRuiInstructProtocol.WRITE_CMD, WRITE_TIMEOUT);
        // 成功标签总数
        return protocol.countBlocks(LingRuiInstructProtocol.WRITE_CMD, 0, readC6);
    }

}
