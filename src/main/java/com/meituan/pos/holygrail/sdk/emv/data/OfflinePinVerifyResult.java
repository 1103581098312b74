/*
 * Holds the outcome of an offline PIN check as three single bytes (a status, an sw byte and a
 * retry count) and carries it across processes. Reading is done by readFromParcel, which the
 * constructor calls and which can also refill an existing object in place.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.pos.holygrail.sdk.data.ParcelReadable;

public class OfflinePinVerifyResult implements Parcelable, ParcelReadable {
	/**
	 * 验证过程状态
	 */
	private byte verifyStatus;

	/**
	 * 验证结果SW
	 */
	private byte sw;

	/**
	 * 剩余重试次数
	 */
	private byte retryCount;

	public OfflinePinVerifyResult() {
	}

	protected OfflinePinVerifyResult(Parcel in) {
		readFromParcel(in);
	}

	public byte getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(byte verifyStatus) {
		this.verifyStatus = verifyStatus;
	}

	public byte getSw() {
		return sw;
	}

	public void setSw(byte sw) {
		this.sw = sw;
	}

	public byte getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(byte retryCount) {
		this.retryCount = retryCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes verifyStatus, sw and retryCount in that order, and readFromParcel reads them back in
	 * the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(this.verifyStatus);
		dest.writeByte(this.sw);
		dest.writeByte(this.retryCount);
	}

	@Override
	public void readFromParcel(Parcel in){
		this.verifyStatus = in.readByte();
		this.sw = in.readByte();
		this.retryCount = in.readByte();
	}

	/**
	 * Android uses this field by name. It builds through the constructor and so through
	 * readFromParcel.
	 */
	public static final Creator<OfflinePinVerifyResult> CREATOR = new Creator<OfflinePinVerifyResult>() {
		@Override
		public OfflinePinVerifyResult createFromParcel(Parcel source) {
			return new OfflinePinVerifyResult(source);
		}

		@Override
		public OfflinePinVerifyResult[] newArray(int size) {
			return new OfflinePinVerifyResult[size];
		}
	};
}
