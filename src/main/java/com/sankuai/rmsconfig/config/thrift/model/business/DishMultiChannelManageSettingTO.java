/*
 * Holds a single i32 setting, dishMultiChannelManage, as a Thrift struct. A one-bit isset vector
 * records whether that int was assigned. The read and write methods pick a StandardScheme or
 * TupleScheme handler from the static schemes map, keyed by the scheme class the protocol reports.
 * Java serialization reuses that same path over TCompactProtocol. The setters and both scheme
 * readers set the bit, while clear and unset drop it. The standard writer emits the field whatever
 * the bit says, but the tuple writer emits it only when the bit is set.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 菜品多渠道管理设置
 *
 */
public class DishMultiChannelManageSettingTO implements Serializable, Cloneable, TBase<DishMultiChannelManageSettingTO, DishMultiChannelManageSettingTO._Fields> {
	private static final TStruct STRUCT_DESC = new TStruct("DishMultiChannelManageSettingTO");

	// field type 8 = i32
	private static final TField DISH_MULTI_CHANNEL_MANAGE_FIELD_DESC = new TField("dishMultiChannelManage", (byte) 8, (short)1);

	/**
	 * Keyed by the class each TProtocol returns from getScheme(). read and write look their
	 * handler up here, so a protocol whose scheme class has no entry gets null and fails with a
	 * NullPointerException on the getScheme() call.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new DishMultiChannelManageStandardSchemeFactory());
		schemes.put(TupleScheme.class, new DishMultiChannelManageTupleSchemeFactory());
	}

	/**
	 * 是否开启菜品多渠道管理
	 */
	public int dishMultiChannelManage;
	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * 是否开启菜品多渠道管理
		 */
		DISH_MULTI_CHANNEL_MANAGE((short)1, "dishMultiChannelManage");

		/**
		 * Filled once, from every constant's field name, by the static block below. findByName
		 * answers from it and returns null for any other name.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Only id 1 maps to a constant; every other id, including 0 and negative ids, returns
			// null. fieldForId passes that null straight through.
			switch(fieldId) {
				case 1: // DISH_MULTI_CHANNEL_MANAGE
					return DISH_MULTI_CHANNEL_MANAGE;
				default:
					return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			// Turns the null lookup into an exception whose message carries the id, for example
			// "Field 7 doesn't exist!" for id 7.
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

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
	private static final int __DISHMULTICHANNELMANAGE_ISSET_ID = 0;
	/**
	 * Bit 0 records whether the int was assigned. A primitive int cannot be null, so the value 0
	 * alone cannot tell an unset field from an explicit zero.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// Requirement type 3 is Thrift's default (neither required nor optional), and the value
		// metadata declares an i32 (type 8).
		tmpMap.put(_Fields.DISH_MULTI_CHANNEL_MANAGE, new FieldMetaData("dishMultiChannelManage", (byte) 3, 
				new FieldValueMetaData((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map under this class in Thrift's global metadata registry, so metadata
		// lookups by class find this struct.
		FieldMetaData.addStructMetaDataMap(DishMultiChannelManageSettingTO.class, metaDataMap);
	}

	public DishMultiChannelManageSettingTO() {
	}

	public DishMultiChannelManageSettingTO(int dishMultiChannelManage) {
		this();
		this.dishMultiChannelManage = dishMultiChannelManage;
		// Marks the field set even when the argument is 0, so the tuple writer still emits it.
		setDishMultiChannelManageIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public DishMultiChannelManageSettingTO(DishMultiChannelManageSettingTO other) {
		// Clearing and then OR-ing copies the other instance's bits into this instance's own
		// BitSet rather than sharing it. Later set or unset calls on either copy therefore stay
		// independent.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.dishMultiChannelManage = other.dishMultiChannelManage;
	}

	@Override
	public DishMultiChannelManageSettingTO deepCopy() {
		return new DishMultiChannelManageSettingTO(this);
	}

	@Override
	public void clear() {
		// Drops the bit and also zeroes the value, unlike unsetDishMultiChannelManage, which
		// touches only the bit.
		setDishMultiChannelManageIsSet(false);
		this.dishMultiChannelManage = 0;
	}

	/**
	 * 是否开启菜品多渠道管理
	 */
	public int getDishMultiChannelManage() {
		return this.dishMultiChannelManage;
	}

	/**
	 * 是否开启菜品多渠道管理
	 */
	public DishMultiChannelManageSettingTO setDishMultiChannelManage(int dishMultiChannelManage) {
		this.dishMultiChannelManage = dishMultiChannelManage;
		setDishMultiChannelManageIsSet(true);
		return this;
	}

	/**
	 * Only the bit is cleared; the int keeps its value. For example, after
	 * setDishMultiChannelManage(5) and then unset, the getter still returns 5 and the standard
	 * writer still writes 5.
	 */
	public void unsetDishMultiChannelManage() {
		__isset_bit_vector.clear(__DISHMULTICHANNELMANAGE_ISSET_ID);
	}

	/** Returns true if field dishMultiChannelManage is set (has been assigned a value) and false otherwise */
	public boolean isSetDishMultiChannelManage() {
		return __isset_bit_vector.get(__DISHMULTICHANNELMANAGE_ISSET_ID);
	}

	public void setDishMultiChannelManageIsSet(boolean value) {
		__isset_bit_vector.set(__DISHMULTICHANNELMANAGE_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case DISH_MULTI_CHANNEL_MANAGE:
			// A null value maps to unset. Any non-null value that is not an Integer fails with
			// ClassCastException at the cast.
			if (value == null) {
				unsetDishMultiChannelManage();
			} else {
				setDishMultiChannelManage((Integer)value);
			}
			break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case DISH_MULTI_CHANNEL_MANAGE:
				// Boxes the current int whether or not its isset bit is set.
				return Integer.valueOf(getDishMultiChannelManage());

		}
		throw new IllegalStateException();
	}

	/** Returns true if field is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		// A null field is rejected explicitly here. In setFieldValue and getFieldValue, a switch
		// on a null enum throws NullPointerException instead.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case DISH_MULTI_CHANNEL_MANAGE:
				return isSetDishMultiChannelManage();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof DishMultiChannelManageSettingTO)
			return this.equals((DishMultiChannelManageSettingTO)that);
		return false;
	}

	public boolean equals(DishMultiChannelManageSettingTO that) {
		if (that == null)
			return false;

		// Compares only the int and ignores the isset bits, so an unset instance holding 0 equals
		// one explicitly set to 0.
		return this.dishMultiChannelManage == that.dishMultiChannelManage;
	}

	@Override
	public int hashCode() {
		// Every instance returns 0, so any two instances that equals treats as equal always share
		// a hash.
		return 0;
	}

	@Override
	public int compareTo(DishMultiChannelManageSettingTO other) {
		// other must be non-null, because getClass() is called on it. Instances of different
		// runtime classes are ordered by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		DishMultiChannelManageSettingTO typedOther = (DishMultiChannelManageSettingTO)other;

		// An unset field sorts before a set one, because Boolean false orders before true. The
		// values are compared only when both sides are set; for example, set 1 against set 2 gives
		// a negative result.
		lastComparison = Boolean.valueOf(isSetDishMultiChannelManage()).compareTo(typedOther.isSetDishMultiChannelManage());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDishMultiChannelManage()) {
			lastComparison = TBaseHelper.compareTo(this.dishMultiChannelManage, typedOther.dishMultiChannelManage);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DishMultiChannelManageSettingTO(");
		sb.append("dishMultiChannelManage:");
		sb.append(this.dishMultiChannelManage);
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization writes the struct's Thrift compact encoding into the object
			// stream, in place of default field serialization.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Java deserialization skips field initializers, so the isset bits must be recreated here.
			__isset_bit_vector = new BitSet(1);
			// Decodes what writeObject produced. The standard reader sets the bit only if field 1
			// arrives as an i32, so a missing field leaves the fresh BitSet clear.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class DishMultiChannelManageStandardSchemeFactory implements SchemeFactory {
		@Override
		public DishMultiChannelManageStandardScheme getScheme() {
			return new DishMultiChannelManageStandardScheme();
		}
	}

	private static class DishMultiChannelManageStandardScheme extends StandardScheme<DishMultiChannelManageSettingTO> {

		@Override
		public void read(TProtocol iprot, DishMultiChannelManageSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				// Reads field headers one after another until the stop marker. Each header carries
				// the field id and its wire type.
				schemeField = iprot.readFieldBegin();
				// type 0 = stop
				if (schemeField.type == 0) { 
					break;
				}
				switch (schemeField.id) {
					case 1: // DISH_MULTI_CHANNEL_MANAGE
						// For id 1 only wire type 8 (i32) is stored. Any other type goes to
						// TProtocolUtil.skip, and the field keeps its previous value and bit.
						if (schemeField.type == 8) {
							struct.dishMultiChannelManage = iprot.readI32();
							struct.setDishMultiChannelManageIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						// Fields with unknown ids are skipped, so input carrying extra fields
						// still reads; only field 1 is kept.
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// validate has an empty body, so no field is checked after reading.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, DishMultiChannelManageSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// Written unconditionally, regardless of the isset bit, so a reader marks the field
			// set. For example, a fresh instance (unset, value 0) reads back as set with 0.
			oprot.writeFieldBegin(DISH_MULTI_CHANNEL_MANAGE_FIELD_DESC);
			oprot.writeI32(struct.dishMultiChannelManage);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class DishMultiChannelManageTupleSchemeFactory implements SchemeFactory {
		@Override
		public DishMultiChannelManageTupleScheme getScheme() {
			return new DishMultiChannelManageTupleScheme();
		}
	}

	private static class DishMultiChannelManageTupleScheme extends TupleScheme<DishMultiChannelManageSettingTO> {

		@Override
		public void write(TProtocol prot, DishMultiChannelManageSettingTO struct) throws TException {
			// TupleScheme handlers are only chosen for a protocol whose scheme class is
			// TupleScheme, which the cast expects to be a TTupleProtocol.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetDishMultiChannelManage()) {
				optionals.set(0);
			}
			// A one-bit presence bitmap precedes the value. Setting 7 writes bit 0 and then i32 7;
			// an unset field writes only the bitmap.
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetDishMultiChannelManage()) {
				oprot.writeI32(struct.dishMultiChannelManage);
			}
		}

		@Override
		public void read(TProtocol prot, DishMultiChannelManageSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must mirror the writer's order: a bitmap one bit wide, then the optional i32. When
			// bit 0 is clear, the struct keeps its previous value and bit.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.dishMultiChannelManage = iprot.readI32();
				struct.setDishMultiChannelManageIsSet(true);
			}
		}
	}

}
