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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The PosGoodsSkuV1TO struct.
 */
public class PosGoodsSkuV1TO implements TBase<PosGoodsSkuV1TO, PosGoodsSkuV1TO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosGoodsSkuV1TO");

    private static final TField BOX_ID_FIELD_DESC = new TField("boxId", (byte) TType.I64, (short) 1);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I64, (short) 2);
    private static final TField SPEC_ID_FIELD_DESC = new TField("specId", (byte) TType.I64, (short) 3);
    private static final TField SPEC_FIELD_DESC = new TField("spec", (byte) TType.STRING, (short) 4);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) TType.I64, (short) 5);
    private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte) TType.I64, (short) 6);
    private static final TField DEFAULT_SKU_FIELD_DESC = new TField("defaultSku", (byte) TType.I32, (short) 7);
    private static final TField RELATION_BOX_COUNT_FIELD_DESC = new TField("relationBoxCount", (byte) TType.I32, (short) 8);
    private static final TField BARCODE_LIST_FIELD_DESC = new TField("barcodeList", (byte) TType.LIST, (short) 9);
    private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte) TType.LIST, (short) 10);
    private static final TField WM_GOODS_REL_LIST_FIELD_DESC = new TField("wmGoodsRelList", (byte) TType.LIST, (short) 11);
    private static final TField SKU_BOXES_FIELD_DESC = new TField("skuBoxes", (byte) TType.LIST, (short) 12);
    private static final TField SKU_PROPERTIES_FIELD_DESC = new TField("skuProperties", (byte) TType.LIST, (short) 13);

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
    public List<PosGoodsV1BoxTO> skuBoxes;
    public List<PoiPropertyTO> skuProperties;

    // One presence bit per primitive field, in declaration order
    private static final int __BOX_ID_ISSET_ID = 0;
    private static final int __ID_ISSET_ID = 1;
    private static final int __SPEC_ID_ISSET_ID = 2;
    private static final int __PRICE_ISSET_ID = 3;
    private static final int __MEMBER_PRICE_ISSET_ID = 4;
    private static final int __DEFAULT_SKU_ISSET_ID = 5;
    private static final int __RELATION_BOX_COUNT_ISSET_ID = 6;
    private BitSet __isset_bit_vector = new BitSet(7);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BOX_ID((short) 1, "boxId"),
        ID((short) 2, "id"),
        SPEC_ID((short) 3, "specId"),
        SPEC((short) 4, "spec"),
        PRICE((short) 5, "price"),
        MEMBER_PRICE((short) 6, "memberPrice"),
        DEFAULT_SKU((short) 7, "defaultSku"),
        RELATION_BOX_COUNT((short) 8, "relationBoxCount"),
        BARCODE_LIST((short) 9, "barcodeList"),
        GOODS_PRICE_LIST((short) 10, "goodsPriceList"),
        WM_GOODS_REL_LIST((short) 11, "wmGoodsRelList"),
        SKU_BOXES((short) 12, "skuBoxes"),
        SKU_PROPERTIES((short) 13, "skuProperties");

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
        tmpMap.put(_Fields.BOX_ID, new FieldMetaData("boxId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPEC_ID, new FieldMetaData("specId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SPEC, new FieldMetaData("spec", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEFAULT_SKU, new FieldMetaData("defaultSku", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RELATION_BOX_COUNT, new FieldMetaData("relationBoxCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BARCODE_LIST, new FieldMetaData("barcodeList", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosGoodsPriceV1TO.class))));
        tmpMap.put(_Fields.WM_GOODS_REL_LIST, new FieldMetaData("wmGoodsRelList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosWmGoodsRelV1TO.class))));
        tmpMap.put(_Fields.SKU_BOXES, new FieldMetaData("skuBoxes", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosGoodsV1BoxTO.class))));
        tmpMap.put(_Fields.SKU_PROPERTIES, new FieldMetaData("skuProperties", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PoiPropertyTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosGoodsSkuV1TO.class, metaDataMap);
    }

    public PosGoodsSkuV1TO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosGoodsSkuV1TO(PosGoodsSkuV1TO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.boxId = other.boxId;
        this.id = other.id;
        this.specId = other.specId;
        this.spec = other.spec;
        this.price = other.price;
        this.memberPrice = other.memberPrice;
        this.defaultSku = other.defaultSku;
        this.relationBoxCount = other.relationBoxCount;
        if (other.barcodeList != null) {
            this.barcodeList = new ArrayList<String>(other.barcodeList);
        }
        if (other.goodsPriceList != null) {
            this.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(other.goodsPriceList.size());
            for (PosGoodsPriceV1TO other_element : other.goodsPriceList) {
                this.goodsPriceList.add(other_element == null ? null : new PosGoodsPriceV1TO(other_element));
            }
        }
        if (other.wmGoodsRelList != null) {
            this.wmGoodsRelList = new ArrayList<PosWmGoodsRelV1TO>(other.wmGoodsRelList.size());
            for (PosWmGoodsRelV1TO other_element : other.wmGoodsRelList) {
                this.wmGoodsRelList.add(other_element == null ? null : new PosWmGoodsRelV1TO(other_element));
            }
        }
        if (other.skuBoxes != null) {
            this.skuBoxes = new ArrayList<PosGoodsV1BoxTO>(other.skuBoxes.size());
            for (PosGoodsV1BoxTO other_element : other.skuBoxes) {
                this.skuBoxes.add(other_element == null ? null : new PosGoodsV1BoxTO(other_element));
            }
        }
        if (other.skuProperties != null) {
            this.skuProperties = new ArrayList<PoiPropertyTO>(other.skuProperties.size());
            for (PoiPropertyTO other_element : other.skuProperties) {
                this.skuProperties.add(other_element == null ? null : new PoiPropertyTO(other_element));
            }
        }
    }

    public PosGoodsSkuV1TO deepCopy() {
        return new PosGoodsSkuV1TO(this);
    }

    @Override
    public void clear() {
        setBoxIdIsSet(false);
        this.boxId = 0;
        setIdIsSet(false);
        this.id = 0;
        setSpecIdIsSet(false);
        this.specId = 0;
        this.spec = null;
        setPriceIsSet(false);
        this.price = 0;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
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
        __isset_bit_vector.clear(__BOX_ID_ISSET_ID);
    }

    /** Returns true if field boxId has been assigned a value and false otherwise */
    public boolean isSetBoxId() {
        return __isset_bit_vector.get(__BOX_ID_ISSET_ID);
    }

    public void setBoxIdIsSet(boolean value) {
        __isset_bit_vector.set(__BOX_ID_ISSET_ID, value);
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

    /** Returns true if field id has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__SPEC_ID_ISSET_ID);
    }

    /** Returns true if field specId has been assigned a value and false otherwise */
    public boolean isSetSpecId() {
        return __isset_bit_vector.get(__SPEC_ID_ISSET_ID);
    }

    public void setSpecIdIsSet(boolean value) {
        __isset_bit_vector.set(__SPEC_ID_ISSET_ID, value);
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

    /** Returns true if field spec has been assigned a value and false otherwise */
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

    public PosGoodsSkuV1TO setMemberPrice(long memberPrice) {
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

    public int getDefaultSku() {
        return this.defaultSku;
    }

    public PosGoodsSkuV1TO setDefaultSku(int defaultSku) {
        this.defaultSku = defaultSku;
        setDefaultSkuIsSet(true);
        return this;
    }

    public void unsetDefaultSku() {
        __isset_bit_vector.clear(__DEFAULT_SKU_ISSET_ID);
    }

    /** Returns true if field defaultSku has been assigned a value and false otherwise */
    public boolean isSetDefaultSku() {
        return __isset_bit_vector.get(__DEFAULT_SKU_ISSET_ID);
    }

    public void setDefaultSkuIsSet(boolean value) {
        __isset_bit_vector.set(__DEFAULT_SKU_ISSET_ID, value);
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
        __isset_bit_vector.clear(__RELATION_BOX_COUNT_ISSET_ID);
    }

    /** Returns true if field relationBoxCount has been assigned a value and false otherwise */
    public boolean isSetRelationBoxCount() {
        return __isset_bit_vector.get(__RELATION_BOX_COUNT_ISSET_ID);
    }

    public void setRelationBoxCountIsSet(boolean value) {
        __isset_bit_vector.set(__RELATION_BOX_COUNT_ISSET_ID, value);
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

    public PosGoodsSkuV1TO setBarcodeList(List<String> barcodeList) {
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

    public PosGoodsSkuV1TO setGoodsPriceList(List<PosGoodsPriceV1TO> goodsPriceList) {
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

    public PosGoodsSkuV1TO setWmGoodsRelList(List<PosWmGoodsRelV1TO> wmGoodsRelList) {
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

    public int getSkuBoxesSize() {
        return (this.skuBoxes == null) ? 0 : this.skuBoxes.size();
    }

    public void addToSkuBoxes(PosGoodsV1BoxTO elem) {
        if (this.skuBoxes == null) {
            this.skuBoxes = new ArrayList<PosGoodsV1BoxTO>();
        }
        this.skuBoxes.add(elem);
    }

    public List<PosGoodsV1BoxTO> getSkuBoxes() {
        return this.skuBoxes;
    }

    public PosGoodsSkuV1TO setSkuBoxes(List<PosGoodsV1BoxTO> skuBoxes) {
        this.skuBoxes = skuBoxes;
        return this;
    }

    public void unsetSkuBoxes() {
        this.skuBoxes = null;
    }

    /** Returns true if field skuBoxes has been assigned a value and false otherwise */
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

    /** Returns true if field skuProperties has been assigned a value and false otherwise */
    public boolean isSetSkuProperties() {
        return this.skuProperties != null;
    }

    public void setSkuPropertiesIsSet(boolean value) {
        if (!value) {
            this.skuProperties = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BOX_ID:
                if (value == null) {
                    unsetBoxId();
                } else {
                    setBoxId((Long) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case SPEC_ID:
                if (value == null) {
                    unsetSpecId();
                } else {
                    setSpecId((Long) value);
                }
                break;
            case SPEC:
                if (value == null) {
                    unsetSpec();
                } else {
                    setSpec((String) value);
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
            case DEFAULT_SKU:
                if (value == null) {
                    unsetDefaultSku();
                } else {
                    setDefaultSku((Integer) value);
                }
                break;
            case RELATION_BOX_COUNT:
                if (value == null) {
                    unsetRelationBoxCount();
                } else {
                    setRelationBoxCount((Integer) value);
                }
                break;
            case BARCODE_LIST:
                if (value == null) {
                    unsetBarcodeList();
                } else {
                    setBarcodeList((List<String>) value);
                }
                break;
            case GOODS_PRICE_LIST:
                if (value == null) {
                    unsetGoodsPriceList();
                } else {
                    setGoodsPriceList((List<PosGoodsPriceV1TO>) value);
                }
                break;
            case WM_GOODS_REL_LIST:
                if (value == null) {
                    unsetWmGoodsRelList();
                } else {
                    setWmGoodsRelList((List<PosWmGoodsRelV1TO>) value);
                }
                break;
            case SKU_BOXES:
                if (value == null) {
                    unsetSkuBoxes();
                } else {
                    setSkuBoxes((List<PosGoodsV1BoxTO>) value);
                }
                break;
            case SKU_PROPERTIES:
                if (value == null) {
                    unsetSkuProperties();
                } else {
                    setSkuProperties((List<PoiPropertyTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BOX_ID:
                return getBoxId();
            case ID:
                return getId();
            case SPEC_ID:
                return getSpecId();
            case SPEC:
                return getSpec();
            case PRICE:
                return getPrice();
            case MEMBER_PRICE:
                return getMemberPrice();
            case DEFAULT_SKU:
                return getDefaultSku();
            case RELATION_BOX_COUNT:
                return getRelationBoxCount();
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
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosGoodsSkuV1TO && this.equals((PosGoodsSkuV1TO) that);
    }

    public boolean equals(PosGoodsSkuV1TO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBoxId() != that.isSetBoxId() || (this.isSetBoxId() && this.boxId != that.boxId)) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetSpecId() != that.isSetSpecId() || (this.isSetSpecId() && this.specId != that.specId)) {
            return false;
        }
        if (this.isSetSpec() != that.isSetSpec() || (this.isSetSpec() && !this.spec.equals(that.spec))) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetMemberPrice() != that.isSetMemberPrice() || (this.isSetMemberPrice() && this.memberPrice != that.memberPrice)) {
            return false;
        }
        if (this.isSetDefaultSku() != that.isSetDefaultSku() || (this.isSetDefaultSku() && this.defaultSku != that.defaultSku)) {
            return false;
        }
        if (this.isSetRelationBoxCount() != that.isSetRelationBoxCount() || (this.isSetRelationBoxCount() && this.relationBoxCount != that.relationBoxCount)) {
            return false;
        }
        if (this.isSetBarcodeList() != that.isSetBarcodeList() || (this.isSetBarcodeList() && !this.barcodeList.equals(that.barcodeList))) {
            return false;
        }
        if (this.isSetGoodsPriceList() != that.isSetGoodsPriceList() || (this.isSetGoodsPriceList() && !this.goodsPriceList.equals(that.goodsPriceList))) {
            return false;
        }
        if (this.isSetWmGoodsRelList() != that.isSetWmGoodsRelList() || (this.isSetWmGoodsRelList() && !this.wmGoodsRelList.equals(that.wmGoodsRelList))) {
            return false;
        }
        if (this.isSetSkuBoxes() != that.isSetSkuBoxes() || (this.isSetSkuBoxes() && !this.skuBoxes.equals(that.skuBoxes))) {
            return false;
        }
        if (this.isSetSkuProperties() != that.isSetSkuProperties() || (this.isSetSkuProperties() && !this.skuProperties.equals(that.skuProperties))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBoxId() ? Long.hashCode(this.boxId) : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetSpecId() ? Long.hashCode(this.specId) : 0);
        result = 31 * result + (isSetSpec() ? this.spec.hashCode() : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetMemberPrice() ? Long.hashCode(this.memberPrice) : 0);
        result = 31 * result + (isSetDefaultSku() ? Integer.hashCode(this.defaultSku) : 0);
        result = 31 * result + (isSetRelationBoxCount() ? Integer.hashCode(this.relationBoxCount) : 0);
        result = 31 * result + (isSetBarcodeList() ? this.barcodeList.hashCode() : 0);
        result = 31 * result + (isSetGoodsPriceList() ? this.goodsPriceList.hashCode() : 0);
        result = 31 * result + (isSetWmGoodsRelList() ? this.wmGoodsRelList.hashCode() : 0);
        result = 31 * result + (isSetSkuBoxes() ? this.skuBoxes.hashCode() : 0);
        result = 31 * result + (isSetSkuProperties() ? this.skuProperties.hashCode() : 0);
        return result;
    }

    public int compareTo(PosGoodsSkuV1TO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetSpecId()).compareTo(other.isSetSpecId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecId()) {
            lastComparison = TBaseHelper.compareTo(this.specId, other.specId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpec()).compareTo(other.isSetSpec());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpec()) {
            lastComparison = TBaseHelper.compareTo(this.spec, other.spec);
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
        lastComparison = Boolean.valueOf(isSetDefaultSku()).compareTo(other.isSetDefaultSku());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDefaultSku()) {
            lastComparison = TBaseHelper.compareTo(this.defaultSku, other.defaultSku);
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
        lastComparison = Boolean.valueOf(isSetSkuBoxes()).compareTo(other.isSetSkuBoxes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuBoxes()) {
            lastComparison = TBaseHelper.compareTo(this.skuBoxes, other.skuBoxes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuProperties()).compareTo(other.isSetSkuProperties());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuProperties()) {
            lastComparison = TBaseHelper.compareTo(this.skuProperties, other.skuProperties);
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
                case 1: // BOX_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.boxId = _value;
                        setBoxIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.id = _value;
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // SPEC_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.specId = _value;
                        setSpecIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SPEC
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.spec = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.price = _value;
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // MEMBER_PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.memberPrice = _value;
                        setMemberPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // DEFAULT_SKU
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.defaultSku = _value;
                        setDefaultSkuIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // RELATION_BOX_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.relationBoxCount = _value;
                        setRelationBoxCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // BARCODE_LIST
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
                case 10: // GOODS_PRICE_LIST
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
                case 11: // WM_GOODS_REL_LIST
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
                case 12: // SKU_BOXES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosGoodsV1BoxTO> _value = new ArrayList<PosGoodsV1BoxTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosGoodsV1BoxTO _elem0 = new PosGoodsV1BoxTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.skuBoxes = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // SKU_PROPERTIES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PoiPropertyTO> _value = new ArrayList<PoiPropertyTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PoiPropertyTO _elem0 = new PoiPropertyTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.skuProperties = _value;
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
        if (isSetBoxId()) {
            oprot.writeFieldBegin(BOX_ID_FIELD_DESC);
            oprot.writeI64(this.boxId);
            oprot.writeFieldEnd();
        }
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetSpecId()) {
            oprot.writeFieldBegin(SPEC_ID_FIELD_DESC);
            oprot.writeI64(this.specId);
            oprot.writeFieldEnd();
        }
        if (isSetSpec()) {
            oprot.writeFieldBegin(SPEC_FIELD_DESC);
            oprot.writeString(this.spec);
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
        if (isSetDefaultSku()) {
            oprot.writeFieldBegin(DEFAULT_SKU_FIELD_DESC);
            oprot.writeI32(this.defaultSku);
            oprot.writeFieldEnd();
        }
        if (isSetRelationBoxCount()) {
            oprot.writeFieldBegin(RELATION_BOX_COUNT_FIELD_DESC);
            oprot.writeI32(this.relationBoxCount);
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
        if (isSetGoodsPriceList()) {
            oprot.writeFieldBegin(GOODS_PRICE_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsPriceList.size()));
            for (PosGoodsPriceV1TO _iter0 : this.goodsPriceList) {
                _iter0.write(oprot);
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
        if (isSetSkuBoxes()) {
            oprot.writeFieldBegin(SKU_BOXES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.skuBoxes.size()));
            for (PosGoodsV1BoxTO _iter0 : this.skuBoxes) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSkuProperties()) {
            oprot.writeFieldBegin(SKU_PROPERTIES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.skuProperties.size()));
            for (PoiPropertyTO _iter0 : this.skuProperties) {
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
        StringBuilder sb = new StringBuilder("PosGoodsSkuV1TO(");
        sb.append("boxId:").append(this.boxId);
        sb.append(", id:").append(this.id);
        sb.append(", specId:").append(this.specId);
        sb.append(", spec:").append(this.spec);
        sb.append(", price:").append(this.price);
        sb.append(", memberPrice:").append(this.memberPrice);
        sb.append(", defaultSku:").append(this.defaultSku);
        sb.append(", relationBoxCount:").append(this.relationBoxCount);
        sb.append(", barcodeList:").append(this.barcodeList);
        sb.append(", goodsPriceList:").append(this.goodsPriceList);
        sb.append(", wmGoodsRelList:").append(this.wmGoodsRelList);
        sb.append(", skuBoxes:").append(this.skuBoxes);
        sb.append(", skuProperties:").append(this.skuProperties);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
