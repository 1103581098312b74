/*
 * Carries one kitchen order as an Apache Thrift struct: a trade number and an optional list of
 * goods entries. The struct can be read and written in two formats, the field-tagged standard
 * scheme or the compact positional tuple scheme. read and write look up the factory registered for
 * the protocol's scheme class and delegate to the matching nested scheme, which in turn calls each
 * goods entry's own read or write. A field counts as set exactly when it is non-null, so copying,
 * equality, ordering, toString and both wire formats all derive presence from null checks. Java
 * serialization goes through the same write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.kds.to;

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

public class KdsKitchenOrderTO implements org.apache.thrift.TBase<KdsKitchenOrderTO, KdsKitchenOrderTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KdsKitchenOrderTO");

  /**
   * Each descriptor pairs a field name with its Thrift type code (11 for string, 15 for list) and
   * its field id. The ids 1 and 2 must match the cases in findByThriftId and in the standard
   * scheme's read switch.
   */
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", (byte) 11, (short)1);
  private static final org.apache.thrift.protocol.TField KITCHEN_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenGoods", (byte) 15, (short)2);

  /**
   * Maps a protocol's scheme class to the factory that builds the scheme for it. read and write
   * index this map with getScheme(), so a protocol reporting any other class finds no factory
   * here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KdsKitchenOrderTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KdsKitchenOrderTOTupleSchemeFactory());
  }

  /**
   * Null means unset; isSetTradeNo and both schemes test this field for null rather than keeping a
   * separate flag.
   */
  public String tradeNo;
  /**
   * Null means absent, and the field is then left out on the wire; an empty list still counts as
   * set and is written with size zero.
   */
  public List<KdsKitchenGoodsTO> kitchenGoods; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TRADE_NO((short)1, "tradeNo"),
    KITCHEN_GOODS((short)2, "kitchenGoods");

    /**
     * Filled once in the static block from every constant, keyed by wire name, so findByName is a
     * single map lookup.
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
        case 1: // TRADE_NO
          return TRADE_NO;
        case 2: // KITCHEN_GOODS
          return KITCHEN_GOODS;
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

  private _Fields optionals[] = {_Fields.KITCHEN_GOODS};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Requirement byte 3 marks tradeNo as a default-requirement field, and 2 below marks
    // kitchenGoods as optional. The nested metadata describes kitchenGoods as a list (15) of
    // KdsKitchenGoodsTO structs (12).
    tmpMap.put(_Fields.TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("tradeNo", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.KITCHEN_GOODS, new org.apache.thrift.meta_data.FieldMetaData("kitchenGoods", (byte) 2,
        new org.apache.thrift.meta_data.ListMetaData((byte) 15,
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, KdsKitchenGoodsTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map in Thrift's global metadata registry, so code holding only the
    // class can look up its field layout.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KdsKitchenOrderTO.class, metaDataMap);
  }

  public KdsKitchenOrderTO() {
  }

  public KdsKitchenOrderTO(
    String tradeNo)
  {
    this();
    this.tradeNo = tradeNo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KdsKitchenOrderTO(KdsKitchenOrderTO other) {
    // Strings are immutable, so sharing the reference is enough. The list, by contrast, is rebuilt
    // with a copy of each element, so the new object shares no mutable goods with other.
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetKitchenGoods()) {
      List<KdsKitchenGoodsTO> __this__kitchenGoods = new ArrayList<KdsKitchenGoodsTO>();
      for (KdsKitchenGoodsTO other_element : other.kitchenGoods) {
        __this__kitchenGoods.add(new KdsKitchenGoodsTO(other_element));
      }
      this.kitchenGoods = __this__kitchenGoods;
    }
  }

  public KdsKitchenOrderTO deepCopy() {
    return new KdsKitchenOrderTO(this);
  }

  @Override
  public void clear() {
    // Returns both fields to null, which is the unset state every isSet check tests for.
    this.tradeNo = null;
    this.kitchenGoods = null;
  }

  public String getTradeNo() {
    return this.tradeNo;
  }

  public KdsKitchenOrderTO setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    return this.tradeNo != null;
  }

  /**
   * Passing true does nothing, because presence comes only from a non-null value; the schemes call
   * this with true right after assigning the field.
   */
  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public int getKitchenGoodsSize() {
    return (this.kitchenGoods == null) ? 0 : this.kitchenGoods.size();
  }

  public java.util.Iterator<KdsKitchenGoodsTO> getKitchenGoodsIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // looping; getKitchenGoodsSize reports 0 in that case.
    return (this.kitchenGoods == null) ? null : this.kitchenGoods.iterator();
  }

  public void addToKitchenGoods(KdsKitchenGoodsTO elem) {
    // Creates the list lazily, so the first add turns an unset field into a set one holding a
    // single element.
    if (this.kitchenGoods == null) {
      this.kitchenGoods = new ArrayList<KdsKitchenGoodsTO>();
    }
    this.kitchenGoods.add(elem);
  }

  public List<KdsKitchenGoodsTO> getKitchenGoods() {
    return this.kitchenGoods;
  }

  public KdsKitchenOrderTO setKitchenGoods(List<KdsKitchenGoodsTO> kitchenGoods) {
    // Stores the caller's list itself, so later changes to that list show through this object.
    this.kitchenGoods = kitchenGoods;
    return this;
  }

  public void unsetKitchenGoods() {
    this.kitchenGoods = null;
  }

  /** Returns true if field kitchenGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetKitchenGoods() {
    return this.kitchenGoods != null;
  }

  public void setKitchenGoodsIsSet(boolean value) {
    if (!value) {
      this.kitchenGoods = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TRADE_NO:
        // A null value unsets the field instead of storing it. A non-null value of the wrong type
        // fails with a ClassCastException at the cast.
        if (value == null) {
          unsetTradeNo();
        } else {
          setTradeNo((String)value);
        }
        break;

      case KITCHEN_GOODS:
        if (value == null) {
          unsetKitchenGoods();
        } else {
          setKitchenGoods((List<KdsKitchenGoodsTO>)value);
        }
        break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TRADE_NO:
        return getTradeNo();

      case KITCHEN_GOODS:
        return getKitchenGoods();

    }
    // Reached only for a constant outside the switch, which the two current constants never are. A
    // null field fails earlier, in the switch itself, with a NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case TRADE_NO:
        return isSetTradeNo();
      case KITCHEN_GOODS:
        return isSetKitchenGoods();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KdsKitchenOrderTO)
      return this.equals((KdsKitchenOrderTO)that);
    return false;
  }

  public boolean equals(KdsKitchenOrderTO that) {
    if (that == null)
      return false;

    // Two fields match when both are unset, or when both are set and equal. If one is set and the
    // other unset, the objects are unequal; for example, tradeNo null versus "T1" returns false
    // before kitchenGoods is compared.
    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_kitchenGoods = true && this.isSetKitchenGoods();
    boolean that_present_kitchenGoods = true && that.isSetKitchenGoods();
    if (this_present_kitchenGoods || that_present_kitchenGoods) {
      if (!(this_present_kitchenGoods && that_present_kitchenGoods))
        return false;
      // List equality compares the goods element by element in order, so the same goods in a
      // different order are unequal.
      if (!this.kitchenGoods.equals(that.kitchenGoods))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same constant for every instance, which keeps equal objects at equal hashes
    // under the field-by-field equals above.
    return 0;
  }

  @Override
  public int compareTo(KdsKitchenOrderTO other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one, presence is compared first, with Boolean
    // ordering putting unset before set, and values are compared only when both are set; the first
    // nonzero result is returned. For example, an unset tradeNo sorts before "A1", and "A1" sorts
    // before "B1".
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKitchenGoods()).compareTo(other.isSetKitchenGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKitchenGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.kitchenGoods, other.kitchenGoods);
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
    // Chooses the format from the protocol's scheme class: a tuple protocol gets the positional
    // format, and other protocols get the field-tagged one.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("KdsKitchenOrderTO(");
    boolean first = true;

    // tradeNo is always printed, as null when unset, while kitchenGoods appears only when set;
    // first tracks whether a separator is needed before the next field.
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
    first = false;
    if (isSetKitchenGoods()) {
      if (!first) sb.append(", ");
      sb.append("kitchenGoods:");
      if (this.kitchenGoods == null) {
        sb.append("null");
      } else {
        sb.append(this.kitchenGoods);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding onto the object stream instead of the
   * default field layout, wrapping any TException in an IOException. readObject must decode the
   * same format.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class KdsKitchenOrderTOStandardSchemeFactory implements SchemeFactory {
    public KdsKitchenOrderTOStandardScheme getScheme() {
      return new KdsKitchenOrderTOStandardScheme();
    }
  }

  private static class KdsKitchenOrderTOStandardScheme extends StandardScheme<KdsKitchenOrderTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, KdsKitchenOrderTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the stop marker, and fields may arrive in any order. Unknown
      // ids, or a known id with an unexpected type code, are skipped, so data from a different
      // field layout still parses.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TRADE_NO
            if (schemeField.type == 11) {
              struct.tradeNo = iprot.readString();
              struct.setTradeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // KITCHEN_GOODS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Presizes the list from the count in the list header, then reads exactly that
                // many nested structs, each through KdsKitchenGoodsTO.read.
                struct.kitchenGoods = new ArrayList<KdsKitchenGoodsTO>(_list0.size);
                KdsKitchenGoodsTO _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new KdsKitchenGoodsTO();
                  _elem1.read(iprot);
                  struct.kitchenGoods.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setKitchenGoodsIsSet(true);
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
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, KdsKitchenOrderTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null fields are written, so an unset field is absent from the output and reads
      // back as null. writeFieldStop then ends the field sequence that the reader loops over.
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      if (struct.kitchenGoods != null) {
        if (struct.isSetKitchenGoods()) {
          oprot.writeFieldBegin(KITCHEN_GOODS_FIELD_DESC);
          {
            // The list header records the element type 12 (struct) and the size, which the reader
            // uses to presize the list and count elements.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.kitchenGoods.size()));
            for (KdsKitchenGoodsTO _iter3 : struct.kitchenGoods)
            {
              _iter3.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class KdsKitchenOrderTOTupleSchemeFactory implements SchemeFactory {
    public KdsKitchenOrderTOTupleScheme getScheme() {
      return new KdsKitchenOrderTOTupleScheme();
    }
  }

  private static class KdsKitchenOrderTOTupleScheme extends TupleScheme<KdsKitchenOrderTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KdsKitchenOrderTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple format carries no field ids. A two-bit set records which fields follow, bit 0
      // for tradeNo and bit 1 for kitchenGoods, and the values are then written in that fixed
      // order. For example, an object with only goods writes bit 1 set and bit 0 clear, then the
      // size and the goods.
      BitSet optionals = new BitSet();
      if (struct.isSetTradeNo()) {
        optionals.set(0);
      }
      if (struct.isSetKitchenGoods()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetKitchenGoods()) {
        {
          // The goods count is written as a bare i32 with no element-type header; the reader
          // rebuilds the TList with type 12 itself.
          oprot.writeI32(struct.kitchenGoods.size());
          for (KdsKitchenGoodsTO _iter4 : struct.kitchenGoods)
          {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, KdsKitchenOrderTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same two bits, then the values in the same order that write used, since
      // nothing else in the tuple format tells fields apart.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.kitchenGoods = new ArrayList<KdsKitchenGoodsTO>(_list5.size);
          KdsKitchenGoodsTO _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = new KdsKitchenGoodsTO();
            _elem6.read(iprot);
            struct.kitchenGoods.add(_elem6);
          }
        }
        struct.setKitchenGoodsIsSet(true);
      }
    }
  }

}
