/*
 * Carries one entry of a printer query result (an optional printer, an optional list of print
 * configurations and an optional owning device) and moves it across Thrift protocols. A field
 * counts as set exactly when it is non-null, so the setters, unset methods, equals, compareTo,
 * toString and both wire schemes all test presence with null checks. Reading and writing go
 * through the static schemes map, keyed by the protocol's scheme class. The standard scheme writes
 * a header per field with ids 1 to 3 and skips unknown ids on read, while the tuple scheme writes
 * a three-bit presence mask followed by only the present values. Java serialization reuses the
 * same path through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

/**
 * 查询打印机列表中的项
 */
@TypeDoc(description = "查询打印机列表中的项", category = TypeCategory.STRUCT, name = "PrinterQueryListItem")
public class PrinterQueryListItem implements Serializable, Cloneable, TBase<PrinterQueryListItem, PrinterQueryListItem._Fields>
{
	/**
	 * Descriptors used by the standard scheme when writing; each pairs the wire name with a Thrift
	 * type code (12 for a struct, 15 for a list) and the field id that the reader's switch
	 * expects, so these ids must stay in step with _Fields and the read cases.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("PrinterQueryListItem");
	private static final TField PRINTER_FIELD_DESC = new TField("printer", (byte) 12, (short) 1);
	private static final TField CONFIG_LIST_FIELD_DESC = new TField("configList", (byte) 15, (short) 2);
	private static final TField DEVICE_OWN_FIELD_DESC = new TField("deviceOwn", (byte) 12, (short) 3);

	/**
	 * Maps a scheme class to the factory that builds the matching reader/writer; read and write
	 * look up the entry by the protocol's getScheme(), and only StandardScheme and TupleScheme are
	 * registered in the static block below.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	/**
	 * Field metadata keyed by _Fields; read-only after class initialisation and also registered
	 * with FieldMetaData so Thrift's reflective helpers can find it by class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	/**
	 * 配置列表
	 */
	@FieldDoc(description = "配置列表", name = "printer", requiredness = Requiredness.OPTIONAL)
	public PrinterTO printer;
	/**
	 * 打印配置列表，只有ID，名字，类型
	 */
	@FieldDoc(description = "打印配置列表，只有ID，名字，类型", name = "configList", requiredness = Requiredness.OPTIONAL)
	public List<ConfigTO> configList;
	/**
	 * 创建打印机的设备
	 */
	@FieldDoc(description = "创建打印机的设备", name = "deviceOwn", requiredness = Requiredness.OPTIONAL)
	public OptionTO deviceOwn;

	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum
	{
		/**
		 * 配置列表
		 */
		PRINTER((short) 1, "printer"),
		/**
		 * 打印配置列表，只有ID，名字，类型
		 */
		CONFIG_LIST((short) 2, "configList"),
		/**
		 * 创建打印机的设备
		 */
		DEVICE_OWN((short) 3, "deviceOwn");

		/**
		 * Name-to-constant index filled once from every enum constant when the enum loads; it
		 * backs findByName, where any name other than printer, configList or deviceOwn yields
		 * null.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static
		{
			for (_Fields field : EnumSet.allOf(_Fields.class))
			{
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static _Fields findByThriftId(int fieldId)
		{
			// Maps wire ids to constants; an id such as 4 falls to default and returns null, so
			// callers can treat it as an unknown field.
			switch (fieldId)
			{
				case 1: // PRINTER
					return PRINTER;
				case 2: // CONFIG_LIST
					return CONFIG_LIST;
				case 3: // DEVICE_OWN
					return DEVICE_OWN;
				default:
					return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId)
		{
			// Same lookup as findByThriftId, but an unknown id such as 7 raises
			// IllegalArgumentException naming the id instead of returning null.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
			{
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name)
		{
			return byName.get(name);
		}

		/**
		 * Each constant's wire id and name are fixed and must match the TField descriptors above,
		 * since the standard reader switches on the id.
		 */
		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName)
		{
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId()
		{
			return _thriftId;
		}

		public String getFieldName()
		{
			return _fieldName;
		}
	}

	private _Fields optionals[] = { _Fields.PRINTER, _Fields.CONFIG_LIST, _Fields.DEVICE_OWN };

	/**
	 * Runs at class load: registers both scheme factories and builds the metadata, declaring each
	 * field optional (requirement type 2) with its struct type, or a list of ConfigTO structs for
	 * configList.
	 */
	static
	{
		schemes.put(StandardScheme.class, new PrinterQueryListItemStandardSchemeFactory());
		schemes.put(TupleScheme.class, new PrinterQueryListItemTupleSchemeFactory());
		Map<_Fields,FieldMetaData> tmpMap = new EnumMap<_Fields,FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.PRINTER, new FieldMetaData("printer", (byte)2, 
            new StructMetaData((byte)12, PrinterTO.class)));
		tmpMap.put(_Fields.CONFIG_LIST, new FieldMetaData("configList", (byte)2, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, ConfigTO.class))));
		tmpMap.put(_Fields.DEVICE_OWN, new FieldMetaData("deviceOwn", (byte)2, 
            new StructMetaData((byte)12, OptionTO.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(PrinterQueryListItem.class, metaDataMap);
	}

	/**
	 * Leaves all three fields null, so a fresh instance has nothing set and serializes as an empty
	 * struct.
	 */
	public PrinterQueryListItem()
	{
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public PrinterQueryListItem(PrinterQueryListItem other)
	{
		// Each present field gets a fresh object through its own type's copy constructor; fields
		// unset in other stay null in the copy.
		if (other.isSetPrinter())
		{
			this.printer = new PrinterTO(other.printer);
		}
		if (other.isSetConfigList())
		{
			// The list is rebuilt element by element so the copy shares no ConfigTO instances with
			// the source; a set but empty list copies as a new empty list and so stays set.
			List<ConfigTO> __this__configList = new ArrayList<ConfigTO>();
			for (ConfigTO other_element : other.configList)
			{
				__this__configList.add(new ConfigTO(other_element));
			}
			this.configList = __this__configList;
		}
		if (other.isSetDeviceOwn())
		{
			this.deviceOwn = new OptionTO(other.deviceOwn);
		}
	}

	public PrinterQueryListItem deepCopy()
	{
		return new PrinterQueryListItem(this);
	}

	/**
	 * Nulls every field, which also clears every presence check, returning the item to its freshly
	 * constructed state.
	 */
	@Override
	public void clear()
	{
		this.printer = null;
		this.configList = null;
		this.deviceOwn = null;
	}

	/**
	 * 配置列表
	 */
	public PrinterTO getPrinter()
	{
		return this.printer;
	}

	/**
	 * 配置列表
	 */
	public PrinterQueryListItem setPrinter(PrinterTO printer)
	{
		// Returns this so setters can be chained; passing null here is the same as unsetPrinter.
		this.printer = printer;
		return this;
	}

	public void unsetPrinter()
	{
		this.printer = null;
	}

	/** Returns true if field printer is set (has been assigned a value) and false otherwise */
	public boolean isSetPrinter()
	{
		return this.printer != null;
	}

	/**
	 * Presence has no separate flag: false nulls the field, true changes nothing, so a field
	 * becomes set only by assigning a non-null value.
	 */
	public void setPrinterIsSet(boolean value)
	{
		if (!value)
		{
			this.printer = null;
		}
	}

	public int getConfigListSize()
	{
		// An unset list reports size 0, while getConfigListIterator below returns null in the same
		// case, so callers of the iterator must check for null.
		return (this.configList == null) ? 0 : this.configList.size();
	}

	public Iterator<ConfigTO> getConfigListIterator()
	{
		return (this.configList == null) ? null : this.configList.iterator();
	}

	public void addToConfigList(ConfigTO elem)
	{
		// The list is created lazily on the first add, which also marks configList as set; the
		// element is appended as given, null included.
		if (this.configList == null)
		{
			this.configList = new ArrayList<ConfigTO>();
		}
		this.configList.add(elem);
	}

	/**
	 * 打印配置列表，只有ID，名字，类型
	 */
	public List<ConfigTO> getConfigList()
	{
		return this.configList;
	}

	/**
	 * 打印配置列表，只有ID，名字，类型
	 */
	public PrinterQueryListItem setConfigList(List<ConfigTO> configList)
	{
		// Stores the given list reference itself, so later changes to that list show through this
		// item.
		this.configList = configList;
		return this;
	}

	public void unsetConfigList()
	{
		this.configList = null;
	}

	/** Returns true if field configList is set (has been assigned a value) and false otherwise */
	public boolean isSetConfigList()
	{
		return this.configList != null;
	}

	public void setConfigListIsSet(boolean value)
	{
		if (!value)
		{
			this.configList = null;
		}
	}

	/**
	 * 创建打印机的设备
	 */
	public OptionTO getDeviceOwn()
	{
		return this.deviceOwn;
	}

	/**
	 * 创建打印机的设备
	 */
	public PrinterQueryListItem setDeviceOwn(OptionTO deviceOwn)
	{
		this.deviceOwn = deviceOwn;
		return this;
	}

	public void unsetDeviceOwn()
	{
		this.deviceOwn = null;
	}

	/** Returns true if field deviceOwn is set (has been assigned a value) and false otherwise */
	public boolean isSetDeviceOwn()
	{
		return this.deviceOwn != null;
	}

	public void setDeviceOwnIsSet(boolean value)
	{
		if (!value)
		{
			this.deviceOwn = null;
		}
	}

	@Override
	public void setFieldValue(_Fields field, Object value)
	{
		// Generic setter for reflective callers: null routes to the field's unset method, any
		// other value is cast to the field's type, so a value of the wrong class raises
		// ClassCastException (for configList only the List itself is checked, not its elements).
		switch (field)
		{
			case PRINTER:
				if (value == null)
				{
					unsetPrinter();
				}
				else
				{
					setPrinter((PrinterTO)value);
				}
				break;

			case CONFIG_LIST:
				if (value == null)
				{
					unsetConfigList();
				}
				else
				{
					setConfigList((List<ConfigTO>)value);
				}
				break;

			case DEVICE_OWN:
				if (value == null)
				{
					unsetDeviceOwn();
				}
				else
				{
					setDeviceOwn((OptionTO)value);
				}
				break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field)
	{
		// Returns the raw field, which is null when unset; the throw after the switch is reached
		// only for a constant the switch does not list.
		switch (field)
		{
			case PRINTER:
				return getPrinter();

			case CONFIG_LIST:
				return getConfigList();

			case DEVICE_OWN:
				return getDeviceOwn();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field)
	{
		// A null field is rejected with IllegalArgumentException before the switch.
		if (field == null)
		{
			throw new IllegalArgumentException();
		}

		switch (field)
		{
			case PRINTER:
				return isSetPrinter();
			case CONFIG_LIST:
				return isSetConfigList();
			case DEVICE_OWN:
				return isSetDeviceOwn();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that)
	{
		if (that == null)
			return false;
		// Only PrinterQueryListItem instances go to the typed comparison; any other object is
		// unequal.
		if (that instanceof PrinterQueryListItem)
			return this.equals((PrinterQueryListItem)that);
		return false;
	}

	public boolean equals(PrinterQueryListItem that)
	{
		if (that == null)
			return false;

		// For each field: both unset counts as equal, exactly one set means unequal, and both set
		// defers to the value's equals. For example, an item holding only a printer never equals
		// one holding only a deviceOwn.
		boolean this_present_printer = true && this.isSetPrinter();
		boolean that_present_printer = true && that.isSetPrinter();
		if (this_present_printer || that_present_printer)
		{
			if (!(this_present_printer && that_present_printer))
				return false;
			if (!this.printer.equals(that.printer))
				return false;
		}

		boolean this_present_configList = true && this.isSetConfigList();
		boolean that_present_configList = true && that.isSetConfigList();
		if (this_present_configList || that_present_configList)
		{
			if (!(this_present_configList && that_present_configList))
				return false;
			// List equality is element-wise and order-sensitive, so the same configs in a
			// different order make two items unequal.
			if (!this.configList.equals(that.configList))
				return false;
		}

		boolean this_present_deviceOwn = true && this.isSetDeviceOwn();
		boolean that_present_deviceOwn = true && that.isSetDeviceOwn();
		if (this_present_deviceOwn || that_present_deviceOwn)
		{
			if (!(this_present_deviceOwn && that_present_deviceOwn))
				return false;
			if (!this.deviceOwn.equals(that.deviceOwn))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	@Override
	public int compareTo(PrinterQueryListItem other) {
		// Objects of different runtime classes are ordered by class name before any field is
		// looked at.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in wire-id order; for each, an unset field sorts before a set one
		// (false before true), and only when both are set are the values compared through
		// TBaseHelper. The first non-zero result is returned.
		lastComparison = Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrinter()) {
			lastComparison = TBaseHelper.compareTo(this.printer, other.printer);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetConfigList()).compareTo(other.isSetConfigList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetConfigList()) {
			lastComparison = TBaseHelper.compareTo(this.configList, other.configList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDeviceOwn()).compareTo(other.isSetDeviceOwn());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDeviceOwn()) {
			lastComparison = TBaseHelper.compareTo(this.deviceOwn, other.deviceOwn);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public _Fields fieldForId(int fieldId)
	{
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException
	{
		// The scheme is chosen by the protocol's scheme class, so the same struct can be read as
		// either the standard or the tuple encoding.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException
	{
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString()
	{
		// Lists only set fields, comma-separated; an item with a printer and a deviceOwn but no
		// config list prints as PrinterQueryListItem(printer:..., deviceOwn:...).
		StringBuilder sb = new StringBuilder("PrinterQueryListItem(");
		boolean first = true;

		if (isSetPrinter())
		{
			sb.append("printer:");
			if (this.printer == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(this.printer);
			}
			first = false;
		}
		if (isSetConfigList())
		{
			if (!first)
				sb.append(", ");
			sb.append("configList:");
			if (this.configList == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(this.configList);
			}
			first = false;
		}
		if (isSetDeviceOwn())
		{
			if (!first)
				sb.append(", ");
			sb.append("deviceOwn:");
			if (this.deviceOwn == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(this.deviceOwn);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * No field is required, so any combination of set and unset fields passes; both schemes'
	 * standard paths call this around reading and writing.
	 */
	public void validate() throws TException
	{
		// check for required fields
	}

	/**
	 * Java serialization is routed through Thrift's compact protocol, so the stream holds the
	 * Thrift encoding; TException is wrapped in IOException to fit the serialization signature.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		try
		{
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		}
		catch (TException te)
		{
			throw new IOException(te);
		}
	}

	/**
	 * Mirror of writeObject: fills this instance from the compact encoding, wrapping TException in
	 * IOException.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		try
		{
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		}
		catch (TException te)
		{
			throw new IOException(te);
		}
	}

	/**
	 * Hands out a new scheme object on every call.
	 */
	private static class PrinterQueryListItemStandardSchemeFactory implements SchemeFactory
	{
		public PrinterQueryListItemStandardScheme getScheme()
		{
			return new PrinterQueryListItemStandardScheme();
		}
	}

	private static class PrinterQueryListItemStandardScheme extends StandardScheme<PrinterQueryListItem>
	{

		@Override
		public void read(TProtocol iprot, PrinterQueryListItem struct) throws TException
		{
			TField schemeField;
			iprot.readStructBegin();
			// Reads field headers until the stop marker; a known id is read only if its wire type
			// matches, otherwise the value is skipped, so a type mismatch or an unknown id leaves
			// that field unset instead of failing.
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				// type 0 marks the end of the struct
				if (schemeField.type == 0)
				{
					break;
				}
				switch (schemeField.id)
				{
					case 1: // PRINTER
						if (schemeField.type == 12)
						{
							struct.printer = new PrinterTO();
							struct.printer.read(iprot);
							// Passing true leaves the freshly assigned printer in place.
							struct.setPrinterIsSet(true);
						}
						else
						{
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // CONFIG_LIST
						if (schemeField.type == 15)
						{
							{
								TList _list0 = iprot.readListBegin();
								// The list is pre-sized from the element count in the list header
								// and filled by reading that many ConfigTO structs in order; a
								// count of 0 yields a set, empty list.
								struct.configList = new ArrayList<ConfigTO>(_list0.size);
								for (int _i1 = 0; _i1 < _list0.size; ++_i1)
								{
									ConfigTO _elem2;
									_elem2 = new ConfigTO();
									_elem2.read(iprot);
									struct.configList.add(_elem2);
								}
								iprot.readListEnd();
							}
							struct.setConfigListIsSet(true);
						}
						else
						{
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // DEVICE_OWN
						if (schemeField.type == 12)
						{
							struct.deviceOwn = new OptionTO();
							struct.deviceOwn.read(iprot);
							struct.setDeviceOwnIsSet(true);
						}
						else
						{
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Each field, skipped ones included, is closed before the next header is read.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// Runs only after the whole struct has been consumed, including the stop marker.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, PrinterQueryListItem struct) throws TException
		{
			struct.validate();

			// Only non-null fields get a header and value; writeFieldStop then ends the struct so
			// the reader's loop sees type 0 and stops.
			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.printer != null)
			{
				if (struct.isSetPrinter())
				{
					oprot.writeFieldBegin(PRINTER_FIELD_DESC);
					struct.printer.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			if (struct.configList != null)
			{
				if (struct.isSetConfigList())
				{
					oprot.writeFieldBegin(CONFIG_LIST_FIELD_DESC);
					{
						// The list header records element type 12 and the count before the
						// elements, which the reader uses to bound its loop.
						oprot.writeListBegin(new TList((byte) 12, struct.configList.size()));
						for (ConfigTO _iter3 : struct.configList)
						{
							_iter3.write(oprot);
						}
						oprot.writeListEnd();
					}
					oprot.writeFieldEnd();
				}
			}
			if (struct.deviceOwn != null)
			{
				if (struct.isSetDeviceOwn())
				{
					oprot.writeFieldBegin(DEVICE_OWN_FIELD_DESC);
					struct.deviceOwn.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class PrinterQueryListItemTupleSchemeFactory implements SchemeFactory
	{
		public PrinterQueryListItemTupleScheme getScheme()
		{
			return new PrinterQueryListItemTupleScheme();
		}
	}

	private static class PrinterQueryListItemTupleScheme extends TupleScheme<PrinterQueryListItem>
	{

		@Override
		public void write(TProtocol prot, PrinterQueryListItem struct) throws TException
		{
			TTupleProtocol oprot = (TTupleProtocol)prot;
			// Presence mask: bit 0 printer, bit 1 configList, bit 2 deviceOwn, written as exactly
			// 3 bits. For example an item with only a config list sets just bit 1. Values follow
			// in that same order without field headers, so reader and writer must agree on the
			// order.
			BitSet optionals = new BitSet();
			if (struct.isSetPrinter())
			{
				optionals.set(0);
			}
			if (struct.isSetConfigList())
			{
				optionals.set(1);
			}
			if (struct.isSetDeviceOwn())
			{
				optionals.set(2);
			}
			oprot.writeBitSet(optionals, 3);
			if (struct.isSetPrinter())
			{
				struct.printer.write(oprot);
			}
			if (struct.isSetConfigList())
			{
				{
					// The tuple encoding has no list header, only an i32 count followed by the
					// elements.
					oprot.writeI32(struct.configList.size());
					for (ConfigTO _iter4 : struct.configList)
					{
						_iter4.write(oprot);
					}
				}
			}
			if (struct.isSetDeviceOwn())
			{
				struct.deviceOwn.write(oprot);
			}
		}

		@Override
		public void read(TProtocol prot, PrinterQueryListItem struct) throws TException
		{
			TTupleProtocol iprot = (TTupleProtocol)prot;
			// Reads the same 3-bit mask, then only the flagged fields in the writer's order;
			// fields whose bit is clear are left as they were on struct.
			BitSet incoming = iprot.readBitSet(3);
			if (incoming.get(0))
			{
				struct.printer = new PrinterTO();
				struct.printer.read(iprot);
				struct.setPrinterIsSet(true);
			}
			if (incoming.get(1))
			{
				{
					// Rebuilds a list descriptor locally with element type 12, since only the
					// count is on the wire.
					TList _list5 = new TList((byte) 12, iprot.readI32());
					struct.configList = new ArrayList<ConfigTO>(_list5.size);
					for (int _i6 = 0; _i6 < _list5.size; ++_i6)
					{
						ConfigTO _elem7;
						_elem7 = new ConfigTO();
						_elem7.read(iprot);
						struct.configList.add(_elem7);
					}
				}
				struct.setConfigListIsSet(true);
			}
			if (incoming.get(2))
			{
				struct.deviceOwn = new OptionTO();
				struct.deviceOwn.read(iprot);
				struct.setDeviceOwnIsSet(true);
			}
		}
	}
}
