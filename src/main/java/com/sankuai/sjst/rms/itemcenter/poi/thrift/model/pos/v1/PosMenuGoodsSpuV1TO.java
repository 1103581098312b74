/*
 * Holds a Thrift record of one 64-bit id and a list of nested PosMenuGoodsSkuV1TO records, and
 * moves it to and from Thrift protocols. read and write look up the protocol's scheme class in the
 * static schemes map and hand off to either a field-tagged standard codec or a compact tuple codec
 * that prefixes a presence bitset. Presence is tracked two ways that every codec, equals and
 * compareTo rely on: a bit in __isset_bit_vector for spuId, and plain non-null for
 * menuGoodsSkuList. Java serialization is routed through the same Thrift code via the compact
 * protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PosMenuGoodsSpuV1TO implements org.apache.thrift.TBase<PosMenuGoodsSpuV1TO, PosMenuGoodsSpuV1TO._Fields>, java.io.Serializable, Cloneable {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosMenuGoodsSpuV1TO");

  // field types: 10 = i64, 15 = list
  private static final org.apache.thrift.protocol.TField SPU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("spuId", (byte) 10, (short)1);
  /**
   * Type code 15 marks a list; the element type (struct, code 12) is written separately at the
   * start of the list.
   */
  private static final org.apache.thrift.protocol.TField MENU_GOODS_SKU_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("menuGoodsSkuList", (byte) 15, (short)2);

  /**
   * Keyed by scheme class so read and write can pick a codec from iprot.getScheme(); the map is
   * filled once in the static block below and not changed afterwards in this class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosMenuGoodsSpuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosMenuGoodsSpuV1TOTupleSchemeFactory());
  }

  public long spuId;
  public List<PosMenuGoodsSkuV1TO> menuGoodsSkuList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    SPU_ID((short)1, "spuId"),
    MENU_GOODS_SKU_LIST((short)2, "menuGoodsSkuList");

    /**
     * Filled once from every constant, so findByName works for exactly the names "spuId" and
     * "menuGoodsSkuList"; any other name yields null.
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
      switch(fieldId) {
        case 1: // SPU_ID
          return SPU_ID;
        case 2: // MENU_GOODS_SKU_LIST
          return MENU_GOODS_SKU_LIST;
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
  private static final int __SPUID_ISSET_ID = 0;
  /**
   * Holds one presence bit, index 0 for spuId; the list needs no bit because its presence is
   * whether the reference is null.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // requirement type 3 = default; value types: 10 = i64, 15 = list, 12 = struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MENU_GOODS_SKU_LIST, new FieldMetaData("menuGoodsSkuList", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, PosMenuGoodsSkuV1TO.class))));
    // Wrapped read-only and then registered with FieldMetaData, so code that looks up metadata by
    // struct class gets the same entries used here.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosMenuGoodsSpuV1TO.class, metaDataMap);
  }

  public PosMenuGoodsSpuV1TO() {
  }

  public PosMenuGoodsSpuV1TO(
    long spuId,
    List<PosMenuGoodsSkuV1TO> menuGoodsSkuList)
  {
    // The no-arg constructor does nothing extra; the spuId flag is set explicitly so a value of 0
    // passed here still counts as present.
    this();
    this.spuId = spuId;
    setSpuIdIsSet(true);
    // The caller's list is kept by reference, so later changes to that list show through this
    // object.
    this.menuGoodsSkuList = menuGoodsSkuList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosMenuGoodsSpuV1TO(PosMenuGoodsSpuV1TO other) {
    // Clearing before the OR copies the other object's presence bits exactly, rather than merging
    // them with any bits already set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.spuId = other.spuId;
    // The list is copied only when present; otherwise this.menuGoodsSkuList keeps its default
    // null, so an absent list stays absent.
    if (other.isSetMenuGoodsSkuList()) {
      List<PosMenuGoodsSkuV1TO> __this__menuGoodsSkuList = new ArrayList<PosMenuGoodsSkuV1TO>();
      for (PosMenuGoodsSkuV1TO other_element : other.menuGoodsSkuList) {
        // Each element goes through PosMenuGoodsSkuV1TO's copy constructor, so the new list holds
        // new element objects and changes to the source's elements do not reach this copy.
        __this__menuGoodsSkuList.add(new PosMenuGoodsSkuV1TO(other_element));
      }
      this.menuGoodsSkuList = __this__menuGoodsSkuList;
    }
  }

  public PosMenuGoodsSpuV1TO deepCopy() {
    return new PosMenuGoodsSpuV1TO(this);
  }

  @Override
  public void clear() {
    setSpuIdIsSet(false);
    // Resets the value as well as the flag, so getSpuId returns 0 afterwards.
    this.spuId = 0;
    this.menuGoodsSkuList = null;
  }

  public long getSpuId() {
    return this.spuId;
  }

  public PosMenuGoodsSpuV1TO setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    // Only the flag is cleared; spuId keeps its old value, which getSpuId, toString and the
    // standard writer still use.
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  public int getMenuGoodsSkuListSize() {
    // A null list reports size 0, so callers cannot tell absent from empty by size alone.
    return (this.menuGoodsSkuList == null) ? 0 : this.menuGoodsSkuList.size();
  }

  public java.util.Iterator<PosMenuGoodsSkuV1TO> getMenuGoodsSkuListIterator() {
    // Unlike the size getter, this returns null rather than an empty iterator when the list is
    // absent.
    return (this.menuGoodsSkuList == null) ? null : this.menuGoodsSkuList.iterator();
  }

  public void addToMenuGoodsSkuList(PosMenuGoodsSkuV1TO elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.menuGoodsSkuList == null) {
      this.menuGoodsSkuList = new ArrayList<PosMenuGoodsSkuV1TO>();
    }
    this.menuGoodsSkuList.add(elem);
  }

  public List<PosMenuGoodsSkuV1TO> getMenuGoodsSkuList() {
    return this.menuGoodsSkuList;
  }

  public PosMenuGoodsSpuV1TO setMenuGoodsSkuList(List<PosMenuGoodsSkuV1TO> menuGoodsSkuList) {
    this.menuGoodsSkuList = menuGoodsSkuList;
    return this;
  }

  public void unsetMenuGoodsSkuList() {
    this.menuGoodsSkuList = null;
  }

  /** Returns true if field menuGoodsSkuList is set (has been assigned a value) and false otherwise */
  public boolean isSetMenuGoodsSkuList() {
    return this.menuGoodsSkuList != null;
  }

  /**
   * Passing true has no effect: the list only becomes present when a non-null list is assigned.
   */
  public void setMenuGoodsSkuListIsSet(boolean value) {
    if (!value) {
      this.menuGoodsSkuList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SPU_ID:
      // A null value means unset for either field; otherwise the value must be a Long for SPU_ID,
      // or a ClassCastException follows.
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case MENU_GOODS_SKU_LIST:
      if (value == null) {
        unsetMenuGoodsSkuList();
      } else {
        // The cast is unchecked, so element types are not verified until the elements are used.
        setMenuGoodsSkuList((List<PosMenuGoodsSkuV1TO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SPU_ID:
      // Boxes the current value even when the spuId flag is clear, so an unset id comes back as 0.
      return Long.valueOf(getSpuId());

    case MENU_GOODS_SKU_LIST:
      return getMenuGoodsSkuList();

    }
    // Reached only if a constant has no case above; both current constants return first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SPU_ID:
      return isSetSpuId();
    case MENU_GOODS_SKU_LIST:
      return isSetMenuGoodsSkuList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosMenuGoodsSpuV1TO)
      return this.equals((PosMenuGoodsSpuV1TO)that);
    return false;
  }

  public boolean equals(PosMenuGoodsSpuV1TO that) {
    if (that == null)
      return false;

    // spuId is always treated as present here, so only the values are compared and the isset flag
    // is ignored; compareTo, by contrast, does check the flag.
    boolean this_present_spuId = true;
    boolean that_present_spuId = true;
    if (this_present_spuId || that_present_spuId) {
      if (!(this_present_spuId && that_present_spuId))
        return false;
      if (this.spuId != that.spuId)
        return false;
    }

    // Absent on both sides counts as equal; absent on one side only makes the objects unequal.
    boolean this_present_menuGoodsSkuList = true && this.isSetMenuGoodsSkuList();
    boolean that_present_menuGoodsSkuList = true && that.isSetMenuGoodsSkuList();
    if (this_present_menuGoodsSkuList || that_present_menuGoodsSkuList) {
      if (!(this_present_menuGoodsSkuList && that_present_menuGoodsSkuList))
        return false;
      // Delegates to List.equals, which compares elements in order using their own equals.
      if (!this.menuGoodsSkuList.equals(that.menuGoodsSkuList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PosMenuGoodsSpuV1TO other) {
    if (!getClass().equals(other.getClass())) {
      // Different concrete classes are ordered by class name before any field is looked at.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object with spuId unset sorts before one with
    // it set; for example, unset versus set with id 5 gives a negative result without comparing
    // ids.
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.spuId, other.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMenuGoodsSkuList()).compareTo(other.isSetMenuGoodsSkuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMenuGoodsSkuList()) {
      // Lists are compared through TBaseHelper, and only reached when both lists are present,
      // since the presence check above already returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.menuGoodsSkuList, other.menuGoodsSkuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol must report StandardScheme or TupleScheme, the only keys registered in schemes;
    // the chosen codec fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PosMenuGoodsSpuV1TO(");

    sb.append("spuId:");
    // Prints the raw value whether or not the spuId flag is set.
    sb.append(this.spuId);
    sb.append(", ");
    sb.append("menuGoodsSkuList:");
    if (this.menuGoodsSkuList == null) {
      sb.append("null");
    } else {
      sb.append(this.menuGoodsSkuList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding through the standard scheme; a
      // Thrift failure is wrapped in IOException to fit the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosMenuGoodsSpuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosMenuGoodsSpuV1TOStandardScheme getScheme() {
      return new PosMenuGoodsSpuV1TOStandardScheme();
    }
  }

  private static class PosMenuGoodsSpuV1TOStandardScheme extends StandardScheme<PosMenuGoodsSpuV1TO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PosMenuGoodsSpuV1TO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Loops over tagged fields in whatever order they arrive until the stop marker, so field
      // order on the wire does not matter.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SPU_ID
            // A field whose id matches but whose type code differs is skipped instead of being
            // misread; for example, id 1 sent as a string is dropped and spuId stays unset.
            if (schemeField.type == 10) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MENU_GOODS_SKU_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Any list already held is replaced, not appended to; the declared size only sizes
                // the new ArrayList.
                struct.menuGoodsSkuList = new ArrayList<PosMenuGoodsSkuV1TO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PosMenuGoodsSkuV1TO elem;
                  elem = new PosMenuGoodsSkuV1TO();
                  // Each element reads its own nested struct from the same protocol, so elements
                  // must be read in order before readListEnd.
                  elem.read(iprot);
                  struct.menuGoodsSkuList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setMenuGoodsSkuListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped by their type code, so records carrying extra fields
            // still decode.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has an empty body here, so no field is required after reading.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PosMenuGoodsSpuV1TO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // spuId is written unconditionally, even when its flag is clear, so a reader of this
      // encoding always sees it as set.
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      // A null list is omitted entirely, which a reader treats as absent; an empty list is written
      // with size 0 and reads back as present and empty.
      if (struct.menuGoodsSkuList != null) {
        oprot.writeFieldBegin(MENU_GOODS_SKU_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.menuGoodsSkuList.size()));
          for (PosMenuGoodsSkuV1TO element : struct.menuGoodsSkuList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is the type-0 field that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosMenuGoodsSpuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosMenuGoodsSpuV1TOTupleScheme getScheme() {
      return new PosMenuGoodsSpuV1TOTupleScheme();
    }
  }

  private static class PosMenuGoodsSpuV1TOTupleScheme extends TupleScheme<PosMenuGoodsSpuV1TO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosMenuGoodsSpuV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records spuId presence and bit 1 records list presence; for example, id set and list
      // null gives only bit 0 set, followed by just the 8-byte id.
      BitSet optionals = new BitSet();
      if (struct.isSetSpuId()) {
        optionals.set(0);
      }
      if (struct.isSetMenuGoodsSkuList()) {
        optionals.set(1);
      }
      // Exactly two bits are written, and the reader must ask for the same count, so both sides
      // have to agree on the field count.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetMenuGoodsSkuList()) {
        {
          // No element type is written, only the count; the reader assumes struct elements.
          oprot.writeI32(struct.menuGoodsSkuList.size());
          for (PosMenuGoodsSkuV1TO element : struct.menuGoodsSkuList)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosMenuGoodsSpuV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values follow the bitset in the same order the writer used: spuId first, then the list.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element type 12 is supplied locally because the tuple encoding carries only the
          // count.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32()); 
          struct.menuGoodsSkuList = new ArrayList<PosMenuGoodsSkuV1TO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PosMenuGoodsSkuV1TO elem;
            elem = new PosMenuGoodsSkuV1TO();
            elem.read(iprot);
            struct.menuGoodsSkuList.add(elem);
          }
        }
        // Has no effect since the list is already non-null; presence comes from the assignment
        // above.
        struct.setMenuGoodsSkuListIsSet(true);
      }
    }
  }

}
