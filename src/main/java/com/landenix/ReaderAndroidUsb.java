/*
 * Connects a card-reader base class to an Android USB HID channel. The constructor sets the
 * channel's input and output report ids. openReader checks the device string, takes the USB
 * connection's file descriptor as the reader handle, and passes it to the base open as a decimal
 * string. writeData splits a payload into zero-padded 63-byte reports. readData fills one reused
 * 63-byte buffer. The write and read buffers are shared by every call on an instance.
 */
package com.landenix;

import android.hardware.usb.UsbDeviceConnection;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.MHReaderCode;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.device.channel.HidBulkChannel;
import com.sankuai.erp.hid.exception.HIDNativeException;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.ReaderCodeMapper;

import java.util.Arrays;

@KeepThis
public class ReaderAndroidUsb extends Reader {
    private static final String TAG = "ReaderAndroidUsb";
    private static final String INTERFACE_USB = "AndroidUSB";
    private static final int R6_PROTOCOL_TYPE = 1;
    private static final String R6N_PUID = ReaderCardEnum.MH_R6_U040N.getPuid();

    /**
     * 数据包长度：63
     */
    private static final int HID_REPORT_SIZE_63 = 63;

    /**
     * 输出Report
     */
    private static final byte OUT_REPORT_ID = 2;

    /**
     * 输入Report
     */
    private static final byte IN_REPORT_ID = 3;


    /**
     * 写buffer
     */
    private byte[] mWriteBuf = new byte[HID_REPORT_SIZE_63];
    /**
     * 读buffer
     */
    private byte[] mReadBuf = new byte[HID_REPORT_SIZE_63];

    /**
     * HID通道
     */
    private HidBulkChannel mChannel = new HidBulkChannel();

    /**
     * The base class receives the interface name and a fixed "115200" parameter; the report ids
     * are set once here, before any read or write runs on the channel.
     */
    public ReaderAndroidUsb() {
        super(INTERFACE_USB, "115200");
        //设置配置参数
        ChannelConfig channelConfig = new ChannelConfig.Builder()
                .withInReportId(IN_REPORT_ID)
                .withOutReportId(OUT_REPORT_ID)
                .build();
        mChannel.setChannelConfig(channelConfig);
    }

    /**
     * Setup runs in order: validate the device string, get the connection, store its descriptor,
     * then open in the base class; the first failing step decides the returned code.
     */
    public ICReaderCode openReader(String deviceType) throws HIDNativeException {
        //先校验设备信息
        NormalCode result = mChannel.parseCode(deviceType);
        if (result != NormalCode.SUCCESS) {
            HIDLog.e(TAG, "error -> " + result.getMessage());
            // A channel code other than SUCCESS is converted into the reader's own code set, so
            // callers see only ICReaderCode values.
            return ReaderCodeMapper.toIcReaderCode(result);
        }

        //获取USB连接
        UsbDeviceConnection connection = mChannel.getConnection();
        if (connection == null) {
            return ICReaderCode.DEVICE_OPEN_FAILURE;
        }
        // The raw file descriptor of the Android connection becomes the handle; openReader needs a
        // non-null connection to reach this point.
        this.devHandle = connection.getFileDescriptor();

        this.strParas = Long.toString(this.devHandle);
        int reCode = super.openReader();
        // Any non-negative base result counts as success; only negative values map to
        // UNKNOWN_ERROR.
        if (reCode >= 0) {
            HIDLog.i(TAG, "Reader openReader result -> " + reCode);
            return ICReaderCode.SUCCESS;
        }
        return ICReaderCode.UNKNOWN_ERROR;

    }

    @Override
    public int closeReader() {
        HIDLog.d(TAG, "closeReader");
        mChannel.open();
        return super.closeReader();
    }

    /**
     * Always reports protocol type 1, whatever device was opened.
     */
    public int getProtocolType() {
        HIDLog.d(TAG, "getProtocolType");
        return R6_PROTOCOL_TYPE;
    }

    /**
     * Touches no device and always returns 1; release below does the same.
     */
    public int claim() {
        HIDLog.d(TAG, "claim");
        return 1;
    }

    public int release() {
        HIDLog.d(TAG, "release");
        return 1;
    }

    /**
     * Sends the payload in 63-byte reports. For a 130-byte array the loop sends bytes 0-62, then
     * 63-125, then the last 4 bytes padded with zeros, which is three writes. An empty array still
     * sends one all-zero report. A null array returns ERROR_8, and the first negative write
     * returns ERROR_5.
     */
    public int writeData(byte[] writeByte, int len) {
        if (writeByte == null) {
            return MHReaderCode.ERROR_8.getCode();
        }
        int writeLen = writeByte.length;
        int writeTime;
        int offset = 0;

        do {
            // Clearing first zero-fills the tail of the last, shorter chunk so no bytes from the
            // previous report are sent again.
            Arrays.fill(mWriteBuf, (byte) 0);
            if (writeLen <= HID_REPORT_SIZE_63) {
                System.arraycopy(writeByte, offset, mWriteBuf, 0, writeLen);
                writeTime = 0;
            } else {
                System.arraycopy(writeByte, offset, mWriteBuf, 0, HID_REPORT_SIZE_63);
                writeTime = 1;
                writeLen -= HID_REPORT_SIZE_63;
                offset += HID_REPORT_SIZE_63;
            }

            // Every write sends the full 63 bytes, even for a final chunk that is shorter.
            int sendLen = mChannel.write(mWriteBuf, HID_REPORT_SIZE_63, len);
            if (sendLen < 0) {
                HIDLog.w(TAG, "写一包失败");
                return MHReaderCode.ERROR_5.getCode();
            }
        } while (writeTime != 0);

        return MHReaderCode.SUCCESS.getCode();
    }

    /**
     * Returns the shared read buffer itself, so a later call overwrites the bytes a caller got
     * from an earlier one.
     */
    public byte[] readData(int responTime, int len) {
        Arrays.fill(mReadBuf, (byte) 0);
        mChannel.read(mReadBuf, HID_REPORT_SIZE_63, len);
        return mReadBuf;
    }
}
