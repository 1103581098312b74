/*
 * Holds one spu id together with a list of SkuPrice entries and moves them across Thrift
 * protocols. Two wire forms are registered in a static scheme map keyed by scheme class: a tagged
 * standard form that writes field ids and types, and a tuple form that writes a two-bit presence
 * mask followed by only the present values. read and write look up the protocol's scheme in that
 * map and delegate to it, and each nested SkuPrice reads or writes itself on the same protocol. A
 * bit vector records whether spuId was assigned, because a long cannot be null, while the list
 * counts as present whenever it is non-null. Java serialization goes through the same read and
 * write over TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Both fields are public, so code can assign spuId directly; doing so leaves the isset bit
 * untouched, so isSetSpuId stays false until setSpuId or setSpuIdIsSet(true) is called.
 */
public class SpuPrice implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<SpuPrice, SpuPrice._Fields> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SpuPrice");

  // field types: 10 = i64, 15 = list
  private static final org.apache.thrift.protocol.TField SPU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("spuId", (byte) 10, (short)1);
  /**
   * These descriptors give the name, type and id that the standard scheme writes before each
   * value; ids 1 and 2 must match the _Fields constants and the read switch.
   */
  private static final org.apache.thrift.protocol.TField SKU_PRICE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("skuPriceList", (byte) 15, (short)2);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write find their
   * scheme only through this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SpuPriceStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SpuPriceTupleSchemeFactory());
  }

  public long spuId;
  public List<SkuPrice> skuPriceList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    SPU_ID((short)1, "spuId"),
    SKU_PRICE_LIST((short)2, "skuPriceList");

    /**
     * Filled once from every constant in the static block below, so findByName is a map lookup and
     * an unknown name gives null.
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
      // Any id other than 1 or 2 gives null here, which findByThriftIdOrThrow turns into an
      // IllegalArgumentException.
      switch(fieldId) {
        case 1: // SPU_ID
          return SPU_ID;
        case 2: // SKU_PRICE_LIST
          return SKU_PRICE_LIST;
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
   * One bit, at index __SPUID_ISSET_ID, tells an unset spuId from one set to 0; the list needs no
   * bit because null marks it unset.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default; value types: 10 = i64, 15 = list, 12 = struct
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The map is wrapped unmodifiable before being published in metaDataMap and registered under
    // SpuPrice.class with addStructMetaDataMap, where Thrift's metadata lookups can find it.
    tmpMap.put(_Fields.SPU_ID, new org.apache.thrift.meta_data.FieldMetaData("spuId", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SKU_PRICE_LIST, new org.apache.thrift.meta_data.FieldMetaData("skuPriceList", (byte) 3, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, SkuPrice.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SpuPrice.class, metaDataMap);
  }

  public SpuPrice() {
  }

  /**
   * Marks spuId set even when the value passed is 0; the list reference is stored as given, so
   * later changes to the caller's list show through this object.
   */
  public SpuPrice(
    long spuId,
    List<SkuPrice> skuPriceList)
  {
    this();
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.skuPriceList = skuPriceList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SpuPrice(SpuPrice other) {
    // Copying the isset bits keeps an unset spuId unset in the copy, even though the value itself
    // is copied as well.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.spuId = other.spuId;
    if (other.isSetSkuPriceList()) {
      // Each element goes through SkuPrice's copy constructor, so the copy holds new element
      // objects; a null source list leaves this list null.
      List<SkuPrice> __this__skuPriceList = new ArrayList<SkuPrice>();
      for (SkuPrice other_element : other.skuPriceList) {
        __this__skuPriceList.add(new SkuPrice(other_element));
      }
      this.skuPriceList = __this__skuPriceList;
    }
  }

  public SpuPrice deepCopy() {
    return new SpuPrice(this);
  }

  @Override
  public void clear() {
    // Clears the bit and zeroes the value together, so afterwards isSetSpuId is false and getSpuId
    // returns 0.
    setSpuIdIsSet(false);
    this.spuId = 0L;
    this.skuPriceList = null;
  }

  public long getSpuId() {
    return this.spuId;
  }

  public SpuPrice setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    // Only the bit is cleared; spuId keeps its old value, and getSpuId still returns it.
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  public int getSkuPriceListSize() {
    // A null list reports size 0, but the iterator getter below returns null rather than an empty
    // iterator in that case.
    return (this.skuPriceList == null) ? 0 : this.skuPriceList.size();
  }

  public java.util.Iterator<SkuPrice> getSkuPriceListIterator() {
    return (this.skuPriceList == null) ? null : this.skuPriceList.iterator();
  }

  public void addToSkuPriceList(SkuPrice elem) {
    // Creates the list on first add, which also makes isSetSkuPriceList true from then on.
    if (this.skuPriceList == null) {
      this.skuPriceList = new ArrayList<SkuPrice>();
    }
    this.skuPriceList.add(elem);
  }

  public List<SkuPrice> getSkuPriceList() {
    return this.skuPriceList;
  }

  public SpuPrice setSkuPriceList(List<SkuPrice> skuPriceList) {
    this.skuPriceList = skuPriceList;
    return this;
  }

  public void unsetSkuPriceList() {
    this.skuPriceList = null;
  }

  /** Returns true if field skuPriceList is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuPriceList() {
    return this.skuPriceList != null;
  }

  /**
   * Passing true does nothing, because only a non-null list marks the field set; false drops the
   * list.
   */
  public void setSkuPriceListIsSet(boolean value) {
    if (!value) {
      this.skuPriceList = null;
    }
  }

  /**
   * Null unsets the field; otherwise the value must be a Long for SPU_ID or a List of SkuPrice for
   * SKU_PRICE_LIST, or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case SKU_PRICE_LIST:
      if (value == null) {
        unsetSkuPriceList();
      } else {
        setSkuPriceList((List<SkuPrice>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SPU_ID:
      // Returned boxed for the generic getter, whether or not the isset bit is on.
      return Long.valueOf(getSpuId());

    case SKU_PRICE_LIST:
      return getSkuPriceList();

    }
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
    case SKU_PRICE_LIST:
      return isSetSkuPriceList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SpuPrice)
      return this.equals((SpuPrice)that);
    return false;
  }

  public boolean equals(SpuPrice that) {
    if (that == null)
      return false;

    // spuId values are compared without their isset bits, so an unset 0 and a set 0 match here;
    // the lists must be both null or equal by List.equals, which compares SkuPrice elements in
    // order.
    if (this.spuId != that.spuId)
      return false;

    boolean this_present_skuPriceList = this.isSetSkuPriceList();
    boolean that_present_skuPriceList = that.isSetSkuPriceList();
    if (this_present_skuPriceList || that_present_skuPriceList) {
      if (!(this_present_skuPriceList && that_present_skuPriceList))
        return false;
      if (!this.skuPriceList.equals(that.skuPriceList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(SpuPrice other) {
    // Different classes order by class name; within this class the order is spuId presence (unset
    // before set), then spuId value, then list presence, then the lists through TBaseHelper.
    // Example: set ids 5 and 7 give a negative result before the lists are examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
    lastComparison = Boolean.valueOf(isSetSkuPriceList()).compareTo(other.isSetSkuPriceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuPriceList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuPriceList, other.skuPriceList);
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
    // The protocol's getScheme() picks the standard or tuple entry, and its factory returns a new
    // scheme object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SpuPrice(");

    sb.append("spuId:");
    sb.append(this.spuId);
    sb.append(", ");
    sb.append("skuPriceList:");
    if (this.skuPriceList == null) {
      sb.append("null");
    } else {
      sb.append(this.skuPriceList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TException is wrapped in IOException because writeObject may only throw IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector has to be created here
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SpuPriceStandardSchemeFactory implements SchemeFactory {
    public SpuPriceStandardScheme getScheme() {
      return new SpuPriceStandardScheme();
    }
  }

  private static class SpuPriceStandardScheme extends StandardScheme<SpuPrice> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SpuPrice struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // stop
          break;
        }
        // A field id other than 1 or 2, or an expected id arriving with a different type code,
        // goes to TProtocolUtil.skip instead of being stored on the struct.
        switch (schemeField.id) {
          case 1: // SPU_ID
            if (schemeField.type == 10) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SKU_PRICE_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList _list8 = iprot.readListBegin();
                // The list is sized from the count in the list header, and each new SkuPrice reads
                // its own fields from the same protocol before the loop moves on.
                struct.skuPriceList = new ArrayList<SkuPrice>(_list8.size);
                for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                {
                  SkuPrice _elem10;
                  _elem10 = new SkuPrice();
                  _elem10.read(iprot);
                  struct.skuPriceList.add(_elem10);
                }
                iprot.readListEnd();
              }
              // The non-null list assigned above already marks the field set, so this call changes
              // nothing.
              struct.setSkuPriceListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has an empty body, so a struct lacking either field is accepted after reading.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SpuPrice struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // spuId is written every time, even with its bit off, while the list is written only when
      // non-null; a reader then sees no field 2 and its list stays null.
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      if (struct.skuPriceList != null) {
        oprot.writeFieldBegin(SKU_PRICE_LIST_FIELD_DESC);
        {
          // The list header carries the element type and size, letting a reader presize the list
          // or skip it whole.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.skuPriceList.size()));
          for (SkuPrice _iter11 : struct.skuPriceList)
          {
            _iter11.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct, and the read loop above breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SpuPriceTupleSchemeFactory implements SchemeFactory {
    public SpuPriceTupleScheme getScheme() {
      return new SpuPriceTupleScheme();
    }
  }

  private static class SpuPriceTupleScheme extends TupleScheme<SpuPrice> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SpuPrice struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks spuId and bit 1 the list, and only values whose bits are on follow, in that
      // order. Example: spuId set and list null writes a mask with only bit 0, then the i64, and
      // nothing more.
      BitSet optionals = new BitSet();
      if (struct.isSetSpuId()) {
        optionals.set(0);
      }
      if (struct.isSetSkuPriceList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetSkuPriceList()) {
        {
          // Only the count is written, not the element type, so the reader must already know the
          // elements are SkuPrice.
          oprot.writeI32(struct.skuPriceList.size());
          for (SkuPrice _iter12 : struct.skuPriceList)
          {
            _iter12.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SpuPrice struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Both sides must use the same two bits and field order, since no ids or types are on the
      // wire; any mismatch misreads every value after it.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element type is supplied locally; only the count comes from the wire.
          org.apache.thrift.protocol.TList _list13 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.skuPriceList = new ArrayList<SkuPrice>(_list13.size);
          for (int _i14 = 0; _i14 < _list13.size; ++_i14)
          {
            SkuPrice _elem15;
            _elem15 = new SkuPrice();
            _elem15.read(iprot);
            struct.skuPriceList.add(_elem15);
          }
        }
        struct.setSkuPriceListIsSet(true);
      }
    }
  }

}
