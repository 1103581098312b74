/*
 * Frames and parses MTDPIC1 messages. A request is a two-byte big-endian length, a sequence byte,
 * the action, the parameters and an XOR check over all preceding bytes, and is then padded toward
 * 64 bytes. A response carries the same length and check. Its byte at index 3 repeats the action
 * on success or holds the action's bitwise complement on failure, and that choice decides the
 * status and data returned.
 */
package com.sankuai.erp.hid.reader.mtdpic1;

import com.sankuai.erp.hid.constants.MTDPIC1ReaderCode;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.reader.ParseResult;
import com.sankuai.erp.hid.reader.ReaderProtocol;
import com.sankuai.erp.hid.util.ByteLogUtils;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.HexUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class MtdPic1Protocol implements ReaderProtocol {

    private static final String TAG = "MTDPIC1Protocol";
    /**
     * Smallest accepted response: 2 length bytes, sequence, action and check.
     */
    private static final int MIN_LENGTH = 2 + 1 + 1 + 1;
    private static final int BUFFER_SIZE = 64;
    private static final int HEADER_LENGTH = 4;

    @Override
    public ByteArrayOutputStream buildRequest(int sequence, byte[] action, byte[] param) throws IOException {
        ByteArrayOutputStream tempAo = new ByteArrayOutputStream(BUFFER_SIZE);
        int len = param == null ? 0 : param.length;

        // With a one-byte action this counts every byte before the check; one parameter byte, for
        // example, gives 5, sent as 00 05.
        len += HEADER_LENGTH;

        tempAo.write((len >>> 8) & 0xff);
        tempAo.write(len & 0xff);
        // write(int) keeps only the low 8 bits, so sequence 257 goes out as 0x01.
        tempAo.write(sequence);
        tempAo.write(action);
        if (param != null) {
            tempAo.write(param);
        }
        byte check = 0;
        byte[] tempArry = tempAo.toByteArray();
        for (int i = 0, tempLen = tempAo.size(); i < tempLen; i++) {
            check = (byte) (check ^ tempArry[i]);
        }
        // The size that sendCommand compares against the channel's count includes whatever
        // padStream adds.
        tempAo.write(check);

        // Padding 0
        HexUtils.padStream(tempAo, BUFFER_SIZE);

        ByteLogUtils.logBytes(TAG, "request", tempAo.toByteArray());
        return tempAo;
    }

    @Override
    public ParseResult parseResponse(byte[] action, byte[] response) {
        if (EmptyUtils.isEmpty(response)) {
            HIDLog.e(TAG, "response is null");
            return null;
        }
        ByteLogUtils.logBytes(TAG, "response", response);
        if (response.length < MIN_LENGTH) {
            HIDLog.e(TAG, "response length is less than " + MIN_LENGTH + ", response = "
                    + Arrays.toString(response));
            return null;
        }

        // respLength is the number of bytes before the check byte. It must be at least 4 and leave
        // the check inside the response, so respLength 6 needs at least 7 bytes.
        int respLength = (response[0] << 8) + (response[1] & 0xff);
        if (respLength < HEADER_LENGTH || respLength >= response.length) {
            HIDLog.e(TAG, "response format error");
            return null;
        }
        byte verify = 0;
        // Covers indices 0 to respLength - 1, so with respLength 6 the check byte sits at index 6.
        for (int i = 0; i < respLength; i++) {
            verify = (byte) (verify ^ response[i]);
        }

        if (response[respLength] != verify) {
            HIDLog.e(TAG, "response verify failure");
            return null;
        }

        byte state;
        byte[] data = null;
        // A repeated action gives status 0 and data from index 4 up to the check, so respLength 6
        // gives 2 data bytes. A complemented action (0x12 answered by 0xED) takes its status from
        // index 4 and gives no data. Any other byte gives -1.
        if (response[3] == action[0]) {
            state = 0x00;
            data = new byte[respLength - HEADER_LENGTH];
            System.arraycopy(response, 4, data, 0, data.length);
        } else if (response[3] == (byte) (~action[0])) {
            state = response[4];
            HIDLog.e(TAG, String.format("action = %s, state = %s",
                    action[0], MTDPIC1ReaderCode.getErrorMsg(state)));
        } else {
            state = -0x01;
            HIDLog.e(TAG, "response error -> unknown");
        }
        return new ParseResult(state, data);
    }

    @Override
    public int getMinLength() {
        return MIN_LENGTH;
    }
}
