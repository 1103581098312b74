package com.meituan.dio;

import com.meituan.dio.utils.ObfuscationUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class DioFileChannel extends FileChannel {
	
	/**
	 * 真实的文件channel
	 */
	protected final FileChannel channel;
	
	/**
	 * 文件描述信息
	 */
	protected final DioFileSpec spec;
	
	/**
	 * dio文件大小
	 */
	protected final int size;
	
	/**
	 * dio文件偏移
	 */
	protected final int offset;
	
	/**
	 * Rejects null arguments and a negative length. A negative offset is treated as 0 without
	 * moving the channel. Otherwise the channel is moved to the window start so relative reads
	 * begin there.
	 */
	DioFileChannel(FileChannel channel, DioFileSpec spec) throws IOException {
		if (channel == null || spec == null) {
			throw new NullPointerException();
		}
		
		this.channel = channel;
		this.spec = spec;
		
		int offset = spec.getOffset();
		this.size = spec.getLength();
		if (this.size < 0) {
			throw new IllegalArgumentException("The param is not illegal");
		}
		
		if (offset < 0) {
			offset = 0;
		} else {
			this.channel.position(offset);
		}
		
		this.offset = offset;
	}
	
	@Override
	public int read(ByteBuffer dst) throws IOException {
		long pos = channel.position() - offset;
		if (pos < 0) {
			throw new IllegalArgumentException("Negative position");
		}
		if (pos >= size) {
			return -1;
		}
		
		// 限制buffer的可读范围不超出dio文件的剩余数据
		limitBuffer(dst, pos);
		int r = channel.read(dst);
		
		if (spec.getOptions().obfuscated) {
			ObfuscationUtils.unmaskBuffer(dst, dst.position() - r, r, (byte) 0xAB);
		}
		
		return r;
	}
	
	/**
	 * Narrows buf's limit to the bytes left in the window. Example: position 10, limit 110, size
	 * 50, pos 30 gives fileRem 20, so the limit becomes 30.
	 */
	private void limitBuffer(ByteBuffer buf, long pos) {
		int bpos = buf.position();
		int rem = buf.limit() - bpos;
		long fileRem = size - pos;
		if (rem > fileRem) {
			buf.limit((int) (fileRem + bpos));
		}
	}
	
	@Override
	public long read(ByteBuffer[] dsts, int offset, int length) throws IOException {
		if ((offset < 0) || (length < 0) || (offset > dsts.length - length)) {
			throw new IndexOutOfBoundsException();
		}
		long pos = channel.position() - this.offset;
		if (pos < 0) {
			throw new IllegalArgumentException("Negative position");
		}
		if (pos >= size) {
			return -1;
		}
		
		long remFile = size - pos;
		int[] dsPos = new int[length];
		for (int i = offset; i < offset + length; i++) {
			ByteBuffer dst = dsts[i];
			int bpos = dst.position();
			dsPos[i - offset] = bpos;
			long rem = dst.limit() - bpos;
			if (remFile >= rem) {
				remFile = remFile - rem;
			} else {
				dst.limit((int) (remFile + bpos));
				remFile = 0;
			}
		}
		long readCount = channel.read(dsts, offset, length);
		
		if (spec.getOptions().obfuscated) {
			for (int i = offset; i < offset + length; i++) {
				ByteBuffer dst = dsts[i];
				int p = dsPos[i - offset];
				ObfuscationUtils.unmaskBuffer(dst, p, dst.position() - p, (byte) 0xAB);
			}
		}
		
		return readCount;
	}
	
	@Override
	public int read(ByteBuffer dst, long position) throws IOException {
		if (position < 0) {
			throw new IllegalArgumentException("Negative position");
		}
		
		if (position >= size) {
			return -1;
		}
		limitBuffer(dst, position);
		
		position = toAbsolutePosition(position);
		int r = channel.read(dst, position);
		
		if (spec.getOptions().obfuscated) {
			ObfuscationUtils.unmaskBuffer(dst, dst.position() - r, r, (byte) 0xAB);
		}
		
		return r;
	}
	
	@Override
	public int write(ByteBuffer src) throws IOException {
		throw new NonWritableChannelException();
	}
	
	@Override
	public long write(ByteBuffer[] srcs, int offset, int length) throws IOException {
		throw new NonWritableChannelException();
	}
	
	@Override
	public int write(ByteBuffer src, long position) throws IOException {
		throw new NonWritableChannelException();
	}
	
	@Override
	public long position() throws IOException {
		long pos = channel.position();
		if (pos < offset) {
			throw new IndexOutOfBoundsException("position is out of bounds");
		}
		return pos - offset;
	}
	
	@Override
	public FileChannel position(long newPosition) throws IOException {
		channel.position(toAbsolutePosition(newPosition));
		return this;
	}
	
	@Override
	public long size() throws IOException {
		return size;
	}
	
	@Override
	public FileChannel truncate(long size) throws IOException {
		throw new NonWritableChannelException();
	}
	
	@Override
	public void force(boolean metaData) throws IOException {
		throw new NonWritableChannelException();
	}
	
	@Override
	public long transferTo(long position, long count, final WritableByteChannel target)
		throws IOException {
		if (position < 0) {
			throw new IllegalArgumentException("Negative position");
		}
		
		if (position >= size) {
			return 0;
		}
		
		WritableByteChannel wrapTarget;
		
		if (!spec.getOptions().obfuscated) {
			wrapTarget = target;
		} else {
			wrapTarget = new WritableByteChannel() {
				@Override
				public int write(ByteBuffer src) throws IOException {
					byte[] fileData = new byte[(int) Math.min(src.remaining(), count)];
					src.get(fileData);
					ObfuscationUtils.unmaskBytes(fileData, (byte) 0xAB);
					return target.write(ByteBuffer.wrap(fileData));
				}
				
				@Override
				public boolean isOpen() {
					return target.isOpen();
				}
				
				@Override
				public void close() throws IOException {
					target.close();
				}
			};
		}
		
		return channel.transferTo(toAbsolutePosition(position), clampSize(position, count), wrapTarget);
	}
	
	@Override
	public long transferFrom(ReadableByteChannel src, long position, long count)
		throws IOException {
		throw new NonWritableChannelException();
	}
	
	@Override
	public MappedByteBuffer map(MapMode mode, long position, long size) throws IOException {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public FileLock lock(long position, long size, boolean shared) throws IOException {
		// A start at or past the window end is pulled back to its last byte, so clampSize grants a
		// one-byte lock there. With an empty window, the request goes through with size 0.
		if (position >= this.size && this.size > 0) {
			position = this.size - 1;
		}
		return channel.lock(toAbsolutePosition(position), clampSize(position, size), shared);
	}
	
	@Override
	public FileLock tryLock(long position, long size, boolean shared) throws IOException {
		if (position >= this.size && this.size > 0) {
			position = this.size - 1;
		}
		return channel.tryLock(toAbsolutePosition(position), clampSize(position, size), shared);
	}
	
	/**
	 * Example: offset 100 and relative position 5 give 105.
	 */
	private long toAbsolutePosition(long pos) {
		if (pos < 0) {
			throw new IllegalArgumentException("Negative position");
		}
		return offset + pos;
	}
	
	/**
	 * Cuts a span to what fits in the window. Example: size 50, pos 40 and a request of 30 give
	 * 10; a pos at or past the end gives 0.
	 */
	private long clampSize(long pos, long size) {
		if (size < 0) {
			throw new IllegalArgumentException("Negative size");
		}
		if (pos >= this.size) {
			return 0;
		}
		if (size > this.size - pos) {
			size = this.size - pos;
		}
		return size;
	}
	
	@Override
	protected void implCloseChannel() throws IOException {
		channel.close();
	}
}
