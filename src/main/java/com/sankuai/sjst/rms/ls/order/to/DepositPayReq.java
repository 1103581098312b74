/*
 * Holds one deposit payment request (order id, order version, deposit id, paid amount and balance)
 * and moves it through Apache Thrift. Callers fill it with the all-arguments constructor or with
 * chained setters. write picks the standard or tuple scheme from the protocol, and read fills this
 * same instance from the wire. The string fields count as set when non-null, while the three
 * primitive fields depend on a shared bit vector that the setters, clear, the copy constructor and
 * both readers keep in step. Java serialization goes through the same write and read methods,
 * using the compact protocol.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(description = "定金类支付核销信息", category = TypeCategory.STRUCT, name = "DepositPayReq")
public class DepositPayReq implements Serializable, Cloneable, TBase<DepositPayReq, DepositPayReq._Fields> {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin before any field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("DepositPayReq");

  /**
   * Per Thrift's TType codes, type byte 11 is a string, 8 is a 32-bit int and 10 is a 64-bit int.
   * The ids 1 to 5 must match the _Fields constants and the cases in the standard reader's switch,
   * or written fields will be skipped on read.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
  private static final TField DEPOSIT_ID_FIELD_DESC = new TField("depositId", (byte) 11, (short)3);
  private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short)4);
  private static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 10, (short)5);

  /**
   * Maps a protocol's scheme class to the factory for this struct. read and write look up
   * iprot.getScheme() here, and only the standard and tuple scheme classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DepositPayReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DepositPayReqTupleSchemeFactory());
  }

  @FieldDoc(description = "订单id", name = "orderId", requiredness = Requiredness.REQUIRED)
  public String orderId; // required
  @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.REQUIRED)
  public int orderVersion; // required
  @FieldDoc(description = "订金单号", name = "depositId", requiredness = Requiredness.REQUIRED)
  public String depositId; // required
  /**
   * The annotation describes this as an amount in fen, so it is stored as a whole long with no
   * fractional part.
   */
  @FieldDoc(description = "金额，分", name = "payed", requiredness = Requiredness.REQUIRED)
  public long payed; // required
  @FieldDoc(description = "可用余额，即云端剩余总额", name = "balance", requiredness = Requiredness.REQUIRED)
  public long balance; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    DEPOSIT_ID((short)3, "depositId"),
    PAYED((short)4, "payed"),
    BALANCE((short)5, "balance");

    /**
     * Filled once in the static block below from every constant, keyed by the same field names the
     * descriptors use, so findByName is a single map lookup.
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
      // Maps wire ids to constants. Any id outside 1 to 5 returns null, and fieldForId passes that
      // null back to its caller unchanged.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // DEPOSIT_ID
          return DEPOSIT_ID;
        case 4: // PAYED
          return PAYED;
        case 5: // BALANCE
          return BALANCE;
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
  private static final int __PAYED_ISSET_ID = 1;
  private static final int __BALANCE_ISSET_ID = 2;
  /**
   * A primitive field can never be null, so this vector is the only record of whether orderVersion
   * (bit 0), payed (bit 1) or balance (bit 2) was assigned. A value of 0 with its bit clear means
   * unset. A value of 0 with its bit set is a real zero.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 1 marks each field as required. The map is made unmodifiable and registered
    // by class so that Thrift's metadata lookups can find it.
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 1,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 1,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DEPOSIT_ID, new FieldMetaData("depositId", (byte) 1,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 1,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 1,
        new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DepositPayReq.class, metaDataMap);
  }

  public DepositPayReq() {
  }

  /**
   * Sets all three isset bits, so an instance built here passes the standard reader's primitive
   * checks once it is written and read back. The strings are not checked here: a null passes until
   * validate runs.
   */
  public DepositPayReq(
    String orderId,
    int orderVersion,
    String depositId,
    long payed,
    long balance)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.depositId = depositId;
    this.payed = payed;
    setPayedIsSet(true);
    this.balance = balance;
    setBalanceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DepositPayReq(DepositPayReq other) {
    // The isset bits are copied with clear plus or, so the copy keeps the exact set and unset
    // state of other. The Strings are shared by reference. Primitives are copied even when unset,
    // which preserves their raw values.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    if (other.isSetDepositId()) {
      this.depositId = other.depositId;
    }
    this.payed = other.payed;
    this.balance = other.balance;
  }

  public DepositPayReq deepCopy() {
    return new DepositPayReq(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of the no-argument constructor: strings null, primitives 0
    // and every isset bit cleared.
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.depositId = null;
    setPayedIsSet(false);
    this.payed = 0;
    setBalanceIsSet(false);
    this.balance = 0;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public DepositPayReq setOrderId(String orderId) {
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
   * Passing true has no effect, because the set state of a string comes only from it being
   * non-null. Passing false nulls the value.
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
   * Records the value and marks bit 0 so that isSetOrderVersion and compareTo treat it as present.
   * Returns this so setters can be chained.
   */
  public DepositPayReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Only clears the bit. The old value stays in the field, so getOrderVersion still returns it and
   * the standard writer still sends it.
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

  public String getDepositId() {
    return this.depositId;
  }

  public DepositPayReq setDepositId(String depositId) {
    this.depositId = depositId;
    return this;
  }

  public void unsetDepositId() {
    this.depositId = null;
  }

  /** Returns true if field depositId is set (has been assigned a value) and false otherwise */
  public boolean isSetDepositId() {
    return this.depositId != null;
  }

  public void setDepositIdIsSet(boolean value) {
    if (!value) {
      this.depositId = null;
    }
  }

  public long getPayed() {
    return this.payed;
  }

  public DepositPayReq setPayed(long payed) {
    this.payed = payed;
    setPayedIsSet(true);
    return this;
  }

  public void unsetPayed() {
    __isset_bit_vector.clear(__PAYED_ISSET_ID);
  }

  /** Returns true if field payed is set (has been assigned a value) and false otherwise */
  public boolean isSetPayed() {
    return __isset_bit_vector.get(__PAYED_ISSET_ID);
  }

  public void setPayedIsSet(boolean value) {
    __isset_bit_vector.set(__PAYED_ISSET_ID, value);
  }

  public long getBalance() {
    return this.balance;
  }

  public DepositPayReq setBalance(long balance) {
    this.balance = balance;
    setBalanceIsSet(true);
    return this;
  }

  public void unsetBalance() {
    __isset_bit_vector.clear(__BALANCE_ISSET_ID);
  }

  /** Returns true if field balance is set (has been assigned a value) and false otherwise */
  public boolean isSetBalance() {
    return __isset_bit_vector.get(__BALANCE_ISSET_ID);
  }

  public void setBalanceIsSet(boolean value) {
    __isset_bit_vector.set(__BALANCE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's boxed type: Integer for
   * ORDER_VERSION and Long for PAYED and BALANCE. Passing Integer 5 for PAYED therefore throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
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

    case DEPOSIT_ID:
      if (value == null) {
        unsetDepositId();
      } else {
        setDepositId((String)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((Long)value);
      }
      break;

    case BALANCE:
      if (value == null) {
        unsetBalance();
      } else {
        setBalance((Long)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed. An unset primitive returns its stored value (0 after clear) rather
   * than null, so callers who need presence must use isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case DEPOSIT_ID:
      return getDepositId();

    case PAYED:
      return getPayed();

    case BALANCE:
      return getBalance();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here. In getFieldValue and setFieldValue, switching on a
    // null enum throws NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case DEPOSIT_ID:
      return isSetDepositId();
    case PAYED:
      return isSetPayed();
    case BALANCE:
      return isSetBalance();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DepositPayReq)
      return this.equals((DepositPayReq)that);
    return false;
  }

  /**
   * Two strings match when both are null or both are equal. The primitives are compared by raw
   * value only, without their isset bits, so an unset orderVersion and a set orderVersion of 0
   * compare as equal here.
   */
  public boolean equals(DepositPayReq that) {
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

    boolean this_present_depositId = this.isSetDepositId();
    boolean that_present_depositId = that.isSetDepositId();
    if (this_present_depositId || that_present_depositId) {
      if (!(this_present_depositId && that_present_depositId))
        return false;
      if (!this.depositId.equals(that.depositId))
        return false;
    }

    if (this.payed != that.payed)
      return false;

    if (this.balance != that.balance)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in id order. For each
   * field, unset sorts before set, because Boolean false is less than true: orderId null against
   * "A" returns -1. Values are compared only when both sides are set, and the first difference
   * decides the result.
   */
  public int compareTo(DepositPayReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
    lastComparison = Boolean.valueOf(isSetDepositId()).compareTo(other.isSetDepositId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepositId()) {
      lastComparison = TBaseHelper.compareTo(this.depositId, other.depositId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBalance()).compareTo(other.isSetBalance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBalance()) {
      lastComparison = TBaseHelper.compareTo(this.balance, other.balance);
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
    // Dispatches on the protocol's scheme class. The binary and compact protocols report the
    // standard scheme, while TTupleProtocol reports the tuple scheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DepositPayReq(");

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
    sb.append("depositId:");
    if (this.depositId == null) {
      sb.append("null");
    } else {
      sb.append(this.depositId);
    }
    sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    sb.append(", ");
    sb.append("balance:");
    sb.append(this.balance);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two string fields. The primitive required fields are checked by the standard
   * reader after its field loop, because their bits cannot be seen once the value has been
   * written.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
    if (depositId == null) {
      throw new TProtocolException("Required field 'depositId' was not present! Struct: " + toString());
    }
  }

  /**
   * Encodes the whole struct with the compact protocol straight into the Java stream. That
   * protocol uses the standard scheme, so validate runs and a null orderId or depositId makes
   * serialization fail with the TException wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Decodes through the standard scheme as well, so a stream missing any required field fails
      // here as an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each getScheme call returns a new stateless scheme object.
   */
  private static class DepositPayReqStandardSchemeFactory implements SchemeFactory {
    public DepositPayReqStandardScheme getScheme() {
      return new DepositPayReqStandardScheme();
    }
  }

  private static class DepositPayReqStandardScheme extends StandardScheme<DepositPayReq> {

    /**
     * Reads field headers until the stop marker and fills the given struct in place. Fields may
     * arrive in any order, and a later duplicate id overwrites the earlier value.
     */
    public void read(TProtocol iprot, DepositPayReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that writeFieldStop emits at the end of a struct.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // If the type byte does not match, the value is skipped. The field keeps its previous
            // value, and its isset state is not changed.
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
          case 3: // DEPOSIT_ID
            if (schemeField.type == 11) {
              struct.depositId = iprot.readString();
              struct.setDepositIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAYED
            if (schemeField.type == 10) {
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BALANCE
            if (schemeField.type == 10) {
              struct.balance = iprot.readI64();
              struct.setBalanceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know are skipped, so data carrying extra fields can still be
          // read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetOrderVersion()) {
        throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPayed()) {
        throw new TProtocolException("Required field 'payed' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetBalance()) {
        throw new TProtocolException("Required field 'balance' was not found in serialized data! Struct: " + toString());
      }
      // Runs after the primitive checks. Missing strings are reported here, which means the error
      // names only the first missing required field, in this order.
      struct.validate();
    }

    public void write(TProtocol oprot, DepositPayReq struct) throws TException {
      // Validation happens before writeStructBegin, so a struct that fails it writes no bytes at
      // all.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // The primitives are written whether or not their isset bits are on. An unset field goes out
      // with its stored value, which is 0 after clear.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.depositId != null) {
        oprot.writeFieldBegin(DEPOSIT_ID_FIELD_DESC);
        oprot.writeString(struct.depositId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BALANCE_FIELD_DESC);
      oprot.writeI64(struct.balance);
      oprot.writeFieldEnd();
      // Ends the struct. This is the marker the reader's loop stops on.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the compact tuple encoding that is used when the protocol is a TTupleProtocol.
   */
  private static class DepositPayReqTupleSchemeFactory implements SchemeFactory {
    public DepositPayReqTupleScheme getScheme() {
      return new DepositPayReqTupleScheme();
    }
  }

  private static class DepositPayReqTupleScheme extends TupleScheme<DepositPayReq> {

    @Override
    public void write(TProtocol prot, DepositPayReq struct) throws TException {
      // Writes the five values in id order with no field ids, types or presence bits. Both ends
      // must use this exact layout, since the reader has no way to detect a missing or reordered
      // field.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.orderId);
      oprot.writeI32(struct.orderVersion);
      oprot.writeString(struct.depositId);
      oprot.writeI64(struct.payed);
      oprot.writeI64(struct.balance);
    }

    @Override
    public void read(TProtocol prot, DepositPayReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads back in the same fixed order as write and marks every field as set without calling
      // validate.
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.orderVersion = iprot.readI32();
      struct.setOrderVersionIsSet(true);
      struct.depositId = iprot.readString();
      struct.setDepositIdIsSet(true);
      struct.payed = iprot.readI64();
      struct.setPayedIsSet(true);
      struct.balance = iprot.readI64();
      struct.setBalanceIsSet(true);
    }
  }

}
