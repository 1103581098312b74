/*
 * Holds one goods item (a long id, an int type, an optional name and a list of integer channel
 * codes) as an Apache Thrift struct and moves it to and from the wire. read and write look up the
 * protocol's scheme class in a static map and hand off to one of two nested codecs. The standard
 * codec tags every field with an id and a type code. The tuple codec writes a four-bit presence
 * header followed by bare values. Presence of the two primitives lives in a bit vector, while
 * presence of the name and the list is simply non-null, and Java serialization goes through the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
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

public class GoodsItem implements Serializable, Cloneable, TBase<GoodsItem, GoodsItem._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsItem");

  /**
   * Each descriptor pairs a Thrift type code (10 for i64, 8 for i32, 11 for string, 15 for list)
   * with the field id. The ids must match the _Fields constants and the case labels in the
   * standard reader.
   */
  private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte)10, (short)1);
  private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte)8, (short)2);
  private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte)11, (short)3);
  private static final TField CHANNEL_CODE_LIST_FIELD_DESC = new TField("channelCodeList", (byte)15, (short)4);

  /**
   * Only these two scheme classes are registered, so read and write work only with protocols whose
   * getScheme() returns one of them.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsItemStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsItemTupleSchemeFactory());
  }

  /**
   * The primitives cannot be null, so whether they were assigned is tracked in __isset_bit_vector
   * rather than in the values themselves.
   */
  public long itemId;
  public int itemType;
  /**
   * Unlike the two primitives, itemName and channelCodeList count as set exactly when they are
   * non-null.
   */
  public String itemName; // optional
  public List<Integer> channelCodeList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ITEM_ID((short)1, "itemId"),
    ITEM_TYPE((short)2, "itemType"),
    ITEM_NAME((short)3, "itemName"),
    CHANNEL_CODE_LIST((short)4, "channelCodeList");

    /**
     * The map is filled once, from every constant, in the static block below, so findByName costs
     * one hash lookup.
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
      // Only ids 1 to 4 map to a constant. The standard reader does not call this: it matches ids
      // in its own switch and skips any other id.
      switch(fieldId) {
        case 1: // ITEM_ID
          return ITEM_ID;
        case 2: // ITEM_TYPE
          return ITEM_TYPE;
        case 3: // ITEM_NAME
          return ITEM_NAME;
        case 4: // CHANNEL_CODE_LIST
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
  private static final int __ITEMID_ISSET_ID = 0;
  private static final int __ITEMTYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.ITEM_NAME};
  /**
   * The requirement codes follow Thrift's TFieldRequirementType: 3 is the default requirement and
   * 2 is optional, so only itemName is optional. The finished map is registered under
   * GoodsItem.class so that generic Thrift code can look up the field layout by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", (byte)3, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CHANNEL_CODE_LIST, new FieldMetaData("channelCodeList", (byte)3, 
        new ListMetaData((byte)15, 
            new FieldValueMetaData((byte)8))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsItem.class, metaDataMap);
  }

  public GoodsItem() {
  }

  /**
   * Marks itemId and itemType as set. itemName stays null, so it counts as unset, and the caller's
   * list is stored as given, so later changes to that list show through this item.
   */
  public GoodsItem(
    long itemId,
    int itemType,
    List<Integer> channelCodeList)
  {
    this();
    this.itemId = itemId;
    setItemIdIsSet(true);
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.channelCodeList = channelCodeList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsItem(GoodsItem other) {
    // clear() followed by or() copies the two presence bits exactly. The name string is shared
    // between the copies, while the list is rebuilt into a new ArrayList so that adding to one
    // copy's list leaves the other's untouched.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.itemId = other.itemId;
    this.itemType = other.itemType;
    if (other.isSetItemName()) {
      this.itemName = other.itemName;
    }
    if (other.isSetChannelCodeList()) {
      List<Integer> __this__channelCodeList = new ArrayList<Integer>();
      for (Integer other_element : other.channelCodeList) {
        __this__channelCodeList.add(other_element);
      }
      this.channelCodeList = __this__channelCodeList;
    }
  }

  public GoodsItem deepCopy() {
    return new GoodsItem(this);
  }

  @Override
  public void clear() {
    // Zeroes the primitives and clears their bits; setting the references to null is what unsets
    // the name and the list.
    setItemIdIsSet(false);
    this.itemId = 0;
    setItemTypeIsSet(false);
    this.itemType = 0;
    this.itemName = null;
    this.channelCodeList = null;
  }

  public long getItemId() {
    return this.itemId;
  }

  /**
   * Assigning the value also sets bit 0, and returning this allows calls to be chained.
   */
  public GoodsItem setItemId(long itemId) {
    this.itemId = itemId;
    setItemIdIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; itemId keeps its old value, which getItemId and the standard
   * writer still see.
   */
  public void unsetItemId() {
    __isset_bit_vector.clear(__ITEMID_ISSET_ID);
  }

  /** Returns true if field itemId is set (has been assigned a value) and false otherwise */
  public boolean isSetItemId() {
    return __isset_bit_vector.get(__ITEMID_ISSET_ID);
  }

  public void setItemIdIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMID_ISSET_ID, value);
  }

  public int getItemType() {
    return this.itemType;
  }

  public GoodsItem setItemType(int itemType) {
    this.itemType = itemType;
    setItemTypeIsSet(true);
    return this;
  }

  public void unsetItemType() {
    __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
  }

  /** Returns true if field itemType is set (has been assigned a value) and false otherwise */
  public boolean isSetItemType() {
    return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
  }

  public void setItemTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
  }

  public String getItemName() {
    return this.itemName;
  }

  /**
   * Passing null leaves the name unset, since isSetItemName only tests for non-null.
   */
  public GoodsItem setItemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

  public void unsetItemName() {
    this.itemName = null;
  }

  /** Returns true if field itemName is set (has been assigned a value) and false otherwise */
  public boolean isSetItemName() {
    return this.itemName != null;
  }

  /**
   * true changes nothing, because presence follows the value; only false has an effect, and it
   * does so by dropping the name.
   */
  public void setItemNameIsSet(boolean value) {
    if (!value) {
      this.itemName = null;
    }
  }

  /**
   * A null list reports size 0, whereas the iterator method below returns null for it rather than
   * an empty iterator.
   */
  public int getChannelCodeListSize() {
    return (this.channelCodeList == null) ? 0 : this.channelCodeList.size();
  }

  public Iterator<Integer> getChannelCodeListIterator() {
    return (this.channelCodeList == null) ? null : this.channelCodeList.iterator();
  }

  /**
   * Creates the list on first use, so adding a code to an item with no list gives a one-element
   * list; the int is boxed to Integer.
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

  public GoodsItem setChannelCodeList(List<Integer> channelCodeList) {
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
   * A null value unsets the field. Any other value is cast to the field's boxed type, so passing
   * an Integer for ITEM_ID fails with ClassCastException because a Long is expected.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEM_ID:
      if (value == null) {
        unsetItemId();
      } else {
        setItemId((Long)value);
      }
      break;

    case ITEM_TYPE:
      if (value == null) {
        unsetItemType();
      } else {
        setItemType((Integer)value);
      }
      break;

    case ITEM_NAME:
      if (value == null) {
        unsetItemName();
      } else {
        setItemName((String)value);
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
   * The primitives are boxed whether or not their bit is set, so an unset itemId comes back as 0L.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_ID:
      return Long.valueOf(getItemId());

    case ITEM_TYPE:
      return Integer.valueOf(getItemType());

    case ITEM_NAME:
      return getItemName();

    case CHANNEL_CODE_LIST:
      return getChannelCodeList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch, with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_ID:
      return isSetItemId();
    case ITEM_TYPE:
      return isSetItemType();
    case ITEM_NAME:
      return isSetItemName();
    case CHANNEL_CODE_LIST:
      return isSetChannelCodeList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsItem)
      return this.equals((GoodsItem)that);
    return false;
  }

  /**
   * itemId and itemType are always compared by value and their presence bits are ignored, so an
   * unset itemId of 0 equals a set itemId of 0. The name and the list must be both absent, or both
   * present and equal.
   */
  public boolean equals(GoodsItem that) {
    if (that == null)
      return false;

    boolean this_present_itemId = true;
    boolean that_present_itemId = true;
    if (this_present_itemId || that_present_itemId) {
      if (!(this_present_itemId && that_present_itemId))
        return false;
      if (this.itemId != that.itemId)
        return false;
    }

    boolean this_present_itemType = true;
    boolean that_present_itemType = true;
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
        return false;
    }

    boolean this_present_itemName = true && this.isSetItemName();
    boolean that_present_itemName = true && that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName))
        return false;
      if (!this.itemName.equals(that.itemName))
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
    // Every instance returns the same value, which keeps this consistent with equals whichever
    // fields differ.
    return 0;
  }

  /**
   * Fields are compared in id order. For each one, an unset field sorts before a set one because
   * false orders below true, and only when both are set are the values compared. For example, an
   * item with itemId set to 5 sorts after one with itemId unset, whatever the later fields hold.
   */
  public int compareTo(GoodsItem other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsItem typedOther = (GoodsItem)other;

    lastComparison = Boolean.valueOf(isSetItemId()).compareTo(typedOther.isSetItemId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemId()) {
      lastComparison = TBaseHelper.compareTo(this.itemId, typedOther.itemId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemType()).compareTo(typedOther.isSetItemType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemType()) {
      lastComparison = TBaseHelper.compareTo(this.itemType, typedOther.itemType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemName()).compareTo(typedOther.isSetItemName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemName()) {
      lastComparison = TBaseHelper.compareTo(this.itemName, typedOther.itemName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCodeList()).compareTo(typedOther.isSetChannelCodeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCodeList()) {
      lastComparison = TBaseHelper.compareTo(this.channelCodeList, typedOther.channelCodeList);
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
   * The concrete codec comes from the protocol's scheme class, so the same struct reads either
   * field-tagged or tuple input.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // itemId and itemType are printed even when unset, the name only when present, and a missing
    // list as "null". An example result is "GoodsItem(itemId:7, itemType:1, channelCodeList:[3,
    // 5])".
    StringBuilder sb = new StringBuilder("GoodsItem(");
    boolean first = true;

    sb.append("itemId:");
    sb.append(this.itemId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemType:");
    sb.append(this.itemType);
    first = false;
    if (isSetItemName()) {
      if (!first) sb.append(", ");
      sb.append("itemName:");
      if (this.itemName == null) {
        sb.append("null");
      } else {
        sb.append(this.itemName);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("channelCodeList:");
    if (this.channelCodeList == null) {
      sb.append("null");
    } else {
      sb.append(this.channelCodeList);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this has no checks; it still runs at the start of the standard write
   * and at the end of the standard read.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the compact Thrift encoding rather than the object's fields, and a
   * TException is wrapped in an IOException to fit the signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's constructor or field initializers, so the bit vector
   * has to be created here before read sets bits in it. BitSet grows as needed, so the small
   * initial size does no harm.
   */
  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GoodsItemStandardSchemeFactory implements SchemeFactory {
    public GoodsItemStandardScheme getScheme() {
      return new GoodsItemStandardScheme();
    }
  }

  private static class GoodsItemStandardScheme extends StandardScheme<GoodsItem> {

    /**
     * Reads fields in any order until a field of type 0 (stop) arrives. A known id with an
     * unexpected type code is skipped, as is an unknown id. The struct is not cleared first, so a
     * field missing from the input keeps whatever value it already had.
     */
    public void read(TProtocol iprot, GoodsItem struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEM_ID
            if (schemeField.type == 10) {
              struct.itemId = iprot.readI64();
              struct.setItemIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_TYPE
            if (schemeField.type == 8) {
              struct.itemType = iprot.readI32();
              struct.setItemTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ITEM_NAME
            if (schemeField.type == 11) {
              struct.itemName = iprot.readString();
              struct.setItemNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CHANNEL_CODE_LIST
            if (schemeField.type == 15) {
              {
                TList listHeader = iprot.readListBegin();
                // The capacity comes from the list header's declared size, and exactly that many
                // i32 elements are then read.
                struct.channelCodeList = new ArrayList<Integer>(listHeader.size);
                for (int index = 0; index < listHeader.size; ++index)
                {
                  int element;
                  element = iprot.readI32();
                  struct.channelCodeList.add(element);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call changes nothing and only
              // mirrors the pattern used for the other fields.
              struct.setChannelCodeListIsSet(true);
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
     * itemId and itemType are always written, even when their bits are clear, so an unset id goes
     * out as 0. The name and the list are written only when non-null, and a null element in the
     * list fails with NullPointerException when it is unboxed.
     */
    public void write(TProtocol oprot, GoodsItem struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
      oprot.writeI64(struct.itemId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemType);
      oprot.writeFieldEnd();
      if (struct.itemName != null) {
        if (struct.isSetItemName()) {
          oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
          oprot.writeString(struct.itemName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.channelCodeList != null) {
        oprot.writeFieldBegin(CHANNEL_CODE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)8, struct.channelCodeList.size()));
          for (int channelCode : struct.channelCodeList)
          {
            oprot.writeI32(channelCode);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsItemTupleSchemeFactory implements SchemeFactory {
    public GoodsItemTupleScheme getScheme() {
      return new GoodsItemTupleScheme();
    }
  }

  private static class GoodsItemTupleScheme extends TupleScheme<GoodsItem> {

    @Override
    public void write(TProtocol prot, GoodsItem struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetItemId()) {
        optionals.set(0);
      }
      if (struct.isSetItemType()) {
        optionals.set(1);
      }
      if (struct.isSetItemName()) {
        optionals.set(2);
      }
      if (struct.isSetChannelCodeList()) {
        optionals.set(3);
      }
      // The reader asks for exactly four bits, so adding a field requires changing both sides.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetItemId()) {
        oprot.writeI64(struct.itemId);
      }
      if (struct.isSetItemType()) {
        oprot.writeI32(struct.itemType);
      }
      if (struct.isSetItemName()) {
        oprot.writeString(struct.itemName);
      }
      if (struct.isSetChannelCodeList()) {
        {
          oprot.writeI32(struct.channelCodeList.size());
          for (int channelCode : struct.channelCodeList)
          {
            oprot.writeI32(channelCode);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsItem struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.itemId = iprot.readI64();
        struct.setItemIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.itemType = iprot.readI32();
        struct.setItemTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.itemName = iprot.readString();
        struct.setItemNameIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The tuple form carries no element type, so i32 is fixed here and only the count is
          // read from the input, as a plain i32.
          TList listHeader = new TList((byte)8, iprot.readI32());
          struct.channelCodeList = new ArrayList<Integer>(listHeader.size);
          for (int index = 0; index < listHeader.size; ++index)
          {
            int element;
            element = iprot.readI32();
            struct.channelCodeList.add(element);
          }
        }
        struct.setChannelCodeListIsSet(true);
      }
    }
  }

}
