package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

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

public class OrderGoods implements Serializable, Cloneable, TBase<OrderGoods, OrderGoods._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderGoods");

  private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte)8, (short)1);
  private static final TField CONFIRM_BEFORE_MAKE_FIELD_DESC = new TField("confirmBeforeMake", (byte)11, (short)2);
  private static final TField COMBO_FIELD_DESC = new TField("combo", (byte)2, (short)3);
  private static final TField ROOT_GOODS_FIELD_DESC = new TField("rootGoods", (byte)2, (short)4);
  private static final TField COMBO_MAIN_FIELD_DESC = new TField("comboMain", (byte)2, (short)5);
  private static final TField INNER_DISH_FIELD_DESC = new TField("innerDish", (byte)2, (short)6);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)7);
  private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)8);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)9);
  private static final TField REMARKS_FIELD_DESC = new TField("remarks", (byte)11, (short)10);
  private static final TField MANDATORY_FIELD_DESC = new TField("mandatory", (byte)2, (short)11);
  private static final TField MANDATORY_GROUP_ID_FIELD_DESC = new TField("mandatoryGroupId", (byte)10, (short)12);
  private static final TField SUB_GOODS_FIELD_DESC = new TField("subGoods", (byte)15, (short)13);
  private static final TField QUANTITY_FIELD_DESC = new TField("quantity", (byte)11, (short)14);
  private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte)11, (short)15);
  private static final TField TEMP_FIELD_DESC = new TField("temp", (byte)2, (short)16);
  private static final TField PACK_FIELD_DESC = new TField("pack", (byte)2, (short)17);
  private static final TField SERVING_FIELD_DESC = new TField("serving", (byte)2, (short)18);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderGoodsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderGoodsTupleSchemeFactory());
  }

  public int atomicChannel;
  public String confirmBeforeMake;
  public boolean combo;
  public boolean rootGoods;
  public boolean comboMain;
  public boolean innerDish;
  public int type;
  public long skuId;
  public long price;
  public String remarks;
  public boolean mandatory;
  public long mandatoryGroupId;
  public List<String> subGoods;
  public String quantity;
  public String attrs;
  public boolean temp;
  public boolean pack;
  public boolean serving;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ATOMIC_CHANNEL((short)1, "atomicChannel"),
    CONFIRM_BEFORE_MAKE((short)2, "confirmBeforeMake"),
    COMBO((short)3, "combo"),
    ROOT_GOODS((short)4, "rootGoods"),
    COMBO_MAIN((short)5, "comboMain"),
    INNER_DISH((short)6, "innerDish"),
    TYPE((short)7, "type"),
    SKU_ID((short)8, "skuId"),
    PRICE((short)9, "price"),
    REMARKS((short)10, "remarks"),
    MANDATORY((short)11, "mandatory"),
    MANDATORY_GROUP_ID((short)12, "mandatoryGroupId"),
    SUB_GOODS((short)13, "subGoods"),
    QUANTITY((short)14, "quantity"),
    ATTRS((short)15, "attrs"),
    TEMP((short)16, "temp"),
    PACK((short)17, "pack"),
    SERVING((short)18, "serving");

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
        case 1: // ATOMIC_CHANNEL
          return ATOMIC_CHANNEL;
        case 2: // CONFIRM_BEFORE_MAKE
          return CONFIRM_BEFORE_MAKE;
        case 3: // COMBO
          return COMBO;
        case 4: // ROOT_GOODS
          return ROOT_GOODS;
        case 5: // COMBO_MAIN
          return COMBO_MAIN;
        case 6: // INNER_DISH
          return INNER_DISH;
        case 7: // TYPE
          return TYPE;
        case 8: // SKU_ID
          return SKU_ID;
        case 9: // PRICE
          return PRICE;
        case 10: // REMARKS
          return REMARKS;
        case 11: // MANDATORY
          return MANDATORY;
        case 12: // MANDATORY_GROUP_ID
          return MANDATORY_GROUP_ID;
        case 13: // SUB_GOODS
          return SUB_GOODS;
        case 14: // QUANTITY
          return QUANTITY;
        case 15: // ATTRS
          return ATTRS;
        case 16: // TEMP
          return TEMP;
        case 17: // PACK
          return PACK;
        case 18: // SERVING
          return SERVING;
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
  private static final int __ATOMICCHANNEL_ISSET_ID = 0;
  private static final int __COMBO_ISSET_ID = 1;
  private static final int __ROOTGOODS_ISSET_ID = 2;
  private static final int __COMBOMAIN_ISSET_ID = 3;
  private static final int __INNERDISH_ISSET_ID = 4;
  private static final int __TYPE_ISSET_ID = 5;
  private static final int __SKUID_ISSET_ID = 6;
  private static final int __PRICE_ISSET_ID = 7;
  private static final int __MANDATORY_ISSET_ID = 8;
  private static final int __MANDATORYGROUPID_ISSET_ID = 9;
  private static final int __TEMP_ISSET_ID = 10;
  private static final int __PACK_ISSET_ID = 11;
  private static final int __SERVING_ISSET_ID = 12;
  private BitSet __isset_bit_vector = new BitSet(13);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONFIRM_BEFORE_MAKE, new FieldMetaData("confirmBeforeMake", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMBO, new FieldMetaData("combo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ROOT_GOODS, new FieldMetaData("rootGoods", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.COMBO_MAIN, new FieldMetaData("comboMain", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.INNER_DISH, new FieldMetaData("innerDish", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REMARKS, new FieldMetaData("remarks", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MANDATORY, new FieldMetaData("mandatory", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.MANDATORY_GROUP_ID, new FieldMetaData("mandatoryGroupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SUB_GOODS, new FieldMetaData("subGoods", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.QUANTITY, new FieldMetaData("quantity", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TEMP, new FieldMetaData("temp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PACK, new FieldMetaData("pack", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SERVING, new FieldMetaData("serving", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderGoods.class, metaDataMap);
  }

  public OrderGoods() {
  }

  public OrderGoods(
    int atomicChannel,
    String confirmBeforeMake,
    boolean combo,
    boolean rootGoods,
    boolean comboMain,
    boolean innerDish,
    int type,
    long skuId,
    long price,
    String remarks,
    boolean mandatory,
    long mandatoryGroupId,
    List<String> subGoods,
    String quantity,
    String attrs,
    boolean temp,
    boolean pack,
    boolean serving)
  {
    this();
    this.atomicChannel = atomicChannel;
    setAtomicChannelIsSet(true);
    this.confirmBeforeMake = confirmBeforeMake;
    this.combo = combo;
    setComboIsSet(true);
    this.rootGoods = rootGoods;
    setRootGoodsIsSet(true);
    this.comboMain = comboMain;
    setComboMainIsSet(true);
    this.innerDish = innerDish;
    setInnerDishIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.remarks = remarks;
    this.mandatory = mandatory;
    setMandatoryIsSet(true);
    this.mandatoryGroupId = mandatoryGroupId;
    setMandatoryGroupIdIsSet(true);
    this.subGoods = subGoods;
    this.quantity = quantity;
    this.attrs = attrs;
    this.temp = temp;
    setTempIsSet(true);
    this.pack = pack;
    setPackIsSet(true);
    this.serving = serving;
    setServingIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderGoods(OrderGoods other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.atomicChannel = other.atomicChannel;
    if (other.isSetConfirmBeforeMake()) {
      this.confirmBeforeMake = other.confirmBeforeMake;
    }
    this.combo = other.combo;
    this.rootGoods = other.rootGoods;
    this.comboMain = other.comboMain;
    this.innerDish = other.innerDish;
    this.type = other.type;
    this.skuId = other.skuId;
    this.price = other.price;
    if (other.isSetRemarks()) {
      this.remarks = other.remarks;
    }
    this.mandatory = other.mandatory;
    this.mandatoryGroupId = other.mandatoryGroupId;
    if (other.isSetSubGoods()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.subGoods) {
        _copy1.add(_other_element2);
      }
      this.subGoods = _copy1;
    }
    if (other.isSetQuantity()) {
      this.quantity = other.quantity;
    }
    if (other.isSetAttrs()) {
      this.attrs = other.attrs;
    }
    this.temp = other.temp;
    this.pack = other.pack;
    this.serving = other.serving;
  }

  public OrderGoods deepCopy() {
    return new OrderGoods(this);
  }

  public void clear() {
    setAtomicChannelIsSet(false);
    this.atomicChannel = 0;
    this.confirmBeforeMake = null;
    setComboIsSet(false);
    this.combo = false;
    setRootGoodsIsSet(false);
    this.rootGoods = false;
    setComboMainIsSet(false);
    this.comboMain = false;
    setInnerDishIsSet(false);
    this.innerDish = false;
    setTypeIsSet(false);
    this.type = 0;
    setSkuIdIsSet(false);
    this.skuId = 0L;
    setPriceIsSet(false);
    this.price = 0L;
    this.remarks = null;
    setMandatoryIsSet(false);
    this.mandatory = false;
    setMandatoryGroupIdIsSet(false);
    this.mandatoryGroupId = 0L;
    this.subGoods = null;
    this.quantity = null;
    this.attrs = null;
    setTempIsSet(false);
    this.temp = false;
    setPackIsSet(false);
    this.pack = false;
    setServingIsSet(false);
    this.serving = false;
  }

  public int getAtomicChannel() {
    return this.atomicChannel;
  }

  public OrderGoods setAtomicChannel(int atomicChannel) {
    this.atomicChannel = atomicChannel;
    setAtomicChannelIsSet(true);
    return this;
  }

  public void unsetAtomicChannel() {
    __isset_bit_vector.clear(__ATOMICCHANNEL_ISSET_ID);
  }

  /** Returns true if field atomicChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetAtomicChannel() {
    return __isset_bit_vector.get(__ATOMICCHANNEL_ISSET_ID);
  }

  public void setAtomicChannelIsSet(boolean value) {
    __isset_bit_vector.set(__ATOMICCHANNEL_ISSET_ID, value);
  }

  public String getConfirmBeforeMake() {
    return this.confirmBeforeMake;
  }

  public OrderGoods setConfirmBeforeMake(String confirmBeforeMake) {
    this.confirmBeforeMake = confirmBeforeMake;
    return this;
  }

  public void unsetConfirmBeforeMake() {
    this.confirmBeforeMake = null;
  }

  /** Returns true if field confirmBeforeMake is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmBeforeMake() {
    return this.confirmBeforeMake != null;
  }

  public void setConfirmBeforeMakeIsSet(boolean value) {
    if (!value) {
      this.confirmBeforeMake = null;
    }
  }

  public boolean isCombo() {
    return this.combo;
  }

  public OrderGoods setCombo(boolean combo) {
    this.combo = combo;
    setComboIsSet(true);
    return this;
  }

  public void unsetCombo() {
    __isset_bit_vector.clear(__COMBO_ISSET_ID);
  }

  /** Returns true if field combo is set (has been assigned a value) and false otherwise */
  public boolean isSetCombo() {
    return __isset_bit_vector.get(__COMBO_ISSET_ID);
  }

  public void setComboIsSet(boolean value) {
    __isset_bit_vector.set(__COMBO_ISSET_ID, value);
  }

  public boolean isRootGoods() {
    return this.rootGoods;
  }

  public OrderGoods setRootGoods(boolean rootGoods) {
    this.rootGoods = rootGoods;
    setRootGoodsIsSet(true);
    return this;
  }

  public void unsetRootGoods() {
    __isset_bit_vector.clear(__ROOTGOODS_ISSET_ID);
  }

  /** Returns true if field rootGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetRootGoods() {
    return __isset_bit_vector.get(__ROOTGOODS_ISSET_ID);
  }

  public void setRootGoodsIsSet(boolean value) {
    __isset_bit_vector.set(__ROOTGOODS_ISSET_ID, value);
  }

  public boolean isComboMain() {
    return this.comboMain;
  }

  public OrderGoods setComboMain(boolean comboMain) {
    this.comboMain = comboMain;
    setComboMainIsSet(true);
    return this;
  }

  public void unsetComboMain() {
    __isset_bit_vector.clear(__COMBOMAIN_ISSET_ID);
  }

  /** Returns true if field comboMain is set (has been assigned a value) and false otherwise */
  public boolean isSetComboMain() {
    return __isset_bit_vector.get(__COMBOMAIN_ISSET_ID);
  }

  public void setComboMainIsSet(boolean value) {
    __isset_bit_vector.set(__COMBOMAIN_ISSET_ID, value);
  }

  public boolean isInnerDish() {
    return this.innerDish;
  }

  public OrderGoods setInnerDish(boolean innerDish) {
    this.innerDish = innerDish;
    setInnerDishIsSet(true);
    return this;
  }

  public void unsetInnerDish() {
    __isset_bit_vector.clear(__INNERDISH_ISSET_ID);
  }

  /** Returns true if field innerDish is set (has been assigned a value) and false otherwise */
  public boolean isSetInnerDish() {
    return __isset_bit_vector.get(__INNERDISH_ISSET_ID);
  }

  public void setInnerDishIsSet(boolean value) {
    __isset_bit_vector.set(__INNERDISH_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  public OrderGoods setType(int type) {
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

  public long getSkuId() {
    return this.skuId;
  }

  public OrderGoods setSkuId(long skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public OrderGoods setPrice(long price) {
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

  public String getRemarks() {
    return this.remarks;
  }

  public OrderGoods setRemarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

  public void unsetRemarks() {
    this.remarks = null;
  }

  /** Returns true if field remarks is set (has been assigned a value) and false otherwise */
  public boolean isSetRemarks() {
    return this.remarks != null;
  }

  public void setRemarksIsSet(boolean value) {
    if (!value) {
      this.remarks = null;
    }
  }

  public boolean isMandatory() {
    return this.mandatory;
  }

  public OrderGoods setMandatory(boolean mandatory) {
    this.mandatory = mandatory;
    setMandatoryIsSet(true);
    return this;
  }

  public void unsetMandatory() {
    __isset_bit_vector.clear(__MANDATORY_ISSET_ID);
  }

  /** Returns true if field mandatory is set (has been assigned a value) and false otherwise */
  public boolean isSetMandatory() {
    return __isset_bit_vector.get(__MANDATORY_ISSET_ID);
  }

  public void setMandatoryIsSet(boolean value) {
    __isset_bit_vector.set(__MANDATORY_ISSET_ID, value);
  }

  public long getMandatoryGroupId() {
    return this.mandatoryGroupId;
  }

  public OrderGoods setMandatoryGroupId(long mandatoryGroupId) {
    this.mandatoryGroupId = mandatoryGroupId;
    setMandatoryGroupIdIsSet(true);
    return this;
  }

  public void unsetMandatoryGroupId() {
    __isset_bit_vector.clear(__MANDATORYGROUPID_ISSET_ID);
  }

  /** Returns true if field mandatoryGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetMandatoryGroupId() {
    return __isset_bit_vector.get(__MANDATORYGROUPID_ISSET_ID);
  }

  public void setMandatoryGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__MANDATORYGROUPID_ISSET_ID, value);
  }

  public int getSubGoodsSize() {
    return (this.subGoods == null) ? 0 : this.subGoods.size();
  }

  public Iterator<String> getSubGoodsIterator() {
    return (this.subGoods == null) ? null : this.subGoods.iterator();
  }

  public void addToSubGoods(String elem) {
    if (this.subGoods == null) {
      this.subGoods = new ArrayList<String>();
    }
    this.subGoods.add(elem);
  }

  public List<String> getSubGoods() {
    return this.subGoods;
  }

  public OrderGoods setSubGoods(List<String> subGoods) {
    this.subGoods = subGoods;
    return this;
  }

  public void unsetSubGoods() {
    this.subGoods = null;
  }

  /** Returns true if field subGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetSubGoods() {
    return this.subGoods != null;
  }

  public void setSubGoodsIsSet(boolean value) {
    if (!value) {
      this.subGoods = null;
    }
  }

  public String getQuantity() {
    return this.quantity;
  }

  public OrderGoods setQuantity(String quantity) {
    this.quantity = quantity;
    return this;
  }

  public void unsetQuantity() {
    this.quantity = null;
  }

  /** Returns true if field quantity is set (has been assigned a value) and false otherwise */
  public boolean isSetQuantity() {
    return this.quantity != null;
  }

  public void setQuantityIsSet(boolean value) {
    if (!value) {
      this.quantity = null;
    }
  }

  public String getAttrs() {
    return this.attrs;
  }

  public OrderGoods setAttrs(String attrs) {
    this.attrs = attrs;
    return this;
  }

  public void unsetAttrs() {
    this.attrs = null;
  }

  /** Returns true if field attrs is set (has been assigned a value) and false otherwise */
  public boolean isSetAttrs() {
    return this.attrs != null;
  }

  public void setAttrsIsSet(boolean value) {
    if (!value) {
      this.attrs = null;
    }
  }

  public boolean isTemp() {
    return this.temp;
  }

  public OrderGoods setTemp(boolean temp) {
    this.temp = temp;
    setTempIsSet(true);
    return this;
  }

  public void unsetTemp() {
    __isset_bit_vector.clear(__TEMP_ISSET_ID);
  }

  /** Returns true if field temp is set (has been assigned a value) and false otherwise */
  public boolean isSetTemp() {
    return __isset_bit_vector.get(__TEMP_ISSET_ID);
  }

  public void setTempIsSet(boolean value) {
    __isset_bit_vector.set(__TEMP_ISSET_ID, value);
  }

  public boolean isPack() {
    return this.pack;
  }

  public OrderGoods setPack(boolean pack) {
    this.pack = pack;
    setPackIsSet(true);
    return this;
  }

  public void unsetPack() {
    __isset_bit_vector.clear(__PACK_ISSET_ID);
  }

  /** Returns true if field pack is set (has been assigned a value) and false otherwise */
  public boolean isSetPack() {
    return __isset_bit_vector.get(__PACK_ISSET_ID);
  }

  public void setPackIsSet(boolean value) {
    __isset_bit_vector.set(__PACK_ISSET_ID, value);
  }

  public boolean isServing() {
    return this.serving;
  }

  public OrderGoods setServing(boolean serving) {
    this.serving = serving;
    setServingIsSet(true);
    return this;
  }

  public void unsetServing() {
    __isset_bit_vector.clear(__SERVING_ISSET_ID);
  }

  /** Returns true if field serving is set (has been assigned a value) and false otherwise */
  public boolean isSetServing() {
    return __isset_bit_vector.get(__SERVING_ISSET_ID);
  }

  public void setServingIsSet(boolean value) {
    __isset_bit_vector.set(__SERVING_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ATOMIC_CHANNEL:
      if (value == null) {
        unsetAtomicChannel();
      } else {
        setAtomicChannel((Integer)value);
      }
      break;

    case CONFIRM_BEFORE_MAKE:
      if (value == null) {
        unsetConfirmBeforeMake();
      } else {
        setConfirmBeforeMake((String)value);
      }
      break;

    case COMBO:
      if (value == null) {
        unsetCombo();
      } else {
        setCombo((Boolean)value);
      }
      break;

    case ROOT_GOODS:
      if (value == null) {
        unsetRootGoods();
      } else {
        setRootGoods((Boolean)value);
      }
      break;

    case COMBO_MAIN:
      if (value == null) {
        unsetComboMain();
      } else {
        setComboMain((Boolean)value);
      }
      break;

    case INNER_DISH:
      if (value == null) {
        unsetInnerDish();
      } else {
        setInnerDish((Boolean)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case SKU_ID:
      if (value == null) {
        unsetSkuId();
      } else {
        setSkuId((Long)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case REMARKS:
      if (value == null) {
        unsetRemarks();
      } else {
        setRemarks((String)value);
      }
      break;

    case MANDATORY:
      if (value == null) {
        unsetMandatory();
      } else {
        setMandatory((Boolean)value);
      }
      break;

    case MANDATORY_GROUP_ID:
      if (value == null) {
        unsetMandatoryGroupId();
      } else {
        setMandatoryGroupId((Long)value);
      }
      break;

    case SUB_GOODS:
      if (value == null) {
        unsetSubGoods();
      } else {
        setSubGoods((List<String>)value);
      }
      break;

    case QUANTITY:
      if (value == null) {
        unsetQuantity();
      } else {
        setQuantity((String)value);
      }
      break;

    case ATTRS:
      if (value == null) {
        unsetAttrs();
      } else {
        setAttrs((String)value);
      }
      break;

    case TEMP:
      if (value == null) {
        unsetTemp();
      } else {
        setTemp((Boolean)value);
      }
      break;

    case PACK:
      if (value == null) {
        unsetPack();
      } else {
        setPack((Boolean)value);
      }
      break;

    case SERVING:
      if (value == null) {
        unsetServing();
      } else {
        setServing((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ATOMIC_CHANNEL:
      return Integer.valueOf(getAtomicChannel());

    case CONFIRM_BEFORE_MAKE:
      return getConfirmBeforeMake();

    case COMBO:
      return Boolean.valueOf(isCombo());

    case ROOT_GOODS:
      return Boolean.valueOf(isRootGoods());

    case COMBO_MAIN:
      return Boolean.valueOf(isComboMain());

    case INNER_DISH:
      return Boolean.valueOf(isInnerDish());

    case TYPE:
      return Integer.valueOf(getType());

    case SKU_ID:
      return Long.valueOf(getSkuId());

    case PRICE:
      return Long.valueOf(getPrice());

    case REMARKS:
      return getRemarks();

    case MANDATORY:
      return Boolean.valueOf(isMandatory());

    case MANDATORY_GROUP_ID:
      return Long.valueOf(getMandatoryGroupId());

    case SUB_GOODS:
      return getSubGoods();

    case QUANTITY:
      return getQuantity();

    case ATTRS:
      return getAttrs();

    case TEMP:
      return Boolean.valueOf(isTemp());

    case PACK:
      return Boolean.valueOf(isPack());

    case SERVING:
      return Boolean.valueOf(isServing());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ATOMIC_CHANNEL:
      return isSetAtomicChannel();
    case CONFIRM_BEFORE_MAKE:
      return isSetConfirmBeforeMake();
    case COMBO:
      return isSetCombo();
    case ROOT_GOODS:
      return isSetRootGoods();
    case COMBO_MAIN:
      return isSetComboMain();
    case INNER_DISH:
      return isSetInnerDish();
    case TYPE:
      return isSetType();
    case SKU_ID:
      return isSetSkuId();
    case PRICE:
      return isSetPrice();
    case REMARKS:
      return isSetRemarks();
    case MANDATORY:
      return isSetMandatory();
    case MANDATORY_GROUP_ID:
      return isSetMandatoryGroupId();
    case SUB_GOODS:
      return isSetSubGoods();
    case QUANTITY:
      return isSetQuantity();
    case ATTRS:
      return isSetAttrs();
    case TEMP:
      return isSetTemp();
    case PACK:
      return isSetPack();
    case SERVING:
      return isSetServing();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderGoods)
      return this.equals((OrderGoods)that);
    return false;
  }

  public boolean equals(OrderGoods that) {
    if (that == null)
      return false;

    boolean this_present_atomicChannel = true;
    boolean that_present_atomicChannel = true;
    if (this_present_atomicChannel || that_present_atomicChannel) {
      if (!(this_present_atomicChannel && that_present_atomicChannel))
        return false;
      if (this.atomicChannel != that.atomicChannel)
        return false;
    }

    boolean this_present_confirmBeforeMake = true && this.isSetConfirmBeforeMake();
    boolean that_present_confirmBeforeMake = true && that.isSetConfirmBeforeMake();
    if (this_present_confirmBeforeMake || that_present_confirmBeforeMake) {
      if (!(this_present_confirmBeforeMake && that_present_confirmBeforeMake))
        return false;
      if (!this.confirmBeforeMake.equals(that.confirmBeforeMake))
        return false;
    }

    boolean this_present_combo = true;
    boolean that_present_combo = true;
    if (this_present_combo || that_present_combo) {
      if (!(this_present_combo && that_present_combo))
        return false;
      if (this.combo != that.combo)
        return false;
    }

    boolean this_present_rootGoods = true;
    boolean that_present_rootGoods = true;
    if (this_present_rootGoods || that_present_rootGoods) {
      if (!(this_present_rootGoods && that_present_rootGoods))
        return false;
      if (this.rootGoods != that.rootGoods)
        return false;
    }

    boolean this_present_comboMain = true;
    boolean that_present_comboMain = true;
    if (this_present_comboMain || that_present_comboMain) {
      if (!(this_present_comboMain && that_present_comboMain))
        return false;
      if (this.comboMain != that.comboMain)
        return false;
    }

    boolean this_present_innerDish = true;
    boolean that_present_innerDish = true;
    if (this_present_innerDish || that_present_innerDish) {
      if (!(this_present_innerDish && that_present_innerDish))
        return false;
      if (this.innerDish != that.innerDish)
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

    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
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

    boolean this_present_remarks = true && this.isSetRemarks();
    boolean that_present_remarks = true && that.isSetRemarks();
    if (this_present_remarks || that_present_remarks) {
      if (!(this_present_remarks && that_present_remarks))
        return false;
      if (!this.remarks.equals(that.remarks))
        return false;
    }

    boolean this_present_mandatory = true;
    boolean that_present_mandatory = true;
    if (this_present_mandatory || that_present_mandatory) {
      if (!(this_present_mandatory && that_present_mandatory))
        return false;
      if (this.mandatory != that.mandatory)
        return false;
    }

    boolean this_present_mandatoryGroupId = true;
    boolean that_present_mandatoryGroupId = true;
    if (this_present_mandatoryGroupId || that_present_mandatoryGroupId) {
      if (!(this_present_mandatoryGroupId && that_present_mandatoryGroupId))
        return false;
      if (this.mandatoryGroupId != that.mandatoryGroupId)
        return false;
    }

    boolean this_present_subGoods = true && this.isSetSubGoods();
    boolean that_present_subGoods = true && that.isSetSubGoods();
    if (this_present_subGoods || that_present_subGoods) {
      if (!(this_present_subGoods && that_present_subGoods))
        return false;
      if (!this.subGoods.equals(that.subGoods))
        return false;
    }

    boolean this_present_quantity = true && this.isSetQuantity();
    boolean that_present_quantity = true && that.isSetQuantity();
    if (this_present_quantity || that_present_quantity) {
      if (!(this_present_quantity && that_present_quantity))
        return false;
      if (!this.quantity.equals(that.quantity))
        return false;
    }

    boolean this_present_attrs = true && this.isSetAttrs();
    boolean that_present_attrs = true && that.isSetAttrs();
    if (this_present_attrs || that_present_attrs) {
      if (!(this_present_attrs && that_present_attrs))
        return false;
      if (!this.attrs.equals(that.attrs))
        return false;
    }

    boolean this_present_temp = true;
    boolean that_present_temp = true;
    if (this_present_temp || that_present_temp) {
      if (!(this_present_temp && that_present_temp))
        return false;
      if (this.temp != that.temp)
        return false;
    }

    boolean this_present_pack = true;
    boolean that_present_pack = true;
    if (this_present_pack || that_present_pack) {
      if (!(this_present_pack && that_present_pack))
        return false;
      if (this.pack != that.pack)
        return false;
    }

    boolean this_present_serving = true;
    boolean that_present_serving = true;
    if (this_present_serving || that_present_serving) {
      if (!(this_present_serving && that_present_serving))
        return false;
      if (this.serving != that.serving)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderGoods other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderGoods typedOther = (OrderGoods)other;

    lastComparison = Boolean.valueOf(isSetAtomicChannel()).compareTo(typedOther.isSetAtomicChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtomicChannel()) {
      lastComparison = TBaseHelper.a(this.atomicChannel, typedOther.atomicChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmBeforeMake()).compareTo(typedOther.isSetConfirmBeforeMake());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmBeforeMake()) {
      lastComparison = TBaseHelper.a(this.confirmBeforeMake, typedOther.confirmBeforeMake);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCombo()).compareTo(typedOther.isSetCombo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCombo()) {
      lastComparison = TBaseHelper.a(this.combo, typedOther.combo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRootGoods()).compareTo(typedOther.isSetRootGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRootGoods()) {
      lastComparison = TBaseHelper.a(this.rootGoods, typedOther.rootGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboMain()).compareTo(typedOther.isSetComboMain());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboMain()) {
      lastComparison = TBaseHelper.a(this.comboMain, typedOther.comboMain);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInnerDish()).compareTo(typedOther.isSetInnerDish());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInnerDish()) {
      lastComparison = TBaseHelper.a(this.innerDish, typedOther.innerDish);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(typedOther.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = TBaseHelper.a(this.skuId, typedOther.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.a(this.price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(typedOther.isSetRemarks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemarks()) {
      lastComparison = TBaseHelper.a(this.remarks, typedOther.remarks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMandatory()).compareTo(typedOther.isSetMandatory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMandatory()) {
      lastComparison = TBaseHelper.a(this.mandatory, typedOther.mandatory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMandatoryGroupId()).compareTo(typedOther.isSetMandatoryGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMandatoryGroupId()) {
      lastComparison = TBaseHelper.a(this.mandatoryGroupId, typedOther.mandatoryGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubGoods()).compareTo(typedOther.isSetSubGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubGoods()) {
      lastComparison = TBaseHelper.a(this.subGoods, typedOther.subGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQuantity()).compareTo(typedOther.isSetQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQuantity()) {
      lastComparison = TBaseHelper.a(this.quantity, typedOther.quantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(typedOther.isSetAttrs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttrs()) {
      lastComparison = TBaseHelper.a(this.attrs, typedOther.attrs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTemp()).compareTo(typedOther.isSetTemp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTemp()) {
      lastComparison = TBaseHelper.a(this.temp, typedOther.temp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPack()).compareTo(typedOther.isSetPack());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPack()) {
      lastComparison = TBaseHelper.a(this.pack, typedOther.pack);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServing()).compareTo(typedOther.isSetServing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServing()) {
      lastComparison = TBaseHelper.a(this.serving, typedOther.serving);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderGoods(");
    boolean first = true;

    sb.append("atomicChannel:");
    sb.append(this.atomicChannel);
    first = false;
    if (!first) sb.append(", ");
    sb.append("confirmBeforeMake:");
    if (this.confirmBeforeMake == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmBeforeMake);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("combo:");
    sb.append(this.combo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rootGoods:");
    sb.append(this.rootGoods);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comboMain:");
    sb.append(this.comboMain);
    first = false;
    if (!first) sb.append(", ");
    sb.append("innerDish:");
    sb.append(this.innerDish);
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("remarks:");
    if (this.remarks == null) {
      sb.append("null");
    } else {
      sb.append(this.remarks);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mandatory:");
    sb.append(this.mandatory);
    first = false;
    if (!first) sb.append(", ");
    sb.append("mandatoryGroupId:");
    sb.append(this.mandatoryGroupId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("subGoods:");
    if (this.subGoods == null) {
      sb.append("null");
    } else {
      sb.append(this.subGoods);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("quantity:");
    if (this.quantity == null) {
      sb.append("null");
    } else {
      sb.append(this.quantity);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("attrs:");
    if (this.attrs == null) {
      sb.append("null");
    } else {
      sb.append(this.attrs);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("temp:");
    sb.append(this.temp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pack:");
    sb.append(this.pack);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serving:");
    sb.append(this.serving);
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

  private static class OrderGoodsStandardSchemeFactory implements SchemeFactory {
    public OrderGoodsStandardScheme getScheme() {
      return new OrderGoodsStandardScheme();
    }
  }

  private static class OrderGoodsStandardScheme extends StandardScheme<OrderGoods> {

    public void read(TProtocol iprot, OrderGoods struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // ATOMIC_CHANNEL
            if (schemeField.b == TType.I32) {
              struct.atomicChannel = iprot.w();
              struct.setAtomicChannelIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // CONFIRM_BEFORE_MAKE
            if (schemeField.b == TType.STRING) {
              struct.confirmBeforeMake = iprot.z();
              struct.setConfirmBeforeMakeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // COMBO
            if (schemeField.b == TType.BOOL) {
              struct.combo = iprot.t();
              struct.setComboIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // ROOT_GOODS
            if (schemeField.b == TType.BOOL) {
              struct.rootGoods = iprot.t();
              struct.setRootGoodsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // COMBO_MAIN
            if (schemeField.b == TType.BOOL) {
              struct.comboMain = iprot.t();
              struct.setComboMainIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // INNER_DISH
            if (schemeField.b == TType.BOOL) {
              struct.innerDish = iprot.t();
              struct.setInnerDishIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // SKU_ID
            if (schemeField.b == TType.I64) {
              struct.skuId = iprot.x();
              struct.setSkuIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // PRICE
            if (schemeField.b == TType.I64) {
              struct.price = iprot.x();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // REMARKS
            if (schemeField.b == TType.STRING) {
              struct.remarks = iprot.z();
              struct.setRemarksIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // MANDATORY
            if (schemeField.b == TType.BOOL) {
              struct.mandatory = iprot.t();
              struct.setMandatoryIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // MANDATORY_GROUP_ID
            if (schemeField.b == TType.I64) {
              struct.mandatoryGroupId = iprot.x();
              struct.setMandatoryGroupIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // SUB_GOODS
            if (schemeField.b == TType.LIST) {
              {
                TList _list3 = iprot.p();
                struct.subGoods = new ArrayList<String>(_list3.b);
                for (int _i4 = 0; _i4 < _list3.b; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.z();
                  struct.subGoods.add(_elem5);
                }
                iprot.q();
              }
              struct.setSubGoodsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // QUANTITY
            if (schemeField.b == TType.STRING) {
              struct.quantity = iprot.z();
              struct.setQuantityIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // ATTRS
            if (schemeField.b == TType.STRING) {
              struct.attrs = iprot.z();
              struct.setAttrsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // TEMP
            if (schemeField.b == TType.BOOL) {
              struct.temp = iprot.t();
              struct.setTempIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 17: // PACK
            if (schemeField.b == TType.BOOL) {
              struct.pack = iprot.t();
              struct.setPackIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 18: // SERVING
            if (schemeField.b == TType.BOOL) {
              struct.serving = iprot.t();
              struct.setServingIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderGoods struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(ATOMIC_CHANNEL_FIELD_DESC);
      oprot.a(struct.atomicChannel);
      oprot.d();
      if (struct.confirmBeforeMake != null) {
        oprot.a(CONFIRM_BEFORE_MAKE_FIELD_DESC);
        oprot.a(struct.confirmBeforeMake);
        oprot.d();
      }
      oprot.a(COMBO_FIELD_DESC);
      oprot.a(struct.combo);
      oprot.d();
      oprot.a(ROOT_GOODS_FIELD_DESC);
      oprot.a(struct.rootGoods);
      oprot.d();
      oprot.a(COMBO_MAIN_FIELD_DESC);
      oprot.a(struct.comboMain);
      oprot.d();
      oprot.a(INNER_DISH_FIELD_DESC);
      oprot.a(struct.innerDish);
      oprot.d();
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      oprot.a(SKU_ID_FIELD_DESC);
      oprot.a(struct.skuId);
      oprot.d();
      oprot.a(PRICE_FIELD_DESC);
      oprot.a(struct.price);
      oprot.d();
      if (struct.remarks != null) {
        oprot.a(REMARKS_FIELD_DESC);
        oprot.a(struct.remarks);
        oprot.d();
      }
      oprot.a(MANDATORY_FIELD_DESC);
      oprot.a(struct.mandatory);
      oprot.d();
      oprot.a(MANDATORY_GROUP_ID_FIELD_DESC);
      oprot.a(struct.mandatoryGroupId);
      oprot.d();
      if (struct.subGoods != null) {
        oprot.a(SUB_GOODS_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.subGoods.size()));
        for (String _iter6 : struct.subGoods)
        {
          oprot.a(_iter6);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.quantity != null) {
        oprot.a(QUANTITY_FIELD_DESC);
        oprot.a(struct.quantity);
        oprot.d();
      }
      if (struct.attrs != null) {
        oprot.a(ATTRS_FIELD_DESC);
        oprot.a(struct.attrs);
        oprot.d();
      }
      oprot.a(TEMP_FIELD_DESC);
      oprot.a(struct.temp);
      oprot.d();
      oprot.a(PACK_FIELD_DESC);
      oprot.a(struct.pack);
      oprot.d();
      oprot.a(SERVING_FIELD_DESC);
      oprot.a(struct.serving);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderGoodsTupleSchemeFactory implements SchemeFactory {
    public OrderGoodsTupleScheme getScheme() {
      return new OrderGoodsTupleScheme();
    }
  }

  private static class OrderGoodsTupleScheme extends TupleScheme<OrderGoods> {

    @Override
    public void write(TProtocol prot, OrderGoods struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetAtomicChannel()) {
        optionals.set(0);
      }
      if (struct.isSetConfirmBeforeMake()) {
        optionals.set(1);
      }
      if (struct.isSetCombo()) {
        optionals.set(2);
      }
      if (struct.isSetRootGoods()) {
        optionals.set(3);
      }
      if (struct.isSetComboMain()) {
        optionals.set(4);
      }
      if (struct.isSetInnerDish()) {
        optionals.set(5);
      }
      if (struct.isSetType()) {
        optionals.set(6);
      }
      if (struct.isSetSkuId()) {
        optionals.set(7);
      }
      if (struct.isSetPrice()) {
        optionals.set(8);
      }
      if (struct.isSetRemarks()) {
        optionals.set(9);
      }
      if (struct.isSetMandatory()) {
        optionals.set(10);
      }
      if (struct.isSetMandatoryGroupId()) {
        optionals.set(11);
      }
      if (struct.isSetSubGoods()) {
        optionals.set(12);
      }
      if (struct.isSetQuantity()) {
        optionals.set(13);
      }
      if (struct.isSetAttrs()) {
        optionals.set(14);
      }
      if (struct.isSetTemp()) {
        optionals.set(15);
      }
      if (struct.isSetPack()) {
        optionals.set(16);
      }
      if (struct.isSetServing()) {
        optionals.set(17);
      }
      oprot.a(optionals, 18);
      if (struct.isSetAtomicChannel()) {
        oprot.a(struct.atomicChannel);
      }
      if (struct.isSetConfirmBeforeMake()) {
        oprot.a(struct.confirmBeforeMake);
      }
      if (struct.isSetCombo()) {
        oprot.a(struct.combo);
      }
      if (struct.isSetRootGoods()) {
        oprot.a(struct.rootGoods);
      }
      if (struct.isSetComboMain()) {
        oprot.a(struct.comboMain);
      }
      if (struct.isSetInnerDish()) {
        oprot.a(struct.innerDish);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetSkuId()) {
        oprot.a(struct.skuId);
      }
      if (struct.isSetPrice()) {
        oprot.a(struct.price);
      }
      if (struct.isSetRemarks()) {
        oprot.a(struct.remarks);
      }
      if (struct.isSetMandatory()) {
        oprot.a(struct.mandatory);
      }
      if (struct.isSetMandatoryGroupId()) {
        oprot.a(struct.mandatoryGroupId);
      }
      if (struct.isSetSubGoods()) {
        oprot.a(struct.subGoods.size());
        for (String _iter7 : struct.subGoods)
        {
          oprot.a(_iter7);
        }
      }
      if (struct.isSetQuantity()) {
        oprot.a(struct.quantity);
      }
      if (struct.isSetAttrs()) {
        oprot.a(struct.attrs);
      }
      if (struct.isSetTemp()) {
        oprot.a(struct.temp);
      }
      if (struct.isSetPack()) {
        oprot.a(struct.pack);
      }
      if (struct.isSetServing()) {
        oprot.a(struct.serving);
      }
    }

    @Override
    public void read(TProtocol prot, OrderGoods struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(18);
      if (incoming.get(0)) {
        struct.atomicChannel = iprot.w();
        struct.setAtomicChannelIsSet(true);
      }
      if (incoming.get(1)) {
        struct.confirmBeforeMake = iprot.z();
        struct.setConfirmBeforeMakeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.combo = iprot.t();
        struct.setComboIsSet(true);
      }
      if (incoming.get(3)) {
        struct.rootGoods = iprot.t();
        struct.setRootGoodsIsSet(true);
      }
      if (incoming.get(4)) {
        struct.comboMain = iprot.t();
        struct.setComboMainIsSet(true);
      }
      if (incoming.get(5)) {
        struct.innerDish = iprot.t();
        struct.setInnerDishIsSet(true);
      }
      if (incoming.get(6)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.skuId = iprot.x();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.price = iprot.x();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(9)) {
        struct.remarks = iprot.z();
        struct.setRemarksIsSet(true);
      }
      if (incoming.get(10)) {
        struct.mandatory = iprot.t();
        struct.setMandatoryIsSet(true);
      }
      if (incoming.get(11)) {
        struct.mandatoryGroupId = iprot.x();
        struct.setMandatoryGroupIdIsSet(true);
      }
      if (incoming.get(12)) {
        {
          TList _list8 = new TList((byte)11, iprot.w());
          struct.subGoods = new ArrayList<String>(_list8.b);
          for (int _i9 = 0; _i9 < _list8.b; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.z();
            struct.subGoods.add(_elem10);
          }
        }
        struct.setSubGoodsIsSet(true);
      }
      if (incoming.get(13)) {
        struct.quantity = iprot.z();
        struct.setQuantityIsSet(true);
      }
      if (incoming.get(14)) {
        struct.attrs = iprot.z();
        struct.setAttrsIsSet(true);
      }
      if (incoming.get(15)) {
        struct.temp = iprot.t();
        struct.setTempIsSet(true);
      }
      if (incoming.get(16)) {
        struct.pack = iprot.t();
        struct.setPackIsSet(true);
      }
      if (incoming.get(17)) {
        struct.serving = iprot.t();
        struct.setServingIsSet(true);
      }
    }
  }

}
