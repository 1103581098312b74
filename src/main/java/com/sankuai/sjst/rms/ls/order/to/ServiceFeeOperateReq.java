/*
 * Holds a request to operate on one order's service fees as an Apache Thrift struct: an order id,
 * an order version, a list of ServiceFeeOperateTO entries and an optional reason. Encoding and
 * decoding go through read and write, which pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields with ids 1 to 4, while the
 * tuple scheme writes a 4-bit presence mask followed by only the present values. Object fields
 * count as set when non-null, and the primitive orderVersion has its own presence bit in
 * __isset_bit_vector that setters, clear, the copy constructor and both readers keep in step. Java
 * serialization is carried out through the compact protocol.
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
import org.apache.thrift.meta_data.StructMetaData;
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

/**
 * Implements TBase so generic Thrift code can work with it through _Fields, metaDataMap and the
 * two schemes; the private writeObject and readObject below replace default Java field
 * serialization.
 */
@TypeDoc(name = "ServiceFeeOperateReq", description = "服务费操作请求数据", category = TypeCategory.STRUCT)
public class ServiceFeeOperateReq implements Serializable, Cloneable, TBase<ServiceFeeOperateReq, ServiceFeeOperateReq._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeOperateReq");

  /**
   * Each descriptor pairs a field name with its Thrift wire type and id (11 is string, 8 is i32,
   * 15 is list); the ids must match the cases in the standard reader and in
   * _Fields.findByThriftId.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField SERVICE_FEE_LIST_FIELD_DESC = new TField("serviceFeeList", (byte)15, (short)3);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)4);

  /**
   * Filled by the static block near the end of the class; read and write call get on it without a
   * null check, so a protocol whose scheme class is neither StandardScheme nor TupleScheme fails
   * with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * Counts as set only while non-null; there is no separate presence bit.
   */
  @FieldDoc(
          description = "订单ID",
          name = "orderId",
          example = "782cb69f04906ca1ab111844c8e9ca6f",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * A primitive, so 0 cannot be told apart from "never assigned" by value alone; presence lives in
   * bit __ORDERVERSION_ISSET_ID of __isset_bit_vector.
   */
  @FieldDoc(
          description = "订单版本",
          name = "orderVersion",
          example = "2",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  /**
   * Set when non-null; the copy constructor copies each element, but setters store the caller's
   * list by reference.
   */
  @FieldDoc(
          description = "服务费操作列表",
          name = "serviceFeeList",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<ServiceFeeOperateTO> serviceFeeList;
  /**
   * The only field with OPTIONAL requirement in metaDataMap, and the only field toString leaves
   * out when null.
   */
  @FieldDoc(
          description = "原因",
          name = "reason",
          example = "",
          requiredness = Requiredness.OPTIONAL
  )
  public String reason;

  /**
   * Leaves every field unset: object fields null, orderVersion 0 with its presence bit clear.
   */
  public ServiceFeeOperateReq() {
  }

  /**
   * Marks orderVersion as set; orderId and serviceFeeList count as set only if the arguments are
   * non-null, the list is kept by reference, and reason stays null.
   */
  public ServiceFeeOperateReq(String orderId, int orderVersion, List<ServiceFeeOperateTO> serviceFeeList) {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.serviceFeeList = serviceFeeList;
  }

  /**
   * Copies the presence bits first, so the orderVersion flag matches other even though the value
   * itself is copied unconditionally. Strings are shared, being immutable, while the list is
   * rebuilt with a new ServiceFeeOperateTO per element, so editing the copy's entries leaves other
   * untouched.
   */
  public ServiceFeeOperateReq(ServiceFeeOperateReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    if (other.isSetServiceFeeList()) {
      List<ServiceFeeOperateTO> __this__serviceFeeList = new ArrayList<ServiceFeeOperateTO>();
      for (ServiceFeeOperateTO other_element : other.serviceFeeList) {
        __this__serviceFeeList.add(new ServiceFeeOperateTO(other_element));
      }
      this.serviceFeeList = __this__serviceFeeList;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
  }

  /**
   * Returns an independent copy built by the copy constructor above.
   */
  public ServiceFeeOperateReq deepCopy() {
    return new ServiceFeeOperateReq(this);
  }

  /**
   * Returns the object to the state the no-arg constructor gives; for orderVersion both the bit
   * and the value are reset.
   */
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.serviceFeeList = null;
    this.reason = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Returns this for chaining; passing null has the same effect as unsetOrderId.
   */
  public ServiceFeeOperateReq setOrderId(String orderId) {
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
   * Only false has an effect, because presence is derived from non-null; true cannot mark a null
   * orderId as set.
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
   * Setting the bit is what makes the tuple writer include the value and what compareTo and isSet
   * report.
   */
  public ServiceFeeOperateReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the bit: getOrderVersion still returns the old value, and the standard writer,
   * which does not check the bit, still writes it.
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

  /**
   * An unset list and an empty list both give 0 here; the iterator method below returns null
   * rather than an empty iterator when unset.
   */
  public int getServiceFeeListSize() {
    return (this.serviceFeeList == null) ? 0 : this.serviceFeeList.size();
  }

  public Iterator<ServiceFeeOperateTO> getServiceFeeListIterator() {
    return (this.serviceFeeList == null) ? null : this.serviceFeeList.iterator();
  }

  /**
   * Creates the list on first use, so after one add the field counts as set.
   */
  public void addToServiceFeeList(ServiceFeeOperateTO elem) {
    if (this.serviceFeeList == null) {
      this.serviceFeeList = new ArrayList<ServiceFeeOperateTO>();
    }
    this.serviceFeeList.add(elem);
  }

  public List<ServiceFeeOperateTO> getServiceFeeList() {
    return this.serviceFeeList;
  }

  /**
   * Stores the reference, so later changes the caller makes to the list show up in this request.
   */
  public ServiceFeeOperateReq setServiceFeeList(List<ServiceFeeOperateTO> serviceFeeList) {
    this.serviceFeeList = serviceFeeList;
    return this;
  }

  public void unsetServiceFeeList() {
    this.serviceFeeList = null;
  }

  /** Returns true if field serviceFeeList is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFeeList() {
    return this.serviceFeeList != null;
  }

  public void setServiceFeeListIsSet(boolean value) {
    if (!value) {
      this.serviceFeeList = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  public ServiceFeeOperateReq setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  /**
   * Generic setter keyed by _Fields; null routes to the matching unset method. ORDER_VERSION
   * expects an Integer, and a value of another type fails with ClassCastException; the list cast
   * is unchecked, so element types are not verified here.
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

    case SERVICE_FEE_LIST:
      if (value == null) {
        unsetServiceFeeList();
      } else {
        setServiceFeeList((List<ServiceFeeOperateTO>)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    }
  }

  /**
   * orderVersion is returned boxed even when its bit is clear. Each of the four constants returns
   * inside the switch, so the trailing throw is not reached for them.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case SERVICE_FEE_LIST:
      return getServiceFeeList();

    case REASON:
      return getReason();

    }
    throw new IllegalStateException();
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case SERVICE_FEE_LIST:
      return isSetServiceFeeList();
    case REASON:
      return isSetReason();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a ServiceFeeOperateReq, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof ServiceFeeOperateReq)
      return this.equals((ServiceFeeOperateReq)that);
    return false;
  }

  /**
   * For each object field: both absent is equal, one absent is unequal, both present compares with
   * equals. The orderVersion presence flags are fixed to true, so the values are always compared
   * and the isset bit is ignored; a request with orderVersion 0 set equals one with it unset. The
   * list is compared with List.equals, element by element.
   */
  public boolean equals(ServiceFeeOperateReq that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_serviceFeeList = true && this.isSetServiceFeeList();
    boolean that_present_serviceFeeList = true && that.isSetServiceFeeList();
    if (this_present_serviceFeeList || that_present_serviceFeeList) {
      if (!(this_present_serviceFeeList && that_present_serviceFeeList))
        return false;
      if (!this.serviceFeeList.equals(that.serviceFeeList))
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    return true;
  }

  /**
   * Every instance hashes to 0, which stays consistent with equals whatever the field values.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ServiceFeeOperateReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ServiceFeeOperateReq typedOther = (ServiceFeeOperateReq)other;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetServiceFeeList()).compareTo(typedOther.isSetServiceFeeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFeeList()) {
      lastComparison = TBaseHelper.compareTo(this.serviceFeeList, typedOther.serviceFeeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids other than 1 to 4.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the standard or tuple scheme according to the protocol's scheme class.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServiceFeeOperateReq(");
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
    sb.append("serviceFeeList:");
    if (this.serviceFeeList == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceFeeList);
    }
    first = false;
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; both the standard reader and the standard writer call it.
   */
  public void validate() throws TException {
  }

  /**
   * Replaces default serialization with compact-protocol Thrift bytes, wrapping TException in
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's field initializers, so the bit vector must be
   * recreated before read calls setOrderVersionIsSet on it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each call.
   */
  private static class ServiceFeeOperateReqStandardSchemeFactory implements SchemeFactory {
    public ServiceFeeOperateReqStandardScheme getScheme() {
      return new ServiceFeeOperateReqStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its id and type, and a stop field ends the
   * struct.
   */
  private static class ServiceFeeOperateReqStandardScheme extends StandardScheme<ServiceFeeOperateReq> {

    /**
     * Fields absent from the input keep whatever the struct already held, since nothing is cleared
     * before reading. Unknown ids, and fields whose wire type does not match, are passed with that
     * type to TProtocolUtil.skip instead of failing.
     */
    public void read(TProtocol iprot, ServiceFeeOperateReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // Dispatches on field id; the type check inside each case guards against a matching id
        // carrying a different type.
        switch (schemeField.id) {
          case 1:  // ORDER_ID
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:  // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:  // SERVICE_FEE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Pre-sizes the list from the count on the wire and replaces any earlier list;
                // each element decodes itself with its own read.
                struct.serviceFeeList = new ArrayList<ServiceFeeOperateTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ServiceFeeOperateTO element;
                  element = new ServiceFeeOperateTO();
                  element.read(iprot);
                  struct.serviceFeeList.add(element);
                }
                iprot.readListEnd();
              }
              // Has no extra effect once the list is non-null, since list presence is derived from
              // null.
              struct.setServiceFeeListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:  // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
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

      // Runs after the whole struct has been consumed.
      struct.validate();
    }

    /**
     * orderVersion is written every time, without checking its bit, while orderId, serviceFeeList
     * and reason are skipped when null.
     */
    public void write(TProtocol oprot, ServiceFeeOperateReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.serviceFeeList != null) {
        oprot.writeFieldBegin(SERVICE_FEE_LIST_FIELD_DESC);
        // The list header carries element type 12 (struct) and the size, so readers know how many
        // elements follow.
        oprot.writeListBegin(new TList((byte)12, struct.serviceFeeList.size()));
        for (ServiceFeeOperateTO element : struct.serviceFeeList)
        {
          element.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      // The stop field is what the reader's type-0 check looks for to end its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme on each call.
   */
  private static class ServiceFeeOperateReqTupleSchemeFactory implements SchemeFactory {
    public ServiceFeeOperateReqTupleScheme getScheme() {
      return new ServiceFeeOperateReqTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so both sides must agree on the bit order 0 to 3 and on the
   * order of the values that follow.
   */
  private static class ServiceFeeOperateReqTupleScheme extends TupleScheme<ServiceFeeOperateReq> {

    @Override
    public void write(TProtocol prot, ServiceFeeOperateReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetServiceFeeList()) {
        optionals.set(2);
      }
      if (struct.isSetReason()) {
        optionals.set(3);
      }
      // Writes exactly 4 presence bits, one per field in id order.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetServiceFeeList()) {
        {
          // Only the size is sent as an i32, with no element type header, followed by each
          // element's own encoding.
          oprot.writeI32(struct.serviceFeeList.size());
          for (ServiceFeeOperateTO element : struct.serviceFeeList)
          {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
    }

    @Override
    public void read(TProtocol prot, ServiceFeeOperateReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 4 bits the writer sent; fields whose bit is clear keep whatever the struct
      // already held.
      BitSet incoming = iprot.readBitSet(4);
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
          // The element type 12 is supplied locally because the tuple encoding does not send it.
          TList list = new TList((byte)12, iprot.readI32());
          struct.serviceFeeList = new ArrayList<ServiceFeeOperateTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ServiceFeeOperateTO element;
            element = new ServiceFeeOperateTO();
            element.read(iprot);
            struct.serviceFeeList.add(element);
          }
        }
        struct.setServiceFeeListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
    }
  }

  static {
    // Registers one factory per scheme class, matching the class a protocol reports from
    // getScheme.
    schemes.put(StandardScheme.class, new ServiceFeeOperateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServiceFeeOperateReqTupleSchemeFactory());
  }

  /**
   * Maps each field to its Thrift id and name, so generic code can address fields without
   * reflection.
   */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    SERVICE_FEE_LIST((short)3, "serviceFeeList"),
    REASON((short)4, "reason");

    /**
     * Filled from every constant in the static block below; keys are the exact field names, so
     * lookup is case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for unknown ids, which is what fieldForId passes back.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // SERVICE_FEE_LIST
          return SERVICE_FEE_LIST;
        case 4: // REASON
          return REASON;
        default:
          return null;
      }
    }

    /**
     * Throws IllegalArgumentException instead of returning null for an unknown id.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Returns null for a name that is not one of the four field names.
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
   * One bit is enough because orderVersion is the only primitive field; the other fields use null
   * for "unset".
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  private _Fields optionals[] = {_Fields.REASON};
  /**
   * The requirement byte is 3 (default) for the first three fields and 2 (optional) for reason.
   * The EnumMap keeps the entries in id order, and the map is registered by class with
   * FieldMetaData so generic Thrift code can look it up; it is unmodifiable.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.SERVICE_FEE_LIST, new FieldMetaData("serviceFeeList", (byte)3,
        new ListMetaData((byte)15,
            new StructMetaData((byte)12, ServiceFeeOperateTO.class))));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte)2,
        new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceFeeOperateReq.class, metaDataMap);
  }
}
