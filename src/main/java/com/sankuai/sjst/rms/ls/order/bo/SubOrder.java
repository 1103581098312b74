/*
 * Holds one sub-order as an Apache Thrift struct with seven numbered fields: an order id, a base
 * record, and lists of staff, service fees, payments and discounts, plus one single service-fee
 * record. A field counts as set exactly when its reference is non-null, so the getters, setters,
 * unset and isSet methods, equals, compareTo, toString and both wire schemes all read presence
 * from null checks. read and write pick the standard (tagged-field) or tuple (bit-set) scheme by
 * the protocol's scheme class, and Java serialization goes through the same path using the compact
 * protocol. The field ids 1 to 7 in the descriptors, the _Fields enum, the read switch and the
 * tuple bit positions 0 to 6 must stay in step.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

/**子订单*/
@TypeDoc(
    description = "子订单",
    name = "SubOrder.SubOrder",
    category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT
)
public class SubOrder implements org.apache.thrift.TBase<SubOrder, SubOrder._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name written by writeStructBegin in the standard scheme; the tuple scheme writes no
   * struct header at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SubOrder");

  /**
   * Wire descriptors for fields 1 to 7: each pairs the name with the Thrift type and id that the
   * standard writer emits and the reader checks against before decoding, so changing an id or type
   * here without matching the read switch makes the reader skip that field.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField BASE_FIELD_DESC = new org.apache.thrift.protocol.TField("base", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField STAFFS_FIELD_DESC = new org.apache.thrift.protocol.TField("staffs", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField SERVICE_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFee", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField SERVICE_FEES_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFees", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("pays", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField DISCOUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("discounts", org.apache.thrift.protocol.TType.LIST, (short)7);

  /**
   * Maps a scheme class reported by a protocol to the factory that builds the matching
   * reader/writer; read and write look up only these two keys, so a protocol reporting any other
   * scheme class gets null from this map.
   */
  private static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Standard scheme writes each field with its id and type tag, which is what lets readers skip
    // fields they do not know.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SubOrderStandardSchemeFactory());
    // Tuple scheme writes a presence bit set followed by bare values, relying on both sides
    // sharing this exact field list and order.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SubOrderTupleSchemeFactory());
  }

  /**
   * 订单ID
   */
  @FieldDoc(
    description = "订单ID",
    name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * 基本信息
   */
  @FieldDoc(
    description = "基本信息",
    name = "base", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public OrderBase base;
  /**
   * 订单员工信息
   */
  @FieldDoc(
    description = "订单员工信息",
    name = "staffs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderStaff> staffs;
  /**
   * 【5.0.14废弃】子单服务费明细
   */
  @FieldDoc(
    description = "【5.0.14废弃】子单服务费明细",
    name = "serviceFee", requiredness = Requiredness.OPTIONAL
  )
  public OrderServiceFee serviceFee; // optional
  /**
   * 子单服务费明细列表
   */
  @FieldDoc(
    description = "子单服务费明细列表",
    name = "serviceFees", requiredness = Requiredness.OPTIONAL
  )
  public List<OrderServiceFee> serviceFees; // optional
  /**
   * 子单支付流水
   */
  @FieldDoc(
    description = "子单支付流水",
    name = "pays", requiredness = Requiredness.OPTIONAL
  )
  public List<OrderPay> pays;
  /**
   * 子单优惠折扣
   */
  @FieldDoc(
    description = "子单优惠折扣",
    name = "discounts", requiredness = Requiredness.OPTIONAL
  )
  public List<OrderDiscount> discounts;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the wire name; ids must match the TField
     * descriptors above and the cases in findByThriftId.
     */
    ORDER_ID((short)1, "orderId"),
    BASE((short)2, "base"),
    STAFFS((short)3, "staffs"),
    SERVICE_FEE((short)4, "serviceFee"),
    SERVICE_FEES((short)5, "serviceFees"),
    PAYS((short)6, "pays"),
    DISCOUNTS((short)7, "discounts");

    /**
     * Lookup table from wire name to constant, filled once when the enum class initialises.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // Walks every constant, so a constant added to the enum is found by name without further
      // changes here.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a numeric wire id to its constant, for example 4 gives SERVICE_FEE, while an id
      // outside 1 to 7 such as 8 gives null.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // BASE
          return BASE;
        case 3: // STAFFS
          return STAFFS;
        case 4: // SERVICE_FEE
          return SERVICE_FEE;
        case 5: // SERVICE_FEES
          return SERVICE_FEES;
        case 6: // PAYS
          return PAYS;
        case 7: // DISCOUNTS
          return DISCOUNTS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but an unknown id, say 0, raises IllegalArgumentException
      // with the message "Field 0 doesn't exist!" instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive match on the wire name: "pays" returns PAYS, while "Pays" or an
      // unknown name returns null.
      return byName.get(name);
    }

    /**
     * Immutable per-constant id and name, fixed by the constructor and exposed through the two
     * getters below.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  private SubOrder._Fields[] optionals = {SubOrder._Fields.SERVICE_FEE,SubOrder._Fields.SERVICE_FEES};

  /**
   * Per-field metadata used by Thrift's reflective helpers; serviceFee and serviceFees are marked
   * OPTIONAL, the other five DEFAULT.
   */
  public static final java.util.Map<SubOrder._Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in field-id order, and it is wrapped read-only below so callers
    // cannot alter the shared metadata.
    java.util.Map<SubOrder._Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<SubOrder._Fields, org.apache.thrift.meta_data.FieldMetaData>(SubOrder._Fields.class);
    tmpMap.put(SubOrder._Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(SubOrder._Fields.BASE, new org.apache.thrift.meta_data.FieldMetaData("base", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderBase.class)));
    tmpMap.put(SubOrder._Fields.STAFFS, new org.apache.thrift.meta_data.FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderStaff.class))));
    // Only these two fields are OPTIONAL here, which is why toString and the standard writer give
    // them a separate isSet check.
    tmpMap.put(SubOrder._Fields.SERVICE_FEE, new org.apache.thrift.meta_data.FieldMetaData("serviceFee", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderServiceFee.class)));
    tmpMap.put(SubOrder._Fields.SERVICE_FEES, new org.apache.thrift.meta_data.FieldMetaData("serviceFees", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderServiceFee.class))));
    tmpMap.put(SubOrder._Fields.PAYS, new org.apache.thrift.meta_data.FieldMetaData("pays", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPay.class))));
    tmpMap.put(SubOrder._Fields.DISCOUNTS, new org.apache.thrift.meta_data.FieldMetaData("discounts", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderDiscount.class))));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers this map globally under SubOrder.class, so code holding only the class can fetch
    // its field metadata.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SubOrder.class, metaDataMap);
  }

  public SubOrder() {
  }

  /**
   * Convenience constructor covering five fields; serviceFee and serviceFees are not parameters
   * and stay null, that is unset.
   */
  public SubOrder(
    java.lang.String orderId,
    OrderBase base,
    java.util.List<OrderStaff> staffs,
    java.util.List<OrderPay> pays,
    java.util.List<OrderDiscount> discounts)
  {
    // Delegates to the no-argument constructor first, which leaves every field null before the
    // five assignments.
    this();
    this.orderId = orderId;
    this.base = base;
    this.staffs = staffs;
    this.pays = pays;
    this.discounts = discounts;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SubOrder(SubOrder other) {
    // Each field is copied only when set in the source, so unset fields stay null in the copy and
    // isSet results match the source.
    if (other.isSetOrderId()) {
      // The string reference is shared rather than copied, which is harmless because Java strings
      // are immutable.
      this.orderId = other.orderId;
    }
    if (other.isSetBase()) {
      // Nested structs are copied through their own copy constructors, so later edits to the
      // copy's base do not reach the source.
      this.base = new OrderBase(other.base);
    }
    if (other.isSetStaffs()) {
      // Builds a fresh ArrayList and copies each element, so the copy owns both the list and its
      // elements; adding or removing items on one side never affects the other.
      java.util.List<OrderStaff> copiedStaffs = new java.util.ArrayList<OrderStaff>();
      for (OrderStaff other_element : other.staffs) {
        copiedStaffs.add(new OrderStaff(other_element));
      }
      this.staffs = copiedStaffs;
    }
    if (other.isSetServiceFee()) {
      this.serviceFee = new OrderServiceFee(other.serviceFee);
    }
    if (other.isSetServiceFees()) {
      java.util.List<OrderServiceFee> copiedServiceFees = new java.util.ArrayList<OrderServiceFee>();
      for (OrderServiceFee other_element : other.serviceFees) {
        copiedServiceFees.add(new OrderServiceFee(other_element));
      }
      this.serviceFees = copiedServiceFees;
    }
    if (other.isSetPays()) {
      java.util.List<OrderPay> copiedPays = new java.util.ArrayList<OrderPay>();
      for (OrderPay other_element : other.pays) {
        copiedPays.add(new OrderPay(other_element));
      }
      this.pays = copiedPays;
    }
    if (other.isSetDiscounts()) {
      java.util.List<OrderDiscount> copiedDiscounts = new java.util.ArrayList<OrderDiscount>();
      for (OrderDiscount other_element : other.discounts) {
        copiedDiscounts.add(new OrderDiscount(other_element));
      }
      this.discounts = copiedDiscounts;
    }
  }

  /**
   * Same result as the copy constructor: a new SubOrder with fresh lists and fresh nested structs
   * for every set field.
   */
  public SubOrder deepCopy() {
    return new SubOrder(this);
  }

  @Override
  public void clear() {
    // Nulling every reference makes every isSet method return false, returning the struct to the
    // state of the no-argument constructor.
    this.orderId = null;
    this.base = null;
    this.staffs = null;
    this.serviceFee = null;
    this.serviceFees = null;
    this.pays = null;
    this.discounts = null;
  }

  /**
   * 订单ID
   */
  public java.lang.String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单ID
   */
  public SubOrder setOrderId(java.lang.String orderId) {
    // Stores the reference as given and returns this, so setters can be chained, e.g. new
    // SubOrder().setOrderId(id).setBase(base).
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    // Unsetting is just nulling the reference; there is no separate presence flag anywhere in this
    // class.
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    // Presence is defined purely by non-null, so an empty string still counts as set.
    return this.orderId != null;
  }

  public void setOrderIdIsSet(boolean value) {
    // Passing true does nothing, since presence follows the value; only false clears the field.
    // The readers call this with true right after assigning a value.
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 基本信息
   */
  public OrderBase getBase() {
    return this.base;
  }

  /**
   * 基本信息
   */
  public SubOrder setBase(OrderBase base) {
    this.base = base;
    return this;
  }

  public void unsetBase() {
    this.base = null;
  }

  /** Returns true if field base is set (has been assigned a value) and false otherwise */
  public boolean isSetBase() {
    return this.base != null;
  }

  public void setBaseIsSet(boolean value) {
    if (!value) {
      this.base = null;
    }
  }

  public int getStaffsSize() {
    // Reports 0 for an unset list, so callers cannot tell an unset list from an empty one through
    // this method alone.
    return (this.staffs == null) ? 0 : this.staffs.size();
  }

  public java.util.Iterator<OrderStaff> getStaffsIterator() {
    // Unlike the size method this returns null, not an empty iterator, when the list is unset, so
    // callers must check before iterating.
    return (this.staffs == null) ? null : this.staffs.iterator();
  }

  public void addToStaffs(OrderStaff elem) {
    // Creates the list on first add, so after one call isSetStaffs is true and getStaffsSize is 1.
    if (this.staffs == null) {
      this.staffs = new java.util.ArrayList<OrderStaff>();
    }
    this.staffs.add(elem);
  }

  /**
   * 订单员工信息
   */
  public java.util.List<OrderStaff> getStaffs() {
    // Returns the live list, not a copy; changes made through it show up in this struct and in
    // anything written from it later.
    return this.staffs;
  }

  /**
   * 订单员工信息
   */
  public SubOrder setStaffs(java.util.List<OrderStaff> staffs) {
    // Keeps the caller's list object itself, so caller and struct share it after this call.
    this.staffs = staffs;
    return this;
  }

  public void unsetStaffs() {
    this.staffs = null;
  }

  /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffs() {
    return this.staffs != null;
  }

  public void setStaffsIsSet(boolean value) {
    if (!value) {
      this.staffs = null;
    }
  }

  /**
   * 【5.0.14废弃】子单服务费明细
   */
  public OrderServiceFee getServiceFee() {
    return this.serviceFee;
  }

  /**
   * 【5.0.14废弃】子单服务费明细
   */
  public SubOrder setServiceFee(OrderServiceFee serviceFee) {
    this.serviceFee = serviceFee;
    return this;
  }

  public void unsetServiceFee() {
    this.serviceFee = null;
  }

  /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFee() {
    return this.serviceFee != null;
  }

  public void setServiceFeeIsSet(boolean value) {
    if (!value) {
      this.serviceFee = null;
    }
  }

  public int getServiceFeesSize() {
    // Same null-as-zero rule as the staff list size: an unset serviceFees list reports 0.
    return (this.serviceFees == null) ? 0 : this.serviceFees.size();
  }

  public java.util.Iterator<OrderServiceFee> getServiceFeesIterator() {
    return (this.serviceFees == null) ? null : this.serviceFees.iterator();
  }

  public void addToServiceFees(OrderServiceFee elem) {
    // Lazy creation means appending to an unset serviceFees list both sets the field and adds the
    // first element.
    if (this.serviceFees == null) {
      this.serviceFees = new java.util.ArrayList<OrderServiceFee>();
    }
    this.serviceFees.add(elem);
  }

  /**
   * 子单服务费明细列表
   */
  public java.util.List<OrderServiceFee> getServiceFees() {
    return this.serviceFees;
  }

  /**
   * 子单服务费明细列表
   */
  public SubOrder setServiceFees(java.util.List<OrderServiceFee> serviceFees) {
    this.serviceFees = serviceFees;
    return this;
  }

  public void unsetServiceFees() {
    this.serviceFees = null;
  }

  /** Returns true if field serviceFees is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFees() {
    return this.serviceFees != null;
  }

  public void setServiceFeesIsSet(boolean value) {
    if (!value) {
      this.serviceFees = null;
    }
  }

  public int getPaysSize() {
    return (this.pays == null) ? 0 : this.pays.size();
  }

  public java.util.Iterator<OrderPay> getPaysIterator() {
    return (this.pays == null) ? null : this.pays.iterator();
  }

  public void addToPays(OrderPay elem) {
    // After the first add the pays field is set, so it will be written by both schemes.
    if (this.pays == null) {
      this.pays = new java.util.ArrayList<OrderPay>();
    }
    this.pays.add(elem);
  }

  /**
   * 子单支付流水
   */
  public java.util.List<OrderPay> getPays() {
    return this.pays;
  }

  /**
   * 子单支付流水
   */
  public SubOrder setPays(java.util.List<OrderPay> pays) {
    this.pays = pays;
    return this;
  }

  public void unsetPays() {
    this.pays = null;
  }

  /** Returns true if field pays is set (has been assigned a value) and false otherwise */
  public boolean isSetPays() {
    return this.pays != null;
  }

  public void setPaysIsSet(boolean value) {
    if (!value) {
      this.pays = null;
    }
  }

  public int getDiscountsSize() {
    return (this.discounts == null) ? 0 : this.discounts.size();
  }

  public java.util.Iterator<OrderDiscount> getDiscountsIterator() {
    return (this.discounts == null) ? null : this.discounts.iterator();
  }

  public void addToDiscounts(OrderDiscount elem) {
    // Appending to an unset discounts list first creates it, which turns the field from unset to
    // set.
    if (this.discounts == null) {
      this.discounts = new java.util.ArrayList<OrderDiscount>();
    }
    this.discounts.add(elem);
  }

  /**
   * 子单优惠折扣
   */
  public java.util.List<OrderDiscount> getDiscounts() {
    return this.discounts;
  }

  /**
   * 子单优惠折扣
   */
  public SubOrder setDiscounts(java.util.List<OrderDiscount> discounts) {
    this.discounts = discounts;
    return this;
  }

  public void unsetDiscounts() {
    this.discounts = null;
  }

  /** Returns true if field discounts is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscounts() {
    return this.discounts != null;
  }

  public void setDiscountsIsSet(boolean value) {
    if (!value) {
      this.discounts = null;
    }
  }

  /**
   * Generic setter keyed by _Fields; a null value unsets the field instead of storing null.
   */
  public void setFieldValue(_Fields field, java.lang.Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        // The cast fails with ClassCastException when the value is not a String.
        setOrderId((java.lang.String)value);
      }
      break;

    case BASE:
      if (value == null) {
        unsetBase();
      } else {
        setBase((OrderBase)value);
      }
      break;

    case STAFFS:
      if (value == null) {
        unsetStaffs();
      } else {
        // The list cast is unchecked, so a list holding elements of another type is accepted here
        // and fails only when an element is later used as OrderStaff.
        setStaffs((java.util.List<OrderStaff>)value);
      }
      break;

    case SERVICE_FEE:
      if (value == null) {
        unsetServiceFee();
      } else {
        setServiceFee((OrderServiceFee)value);
      }
      break;

    case SERVICE_FEES:
      if (value == null) {
        unsetServiceFees();
      } else {
        setServiceFees((java.util.List<OrderServiceFee>)value);
      }
      break;

    case PAYS:
      if (value == null) {
        unsetPays();
      } else {
        setPays((java.util.List<OrderPay>)value);
      }
      break;

    case DISCOUNTS:
      if (value == null) {
        unsetDiscounts();
      } else {
        setDiscounts((java.util.List<OrderDiscount>)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by _Fields; returns the stored reference, which is null for an unset
   * field.
   */
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case BASE:
      return getBase();

    case STAFFS:
      return getStaffs();

    case SERVICE_FEE:
      return getServiceFee();

    case SERVICE_FEES:
      return getServiceFees();

    case PAYS:
      return getPays();

    case DISCOUNTS:
      return getDiscounts();

    }
    // Reached only if a constant lacks a case above; a null field makes the switch throw
    // NullPointerException before this line.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case BASE:
      return isSetBase();
    case STAFFS:
      return isSetStaffs();
    case SERVICE_FEE:
      return isSetServiceFee();
    case SERVICE_FEES:
      return isSetServiceFees();
    case PAYS:
      return isSetPays();
    case DISCOUNTS:
      return isSetDiscounts();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    // Any non-SubOrder argument, including null, compares unequal; SubOrder arguments go to the
    // typed overload below.
    if (that == null)
      return false;
    if (that instanceof SubOrder)
      return this.equals((SubOrder)that);
    return false;
  }

  /**
   * Compares field by field: a field set on one side only makes the structs unequal, while a field
   * unset on both sides is treated as equal.
   */
  public boolean equals(SubOrder that) {
    if (that == null)
      return false;

    // The leading true has no effect on the result; the value is simply whether orderId is
    // non-null.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      // Reached only when both sides are set, so the dereference cannot hit a null here.
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_base = true && this.isSetBase();
    boolean that_present_base = true && that.isSetBase();
    if (this_present_base || that_present_base) {
      if (!(this_present_base && that_present_base))
        return false;
      if (!this.base.equals(that.base))
        return false;
    }

    boolean this_present_staffs = true && this.isSetStaffs();
    boolean that_present_staffs = true && that.isSetStaffs();
    if (this_present_staffs || that_present_staffs) {
      if (!(this_present_staffs && that_present_staffs))
        return false;
      // List equality is element by element and order-sensitive, so the same staff in a different
      // order makes the structs unequal.
      if (!this.staffs.equals(that.staffs))
        return false;
    }

    boolean this_present_serviceFee = true && this.isSetServiceFee();
    boolean that_present_serviceFee = true && that.isSetServiceFee();
    if (this_present_serviceFee || that_present_serviceFee) {
      if (!(this_present_serviceFee && that_present_serviceFee))
        return false;
      if (!this.serviceFee.equals(that.serviceFee))
        return false;
    }

    boolean this_present_serviceFees = true && this.isSetServiceFees();
    boolean that_present_serviceFees = true && that.isSetServiceFees();
    if (this_present_serviceFees || that_present_serviceFees) {
      if (!(this_present_serviceFees && that_present_serviceFees))
        return false;
      if (!this.serviceFees.equals(that.serviceFees))
        return false;
    }

    boolean this_present_pays = true && this.isSetPays();
    boolean that_present_pays = true && that.isSetPays();
    if (this_present_pays || that_present_pays) {
      if (!(this_present_pays && that_present_pays))
        return false;
      if (!this.pays.equals(that.pays))
        return false;
    }

    boolean this_present_discounts = true && this.isSetDiscounts();
    boolean that_present_discounts = true && that.isSetDiscounts();
    if (this_present_discounts || that_present_discounts) {
      if (!(this_present_discounts && that_present_discounts))
        return false;
      if (!this.discounts.equals(that.discounts))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;

    return hashCode;
  }

  @Override
  public int compareTo(SubOrder other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first and Boolean orders false before true, so an unset field sorts
    // first: a null orderId against "A" gives -1 and stops the comparison.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      // Values are compared only when both sides are set, because the presence check above already
      // returned when they differ.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBase()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.base, other.base);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffs()) {
      // Lists go through TBaseHelper, which compares them element by element; the first field that
      // differs decides the result, in field-id order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.staffs, other.staffs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServiceFees()).compareTo(other.isSetServiceFees());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFees()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPays()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pays, other.pays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetDiscounts()).compareTo(other.isSetDiscounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscounts()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discounts, other.discounts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and compares equal on both sides.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so unknown ids give null here too.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Looks up the scheme factory by the protocol's scheme class and lets that scheme fill this
    // instance; fields absent from the input keep their current values.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Dispatches the same way as read, so one instance can be written in standard or tuple form
    // depending on the protocol passed.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Produces text like SubOrder(orderId:null, base:null, staffs:null, pays:null, discounts:null)
    // for an empty struct: the five always-printed fields show null when unset.
    java.lang.StringBuilder sb = new java.lang.StringBuilder("SubOrder(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    // The first flag turns false after each field, so every later field is preceded by a comma
    // separator.
    first = false;
    if (!first) sb.append(", ");
    sb.append("base:");
    if (this.base == null) {
      sb.append("null");
    } else {
      sb.append(this.base);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("staffs:");
    if (this.staffs == null) {
      sb.append("null");
    } else {
      sb.append(this.staffs);
    }
    first = false;
    // The two optional fields are printed only when set, so they never appear as null in the
    // output.
    if (isSetServiceFee()) {
      if (!first) sb.append(", ");
      sb.append("serviceFee:");
      if (this.serviceFee == null) {
        sb.append("null");
      } else {
        sb.append(this.serviceFee);
      }
      first = false;
    }
    if (isSetServiceFees()) {
      if (!first) sb.append(", ");
      sb.append("serviceFees:");
      if (this.serviceFees == null) {
        sb.append("null");
      } else {
        sb.append(this.serviceFees);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("pays:");
    if (this.pays == null) {
      sb.append("null");
    } else {
      sb.append(this.pays);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("discounts:");
    if (this.discounts == null) {
      sb.append("null");
    } else {
      sb.append(this.discounts);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both schemes call this, before writing and after reading, and it performs no checks, so a
   * struct with any mix of null fields passes.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding of this struct instead of the default
   * field-by-field form.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol reports the standard scheme, so the bytes are the tagged-field form and
      // tolerate unknown fields on the way back in.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wrapping keeps the IOException contract of writeObject while preserving the Thrift error
      // as the cause.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // Must use the same protocol as writeObject, otherwise previously serialized bytes would not
      // decode.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call hands out a new scheme object; the scheme keeps no state between calls.
   */
  private static class SubOrderStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public SubOrderStandardScheme getScheme() {
      return new SubOrderStandardScheme();
    }
  }

  private static class SubOrderStandardScheme extends org.apache.thrift.scheme.StandardScheme<SubOrder> {

    /**
     * Reads tagged fields in any order until a STOP marker, storing each recognised field in the
     * given struct.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SubOrder struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Struct and field begin/end calls must pair with the writer's calls, because some protocols
      // track nesting through them.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct, so field order on the wire does not matter and absent fields are
        // simply left untouched.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // An unknown field id, or a known id with an unexpected wire type, is handed to
        // TProtocolUtil.skip with that type and never stored. This lets older and newer peers
        // exchange structs with differing field sets.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Assigns directly, then calls setOrderIdIsSet(true), which has no effect since the
              // non-null value already marks the field as set.
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BASE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh OrderBase is created for each occurrence and decodes itself from the same
              // protocol, consuming its nested fields.
              struct.base = new OrderBase();
              struct.base.read(iprot);
              struct.setBaseIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STAFFS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count; the loop then reads exactly that many
                // OrderStaff structs.
                org.apache.thrift.protocol.TList staffList = iprot.readListBegin();
                // Sizing the ArrayList from the header avoids regrowth; a count of 0 yields an
                // empty but set list, which is distinct from unset.
                struct.staffs = new java.util.ArrayList<OrderStaff>(staffList.size);
                OrderStaff staff;
                for (int i = 0; i < staffList.size; ++i)
                {
                  staff = new OrderStaff();
                  staff.read(iprot);
                  struct.staffs.add(staff);
                }
                // Closes the list so the protocol is positioned at the next field header.
                iprot.readListEnd();
              }
              struct.setStaffsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SERVICE_FEE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.serviceFee = new OrderServiceFee();
              struct.serviceFee.read(iprot);
              struct.setServiceFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SERVICE_FEES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList feeList = iprot.readListBegin();
                struct.serviceFees = new java.util.ArrayList<OrderServiceFee>(feeList.size);
                OrderServiceFee fee;
                for (int i = 0; i < feeList.size; ++i)
                {
                  fee = new OrderServiceFee();
                  fee.read(iprot);
                  struct.serviceFees.add(fee);
                }
                iprot.readListEnd();
              }
              struct.setServiceFeesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PAYS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList payList = iprot.readListBegin();
                struct.pays = new java.util.ArrayList<OrderPay>(payList.size);
                OrderPay pay;
                for (int i = 0; i < payList.size; ++i)
                {
                  pay = new OrderPay();
                  pay.read(iprot);
                  struct.pays.add(pay);
                }
                iprot.readListEnd();
              }
              struct.setPaysIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DISCOUNTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList discountList = iprot.readListBegin();
                struct.discounts = new java.util.ArrayList<OrderDiscount>(discountList.size);
                OrderDiscount discount;
                for (int i = 0; i < discountList.size; ++i)
                {
                  discount = new OrderDiscount();
                  discount.read(iprot);
                  struct.discounts.add(discount);
                }
                iprot.readListEnd();
              }
              struct.setDiscountsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, including skipped ones, to keep the begin/end pairing the
        // protocol expects.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so it sees the final state of all fields.
      struct.validate();
    }

    /**
     * Writes only non-null fields, each preceded by its descriptor, then a STOP marker that the
     * reader relies on to end the loop.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, SubOrder struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset field is omitted from the output entirely, so the reader leaves it at whatever
      // the target struct already held.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.base != null) {
        oprot.writeFieldBegin(BASE_FIELD_DESC);
        struct.base.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.staffs != null) {
        oprot.writeFieldBegin(STAFFS_FIELD_DESC);
        {
          // The list header records STRUCT as the element type and the current size, followed by
          // each element encoding itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
          for (OrderStaff staff : struct.staffs)
          {
            staff.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.serviceFee != null) {
        // For the optional fields the isSet check repeats the null check; the field is written
        // exactly when it is non-null, the same as the others.
        if (struct.isSetServiceFee()) {
          oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
          struct.serviceFee.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.serviceFees != null) {
        if (struct.isSetServiceFees()) {
          oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.serviceFees.size()));
            for (OrderServiceFee fee : struct.serviceFees)
            {
              fee.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // pays and discounts are written whenever non-null, with no separate optional check.
      if (struct.pays != null) {
        oprot.writeFieldBegin(PAYS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pays.size()));
          for (OrderPay pay : struct.pays)
          {
            pay.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.discounts != null) {
        oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discounts.size()));
          for (OrderDiscount discount : struct.discounts)
          {
            discount.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the read loop on the other side; without it the reader would
      // keep reading past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SubOrderTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public SubOrderTupleScheme getScheme() {
      return new SubOrderTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a 7-bit presence mask, then the set fields' values in field-id
   * order, with no ids or type tags.
   */
  private static class SubOrderTupleScheme extends org.apache.thrift.scheme.TupleScheme<SubOrder> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SubOrder struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; that is the protocol whose scheme class leads here
      // through the schemes map.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i marks the field with id i+1; for example, only orderId and pays set gives bits 0 and
      // 5.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetBase()) {
        optionals.set(1);
      }
      if (struct.isSetStaffs()) {
        optionals.set(2);
      }
      if (struct.isSetServiceFee()) {
        optionals.set(3);
      }
      if (struct.isSetServiceFees()) {
        optionals.set(4);
      }
      if (struct.isSetPays()) {
        optionals.set(5);
      }
      if (struct.isSetDiscounts()) {
        optionals.set(6);
      }
      // The width 7 must equal the reader's readBitSet(7) and the number of fields, or every later
      // value would be misaligned.
      oprot.writeBitSet(optionals, 7);
      // Values follow in the same order as the bits; an unset field contributes nothing beyond its
      // zero bit.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetBase()) {
        struct.base.write(oprot);
      }
      if (struct.isSetStaffs()) {
        {
          // Lists carry just an i32 count before the elements, with no element type, so the reader
          // must know the element type in advance.
          oprot.writeI32(struct.staffs.size());
          for (OrderStaff staff : struct.staffs)
          {
            staff.write(oprot);
          }
        }
      }
      if (struct.isSetServiceFee()) {
        struct.serviceFee.write(oprot);
      }
      if (struct.isSetServiceFees()) {
        {
          oprot.writeI32(struct.serviceFees.size());
          for (OrderServiceFee fee : struct.serviceFees)
          {
            fee.write(oprot);
          }
        }
      }
      if (struct.isSetPays()) {
        {
          oprot.writeI32(struct.pays.size());
          for (OrderPay pay : struct.pays)
          {
            pay.write(oprot);
          }
        }
      }
      if (struct.isSetDiscounts()) {
        {
          oprot.writeI32(struct.discounts.size());
          for (OrderDiscount discount : struct.discounts)
          {
            discount.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SubOrder struct) throws org.apache.thrift.TException {
      // Mirrors the tuple writer exactly: same cast, same field order, same bit positions.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 7-bit mask first; each clear bit means the field is absent and the struct's
      // existing value is kept.
      java.util.BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.base = new OrderBase();
        struct.base.read(iprot);
        struct.setBaseIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Rebuilds the list header from the i32 count alone, fixing the element type to STRUCT
          // because the wire does not carry it.
          org.apache.thrift.protocol.TList staffList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.staffs = new java.util.ArrayList<OrderStaff>(staffList.size);
          OrderStaff staff;
          for (int i = 0; i < staffList.size; ++i)
          {
            staff = new OrderStaff();
            staff.read(iprot);
            struct.staffs.add(staff);
          }
        }
        struct.setStaffsIsSet(true);
      }
      // The bit order here must match the writer, since nothing else in the stream says which
      // field the following bytes belong to.
      if (incoming.get(3)) {
        struct.serviceFee = new OrderServiceFee();
        struct.serviceFee.read(iprot);
        struct.setServiceFeeIsSet(true);
      }
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TList feeList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.serviceFees = new java.util.ArrayList<OrderServiceFee>(feeList.size);
          OrderServiceFee fee;
          for (int i = 0; i < feeList.size; ++i)
          {
            fee = new OrderServiceFee();
            fee.read(iprot);
            struct.serviceFees.add(fee);
          }
        }
        struct.setServiceFeesIsSet(true);
      }
      if (incoming.get(5)) {
        {
          org.apache.thrift.protocol.TList payList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.pays = new java.util.ArrayList<OrderPay>(payList.size);
          OrderPay pay;
          for (int i = 0; i < payList.size; ++i)
          {
            pay = new OrderPay();
            pay.read(iprot);
            struct.pays.add(pay);
          }
        }
        struct.setPaysIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // The last set field is read the same way as the others; after it the stream is
          // positioned right after this struct.
          org.apache.thrift.protocol.TList discountList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.discounts = new java.util.ArrayList<OrderDiscount>(discountList.size);
          OrderDiscount discount;
          for (int i = 0; i < discountList.size; ++i)
          {
            discount = new OrderDiscount();
            discount.read(iprot);
            struct.discounts.add(discount);
          }
        }
        struct.setDiscountsIsSet(true);
      }
    }
  }

}
