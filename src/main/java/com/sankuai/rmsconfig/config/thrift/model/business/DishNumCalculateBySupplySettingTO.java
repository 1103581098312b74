/*
 * Carries a nullable list of i32 values as a Thrift struct. Its one field counts as set exactly
 * when the list reference is non-null, so there is no isset vector. The read and write methods
 * dispatch through the static schemes map to a standard handler or a tuple handler. The standard
 * handler frames the field with a list header and skips it when null. The tuple handler writes a
 * one-bit presence bitmap, then a plain i32 count, then the elements. The constructor, setter and
 * setFieldValue store the caller's list reference. The copy constructor and deepCopy build a fresh
 * ArrayList instead.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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
 * 按供应量统计菜品总份数设置
 *
 */
public class DishNumCalculateBySupplySettingTO implements Serializable, Cloneable, TBase<DishNumCalculateBySupplySettingTO, DishNumCalculateBySupplySettingTO._Fields> {
	private static final TStruct STRUCT_DESC = new TStruct("DishNumCalculateBySupplySettingTO");

	// field type 15 = list
	private static final TField DISH_NUM_CALCULATE_BY_SUPPLYS_FIELD_DESC = new TField("dishNumCalculateBySupplys", (byte) 15, (short)1);

	/**
	 * Keyed by the class each TProtocol returns from getScheme(). A protocol whose scheme class
	 * has no entry makes read or write fail with a NullPointerException on the null lookup result.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new DishNumCalculateBySupplyStandardSchemeFactory());
		schemes.put(TupleScheme.class, new DishNumCalculateBySupplyTupleSchemeFactory());
	}

	/**
	 * 依据供应量统计菜品份数
	 */
	public List<Integer> dishNumCalculateBySupplys;
	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * 依据供应量统计菜品份数
		 */
		DISH_NUM_CALCULATE_BY_SUPPLYS((short)1, "dishNumCalculateBySupplys");

		/**
		 * Built once from every constant's field name. findByName returns null for any name not
		 * listed.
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
			// Only id 1 resolves; every other id returns null, and fieldForId passes that null on.
			switch(fieldId) {
				case 1: // DISH_NUM_CALCULATE_BY_SUPPLYS
					return DISH_NUM_CALCULATE_BY_SUPPLYS;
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
			// "Field 9 doesn't exist!".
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

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// The metadata declares the default requirement type (3) for a list (type 15) whose
		// elements are i32 (type 8).
		tmpMap.put(_Fields.DISH_NUM_CALCULATE_BY_SUPPLYS, new FieldMetaData("dishNumCalculateBySupplys", (byte) 3, 
				new ListMetaData((byte) 15, 
						new FieldValueMetaData((byte) 8))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map under this class in Thrift's global metadata registry, for lookups by
		// class.
		FieldMetaData.addStructMetaDataMap(DishNumCalculateBySupplySettingTO.class, metaDataMap);
	}

	public DishNumCalculateBySupplySettingTO() {
	}

	public DishNumCalculateBySupplySettingTO(
	  List<Integer> dishNumCalculateBySupplys)
	{
		this();
		// Stores the caller's reference without copying, so later changes to that list show
		// through this struct. Passing null leaves the field unset.
		this.dishNumCalculateBySupplys = dishNumCalculateBySupplys;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public DishNumCalculateBySupplySettingTO(DishNumCalculateBySupplySettingTO other) {
		// When the other list is null, this field stays null. Otherwise the elements are copied
		// into a new ArrayList; the Integer objects themselves are shared, which is harmless
		// because Integer is immutable.
		if (other.isSetDishNumCalculateBySupplys()) {
			List<Integer> __this__dishNumCalculateBySupplys = new ArrayList<Integer>();
			for (Integer other_element : other.dishNumCalculateBySupplys) {
				__this__dishNumCalculateBySupplys.add(other_element);
			}
			this.dishNumCalculateBySupplys = __this__dishNumCalculateBySupplys;
		}
	}

	@Override
	public DishNumCalculateBySupplySettingTO deepCopy() {
		return new DishNumCalculateBySupplySettingTO(this);
	}

	@Override
	public void clear() {
		// Clearing nulls the list, which is the only way this struct marks the field unset.
		this.dishNumCalculateBySupplys = null;
	}

	public int getDishNumCalculateBySupplysSize() {
		// Returns 0 both for a null list and for an empty one. Only isSetDishNumCalculateBySupplys
		// tells the two apart.
		return (this.dishNumCalculateBySupplys == null) ? 0 : this.dishNumCalculateBySupplys.size();
	}

	public Iterator<Integer> getDishNumCalculateBySupplysIterator() {
		// Returns null rather than an empty iterator when the list is unset, so callers must check
		// before iterating.
		return (this.dishNumCalculateBySupplys == null) ? null : this.dishNumCalculateBySupplys.iterator();
	}

	public void addToDishNumCalculateBySupplys(int elem) {
		// Creates the list lazily, so the first add also makes the field set. For example,
		// addToDishNumCalculateBySupplys(3) on a fresh struct leaves the list [3].
		if (this.dishNumCalculateBySupplys == null) {
			this.dishNumCalculateBySupplys = new ArrayList<Integer>();
		}
		this.dishNumCalculateBySupplys.add(elem);
	}

	/**
	 * 依据供应量统计菜品份数
	 */
	public List<Integer> getDishNumCalculateBySupplys() {
		return this.dishNumCalculateBySupplys;
	}

	/**
	 * 依据供应量统计菜品份数
	 */
	public DishNumCalculateBySupplySettingTO setDishNumCalculateBySupplys(List<Integer> dishNumCalculateBySupplys) {
		// Stores the given reference as is, and passing null unsets the field. The struct and the
		// caller then share one list.
		this.dishNumCalculateBySupplys = dishNumCalculateBySupplys;
		return this;
	}

	public void unsetDishNumCalculateBySupplys() {
		this.dishNumCalculateBySupplys = null;
	}

	/** Returns true if field dishNumCalculateBySupplys is set (has been assigned a value) and false otherwise */
	public boolean isSetDishNumCalculateBySupplys() {
		// Presence means only that the list is non-null. An empty list counts as set, and the
		// standard writer emits it as a zero-length list.
		return this.dishNumCalculateBySupplys != null;
	}

	public void setDishNumCalculateBySupplysIsSet(boolean value) {
		// Passing true changes nothing, because presence comes only from a non-null list. The
		// readers therefore assign the list before making this call.
		if (!value) {
			this.dishNumCalculateBySupplys = null;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case DISH_NUM_CALCULATE_BY_SUPPLYS:
			if (value == null) {
				unsetDishNumCalculateBySupplys();
			} else {
				// The unchecked cast does not look at the element types. A list holding
				// non-Integer elements fails later, when a writer unboxes each element to int.
				setDishNumCalculateBySupplys((List<Integer>)value);
			}
			break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case DISH_NUM_CALCULATE_BY_SUPPLYS:
				return getDishNumCalculateBySupplys();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case DISH_NUM_CALCULATE_BY_SUPPLYS:
				return isSetDishNumCalculateBySupplys();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof DishNumCalculateBySupplySettingTO)
			return this.equals((DishNumCalculateBySupplySettingTO)that);
		return false;
	}

	public boolean equals(DishNumCalculateBySupplySettingTO that) {
		if (that == null)
			return false;

		boolean this_present_dishNumCalculateBySupplys = this.isSetDishNumCalculateBySupplys();
		boolean that_present_dishNumCalculateBySupplys = that.isSetDishNumCalculateBySupplys();
		// Two null lists are equal, and exactly one null list is unequal. Otherwise List.equals
		// compares the elements in order, so [1, 2] and [2, 1] differ.
		if (this_present_dishNumCalculateBySupplys || that_present_dishNumCalculateBySupplys) {
			if (!(this_present_dishNumCalculateBySupplys && that_present_dishNumCalculateBySupplys))
				return false;
			if (!this.dishNumCalculateBySupplys.equals(that.dishNumCalculateBySupplys))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Every instance returns 0, so any two instances that equals treats as equal always share
		// a hash.
		return 0;
	}

	@Override
	public int compareTo(DishNumCalculateBySupplySettingTO other) {
		// other must be non-null, because getClass() is called on it. Instances of different
		// runtime classes are ordered by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		DishNumCalculateBySupplySettingTO typedOther = (DishNumCalculateBySupplySettingTO)other;

		// An unset list sorts before a set one, since Boolean false orders before true. When both
		// are set, TBaseHelper.compareTo decides by comparing the two lists.
		lastComparison = Boolean.valueOf(isSetDishNumCalculateBySupplys()).compareTo(typedOther.isSetDishNumCalculateBySupplys());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDishNumCalculateBySupplys()) {
			lastComparison = TBaseHelper.compareTo(this.dishNumCalculateBySupplys, typedOther.dishNumCalculateBySupplys);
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
		StringBuilder sb = new StringBuilder("DishNumCalculateBySupplySettingTO(");

		sb.append("dishNumCalculateBySupplys:");
		// An unset field prints as "null"; otherwise the list's own toString is used, giving for
		// example DishNumCalculateBySupplySettingTO(dishNumCalculateBySupplys:[2, 4]).
		if (this.dishNumCalculateBySupplys == null) {
			sb.append("null");
		} else {
			sb.append(this.dishNumCalculateBySupplys);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization stores the struct's Thrift compact encoding in the object stream,
			// in place of default field serialization.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// No isset state needs rebuilding before the read, because presence lives entirely in
			// the list reference.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class DishNumCalculateBySupplyStandardSchemeFactory implements SchemeFactory {
		@Override
		public DishNumCalculateBySupplyStandardScheme getScheme() {
			return new DishNumCalculateBySupplyStandardScheme();
		}
	}

	private static class DishNumCalculateBySupplyStandardScheme extends StandardScheme<DishNumCalculateBySupplySettingTO> {

		@Override
		public void read(TProtocol iprot, DishNumCalculateBySupplySettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				// Reads field headers until the stop marker. Each header gives the field id and
				// its wire type.
				schemeField = iprot.readFieldBegin();
				// type 0 = stop
				if (schemeField.type == 0) { 
					break;
				}
				switch (schemeField.id) {
					case 1: // DISH_NUM_CALCULATE_BY_SUPPLYS
						// For id 1 only wire type 15 (list) is read. Any other type goes to
						// TProtocolUtil.skip, and the field keeps its previous list.
						if (schemeField.type == 15) {
							{
								TList list = iprot.readListBegin();
								// Replaces any earlier list with a new one sized to the declared
								// count. Each element is then read as an i32 without consulting
								// the element type in the list header.
								struct.dishNumCalculateBySupplys = new ArrayList<Integer>(list.size);
								for (int i = 0; i < list.size; ++i)
								{
									int element;
									element = iprot.readI32();
									struct.dishNumCalculateBySupplys.add(element);
								}
								iprot.readListEnd();
							}
							// The call does nothing with true; the field is already set by the
							// assignment above.
							struct.setDishNumCalculateBySupplysIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						// Fields with unknown ids are skipped, so input carrying extra fields
						// still reads.
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// validate has an empty body, so nothing is checked after reading.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, DishNumCalculateBySupplySettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// A null list omits field 1 entirely. A reader then keeps whatever list its struct
			// already held, which is null for a fresh instance.
			if (struct.dishNumCalculateBySupplys != null) {
				oprot.writeFieldBegin(DISH_NUM_CALCULATE_BY_SUPPLYS_FIELD_DESC);
				{
					// The header declares element type 8 and the list's current size. Each element
					// is unboxed to int, so a null element throws NullPointerException during the
					// write.
					oprot.writeListBegin(new TList((byte) 8, struct.dishNumCalculateBySupplys.size()));
					for (int element : struct.dishNumCalculateBySupplys)
					{
						oprot.writeI32(element);
					}
					oprot.writeListEnd();
				}
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class DishNumCalculateBySupplyTupleSchemeFactory implements SchemeFactory {
		@Override
		public DishNumCalculateBySupplyTupleScheme getScheme() {
			return new DishNumCalculateBySupplyTupleScheme();
		}
	}

	private static class DishNumCalculateBySupplyTupleScheme extends TupleScheme<DishNumCalculateBySupplySettingTO> {

		@Override
		public void write(TProtocol prot, DishNumCalculateBySupplySettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetDishNumCalculateBySupplys()) {
				optionals.set(0);
			}
			// A one-bit presence bitmap comes first, then the size and the elements. For example,
			// [3, 5] writes bit 0, i32 2, i32 3 and i32 5, while a null list writes only the
			// bitmap.
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetDishNumCalculateBySupplys()) {
				{
					// The size goes out as a plain i32 rather than a list header, so the reader
					// has to know the element type on its own. The reader rebuilds that type as 8.
					oprot.writeI32(struct.dishNumCalculateBySupplys.size());
					for (int element : struct.dishNumCalculateBySupplys)
					{
						oprot.writeI32(element);
					}
				}
			}
		}

		@Override
		public void read(TProtocol prot, DishNumCalculateBySupplySettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must mirror the writer's order: the bitmap, then the count, then the elements. When
			// bit 0 is clear, the struct's existing list is left untouched.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				{
					// Rebuilds a TList from the fixed type 8 and the i32 count written by the
					// tuple writer, and only its size is then used.
					TList list = new TList((byte) 8, iprot.readI32());
					struct.dishNumCalculateBySupplys = new ArrayList<Integer>(list.size);
					for (int i = 0; i < list.size; ++i)
					{
						int element;
						element = iprot.readI32();
						struct.dishNumCalculateBySupplys.add(element);
					}
				}
				// The call does nothing with true; presence already follows from the list assigned
				// just above.
				struct.setDishNumCalculateBySupplysIsSet(true);
			}
		}
	}

}
