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
 * The PosComboV1TO struct.
 */
public class PosComboV1TO implements TBase<PosComboV1TO, PosComboV1TO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosComboV1TO");

    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I16, (short) 1);
    private static final TField EFFECTIVE_TIME_FIELD_DESC = new TField("effectiveTime", (byte) TType.I64, (short) 2);
    private static final TField BOX_ID_FIELD_DESC = new TField("boxId", (byte) TType.I64, (short) 3);
    private static final TField MIN_COUNT_FIELD_DESC = new TField("minCount", (byte) TType.I32, (short) 4);
    private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte) TType.LIST, (short) 5);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I64, (short) 6);
    private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte) TType.I64, (short) 7);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 8);
    private static final TField ALIAS_NAME_FIELD_DESC = new TField("aliasName", (byte) TType.STRING, (short) 9);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) TType.STRING, (short) 10);
    private static final TField NO_FIELD_DESC = new TField("no", (byte) TType.STRING, (short) 11);
    private static final TField PINYIN_FIELD_DESC = new TField("pinyin", (byte) TType.STRING, (short) 12);
    private static final TField DELTA_AMOUNT_FIELD_DESC = new TField("deltaAmount", (byte) TType.I64, (short) 13);
    private static final TField IMG_URLS_FIELD_DESC = new TField("imgUrls", (byte) TType.LIST, (short) 14);
    private static final TField DESC_FIELD_DESC = new TField("desc", (byte) TType.STRING, (short) 15);
    private static final TField INCLUDE_SIDE_GOODS_PRICE_FIELD_DESC = new TField("includeSideGoodsPrice", (byte) TType.BOOL, (short) 16);
    private static final TField INCLUDE_MEHTOD_CHANGE_PRICE_FIELD_DESC = new TField("includeMehtodChangePrice", (byte) TType.BOOL, (short) 17);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) TType.I64, (short) 18);
    private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte) TType.I64, (short) 19);
    private static final TField SPU_SALE_TIMES_FIELD_DESC = new TField("spuSaleTimes", (byte) TType.LIST, (short) 20);
    private static final TField COMBO_GROUP_LIST_FIELD_DESC = new TField("comboGroupList", (byte) TType.LIST, (short) 21);
    private static final TField MENU_IDS_FIELD_DESC = new TField("menuIds", (byte) TType.LIST, (short) 22);
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) TType.I32, (short) 23);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) TType.I64, (short) 24);
    private static final TField PRICE_CHANGE_SUPPORT_FIELD_DESC = new TField("priceChangeSupport", (byte) TType.I32, (short) 25);
    private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte) TType.I32, (short) 26);
    private static final TField TIMED_OPTION_TYPE_FIELD_DESC = new TField("timedOptionType", (byte) TType.I32, (short) 27);
    private static final TField BOX_CONFIG_TYPE_FIELD_DESC = new TField("boxConfigType", (byte) TType.BYTE, (short) 28);
    private static final TField RELATION_BOX_COUNT_FIELD_DESC = new TField("relationBoxCount", (byte) TType.I32, (short) 29);
    private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte) TType.I32, (short) 30);
    private static final TField BARCODE_LIST_FIELD_DESC = new TField("barcodeList", (byte) TType.LIST, (short) 31);
    private static final TField WM_GOODS_REL_LIST_FIELD_DESC = new TField("wmGoodsRelList", (byte) TType.LIST, (short) 32);
    private static final TField SETTING_SKU_PRICE_FIELD_DESC = new TField("settingSkuPrice", (byte) TType.I32, (short) 33);
    private static final TField BASIC_CATEGORY_ID_FIELD_DESC = new TField("basicCategoryId", (byte) TType.I64, (short) 34);
    private static final TField DISPLAY_CATEGORY_ID_FIELD_DESC = new TField("displayCategoryId", (byte) TType.I64, (short) 35);
    private static final TField SPU_ATTR_LIST_FIELD_DESC = new TField("spuAttrList", (byte) TType.LIST, (short) 36);
    private static final TField MANUAL_DISCOUNT_FIELD_DESC = new TField("manualDiscount", (byte) TType.I32, (short) 37);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 38);
    private static final TField DETAIL_DESC_FIELD_DESC = new TField("detailDesc", (byte) TType.STRING, (short) 39);
    private static final TField MULTIMEDIAS_FIELD_DESC = new TField("multimedias", (byte) TType.LIST, (short) 40);
    private static final TField ALL_TAGS_FIELD_DESC = new TField("allTags", (byte) TType.MAP, (short) 41);
    private static final TField SHOUYIN_DISPLAY_FIELD_DESC = new TField("shouyinDisplay", (byte) TType.I32, (short) 42);
    private static final TField SPU_PROPERTIES_FIELD_DESC = new TField("spuProperties", (byte) TType.LIST, (short) 43);
    private static final TField CHANNEL2_SPU_INFOS_FIELD_DESC = new TField("channel2SpuInfos", (byte) TType.LIST, (short) 44);

    public short status;
    public long effectiveTime;
    public long boxId;
    public int minCount;
    public List<PosGoodsPriceV1TO> goodsPriceList;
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
    public byte boxConfigType;
    public int relationBoxCount;
    public int wmSource;
    public List<String> barcodeList;
    public List<PosWmGoodsRelV1TO> wmGoodsRelList;
    public int settingSkuPrice;
    public long basicCategoryId;
    public long displayCategoryId;
    public List<String> spuAttrList;
    public int manualDiscount;
    public int type;
    public String detailDesc;
    public List<PosMultimediaTO> multimedias;
    public Map<Integer, List<PosAttrV1TO>> allTags;
    public int shouyinDisplay;
    public List<PoiPropertyTO> spuProperties;
    public List<PosChannel2SpuInfoTO> channel2SpuInfos;

    // One presence bit per primitive field, in declaration order
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __EFFECTIVE_TIME_ISSET_ID = 1;
    private static final int __BOX_ID_ISSET_ID = 2;
    private static final int __MIN_COUNT_ISSET_ID = 3;
    private static final int __ID_ISSET_ID = 4;
    private static final int __SPU_ID_ISSET_ID = 5;
    private static final int __DELTA_AMOUNT_ISSET_ID = 6;
    private static final int __INCLUDE_SIDE_GOODS_PRICE_ISSET_ID = 7;
    private static final int __INCLUDE_MEHTOD_CHANGE_PRICE_ISSET_ID = 8;
    private static final int __PRICE_ISSET_ID = 9;
    private static final int __MEMBER_PRICE_ISSET_ID = 10;
    private static final int __RANK_ISSET_ID = 11;
    private static final int __MODIFIED_TIME_ISSET_ID = 12;
    private static final int __PRICE_CHANGE_SUPPORT_ISSET_ID = 13;
    private static final int __PUBLISH_TYPE_ISSET_ID = 14;
    private static final int __TIMED_OPTION_TYPE_ISSET_ID = 15;
    private static final int __BOX_CONFIG_TYPE_ISSET_ID = 16;
    private static final int __RELATION_BOX_COUNT_ISSET_ID = 17;
    private static final int __WM_SOURCE_ISSET_ID = 18;
    private static final int __SETTING_SKU_PRICE_ISSET_ID = 19;
    private static final int __BASIC_CATEGORY_ID_ISSET_ID = 20;
    private static final int __DISPLAY_CATEGORY_ID_ISSET_ID = 21;
    private static final int __MANUAL_DISCOUNT_ISSET_ID = 22;
    private static final int __TYPE_ISSET_ID = 23;
    private static final int __SHOUYIN_DISPLAY_ISSET_ID = 24;
    private BitSet __isset_bit_vector = new BitSet(25);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        EFFECTIVE_TIME((short) 2, "effectiveTime"),
        BOX_ID((short) 3, "boxId"),
        MIN_COUNT((short) 4, "minCount"),
        GOODS_PRICE_LIST((short) 5, "goodsPriceList"),
        ID((short) 6, "id"),
        SPU_ID((short) 7, "spuId"),
        NAME((short) 8, "name"),
        ALIAS_NAME((short) 9, "aliasName"),
        CODE((short) 10, "code"),
        NO((short) 11, "no"),
        PINYIN((short) 12, "pinyin"),
        DELTA_AMOUNT((short) 13, "deltaAmount"),
        IMG_URLS((short) 14, "imgUrls"),
        DESC((short) 15, "desc"),
        INCLUDE_SIDE_GOODS_PRICE((short) 16, "includeSideGoodsPrice"),
        INCLUDE_MEHTOD_CHANGE_PRICE((short) 17, "includeMehtodChangePrice"),
        PRICE((short) 18, "price"),
        MEMBER_PRICE((short) 19, "memberPrice"),
        SPU_SALE_TIMES((short) 20, "spuSaleTimes"),
        COMBO_GROUP_LIST((short) 21, "comboGroupList"),
        MENU_IDS((short) 22, "menuIds"),
        RANK((short) 23, "rank"),
        MODIFIED_TIME((short) 24, "modifiedTime"),
        PRICE_CHANGE_SUPPORT((short) 25, "priceChangeSupport"),
        PUBLISH_TYPE((short) 26, "publishType"),
        TIMED_OPTION_TYPE((short) 27, "timedOptionType"),
        BOX_CONFIG_TYPE((short) 28, "boxConfigType"),
        RELATION_BOX_COUNT((short) 29, "relationBoxCount"),
        WM_SOURCE((short) 30, "wmSource"),
        BARCODE_LIST((short) 31, "barcodeList"),
        WM_GOODS_REL_LIST((short) 32, "wmGoodsRelList"),
        SETTING_SKU_PRICE((short) 33, "settingSkuPrice"),
        BASIC_CATEGORY_ID((short) 34, "basicCategoryId"),
        DISPLAY_CATEGORY_ID((short) 35, "displayCategoryId"),
        SPU_ATTR_LIST((short) 36, "spuAttrList"),
        MANUAL_DISCOUNT((short) 37, "manualDiscount"),
        TYPE((short) 38, "type"),
        DETAIL_DESC((short) 39, "detailDesc"),
        MULTIMEDIAS((short) 40, "multimedias"),
        ALL_TAGS((short) 41, "allTags"),
        SHOUYIN_DISPLAY((short) 42, "shouyinDisplay"),
        SPU_PROPERTIES((short) 43, "spuProperties"),
        CHANNEL2_SPU_INFOS((short) 44, "channel2SpuInfos");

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
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BOX_ID, new FieldMetaData("boxId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MIN_COUNT, new FieldMetaData("minCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosGoodsPriceV1TO.class))));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PINYIN, new FieldMetaData("pinyin", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DELTA_AMOUNT, new FieldMetaData("deltaAmount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.IMG_URLS, new FieldMetaData("imgUrls", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.DESC, new FieldMetaData("desc", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.INCLUDE_SIDE_GOODS_PRICE, new FieldMetaData("includeSideGoodsPrice", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.INCLUDE_MEHTOD_CHANGE_PRICE, new FieldMetaData("includeMehtodChangePrice", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPU_SALE_TIMES, new FieldMetaData("spuSaleTimes", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosSaleTimeV1TO.class))));
        tmpMap.put(_Fields.COMBO_GROUP_LIST, new FieldMetaData("comboGroupList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosComboGroupV1TO.class))));
        tmpMap.put(_Fields.MENU_IDS, new FieldMetaData("menuIds", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PRICE_CHANGE_SUPPORT, new FieldMetaData("priceChangeSupport", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TIMED_OPTION_TYPE, new FieldMetaData("timedOptionType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BOX_CONFIG_TYPE, new FieldMetaData("boxConfigType", (byte) 3, new FieldValueMetaData(TType.BYTE)));
        tmpMap.put(_Fields.RELATION_BOX_COUNT, new FieldMetaData("relationBoxCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BARCODE_LIST, new FieldMetaData("barcodeList", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.WM_GOODS_REL_LIST, new FieldMetaData("wmGoodsRelList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosWmGoodsRelV1TO.class))));
        tmpMap.put(_Fields.SETTING_SKU_PRICE, new FieldMetaData("settingSkuPrice", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BASIC_CATEGORY_ID, new FieldMetaData("basicCategoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DISPLAY_CATEGORY_ID, new FieldMetaData("displayCategoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPU_ATTR_LIST, new FieldMetaData("spuAttrList", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.MANUAL_DISCOUNT, new FieldMetaData("manualDiscount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DETAIL_DESC, new FieldMetaData("detailDesc", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MULTIMEDIAS, new FieldMetaData("multimedias", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosMultimediaTO.class))));
        tmpMap.put(_Fields.ALL_TAGS, new FieldMetaData("allTags", (byte) 3, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.I32), new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosAttrV1TO.class)))));
        tmpMap.put(_Fields.SHOUYIN_DISPLAY, new FieldMetaData("shouyinDisplay", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SPU_PROPERTIES, new FieldMetaData("spuProperties", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
        tmpMap.put(_Fields.CHANNEL2_SPU_INFOS, new FieldMetaData("channel2SpuInfos", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosChannel2SpuInfoTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosComboV1TO.class, metaDataMap);
    }

    public PosComboV1TO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosComboV1TO(PosComboV1TO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        this.effectiveTime = other.effectiveTime;
        this.boxId = other.boxId;
        this.minCount = other.minCount;
        if (other.goodsPriceList != null) {
            this.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(other.goodsPriceList.size());
            for (PosGoodsPriceV1TO other_element : other.goodsPriceList) {
                this.goodsPriceList.add(other_element == null ? null : new PosGoodsPriceV1TO(other_element));
            }
        }
        this.id = other.id;
        this.spuId = other.spuId;
        this.name = other.name;
        this.aliasName = other.aliasName;
        this.code = other.code;
        this.no = other.no;
        this.pinyin = other.pinyin;
        this.deltaAmount = other.deltaAmount;
        if (other.imgUrls != null) {
            this.imgUrls = new ArrayList<String>(other.imgUrls);
        }
        this.desc = other.desc;
        this.includeSideGoodsPrice = other.includeSideGoodsPrice;
        this.includeMehtodChangePrice = other.includeMehtodChangePrice;
        this.price = other.price;
        this.memberPrice = other.memberPrice;
        if (other.spuSaleTimes != null) {
            this.spuSaleTimes = new ArrayList<PosSaleTimeV1TO>(other.spuSaleTimes.size());
            for (PosSaleTimeV1TO other_element : other.spuSaleTimes) {
                this.spuSaleTimes.add(other_element == null ? null : new PosSaleTimeV1TO(other_element));
            }
        }
        if (other.comboGroupList != null) {
            this.comboGroupList = new ArrayList<PosComboGroupV1TO>(other.comboGroupList.size());
            for (PosComboGroupV1TO other_element : other.comboGroupList) {
                this.comboGroupList.add(other_element == null ? null : new PosComboGroupV1TO(other_element));
            }
        }
        if (other.menuIds != null) {
            this.menuIds = new ArrayList<Long>(other.menuIds);
        }
        this.rank = other.rank;
        this.modifiedTime = other.modifiedTime;
        this.priceChangeSupport = other.priceChangeSupport;
        this.publishType = other.publishType;
        this.timedOptionType = other.timedOptionType;
        this.boxConfigType = other.boxConfigType;
        this.relationBoxCount = other.relationBoxCount;
        this.wmSource = other.wmSource;
        if (other.barcodeList != null) {
            this.barcodeList = new ArrayList<String>(other.barcodeList);
        }
        if (other.wmGoodsRelList != null) {
            this.wmGoodsRelList = new ArrayList<PosWmGoodsRelV1TO>(other.wmGoodsRelList.size());
            for (PosWmGoodsRelV1TO other_element : other.wmGoodsRelList) {
                this.wmGoodsRelList.add(other_element == null ? null : new PosWmGoodsRelV1TO(other_element));
            }
        }
        this.settingSkuPrice = other.settingSkuPrice;
        this.basicCategoryId = other.basicCategoryId;
        this.displayCategoryId = other.displayCategoryId;
        if (other.spuAttrList != null) {
            this.spuAttrList = new ArrayList<String>(other.spuAttrList);
        }
        this.manualDiscount = other.manualDiscount;
        this.type = other.type;
        this.detailDesc = other.detailDesc;
        if (other.multimedias != null) {
            this.multimedias = new ArrayList<PosMultimediaTO>(other.multimedias.size());
            for (PosMultimediaTO other_element : other.multimedias) {
                this.multimedias.add(other_element == null ? null : new PosMultimediaTO(other_element));
            }
        }
        if (other.allTags != null) {
            this.allTags = new HashMap<Integer, List<PosAttrV1TO>>(2 * other.allTags.size());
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
        this.shouyinDisplay = other.shouyinDisplay;
        if (other.spuProperties != null) {
            this.spuProperties = new ArrayList<PoiPropertyTO>(other.spuProperties.size());
            for (PoiPropertyTO other_element : other.spuProperties) {
                this.spuProperties.add(other_element == null ? null : new PoiPropertyTO(other_element));
            }
        }
        if (other.channel2SpuInfos != null) {
            this.channel2SpuInfos = new ArrayList<PosChannel2SpuInfoTO>(other.channel2SpuInfos.size());
            for (PosChannel2SpuInfoTO other_element : other.channel2SpuInfos) {
                this.channel2SpuInfos.add(other_element == null ? null : new PosChannel2SpuInfoTO(other_element));
            }
        }
    }

    public PosComboV1TO deepCopy() {
        return new PosComboV1TO(this);
    }

    @Override
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        setEffectiveTimeIsSet(false);
        this.effectiveTime = 0;
        setBoxIdIsSet(false);
        this.boxId = 0;
        setMinCountIsSet(false);
        this.minCount = 0;
        this.goodsPriceList = null;
        setIdIsSet(false);
        this.id = 0;
        setSpuIdIsSet(false);
        this.spuId = 0;
        this.name = null;
        this.aliasName = null;
        this.code = null;
        this.no = null;
        this.pinyin = null;
        setDeltaAmountIsSet(false);
        this.deltaAmount = 0;
        this.imgUrls = null;
        this.desc = null;
        setIncludeSideGoodsPriceIsSet(false);
        this.includeSideGoodsPrice = false;
        setIncludeMehtodChangePriceIsSet(false);
        this.includeMehtodChangePrice = false;
        setPriceIsSet(false);
        this.price = 0;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
        this.spuSaleTimes = null;
        this.comboGroupList = null;
        this.menuIds = null;
        setRankIsSet(false);
        this.rank = 0;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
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
        this.basicCategoryId = 0;
        setDisplayCategoryIdIsSet(false);
        this.displayCategoryId = 0;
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

    public short getStatus() {
        return this.status;
    }

    public PosComboV1TO setStatus(short status) {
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

    public PosComboV1TO setEffectiveTime(long effectiveTime) {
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

    public long getBoxId() {
        return this.boxId;
    }

    public PosComboV1TO setBoxId(long boxId) {
        this.boxId = boxId;
        setBoxIdIsSet(true);
        return this;
    }

    public void unsetBoxId() {
        __isset_bit_vector.clear(__BOX_ID_ISSET_ID);
    }

    /** Returns true if field boxId has been assigned a value and false otherwise */
    public boolean isSetBoxId() {
        return __isset_bit_vector.get(__BOX_ID_ISSET_ID);
    }

    public void setBoxIdIsSet(boolean value) {
        __isset_bit_vector.set(__BOX_ID_ISSET_ID, value);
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
        __isset_bit_vector.clear(__MIN_COUNT_ISSET_ID);
    }

    /** Returns true if field minCount has been assigned a value and false otherwise */
    public boolean isSetMinCount() {
        return __isset_bit_vector.get(__MIN_COUNT_ISSET_ID);
    }

    public void setMinCountIsSet(boolean value) {
        __isset_bit_vector.set(__MIN_COUNT_ISSET_ID, value);
    }

    public int getGoodsPriceListSize() {
        return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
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

    public PosComboV1TO setGoodsPriceList(List<PosGoodsPriceV1TO> goodsPriceList) {
        this.goodsPriceList = goodsPriceList;
        return this;
    }

    public void unsetGoodsPriceList() {
        this.goodsPriceList = null;
    }

    /** Returns true if field goodsPriceList has been assigned a value and false otherwise */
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

    /** Returns true if field id has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__SPU_ID_ISSET_ID);
    }

    /** Returns true if field spuId has been assigned a value and false otherwise */
    public boolean isSetSpuId() {
        return __isset_bit_vector.get(__SPU_ID_ISSET_ID);
    }

    public void setSpuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SPU_ID_ISSET_ID, value);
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

    public PosComboV1TO setAliasName(String aliasName) {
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

    public PosComboV1TO setCode(String code) {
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

    public PosComboV1TO setNo(String no) {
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

    public PosComboV1TO setPinyin(String pinyin) {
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

    public long getDeltaAmount() {
        return this.deltaAmount;
    }

    public PosComboV1TO setDeltaAmount(long deltaAmount) {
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

    public PosComboV1TO setImgUrls(List<String> imgUrls) {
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

    public PosComboV1TO setDesc(String desc) {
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

    public boolean isIncludeSideGoodsPrice() {
        return this.includeSideGoodsPrice;
    }

    public PosComboV1TO setIncludeSideGoodsPrice(boolean includeSideGoodsPrice) {
        this.includeSideGoodsPrice = includeSideGoodsPrice;
        setIncludeSideGoodsPriceIsSet(true);
        return this;
    }

    public void unsetIncludeSideGoodsPrice() {
        __isset_bit_vector.clear(__INCLUDE_SIDE_GOODS_PRICE_ISSET_ID);
    }

    /** Returns true if field includeSideGoodsPrice has been assigned a value and false otherwise */
    public boolean isSetIncludeSideGoodsPrice() {
        return __isset_bit_vector.get(__INCLUDE_SIDE_GOODS_PRICE_ISSET_ID);
    }

    public void setIncludeSideGoodsPriceIsSet(boolean value) {
        __isset_bit_vector.set(__INCLUDE_SIDE_GOODS_PRICE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__INCLUDE_MEHTOD_CHANGE_PRICE_ISSET_ID);
    }

    /** Returns true if field includeMehtodChangePrice has been assigned a value and false otherwise */
    public boolean isSetIncludeMehtodChangePrice() {
        return __isset_bit_vector.get(__INCLUDE_MEHTOD_CHANGE_PRICE_ISSET_ID);
    }

    public void setIncludeMehtodChangePriceIsSet(boolean value) {
        __isset_bit_vector.set(__INCLUDE_MEHTOD_CHANGE_PRICE_ISSET_ID, value);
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

    /** Returns true if field price has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__MEMBER_PRICE_ISSET_ID);
    }

    /** Returns true if field memberPrice has been assigned a value and false otherwise */
    public boolean isSetMemberPrice() {
        return __isset_bit_vector.get(__MEMBER_PRICE_ISSET_ID);
    }

    public void setMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(__MEMBER_PRICE_ISSET_ID, value);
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

    public PosComboV1TO setSpuSaleTimes(List<PosSaleTimeV1TO> spuSaleTimes) {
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

    public int getComboGroupListSize() {
        return (this.comboGroupList == null) ? 0 : this.comboGroupList.size();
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

    /** Returns true if field comboGroupList has been assigned a value and false otherwise */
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

    public void addToMenuIds(Long elem) {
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

    /** Returns true if field menuIds has been assigned a value and false otherwise */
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

    public PosComboV1TO setModifiedTime(long modifiedTime) {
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

    public PosComboV1TO setPriceChangeSupport(int priceChangeSupport) {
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

    public int getPublishType() {
        return this.publishType;
    }

    public PosComboV1TO setPublishType(int publishType) {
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

    public int getTimedOptionType() {
        return this.timedOptionType;
    }

    public PosComboV1TO setTimedOptionType(int timedOptionType) {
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

    public byte getBoxConfigType() {
        return this.boxConfigType;
    }

    public PosComboV1TO setBoxConfigType(byte boxConfigType) {
        this.boxConfigType = boxConfigType;
        setBoxConfigTypeIsSet(true);
        return this;
    }

    public void unsetBoxConfigType() {
        __isset_bit_vector.clear(__BOX_CONFIG_TYPE_ISSET_ID);
    }

    /** Returns true if field boxConfigType has been assigned a value and false otherwise */
    public boolean isSetBoxConfigType() {
        return __isset_bit_vector.get(__BOX_CONFIG_TYPE_ISSET_ID);
    }

    public void setBoxConfigTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BOX_CONFIG_TYPE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__RELATION_BOX_COUNT_ISSET_ID);
    }

    /** Returns true if field relationBoxCount has been assigned a value and false otherwise */
    public boolean isSetRelationBoxCount() {
        return __isset_bit_vector.get(__RELATION_BOX_COUNT_ISSET_ID);
    }

    public void setRelationBoxCountIsSet(boolean value) {
        __isset_bit_vector.set(__RELATION_BOX_COUNT_ISSET_ID, value);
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
        __isset_bit_vector.clear(__WM_SOURCE_ISSET_ID);
    }

    /** Returns true if field wmSource has been assigned a value and false otherwise */
    public boolean isSetWmSource() {
        return __isset_bit_vector.get(__WM_SOURCE_ISSET_ID);
    }

    public void setWmSourceIsSet(boolean value) {
        __isset_bit_vector.set(__WM_SOURCE_ISSET_ID, value);
    }

    public int getBarcodeListSize() {
        return (this.barcodeList == null) ? 0 : this.barcodeList.size();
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

    /** Returns true if field barcodeList has been assigned a value and false otherwise */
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

    public void addToWmGoodsRelList(PosWmGoodsRelV1TO elem) {
        if (this.wmGoodsRelList == null) {
            this.wmGoodsRelList = new ArrayList<PosWmGoodsRelV1TO>();
        }
        this.wmGoodsRelList.add(elem);
    }

    public List<PosWmGoodsRelV1TO> getWmGoodsRelList() {
        return this.wmGoodsRelList;
    }

    public PosComboV1TO setWmGoodsRelList(List<PosWmGoodsRelV1TO> wmGoodsRelList) {
        this.wmGoodsRelList = wmGoodsRelList;
        return this;
    }

    public void unsetWmGoodsRelList() {
        this.wmGoodsRelList = null;
    }

    /** Returns true if field wmGoodsRelList has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__SETTING_SKU_PRICE_ISSET_ID);
    }

    /** Returns true if field settingSkuPrice has been assigned a value and false otherwise */
    public boolean isSetSettingSkuPrice() {
        return __isset_bit_vector.get(__SETTING_SKU_PRICE_ISSET_ID);
    }

    public void setSettingSkuPriceIsSet(boolean value) {
        __isset_bit_vector.set(__SETTING_SKU_PRICE_ISSET_ID, value);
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
        __isset_bit_vector.clear(__BASIC_CATEGORY_ID_ISSET_ID);
    }

    /** Returns true if field basicCategoryId has been assigned a value and false otherwise */
    public boolean isSetBasicCategoryId() {
        return __isset_bit_vector.get(__BASIC_CATEGORY_ID_ISSET_ID);
    }

    public void setBasicCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__BASIC_CATEGORY_ID_ISSET_ID, value);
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
        __isset_bit_vector.clear(__DISPLAY_CATEGORY_ID_ISSET_ID);
    }

    /** Returns true if field displayCategoryId has been assigned a value and false otherwise */
    public boolean isSetDisplayCategoryId() {
        return __isset_bit_vector.get(__DISPLAY_CATEGORY_ID_ISSET_ID);
    }

    public void setDisplayCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__DISPLAY_CATEGORY_ID_ISSET_ID, value);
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

    public PosComboV1TO setSpuAttrList(List<String> spuAttrList) {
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

    public int getManualDiscount() {
        return this.manualDiscount;
    }

    public PosComboV1TO setManualDiscount(int manualDiscount) {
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

    /** Returns true if field type has been assigned a value and false otherwise */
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

    public PosComboV1TO setMultimedias(List<PosMultimediaTO> multimedias) {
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

    public Map<Integer, List<PosAttrV1TO>> getAllTags() {
        return this.allTags;
    }

    public PosComboV1TO setAllTags(Map<Integer, List<PosAttrV1TO>> allTags) {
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

    public int getShouyinDisplay() {
        return this.shouyinDisplay;
    }

    public PosComboV1TO setShouyinDisplay(int shouyinDisplay) {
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

    public PosComboV1TO setSpuProperties(List<PoiPropertyTO> spuProperties) {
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

    public PosComboV1TO setChannel2SpuInfos(List<PosChannel2SpuInfoTO> channel2SpuInfos) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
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
            case BOX_ID:
                if (value == null) {
                    unsetBoxId();
                } else {
                    setBoxId((Long) value);
                }
                break;
            case MIN_COUNT:
                if (value == null) {
                    unsetMinCount();
                } else {
                    setMinCount((Integer) value);
                }
                break;
            case GOODS_PRICE_LIST:
                if (value == null) {
                    unsetGoodsPriceList();
                } else {
                    setGoodsPriceList((List<PosGoodsPriceV1TO>) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case SPU_ID:
                if (value == null) {
                    unsetSpuId();
                } else {
                    setSpuId((Long) value);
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
            case DELTA_AMOUNT:
                if (value == null) {
                    unsetDeltaAmount();
                } else {
                    setDeltaAmount((Long) value);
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
            case INCLUDE_SIDE_GOODS_PRICE:
                if (value == null) {
                    unsetIncludeSideGoodsPrice();
                } else {
                    setIncludeSideGoodsPrice((Boolean) value);
                }
                break;
            case INCLUDE_MEHTOD_CHANGE_PRICE:
                if (value == null) {
                    unsetIncludeMehtodChangePrice();
                } else {
                    setIncludeMehtodChangePrice((Boolean) value);
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            case MEMBER_PRICE:
                if (value == null) {
                    unsetMemberPrice();
                } else {
                    setMemberPrice((Long) value);
                }
                break;
            case SPU_SALE_TIMES:
                if (value == null) {
                    unsetSpuSaleTimes();
                } else {
                    setSpuSaleTimes((List<PosSaleTimeV1TO>) value);
                }
                break;
            case COMBO_GROUP_LIST:
                if (value == null) {
                    unsetComboGroupList();
                } else {
                    setComboGroupList((List<PosComboGroupV1TO>) value);
                }
                break;
            case MENU_IDS:
                if (value == null) {
                    unsetMenuIds();
                } else {
                    setMenuIds((List<Long>) value);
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
            case PUBLISH_TYPE:
                if (value == null) {
                    unsetPublishType();
                } else {
                    setPublishType((Integer) value);
                }
                break;
            case TIMED_OPTION_TYPE:
                if (value == null) {
                    unsetTimedOptionType();
                } else {
                    setTimedOptionType((Integer) value);
                }
                break;
            case BOX_CONFIG_TYPE:
                if (value == null) {
                    unsetBoxConfigType();
                } else {
                    setBoxConfigType((Byte) value);
                }
                break;
            case RELATION_BOX_COUNT:
                if (value == null) {
                    unsetRelationBoxCount();
                } else {
                    setRelationBoxCount((Integer) value);
                }
                break;
            case WM_SOURCE:
                if (value == null) {
                    unsetWmSource();
                } else {
                    setWmSource((Integer) value);
                }
                break;
            case BARCODE_LIST:
                if (value == null) {
                    unsetBarcodeList();
                } else {
                    setBarcodeList((List<String>) value);
                }
                break;
            case WM_GOODS_REL_LIST:
                if (value == null) {
                    unsetWmGoodsRelList();
                } else {
                    setWmGoodsRelList((List<PosWmGoodsRelV1TO>) value);
                }
                break;
            case SETTING_SKU_PRICE:
                if (value == null) {
                    unsetSettingSkuPrice();
                } else {
                    setSettingSkuPrice((Integer) value);
                }
                break;
            case BASIC_CATEGORY_ID:
                if (value == null) {
                    unsetBasicCategoryId();
                } else {
                    setBasicCategoryId((Long) value);
                }
                break;
            case DISPLAY_CATEGORY_ID:
                if (value == null) {
                    unsetDisplayCategoryId();
                } else {
                    setDisplayCategoryId((Long) value);
                }
                break;
            case SPU_ATTR_LIST:
                if (value == null) {
                    unsetSpuAttrList();
                } else {
                    setSpuAttrList((List<String>) value);
                }
                break;
            case MANUAL_DISCOUNT:
                if (value == null) {
                    unsetManualDiscount();
                } else {
                    setManualDiscount((Integer) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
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
            case ALL_TAGS:
                if (value == null) {
                    unsetAllTags();
                } else {
                    setAllTags((Map<Integer, List<PosAttrV1TO>>) value);
                }
                break;
            case SHOUYIN_DISPLAY:
                if (value == null) {
                    unsetShouyinDisplay();
                } else {
                    setShouyinDisplay((Integer) value);
                }
                break;
            case SPU_PROPERTIES:
                if (value == null) {
                    unsetSpuProperties();
                } else {
                    setSpuProperties((List<PoiPropertyTO>) value);
                }
                break;
            case CHANNEL2_SPU_INFOS:
                if (value == null) {
                    unsetChannel2SpuInfos();
                } else {
                    setChannel2SpuInfos((List<PosChannel2SpuInfoTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return getStatus();
            case EFFECTIVE_TIME:
                return getEffectiveTime();
            case BOX_ID:
                return getBoxId();
            case MIN_COUNT:
                return getMinCount();
            case GOODS_PRICE_LIST:
                return getGoodsPriceList();
            case ID:
                return getId();
            case SPU_ID:
                return getSpuId();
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
                return getDeltaAmount();
            case IMG_URLS:
                return getImgUrls();
            case DESC:
                return getDesc();
            case INCLUDE_SIDE_GOODS_PRICE:
                return isIncludeSideGoodsPrice();
            case INCLUDE_MEHTOD_CHANGE_PRICE:
                return isIncludeMehtodChangePrice();
            case PRICE:
                return getPrice();
            case MEMBER_PRICE:
                return getMemberPrice();
            case SPU_SALE_TIMES:
                return getSpuSaleTimes();
            case COMBO_GROUP_LIST:
                return getComboGroupList();
            case MENU_IDS:
                return getMenuIds();
            case RANK:
                return getRank();
            case MODIFIED_TIME:
                return getModifiedTime();
            case PRICE_CHANGE_SUPPORT:
                return getPriceChangeSupport();
            case PUBLISH_TYPE:
                return getPublishType();
            case TIMED_OPTION_TYPE:
                return getTimedOptionType();
            case BOX_CONFIG_TYPE:
                return getBoxConfigType();
            case RELATION_BOX_COUNT:
                return getRelationBoxCount();
            case WM_SOURCE:
                return getWmSource();
            case BARCODE_LIST:
                return getBarcodeList();
            case WM_GOODS_REL_LIST:
                return getWmGoodsRelList();
            case SETTING_SKU_PRICE:
                return getSettingSkuPrice();
            case BASIC_CATEGORY_ID:
                return getBasicCategoryId();
            case DISPLAY_CATEGORY_ID:
                return getDisplayCategoryId();
            case SPU_ATTR_LIST:
                return getSpuAttrList();
            case MANUAL_DISCOUNT:
                return getManualDiscount();
            case TYPE:
                return getType();
            case DETAIL_DESC:
                return getDetailDesc();
            case MULTIMEDIAS:
                return getMultimedias();
            case ALL_TAGS:
                return getAllTags();
            case SHOUYIN_DISPLAY:
                return getShouyinDisplay();
            case SPU_PROPERTIES:
                return getSpuProperties();
            case CHANNEL2_SPU_INFOS:
                return getChannel2SpuInfos();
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
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosComboV1TO && this.equals((PosComboV1TO) that);
    }

    public boolean equals(PosComboV1TO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetEffectiveTime() != that.isSetEffectiveTime() || (this.isSetEffectiveTime() && this.effectiveTime != that.effectiveTime)) {
            return false;
        }
        if (this.isSetBoxId() != that.isSetBoxId() || (this.isSetBoxId() && this.boxId != that.boxId)) {
            return false;
        }
        if (this.isSetMinCount() != that.isSetMinCount() || (this.isSetMinCount() && this.minCount != that.minCount)) {
            return false;
        }
        if (this.isSetGoodsPriceList() != that.isSetGoodsPriceList() || (this.isSetGoodsPriceList() && !this.goodsPriceList.equals(that.goodsPriceList))) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetSpuId() != that.isSetSpuId() || (this.isSetSpuId() && this.spuId != that.spuId)) {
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
        if (this.isSetDeltaAmount() != that.isSetDeltaAmount() || (this.isSetDeltaAmount() && this.deltaAmount != that.deltaAmount)) {
            return false;
        }
        if (this.isSetImgUrls() != that.isSetImgUrls() || (this.isSetImgUrls() && !this.imgUrls.equals(that.imgUrls))) {
            return false;
        }
        if (this.isSetDesc() != that.isSetDesc() || (this.isSetDesc() && !this.desc.equals(that.desc))) {
            return false;
        }
        if (this.isSetIncludeSideGoodsPrice() != that.isSetIncludeSideGoodsPrice() || (this.isSetIncludeSideGoodsPrice() && this.includeSideGoodsPrice != that.includeSideGoodsPrice)) {
            return false;
        }
        if (this.isSetIncludeMehtodChangePrice() != that.isSetIncludeMehtodChangePrice() || (this.isSetIncludeMehtodChangePrice() && this.includeMehtodChangePrice != that.includeMehtodChangePrice)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetMemberPrice() != that.isSetMemberPrice() || (this.isSetMemberPrice() && this.memberPrice != that.memberPrice)) {
            return false;
        }
        if (this.isSetSpuSaleTimes() != that.isSetSpuSaleTimes() || (this.isSetSpuSaleTimes() && !this.spuSaleTimes.equals(that.spuSaleTimes))) {
            return false;
        }
        if (this.isSetComboGroupList() != that.isSetComboGroupList() || (this.isSetComboGroupList() && !this.comboGroupList.equals(that.comboGroupList))) {
            return false;
        }
        if (this.isSetMenuIds() != that.isSetMenuIds() || (this.isSetMenuIds() && !this.menuIds.equals(that.menuIds))) {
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
        if (this.isSetPublishType() != that.isSetPublishType() || (this.isSetPublishType() && this.publishType != that.publishType)) {
            return false;
        }
        if (this.isSetTimedOptionType() != that.isSetTimedOptionType() || (this.isSetTimedOptionType() && this.timedOptionType != that.timedOptionType)) {
            return false;
        }
        if (this.isSetBoxConfigType() != that.isSetBoxConfigType() || (this.isSetBoxConfigType() && this.boxConfigType != that.boxConfigType)) {
            return false;
        }
        if (this.isSetRelationBoxCount() != that.isSetRelationBoxCount() || (this.isSetRelationBoxCount() && this.relationBoxCount != that.relationBoxCount)) {
            return false;
        }
        if (this.isSetWmSource() != that.isSetWmSource() || (this.isSetWmSource() && this.wmSource != that.wmSource)) {
            return false;
        }
        if (this.isSetBarcodeList() != that.isSetBarcodeList() || (this.isSetBarcodeList() && !this.barcodeList.equals(that.barcodeList))) {
            return false;
        }
        if (this.isSetWmGoodsRelList() != that.isSetWmGoodsRelList() || (this.isSetWmGoodsRelList() && !this.wmGoodsRelList.equals(that.wmGoodsRelList))) {
            return false;
        }
        if (this.isSetSettingSkuPrice() != that.isSetSettingSkuPrice() || (this.isSetSettingSkuPrice() && this.settingSkuPrice != that.settingSkuPrice)) {
            return false;
        }
        if (this.isSetBasicCategoryId() != that.isSetBasicCategoryId() || (this.isSetBasicCategoryId() && this.basicCategoryId != that.basicCategoryId)) {
            return false;
        }
        if (this.isSetDisplayCategoryId() != that.isSetDisplayCategoryId() || (this.isSetDisplayCategoryId() && this.displayCategoryId != that.displayCategoryId)) {
            return false;
        }
        if (this.isSetSpuAttrList() != that.isSetSpuAttrList() || (this.isSetSpuAttrList() && !this.spuAttrList.equals(that.spuAttrList))) {
            return false;
        }
        if (this.isSetManualDiscount() != that.isSetManualDiscount() || (this.isSetManualDiscount() && this.manualDiscount != that.manualDiscount)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetDetailDesc() != that.isSetDetailDesc() || (this.isSetDetailDesc() && !this.detailDesc.equals(that.detailDesc))) {
            return false;
        }
        if (this.isSetMultimedias() != that.isSetMultimedias() || (this.isSetMultimedias() && !this.multimedias.equals(that.multimedias))) {
            return false;
        }
        if (this.isSetAllTags() != that.isSetAllTags() || (this.isSetAllTags() && !this.allTags.equals(that.allTags))) {
            return false;
        }
        if (this.isSetShouyinDisplay() != that.isSetShouyinDisplay() || (this.isSetShouyinDisplay() && this.shouyinDisplay != that.shouyinDisplay)) {
            return false;
        }
        if (this.isSetSpuProperties() != that.isSetSpuProperties() || (this.isSetSpuProperties() && !this.spuProperties.equals(that.spuProperties))) {
            return false;
        }
        if (this.isSetChannel2SpuInfos() != that.isSetChannel2SpuInfos() || (this.isSetChannel2SpuInfos() && !this.channel2SpuInfos.equals(that.channel2SpuInfos))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStatus() ? Short.hashCode(this.status) : 0);
        result = 31 * result + (isSetEffectiveTime() ? Long.hashCode(this.effectiveTime) : 0);
        result = 31 * result + (isSetBoxId() ? Long.hashCode(this.boxId) : 0);
        result = 31 * result + (isSetMinCount() ? Integer.hashCode(this.minCount) : 0);
        result = 31 * result + (isSetGoodsPriceList() ? this.goodsPriceList.hashCode() : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetSpuId() ? Long.hashCode(this.spuId) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetAliasName() ? this.aliasName.hashCode() : 0);
        result = 31 * result + (isSetCode() ? this.code.hashCode() : 0);
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetPinyin() ? this.pinyin.hashCode() : 0);
        result = 31 * result + (isSetDeltaAmount() ? Long.hashCode(this.deltaAmount) : 0);
        result = 31 * result + (isSetImgUrls() ? this.imgUrls.hashCode() : 0);
        result = 31 * result + (isSetDesc() ? this.desc.hashCode() : 0);
        result = 31 * result + (isSetIncludeSideGoodsPrice() ? Boolean.hashCode(this.includeSideGoodsPrice) : 0);
        result = 31 * result + (isSetIncludeMehtodChangePrice() ? Boolean.hashCode(this.includeMehtodChangePrice) : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetMemberPrice() ? Long.hashCode(this.memberPrice) : 0);
        result = 31 * result + (isSetSpuSaleTimes() ? this.spuSaleTimes.hashCode() : 0);
        result = 31 * result + (isSetComboGroupList() ? this.comboGroupList.hashCode() : 0);
        result = 31 * result + (isSetMenuIds() ? this.menuIds.hashCode() : 0);
        result = 31 * result + (isSetRank() ? Integer.hashCode(this.rank) : 0);
        result = 31 * result + (isSetModifiedTime() ? Long.hashCode(this.modifiedTime) : 0);
        result = 31 * result + (isSetPriceChangeSupport() ? Integer.hashCode(this.priceChangeSupport) : 0);
        result = 31 * result + (isSetPublishType() ? Integer.hashCode(this.publishType) : 0);
        result = 31 * result + (isSetTimedOptionType() ? Integer.hashCode(this.timedOptionType) : 0);
        result = 31 * result + (isSetBoxConfigType() ? Byte.hashCode(this.boxConfigType) : 0);
        result = 31 * result + (isSetRelationBoxCount() ? Integer.hashCode(this.relationBoxCount) : 0);
        result = 31 * result + (isSetWmSource() ? Integer.hashCode(this.wmSource) : 0);
        result = 31 * result + (isSetBarcodeList() ? this.barcodeList.hashCode() : 0);
        result = 31 * result + (isSetWmGoodsRelList() ? this.wmGoodsRelList.hashCode() : 0);
        result = 31 * result + (isSetSettingSkuPrice() ? Integer.hashCode(this.settingSkuPrice) : 0);
        result = 31 * result + (isSetBasicCategoryId() ? Long.hashCode(this.basicCategoryId) : 0);
        result = 31 * result + (isSetDisplayCategoryId() ? Long.hashCode(this.displayCategoryId) : 0);
        result = 31 * result + (isSetSpuAttrList() ? this.spuAttrList.hashCode() : 0);
        result = 31 * result + (isSetManualDiscount() ? Integer.hashCode(this.manualDiscount) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetDetailDesc() ? this.detailDesc.hashCode() : 0);
        result = 31 * result + (isSetMultimedias() ? this.multimedias.hashCode() : 0);
        result = 31 * result + (isSetAllTags() ? this.allTags.hashCode() : 0);
        result = 31 * result + (isSetShouyinDisplay() ? Integer.hashCode(this.shouyinDisplay) : 0);
        result = 31 * result + (isSetSpuProperties() ? this.spuProperties.hashCode() : 0);
        result = 31 * result + (isSetChannel2SpuInfos() ? this.channel2SpuInfos.hashCode() : 0);
        return result;
    }

    public int compareTo(PosComboV1TO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetBoxId()).compareTo(other.isSetBoxId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoxId()) {
            lastComparison = TBaseHelper.compareTo(this.boxId, other.boxId);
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
        lastComparison = Boolean.valueOf(isSetGoodsPriceList()).compareTo(other.isSetGoodsPriceList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPriceList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsPriceList, other.goodsPriceList);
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
        lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuId()) {
            lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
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
        lastComparison = Boolean.valueOf(isSetIncludeSideGoodsPrice()).compareTo(other.isSetIncludeSideGoodsPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncludeSideGoodsPrice()) {
            lastComparison = TBaseHelper.compareTo(this.includeSideGoodsPrice, other.includeSideGoodsPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncludeMehtodChangePrice()).compareTo(other.isSetIncludeMehtodChangePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncludeMehtodChangePrice()) {
            lastComparison = TBaseHelper.compareTo(this.includeMehtodChangePrice, other.includeMehtodChangePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPrice()) {
            lastComparison = TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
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
        lastComparison = Boolean.valueOf(isSetComboGroupList()).compareTo(other.isSetComboGroupList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboGroupList()) {
            lastComparison = TBaseHelper.compareTo(this.comboGroupList, other.comboGroupList);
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
        lastComparison = Boolean.valueOf(isSetBoxConfigType()).compareTo(other.isSetBoxConfigType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoxConfigType()) {
            lastComparison = TBaseHelper.compareTo(this.boxConfigType, other.boxConfigType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelationBoxCount()).compareTo(other.isSetRelationBoxCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelationBoxCount()) {
            lastComparison = TBaseHelper.compareTo(this.relationBoxCount, other.relationBoxCount);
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
        lastComparison = Boolean.valueOf(isSetBarcodeList()).compareTo(other.isSetBarcodeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBarcodeList()) {
            lastComparison = TBaseHelper.compareTo(this.barcodeList, other.barcodeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmGoodsRelList()).compareTo(other.isSetWmGoodsRelList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmGoodsRelList()) {
            lastComparison = TBaseHelper.compareTo(this.wmGoodsRelList, other.wmGoodsRelList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettingSkuPrice()).compareTo(other.isSetSettingSkuPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettingSkuPrice()) {
            lastComparison = TBaseHelper.compareTo(this.settingSkuPrice, other.settingSkuPrice);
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
                case 1: // STATUS
                    if (schemeField.type == TType.I16) {
                        short _value = iprot.readI16();
                        this.status = _value;
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // EFFECTIVE_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.effectiveTime = _value;
                        setEffectiveTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // BOX_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.boxId = _value;
                        setBoxIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MIN_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.minCount = _value;
                        setMinCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // GOODS_PRICE_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosGoodsPriceV1TO> _value = new ArrayList<PosGoodsPriceV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosGoodsPriceV1TO _elem0 = new PosGoodsPriceV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.goodsPriceList = _value;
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
                case 7: // SPU_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.spuId = _value;
                        setSpuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // ALIAS_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.aliasName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // CODE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.code = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.no = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // PINYIN
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.pinyin = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // DELTA_AMOUNT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.deltaAmount = _value;
                        setDeltaAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // IMG_URLS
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
                case 15: // DESC
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.desc = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // INCLUDE_SIDE_GOODS_PRICE
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.includeSideGoodsPrice = _value;
                        setIncludeSideGoodsPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // INCLUDE_MEHTOD_CHANGE_PRICE
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.includeMehtodChangePrice = _value;
                        setIncludeMehtodChangePriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.price = _value;
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // MEMBER_PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.memberPrice = _value;
                        setMemberPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // SPU_SALE_TIMES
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
                case 21: // COMBO_GROUP_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosComboGroupV1TO> _value = new ArrayList<PosComboGroupV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosComboGroupV1TO _elem0 = new PosComboGroupV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.comboGroupList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // MENU_IDS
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
                case 23: // RANK
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.rank = _value;
                        setRankIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // MODIFIED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifiedTime = _value;
                        setModifiedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // PRICE_CHANGE_SUPPORT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.priceChangeSupport = _value;
                        setPriceChangeSupportIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // PUBLISH_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.publishType = _value;
                        setPublishTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // TIMED_OPTION_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.timedOptionType = _value;
                        setTimedOptionTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // BOX_CONFIG_TYPE
                    if (schemeField.type == TType.BYTE) {
                        byte _value = iprot.readByte();
                        this.boxConfigType = _value;
                        setBoxConfigTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 29: // RELATION_BOX_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.relationBoxCount = _value;
                        setRelationBoxCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // WM_SOURCE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.wmSource = _value;
                        setWmSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // BARCODE_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<String> _value = new ArrayList<String>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            String _elem0 = iprot.readString();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.barcodeList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // WM_GOODS_REL_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosWmGoodsRelV1TO> _value = new ArrayList<PosWmGoodsRelV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosWmGoodsRelV1TO _elem0 = new PosWmGoodsRelV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.wmGoodsRelList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // SETTING_SKU_PRICE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.settingSkuPrice = _value;
                        setSettingSkuPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 34: // BASIC_CATEGORY_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.basicCategoryId = _value;
                        setBasicCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 35: // DISPLAY_CATEGORY_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.displayCategoryId = _value;
                        setDisplayCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 36: // SPU_ATTR_LIST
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
                case 37: // MANUAL_DISCOUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.manualDiscount = _value;
                        setManualDiscountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 38: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // DETAIL_DESC
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.detailDesc = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // MULTIMEDIAS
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
                case 41: // ALL_TAGS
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
                case 42: // SHOUYIN_DISPLAY
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.shouyinDisplay = _value;
                        setShouyinDisplayIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 43: // SPU_PROPERTIES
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
                case 44: // CHANNEL2_SPU_INFOS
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
        if (isSetBoxId()) {
            oprot.writeFieldBegin(BOX_ID_FIELD_DESC);
            oprot.writeI64(this.boxId);
            oprot.writeFieldEnd();
        }
        if (isSetMinCount()) {
            oprot.writeFieldBegin(MIN_COUNT_FIELD_DESC);
            oprot.writeI32(this.minCount);
            oprot.writeFieldEnd();
        }
        if (isSetGoodsPriceList()) {
            oprot.writeFieldBegin(GOODS_PRICE_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsPriceList.size()));
            for (PosGoodsPriceV1TO _iter0 : this.goodsPriceList) {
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
        if (isSetSpuId()) {
            oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
            oprot.writeI64(this.spuId);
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
        if (isSetDeltaAmount()) {
            oprot.writeFieldBegin(DELTA_AMOUNT_FIELD_DESC);
            oprot.writeI64(this.deltaAmount);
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
        if (isSetIncludeSideGoodsPrice()) {
            oprot.writeFieldBegin(INCLUDE_SIDE_GOODS_PRICE_FIELD_DESC);
            oprot.writeBool(this.includeSideGoodsPrice);
            oprot.writeFieldEnd();
        }
        if (isSetIncludeMehtodChangePrice()) {
            oprot.writeFieldBegin(INCLUDE_MEHTOD_CHANGE_PRICE_FIELD_DESC);
            oprot.writeBool(this.includeMehtodChangePrice);
            oprot.writeFieldEnd();
        }
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        if (isSetMemberPrice()) {
            oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(this.memberPrice);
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
        if (isSetComboGroupList()) {
            oprot.writeFieldBegin(COMBO_GROUP_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.comboGroupList.size()));
            for (PosComboGroupV1TO _iter0 : this.comboGroupList) {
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
        if (isSetPublishType()) {
            oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
            oprot.writeI32(this.publishType);
            oprot.writeFieldEnd();
        }
        if (isSetTimedOptionType()) {
            oprot.writeFieldBegin(TIMED_OPTION_TYPE_FIELD_DESC);
            oprot.writeI32(this.timedOptionType);
            oprot.writeFieldEnd();
        }
        if (isSetBoxConfigType()) {
            oprot.writeFieldBegin(BOX_CONFIG_TYPE_FIELD_DESC);
            oprot.writeByte(this.boxConfigType);
            oprot.writeFieldEnd();
        }
        if (isSetRelationBoxCount()) {
            oprot.writeFieldBegin(RELATION_BOX_COUNT_FIELD_DESC);
            oprot.writeI32(this.relationBoxCount);
            oprot.writeFieldEnd();
        }
        if (isSetWmSource()) {
            oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
            oprot.writeI32(this.wmSource);
            oprot.writeFieldEnd();
        }
        if (isSetBarcodeList()) {
            oprot.writeFieldBegin(BARCODE_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRING, this.barcodeList.size()));
            for (String _iter0 : this.barcodeList) {
                oprot.writeString(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetWmGoodsRelList()) {
            oprot.writeFieldBegin(WM_GOODS_REL_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.wmGoodsRelList.size()));
            for (PosWmGoodsRelV1TO _iter0 : this.wmGoodsRelList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSettingSkuPrice()) {
            oprot.writeFieldBegin(SETTING_SKU_PRICE_FIELD_DESC);
            oprot.writeI32(this.settingSkuPrice);
            oprot.writeFieldEnd();
        }
        if (isSetBasicCategoryId()) {
            oprot.writeFieldBegin(BASIC_CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(this.basicCategoryId);
            oprot.writeFieldEnd();
        }
        if (isSetDisplayCategoryId()) {
            oprot.writeFieldBegin(DISPLAY_CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(this.displayCategoryId);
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
        if (isSetManualDiscount()) {
            oprot.writeFieldBegin(MANUAL_DISCOUNT_FIELD_DESC);
            oprot.writeI32(this.manualDiscount);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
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
        if (isSetShouyinDisplay()) {
            oprot.writeFieldBegin(SHOUYIN_DISPLAY_FIELD_DESC);
            oprot.writeI32(this.shouyinDisplay);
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
        if (isSetChannel2SpuInfos()) {
            oprot.writeFieldBegin(CHANNEL2_SPU_INFOS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.channel2SpuInfos.size()));
            for (PosChannel2SpuInfoTO _iter0 : this.channel2SpuInfos) {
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
        StringBuilder sb = new StringBuilder("PosComboV1TO(");
        sb.append("status:").append(this.status);
        sb.append(", effectiveTime:").append(this.effectiveTime);
        sb.append(", boxId:").append(this.boxId);
        sb.append(", minCount:").append(this.minCount);
        sb.append(", goodsPriceList:").append(this.goodsPriceList);
        sb.append(", id:").append(this.id);
        sb.append(", spuId:").append(this.spuId);
        sb.append(", name:").append(this.name);
        sb.append(", aliasName:").append(this.aliasName);
        sb.append(", code:").append(this.code);
        sb.append(", no:").append(this.no);
        sb.append(", pinyin:").append(this.pinyin);
        sb.append(", deltaAmount:").append(this.deltaAmount);
        sb.append(", imgUrls:").append(this.imgUrls);
        sb.append(", desc:").append(this.desc);
        sb.append(", includeSideGoodsPrice:").append(this.includeSideGoodsPrice);
        sb.append(", includeMehtodChangePrice:").append(this.includeMehtodChangePrice);
        sb.append(", price:").append(this.price);
        sb.append(", memberPrice:").append(this.memberPrice);
        sb.append(", spuSaleTimes:").append(this.spuSaleTimes);
        sb.append(", comboGroupList:").append(this.comboGroupList);
        sb.append(", menuIds:").append(this.menuIds);
        sb.append(", rank:").append(this.rank);
        sb.append(", modifiedTime:").append(this.modifiedTime);
        sb.append(", priceChangeSupport:").append(this.priceChangeSupport);
        sb.append(", publishType:").append(this.publishType);
        sb.append(", timedOptionType:").append(this.timedOptionType);
        sb.append(", boxConfigType:").append(this.boxConfigType);
        sb.append(", relationBoxCount:").append(this.relationBoxCount);
        sb.append(", wmSource:").append(this.wmSource);
        sb.append(", barcodeList:").append(this.barcodeList);
        sb.append(", wmGoodsRelList:").append(this.wmGoodsRelList);
        sb.append(", settingSkuPrice:").append(this.settingSkuPrice);
        sb.append(", basicCategoryId:").append(this.basicCategoryId);
        sb.append(", displayCategoryId:").append(this.displayCategoryId);
        sb.append(", spuAttrList:").append(this.spuAttrList);
        sb.append(", manualDiscount:").append(this.manualDiscount);
        sb.append(", type:").append(this.type);
        sb.append(", detailDesc:").append(this.detailDesc);
        sb.append(", multimedias:").append(this.multimedias);
        sb.append(", allTags:").append(this.allTags);
        sb.append(", shouyinDisplay:").append(this.shouyinDisplay);
        sb.append(", spuProperties:").append(this.spuProperties);
        sb.append(", channel2SpuInfos:").append(this.channel2SpuInfos);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
