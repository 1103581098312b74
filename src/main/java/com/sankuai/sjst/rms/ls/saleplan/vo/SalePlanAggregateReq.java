/*
 * Holds the ordering page's batch query request as a Thrift struct: a required integer queryType
 * plus three optional nested request structs (tab, sale plan list and items). Presence of
 * queryType is tracked in a bit vector, while each optional struct counts as present exactly when
 * its reference is non-null. read and write look up a scheme factory by the protocol's scheme
 * class. The same object is therefore encoded either field by field with ids and a STOP marker
 * (standard scheme) or as a fixed-order tuple with a 3-bit presence mask (tuple scheme). Java
 * serialization is routed through the compact protocol, and equality, ordering, copying and
 * toString all walk the four fields in id order.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * <pre>
 *
 * 订货页面批量查询入参
 **/
public class SalePlanAggregateReq implements org.apache.thrift.TBase<SalePlanAggregateReq, SalePlanAggregateReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name the standard scheme passes to writeStructBegin before emitting any field.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SalePlanAggregateReq");

  /**
   * Each descriptor pairs a wire id with its wire type; ids 1 to 4 here must match the cases in
   * findByThriftId and in the standard scheme's read switch, or fields would be skipped on read.
   */
  private static final org.apache.thrift.protocol.TField QUERY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("queryType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField TAB_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("tabReq", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField SALE_PLAN_LIST_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanListReq", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField ITEMS_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("itemsReq", org.apache.thrift.protocol.TType.STRUCT, (short)4);

  /**
   * Keyed by scheme class; read and write use the protocol's getScheme() as the key, so a protocol
   * reporting any other scheme class gets null from this map and the call fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();static {
    schemes.put(StandardScheme.class, new SalePlanAggregateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SalePlanAggregateReqTupleSchemeFactory());
  }

  /**
   * 查询聚合页码
   */
  public int queryType; // required
  /**
   * Optional fields have no isset bit; a non-null reference is the only presence signal, so
   * assigning null is the same as unsetting.
   */
  public SalePlanTabReq tabReq; // optional
  public QuerySalePlanListReq salePlanListReq; // optional
  public SalePlanItemsReq itemsReq; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 查询聚合页码
     */
    QUERY_TYPE((short)1, "queryType"),
    TAB_REQ((short)2, "tabReq"),
    SALE_PLAN_LIST_REQ((short)3, "salePlanListReq"),
    ITEMS_REQ((short)4, "itemsReq");

    /**
     * Filled once at class load from every constant, so findByName matches only the exact wire
     * names such as "queryType" and returns null for any other string.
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
      // Returns null for unknown ids instead of throwing; callers that need a hard failure use
      // findByThriftIdOrThrow.
      switch(fieldId) {
        case 1: // QUERY_TYPE
          return QUERY_TYPE;
        case 2: // TAB_REQ
          return TAB_REQ;
        case 3: // SALE_PLAN_LIST_REQ
          return SALE_PLAN_LIST_REQ;
        case 4: // ITEMS_REQ
          return ITEMS_REQ;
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
      // For example, id 5 or 0 falls to the default case above, yields null and ends up here as an
      // IllegalArgumentException naming the id.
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
  private static final int __QUERYTYPE_ISSET_ID = 0;
  /**
   * Bit 0 records whether queryType was assigned, since an int field cannot be null; a value of 0
   * alone cannot tell unset from explicitly zero.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.TAB_REQ,_Fields.SALE_PLAN_LIST_REQ,_Fields.ITEMS_REQ};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in enum order; the result is made unmodifiable and registered
    // under this class so Thrift's metadata lookups can find each field's requirement level and
    // value type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.QUERY_TYPE, new FieldMetaData("queryType", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAB_REQ, new FieldMetaData("tabReq", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanTabReq.class)));
    tmpMap.put(_Fields.SALE_PLAN_LIST_REQ, new FieldMetaData("salePlanListReq", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, QuerySalePlanListReq.class)));
    tmpMap.put(_Fields.ITEMS_REQ, new FieldMetaData("itemsReq", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanItemsReq.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SalePlanAggregateReq.class, metaDataMap);
  }

  /**
   * Leaves queryType at 0 with its isset bit clear, so a request built this way has no queryType
   * in the isset sense until setQueryType is called.
   */
  public SalePlanAggregateReq() {
  }

  public SalePlanAggregateReq(
    int queryType)
  {
    this();
    this.queryType = queryType;
    // Marks the field present even when the argument is 0, which the default constructor never
    // does.
    setQueryTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SalePlanAggregateReq(SalePlanAggregateReq other) {
    // Copying the isset bits carries over queryType's presence along with its value; the three
    // nested structs are rebuilt through their own copy constructors rather than shared, and
    // absent ones stay null.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.queryType = other.queryType;
    if (other.isSetTabReq()) {
      this.tabReq = new SalePlanTabReq(other.tabReq);
    }
    if (other.isSetSalePlanListReq()) {
      this.salePlanListReq = new QuerySalePlanListReq(other.salePlanListReq);
    }
    if (other.isSetItemsReq()) {
      this.itemsReq = new SalePlanItemsReq(other.itemsReq);
    }
  }

  public SalePlanAggregateReq deepCopy() {
    return new SalePlanAggregateReq(this);
  }

  @Override
  public void clear() {
    // Resets queryType to unset and zero and drops all three nested requests, returning the object
    // to the state of the no-arg constructor.
    setQueryTypeIsSet(false);
    this.queryType = 0;
    this.tabReq = null;
    this.salePlanListReq = null;
    this.itemsReq = null;
  }

  /**
   * 查询聚合页码
   */
  public int getQueryType() {
    return this.queryType;
  }

  /**
   * 查询聚合页码
   */
  public SalePlanAggregateReq setQueryType(int queryType) {
    // Returns this so calls can chain, e.g. new
    // SalePlanAggregateReq().setQueryType(2).setTabReq(tab).
    this.queryType = queryType;
    setQueryTypeIsSet(true);
    return this;
  }

  public void unsetQueryType() {
    // Clears only the presence bit; the stored int keeps its old value, and equals, toString and
    // both write schemes still use that value.
    __isset_bit_vector.clear(__QUERYTYPE_ISSET_ID);
  }

  /** Returns true if field queryType is set (has been assigned a value) and false otherwise */
  public boolean isSetQueryType() {
    return __isset_bit_vector.get(__QUERYTYPE_ISSET_ID);
  }

  public void setQueryTypeIsSet(boolean value) {
    __isset_bit_vector.set(__QUERYTYPE_ISSET_ID, value);
  }

  public SalePlanTabReq getTabReq() {
    return this.tabReq;
  }

  public SalePlanAggregateReq setTabReq(SalePlanTabReq tabReq) {
    // Passing null here leaves the field absent, exactly like unsetTabReq.
    this.tabReq = tabReq;
    return this;
  }

  public void unsetTabReq() {
    this.tabReq = null;
  }

  /** Returns true if field tabReq is set (has been assigned a value) and false otherwise */
  public boolean isSetTabReq() {
    return this.tabReq != null;
  }

  public void setTabReqIsSet(boolean value) {
    // Only false has an effect; true cannot create an object, so the read schemes call this only
    // after assigning the field.
    if (!value) {
      this.tabReq = null;
    }
  }

  public QuerySalePlanListReq getSalePlanListReq() {
    return this.salePlanListReq;
  }

  public SalePlanAggregateReq setSalePlanListReq(QuerySalePlanListReq salePlanListReq) {
    this.salePlanListReq = salePlanListReq;
    return this;
  }

  public void unsetSalePlanListReq() {
    this.salePlanListReq = null;
  }

  /** Returns true if field salePlanListReq is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanListReq() {
    return this.salePlanListReq != null;
  }

  public void setSalePlanListReqIsSet(boolean value) {
    if (!value) {
      this.salePlanListReq = null;
    }
  }

  public SalePlanItemsReq getItemsReq() {
    return this.itemsReq;
  }

  public SalePlanAggregateReq setItemsReq(SalePlanItemsReq itemsReq) {
    this.itemsReq = itemsReq;
    return this;
  }

  public void unsetItemsReq() {
    this.itemsReq = null;
  }

  /** Returns true if field itemsReq is set (has been assigned a value) and false otherwise */
  public boolean isSetItemsReq() {
    return this.itemsReq != null;
  }

  public void setItemsReqIsSet(boolean value) {
    if (!value) {
      this.itemsReq = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the field's type, so a value
    // of the wrong class throws ClassCastException, and for QUERY_TYPE an Integer is unboxed and
    // marks the field set.
    switch (field) {
    case QUERY_TYPE:
      if (value == null) {
        unsetQueryType();
      } else {
        setQueryType((Integer)value);
      }
      break;

    case TAB_REQ:
      if (value == null) {
        unsetTabReq();
      } else {
        setTabReq((SalePlanTabReq)value);
      }
      break;

    case SALE_PLAN_LIST_REQ:
      if (value == null) {
        unsetSalePlanListReq();
      } else {
        setSalePlanListReq((QuerySalePlanListReq)value);
      }
      break;

    case ITEMS_REQ:
      if (value == null) {
        unsetItemsReq();
      } else {
        setItemsReq((SalePlanItemsReq)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case QUERY_TYPE:
      // Returns the boxed current value even when queryType is unset, so an unset field reads back
      // as 0 rather than null.
      return Integer.valueOf(getQueryType());

    case TAB_REQ:
      return getTabReq();

    case SALE_PLAN_LIST_REQ:
      return getSalePlanListReq();

    case ITEMS_REQ:
      return getItemsReq();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front; the trailing IllegalStateException cannot be reached by
    // any of the four constants.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case QUERY_TYPE:
      return isSetQueryType();
    case TAB_REQ:
      return isSetTabReq();
    case SALE_PLAN_LIST_REQ:
      return isSetSalePlanListReq();
    case ITEMS_REQ:
      return isSetItemsReq();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SalePlanAggregateReq)
      return this.equals((SalePlanAggregateReq)that);
    return false;
  }

  public boolean equals(SalePlanAggregateReq that) {
    if (that == null)
      return false;

    // queryType is treated as always present, so its isset bit is ignored and only raw values are
    // compared; a cleared request (0, unset) equals one built with queryType 0.
    boolean this_present_queryType = true;
    boolean that_present_queryType = true;
    if (this_present_queryType || that_present_queryType) {
      if (!(this_present_queryType && that_present_queryType))
        return false;
      if (this.queryType != that.queryType)
        return false;
    }

    // For optional fields, both absent counts as equal, exactly one present makes the requests
    // unequal, and both present defer to the nested struct's equals.
    boolean this_present_tabReq = true && this.isSetTabReq();
    boolean that_present_tabReq = true && that.isSetTabReq();
    if (this_present_tabReq || that_present_tabReq) {
      if (!(this_present_tabReq && that_present_tabReq))
        return false;
      if (!this.tabReq.equals(that.tabReq))
        return false;
    }

    boolean this_present_salePlanListReq = true && this.isSetSalePlanListReq();
    boolean that_present_salePlanListReq = true && that.isSetSalePlanListReq();
    if (this_present_salePlanListReq || that_present_salePlanListReq) {
      if (!(this_present_salePlanListReq && that_present_salePlanListReq))
        return false;
      if (!this.salePlanListReq.equals(that.salePlanListReq))
        return false;
    }

    boolean this_present_itemsReq = true && this.isSetItemsReq();
    boolean that_present_itemsReq = true && that.isSetItemsReq();
    if (this_present_itemsReq || that_present_itemsReq) {
      if (!(this_present_itemsReq && that_present_itemsReq))
        return false;
      if (!this.itemsReq.equals(that.itemsReq))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to the same value, which stays consistent with equals because equal
    // objects always share it.
    return 0;
  }

  public int compareTo(SalePlanAggregateReq other) {
    // Different runtime classes are ordered by class name; a null other fails here with a
    // NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Per field in id order, unset sorts before set because Boolean false precedes true; for
    // example, if only this request has tabReq, the tabReq step returns a positive number before
    // any values are compared.
    lastComparison = Boolean.valueOf(isSetQueryType()).compareTo(other.isSetQueryType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQueryType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.queryType, other.queryType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTabReq()).compareTo(other.isSetTabReq());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTabReq()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tabReq, other.tabReq);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanListReq()).compareTo(other.isSetSalePlanListReq());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanListReq()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanListReq, other.salePlanListReq);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemsReq()).compareTo(other.isSetItemsReq());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemsReq()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemsReq, other.itemsReq);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple scheme chosen by the protocol; the scheme fills this
    // object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SalePlanAggregateReq(");
    // The first flag decides whether a separator precedes the next field; queryType is always
    // printed, so every present optional field gets a leading comma.
    boolean first = true;

    sb.append("queryType:");
    sb.append(this.queryType);
    first = false;
    if (isSetTabReq()) {
      if (!first) sb.append(", ");
      sb.append("tabReq:");
      if (this.tabReq == null) {
        sb.append("null");
      } else {
        sb.append(this.tabReq);
      }
      first = false;
    }
    if (isSetSalePlanListReq()) {
      if (!first) sb.append(", ");
      sb.append("salePlanListReq:");
      if (this.salePlanListReq == null) {
        sb.append("null");
      } else {
        sb.append(this.salePlanListReq);
      }
      first = false;
    }
    if (isSetItemsReq()) {
      if (!first) sb.append(", ");
      sb.append("itemsReq:");
      if (this.itemsReq == null) {
        sb.append("null");
      } else {
        sb.append(this.itemsReq);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so the required queryType is enforced only by the standard scheme's read check and not
   * before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding into the object stream, and any
      // TException surfaces as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol uses the standard scheme, so deserialising a stream that lacks
      // queryType throws here as a wrapped IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SalePlanAggregateReqStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme instance on every call; the schemes hold no state between calls.
     */
    public SalePlanAggregateReqStandardScheme getScheme() {
      return new SalePlanAggregateReqStandardScheme();
    }
  }

  private static class SalePlanAggregateReqStandardScheme extends StandardScheme<SalePlanAggregateReq> {

    /**
     * Reads field headers until STOP; a known id is accepted only when its wire type matches,
     * otherwise the value is skipped, and unknown ids are skipped, so extra fields from other
     * senders do not break parsing.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SalePlanAggregateReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // QUERY_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The isset bit is set right after the value, which the required-field check after
              // the loop depends on.
              struct.queryType = iprot.readI32();
              struct.setQueryTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TAB_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh object is created for each occurrence, so a repeated field id replaces any
              // earlier value instead of merging into it.
              struct.tabReq = new SalePlanTabReq();
              struct.tabReq.read(iprot);
              struct.setTabReqIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SALE_PLAN_LIST_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.salePlanListReq = new QuerySalePlanListReq();
              struct.salePlanListReq.read(iprot);
              struct.setSalePlanListReqIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEMS_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.itemsReq = new SalePlanItemsReq();
              struct.itemsReq.read(iprot);
              struct.setItemsReqIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, including skipped ones, is closed before the next header is read, keeping
        // the protocol positioned at the next field header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetQueryType()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'queryType' was not found in serialized data! Struct: " + toString());
      }
      // Runs only after the whole struct and its STOP marker have been consumed, so the protocol
      // is already past this struct whether or not the check fails.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SalePlanAggregateReq struct) throws org.apache.thrift.TException {
      // queryType is written unconditionally, even when its bit is clear, so an unset field goes
      // out as its current int value, 0 after clear.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(QUERY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.queryType);
      oprot.writeFieldEnd();
      // The null check and isSetTabReq test the same condition; only non-null nested requests are
      // written, each under its own field header.
      if (struct.tabReq != null) {
        if (struct.isSetTabReq()) {
          oprot.writeFieldBegin(TAB_REQ_FIELD_DESC);
          struct.tabReq.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.salePlanListReq != null) {
        if (struct.isSetSalePlanListReq()) {
          oprot.writeFieldBegin(SALE_PLAN_LIST_REQ_FIELD_DESC);
          struct.salePlanListReq.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.itemsReq != null) {
        if (struct.isSetItemsReq()) {
          oprot.writeFieldBegin(ITEMS_REQ_FIELD_DESC);
          struct.itemsReq.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop; without it the reader would treat the next
      // bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SalePlanAggregateReqTupleSchemeFactory implements SchemeFactory {
    public SalePlanAggregateReqTupleScheme getScheme() {
      return new SalePlanAggregateReqTupleScheme();
    }
  }

  private static class SalePlanAggregateReqTupleScheme extends TupleScheme<SalePlanAggregateReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SalePlanAggregateReq struct) throws org.apache.thrift.TException {
      // The tuple form has no field headers or ids, so the writer and reader must use the same
      // fixed order: queryType, then a 3-bit presence mask, then each present struct in id order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.queryType);
      // Bits 0, 1 and 2 stand for tabReq, salePlanListReq and itemsReq; for example, a request
      // with only itemsReq writes a mask with bit 2 set and then just that one struct.
      BitSet optionals = new BitSet();
      if (struct.isSetTabReq()) {
        optionals.set(0);
      }
      if (struct.isSetSalePlanListReq()) {
        optionals.set(1);
      }
      if (struct.isSetItemsReq()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetTabReq()) {
        struct.tabReq.write(oprot);
      }
      if (struct.isSetSalePlanListReq()) {
        struct.salePlanListReq.write(oprot);
      }
      if (struct.isSetItemsReq()) {
        struct.itemsReq.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SalePlanAggregateReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // queryType is always on the wire in this form, so it is marked set unconditionally, unlike
      // the standard read, which must check for it.
      struct.queryType = iprot.readI32();
      struct.setQueryTypeIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      // Fields whose bits are clear are not touched, so any value already on this object for them
      // stays as it was.
      if (incoming.get(0)) {
        struct.tabReq = new SalePlanTabReq();
        struct.tabReq.read(iprot);
        struct.setTabReqIsSet(true);
      }
      if (incoming.get(1)) {
        struct.salePlanListReq = new QuerySalePlanListReq();
        struct.salePlanListReq.read(iprot);
        struct.setSalePlanListReqIsSet(true);
      }
      if (incoming.get(2)) {
        struct.itemsReq = new SalePlanItemsReq();
        struct.itemsReq.read(iprot);
        struct.setItemsReqIsSet(true);
      }
    }
  }

}
