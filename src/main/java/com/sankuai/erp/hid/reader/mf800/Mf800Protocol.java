/*
 * Frames and parses MF800 messages. A request is AA BB, a length byte, three zero bytes, the
 * action, the parameters and an XOR check byte over everything from index 4 onward. After that,
 * every 0xAA past the first byte is followed by an inserted 0x00. parseResponse removes those
 * inserted bytes and checks the header and the XOR. It returns the byte at index 8 as the status
 * and the bytes between that byte and the check byte as the data.
 */
package com.sankuai.erp.hid.reader.mf800;

import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.reader.ParseResult;
import com.sankuai.erp.hid.reader.ReaderProtocol;
import com.sankuai.erp.hid.util.ByteLogUtils;
import com.sankuai.erp.hid.util.EmptyUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Mf800Protocol implements ReaderProtocol {

    private static final String TAG = "DaHuaMF800Protocol";

    private static final int MIN_LENGTH = 10;
    private static final int BUFFER_SIZE = 64;
    private static final byte HEADER_1 = (byte) 0xAA;
    private static final byte HEADER_2 = (byte) 0xBB;

    @Override
    public ByteArrayOutputStream buildRequest(int sequence, byte[] action, byte[] param) throws IOException {
        ByteArrayOutputStream tempAo = new ByteArrayOutputStream(BUFFER_SIZE);
        tempAo.write(0xAA);
        tempAo.write(0xBB);
        int dataLen = param == null ? 0 : param.length;
        // For a two-byte action this equals the number of bytes from index 4 through the check
        // byte, for example 6 for a block read with one parameter; write(int) keeps only the low 8
        // bits.
        tempAo.write(1 + 4 + dataLen);
        tempAo.write(0x00);
        tempAo.write(0x00);
        tempAo.write(0x00);
        tempAo.write(action);
        if (param != null) {
            tempAo.write(param);
        }
        byte check = 0;
        byte[] tempArry = tempAo.toByteArray();
        // Starting at 4 keeps the header, the length byte and the first zero byte out of the
        // check.
        for (int i = 4, len = tempAo.size(); i < len; i++) {
            check = (byte) (check ^ tempArry[i]);
        }
        tempAo.write(check);


        ByteLogUtils.logBytes(TAG, "request tempAo", tempAo.toByteArray());
        ByteArrayOutputStream dataAo = new ByteArrayOutputStream(BUFFER_SIZE);
        byte[] temp = tempAo.toByteArray();
        for (int i = 0; i < temp.length; i++) {
            dataAo.write(temp[i]);
            // Index 0 is skipped so the leading 0xAA header stays single; a check byte of 0xAA,
            // for example, is sent as AA 00.
            if (i != 0 && temp[i] == HEADER_1) {
                dataAo.write(0x00);
            }
        }
        ByteLogUtils.logBytes(TAG, "request dataAo", dataAo.toByteArray());
        return dataAo;
    }

    @Override
    public ParseResult parseResponse(byte[] action, byte[] result) {
        if (EmptyUtils.isEmpty(result)) {
            HIDLog.e(TAG, "response is null");
            return null;
        }
        ByteLogUtils.logBytes(TAG, "response tempAo", result);
        ByteArrayOutputStream tempAo = new ByteArrayOutputStream();
        for (int i = 0; i < result.length; i++) {
            byte value = result[i];
            tempAo.write(value);
            // Skips the byte after each 0xAA past index 0, undoing the insertion done in
            // buildRequest; a final 0xAA with nothing after it is simply kept.
            if (0 != i && value == HEADER_1) {
                i++;
            }
        }
        byte[] dataAo = tempAo.toByteArray();
        ByteLogUtils.logBytes(TAG, "response dataAo", dataAo);

        final int len = dataAo.length;
        // 10 bytes is a frame with no data: header 2, length and zero bytes 4, action 2, status 1,
        // check 1.
        if (len < MIN_LENGTH) {
            HIDLog.e(TAG, "response length less than " + MIN_LENGTH + "! len = " + len);
            return null;
        }
        if (!(dataAo[0] == HEADER_1 && dataAo[1] == HEADER_2)) {
            HIDLog.e(TAG, "response protocol head error");
            return null;
        }

        byte check = 0;
        for (int i = 4; i < (len - 1); i++) {
            check = (byte) (check ^ dataAo[i]);
        }
        if (dataAo[len - 1] != check) {
            HIDLog.e(TAG, "response verify failure");
            return null;
        }

        // The status byte is sign-extended into an int, and callers only compare it with 0. For
        // example, a 14-byte frame has its status at index 8 and gives 4 data bytes from indices 9
        // to 12, with the check at 13.
        byte status = dataAo[8];
        byte[] data = null;
        int dataLen = len - MIN_LENGTH;
        if (dataLen > 0) {
            data = new byte[dataLen];
            System.arraycopy(dataAo, 9, data, 0, dataLen);
        }
        return new ParseResult(status, data);
    }

    @Override
    public int getMinLength() {
        return MIN_LENGTH;
    }


}
