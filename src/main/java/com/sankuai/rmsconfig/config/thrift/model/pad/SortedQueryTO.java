/*
 * Carries a Thrift struct with an int sort type, a long category id and a list of SortedTO
 * records, and converts it to and from Thrift protocols. The two primitive fields record whether
 * they were assigned in a shared BitSet, while the list counts as present whenever it is non-null.
 * read and write look up a scheme factory by the protocol's scheme class. The standard scheme
 * writes tagged fields, and the tuple scheme writes a leading presence bitset followed by only the
 * present values. Java serialization is routed through the same write and read using the compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.pad;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class SortedQueryTO implements Serializable, Cloneable, TBase<SortedQueryTO, SortedQueryTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SortedQueryTO");

  /**
   * The type bytes 8, 10 and 15 are Thrift's I32, I64 and LIST codes and must agree with the TType
   * checks in the standard read; ids 1 to 3 must agree with _Fields and with the read switch.
   */
  private static final org.apache.thrift.protocol.TField SORT_TYPE_FIELD_DESC = new TField("sortType", (byte)8, (short)1);
  private static final org.apache.thrift.protocol.TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)2);
  private static final org.apache.thrift.protocol.TField SORTED_FIELD_DESC = new TField("sorted", (byte)15, (short)3);

  /**
   * read and write look up iprot.getScheme() here, so a protocol whose scheme class is neither key
   * gets null from get and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SortedQueryTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SortedQueryTOTupleSchemeFactory());
  }

  /**
   * Assigning these public fields directly leaves the isset bits unchanged, so isSetSortType stays
   * false until setSortType or setSortTypeIsSet is called, and the tuple writer then omits the
   * value.
   */
  public int sortType;
  public long categoryId;
  public List<SortedTO> sorted;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SORT_TYPE((short)1, "sortType"),
    CATEGORY_ID((short)2, "categoryId"),
    SORTED((short)3, "sorted");

    /**
     * Filled once from every constant in the static block, so findByName is a map lookup; an
     * unknown or null name yields null.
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
      // Unknown ids return null rather than throwing, which fieldForId passes on unchanged;
      // findByThriftIdOrThrow turns that null into an exception.
      switch(fieldId) {
        case 1: // SORT_TYPE
          return SORT_TYPE;
        case 2: // CATEGORY_ID
          return CATEGORY_ID;
        case 3: // SORTED
          return SORTED;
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

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __SORTTYPE_ISSET_ID = 0;
  /**
   * Bits 0 and 1 of __isset_bit_vector record assignment of the int and long, which have no null
   * to mark absence; sorted has no bit because null already marks it unset.
   */
  private static final int __CATEGORYID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Read-only per-field type information, also registered with FieldMetaData under this class so
   * generic Thrift code can look it up by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SORT_TYPE, new FieldMetaData("sortType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SORTED, new FieldMetaData("sorted", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SortedTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SortedQueryTO.class, metaDataMap);
  }

  public SortedQueryTO() {
  }

  /**
   * Both isset bits are set even when the values are zero, while the list is stored by reference,
   * so later changes to the caller's list show up here.
   */
  public SortedQueryTO(
    int sortType,
    long categoryId,
    List<SortedTO> sorted)
  {
    this();
    this.sortType = sortType;
    setSortTypeIsSet(true);
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.sorted = sorted;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SortedQueryTO(SortedQueryTO other) {
    // clear followed by or copies the bits into this object's own BitSet, so later set or unset
    // calls on either object stay independent.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.sortType = other.sortType;
    this.categoryId = other.categoryId;
    // Each element goes through the SortedTO copy constructor, so the new list shares no elements
    // with other; an unset list stays null.
    if (other.isSetSorted()) {
      List<SortedTO> copiedSorted = new ArrayList<SortedTO>();
      for (SortedTO other_element : other.sorted) {
        copiedSorted.add(new SortedTO(other_element));
      }
      this.sorted = copiedSorted;
    }
  }

  public SortedQueryTO deepCopy() {
    return new SortedQueryTO(this);
  }

  @Override
  public void clear() {
    // Clearing the bits as well as the values matters: afterwards the tuple writer omits both
    // primitives and compareTo orders them as unset.
    setSortTypeIsSet(false);
    this.sortType = 0;
    setCategoryIdIsSet(false);
    this.categoryId = 0;
    this.sorted = null;
  }

  public int getSortType() {
    return this.sortType;
  }

  public SortedQueryTO setSortType(int sortType) {
    this.sortType = sortType;
    setSortTypeIsSet(true);
    return this;
  }

  public void unsetSortType() {
    __isset_bit_vector.clear(__SORTTYPE_ISSET_ID);
  }

  /** Returns true if field sortType is set (has been assigned a value) and false otherwise */
  public boolean isSetSortType() {
    return __isset_bit_vector.get(__SORTTYPE_ISSET_ID);
  }

  public void setSortTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SORTTYPE_ISSET_ID, value);
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  public SortedQueryTO setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  /**
   * A null list reports size 0 here, while getSortedIterator returns null for the same state.
   */
  public int getSortedSize() {
    return (this.sorted == null) ? 0 : this.sorted.size();
  }

  public Iterator<SortedTO> getSortedIterator() {
    return (this.sorted == null) ? null : this.sorted.iterator();
  }

  /**
   * The list is created on the first add, so a single add on a fresh object makes isSetSorted
   * true.
   */
  public void addToSorted(SortedTO elem) {
    if (this.sorted == null) {
      this.sorted = new ArrayList<SortedTO>();
    }
    this.sorted.add(elem);
  }

  public List<SortedTO> getSorted() {
    return this.sorted;
  }

  /**
   * Passing null unsets the field, because presence of sorted is simply a non-null list.
   */
  public SortedQueryTO setSorted(List<SortedTO> sorted) {
    this.sorted = sorted;
    return this;
  }

  public void unsetSorted() {
    this.sorted = null;
  }

  /** Returns true if field sorted is set (has been assigned a value) and false otherwise */
  public boolean isSetSorted() {
    return this.sorted != null;
  }

  /**
   * Only false has an effect, dropping the list; true changes nothing since presence follows from
   * the list itself.
   */
  public void setSortedIsSet(boolean value) {
    if (!value) {
      this.sorted = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SORT_TYPE:
      if (value == null) {
        unsetSortType();
      } else {
        setSortType((Integer)value);
      }
      break;

    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case SORTED:
      if (value == null) {
        unsetSorted();
      } else {
        setSorted((List<SortedTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SORT_TYPE:
      // Primitives are boxed even when unset, so they read as their current value, never null;
      // only SORTED can return null.
      return Integer.valueOf(getSortType());

    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case SORTED:
      return getSorted();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SORT_TYPE:
      return isSetSortType();
    case CATEGORY_ID:
      return isSetCategoryId();
    case SORTED:
      return isSetSorted();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SortedQueryTO)
      return this.equals((SortedQueryTO)that);
    return false;
  }

  /**
   * The primitives are compared by value, ignoring isset bits, so sortType unset at 0 equals
   * sortType set to 0; the lists must both be null or equal by List.equals.
   */
  public boolean equals(SortedQueryTO that) {
    if (that == null)
      return false;

    if (this.sortType != that.sortType)
      return false;

    if (this.categoryId != that.categoryId)
      return false;

    boolean this_present_sorted = this.isSetSorted();
    boolean that_present_sorted = that.isSetSorted();
    if (this_present_sorted || that_present_sorted) {
      if (!(this_present_sorted && that_present_sorted))
        return false;
      if (!this.sorted.equals(that.sorted))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, and for each one an unset value sorts before a set one. For
   * example, if this has sortType unset and other has it set to 5, the Boolean comparison of false
   * with true returns -1 before categoryId is looked at.
   */
  public int compareTo(SortedQueryTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSortType()).compareTo(other.isSetSortType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortType()) {
      lastComparison = TBaseHelper.compareTo(this.sortType, other.sortType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSorted()).compareTo(other.isSetSorted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSorted()) {
      lastComparison = TBaseHelper.compareTo(this.sorted, other.sorted);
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
    // Each call asks the factory for a new scheme object, so scheme instances hold no state
    // between calls.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SortedQueryTO(");

    sb.append("sortType:");
    sb.append(this.sortType);
    sb.append(", ");
    sb.append("categoryId:");
    sb.append(this.categoryId);
    sb.append(", ");
    sb.append("sorted:");
    if (this.sorted == null) {
      sb.append("null");
    } else {
      sb.append(this.sorted);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * The struct is written to the stream in Thrift compact form instead of default field
   * serialization, and a TException is rethrown wrapped in an IOException.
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
      // Deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SortedQueryTOStandardSchemeFactory implements SchemeFactory {
    public SortedQueryTOStandardScheme getScheme() {
      return new SortedQueryTOStandardScheme();
    }
  }

  private static class SortedQueryTOStandardScheme extends StandardScheme<SortedQueryTO> {

    /**
     * Fields are read by tag until STOP, so their order on the wire does not matter. A field that
     * is absent keeps the value and bit it had before, so reading into a used object can mix old
     * and new values.
     */
    public void read(TProtocol iprot, SortedQueryTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SORT_TYPE
            if (schemeField.type == TType.I32) {
              struct.sortType = iprot.readI32();
              struct.setSortTypeIsSet(true);
            } else { 
              // A field whose wire type does not match is passed to TProtocolUtil.skip and is not
              // stored, so type changes do not corrupt this field.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SORTED
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The ArrayList is pre-sized from the element count in the list header, and
                // exactly that many SortedTO records are read.
                struct.sorted = new ArrayList<SortedTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  SortedTO elem;
                  elem = new SortedTO();
                  elem.read(iprot);
                  struct.sorted.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSortedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids not known to this struct are handed to TProtocolUtil.skip and dropped, so data
            // carrying extra fields still decodes.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Both primitives are written even when unset, so after a standard-scheme round trip the
     * reader marks them as set; sorted is written only when non-null.
     */
    public void write(TProtocol oprot, SortedQueryTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SORT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.sortType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      if (struct.sorted != null) {
        oprot.writeFieldBegin(SORTED_FIELD_DESC);
        {
          // The list header carries the element type STRUCT and the count that the reader uses to
          // bound its loop.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.sorted.size()));
          for (SortedTO elem : struct.sorted)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SortedQueryTOTupleSchemeFactory implements SchemeFactory {
    public SortedQueryTOTupleScheme getScheme() {
      return new SortedQueryTOTupleScheme();
    }
  }

  /**
   * The tuple form carries no field ids or types, so writer and reader must agree exactly on field
   * order and bit layout; unlike the standard scheme, unset primitives are left out.
   */
  private static class SortedQueryTOTupleScheme extends TupleScheme<SortedQueryTO> {

    @Override
    public void write(TProtocol prot, SortedQueryTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i as present. For example, with sortType set, categoryId unset and
      // sorted non-null, bits 0 and 2 are written in 3 bits, followed by the I32 and then the list
      // count and its elements.
      BitSet optionals = new BitSet();
      if (struct.isSetSortType()) {
        optionals.set(0);
      }
      if (struct.isSetCategoryId()) {
        optionals.set(1);
      }
      if (struct.isSetSorted()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetSortType()) {
        oprot.writeI32(struct.sortType);
      }
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetSorted()) {
        {
          oprot.writeI32(struct.sorted.size());
          for (SortedTO elem : struct.sorted)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, SortedQueryTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The same 3-bit presence set is read back, and fields whose bit is clear keep whatever
      // values the object already held.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.sortType = iprot.readI32();
        struct.setSortTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Only the count is on the wire in this scheme, so the element type is fixed as STRUCT
          // here.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.sorted = new ArrayList<SortedTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            SortedTO elem;
            elem = new SortedTO();
            elem.read(iprot);
            struct.sorted.add(elem);
          }
        }
        struct.setSortedIsSet(true);
      }
    }
  }

}
