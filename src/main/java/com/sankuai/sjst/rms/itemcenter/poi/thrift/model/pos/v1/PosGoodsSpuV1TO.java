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

public class PosGoodsSpuV1TO implements Serializable, Cloneable, TBase<PosGoodsSpuV1TO, PosGoodsSpuV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosGoodsSpuV1TO");

  private static final TField CHANNEL2_SPU_INFOS_FIELD_DESC = new TField("channel2SpuInfos", (byte)15, (short)1);
  private static final TField SHOUYIN_DISPLAY_FIELD_DESC = new TField("shouyinDisplay", (byte)8, (short)2);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)3);
  private static final TField EFFECTIVE_TIME_FIELD_DESC = new TField("effectiveTime", (byte)10, (short)4);
  private static final TField SPU_PROPERTIES_FIELD_DESC = new TField("spuProperties", (byte)15, (short)5);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)6);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)7);
  private static final TField ALIAS_NAME_FIELD_DESC = new TField("aliasName", (byte)11, (short)8);
  private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)9);
  private static final TField NO_FIELD_DESC = new TField("no", (byte)11, (short)10);
  private static final TField PINYIN_FIELD_DESC = new TField("pinyin", (byte)11, (short)11);
  private static final TField UNIT_ID_FIELD_DESC = new TField("unitId", (byte)8, (short)12);
  private static final TField UNIT_NAME_FIELD_DESC = new TField("unitName", (byte)11, (short)13);
  private static final TField MIN_COUNT_FIELD_DESC = new TField("minCount", (byte)8, (short)14);
  private static final TField DELTA_AMOUNT_FIELD_DESC = new TField("deltaAmount", (byte)10, (short)15);
  private static final TField CAN_REQUIRED_FIELD_DESC = new TField("canRequired", (byte)2, (short)16);
  private static final TField IMG_URLS_FIELD_DESC = new TField("imgUrls", (byte)15, (short)17);
  private static final TField DESC_FIELD_DESC = new TField("desc", (byte)11, (short)18);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)19);
  private static final TField GOODS_SKU_LIST_FIELD_DESC = new TField("goodsSkuList", (byte)15, (short)20);
  private static final TField GOODS_SIDE_GROUP_LIST_FIELD_DESC = new TField("goodsSideGroupList", (byte)15, (short)21);
  private static final TField SPU_SALE_TIMES_FIELD_DESC = new TField("spuSaleTimes", (byte)15, (short)22);
  private static final TField SPU_ATTR_LIST_FIELD_DESC = new TField("spuAttrList", (byte)15, (short)23);
  private static final TField GOODS_METHOD_GROUP_LIST_FIELD_DESC = new TField("goodsMethodGroupList", (byte)15, (short)24);
  private static final TField MENU_IDS_FIELD_DESC = new TField("menuIds", (byte)15, (short)25);
  private static final TField SHOW_LIMIT_FIELD_DESC = new TField("showLimit", (byte)2, (short)26);
  private static final TField DC_STATUS_FIELD_DESC = new TField("dcStatus", (byte)2, (short)27);
  private static final TField RANK_FIELD_DESC = new TField("rank", (byte)8, (short)28);
  private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte)10, (short)29);
  private static final TField PRICE_CHANGE_SUPPORT_FIELD_DESC = new TField("priceChangeSupport", (byte)8, (short)30);
  private static final TField METHOD_REQUIRED_FIELD_DESC = new TField("methodRequired", (byte)8, (short)31);
  private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte)8, (short)32);
  private static final TField START_AMOUNT_FIELD_DESC = new TField("startAmount", (byte)4, (short)33);
  private static final TField INCREMENT_AMOUNT_FIELD_DESC = new TField("incrementAmount", (byte)4, (short)34);
  private static final TField TIMED_OPTION_TYPE_FIELD_DESC = new TField("timedOptionType", (byte)8, (short)35);
  private static final TField SIDE_SPU_COUNT_CONFIG_FIELD_DESC = new TField("sideSpuCountConfig", (byte)8, (short)36);
  private static final TField MAX_SIDE_SPU_COUNT_FIELD_DESC = new TField("maxSideSpuCount", (byte)8, (short)37);
  private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte)8, (short)38);
  private static final TField SPICY_DEGREE_FIELD_DESC = new TField("spicyDegree", (byte)8, (short)39);
  private static final TField STANDARD_CONVERSION_FIELD_DESC = new TField("standardConversion", (byte)8, (short)40);
  private static final TField DISPLAY_CATEGORY_ID_FIELD_DESC = new TField("displayCategoryId", (byte)10, (short)41);
  private static final TField DISPLAY_CATEGORY_NAME_FIELD_DESC = new TField("displayCategoryName", (byte)11, (short)42);
  private static final TField CATEGORY_GROUP_ID_FIELD_DESC = new TField("categoryGroupId", (byte)10, (short)43);
  private static final TField BASIC_CATEGORY_ID_FIELD_DESC = new TField("basicCategoryId", (byte)10, (short)44);
  private static final TField STANDARD_CONVERSION_MG_FIELD_DESC = new TField("standardConversionMg", (byte)10, (short)45);
  private static final TField MANUAL_DISCOUNT_FIELD_DESC = new TField("manualDiscount", (byte)8, (short)46);
  private static final TField SHELF_LIFE_DAYS_FIELD_DESC = new TField("shelfLifeDays", (byte)8, (short)47);
  private static final TField DETAIL_DESC_FIELD_DESC = new TField("detailDesc", (byte)11, (short)48);
  private static final TField MULTIMEDIAS_FIELD_DESC = new TField("multimedias", (byte)15, (short)49);
  private static final TField METHOD_GROUP_SETTING_MODE_FIELD_DESC = new TField("methodGroupSettingMode", (byte)8, (short)50);
  private static final TField SIDE_GROUP_SETTING_MODE_FIELD_DESC = new TField("sideGroupSettingMode", (byte)8, (short)51);
  private static final TField SHELF_LIFE_DAYS_UNIT_FIELD_DESC = new TField("shelfLifeDaysUnit", (byte)8, (short)52);
  private static final TField SOURCE_ID_FIELD_DESC = new TField("sourceId", (byte)10, (short)53);
  private static final TField CATALOG_ID_FIELD_DESC = new TField("catalogId", (byte)10, (short)54);
  private static final TField ALL_TAGS_FIELD_DESC = new TField("allTags", (byte)13, (short)55);
  private static final TField SHARE_MUTEX_RULE_LIST_FIELD_DESC = new TField("shareMutexRuleList", (byte)15, (short)56);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsSpuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsSpuV1TOTupleSchemeFactory());
  }

  public List<PosChannel2SpuInfoTO> channel2SpuInfos;
  public int shouyinDisplay;
  public int status;
  public long effectiveTime;
  public List<PoiPropertyTO> spuProperties;
  public long id;
  public String name;
  public String aliasName;
  public String code;
  public String no;
  public String pinyin;
  public int unitId;
  public String unitName;
  public int minCount;
  public long deltaAmount;
  public boolean canRequired;
  public List<String> imgUrls;
  public String desc;
  public int type;
  public List<PosGoodsSkuV1TO> goodsSkuList;
  public List<PosSideGroupV1TO> goodsSideGroupList;
  public List<PosSaleTimeV1TO> spuSaleTimes;
  public List<String> spuAttrList;
  public List<PosMethodGroupV1TO> goodsMethodGroupList;
  public List<Long> menuIds;
  public boolean showLimit;
  public boolean dcStatus;
  public int rank;
  public long modifiedTime;
  public int priceChangeSupport;
  public int methodRequired;
  public int publishType;
  public double startAmount;
  public double incrementAmount;
  public int timedOptionType;
  public int sideSpuCountConfig;
  public int maxSideSpuCount;
  public int wmSource;
  public int spicyDegree;
  public int standardConversion;
  public long displayCategoryId;
  public String displayCategoryName;
  public long categoryGroupId;
  public long basicCategoryId;
  public long standardConversionMg;
  public int manualDiscount;
  public int shelfLifeDays;
  public String detailDesc;
  public List<PosMultimediaTO> multimedias;
  public int methodGroupSettingMode;
  public int sideGroupSettingMode;
  public int shelfLifeDaysUnit;
  public long sourceId;
  public long catalogId;
  public Map<Integer,List<PosAttrV1TO>> allTags;
  public List<PosGoodsShareMutexRuleTO> shareMutexRuleList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CHANNEL2_SPU_INFOS((short)1, "channel2SpuInfos"),
    SHOUYIN_DISPLAY((short)2, "shouyinDisplay"),
    STATUS((short)3, "status"),
    EFFECTIVE_TIME((short)4, "effectiveTime"),
    SPU_PROPERTIES((short)5, "spuProperties"),
    ID((short)6, "id"),
    NAME((short)7, "name"),
    ALIAS_NAME((short)8, "aliasName"),
    CODE((short)9, "code"),
    NO((short)10, "no"),
    PINYIN((short)11, "pinyin"),
    UNIT_ID((short)12, "unitId"),
    UNIT_NAME((short)13, "unitName"),
    MIN_COUNT((short)14, "minCount"),
    DELTA_AMOUNT((short)15, "deltaAmount"),
    CAN_REQUIRED((short)16, "canRequired"),
    IMG_URLS((short)17, "imgUrls"),
    DESC((short)18, "desc"),
    TYPE((short)19, "type"),
    GOODS_SKU_LIST((short)20, "goodsSkuList"),
    GOODS_SIDE_GROUP_LIST((short)21, "goodsSideGroupList"),
    SPU_SALE_TIMES((short)22, "spuSaleTimes"),
    SPU_ATTR_LIST((short)23, "spuAttrList"),
    GOODS_METHOD_GROUP_LIST((short)24, "goodsMethodGroupList"),
    MENU_IDS((short)25, "menuIds"),
    SHOW_LIMIT((short)26, "showLimit"),
    DC_STATUS((short)27, "dcStatus"),
    RANK((short)28, "rank"),
    MODIFIED_TIME((short)29, "modifiedTime"),
    PRICE_CHANGE_SUPPORT((short)30, "priceChangeSupport"),
    METHOD_REQUIRED((short)31, "methodRequired"),
    PUBLISH_TYPE((short)32, "publishType"),
    START_AMOUNT((short)33, "startAmount"),
    INCREMENT_AMOUNT((short)34, "incrementAmount"),
    TIMED_OPTION_TYPE((short)35, "timedOptionType"),
    SIDE_SPU_COUNT_CONFIG((short)36, "sideSpuCountConfig"),
    MAX_SIDE_SPU_COUNT((short)37, "maxSideSpuCount"),
    WM_SOURCE((short)38, "wmSource"),
    SPICY_DEGREE((short)39, "spicyDegree"),
    STANDARD_CONVERSION((short)40, "standardConversion"),
    DISPLAY_CATEGORY_ID((short)41, "displayCategoryId"),
    DISPLAY_CATEGORY_NAME((short)42, "displayCategoryName"),
    CATEGORY_GROUP_ID((short)43, "categoryGroupId"),
    BASIC_CATEGORY_ID((short)44, "basicCategoryId"),
    STANDARD_CONVERSION_MG((short)45, "standardConversionMg"),
    MANUAL_DISCOUNT((short)46, "manualDiscount"),
    SHELF_LIFE_DAYS((short)47, "shelfLifeDays"),
    DETAIL_DESC((short)48, "detailDesc"),
    MULTIMEDIAS((short)49, "multimedias"),
    METHOD_GROUP_SETTING_MODE((short)50, "methodGroupSettingMode"),
    SIDE_GROUP_SETTING_MODE((short)51, "sideGroupSettingMode"),
    SHELF_LIFE_DAYS_UNIT((short)52, "shelfLifeDaysUnit"),
    SOURCE_ID((short)53, "sourceId"),
    CATALOG_ID((short)54, "catalogId"),
    ALL_TAGS((short)55, "allTags"),
    SHARE_MUTEX_RULE_LIST((short)56, "shareMutexRuleList");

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
        case 1: // CHANNEL2_SPU_INFOS
          return CHANNEL2_SPU_INFOS;
        case 2: // SHOUYIN_DISPLAY
          return SHOUYIN_DISPLAY;
        case 3: // STATUS
          return STATUS;
        case 4: // EFFECTIVE_TIME
          return EFFECTIVE_TIME;
        case 5: // SPU_PROPERTIES
          return SPU_PROPERTIES;
        case 6: // ID
          return ID;
        case 7: // NAME
          return NAME;
        case 8: // ALIAS_NAME
          return ALIAS_NAME;
        case 9: // CODE
          return CODE;
        case 10: // NO
          return NO;
        case 11: // PINYIN
          return PINYIN;
        case 12: // UNIT_ID
          return UNIT_ID;
        case 13: // UNIT_NAME
          return UNIT_NAME;
        case 14: // MIN_COUNT
          return MIN_COUNT;
        case 15: // DELTA_AMOUNT
          return DELTA_AMOUNT;
        case 16: // CAN_REQUIRED
          return CAN_REQUIRED;
        case 17: // IMG_URLS
          return IMG_URLS;
        case 18: // DESC
          return DESC;
        case 19: // TYPE
          return TYPE;
        case 20: // GOODS_SKU_LIST
          return GOODS_SKU_LIST;
        case 21: // GOODS_SIDE_GROUP_LIST
          return GOODS_SIDE_GROUP_LIST;
        case 22: // SPU_SALE_TIMES
          return SPU_SALE_TIMES;
        case 23: // SPU_ATTR_LIST
          return SPU_ATTR_LIST;
        case 24: // GOODS_METHOD_GROUP_LIST
          return GOODS_METHOD_GROUP_LIST;
        case 25: // MENU_IDS
          return MENU_IDS;
        case 26: // SHOW_LIMIT
          return SHOW_LIMIT;
        case 27: // DC_STATUS
          return DC_STATUS;
        case 28: // RANK
          return RANK;
        case 29: // MODIFIED_TIME
          return MODIFIED_TIME;
        case 30: // PRICE_CHANGE_SUPPORT
          return PRICE_CHANGE_SUPPORT;
        case 31: // METHOD_REQUIRED
          return METHOD_REQUIRED;
        case 32: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 33: // START_AMOUNT
          return START_AMOUNT;
        case 34: // INCREMENT_AMOUNT
          return INCREMENT_AMOUNT;
        case 35: // TIMED_OPTION_TYPE
          return TIMED_OPTION_TYPE;
        case 36: // SIDE_SPU_COUNT_CONFIG
          return SIDE_SPU_COUNT_CONFIG;
        case 37: // MAX_SIDE_SPU_COUNT
          return MAX_SIDE_SPU_COUNT;
        case 38: // WM_SOURCE
          return WM_SOURCE;
        case 39: // SPICY_DEGREE
          return SPICY_DEGREE;
        case 40: // STANDARD_CONVERSION
          return STANDARD_CONVERSION;
        case 41: // DISPLAY_CATEGORY_ID
          return DISPLAY_CATEGORY_ID;
        case 42: // DISPLAY_CATEGORY_NAME
          return DISPLAY_CATEGORY_NAME;
        case 43: // CATEGORY_GROUP_ID
          return CATEGORY_GROUP_ID;
        case 44: // BASIC_CATEGORY_ID
          return BASIC_CATEGORY_ID;
        case 45: // STANDARD_CONVERSION_MG
          return STANDARD_CONVERSION_MG;
        case 46: // MANUAL_DISCOUNT
          return MANUAL_DISCOUNT;
        case 47: // SHELF_LIFE_DAYS
          return SHELF_LIFE_DAYS;
        case 48: // DETAIL_DESC
          return DETAIL_DESC;
        case 49: // MULTIMEDIAS
          return MULTIMEDIAS;
        case 50: // METHOD_GROUP_SETTING_MODE
          return METHOD_GROUP_SETTING_MODE;
        case 51: // SIDE_GROUP_SETTING_MODE
          return SIDE_GROUP_SETTING_MODE;
        case 52: // SHELF_LIFE_DAYS_UNIT
          return SHELF_LIFE_DAYS_UNIT;
        case 53: // SOURCE_ID
          return SOURCE_ID;
        case 54: // CATALOG_ID
          return CATALOG_ID;
        case 55: // ALL_TAGS
          return ALL_TAGS;
        case 56: // SHARE_MUTEX_RULE_LIST
          return SHARE_MUTEX_RULE_LIST;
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
  private static final int __SHOUYINDISPLAY_ISSET_ID = 0;
  private static final int __STATUS_ISSET_ID = 1;
  private static final int __EFFECTIVETIME_ISSET_ID = 2;
  private static final int __ID_ISSET_ID = 3;
  private static final int __UNITID_ISSET_ID = 4;
  private static final int __MINCOUNT_ISSET_ID = 5;
  private static final int __DELTAAMOUNT_ISSET_ID = 6;
  private static final int __CANREQUIRED_ISSET_ID = 7;
  private static final int __TYPE_ISSET_ID = 8;
  private static final int __SHOWLIMIT_ISSET_ID = 9;
  private static final int __DCSTATUS_ISSET_ID = 10;
  private static final int __RANK_ISSET_ID = 11;
  private static final int __MODIFIEDTIME_ISSET_ID = 12;
  private static final int __PRICECHANGESUPPORT_ISSET_ID = 13;
  private static final int __METHODREQUIRED_ISSET_ID = 14;
  private static final int __PUBLISHTYPE_ISSET_ID = 15;
  private static final int __STARTAMOUNT_ISSET_ID = 16;
  private static final int __INCREMENTAMOUNT_ISSET_ID = 17;
  private static final int __TIMEDOPTIONTYPE_ISSET_ID = 18;
  private static final int __SIDESPUCOUNTCONFIG_ISSET_ID = 19;
  private static final int __MAXSIDESPUCOUNT_ISSET_ID = 20;
  private static final int __WMSOURCE_ISSET_ID = 21;
  private static final int __SPICYDEGREE_ISSET_ID = 22;
  private static final int __STANDARDCONVERSION_ISSET_ID = 23;
  private static final int __DISPLAYCATEGORYID_ISSET_ID = 24;
  private static final int __CATEGORYGROUPID_ISSET_ID = 25;
  private static final int __BASICCATEGORYID_ISSET_ID = 26;
  private static final int __STANDARDCONVERSIONMG_ISSET_ID = 27;
  private static final int __MANUALDISCOUNT_ISSET_ID = 28;
  private static final int __SHELFLIFEDAYS_ISSET_ID = 29;
  private static final int __METHODGROUPSETTINGMODE_ISSET_ID = 30;
  private static final int __SIDEGROUPSETTINGMODE_ISSET_ID = 31;
  private static final int __SHELFLIFEDAYSUNIT_ISSET_ID = 32;
  private static final int __SOURCEID_ISSET_ID = 33;
  private static final int __CATALOGID_ISSET_ID = 34;
  private BitSet __isset_bit_vector = new BitSet(35);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHANNEL2_SPU_INFOS, new FieldMetaData("channel2SpuInfos", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosChannel2SpuInfoTO.class))));
    tmpMap.put(_Fields.SHOUYIN_DISPLAY, new FieldMetaData("shouyinDisplay", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPU_PROPERTIES, new FieldMetaData("spuProperties", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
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
    tmpMap.put(_Fields.UNIT_ID, new FieldMetaData("unitId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.UNIT_NAME, new FieldMetaData("unitName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MIN_COUNT, new FieldMetaData("minCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DELTA_AMOUNT, new FieldMetaData("deltaAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CAN_REQUIRED, new FieldMetaData("canRequired", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.IMG_URLS, new FieldMetaData("imgUrls", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DESC, new FieldMetaData("desc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_SKU_LIST, new FieldMetaData("goodsSkuList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosGoodsSkuV1TO.class))));
    tmpMap.put(_Fields.GOODS_SIDE_GROUP_LIST, new FieldMetaData("goodsSideGroupList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosSideGroupV1TO.class))));
    tmpMap.put(_Fields.SPU_SALE_TIMES, new FieldMetaData("spuSaleTimes", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosSaleTimeV1TO.class))));
    tmpMap.put(_Fields.SPU_ATTR_LIST, new FieldMetaData("spuAttrList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.GOODS_METHOD_GROUP_LIST, new FieldMetaData("goodsMethodGroupList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosMethodGroupV1TO.class))));
    tmpMap.put(_Fields.MENU_IDS, new FieldMetaData("menuIds", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.SHOW_LIMIT, new FieldMetaData("showLimit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.DC_STATUS, new FieldMetaData("dcStatus", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE_CHANGE_SUPPORT, new FieldMetaData("priceChangeSupport", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.METHOD_REQUIRED, new FieldMetaData("methodRequired", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.START_AMOUNT, new FieldMetaData("startAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.INCREMENT_AMOUNT, new FieldMetaData("incrementAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.TIMED_OPTION_TYPE, new FieldMetaData("timedOptionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SIDE_SPU_COUNT_CONFIG, new FieldMetaData("sideSpuCountConfig", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MAX_SIDE_SPU_COUNT, new FieldMetaData("maxSideSpuCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPICY_DEGREE, new FieldMetaData("spicyDegree", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STANDARD_CONVERSION, new FieldMetaData("standardConversion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DISPLAY_CATEGORY_ID, new FieldMetaData("displayCategoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DISPLAY_CATEGORY_NAME, new FieldMetaData("displayCategoryName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CATEGORY_GROUP_ID, new FieldMetaData("categoryGroupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BASIC_CATEGORY_ID, new FieldMetaData("basicCategoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STANDARD_CONVERSION_MG, new FieldMetaData("standardConversionMg", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MANUAL_DISCOUNT, new FieldMetaData("manualDiscount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SHELF_LIFE_DAYS, new FieldMetaData("shelfLifeDays", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DETAIL_DESC, new FieldMetaData("detailDesc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MULTIMEDIAS, new FieldMetaData("multimedias", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosMultimediaTO.class))));
    tmpMap.put(_Fields.METHOD_GROUP_SETTING_MODE, new FieldMetaData("methodGroupSettingMode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SIDE_GROUP_SETTING_MODE, new FieldMetaData("sideGroupSettingMode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SHELF_LIFE_DAYS_UNIT, new FieldMetaData("shelfLifeDaysUnit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SOURCE_ID, new FieldMetaData("sourceId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CATALOG_ID, new FieldMetaData("catalogId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ALL_TAGS, new FieldMetaData("allTags", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.I32), 
            new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosAttrV1TO.class)))));
    tmpMap.put(_Fields.SHARE_MUTEX_RULE_LIST, new FieldMetaData("shareMutexRuleList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosGoodsShareMutexRuleTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosGoodsSpuV1TO.class, metaDataMap);
  }

  public PosGoodsSpuV1TO() {
  }

  public PosGoodsSpuV1TO(
    List<PosChannel2SpuInfoTO> channel2SpuInfos,
    int shouyinDisplay,
    int status,
    long effectiveTime,
    List<PoiPropertyTO> spuProperties,
    long id,
    String name,
    String aliasName,
    String code,
    String no,
    String pinyin,
    int unitId,
    String unitName,
    int minCount,
    long deltaAmount,
    boolean canRequired,
    List<String> imgUrls,
    String desc,
    int type,
    List<PosGoodsSkuV1TO> goodsSkuList,
    List<PosSideGroupV1TO> goodsSideGroupList,
    List<PosSaleTimeV1TO> spuSaleTimes,
    List<String> spuAttrList,
    List<PosMethodGroupV1TO> goodsMethodGroupList,
    List<Long> menuIds,
    boolean showLimit,
    boolean dcStatus,
    int rank,
    long modifiedTime,
    int priceChangeSupport,
    int methodRequired,
    int publishType,
    double startAmount,
    double incrementAmount,
    int timedOptionType,
    int sideSpuCountConfig,
    int maxSideSpuCount,
    int wmSource,
    int spicyDegree,
    int standardConversion,
    long displayCategoryId,
    String displayCategoryName,
    long categoryGroupId,
    long basicCategoryId,
    long standardConversionMg,
    int manualDiscount,
    int shelfLifeDays,
    String detailDesc,
    List<PosMultimediaTO> multimedias,
    int methodGroupSettingMode,
    int sideGroupSettingMode,
    int shelfLifeDaysUnit,
    long sourceId,
    long catalogId,
    Map<Integer,List<PosAttrV1TO>> allTags,
    List<PosGoodsShareMutexRuleTO> shareMutexRuleList)
  {
    this();
    this.channel2SpuInfos = channel2SpuInfos;
    this.shouyinDisplay = shouyinDisplay;
    setShouyinDisplayIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.effectiveTime = effectiveTime;
    setEffectiveTimeIsSet(true);
    this.spuProperties = spuProperties;
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.aliasName = aliasName;
    this.code = code;
    this.no = no;
    this.pinyin = pinyin;
    this.unitId = unitId;
    setUnitIdIsSet(true);
    this.unitName = unitName;
    this.minCount = minCount;
    setMinCountIsSet(true);
    this.deltaAmount = deltaAmount;
    setDeltaAmountIsSet(true);
    this.canRequired = canRequired;
    setCanRequiredIsSet(true);
    this.imgUrls = imgUrls;
    this.desc = desc;
    this.type = type;
    setTypeIsSet(true);
    this.goodsSkuList = goodsSkuList;
    this.goodsSideGroupList = goodsSideGroupList;
    this.spuSaleTimes = spuSaleTimes;
    this.spuAttrList = spuAttrList;
    this.goodsMethodGroupList = goodsMethodGroupList;
    this.menuIds = menuIds;
    this.showLimit = showLimit;
    setShowLimitIsSet(true);
    this.dcStatus = dcStatus;
    setDcStatusIsSet(true);
    this.rank = rank;
    setRankIsSet(true);
    this.modifiedTime = modifiedTime;
    setModifiedTimeIsSet(true);
    this.priceChangeSupport = priceChangeSupport;
    setPriceChangeSupportIsSet(true);
    this.methodRequired = methodRequired;
    setMethodRequiredIsSet(true);
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.startAmount = startAmount;
    setStartAmountIsSet(true);
    this.incrementAmount = incrementAmount;
    setIncrementAmountIsSet(true);
    this.timedOptionType = timedOptionType;
    setTimedOptionTypeIsSet(true);
    this.sideSpuCountConfig = sideSpuCountConfig;
    setSideSpuCountConfigIsSet(true);
    this.maxSideSpuCount = maxSideSpuCount;
    setMaxSideSpuCountIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    this.spicyDegree = spicyDegree;
    setSpicyDegreeIsSet(true);
    this.standardConversion = standardConversion;
    setStandardConversionIsSet(true);
    this.displayCategoryId = displayCategoryId;
    setDisplayCategoryIdIsSet(true);
    this.displayCategoryName = displayCategoryName;
    this.categoryGroupId = categoryGroupId;
    setCategoryGroupIdIsSet(true);
    this.basicCategoryId = basicCategoryId;
    setBasicCategoryIdIsSet(true);
    this.standardConversionMg = standardConversionMg;
    setStandardConversionMgIsSet(true);
    this.manualDiscount = manualDiscount;
    setManualDiscountIsSet(true);
    this.shelfLifeDays = shelfLifeDays;
    setShelfLifeDaysIsSet(true);
    this.detailDesc = detailDesc;
    this.multimedias = multimedias;
    this.methodGroupSettingMode = methodGroupSettingMode;
    setMethodGroupSettingModeIsSet(true);
    this.sideGroupSettingMode = sideGroupSettingMode;
    setSideGroupSettingModeIsSet(true);
    this.shelfLifeDaysUnit = shelfLifeDaysUnit;
    setShelfLifeDaysUnitIsSet(true);
    this.sourceId = sourceId;
    setSourceIdIsSet(true);
    this.catalogId = catalogId;
    setCatalogIdIsSet(true);
    this.allTags = allTags;
    this.shareMutexRuleList = shareMutexRuleList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsSpuV1TO(PosGoodsSpuV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetChannel2SpuInfos()) {
      List<PosChannel2SpuInfoTO> _copy1 = new ArrayList<PosChannel2SpuInfoTO>();
      for (PosChannel2SpuInfoTO _other_element2 : other.channel2SpuInfos) {
        _copy1.add(new PosChannel2SpuInfoTO(_other_element2));
      }
      this.channel2SpuInfos = _copy1;
    }
    this.shouyinDisplay = other.shouyinDisplay;
    this.status = other.status;
    this.effectiveTime = other.effectiveTime;
    if (other.isSetSpuProperties()) {
      List<PoiPropertyTO> _copy3 = new ArrayList<PoiPropertyTO>();
      for (PoiPropertyTO _other_element4 : other.spuProperties) {
        _copy3.add(new PoiPropertyTO(_other_element4));
      }
      this.spuProperties = _copy3;
    }
    this.id = other.id;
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
    this.unitId = other.unitId;
    if (other.isSetUnitName()) {
      this.unitName = other.unitName;
    }
    this.minCount = other.minCount;
    this.deltaAmount = other.deltaAmount;
    this.canRequired = other.canRequired;
    if (other.isSetImgUrls()) {
      List<String> _copy5 = new ArrayList<String>();
      for (String _other_element6 : other.imgUrls) {
        _copy5.add(_other_element6);
      }
      this.imgUrls = _copy5;
    }
    if (other.isSetDesc()) {
      this.desc = other.desc;
    }
    this.type = other.type;
    if (other.isSetGoodsSkuList()) {
      List<PosGoodsSkuV1TO> _copy7 = new ArrayList<PosGoodsSkuV1TO>();
      for (PosGoodsSkuV1TO _other_element8 : other.goodsSkuList) {
        _copy7.add(new PosGoodsSkuV1TO(_other_element8));
      }
      this.goodsSkuList = _copy7;
    }
    if (other.isSetGoodsSideGroupList()) {
      List<PosSideGroupV1TO> _copy9 = new ArrayList<PosSideGroupV1TO>();
      for (PosSideGroupV1TO _other_element10 : other.goodsSideGroupList) {
        _copy9.add(new PosSideGroupV1TO(_other_element10));
      }
      this.goodsSideGroupList = _copy9;
    }
    if (other.isSetSpuSaleTimes()) {
      List<PosSaleTimeV1TO> _copy11 = new ArrayList<PosSaleTimeV1TO>();
      for (PosSaleTimeV1TO _other_element12 : other.spuSaleTimes) {
        _copy11.add(new PosSaleTimeV1TO(_other_element12));
      }
      this.spuSaleTimes = _copy11;
    }
    if (other.isSetSpuAttrList()) {
      List<String> _copy13 = new ArrayList<String>();
      for (String _other_element14 : other.spuAttrList) {
        _copy13.add(_other_element14);
      }
      this.spuAttrList = _copy13;
    }
    if (other.isSetGoodsMethodGroupList()) {
      List<PosMethodGroupV1TO> _copy15 = new ArrayList<PosMethodGroupV1TO>();
      for (PosMethodGroupV1TO _other_element16 : other.goodsMethodGroupList) {
        _copy15.add(new PosMethodGroupV1TO(_other_element16));
      }
      this.goodsMethodGroupList = _copy15;
    }
    if (other.isSetMenuIds()) {
      List<Long> _copy17 = new ArrayList<Long>();
      for (Long _other_element18 : other.menuIds) {
        _copy17.add(_other_element18);
      }
      this.menuIds = _copy17;
    }
    this.showLimit = other.showLimit;
    this.dcStatus = other.dcStatus;
    this.rank = other.rank;
    this.modifiedTime = other.modifiedTime;
    this.priceChangeSupport = other.priceChangeSupport;
    this.methodRequired = other.methodRequired;
    this.publishType = other.publishType;
    this.startAmount = other.startAmount;
    this.incrementAmount = other.incrementAmount;
    this.timedOptionType = other.timedOptionType;
    this.sideSpuCountConfig = other.sideSpuCountConfig;
    this.maxSideSpuCount = other.maxSideSpuCount;
    this.wmSource = other.wmSource;
    this.spicyDegree = other.spicyDegree;
    this.standardConversion = other.standardConversion;
    this.displayCategoryId = other.displayCategoryId;
    if (other.isSetDisplayCategoryName()) {
      this.displayCategoryName = other.displayCategoryName;
    }
    this.categoryGroupId = other.categoryGroupId;
    this.basicCategoryId = other.basicCategoryId;
    this.standardConversionMg = other.standardConversionMg;
    this.manualDiscount = other.manualDiscount;
    this.shelfLifeDays = other.shelfLifeDays;
    if (other.isSetDetailDesc()) {
      this.detailDesc = other.detailDesc;
    }
    if (other.isSetMultimedias()) {
      List<PosMultimediaTO> _copy19 = new ArrayList<PosMultimediaTO>();
      for (PosMultimediaTO _other_element20 : other.multimedias) {
        _copy19.add(new PosMultimediaTO(_other_element20));
      }
      this.multimedias = _copy19;
    }
    this.methodGroupSettingMode = other.methodGroupSettingMode;
    this.sideGroupSettingMode = other.sideGroupSettingMode;
    this.shelfLifeDaysUnit = other.shelfLifeDaysUnit;
    this.sourceId = other.sourceId;
    this.catalogId = other.catalogId;
    if (other.isSetAllTags()) {
      Map<Integer,List<PosAttrV1TO>> _copy21 = new HashMap<Integer,List<PosAttrV1TO>>();
      for (Map.Entry<Integer, List<PosAttrV1TO>> _other_entry22 : other.allTags.entrySet()) {
        List<PosAttrV1TO> _copy24 = new ArrayList<PosAttrV1TO>();
        for (PosAttrV1TO _other_element25 : _other_entry22.getValue()) {
          _copy24.add(new PosAttrV1TO(_other_element25));
        }
        List<PosAttrV1TO> _inner23 = _copy24;
        _copy21.put(_other_entry22.getKey(), _inner23);
      }
      this.allTags = _copy21;
    }
    if (other.isSetShareMutexRuleList()) {
      List<PosGoodsShareMutexRuleTO> _copy26 = new ArrayList<PosGoodsShareMutexRuleTO>();
      for (PosGoodsShareMutexRuleTO _other_element27 : other.shareMutexRuleList) {
        _copy26.add(new PosGoodsShareMutexRuleTO(_other_element27));
      }
      this.shareMutexRuleList = _copy26;
    }
  }

  public PosGoodsSpuV1TO deepCopy() {
    return new PosGoodsSpuV1TO(this);
  }

  public void clear() {
    this.channel2SpuInfos = null;
    setShouyinDisplayIsSet(false);
    this.shouyinDisplay = 0;
    setStatusIsSet(false);
    this.status = 0;
    setEffectiveTimeIsSet(false);
    this.effectiveTime = 0L;
    this.spuProperties = null;
    setIdIsSet(false);
    this.id = 0L;
    this.name = null;
    this.aliasName = null;
    this.code = null;
    this.no = null;
    this.pinyin = null;
    setUnitIdIsSet(false);
    this.unitId = 0;
    this.unitName = null;
    setMinCountIsSet(false);
    this.minCount = 0;
    setDeltaAmountIsSet(false);
    this.deltaAmount = 0L;
    setCanRequiredIsSet(false);
    this.canRequired = false;
    this.imgUrls = null;
    this.desc = null;
    setTypeIsSet(false);
    this.type = 0;
    this.goodsSkuList = null;
    this.goodsSideGroupList = null;
    this.spuSaleTimes = null;
    this.spuAttrList = null;
    this.goodsMethodGroupList = null;
    this.menuIds = null;
    setShowLimitIsSet(false);
    this.showLimit = false;
    setDcStatusIsSet(false);
    this.dcStatus = false;
    setRankIsSet(false);
    this.rank = 0;
    setModifiedTimeIsSet(false);
    this.modifiedTime = 0L;
    setPriceChangeSupportIsSet(false);
    this.priceChangeSupport = 0;
    setMethodRequiredIsSet(false);
    this.methodRequired = 0;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setStartAmountIsSet(false);
    this.startAmount = 0.0;
    setIncrementAmountIsSet(false);
    this.incrementAmount = 0.0;
    setTimedOptionTypeIsSet(false);
    this.timedOptionType = 0;
    setSideSpuCountConfigIsSet(false);
    this.sideSpuCountConfig = 0;
    setMaxSideSpuCountIsSet(false);
    this.maxSideSpuCount = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
    setSpicyDegreeIsSet(false);
    this.spicyDegree = 0;
    setStandardConversionIsSet(false);
    this.standardConversion = 0;
    setDisplayCategoryIdIsSet(false);
    this.displayCategoryId = 0L;
    this.displayCategoryName = null;
    setCategoryGroupIdIsSet(false);
    this.categoryGroupId = 0L;
    setBasicCategoryIdIsSet(false);
    this.basicCategoryId = 0L;
    setStandardConversionMgIsSet(false);
    this.standardConversionMg = 0L;
    setManualDiscountIsSet(false);
    this.manualDiscount = 0;
    setShelfLifeDaysIsSet(false);
    this.shelfLifeDays = 0;
    this.detailDesc = null;
    this.multimedias = null;
    setMethodGroupSettingModeIsSet(false);
    this.methodGroupSettingMode = 0;
    setSideGroupSettingModeIsSet(false);
    this.sideGroupSettingMode = 0;
    setShelfLifeDaysUnitIsSet(false);
    this.shelfLifeDaysUnit = 0;
    setSourceIdIsSet(false);
    this.sourceId = 0L;
    setCatalogIdIsSet(false);
    this.catalogId = 0L;
    this.allTags = null;
    this.shareMutexRuleList = null;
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

  public PosGoodsSpuV1TO setChannel2SpuInfos(List<PosChannel2SpuInfoTO> channel2SpuInfos) {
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

  public int getShouyinDisplay() {
    return this.shouyinDisplay;
  }

  public PosGoodsSpuV1TO setShouyinDisplay(int shouyinDisplay) {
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

  public int getStatus() {
    return this.status;
  }

  public PosGoodsSpuV1TO setStatus(int status) {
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

  public PosGoodsSpuV1TO setEffectiveTime(long effectiveTime) {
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

  public PosGoodsSpuV1TO setSpuProperties(List<PoiPropertyTO> spuProperties) {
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

  public long getId() {
    return this.id;
  }

  public PosGoodsSpuV1TO setId(long id) {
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

  public PosGoodsSpuV1TO setName(String name) {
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

  public PosGoodsSpuV1TO setAliasName(String aliasName) {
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

  public PosGoodsSpuV1TO setCode(String code) {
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

  public PosGoodsSpuV1TO setNo(String no) {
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

  public PosGoodsSpuV1TO setPinyin(String pinyin) {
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

  public int getUnitId() {
    return this.unitId;
  }

  public PosGoodsSpuV1TO setUnitId(int unitId) {
    this.unitId = unitId;
    setUnitIdIsSet(true);
    return this;
  }

  public void unsetUnitId() {
    __isset_bit_vector.clear(__UNITID_ISSET_ID);
  }

  /** Returns true if field unitId is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitId() {
    return __isset_bit_vector.get(__UNITID_ISSET_ID);
  }

  public void setUnitIdIsSet(boolean value) {
    __isset_bit_vector.set(__UNITID_ISSET_ID, value);
  }

  public String getUnitName() {
    return this.unitName;
  }

  public PosGoodsSpuV1TO setUnitName(String unitName) {
    this.unitName = unitName;
    return this;
  }

  public void unsetUnitName() {
    this.unitName = null;
  }

  /** Returns true if field unitName is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitName() {
    return this.unitName != null;
  }

  public void setUnitNameIsSet(boolean value) {
    if (!value) {
      this.unitName = null;
    }
  }

  public int getMinCount() {
    return this.minCount;
  }

  public PosGoodsSpuV1TO setMinCount(int minCount) {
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

  public long getDeltaAmount() {
    return this.deltaAmount;
  }

  public PosGoodsSpuV1TO setDeltaAmount(long deltaAmount) {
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

  public boolean isCanRequired() {
    return this.canRequired;
  }

  public PosGoodsSpuV1TO setCanRequired(boolean canRequired) {
    this.canRequired = canRequired;
    setCanRequiredIsSet(true);
    return this;
  }

  public void unsetCanRequired() {
    __isset_bit_vector.clear(__CANREQUIRED_ISSET_ID);
  }

  /** Returns true if field canRequired is set (has been assigned a value) and false otherwise */
  public boolean isSetCanRequired() {
    return __isset_bit_vector.get(__CANREQUIRED_ISSET_ID);
  }

  public void setCanRequiredIsSet(boolean value) {
    __isset_bit_vector.set(__CANREQUIRED_ISSET_ID, value);
  }

  public int getImgUrlsSize() {
    return (this.imgUrls == null) ? 0 : this.imgUrls.size();
  }

  public Iterator<String> getImgUrlsIterator() {
    return (this.imgUrls == null) ? null : this.imgUrls.iterator();
  }

  public void addToImgUrls(String elem) {
    if (this.imgUrls == null) {
      this.imgUrls = new ArrayList<String>();
    }
    this.imgUrls.add(elem);
  }

  public List<String> getImgUrls() {
    return this.imgUrls;
  }

  public PosGoodsSpuV1TO setImgUrls(List<String> imgUrls) {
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

  public PosGoodsSpuV1TO setDesc(String desc) {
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

  public int getType() {
    return this.type;
  }

  public PosGoodsSpuV1TO setType(int type) {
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

  public int getGoodsSkuListSize() {
    return (this.goodsSkuList == null) ? 0 : this.goodsSkuList.size();
  }

  public Iterator<PosGoodsSkuV1TO> getGoodsSkuListIterator() {
    return (this.goodsSkuList == null) ? null : this.goodsSkuList.iterator();
  }

  public void addToGoodsSkuList(PosGoodsSkuV1TO elem) {
    if (this.goodsSkuList == null) {
      this.goodsSkuList = new ArrayList<PosGoodsSkuV1TO>();
    }
    this.goodsSkuList.add(elem);
  }

  public List<PosGoodsSkuV1TO> getGoodsSkuList() {
    return this.goodsSkuList;
  }

  public PosGoodsSpuV1TO setGoodsSkuList(List<PosGoodsSkuV1TO> goodsSkuList) {
    this.goodsSkuList = goodsSkuList;
    return this;
  }

  public void unsetGoodsSkuList() {
    this.goodsSkuList = null;
  }

  /** Returns true if field goodsSkuList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsSkuList() {
    return this.goodsSkuList != null;
  }

  public void setGoodsSkuListIsSet(boolean value) {
    if (!value) {
      this.goodsSkuList = null;
    }
  }

  public int getGoodsSideGroupListSize() {
    return (this.goodsSideGroupList == null) ? 0 : this.goodsSideGroupList.size();
  }

  public Iterator<PosSideGroupV1TO> getGoodsSideGroupListIterator() {
    return (this.goodsSideGroupList == null) ? null : this.goodsSideGroupList.iterator();
  }

  public void addToGoodsSideGroupList(PosSideGroupV1TO elem) {
    if (this.goodsSideGroupList == null) {
      this.goodsSideGroupList = new ArrayList<PosSideGroupV1TO>();
    }
    this.goodsSideGroupList.add(elem);
  }

  public List<PosSideGroupV1TO> getGoodsSideGroupList() {
    return this.goodsSideGroupList;
  }

  public PosGoodsSpuV1TO setGoodsSideGroupList(List<PosSideGroupV1TO> goodsSideGroupList) {
    this.goodsSideGroupList = goodsSideGroupList;
    return this;
  }

  public void unsetGoodsSideGroupList() {
    this.goodsSideGroupList = null;
  }

  /** Returns true if field goodsSideGroupList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsSideGroupList() {
    return this.goodsSideGroupList != null;
  }

  public void setGoodsSideGroupListIsSet(boolean value) {
    if (!value) {
      this.goodsSideGroupList = null;
    }
  }

  public int getSpuSaleTimesSize() {
    return (this.spuSaleTimes == null) ? 0 : this.spuSaleTimes.size();
  }

  public Iterator<PosSaleTimeV1TO> getSpuSaleTimesIterator() {
    return (this.spuSaleTimes == null) ? null : this.spuSaleTimes.iterator();
  }

  public void addToSpuSaleTimes(PosSaleTimeV1TO elem) {
    if (this.spuSaleTimes == null) {
      this.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>();
    }
    this.spuSaleTimes.add(elem);
  }

  public List<PosSaleTimeV1TO> getSpuSaleTimes() {
    return this.spuSaleTimes;
  }

  public PosGoodsSpuV1TO setSpuSaleTimes(List<PosSaleTimeV1TO> spuSaleTimes) {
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

  public PosGoodsSpuV1TO setSpuAttrList(List<String> spuAttrList) {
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

  public int getGoodsMethodGroupListSize() {
    return (this.goodsMethodGroupList == null) ? 0 : this.goodsMethodGroupList.size();
  }

  public Iterator<PosMethodGroupV1TO> getGoodsMethodGroupListIterator() {
    return (this.goodsMethodGroupList == null) ? null : this.goodsMethodGroupList.iterator();
  }

  public void addToGoodsMethodGroupList(PosMethodGroupV1TO elem) {
    if (this.goodsMethodGroupList == null) {
      this.goodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>();
    }
    this.goodsMethodGroupList.add(elem);
  }

  public List<PosMethodGroupV1TO> getGoodsMethodGroupList() {
    return this.goodsMethodGroupList;
  }

  public PosGoodsSpuV1TO setGoodsMethodGroupList(List<PosMethodGroupV1TO> goodsMethodGroupList) {
    this.goodsMethodGroupList = goodsMethodGroupList;
    return this;
  }

  public void unsetGoodsMethodGroupList() {
    this.goodsMethodGroupList = null;
  }

  /** Returns true if field goodsMethodGroupList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsMethodGroupList() {
    return this.goodsMethodGroupList != null;
  }

  public void setGoodsMethodGroupListIsSet(boolean value) {
    if (!value) {
      this.goodsMethodGroupList = null;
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

  public PosGoodsSpuV1TO setMenuIds(List<Long> menuIds) {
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

  public boolean isShowLimit() {
    return this.showLimit;
  }

  public PosGoodsSpuV1TO setShowLimit(boolean showLimit) {
    this.showLimit = showLimit;
    setShowLimitIsSet(true);
    return this;
  }

  public void unsetShowLimit() {
    __isset_bit_vector.clear(__SHOWLIMIT_ISSET_ID);
  }

  /** Returns true if field showLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetShowLimit() {
    return __isset_bit_vector.get(__SHOWLIMIT_ISSET_ID);
  }

  public void setShowLimitIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWLIMIT_ISSET_ID, value);
  }

  public boolean isDcStatus() {
    return this.dcStatus;
  }

  public PosGoodsSpuV1TO setDcStatus(boolean dcStatus) {
    this.dcStatus = dcStatus;
    setDcStatusIsSet(true);
    return this;
  }

  public void unsetDcStatus() {
    __isset_bit_vector.clear(__DCSTATUS_ISSET_ID);
  }

  /** Returns true if field dcStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetDcStatus() {
    return __isset_bit_vector.get(__DCSTATUS_ISSET_ID);
  }

  public void setDcStatusIsSet(boolean value) {
    __isset_bit_vector.set(__DCSTATUS_ISSET_ID, value);
  }

  public int getRank() {
    return this.rank;
  }

  public PosGoodsSpuV1TO setRank(int rank) {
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

  public PosGoodsSpuV1TO setModifiedTime(long modifiedTime) {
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

  public PosGoodsSpuV1TO setPriceChangeSupport(int priceChangeSupport) {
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

  public int getMethodRequired() {
    return this.methodRequired;
  }

  public PosGoodsSpuV1TO setMethodRequired(int methodRequired) {
    this.methodRequired = methodRequired;
    setMethodRequiredIsSet(true);
    return this;
  }

  public void unsetMethodRequired() {
    __isset_bit_vector.clear(__METHODREQUIRED_ISSET_ID);
  }

  /** Returns true if field methodRequired is set (has been assigned a value) and false otherwise */
  public boolean isSetMethodRequired() {
    return __isset_bit_vector.get(__METHODREQUIRED_ISSET_ID);
  }

  public void setMethodRequiredIsSet(boolean value) {
    __isset_bit_vector.set(__METHODREQUIRED_ISSET_ID, value);
  }

  public int getPublishType() {
    return this.publishType;
  }

  public PosGoodsSpuV1TO setPublishType(int publishType) {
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

  public double getStartAmount() {
    return this.startAmount;
  }

  public PosGoodsSpuV1TO setStartAmount(double startAmount) {
    this.startAmount = startAmount;
    setStartAmountIsSet(true);
    return this;
  }

  public void unsetStartAmount() {
    __isset_bit_vector.clear(__STARTAMOUNT_ISSET_ID);
  }

  /** Returns true if field startAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetStartAmount() {
    return __isset_bit_vector.get(__STARTAMOUNT_ISSET_ID);
  }

  public void setStartAmountIsSet(boolean value) {
    __isset_bit_vector.set(__STARTAMOUNT_ISSET_ID, value);
  }

  public double getIncrementAmount() {
    return this.incrementAmount;
  }

  public PosGoodsSpuV1TO setIncrementAmount(double incrementAmount) {
    this.incrementAmount = incrementAmount;
    setIncrementAmountIsSet(true);
    return this;
  }

  public void unsetIncrementAmount() {
    __isset_bit_vector.clear(__INCREMENTAMOUNT_ISSET_ID);
  }

  /** Returns true if field incrementAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetIncrementAmount() {
    return __isset_bit_vector.get(__INCREMENTAMOUNT_ISSET_ID);
  }

  public void setIncrementAmountIsSet(boolean value) {
    __isset_bit_vector.set(__INCREMENTAMOUNT_ISSET_ID, value);
  }

  public int getTimedOptionType() {
    return this.timedOptionType;
  }

  public PosGoodsSpuV1TO setTimedOptionType(int timedOptionType) {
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

  public int getSideSpuCountConfig() {
    return this.sideSpuCountConfig;
  }

  public PosGoodsSpuV1TO setSideSpuCountConfig(int sideSpuCountConfig) {
    this.sideSpuCountConfig = sideSpuCountConfig;
    setSideSpuCountConfigIsSet(true);
    return this;
  }

  public void unsetSideSpuCountConfig() {
    __isset_bit_vector.clear(__SIDESPUCOUNTCONFIG_ISSET_ID);
  }

  /** Returns true if field sideSpuCountConfig is set (has been assigned a value) and false otherwise */
  public boolean isSetSideSpuCountConfig() {
    return __isset_bit_vector.get(__SIDESPUCOUNTCONFIG_ISSET_ID);
  }

  public void setSideSpuCountConfigIsSet(boolean value) {
    __isset_bit_vector.set(__SIDESPUCOUNTCONFIG_ISSET_ID, value);
  }

  public int getMaxSideSpuCount() {
    return this.maxSideSpuCount;
  }

  public PosGoodsSpuV1TO setMaxSideSpuCount(int maxSideSpuCount) {
    this.maxSideSpuCount = maxSideSpuCount;
    setMaxSideSpuCountIsSet(true);
    return this;
  }

  public void unsetMaxSideSpuCount() {
    __isset_bit_vector.clear(__MAXSIDESPUCOUNT_ISSET_ID);
  }

  /** Returns true if field maxSideSpuCount is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxSideSpuCount() {
    return __isset_bit_vector.get(__MAXSIDESPUCOUNT_ISSET_ID);
  }

  public void setMaxSideSpuCountIsSet(boolean value) {
    __isset_bit_vector.set(__MAXSIDESPUCOUNT_ISSET_ID, value);
  }

  public int getWmSource() {
    return this.wmSource;
  }

  public PosGoodsSpuV1TO setWmSource(int wmSource) {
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

  public int getSpicyDegree() {
    return this.spicyDegree;
  }

  public PosGoodsSpuV1TO setSpicyDegree(int spicyDegree) {
    this.spicyDegree = spicyDegree;
    setSpicyDegreeIsSet(true);
    return this;
  }

  public void unsetSpicyDegree() {
    __isset_bit_vector.clear(__SPICYDEGREE_ISSET_ID);
  }

  /** Returns true if field spicyDegree is set (has been assigned a value) and false otherwise */
  public boolean isSetSpicyDegree() {
    return __isset_bit_vector.get(__SPICYDEGREE_ISSET_ID);
  }

  public void setSpicyDegreeIsSet(boolean value) {
    __isset_bit_vector.set(__SPICYDEGREE_ISSET_ID, value);
  }

  public int getStandardConversion() {
    return this.standardConversion;
  }

  public PosGoodsSpuV1TO setStandardConversion(int standardConversion) {
    this.standardConversion = standardConversion;
    setStandardConversionIsSet(true);
    return this;
  }

  public void unsetStandardConversion() {
    __isset_bit_vector.clear(__STANDARDCONVERSION_ISSET_ID);
  }

  /** Returns true if field standardConversion is set (has been assigned a value) and false otherwise */
  public boolean isSetStandardConversion() {
    return __isset_bit_vector.get(__STANDARDCONVERSION_ISSET_ID);
  }

  public void setStandardConversionIsSet(boolean value) {
    __isset_bit_vector.set(__STANDARDCONVERSION_ISSET_ID, value);
  }

  public long getDisplayCategoryId() {
    return this.displayCategoryId;
  }

  public PosGoodsSpuV1TO setDisplayCategoryId(long displayCategoryId) {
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

  public String getDisplayCategoryName() {
    return this.displayCategoryName;
  }

  public PosGoodsSpuV1TO setDisplayCategoryName(String displayCategoryName) {
    this.displayCategoryName = displayCategoryName;
    return this;
  }

  public void unsetDisplayCategoryName() {
    this.displayCategoryName = null;
  }

  /** Returns true if field displayCategoryName is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayCategoryName() {
    return this.displayCategoryName != null;
  }

  public void setDisplayCategoryNameIsSet(boolean value) {
    if (!value) {
      this.displayCategoryName = null;
    }
  }

  public long getCategoryGroupId() {
    return this.categoryGroupId;
  }

  public PosGoodsSpuV1TO setCategoryGroupId(long categoryGroupId) {
    this.categoryGroupId = categoryGroupId;
    setCategoryGroupIdIsSet(true);
    return this;
  }

  public void unsetCategoryGroupId() {
    __isset_bit_vector.clear(__CATEGORYGROUPID_ISSET_ID);
  }

  /** Returns true if field categoryGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryGroupId() {
    return __isset_bit_vector.get(__CATEGORYGROUPID_ISSET_ID);
  }

  public void setCategoryGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYGROUPID_ISSET_ID, value);
  }

  public long getBasicCategoryId() {
    return this.basicCategoryId;
  }

  public PosGoodsSpuV1TO setBasicCategoryId(long basicCategoryId) {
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

  public long getStandardConversionMg() {
    return this.standardConversionMg;
  }

  public PosGoodsSpuV1TO setStandardConversionMg(long standardConversionMg) {
    this.standardConversionMg = standardConversionMg;
    setStandardConversionMgIsSet(true);
    return this;
  }

  public void unsetStandardConversionMg() {
    __isset_bit_vector.clear(__STANDARDCONVERSIONMG_ISSET_ID);
  }

  /** Returns true if field standardConversionMg is set (has been assigned a value) and false otherwise */
  public boolean isSetStandardConversionMg() {
    return __isset_bit_vector.get(__STANDARDCONVERSIONMG_ISSET_ID);
  }

  public void setStandardConversionMgIsSet(boolean value) {
    __isset_bit_vector.set(__STANDARDCONVERSIONMG_ISSET_ID, value);
  }

  public int getManualDiscount() {
    return this.manualDiscount;
  }

  public PosGoodsSpuV1TO setManualDiscount(int manualDiscount) {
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

  public int getShelfLifeDays() {
    return this.shelfLifeDays;
  }

  public PosGoodsSpuV1TO setShelfLifeDays(int shelfLifeDays) {
    this.shelfLifeDays = shelfLifeDays;
    setShelfLifeDaysIsSet(true);
    return this;
  }

  public void unsetShelfLifeDays() {
    __isset_bit_vector.clear(__SHELFLIFEDAYS_ISSET_ID);
  }

  /** Returns true if field shelfLifeDays is set (has been assigned a value) and false otherwise */
  public boolean isSetShelfLifeDays() {
    return __isset_bit_vector.get(__SHELFLIFEDAYS_ISSET_ID);
  }

  public void setShelfLifeDaysIsSet(boolean value) {
    __isset_bit_vector.set(__SHELFLIFEDAYS_ISSET_ID, value);
  }

  public String getDetailDesc() {
    return this.detailDesc;
  }

  public PosGoodsSpuV1TO setDetailDesc(String detailDesc) {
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

  public int getMultimediasSize() {
    return (this.multimedias == null) ? 0 : this.multimedias.size();
  }

  public Iterator<PosMultimediaTO> getMultimediasIterator() {
    return (this.multimedias == null) ? null : this.multimedias.iterator();
  }

  public void addToMultimedias(PosMultimediaTO elem) {
    if (this.multimedias == null) {
      this.multimedias = new ArrayList<PosMultimediaTO>();
    }
    this.multimedias.add(elem);
  }

  public List<PosMultimediaTO> getMultimedias() {
    return this.multimedias;
  }

  public PosGoodsSpuV1TO setMultimedias(List<PosMultimediaTO> multimedias) {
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

  public int getMethodGroupSettingMode() {
    return this.methodGroupSettingMode;
  }

  public PosGoodsSpuV1TO setMethodGroupSettingMode(int methodGroupSettingMode) {
    this.methodGroupSettingMode = methodGroupSettingMode;
    setMethodGroupSettingModeIsSet(true);
    return this;
  }

  public void unsetMethodGroupSettingMode() {
    __isset_bit_vector.clear(__METHODGROUPSETTINGMODE_ISSET_ID);
  }

  /** Returns true if field methodGroupSettingMode is set (has been assigned a value) and false otherwise */
  public boolean isSetMethodGroupSettingMode() {
    return __isset_bit_vector.get(__METHODGROUPSETTINGMODE_ISSET_ID);
  }

  public void setMethodGroupSettingModeIsSet(boolean value) {
    __isset_bit_vector.set(__METHODGROUPSETTINGMODE_ISSET_ID, value);
  }

  public int getSideGroupSettingMode() {
    return this.sideGroupSettingMode;
  }

  public PosGoodsSpuV1TO setSideGroupSettingMode(int sideGroupSettingMode) {
    this.sideGroupSettingMode = sideGroupSettingMode;
    setSideGroupSettingModeIsSet(true);
    return this;
  }

  public void unsetSideGroupSettingMode() {
    __isset_bit_vector.clear(__SIDEGROUPSETTINGMODE_ISSET_ID);
  }

  /** Returns true if field sideGroupSettingMode is set (has been assigned a value) and false otherwise */
  public boolean isSetSideGroupSettingMode() {
    return __isset_bit_vector.get(__SIDEGROUPSETTINGMODE_ISSET_ID);
  }

  public void setSideGroupSettingModeIsSet(boolean value) {
    __isset_bit_vector.set(__SIDEGROUPSETTINGMODE_ISSET_ID, value);
  }

  public int getShelfLifeDaysUnit() {
    return this.shelfLifeDaysUnit;
  }

  public PosGoodsSpuV1TO setShelfLifeDaysUnit(int shelfLifeDaysUnit) {
    this.shelfLifeDaysUnit = shelfLifeDaysUnit;
    setShelfLifeDaysUnitIsSet(true);
    return this;
  }

  public void unsetShelfLifeDaysUnit() {
    __isset_bit_vector.clear(__SHELFLIFEDAYSUNIT_ISSET_ID);
  }

  /** Returns true if field shelfLifeDaysUnit is set (has been assigned a value) and false otherwise */
  public boolean isSetShelfLifeDaysUnit() {
    return __isset_bit_vector.get(__SHELFLIFEDAYSUNIT_ISSET_ID);
  }

  public void setShelfLifeDaysUnitIsSet(boolean value) {
    __isset_bit_vector.set(__SHELFLIFEDAYSUNIT_ISSET_ID, value);
  }

  public long getSourceId() {
    return this.sourceId;
  }

  public PosGoodsSpuV1TO setSourceId(long sourceId) {
    this.sourceId = sourceId;
    setSourceIdIsSet(true);
    return this;
  }

  public void unsetSourceId() {
    __isset_bit_vector.clear(__SOURCEID_ISSET_ID);
  }

  /** Returns true if field sourceId is set (has been assigned a value) and false otherwise */
  public boolean isSetSourceId() {
    return __isset_bit_vector.get(__SOURCEID_ISSET_ID);
  }

  public void setSourceIdIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCEID_ISSET_ID, value);
  }

  public long getCatalogId() {
    return this.catalogId;
  }

  public PosGoodsSpuV1TO setCatalogId(long catalogId) {
    this.catalogId = catalogId;
    setCatalogIdIsSet(true);
    return this;
  }

  public void unsetCatalogId() {
    __isset_bit_vector.clear(__CATALOGID_ISSET_ID);
  }

  /** Returns true if field catalogId is set (has been assigned a value) and false otherwise */
  public boolean isSetCatalogId() {
    return __isset_bit_vector.get(__CATALOGID_ISSET_ID);
  }

  public void setCatalogIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATALOGID_ISSET_ID, value);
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

  public PosGoodsSpuV1TO setAllTags(Map<Integer,List<PosAttrV1TO>> allTags) {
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

  public int getShareMutexRuleListSize() {
    return (this.shareMutexRuleList == null) ? 0 : this.shareMutexRuleList.size();
  }

  public Iterator<PosGoodsShareMutexRuleTO> getShareMutexRuleListIterator() {
    return (this.shareMutexRuleList == null) ? null : this.shareMutexRuleList.iterator();
  }

  public void addToShareMutexRuleList(PosGoodsShareMutexRuleTO elem) {
    if (this.shareMutexRuleList == null) {
      this.shareMutexRuleList = new ArrayList<PosGoodsShareMutexRuleTO>();
    }
    this.shareMutexRuleList.add(elem);
  }

  public List<PosGoodsShareMutexRuleTO> getShareMutexRuleList() {
    return this.shareMutexRuleList;
  }

  public PosGoodsSpuV1TO setShareMutexRuleList(List<PosGoodsShareMutexRuleTO> shareMutexRuleList) {
    this.shareMutexRuleList = shareMutexRuleList;
    return this;
  }

  public void unsetShareMutexRuleList() {
    this.shareMutexRuleList = null;
  }

  /** Returns true if field shareMutexRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetShareMutexRuleList() {
    return this.shareMutexRuleList != null;
  }

  public void setShareMutexRuleListIsSet(boolean value) {
    if (!value) {
      this.shareMutexRuleList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CHANNEL2_SPU_INFOS:
      if (value == null) {
        unsetChannel2SpuInfos();
      } else {
        setChannel2SpuInfos((List<PosChannel2SpuInfoTO>)value);
      }
      break;

    case SHOUYIN_DISPLAY:
      if (value == null) {
        unsetShouyinDisplay();
      } else {
        setShouyinDisplay((Integer)value);
      }
      break;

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

    case SPU_PROPERTIES:
      if (value == null) {
        unsetSpuProperties();
      } else {
        setSpuProperties((List<PoiPropertyTO>)value);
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

    case UNIT_ID:
      if (value == null) {
        unsetUnitId();
      } else {
        setUnitId((Integer)value);
      }
      break;

    case UNIT_NAME:
      if (value == null) {
        unsetUnitName();
      } else {
        setUnitName((String)value);
      }
      break;

    case MIN_COUNT:
      if (value == null) {
        unsetMinCount();
      } else {
        setMinCount((Integer)value);
      }
      break;

    case DELTA_AMOUNT:
      if (value == null) {
        unsetDeltaAmount();
      } else {
        setDeltaAmount((Long)value);
      }
      break;

    case CAN_REQUIRED:
      if (value == null) {
        unsetCanRequired();
      } else {
        setCanRequired((Boolean)value);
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

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case GOODS_SKU_LIST:
      if (value == null) {
        unsetGoodsSkuList();
      } else {
        setGoodsSkuList((List<PosGoodsSkuV1TO>)value);
      }
      break;

    case GOODS_SIDE_GROUP_LIST:
      if (value == null) {
        unsetGoodsSideGroupList();
      } else {
        setGoodsSideGroupList((List<PosSideGroupV1TO>)value);
      }
      break;

    case SPU_SALE_TIMES:
      if (value == null) {
        unsetSpuSaleTimes();
      } else {
        setSpuSaleTimes((List<PosSaleTimeV1TO>)value);
      }
      break;

    case SPU_ATTR_LIST:
      if (value == null) {
        unsetSpuAttrList();
      } else {
        setSpuAttrList((List<String>)value);
      }
      break;

    case GOODS_METHOD_GROUP_LIST:
      if (value == null) {
        unsetGoodsMethodGroupList();
      } else {
        setGoodsMethodGroupList((List<PosMethodGroupV1TO>)value);
      }
      break;

    case MENU_IDS:
      if (value == null) {
        unsetMenuIds();
      } else {
        setMenuIds((List<Long>)value);
      }
      break;

    case SHOW_LIMIT:
      if (value == null) {
        unsetShowLimit();
      } else {
        setShowLimit((Boolean)value);
      }
      break;

    case DC_STATUS:
      if (value == null) {
        unsetDcStatus();
      } else {
        setDcStatus((Boolean)value);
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

    case METHOD_REQUIRED:
      if (value == null) {
        unsetMethodRequired();
      } else {
        setMethodRequired((Integer)value);
      }
      break;

    case PUBLISH_TYPE:
      if (value == null) {
        unsetPublishType();
      } else {
        setPublishType((Integer)value);
      }
      break;

    case START_AMOUNT:
      if (value == null) {
        unsetStartAmount();
      } else {
        setStartAmount((Double)value);
      }
      break;

    case INCREMENT_AMOUNT:
      if (value == null) {
        unsetIncrementAmount();
      } else {
        setIncrementAmount((Double)value);
      }
      break;

    case TIMED_OPTION_TYPE:
      if (value == null) {
        unsetTimedOptionType();
      } else {
        setTimedOptionType((Integer)value);
      }
      break;

    case SIDE_SPU_COUNT_CONFIG:
      if (value == null) {
        unsetSideSpuCountConfig();
      } else {
        setSideSpuCountConfig((Integer)value);
      }
      break;

    case MAX_SIDE_SPU_COUNT:
      if (value == null) {
        unsetMaxSideSpuCount();
      } else {
        setMaxSideSpuCount((Integer)value);
      }
      break;

    case WM_SOURCE:
      if (value == null) {
        unsetWmSource();
      } else {
        setWmSource((Integer)value);
      }
      break;

    case SPICY_DEGREE:
      if (value == null) {
        unsetSpicyDegree();
      } else {
        setSpicyDegree((Integer)value);
      }
      break;

    case STANDARD_CONVERSION:
      if (value == null) {
        unsetStandardConversion();
      } else {
        setStandardConversion((Integer)value);
      }
      break;

    case DISPLAY_CATEGORY_ID:
      if (value == null) {
        unsetDisplayCategoryId();
      } else {
        setDisplayCategoryId((Long)value);
      }
      break;

    case DISPLAY_CATEGORY_NAME:
      if (value == null) {
        unsetDisplayCategoryName();
      } else {
        setDisplayCategoryName((String)value);
      }
      break;

    case CATEGORY_GROUP_ID:
      if (value == null) {
        unsetCategoryGroupId();
      } else {
        setCategoryGroupId((Long)value);
      }
      break;

    case BASIC_CATEGORY_ID:
      if (value == null) {
        unsetBasicCategoryId();
      } else {
        setBasicCategoryId((Long)value);
      }
      break;

    case STANDARD_CONVERSION_MG:
      if (value == null) {
        unsetStandardConversionMg();
      } else {
        setStandardConversionMg((Long)value);
      }
      break;

    case MANUAL_DISCOUNT:
      if (value == null) {
        unsetManualDiscount();
      } else {
        setManualDiscount((Integer)value);
      }
      break;

    case SHELF_LIFE_DAYS:
      if (value == null) {
        unsetShelfLifeDays();
      } else {
        setShelfLifeDays((Integer)value);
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

    case METHOD_GROUP_SETTING_MODE:
      if (value == null) {
        unsetMethodGroupSettingMode();
      } else {
        setMethodGroupSettingMode((Integer)value);
      }
      break;

    case SIDE_GROUP_SETTING_MODE:
      if (value == null) {
        unsetSideGroupSettingMode();
      } else {
        setSideGroupSettingMode((Integer)value);
      }
      break;

    case SHELF_LIFE_DAYS_UNIT:
      if (value == null) {
        unsetShelfLifeDaysUnit();
      } else {
        setShelfLifeDaysUnit((Integer)value);
      }
      break;

    case SOURCE_ID:
      if (value == null) {
        unsetSourceId();
      } else {
        setSourceId((Long)value);
      }
      break;

    case CATALOG_ID:
      if (value == null) {
        unsetCatalogId();
      } else {
        setCatalogId((Long)value);
      }
      break;

    case ALL_TAGS:
      if (value == null) {
        unsetAllTags();
      } else {
        setAllTags((Map<Integer,List<PosAttrV1TO>>)value);
      }
      break;

    case SHARE_MUTEX_RULE_LIST:
      if (value == null) {
        unsetShareMutexRuleList();
      } else {
        setShareMutexRuleList((List<PosGoodsShareMutexRuleTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CHANNEL2_SPU_INFOS:
      return getChannel2SpuInfos();

    case SHOUYIN_DISPLAY:
      return Integer.valueOf(getShouyinDisplay());

    case STATUS:
      return Integer.valueOf(getStatus());

    case EFFECTIVE_TIME:
      return Long.valueOf(getEffectiveTime());

    case SPU_PROPERTIES:
      return getSpuProperties();

    case ID:
      return Long.valueOf(getId());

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

    case UNIT_ID:
      return Integer.valueOf(getUnitId());

    case UNIT_NAME:
      return getUnitName();

    case MIN_COUNT:
      return Integer.valueOf(getMinCount());

    case DELTA_AMOUNT:
      return Long.valueOf(getDeltaAmount());

    case CAN_REQUIRED:
      return Boolean.valueOf(isCanRequired());

    case IMG_URLS:
      return getImgUrls();

    case DESC:
      return getDesc();

    case TYPE:
      return Integer.valueOf(getType());

    case GOODS_SKU_LIST:
      return getGoodsSkuList();

    case GOODS_SIDE_GROUP_LIST:
      return getGoodsSideGroupList();

    case SPU_SALE_TIMES:
      return getSpuSaleTimes();

    case SPU_ATTR_LIST:
      return getSpuAttrList();

    case GOODS_METHOD_GROUP_LIST:
      return getGoodsMethodGroupList();

    case MENU_IDS:
      return getMenuIds();

    case SHOW_LIMIT:
      return Boolean.valueOf(isShowLimit());

    case DC_STATUS:
      return Boolean.valueOf(isDcStatus());

    case RANK:
      return Integer.valueOf(getRank());

    case MODIFIED_TIME:
      return Long.valueOf(getModifiedTime());

    case PRICE_CHANGE_SUPPORT:
      return Integer.valueOf(getPriceChangeSupport());

    case METHOD_REQUIRED:
      return Integer.valueOf(getMethodRequired());

    case PUBLISH_TYPE:
      return Integer.valueOf(getPublishType());

    case START_AMOUNT:
      return Double.valueOf(getStartAmount());

    case INCREMENT_AMOUNT:
      return Double.valueOf(getIncrementAmount());

    case TIMED_OPTION_TYPE:
      return Integer.valueOf(getTimedOptionType());

    case SIDE_SPU_COUNT_CONFIG:
      return Integer.valueOf(getSideSpuCountConfig());

    case MAX_SIDE_SPU_COUNT:
      return Integer.valueOf(getMaxSideSpuCount());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

    case SPICY_DEGREE:
      return Integer.valueOf(getSpicyDegree());

    case STANDARD_CONVERSION:
      return Integer.valueOf(getStandardConversion());

    case DISPLAY_CATEGORY_ID:
      return Long.valueOf(getDisplayCategoryId());

    case DISPLAY_CATEGORY_NAME:
      return getDisplayCategoryName();

    case CATEGORY_GROUP_ID:
      return Long.valueOf(getCategoryGroupId());

    case BASIC_CATEGORY_ID:
      return Long.valueOf(getBasicCategoryId());

    case STANDARD_CONVERSION_MG:
      return Long.valueOf(getStandardConversionMg());

    case MANUAL_DISCOUNT:
      return Integer.valueOf(getManualDiscount());

    case SHELF_LIFE_DAYS:
      return Integer.valueOf(getShelfLifeDays());

    case DETAIL_DESC:
      return getDetailDesc();

    case MULTIMEDIAS:
      return getMultimedias();

    case METHOD_GROUP_SETTING_MODE:
      return Integer.valueOf(getMethodGroupSettingMode());

    case SIDE_GROUP_SETTING_MODE:
      return Integer.valueOf(getSideGroupSettingMode());

    case SHELF_LIFE_DAYS_UNIT:
      return Integer.valueOf(getShelfLifeDaysUnit());

    case SOURCE_ID:
      return Long.valueOf(getSourceId());

    case CATALOG_ID:
      return Long.valueOf(getCatalogId());

    case ALL_TAGS:
      return getAllTags();

    case SHARE_MUTEX_RULE_LIST:
      return getShareMutexRuleList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANNEL2_SPU_INFOS:
      return isSetChannel2SpuInfos();
    case SHOUYIN_DISPLAY:
      return isSetShouyinDisplay();
    case STATUS:
      return isSetStatus();
    case EFFECTIVE_TIME:
      return isSetEffectiveTime();
    case SPU_PROPERTIES:
      return isSetSpuProperties();
    case ID:
      return isSetId();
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
    case UNIT_ID:
      return isSetUnitId();
    case UNIT_NAME:
      return isSetUnitName();
    case MIN_COUNT:
      return isSetMinCount();
    case DELTA_AMOUNT:
      return isSetDeltaAmount();
    case CAN_REQUIRED:
      return isSetCanRequired();
    case IMG_URLS:
      return isSetImgUrls();
    case DESC:
      return isSetDesc();
    case TYPE:
      return isSetType();
    case GOODS_SKU_LIST:
      return isSetGoodsSkuList();
    case GOODS_SIDE_GROUP_LIST:
      return isSetGoodsSideGroupList();
    case SPU_SALE_TIMES:
      return isSetSpuSaleTimes();
    case SPU_ATTR_LIST:
      return isSetSpuAttrList();
    case GOODS_METHOD_GROUP_LIST:
      return isSetGoodsMethodGroupList();
    case MENU_IDS:
      return isSetMenuIds();
    case SHOW_LIMIT:
      return isSetShowLimit();
    case DC_STATUS:
      return isSetDcStatus();
    case RANK:
      return isSetRank();
    case MODIFIED_TIME:
      return isSetModifiedTime();
    case PRICE_CHANGE_SUPPORT:
      return isSetPriceChangeSupport();
    case METHOD_REQUIRED:
      return isSetMethodRequired();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case START_AMOUNT:
      return isSetStartAmount();
    case INCREMENT_AMOUNT:
      return isSetIncrementAmount();
    case TIMED_OPTION_TYPE:
      return isSetTimedOptionType();
    case SIDE_SPU_COUNT_CONFIG:
      return isSetSideSpuCountConfig();
    case MAX_SIDE_SPU_COUNT:
      return isSetMaxSideSpuCount();
    case WM_SOURCE:
      return isSetWmSource();
    case SPICY_DEGREE:
      return isSetSpicyDegree();
    case STANDARD_CONVERSION:
      return isSetStandardConversion();
    case DISPLAY_CATEGORY_ID:
      return isSetDisplayCategoryId();
    case DISPLAY_CATEGORY_NAME:
      return isSetDisplayCategoryName();
    case CATEGORY_GROUP_ID:
      return isSetCategoryGroupId();
    case BASIC_CATEGORY_ID:
      return isSetBasicCategoryId();
    case STANDARD_CONVERSION_MG:
      return isSetStandardConversionMg();
    case MANUAL_DISCOUNT:
      return isSetManualDiscount();
    case SHELF_LIFE_DAYS:
      return isSetShelfLifeDays();
    case DETAIL_DESC:
      return isSetDetailDesc();
    case MULTIMEDIAS:
      return isSetMultimedias();
    case METHOD_GROUP_SETTING_MODE:
      return isSetMethodGroupSettingMode();
    case SIDE_GROUP_SETTING_MODE:
      return isSetSideGroupSettingMode();
    case SHELF_LIFE_DAYS_UNIT:
      return isSetShelfLifeDaysUnit();
    case SOURCE_ID:
      return isSetSourceId();
    case CATALOG_ID:
      return isSetCatalogId();
    case ALL_TAGS:
      return isSetAllTags();
    case SHARE_MUTEX_RULE_LIST:
      return isSetShareMutexRuleList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosGoodsSpuV1TO)
      return this.equals((PosGoodsSpuV1TO)that);
    return false;
  }

  public boolean equals(PosGoodsSpuV1TO that) {
    if (that == null)
      return false;

    boolean this_present_channel2SpuInfos = true && this.isSetChannel2SpuInfos();
    boolean that_present_channel2SpuInfos = true && that.isSetChannel2SpuInfos();
    if (this_present_channel2SpuInfos || that_present_channel2SpuInfos) {
      if (!(this_present_channel2SpuInfos && that_present_channel2SpuInfos))
        return false;
      if (!this.channel2SpuInfos.equals(that.channel2SpuInfos))
        return false;
    }

    boolean this_present_shouyinDisplay = true;
    boolean that_present_shouyinDisplay = true;
    if (this_present_shouyinDisplay || that_present_shouyinDisplay) {
      if (!(this_present_shouyinDisplay && that_present_shouyinDisplay))
        return false;
      if (this.shouyinDisplay != that.shouyinDisplay)
        return false;
    }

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

    boolean this_present_spuProperties = true && this.isSetSpuProperties();
    boolean that_present_spuProperties = true && that.isSetSpuProperties();
    if (this_present_spuProperties || that_present_spuProperties) {
      if (!(this_present_spuProperties && that_present_spuProperties))
        return false;
      if (!this.spuProperties.equals(that.spuProperties))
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

    boolean this_present_unitId = true;
    boolean that_present_unitId = true;
    if (this_present_unitId || that_present_unitId) {
      if (!(this_present_unitId && that_present_unitId))
        return false;
      if (this.unitId != that.unitId)
        return false;
    }

    boolean this_present_unitName = true && this.isSetUnitName();
    boolean that_present_unitName = true && that.isSetUnitName();
    if (this_present_unitName || that_present_unitName) {
      if (!(this_present_unitName && that_present_unitName))
        return false;
      if (!this.unitName.equals(that.unitName))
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

    boolean this_present_deltaAmount = true;
    boolean that_present_deltaAmount = true;
    if (this_present_deltaAmount || that_present_deltaAmount) {
      if (!(this_present_deltaAmount && that_present_deltaAmount))
        return false;
      if (this.deltaAmount != that.deltaAmount)
        return false;
    }

    boolean this_present_canRequired = true;
    boolean that_present_canRequired = true;
    if (this_present_canRequired || that_present_canRequired) {
      if (!(this_present_canRequired && that_present_canRequired))
        return false;
      if (this.canRequired != that.canRequired)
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

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_goodsSkuList = true && this.isSetGoodsSkuList();
    boolean that_present_goodsSkuList = true && that.isSetGoodsSkuList();
    if (this_present_goodsSkuList || that_present_goodsSkuList) {
      if (!(this_present_goodsSkuList && that_present_goodsSkuList))
        return false;
      if (!this.goodsSkuList.equals(that.goodsSkuList))
        return false;
    }

    boolean this_present_goodsSideGroupList = true && this.isSetGoodsSideGroupList();
    boolean that_present_goodsSideGroupList = true && that.isSetGoodsSideGroupList();
    if (this_present_goodsSideGroupList || that_present_goodsSideGroupList) {
      if (!(this_present_goodsSideGroupList && that_present_goodsSideGroupList))
        return false;
      if (!this.goodsSideGroupList.equals(that.goodsSideGroupList))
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

    boolean this_present_spuAttrList = true && this.isSetSpuAttrList();
    boolean that_present_spuAttrList = true && that.isSetSpuAttrList();
    if (this_present_spuAttrList || that_present_spuAttrList) {
      if (!(this_present_spuAttrList && that_present_spuAttrList))
        return false;
      if (!this.spuAttrList.equals(that.spuAttrList))
        return false;
    }

    boolean this_present_goodsMethodGroupList = true && this.isSetGoodsMethodGroupList();
    boolean that_present_goodsMethodGroupList = true && that.isSetGoodsMethodGroupList();
    if (this_present_goodsMethodGroupList || that_present_goodsMethodGroupList) {
      if (!(this_present_goodsMethodGroupList && that_present_goodsMethodGroupList))
        return false;
      if (!this.goodsMethodGroupList.equals(that.goodsMethodGroupList))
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

    boolean this_present_showLimit = true;
    boolean that_present_showLimit = true;
    if (this_present_showLimit || that_present_showLimit) {
      if (!(this_present_showLimit && that_present_showLimit))
        return false;
      if (this.showLimit != that.showLimit)
        return false;
    }

    boolean this_present_dcStatus = true;
    boolean that_present_dcStatus = true;
    if (this_present_dcStatus || that_present_dcStatus) {
      if (!(this_present_dcStatus && that_present_dcStatus))
        return false;
      if (this.dcStatus != that.dcStatus)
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

    boolean this_present_methodRequired = true;
    boolean that_present_methodRequired = true;
    if (this_present_methodRequired || that_present_methodRequired) {
      if (!(this_present_methodRequired && that_present_methodRequired))
        return false;
      if (this.methodRequired != that.methodRequired)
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

    boolean this_present_startAmount = true;
    boolean that_present_startAmount = true;
    if (this_present_startAmount || that_present_startAmount) {
      if (!(this_present_startAmount && that_present_startAmount))
        return false;
      if (this.startAmount != that.startAmount)
        return false;
    }

    boolean this_present_incrementAmount = true;
    boolean that_present_incrementAmount = true;
    if (this_present_incrementAmount || that_present_incrementAmount) {
      if (!(this_present_incrementAmount && that_present_incrementAmount))
        return false;
      if (this.incrementAmount != that.incrementAmount)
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

    boolean this_present_sideSpuCountConfig = true;
    boolean that_present_sideSpuCountConfig = true;
    if (this_present_sideSpuCountConfig || that_present_sideSpuCountConfig) {
      if (!(this_present_sideSpuCountConfig && that_present_sideSpuCountConfig))
        return false;
      if (this.sideSpuCountConfig != that.sideSpuCountConfig)
        return false;
    }

    boolean this_present_maxSideSpuCount = true;
    boolean that_present_maxSideSpuCount = true;
    if (this_present_maxSideSpuCount || that_present_maxSideSpuCount) {
      if (!(this_present_maxSideSpuCount && that_present_maxSideSpuCount))
        return false;
      if (this.maxSideSpuCount != that.maxSideSpuCount)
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

    boolean this_present_spicyDegree = true;
    boolean that_present_spicyDegree = true;
    if (this_present_spicyDegree || that_present_spicyDegree) {
      if (!(this_present_spicyDegree && that_present_spicyDegree))
        return false;
      if (this.spicyDegree != that.spicyDegree)
        return false;
    }

    boolean this_present_standardConversion = true;
    boolean that_present_standardConversion = true;
    if (this_present_standardConversion || that_present_standardConversion) {
      if (!(this_present_standardConversion && that_present_standardConversion))
        return false;
      if (this.standardConversion != that.standardConversion)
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

    boolean this_present_displayCategoryName = true && this.isSetDisplayCategoryName();
    boolean that_present_displayCategoryName = true && that.isSetDisplayCategoryName();
    if (this_present_displayCategoryName || that_present_displayCategoryName) {
      if (!(this_present_displayCategoryName && that_present_displayCategoryName))
        return false;
      if (!this.displayCategoryName.equals(that.displayCategoryName))
        return false;
    }

    boolean this_present_categoryGroupId = true;
    boolean that_present_categoryGroupId = true;
    if (this_present_categoryGroupId || that_present_categoryGroupId) {
      if (!(this_present_categoryGroupId && that_present_categoryGroupId))
        return false;
      if (this.categoryGroupId != that.categoryGroupId)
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

    boolean this_present_standardConversionMg = true;
    boolean that_present_standardConversionMg = true;
    if (this_present_standardConversionMg || that_present_standardConversionMg) {
      if (!(this_present_standardConversionMg && that_present_standardConversionMg))
        return false;
      if (this.standardConversionMg != that.standardConversionMg)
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

    boolean this_present_shelfLifeDays = true;
    boolean that_present_shelfLifeDays = true;
    if (this_present_shelfLifeDays || that_present_shelfLifeDays) {
      if (!(this_present_shelfLifeDays && that_present_shelfLifeDays))
        return false;
      if (this.shelfLifeDays != that.shelfLifeDays)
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

    boolean this_present_methodGroupSettingMode = true;
    boolean that_present_methodGroupSettingMode = true;
    if (this_present_methodGroupSettingMode || that_present_methodGroupSettingMode) {
      if (!(this_present_methodGroupSettingMode && that_present_methodGroupSettingMode))
        return false;
      if (this.methodGroupSettingMode != that.methodGroupSettingMode)
        return false;
    }

    boolean this_present_sideGroupSettingMode = true;
    boolean that_present_sideGroupSettingMode = true;
    if (this_present_sideGroupSettingMode || that_present_sideGroupSettingMode) {
      if (!(this_present_sideGroupSettingMode && that_present_sideGroupSettingMode))
        return false;
      if (this.sideGroupSettingMode != that.sideGroupSettingMode)
        return false;
    }

    boolean this_present_shelfLifeDaysUnit = true;
    boolean that_present_shelfLifeDaysUnit = true;
    if (this_present_shelfLifeDaysUnit || that_present_shelfLifeDaysUnit) {
      if (!(this_present_shelfLifeDaysUnit && that_present_shelfLifeDaysUnit))
        return false;
      if (this.shelfLifeDaysUnit != that.shelfLifeDaysUnit)
        return false;
    }

    boolean this_present_sourceId = true;
    boolean that_present_sourceId = true;
    if (this_present_sourceId || that_present_sourceId) {
      if (!(this_present_sourceId && that_present_sourceId))
        return false;
      if (this.sourceId != that.sourceId)
        return false;
    }

    boolean this_present_catalogId = true;
    boolean that_present_catalogId = true;
    if (this_present_catalogId || that_present_catalogId) {
      if (!(this_present_catalogId && that_present_catalogId))
        return false;
      if (this.catalogId != that.catalogId)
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

    boolean this_present_shareMutexRuleList = true && this.isSetShareMutexRuleList();
    boolean that_present_shareMutexRuleList = true && that.isSetShareMutexRuleList();
    if (this_present_shareMutexRuleList || that_present_shareMutexRuleList) {
      if (!(this_present_shareMutexRuleList && that_present_shareMutexRuleList))
        return false;
      if (!this.shareMutexRuleList.equals(that.shareMutexRuleList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosGoodsSpuV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosGoodsSpuV1TO typedOther = (PosGoodsSpuV1TO)other;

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
    lastComparison = Boolean.valueOf(isSetUnitId()).compareTo(typedOther.isSetUnitId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitId()) {
      lastComparison = TBaseHelper.a(this.unitId, typedOther.unitId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnitName()).compareTo(typedOther.isSetUnitName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitName()) {
      lastComparison = TBaseHelper.a(this.unitName, typedOther.unitName);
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
    lastComparison = Boolean.valueOf(isSetCanRequired()).compareTo(typedOther.isSetCanRequired());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanRequired()) {
      lastComparison = TBaseHelper.a(this.canRequired, typedOther.canRequired);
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
    lastComparison = Boolean.valueOf(isSetGoodsSkuList()).compareTo(typedOther.isSetGoodsSkuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsSkuList()) {
      lastComparison = TBaseHelper.a(this.goodsSkuList, typedOther.goodsSkuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsSideGroupList()).compareTo(typedOther.isSetGoodsSideGroupList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsSideGroupList()) {
      lastComparison = TBaseHelper.a(this.goodsSideGroupList, typedOther.goodsSideGroupList);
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
    lastComparison = Boolean.valueOf(isSetGoodsMethodGroupList()).compareTo(typedOther.isSetGoodsMethodGroupList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsMethodGroupList()) {
      lastComparison = TBaseHelper.a(this.goodsMethodGroupList, typedOther.goodsMethodGroupList);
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
    lastComparison = Boolean.valueOf(isSetShowLimit()).compareTo(typedOther.isSetShowLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowLimit()) {
      lastComparison = TBaseHelper.a(this.showLimit, typedOther.showLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDcStatus()).compareTo(typedOther.isSetDcStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDcStatus()) {
      lastComparison = TBaseHelper.a(this.dcStatus, typedOther.dcStatus);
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
    lastComparison = Boolean.valueOf(isSetMethodRequired()).compareTo(typedOther.isSetMethodRequired());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethodRequired()) {
      lastComparison = TBaseHelper.a(this.methodRequired, typedOther.methodRequired);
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
    lastComparison = Boolean.valueOf(isSetStartAmount()).compareTo(typedOther.isSetStartAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartAmount()) {
      lastComparison = TBaseHelper.a(this.startAmount, typedOther.startAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncrementAmount()).compareTo(typedOther.isSetIncrementAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncrementAmount()) {
      lastComparison = TBaseHelper.a(this.incrementAmount, typedOther.incrementAmount);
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
    lastComparison = Boolean.valueOf(isSetSideSpuCountConfig()).compareTo(typedOther.isSetSideSpuCountConfig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSideSpuCountConfig()) {
      lastComparison = TBaseHelper.a(this.sideSpuCountConfig, typedOther.sideSpuCountConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxSideSpuCount()).compareTo(typedOther.isSetMaxSideSpuCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxSideSpuCount()) {
      lastComparison = TBaseHelper.a(this.maxSideSpuCount, typedOther.maxSideSpuCount);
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
    lastComparison = Boolean.valueOf(isSetSpicyDegree()).compareTo(typedOther.isSetSpicyDegree());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpicyDegree()) {
      lastComparison = TBaseHelper.a(this.spicyDegree, typedOther.spicyDegree);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStandardConversion()).compareTo(typedOther.isSetStandardConversion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStandardConversion()) {
      lastComparison = TBaseHelper.a(this.standardConversion, typedOther.standardConversion);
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
    lastComparison = Boolean.valueOf(isSetDisplayCategoryName()).compareTo(typedOther.isSetDisplayCategoryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayCategoryName()) {
      lastComparison = TBaseHelper.a(this.displayCategoryName, typedOther.displayCategoryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryGroupId()).compareTo(typedOther.isSetCategoryGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryGroupId()) {
      lastComparison = TBaseHelper.a(this.categoryGroupId, typedOther.categoryGroupId);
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
    lastComparison = Boolean.valueOf(isSetStandardConversionMg()).compareTo(typedOther.isSetStandardConversionMg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStandardConversionMg()) {
      lastComparison = TBaseHelper.a(this.standardConversionMg, typedOther.standardConversionMg);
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
    lastComparison = Boolean.valueOf(isSetShelfLifeDays()).compareTo(typedOther.isSetShelfLifeDays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShelfLifeDays()) {
      lastComparison = TBaseHelper.a(this.shelfLifeDays, typedOther.shelfLifeDays);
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
    lastComparison = Boolean.valueOf(isSetMethodGroupSettingMode()).compareTo(typedOther.isSetMethodGroupSettingMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethodGroupSettingMode()) {
      lastComparison = TBaseHelper.a(this.methodGroupSettingMode, typedOther.methodGroupSettingMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSideGroupSettingMode()).compareTo(typedOther.isSetSideGroupSettingMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSideGroupSettingMode()) {
      lastComparison = TBaseHelper.a(this.sideGroupSettingMode, typedOther.sideGroupSettingMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShelfLifeDaysUnit()).compareTo(typedOther.isSetShelfLifeDaysUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShelfLifeDaysUnit()) {
      lastComparison = TBaseHelper.a(this.shelfLifeDaysUnit, typedOther.shelfLifeDaysUnit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSourceId()).compareTo(typedOther.isSetSourceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceId()) {
      lastComparison = TBaseHelper.a(this.sourceId, typedOther.sourceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(typedOther.isSetCatalogId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCatalogId()) {
      lastComparison = TBaseHelper.a(this.catalogId, typedOther.catalogId);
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
    lastComparison = Boolean.valueOf(isSetShareMutexRuleList()).compareTo(typedOther.isSetShareMutexRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareMutexRuleList()) {
      lastComparison = TBaseHelper.a(this.shareMutexRuleList, typedOther.shareMutexRuleList);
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
    StringBuilder sb = new StringBuilder("PosGoodsSpuV1TO(");
    boolean first = true;

    sb.append("channel2SpuInfos:");
    if (this.channel2SpuInfos == null) {
      sb.append("null");
    } else {
      sb.append(this.channel2SpuInfos);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("shouyinDisplay:");
    sb.append(this.shouyinDisplay);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("effectiveTime:");
    sb.append(this.effectiveTime);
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
    sb.append("unitId:");
    sb.append(this.unitId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("unitName:");
    if (this.unitName == null) {
      sb.append("null");
    } else {
      sb.append(this.unitName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("minCount:");
    sb.append(this.minCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deltaAmount:");
    sb.append(this.deltaAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canRequired:");
    sb.append(this.canRequired);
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
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsSkuList:");
    if (this.goodsSkuList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsSkuList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsSideGroupList:");
    if (this.goodsSideGroupList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsSideGroupList);
    }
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
    sb.append("spuAttrList:");
    if (this.spuAttrList == null) {
      sb.append("null");
    } else {
      sb.append(this.spuAttrList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsMethodGroupList:");
    if (this.goodsMethodGroupList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsMethodGroupList);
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
    sb.append("showLimit:");
    sb.append(this.showLimit);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dcStatus:");
    sb.append(this.dcStatus);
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
    sb.append("methodRequired:");
    sb.append(this.methodRequired);
    first = false;
    if (!first) sb.append(", ");
    sb.append("publishType:");
    sb.append(this.publishType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("startAmount:");
    sb.append(this.startAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("incrementAmount:");
    sb.append(this.incrementAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timedOptionType:");
    sb.append(this.timedOptionType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sideSpuCountConfig:");
    sb.append(this.sideSpuCountConfig);
    first = false;
    if (!first) sb.append(", ");
    sb.append("maxSideSpuCount:");
    sb.append(this.maxSideSpuCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("wmSource:");
    sb.append(this.wmSource);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spicyDegree:");
    sb.append(this.spicyDegree);
    first = false;
    if (!first) sb.append(", ");
    sb.append("standardConversion:");
    sb.append(this.standardConversion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("displayCategoryId:");
    sb.append(this.displayCategoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("displayCategoryName:");
    if (this.displayCategoryName == null) {
      sb.append("null");
    } else {
      sb.append(this.displayCategoryName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryGroupId:");
    sb.append(this.categoryGroupId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("basicCategoryId:");
    sb.append(this.basicCategoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("standardConversionMg:");
    sb.append(this.standardConversionMg);
    first = false;
    if (!first) sb.append(", ");
    sb.append("manualDiscount:");
    sb.append(this.manualDiscount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("shelfLifeDays:");
    sb.append(this.shelfLifeDays);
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
    sb.append("methodGroupSettingMode:");
    sb.append(this.methodGroupSettingMode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sideGroupSettingMode:");
    sb.append(this.sideGroupSettingMode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("shelfLifeDaysUnit:");
    sb.append(this.shelfLifeDaysUnit);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sourceId:");
    sb.append(this.sourceId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("catalogId:");
    sb.append(this.catalogId);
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
    sb.append("shareMutexRuleList:");
    if (this.shareMutexRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.shareMutexRuleList);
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

  private static class PosGoodsSpuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsSpuV1TOStandardScheme getScheme() {
      return new PosGoodsSpuV1TOStandardScheme();
    }
  }

  private static class PosGoodsSpuV1TOStandardScheme extends StandardScheme<PosGoodsSpuV1TO> {

    public void read(TProtocol iprot, PosGoodsSpuV1TO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // CHANNEL2_SPU_INFOS
            if (schemeField.b == TType.LIST) {
              {
                TList _list28 = iprot.p();
                struct.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>(_list28.b);
                for (int _i29 = 0; _i29 < _list28.b; ++_i29)
                {
                  PosChannel2SpuInfoTO _elem30;
                  _elem30 = new PosChannel2SpuInfoTO();
                  _elem30.read(iprot);
                  struct.channel2SpuInfos.add(_elem30);
                }
                iprot.q();
              }
              struct.setChannel2SpuInfosIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // SHOUYIN_DISPLAY
            if (schemeField.b == TType.I32) {
              struct.shouyinDisplay = iprot.w();
              struct.setShouyinDisplayIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // STATUS
            if (schemeField.b == TType.I32) {
              struct.status = iprot.w();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // EFFECTIVE_TIME
            if (schemeField.b == TType.I64) {
              struct.effectiveTime = iprot.x();
              struct.setEffectiveTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // SPU_PROPERTIES
            if (schemeField.b == TType.LIST) {
              {
                TList _list31 = iprot.p();
                struct.spuProperties = new ArrayList<PoiPropertyTO>(_list31.b);
                for (int _i32 = 0; _i32 < _list31.b; ++_i32)
                {
                  PoiPropertyTO _elem33;
                  _elem33 = new PoiPropertyTO();
                  _elem33.read(iprot);
                  struct.spuProperties.add(_elem33);
                }
                iprot.q();
              }
              struct.setSpuPropertiesIsSet(true);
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
          case 7: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // ALIAS_NAME
            if (schemeField.b == TType.STRING) {
              struct.aliasName = iprot.z();
              struct.setAliasNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // CODE
            if (schemeField.b == TType.STRING) {
              struct.code = iprot.z();
              struct.setCodeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // NO
            if (schemeField.b == TType.STRING) {
              struct.no = iprot.z();
              struct.setNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // PINYIN
            if (schemeField.b == TType.STRING) {
              struct.pinyin = iprot.z();
              struct.setPinyinIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // UNIT_ID
            if (schemeField.b == TType.I32) {
              struct.unitId = iprot.w();
              struct.setUnitIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // UNIT_NAME
            if (schemeField.b == TType.STRING) {
              struct.unitName = iprot.z();
              struct.setUnitNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // MIN_COUNT
            if (schemeField.b == TType.I32) {
              struct.minCount = iprot.w();
              struct.setMinCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // DELTA_AMOUNT
            if (schemeField.b == TType.I64) {
              struct.deltaAmount = iprot.x();
              struct.setDeltaAmountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // CAN_REQUIRED
            if (schemeField.b == TType.BOOL) {
              struct.canRequired = iprot.t();
              struct.setCanRequiredIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 17: // IMG_URLS
            if (schemeField.b == TType.LIST) {
              {
                TList _list34 = iprot.p();
                struct.imgUrls = new ArrayList<String>(_list34.b);
                for (int _i35 = 0; _i35 < _list34.b; ++_i35)
                {
                  String _elem36;
                  _elem36 = iprot.z();
                  struct.imgUrls.add(_elem36);
                }
                iprot.q();
              }
              struct.setImgUrlsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 18: // DESC
            if (schemeField.b == TType.STRING) {
              struct.desc = iprot.z();
              struct.setDescIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 19: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 20: // GOODS_SKU_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list37 = iprot.p();
                struct.goodsSkuList = new ArrayList<PosGoodsSkuV1TO>(_list37.b);
                for (int _i38 = 0; _i38 < _list37.b; ++_i38)
                {
                  PosGoodsSkuV1TO _elem39;
                  _elem39 = new PosGoodsSkuV1TO();
                  _elem39.read(iprot);
                  struct.goodsSkuList.add(_elem39);
                }
                iprot.q();
              }
              struct.setGoodsSkuListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 21: // GOODS_SIDE_GROUP_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list40 = iprot.p();
                struct.goodsSideGroupList = new ArrayList<PosSideGroupV1TO>(_list40.b);
                for (int _i41 = 0; _i41 < _list40.b; ++_i41)
                {
                  PosSideGroupV1TO _elem42;
                  _elem42 = new PosSideGroupV1TO();
                  _elem42.read(iprot);
                  struct.goodsSideGroupList.add(_elem42);
                }
                iprot.q();
              }
              struct.setGoodsSideGroupListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 22: // SPU_SALE_TIMES
            if (schemeField.b == TType.LIST) {
              {
                TList _list43 = iprot.p();
                struct.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>(_list43.b);
                for (int _i44 = 0; _i44 < _list43.b; ++_i44)
                {
                  PosSaleTimeV1TO _elem45;
                  _elem45 = new PosSaleTimeV1TO();
                  _elem45.read(iprot);
                  struct.spuSaleTimes.add(_elem45);
                }
                iprot.q();
              }
              struct.setSpuSaleTimesIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 23: // SPU_ATTR_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list46 = iprot.p();
                struct.spuAttrList = new ArrayList<String>(_list46.b);
                for (int _i47 = 0; _i47 < _list46.b; ++_i47)
                {
                  String _elem48;
                  _elem48 = iprot.z();
                  struct.spuAttrList.add(_elem48);
                }
                iprot.q();
              }
              struct.setSpuAttrListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 24: // GOODS_METHOD_GROUP_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list49 = iprot.p();
                struct.goodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>(_list49.b);
                for (int _i50 = 0; _i50 < _list49.b; ++_i50)
                {
                  PosMethodGroupV1TO _elem51;
                  _elem51 = new PosMethodGroupV1TO();
                  _elem51.read(iprot);
                  struct.goodsMethodGroupList.add(_elem51);
                }
                iprot.q();
              }
              struct.setGoodsMethodGroupListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 25: // MENU_IDS
            if (schemeField.b == TType.LIST) {
              {
                TList _list52 = iprot.p();
                struct.menuIds = new ArrayList<Long>(_list52.b);
                for (int _i53 = 0; _i53 < _list52.b; ++_i53)
                {
                  long _elem54;
                  _elem54 = iprot.x();
                  struct.menuIds.add(_elem54);
                }
                iprot.q();
              }
              struct.setMenuIdsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 26: // SHOW_LIMIT
            if (schemeField.b == TType.BOOL) {
              struct.showLimit = iprot.t();
              struct.setShowLimitIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 27: // DC_STATUS
            if (schemeField.b == TType.BOOL) {
              struct.dcStatus = iprot.t();
              struct.setDcStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 28: // RANK
            if (schemeField.b == TType.I32) {
              struct.rank = iprot.w();
              struct.setRankIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 29: // MODIFIED_TIME
            if (schemeField.b == TType.I64) {
              struct.modifiedTime = iprot.x();
              struct.setModifiedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 30: // PRICE_CHANGE_SUPPORT
            if (schemeField.b == TType.I32) {
              struct.priceChangeSupport = iprot.w();
              struct.setPriceChangeSupportIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 31: // METHOD_REQUIRED
            if (schemeField.b == TType.I32) {
              struct.methodRequired = iprot.w();
              struct.setMethodRequiredIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 32: // PUBLISH_TYPE
            if (schemeField.b == TType.I32) {
              struct.publishType = iprot.w();
              struct.setPublishTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 33: // START_AMOUNT
            if (schemeField.b == TType.DOUBLE) {
              struct.startAmount = iprot.y();
              struct.setStartAmountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 34: // INCREMENT_AMOUNT
            if (schemeField.b == TType.DOUBLE) {
              struct.incrementAmount = iprot.y();
              struct.setIncrementAmountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 35: // TIMED_OPTION_TYPE
            if (schemeField.b == TType.I32) {
              struct.timedOptionType = iprot.w();
              struct.setTimedOptionTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 36: // SIDE_SPU_COUNT_CONFIG
            if (schemeField.b == TType.I32) {
              struct.sideSpuCountConfig = iprot.w();
              struct.setSideSpuCountConfigIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 37: // MAX_SIDE_SPU_COUNT
            if (schemeField.b == TType.I32) {
              struct.maxSideSpuCount = iprot.w();
              struct.setMaxSideSpuCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 38: // WM_SOURCE
            if (schemeField.b == TType.I32) {
              struct.wmSource = iprot.w();
              struct.setWmSourceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 39: // SPICY_DEGREE
            if (schemeField.b == TType.I32) {
              struct.spicyDegree = iprot.w();
              struct.setSpicyDegreeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 40: // STANDARD_CONVERSION
            if (schemeField.b == TType.I32) {
              struct.standardConversion = iprot.w();
              struct.setStandardConversionIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 41: // DISPLAY_CATEGORY_ID
            if (schemeField.b == TType.I64) {
              struct.displayCategoryId = iprot.x();
              struct.setDisplayCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 42: // DISPLAY_CATEGORY_NAME
            if (schemeField.b == TType.STRING) {
              struct.displayCategoryName = iprot.z();
              struct.setDisplayCategoryNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 43: // CATEGORY_GROUP_ID
            if (schemeField.b == TType.I64) {
              struct.categoryGroupId = iprot.x();
              struct.setCategoryGroupIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 44: // BASIC_CATEGORY_ID
            if (schemeField.b == TType.I64) {
              struct.basicCategoryId = iprot.x();
              struct.setBasicCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 45: // STANDARD_CONVERSION_MG
            if (schemeField.b == TType.I64) {
              struct.standardConversionMg = iprot.x();
              struct.setStandardConversionMgIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 46: // MANUAL_DISCOUNT
            if (schemeField.b == TType.I32) {
              struct.manualDiscount = iprot.w();
              struct.setManualDiscountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 47: // SHELF_LIFE_DAYS
            if (schemeField.b == TType.I32) {
              struct.shelfLifeDays = iprot.w();
              struct.setShelfLifeDaysIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 48: // DETAIL_DESC
            if (schemeField.b == TType.STRING) {
              struct.detailDesc = iprot.z();
              struct.setDetailDescIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 49: // MULTIMEDIAS
            if (schemeField.b == TType.LIST) {
              {
                TList _list55 = iprot.p();
                struct.multimedias = new ArrayList<PosMultimediaTO>(_list55.b);
                for (int _i56 = 0; _i56 < _list55.b; ++_i56)
                {
                  PosMultimediaTO _elem57;
                  _elem57 = new PosMultimediaTO();
                  _elem57.read(iprot);
                  struct.multimedias.add(_elem57);
                }
                iprot.q();
              }
              struct.setMultimediasIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 50: // METHOD_GROUP_SETTING_MODE
            if (schemeField.b == TType.I32) {
              struct.methodGroupSettingMode = iprot.w();
              struct.setMethodGroupSettingModeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 51: // SIDE_GROUP_SETTING_MODE
            if (schemeField.b == TType.I32) {
              struct.sideGroupSettingMode = iprot.w();
              struct.setSideGroupSettingModeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 52: // SHELF_LIFE_DAYS_UNIT
            if (schemeField.b == TType.I32) {
              struct.shelfLifeDaysUnit = iprot.w();
              struct.setShelfLifeDaysUnitIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 53: // SOURCE_ID
            if (schemeField.b == TType.I64) {
              struct.sourceId = iprot.x();
              struct.setSourceIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 54: // CATALOG_ID
            if (schemeField.b == TType.I64) {
              struct.catalogId = iprot.x();
              struct.setCatalogIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 55: // ALL_TAGS
            if (schemeField.b == TType.MAP) {
              {
                TMap _map58 = iprot.n();
                struct.allTags = new HashMap<Integer,List<PosAttrV1TO>>(2*_map58.c);
                for (int _i59 = 0; _i59 < _map58.c; ++_i59)
                {
                  int _key60;
                  List<PosAttrV1TO> _val61;
                  _key60 = iprot.w();
                  {
                    TList _list62 = iprot.p();
                    _val61 = new ArrayList<PosAttrV1TO>(_list62.b);
                    for (int _i63 = 0; _i63 < _list62.b; ++_i63)
                    {
                      PosAttrV1TO _elem64;
                      _elem64 = new PosAttrV1TO();
                      _elem64.read(iprot);
                      _val61.add(_elem64);
                    }
                    iprot.q();
                  }
                  struct.allTags.put(_key60, _val61);
                }
                iprot.o();
              }
              struct.setAllTagsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 56: // SHARE_MUTEX_RULE_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list65 = iprot.p();
                struct.shareMutexRuleList = new ArrayList<PosGoodsShareMutexRuleTO>(_list65.b);
                for (int _i66 = 0; _i66 < _list65.b; ++_i66)
                {
                  PosGoodsShareMutexRuleTO _elem67;
                  _elem67 = new PosGoodsShareMutexRuleTO();
                  _elem67.read(iprot);
                  struct.shareMutexRuleList.add(_elem67);
                }
                iprot.q();
              }
              struct.setShareMutexRuleListIsSet(true);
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

    public void write(TProtocol oprot, PosGoodsSpuV1TO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.channel2SpuInfos != null) {
        oprot.a(CHANNEL2_SPU_INFOS_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.channel2SpuInfos.size()));
        for (PosChannel2SpuInfoTO _iter68 : struct.channel2SpuInfos)
        {
          _iter68.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(SHOUYIN_DISPLAY_FIELD_DESC);
      oprot.a(struct.shouyinDisplay);
      oprot.d();
      oprot.a(STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.d();
      oprot.a(EFFECTIVE_TIME_FIELD_DESC);
      oprot.a(struct.effectiveTime);
      oprot.d();
      if (struct.spuProperties != null) {
        oprot.a(SPU_PROPERTIES_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.spuProperties.size()));
        for (PoiPropertyTO _iter69 : struct.spuProperties)
        {
          _iter69.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(ID_FIELD_DESC);
      oprot.a(struct.id);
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
      oprot.a(UNIT_ID_FIELD_DESC);
      oprot.a(struct.unitId);
      oprot.d();
      if (struct.unitName != null) {
        oprot.a(UNIT_NAME_FIELD_DESC);
        oprot.a(struct.unitName);
        oprot.d();
      }
      oprot.a(MIN_COUNT_FIELD_DESC);
      oprot.a(struct.minCount);
      oprot.d();
      oprot.a(DELTA_AMOUNT_FIELD_DESC);
      oprot.a(struct.deltaAmount);
      oprot.d();
      oprot.a(CAN_REQUIRED_FIELD_DESC);
      oprot.a(struct.canRequired);
      oprot.d();
      if (struct.imgUrls != null) {
        oprot.a(IMG_URLS_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.imgUrls.size()));
        for (String _iter70 : struct.imgUrls)
        {
          oprot.a(_iter70);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.desc != null) {
        oprot.a(DESC_FIELD_DESC);
        oprot.a(struct.desc);
        oprot.d();
      }
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      if (struct.goodsSkuList != null) {
        oprot.a(GOODS_SKU_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.goodsSkuList.size()));
        for (PosGoodsSkuV1TO _iter71 : struct.goodsSkuList)
        {
          _iter71.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.goodsSideGroupList != null) {
        oprot.a(GOODS_SIDE_GROUP_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.goodsSideGroupList.size()));
        for (PosSideGroupV1TO _iter72 : struct.goodsSideGroupList)
        {
          _iter72.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.spuSaleTimes != null) {
        oprot.a(SPU_SALE_TIMES_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.spuSaleTimes.size()));
        for (PosSaleTimeV1TO _iter73 : struct.spuSaleTimes)
        {
          _iter73.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.spuAttrList != null) {
        oprot.a(SPU_ATTR_LIST_FIELD_DESC);
        oprot.a(new TList((byte)11, struct.spuAttrList.size()));
        for (String _iter74 : struct.spuAttrList)
        {
          oprot.a(_iter74);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.goodsMethodGroupList != null) {
        oprot.a(GOODS_METHOD_GROUP_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.goodsMethodGroupList.size()));
        for (PosMethodGroupV1TO _iter75 : struct.goodsMethodGroupList)
        {
          _iter75.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.menuIds != null) {
        oprot.a(MENU_IDS_FIELD_DESC);
        oprot.a(new TList((byte)10, struct.menuIds.size()));
        for (Long _iter76 : struct.menuIds)
        {
          oprot.a(_iter76);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(SHOW_LIMIT_FIELD_DESC);
      oprot.a(struct.showLimit);
      oprot.d();
      oprot.a(DC_STATUS_FIELD_DESC);
      oprot.a(struct.dcStatus);
      oprot.d();
      oprot.a(RANK_FIELD_DESC);
      oprot.a(struct.rank);
      oprot.d();
      oprot.a(MODIFIED_TIME_FIELD_DESC);
      oprot.a(struct.modifiedTime);
      oprot.d();
      oprot.a(PRICE_CHANGE_SUPPORT_FIELD_DESC);
      oprot.a(struct.priceChangeSupport);
      oprot.d();
      oprot.a(METHOD_REQUIRED_FIELD_DESC);
      oprot.a(struct.methodRequired);
      oprot.d();
      oprot.a(PUBLISH_TYPE_FIELD_DESC);
      oprot.a(struct.publishType);
      oprot.d();
      oprot.a(START_AMOUNT_FIELD_DESC);
      oprot.a(struct.startAmount);
      oprot.d();
      oprot.a(INCREMENT_AMOUNT_FIELD_DESC);
      oprot.a(struct.incrementAmount);
      oprot.d();
      oprot.a(TIMED_OPTION_TYPE_FIELD_DESC);
      oprot.a(struct.timedOptionType);
      oprot.d();
      oprot.a(SIDE_SPU_COUNT_CONFIG_FIELD_DESC);
      oprot.a(struct.sideSpuCountConfig);
      oprot.d();
      oprot.a(MAX_SIDE_SPU_COUNT_FIELD_DESC);
      oprot.a(struct.maxSideSpuCount);
      oprot.d();
      oprot.a(WM_SOURCE_FIELD_DESC);
      oprot.a(struct.wmSource);
      oprot.d();
      oprot.a(SPICY_DEGREE_FIELD_DESC);
      oprot.a(struct.spicyDegree);
      oprot.d();
      oprot.a(STANDARD_CONVERSION_FIELD_DESC);
      oprot.a(struct.standardConversion);
      oprot.d();
      oprot.a(DISPLAY_CATEGORY_ID_FIELD_DESC);
      oprot.a(struct.displayCategoryId);
      oprot.d();
      if (struct.displayCategoryName != null) {
        oprot.a(DISPLAY_CATEGORY_NAME_FIELD_DESC);
        oprot.a(struct.displayCategoryName);
        oprot.d();
      }
      oprot.a(CATEGORY_GROUP_ID_FIELD_DESC);
      oprot.a(struct.categoryGroupId);
      oprot.d();
      oprot.a(BASIC_CATEGORY_ID_FIELD_DESC);
      oprot.a(struct.basicCategoryId);
      oprot.d();
      oprot.a(STANDARD_CONVERSION_MG_FIELD_DESC);
      oprot.a(struct.standardConversionMg);
      oprot.d();
      oprot.a(MANUAL_DISCOUNT_FIELD_DESC);
      oprot.a(struct.manualDiscount);
      oprot.d();
      oprot.a(SHELF_LIFE_DAYS_FIELD_DESC);
      oprot.a(struct.shelfLifeDays);
      oprot.d();
      if (struct.detailDesc != null) {
        oprot.a(DETAIL_DESC_FIELD_DESC);
        oprot.a(struct.detailDesc);
        oprot.d();
      }
      if (struct.multimedias != null) {
        oprot.a(MULTIMEDIAS_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.multimedias.size()));
        for (PosMultimediaTO _iter77 : struct.multimedias)
        {
          _iter77.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(METHOD_GROUP_SETTING_MODE_FIELD_DESC);
      oprot.a(struct.methodGroupSettingMode);
      oprot.d();
      oprot.a(SIDE_GROUP_SETTING_MODE_FIELD_DESC);
      oprot.a(struct.sideGroupSettingMode);
      oprot.d();
      oprot.a(SHELF_LIFE_DAYS_UNIT_FIELD_DESC);
      oprot.a(struct.shelfLifeDaysUnit);
      oprot.d();
      oprot.a(SOURCE_ID_FIELD_DESC);
      oprot.a(struct.sourceId);
      oprot.d();
      oprot.a(CATALOG_ID_FIELD_DESC);
      oprot.a(struct.catalogId);
      oprot.d();
      if (struct.allTags != null) {
        oprot.a(ALL_TAGS_FIELD_DESC);
        oprot.a(new TMap((byte)8, (byte)15, struct.allTags.size()));
        for (Map.Entry<Integer, List<PosAttrV1TO>> _iter78 : struct.allTags.entrySet())
        {
          oprot.a(_iter78.getKey());
          oprot.a(new TList((byte)12, _iter78.getValue().size()));
          for (PosAttrV1TO _iter79 : _iter78.getValue())
          {
            _iter79.write(oprot);
          }
          oprot.g();
        }
        oprot.f();
        oprot.d();
      }
      if (struct.shareMutexRuleList != null) {
        oprot.a(SHARE_MUTEX_RULE_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.shareMutexRuleList.size()));
        for (PosGoodsShareMutexRuleTO _iter80 : struct.shareMutexRuleList)
        {
          _iter80.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class PosGoodsSpuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsSpuV1TOTupleScheme getScheme() {
      return new PosGoodsSpuV1TOTupleScheme();
    }
  }

  private static class PosGoodsSpuV1TOTupleScheme extends TupleScheme<PosGoodsSpuV1TO> {

    @Override
    public void write(TProtocol prot, PosGoodsSpuV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChannel2SpuInfos()) {
        optionals.set(0);
      }
      if (struct.isSetShouyinDisplay()) {
        optionals.set(1);
      }
      if (struct.isSetStatus()) {
        optionals.set(2);
      }
      if (struct.isSetEffectiveTime()) {
        optionals.set(3);
      }
      if (struct.isSetSpuProperties()) {
        optionals.set(4);
      }
      if (struct.isSetId()) {
        optionals.set(5);
      }
      if (struct.isSetName()) {
        optionals.set(6);
      }
      if (struct.isSetAliasName()) {
        optionals.set(7);
      }
      if (struct.isSetCode()) {
        optionals.set(8);
      }
      if (struct.isSetNo()) {
        optionals.set(9);
      }
      if (struct.isSetPinyin()) {
        optionals.set(10);
      }
      if (struct.isSetUnitId()) {
        optionals.set(11);
      }
      if (struct.isSetUnitName()) {
        optionals.set(12);
      }
      if (struct.isSetMinCount()) {
        optionals.set(13);
      }
      if (struct.isSetDeltaAmount()) {
        optionals.set(14);
      }
      if (struct.isSetCanRequired()) {
        optionals.set(15);
      }
      if (struct.isSetImgUrls()) {
        optionals.set(16);
      }
      if (struct.isSetDesc()) {
        optionals.set(17);
      }
      if (struct.isSetType()) {
        optionals.set(18);
      }
      if (struct.isSetGoodsSkuList()) {
        optionals.set(19);
      }
      if (struct.isSetGoodsSideGroupList()) {
        optionals.set(20);
      }
      if (struct.isSetSpuSaleTimes()) {
        optionals.set(21);
      }
      if (struct.isSetSpuAttrList()) {
        optionals.set(22);
      }
      if (struct.isSetGoodsMethodGroupList()) {
        optionals.set(23);
      }
      if (struct.isSetMenuIds()) {
        optionals.set(24);
      }
      if (struct.isSetShowLimit()) {
        optionals.set(25);
      }
      if (struct.isSetDcStatus()) {
        optionals.set(26);
      }
      if (struct.isSetRank()) {
        optionals.set(27);
      }
      if (struct.isSetModifiedTime()) {
        optionals.set(28);
      }
      if (struct.isSetPriceChangeSupport()) {
        optionals.set(29);
      }
      if (struct.isSetMethodRequired()) {
        optionals.set(30);
      }
      if (struct.isSetPublishType()) {
        optionals.set(31);
      }
      if (struct.isSetStartAmount()) {
        optionals.set(32);
      }
      if (struct.isSetIncrementAmount()) {
        optionals.set(33);
      }
      if (struct.isSetTimedOptionType()) {
        optionals.set(34);
      }
      if (struct.isSetSideSpuCountConfig()) {
        optionals.set(35);
      }
      if (struct.isSetMaxSideSpuCount()) {
        optionals.set(36);
      }
      if (struct.isSetWmSource()) {
        optionals.set(37);
      }
      if (struct.isSetSpicyDegree()) {
        optionals.set(38);
      }
      if (struct.isSetStandardConversion()) {
        optionals.set(39);
      }
      if (struct.isSetDisplayCategoryId()) {
        optionals.set(40);
      }
      if (struct.isSetDisplayCategoryName()) {
        optionals.set(41);
      }
      if (struct.isSetCategoryGroupId()) {
        optionals.set(42);
      }
      if (struct.isSetBasicCategoryId()) {
        optionals.set(43);
      }
      if (struct.isSetStandardConversionMg()) {
        optionals.set(44);
      }
      if (struct.isSetManualDiscount()) {
        optionals.set(45);
      }
      if (struct.isSetShelfLifeDays()) {
        optionals.set(46);
      }
      if (struct.isSetDetailDesc()) {
        optionals.set(47);
      }
      if (struct.isSetMultimedias()) {
        optionals.set(48);
      }
      if (struct.isSetMethodGroupSettingMode()) {
        optionals.set(49);
      }
      if (struct.isSetSideGroupSettingMode()) {
        optionals.set(50);
      }
      if (struct.isSetShelfLifeDaysUnit()) {
        optionals.set(51);
      }
      if (struct.isSetSourceId()) {
        optionals.set(52);
      }
      if (struct.isSetCatalogId()) {
        optionals.set(53);
      }
      if (struct.isSetAllTags()) {
        optionals.set(54);
      }
      if (struct.isSetShareMutexRuleList()) {
        optionals.set(55);
      }
      oprot.a(optionals, 56);
      if (struct.isSetChannel2SpuInfos()) {
        oprot.a(struct.channel2SpuInfos.size());
        for (PosChannel2SpuInfoTO _iter81 : struct.channel2SpuInfos)
        {
          _iter81.write(oprot);
        }
      }
      if (struct.isSetShouyinDisplay()) {
        oprot.a(struct.shouyinDisplay);
      }
      if (struct.isSetStatus()) {
        oprot.a(struct.status);
      }
      if (struct.isSetEffectiveTime()) {
        oprot.a(struct.effectiveTime);
      }
      if (struct.isSetSpuProperties()) {
        oprot.a(struct.spuProperties.size());
        for (PoiPropertyTO _iter82 : struct.spuProperties)
        {
          _iter82.write(oprot);
        }
      }
      if (struct.isSetId()) {
        oprot.a(struct.id);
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
      if (struct.isSetUnitId()) {
        oprot.a(struct.unitId);
      }
      if (struct.isSetUnitName()) {
        oprot.a(struct.unitName);
      }
      if (struct.isSetMinCount()) {
        oprot.a(struct.minCount);
      }
      if (struct.isSetDeltaAmount()) {
        oprot.a(struct.deltaAmount);
      }
      if (struct.isSetCanRequired()) {
        oprot.a(struct.canRequired);
      }
      if (struct.isSetImgUrls()) {
        oprot.a(struct.imgUrls.size());
        for (String _iter83 : struct.imgUrls)
        {
          oprot.a(_iter83);
        }
      }
      if (struct.isSetDesc()) {
        oprot.a(struct.desc);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetGoodsSkuList()) {
        oprot.a(struct.goodsSkuList.size());
        for (PosGoodsSkuV1TO _iter84 : struct.goodsSkuList)
        {
          _iter84.write(oprot);
        }
      }
      if (struct.isSetGoodsSideGroupList()) {
        oprot.a(struct.goodsSideGroupList.size());
        for (PosSideGroupV1TO _iter85 : struct.goodsSideGroupList)
        {
          _iter85.write(oprot);
        }
      }
      if (struct.isSetSpuSaleTimes()) {
        oprot.a(struct.spuSaleTimes.size());
        for (PosSaleTimeV1TO _iter86 : struct.spuSaleTimes)
        {
          _iter86.write(oprot);
        }
      }
      if (struct.isSetSpuAttrList()) {
        oprot.a(struct.spuAttrList.size());
        for (String _iter87 : struct.spuAttrList)
        {
          oprot.a(_iter87);
        }
      }
      if (struct.isSetGoodsMethodGroupList()) {
        oprot.a(struct.goodsMethodGroupList.size());
        for (PosMethodGroupV1TO _iter88 : struct.goodsMethodGroupList)
        {
          _iter88.write(oprot);
        }
      }
      if (struct.isSetMenuIds()) {
        oprot.a(struct.menuIds.size());
        for (Long _iter89 : struct.menuIds)
        {
          oprot.a(_iter89);
        }
      }
      if (struct.isSetShowLimit()) {
        oprot.a(struct.showLimit);
      }
      if (struct.isSetDcStatus()) {
        oprot.a(struct.dcStatus);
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
      if (struct.isSetMethodRequired()) {
        oprot.a(struct.methodRequired);
      }
      if (struct.isSetPublishType()) {
        oprot.a(struct.publishType);
      }
      if (struct.isSetStartAmount()) {
        oprot.a(struct.startAmount);
      }
      if (struct.isSetIncrementAmount()) {
        oprot.a(struct.incrementAmount);
      }
      if (struct.isSetTimedOptionType()) {
        oprot.a(struct.timedOptionType);
      }
      if (struct.isSetSideSpuCountConfig()) {
        oprot.a(struct.sideSpuCountConfig);
      }
      if (struct.isSetMaxSideSpuCount()) {
        oprot.a(struct.maxSideSpuCount);
      }
      if (struct.isSetWmSource()) {
        oprot.a(struct.wmSource);
      }
      if (struct.isSetSpicyDegree()) {
        oprot.a(struct.spicyDegree);
      }
      if (struct.isSetStandardConversion()) {
        oprot.a(struct.standardConversion);
      }
      if (struct.isSetDisplayCategoryId()) {
        oprot.a(struct.displayCategoryId);
      }
      if (struct.isSetDisplayCategoryName()) {
        oprot.a(struct.displayCategoryName);
      }
      if (struct.isSetCategoryGroupId()) {
        oprot.a(struct.categoryGroupId);
      }
      if (struct.isSetBasicCategoryId()) {
        oprot.a(struct.basicCategoryId);
      }
      if (struct.isSetStandardConversionMg()) {
        oprot.a(struct.standardConversionMg);
      }
      if (struct.isSetManualDiscount()) {
        oprot.a(struct.manualDiscount);
      }
      if (struct.isSetShelfLifeDays()) {
        oprot.a(struct.shelfLifeDays);
      }
      if (struct.isSetDetailDesc()) {
        oprot.a(struct.detailDesc);
      }
      if (struct.isSetMultimedias()) {
        oprot.a(struct.multimedias.size());
        for (PosMultimediaTO _iter90 : struct.multimedias)
        {
          _iter90.write(oprot);
        }
      }
      if (struct.isSetMethodGroupSettingMode()) {
        oprot.a(struct.methodGroupSettingMode);
      }
      if (struct.isSetSideGroupSettingMode()) {
        oprot.a(struct.sideGroupSettingMode);
      }
      if (struct.isSetShelfLifeDaysUnit()) {
        oprot.a(struct.shelfLifeDaysUnit);
      }
      if (struct.isSetSourceId()) {
        oprot.a(struct.sourceId);
      }
      if (struct.isSetCatalogId()) {
        oprot.a(struct.catalogId);
      }
      if (struct.isSetAllTags()) {
        oprot.a(struct.allTags.size());
        for (Map.Entry<Integer, List<PosAttrV1TO>> _iter91 : struct.allTags.entrySet())
        {
          oprot.a(_iter91.getKey());
          oprot.a(_iter91.getValue().size());
          for (PosAttrV1TO _iter92 : _iter91.getValue())
          {
            _iter92.write(oprot);
          }
        }
      }
      if (struct.isSetShareMutexRuleList()) {
        oprot.a(struct.shareMutexRuleList.size());
        for (PosGoodsShareMutexRuleTO _iter93 : struct.shareMutexRuleList)
        {
          _iter93.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosGoodsSpuV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(56);
      if (incoming.get(0)) {
        {
          TList _list94 = new TList((byte)12, iprot.w());
          struct.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>(_list94.b);
          for (int _i95 = 0; _i95 < _list94.b; ++_i95)
          {
            PosChannel2SpuInfoTO _elem96;
            _elem96 = new PosChannel2SpuInfoTO();
            _elem96.read(iprot);
            struct.channel2SpuInfos.add(_elem96);
          }
        }
        struct.setChannel2SpuInfosIsSet(true);
      }
      if (incoming.get(1)) {
        struct.shouyinDisplay = iprot.w();
        struct.setShouyinDisplayIsSet(true);
      }
      if (incoming.get(2)) {
        struct.status = iprot.w();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(3)) {
        struct.effectiveTime = iprot.x();
        struct.setEffectiveTimeIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList _list97 = new TList((byte)12, iprot.w());
          struct.spuProperties = new ArrayList<PoiPropertyTO>(_list97.b);
          for (int _i98 = 0; _i98 < _list97.b; ++_i98)
          {
            PoiPropertyTO _elem99;
            _elem99 = new PoiPropertyTO();
            _elem99.read(iprot);
            struct.spuProperties.add(_elem99);
          }
        }
        struct.setSpuPropertiesIsSet(true);
      }
      if (incoming.get(5)) {
        struct.id = iprot.x();
        struct.setIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.aliasName = iprot.z();
        struct.setAliasNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.code = iprot.z();
        struct.setCodeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.no = iprot.z();
        struct.setNoIsSet(true);
      }
      if (incoming.get(10)) {
        struct.pinyin = iprot.z();
        struct.setPinyinIsSet(true);
      }
      if (incoming.get(11)) {
        struct.unitId = iprot.w();
        struct.setUnitIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.unitName = iprot.z();
        struct.setUnitNameIsSet(true);
      }
      if (incoming.get(13)) {
        struct.minCount = iprot.w();
        struct.setMinCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.deltaAmount = iprot.x();
        struct.setDeltaAmountIsSet(true);
      }
      if (incoming.get(15)) {
        struct.canRequired = iprot.t();
        struct.setCanRequiredIsSet(true);
      }
      if (incoming.get(16)) {
        {
          TList _list100 = new TList((byte)11, iprot.w());
          struct.imgUrls = new ArrayList<String>(_list100.b);
          for (int _i101 = 0; _i101 < _list100.b; ++_i101)
          {
            String _elem102;
            _elem102 = iprot.z();
            struct.imgUrls.add(_elem102);
          }
        }
        struct.setImgUrlsIsSet(true);
      }
      if (incoming.get(17)) {
        struct.desc = iprot.z();
        struct.setDescIsSet(true);
      }
      if (incoming.get(18)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(19)) {
        {
          TList _list103 = new TList((byte)12, iprot.w());
          struct.goodsSkuList = new ArrayList<PosGoodsSkuV1TO>(_list103.b);
          for (int _i104 = 0; _i104 < _list103.b; ++_i104)
          {
            PosGoodsSkuV1TO _elem105;
            _elem105 = new PosGoodsSkuV1TO();
            _elem105.read(iprot);
            struct.goodsSkuList.add(_elem105);
          }
        }
        struct.setGoodsSkuListIsSet(true);
      }
      if (incoming.get(20)) {
        {
          TList _list106 = new TList((byte)12, iprot.w());
          struct.goodsSideGroupList = new ArrayList<PosSideGroupV1TO>(_list106.b);
          for (int _i107 = 0; _i107 < _list106.b; ++_i107)
          {
            PosSideGroupV1TO _elem108;
            _elem108 = new PosSideGroupV1TO();
            _elem108.read(iprot);
            struct.goodsSideGroupList.add(_elem108);
          }
        }
        struct.setGoodsSideGroupListIsSet(true);
      }
      if (incoming.get(21)) {
        {
          TList _list109 = new TList((byte)12, iprot.w());
          struct.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>(_list109.b);
          for (int _i110 = 0; _i110 < _list109.b; ++_i110)
          {
            PosSaleTimeV1TO _elem111;
            _elem111 = new PosSaleTimeV1TO();
            _elem111.read(iprot);
            struct.spuSaleTimes.add(_elem111);
          }
        }
        struct.setSpuSaleTimesIsSet(true);
      }
      if (incoming.get(22)) {
        {
          TList _list112 = new TList((byte)11, iprot.w());
          struct.spuAttrList = new ArrayList<String>(_list112.b);
          for (int _i113 = 0; _i113 < _list112.b; ++_i113)
          {
            String _elem114;
            _elem114 = iprot.z();
            struct.spuAttrList.add(_elem114);
          }
        }
        struct.setSpuAttrListIsSet(true);
      }
      if (incoming.get(23)) {
        {
          TList _list115 = new TList((byte)12, iprot.w());
          struct.goodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>(_list115.b);
          for (int _i116 = 0; _i116 < _list115.b; ++_i116)
          {
            PosMethodGroupV1TO _elem117;
            _elem117 = new PosMethodGroupV1TO();
            _elem117.read(iprot);
            struct.goodsMethodGroupList.add(_elem117);
          }
        }
        struct.setGoodsMethodGroupListIsSet(true);
      }
      if (incoming.get(24)) {
        {
          TList _list118 = new TList((byte)10, iprot.w());
          struct.menuIds = new ArrayList<Long>(_list118.b);
          for (int _i119 = 0; _i119 < _list118.b; ++_i119)
          {
            long _elem120;
            _elem120 = iprot.x();
            struct.menuIds.add(_elem120);
          }
        }
        struct.setMenuIdsIsSet(true);
      }
      if (incoming.get(25)) {
        struct.showLimit = iprot.t();
        struct.setShowLimitIsSet(true);
      }
      if (incoming.get(26)) {
        struct.dcStatus = iprot.t();
        struct.setDcStatusIsSet(true);
      }
      if (incoming.get(27)) {
        struct.rank = iprot.w();
        struct.setRankIsSet(true);
      }
      if (incoming.get(28)) {
        struct.modifiedTime = iprot.x();
        struct.setModifiedTimeIsSet(true);
      }
      if (incoming.get(29)) {
        struct.priceChangeSupport = iprot.w();
        struct.setPriceChangeSupportIsSet(true);
      }
      if (incoming.get(30)) {
        struct.methodRequired = iprot.w();
        struct.setMethodRequiredIsSet(true);
      }
      if (incoming.get(31)) {
        struct.publishType = iprot.w();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(32)) {
        struct.startAmount = iprot.y();
        struct.setStartAmountIsSet(true);
      }
      if (incoming.get(33)) {
        struct.incrementAmount = iprot.y();
        struct.setIncrementAmountIsSet(true);
      }
      if (incoming.get(34)) {
        struct.timedOptionType = iprot.w();
        struct.setTimedOptionTypeIsSet(true);
      }
      if (incoming.get(35)) {
        struct.sideSpuCountConfig = iprot.w();
        struct.setSideSpuCountConfigIsSet(true);
      }
      if (incoming.get(36)) {
        struct.maxSideSpuCount = iprot.w();
        struct.setMaxSideSpuCountIsSet(true);
      }
      if (incoming.get(37)) {
        struct.wmSource = iprot.w();
        struct.setWmSourceIsSet(true);
      }
      if (incoming.get(38)) {
        struct.spicyDegree = iprot.w();
        struct.setSpicyDegreeIsSet(true);
      }
      if (incoming.get(39)) {
        struct.standardConversion = iprot.w();
        struct.setStandardConversionIsSet(true);
      }
      if (incoming.get(40)) {
        struct.displayCategoryId = iprot.x();
        struct.setDisplayCategoryIdIsSet(true);
      }
      if (incoming.get(41)) {
        struct.displayCategoryName = iprot.z();
        struct.setDisplayCategoryNameIsSet(true);
      }
      if (incoming.get(42)) {
        struct.categoryGroupId = iprot.x();
        struct.setCategoryGroupIdIsSet(true);
      }
      if (incoming.get(43)) {
        struct.basicCategoryId = iprot.x();
        struct.setBasicCategoryIdIsSet(true);
      }
      if (incoming.get(44)) {
        struct.standardConversionMg = iprot.x();
        struct.setStandardConversionMgIsSet(true);
      }
      if (incoming.get(45)) {
        struct.manualDiscount = iprot.w();
        struct.setManualDiscountIsSet(true);
      }
      if (incoming.get(46)) {
        struct.shelfLifeDays = iprot.w();
        struct.setShelfLifeDaysIsSet(true);
      }
      if (incoming.get(47)) {
        struct.detailDesc = iprot.z();
        struct.setDetailDescIsSet(true);
      }
      if (incoming.get(48)) {
        {
          TList _list121 = new TList((byte)12, iprot.w());
          struct.multimedias = new ArrayList<PosMultimediaTO>(_list121.b);
          for (int _i122 = 0; _i122 < _list121.b; ++_i122)
          {
            PosMultimediaTO _elem123;
            _elem123 = new PosMultimediaTO();
            _elem123.read(iprot);
            struct.multimedias.add(_elem123);
          }
        }
        struct.setMultimediasIsSet(true);
      }
      if (incoming.get(49)) {
        struct.methodGroupSettingMode = iprot.w();
        struct.setMethodGroupSettingModeIsSet(true);
      }
      if (incoming.get(50)) {
        struct.sideGroupSettingMode = iprot.w();
        struct.setSideGroupSettingModeIsSet(true);
      }
      if (incoming.get(51)) {
        struct.shelfLifeDaysUnit = iprot.w();
        struct.setShelfLifeDaysUnitIsSet(true);
      }
      if (incoming.get(52)) {
        struct.sourceId = iprot.x();
        struct.setSourceIdIsSet(true);
      }
      if (incoming.get(53)) {
        struct.catalogId = iprot.x();
        struct.setCatalogIdIsSet(true);
      }
      if (incoming.get(54)) {
        {
          TMap _map124 = new TMap((byte)8, (byte)15, iprot.w());
          struct.allTags = new HashMap<Integer,List<PosAttrV1TO>>(2*_map124.c);
          for (int _i125 = 0; _i125 < _map124.c; ++_i125)
          {
            int _key126;
            List<PosAttrV1TO> _val127;
            _key126 = iprot.w();
            {
              TList _list128 = new TList((byte)12, iprot.w());
              _val127 = new ArrayList<PosAttrV1TO>(_list128.b);
              for (int _i129 = 0; _i129 < _list128.b; ++_i129)
              {
                PosAttrV1TO _elem130;
                _elem130 = new PosAttrV1TO();
                _elem130.read(iprot);
                _val127.add(_elem130);
              }
            }
            struct.allTags.put(_key126, _val127);
          }
        }
        struct.setAllTagsIsSet(true);
      }
      if (incoming.get(55)) {
        {
          TList _list131 = new TList((byte)12, iprot.w());
          struct.shareMutexRuleList = new ArrayList<PosGoodsShareMutexRuleTO>(_list131.b);
          for (int _i132 = 0; _i132 < _list131.b; ++_i132)
          {
            PosGoodsShareMutexRuleTO _elem133;
            _elem133 = new PosGoodsShareMutexRuleTO();
            _elem133.read(iprot);
            struct.shareMutexRuleList.add(_elem133);
          }
        }
        struct.setShareMutexRuleListIsSet(true);
      }
    }
  }

}
