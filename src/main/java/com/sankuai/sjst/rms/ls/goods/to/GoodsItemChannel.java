/*
 * Holds two independent lists, ItemInfo structs and integer channel codes, as a Thrift struct,
 * where a null list means the field is unset. Every accessor, equals, compareTo and both wire
 * formats use that null test as the only record of presence. read and write pick a scheme factory
 * by the protocol's scheme class. The standard scheme writes tagged fields with ids 1 and 2,
 * ending in a stop marker. The tuple scheme writes a two-bit presence set followed by the present
 * lists. Java serialization is routed through the compact protocol, so serialized objects carry
 * Thrift bytes rather than Java field data.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 货品项目渠道
 */
public class GoodsItemChannel implements Serializable, Cloneable, TBase<GoodsItemChannel,GoodsItemChannel._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsItemChannel");

  /**
   * Field header for id 1 with Thrift type 15 (list); the standard reader accepts id 1 only when
   * the incoming type is also 15 and skips it otherwise.
   */
  private static final org.apache.thrift.protocol.TField ITEM_INFO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("itemInfoList", (byte) 15, (short)1);
  private static final org.apache.thrift.protocol.TField CHANNEL_CODE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCodeList", (byte) 15, (short)2);

  /**
   * Keyed by the class returned from the protocol's getScheme(); a protocol whose scheme class is
   * not registered here finds no factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsItemChannelStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsItemChannelTupleSchemeFactory());
  }

  /**
   * Public and nullable; assigning null directly has the same effect as unsetItemInfoList.
   */
  public List<ItemInfo> itemInfoList;
  public List<Integer> channelCodeList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ITEM_INFO_LIST((short)1, "itemInfoList"),
    CHANNEL_CODE_LIST((short)2, "channelCodeList");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Filled once when the enum class loads, so findByName is a plain map lookup keyed by the
      // wire field name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 1 and 2 resolve; for example fieldForId(3) returns null rather than throwing.
      switch(fieldId) {
        case 1: // ITEM_INFO_LIST
          return ITEM_INFO_LIST;
        case 2: // CHANNEL_CODE_LIST
          return CHANNEL_CODE_LIST;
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
      // Turns the null from findByThriftId into an exception, e.g. id 7 gives "Field 7 doesn't
      // exist!".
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement level 3 is Thrift's default level (neither required nor optional); the nested
    // metadata records a list of ItemInfo structs.
    tmpMap.put(_Fields.ITEM_INFO_LIST, new FieldMetaData("itemInfoList", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, ItemInfo.class))));
    // Same shape as above, but the list elements are 32-bit integers (type 8).
    tmpMap.put(_Fields.CHANNEL_CODE_LIST, new FieldMetaData("channelCodeList", (byte) 3, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 8))));
    // Wrapped unmodifiable and registered under this class, so Thrift utilities can find the field
    // metadata from the class alone.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsItemChannel.class, metaDataMap);
  }

  public GoodsItemChannel() {
  }

  /**
   * Stores the caller's lists by reference without copying, so later changes to those lists are
   * visible through this struct.
   */
  public GoodsItemChannel(
      List<ItemInfo> itemInfoList,
      List<Integer> channelCodeList)
  {
    this();
    this.itemInfoList = itemInfoList;
    this.channelCodeList = channelCodeList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsItemChannel(GoodsItemChannel other) {
    // Each ItemInfo is copied through its own copy constructor, so the two structs share no
    // element objects; an unset list in other stays null here.
    if (other.isSetItemInfoList()) {
      List<ItemInfo> __this__itemInfoList = new ArrayList<ItemInfo>();
      for (ItemInfo other_element : other.itemInfoList) {
        __this__itemInfoList.add(new ItemInfo(other_element));
      }
      this.itemInfoList = __this__itemInfoList;
    }
    if (other.isSetChannelCodeList()) {
      List<Integer> __this__channelCodeList = new ArrayList<Integer>();
      // Integer values are immutable, so copying references into a new ArrayList is enough to
      // separate the two lists.
      for (Integer other_element : other.channelCodeList) {
        __this__channelCodeList.add(other_element);
      }
      this.channelCodeList = __this__channelCodeList;
    }
  }

  public GoodsItemChannel deepCopy() {
    return new GoodsItemChannel(this);
  }

  @Override
  public void clear() {
    // Returns both fields to the unset state used by a freshly constructed struct.
    this.itemInfoList = null;
    this.channelCodeList = null;
  }

  public int getItemInfoListSize() {
    // An unset list reports size 0, while the iterator below returns null in the same case, so
    // callers must check before iterating.
    return (this.itemInfoList == null) ? 0 : this.itemInfoList.size();
  }

  public java.util.Iterator<ItemInfo> getItemInfoListIterator() {
    return (this.itemInfoList == null) ? null : this.itemInfoList.iterator();
  }

  /**
   * Creates the list on first use; on a new struct, addToItemInfoList(x) leaves itemInfoList as
   * [x] and isSetItemInfoList true.
   */
  public void addToItemInfoList(ItemInfo elem) {
    if (this.itemInfoList == null) {
      this.itemInfoList = new ArrayList<ItemInfo>();
    }
    this.itemInfoList.add(elem);
  }

  public List<ItemInfo> getItemInfoList() {
    return this.itemInfoList;
  }

  /**
   * Returns this for chaining; passing null unsets the field.
   */
  public GoodsItemChannel setItemInfoList(List<ItemInfo> itemInfoList) {
    this.itemInfoList = itemInfoList;
    return this;
  }

  public void unsetItemInfoList() {
    this.itemInfoList = null;
  }

  /** Returns true if field itemInfoList is set (has been assigned a value) and false otherwise */
  public boolean isSetItemInfoList() {
    return this.itemInfoList != null;
  }

  /**
   * Only false has an effect; true changes nothing because presence is derived from the list being
   * non-null, which is why the readers call this with true only after assigning the list.
   */
  public void setItemInfoListIsSet(boolean value) {
    if (!value) {
      this.itemInfoList = null;
    }
  }

  public int getChannelCodeListSize() {
    return (this.channelCodeList == null) ? 0 : this.channelCodeList.size();
  }

  public java.util.Iterator<Integer> getChannelCodeListIterator() {
    return (this.channelCodeList == null) ? null : this.channelCodeList.iterator();
  }

  /**
   * The int is boxed into Integer when added; the list is created lazily as in addToItemInfoList.
   */
  public void addToChannelCodeList(int elem) {
    if (this.channelCodeList == null) {
      this.channelCodeList = new ArrayList<Integer>();
    }
    this.channelCodeList.add(elem);
  }

  public List<Integer> getChannelCodeList() {
    return this.channelCodeList;
  }

  public GoodsItemChannel setChannelCodeList(List<Integer> channelCodeList) {
    this.channelCodeList = channelCodeList;
    return this;
  }

  public void unsetChannelCodeList() {
    this.channelCodeList = null;
  }

  /** Returns true if field channelCodeList is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCodeList() {
    return this.channelCodeList != null;
  }

  public void setChannelCodeListIsSet(boolean value) {
    if (!value) {
      this.channelCodeList = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to a List without checking element
   * types, and a value that is not a List throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEM_INFO_LIST:
      if (value == null) {
        unsetItemInfoList();
      } else {
        setItemInfoList((List<ItemInfo>)value);
      }
      break;

    case CHANNEL_CODE_LIST:
      if (value == null) {
        unsetChannelCodeList();
      } else {
        setChannelCodeList((List<Integer>)value);
      }
      break;

    }
  }

  /**
   * Returns the stored list itself, not a copy, and null when the field is unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_INFO_LIST:
      return getItemInfoList();

    case CHANNEL_CODE_LIST:
      return getChannelCodeList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_INFO_LIST:
      return isSetItemInfoList();
    case CHANNEL_CODE_LIST:
      return isSetChannelCodeList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsItemChannel)
      return this.equals((GoodsItemChannel)that);
    return false;
  }

  /**
   * Two fields match when both are unset, or both are set and equal by List.equals, so element
   * order counts; an empty list is set and therefore differs from null.
   */
  public boolean equals(GoodsItemChannel that) {
    if (that == null)
      return false;

    boolean this_present_itemInfoList = true && this.isSetItemInfoList();
    boolean that_present_itemInfoList = true && that.isSetItemInfoList();
    if (this_present_itemInfoList || that_present_itemInfoList) {
      if (!(this_present_itemInfoList && that_present_itemInfoList))
        return false;
      if (!this.itemInfoList.equals(that.itemInfoList))
        return false;
    }

    boolean this_present_channelCodeList = true && this.isSetChannelCodeList();
    boolean that_present_channelCodeList = true && that.isSetChannelCodeList();
    if (this_present_channelCodeList || that_present_channelCodeList) {
      if (!(this_present_channelCodeList && that_present_channelCodeList))
        return false;
      if (!this.channelCodeList.equals(that.channelCodeList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(GoodsItemChannel other) {
    // Structs of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering places unset before set; e.g. this with itemInfoList null against other
    // with an empty list returns a negative value before any elements are compared.
    lastComparison = Boolean.valueOf(isSetItemInfoList()).compareTo(other.isSetItemInfoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemInfoList()) {
      // Only reached when both lists are set, because unequal presence has already returned.
      lastComparison = TBaseHelper.compareTo(this.itemInfoList, other.itemInfoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCodeList()).compareTo(other.isSetChannelCodeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCodeList()) {
      lastComparison = TBaseHelper.compareTo(this.channelCodeList, other.channelCodeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to whichever scheme matches the protocol, so the same struct can be decoded from
   * tagged or tuple encodings.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsItemChannel(");

    sb.append("itemInfoList:");
    if (this.itemInfoList == null) {
      sb.append("null");
    } else {
      sb.append(this.itemInfoList);
    }
    sb.append(", ");
    sb.append("channelCodeList:");
    if (this.channelCodeList == null) {
      sb.append("null");
    } else {
      sb.append(this.channelCodeList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this struct with TCompactProtocol over the object stream and wraps
   * any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Must use the same protocol as writeObject; decoding with a different protocol would misread
   * the bytes.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme instance on every lookup.
   */
  private static class GoodsItemChannelStandardSchemeFactory implements SchemeFactory {
    public GoodsItemChannelStandardScheme getScheme() {
      return new GoodsItemChannelStandardScheme();
    }
  }

  private static class GoodsItemChannelStandardScheme extends StandardScheme<GoodsItemChannel> {

    /**
     * Reads field headers until the stop type 0; fields that are absent from the input are never
     * assigned, so read leaves whatever values the struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsItemChannel struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        // Unknown ids and known ids with an unexpected type are skipped, so input containing extra
        // or differently typed fields still decodes.
        switch (schemeField.id) {
          case 1: // ITEM_INFO_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList _list = iprot.readListBegin();
                // Presized to the count in the list header, and each element is decoded by its own
                // ItemInfo.read.
                struct.itemInfoList = new ArrayList<ItemInfo>(_list.size);
                ItemInfo _elem;
                for (int _i = 0; _i < _list.size; ++_i)
                {
                  _elem = new ItemInfo();
                  _elem.read(iprot);
                  struct.itemInfoList.add(_elem);
                }
                iprot.readListEnd();
              }
              struct.setItemInfoListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHANNEL_CODE_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList _list = iprot.readListBegin();
                struct.channelCodeList = new ArrayList<Integer>(_list.size);
                int _elem;
                for (int _i = 0; _i < _list.size; ++_i)
                {
                  // Each element is read as a 32-bit integer and boxed into the list.
                  _elem = iprot.readI32();
                  struct.channelCodeList.add(_elem);
                }
                iprot.readListEnd();
              }
              struct.setChannelCodeListIsSet(true);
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

    /**
     * Only non-null lists are written, so an unset field is omitted entirely and a reader leaves
     * it unset.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsItemChannel struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.itemInfoList != null) {
        if (struct.isSetItemInfoList()) {
          oprot.writeFieldBegin(ITEM_INFO_LIST_FIELD_DESC);
          {
            // Element type 12 (struct) and the current size precede the elements; each ItemInfo
            // then writes itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.itemInfoList.size()));
            for (ItemInfo _iter : struct.itemInfoList)
            {
              _iter.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.channelCodeList != null) {
        if (struct.isSetChannelCodeList()) {
          oprot.writeFieldBegin(CHANNEL_CODE_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8, struct.channelCodeList.size()));
            // Unboxing in this loop throws NullPointerException if the list contains a null
            // element.
            for (int _iter : struct.channelCodeList)
            {
              oprot.writeI32(_iter);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the reader's loop, so it must follow the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsItemChannelTupleSchemeFactory implements SchemeFactory {
    public GoodsItemChannelTupleScheme getScheme() {
      return new GoodsItemChannelTupleScheme();
    }
  }

  /**
   * Trades self-description for compactness: no field ids or element types are written, so reader
   * and writer must agree on the field order exactly.
   */
  private static class GoodsItemChannelTupleScheme extends TupleScheme<GoodsItemChannel> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsItemChannel struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks itemInfoList and bit 1 marks channelCodeList; e.g. with only channel codes [5,
      // 9] set, the output is bits {1}, then 2, 5 and 9.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetItemInfoList()) {
        optionals.set(0);
      }
      if (struct.isSetChannelCodeList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetItemInfoList()) {
        {
          // Only the element count is written here, not the element type, unlike the standard
          // scheme's list header.
          oprot.writeI32(struct.itemInfoList.size());
          for (ItemInfo _iter : struct.itemInfoList)
          {
            _iter.write(oprot);
          }
        }
      }
      if (struct.isSetChannelCodeList()) {
        {
          oprot.writeI32(struct.channelCodeList.size());
          for (int _iter : struct.channelCodeList)
          {
            oprot.writeI32(_iter);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsItemChannel struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same two bits in the same order as write; a list whose bit is clear is left
      // untouched on the struct.
      java.util.BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // Builds the list header locally with the known element type, since the tuple encoding
          // carries only the count.
          org.apache.thrift.protocol.TList _list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.itemInfoList = new ArrayList<ItemInfo>(_list.size);
          ItemInfo _elem;
          for (int _i = 0; _i < _list.size; ++_i)
          {
            _elem = new ItemInfo();
            _elem.read(iprot);
            struct.itemInfoList.add(_elem);
          }
        }
        struct.setItemInfoListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Same pattern for the integer list, with the count followed by that many 32-bit values.
          org.apache.thrift.protocol.TList _list = new org.apache.thrift.protocol.TList((byte) 8, iprot.readI32());
          struct.channelCodeList = new ArrayList<Integer>(_list.size);
          int _elem;
          for (int _i = 0; _i < _list.size; ++_i)
          {
            _elem = iprot.readI32();
            struct.channelCodeList.add(_elem);
          }
        }
        struct.setChannelCodeListIsSet(true);
      }
    }
  }

}
