/*
 * Carries the result of an order invoice type query as one required list of OrderInvoiceType
 * structs and moves it across Apache Thrift protocols. read and write look up a scheme factory in
 * the static schemes map by the protocol's scheme class. The standard scheme writes tagged,
 * field-by-field data, and the tuple scheme writes a bare count plus the elements. Presence is the
 * list reference itself: null means unset, and validate rejects that before any standard write and
 * after any standard read. Java serialization goes through the same write and read over the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.invoice.resp;

import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 订单发票类型查询返回值
 *
 */
public class QueryOrderInvoiceTypeResp implements Serializable,
        Cloneable, TBase<QueryOrderInvoiceTypeResp, QueryOrderInvoiceTypeResp._Fields> {

  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct(
          "QueryOrderInvoiceTypeResp");

  /**
   * Field header with type code 15 (a Thrift list) and id 1; the id must match case 1 in the
   * standard reader and in findByThriftId.
   */
  private static final TField ORDER_INVOICE_TYPES_FIELD_DESC = new TField(
          "orderInvoiceTypes", (byte) 15, (short) 1);

  /**
   * Filled once in the static block; read and write index it with the protocol's getScheme()
   * result.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();

  /**
   * Public and directly assignable; null means unset, and validate treats that as an error.
   */
  public List<OrderInvoiceType> orderInvoiceTypes;

  public final static Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new QueryOrderInvoiceTypeRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QueryOrderInvoiceTypeRespTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(
            _Fields.class);
    // Requirement byte 1 is Thrift's REQUIRED marker, matching validate; element type 12 marks a
    // struct element.
    tmpMap.put(_Fields.ORDER_INVOICE_TYPES, new FieldMetaData(
            "orderInvoiceTypes", (byte) 1,
            new ListMetaData((byte) 15, new StructMetaData(
                    (byte) 12, OrderInvoiceType.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under this class so Thrift's metadata lookups by class can find it.
    FieldMetaData.addStructMetaDataMap(QueryOrderInvoiceTypeResp.class, metaDataMap);
  }

  public QueryOrderInvoiceTypeResp() {
  }

  public QueryOrderInvoiceTypeResp(
          List<OrderInvoiceType> orderInvoiceTypes) {
    this();
    // Keeps the caller's list reference as is, so later changes to that list show through this
    // object.
    this.orderInvoiceTypes = orderInvoiceTypes;
  }

  /**
   * Performs a deep copy on <i>other </i>.
   */
  public QueryOrderInvoiceTypeResp(QueryOrderInvoiceTypeResp other) {
    // An unset source leaves this copy unset; otherwise a new list is built and each element is
    // rebuilt through OrderInvoiceType's copy constructor.
    if (other.isSetOrderInvoiceTypes()) {
      List<OrderInvoiceType> copiedOrderInvoiceTypes = new ArrayList<>();
      for (OrderInvoiceType other_element : other.orderInvoiceTypes) {
        copiedOrderInvoiceTypes.add(new OrderInvoiceType(other_element));
      }
      this.orderInvoiceTypes = copiedOrderInvoiceTypes;
    }
  }

  public QueryOrderInvoiceTypeResp deepCopy() {
    return new QueryOrderInvoiceTypeResp(this);
  }

  public void clear() {
    this.orderInvoiceTypes = null;
  }

  public int getOrderInvoiceTypesSize() {
    // Returns 0 both when unset and when the list is empty, so use isSetOrderInvoiceTypes to tell
    // them apart.
    return (this.orderInvoiceTypes == null) ? 0 : this.orderInvoiceTypes.size();
  }

  public Iterator<OrderInvoiceType> getOrderInvoiceTypesIterator() {
    // Returns null, not an empty iterator, when unset, so callers must check before iterating.
    return (this.orderInvoiceTypes == null) ? null : this.orderInvoiceTypes.iterator();
  }

  public void addToOrderInvoiceTypes(OrderInvoiceType elem) {
    // Creating the list lazily means adding the first element to an unset response also marks it
    // set.
    if (this.orderInvoiceTypes == null) {
      this.orderInvoiceTypes = new ArrayList<>();
    }
    this.orderInvoiceTypes.add(elem);
  }

  public List<OrderInvoiceType> getOrderInvoiceTypes() {
    return this.orderInvoiceTypes;
  }

  /**
   * Returns this for chaining; passing null here is the same as unsetting.
   */
  public QueryOrderInvoiceTypeResp setOrderInvoiceTypes(List<OrderInvoiceType> orderInvoiceTypes) {
    this.orderInvoiceTypes = orderInvoiceTypes;
    return this;
  }

  public void unsetOrderInvoiceTypes() {
    this.orderInvoiceTypes = null;
  }

  /**
   * Returns true if field orderInvoiceTypes is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOrderInvoiceTypes() {
    return this.orderInvoiceTypes != null;
  }

  /**
   * Only false has an effect; true leaves the field unchanged, because presence is simply a
   * non-null list.
   */
  public void setOrderInvoiceTypesIsSet(boolean value) {
    if (!value) {
      this.orderInvoiceTypes = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ORDER_INVOICE_TYPES:
        // Null unsets the field; a non-List value fails the cast with ClassCastException, while a
        // List of other element types is only caught later when elements are used.
        if (value == null) {
          unsetOrderInvoiceTypes();
        } else {
          setOrderInvoiceTypes((List<OrderInvoiceType>) value);
        }
        break;

    }
  }

  /**
   * A null field makes the enum switch throw NullPointerException; the final throw runs only for a
   * constant that has no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ORDER_INVOICE_TYPES:
        return getOrderInvoiceTypes();

    }
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a value) and false
   * otherwise
   */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException before the switch would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case ORDER_INVOICE_TYPES:
        return isSetOrderInvoiceTypes();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof QueryOrderInvoiceTypeResp) {
      return this.equals((QueryOrderInvoiceTypeResp) that);
    }
    return false;
  }

  public boolean equals(QueryOrderInvoiceTypeResp that) {
    if (that == null) {
      return false;
    }

    // Both unset counts as equal, one set and one unset as unequal, and two set lists are compared
    // with List.equals element by element in order.
    boolean thisPresentOrderInvoiceTypes = true && this.isSetOrderInvoiceTypes();
    boolean thatPresentOrderInvoiceTypes = true && that.isSetOrderInvoiceTypes();
    if (thisPresentOrderInvoiceTypes || thatPresentOrderInvoiceTypes) {
      if (!(thisPresentOrderInvoiceTypes && thatPresentOrderInvoiceTypes)) {
        return false;
      }
      if (!this.orderInvoiceTypes.equals(that.orderInvoiceTypes)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first, then by presence, then by list contents via TBaseHelper; unset
   * sorts first because Boolean false compared to true gives -1.
   */
  public int compareTo(QueryOrderInvoiceTypeResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    lastComparison = Boolean.valueOf(isSetOrderInvoiceTypes()).compareTo(other.isSetOrderInvoiceTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderInvoiceTypes()) {
      lastComparison = TBaseHelper.compareTo(this.orderInvoiceTypes, other.orderInvoiceTypes);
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
    // TTupleProtocol reports TupleScheme and selects the tuple scheme; protocols such as compact
    // and binary report StandardScheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * The list is printed with List.toString, which calls each element's toString.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("QueryOrderInvoiceTypeResp(");

    sb.append("orderInvoiceTypes:");
    if (this.orderInvoiceTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.orderInvoiceTypes);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (orderInvoiceTypes == null) {
      throw new TProtocolException("Required field 'orderInvoiceTypes' was not present! Struct: "
              + toString());
    }
  }

  /**
   * Replaces default Java field serialization with this struct's compact-protocol bytes; a
   * TException is wrapped in IOException for the stream API.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject, so after deserialization the field holds only what read parsed from the
   * stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and
   * manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Id 1 and the name must match the field descriptor and the metadata entry.
     */
    ORDER_INVOICE_TYPES((short) 1, "orderInvoiceTypes");

    private final short _thriftId;
    private final String _fieldName;
    /**
     * Built from every constant in the static block below and used by findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids give null, which fieldForId passes straight back to its caller.
      switch (fieldId) {
        case 1: // ORDER_INVOICE_TYPES
          return ORDER_INVOICE_TYPES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 7 throws "Field 7 doesn't
      // exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  private static class QueryOrderInvoiceTypeRespStandardSchemeFactory implements SchemeFactory {

    public QueryOrderInvoiceTypeRespStandardScheme getScheme() {
      return new QueryOrderInvoiceTypeRespStandardScheme();
    }
  }

  private static class QueryOrderInvoiceTypeRespStandardScheme extends
          StandardScheme<QueryOrderInvoiceTypeResp> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, QueryOrderInvoiceTypeResp struct)
            throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the stop marker of type 0; fields in any order are accepted.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_INVOICE_TYPES
            // Field 1 with any type other than a list is skipped, not rejected, so the list stays
            // unset and validate fails afterwards.
            if (schemeField.type == 15) {
              TList list = iprot.readListBegin();
              // A fresh list presized to the header count replaces any earlier value, so a
              // repeated field 1 keeps only its last occurrence.
              struct.orderInvoiceTypes = new ArrayList<OrderInvoiceType>(
                      list.size);
              for (int i = 0; i < list.size; ++i) {
                OrderInvoiceType elem;
                elem = new OrderInvoiceType();
                elem.read(iprot);
                struct.orderInvoiceTypes.add(elem);
              }
              iprot.readListEnd();
              struct.setOrderInvoiceTypesIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are consumed and ignored; for example, a stream holding only field 2 is
            // skipped whole, leaves the list null, and validate then throws TProtocolException.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, QueryOrderInvoiceTypeResp struct)
            throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderInvoiceTypes != null) {
        oprot.writeFieldBegin(ORDER_INVOICE_TYPES_FIELD_DESC);
        {
          // The list header carries element type 12 and the current size, then each element writes
          // itself.
          oprot.writeListBegin(new TList((byte) 12,
                  struct.orderInvoiceTypes.size()));
          for (OrderInvoiceType elem : struct.orderInvoiceTypes) {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct and is what the reader's loop breaks on.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class QueryOrderInvoiceTypeRespTupleSchemeFactory implements SchemeFactory {

    public QueryOrderInvoiceTypeRespTupleScheme getScheme() {
      return new QueryOrderInvoiceTypeRespTupleScheme();
    }
  }

  private static class QueryOrderInvoiceTypeRespTupleScheme extends
          TupleScheme<QueryOrderInvoiceTypeResp> {

    public void write(org.apache.thrift.protocol.TProtocol prot, QueryOrderInvoiceTypeResp struct)
            throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // Because the field is required, no presence bits are written: only an i32 count followed
        // by each element, with no field headers.
        oprot.writeI32(struct.orderInvoiceTypes.size());
        for (OrderInvoiceType elem : struct.orderInvoiceTypes) {
          elem.write(oprot);
        }
      }
    }

    public void read(org.apache.thrift.protocol.TProtocol prot, QueryOrderInvoiceTypeResp struct)
            throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The i32 count builds a TList of struct elements; for example, a count of 3 leads to
        // three OrderInvoiceType reads.
        TList list = new TList((byte) 12,
                iprot.readI32());
        struct.orderInvoiceTypes = new ArrayList<OrderInvoiceType>(
                list.size);
        for (int i = 0; i < list.size; ++i) {
          OrderInvoiceType elem;
          elem = new OrderInvoiceType();
          elem.read(iprot);
          struct.orderInvoiceTypes.add(elem);
        }
      }
      // The list is already non-null here, so this call changes nothing; unlike the standard
      // reader, this path does not call validate.
      struct.setOrderInvoiceTypesIsSet(true);
    }
  }

}
