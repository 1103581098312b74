/*
 * Shared base for smart plates that holds the device channel and puid. It maps the channel's
 * status code for that puid into a SmartPlateCode, and pads or cuts text into fixed-size byte
 * blocks for subclasses.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.smart.SmartPlate;
import com.sankuai.erp.hid.util.ReaderCodeMapper;

import java.nio.charset.StandardCharsets;

/**
 * 电写盘抽象基类
 */
public abstract class AbsSmartPlate implements SmartPlate {

    /**
     * 日志标识
     */
    private static final String TAG = "AbsSmartPlate";

    /**
     * 智能盘唯一标识
     */
    private String puid;

    /**
     * 通道信息
     */
    private ChannelAdapter mChannel;

    /**
     * 设置puid
     *
     * @param puid 智能盘唯一标识
     */
    public void setPuid(String puid) {
        this.puid = puid;
    }

    /**
     * 构造函数
     *
     * @param channel 通道类
     */
    protected AbsSmartPlate(ChannelAdapter channel) {
        this.mChannel = channel;
    }

    public SmartPlateCode getDeviceStatus() {
        if (mChannel == null) {
            HIDLog.e(TAG, "closeDevice mChannel is null");
            return SmartPlateCode.ERROR_UNKNOWN;
        }
        // Uses the puid stored by setPuid, which stays null until that is called; ReaderCodeMapper
        // translates the channel's NormalCode into a SmartPlateCode.
        NormalCode normalCode = mChannel.parseCode(puid);
        HIDLog.i(TAG, "normalCode -> " + normalCode);
        return ReaderCodeMapper.toSmartPlateCode(normalCode);
    }

    public void closeDevice() {
        if (mChannel == null) {
            HIDLog.e(TAG, "closeDevice mChannel is null");
            return;
        }
        mChannel.open();
    }

    /**
     * 获取plate
     *
     * @return plate
     */
    public abstract String getPlateType();

    /**
     * 转换为 group*4 字节数据，不足补0，超出截断
     *
     * @param data  数据
     * @param group 4字节分组数
     * @return group*4 字节数据
     */
    protected byte[] toFixedBytes(String data, int group) {
        // The output is always group*4 bytes. For example, "abc" with group 2 gives 8 bytes: the
        // three UTF-8 bytes followed by five zeros. "abcdef" with group 1 keeps only "abcd". Null
        // data gives an all-zero block. Truncation counts bytes, so a multi-byte character can be
        // cut at the end.
        if (data == null) {
            HIDLog.w(TAG, "data is null");
            return new byte[group * 4];
        }
        byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
        int size = dataBytes.length;
        //group*4 字节
        byte[] byteCard = new byte[group * 4];
        //数据复制
        System.arraycopy(dataBytes, 0, byteCard, 0, Math.min(size, byteCard.length));
        return byteCard;
    }

}
