/*
 * Holds a Thrift request with a required list of order id strings and an optional integer business
 * type, and offers field lookup, deep copying, equality, ordering and two wire encodings. The read
 * and write methods pick an encoder from the static schemes map, keyed by the protocol's scheme
 * class. The standard scheme writes tagged fields ending in a stop marker. The tuple scheme writes
 * the list count and strings, then a one-bit set that tells whether the business type follows.
 * orderIds counts as present whenever it is non-null, while orderBusinessType needs bit 0 of
 * __isset_bit_vector, so both readers and setters keep those markers in step with the values.
 */
package com.sankuai.sjst.rms.ls.invoice.req;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("all") public class QueryOrderInvoiceResultReq implements Serializable, Cloneable, TBase<QueryOrderInvoiceResultReq, QueryOrderInvoiceResultReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("QueryOrderInvoiceResultReq");

  /**
   * Ids 1 and 2 here must match the _Fields constants and the case labels in the standard scheme's
   * read switch, or fields are skipped on read.
   */
  private static final TField ORDER_IDS_FIELD_DESC = new TField("orderIds", TType.LIST, (short)1);
  private static final TField ORDER_BUSINESS_TYPE_FIELD_DESC = new TField("orderBusinessType", TType.I32, (short)2);

  /**
   * Only the standard and tuple scheme classes are registered, and read/write look up the encoder
   * here from the protocol's getScheme() result on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new QueryOrderInvoiceResultReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QueryOrderInvoiceResultReqTupleSchemeFactory());
  }

  /**
   * Presence is tracked only by nullness, with no isset bit.
   */
  public List<String> orderIds; // required
  /**
   * Being a primitive, a stored 0 cannot show absence, so isSetOrderBusinessType checks the bit
   * vector instead.
   */
  public int orderBusinessType; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  @SuppressWarnings("all") public enum _Fields implements TFieldIdEnum {
    ORDER_IDS((short)1, "orderIds"),
    ORDER_BUSINESS_TYPE((short)2, "orderBusinessType");

    /**
     * Filled once in the static block below from every constant, so findByName returns null for
     * any name not declared here.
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
      // Unknown ids give null, which fieldForId passes straight on to its caller.
      switch(fieldId) {
        case 1: // ORDER_IDS
          return ORDER_IDS;
        case 2: // ORDER_BUSINESS_TYPE
          return ORDER_BUSINESS_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an exception naming the id, for example "Field 3
      // doesn't exist!".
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
  private static final int __ORDERBUSINESSTYPE_ISSET_ID = 0;
  /**
   * One bit is enough: index 0, __ORDERBUSINESSTYPE_ISSET_ID, marks whether orderBusinessType was
   * assigned.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.ORDER_BUSINESS_TYPE};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Records orderIds as a required list of strings and orderBusinessType as an optional i32,
    // then wraps the map as unmodifiable and registers it under this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_IDS, new FieldMetaData("orderIds", TFieldRequirementType.REQUIRED,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.ORDER_BUSINESS_TYPE, new FieldMetaData("orderBusinessType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QueryOrderInvoiceResultReq.class, metaDataMap);
  }

  public QueryOrderInvoiceResultReq() {
  }

  /**
   * Sets only the required field and keeps the caller's list reference, so later changes to that
   * list show here. The business type stays unset.
   */
  public QueryOrderInvoiceResultReq(
    List<String> orderIds)
  {
    this();
    this.orderIds = orderIds;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryOrderInvoiceResultReq(QueryOrderInvoiceResultReq other) {
    // Clearing and then or-ing copies the isset bits exactly, so the copy's orderBusinessType
    // presence matches the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderIds()) {
      // A new list holding the same String elements, so adding to or removing from either list
      // does not affect the other.
      List<String> __this__orderIds = new ArrayList<String>();
      for (String other_element : other.orderIds) {
        __this__orderIds.add(other_element);
      }
      this.orderIds = __this__orderIds;
    }
    // Copied whatever its bit says. The copied bit alone decides whether the value counts.
    this.orderBusinessType = other.orderBusinessType;
  }

  @Override
  public QueryOrderInvoiceResultReq deepCopy() {
    return new QueryOrderInvoiceResultReq(this);
  }

  @Override
  public void clear() {
    // Resets to the state of the no-argument constructor: list dropped, bit cleared and value
    // zeroed.
    this.orderIds = null;
    setOrderBusinessTypeIsSet(false);
    this.orderBusinessType = 0;
  }

  public int getOrderIdsSize() {
    return (this.orderIds == null) ? 0 : this.orderIds.size();
  }

  public Iterator<String> getOrderIdsIterator() {
    // Gives null instead of an empty iterator when the list is unset, so callers must check before
    // iterating.
    return (this.orderIds == null) ? null : this.orderIds.iterator();
  }

  /**
   * Creates the list on first use, so a single add makes orderIds count as set.
   */
  public void addToOrderIds(String elem) {
    if (this.orderIds == null) {
      this.orderIds = new ArrayList<String>();
    }
    this.orderIds.add(elem);
  }

  public List<String> getOrderIds() {
    return this.orderIds;
  }

  public QueryOrderInvoiceResultReq setOrderIds(List<String> orderIds) {
    // Passing null here is the same as unsetOrderIds.
    this.orderIds = orderIds;
    return this;
  }

  public void unsetOrderIds() {
    this.orderIds = null;
  }

  /** Returns true if field orderIds is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderIds() {
    return this.orderIds != null;
  }

  /**
   * Passing true has no effect, because presence comes only from assigning a list. Passing false
   * drops the list.
   */
  public void setOrderIdsIsSet(boolean value) {
    if (!value) {
      this.orderIds = null;
    }
  }

  public int getOrderBusinessType() {
    return this.orderBusinessType;
  }

  public QueryOrderInvoiceResultReq setOrderBusinessType(int orderBusinessType) {
    this.orderBusinessType = orderBusinessType;
    // Marks the bit so equals, toString and both writers treat the value as present.
    setOrderBusinessTypeIsSet(true);
    return this;
  }

  public void unsetOrderBusinessType() {
    // Clears only the bit and keeps the stored number, which getOrderBusinessType still returns.
    __isset_bit_vector.clear(__ORDERBUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field orderBusinessType is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderBusinessType() {
    return __isset_bit_vector.get(__ORDERBUSINESSTYPE_ISSET_ID);
  }

  public void setOrderBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERBUSINESSTYPE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast, so a value of the wrong type throws
   * ClassCastException, and the Integer is unboxed for the int setter.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_IDS:
      if (value == null) {
        unsetOrderIds();
      } else {
        setOrderIds((List<String>)value);
      }
      break;

    case ORDER_BUSINESS_TYPE:
      if (value == null) {
        unsetOrderBusinessType();
      } else {
        setOrderBusinessType((Integer)value);
      }
      break;

    }
  }

  /**
   * The business type comes back boxed even when unset, showing 0 or the last stored value.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_IDS:
      return getOrderIds();

    case ORDER_BUSINESS_TYPE:
      return getOrderBusinessType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_IDS:
      return isSetOrderIds();
    case ORDER_BUSINESS_TYPE:
      return isSetOrderBusinessType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryOrderInvoiceResultReq)
      return this.equals((QueryOrderInvoiceResultReq)that);
    return false;
  }

  /**
   * A field is compared only when set on at least one side. It must then be set on both with equal
   * values. Two objects whose business types are both unset compare equal even if their stored
   * numbers differ.
   */
  public boolean equals(QueryOrderInvoiceResultReq that) {
    if (that == null)
      return false;

    boolean this_present_orderIds = true && this.isSetOrderIds();
    boolean that_present_orderIds = true && that.isSetOrderIds();
    if (this_present_orderIds || that_present_orderIds) {
      if (!(this_present_orderIds && that_present_orderIds))
        return false;
      if (!this.orderIds.equals(that.orderIds))
        return false;
    }

    boolean this_present_orderBusinessType = true && this.isSetOrderBusinessType();
    boolean that_present_orderBusinessType = true && that.isSetOrderBusinessType();
    if (this_present_orderBusinessType || that_present_orderBusinessType) {
      if (!(this_present_orderBusinessType && that_present_orderBusinessType))
        return false;
      if (this.orderBusinessType != that.orderBusinessType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals whatever the field values.
    return 0;
  }

  @Override
  public int compareTo(QueryOrderInvoiceResultReq other) {
    // Objects of different classes are ordered by class name. Otherwise each field compares
    // presence first (unset before set), then value. This object with business type 5 against one
    // without it gives Boolean true compared to false, a positive result.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOrderIds()).compareTo(other.isSetOrderIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderIds()) {
      lastComparison = TBaseHelper.compareTo(this.orderIds, other.orderIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderBusinessType()).compareTo(other.isSetOrderBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderBusinessType()) {
      lastComparison = TBaseHelper.compareTo(this.orderBusinessType, other.orderBusinessType);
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
    // The protocol's scheme class selects the standard or tuple encoder from the schemes map.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // orderIds is always printed, as "null" when unset, and the business type only when set. The
    // output looks like QueryOrderInvoiceResultReq(orderIds:[a, b], orderBusinessType:3).
    StringBuilder sb = new StringBuilder("QueryOrderInvoiceResultReq(");
    boolean first = true;

    sb.append("orderIds:");
    if (this.orderIds == null) {
      sb.append("null");
    } else {
      sb.append(this.orderIds);
    }
    // The list is always printed first, so any later field gets a comma in front of it.
    first = false;
    if (isSetOrderBusinessType()) {
      if (!first) sb.append(", ");
      sb.append("orderBusinessType:");
      sb.append(this.orderBusinessType);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only orderIds is checked, because the business type is optional.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderIds == null) {
      throw new TProtocolException("Required field 'orderIds' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization stores the compact Thrift encoding instead of the default field layout.
   * Thrift errors are wrapped in IOException to fit the serialization signature.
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so this goes through the tagged-field
      // reader, which ends by calling validate.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class QueryOrderInvoiceResultReqStandardSchemeFactory implements SchemeFactory {
    public QueryOrderInvoiceResultReqStandardScheme getScheme() {
      return new QueryOrderInvoiceResultReqStandardScheme();
    }
  }

  private static class QueryOrderInvoiceResultReqStandardScheme extends StandardScheme<QueryOrderInvoiceResultReq> {

    @Override
    public void read(TProtocol iprot, QueryOrderInvoiceResultReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_IDS
            if (schemeField.type == TType.LIST) {
              TList list = iprot.readListBegin();
              // Presizes the list to the count read from the wire.
              struct.orderIds = new ArrayList<String>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                String elem;
                elem = iprot.readString();
                struct.orderIds.add(elem);
              }
              iprot.readListEnd();
              // Has no effect, since the list above is already non-null, which is what marks it
              // set.
              struct.setOrderIdsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_BUSINESS_TYPE
            if (schemeField.type == TType.I32) {
              struct.orderBusinessType = iprot.readI32();
              struct.setOrderBusinessTypeIsSet(true);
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
      // Runs after all fields are read, so a message with no field 1 throws TProtocolException.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, QueryOrderInvoiceResultReq struct) throws TException {
      // Validation comes first, so nothing is written when orderIds is null.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderIds != null) {
        oprot.writeFieldBegin(ORDER_IDS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRING, struct.orderIds.size()));
          for (String iter : struct.orderIds)
          {
            oprot.writeString(iter);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The optional field is emitted only when its bit is set, so an unset value is absent from
      // the output and not written as 0.
      if (struct.isSetOrderBusinessType()) {
        oprot.writeFieldBegin(ORDER_BUSINESS_TYPE_FIELD_DESC);
        oprot.writeI32(struct.orderBusinessType);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the read loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class QueryOrderInvoiceResultReqTupleSchemeFactory implements SchemeFactory {
    public QueryOrderInvoiceResultReqTupleScheme getScheme() {
      return new QueryOrderInvoiceResultReqTupleScheme();
    }
  }

  private static class QueryOrderInvoiceResultReqTupleScheme extends TupleScheme<QueryOrderInvoiceResultReq> {

    @Override
    public void write(TProtocol prot, QueryOrderInvoiceResultReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // The tuple encoding has no field headers or ids, so orderIds goes first unconditionally
        // as a count and its strings. The reader depends on exactly this order.
        oprot.writeI32(struct.orderIds.size());
        for (String iter : struct.orderIds)
        {
          oprot.writeString(iter);
        }
      }
      // One bit per optional field. Bit 0 says whether orderBusinessType follows.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderBusinessType()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetOrderBusinessType()) {
        oprot.writeI32(struct.orderBusinessType);
      }
    }

    @Override
    public void read(TProtocol prot, QueryOrderInvoiceResultReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // Mirrors the tuple write step for step: count, strings, then the presence bits. Any
        // change to the write order must be repeated here.
        TList list = new TList(TType.STRING, iprot.readI32());
        struct.orderIds = new ArrayList<String>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          String elem;
          elem = iprot.readString();
          struct.orderIds.add(elem);
        }
      }
      struct.setOrderIdsIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // The business type is read only when bit 0 arrived set, otherwise its bit stays clear.
      if (incoming.get(0)) {
        struct.orderBusinessType = iprot.readI32();
        struct.setOrderBusinessTypeIsSet(true);
      }
    }
  }

}
