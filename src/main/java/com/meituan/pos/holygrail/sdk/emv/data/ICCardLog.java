/*
 * Holds one IC card transaction log entry and moves it across processes as a Parcelable: seven
 * byte arrays, then a one-byte type and status, then the cryptogram and extra data. The Parcel
 * constructor delegates to readFromParcel, so fresh objects built by CREATOR and reused instances
 * refilled in place share one read path. Its layout matches ECCardLog up to atc, then adds two
 * single bytes before the trailing arrays, so the parcels of the two types differ from that point
 * on.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.pos.holygrail.sdk.data.ParcelReadable;

/**
* IC卡交易日志
*/
public class ICCardLog implements Parcelable, ParcelReadable {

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
	 * 商户名称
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
	 * 交易类型
	 */
	private byte txType;

	/**
	 * 交易状态
	 */
	private byte txStatus;

	/**
	 * 密文
	 */
	private byte[] cryptogram;

	/**
	 * 拓展字段
	 */
	private byte[] extraData;

	public ICCardLog() {}

	/**
	 * Delegates so that the field order is written down only in readFromParcel.
	 */
	protected ICCardLog(Parcel in) {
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

	public byte getTxType() {
		return txType;
	}

	public void setTxType(byte txType) {
		this.txType = txType;
	}

	public byte getTxStatus() {
		return txStatus;
	}

	public void setTxStatus(byte txStatus) {
		this.txStatus = txStatus;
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
	 * txType and txStatus are written between atc and cryptogram. readFromParcel must read them at
	 * the same point, or cryptogram and extraData come back wrong.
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
		dest.writeByte(txType);
		dest.writeByte(txStatus);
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
		txType = in.readByte();
		txStatus =in.readByte();
		cryptogram = in.createByteArray();
		extraData = in.createByteArray();
	}

	/**
	 * Android looks up this field by name. createFromParcel builds through the constructor and so
	 * through readFromParcel.
	 */
	public static final Creator<ICCardLog> CREATOR = new Creator<ICCardLog>() {
		public ICCardLog createFromParcel(Parcel in) {
			return new ICCardLog(in);
		}

		public ICCardLog[] newArray(final int size) {
			return new ICCardLog[size];
		}
	};
}
