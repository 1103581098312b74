/*
 * Holds one payment detail record as a Thrift struct with eight optional fields and converts it to
 * and from Thrift protocols. The three int and two long fields record whether they are set in a
 * shared bit vector. The three string fields count as set whenever they are non-null. Reading and
 * writing pick one of two nested schemes by the protocol's scheme class: the standard scheme
 * writes tagged fields, and the tuple scheme writes a presence bitmap followed by bare values.
 * Copying, equality, ordering, toString and Java serialization all rely on the same per-field
 * isSet checks.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 数据明细列表
 */
@TypeDoc(
		category = TypeCategory.STRUCT,
		description = "数据明细列表详情",
		name = "RotaPaymentTo"
)
public class RotaPaymentTo implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<RotaPaymentTo, RotaPaymentTo._Fields> {
	/**
	 * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never
	 * writes it.
	 */
	private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaPaymentTo");

	/**
	 * Each descriptor pairs a wire name, a wire type and a field id. Ids 1 to 8 must agree with
	 * the _Fields constants, findByThriftId and the case labels in the standard read switch.
	 * Changing an id or a type breaks exchange with peers that still use the old numbering.
	 */
	private static final org.apache.thrift.protocol.TField PAYMENT_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentCode", org.apache.thrift.protocol.TType.I32, (short)1);
	private static final org.apache.thrift.protocol.TField PAYMENT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentName", org.apache.thrift.protocol.TType.STRING, (short)2);
	private static final org.apache.thrift.protocol.TField PAYMENT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentTime", org.apache.thrift.protocol.TType.I64, (short)3);
	private static final org.apache.thrift.protocol.TField PAYMENT_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentMoney", org.apache.thrift.protocol.TType.I64, (short)4);
	private static final org.apache.thrift.protocol.TField COUPON_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("couponNum", org.apache.thrift.protocol.TType.I32, (short)5);
	private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessType", org.apache.thrift.protocol.TType.I32, (short)6);
	private static final org.apache.thrift.protocol.TField BUSINESS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("businessName", org.apache.thrift.protocol.TType.STRING, (short)7);
	private static final org.apache.thrift.protocol.TField DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("date", org.apache.thrift.protocol.TType.STRING, (short)8);

	/**
	 * Maps a scheme class to the factory that builds the matching reader/writer. read and write
	 * look up the entry by the protocol's getScheme(), so this map must hold an entry for every
	 * scheme class a protocol can report.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// Registered once in the static initializer, before any instance can call read or write.
		schemes.put(StandardScheme.class, new RotaPaymentToStandardSchemeFactory());
		schemes.put(TupleScheme.class, new RotaPaymentToTupleSchemeFactory());
	}

	/**
	 * 收支类型 
	 */
	@FieldDoc(
			description = "收支类型code:1订单 2会员充退 3挂账还款", 
			name = "paymentCode",
			requiredness = Requiredness.OPTIONAL,
			example = ""
	)
	public int paymentCode; // optional
	/**
	 * 收支类型名称 
	 */
	@FieldDoc(
			description = "收支类型名称", 
			name = "paymentName",
			requiredness = Requiredness.OPTIONAL,
			example = ""
	)
	public String paymentName; // optional
	/**
	 * 支付时间 
	 */
	@FieldDoc(
			description = "支付时间", 
			name = "paymentTime",
			requiredness = Requiredness.OPTIONAL,
			example = ""
	)
	public long paymentTime; // optional
	/**
	 * 支付金额 
	 */
	@FieldDoc(
			description = "支付金额", 
			name = "paymentMoney",
			requiredness = Requiredness.OPTIONAL,
			example = "30000"
	)
	public long paymentMoney; // optional
	/**
	 * 张数（团购券详情字段） 
	 */
	@FieldDoc(
			description = "张数（团购券详情字段）", 
			name = "couponNum",
			requiredness = Requiredness.OPTIONAL,
			example = "3"
	)
	public int couponNum; // optional
	/**
	 * businessType code（冗余） 
	 */
	@FieldDoc(
			description = "businessType code（冗余）", 
			name = "businessType",
			requiredness = Requiredness.OPTIONAL,
			example = "3"
	)
	public int businessType; // optional
	/**
	 * businessType name（冗余） 
	 */
	@FieldDoc(
			description = "businessType name（冗余）", 
			name = "businessName",
			requiredness = Requiredness.OPTIONAL,
			example = ""
	)
	public String businessName; // optional
	/**
	 * 日期 
	 */
	@FieldDoc(
			description = "日期", 
			name = "date",
			requiredness = Requiredness.OPTIONAL,
			example = "2019-4-8"
	)
	public String date; // optional

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum _Fields implements org.apache.thrift.TFieldIdEnum {
		/**
		 * Each constant carries its wire id and field name. EnumSet and EnumMap iterate in this
		 * declaration order, which is also id order.
		 */
		PAYMENT_CODE((short)1, "paymentCode"),
		PAYMENT_NAME((short)2, "paymentName"),
		PAYMENT_TIME((short)3, "paymentTime"),
		PAYMENT_MONEY((short)4, "paymentMoney"),
		COUPON_NUM((short)5, "couponNum"),
		BUSINESS_TYPE((short)6, "businessType"),
		BUSINESS_NAME((short)7, "businessName"),
		DATE((short)8, "date");

		/**
		 * Filled once from every constant's field name. Lookups are exact and case-sensitive.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// Every constant is registered, so findByName covers all eight field names.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Resolves a wire id to its constant. An id outside 1 to 8 returns null, and
			// fieldForId passes that null on to its caller.
			switch(fieldId) {
				case 1: // PAYMENT_CODE
					return PAYMENT_CODE;
				case 2: // PAYMENT_NAME
					return PAYMENT_NAME;
				case 3: // PAYMENT_TIME
					return PAYMENT_TIME;
				case 4: // PAYMENT_MONEY
					return PAYMENT_MONEY;
				case 5: // COUPON_NUM
					return COUPON_NUM;
				case 6: // BUSINESS_TYPE
					return BUSINESS_TYPE;
				case 7: // BUSINESS_NAME
					return BUSINESS_NAME;
				case 8: // DATE
					return DATE;
				default:
					return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Strict variant of findByThriftId; for example, 9 throws IllegalArgumentException
			// with the message "Field 9 doesn't exist!".
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name) {
			// For example, "paymentMoney" gives PAYMENT_MONEY, while "PaymentMoney" or an unknown
			// name gives null.
			return byName.get(name);
		}

		/**
		 * Wire id returned by getThriftFieldId; it matches the id in the corresponding field
		 * descriptor.
		 */
		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		@Override
		public short getThriftFieldId() {
			return _thriftId;
		}

		@Override
		public String getFieldName() {
			return _fieldName;
		}
	}

	// isset id assignments
	private static final int __PAYMENTCODE_ISSET_ID = 0;
	/**
	 * Bit positions exist only for the five primitive fields: paymentCode 0, paymentTime 1,
	 * paymentMoney 2, couponNum 3, businessType 4. String fields need no bit because null marks
	 * them absent.
	 */
	private static final int __PAYMENTTIME_ISSET_ID = 1;
	private static final int __PAYMENTMONEY_ISSET_ID = 2;
	private static final int __COUPONNUM_ISSET_ID = 3;
	private static final int __BUSINESSTYPE_ISSET_ID = 4;
	/**
	 * Presence bits for the five primitives. A primitive's value alone cannot show absence, since
	 * 0 is a legal value. Assigning a public primitive field directly leaves its bit clear, so
	 * both schemes omit that field; use the setters or set the bit explicitly.
	 */
	private BitSet __isset_bit_vector = new BitSet(5);
	private _Fields optionals[] = {_Fields.PAYMENT_CODE,_Fields.PAYMENT_NAME,_Fields.PAYMENT_TIME,_Fields.PAYMENT_MONEY,_Fields.COUPON_NUM,_Fields.BUSINESS_TYPE,_Fields.BUSINESS_NAME,_Fields.DATE};
	/**
	 * Per-field metadata (name, OPTIONAL requirement, wire type), keyed by _Fields and readable by
	 * generic Thrift code.
	 */
	public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	static {
		// EnumMap keeps entries in declaration order, which matches id order.
		Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.PAYMENT_CODE, new org.apache.thrift.meta_data.FieldMetaData("paymentCode", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
		tmpMap.put(_Fields.PAYMENT_NAME, new org.apache.thrift.meta_data.FieldMetaData("paymentName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.PAYMENT_TIME, new org.apache.thrift.meta_data.FieldMetaData("paymentTime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
		tmpMap.put(_Fields.PAYMENT_MONEY, new org.apache.thrift.meta_data.FieldMetaData("paymentMoney", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
		tmpMap.put(_Fields.COUPON_NUM, new org.apache.thrift.meta_data.FieldMetaData("couponNum", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
		tmpMap.put(_Fields.BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("businessType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
		tmpMap.put(_Fields.BUSINESS_NAME, new org.apache.thrift.meta_data.FieldMetaData("businessName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.DATE, new org.apache.thrift.meta_data.FieldMetaData("date", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		// Wrapped as unmodifiable so callers cannot alter the shared metadata.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map in Thrift's global registry under this class, so it can be looked up
		// without an instance.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RotaPaymentTo.class, metaDataMap);
	}

	/**
	 * Starts with all presence bits clear and all strings null, so every isSet method returns
	 * false and writing produces an empty struct.
	 */
	public RotaPaymentTo() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public RotaPaymentTo(RotaPaymentTo other) {
		// Clears first and then ORs in the source bits, so this copy ends up with exactly the
		// source's primitive presence flags.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		// Primitives are copied whether set or not; their presence comes from the bits copied
		// above.
		this.paymentCode = other.paymentCode;
		// Strings are copied only when non-null. Sharing the immutable String reference is enough
		// for a deep copy.
		if (other.isSetPaymentName()) {
			this.paymentName = other.paymentName;
		}
		this.paymentTime = other.paymentTime;
		this.paymentMoney = other.paymentMoney;
		this.couponNum = other.couponNum;
		this.businessType = other.businessType;
		if (other.isSetBusinessName()) {
			this.businessName = other.businessName;
		}
		if (other.isSetDate()) {
			this.date = other.date;
		}
	}

	@Override
	public RotaPaymentTo deepCopy() {
		// Delegates to the copy constructor, so the result has the same values and presence flags
		// but its own bit vector.
		return new RotaPaymentTo(this);
	}

	@Override
	public void clear() {
		// Each primitive has its bit cleared and its value zeroed, and each string is nulled.
		// Afterwards every isSet method returns false and the instance equals a freshly
		// constructed one.
		setPaymentCodeIsSet(false);
		this.paymentCode = 0;
		this.paymentName = null;
		setPaymentTimeIsSet(false);
		this.paymentTime = 0;
		setPaymentMoneyIsSet(false);
		this.paymentMoney = 0;
		setCouponNumIsSet(false);
		this.couponNum = 0;
		setBusinessTypeIsSet(false);
		this.businessType = 0;
		this.businessName = null;
		this.date = null;
	}

	/**
	 * 收支类型 
	 */
	public int getPaymentCode() {
		return this.paymentCode;
	}

	/**
	 * 收支类型 
	 */
	public RotaPaymentTo setPaymentCode(int paymentCode) {
		// Stores the value and marks it present, then returns this for chaining, for example new
		// RotaPaymentTo().setPaymentCode(1).setPaymentMoney(30000).
		this.paymentCode = paymentCode;
		setPaymentCodeIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit. The old value stays in the field and getPaymentCode still
	 * returns it, but the writers, equals, compareTo and toString ignore it.
	 */
	public void unsetPaymentCode() {
		__isset_bit_vector.clear(__PAYMENTCODE_ISSET_ID);
	}

	/** Returns true if field paymentCode is set (has been assigned a value) and false otherwise */
	public boolean isSetPaymentCode() {
		// Reads bit 0 of the shared vector; a stored value of 0 can be either set or unset.
		return __isset_bit_vector.get(__PAYMENTCODE_ISSET_ID);
	}

	/**
	 * Changes the flag without touching the value, so passing true on a never-assigned instance
	 * marks 0 as present.
	 */
	public void setPaymentCodeIsSet(boolean value) {
		__isset_bit_vector.set(__PAYMENTCODE_ISSET_ID, value);
	}

	/**
	 * 收支类型名称 
	 */
	public String getPaymentName() {
		return this.paymentName;
	}

	/**
	 * 收支类型名称 
	 */
	public RotaPaymentTo setPaymentName(String paymentName) {
		// Presence follows the reference, so passing null here has the same effect as
		// unsetPaymentName.
		this.paymentName = paymentName;
		return this;
	}

	public void unsetPaymentName() {
		this.paymentName = null;
	}

	/** Returns true if field paymentName is set (has been assigned a value) and false otherwise */
	public boolean isSetPaymentName() {
		// Presence is inferred from non-null, so an empty string still counts as set and is
		// written.
		return this.paymentName != null;
	}

	/**
	 * Passing true has no effect because presence is derived from the value; only false changes
	 * state, by nulling the name. The readers call this with true after assigning the string.
	 */
	public void setPaymentNameIsSet(boolean value) {
		if (!value) {
			this.paymentName = null;
		}
	}

	/**
	 * 支付时间 
	 */
	public long getPaymentTime() {
		return this.paymentTime;
	}

	/**
	 * 支付时间 
	 */
	public RotaPaymentTo setPaymentTime(long paymentTime) {
		// Marks bit 1; the long is copied as is with no range check.
		this.paymentTime = paymentTime;
		setPaymentTimeIsSet(true);
		return this;
	}

	public void unsetPaymentTime() {
		// Clears only bit 1; the stored time is kept but ignored wherever presence is checked.
		__isset_bit_vector.clear(__PAYMENTTIME_ISSET_ID);
	}

	/** Returns true if field paymentTime is set (has been assigned a value) and false otherwise */
	public boolean isSetPaymentTime() {
		return __isset_bit_vector.get(__PAYMENTTIME_ISSET_ID);
	}

	public void setPaymentTimeIsSet(boolean value) {
		__isset_bit_vector.set(__PAYMENTTIME_ISSET_ID, value);
	}

	/**
	 * 支付金额 
	 */
	public long getPaymentMoney() {
		return this.paymentMoney;
	}

	/**
	 * 支付金额 
	 */
	public RotaPaymentTo setPaymentMoney(long paymentMoney) {
		// Stores the amount and marks bit 2. A stored 0 is still written, because presence comes
		// from the bit, not the value.
		this.paymentMoney = paymentMoney;
		setPaymentMoneyIsSet(true);
		return this;
	}

	public void unsetPaymentMoney() {
		__isset_bit_vector.clear(__PAYMENTMONEY_ISSET_ID);
	}

	/** Returns true if field paymentMoney is set (has been assigned a value) and false otherwise */
	public boolean isSetPaymentMoney() {
		// Bit 2 decides whether paymentMoney is serialized and compared.
		return __isset_bit_vector.get(__PAYMENTMONEY_ISSET_ID);
	}

	public void setPaymentMoneyIsSet(boolean value) {
		__isset_bit_vector.set(__PAYMENTMONEY_ISSET_ID, value);
	}

	/**
	 * 张数（团购券详情字段） 
	 */
	public int getCouponNum() {
		return this.couponNum;
	}

	/**
	 * 张数（团购券详情字段） 
	 */
	public RotaPaymentTo setCouponNum(int couponNum) {
		// Marks bit 3 after storing; any int, including negatives, is accepted.
		this.couponNum = couponNum;
		setCouponNumIsSet(true);
		return this;
	}

	public void unsetCouponNum() {
		// Clears bit 3 only; couponNum keeps its last value.
		__isset_bit_vector.clear(__COUPONNUM_ISSET_ID);
	}

	/** Returns true if field couponNum is set (has been assigned a value) and false otherwise */
	public boolean isSetCouponNum() {
		return __isset_bit_vector.get(__COUPONNUM_ISSET_ID);
	}

	public void setCouponNumIsSet(boolean value) {
		__isset_bit_vector.set(__COUPONNUM_ISSET_ID, value);
	}

	/**
	 * businessType code（冗余） 
	 */
	public int getBusinessType() {
		return this.businessType;
	}

	/**
	 * businessType code（冗余） 
	 */
	public RotaPaymentTo setBusinessType(int businessType) {
		// Stores the code and marks bit 4.
		this.businessType = businessType;
		setBusinessTypeIsSet(true);
		return this;
	}

	public void unsetBusinessType() {
		__isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
	}

	/** Returns true if field businessType is set (has been assigned a value) and false otherwise */
	public boolean isSetBusinessType() {
		// Bit 4 decides whether businessType takes part in writing, equals and compareTo.
		return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
	}

	public void setBusinessTypeIsSet(boolean value) {
		__isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
	}

	/**
	 * businessType name（冗余） 
	 */
	public String getBusinessName() {
		return this.businessName;
	}

	/**
	 * businessType name（冗余） 
	 */
	public RotaPaymentTo setBusinessName(String businessName) {
		// A null argument leaves businessName absent.
		this.businessName = businessName;
		return this;
	}

	public void unsetBusinessName() {
		this.businessName = null;
	}

	/** Returns true if field businessName is set (has been assigned a value) and false otherwise */
	public boolean isSetBusinessName() {
		return this.businessName != null;
	}

	public void setBusinessNameIsSet(boolean value) {
		// Only false has an effect: it nulls businessName.
		if (!value) {
			this.businessName = null;
		}
	}

	/**
	 * 日期 
	 */
	public String getDate() {
		return this.date;
	}

	/**
	 * 日期 
	 */
	public RotaPaymentTo setDate(String date) {
		// The string is stored as given; no format is checked here.
		this.date = date;
		return this;
	}

	public void unsetDate() {
		this.date = null;
	}

	/** Returns true if field date is set (has been assigned a value) and false otherwise */
	public boolean isSetDate() {
		// Any non-null string, including an empty one, counts as present.
		return this.date != null;
	}

	public void setDateIsSet(boolean value) {
		// Only false changes state, by nulling date; true is a no-op.
		if (!value) {
			this.date = null;
		}
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		// Generic setter keyed by field. null unsets the field; otherwise the value is cast to the
		// field's boxed type and unboxed. A wrong type fails, for example an Integer passed for
		// PAYMENT_TIME throws ClassCastException because a Long is required.
		switch (field) {
			case PAYMENT_CODE:
				if (value == null) {
					unsetPaymentCode();
				} else {
					setPaymentCode((Integer)value);
				}
				break;

			case PAYMENT_NAME:
				if (value == null) {
					unsetPaymentName();
				} else {
					setPaymentName((String)value);
				}
				break;

			case PAYMENT_TIME:
				if (value == null) {
					unsetPaymentTime();
				} else {
					setPaymentTime((Long)value);
				}
				break;

			case PAYMENT_MONEY:
				if (value == null) {
					unsetPaymentMoney();
				} else {
					setPaymentMoney((Long)value);
				}
				break;

			case COUPON_NUM:
				if (value == null) {
					unsetCouponNum();
				} else {
					setCouponNum((Integer)value);
				}
				break;

			case BUSINESS_TYPE:
				if (value == null) {
					unsetBusinessType();
				} else {
					setBusinessType((Integer)value);
				}
				break;

			case BUSINESS_NAME:
				if (value == null) {
					unsetBusinessName();
				} else {
					setBusinessName((String)value);
				}
				break;

			case DATE:
				if (value == null) {
					unsetDate();
				} else {
					setDate((String)value);
				}
				break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		// Boxes primitives on return and does not check presence, so an unset primitive still
		// yields its stored value (0 on a fresh instance). Callers that need to know whether a
		// field is absent should call isSet.
		switch (field) {
			case PAYMENT_CODE:
				return getPaymentCode();

			case PAYMENT_NAME:
				return getPaymentName();

			case PAYMENT_TIME:
				return getPaymentTime();

			case PAYMENT_MONEY:
				return getPaymentMoney();

			case COUPON_NUM:
				return getCouponNum();

			case BUSINESS_TYPE:
				return getBusinessType();

			case BUSINESS_NAME:
				return getBusinessName();

			case DATE:
				return getDate();

		}
		// Reached only if no case returns. A null field fails earlier, because a switch on a null
		// enum throws NullPointerException.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		// Null is rejected explicitly with IllegalArgumentException before the switch.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case PAYMENT_CODE:
				return isSetPaymentCode();
			case PAYMENT_NAME:
				return isSetPaymentName();
			case PAYMENT_TIME:
				return isSetPaymentTime();
			case PAYMENT_MONEY:
				return isSetPaymentMoney();
			case COUPON_NUM:
				return isSetCouponNum();
			case BUSINESS_TYPE:
				return isSetBusinessType();
			case BUSINESS_NAME:
				return isSetBusinessName();
			case DATE:
				return isSetDate();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		// Defers to the typed overload for RotaPaymentTo instances and returns false for null or
		// any other type.
		if (that == null)
			return false;
		if (that instanceof RotaPaymentTo)
			return this.equals((RotaPaymentTo)that);
		return false;
	}

	public boolean equals(RotaPaymentTo that) {
		if (that == null)
			return false;

		// Two instances agree on a field only when both have it set with equal values, or both
		// have it unset. Values behind unset flags are ignored, so a field unset with a stored 5
		// equals the same field unset with a stored 0.
		boolean this_present_paymentCode = true && this.isSetPaymentCode();
		boolean that_present_paymentCode = true && that.isSetPaymentCode();
		if (this_present_paymentCode || that_present_paymentCode) {
			if (!(this_present_paymentCode && that_present_paymentCode))
				return false;
			if (this.paymentCode != that.paymentCode)
				return false;
		}

		boolean this_present_paymentName = true && this.isSetPaymentName();
		boolean that_present_paymentName = true && that.isSetPaymentName();
		if (this_present_paymentName || that_present_paymentName) {
			if (!(this_present_paymentName && that_present_paymentName))
				return false;
			// Calling equals directly is fine here because presence for a string means non-null on
			// both sides.
			if (!this.paymentName.equals(that.paymentName))
				return false;
		}

		boolean this_present_paymentTime = true && this.isSetPaymentTime();
		boolean that_present_paymentTime = true && that.isSetPaymentTime();
		if (this_present_paymentTime || that_present_paymentTime) {
			if (!(this_present_paymentTime && that_present_paymentTime))
				return false;
			if (this.paymentTime != that.paymentTime)
				return false;
		}

		boolean this_present_paymentMoney = true && this.isSetPaymentMoney();
		boolean that_present_paymentMoney = true && that.isSetPaymentMoney();
		if (this_present_paymentMoney || that_present_paymentMoney) {
			if (!(this_present_paymentMoney && that_present_paymentMoney))
				return false;
			if (this.paymentMoney != that.paymentMoney)
				return false;
		}

		boolean this_present_couponNum = true && this.isSetCouponNum();
		boolean that_present_couponNum = true && that.isSetCouponNum();
		if (this_present_couponNum || that_present_couponNum) {
			if (!(this_present_couponNum && that_present_couponNum))
				return false;
			if (this.couponNum != that.couponNum)
				return false;
		}

		boolean this_present_businessType = true && this.isSetBusinessType();
		boolean that_present_businessType = true && that.isSetBusinessType();
		if (this_present_businessType || that_present_businessType) {
			if (!(this_present_businessType && that_present_businessType))
				return false;
			if (this.businessType != that.businessType)
				return false;
		}

		boolean this_present_businessName = true && this.isSetBusinessName();
		boolean that_present_businessName = true && that.isSetBusinessName();
		if (this_present_businessName || that_present_businessName) {
			if (!(this_present_businessName && that_present_businessName))
				return false;
			// Same non-null guarantee as paymentName, because both sides were checked as present.
			if (!this.businessName.equals(that.businessName))
				return false;
		}

		boolean this_present_date = true && this.isSetDate();
		boolean that_present_date = true && that.isSetDate();
		if (this_present_date || that_present_date) {
			if (!(this_present_date && that_present_date))
				return false;
			if (!this.date.equals(that.date))
				return false;
		}

		// Every field matched on presence and, where set, on value.
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(RotaPaymentTo other) {
		// Objects of different runtime classes are ordered by class name before any field is
		// examined.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Fields are compared in id order and the first difference decides. For each field, unset
		// sorts before set (false before true). For example, an instance without paymentCode sorts
		// before one with paymentCode 1.
		int lastComparison = 0;

		// Boolean comparison returns -1, 0 or 1 for the presence of this versus other.
		lastComparison = Boolean.valueOf(isSetPaymentCode()).compareTo(other.isSetPaymentCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both sides are set, since the presence comparison above
		// already returned otherwise.
		if (isSetPaymentCode()) {
			// Numeric comparison on the primitive values, for example 1 versus 3 gives a negative
			// result.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paymentCode, other.paymentCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPaymentName()).compareTo(other.isSetPaymentName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPaymentName()) {
			// String comparison of the two names; both are non-null because both are set.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paymentName, other.paymentName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPaymentTime()).compareTo(other.isSetPaymentTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPaymentTime()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paymentTime, other.paymentTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPaymentMoney()).compareTo(other.isSetPaymentMoney());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPaymentMoney()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paymentMoney, other.paymentMoney);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCouponNum()).compareTo(other.isSetCouponNum());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCouponNum()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponNum, other.couponNum);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBusinessType()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetBusinessName()).compareTo(other.isSetBusinessName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBusinessName()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessName, other.businessName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDate()).compareTo(other.isSetDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDate()) {
			// The date strings are compared as text, not as calendar dates.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.date, other.date);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// All eight fields matched in presence and value.
		return 0;
	}

	@Override
	public _Fields fieldForId(int fieldId) {
		// Returns null for an unknown id, following findByThriftId.
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// The protocol reports its scheme class: TTupleProtocol reports TupleScheme, and other
		// Thrift protocols report StandardScheme by default. The matching factory builds a fresh
		// scheme that fills this instance.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		// Uses the same lookup as read, so a struct written with one protocol kind must be read
		// back with the same kind.
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Lists only set fields, in id order, separated by ", ". For example, code 1 and money
		// 30000 give "RotaPaymentTo(paymentCode:1, paymentMoney:30000)", and an instance with
		// nothing set gives "RotaPaymentTo()".
		StringBuilder sb = new StringBuilder("RotaPaymentTo(");
		// Tracks whether a separator is needed, because the first printed field may be any of the
		// eight.
		boolean first = true;

		if (isSetPaymentCode()) {
			sb.append("paymentCode:");
			sb.append(this.paymentCode);
			first = false;
		}
		if (isSetPaymentName()) {
			if (!first) sb.append(", ");
			sb.append("paymentName:");
			if (this.paymentName == null) {
				sb.append("null");
			} else {
				sb.append(this.paymentName);
			}
			first = false;
		}
		if (isSetPaymentTime()) {
			if (!first) sb.append(", ");
			sb.append("paymentTime:");
			sb.append(this.paymentTime);
			first = false;
		}
		if (isSetPaymentMoney()) {
			if (!first) sb.append(", ");
			sb.append("paymentMoney:");
			sb.append(this.paymentMoney);
			first = false;
		}
		if (isSetCouponNum()) {
			if (!first) sb.append(", ");
			sb.append("couponNum:");
			sb.append(this.couponNum);
			first = false;
		}
		if (isSetBusinessType()) {
			if (!first) sb.append(", ");
			sb.append("businessType:");
			sb.append(this.businessType);
			first = false;
		}
		if (isSetBusinessName()) {
			if (!first) sb.append(", ");
			sb.append("businessName:");
			if (this.businessName == null) {
				sb.append("null");
			} else {
				sb.append(this.businessName);
			}
			first = false;
		}
		if (isSetDate()) {
			if (!first) sb.append(", ");
			sb.append("date:");
			if (this.date == null) {
				sb.append("null");
			} else {
				sb.append(this.date);
			}
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Called by the standard scheme after reading and before writing; any checks added here will
	 * run on both paths.
	 */
	public void validate() throws org.apache.thrift.TException {
	}

	/**
	 * Java serialization is routed through Thrift's compact protocol over the object stream, so
	 * the serialized form contains only set fields. A TException is rethrown as IOException.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Mirrors writeObject. Decoding with the compact protocol restores values and presence flags
	 * for the fields present in the stream.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// field initializers do not run during deserialization
			__isset_bit_vector = new BitSet(1);
			read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Returns a new stateless scheme object on every call.
	 */
	private static class RotaPaymentToStandardSchemeFactory implements SchemeFactory {
		@Override
		public RotaPaymentToStandardScheme getScheme() {
			return new RotaPaymentToStandardScheme();
		}
	}

	private static class RotaPaymentToStandardScheme extends StandardScheme<RotaPaymentTo> {

		@Override
		public void read(org.apache.thrift.protocol.TProtocol iprot, RotaPaymentTo struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				// STOP marks the end of the struct, as written by writeFieldStop on the sending
				// side.
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 1: // PAYMENT_CODE
						if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
							struct.paymentCode = iprot.readI32();
							// Marks presence after the assignment; without it, the value would be
							// dropped on the next write.
							struct.setPaymentCodeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // PAYMENT_NAME
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.paymentName = iprot.readString();
							struct.setPaymentNameIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // PAYMENT_TIME
						if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
							struct.paymentTime = iprot.readI64();
							struct.setPaymentTimeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4: // PAYMENT_MONEY
						if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
							struct.paymentMoney = iprot.readI64();
							struct.setPaymentMoneyIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5: // COUPON_NUM
						if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
							struct.couponNum = iprot.readI32();
							struct.setCouponNumIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 6: // BUSINESS_TYPE
						if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
							struct.businessType = iprot.readI32();
							struct.setBusinessTypeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 7: // BUSINESS_NAME
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.businessName = iprot.readString();
							struct.setBusinessNameIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 8: // DATE
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.date = iprot.readString();
							struct.setDateIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					// Unknown ids are consumed according to their wire type, so the reader stays
					// aligned with the stream.
					default:
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Must follow every field, including skipped ones, to keep the protocol state
				// consistent.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// Runs after all fields are read, so any checks apply to the fully populated struct.
			struct.validate();
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol oprot, RotaPaymentTo struct) throws org.apache.thrift.TException {
			// Writes each set field with its descriptor, in id order, then the STOP marker. Unset
			// fields produce no bytes at all.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.isSetPaymentCode()) {
				oprot.writeFieldBegin(PAYMENT_CODE_FIELD_DESC);
				oprot.writeI32(struct.paymentCode);
				oprot.writeFieldEnd();
			}
			// For strings, the null check and isSet test the same condition, so a name is written
			// exactly when it is non-null.
			if (struct.paymentName != null) {
				if (struct.isSetPaymentName()) {
					oprot.writeFieldBegin(PAYMENT_NAME_FIELD_DESC);
					oprot.writeString(struct.paymentName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetPaymentTime()) {
				oprot.writeFieldBegin(PAYMENT_TIME_FIELD_DESC);
				oprot.writeI64(struct.paymentTime);
				oprot.writeFieldEnd();
			}
			if (struct.isSetPaymentMoney()) {
				oprot.writeFieldBegin(PAYMENT_MONEY_FIELD_DESC);
				oprot.writeI64(struct.paymentMoney);
				oprot.writeFieldEnd();
			}
			if (struct.isSetCouponNum()) {
				oprot.writeFieldBegin(COUPON_NUM_FIELD_DESC);
				oprot.writeI32(struct.couponNum);
				oprot.writeFieldEnd();
			}
			if (struct.isSetBusinessType()) {
				oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
				oprot.writeI32(struct.businessType);
				oprot.writeFieldEnd();
			}
			if (struct.businessName != null) {
				if (struct.isSetBusinessName()) {
					oprot.writeFieldBegin(BUSINESS_NAME_FIELD_DESC);
					oprot.writeString(struct.businessName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.date != null) {
				if (struct.isSetDate()) {
					oprot.writeFieldBegin(DATE_FIELD_DESC);
					oprot.writeString(struct.date);
					oprot.writeFieldEnd();
				}
			}
			// Without this marker the reader's loop would never find the end of the struct.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class RotaPaymentToTupleSchemeFactory implements SchemeFactory {
		@Override
		public RotaPaymentToTupleScheme getScheme() {
			return new RotaPaymentToTupleScheme();
		}
	}

	/**
	 * The compact tuple form carries no field headers or type tags. It writes an 8-bit presence
	 * bitmap, then the present values in a fixed order. Both peers must use the same field list
	 * and order, and unknown fields cannot be skipped.
	 */
	private static class RotaPaymentToTupleScheme extends TupleScheme<RotaPaymentTo> {

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, RotaPaymentTo struct) throws org.apache.thrift.TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for field id i + 1. For example, with paymentCode and paymentMoney set,
			// bits 0 and 3 are on.
			BitSet optionals = new BitSet();
			if (struct.isSetPaymentCode()) {
				optionals.set(0);
			}
			if (struct.isSetPaymentName()) {
				optionals.set(1);
			}
			if (struct.isSetPaymentTime()) {
				optionals.set(2);
			}
			if (struct.isSetPaymentMoney()) {
				optionals.set(3);
			}
			if (struct.isSetCouponNum()) {
				optionals.set(4);
			}
			if (struct.isSetBusinessType()) {
				optionals.set(5);
			}
			if (struct.isSetBusinessName()) {
				optionals.set(6);
			}
			if (struct.isSetDate()) {
				optionals.set(7);
			}
			// Exactly 8 bits are written, and the reader must request the same count.
			oprot.writeBitSet(optionals, 8);
			// Values follow in the same order as the bits, so each reader step can assume the next
			// value belongs to the next set bit.
			if (struct.isSetPaymentCode()) {
				oprot.writeI32(struct.paymentCode);
			}
			if (struct.isSetPaymentName()) {
				oprot.writeString(struct.paymentName);
			}
			if (struct.isSetPaymentTime()) {
				oprot.writeI64(struct.paymentTime);
			}
			if (struct.isSetPaymentMoney()) {
				oprot.writeI64(struct.paymentMoney);
			}
			if (struct.isSetCouponNum()) {
				oprot.writeI32(struct.couponNum);
			}
			if (struct.isSetBusinessType()) {
				oprot.writeI32(struct.businessType);
			}
			if (struct.isSetBusinessName()) {
				oprot.writeString(struct.businessName);
			}
			if (struct.isSetDate()) {
				oprot.writeString(struct.date);
			}
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, RotaPaymentTo struct) throws org.apache.thrift.TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The bitmap tells which values follow. The checks below must run in the writer's
			// order, or values would be assigned to the wrong fields.
			BitSet incoming = iprot.readBitSet(8);
			if (incoming.get(0)) {
				// Bit 0 is paymentCode. The value is read as I32 and its presence flag set, just
				// as the standard scheme does.
				struct.paymentCode = iprot.readI32();
				struct.setPaymentCodeIsSet(true);
			}
			if (incoming.get(1)) {
				struct.paymentName = iprot.readString();
				struct.setPaymentNameIsSet(true);
			}
			if (incoming.get(2)) {
				struct.paymentTime = iprot.readI64();
				struct.setPaymentTimeIsSet(true);
			}
			if (incoming.get(3)) {
				struct.paymentMoney = iprot.readI64();
				struct.setPaymentMoneyIsSet(true);
			}
			if (incoming.get(4)) {
				struct.couponNum = iprot.readI32();
				struct.setCouponNumIsSet(true);
			}
			if (incoming.get(5)) {
				struct.businessType = iprot.readI32();
				struct.setBusinessTypeIsSet(true);
			}
			if (incoming.get(6)) {
				// Bit 6 is businessName; the string is read and becomes present because it is
				// non-null.
				struct.businessName = iprot.readString();
				struct.setBusinessNameIsSet(true);
			}
			if (incoming.get(7)) {
				struct.date = iprot.readString();
				struct.setDateIsSet(true);
			}
		}
	}

}
