/*
 * Carries a single integer setting, useDineInSetMenu, beside a one-bit isset flag, and encodes or
 * decodes it with Apache Thrift. read and write use the protocol's reported scheme class to choose
 * between two encodings. The standard encoding always emits field id 1 as I32. The tuple encoding
 * emits a one-bit presence mask and adds the value only when the flag is on. writeObject and
 * readObject route Java serialization through the compact protocol and therefore the standard
 * encoding. Every path that stores a value also raises the flag, which compareTo and the tuple
 * encoding read.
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

public class UseDineInSetMenuSettingTO implements Serializable, Cloneable, TBase<UseDineInSetMenuSettingTO, UseDineInSetMenuSettingTO._Fields> {

	/**
	 * Direct assignment to this public field leaves the flag as it was; code relying on the tuple
	 * encoding must also call setUseDineInSetMenuIsSet(true) or use the setter.
	 */
	public int useDineInSetMenu;

	// isset id assignments
	private static final int __USEDINEINSETMENU_ISSET_ID = 0;
	/**
	 * Bit 0 (__USEDINEINSETMENU_ISSET_ID) distinguishes "never assigned" from an assigned 0, which
	 * the int field alone cannot express.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	/**
	 * Populated once in the static block below, frozen with unmodifiableMap and registered with
	 * FieldMetaData for this class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	private static final TStruct STRUCT_DESC = new TStruct("UseDineInSetMenuSettingTO");

	/**
	 * The wire id 1 and type I32 here must agree with case 1 of the standard reader and with
	 * findByThriftId.
	 */
	private static final TField USE_DINE_IN_SET_MENU_FIELD_DESC = new TField("useDineInSetMenu", TType.I32, (short) 1);

	/**
	 * Both read and write dereference the lookup result, so a protocol whose scheme class is not
	 * one of the two keys ends in NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
	static {
		schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
		schemes.put(StandardScheme.class, new UseDineInSetMenuSettingTOStandardSchemeFactory());
		schemes.put(TupleScheme.class, new UseDineInSetMenuSettingTOTupleSchemeFactory());
	}

	public enum _Fields implements TFieldIdEnum {
		USE_DINE_IN_SET_MENU((short) 1, "useDineInSetMenu");

		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// Indexes each constant by its field name at class load; lookups of unknown names
			// yield null.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Id 1 is the only known id; every other id maps to null, which fieldForId passes on
		 * unchanged.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return USE_DINE_IN_SET_MENU;
			default:
				return null;
			}
		}

		/**
		 * Same lookup, but an unknown id such as 7 raises IllegalArgumentException("Field 7
		 * doesn't exist!").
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
		tmpMap.put(_Fields.USE_DINE_IN_SET_MENU, new FieldMetaData("useDineInSetMenu", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(UseDineInSetMenuSettingTO.class, metaDataMap);
	}

	public UseDineInSetMenuSettingTO() {
	}

	public UseDineInSetMenuSettingTO(UseDineInSetMenuSettingTO other) {
		// Replaces this object's flags with a bitwise copy of other's; with only a primitive
		// value, nothing is shared between the two objects afterwards.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.useDineInSetMenu = other.useDineInSetMenu;
	}

	public UseDineInSetMenuSettingTO(int useDineInSetMenu) {
		this();
		this.useDineInSetMenu = useDineInSetMenu;
		// Marks the field as assigned even when the argument is 0, so this instance sorts after a
		// default-constructed one.
		setUseDineInSetMenuIsSet(true);
	}

	public UseDineInSetMenuSettingTO deepCopy() {
		return new UseDineInSetMenuSettingTO(this);
	}

	public void clear() {
		// Clears the flag and also zeroes the value; unsetUseDineInSetMenu clears the flag but
		// keeps the stored number.
		setUseDineInSetMenuIsSet(false);
		this.useDineInSetMenu = 0;
	}

	public int getUseDineInSetMenu() {
		return this.useDineInSetMenu;
	}

	public UseDineInSetMenuSettingTO setUseDineInSetMenu(int useDineInSetMenu) {
		this.useDineInSetMenu = useDineInSetMenu;
		setUseDineInSetMenuIsSet(true);
		return this;
	}

	public void unsetUseDineInSetMenu() {
		__isset_bit_vector.clear(__USEDINEINSETMENU_ISSET_ID);
	}

	/**
	 * Returns true if field useDineInSetMenu is set (has been assigned a value) and false otherwise
	 */
	public boolean isSetUseDineInSetMenu() {
		return __isset_bit_vector.get(__USEDINEINSETMENU_ISSET_ID);
	}

	public void setUseDineInSetMenuIsSet(boolean value) {
		__isset_bit_vector.set(__USEDINEINSETMENU_ISSET_ID, value);
	}

	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case USE_DINE_IN_SET_MENU:
			// A null argument only unsets; a non-null argument is cast to Integer
			// (ClassCastException otherwise), unboxed and stored with the flag raised.
			if (value == null) {
				unsetUseDineInSetMenu();
			} else {
				setUseDineInSetMenu((Integer) value);
			}
			break;
		}
	}

	public Object getFieldValue(_Fields field) {
		switch (field) {
		case USE_DINE_IN_SET_MENU:
			// Ignores the flag and boxes whatever int is stored, so an unset field returns 0
			// unless a value was stored before.
			return Integer.valueOf(getUseDineInSetMenu());
		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// A null field is rejected here; getFieldValue and setFieldValue would instead fail with
		// NullPointerException when they switch on null.
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case USE_DINE_IN_SET_MENU:
			return isSetUseDineInSetMenu();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof UseDineInSetMenuSettingTO) {
			return this.equals((UseDineInSetMenuSettingTO) that);
		}
		return false;
	}

	public boolean equals(UseDineInSetMenuSettingTO that) {
		if (that == null) {
			return false;
		}

		// Both presence flags are constant true, so the method compares only the two ints; a set 0
		// equals an unset 0.
		boolean this_present_useDineInSetMenu = true;
		boolean that_present_useDineInSetMenu = true;
		if (this_present_useDineInSetMenu || that_present_useDineInSetMenu) {
			if (!(this_present_useDineInSetMenu && that_present_useDineInSetMenu)) {
				return false;
			}
			if (this.useDineInSetMenu != that.useDineInSetMenu) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Returns 0 for every instance, which stays consistent with equals because equal objects
		// always share a hash code.
		return 0;
	}

	public int compareTo(UseDineInSetMenuSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		UseDineInSetMenuSettingTO typedOther = (UseDineInSetMenuSettingTO) other;

		// Flags are compared first: false orders before true, so an unset instance holding 100 is
		// still less than a set instance holding 1.
		lastComparison = Boolean.valueOf(isSetUseDineInSetMenu()).compareTo(Boolean.valueOf(typedOther.isSetUseDineInSetMenu()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Reached with equal flags; only when both are set do the ints decide, for example 3
		// against 8 gives a negative result.
		if (isSetUseDineInSetMenu()) {
			lastComparison = TBaseHelper.compareTo(this.useDineInSetMenu, typedOther.useDineInSetMenu);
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
		// Protocols other than TTupleProtocol, including TCompactProtocol, report StandardScheme
		// and reach the tagged-field reader.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("UseDineInSetMenuSettingTO(");
		sb.append("useDineInSetMenu:");
		sb.append(this.useDineInSetMenu);
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
		// no required fields to check
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization stores the compact Thrift encoding instead of default field
			// serialization; a TException becomes the cause of an IOException.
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
			// Must mirror writeObject's compact encoding, and runs only after the flag set has
			// been rebuilt above.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class UseDineInSetMenuSettingTOStandardSchemeFactory implements SchemeFactory {
		public UseDineInSetMenuSettingTOStandardScheme getScheme() {
			return new UseDineInSetMenuSettingTOStandardScheme();
		}
	}

	private static class UseDineInSetMenuSettingTOStandardScheme extends StandardScheme<UseDineInSetMenuSettingTO> {

		public void read(TProtocol iprot, UseDineInSetMenuSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			// Consumes fields until STOP; ids other than 1 are skipped by type, so input with
			// extra fields still decodes and those fields are discarded.
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					// Id 1 with a type other than I32 is not stored. It goes to TProtocolUtil.skip,
					// and the flag stays as it was.
					if (schemeField.type == TType.I32) {
						struct.useDineInSetMenu = iprot.readI32();
						struct.setUseDineInSetMenuIsSet(true);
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

			// No required fields exist, so validate passes every decoded struct.
			struct.validate();
		}

		public void write(TProtocol oprot, UseDineInSetMenuSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(USE_DINE_IN_SET_MENU_FIELD_DESC);
			// Emitted without checking the flag, so the stored int is always sent and the
			// receiver's standard reader marks it set.
			oprot.writeI32(struct.useDineInSetMenu);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class UseDineInSetMenuSettingTOTupleSchemeFactory implements SchemeFactory {
		public UseDineInSetMenuSettingTOTupleScheme getScheme() {
			return new UseDineInSetMenuSettingTOTupleScheme();
		}
	}

	private static class UseDineInSetMenuSettingTOTupleScheme extends TupleScheme<UseDineInSetMenuSettingTO> {

		@Override
		public void read(TProtocol prot, UseDineInSetMenuSettingTO struct) throws TException {
			readFields(prot, (UseDineInSetMenuSettingTO) struct);
		}

		@Override
		public void write(TProtocol prot, UseDineInSetMenuSettingTO struct) throws TException {
			writeFields(prot, (UseDineInSetMenuSettingTO) struct);
		}

		public void writeFields(TProtocol prot, UseDineInSetMenuSettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit 0 of this one-bit mask signals that a value follows. For a set value of 2 the
			// output is the mask and then I32 2; for an unset field it is the mask alone.
			BitSet optionals = new BitSet();
			if (struct.isSetUseDineInSetMenu()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetUseDineInSetMenu()) {
				oprot.writeI32(struct.useDineInSetMenu);
			}
		}

		public void readFields(TProtocol prot, UseDineInSetMenuSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the same single bit the writer produced; a clear bit means no value follows,
			// and the struct's existing value and flag stay untouched.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.useDineInSetMenu = iprot.readI32();
				struct.setUseDineInSetMenuIsSet(true);
			}
		}
	}
}
