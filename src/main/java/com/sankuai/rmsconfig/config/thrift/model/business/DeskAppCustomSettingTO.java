/*
 * Holds one Thrift list field, deskApps, whose elements are DeskAppTO structs. Presence is simply
 * the list being non-null, so no isset bit vector is kept. Each element is encoded and decoded by
 * calling that DeskAppTO's own write or read with the same protocol instance. read and write pick
 * a standard or tuple scheme from the static schemes map by the protocol's scheme class, and Java
 * serialization is redirected through the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DeskAppCustomSettingTO implements Serializable,
		Cloneable, TBase<DeskAppCustomSettingTO, DeskAppCustomSettingTO._Fields> {

	private static final TStruct STRUCT_DESC = new TStruct(
			"DeskAppCustomSettingTO");

	/**
	 * Type byte 15 is Thrift's LIST type; the standard reader checks it before decoding id 1.
	 */
	private static final TField DESK_APPS_FIELD_DESC = new TField(
			"deskApps", (byte) 15, (short) 1);

	/**
	 * Filled by the static block with the standard and tuple factories; every read and write looks
	 * up its scheme here.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Null means unset, while an empty list counts as set and is written with a size of 0.
	 */
	public List<DeskAppTO> deskApps;

	public DeskAppCustomSettingTO() {
	}
	/**
	 * Performs a deep copy on <i>to</i>.
	 */
	public DeskAppCustomSettingTO(DeskAppCustomSettingTO to) {
		// Copies only when the source list is set; each element goes through the DeskAppTO copy
		// constructor, so the new list holds new element objects rather than the source's.
		if (to.isSetDeskApps()) {
			List<DeskAppTO> __this__deskApps = new ArrayList<DeskAppTO>();
			for (DeskAppTO other_element : to.deskApps) {
				__this__deskApps.add(new DeskAppTO(other_element));
			}
			this.deskApps = __this__deskApps;
		}
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through this
	 * object.
	 */
	public DeskAppCustomSettingTO(List<DeskAppTO> deskApps) {
		this();
		this.deskApps = deskApps;
	}

	public DeskAppCustomSettingTO deepCopy() {
		return new DeskAppCustomSettingTO(this);
	}

	public void clear() {
		this.deskApps = null;
	}
	/**
	 * Reports 0 when the list is null, so callers need not check for an unset list first.
	 */
	public int getDeskAppsSize() {
		return (this.deskApps == null) ? 0 : this.deskApps.size();
	}

	public Iterator<DeskAppTO> getDeskAppsIterator() {
		// Returns null rather than an empty iterator when unset, so callers must check before
		// iterating.
		return (this.deskApps == null) ? null : this.deskApps.iterator();
	}

	/**
	 * Creates the list on first add, so adding to an unset field makes it set.
	 */
	public void addToDeskApps(DeskAppTO elem) {
		if (this.deskApps == null) {
			this.deskApps = new ArrayList<DeskAppTO>();
		}
		this.deskApps.add(elem);
	}

	public List<DeskAppTO> getDeskApps() {
		// Returns the live list, not a copy; changes made through it alter this object.
		return this.deskApps;
	}

	public DeskAppCustomSettingTO setDeskApps(List<DeskAppTO> deskApps) {
		this.deskApps = deskApps;
		return this;
	}

	public void unsetDeskApps() {
		this.deskApps = null;
	}

	/** Returns true if field deskApps is set (has been assigned a value) and false otherwise */
	public boolean isSetDeskApps() {
		return this.deskApps != null;
	}

	/**
	 * Only false has an effect, by nulling the list; true cannot create a value, so the schemes
	 * assign the list before calling this.
	 */
	public void setDeskAppsIsSet(boolean value) {
		if (!value) {
			this.deskApps = null;
		}
	}

	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case DESK_APPS:
			if (value == null) {
				unsetDeskApps();
			} else {
				// The cast is unchecked, so a list holding other element types is accepted here
				// without error.
				setDeskApps((List<DeskAppTO>) value);
			}
			break;

		}
	}

	public Object getFieldValue(_Fields field) {
		switch (field) {
		case DESK_APPS:
			// Returns null when the field is unset.
			return getDeskApps();

		}
		throw new IllegalStateException();
	}

	/** 检查属性是否被指定 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case DESK_APPS:
			return isSetDeskApps();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof DeskAppCustomSettingTO)
			return this.equals((DeskAppCustomSettingTO) that);
		return false;
	}

	public boolean equals(DeskAppCustomSettingTO that) {
		if (that == null)
			return false;

		// Presence is non-null. Two unset objects are equal, one set and one unset are not, and
		// two set lists are compared with List.equals, element by element.
		boolean this_present_deskApps = true && this.isSetDeskApps();
		boolean that_present_deskApps = true && that.isSetDeskApps();
		if (this_present_deskApps || that_present_deskApps) {
			if (!(this_present_deskApps && that_present_deskApps))
				return false;
			if (!this.deskApps.equals(that.deskApps))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Sorts unset before set; two set lists go through TBaseHelper.compareTo, which compares their
	 * sizes first and then their elements in order.
	 */
	public int compareTo(DeskAppCustomSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetDeskApps()).compareTo(other.isSetDeskApps());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDeskApps()) {
			lastComparison = TBaseHelper.compareTo(this.deskApps, other.deskApps);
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
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DeskAppCustomSettingTO(");
		sb.append("deskApps:");
		// Prints the literal null for an unset list and otherwise uses the list's own toString.
		if (this.deskApps == null) {
			sb.append("null");
		} else {
			sb.append(this.deskApps);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * The struct has no required fields, so nothing is checked, although both schemes still call
	 * this.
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
		// No isset state exists here, so there is nothing to recreate before reading.
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		public DeskAppCustomSettingTOStandardScheme getScheme() {
			return new DeskAppCustomSettingTOStandardScheme();
		}
	}

	private static class DeskAppCustomSettingTOStandardScheme extends StandardScheme<DeskAppCustomSettingTO> {

		/**
		 * Reads tagged fields until the stop marker; unknown ids and a non-list type under id 1
		 * are skipped without error.
		 */
		public void read(TProtocol iprot, DeskAppCustomSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// field type 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1: // DESK_APPS
					if (schemeField.type == 15) {
						{
							TList list = iprot.readListBegin();
							// The capacity comes from the element count in the list header, and
							// each element is then decoded as a nested struct.
							struct.deskApps = new ArrayList<DeskAppTO>(list.size);
							for (int i = 0; i < list.size; ++i) {
								DeskAppTO elem;
								elem = new DeskAppTO();
								elem.read(iprot);
								struct.deskApps.add(elem);
							}
							iprot.readListEnd();
						}
						// Has no effect when true, since presence is the non-null list assigned
						// just above.
						struct.setDeskAppsIsSet(true);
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
		 * The field is left out entirely when the list is null, so a reader sees it as unset; the
		 * list header carries element type 12, Thrift's STRUCT type, and the current size.
		 */
		public void write(TProtocol oprot, DeskAppCustomSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.deskApps != null) {
				oprot.writeFieldBegin(DESK_APPS_FIELD_DESC);
				{
					oprot.writeListBegin(new TList((byte) 12, struct.deskApps.size()));
					for (DeskAppTO deskApp : struct.deskApps) {
						deskApp.write(oprot);
					}
					oprot.writeListEnd();
				}
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class TupleSchemeFactory implements SchemeFactory {
		public DeskAppCustomSettingTOTupleScheme getScheme() {
			return new DeskAppCustomSettingTOTupleScheme();
		}
	}

	private static class DeskAppCustomSettingTOTupleScheme extends TupleScheme<DeskAppCustomSettingTO> {

		/**
		 * Tuple lists carry no element-type byte: only an i32 count follows the presence bit, and
		 * the element type 12 is filled in locally.
		 */
		public void read(TProtocol prot, DeskAppCustomSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				{
					TList list = new TList((byte) 12, iprot.readI32());
					struct.deskApps = new ArrayList<DeskAppTO>(list.size);
					for (int i = 0; i < list.size; ++i) {
						DeskAppTO elem;
						elem = new DeskAppTO();
						elem.read(iprot);
						struct.deskApps.add(elem);
					}
				}
				struct.setDeskAppsIsSet(true);
			}
		}

		/**
		 * For example, three apps encode as a bitset with bit 0 on, the i32 3, and then the three
		 * DeskAppTO encodings in list order.
		 */
		public void write(TProtocol prot, DeskAppCustomSettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetDeskApps()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetDeskApps()) {
				{
					oprot.writeI32(struct.deskApps.size());
					for (DeskAppTO deskApp : struct.deskApps) {
						deskApp.write(oprot);
					}
				}
			}
		}
	}

	static {
		// Registers both factories once at class load, before any read or write can run the
		// dispatch.
		schemes.put(StandardScheme.class, new DeskAppCustomSettingTO.StandardSchemeFactory());
		schemes.put(TupleScheme.class, new DeskAppCustomSettingTO.TupleSchemeFactory());
	}

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Thrift id 1 and the name used by findByName and the metadata map.
		 */
		DESK_APPS((short) 1, "deskApps");

		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// Indexes every constant by field name so that findByName is a single map lookup.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/** Find the _Fields constant that matches fieldId, or null if its not found. */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1: // DESK_APPS
				return DESK_APPS;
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

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// Describes deskApps as a default-requirement list (15) of structs (12) of type DeskAppTO;
		// the map is then made read-only and registered by class for generic Thrift code.
		tmpMap.put(_Fields.DESK_APPS, new FieldMetaData("deskApps", (byte) 3,
				new ListMetaData((byte) 15, new StructMetaData((byte) 12, DeskAppTO.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(DeskAppCustomSettingTO.class, metaDataMap);
	}

}
