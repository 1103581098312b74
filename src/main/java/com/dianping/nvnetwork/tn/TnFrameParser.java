/*
 * Turns incoming bytes into frames, with a separate reader per integer id so that bytes for one id
 * may arrive split across many calls. parse hands a buffer to that id's reader, creating the
 * reader on first use. The reader walks through a fixed series of fields, tracked by boolean
 * flags, and when input runs out it resumes at the same point on the next call. Each finished
 * frame joins the reader's queue, which getFrames returns and reset empties.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvbinarytunnel.BufferResult;
import com.dianping.nvnetwork.ProtocolUtils;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;
import com.dianping.nvtunnelkit.utils.IoUtils;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class TnFrameParser {

    private static final String TAG = LogFactory2.buildTag("TNFrameParser");
    private final Map<Integer, FrameReader> streams = new HashMap<>();

    void parse(BufferResult result, int id) throws Exception {
        // The reader for an id persists across calls; that is what lets a frame split over several
        // buffers be completed later.
        if (streams.containsKey(id)) {
            FrameReader reader = streams.get(id);
            reader.feed(result);
        } else {
            FrameReader reader = new FrameReader();
            streams.put(id, reader);
            reader.feed(result);
        }
    }

    Queue<Frame> getFrames(int id) {
        // Valid only after parse has run for this id, since no reader exists before that.
        return streams.get(id).getFrames();
    }

    void reset(int id) {
        FrameReader reader = streams.get(id);
        if (reader == null) {
            return;
        }
        reader.frameQueue.clear();
        // The reader is dropped only when its frameReady flag is set. Otherwise it keeps any
        // partial frame, so later bytes for the id continue it.
        if (reader.isFrameReady()) {
            streams.remove(id);
        }
    }

    /**
     * Every step below does work only while input has bytes left, and a step that has not finished
     * has used up the input. Later steps in the same pass therefore see an empty buffer and do
     * nothing until the next feed.
     */
    static class FrameReader {

        private boolean typeRead;

        private boolean flag1Read;
        private boolean flag2Read;//message type
        private boolean streamIdRead;
        private boolean headerLengthRead;
        private boolean bodyLengthRead;
        private boolean headerDone;
        private boolean bodyDone;
        private boolean trailerRead;
        private boolean varintComplete;
        private boolean frameReady;
        /**
         * Null between frames, set again by the first byte of the next one.
         */
        private Frame currentFrame;

        private final Queue<Frame> frameQueue = new LinkedList<>();
        private ByteArrayOutputStream varintBuffer = new ByteArrayOutputStream();

        FrameReader() {
            reset();
        }

        void feed(BufferResult result) throws Exception {
            ByteBuffer buffer = result.getBuffer();
            do {
                if (!typeRead && buffer.hasRemaining()) {
                    // The first byte picks the frame type. 0 is a ping of this single byte, 3 an
                    // ack, 2 a data frame, and any other value aborts the parse with an exception.
                    int ver = (buffer.get() & 0xff);
                    if (ver == 0) {
                        Logger2.debug(TAG, "ping frame");
                        currentFrame = new Frame();
                        currentFrame.version = ver;
                        // A ping is complete at once. typeRead stays false, and as version 0
                        // matches neither branch below, the frame is queued straight away.
                        frameReady = true;
                    } else if (ver == 3) {
                        Logger2.debug(TAG, "ack frame");
                        currentFrame = new Frame();
                        currentFrame.version = ver;
                        typeRead = true;
                    } else if (ver == 2) {
                        Logger2.debug(TAG, "data frame");
                        currentFrame = new Frame();
                        currentFrame.version = ver;
                        typeRead = true;
                    } else {
                        throw new Exception("Unexpected frame type: " + ver);
                    }
                }
                if (currentFrame.version == 3) {
                    parseAckFrame(buffer);
                } else if (currentFrame.version == 2) {
                    parseDataFrame(buffer);
                }
                // Once a frame finishes, all flags are cleared so the rest of the buffer is read
                // as a new frame. The loop repeats until the buffer is drained, so one buffer can
                // yield several frames.
                if (frameReady) {
                    frameQueue.add(currentFrame);
                    reset();
                }
            } while (buffer.hasRemaining());
        }

        private void parseAckFrame(ByteBuffer buffer) throws Exception {
            // An ack carries a varint stream id followed by one reserved byte.
            parseStreamId(buffer);
            parseTrailer(buffer);
        }

        private void parseDataFrame(ByteBuffer buffer) throws Exception {
            if (buffer == null) {
                return;
            }

            if (!flag1Read && buffer.hasRemaining()) {
                currentFrame.flags = (byte) (buffer.get() & 0xff);
                flag1Read = true;
            }
            if (!flag2Read && buffer.hasRemaining()) {
                currentFrame.kind = (byte) (buffer.get() & 0xff);
                flag2Read = true;
            }
            // The stream id and length fields are not read until both flag bytes have arrived.
            if (!flag2Read) {
                return;
            }

            parseStreamId(buffer);

            // Kinds 4 and 5 carry a header block only, 2 and 3 a body block only, and 6 both:
            // header length, body length, header bytes, then body bytes. For kind 6, only the body
            // completes the frame.
            if (currentFrame.kind == 4 ||
                    currentFrame.kind == 5) {
                parseHeaderLength(buffer);
                parseHeader(buffer);
                // parseHeader runs only while input has bytes left, so a zero-length header is
                // marked done only on a pass where input remains.
                frameReady = headerDone;
            } else if (currentFrame.kind == 3 ||
                    currentFrame.kind == 2) {
                parseBodyLength(buffer);
                parseBody(buffer);
            } else if (currentFrame.kind == 6) {
                parseHeaderLength(buffer);
                parseBodyLength(buffer);
                parseHeader(buffer);
                parseBody(buffer);
            } else {
                throw new Exception("Unexpected flag");
            }
        }

        private void parseStreamId(ByteBuffer buffer) throws Exception {
            if (buffer == null) {
                return;
            }
            if (!streamIdRead) {
                if (buffer.hasRemaining()) {
                    readVarint(buffer);
                    // A varint cut off by the end of the buffer leaves its bytes in varintBuffer,
                    // and the next feed appends the rest before decoding.
                    if (varintComplete) {
                        varintComplete = false;
                        //转换
                        int value = ProtocolUtils.decodeVarint(varintBuffer.toByteArray());
                        // The decoded stream id is stored in the headerSize field, the same field
                        // the request builder fills from the parsed url.
                        currentFrame.headerSize = value;
                        Logger2.debug(TAG, "streamId->" + currentFrame.headerSize);
                        //重置
                        varintBuffer.reset();
                        streamIdRead = true;
                    }
                }
            }
        }

        private void parseHeaderLength(ByteBuffer buffer) throws Exception {
            if (buffer == null) {
                return;
            }
            if (!headerLengthRead) {
                if (buffer.hasRemaining()) {
                    readVarint(buffer);
                    if (varintComplete) {
                        varintComplete = false;
                        //转换
                        int value = checkLength(ProtocolUtils.decodeVarint(varintBuffer.toByteArray()));
                        currentFrame.bodySize = value;
                        Logger2.debug(TAG, "header length->" + currentFrame.bodySize);
                        //重置
                        varintBuffer.reset();
                        // The header buffer is sized to the declared length, so parseHeader knows
                        // the block is done when the buffer has no room left.
                        ByteBuffer metaBuffer = ByteBuffer.allocate(currentFrame.bodySize);
                        currentFrame.metaBuffer = metaBuffer;
                        headerLengthRead = true;
                    }
                }
            }
        }

        private void parseBodyLength(ByteBuffer buffer) throws Exception {
            if (buffer == null) {
                return;
            }
            if (!bodyLengthRead) {
                if (buffer.hasRemaining()) {
                    readVarint(buffer);
                    if (varintComplete) {
                        varintComplete = false;
                        //转换
                        int value = checkLength(ProtocolUtils.decodeVarint(varintBuffer.toByteArray()));
                        currentFrame.trailerSize = value;
                        Logger2.debug(TAG, "body length->" + currentFrame.trailerSize);
                        //重置
                        varintBuffer.reset();
                        // Same scheme for the body: the declared length fixes the buffer size, and
                        // the block is complete once the buffer is full.
                        ByteBuffer dataBuffer = ByteBuffer.allocate(currentFrame.trailerSize);
                        currentFrame.dataBuffer = dataBuffer;
                        ((Buffer) currentFrame.dataBuffer).clear();
                        bodyLengthRead = true;
                    }
                }
            }
        }

        private static int checkLength(int value) throws Exception {
            if (value < 0) {
                throw new Exception("Unexpected frame length: " + value);
            }
            return value;
        }

        private void parseHeader(ByteBuffer buffer) {
            if (buffer == null) {
                return;
            }
            if (!headerDone && buffer.hasRemaining()) {
                IoUtils.transferBuffer(buffer, currentFrame.metaBuffer);
                if (!currentFrame.metaBuffer.hasRemaining()) {
                    Logger2.debug(TAG, "parse header done, flag->" + currentFrame.kind);
                    ((Buffer) currentFrame.metaBuffer).flip();
                    headerDone = true;
                }
            }
        }

        private void parseBody(ByteBuffer buffer) {
            if (buffer == null) {
                return;
            }
            if (!bodyDone && buffer.hasRemaining()) {
                IoUtils.transferBuffer(buffer, currentFrame.dataBuffer);
                if (!currentFrame.dataBuffer.hasRemaining()) {
                    ((Buffer) currentFrame.dataBuffer).flip();
                    Logger2.debug(TAG, "parse done, flag->" + currentFrame.kind);
                    bodyDone = true;
                    frameReady = true;
                }
            }
        }

        private void parseTrailer(ByteBuffer buffer) throws Exception {
            if (buffer == null) {
                return;
            }
            if (!trailerRead && buffer.hasRemaining()) {
                // The single trailing byte of an ack completes it.
                currentFrame.reserved = (byte) (buffer.get() & 0xff);
                trailerRead = true;
                frameReady = true;
            }
        }

        private void readVarint(ByteBuffer buffer) {
            if (buffer == null && !buffer.hasRemaining()) {
                return;
            }
            byte b;
            do {
                // Bytes are collected, not decoded, until one has its high bit clear. For example,
                // bytes 0x96 0x01 are both kept, because 0x96 has bit 0x80 set and 0x01 does not.
                b = buffer.get();
                varintBuffer.write(b);
            } while (buffer.hasRemaining() && (b & 0x80) != 0);
            // If the loop stopped because the input ran out while the last byte still had its high
            // bit set, the varint stays incomplete for the next feed.
            if ((b & 0x80) == 0) {
                varintComplete = true;
            }
        }

        private void reset() {
            typeRead = false;
            flag1Read = false;
            flag2Read = false;
            streamIdRead = false;
            headerLengthRead = false;
            bodyLengthRead = false;
            headerDone = false;
            bodyDone = false;
            trailerRead = false;
            varintComplete = false;
            frameReady = false;
            // varintBuffer is left alone here; each parser step empties it after decoding a
            // complete varint.
            currentFrame = null;
        }

        Queue<Frame> getFrames() {
            return frameQueue;
        }

        private boolean isFrameReady() {
            return frameReady;
        }
    }

}
