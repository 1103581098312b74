/*
 * Carries six fields (an order id string, an int version, a list of SimplePayTO structs, a list of
 * strings, a reason string and a string-to-string map) and converts them to and from Apache Thrift
 * protocols. read and write look up the protocol's scheme class in the static schemes map and
 * delegate to one of two schemes. The standard scheme tags each field with its id and type; the
 * tuple scheme sends a 6-bit presence mask followed by the present values in id order. Reference
 * fields count as set when non-null, while the int orderVersion keeps its set flag in a BitSet, so
 * every path that assigns it must also raise that bit. Java serialization is routed through the
 * same Thrift write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Implements TBase so Thrift code can read, write, deep-copy, compare and address the fields
 * generically through the _Fields enum.
 */
public class RefundPayRequest implements Serializable, Cloneable, TBase<RefundPayRequest, RefundPayRequest._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme writer.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RefundPayRequest");

  // field type codes: 11 = string, 8 = i32, 15 = list, 13 = map
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  /**
   * Each descriptor's id must equal the matching _Fields id and the case label in the standard
   * reader. If only one of them changed, fields written under the new id would fall into the
   * reader's skip branch.
   */
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  /**
   * Only the container type is recorded here; the element type (12, struct) is supplied when the
   * list header is written.
   */
  private static final TField PAY_NOS_FIELD_DESC = new TField("payNos", (byte)15, (short)3);
  private static final TField DISCOUNT_NOS_FIELD_DESC = new TField("discountNos", (byte)15, (short)4);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)5);
  /**
   * Key and value types (both string) are given later in the TMap header, not in this descriptor.
   */
  private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)6);

  /**
   * Keyed by the class that TProtocol.getScheme() returns. A protocol reporting any other scheme
   * class gets null from this map, and read or write then throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RefundPayRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RefundPayRequestTupleSchemeFactory());
  }

  /**
   * Null means unset; isSetOrderId and the writers test only for null.
   */
  private String orderId;
  /**
   * A primitive cannot be null, and 0 is both the default and a legal value, so presence lives in
   * __isset_bit_vector instead.
   */
  private int orderVersion;
  /**
   * Null means unset; an empty list counts as set and is written as a zero-length list.
   */
  private List<SimplePayTO> payNos;
  /**
   * Same null-means-unset rule as payNos.
   */
  private List<String> discountNos;
  private String reason;
  /**
   * Null means unset; entries may hold any strings the protocol can carry.
   */
  private Map<String,String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids 1 to 6 are the wire ids. The EnumMap in metaDataMap iterates in this declaration order.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    PAY_NOS((short)3, "payNos"),
    DISCOUNT_NOS((short)4, "discountNos"),
    REASON((short)5, "reason"),
    EXTRA_MAP((short)6, "extraMap");

    /**
     * Filled once by the static block below from getFieldName, so lookups match the exact,
     * case-sensitive wire name.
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
      // Unknown ids such as 0 or 7 fall to default and yield null, which fieldForId passes
      // straight back to its caller.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // PAY_NOS
          return PAY_NOS;
        case 4: // DISCOUNT_NOS
          return DISCOUNT_NOS;
        case 5: // REASON
          return REASON;
        case 6: // EXTRA_MAP
          return EXTRA_MAP;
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
      // For example, id 9 produces the message "Field 9 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown name, and also for a null name, since HashMap allows a null
      // key lookup.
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
   * One bit is enough because orderVersion is the only primitive field; bit 0 is its set flag.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Unmodifiable after the static block, so callers can read field metadata but cannot alter it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default; value types: 11 = string, 8 = i32, 15 = list, 12 = struct, 13 = map
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // All six entries use the same requirement type, so no field is marked required.
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3,
        new FieldValueMetaData((byte)8)));
    // Nested metadata describes a list whose elements are SimplePayTO structs.
    tmpMap.put(_Fields.PAY_NOS, new FieldMetaData("payNos", (byte)3,
        new ListMetaData((byte)15,
            new StructMetaData((byte)12, SimplePayTO.class))));
    tmpMap.put(_Fields.DISCOUNT_NOS, new FieldMetaData("discountNos", (byte)3,
        new ListMetaData((byte)15,
            new FieldValueMetaData((byte)11))));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte)3,
        new MapMetaData((byte)13,
            new FieldValueMetaData((byte)11),
            new FieldValueMetaData((byte)11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in FieldMetaData's global registry, so generic code can find it by class.
    FieldMetaData.addStructMetaDataMap(RefundPayRequest.class, metaDataMap);
  }

  /**
   * Leaves every reference field null and orderVersion at 0 with its set flag clear.
   */
  public RefundPayRequest() {
  }

  public RefundPayRequest(
    String orderId,
    int orderVersion,
    List<SimplePayTO> payNos,
    List<String> discountNos,
    String reason,
    Map<String,String> extraMap)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    // The version is flagged set even when it is 0, so the tuple writer will send it.
    setOrderVersionIsSet(true);
    // The list and map arguments are stored as given, not copied, so later changes by the caller
    // show through this object.
    this.payNos = payNos;
    this.discountNos = discountNos;
    this.reason = reason;
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundPayRequest(RefundPayRequest other) {
    // Copies the set flags first, so orderVersion's presence matches the source whatever its
    // value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Copied unconditionally because an int has no null state; presence already came over with the
    // bit vector.
    this.orderVersion = other.orderVersion;
    if (other.isSetPayNos()) {
      // Each SimplePayTO goes through its own copy constructor, so the new list shares no element
      // objects with the source.
      List<SimplePayTO> __this__payNos = new ArrayList<SimplePayTO>();
      for (SimplePayTO other_element : other.payNos) {
        __this__payNos.add(new SimplePayTO(other_element));
      }
      this.payNos = __this__payNos;
    }
    if (other.isSetDiscountNos()) {
      List<String> __this__discountNos = new ArrayList<String>();
      // Strings are immutable, so sharing the element references is enough for a deep copy.
      for (String other_element : other.discountNos) {
        __this__discountNos.add(other_element);
      }
      this.discountNos = __this__discountNos;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    if (other.isSetExtraMap()) {
      // A fresh HashMap, so later puts on either object do not affect the other; keys and values
      // are immutable strings and are shared.
      Map<String,String> __this__extraMap = new HashMap<String,String>();
      for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__extraMap_copy_key = other_element_key;

        String __this__extraMap_copy_value = other_element_value;

        __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
      }
      this.extraMap = __this__extraMap;
    }
  }

  /**
   * Equivalent to the copy constructor; the result is fully independent of this object's
   * collections.
   */
  public RefundPayRequest deepCopy() {
    return new RefundPayRequest(this);
  }

  @Override
  public void clear() {
    this.orderId = null;
    // Both the flag and the value are reset, so a cleared object matches a newly constructed one.
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.payNos = null;
    this.discountNos = null;
    this.reason = null;
    this.extraMap = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Returns this so setters can be chained; passing null makes the field unset.
   */
  public RefundPayRequest setOrderId(String orderId) {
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
   * Passing true does nothing; presence comes only from a non-null value, which is why the readers
   * assign the field before calling this.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  public RefundPayRequest setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    // Only the flag is cleared; the int keeps its last value, which getOrderVersion, toString and
    // the standard writer still use.
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  /**
   * Readers and setOrderVersion call this with true right after assigning the value.
   */
  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getPayNosSize() {
    // Returns 0 for both an unset and an empty list, so use isSetPayNos to tell them apart.
    return (this.payNos == null) ? 0 : this.payNos.size();
  }

  public Iterator<SimplePayTO> getPayNosIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.payNos == null) ? null : this.payNos.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set.
   */
  public void addToPayNos(SimplePayTO elem) {
    if (this.payNos == null) {
      this.payNos = new ArrayList<SimplePayTO>();
    }
    this.payNos.add(elem);
  }

  /**
   * Returns the live list; changes made through it change this request.
   */
  public List<SimplePayTO> getPayNos() {
    return this.payNos;
  }

  public RefundPayRequest setPayNos(List<SimplePayTO> payNos) {
    this.payNos = payNos;
    return this;
  }

  public void unsetPayNos() {
    this.payNos = null;
  }

  /** Returns true if field payNos is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNos() {
    return this.payNos != null;
  }

  public void setPayNosIsSet(boolean value) {
    if (!value) {
      this.payNos = null;
    }
  }

  public int getDiscountNosSize() {
    // Returns 0 for both an unset and an empty list.
    return (this.discountNos == null) ? 0 : this.discountNos.size();
  }

  public Iterator<String> getDiscountNosIterator() {
    // Returns null when unset.
    return (this.discountNos == null) ? null : this.discountNos.iterator();
  }

  /**
   * Lazily creates the list, which marks the field as set.
   */
  public void addToDiscountNos(String elem) {
    if (this.discountNos == null) {
      this.discountNos = new ArrayList<String>();
    }
    this.discountNos.add(elem);
  }

  public List<String> getDiscountNos() {
    return this.discountNos;
  }

  public RefundPayRequest setDiscountNos(List<String> discountNos) {
    this.discountNos = discountNos;
    return this;
  }

  public void unsetDiscountNos() {
    this.discountNos = null;
  }

  /** Returns true if field discountNos is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountNos() {
    return this.discountNos != null;
  }

  public void setDiscountNosIsSet(boolean value) {
    if (!value) {
      this.discountNos = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  public RefundPayRequest setReason(String reason) {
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

  public int getExtraMapSize() {
    // Returns 0 for both an unset and an empty map.
    return (this.extraMap == null) ? 0 : this.extraMap.size();
  }

  /**
   * Creates a HashMap on first use; a repeated key replaces the earlier value.
   */
  public void putToExtraMap(String key, String val) {
    if (this.extraMap == null) {
      this.extraMap = new HashMap<String,String>();
    }
    this.extraMap.put(key, val);
  }

  /**
   * Returns the live map, not a copy.
   */
  public Map<String,String> getExtraMap() {
    return this.extraMap;
  }

  public RefundPayRequest setExtraMap(Map<String,String> extraMap) {
    this.extraMap = extraMap;
    return this;
  }

  public void unsetExtraMap() {
    this.extraMap = null;
  }

  /** Returns true if field extraMap is set (has been assigned a value) and false otherwise */
  public boolean isSetExtraMap() {
    return this.extraMap != null;
  }

  public void setExtraMapIsSet(boolean value) {
    if (!value) {
      this.extraMap = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so a wrong
   * type throws ClassCastException.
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
        // A non-null Integer is unboxed here and also raises the set flag.
        setOrderVersion((Integer)value);
      }
      break;

    case PAY_NOS:
      if (value == null) {
        unsetPayNos();
      } else {
        setPayNos((List<SimplePayTO>)value);
      }
      break;

    case DISCOUNT_NOS:
      if (value == null) {
        unsetDiscountNos();
      } else {
        setDiscountNos((List<String>)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case EXTRA_MAP:
      if (value == null) {
        unsetExtraMap();
      } else {
        setExtraMap((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * orderVersion comes back boxed, and it comes back even when unset, as 0 or its last value.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case PAY_NOS:
      return getPayNos();

    case DISCOUNT_NOS:
      return getDiscountNos();

    case REASON:
      return getReason();

    case EXTRA_MAP:
      return getExtraMap();

    }
    // Reached only if a new enum constant lacks a case; a null field already fails at the switch
    // with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException rather than failing at the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case PAY_NOS:
      return isSetPayNos();
    case DISCOUNT_NOS:
      return isSetDiscountNos();
    case REASON:
      return isSetReason();
    case EXTRA_MAP:
      return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any non-RefundPayRequest argument, including a subclass-agnostic foreign type, yields false.
    if (that instanceof RefundPayRequest)
      return this.equals((RefundPayRequest)that);
    return false;
  }

  public boolean equals(RefundPayRequest that) {
    if (that == null)
      return false;

    // Per field: both absent counts as equal, exactly one present returns false, and both present
    // compares the values.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // orderVersion is treated as always present, so only the int values are compared and the set
    // flag is ignored. For example, a new request and one given setOrderVersion(0) are equal here.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_payNos = true && this.isSetPayNos();
    boolean that_present_payNos = true && that.isSetPayNos();
    if (this_present_payNos || that_present_payNos) {
      if (!(this_present_payNos && that_present_payNos))
        return false;
      // List equality is order-sensitive and relies on SimplePayTO.equals for each element.
      if (!this.payNos.equals(that.payNos))
        return false;
    }

    boolean this_present_discountNos = true && this.isSetDiscountNos();
    boolean that_present_discountNos = true && that.isSetDiscountNos();
    if (this_present_discountNos || that_present_discountNos) {
      if (!(this_present_discountNos && that_present_discountNos))
        return false;
      if (!this.discountNos.equals(that.discountNos))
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

    boolean this_present_extraMap = true && this.isSetExtraMap();
    boolean that_present_extraMap = true && that.isSetExtraMap();
    if (this_present_extraMap || that_present_extraMap) {
      if (!(this_present_extraMap && that_present_extraMap))
        return false;
      // Map equality ignores entry order and compares the key-value pairs only.
      if (!this.extraMap.equals(that.extraMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the field
    // values.
    return 0;
  }

  /**
   * Walks the fields in id order. For each one, unset sorts before set (false before true), and
   * then the values are compared; the first nonzero result wins.
   */
  public int compareTo(RefundPayRequest other) {
    // Different runtime classes are ordered by class name, so the cast below only ever sees the
    // same class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RefundPayRequest typedOther = (RefundPayRequest)other;

    // Example: if this has orderId "a" and other has none, true compared to false gives 1, so this
    // sorts after.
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
    // Unlike equals, this comparison does look at orderVersion's set flag before comparing values.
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
    lastComparison = Boolean.valueOf(isSetPayNos()).compareTo(typedOther.isSetPayNos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNos()) {
      // TBaseHelper compares the lists by size first, then element by element.
      lastComparison = TBaseHelper.compareTo(this.payNos, typedOther.payNos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountNos()).compareTo(typedOther.isSetDiscountNos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountNos()) {
      lastComparison = TBaseHelper.compareTo(this.discountNos, typedOther.discountNos);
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
    lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(typedOther.isSetExtraMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtraMap()) {
      // Maps are compared by TBaseHelper, which does not depend on the map's own iteration order.
      lastComparison = TBaseHelper.compareTo(this.extraMap, typedOther.extraMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // A new scheme object is created by the factory on every call; the scheme then fills this
    // instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read; the chosen scheme decides both the wire layout and which fields are
    // sent.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces text like RefundPayRequest(orderId:..., orderVersion:..., ...); orderVersion is
    // printed whether or not its flag is set.
    StringBuilder sb = new StringBuilder("RefundPayRequest(");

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
    sb.append("payNos:");
    if (this.payNos == null) {
      sb.append("null");
    } else {
      // Elements print through their own toString.
      sb.append(this.payNos);
    }
    sb.append(", ");
    sb.append("discountNos:");
    if (this.discountNos == null) {
      sb.append("null");
    } else {
      sb.append(this.discountNos);
    }
    sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    sb.append(", ");
    sb.append("extraMap:");
    if (this.extraMap == null) {
      sb.append("null");
    } else {
      sb.append(this.extraMap);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so any combination of unset fields passes; both schemes still call it at
   * the end of read and the start of write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct as Thrift compact-protocol bytes, and a TException is
   * rethrown as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Must mirror writeObject, so it reads with the same compact protocol.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so field ids and types are on the wire
      // and unknown fields are skipped.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme instance per call; the schemes map holds only the factory.
   */
  private static class RefundPayRequestStandardSchemeFactory implements SchemeFactory {
    public RefundPayRequestStandardScheme getScheme() {
      return new RefundPayRequestStandardScheme();
    }
  }

  private static class RefundPayRequestStandardScheme extends StandardScheme<RefundPayRequest> {

    /**
     * Reads fields until the stop marker, in any order. Fields missing from the input keep
     * whatever value this struct already had.
     */
    public void read(TProtocol iprot, RefundPayRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each field header carries a type code and an id; the switch below dispatches on the id.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // Ids this class does not know are skipped, so input with extra fields still reads.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // A field whose wire type differs from the expected one is skipped and left unchanged.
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
          case 3: // PAY_NOS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is pre-sized with the element count read from the wire.
                struct.payNos = new ArrayList<SimplePayTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  SimplePayTO elem;
                  elem = new SimplePayTO();
                  // Each element reads its own fields from the same protocol, so the stream stays
                  // positioned after the element.
                  elem.read(iprot);
                  struct.payNos.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPayNosIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_NOS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Replaces any earlier list rather than appending to it.
                struct.discountNos = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.discountNos.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDiscountNosIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EXTRA_MAP
            if (schemeField.type == 13) {
              {
                TMap map = iprot.readMapBegin();
                // Capacity 2 times the entry count keeps the map below HashMap's default load
                // factor; for 3 entries the capacity is 6, rounded to a table of 8 with threshold
                // 6, so no resize occurs.
                struct.extraMap = new HashMap<String,String>(2*map.size);
                for (int i = 0; i < map.size; ++i)
                {
                  String key;
                  String val;
                  key = iprot.readString();
                  val = iprot.readString();
                  // A repeated key on the wire keeps the value read last.
                  struct.extraMap.put(key, val);
                }
                iprot.readMapEnd();
              }
              struct.setExtraMapIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field whether it was read or skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed.
      struct.validate();
    }

    /**
     * Writes the fields in id order and then the stop marker.
     */
    public void write(TProtocol oprot, RefundPayRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null reference fields are omitted entirely; the reader then leaves them unset.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // orderVersion is always written, even when its flag is clear, and the reader will mark it
      // set on arrival.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.payNos != null) {
        oprot.writeFieldBegin(PAY_NOS_FIELD_DESC);
        {
          // Type 12 tells the reader each element is a struct.
          oprot.writeListBegin(new TList((byte)12, struct.payNos.size()));
          for (SimplePayTO elem : struct.payNos)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.discountNos != null) {
        oprot.writeFieldBegin(DISCOUNT_NOS_FIELD_DESC);
        {
          // Type 11 tells the reader each element is a string.
          oprot.writeListBegin(new TList((byte)11, struct.discountNos.size()));
          for (String elem : struct.discountNos)
          {
            oprot.writeString(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      if (struct.extraMap != null) {
        oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
        {
          // Declares string keys and values with the entry count up front.
          oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
          for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // Writes the type-0 stop marker that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme per call.
   */
  private static class RefundPayRequestTupleSchemeFactory implements SchemeFactory {
    public RefundPayRequestTupleScheme getScheme() {
      return new RefundPayRequestTupleScheme();
    }
  }

  /**
   * The tuple layout carries no field ids or types, so writer and reader must agree on the same
   * six fields in the same order.
   */
  private static class RefundPayRequestTupleScheme extends TupleScheme<RefundPayRequest> {

    @Override
    public void write(TProtocol prot, RefundPayRequest struct) throws TException {
      // The protocol must be a TTupleProtocol; any other protocol throws ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      // Bit i marks field id i+1. For example, with only orderId and reason set, bits 0 and 4 are
      // raised.
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetPayNos()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountNos()) {
        optionals.set(3);
      }
      if (struct.isSetReason()) {
        optionals.set(4);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(5);
      }
      // Exactly 6 bits are written, one per field, and the reader asks for the same width.
      oprot.writeBitSet(optionals, 6);
      // Values follow in bit order; with the example above, the orderId string comes first and
      // then the reason string.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      // Unlike the standard writer, orderVersion is sent only when its flag is set.
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetPayNos()) {
        {
          // A bare size prefix replaces the list header, since the element type is fixed by this
          // class.
          oprot.writeI32(struct.payNos.size());
          for (SimplePayTO elem : struct.payNos)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDiscountNos()) {
        {
          oprot.writeI32(struct.discountNos.size());
          for (String elem : struct.discountNos)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetExtraMap()) {
        {
          // Entry count first, then each key followed by its value.
          oprot.writeI32(struct.extraMap.size());
          for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, RefundPayRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The bit positions match the writer's; any field whose bit is clear keeps its current
      // value.
      BitSet incoming = iprot.readBitSet(6);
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
          // The element type is fixed here, not read from the input; only the count comes from the
          // wire.
          TList list = new TList((byte)12, iprot.readI32());
          struct.payNos = new ArrayList<SimplePayTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            SimplePayTO elem;
            elem = new SimplePayTO();
            // Each SimplePayTO reads itself from the same tuple protocol.
            elem.read(iprot);
            struct.payNos.add(elem);
          }
        }
        struct.setPayNosIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList((byte)11, iprot.readI32());
          struct.discountNos = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.discountNos.add(elem);
          }
        }
        struct.setDiscountNosIsSet(true);
      }
      if (incoming.get(4)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TMap map = new TMap((byte)11, (byte)11, iprot.readI32());
          // Same 2-times-size sizing as the standard reader, so filling the map causes no resize.
          struct.extraMap = new HashMap<String,String>(2*map.size);
          for (int i = 0; i < map.size; ++i)
          {
            String key;
            String val;
            key = iprot.readString();
            val = iprot.readString();
            struct.extraMap.put(key, val);
          }
        }
        struct.setExtraMapIsSet(true);
      }
    }
  }

}
