/*
 * Reassembles binary frames from TLS frames that may split a frame at any byte, keeping one parse
 * state per channel id. appendData feeds bytes into that channel's FrameState. The state reads the
 * type, flag, varint length and body in stages, remembers how far it got, and queues each finished
 * frame. getMessages exposes the queue, and releaseChannel drops queued frames and forgets the
 * channel unless a frame is still mid-parse.
 */
package com.dianping.nvbinarytunnel;

import android.support.annotation.NonNull;

import com.dianping.nvtlstunnel.TlsFrame;
import com.dianping.nvtunnelkit.utils.IoUtils;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class FrameAssembler {
    private final Map<Integer, FrameState> channelStates = new HashMap<>();

    // 分流
    void appendData(TlsFrame frame, int channelId) throws Exception {
        FrameState frameState;
        if (channelStates.containsKey(channelId)) {
            frameState = channelStates.get(channelId);
        } else {
            frameState = new FrameState();
            channelStates.put(channelId, frameState);
        }
        frameState.consume(frame);
    }

    /**
     * The channel must have received appendData first, since an unknown id has no state here.
     */
    Queue<BinaryFrame> getMessages(int channelId) {
        return channelStates.get(channelId).getMessages();
    }

    void releaseChannel(int channelId) {
        FrameState frameState = channelStates.get(channelId);
        if (frameState == null) {
            return;
        }
        frameState.messages.clear();
        // A state with typeFound set is partway through a frame, so it is kept to continue with
        // this channel's next bytes.
        if (!frameState.typeFound) {
            channelStates.remove(channelId);
        }
    }

    static class FrameState {
        private final Queue<BinaryFrame> messages = new LinkedList<>();

        private BinaryFrame current;
        private boolean typeFound;
        private boolean flagRead;
        private boolean lengthDone;
        private boolean bodyReady;
        private boolean complete;
        private boolean lengthEnded;

        private ByteArrayOutputStream lengthBytes = new ByteArrayOutputStream();

        FrameState() {
            resetFlags();
        }

        /**
         * Loops until the incoming buffer is empty. A type-0 byte queues a one-byte frame at once,
         * and a type-2 byte starts a frame that parseBuffer fills, possibly over several calls.
         * For bytes 00 02 05 03 41 42 43, this queues a ping, then a compact frame with flag 5 and
         * body ABC.
         */
        void consume(TlsFrame frame) throws Exception {
            ByteBuffer buffer = frame.getBuffer();
            while (true) {
                int temp;
                if (!typeFound && buffer.hasRemaining()) {
                    temp = buffer.get() & 0xFF;
                    // 类型 0 为单字节帧，类型 2 后跟 flag、长度和数据
                    if (temp == 0) {
                        current = new BinaryFrame();
                        current.type = 0;
                        messages.add(current);
                        continue;
                    }
                    if (temp == 2) {
                        this.current = new BinaryFrame();
                        this.current.type = 2;
                        typeFound = true;
                    }
                }
                if (current.type == 2) {
                    parseBuffer(buffer);
                }
                // resetFlags clears typeFound, so the next pass reads a fresh type byte.
                if (complete) {
                    resetFlags();
                    messages.add(current);
                }
                if (!buffer.hasRemaining()) {
                    break;
                }
            }
        }

        void parseBuffer(ByteBuffer buffer) throws Exception {
            if (buffer == null) {
                return;
            }
            // Each stage is guarded by its own flag and by hasRemaining, so parsing resumes at the
            // right stage when a frame continues in a later TLS frame.
            if (!flagRead && buffer.hasRemaining()) {
                current.flag = (byte) (buffer.get() & 0xFF);
                flagRead = true;
            }
            readLength(buffer);
            readBody(buffer);
        }

        private void readLength(ByteBuffer buffer) throws Exception {
            assert buffer != null;
            if (!lengthDone && buffer.hasRemaining()) {
                readVarint(buffer);
                // lengthEnded is set only when a byte without the continuation bit arrives; until
                // then the partial bytes wait in lengthBytes across calls.
                if (lengthEnded) {
                    lengthEnded = false;
                    current.length = decodeVarint(lengthBytes.toByteArray());
                    lengthBytes.reset();
                    current.body = ByteBuffer.allocate(current.length);
                    ((Buffer) current.body).clear();
                    lengthDone = true;
                }
            }
        }

        private void readBody(ByteBuffer buffer) {
            assert buffer != null;
            // Reached with input left only after the length is decoded, because an unfinished
            // varint consumes all remaining bytes; the body is flipped for reading once it is
            // full.
            if (!complete && buffer.hasRemaining()) {
                IoUtils.transferBuffer(buffer, current.body);
                if (!current.body.hasRemaining()) {
                    ((Buffer) current.body).flip();
                    bodyReady = true;
                    complete = true;
                }
            }
        }

        private void readVarint(ByteBuffer buffer) {
            if (buffer == null) {
                return;
            }
            if (buffer.hasRemaining()) {
                while (true) {
                    byte b = buffer.get();
                    lengthBytes.write(b);
                    // Stops at the last byte of the varint (high bit clear) or when the input runs
                    // out mid-varint, leaving the length unfinished.
                    if (!buffer.hasRemaining() || (b & 0x80) == 0) {
                        if ((b & 0x80) == 0) {
                            lengthEnded = true;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Little-endian base-128: each byte adds its low 7 bits times 128 to the power of its
         * index, so AC 02 gives 44 + 2 * 128 = 300. The multiplier check lets at most four bytes
         * through, which keeps lengths below 2^28; a fifth byte throws.
         */
        private int decodeVarint(@NonNull byte[] bs) throws Exception {
            int r = 0;
            long b = 1;
            for (int i = 0; i < bs.length; ++i) {
                r += (bs[i] & 0x7f) * b;
                b = b * 128;
                if (b > 0x10000000) {
                    throw new Exception("length too long.");
                }
            }
            return r;
        }

        private void resetFlags() {
            typeFound = false;
            flagRead = false;
            lengthDone = false;
            bodyReady = false;
            complete = false;
        }

        Queue<BinaryFrame> getMessages() {
            return messages;
        }
    }

}
