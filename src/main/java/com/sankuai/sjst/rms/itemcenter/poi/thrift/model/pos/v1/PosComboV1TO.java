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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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

public class PosComboV1TO implements Serializable, Cloneable, TBase<PosComboV1TO, PosComboV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosComboV1TO");

  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
  private static final TField EFFECTIVE_TIME_FIELD_DESC = new TField("effectiveTime", (byte)10, (short)2);
  private static final TField BOX_ID_FIELD_DESC = new TField("boxId", (byte)10, (short)3);
  private static final TField MIN_COUNT_FIELD_DESC = new TField("minCount", (byte)8, (short)4);
  private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte)15, (short)5);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)6);
  private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte)10, (short)7);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)8);
  private static final TField ALIAS_NAME_FIELD_DESC = new TField("aliasName", (byte)11, (short)9);
  private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)10);
  private static final TField NO_FIELD_DESC = new TField("no", (byte)11, (short)11);
  private static final TField PINYIN_FIELD_DESC = new TField("pinyin", (byte)11, (short)12);
  private static final TField DELTA_AMOUNT_FIELD_DESC = new TField("deltaAmount", (byte)10, (short)13);
  private static final TField IMG_URLS_FIELD_DESC = new TField("imgUrls", (byte)15, (short)14);
  private static final TField DESC_FIELD_DESC = new TField("desc", (byte)11, (short)15);
  private static final TField INCLUDE_SIDE_GOODS_PRICE_FIELD_DESC = new TField("includeSideGoodsPrice", (byte)2, (short)16);
  private static final TField INCLUDE_MEHTOD_CHANGE_PRICE_FIELD_DESC = new TField("includeMehtodChangePrice", (byte)2, (short)17);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)18);
  private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte)10, (short)19);
  private static final TField SPU_SALE_TIMES_FIELD_DESC = new TField("spuSaleTimes", (byte)15, (short)20);
  private static final TField COMBO_GROUP_LIST_FIELD_DESC = new TField("comboGroupList", (byte)15, (short)21);
  private static final TField MENU_IDS_FIELD_DESC = new TField("menuIds", (byte)15, (short)22);
  private static final TField RANK_FIELD_DESC = new TField("rank", (byte)8, (short)23);
  private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte)10, (short)24);
  private static final TField PRICE_CHANGE_SUPPORT_FIELD_DESC = new TField("priceChangeSupport", (byte)8, (short)25);
  private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte)8, (short)26);
  private static final TField TIMED_OPTION_TYPE_FIELD_DESC = new TField("timedOptionType", (byte)8, (short)27);
  private static final TField BOX_CONFIG_TYPE_FIELD_DESC = new TField("boxConfigType", (byte)8, (short)28);
  private static final TField RELATION_BOX_COUNT_FIELD_DESC = new TField("relationBoxCount", (byte)8, (short)29);
  private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte)8, (short)30);
  private static final TField BARCODE_LIST_FIELD_DESC = new TField("barcodeList", (byte)15, (short)31);
  private static final TField WM_GOODS_REL_LIST_FIELD_DESC = new TField("wmGoodsRelList", (byte)15, (short)32);
  private static final TField SETTING_SKU_PRICE_FIELD_DESC = new TField("settingSkuPrice", (byte)8, (short)33);
  private static final TField BASIC_CATEGORY_ID_FIELD_DESC = new TField("basicCategoryId", (byte)10, (short)34);
  private static final TField DISPLAY_CATEGORY_ID_FIELD_DESC = new TField("displayCategoryId", (byte)10, (short)35);
  private static final TField SPU_ATTR_LIST_FIELD_DESC = new TField("spuAttrList", (byte)15, (short)36);
  private static final TField MANUAL_DISCOUNT_FIELD_DESC = new TField("manualDiscount", (byte)8, (short)37);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)38);
  private static final TField DETAIL_DESC_FIELD_DESC = new TField("detailDesc", (byte)11, (short)39);
  private static final TField MULTIMEDIAS_FIELD_DESC = new TField("multimedias", (byte)15, (short)40);
  private static final TField ALL_TAGS_FIELD_DESC = new TField("allTags", (byte)13, (short)41);
  private static final TField SHOUYIN_DISPLAY_FIELD_DESC = new TField("shouyinDisplay", (byte)8, (short)42);
  private static final TField SPU_PROPERTIES_FIELD_DESC = new TField("spuProperties", (byte)15, (short)43);
  private static final TField CHANNEL2_SPU_INFOS_FIELD_DESC = new TField("channel2SpuInfos", (byte)15, (short)44);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosComboV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosComboV1TOTupleSchemeFactory());
  }

  public int status;
  public long effectiveTime;
  public long boxId;
  public int minCount;
  public List<String> goodsPriceList;
  public long id;
  public long spuId;
  public String name;
  public String aliasName;
  public String code;
  public String no;
  public String pinyin;
  public long deltaAmount;
  public List<String> imgUrls;
  public String desc;
  public boolean includeSideGoodsPrice;
  public boolean includeMehtodChangePrice;
  public long price;
  public long memberPrice;
  public List<PosSaleTimeV1TO> spuSaleTimes;
  public List<PosComboGroupV1TO> comboGroupList;
  public List<Long> menuIds;
  public int rank;
  public long modifiedTime;
  public int priceChangeSupport;
  public int publishType;
  public int timedOptionType;
  public int boxConfigType;
  public int relationBoxCount;
  public int wmSource;
  public List<String> barcodeList;
  public List<String> wmGoodsRelList;
  public int settingSkuPrice;
  public long basicCategoryId;
  public long displayCategoryId;
  public List<String> spuAttrList;
  public int manualDiscount;
  public int type;
  public String detailDesc;
  public List<PosMultimediaTO> multimedias;
  public Map<Integer,List<PosAttrV1TO>> allTags;
  public int shouyinDisplay;
  public List<PoiPropertyTO> spuProperties;
  public List<PosChannel2SpuInfoTO> channel2SpuInfos;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STATUS((short)1, "status"),
    EFFECTIVE_TIME((short)2, "effectiveTime"),
    BOX_ID((short)3, "boxId"),
    MIN_COUNT((short)4, "minCount"),
    GOODS_PRICE_LIST((short)5, "goodsPriceList"),
    ID((short)6, "id"),
    SPU_ID((short)7, "spuId"),
    NAME((short)8, "name"),
    ALIAS_NAME((short)9, "aliasName"),
    CODE((short)10, "code"),
    NO((short)11, "no"),
    PINYIN((short)12, "pinyin"),
    DELTA_AMOUNT((short)13, "deltaAmount"),
    IMG_URLS((short)14, "imgUrls"),
    DESC((short)15, "desc"),
    INCLUDE_SIDE_GOODS_PRICE((short)16, "includeSideGoodsPrice"),
    INCLUDE_MEHTOD_CHANGE_PRICE((short)17, "includeMehtodChangePrice"),
    PRICE((short)18, "price"),
    MEMBER_PRICE((short)19, "memberPrice"),
    SPU_SALE_TIMES((short)20, "spuSaleTimes"),
    COMBO_GROUP_LIST((short)21, "comboGroupList"),
    MENU_IDS((short)22, "menuIds"),
    RANK((short)23, "rank"),
    MODIFIED_TIME((short)24, "modifiedTime"),
    PRICE_CHANGE_SUPPORT((short)25, "priceChangeSupport"),
    PUBLISH_TYPE((short)26, "publishType"),
    TIMED_OPTION_TYPE((short)27, "timedOptionType"),
    BOX_CONFIG_TYPE((short)28, "boxConfigType"),
    RELATION_BOX_COUNT((short)29, "relationBoxCount"),
    WM_SOURCE((short)30, "wmSource"),
    BARCODE_LIST((short)31, "barcodeList"),
    WM_GOODS_REL_LIST((short)32, "wmGoodsRelList"),
    SETTING_SKU_PRICE((short)33, "settingSkuPrice"),
    BASIC_CATEGORY_ID((short)34, "basicCategoryId"),
    DISPLAY_CATEGORY_ID((short)35, "displayCategoryId"),
    SPU_ATTR_LIST((short)36, "spuAttrList"),
    MANUAL_DISCOUNT((short)37, "manualDiscount"),
    TYPE((short)38, "type"),
    DETAIL_DESC((short)39, "detailDesc"),
    MULTIMEDIAS((short)40, "multimedias"),
    ALL_TAGS((short)41, "allTags"),
    SHOUYIN_DISPLAY((short)42, "shouyinDisplay"),
    SPU_PROPERTIES((short)43, "spuProperties"),
    CHANNEL2_SPU_INFOS((short)44, "channel2SpuInfos");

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
        case 1: // STATUS
          return STATUS;
        case 2: // EFFECTIVE_TIME
          return EFFECTIVE_TIME;
        case 3: // BOX_ID
          return BOX_ID;
        case 4: // MIN_COUNT
          return MIN_COUNT;
        case 5: // GOODS_PRICE_LIST
          return GOODS_PRICE_LIST;
        case 6: // ID
          return ID;
        case 7: // SPU_ID
          return SPU_ID;
        case 8: // NAME
          return NAME;
        case 9: // ALIAS_NAME
          return ALIAS_NAME;
        case 10: // CODE
          return CODE;
        case 11: // NO
          return NO;
        case 12: // PINYIN
          return PINYIN;
        case 13: // DELTA_AMOUNT
          return DELTA_AMOUNT;
        case 14: // IMG_URLS
          return IMG_URLS;
        case 15: // DESC
          return DESC;
        case 16: // INCLUDE_SIDE_GOODS_PRICE
          return INCLUDE_SIDE_GOODS_PRICE;
        case 17: // INCLUDE_MEHTOD_CHANGE_PRICE
          return INCLUDE_MEHTOD_CHANGE_PRICE;
        case 18: // PRICE
          return PRICE;
        case 19: // MEMBER_PRICE
          return MEMBER_PRICE;
        case 20: // SPU_SALE_TIMES
          return SPU_SALE_TIMES;
        case 21: // COMBO_GROUP_LIST
          return COMBO_GROUP_LIST;
        case 22: // MENU_IDS
          return MENU_IDS;
        case 23: // RANK
          return RANK;
        case 24: // MODIFIED_TIME
          return MODIFIED_TIME;
        case 25: // PRICE_CHANGE_SUPPORT
          return PRICE_CHANGE_SUPPORT;
        case 26: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 27: // TIMED_OPTION_TYPE
          return TIMED_OPTION_TYPE;
        case 28: // BOX_CONFIG_TYPE
          return BOX_CONFIG_TYPE;
        case 29: // RELATION_BOX_COUNT
          return RELATION_BOX_COUNT;
        case 30: // WM_SOURCE
          return WM_SOURCE;
        case 31: // BARCODE_LIST
          return BARCODE_LIST;
        case 32: // WM_GOODS_REL_LIST
          return WM_GOODS_REL_LIST;
        case 33: // SETTING_SKU_PRICE
          return SETTING_SKU_PRICE;
        case 34: // BASIC_CATEGORY_ID
          return BASIC_CATEGORY_ID;
        case 35: // DISPLAY_CATEGORY_ID
          return DISPLAY_CATEGORY_ID;
        case 36: // SPU_ATTR_LIST
          return SPU_ATTR_LIST;
        case 37: // MANUAL_DISCOUNT
          return MANUAL_DISCOUNT;
        case 38: // TYPE
          return TYPE;
        case 39: // DETAIL_DESC
          return DETAIL_DESC;
        case 40: // MULTIMEDIAS
          return MULTIMEDIAS;
        case 41: // ALL_TAGS
          return ALL_TAGS;
        case 42: // SHOUYIN_DISPLAY
          return SHOUYIN_DISPLAY;
        case 43: // SPU_PROPERTIES
          return SPU_PROPERTIES;
        case 44: // CHANNEL2_SPU_INFOS
          return CHANNEL2_SPU_INFOS;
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
  private static final int __STATUS_ISSET_ID = 0;
  private static final int __EFFECTIVETIME_ISSET_ID = 1;
  private static final int __BOXID_ISSET_ID = 2;
  private static final int __MINCOUNT_ISSET_ID = 3;
  private static final int __ID_ISSET_ID = 4;
  private static final int __SPUID_ISSET_ID = 5;
  private static final int __DELTAAMOUNT_ISSET_ID = 6;
  private static final int __INCLUDESIDEGOODSPRICE_ISSET_ID = 7;
  private static final int __INCLUDEMEHTODCHANGEPRICE_ISSET_ID = 8;
  private static final int __PRICE_ISSET_ID = 9;
  private static final int __MEMBERPRICE_ISSET_ID = 10;
  private static final int __RANK_ISSET_ID = 11;
  private static final int __MODIFIEDTIME_ISSET_ID = 12;
  private static final int __PRICECHANGESUPPORT_ISSET_ID = 13;
  private static final int __PUBLISHTYPE_ISSET_ID = 14;
  private static final int __TIMEDOPTIONTYPE_ISSET_ID = 15;
  private static final int __BOXCONFIGTYPE_ISSET_ID = 16;
  private static final int __RELATIONBOXCOUNT_ISSET_ID = 17;
  private static final int __WMSOURCE_ISSET_ID = 18;
  private static final int __SETTINGSKUPRICE_ISSET_ID = 19;
  private static final int __BASICCATEGORYID_ISSET_ID = 20;
  private static final int __DISPLAYCATEGORYID_ISSET_ID = 21;
  private static final int __MANUALDISCOUNT_ISSET_ID = 22;
  private static final int __TYPE_ISSET_ID = 23;
  private BitSet __isset_bit_vector = new BitSet(25);
  private static final int __SHOUYINDISPLAY_ISSET_ID = 24;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BOX_ID, new FieldMetaData("boxId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MIN_COUNT, new FieldMetaData("minCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CODE, new FieldMetaData("code", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NO, new FieldMetaData("no", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PINYIN, new FieldMetaData("pinyin", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DELTA_AMOUNT, new FieldMetaData("deltaAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.IMG_URLS, new FieldMetaData("imgUrls", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DESC, new FieldMetaData("desc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.INCLUDE_SIDE_GOODS_PRICE, new FieldMetaData("includeSideGoodsPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.INCLUDE_MEHTOD_CHANGE_PRICE, new FieldMetaData("includeMehtodChangePrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_SALE_TIMES, new FieldMetaData("spuSaleTimes", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosSaleTimeV1TO.class))));
    tmpMap.put(_Fields.COMBO_GROUP_LIST, new FieldMetaData("comboGroupList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosComboGroupV1TO.class))));
    tmpMap.put(_Fields.MENU_IDS, new FieldMetaData("menuIds", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE_CHANGE_SUPPORT, new FieldMetaData("priceChangeSupport", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TIMED_OPTION_TYPE, new FieldMetaData("timedOptionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BOX_CONFIG_TYPE, new FieldMetaData("boxConfigType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RELATION_BOX_COUNT, new FieldMetaData("relationBoxCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BARCODE_LIST, new FieldMetaData("barcodeList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.WM_GOODS_REL_LIST, new FieldMetaData("wmGoodsRelList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.SETTING_SKU_PRICE, new FieldMetaData("settingSkuPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BASIC_CATEGORY_ID, new FieldMetaData("basicCategoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DISPLAY_CATEGORY_ID, new FieldMetaData("displayCategoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_ATTR_LIST, new FieldMetaData("spuAttrList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.MANUAL_DISCOUNT, new FieldMetaData("manualDiscount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DETAIL_DESC, new FieldMetaData("detailDesc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MULTIMEDIAS, new FieldMetaData("multimedias", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosMultimediaTO.class))));
    tmpMap.put(_Fields.ALL_TAGS, new FieldMetaData("allTags", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.I32), 
            new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosAttrV1TO.class)))));
    tmpMap.put(_Fields.SHOUYIN_DISPLAY, new FieldMetaData("shouyinDisplay", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPU_PROPERTIES, new FieldMetaData("spuProperties", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
    tmpMap.put(_Fields.CHANNEL2_SPU_INFOS, new FieldMetaData("channel2SpuInfos", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosChannel2SpuInfoTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosComboV1TO.class, metaDataMap);
  }

  public PosComboV1TO() {
  }

  public PosComboV1TO(
    int status,
    long effectiveTime,
    long boxId,
    int minCount,
    List<String> goodsPriceList,
    long id,
    long spuId,
    String name,
    String aliasName,
    String code,
    String no,
    String pinyin,
    long deltaAmount,
    List<String> imgUrls,
    String desc,
    boolean includeSideGoodsPrice,
    boolean includeMehtodChangePrice,
    long price,
    long memberPrice,
    List<PosSaleTimeV1TO> spuSaleTimes,
    List<PosComboGroupV1TO> comboGroupList,
    List<Long> menuIds,
    int rank,
    long modifiedTime,
    int priceChangeSupport,
    int publishType,
    int timedOptionType,
    int boxConfigType,
    int relationBoxCount,
    int wmSource,
    List<String> barcodeList,
    List<String> wmGoodsRelList,
    int settingSkuPrice,
    long basicCategoryId,
    long displayCategoryId,
    List<String> spuAttrList,
    int manualDiscount,
    int type,
    String detailDesc,
    List<PosMultimediaTO> multimedias,
    Map<Integer,List<PosAttrV1TO>> allTags,
    int shouyinDisplay,
    List<PoiPropertyTO> spuProperties,
    List<PosChannel2SpuInfoTO> channel2SpuInfos)
  {
    this();
    this.status = status;
    setStatusIsSet(true);
    this.effectiveTime = effectiveTime;
    setEffectiveTimeIsSet(true);
    this.boxId = boxId;
    setBoxIdIsSet(true);
    this.minCount = minCount;
    setMinCountIsSet(true);
    this.goodsPriceList = goodsPriceList;
    this.id = id;
    setIdIsSet(true);
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.name = name;
    this.aliasName = aliasName;
    this.code = code;
    this.no = no;
    this.pinyin = pinyin;
    this.deltaAmount = deltaAmount;
    setDeltaAmountIsSet(true);
    this.imgUrls = imgUrls;
    this.desc = desc;
    this.includeSideGoodsPrice = includeSideGoodsPrice;
    setIncludeSideGoodsPriceIsSet(true);
    this.includeMehtodChangePrice = includeMehtodChangePrice;
    setIncludeMehtodChangePriceIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    this.spuSaleTimes = spuSaleTimes;
    this.comboGroupList = comboGroupList;
    this.menuIds = menuIds;
    this.rank = rank;
    setRankIsSet(true);
    this.modifiedTime = modifiedTime;
    setModifiedTimeIsSet(true);
    this.priceChangeSupport = priceChangeSupport;
    setPriceChangeSupportIsSet(true);
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.timedOptionType = timedOptionType;
    setTimedOptionTypeIsSet(true);
    this.boxConfigType = boxConfigType;
    setBoxConfigTypeIsSet(true);
    this.relationBoxCount = relationBoxCount;
    setRelationBoxCountIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    this.barcodeList = barcodeList;
    this.wmGoodsRelList = wmGoodsRelList;
    this.settingSkuPrice = settingSkuPrice;
    setSettingSkuPriceIsSet(true);
    this.basicCategoryId = basicCategoryId;
    setBasicCategoryIdIsSet(true);
    this.displayCategoryId = displayCategoryId;
    setDisplayCategoryIdIsSet(true);
    this.spuAttrList = spuAttrList;
    this.manualDiscount = manualDiscount;
    setManualDiscountIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.detailDesc = detailDesc;
    this.multimedias = multimedias;
    this.allTags = allTags;
    this.shouyinDisplay = shouyinDisplay;
    setShouyinDisplayIsSet(true);
    this.spuProperties = spuProperties;
    this.channel2SpuInfos = channel2SpuInfos;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosComboV1TO(PosComboV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.status = other.status;
    this.effectiveTime = other.effectiveTime;
    this.boxId = other.boxId;
    this.minCount = other.minCount;
    if (other.isSetGoodsPriceList()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.goodsPriceList) {
        _copy1.add(_other_element2);
      }
      this.goodsPriceList = _copy1;
    }
    this.id = other.id;
    this.spuId = other.spuId;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetAliasName()) {
      this.aliasName = other.aliasName;
    }
    if (other.isSetCode()) {
      this.code = other.code;
    }
    if (other.isSetNo()) {
      this.no = other.no;
    }
    if (other.isSetPinyin()) {
      this.pinyin = other.pinyin;
    }
    this.deltaAmount = other.deltaAmount;
    if (other.isSetImgUrls()) {
      List<String> __this__imgUrls = new ArrayList<String>();
      for (String other_element : other.imgUrls) {
        __this__imgUrls.add(other_element);
      }
      this.imgUrls = __this__imgUrls;
    }
    if (other.isSetDesc()) {
      this.desc = other.desc;
    }
    this.includeSideGoodsPrice = other.includeSideGoodsPrice;
    this.includeMehtodChangePrice = other.includeMehtodChangePrice;
    this.price = other.price;
    this.memberPrice = other.memberPrice;
    if (other.isSetSpuSaleTimes()) {
      List<PosSaleTimeV1TO> __this__spuSaleTimes = new ArrayList<PosSaleTimeV1TO>();
      for (PosSaleTimeV1TO other_element : other.spuSaleTimes) {
        __this__spuSaleTimes.add(new PosSaleTimeV1TO(other_element));
      }
      this.spuSaleTimes = __this__spuSaleTimes;
    }
    if (other.isSetComboGroupList()) {
      List<PosComboGroupV1TO> _copy3 = new ArrayList<PosComboGroupV1TO>();
      for (PosComboGroupV1TO _other_element4 : other.comboGroupList) {
        _copy3.add(new PosComboGroupV1TO(_other_element4));
      }
      this.comboGroupList = _copy3;
    }
    if (other.isSetMenuIds()) {
      List<Long> _copy5 = new ArrayList<Long>();
      for (Long _other_element6 : other.menuIds) {
        _copy5.add(_other_element6);
      }
      this.menuIds = _copy5;
    }
    this.rank = other.rank;
    this.modifiedTime = other.modifiedTime;
    this.priceChangeSupport = other.priceChangeSupport;
    this.publishType = other.publishType;
    this.timedOptionType = other.timedOptionType;
    this.boxConfigType = other.boxConfigType;
    this.relationBoxCount = other.relationBoxCount;
    this.wmSource = other.wmSource;
    if (other.isSetBarcodeList()) {
      List<String> _copy7 = new ArrayList<String>();
      for (String _other_element8 : other.barcodeList) {
        _copy7.add(_other_element8);
      }
      this.barcodeList = _copy7;
    }
    if (other.isSetWmGoodsRelList()) {
      List<String> _copy9 = new ArrayList<String>();
      for (String _other_element10 : other.wmGoodsRelList) {
        _copy9.add(_other_element10);
      }
      this.wmGoodsRelList = _copy9;
    }
    this.settingSkuPrice = other.settingSkuPrice;
    this.basicCategoryId = other.basicCategoryId;
    this.displayCategoryId = other.displayCategoryId;
    if (other.isSetSpuAttrList()) {
      List<String> _copy11 = new ArrayList<String>();
      for (String _other_element12 : other.spuAttrList) {
        _copy11.add(_other_element12);
      }
      this.spuAttrList = _copy11;
    }
    this.manualDiscount = other.manualDiscount;
    this.type = other.type;
    if (other.isSetDetailDesc()) {
      this.detailDesc = other.detailDesc;
    }
    if (other.isSetMultimedias()) {
      List<PosMultimediaTO> __this__multimedias = new ArrayList<PosMultimediaTO>();
      for (PosMultimediaTO other_element : other.multimedias) {
        __this__multimedias.add(new PosMultimediaTO(other_element));
      }
      this.multimedias = __this__multimedias;
    }
    if (other.isSetAllTags()) {
      Map<Integer,List<PosAttrV1TO>> _copy13 = new HashMap<Integer,List<PosAttrV1TO>>();
      for (Map.Entry<Integer, List<PosAttrV1TO>> _other_entry14 : other.allTags.entrySet()) {
        List<PosAttrV1TO> _copy16 = new ArrayList<PosAttrV1TO>();
        for (PosAttrV1TO _other_element17 : _other_entry14.getValue()) {
          _copy16.add(new PosAttrV1TO(_other_element17));
        }
        List<PosAttrV1TO> _inner15 = _copy16;
        _copy13.put(_other_entry14.getKey(), _inner15);
      }
      this.allTags = _copy13;
    }
    this.shouyinDisplay = other.shouyinDisplay;
    if (other.isSetSpuProperties()) {
      List<PoiPropertyTO> _copy18 = new ArrayList<PoiPropertyTO>();
      for (PoiPropertyTO _other_element19 : other.spuProperties) {
        _copy18.add(new PoiPropertyTO(_other_element19));
      }
      this.spuProperties = _copy18;
    }
    if (other.isSetChannel2SpuInfos()) {
      List<PosChannel2SpuInfoTO> _copy20 = new ArrayList<PosChannel2SpuInfoTO>();
      for (PosChannel2SpuInfoTO _other_element21 : other.channel2SpuInfos) {
        _copy20.add(new PosChannel2SpuInfoTO(_other_element21));
      }
      this.channel2SpuInfos = _copy20;
    }
  }

  public PosComboV1TO deepCopy() {
    return new PosComboV1TO(this);
  }

  public void clear() {
    setStatusIsSet(false);
    this.status = 0;
    setEffectiveTimeIsSet(false);
    this.effectiveTime = 0L;
    setBoxIdIsSet(false);
    this.boxId = 0L;
    setMinCountIsSet(false);
    this.minCount = 0;
    this.goodsPriceList = null;
    setIdIsSet(false);
    this.id = 0L;
    setSpuIdIsSet(false);
    this.spuId = 0L;
    this.name = null;
    this.aliasName = null;
    this.code = null;
    this.no = null;
    this.pinyin = null;
    setDeltaAmountIsSet(false);
    this.deltaAmount = 0L;
    this.imgUrls = null;
    this.desc = null;
    setIncludeSideGoodsPriceIsSet(false);
    this.includeSideGoodsPrice = false;
    setIncludeMehtodChangePriceIsSet(false);
    this.includeMehtodChangePrice = false;
    setPriceIsSet(false);
    this.price = 0L;
    setMemberPriceIsSet(false);
    this.memberPrice = 0L;
    this.spuSaleTimes = null;
    this.comboGroupList = null;
    this.menuIds = null;
    setRankIsSet(false);
    this.rank = 0;
    setModifiedTimeIsSet(false);
    this.modifiedTime = 0L;
    setPriceChangeSupportIsSet(false);
    this.priceChangeSupport = 0;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setTimedOptionTypeIsSet(false);
    this.timedOptionType = 0;
    setBoxConfigTypeIsSet(false);
    this.boxConfigType = 0;
    setRelationBoxCountIsSet(false);
    this.relationBoxCount = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
    this.barcodeList = null;
    this.wmGoodsRelList = null;
    setSettingSkuPriceIsSet(false);
    this.settingSkuPrice = 0;
    setBasicCategoryIdIsSet(false);
    this.basicCategoryId = 0L;
    setDisplayCategoryIdIsSet(false);
    this.displayCategoryId = 0L;
    this.spuAttrList = null;
    setManualDiscountIsSet(false);
    this.manualDiscount = 0;
    setTypeIsSet(false);
    this.type = 0;
    this.detailDesc = null;
    this.multimedias = null;
    this.allTags = null;
    setShouyinDisplayIsSet(false);
    this.shouyinDisplay = 0;
    this.spuProperties = null;
    this.channel2SpuInfos = null;
  }

  public int getStatus() {
    return this.status;
  }

  public PosComboV1TO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public long getEffectiveTime() {
    return this.effectiveTime;
  }

  public PosComboV1TO setEffectiveTime(long effectiveTime) {
    this.effectiveTime = effectiveTime;
    setEffectiveTimeIsSet(true);
    return this;
  }

  public void unsetEffectiveTime() {
    __isset_bit_vector.clear(__EFFECTIVETIME_ISSET_ID);
  }

  /** Returns true if field effectiveTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEffectiveTime() {
    return __isset_bit_vector.get(__EFFECTIVETIME_ISSET_ID);
  }

  public void setEffectiveTimeIsSet(boolean value) {
    __isset_bit_vector.set(__EFFECTIVETIME_ISSET_ID, value);
  }

  public long getBoxId() {
    return this.boxId;
  }

  public PosComboV1TO setBoxId(long boxId) {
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

  public int getMinCount() {
    return this.minCount;
  }

  public PosComboV1TO setMinCount(int minCount) {
    this.minCount = minCount;
    setMinCountIsSet(true);
    return this;
  }

  public void unsetMinCount() {
    __isset_bit_vector.clear(__MINCOUNT_ISSET_ID);
  }

  /** Returns true if field minCount is set (has been assigned a value) and false otherwise */
  public boolean isSetMinCount() {
    return __isset_bit_vector.get(__MINCOUNT_ISSET_ID);
  }

  public void setMinCountIsSet(boolean value) {
    __isset_bit_vector.set(__MINCOUNT_ISSET_ID, value);
  }

  public int getGoodsPriceListSize() {
    return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
  }

  public Iterator<String> getGoodsPriceListIterator() {
    return (this.goodsPriceList == null) ? null : this.goodsPriceList.iterator();
  }

  public void addToGoodsPriceList(String elem) {
    if (this.goodsPriceList == null) {
      this.goodsPriceList = new ArrayList<String>();
    }
    this.goodsPriceList.add(elem);
  }

  public List<String> getGoodsPriceList() {
    return this.goodsPriceList;
  }

  public PosComboV1TO setGoodsPriceList(List<String> goodsPriceList) {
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

  public long getId() {
    return this.id;
  }

  public PosComboV1TO setId(long id) {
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

  public long getSpuId() {
    return this.spuId;
  }

  public PosComboV1TO setSpuId(long spuId) {
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public PosComboV1TO setName(String name) {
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

  public String getAliasName() {
    return this.aliasName;
  }

  public PosComboV1TO setAliasName(String aliasName) {
    this.aliasName = aliasName;
    return this;
  }

  public void unsetAliasName() {
    this.aliasName = null;
  }

  /** Returns true if field aliasName is set (has been assigned a value) and false otherwise */
  public boolean isSetAliasName() {
    return this.aliasName != null;
  }

  public void setAliasNameIsSet(boolean value) {
    if (!value) {
      this.aliasName = null;
    }
  }

  public String getCode() {
    return this.code;
  }

  public PosComboV1TO setCode(String code) {
    this.code = code;
    return this;
  }

  public void unsetCode() {
    this.code = null;
  }

  /** Returns true if field code is set (has been assigned a value) and false otherwise */
  public boolean isSetCode() {
    return this.code != null;
  }

  public void setCodeIsSet(boolean value) {
    if (!value) {
      this.code = null;
    }
  }

  public String getNo() {
    return this.no;
  }

  public PosComboV1TO setNo(String no) {
    this.no = no;
    return this;
  }

  public void unsetNo() {
    this.no = null;
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return this.no != null;
  }

  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }
  }

  public String getPinyin() {
    return this.pinyin;
  }

  public PosComboV1TO setPinyin(String pinyin) {
    this.pinyin = pinyin;
    return this;
  }

  public void unsetPinyin() {
    this.pinyin = null;
  }

  /** Returns true if field pinyin is set (has been assigned a value) and false otherwise */
  public boolean isSetPinyin() {
    return this.pinyin != null;
  }

  public void setPinyinIsSet(boolean value) {
    if (!value) {
      this.pinyin = null;
    }
  }

  public long getDeltaAmount() {
    return this.deltaAmount;
  }

  public PosComboV1TO setDeltaAmount(long deltaAmount) {
    this.deltaAmount = deltaAmount;
    setDeltaAmountIsSet(true);
    return this;
  }

  public void unsetDeltaAmount() {
    __isset_bit_vector.clear(__DELTAAMOUNT_ISSET_ID);
  }

  /** Returns true if field deltaAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetDeltaAmount() {
    return __isset_bit_vector.get(__DELTAAMOUNT_ISSET_ID);
  }

  public void setDeltaAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DELTAAMOUNT_ISSET_ID, value);
  }

  public List<String> getImgUrls() {
    return this.imgUrls;
  }

  public PosComboV1TO setImgUrls(List<String> imgUrls) {
    this.imgUrls = imgUrls;
    return this;
  }

  public void unsetImgUrls() {
    this.imgUrls = null;
  }

  /** Returns true if field imgUrls is set (has been assigned a value) and false otherwise */
  public boolean isSetImgUrls() {
    return this.imgUrls != null;
  }

  public void setImgUrlsIsSet(boolean value) {
    if (!value) {
      this.imgUrls = null;
    }
  }

  public String getDesc() {
    return this.desc;
  }

  public PosComboV1TO setDesc(String desc) {
    this.desc = desc;
    return this;
  }

  public void unsetDesc() {
    this.desc = null;
  }

  /** Returns true if field desc is set (has been assigned a value) and false otherwise */
  public boolean isSetDesc() {
    return this.desc != null;
  }

  public void setDescIsSet(boolean value) {
    if (!value) {
      this.desc = null;
    }
  }

  public boolean isIncludeSideGoodsPrice() {
    return this.includeSideGoodsPrice;
  }

  public PosComboV1TO setIncludeSideGoodsPrice(boolean includeSideGoodsPrice) {
    this.includeSideGoodsPrice = includeSideGoodsPrice;
    setIncludeSideGoodsPriceIsSet(true);
    return this;
  }

  public void unsetIncludeSideGoodsPrice() {
    __isset_bit_vector.clear(__INCLUDESIDEGOODSPRICE_ISSET_ID);
  }

  /** Returns true if field includeSideGoodsPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetIncludeSideGoodsPrice() {
    return __isset_bit_vector.get(__INCLUDESIDEGOODSPRICE_ISSET_ID);
  }

  public void setIncludeSideGoodsPriceIsSet(boolean value) {
    __isset_bit_vector.set(__INCLUDESIDEGOODSPRICE_ISSET_ID, value);
  }

  public boolean isIncludeMehtodChangePrice() {
    return this.includeMehtodChangePrice;
  }

  public PosComboV1TO setIncludeMehtodChangePrice(boolean includeMehtodChangePrice) {
    this.includeMehtodChangePrice = includeMehtodChangePrice;
    setIncludeMehtodChangePriceIsSet(true);
    return this;
  }

  public void unsetIncludeMehtodChangePrice() {
    __isset_bit_vector.clear(__INCLUDEMEHTODCHANGEPRICE_ISSET_ID);
  }

  /** Returns true if field includeMehtodChangePrice is set (has been assigned a value) and false otherwise */
  public boolean isSetIncludeMehtodChangePrice() {
    return __isset_bit_vector.get(__INCLUDEMEHTODCHANGEPRICE_ISSET_ID);
  }

  public void setIncludeMehtodChangePriceIsSet(boolean value) {
    __isset_bit_vector.set(__INCLUDEMEHTODCHANGEPRICE_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public PosComboV1TO setPrice(long price) {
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

  public PosComboV1TO setMemberPrice(long memberPrice) {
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

  public List<PosSaleTimeV1TO> getSpuSaleTimes() {
    return this.spuSaleTimes;
  }

  public PosComboV1TO setSpuSaleTimes(List<PosSaleTimeV1TO> spuSaleTimes) {
    this.spuSaleTimes = spuSaleTimes;
    return this;
  }

  public void unsetSpuSaleTimes() {
    this.spuSaleTimes = null;
  }

  /** Returns true if field spuSaleTimes is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuSaleTimes() {
    return this.spuSaleTimes != null;
  }

  public void setSpuSaleTimesIsSet(boolean value) {
    if (!value) {
      this.spuSaleTimes = null;
    }
  }

  public int getComboGroupListSize() {
    return (this.comboGroupList == null) ? 0 : this.comboGroupList.size();
  }

  public Iterator<PosComboGroupV1TO> getComboGroupListIterator() {
    return (this.comboGroupList == null) ? null : this.comboGroupList.iterator();
  }

  public void addToComboGroupList(PosComboGroupV1TO elem) {
    if (this.comboGroupList == null) {
      this.comboGroupList = new ArrayList<PosComboGroupV1TO>();
    }
    this.comboGroupList.add(elem);
  }

  public List<PosComboGroupV1TO> getComboGroupList() {
    return this.comboGroupList;
  }

  public PosComboV1TO setComboGroupList(List<PosComboGroupV1TO> comboGroupList) {
    this.comboGroupList = comboGroupList;
    return this;
  }

  public void unsetComboGroupList() {
    this.comboGroupList = null;
  }

  /** Returns true if field comboGroupList is set (has been assigned a value) and false otherwise */
  public boolean isSetComboGroupList() {
    return this.comboGroupList != null;
  }

  public void setComboGroupListIsSet(boolean value) {
    if (!value) {
      this.comboGroupList = null;
    }
  }

  public int getMenuIdsSize() {
    return (this.menuIds == null) ? 0 : this.menuIds.size();
  }

  public Iterator<Long> getMenuIdsIterator() {
    return (this.menuIds == null) ? null : this.menuIds.iterator();
  }

  public void addToMenuIds(long elem) {
    if (this.menuIds == null) {
      this.menuIds = new ArrayList<Long>();
    }
    this.menuIds.add(elem);
  }

  public List<Long> getMenuIds() {
    return this.menuIds;
  }

  public PosComboV1TO setMenuIds(List<Long> menuIds) {
    this.menuIds = menuIds;
    return this;
  }

  public void unsetMenuIds() {
    this.menuIds = null;
  }

  /** Returns true if field menuIds is set (has been assigned a value) and false otherwise */
  public boolean isSetMenuIds() {
    return this.menuIds != null;
  }

  public void setMenuIdsIsSet(boolean value) {
    if (!value) {
      this.menuIds = null;
    }
  }

  public int getRank() {
    return this.rank;
  }

  public PosComboV1TO setRank(int rank) {
    this.rank = rank;
    setRankIsSet(true);
    return this;
  }

  public void unsetRank() {
    __isset_bit_vector.clear(__RANK_ISSET_ID);
  }

  /** Returns true if field rank is set (has been assigned a value) and false otherwise */
  public boolean isSetRank() {
    return __isset_bit_vector.get(__RANK_ISSET_ID);
  }

  public void setRankIsSet(boolean value) {
    __isset_bit_vector.set(__RANK_ISSET_ID, value);
  }

  public long getModifiedTime() {
    return this.modifiedTime;
  }

  public PosComboV1TO setModifiedTime(long modifiedTime) {
    this.modifiedTime = modifiedTime;
    setModifiedTimeIsSet(true);
    return this;
  }

  public void unsetModifiedTime() {
    __isset_bit_vector.clear(__MODIFIEDTIME_ISSET_ID);
  }

  /** Returns true if field modifiedTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifiedTime() {
    return __isset_bit_vector.get(__MODIFIEDTIME_ISSET_ID);
  }

  public void setModifiedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIEDTIME_ISSET_ID, value);
  }

  public int getPriceChangeSupport() {
    return this.priceChangeSupport;
  }

  public PosComboV1TO setPriceChangeSupport(int priceChangeSupport) {
    this.priceChangeSupport = priceChangeSupport;
    setPriceChangeSupportIsSet(true);
    return this;
  }

  public void unsetPriceChangeSupport() {
    __isset_bit_vector.clear(__PRICECHANGESUPPORT_ISSET_ID);
  }

  /** Returns true if field priceChangeSupport is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceChangeSupport() {
    return __isset_bit_vector.get(__PRICECHANGESUPPORT_ISSET_ID);
  }

  public void setPriceChangeSupportIsSet(boolean value) {
    __isset_bit_vector.set(__PRICECHANGESUPPORT_ISSET_ID, value);
  }

  public int getPublishType() {
    return this.publishType;
  }

  public PosComboV1TO setPublishType(int publishType) {
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    return this;
  }

  public void unsetPublishType() {
    __isset_bit_vector.clear(__PUBLISHTYPE_ISSET_ID);
  }

  /** Returns true if field publishType is set (has been assigned a value) and false otherwise */
  public boolean isSetPublishType() {
    return __isset_bit_vector.get(__PUBLISHTYPE_ISSET_ID);
  }

  public void setPublishTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PUBLISHTYPE_ISSET_ID, value);
  }

  public int getTimedOptionType() {
    return this.timedOptionType;
  }

  public PosComboV1TO setTimedOptionType(int timedOptionType) {
    this.timedOptionType = timedOptionType;
    setTimedOptionTypeIsSet(true);
    return this;
  }

  public void unsetTimedOptionType() {
    __isset_bit_vector.clear(__TIMEDOPTIONTYPE_ISSET_ID);
  }

  /** Returns true if field timedOptionType is set (has been assigned a value) and false otherwise */
  public boolean isSetTimedOptionType() {
    return __isset_bit_vector.get(__TIMEDOPTIONTYPE_ISSET_ID);
  }

  public void setTimedOptionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TIMEDOPTIONTYPE_ISSET_ID, value);
  }

  public int getBoxConfigType() {
    return this.boxConfigType;
  }

  public PosComboV1TO setBoxConfigType(int boxConfigType) {
    this.boxConfigType = boxConfigType;
    setBoxConfigTypeIsSet(true);
    return this;
  }

  public void unsetBoxConfigType() {
    __isset_bit_vector.clear(__BOXCONFIGTYPE_ISSET_ID);
  }

  /** Returns true if field boxConfigType is set (has been assigned a value) and false otherwise */
  public boolean isSetBoxConfigType() {
    return __isset_bit_vector.get(__BOXCONFIGTYPE_ISSET_ID);
  }

  public void setBoxConfigTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BOXCONFIGTYPE_ISSET_ID, value);
  }

  public int getRelationBoxCount() {
    return this.relationBoxCount;
  }

  public PosComboV1TO setRelationBoxCount(int relationBoxCount) {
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

  public int getWmSource() {
    return this.wmSource;
  }

  public PosComboV1TO setWmSource(int wmSource) {
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    return this;
  }

  public void unsetWmSource() {
    __isset_bit_vector.clear(__WMSOURCE_ISSET_ID);
  }

  /** Returns true if field wmSource is set (has been assigned a value) and false otherwise */
  public boolean isSetWmSource() {
    return __isset_bit_vector.get(__WMSOURCE_ISSET_ID);
  }

  public void setWmSourceIsSet(boolean value) {
    __isset_bit_vector.set(__WMSOURCE_ISSET_ID, value);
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

  public PosComboV1TO setBarcodeList(List<String> barcodeList) {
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

  public int getWmGoodsRelListSize() {
    return (this.wmGoodsRelList == null) ? 0 : this.wmGoodsRelList.size();
  }

  public Iterator<String> getWmGoodsRelListIterator() {
    return (this.wmGoodsRelList == null) ? null : this.wmGoodsRelList.iterator();
  }

  public void addToWmGoodsRelList(String elem) {
    if (this.wmGoodsRelList == null) {
      this.wmGoodsRelList = new ArrayList<String>();
    }
    this.wmGoodsRelList.add(elem);
  }

  public List<String> getWmGoodsRelList() {
    return this.wmGoodsRelList;
  }

  public PosComboV1TO setWmGoodsRelList(List<String> wmGoodsRelList) {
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

  public int getSettingSkuPrice() {
    return this.settingSkuPrice;
  }

  public PosComboV1TO setSettingSkuPrice(int settingSkuPrice) {
    this.settingSkuPrice = settingSkuPrice;
    setSettingSkuPriceIsSet(true);
    return this;
  }

  public void unsetSettingSkuPrice() {
    __isset_bit_vector.clear(__SETTINGSKUPRICE_ISSET_ID);
  }

  /** Returns true if field settingSkuPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetSettingSkuPrice() {
    return __isset_bit_vector.get(__SETTINGSKUPRICE_ISSET_ID);
  }

  public void setSettingSkuPriceIsSet(boolean value) {
    __isset_bit_vector.set(__SETTINGSKUPRICE_ISSET_ID, value);
  }

  public long getBasicCategoryId() {
    return this.basicCategoryId;
  }

  public PosComboV1TO setBasicCategoryId(long basicCategoryId) {
    this.basicCategoryId = basicCategoryId;
    setBasicCategoryIdIsSet(true);
    return this;
  }

  public void unsetBasicCategoryId() {
    __isset_bit_vector.clear(__BASICCATEGORYID_ISSET_ID);
  }

  /** Returns true if field basicCategoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetBasicCategoryId() {
    return __isset_bit_vector.get(__BASICCATEGORYID_ISSET_ID);
  }

  public void setBasicCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__BASICCATEGORYID_ISSET_ID, value);
  }

  public long getDisplayCategoryId() {
    return this.displayCategoryId;
  }

  public PosComboV1TO setDisplayCategoryId(long displayCategoryId) {
    this.displayCategoryId = displayCategoryId;
    setDisplayCategoryIdIsSet(true);
    return this;
  }

  public void unsetDisplayCategoryId() {
    __isset_bit_vector.clear(__DISPLAYCATEGORYID_ISSET_ID);
  }

  /** Returns true if field displayCategoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayCategoryId() {
    return __isset_bit_vector.get(__DISPLAYCATEGORYID_ISSET_ID);
  }

  public void setDisplayCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAYCATEGORYID_ISSET_ID, value);
  }

  public int getSpuAttrListSize() {
    return (this.spuAttrList == null) ? 0 : this.spuAttrList.size();
  }

  public Iterator<String> getSpuAttrListIterator() {
    return (this.spuAttrList == null) ? null : this.spuAttrList.iterator();
  }

  public void addToSpuAttrList(String elem) {
    if (this.spuAttrList == null) {
      this.spuAttrList = new ArrayList<String>();
    }
    this.spuAttrList.add(elem);
  }

  public List<String> getSpuAttrList() {
    return this.spuAttrList;
  }

  public PosComboV1TO setSpuAttrList(List<String> spuAttrList) {
    this.spuAttrList = spuAttrList;
    return this;
  }

  public void unsetSpuAttrList() {
    this.spuAttrList = null;
  }

  /** Returns true if field spuAttrList is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuAttrList() {
    return this.spuAttrList != null;
  }

  public void setSpuAttrListIsSet(boolean value) {
    if (!value) {
      this.spuAttrList = null;
    }
  }

  public int getManualDiscount() {
    return this.manualDiscount;
  }

  public PosComboV1TO setManualDiscount(int manualDiscount) {
    this.manualDiscount = manualDiscount;
    setManualDiscountIsSet(true);
    return this;
  }

  public void unsetManualDiscount() {
    __isset_bit_vector.clear(__MANUALDISCOUNT_ISSET_ID);
  }

  /** Returns true if field manualDiscount is set (has been assigned a value) and false otherwise */
  public boolean isSetManualDiscount() {
    return __isset_bit_vector.get(__MANUALDISCOUNT_ISSET_ID);
  }

  public void setManualDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__MANUALDISCOUNT_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  public PosComboV1TO setType(int type) {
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

  public String getDetailDesc() {
    return this.detailDesc;
  }

  public PosComboV1TO setDetailDesc(String detailDesc) {
    this.detailDesc = detailDesc;
    return this;
  }

  public void unsetDetailDesc() {
    this.detailDesc = null;
  }

  /** Returns true if field detailDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetDetailDesc() {
    return this.detailDesc != null;
  }

  public void setDetailDescIsSet(boolean value) {
    if (!value) {
      this.detailDesc = null;
    }
  }

  public List<PosMultimediaTO> getMultimedias() {
    return this.multimedias;
  }

  public PosComboV1TO setMultimedias(List<PosMultimediaTO> multimedias) {
    this.multimedias = multimedias;
    return this;
  }

  public void unsetMultimedias() {
    this.multimedias = null;
  }

  /** Returns true if field multimedias is set (has been assigned a value) and false otherwise */
  public boolean isSetMultimedias() {
    return this.multimedias != null;
  }

  public void setMultimediasIsSet(boolean value) {
    if (!value) {
      this.multimedias = null;
    }
  }

  public int getAllTagsSize() {
    return (this.allTags == null) ? 0 : this.allTags.size();
  }

  public void putToAllTags(int key, List<PosAttrV1TO> val) {
    if (this.allTags == null) {
      this.allTags = new HashMap<Integer,List<PosAttrV1TO>>();
    }
    this.allTags.put(key, val);
  }

  public Map<Integer,List<PosAttrV1TO>> getAllTags() {
    return this.allTags;
  }

  public PosComboV1TO setAllTags(Map<Integer,List<PosAttrV1TO>> allTags) {
    this.allTags = allTags;
    return this;
  }

  public void unsetAllTags() {
    this.allTags = null;
  }

  /** Returns true if field allTags is set (has been assigned a value) and false otherwise */
  public boolean isSetAllTags() {
    return this.allTags != null;
  }

  public void setAllTagsIsSet(boolean value) {
    if (!value) {
      this.allTags = null;
    }
  }

  public int getShouyinDisplay() {
    return this.shouyinDisplay;
  }

  public PosComboV1TO setShouyinDisplay(int shouyinDisplay) {
    this.shouyinDisplay = shouyinDisplay;
    setShouyinDisplayIsSet(true);
    return this;
  }

  public void unsetShouyinDisplay() {
    __isset_bit_vector.clear(__SHOUYINDISPLAY_ISSET_ID);
  }

  /** Returns true if field shouyinDisplay is set (has been assigned a value) and false otherwise */
  public boolean isSetShouyinDisplay() {
    return __isset_bit_vector.get(__SHOUYINDISPLAY_ISSET_ID);
  }

  public void setShouyinDisplayIsSet(boolean value) {
    __isset_bit_vector.set(__SHOUYINDISPLAY_ISSET_ID, value);
  }

  public int getSpuPropertiesSize() {
    return (this.spuProperties == null) ? 0 : this.spuProperties.size();
  }

  public Iterator<PoiPropertyTO> getSpuPropertiesIterator() {
    return (this.spuProperties == null) ? null : this.spuProperties.iterator();
  }

  public void addToSpuProperties(PoiPropertyTO elem) {
    if (this.spuProperties == null) {
      this.spuProperties = new ArrayList<PoiPropertyTO>();
    }
    this.spuProperties.add(elem);
  }

  public List<PoiPropertyTO> getSpuProperties() {
    return this.spuProperties;
  }

  public PosComboV1TO setSpuProperties(List<PoiPropertyTO> spuProperties) {
    this.spuProperties = spuProperties;
    return this;
  }

  public void unsetSpuProperties() {
    this.spuProperties = null;
  }

  /** Returns true if field spuProperties is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuProperties() {
    return this.spuProperties != null;
  }

  public void setSpuPropertiesIsSet(boolean value) {
    if (!value) {
      this.spuProperties = null;
    }
  }

  public int getChannel2SpuInfosSize() {
    return (this.channel2SpuInfos == null) ? 0 : this.channel2SpuInfos.size();
  }

  public Iterator<PosChannel2SpuInfoTO> getChannel2SpuInfosIterator() {
    return (this.channel2SpuInfos == null) ? null : this.channel2SpuInfos.iterator();
  }

  public void addToChannel2SpuInfos(PosChannel2SpuInfoTO elem) {
    if (this.channel2SpuInfos == null) {
      this.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>();
    }
    this.channel2SpuInfos.add(elem);
  }

  public List<PosChannel2SpuInfoTO> getChannel2SpuInfos() {
    return this.channel2SpuInfos;
  }

  public PosComboV1TO setChannel2SpuInfos(List<PosChannel2SpuInfoTO> channel2SpuInfos) {
    this.channel2SpuInfos = channel2SpuInfos;
    return this;
  }

  public void unsetChannel2SpuInfos() {
    this.channel2SpuInfos = null;
  }

  /** Returns true if field channel2SpuInfos is set (has been assigned a value) and false otherwise */
  public boolean isSetChannel2SpuInfos() {
    return this.channel2SpuInfos != null;
  }

  public void setChannel2SpuInfosIsSet(boolean value) {
    if (!value) {
      this.channel2SpuInfos = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case EFFECTIVE_TIME:
      if (value == null) {
        unsetEffectiveTime();
      } else {
        setEffectiveTime((Long)value);
      }
      break;

    case BOX_ID:
      if (value == null) {
        unsetBoxId();
      } else {
        setBoxId((Long)value);
      }
      break;

    case MIN_COUNT:
      if (value == null) {
        unsetMinCount();
      } else {
        setMinCount((Integer)value);
      }
      break;

    case GOODS_PRICE_LIST:
      if (value == null) {
        unsetGoodsPriceList();
      } else {
        setGoodsPriceList((List<String>)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case ALIAS_NAME:
      if (value == null) {
        unsetAliasName();
      } else {
        setAliasName((String)value);
      }
      break;

    case CODE:
      if (value == null) {
        unsetCode();
      } else {
        setCode((String)value);
      }
      break;

    case NO:
      if (value == null) {
        unsetNo();
      } else {
        setNo((String)value);
      }
      break;

    case PINYIN:
      if (value == null) {
        unsetPinyin();
      } else {
        setPinyin((String)value);
      }
      break;

    case DELTA_AMOUNT:
      if (value == null) {
        unsetDeltaAmount();
      } else {
        setDeltaAmount((Long)value);
      }
      break;

    case IMG_URLS:
      if (value == null) {
        unsetImgUrls();
      } else {
        setImgUrls((List<String>)value);
      }
      break;

    case DESC:
      if (value == null) {
        unsetDesc();
      } else {
        setDesc((String)value);
      }
      break;

    case INCLUDE_SIDE_GOODS_PRICE:
      if (value == null) {
        unsetIncludeSideGoodsPrice();
      } else {
        setIncludeSideGoodsPrice((Boolean)value);
      }
      break;

    case INCLUDE_MEHTOD_CHANGE_PRICE:
      if (value == null) {
        unsetIncludeMehtodChangePrice();
      } else {
        setIncludeMehtodChangePrice((Boolean)value);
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

    case SPU_SALE_TIMES:
      if (value == null) {
        unsetSpuSaleTimes();
      } else {
        setSpuSaleTimes((List<PosSaleTimeV1TO>)value);
      }
      break;

    case COMBO_GROUP_LIST:
      if (value == null) {
        unsetComboGroupList();
      } else {
        setComboGroupList((List<PosComboGroupV1TO>)value);
      }
      break;

    case MENU_IDS:
      if (value == null) {
        unsetMenuIds();
      } else {
        setMenuIds((List<Long>)value);
      }
      break;

    case RANK:
      if (value == null) {
        unsetRank();
      } else {
        setRank((Integer)value);
      }
      break;

    case MODIFIED_TIME:
      if (value == null) {
        unsetModifiedTime();
      } else {
        setModifiedTime((Long)value);
      }
      break;

    case PRICE_CHANGE_SUPPORT:
      if (value == null) {
        unsetPriceChangeSupport();
      } else {
        setPriceChangeSupport((Integer)value);
      }
      break;

    case PUBLISH_TYPE:
      if (value == null) {
        unsetPublishType();
      } else {
        setPublishType((Integer)value);
      }
      break;

    case TIMED_OPTION_TYPE:
      if (value == null) {
        unsetTimedOptionType();
      } else {
        setTimedOptionType((Integer)value);
      }
      break;

    case BOX_CONFIG_TYPE:
      if (value == null) {
        unsetBoxConfigType();
      } else {
        setBoxConfigType((Integer)value);
      }
      break;

    case RELATION_BOX_COUNT:
      if (value == null) {
        unsetRelationBoxCount();
      } else {
        setRelationBoxCount((Integer)value);
      }
      break;

    case WM_SOURCE:
      if (value == null) {
        unsetWmSource();
      } else {
        setWmSource((Integer)value);
      }
      break;

    case BARCODE_LIST:
      if (value == null) {
        unsetBarcodeList();
      } else {
        setBarcodeList((List<String>)value);
      }
      break;

    case WM_GOODS_REL_LIST:
      if (value == null) {
        unsetWmGoodsRelList();
      } else {
        setWmGoodsRelList((List<String>)value);
      }
      break;

    case SETTING_SKU_PRICE:
      if (value == null) {
        unsetSettingSkuPrice();
      } else {
        setSettingSkuPrice((Integer)value);
      }
      break;

    case BASIC_CATEGORY_ID:
      if (value == null) {
        unsetBasicCategoryId();
      } else {
        setBasicCategoryId((Long)value);
      }
      break;

    case DISPLAY_CATEGORY_ID:
      if (value == null) {
        unsetDisplayCategoryId();
      } else {
        setDisplayCategoryId((Long)value);
      }
      break;

    case SPU_ATTR_LIST:
      if (value == null) {
        unsetSpuAttrList();
      } else {
        setSpuAttrList((List<String>)value);
      }
      break;

    case MANUAL_DISCOUNT:
      if (value == null) {
        unsetManualDiscount();
      } else {
        setManualDiscount((Integer)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case DETAIL_DESC:
      if (value == null) {
        unsetDetailDesc();
      } else {
        setDetailDesc((String)value);
      }
      break;

    case MULTIMEDIAS:
      if (value == null) {
        unsetMultimedias();
      } else {
        setMultimedias((List<PosMultimediaTO>)value);
      }
      break;

    case ALL_TAGS:
      if (value == null) {
        unsetAllTags();
      } else {
        setAllTags((Map<Integer,List<PosAttrV1TO>>)value);
      }
      break;

    case SHOUYIN_DISPLAY:
      if (value == null) {
        unsetShouyinDisplay();
      } else {
        setShouyinDisplay((Integer)value);
      }
      break;

    case SPU_PROPERTIES:
      if (value == null) {
        unsetSpuProperties();
      } else {
        setSpuProperties((List<PoiPropertyTO>)value);
      }
      break;

    case CHANNEL2_SPU_INFOS:
      if (value == null) {
        unsetChannel2SpuInfos();
      } else {
        setChannel2SpuInfos((List<PosChannel2SpuInfoTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATUS:
      return Integer.valueOf(getStatus());

    case EFFECTIVE_TIME:
      return Long.valueOf(getEffectiveTime());

    case BOX_ID:
      return Long.valueOf(getBoxId());

    case MIN_COUNT:
      return Integer.valueOf(getMinCount());

    case GOODS_PRICE_LIST:
      return getGoodsPriceList();

    case ID:
      return Long.valueOf(getId());

    case SPU_ID:
      return Long.valueOf(getSpuId());

    case NAME:
      return getName();

    case ALIAS_NAME:
      return getAliasName();

    case CODE:
      return getCode();

    case NO:
      return getNo();

    case PINYIN:
      return getPinyin();

    case DELTA_AMOUNT:
      return Long.valueOf(getDeltaAmount());

    case IMG_URLS:
      return getImgUrls();

    case DESC:
      return getDesc();

    case INCLUDE_SIDE_GOODS_PRICE:
      return Boolean.valueOf(isIncludeSideGoodsPrice());

    case INCLUDE_MEHTOD_CHANGE_PRICE:
      return Boolean.valueOf(isIncludeMehtodChangePrice());

    case PRICE:
      return Long.valueOf(getPrice());

    case MEMBER_PRICE:
      return Long.valueOf(getMemberPrice());

    case SPU_SALE_TIMES:
      return getSpuSaleTimes();

    case COMBO_GROUP_LIST:
      return getComboGroupList();

    case MENU_IDS:
      return getMenuIds();

    case RANK:
      return Integer.valueOf(getRank());

    case MODIFIED_TIME:
      return Long.valueOf(getModifiedTime());

    case PRICE_CHANGE_SUPPORT:
      return Integer.valueOf(getPriceChangeSupport());

    case PUBLISH_TYPE:
      return Integer.valueOf(getPublishType());

    case TIMED_OPTION_TYPE:
      return Integer.valueOf(getTimedOptionType());

    case BOX_CONFIG_TYPE:
      return Integer.valueOf(getBoxConfigType());

    case RELATION_BOX_COUNT:
      return Integer.valueOf(getRelationBoxCount());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

    case BARCODE_LIST:
      return getBarcodeList();

    case WM_GOODS_REL_LIST:
      return getWmGoodsRelList();

    case SETTING_SKU_PRICE:
      return Integer.valueOf(getSettingSkuPrice());

    case BASIC_CATEGORY_ID:
      return Long.valueOf(getBasicCategoryId());

    case DISPLAY_CATEGORY_ID:
      return Long.valueOf(getDisplayCategoryId());

    case SPU_ATTR_LIST:
      return getSpuAttrList();

    case MANUAL_DISCOUNT:
      return Integer.valueOf(getManualDiscount());

    case TYPE:
      return Integer.valueOf(getType());

    case DETAIL_DESC:
      return getDetailDesc();

    case MULTIMEDIAS:
      return getMultimedias();

    case ALL_TAGS:
      return getAllTags();

    case SHOUYIN_DISPLAY:
      return Integer.valueOf(getShouyinDisplay());

    case SPU_PROPERTIES:
      return getSpuProperties();

    case CHANNEL2_SPU_INFOS:
      return getChannel2SpuInfos();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATUS:
      return isSetStatus();
    case EFFECTIVE_TIME:
      return isSetEffectiveTime();
    case BOX_ID:
      return isSetBoxId();
    case MIN_COUNT:
      return isSetMinCount();
    case GOODS_PRICE_LIST:
      return isSetGoodsPriceList();
    case ID:
      return isSetId();
    case SPU_ID:
      return isSetSpuId();
    case NAME:
      return isSetName();
    case ALIAS_NAME:
      return isSetAliasName();
    case CODE:
      return isSetCode();
    case NO:
      return isSetNo();
    case PINYIN:
      return isSetPinyin();
    case DELTA_AMOUNT:
      return isSetDeltaAmount();
    case IMG_URLS:
      return isSetImgUrls();
    case DESC:
      return isSetDesc();
    case INCLUDE_SIDE_GOODS_PRICE:
      return isSetIncludeSideGoodsPrice();
    case INCLUDE_MEHTOD_CHANGE_PRICE:
      return isSetIncludeMehtodChangePrice();
    case PRICE:
      return isSetPrice();
    case MEMBER_PRICE:
      return isSetMemberPrice();
    case SPU_SALE_TIMES:
      return isSetSpuSaleTimes();
    case COMBO_GROUP_LIST:
      return isSetComboGroupList();
    case MENU_IDS:
      return isSetMenuIds();
    case RANK:
      return isSetRank();
    case MODIFIED_TIME:
      return isSetModifiedTime();
    case PRICE_CHANGE_SUPPORT:
      return isSetPriceChangeSupport();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case TIMED_OPTION_TYPE:
      return isSetTimedOptionType();
    case BOX_CONFIG_TYPE:
      return isSetBoxConfigType();
    case RELATION_BOX_COUNT:
      return isSetRelationBoxCount();
    case WM_SOURCE:
      return isSetWmSource();
    case BARCODE_LIST:
      return isSetBarcodeList();
    case WM_GOODS_REL_LIST:
      return isSetWmGoodsRelList();
    case SETTING_SKU_PRICE:
      return isSetSettingSkuPrice();
    case BASIC_CATEGORY_ID:
      return isSetBasicCategoryId();
    case DISPLAY_CATEGORY_ID:
      return isSetDisplayCategoryId();
    case SPU_ATTR_LIST:
      return isSetSpuAttrList();
    case MANUAL_DISCOUNT:
      return isSetManualDiscount();
    case TYPE:
      return isSetType();
    case DETAIL_DESC:
      return isSetDetailDesc();
    case MULTIMEDIAS:
      return isSetMultimedias();
    case ALL_TAGS:
      return isSetAllTags();
    case SHOUYIN_DISPLAY:
      return isSetShouyinDisplay();
    case SPU_PROPERTIES:
      return isSetSpuProperties();
    case CHANNEL2_SPU_INFOS:
      return isSetChannel2SpuInfos();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosComboV1TO)
      return this.equals((PosComboV1TO)that);
    return false;
  }

  public boolean equals(PosComboV1TO that) {
    if (that == null)
      return false;

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_effectiveTime = true;
    boolean that_present_effectiveTime = true;
    if (this_present_effectiveTime || that_present_effectiveTime) {
      if (!(this_present_effectiveTime && that_present_effectiveTime))
        return false;
      if (this.effectiveTime != that.effectiveTime)
        return false;
    }

    boolean this_present_boxId = true;
    boolean that_present_boxId = true;
    if (this_present_boxId || that_present_boxId) {
      if (!(this_present_boxId && that_present_boxId))
        return false;
      if (this.boxId != that.boxId)
        return false;
    }

    boolean this_present_minCount = true;
    boolean that_present_minCount = true;
    if (this_present_minCount || that_present_minCount) {
      if (!(this_present_minCount && that_present_minCount))
        return false;
      if (this.minCount != that.minCount)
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

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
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

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_aliasName = true && this.isSetAliasName();
    boolean that_present_aliasName = true && that.isSetAliasName();
    if (this_present_aliasName || that_present_aliasName) {
      if (!(this_present_aliasName && that_present_aliasName))
        return false;
      if (!this.aliasName.equals(that.aliasName))
        return false;
    }

    boolean this_present_code = true && this.isSetCode();
    boolean that_present_code = true && that.isSetCode();
    if (this_present_code || that_present_code) {
      if (!(this_present_code && that_present_code))
        return false;
      if (!this.code.equals(that.code))
        return false;
    }

    boolean this_present_no = true && this.isSetNo();
    boolean that_present_no = true && that.isSetNo();
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (!this.no.equals(that.no))
        return false;
    }

    boolean this_present_pinyin = true && this.isSetPinyin();
    boolean that_present_pinyin = true && that.isSetPinyin();
    if (this_present_pinyin || that_present_pinyin) {
      if (!(this_present_pinyin && that_present_pinyin))
        return false;
      if (!this.pinyin.equals(that.pinyin))
        return false;
    }

    boolean this_present_deltaAmount = true;
    boolean that_present_deltaAmount = true;
    if (this_present_deltaAmount || that_present_deltaAmount) {
      if (!(this_present_deltaAmount && that_present_deltaAmount))
        return false;
      if (this.deltaAmount != that.deltaAmount)
        return false;
    }

    boolean this_present_imgUrls = true && this.isSetImgUrls();
    boolean that_present_imgUrls = true && that.isSetImgUrls();
    if (this_present_imgUrls || that_present_imgUrls) {
      if (!(this_present_imgUrls && that_present_imgUrls))
        return false;
      if (!this.imgUrls.equals(that.imgUrls))
        return false;
    }

    boolean this_present_desc = true && this.isSetDesc();
    boolean that_present_desc = true && that.isSetDesc();
    if (this_present_desc || that_present_desc) {
      if (!(this_present_desc && that_present_desc))
        return false;
      if (!this.desc.equals(that.desc))
        return false;
    }

    boolean this_present_includeSideGoodsPrice = true;
    boolean that_present_includeSideGoodsPrice = true;
    if (this_present_includeSideGoodsPrice || that_present_includeSideGoodsPrice) {
      if (!(this_present_includeSideGoodsPrice && that_present_includeSideGoodsPrice))
        return false;
      if (this.includeSideGoodsPrice != that.includeSideGoodsPrice)
        return false;
    }

    boolean this_present_includeMehtodChangePrice = true;
    boolean that_present_includeMehtodChangePrice = true;
    if (this_present_includeMehtodChangePrice || that_present_includeMehtodChangePrice) {
      if (!(this_present_includeMehtodChangePrice && that_present_includeMehtodChangePrice))
        return false;
      if (this.includeMehtodChangePrice != that.includeMehtodChangePrice)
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

    boolean this_present_spuSaleTimes = true && this.isSetSpuSaleTimes();
    boolean that_present_spuSaleTimes = true && that.isSetSpuSaleTimes();
    if (this_present_spuSaleTimes || that_present_spuSaleTimes) {
      if (!(this_present_spuSaleTimes && that_present_spuSaleTimes))
        return false;
      if (!this.spuSaleTimes.equals(that.spuSaleTimes))
        return false;
    }

    boolean this_present_comboGroupList = true && this.isSetComboGroupList();
    boolean that_present_comboGroupList = true && that.isSetComboGroupList();
    if (this_present_comboGroupList || that_present_comboGroupList) {
      if (!(this_present_comboGroupList && that_present_comboGroupList))
        return false;
      if (!this.comboGroupList.equals(that.comboGroupList))
        return false;
    }

    boolean this_present_menuIds = true && this.isSetMenuIds();
    boolean that_present_menuIds = true && that.isSetMenuIds();
    if (this_present_menuIds || that_present_menuIds) {
      if (!(this_present_menuIds && that_present_menuIds))
        return false;
      if (!this.menuIds.equals(that.menuIds))
        return false;
    }

    boolean this_present_rank = true;
    boolean that_present_rank = true;
    if (this_present_rank || that_present_rank) {
      if (!(this_present_rank && that_present_rank))
        return false;
      if (this.rank != that.rank)
        return false;
    }

    boolean this_present_modifiedTime = true;
    boolean that_present_modifiedTime = true;
    if (this_present_modifiedTime || that_present_modifiedTime) {
      if (!(this_present_modifiedTime && that_present_modifiedTime))
        return false;
      if (this.modifiedTime != that.modifiedTime)
        return false;
    }

    boolean this_present_priceChangeSupport = true;
    boolean that_present_priceChangeSupport = true;
    if (this_present_priceChangeSupport || that_present_priceChangeSupport) {
      if (!(this_present_priceChangeSupport && that_present_priceChangeSupport))
        return false;
      if (this.priceChangeSupport != that.priceChangeSupport)
        return false;
    }

    boolean this_present_publishType = true;
    boolean that_present_publishType = true;
    if (this_present_publishType || that_present_publishType) {
      if (!(this_present_publishType && that_present_publishType))
        return false;
      if (this.publishType != that.publishType)
        return false;
    }

    boolean this_present_timedOptionType = true;
    boolean that_present_timedOptionType = true;
    if (this_present_timedOptionType || that_present_timedOptionType) {
      if (!(this_present_timedOptionType && that_present_timedOptionType))
        return false;
      if (this.timedOptionType != that.timedOptionType)
        return false;
    }

    boolean this_present_boxConfigType = true;
    boolean that_present_boxConfigType = true;
    if (this_present_boxConfigType || that_present_boxConfigType) {
      if (!(this_present_boxConfigType && that_present_boxConfigType))
        return false;
      if (this.boxConfigType != that.boxConfigType)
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

    boolean this_present_wmSource = true;
    boolean that_present_wmSource = true;
    if (this_present_wmSource || that_present_wmSource) {
      if (!(this_present_wmSource && that_present_wmSource))
        return false;
      if (this.wmSource != that.wmSource)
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

    boolean this_present_wmGoodsRelList = true && this.isSetWmGoodsRelList();
    boolean that_present_wmGoodsRelList = true && that.isSetWmGoodsRelList();
    if (this_present_wmGoodsRelList || that_present_wmGoodsRelList) {
      if (!(this_present_wmGoodsRelList && that_present_wmGoodsRelList))
        return false;
      if (!this.wmGoodsRelList.equals(that.wmGoodsRelList))
        return false;
    }

    boolean this_present_settingSkuPrice = true;
    boolean that_present_settingSkuPrice = true;
    if (this_present_settingSkuPrice || that_present_settingSkuPrice) {
      if (!(this_present_settingSkuPrice && that_present_settingSkuPrice))
        return false;
      if (this.settingSkuPrice != that.settingSkuPrice)
        return false;
    }

    boolean this_present_basicCategoryId = true;
    boolean that_present_basicCategoryId = true;
    if (this_present_basicCategoryId || that_present_basicCategoryId) {
      if (!(this_present_basicCategoryId && that_present_basicCategoryId))
        return false;
      if (this.basicCategoryId != that.basicCategoryId)
        return false;
    }

    boolean this_present_displayCategoryId = true;
    boolean that_present_displayCategoryId = true;
    if (this_present_displayCategoryId || that_present_displayCategoryId) {
      if (!(this_present_displayCategoryId && that_present_displayCategoryId))
        return false;
      if (this.displayCategoryId != that.displayCategoryId)
        return false;
    }

    boolean this_present_spuAttrList = true && this.isSetSpuAttrList();
    boolean that_present_spuAttrList = true && that.isSetSpuAttrList();
    if (this_present_spuAttrList || that_present_spuAttrList) {
      if (!(this_present_spuAttrList && that_present_spuAttrList))
        return false;
      if (!this.spuAttrList.equals(that.spuAttrList))
        return false;
    }

    boolean this_present_manualDiscount = true;
    boolean that_present_manualDiscount = true;
    if (this_present_manualDiscount || that_present_manualDiscount) {
      if (!(this_present_manualDiscount && that_present_manualDiscount))
        return false;
      if (this.manualDiscount != that.manualDiscount)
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

    boolean this_present_detailDesc = true && this.isSetDetailDesc();
    boolean that_present_detailDesc = true && that.isSetDetailDesc();
    if (this_present_detailDesc || that_present_detailDesc) {
      if (!(this_present_detailDesc && that_present_detailDesc))
        return false;
      if (!this.detailDesc.equals(that.detailDesc))
        return false;
    }

    boolean this_present_multimedias = true && this.isSetMultimedias();
    boolean that_present_multimedias = true && that.isSetMultimedias();
    if (this_present_multimedias || that_present_multimedias) {
      if (!(this_present_multimedias && that_present_multimedias))
        return false;
      if (!this.multimedias.equals(that.multimedias))
        return false;
    }

    boolean this_present_allTags = true && this.isSetAllTags();
    boolean that_present_allTags = true && that.isSetAllTags();
    if (this_present_allTags || that_present_allTags) {
      if (!(this_present_allTags && that_present_allTags))
        return false;
      if (!this.allTags.equals(that.allTags))
        return false;
    }

    boolean this_present_shouyinDisplay = true && this.isSetShouyinDisplay();
    boolean that_present_shouyinDisplay = true && that.isSetShouyinDisplay();
    if (this_present_shouyinDisplay || that_present_shouyinDisplay) {
      if (!(this_present_shouyinDisplay && that_present_shouyinDisplay))
        return false;
      if (this.shouyinDisplay != that.shouyinDisplay)
        return false;
    }

    boolean this_present_spuProperties = true && this.isSetSpuProperties();
    boolean that_present_spuProperties = true && that.isSetSpuProperties();
    if (this_present_spuProperties || that_present_spuProperties) {
      if (!(this_present_spuProperties && that_present_spuProperties))
        return false;
      if (!this.spuProperties.equals(that.spuProperties))
        return false;
    }

    boolean this_present_channel2SpuInfos = true && this.isSetChannel2SpuInfos();
    boolean that_present_channel2SpuInfos = true && that.isSetChannel2SpuInfos();
    if (this_present_channel2SpuInfos || that_present_channel2SpuInfos) {
      if (!(this_present_channel2SpuInfos && that_present_channel2SpuInfos))
        return false;
      if (!this.channel2SpuInfos.equals(that.channel2SpuInfos))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosComboV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosComboV1TO typedOther = (PosComboV1TO)other;

    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.a(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEffectiveTime()).compareTo(typedOther.isSetEffectiveTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEffectiveTime()) {
      lastComparison = TBaseHelper.a(this.effectiveTime, typedOther.effectiveTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetMinCount()).compareTo(typedOther.isSetMinCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinCount()) {
      lastComparison = TBaseHelper.a(this.minCount, typedOther.minCount);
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
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(typedOther.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = TBaseHelper.a(this.spuId, typedOther.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.a(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAliasName()).compareTo(typedOther.isSetAliasName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAliasName()) {
      lastComparison = TBaseHelper.a(this.aliasName, typedOther.aliasName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCode()) {
      lastComparison = TBaseHelper.a(this.code, typedOther.code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNo()).compareTo(typedOther.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = TBaseHelper.a(this.no, typedOther.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPinyin()).compareTo(typedOther.isSetPinyin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPinyin()) {
      lastComparison = TBaseHelper.a(this.pinyin, typedOther.pinyin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeltaAmount()).compareTo(typedOther.isSetDeltaAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeltaAmount()) {
      lastComparison = TBaseHelper.a(this.deltaAmount, typedOther.deltaAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImgUrls()).compareTo(typedOther.isSetImgUrls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImgUrls()) {
      lastComparison = TBaseHelper.a(this.imgUrls, typedOther.imgUrls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDesc()).compareTo(typedOther.isSetDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDesc()) {
      lastComparison = TBaseHelper.a(this.desc, typedOther.desc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncludeSideGoodsPrice()).compareTo(typedOther.isSetIncludeSideGoodsPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncludeSideGoodsPrice()) {
      lastComparison = TBaseHelper.a(this.includeSideGoodsPrice, typedOther.includeSideGoodsPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncludeMehtodChangePrice()).compareTo(typedOther.isSetIncludeMehtodChangePrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncludeMehtodChangePrice()) {
      lastComparison = TBaseHelper.a(this.includeMehtodChangePrice, typedOther.includeMehtodChangePrice);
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
    lastComparison = Boolean.valueOf(isSetSpuSaleTimes()).compareTo(typedOther.isSetSpuSaleTimes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuSaleTimes()) {
      lastComparison = TBaseHelper.a(this.spuSaleTimes, typedOther.spuSaleTimes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboGroupList()).compareTo(typedOther.isSetComboGroupList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboGroupList()) {
      lastComparison = TBaseHelper.a(this.comboGroupList, typedOther.comboGroupList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMenuIds()).compareTo(typedOther.isSetMenuIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMenuIds()) {
      lastComparison = TBaseHelper.a(this.menuIds, typedOther.menuIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRank()).compareTo(typedOther.isSetRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRank()) {
      lastComparison = TBaseHelper.a(this.rank, typedOther.rank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(typedOther.isSetModifiedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedTime()) {
      lastComparison = TBaseHelper.a(this.modifiedTime, typedOther.modifiedTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPriceChangeSupport()).compareTo(typedOther.isSetPriceChangeSupport());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceChangeSupport()) {
      lastComparison = TBaseHelper.a(this.priceChangeSupport, typedOther.priceChangeSupport);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(typedOther.isSetPublishType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublishType()) {
      lastComparison = TBaseHelper.a(this.publishType, typedOther.publishType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimedOptionType()).compareTo(typedOther.isSetTimedOptionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimedOptionType()) {
      lastComparison = TBaseHelper.a(this.timedOptionType, typedOther.timedOptionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBoxConfigType()).compareTo(typedOther.isSetBoxConfigType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoxConfigType()) {
      lastComparison = TBaseHelper.a(this.boxConfigType, typedOther.boxConfigType);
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
    lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(typedOther.isSetWmSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmSource()) {
      lastComparison = TBaseHelper.a(this.wmSource, typedOther.wmSource);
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
    lastComparison = Boolean.valueOf(isSetSettingSkuPrice()).compareTo(typedOther.isSetSettingSkuPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettingSkuPrice()) {
      lastComparison = TBaseHelper.a(this.settingSkuPrice, typedOther.settingSkuPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBasicCategoryId()).compareTo(typedOther.isSetBasicCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBasicCategoryId()) {
      lastComparison = TBaseHelper.a(this.basicCategoryId, typedOther.basicCategoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayCategoryId()).compareTo(typedOther.isSetDisplayCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayCategoryId()) {
      lastComparison = TBaseHelper.a(this.displayCategoryId, typedOther.displayCategoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuAttrList()).compareTo(typedOther.isSetSpuAttrList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuAttrList()) {
      lastComparison = TBaseHelper.a(this.spuAttrList, typedOther.spuAttrList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManualDiscount()).compareTo(typedOther.isSetManualDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualDiscount()) {
      lastComparison = TBaseHelper.a(this.manualDiscount, typedOther.manualDiscount);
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
    lastComparison = Boolean.valueOf(isSetDetailDesc()).compareTo(typedOther.isSetDetailDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetailDesc()) {
      lastComparison = TBaseHelper.a(this.detailDesc, typedOther.detailDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMultimedias()).compareTo(typedOther.isSetMultimedias());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMultimedias()) {
      lastComparison = TBaseHelper.a(this.multimedias, typedOther.multimedias);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllTags()).compareTo(typedOther.isSetAllTags());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllTags()) {
      lastComparison = TBaseHelper.a(this.allTags, typedOther.allTags);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShouyinDisplay()).compareTo(typedOther.isSetShouyinDisplay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShouyinDisplay()) {
      lastComparison = TBaseHelper.a(this.shouyinDisplay, typedOther.shouyinDisplay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuProperties()).compareTo(typedOther.isSetSpuProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuProperties()) {
      lastComparison = TBaseHelper.a(this.spuProperties, typedOther.spuProperties);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannel2SpuInfos()).compareTo(typedOther.isSetChannel2SpuInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel2SpuInfos()) {
      lastComparison = TBaseHelper.a(this.channel2SpuInfos, typedOther.channel2SpuInfos);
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
    StringBuilder sb = new StringBuilder("PosComboV1TO(");
    boolean first = true;

    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("effectiveTime:");
    sb.append(this.effectiveTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("boxId:");
    sb.append(this.boxId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("minCount:");
    sb.append(this.minCount);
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
    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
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
    sb.append("aliasName:");
    if (this.aliasName == null) {
      sb.append("null");
    } else {
      sb.append(this.aliasName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("code:");
    if (this.code == null) {
      sb.append("null");
    } else {
      sb.append(this.code);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("no:");
    if (this.no == null) {
      sb.append("null");
    } else {
      sb.append(this.no);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pinyin:");
    if (this.pinyin == null) {
      sb.append("null");
    } else {
      sb.append(this.pinyin);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("deltaAmount:");
    sb.append(this.deltaAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("imgUrls:");
    if (this.imgUrls == null) {
      sb.append("null");
    } else {
      sb.append(this.imgUrls);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("desc:");
    if (this.desc == null) {
      sb.append("null");
    } else {
      sb.append(this.desc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("includeSideGoodsPrice:");
    sb.append(this.includeSideGoodsPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("includeMehtodChangePrice:");
    sb.append(this.includeMehtodChangePrice);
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
    sb.append("spuSaleTimes:");
    if (this.spuSaleTimes == null) {
      sb.append("null");
    } else {
      sb.append(this.spuSaleTimes);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("comboGroupList:");
    if (this.comboGroupList == null) {
      sb.append("null");
    } else {
      sb.append(this.comboGroupList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("menuIds:");
    if (this.menuIds == null) {
      sb.append("null");
    } else {
      sb.append(this.menuIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rank:");
    sb.append(this.rank);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifiedTime:");
    sb.append(this.modifiedTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceChangeSupport:");
    sb.append(this.priceChangeSupport);
    first = false;
    if (!first) sb.append(", ");
    sb.append("publishType:");
    sb.append(this.publishType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timedOptionType:");
    sb.append(this.timedOptionType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("boxConfigType:");
    sb.append(this.boxConfigType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("relationBoxCount:");
    sb.append(this.relationBoxCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("wmSource:");
    sb.append(this.wmSource);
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
    sb.append("wmGoodsRelList:");
    if (this.wmGoodsRelList == null) {
      sb.append("null");
    } else {
      sb.append(this.wmGoodsRelList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("settingSkuPrice:");
    sb.append(this.settingSkuPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("basicCategoryId:");
    sb.append(this.basicCategoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("displayCategoryId:");
    sb.append(this.displayCategoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuAttrList:");
    if (this.spuAttrList == null) {
      sb.append("null");
    } else {
      sb.append(this.spuAttrList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("manualDiscount:");
    sb.append(this.manualDiscount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("detailDesc:");
    if (this.detailDesc == null) {
      sb.append("null");
    } else {
      sb.append(this.detailDesc);
    }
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
    sb.append("allTags:");
    if (this.allTags == null) {
      sb.append("null");
    } else {
      sb.append(this.allTags);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("shouyinDisplay:");
    sb.append(this.shouyinDisplay);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spuProperties:");
    if (this.spuProperties == null) {
      sb.append("null");
    } else {
      sb.append(this.spuProperties);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("channel2SpuInfos:");
    if (this.channel2SpuInfos == null) {
      sb.append("null");
    } else {
      sb.append(this.channel2SpuInfos);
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
      __isset_bit_vector = new BitSet(25);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosComboV1TOStandardSchemeFactory implements SchemeFactory {
    public PosComboV1TOStandardScheme getScheme() {
      return new PosComboV1TOStandardScheme();
    }
  }

  private static class PosComboV1TOStandardScheme extends StandardScheme<PosComboV1TO> {

    public void read(TProtocol iprot, PosComboV1TO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // STATUS
            if (schemeField.b == TType.I32) {
              struct.status = iprot.w();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // EFFECTIVE_TIME
            if (schemeField.b == TType.I64) {
              struct.effectiveTime = iprot.x();
              struct.setEffectiveTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // BOX_ID
            if (schemeField.b == TType.I64) {
              struct.boxId = iprot.x();
              struct.setBoxIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // MIN_COUNT
            if (schemeField.b == TType.I32) {
              struct.minCount = iprot.w();
              struct.setMinCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // GOODS_PRICE_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list22 = iprot.p();
                struct.goodsPriceList = new ArrayList<String>(_list22.b);
                for (int _i23 = 0; _i23 < _list22.b; ++_i23)
                {
                  String _elem24;
                  _elem24 = iprot.z();
                  struct.goodsPriceList.add(_elem24);
                }
                iprot.q();
              }
              struct.setGoodsPriceListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // ID
            if (schemeField.b == TType.I64) {
              struct.id = iprot.x();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // SPU_ID
            if (schemeField.b == TType.I64) {
              struct.spuId = iprot.x();
              struct.setSpuIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // ALIAS_NAME
            if (schemeField.b == TType.STRING) {
              struct.aliasName = iprot.z();
              struct.setAliasNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // CODE
            if (schemeField.b == TType.STRING) {
              struct.code = iprot.z();
              struct.setCodeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // NO
            if (schemeField.b == TType.STRING) {
              struct.no = iprot.z();
              struct.setNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // PINYIN
            if (schemeField.b == TType.STRING) {
              struct.pinyin = iprot.z();
              struct.setPinyinIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // DELTA_AMOUNT
            if (schemeField.b == TType.I64) {
              struct.deltaAmount = iprot.x();
              struct.setDeltaAmountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // IMG_URLS
            if (schemeField.b == TType.LIST) {
              TList list = iprot.readListBegin();
              struct.imgUrls = new ArrayList<String>(list.size);
              for (int i = 0; i < list.size; ++i) {
                struct.imgUrls.add(iprot.readString());
              }
              iprot.readListEnd();
              struct.setImgUrlsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // DESC
            if (schemeField.b == TType.STRING) {
              struct.desc = iprot.z();
              struct.setDescIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // INCLUDE_SIDE_GOODS_PRICE
            if (schemeField.b == TType.BOOL) {
              struct.includeSideGoodsPrice = iprot.t();
              struct.setIncludeSideGoodsPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 17: // INCLUDE_MEHTOD_CHANGE_PRICE
            if (schemeField.b == TType.BOOL) {
              struct.includeMehtodChangePrice = iprot.t();
              struct.setIncludeMehtodChangePriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 18: // PRICE
            if (schemeField.b == TType.I64) {
              struct.price = iprot.x();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 19: // MEMBER_PRICE
            if (schemeField.b == TType.I64) {
              struct.memberPrice = iprot.x();
              struct.setMemberPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 20: // SPU_SALE_TIMES
            if (schemeField.b == TType.LIST) {
              TList list = iprot.readListBegin();
              struct.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>(list.size);
              for (int i = 0; i < list.size; ++i) {
                PosSaleTimeV1TO elem = new PosSaleTimeV1TO();
                elem.read(iprot);
                struct.spuSaleTimes.add(elem);
              }
              iprot.readListEnd();
              struct.setSpuSaleTimesIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 21: // COMBO_GROUP_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list25 = iprot.p();
                struct.comboGroupList = new ArrayList<PosComboGroupV1TO>(_list25.b);
                for (int _i26 = 0; _i26 < _list25.b; ++_i26)
                {
                  PosComboGroupV1TO _elem27;
                  _elem27 = new PosComboGroupV1TO();
                  _elem27.read(iprot);
                  struct.comboGroupList.add(_elem27);
                }
                iprot.q();
              }
              struct.setComboGroupListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 22: // MENU_IDS
            if (schemeField.b == TType.LIST) {
              {
                TList _list28 = iprot.p();
                struct.menuIds = new ArrayList<Long>(_list28.b);
                for (int _i29 = 0; _i29 < _list28.b; ++_i29)
                {
                  long _elem30;
                  _elem30 = iprot.x();
                  struct.menuIds.add(_elem30);
                }
                iprot.q();
              }
              struct.setMenuIdsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 23: // RANK
            if (schemeField.b == TType.I32) {
              struct.rank = iprot.w();
              struct.setRankIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 24: // MODIFIED_TIME
            if (schemeField.b == TType.I64) {
              struct.modifiedTime = iprot.x();
              struct.setModifiedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 25: // PRICE_CHANGE_SUPPORT
            if (schemeField.b == TType.I32) {
              struct.priceChangeSupport = iprot.w();
              struct.setPriceChangeSupportIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 26: // PUBLISH_TYPE
            if (schemeField.b == TType.I32) {
              struct.publishType = iprot.w();
              struct.setPublishTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 27: // TIMED_OPTION_TYPE
            if (schemeField.b == TType.I32) {
              struct.timedOptionType = iprot.w();
              struct.setTimedOptionTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 28: // BOX_CONFIG_TYPE
            if (schemeField.b == TType.I32) {
              struct.boxConfigType = iprot.w();
              struct.setBoxConfigTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 29: // RELATION_BOX_COUNT
            if (schemeField.b == TType.I32) {
              struct.relationBoxCount = iprot.w();
              struct.setRelationBoxCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 30: // WM_SOURCE
            if (schemeField.b == TType.I32) {
              struct.wmSource = iprot.w();
              struct.setWmSourceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 31: // BARCODE_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list31 = iprot.p();
                struct.barcodeList = new ArrayList<String>(_list31.b);
                for (int _i32 = 0; _i32 < _list31.b; ++_i32)
                {
                  String _elem33;
                  _elem33 = iprot.z();
                  struct.barcodeList.add(_elem33);
                }
                iprot.q();
              }
              struct.setBarcodeListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 32: // WM_GOODS_REL_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list34 = iprot.p();
                struct.wmGoodsRelList = new ArrayList<String>(_list34.b);
                for (int _i35 = 0; _i35 < _list34.b; ++_i35)
                {
                  String _elem36;
                  _elem36 = iprot.z();
                  struct.wmGoodsRelList.add(_elem36);
                }
                iprot.q();
              }
              struct.setWmGoodsRelListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 33: // SETTING_SKU_PRICE
            if (schemeField.b == TType.I32) {
              struct.settingSkuPrice = iprot.w();
              struct.setSettingSkuPriceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 34: // BASIC_CATEGORY_ID
            if (schemeField.b == TType.I64) {
              struct.basicCategoryId = iprot.x();
              struct.setBasicCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 35: // DISPLAY_CATEGORY_ID
            if (schemeField.b == TType.I64) {
              struct.displayCategoryId = iprot.x();
              struct.setDisplayCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 36: // SPU_ATTR_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list37 = iprot.p();
                struct.spuAttrList = new ArrayList<String>(_list37.b);
                for (int _i38 = 0; _i38 < _list37.b; ++_i38)
                {
                  String _elem39;
                  _elem39 = iprot.z();
                  struct.spuAttrList.add(_elem39);
                }
                iprot.q();
              }
              struct.setSpuAttrListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 37: // MANUAL_DISCOUNT
            if (schemeField.b == TType.I32) {
              struct.manualDiscount = iprot.w();
              struct.setManualDiscountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 38: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 39: // DETAIL_DESC
            if (schemeField.b == TType.STRING) {
              struct.detailDesc = iprot.z();
              struct.setDetailDescIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 40: // MULTIMEDIAS
            if (schemeField.b == TType.LIST) {
              TList list = iprot.readListBegin();
              struct.multimedias = new ArrayList<PosMultimediaTO>(list.size);
              for (int i = 0; i < list.size; ++i) {
                PosMultimediaTO elem = new PosMultimediaTO();
                elem.read(iprot);
                struct.multimedias.add(elem);
              }
              iprot.readListEnd();
              struct.setMultimediasIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 41: // ALL_TAGS
            if (schemeField.b == TType.MAP) {
              {
                TMap _map40 = iprot.n();
                struct.allTags = new HashMap<Integer,List<PosAttrV1TO>>(2*_map40.c);
                for (int _i41 = 0; _i41 < _map40.c; ++_i41)
                {
                  int _key42;
                  List<PosAttrV1TO> _val43;
                  _key42 = iprot.w();
                  {
                    TList _list44 = iprot.p();
                    _val43 = new ArrayList<PosAttrV1TO>(_list44.b);
                    for (int _i45 = 0; _i45 < _list44.b; ++_i45)
                    {
                      PosAttrV1TO _elem46;
                      _elem46 = new PosAttrV1TO();
                      _elem46.read(iprot);
                      _val43.add(_elem46);
                    }
                    iprot.q();
                  }
                  struct.allTags.put(_key42, _val43);
                }
                iprot.o();
              }
              struct.setAllTagsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 42: // SHOUYIN_DISPLAY
            if (schemeField.b == TType.I32) {
              struct.shouyinDisplay = iprot.w();
              struct.setShouyinDisplayIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 43: // SPU_PROPERTIES
            if (schemeField.b == TType.LIST) {
              {
                TList _list47 = iprot.p();
                struct.spuProperties = new ArrayList<PoiPropertyTO>(_list47.b);
                for (int _i48 = 0; _i48 < _list47.b; ++_i48)
                {
                  PoiPropertyTO _elem49;
                  _elem49 = new PoiPropertyTO();
                  _elem49.read(iprot);
                  struct.spuProperties.add(_elem49);
                }
                iprot.q();
              }
              struct.setSpuPropertiesIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 44: // CHANNEL2_SPU_INFOS
            if (schemeField.b == TType.LIST) {
              {
                TList _list50 = iprot.p();
                struct.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>(_list50.b);
                for (int _i51 = 0; _i51 < _list50.b; ++_i51)
                {
                  PosChannel2SpuInfoTO _elem52;
                  _elem52 = new PosChannel2SpuInfoTO();
                  _elem52.read(iprot);
                  struct.channel2SpuInfos.add(_elem52);
                }
                iprot.q();
              }
              struct.setChannel2SpuInfosIsSet(true);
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

    public void write(TProtocol oprot, PosComboV1TO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.d();
      oprot.a(EFFECTIVE_TIME_FIELD_DESC);
      oprot.a(struct.effectiveTime);
      oprot.d();
      oprot.a(BOX_ID_FIELD_DESC);
      oprot.a(struct.boxId);
      oprot.d();
      oprot.a(MIN_COUNT_FIELD_DESC);
      oprot.a(struct.minCount);
      oprot.d();
      if (struct.goodsPriceList != null) {
        oprot.a(GOODS_PRICE_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.goodsPriceList.size()));
        for (String _iter53 : struct.goodsPriceList)
        {
          oprot.a(_iter53);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(ID_FIELD_DESC);
      oprot.a(struct.id);
      oprot.d();
      oprot.a(SPU_ID_FIELD_DESC);
      oprot.a(struct.spuId);
      oprot.d();
      if (struct.name != null) {
        oprot.a(NAME_FIELD_DESC);
        oprot.a(struct.name);
        oprot.d();
      }
      if (struct.aliasName != null) {
        oprot.a(ALIAS_NAME_FIELD_DESC);
        oprot.a(struct.aliasName);
        oprot.d();
      }
      if (struct.code != null) {
        oprot.a(CODE_FIELD_DESC);
        oprot.a(struct.code);
        oprot.d();
      }
      if (struct.no != null) {
        oprot.a(NO_FIELD_DESC);
        oprot.a(struct.no);
        oprot.d();
      }
      if (struct.pinyin != null) {
        oprot.a(PINYIN_FIELD_DESC);
        oprot.a(struct.pinyin);
        oprot.d();
      }
      oprot.a(DELTA_AMOUNT_FIELD_DESC);
      oprot.a(struct.deltaAmount);
      oprot.d();
      if (struct.imgUrls != null) {
        oprot.a(IMG_URLS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, struct.imgUrls.size()));
        for (String elem : struct.imgUrls) {
          oprot.writeString(elem);
        }
        oprot.writeListEnd();
        oprot.d();
      }
      if (struct.desc != null) {
        oprot.a(DESC_FIELD_DESC);
        oprot.a(struct.desc);
        oprot.d();
      }
      oprot.a(INCLUDE_SIDE_GOODS_PRICE_FIELD_DESC);
      oprot.a(struct.includeSideGoodsPrice);
      oprot.d();
      oprot.a(INCLUDE_MEHTOD_CHANGE_PRICE_FIELD_DESC);
      oprot.a(struct.includeMehtodChangePrice);
      oprot.d();
      oprot.a(PRICE_FIELD_DESC);
      oprot.a(struct.price);
      oprot.d();
      oprot.a(MEMBER_PRICE_FIELD_DESC);
      oprot.a(struct.memberPrice);
      oprot.d();
      if (struct.spuSaleTimes != null) {
        oprot.a(SPU_SALE_TIMES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.spuSaleTimes.size()));
        for (PosSaleTimeV1TO elem : struct.spuSaleTimes) {
          elem.write(oprot);
        }
        oprot.writeListEnd();
        oprot.d();
      }
      if (struct.comboGroupList != null) {
        oprot.a(COMBO_GROUP_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.comboGroupList.size()));
        for (PosComboGroupV1TO _iter54 : struct.comboGroupList)
        {
          _iter54.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.menuIds != null) {
        oprot.a(MENU_IDS_FIELD_DESC);
        oprot.a(new TList((byte)10, struct.menuIds.size()));
        for (Long _iter55 : struct.menuIds)
        {
          oprot.a(_iter55);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(RANK_FIELD_DESC);
      oprot.a(struct.rank);
      oprot.d();
      oprot.a(MODIFIED_TIME_FIELD_DESC);
      oprot.a(struct.modifiedTime);
      oprot.d();
      oprot.a(PRICE_CHANGE_SUPPORT_FIELD_DESC);
      oprot.a(struct.priceChangeSupport);
      oprot.d();
      oprot.a(PUBLISH_TYPE_FIELD_DESC);
      oprot.a(struct.publishType);
      oprot.d();
      oprot.a(TIMED_OPTION_TYPE_FIELD_DESC);
      oprot.a(struct.timedOptionType);
      oprot.d();
      oprot.a(BOX_CONFIG_TYPE_FIELD_DESC);
      oprot.a(struct.boxConfigType);
      oprot.d();
      oprot.a(RELATION_BOX_COUNT_FIELD_DESC);
      oprot.a(struct.relationBoxCount);
      oprot.d();
      oprot.a(WM_SOURCE_FIELD_DESC);
      oprot.a(struct.wmSource);
      oprot.d();
      if (struct.barcodeList != null) {
        oprot.a(BARCODE_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.barcodeList.size()));
        for (String _iter56 : struct.barcodeList)
        {
          oprot.a(_iter56);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.wmGoodsRelList != null) {
        oprot.a(WM_GOODS_REL_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.wmGoodsRelList.size()));
        for (String _iter57 : struct.wmGoodsRelList)
        {
          oprot.a(_iter57);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(SETTING_SKU_PRICE_FIELD_DESC);
      oprot.a(struct.settingSkuPrice);
      oprot.d();
      oprot.a(BASIC_CATEGORY_ID_FIELD_DESC);
      oprot.a(struct.basicCategoryId);
      oprot.d();
      oprot.a(DISPLAY_CATEGORY_ID_FIELD_DESC);
      oprot.a(struct.displayCategoryId);
      oprot.d();
      if (struct.spuAttrList != null) {
        oprot.a(SPU_ATTR_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.spuAttrList.size()));
        for (String _iter58 : struct.spuAttrList)
        {
          oprot.a(_iter58);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(MANUAL_DISCOUNT_FIELD_DESC);
      oprot.a(struct.manualDiscount);
      oprot.d();
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      if (struct.detailDesc != null) {
        oprot.a(DETAIL_DESC_FIELD_DESC);
        oprot.a(struct.detailDesc);
        oprot.d();
      }
      if (struct.multimedias != null) {
        oprot.a(MULTIMEDIAS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.multimedias.size()));
        for (PosMultimediaTO elem : struct.multimedias) {
          elem.write(oprot);
        }
        oprot.writeListEnd();
        oprot.d();
      }
      if (struct.allTags != null) {
        oprot.a(ALL_TAGS_FIELD_DESC);
        oprot.a(new TMap((byte)8, (byte)15, struct.allTags.size()));
        for (Map.Entry<Integer, List<PosAttrV1TO>> _iter59 : struct.allTags.entrySet())
        {
          oprot.a(_iter59.getKey());
          oprot.a(new TList((byte)12, _iter59.getValue().size()));
          for (PosAttrV1TO _iter60 : _iter59.getValue())
          {
            _iter60.write(oprot);
          }
          oprot.g();
        }
        oprot.f();
        oprot.d();
      }
      if (struct.isSetShouyinDisplay()) {
        oprot.a(SHOUYIN_DISPLAY_FIELD_DESC);
        oprot.a(struct.shouyinDisplay);
        oprot.d();
      }
      if (struct.spuProperties != null) {
        oprot.a(SPU_PROPERTIES_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.spuProperties.size()));
        for (PoiPropertyTO _iter61 : struct.spuProperties)
        {
          _iter61.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.channel2SpuInfos != null) {
        oprot.a(CHANNEL2_SPU_INFOS_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.channel2SpuInfos.size()));
        for (PosChannel2SpuInfoTO _iter62 : struct.channel2SpuInfos)
        {
          _iter62.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class PosComboV1TOTupleSchemeFactory implements SchemeFactory {
    public PosComboV1TOTupleScheme getScheme() {
      return new PosComboV1TOTupleScheme();
    }
  }

  private static class PosComboV1TOTupleScheme extends TupleScheme<PosComboV1TO> {

    @Override
    public void write(TProtocol prot, PosComboV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetEffectiveTime()) {
        optionals.set(1);
      }
      if (struct.isSetBoxId()) {
        optionals.set(2);
      }
      if (struct.isSetMinCount()) {
        optionals.set(3);
      }
      if (struct.isSetGoodsPriceList()) {
        optionals.set(4);
      }
      if (struct.isSetId()) {
        optionals.set(5);
      }
      if (struct.isSetSpuId()) {
        optionals.set(6);
      }
      if (struct.isSetName()) {
        optionals.set(7);
      }
      if (struct.isSetAliasName()) {
        optionals.set(8);
      }
      if (struct.isSetCode()) {
        optionals.set(9);
      }
      if (struct.isSetNo()) {
        optionals.set(10);
      }
      if (struct.isSetPinyin()) {
        optionals.set(11);
      }
      if (struct.isSetDeltaAmount()) {
        optionals.set(12);
      }
      if (struct.isSetImgUrls()) {
        optionals.set(13);
      }
      if (struct.isSetDesc()) {
        optionals.set(14);
      }
      if (struct.isSetIncludeSideGoodsPrice()) {
        optionals.set(15);
      }
      if (struct.isSetIncludeMehtodChangePrice()) {
        optionals.set(16);
      }
      if (struct.isSetPrice()) {
        optionals.set(17);
      }
      if (struct.isSetMemberPrice()) {
        optionals.set(18);
      }
      if (struct.isSetSpuSaleTimes()) {
        optionals.set(19);
      }
      if (struct.isSetComboGroupList()) {
        optionals.set(20);
      }
      if (struct.isSetMenuIds()) {
        optionals.set(21);
      }
      if (struct.isSetRank()) {
        optionals.set(22);
      }
      if (struct.isSetModifiedTime()) {
        optionals.set(23);
      }
      if (struct.isSetPriceChangeSupport()) {
        optionals.set(24);
      }
      if (struct.isSetPublishType()) {
        optionals.set(25);
      }
      if (struct.isSetTimedOptionType()) {
        optionals.set(26);
      }
      if (struct.isSetBoxConfigType()) {
        optionals.set(27);
      }
      if (struct.isSetRelationBoxCount()) {
        optionals.set(28);
      }
      if (struct.isSetWmSource()) {
        optionals.set(29);
      }
      if (struct.isSetBarcodeList()) {
        optionals.set(30);
      }
      if (struct.isSetWmGoodsRelList()) {
        optionals.set(31);
      }
      if (struct.isSetSettingSkuPrice()) {
        optionals.set(32);
      }
      if (struct.isSetBasicCategoryId()) {
        optionals.set(33);
      }
      if (struct.isSetDisplayCategoryId()) {
        optionals.set(34);
      }
      if (struct.isSetSpuAttrList()) {
        optionals.set(35);
      }
      if (struct.isSetManualDiscount()) {
        optionals.set(36);
      }
      if (struct.isSetType()) {
        optionals.set(37);
      }
      if (struct.isSetDetailDesc()) {
        optionals.set(38);
      }
      if (struct.isSetMultimedias()) {
        optionals.set(39);
      }
      if (struct.isSetAllTags()) {
        optionals.set(40);
      }
      if (struct.isSetShouyinDisplay()) {
        optionals.set(41);
      }
      if (struct.isSetSpuProperties()) {
        optionals.set(42);
      }
      if (struct.isSetChannel2SpuInfos()) {
        optionals.set(43);
      }
      oprot.a(optionals, 44);
      if (struct.isSetStatus()) {
        oprot.a(struct.status);
      }
      if (struct.isSetEffectiveTime()) {
        oprot.a(struct.effectiveTime);
      }
      if (struct.isSetBoxId()) {
        oprot.a(struct.boxId);
      }
      if (struct.isSetMinCount()) {
        oprot.a(struct.minCount);
      }
      if (struct.isSetGoodsPriceList()) {
        oprot.a(struct.goodsPriceList.size());
        for (String _iter63 : struct.goodsPriceList)
        {
          oprot.a(_iter63);
        }
      }
      if (struct.isSetId()) {
        oprot.a(struct.id);
      }
      if (struct.isSetSpuId()) {
        oprot.a(struct.spuId);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetAliasName()) {
        oprot.a(struct.aliasName);
      }
      if (struct.isSetCode()) {
        oprot.a(struct.code);
      }
      if (struct.isSetNo()) {
        oprot.a(struct.no);
      }
      if (struct.isSetPinyin()) {
        oprot.a(struct.pinyin);
      }
      if (struct.isSetDeltaAmount()) {
        oprot.a(struct.deltaAmount);
      }
      if (struct.isSetImgUrls()) {
        oprot.writeI32(struct.imgUrls.size());
        for (String elem : struct.imgUrls) {
          oprot.writeString(elem);
        }
      }
      if (struct.isSetDesc()) {
        oprot.a(struct.desc);
      }
      if (struct.isSetIncludeSideGoodsPrice()) {
        oprot.a(struct.includeSideGoodsPrice);
      }
      if (struct.isSetIncludeMehtodChangePrice()) {
        oprot.a(struct.includeMehtodChangePrice);
      }
      if (struct.isSetPrice()) {
        oprot.a(struct.price);
      }
      if (struct.isSetMemberPrice()) {
        oprot.a(struct.memberPrice);
      }
      if (struct.isSetSpuSaleTimes()) {
        oprot.writeI32(struct.spuSaleTimes.size());
        for (PosSaleTimeV1TO elem : struct.spuSaleTimes) {
          elem.write(oprot);
        }
      }
      if (struct.isSetComboGroupList()) {
        oprot.a(struct.comboGroupList.size());
        for (PosComboGroupV1TO _iter64 : struct.comboGroupList)
        {
          _iter64.write(oprot);
        }
      }
      if (struct.isSetMenuIds()) {
        oprot.a(struct.menuIds.size());
        for (Long _iter65 : struct.menuIds)
        {
          oprot.a(_iter65);
        }
      }
      if (struct.isSetRank()) {
        oprot.a(struct.rank);
      }
      if (struct.isSetModifiedTime()) {
        oprot.a(struct.modifiedTime);
      }
      if (struct.isSetPriceChangeSupport()) {
        oprot.a(struct.priceChangeSupport);
      }
      if (struct.isSetPublishType()) {
        oprot.a(struct.publishType);
      }
      if (struct.isSetTimedOptionType()) {
        oprot.a(struct.timedOptionType);
      }
      if (struct.isSetBoxConfigType()) {
        oprot.a(struct.boxConfigType);
      }
      if (struct.isSetRelationBoxCount()) {
        oprot.a(struct.relationBoxCount);
      }
      if (struct.isSetWmSource()) {
        oprot.a(struct.wmSource);
      }
      if (struct.isSetBarcodeList()) {
        oprot.a(struct.barcodeList.size());
        for (String _iter66 : struct.barcodeList)
        {
          oprot.a(_iter66);
        }
      }
      if (struct.isSetWmGoodsRelList()) {
        oprot.a(struct.wmGoodsRelList.size());
        for (String _iter67 : struct.wmGoodsRelList)
        {
          oprot.a(_iter67);
        }
      }
      if (struct.isSetSettingSkuPrice()) {
        oprot.a(struct.settingSkuPrice);
      }
      if (struct.isSetBasicCategoryId()) {
        oprot.a(struct.basicCategoryId);
      }
      if (struct.isSetDisplayCategoryId()) {
        oprot.a(struct.displayCategoryId);
      }
      if (struct.isSetSpuAttrList()) {
        oprot.a(struct.spuAttrList.size());
        for (String _iter68 : struct.spuAttrList)
        {
          oprot.a(_iter68);
        }
      }
      if (struct.isSetManualDiscount()) {
        oprot.a(struct.manualDiscount);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetDetailDesc()) {
        oprot.a(struct.detailDesc);
      }
      if (struct.isSetMultimedias()) {
        oprot.writeI32(struct.multimedias.size());
        for (PosMultimediaTO elem : struct.multimedias) {
          elem.write(oprot);
        }
      }
      if (struct.isSetAllTags()) {
        oprot.a(struct.allTags.size());
        for (Map.Entry<Integer, List<PosAttrV1TO>> _iter69 : struct.allTags.entrySet())
        {
          oprot.a(_iter69.getKey());
          oprot.a(_iter69.getValue().size());
          for (PosAttrV1TO _iter70 : _iter69.getValue())
          {
            _iter70.write(oprot);
          }
        }
      }
      if (struct.isSetShouyinDisplay()) {
        oprot.a(struct.shouyinDisplay);
      }
      if (struct.isSetSpuProperties()) {
        oprot.a(struct.spuProperties.size());
        for (PoiPropertyTO _iter71 : struct.spuProperties)
        {
          _iter71.write(oprot);
        }
      }
      if (struct.isSetChannel2SpuInfos()) {
        oprot.a(struct.channel2SpuInfos.size());
        for (PosChannel2SpuInfoTO _iter72 : struct.channel2SpuInfos)
        {
          _iter72.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosComboV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(44);
      if (incoming.get(0)) {
        struct.status = iprot.w();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.effectiveTime = iprot.x();
        struct.setEffectiveTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.boxId = iprot.x();
        struct.setBoxIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.minCount = iprot.w();
        struct.setMinCountIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList _list73 = new TList((byte)11, iprot.w());
          struct.goodsPriceList = new ArrayList<String>(_list73.b);
          for (int _i74 = 0; _i74 < _list73.b; ++_i74)
          {
            String _elem75;
            _elem75 = iprot.z();
            struct.goodsPriceList.add(_elem75);
          }
        }
        struct.setGoodsPriceListIsSet(true);
      }
      if (incoming.get(5)) {
        struct.id = iprot.x();
        struct.setIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.spuId = iprot.x();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.aliasName = iprot.z();
        struct.setAliasNameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.code = iprot.z();
        struct.setCodeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.no = iprot.z();
        struct.setNoIsSet(true);
      }
      if (incoming.get(11)) {
        struct.pinyin = iprot.z();
        struct.setPinyinIsSet(true);
      }
      if (incoming.get(12)) {
        struct.deltaAmount = iprot.x();
        struct.setDeltaAmountIsSet(true);
      }
      if (incoming.get(13)) {
        TList list = new TList(TType.STRING, iprot.readI32());
        struct.imgUrls = new ArrayList<String>(list.size);
        for (int i = 0; i < list.size; ++i) {
          struct.imgUrls.add(iprot.readString());
        }
        struct.setImgUrlsIsSet(true);
      }
      if (incoming.get(14)) {
        struct.desc = iprot.z();
        struct.setDescIsSet(true);
      }
      if (incoming.get(15)) {
        struct.includeSideGoodsPrice = iprot.t();
        struct.setIncludeSideGoodsPriceIsSet(true);
      }
      if (incoming.get(16)) {
        struct.includeMehtodChangePrice = iprot.t();
        struct.setIncludeMehtodChangePriceIsSet(true);
      }
      if (incoming.get(17)) {
        struct.price = iprot.x();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(18)) {
        struct.memberPrice = iprot.x();
        struct.setMemberPriceIsSet(true);
      }
      if (incoming.get(19)) {
        TList list = new TList(TType.STRUCT, iprot.readI32());
        struct.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>(list.size);
        for (int i = 0; i < list.size; ++i) {
          PosSaleTimeV1TO elem = new PosSaleTimeV1TO();
          elem.read(iprot);
          struct.spuSaleTimes.add(elem);
        }
        struct.setSpuSaleTimesIsSet(true);
      }
      if (incoming.get(20)) {
        {
          TList _list76 = new TList((byte)12, iprot.w());
          struct.comboGroupList = new ArrayList<PosComboGroupV1TO>(_list76.b);
          for (int _i77 = 0; _i77 < _list76.b; ++_i77)
          {
            PosComboGroupV1TO _elem78;
            _elem78 = new PosComboGroupV1TO();
            _elem78.read(iprot);
            struct.comboGroupList.add(_elem78);
          }
        }
        struct.setComboGroupListIsSet(true);
      }
      if (incoming.get(21)) {
        {
          TList _list79 = new TList((byte)10, iprot.w());
          struct.menuIds = new ArrayList<Long>(_list79.b);
          for (int _i80 = 0; _i80 < _list79.b; ++_i80)
          {
            long _elem81;
            _elem81 = iprot.x();
            struct.menuIds.add(_elem81);
          }
        }
        struct.setMenuIdsIsSet(true);
      }
      if (incoming.get(22)) {
        struct.rank = iprot.w();
        struct.setRankIsSet(true);
      }
      if (incoming.get(23)) {
        struct.modifiedTime = iprot.x();
        struct.setModifiedTimeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.priceChangeSupport = iprot.w();
        struct.setPriceChangeSupportIsSet(true);
      }
      if (incoming.get(25)) {
        struct.publishType = iprot.w();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(26)) {
        struct.timedOptionType = iprot.w();
        struct.setTimedOptionTypeIsSet(true);
      }
      if (incoming.get(27)) {
        struct.boxConfigType = iprot.w();
        struct.setBoxConfigTypeIsSet(true);
      }
      if (incoming.get(28)) {
        struct.relationBoxCount = iprot.w();
        struct.setRelationBoxCountIsSet(true);
      }
      if (incoming.get(29)) {
        struct.wmSource = iprot.w();
        struct.setWmSourceIsSet(true);
      }
      if (incoming.get(30)) {
        {
          TList _list82 = new TList((byte)11, iprot.w());
          struct.barcodeList = new ArrayList<String>(_list82.b);
          for (int _i83 = 0; _i83 < _list82.b; ++_i83)
          {
            String _elem84;
            _elem84 = iprot.z();
            struct.barcodeList.add(_elem84);
          }
        }
        struct.setBarcodeListIsSet(true);
      }
      if (incoming.get(31)) {
        {
          TList _list85 = new TList((byte)11, iprot.w());
          struct.wmGoodsRelList = new ArrayList<String>(_list85.b);
          for (int _i86 = 0; _i86 < _list85.b; ++_i86)
          {
            String _elem87;
            _elem87 = iprot.z();
            struct.wmGoodsRelList.add(_elem87);
          }
        }
        struct.setWmGoodsRelListIsSet(true);
      }
      if (incoming.get(32)) {
        struct.settingSkuPrice = iprot.w();
        struct.setSettingSkuPriceIsSet(true);
      }
      if (incoming.get(33)) {
        struct.basicCategoryId = iprot.x();
        struct.setBasicCategoryIdIsSet(true);
      }
      if (incoming.get(34)) {
        struct.displayCategoryId = iprot.x();
        struct.setDisplayCategoryIdIsSet(true);
      }
      if (incoming.get(35)) {
        {
          TList _list88 = new TList((byte)11, iprot.w());
          struct.spuAttrList = new ArrayList<String>(_list88.b);
          for (int _i89 = 0; _i89 < _list88.b; ++_i89)
          {
            String _elem90;
            _elem90 = iprot.z();
            struct.spuAttrList.add(_elem90);
          }
        }
        struct.setSpuAttrListIsSet(true);
      }
      if (incoming.get(36)) {
        struct.manualDiscount = iprot.w();
        struct.setManualDiscountIsSet(true);
      }
      if (incoming.get(37)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(38)) {
        struct.detailDesc = iprot.z();
        struct.setDetailDescIsSet(true);
      }
      if (incoming.get(39)) {
        TList list = new TList(TType.STRUCT, iprot.readI32());
        struct.multimedias = new ArrayList<PosMultimediaTO>(list.size);
        for (int i = 0; i < list.size; ++i) {
          PosMultimediaTO elem = new PosMultimediaTO();
          elem.read(iprot);
          struct.multimedias.add(elem);
        }
        struct.setMultimediasIsSet(true);
      }
      if (incoming.get(40)) {
        {
          TMap _map91 = new TMap((byte)8, (byte)15, iprot.w());
          struct.allTags = new HashMap<Integer,List<PosAttrV1TO>>(2*_map91.c);
          for (int _i92 = 0; _i92 < _map91.c; ++_i92)
          {
            int _key93;
            List<PosAttrV1TO> _val94;
            _key93 = iprot.w();
            {
              TList _list95 = new TList((byte)12, iprot.w());
              _val94 = new ArrayList<PosAttrV1TO>(_list95.b);
              for (int _i96 = 0; _i96 < _list95.b; ++_i96)
              {
                PosAttrV1TO _elem97;
                _elem97 = new PosAttrV1TO();
                _elem97.read(iprot);
                _val94.add(_elem97);
              }
            }
            struct.allTags.put(_key93, _val94);
          }
        }
        struct.setAllTagsIsSet(true);
      }
      if (incoming.get(41)) {
        struct.shouyinDisplay = iprot.w();
        struct.setShouyinDisplayIsSet(true);
      }
      if (incoming.get(42)) {
        {
          TList _list98 = new TList((byte)12, iprot.w());
          struct.spuProperties = new ArrayList<PoiPropertyTO>(_list98.b);
          for (int _i99 = 0; _i99 < _list98.b; ++_i99)
          {
            PoiPropertyTO _elem100;
            _elem100 = new PoiPropertyTO();
            _elem100.read(iprot);
            struct.spuProperties.add(_elem100);
          }
        }
        struct.setSpuPropertiesIsSet(true);
      }
      if (incoming.get(43)) {
        {
          TList _list101 = new TList((byte)12, iprot.w());
          struct.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>(_list101.b);
          for (int _i102 = 0; _i102 < _list101.b; ++_i102)
          {
            PosChannel2SpuInfoTO _elem103;
            _elem103 = new PosChannel2SpuInfoTO();
            _elem103.read(iprot);
            struct.channel2SpuInfos.add(_elem103);
          }
        }
        struct.setChannel2SpuInfosIsSet(true);
      }
    }
  }

}
