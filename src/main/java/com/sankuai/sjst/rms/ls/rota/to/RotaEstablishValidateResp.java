/*
 * Carries the reply of an opening-shift check as a Thrift struct with seven optional fields: three
 * flags for the popup, imprest entry and imprest display, a list of shift records, a preset
 * imprest amount, a cashier name and a shift mode. The five primitive fields record presence in a
 * BitSet, while the list and the string count as present exactly when they are non-null. read and
 * write look up a standard or tuple codec in a static map keyed by the protocol's scheme class,
 * and both codecs emit only present fields. Java serialization reuses that same write and read
 * path through a compact protocol over the object stream.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 开班逻辑检验
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "开班逻辑检验",
        name = "RotaEstablishValidateResp"
)
public class RotaEstablishValidateResp implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<RotaEstablishValidateResp, RotaEstablishValidateResp._Fields> {
  /**
   * Struct header name that the standard codec writes before the fields; the tuple codec writes no
   * header at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaEstablishValidateResp");

  /**
   * Each descriptor pairs a wire name, a wire type and an id. Ids 1 to 7 must agree with _Fields
   * and with the case labels in the standard reader; if a type changes here but not in the reader,
   * the reader will skip that field as a type mismatch.
   */
  private static final org.apache.thrift.protocol.TField POPUP_FIELD_DESC = new org.apache.thrift.protocol.TField("popup", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField EDIT_IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("editImprestMoney", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField SHIFT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("shiftList", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField NEED_IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("needImprestMoney", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField PRE_IMPREST_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("preImprestMoney", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField ROTA_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaCategory", org.apache.thrift.protocol.TType.I32, (short)7);

  /**
   * Only the standard and tuple scheme classes are registered. read and write index this map with
   * the protocol's getScheme() value, so a protocol reporting any other scheme class finds no
   * factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory hands out a new, stateless codec instance on every lookup.
    schemes.put(StandardScheme.class, new RotaEstablishValidateRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaEstablishValidateRespTupleSchemeFactory());
  }

  /**
   * 是否需要开班弹窗
   **/
  @FieldDoc(
          description = "是否需要开班弹窗", name = "popup", example = "true", requiredness = Requiredness.OPTIONAL
  )
  public boolean popup; // optional
  /**
   * 是否录入备用金
   **/
  @FieldDoc(
          description = "是否录入备用金", name = "editImprestMoney", example = "true", requiredness = Requiredness.OPTIONAL
  )
  public boolean editImprestMoney; // optional
  /**
   * 班次信息列表
   **/
  @FieldDoc(
          description = "班次信息列表", name = "shiftList", example = "", requiredness = Requiredness.OPTIONAL
  )
  public List<RotaShiftTo> shiftList; // optional
  /**
   * 是否打开备用金开关（是否显示备用金）
   **/
  @FieldDoc(
          description = "是否打开备用金开关（是否显示备用金）", name = "needImprestMoney", example = "true", requiredness = Requiredness.OPTIONAL
  )
  public boolean needImprestMoney; // optional
  /**
   * 预留备用金：非首次开班时展示备用金
   **/
  @FieldDoc(
          description = "预留备用金：非首次开班时展示备用金", name = "preImprestMoney", example = "50000", requiredness = Requiredness.OPTIONAL
  )
  public long preImprestMoney; // optional
  /**
   * 收银员
   **/
  @FieldDoc(
          description = "收银员", name = "operatorName", example = "张三", requiredness = Requiredness.OPTIONAL
  )
  public String operatorName; // optional
  /**
   * 开班模式，1-个人班次，2-餐段班次
   **/
  @FieldDoc(
          description = "开班模式，1-个人班次，2-餐段班次", name = "rotaCategory", example = "1", requiredness = Requiredness.OPTIONAL
  )
  public int rotaCategory; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * These short values are the ids written in standard-protocol field headers. The tuple codec
     * ignores them and relies on declaration order instead, using bit positions 0 to 6.
     */
    POPUP((short)1, "popup"),
    EDIT_IMPREST_MONEY((short)2, "editImprestMoney"),
    SHIFT_LIST((short)3, "shiftList"),
    NEED_IMPREST_MONEY((short)4, "needImprestMoney"),
    PRE_IMPREST_MONEY((short)5, "preImprestMoney"),
    OPERATOR_NAME((short)6, "operatorName"),
    ROTA_CATEGORY((short)7, "rotaCategory");

    /**
     * Filled once, in the static block below, from every constant, so findByName needs no scan;
     * the keys are the exact wire names.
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
      // Maps a wire id to its constant. For example, 5 gives PRE_IMPREST_MONEY, while 0, 8 or any
      // negative id falls to default and gives null.
      switch(fieldId) {
        case 1: // POPUP
          return POPUP;
        case 2: // EDIT_IMPREST_MONEY
          return EDIT_IMPREST_MONEY;
        case 3: // SHIFT_LIST
          return SHIFT_LIST;
        case 4: // NEED_IMPREST_MONEY
          return NEED_IMPREST_MONEY;
        case 5: // PRE_IMPREST_MONEY
          return PRE_IMPREST_MONEY;
        case 6: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 7: // ROTA_CATEGORY
          return ROTA_CATEGORY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Strict form of the lookup. An id of 9 throws IllegalArgumentException with the message
      // "Field 9 doesn't exist!" rather than returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, so "Popup" or "popup " return null.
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
  private static final int __POPUP_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector. Only the five primitive fields get one, because a
   * primitive cannot use null to signal absence.
   */
  private static final int __EDITIMPRESTMONEY_ISSET_ID = 1;
  private static final int __NEEDIMPRESTMONEY_ISSET_ID = 2;
  private static final int __PREIMPRESTMONEY_ISSET_ID = 3;
  private static final int __ROTACATEGORY_ISSET_ID = 4;
  /**
   * Presence flags for popup, editImprestMoney, needImprestMoney, preImprestMoney and
   * rotaCategory. A cleared bit means the field is treated as absent by equals, compareTo,
   * toString and both codecs, whatever value the field holds.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  private _Fields optionals[] = {_Fields.POPUP,_Fields.EDIT_IMPREST_MONEY,_Fields.SHIFT_LIST,_Fields.NEED_IMPREST_MONEY,_Fields.PRE_IMPREST_MONEY,_Fields.OPERATOR_NAME,_Fields.ROTA_CATEGORY};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in field-id order. The map is wrapped unmodifiable and
    // registered with FieldMetaData under this class, so generic Thrift code can look up each
    // field's requiredness and type by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POPUP, new FieldMetaData("popup", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.EDIT_IMPREST_MONEY, new FieldMetaData("editImprestMoney", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Describes shiftList as a list whose elements are RotaShiftTo structs, nested one level.
    tmpMap.put(_Fields.SHIFT_LIST, new FieldMetaData("shiftList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RotaShiftTo.class))));
    tmpMap.put(_Fields.NEED_IMPREST_MONEY, new FieldMetaData("needImprestMoney", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PRE_IMPREST_MONEY, new FieldMetaData("preImprestMoney", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ROTA_CATEGORY, new FieldMetaData("rotaCategory", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaEstablishValidateResp.class, metaDataMap);
  }

  /**
   * Leaves every bit cleared and both references null, so a new instance has no field present.
   */
  public RotaEstablishValidateResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaEstablishValidateResp(RotaEstablishValidateResp other) {
    // Clearing and then OR-ing with the other bitset makes this object's presence flags an exact
    // copy of the other's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied even when their bit is clear; the copied bits, not the values, decide
    // whether the copy reports them as present.
    this.popup = other.popup;
    this.editImprestMoney = other.editImprestMoney;
    // Builds a new ArrayList and copies each RotaShiftTo through its own copy constructor, so
    // changing an element in the copy does not reach the source. An absent list stays null here.
    if (other.isSetShiftList()) {
      List<RotaShiftTo> shiftListCopy = new ArrayList<RotaShiftTo>();
      for (RotaShiftTo other_element : other.shiftList) {
        shiftListCopy.add(new RotaShiftTo(other_element));
      }
      this.shiftList = shiftListCopy;
    }
    this.needImprestMoney = other.needImprestMoney;
    this.preImprestMoney = other.preImprestMoney;
    if (other.isSetOperatorName()) {
      // Strings are immutable, so sharing the reference is enough; a null name stays null and
      // therefore absent.
      this.operatorName = other.operatorName;
    }
    this.rotaCategory = other.rotaCategory;
  }

  @Override
  public RotaEstablishValidateResp deepCopy() {
    // Goes through the copy constructor, so the list elements are duplicated and not shared.
    return new RotaEstablishValidateResp(this);
  }

  @Override
  public void clear() {
    // Clears every presence bit and resets each value to its Java default. Nulling shiftList and
    // operatorName also unsets them, since their presence is tested with a null check.
    setPopupIsSet(false);
    this.popup = false;
    setEditImprestMoneyIsSet(false);
    this.editImprestMoney = false;
    this.shiftList = null;
    setNeedImprestMoneyIsSet(false);
    this.needImprestMoney = false;
    setPreImprestMoneyIsSet(false);
    this.preImprestMoney = 0;
    this.operatorName = null;
    setRotaCategoryIsSet(false);
    this.rotaCategory = 0;
  }

  /**
   * 获取 是否需要开班弹窗
   *
   * @return popup
   */
  public boolean isPopup() {
    return this.popup;
  }

  /**
   * Stores the value and marks it present, then returns this for chaining. new
   * RotaEstablishValidateResp().setPopup(false) therefore makes isSetPopup() true even though the
   * value equals the default.
   */
  public RotaEstablishValidateResp setPopup(boolean popup) {
    this.popup = popup;
    setPopupIsSet(true);
    return this;
  }

  /**
   * Clears only the bit and keeps the stored value. isPopup() still returns the old value
   * afterward, but write skips the field and equals ignores it.
   */
  public void unsetPopup() {
    __isset_bit_vector.clear(__POPUP_ISSET_ID);
  }

  /** Returns true if field popup is set (has been assigned a value) and false otherwise */
  public boolean isSetPopup() {
    return __isset_bit_vector.get(__POPUP_ISSET_ID);
  }

  public void setPopupIsSet(boolean value) {
    __isset_bit_vector.set(__POPUP_ISSET_ID, value);
  }

  /**
   * 获取 是否录入备用金
   *
   * @return editImprestMoney
   */
  public boolean isEditImprestMoney() {
    return this.editImprestMoney;
  }

  public RotaEstablishValidateResp setEditImprestMoney(boolean editImprestMoney) {
    this.editImprestMoney = editImprestMoney;
    setEditImprestMoneyIsSet(true);
    return this;
  }

  public void unsetEditImprestMoney() {
    __isset_bit_vector.clear(__EDITIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field editImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetEditImprestMoney() {
    return __isset_bit_vector.get(__EDITIMPRESTMONEY_ISSET_ID);
  }

  public void setEditImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__EDITIMPRESTMONEY_ISSET_ID, value);
  }

  public int getShiftListSize() {
    // Returns 0 both when the list is absent and when it is empty, so this count cannot tell those
    // two cases apart.
    return (this.shiftList == null) ? 0 : this.shiftList.size();
  }

  public java.util.Iterator<RotaShiftTo> getShiftListIterator() {
    // Gives null, not an empty iterator, when the list is absent, so callers must check before
    // iterating.
    return (this.shiftList == null) ? null : this.shiftList.iterator();
  }

  public void addToShiftList(RotaShiftTo elem) {
    // The list is created lazily on the first add, which also makes the field present. Any
    // element, including null, is appended as-is.
    if (this.shiftList == null) {
      this.shiftList = new ArrayList<RotaShiftTo>();
    }
    this.shiftList.add(elem);
  }

  /**
   * 获取 班次信息列表
   *
   * @return shiftList
   */
  public List<RotaShiftTo> getShiftList() {
    return this.shiftList;
  }

  public RotaEstablishValidateResp setShiftList(List<RotaShiftTo> shiftList) {
    // Stores the caller's list by reference with no copy, so later changes to that list show up
    // here. Passing null unsets the field.
    this.shiftList = shiftList;
    return this;
  }

  public void unsetShiftList() {
    this.shiftList = null;
  }

  /** Returns true if field shiftList is set (has been assigned a value) and false otherwise */
  public boolean isSetShiftList() {
    return this.shiftList != null;
  }

  public void setShiftListIsSet(boolean value) {
    // Passing true does nothing; the field becomes present only once a non-null list is assigned.
    if (!value) {
      this.shiftList = null;
    }
  }

  /**
   * 获取 是否打开备用金开关（是否显示备用金）
   *
   * @return needImprestMoney
   */
  public boolean isNeedImprestMoney() {
    return this.needImprestMoney;
  }

  public RotaEstablishValidateResp setNeedImprestMoney(boolean needImprestMoney) {
    this.needImprestMoney = needImprestMoney;
    setNeedImprestMoneyIsSet(true);
    return this;
  }

  public void unsetNeedImprestMoney() {
    __isset_bit_vector.clear(__NEEDIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field needImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedImprestMoney() {
    return __isset_bit_vector.get(__NEEDIMPRESTMONEY_ISSET_ID);
  }

  public void setNeedImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__NEEDIMPRESTMONEY_ISSET_ID, value);
  }

  /**
   * 获取 预留备用金：非首次开班时展示备用金
   *
   * @return preImprestMoney
   */
  public long getPreImprestMoney() {
    return this.preImprestMoney;
  }

  public RotaEstablishValidateResp setPreImprestMoney(long preImprestMoney) {
    // Any long is accepted; no range or sign check applies to this amount.
    this.preImprestMoney = preImprestMoney;
    setPreImprestMoneyIsSet(true);
    return this;
  }

  public void unsetPreImprestMoney() {
    __isset_bit_vector.clear(__PREIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field preImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetPreImprestMoney() {
    return __isset_bit_vector.get(__PREIMPRESTMONEY_ISSET_ID);
  }

  public void setPreImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__PREIMPRESTMONEY_ISSET_ID, value);
  }

  /**
   * 获取 收银员
   *
   * @return operatorName
   */
  public String getOperatorName() {
    return this.operatorName;
  }

  public RotaEstablishValidateResp setOperatorName(String operatorName) {
    // A null name leaves the field absent, because presence is only a null check.
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    // As with the list, true is a no-op and only false has an effect, by nulling the name.
    if (!value) {
      this.operatorName = null;
    }
  }

  /**
   * 获取 开班模式，1-个人班次，2-餐段班次
   *
   * @return rotaCategory
   */
  public int getRotaCategory() {
    return this.rotaCategory;
  }

  public RotaEstablishValidateResp setRotaCategory(int rotaCategory) {
    // Any int is stored. The 1 and 2 described in the field doc are not enforced here.
    this.rotaCategory = rotaCategory;
    setRotaCategoryIsSet(true);
    return this;
  }

  public void unsetRotaCategory() {
    __isset_bit_vector.clear(__ROTACATEGORY_ISSET_ID);
  }

  /** Returns true if field rotaCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaCategory() {
    return __isset_bit_vector.get(__ROTACATEGORY_ISSET_ID);
  }

  public void setRotaCategoryIsSet(boolean value) {
    __isset_bit_vector.set(__ROTACATEGORY_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. Any other value is cast to the field's boxed type, so a wrong
    // type fails with ClassCastException; for example, an Integer passed for PRE_IMPREST_MONEY
    // fails the (Long) cast and stops before the setter runs.
    switch (field) {
    case POPUP:
      if (value == null) {
        unsetPopup();
      } else {
        setPopup((Boolean)value);
      }
      break;

    case EDIT_IMPREST_MONEY:
      if (value == null) {
        unsetEditImprestMoney();
      } else {
        setEditImprestMoney((Boolean)value);
      }
      break;

    case SHIFT_LIST:
      if (value == null) {
        unsetShiftList();
      } else {
        // The list is stored unchecked as List<RotaShiftTo>, so its element types are not verified
        // at this point.
        setShiftList((List<RotaShiftTo>)value);
      }
      break;

    case NEED_IMPREST_MONEY:
      if (value == null) {
        unsetNeedImprestMoney();
      } else {
        setNeedImprestMoney((Boolean)value);
      }
      break;

    case PRE_IMPREST_MONEY:
      if (value == null) {
        unsetPreImprestMoney();
      } else {
        setPreImprestMoney((Long)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case ROTA_CATEGORY:
      if (value == null) {
        unsetRotaCategory();
      } else {
        setRotaCategory((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitives are boxed whether or not their bit is set. An unset popup still yields
    // Boolean.FALSE, or whatever value it last held. A null field throws NullPointerException at
    // the switch itself.
    switch (field) {
    case POPUP:
      return Boolean.valueOf(isPopup());

    case EDIT_IMPREST_MONEY:
      return Boolean.valueOf(isEditImprestMoney());

    case SHIFT_LIST:
      return getShiftList();

    case NEED_IMPREST_MONEY:
      return Boolean.valueOf(isNeedImprestMoney());

    case PRE_IMPREST_MONEY:
      return Long.valueOf(getPreImprestMoney());

    case OPERATOR_NAME:
      return getOperatorName();

    case ROTA_CATEGORY:
      return Integer.valueOf(getRotaCategory());

    }
    // Reached only if a constant has no case above; every current constant returns earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException rather than failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POPUP:
      return isSetPopup();
    case EDIT_IMPREST_MONEY:
      return isSetEditImprestMoney();
    case SHIFT_LIST:
      return isSetShiftList();
    case NEED_IMPREST_MONEY:
      return isSetNeedImprestMoney();
    case PRE_IMPREST_MONEY:
      return isSetPreImprestMoney();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case ROTA_CATEGORY:
      return isSetRotaCategory();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any argument that is not this struct type, including null, compares unequal.
    if (that == null)
      return false;
    if (that instanceof RotaEstablishValidateResp)
      return this.equals((RotaEstablishValidateResp)that);
    return false;
  }

  public boolean equals(RotaEstablishValidateResp that) {
    if (that == null)
      return false;

    // Each block applies the same rule. The field matches if both sides lack it, or if both have
    // it with equal values. For example, two objects with popup unset but holding different stale
    // values are equal, while set-versus-unset is unequal even when both values are false.
    boolean this_present_popup = true && this.isSetPopup();
    boolean that_present_popup = true && that.isSetPopup();
    if (this_present_popup || that_present_popup) {
      if (!(this_present_popup && that_present_popup))
        return false;
      if (this.popup != that.popup)
        return false;
    }

    boolean this_present_editImprestMoney = true && this.isSetEditImprestMoney();
    boolean that_present_editImprestMoney = true && that.isSetEditImprestMoney();
    if (this_present_editImprestMoney || that_present_editImprestMoney) {
      if (!(this_present_editImprestMoney && that_present_editImprestMoney))
        return false;
      if (this.editImprestMoney != that.editImprestMoney)
        return false;
    }

    boolean this_present_shiftList = true && this.isSetShiftList();
    boolean that_present_shiftList = true && that.isSetShiftList();
    if (this_present_shiftList || that_present_shiftList) {
      if (!(this_present_shiftList && that_present_shiftList))
        return false;
      // Uses List.equals, which compares element by element in order, so the same shifts in a
      // different order are unequal.
      if (!this.shiftList.equals(that.shiftList))
        return false;
    }

    boolean this_present_needImprestMoney = true && this.isSetNeedImprestMoney();
    boolean that_present_needImprestMoney = true && that.isSetNeedImprestMoney();
    if (this_present_needImprestMoney || that_present_needImprestMoney) {
      if (!(this_present_needImprestMoney && that_present_needImprestMoney))
        return false;
      if (this.needImprestMoney != that.needImprestMoney)
        return false;
    }

    boolean this_present_preImprestMoney = true && this.isSetPreImprestMoney();
    boolean that_present_preImprestMoney = true && that.isSetPreImprestMoney();
    if (this_present_preImprestMoney || that_present_preImprestMoney) {
      if (!(this_present_preImprestMoney && that_present_preImprestMoney))
        return false;
      if (this.preImprestMoney != that.preImprestMoney)
        return false;
    }

    boolean this_present_operatorName = true && this.isSetOperatorName();
    boolean that_present_operatorName = true && that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      // Reached only when both names are present, so neither side is null here.
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    boolean this_present_rotaCategory = true && this.isSetRotaCategory();
    boolean that_present_rotaCategory = true && that.isSetRotaCategory();
    if (this_present_rotaCategory || that_present_rotaCategory) {
      if (!(this_present_rotaCategory && that_present_rotaCategory))
        return false;
      if (this.rotaCategory != that.rotaCategory)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(RotaEstablishValidateResp other) {
    // Objects of different runtime classes are ordered by class name. Otherwise fields are
    // compared in id order, with the first difference deciding the result.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean ordering puts false before true, so an object
    // lacking popup sorts before one that has it. For example, this unset against other set
    // returns a negative value without looking at either value.
    lastComparison = Boolean.valueOf(isSetPopup()).compareTo(other.isSetPopup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPopup()) {
      // Values are compared only when both sides have the field, because the presence comparison
      // above has already returned otherwise.
      lastComparison = TBaseHelper.compareTo(this.popup, other.popup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEditImprestMoney()).compareTo(other.isSetEditImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEditImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.editImprestMoney, other.editImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShiftList()).compareTo(other.isSetShiftList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShiftList()) {
      lastComparison = TBaseHelper.compareTo(this.shiftList, other.shiftList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedImprestMoney()).compareTo(other.isSetNeedImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.needImprestMoney, other.needImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreImprestMoney()).compareTo(other.isSetPreImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.preImprestMoney, other.preImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaCategory()).compareTo(other.isSetRotaCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaCategory()) {
      lastComparison = TBaseHelper.compareTo(this.rotaCategory, other.rotaCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matches in both presence and value, which agrees with equals.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id, in the same way as findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the codec by the protocol's scheme class, then lets the codec fill this object in
    // place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, separated by ", ". For example, popup true and rotaCategory 2
    // give "RotaEstablishValidateResp(popup:true, rotaCategory:2)", and an object with nothing
    // present gives "RotaEstablishValidateResp()".
    StringBuilder sb = new StringBuilder("RotaEstablishValidateResp(");
    boolean first = true;

    if (isSetPopup()) {
      sb.append("popup:");
      sb.append(this.popup);
      first = false;
    }
    if (isSetEditImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("editImprestMoney:");
      sb.append(this.editImprestMoney);
      first = false;
    }
    if (isSetShiftList()) {
      if (!first) sb.append(", ");
      sb.append("shiftList:");
      if (this.shiftList == null) {
        sb.append("null");
      } else {
        sb.append(this.shiftList);
      }
      first = false;
    }
    if (isSetNeedImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("needImprestMoney:");
      sb.append(this.needImprestMoney);
      first = false;
    }
    if (isSetPreImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("preImprestMoney:");
      sb.append(this.preImprestMoney);
      first = false;
    }
    if (isSetOperatorName()) {
      if (!first) sb.append(", ");
      sb.append("operatorName:");
      if (this.operatorName == null) {
        sb.append("null");
      } else {
        sb.append(this.operatorName);
      }
      first = false;
    }
    if (isSetRotaCategory()) {
      if (!first) sb.append(", ");
      sb.append("rotaCategory:");
      sb.append(this.rotaCategory);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so any mix of present and absent fields passes. Both codecs still call
   * this hook, before write and after read.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes this struct as compact-protocol bytes directly into the object
      // stream. A TException is wrapped in an IOException to fit the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers and this method never calls defaultReadObject, so
      // the bitset must be recreated before read sets bits in it. BitSet grows as needed, so bit
      // ids up to 4 fit despite the initial size of 1.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RotaEstablishValidateRespStandardSchemeFactory implements SchemeFactory {
    @Override
    public RotaEstablishValidateRespStandardScheme getScheme() {
      // Returns a fresh codec on each call; the codec keeps no state between structs.
      return new RotaEstablishValidateRespStandardScheme();
    }
  }

  private static class RotaEstablishValidateRespStandardScheme extends StandardScheme<RotaEstablishValidateResp> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, RotaEstablishValidateResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP marker. A known id whose wire type matches is stored and
      // marked present; a wrong type or an unknown id is skipped by TProtocolUtil. For example, id
      // 5 arriving as I32 is skipped and leaves preImprestMoney unset, and any id 8 is skipped
      // whole.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // POPUP
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.popup = iprot.readBool();
              struct.setPopupIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EDIT_IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.editImprestMoney = iprot.readBool();
              struct.setEditImprestMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SHIFT_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Presizes the list from the count in the header and creates a new RotaShiftTo for
                // each entry, letting that element read its own fields from the same protocol. Any
                // list held before is replaced, not appended to.
                struct.shiftList = new ArrayList<RotaShiftTo>(list.size);
                RotaShiftTo elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new RotaShiftTo();
                  elem.read(iprot);
                  struct.shiftList.add(elem);
                }
                iprot.readListEnd();
              }
              // The non-null list assigned above is what marks the field present; this call does
              // nothing when passed true.
              struct.setShiftListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NEED_IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.needImprestMoney = iprot.readBool();
              struct.setNeedImprestMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PRE_IMPREST_MONEY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.preImprestMoney = iprot.readI64();
              struct.setPreImprestMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // OPERATOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // The name is marked present by being non-null; the call that follows does nothing.
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ROTA_CATEGORY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.rotaCategory = iprot.readI32();
              struct.setRotaCategoryIsSet(true);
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
      // Runs after STOP and readStructEnd, so it sees the fully populated object.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, RotaEstablishValidateResp struct) throws org.apache.thrift.TException {
      // Emits only present fields, in id order. This assumes the reader relies on field ids rather
      // than position, so absent fields leave no trace on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPopup()) {
        oprot.writeFieldBegin(POPUP_FIELD_DESC);
        oprot.writeBool(struct.popup);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEditImprestMoney()) {
        oprot.writeFieldBegin(EDIT_IMPREST_MONEY_FIELD_DESC);
        oprot.writeBool(struct.editImprestMoney);
        oprot.writeFieldEnd();
      }
      // For the list and the name, the null test and the presence test are the same condition.
      if (struct.shiftList != null) {
        if (struct.isSetShiftList()) {
          oprot.writeFieldBegin(SHIFT_LIST_FIELD_DESC);
          {
            // The list header carries the element type STRUCT and the count, and each element then
            // writes itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.shiftList.size()));
            for (RotaShiftTo elem : struct.shiftList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetNeedImprestMoney()) {
        oprot.writeFieldBegin(NEED_IMPREST_MONEY_FIELD_DESC);
        oprot.writeBool(struct.needImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPreImprestMoney()) {
        oprot.writeFieldBegin(PRE_IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.preImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.operatorName != null) {
        if (struct.isSetOperatorName()) {
          oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
          oprot.writeString(struct.operatorName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRotaCategory()) {
        oprot.writeFieldBegin(ROTA_CATEGORY_FIELD_DESC);
        oprot.writeI32(struct.rotaCategory);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would keep reading
      // past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaEstablishValidateRespTupleSchemeFactory implements SchemeFactory {
    @Override
    public RotaEstablishValidateRespTupleScheme getScheme() {
      return new RotaEstablishValidateRespTupleScheme();
    }
  }

  private static class RotaEstablishValidateRespTupleScheme extends TupleScheme<RotaEstablishValidateResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RotaEstablishValidateResp struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol. A 7-bit presence mask comes first, then the values in
      // declaration order with no ids or types. For example, with only popup and operatorName
      // present, bits 0 and 5 are set, and a bool followed by a string follows the mask.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPopup()) {
        optionals.set(0);
      }
      if (struct.isSetEditImprestMoney()) {
        optionals.set(1);
      }
      if (struct.isSetShiftList()) {
        optionals.set(2);
      }
      if (struct.isSetNeedImprestMoney()) {
        optionals.set(3);
      }
      if (struct.isSetPreImprestMoney()) {
        optionals.set(4);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(5);
      }
      if (struct.isSetRotaCategory()) {
        optionals.set(6);
      }
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetPopup()) {
        oprot.writeBool(struct.popup);
      }
      if (struct.isSetEditImprestMoney()) {
        oprot.writeBool(struct.editImprestMoney);
      }
      if (struct.isSetShiftList()) {
        {
          // In tuple form the list is written as a plain I32 count followed by the elements, with
          // no element-type header.
          oprot.writeI32(struct.shiftList.size());
          for (RotaShiftTo elem : struct.shiftList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetNeedImprestMoney()) {
        oprot.writeBool(struct.needImprestMoney);
      }
      if (struct.isSetPreImprestMoney()) {
        oprot.writeI64(struct.preImprestMoney);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetRotaCategory()) {
        oprot.writeI32(struct.rotaCategory);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RotaEstablishValidateResp struct) throws org.apache.thrift.TException {
      // Reads back in exactly the order the tuple writer used. Any change to the bit positions or
      // to the value order must be made on both sides, because nothing on the wire identifies
      // fields.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.popup = iprot.readBool();
        struct.setPopupIsSet(true);
      }
      if (incoming.get(1)) {
        struct.editImprestMoney = iprot.readBool();
        struct.setEditImprestMoneyIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The count is read as a bare I32, and the STRUCT element type is assumed rather than
          // read from the wire.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.shiftList = new ArrayList<RotaShiftTo>(list.size);
          RotaShiftTo elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new RotaShiftTo();
            elem.read(iprot);
            struct.shiftList.add(elem);
          }
        }
        // As in the standard reader, assigning the list is what marks the field present; this call
        // does nothing for true.
        struct.setShiftListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.needImprestMoney = iprot.readBool();
        struct.setNeedImprestMoneyIsSet(true);
      }
      if (incoming.get(4)) {
        struct.preImprestMoney = iprot.readI64();
        struct.setPreImprestMoneyIsSet(true);
      }
      if (incoming.get(5)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.rotaCategory = iprot.readI32();
        struct.setRotaCategoryIsSet(true);
      }
    }
  }

}
