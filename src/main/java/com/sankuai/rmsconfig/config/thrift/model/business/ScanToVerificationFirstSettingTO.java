/*
 * Wraps one i32 setting, scanToVerificationFirst, in a Thrift struct that can travel over the
 * standard or the tuple scheme. A BitSet flag tracks whether the value was ever assigned.
 * Constructors, setters and both readers set that flag. The tuple scheme uses the flag to decide
 * whether to send the value, while the standard scheme sends the value every time. Java object
 * serialization is redirected to the Thrift compact protocol.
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
 * 扫码后先验证的设置
 */
public class ScanToVerificationFirstSettingTO implements Serializable, Cloneable,
		TBase<ScanToVerificationFirstSettingTO, ScanToVerificationFirstSettingTO._Fields> {
	/**
	 * Struct name written as the header by the standard scheme.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("ScanToVerificationFirstSettingTO");

	// field type 8 = i32
	private static final TField SCAN_TO_VERIFICATION_FIRST_FIELD_DESC = new TField("scanToVerificationFirst", (byte) 8, (short) 1);

	/**
	 * Lookup from scheme class to factory used by read and write; only StandardScheme and
	 * TupleScheme are registered, and any other key yields null.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		schemes.put(StandardScheme.class, new ScanToVerificationFirstSettingTOStandardSchemeFactory());
		schemes.put(TupleScheme.class, new ScanToVerificationFirstSettingTOTupleSchemeFactory());
	}

	/**
	 * Writing this public field directly does not mark it set, so tuple encoding would drop it
	 * until the isset flag is turned on.
	 */
	public int scanToVerificationFirst;

	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Wire id 1 here must match findByThriftId, SCAN_TO_VERIFICATION_FIRST_FIELD_DESC and the
		 * reader's case 1.
		 */
		SCAN_TO_VERIFICATION_FIRST((short) 1, "scanToVerificationFirst");

		/**
		 * Name-to-constant index built once in the static block; findByName returns null for any
		 * other name.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		/**
		 * Returns null for any id other than 1; fieldForId relies on this.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1:
					return SCAN_TO_VERIFICATION_FIRST;
				default:
					return null;
			}
		}

		/**
		 * Throwing variant: an unknown id such as 7 gives "Field 7 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		@Override
		public short getThriftFieldId() {
			return _thriftId;
		}

		@Override
		public String getFieldName() {
			return _fieldName;
		}
	};

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ScanToVerificationFirstSettingTO(ScanToVerificationFirstSettingTO other) {
		// Reset then OR copies the source's flags bit for bit before the value is copied.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.scanToVerificationFirst = other.scanToVerificationFirst;
	}

	@Override
	public ScanToVerificationFirstSettingTO deepCopy() {
		return new ScanToVerificationFirstSettingTO(this);
	}

	// isset id assignments
	private static final int __SCANTOVERIFICATIONFIRST_ISSET_ID = 0;

	/**
	 * Holds one bit at index __SCANTOVERIFICATIONFIRST_ISSET_ID (0); new objects start with it off
	 * and the value 0.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// An EnumMap keyed by _Fields holds the metadata, which is wrapped read-only and
		// registered under this class with FieldMetaData.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// requirement type 3 = default, value type 8 = i32
		tmpMap.put(_Fields.SCAN_TO_VERIFICATION_FIRST, new FieldMetaData("scanToVerificationFirst", (byte) 3,
				new FieldValueMetaData((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(ScanToVerificationFirstSettingTO.class, metaDataMap);
	}

	public ScanToVerificationFirstSettingTO() {
	}

	public ScanToVerificationFirstSettingTO(int scanToVerificationFirst) {
		// Assigns the value and turns the flag on, so this object will be sent by the tuple
		// writer.
		this();
		this.scanToVerificationFirst = scanToVerificationFirst;
		setScanToVerificationFirstIsSet(true);
	}

	@Override
	public void clear() {
		// Clears the flag and zeroes the value together.
		setScanToVerificationFirstIsSet(false);
		this.scanToVerificationFirst = 0;
	}

	public int getScanToVerificationFirst() {
		return this.scanToVerificationFirst;
	}

	/**
	 * Marks the field set and returns this for chaining.
	 */
	public ScanToVerificationFirstSettingTO setScanToVerificationFirst(int scanToVerificationFirst) {
		this.scanToVerificationFirst = scanToVerificationFirst;
		setScanToVerificationFirstIsSet(true);
		return this;
	}

	/**
	 * Only turns the flag off; the stored int is kept.
	 */
	public void unsetScanToVerificationFirst() {
		__isset_bit_vector.clear(__SCANTOVERIFICATIONFIRST_ISSET_ID);
	}

	/** Returns true if field scanToVerificationFirst is set (has been assigned a value) and false otherwise */
	public boolean isSetScanToVerificationFirst() {
		return __isset_bit_vector.get(__SCANTOVERIFICATIONFIRST_ISSET_ID);
	}

	public void setScanToVerificationFirstIsSet(boolean value) {
		__isset_bit_vector.set(__SCANTOVERIFICATIONFIRST_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case SCAN_TO_VERIFICATION_FIRST:
				// Passing null unsets the field; a non-Integer value throws ClassCastException at
				// the cast.
				if (value == null) {
					unsetScanToVerificationFirst();
				} else {
                    setScanToVerificationFirst((Integer) value);
				}
				break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case SCAN_TO_VERIFICATION_FIRST:
				// Returns the boxed value even if the flag is off.
				return Integer.valueOf(getScanToVerificationFirst());

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		// A null field is rejected up front with IllegalArgumentException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case SCAN_TO_VERIFICATION_FIRST:
				return isSetScanToVerificationFirst();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
        if (that instanceof ScanToVerificationFirstSettingTO)
			return this.equals((ScanToVerificationFirstSettingTO) that);
		return false;
	}

    public boolean equals(ScanToVerificationFirstSettingTO that) {
		if (that == null)
			return false;

		boolean this_present_scanToVerificationFirst = true;
		boolean that_present_scanToVerificationFirst = true;
		if (this_present_scanToVerificationFirst || that_present_scanToVerificationFirst) {
			if (!(this_present_scanToVerificationFirst && that_present_scanToVerificationFirst))
				return false;
			if (this.scanToVerificationFirst != that.scanToVerificationFirst)
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
    public int compareTo(ScanToVerificationFirstSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
        ScanToVerificationFirstSettingTO typedOther = (ScanToVerificationFirstSettingTO) other;

		// Orders unset before set first, then compares the ints only when both are set, e.g. set 1
		// against set 3 gives a negative result.
		lastComparison = Boolean.valueOf(isSetScanToVerificationFirst()).compareTo(typedOther.isSetScanToVerificationFirst());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetScanToVerificationFirst()) {
			lastComparison = TBaseHelper.compareTo(this.scanToVerificationFirst, typedOther.scanToVerificationFirst);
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
		// The protocol's scheme class decides whether the standard or the tuple reader runs.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder("ScanToVerificationFirstSettingTO(");

		sb.append("scanToVerificationFirst:");
		// Shows the stored int regardless of the isset flag.
		sb.append(this.scanToVerificationFirst);
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Serializes through TCompactProtocol over the object stream, and a TException is
			// rethrown wrapped in IOException.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Field initializers are skipped during deserialization, so the BitSet is rebuilt here
			// before read marks the field.
			__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

    private static class ScanToVerificationFirstSettingTOStandardSchemeFactory implements SchemeFactory {
		@Override
		public ScanToVerificationFirstSettingTOStandardScheme getScheme() {
			return new ScanToVerificationFirstSettingTOStandardScheme();
		}
	}

    private static class ScanToVerificationFirstSettingTOStandardScheme extends StandardScheme<ScanToVerificationFirstSettingTO> {

		@Override
        public void read(TProtocol iprot, ScanToVerificationFirstSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				// Loops over tagged fields until the stop field of type 0.
				schemeField = iprot.readFieldBegin();
				// type 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1: // SCAN_TO_VERIFICATION_FIRST
						// The value is taken only when the wire type is i32; otherwise it is
						// skipped and stays unset.
						if (schemeField.type == 8) {
							struct.scanToVerificationFirst = iprot.readI32();
							struct.setScanToVerificationFirstIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						// Fields with other ids are skipped rather than rejected.
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// validate is empty, so reading adds no range or presence check.
			struct.validate();
		}

		@Override
        public void write(TProtocol oprot, ScanToVerificationFirstSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(SCAN_TO_VERIFICATION_FIRST_FIELD_DESC);
			// Sent unconditionally, so an unset field goes out as its stored value.
			oprot.writeI32(struct.scanToVerificationFirst);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

    private static class ScanToVerificationFirstSettingTOTupleSchemeFactory implements SchemeFactory {
		@Override
		public ScanToVerificationFirstSettingTOTupleScheme getScheme() {
			return new ScanToVerificationFirstSettingTOTupleScheme();
		}
	}

    private static class ScanToVerificationFirstSettingTOTupleScheme extends TupleScheme<ScanToVerificationFirstSettingTO> {

		@Override
        public void write(TProtocol prot, ScanToVerificationFirstSettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit 0 of the mask records whether the value follows.
			BitSet optionals = new BitSet();
			if (struct.isSetScanToVerificationFirst()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetScanToVerificationFirst()) {
				oprot.writeI32(struct.scanToVerificationFirst);
			}
		}

		@Override
        public void read(TProtocol prot, ScanToVerificationFirstSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the one-bit mask; the int is read only when bit 0 is on.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.scanToVerificationFirst = iprot.readI32();
				struct.setScanToVerificationFirstIsSet(true);
			}
		}
	}

}
