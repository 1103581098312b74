/*
 * Holds a boolean flag, a required list of nested GoodsPackageReduceElementRuleTO structs, a
 * required list of long SKU ids and an optional list of long combo ids, and moves them through
 * Apache Thrift protocols. The read and write methods look up a scheme in a static map by the
 * protocol's scheme class and hand the struct to either a tagged-field standard scheme or a
 * positional tuple scheme. Presence is tracked two ways: a bit vector for the primitive flag, and
 * non-null references for the lists. Java serialization is routed through the same write and read
 * paths using the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"unchecked", "rawtypes"})
public class GoodsPackageReduceRuleTO implements Serializable, Cloneable, TBase<GoodsPackageReduceRuleTO, GoodsPackageReduceRuleTO._Fields> {
  // Struct name that the standard scheme passes to writeStructBegin.
  private static final TStruct STRUCT_DESC = new TStruct("GoodsPackageReduceRuleTO");

  // Each descriptor pairs a field name, a Thrift type code (2 is bool, 15 is list) and a field id;
  // the ids must match the _Fields constants and the case labels in the standard read switch.
  private static final TField SAME_GOODS_DISCOUNT_FIELD_DESC = new TField("sameGoodsDiscount", (byte)2, (short)1);
  private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte)15, (short)2);
  private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", (byte)15, (short)3);
  private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", (byte)15, (short)4);

  // Keyed by the scheme class a protocol reports; read and write call get(...).getScheme()
  // directly, so a protocol whose scheme class is neither key gets null and throws
  // NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsPackageReduceRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsPackageReduceRuleTOTupleSchemeFactory());
  }

  // A primitive boolean cannot be null, so whether it was assigned is kept in bit 0 of
  // __isset_bit_vector rather than inferred from the value.
  public boolean sameGoodsDiscount; // required
  // For every list field, null means absent and any non-null list, even an empty one, counts as
  // set.
  public List<GoodsPackageReduceElementRuleTO> elementRuleList; // required
  public List<Long> skuIdList; // required
  // The only optional field: the standard writer omits it when null, and the tuple writer signals
  // it with a one-bit bitset.
  public List<Long> comboIdList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire field id and the name used for lookup by findByName.
     */
    SAME_GOODS_DISCOUNT((short)1, "sameGoodsDiscount"),
    ELEMENT_RULE_LIST((short)2, "elementRuleList"),
    SKU_ID_LIST((short)3, "skuIdList"),
    COMBO_ID_LIST((short)4, "comboIdList");

    /**
     * Filled once at class initialisation from every constant, so findByName("skuIdList") returns
     * SKU_ID_LIST and an unknown name returns null.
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
      // Unknown ids such as 5 fall to default and yield null, which fieldForId passes straight
      // back to its caller.
      switch(fieldId) {
        case 1: // SAME_GOODS_DISCOUNT
          return SAME_GOODS_DISCOUNT;
        case 2: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
        case 3: // SKU_ID_LIST
          return SKU_ID_LIST;
        case 4: // COMBO_ID_LIST
          return COMBO_ID_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error, e.g. 7 raises IllegalArgumentException
      // "Field 7 doesn't exist!".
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
  private static final int __SAMEGOODSDISCOUNT_ISSET_ID = 0;
  // One bit is enough because sameGoodsDiscount is the only primitive field.
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.COMBO_ID_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Requirement byte 1 marks a required field and 2 an optional one; the value metadata records
    // bool (2), list (15) of struct (12) or i64 (10).
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SAME_GOODS_DISCOUNT, new FieldMetaData("sameGoodsDiscount", (byte)1,
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", (byte)1,
        new ListMetaData((byte)15,
            new StructMetaData((byte)12, GoodsPackageReduceElementRuleTO.class))));
    tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", (byte)1,
        new ListMetaData((byte)15,
            new FieldValueMetaData((byte)10))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", (byte)2,
        new ListMetaData((byte)15,
            new FieldValueMetaData((byte)10))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map against this class so generic Thrift code can look up field metadata by
    // class.
    FieldMetaData.addStructMetaDataMap(GoodsPackageReduceRuleTO.class, metaDataMap);
  }

  // Leaves the flag false with its isset bit clear and all lists null, so validate and write fail
  // until both required lists are assigned.
  public GoodsPackageReduceRuleTO() {
  }

  // The lists are stored by reference, not copied, and null is accepted here; a null required list
  // is only rejected later by validate. comboIdList stays unset.
  public GoodsPackageReduceRuleTO(
    boolean sameGoodsDiscount,
    List<GoodsPackageReduceElementRuleTO> elementRuleList,
    List<Long> skuIdList)
  {
    this();
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    this.elementRuleList = elementRuleList;
    this.skuIdList = skuIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsPackageReduceRuleTO(GoodsPackageReduceRuleTO other) {
    // Clearing and then OR-ing yields an exact copy of the other struct's isset bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.sameGoodsDiscount = other.sameGoodsDiscount;
    // Each element is copied through its own copy constructor, so nested structs are not shared;
    // the Long lists get new ArrayLists holding the same immutable Long objects.
    if (other.isSetElementRuleList()) {
      List<GoodsPackageReduceElementRuleTO> __this__elementRuleList = new ArrayList<GoodsPackageReduceElementRuleTO>();
      for (GoodsPackageReduceElementRuleTO other_element : other.elementRuleList) {
        __this__elementRuleList.add(new GoodsPackageReduceElementRuleTO(other_element));
      }
      this.elementRuleList = __this__elementRuleList;
    }
    if (other.isSetSkuIdList()) {
      List<Long> __this__skuIdList = new ArrayList<Long>();
      for (Long other_element : other.skuIdList) {
        __this__skuIdList.add(other_element);
      }
      this.skuIdList = __this__skuIdList;
    }
    if (other.isSetComboIdList()) {
      List<Long> __this__comboIdList = new ArrayList<Long>();
      for (Long other_element : other.comboIdList) {
        __this__comboIdList.add(other_element);
      }
      this.comboIdList = __this__comboIdList;
    }
  }

  public GoodsPackageReduceRuleTO deepCopy() {
    return new GoodsPackageReduceRuleTO(this);
  }

  @Override
  public void clear() {
    // Clears the isset bit as well as the value, so a struct read back after clear would need the
    // flag on the wire again.
    setSameGoodsDiscountIsSet(false);
    this.sameGoodsDiscount = false;
    this.elementRuleList = null;
    this.skuIdList = null;
    this.comboIdList = null;
  }

  public boolean isSameGoodsDiscount() {
    return this.sameGoodsDiscount;
  }

  // Setting the flag also marks it set, so an explicit false is distinguishable from never
  // assigned; returns this for chaining.
  public GoodsPackageReduceRuleTO setSameGoodsDiscount(boolean sameGoodsDiscount) {
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    return this;
  }

  // Clears only the presence bit; the stored boolean keeps its last value.
  public void unsetSameGoodsDiscount() {
    __isset_bit_vector.clear(__SAMEGOODSDISCOUNT_ISSET_ID);
  }

  /** Returns true if field sameGoodsDiscount is set (has been assigned a value) and false otherwise */
  public boolean isSetSameGoodsDiscount() {
    return __isset_bit_vector.get(__SAMEGOODSDISCOUNT_ISSET_ID);
  }

  public void setSameGoodsDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__SAMEGOODSDISCOUNT_ISSET_ID, value);
  }

  // Returns 0 both for an empty and for an absent list; use isSetElementRuleList to tell them
  // apart.
  public int getElementRuleListSize() {
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  // Returns null, not an empty iterator, when the list is unset, so callers must check before
  // iterating.
  public Iterator<GoodsPackageReduceElementRuleTO> getElementRuleListIterator() {
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  // Creates the list on first use, so adding one element also makes the field count as set.
  public void addToElementRuleList(GoodsPackageReduceElementRuleTO elem) {
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<GoodsPackageReduceElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  public List<GoodsPackageReduceElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  // Stores the caller's list by reference; passing null unsets the field.
  public GoodsPackageReduceRuleTO setElementRuleList(List<GoodsPackageReduceElementRuleTO> elementRuleList) {
    this.elementRuleList = elementRuleList;
    return this;
  }

  public void unsetElementRuleList() {
    this.elementRuleList = null;
  }

  /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetElementRuleList() {
    return this.elementRuleList != null;
  }

  // Passing true does nothing because presence is non-null-ness; only false has an effect,
  // clearing the list. The readers call it with true after assigning the list.
  public void setElementRuleListIsSet(boolean value) {
    if (!value) {
      this.elementRuleList = null;
    }
  }

  public int getSkuIdListSize() {
    return (this.skuIdList == null) ? 0 : this.skuIdList.size();
  }

  public Iterator<Long> getSkuIdListIterator() {
    return (this.skuIdList == null) ? null : this.skuIdList.iterator();
  }

  // The long is autoboxed into the list, which is created on first use.
  public void addToSkuIdList(long elem) {
    if (this.skuIdList == null) {
      this.skuIdList = new ArrayList<Long>();
    }
    this.skuIdList.add(elem);
  }

  public List<Long> getSkuIdList() {
    return this.skuIdList;
  }

  public GoodsPackageReduceRuleTO setSkuIdList(List<Long> skuIdList) {
    this.skuIdList = skuIdList;
    return this;
  }

  public void unsetSkuIdList() {
    this.skuIdList = null;
  }

  /** Returns true if field skuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuIdList() {
    return this.skuIdList != null;
  }

  public void setSkuIdListIsSet(boolean value) {
    if (!value) {
      this.skuIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  // Same lazy creation as the other add methods; the first call turns the optional field on, so it
  // will then be written.
  public void addToComboIdList(long elem) {
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  public GoodsPackageReduceRuleTO setComboIdList(List<Long> comboIdList) {
    this.comboIdList = comboIdList;
    return this;
  }

  public void unsetComboIdList() {
    this.comboIdList = null;
  }

  /** Returns true if field comboIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetComboIdList() {
    return this.comboIdList != null;
  }

  public void setComboIdListIsSet(boolean value) {
    if (!value) {
      this.comboIdList = null;
    }
  }

  // A null value unsets the field; any other value is cast to the field's type, so a value of the
  // wrong type throws ClassCastException. For the flag, a Boolean is unboxed and marks the field
  // set.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      if (value == null) {
        unsetSameGoodsDiscount();
      } else {
        setSameGoodsDiscount((Boolean)value);
      }
      break;

    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<GoodsPackageReduceElementRuleTO>)value);
      }
      break;

    case SKU_ID_LIST:
      if (value == null) {
        unsetSkuIdList();
      } else {
        setSkuIdList((List<Long>)value);
      }
      break;

    case COMBO_ID_LIST:
      if (value == null) {
        unsetComboIdList();
      } else {
        setComboIdList((List<Long>)value);
      }
      break;

    }
  }

  // The flag is boxed and returned even when its isset bit is clear. A null field argument throws
  // NullPointerException from the enum switch before the final throw is reached.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return Boolean.valueOf(isSameGoodsDiscount());

    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    case SKU_ID_LIST:
      return getSkuIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with an explicit IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return isSetSameGoodsDiscount();
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
    case SKU_ID_LIST:
      return isSetSkuIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsPackageReduceRuleTO)
      return this.equals((GoodsPackageReduceRuleTO)that);
    return false;
  }

  // The flag's presence variables are constant true, so the flag is always compared by value,
  // regardless of its isset bit. For each list, both absent counts as equal and one absent as
  // unequal; otherwise List.equals compares element by element in order, so [1, 2] and [2, 1]
  // differ.
  public boolean equals(GoodsPackageReduceRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_sameGoodsDiscount = true;
    boolean that_present_sameGoodsDiscount = true;
    if (this_present_sameGoodsDiscount || that_present_sameGoodsDiscount) {
      if (!(this_present_sameGoodsDiscount && that_present_sameGoodsDiscount))
        return false;
      if (this.sameGoodsDiscount != that.sameGoodsDiscount)
        return false;
    }

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }

    boolean this_present_skuIdList = true && this.isSetSkuIdList();
    boolean that_present_skuIdList = true && that.isSetSkuIdList();
    if (this_present_skuIdList || that_present_skuIdList) {
      if (!(this_present_skuIdList && that_present_skuIdList))
        return false;
      if (!this.skuIdList.equals(that.skuIdList))
        return false;
    }

    boolean this_present_comboIdList = true && this.isSetComboIdList();
    boolean that_present_comboIdList = true && that.isSetComboIdList();
    if (this_present_comboIdList || that_present_comboIdList) {
      if (!(this_present_comboIdList && that_present_comboIdList))
        return false;
      if (!this.comboIdList.equals(that.comboIdList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  // Compares class names first, then fields in id order 1 to 4. For each field, unset sorts before
  // set, because false compares below true; only when both are set are the values compared through
  // TBaseHelper. Unlike equals, the flag's isset bit counts here: if this has the flag set and
  // other does not, the result is 1.
  public int compareTo(GoodsPackageReduceRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSameGoodsDiscount()).compareTo(other.isSetSameGoodsDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSameGoodsDiscount()) {
      lastComparison = TBaseHelper.compareTo(this.sameGoodsDiscount, other.sameGoodsDiscount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(other.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      lastComparison = TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(other.isSetSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdList()) {
      lastComparison = TBaseHelper.compareTo(this.skuIdList, other.skuIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(other.isSetComboIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboIdList()) {
      lastComparison = TBaseHelper.compareTo(this.comboIdList, other.comboIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Picks the standard or tuple scheme from the protocol's scheme class and lets it fill this
  // instance.
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The required fields are always printed, with "null" for an absent list; comboIdList appears
    // only when it is set.
    StringBuilder sb = new StringBuilder("GoodsPackageReduceRuleTO(");

    sb.append("sameGoodsDiscount:");
    sb.append(this.sameGoodsDiscount);
    sb.append(", ");
    sb.append("elementRuleList:");
    if (this.elementRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.elementRuleList);
    }
    sb.append(", ");
    sb.append("skuIdList:");
    if (this.skuIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.skuIdList);
    }
    if (isSetComboIdList()) {
      sb.append(", ");
      sb.append("comboIdList:");
      if (this.comboIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.comboIdList);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  // Checks only the lists, since a primitive false cannot be told apart from unassigned here; the
  // standard reader checks the flag's isset bit before calling this.
  public void validate() throws TException {
    // check for required fields
    if (elementRuleList == null) {
      throw new TProtocolException("Required field 'elementRuleList' was not present! Struct: " + toString());
    }
    if (skuIdList == null) {
      throw new TProtocolException("Required field 'skuIdList' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the Thrift compact encoding into the object stream; a TException
      // is wrapped in IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initialisers, so the bit vector must be
      // created before read can set bits in it.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GoodsPackageReduceRuleTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme instance on every call.
     */
    public GoodsPackageReduceRuleTOStandardScheme getScheme() {
      return new GoodsPackageReduceRuleTOStandardScheme();
    }
  }

  private static class GoodsPackageReduceRuleTOStandardScheme extends StandardScheme<GoodsPackageReduceRuleTO> {

    /**
     * Reads fields until the stop marker. A known id is accepted only when its wire type matches,
     * and a mismatched or unknown id is skipped, so fields added by a sender are tolerated. A
     * repeated id overwrites the earlier value.
     */
    public void read(TProtocol iprot, GoodsPackageReduceRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker the writer emits after the last field.
        if (schemeField.type == 0) { // stop
          break;
        }
        switch (schemeField.id) {
          case 1: // SAME_GOODS_DISCOUNT
            if (schemeField.type == 2) {
              struct.sameGoodsDiscount = iprot.readBool();
              struct.setSameGoodsDiscountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ELEMENT_RULE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Presized from the element count declared on the wire.
                struct.elementRuleList = new ArrayList<GoodsPackageReduceElementRuleTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  GoodsPackageReduceElementRuleTO elem;
                  elem = new GoodsPackageReduceElementRuleTO();
                  elem.read(iprot);
                  struct.elementRuleList.add(elem);
                }
                iprot.readListEnd();
              }
              // A no-op with true, since the assigned non-null list already marks the field set.
              struct.setElementRuleListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SKU_ID_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.skuIdList = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.skuIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSkuIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMBO_ID_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.comboIdList = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.comboIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setComboIdListIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetSameGoodsDiscount()) {
        throw new TProtocolException("Required field 'sameGoodsDiscount' was not found in serialized data! Struct: " +
            toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, GoodsPackageReduceRuleTO struct) throws TException {
      // Validates first, so a missing required list throws before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The flag is written unconditionally, whatever its isset bit.
      oprot.writeFieldBegin(SAME_GOODS_DISCOUNT_FIELD_DESC);
      oprot.writeBool(struct.sameGoodsDiscount);
      oprot.writeFieldEnd();
      if (struct.elementRuleList != null) {
        oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)12, struct.elementRuleList.size()));
          for (GoodsPackageReduceElementRuleTO element : struct.elementRuleList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.skuIdList != null) {
        oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)10, struct.skuIdList.size()));
          for (long element : struct.skuIdList)
          {
            oprot.writeI64(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Both conditions test for non-null, so comboIdList is written exactly when it is non-null.
      if (struct.comboIdList != null) {
        if (struct.isSetComboIdList()) {
          oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte)10, struct.comboIdList.size()));
            for (long element : struct.comboIdList)
            {
              oprot.writeI64(element);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsPackageReduceRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsPackageReduceRuleTOTupleScheme getScheme() {
      return new GoodsPackageReduceRuleTOTupleScheme();
    }
  }

  // Writes no field ids, types or stop marker, so both sides must follow the same order: flag,
  // element-rule count and items, SKU count and items, a one-bit bitset, then the combo list only
  // if bit 0 is set.
  private static class GoodsPackageReduceRuleTOTupleScheme extends TupleScheme<GoodsPackageReduceRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsPackageReduceRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.sameGoodsDiscount);
      {
        // Assumes both required lists are non-null, as validate is not called in this path.
        oprot.writeI32(struct.elementRuleList.size());
        for (GoodsPackageReduceElementRuleTO element : struct.elementRuleList)
        {
          element.write(oprot);
        }
      }
      {
        oprot.writeI32(struct.skuIdList.size());
        for (long element : struct.skuIdList)
        {
          oprot.writeI64(element);
        }
      }
      // Bit 0 records whether comboIdList is present; the width of 1 passed to writeBitSet must
      // match readBitSet(1) on the reading side.
      BitSet optionals = new BitSet();
      if (struct.isSetComboIdList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetComboIdList()) {
        {
          oprot.writeI32(struct.comboIdList.size());
          for (long element : struct.comboIdList)
          {
            oprot.writeI64(element);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsPackageReduceRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The flag is always present in tuple form, so its isset bit is set unconditionally.
      struct.sameGoodsDiscount = iprot.readBool();
      struct.setSameGoodsDiscountIsSet(true);
      {
        // The TList only carries the count read from the wire; the element type code is fixed
        // locally and never read from the stream.
        TList list = new TList((byte)12, iprot.readI32());
        struct.elementRuleList = new ArrayList<GoodsPackageReduceElementRuleTO>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          GoodsPackageReduceElementRuleTO elem;
          elem = new GoodsPackageReduceElementRuleTO();
          elem.read(iprot);
          struct.elementRuleList.add(elem);
        }
      }
      struct.setElementRuleListIsSet(true);
      {
        TList list = new TList((byte)10, iprot.readI32());
        struct.skuIdList = new ArrayList<Long>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          long elem;
          elem = iprot.readI64();
          struct.skuIdList.add(elem);
        }
      }
      struct.setSkuIdListIsSet(true);
      // Reads the presence bitset written after the SKU list; bit 0 decides whether a combo list
      // follows.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList list = new TList((byte)10, iprot.readI32());
          struct.comboIdList = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.comboIdList.add(elem);
          }
        }
        struct.setComboIdListIsSet(true);
      }
    }
  }

}
