/*
 * Reads and writes smart plate tags through the native reader library from HIDDeviceManager.
 * readTags asks the library for the cards present and splits its 1024-byte output into fixed
 * 16-byte records, each an 8-byte UID followed by text. It hands the callback a Tag list, or null
 * on a read error or when no card is present. writeTags sends the first eight bytes of the content
 * string to the library and maps the returned status to a SmartPlateCode.
 */
package com.sankuai.erp.hid.smart.Sinlan;

import com.sankuai.erp.hid.AbsSmartPlate;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.HIDDeviceManager;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagBlock;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.HexUtils;
import com.sankuai.erp.hid.util.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SinLanSmartPlate extends AbsSmartPlate {
    public static final String TAG = "SinLandSmartPlate";

    public SinLanSmartPlate(ChannelAdapter channel) {
        super(channel);
    }

    @Override
    public String getPlateType() {
        return puid4;
    }

    private final String puid4 = SmartPlateEnum.SIN_LAN.getPuid();
    /**
     * Each card record in the library output spans 16 bytes: the first TAG_INFO_LENGTH bytes hold
     * the UID and the text starts right after them.
     */
    public static int TAG_STRIDE = 16;

    public static int TAG_INFO_LENGTH = 8;
    public static int RESULT_SUCCESS = 0;
    public static int RESULT_ERROR = 1;

    @Override
    public void readTags(int maxTagBlockCount, int maxTagCount, SmartPlateTagsCallback smartPlateTagsCallback) {
        byte[] sectors = new byte[1];
        byte[] blocks = new byte[1];
        byte[] arr_size = new byte[1];
        byte[] Uids = new byte[1024];
        // readCard fills sectors[0] with the card count and Uids with the records; blocks and
        // arr_size are not read afterwards.
        int res = HIDDeviceManager.getSinlanLibrary().readCard(sectors, blocks, arr_size, Uids);
        //读取失败
        if (res == RESULT_ERROR) {
            HIDLog.i(TAG, "读卡错误");
            smartPlateTagsCallback.onTags(null);
            return;
        }

        if (sectors[0] == 0) {
            HIDLog.i(TAG, "没有放卡");
            smartPlateTagsCallback.onTags(null);
            return;
        }

        List<Tag> tags = new ArrayList<>(sectors[0]);
        for (int i = 0; i < sectors[0]; i++) {
            // For the third card (i = 2), the UID is bytes 32 to 39 as upper-case hex and the text
            // begins at byte 40.
            String hex = StringUtils2.bytesToHex(i * TAG_STRIDE, TAG_INFO_LENGTH, Uids).toUpperCase();
            String word = StringUtils2.bytesToFixedString(Uids, TAG_STRIDE * i + TAG_INFO_LENGTH);
            HIDLog.i(TAG, "第" + (i + 1) + "个卡" + hex + "的菜品码内容是：" + word);
            // The TagInfo gets an all-zero 8-byte array, so only its hex string carries the UID.
            TagInfo tagInfo = new TagInfo(new byte[8], hex);
            byte[] blockData;
            try {
                blockData = HexUtils.hexToBytes(word);
            } catch (IllegalArgumentException e) {
                // Content is free text, not always hex; the tag still goes out with its text.
                blockData = new byte[0];
            }
            TagBlock tagBlock = new TagBlock(0, blockData);
            tags.add(new Tag(tagInfo, Arrays.asList(tagBlock), word));
        }
        smartPlateTagsCallback.onTags(tags);
    }

    @Override
    public void writeTags(String contentEncrypt, int Length, int maxTag, SmartPlateTagCallback smartPlateTagCallback) {
        byte[] sectors = new byte[1];
        byte[] blocks = new byte[1];
        byte[] arr_size = new byte[1];
        // getBytes uses the platform default charset; copyOf then cuts the result to 8 bytes or
        // pads it with zeros, so the log loop below can always index 0 to 7.
        byte[] data = Arrays.copyOf(contentEncrypt.getBytes(), TAG_INFO_LENGTH);
        StringBuilder stringBuilder = new StringBuilder("新蓝-写入原始数据");
        for (int i = 0; i < 8; i++) {
            stringBuilder.append(" ").append(data[i]);
        }
        HIDLog.i(TAG, stringBuilder.toString());
        int res = HIDDeviceManager.getSinlanLibrary().writeCard(sectors, blocks, arr_size, data);
        // Status 0 means success and 1 maps to the init error; any other value is reported as a
        // write failure.
        if (res == RESULT_SUCCESS) {
            HIDLog.i(TAG, "写卡成功");
            smartPlateTagCallback.onSmartPlateCode(SmartPlateCode.SUCCESS);
        } else if (res == RESULT_ERROR) {
            HIDLog.i(TAG, "请先初始化");
            smartPlateTagCallback.onSmartPlateCode(SmartPlateCode.ERROR_SL_INIT);
        } else {
            HIDLog.i(TAG, "写卡失败" + res);
            smartPlateTagCallback.onSmartPlateCode(SmartPlateCode.ERROR_WRITE_FAILURE);
        }
    }
}
