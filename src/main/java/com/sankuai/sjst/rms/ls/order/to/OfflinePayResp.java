/*
 * Holds the outcome of offline payment processing as a Thrift struct with two fields: an int order
 * version and a list of OrderPay records. The primitive orderVersion records whether it holds a
 * value in a bit vector, while orderPays counts as present whenever the list is non-null. read and
 * write look up a scheme by the protocol's scheme class. The standard scheme writes tagged fields
 * ended by a stop marker, and the tuple scheme writes a presence bit set followed by the present
 * values. Java serialization goes through the compact protocol using the same read and write path.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 离线支付处理结果
 */
@SuppressWarnings({ "SpellCheckingInspection", "serial" })
@TypeDoc(
  description = "离线支付处理结果",
  name = "OfflinePayResp",
  category = TypeCategory.STRUCT
)
public class OfflinePayResp implements org.apache.thrift.TBase<OfflinePayResp, OfflinePayResp._Fields>, java.io.Serializable, Cloneable {
  // Struct and field descriptors passed to the standard scheme's writer; type bytes follow
  // Thrift's TType codes, where 8 is I32 and 15 is LIST.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OfflinePayResp");

  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderPays", (byte) 15, (short)2);

  // Maps a protocol's scheme class to the factory that serves it; read and write index this map
  // with the protocol's getScheme() result.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OfflinePayRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OfflinePayRespTupleSchemeFactory());
  }

  @FieldDoc(
    name = "orderVersion",
    description = "订单版本",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  @FieldDoc(
    name = "orderPays",
    description = "离线支付信息",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderPay> orderPays;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the numeric field id used on the wire with the field's name; the ids
     * must match the cases in findByThriftId and in both readers.
     */
    ORDER_VERSION((short)1, "orderVersion"),
    ORDER_PAYS((short)2, "orderPays");

    /**
     * Filled once in the static block below from every constant, so findByName resolves only the
     * exact names "orderVersion" and "orderPays".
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
      // Readers pass ids taken from the input, so an unknown id returns null here rather than
      // failing.
      switch(fieldId) {
        case 1: // ORDER_VERSION
          return ORDER_VERSION;
        case 2: // ORDER_PAYS
          return ORDER_PAYS;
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  // Bit 0 records whether orderVersion was assigned, because an int field alone cannot tell an
  // unset field from a real 0.
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Records each field's name, requiredness 3 (Thrift's default requiredness) and value type,
    // where the list's element type is struct 12 of OrderPay; the map is made read-only and
    // registered globally under this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, OrderPay.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OfflinePayResp.class, metaDataMap);
  }

  public OfflinePayResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OfflinePayResp(OfflinePayResp other) {
    // Copies the presence bits first, so an unset orderVersion in other stays unset here even
    // though its int value is also copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderVersion = other.orderVersion;
    // Builds a new list and passes each element through the OrderPay copy constructor, so this
    // copy does not share the list with other; a null list in other stays null.
    if (other.isSetOrderPays()) {
      List<OrderPay> __this__orderPays = new ArrayList<OrderPay>();
      for (OrderPay other_element : other.orderPays) {
        __this__orderPays.add(new OrderPay(other_element));
      }
      this.orderPays = __this__orderPays;
    }
  }

  public OfflinePayResp(
    int orderVersion,
    List<OrderPay> orderPays)
  {
    this();
    this.orderVersion = orderVersion;
    // The all-fields constructor marks orderVersion as set even when it is 0, and stores the given
    // list reference without copying it.
    setOrderVersionIsSet(true);
    this.orderPays = orderPays;
  }

  public OfflinePayResp deepCopy() {
    return new OfflinePayResp(this);
  }

  // Resets the struct to the no-arg state: presence bit off, version 0, list null.
  @Override
  public void clear() {
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.orderPays = null;
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  // Setters return this so calls can be chained, for example new
  // OfflinePayResp().setOrderVersion(3).setOrderPays(list).
  public OfflinePayResp setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  // Clears only the presence bit; the stored int keeps its old value, and getOrderVersion still
  // returns it.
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

  // A null list reports size 0, but the iterator accessor below returns null for the same state,
  // so callers must check before iterating.
  public int getOrderPaysSize() {
    return (this.orderPays == null) ? 0 : this.orderPays.size();
  }

  public java.util.Iterator<OrderPay> getOrderPaysIterator() {
    return (this.orderPays == null) ? null : this.orderPays.iterator();
  }

  // Creates the list lazily on the first add, which also makes isSetOrderPays true from then on.
  public void addToOrderPays(OrderPay elem) {
    if (this.orderPays == null) {
      this.orderPays = new ArrayList<OrderPay>();
    }
    this.orderPays.add(elem);
  }

  /**
   * 离线支付信息
   */
  public List<OrderPay> getOrderPays() {
    return this.orderPays;
  }

  /**
   * 离线支付信息
   */
  public OfflinePayResp setOrderPays(List<OrderPay> orderPays) {
    this.orderPays = orderPays;
    return this;
  }

  public void unsetOrderPays() {
    this.orderPays = null;
  }

  /** Returns true if field orderPays is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderPays() {
    return this.orderPays != null;
  }

  // Only false has an effect, dropping the list; passing true cannot create a list, so the readers
  // call this only after they have already assigned one.
  public void setOrderPaysIsSet(boolean value) {
    if (!value) {
      this.orderPays = null;
    }
  }

  // Generic setter keyed by field; a null value unsets the field, and any other value is cast, so
  // a value of the wrong type throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case ORDER_PAYS:
      if (value == null) {
        unsetOrderPays();
      } else {
        setOrderPays((List<OrderPay>)value);
      }
      break;

    }
  }

  // Returns the int boxed even when orderVersion is unset, so the result reads 0 or the stale
  // value rather than null.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case ORDER_PAYS:
      return getOrderPays();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly, since a switch on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_VERSION:
      return isSetOrderVersion();
    case ORDER_PAYS:
      return isSetOrderPays();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OfflinePayResp)
      return this.equals((OfflinePayResp)that);
    return false;
  }

  public boolean equals(OfflinePayResp that) {
    if (that == null)
      return false;

    // Compares the raw ints without consulting the presence bit, so an unset field holding 0
    // equals a set field holding 0.
    if (this.orderVersion != that.orderVersion)
      return false;

    boolean this_present_orderPays = this.isSetOrderPays();
    boolean that_present_orderPays = that.isSetOrderPays();
    // The list takes part only if either side has one; one null and one non-null are unequal, and
    // two lists are compared with List.equals.
    if (this_present_orderPays || that_present_orderPays) {
      if (!(this_present_orderPays && that_present_orderPays))
        return false;
      if (!this.orderPays.equals(that.orderPays))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OfflinePayResp other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OfflinePayResp typedOther = other;

    // Presence is compared before value, and Boolean orders false before true, so a struct with
    // orderVersion unset sorts before one where it is set, whatever the stored ints are.
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Same rule for orderPays: a null list sorts first, and two lists are compared by TBaseHelper.
    lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(typedOther.isSetOrderPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPays()) {
      lastComparison = TBaseHelper.compareTo(this.orderPays, typedOther.orderPays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Each call gets a new scheme object from the factory that matches the protocol, then fills this
  // instance from the input.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OfflinePayResp(");

    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("orderPays:");
    // Prints the literal null for a missing list; the list is otherwise appended with its own
    // toString.
    if (this.orderPays == null) {
      sb.append("null");
    } else {
      sb.append(this.orderPays);
    }
    sb.append(")");
    return sb.toString();
  }

  // Has an empty body, so both schemes still call it before writing and after reading but it
  // enforces nothing.
  public void validate() throws org.apache.thrift.TException {
  }

  // Java serialization is routed through the compact Thrift protocol, and any TException is
  // wrapped in an IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // The bit vector is rebuilt before reading, because deserialization skips field initializers and
  // read sets presence bits on it.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OfflinePayRespStandardSchemeFactory implements SchemeFactory {
    public OfflinePayRespStandardScheme getScheme() {
      return new OfflinePayRespStandardScheme();
    }
  }

  // Reads fields in whatever order they arrive until the stop marker; unknown ids and fields whose
  // type byte does not match are skipped, so input from a wider or narrower struct definition
  // still parses.
  private static class OfflinePayRespStandardScheme extends StandardScheme<OfflinePayResp> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, OfflinePayResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the field loop.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_VERSION
            // Accepts orderVersion only as type 8 (I32) and then sets its presence bit.
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_PAYS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Each element is a new OrderPay that reads itself from the same protocol, so the
                // list is sized from the length given in the list header.
                struct.orderPays = new ArrayList<OrderPay>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderPay orderPay;
                  orderPay = new OrderPay();
                  orderPay.read(iprot);
                  struct.orderPays.add(orderPay);
                }
                iprot.readListEnd();
              }
              // This call leaves the just-built list in place, because only false changes
              // anything.
              struct.setOrderPaysIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Always writes orderVersion, even when its presence bit is off, so an unset version goes out
     * as its stored value, normally 0. orderPays is written only when non-null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, OfflinePayResp struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.orderPays != null) {
        oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
        {
          // The list header declares element type 12 (STRUCT) and the element count, then each
          // element writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.orderPays.size()));
          for (OrderPay orderPay : struct.orderPays)
          {
            orderPay.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what the reader's loop waits for; without it, reading would run past
      // this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OfflinePayRespTupleSchemeFactory implements SchemeFactory {
    public OfflinePayRespTupleScheme getScheme() {
      return new OfflinePayRespTupleScheme();
    }
  }

  // Writes no field ids or type bytes, so both ends must agree on the field order and on the bit
  // meanings: bit 0 for orderVersion, bit 1 for orderPays.
  private static class OfflinePayRespTupleScheme extends TupleScheme<OfflinePayResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OfflinePayResp struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // For example, with orderVersion set to 5 and orderPays null, only bit 0 is set; the output
      // is then the two-bit set followed by the int 5 and nothing else.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderVersion()) {
        optionals.set(0);
      }
      if (struct.isSetOrderPays()) {
        optionals.set(1);
      }
      // The width of 2 must equal the width given to readBitSet in read, or the bits that follow
      // are misaligned.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetOrderPays()) {
        {
          // The list goes out as a bare int count followed by the elements, with no element type
          // byte.
          oprot.writeI32(struct.orderPays.size());
          for (OrderPay orderPay : struct.orderPays)
          {
            orderPay.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OfflinePayResp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched, so a reused instance keeps any value it
      // already held for them.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Element type 12 is supplied locally because the tuple form carries only the count.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.orderPays = new ArrayList<OrderPay>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderPay orderPay;
            orderPay = new OrderPay();
            orderPay.read(iprot);
            struct.orderPays.add(orderPay);
          }
        }
        struct.setOrderPaysIsSet(true);
      }
    }
  }

}
