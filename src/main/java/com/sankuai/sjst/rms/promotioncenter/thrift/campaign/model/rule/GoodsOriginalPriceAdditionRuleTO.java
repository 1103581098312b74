/*
 * Holds a required int threshold count, two optional lists of long ids and a required list of
 * `GoodsOriginalPriceAdditionGroupRuleTO` structs, and moves them to and from Thrift protocols.
 * `read` and `write` pick a scheme from the static `schemes` map by the protocol's scheme class.
 * The standard scheme writes tagged fields with ids 1 to 4 and skips unknown or mistyped ones. The
 * tuple scheme writes the two required values in fixed order, then a two-bit mask that says which
 * optional lists follow. Because an int can't be null, a bit vector records whether
 * `thresholdCount` is set, while each list counts as set when it is non-null; Java serialization
 * is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 原价加价加购商品规则
 */
public class GoodsOriginalPriceAdditionRuleTO implements Serializable, Cloneable, TBase<GoodsOriginalPriceAdditionRuleTO, GoodsOriginalPriceAdditionRuleTO._Fields> {
   /**
    * Struct name passed to `writeStructBegin` by the standard writer.
    */
   private static final TStruct STRUCT_DESC = new TStruct("GoodsOriginalPriceAdditionRuleTO");
 
   /**
    * Each descriptor pairs a field name with its wire type and id; the ids must match
    * `findByThriftId` and the case labels in the standard reader, or a field written by one side
    * is skipped by the other.
    */
   private static final TField THRESHOLD_COUNT_FIELD_DESC = new TField("thresholdCount", TType.I32, (short) 1);
   private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", TType.LIST, (short) 2);
   private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", TType.LIST, (short) 3);
   private static final TField GROUP_RULE_LIST_FIELD_DESC = new TField("groupRuleList", TType.LIST, (short) 4);
 
   /**
    * Keyed by scheme class; `read` and `write` look up the protocol's `getScheme()` here, so a
    * protocol that reports any other scheme class gets null back and fails with a
    * NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   static {
     schemes.put(StandardScheme.class, new GoodsOriginalPriceAdditionRuleTOStandardSchemeFactory());
     schemes.put(TupleScheme.class, new GoodsOriginalPriceAdditionRuleTOTupleSchemeFactory());
   }
 
   /**
    * A value of 0 can't be told apart from "never assigned" except through the
    * `__THRESHOLDCOUNT_ISSET_ID` bit.
    */
   public int thresholdCount; // required
 
   /**
    * 商品列表
    * 
    */
   public List<Long> skuIdList; // optional
 
   /**
    * Optional; null means absent, and both writers then leave it out of the output.
    */
   public List<Long> comboIdList; // optional
 
   /**
    * 规则列表
    * 
    */
   public List<GoodsOriginalPriceAdditionGroupRuleTO> groupRuleList; // required
 
   /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
   public enum _Fields implements TFieldIdEnum {
     THRESHOLD_COUNT((short)1, "thresholdCount"),
     /**
      * 商品列表
      * 
      */
     SKU_ID_LIST((short)2, "skuIdList"),
     COMBO_ID_LIST((short)3, "comboIdList"),
     /**
      * 规则列表
      * 
      */
     GROUP_RULE_LIST((short)4, "groupRuleList");
 
     /**
      * Filled once, from every constant, when the enum is first loaded; `findByName` returns null
      * for any name not in it.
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
       // The standard reader switches on the same numeric ids directly instead of calling this
       // method, so a change of id has to be made in both places.
       switch(fieldId) {
         case 1: // THRESHOLD_COUNT
           return THRESHOLD_COUNT;
         case 2: // SKU_ID_LIST
           return SKU_ID_LIST;
         case 3: // COMBO_ID_LIST
           return COMBO_ID_LIST;
         case 4: // GROUP_RULE_LIST
           return GROUP_RULE_LIST;
         default:
           return null;
       }
     }
 
     /**
      * Find the _Fields constant that matches fieldId, throwing an exception
      * if it is not found.
      */
     public static _Fields findByThriftIdOrThrow(int fieldId) {
       // Turns the null from `findByThriftId` into an IllegalArgumentException that names the
       // missing id.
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
 
     @Override
     public short getThriftFieldId() {
       return _thriftId;
     }
 
     @Override
     public String getFieldName() {
       return _fieldName;
     }
   }
 
   // isset id assignments
   private static final int __THRESHOLDCOUNT_ISSET_ID = 0;
   /**
    * Bit 0 tracks whether `thresholdCount` has been assigned; the copy constructor copies it,
    * `clear` resets it, and `readObject` rebuilds it.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
 private _Fields optionals[] = {_Fields.SKU_ID_LIST,_Fields.COMBO_ID_LIST};
 
   public static final Map<_Fields, FieldMetaData> metaDataMap;
   static {
  // EnumMap keyed by `_Fields`; it is wrapped as unmodifiable and registered with `FieldMetaData`
  // under this class, so other code can look up these field types at runtime.
  Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
     tmpMap.put(_Fields.THRESHOLD_COUNT, new FieldMetaData("thresholdCount", TFieldRequirementType.REQUIRED, 
         new FieldValueMetaData(TType.I32)));
     tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", TFieldRequirementType.OPTIONAL, 
         new ListMetaData(TType.LIST, 
             new FieldValueMetaData(TType.I64))));
     tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", TFieldRequirementType.OPTIONAL, 
         new ListMetaData(TType.LIST, 
             new FieldValueMetaData(TType.I64))));
     // Marked required, but this is enforced only by `validate()`; the setters accept null.
     tmpMap.put(_Fields.GROUP_RULE_LIST, new FieldMetaData("groupRuleList", TFieldRequirementType.REQUIRED, 
         new ListMetaData(TType.LIST, 
             new StructMetaData(TType.STRUCT, GoodsOriginalPriceAdditionGroupRuleTO.class))));
     metaDataMap = Collections.unmodifiableMap(tmpMap);
     FieldMetaData.addStructMetaDataMap(GoodsOriginalPriceAdditionRuleTO.class, metaDataMap);
   }
 
   /**
    * Leaves every list null and `thresholdCount` unset, so `validate` fails until `groupRuleList`
    * is assigned.
    */
   public GoodsOriginalPriceAdditionRuleTO() {
   }
 
   /**
    * Sets both required fields and marks the int as set; the list is stored by reference, not
    * copied.
    */
   public GoodsOriginalPriceAdditionRuleTO(
     int thresholdCount,
     List<GoodsOriginalPriceAdditionGroupRuleTO> groupRuleList)
   {
     this();
     this.thresholdCount = thresholdCount;
     setThresholdCountIsSet(true);
     this.groupRuleList = groupRuleList;
   }
 
   /**
    * Performs a deep copy on <i>other</i>.
    */
   public GoodsOriginalPriceAdditionRuleTO(GoodsOriginalPriceAdditionRuleTO other) {
     // Clearing and then OR-ing copies exactly `other`'s set bits.
     __isset_bit_vector.clear();
     __isset_bit_vector.or(other.__isset_bit_vector);
     this.thresholdCount = other.thresholdCount;
     // Long elements are immutable, so copying their references is enough. Group rules go through
     // their own copy constructor, so edits to the copy never reach `other`.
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
     if (other.isSetGroupRuleList()) {
       List<GoodsOriginalPriceAdditionGroupRuleTO> __this__groupRuleList = new ArrayList<GoodsOriginalPriceAdditionGroupRuleTO>();
       for (GoodsOriginalPriceAdditionGroupRuleTO other_element : other.groupRuleList) {
         __this__groupRuleList.add(new GoodsOriginalPriceAdditionGroupRuleTO(other_element));
       }
       this.groupRuleList = __this__groupRuleList;
     }
   }
 
   @Override
   public GoodsOriginalPriceAdditionRuleTO deepCopy() {
     return new GoodsOriginalPriceAdditionRuleTO(this);
   }
 
   @Override
   public void clear() {
     // Returns the object to the same state the no-argument constructor leaves.
     setThresholdCountIsSet(false);
     this.thresholdCount = 0;
     this.skuIdList = null;
     this.comboIdList = null;
     this.groupRuleList = null;
   }
 
   public int getThresholdCount() {
     return this.thresholdCount;
   }
 
   /**
    * Fluent setter; returns `this` so calls can be chained, and marks the field as set.
    */
   public GoodsOriginalPriceAdditionRuleTO setThresholdCount(int thresholdCount) {
     this.thresholdCount = thresholdCount;
     setThresholdCountIsSet(true);
     return this;
   }
 
   /**
    * Only clears the bit; the old number stays in `thresholdCount`, and both writers and `equals`
    * still use it.
    */
   public void unsetThresholdCount() {
     __isset_bit_vector.clear(__THRESHOLDCOUNT_ISSET_ID);
   }
 
   /** Returns true if field thresholdCount is set (has been assigned a value) and false otherwise */
   public boolean isSetThresholdCount() {
     return __isset_bit_vector.get(__THRESHOLDCOUNT_ISSET_ID);
   }
 
   public void setThresholdCountIsSet(boolean value) {
     __isset_bit_vector.set(__THRESHOLDCOUNT_ISSET_ID, value);
   }
 
   /**
    * Gives 0 both for a null list and for an empty one; use `isSetSkuIdList` to tell those apart.
    */
   public int getSkuIdListSize() {
     return (this.skuIdList == null) ? 0 : this.skuIdList.size();
   }
 
   /**
    * Returns null, not an empty iterator, when the list is absent.
    */
   public Iterator<Long> getSkuIdListIterator() {
     return (this.skuIdList == null) ? null : this.skuIdList.iterator();
   }
 
   /**
    * Creates the list on the first add, so adding an element also makes the field count as set.
    */
   public void addToSkuIdList(long elem) {
     if (this.skuIdList == null) {
       this.skuIdList = new ArrayList<Long>();
     }
     this.skuIdList.add(elem);
   }
 
   /**
    * 商品列表
    * 
    */
   public List<Long> getSkuIdList() {
     return this.skuIdList;
   }
 
   /**
    * 商品列表
    * 
    */
   public GoodsOriginalPriceAdditionRuleTO setSkuIdList(List<Long> skuIdList) {
     // Keeps the caller's list by reference, so later changes to that list show up here; passing
     // null unsets the field.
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
 
   /**
    * A value of true does nothing, since a list is set only by being non-null; only false has an
    * effect. The readers call it with true after they have already assigned the list.
    */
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
 
   public void addToComboIdList(long elem) {
     if (this.comboIdList == null) {
       this.comboIdList = new ArrayList<Long>();
     }
     this.comboIdList.add(elem);
   }
 
   public List<Long> getComboIdList() {
     return this.comboIdList;
   }
 
   public GoodsOriginalPriceAdditionRuleTO setComboIdList(List<Long> comboIdList) {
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
 
   /**
    * Same null-as-zero rule as the other size getters.
    */
   public int getGroupRuleListSize() {
     return (this.groupRuleList == null) ? 0 : this.groupRuleList.size();
   }
 
   public Iterator<GoodsOriginalPriceAdditionGroupRuleTO> getGroupRuleListIterator() {
     return (this.groupRuleList == null) ? null : this.groupRuleList.iterator();
   }
 
   /**
    * Creates the list on the first add, which also satisfies the non-null check in `validate`.
    */
   public void addToGroupRuleList(GoodsOriginalPriceAdditionGroupRuleTO elem) {
     if (this.groupRuleList == null) {
       this.groupRuleList = new ArrayList<GoodsOriginalPriceAdditionGroupRuleTO>();
     }
     this.groupRuleList.add(elem);
   }
 
   /**
    * 规则列表
    * 
    */
   public List<GoodsOriginalPriceAdditionGroupRuleTO> getGroupRuleList() {
     return this.groupRuleList;
   }
 
   /**
    * 规则列表
    * 
    */
   public GoodsOriginalPriceAdditionRuleTO setGroupRuleList(List<GoodsOriginalPriceAdditionGroupRuleTO> groupRuleList) {
     this.groupRuleList = groupRuleList;
     return this;
   }
 
   public void unsetGroupRuleList() {
     this.groupRuleList = null;
   }
 
   /** Returns true if field groupRuleList is set (has been assigned a value) and false otherwise */
   public boolean isSetGroupRuleList() {
     return this.groupRuleList != null;
   }
 
   public void setGroupRuleListIsSet(boolean value) {
     if (!value) {
       this.groupRuleList = null;
     }
   }
 
   @Override
   public void setFieldValue(_Fields field, Object value) {
     switch (field) {
     case THRESHOLD_COUNT:
       if (value == null) {
         unsetThresholdCount();
       } else {
         setThresholdCount((Integer)value);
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
 
     case GROUP_RULE_LIST:
       if (value == null) {
         unsetGroupRuleList();
       } else {
         setGroupRuleList((List<GoodsOriginalPriceAdditionGroupRuleTO>)value);
       }
       break;
 
     }
   }
 
   @Override
   public Object getFieldValue(_Fields field) {
     switch (field) {
     case THRESHOLD_COUNT:
       // Boxes the raw int even when the set bit is clear, for example 0 after `clear()`.
       return Integer.valueOf(getThresholdCount());
 
     case SKU_ID_LIST:
       return getSkuIdList();
 
     case COMBO_ID_LIST:
       return getComboIdList();
 
     case GROUP_RULE_LIST:
       return getGroupRuleList();
 
     }
     // Reached only if a constant has no case above; a null `field` fails earlier, at the switch.
     throw new IllegalStateException();
   }
 
   /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
   @Override
   public boolean isSet(_Fields field) {
     // The switch below would throw NullPointerException on null, so null is rejected here with
     // IllegalArgumentException.
     if (field == null) {
       throw new IllegalArgumentException();
     }
 
     switch (field) {
     case THRESHOLD_COUNT:
       return isSetThresholdCount();
     case SKU_ID_LIST:
       return isSetSkuIdList();
     case COMBO_ID_LIST:
       return isSetComboIdList();
     case GROUP_RULE_LIST:
       return isSetGroupRuleList();
     }
     throw new IllegalStateException();
   }
 
   @Override
   public boolean equals(Object that) {
     if (that == null)
       return false;
     if (that instanceof GoodsOriginalPriceAdditionRuleTO)
       return this.equals((GoodsOriginalPriceAdditionRuleTO)that);
     return false;
   }
 
   public boolean equals(GoodsOriginalPriceAdditionRuleTO that) {
     if (that == null)
       return false;
 
     // The int is treated as present on both sides, so equality compares the raw values and
     // ignores the set bit.
     boolean this_present_thresholdCount = true;
     boolean that_present_thresholdCount = true;
     if (this_present_thresholdCount || that_present_thresholdCount) {
       if (!(this_present_thresholdCount && that_present_thresholdCount))
         return false;
       if (this.thresholdCount != that.thresholdCount)
         return false;
     }
 
     // For each list: both absent counts as equal, exactly one absent as unequal, and both present
     // are compared with `List.equals`, element by element in order.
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
 
     boolean this_present_groupRuleList = true && this.isSetGroupRuleList();
     boolean that_present_groupRuleList = true && that.isSetGroupRuleList();
     if (this_present_groupRuleList || that_present_groupRuleList) {
       if (!(this_present_groupRuleList && that_present_groupRuleList))
         return false;
       // Element comparison here uses `GoodsOriginalPriceAdditionGroupRuleTO.equals`.
       if (!this.groupRuleList.equals(that.groupRuleList))
         return false;
     }
 
     return true;
   }
 
   @Override
   public int hashCode() {
     // Returns the same constant for every instance, which keeps it consistent with `equals`
     // whatever the field values.
     return 0;
   }
 
   @Override
   public int compareTo(GoodsOriginalPriceAdditionRuleTO other) {
     // Objects of different runtime classes are ordered by class name before any field is looked
     // at.
     if (!getClass().equals(other.getClass())) {
       return getClass().getName().compareTo(other.getClass().getName());
     }
 
     int lastComparison = 0;
 
     // Fields are compared in id order, and the first difference decides. Within a field, unset
     // sorts before set because false < true. Example: if this has `skuIdList` and `other`
     // doesn't, true.compareTo(false) = 1, so this sorts after `other`.
     lastComparison = Boolean.valueOf(isSetThresholdCount()).compareTo(other.isSetThresholdCount());
     if (lastComparison != 0) {
       return lastComparison;
     }
     if (isSetThresholdCount()) {
       // Reached only when both sides agree on the set state, so the values are compared only when
       // both are set.
       lastComparison = TBaseHelper.compareTo(this.thresholdCount, other.thresholdCount);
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
     lastComparison = Boolean.valueOf(isSetGroupRuleList()).compareTo(other.isSetGroupRuleList());
     if (lastComparison != 0) {
       return lastComparison;
     }
     if (isSetGroupRuleList()) {
       lastComparison = TBaseHelper.compareTo(this.groupRuleList, other.groupRuleList);
       if (lastComparison != 0) {
         return lastComparison;
       }
     }
     return 0;
   }
 
   @Override
   public _Fields fieldForId(int fieldId) {
     return _Fields.findByThriftId(fieldId);
   }
 
   @Override
   public void read(TProtocol iprot) throws TException {
     // Delegates to the scheme chosen by the protocol; a fresh scheme object is made on every
     // call.
     schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }
 
   @Override
   public void write(TProtocol oprot) throws TException {
     schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }
 
   @Override
   public String toString() {
     // `thresholdCount` and `groupRuleList` are always printed; the optional lists appear only
     // when set. The `first` flag controls the separators, for example
     // "GoodsOriginalPriceAdditionRuleTO(thresholdCount:2, groupRuleList:[...])".
     StringBuilder sb = new StringBuilder("GoodsOriginalPriceAdditionRuleTO(");
     boolean first = true;
 
     sb.append("thresholdCount:");
     sb.append(this.thresholdCount);
     first = false;
     if (isSetSkuIdList()) {
       if (!first) sb.append(", ");
       sb.append("skuIdList:");
       if (this.skuIdList == null) {
         sb.append("null");
       } else {
         sb.append(this.skuIdList);
       }
       first = false;
     }
     if (isSetComboIdList()) {
       if (!first) sb.append(", ");
       sb.append("comboIdList:");
       if (this.comboIdList == null) {
         sb.append("null");
       } else {
         sb.append(this.comboIdList);
       }
       first = false;
     }
     if (!first) sb.append(", ");
     sb.append("groupRuleList:");
     if (this.groupRuleList == null) {
       sb.append("null");
     } else {
       sb.append(this.groupRuleList);
     }
     first = false;
     sb.append(")");
     return sb.toString();
   }
 
   /**
    * Checks only `groupRuleList`, because an unset int can't be seen from its value; the standard
    * reader checks the `thresholdCount` bit separately. The standard writer calls this before it
    * writes, and the standard reader calls it after it reads; the tuple scheme never calls it.
    */
   public void validate() throws TException {
     // check for required fields
     if (groupRuleList == null) {
       throw new TProtocolException("Required field 'groupRuleList' was not present! Struct: " + toString());
     }
   }
 
   private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
     try {
       // Java serialization writes the struct as compact-protocol bytes straight into the object
       // stream; a TException is wrapped in IOException, because this hook may throw only
       // IOException.
       write(new TCompactProtocol(new TIOStreamTransport(out)));
     } catch (TException te) {
       throw new java.io.IOException(te);
     }
   }
 
   private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
     try {
       // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
       __isset_bit_vector = new BitSet(1);
       read(new TCompactProtocol(new TIOStreamTransport(in)));
     } catch (TException te) {
       throw new java.io.IOException(te);
     }
   }
 
   /**
    * Returns a new, stateless scheme on each call.
    */
   private static class GoodsOriginalPriceAdditionRuleTOStandardSchemeFactory implements SchemeFactory {
     @Override
     public GoodsOriginalPriceAdditionRuleTOStandardScheme getScheme() {
       return new GoodsOriginalPriceAdditionRuleTOStandardScheme();
     }
   }
 
   private static class GoodsOriginalPriceAdditionRuleTOStandardScheme extends StandardScheme<GoodsOriginalPriceAdditionRuleTO> {
 
     @Override
     public void read(TProtocol iprot, GoodsOriginalPriceAdditionRuleTO struct) throws TException {
       // Reads fields until a STOP marker, so the fields may arrive in any order and any of them
       // may be missing.
       TField schemeField;
       iprot.readStructBegin();
       while (true)
       {
         schemeField = iprot.readFieldBegin();
         if (schemeField.type == TType.STOP) {
           break;
         }
         switch (schemeField.id) {
           case 1: // THRESHOLD_COUNT
             // If the wire type doesn't match, the value is skipped and the field stays unset; for
             // `thresholdCount` that then triggers the missing-field exception after the loop.
             if (schemeField.type == TType.I32) {
               struct.thresholdCount = iprot.readI32();
               struct.setThresholdCountIsSet(true);
             } else {
               TProtocolUtil.skip(iprot, schemeField.type);
             }
             break;
           case 2: // SKU_ID_LIST
             if (schemeField.type == TType.LIST) {
               {
                 TList list = iprot.readListBegin();
                 // Sized from the count read off the wire, and it replaces any list already in the
                 // struct rather than appending to it.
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
           case 3: // COMBO_ID_LIST
             if (schemeField.type == TType.LIST) {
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
           case 4: // GROUP_RULE_LIST
             if (schemeField.type == TType.LIST) {
               {
                 TList list = iprot.readListBegin();
                 struct.groupRuleList = new ArrayList<GoodsOriginalPriceAdditionGroupRuleTO>(list.size);
                 for (int i = 0; i < list.size; ++i)
                 {
                   GoodsOriginalPriceAdditionGroupRuleTO elem;
                   elem = new GoodsOriginalPriceAdditionGroupRuleTO();
                   // Each element reads its own nested struct from the same protocol.
                   elem.read(iprot);
                   struct.groupRuleList.add(elem);
                 }
                 iprot.readListEnd();
               }
               struct.setGroupRuleListIsSet(true);
             } else {
               TProtocolUtil.skip(iprot, schemeField.type);
             }
             break;
           // Unknown field ids are skipped, so data that has extra fields can still be read.
           default:
             TProtocolUtil.skip(iprot, schemeField.type);
         }
         iprot.readFieldEnd();
       }
       iprot.readStructEnd();
 
       // check for required fields of primitive type, which can't be checked in the validate method
       if (!struct.isSetThresholdCount()) {
         throw new TProtocolException("Required field 'thresholdCount' was not found in serialized data! Struct: " + toString());
       }
       struct.validate();
     }
 
     @Override
     public void write(TProtocol oprot, GoodsOriginalPriceAdditionRuleTO struct) throws TException {
       // Validating before any output means a null `groupRuleList` aborts the write before
       // anything is written.
       struct.validate();
 
       oprot.writeStructBegin(STRUCT_DESC);
       // Always written, even after `unsetThresholdCount`, so the reader always gets a value.
       oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
       oprot.writeI32(struct.thresholdCount);
       oprot.writeFieldEnd();
       // An empty but non-null list is still written, with size 0, and the reader then sees it as
       // set.
       if (struct.skuIdList != null) {
         if (struct.isSetSkuIdList()) {
           oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
           {
             oprot.writeListBegin(new TList(TType.I64, struct.skuIdList.size()));
             for (long skuId : struct.skuIdList)
             {
               oprot.writeI64(skuId);
             }
             oprot.writeListEnd();
           }
           oprot.writeFieldEnd();
         }
       }
       if (struct.comboIdList != null) {
         if (struct.isSetComboIdList()) {
           oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
           {
             oprot.writeListBegin(new TList(TType.I64, struct.comboIdList.size()));
             for (long comboId : struct.comboIdList)
             {
               oprot.writeI64(comboId);
             }
             oprot.writeListEnd();
           }
           oprot.writeFieldEnd();
         }
       }
       // Always true once `validate` has passed, so the required list is always written.
       if (struct.groupRuleList != null) {
         oprot.writeFieldBegin(GROUP_RULE_LIST_FIELD_DESC);
         {
           oprot.writeListBegin(new TList(TType.STRUCT, struct.groupRuleList.size()));
           for (GoodsOriginalPriceAdditionGroupRuleTO groupRule : struct.groupRuleList)
           {
             groupRule.write(oprot);
           }
           oprot.writeListEnd();
         }
         oprot.writeFieldEnd();
       }
       // The STOP marker is what ends the reader's loop.
       oprot.writeFieldStop();
       oprot.writeStructEnd();
     }
 
   }
 
   private static class GoodsOriginalPriceAdditionRuleTOTupleSchemeFactory implements SchemeFactory {
     @Override
     public GoodsOriginalPriceAdditionRuleTOTupleScheme getScheme() {
       return new GoodsOriginalPriceAdditionRuleTOTupleScheme();
     }
   }
 
   private static class GoodsOriginalPriceAdditionRuleTOTupleScheme extends TupleScheme<GoodsOriginalPriceAdditionRuleTO> {
 
     @Override
     public void write(TProtocol prot, GoodsOriginalPriceAdditionRuleTO struct) throws TException {
       // Works only with a TTupleProtocol; any other protocol throws ClassCastException.
       TTupleProtocol oprot = (TTupleProtocol) prot;
       // Tuple layout: int threshold, group-rule count and elements, two-bit mask, then each
       // present optional list as a count followed by longs. There are no field ids, so reader and
       // writer must keep the same order. Example: `skuIdList`=[7] and `comboIdList`=null give a
       // mask with only bit 0 set, followed by i32 1 and i64 7.
       oprot.writeI32(struct.thresholdCount);
       {
         // `groupRuleList` must be non-null here, because its size is read with no null check and
         // `validate` is not called on this path.
         oprot.writeI32(struct.groupRuleList.size());
         for (GoodsOriginalPriceAdditionGroupRuleTO groupRule : struct.groupRuleList)
         {
           groupRule.write(oprot);
         }
       }
       // Bit 0 stands for `skuIdList` and bit 1 for `comboIdList`; the reader tests the same bits
       // in the same order.
       BitSet optionals = new BitSet();
       if (struct.isSetSkuIdList()) {
         optionals.set(0);
       }
       if (struct.isSetComboIdList()) {
         optionals.set(1);
       }
       oprot.writeBitSet(optionals, 2);
       if (struct.isSetSkuIdList()) {
         {
           oprot.writeI32(struct.skuIdList.size());
           for (long skuId : struct.skuIdList)
           {
             oprot.writeI64(skuId);
           }
         }
       }
       if (struct.isSetComboIdList()) {
         {
           oprot.writeI32(struct.comboIdList.size());
           for (long comboId : struct.comboIdList)
           {
             oprot.writeI64(comboId);
           }
         }
       }
     }
 
     @Override
     public void read(TProtocol prot, GoodsOriginalPriceAdditionRuleTO struct) throws TException {
       TTupleProtocol iprot = (TTupleProtocol) prot;
       // Reads in exactly the writer's order; no required-field check follows, because this format
       // always carries both required values.
       struct.thresholdCount = iprot.readI32();
       struct.setThresholdCountIsSet(true);
       {
         // The TList only carries the count; no list header is read in the tuple format.
         TList list = new TList(TType.STRUCT, iprot.readI32());
         struct.groupRuleList = new ArrayList<GoodsOriginalPriceAdditionGroupRuleTO>(list.size);
         for (int i = 0; i < list.size; ++i)
         {
           GoodsOriginalPriceAdditionGroupRuleTO elem;
           elem = new GoodsOriginalPriceAdditionGroupRuleTO();
           elem.read(iprot);
           struct.groupRuleList.add(elem);
         }
       }
       struct.setGroupRuleListIsSet(true);
       // The reader asks for two bits, the same width the writer used; a mismatch would shift
       // every value that follows.
       BitSet incoming = iprot.readBitSet(2);
       if (incoming.get(0)) {
         {
           TList list = new TList(TType.I64, iprot.readI32());
           struct.skuIdList = new ArrayList<Long>(list.size);
           for (int i = 0; i < list.size; ++i)
           {
             long elem;
             elem = iprot.readI64();
             struct.skuIdList.add(elem);
           }
         }
         struct.setSkuIdListIsSet(true);
       }
       if (incoming.get(1)) {
         {
           TList list = new TList(TType.I64, iprot.readI32());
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
