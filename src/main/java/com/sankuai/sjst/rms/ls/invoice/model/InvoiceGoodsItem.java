/*
 * Holds a record of twelve optional fields and moves it to and from Thrift protocols through two
 * codecs: a field-tagged standard scheme and a compact tuple scheme, picked by the protocol's
 * scheme class. Presence is tracked in two ways. The six string fields count as set when non-null,
 * and the six numeric fields each own one bit in a shared BitSet. equals, compareTo, toString and
 * both codecs go by these presence checks, so a numeric value is ignored while its bit is clear.
 * Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.invoice.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Fields are public, so code can assign them directly; doing that to a numeric field leaves its
 * presence bit untouched, and the value then stays invisible to equals, toString and the codecs
 * until the matching setter or setXIsSet(true) is called.
 */
public class InvoiceGoodsItem implements Serializable, Cloneable, TBase<InvoiceGoodsItem, InvoiceGoodsItem._Fields> {
	/**
	 * Struct descriptor that the standard scheme passes to writeStructBegin when writing.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("InvoiceGoodsItem");

	/**
	 * Each descriptor pairs a wire name, a wire type and a field id. The id must match the _Fields
	 * constant, the case in findByThriftId and the case in the standard reader, or the value
	 * written under it is skipped on read.
	 */
	private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", TType.STRING, (short)1);
	private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", TType.STRING, (short)2);
	private static final TField GOODS_CODE_FIELD_DESC = new TField("goodsCode", TType.STRING, (short)3);
	/**
	 * The two I32 fields, the DOUBLE count and the three I64 amounts are the numeric fields whose
	 * presence lives in the BitSet below, not in null checks.
	 */
	private static final TField INVOICE_LINE_TYPE_FIELD_DESC = new TField("invoiceLineType", TType.I32, (short)4);
	private static final TField COUNT_FIELD_DESC = new TField("count", TType.DOUBLE, (short)5);
	private static final TField UNIT_FIELD_DESC = new TField("unit", TType.STRING, (short)6);
	private static final TField UNIT_PRICE_FIELD_DESC = new TField("unitPrice", TType.I64, (short)7);
	private static final TField FEE_FIELD_DESC = new TField("fee", TType.I64, (short)8);
	private static final TField RATE_FIELD_DESC = new TField("rate", TType.STRING, (short)9);
	private static final TField SKU_FIELD_DESC = new TField("sku", TType.STRING, (short)10);
	private static final TField RATE_AMOUNT_FIELD_DESC = new TField("rateAmount", TType.I64, (short)11);
	private static final TField TAX_FREE_FIELD_DESC = new TField("taxFree", TType.I32, (short)12);

	/**
	 * Maps a scheme class to the factory for its codec; read and write look up the entry for the
	 * protocol's own scheme class on every call.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// Registering both schemes here makes the class usable with field-tagged protocols and
		// with TTupleProtocol; a protocol whose scheme class is missing from this map gets a null
		// lookup in read/write.
		schemes.put(StandardScheme.class, new InvoiceGoodsItemStandardSchemeFactory());
		schemes.put(TupleScheme.class, new InvoiceGoodsItemTupleSchemeFactory());
	}

	/**
	 * 商品名称
	 */
	public String goodsName;
	/**
	 * 商品简称
	 */
	public String itemName;
	/**
	 * 商品编码
	 */
	public String goodsCode;
	/**
	 * 发票行性质
	 */
	public int invoiceLineType;
	/**
	 * 数量
	 */
	public double count;
	/**
	 * 单位
	 */
	public String unit;
	/**
	 * 单价
	 */
	public long unitPrice;
	/**
	 * 金额
	 */
	public long fee;
	/**
	 * 税率
	 */
	public String rate;
	/**
	 * 税收分类编码
	 */
	public String sku;
	/**
	 * 不含税金额
	 */
	public long rateAmount;
	/**
	 * 税收优惠政策标志
	 */
	public int taxFree;

	// isset id assignments
	private static final int __INVOICELINETYPE_ISSET_ID = 0;
	/**
	 * Each numeric field gets a fixed bit index 0 to 5 in __isset_bit_vector; the index must be
	 * unique, because two fields sharing one bit would make one field's setter mark the other as
	 * present.
	 */
	private static final int __COUNT_ISSET_ID = 1;
	private static final int __UNITPRICE_ISSET_ID = 2;
	private static final int __FEE_ISSET_ID = 3;
	private static final int __RATEAMOUNT_ISSET_ID = 4;
	private static final int __TAXFREE_ISSET_ID = 5;
	/**
	 * Presence bits for the six numeric fields only; string fields never touch this set. It is
	 * replaced in readObject, and the copy constructor copies it from the source.
	 */
	private BitSet __isset_bit_vector = new BitSet(6);

	/**
	 * Links each field to its Thrift id and wire name, so callers can find a field by id or by
	 * name and use the generic accessors setFieldValue, getFieldValue and isSet.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * 商品名称
		 */
		GOODS_NAME((short)1, "goodsName"),
		/**
		 * 商品简称
		 */
		ITEM_NAME((short)2, "itemName"),
		/**
		 * 商品编码
		 */
		GOODS_CODE((short)3, "goodsCode"),
		/**
		 * 发票行性质
		 */
		INVOICE_LINE_TYPE((short)4, "invoiceLineType"),
		/**
		 * 数量
		 */
		COUNT((short)5, "count"),
		/**
		 * 单位
		 */
		UNIT((short)6, "unit"),
		/**
		 * 单价
		 */
		UNIT_PRICE((short)7, "unitPrice"),
		/**
		 * 金额
		 */
		FEE((short)8, "fee"),
		/**
		 * 税率
		 */
		RATE((short)9, "rate"),
		/**
		 * 税收分类编码
		 */
		SKU((short)10, "sku"),
		/**
		 * 不含税金额
		 */
		RATE_AMOUNT((short)11, "rateAmount"),
		/**
		 * 税收优惠政策标志
		 */
		TAX_FREE((short)12, "taxFree");

		/**
		 * Name-to-constant index filled once when the enum class loads; lookups are exact string
		 * matches on the wire names.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// Walks every constant, so a newly added field needs no extra registration to be found
			// by name.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Ids 1 to 12 map one to one onto the constants; any other id, such as 0 or 13, yields
			// null, which fieldForId passes on to its caller.
			switch(fieldId) {
				case 1: // GOODS_NAME
					return GOODS_NAME;
				case 2: // ITEM_NAME
					return ITEM_NAME;
				case 3: // GOODS_CODE
					return GOODS_CODE;
				case 4: // INVOICE_LINE_TYPE
					return INVOICE_LINE_TYPE;
				case 5: // COUNT
					return COUNT;
				case 6: // UNIT
					return UNIT;
				case 7: // UNIT_PRICE
					return UNIT_PRICE;
				case 8: // FEE
					return FEE;
				case 9: // RATE
					return RATE;
				case 10: // SKU
					return SKU;
				case 11: // RATE_AMOUNT
					return RATE_AMOUNT;
				case 12: // TAX_FREE
					return TAX_FREE;
				default:
					return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
			// naming the id, for callers that treat it as a bug rather than as an ignorable field.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name) {
			// Returns null for an unknown or differently cased name, since the HashMap key must
			// equal the wire name exactly, e.g. "GoodsName" misses "goodsName".
			return byName.get(name);
		}

		/**
		 * The short id written on the wire and the name used in metadata and findByName; both are
		 * fixed at construction.
		 */
		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

	// optional
	private _Fields optionals[] = {_Fields.GOODS_NAME,_Fields.ITEM_NAME,_Fields.GOODS_CODE,_Fields.INVOICE_LINE_TYPE,_Fields.COUNT,_Fields.UNIT,_Fields.UNIT_PRICE,_Fields.FEE,_Fields.RATE,_Fields.SKU,_Fields.RATE_AMOUNT,_Fields.TAX_FREE};
	/**
	 * Read-only per-field metadata, also registered globally so Thrift helpers can look up this
	 * struct's fields by class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		// An EnumMap keeps entries in _Fields declaration order, which is id order 1 to 12.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// The byte 2 is Thrift's requirement code for an optional field, which is consistent with
		// validate having nothing to check.
		tmpMap.put(_Fields.GOODS_NAME, new FieldMetaData("goodsName", (byte)2,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", (byte)2,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.GOODS_CODE, new FieldMetaData("goodsCode", (byte)2,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.INVOICE_LINE_TYPE, new FieldMetaData("invoiceLineType", (byte)2,
				new FieldValueMetaData(TType.I32)));
		tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte)2,
				new FieldValueMetaData(TType.DOUBLE)));
		tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", (byte)2,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.UNIT_PRICE, new FieldMetaData("unitPrice", (byte)2,
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.FEE, new FieldMetaData("fee", (byte)2,
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.RATE, new FieldMetaData("rate", (byte)2,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.SKU, new FieldMetaData("sku", (byte)2,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.RATE_AMOUNT, new FieldMetaData("rateAmount", (byte)2,
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.TAX_FREE, new FieldMetaData("taxFree", (byte)2,
				new FieldValueMetaData(TType.I32)));
		// Wrapped as unmodifiable before publishing, so neither callers nor the global registry
		// can change the field table afterwards.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(InvoiceGoodsItem.class, metaDataMap);
	}

	/**
	 * Starts with every string null and every presence bit clear, so isSet returns false for all
	 * twelve fields and both writers emit nothing but the struct framing.
	 */
	public InvoiceGoodsItem() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public InvoiceGoodsItem(InvoiceGoodsItem other) {
		// Presence bits are copied first by clearing and OR-ing, so this copy reports exactly the
		// same numeric fields as set as the source.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		if (other.isSetGoodsName()) {
			this.goodsName = other.goodsName;
		}
		if (other.isSetItemName()) {
			this.itemName = other.itemName;
		}
		if (other.isSetGoodsCode()) {
			this.goodsCode = other.goodsCode;
		}
		// Numeric values are copied whether or not their bit is set; an unset source value travels
		// along but stays hidden because the copied bit is clear.
		this.invoiceLineType = other.invoiceLineType;
		this.count = other.count;
		if (other.isSetUnit()) {
			this.unit = other.unit;
		}
		this.unitPrice = other.unitPrice;
		this.fee = other.fee;
		if (other.isSetRate()) {
			this.rate = other.rate;
		}
		if (other.isSetSku()) {
			this.sku = other.sku;
		}
		this.rateAmount = other.rateAmount;
		this.taxFree = other.taxFree;
	}

	/**
	 * Returns a new instance through the copy constructor; Strings are immutable, so sharing their
	 * references gives the same effect as copying them.
	 */
	public InvoiceGoodsItem deepCopy() {
		return new InvoiceGoodsItem(this);
	}

	/**
	 * Returns the instance to the same state as the no-argument constructor: strings become null,
	 * and each numeric field has its bit cleared and its value zeroed.
	 */
	@Override
	public void clear() {
		this.goodsName = null;
		this.itemName = null;
		this.goodsCode = null;
		//设置发票行性质字段.默认.
		setInvoiceLineTypeIsSet(false);
		// Zeroing after clearing the bit keeps an old value from being visible through the public
		// field or the getter once the field is unset.
		this.invoiceLineType = 0;
		//初始化设置 数量属性字段
		setCountIsSet(false);
		this.count = 0.0;
		this.unit = null;
		//初始化设置 单价属性字段
		setUnitPriceIsSet(false);
		this.unitPrice = 0L;
		//初始化设置 金额属性字段
		setFeeIsSet(false);
		this.fee = 0L;
		this.rate = null;
		this.sku = null;
		//初始化设置 不含税费属性字段
		setRateAmountIsSet(false);
		this.rateAmount = 0L;
		//初始化设置是否免税属性字段
		setTaxFreeIsSet(false);
		this.taxFree = 0;
	}

	/**
	 * Returns null when the field is unset, because for strings null is the unset state.
	 */
	public String getGoodsName() {
		return this.goodsName;
	}

	/**
	 * 带实例返回值的 商品名称设置方法
	 * @param goodsName	商品名称
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setGoodsName(String goodsName) {
		// Passing null here is the same as unsetGoodsName, since presence of a string field is
		// judged only by non-null. Returns this so several setters can be chained.
		this.goodsName = goodsName;
		return this;
	}

	public void unsetGoodsName() {
		this.goodsName = null;
	}

	/** Returns true if field goodsName is set (has been assigned a value) and false otherwise */
	public boolean isSetGoodsName() {
		return this.goodsName != null;
	}

	/**
	 * Only false has an effect (it nulls the field); true cannot mark a string present without a
	 * value, so the readers assign the string first.
	 */
	public void setGoodsNameIsSet(boolean value) {
		if (!value) {
			this.goodsName = null;
		}
	}

	public String getItemName() {
		return this.itemName;
	}

	/**
	 * 带实例返回值的 商品简称设置方法
	 * @param itemName
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setItemName(String itemName) {
		this.itemName = itemName;
		return this;
	}

	public void unsetItemName() {
		this.itemName = null;
	}

	/** Returns true if field itemName is set (has been assigned a value) and false otherwise */
	public boolean isSetItemName() {
		return this.itemName != null;
	}

	public void setItemNameIsSet(boolean value) {
		if (!value) {
			this.itemName = null;
		}
	}

	public String getGoodsCode() {
		return this.goodsCode;
	}

	/**
	 * 带实例返回值的 商品编码设置方法
	 * @param goodsCode	商品编码
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
		return this;
	}

	public void unsetGoodsCode() {
		this.goodsCode = null;
	}

	/** Returns true if field goodsCode is set (has been assigned a value) and false otherwise */
	public boolean isSetGoodsCode() {
		return this.goodsCode != null;
	}

	public void setGoodsCodeIsSet(boolean value) {
		if (!value) {
			this.goodsCode = null;
		}
	}

	/**
	 * When the field is unset this returns 0 or whatever value was left before
	 * unsetInvoiceLineType, so callers should check isSetInvoiceLineType first.
	 */
	public int getInvoiceLineType() {
		return this.invoiceLineType;
	}

	/**
	 * 带实例返回值的 发票行性质设置方法
	 * @param invoiceLineType
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setInvoiceLineType(int invoiceLineType) {
		// The value is stored and then the bit is set; both steps are needed, as a value without
		// the bit is ignored by equals, toString and the writers.
		this.invoiceLineType = invoiceLineType;
		setInvoiceLineTypeIsSet(true);
		return this;
	}

	public void unsetInvoiceLineType() {
		// Clears only the bit; the stored int stays in the field until it is overwritten or
		// clear() zeroes it.
		__isset_bit_vector.clear(__INVOICELINETYPE_ISSET_ID);
	}

	/** Returns true if field invoiceLineType is set (has been assigned a value) and false otherwise */
	public boolean isSetInvoiceLineType() {
		// Presence comes from bit 0 of the BitSet, not from the value, so a field explicitly set
		// to 0 still counts as present.
		return __isset_bit_vector.get(__INVOICELINETYPE_ISSET_ID);
	}

	/**
	 * Lets a reader or caller flip presence directly; setting true without assigning a value first
	 * marks the current value, by default 0, as present.
	 */
	public void setInvoiceLineTypeIsSet(boolean value) {
		__isset_bit_vector.set(__INVOICELINETYPE_ISSET_ID, value);
	}

	public double getCount() {
		return this.count;
	}

	/**
	 * 带实例返回值的 数量设置方法
	 * @param count	数量
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setCount(double count) {
		// Stores a double; the bit, not a non-zero count, marks presence, so setCount(0.0) is
		// still written out.
		this.count = count;
		setCountIsSet(true);
		return this;
	}

	public void unsetCount() {
		__isset_bit_vector.clear(__COUNT_ISSET_ID);
	}

	/** Returns true if field count is set (has been assigned a value) and false otherwise */
	public boolean isSetCount() {
		return __isset_bit_vector.get(__COUNT_ISSET_ID);
	}

	public void setCountIsSet(boolean value) {
		__isset_bit_vector.set(__COUNT_ISSET_ID, value);
	}

	public String getUnit() {
		return this.unit;
	}

	/**
	 * Like the other string setters, passing null leaves unit unset.
	 */
	public InvoiceGoodsItem setUnit(String unit) {
		this.unit = unit;
		return this;
	}

	public void unsetUnit() {
		this.unit = null;
	}

	/** Returns true if field unit is set (has been assigned a value) and false otherwise */
	public boolean isSetUnit() {
		return this.unit != null;
	}

	/**
	 * true is a no-op, as with every string field.
	 */
	public void setUnitIsSet(boolean value) {
		if (!value) {
			this.unit = null;
		}
	}

	public long getUnitPrice() {
		return this.unitPrice;
	}

	/**
	 * 带实例返回值的 单价设置方法
	 * @param unitPrice	单价
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setUnitPrice(long unitPrice) {
		// The same value-then-bit step as the other numeric setters, using bit 2.
		this.unitPrice = unitPrice;
		setUnitPriceIsSet(true);
		return this;
	}

	public void unsetUnitPrice() {
		__isset_bit_vector.clear(__UNITPRICE_ISSET_ID);
	}

	/** Returns true if field unitPrice is set (has been assigned a value) and false otherwise */
	public boolean isSetUnitPrice() {
		return __isset_bit_vector.get(__UNITPRICE_ISSET_ID);
	}

	public void setUnitPriceIsSet(boolean value) {
		__isset_bit_vector.set(__UNITPRICE_ISSET_ID, value);
	}

	public long getFee() {
		return this.fee;
	}

	/**
	 * 带实例返回值的 金额设置方法
	 * @param fee	金额
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setFee(long fee) {
		this.fee = fee;
		setFeeIsSet(true);
		return this;
	}

	public void unsetFee() {
		__isset_bit_vector.clear(__FEE_ISSET_ID);
	}

	/** Returns true if field fee is set (has been assigned a value) and false otherwise */
	public boolean isSetFee() {
		return __isset_bit_vector.get(__FEE_ISSET_ID);
	}

	public void setFeeIsSet(boolean value) {
		__isset_bit_vector.set(__FEE_ISSET_ID, value);
	}

	public String getRate() {
		return this.rate;
	}

	/**
	 * 带实例返回值的 税率设置方法
	 * @param rate	税率
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setRate(String rate) {
		this.rate = rate;
		return this;
	}

	/**
	 * Nulling is the whole unset operation for a string field; there is no separate bit to clear.
	 */
	public void unsetRate() {
		this.rate = null;
	}

	/** Returns true if field rate is set (has been assigned a value) and false otherwise */
	public boolean isSetRate() {
		return this.rate != null;
	}

	public void setRateIsSet(boolean value) {
		if (!value) {
			this.rate = null;
		}
	}

	public String getSku() {
		return this.sku;
	}

	/**
	 * 带实例返回值的 税收分类编码设置方法
	 * @param sku	税收分类编码
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setSku(String sku) {
		this.sku = sku;
		return this;
	}

	public void unsetSku() {
		this.sku = null;
	}

	/** Returns true if field sku is set (has been assigned a value) and false otherwise */
	public boolean isSetSku() {
		return this.sku != null;
	}

	public void setSkuIsSet(boolean value) {
		if (!value) {
			this.sku = null;
		}
	}

	public long getRateAmount() {
		return this.rateAmount;
	}

	/**
	 * 带实例返回值的 不含税费设置方法
	 * @param rateAmount
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setRateAmount(long rateAmount) {
		// Stores the amount and marks bit 4; unsetRateAmount later clears only that bit.
		this.rateAmount = rateAmount;
		setRateAmountIsSet(true);
		return this;
	}

	public void unsetRateAmount() {
		__isset_bit_vector.clear(__RATEAMOUNT_ISSET_ID);
	}

	/** Returns true if field RateAmount is set (has been assigned a value) and false otherwise */
	public boolean isSetRateAmount() {
		return __isset_bit_vector.get(__RATEAMOUNT_ISSET_ID);
	}

	public void setRateAmountIsSet(boolean value) {
		__isset_bit_vector.set(__RATEAMOUNT_ISSET_ID, value);
	}

	public int getTaxFree() {
		return this.taxFree;
	}

	/**
	 * 带实例返回值的 TaxFree字段设置方法
	 * @param taxFree	是否免税
	 * @return InvoiceGoodsItem
	 */
	public InvoiceGoodsItem setTaxFree(int taxFree) {
		// Uses bit 5, the last of the six presence bits the BitSet is sized for.
		this.taxFree = taxFree;
		setTaxFreeIsSet(true);
		return this;
	}

	public void unsetTaxFree() {
		__isset_bit_vector.clear(__TAXFREE_ISSET_ID);
	}

	/** Returns true if field TaxFree is set (has been assigned a value) and false otherwise */
	public boolean isSetTaxFree() {
		return __isset_bit_vector.get(__TAXFREE_ISSET_ID);
	}

	public void setTaxFreeIsSet(boolean value) {
		__isset_bit_vector.set(__TAXFREE_ISSET_ID, value);
	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
	 * to the field's boxed type, so a wrong type such as an Integer for COUNT fails with
	 * ClassCastException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case GOODS_NAME:
				if (value == null) {
					unsetGoodsName();
				} else {
					setGoodsName((String)value);
				}
				break;

			case ITEM_NAME:
				if (value == null) {
					unsetItemName();
				} else {
					setItemName((String)value);
				}
				break;

			case GOODS_CODE:
				if (value == null) {
					unsetGoodsCode();
				} else {
					setGoodsCode((String)value);
				}
				break;

			case INVOICE_LINE_TYPE:
				if (value == null) {
					unsetInvoiceLineType();
				} else {
					// Unboxing the Integer into setInvoiceLineType also sets the presence bit,
					// exactly as the typed setter does.
					setInvoiceLineType((Integer)value);
				}
				break;

			case COUNT:
				if (value == null) {
					unsetCount();
				} else {
					// Needs a Double exactly; an Integer or Long here throws ClassCastException
					// rather than being widened.
					setCount((Double)value);
				}
				break;

			case UNIT:
				if (value == null) {
					unsetUnit();
				} else {
					setUnit((String)value);
				}
				break;

			case UNIT_PRICE:
				if (value == null) {
					unsetUnitPrice();
				} else {
					// The three I64 fields (unitPrice, fee, rateAmount) all require a Long in this
					// method.
					setUnitPrice((Long)value);
				}
				break;

			case FEE:
				if (value == null) {
					unsetFee();
				} else {
					setFee((Long)value);
				}
				break;

			case RATE:
				if (value == null) {
					unsetRate();
				} else {
					setRate((String)value);
				}
				break;

			case SKU:
				if (value == null) {
					unsetSku();
				} else {
					setSku((String)value);
				}
				break;

			case RATE_AMOUNT:
				if (value == null) {
					unsetRateAmount();
				} else {
					setRateAmount((Long)value);
				}
				break;

			case TAX_FREE:
				if (value == null) {
					unsetTaxFree();
				} else {
					setTaxFree((Integer)value);
				}
				break;

		}
	}

	/**
	 * Returns the current value, boxing the numeric fields, whether or not the field is set; an
	 * unset numeric field comes back as its stored value, usually 0. A null field makes the switch
	 * throw NullPointerException.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case GOODS_NAME:
				return getGoodsName();

			case ITEM_NAME:
				return getItemName();

			case GOODS_CODE:
				return getGoodsCode();

			case INVOICE_LINE_TYPE:
				// The int is auto-boxed to Integer, mirroring the cast setFieldValue expects, so a
				// value read here can be passed straight back to setFieldValue.
				return getInvoiceLineType();

			case COUNT:
				return getCount();

			case UNIT:
				return getUnit();

			case UNIT_PRICE:
				return getUnitPrice();

			case FEE:
				return getFee();

			case RATE:
				return getRate();

			case SKU:
				return getSku();

			case RATE_AMOUNT:
				return getRateAmount();

			case TAX_FREE:
				return getTaxFree();

		}
		// Reached only if the switch has no case for a constant, which every current constant
		// does.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// Rejects null up front with IllegalArgumentException, so callers get a clearer error than
		// the switch's NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case GOODS_NAME:
				return isSetGoodsName();
			case ITEM_NAME:
				return isSetItemName();
			case GOODS_CODE:
				return isSetGoodsCode();
			case INVOICE_LINE_TYPE:
				return isSetInvoiceLineType();
			case COUNT:
				return isSetCount();
			case UNIT:
				return isSetUnit();
			case UNIT_PRICE:
				return isSetUnitPrice();
			case FEE:
				return isSetFee();
			case RATE:
				return isSetRate();
			case SKU:
				return isSetSku();
			case RATE_AMOUNT:
				return isSetRateAmount();
			case TAX_FREE:
				return isSetTaxFree();
		}
		// Reached only if a constant were missing from the switch above.
		throw new IllegalStateException();
	}

	/**
	 * Any non-InvoiceGoodsItem, including null, is unequal; other objects go to the typed
	 * overload.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof InvoiceGoodsItem)
			return this.equals((InvoiceGoodsItem)that);
		return false;
	}

	/**
	 * For each field in id order, both sides must agree on presence; when both are set, the values
	 * must match. Fields unset on both sides are skipped, so items with different leftover values
	 * in unset numeric fields still compare equal.
	 */
	public boolean equals(InvoiceGoodsItem that) {
		if (that == null)
			return false;

		// The constant true does not change the result; presence alone drives the check.
		boolean this_present_goodsName = true && this.isSetGoodsName();
		boolean that_present_goodsName = true && that.isSetGoodsName();
		if (this_present_goodsName || that_present_goodsName) {
			if (!(this_present_goodsName && that_present_goodsName))
				return false;
			// this.goodsName cannot be null here, because both sides were just found present,
			// which for strings means non-null.
			if (!this.goodsName.equals(that.goodsName))
				return false;
		}

		boolean this_present_itemName = true && this.isSetItemName();
		boolean that_present_itemName = true && that.isSetItemName();
		if (this_present_itemName || that_present_itemName) {
			if (!(this_present_itemName && that_present_itemName))
				return false;
			if (!this.itemName.equals(that.itemName))
				return false;
		}

		boolean this_present_goodsCode = true && this.isSetGoodsCode();
		boolean that_present_goodsCode = true && that.isSetGoodsCode();
		if (this_present_goodsCode || that_present_goodsCode) {
			if (!(this_present_goodsCode && that_present_goodsCode))
				return false;
			if (!this.goodsCode.equals(that.goodsCode))
				return false;
		}

		boolean this_present_invoiceLineType = true && this.isSetInvoiceLineType();
		boolean that_present_invoiceLineType = true && that.isSetInvoiceLineType();
		if (this_present_invoiceLineType || that_present_invoiceLineType) {
			if (!(this_present_invoiceLineType && that_present_invoiceLineType))
				return false;
			// A field set to 0 on one side and unset on the other already failed the presence
			// check above, so 0 and unset are never treated as equal.
			if (this.invoiceLineType != that.invoiceLineType)
				return false;
		}

		boolean this_present_count = true && this.isSetCount();
		boolean that_present_count = true && that.isSetCount();
		if (this_present_count || that_present_count) {
			if (!(this_present_count && that_present_count))
				return false;
			// Plain != on doubles: a NaN count is unequal even to another NaN, while 0.0 and -0.0
			// compare equal.
			if (this.count != that.count)
				return false;
		}

		boolean this_present_unit = true && this.isSetUnit();
		boolean that_present_unit = true && that.isSetUnit();
		if (this_present_unit || that_present_unit) {
			if (!(this_present_unit && that_present_unit))
				return false;
			if (!this.unit.equals(that.unit))
				return false;
		}

		boolean this_present_unitPrice = true && this.isSetUnitPrice();
		boolean that_present_unitPrice = true && that.isSetUnitPrice();
		if (this_present_unitPrice || that_present_unitPrice) {
			if (!(this_present_unitPrice && that_present_unitPrice))
				return false;
			if (this.unitPrice != that.unitPrice)
				return false;
		}

		boolean this_present_fee = true && this.isSetFee();
		boolean that_present_fee = true && that.isSetFee();
		if (this_present_fee || that_present_fee) {
			if (!(this_present_fee && that_present_fee))
				return false;
			if (this.fee != that.fee)
				return false;
		}

		boolean this_present_rate = true && this.isSetRate();
		boolean that_present_rate = true && that.isSetRate();
		if (this_present_rate || that_present_rate) {
			if (!(this_present_rate && that_present_rate))
				return false;
			if (!this.rate.equals(that.rate))
				return false;
		}

		boolean this_present_sku = true && this.isSetSku();
		boolean that_present_sku = true && that.isSetSku();
		if (this_present_sku || that_present_sku) {
			if (!(this_present_sku && that_present_sku))
				return false;
			if (!this.sku.equals(that.sku))
				return false;
		}

		boolean this_present_rateAmount = true && this.isSetRateAmount();
		boolean that_present_rateAmount = true && that.isSetRateAmount();
		if (this_present_rateAmount || that_present_rateAmount) {
			if (!(this_present_rateAmount && that_present_rateAmount))
				return false;
			if (this.rateAmount != that.rateAmount)
				return false;
		}

		boolean this_present_taxFree = true && this.isSetTaxFree();
		boolean that_present_taxFree = true && that.isSetTaxFree();
		if (this_present_taxFree || that_present_taxFree) {
			if (!(this_present_taxFree && that_present_taxFree))
				return false;
			if (this.taxFree != that.taxFree)
				return false;
		}

		return true;
	}

	/**
	 * The same constant for every instance stays consistent with equals, because equal items
	 * always share a hash code whatever their fields hold.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by field in id order; for each field an unset value sorts before a set one, and the
	 * first differing field decides. Two items whose set fields all match return 0.
	 */
	public int compareTo(InvoiceGoodsItem other) {
		// Guards against subclasses by ordering by class name when the runtime classes differ;
		// comparing with null throws NullPointerException here.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean ordering puts false before true, e.g. this without goodsName against other with
		// "A" gives false.compareTo(true), a negative result.
		lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGoodsName()) {
			// Reached only when both sides are set, because the presence comparison above already
			// returned on a mismatch.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsName, other.goodsName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetItemName()).compareTo(other.isSetItemName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetItemName()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemName, other.itemName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetGoodsCode()).compareTo(other.isSetGoodsCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGoodsCode()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsCode, other.goodsCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetInvoiceLineType()).compareTo(other.isSetInvoiceLineType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInvoiceLineType()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invoiceLineType, other.invoiceLineType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCount()) {
			// Doubles are compared through TBaseHelper, which goes beyond the != used by equals.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.count, other.count);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUnit()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unit, other.unit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUnitPrice()).compareTo(other.isSetUnitPrice());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUnitPrice()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unitPrice, other.unitPrice);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFee()).compareTo(other.isSetFee());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFee()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fee, other.fee);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRate()).compareTo(other.isSetRate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRate()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rate, other.rate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSku()).compareTo(other.isSetSku());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSku()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sku, other.sku);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRateAmount()).compareTo(other.isSetRateAmount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRateAmount()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rateAmount, other.rateAmount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTaxFree()).compareTo(other.isSetTaxFree());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTaxFree()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.taxFree, other.taxFree);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Every field agreed in presence and value.
		return 0;
	}

	/**
	 * Returns null for ids outside 1 to 12, as findByThriftId does.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Picks the codec from the protocol's scheme class, so the same call reads field-tagged or
	 * tuple data; fields absent from the input keep whatever this instance already held.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Uses the codec for the protocol's scheme class; the standard path runs validate before
	 * writing anything.
	 */
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Lists only set fields, separated by ", ", e.g. goodsName "A" and fee 100 set give
	 * InvoiceGoodsItem(goodsName:A, fee:100).
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("InvoiceGoodsItem(");
		// first stays true until a field is printed, so the separator is written only before the
		// second and later fields.
		boolean first = true;

		if (isSetGoodsName()) {
			sb.append("goodsName:");
			if (this.goodsName == null) {
				sb.append("null");
			} else {
				sb.append(this.goodsName);
			}
			first = false;
		}
		if (isSetItemName()) {
			if (!first) sb.append(", ");
			sb.append("itemName:");
			if (this.itemName == null) {
				sb.append("null");
			} else {
				sb.append(this.itemName);
			}
			first = false;
		}
		if (isSetGoodsCode()) {
			if (!first) sb.append(", ");
			sb.append("goodsCode:");
			if (this.goodsCode == null) {
				sb.append("null");
			} else {
				sb.append(this.goodsCode);
			}
			first = false;
		}
		if (isSetInvoiceLineType()) {
			if (!first) sb.append(", ");
			sb.append("invoiceLineType:");
			sb.append(this.invoiceLineType);
			first = false;
		}
		if (isSetCount()) {
			if (!first) sb.append(", ");
			sb.append("count:");
			sb.append(this.count);
			first = false;
		}
		if (isSetUnit()) {
			if (!first) sb.append(", ");
			sb.append("unit:");
			if (this.unit == null) {
				sb.append("null");
			} else {
				sb.append(this.unit);
			}
			first = false;
		}
		if (isSetUnitPrice()) {
			if (!first) sb.append(", ");
			sb.append("unitPrice:");
			sb.append(this.unitPrice);
			first = false;
		}
		if (isSetFee()) {
			if (!first) sb.append(", ");
			sb.append("fee:");
			sb.append(this.fee);
			first = false;
		}
		if (isSetRate()) {
			if (!first) sb.append(", ");
			sb.append("rate:");
			if (this.rate == null) {
				sb.append("null");
			} else {
				sb.append(this.rate);
			}
			first = false;
		}
		if (isSetSku()) {
			if (!first) sb.append(", ");
			sb.append("sku:");
			if (this.sku == null) {
				sb.append("null");
			} else {
				sb.append(this.sku);
			}
			first = false;
		}
		if (isSetRateAmount()) {
			if (!first) sb.append(", ");
			sb.append("rateAmount:");
			sb.append(this.rateAmount);
			first = false;
		}
		if (isSetTaxFree()) {
			if (!first) sb.append(", ");
			sb.append("taxFree:");
			sb.append(this.taxFree);
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * No required fields exist, so both codecs call this without it ever rejecting an instance.
	 */
	public void validate() throws TException {
		// all fields are optional, nothing to check
	}

	/**
	 * Java serialization writes the Thrift compact encoding instead of the default field layout,
	 * and wraps any TException in an IOException as the Serializable contract requires.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * The BitSet is recreated before reading because deserialization does not run this class's
	 * field initializers, so __isset_bit_vector would otherwise be null when the setters touch it.
	 * BitSet grows as needed, so bits 0 to 5 still fit.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Hands out a new standard codec instance each time read or write asks for one.
	 */
	private static class InvoiceGoodsItemStandardSchemeFactory implements SchemeFactory {
		public InvoiceGoodsItemStandardScheme getScheme() {
			return new InvoiceGoodsItemStandardScheme();
		}
	}

	/**
	 * Field-tagged codec: each value travels with its id and type, so fields can arrive in any
	 * order and unknown ones can be skipped.
	 */
	private static class InvoiceGoodsItemStandardScheme extends StandardScheme<InvoiceGoodsItem> {

		public void read(TProtocol iprot, InvoiceGoodsItem struct) throws TException {
			org.apache.thrift.protocol.TField schemeField;
			// Loops over tagged fields until the STOP marker; there is no fixed count.
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				// STOP ends the struct; without this break the loop would read past it.
				if (schemeField.type == TType.STOP) {
					break;
				}
				// Dispatches on the wire id, which must agree with the descriptors above.
				switch (schemeField.id) {
					case 1: // GOODS_NAME
						// A field whose id matches but whose wire type differs is skipped, not
						// failed, so mismatched data leaves the field unchanged.
						if (schemeField.type == TType.STRING) {
							struct.goodsName = iprot.readString();
							// For strings this call changes nothing; the non-null value just
							// assigned is what marks goodsName present.
							struct.setGoodsNameIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // ITEM_NAME
						if (schemeField.type == TType.STRING) {
							struct.itemName = iprot.readString();
							struct.setItemNameIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // GOODS_CODE
						if (schemeField.type == TType.STRING) {
							struct.goodsCode = iprot.readString();
							struct.setGoodsCodeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4: // INVOICE_LINE_TYPE
						if (schemeField.type == TType.I32) {
							struct.invoiceLineType = iprot.readI32();
							// For numeric fields this call is required; without it the value just
							// read would be treated as unset.
							struct.setInvoiceLineTypeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5: // COUNT
						if (schemeField.type == TType.DOUBLE) {
							struct.count = iprot.readDouble();
							struct.setCountIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 6: // UNIT
						if (schemeField.type == TType.STRING) {
							struct.unit = iprot.readString();
							struct.setUnitIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 7: // UNIT_PRICE
						if (schemeField.type == TType.I64) {
							struct.unitPrice = iprot.readI64();
							struct.setUnitPriceIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 8: // FEE
						if (schemeField.type == TType.I64) {
							struct.fee = iprot.readI64();
							struct.setFeeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 9: // RATE
						if (schemeField.type == TType.STRING) {
							struct.rate = iprot.readString();
							struct.setRateIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 10: // SKU
						if (schemeField.type == TType.STRING) {
							struct.sku = iprot.readString();
							struct.setSkuIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 11: // RATE_AMOUNT
						if (schemeField.type == TType.I64) {
							struct.rateAmount = iprot.readI64();
							struct.setRateAmountIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 12: // TAX_FREE
						if (schemeField.type == TType.I32) {
							struct.taxFree = iprot.readI32();
							struct.setTaxFreeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					// Unknown ids are skipped, so input that carries extra fields still reads into
					// the fields known here.
					default:
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Called after every field, including skipped ones, to keep the protocol's field
				// framing balanced.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Runs after all fields are read; it accepts every instance, since all fields are
			// optional.
			struct.validate();
		}

		public void write(TProtocol oprot, InvoiceGoodsItem struct) throws TException {
			// Checked before any bytes are written, so a rejected instance would leave no partial
			// struct on the wire.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// The null check and isSetGoodsName test the same thing; together they mean an unset
			// string is omitted entirely, not written as empty.
			if (struct.goodsName != null) {
				if (struct.isSetGoodsName()) {
					oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
					oprot.writeString(struct.goodsName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.itemName != null) {
				if (struct.isSetItemName()) {
					oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
					oprot.writeString(struct.itemName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.goodsCode != null) {
				if (struct.isSetGoodsCode()) {
					oprot.writeFieldBegin(GOODS_CODE_FIELD_DESC);
					oprot.writeString(struct.goodsCode);
					oprot.writeFieldEnd();
				}
			}
			// Numeric fields are written only when their bit is set, so an untouched field with
			// value 0 is left off the wire.
			if (struct.isSetInvoiceLineType()) {
				oprot.writeFieldBegin(INVOICE_LINE_TYPE_FIELD_DESC);
				oprot.writeI32(struct.invoiceLineType);
				oprot.writeFieldEnd();
			}
			if (struct.isSetCount()) {
				oprot.writeFieldBegin(COUNT_FIELD_DESC);
				oprot.writeDouble(struct.count);
				oprot.writeFieldEnd();
			}
			if (struct.unit != null) {
				if (struct.isSetUnit()) {
					oprot.writeFieldBegin(UNIT_FIELD_DESC);
					oprot.writeString(struct.unit);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetUnitPrice()) {
				oprot.writeFieldBegin(UNIT_PRICE_FIELD_DESC);
				oprot.writeI64(struct.unitPrice);
				oprot.writeFieldEnd();
			}
			if (struct.isSetFee()) {
				oprot.writeFieldBegin(FEE_FIELD_DESC);
				oprot.writeI64(struct.fee);
				oprot.writeFieldEnd();
			}
			if (struct.rate != null) {
				if (struct.isSetRate()) {
					oprot.writeFieldBegin(RATE_FIELD_DESC);
					oprot.writeString(struct.rate);
					oprot.writeFieldEnd();
				}
			}
			if (struct.sku != null) {
				if (struct.isSetSku()) {
					oprot.writeFieldBegin(SKU_FIELD_DESC);
					oprot.writeString(struct.sku);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetRateAmount()) {
				oprot.writeFieldBegin(RATE_AMOUNT_FIELD_DESC);
				oprot.writeI64(struct.rateAmount);
				oprot.writeFieldEnd();
			}
			if (struct.isSetTaxFree()) {
				oprot.writeFieldBegin(TAX_FREE_FIELD_DESC);
				oprot.writeI32(struct.taxFree);
				oprot.writeFieldEnd();
			}
			// The stop marker is what ends the reader's loop, so it must follow the last field.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Hands out a new tuple codec instance each time read or write asks for one.
	 */
	private static class InvoiceGoodsItemTupleSchemeFactory implements SchemeFactory {
		public InvoiceGoodsItemTupleScheme getScheme() {
			return new InvoiceGoodsItemTupleScheme();
		}
	}

	/**
	 * Compact codec without per-field tags: a 12-bit presence mask is followed by the set values
	 * in id order. Reader and writer must use the same bit numbering and order, since nothing on
	 * the wire names a field.
	 */
	private static class InvoiceGoodsItemTupleScheme extends TupleScheme<InvoiceGoodsItem> {

		@Override
		public void write(TProtocol prot, InvoiceGoodsItem struct) throws TException {
			// Only works with a TTupleProtocol; any other protocol class fails this cast with
			// ClassCastException.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit n marks the field whose id is n + 1, e.g. goodsName is bit 0 and taxFree is bit
			// 11.
			BitSet optionals = new BitSet();
			if (struct.isSetGoodsName()) {
				optionals.set(0);
			}
			if (struct.isSetItemName()) {
				optionals.set(1);
			}
			if (struct.isSetGoodsCode()) {
				optionals.set(2);
			}
			if (struct.isSetInvoiceLineType()) {
				optionals.set(3);
			}
			if (struct.isSetCount()) {
				optionals.set(4);
			}
			if (struct.isSetUnit()) {
				optionals.set(5);
			}
			if (struct.isSetUnitPrice()) {
				optionals.set(6);
			}
			if (struct.isSetFee()) {
				optionals.set(7);
			}
			if (struct.isSetRate()) {
				optionals.set(8);
			}
			if (struct.isSetSku()) {
				optionals.set(9);
			}
			if (struct.isSetRateAmount()) {
				optionals.set(10);
			}
			if (struct.isSetTaxFree()) {
				optionals.set(11);
			}
			// Writes the mask as 12 bits, one per field, before any value.
			oprot.writeBitSet(optionals, 12);
			// Values follow in the same id order as the mask, e.g. with only goodsName and fee
			// set, the mask has bits 0 and 7 and is followed by one string and then one i64.
			if (struct.isSetGoodsName()) {
				oprot.writeString(struct.goodsName);
			}
			if (struct.isSetItemName()) {
				oprot.writeString(struct.itemName);
			}
			if (struct.isSetGoodsCode()) {
				oprot.writeString(struct.goodsCode);
			}
			if (struct.isSetInvoiceLineType()) {
				oprot.writeI32(struct.invoiceLineType);
			}
			if (struct.isSetCount()) {
				oprot.writeDouble(struct.count);
			}
			if (struct.isSetUnit()) {
				oprot.writeString(struct.unit);
			}
			if (struct.isSetUnitPrice()) {
				oprot.writeI64(struct.unitPrice);
			}
			if (struct.isSetFee()) {
				oprot.writeI64(struct.fee);
			}
			if (struct.isSetRate()) {
				oprot.writeString(struct.rate);
			}
			if (struct.isSetSku()) {
				oprot.writeString(struct.sku);
			}
			if (struct.isSetRateAmount()) {
				oprot.writeI64(struct.rateAmount);
			}
			if (struct.isSetTaxFree()) {
				oprot.writeI32(struct.taxFree);
			}
		}

		@Override
		public void read(TProtocol prot, InvoiceGoodsItem struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must read exactly 12 bits to match the writer; a different width would misalign
			// every value that follows.
			BitSet incoming = iprot.readBitSet(12);
			// Each value is read only if its bit is set, and in the same order the writer used;
			// fields whose bit is clear keep their current values in struct.
			if (incoming.get(0)) {
				struct.goodsName = iprot.readString();
				struct.setGoodsNameIsSet(true);
			}
			if (incoming.get(1)) {
				struct.itemName = iprot.readString();
				struct.setItemNameIsSet(true);
			}
			if (incoming.get(2)) {
				struct.goodsCode = iprot.readString();
				struct.setGoodsCodeIsSet(true);
			}
			// Setting the bit after reading makes the numeric value visible; for string fields the
			// assignment alone marks them present.
			if (incoming.get(3)) {
				struct.invoiceLineType = iprot.readI32();
				struct.setInvoiceLineTypeIsSet(true);
			}
			if (incoming.get(4)) {
				struct.count = iprot.readDouble();
				struct.setCountIsSet(true);
			}
			if (incoming.get(5)) {
				struct.unit = iprot.readString();
				struct.setUnitIsSet(true);
			}
			if (incoming.get(6)) {
				struct.unitPrice = iprot.readI64();
				struct.setUnitPriceIsSet(true);
			}
			if (incoming.get(7)) {
				struct.fee = iprot.readI64();
				struct.setFeeIsSet(true);
			}
			if (incoming.get(8)) {
				struct.rate = iprot.readString();
				struct.setRateIsSet(true);
			}
			if (incoming.get(9)) {
				struct.sku = iprot.readString();
				struct.setSkuIsSet(true);
			}
			if (incoming.get(10)) {
				struct.rateAmount = iprot.readI64();
				struct.setRateAmountIsSet(true);
			}
			// taxFree is the last value in the tuple, so nothing is read after it.
			if (incoming.get(11)) {
				struct.taxFree = iprot.readI32();
				struct.setTaxFreeIsSet(true);
			}
		}
	}

}
