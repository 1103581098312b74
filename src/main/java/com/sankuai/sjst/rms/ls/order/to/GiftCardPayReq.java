/*
 * Holds a gift-card payment write-off request: an order id, an order version, a gift card id and a
 * list of trade numbers. It converts the request to and from Apache Thrift encodings. The two
 * object fields count as present when they are non-null. The two primitive fields record presence
 * in a BitSet, bit 0 for orderVersion and bit 1 for giftCardId, and the constructors, setters,
 * clear, copy and both read paths keep these bits in step. The read and write methods pick a
 * scheme by the protocol's scheme class: the standard scheme uses tagged fields and skips unknown
 * ones, while the tuple scheme writes bare values in a fixed order. Java serialization goes
 * through the compact protocol and so through the standard scheme.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 礼品卡核销入参
 */
@TypeDoc(
    description = "礼品卡类支付核销信息",
    category = TypeCategory.STRUCT,
    name = "GiftCardPayReq"
)
public class GiftCardPayReq implements Serializable, Cloneable, TBase<GiftCardPayReq, GiftCardPayReq._Fields> {
  /**
   * Descriptors used by the standard scheme's write. Each pairs a field name with its Thrift type
   * code (11 string, 8 i32, 10 i64, 15 list) and a field id from 1 to 4, and these must match
   * _Fields and the id switch in the standard read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GiftCardPayReq");
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField GIFT_CARD_ID_FIELD_DESC = new TField("giftCardId", (byte)10, (short)3);
  private static final TField TRADE_NO_LIST_FIELD_DESC = new TField("tradeNoList", (byte)15, (short)4);

  /**
   * Maps a protocol's scheme class to the factory for its reader/writer and is filled in the
   * static block. read and write call getScheme on the lookup result, so a scheme class not
   * registered here ends in a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  @FieldDoc(
      description = "订单id",
      name = "orderId",
      requiredness = Requiredness.REQUIRED
  )
  public String orderId;
  @FieldDoc(
      description = "订单版本",
      name = "orderVersion",
      requiredness = Requiredness.REQUIRED
  )
  public int orderVersion;
  @FieldDoc(
      description = "礼品卡ID",
      name = "giftCardId",
      requiredness = Requiredness.REQUIRED
  )
  public long giftCardId;
  @FieldDoc(
      description = "礼品卡流水IDList",
      name = "tradeNoList",
      requiredness = Requiredness.REQUIRED
  )
  public List<String> tradeNoList;
  /**
   * Bit positions in __isset_bit_vector. The isSet and unset methods use the literals 0 and 1
   * directly, so these constants must stay equal to them.
   */
  private static final int __ORDERVERSION_ISSET_ID = 0;
  private static final int __GIFTCARDID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Read-only per-field metadata built in the static block and also registered with FieldMetaData
   * under this class.
   */
  public static final Map<GiftCardPayReq._Fields, FieldMetaData> metaDataMap;

  @Override
  public int hashCode() {
    return 0;
  }
  public GiftCardPayReq() {
  }

  /**
   * Passing values marks both primitives as set, even 0. orderId and tradeNoList count as set only
   * if the arguments are non-null, and the list is kept by reference.
   */
  public GiftCardPayReq(
      String orderId,
      int orderVersion,
      long giftCardId,
      List<String> tradeNoList)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.giftCardId = giftCardId;
    setGiftCardIdIsSet(true);
    this.tradeNoList = tradeNoList;
  }

  /**
   * Presence bits are copied first so that the primitive values copied below keep their set or
   * unset state. orderId is shared, and tradeNoList gets a new ArrayList holding the same String
   * references, so later adds to either list do not reach the other.
   */
  public GiftCardPayReq(GiftCardPayReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    this.giftCardId = other.giftCardId;
    if (other.isSetTradeNoList()) {
      List<String> __this__tradeNoList = new ArrayList();
      for (String other_element : other.tradeNoList) {
        __this__tradeNoList.add(other_element);
      }
      this.tradeNoList = __this__tradeNoList;
    }
  }

  /**
   * As deep as the copy constructor: the list is new, but its elements are shared.
   */
  public GiftCardPayReq deepCopy() {
    return new GiftCardPayReq(this);
  }

  /**
   * Afterwards isSet reports false for all four fields, and the primitives hold 0.
   */
  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setGiftCardIdIsSet(false);
    this.giftCardId = 0L;
    this.tradeNoList = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Returns this so setters can chain; passing null makes the field count as unset.
   */
  public GiftCardPayReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Passing true does nothing, because presence of orderId is derived from it being non-null; only
   * false changes state, by nulling the field.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Also sets bit 0, so setOrderVersion(0) counts as set, while the default 0 from the no-arg
   * constructor does not.
   */
  public GiftCardPayReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored int keeps its value, and equals and toString still
   * use it.
   */
  public void unsetOrderVersion() {
    this.__isset_bit_vector.clear(0);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return this.__isset_bit_vector.get(0);
  }

  /**
   * Changes bit 0 only, never the value.
   */
  public void setOrderVersionIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public long getGiftCardId() {
    return this.giftCardId;
  }

  public GiftCardPayReq setGiftCardId(long giftCardId) {
    this.giftCardId = giftCardId;
    setGiftCardIdIsSet(true);
    return this;
  }

  public void unsetGiftCardId() {
    this.__isset_bit_vector.clear(1);
  }

  /** Returns true if field giftCardId is set (has been assigned a value) and false otherwise */
  public boolean isSetGiftCardId() {
    return this.__isset_bit_vector.get(1);
  }

  public void setGiftCardIdIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  /**
   * Returns 0 for a null list, so this cannot tell an unset list from an empty one.
   */
  public int getTradeNoListSize() {
    return this.tradeNoList == null ? 0 : this.tradeNoList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset.
   */
  public Iterator<String> getTradeNoListIterator() {
    return this.tradeNoList == null ? null : this.tradeNoList.iterator();
  }

  /**
   * Creates the ArrayList on the first add, which also makes the field count as set.
   */
  public void addToTradeNoList(String elem) {
    if (this.tradeNoList == null) {
      this.tradeNoList = new ArrayList();
    }
    this.tradeNoList.add(elem);
  }

  public List<String> getTradeNoList() {
    return this.tradeNoList;
  }

  /**
   * Stores the caller's list by reference, so later changes to it show through this object.
   */
  public GiftCardPayReq setTradeNoList(List<String> tradeNoList) {
    this.tradeNoList = tradeNoList;
    return this;
  }

  public void unsetTradeNoList() {
    this.tradeNoList = null;
  }

  /** Returns true if field tradeNoList is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNoList() {
    return this.tradeNoList != null;
  }

  public void setTradeNoListIsSet(boolean value) {
    if (!value) {
      this.tradeNoList = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
   * field's boxed type. For example, setFieldValue(ORDER_VERSION, 5) calls setOrderVersion(5) and
   * sets bit 0, while a String for that field throws ClassCastException.
   */
  public void setFieldValue(GiftCardPayReq._Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        this.unsetOrderId();
      } else {
        this.setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        this.unsetOrderVersion();
      } else {
        this.setOrderVersion((Integer)value);
      }
      break;

    case GIFT_CARD_ID:
      if (value == null) {
        this.unsetGiftCardId();
      } else {
        this.setGiftCardId((Long)value);
      }
      break;

    case TRADE_NO_LIST:
      if (value == null) {
        this.unsetTradeNoList();
      } else {
        this.setTradeNoList((List<String>)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed from their stored values whether or not their bits are set, so an unset
   * orderVersion comes back as 0, not null.
   */
  public Object getFieldValue(GiftCardPayReq._Fields field) {
    switch (field) {
    case ORDER_ID:
      return this.getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(this.getOrderVersion());

    case GIFT_CARD_ID:
      return Long.valueOf(this.getGiftCardId());

    case TRADE_NO_LIST:
      return this.getTradeNoList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(GiftCardPayReq._Fields field) {
    // Unlike setFieldValue and getFieldValue, a null field is rejected here with an explicit
    // exception.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return this.isSetOrderId();
    case ORDER_VERSION:
      return this.isSetOrderVersion();
    case GIFT_CARD_ID:
      return this.isSetGiftCardId();
    case TRADE_NO_LIST:
      return this.isSetTradeNoList();
    }
    // Reached only if _Fields gains a constant with no case above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GiftCardPayReq)
      return this.equals((GiftCardPayReq)that);
    return false;
  }

  /**
   * Each object field must be absent on both sides, or present on both and equal. The primitives
   * are compared by value without their presence bits, so an unset orderVersion of 0 equals a set
   * one of 0.
   */
  public boolean equals(GiftCardPayReq that) {
    if (that == null)
      return false;

    boolean this_present_orderId = this.isSetOrderId();
    boolean that_present_orderId = that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    if (this.orderVersion != that.orderVersion)
      return false;

    if (this.giftCardId != that.giftCardId)
      return false;

    boolean this_present_tradeNoList = this.isSetTradeNoList();
    boolean that_present_tradeNoList = that.isSetTradeNoList();
    if (this_present_tradeNoList || that_present_tradeNoList) {
      if (!(this_present_tradeNoList && that_present_tradeNoList))
        return false;
      if (!this.tradeNoList.equals(that.tradeNoList))
        return false;
    }

    return true;
  }

  /**
   * Compares field by field in id order, returning at the first difference: first presence, where
   * unset sorts before set because false is less than true, then value. For example, with equal
   * orderIds and orderVersion 3 against 5, the result is negative at the orderVersion step.
   * Objects of a different runtime class are ordered by class name.
   */
  public int compareTo(GiftCardPayReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGiftCardId()).compareTo(other.isSetGiftCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGiftCardId()) {
      lastComparison = TBaseHelper.compareTo(this.giftCardId, other.giftCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNoList()).compareTo(other.isSetTradeNoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNoList()) {
      lastComparison = TBaseHelper.compareTo(this.tradeNoList, other.tradeNoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id rather than throwing.
   */
  public GiftCardPayReq._Fields fieldForId(int fieldId) {
    return GiftCardPayReq._Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Primitives print as stored whatever their presence bits say; the list prints through
   * List.toString.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("GiftCardPayReq(");

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("giftCardId:");
    sb.append(this.giftCardId);
    sb.append(", ");
    sb.append("tradeNoList:");
    if (this.tradeNoList == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNoList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the object fields, orderId first. Presence of the primitives is checked only in
   * the standard scheme's read.
   */
  public void validate() throws TException {
    if (this.orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    } else if (this.tradeNoList == null) {
      throw new TProtocolException("Required field 'tradeNoList' was not present! Struct: " + toString());
    }
  }

  /**
   * Replaces default field serialization with the compact Thrift encoding, wrapping Thrift errors
   * as IOException; the standard write validates, so a request without orderId or tradeNoList
   * cannot be serialized.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Deserialization does not run field initializers and no default fields were written, so the
   * BitSet must be created here before read sets bits in it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  static {
    // Registers both schemes and builds the metadata, marking every field required (1) and
    // describing tradeNoList as a list of strings.
    schemes.put(StandardScheme.class, new GiftCardPayReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GiftCardPayReqTupleSchemeFactory());
    Map<GiftCardPayReq._Fields, FieldMetaData> tmpMap = new EnumMap(GiftCardPayReq._Fields.class);
    tmpMap.put(GiftCardPayReq._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(GiftCardPayReq._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)1, new FieldValueMetaData((byte)8)));
    tmpMap.put(GiftCardPayReq._Fields.GIFT_CARD_ID, new FieldMetaData("giftCardId", (byte)1, new FieldValueMetaData((byte)10)));
    tmpMap.put(GiftCardPayReq._Fields.TRADE_NO_LIST, new FieldMetaData("tradeNoList", (byte)1, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GiftCardPayReq.class, metaDataMap);
  }

  /**
   * Maps between Thrift field ids, field names and enum constants; the ids must match the field
   * descriptors and the standard read's switch.
   */
  public static enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    GIFT_CARD_ID((short)3, "giftCardId"),
    TRADE_NO_LIST((short)4, "tradeNoList");

    /**
     * Filled once in the static block below from each constant's field name.
     */
    private static final Map<String, GiftCardPayReq._Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * For example, 3 returns GIFT_CARD_ID and 5 returns null.
     */
    public static GiftCardPayReq._Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
        return ORDER_ID;
      case 2:
        return ORDER_VERSION;
      case 3:
        return GIFT_CARD_ID;
      case 4:
        return TRADE_NO_LIST;
      default:
        return null;
      }
    }

    public static GiftCardPayReq._Fields findByThriftIdOrThrow(int fieldId) {
      GiftCardPayReq._Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    /**
     * Exact, case-sensitive lookup, so "tradeNoList" matches and "TradeNoList" returns null.
     */
    public static GiftCardPayReq._Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static {
      for (GiftCardPayReq._Fields field : EnumSet.allOf(GiftCardPayReq._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }

  /**
   * Writes values with no field ids or type tags, in the order orderId, orderVersion, giftCardId,
   * list size, then each string. Reader and writer must therefore agree on that order. This scheme
   * never calls validate, and tradeNoList must be non-null because its size is written.
   */
  private static class GiftCardPayReqTupleScheme extends TupleScheme<GiftCardPayReq> {
    private GiftCardPayReqTupleScheme() {
    }

    public void write(TProtocol prot, GiftCardPayReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeString(struct.orderId);
      oprot.writeI32(struct.orderVersion);
      oprot.writeI64(struct.giftCardId);
      oprot.writeI32(struct.tradeNoList.size());
      for (String tradeNo : struct.tradeNoList) {
        oprot.writeString(tradeNo);
      }
    }

    /**
     * Reads in the same order as write and marks all four fields set. The list count read from the
     * stream presizes the ArrayList and bounds the loop.
     */
    public void read(TProtocol prot, GiftCardPayReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.orderVersion = iprot.readI32();
      struct.setOrderVersionIsSet(true);
      struct.giftCardId = iprot.readI64();
      struct.setGiftCardIdIsSet(true);
      TList list = new TList((byte)11, iprot.readI32());
      struct.tradeNoList = new ArrayList(list.size);

      for(int i = 0; i < list.size; ++i) {
        String elem = iprot.readString();
        struct.tradeNoList.add(elem);
      }

      struct.setTradeNoListIsSet(true);
    }
  }

  /**
   * Returns a new scheme instance on each call.
   */
  private static class GiftCardPayReqTupleSchemeFactory implements SchemeFactory {
    private GiftCardPayReqTupleSchemeFactory() {
    }

    public GiftCardPayReqTupleScheme getScheme() {
      return new GiftCardPayReqTupleScheme();
    }
  }

  private static class GiftCardPayReqStandardScheme extends StandardScheme<GiftCardPayReq> {
    private GiftCardPayReqStandardScheme() {
    }

    /**
     * Loops over tagged fields until the stop marker, type 0. A field is taken only when both its
     * id and its type code match; a mismatched type or an unknown id is skipped, so input carrying
     * extra fields still parses.
     */
    public void read(TProtocol iprot, GiftCardPayReq struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          // Absent primitives can only be detected here, from bits set during this read, since
          // validate looks only at the object fields.
          if (!struct.isSetOrderVersion()) {
            throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + this.toString());
          }

          if (!struct.isSetGiftCardId()) {
            throw new TProtocolException("Required field 'giftCardId' was not found in serialized data! Struct: " + this.toString());
          }

          struct.validate();
          return;
        }

        switch(schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            struct.orderId = iprot.readString();
            struct.setOrderIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 8) {
            struct.orderVersion = iprot.readI32();
            struct.setOrderVersionIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 10) {
            struct.giftCardId = iprot.readI64();
            struct.setGiftCardIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            // Presized from the element count in the list header.
            struct.tradeNoList = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
              String elem = iprot.readString();
              struct.tradeNoList.add(elem);
            }

            iprot.readListEnd();
            struct.setTradeNoListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Each field read, taken or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
    }

    /**
     * Validates first, so a missing orderId or tradeNoList throws before any bytes are written.
     * The primitives are then written regardless of their presence bits.
     */
    public void write(TProtocol oprot, GiftCardPayReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(GiftCardPayReq.STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(GiftCardPayReq.ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(GiftCardPayReq.ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GiftCardPayReq.GIFT_CARD_ID_FIELD_DESC);
      oprot.writeI64(struct.giftCardId);
      oprot.writeFieldEnd();
      if (struct.tradeNoList != null) {
        oprot.writeFieldBegin(GiftCardPayReq.TRADE_NO_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.tradeNoList.size()));
        for (String tradeNo : struct.tradeNoList) {
          oprot.writeString(tradeNo);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      // The stop field ends the struct, and the standard read's loop returns on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class GiftCardPayReqStandardSchemeFactory implements SchemeFactory {
    private GiftCardPayReqStandardSchemeFactory() {
    }

    public GiftCardPayReqStandardScheme getScheme() {
      return new GiftCardPayReqStandardScheme();
    }
  }
}
