/*
 * Defines a Thrift struct carrying one i32 setting plus a one-bit flag recording whether it was
 * assigned. Thrift's read and write look up a scheme in the static schemes map by the protocol's
 * scheme class. The standard scheme writes the field with its tag and stop marker; the tuple
 * scheme writes a presence bitset and then the value only when set. Java serialization is routed
 * through the same read/write path using TCompactProtocol. The _Fields enum maps the wire id 1 and
 * the field name to the one field; the static metadata map describes it to Thrift reflection.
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
import java.util.Iterator;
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
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class OpenTableWithDefaultNumOfPeopleSettingTO implements
		Serializable, Cloneable,
		TBase<OpenTableWithDefaultNumOfPeopleSettingTO, OpenTableWithDefaultNumOfPeopleSettingTO._Fields> {
	private static final int __OPENTABLEWITHDEFAULTNUMOFPEOPLE_ISSET_ID = 0;
	private static final TStruct STRUCT_DESC = new TStruct(
			"OpenTableWithDefaultNumOfPeopleSettingTO");
	private static final TField OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_FIELD_DESC = new TField(
			"openTableWithDefaultNumOfPeople", (byte) 8, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	// Bit 0 records whether the value was assigned, since a primitive int cannot be null to signal
	// absence.
	private BitSet __isset_bit_vector = new BitSet(1);
	public int openTableWithDefaultNumOfPeople;
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	public OpenTableWithDefaultNumOfPeopleSettingTO() {
	}

	public OpenTableWithDefaultNumOfPeopleSettingTO(
			OpenTableWithDefaultNumOfPeopleSettingTO o) {
		// Clearing and then OR-ing copies the other object's presence flag exactly.
		this.__isset_bit_vector.clear();
		this.__isset_bit_vector.or(o.__isset_bit_vector);
		this.openTableWithDefaultNumOfPeople = o.openTableWithDefaultNumOfPeople;
	}

	public OpenTableWithDefaultNumOfPeopleSettingTO(
			int openTableWithDefaultNumOfPeople) {
		this();
		this.openTableWithDefaultNumOfPeople = openTableWithDefaultNumOfPeople;
		setOpenTableWithDefaultNumOfPeopleIsSet(true);
	}

	public OpenTableWithDefaultNumOfPeopleSettingTO deepCopy() {
		return new OpenTableWithDefaultNumOfPeopleSettingTO(this);
	}

	// Resets to the freshly constructed state: flag off and value 0.
	public void clear() {
		setOpenTableWithDefaultNumOfPeopleIsSet(false);
		this.openTableWithDefaultNumOfPeople = 0;
	}

	public int getOpenTableWithDefaultNumOfPeople() {
		return this.openTableWithDefaultNumOfPeople;
	}

	// Returns this so setter calls can be chained.
	public OpenTableWithDefaultNumOfPeopleSettingTO setOpenTableWithDefaultNumOfPeople(
			int openTableWithDefaultNumOfPeople) {
		this.openTableWithDefaultNumOfPeople = openTableWithDefaultNumOfPeople;
		setOpenTableWithDefaultNumOfPeopleIsSet(true);
		return this;
	}

	// Only drops the presence flag; the stored int keeps its old value and getters still return
	// it.
	public void unsetOpenTableWithDefaultNumOfPeople() {
		this.__isset_bit_vector.clear(0);
	}

	public boolean isSetOpenTableWithDefaultNumOfPeople() {
		return this.__isset_bit_vector.get(0);
	}

	public void setOpenTableWithDefaultNumOfPeopleIsSet(boolean value) {
		this.__isset_bit_vector.set(0, value);
	}

	// A null value unsets the field; any non-null value must be an Integer, otherwise the cast
	// throws ClassCastException.
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE:
			if (value == null) {
				unsetOpenTableWithDefaultNumOfPeople();
				break;
			}
			setOpenTableWithDefaultNumOfPeople(((Integer) value).intValue());
		}
	}

	// Returns the boxed value whether or not the presence flag is on, so an unset field reads as
	// its stored int, 0 after construction or clear().
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE:
			return Integer.valueOf(getOpenTableWithDefaultNumOfPeople());
		}
		throw new IllegalStateException();
	}

	// A null field throws IllegalArgumentException rather than reaching the switch.
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE:
			return isSetOpenTableWithDefaultNumOfPeople();
		}
		throw new IllegalStateException();
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof OpenTableWithDefaultNumOfPeopleSettingTO)) {
			return equals((OpenTableWithDefaultNumOfPeopleSettingTO) that);
		}
		return false;
	}

	public boolean equals(OpenTableWithDefaultNumOfPeopleSettingTO that) {
		if (that == null) {
			return false;
		}
		// Both presence flags are constant true, so the branch always runs and equality rests on
		// the int value alone. An unset object holding 0 equals a set object holding 0.
		boolean this_present_openTableWithDefaultNumOfPeople = true;
		boolean that_present_openTableWithDefaultNumOfPeople = true;
		if ((this_present_openTableWithDefaultNumOfPeople)
				|| (that_present_openTableWithDefaultNumOfPeople)) {
			if (!this_present_openTableWithDefaultNumOfPeople) {
				return false;
			}
			if (!that_present_openTableWithDefaultNumOfPeople) {
				return false;
			}
			if (this.openTableWithDefaultNumOfPeople != that.openTableWithDefaultNumOfPeople) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return 0;
	}

	// Orders first by class name, then by presence flag, then by value. For example, an unset
	// object compared with a set one gives Boolean false against true, which is negative, so unset
	// sorts first.
	public int compareTo(
			OpenTableWithDefaultNumOfPeopleSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;

		lastComparison = Boolean
				.valueOf(isSetOpenTableWithDefaultNumOfPeople()).compareTo(
						Boolean.valueOf(other
								.isSetOpenTableWithDefaultNumOfPeople()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOpenTableWithDefaultNumOfPeople()) {
			lastComparison = TBaseHelper
					.compareTo(this.openTableWithDefaultNumOfPeople,
							other.openTableWithDefaultNumOfPeople);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	// The protocol's scheme class selects the standard or tuple scheme. A protocol reporting a
	// scheme class not registered in the static block makes get return null, and the call then
	// fails with NullPointerException.
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot,
				this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot,
				this);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(
				"OpenTableWithDefaultNumOfPeopleSettingTO(");

		sb.append("openTableWithDefaultNumOfPeople:");
		sb.append(this.openTableWithDefaultNumOfPeople);
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	// Java serialization stores the struct as compact-protocol bytes, wrapping any TException in
	// an IOException.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			// Deserialization skips field initializers, so the bitset must be created here before
			// read sets bit 0.
			this.__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Both scheme factories must be registered before read or write can resolve a scheme.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());

		Map tmpMap = new EnumMap(
				_Fields.class);
		// Requirement 3 is Thrift's default requirement, and value type 8 is Thrift's I32 type.
		tmpMap
				.put(
						_Fields.OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE,
						new FieldMetaData(
								"openTableWithDefaultNumOfPeople", (byte) 3,
								new FieldValueMetaData((byte) 8)));

		// Publishes the metadata read-only and registers it globally so Thrift can look up this
		// struct's fields by class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(
				OpenTableWithDefaultNumOfPeopleSettingTO.class, metaDataMap);
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		public OpenTableWithDefaultNumOfPeopleSettingTO.StandardScheme getScheme() {
			return new OpenTableWithDefaultNumOfPeopleSettingTO.StandardScheme();
		}
	}

	private static class StandardScheme extends
			org.apache.thrift.scheme.StandardScheme<OpenTableWithDefaultNumOfPeopleSettingTO> {
		/**
		 * Reads fields until the stop marker of type 0. Field 1 is accepted only with type I32; a
		 * wrong type or an unknown id is skipped. As a result, a peer sending extra fields still
		 * decodes, and a missing field 1 leaves the flag off.
		 */
		public void read(
				TProtocol iprot,
				OpenTableWithDefaultNumOfPeopleSettingTO struct)
				throws TException {
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 8) {
						struct.openTableWithDefaultNumOfPeople = iprot
								.readI32();
						struct
								.setOpenTableWithDefaultNumOfPeopleIsSet(true);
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
		 * Writes field 1 whether or not its flag is set, so a struct sent through this scheme
		 * always arrives with the flag on. An unset 0 is received as a set 0.
		 */
		public void write(
				TProtocol oprot,
				OpenTableWithDefaultNumOfPeopleSettingTO struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(OpenTableWithDefaultNumOfPeopleSettingTO.STRUCT_DESC);
			oprot
					.writeFieldBegin(OpenTableWithDefaultNumOfPeopleSettingTO.OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_FIELD_DESC);
			oprot.writeI32(struct.openTableWithDefaultNumOfPeople);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class TupleSchemeFactory implements SchemeFactory {
		public OpenTableWithDefaultNumOfPeopleSettingTO.TupleScheme getScheme() {
			return new OpenTableWithDefaultNumOfPeopleSettingTO.TupleScheme();
		}
	}

	private static class TupleScheme extends
			org.apache.thrift.scheme.TupleScheme<OpenTableWithDefaultNumOfPeopleSettingTO> {
		/**
		 * Writes a one-bit presence mask, then the value only when bit 0 is on. Reader and writer
		 * must agree on that one-bit width, because tuple encoding carries no field tags.
		 */
		public void write(
				TProtocol prot,
				OpenTableWithDefaultNumOfPeopleSettingTO struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetOpenTableWithDefaultNumOfPeople()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetOpenTableWithDefaultNumOfPeople()) {
				oprot.writeI32(struct.openTableWithDefaultNumOfPeople);
			}
		}

		/**
		 * When bit 0 is off, the struct's existing value and flag are left untouched rather than
		 * reset.
		 */
		public void read(
				TProtocol prot,
				OpenTableWithDefaultNumOfPeopleSettingTO struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.openTableWithDefaultNumOfPeople = iprot.readI32();
				struct.setOpenTableWithDefaultNumOfPeopleIsSet(true);
			}
		}
	}

	// Links wire id 1 and the field name to the struct's one field for lookups by id or by name.
	public static enum _Fields implements TFieldIdEnum {
		OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE((short) 1,
				"openTableWithDefaultNumOfPeople");

		private static final Map<String, _Fields> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Unknown ids return null, so a caller can skip them instead of failing.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE;
			}
			return null;
		}

		/**
		 * Same as findByThriftId, except an unknown id throws, e.g. id 2 gives "Field 2 doesn't
		 * exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			}
			return fields;
		}

		/**
		 * Returns null for any name not registered in the static block.
		 */
		public static _Fields findByName(String name) {
			return (_Fields) byName.get(name);
		}

		private _Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this._thriftId;
		}

		public String getFieldName() {
			return this._fieldName;
		}

		static {
			// Fills byName once at class load, keyed by each constant's field name.
			Iterator i = EnumSet.allOf(
					OpenTableWithDefaultNumOfPeopleSettingTO._Fields.class)
					.iterator();
			while (i.hasNext()) {
				_Fields field = (_Fields) i.next();
				byName.put(field.getFieldName(), field);
			}
		}
	}
}
