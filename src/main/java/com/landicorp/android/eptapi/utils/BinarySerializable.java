/*
 * Contract for turning an object into bytes and restoring it, with fromBinary reporting success.
 */
package com.landicorp.android.eptapi.utils;

public interface BinarySerializable {
	public abstract byte[] toBinary();

	public abstract boolean fromBinary(byte[] binary);
}
