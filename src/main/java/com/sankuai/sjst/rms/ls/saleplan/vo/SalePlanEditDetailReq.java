/*
 * Holds one request made of a channel code, a required list of ItemInfo entries, an online sales
 * id, a mode flag, a dialog type and two optional values, and converts it to and from Thrift wire
 * formats. Each primitive field records whether it was assigned in one shared bit vector, while
 * itemInfos counts as present whenever it is non-null. Setters, unset methods, equals, compareTo,
 * toString and both serializers all read these presence markers. read and write choose a scheme by
 * the protocol's scheme class: the standard scheme writes tagged fields and checks required ones
 * after reading, and the tuple scheme writes required fields by position and then a two-bit mask
 * for the optionals. Java serialization goes through the compact protocol and so through the same
 * write and read path.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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

public class SalePlanEditDetailReq implements Serializable, Cloneable, TBase<SalePlanEditDetailReq, SalePlanEditDetailReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SalePlanEditDetailReq");

  /**
   * Each descriptor pairs a wire name, a Thrift type and a field id; the ids run 1, 2, 4, 5, 6, 7,
   * 8 with 3 absent, so a field 3 arriving from a peer falls into the standard reader's default
   * branch and is skipped.
   */
  private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", TType.I32, (short)1);
  private static final TField ITEM_INFOS_FIELD_DESC = new TField("itemInfos", TType.LIST, (short)2);
  private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", TType.I64, (short)4);
  private static final TField ITEM_TAB_TYPE_FIELD_DESC = new TField("itemTabType", TType.I32, (short)5);
  private static final TField IS_MULTI_MODE_FIELD_DESC = new TField("isMultiMode", TType.BOOL, (short)6);
  private static final TField DIALOG_TYPE_FIELD_DESC = new TField("dialogType", TType.I32, (short)7);
  private static final TField NOT_SUPPORT_TOTAL_AND_PERIOD_FIELD_DESC = new TField("notSupportTotalAndPeriod", TType.BOOL, (short)8);

  /**
   * Keyed by the scheme class a protocol reports; only StandardScheme and TupleScheme are
   * registered, so for a protocol reporting any other class schemes.get yields null and read or
   * write throws a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SalePlanEditDetailReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SalePlanEditDetailReqTupleSchemeFactory());
  }

  /**
   * Assigning these public primitive fields directly does not touch the presence bits; only the
   * setters and readers do, and compareTo, toString and the writers decide what to emit from those
   * bits.
   */
  public int channelCode; // required
  /**
   * Has no presence bit: null means absent, and validate rejects null before every standard write.
   */
  public List<ItemInfo> itemInfos; // required
  public long onlineSalesId; // required
  /**
   * Optional: written only when its presence bit is on, and equals ignores it when neither side
   * has it set.
   */
  public int itemTabType; // optional
  public boolean isMultiMode; // required
  public int dialogType; // required
  /**
   * The second optional field; the tuple scheme places it at bit 1 of its mask, after itemTabType
   * at bit 0.
   */
  public boolean notSupportTotalAndPeriod; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short given to each constant is the wire id, which must match the matching TField
     * descriptor above and the case labels in both readers.
     */
    CHANNEL_CODE((short)1, "channelCode"),
    ITEM_INFOS((short)2, "itemInfos"),
    ONLINE_SALES_ID((short)4, "onlineSalesId"),
    ITEM_TAB_TYPE((short)5, "itemTabType"),
    IS_MULTI_MODE((short)6, "isMultiMode"),
    DIALOG_TYPE((short)7, "dialogType"),
    NOT_SUPPORT_TOTAL_AND_PERIOD((short)8, "notSupportTotalAndPeriod");

    /**
     * Filled once in the static block below from every constant's field name, so findByName
     * answers in one map lookup and returns null for any unknown name.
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
      // Id 3 and any id outside 1 to 8 return null; fieldForId passes that null straight back to
      // its caller.
      switch(fieldId) {
        case 1: // CHANNEL_CODE
          return CHANNEL_CODE;
        case 2: // ITEM_INFOS
          return ITEM_INFOS;
        case 4: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
        case 5: // ITEM_TAB_TYPE
          return ITEM_TAB_TYPE;
        case 6: // IS_MULTI_MODE
          return IS_MULTI_MODE;
        case 7: // DIALOG_TYPE
          return DIALOG_TYPE;
        case 8: // NOT_SUPPORT_TOTAL_AND_PERIOD
          return NOT_SUPPORT_TOTAL_AND_PERIOD;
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
      // Turns the null from findByThriftId into an IllegalArgumentException naming the id, for
      // callers that treat an unknown id as an error.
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
  private static final int __CHANNELCODE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector, one per primitive field, 0 through 5; itemInfos needs
   * none because its null test serves instead.
   */
  private static final int __ONLINESALESID_ISSET_ID = 1;
  private static final int __ITEMTABTYPE_ISSET_ID = 2;
  private static final int __ISMULTIMODE_ISSET_ID = 3;
  private static final int __DIALOGTYPE_ISSET_ID = 4;
  private static final int __NOTSUPPORTTOTALANDPERIOD_ISSET_ID = 5;
  /**
   * One bit per primitive field; a cleared bit means the field counts as absent no matter what
   * value the field holds.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  private _Fields optionals[] = {_Fields.ITEM_TAB_TYPE,_Fields.NOT_SUPPORT_TOTAL_AND_PERIOD};
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // Built as an EnumMap, wrapped read-only, then registered with FieldMetaData under this class
    // so generic Thrift helpers can look up each field's name, requirement and type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHANNEL_CODE, new FieldMetaData("channelCode", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    // Describes itemInfos as a list whose elements are ItemInfo structs, matching how both readers
    // build each element with ItemInfo.read.
    tmpMap.put(_Fields.ITEM_INFOS, new FieldMetaData("itemInfos", TFieldRequirementType.REQUIRED,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, ItemInfo.class))));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ITEM_TAB_TYPE, new FieldMetaData("itemTabType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IS_MULTI_MODE, new FieldMetaData("isMultiMode", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.DIALOG_TYPE, new FieldMetaData("dialogType", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NOT_SUPPORT_TOTAL_AND_PERIOD, new FieldMetaData("notSupportTotalAndPeriod", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SalePlanEditDetailReq.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear and itemInfos null, so validate and a standard write both fail
   * until itemInfos is assigned.
   */
  public SalePlanEditDetailReq() {
  }

  /**
   * Marks the four required primitives present and leaves both optionals absent; itemInfos keeps
   * the caller's list reference, and a null list is accepted here but later rejected by validate.
   */
  public SalePlanEditDetailReq(
    int channelCode,
    List<ItemInfo> itemInfos,
    long onlineSalesId,
    boolean isMultiMode,
    int dialogType)
  {
    this();
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    this.itemInfos = itemInfos;
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    this.isMultiMode = isMultiMode;
    setIsMultiModeIsSet(true);
    this.dialogType = dialogType;
    setDialogTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SalePlanEditDetailReq(SalePlanEditDetailReq other) {
    // Clearing and then or-ing copies the source's presence bits exactly, so a field absent in the
    // source stays absent in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.channelCode = other.channelCode;
    // Each element is duplicated through the ItemInfo copy constructor, so the copy shares no list
    // and no element with the source; a null source list leaves this list null.
    if (other.isSetItemInfos()) {
      List<ItemInfo> __this__itemInfos = new ArrayList<ItemInfo>();
      for (ItemInfo other_element : other.itemInfos) {
        __this__itemInfos.add(new ItemInfo(other_element));
      }
      this.itemInfos = __this__itemInfos;
    }
    this.onlineSalesId = other.onlineSalesId;
    this.itemTabType = other.itemTabType;
    this.isMultiMode = other.isMultiMode;
    this.dialogType = other.dialogType;
    this.notSupportTotalAndPeriod = other.notSupportTotalAndPeriod;
  }

  @Override
  public SalePlanEditDetailReq deepCopy() {
    // Delegates to the copy constructor, so the result carries its own list and its own presence
    // bits.
    return new SalePlanEditDetailReq(this);
  }

  @Override
  public void clear() {
    // Resets every value to its Java default, clears all six presence bits and drops the list,
    // leaving the object in the same state as the no-argument constructor.
    setChannelCodeIsSet(false);
    this.channelCode = 0;
    this.itemInfos = null;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
    setItemTabTypeIsSet(false);
    this.itemTabType = 0;
    setIsMultiModeIsSet(false);
    this.isMultiMode = false;
    setDialogTypeIsSet(false);
    this.dialogType = 0;
    setNotSupportTotalAndPeriodIsSet(false);
    this.notSupportTotalAndPeriod = false;
  }

  public int getChannelCode() {
    return this.channelCode;
  }

  /**
   * Returns this so setters can be chained, for example new
   * SalePlanEditDetailReq().setChannelCode(1).setDialogType(2).
   */
  public SalePlanEditDetailReq setChannelCode(int channelCode) {
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; channelCode keeps its value, and the standard writer still emits it
   * because required primitives are written without a presence test.
   */
  public void unsetChannelCode() {
    __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
  }

  /** Returns true if field channelCode is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCode() {
    return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
  }

  public void setChannelCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
  }

  public int getItemInfosSize() {
    // Treats a null list as size 0, so callers can read the size without checking presence first.
    return (this.itemInfos == null) ? 0 : this.itemInfos.size();
  }

  public Iterator<ItemInfo> getItemInfosIterator() {
    // Returns null rather than an empty iterator when the list is absent, so callers must test for
    // null before iterating.
    return (this.itemInfos == null) ? null : this.itemInfos.iterator();
  }

  public void addToItemInfos(ItemInfo elem) {
    // Creates the list on first use, so adding one element to an absent list makes the field
    // present with size 1.
    if (this.itemInfos == null) {
      this.itemInfos = new ArrayList<ItemInfo>();
    }
    this.itemInfos.add(elem);
  }

  public List<ItemInfo> getItemInfos() {
    return this.itemInfos;
  }

  public SalePlanEditDetailReq setItemInfos(List<ItemInfo> itemInfos) {
    // Stores the reference as given; passing null makes the field absent.
    this.itemInfos = itemInfos;
    return this;
  }

  public void unsetItemInfos() {
    this.itemInfos = null;
  }

  /** Returns true if field itemInfos is set (has been assigned a value) and false otherwise */
  public boolean isSetItemInfos() {
    return this.itemInfos != null;
  }

  public void setItemInfosIsSet(boolean value) {
    // Only false has an effect; true cannot mark the field present because presence is just a
    // non-null list.
    if (!value) {
      this.itemInfos = null;
    }
  }

  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }

  public SalePlanEditDetailReq setOnlineSalesId(long onlineSalesId) {
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  public void unsetOnlineSalesId() {
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }

  public int getItemTabType() {
    return this.itemTabType;
  }

  public SalePlanEditDetailReq setItemTabType(int itemTabType) {
    this.itemTabType = itemTabType;
    setItemTabTypeIsSet(true);
    return this;
  }

  /**
   * For this optional field, clearing the bit removes it from both writers, from toString and from
   * equals, even though the stored value remains.
   */
  public void unsetItemTabType() {
    __isset_bit_vector.clear(__ITEMTABTYPE_ISSET_ID);
  }

  /** Returns true if field itemTabType is set (has been assigned a value) and false otherwise */
  public boolean isSetItemTabType() {
    return __isset_bit_vector.get(__ITEMTABTYPE_ISSET_ID);
  }

  public void setItemTabTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTABTYPE_ISSET_ID, value);
  }

  public boolean isIsMultiMode() {
    return this.isMultiMode;
  }

  /**
   * Marks the flag present even when set to false, which is what lets the standard reader's
   * required check pass for a false value.
   */
  public SalePlanEditDetailReq setIsMultiMode(boolean isMultiMode) {
    this.isMultiMode = isMultiMode;
    setIsMultiModeIsSet(true);
    return this;
  }

  public void unsetIsMultiMode() {
    __isset_bit_vector.clear(__ISMULTIMODE_ISSET_ID);
  }

  /** Returns true if field isMultiMode is set (has been assigned a value) and false otherwise */
  public boolean isSetIsMultiMode() {
    return __isset_bit_vector.get(__ISMULTIMODE_ISSET_ID);
  }

  public void setIsMultiModeIsSet(boolean value) {
    __isset_bit_vector.set(__ISMULTIMODE_ISSET_ID, value);
  }

  public int getDialogType() {
    return this.dialogType;
  }

  /**
   * Updates the value and its presence bit together, keeping it as a required field that both
   * writers always emit.
   */
  public SalePlanEditDetailReq setDialogType(int dialogType) {
    this.dialogType = dialogType;
    setDialogTypeIsSet(true);
    return this;
  }

  public void unsetDialogType() {
    __isset_bit_vector.clear(__DIALOGTYPE_ISSET_ID);
  }

  /** Returns true if field dialogType is set (has been assigned a value) and false otherwise */
  public boolean isSetDialogType() {
    return __isset_bit_vector.get(__DIALOGTYPE_ISSET_ID);
  }

  public void setDialogTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DIALOGTYPE_ISSET_ID, value);
  }

  public boolean isNotSupportTotalAndPeriod() {
    return this.notSupportTotalAndPeriod;
  }

  /**
   * Setting the optional flag, even to false, turns on its bit, so the flag is then written and
   * included in equals and toString.
   */
  public SalePlanEditDetailReq setNotSupportTotalAndPeriod(boolean notSupportTotalAndPeriod) {
    this.notSupportTotalAndPeriod = notSupportTotalAndPeriod;
    setNotSupportTotalAndPeriodIsSet(true);
    return this;
  }

  public void unsetNotSupportTotalAndPeriod() {
    // After this call the flag is neither written nor printed, and a peer reading it sees it as
    // absent.
    __isset_bit_vector.clear(__NOTSUPPORTTOTALANDPERIOD_ISSET_ID);
  }

  /** Returns true if field notSupportTotalAndPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetNotSupportTotalAndPeriod() {
    return __isset_bit_vector.get(__NOTSUPPORTTOTALANDPERIOD_ISSET_ID);
  }

  public void setNotSupportTotalAndPeriodIsSet(boolean value) {
    __isset_bit_vector.set(__NOTSUPPORTTOTALANDPERIOD_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the boxed type, so passing the
    // wrong boxed type throws a ClassCastException, and the list cast is unchecked.
    switch (field) {
    case CHANNEL_CODE:
      if (value == null) {
        unsetChannelCode();
      } else {
        setChannelCode((Integer)value);
      }
      break;

    case ITEM_INFOS:
      if (value == null) {
        unsetItemInfos();
      } else {
        setItemInfos((List<ItemInfo>)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((Long)value);
      }
      break;

    case ITEM_TAB_TYPE:
      if (value == null) {
        unsetItemTabType();
      } else {
        setItemTabType((Integer)value);
      }
      break;

    case IS_MULTI_MODE:
      if (value == null) {
        unsetIsMultiMode();
      } else {
        setIsMultiMode((Boolean)value);
      }
      break;

    case DIALOG_TYPE:
      if (value == null) {
        unsetDialogType();
      } else {
        setDialogType((Integer)value);
      }
      break;

    case NOT_SUPPORT_TOTAL_AND_PERIOD:
      if (value == null) {
        unsetNotSupportTotalAndPeriod();
      } else {
        setNotSupportTotalAndPeriod((Boolean)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the boxed current value even when the field is absent, so an unset channelCode comes
    // back as 0 and an absent list as null.
    switch (field) {
    case CHANNEL_CODE:
      return Integer.valueOf(getChannelCode());

    case ITEM_INFOS:
      return getItemInfos();

    case ONLINE_SALES_ID:
      return Long.valueOf(getOnlineSalesId());

    case ITEM_TAB_TYPE:
      return Integer.valueOf(getItemTabType());

    case IS_MULTI_MODE:
      return Boolean.valueOf(isIsMultiMode());

    case DIALOG_TYPE:
      return Integer.valueOf(getDialogType());

    case NOT_SUPPORT_TOTAL_AND_PERIOD:
      return Boolean.valueOf(isNotSupportTotalAndPeriod());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, which would otherwise throw on the null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANNEL_CODE:
      return isSetChannelCode();
    case ITEM_INFOS:
      return isSetItemInfos();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    case ITEM_TAB_TYPE:
      return isSetItemTabType();
    case IS_MULTI_MODE:
      return isSetIsMultiMode();
    case DIALOG_TYPE:
      return isSetDialogType();
    case NOT_SUPPORT_TOTAL_AND_PERIOD:
      return isSetNotSupportTotalAndPeriod();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only SalePlanEditDetailReq instances and passes them to the typed overload below.
    if (that == null)
      return false;
    if (that instanceof SalePlanEditDetailReq)
      return this.equals((SalePlanEditDetailReq)that);
    return false;
  }

  public boolean equals(SalePlanEditDetailReq that) {
    if (that == null)
      return false;

    // Required primitives are compared by value alone with presence bits ignored; two fresh
    // objects, both with channelCode 0 and no bits set, pass this test.
    if (this.channelCode != that.channelCode)
      return false;

    boolean this_present_itemInfos = this.isSetItemInfos();
    boolean that_present_itemInfos = that.isSetItemInfos();
    // Both absent counts as equal; if only one side is present the objects differ, and if both are
    // present the lists are compared.
    if (this_present_itemInfos || that_present_itemInfos) {
      if (!(this_present_itemInfos && that_present_itemInfos))
        return false;
      // List equality checks size and then each element in order through ItemInfo.equals.
      if (!this.itemInfos.equals(that.itemInfos))
        return false;
    }

    if (this.onlineSalesId != that.onlineSalesId)
      return false;

    boolean this_present_itemTabType = this.isSetItemTabType();
    boolean that_present_itemTabType = that.isSetItemTabType();
    // Presence matters for optionals: one side with itemTabType set to 3 and the other side absent
    // with a stored 3 are not equal.
    if (this_present_itemTabType || that_present_itemTabType) {
      if (!(this_present_itemTabType && that_present_itemTabType))
        return false;
      if (this.itemTabType != that.itemTabType)
        return false;
    }

    if (this.isMultiMode != that.isMultiMode)
      return false;

    if (this.dialogType != that.dialogType)
      return false;

    boolean this_present_notSupportTotalAndPeriod = this.isSetNotSupportTotalAndPeriod();
    boolean that_present_notSupportTotalAndPeriod = that.isSetNotSupportTotalAndPeriod();
    if (this_present_notSupportTotalAndPeriod || that_present_notSupportTotalAndPeriod) {
      if (!(this_present_notSupportTotalAndPeriod && that_present_notSupportTotalAndPeriod))
        return false;
      if (this.notSupportTotalAndPeriod != that.notSupportTotalAndPeriod)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, which stays consistent with equals because equal objects
    // always share this value.
    return 0;
  }

  @Override
  public int compareTo(SalePlanEditDetailReq other) {
    // Guards against a subclass argument by ordering on class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object lacking a field sorts first: an unset
    // channelCode against a set one gives false.compareTo(true), which is negative.
    lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCode()) {
      // Reached only when both sides have the field set, because differing presence already
      // returned above.
      lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemInfos()).compareTo(other.isSetItemInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemInfos()) {
      // Fields are compared in wire id order, and the first difference decides; the list
      // comparison is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.itemInfos, other.itemInfos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemTabType()).compareTo(other.isSetItemTabType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemTabType()) {
      lastComparison = TBaseHelper.compareTo(this.itemTabType, other.itemTabType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, required primitives here are compared only when present, so two objects with
    // different isMultiMode values and no bit set compare as 0 on this field.
    lastComparison = Boolean.valueOf(isSetIsMultiMode()).compareTo(other.isSetIsMultiMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsMultiMode()) {
      lastComparison = TBaseHelper.compareTo(this.isMultiMode, other.isMultiMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDialogType()).compareTo(other.isSetDialogType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDialogType()) {
      lastComparison = TBaseHelper.compareTo(this.dialogType, other.dialogType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotSupportTotalAndPeriod()).compareTo(other.isSetNotSupportTotalAndPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotSupportTotalAndPeriod()) {
      lastComparison = TBaseHelper.compareTo(this.notSupportTotalAndPeriod, other.notSupportTotalAndPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for id 3 or any unknown id, passing on findByThriftId's result unchanged.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Looks up the factory by the protocol's scheme class and makes a new scheme object for each
    // call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Required fields are always printed, even when unset; the two optionals appear only while
    // their bits are on.
    StringBuilder sb = new StringBuilder("SalePlanEditDetailReq(");

    sb.append("channelCode:");
    sb.append(this.channelCode);
    sb.append(", ");
    sb.append("itemInfos:");
    // Prints the word null for an absent list; a present list is shown through each element's
    // toString.
    if (this.itemInfos == null) {
      sb.append("null");
    } else {
      sb.append(this.itemInfos);
    }
    sb.append(", ");
    sb.append("onlineSalesId:");
    sb.append(this.onlineSalesId);
    if (isSetItemTabType()) {
      sb.append(", ");
      sb.append("itemTabType:");
      sb.append(this.itemTabType);
    }
    sb.append(", ");
    sb.append("isMultiMode:");
    sb.append(this.isMultiMode);
    sb.append(", ");
    sb.append("dialogType:");
    sb.append(this.dialogType);
    if (isSetNotSupportTotalAndPeriod()) {
      sb.append(", ");
      sb.append("notSupportTotalAndPeriod:");
      sb.append(this.notSupportTotalAndPeriod);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only itemInfos; presence of the required primitives is enforced by the standard reader
   * after it finishes the struct.
   */
  public void validate() throws TException {
    if (itemInfos == null) {
      throw new TProtocolException("Required field 'itemInfos' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Runs write through the compact protocol, which uses the standard scheme, so validate runs
      // and a null itemInfos makes serialization fail with an IOException wrapping the protocol
      // error.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the bit vector is
      // null on entry and must be created before read sets any presence bit.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SalePlanEditDetailReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public SalePlanEditDetailReqStandardScheme getScheme() {
      // Returns a fresh scheme object on every call, so no state is shared between reads or
      // writes.
      return new SalePlanEditDetailReqStandardScheme();
    }
  }

  private static class SalePlanEditDetailReqStandardScheme extends StandardScheme<SalePlanEditDetailReq> {

    @Override
    public void read(TProtocol iprot, SalePlanEditDetailReq struct) throws TException {
      // Loops over tagged fields until the STOP marker; fields may arrive in any order and each id
      // decides which member is filled.
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CHANNEL_CODE
            // A field whose wire type does not match is skipped and left absent, so a required
            // primitive sent with the wrong type later triggers the required-field exception.
            if (schemeField.type == TType.I32) {
              struct.channelCode = iprot.readI32();
              struct.setChannelCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_INFOS
            if (schemeField.type == TType.LIST) {
              {
                TList itemList = iprot.readListBegin();
                // Preallocates the list to the announced count and reads each ItemInfo in place
                // from the same protocol.
                struct.itemInfos = new ArrayList<ItemInfo>(itemList.size);
                for (int i = 0; i < itemList.size; ++i)
                {
                  ItemInfo elem;
                  elem = new ItemInfo();
                  elem.read(iprot);
                  struct.itemInfos.add(elem);
                }
                iprot.readListEnd();
              }
              // A no-op for true; the list built above already makes the field present.
              struct.setItemInfosIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ONLINE_SALES_ID
            if (schemeField.type == TType.I64) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ITEM_TAB_TYPE
            if (schemeField.type == TType.I32) {
              struct.itemTabType = iprot.readI32();
              struct.setItemTabTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // IS_MULTI_MODE
            if (schemeField.type == TType.BOOL) {
              struct.isMultiMode = iprot.readBool();
              struct.setIsMultiModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DIALOG_TYPE
            if (schemeField.type == TType.I32) {
              struct.dialogType = iprot.readI32();
              struct.setDialogTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // NOT_SUPPORT_TOTAL_AND_PERIOD
            if (schemeField.type == TType.BOOL) {
              struct.notSupportTotalAndPeriod = iprot.readBool();
              struct.setNotSupportTotalAndPeriodIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, including 3, are skipped by their declared type so the stream stays
            // aligned for the next field.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetChannelCode()) {
        // Checked only after readStructEnd, so the whole struct has been consumed; a missing
        // required primitive raises TProtocolException here, while a missing itemInfos is caught
        // by validate below.
        throw new TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + toString());
      }

      if (!struct.isSetOnlineSalesId()) {
        throw new TProtocolException("Required field 'onlineSalesId' was not found in serialized data! Struct: " + toString());
      }

      if (!struct.isSetIsMultiMode()) {
        throw new TProtocolException("Required field 'isMultiMode' was not found in serialized data! Struct: " + toString());
      }

      if (!struct.isSetDialogType()) {
        throw new TProtocolException("Required field 'dialogType' was not found in serialized data! Struct: " + toString());
      }

      // Rejects a struct whose list was never sent, after the four required primitives have passed
      // their checks.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, SalePlanEditDetailReq struct) throws TException {
      // Validates before any bytes go out, so a null itemInfos fails without writing a partial
      // struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
      oprot.writeI32(struct.channelCode);
      oprot.writeFieldEnd();
      if (struct.itemInfos != null) {
        oprot.writeFieldBegin(ITEM_INFOS_FIELD_DESC);
        {
          // Declares the element type and the count before the elements, which lets the reader
          // preallocate and loop exactly that many times.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.itemInfos.size()));
          for (ItemInfo item : struct.itemInfos)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
      oprot.writeI64(struct.onlineSalesId);
      oprot.writeFieldEnd();
      // Optional fields are written only when their bit is set; required primitives above are
      // written unconditionally.
      if (struct.isSetItemTabType()) {
        oprot.writeFieldBegin(ITEM_TAB_TYPE_FIELD_DESC);
        oprot.writeI32(struct.itemTabType);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_MULTI_MODE_FIELD_DESC);
      oprot.writeBool(struct.isMultiMode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DIALOG_TYPE_FIELD_DESC);
      oprot.writeI32(struct.dialogType);
      oprot.writeFieldEnd();
      if (struct.isSetNotSupportTotalAndPeriod()) {
        oprot.writeFieldBegin(NOT_SUPPORT_TOTAL_AND_PERIOD_FIELD_DESC);
        oprot.writeBool(struct.notSupportTotalAndPeriod);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list that the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SalePlanEditDetailReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public SalePlanEditDetailReqTupleScheme getScheme() {
      return new SalePlanEditDetailReqTupleScheme();
    }
  }

  private static class SalePlanEditDetailReqTupleScheme extends TupleScheme<SalePlanEditDetailReq> {

    @Override
    public void write(TProtocol prot, SalePlanEditDetailReq struct) throws TException {
      // The cast requires the protocol to be a TTupleProtocol, which is the case when schemes
      // selected this tuple scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Writes by position with no field ids or types: channelCode, list count and elements,
      // onlineSalesId, isMultiMode, dialogType, then the mask and the optionals; the caller must
      // supply a non-null itemInfos, since validate is not called here.
      oprot.writeI32(struct.channelCode);
      {
        oprot.writeI32(struct.itemInfos.size());
        for (ItemInfo item : struct.itemInfos)
        {
          item.write(oprot);
        }
      }
      oprot.writeI64(struct.onlineSalesId);
      oprot.writeBool(struct.isMultiMode);
      oprot.writeI32(struct.dialogType);
      // Bit 0 marks itemTabType and bit 1 marks notSupportTotalAndPeriod; if only the flag is set,
      // the mask has bit 1 alone and only one boolean follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetItemTabType()) {
        optionals.set(0);
      }
      if (struct.isSetNotSupportTotalAndPeriod()) {
        optionals.set(1);
      }
      // Written with a fixed width of 2 bits, which the reader must match by reading exactly 2.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetItemTabType()) {
        oprot.writeI32(struct.itemTabType);
      }
      if (struct.isSetNotSupportTotalAndPeriod()) {
        oprot.writeBool(struct.notSupportTotalAndPeriod);
      }
    }

    @Override
    public void read(TProtocol prot, SalePlanEditDetailReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple form always carries the required fields, so each is marked present as soon as it
      // is read.
      struct.channelCode = iprot.readI32();
      struct.setChannelCodeIsSet(true);
      {
        // The count arrives as a plain I32 with no element type on the wire; ItemInfo is the type
        // this reader assumes.
        TList itemList = new TList(TType.STRUCT, iprot.readI32());
        struct.itemInfos = new ArrayList<ItemInfo>(itemList.size);
        for (int i = 0; i < itemList.size; ++i)
        {
          ItemInfo elem;
          elem = new ItemInfo();
          elem.read(iprot);
          struct.itemInfos.add(elem);
        }
      }
      struct.setItemInfosIsSet(true);
      struct.onlineSalesId = iprot.readI64();
      struct.setOnlineSalesIdIsSet(true);
      struct.isMultiMode = iprot.readBool();
      struct.setIsMultiModeIsSet(true);
      struct.dialogType = iprot.readI32();
      struct.setDialogTypeIsSet(true);
      // The mask must be read after the five required fields and before the optionals, mirroring
      // the writer's order exactly.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.itemTabType = iprot.readI32();
        struct.setItemTabTypeIsSet(true);
      }
      // Bit 1 is tested after bit 0, so the optional values are read in the same order the writer
      // emitted them.
      if (incoming.get(1)) {
        struct.notSupportTotalAndPeriod = iprot.readBool();
        struct.setNotSupportTotalAndPeriodIsSet(true);
      }
    }
  }

}
