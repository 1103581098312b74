/*
 * A memory page backed by a heap ByteBuffer of the page size, created in newBuffer. The
 * single-byte get and put work at the current position but go through the absolute forms, so they
 * never advance it. put(ByteBuffer) advances it, as do move and moveTo.
 */
package com.sankuai.xm.login.net.mempool.heap;

import com.sankuai.xm.login.net.mempool.base.BufferIO;
import com.sankuai.xm.login.net.mempool.base.MemoryPage;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class TiHeapBytePage extends MemoryPage<ByteBuffer> {

    public static TiHeapBytePage wrap(int size) {
        return new TiHeapBytePage(size);
    }

    public TiHeapBytePage(int pageSize) {
        super(pageSize);
    }

    @Override
    public void clear() {
        super.clear();
        ((Buffer) getBuffer()).clear();
    }

    @Override
    public ByteBuffer newBuffer() {
        return ByteBuffer.allocate(mSize);
    }

    @Override
    public int read(BufferIO<ByteBuffer> bufferIO) throws IOException {
        return bufferIO.write(mBuffer);
    }

    @Override
    public int write(BufferIO<ByteBuffer> bufferIO) throws IOException {
        return bufferIO.read(mBuffer);
    }

    @Override
    public void put(byte b) {
        put(mBuffer.position(), b);
    }

    @Override
    public void put(int pos, byte b) {
        mBuffer.put(pos, b);
    }

    @Override
    public ByteBuffer put(ByteBuffer src) {
        return mBuffer.put(src);
    }

    @Override
    public byte get() {
        return get(mBuffer.position());
    }

    @Override
    public byte get(int pos) {
        return mBuffer.get(pos);
    }

    @Override
    public void move(int offset) {
        int position = mBuffer.position();
        ((Buffer) mBuffer).position(position + offset);
    }

    @Override
    public void moveTo(int pos) {
        ((Buffer) mBuffer).position(pos);
    }

    @Override
    public int position() {
        return mBuffer.position();
    }

    @Override
    public int remaining() {
        return mBuffer.remaining();
    }

}
