package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The PosGoodsSpuV1TO struct.
 */
public class PosGoodsSpuV1TO implements TBase<PosGoodsSpuV1TO, PosGoodsSpuV1TO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosGoodsSpuV1TO");

    private static final TField CHANNEL2_SPU_INFOS_FIELD_DESC = new TField("channel2SpuInfos", (byte) TType.LIST, (short) 1);
    private static final TField SHOUYIN_DISPLAY_FIELD_DESC = new TField("shouyinDisplay", (byte) TType.I32, (short) 2);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I16, (short) 3);
    private static final TField EFFECTIVE_TIME_FIELD_DESC = new TField("effectiveTime", (byte) TType.I64, (short) 4);
    private static final TField SPU_PROPERTIES_FIELD_DESC = new TField("spuProperties", (byte) TType.LIST, (short) 5);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I64, (short) 6);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 7);
    private static final TField ALIAS_NAME_FIELD_DESC = new TField("aliasName", (byte) TType.STRING, (short) 8);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) TType.STRING, (short) 9);
    private static final TField NO_FIELD_DESC = new TField("no", (byte) TType.STRING, (short) 10);
    private static final TField PINYIN_FIELD_DESC = new TField("pinyin", (byte) TType.STRING, (short) 11);
    private static final TField UNIT_ID_FIELD_DESC = new TField("unitId", (byte) TType.I32, (short) 12);
    private static final TField UNIT_NAME_FIELD_DESC = new TField("unitName", (byte) TType.STRING, (short) 13);
    private static final TField MIN_COUNT_FIELD_DESC = new TField("minCount", (byte) TType.I32, (short) 14);
    private static final TField DELTA_AMOUNT_FIELD_DESC = new TField("deltaAmount", (byte) TType.I64, (short) 15);
    private static final TField CAN_REQUIRED_FIELD_DESC = new TField("canRequired", (byte) TType.BOOL, (short) 16);
    private static final TField IMG_URLS_FIELD_DESC = new TField("imgUrls", (byte) TType.LIST, (short) 17);
    private static final TField DESC_FIELD_DESC = new TField("desc", (byte) TType.STRING, (short) 18);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 19);
    private static final TField GOODS_SKU_LIST_FIELD_DESC = new TField("goodsSkuList", (byte) TType.LIST, (short) 20);
    private static final TField GOODS_SIDE_GROUP_LIST_FIELD_DESC = new TField("goodsSideGroupList", (byte) TType.LIST, (short) 21);
    private static final TField SPU_SALE_TIMES_FIELD_DESC = new TField("spuSaleTimes", (byte) TType.LIST, (short) 22);
    private static final TField SPU_ATTR_LIST_FIELD_DESC = new TField("spuAttrList", (byte) TType.LIST, (short) 23);
    private static final TField GOODS_METHOD_GROUP_LIST_FIELD_DESC = new TField("goodsMethodGroupList", (byte) TType.LIST, (short) 24);
    private static final TField MENU_IDS_FIELD_DESC = new TField("menuIds", (byte) TType.LIST, (short) 25);
    private static final TField SHOW_LIMIT_FIELD_DESC = new TField("showLimit", (byte) TType.BOOL, (short) 26);
    private static final TField DC_STATUS_FIELD_DESC = new TField("dcStatus", (byte) TType.BOOL, (short) 27);
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) TType.I32, (short) 28);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) TType.I64, (short) 29);
    private static final TField PRICE_CHANGE_SUPPORT_FIELD_DESC = new TField("priceChangeSupport", (byte) TType.I32, (short) 30);
    private static final TField METHOD_REQUIRED_FIELD_DESC = new TField("methodRequired", (byte) TType.I32, (short) 31);
    private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte) TType.I32, (short) 32);
    private static final TField START_AMOUNT_FIELD_DESC = new TField("startAmount", (byte) TType.DOUBLE, (short) 33);
    private static final TField INCREMENT_AMOUNT_FIELD_DESC = new TField("incrementAmount", (byte) TType.DOUBLE, (short) 34);
    private static final TField TIMED_OPTION_TYPE_FIELD_DESC = new TField("timedOptionType", (byte) TType.I32, (short) 35);
    private static final TField SIDE_SPU_COUNT_CONFIG_FIELD_DESC = new TField("sideSpuCountConfig", (byte) TType.I32, (short) 36);
    private static final TField MAX_SIDE_SPU_COUNT_FIELD_DESC = new TField("maxSideSpuCount", (byte) TType.I32, (short) 37);
    private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte) TType.I32, (short) 38);
    private static final TField SPICY_DEGREE_FIELD_DESC = new TField("spicyDegree", (byte) TType.I32, (short) 39);
    private static final TField STANDARD_CONVERSION_FIELD_DESC = new TField("standardConversion", (byte) TType.I32, (short) 40);
    private static final TField DISPLAY_CATEGORY_ID_FIELD_DESC = new TField("displayCategoryId", (byte) TType.I64, (short) 41);
    private static final TField DISPLAY_CATEGORY_NAME_FIELD_DESC = new TField("displayCategoryName", (byte) TType.STRING, (short) 42);
    private static final TField CATEGORY_GROUP_ID_FIELD_DESC = new TField("categoryGroupId", (byte) TType.I64, (short) 43);
    private static final TField BASIC_CATEGORY_ID_FIELD_DESC = new TField("basicCategoryId", (byte) TType.I64, (short) 44);
    private static final TField STANDARD_CONVERSION_MG_FIELD_DESC = new TField("standardConversionMg", (byte) TType.I64, (short) 45);
    private static final TField MANUAL_DISCOUNT_FIELD_DESC = new TField("manualDiscount", (byte) TType.I32, (short) 46);
    private static final TField SHELF_LIFE_DAYS_FIELD_DESC = new TField("shelfLifeDays", (byte) TType.I32, (short) 47);
    private static final TField DETAIL_DESC_FIELD_DESC = new TField("detailDesc", (byte) TType.STRING, (short) 48);
    private static final TField MULTIMEDIAS_FIELD_DESC = new TField("multimedias", (byte) TType.LIST, (short) 49);
    private static final TField METHOD_GROUP_SETTING_MODE_FIELD_DESC = new TField("methodGroupSettingMode", (byte) TType.I32, (short) 50);
    private static final TField SIDE_GROUP_SETTING_MODE_FIELD_DESC = new TField("sideGroupSettingMode", (byte) TType.I32, (short) 51);
    private static final TField SHELF_LIFE_DAYS_UNIT_FIELD_DESC = new TField("shelfLifeDaysUnit", (byte) TType.I32, (short) 52);
    private static final TField SOURCE_ID_FIELD_DESC = new TField("sourceId", (byte) TType.I64, (short) 53);
    private static final TField CATALOG_ID_FIELD_DESC = new TField("catalogId", (byte) TType.I64, (short) 54);
    private static final TField ALL_TAGS_FIELD_DESC = new TField("allTags", (byte) TType.MAP, (short) 55);
    private static final TField SHARE_MUTEX_RULE_LIST_FIELD_DESC = new TField("shareMutexRuleList", (byte) TType.LIST, (short) 56);

    public List<PosChannel2SpuInfoTO> channel2SpuInfos;
    public int shouyinDisplay;
    public short status;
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
    public Map<Integer, List<PosAttrV1TO>> allTags;
    public List<PosGoodsShareMutexRuleTO> shareMutexRuleList;

    // One presence bit per primitive field, in declaration order
    private static final int __SHOUYIN_DISPLAY_ISSET_ID = 0;
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __EFFECTIVE_TIME_ISSET_ID = 2;
    private static final int __ID_ISSET_ID = 3;
    private static final int __UNIT_ID_ISSET_ID = 4;
    private static final int __MIN_COUNT_ISSET_ID = 5;
    private static final int __DELTA_AMOUNT_ISSET_ID = 6;
    private static final int __CAN_REQUIRED_ISSET_ID = 7;
    private static final int __TYPE_ISSET_ID = 8;
    private static final int __SHOW_LIMIT_ISSET_ID = 9;
    private static final int __DC_STATUS_ISSET_ID = 10;
    private static final int __RANK_ISSET_ID = 11;
    private static final int __MODIFIED_TIME_ISSET_ID = 12;
    private static final int __PRICE_CHANGE_SUPPORT_ISSET_ID = 13;
    private static final int __METHOD_REQUIRED_ISSET_ID = 14;
    private static final int __PUBLISH_TYPE_ISSET_ID = 15;
    private static final int __START_AMOUNT_ISSET_ID = 16;
    private static final int __INCREMENT_AMOUNT_ISSET_ID = 17;
    private static final int __TIMED_OPTION_TYPE_ISSET_ID = 18;
    private static final int __SIDE_SPU_COUNT_CONFIG_ISSET_ID = 19;
    private static final int __MAX_SIDE_SPU_COUNT_ISSET_ID = 20;
    private static final int __WM_SOURCE_ISSET_ID = 21;
    private static final int __SPICY_DEGREE_ISSET_ID = 22;
    private static final int __STANDARD_CONVERSION_ISSET_ID = 23;
    private static final int __DISPLAY_CATEGORY_ID_ISSET_ID = 24;
    private static final int __CATEGORY_GROUP_ID_ISSET_ID = 25;
    private static final int __BASIC_CATEGORY_ID_ISSET_ID = 26;
    private static final int __STANDARD_CONVERSION_MG_ISSET_ID = 27;
    private static final int __MANUAL_DISCOUNT_ISSET_ID = 28;
    private static final int __SHELF_LIFE_DAYS_ISSET_ID = 29;
    private static final int __METHOD_GROUP_SETTING_MODE_ISSET_ID = 30;
    private static final int __SIDE_GROUP_SETTING_MODE_ISSET_ID = 31;
    private static final int __SHELF_LIFE_DAYS_UNIT_ISSET_ID = 32;
    private static final int __SOURCE_ID_ISSET_ID = 33;
    private static final int __CATALOG_ID_ISSET_ID = 34;
    private BitSet __isset_bit_vector = new BitSet(35);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CHANNEL2_SPU_INFOS((short) 1, "channel2SpuInfos"),
        SHOUYIN_DISPLAY((short) 2, "shouyinDisplay"),
        STATUS((short) 3, "status"),
        EFFECTIVE_TIME((short) 4, "effectiveTime"),
        SPU_PROPERTIES((short) 5, "spuProperties"),
        ID((short) 6, "id"),
        NAME((short) 7, "name"),
        ALIAS_NAME((short) 8, "aliasName"),
        CODE((short) 9, "code"),
        NO((short) 10, "no"),
        PINYIN((short) 11, "pinyin"),
        UNIT_ID((short) 12, "unitId"),
        UNIT_NAME((short) 13, "unitName"),
        MIN_COUNT((short) 14, "minCount"),
        DELTA_AMOUNT((short) 15, "deltaAmount"),
        CAN_REQUIRED((short) 16, "canRequired"),
        IMG_URLS((short) 17, "imgUrls"),
        DESC((short) 18, "desc"),
        TYPE((short) 19, "type"),
        GOODS_SKU_LIST((short) 20, "goodsSkuList"),
        GOODS_SIDE_GROUP_LIST((short) 21, "goodsSideGroupList"),
        SPU_SALE_TIMES((short) 22, "spuSaleTimes"),
        SPU_ATTR_LIST((short) 23, "spuAttrList"),
        GOODS_METHOD_GROUP_LIST((short) 24, "goodsMethodGroupList"),
        MENU_IDS((short) 25, "menuIds"),
        SHOW_LIMIT((short) 26, "showLimit"),
        DC_STATUS((short) 27, "dcStatus"),
        RANK((short) 28, "rank"),
        MODIFIED_TIME((short) 29, "modifiedTime"),
        PRICE_CHANGE_SUPPORT((short) 30, "priceChangeSupport"),
        METHOD_REQUIRED((short) 31, "methodRequired"),
        PUBLISH_TYPE((short) 32, "publishType"),
        START_AMOUNT((short) 33, "startAmount"),
        INCREMENT_AMOUNT((short) 34, "incrementAmount"),
        TIMED_OPTION_TYPE((short) 35, "timedOptionType"),
        SIDE_SPU_COUNT_CONFIG((short) 36, "sideSpuCountConfig"),
        MAX_SIDE_SPU_COUNT((short) 37, "maxSideSpuCount"),
        WM_SOURCE((short) 38, "wmSource"),
        SPICY_DEGREE((short) 39, "spicyDegree"),
        STANDARD_CONVERSION((short) 40, "standardConversion"),
        DISPLAY_CATEGORY_ID((short) 41, "displayCategoryId"),
        DISPLAY_CATEGORY_NAME((short) 42, "displayCategoryName"),
        CATEGORY_GROUP_ID((short) 43, "categoryGroupId"),
        BASIC_CATEGORY_ID((short) 44, "basicCategoryId"),
        STANDARD_CONVERSION_MG((short) 45, "standardConversionMg"),
        MANUAL_DISCOUNT((short) 46, "manualDiscount"),
        SHELF_LIFE_DAYS((short) 47, "shelfLifeDays"),
        DETAIL_DESC((short) 48, "detailDesc"),
        MULTIMEDIAS((short) 49, "multimedias"),
        METHOD_GROUP_SETTING_MODE((short) 50, "methodGroupSettingMode"),
        SIDE_GROUP_SETTING_MODE((short) 51, "sideGroupSettingMode"),
        SHELF_LIFE_DAYS_UNIT((short) 52, "shelfLifeDaysUnit"),
        SOURCE_ID((short) 53, "sourceId"),
        CATALOG_ID((short) 54, "catalogId"),
        ALL_TAGS((short) 55, "allTags"),
        SHARE_MUTEX_RULE_LIST((short) 56, "shareMutexRuleList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHANNEL2_SPU_INFOS, new FieldMetaData("channel2SpuInfos", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosChannel2SpuInfoTO.class))));
        tmpMap.put(_Fields.SHOUYIN_DISPLAY, new FieldMetaData("shouyinDisplay", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPU_PROPERTIES, new FieldMetaData("spuProperties", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PINYIN, new FieldMetaData("pinyin", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.UNIT_ID, new FieldMetaData("unitId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.UNIT_NAME, new FieldMetaData("unitName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MIN_COUNT, new FieldMetaData("minCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DELTA_AMOUNT, new FieldMetaData("deltaAmount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CAN_REQUIRED, new FieldMetaData("canRequired", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.IMG_URLS, new FieldMetaData("imgUrls", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.DESC, new FieldMetaData("desc", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.GOODS_SKU_LIST, new FieldMetaData("goodsSkuList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosGoodsSkuV1TO.class))));
        tmpMap.put(_Fields.GOODS_SIDE_GROUP_LIST, new FieldMetaData("goodsSideGroupList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosSideGroupV1TO.class))));
        tmpMap.put(_Fields.SPU_SALE_TIMES, new FieldMetaData("spuSaleTimes", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosSaleTimeV1TO.class))));
        tmpMap.put(_Fields.SPU_ATTR_LIST, new FieldMetaData("spuAttrList", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.GOODS_METHOD_GROUP_LIST, new FieldMetaData("goodsMethodGroupList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosMethodGroupV1TO.class))));
        tmpMap.put(_Fields.MENU_IDS, new FieldMetaData("menuIds", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
        tmpMap.put(_Fields.SHOW_LIMIT, new FieldMetaData("showLimit", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DC_STATUS, new FieldMetaData("dcStatus", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PRICE_CHANGE_SUPPORT, new FieldMetaData("priceChangeSupport", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.METHOD_REQUIRED, new FieldMetaData("methodRequired", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.START_AMOUNT, new FieldMetaData("startAmount", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.INCREMENT_AMOUNT, new FieldMetaData("incrementAmount", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.TIMED_OPTION_TYPE, new FieldMetaData("timedOptionType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SIDE_SPU_COUNT_CONFIG, new FieldMetaData("sideSpuCountConfig", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MAX_SIDE_SPU_COUNT, new FieldMetaData("maxSideSpuCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SPICY_DEGREE, new FieldMetaData("spicyDegree", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STANDARD_CONVERSION, new FieldMetaData("standardConversion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISPLAY_CATEGORY_ID, new FieldMetaData("displayCategoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DISPLAY_CATEGORY_NAME, new FieldMetaData("displayCategoryName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CATEGORY_GROUP_ID, new FieldMetaData("categoryGroupId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BASIC_CATEGORY_ID, new FieldMetaData("basicCategoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.STANDARD_CONVERSION_MG, new FieldMetaData("standardConversionMg", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MANUAL_DISCOUNT, new FieldMetaData("manualDiscount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHELF_LIFE_DAYS, new FieldMetaData("shelfLifeDays", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DETAIL_DESC, new FieldMetaData("detailDesc", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MULTIMEDIAS, new FieldMetaData("multimedias", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosMultimediaTO.class))));
        tmpMap.put(_Fields.METHOD_GROUP_SETTING_MODE, new FieldMetaData("methodGroupSettingMode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SIDE_GROUP_SETTING_MODE, new FieldMetaData("sideGroupSettingMode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHELF_LIFE_DAYS_UNIT, new FieldMetaData("shelfLifeDaysUnit", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SOURCE_ID, new FieldMetaData("sourceId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CATALOG_ID, new FieldMetaData("catalogId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ALL_TAGS, new FieldMetaData("allTags", (byte) 3, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.I32), new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosAttrV1TO.class)))));
        tmpMap.put(_Fields.SHARE_MUTEX_RULE_LIST, new FieldMetaData("shareMutexRuleList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosGoodsShareMutexRuleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosGoodsSpuV1TO.class, metaDataMap);
    }

    public PosGoodsSpuV1TO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosGoodsSpuV1TO(PosGoodsSpuV1TO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.channel2SpuInfos != null) {
            this.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>(other.channel2SpuInfos.size());
            for (PosChannel2SpuInfoTO other_element : other.channel2SpuInfos) {
                this.channel2SpuInfos.add(other_element == null ? null : new PosChannel2SpuInfoTO(other_element));
            }
        }
        this.shouyinDisplay = other.shouyinDisplay;
        this.status = other.status;
        this.effectiveTime = other.effectiveTime;
        if (other.spuProperties != null) {
            this.spuProperties = new ArrayList<PoiPropertyTO>(other.spuProperties.size());
            for (PoiPropertyTO other_element : other.spuProperties) {
                this.spuProperties.add(other_element == null ? null : new PoiPropertyTO(other_element));
            }
        }
        this.id = other.id;
        this.name = other.name;
        this.aliasName = other.aliasName;
        this.code = other.code;
        this.no = other.no;
        this.pinyin = other.pinyin;
        this.unitId = other.unitId;
        this.unitName = other.unitName;
        this.minCount = other.minCount;
        this.deltaAmount = other.deltaAmount;
        this.canRequired = other.canRequired;
        if (other.imgUrls != null) {
            this.imgUrls = new ArrayList<String>(other.imgUrls);
        }
        this.desc = other.desc;
        this.type = other.type;
        if (other.goodsSkuList != null) {
            this.goodsSkuList = new ArrayList<PosGoodsSkuV1TO>(other.goodsSkuList.size());
            for (PosGoodsSkuV1TO other_element : other.goodsSkuList) {
                this.goodsSkuList.add(other_element == null ? null : new PosGoodsSkuV1TO(other_element));
            }
        }
        if (other.goodsSideGroupList != null) {
            this.goodsSideGroupList = new ArrayList<PosSideGroupV1TO>(other.goodsSideGroupList.size());
            for (PosSideGroupV1TO other_element : other.goodsSideGroupList) {
                this.goodsSideGroupList.add(other_element == null ? null : new PosSideGroupV1TO(other_element));
            }
        }
        if (other.spuSaleTimes != null) {
            this.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>(other.spuSaleTimes.size());
            for (PosSaleTimeV1TO other_element : other.spuSaleTimes) {
                this.spuSaleTimes.add(other_element == null ? null : new PosSaleTimeV1TO(other_element));
            }
        }
        if (other.spuAttrList != null) {
            this.spuAttrList = new ArrayList<String>(other.spuAttrList);
        }
        if (other.goodsMethodGroupList != null) {
            this.goodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>(other.goodsMethodGroupList.size());
            for (PosMethodGroupV1TO other_element : other.goodsMethodGroupList) {
                this.goodsMethodGroupList.add(other_element == null ? null : new PosMethodGroupV1TO(other_element));
            }
        }
        if (other.menuIds != null) {
            this.menuIds = new ArrayList<Long>(other.menuIds);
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
        this.displayCategoryName = other.displayCategoryName;
        this.categoryGroupId = other.categoryGroupId;
        this.basicCategoryId = other.basicCategoryId;
        this.standardConversionMg = other.standardConversionMg;
        this.manualDiscount = other.manualDiscount;
        this.shelfLifeDays = other.shelfLifeDays;
        this.detailDesc = other.detailDesc;
        if (other.multimedias != null) {
            this.multimedias = new ArrayList<PosMultimediaTO>(other.multimedias.size());
            for (PosMultimediaTO other_element : other.multimedias) {
                this.multimedias.add(other_element == null ? null : new PosMultimediaTO(other_element));
            }
        }
        this.methodGroupSettingMode = other.methodGroupSettingMode;
        this.sideGroupSettingMode = other.sideGroupSettingMode;
        this.shelfLifeDaysUnit = other.shelfLifeDaysUnit;
        this.sourceId = other.sourceId;
        this.catalogId = other.catalogId;
        if (other.allTags != null) {
            this.allTags = new HashMap<Integer, List<PosAttrV1TO>>();
            for (Map.Entry<Integer, List<PosAttrV1TO>> other_entry : other.allTags.entrySet()) {
                List<PosAttrV1TO> other_list = other_entry.getValue();
                List<PosAttrV1TO> this_list = null;
                if (other_list != null) {
                    this_list = new ArrayList<PosAttrV1TO>(other_list.size());
                    for (PosAttrV1TO other_element : other_list) {
                        this_list.add(other_element == null ? null : new PosAttrV1TO(other_element));
                    }
                }
                this.allTags.put(other_entry.getKey(), this_list);
            }
        }
        if (other.shareMutexRuleList != null) {
            this.shareMutexRuleList = new ArrayList<PosGoodsShareMutexRuleTO>(other.shareMutexRuleList.size());
            for (PosGoodsShareMutexRuleTO other_element : other.shareMutexRuleList) {
                this.shareMutexRuleList.add(other_element == null ? null : new PosGoodsShareMutexRuleTO(other_element));
            }
        }
    }

    public PosGoodsSpuV1TO deepCopy() {
        return new PosGoodsSpuV1TO(this);
    }

    @Override
    public void clear() {
        this.channel2SpuInfos = null;
        setShouyinDisplayIsSet(false);
        this.shouyinDisplay = 0;
        setStatusIsSet(false);
        this.status = 0;
        setEffectiveTimeIsSet(false);
        this.effectiveTime = 0;
        this.spuProperties = null;
        setIdIsSet(false);
        this.id = 0;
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
        this.deltaAmount = 0;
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
        this.modifiedTime = 0;
        setPriceChangeSupportIsSet(false);
        this.priceChangeSupport = 0;
        setMethodRequiredIsSet(false);
        this.methodRequired = 0;
        setPublishTypeIsSet(false);
        this.publishType = 0;
        setStartAmountIsSet(false);
        this.startAmount = 0;
        setIncrementAmountIsSet(false);
        this.incrementAmount = 0;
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
        this.displayCategoryId = 0;
        this.displayCategoryName = null;
        setCategoryGroupIdIsSet(false);
        this.categoryGroupId = 0;
        setBasicCategoryIdIsSet(false);
        this.basicCategoryId = 0;
        setStandardConversionMgIsSet(false);
        this.standardConversionMg = 0;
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
        this.sourceId = 0;
        setCatalogIdIsSet(false);
        this.catalogId = 0;
        this.allTags = null;
        this.shareMutexRuleList = null;
    }

    public int getChannel2SpuInfosSize() {
        return (this.channel2SpuInfos == null) ? 0 : this.channel2SpuInfos.size();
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

    /** Returns true if field channel2SpuInfos has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__SHOUYIN_DISPLAY_ISSET_ID);
    }

    /** Returns true if field shouyinDisplay has been assigned a value and false otherwise */
    public boolean isSetShouyinDisplay() {
        return __isset_bit_vector.get(__SHOUYIN_DISPLAY_ISSET_ID);
    }

    public void setShouyinDisplayIsSet(boolean value) {
        __isset_bit_vector.set(__SHOUYIN_DISPLAY_ISSET_ID, value);
    }

    public short getStatus() {
        return this.status;
    }

    public PosGoodsSpuV1TO setStatus(short status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__EFFECTIVE_TIME_ISSET_ID);
    }

    /** Returns true if field effectiveTime has been assigned a value and false otherwise */
    public boolean isSetEffectiveTime() {
        return __isset_bit_vector.get(__EFFECTIVE_TIME_ISSET_ID);
    }

    public void setEffectiveTimeIsSet(boolean value) {
        __isset_bit_vector.set(__EFFECTIVE_TIME_ISSET_ID, value);
    }

    public int getSpuPropertiesSize() {
        return (this.spuProperties == null) ? 0 : this.spuProperties.size();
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

    /** Returns true if field spuProperties has been assigned a value and false otherwise */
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

    /** Returns true if field id has been assigned a value and false otherwise */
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

    /** Returns true if field name has been assigned a value and false otherwise */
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

    /** Returns true if field aliasName has been assigned a value and false otherwise */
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

    /** Returns true if field code has been assigned a value and false otherwise */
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

    /** Returns true if field no has been assigned a value and false otherwise */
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

    /** Returns true if field pinyin has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__UNIT_ID_ISSET_ID);
    }

    /** Returns true if field unitId has been assigned a value and false otherwise */
    public boolean isSetUnitId() {
        return __isset_bit_vector.get(__UNIT_ID_ISSET_ID);
    }

    public void setUnitIdIsSet(boolean value) {
        __isset_bit_vector.set(__UNIT_ID_ISSET_ID, value);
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

    /** Returns true if field unitName has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__MIN_COUNT_ISSET_ID);
    }

    /** Returns true if field minCount has been assigned a value and false otherwise */
    public boolean isSetMinCount() {
        return __isset_bit_vector.get(__MIN_COUNT_ISSET_ID);
    }

    public void setMinCountIsSet(boolean value) {
        __isset_bit_vector.set(__MIN_COUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__DELTA_AMOUNT_ISSET_ID);
    }

    /** Returns true if field deltaAmount has been assigned a value and false otherwise */
    public boolean isSetDeltaAmount() {
        return __isset_bit_vector.get(__DELTA_AMOUNT_ISSET_ID);
    }

    public void setDeltaAmountIsSet(boolean value) {
        __isset_bit_vector.set(__DELTA_AMOUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__CAN_REQUIRED_ISSET_ID);
    }

    /** Returns true if field canRequired has been assigned a value and false otherwise */
    public boolean isSetCanRequired() {
        return __isset_bit_vector.get(__CAN_REQUIRED_ISSET_ID);
    }

    public void setCanRequiredIsSet(boolean value) {
        __isset_bit_vector.set(__CAN_REQUIRED_ISSET_ID, value);
    }

    public int getImgUrlsSize() {
        return (this.imgUrls == null) ? 0 : this.imgUrls.size();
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

    /** Returns true if field imgUrls has been assigned a value and false otherwise */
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

    /** Returns true if field desc has been assigned a value and false otherwise */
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

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getGoodsSkuListSize() {
        return (this.goodsSkuList == null) ? 0 : this.goodsSkuList.size();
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

    /** Returns true if field goodsSkuList has been assigned a value and false otherwise */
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

    /** Returns true if field goodsSideGroupList has been assigned a value and false otherwise */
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

    /** Returns true if field spuSaleTimes has been assigned a value and false otherwise */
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

    /** Returns true if field spuAttrList has been assigned a value and false otherwise */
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

    /** Returns true if field goodsMethodGroupList has been assigned a value and false otherwise */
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

    public void addToMenuIds(Long elem) {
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

    /** Returns true if field menuIds has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__SHOW_LIMIT_ISSET_ID);
    }

    /** Returns true if field showLimit has been assigned a value and false otherwise */
    public boolean isSetShowLimit() {
        return __isset_bit_vector.get(__SHOW_LIMIT_ISSET_ID);
    }

    public void setShowLimitIsSet(boolean value) {
        __isset_bit_vector.set(__SHOW_LIMIT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__DC_STATUS_ISSET_ID);
    }

    /** Returns true if field dcStatus has been assigned a value and false otherwise */
    public boolean isSetDcStatus() {
        return __isset_bit_vector.get(__DC_STATUS_ISSET_ID);
    }

    public void setDcStatusIsSet(boolean value) {
        __isset_bit_vector.set(__DC_STATUS_ISSET_ID, value);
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

    /** Returns true if field rank has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__MODIFIED_TIME_ISSET_ID);
    }

    /** Returns true if field modifiedTime has been assigned a value and false otherwise */
    public boolean isSetModifiedTime() {
        return __isset_bit_vector.get(__MODIFIED_TIME_ISSET_ID);
    }

    public void setModifiedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIED_TIME_ISSET_ID, value);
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
        __isset_bit_vector.clear(__PRICE_CHANGE_SUPPORT_ISSET_ID);
    }

    /** Returns true if field priceChangeSupport has been assigned a value and false otherwise */
    public boolean isSetPriceChangeSupport() {
        return __isset_bit_vector.get(__PRICE_CHANGE_SUPPORT_ISSET_ID);
    }

    public void setPriceChangeSupportIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_CHANGE_SUPPORT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__METHOD_REQUIRED_ISSET_ID);
    }

    /** Returns true if field methodRequired has been assigned a value and false otherwise */
    public boolean isSetMethodRequired() {
        return __isset_bit_vector.get(__METHOD_REQUIRED_ISSET_ID);
    }

    public void setMethodRequiredIsSet(boolean value) {
        __isset_bit_vector.set(__METHOD_REQUIRED_ISSET_ID, value);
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
        __isset_bit_vector.clear(__PUBLISH_TYPE_ISSET_ID);
    }

    /** Returns true if field publishType has been assigned a value and false otherwise */
    public boolean isSetPublishType() {
        return __isset_bit_vector.get(__PUBLISH_TYPE_ISSET_ID);
    }

    public void setPublishTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PUBLISH_TYPE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__START_AMOUNT_ISSET_ID);
    }

    /** Returns true if field startAmount has been assigned a value and false otherwise */
    public boolean isSetStartAmount() {
        return __isset_bit_vector.get(__START_AMOUNT_ISSET_ID);
    }

    public void setStartAmountIsSet(boolean value) {
        __isset_bit_vector.set(__START_AMOUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__INCREMENT_AMOUNT_ISSET_ID);
    }

    /** Returns true if field incrementAmount has been assigned a value and false otherwise */
    public boolean isSetIncrementAmount() {
        return __isset_bit_vector.get(__INCREMENT_AMOUNT_ISSET_ID);
    }

    public void setIncrementAmountIsSet(boolean value) {
        __isset_bit_vector.set(__INCREMENT_AMOUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__TIMED_OPTION_TYPE_ISSET_ID);
    }

    /** Returns true if field timedOptionType has been assigned a value and false otherwise */
    public boolean isSetTimedOptionType() {
        return __isset_bit_vector.get(__TIMED_OPTION_TYPE_ISSET_ID);
    }

    public void setTimedOptionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TIMED_OPTION_TYPE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__SIDE_SPU_COUNT_CONFIG_ISSET_ID);
    }

    /** Returns true if field sideSpuCountConfig has been assigned a value and false otherwise */
    public boolean isSetSideSpuCountConfig() {
        return __isset_bit_vector.get(__SIDE_SPU_COUNT_CONFIG_ISSET_ID);
    }

    public void setSideSpuCountConfigIsSet(boolean value) {
        __isset_bit_vector.set(__SIDE_SPU_COUNT_CONFIG_ISSET_ID, value);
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
        __isset_bit_vector.clear(__MAX_SIDE_SPU_COUNT_ISSET_ID);
    }

    /** Returns true if field maxSideSpuCount has been assigned a value and false otherwise */
    public boolean isSetMaxSideSpuCount() {
        return __isset_bit_vector.get(__MAX_SIDE_SPU_COUNT_ISSET_ID);
    }

    public void setMaxSideSpuCountIsSet(boolean value) {
        __isset_bit_vector.set(__MAX_SIDE_SPU_COUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__WM_SOURCE_ISSET_ID);
    }

    /** Returns true if field wmSource has been assigned a value and false otherwise */
    public boolean isSetWmSource() {
        return __isset_bit_vector.get(__WM_SOURCE_ISSET_ID);
    }

    public void setWmSourceIsSet(boolean value) {
        __isset_bit_vector.set(__WM_SOURCE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__SPICY_DEGREE_ISSET_ID);
    }

    /** Returns true if field spicyDegree has been assigned a value and false otherwise */
    public boolean isSetSpicyDegree() {
        return __isset_bit_vector.get(__SPICY_DEGREE_ISSET_ID);
    }

    public void setSpicyDegreeIsSet(boolean value) {
        __isset_bit_vector.set(__SPICY_DEGREE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__STANDARD_CONVERSION_ISSET_ID);
    }

    /** Returns true if field standardConversion has been assigned a value and false otherwise */
    public boolean isSetStandardConversion() {
        return __isset_bit_vector.get(__STANDARD_CONVERSION_ISSET_ID);
    }

    public void setStandardConversionIsSet(boolean value) {
        __isset_bit_vector.set(__STANDARD_CONVERSION_ISSET_ID, value);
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
        __isset_bit_vector.clear(__DISPLAY_CATEGORY_ID_ISSET_ID);
    }

    /** Returns true if field displayCategoryId has been assigned a value and false otherwise */
    public boolean isSetDisplayCategoryId() {
        return __isset_bit_vector.get(__DISPLAY_CATEGORY_ID_ISSET_ID);
    }

    public void setDisplayCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__DISPLAY_CATEGORY_ID_ISSET_ID, value);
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

    /** Returns true if field displayCategoryName has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__CATEGORY_GROUP_ID_ISSET_ID);
    }

    /** Returns true if field categoryGroupId has been assigned a value and false otherwise */
    public boolean isSetCategoryGroupId() {
        return __isset_bit_vector.get(__CATEGORY_GROUP_ID_ISSET_ID);
    }

    public void setCategoryGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORY_GROUP_ID_ISSET_ID, value);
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
        __isset_bit_vector.clear(__BASIC_CATEGORY_ID_ISSET_ID);
    }

    /** Returns true if field basicCategoryId has been assigned a value and false otherwise */
    public boolean isSetBasicCategoryId() {
        return __isset_bit_vector.get(__BASIC_CATEGORY_ID_ISSET_ID);
    }

    public void setBasicCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__BASIC_CATEGORY_ID_ISSET_ID, value);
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
        __isset_bit_vector.clear(__STANDARD_CONVERSION_MG_ISSET_ID);
    }

    /** Returns true if field standardConversionMg has been assigned a value and false otherwise */
    public boolean isSetStandardConversionMg() {
        return __isset_bit_vector.get(__STANDARD_CONVERSION_MG_ISSET_ID);
    }

    public void setStandardConversionMgIsSet(boolean value) {
        __isset_bit_vector.set(__STANDARD_CONVERSION_MG_ISSET_ID, value);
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
        __isset_bit_vector.clear(__MANUAL_DISCOUNT_ISSET_ID);
    }

    /** Returns true if field manualDiscount has been assigned a value and false otherwise */
    public boolean isSetManualDiscount() {
        return __isset_bit_vector.get(__MANUAL_DISCOUNT_ISSET_ID);
    }

    public void setManualDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__MANUAL_DISCOUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__SHELF_LIFE_DAYS_ISSET_ID);
    }

    /** Returns true if field shelfLifeDays has been assigned a value and false otherwise */
    public boolean isSetShelfLifeDays() {
        return __isset_bit_vector.get(__SHELF_LIFE_DAYS_ISSET_ID);
    }

    public void setShelfLifeDaysIsSet(boolean value) {
        __isset_bit_vector.set(__SHELF_LIFE_DAYS_ISSET_ID, value);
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

    /** Returns true if field detailDesc has been assigned a value and false otherwise */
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

    /** Returns true if field multimedias has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__METHOD_GROUP_SETTING_MODE_ISSET_ID);
    }

    /** Returns true if field methodGroupSettingMode has been assigned a value and false otherwise */
    public boolean isSetMethodGroupSettingMode() {
        return __isset_bit_vector.get(__METHOD_GROUP_SETTING_MODE_ISSET_ID);
    }

    public void setMethodGroupSettingModeIsSet(boolean value) {
        __isset_bit_vector.set(__METHOD_GROUP_SETTING_MODE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__SIDE_GROUP_SETTING_MODE_ISSET_ID);
    }

    /** Returns true if field sideGroupSettingMode has been assigned a value and false otherwise */
    public boolean isSetSideGroupSettingMode() {
        return __isset_bit_vector.get(__SIDE_GROUP_SETTING_MODE_ISSET_ID);
    }

    public void setSideGroupSettingModeIsSet(boolean value) {
        __isset_bit_vector.set(__SIDE_GROUP_SETTING_MODE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__SHELF_LIFE_DAYS_UNIT_ISSET_ID);
    }

    /** Returns true if field shelfLifeDaysUnit has been assigned a value and false otherwise */
    public boolean isSetShelfLifeDaysUnit() {
        return __isset_bit_vector.get(__SHELF_LIFE_DAYS_UNIT_ISSET_ID);
    }

    public void setShelfLifeDaysUnitIsSet(boolean value) {
        __isset_bit_vector.set(__SHELF_LIFE_DAYS_UNIT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__SOURCE_ID_ISSET_ID);
    }

    /** Returns true if field sourceId has been assigned a value and false otherwise */
    public boolean isSetSourceId() {
        return __isset_bit_vector.get(__SOURCE_ID_ISSET_ID);
    }

    public void setSourceIdIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ID_ISSET_ID, value);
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
        __isset_bit_vector.clear(__CATALOG_ID_ISSET_ID);
    }

    /** Returns true if field catalogId has been assigned a value and false otherwise */
    public boolean isSetCatalogId() {
        return __isset_bit_vector.get(__CATALOG_ID_ISSET_ID);
    }

    public void setCatalogIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATALOG_ID_ISSET_ID, value);
    }

    public Map<Integer, List<PosAttrV1TO>> getAllTags() {
        return this.allTags;
    }

    public PosGoodsSpuV1TO setAllTags(Map<Integer, List<PosAttrV1TO>> allTags) {
        this.allTags = allTags;
        return this;
    }

    public void unsetAllTags() {
        this.allTags = null;
    }

    /** Returns true if field allTags has been assigned a value and false otherwise */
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

    /** Returns true if field shareMutexRuleList has been assigned a value and false otherwise */
    public boolean isSetShareMutexRuleList() {
        return this.shareMutexRuleList != null;
    }

    public void setShareMutexRuleListIsSet(boolean value) {
        if (!value) {
            this.shareMutexRuleList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHANNEL2_SPU_INFOS:
                if (value == null) {
                    unsetChannel2SpuInfos();
                } else {
                    setChannel2SpuInfos((List<PosChannel2SpuInfoTO>) value);
                }
                break;
            case SHOUYIN_DISPLAY:
                if (value == null) {
                    unsetShouyinDisplay();
                } else {
                    setShouyinDisplay((Integer) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Short) value);
                }
                break;
            case EFFECTIVE_TIME:
                if (value == null) {
                    unsetEffectiveTime();
                } else {
                    setEffectiveTime((Long) value);
                }
                break;
            case SPU_PROPERTIES:
                if (value == null) {
                    unsetSpuProperties();
                } else {
                    setSpuProperties((List<PoiPropertyTO>) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case ALIAS_NAME:
                if (value == null) {
                    unsetAliasName();
                } else {
                    setAliasName((String) value);
                }
                break;
            case CODE:
                if (value == null) {
                    unsetCode();
                } else {
                    setCode((String) value);
                }
                break;
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            case PINYIN:
                if (value == null) {
                    unsetPinyin();
                } else {
                    setPinyin((String) value);
                }
                break;
            case UNIT_ID:
                if (value == null) {
                    unsetUnitId();
                } else {
                    setUnitId((Integer) value);
                }
                break;
            case UNIT_NAME:
                if (value == null) {
                    unsetUnitName();
                } else {
                    setUnitName((String) value);
                }
                break;
            case MIN_COUNT:
                if (value == null) {
                    unsetMinCount();
                } else {
                    setMinCount((Integer) value);
                }
                break;
            case DELTA_AMOUNT:
                if (value == null) {
                    unsetDeltaAmount();
                } else {
                    setDeltaAmount((Long) value);
                }
                break;
            case CAN_REQUIRED:
                if (value == null) {
                    unsetCanRequired();
                } else {
                    setCanRequired((Boolean) value);
                }
                break;
            case IMG_URLS:
                if (value == null) {
                    unsetImgUrls();
                } else {
                    setImgUrls((List<String>) value);
                }
                break;
            case DESC:
                if (value == null) {
                    unsetDesc();
                } else {
                    setDesc((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case GOODS_SKU_LIST:
                if (value == null) {
                    unsetGoodsSkuList();
                } else {
                    setGoodsSkuList((List<PosGoodsSkuV1TO>) value);
                }
                break;
            case GOODS_SIDE_GROUP_LIST:
                if (value == null) {
                    unsetGoodsSideGroupList();
                } else {
                    setGoodsSideGroupList((List<PosSideGroupV1TO>) value);
                }
                break;
            case SPU_SALE_TIMES:
                if (value == null) {
                    unsetSpuSaleTimes();
                } else {
                    setSpuSaleTimes((List<PosSaleTimeV1TO>) value);
                }
                break;
            case SPU_ATTR_LIST:
                if (value == null) {
                    unsetSpuAttrList();
                } else {
                    setSpuAttrList((List<String>) value);
                }
                break;
            case GOODS_METHOD_GROUP_LIST:
                if (value == null) {
                    unsetGoodsMethodGroupList();
                } else {
                    setGoodsMethodGroupList((List<PosMethodGroupV1TO>) value);
                }
                break;
            case MENU_IDS:
                if (value == null) {
                    unsetMenuIds();
                } else {
                    setMenuIds((List<Long>) value);
                }
                break;
            case SHOW_LIMIT:
                if (value == null) {
                    unsetShowLimit();
                } else {
                    setShowLimit((Boolean) value);
                }
                break;
            case DC_STATUS:
                if (value == null) {
                    unsetDcStatus();
                } else {
                    setDcStatus((Boolean) value);
                }
                break;
            case RANK:
                if (value == null) {
                    unsetRank();
                } else {
                    setRank((Integer) value);
                }
                break;
            case MODIFIED_TIME:
                if (value == null) {
                    unsetModifiedTime();
                } else {
                    setModifiedTime((Long) value);
                }
                break;
            case PRICE_CHANGE_SUPPORT:
                if (value == null) {
                    unsetPriceChangeSupport();
                } else {
                    setPriceChangeSupport((Integer) value);
                }
                break;
            case METHOD_REQUIRED:
                if (value == null) {
                    unsetMethodRequired();
                } else {
                    setMethodRequired((Integer) value);
                }
                break;
            case PUBLISH_TYPE:
                if (value == null) {
                    unsetPublishType();
                } else {
                    setPublishType((Integer) value);
                }
                break;
            case START_AMOUNT:
                if (value == null) {
                    unsetStartAmount();
                } else {
                    setStartAmount((Double) value);
                }
                break;
            case INCREMENT_AMOUNT:
                if (value == null) {
                    unsetIncrementAmount();
                } else {
                    setIncrementAmount((Double) value);
                }
                break;
            case TIMED_OPTION_TYPE:
                if (value == null) {
                    unsetTimedOptionType();
                } else {
                    setTimedOptionType((Integer) value);
                }
                break;
            case SIDE_SPU_COUNT_CONFIG:
                if (value == null) {
                    unsetSideSpuCountConfig();
                } else {
                    setSideSpuCountConfig((Integer) value);
                }
                break;
            case MAX_SIDE_SPU_COUNT:
                if (value == null) {
                    unsetMaxSideSpuCount();
                } else {
                    setMaxSideSpuCount((Integer) value);
                }
                break;
            case WM_SOURCE:
                if (value == null) {
                    unsetWmSource();
                } else {
                    setWmSource((Integer) value);
                }
                break;
            case SPICY_DEGREE:
                if (value == null) {
                    unsetSpicyDegree();
                } else {
                    setSpicyDegree((Integer) value);
                }
                break;
            case STANDARD_CONVERSION:
                if (value == null) {
                    unsetStandardConversion();
                } else {
                    setStandardConversion((Integer) value);
                }
                break;
            case DISPLAY_CATEGORY_ID:
                if (value == null) {
                    unsetDisplayCategoryId();
                } else {
                    setDisplayCategoryId((Long) value);
                }
                break;
            case DISPLAY_CATEGORY_NAME:
                if (value == null) {
                    unsetDisplayCategoryName();
                } else {
                    setDisplayCategoryName((String) value);
                }
                break;
            case CATEGORY_GROUP_ID:
                if (value == null) {
                    unsetCategoryGroupId();
                } else {
                    setCategoryGroupId((Long) value);
                }
                break;
            case BASIC_CATEGORY_ID:
                if (value == null) {
                    unsetBasicCategoryId();
                } else {
                    setBasicCategoryId((Long) value);
                }
                break;
            case STANDARD_CONVERSION_MG:
                if (value == null) {
                    unsetStandardConversionMg();
                } else {
                    setStandardConversionMg((Long) value);
                }
                break;
            case MANUAL_DISCOUNT:
                if (value == null) {
                    unsetManualDiscount();
                } else {
                    setManualDiscount((Integer) value);
                }
                break;
            case SHELF_LIFE_DAYS:
                if (value == null) {
                    unsetShelfLifeDays();
                } else {
                    setShelfLifeDays((Integer) value);
                }
                break;
            case DETAIL_DESC:
                if (value == null) {
                    unsetDetailDesc();
                } else {
                    setDetailDesc((String) value);
                }
                break;
            case MULTIMEDIAS:
                if (value == null) {
                    unsetMultimedias();
                } else {
                    setMultimedias((List<PosMultimediaTO>) value);
                }
                break;
            case METHOD_GROUP_SETTING_MODE:
                if (value == null) {
                    unsetMethodGroupSettingMode();
                } else {
                    setMethodGroupSettingMode((Integer) value);
                }
                break;
            case SIDE_GROUP_SETTING_MODE:
                if (value == null) {
                    unsetSideGroupSettingMode();
                } else {
                    setSideGroupSettingMode((Integer) value);
                }
                break;
            case SHELF_LIFE_DAYS_UNIT:
                if (value == null) {
                    unsetShelfLifeDaysUnit();
                } else {
                    setShelfLifeDaysUnit((Integer) value);
                }
                break;
            case SOURCE_ID:
                if (value == null) {
                    unsetSourceId();
                } else {
                    setSourceId((Long) value);
                }
                break;
            case CATALOG_ID:
                if (value == null) {
                    unsetCatalogId();
                } else {
                    setCatalogId((Long) value);
                }
                break;
            case ALL_TAGS:
                if (value == null) {
                    unsetAllTags();
                } else {
                    setAllTags((Map<Integer, List<PosAttrV1TO>>) value);
                }
                break;
            case SHARE_MUTEX_RULE_LIST:
                if (value == null) {
                    unsetShareMutexRuleList();
                } else {
                    setShareMutexRuleList((List<PosGoodsShareMutexRuleTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHANNEL2_SPU_INFOS:
                return getChannel2SpuInfos();
            case SHOUYIN_DISPLAY:
                return getShouyinDisplay();
            case STATUS:
                return getStatus();
            case EFFECTIVE_TIME:
                return getEffectiveTime();
            case SPU_PROPERTIES:
                return getSpuProperties();
            case ID:
                return getId();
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
                return getUnitId();
            case UNIT_NAME:
                return getUnitName();
            case MIN_COUNT:
                return getMinCount();
            case DELTA_AMOUNT:
                return getDeltaAmount();
            case CAN_REQUIRED:
                return isCanRequired();
            case IMG_URLS:
                return getImgUrls();
            case DESC:
                return getDesc();
            case TYPE:
                return getType();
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
                return isShowLimit();
            case DC_STATUS:
                return isDcStatus();
            case RANK:
                return getRank();
            case MODIFIED_TIME:
                return getModifiedTime();
            case PRICE_CHANGE_SUPPORT:
                return getPriceChangeSupport();
            case METHOD_REQUIRED:
                return getMethodRequired();
            case PUBLISH_TYPE:
                return getPublishType();
            case START_AMOUNT:
                return getStartAmount();
            case INCREMENT_AMOUNT:
                return getIncrementAmount();
            case TIMED_OPTION_TYPE:
                return getTimedOptionType();
            case SIDE_SPU_COUNT_CONFIG:
                return getSideSpuCountConfig();
            case MAX_SIDE_SPU_COUNT:
                return getMaxSideSpuCount();
            case WM_SOURCE:
                return getWmSource();
            case SPICY_DEGREE:
                return getSpicyDegree();
            case STANDARD_CONVERSION:
                return getStandardConversion();
            case DISPLAY_CATEGORY_ID:
                return getDisplayCategoryId();
            case DISPLAY_CATEGORY_NAME:
                return getDisplayCategoryName();
            case CATEGORY_GROUP_ID:
                return getCategoryGroupId();
            case BASIC_CATEGORY_ID:
                return getBasicCategoryId();
            case STANDARD_CONVERSION_MG:
                return getStandardConversionMg();
            case MANUAL_DISCOUNT:
                return getManualDiscount();
            case SHELF_LIFE_DAYS:
                return getShelfLifeDays();
            case DETAIL_DESC:
                return getDetailDesc();
            case MULTIMEDIAS:
                return getMultimedias();
            case METHOD_GROUP_SETTING_MODE:
                return getMethodGroupSettingMode();
            case SIDE_GROUP_SETTING_MODE:
                return getSideGroupSettingMode();
            case SHELF_LIFE_DAYS_UNIT:
                return getShelfLifeDaysUnit();
            case SOURCE_ID:
                return getSourceId();
            case CATALOG_ID:
                return getCatalogId();
            case ALL_TAGS:
                return getAllTags();
            case SHARE_MUTEX_RULE_LIST:
                return getShareMutexRuleList();
            default:
                throw new IllegalStateException();
        }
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
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosGoodsSpuV1TO && this.equals((PosGoodsSpuV1TO) that);
    }

    public boolean equals(PosGoodsSpuV1TO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetChannel2SpuInfos() != that.isSetChannel2SpuInfos() || (this.isSetChannel2SpuInfos() && !this.channel2SpuInfos.equals(that.channel2SpuInfos))) {
            return false;
        }
        if (this.isSetShouyinDisplay() != that.isSetShouyinDisplay() || (this.isSetShouyinDisplay() && this.shouyinDisplay != that.shouyinDisplay)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetEffectiveTime() != that.isSetEffectiveTime() || (this.isSetEffectiveTime() && this.effectiveTime != that.effectiveTime)) {
            return false;
        }
        if (this.isSetSpuProperties() != that.isSetSpuProperties() || (this.isSetSpuProperties() && !this.spuProperties.equals(that.spuProperties))) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetAliasName() != that.isSetAliasName() || (this.isSetAliasName() && !this.aliasName.equals(that.aliasName))) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && !this.code.equals(that.code))) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetPinyin() != that.isSetPinyin() || (this.isSetPinyin() && !this.pinyin.equals(that.pinyin))) {
            return false;
        }
        if (this.isSetUnitId() != that.isSetUnitId() || (this.isSetUnitId() && this.unitId != that.unitId)) {
            return false;
        }
        if (this.isSetUnitName() != that.isSetUnitName() || (this.isSetUnitName() && !this.unitName.equals(that.unitName))) {
            return false;
        }
        if (this.isSetMinCount() != that.isSetMinCount() || (this.isSetMinCount() && this.minCount != that.minCount)) {
            return false;
        }
        if (this.isSetDeltaAmount() != that.isSetDeltaAmount() || (this.isSetDeltaAmount() && this.deltaAmount != that.deltaAmount)) {
            return false;
        }
        if (this.isSetCanRequired() != that.isSetCanRequired() || (this.isSetCanRequired() && this.canRequired != that.canRequired)) {
            return false;
        }
        if (this.isSetImgUrls() != that.isSetImgUrls() || (this.isSetImgUrls() && !this.imgUrls.equals(that.imgUrls))) {
            return false;
        }
        if (this.isSetDesc() != that.isSetDesc() || (this.isSetDesc() && !this.desc.equals(that.desc))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetGoodsSkuList() != that.isSetGoodsSkuList() || (this.isSetGoodsSkuList() && !this.goodsSkuList.equals(that.goodsSkuList))) {
            return false;
        }
        if (this.isSetGoodsSideGroupList() != that.isSetGoodsSideGroupList() || (this.isSetGoodsSideGroupList() && !this.goodsSideGroupList.equals(that.goodsSideGroupList))) {
            return false;
        }
        if (this.isSetSpuSaleTimes() != that.isSetSpuSaleTimes() || (this.isSetSpuSaleTimes() && !this.spuSaleTimes.equals(that.spuSaleTimes))) {
            return false;
        }
        if (this.isSetSpuAttrList() != that.isSetSpuAttrList() || (this.isSetSpuAttrList() && !this.spuAttrList.equals(that.spuAttrList))) {
            return false;
        }
        if (this.isSetGoodsMethodGroupList() != that.isSetGoodsMethodGroupList() || (this.isSetGoodsMethodGroupList() && !this.goodsMethodGroupList.equals(that.goodsMethodGroupList))) {
            return false;
        }
        if (this.isSetMenuIds() != that.isSetMenuIds() || (this.isSetMenuIds() && !this.menuIds.equals(that.menuIds))) {
            return false;
        }
        if (this.isSetShowLimit() != that.isSetShowLimit() || (this.isSetShowLimit() && this.showLimit != that.showLimit)) {
            return false;
        }
        if (this.isSetDcStatus() != that.isSetDcStatus() || (this.isSetDcStatus() && this.dcStatus != that.dcStatus)) {
            return false;
        }
        if (this.isSetRank() != that.isSetRank() || (this.isSetRank() && this.rank != that.rank)) {
            return false;
        }
        if (this.isSetModifiedTime() != that.isSetModifiedTime() || (this.isSetModifiedTime() && this.modifiedTime != that.modifiedTime)) {
            return false;
        }
        if (this.isSetPriceChangeSupport() != that.isSetPriceChangeSupport() || (this.isSetPriceChangeSupport() && this.priceChangeSupport != that.priceChangeSupport)) {
            return false;
        }
        if (this.isSetMethodRequired() != that.isSetMethodRequired() || (this.isSetMethodRequired() && this.methodRequired != that.methodRequired)) {
            return false;
        }
        if (this.isSetPublishType() != that.isSetPublishType() || (this.isSetPublishType() && this.publishType != that.publishType)) {
            return false;
        }
        if (this.isSetStartAmount() != that.isSetStartAmount() || (this.isSetStartAmount() && this.startAmount != that.startAmount)) {
            return false;
        }
        if (this.isSetIncrementAmount() != that.isSetIncrementAmount() || (this.isSetIncrementAmount() && this.incrementAmount != that.incrementAmount)) {
            return false;
        }
        if (this.isSetTimedOptionType() != that.isSetTimedOptionType() || (this.isSetTimedOptionType() && this.timedOptionType != that.timedOptionType)) {
            return false;
        }
        if (this.isSetSideSpuCountConfig() != that.isSetSideSpuCountConfig() || (this.isSetSideSpuCountConfig() && this.sideSpuCountConfig != that.sideSpuCountConfig)) {
            return false;
        }
        if (this.isSetMaxSideSpuCount() != that.isSetMaxSideSpuCount() || (this.isSetMaxSideSpuCount() && this.maxSideSpuCount != that.maxSideSpuCount)) {
            return false;
        }
        if (this.isSetWmSource() != that.isSetWmSource() || (this.isSetWmSource() && this.wmSource != that.wmSource)) {
            return false;
        }
        if (this.isSetSpicyDegree() != that.isSetSpicyDegree() || (this.isSetSpicyDegree() && this.spicyDegree != that.spicyDegree)) {
            return false;
        }
        if (this.isSetStandardConversion() != that.isSetStandardConversion() || (this.isSetStandardConversion() && this.standardConversion != that.standardConversion)) {
            return false;
        }
        if (this.isSetDisplayCategoryId() != that.isSetDisplayCategoryId() || (this.isSetDisplayCategoryId() && this.displayCategoryId != that.displayCategoryId)) {
            return false;
        }
        if (this.isSetDisplayCategoryName() != that.isSetDisplayCategoryName() || (this.isSetDisplayCategoryName() && !this.displayCategoryName.equals(that.displayCategoryName))) {
            return false;
        }
        if (this.isSetCategoryGroupId() != that.isSetCategoryGroupId() || (this.isSetCategoryGroupId() && this.categoryGroupId != that.categoryGroupId)) {
            return false;
        }
        if (this.isSetBasicCategoryId() != that.isSetBasicCategoryId() || (this.isSetBasicCategoryId() && this.basicCategoryId != that.basicCategoryId)) {
            return false;
        }
        if (this.isSetStandardConversionMg() != that.isSetStandardConversionMg() || (this.isSetStandardConversionMg() && this.standardConversionMg != that.standardConversionMg)) {
            return false;
        }
        if (this.isSetManualDiscount() != that.isSetManualDiscount() || (this.isSetManualDiscount() && this.manualDiscount != that.manualDiscount)) {
            return false;
        }
        if (this.isSetShelfLifeDays() != that.isSetShelfLifeDays() || (this.isSetShelfLifeDays() && this.shelfLifeDays != that.shelfLifeDays)) {
            return false;
        }
        if (this.isSetDetailDesc() != that.isSetDetailDesc() || (this.isSetDetailDesc() && !this.detailDesc.equals(that.detailDesc))) {
            return false;
        }
        if (this.isSetMultimedias() != that.isSetMultimedias() || (this.isSetMultimedias() && !this.multimedias.equals(that.multimedias))) {
            return false;
        }
        if (this.isSetMethodGroupSettingMode() != that.isSetMethodGroupSettingMode() || (this.isSetMethodGroupSettingMode() && this.methodGroupSettingMode != that.methodGroupSettingMode)) {
            return false;
        }
        if (this.isSetSideGroupSettingMode() != that.isSetSideGroupSettingMode() || (this.isSetSideGroupSettingMode() && this.sideGroupSettingMode != that.sideGroupSettingMode)) {
            return false;
        }
        if (this.isSetShelfLifeDaysUnit() != that.isSetShelfLifeDaysUnit() || (this.isSetShelfLifeDaysUnit() && this.shelfLifeDaysUnit != that.shelfLifeDaysUnit)) {
            return false;
        }
        if (this.isSetSourceId() != that.isSetSourceId() || (this.isSetSourceId() && this.sourceId != that.sourceId)) {
            return false;
        }
        if (this.isSetCatalogId() != that.isSetCatalogId() || (this.isSetCatalogId() && this.catalogId != that.catalogId)) {
            return false;
        }
        if (this.isSetAllTags() != that.isSetAllTags() || (this.isSetAllTags() && !this.allTags.equals(that.allTags))) {
            return false;
        }
        if (this.isSetShareMutexRuleList() != that.isSetShareMutexRuleList() || (this.isSetShareMutexRuleList() && !this.shareMutexRuleList.equals(that.shareMutexRuleList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetChannel2SpuInfos() ? this.channel2SpuInfos.hashCode() : 0);
        result = 31 * result + (isSetShouyinDisplay() ? Integer.hashCode(this.shouyinDisplay) : 0);
        result = 31 * result + (isSetStatus() ? Short.hashCode(this.status) : 0);
        result = 31 * result + (isSetEffectiveTime() ? Long.hashCode(this.effectiveTime) : 0);
        result = 31 * result + (isSetSpuProperties() ? this.spuProperties.hashCode() : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetAliasName() ? this.aliasName.hashCode() : 0);
        result = 31 * result + (isSetCode() ? this.code.hashCode() : 0);
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetPinyin() ? this.pinyin.hashCode() : 0);
        result = 31 * result + (isSetUnitId() ? Integer.hashCode(this.unitId) : 0);
        result = 31 * result + (isSetUnitName() ? this.unitName.hashCode() : 0);
        result = 31 * result + (isSetMinCount() ? Integer.hashCode(this.minCount) : 0);
        result = 31 * result + (isSetDeltaAmount() ? Long.hashCode(this.deltaAmount) : 0);
        result = 31 * result + (isSetCanRequired() ? Boolean.hashCode(this.canRequired) : 0);
        result = 31 * result + (isSetImgUrls() ? this.imgUrls.hashCode() : 0);
        result = 31 * result + (isSetDesc() ? this.desc.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetGoodsSkuList() ? this.goodsSkuList.hashCode() : 0);
        result = 31 * result + (isSetGoodsSideGroupList() ? this.goodsSideGroupList.hashCode() : 0);
        result = 31 * result + (isSetSpuSaleTimes() ? this.spuSaleTimes.hashCode() : 0);
        result = 31 * result + (isSetSpuAttrList() ? this.spuAttrList.hashCode() : 0);
        result = 31 * result + (isSetGoodsMethodGroupList() ? this.goodsMethodGroupList.hashCode() : 0);
        result = 31 * result + (isSetMenuIds() ? this.menuIds.hashCode() : 0);
        result = 31 * result + (isSetShowLimit() ? Boolean.hashCode(this.showLimit) : 0);
        result = 31 * result + (isSetDcStatus() ? Boolean.hashCode(this.dcStatus) : 0);
        result = 31 * result + (isSetRank() ? Integer.hashCode(this.rank) : 0);
        result = 31 * result + (isSetModifiedTime() ? Long.hashCode(this.modifiedTime) : 0);
        result = 31 * result + (isSetPriceChangeSupport() ? Integer.hashCode(this.priceChangeSupport) : 0);
        result = 31 * result + (isSetMethodRequired() ? Integer.hashCode(this.methodRequired) : 0);
        result = 31 * result + (isSetPublishType() ? Integer.hashCode(this.publishType) : 0);
        result = 31 * result + (isSetStartAmount() ? Double.hashCode(this.startAmount) : 0);
        result = 31 * result + (isSetIncrementAmount() ? Double.hashCode(this.incrementAmount) : 0);
        result = 31 * result + (isSetTimedOptionType() ? Integer.hashCode(this.timedOptionType) : 0);
        result = 31 * result + (isSetSideSpuCountConfig() ? Integer.hashCode(this.sideSpuCountConfig) : 0);
        result = 31 * result + (isSetMaxSideSpuCount() ? Integer.hashCode(this.maxSideSpuCount) : 0);
        result = 31 * result + (isSetWmSource() ? Integer.hashCode(this.wmSource) : 0);
        result = 31 * result + (isSetSpicyDegree() ? Integer.hashCode(this.spicyDegree) : 0);
        result = 31 * result + (isSetStandardConversion() ? Integer.hashCode(this.standardConversion) : 0);
        result = 31 * result + (isSetDisplayCategoryId() ? Long.hashCode(this.displayCategoryId) : 0);
        result = 31 * result + (isSetDisplayCategoryName() ? this.displayCategoryName.hashCode() : 0);
        result = 31 * result + (isSetCategoryGroupId() ? Long.hashCode(this.categoryGroupId) : 0);
        result = 31 * result + (isSetBasicCategoryId() ? Long.hashCode(this.basicCategoryId) : 0);
        result = 31 * result + (isSetStandardConversionMg() ? Long.hashCode(this.standardConversionMg) : 0);
        result = 31 * result + (isSetManualDiscount() ? Integer.hashCode(this.manualDiscount) : 0);
        result = 31 * result + (isSetShelfLifeDays() ? Integer.hashCode(this.shelfLifeDays) : 0);
        result = 31 * result + (isSetDetailDesc() ? this.detailDesc.hashCode() : 0);
        result = 31 * result + (isSetMultimedias() ? this.multimedias.hashCode() : 0);
        result = 31 * result + (isSetMethodGroupSettingMode() ? Integer.hashCode(this.methodGroupSettingMode) : 0);
        result = 31 * result + (isSetSideGroupSettingMode() ? Integer.hashCode(this.sideGroupSettingMode) : 0);
        result = 31 * result + (isSetShelfLifeDaysUnit() ? Integer.hashCode(this.shelfLifeDaysUnit) : 0);
        result = 31 * result + (isSetSourceId() ? Long.hashCode(this.sourceId) : 0);
        result = 31 * result + (isSetCatalogId() ? Long.hashCode(this.catalogId) : 0);
        result = 31 * result + (isSetAllTags() ? this.allTags.hashCode() : 0);
        result = 31 * result + (isSetShareMutexRuleList() ? this.shareMutexRuleList.hashCode() : 0);
        return result;
    }

    public int compareTo(PosGoodsSpuV1TO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetChannel2SpuInfos()).compareTo(other.isSetChannel2SpuInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannel2SpuInfos()) {
            lastComparison = TBaseHelper.compareTo(this.channel2SpuInfos, other.channel2SpuInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShouyinDisplay()).compareTo(other.isSetShouyinDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShouyinDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.shouyinDisplay, other.shouyinDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectiveTime()).compareTo(other.isSetEffectiveTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectiveTime()) {
            lastComparison = TBaseHelper.compareTo(this.effectiveTime, other.effectiveTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuProperties()).compareTo(other.isSetSpuProperties());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuProperties()) {
            lastComparison = TBaseHelper.compareTo(this.spuProperties, other.spuProperties);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAliasName()).compareTo(other.isSetAliasName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAliasName()) {
            lastComparison = TBaseHelper.compareTo(this.aliasName, other.aliasName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, other.code);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPinyin()).compareTo(other.isSetPinyin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPinyin()) {
            lastComparison = TBaseHelper.compareTo(this.pinyin, other.pinyin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnitId()).compareTo(other.isSetUnitId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnitId()) {
            lastComparison = TBaseHelper.compareTo(this.unitId, other.unitId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnitName()).compareTo(other.isSetUnitName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnitName()) {
            lastComparison = TBaseHelper.compareTo(this.unitName, other.unitName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinCount()).compareTo(other.isSetMinCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinCount()) {
            lastComparison = TBaseHelper.compareTo(this.minCount, other.minCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeltaAmount()).compareTo(other.isSetDeltaAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeltaAmount()) {
            lastComparison = TBaseHelper.compareTo(this.deltaAmount, other.deltaAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanRequired()).compareTo(other.isSetCanRequired());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanRequired()) {
            lastComparison = TBaseHelper.compareTo(this.canRequired, other.canRequired);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImgUrls()).compareTo(other.isSetImgUrls());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImgUrls()) {
            lastComparison = TBaseHelper.compareTo(this.imgUrls, other.imgUrls);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDesc()).compareTo(other.isSetDesc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDesc()) {
            lastComparison = TBaseHelper.compareTo(this.desc, other.desc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsSkuList()).compareTo(other.isSetGoodsSkuList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsSkuList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsSkuList, other.goodsSkuList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsSideGroupList()).compareTo(other.isSetGoodsSideGroupList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsSideGroupList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsSideGroupList, other.goodsSideGroupList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuSaleTimes()).compareTo(other.isSetSpuSaleTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuSaleTimes()) {
            lastComparison = TBaseHelper.compareTo(this.spuSaleTimes, other.spuSaleTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuAttrList()).compareTo(other.isSetSpuAttrList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuAttrList()) {
            lastComparison = TBaseHelper.compareTo(this.spuAttrList, other.spuAttrList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsMethodGroupList()).compareTo(other.isSetGoodsMethodGroupList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsMethodGroupList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsMethodGroupList, other.goodsMethodGroupList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuIds()).compareTo(other.isSetMenuIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuIds()) {
            lastComparison = TBaseHelper.compareTo(this.menuIds, other.menuIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowLimit()).compareTo(other.isSetShowLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowLimit()) {
            lastComparison = TBaseHelper.compareTo(this.showLimit, other.showLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDcStatus()).compareTo(other.isSetDcStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDcStatus()) {
            lastComparison = TBaseHelper.compareTo(this.dcStatus, other.dcStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRank()) {
            lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(other.isSetModifiedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifiedTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifiedTime, other.modifiedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriceChangeSupport()).compareTo(other.isSetPriceChangeSupport());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceChangeSupport()) {
            lastComparison = TBaseHelper.compareTo(this.priceChangeSupport, other.priceChangeSupport);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMethodRequired()).compareTo(other.isSetMethodRequired());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMethodRequired()) {
            lastComparison = TBaseHelper.compareTo(this.methodRequired, other.methodRequired);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(other.isSetPublishType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublishType()) {
            lastComparison = TBaseHelper.compareTo(this.publishType, other.publishType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartAmount()).compareTo(other.isSetStartAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartAmount()) {
            lastComparison = TBaseHelper.compareTo(this.startAmount, other.startAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncrementAmount()).compareTo(other.isSetIncrementAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncrementAmount()) {
            lastComparison = TBaseHelper.compareTo(this.incrementAmount, other.incrementAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimedOptionType()).compareTo(other.isSetTimedOptionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimedOptionType()) {
            lastComparison = TBaseHelper.compareTo(this.timedOptionType, other.timedOptionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSideSpuCountConfig()).compareTo(other.isSetSideSpuCountConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideSpuCountConfig()) {
            lastComparison = TBaseHelper.compareTo(this.sideSpuCountConfig, other.sideSpuCountConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxSideSpuCount()).compareTo(other.isSetMaxSideSpuCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxSideSpuCount()) {
            lastComparison = TBaseHelper.compareTo(this.maxSideSpuCount, other.maxSideSpuCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(other.isSetWmSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmSource()) {
            lastComparison = TBaseHelper.compareTo(this.wmSource, other.wmSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpicyDegree()).compareTo(other.isSetSpicyDegree());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpicyDegree()) {
            lastComparison = TBaseHelper.compareTo(this.spicyDegree, other.spicyDegree);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStandardConversion()).compareTo(other.isSetStandardConversion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStandardConversion()) {
            lastComparison = TBaseHelper.compareTo(this.standardConversion, other.standardConversion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayCategoryId()).compareTo(other.isSetDisplayCategoryId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayCategoryId()) {
            lastComparison = TBaseHelper.compareTo(this.displayCategoryId, other.displayCategoryId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayCategoryName()).compareTo(other.isSetDisplayCategoryName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayCategoryName()) {
            lastComparison = TBaseHelper.compareTo(this.displayCategoryName, other.displayCategoryName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryGroupId()).compareTo(other.isSetCategoryGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.categoryGroupId, other.categoryGroupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBasicCategoryId()).compareTo(other.isSetBasicCategoryId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBasicCategoryId()) {
            lastComparison = TBaseHelper.compareTo(this.basicCategoryId, other.basicCategoryId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStandardConversionMg()).compareTo(other.isSetStandardConversionMg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStandardConversionMg()) {
            lastComparison = TBaseHelper.compareTo(this.standardConversionMg, other.standardConversionMg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualDiscount()).compareTo(other.isSetManualDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualDiscount()) {
            lastComparison = TBaseHelper.compareTo(this.manualDiscount, other.manualDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShelfLifeDays()).compareTo(other.isSetShelfLifeDays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShelfLifeDays()) {
            lastComparison = TBaseHelper.compareTo(this.shelfLifeDays, other.shelfLifeDays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetailDesc()).compareTo(other.isSetDetailDesc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetailDesc()) {
            lastComparison = TBaseHelper.compareTo(this.detailDesc, other.detailDesc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMultimedias()).compareTo(other.isSetMultimedias());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMultimedias()) {
            lastComparison = TBaseHelper.compareTo(this.multimedias, other.multimedias);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMethodGroupSettingMode()).compareTo(other.isSetMethodGroupSettingMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMethodGroupSettingMode()) {
            lastComparison = TBaseHelper.compareTo(this.methodGroupSettingMode, other.methodGroupSettingMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSideGroupSettingMode()).compareTo(other.isSetSideGroupSettingMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideGroupSettingMode()) {
            lastComparison = TBaseHelper.compareTo(this.sideGroupSettingMode, other.sideGroupSettingMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShelfLifeDaysUnit()).compareTo(other.isSetShelfLifeDaysUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShelfLifeDaysUnit()) {
            lastComparison = TBaseHelper.compareTo(this.shelfLifeDaysUnit, other.shelfLifeDaysUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourceId()).compareTo(other.isSetSourceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceId()) {
            lastComparison = TBaseHelper.compareTo(this.sourceId, other.sourceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(other.isSetCatalogId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogId()) {
            lastComparison = TBaseHelper.compareTo(this.catalogId, other.catalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllTags()).compareTo(other.isSetAllTags());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllTags()) {
            lastComparison = TBaseHelper.compareTo(this.allTags, other.allTags);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShareMutexRuleList()).compareTo(other.isSetShareMutexRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareMutexRuleList()) {
            lastComparison = TBaseHelper.compareTo(this.shareMutexRuleList, other.shareMutexRuleList);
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
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // CHANNEL2_SPU_INFOS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosChannel2SpuInfoTO> _value = new ArrayList<PosChannel2SpuInfoTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosChannel2SpuInfoTO _elem0 = new PosChannel2SpuInfoTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.channel2SpuInfos = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SHOUYIN_DISPLAY
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.shouyinDisplay = _value;
                        setShouyinDisplayIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // STATUS
                    if (schemeField.type == TType.I16) {
                        short _value = iprot.readI16();
                        this.status = _value;
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // EFFECTIVE_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.effectiveTime = _value;
                        setEffectiveTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // SPU_PROPERTIES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PoiPropertyTO> _value = new ArrayList<PoiPropertyTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PoiPropertyTO _elem0 = new PoiPropertyTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.spuProperties = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.id = _value;
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ALIAS_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.aliasName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // CODE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.code = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.no = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // PINYIN
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.pinyin = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // UNIT_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.unitId = _value;
                        setUnitIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // UNIT_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.unitName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // MIN_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.minCount = _value;
                        setMinCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // DELTA_AMOUNT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.deltaAmount = _value;
                        setDeltaAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // CAN_REQUIRED
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.canRequired = _value;
                        setCanRequiredIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // IMG_URLS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<String> _value = new ArrayList<String>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            String _elem0 = iprot.readString();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.imgUrls = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // DESC
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.desc = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // GOODS_SKU_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosGoodsSkuV1TO> _value = new ArrayList<PosGoodsSkuV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosGoodsSkuV1TO _elem0 = new PosGoodsSkuV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.goodsSkuList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // GOODS_SIDE_GROUP_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosSideGroupV1TO> _value = new ArrayList<PosSideGroupV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosSideGroupV1TO _elem0 = new PosSideGroupV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.goodsSideGroupList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // SPU_SALE_TIMES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosSaleTimeV1TO> _value = new ArrayList<PosSaleTimeV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosSaleTimeV1TO _elem0 = new PosSaleTimeV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.spuSaleTimes = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // SPU_ATTR_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<String> _value = new ArrayList<String>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            String _elem0 = iprot.readString();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.spuAttrList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // GOODS_METHOD_GROUP_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosMethodGroupV1TO> _value = new ArrayList<PosMethodGroupV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosMethodGroupV1TO _elem0 = new PosMethodGroupV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.goodsMethodGroupList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // MENU_IDS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Long> _value = new ArrayList<Long>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            long _elem0 = iprot.readI64();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.menuIds = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // SHOW_LIMIT
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.showLimit = _value;
                        setShowLimitIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // DC_STATUS
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.dcStatus = _value;
                        setDcStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // RANK
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.rank = _value;
                        setRankIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 29: // MODIFIED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifiedTime = _value;
                        setModifiedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // PRICE_CHANGE_SUPPORT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.priceChangeSupport = _value;
                        setPriceChangeSupportIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // METHOD_REQUIRED
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.methodRequired = _value;
                        setMethodRequiredIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // PUBLISH_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.publishType = _value;
                        setPublishTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // START_AMOUNT
                    if (schemeField.type == TType.DOUBLE) {
                        double _value = iprot.readDouble();
                        this.startAmount = _value;
                        setStartAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 34: // INCREMENT_AMOUNT
                    if (schemeField.type == TType.DOUBLE) {
                        double _value = iprot.readDouble();
                        this.incrementAmount = _value;
                        setIncrementAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 35: // TIMED_OPTION_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.timedOptionType = _value;
                        setTimedOptionTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 36: // SIDE_SPU_COUNT_CONFIG
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.sideSpuCountConfig = _value;
                        setSideSpuCountConfigIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 37: // MAX_SIDE_SPU_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.maxSideSpuCount = _value;
                        setMaxSideSpuCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 38: // WM_SOURCE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.wmSource = _value;
                        setWmSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // SPICY_DEGREE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.spicyDegree = _value;
                        setSpicyDegreeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // STANDARD_CONVERSION
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.standardConversion = _value;
                        setStandardConversionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 41: // DISPLAY_CATEGORY_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.displayCategoryId = _value;
                        setDisplayCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 42: // DISPLAY_CATEGORY_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.displayCategoryName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 43: // CATEGORY_GROUP_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.categoryGroupId = _value;
                        setCategoryGroupIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 44: // BASIC_CATEGORY_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.basicCategoryId = _value;
                        setBasicCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 45: // STANDARD_CONVERSION_MG
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.standardConversionMg = _value;
                        setStandardConversionMgIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 46: // MANUAL_DISCOUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.manualDiscount = _value;
                        setManualDiscountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 47: // SHELF_LIFE_DAYS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.shelfLifeDays = _value;
                        setShelfLifeDaysIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 48: // DETAIL_DESC
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.detailDesc = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 49: // MULTIMEDIAS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosMultimediaTO> _value = new ArrayList<PosMultimediaTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosMultimediaTO _elem0 = new PosMultimediaTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.multimedias = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 50: // METHOD_GROUP_SETTING_MODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.methodGroupSettingMode = _value;
                        setMethodGroupSettingModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 51: // SIDE_GROUP_SETTING_MODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.sideGroupSettingMode = _value;
                        setSideGroupSettingModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 52: // SHELF_LIFE_DAYS_UNIT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.shelfLifeDaysUnit = _value;
                        setShelfLifeDaysUnitIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 53: // SOURCE_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.sourceId = _value;
                        setSourceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 54: // CATALOG_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.catalogId = _value;
                        setCatalogIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 55: // ALL_TAGS
                    if (schemeField.type == TType.MAP) {
                        TMap _map0 = iprot.readMapBegin();
                        Map<Integer, List<PosAttrV1TO>> _value = new HashMap<Integer, List<PosAttrV1TO>>(2 * _map0.size);
                        for (int _i0 = 0; _i0 < _map0.size; ++_i0) {
                            int _key0 = iprot.readI32();
                            TList _list2 = iprot.readListBegin();
                            List<PosAttrV1TO> _val0 = new ArrayList<PosAttrV1TO>(_list2.size);
                            for (int _i2 = 0; _i2 < _list2.size; ++_i2) {
                                PosAttrV1TO _elem2 = new PosAttrV1TO();
                                _elem2.read(iprot);
                                _val0.add(_elem2);
                            }
                            iprot.readListEnd();
                            _value.put(_key0, _val0);
                        }
                        iprot.readMapEnd();
                        this.allTags = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 56: // SHARE_MUTEX_RULE_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosGoodsShareMutexRuleTO> _value = new ArrayList<PosGoodsShareMutexRuleTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosGoodsShareMutexRuleTO _elem0 = new PosGoodsShareMutexRuleTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.shareMutexRuleList = _value;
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
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetChannel2SpuInfos()) {
            oprot.writeFieldBegin(CHANNEL2_SPU_INFOS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.channel2SpuInfos.size()));
            for (PosChannel2SpuInfoTO _iter0 : this.channel2SpuInfos) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetShouyinDisplay()) {
            oprot.writeFieldBegin(SHOUYIN_DISPLAY_FIELD_DESC);
            oprot.writeI32(this.shouyinDisplay);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI16(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetEffectiveTime()) {
            oprot.writeFieldBegin(EFFECTIVE_TIME_FIELD_DESC);
            oprot.writeI64(this.effectiveTime);
            oprot.writeFieldEnd();
        }
        if (isSetSpuProperties()) {
            oprot.writeFieldBegin(SPU_PROPERTIES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.spuProperties.size()));
            for (PoiPropertyTO _iter0 : this.spuProperties) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetAliasName()) {
            oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
            oprot.writeString(this.aliasName);
            oprot.writeFieldEnd();
        }
        if (isSetCode()) {
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeString(this.code);
            oprot.writeFieldEnd();
        }
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        if (isSetPinyin()) {
            oprot.writeFieldBegin(PINYIN_FIELD_DESC);
            oprot.writeString(this.pinyin);
            oprot.writeFieldEnd();
        }
        if (isSetUnitId()) {
            oprot.writeFieldBegin(UNIT_ID_FIELD_DESC);
            oprot.writeI32(this.unitId);
            oprot.writeFieldEnd();
        }
        if (isSetUnitName()) {
            oprot.writeFieldBegin(UNIT_NAME_FIELD_DESC);
            oprot.writeString(this.unitName);
            oprot.writeFieldEnd();
        }
        if (isSetMinCount()) {
            oprot.writeFieldBegin(MIN_COUNT_FIELD_DESC);
            oprot.writeI32(this.minCount);
            oprot.writeFieldEnd();
        }
        if (isSetDeltaAmount()) {
            oprot.writeFieldBegin(DELTA_AMOUNT_FIELD_DESC);
            oprot.writeI64(this.deltaAmount);
            oprot.writeFieldEnd();
        }
        if (isSetCanRequired()) {
            oprot.writeFieldBegin(CAN_REQUIRED_FIELD_DESC);
            oprot.writeBool(this.canRequired);
            oprot.writeFieldEnd();
        }
        if (isSetImgUrls()) {
            oprot.writeFieldBegin(IMG_URLS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRING, this.imgUrls.size()));
            for (String _iter0 : this.imgUrls) {
                oprot.writeString(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetDesc()) {
            oprot.writeFieldBegin(DESC_FIELD_DESC);
            oprot.writeString(this.desc);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetGoodsSkuList()) {
            oprot.writeFieldBegin(GOODS_SKU_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsSkuList.size()));
            for (PosGoodsSkuV1TO _iter0 : this.goodsSkuList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetGoodsSideGroupList()) {
            oprot.writeFieldBegin(GOODS_SIDE_GROUP_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsSideGroupList.size()));
            for (PosSideGroupV1TO _iter0 : this.goodsSideGroupList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSpuSaleTimes()) {
            oprot.writeFieldBegin(SPU_SALE_TIMES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.spuSaleTimes.size()));
            for (PosSaleTimeV1TO _iter0 : this.spuSaleTimes) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSpuAttrList()) {
            oprot.writeFieldBegin(SPU_ATTR_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRING, this.spuAttrList.size()));
            for (String _iter0 : this.spuAttrList) {
                oprot.writeString(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetGoodsMethodGroupList()) {
            oprot.writeFieldBegin(GOODS_METHOD_GROUP_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsMethodGroupList.size()));
            for (PosMethodGroupV1TO _iter0 : this.goodsMethodGroupList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetMenuIds()) {
            oprot.writeFieldBegin(MENU_IDS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I64, this.menuIds.size()));
            for (Long _iter0 : this.menuIds) {
                oprot.writeI64(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetShowLimit()) {
            oprot.writeFieldBegin(SHOW_LIMIT_FIELD_DESC);
            oprot.writeBool(this.showLimit);
            oprot.writeFieldEnd();
        }
        if (isSetDcStatus()) {
            oprot.writeFieldBegin(DC_STATUS_FIELD_DESC);
            oprot.writeBool(this.dcStatus);
            oprot.writeFieldEnd();
        }
        if (isSetRank()) {
            oprot.writeFieldBegin(RANK_FIELD_DESC);
            oprot.writeI32(this.rank);
            oprot.writeFieldEnd();
        }
        if (isSetModifiedTime()) {
            oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(this.modifiedTime);
            oprot.writeFieldEnd();
        }
        if (isSetPriceChangeSupport()) {
            oprot.writeFieldBegin(PRICE_CHANGE_SUPPORT_FIELD_DESC);
            oprot.writeI32(this.priceChangeSupport);
            oprot.writeFieldEnd();
        }
        if (isSetMethodRequired()) {
            oprot.writeFieldBegin(METHOD_REQUIRED_FIELD_DESC);
            oprot.writeI32(this.methodRequired);
            oprot.writeFieldEnd();
        }
        if (isSetPublishType()) {
            oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
            oprot.writeI32(this.publishType);
            oprot.writeFieldEnd();
        }
        if (isSetStartAmount()) {
            oprot.writeFieldBegin(START_AMOUNT_FIELD_DESC);
            oprot.writeDouble(this.startAmount);
            oprot.writeFieldEnd();
        }
        if (isSetIncrementAmount()) {
            oprot.writeFieldBegin(INCREMENT_AMOUNT_FIELD_DESC);
            oprot.writeDouble(this.incrementAmount);
            oprot.writeFieldEnd();
        }
        if (isSetTimedOptionType()) {
            oprot.writeFieldBegin(TIMED_OPTION_TYPE_FIELD_DESC);
            oprot.writeI32(this.timedOptionType);
            oprot.writeFieldEnd();
        }
        if (isSetSideSpuCountConfig()) {
            oprot.writeFieldBegin(SIDE_SPU_COUNT_CONFIG_FIELD_DESC);
            oprot.writeI32(this.sideSpuCountConfig);
            oprot.writeFieldEnd();
        }
        if (isSetMaxSideSpuCount()) {
            oprot.writeFieldBegin(MAX_SIDE_SPU_COUNT_FIELD_DESC);
            oprot.writeI32(this.maxSideSpuCount);
            oprot.writeFieldEnd();
        }
        if (isSetWmSource()) {
            oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
            oprot.writeI32(this.wmSource);
            oprot.writeFieldEnd();
        }
        if (isSetSpicyDegree()) {
            oprot.writeFieldBegin(SPICY_DEGREE_FIELD_DESC);
            oprot.writeI32(this.spicyDegree);
            oprot.writeFieldEnd();
        }
        if (isSetStandardConversion()) {
            oprot.writeFieldBegin(STANDARD_CONVERSION_FIELD_DESC);
            oprot.writeI32(this.standardConversion);
            oprot.writeFieldEnd();
        }
        if (isSetDisplayCategoryId()) {
            oprot.writeFieldBegin(DISPLAY_CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(this.displayCategoryId);
            oprot.writeFieldEnd();
        }
        if (isSetDisplayCategoryName()) {
            oprot.writeFieldBegin(DISPLAY_CATEGORY_NAME_FIELD_DESC);
            oprot.writeString(this.displayCategoryName);
            oprot.writeFieldEnd();
        }
        if (isSetCategoryGroupId()) {
            oprot.writeFieldBegin(CATEGORY_GROUP_ID_FIELD_DESC);
            oprot.writeI64(this.categoryGroupId);
            oprot.writeFieldEnd();
        }
        if (isSetBasicCategoryId()) {
            oprot.writeFieldBegin(BASIC_CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(this.basicCategoryId);
            oprot.writeFieldEnd();
        }
        if (isSetStandardConversionMg()) {
            oprot.writeFieldBegin(STANDARD_CONVERSION_MG_FIELD_DESC);
            oprot.writeI64(this.standardConversionMg);
            oprot.writeFieldEnd();
        }
        if (isSetManualDiscount()) {
            oprot.writeFieldBegin(MANUAL_DISCOUNT_FIELD_DESC);
            oprot.writeI32(this.manualDiscount);
            oprot.writeFieldEnd();
        }
        if (isSetShelfLifeDays()) {
            oprot.writeFieldBegin(SHELF_LIFE_DAYS_FIELD_DESC);
            oprot.writeI32(this.shelfLifeDays);
            oprot.writeFieldEnd();
        }
        if (isSetDetailDesc()) {
            oprot.writeFieldBegin(DETAIL_DESC_FIELD_DESC);
            oprot.writeString(this.detailDesc);
            oprot.writeFieldEnd();
        }
        if (isSetMultimedias()) {
            oprot.writeFieldBegin(MULTIMEDIAS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.multimedias.size()));
            for (PosMultimediaTO _iter0 : this.multimedias) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetMethodGroupSettingMode()) {
            oprot.writeFieldBegin(METHOD_GROUP_SETTING_MODE_FIELD_DESC);
            oprot.writeI32(this.methodGroupSettingMode);
            oprot.writeFieldEnd();
        }
        if (isSetSideGroupSettingMode()) {
            oprot.writeFieldBegin(SIDE_GROUP_SETTING_MODE_FIELD_DESC);
            oprot.writeI32(this.sideGroupSettingMode);
            oprot.writeFieldEnd();
        }
        if (isSetShelfLifeDaysUnit()) {
            oprot.writeFieldBegin(SHELF_LIFE_DAYS_UNIT_FIELD_DESC);
            oprot.writeI32(this.shelfLifeDaysUnit);
            oprot.writeFieldEnd();
        }
        if (isSetSourceId()) {
            oprot.writeFieldBegin(SOURCE_ID_FIELD_DESC);
            oprot.writeI64(this.sourceId);
            oprot.writeFieldEnd();
        }
        if (isSetCatalogId()) {
            oprot.writeFieldBegin(CATALOG_ID_FIELD_DESC);
            oprot.writeI64(this.catalogId);
            oprot.writeFieldEnd();
        }
        if (isSetAllTags()) {
            oprot.writeFieldBegin(ALL_TAGS_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.I32, TType.LIST, this.allTags.size()));
            for (Map.Entry<Integer, List<PosAttrV1TO>> _iter0 : this.allTags.entrySet()) {
                oprot.writeI32(_iter0.getKey());
                oprot.writeListBegin(new TList(TType.STRUCT, _iter0.getValue().size()));
                for (PosAttrV1TO _iter2 : _iter0.getValue()) {
                    _iter2.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (isSetShareMutexRuleList()) {
            oprot.writeFieldBegin(SHARE_MUTEX_RULE_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.shareMutexRuleList.size()));
            for (PosGoodsShareMutexRuleTO _iter0 : this.shareMutexRuleList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosGoodsSpuV1TO(");
        sb.append("channel2SpuInfos:").append(this.channel2SpuInfos);
        sb.append(", shouyinDisplay:").append(this.shouyinDisplay);
        sb.append(", status:").append(this.status);
        sb.append(", effectiveTime:").append(this.effectiveTime);
        sb.append(", spuProperties:").append(this.spuProperties);
        sb.append(", id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", aliasName:").append(this.aliasName);
        sb.append(", code:").append(this.code);
        sb.append(", no:").append(this.no);
        sb.append(", pinyin:").append(this.pinyin);
        sb.append(", unitId:").append(this.unitId);
        sb.append(", unitName:").append(this.unitName);
        sb.append(", minCount:").append(this.minCount);
        sb.append(", deltaAmount:").append(this.deltaAmount);
        sb.append(", canRequired:").append(this.canRequired);
        sb.append(", imgUrls:").append(this.imgUrls);
        sb.append(", desc:").append(this.desc);
        sb.append(", type:").append(this.type);
        sb.append(", goodsSkuList:").append(this.goodsSkuList);
        sb.append(", goodsSideGroupList:").append(this.goodsSideGroupList);
        sb.append(", spuSaleTimes:").append(this.spuSaleTimes);
        sb.append(", spuAttrList:").append(this.spuAttrList);
        sb.append(", goodsMethodGroupList:").append(this.goodsMethodGroupList);
        sb.append(", menuIds:").append(this.menuIds);
        sb.append(", showLimit:").append(this.showLimit);
        sb.append(", dcStatus:").append(this.dcStatus);
        sb.append(", rank:").append(this.rank);
        sb.append(", modifiedTime:").append(this.modifiedTime);
        sb.append(", priceChangeSupport:").append(this.priceChangeSupport);
        sb.append(", methodRequired:").append(this.methodRequired);
        sb.append(", publishType:").append(this.publishType);
        sb.append(", startAmount:").append(this.startAmount);
        sb.append(", incrementAmount:").append(this.incrementAmount);
        sb.append(", timedOptionType:").append(this.timedOptionType);
        sb.append(", sideSpuCountConfig:").append(this.sideSpuCountConfig);
        sb.append(", maxSideSpuCount:").append(this.maxSideSpuCount);
        sb.append(", wmSource:").append(this.wmSource);
        sb.append(", spicyDegree:").append(this.spicyDegree);
        sb.append(", standardConversion:").append(this.standardConversion);
        sb.append(", displayCategoryId:").append(this.displayCategoryId);
        sb.append(", displayCategoryName:").append(this.displayCategoryName);
        sb.append(", categoryGroupId:").append(this.categoryGroupId);
        sb.append(", basicCategoryId:").append(this.basicCategoryId);
        sb.append(", standardConversionMg:").append(this.standardConversionMg);
        sb.append(", manualDiscount:").append(this.manualDiscount);
        sb.append(", shelfLifeDays:").append(this.shelfLifeDays);
        sb.append(", detailDesc:").append(this.detailDesc);
        sb.append(", multimedias:").append(this.multimedias);
        sb.append(", methodGroupSettingMode:").append(this.methodGroupSettingMode);
        sb.append(", sideGroupSettingMode:").append(this.sideGroupSettingMode);
        sb.append(", shelfLifeDaysUnit:").append(this.shelfLifeDaysUnit);
        sb.append(", sourceId:").append(this.sourceId);
        sb.append(", catalogId:").append(this.catalogId);
        sb.append(", allTags:").append(this.allTags);
        sb.append(", shareMutexRuleList:").append(this.shareMutexRuleList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
