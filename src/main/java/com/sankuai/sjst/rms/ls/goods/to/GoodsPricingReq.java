/*
 * Holds a pricing request made of an order id, three int codes and two lists of nested request
 * structs (GoodsPricingSpuReq and GoodsPricingComboReq), and converts it to and from Apache Thrift
 * encodings. Callers fill it through public fields or chained setters. The three int fields track
 * presence in a bit vector, while the string and list fields count as present whenever they are
 * non-null. read and write look up one of two nested scheme classes in the static schemes map by
 * the protocol's scheme: the standard scheme writes tagged fields ended by a stop marker, and the
 * tuple scheme writes a six-bit presence mask followed by only the present values. Java
 * serialization goes through the same write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect any field
 * through _Fields. Serializable is served by writeObject and readObject, which replace default
 * field serialization with Thrift encoding.
 */
public class GoodsPricingReq implements Serializable, Cloneable, org.apache.thrift.TBase<GoodsPricingReq, GoodsPricingReq._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsPricingReq");

  /**
   * Each descriptor pairs a wire name with its Thrift type and numeric id. The standard scheme
   * writes these ids, and its reader switches on the same numbers 1 to 6, so an id changed here
   * without the matching case label breaks round trips.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField PRICE_CATEGORY_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("priceCategoryCode", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField PRICING_CLIENT_FIELD_DESC = new org.apache.thrift.protocol.TField("pricingClient", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField PRICING_BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("pricingBusinessType", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField PRICING_SPU_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("pricingSpuList", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField PRICING_COMBO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("pricingComboList", org.apache.thrift.protocol.TType.LIST, (short)6);

  /**
   * Keyed by scheme class. read and write index it with protocol.getScheme(), so only the standard
   * and tuple schemes registered below can be used.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GoodsPricingReqStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GoodsPricingReqTupleSchemeFactory());
  }

  /**
   * Fields are public and may be assigned directly. Assigning priceCategoryCode, pricingClient or
   * pricingBusinessType that way does not set their bit in __isset_bit_vector, so isSet, compareTo
   * and the tuple scheme still treat those values as absent.
   */
  public String orderId;
  public int priceCategoryCode;
  public int pricingClient;
  public int pricingBusinessType;
  /**
   * List fields hold whatever list the caller passed. The setters and the all-args constructor
   * store the reference itself, so later changes to the caller's list show up here.
   */
  public List<GoodsPricingSpuReq> pricingSpuList;
  public List<GoodsPricingComboReq> pricingComboList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids and names here must match the field descriptors above, since findByThriftId and
     * findByName are the only bridge from wire ids or names to fields.
     */
    ORDER_ID((short)1, "orderId"),
    PRICE_CATEGORY_CODE((short)2, "priceCategoryCode"),
    PRICING_CLIENT((short)3, "pricingClient"),
    PRICING_BUSINESS_TYPE((short)4, "pricingBusinessType"),
    PRICING_SPU_LIST((short)5, "pricingSpuList"),
    PRICING_COMBO_LIST((short)6, "pricingComboList");

    /**
     * Filled from every constant at class initialisation and keyed by wire name. findByName is a
     * plain lookup in this map, so unknown names give null.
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
      // Mirrors the descriptor ids 1 to 6. Any other id gives null, which fieldForId passes
      // straight through to its caller.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // PRICE_CATEGORY_CODE
          return PRICE_CATEGORY_CODE;
        case 3: // PRICING_CLIENT
          return PRICING_CLIENT;
        case 4: // PRICING_BUSINESS_TYPE
          return PRICING_BUSINESS_TYPE;
        case 5: // PRICING_SPU_LIST
          return PRICING_SPU_LIST;
        case 6: // PRICING_COMBO_LIST
          return PRICING_COMBO_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException instead
      // of returning null.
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
  private static final int __PRICECATEGORYCODE_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector: 0 for priceCategoryCode (declared just above), 1 for
   * pricingClient and 2 for pricingBusinessType. Only these three primitives need bits, because a
   * null reference already marks the string and list fields as absent.
   */
  private static final int __PRICINGCLIENT_ISSET_ID = 1;
  private static final int __PRICINGBUSINESSTYPE_ISSET_ID = 2;
  /**
   * Starts with all three bits clear, so a new instance reports every int field as unset.
   * readObject replaces this vector because deserialization skips this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap, then wrapped read-only. Every field is DEFAULT, so none is required by
    // metadata or by validate.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PRICE_CATEGORY_CODE, new org.apache.thrift.meta_data.FieldMetaData("priceCategoryCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PRICING_CLIENT, new org.apache.thrift.meta_data.FieldMetaData("pricingClient", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PRICING_BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("pricingBusinessType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PRICING_SPU_LIST, new org.apache.thrift.meta_data.FieldMetaData("pricingSpuList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsPricingSpuReq.class))));
    tmpMap.put(_Fields.PRICING_COMBO_LIST, new org.apache.thrift.meta_data.FieldMetaData("pricingComboList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsPricingComboReq.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in Thrift's global metadata registry under this class, so code that looks
    // up struct metadata by class can find the field types, including the element struct types of
    // both lists.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsPricingReq.class, metaDataMap);
  }

  /**
   * Leaves every field absent: null references, and zero ints with their bits clear.
   */
  public GoodsPricingReq() {
  }

  /**
   * Marks all three int fields as set even when the value passed is 0. orderId and the two lists
   * count as present only if the arguments are non-null.
   */
  public GoodsPricingReq(
    String orderId,
    int priceCategoryCode,
    int pricingClient,
    int pricingBusinessType,
    List<GoodsPricingSpuReq> pricingSpuList,
    List<GoodsPricingComboReq> pricingComboList)
  {
    this();
    this.orderId = orderId;
    this.priceCategoryCode = priceCategoryCode;
    setPriceCategoryCodeIsSet(true);
    this.pricingClient = pricingClient;
    setPricingClientIsSet(true);
    this.pricingBusinessType = pricingBusinessType;
    setPricingBusinessTypeIsSet(true);
    this.pricingSpuList = pricingSpuList;
    this.pricingComboList = pricingComboList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsPricingReq(GoodsPricingReq other) {
    // Presence bits are copied before the values so that the copy reports exactly the same int
    // fields as set. The int values themselves are copied whether or not their bits are on.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The string reference is shared rather than copied, since Java strings are immutable.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.priceCategoryCode = other.priceCategoryCode;
    this.pricingClient = other.pricingClient;
    this.pricingBusinessType = other.pricingBusinessType;
    if (other.isSetPricingSpuList()) {
      // Builds a new ArrayList and copies each element through its copy constructor, so adding to
      // or removing from the copy's list leaves the other object's list unchanged.
      List<GoodsPricingSpuReq> __this__pricingSpuList = new ArrayList<GoodsPricingSpuReq>();
      for (GoodsPricingSpuReq other_element : other.pricingSpuList) {
        __this__pricingSpuList.add(new GoodsPricingSpuReq(other_element));
      }
      this.pricingSpuList = __this__pricingSpuList;
    }
    if (other.isSetPricingComboList()) {
      List<GoodsPricingComboReq> __this__pricingComboList = new ArrayList<GoodsPricingComboReq>();
      for (GoodsPricingComboReq other_element : other.pricingComboList) {
        __this__pricingComboList.add(new GoodsPricingComboReq(other_element));
      }
      this.pricingComboList = __this__pricingComboList;
    }
  }

  /**
   * Returns a new instance through the copy constructor above.
   */
  public GoodsPricingReq deepCopy() {
    return new GoodsPricingReq(this);
  }

  @Override
  public void clear() {
    // Restores the state of the no-arg constructor: null references, zero ints and all three
    // presence bits cleared.
    this.orderId = null;
    setPriceCategoryCodeIsSet(false);
    this.priceCategoryCode = 0;
    setPricingClientIsSet(false);
    this.pricingClient = 0;
    setPricingBusinessTypeIsSet(false);
    this.pricingBusinessType = 0;
    this.pricingSpuList = null;
    this.pricingComboList = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Setters return this so calls can be chained, for example new
   * GoodsPricingReq().setOrderId(id).setPricingClient(2).
   */
  public GoodsPricingReq setOrderId(String orderId) {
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
   * Passing true has no effect, because presence of orderId comes only from a non-null value.
   * Passing false nulls the field.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getPriceCategoryCode() {
    return this.priceCategoryCode;
  }

  /**
   * Sets the value and its presence bit together. Assigning the public field directly does only
   * the first.
   */
  public GoodsPricingReq setPriceCategoryCode(int priceCategoryCode) {
    this.priceCategoryCode = priceCategoryCode;
    setPriceCategoryCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit and keeps the int value. After setPriceCategoryCode(5) and then
   * unsetPriceCategoryCode(), getPriceCategoryCode() still returns 5 and isSetPriceCategoryCode()
   * returns false.
   */
  public void unsetPriceCategoryCode() {
    __isset_bit_vector.clear(__PRICECATEGORYCODE_ISSET_ID);
  }

  /** Returns true if field priceCategoryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceCategoryCode() {
    return __isset_bit_vector.get(__PRICECATEGORYCODE_ISSET_ID);
  }

  public void setPriceCategoryCodeIsSet(boolean value) {
    __isset_bit_vector.set(__PRICECATEGORYCODE_ISSET_ID, value);
  }

  public int getPricingClient() {
    return this.pricingClient;
  }

  public GoodsPricingReq setPricingClient(int pricingClient) {
    this.pricingClient = pricingClient;
    setPricingClientIsSet(true);
    return this;
  }

  public void unsetPricingClient() {
    __isset_bit_vector.clear(__PRICINGCLIENT_ISSET_ID);
  }

  /** Returns true if field pricingClient is set (has been assigned a value) and false otherwise */
  public boolean isSetPricingClient() {
    return __isset_bit_vector.get(__PRICINGCLIENT_ISSET_ID);
  }

  public void setPricingClientIsSet(boolean value) {
    __isset_bit_vector.set(__PRICINGCLIENT_ISSET_ID, value);
  }

  public int getPricingBusinessType() {
    return this.pricingBusinessType;
  }

  public GoodsPricingReq setPricingBusinessType(int pricingBusinessType) {
    this.pricingBusinessType = pricingBusinessType;
    setPricingBusinessTypeIsSet(true);
    return this;
  }

  public void unsetPricingBusinessType() {
    __isset_bit_vector.clear(__PRICINGBUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field pricingBusinessType is set (has been assigned a value) and false otherwise */
  public boolean isSetPricingBusinessType() {
    return __isset_bit_vector.get(__PRICINGBUSINESSTYPE_ISSET_ID);
  }

  public void setPricingBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PRICINGBUSINESSTYPE_ISSET_ID, value);
  }

  /**
   * Returns 0 for an absent list. The iterator method below instead returns null for an absent
   * list, so callers must check for it.
   */
  public int getPricingSpuListSize() {
    return (this.pricingSpuList == null) ? 0 : this.pricingSpuList.size();
  }

  public java.util.Iterator<GoodsPricingSpuReq> getPricingSpuListIterator() {
    return (this.pricingSpuList == null) ? null : this.pricingSpuList.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding to an absent list makes the field present.
   */
  public void addToPricingSpuList(GoodsPricingSpuReq elem) {
    if (this.pricingSpuList == null) {
      this.pricingSpuList = new ArrayList<GoodsPricingSpuReq>();
    }
    this.pricingSpuList.add(elem);
  }

  public List<GoodsPricingSpuReq> getPricingSpuList() {
    return this.pricingSpuList;
  }

  /**
   * Stores the given reference. Passing null makes the field absent.
   */
  public GoodsPricingReq setPricingSpuList(List<GoodsPricingSpuReq> pricingSpuList) {
    this.pricingSpuList = pricingSpuList;
    return this;
  }

  public void unsetPricingSpuList() {
    this.pricingSpuList = null;
  }

  /** Returns true if field pricingSpuList is set (has been assigned a value) and false otherwise */
  public boolean isSetPricingSpuList() {
    return this.pricingSpuList != null;
  }

  /**
   * As with orderId, true has no effect and false drops the list.
   */
  public void setPricingSpuListIsSet(boolean value) {
    if (!value) {
      this.pricingSpuList = null;
    }
  }

  public int getPricingComboListSize() {
    return (this.pricingComboList == null) ? 0 : this.pricingComboList.size();
  }

  public java.util.Iterator<GoodsPricingComboReq> getPricingComboListIterator() {
    return (this.pricingComboList == null) ? null : this.pricingComboList.iterator();
  }

  public void addToPricingComboList(GoodsPricingComboReq elem) {
    if (this.pricingComboList == null) {
      this.pricingComboList = new ArrayList<GoodsPricingComboReq>();
    }
    this.pricingComboList.add(elem);
  }

  public List<GoodsPricingComboReq> getPricingComboList() {
    return this.pricingComboList;
  }

  public GoodsPricingReq setPricingComboList(List<GoodsPricingComboReq> pricingComboList) {
    this.pricingComboList = pricingComboList;
    return this;
  }

  public void unsetPricingComboList() {
    this.pricingComboList = null;
  }

  /** Returns true if field pricingComboList is set (has been assigned a value) and false otherwise */
  public boolean isSetPricingComboList() {
    return this.pricingComboList != null;
  }

  public void setPricingComboListIsSet(boolean value) {
    if (!value) {
      this.pricingComboList = null;
    }
  }

  /**
   * A null value unsets the field. Int fields expect an Integer, and any other type throws
   * ClassCastException. The list casts are unchecked, so wrong element types surface only when the
   * elements are used. A null field throws NullPointerException from the switch.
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

    case PRICE_CATEGORY_CODE:
      if (value == null) {
        unsetPriceCategoryCode();
      } else {
        setPriceCategoryCode((Integer)value);
      }
      break;

    case PRICING_CLIENT:
      if (value == null) {
        unsetPricingClient();
      } else {
        setPricingClient((Integer)value);
      }
      break;

    case PRICING_BUSINESS_TYPE:
      if (value == null) {
        unsetPricingBusinessType();
      } else {
        setPricingBusinessType((Integer)value);
      }
      break;

    case PRICING_SPU_LIST:
      if (value == null) {
        unsetPricingSpuList();
      } else {
        setPricingSpuList((List<GoodsPricingSpuReq>)value);
      }
      break;

    case PRICING_COMBO_LIST:
      if (value == null) {
        unsetPricingComboList();
      } else {
        setPricingComboList((List<GoodsPricingComboReq>)value);
      }
      break;

    }
  }

  /**
   * Int fields are boxed whether or not their bits are set, so an unset int yields 0 or its last
   * value. Check isSet first to tell absent values from real ones.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case PRICE_CATEGORY_CODE:
      return Integer.valueOf(getPriceCategoryCode());

    case PRICING_CLIENT:
      return Integer.valueOf(getPricingClient());

    case PRICING_BUSINESS_TYPE:
      return Integer.valueOf(getPricingBusinessType());

    case PRICING_SPU_LIST:
      return getPricingSpuList();

    case PRICING_COMBO_LIST:
      return getPricingComboList();

    }
    // Reached only for a constant that none of the cases handles.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException rather than failing inside the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case PRICE_CATEGORY_CODE:
      return isSetPriceCategoryCode();
    case PRICING_CLIENT:
      return isSetPricingClient();
    case PRICING_BUSINESS_TYPE:
      return isSetPricingBusinessType();
    case PRICING_SPU_LIST:
      return isSetPricingSpuList();
    case PRICING_COMBO_LIST:
      return isSetPricingComboList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsPricingReq)
      return this.equals((GoodsPricingReq)that);
    return false;
  }

  /**
   * orderId and the two lists compare presence first and then value. The three ints are compared
   * by value alone, without their presence bits. So a fresh instance equals one that had
   * setPricingClient(0) called on it.
   */
  public boolean equals(GoodsPricingReq that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      // Both sides are present here, so neither string is null when equals is called.
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_priceCategoryCode = true;
    boolean that_present_priceCategoryCode = true;
    if (this_present_priceCategoryCode || that_present_priceCategoryCode) {
      if (!(this_present_priceCategoryCode && that_present_priceCategoryCode))
        return false;
      if (this.priceCategoryCode != that.priceCategoryCode)
        return false;
    }

    boolean this_present_pricingClient = true;
    boolean that_present_pricingClient = true;
    if (this_present_pricingClient || that_present_pricingClient) {
      if (!(this_present_pricingClient && that_present_pricingClient))
        return false;
      if (this.pricingClient != that.pricingClient)
        return false;
    }

    boolean this_present_pricingBusinessType = true;
    boolean that_present_pricingBusinessType = true;
    if (this_present_pricingBusinessType || that_present_pricingBusinessType) {
      if (!(this_present_pricingBusinessType && that_present_pricingBusinessType))
        return false;
      if (this.pricingBusinessType != that.pricingBusinessType)
        return false;
    }

    boolean this_present_pricingSpuList = true && this.isSetPricingSpuList();
    boolean that_present_pricingSpuList = true && that.isSetPricingSpuList();
    if (this_present_pricingSpuList || that_present_pricingSpuList) {
      if (!(this_present_pricingSpuList && that_present_pricingSpuList))
        return false;
      // Uses List.equals, which compares element by element in order through the elements' own
      // equals.
      if (!this.pricingSpuList.equals(that.pricingSpuList))
        return false;
    }

    boolean this_present_pricingComboList = true && this.isSetPricingComboList();
    boolean that_present_pricingComboList = true && that.isSetPricingComboList();
    if (this_present_pricingComboList || that_present_pricingComboList) {
      if (!(this_present_pricingComboList && that_present_pricingComboList))
        return false;
      if (!this.pricingComboList.equals(that.pricingComboList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(GoodsPricingReq other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and because false orders before true an absent field sorts
    // first. If this has no orderId and other has one, the result is negative without comparing
    // the strings.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      // Reached only when both orderIds are set, because unequal presence has already returned.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, ordering of the int fields depends on their presence bits, so two objects
    // equal under equals can still compare non-zero here.
    lastComparison = Boolean.valueOf(isSetPriceCategoryCode()).compareTo(other.isSetPriceCategoryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceCategoryCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.priceCategoryCode, other.priceCategoryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricingClient()).compareTo(other.isSetPricingClient());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricingClient()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pricingClient, other.pricingClient);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricingBusinessType()).compareTo(other.isSetPricingBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricingBusinessType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pricingBusinessType, other.pricingBusinessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricingSpuList()).compareTo(other.isSetPricingSpuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricingSpuList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pricingSpuList, other.pricingSpuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricingComboList()).compareTo(other.isSetPricingComboList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricingComboList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pricingComboList, other.pricingComboList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Gives null for ids outside 1 to 6.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is chosen by iprot.getScheme() from the two entries in schemes. Any other result gives null
   * from the map and a NullPointerException on getScheme().
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Looks up the scheme the same way read does, so the same two protocols are accepted.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Every field is printed. Unset ints show their current value, absent references show null,
    // and lists print through List.toString, which uses each element's toString.
    StringBuilder sb = new StringBuilder("GoodsPricingReq(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceCategoryCode:");
    sb.append(this.priceCategoryCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pricingClient:");
    sb.append(this.pricingClient);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pricingBusinessType:");
    sb.append(this.pricingBusinessType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pricingSpuList:");
    if (this.pricingSpuList == null) {
      sb.append("null");
    } else {
      sb.append(this.pricingSpuList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pricingComboList:");
    if (this.pricingComboList == null) {
      sb.append("null");
    } else {
      sb.append(this.pricingComboList);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so read and write accept any combination of present and absent fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * A compact protocol reports the standard scheme, so Java serialization writes the tagged-field
   * format. A TException is wrapped in IOException to fit the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The new BitSet grows on demand, so an initial size of 1 still holds bits 0 to 2. Reading
   * through the compact protocol mirrors writeObject.
   */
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
   * Returns a new, stateless scheme on each call.
   */
  private static class GoodsPricingReqStandardSchemeFactory implements SchemeFactory {
    public GoodsPricingReqStandardScheme getScheme() {
      return new GoodsPricingReqStandardScheme();
    }
  }

  private static class GoodsPricingReqStandardScheme extends StandardScheme<GoodsPricingReq> {

    /**
     * Reads field headers until a STOP marker and dispatches on each id. Fields not on the wire
     * are never touched, so reading into a reused object keeps their earlier values and presence.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsPricingReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              // A known id with an unexpected wire type takes the same TProtocolUtil.skip path as an
              // unknown id, and the struct field keeps its previous value.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRICE_CATEGORY_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Setting the bit here is what makes an int read from the wire count as present for
              // isSet and the tuple scheme.
              struct.priceCategoryCode = iprot.readI32();
              struct.setPriceCategoryCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRICING_CLIENT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.pricingClient = iprot.readI32();
              struct.setPricingClientIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PRICING_BUSINESS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.pricingBusinessType = iprot.readI32();
              struct.setPricingBusinessTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PRICING_SPU_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList spuListHeader = iprot.readListBegin();
                // The header size is used as the ArrayList capacity. A negative size makes the
                // ArrayList constructor throw IllegalArgumentException. Each element is a new
                // struct filled by its own read on the same protocol.
                struct.pricingSpuList = new ArrayList<GoodsPricingSpuReq>(spuListHeader.size);
                GoodsPricingSpuReq spuReq;
                for (int i = 0; i < spuListHeader.size; ++i)
                {
                  spuReq = new GoodsPricingSpuReq();
                  spuReq.read(iprot);
                  struct.pricingSpuList.add(spuReq);
                }
                iprot.readListEnd();
              }
              // Has no effect, because the list is already non-null and therefore present.
              struct.setPricingSpuListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PRICING_COMBO_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList comboListHeader = iprot.readListBegin();
                // Same pattern as the list above: the capacity comes from the header size, and
                // each element is read by a fresh GoodsPricingComboReq.
                struct.pricingComboList = new ArrayList<GoodsPricingComboReq>(comboListHeader.size);
                GoodsPricingComboReq comboReq;
                for (int i = 0; i < comboListHeader.size; ++i)
                {
                  comboReq = new GoodsPricingComboReq();
                  comboReq.read(iprot);
                  struct.pricingComboList.add(comboReq);
                }
                iprot.readListEnd();
              }
              struct.setPricingComboListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 to 6 are passed to TProtocolUtil.skip, so data from a struct with extra
          // fields can still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so protocols that track field nesting
        // stay in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read. Because it is empty, no field is required.
      struct.validate();
    }

    /**
     * orderId and the lists are written only when non-null. The three ints are always written,
     * even with their bits clear. A fresh instance therefore writes ids 2, 3 and 4 with value 0,
     * and reading that back marks all three as set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsPricingReq struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRICE_CATEGORY_CODE_FIELD_DESC);
      oprot.writeI32(struct.priceCategoryCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICING_CLIENT_FIELD_DESC);
      oprot.writeI32(struct.pricingClient);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICING_BUSINESS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.pricingBusinessType);
      oprot.writeFieldEnd();
      if (struct.pricingSpuList != null) {
        oprot.writeFieldBegin(PRICING_SPU_LIST_FIELD_DESC);
        {
          // The list header records element type STRUCT and the element count. Each element then
          // writes itself, and a null element throws NullPointerException at its write call.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pricingSpuList.size()));
          for (GoodsPricingSpuReq spuReq : struct.pricingSpuList)
          {
            spuReq.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.pricingComboList != null) {
        oprot.writeFieldBegin(PRICING_COMBO_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pricingComboList.size()));
          for (GoodsPricingComboReq comboReq : struct.pricingComboList)
          {
            comboReq.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's field loop, so it must come after the last
      // field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsPricingReqTupleSchemeFactory implements SchemeFactory {
    public GoodsPricingReqTupleScheme getScheme() {
      return new GoodsPricingReqTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so the reader must expect the same six fields in the same order.
   * Both sides must use this class's layout.
   */
  private static class GoodsPricingReqTupleScheme extends TupleScheme<GoodsPricingReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsPricingReq struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions 0 to 5 follow field ids 1 to 6. For example, with only orderId and
      // pricingSpuList present, bits 0 and 4 are set, then the string and the list follow.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      // Unlike the standard scheme, the ints are sent only when their bits are set, so values
      // assigned directly to the public fields are dropped here.
      if (struct.isSetPriceCategoryCode()) {
        optionals.set(1);
      }
      if (struct.isSetPricingClient()) {
        optionals.set(2);
      }
      if (struct.isSetPricingBusinessType()) {
        optionals.set(3);
      }
      if (struct.isSetPricingSpuList()) {
        optionals.set(4);
      }
      if (struct.isSetPricingComboList()) {
        optionals.set(5);
      }
      // Sent as exactly six bits, matching readBitSet(6) on the read side.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetPriceCategoryCode()) {
        oprot.writeI32(struct.priceCategoryCode);
      }
      if (struct.isSetPricingClient()) {
        oprot.writeI32(struct.pricingClient);
      }
      if (struct.isSetPricingBusinessType()) {
        oprot.writeI32(struct.pricingBusinessType);
      }
      if (struct.isSetPricingSpuList()) {
        {
          // Only the element count is written, with no element-type header, because the reader
          // already knows both list types.
          oprot.writeI32(struct.pricingSpuList.size());
          for (GoodsPricingSpuReq spuReq : struct.pricingSpuList)
          {
            spuReq.write(oprot);
          }
        }
      }
      if (struct.isSetPricingComboList()) {
        {
          oprot.writeI32(struct.pricingComboList.size());
          for (GoodsPricingComboReq comboReq : struct.pricingComboList)
          {
            comboReq.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsPricingReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask and then only the flagged values, in the same order as write.
      // Fields whose bits are clear keep whatever the object already held.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.priceCategoryCode = iprot.readI32();
        struct.setPriceCategoryCodeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.pricingClient = iprot.readI32();
        struct.setPricingClientIsSet(true);
      }
      if (incoming.get(3)) {
        struct.pricingBusinessType = iprot.readI32();
        struct.setPricingBusinessTypeIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // The TList is built locally only to carry the count read from the wire. A negative
          // count makes the ArrayList constructor throw IllegalArgumentException.
          org.apache.thrift.protocol.TList spuListHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.pricingSpuList = new ArrayList<GoodsPricingSpuReq>(spuListHeader.size);
          GoodsPricingSpuReq spuReq;
          for (int i = 0; i < spuListHeader.size; ++i)
          {
            spuReq = new GoodsPricingSpuReq();
            spuReq.read(iprot);
            struct.pricingSpuList.add(spuReq);
          }
        }
        struct.setPricingSpuListIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // Same as the list above: the count comes from the wire, and each element is read by a
          // fresh GoodsPricingComboReq.
          org.apache.thrift.protocol.TList comboListHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.pricingComboList = new ArrayList<GoodsPricingComboReq>(comboListHeader.size);
          GoodsPricingComboReq comboReq;
          for (int i = 0; i < comboListHeader.size; ++i)
          {
            comboReq = new GoodsPricingComboReq();
            comboReq.read(iprot);
            struct.pricingComboList.add(comboReq);
          }
        }
        // Has no effect beyond the non-null list assigned above, which already marks the field
        // present.
        struct.setPricingComboListIsSet(true);
      }
    }
  }

}
