package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PosComboGroupV1TO implements Serializable, Cloneable, TBase<PosComboGroupV1TO, PosComboGroupV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosComboGroupV1TO");

  private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)8, (short)1);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)4);
  private static final TField COMBO_SKU_LIST_FIELD_DESC = new TField("comboSkuList", (byte)15, (short)5);
  private static final TField CAN_CHECK_BOX_FIELD_DESC = new TField("canCheckBox", (byte)8, (short)6);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)7);
  private static final TField OPTION_TYPE_FIELD_DESC = new TField("optionType", (byte)8, (short)8);
  private static final TField LOWER_COUNT_FIELD_DESC = new TField("lowerCount", (byte)8, (short)9);
  private static final TField UPPER_COUNT_FIELD_DESC = new TField("upperCount", (byte)8, (short)10);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosComboGroupV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosComboGroupV1TOTupleSchemeFactory());
  }

  public int amount;
  public long id;
  public String name;
  public int type;
  public List<PosComboSkuV1TO> comboSkuList;
  public int canCheckBox;
  public long price;
  public int optionType;
  public int lowerCount;
  public int upperCount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    AMOUNT((short)1, "amount"),
    ID((short)2, "id"),
    NAME((short)3, "name"),
    TYPE((short)4, "type"),
    COMBO_SKU_LIST((short)5, "comboSkuList"),
    CAN_CHECK_BOX((short)6, "canCheckBox"),
    PRICE((short)7, "price"),
    OPTION_TYPE((short)8, "optionType"),
    LOWER_COUNT((short)9, "lowerCount"),
    UPPER_COUNT((short)10, "upperCount");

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
      switch(fieldId) {
        case 1: // AMOUNT
          return AMOUNT;
        case 2: // ID
          return ID;
        case 3: // NAME
          return NAME;
        case 4: // TYPE
          return TYPE;
        case 5: // COMBO_SKU_LIST
          return COMBO_SKU_LIST;
        case 6: // CAN_CHECK_BOX
          return CAN_CHECK_BOX;
        case 7: // PRICE
          return PRICE;
        case 8: // OPTION_TYPE
          return OPTION_TYPE;
        case 9: // LOWER_COUNT
          return LOWER_COUNT;
        case 10: // UPPER_COUNT
          return UPPER_COUNT;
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
  private static final int __AMOUNT_ISSET_ID = 0;
  private static final int __ID_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __CANCHECKBOX_ISSET_ID = 3;
  private static final int __PRICE_ISSET_ID = 4;
  private static final int __OPTIONTYPE_ISSET_ID = 5;
  private static final int __LOWERCOUNT_ISSET_ID = 6;
  private static final int __UPPERCOUNT_ISSET_ID = 7;
  private BitSet __isset_bit_vector = new BitSet(8);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COMBO_SKU_LIST, new FieldMetaData("comboSkuList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosComboSkuV1TO.class))));
    tmpMap.put(_Fields.CAN_CHECK_BOX, new FieldMetaData("canCheckBox", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OPTION_TYPE, new FieldMetaData("optionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.LOWER_COUNT, new FieldMetaData("lowerCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.UPPER_COUNT, new FieldMetaData("upperCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosComboGroupV1TO.class, metaDataMap);
  }

  public PosComboGroupV1TO() {
  }

  public PosComboGroupV1TO(
    int amount,
    long id,
    String name,
    int type,
    List<PosComboSkuV1TO> comboSkuList,
    int canCheckBox,
    long price,
    int optionType,
    int lowerCount,
    int upperCount)
  {
    this();
    this.amount = amount;
    setAmountIsSet(true);
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.type = type;
    setTypeIsSet(true);
    this.comboSkuList = comboSkuList;
    this.canCheckBox = canCheckBox;
    setCanCheckBoxIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.optionType = optionType;
    setOptionTypeIsSet(true);
    this.lowerCount = lowerCount;
    setLowerCountIsSet(true);
    this.upperCount = upperCount;
    setUpperCountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosComboGroupV1TO(PosComboGroupV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.amount = other.amount;
    this.id = other.id;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.type = other.type;
    if (other.isSetComboSkuList()) {
      List<PosComboSkuV1TO> _copy1 = new ArrayList<PosComboSkuV1TO>();
      for (PosComboSkuV1TO _other_element2 : other.comboSkuList) {
        _copy1.add(new PosComboSkuV1TO(_other_element2));
      }
      this.comboSkuList = _copy1;
    }
    this.canCheckBox = other.canCheckBox;
    this.price = other.price;
    this.optionType = other.optionType;
    this.lowerCount = other.lowerCount;
    this.upperCount = other.upperCount;
  }

  public PosComboGroupV1TO deepCopy() {
    return new PosComboGroupV1TO(this);
  }

  public void clear() {
    setAmountIsSet(false);
    this.amount = 0;
    setIdIsSet(false);
    this.id = 0L;
    this.name = null;
    setTypeIsSet(false);
    this.type = 0;
    this.comboSkuList = null;
    setCanCheckBoxIsSet(false);
    this.canCheckBox = 0;
    setPriceIsSet(false);
    this.price = 0L;
    setOptionTypeIsSet(false);
    this.optionType = 0;
    setLowerCountIsSet(false);
    this.lowerCount = 0;
    setUpperCountIsSet(false);
    this.upperCount = 0;
  }

  public int getAmount() {
    return this.amount;
  }

  public PosComboGroupV1TO setAmount(int amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  public long getId() {
    return this.id;
  }

  public PosComboGroupV1TO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public PosComboGroupV1TO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public int getType() {
    return this.type;
  }

  public PosComboGroupV1TO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getComboSkuListSize() {
    return (this.comboSkuList == null) ? 0 : this.comboSkuList.size();
  }

  public Iterator<PosComboSkuV1TO> getComboSkuListIterator() {
    return (this.comboSkuList == null) ? null : this.comboSkuList.iterator();
  }

  public void addToComboSkuList(PosComboSkuV1TO elem) {
    if (this.comboSkuList == null) {
      this.comboSkuList = new ArrayList<PosComboSkuV1TO>();
    }
    this.comboSkuList.add(elem);
  }

  public List<PosComboSkuV1TO> getComboSkuList() {
    return this.comboSkuList;
  }

  public PosComboGroupV1TO setComboSkuList(List<PosComboSkuV1TO> comboSkuList) {
    this.comboSkuList = comboSkuList;
    return this;
  }

  public void unsetComboSkuList() {
    this.comboSkuList = null;
  }

  /** Returns true if field comboSkuList is set (has been assigned a value) and false otherwise */
  public boolean isSetComboSkuList() {
    return this.comboSkuList != null;
  }

  public void setComboSkuListIsSet(boolean value) {
    if (!value) {
      this.comboSkuList = null;
    }
  }

  public int getCanCheckBox() {
    return this.canCheckBox;
  }

  public PosComboGroupV1TO setCanCheckBox(int canCheckBox) {
    this.canCheckBox = canCheckBox;
    setCanCheckBoxIsSet(true);
    return this;
  }

  public void unsetCanCheckBox() {
    __isset_bit_vector.clear(__CANCHECKBOX_ISSET_ID);
  }

  /** Returns true if field canCheckBox is set (has been assigned a value) and false otherwise */
  public boolean isSetCanCheckBox() {
    return __isset_bit_vector.get(__CANCHECKBOX_ISSET_ID);
  }

  public void setCanCheckBoxIsSet(boolean value) {
    __isset_bit_vector.set(__CANCHECKBOX_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public PosComboGroupV1TO setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public int getOptionType() {
    return this.optionType;
  }

  public PosComboGroupV1TO setOptionType(int optionType) {
    this.optionType = optionType;
    setOptionTypeIsSet(true);
    return this;
  }

  public void unsetOptionType() {
    __isset_bit_vector.clear(__OPTIONTYPE_ISSET_ID);
  }

  /** Returns true if field optionType is set (has been assigned a value) and false otherwise */
  public boolean isSetOptionType() {
    return __isset_bit_vector.get(__OPTIONTYPE_ISSET_ID);
  }

  public void setOptionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__OPTIONTYPE_ISSET_ID, value);
  }

  public int getLowerCount() {
    return this.lowerCount;
  }

  public PosComboGroupV1TO setLowerCount(int lowerCount) {
    this.lowerCount = lowerCount;
    setLowerCountIsSet(true);
    return this;
  }

  public void unsetLowerCount() {
    __isset_bit_vector.clear(__LOWERCOUNT_ISSET_ID);
  }

  /** Returns true if field lowerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetLowerCount() {
    return __isset_bit_vector.get(__LOWERCOUNT_ISSET_ID);
  }

  public void setLowerCountIsSet(boolean value) {
    __isset_bit_vector.set(__LOWERCOUNT_ISSET_ID, value);
  }

  public int getUpperCount() {
    return this.upperCount;
  }

  public PosComboGroupV1TO setUpperCount(int upperCount) {
    this.upperCount = upperCount;
    setUpperCountIsSet(true);
    return this;
  }

  public void unsetUpperCount() {
    __isset_bit_vector.clear(__UPPERCOUNT_ISSET_ID);
  }

  /** Returns true if field upperCount is set (has been assigned a value) and false otherwise */
  public boolean isSetUpperCount() {
    return __isset_bit_vector.get(__UPPERCOUNT_ISSET_ID);
  }

  public void setUpperCountIsSet(boolean value) {
    __isset_bit_vector.set(__UPPERCOUNT_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Integer)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case COMBO_SKU_LIST:
      if (value == null) {
        unsetComboSkuList();
      } else {
        setComboSkuList((List<PosComboSkuV1TO>)value);
      }
      break;

    case CAN_CHECK_BOX:
      if (value == null) {
        unsetCanCheckBox();
      } else {
        setCanCheckBox((Integer)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case OPTION_TYPE:
      if (value == null) {
        unsetOptionType();
      } else {
        setOptionType((Integer)value);
      }
      break;

    case LOWER_COUNT:
      if (value == null) {
        unsetLowerCount();
      } else {
        setLowerCount((Integer)value);
      }
      break;

    case UPPER_COUNT:
      if (value == null) {
        unsetUpperCount();
      } else {
        setUpperCount((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AMOUNT:
      return Integer.valueOf(getAmount());

    case ID:
      return Long.valueOf(getId());

    case NAME:
      return getName();

    case TYPE:
      return Integer.valueOf(getType());

    case COMBO_SKU_LIST:
      return getComboSkuList();

    case CAN_CHECK_BOX:
      return Integer.valueOf(getCanCheckBox());

    case PRICE:
      return Long.valueOf(getPrice());

    case OPTION_TYPE:
      return Integer.valueOf(getOptionType());

    case LOWER_COUNT:
      return Integer.valueOf(getLowerCount());

    case UPPER_COUNT:
      return Integer.valueOf(getUpperCount());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AMOUNT:
      return isSetAmount();
    case ID:
      return isSetId();
    case NAME:
      return isSetName();
    case TYPE:
      return isSetType();
    case COMBO_SKU_LIST:
      return isSetComboSkuList();
    case CAN_CHECK_BOX:
      return isSetCanCheckBox();
    case PRICE:
      return isSetPrice();
    case OPTION_TYPE:
      return isSetOptionType();
    case LOWER_COUNT:
      return isSetLowerCount();
    case UPPER_COUNT:
      return isSetUpperCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosComboGroupV1TO)
      return this.equals((PosComboGroupV1TO)that);
    return false;
  }

  public boolean equals(PosComboGroupV1TO that) {
    if (that == null)
      return false;

    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if (this_present_amount || that_present_amount) {
      if (!(this_present_amount && that_present_amount))
        return false;
      if (this.amount != that.amount)
        return false;
    }

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_comboSkuList = true && this.isSetComboSkuList();
    boolean that_present_comboSkuList = true && that.isSetComboSkuList();
    if (this_present_comboSkuList || that_present_comboSkuList) {
      if (!(this_present_comboSkuList && that_present_comboSkuList))
        return false;
      if (!this.comboSkuList.equals(that.comboSkuList))
        return false;
    }

    boolean this_present_canCheckBox = true;
    boolean that_present_canCheckBox = true;
    if (this_present_canCheckBox || that_present_canCheckBox) {
      if (!(this_present_canCheckBox && that_present_canCheckBox))
        return false;
      if (this.canCheckBox != that.canCheckBox)
        return false;
    }

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
        return false;
    }

    boolean this_present_optionType = true;
    boolean that_present_optionType = true;
    if (this_present_optionType || that_present_optionType) {
      if (!(this_present_optionType && that_present_optionType))
        return false;
      if (this.optionType != that.optionType)
        return false;
    }

    boolean this_present_lowerCount = true;
    boolean that_present_lowerCount = true;
    if (this_present_lowerCount || that_present_lowerCount) {
      if (!(this_present_lowerCount && that_present_lowerCount))
        return false;
      if (this.lowerCount != that.lowerCount)
        return false;
    }

    boolean this_present_upperCount = true;
    boolean that_present_upperCount = true;
    if (this_present_upperCount || that_present_upperCount) {
      if (!(this_present_upperCount && that_present_upperCount))
        return false;
      if (this.upperCount != that.upperCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosComboGroupV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosComboGroupV1TO typedOther = (PosComboGroupV1TO)other;

    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboSkuList()).compareTo(typedOther.isSetComboSkuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboSkuList()) {
      lastComparison = TBaseHelper.compareTo(this.comboSkuList, typedOther.comboSkuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanCheckBox()).compareTo(typedOther.isSetCanCheckBox());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanCheckBox()) {
      lastComparison = TBaseHelper.compareTo(this.canCheckBox, typedOther.canCheckBox);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOptionType()).compareTo(typedOther.isSetOptionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptionType()) {
      lastComparison = TBaseHelper.compareTo(this.optionType, typedOther.optionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLowerCount()).compareTo(typedOther.isSetLowerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLowerCount()) {
      lastComparison = TBaseHelper.compareTo(this.lowerCount, typedOther.lowerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpperCount()).compareTo(typedOther.isSetUpperCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpperCount()) {
      lastComparison = TBaseHelper.compareTo(this.upperCount, typedOther.upperCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PosComboGroupV1TO(");
    boolean first = true;

    sb.append("amount:");
    sb.append(this.amount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comboSkuList:");
    if (this.comboSkuList == null) {
      sb.append("null");
    } else {
      sb.append(this.comboSkuList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("canCheckBox:");
    sb.append(this.canCheckBox);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("optionType:");
    sb.append(this.optionType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lowerCount:");
    sb.append(this.lowerCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("upperCount:");
    sb.append(this.upperCount);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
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

  private static class PosComboGroupV1TOStandardSchemeFactory implements SchemeFactory {
    public PosComboGroupV1TOStandardScheme getScheme() {
      return new PosComboGroupV1TOStandardScheme();
    }
  }

  private static class PosComboGroupV1TOStandardScheme extends StandardScheme<PosComboGroupV1TO> {

    public void read(TProtocol iprot, PosComboGroupV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AMOUNT
            if (schemeField.type == TType.I32) {
              struct.amount = iprot.readI32();
              struct.setAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ID
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMBO_SKU_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.comboSkuList = new ArrayList<PosComboSkuV1TO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  PosComboSkuV1TO _elem5;
                  _elem5 = new PosComboSkuV1TO();
                  _elem5.read(iprot);
                  struct.comboSkuList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setComboSkuListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CAN_CHECK_BOX
            if (schemeField.type == TType.I32) {
              struct.canCheckBox = iprot.readI32();
              struct.setCanCheckBoxIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PRICE
            if (schemeField.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // OPTION_TYPE
            if (schemeField.type == TType.I32) {
              struct.optionType = iprot.readI32();
              struct.setOptionTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // LOWER_COUNT
            if (schemeField.type == TType.I32) {
              struct.lowerCount = iprot.readI32();
              struct.setLowerCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // UPPER_COUNT
            if (schemeField.type == TType.I32) {
              struct.upperCount = iprot.readI32();
              struct.setUpperCountIsSet(true);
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
      struct.validate();
    }

    public void write(TProtocol oprot, PosComboGroupV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeI32(struct.amount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      if (struct.comboSkuList != null) {
        oprot.writeFieldBegin(COMBO_SKU_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.comboSkuList.size()));
        for (PosComboSkuV1TO _iter6 : struct.comboSkuList)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_CHECK_BOX_FIELD_DESC);
      oprot.writeI32(struct.canCheckBox);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(OPTION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.optionType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LOWER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.lowerCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UPPER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.upperCount);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosComboGroupV1TOTupleSchemeFactory implements SchemeFactory {
    public PosComboGroupV1TOTupleScheme getScheme() {
      return new PosComboGroupV1TOTupleScheme();
    }
  }

  private static class PosComboGroupV1TOTupleScheme extends TupleScheme<PosComboGroupV1TO> {

    @Override
    public void write(TProtocol prot, PosComboGroupV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetAmount()) {
        optionals.set(0);
      }
      if (struct.isSetId()) {
        optionals.set(1);
      }
      if (struct.isSetName()) {
        optionals.set(2);
      }
      if (struct.isSetType()) {
        optionals.set(3);
      }
      if (struct.isSetComboSkuList()) {
        optionals.set(4);
      }
      if (struct.isSetCanCheckBox()) {
        optionals.set(5);
      }
      if (struct.isSetPrice()) {
        optionals.set(6);
      }
      if (struct.isSetOptionType()) {
        optionals.set(7);
      }
      if (struct.isSetLowerCount()) {
        optionals.set(8);
      }
      if (struct.isSetUpperCount()) {
        optionals.set(9);
      }
      oprot.writeBitSet(optionals, 10);
      if (struct.isSetAmount()) {
        oprot.writeI32(struct.amount);
      }
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetComboSkuList()) {
        oprot.writeI32(struct.comboSkuList.size());
        for (PosComboSkuV1TO _iter7 : struct.comboSkuList)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetCanCheckBox()) {
        oprot.writeI32(struct.canCheckBox);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetOptionType()) {
        oprot.writeI32(struct.optionType);
      }
      if (struct.isSetLowerCount()) {
        oprot.writeI32(struct.lowerCount);
      }
      if (struct.isSetUpperCount()) {
        oprot.writeI32(struct.upperCount);
      }
    }

    @Override
    public void read(TProtocol prot, PosComboGroupV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.amount = iprot.readI32();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.comboSkuList = new ArrayList<PosComboSkuV1TO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            PosComboSkuV1TO _elem10;
            _elem10 = new PosComboSkuV1TO();
            _elem10.read(iprot);
            struct.comboSkuList.add(_elem10);
          }
        }
        struct.setComboSkuListIsSet(true);
      }
      if (incoming.get(5)) {
        struct.canCheckBox = iprot.readI32();
        struct.setCanCheckBoxIsSet(true);
      }
      if (incoming.get(6)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.optionType = iprot.readI32();
        struct.setOptionTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.lowerCount = iprot.readI32();
        struct.setLowerCountIsSet(true);
      }
      if (incoming.get(9)) {
        struct.upperCount = iprot.readI32();
        struct.setUpperCountIsSet(true);
      }
    }
  }

}
