/*
 * Holds one order rule that gives free items once a spending threshold is reached. It has a long
 * threshold, an int free count and a list of long SKU ids, and each of the three is optional.
 * Presence of the two primitives is tracked in a bit vector, while the list counts as present
 * whenever it is non-null. read and write pick a scheme from the static map by the protocol's
 * scheme class: the standard scheme tags each field with its id and type, and the tuple scheme
 * writes a presence mask followed by bare values. Java serialization is routed through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 订单满额送菜品规则
 */
public class OrderFullPresentElementRuleTO implements org.apache.thrift.TBase<OrderFullPresentElementRuleTO, OrderFullPresentElementRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Name passed to writeStructBegin by the standard scheme; the field descriptors below carry the
   * id and wire type each field is tagged with.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderFullPresentElementRuleTO");

  /**
   * Id 1, type I64; the standard reader accepts field 1 only when the incoming type is I64 and
   * skips it otherwise.
   */
  private static final org.apache.thrift.protocol.TField THRESHOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("threshold", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField FREE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("freeCount", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * Only the LIST type is tagged here; the element type I64 and the count go into the list header
   * when it is written.
   */
  private static final org.apache.thrift.protocol.TField FREE_SKU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("freeSkuIdList", org.apache.thrift.protocol.TType.LIST, (short)3);

  /**
   * read and write look up the factory by the protocol's getScheme(); a protocol reporting any
   * other scheme class gets null here, and the chained getScheme() call then throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new OrderFullPresentElementRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderFullPresentElementRuleTOTupleSchemeFactory());
  }

  /**
   * 满额门槛
   */
  public long threshold; // optional
  /**
   * 赠送份数
   */
  public int freeCount; // optional
  /**
   * 菜品ID集合
   */
  public List<Long> freeSkuIdList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * These ids must stay the same as the FIELD_DESC ids, the cases in findByThriftId and the case
     * labels in both read methods.
     */
    THRESHOLD((short)1, "threshold"),
    FREE_COUNT((short)2, "freeCount"),
    FREE_SKU_ID_LIST((short)3, "freeSkuIdList");

    /**
     * Filled once from every constant in the static block below, so findByName is a hash lookup on
     * the wire name, such as "freeCount".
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
      // Ids other than 1 to 3, for example 4, return null, and fieldForId passes that null on
      // unchanged.
      switch(fieldId) {
        case 1: // THRESHOLD
          return THRESHOLD;
        case 2: // FREE_COUNT
          return FREE_COUNT;
        case 3: // FREE_SKU_ID_LIST
          return FREE_SKU_ID_LIST;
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
      // For example, id 7 throws IllegalArgumentException with the message "Field 7 doesn't
      // exist!".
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
  private static final int __THRESHOLD_ISSET_ID = 0;
  /**
   * Bit index for freeCount presence, while threshold uses bit 0; the list has no bit because its
   * presence is simply being non-null.
   */
  private static final int __FREECOUNT_ISSET_ID = 1;
  /**
   * Primitives need explicit presence bits because a value of 0 cannot tell "set to zero" apart
   * from "never set".
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.THRESHOLD,_Fields.FREE_COUNT,_Fields.FREE_SKU_ID_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // The map is keyed by _Fields and wrapped unmodifiable before publishing. It is then
    // registered with FieldMetaData under this class so Thrift's reflective helpers can look it
    // up.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.FREE_COUNT, new FieldMetaData("freeCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FREE_SKU_ID_LIST, new FieldMetaData("freeSkuIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderFullPresentElementRuleTO.class, metaDataMap);
  }

  public OrderFullPresentElementRuleTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderFullPresentElementRuleTO(OrderFullPresentElementRuleTO other) {
    // Clearing and then OR-ing gives an exact copy of other's presence bits for threshold and
    // freeCount.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.threshold = other.threshold;
    this.freeCount = other.freeCount;
    // A fresh ArrayList means later changes to either list do not reach the other; Long elements
    // are immutable, so sharing them is harmless. An unset list stays null in the copy.
    if (other.isSetFreeSkuIdList()) {
      List<Long> __this__freeSkuIdList = new ArrayList<Long>();
      for (Long other_element : other.freeSkuIdList) {
        __this__freeSkuIdList.add(other_element);
      }
      this.freeSkuIdList = __this__freeSkuIdList;
    }
  }

  public OrderFullPresentElementRuleTO deepCopy() {
    return new OrderFullPresentElementRuleTO(this);
  }

  @Override
  public void clear() {
    // Both the bit and the value are reset, so after clear the getters return 0 just as on a new
    // instance.
    setThresholdIsSet(false);
    this.threshold = 0;
    setFreeCountIsSet(false);
    this.freeCount = 0;
    this.freeSkuIdList = null;
  }

  /**
   * 满额门槛
   */
  public long getThreshold() {
    return this.threshold;
  }

  /**
   * 满额门槛
   */
  public OrderFullPresentElementRuleTO setThreshold(long threshold) {
    // Only this setter marks presence; assigning the public field directly leaves the bit unset,
    // and both writers would then omit the value.
    this.threshold = threshold;
    setThresholdIsSet(true);
    return this;
  }

  public void unsetThreshold() {
    // Only the bit is cleared; the old value is still returned by getThreshold but is ignored by
    // equals, compareTo and both writers.
    __isset_bit_vector.clear(__THRESHOLD_ISSET_ID);
  }

  /** Returns true if field threshold is set (has been assigned a value) and false otherwise */
  public boolean isSetThreshold() {
    return __isset_bit_vector.get(__THRESHOLD_ISSET_ID);
  }

  public void setThresholdIsSet(boolean value) {
    __isset_bit_vector.set(__THRESHOLD_ISSET_ID, value);
  }

  /**
   * 赠送份数
   */
  public int getFreeCount() {
    return this.freeCount;
  }

  /**
   * 赠送份数
   */
  public OrderFullPresentElementRuleTO setFreeCount(int freeCount) {
    this.freeCount = freeCount;
    setFreeCountIsSet(true);
    return this;
  }

  public void unsetFreeCount() {
    __isset_bit_vector.clear(__FREECOUNT_ISSET_ID);
  }

  /** Returns true if field freeCount is set (has been assigned a value) and false otherwise */
  public boolean isSetFreeCount() {
    return __isset_bit_vector.get(__FREECOUNT_ISSET_ID);
  }

  public void setFreeCountIsSet(boolean value) {
    __isset_bit_vector.set(__FREECOUNT_ISSET_ID, value);
  }

  public int getFreeSkuIdListSize() {
    // A null list reports size 0, whereas getFreeSkuIdListIterator returns null for the same
    // state.
    return (this.freeSkuIdList == null) ? 0 : this.freeSkuIdList.size();
  }

  public java.util.Iterator<Long> getFreeSkuIdListIterator() {
    return (this.freeSkuIdList == null) ? null : this.freeSkuIdList.iterator();
  }

  /**
   * Creates the list on the first add, which also makes the field count as set.
   */
  public void addToFreeSkuIdList(long elem) {
    if (this.freeSkuIdList == null) {
      this.freeSkuIdList = new ArrayList<Long>();
    }
    this.freeSkuIdList.add(elem);
  }

  /**
   * 菜品ID集合
   */
  public List<Long> getFreeSkuIdList() {
    return this.freeSkuIdList;
  }

  /**
   * 菜品ID集合
   */
  public OrderFullPresentElementRuleTO setFreeSkuIdList(List<Long> freeSkuIdList) {
    // Stores the caller's reference without copying, so later changes by the caller show through;
    // passing null unsets the field.
    this.freeSkuIdList = freeSkuIdList;
    return this;
  }

  public void unsetFreeSkuIdList() {
    this.freeSkuIdList = null;
  }

  /** Returns true if field freeSkuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetFreeSkuIdList() {
    return this.freeSkuIdList != null;
  }

  /**
   * Only false has an effect; true cannot create a list, so presence still depends on the list
   * being non-null.
   */
  public void setFreeSkuIdListIsSet(boolean value) {
    if (!value) {
      this.freeSkuIdList = null;
    }
  }

  /**
   * Null unsets the field; otherwise the value must be a boxed Long, Integer or List to match the
   * field, or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case THRESHOLD:
      if (value == null) {
        unsetThreshold();
      } else {
        setThreshold((Long)value);
      }
      break;

    case FREE_COUNT:
      if (value == null) {
        unsetFreeCount();
      } else {
        setFreeCount((Integer)value);
      }
      break;

    case FREE_SKU_ID_LIST:
      if (value == null) {
        unsetFreeSkuIdList();
      } else {
        setFreeSkuIdList((List<Long>)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whatever the presence bit says, so an unset threshold comes back as
   * 0L.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case THRESHOLD:
      return Long.valueOf(getThreshold());

    case FREE_COUNT:
      return Integer.valueOf(getFreeCount());

    case FREE_SKU_ID_LIST:
      return getFreeSkuIdList();

    }
    // Reached by no constant; a null field throws NullPointerException at the switch before
    // reaching here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case THRESHOLD:
      return isSetThreshold();
    case FREE_COUNT:
      return isSetFreeCount();
    case FREE_SKU_ID_LIST:
      return isSetFreeSkuIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderFullPresentElementRuleTO)
      return this.equals((OrderFullPresentElementRuleTO)that);
    return false;
  }

  /**
   * Each field must be present in both objects or in neither, and values are compared only when
   * both have it. So two objects holding different threshold values that are both unset compare
   * equal.
   */
  public boolean equals(OrderFullPresentElementRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_threshold = true && this.isSetThreshold();
    boolean that_present_threshold = true && that.isSetThreshold();
    if (this_present_threshold || that_present_threshold) {
      if (!(this_present_threshold && that_present_threshold))
        return false;
      if (this.threshold != that.threshold)
        return false;
    }

    boolean this_present_freeCount = true && this.isSetFreeCount();
    boolean that_present_freeCount = true && that.isSetFreeCount();
    if (this_present_freeCount || that_present_freeCount) {
      if (!(this_present_freeCount && that_present_freeCount))
        return false;
      if (this.freeCount != that.freeCount)
        return false;
    }

    boolean this_present_freeSkuIdList = true && this.isSetFreeSkuIdList();
    boolean that_present_freeSkuIdList = true && that.isSetFreeSkuIdList();
    if (this_present_freeSkuIdList || that_present_freeSkuIdList) {
      if (!(this_present_freeSkuIdList && that_present_freeSkuIdList))
        return false;
      // List.equals requires the same length and equal elements in the same order, so [1, 2]
      // differs from [2, 1].
      if (!this.freeSkuIdList.equals(that.freeSkuIdList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Different classes are ordered by class name. Otherwise fields are compared in id order,
   * presence first (unset before set, since false sorts before true) and then value, and the first
   * difference decides. For example, thresholds 100 and 200 give a negative result before
   * freeCount is looked at.
   */
  public int compareTo(OrderFullPresentElementRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetThreshold()).compareTo(other.isSetThreshold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreshold()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.threshold, other.threshold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFreeCount()).compareTo(other.isSetFreeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFreeCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.freeCount, other.freeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFreeSkuIdList()).compareTo(other.isSetFreeSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFreeSkuIdList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.freeSkuIdList, other.freeSkuIdList);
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
    // A TTupleProtocol reports TupleScheme and so reaches the tuple reader; protocols reporting
    // StandardScheme use the tagged reader.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are listed; first decides whether a ", " separator is needed, giving output
    // such as OrderFullPresentElementRuleTO(threshold:100, freeCount:2).
    StringBuilder sb = new StringBuilder("OrderFullPresentElementRuleTO(");
    boolean first = true;

    if (isSetThreshold()) {
      sb.append("threshold:");
      sb.append(this.threshold);
      first = false;
    }
    if (isSetFreeCount()) {
      if (!first) sb.append(", ");
      sb.append("freeCount:");
      sb.append(this.freeCount);
      first = false;
    }
    if (isSetFreeSkuIdList()) {
      if (!first) sb.append(", ");
      sb.append("freeSkuIdList:");
      if (this.freeSkuIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.freeSkuIdList);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields to check; both standard read and write call this.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization stores the compact Thrift encoding of the set fields instead of the
      // default object fields.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * getScheme returns a new scheme instance on every call.
   */
  private static class OrderFullPresentElementRuleTOStandardSchemeFactory implements SchemeFactory {
    public OrderFullPresentElementRuleTOStandardScheme getScheme() {
      return new OrderFullPresentElementRuleTOStandardScheme();
    }
  }

  /**
   * Fields arrive tagged with id and type and end with STOP, so they may come in any order, and
   * unknown or mistyped fields are skipped.
   */
  private static class OrderFullPresentElementRuleTOStandardScheme extends StandardScheme<OrderFullPresentElementRuleTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderFullPresentElementRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // A repeated id overwrites the value read earlier, because each case simply assigns.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // THRESHOLD
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.threshold = iprot.readI64();
              struct.setThresholdIsSet(true);
            } else { 
              // A type mismatch is skipped instead of raising an error, so the field keeps its
              // previous state.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FREE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.freeCount = iprot.readI32();
              struct.setFreeCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FREE_SKU_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // The list is preallocated to the declared count and presence comes from this
                // non-null list; the later setFreeSkuIdListIsSet(true) does not change it.
                struct.freeSkuIdList = new ArrayList<Long>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  long _elem2;
                  _elem2 = iprot.readI64();
                  struct.freeSkuIdList.add(_elem2);
                }
                iprot.readListEnd();
              }
              struct.setFreeSkuIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Any id other than 1 to 3 is skipped by its declared type, so the rest of the struct
            // can still be read.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Only present fields are written, in id order 1, 2, 3, followed by STOP; an unset primitive
     * is omitted even if it holds a non-zero value.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderFullPresentElementRuleTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetThreshold()) {
        oprot.writeFieldBegin(THRESHOLD_FIELD_DESC);
        oprot.writeI64(struct.threshold);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFreeCount()) {
        oprot.writeFieldBegin(FREE_COUNT_FIELD_DESC);
        oprot.writeI32(struct.freeCount);
        oprot.writeFieldEnd();
      }
      if (struct.freeSkuIdList != null) {
        if (struct.isSetFreeSkuIdList()) {
          oprot.writeFieldBegin(FREE_SKU_ID_LIST_FIELD_DESC);
          {
            // The header records the element type and the current size; a null element in the list
            // would throw NullPointerException at longValue.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.freeSkuIdList.size()));
            for (Long _iter3 : struct.freeSkuIdList)
            {
              oprot.writeI64(_iter3.longValue());
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderFullPresentElementRuleTOTupleSchemeFactory implements SchemeFactory {
    public OrderFullPresentElementRuleTOTupleScheme getScheme() {
      return new OrderFullPresentElementRuleTOTupleScheme();
    }
  }

  /**
   * No ids or types go on the wire, so writer and reader must agree exactly on field order. The
   * format is a 3-bit presence mask followed by the present values in id order.
   */
  private static class OrderFullPresentElementRuleTOTupleScheme extends TupleScheme<OrderFullPresentElementRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderFullPresentElementRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with threshold and the list set, bits 0 and 2
      // are written, then the I64 threshold, then the I32 size and each I64 element.
      BitSet optionals = new BitSet();
      if (struct.isSetThreshold()) {
        optionals.set(0);
      }
      if (struct.isSetFreeCount()) {
        optionals.set(1);
      }
      if (struct.isSetFreeSkuIdList()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetThreshold()) {
        oprot.writeI64(struct.threshold);
      }
      if (struct.isSetFreeCount()) {
        oprot.writeI32(struct.freeCount);
      }
      if (struct.isSetFreeSkuIdList()) {
        {
          // The list is sent as a bare I32 count followed by the elements, with no list header.
          oprot.writeI32(struct.freeSkuIdList.size());
          for (Long _iter4 : struct.freeSkuIdList)
          {
            oprot.writeI64(_iter4.longValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderFullPresentElementRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 3 bits and then the values in the same order the writer used; a
      // mismatch shifts every later read.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.threshold = iprot.readI64();
        struct.setThresholdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.freeCount = iprot.readI32();
        struct.setFreeCountIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList is built here only to hold the element count read as an I32.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.freeSkuIdList = new ArrayList<Long>(_list5.size);
          for (int _i6 = 0; _i6 < _list5.size; ++_i6)
          {
            long _elem7;
            _elem7 = iprot.readI64();
            struct.freeSkuIdList.add(_elem7);
          }
        }
        struct.setFreeSkuIdListIsSet(true);
      }
    }
  }

}
