/*
 * Converts between Java beans and the byte frames and download image exchanged with a connected
 * device. Incoming frames go through parseMessage, which locates one 0xFF…0xFD frame, removes
 * escape bytes and continuation headers, checks the length and a one-byte additive checksum, and
 * yields a Message whose payload the parse* methods cut into fixed-width fields. Outgoing frames
 * are built by encodeMessage, which splits anything of 60 bytes or more into chunks, and by small
 * builders for fixed commands and time frames. buildDownloadData lays menu data out at fixed
 * absolute offsets followed by variable sections, and assigns each dish a record address before
 * the indexes that refer to it are written. All methods are static and keep no state of their own,
 * and the format* methods only build CRLF-separated text.
 */
package com.sankuai.erp.wx.util;

import android.support.annotation.VisibleForTesting;

import com.sankuai.erp.device.DeviceBuffer;
import com.sankuai.erp.wx.bean.Area;
import com.sankuai.erp.wx.bean.BaseDic;
import com.sankuai.erp.wx.bean.ComboDishes;
import com.sankuai.erp.wx.bean.DLCbDishesBean;
import com.sankuai.erp.wx.bean.DLComboDishesBean;
import com.sankuai.erp.wx.bean.DLDishesBean;
import com.sankuai.erp.wx.bean.DLDishesTypeBean;
import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.bean.DishesUnitBean;
import com.sankuai.erp.wx.bean.GiftReasonBean;
import com.sankuai.erp.wx.bean.GuestRequestBean;
import com.sankuai.erp.wx.bean.InnerDownloadDishes;
import com.sankuai.erp.wx.bean.IntRef;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.bean.OrderDiscountBean;
import com.sankuai.erp.wx.bean.ParseMessageResultType;
import com.sankuai.erp.wx.bean.QueryDishesBean;
import com.sankuai.erp.wx.bean.RefundReasonBean;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.bean.SoldOutDishesBean;
import com.sankuai.erp.wx.bean.TableBean;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.TeUserBean;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.bean.WholeOrderRemarksBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.bean.WxOpCode;
import com.sankuai.erp.wx.io.FrameWriter;
import com.sankuai.erp.wx.monitor.WxMonitor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 传入一个buffer，编码指令 and 解码数据
 */
public class DcbMessageCoder {

    /**
     * Frames whose encoded size is below this are sent whole. Larger ones are cut into chunks of
     * at most this many bytes, each a 6-byte header plus up to 54 body bytes.
     */
    public static final int MAX_SINGLE_FRAME_SIZE = 60;
    /**
     * Smallest complete frame: 0xFF, eight header bytes, checksum and 0xFD, as built by
     * buildEmptyFrame. parseMessage rejects shorter spans.
     */
    public static final int MIN_MESSAGE_LENGTH = 11;
    /**
     * Size of each split-frame header in encodeMessage. encodeMessage also drops this many leading
     * bytes of the encoded frame before slicing it.
     */
    public static final int FRAME_HEADER_LENGTH = 6;
    public static final int BUFFER_LIMIT = 980;
    /**
     * Added to every dish record address in buildDownloadData, together with 25 bytes per dish and
     * 8; see the address computation there.
     */
    public static final int ADDRESS_OFFSET_BASE = 604160;
    /**
     * Byte width of a mnemonic field in the index and detail records.
     */
    private static final int MNEMONIC_LENGTH = 10;
    /**
     * Byte width of a dish number, also used for the five-character hex address fields.
     */
    public static final int DISHES_NO_LENGTH = 5;
    /**
     * Highest index buildSetCommand accepts; indexes 0 to 15 are valid.
     */
    private static final int MAX_SET_INDEX = 15;
    /**
     * Width of one record written by writeDishesDetails: 5 + 10 + 20 + 9 + 4 bytes. The address of
     * each following dish advances by this amount.
     */
    private static final int DISHES_RECORD_SIZE = 48;
    /**
     * Width of price fields, and of the portion-count field in combo items.
     */
    public static final int PRICE_LENGTH = 9;

    /**
     * Charset for names, addresses and other text written by writeFixedString, and for the
     * restaurant and URL fields. Each Chinese character takes two bytes in it.
     */
    public static final Charset GBK_CHARSET = Charset.forName("GBK");
    private static final Logger logger = LoggerFactory.getLogger("dcb.MTCoder");

    /**
     * @param msg    报文内容（可能包含多条报文）
     * @param offset 从源数据的哪个index开始取报文
     * @param length 需要处理的报文长度
     * @param ref    输出报文结束后的下一个index
     */
    public static Message parseMessage(byte[] msg, int offset, int length, IntRef ref) {
        // A non-positive length yields null at once, without a monitor report.
        if (length <= 0) {
            return null;
        }

        // The unescape loop below overwrites msg in place from index 0. This copy keeps the
        // received bytes for logging and for the Message's origin data, and the type used in
        // failure reports is also read from the raw array first.
        byte[] msgData = msg.clone();
        //事先从原始数据中获取消息类型数据
        MessageTypeEnum messageTypeEnum = msg.length > 7 ?
                MessageTypeEnum.getMessageType(msg[6] & 0x0FF) : MessageTypeEnum.ERROR;

        // pos is the index of the frame's 0xFF start byte and stays -1 until one is seen. end
        // clamps the scan to the array, so an oversized length cannot read past it.
        int pos = -1;
        int end = Math.min(offset + length, msg.length);
        // 报文尾的位置，没有找到时为end
        int tail = end;

        // Each 0xFF moves pos forward, so the frame starts at the last 0xFF before the first 0xFD
        // that follows one. On that 0xFD, length becomes the frame span including both markers,
        // and ref points just past it for the next call. Without a closing byte, length and ref
        // stay as passed in and tail stays at end. Example: FF at 2 and FD at 14 give length 13
        // and ref.value 15.
        for (int index = offset; index < end; index++) {
            if (msg[index] == (byte) 0xFF) {
                pos = index;
            } else if (msg[index] == (byte) 0xFD
                    && pos >= 0) {
                length = index - pos + 1;
                ref.value = index + 1;
                tail = index;
                break;
            }
        }
        // Checked before the header test, so a short span without any 0xFF is reported as too
        // short rather than headerless.
        if (length < MIN_MESSAGE_LENGTH) {
            logger.info("processMessage  length < 11 msg:{}", msgData);
            WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.DATA_IS_TOO_SHORT, HexUtil.toHexString(msgData));
            return null;
        }

        if (pos < 0) {
            logger.info("{}  msgData:{}", ParseMessageResultType.HAS_NO_HEADER.getInfo(), msgData);
            WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.HAS_NO_HEADER, HexUtil.toHexString(msgData));
            return null;
        }

        // Decoded bytes are written back from msg[0] onward, and targetIndex counts them. Reading
        // starts at pos + 1 and each output consumes at least one input byte, so writes never
        // overtake the read position.
        int targetIndex = 0;
        for (int index = pos + 1; index < tail; index++) {
            // 0xFE escapes the following byte: the decoded value is that byte ORed with 0xF0, so
            // FE 0D decodes to 0xFD, which lets marker values travel inside the body. An escape
            // cannot be the last byte before the tail.
            if (msg[index] == (byte) 0xFE) {

                //最后一个字符竟然是0xfe
                if (index == tail - 1) {

                    logger.info("{}  msgData:{}", ParseMessageResultType.LAST_IS_ESCAPE.getInfo(), msgData);
                    WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.LAST_IS_ESCAPE, HexUtil.toHexString(msgData));
                    return null;
                }

                //接下去的值是0xfc, 需要拼接分包数据
                if (msg[index + 1] == (byte) 0xFC) {

                    //分包标识，跳过分包头，其后还需有一个转义值
                    if (index + 7 >= tail) {
                        logger.info("{}  msgData:{}", ParseMessageResultType.SPLIT_PACKAGE_IS_TOO_SHORT.getInfo(), msgData);
                        WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.SPLIT_PACKAGE_IS_TOO_SHORT, HexUtil.toHexString(msgData));
                        return null;
                    }

                    // An escape directly followed by 0xFC means a split fell between 0xFE and its
                    // value. The 6-byte continuation header (0xFC plus five bytes, as
                    // encodeMessage writes it) is skipped, and the byte after it is the escaped
                    // value, hence the check that index + 7 is still inside the frame.
                    index = index + 6;
                }

                //0xfe 后面的是转义前的值加0xf0
                msg[targetIndex++] = (byte) (msg[++index] | 0xf0);
            } else {

                //接下去的值是0xfc, 需要拼接分包数据
                if (msg[index] == (byte) 0xFC) {
                    //分包标识，跳过分包头
                    if (index >= tail - 5) {
                        logger.info("{}  msgData:{}", ParseMessageResultType.SPLIT_PACKAGE_IS_TOO_SHORT.getInfo(), msgData);
                        WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.SPLIT_PACKAGE_IS_TOO_SHORT, HexUtil.toHexString(msgData));
                        return null;
                    }
                    // A bare 0xFC starts a six-byte continuation header. Moving index by five
                    // here, plus the loop increment, skips all six without copying, which joins
                    // the chunk bodies back together. Fewer than five bytes left before the tail
                    // is reported as a short split package.
                    index = index + 5;
                } else {
                    msg[targetIndex++] = msg[index];
                }

            }
        }

        // Eight header bytes plus the checksum are the minimum: msg[0..4] hold the ids and serial,
        // msg[5] the type and msg[6..7] the big-endian data length.
        if (targetIndex < 9) { //报文头和校验和的最小长度
            logger.info("{}  msgData:{}", ParseMessageResultType.DATA_LEN_IS_NOT_MATCHING.getInfo(), msgData);
            WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.DATA_LEN_IS_NOT_MATCHING, HexUtil.toHexString(msgData));
            return null;
        }

        Message message = Message.obtain();

        message.setToId(msg[0]); // DST_ID
        message.setFromId(msg[1]); // SRC_ID
        message.setDstId(msg[2]); //app 的id
        message.setSrcId(msg[3]); //拍机id
        // The id string is the signed decimal of msg[3], so values above 127 appear negative; 0xC8
        // gives "-56".
        message.setTeId(String.valueOf(msg[3]));
        message.setSerNumberId(msg[4]);

        message.setType(msg[5] & 0x0FF); //消息类型
        message.setMessageTypeEnum(MessageTypeEnum.getMessageType(msg[5] & 0x0FF));
        message.setOriginData(msgData);

        // Big-endian length from two unsigned bytes; 0x01 0x2C gives 300.
        int dataLen = (msg[6] & 0x0FF) << 8 | (msg[7] & 0x0FF);
        message.setDataLen(dataLen);
        message.setOriginalDataLen(length);

        if (dataLen > 0) {
            // The decoded count must equal header (8) + data + checksum (1), so with dataLen 3,
            // targetIndex must be 12. With dataLen 0 this check is skipped and no data is set.
            if (targetIndex != dataLen + 9) { //数据长度的检验

                logger.info("{}  msgData:{}", ParseMessageResultType.DATA_LEN_IS_NOT_MATCHING.getInfo(), msgData);
                WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.DATA_LEN_IS_NOT_MATCHING, HexUtil.toHexString(msgData));
                return null;
            }

            byte[] data = new byte[dataLen];
            System.arraycopy(msg, 8, data, 0, dataLen);
            message.setData(data);
        }

        // 验证校验和
        if (msg[targetIndex - 1] != checksum(message.getData())) {
            // Reached when the last decoded byte differs from checksum(getData()). Both sides are
            // signed byte values, so a sum of 0x81 compares as -127 on each side.
            logger.info("{}  msgData:{}", ParseMessageResultType.CHECK_CODE_IS_WRONG.getInfo(), msgData);
            WxMonitor.getInstance().report(msg, length, messageTypeEnum, ParseMessageResultType.CHECK_CODE_IS_WRONG, HexUtil.toHexString(msgData));
            return null;
        }

        // The key concatenates the decimal srcId and serial, so srcId 5 and serial 12 give "512".
        // It is passed to RequestIdCache.getRequestId, and the result is stored as the message id.
        String messageID = "" + message.getSrcId() + message.getSerNumberId();
        message.setUniqueKey(messageID);
        //获取requestId
        message.setMessageId(RequestIdCache.getRequestId(messageID));
        logger.debug("reportParseDcbData message:{}", message);
        WxMonitor.getInstance().report(msg, true, message.getMessageId(), length, message.getType(), ParseMessageResultType.PARSE_SUCCESS.getTypeCode(), "");

        return message;

    }

    /**
     * Reads a status block: bytes 0–2 as a three-character string in the platform charset, byte 3
     * as the unsigned main type, byte 4 as the unsigned sub-state, and up to four bytes from index
     * 5 as the version. Returns three strings: a "#"-joined summary, then the main type and the
     * sub-state alone. Fewer than five bytes gives an empty list.
     */
    public static List<String> toWxInfoStrings(DeviceBuffer data) {
        List<String> wxInfo = new ArrayList<>();

        if (data == null || data.size() < 5) {
            return wxInfo;
        }

        byte[] bytes = data.toByteArray();

        int subState = (bytes[4] & 0x0FF);
        int mainType = (bytes[3] & 0x0FF);
        final String verString = new String(bytes, 0, 3);

        // The version takes the bytes after the fifth, capped at four: a 9-byte buffer gives 4, a
        // 6-byte buffer gives 1 and a 5-byte buffer an empty string.
        int dataLength = Math.min(data.size() - 5, 4);
        String wxVersion = new String(bytes, 5, dataLength);

        wxInfo.add(verString + "#" + mainType + "#" + subState + "#" + wxVersion);
        wxInfo.add(mainType + "");
        wxInfo.add(subState + "");


        return wxInfo;
    }

    /**
     * Same layout as toWxInfoStrings, but keeps only the three-character status and the version;
     * bytes 3 and 4 are ignored. Input shorter than five bytes returns a bean with nothing set.
     */
    public static WxInfoBean parseWxInfo(DeviceBuffer data) {

        WxInfoBean wxInfoBean = new WxInfoBean();

        if (data == null || data.size() < 5) {
            return wxInfoBean;
        }

        byte[] bytes = data.toByteArray();

        final String verString = new String(bytes, 0, 3);

        int dataLength = Math.min(data.size() - 5, 4);
        String wxVersion = new String(bytes, 5, dataLength);

        wxInfoBean.setWxStatus(verString);
        wxInfoBean.setWxVersion(wxVersion);

        return wxInfoBean;

    }


    /**
     * Appends the index and parameter bytes to the WxOpCode.SET prefix. An index outside 0–15, or
     * a parameter other than 0 or 240–249 (0xF0–0xF9), gives an empty array instead of a command.
     * For example, (3, 245) yields SET followed by 0x03 0xF5.
     */
    public static byte[] buildSetCommand(int setIndex, int setParam) {
        if (setIndex > MAX_SET_INDEX || setIndex < 0) {
            return new byte[]{};
        }

        if (setParam == 0x0 || (setParam >= 240 && setParam <= 249)) {
            int length = WxOpCode.SET.length;
            byte[] data = new byte[length + 2];
            System.arraycopy(WxOpCode.SET, 0, data, 0, length);

            data[length] = (byte) setIndex;
            data[length + 1] = (byte) setParam;

            return data;
        }

        return new byte[]{};
    }

    /**
     * Returns the WxOpCode array itself rather than a new array.
     */
    public static byte[] buildHeartBeat() {
        return WxOpCode.HEART_BEAT;
    }

    /**
     * Returns the WxOpCode array itself rather than a new array.
     */
    public static byte[] buildGetCommand() {
        return WxOpCode.GET;
    }

    /**
     * Builds a complete 14-byte frame by hand: 0xFF, eight header bytes, three time bytes,
     * checksum and 0xFD. Bytes 7–8 (0x00, 0x03) give data length 3 big-endian, matching the three
     * time bytes, and the checksum covers only those. No escaping is applied, so every byte is
     * written as given.
     */
    public static byte[] buildTimeSync(
            byte dstId, byte messageType, byte serNumberId) {
        byte[] msg = new byte[14];
        msg[0] = (byte) 0xFF;
        msg[1] = dstId;
        msg[2] = 0x0;
        msg[3] = messageType;
        msg[4] = 0x0;
        msg[5] = 0x01;
        msg[6] = serNumberId;
        msg[7] = 0x0;
        msg[8] = 0x03;

        java.util.Calendar calendar = CommonUtils.getCalendar("GMT+8");

        // Hour, minute and second in GMT+8 are each below 60, so none of them equals the 0xFC–0xFF
        // values that parseMessage treats as markers.
        msg[9] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        msg[10] = (byte) calendar.get(Calendar.MINUTE);
        msg[11] = (byte) calendar.get(Calendar.SECOND);

        // 13位是校验和。
        msg[12] = (byte) checksum(msg[9], msg[10], msg[11]);
        // Example: 12:30:45 gives checksum 87 (0x57) in byte 12, before this closing marker.
        msg[13] = (byte) 0xFD;

        return msg;
    }

    /**
     * An 11-byte frame with the same header layout as buildTimeSync, but with data length 0 and
     * checksum 0, which is what checksum returns for no bytes. Its size equals MIN_MESSAGE_LENGTH.
     */
    public static byte[] buildEmptyFrame(byte dstId, byte messageType, byte serialNo) {

        return new byte[]{
                (byte) 0xFF,
                dstId, 0x0, messageType, 0x0,
                0x01, serialNo, 0x0, 0x0, 0x0,
                (byte) 0xFD
        };


    }

    /**
     * Serializes a Message into one or more frames. A null message gives an empty immutable list.
     */
    static public List<byte[]> encodeMessage(Message message) {
        if (message == null) {
            return Collections.emptyList();
        }

        final List<byte[]> list = new ArrayList<>();

        byte fromId = message.getFromId();
        byte toId = message.getToId();
        byte srcId = message.getSrcId();
        byte dstId = message.getDstId();
        byte serNumId = message.getSerNumberId();
        int type = message.getType();

        byte[] data = message.getData();

        // A null payload is sent as length 0 with no body, and checksum(null) returns 0 for it.
        int dataLen = (data == null) ? 0 : data.length;

        // 算上校验和，头尾标识，生成完整帧数据包
        FrameWriter buffer = new FrameWriter(dataLen + MIN_MESSAGE_LENGTH + 8);
        // 生成头、各种Id、消息类型和序列号
        buffer.writeHead();
        // Ids go out fromId first, then toId, srcId, dstId and the serial, followed by the type
        // and the length.
        buffer.write(fromId);
        buffer.write(toId);
        buffer.write(srcId);
        buffer.write(dstId);
        buffer.write(serNumId);
        buffer.write(type);
        // 生成数据
        buffer.write((dataLen) >> 8);
        // The length is written high part first, matching the big-endian read in parseMessage.
        buffer.write(dataLen);

        if (data != null) {
            buffer.write(data, 0, data.length);
        }

        // 校验码
        buffer.write(checksum(data));
        buffer.writeTail();

        // 帧数据(HEAD part) |0xFF 非0xFF 目标ID 源ID 包序号 消息体数据长度 消息类型
        // 帧数据(BODY part) |数据 校验和 0xFD
        // 特殊说明：包序号第一个帧和后面的数据帧所标识的意义不同 第一个的序号为消息序号 后面的序号是帧序号

        int size = buffer.size();

        // 整包发送
        if (size < MAX_SINGLE_FRAME_SIZE) {
            // Frames under 60 bytes go out whole as one array.
            list.add(buffer.toByteArray());
        } else {
            // 分包发送
            byte[] body = buffer.getBuffer();
            // body is fetched before reset, and only its first size bytes are sliced below.
            buffer.reset();
            int leftSize = 0;
            // Both chunk sizes are 54 body bytes; first and later chunks differ only in their
            // header.
            int firstFrameBodySize = MAX_SINGLE_FRAME_SIZE - FRAME_HEADER_LENGTH;
            int otherFrameBodySize = MAX_SINGLE_FRAME_SIZE - FRAME_HEADER_LENGTH;

            // Slicing starts at index 6, so the first six bytes of the encoded frame are replaced
            // by each chunk's own 6-byte header. Example: size 130 leaves 124 bytes, sent as 54,
            // 54 and 16, which gives frames of 60, 60 and 22 bytes.
            for (int index = FRAME_HEADER_LENGTH, batchIndex = 0; index < size; index += leftSize, batchIndex++) {
                leftSize = Math.min(batchIndex == 0 ? firstFrameBodySize : otherFrameBodySize, size - index);

                byte[] data2Send = new byte[FRAME_HEADER_LENGTH + leftSize];
                // 生成头、各种Id和消息类型、序号等
                data2Send[0] = (batchIndex == 0) ? (byte) 0xFF : (byte) 0xFC;
                // Byte 0 is 0xFF on the first chunk and 0xFC after it, which parseMessage
                // recognises and strips as a continuation header.
                data2Send[1] = fromId;
                data2Send[2] = toId;
                data2Send[3] = srcId;
                data2Send[4] = dstId;
                // The first chunk carries the message serial. Later chunks carry their batch
                // number 1, 2, … cast to a byte, so the number wraps after 255.
                data2Send[5] = (byte) ((batchIndex == 0) ? serNumId : batchIndex);

                System.arraycopy(body, index, data2Send, FRAME_HEADER_LENGTH, leftSize);
                list.add(data2Send);
            }
        }

        return list;
    }

    /**
     * One-byte additive checksum: bytes are summed with wraparound modulo 256, and the result is
     * returned as a signed value from -128 to 127. Null or no arguments give 0. Example: 0x80 and
     * 0x01 sum to 0x81, returned as -127.
     */
    public static int checksum(byte... dataPart) {
        if (dataPart == null) {
            return 0;
        }

        byte checksum = 0;
        for (byte digit : dataPart) {
            checksum += digit;
        }
        return checksum;
    }

    /**
     * Builds CRLF-separated text: a success line, a column header written once before the first
     * dish, then one name-and-remaining-count line per dish. A null or empty list gives the
     * success line followed by the no-sold-out text, without a trailing CRLF.
     */
    public static String formatSoldOutDishes(List<SoldOutDishesBean> result) {
        StringBuilder sb = new StringBuilder();
        sb.append("沽清列表成功").append("\r\n");
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                SoldOutDishesBean bean = result.get(i);
                if (i == 0) {
                    sb.append("菜品名称").append("    ").append("剩余数量").append("\r\n");
                }
                sb.append(bean.getDishesName()).append(" ").append(bean.getRemainCount()).append("\r\n");
            }
        } else {
            sb.append("无沽清菜品");
        }

        return sb.toString();
    }

    /**
     * Frames data behind a fixed 0xFB 0x00 0xFB 0x00 prefix, then dstId, the type and a two-byte
     * big-endian length, with the checksum and tail after the body. Only the first length bytes of
     * data are written, while the checksum sums the whole array. With null data no body is written
     * and the checksum is 0, yet the header still carries length.
     */
    public static FrameWriter buildFrame(byte dstId, byte messageType, byte[] data, int length) {

        FrameWriter writer = new FrameWriter(length + 16);

        writer.writeHead();
        writer.write((byte) 0xFB);
        writer.write(0x00);
        writer.write((byte) 0xFB);
        writer.write(0x00);
        writer.write(dstId);
        writer.write(messageType);

        /*数据长度*/
        writer.write((length) >> 8);
        writer.write(length);

        if (data != null) {
            writer.write(data, 0, length);
        }

        // 校验码
        writer.write(checksum(data));
        writer.writeTail();

        return writer;
    }

    /**
     * Lists each area's info line followed by one line per table with its seat count and remaining
     * seats; areas without tables contribute only their info line. Null or empty input gives only
     * the no-idle-tables message.
     */
    public static String formatIdleTables(List<Area> result) {

        StringBuilder resultSb = new StringBuilder();

        if (result == null || result.size() <= 0) {

            resultSb.append("没有空闲桌台");

        } else {

            resultSb.append("空闲台汇总成功").append("\r\n");

            for (int j = 0; j < result.size(); j++) {

                Area area = result.get(j);

                resultSb.append(area.getAreaInfo()).append("\r\n");

                List<TableBean> tableBeans = area.getTableBeans();
                if (tableBeans != null && tableBeans.size() > 0) {

                    for (TableBean tableBean : tableBeans) {
                        resultSb.append(tableBean.getSeatNum()).append("人台").append("   ").append("空闲").append(" ").
                                append(tableBean.getRemainSeat()).append("\r\n");
                    }
                }
            }
        }

        return resultSb.toString();

    }

    /**
     * Produces text with the people count, the total spend and one line per dish: name, two spaces
     * and count. Gift and cancel markers are appended directly after the count, and both can
     * appear on the same line. The total is appended as a double, so 128 prints as "128.0".
     */
    public static String formatOrderQuery(int peopleCount, List<QueryDishesBean> foods, double totalConsumption) {

        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append("账单查询成功").append("\r\n");
        resultBuilder.append("人数").append(" ").append(peopleCount).append("\r\n");
        resultBuilder.append("总消费金额").append(" ").append(totalConsumption).append("\r\n");

        if (null != foods && foods.size() > 0) {
            for (int h = 0; h < foods.size(); h++) {
                QueryDishesBean foodDish = foods.get(h);
                resultBuilder.append(foodDish.getDishesName()).append("  ").append(foodDish.getCount());
                if (foodDish.isGift()) {
                    resultBuilder.append("赠");
                }
                if (foodDish.isCancel()) {
                    resultBuilder.append("退");
                }
                resultBuilder.append("\r\n");
            }
        }

        return resultBuilder.toString();
    }

    /**
     * Builds the full download image: fixed sections padded to absolute offsets up to 14336, then
     * variable dish indexes, dish records, combos and two count fields, and finally a two-byte
     * checksum. Null input gives an empty buffer. Limit violations found by groupDishesByInitial
     * are thrown before writing starts. Any exception inside the try is only logged, leaving a
     * shorter image that still gets its checksum.
     */
    public static DeviceBuffer buildDownloadData(TeDownLoadDataBean data) throws DcbException {

        if (null == data) {
            return new DeviceBuffer(0);
        }

        List<InnerDownloadDishes> allFoods = new ArrayList<>();

        final DeviceBuffer accessOut = new DeviceBuffer(40960);

        // Fills allFoods in category order and returns 26 initial-letter groups, or an empty list
        // when there are no categories.
        List<List<InnerDownloadDishes>> mnemonicArray = groupDishesByInitial(data, allFoods);

        // Sorting uses the natural ordering of InnerDownloadDishes. The sorted order decides both
        // the record addresses and the order in which writeDishesDetails writes the records.
        Object[] sortDishes = allFoods.toArray(new InnerDownloadDishes[allFoods.size()]);
        //排序重新计算地址
        Arrays.sort(sortDishes);
        // Records start after the two 4-byte count fields written by writeDishesNoList and
        // writeMnemonicIndex, whose entries take 10 and 15 bytes per dish, hence 25 per dish plus
        // 8. ADDRESS_OFFSET_BASE equals 14336 + 0x90000, so each address is the record's offset in
        // this buffer plus 0x90000. Example: 2 dishes give 50 + 604160 + 8 = 604218, written
        // "9383a", then "9386a". Addresses must be set here, before the index writers read them.
        int address = sortDishes.length * 25 + ADDRESS_OFFSET_BASE + 8;
        for (Object dish : sortDishes) {
            ((InnerDownloadDishes) dish).setAddress(String.format("%05x", address));
            address += DISHES_RECORD_SIZE;
        }
        try {
            //1、	App版本，填充至20字节
            String versionInfo = data.getVersionInfo();
            if (CommonUtils.isEmpty(versionInfo)) {
                versionInfo = "DEFAULT_V_1.0";
            }
            // Section 1 ends at offset 20 and holds the version bytes in the platform charset,
            // truncated or zero-padded. An empty version uses a default text.
            writeBytesPadded(accessOut, 20, versionInfo.getBytes());
            logger.info(" accessOut  size :{}", accessOut.size());
            //2、	餐馆名称+数据中心url，填充至242字节

            String restaurantName = data.getRestaurantName();
            if (CommonUtils.isEmpty(restaurantName)) {
                restaurantName = "未录入餐馆信息";
            }

            String urlData = data.getUrlData() == null ? "" : data.getUrlData();

            byte[] restaurantBytes = restaurantName.getBytes(GBK_CHARSET);
            byte[] urlDataBytes = urlData.getBytes(GBK_CHARSET);
            // The merged field holds the four ASCII digits "0101", the GBK restaurant name from
            // index 4, one zero byte, then the GBK URL. Example: a 6-byte name and a 10-byte URL
            // make 4 + 6 + 1 + 10 = 21 bytes. The field is padded or truncated to end at offset
            // 242.
            byte[] mergedBytes = new byte[restaurantBytes.length + 5 + urlDataBytes.length];
            mergedBytes[0] = (byte) '0';
            mergedBytes[2] = (byte) '0';
            mergedBytes[1] = (byte) '1';
            mergedBytes[3] = (byte) '1';
            System.arraycopy(restaurantBytes, 0, mergedBytes, 4, restaurantBytes.length);
            System.arraycopy(urlDataBytes, 0, mergedBytes, 5 + restaurantBytes.length, urlDataBytes.length);

            writeBytesPadded(accessOut, 242, mergedBytes);

            // Categories end at 2244 = 242 + 2 (count) + 100 categories of 20 bytes each, the most
            // that groupDishesByInitial allows.
            logger.info(" accessOut  size :{}", accessOut.size());

            //3、	分类个数+分类List，填充至2244字节
            writeDishesTypes(accessOut, 2244, data.getDLDishesTypeBeans());
            logger.info(" accessOut  size :{}", accessOut.size());

            //4、   首拼音索引，26个字母
            writeInitialIndex(accessOut, mnemonicArray);
            // The initial index takes 2 + 26 × 9 = 236 bytes (2244 to 2480) when groups exist.
            // Refund reasons then end at 4682 = 2480 + 2 + 100 × (2 + 20).
            logger.info(" accessOut  size :{}", accessOut.size());
            //5、	退菜原因数量+退菜原因List（最多100），填充至4682字节
            writeBaseDicList(accessOut, 4682, toRefundReasonDics(data.getRefundReasonBeans()), 0x02, 20, 100);
            // Units end at 5284 = 4682 + 2 + 100 × (2 + 4).
            logger.info(" accessOut  size :{}", accessOut.size());
            //6、	计量单位数量+计量单位List（最多100），填充至5284字节
            writeBaseDicList(accessOut, 5284, toDishesUnitDics(data.getDishesUnit()), 0x02, 4, 100);
            // Guest requests use three-digit codes and end at 11151 = 5284 + 2 + 255 × (3 + 20).
            logger.info(" accessOut  size :{}", accessOut.size());
            //7、	客人要求数量+客人要求List（最多255），填充至11151字节
            writeBaseDicList(accessOut, 11151, toGuestRequestDics(data.getGuestReqBeans()), 0x03, 20, 255);

            // Gift reasons end at 13353 = 11151 + 2 + 100 × (2 + 20).
            logger.info(" accessOut  size :{}", accessOut.size());

            //8、	赠菜理由数量+赠菜理由List（最多100），填充至13353字节
            writeBaseDicList(accessOut, 13353, toGiftReasonDics(data.getGiftReasonBeans()), 0x02, 20, 100);

            logger.info(" accessOut  size :{}", accessOut.size());

            //数据预留，填充至14336字节
            writeBytesPadded(accessOut, 14336, null);
            // From here the layout is variable: dish-number index, mnemonic index, 48-byte records
            // and combos, written in the order that the addresses computed above assume.
            logger.info(" accessOut  size :{}", accessOut.size());
            //以上为固定结构，以下为可变结构
            //菜品记录数量 + （菜品编号5 + 地址5）*N
            writeDishesNoList(accessOut, allFoods, allFoods.size());
            //首拼索引
            writeMnemonicIndex(accessOut, mnemonicArray, sortDishes.length);
            //菜品详情，每菜48字节
            writeDishesDetails(accessOut, (InnerDownloadDishes[]) sortDishes);
            //套菜数量 + 套菜List + 套菜菜品数量 + 套菜菜品List
            writeComboDishes(accessOut, data.getComboDishesBeans());

            //10、   应收数量
            CommonUtils.writeAsciiZeros(accessOut, 2);
            //11、   找零长度
            CommonUtils.writeAsciiZeros(accessOut, 4);
            logger.info(" accessOut  size :{}", accessOut.size());
        } catch (Exception ex) {
            logger.warn("getDownLoadData error", ex);
        }
        // Runs even after a logged failure, over whatever was written.
        appendChecksum(accessOut);
        return accessOut;
    }

    /**
     * Appends a two-byte sum of all current bytes, each read as 0–255. It writes sum first, then
     * sum >> 8, so the low-order part comes first.
     */
    public static void appendChecksum(DeviceBuffer buffer) {
        byte[] data = buffer.toByteArray();
        final int length = buffer.size();
        int sum = 0;
        for (int index = 0; index < length; index++) {
            sum += (data[index] & 0xff);
        }

        buffer.write(sum);
        buffer.write(sum >> 8);

    }

    /**
     * Validates list sizes, then files every dish that has a non-empty number into allFoods and
     * into one of 26 groups by the first character of its mnemonic. Combos, units, gift reasons
     * and refund reasons over 100, guest requests over 255, categories over 100 or more than 7000
     * dishes throw DcbException. The list checks run before the empty-category return, so they
     * apply even when there are no categories.
     */
    @VisibleForTesting
    static List<List<InnerDownloadDishes>> groupDishesByInitial(TeDownLoadDataBean data, List<InnerDownloadDishes> allFoods) throws DcbException {

        //构造26个首拼组
        List<List<InnerDownloadDishes>> mnemonicArray = new ArrayList<>(32);
        // Groups are indexed 0 for 'a' through 25 for 'z'. writeInitialIndex and
        // writeMnemonicIndex rely on exactly 26 being present whenever the list is non-empty.
        for (int index = 0; index < 26; index++) {
            mnemonicArray.add(index, new ArrayList<InnerDownloadDishes>());
        }

        List<DLDishesTypeBean> kinds = data.getDLDishesTypeBeans();

        //检查套餐数量不超过限制
        if (data.getComboDishesBeans() != null) {
            if (data.getComboDishesBeans().size() > 100) {
                logger.error("套餐超出限制:{}", 100);
                throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "套餐超出限制");
            }
        }
        //检查计量单位数量不超过限制
        if (data.getDishesUnit() != null) {
            if (data.getDishesUnit().size() > 100) {
                logger.error("菜品单位超出限制:{}", 100);
                throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "菜品单位超出限制");
            }
        }
        //检查赠菜理由数量不超过限制
        if (data.getGiftReasonBeans() != null) {
            if (data.getGiftReasonBeans().size() > 100) {
                logger.error("赠菜理由超出限制:{}", 100);
                throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "赠菜理由超出限制");
            }
        }
        //检查退菜原因数量不超过限制
        if (data.getRefundReasonBeans() != null) {
            if (data.getRefundReasonBeans().size() > 100) {
                logger.error("退菜理由超出限制:{}", 100);
                throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "退菜理由超出限制");
            }
        }
        //检查客人要求数量不超过限制
        if (data.getGuestReqBeans() != null) {
            if (data.getGuestReqBeans().size() > 255) {
                logger.error("客人要求超出限制:{}", 255);
                throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "客人要求超出限制");
            }
        }
        //菜品分类不存在
        if (kinds == null || kinds.size() <= 0) {
            return new ArrayList<>();
        }

        //菜品分类数量超出限制
        if (kinds.size() > 100) {
            logger.error("菜品分类超出限制:{}", 100);
            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "菜品分类超出限制");
        }

        for (DLDishesTypeBean kind : kinds) {
            List<DLDishesBean> dishesList = kind.getDishesList();
            if (CollectionUtils2.isEmpty(dishesList)) {
                continue;
            }
            for (DLDishesBean dish : dishesList) {
                //菜品编号
                String dishesNo = dish.getDishesNo();
                if (CommonUtils.isEmpty(dishesNo)) {
                    continue;
                }
                int pos = 0;
                String mnemonic = dish.getMnemonicCode();
                if (CommonUtils.isNotEmpty(mnemonic)) {
                    //首字母索引位置
                    pos = mnemonic.charAt(0) - 'a';
                }
                // Only lowercase a–z map to their own group. A missing mnemonic, or any other
                // first character such as 'A' (giving -32) or a digit, falls into group 0 with
                // 'a'. Example: "hgr" goes to group 7.
                if (pos < 0 || pos > 25) {
                    pos = 0;
                }

                final InnerDownloadDishes innerDish = new InnerDownloadDishes(dish);
                //按首拼首字母分组
                mnemonicArray.get(pos).add(innerDish);
                // allFoods receives the same object as the group, so the address set later is
                // visible through both.
                allFoods.add(innerDish);
                /*菜品数量最多是7000个*/
                if (allFoods.size() > 7000) {
                    // Thrown when the 7001st dish is added; allFoods keeps the dishes added before
                    // it.
                    logger.error("菜品数量超出限制:{}", 7000);
                    throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "菜品数量超出限制");
                }
            }
        }
        return mnemonicArray;
    }

    //可变长度

    public static void writeDishesNoList(DeviceBuffer accessOut, List<InnerDownloadDishes> allFoods, int size) throws IOException {
        //菜品记录数量
        writeFormattedNumber(accessOut, "%04x", size);
        //接下去是allFoods的菜品编号和位置
        if (allFoods == null) {
            return;
        }
        // After a four-hex-digit count, each dish takes 10 bytes: its number and its address, each
        // in a 5-byte field. Dishes appear in allFoods order rather than sorted order. The count
        // comes from the caller and is not compared with the list.
        for (InnerDownloadDishes dish : allFoods) {
            if (dish == null) {
                continue;
            }
            //菜品编号
            writeFixedString(accessOut, dish.getDishesNo(), DISHES_NO_LENGTH);
            //位置
            writeFixedString(accessOut, dish.getAddress(), DISHES_NO_LENGTH);
        }
    }

    /**
     * Writes a four-hex-digit dish count, then, for groups a to z in order, each dish's 10-byte
     * mnemonic and 5-byte address, 15 bytes per entry. Entry positions line up with the per-letter
     * offsets and counts written by writeInitialIndex.
     */
    public static void writeMnemonicIndex(DeviceBuffer accessOut, List<List<InnerDownloadDishes>> mnemonicArray, int dishesCount) throws IOException {
        //菜品数量
        writeFormattedNumber(accessOut, "%04x", dishesCount);
        //这26个字母对应的首拼头
        for (int index = 0; index < mnemonicArray.size(); index++) {
            List<InnerDownloadDishes> field = mnemonicArray.get(index);
            if (field != null) {
                for (int j = 0; j < field.size(); j++) {
                    InnerDownloadDishes qdb = field.get(j);
                    if (qdb != null) {
                        //首拼 10字节
                        writeFixedString(accessOut, qdb.getMnemonicCode(), MNEMONIC_LENGTH);
                        //address
                        writeFixedString(accessOut, qdb.getAddress(), DISHES_NO_LENGTH);
                    }
                }
            }
        }
    }

    /**
     * Writes one 48-byte record per dish in sorted order: number, mnemonic, name, price and unit,
     * each truncated or zero-padded to its width. The running totals in the field comments are
     * offsets within the record.
     */
    public static void writeDishesDetails(DeviceBuffer accessOut, InnerDownloadDishes[] sortDishes) throws IOException {
        //按排序后的顺序写入菜品信息
        for (InnerDownloadDishes dish : sortDishes) {
            if (dish == null) {
                continue;
            }
            //菜品编号 5byte     5
            writeFixedString(accessOut, dish.getDishesNo(), DISHES_NO_LENGTH);
            //首拼 10byte        15
            writeFixedString(accessOut, dish.getMnemonicCode(), MNEMONIC_LENGTH);
            //菜品名称           20byte    35
            writeFixedString(accessOut, dish.getDishesName(), 20);
            //单价 9byte       44
            writeFixedString(accessOut, dish.getPrice(), PRICE_LENGTH);
            //计量单位4 byte     48
            writeFixedString(accessOut, dish.getUnit(), 4);
        }
    }

    /**
     * Without combos, writes six placeholder bytes through writeAsciiZeros, the widths of the
     * two-digit combo count and the four-digit item count. Otherwise writes a two-hex-digit combo
     * count and 22 bytes per combo (2-byte id, 20-byte name). Then come a four-hex-digit total of
     * items across all combos and 29 bytes per item: combo id, dish number, count, price and unit.
     */
    public static void writeComboDishes(DeviceBuffer accessOut, List<DLComboDishesBean> list) throws IOException {
        // 2   套菜个数
        if (list == null || list.size() == 0) {
            //套菜数量设为0
            CommonUtils.writeAsciiZeros(accessOut, 2);
            //套菜个数设为0
            CommonUtils.writeAsciiZeros(accessOut, 4);
            return;
        }

        writeFormattedNumber(accessOut, "%02x", list.size());
        //接下去是套菜内含单品菜品数量
        int cbCount = 0;
        for (DLComboDishesBean dish : list) {
            //每个套菜2 bytes
            writeFixedString(accessOut, dish.getComboId(), 2);
            //每个套菜名20 bytes
            writeFixedString(accessOut, dish.getComboName(), 20);
            if (dish.getDishesList() != null) {
                cbCount += dish.getDishesList().size();
            }
        }
        // The total counts only combos whose item list is non-null, matching the items written
        // below. Example: combos with 3 and 2 items give "0005".
        writeFormattedNumber(accessOut, "%04x", cbCount);

        for (DLComboDishesBean dish : list) {

            List<DLCbDishesBean> dishesList = dish.getDishesList();
            //套菜对应的菜品数量
            if (dishesList == null) {
                continue;
            }
            for (DLCbDishesBean cbDishesBean : dishesList) {
                //套菜ID
                writeFixedString(accessOut, dish.getComboId(), 2);
                //菜品编号5bytes
                writeFixedString(accessOut, cbDishesBean.getDishesNo(), DISHES_NO_LENGTH);
                //菜品份数9
                writeFixedString(accessOut, String.valueOf(cbDishesBean.getDishesCount()), PRICE_LENGTH);
                //价格 9
                writeFixedString(accessOut, cbDishesBean.getPrice(), PRICE_LENGTH);
                //计量单位4
                writeFixedString(accessOut, cbDishesBean.getUnit(), 4);
            }
        }
    }


    //固定长度写入
    public static void writeDishesTypes(DeviceBuffer accessOut, int fullLength, List<DLDishesTypeBean> kinds) throws IOException {
        //分类个数
        writeFormattedNumber(accessOut, "%02x", kinds == null ? 0 : kinds.size());
        // Each category takes 20 bytes: a two-digit decimal code, a 10-byte name, a five-hex-digit
        // offset and a three-hex-digit dish count.
        if (kinds != null && kinds.size() > 0) {
            //偏移量默认0开始
            int offset = 0;
            for (int i = 0; i < kinds.size(); i++) {
                DLDishesTypeBean kind = kinds.get(i);
                // The code is parsed to an int and written with at least two digits, so "7"
                // becomes "07". A three-digit code is truncated to its first two bytes.
                writeFixedString(accessOut, String.format(Locale.CHINA, "%02d", CommonUtils.str2Int(kind.getTypeCode())), 2);
                //分类名称
                writeFixedString(accessOut, kind.getTypeName(), 10);
                // Offsets are running totals of list sizes, so categories with 3, 5 and 2 dishes
                // get offsets 0, 3 and 8. They count every entry in each list, including dishes
                // that groupDishesByInitial skipped for an empty number.
                int dishesSize = kind.getDishesList() == null ? 0 : kind.getDishesList().size();
                //偏移量
                writeFormattedNumber(accessOut, "%05x", offset);
                // 累加偏移量
                offset += dishesSize;
                //本分类菜品的数量
                writeFormattedNumber(accessOut, "%03x", dishesSize);
            }
        }
        // fullLength is an absolute buffer offset, not a section size: the zero padding brings the
        // whole buffer up to it.
        CommonUtils.writeZeros(accessOut, fullLength - accessOut.size());
    }

    /**
     * Writes a two-hex-digit count, then each entry as a zero-padded decimal code of codeLength
     * digits and content of contentLength bytes. The buffer is then padded to the absolute offset
     * fullLength. A null list writes count "00" and the padding only.
     */
    public static void writeBaseDicList(DeviceBuffer accessOut, int fullLength, List<BaseDic> kinds, final int codeLength, final int contentLength, int max) throws IOException {
        int size = kinds == null ? 0 : kinds.size();
        writeFormattedNumber(accessOut, "%02x", size);
        if (kinds != null) {
            // Entries beyond max are not written. With codeLength 3 the format is "%03d", so code
            // "5" is written as "005".
            size = Math.min(size, max);

            //根据code长度写入格式
            String format = "%0" + codeLength + "d";

            for (int i = 0; i < size; i++) {
                BaseDic dic = kinds.get(i);
                //编码
                writeFixedString(accessOut, String.format(format, CommonUtils.str2Int(dic.getCode())), codeLength);
                //内容
                writeFixedString(accessOut, dic.getContent(), contentLength);
            }
        }

        CommonUtils.writeZeros(accessOut, fullLength - accessOut.size());
    }


    /**
     * Writes "1a" (26 in hex). When groups exist, it then writes 9 bytes per letter: the letter
     * itself, a five-hex-digit offset of its first entry in writeMnemonicIndex's list, and a
     * three-hex-digit count. With an empty group list only the two count characters are written.
     */
    public static void writeInitialIndex(DeviceBuffer accessOut, final List<List<InnerDownloadDishes>> mnemonicArray) throws IOException {

        writeFormattedNumber(accessOut, "%02x", 26);

        if (mnemonicArray != null && mnemonicArray.size() > 0) {
            int offset = 0;
            //固定26个字母
            for (int i = 0; i < 26; i++) {
                //首字母
                accessOut.write('a' + i);
                // Offsets accumulate group sizes: 4 dishes under 'a' and 2 under 'b' give 'b'
                // offset 4 and 'c' offset 6.
                int size = mnemonicArray.get(i).size();
                //偏移量
                writeFormattedNumber(accessOut, "%05x", offset);
                // 累加偏移量
                offset += size;
                //本字母菜品的数量
                writeFormattedNumber(accessOut, "%03x", size);
            }
        }
    }

    /**
     * Writes the formatted text in the platform default charset. Hex formats give lowercase ASCII
     * digits with no length cap, so a value needing more digits than the width widens the field;
     * 256 with "%02x" writes "100". Write errors are logged and not rethrown.
     */
    public static void writeFormattedNumber(DeviceBuffer accessOut, String format, int number) {
        try {
            accessOut.write(String.format(format, number).getBytes());
        } catch (IOException e) {
            logger.info("writeNumWithFormat error", e);
        }
    }

    /**
     * Writes exactly occupySize bytes: the GBK bytes of str cut at occupySize or zero-padded up to
     * it, or all zeros for an empty string. Example: a four-character Chinese name is 8 GBK bytes,
     * so a 20-byte field gets 8 bytes and 12 zeros. Cutting works on bytes, so a two-byte
     * character can be split at the end.
     */
    public static void writeFixedString(DeviceBuffer accessOut, String str, int occupySize) throws IOException {
        if (CommonUtils.isEmpty(str)) {
            accessOut.writeZeros(occupySize);
            return;
        }

        byte[] bs = str.getBytes(GBK_CHARSET);
        if (bs.length == occupySize) {
            accessOut.write(bs);
        } else {
            accessOut.write(bs, 0, Math.min(bs.length, occupySize));
            if (occupySize > bs.length) {
                accessOut.writeZeros(occupySize - bs.length);
            }
        }
    }

    /**
     * Writes the low bytesCount bytes of number, least significant first: 0x1234 with 2 gives 34
     * 12, and with 3 gives 34 12 00. Negative numbers keep their sign bits, so -1 with 4 gives FF
     * FF FF FF. Java masks int shift counts to 0–31, so when bytesCount is above 4 the fifth byte
     * repeats the first.
     */
    public static void writeIntLittleEndian(DeviceBuffer accessOut, int number, int bytesCount) throws IOException {
        if (bytesCount < 1) {
            return;
        }
        byte[] chars = new byte[bytesCount];
        for (int i = 0; i < bytesCount; i++) {
            byte anOut = (byte) (number >> (8 * i));
            chars[i] = anOut;
        }
        accessOut.write(chars, 0, chars.length);
    }

    /**
     * Fills the buffer up to the absolute offset fullLength: copies as much of bytes as fits in
     * the room left, then zero-pads. Example: at size 0, a 4-byte version with fullLength 20 gives
     * 4 bytes plus 16 zeros. Null bytes writes only padding.
     */
    public static void writeBytesPadded(DeviceBuffer accessOut, int fullLength, byte[] bytes) {
        if (bytes != null) {
            int minLength = Math.min(fullLength - accessOut.size(), bytes.length);
            accessOut.write(bytes, 0, minLength);
        }
        CommonUtils.writeZeros(accessOut, fullLength - accessOut.size());
    }

    /**
     * Prefixes the URL with the table label, so "12" becomes "12号桌" followed by the URL. Without a
     * URL, only the failure text is returned.
     */
    final public static String formatPayQrCode(String tableCode, String payUrl) {
        String ensureTableCode = formatTableNo(tableCode);

        return CommonUtils.isNotEmpty(payUrl) ? ensureTableCode + payUrl : "获取支付二维码失败";
    }

    public static String formatTableNo(String tableCode) {
        return tableCode + "号桌";
    }

    /**
     * Reads four fixed text fields from at least 38 bytes: table number (4), dish number (20),
     * count (4, parsed as float) and reason code (10).
     */
    public static DishesOperationBean parseDishesOperation(byte[] data) {
        if (data == null || data.length == 0 || !CommonUtils.hasMinLength(data, 38)) {
            logger.warn("handleGiftAndRetreat data error");
            return null;
        }

        //4
        String tableCode = CommonUtils.getStringFromByteArray(data, 0, 4);

        //20
        String dishesNo = CommonUtils.getStringFromByteArray(data, 4, 20);

        //4
        String dishesCount = CommonUtils.getStringFromByteArray(data, 24, 4);

        //10
        String reasonCode = CommonUtils.getStringFromByteArray(data, 28, 10);

        DishesOperationBean bean = new DishesOperationBean();

        bean.setTableNo(tableCode);

        bean.setDishesNo(dishesNo);

        bean.setDishesCount(CommonUtils.str2Float(dishesCount));

        bean.setReasonNo(reasonCode);

        return bean;
    }

    /**
     * Needs 17 bytes: table number (4), dish number (5) and weight (8, parsed as float).
     */
    public static WeightModifyBean parseWeightModify(byte[] data) {
        if (data == null || data.length == 0 || !CommonUtils.hasMinLength(data, 17)) {
            logger.warn("handleModifyDishes data error");
            return null;
        }

        String tableCode = CommonUtils.getStringFromByteArray(data, 0, 4);

        String dishesNo = CommonUtils.getStringFromByteArray(data, 4, 5);

        String weight = CommonUtils.getStringFromByteArray(data, 9, 8);

        WeightModifyBean bean = new WeightModifyBean();

        bean.setDishesCode(dishesNo);
        bean.setTableNo(tableCode);
        bean.setWeight(CommonUtils.str2Float(weight));

        return bean;
    }

    /**
     * Needs 24 bytes: table number (4), then the discount amount and the discount rate, 10 bytes
     * each, parsed as floats.
     */
    public static OrderDiscountBean parseOrderDiscount(byte[] data) {
        if (data == null || data.length == 0 || !CommonUtils.hasMinLength(data, 24)) {
            logger.warn("handleOrderDiscount data error");
            return null;
        }

        String tableCode = CommonUtils.getStringFromByteArray(data, 0, 4);

        String discountMoney = CommonUtils.getStringFromByteArray(data, 4, 10);

        String discountRate = CommonUtils.getStringFromByteArray(data, 14, 10);

        OrderDiscountBean bean = new OrderDiscountBean();

        bean.setTableNo(tableCode);

        bean.setDiscountMoney(CommonUtils.str2Float(discountMoney));

        bean.setDiscountRate(CommonUtils.str2Float(discountRate));

        return bean;
    }

    /**
     * Reads the order header, then the items through parseOrderItems. Layout: table number at 0–3,
     * dish count as an unsigned byte at 6, and a 12-byte remark at 7–18; bytes 4 and 5 are not
     * read. The item list starts at 19, or at 34 when the 6-byte and 9-byte fields that follow are
     * both positive.
     */
    public static OrderBean parseOrder(byte[] data) {
        if (data == null || data.length == 0 || !CommonUtils.hasMinLength(data, 39)) {
            logger.warn("handleOrderDiscount data error");
            return null;
        }

        String tableCode = CommonUtils.getStringFromByteArray(data, 0, 4);

        int dishesSize = data[6] & 0xFF;

        String remark = CommonUtils.getStringFromByteArray(data, 7, 12);

        float moneyPog = CommonUtils.str2Float(CommonUtils.getStringFromByteArray(data, 19, 6));
        float shouldGet = CommonUtils.str2Float(CommonUtils.getStringFromByteArray(data, 25, 9));
        float recieveMoney = 0;
        int pos = 19;

        int fooTypePos = 0;
        // When both fields are positive, the first becomes the received money and items start
        // after both, at 19 + 6 + 9 = 34. Otherwise items start at 19 and the received money stays
        // 0.
        if (moneyPog > 0 && shouldGet > 0) {
            //有找零时菜品数据从34开始
            recieveMoney = moneyPog;
            fooTypePos = 34;
        } else {
            fooTypePos = 19;
        }

        OrderBean order = parseOrderItems(data, fooTypePos, dishesSize);

        //判断批量点菜为空，或类型不匹配(数量和数组里面不一致)
        if (order == null
                || (order.getComboDishes() == null && dishesSize != CommonUtils.lengthOrZero(order.getSingleDishes()))) {
            //按无找零的位置重新解析
            if (fooTypePos == 34) {
                // The items are read again from 19 when reading from 34 gives null, or gives no
                // combo array and a single-dish count unlike the declared count. recieveMoney
                // keeps the value chosen above.
                order = parseOrderItems(data, pos, dishesSize);
            }
        }

        if (order != null) {
            order.setTableNo(tableCode);

            order.setMemo(remark);

            order.setRecieveMoney(recieveMoney);
        }

        return order;

    }

    /**
     * Reads a 4-byte table number and the 12-byte remark that follows it.
     */
    public static WholeOrderRemarksBean parseWholeOrderRemarks(byte[] data) {
        //4
        String tableCode = CommonUtils.getStringFromByteArray(data, 0, 4);

        //12
        String remark = CommonUtils.getStringFromByteArray(data, 4, 12);

        WholeOrderRemarksBean bean = new WholeOrderRemarksBean();

        bean.setTableNo(tableCode);

        bean.setRemarks(remark);

        return bean;

    }

    /**
     * 从position开始解析size个菜品
     */
    private static OrderBean parseOrderItems(byte[] data, int position, int size) {

        // Each item takes 21 fixed bytes plus its method text: number (5), portions (4, read with
        // NUL handling), option byte (1), combo id (2), count (4), customer count (4), method
        // length (1) and the method. Example: a method length of 6 makes the item 27 bytes, so the
        // next item starts 27 bytes later.
        List<SingleDishes> singles = new ArrayList<>();
        List<ComboDishes> combos = new ArrayList<>();
        List<SingleDishes> details = new ArrayList<>();

        ComboDishes curCombeDishes = null;
        SingleDishes curSingleDishes;

        int index;
        // Customer count is overwritten by every item, so the order keeps the last item's value,
        // or 0 when there are no items.
        int customerCount = 0;
        int pos = position;

        for (index = 0; index < size; index++) {
            curSingleDishes = new SingleDishes();
            try {
                //5
                String dishesNo = CommonUtils.getStringFromByteArray(data, pos, 5);
                curSingleDishes.setDishesNo(dishesNo);

                pos += 5;

                //4
                String dishesPog = CommonUtils.getStringFromByteArrayWithNul(data, pos, 4);
                curSingleDishes.setNum(CommonUtils.str2Float(dishesPog));

                pos += 4;

                //1
                byte fooType = data[pos];
                curSingleDishes.setOption(fooType);
                curSingleDishes.setDishFlag(fooType);
                pos += 1;

                //2
                String comboId = CommonUtils.getStringFromByteArray(data, pos, 2);

                pos += 2;

                //4
                int dishesNum = CommonUtils.parseIntFromBytes(data, pos, 4);
                curSingleDishes.setCount(dishesNum);

                pos += 4;
                //4
                customerCount = CommonUtils.parseIntFromBytes(data, pos, 4);

                pos += 4;

                //1
                int methodLength = data[pos] & 0xFF;

                pos += 1;

                // The method is read with the length byte just before it, which allows 0 to 255
                // bytes.
                String method = CommonUtils.getStringFromByteArray(data, pos, methodLength);

                pos += methodLength;

                curSingleDishes.setMethod(method);

                // A combo id other than empty or "0" marks a combo component. Consecutive
                // components with the same id share one ComboDishes, and a change of id closes the
                // current combo by storing its collected details.
                if (!comboId.isEmpty() && !comboId.equals(String.valueOf(0))) {
                    //套餐
                    curSingleDishes.setOption(curSingleDishes.getOption());
                    curSingleDishes.setDishFlag(curSingleDishes.getOption());

                    // Only the previous item's combo is compared, so the same id appearing again
                    // after a different one starts a new ComboDishes.
                    if (curCombeDishes == null || !curCombeDishes.getComboId().equals(comboId)) {

                        if (curCombeDishes != null) {
                            curCombeDishes.setDetails(details.toArray(new SingleDishes[details.size()]));
                        }

                        curCombeDishes = new ComboDishes();

                        curCombeDishes.setComboId(comboId);
                        combos.add(curCombeDishes);

                        // toArray has already copied the details into the previous combo, so
                        // clearing the list does not affect it.
                        details.clear();
                    }

                    details.add(curSingleDishes);
                } else {
                    singles.add(curSingleDishes);
                }

            } catch (Throwable t) {
                //数据结构解析异常，进行降级操作或者丢弃数据
                if (position == 34) {
                    //降级操作
                    return null;
                } else {
                    // Any failure, such as reading past the end of data, returns null for the
                    // whole order. A warning is logged only when parsing did not start at 34,
                    // because parseOrder retries from 19 after a failure at 34.
                    logger.warn("getFoodData  error");
                    return null;
                }
            }
        }

        // Closes the last open combo, which no later change of id has closed.
        if (curCombeDishes != null && details.size() > 0) {
            curCombeDishes.setDetails(details.toArray(new SingleDishes[details.size()]));
        }

        OrderBean model = new OrderBean();

        // Both arrays are always set, and are empty when no items of that kind were read.
        model.setComboDishes(combos.toArray(new ComboDishes[combos.size()]));
        model.setSingleDishes(singles.toArray(new SingleDishes[singles.size()]));
        model.setCustomerCount(customerCount);

        return model;
    }

    /**
     * Reads fixed fields at offsets 0 (table, 4), 4 (dish number, 5), 9 (name, 20), 29 (price,
     * 10), 39 (unit, 5), 44 (count, 4) and 48 (method, 20). Price and count are parsed as floats.
     */
    public static SingleDishes parseSingleDishes(byte[] data) {
        if (data == null || data.length == 0 || !CommonUtils.hasMinLength(data, 47)) {
            logger.warn("handleOrderDiscount data error");
            return null;
        }

        int pos = 0;

        String tableCode = CommonUtils.getStringFromByteArray(data, pos, 4);

        pos += 4;

        String dishesCode = CommonUtils.getStringFromByteArray(data, pos, 5);

        pos += 5;

        String name = CommonUtils.getStringFromByteArray(data, pos, 20);

        pos += 20;

        String price = CommonUtils.getStringFromByteArray(data, pos, 10);

        pos += 10;

        String unit = CommonUtils.getStringFromByteArray(data, pos, 5);

        pos += 5;

        String count = CommonUtils.getStringFromByteArray(data, pos, 4);

        pos += 4;

        String method = CommonUtils.getStringFromByteArray(data, pos, 20);

        SingleDishes dishes = new SingleDishes();

        // Option, flag and type are fixed constants for every dish built here.
        dishes.setOption(1024);
        dishes.setDishFlag(1024);
        dishes.setDishType(2);
        dishes.setNum(CommonUtils.str2Float(count));
        dishes.setMethod(method);
        dishes.setPrice(CommonUtils.str2Float(price));
        dishes.setUnit(unit);
        dishes.setDishesName(name);
        dishes.setDishesNo(dishesCode);
        dishes.setTableNo(tableCode);

        return dishes;
    }

    /**
     * @param data 接收到的服务员信息的字节数据
     * @return 包装好的用户对象
     */
    public static TeUserBean parseTeUser(byte[] data) {
        // Needs 13 bytes: a 5-byte user code followed by an 8-byte name.
        if (data == null || data.length == 0 || !CommonUtils.hasMinLength(data, 13)) {
            logger.warn("handleOrderDiscount data error");
            return null;
        }

        String userCode = CommonUtils.getStringFromByteArray(data, 0, 5);

        String userName = CommonUtils.getStringFromByteArray(data, 5, 8);

        return new TeUserBean(userCode, userName);
    }

    /**
     * Builds a 12-byte time block for GMT+8 from CommonUtils.currentTimeMillis: hour, minute and
     * second at 1–3, year minus 2000 at 8, month 1–12 at 9, day at 10 and weekday at 11. Bytes 0
     * and 4–7 stay zero.
     */
    public static byte[] buildCurrentTime() {
        byte[] timeBytes = new byte[12];

        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        calendar.setTimeInMillis(CommonUtils.currentTimeMillis());

        //当前秒
        timeBytes[3] = (byte) calendar.get(Calendar.SECOND);
        //当前分钟
        timeBytes[2] = (byte) calendar.get(Calendar.MINUTE);
        //当前小时
        timeBytes[1] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        //当前年,需要-2000
        timeBytes[8] = (byte) (calendar.get(Calendar.YEAR) - 2000);
        //月份
        timeBytes[9] = (byte) (calendar.get(Calendar.MONTH) + 1);
        //天数
        timeBytes[10] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        //星期，周一为1，周日为7
        int temp = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        // Calendar numbers Sunday 1 to Saturday 7. Subtracting 1 gives Monday 1 through Saturday 6
        // and Sunday 0, which is mapped to 7.
        timeBytes[11] = (byte) (temp == 0 ? 7 : temp);

        return timeBytes;
    }

    /**
     * Copies the code and content of each gift reason into a BaseDic for writeBaseDicList. Null
     * input returns null, which writeBaseDicList writes as an empty list.
     */
    public static List<BaseDic> toGiftReasonDics(List<GiftReasonBean> giftReasonBeans) {
        if (giftReasonBeans == null) {
            return null;
        }
        List<BaseDic> originData = new ArrayList<>();
        for (GiftReasonBean bean : giftReasonBeans) {
            BaseDic baseDic = new BaseDic();
            baseDic.setContent(bean.getContent());
            baseDic.setCode(bean.getCode());
            originData.add(baseDic);
        }
        return originData;
    }

    /**
     * Same conversion for refund reasons; null stays null and is written as an empty list.
     */
    public static List<BaseDic> toRefundReasonDics(List<RefundReasonBean> refundReasonBeans) {
        if (refundReasonBeans == null) {
            return null;
        }
        List<BaseDic> originData = new ArrayList<>();
        for (RefundReasonBean bean : refundReasonBeans) {
            BaseDic baseDic = new BaseDic();
            baseDic.setContent(bean.getContent());
            baseDic.setCode(bean.getCode());
            originData.add(baseDic);
        }
        return originData;
    }

    /**
     * Same conversion for guest requests, whose codes are later written as three digits.
     */
    public static List<BaseDic> toGuestRequestDics(List<GuestRequestBean> guestRequestBeans) {
        if (guestRequestBeans == null) {
            return null;
        }
        List<BaseDic> originData = new ArrayList<>();
        for (GuestRequestBean bean : guestRequestBeans) {
            BaseDic baseDic = new BaseDic();
            baseDic.setContent(bean.getContent());
            baseDic.setCode(bean.getCode());
            originData.add(baseDic);
        }
        return originData;
    }

    /**
     * Same conversion for units, whose content is later cut to 4 bytes.
     */
    public static List<BaseDic> toDishesUnitDics(List<DishesUnitBean> dishesUnitBeans) {
        if (dishesUnitBeans == null) {
            return null;
        }
        List<BaseDic> originData = new ArrayList<>();
        for (DishesUnitBean bean : dishesUnitBeans) {
            BaseDic baseDic = new BaseDic();
            baseDic.setContent(bean.getContent());
            baseDic.setCode(bean.getCode());
            originData.add(baseDic);
        }
        return originData;
    }


}
