/*
 * Holds one card record: track 1 and track 2 data, the PAN and extra data as byte arrays, and
 * single-byte type, index, sfi, flag and status. It passes across processes as a Parcelable. The
 * parcel order differs from the declaration order: track1 is written and read before track2, even
 * though track2 is declared first.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordData implements Parcelable {

	/**
	 * 2磁道数据
	 */
	private byte[] track2;

	/**
	 * 1磁道数据
	 */
	private byte[] track1;

	/**
	 * 记录类型
	 */
	private byte recordType;

	/**
	 * 记录序号
	 */
	private byte recordIndex;

	/**
	 * pan
	 */
	private byte[] pan;

	/**
	 * sfi
	 */
	private byte sfi;

	/**
	 * 记录标识
	 */
	private byte recordFlag;

	/**
	 * 记录状态
	 */
	private byte recordStatus;

	/**
	 * 保存的扩展数据
	 */
	private byte[] extraData;

	public RecordData() {
	}

	/**
	 * Reads track1, then track2, then two bytes, pan, three more bytes and extraData, mirroring
	 * writeToParcel exactly. Following the field declaration order instead would swap the two
	 * tracks.
	 */
	protected RecordData(Parcel in) {
		this.track1 = in.createByteArray();
		this.track2 = in.createByteArray();
		this.recordType = in.readByte();
		this.recordIndex = in.readByte();
		this.pan = in.createByteArray();
		this.sfi = in.readByte();
		this.recordFlag = in.readByte();
		this.recordStatus = in.readByte();
		this.extraData = in.createByteArray();
	}

	public byte[] getTrack1() {
		return track1;
	}

	public void setTrack1(byte[] track1) {
		this.track1 = track1;
	}

	public byte[] getTrack2() {
		return track2;
	}

	public void setTrack2(byte[] track2) {
		this.track2 = track2;
	}

	public byte getRecordType() {
		return recordType;
	}

	public void setRecordType(byte recordType) {
		this.recordType = recordType;
	}

	public byte getRecordIndex() {
		return recordIndex;
	}

	public void setRecordIndex(byte recordIndex) {
		this.recordIndex = recordIndex;
	}

	/**
	 * Returns the stored pan array itself, so a caller that changes it changes this record.
	 */
	public byte[] getPan() {
		return pan;
	}

	public void setPan(byte[] pan) {
		this.pan = pan;
	}

	public byte getSfi() {
		return sfi;
	}

	public void setSfi(byte sfi) {
		this.sfi = sfi;
	}

	public byte getRecordFlag() {
		return recordFlag;
	}

	public void setRecordFlag(byte recordFlag) {
		this.recordFlag = recordFlag;
	}

	public byte getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
	}

	public byte[] getExtraData() {
		return extraData;
	}

	public void setExtraData(byte[] extraData) {
		this.extraData = extraData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Any change to this sequence needs the same change in the Parcel constructor, or every value
	 * after the change is misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByteArray(this.track1);
		dest.writeByteArray(this.track2);
		dest.writeByte(this.recordType);
		dest.writeByte(this.recordIndex);
		dest.writeByteArray(this.pan);
		dest.writeByte(this.sfi);
		dest.writeByte(this.recordFlag);
		dest.writeByte(this.recordStatus);
		dest.writeByteArray(this.extraData);
	}
	/**
	 * Android finds this field by name to rebuild RecordData objects and typed arrays of them.
	 */
	public static final Creator<RecordData> CREATOR = new Creator<RecordData>() {
		public RecordData createFromParcel(Parcel in) {
			return new RecordData(in);
		}

		public RecordData[] newArray(final int size) {
			return new RecordData[size];
		}
	};
}
