/*
 * Holds one response record (an order id string, an int order version and a list of trade-number
 * strings) and moves it to and from Thrift protocols. The public fields carry the data; orderId
 * and tradeNos count as set when non-null, while orderVersion tracks its set state in a bit
 * vector. read and write pick a serializer from the schemes map by the protocol's scheme class:
 * the standard scheme writes tagged fields, and the tuple scheme writes a presence bit set and
 * then bare values. Java serialization goes through the compact protocol using the same read and
 * write.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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

@TypeDoc(
    description = "会员预资产预核销",
    name = "VipPrePayResp",
    category = TypeCategory.STRUCT
)
public class VipPrePayResp implements Serializable, Cloneable, TBase<VipPrePayResp, VipPrePayResp._Fields> {
  /**
   * These descriptors hold the name, wire type and field id that the standard scheme writes; ids 1
   * to 3 must match the _Fields constants and the case labels in the standard read switch.
   */
  private static final TStruct STRUCT_DESC = new TStruct("VipPrePayResp");

  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
  private static final TField TRADE_NOS_FIELD_DESC = new TField("tradeNos", (byte) 15, (short)3);

  /**
   * Keyed by the class that TProtocol.getScheme returns; read and write look the scheme up here on
   * every call, so a protocol reporting any other scheme class gets null and fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new VipPrePayRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new VipPrePayRespTupleSchemeFactory());
  }

  /**
   * Null means unset: isSetOrderId, both writers and equals all test orderId != null, so there is
   * no separate flag for it.
   */
  @FieldDoc(
    description = "订单id",
    name = "orderId",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * A primitive cannot be null, so whether this value is set is held in bit 0 of
   * __isset_bit_vector and not in the value itself.
   */
  @FieldDoc(
    description = "订单版本",
    name = "orderVersion",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  /**
   * Null means unset; an empty list counts as set and is written as a zero-length list.
   */
  @FieldDoc(
    description = "核销流水号",
    name = "tradeNos",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<String> tradeNos;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    TRADE_NOS((short)3, "tradeNos");

    /**
     * Filled once in the static block below from every constant, so findByName needs the exact
     * wire name such as "orderVersion".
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
      // Only ids 1, 2 and 3 resolve; fieldForId passes other ids through, so callers get null for
      // them.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // TRADE_NOS
          return TRADE_NOS;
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Bit 0 (__ORDERVERSION_ISSET_ID) is the only bit used; readObject replaces this set because
   * deserialization skips field initializers.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Registered with FieldMetaData under this class so generic Thrift code can find the field
   * metadata by class; the map is unmodifiable after the static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TRADE_NOS, new FieldMetaData("tradeNos", (byte) 3, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VipPrePayResp.class, metaDataMap);
  }

  /**
   * Leaves all fields null or 0 and the orderVersion bit clear, so nothing reads as set.
   */
  public VipPrePayResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public VipPrePayResp(VipPrePayResp other) {
    // Copies the set bits first so that the copy's isSetOrderVersion matches the source;
    // orderVersion itself is copied on the next lines whether or not its bit is set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    if (other.isSetTradeNos()) {
      // A new ArrayList is built so later adds or removes on either object's list leave the other
      // alone; the String elements themselves are shared.
      List<String> __this__tradeNos = new ArrayList<String>();
      for (String other_element : other.tradeNos) {
        __this__tradeNos.add(other_element);
      }
      this.tradeNos = __this__tradeNos;
    }
  }

  /**
   * Marks orderVersion as set even when 0 is passed; tradeNos is stored as the caller's own list,
   * not copied, and a null orderId or tradeNos leaves that field unset.
   */
  public VipPrePayResp(
    String orderId,
    int orderVersion,
    List<String> tradeNos)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.tradeNos = tradeNos;
  }

  @Override
  public VipPrePayResp deepCopy() {
    return new VipPrePayResp(this);
  }

  @Override
  public void clear() {
    this.orderId = null;
    // Clears the bit as well as zeroing the value, so isSetOrderVersion is false afterwards and
    // the tuple writer will omit the field.
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.tradeNos = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Returns this so that setters can be chained.
   */
  public VipPrePayResp setOrderId(String orderId) {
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
   * Passing true changes nothing, because set-ness is just non-null; the readers call it after
   * assigning only to keep the same pattern as the other fields.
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
   * Sets the bit; assigning the public field directly leaves the bit as it was.
   */
  public VipPrePayResp setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old number stays in orderVersion and getOrderVersion still returns
   * it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getTradeNosSize() {
    // Gives 0 both for a null list and for an empty one, so it cannot tell unset from empty.
    return (this.tradeNos == null) ? 0 : this.tradeNos.size();
  }

  public java.util.Iterator<String> getTradeNosIterator() {
    // Returns null, not an empty iterator, when tradeNos is unset, so callers must check before
    // looping.
    return (this.tradeNos == null) ? null : this.tradeNos.iterator();
  }

  public void addToTradeNos(String elem) {
    // Creates the list on first add, which also makes tradeNos count as set.
    if (this.tradeNos == null) {
      this.tradeNos = new ArrayList<String>();
    }
    this.tradeNos.add(elem);
  }

  /**
   * Returns the stored list itself, so changes through it change this object.
   */
  public List<String> getTradeNos() {
    return this.tradeNos;
  }

  public VipPrePayResp setTradeNos(List<String> tradeNos) {
    this.tradeNos = tradeNos;
    return this;
  }

  public void unsetTradeNos() {
    this.tradeNos = null;
  }

  /** Returns true if field tradeNos is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNos() {
    return this.tradeNos != null;
  }

  public void setTradeNosIsSet(boolean value) {
    if (!value) {
      this.tradeNos = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; a value of the wrong type fails with ClassCastException, and
    // an ORDER_VERSION value is unboxed from Integer, setting its bit.
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case TRADE_NOS:
      if (value == null) {
        unsetTradeNos();
      } else {
        setTradeNos((List<String>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      // Boxes the current int even when its bit is clear, so an unset version reads back as its
      // stored number, 0 after clear.
      return getOrderVersion();

    case TRADE_NOS:
      return getTradeNos();

    }
    // Reached only if _Fields gains a constant not handled above; a null field fails earlier at
    // the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, a null field is rejected here with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case TRADE_NOS:
      return isSetTradeNos();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof VipPrePayResp)
      return this.equals((VipPrePayResp)that);
    return false;
  }

  public boolean equals(VipPrePayResp that) {
    if (that == null)
      return false;

    // For each object field: both absent is a match, one absent is a mismatch, and both present
    // compares values.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // orderVersion is compared by value alone and its set bit is ignored, so an unset 0 equals a
    // set 0.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_tradeNos = true && this.isSetTradeNos();
    boolean that_present_tradeNos = true && that.isSetTradeNos();
    if (this_present_tradeNos || that_present_tradeNos) {
      if (!(this_present_tradeNos && that_present_tradeNos))
        return false;
      // List.equals is order-sensitive: ["a","b"] does not equal ["b","a"].
      if (!this.tradeNos.equals(that.tradeNos))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal objects on equal hashes whatever their field values.
    return 0;
  }

  @Override
  public int compareTo(VipPrePayResp other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set because false compares below true; for example, an object without
    // orderId comes before one whose orderId is "A", and no later field is checked.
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
    // Unlike equals, this uses the orderVersion bit, so an unset 0 and a set 0 compare as
    // different here.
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
    lastComparison = Boolean.valueOf(isSetTradeNos()).compareTo(other.isSetTradeNos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNos()) {
      // TBaseHelper compares the lists element by element in order.
      lastComparison = TBaseHelper.compareTo(this.tradeNos, other.tradeNos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // All three fields are always printed, orderVersion even when its bit is clear, and null
    // object fields print as "null".
    StringBuilder sb = new StringBuilder("VipPrePayResp(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNos:");
    if (this.tradeNos == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNos);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so read and write, which both call it, accept any combination of set and unset fields.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the compact-protocol bytes of this struct into the object
      // stream; a TException comes out as an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class VipPrePayRespStandardSchemeFactory implements SchemeFactory {
    @Override
    public VipPrePayRespStandardScheme getScheme() {
      // Hands out a new scheme on each call; the scheme keeps no state of its own.
      return new VipPrePayRespStandardScheme();
    }
  }

  private static class VipPrePayRespStandardScheme extends StandardScheme<VipPrePayResp> {

    @Override
    public void read(TProtocol iprot, VipPrePayResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields are read in whatever order they arrive until the stop field, and ids not listed
        // below are skipped, so input carrying other fields still reads.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // The value is read only if the wire type matches ORDER_ID_FIELD_DESC; on a mismatch
            // it is skipped and orderId keeps its previous value.
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TRADE_NOS
            if (schemeField.type == 15) {
              {
                TList tradeNosList = iprot.readListBegin();
                // Capacity comes from the size on the wire, and the list replaces any earlier
                // tradeNos instead of adding to it.
                struct.tradeNos = new ArrayList<String>(tradeNosList.size);
                for (int i = 0; i < tradeNosList.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.tradeNos.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTradeNosIsSet(true);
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

      // Runs after the whole struct is consumed, so the protocol is already past this struct when
      // it returns.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, VipPrePayResp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // orderId and tradeNos are left out when null, but orderVersion below is always written
      // whatever its bit says; an unset version of 0 therefore reads back as a set 0.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.tradeNos != null) {
        oprot.writeFieldBegin(TRADE_NOS_FIELD_DESC);
        {
          // The list header gives the element type and count, and the elements follow in list
          // order.
          oprot.writeListBegin(new TList((byte) 11, struct.tradeNos.size()));
          for (String elem : struct.tradeNos)
          {
            oprot.writeString(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class VipPrePayRespTupleSchemeFactory implements SchemeFactory {
    @Override
    public VipPrePayRespTupleScheme getScheme() {
      return new VipPrePayRespTupleScheme();
    }
  }

  private static class VipPrePayRespTupleScheme extends TupleScheme<VipPrePayResp> {

    @Override
    public void write(TProtocol prot, VipPrePayResp struct) throws TException {
      // The cast requires a TTupleProtocol; any other protocol registered under TupleScheme fails
      // here with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks orderId, bit 1 orderVersion and bit 2 tradeNos; for example, only orderVersion
      // set gives {1}, followed by a single i32.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetTradeNos()) {
        optionals.set(2);
      }
      // Exactly three bits are written, and read expects the same width and the same order of
      // values that follows.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      // Unlike the standard scheme, an unset orderVersion is left out here, so its clear bit
      // survives a tuple round trip.
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetTradeNos()) {
        {
          // Only the count goes on the wire, with no element type; the reader assumes strings.
          oprot.writeI32(struct.tradeNos.size());
          for (String elem : struct.tradeNos)
          {
            oprot.writeString(elem);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, VipPrePayResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are read in bit order, and any bit not set leaves that field of struct untouched.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList only carries the count read from the stream; the element type is fixed here
          // and is never read.
          TList tradeNosList = new TList((byte) 11, iprot.readI32());
          struct.tradeNos = new ArrayList<String>(tradeNosList.size);
          for (int i = 0; i < tradeNosList.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.tradeNos.add(elem);
          }
        }
        struct.setTradeNosIsSet(true);
      }
    }
  }

}
