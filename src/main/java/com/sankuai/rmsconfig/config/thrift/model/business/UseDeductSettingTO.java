/*
 * Holds one 32-bit integer setting, useDeduct, plus a one-bit flag that records whether it has
 * been assigned, and moves it across Apache Thrift protocols. read and write pick a scheme from
 * the static schemes map using the scheme class the protocol reports. The standard scheme emits a
 * tagged field with id 1. The tuple scheme emits a presence bitset, then the value only when the
 * flag is set. Java serialization goes through the same path using the compact protocol. The
 * setters, constructors and both decoders raise the flag whenever they store a value; compareTo
 * and the tuple scheme depend on that flag.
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("serial")
public class UseDeductSettingTO implements Serializable, Cloneable, TBase<UseDeductSettingTO, UseDeductSettingTO._Fields> {

	/**
	 * Public and writable directly; assigning it this way does not touch the isset flag, so the
	 * tuple scheme will not send the value unless the flag is also set.
	 */
	public int useDeduct;

	// isset id assignments
	private static final int __USEDEDUCT_ISSET_ID = 0;
	/**
	 * Bit 0 (__USEDEDUCT_ISSET_ID) is the only record of whether useDeduct was assigned, since a
	 * primitive int cannot be null.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	/**
	 * Built in the static block below, wrapped unmodifiable and registered with FieldMetaData
	 * under this class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	private static final TStruct STRUCT_DESC = new TStruct("UseDeductSettingTO");

	/**
	 * Name useDeduct, wire type I32, field id 1; the id must match case 1 in the standard reader
	 * and in findByThriftId.
	 */
	private static final TField USE_DEDUCT_FIELD_DESC = new TField("useDeduct", TType.I32, (short) 1);

	/**
	 * Keyed by the scheme class a protocol reports; a protocol reporting neither key makes the
	 * lookup in read or write return null and throw NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
	static {
		schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
		schemes.put(StandardScheme.class, new UseDeductSettingTOStandardSchemeFactory());
		schemes.put(TupleScheme.class, new UseDeductSettingTOTupleSchemeFactory());
	}

	public enum _Fields implements TFieldIdEnum {
		USE_DEDUCT((short) 1, "useDeduct");

		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// Filled once at class initialization, so findByName("useDeduct") returns USE_DEDUCT
			// and any other name returns null.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return USE_DEDUCT;
			default:
				return null;
			}
		}

		/**
		 * Turns an unknown id such as 2 into IllegalArgumentException("Field 2 doesn't exist!")
		 * instead of returning null.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.USE_DEDUCT, new FieldMetaData("useDeduct", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(UseDeductSettingTO.class, metaDataMap);
	}

	public UseDeductSettingTO() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public UseDeductSettingTO(UseDeductSettingTO other) {
		// Copies the flag bits by clearing and then OR-ing in the other's bits; the value is a
		// primitive, so the copy shares no state with other.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.useDeduct = other.useDeduct;
	}

	public UseDeductSettingTO(int useDeduct) {
		this();
		this.useDeduct = useDeduct;
		// The flag is raised even for 0, so new UseDeductSettingTO(0) differs from a no-arg
		// instance in isSet and compareTo.
		setUseDeductIsSet(true);
	}

	public UseDeductSettingTO deepCopy() {
		return new UseDeductSettingTO(this);
	}

	public void clear() {
		setUseDeductIsSet(false);
		// Resets the value as well as the flag, unlike unsetUseDeduct, which clears only the flag
		// and leaves the stored number in place.
		this.useDeduct = 0;
	}

	public int getUseDeduct() {
		return this.useDeduct;
	}

	public UseDeductSettingTO setUseDeduct(int useDeduct) {
		this.useDeduct = useDeduct;
		setUseDeductIsSet(true);
		return this;
	}

	public void unsetUseDeduct() {
		__isset_bit_vector.clear(__USEDEDUCT_ISSET_ID);
	}

	/**
	 * Returns true if field useDeduct is set (has been assigned a value) and false otherwise
	 */
	public boolean isSetUseDeduct() {
		return __isset_bit_vector.get(__USEDEDUCT_ISSET_ID);
	}

	public void setUseDeductIsSet(boolean value) {
		__isset_bit_vector.set(__USEDEDUCT_ISSET_ID, value);
	}

	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case USE_DEDUCT:
			// Null only clears the flag. Any non-null value must be an Integer: other types fail
			// the cast with ClassCastException, and an Integer is unboxed and marked set.
			if (value == null) {
				unsetUseDeduct();
			} else {
				setUseDeduct((Integer) value);
			}
			break;
		}
	}

	public Object getFieldValue(_Fields field) {
		switch (field) {
		case USE_DEDUCT:
			// Boxes the stored int whether or not the flag is set, so an unset field reads as 0
			// unless a value was stored earlier.
			return Integer.valueOf(getUseDeduct());
		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case USE_DEDUCT:
			return isSetUseDeduct();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof UseDeductSettingTO) {
			return this.equals((UseDeductSettingTO) that);
		}
		return false;
	}

	public boolean equals(UseDeductSettingTO that) {
		if (that == null) {
			return false;
		}

		// Both presence flags are fixed at true, so equality reduces to comparing the two ints and
		// ignores the isset bits.
		boolean this_present_useDeduct = true;
		boolean that_present_useDeduct = true;
		if (this_present_useDeduct || that_present_useDeduct) {
			if (!(this_present_useDeduct && that_present_useDeduct)) {
				return false;
			}
			if (this.useDeduct != that.useDeduct) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Constant for every instance, which keeps equal objects at equal hash codes.
		return 0;
	}

	public int compareTo(UseDeductSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		UseDeductSettingTO typedOther = (UseDeductSettingTO) other;

		// Boolean false sorts before true, so an unset instance is less than a set one whatever
		// the values; for example, unset holding 9 against set holding 1 gives a negative result.
		lastComparison = Boolean.valueOf(isSetUseDeduct()).compareTo(Boolean.valueOf(typedOther.isSetUseDeduct()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both flags are set; two unset instances compare as 0 even
		// if their stored ints differ.
		if (isSetUseDeduct()) {
			lastComparison = TBaseHelper.compareTo(this.useDeduct, typedOther.useDeduct);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public void read(TProtocol iprot) throws TException {
		// TTupleProtocol reports TupleScheme; other protocols, including the compact protocol used
		// in readObject and writeObject, report StandardScheme.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("UseDeductSettingTO(");
		sb.append("useDeduct:");
		sb.append(this.useDeduct);
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
		// no required fields to check
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Writes the struct in Thrift compact form straight onto the object stream; a
			// TException is rethrown as the cause of an IOException.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the
			// default constructor.
			__isset_bit_vector = new BitSet(1);
			// Decodes the same compact form that writeObject produced, after the flag set has been
			// recreated.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class UseDeductSettingTOStandardSchemeFactory implements SchemeFactory {
		public UseDeductSettingTOStandardScheme getScheme() {
			return new UseDeductSettingTOStandardScheme();
		}
	}

	private static class UseDeductSettingTOStandardScheme extends StandardScheme<UseDeductSettingTO> {
		public void read(TProtocol iprot, UseDeductSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			// Loops until a STOP marker; field ids other than 1 are skipped, so input carrying
			// extra fields decodes without error and those fields are dropped.
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					// A field with id 1 but a type other than I32 goes to TProtocolUtil.skip and is
					// not stored, and the flag keeps its prior state.
					if (schemeField.type == TType.I32) {
						struct.useDeduct = iprot.readI32();
						struct.setUseDeductIsSet(true);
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

		public void write(TProtocol oprot, UseDeductSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(USE_DEDUCT_FIELD_DESC);
			// Written even when the flag is clear, so an unset instance goes out as its stored int
			// and comes back marked set.
			oprot.writeI32(struct.useDeduct);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class UseDeductSettingTOTupleSchemeFactory implements SchemeFactory {
		public UseDeductSettingTOTupleScheme getScheme() {
			return new UseDeductSettingTOTupleScheme();
		}
	}

	private static class UseDeductSettingTOTupleScheme extends TupleScheme<UseDeductSettingTO> {

		@Override
		public void read(TProtocol prot, UseDeductSettingTO struct) throws TException {
			readFields(prot, (UseDeductSettingTO) struct);
		}

		@Override
		public void write(TProtocol prot, UseDeductSettingTO struct) throws TException {
			writeFields(prot, (UseDeductSettingTO) struct);
		}

		public void writeFields(TProtocol prot, UseDeductSettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// One-bit presence mask where bit 0 means a value follows. With useDeduct set to 5,
			// the stream holds the mask and then I32 5; when unset, only the mask is written.
			BitSet optionals = new BitSet();
			if (struct.isSetUseDeduct()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetUseDeduct()) {
				oprot.writeI32(struct.useDeduct);
			}
		}

		public void readFields(TProtocol prot, UseDeductSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads exactly the one bit writeFields wrote; if bit 0 is clear nothing more is
			// consumed and the struct keeps its current value and flag.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.useDeduct = iprot.readI32();
				struct.setUseDeductIsSet(true);
			}
		}
	}

}
