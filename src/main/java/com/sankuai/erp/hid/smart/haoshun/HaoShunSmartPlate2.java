/*
 * Drives a smart plate over a serial channel that uses the default COM parameters plus the plate's
 * own parity, and leaves frame handling to HaoShunInstructProtocol. A read of at most three blocks
 * starting at block 1 goes to a fixed-block read. Other reads first list every tag UID, then send
 * one command per block per tag and join the 4-byte blocks into a UTF-8 string. Writes also list
 * the UIDs first, then write each 4-byte block to each tag in turn and stop at the first failure.
 * All results are delivered only through the callbacks.
 */
package com.sankuai.erp.hid.smart.haoshun;

import com.sankuai.erp.hid.AbsSmartPlate;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagBlock;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagInfoCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.HexUtils;
import com.sankuai.erp.hid.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class HaoShunSmartPlate2 extends AbsSmartPlate {
    private static final String LOG_TAG = "HaoShunSmartPlate";
    private String puid = SmartPlateEnum.HAO_SHUN.getPuid();
    private HaoShunInstructProtocol protocol;

    public HaoShunSmartPlate2(ChannelAdapter channelAdapter) {
        super(channelAdapter);
        ChannelConfig config = new ChannelConfig.Builder()
                .withDefaultCOMParams()
                .withParity(SmartPlateEnum.HAO_SHUN.getParity())
                .build();
        // The adapter is configured here, before the protocol object is built on the same adapter.
        channelAdapter.setChannelConfig(config);
        protocol = new HaoShunInstructProtocol(channelAdapter);
    }

    @Override
    public String getPlateType() {
        return puid;
    }

    @Override
    public void readTags(int startBlock, int blockCount, SmartPlateTagsCallback callback) {
        if (callback == null) {
            HIDLog.e(LOG_TAG, "callback is null");
            return;
        }
        // This shortcut also catches a blockCount of zero or below when startBlock is 1; every
        // other request goes through the UID listing below.
        if (startBlock == 1 && blockCount <= 3) {
            protocol.readFixedBlocks(blockCount, callback);
            return;
        }
        protocol.readAllTagUids(new SmartPlateTagInfoCallback() {
            @Override
            public void onTagInfos(List<TagInfo> tagInfoList) {
                if (tagInfoList == null || tagInfoList.size() == 0) {
                    HIDLog.d(LOG_TAG, "盘面无卡片：" + tagInfoList);
                    // An empty plate is reported as onTags(null) rather than as an error code,
                    // whereas writeTags reports ERROR_NO_TAG for the same case.
                    callback.onTags((List<Tag>) null);
                    return;
                }
                List<Tag> tags = new ArrayList<>();
                for (TagInfo tagInfo : tagInfoList) {
                    // Each block takes 4 bytes at offset (block - startBlock) * 4. For example,
                    // startBlock 4 with blockCount 3 gives 12 bytes, and block 5 lands at offset
                    // 4; a block that is never read stays zero.
                    byte[] data = new byte[blockCount * 4];
                    // One list is kept for each tag and passed to every sendCommand call; the
                    // newest entry is taken as the block just read.
                    List<TagBlock> tagBlockList = new ArrayList<>();
                    for (int i = startBlock; i < startBlock + blockCount; i++) {
                        SmartPlateCode smartPlateCode = protocol.sendCommand(null, i, tagInfo.getUid(), tagBlockList,
                                (byte) 0x63, (byte) 0x20);
                        // A failed block is logged and skipped, so one bad block leaves 4 zero
                        // bytes but does not drop the tag.
                        if (smartPlateCode != SmartPlateCode.SUCCESS) {
                            HIDLog.d(LOG_TAG, "uid -> " + HexUtils.bytesToHexWithSeparator(tagInfo.getUid(), " ") + " block -> " + i + "读失败");
                            continue;
                        }
                        if (tagBlockList.size() == 0) {
                            continue;
                        }
                        TagBlock tagBlock = tagBlockList.get(tagBlockList.size() - 1);
                        System.arraycopy(tagBlock.getBlockData(), 0, data, (i - startBlock) * 4, 4);
                    }
                    // The string is built from every slot, including zero-filled ones, so a gap
                    // shows up inside the text.
                    String dataString = StringUtils2.bytesToUtf8String(data);
                    tags.add(new Tag(tagInfo, tagBlockList, dataString));
                }
                callback.onTags(tags);
            }

            @Override
            public void onSmartPlateCode(SmartPlateCode code) {
                HIDLog.e(LOG_TAG, "读标签列表失败：" + code);
                callback.onSmartPlateCode(code);
            }
        });
    }

    @Override
    public void writeTags(String data, int startBlock, int blockCount, SmartPlateTagCallback callback) {
        if (callback == null) {
            HIDLog.e(LOG_TAG, "callback is null");
            return;
        }
        protocol.readAllTagUids(new SmartPlateTagInfoCallback() {
            @Override
            public void onTagInfos(List<TagInfo> tagInfoList) {
                if (tagInfoList == null || tagInfoList.size() == 0) {
                    HIDLog.i(LOG_TAG, "盘面无卡片：" + tagInfoList);
                    callback.onSmartPlateCode(SmartPlateCode.ERROR_NO_TAG);
                    return;
                }
                // onStart fires only once at least one tag is present.
                callback.onStart();
                for (int i = 0; i < tagInfoList.size(); i++) {
                    TagInfo tagInfo = tagInfoList.get(i);
                    // The arraycopy below reads 4 * blockCount bytes from this array. With
                    // blockCount 2, bytes 0-3 go to startBlock and bytes 4-7 go to startBlock + 1.
                    byte[] blocks = toFixedBytes(data, blockCount);
                    for (int blockIndex = startBlock; blockIndex < startBlock + blockCount;
                         blockIndex++) {
                        byte[] blockData = new byte[4];
                        System.arraycopy(blocks, (blockIndex - startBlock) * 4, blockData, 0, 4);
                        SmartPlateCode smartPlateCode = protocol.sendCommand(blockData,
                                blockIndex, tagInfo.getUid(), null, (byte) 0x23, (byte) 0x21);
                        // The first failed block ends the whole write: no later block or tag is
                        // written, onTag is not sent for this tag, and SUCCESS is never reported.
                        if (smartPlateCode != SmartPlateCode.SUCCESS) {
                            callback.onSmartPlateCode(smartPlateCode);
                            return;
                        }
                    }
                    // Progress is reported as the zero-based tag index out of the listed total.
                    callback.onTag(tagInfo, i, tagInfoList.size());
                }
                callback.onSmartPlateCode(SmartPlateCode.SUCCESS);
            }

            @Override
            public void onSmartPlateCode(SmartPlateCode code) {
                // 读列表失败统一流程
                callback.onSmartPlateCode(code);
            }
        });
    }
}
