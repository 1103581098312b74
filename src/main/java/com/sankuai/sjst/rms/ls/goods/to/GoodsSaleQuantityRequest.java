/*
 * Holds a request of three values, a list of integer item types, an int channel code and a long
 * online-sales id, and moves it through Thrift protocols. read and write look up the scheme
 * factory registered for the protocol's scheme class and hand the struct to one of two schemes.
 * The standard scheme writes tagged fields ended by a stop marker, while the tuple scheme writes a
 * three-bit presence mask followed by only the present values. The list counts as set when it is
 * non-null, while the two primitives keep their set state in a shared bit vector that setters,
 * unset methods, constructors, clear and both readers keep in step. Java serialization goes
 * through the same Thrift write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GoodsSaleQuantityRequest implements Serializable, Cloneable, org.apache.thrift.TBase<GoodsSaleQuantityRequest, GoodsSaleQuantityRequest._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("GoodsSaleQuantityRequest");
   /**
    * Ids 1 to 3 in these descriptors must match the _Fields ids and the case labels in the
    * standard reader, because the wire carries ids and types, not names.
    */
   private static final TField ITEM_TYPES_FIELD_DESC = new TField("itemTypes", org.apache.thrift.protocol.TType.LIST, (short)1);
   private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", org.apache.thrift.protocol.TType.I32, (short)2);
   private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", org.apache.thrift.protocol.TType.I64, (short)3);

   /**
    * Keyed by scheme class so read and write can pick a scheme from TProtocol.getScheme(); a
    * protocol whose scheme class is not a key here makes the lookup return null, and the chained
    * getScheme() call then throws a NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   static {
     schemes.put(StandardScheme.class, new GoodsSaleQuantityRequestStandardSchemeFactory());
     schemes.put(TupleScheme.class, new GoodsSaleQuantityRequestTupleSchemeFactory());
   }

   // 菜品类型
   public List<java.lang.Integer> itemTypes;
   // 渠道码
   public int channelCode;
   // 线上售卖id
   public long onlineSalesId;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ITEM_TYPES((short)1, "itemTypes"),
    CHANNEL_CODE((short)2, "channelCode"),
    ONLINE_SALES_ID((short)3, "onlineSalesId")
    ;

    /**
     * Filled once in the static block below from every constant, so findByName is a plain map
     * lookup and any unknown name yields null.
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
      // Ids outside 1 to 3 return null rather than throwing, so a reader can look up an id it does
      // not know and skip that field.
      switch(fieldId) {
        case 1: // ITEM_TYPES
          return ITEM_TYPES;
        case 2: // CHANNEL_CODE
          return CHANNEL_CODE;
        case 3: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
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
      // For example, findByThriftIdOrThrow(4) finds no constant and throws with the message "Field
      // 4 doesn't exist!".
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
  private static final int __CHANNELCODE_ISSET_ID = 0;
  /**
   * itemTypes has no bit here because a null list is what marks it unset; only the two primitives
   * need bits, since 0 is a valid value for them.
   */
  private static final int __ONLINESALESID_ISSET_ID = 1;
  /**
   * A cleared bit marks the field unset even though the int or long still holds a value; unset
   * methods clear the bit without touching the value.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, and the map is wrapped unmodifiable
    // before being registered for this class with FieldMetaData.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEM_TYPES, new org.apache.thrift.meta_data.FieldMetaData("itemTypes", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.CHANNEL_CODE, new org.apache.thrift.meta_data.FieldMetaData("channelCode", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new org.apache.thrift.meta_data.FieldMetaData("onlineSalesId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsSaleQuantityRequest.class, metaDataMap);
  }

  public GoodsSaleQuantityRequest() {
  }

  /**
   * Marks both primitives set even when 0 is passed; the list is stored by reference, so later
   * changes to the caller's list show through this object.
   */
  public GoodsSaleQuantityRequest(
    java.util.List<java.lang.Integer> itemTypes,
    int channelCode,
    long onlineSalesId)
  {
    this();
    this.itemTypes = itemTypes;
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSaleQuantityRequest(GoodsSaleQuantityRequest other) {
    // The bits are copied first so the copy reports the same set state for both primitives as the
    // source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // A new ArrayList is built so the two objects never share one list; a null source list leaves
    // this list null, which keeps it unset as well.
    if (other.isSetItemTypes()) {
      List<java.lang.Integer> __this__itemTypes = new ArrayList<java.lang.Integer>();
      for (java.lang.Integer other_element : other.itemTypes) {
        __this__itemTypes.add(other_element);
      }
      this.itemTypes = __this__itemTypes;
    }
    this.channelCode = other.channelCode;
    this.onlineSalesId = other.onlineSalesId;
  }

  public GoodsSaleQuantityRequest deepCopy() {
    return new GoodsSaleQuantityRequest(this);
  }

  /**
   * Leaves the same state as the no-argument constructor: a null list, both bits cleared and both
   * primitives 0.
   */
  public void clear() {
    this.itemTypes = null;
    setChannelCodeIsSet(false);
    this.channelCode = 0;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
  }

  public int getItemTypesSize() {
    // A null list reports size 0 here, yet getItemTypesIterator returns null for it, so callers
    // that iterate must check for null.
    return (this.itemTypes == null) ? 0 : this.itemTypes.size();
  }

  public java.util.Iterator<java.lang.Integer> getItemTypesIterator() {
    return (this.itemTypes == null) ? null : this.itemTypes.iterator();
  }

  /**
   * Creates the list lazily on the first add, which also makes itemTypes count as set.
   */
  public void addToItemTypes(int elem) {
    if (this.itemTypes == null) {
      this.itemTypes = new ArrayList<java.lang.Integer>();
    }
    this.itemTypes.add(elem);
  }

  public java.util.List<java.lang.Integer> getItemTypes() {
    return this.itemTypes;
  }

  /**
   * Chainable; passing null has the same effect as unsetItemTypes.
   */
  public GoodsSaleQuantityRequest setItemTypes(java.util.List<java.lang.Integer> itemTypes) {
    this.itemTypes = itemTypes;
    return this;
  }

  public void unsetItemTypes() {
    this.itemTypes = null;
  }

  /** Returns true if field itemTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetItemTypes() {
    return this.itemTypes != null;
  }

  /**
   * Only false has an effect, clearing the list; true does nothing because set state is just the
   * list being non-null.
   */
  public void setItemTypesIsSet(boolean value) {
    if (!value) {
      this.itemTypes = null;
    }
  }

  public int getChannelCode() {
    return this.channelCode;
  }

  /**
   * Setting the value also sets the bit, so isSetChannelCode becomes true even for 0.
   */
  public GoodsSaleQuantityRequest setChannelCode(int channelCode) {
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; channelCode keeps its old value, which getChannelCode, equals and the
   * standard writer still use.
   */
  public void unsetChannelCode() {
    __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
  }

  /** Returns true if field channelCode is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCode() {
    return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
  }

  public void setChannelCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
  }

  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }

  public GoodsSaleQuantityRequest setOnlineSalesId(long onlineSalesId) {
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  /**
   * As with channelCode, the stored long is kept and only its bit is cleared.
   */
  public void unsetOnlineSalesId() {
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the boxed type and unboxed, so
   * an Integer given for ONLINE_SALES_ID throws a ClassCastException because the cast is to Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEM_TYPES:
      if (value == null) {
        unsetItemTypes();
      } else {
        setItemTypes((java.util.List<java.lang.Integer>)value);
      }
      break;

    case CHANNEL_CODE:
      if (value == null) {
        unsetChannelCode();
      } else {
        setChannelCode((java.lang.Integer)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((java.lang.Long)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned whether or not their bit is set, so an unset channel code
   * comes back as its stored int.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_TYPES:
      return getItemTypes();

    case CHANNEL_CODE:
      return Integer.valueOf(getChannelCode());

    case ONLINE_SALES_ID:
      return Long.valueOf(getOnlineSalesId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked up front because a switch on a null enum would throw a NullPointerException instead
    // of this exception.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_TYPES:
      return isSetItemTypes();
    case CHANNEL_CODE:
      return isSetChannelCode();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsSaleQuantityRequest)
      return this.equals((GoodsSaleQuantityRequest)that);
    return false;
  }

  /**
   * The list is compared on presence and then content, but the primitives are compared by value
   * alone, ignoring their bits, so an unset 0 equals a set 0.
   */
  public boolean equals(GoodsSaleQuantityRequest that) {
    if (that == null)
      return false;

    boolean this_present_itemTypes = this.isSetItemTypes();
    boolean that_present_itemTypes = that.isSetItemTypes();
    if (this_present_itemTypes || that_present_itemTypes) {
      if (!(this_present_itemTypes && that_present_itemTypes))
        return false;
      if (!this.itemTypes.equals(that.itemTypes))
        return false;
    }

    if (this.channelCode != that.channelCode)
      return false;

    if (this.onlineSalesId != that.onlineSalesId)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The same value for every instance keeps hashCode consistent with equals whatever the fields
    // hold.
    return 0;
  }

  /**
   * Objects of different classes are ordered by class name; otherwise fields are compared in id
   * order, first by presence, where unset sorts before set since false is less than true, then by
   * value only when both are set.
   */
  public int compareTo(GoodsSaleQuantityRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For example, if this has no itemTypes and other has one, false.compareTo(true) is negative
    // and is returned before any later field is looked at.
    lastComparison = Boolean.valueOf(isSetItemTypes()).compareTo(other.isSetItemTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemTypes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemTypes, other.itemTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelCode, other.channelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, the same as _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme object is fetched from its factory on every call, and the factories build a new
    // one each time.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Primitives are printed whether or not their bits are set, so an unset field shows its stored
    // value.
    StringBuilder sb = new StringBuilder("GoodsSaleQuantityRequest(");

    sb.append("itemTypes:");
    if (this.itemTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.itemTypes);
    }
    sb.append(", ");
    sb.append("channelCode:");
    sb.append(this.channelCode);
    sb.append(", ");
    sb.append("onlineSalesId:");
    sb.append(this.onlineSalesId);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so nothing is checked; it still runs at the end of the standard read and
   * the start of the standard write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes compact Thrift bytes into the object stream, and any TException
      // is wrapped so it can escape as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // TCompactProtocol reports the standard scheme, so the fields written by writeObject come
      // back tagged through the standard reader.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call builds a fresh scheme; the schemes keep no state of their own between calls.
   */
  private static class GoodsSaleQuantityRequestStandardSchemeFactory implements SchemeFactory {
    public GoodsSaleQuantityRequestStandardScheme getScheme() {
      return new GoodsSaleQuantityRequestStandardScheme();
    }
  }

  private static class GoodsSaleQuantityRequestStandardScheme extends StandardScheme<GoodsSaleQuantityRequest> {

    /**
     * Loops until a STOP field; a field with a known id but the wrong type, or an unknown id, is
     * skipped, so extra fields from a newer sender are tolerated. Fields absent from the input
     * keep whatever the struct held before.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsSaleQuantityRequest struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEM_TYPES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Presized from the count in the list header; a header of size 3 leads to exactly
                // three readI32 calls.
                struct.itemTypes = new ArrayList<java.lang.Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.itemTypes.add(elem);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call changes nothing.
              struct.setItemTypesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHANNEL_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.channelCode = iprot.readI32();
              struct.setChannelCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ONLINE_SALES_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays aligned for the
        // next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * The list is written only when non-null, but both primitives are written every time, even
     * with their bits cleared, so the reader on the other side marks them set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsSaleQuantityRequest struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.itemTypes != null) {
        oprot.writeFieldBegin(ITEM_TYPES_FIELD_DESC);
        {
          // The list header carries the element type I32 and the count, which the standard reader
          // uses to size its loop.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.itemTypes.size()));
          for (int item : struct.itemTypes)
          {
            oprot.writeI32(item);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
      oprot.writeI32(struct.channelCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
      oprot.writeI64(struct.onlineSalesId);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's while loop; without it the reader would run on
      // into whatever follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsSaleQuantityRequestTupleSchemeFactory implements SchemeFactory {
    public GoodsSaleQuantityRequestTupleScheme getScheme() {
      return new GoodsSaleQuantityRequestTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so reader and writer must agree on field order and types; only
   * the presence mask tells which values follow.
   */
  private static class GoodsSaleQuantityRequestTupleScheme extends TupleScheme<GoodsSaleQuantityRequest> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsSaleQuantityRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 is itemTypes, bit 1 channelCode, bit 2 onlineSalesId; for example, with only
      // channelCode set, the mask has bit 1 alone and a single i32 follows it.
      BitSet __tmp_happy_set = new BitSet();
      if (struct.isSetItemTypes()) {
        __tmp_happy_set.set(0);
      }
      if (struct.isSetChannelCode()) {
        __tmp_happy_set.set(1);
      }
      if (struct.isSetOnlineSalesId()) {
        __tmp_happy_set.set(2);
      }
      oprot.writeBitSet(__tmp_happy_set, 3);
      if (struct.isSetItemTypes()) {
        {
          // Unlike the standard scheme, no list header is written, only the element count as a
          // plain i32 followed by the elements.
          oprot.writeI32(struct.itemTypes.size());
          for (int item : struct.itemTypes)
          {
            oprot.writeI32(item);
          }
        }
      }
      if (struct.isSetChannelCode()) {
        oprot.writeI32(struct.channelCode);
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeI64(struct.onlineSalesId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsSaleQuantityRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values must be read in the same order the writer used, mask first and then list, int and
      // long; fields whose bit is clear are left untouched in the struct.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The TList is built from the count read here so the loop below reads exactly that many
          // i32 values.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32()); 
          struct.itemTypes = new ArrayList<java.lang.Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.itemTypes.add(elem);
          }
        }
        struct.setItemTypesIsSet(true);
      }
      if (incoming.get(1)) {
        struct.channelCode = iprot.readI32();
        struct.setChannelCodeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.onlineSalesId = iprot.readI64();
        struct.setOnlineSalesIdIsSet(true);
      }
    }
  }

}
