/*
 * Holds one Thrift i32 setting, depositUseManyTimes, together with a one-bit isset vector that
 * records whether it was assigned. The typed setters and the generic
 * setFieldValue/getFieldValue/isSet path all act on the same int and the same bit. read and write
 * look up a scheme factory in the static schemes map by the protocol's scheme class. The standard
 * scheme then writes a field-tagged encoding ending in a stop marker, and the tuple scheme writes
 * a presence bitset followed by the value. Java serialization goes through the same write and read
 * over the compact protocol.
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

public class DepositUseManyTimesSettingTO implements Serializable,
		Cloneable, TBase<DepositUseManyTimesSettingTO, DepositUseManyTimesSettingTO._Fields> {

	private static final TStruct STRUCT_DESC = new TStruct(
			"DepositUseManyTimesSettingTO");

	/**
	 * Field header for id 1 with type byte 8, Thrift's I32 type; the standard reader accepts the
	 * value only when both id and type match.
	 */
	private static final TField DEPOSIT_USE_MANY_TIMES_FIELD_DESC = new TField(
			"depositUseManyTimes", (byte) 8, (short) 1);

	/**
	 * Filled by the static block further down with factories for StandardScheme and TupleScheme,
	 * and consulted on every read and write; a protocol reporting any other scheme class finds no
	 * factory here.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	private static final int __DEPOSITUSEMANYTIMES_ISSET_ID = 0;

	/**
	 * An int cannot be null, so presence is tracked here: 0 with the bit clear means unset, 0 with
	 * the bit set means an explicit zero.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	/**
	 * 押金可使用多次
	 */
	public int depositUseManyTimes;

	public DepositUseManyTimesSettingTO() {
	}
	/**
	 * Performs a deep copy on <i>to</i>.
	 */
	public DepositUseManyTimesSettingTO(DepositUseManyTimesSettingTO to) {
		// Clearing and then OR-ing leaves this instance with exactly the source's flags; the int
		// is copied by value.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(to.__isset_bit_vector);
		this.depositUseManyTimes = to.depositUseManyTimes;
	}

	/**
	 * Marks the field set after assigning it, so an instance built here is written by the tuple
	 * scheme even when the value is 0.
	 */
	public DepositUseManyTimesSettingTO(int depositUseManyTimes) {
		this();
		this.depositUseManyTimes = depositUseManyTimes;
		setDepositUseManyTimesIsSet(true);
	}

	public DepositUseManyTimesSettingTO deepCopy() {
		return new DepositUseManyTimesSettingTO(this);
	}

	/**
	 * Clears the flag and zeroes the value, which is the same state the no-arg constructor
	 * produces.
	 */
	public void clear() {
		setDepositUseManyTimesIsSet(false);
		this.depositUseManyTimes = 0;
	}
	public int getDepositUseManyTimes() {
		return this.depositUseManyTimes;
	}

	/**
	 * Always marks the field present, including for 0, and returns this so calls can be chained.
	 */
	public DepositUseManyTimesSettingTO setDepositUseManyTimes(int depositUseManyTimes) {
		this.depositUseManyTimes = depositUseManyTimes;
		setDepositUseManyTimesIsSet(true);
		return this;
	}

	/**
	 * Clears only the flag; the stored int keeps its last value, which the getter still returns
	 * and the standard scheme still writes.
	 */
	public void unsetDepositUseManyTimes() {
		__isset_bit_vector.clear(__DEPOSITUSEMANYTIMES_ISSET_ID);
	}

	/** Returns true if field depositUseManyTimes is set (has been assigned a value) and false otherwise */
	public boolean isSetDepositUseManyTimes() {
		return __isset_bit_vector.get(__DEPOSITUSEMANYTIMES_ISSET_ID);
	}

	/**
	 * The schemes call this after reading a value; passing true without assigning a value keeps
	 * whatever int is already stored.
	 */
	public void setDepositUseManyTimesIsSet(boolean value) {
		__isset_bit_vector.set(__DEPOSITUSEMANYTIMES_ISSET_ID, value);
	}

	/**
	 * A null value unsets the field; any other value is cast to Integer and unboxed, so a
	 * non-Integer argument throws ClassCastException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case DEPOSIT_USE_MANY_TIMES:
			if (value == null) {
				unsetDepositUseManyTimes();
			} else {
				setDepositUseManyTimes((Integer) value);
			}
			break;

		}
	}

	/**
	 * Returns the boxed int even when the field is unset, so callers that need presence must also
	 * call isSet.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case DEPOSIT_USE_MANY_TIMES:
			return Integer.valueOf(getDepositUseManyTimes());

		}
		// Reached only for a constant with no case above; a null field throws NullPointerException
		// at the switch instead.
		throw new IllegalStateException();
	}

	/** 检查属性是否被指定 */
	public boolean isSet(_Fields field) {
		// Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case DEPOSIT_USE_MANY_TIMES:
			return isSetDepositUseManyTimes();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof DepositUseManyTimesSettingTO)
			return this.equals((DepositUseManyTimesSettingTO) that);
		return false;
	}

	public boolean equals(DepositUseManyTimesSettingTO that) {
		if (that == null)
			return false;

		// Both presence flags are fixed to true, so only the two int values decide equality; the
		// isset bits are not consulted.
		boolean this_present_depositUseManyTimes = true;
		boolean that_present_depositUseManyTimes = true;
		if (this_present_depositUseManyTimes || that_present_depositUseManyTimes) {
			if (!(this_present_depositUseManyTimes && that_present_depositUseManyTimes))
				return false;
			if (this.depositUseManyTimes != that.depositUseManyTimes)
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name when the classes differ, then unset before set because Boolean false
	 * sorts below true, then by value. For example, an unset instance compared with one set to 5
	 * returns a negative number, and two unset instances compare as 0 whatever ints they hold.
	 */
	public int compareTo(DepositUseManyTimesSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetDepositUseManyTimes()).compareTo(other.isSetDepositUseManyTimes());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDepositUseManyTimes()) {
			lastComparison = TBaseHelper.compareTo(this.depositUseManyTimes, other.depositUseManyTimes);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns null for any id other than 1.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * TTupleProtocol reports TupleScheme as its scheme, and other protocols report StandardScheme,
	 * which selects the encoding used.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DepositUseManyTimesSettingTO(");
		sb.append("depositUseManyTimes:");
		// Prints the stored int whether or not the field is set.
		sb.append(this.depositUseManyTimes);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * The struct has no required fields, so nothing is checked, although both schemes call this
	 * after reading and before writing.
	 */
	public void validate() throws TException {
	}

	/**
	 * Replaces default Java serialization with compact-protocol bytes, wrapping TException in
	 * IOException as the serialization methods require.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// java serialization doesn't call the default constructor, so the bit vector is recreated here
			__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		public DepositUseManyTimesSettingTOStandardScheme getScheme() {
			return new DepositUseManyTimesSettingTOStandardScheme();
		}
	}

	private static class DepositUseManyTimesSettingTOStandardScheme extends StandardScheme<DepositUseManyTimesSettingTO> {

		/**
		 * Reads tagged fields until the stop marker; unknown ids are skipped with
		 * TProtocolUtil.skip, so extra fields in the stream do not break decoding.
		 */
		public void read(TProtocol iprot, DepositUseManyTimesSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// field type 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1: // DEPOSIT_USE_MANY_TIMES
					// Type 8 is I32; any other type under id 1 is skipped and leaves the field
					// unset.
					if (schemeField.type == 8) {
						struct.depositUseManyTimes = iprot.readI32();
						struct.setDepositUseManyTimesIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			struct.validate();
		}

		/**
		 * Writes the field whether or not its flag is set, so a reader of this output always sees
		 * the field as set.
		 */
		public void write(TProtocol oprot, DepositUseManyTimesSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(DEPOSIT_USE_MANY_TIMES_FIELD_DESC);
			oprot.writeI32(struct.depositUseManyTimes);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class TupleSchemeFactory implements SchemeFactory {
		public DepositUseManyTimesSettingTOTupleScheme getScheme() {
			return new DepositUseManyTimesSettingTOTupleScheme();
		}
	}

	private static class DepositUseManyTimesSettingTOTupleScheme extends TupleScheme<DepositUseManyTimesSettingTO> {

		/**
		 * No field headers are present in this encoding: a one-bit bitset comes first, and an i32
		 * follows only when bit 0 is on, so the reader must match the tuple writer exactly.
		 */
		public void read(TProtocol prot, DepositUseManyTimesSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.depositUseManyTimes = iprot.readI32();
				struct.setDepositUseManyTimesIsSet(true);
			}
		}

		/**
		 * The presence bitset goes out first and the value only if set; an unset field encodes as
		 * just the bitset with bit 0 clear.
		 */
		public void write(TProtocol prot, DepositUseManyTimesSettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetDepositUseManyTimes()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetDepositUseManyTimes()) {
				oprot.writeI32(struct.depositUseManyTimes);
			}
		}
	}

	static {
		// Registers both factories once at class load, before any read or write can run the
		// dispatch.
		schemes.put(StandardScheme.class, new DepositUseManyTimesSettingTO.StandardSchemeFactory());
		schemes.put(TupleScheme.class, new DepositUseManyTimesSettingTO.TupleSchemeFactory());
	}

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Thrift id 1 and the name used by findByName and the metadata map.
		 */
		DEPOSIT_USE_MANY_TIMES((short) 1, "depositUseManyTimes");

		/**
		 * Filled from every constant in the static block below so that findByName is a single map
		 * lookup.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/** Find the _Fields constant that matches fieldId, or null if its not found. */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1: // DEPOSIT_USE_MANY_TIMES
				return DEPOSIT_USE_MANY_TIMES;
			default:
				return null;
			}
		}

		/** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Wraps findByThriftId, turning its null result for an unknown id into an
			// IllegalArgumentException that names the id.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/** Find the _Fields constant that matches name, or null if its not found. */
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

	/**
	 * Read-only metadata per field: requirement byte 3 is Thrift's default requirement and value
	 * type 8 is I32.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.DEPOSIT_USE_MANY_TIMES,
				new FieldMetaData("depositUseManyTimes", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registering the map lets generic Thrift code look up this struct's field metadata by
		// class.
		FieldMetaData.addStructMetaDataMap(DepositUseManyTimesSettingTO.class, metaDataMap);
	}

}
