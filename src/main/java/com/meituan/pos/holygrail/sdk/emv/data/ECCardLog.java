/*
 * Holds one electronic-cash log entry as nine raw byte arrays (date, time, amount, currency,
 * merchant, terminal, counter, cryptogram and extra data) and moves it across processes.
 * Unmarshalling lives in readFromParcel, which the Parcel constructor calls, so the same code
 * builds fresh objects from CREATOR and can also refill an existing instance in place.
 * writeToParcel and readFromParcel must list the fields in the same order.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.pos.holygrail.sdk.data.ParcelReadable;

public class ECCardLog implements Parcelable, ParcelReadable {

	/**
	 * 交易日期
	 */
	private byte[] transactionDate;

	/**
	 * 交易时间
	 */
	private byte[] transactionTime;

	/**
	 * 交易金额
	 */
	private byte[] amount;

	/**
	 * 交易货币
	 */
	private byte[] currency;

	/**
	 * 电子现金商户名
	 */
	private byte[] merchantName;

	/**
	 * 电子现金终端标识
	 */
	private byte[] terminalId;

	/**
	 * 交易序号
	 */
	private byte[] atc;

	/**
	 * 密文
	 */
	private byte[] cryptogram;

	/**
	 * 拓展字段
	 */
	private byte[] extraData;

	public ECCardLog() {}

	/**
	 * Delegates to readFromParcel so the read order is defined in one place.
	 */
	protected ECCardLog(Parcel in) {
		readFromParcel(in);
	}

	public byte[] getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(byte[] transactionDate) {
		this.transactionDate = transactionDate;
	}

	public byte[] getTransactionTime() {
		return transactionTime;
	}

	public void setTransactionTime(byte[] transactionTime) {
		this.transactionTime = transactionTime;
	}

	public byte[] getAmount() {
		return amount;
	}

	public void setAmount(byte[] amount) {
		this.amount = amount;
	}

	public byte[] getCurrency() {
		return currency;
	}

	public void setCurrency(byte[] currency) {
		this.currency = currency;
	}

	public byte[] getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(byte[] merchantName) {
		this.merchantName = merchantName;
	}

	public byte[] getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(byte[] terminalId) {
		this.terminalId = terminalId;
	}

	public byte[] getAtc() {
		return atc;
	}

	public void setAtc(byte[] atc) {
		this.atc = atc;
	}

	public byte[] getCryptogram() {
		return cryptogram;
	}

	public void setCryptogram(byte[] cryptogram) {
		this.cryptogram = cryptogram;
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
	 * Writes all nine arrays in declaration order. A null field is written as null and is read
	 * back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByteArray(transactionDate);
		dest.writeByteArray(transactionTime);
		dest.writeByteArray(amount);
		dest.writeByteArray(currency);
		dest.writeByteArray(merchantName);
		dest.writeByteArray(terminalId);
		dest.writeByteArray(atc);
		dest.writeByteArray(cryptogram);
		dest.writeByteArray(extraData);
	}

	@Override
	public void readFromParcel(Parcel in){
		transactionDate = in.createByteArray();
		transactionTime = in.createByteArray();
		amount = in.createByteArray();
		currency = in.createByteArray();
		merchantName = in.createByteArray();
		terminalId = in.createByteArray();
		atc = in.createByteArray();
		cryptogram = in.createByteArray();
		extraData = in.createByteArray();
	}

	/**
	 * Android finds this field by name. createFromParcel goes through the constructor and so
	 * through readFromParcel.
	 */
	public static final Creator<ECCardLog> CREATOR = new Creator<ECCardLog>() {
		public ECCardLog createFromParcel(Parcel in) {
			return new ECCardLog(in);
		}

		public ECCardLog[] newArray(final int size) {
			return new ECCardLog[size];
		}
	};
}
