/*
 * Defines a Thrift struct holding two optional string ids and an int version, with the accessors,
 * equality, ordering and serialization that the Thrift TBase interface requires. A string counts
 * as set when it is non-null, while orderVersion's set state lives in a one-bit BitSet that the
 * setters, clear and both read paths keep in step with the value. read and write look up a scheme
 * in a static map keyed by the protocol's scheme class. The standard scheme writes tagged fields
 * ended by a stop marker; the tuple scheme writes a 3-bit presence mask and then the present
 * values in field-id order. Java serialization is routed through the compact protocol by
 * writeObject and readObject.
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
import org.apache.thrift.protocol.TField;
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
  description = "重试逆向退单",
  category = TypeCategory.STRUCT,
  name = "OrderSoldRefundRetryReq"
)
public class OrderSoldRefundRetryReq implements Serializable, Cloneable, TBase<OrderSoldRefundRetryReq, OrderSoldRefundRetryReq._Fields> {
/**
 * Name passed to writeStructBegin by the standard scheme; the tuple scheme does not use it.
 */
private static final TStruct STRUCT_DESC = new TStruct("OrderSoldRefundRetryReq");

// Thrift type codes: 11 = string, 8 = i32
private static final TField ORIGINAL_ORDER_ID_FIELD_DESC = new TField("originalOrderId", (byte) 11, (short)1);
private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)2);
private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)3);

/**
 * read and write index this map with the protocol's getScheme() result, so a protocol whose scheme
 * class is neither key gets null here and fails with a NullPointerException.
 */
private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
static {
schemes.put(StandardScheme.class, new OrderSoldRefundRetryReqStandardSchemeFactory());
schemes.put(TupleScheme.class, new OrderSoldRefundRetryReqTupleSchemeFactory());
}


  @FieldDoc(
    description = "原单id",
    name = "originalOrderId",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String originalOrderId;
  @FieldDoc(
    description = "退单id",
    name = "orderId",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  @FieldDoc(
    description = "orderversion",
    name = "orderVersion",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
    example = "1"
  )
  public int orderVersion;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum _Fields implements TFieldIdEnum {
   ORIGINAL_ORDER_ID((short)1, "originalOrderId"),
    ORDER_ID((short)2, "orderId"),
    ORDER_VERSION((short)3, "orderVersion");

  /**
   * Filled once from every constant in the static block below, so findByName returns null for any
   * name not listed in the enum.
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
    // The ids match the field descriptors and the standard reader's switch; fieldForId relies on
    // this mapping, and any other id yields null.
    switch(fieldId) {
      case 1: // ORIGINAL_ORDER_ID
        return ORIGINAL_ORDER_ID;
      case 2: // ORDER_ID
        return ORDER_ID;
      case 3: // ORDER_VERSION
        return ORDER_VERSION;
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
/**
 * An int cannot be null and 0 is a legal version, so bit 0 records whether orderVersion was
 * assigned.
 */
private BitSet __isset_bit_vector = new BitSet(1);

public static final Map<_Fields, FieldMetaData> metaDataMap;
static {
// requirement type 3 = default
Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
tmpMap.put(_Fields.ORIGINAL_ORDER_ID, new FieldMetaData("originalOrderId", (byte) 3, 
new FieldValueMetaData((byte) 11)));
tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, 
new FieldValueMetaData((byte) 11)));
tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, 
new FieldValueMetaData((byte) 8)));
// The unmodifiable map is registered under this class so Thrift's metadata lookups by class can
// find it.
metaDataMap = Collections.unmodifiableMap(tmpMap);
FieldMetaData.addStructMetaDataMap(OrderSoldRefundRetryReq.class, metaDataMap);
}

public OrderSoldRefundRetryReq() {
}



/**
 * Performs a deep copy on <i>other</i>.
 */
public OrderSoldRefundRetryReq(OrderSoldRefundRetryReq other) {
// Copying the bits first gives the copy the same orderVersion set state; the strings are
// immutable, so sharing their references still yields an independent copy.
__isset_bit_vector.clear();
__isset_bit_vector.or(other.__isset_bit_vector);
if (other.isSetOriginalOrderId()) {
this.originalOrderId = other.originalOrderId;
}
if (other.isSetOrderId()) {
this.orderId = other.orderId;
}
// Copied whether or not it is set, because its set state already arrived with the bit vector.
this.orderVersion = other.orderVersion;
}

public OrderSoldRefundRetryReq(
String originalOrderId,
String orderId,
int orderVersion)
{
this();
this.originalOrderId = originalOrderId;
this.orderId = orderId;
this.orderVersion = orderVersion;
// The version is marked set even when 0 is passed, so both schemes will write it.
setOrderVersionIsSet(true);
}


@Override
public OrderSoldRefundRetryReq deepCopy() {
return new OrderSoldRefundRetryReq(this);
}

@Override
public void clear() {
this.originalOrderId = null;
this.orderId = null;
// Resets both the bit and the value, so a cleared struct equals a freshly built one.
setOrderVersionIsSet(false);
this.orderVersion = 0;
}

public String getOriginalOrderId() {
return this.originalOrderId;
}

public OrderSoldRefundRetryReq setOriginalOrderId(String originalOrderId) {
this.originalOrderId = originalOrderId;
return this;
}

public void unsetOriginalOrderId() {
this.originalOrderId = null;
}

/** Returns true if field originalOrderId is set (has been assigned a value) and false otherwise */
public boolean isSetOriginalOrderId() {
return this.originalOrderId != null;
}

/**
 * Passing true changes nothing: a string field only becomes set by assigning it a non-null value,
 * which the readers do just before calling this.
 */
public void setOriginalOrderIdIsSet(boolean value) {
if (!value) {
this.originalOrderId = null;
}
}

public String getOrderId() {
return this.orderId;
}

public OrderSoldRefundRetryReq setOrderId(String orderId) {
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

public void setOrderIdIsSet(boolean value) {
if (!value) {
this.orderId = null;
}
}

public int getOrderVersion() {
return this.orderVersion;
}

public OrderSoldRefundRetryReq setOrderVersion(int orderVersion) {
this.orderVersion = orderVersion;
setOrderVersionIsSet(true);
return this;
}

public void unsetOrderVersion() {
// Only the bit is cleared; getOrderVersion still returns the old value.
__isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
}

/** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
public boolean isSetOrderVersion() {
return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
}

public void setOrderVersionIsSet(boolean value) {
__isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
}

/**
 * A null value unsets the field. A non-null value for ORDER_VERSION must be an Integer, and any
 * other type throws ClassCastException.
 */
public void setFieldValue(_Fields field, Object value) {
switch (field) {
case ORIGINAL_ORDER_ID:
if (value == null) {
unsetOriginalOrderId();
} else {
setOriginalOrderId((String)value);
}
break;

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

}
}

public Object getFieldValue(_Fields field) {
switch (field) {
case ORIGINAL_ORDER_ID:
return getOriginalOrderId();

case ORDER_ID:
return getOrderId();

case ORDER_VERSION:
// Boxed so callers get an Integer they can pass back to setFieldValue.
return Integer.valueOf(getOrderVersion());

}
throw new IllegalStateException();
}

/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
public boolean isSet(_Fields field) {
// Null is rejected here with IllegalArgumentException, before the switch.
if (field == null) {
throw new IllegalArgumentException();
}

switch (field) {
case ORIGINAL_ORDER_ID:
return isSetOriginalOrderId();
case ORDER_ID:
return isSetOrderId();
case ORDER_VERSION:
return isSetOrderVersion();
}
throw new IllegalStateException();
}

@Override
public boolean equals(Object that) {
if (that == null)
return false;
if (that instanceof OrderSoldRefundRetryReq)
return this.equals((OrderSoldRefundRetryReq)that);
return false;
}

/**
 * Strings match when both are null or both are non-null and equal. orderVersion is compared by
 * value alone, so an unset version left at 0 equals one explicitly set to 0.
 */
public boolean equals(OrderSoldRefundRetryReq that) {
if (that == null)
return false;

boolean this_present_originalOrderId = true && this.isSetOriginalOrderId();
boolean that_present_originalOrderId = true && that.isSetOriginalOrderId();
if (this_present_originalOrderId || that_present_originalOrderId) {
if (!(this_present_originalOrderId && that_present_originalOrderId))
return false;
if (!this.originalOrderId.equals(that.originalOrderId))
return false;
}

boolean this_present_orderId = true && this.isSetOrderId();
boolean that_present_orderId = true && that.isSetOrderId();
if (this_present_orderId || that_present_orderId) {
if (!(this_present_orderId && that_present_orderId))
return false;
if (!this.orderId.equals(that.orderId))
return false;
}

// Both flags are constant true, so the branch below always compares the two values.
boolean this_present_orderVersion = true;
boolean that_present_orderVersion = true;
if (this_present_orderVersion || that_present_orderVersion) {
if (!(this_present_orderVersion && that_present_orderVersion))
return false;
if (this.orderVersion != that.orderVersion)
return false;
}

return true;
}

@Override
public int hashCode() {
// Every instance hashes to 0, which stays consistent with equals whatever the field values are.
return 0;
}

@Override
public int compareTo(OrderSoldRefundRetryReq other) {
// Objects of different runtime classes are ordered by class name before any field is looked at.
if (!getClass().equals(other.getClass())) {
return getClass().getName().compareTo(other.getClass().getName());
}

int lastComparison = 0;

// Boolean ordering puts unset before set. For example, a null originalOrderId compared with "A"
// returns a negative result without comparing the strings.
lastComparison = Boolean.valueOf(isSetOriginalOrderId()).compareTo(other.isSetOriginalOrderId());
if (lastComparison != 0) {
  return lastComparison;
}
if (isSetOriginalOrderId()) {
  lastComparison = TBaseHelper.compareTo(this.originalOrderId, other.originalOrderId);
  if (lastComparison != 0) {
    return lastComparison;
  }
}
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
// Unlike equals, this comparison takes orderVersion's set bit into account, so an unset 0 sorts
// before a set 0.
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
  return 0;
}

public _Fields fieldForId(int fieldId) {
return _Fields.findByThriftId(fieldId);
}

public void read(TProtocol iprot) throws TException {
// The protocol picks the scheme, and the scheme fills this instance's fields in place.
schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
}

public void write(TProtocol oprot) throws TException {
schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
}

@Override
public String toString() {
// orderVersion is printed even when unset, showing its current value, which is 0 after
// construction or clear.
StringBuilder sb = new StringBuilder("OrderSoldRefundRetryReq(");
boolean first = true;

sb.append("originalOrderId:");
if (this.originalOrderId == null) {
sb.append("null");
} else {
sb.append(this.originalOrderId);
}
first = false;
if (!first) sb.append(", ");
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
sb.append(")");
return sb.toString();
}

/**
 * Has no checks, so the validate calls in both standard scheme methods always pass.
 */
public void validate() throws TException {
}

private void writeObject(ObjectOutputStream out) throws IOException {
try {
// Java serialization carries the compact Thrift encoding, and any TException is wrapped so the
// stream sees an IOException.
write(new TCompactProtocol(new TIOStreamTransport(out)));
} catch (TException te) {
throw new IOException(te);
}
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
try {
// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
__isset_bit_vector = new BitSet(1);
// Runs only after the bit vector is reset, since the reader sets bits on it.
read(new TCompactProtocol(new TIOStreamTransport(in)));
} catch (TException te) {
throw new IOException(te);
}
}

private static class OrderSoldRefundRetryReqStandardSchemeFactory implements SchemeFactory {
public OrderSoldRefundRetryReqStandardScheme getScheme() {
return new OrderSoldRefundRetryReqStandardScheme();
}
}

/**
 * Handles tagged encoding: every field carries its id and type, so fields can arrive in any order
 * or be missing.
 */
private static class OrderSoldRefundRetryReqStandardScheme extends StandardScheme<OrderSoldRefundRetryReq> {

public void read(TProtocol iprot, OrderSoldRefundRetryReq struct) throws TException {
TField schemeField;
iprot.readStructBegin();
while (true)
{
// Reads field headers until the stop marker that write emits after the last field.
schemeField = iprot.readFieldBegin();
// type 0 marks the end of the struct
if (schemeField.type == 0) { 
break;
}
// Unknown ids and mismatched types are skipped, so a payload with extra or retyped fields still
// parses and leaves those members unchanged.
switch (schemeField.id) {
case 1: // ORIGINAL_ORDER_ID
if (schemeField.type == 11) {
struct.originalOrderId = iprot.readString();
struct.setOriginalOrderIdIsSet(true);
} else { 
TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 2: // ORDER_ID
if (schemeField.type == 11) {
struct.orderId = iprot.readString();
struct.setOrderIdIsSet(true);
} else { 
TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 3: // ORDER_VERSION
if (schemeField.type == 8) {
struct.orderVersion = iprot.readI32();
struct.setOrderVersionIsSet(true);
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

// check for required fields of primitive type, which can't be checked in the validate method
struct.validate();
}

public void write(TProtocol oprot, OrderSoldRefundRetryReq struct) throws TException {
struct.validate();

oprot.writeStructBegin(STRUCT_DESC);
// Null strings are left out of the payload, so the reader leaves them null.
if (struct.originalOrderId != null) {
oprot.writeFieldBegin(ORIGINAL_ORDER_ID_FIELD_DESC);
oprot.writeString(struct.originalOrderId);
oprot.writeFieldEnd();
}
if (struct.orderId != null) {
oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
oprot.writeString(struct.orderId);
oprot.writeFieldEnd();
}
// orderVersion is written whatever its set bit is, so the receiver will see it as set even when
// the sender never assigned it.
oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
oprot.writeI32(struct.orderVersion);
oprot.writeFieldEnd();
oprot.writeFieldStop();
oprot.writeStructEnd();
}

}

private static class OrderSoldRefundRetryReqTupleSchemeFactory implements SchemeFactory {
public OrderSoldRefundRetryReqTupleScheme getScheme() {
return new OrderSoldRefundRetryReqTupleScheme();
}
}

private static class OrderSoldRefundRetryReqTupleScheme extends TupleScheme<OrderSoldRefundRetryReq> {

@Override
public void write(TProtocol prot, OrderSoldRefundRetryReq struct) throws TException {
TTupleProtocol oprot = (TTupleProtocol) prot;
// Bit i stands for field id i+1, and exactly three bits are written. For example, with only
// orderId set, only bit 1 is on and a single string follows.
BitSet optionals = new BitSet();
if (struct.isSetOriginalOrderId()) {
optionals.set(0);
}
if (struct.isSetOrderId()) {
optionals.set(1);
}
if (struct.isSetOrderVersion()) {
optionals.set(2);
}
oprot.writeBitSet(optionals, 3);
// Values follow in the same order as the mask bits, and only the present ones are written.
if (struct.isSetOriginalOrderId()) {
oprot.writeString(struct.originalOrderId);
}
if (struct.isSetOrderId()) {
oprot.writeString(struct.orderId);
}
if (struct.isSetOrderVersion()) {
oprot.writeI32(struct.orderVersion);
}
}

@Override
public void read(TProtocol prot, OrderSoldRefundRetryReq struct) throws TException {
TTupleProtocol iprot = (TTupleProtocol) prot;
// Reads the mask and then the values in the writer's order; both sides must agree on this field
// list, because the tuple encoding carries no ids.
BitSet incoming = iprot.readBitSet(3);
if (incoming.get(0)) {
struct.originalOrderId = iprot.readString();
struct.setOriginalOrderIdIsSet(true);
}
if (incoming.get(1)) {
struct.orderId = iprot.readString();
struct.setOrderIdIsSet(true);
}
// When bit 2 is clear, orderVersion and its set bit keep whatever this instance already held.
if (incoming.get(2)) {
struct.orderVersion = iprot.readI32();
struct.setOrderVersionIsSet(true);
}
}
}

}
