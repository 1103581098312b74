/*
 * Holds one sales channel's link to one product id, with two int codes and a nested
 * PosChannelSaleStatus, as an Apache Thrift struct that can travel over any Thrift protocol or
 * through Java serialization. The four numeric fields record presence in a shared BitSet, while
 * the nested status counts as present whenever it is non-null. Setters, clear, copying, comparison
 * and both wire schemes read or update that presence state. read and write look up the protocol's
 * scheme class in a static map and hand the object to a standard scheme, which writes tagged
 * fields, or to a tuple scheme, which writes a presence bitmap and then only the present values.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 产品通道可售关系
 */
public class PosChannel2SpuInfoTO implements org.apache.thrift.TBase<PosChannel2SpuInfoTO, PosChannel2SpuInfoTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosChannel2SpuInfoTO");

  /**
   * Each descriptor pairs a wire name with its type and numeric id. Ids 1 to 5 must agree with
   * findByThriftId and with the case labels in the standard reader, or a peer's value lands in the
   * wrong member or gets skipped.
   */
  private static final org.apache.thrift.protocol.TField SALES_CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("salesChannel", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField SPU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("spuId", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField GOODS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField DISPLAY_FIELD_DESC = new org.apache.thrift.protocol.TField("display", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField CHANNEL_SALE_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("channelSaleStatus", org.apache.thrift.protocol.TType.STRUCT, (short)5);

  /**
   * Keyed by IScheme class so read and write can pick a scheme from prot.getScheme(). Only the
   * standard and tuple scheme classes are registered, in the static block below.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosChannel2SpuInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosChannel2SpuInfoTOTupleSchemeFactory());
  }

  /**
   * 销售通道
   */
  public long salesChannel;
  /**
   * 产品id
   */
  public long spuId;
  /**
   * 商品售卖品种
   */
  public int goodsType;
  /**
   * 是否展示
   */
  public int display;
  /**
   * 产品通道可售状态
   */
  public PosChannelSaleStatus channelSaleStatus;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 销售通道
     */
    SALES_CHANNEL((short)1, "salesChannel"),
    /**
     * 产品id
     */
    SPU_ID((short)2, "spuId"),
    /**
     * 商品售卖品种
     */
    GOODS_TYPE((short)3, "goodsType"),
    /**
     * 是否展示
     */
    DISPLAY((short)4, "display"),
    /**
     * 产品通道可售状态
     */
    CHANNEL_SALE_STATUS((short)5, "channelSaleStatus");

    /**
     * Filled once, when the enum class initialises, from every constant. findByName is then a
     * single map lookup, and an unknown name gives null.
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
      // Turns a wire id into its constant. For example, id 3 gives GOODS_TYPE and id 6 gives null,
      // so callers such as fieldForId can tell an unknown field apart.
      switch(fieldId) {
        case 1: // SALES_CHANNEL
          return SALES_CHANNEL;
        case 2: // SPU_ID
          return SPU_ID;
        case 3: // GOODS_TYPE
          return GOODS_TYPE;
        case 4: // DISPLAY
          return DISPLAY;
        case 5: // CHANNEL_SALE_STATUS
          return CHANNEL_SALE_STATUS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to findByThriftId and turns its null result into an IllegalArgumentException
      // that names the id.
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

    /**
     * Holds the same id as the matching TField descriptor above, and getThriftFieldId returns it.
     */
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
  private static final int __SALESCHANNEL_ISSET_ID = 0;
  /**
   * Indexes 0 to 3 pick the bits in __isset_bit_vector for the four primitive fields. The tuple
   * scheme uses its own literal bit positions and does not read these constants.
   */
  private static final int __SPUID_ISSET_ID = 1;
  private static final int __GOODSTYPE_ISSET_ID = 2;
  private static final int __DISPLAY_ISSET_ID = 3;
  /**
   * A new BitSet starts with all bits clear, so the no-argument constructor yields every numeric
   * field unset with value 0.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Marks all five fields DEFAULT, so none is required. The map is wrapped unmodifiable and
    // registered under this class through FieldMetaData.addStructMetaDataMap, where Thrift's
    // metadata lookups can find it.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SALES_CHANNEL, new org.apache.thrift.meta_data.FieldMetaData("salesChannel", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SPU_ID, new org.apache.thrift.meta_data.FieldMetaData("spuId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.GOODS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("goodsType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISPLAY, new org.apache.thrift.meta_data.FieldMetaData("display", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CHANNEL_SALE_STATUS, new org.apache.thrift.meta_data.FieldMetaData("channelSaleStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosChannelSaleStatus.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosChannel2SpuInfoTO.class, metaDataMap);
  }

  public PosChannel2SpuInfoTO() {
  }

  /**
   * Marks the four numeric fields as set even when a value is 0. The status counts as present only
   * if the argument is non-null.
   */
  public PosChannel2SpuInfoTO(
    long salesChannel,
    long spuId,
    int goodsType,
    int display,
    PosChannelSaleStatus channelSaleStatus)
  {
    this();
    this.salesChannel = salesChannel;
    setSalesChannelIsSet(true);
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.goodsType = goodsType;
    setGoodsTypeIsSet(true);
    this.display = display;
    setDisplayIsSet(true);
    this.channelSaleStatus = channelSaleStatus;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosChannel2SpuInfoTO(PosChannel2SpuInfoTO other) {
    // Clears and then ORs in the other object's flags, so the copy keeps exactly the same presence
    // bits as the source, including fields that are unset but hold values.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.salesChannel = other.salesChannel;
    this.spuId = other.spuId;
    this.goodsType = other.goodsType;
    this.display = other.display;
    if (other.isSetChannelSaleStatus()) {
      // The nested status is copied through its own copy constructor rather than shared. A null
      // status in the source stays null here.
      this.channelSaleStatus = new PosChannelSaleStatus(other.channelSaleStatus);
    }
  }

  public PosChannel2SpuInfoTO deepCopy() {
    return new PosChannel2SpuInfoTO(this);
  }

  /**
   * Resets every value to 0 and every flag to false and drops the status, leaving the object in
   * the same state as one from the no-argument constructor.
   */
  public void clear() {
    setSalesChannelIsSet(false);
    this.salesChannel = 0;
    setSpuIdIsSet(false);
    this.spuId = 0;
    setGoodsTypeIsSet(false);
    this.goodsType = 0;
    setDisplayIsSet(false);
    this.display = 0;
    this.channelSaleStatus = null;
  }

  /**
   * 销售通道
   */
  public long getSalesChannel() {
    return this.salesChannel;
  }

  /**
   * 销售通道
   */
  public PosChannel2SpuInfoTO setSalesChannel(long salesChannel) {
    // Storing a value always raises the presence flag, and returning this allows chains such as
    // new PosChannel2SpuInfoTO().setSalesChannel(3L).setSpuId(9L).
    this.salesChannel = salesChannel;
    setSalesChannelIsSet(true);
    return this;
  }

  public void unsetSalesChannel() {
    // Clears only the flag and leaves the number in place. getSalesChannel still returns it, and
    // the standard writer still sends it, while the tuple writer leaves it out.
    __isset_bit_vector.clear(__SALESCHANNEL_ISSET_ID);
  }

  /** Returns true if field salesChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetSalesChannel() {
    return __isset_bit_vector.get(__SALESCHANNEL_ISSET_ID);
  }

  public void setSalesChannelIsSet(boolean value) {
    __isset_bit_vector.set(__SALESCHANNEL_ISSET_ID, value);
  }

  /**
   * 产品id
   */
  public long getSpuId() {
    return this.spuId;
  }

  /**
   * 产品id
   */
  public PosChannel2SpuInfoTO setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  /**
   * 商品售卖品种
   */
  public int getGoodsType() {
    return this.goodsType;
  }

  /**
   * 商品售卖品种
   */
  public PosChannel2SpuInfoTO setGoodsType(int goodsType) {
    this.goodsType = goodsType;
    setGoodsTypeIsSet(true);
    return this;
  }

  public void unsetGoodsType() {
    __isset_bit_vector.clear(__GOODSTYPE_ISSET_ID);
  }

  /** Returns true if field goodsType is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsType() {
    return __isset_bit_vector.get(__GOODSTYPE_ISSET_ID);
  }

  public void setGoodsTypeIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSTYPE_ISSET_ID, value);
  }

  /**
   * 是否展示
   */
  public int getDisplay() {
    return this.display;
  }

  /**
   * 是否展示
   */
  public PosChannel2SpuInfoTO setDisplay(int display) {
    this.display = display;
    setDisplayIsSet(true);
    return this;
  }

  public void unsetDisplay() {
    __isset_bit_vector.clear(__DISPLAY_ISSET_ID);
  }

  /** Returns true if field display is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplay() {
    return __isset_bit_vector.get(__DISPLAY_ISSET_ID);
  }

  public void setDisplayIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAY_ISSET_ID, value);
  }

  /**
   * 产品通道可售状态
   */
  public PosChannelSaleStatus getChannelSaleStatus() {
    return this.channelSaleStatus;
  }

  /**
   * 产品通道可售状态
   */
  public PosChannel2SpuInfoTO setChannelSaleStatus(PosChannelSaleStatus channelSaleStatus) {
    // No flag is kept for the status, so passing null here has the same effect as
    // unsetChannelSaleStatus.
    this.channelSaleStatus = channelSaleStatus;
    return this;
  }

  public void unsetChannelSaleStatus() {
    this.channelSaleStatus = null;
  }

  /** Returns true if field channelSaleStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelSaleStatus() {
    return this.channelSaleStatus != null;
  }

  /**
   * Only false has an effect. True changes nothing, because presence is read from the field being
   * non-null.
   */
  public void setChannelSaleStatusIsSet(boolean value) {
    if (!value) {
      this.channelSaleStatus = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the boxed type of that field, so an
   * Integer passed for SALES_CHANNEL throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SALES_CHANNEL:
      if (value == null) {
        unsetSalesChannel();
      } else {
        setSalesChannel((Long)value);
      }
      break;

    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case GOODS_TYPE:
      if (value == null) {
        unsetGoodsType();
      } else {
        setGoodsType((Integer)value);
      }
      break;

    case DISPLAY:
      if (value == null) {
        unsetDisplay();
      } else {
        setDisplay((Integer)value);
      }
      break;

    case CHANNEL_SALE_STATUS:
      if (value == null) {
        unsetChannelSaleStatus();
      } else {
        setChannelSaleStatus((PosChannelSaleStatus)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed current value whether or not its flag is set; for example, after clear()
   * SPU_ID yields 0L. A null field fails at the switch with a NullPointerException before the
   * IllegalStateException is reached.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SALES_CHANNEL:
      return Long.valueOf(getSalesChannel());

    case SPU_ID:
      return Long.valueOf(getSpuId());

    case GOODS_TYPE:
      return Integer.valueOf(getGoodsType());

    case DISPLAY:
      return Integer.valueOf(getDisplay());

    case CHANNEL_SALE_STATUS:
      return getChannelSaleStatus();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly here with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SALES_CHANNEL:
      return isSetSalesChannel();
    case SPU_ID:
      return isSetSpuId();
    case GOODS_TYPE:
      return isSetGoodsType();
    case DISPLAY:
      return isSetDisplay();
    case CHANNEL_SALE_STATUS:
      return isSetChannelSaleStatus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a PosChannel2SpuInfoTO compares unequal. A matching object goes to
    // the typed overload.
    if (that instanceof PosChannel2SpuInfoTO)
      return this.equals((PosChannel2SpuInfoTO)that);
    return false;
  }

  public boolean equals(PosChannel2SpuInfoTO that) {
    if (that == null)
      return false;

    // The four numeric fields are compared by value alone, ignoring presence flags, so an unset
    // field holding 0 equals a set field holding 0.
    if (this.salesChannel != that.salesChannel)
      return false;

    if (this.spuId != that.spuId)
      return false;

    if (this.goodsType != that.goodsType)
      return false;

    if (this.display != that.display)
      return false;

    boolean this_present_channelSaleStatus = this.isSetChannelSaleStatus();
    boolean that_present_channelSaleStatus = that.isSetChannelSaleStatus();
    // The status is compared only when at least one side has it. If exactly one side has it the
    // objects differ; if both do, PosChannelSaleStatus.equals decides.
    if (this_present_channelSaleStatus || that_present_channelSaleStatus) {
      if (!(this_present_channelSaleStatus && that_present_channelSaleStatus))
        return false;
      if (!this.channelSaleStatus.equals(that.channelSaleStatus))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant result stays consistent with equals for any pair, because equal objects always
    // get the same hash.
    return 0;
  }

  /**
   * Orders first by class name, then field by field in id order. In each field an unset flag sorts
   * before a set one, and when both are set the values are compared. For example, salesChannel 5
   * against 7 gives a negative result. Unlike equals, this method uses the flags. A null other
   * throws at getClass.
   */
  public int compareTo(PosChannel2SpuInfoTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSalesChannel()).compareTo(other.isSetSalesChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalesChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salesChannel, other.salesChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsType, other.goodsType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplay()).compareTo(other.isSetDisplay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.display, other.display);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelSaleStatus()).compareTo(other.isSetChannelSaleStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelSaleStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelSaleStatus, other.channelSaleStatus);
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
   * Picks the scheme registered for the protocol's scheme class and lets it fill this object in
   * place.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PosChannel2SpuInfoTO(");

    sb.append("salesChannel:");
    sb.append(this.salesChannel);
    sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    sb.append(", ");
    sb.append("goodsType:");
    sb.append(this.goodsType);
    sb.append(", ");
    sb.append("display:");
    sb.append(this.display);
    sb.append(", ");
    sb.append("channelSaleStatus:");
    if (this.channelSaleStatus == null) {
      sb.append("null");
    } else {
      sb.append(this.channelSaleStatus);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the object as Thrift compact protocol bytes on the object stream,
   * and any TException is rethrown as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back with the same compact protocol, so the stream must have been produced by
   * writeObject above.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the bit vector has to be recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosChannel2SpuInfoTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call returns a new scheme instance.
     */
    public PosChannel2SpuInfoTOStandardScheme getScheme() {
      return new PosChannel2SpuInfoTOStandardScheme();
    }
  }

  private static class PosChannel2SpuInfoTOStandardScheme extends StandardScheme<PosChannel2SpuInfoTO> {

    /**
     * Does not clear the object first, so any field missing from the input keeps its earlier value
     * and flag.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PosChannel2SpuInfoTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads fields until the STOP marker. A known id is used only if its wire type matches, and
      // a mismatched type or unknown id is skipped, so extra fields from a peer do not stop the
      // read.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SALES_CHANNEL
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.salesChannel = iprot.readI64();
              struct.setSalesChannelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SPU_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GOODS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.goodsType = iprot.readI32();
              struct.setGoodsTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISPLAY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.display = iprot.readI32();
              struct.setDisplayIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CHANNEL_SALE_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Each read builds a fresh status object, replacing any status already held, and
              // lets that object read its own nested struct.
              struct.channelSaleStatus = new PosChannelSaleStatus();
              struct.channelSaleStatus.read(iprot);
              struct.setChannelSaleStatusIsSet(true);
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
      // validate has an empty body, so nothing is enforced after reading.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PosChannel2SpuInfoTO struct) throws org.apache.thrift.TException {
      // The four numeric fields are written every time, regardless of their flags, so an unset
      // field goes out with its current value. The status is written only when non-null.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SALES_CHANNEL_FIELD_DESC);
      oprot.writeI64(struct.salesChannel);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GOODS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.goodsType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISPLAY_FIELD_DESC);
      oprot.writeI32(struct.display);
      oprot.writeFieldEnd();
      if (struct.channelSaleStatus != null) {
        oprot.writeFieldBegin(CHANNEL_SALE_STATUS_FIELD_DESC);
        struct.channelSaleStatus.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list and is what the standard reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosChannel2SpuInfoTOTupleSchemeFactory implements SchemeFactory {
    public PosChannel2SpuInfoTOTupleScheme getScheme() {
      return new PosChannel2SpuInfoTOTupleScheme();
    }
  }

  /**
   * Writes no field ids or types. Reader and writer must use the same field order and bit
   * positions for the bytes to line up.
   */
  private static class PosChannel2SpuInfoTOTupleScheme extends TupleScheme<PosChannel2SpuInfoTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosChannel2SpuInfoTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1. For example, with only spuId and the status
      // present, bits 1 and 4 are set, and then only spuId and the status follow.
      BitSet optionals = new BitSet();
      if (struct.isSetSalesChannel()) {
        optionals.set(0);
      }
      if (struct.isSetSpuId()) {
        optionals.set(1);
      }
      if (struct.isSetGoodsType()) {
        optionals.set(2);
      }
      if (struct.isSetDisplay()) {
        optionals.set(3);
      }
      if (struct.isSetChannelSaleStatus()) {
        optionals.set(4);
      }
      // Writes exactly five bits, one per field, ahead of the values.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetSalesChannel()) {
        oprot.writeI64(struct.salesChannel);
      }
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetGoodsType()) {
        oprot.writeI32(struct.goodsType);
      }
      if (struct.isSetDisplay()) {
        oprot.writeI32(struct.display);
      }
      if (struct.isSetChannelSaleStatus()) {
        struct.channelSaleStatus.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosChannel2SpuInfoTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same five bits and then only the values whose bits are set, in id order. Fields
      // whose bits are clear keep their existing values and flags.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.salesChannel = iprot.readI64();
        struct.setSalesChannelIsSet(true);
      }
      if (incoming.get(1)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.goodsType = iprot.readI32();
        struct.setGoodsTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.display = iprot.readI32();
        struct.setDisplayIsSet(true);
      }
      if (incoming.get(4)) {
        struct.channelSaleStatus = new PosChannelSaleStatus();
        struct.channelSaleStatus.read(iprot);
        // Here the status is already non-null, so this call leaves it unchanged.
        struct.setChannelSaleStatusIsSet(true);
      }
    }
  }

}
