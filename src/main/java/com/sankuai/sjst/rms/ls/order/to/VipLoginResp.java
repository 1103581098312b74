/*
 * Holds a member-login result as a Thrift struct with three fields: an int order version, a nested
 * DiscountRecombination, and a string-to-string map of reasons. read and write look up the
 * protocol's scheme class in a static map and hand off to one of two encoders. The standard scheme
 * writes tagged fields ending in a stop marker, while the tuple scheme writes a three-bit presence
 * mask followed by only the present values. Java serialization goes through the same write and
 * read using the compact protocol. Presence of orderVersion is tracked in a bit vector, while the
 * other two fields count as present only when non-null.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 会员登录返回
 *
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "会员登录返回", name = "VipLoginResp")
public class VipLoginResp implements org.apache.thrift.TBase<VipLoginResp, VipLoginResp._Fields>, java.io.Serializable, Cloneable {
  /**
   * Descriptor passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("VipLoginResp");

  /**
   * Each descriptor pairs a wire name, type and id. Ids 1 to 3 must match the case labels in the
   * standard reader, or incoming values for that field would be skipped.
   */
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField DISCOUNT_RECOMBINATION_FIELD_DESC = new org.apache.thrift.protocol.TField("discountRecombination", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField UNUSABLE_MEMBER_PRICE_REASON_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("unusableMemberPriceReasonList", org.apache.thrift.protocol.TType.MAP, (short)3);

  /**
   * Filled once in the static block below. read and write index this map by the protocol's scheme
   * class, so only the standard and tuple scheme classes are served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new VipLoginRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new VipLoginRespTupleSchemeFactory());
  }

  /**
   * A primitive cannot be null, so whether this field is set is kept in bit 0 of
   * __isset_bit_vector rather than in the value. The default is 0.
   */
  @FieldDoc(
    description = "订单版本", 
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
    name = "orderVersion"
  )
  public int orderVersion;

  /**
   * Null means unset. isSetDiscountRecombination, equals and both writers test for null rather
   * than a flag.
   */
  @FieldDoc(
    description = "对订单已有优惠的重组", 
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
    name = "discountRecombination"
  )
  public DiscountRecombination discountRecombination;

  /**
   * Null means unset. An empty map still counts as set, so the standard writer emits it with size
   * 0.
   */
  @FieldDoc(
    description = "不能自动应用会员价原因，端上提示用,https://docs.example/page/182858855", 
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
    name = "unusableMemberPriceReasonList"
  )
  public Map<String,String> unusableMemberPriceReasonList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids and names here must agree with the field descriptors above. findByThriftId and
     * findByName resolve through them.
     */
    ORDER_VERSION((short)1, "orderVersion"),
    DISCOUNT_RECOMBINATION((short)2, "discountRecombination"),
    UNUSABLE_MEMBER_PRICE_REASON_LIST((short)3, "unusableMemberPriceReasonList");

    /**
     * Built from every constant's field name when the enum loads, so findByName is an exact,
     * case-sensitive lookup that returns null for any other string.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Neither scheme reader calls this. The standard reader switches on the raw id itself, so
      // both switches must be kept in step.
      switch(fieldId) {
        case 1: // ORDER_VERSION
          return ORDER_VERSION;
        case 2: // DISCOUNT_RECOMBINATION
          return DISCOUNT_RECOMBINATION;
        case 3: // UNUSABLE_MEMBER_PRICE_REASON_LIST
          return UNUSABLE_MEMBER_PRICE_REASON_LIST;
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
      // Turns the null from findByThriftId into an exception, for example "Field 7 doesn't exist!"
      // for id 7.
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      return byName.get(name);
    }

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

  // isset id assignments
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Only bit __ORDERVERSION_ISSET_ID (0) is used, because the other two fields track presence
   * through null.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * The EnumMap is wrapped as unmodifiable and registered globally for VipLoginResp when the class
   * loads. All three fields carry the DEFAULT requirement type.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_RECOMBINATION, new org.apache.thrift.meta_data.FieldMetaData("discountRecombination", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountRecombination.class)));
    tmpMap.put(_Fields.UNUSABLE_MEMBER_PRICE_REASON_LIST, new org.apache.thrift.meta_data.FieldMetaData("unusableMemberPriceReasonList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(VipLoginResp.class, metaDataMap);
  }

  public VipLoginResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public VipLoginResp(VipLoginResp other) {
    // Clearing and then OR-ing leaves this bit vector equal to other's, so the set state of
    // orderVersion is copied along with its value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderVersion = other.orderVersion;
    if (other.isSetDiscountRecombination()) {
      // The nested struct is copied through its own copy constructor, so later changes to other's
      // struct do not reach this one.
      this.discountRecombination = new DiscountRecombination(other.discountRecombination);
    }
    if (other.isSetUnusableMemberPriceReasonList()) {
      // A fresh HashMap receives every entry. Keys and values are Strings, which are immutable, so
      // reusing the same references keeps the copy independent of other's map.
      Map<String,String> __this__unusableMemberPriceReasonList = new HashMap<String,String>();
      for (Map.Entry<String, String> other_element : other.unusableMemberPriceReasonList.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__unusableMemberPriceReasonList_copy_key = other_element_key;

        String __this__unusableMemberPriceReasonList_copy_value = other_element_value;

        __this__unusableMemberPriceReasonList.put(__this__unusableMemberPriceReasonList_copy_key, __this__unusableMemberPriceReasonList_copy_value);
      }
      this.unusableMemberPriceReasonList = __this__unusableMemberPriceReasonList;
    }
  }

  /**
   * Marks orderVersion as set even when the value is 0. The struct and the map are stored as the
   * given references, so later changes by the caller show through; nulls leave those fields unset.
   */
  public VipLoginResp(
    int orderVersion,
    DiscountRecombination discountRecombination,
    Map<String,String> unusableMemberPriceReasonList)
  {
    this();
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.discountRecombination = discountRecombination;
    this.unusableMemberPriceReasonList = unusableMemberPriceReasonList;
  }

  /**
   * Relies on the copy constructor, so the nested struct and the map are duplicated rather than
   * shared.
   */
  public VipLoginResp deepCopy() {
    return new VipLoginResp(this);
  }

  @Override
  public void clear() {
    // Restores the state of a new instance: the flag is cleared and the value reset to 0, and both
    // references are dropped.
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.discountRecombination = null;
    this.unusableMemberPriceReasonList = null;
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Returns this so setters can be chained. It also marks the field set, which is what lets the
   * tuple writer send it.
   */
  public VipLoginResp setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared; the stored int keeps its value, and getOrderVersion, equals and the
   * standard writer still use it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  /**
   * Changes the flag without touching the value. The readers call this right after assigning a
   * value read from the wire.
   */
  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public DiscountRecombination getDiscountRecombination() {
    return this.discountRecombination;
  }

  /**
   * Passing null here unsets the field, since presence is judged by null.
   */
  public VipLoginResp setDiscountRecombination(DiscountRecombination discountRecombination) {
    this.discountRecombination = discountRecombination;
    return this;
  }

  public void unsetDiscountRecombination() {
    this.discountRecombination = null;
  }

  /** Returns true if field discountRecombination is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountRecombination() {
    return this.discountRecombination != null;
  }

  /**
   * Only false has an effect, clearing the reference. True does nothing, because presence follows
   * from a non-null value.
   */
  public void setDiscountRecombinationIsSet(boolean value) {
    if (!value) {
      this.discountRecombination = null;
    }
  }

  /**
   * Returns 0 both for an unset (null) map and for an empty one, so this cannot tell the two
   * apart.
   */
  public int getUnusableMemberPriceReasonListSize() {
    return (this.unusableMemberPriceReasonList == null) ? 0 : this.unusableMemberPriceReasonList.size();
  }

  /**
   * Creates the HashMap on first use, which also makes the field count as set. A repeated key
   * replaces the earlier value.
   */
  public void putToUnusableMemberPriceReasonList(String key, String val) {
    if (this.unusableMemberPriceReasonList == null) {
      this.unusableMemberPriceReasonList = new HashMap<String,String>();
    }
    this.unusableMemberPriceReasonList.put(key, val);
  }

  public Map<String,String> getUnusableMemberPriceReasonList() {
    return this.unusableMemberPriceReasonList;
  }

  /**
   * Stores the caller's map itself, not a copy.
   */
  public VipLoginResp setUnusableMemberPriceReasonList(Map<String,String> unusableMemberPriceReasonList) {
    this.unusableMemberPriceReasonList = unusableMemberPriceReasonList;
    return this;
  }

  public void unsetUnusableMemberPriceReasonList() {
    this.unusableMemberPriceReasonList = null;
  }

  /** Returns true if field unusableMemberPriceReasonList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnusableMemberPriceReasonList() {
    return this.unusableMemberPriceReasonList != null;
  }

  /**
   * As with the struct field, true is a no-op and only false clears the map.
   */
  public void setUnusableMemberPriceReasonListIsSet(boolean value) {
    if (!value) {
      this.unusableMemberPriceReasonList = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's type, so an
   * ORDER_VERSION value must be an Integer (unboxed here) or a ClassCastException is thrown.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case DISCOUNT_RECOMBINATION:
      if (value == null) {
        unsetDiscountRecombination();
      } else {
        setDiscountRecombination((DiscountRecombination)value);
      }
      break;

    case UNUSABLE_MEMBER_PRICE_REASON_LIST:
      if (value == null) {
        unsetUnusableMemberPriceReasonList();
      } else {
        setUnusableMemberPriceReasonList((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * orderVersion is boxed and returned even when its flag is clear, so an unset field reads as
   * Integer 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case DISCOUNT_RECOMBINATION:
      return getDiscountRecombination();

    case UNUSABLE_MEMBER_PRICE_REASON_LIST:
      return getUnusableMemberPriceReasonList();

    }
    // Reached by none of the three current constants, since each case above returns.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_VERSION:
      return isSetOrderVersion();
    case DISCOUNT_RECOMBINATION:
      return isSetDiscountRecombination();
    case UNUSABLE_MEMBER_PRICE_REASON_LIST:
      return isSetUnusableMemberPriceReasonList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof VipLoginResp)
      return this.equals((VipLoginResp)that);
    return false;
  }

  /**
   * orderVersion is always compared by value, whatever its flag says. For each of the other
   * fields, both absent counts as equal, one absent as unequal, and both present defers to their
   * own equals. Two freshly built instances are therefore equal.
   */
  public boolean equals(VipLoginResp that) {
    if (that == null)
      return false;

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_discountRecombination = true && this.isSetDiscountRecombination();
    boolean that_present_discountRecombination = true && that.isSetDiscountRecombination();
    if (this_present_discountRecombination || that_present_discountRecombination) {
      if (!(this_present_discountRecombination && that_present_discountRecombination))
        return false;
      if (!this.discountRecombination.equals(that.discountRecombination))
        return false;
    }

    boolean this_present_unusableMemberPriceReasonList = true && this.isSetUnusableMemberPriceReasonList();
    boolean that_present_unusableMemberPriceReasonList = true && that.isSetUnusableMemberPriceReasonList();
    if (this_present_unusableMemberPriceReasonList || that_present_unusableMemberPriceReasonList) {
      if (!(this_present_unusableMemberPriceReasonList && that_present_unusableMemberPriceReasonList))
        return false;
      if (!this.unusableMemberPriceReasonList.equals(that.unusableMemberPriceReasonList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(VipLoginResp other) {
    // Ordering is by class name first, then field by field in id order: presence first, then
    // value. The first non-zero result decides.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    VipLoginResp typedOther = (VipLoginResp)other;

    // false sorts before true, so an instance with orderVersion unset comes before one where it is
    // set. In that case Boolean false compared with true gives -1, which is returned right away.
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountRecombination()).compareTo(typedOther.isSetDiscountRecombination());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountRecombination()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountRecombination, typedOther.discountRecombination);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnusableMemberPriceReasonList()).compareTo(typedOther.isSetUnusableMemberPriceReasonList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnusableMemberPriceReasonList()) {
      // Maps are compared through the Thrift helper, since Map has no natural ordering of its own.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unusableMemberPriceReasonList, typedOther.unusableMemberPriceReasonList);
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
    // The scheme is chosen per call from the protocol, so the same object can be read from
    // standard or tuple encoded input.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("VipLoginResp(");

    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("discountRecombination:");
    if (this.discountRecombination == null) {
      sb.append("null");
    } else {
      sb.append(this.discountRecombination);
    }
    sb.append(", ");
    sb.append("unusableMemberPriceReasonList:");
    if (this.unusableMemberPriceReasonList == null) {
      sb.append("null");
    } else {
      sb.append(this.unusableMemberPriceReasonList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization is routed through the Thrift compact protocol. A TException is wrapped in
   * an IOException to fit the serialization signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Recreating the BitSet has to happen before read, because read sets the flag through
   * setOrderVersionIsSet.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector must be created here.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class VipLoginRespStandardSchemeFactory implements SchemeFactory {
    public VipLoginRespStandardScheme getScheme() {
      return new VipLoginRespStandardScheme();
    }
  }

  private static class VipLoginRespStandardScheme extends StandardScheme<VipLoginResp> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, VipLoginResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_RECOMBINATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested object is built and filled from the stream, replacing any earlier
              // reference rather than merging into it.
              struct.discountRecombination = new DiscountRecombination();
              struct.discountRecombination.read(iprot);
              struct.setDiscountRecombinationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UNUSABLE_MEMBER_PRICE_REASON_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map30 = iprot.readMapBegin();
                // Capacity is twice the announced entry count; for example, 3 entries gives an
                // initial capacity of 6. If keys repeat on the wire, the last value read wins.
                struct.unusableMemberPriceReasonList = new HashMap<String,String>(2*_map30.size);
                for (int _i31 = 0; _i31 < _map30.size; ++_i31)
                {
                  String _key32;
                  String _val33;
                  _key32 = iprot.readString();
                  _val33 = iprot.readString();
                  struct.unusableMemberPriceReasonList.put(_key32, _val33);
                }
                iprot.readMapEnd();
              }
              struct.setUnusableMemberPriceReasonListIsSet(true);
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

      // validate has an empty body, so no field is enforced after reading.
      struct.validate();
    }

    /**
     * orderVersion is written unconditionally, even when its flag is clear, so an unset value goes
     * out as its current int (0 by default). The other two fields are written only when non-null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, VipLoginResp struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.discountRecombination != null) {
        oprot.writeFieldBegin(DISCOUNT_RECOMBINATION_FIELD_DESC);
        struct.discountRecombination.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.unusableMemberPriceReasonList != null) {
        oprot.writeFieldBegin(UNUSABLE_MEMBER_PRICE_REASON_LIST_FIELD_DESC);
        {
          // The map header declares the key and value types and the entry count before the pairs,
          // which the standard reader relies on to know how many pairs to read.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.unusableMemberPriceReasonList.size()));
        for (Map.Entry<String, String> _iter34 : struct.unusableMemberPriceReasonList.entrySet())
            {
              oprot.writeString(_iter34.getKey());
              oprot.writeString(_iter34.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
        // The stop marker ends the field loop in the standard reader. Without it that reader would
        // keep reading past the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

  }

  private static class VipLoginRespTupleSchemeFactory implements SchemeFactory {
    public VipLoginRespTupleScheme getScheme() {
      return new VipLoginRespTupleScheme();
    }
  }

  private static class VipLoginRespTupleScheme extends TupleScheme<VipLoginResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, VipLoginResp struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderVersion()) {
        optionals.set(0);
      }
      if (struct.isSetDiscountRecombination()) {
        optionals.set(1);
      }
      if (struct.isSetUnusableMemberPriceReasonList()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetDiscountRecombination()) {
        struct.discountRecombination.write(oprot);
      }
      if (struct.isSetUnusableMemberPriceReasonList()) {
        // No map header in this encoding: only the entry count as an I32, then alternating key and
        // value strings.
        oprot.writeI32(struct.unusableMemberPriceReasonList.size());
        for (Map.Entry<String, String> _iter35 : struct.unusableMemberPriceReasonList.entrySet())
        {
          oprot.writeString(_iter35.getKey());
          oprot.writeString(_iter35.getValue());
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, VipLoginResp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Exactly 3 bits are read, matching the writer's width. For example, with bits 0 and 2 set,
      // an int and then the map are read while the struct is left untouched.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.discountRecombination = new DiscountRecombination();
        struct.discountRecombination.read(iprot);
        struct.setDiscountRecombinationIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TMap is built only to hold the count read from the stream. Key and value types are
          // fixed here rather than read, since the tuple writer does not send them.
          org.apache.thrift.protocol.TMap _map36 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Same sizing rule as the standard reader: twice the entry count, so 4 entries gives a
          // capacity of 8.
          struct.unusableMemberPriceReasonList = new HashMap<String,String>(2*_map36.size);
          for (int _i37 = 0; _i37 < _map36.size; ++_i37)
          {
            String _key38;
            String _val39;
            _key38 = iprot.readString();
            _val39 = iprot.readString();
            struct.unusableMemberPriceReasonList.put(_key38, _val39);
          }
        }
        struct.setUnusableMemberPriceReasonListIsSet(true);
      }
    }
  }

}
