/*
 * Holds one public key record (modulus, exponent, index, checksum, RID and expiry) and carries it
 * across processes as a Parcelable. writeToParcel and the Parcel constructor share one field
 * order, with the single-byte keyIndex placed between modulus and exponent.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 终端交易报文packet或者emv回调事件中保存的公钥结构
 */
public class CAPKey implements Parcelable {

	/**
	 * 公钥模
	 */
	private byte[] modulus;

	/**
	 * 索引
	 */
	private byte keyIndex;

	/**
	 * 公钥指数
	 */
	private byte[] exponent;

	/**
	 * 校验码
	 */
	private byte[] checksum;

	/**
	 * 应用提供商标识
	 */
	private byte[] rid;

	/**
	 * 到期日期
	 */
	private byte[] expiryDate;

	public CAPKey() {
	}

	/**
	 * Must read in the order writeToParcel writes: modulus, keyIndex, exponent, checksum, rid,
	 * expiryDate. A null array written by writeByteArray comes back as null from createByteArray,
	 * so unset fields stay null after the round trip.
	 */
	protected CAPKey(Parcel in) {
		this.modulus = in.createByteArray();
		this.keyIndex = in.readByte();
		this.exponent = in.createByteArray();
		this.checksum = in.createByteArray();
		this.rid = in.createByteArray();
		this.expiryDate = in.createByteArray();
	}

	/**
	 * Returns the stored array itself, not a copy, so changes the caller makes to it show up in
	 * this key.
	 */
	public byte[] getModulus() {
		return modulus;
	}

	public void setModulus(byte[] modulus) {
		this.modulus = modulus;
	}

	public byte getKeyIndex() {
		return keyIndex;
	}

	public void setKeyIndex(byte keyIndex) {
		this.keyIndex = keyIndex;
	}

	public byte[] getExponent() {
		return exponent;
	}

	public void setExponent(byte[] exponent) {
		this.exponent = exponent;
	}

	public byte[] getChecksum() {
		return checksum;
	}

	public void setChecksum(byte[] checksum) {
		this.checksum = checksum;
	}

	public byte[] getRid() {
		return rid;
	}

	public void setRid(byte[] rid) {
		this.rid = rid;
	}

	public byte[] getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(byte[] expiryDate) {
		this.expiryDate = expiryDate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByteArray(this.modulus);
		dest.writeByte(this.keyIndex);
		dest.writeByteArray(this.exponent);
		dest.writeByteArray(this.checksum);
		dest.writeByteArray(this.rid);
		dest.writeByteArray(this.expiryDate);
	}

	public static final Creator<CAPKey> CREATOR = new Creator<CAPKey>() {
		@Override
		public CAPKey createFromParcel(Parcel source) {
			return new CAPKey(source);
		}

		@Override
		public CAPKey[] newArray(int size) {
			return new CAPKey[size];
		}
	};
}
