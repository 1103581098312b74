/*
 * Defines a Thrift struct with three optional fields: a boolean flag, a list of
 * OrderFullGoodsReduceElementRuleTO entries and a CampaignGoodsLimitTO. It is encoded by one of
 * two schemes, chosen from the static schemes map by the protocol's scheme class. The standard
 * scheme writes tagged fields ended by a STOP marker, and the tuple scheme writes a three-bit
 * presence header followed only by the present values. The boolean's presence lives in a bit
 * vector, while the list and goods limit count as present whenever they are non-null. Java
 * serialization is routed through TCompactProtocol, so both encodings depend on the same presence
 * rules.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;

/**
 * 单品满减-规则数据结构
 */
public class OrderFullGoodsReduceRuleTO implements org.apache.thrift.TBase<OrderFullGoodsReduceRuleTO, OrderFullGoodsReduceRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin at the start of the standard encoding.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderFullGoodsReduceRuleTO");

  /**
   * Field ids 1, 2 and 3 are what peers match on the wire, so renumbering any of them breaks
   * compatibility with existing readers and writers.
   */
  private static final org.apache.thrift.protocol.TField REPEATABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("repeatable", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField ELEMENT_RULE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("elementRuleList", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField GOODS_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsLimit", org.apache.thrift.protocol.TType.STRUCT, (short)3);

  /**
   * read and write look up the protocol's getScheme() class here. A protocol whose scheme is
   * neither StandardScheme nor TupleScheme finds no factory, and the chained getScheme() call
   * fails.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderFullGoodsReduceRuleTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderFullGoodsReduceRuleTOTupleSchemeFactory());
  }

  /**
   * 能否重复
   */
  public boolean repeatable; // optional
  /**
   * 单品规则对象列表
   */
  public List<OrderFullGoodsReduceElementRuleTO> elementRuleList; // optional
    /**
     * 报名商品限制
     */
    public CampaignGoodsLimitTO goodsLimit;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 能否重复
     */
    REPEATABLE((short)1, "repeatable"),
    /**
     * 单品规则对象列表
     */
    ELEMENT_RULE_LIST((short)2, "elementRuleList"),
    /**
     * 报名商品限制
     */
      GOODS_LIMIT((short)3, "goodsLimit");

    /**
     * Filled once in the static block below from every constant, keyed by field name, so
     * findByName is a single map lookup.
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
      // Maps a wire id to its constant. Any id other than 1, 2 or 3 yields null rather than an
      // exception.
      switch(fieldId) {
        case 1: // REPEATABLE
          return REPEATABLE;
        case 2: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
          case 3: // GOODS_LIMIT
              return GOODS_LIMIT;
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
      // For example, fieldId 4 finds no constant and raises "Field 4 doesn't exist!".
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
  private static final int __REPEATABLE_ISSET_ID = 0;
  /**
   * Only bit 0 (repeatable) is used, because a primitive boolean cannot be null and needs a
   * separate flag to tell unset from false.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  // 可选字段
  private OrderFullGoodsReduceRuleTO._Fields optionals[] = {_Fields.REPEATABLE,_Fields.ELEMENT_RULE_LIST,_Fields.GOODS_LIMIT};
  /**
   * Read-only per-field metadata; every entry is OPTIONAL, so validate has nothing to enforce.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.REPEATABLE, new org.apache.thrift.meta_data.FieldMetaData("repeatable", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new org.apache.thrift.meta_data.FieldMetaData("elementRuleList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderFullGoodsReduceElementRuleTO.class))));
      tmpMap.put(_Fields.GOODS_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("goodsLimit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
              new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT , CampaignGoodsLimitTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under this class so Thrift utilities can look it up by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderFullGoodsReduceRuleTO.class, metaDataMap);
  }

  public OrderFullGoodsReduceRuleTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderFullGoodsReduceRuleTO(OrderFullGoodsReduceRuleTO other) {
    // Copying the bit vector carries over whether repeatable was set, not just its value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.repeatable = other.repeatable;
    // Each element is rebuilt through its copy constructor, so editing the copy's elements leaves
    // the source untouched; a null source list leaves this list null.
    if (other.isSetElementRuleList()) {
      List<OrderFullGoodsReduceElementRuleTO> __this__elementRuleList = new ArrayList<OrderFullGoodsReduceElementRuleTO>();
      for (OrderFullGoodsReduceElementRuleTO other_element : other.elementRuleList) {
        __this__elementRuleList.add(new OrderFullGoodsReduceElementRuleTO(other_element));
      }
      this.elementRuleList = __this__elementRuleList;
    }
      if (other.isSetGoodsLimit()){
          // goodsLimit is copied through its own copy constructor only when present, otherwise it
          // stays null.
          this.goodsLimit = new CampaignGoodsLimitTO(other.goodsLimit);
      }
  }

  public OrderFullGoodsReduceRuleTO deepCopy() {
    return new OrderFullGoodsReduceRuleTO(this);
  }

  @Override
  public void clear() {
    // Returns every field to its unset state: the flag bit is cleared, the boolean goes back to
    // false and both references become null.
    setRepeatableIsSet(false);
    this.repeatable = false;
    this.elementRuleList = null;
      this.goodsLimit = null;
    }

  /**
   * 能否重复
   */
  public boolean isRepeatable() {
    return this.repeatable;
  }

  /**
   * 能否重复
   */
  public OrderFullGoodsReduceRuleTO setRepeatable(boolean repeatable) {
    // Marks the field present so it is written and compared; assigning the public field directly
    // skips this bit.
    this.repeatable = repeatable;
    setRepeatableIsSet(true);
    return this;
  }

  public void unsetRepeatable() {
    // Clears only the presence bit; the boolean keeps its old value, so isRepeatable can still
    // return true while isSetRepeatable returns false.
    __isset_bit_vector.clear(__REPEATABLE_ISSET_ID);
  }

  /** Returns true if field repeatable is set (has been assigned a value) and false otherwise */
  public boolean isSetRepeatable() {
    return __isset_bit_vector.get(__REPEATABLE_ISSET_ID);
  }

  public void setRepeatableIsSet(boolean value) {
    __isset_bit_vector.set(__REPEATABLE_ISSET_ID, value);
  }

  public int getElementRuleListSize() {
    // A null list reports size 0, while the iterator getter below returns null instead of an empty
    // iterator.
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public java.util.Iterator<OrderFullGoodsReduceElementRuleTO> getElementRuleListIterator() {
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  public void addToElementRuleList(OrderFullGoodsReduceElementRuleTO elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<OrderFullGoodsReduceElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  /**
   * 单品规则对象列表
   */
  public List<OrderFullGoodsReduceElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  /**
   * 单品规则对象列表
   */
  public OrderFullGoodsReduceRuleTO setElementRuleList(List<OrderFullGoodsReduceElementRuleTO> elementRuleList) {
    // Stores the caller's list reference itself, so later changes to that list show through;
    // passing null unsets the field.
    this.elementRuleList = elementRuleList;
    return this;
  }

  public void unsetElementRuleList() {
    this.elementRuleList = null;
  }

  /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetElementRuleList() {
    // Presence is non-null, so an empty list counts as set and is serialized as a zero-length
    // list.
    return this.elementRuleList != null;
  }

  public void setElementRuleListIsSet(boolean value) {
    // Passing true has no effect, since presence can only come from assigning a non-null list.
    if (!value) {
      this.elementRuleList = null;
    }
  }

   public CampaignGoodsLimitTO getGoodsLimit() {
       return goodsLimit;
   }

   public OrderFullGoodsReduceRuleTO setGoodsLimit(CampaignGoodsLimitTO goodsLimit) {
       this.goodsLimit = goodsLimit;
       return this;
   }

   public void unsetGoodsLimit() {
       this.goodsLimit = null;
   }

   public boolean isSetGoodsLimit() {
       return this.goodsLimit != null;
   }

   public void setGoodsLimitIsSet(boolean value) {
       // As with the list, true does nothing; only a non-null goodsLimit makes the field present.
       if (!value) {
           this.goodsLimit = null;
       }
   }

  /**
   * Generic setter keyed by field constant: null unsets the field, and any other value is cast to
   * the field's type, so a wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REPEATABLE:
      if (value == null) {
        unsetRepeatable();
      } else {
        // The Boolean is unboxed and goes through setRepeatable, so the presence bit is set too.
        setRepeatable((Boolean)value);
      }
      break;

    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<OrderFullGoodsReduceElementRuleTO>)value);
      }
      break;

      case GOODS_LIMIT:
          if (value == null) {
              unsetGoodsLimit();
          } else {
              setGoodsLimit((CampaignGoodsLimitTO)value);
          }
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REPEATABLE:
      // Boxes the current value even when the field is unset, so an unset flag reads back as
      // false.
      return Boolean.valueOf(isRepeatable());

    case ELEMENT_RULE_LIST:
      return getElementRuleList();

      case GOODS_LIMIT:
          return getGoodsLimit();
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front instead of reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REPEATABLE:
      return isSetRepeatable();
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
        case GOODS_LIMIT:
            return isSetGoodsLimit();

    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderFullGoodsReduceRuleTO)
      return this.equals((OrderFullGoodsReduceRuleTO)that);
    return false;
  }

  /**
   * For each field, both unset counts as equal, one set and one unset is unequal, and both set
   * compares values. For example, an unset flag and one set to false are unequal even though both
   * booleans hold false.
   */
  public boolean equals(OrderFullGoodsReduceRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_repeatable = true && this.isSetRepeatable();
    boolean that_present_repeatable = true && that.isSetRepeatable();
    if (this_present_repeatable || that_present_repeatable) {
      if (!(this_present_repeatable && that_present_repeatable))
        return false;
      if (this.repeatable != that.repeatable)
        return false;
    }

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      // List.equals compares element by element in order, so the same rules in a different order
      // are unequal.
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }
      boolean this_present_goodsLimit = true && this.isSetGoodsLimit();
      boolean that_present_goodsLimit = true && that.isSetGoodsLimit();
      if (this_present_goodsLimit || that_present_goodsLimit) {
          if (!(this_present_goodsLimit && that_present_goodsLimit))
              return false;
          // Delegates to CampaignGoodsLimitTO's own equals once both sides are present.
          if (!this.goodsLimit.equals(that.goodsLimit))
              return false;
      }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  @Override
  public int compareTo(OrderFullGoodsReduceRuleTO other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts an unset field before a set one, so presence decides before value.
    lastComparison = Boolean.valueOf(isSetRepeatable()).compareTo(other.isSetRepeatable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepeatable()) {
      // Values are compared only when both sides are set, because the line above has already
      // returned on any presence mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repeatable, other.repeatable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(other.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      // The lists are ordered through TBaseHelper's list comparison.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
      lastComparison = Boolean.valueOf(isSetGoodsLimit()).compareTo(other.isSetGoodsLimit());
      if (lastComparison != 0) {
          return lastComparison;
      }
      if (isSetGoodsLimit()) {
          // The goods limit is ordered through TBaseHelper using the ordering of
          // CampaignGoodsLimitTO itself.
          lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsLimit, other.goodsLimit);
          if (lastComparison != 0) {
              return lastComparison;
          }
      }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Resolves an incoming wire id to its constant, or null for an unknown id.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple scheme according to the protocol in use.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, separated by commas. For example, repeatable true, an empty
    // list and a null goodsLimit give "OrderFullGoodsReduceRuleTO(repeatable:true,
    // elementRuleList:[])".
    StringBuilder sb = new StringBuilder("OrderFullGoodsReduceRuleTO(");
    boolean first = true;

    if (isSetRepeatable()) {
      sb.append("repeatable:");
      sb.append(this.repeatable);
      // first tracks whether a separator is needed before the next printed field.
      first = false;
    }
    if (isSetElementRuleList()) {
      if (!first) sb.append(", ");
      sb.append("elementRuleList:");
      if (this.elementRuleList == null) {
        sb.append("null");
      } else {
        sb.append(this.elementRuleList);
      }
      first = false;
    }
      if (isSetGoodsLimit()) {
          if (!first) sb.append(", ");
          sb.append("goodsLimit:");
          if (this.goodsLimit == null) {
              sb.append("null");
          } else {
              sb.append(this.goodsLimit);
          }
      }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called before every write and after every read; since nothing is required, any combination of
   * present fields passes.
   */
  public void validate() throws org.apache.thrift.TException {
    // all fields are optional, nothing to check
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the compact Thrift encoding to the stream, so readObject must
      // decode with the same protocol.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift failures are wrapped so that callers of Java serialization see an IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Decodes with TCompactProtocol to match writeObject.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderFullGoodsReduceRuleTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public OrderFullGoodsReduceRuleTOStandardScheme getScheme() {
      return new OrderFullGoodsReduceRuleTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: every present field is written with its id and type, so a reader can match
   * fields by id and skip the rest.
   */
  private static class OrderFullGoodsReduceRuleTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderFullGoodsReduceRuleTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderFullGoodsReduceRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads fields until the STOP marker, dispatching by id. A known id with an unexpected type,
      // or an unknown id, is skipped, so input carrying other fields can still be read.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // REPEATABLE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.repeatable = iprot.readBool();
              // Marks the flag present, as a decoded false must still be told apart from an absent
              // field.
              struct.setRepeatableIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ELEMENT_RULE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the count the stream declares, and each element decodes
                // itself from the same protocol.
                struct.elementRuleList = new ArrayList<OrderFullGoodsReduceElementRuleTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderFullGoodsReduceElementRuleTO elem;
                  elem = new OrderFullGoodsReduceElementRuleTO();
                  elem.read(iprot);
                  struct.elementRuleList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect with true; the non-null list assigned above is what makes the field
              // present.
              struct.setElementRuleListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
              case 3: // GOODS_LIMIT
                  if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                      // A fresh CampaignGoodsLimitTO reads its own nested struct from the stream.
                      struct.goodsLimit = new CampaignGoodsLimitTO();
                      struct.goodsLimit.read(iprot);
                      struct.setGoodsLimitIsSet(true);
                  } else {
                      org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
            default:
            // Unknown ids are consumed with skip so the next readFieldBegin starts at a field
            // boundary.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the STOP marker and readStructEnd, so it checks the fully decoded struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderFullGoodsReduceRuleTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out entirely. A true flag assigned straight to the public field
      // without the bit is therefore not written.
      if (struct.isSetRepeatable()) {
        oprot.writeFieldBegin(REPEATABLE_FIELD_DESC);
        oprot.writeBool(struct.repeatable);
        oprot.writeFieldEnd();
      }
      if (struct.elementRuleList != null) {
        if (struct.isSetElementRuleList()) {
          oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
          {
            // The list header gives the element type STRUCT and the count, and each element then
            // writes itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.elementRuleList.size()));
            for (OrderFullGoodsReduceElementRuleTO elem : struct.elementRuleList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
        if (struct.goodsLimit != null) {
            if (struct.isSetGoodsLimit()) {
                oprot.writeFieldBegin(GOODS_LIMIT_FIELD_DESC);
                struct.goodsLimit.write(oprot);
                oprot.writeFieldEnd();
            }
        }
      // The STOP marker is what ends the reader's loop, so it must come after the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderFullGoodsReduceRuleTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public OrderFullGoodsReduceRuleTOTupleScheme getScheme() {
      return new OrderFullGoodsReduceRuleTOTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids or types, so both sides must agree on the exact field
   * set and order. It writes a three-bit presence header, then only the present values in id
   * order.
   */
  private static class OrderFullGoodsReduceRuleTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderFullGoodsReduceRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderFullGoodsReduceRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetRepeatable()) {
        optionals.set(0);
      }
      if (struct.isSetElementRuleList()) {
        optionals.set(1);
      }
        if (struct.isSetGoodsLimit()) {
            optionals.set(2);
        }
        // For example, with repeatable and goodsLimit set but no list, bits 0 and 2 are written,
        // followed by the boolean and then the goods limit struct.
        oprot.writeBitSet(optionals, 3);
      if (struct.isSetRepeatable()) {
        oprot.writeBool(struct.repeatable);
      }
      if (struct.isSetElementRuleList()) {
        // The list is written as a bare I32 count followed by the elements, with no element-type
        // header.
        oprot.writeI32(struct.elementRuleList.size());
        for (OrderFullGoodsReduceElementRuleTO elem : struct.elementRuleList)
        {
          elem.write(oprot);
        }
      }
        if (struct.isSetGoodsLimit()) {
            struct.goodsLimit.write(oprot);
        }
      }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderFullGoodsReduceRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same three bits that write produced, and the reads below must keep the write
      // order of flag, list, then goods limit.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.repeatable = iprot.readBool();
        struct.setRepeatableIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element type is fixed to STRUCT here, because the tuple encoding sends only the
          // count.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.elementRuleList = new ArrayList<OrderFullGoodsReduceElementRuleTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderFullGoodsReduceElementRuleTO elem;
            elem = new OrderFullGoodsReduceElementRuleTO();
            elem.read(iprot);
            struct.elementRuleList.add(elem);
          }
        }
        // Has no effect with true; presence comes from the list built above.
        struct.setElementRuleListIsSet(true);
      }
        if (incoming.get(2)) {
            // The goods limit is read last, matching its position after the list in write.
            struct.goodsLimit = new CampaignGoodsLimitTO();
            struct.goodsLimit.read(iprot);
            struct.setGoodsLimitIsSet(true);
        }
      }
  }

}
