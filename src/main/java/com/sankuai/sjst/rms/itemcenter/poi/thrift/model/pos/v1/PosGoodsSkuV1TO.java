package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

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

public class PosGoodsSkuV1TO implements Serializable, Cloneable, TBase<PosGoodsSkuV1TO, PosGoodsSkuV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosGoodsSkuV1TO");

  private static final TField BOX_ID_FIELD_DESC = new TField("boxId", (byte)10, (short)1);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)2);
  private static final TField SPEC_ID_FIELD_DESC = new TField("specId", (byte)10, (short)3);
  private static final TField SPEC_FIELD_DESC = new TField("spec", (byte)11, (short)4);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)5);
  private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte)10, (short)6);
  private static final TField DEFAULT_SKU_FIELD_DESC = new TField("defaultSku", (byte)8, (short)7);
  private static final TField RELATION_BOX_COUNT_FIELD_DESC = new TField("relationBoxCount", (byte)8, (short)8);
  private static final TField BARCODE_LIST_FIELD_DESC = new TField("barcodeList", (byte)15, (short)9);
  private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte)15, (short)10);
  private static final TField WM_GOODS_REL_LIST_FIELD_DESC = new TField("wmGoodsRelList", (byte)15, (short)11);
  private static final TField SKU_BOXES_FIELD_DESC = new TField("skuBoxes", (byte)11, (short)12);
  private static final TField SKU_PROPERTIES_FIELD_DESC = new TField("skuProperties", (byte)15, (short)13);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsSkuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsSkuV1TOTupleSchemeFactory());
  }

  public long boxId;
  public long id;
  public long specId;
  public String spec;
  public long price;
  public long memberPrice;
  public int defaultSku;
  public int relationBoxCount;
  public List<String> barcodeList;
  public List<PosGoodsPriceV1TO> goodsPriceList;
  public List<PosWmGoodsRelV1TO> wmGoodsRelList;
  public String skuBoxes;
  public List<PoiPropertyTO> skuProperties;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    BOX_ID((short)1, "boxId"),
    ID((short)2, "id"),
    SPEC_ID((short)3, "specId"),
    SPEC((short)4, "spec"),
    PRICE((short)5, "price"),
    MEMBER_PRICE((short)6, "memberPrice"),
    DEFAULT_SKU((short)7, "defaultSku"),
    RELATION_BOX_COUNT((short)8, "relationBoxCount"),
    BARCODE_LIST((short)9, "barcodeList"),
    GOODS_PRICE_LIST((short)10, "goodsPriceList"),
    WM_GOODS_REL_LIST((short)11, "wmGoodsRelList"),
    SKU_BOXES((short)12, "skuBoxes"),
    SKU_PROPERTIES((short)13, "skuProperties");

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
        case 1: // BOX_ID
          return BOX_ID;
        case 2: // ID
          return ID;
        case 3: // SPEC_ID
          return SPEC_ID;
        case 4: // SPEC
          return SPEC;
        case 5: // PRICE
          return PRICE;
        case 6: // MEMBER_PRICE
          return MEMBER_PRICE;
        case 7: // DEFAULT_SKU
          return DEFAULT_SKU;
        case 8: // RELATION_BOX_COUNT
          return RELATION_BOX_COUNT;
        case 9: // BARCODE_LIST
          return BARCODE_LIST;
        case 10: // GOODS_PRICE_LIST
          return GOODS_PRICE_LIST;
        case 11: // WM_GOODS_REL_LIST
          return WM_GOODS_REL_LIST;
        case 12: // SKU_BOXES
          return SKU_BOXES;
        case 13: // SKU_PROPERTIES
          return SKU_PROPERTIES;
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
  private static final int __BOXID_ISSET_ID = 0;
  private static final int __ID_ISSET_ID = 1;
  private static final int __SPECID_ISSET_ID = 2;
  private static final int __PRICE_ISSET_ID = 3;
  private static final int __MEMBERPRICE_ISSET_ID = 4;
  private static final int __DEFAULTSKU_ISSET_ID = 5;
  private static final int __RELATIONBOXCOUNT_ISSET_ID = 6;
  private BitSet __isset_bit_vector = new BitSet(7);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BOX_ID, new FieldMetaData("boxId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPEC_ID, new FieldMetaData("specId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPEC, new FieldMetaData("spec", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DEFAULT_SKU, new FieldMetaData("defaultSku", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RELATION_BOX_COUNT, new FieldMetaData("relationBoxCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BARCODE_LIST, new FieldMetaData("barcodeList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosGoodsPriceV1TO.class))));
    tmpMap.put(_Fields.WM_GOODS_REL_LIST, new FieldMetaData("wmGoodsRelList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosWmGoodsRelV1TO.class))));
    tmpMap.put(_Fields.SKU_BOXES, new FieldMetaData("skuBoxes", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SKU_PROPERTIES, new FieldMetaData("skuProperties", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosGoodsSkuV1TO.class, metaDataMap);
  }

  public PosGoodsSkuV1TO() {
  }

  public PosGoodsSkuV1TO(
    long boxId,
    long id,
    long specId,
    String spec,
    long price,
    long memberPrice,
    int defaultSku,
    int relationBoxCount,
    List<String> barcodeList,
    List<PosGoodsPriceV1TO> goodsPriceList,
    List<PosWmGoodsRelV1TO> wmGoodsRelList,
    String skuBoxes,
    List<PoiPropertyTO> skuProperties)
  {
    this();
    this.boxId = boxId;
    setBoxIdIsSet(true);
    this.id = id;
    setIdIsSet(true);
    this.specId = specId;
    setSpecIdIsSet(true);
    this.spec = spec;
    this.price = price;
    setPriceIsSet(true);
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    this.defaultSku = defaultSku;
    setDefaultSkuIsSet(true);
    this.relationBoxCount = relationBoxCount;
    setRelationBoxCountIsSet(true);
    this.barcodeList = barcodeList;
    this.goodsPriceList = goodsPriceList;
    this.wmGoodsRelList = wmGoodsRelList;
    this.skuBoxes = skuBoxes;
    this.skuProperties = skuProperties;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsSkuV1TO(PosGoodsSkuV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.boxId = other.boxId;
    this.id = other.id;
    this.specId = other.specId;
    if (other.isSetSpec()) {
      this.spec = other.spec;
    }
    this.price = other.price;
    this.memberPrice = other.memberPrice;
    this.defaultSku = other.defaultSku;
    this.relationBoxCount = other.relationBoxCount;
    if (other.isSetBarcodeList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.barcodeList) {
        _copy1.add(_other_element2);
      }
      this.barcodeList = _copy1;
    }
    if (other.isSetGoodsPriceList()) {
      List<PosGoodsPriceV1TO> _copy3 = new ArrayList<PosGoodsPriceV1TO>();
      for (PosGoodsPriceV1TO _other_element4 : other.goodsPriceList) {
        _copy3.add(new PosGoodsPriceV1TO(_other_element4));
      }
      this.goodsPriceList = _copy3;
    }
    if (other.isSetWmGoodsRelList()) {
      List<PosWmGoodsRelV1TO> _copy5 = new ArrayList<PosWmGoodsRelV1TO>();
      for (PosWmGoodsRelV1TO _other_element6 : other.wmGoodsRelList) {
        _copy5.add(new PosWmGoodsRelV1TO(_other_element6));
      }
      this.wmGoodsRelList = _copy5;
    }
    if (other.isSetSkuBoxes()) {
      this.skuBoxes = other.skuBoxes;
    }
    if (other.isSetSkuProperties()) {
      List<PoiPropertyTO> _copy7 = new ArrayList<PoiPropertyTO>();
      for (PoiPropertyTO _other_element8 : other.skuProperties) {
        _copy7.add(new PoiPropertyTO(_other_element8));
      }
      this.skuProperties = _copy7;
    }
  }

  public PosGoodsSkuV1TO deepCopy() {
    return new PosGoodsSkuV1TO(this);
  }

  public void clear() {
    setBoxIdIsSet(false);
    this.boxId = 0L;
    setIdIsSet(false);
    this.id = 0L;
    setSpecIdIsSet(false);
    this.specId = 0L;
    this.spec = null;
    setPriceIsSet(false);
    this.price = 0;
    setMemberPriceIsSet(false);
    this.memberPrice = 0L;
    setDefaultSkuIsSet(false);
    this.defaultSku = 0;
    setRelationBoxCountIsSet(false);
    this.relationBoxCount = 0;
    this.barcodeList = null;
    this.goodsPriceList = null;
    this.wmGoodsRelList = null;
    this.skuBoxes = null;
    this.skuProperties = null;
  }

  public long getBoxId() {
    return this.boxId;
  }

  public PosGoodsSkuV1TO setBoxId(long boxId) {
    this.boxId = boxId;
    setBoxIdIsSet(true);
    return this;
  }

  public void unsetBoxId() {
    __isset_bit_vector.clear(__BOXID_ISSET_ID);
  }

  /** Returns true if field boxId is set (has been assigned a value) and false otherwise */
  public boolean isSetBoxId() {
    return __isset_bit_vector.get(__BOXID_ISSET_ID);
  }

  public void setBoxIdIsSet(boolean value) {
    __isset_bit_vector.set(__BOXID_ISSET_ID, value);
  }

  public long getId() {
    return this.id;
  }

  public PosGoodsSkuV1TO setId(long id) {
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

  public long getSpecId() {
    return this.specId;
  }

  public PosGoodsSkuV1TO setSpecId(long specId) {
    this.specId = specId;
    setSpecIdIsSet(true);
    return this;
  }

  public void unsetSpecId() {
    __isset_bit_vector.clear(__SPECID_ISSET_ID);
  }

  /** Returns true if field specId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecId() {
    return __isset_bit_vector.get(__SPECID_ISSET_ID);
  }

  public void setSpecIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPECID_ISSET_ID, value);
  }

  public String getSpec() {
    return this.spec;
  }

  public PosGoodsSkuV1TO setSpec(String spec) {
    this.spec = spec;
    return this;
  }

  public void unsetSpec() {
    this.spec = null;
  }

  /** Returns true if field spec is set (has been assigned a value) and false otherwise */
  public boolean isSetSpec() {
    return this.spec != null;
  }

  public void setSpecIsSet(boolean value) {
    if (!value) {
      this.spec = null;
    }
  }

  public long getPrice() {
    return this.price;
  }

  public PosGoodsSkuV1TO setPrice(long price) {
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

  public long getMemberPrice() {
    return this.memberPrice;
  }

  public PosGoodsSkuV1TO setMemberPrice(long memberPrice) {
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    return this;
  }

  public void unsetMemberPrice() {
    __isset_bit_vector.clear(__MEMBERPRICE_ISSET_ID);
  }

  /** Returns true if field memberPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberPrice() {
    return __isset_bit_vector.get(__MEMBERPRICE_ISSET_ID);
  }

  public void setMemberPriceIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBERPRICE_ISSET_ID, value);
  }

  public int getDefaultSku() {
    return this.defaultSku;
  }

  public PosGoodsSkuV1TO setDefaultSku(int defaultSku) {
    this.defaultSku = defaultSku;
    setDefaultSkuIsSet(true);
    return this;
  }

  public void unsetDefaultSku() {
    __isset_bit_vector.clear(__DEFAULTSKU_ISSET_ID);
  }

  /** Returns true if field defaultSku is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultSku() {
    return __isset_bit_vector.get(__DEFAULTSKU_ISSET_ID);
  }

  public void setDefaultSkuIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTSKU_ISSET_ID, value);
  }

  public int getRelationBoxCount() {
    return this.relationBoxCount;
  }

  public PosGoodsSkuV1TO setRelationBoxCount(int relationBoxCount) {
    this.relationBoxCount = relationBoxCount;
    setRelationBoxCountIsSet(true);
    return this;
  }

  public void unsetRelationBoxCount() {
    __isset_bit_vector.clear(__RELATIONBOXCOUNT_ISSET_ID);
  }

  /** Returns true if field relationBoxCount is set (has been assigned a value) and false otherwise */
  public boolean isSetRelationBoxCount() {
    return __isset_bit_vector.get(__RELATIONBOXCOUNT_ISSET_ID);
  }

  public void setRelationBoxCountIsSet(boolean value) {
    __isset_bit_vector.set(__RELATIONBOXCOUNT_ISSET_ID, value);
  }

  public int getBarcodeListSize() {
    return (this.barcodeList == null) ? 0 : this.barcodeList.size();
  }

  public Iterator<String> getBarcodeListIterator() {
    return (this.barcodeList == null) ? null : this.barcodeList.iterator();
  }

  public void addToBarcodeList(String elem) {
    if (this.barcodeList == null) {
      this.barcodeList = new ArrayList<String>();
    }
    this.barcodeList.add(elem);
  }

  public List<String> getBarcodeList() {
    return this.barcodeList;
  }

  public PosGoodsSkuV1TO setBarcodeList(List<String> barcodeList) {
    this.barcodeList = barcodeList;
    return this;
  }

  public void unsetBarcodeList() {
    this.barcodeList = null;
  }

  /** Returns true if field barcodeList is set (has been assigned a value) and false otherwise */
  public boolean isSetBarcodeList() {
    return this.barcodeList != null;
  }

  public void setBarcodeListIsSet(boolean value) {
    if (!value) {
      this.barcodeList = null;
    }
  }

  public int getGoodsPriceListSize() {
    return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
  }

  public Iterator<PosGoodsPriceV1TO> getGoodsPriceListIterator() {
    return (this.goodsPriceList == null) ? null : this.goodsPriceList.iterator();
  }

  public void addToGoodsPriceList(PosGoodsPriceV1TO elem) {
    if (this.goodsPriceList == null) {
      this.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>();
    }
    this.goodsPriceList.add(elem);
  }

  public List<PosGoodsPriceV1TO> getGoodsPriceList() {
    return this.goodsPriceList;
  }

  public PosGoodsSkuV1TO setGoodsPriceList(List<PosGoodsPriceV1TO> goodsPriceList) {
    this.goodsPriceList = goodsPriceList;
    return this;
  }

  public void unsetGoodsPriceList() {
    this.goodsPriceList = null;
  }

  /** Returns true if field goodsPriceList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsPriceList() {
    return this.goodsPriceList != null;
  }

  public void setGoodsPriceListIsSet(boolean value) {
    if (!value) {
      this.goodsPriceList = null;
    }
  }

  public int getWmGoodsRelListSize() {
    return (this.wmGoodsRelList == null) ? 0 : this.wmGoodsRelList.size();
  }

  public Iterator<PosWmGoodsRelV1TO> getWmGoodsRelListIterator() {
    return (this.wmGoodsRelList == null) ? null : this.wmGoodsRelList.iterator();
  }

  public void addToWmGoodsRelList(PosWmGoodsRelV1TO elem) {
    if (this.wmGoodsRelList == null) {
      this.wmGoodsRelList = new ArrayList<PosWmGoodsRelV1TO>();
    }
    this.wmGoodsRelList.add(elem);
  }

  public List<PosWmGoodsRelV1TO> getWmGoodsRelList() {
    return this.wmGoodsRelList;
  }

  public PosGoodsSkuV1TO setWmGoodsRelList(List<PosWmGoodsRelV1TO> wmGoodsRelList) {
    this.wmGoodsRelList = wmGoodsRelList;
    return this;
  }

  public void unsetWmGoodsRelList() {
    this.wmGoodsRelList = null;
  }

  /** Returns true if field wmGoodsRelList is set (has been assigned a value) and false otherwise */
  public boolean isSetWmGoodsRelList() {
    return this.wmGoodsRelList != null;
  }

  public void setWmGoodsRelListIsSet(boolean value) {
    if (!value) {
      this.wmGoodsRelList = null;
    }
  }

  public String getSkuBoxes() {
    return this.skuBoxes;
  }

  public PosGoodsSkuV1TO setSkuBoxes(String skuBoxes) {
    this.skuBoxes = skuBoxes;
    return this;
  }

  public void unsetSkuBoxes() {
    this.skuBoxes = null;
  }

  /** Returns true if field skuBoxes is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuBoxes() {
    return this.skuBoxes != null;
  }

  public void setSkuBoxesIsSet(boolean value) {
    if (!value) {
      this.skuBoxes = null;
    }
  }

  public int getSkuPropertiesSize() {
    return (this.skuProperties == null) ? 0 : this.skuProperties.size();
  }

  public Iterator<PoiPropertyTO> getSkuPropertiesIterator() {
    return (this.skuProperties == null) ? null : this.skuProperties.iterator();
  }

  public void addToSkuProperties(PoiPropertyTO elem) {
    if (this.skuProperties == null) {
      this.skuProperties = new ArrayList<PoiPropertyTO>();
    }
    this.skuProperties.add(elem);
  }

  public List<PoiPropertyTO> getSkuProperties() {
    return this.skuProperties;
  }

  public PosGoodsSkuV1TO setSkuProperties(List<PoiPropertyTO> skuProperties) {
    this.skuProperties = skuProperties;
    return this;
  }

  public void unsetSkuProperties() {
    this.skuProperties = null;
  }

  /** Returns true if field skuProperties is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuProperties() {
    return this.skuProperties != null;
  }

  public void setSkuPropertiesIsSet(boolean value) {
    if (!value) {
      this.skuProperties = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BOX_ID:
      if (value == null) {
        unsetBoxId();
      } else {
        setBoxId((Long)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case SPEC_ID:
      if (value == null) {
        unsetSpecId();
      } else {
        setSpecId((Long)value);
      }
      break;

    case SPEC:
      if (value == null) {
        unsetSpec();
      } else {
        setSpec((String)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case MEMBER_PRICE:
      if (value == null) {
        unsetMemberPrice();
      } else {
        setMemberPrice((Long)value);
      }
      break;

    case DEFAULT_SKU:
      if (value == null) {
        unsetDefaultSku();
      } else {
        setDefaultSku((Integer)value);
      }
      break;

    case RELATION_BOX_COUNT:
      if (value == null) {
        unsetRelationBoxCount();
      } else {
        setRelationBoxCount((Integer)value);
      }
      break;

    case BARCODE_LIST:
      if (value == null) {
        unsetBarcodeList();
      } else {
        setBarcodeList((List<String>)value);
      }
      break;

    case GOODS_PRICE_LIST:
      if (value == null) {
        unsetGoodsPriceList();
      } else {
        setGoodsPriceList((List<PosGoodsPriceV1TO>)value);
      }
      break;

    case WM_GOODS_REL_LIST:
      if (value == null) {
        unsetWmGoodsRelList();
      } else {
        setWmGoodsRelList((List<PosWmGoodsRelV1TO>)value);
      }
      break;

    case SKU_BOXES:
      if (value == null) {
        unsetSkuBoxes();
      } else {
        setSkuBoxes((String)value);
      }
      break;

    case SKU_PROPERTIES:
      if (value == null) {
        unsetSkuProperties();
      } else {
        setSkuProperties((List<PoiPropertyTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BOX_ID:
      return Long.valueOf(getBoxId());

    case ID:
      return Long.valueOf(getId());

    case SPEC_ID:
      return Long.valueOf(getSpecId());

    case SPEC:
      return getSpec();

    case PRICE:
      return Long.valueOf(getPrice());

    case MEMBER_PRICE:
      return Long.valueOf(getMemberPrice());

    case DEFAULT_SKU:
      return Integer.valueOf(getDefaultSku());

    case RELATION_BOX_COUNT:
      return Integer.valueOf(getRelationBoxCount());

    case BARCODE_LIST:
      return getBarcodeList();

    case GOODS_PRICE_LIST:
      return getGoodsPriceList();

    case WM_GOODS_REL_LIST:
      return getWmGoodsRelList();

    case SKU_BOXES:
      return getSkuBoxes();

    case SKU_PROPERTIES:
      return getSkuProperties();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BOX_ID:
      return isSetBoxId();
    case ID:
      return isSetId();
    case SPEC_ID:
      return isSetSpecId();
    case SPEC:
      return isSetSpec();
    case PRICE:
      return isSetPrice();
    case MEMBER_PRICE:
      return isSetMemberPrice();
    case DEFAULT_SKU:
      return isSetDefaultSku();
    case RELATION_BOX_COUNT:
      return isSetRelationBoxCount();
    case BARCODE_LIST:
      return isSetBarcodeList();
    case GOODS_PRICE_LIST:
      return isSetGoodsPriceList();
    case WM_GOODS_REL_LIST:
      return isSetWmGoodsRelList();
    case SKU_BOXES:
      return isSetSkuBoxes();
    case SKU_PROPERTIES:
      return isSetSkuProperties();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosGoodsSkuV1TO)
      return this.equals((PosGoodsSkuV1TO)that);
    return false;
  }

  public boolean equals(PosGoodsSkuV1TO that) {
    if (that == null)
      return false;

    boolean this_present_boxId = true;
    boolean that_present_boxId = true;
    if (this_present_boxId || that_present_boxId) {
      if (!(this_present_boxId && that_present_boxId))
        return false;
      if (this.boxId != that.boxId)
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

    boolean this_present_specId = true;
    boolean that_present_specId = true;
    if (this_present_specId || that_present_specId) {
      if (!(this_present_specId && that_present_specId))
        return false;
      if (this.specId != that.specId)
        return false;
    }

    boolean this_present_spec = true && this.isSetSpec();
    boolean that_present_spec = true && that.isSetSpec();
    if (this_present_spec || that_present_spec) {
      if (!(this_present_spec && that_present_spec))
        return false;
      if (!this.spec.equals(that.spec))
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

    boolean this_present_memberPrice = true;
    boolean that_present_memberPrice = true;
    if (this_present_memberPrice || that_present_memberPrice) {
      if (!(this_present_memberPrice && that_present_memberPrice))
        return false;
      if (this.memberPrice != that.memberPrice)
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

    boolean this_present_relationBoxCount = true;
    boolean that_present_relationBoxCount = true;
    if (this_present_relationBoxCount || that_present_relationBoxCount) {
      if (!(this_present_relationBoxCount && that_present_relationBoxCount))
        return false;
      if (this.relationBoxCount != that.relationBoxCount)
        return false;
    }

    boolean this_present_barcodeList = true && this.isSetBarcodeList();
    boolean that_present_barcodeList = true && that.isSetBarcodeList();
    if (this_present_barcodeList || that_present_barcodeList) {
      if (!(this_present_barcodeList && that_present_barcodeList))
        return false;
      if (!this.barcodeList.equals(that.barcodeList))
        return false;
    }

    boolean this_present_goodsPriceList = true && this.isSetGoodsPriceList();
    boolean that_present_goodsPriceList = true && that.isSetGoodsPriceList();
    if (this_present_goodsPriceList || that_present_goodsPriceList) {
      if (!(this_present_goodsPriceList && that_present_goodsPriceList))
        return false;
      if (!this.goodsPriceList.equals(that.goodsPriceList))
        return false;
    }

    boolean this_present_wmGoodsRelList = true && this.isSetWmGoodsRelList();
    boolean that_present_wmGoodsRelList = true && that.isSetWmGoodsRelList();
    if (this_present_wmGoodsRelList || that_present_wmGoodsRelList) {
      if (!(this_present_wmGoodsRelList && that_present_wmGoodsRelList))
        return false;
      if (!this.wmGoodsRelList.equals(that.wmGoodsRelList))
        return false;
    }

    boolean this_present_skuBoxes = true && this.isSetSkuBoxes();
    boolean that_present_skuBoxes = true && that.isSetSkuBoxes();
    if (this_present_skuBoxes || that_present_skuBoxes) {
      if (!(this_present_skuBoxes && that_present_skuBoxes))
        return false;
      if (!this.skuBoxes.equals(that.skuBoxes))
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

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosGoodsSkuV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosGoodsSkuV1TO typedOther = (PosGoodsSkuV1TO)other;

    lastComparison = Boolean.valueOf(isSetBoxId()).compareTo(typedOther.isSetBoxId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoxId()) {
      lastComparison = TBaseHelper.a(this.boxId, typedOther.boxId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.a(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecId()).compareTo(typedOther.isSetSpecId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecId()) {
      lastComparison = TBaseHelper.a(this.specId, typedOther.specId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpec()).compareTo(typedOther.isSetSpec());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpec()) {
      lastComparison = TBaseHelper.a(this.spec, typedOther.spec);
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
    lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(typedOther.isSetMemberPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberPrice()) {
      lastComparison = TBaseHelper.a(this.memberPrice, typedOther.memberPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultSku()).compareTo(typedOther.isSetDefaultSku());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultSku()) {
      lastComparison = TBaseHelper.a(this.defaultSku, typedOther.defaultSku);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelationBoxCount()).compareTo(typedOther.isSetRelationBoxCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelationBoxCount()) {
      lastComparison = TBaseHelper.a(this.relationBoxCount, typedOther.relationBoxCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBarcodeList()).compareTo(typedOther.isSetBarcodeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBarcodeList()) {
      lastComparison = TBaseHelper.a(this.barcodeList, typedOther.barcodeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsPriceList()).compareTo(typedOther.isSetGoodsPriceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsPriceList()) {
      lastComparison = TBaseHelper.a(this.goodsPriceList, typedOther.goodsPriceList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmGoodsRelList()).compareTo(typedOther.isSetWmGoodsRelList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmGoodsRelList()) {
      lastComparison = TBaseHelper.a(this.wmGoodsRelList, typedOther.wmGoodsRelList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuBoxes()).compareTo(typedOther.isSetSkuBoxes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuBoxes()) {
      lastComparison = TBaseHelper.a(this.skuBoxes, typedOther.skuBoxes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuProperties()).compareTo(typedOther.isSetSkuProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuProperties()) {
      lastComparison = TBaseHelper.a(this.skuProperties, typedOther.skuProperties);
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
    StringBuilder sb = new StringBuilder("PosGoodsSkuV1TO(");
    boolean first = true;

    sb.append("boxId:");
    sb.append(this.boxId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("specId:");
    sb.append(this.specId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spec:");
    if (this.spec == null) {
      sb.append("null");
    } else {
      sb.append(this.spec);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberPrice:");
    sb.append(this.memberPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("defaultSku:");
    sb.append(this.defaultSku);
    first = false;
    if (!first) sb.append(", ");
    sb.append("relationBoxCount:");
    sb.append(this.relationBoxCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("barcodeList:");
    if (this.barcodeList == null) {
      sb.append("null");
    } else {
      sb.append(this.barcodeList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsPriceList:");
    if (this.goodsPriceList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsPriceList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wmGoodsRelList:");
    if (this.wmGoodsRelList == null) {
      sb.append("null");
    } else {
      sb.append(this.wmGoodsRelList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuBoxes:");
    if (this.skuBoxes == null) {
      sb.append("null");
    } else {
      sb.append(this.skuBoxes);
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

  private static class PosGoodsSkuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsSkuV1TOStandardScheme getScheme() {
      return new PosGoodsSkuV1TOStandardScheme();
    }
  }

  private static class PosGoodsSkuV1TOStandardScheme extends StandardScheme<PosGoodsSkuV1TO> {

    public void read(TProtocol iprot, PosGoodsSkuV1TO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // BOX_ID
            if (schemeField.b == TType.I64) {
              struct.boxId = iprot.x();
              struct.setBoxIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // ID
            if (schemeField.b == TType.I64) {
              struct.id = iprot.x();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // SPEC_ID
            if (schemeField.b == TType.I64) {
              struct.specId = iprot.x();
              struct.setSpecIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // SPEC
            if (schemeField.b == TType.STRING) {
              struct.spec = iprot.z();
              struct.setSpecIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // PRICE
            if (schemeField.b == TType.I64) {
              struct.price = iprot.x();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // MEMBER_PRICE
            if (schemeField.b == TType.I64) {
              struct.memberPrice = iprot.x();
              struct.setMemberPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // DEFAULT_SKU
            if (schemeField.b == TType.I32) {
              struct.defaultSku = iprot.w();
              struct.setDefaultSkuIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // RELATION_BOX_COUNT
            if (schemeField.b == TType.I32) {
              struct.relationBoxCount = iprot.w();
              struct.setRelationBoxCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // BARCODE_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list9 = iprot.p();
                struct.barcodeList = new ArrayList<String>(_list9.b);
                for (int _i10 = 0; _i10 < _list9.b; ++_i10)
                {
                  String _elem11;
                  _elem11 = iprot.z();
                  struct.barcodeList.add(_elem11);
                }
                iprot.q();
              }
              struct.setBarcodeListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // GOODS_PRICE_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list12 = iprot.p();
                struct.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(_list12.b);
                for (int _i13 = 0; _i13 < _list12.b; ++_i13)
                {
                  PosGoodsPriceV1TO _elem14;
                  _elem14 = new PosGoodsPriceV1TO();
                  _elem14.read(iprot);
                  struct.goodsPriceList.add(_elem14);
                }
                iprot.q();
              }
              struct.setGoodsPriceListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // WM_GOODS_REL_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list15 = iprot.p();
                struct.wmGoodsRelList = new ArrayList<PosWmGoodsRelV1TO>(_list15.b);
                for (int _i16 = 0; _i16 < _list15.b; ++_i16)
                {
                  PosWmGoodsRelV1TO _elem17;
                  _elem17 = new PosWmGoodsRelV1TO();
                  _elem17.read(iprot);
                  struct.wmGoodsRelList.add(_elem17);
                }
                iprot.q();
              }
              struct.setWmGoodsRelListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // SKU_BOXES
            if (schemeField.b == TType.STRING) {
              struct.skuBoxes = iprot.z();
              struct.setSkuBoxesIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // SKU_PROPERTIES
            if (schemeField.b == TType.LIST) {
              {
                TList _list18 = iprot.p();
                struct.skuProperties = new ArrayList<PoiPropertyTO>(_list18.b);
                for (int _i19 = 0; _i19 < _list18.b; ++_i19)
                {
                  PoiPropertyTO _elem20;
                  _elem20 = new PoiPropertyTO();
                  _elem20.read(iprot);
                  struct.skuProperties.add(_elem20);
                }
                iprot.q();
              }
              struct.setSkuPropertiesIsSet(true);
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

    public void write(TProtocol oprot, PosGoodsSkuV1TO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(BOX_ID_FIELD_DESC);
      oprot.a(struct.boxId);
      oprot.d();
      oprot.a(ID_FIELD_DESC);
      oprot.a(struct.id);
      oprot.d();
      oprot.a(SPEC_ID_FIELD_DESC);
      oprot.a(struct.specId);
      oprot.d();
      if (struct.spec != null) {
        oprot.a(SPEC_FIELD_DESC);
        oprot.a(struct.spec);
        oprot.d();
      }
      oprot.a(PRICE_FIELD_DESC);
      oprot.a(struct.price);
      oprot.d();
      oprot.a(MEMBER_PRICE_FIELD_DESC);
      oprot.a(struct.memberPrice);
      oprot.d();
      oprot.a(DEFAULT_SKU_FIELD_DESC);
      oprot.a(struct.defaultSku);
      oprot.d();
      oprot.a(RELATION_BOX_COUNT_FIELD_DESC);
      oprot.a(struct.relationBoxCount);
      oprot.d();
      if (struct.barcodeList != null) {
        oprot.a(BARCODE_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.barcodeList.size()));
        for (String _iter21 : struct.barcodeList)
        {
          oprot.a(_iter21);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.goodsPriceList != null) {
        oprot.a(GOODS_PRICE_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.goodsPriceList.size()));
        for (PosGoodsPriceV1TO _iter22 : struct.goodsPriceList)
        {
          _iter22.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.wmGoodsRelList != null) {
        oprot.a(WM_GOODS_REL_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.wmGoodsRelList.size()));
        for (PosWmGoodsRelV1TO _iter23 : struct.wmGoodsRelList)
        {
          _iter23.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.skuBoxes != null) {
        oprot.a(SKU_BOXES_FIELD_DESC);
        oprot.a(struct.skuBoxes);
        oprot.d();
      }
      if (struct.skuProperties != null) {
        oprot.a(SKU_PROPERTIES_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.skuProperties.size()));
        for (PoiPropertyTO _iter24 : struct.skuProperties)
        {
          _iter24.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class PosGoodsSkuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsSkuV1TOTupleScheme getScheme() {
      return new PosGoodsSkuV1TOTupleScheme();
    }
  }

  private static class PosGoodsSkuV1TOTupleScheme extends TupleScheme<PosGoodsSkuV1TO> {

    @Override
    public void write(TProtocol prot, PosGoodsSkuV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetBoxId()) {
        optionals.set(0);
      }
      if (struct.isSetId()) {
        optionals.set(1);
      }
      if (struct.isSetSpecId()) {
        optionals.set(2);
      }
      if (struct.isSetSpec()) {
        optionals.set(3);
      }
      if (struct.isSetPrice()) {
        optionals.set(4);
      }
      if (struct.isSetMemberPrice()) {
        optionals.set(5);
      }
      if (struct.isSetDefaultSku()) {
        optionals.set(6);
      }
      if (struct.isSetRelationBoxCount()) {
        optionals.set(7);
      }
      if (struct.isSetBarcodeList()) {
        optionals.set(8);
      }
      if (struct.isSetGoodsPriceList()) {
        optionals.set(9);
      }
      if (struct.isSetWmGoodsRelList()) {
        optionals.set(10);
      }
      if (struct.isSetSkuBoxes()) {
        optionals.set(11);
      }
      if (struct.isSetSkuProperties()) {
        optionals.set(12);
      }
      oprot.a(optionals, 13);
      if (struct.isSetBoxId()) {
        oprot.a(struct.boxId);
      }
      if (struct.isSetId()) {
        oprot.a(struct.id);
      }
      if (struct.isSetSpecId()) {
        oprot.a(struct.specId);
      }
      if (struct.isSetSpec()) {
        oprot.a(struct.spec);
      }
      if (struct.isSetPrice()) {
        oprot.a(struct.price);
      }
      if (struct.isSetMemberPrice()) {
        oprot.a(struct.memberPrice);
      }
      if (struct.isSetDefaultSku()) {
        oprot.a(struct.defaultSku);
      }
      if (struct.isSetRelationBoxCount()) {
        oprot.a(struct.relationBoxCount);
      }
      if (struct.isSetBarcodeList()) {
        oprot.a(struct.barcodeList.size());
        for (String _iter25 : struct.barcodeList)
        {
          oprot.a(_iter25);
        }
      }
      if (struct.isSetGoodsPriceList()) {
        oprot.a(struct.goodsPriceList.size());
        for (PosGoodsPriceV1TO _iter26 : struct.goodsPriceList)
        {
          _iter26.write(oprot);
        }
      }
      if (struct.isSetWmGoodsRelList()) {
        oprot.a(struct.wmGoodsRelList.size());
        for (PosWmGoodsRelV1TO _iter27 : struct.wmGoodsRelList)
        {
          _iter27.write(oprot);
        }
      }
      if (struct.isSetSkuBoxes()) {
        oprot.a(struct.skuBoxes);
      }
      if (struct.isSetSkuProperties()) {
        oprot.a(struct.skuProperties.size());
        for (PoiPropertyTO _iter28 : struct.skuProperties)
        {
          _iter28.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosGoodsSkuV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(13);
      if (incoming.get(0)) {
        struct.boxId = iprot.x();
        struct.setBoxIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.id = iprot.x();
        struct.setIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.specId = iprot.x();
        struct.setSpecIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.spec = iprot.z();
        struct.setSpecIsSet(true);
      }
      if (incoming.get(4)) {
        struct.price = iprot.x();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.memberPrice = iprot.x();
        struct.setMemberPriceIsSet(true);
      }
      if (incoming.get(6)) {
        struct.defaultSku = iprot.w();
        struct.setDefaultSkuIsSet(true);
      }
      if (incoming.get(7)) {
        struct.relationBoxCount = iprot.w();
        struct.setRelationBoxCountIsSet(true);
      }
      if (incoming.get(8)) {
        {
          TList _list29 = new TList((byte)11, iprot.w());
          struct.barcodeList = new ArrayList<String>(_list29.b);
          for (int _i30 = 0; _i30 < _list29.b; ++_i30)
          {
            String _elem31;
            _elem31 = iprot.z();
            struct.barcodeList.add(_elem31);
          }
        }
        struct.setBarcodeListIsSet(true);
      }
      if (incoming.get(9)) {
        {
          TList _list32 = new TList((byte)12, iprot.w());
          struct.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(_list32.b);
          for (int _i33 = 0; _i33 < _list32.b; ++_i33)
          {
            PosGoodsPriceV1TO _elem34;
            _elem34 = new PosGoodsPriceV1TO();
            _elem34.read(iprot);
            struct.goodsPriceList.add(_elem34);
          }
        }
        struct.setGoodsPriceListIsSet(true);
      }
      if (incoming.get(10)) {
        {
          TList _list35 = new TList((byte)12, iprot.w());
          struct.wmGoodsRelList = new ArrayList<PosWmGoodsRelV1TO>(_list35.b);
          for (int _i36 = 0; _i36 < _list35.b; ++_i36)
          {
            PosWmGoodsRelV1TO _elem37;
            _elem37 = new PosWmGoodsRelV1TO();
            _elem37.read(iprot);
            struct.wmGoodsRelList.add(_elem37);
          }
        }
        struct.setWmGoodsRelListIsSet(true);
      }
      if (incoming.get(11)) {
        struct.skuBoxes = iprot.z();
        struct.setSkuBoxesIsSet(true);
      }
      if (incoming.get(12)) {
        {
          TList _list38 = new TList((byte)12, iprot.w());
          struct.skuProperties = new ArrayList<PoiPropertyTO>(_list38.b);
          for (int _i39 = 0; _i39 < _list38.b; ++_i39)
          {
            PoiPropertyTO _elem40;
            _elem40 = new PoiPropertyTO();
            _elem40.read(iprot);
            struct.skuProperties.add(_elem40);
          }
        }
        struct.setSkuPropertiesIsSet(true);
      }
    }
  }

}
