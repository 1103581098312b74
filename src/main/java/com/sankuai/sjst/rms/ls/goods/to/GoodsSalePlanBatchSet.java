/*
 * Holds one GoodsSalePlanTO and a list of GoodsItemChannel entries as a Thrift struct, and
 * converts it to and from Thrift protocols. read and write pick a scheme by the protocol's scheme
 * class. The standard scheme writes tagged fields and skips ones it does not know. The tuple
 * scheme writes a two-bit presence mask followed by bare values. A field counts as set exactly
 * when its reference is non-null, so every isSet, unset and setIsSet method just tests or nulls
 * one of the two public fields; Java serialization goes through the same write and read using the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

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

public class GoodsSalePlanBatchSet implements Serializable, Cloneable, TBase<GoodsSalePlanBatchSet, GoodsSalePlanBatchSet._Fields> {
  /**
   * Struct name the standard scheme writes at struct begin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsSalePlanBatchSet");

  /**
   * Wire ids 1 and 2 here must match the ids in _Fields and the case labels in the standard
   * reader, or written fields are skipped when read back.
   */
  private static final TField GOODS_SALE_PLAN_TO_FIELD_DESC = new TField("goodsSalePlanTO", TType.STRUCT, (short)1);
  private static final TField GOODS_ITEM_CHANNEL_LIST_FIELD_DESC = new TField("goodsItemChannelList", TType.LIST, (short)2);

  /**
   * Keyed by scheme class; read and write look up the entry for the protocol's getScheme(), so a
   * protocol reporting a scheme class not registered here yields null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsSalePlanBatchSetStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsSalePlanBatchSetTupleSchemeFactory());
  }

  /**
   * Public and mutable; null means unset for both fields, and no separate presence flags exist.
   */
  public GoodsSalePlanTO goodsSalePlanTO;
  public List<GoodsItemChannel> goodsItemChannelList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GOODS_SALE_PLAN_TO((short)1, "goodsSalePlanTO"),
    GOODS_ITEM_CHANNEL_LIST((short)2, "goodsItemChannelList");

    /**
     * Filled once from every constant's field name, so findByName("goodsItemChannelList") returns
     * GOODS_ITEM_CHANNEL_LIST and any other string returns null.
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
      // Only ids 1 and 2 map to a constant; the standard reader switches on the raw id itself
      // instead of calling this.
      switch(fieldId) {
        case 1: // GOODS_SALE_PLAN_TO
          return GOODS_SALE_PLAN_TO;
        case 2: // GOODS_ITEM_CHANNEL_LIST
          return GOODS_ITEM_CHANNEL_LIST;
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
      // For example, fieldId 3 produces "Field 3 doesn't exist!".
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

  /**
   * Unmodifiable EnumMap of each field's requirement and type, also registered with FieldMetaData
   * under this class so Thrift utilities can look up the field types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GOODS_SALE_PLAN_TO, new FieldMetaData("goodsSalePlanTO", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, GoodsSalePlanTO.class)));
    tmpMap.put(_Fields.GOODS_ITEM_CHANNEL_LIST, new FieldMetaData("goodsItemChannelList", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, GoodsItemChannel.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsSalePlanBatchSet.class, metaDataMap);
  }

  public GoodsSalePlanBatchSet() {
  }

  /**
   * Stores the given references directly, so the caller's list stays shared with this object.
   */
  public GoodsSalePlanBatchSet(
    GoodsSalePlanTO goodsSalePlanTO,
    List<GoodsItemChannel> goodsItemChannelList)
  {
    this();
    this.goodsSalePlanTO = goodsSalePlanTO;
    this.goodsItemChannelList = goodsItemChannelList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSalePlanBatchSet(GoodsSalePlanBatchSet other) {
    // Each field that is set is replaced by a new object built with its own copy constructor. The
    // list is rebuilt as a new ArrayList of copied elements, so adding to or removing from one
    // object's list leaves the other's alone; unset fields stay null.
    if (other.isSetGoodsSalePlanTO()) {
      this.goodsSalePlanTO = new GoodsSalePlanTO(other.goodsSalePlanTO);
    }
    if (other.isSetGoodsItemChannelList()) {
      List<GoodsItemChannel> copiedChannelList = new ArrayList<GoodsItemChannel>();
      for (GoodsItemChannel otherChannel : other.goodsItemChannelList) {
        copiedChannelList.add(new GoodsItemChannel(otherChannel));
      }
      this.goodsItemChannelList = copiedChannelList;
    }
  }

  public GoodsSalePlanBatchSet deepCopy() {
    return new GoodsSalePlanBatchSet(this);
  }

  @Override
  public void clear() {
    // Unsets both fields; afterwards isSet reports false for each.
    this.goodsSalePlanTO = null;
    this.goodsItemChannelList = null;
  }

  public GoodsSalePlanTO getGoodsSalePlanTO() {
    return this.goodsSalePlanTO;
  }

  public GoodsSalePlanBatchSet setGoodsSalePlanTO(GoodsSalePlanTO goodsSalePlanTO) {
    this.goodsSalePlanTO = goodsSalePlanTO;
    return this;
  }

  public void unsetGoodsSalePlanTO() {
    this.goodsSalePlanTO = null;
  }

  /** Returns true if field goodsSalePlanTO is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsSalePlanTO() {
    return this.goodsSalePlanTO != null;
  }

  /**
   * Passing true has no effect, because presence is the non-null reference itself; passing false
   * nulls the field.
   */
  public void setGoodsSalePlanTOIsSet(boolean value) {
    if (!value) {
      this.goodsSalePlanTO = null;
    }
  }

  public int getGoodsItemChannelListSize() {
    // Returns 0 when the list is unset, while the iterator method below returns null in that case,
    // so iterating callers must check for null.
    return (this.goodsItemChannelList == null) ? 0 : this.goodsItemChannelList.size();
  }

  public Iterator<GoodsItemChannel> getGoodsItemChannelListIterator() {
    return (this.goodsItemChannelList == null) ? null : this.goodsItemChannelList.iterator();
  }

  public void addToGoodsItemChannelList(GoodsItemChannel elem) {
    // Creates the list on first add, so adding to an unset field makes it set.
    if (this.goodsItemChannelList == null) {
      this.goodsItemChannelList = new ArrayList<GoodsItemChannel>();
    }
    this.goodsItemChannelList.add(elem);
  }

  public List<GoodsItemChannel> getGoodsItemChannelList() {
    return this.goodsItemChannelList;
  }

  public GoodsSalePlanBatchSet setGoodsItemChannelList(List<GoodsItemChannel> goodsItemChannelList) {
    this.goodsItemChannelList = goodsItemChannelList;
    return this;
  }

  public void unsetGoodsItemChannelList() {
    this.goodsItemChannelList = null;
  }

  /** Returns true if field goodsItemChannelList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsItemChannelList() {
    return this.goodsItemChannelList != null;
  }

  public void setGoodsItemChannelListIsSet(boolean value) {
    if (!value) {
      this.goodsItemChannelList = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast, and the List cast is unchecked, so
   * element types are not verified here.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GOODS_SALE_PLAN_TO:
      if (value == null) {
        unsetGoodsSalePlanTO();
      } else {
        setGoodsSalePlanTO((GoodsSalePlanTO)value);
      }
      break;

    case GOODS_ITEM_CHANNEL_LIST:
      if (value == null) {
        unsetGoodsItemChannelList();
      } else {
        setGoodsItemChannelList((List<GoodsItemChannel>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GOODS_SALE_PLAN_TO:
      return getGoodsSalePlanTO();

    case GOODS_ITEM_CHANNEL_LIST:
      return getGoodsItemChannelList();

    }
    // Reached only when no case matches; a null field makes the switch throw NullPointerException
    // before this.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GOODS_SALE_PLAN_TO:
      return isSetGoodsSalePlanTO();
    case GOODS_ITEM_CHANNEL_LIST:
      return isSetGoodsItemChannelList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsSalePlanBatchSet)
      return this.equals((GoodsSalePlanBatchSet)that);
    return false;
  }

  /**
   * Fields are compared pairwise: both unset counts as equal, one set and one unset as unequal.
   * The list is compared with List.equals, element by element and in order.
   */
  public boolean equals(GoodsSalePlanBatchSet that) {
    if (that == null)
      return false;

    boolean this_present_goodsSalePlanTO = true && this.isSetGoodsSalePlanTO();
    boolean that_present_goodsSalePlanTO = true && that.isSetGoodsSalePlanTO();
    if (this_present_goodsSalePlanTO || that_present_goodsSalePlanTO) {
      if (!(this_present_goodsSalePlanTO && that_present_goodsSalePlanTO))
        return false;
      if (!this.goodsSalePlanTO.equals(that.goodsSalePlanTO))
        return false;
    }

    boolean this_present_goodsItemChannelList = true && this.isSetGoodsItemChannelList();
    boolean that_present_goodsItemChannelList = true && that.isSetGoodsItemChannelList();
    if (this_present_goodsItemChannelList || that_present_goodsItemChannelList) {
      if (!(this_present_goodsItemChannelList && that_present_goodsItemChannelList))
        return false;
      if (!this.goodsItemChannelList.equals(that.goodsItemChannelList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares class names first, then each field in id order: an unset field sorts before a set one
   * because Boolean false precedes true, and set values are compared through TBaseHelper. For
   * example, if this has no plan and the other has one, the result is negative without looking at
   * the lists.
   */
  public int compareTo(GoodsSalePlanBatchSet other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetGoodsSalePlanTO()).compareTo(other.isSetGoodsSalePlanTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsSalePlanTO()) {
      lastComparison = TBaseHelper.compareTo(this.goodsSalePlanTO, other.goodsSalePlanTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsItemChannelList()).compareTo(other.isSetGoodsItemChannelList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsItemChannelList()) {
      lastComparison = TBaseHelper.compareTo(this.goodsItemChannelList, other.goodsItemChannelList);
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
    // Scheme dispatch: a tuple protocol selects the tuple scheme and other protocols the standard
    // one, according to what each returns from getScheme().
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields print as the word null; set ones use their own toString.
    StringBuilder sb = new StringBuilder("GoodsSalePlanBatchSet(");

    sb.append("goodsSalePlanTO:");
    if (this.goodsSalePlanTO == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsSalePlanTO);
    }
    sb.append(", ");
    sb.append("goodsItemChannelList:");
    if (this.goodsItemChannelList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsItemChannelList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization stores this object as compact-protocol bytes inside the object stream, and
   * a TException is rethrown wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject and reads the compact-protocol bytes back into this instance's fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GoodsSalePlanBatchSetStandardSchemeFactory implements SchemeFactory {
    public GoodsSalePlanBatchSetStandardScheme getScheme() {
      return new GoodsSalePlanBatchSetStandardScheme();
    }
  }

  private static class GoodsSalePlanBatchSetStandardScheme extends StandardScheme<GoodsSalePlanBatchSet> {

    /**
     * Reads field headers until a STOP field. A known id with the wrong type, and any unknown id,
     * is skipped with TProtocolUtil.skip, so extra data does not break parsing. Fields absent from
     * the stream keep whatever value the struct already held, because nothing is cleared first.
     */
    public void read(TProtocol iprot, GoodsSalePlanBatchSet struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_SALE_PLAN_TO
            if (schemeField.type == TType.STRUCT) {
              struct.goodsSalePlanTO = new GoodsSalePlanTO();
              struct.goodsSalePlanTO.read(iprot);
              struct.setGoodsSalePlanTOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // GOODS_ITEM_CHANNEL_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList channelList = iprot.readListBegin();
                // Capacity comes straight from the element count sent on the wire.
                struct.goodsItemChannelList = new ArrayList<GoodsItemChannel>(channelList.size);
                GoodsItemChannel channel;
                for (int index = 0; index < channelList.size; ++index)
                {
                  channel = new GoodsItemChannel();
                  channel.read(iprot);
                  struct.goodsItemChannelList.add(channel);
                }
                iprot.readListEnd();
              }
              struct.setGoodsItemChannelListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs after every field, including skipped ones, to keep the protocol in
        // step.
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();

      // Runs after all fields are read; it throws nothing here.
      struct.validate();
    }

    /**
     * Null fields are left out entirely rather than written as empty. The closing field stop is
     * what ends the reader's loop.
     */
    public void write(TProtocol oprot, GoodsSalePlanBatchSet struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.goodsSalePlanTO != null) {
        oprot.writeFieldBegin(GOODS_SALE_PLAN_TO_FIELD_DESC);
        struct.goodsSalePlanTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.goodsItemChannelList != null) {
        oprot.writeFieldBegin(GOODS_ITEM_CHANNEL_LIST_FIELD_DESC);
        {
          // The list header records element type STRUCT and the count taken from size() before the
          // elements are written.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.goodsItemChannelList.size()));
          for (GoodsItemChannel channel : struct.goodsItemChannelList)
          {
            channel.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsSalePlanBatchSetTupleSchemeFactory implements SchemeFactory {
    public GoodsSalePlanBatchSetTupleScheme getScheme() {
      return new GoodsSalePlanBatchSetTupleScheme();
    }
  }

  private static class GoodsSalePlanBatchSetTupleScheme extends TupleScheme<GoodsSalePlanBatchSet> {

    @Override
    public void write(TProtocol prot, GoodsSalePlanBatchSet struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks the plan and bit 1 the list. For example, with only the list set the mask is
      // {1}, followed by the list count and its elements, with no plan bytes.
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsSalePlanTO()) {
        optionals.set(0);
      }
      if (struct.isSetGoodsItemChannelList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetGoodsSalePlanTO()) {
        struct.goodsSalePlanTO.write(oprot);
      }
      if (struct.isSetGoodsItemChannelList()) {
        {
          // The count goes out as a bare i32 with no element-type header; the reader assumes
          // STRUCT.
          oprot.writeI32(struct.goodsItemChannelList.size());
          for (GoodsItemChannel channel : struct.goodsItemChannelList)
          {
            channel.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsSalePlanBatchSet struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // No field ids travel in this format, so reads must follow exactly the write order: mask,
      // plan if bit 0, then list if bit 1.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.goodsSalePlanTO = new GoodsSalePlanTO();
        struct.goodsSalePlanTO.read(iprot);
        struct.setGoodsSalePlanTOIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Element type is fixed to STRUCT because the tuple format sends only the count.
          TList channelList = new TList(TType.STRUCT, iprot.readI32());
          struct.goodsItemChannelList = new ArrayList<GoodsItemChannel>(channelList.size);
          GoodsItemChannel channel;
          for (int index = 0; index < channelList.size; ++index)
          {
            channel = new GoodsItemChannel();
            channel.read(iprot);
            struct.goodsItemChannelList.add(channel);
          }
        }
        struct.setGoodsItemChannelListIsSet(true);
      }
    }
  }

}
