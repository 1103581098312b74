package com.sankuai.erp.hid.smart.lingrui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.constants.SmartPlateCode;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Writing a tag on the LingRui plate through a serial channel on which one tag answers every command. */
public class LingRuiSmartPlateTest {

    /** The plate sends frames with read and takes replies with write; it records each write-command frame. */
    private static class OneTagChannel extends ChannelAdapter {
        final List<byte[]> writeFrames = new ArrayList<>();
        private byte[] reply;

        @Override
        public int read(byte[] frame, int size, int timeout) {
            byte cmd = frame[2];
            if (cmd == LingRuiInstructProtocol.WRITE_CMD) {
                writeFrames.add(frame.clone());
            }
            // antenna on: antenna reply then one tag's 14-byte write reply; other commands: a 5-byte ack
            reply = cmd == 0x01 ? new byte[]{2, 5, 1, (byte) 0xAA, 3, 2, 14, 4, 1, 2, 3, 4, 5, 6, 7, 8, 0, (byte) 0xAA, 3}
                    : new byte[]{2, 5, cmd, (byte) 0xAA, 3};
            return size;
        }

        @Override
        public int write(byte[] buffer, int length, int timeout) {
            if (reply == null) {
                return -1;
            }
            System.arraycopy(reply, 0, buffer, 0, reply.length);
            int n = reply.length;
            reply = null;
            return n;
        }

        @Override
        public NormalCode parseCode(String raw) {
            return null;
        }

        @Override
        public void open() {
        }
    }

    // Writing four blocks from block 4 sends three-block writes that stay inside blocks 4..7.
    @Test
    public void fourBlocksAreWrittenWithoutTouchingBlocksBeyondTheRange() {
        OneTagChannel channel = new OneTagChannel();
        final SmartPlateCode[] code = new SmartPlateCode[1];
        new LingRuiSmartPlate(channel).writeTags("0123456789abcdef", 4, 4, new SmartPlateTagCallback() {
            @Override
            public void onTag(TagInfo tag, int layerId, int totalLayerCount) {
            }

            @Override
            public void onSmartPlateCode(SmartPlateCode c) {
                code[0] = c;
            }

            @Override
            public void onStart() {
            }
        });

        assertEquals(SmartPlateCode.SUCCESS, code[0]);
        assertEquals(2, channel.writeFrames.size());
        for (byte[] frame : channel.writeFrames) {
            // frame: start, length, command, first block, three blocks of data
            assertTrue("write starting at block " + frame[3] + " reaches past block 7", frame[3] + 3 <= 8);
        }
    }
}
