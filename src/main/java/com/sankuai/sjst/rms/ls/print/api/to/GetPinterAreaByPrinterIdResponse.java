/*
 * Holds a Thrift response with two optional lists: printer area records and area table records. A
 * field counts as present exactly when its list is non-null, and every accessor, equals, compareTo
 * and both wire schemes rely on that rule. read and write select the standard or tuple scheme from
 * a static map keyed by the protocol's scheme class, and the scheme then walks the two fields in
 * id order. Java serialization goes through the same write and read calls using the compact
 * protocol, so both paths share one encoding.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@TypeDoc(
	category = TypeCategory.STRUCT,
	description = "打印机区域配置",
	name = "GetPinterAreaByPrinterIdResponse"
)
public class GetPinterAreaByPrinterIdResponse implements org.apache.thrift.TBase<GetPinterAreaByPrinterIdResponse, GetPinterAreaByPrinterIdResponse._Fields>, java.io.Serializable, Cloneable {
	/**
	 * Struct descriptor written at the start of every standard-scheme write; it carries only the
	 * struct name.
	 */
	private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetPinterAreaByPrinterIdResponse");

	/**
	 * Field header for printerAreas: id 1 and type LIST, which the standard reader matches on
	 * before decoding the list.
	 */
	private static final org.apache.thrift.protocol.TField PRINTER_AREAS_FIELD_DESC = new org.apache.thrift.protocol.TField("printerAreas", org.apache.thrift.protocol.TType.LIST, (short)1);
	/**
	 * Field header for areaTables: id 2 and type LIST, paired with case 2 in the standard reader.
	 */
	private static final org.apache.thrift.protocol.TField AREA_TABLES_FIELD_DESC = new org.apache.thrift.protocol.TField("areaTables", org.apache.thrift.protocol.TType.LIST, (short)2);

	/**
	 * Only the standard and tuple scheme classes are registered, so read and write can serve only
	 * protocols whose getScheme returns one of these two keys.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetPinterAreaByPrinterIdResponseStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetPinterAreaByPrinterIdResponseTupleSchemeFactory());
	}

	/**
	 * Left null to mean absent; an empty list still counts as present and is written on the wire
	 * with size zero.
	 */
	@FieldDoc(
		description = "打印机区域配置信息",
		name = "printerAreas",
		example = "",
		requiredness = Requiredness.OPTIONAL)
	public List<PrinterAreaTO> printerAreas; // optional
	@FieldDoc(
		description = "档口绑定的区域桌台信息",
		name = "areaTables",
		example = "",
		requiredness = Requiredness.OPTIONAL)
	public List<AreaTablesTO> areaTables; // optional

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum _Fields implements org.apache.thrift.TFieldIdEnum {
		/**
		 * These ids must match the TField descriptors above and the case labels in both
		 * findByThriftId and the standard reader.
		 */
		PRINTER_AREAS((short)1, "printerAreas"),
		AREA_TABLES((short)2, "areaTables");

		/**
		 * Filled once in the static block from getFieldName, so findByName accepts only the exact
		 * field names "printerAreas" and "areaTables".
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
			// Unknown ids return null rather than throwing, which lets callers such as fieldForId
			// treat a field from a newer schema as something to skip.
			switch(fieldId) {
				case 1: // PRINTER_AREAS
					return PRINTER_AREAS;
				case 2: // AREA_TABLES
					return AREA_TABLES;
				default:
					return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// For example, id 3 gives null from findByThriftId, so this throws with the message
			// "Field 3 doesn't exist!".
			_Fields fields = findByThriftId(fieldId);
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

	// optional
	private _Fields optionals[] = {_Fields.PRINTER_AREAS,_Fields.AREA_TABLES};
	/**
	 * Maps each field to its requiredness and its type, a list of structs, so Thrift's reflective
	 * helpers can describe this struct without instance access.
	 */
	public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	static {
		Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.PRINTER_AREAS, new org.apache.thrift.meta_data.FieldMetaData("printerAreas", org.apache.thrift.TFieldRequirementType.OPTIONAL,
			new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
				new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PrinterAreaTO.class))));
		tmpMap.put(_Fields.AREA_TABLES, new org.apache.thrift.meta_data.FieldMetaData("areaTables", org.apache.thrift.TFieldRequirementType.OPTIONAL,
			new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
				new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AreaTablesTO.class))));
		// Wrapped as unmodifiable before it is published and registered, so no caller can change
		// the shared metadata.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the metadata globally under this class so Thrift utilities can look it up by
		// class.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetPinterAreaByPrinterIdResponse.class, metaDataMap);
	}

	public GetPinterAreaByPrinterIdResponse() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public GetPinterAreaByPrinterIdResponse(GetPinterAreaByPrinterIdResponse other) {
		// An unset source field stays null here, so the copy keeps the same presence as the
		// source.
		if (other.isSetPrinterAreas()) {
			// A fresh list is built so later adds or removes on either object's list do not affect
			// the other; each element is passed to its own type's copying constructor.
			List<PrinterAreaTO> __this__printerAreas = new ArrayList<PrinterAreaTO>();
			for (PrinterAreaTO other_element : other.printerAreas) {
				__this__printerAreas.add(new PrinterAreaTO(other_element));
			}
			this.printerAreas = __this__printerAreas;
		}
		if (other.isSetAreaTables()) {
			List<AreaTablesTO> __this__areaTables = new ArrayList<AreaTablesTO>();
			for (AreaTablesTO other_element : other.areaTables) {
				__this__areaTables.add(new AreaTablesTO(other_element));
			}
			this.areaTables = __this__areaTables;
		}
	}

	@Override
	public GetPinterAreaByPrinterIdResponse deepCopy() {
		return new GetPinterAreaByPrinterIdResponse(this);
	}

	@Override
	public void clear() {
		// Both fields go back to null, which makes both isSet checks false and both fields drop
		// out of writes.
		this.printerAreas = null;
		this.areaTables = null;
	}

	public int getPrinterAreasSize() {
		// Returns 0 for an unset field, the same result as for an empty list, so size alone cannot
		// tell absent from empty.
		return (this.printerAreas == null) ? 0 : this.printerAreas.size();
	}

	public Iterator<PrinterAreaTO> getPrinterAreasIterator() {
		// Unlike the size method, this returns null when the field is unset, so callers must check
		// before iterating.
		return (this.printerAreas == null) ? null : this.printerAreas.iterator();
	}

	public void addToPrinterAreas(PrinterAreaTO elem) {
		// Creates the list on the first add, so adding one element also marks the field present.
		if (this.printerAreas == null) {
			this.printerAreas = new ArrayList<PrinterAreaTO>();
		}
		this.printerAreas.add(elem);
	}

	public List<PrinterAreaTO> getPrinterAreas() {
		return this.printerAreas;
	}

	public GetPinterAreaByPrinterIdResponse setPrinterAreas(List<PrinterAreaTO> printerAreas) {
		// Stores the caller's list reference as is, so later changes the caller makes to that list
		// show up in this object; passing null unsets the field.
		this.printerAreas = printerAreas;
		return this;
	}

	public void unsetPrinterAreas() {
		this.printerAreas = null;
	}

	/** Returns true if field printerAreas is set (has been assigned a value) and false otherwise */
	public boolean isSetPrinterAreas() {
		return this.printerAreas != null;
	}

	/**
	 * Passing true does nothing because presence is the non-null list itself; only false has an
	 * effect, clearing the field.
	 */
	public void setPrinterAreasIsSet(boolean value) {
		if (!value) {
			this.printerAreas = null;
		}
	}

	public int getAreaTablesSize() {
		// Behaves like getPrinterAreasSize: 0 for both an unset and an empty list.
		return (this.areaTables == null) ? 0 : this.areaTables.size();
	}

	public Iterator<AreaTablesTO> getAreaTablesIterator() {
		return (this.areaTables == null) ? null : this.areaTables.iterator();
	}

	public void addToAreaTables(AreaTablesTO elem) {
		// Lazy creation means the first add turns the field from absent to present.
		if (this.areaTables == null) {
			this.areaTables = new ArrayList<AreaTablesTO>();
		}
		this.areaTables.add(elem);
	}

	public List<AreaTablesTO> getAreaTables() {
		return this.areaTables;
	}

	public GetPinterAreaByPrinterIdResponse setAreaTables(List<AreaTablesTO> areaTables) {
		this.areaTables = areaTables;
		return this;
	}

	public void unsetAreaTables() {
		this.areaTables = null;
	}

	/** Returns true if field areaTables is set (has been assigned a value) and false otherwise */
	public boolean isSetAreaTables() {
		return this.areaTables != null;
	}

	public void setAreaTablesIsSet(boolean value) {
		// As with printerAreas, only false changes state, by nulling the list.
		if (!value) {
			this.areaTables = null;
		}
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case PRINTER_AREAS:
			// A null value unsets the field instead of storing null through the setter; other
			// values are cast to List without checking element types.
			if (value == null) {
				unsetPrinterAreas();
			} else {
				setPrinterAreas((List<PrinterAreaTO>)value);
			}
			break;

		case AREA_TABLES:
			if (value == null) {
				unsetAreaTables();
			} else {
				setAreaTables((List<AreaTablesTO>)value);
			}
			break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case PRINTER_AREAS:
			return getPrinterAreas();

		case AREA_TABLES:
			return getAreaTables();

		}
		// Reached only if the switch matches no case; both current constants return before this
		// line.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		// A null field is rejected up front, because switching on a null enum would otherwise fail
		// with a less clear exception.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case PRINTER_AREAS:
			return isSetPrinterAreas();
		case AREA_TABLES:
			return isSetAreaTables();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof GetPinterAreaByPrinterIdResponse)
			return this.equals((GetPinterAreaByPrinterIdResponse)that);
		return false;
	}

	public boolean equals(GetPinterAreaByPrinterIdResponse that) {
		if (that == null)
			return false;

		// Two objects with a field unset on both sides are equal for that field; if only one side
		// has it, they differ at once; otherwise the lists are compared with List.equals.
		boolean this_present_printerAreas = true && this.isSetPrinterAreas();
		boolean that_present_printerAreas = true && that.isSetPrinterAreas();
		// Example: this has printerAreas [] and that has null, so this side is present and that
		// side is absent, and the result is false even though both hold no elements.
		if (this_present_printerAreas || that_present_printerAreas) {
			if (!(this_present_printerAreas && that_present_printerAreas))
				return false;
			if (!this.printerAreas.equals(that.printerAreas))
				return false;
		}

		boolean this_present_areaTables = true && this.isSetAreaTables();
		boolean that_present_areaTables = true && that.isSetAreaTables();
		if (this_present_areaTables || that_present_areaTables) {
			if (!(this_present_areaTables && that_present_areaTables))
				return false;
			if (!this.areaTables.equals(that.areaTables))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(GetPinterAreaByPrinterIdResponse other) {
		// Instances of different runtime classes are ordered by class name before any field is
		// looked at.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean ordering puts false before true, so an object missing a field sorts first; for
		// example, unset here and set in other gives -1.
		lastComparison = Boolean.valueOf(isSetPrinterAreas()).compareTo(other.isSetPrinterAreas());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrinterAreas()) {
			// Runs only when both sides have the list, since the presence check above already
			// returned if they differed.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerAreas, other.printerAreas);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Fields are compared in id order, so areaTables decides the result only when printerAreas
		// compared equal.
		lastComparison = Boolean.valueOf(isSetAreaTables()).compareTo(other.isSetAreaTables());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAreaTables()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaTables, other.areaTables);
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
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// The scheme comes from the protocol: a tuple protocol reports the tuple scheme class, and
		// other protocols report the standard one.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GetPinterAreaByPrinterIdResponse(");
		boolean first = true;

		// Only present fields are printed; for example, with only areaTables set, the output is
		// "GetPinterAreaByPrinterIdResponse(areaTables:[...])".
		if (isSetPrinterAreas()) {
			sb.append("printerAreas:");
			if (this.printerAreas == null) {
				sb.append("null");
			} else {
				sb.append(this.printerAreas);
			}
			first = false;
		}
		if (isSetAreaTables()) {
			// The separator goes in only when an earlier field was printed, so no leading comma
			// appears.
			if (!first) sb.append(", ");
			sb.append("areaTables:");
			if (this.areaTables == null) {
				sb.append("null");
			} else {
				sb.append(this.areaTables);
			}
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks because both fields are optional; both schemes still call it, after read
	 * and before write.
	 */
	public void validate() throws org.apache.thrift.TException {
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			// Java serialization writes this object as compact-protocol bytes on the object
			// stream, and any TException is wrapped in an IOException.
			write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// Reads back the compact-protocol bytes produced by writeObject, filling the fields
			// through the same scheme lookup as read.
			read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	private static class GetPinterAreaByPrinterIdResponseStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
		@Override
		public GetPinterAreaByPrinterIdResponseStandardScheme getScheme() {
			return new GetPinterAreaByPrinterIdResponseStandardScheme();
		}
	}

	private static class GetPinterAreaByPrinterIdResponseStandardScheme extends org.apache.thrift.scheme.StandardScheme<GetPinterAreaByPrinterIdResponse> {

		@Override
		public void read(org.apache.thrift.protocol.TProtocol iprot, GetPinterAreaByPrinterIdResponse struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			// Fields are read until a STOP marker, in whatever order they arrive, so a field sent
			// twice ends up holding the last list read.
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 1: // PRINTER_AREAS
						// A field with the right id but a different wire type is skipped rather
						// than failing, leaving that field as it was.
						if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
							{
								org.apache.thrift.protocol.TList list = iprot.readListBegin();
								// The list is sized from the count in the list header, and each
								// element is decoded by its own read method.
								struct.printerAreas = new ArrayList<PrinterAreaTO>(list.size);
								for (int i = 0; i < list.size; ++i) {
									PrinterAreaTO element;
									element = new PrinterAreaTO();
									element.read(iprot);
									struct.printerAreas.add(element);
								}
								iprot.readListEnd();
							}
							// Has no effect beyond the assignment above, which already made the
							// field present.
							struct.setPrinterAreasIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // AREA_TABLES
						if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
							{
								org.apache.thrift.protocol.TList list = iprot.readListBegin();
								struct.areaTables = new ArrayList<AreaTablesTO>(list.size);
								for (int i = 0; i < list.size; ++i) {
									AreaTablesTO element;
									element = new AreaTablesTO();
									element.read(iprot);
									struct.areaTables.add(element);
								}
								iprot.readListEnd();
							}
							struct.setAreaTablesIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						// Ids other than 1 and 2 are skipped, so data from a schema with extra
						// fields still reads.
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			struct.validate();
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol oprot, GetPinterAreaByPrinterIdResponse struct) throws org.apache.thrift.TException {
			// Validation runs before any bytes are written, so a failing check would leave the
			// output untouched.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// A null list is left out of the output entirely, so an unset field produces no field
			// header at all.
			if (struct.printerAreas != null) {
				if (struct.isSetPrinterAreas()) {
					oprot.writeFieldBegin(PRINTER_AREAS_FIELD_DESC);
					{
						// The list header records element type STRUCT and the current size, and
						// the elements are then written in list order.
						oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.printerAreas.size()));
						for (PrinterAreaTO element : struct.printerAreas) {
							element.write(oprot);
						}
						oprot.writeListEnd();
					}
					oprot.writeFieldEnd();
				}
			}
			if (struct.areaTables != null) {
				if (struct.isSetAreaTables()) {
					oprot.writeFieldBegin(AREA_TABLES_FIELD_DESC);
					{
						oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.areaTables.size()));
						for (AreaTablesTO element : struct.areaTables) {
							element.write(oprot);
						}
						oprot.writeListEnd();
					}
					oprot.writeFieldEnd();
				}
			}
			// The STOP marker ends the field loop in the standard reader.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class GetPinterAreaByPrinterIdResponseTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
		@Override
		public GetPinterAreaByPrinterIdResponseTupleScheme getScheme() {
			return new GetPinterAreaByPrinterIdResponseTupleScheme();
		}
	}

	private static class GetPinterAreaByPrinterIdResponseTupleScheme extends org.apache.thrift.scheme.TupleScheme<GetPinterAreaByPrinterIdResponse> {

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, GetPinterAreaByPrinterIdResponse struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			// Bit 0 marks printerAreas and bit 1 marks areaTables; only these two bits are
			// written, instead of field headers.
			BitSet optionals = new BitSet();
			if (struct.isSetPrinterAreas()) {
				optionals.set(0);
			}
			if (struct.isSetAreaTables()) {
				optionals.set(1);
			}
			// Example: only areaTables set, holding 3 elements, gives bits {1}, then the count 3,
			// then three element structs.
			oprot.writeBitSet(optionals, 2);
			if (struct.isSetPrinterAreas()) {
				{
					// Only the count goes before the elements; there is no element type or field
					// id, so reader and writer must agree on field order and types.
					oprot.writeI32(struct.printerAreas.size());
					for (PrinterAreaTO element : struct.printerAreas) {
						element.write(oprot);
					}
				}
			}
			if (struct.isSetAreaTables()) {
				{
					oprot.writeI32(struct.areaTables.size());
					for (AreaTablesTO element : struct.areaTables) {
						element.write(oprot);
					}
				}
			}
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, GetPinterAreaByPrinterIdResponse struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			// Reads the same two bits the writer produced; a field whose bit is clear keeps its
			// current value.
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				{
					// The element type is fixed to STRUCT here because the tuple encoding sends
					// only the count.
					org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
					struct.printerAreas = new ArrayList<PrinterAreaTO>(list.size);
					for (int i = 0; i < list.size; ++i) {
						PrinterAreaTO element;
						element = new PrinterAreaTO();
						element.read(iprot);
						struct.printerAreas.add(element);
					}
				}
				struct.setPrinterAreasIsSet(true);
			}
			// Decoded after printerAreas, matching the order in which write emits the two lists.
			if (incoming.get(1)) {
				{
					org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
					struct.areaTables = new ArrayList<AreaTablesTO>(list.size);
					for (int i = 0; i < list.size; ++i) {
						AreaTablesTO element;
						element = new AreaTablesTO();
						element.read(iprot);
						struct.areaTables.add(element);
					}
				}
				struct.setAreaTablesIsSet(true);
			}
		}
	}

}
