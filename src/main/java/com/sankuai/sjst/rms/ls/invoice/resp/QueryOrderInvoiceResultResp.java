/*
 * Holds a response made of one required list of OrderInvoiceInfo structs and moves it to and from
 * Thrift protocols. The read and write methods look up a scheme factory in the static schemes map
 * by the protocol's scheme class. This lets a field-tagged standard encoding and a bare tuple
 * encoding share one entry point. The list counts as set exactly when it is non-null, so clear,
 * unset and setOrderInvoiceResultsIsSet(false) all just null it. Java serialization goes through
 * the same Thrift write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.invoice.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class QueryOrderInvoiceResultResp implements Serializable, Cloneable, TBase<QueryOrderInvoiceResultResp, QueryOrderInvoiceResultResp._Fields> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("QueryOrderInvoiceResultResp");

  /**
   * Field header with id 1 and type LIST. The standard writer emits it, and the standard reader
   * accepts field 1 only when the incoming type is LIST.
   */
  private static final org.apache.thrift.protocol.TField ORDER_INVOICE_RESULTS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderInvoiceResults", org.apache.thrift.protocol.TType.LIST, (short)1);

  /**
   * Keys are the class returned by TProtocol.getScheme(). If a protocol reports a scheme class
   * that is not in this map, get returns null and read or write fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new QueryOrderInvoiceResultRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QueryOrderInvoiceResultRespTupleSchemeFactory());
  }

  /**
   * Null means unset. Because the field is required, validate throws whenever it is null.
   */
  public List<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo> orderInvoiceResults; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_INVOICE_RESULTS((short)1, "orderInvoiceResults");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any unknown name.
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
      // Only id 1 maps to a constant. Any other id yields null, which lets callers such as
      // fieldForId treat unknown ids as absent.
      switch(fieldId) {
        case 1: // ORDER_INVOICE_RESULTS
          return ORDER_INVOICE_RESULTS;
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

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Marks the list REQUIRED with STRUCT elements of OrderInvoiceInfo. The map is registered
    // globally by class so Thrift metadata utilities can find it.
    tmpMap.put(_Fields.ORDER_INVOICE_RESULTS, new org.apache.thrift.meta_data.FieldMetaData("orderInvoiceResults", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(QueryOrderInvoiceResultResp.class, metaDataMap);
  }

  public QueryOrderInvoiceResultResp() {
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up in this
   * struct.
   */
  public QueryOrderInvoiceResultResp(
    List<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo> orderInvoiceResults)
  {
    this();
    this.orderInvoiceResults = orderInvoiceResults;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryOrderInvoiceResultResp(QueryOrderInvoiceResultResp other) {
    // An unset source leaves this copy unset. Otherwise a new ArrayList is filled with a copy of
    // each element made by the OrderInvoiceInfo copy constructor, so the two structs share no
    // element objects.
    if (other.isSetOrderInvoiceResults()) {
      List<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo> copiedResults = new ArrayList<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo>();
      for (com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo otherElement : other.orderInvoiceResults) {
        copiedResults.add(new com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo(otherElement));
      }
      this.orderInvoiceResults = copiedResults;
    }
  }

  public QueryOrderInvoiceResultResp deepCopy() {
    return new QueryOrderInvoiceResultResp(this);
  }

  @Override
  public void clear() {
    this.orderInvoiceResults = null;
  }

  public int getOrderInvoiceResultsSize() {
    // Returns 0 both when the list is null and when it is empty, so only isSetOrderInvoiceResults
    // tells these two cases apart.
    return (this.orderInvoiceResults == null) ? 0 : this.orderInvoiceResults.size();
  }

  public java.util.Iterator<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo> getOrderInvoiceResultsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check for
    // null.
    return (this.orderInvoiceResults == null) ? null : this.orderInvoiceResults.iterator();
  }

  public void addToOrderInvoiceResults(com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo elem) {
    // Creates the list on first add, which also makes the field set. For example, two adds on a
    // fresh struct give a size of 2.
    if (this.orderInvoiceResults == null) {
      this.orderInvoiceResults = new ArrayList<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo>();
    }
    this.orderInvoiceResults.add(elem);
  }

  public List<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo> getOrderInvoiceResults() {
    return this.orderInvoiceResults;
  }

  public QueryOrderInvoiceResultResp setOrderInvoiceResults(List<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo> orderInvoiceResults) {
    this.orderInvoiceResults = orderInvoiceResults;
    return this;
  }

  public void unsetOrderInvoiceResults() {
    this.orderInvoiceResults = null;
  }

  /** Returns true if field orderInvoiceResults is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderInvoiceResults() {
    return this.orderInvoiceResults != null;
  }

  /**
   * Passing true changes nothing, because being set means being non-null. Only false has an
   * effect, and it drops the list. The readers call this with true after they have already
   * assigned a list.
   */
  public void setOrderInvoiceResultsIsSet(boolean value) {
    if (!value) {
      this.orderInvoiceResults = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to List, so a value that is not a List
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_INVOICE_RESULTS:
      if (value == null) {
        unsetOrderInvoiceResults();
      } else {
        setOrderInvoiceResults((List<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_INVOICE_RESULTS:
      return getOrderInvoiceResults();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch on the enum is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_INVOICE_RESULTS:
      return isSetOrderInvoiceResults();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryOrderInvoiceResultResp)
      return this.equals((QueryOrderInvoiceResultResp)that);
    return false;
  }

  public boolean equals(QueryOrderInvoiceResultResp that) {
    if (that == null)
      return false;

    // Two unset lists compare equal, and one set with one unset compare unequal. When both are
    // set, List.equals compares them element by element using OrderInvoiceInfo.equals.
    boolean this_present_orderInvoiceResults = true && this.isSetOrderInvoiceResults();
    boolean that_present_orderInvoiceResults = true && that.isSetOrderInvoiceResults();
    if (this_present_orderInvoiceResults || that_present_orderInvoiceResults) {
      if (!(this_present_orderInvoiceResults && that_present_orderInvoiceResults))
        return false;
      if (!this.orderInvoiceResults.equals(that.orderInvoiceResults))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(QueryOrderInvoiceResultResp other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset list (false) before a set one (true).
    lastComparison = Boolean.valueOf(isSetOrderInvoiceResults()).compareTo(other.isSetOrderInvoiceResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderInvoiceResults()) {
      // TBaseHelper compares list sizes first and then elements pairwise, so a shorter list sorts
      // first whatever its contents.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderInvoiceResults, other.orderInvoiceResults);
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
    // The protocol picks the encoding. The matching factory builds a scheme that reads into this
    // same instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("QueryOrderInvoiceResultResp(");

    sb.append("orderInvoiceResults:");
    if (this.orderInvoiceResults == null) {
      sb.append("null");
    } else {
      sb.append(this.orderInvoiceResults);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (orderInvoiceResults == null) {
      // The message embeds toString, which prints "orderInvoiceResults:null" in this case.
      throw new TProtocolException("Required field 'orderInvoiceResults' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Replaces default Java field serialization with Thrift compact encoding over the object
      // stream. A TException is wrapped in an IOException to fit the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject, so the bytes must have been produced by the compact Thrift encoding
      // above.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme instance on each getScheme call.
   */
  private static class QueryOrderInvoiceResultRespStandardSchemeFactory implements SchemeFactory {
    public QueryOrderInvoiceResultRespStandardScheme getScheme() {
      return new QueryOrderInvoiceResultRespStandardScheme();
    }
  }

  private static class QueryOrderInvoiceResultRespStandardScheme extends StandardScheme<QueryOrderInvoiceResultResp> {

    public void read(TProtocol iprot, QueryOrderInvoiceResultResp struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header. A STOP type marks the end of the struct, matching the
        // writeFieldStop call in write.
        schemeField = iprot.readFieldBegin();
        // Reading stops once schemeField.type equals TType.STOP.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_INVOICE_RESULTS
            // A field with id 1 but a type other than LIST is skipped and leaves
            // orderInvoiceResults as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Presized from the count in the list header. For example, a count of 3 reads
                // three OrderInvoiceInfo structs in stream order.
                struct.orderInvoiceResults = new ArrayList<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo>(list.size);
                com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo();
                  elem.read(iprot);
                  struct.orderInvoiceResults.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOrderInvoiceResultsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped by type, so extra fields from a sender do not break
            // reading.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed, so a stream without field 1
      // ends in a TProtocolException.
      struct.validate();
    }

    public void write(TProtocol oprot, QueryOrderInvoiceResultResp struct) throws TException {
      // Validation runs before any bytes are written, so a null list fails without leaving a
      // partial struct in the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderInvoiceResults != null) {
        oprot.writeFieldBegin(ORDER_INVOICE_RESULTS_FIELD_DESC);
        {
          // The list header records the element type STRUCT and the element count that the reader
          // uses to size its loop.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.orderInvoiceResults.size()));
          for (com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo iter : struct.orderInvoiceResults)
          {
            iter.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme instance on each getScheme call.
   */
  private static class QueryOrderInvoiceResultRespTupleSchemeFactory implements SchemeFactory {
    public QueryOrderInvoiceResultRespTupleScheme getScheme() {
      return new QueryOrderInvoiceResultRespTupleScheme();
    }
  }

  private static class QueryOrderInvoiceResultRespTupleScheme extends TupleScheme<QueryOrderInvoiceResultResp> {

    @Override
    public void write(TProtocol prot, QueryOrderInvoiceResultResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // The tuple layout has no field ids, types or stop marker. It is just an i32 count
        // followed by each element, so both sides must agree on this layout.
        oprot.writeI32(struct.orderInvoiceResults.size());
        for (com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo iter : struct.orderInvoiceResults)
        {
          iter.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, QueryOrderInvoiceResultResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The element type is not on the wire. It is fixed as STRUCT here and only the count comes
        // from the stream.
        org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.orderInvoiceResults = new ArrayList<com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo>(list.size);
        com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo elem;
        for (int i = 0; i < list.size; ++i)
        {
          elem = new com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo();
          elem.read(iprot);
          struct.orderInvoiceResults.add(elem);
        }
      }
      // The list was just assigned, so the field is set. This call keeps the reader in the same
      // form as the standard scheme.
      struct.setOrderInvoiceResultsIsSet(true);
    }
  }

}
