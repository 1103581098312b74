/*
 * Carries the seventeen numbered fields of one SKU record (ids, amount limits, flags, prices, an
 * SPU name and two nested struct lists) and moves them through Apache Thrift protocols and Java
 * serialization. Whether each of the fourteen primitive fields is present is tracked in one shared
 * BitSet. The string and the two lists count as present when they are non-null. Setters, the isset
 * helpers, copying, comparison and both wire formats all read that same presence state. read and
 * write pick a scheme by the protocol's scheme class: the standard scheme tags each field with its
 * id and type, while the tuple scheme sends a 17-bit presence mask followed by only the present
 * values in id order. Java serialization sends the object through the same write and read using
 * the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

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
 * 套餐商品大类的Sku信息
 */
public class PosComboSkuV1TO implements Serializable, Cloneable, TBase<PosComboSkuV1TO, PosComboSkuV1TO._Fields> {
  /**
   * Struct name used when the standard scheme opens the struct on the wire; each field descriptor
   * below pairs a name with its Thrift type and the numeric id that readers dispatch on, so the
   * ids must stay stable for old and new peers to understand each other.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PosComboSkuV1TO");
  private static final TField SKU_ID_FIELD_DESC = new TField("skuId", TType.I64, (short)1);
  private static final TField MIN_AMOUNT_FIELD_DESC = new TField("minAmount", TType.I32, (short)2);
  private static final TField MAX_AMOUNT_FIELD_DESC = new TField("maxAmount", TType.I32, (short)3);
  private static final TField REQUIRED_SKU_FIELD_DESC = new TField("requiredSku", TType.BOOL, (short)4);
  private static final TField DEFAULT_SKU_FIELD_DESC = new TField("defaultSku", TType.BOOL, (short)5);
  private static final TField PRICE_CHANGE_FIELD_DESC = new TField("priceChange", TType.I64, (short)6);
  private static final TField INIT_AMOUNT_FIELD_DESC = new TField("initAmount", TType.DOUBLE, (short)7);
  private static final TField INCREASE_AMOUNT_FIELD_DESC = new TField("increaseAmount", TType.DOUBLE, (short)8);
  private static final TField SKU_COMBO_PRICE_FIELD_DESC = new TField("skuComboPrice", TType.I64, (short)9);
  private static final TField SPU_ID_FIELD_DESC = new TField("spuId", TType.I64, (short)10);
  private static final TField SPU_NAME_FIELD_DESC = new TField("spuName", TType.STRING, (short)11);
  private static final TField PRICE_FIELD_DESC = new TField("price", TType.I64, (short)12);
  private static final TField SKU_COMBO_COST_PRICE_FIELD_DESC = new TField("skuComboCostPrice", TType.I64, (short)13);
  /**
   * Both list fields are described only as LIST here; the element type, STRUCT, is written
   * separately in each list header by the standard writer.
   */
  private static final TField MULTIMEDIAS_FIELD_DESC = new TField("multimedias", TType.LIST, (short)14);
  private static final TField SKU_PROPERTIES_FIELD_DESC = new TField("skuProperties", TType.LIST, (short)15);
  private static final TField RELATION_ID_FIELD_DESC = new TField("relationId", TType.I64, (short)16);
  private static final TField MAX_CHOICE_AMOUNT_FIELD_DESC = new TField("maxChoiceAmount", TType.I32, (short)17);

  /**
   * Maps a scheme class to the factory that builds its reader/writer; read and write look up the
   * protocol's scheme class in this map, and the static block fills both entries at class load,
   * before any instance can be serialized.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory call returns a fresh scheme object, so no per-call state is shared between
    // reads or writes.
    schemes.put(StandardScheme.class, new PosComboSkuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosComboSkuV1TOTupleSchemeFactory());
  }

  /**
   * The fields are public, but assigning them directly bypasses the presence bits: writing skuId =
   * 5 without setSkuIdIsSet(true) leaves isSetSkuId() false, and the tuple scheme would then leave
   * skuId out of its output.
   */
  public long skuId;
  public int minAmount;
  public int maxAmount;
  public boolean requiredSku;
  public boolean defaultSku;
  public long priceChange;
  public double initAmount;
  public double increaseAmount;
  public long skuComboPrice;
  public long spuId;
  /**
   * spuName has no presence bit; null means absent, which is why the standard writer skips it when
   * null and the tuple writer raises mask bit 10 only when it is non-null.
   */
  public String spuName;
  public long price;
  public long skuComboCostPrice;
  /**
   * Both lists also use null to mean absent; an empty list is present and goes on the wire with a
   * size of zero.
   */
  public List<PosMultimediaTO> multimedias;
  public List<PoiPropertyTO> skuProperties;
  public long relationId;
  public int maxChoiceAmount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs a wire id with a field name; findByThriftId switches on these ids and
     * the static name map is keyed on these names.
     */
    SKU_ID((short)1, "skuId"),
    MIN_AMOUNT((short)2, "minAmount"),
    MAX_AMOUNT((short)3, "maxAmount"),
    REQUIRED_SKU((short)4, "requiredSku"),
    DEFAULT_SKU((short)5, "defaultSku"),
    PRICE_CHANGE((short)6, "priceChange"),
    INIT_AMOUNT((short)7, "initAmount"),
    INCREASE_AMOUNT((short)8, "increaseAmount"),
    SKU_COMBO_PRICE((short)9, "skuComboPrice"),
    SPU_ID((short)10, "spuId"),
    SPU_NAME((short)11, "spuName"),
    PRICE((short)12, "price"),
    SKU_COMBO_COST_PRICE((short)13, "skuComboCostPrice"),
    MULTIMEDIAS((short)14, "multimedias"),
    SKU_PROPERTIES((short)15, "skuProperties"),
    RELATION_ID((short)16, "relationId"),
    MAX_CHOICE_AMOUNT((short)17, "maxChoiceAmount");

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

    /**
     * Name lookup table, filled once in the static block from every constant, so findByName is a
     * single hash lookup; an unknown name, or null, yields null.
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
      // Maps a wire id to its constant; the switch covers ids 1 through 17, and any other id, such
      // as 0 or 18, falls to default and returns null so callers can spot fields this class does
      // not define.
      switch(fieldId) {
        case 1: // SKU_ID
          return SKU_ID;
        case 2: // MIN_AMOUNT
          return MIN_AMOUNT;
        case 3: // MAX_AMOUNT
          return MAX_AMOUNT;
        case 4: // REQUIRED_SKU
          return REQUIRED_SKU;
        case 5: // DEFAULT_SKU
          return DEFAULT_SKU;
        case 6: // PRICE_CHANGE
          return PRICE_CHANGE;
        case 7: // INIT_AMOUNT
          return INIT_AMOUNT;
        case 8: // INCREASE_AMOUNT
          return INCREASE_AMOUNT;
        case 9: // SKU_COMBO_PRICE
          return SKU_COMBO_PRICE;
        case 10: // SPU_ID
          return SPU_ID;
        case 11: // SPU_NAME
          return SPU_NAME;
        case 12: // PRICE
          return PRICE;
        case 13: // SKU_COMBO_COST_PRICE
          return SKU_COMBO_COST_PRICE;
        case 14: // MULTIMEDIAS
          return MULTIMEDIAS;
        case 15: // SKU_PROPERTIES
          return SKU_PROPERTIES;
        case 16: // RELATION_ID
          return RELATION_ID;
        case 17: // MAX_CHOICE_AMOUNT
          return MAX_CHOICE_AMOUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to the lenient lookup and turns a null result into an exception; for id 42 the
      // message reads Field 42 doesn't exist!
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
  }

  // isset id assignments
  private static final int __SKUID_ISSET_ID = 0;
  /**
   * Bit indexes in __isset_bit_vector for the fourteen primitive fields, 0 to 13 in field order;
   * spuName and the lists get none, so from price onward the index is one to three below the field
   * id minus one (price is isset bit 10 but tuple mask bit 11).
   */
  private static final int __MINAMOUNT_ISSET_ID = 1;
  private static final int __MAXAMOUNT_ISSET_ID = 2;
  private static final int __REQUIREDSKU_ISSET_ID = 3;
  private static final int __DEFAULTSKU_ISSET_ID = 4;
  private static final int __PRICECHANGE_ISSET_ID = 5;
  private static final int __INITAMOUNT_ISSET_ID = 6;
  private static final int __INCREASEAMOUNT_ISSET_ID = 7;
  private static final int __SKUCOMBOPRICE_ISSET_ID = 8;
  private static final int __SPUID_ISSET_ID = 9;
  private static final int __PRICE_ISSET_ID = 10;
  private static final int __SKUCOMBOCOSTPRICE_ISSET_ID = 11;
  private static final int __RELATIONID_ISSET_ID = 12;
  private static final int __MAXCHOICEAMOUNT_ISSET_ID = 13;
  /**
   * One bit per primitive field, sized for indexes 0 to 13; a clear bit means the field is treated
   * as absent, whatever value the primitive happens to hold.
   */
  private BitSet __isset_bit_vector = new BitSet(14);

  /**
   * Field metadata keyed by _Fields and exposed read-only once the static block has built it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // An EnumMap iterates in declaration order, which here is field id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MIN_AMOUNT, new FieldMetaData("minAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MAX_AMOUNT, new FieldMetaData("maxAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.REQUIRED_SKU, new FieldMetaData("requiredSku", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.DEFAULT_SKU, new FieldMetaData("defaultSku", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PRICE_CHANGE, new FieldMetaData("priceChange", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.INIT_AMOUNT, new FieldMetaData("initAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.INCREASE_AMOUNT, new FieldMetaData("increaseAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.SKU_COMBO_PRICE, new FieldMetaData("skuComboPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_NAME, new FieldMetaData("spuName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SKU_COMBO_COST_PRICE, new FieldMetaData("skuComboCostPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // List entries record both the container type and the element struct class, so metadata
    // consumers can reach the nested PosMultimediaTO and PoiPropertyTO descriptions.
    tmpMap.put(_Fields.MULTIMEDIAS, new FieldMetaData("multimedias", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosMultimediaTO.class))));
    tmpMap.put(_Fields.SKU_PROPERTIES, new FieldMetaData("skuProperties", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
    tmpMap.put(_Fields.RELATION_ID, new FieldMetaData("relationId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MAX_CHOICE_AMOUNT, new FieldMetaData("maxChoiceAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the finished metadata with the Thrift library under this class object, so it can
    // be looked up by class without an instance.
    FieldMetaData.addStructMetaDataMap(PosComboSkuV1TO.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear and every reference null, so a fresh instance reports all
   * seventeen fields as unset.
   */
  public PosComboSkuV1TO() {
  }

  /**
   * Assigns all seventeen fields and raises all fourteen primitive presence bits; passing null for
   * spuName or either list leaves that field absent, since their presence is just being non-null.
   */
  public PosComboSkuV1TO(
    long skuId,
    int minAmount,
    int maxAmount,
    boolean requiredSku,
    boolean defaultSku,
    long priceChange,
    double initAmount,
    double increaseAmount,
    long skuComboPrice,
    long spuId,
    String spuName,
    long price,
    long skuComboCostPrice,
    List<PosMultimediaTO> multimedias,
    List<PoiPropertyTO> skuProperties,
    long relationId,
    int maxChoiceAmount)
  {
    // Delegating to the no-argument constructor keeps construction on one path before the setter
    // calls below touch the presence bits.
    this();
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.minAmount = minAmount;
    setMinAmountIsSet(true);
    this.maxAmount = maxAmount;
    setMaxAmountIsSet(true);
    this.requiredSku = requiredSku;
    setRequiredSkuIsSet(true);
    this.defaultSku = defaultSku;
    setDefaultSkuIsSet(true);
    this.priceChange = priceChange;
    setPriceChangeIsSet(true);
    this.initAmount = initAmount;
    setInitAmountIsSet(true);
    this.increaseAmount = increaseAmount;
    setIncreaseAmountIsSet(true);
    this.skuComboPrice = skuComboPrice;
    setSkuComboPriceIsSet(true);
    this.spuId = spuId;
    setSpuIdIsSet(true);
    // No presence call for spuName or the lists: their presence is whether the reference is null.
    this.spuName = spuName;
    this.price = price;
    setPriceIsSet(true);
    this.skuComboCostPrice = skuComboCostPrice;
    setSkuComboCostPriceIsSet(true);
    // The lists are stored as given, not copied, so the caller and this object share them.
    this.multimedias = multimedias;
    this.skuProperties = skuProperties;
    this.relationId = relationId;
    setRelationIdIsSet(true);
    this.maxChoiceAmount = maxChoiceAmount;
    setMaxChoiceAmountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosComboSkuV1TO(PosComboSkuV1TO other) {
    // Clearing and then OR-ing in the source's bits leaves this instance with exactly the source's
    // set/unset pattern for the primitive fields.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.skuId = other.skuId;
    this.minAmount = other.minAmount;
    this.maxAmount = other.maxAmount;
    this.requiredSku = other.requiredSku;
    this.defaultSku = other.defaultSku;
    this.priceChange = other.priceChange;
    this.initAmount = other.initAmount;
    this.increaseAmount = other.increaseAmount;
    this.skuComboPrice = other.skuComboPrice;
    this.spuId = other.spuId;
    // Strings are immutable, so sharing the reference is enough; a null source name leaves this
    // field null.
    if (other.isSetSpuName()) {
      this.spuName = other.spuName;
    }
    this.price = other.price;
    this.skuComboCostPrice = other.skuComboCostPrice;
    if (other.isSetMultimedias()) {
      // A new ArrayList is built and each element goes through PosMultimediaTO's copy constructor,
      // so adding to or removing from the copy's list does not change the source's list.
      List<PosMultimediaTO> __this__multimedias = new ArrayList<PosMultimediaTO>();
      for (PosMultimediaTO other_element : other.multimedias) {
        __this__multimedias.add(new PosMultimediaTO(other_element));
      }
      this.multimedias = __this__multimedias;
    }
    // Same treatment for the properties list: a fresh list whose elements come from
    // PoiPropertyTO's copy constructor; a null source list stays null here.
    if (other.isSetSkuProperties()) {
      List<PoiPropertyTO> __this__skuProperties = new ArrayList<PoiPropertyTO>();
      for (PoiPropertyTO other_element : other.skuProperties) {
        __this__skuProperties.add(new PoiPropertyTO(other_element));
      }
      this.skuProperties = __this__skuProperties;
    }
    this.relationId = other.relationId;
    this.maxChoiceAmount = other.maxChoiceAmount;
  }

  /**
   * Delegates to the copy constructor, so it always returns a new instance, never this.
   */
  public PosComboSkuV1TO deepCopy() {
    return new PosComboSkuV1TO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of a newly built one: each presence bit cleared, primitives
    // zeroed, booleans false, and the string and lists nulled.
    setSkuIdIsSet(false);
    this.skuId = 0;
    setMinAmountIsSet(false);
    this.minAmount = 0;
    setMaxAmountIsSet(false);
    this.maxAmount = 0;
    setRequiredSkuIsSet(false);
    this.requiredSku = false;
    setDefaultSkuIsSet(false);
    this.defaultSku = false;
    setPriceChangeIsSet(false);
    this.priceChange = 0;
    setInitAmountIsSet(false);
    this.initAmount = 0.0;
    setIncreaseAmountIsSet(false);
    this.increaseAmount = 0.0;
    setSkuComboPriceIsSet(false);
    this.skuComboPrice = 0;
    setSpuIdIsSet(false);
    this.spuId = 0;
    this.spuName = null;
    setPriceIsSet(false);
    this.price = 0;
    setSkuComboCostPriceIsSet(false);
    this.skuComboCostPrice = 0;
    this.multimedias = null;
    this.skuProperties = null;
    setRelationIdIsSet(false);
    this.relationId = 0;
    setMaxChoiceAmountIsSet(false);
    this.maxChoiceAmount = 0;
  }

  public long getSkuId() {
    return this.skuId;
  }

  /**
   * Primitive setters assign the value, raise the presence bit and return this, so calls can be
   * chained, for example new PosComboSkuV1TO().setSkuId(1).setPrice(100).
   */
  public PosComboSkuV1TO setSkuId(long skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; the stored number stays, so getSkuId() still returns the old
   * value while isSetSkuId() reports false.
   */
  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  // Returns true if field skuId is set (has been assigned a value) and false otherwise
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  /**
   * Toggles the bit without touching the value; both readers call the matching method right after
   * assigning a field.
   */
  public void setSkuIdIsSet(boolean __value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, __value);
  }

  public int getMinAmount() {
    return this.minAmount;
  }

  public PosComboSkuV1TO setMinAmount(int minAmount) {
    this.minAmount = minAmount;
    setMinAmountIsSet(true);
    return this;
  }

  public void unsetMinAmount() {
    __isset_bit_vector.clear(__MINAMOUNT_ISSET_ID);
  }

  // Returns true if field minAmount is set (has been assigned a value) and false otherwise
  public boolean isSetMinAmount() {
    return __isset_bit_vector.get(__MINAMOUNT_ISSET_ID);
  }

  public void setMinAmountIsSet(boolean __value) {
    __isset_bit_vector.set(__MINAMOUNT_ISSET_ID, __value);
  }

  public int getMaxAmount() {
    return this.maxAmount;
  }

  public PosComboSkuV1TO setMaxAmount(int maxAmount) {
    this.maxAmount = maxAmount;
    setMaxAmountIsSet(true);
    return this;
  }

  public void unsetMaxAmount() {
    __isset_bit_vector.clear(__MAXAMOUNT_ISSET_ID);
  }

  // Returns true if field maxAmount is set (has been assigned a value) and false otherwise
  public boolean isSetMaxAmount() {
    return __isset_bit_vector.get(__MAXAMOUNT_ISSET_ID);
  }

  public void setMaxAmountIsSet(boolean __value) {
    __isset_bit_vector.set(__MAXAMOUNT_ISSET_ID, __value);
  }

  public boolean isRequiredSku() {
    return this.requiredSku;
  }

  public PosComboSkuV1TO setRequiredSku(boolean requiredSku) {
    this.requiredSku = requiredSku;
    setRequiredSkuIsSet(true);
    return this;
  }

  public void unsetRequiredSku() {
    __isset_bit_vector.clear(__REQUIREDSKU_ISSET_ID);
  }

  // Returns true if field requiredSku is set (has been assigned a value) and false otherwise
  public boolean isSetRequiredSku() {
    return __isset_bit_vector.get(__REQUIREDSKU_ISSET_ID);
  }

  public void setRequiredSkuIsSet(boolean __value) {
    __isset_bit_vector.set(__REQUIREDSKU_ISSET_ID, __value);
  }

  public boolean isDefaultSku() {
    return this.defaultSku;
  }

  public PosComboSkuV1TO setDefaultSku(boolean defaultSku) {
    this.defaultSku = defaultSku;
    setDefaultSkuIsSet(true);
    return this;
  }

  public void unsetDefaultSku() {
    __isset_bit_vector.clear(__DEFAULTSKU_ISSET_ID);
  }

  // Returns true if field defaultSku is set (has been assigned a value) and false otherwise
  public boolean isSetDefaultSku() {
    return __isset_bit_vector.get(__DEFAULTSKU_ISSET_ID);
  }

  public void setDefaultSkuIsSet(boolean __value) {
    __isset_bit_vector.set(__DEFAULTSKU_ISSET_ID, __value);
  }

  public long getPriceChange() {
    return this.priceChange;
  }

  public PosComboSkuV1TO setPriceChange(long priceChange) {
    this.priceChange = priceChange;
    setPriceChangeIsSet(true);
    return this;
  }

  public void unsetPriceChange() {
    __isset_bit_vector.clear(__PRICECHANGE_ISSET_ID);
  }

  // Returns true if field priceChange is set (has been assigned a value) and false otherwise
  public boolean isSetPriceChange() {
    return __isset_bit_vector.get(__PRICECHANGE_ISSET_ID);
  }

  public void setPriceChangeIsSet(boolean __value) {
    __isset_bit_vector.set(__PRICECHANGE_ISSET_ID, __value);
  }

  public double getInitAmount() {
    return this.initAmount;
  }

  public PosComboSkuV1TO setInitAmount(double initAmount) {
    this.initAmount = initAmount;
    setInitAmountIsSet(true);
    return this;
  }

  public void unsetInitAmount() {
    __isset_bit_vector.clear(__INITAMOUNT_ISSET_ID);
  }

  // Returns true if field initAmount is set (has been assigned a value) and false otherwise
  public boolean isSetInitAmount() {
    return __isset_bit_vector.get(__INITAMOUNT_ISSET_ID);
  }

  public void setInitAmountIsSet(boolean __value) {
    __isset_bit_vector.set(__INITAMOUNT_ISSET_ID, __value);
  }

  public double getIncreaseAmount() {
    return this.increaseAmount;
  }

  public PosComboSkuV1TO setIncreaseAmount(double increaseAmount) {
    this.increaseAmount = increaseAmount;
    setIncreaseAmountIsSet(true);
    return this;
  }

  public void unsetIncreaseAmount() {
    __isset_bit_vector.clear(__INCREASEAMOUNT_ISSET_ID);
  }

  // Returns true if field increaseAmount is set (has been assigned a value) and false otherwise
  public boolean isSetIncreaseAmount() {
    return __isset_bit_vector.get(__INCREASEAMOUNT_ISSET_ID);
  }

  public void setIncreaseAmountIsSet(boolean __value) {
    __isset_bit_vector.set(__INCREASEAMOUNT_ISSET_ID, __value);
  }

  public long getSkuComboPrice() {
    return this.skuComboPrice;
  }

  public PosComboSkuV1TO setSkuComboPrice(long skuComboPrice) {
    this.skuComboPrice = skuComboPrice;
    setSkuComboPriceIsSet(true);
    return this;
  }

  public void unsetSkuComboPrice() {
    __isset_bit_vector.clear(__SKUCOMBOPRICE_ISSET_ID);
  }

  // Returns true if field skuComboPrice is set (has been assigned a value) and false otherwise
  public boolean isSetSkuComboPrice() {
    return __isset_bit_vector.get(__SKUCOMBOPRICE_ISSET_ID);
  }

  public void setSkuComboPriceIsSet(boolean __value) {
    __isset_bit_vector.set(__SKUCOMBOPRICE_ISSET_ID, __value);
  }

  public long getSpuId() {
    return this.spuId;
  }

  public PosComboSkuV1TO setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  // Returns true if field spuId is set (has been assigned a value) and false otherwise
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean __value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, __value);
  }

  public String getSpuName() {
    return this.spuName;
  }

  /**
   * Unlike the primitive setters there is no bit to raise: a non-null argument makes the field
   * present and null makes it absent.
   */
  public PosComboSkuV1TO setSpuName(String spuName) {
    this.spuName = spuName;
    return this;
  }

  public void unsetSpuName() {
    this.spuName = null;
  }

  // Returns true if field spuName is set (has been assigned a value) and false otherwise
  public boolean isSetSpuName() {
    return this.spuName != null;
  }

  /**
   * Passing true does nothing, since presence follows the value; only false has an effect, nulling
   * the string.
   */
  public void setSpuNameIsSet(boolean __value) {
    if (!__value) {
      this.spuName = null;
    }
  }

  public long getPrice() {
    return this.price;
  }

  public PosComboSkuV1TO setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  // Returns true if field price is set (has been assigned a value) and false otherwise
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean __value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, __value);
  }

  public long getSkuComboCostPrice() {
    return this.skuComboCostPrice;
  }

  public PosComboSkuV1TO setSkuComboCostPrice(long skuComboCostPrice) {
    this.skuComboCostPrice = skuComboCostPrice;
    setSkuComboCostPriceIsSet(true);
    return this;
  }

  public void unsetSkuComboCostPrice() {
    __isset_bit_vector.clear(__SKUCOMBOCOSTPRICE_ISSET_ID);
  }

  // Returns true if field skuComboCostPrice is set (has been assigned a value) and false otherwise
  public boolean isSetSkuComboCostPrice() {
    return __isset_bit_vector.get(__SKUCOMBOCOSTPRICE_ISSET_ID);
  }

  public void setSkuComboCostPriceIsSet(boolean __value) {
    __isset_bit_vector.set(__SKUCOMBOCOSTPRICE_ISSET_ID, __value);
  }

  /**
   * Treats an absent list as size 0, so the size alone cannot tell an absent list from an empty
   * one.
   */
  public int getMultimediasSize() {
    return (this.multimedias == null) ? 0 : this.multimedias.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public Iterator<PosMultimediaTO> getMultimediasIterator() {
    return (this.multimedias == null) ? null : this.multimedias.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding to an absent field makes it present with one
   * element.
   */
  public void addToMultimedias(PosMultimediaTO elem) {
    if (this.multimedias == null) {
      this.multimedias = new ArrayList<PosMultimediaTO>();
    }
    this.multimedias.add(elem);
  }

  /**
   * Returns the stored list itself; changes made through it change this object and what it later
   * serializes.
   */
  public List<PosMultimediaTO> getMultimedias() {
    return this.multimedias;
  }

  /**
   * Stores the caller's list without copying; later changes to that list show up here and in what
   * gets written.
   */
  public PosComboSkuV1TO setMultimedias(List<PosMultimediaTO> multimedias) {
    this.multimedias = multimedias;
    return this;
  }

  public void unsetMultimedias() {
    this.multimedias = null;
  }

  // Returns true if field multimedias is set (has been assigned a value) and false otherwise
  public boolean isSetMultimedias() {
    return this.multimedias != null;
  }

  public void setMultimediasIsSet(boolean __value) {
    if (!__value) {
      this.multimedias = null;
    }
  }

  public int getSkuPropertiesSize() {
    return (this.skuProperties == null) ? 0 : this.skuProperties.size();
  }

  public Iterator<PoiPropertyTO> getSkuPropertiesIterator() {
    return (this.skuProperties == null) ? null : this.skuProperties.iterator();
  }

  /**
   * Like addToMultimedias: the first add creates the list and so turns an absent field into a
   * present one.
   */
  public void addToSkuProperties(PoiPropertyTO elem) {
    if (this.skuProperties == null) {
      this.skuProperties = new ArrayList<PoiPropertyTO>();
    }
    this.skuProperties.add(elem);
  }

  public List<PoiPropertyTO> getSkuProperties() {
    return this.skuProperties;
  }

  public PosComboSkuV1TO setSkuProperties(List<PoiPropertyTO> skuProperties) {
    this.skuProperties = skuProperties;
    return this;
  }

  public void unsetSkuProperties() {
    this.skuProperties = null;
  }

  // Returns true if field skuProperties is set (has been assigned a value) and false otherwise
  public boolean isSetSkuProperties() {
    return this.skuProperties != null;
  }

  public void setSkuPropertiesIsSet(boolean __value) {
    if (!__value) {
      this.skuProperties = null;
    }
  }

  public long getRelationId() {
    return this.relationId;
  }

  public PosComboSkuV1TO setRelationId(long relationId) {
    this.relationId = relationId;
    setRelationIdIsSet(true);
    return this;
  }

  public void unsetRelationId() {
    __isset_bit_vector.clear(__RELATIONID_ISSET_ID);
  }

  // Returns true if field relationId is set (has been assigned a value) and false otherwise
  public boolean isSetRelationId() {
    return __isset_bit_vector.get(__RELATIONID_ISSET_ID);
  }

  public void setRelationIdIsSet(boolean __value) {
    __isset_bit_vector.set(__RELATIONID_ISSET_ID, __value);
  }

  public int getMaxChoiceAmount() {
    return this.maxChoiceAmount;
  }

  public PosComboSkuV1TO setMaxChoiceAmount(int maxChoiceAmount) {
    this.maxChoiceAmount = maxChoiceAmount;
    setMaxChoiceAmountIsSet(true);
    return this;
  }

  public void unsetMaxChoiceAmount() {
    __isset_bit_vector.clear(__MAXCHOICEAMOUNT_ISSET_ID);
  }

  // Returns true if field maxChoiceAmount is set (has been assigned a value) and false otherwise
  public boolean isSetMaxChoiceAmount() {
    return __isset_bit_vector.get(__MAXCHOICEAMOUNT_ISSET_ID);
  }

  public void setMaxChoiceAmountIsSet(boolean __value) {
    __isset_bit_vector.set(__MAXCHOICEAMOUNT_ISSET_ID, __value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast to the
   * field's boxed type and passed to the typed setter. The cast must match exactly, so an Integer
   * passed for SKU_ID throws ClassCastException instead of widening to long.
   */
  public void setFieldValue(_Fields field, Object __value) {
    switch (field) {
    case SKU_ID:
      if (__value == null) {
        unsetSkuId();
      } else {
        setSkuId((Long)__value);
      }
      break;

    case MIN_AMOUNT:
      if (__value == null) {
        unsetMinAmount();
      } else {
        setMinAmount((Integer)__value);
      }
      break;

    case MAX_AMOUNT:
      if (__value == null) {
        unsetMaxAmount();
      } else {
        setMaxAmount((Integer)__value);
      }
      break;

    case REQUIRED_SKU:
      if (__value == null) {
        unsetRequiredSku();
      } else {
        setRequiredSku((Boolean)__value);
      }
      break;

    case DEFAULT_SKU:
      if (__value == null) {
        unsetDefaultSku();
      } else {
        setDefaultSku((Boolean)__value);
      }
      break;

    case PRICE_CHANGE:
      if (__value == null) {
        unsetPriceChange();
      } else {
        setPriceChange((Long)__value);
      }
      break;

    case INIT_AMOUNT:
      if (__value == null) {
        unsetInitAmount();
      } else {
        setInitAmount((Double)__value);
      }
      break;

    case INCREASE_AMOUNT:
      if (__value == null) {
        unsetIncreaseAmount();
      } else {
        setIncreaseAmount((Double)__value);
      }
      break;

    case SKU_COMBO_PRICE:
      if (__value == null) {
        unsetSkuComboPrice();
      } else {
        setSkuComboPrice((Long)__value);
      }
      break;

    case SPU_ID:
      if (__value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)__value);
      }
      break;

    case SPU_NAME:
      if (__value == null) {
        unsetSpuName();
      } else {
        setSpuName((String)__value);
      }
      break;

    case PRICE:
      if (__value == null) {
        unsetPrice();
      } else {
        setPrice((Long)__value);
      }
      break;

    case SKU_COMBO_COST_PRICE:
      if (__value == null) {
        unsetSkuComboCostPrice();
      } else {
        setSkuComboCostPrice((Long)__value);
      }
      break;

    // The list cast is unchecked; elements of the wrong type would only fail later, when the list
    // is read or written.
    case MULTIMEDIAS:
      if (__value == null) {
        unsetMultimedias();
      } else {
        setMultimedias((List<PosMultimediaTO>)__value);
      }
      break;

    case SKU_PROPERTIES:
      if (__value == null) {
        unsetSkuProperties();
      } else {
        setSkuProperties((List<PoiPropertyTO>)__value);
      }
      break;

    case RELATION_ID:
      if (__value == null) {
        unsetRelationId();
      } else {
        setRelationId((Long)__value);
      }
      break;

    case MAX_CHOICE_AMOUNT:
      if (__value == null) {
        unsetMaxChoiceAmount();
      } else {
        setMaxChoiceAmount((Integer)__value);
      }
      break;

    }
  }

  /**
   * Returns each value boxed, whatever its presence: after clear(), SKU_ID yields 0L exactly as
   * after setSkuId(0), so isSet is needed to tell the two apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKU_ID:
      return getSkuId();

    case MIN_AMOUNT:
      return getMinAmount();

    case MAX_AMOUNT:
      return getMaxAmount();

    case REQUIRED_SKU:
      return isRequiredSku();

    case DEFAULT_SKU:
      return isDefaultSku();

    case PRICE_CHANGE:
      return getPriceChange();

    case INIT_AMOUNT:
      return getInitAmount();

    case INCREASE_AMOUNT:
      return getIncreaseAmount();

    case SKU_COMBO_PRICE:
      return getSkuComboPrice();

    case SPU_ID:
      return getSpuId();

    case SPU_NAME:
      return getSpuName();

    case PRICE:
      return getPrice();

    case SKU_COMBO_COST_PRICE:
      return getSkuComboCostPrice();

    case MULTIMEDIAS:
      return getMultimedias();

    case SKU_PROPERTIES:
      return getSkuProperties();

    case RELATION_ID:
      return getRelationId();

    case MAX_CHOICE_AMOUNT:
      return getMaxChoiceAmount();

    }
    // Reached only if a constant were missing from the switch; all seventeen are listed, and a
    // null field fails at the switch with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, whereas getFieldValue and setFieldValue fail on their switch
    // instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKU_ID:
      return isSetSkuId();
    case MIN_AMOUNT:
      return isSetMinAmount();
    case MAX_AMOUNT:
      return isSetMaxAmount();
    case REQUIRED_SKU:
      return isSetRequiredSku();
    case DEFAULT_SKU:
      return isSetDefaultSku();
    case PRICE_CHANGE:
      return isSetPriceChange();
    case INIT_AMOUNT:
      return isSetInitAmount();
    case INCREASE_AMOUNT:
      return isSetIncreaseAmount();
    case SKU_COMBO_PRICE:
      return isSetSkuComboPrice();
    case SPU_ID:
      return isSetSpuId();
    case SPU_NAME:
      return isSetSpuName();
    case PRICE:
      return isSetPrice();
    case SKU_COMBO_COST_PRICE:
      return isSetSkuComboCostPrice();
    case MULTIMEDIAS:
      return isSetMultimedias();
    case SKU_PROPERTIES:
      return isSetSkuProperties();
    case RELATION_ID:
      return isSetRelationId();
    case MAX_CHOICE_AMOUNT:
      return isSetMaxChoiceAmount();
    }
    // Unreachable for any non-null constant, since every field has a case above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only instances of this class or its subclasses can compare equal; anything else, including
    // null, gives false.
    if (that == null)
      return false;
    if (that instanceof PosComboSkuV1TO)
      return this.equals((PosComboSkuV1TO)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference. The fourteen
   * primitive fields are compared by value only, ignoring presence bits, so an unset skuId of 0
   * equals a set skuId of 0; the string and lists count only when non-null, and two absent ones
   * match.
   */
  public boolean equals(PosComboSkuV1TO that) {
    if (that == null)
      return false;

    // Both flags are constant true for a primitive field, so the outer test always passes and the
    // inner presence test never fails; only the value comparison can reject.
    boolean this_present_skuId = true;
    boolean that_present_skuId = true;
    if (this_present_skuId || that_present_skuId) {
      if (!(this_present_skuId && that_present_skuId))
        return false;
      if (this.skuId != that.skuId)
        return false;
    }

    boolean this_present_minAmount = true;
    boolean that_present_minAmount = true;
    if (this_present_minAmount || that_present_minAmount) {
      if (!(this_present_minAmount && that_present_minAmount))
        return false;
      if (this.minAmount != that.minAmount)
        return false;
    }

    boolean this_present_maxAmount = true;
    boolean that_present_maxAmount = true;
    if (this_present_maxAmount || that_present_maxAmount) {
      if (!(this_present_maxAmount && that_present_maxAmount))
        return false;
      if (this.maxAmount != that.maxAmount)
        return false;
    }

    boolean this_present_requiredSku = true;
    boolean that_present_requiredSku = true;
    if (this_present_requiredSku || that_present_requiredSku) {
      if (!(this_present_requiredSku && that_present_requiredSku))
        return false;
      if (this.requiredSku != that.requiredSku)
        return false;
    }

    boolean this_present_defaultSku = true;
    boolean that_present_defaultSku = true;
    if (this_present_defaultSku || that_present_defaultSku) {
      if (!(this_present_defaultSku && that_present_defaultSku))
        return false;
      if (this.defaultSku != that.defaultSku)
        return false;
    }

    boolean this_present_priceChange = true;
    boolean that_present_priceChange = true;
    if (this_present_priceChange || that_present_priceChange) {
      if (!(this_present_priceChange && that_present_priceChange))
        return false;
      if (this.priceChange != that.priceChange)
        return false;
    }

    boolean this_present_initAmount = true;
    boolean that_present_initAmount = true;
    if (this_present_initAmount || that_present_initAmount) {
      if (!(this_present_initAmount && that_present_initAmount))
        return false;
      // Uses !=, so a NaN initAmount makes two objects unequal, even an instance compared with
      // itself, while 0.0 and -0.0 compare equal.
      if (this.initAmount != that.initAmount)
        return false;
    }

    boolean this_present_increaseAmount = true;
    boolean that_present_increaseAmount = true;
    if (this_present_increaseAmount || that_present_increaseAmount) {
      if (!(this_present_increaseAmount && that_present_increaseAmount))
        return false;
      if (this.increaseAmount != that.increaseAmount)
        return false;
    }

    boolean this_present_skuComboPrice = true;
    boolean that_present_skuComboPrice = true;
    if (this_present_skuComboPrice || that_present_skuComboPrice) {
      if (!(this_present_skuComboPrice && that_present_skuComboPrice))
        return false;
      if (this.skuComboPrice != that.skuComboPrice)
        return false;
    }

    boolean this_present_spuId = true;
    boolean that_present_spuId = true;
    if (this_present_spuId || that_present_spuId) {
      if (!(this_present_spuId && that_present_spuId))
        return false;
      if (this.spuId != that.spuId)
        return false;
    }

    // Presence here is being non-null; if exactly one side has a name the objects differ, and if
    // both do, the strings are compared with String.equals.
    boolean this_present_spuName = true && this.isSetSpuName();
    boolean that_present_spuName = true && that.isSetSpuName();
    if (this_present_spuName || that_present_spuName) {
      if (!(this_present_spuName && that_present_spuName))
        return false;
      if (!this.spuName.equals(that.spuName))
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

    boolean this_present_skuComboCostPrice = true;
    boolean that_present_skuComboCostPrice = true;
    if (this_present_skuComboCostPrice || that_present_skuComboCostPrice) {
      if (!(this_present_skuComboCostPrice && that_present_skuComboCostPrice))
        return false;
      if (this.skuComboCostPrice != that.skuComboCostPrice)
        return false;
    }

    boolean this_present_multimedias = true && this.isSetMultimedias();
    boolean that_present_multimedias = true && that.isSetMultimedias();
    if (this_present_multimedias || that_present_multimedias) {
      if (!(this_present_multimedias && that_present_multimedias))
        return false;
      // List equality is element by element in order, using PosMultimediaTO.equals on each pair,
      // so the same elements in another order are unequal.
      if (!this.multimedias.equals(that.multimedias))
        return false;
    }

    boolean this_present_skuProperties = true && this.isSetSkuProperties();
    boolean that_present_skuProperties = true && that.isSetSkuProperties();
    if (this_present_skuProperties || that_present_skuProperties) {
      if (!(this_present_skuProperties && that_present_skuProperties))
        return false;
      if (!this.skuProperties.equals(that.skuProperties))
        return false;
    }

    boolean this_present_relationId = true;
    boolean that_present_relationId = true;
    if (this_present_relationId || that_present_relationId) {
      if (!(this_present_relationId && that_present_relationId))
        return false;
      if (this.relationId != that.relationId)
        return false;
    }

    boolean this_present_maxChoiceAmount = true;
    boolean that_present_maxChoiceAmount = true;
    if (this_present_maxChoiceAmount || that_present_maxChoiceAmount) {
      if (!(this_present_maxChoiceAmount && that_present_maxChoiceAmount))
        return false;
      if (this.maxChoiceAmount != that.maxChoiceAmount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders instances field by field in id order. For each field the presence flags are compared
   * first, unset before set because Boolean false sorts below true, and the values are compared
   * only when both are set. Example: if this has skuId unset and other has it set, the result is
   * negative without looking at any later field.
   */
  public int compareTo(PosComboSkuV1TO other) {
    // The parameter's type means this differs only for subclasses, which are then ordered by class
    // name; a null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosComboSkuV1TO typedOther = (PosComboSkuV1TO)other;

    // With skuId 3 and 7, both set, the flags tie at 0 and the value comparison then returns a
    // negative number, so the object holding 3 sorts first.
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(typedOther.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = TBaseHelper.compareTo(skuId, typedOther.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMinAmount()).compareTo(typedOther.isSetMinAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinAmount()) {
      lastComparison = TBaseHelper.compareTo(minAmount, typedOther.minAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxAmount()).compareTo(typedOther.isSetMaxAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxAmount()) {
      lastComparison = TBaseHelper.compareTo(maxAmount, typedOther.maxAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRequiredSku()).compareTo(typedOther.isSetRequiredSku());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequiredSku()) {
      lastComparison = TBaseHelper.compareTo(requiredSku, typedOther.requiredSku);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultSku()).compareTo(typedOther.isSetDefaultSku());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultSku()) {
      lastComparison = TBaseHelper.compareTo(defaultSku, typedOther.defaultSku);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPriceChange()).compareTo(typedOther.isSetPriceChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceChange()) {
      lastComparison = TBaseHelper.compareTo(priceChange, typedOther.priceChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInitAmount()).compareTo(typedOther.isSetInitAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInitAmount()) {
      lastComparison = TBaseHelper.compareTo(initAmount, typedOther.initAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncreaseAmount()).compareTo(typedOther.isSetIncreaseAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncreaseAmount()) {
      lastComparison = TBaseHelper.compareTo(increaseAmount, typedOther.increaseAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuComboPrice()).compareTo(typedOther.isSetSkuComboPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuComboPrice()) {
      lastComparison = TBaseHelper.compareTo(skuComboPrice, typedOther.skuComboPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(typedOther.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = TBaseHelper.compareTo(spuId, typedOther.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For spuName, presence means non-null, so an object with a null name sorts before one with
    // any name.
    lastComparison = Boolean.valueOf(isSetSpuName()).compareTo(typedOther.isSetSpuName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuName()) {
      lastComparison = TBaseHelper.compareTo(spuName, typedOther.spuName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuComboCostPrice()).compareTo(typedOther.isSetSkuComboCostPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuComboCostPrice()) {
      lastComparison = TBaseHelper.compareTo(skuComboCostPrice, typedOther.skuComboCostPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Once both lists are present they are compared through TBaseHelper, after their presence
    // flags have tied.
    lastComparison = Boolean.valueOf(isSetMultimedias()).compareTo(typedOther.isSetMultimedias());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMultimedias()) {
      lastComparison = TBaseHelper.compareTo(multimedias, typedOther.multimedias);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuProperties()).compareTo(typedOther.isSetSkuProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuProperties()) {
      lastComparison = TBaseHelper.compareTo(skuProperties, typedOther.skuProperties);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelationId()).compareTo(typedOther.isSetRelationId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelationId()) {
      lastComparison = TBaseHelper.compareTo(relationId, typedOther.relationId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxChoiceAmount()).compareTo(typedOther.isSetMaxChoiceAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxChoiceAmount()) {
      lastComparison = TBaseHelper.compareTo(maxChoiceAmount, typedOther.maxChoiceAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field's presence, and every present value, ties.
    return 0;
  }

  /**
   * Same lenient lookup as _Fields.findByThriftId; an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Chooses the standard or tuple scheme from the protocol's scheme class and lets it fill this
   * object; fields missing from the input keep whatever values and bits this object already had,
   * so a reused instance keeps stale data unless clear() is called first.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes through a scheme chosen the same way; the two formats differ in which fields they emit,
   * as the scheme classes below show.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all seventeen fields in id order, whatever their presence bits, with null for an absent
   * string or list; first is set false after the first entry, so every later entry gets a comma
   * and space before it.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PosComboSkuV1TO(");
    boolean first = true;

    sb.append("skuId:");
    sb.append(this.skuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("minAmount:");
    sb.append(this.minAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("maxAmount:");
    sb.append(this.maxAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("requiredSku:");
    sb.append(this.requiredSku);
    first = false;
    if (!first) sb.append(", ");
    sb.append("defaultSku:");
    sb.append(this.defaultSku);
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceChange:");
    sb.append(this.priceChange);
    first = false;
    if (!first) sb.append(", ");
    sb.append("initAmount:");
    sb.append(this.initAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("increaseAmount:");
    sb.append(this.increaseAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuComboPrice:");
    sb.append(this.skuComboPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuName:");
    if (this.spuName == null) {
      sb.append("null");
    } else {
      sb.append(this.spuName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuComboCostPrice:");
    sb.append(this.skuComboCostPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("multimedias:");
    if (this.multimedias == null) {
      sb.append("null");
    } else {
      sb.append(this.multimedias);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuProperties:");
    if (this.skuProperties == null) {
      sb.append("null");
    } else {
      sb.append(this.skuProperties);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("relationId:");
    sb.append(this.relationId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("maxChoiceAmount:");
    sb.append(this.maxChoiceAmount);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks: every field has DEFAULT requirement in the metadata, so nothing is
   * required. Both standard read and write call it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization hook that writes the object in Thrift compact form over the object stream
   * instead of default field serialization; a TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Counterpart of writeObject, reading compact-protocol bytes back into this instance; a
   * TException is rethrown wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Field initializers do not run during deserialization.
      __isset_bit_vector = new BitSet(1);
      // BitSet(1) only sets the initial storage; the BitSet grows as the reader sets bits up to
      // index 13.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme per call; registered under StandardScheme.class in the schemes
   * map.
   */
  private static class PosComboSkuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosComboSkuV1TOStandardScheme getScheme() {
      return new PosComboSkuV1TOStandardScheme();
    }
  }

  /**
   * Field-tagged format: each field goes out with its id and type, and the reader dispatches on
   * the id, so fields can arrive in any order and ones this class does not know are skipped.
   */
  private static class PosComboSkuV1TOStandardScheme extends StandardScheme<PosComboSkuV1TO> {

    public void read(TProtocol iprot, PosComboSkuV1TO struct) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers one after another until a STOP header ends the struct.
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        // A known id is read only when its wire type matches the declared type; otherwise the
        // value is skipped and the field stays as it was. Example: id 2 arriving as I64 instead of
        // I32 is skipped, leaving minAmount and its bit unchanged.
        switch (__field.id)
        {
          case 1: // SKU_ID
            if (__field.type == TType.I64) {
              struct.skuId = iprot.readI64();
              struct.setSkuIdIsSet(true);
            } else { 
              // Skipping consumes the whole value, including nested structs or lists, so the next
              // field header lines up.
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 2: // MIN_AMOUNT
            if (__field.type == TType.I32) {
              struct.minAmount = iprot.readI32();
              struct.setMinAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 3: // MAX_AMOUNT
            if (__field.type == TType.I32) {
              struct.maxAmount = iprot.readI32();
              struct.setMaxAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 4: // REQUIRED_SKU
            if (__field.type == TType.BOOL) {
              struct.requiredSku = iprot.readBool();
              struct.setRequiredSkuIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 5: // DEFAULT_SKU
            if (__field.type == TType.BOOL) {
              struct.defaultSku = iprot.readBool();
              struct.setDefaultSkuIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 6: // PRICE_CHANGE
            if (__field.type == TType.I64) {
              struct.priceChange = iprot.readI64();
              struct.setPriceChangeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 7: // INIT_AMOUNT
            if (__field.type == TType.DOUBLE) {
              struct.initAmount = iprot.readDouble();
              struct.setInitAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 8: // INCREASE_AMOUNT
            if (__field.type == TType.DOUBLE) {
              struct.increaseAmount = iprot.readDouble();
              struct.setIncreaseAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 9: // SKU_COMBO_PRICE
            if (__field.type == TType.I64) {
              struct.skuComboPrice = iprot.readI64();
              struct.setSkuComboPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 10: // SPU_ID
            if (__field.type == TType.I64) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 11: // SPU_NAME
            if (__field.type == TType.STRING) {
              struct.spuName = iprot.readString();
              struct.setSpuNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 12: // PRICE
            if (__field.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 13: // SKU_COMBO_COST_PRICE
            if (__field.type == TType.I64) {
              struct.skuComboCostPrice = iprot.readI64();
              struct.setSkuComboCostPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 14: // MULTIMEDIAS
            if (__field.type == TType.LIST) {
              {
                // The list header gives the element count; the ArrayList is sized to it and filled
                // by reading each element as a nested struct.
                TList list = iprot.readListBegin();
                // Replaces any list already held rather than appending to it.
                struct.multimedias = new ArrayList<PosMultimediaTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PosMultimediaTO elem;
                  elem = new PosMultimediaTO();
                  elem.read(iprot);
                  struct.multimedias.add(elem);
                }
                iprot.readListEnd();
              }
              // For a list, passing true has no effect; the non-null list assigned above is what
              // makes the field present.
              struct.setMultimediasIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 15: // SKU_PROPERTIES
            if (__field.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.skuProperties = new ArrayList<PoiPropertyTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PoiPropertyTO elem;
                  elem = new PoiPropertyTO();
                  elem.read(iprot);
                  struct.skuProperties.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSkuPropertiesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 16: // RELATION_ID
            if (__field.type == TType.I64) {
              struct.relationId = iprot.readI64();
              struct.setRelationIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 17: // MAX_CHOICE_AMOUNT
            if (__field.type == TType.I32) {
              struct.maxChoiceAmount = iprot.readI32();
              struct.setMaxChoiceAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          // Ids outside 1 to 17 are skipped whole, so a sender with extra fields does not break
          // this reader.
          default:
            TProtocolUtil.skip(iprot, __field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct has been consumed, so it sees the final state of every
      // field.
      struct.validate();
    }

    /**
     * Writes every primitive field unconditionally, even when its presence bit is clear, so an
     * unset skuId still goes out as 0 and arrives set on the reader's side; only the string and
     * lists are left out when null.
     */
    public void write(TProtocol oprot, PosComboSkuV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI64(struct.skuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MIN_AMOUNT_FIELD_DESC);
      oprot.writeI32(struct.minAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAX_AMOUNT_FIELD_DESC);
      oprot.writeI32(struct.maxAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REQUIRED_SKU_FIELD_DESC);
      oprot.writeBool(struct.requiredSku);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEFAULT_SKU_FIELD_DESC);
      oprot.writeBool(struct.defaultSku);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_CHANGE_FIELD_DESC);
      oprot.writeI64(struct.priceChange);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INIT_AMOUNT_FIELD_DESC);
      oprot.writeDouble(struct.initAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCREASE_AMOUNT_FIELD_DESC);
      oprot.writeDouble(struct.increaseAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SKU_COMBO_PRICE_FIELD_DESC);
      oprot.writeI64(struct.skuComboPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      // A null name is left out entirely rather than written as an empty string.
      if (struct.spuName != null) {
        oprot.writeFieldBegin(SPU_NAME_FIELD_DESC);
        oprot.writeString(struct.spuName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SKU_COMBO_COST_PRICE_FIELD_DESC);
      oprot.writeI64(struct.skuComboCostPrice);
      oprot.writeFieldEnd();
      if (struct.multimedias != null) {
        oprot.writeFieldBegin(MULTIMEDIAS_FIELD_DESC);
        {
          // The list header records STRUCT as element type plus the size, followed by each
          // element's own struct encoding.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.multimedias.size()));
          for (PosMultimediaTO elem : struct.multimedias)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.skuProperties != null) {
        oprot.writeFieldBegin(SKU_PROPERTIES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.skuProperties.size()));
          for (PoiPropertyTO elem : struct.skuProperties)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(RELATION_ID_FIELD_DESC);
      oprot.writeI64(struct.relationId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAX_CHOICE_AMOUNT_FIELD_DESC);
      oprot.writeI32(struct.maxChoiceAmount);
      oprot.writeFieldEnd();
      // The STOP marker ends the field sequence; the standard reader's loop exits on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme per call; registered under TupleScheme.class in the schemes map.
   */
  private static class PosComboSkuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosComboSkuV1TOTupleScheme getScheme() {
      return new PosComboSkuV1TOTupleScheme();
    }
  }

  /**
   * Positional format: no field ids or types on the wire, only a presence mask and the present
   * values in a fixed order. Writer and reader must share the same field order and mask width, so
   * adding or reordering fields changes the format for both sides at once.
   */
  private static class PosComboSkuV1TOTupleScheme extends TupleScheme<PosComboSkuV1TO> {

    @Override
    public void write(TProtocol prot, PosComboSkuV1TO struct) throws TException {
      // The cast assumes the scheme was picked for a TTupleProtocol; any other protocol class here
      // throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask bit n stands for field id n plus 1, independent of the isset indexes; for example,
      // with only skuId and spuName present, bits 0 and 10 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetSkuId()) {
        optionals.set(0);
      }
      if (struct.isSetMinAmount()) {
        optionals.set(1);
      }
      if (struct.isSetMaxAmount()) {
        optionals.set(2);
      }
      if (struct.isSetRequiredSku()) {
        optionals.set(3);
      }
      if (struct.isSetDefaultSku()) {
        optionals.set(4);
      }
      if (struct.isSetPriceChange()) {
        optionals.set(5);
      }
      if (struct.isSetInitAmount()) {
        optionals.set(6);
      }
      if (struct.isSetIncreaseAmount()) {
        optionals.set(7);
      }
      if (struct.isSetSkuComboPrice()) {
        optionals.set(8);
      }
      if (struct.isSetSpuId()) {
        optionals.set(9);
      }
      if (struct.isSetSpuName()) {
        optionals.set(10);
      }
      if (struct.isSetPrice()) {
        optionals.set(11);
      }
      if (struct.isSetSkuComboCostPrice()) {
        optionals.set(12);
      }
      if (struct.isSetMultimedias()) {
        optionals.set(13);
      }
      if (struct.isSetSkuProperties()) {
        optionals.set(14);
      }
      if (struct.isSetRelationId()) {
        optionals.set(15);
      }
      if (struct.isSetMaxChoiceAmount()) {
        optionals.set(16);
      }
      // The mask goes out as exactly 17 bits, one per field, before any value.
      oprot.writeBitSet(optionals, 17);
      // Values follow in id order, only for fields whose mask bit is set; continuing the example,
      // an i64 skuId and then the spuName string.
      if (struct.isSetSkuId()) {
        oprot.writeI64(struct.skuId);
      }
      if (struct.isSetMinAmount()) {
        oprot.writeI32(struct.minAmount);
      }
      if (struct.isSetMaxAmount()) {
        oprot.writeI32(struct.maxAmount);
      }
      if (struct.isSetRequiredSku()) {
        oprot.writeBool(struct.requiredSku);
      }
      if (struct.isSetDefaultSku()) {
        oprot.writeBool(struct.defaultSku);
      }
      if (struct.isSetPriceChange()) {
        oprot.writeI64(struct.priceChange);
      }
      if (struct.isSetInitAmount()) {
        oprot.writeDouble(struct.initAmount);
      }
      if (struct.isSetIncreaseAmount()) {
        oprot.writeDouble(struct.increaseAmount);
      }
      if (struct.isSetSkuComboPrice()) {
        oprot.writeI64(struct.skuComboPrice);
      }
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetSpuName()) {
        oprot.writeString(struct.spuName);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetSkuComboCostPrice()) {
        oprot.writeI64(struct.skuComboCostPrice);
      }
      if (struct.isSetMultimedias()) {
        {
          // A list carries only an i32 count before its elements, with no element-type header,
          // since both sides already know the element type.
          oprot.writeI32(struct.multimedias.size());
          for (PosMultimediaTO elem : struct.multimedias)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetSkuProperties()) {
        {
          oprot.writeI32(struct.skuProperties.size());
          for (PoiPropertyTO elem : struct.skuProperties)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetRelationId()) {
        oprot.writeI64(struct.relationId);
      }
      if (struct.isSetMaxChoiceAmount()) {
        oprot.writeI32(struct.maxChoiceAmount);
      }
    }

    @Override
    public void read(TProtocol prot, PosComboSkuV1TO struct) throws TException {
      // Reads the 17-bit mask first, then each present value in the writer's order; fields whose
      // bit is clear are left untouched on this object.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(17);
      if (incoming.get(0)) {
        struct.skuId = iprot.readI64();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.minAmount = iprot.readI32();
        struct.setMinAmountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.maxAmount = iprot.readI32();
        struct.setMaxAmountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.requiredSku = iprot.readBool();
        struct.setRequiredSkuIsSet(true);
      }
      if (incoming.get(4)) {
        struct.defaultSku = iprot.readBool();
        struct.setDefaultSkuIsSet(true);
      }
      if (incoming.get(5)) {
        struct.priceChange = iprot.readI64();
        struct.setPriceChangeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.initAmount = iprot.readDouble();
        struct.setInitAmountIsSet(true);
      }
      if (incoming.get(7)) {
        struct.increaseAmount = iprot.readDouble();
        struct.setIncreaseAmountIsSet(true);
      }
      if (incoming.get(8)) {
        struct.skuComboPrice = iprot.readI64();
        struct.setSkuComboPriceIsSet(true);
      }
      if (incoming.get(9)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      // Bit 10 is spuName, right after spuId at bit 9, even though spuName has no slot in the
      // isset index table.
      if (incoming.get(10)) {
        struct.spuName = iprot.readString();
        struct.setSpuNameIsSet(true);
      }
      if (incoming.get(11)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(12)) {
        struct.skuComboCostPrice = iprot.readI64();
        struct.setSkuComboCostPriceIsSet(true);
      }
      if (incoming.get(13)) {
        {
          // Builds a TList from the i32 count with STRUCT as the known element type, matching the
          // writer's count-only header.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.multimedias = new ArrayList<PosMultimediaTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PosMultimediaTO elem;
            elem = new PosMultimediaTO();
            elem.read(iprot);
            struct.multimedias.add(elem);
          }
        }
        struct.setMultimediasIsSet(true);
      }
      // Bit 14 is skuProperties, read the same way as the media list and replacing any list
      // already held.
      if (incoming.get(14)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.skuProperties = new ArrayList<PoiPropertyTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PoiPropertyTO elem;
            elem = new PoiPropertyTO();
            elem.read(iprot);
            struct.skuProperties.add(elem);
          }
        }
        struct.setSkuPropertiesIsSet(true);
      }
      if (incoming.get(15)) {
        struct.relationId = iprot.readI64();
        struct.setRelationIdIsSet(true);
      }
      // Last field in the mask; nothing follows the values, so unlike the standard scheme no STOP
      // marker is read.
      if (incoming.get(16)) {
        struct.maxChoiceAmount = iprot.readI32();
        struct.setMaxChoiceAmountIsSet(true);
      }
    }
  }

}
