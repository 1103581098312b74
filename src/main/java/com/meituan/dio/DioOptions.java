package com.meituan.dio;

public class DioOptions {
	
	/**
	 * 数据是否经过了压缩
	 */
	protected final boolean compressed;
	
	/**
	 * 数据是否经过了obfuscated
	 */
	protected final boolean obfuscated;
	
	public DioOptions(boolean compressed, boolean obfuscated) {
		this.compressed = compressed;
		this.obfuscated = obfuscated;
	}
	
	DioOptions(int bits) {
		this.compressed = (bits & 0x01) != 0;
		this.obfuscated = (bits & 0x02) != 0;
	}
	
	int toBits() {
		int bits = 0;
		if (compressed) {
			bits |= 0x01;
		}
		if (obfuscated) {
			bits |= 0x02;
		}
		return bits;
	}
	
	public boolean isCompressed() {
		return compressed;
	}
	
	public boolean isObfuscated() {
		return obfuscated;
	}
}
