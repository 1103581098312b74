/*
 * Holds an integer order version, which must be present, and an optional
 * SimpleSetGoodsSalePlanResp, and moves both to and from Thrift protocols. Whether orderVersion
 * was assigned is kept in a one-bit BitSet, since an int cannot be null; the nested struct counts
 * as present whenever it is non-null. read and write look up the protocol's scheme class in a
 * static map. They then hand off to a standard scheme, which writes id-tagged fields ending in
 * STOP, or to a tuple scheme, which writes the values in a fixed order. Java serialization goes
 * through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.sankuai.sjst.rms.ls.goods.to.SimpleSetGoodsSalePlanResp;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 退菜返回结果
 */
public class RetreatGoodsResp implements Serializable, Cloneable, TBase<RetreatGoodsResp, RetreatGoodsResp._Fields> {
	private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RetreatGoodsResp");

	/**
	 * The ids 1 and 2 here must match the _Fields ids and the case labels in the standard scheme's
	 * read, or fields would be skipped on decode.
	 */
	private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)1);
	private static final org.apache.thrift.protocol.TField SALEOUT_GOODS_RESP_FIELD_DESC = new org.apache.thrift.protocol.TField("saleoutGoodsResp", org.apache.thrift.protocol.TType.STRUCT, (short)2);

	/**
	 * Only the two scheme classes registered below can be served; read and write pick the entry by
	 * the protocol's getScheme() class.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new RetreatGoodsRespStandardSchemeFactory());
		schemes.put(TupleScheme.class, new RetreatGoodsRespTupleSchemeFactory());
	}

	/**
	 * This field is public, so assigning it directly leaves the isset bit untouched;
	 * isSetOrderVersion stays false unless a setter, constructor or reader sets it.
	 */
	public int orderVersion;
	/**
	 * Presence of this optional field is its nullness alone; no bit tracks it.
	 */
	public SimpleSetGoodsSalePlanResp saleoutGoodsResp;

	/*
	 * Fields
	 */
	public enum _Fields implements org.apache.thrift.TFieldIdEnum {
		ORDER_VERSION((short)1, "orderVersion"),
		SALEOUT_GOODS_RESP((short)2, "saleoutGoodsResp");

		/**
		 * Filled once in the static block from every constant's field name, so
		 * findByName("orderVersion") returns ORDER_VERSION and unknown names return null.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Unknown ids such as 3 give null here rather than an exception; findByThriftIdOrThrow is
		 * the strict variant.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch(fieldId) {
				case 1:
					return ORDER_VERSION;
				case 2:
					return SALEOUT_GOODS_RESP;
				default:
					return null;
			}
		}

		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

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

	// isset id assignments
	private static final int __ORDERVERSION_ISSET_ID = 0;
	/**
	 * Bit 0 (__ORDERVERSION_ISSET_ID) records whether orderVersion was assigned; it is the only
	 * flag kept here.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	private _Fields optionals[] = {_Fields.SALEOUT_GOODS_RESP};

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// orderVersion is marked REQUIRED and saleoutGoodsResp OPTIONAL; the standard reader
		// enforces the first by hand, since validate is empty.
		tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.REQUIRED,
				new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
		tmpMap.put(_Fields.SALEOUT_GOODS_RESP, new FieldMetaData("saleoutGoodsResp", org.apache.thrift.TFieldRequirementType.OPTIONAL,
				new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SimpleSetGoodsSalePlanResp.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the read-only map under this class so the library's lookup by struct class can
		// find the field metadata.
		FieldMetaData.addStructMetaDataMap(RetreatGoodsResp.class, metaDataMap);
	}

	public RetreatGoodsResp() {
	}

	/**
	 * Unlike the no-arg constructor, this one marks orderVersion as set, so writers and compareTo
	 * treat it as present.
	 */
	public RetreatGoodsResp(
			int orderVersion)
	{
		this();
		this.orderVersion = orderVersion;
		setOrderVersionIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public RetreatGoodsResp(RetreatGoodsResp other) {
		// Clearing and then OR-ing copies other's isset bits exactly, so an unset orderVersion
		// stays unset in the copy.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.orderVersion = other.orderVersion;
		if (other.isSetSaleoutGoodsResp()) {
			// The nested struct is rebuilt through its copy constructor, so the copy does not hold
			// the same SimpleSetGoodsSalePlanResp instance as other.
			this.saleoutGoodsResp = new SimpleSetGoodsSalePlanResp(other.saleoutGoodsResp);
		}
	}

	public RetreatGoodsResp deepCopy() {
		return new RetreatGoodsResp(this);
	}

	@Override
	public void clear() {
		// Resets both the bit and the value to 0, unlike unsetOrderVersion, which leaves the old
		// value in place.
		setOrderVersionIsSet(false);
		this.orderVersion = 0;
		this.saleoutGoodsResp = null;
	}

	public int getOrderVersion() {
		return this.orderVersion;
	}

	public RetreatGoodsResp setOrderVersion(int orderVersion) {
		this.orderVersion = orderVersion;
		setOrderVersionIsSet(true);
		return this;
	}

	/**
	 * Only the bit is cleared; getOrderVersion still returns the last value and the writers still
	 * emit it.
	 */
	public void unsetOrderVersion() {
		__isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
	}

	/** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
	public boolean isSetOrderVersion() {
		return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
	}

	public void setOrderVersionIsSet(boolean value) {
		__isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
	}

	public SimpleSetGoodsSalePlanResp getSaleoutGoodsResp() {
		return this.saleoutGoodsResp;
	}

	/**
	 * Passing null here unsets the field, since isSetSaleoutGoodsResp only tests for non-null.
	 */
	public RetreatGoodsResp setSaleoutGoodsResp(SimpleSetGoodsSalePlanResp saleoutGoodsResp) {
		this.saleoutGoodsResp = saleoutGoodsResp;
		return this;
	}

	public void unsetSaleoutGoodsResp() {
		this.saleoutGoodsResp = null;
	}

	/** Returns true if field saleoutGoodsResp is set (has been assigned a value) and false otherwise */
	public boolean isSetSaleoutGoodsResp() {
		return this.saleoutGoodsResp != null;
	}

	/**
	 * Passing true does nothing; the field becomes set only by assigning a non-null value.
	 */
	public void setSaleoutGoodsRespIsSet(boolean value) {
		if (!value) {
			this.saleoutGoodsResp = null;
		}
	}

	/**
	 * A null value unsets the field; for ORDER_VERSION the value must be an Integer, which is
	 * unboxed into the setter.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case ORDER_VERSION:
				if (value == null) {
					unsetOrderVersion();
				} else {
					setOrderVersion((Integer)value);
				}
				break;

			case SALEOUT_GOODS_RESP:
				if (value == null) {
					unsetSaleoutGoodsResp();
				} else {
					setSaleoutGoodsResp((SimpleSetGoodsSalePlanResp)value);
				}
				break;

		}
	}

	public Object getFieldValue(_Fields field) {
		switch (field) {
			case ORDER_VERSION:
				// Returns the boxed value even when the isset bit is clear, e.g. 0 for a fresh
				// object.
				return Integer.valueOf(getOrderVersion());

			case SALEOUT_GOODS_RESP:
				return getSaleoutGoodsResp();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case ORDER_VERSION:
				return isSetOrderVersion();
			case SALEOUT_GOODS_RESP:
				return isSetSaleoutGoodsResp();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RetreatGoodsResp)
			return this.equals((RetreatGoodsResp)that);
		return false;
	}

	public boolean equals(RetreatGoodsResp that) {
		if (that == null)
			return false;

		// orderVersion is treated as always present, so equality compares the raw ints and ignores
		// the isset bit; compareTo, by contrast, checks the bit first.
		boolean this_present_orderVersion = true;
		boolean that_present_orderVersion = true;
		if (this_present_orderVersion || that_present_orderVersion) {
			if (!(this_present_orderVersion && that_present_orderVersion))
				return false;
			if (this.orderVersion != that.orderVersion)
				return false;
		}

		// Both absent counts as equal; exactly one absent returns false before the nested equals
		// is reached.
		boolean this_present_saleoutGoodsResp = true && this.isSetSaleoutGoodsResp();
		boolean that_present_saleoutGoodsResp = true && that.isSetSaleoutGoodsResp();
		if (this_present_saleoutGoodsResp || that_present_saleoutGoodsResp) {
			if (!(this_present_saleoutGoodsResp && that_present_saleoutGoodsResp))
				return false;
			if (!this.saleoutGoodsResp.equals(that.saleoutGoodsResp))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(RetreatGoodsResp other) {
		// Objects of different runtime classes are ordered by class name, not by field values.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean ordering puts false before true, so an object with orderVersion unset sorts
		// before one with it set, whatever the values.
		lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOrderVersion()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSaleoutGoodsResp()).compareTo(other.isSetSaleoutGoodsResp());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSaleoutGoodsResp()) {
			// The nested structs are compared through TBaseHelper, which uses their own compareTo.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.saleoutGoodsResp, other.saleoutGoodsResp);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// The scheme class of the protocol chooses standard or tuple encoding; a new scheme object
		// is made per call by the factory.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// orderVersion is always printed, even when unset; saleoutGoodsResp appears only when
		// non-null.
		StringBuilder sb = new StringBuilder("RetreatGoodsResp(");
		boolean first = true;

		sb.append("orderVersion:");
		sb.append(this.orderVersion);
		first = false;
		if (isSetSaleoutGoodsResp()) {
			if (!first) sb.append(", ");
			sb.append("saleoutGoodsResp:");
			if (this.saleoutGoodsResp == null) {
				sb.append("null");
			} else {
				sb.append(this.saleoutGoodsResp);
			}
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Nothing is checked here; the required orderVersion is enforced only at the end of the
	 * standard scheme's read.
	 */
	public void validate() throws org.apache.thrift.TException {
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			// Java serialization writes the struct in Thrift compact encoding over the object
			// stream; a TException becomes an IOException.
			write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
			__isset_bit_vector = new BitSet(1);
			// Decodes with the same compact protocol used by writeObject, so the two must stay
			// paired.
			read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	private static class RetreatGoodsRespStandardSchemeFactory implements SchemeFactory {
		public RetreatGoodsRespStandardScheme getScheme() {
			return new RetreatGoodsRespStandardScheme();
		}
	}

	private static class RetreatGoodsRespStandardScheme extends StandardScheme<RetreatGoodsResp> {

		/**
		 * Reads fields until a STOP marker; a field whose id is unknown, or whose wire type does
		 * not match the expected one, is skipped rather than failing.
		 */
		public void read(org.apache.thrift.protocol.TProtocol iprot, RetreatGoodsResp struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 1: // ORDER_VERSION
						if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
							struct.orderVersion = iprot.readI32();
							// The bit is set here so the required-field check after the loop can
							// tell that field 1 arrived.
							struct.setOrderVersionIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // SALEOUT_GOODS_RESP
						if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
							// A fresh nested object is created for each occurrence, so a repeated
							// field 2 replaces the earlier value.
							struct.saleoutGoodsResp = new SimpleSetGoodsSalePlanResp();
							struct.saleoutGoodsResp.read(iprot);
							struct.setSaleoutGoodsRespIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// check for required fields of primitive type, which can't be checked in the validate method
			if (!struct.isSetOrderVersion()) {
				// Input without field 1, even if field 2 is present, fails here, after the whole
				// struct has been consumed.
				throw new org.apache.thrift.protocol.TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
			}
			struct.validate();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot, RetreatGoodsResp struct) throws org.apache.thrift.TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// orderVersion is written without checking its isset bit, so every encoded struct
			// carries field 1.
			oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
			oprot.writeI32(struct.orderVersion);
			oprot.writeFieldEnd();
			// The nested struct is written only when non-null, so absence on the wire means null
			// after reading.
			if (struct.saleoutGoodsResp != null) {
				if (struct.isSetSaleoutGoodsResp()) {
					oprot.writeFieldBegin(SALEOUT_GOODS_RESP_FIELD_DESC);
					struct.saleoutGoodsResp.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class RetreatGoodsRespTupleSchemeFactory implements SchemeFactory {
		public RetreatGoodsRespTupleScheme getScheme() {
			return new RetreatGoodsRespTupleScheme();
		}
	}

	private static class RetreatGoodsRespTupleScheme extends TupleScheme<RetreatGoodsResp> {

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, RetreatGoodsResp struct) throws org.apache.thrift.TException {
			// The tuple scheme only works with a TTupleProtocol; the cast fails for any other
			// protocol.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Order is fixed: the i32, then a one-bit presence mask, then the nested struct if its
			// bit is set; read must consume in exactly this order, because no field ids are
			// written.
			oprot.writeI32(struct.orderVersion);
			BitSet optionals = new BitSet();
			if (struct.isSetSaleoutGoodsResp()) {
				optionals.set(0);
			}
			// Bit 0 of the mask stands for saleoutGoodsResp; for example, a mask of 0 means no
			// struct follows.
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetSaleoutGoodsResp()) {
				struct.saleoutGoodsResp.write(oprot);
			}
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, RetreatGoodsResp struct) throws org.apache.thrift.TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// orderVersion is always in the tuple encoding, so its bit is set without any check.
			struct.orderVersion = iprot.readI32();
			struct.setOrderVersionIsSet(true);
			// The width 1 must match the width passed to writeBitSet, or the following bytes would
			// be misread.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.saleoutGoodsResp = new SimpleSetGoodsSalePlanResp();
				struct.saleoutGoodsResp.read(iprot);
				struct.setSaleoutGoodsRespIsSet(true);
			}
		}
	}

}
