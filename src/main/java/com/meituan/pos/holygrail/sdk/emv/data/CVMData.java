/*
 * Holds one cardholder verification entry made of three single-byte codes and a byte array of
 * entered data. It passes across processes as a Parcelable with a fixed field order.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 终端交易报文对象中cvm结构
 */
public class CVMData implements Parcelable {

	private byte cvmCode;

	private byte cvmCondition;

	private byte cvmResult;

	/**
	 * 持卡人输入的密码信息
	 */
	private byte[] data;

	public CVMData() {
	}

	/**
	 * Reads the three bytes before the array, matching writeToParcel. A mismatch in order would
	 * misread every value after it.
	 */
	protected CVMData(Parcel in) {
		this.cvmCode = in.readByte();
		this.cvmCondition = in.readByte();
		this.cvmResult = in.readByte();
		this.data = in.createByteArray();
	}

	public byte getCvmCode() {
		return cvmCode;
	}

	public void setCvmCode(byte cvmCode) {
		this.cvmCode = cvmCode;
	}

	public byte getCvmCondition() {
		return cvmCondition;
	}

	public void setCvmCondition(byte cvmCondition) {
		this.cvmCondition = cvmCondition;
	}

	public byte getCvmResult() {
		return cvmResult;
	}

	public void setCvmResult(byte cvmResult) {
		this.cvmResult = cvmResult;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * Stores the reference as given, so later edits to the caller's array also change this object.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(this.cvmCode);
		dest.writeByte(this.cvmCondition);
		dest.writeByte(this.cvmResult);
		dest.writeByteArray(this.data);
	}
	/**
	 * Android finds this field by name when it unmarshals CVMData objects or arrays of them.
	 */
	public static final Creator<CVMData> CREATOR = new Creator<CVMData>() {
		public CVMData createFromParcel(Parcel in) {
			return new CVMData(in);
		}

		public CVMData[] newArray(final int size) {
			return new CVMData[size];
		}
	};
}
