package com.sankuai.sjst.rms.org.thrift.model.poi;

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
 * 门店核心信息（配置模块 poi）：门店、机构、品牌、类目、营业状态与维护记录。
 */
public class PoiCoreInfoTO implements TBase<PoiCoreInfoTO, PoiCoreInfoTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PoiCoreInfoTO");

    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) TType.I32, (short) 1);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) TType.I32, (short) 2);
    private static final TField ORG_CODE_FIELD_DESC = new TField("orgCode", (byte) TType.STRING, (short) 3);
    private static final TField BRAND_ID_FIELD_DESC = new TField("brandId", (byte) TType.I32, (short) 4);
    private static final TField MERCHANT_NO_FIELD_DESC = new TField("merchantNo", (byte) TType.STRING, (short) 5);
    private static final TField POI_NAME_FIELD_DESC = new TField("poiName", (byte) TType.STRING, (short) 6);
    private static final TField PHONE_FIELD_DESC = new TField("phone", (byte) TType.STRING, (short) 7);
    private static final TField CITY_FIELD_DESC = new TField("city", (byte) TType.LIST, (short) 8);
    private static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) TType.STRING, (short) 9);
    private static final TField CATE_ID_FIELD_DESC = new TField("cateId", (byte) TType.I32, (short) 10);
    private static final TField CATE_HIERARCHY_FIELD_DESC = new TField("cateHierarchy", (byte) TType.LIST, (short) 11);
    private static final TField LOGO_FIELD_DESC = new TField("logo", (byte) TType.STRING, (short) 12);
    private static final TField POI_STATUS_FIELD_DESC = new TField("poiStatus", (byte) TType.I32, (short) 13);
    private static final TField OPEN_STATUS_FIELD_DESC = new TField("openStatus", (byte) TType.I32, (short) 14);
    private static final TField MDC_STATUS_FIELD_DESC = new TField("mdcStatus", (byte) TType.I32, (short) 15);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) TType.I32, (short) 16);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 17);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) TType.I32, (short) 18);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) TType.I64, (short) 19);

    public int poiId;
    public int orgId;
    public String orgCode;
    public int brandId;
    public String merchantNo;
    public String poiName;
    public String phone;
    public List<Integer> city;
    public String address;
    public int cateId;
    public List<PoiCateTO> cateHierarchy;
    public String logo;
    public int poiStatus;
    public int openStatus;
    public int mdcStatus;
    public int creator;
    public long createdTime;
    public int modifier;
    public long modifiedTime;

    // One presence bit per primitive field, in declaration order
    private static final int __POI_ID_ISSET_ID = 0;
    private static final int __ORG_ID_ISSET_ID = 1;
    private static final int __BRAND_ID_ISSET_ID = 2;
    private static final int __CATE_ID_ISSET_ID = 3;
    private static final int __POI_STATUS_ISSET_ID = 4;
    private static final int __OPEN_STATUS_ISSET_ID = 5;
    private static final int __MDC_STATUS_ISSET_ID = 6;
    private static final int __CREATOR_ISSET_ID = 7;
    private static final int __CREATED_TIME_ISSET_ID = 8;
    private static final int __MODIFIER_ISSET_ID = 9;
    private static final int __MODIFIED_TIME_ISSET_ID = 10;
    private BitSet __isset_bit_vector = new BitSet(11);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        POI_ID((short) 1, "poiId"),
        ORG_ID((short) 2, "orgId"),
        ORG_CODE((short) 3, "orgCode"),
        BRAND_ID((short) 4, "brandId"),
        MERCHANT_NO((short) 5, "merchantNo"),
        POI_NAME((short) 6, "poiName"),
        PHONE((short) 7, "phone"),
        CITY((short) 8, "city"),
        ADDRESS((short) 9, "address"),
        CATE_ID((short) 10, "cateId"),
        CATE_HIERARCHY((short) 11, "cateHierarchy"),
        LOGO((short) 12, "logo"),
        POI_STATUS((short) 13, "poiStatus"),
        OPEN_STATUS((short) 14, "openStatus"),
        MDC_STATUS((short) 15, "mdcStatus"),
        CREATOR((short) 16, "creator"),
        CREATED_TIME((short) 17, "createdTime"),
        MODIFIER((short) 18, "modifier"),
        MODIFIED_TIME((short) 19, "modifiedTime");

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
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORG_CODE, new FieldMetaData("orgCode", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BRAND_ID, new FieldMetaData("brandId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MERCHANT_NO, new FieldMetaData("merchantNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POI_NAME, new FieldMetaData("poiName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CITY, new FieldMetaData("city", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CATE_HIERARCHY, new FieldMetaData("cateHierarchy", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PoiCateTO.class))));
        tmpMap.put(_Fields.LOGO, new FieldMetaData("logo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POI_STATUS, new FieldMetaData("poiStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.OPEN_STATUS, new FieldMetaData("openStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MDC_STATUS, new FieldMetaData("mdcStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PoiCoreInfoTO.class, metaDataMap);
    }

    public PoiCoreInfoTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PoiCoreInfoTO(PoiCoreInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        this.orgId = other.orgId;
        this.orgCode = other.orgCode;
        this.brandId = other.brandId;
        this.merchantNo = other.merchantNo;
        this.poiName = other.poiName;
        this.phone = other.phone;
        if (other.city != null) {
            this.city = new ArrayList<Integer>(other.city);
        }
        this.address = other.address;
        this.cateId = other.cateId;
        if (other.cateHierarchy != null) {
            this.cateHierarchy = new ArrayList<PoiCateTO>(other.cateHierarchy.size());
            for (PoiCateTO other_element : other.cateHierarchy) {
                this.cateHierarchy.add(other_element == null ? null : new PoiCateTO(other_element));
            }
        }
        this.logo = other.logo;
        this.poiStatus = other.poiStatus;
        this.openStatus = other.openStatus;
        this.mdcStatus = other.mdcStatus;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifiedTime = other.modifiedTime;
    }

    public PoiCoreInfoTO deepCopy() {
        return new PoiCoreInfoTO(this);
    }

    @Override
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        setOrgIdIsSet(false);
        this.orgId = 0;
        this.orgCode = null;
        setBrandIdIsSet(false);
        this.brandId = 0;
        this.merchantNo = null;
        this.poiName = null;
        this.phone = null;
        this.city = null;
        this.address = null;
        setCateIdIsSet(false);
        this.cateId = 0;
        this.cateHierarchy = null;
        this.logo = null;
        setPoiStatusIsSet(false);
        this.poiStatus = 0;
        setOpenStatusIsSet(false);
        this.openStatus = 0;
        setMdcStatusIsSet(false);
        this.mdcStatus = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
    }

    public int getPoiId() {
        return this.poiId;
    }

    public PoiCoreInfoTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POI_ID_ISSET_ID);
    }

    /** Returns true if field poiId has been assigned a value and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POI_ID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POI_ID_ISSET_ID, value);
    }

    public int getOrgId() {
        return this.orgId;
    }

    public PoiCoreInfoTO setOrgId(int orgId) {
        this.orgId = orgId;
        setOrgIdIsSet(true);
        return this;
    }

    public void unsetOrgId() {
        __isset_bit_vector.clear(__ORG_ID_ISSET_ID);
    }

    /** Returns true if field orgId has been assigned a value and false otherwise */
    public boolean isSetOrgId() {
        return __isset_bit_vector.get(__ORG_ID_ISSET_ID);
    }

    public void setOrgIdIsSet(boolean value) {
        __isset_bit_vector.set(__ORG_ID_ISSET_ID, value);
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public PoiCoreInfoTO setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public void unsetOrgCode() {
        this.orgCode = null;
    }

    /** Returns true if field orgCode has been assigned a value and false otherwise */
    public boolean isSetOrgCode() {
        return this.orgCode != null;
    }

    public void setOrgCodeIsSet(boolean value) {
        if (!value) {
            this.orgCode = null;
        }
    }

    public int getBrandId() {
        return this.brandId;
    }

    public PoiCoreInfoTO setBrandId(int brandId) {
        this.brandId = brandId;
        setBrandIdIsSet(true);
        return this;
    }

    public void unsetBrandId() {
        __isset_bit_vector.clear(__BRAND_ID_ISSET_ID);
    }

    /** Returns true if field brandId has been assigned a value and false otherwise */
    public boolean isSetBrandId() {
        return __isset_bit_vector.get(__BRAND_ID_ISSET_ID);
    }

    public void setBrandIdIsSet(boolean value) {
        __isset_bit_vector.set(__BRAND_ID_ISSET_ID, value);
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public PoiCoreInfoTO setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public void unsetMerchantNo() {
        this.merchantNo = null;
    }

    /** Returns true if field merchantNo has been assigned a value and false otherwise */
    public boolean isSetMerchantNo() {
        return this.merchantNo != null;
    }

    public void setMerchantNoIsSet(boolean value) {
        if (!value) {
            this.merchantNo = null;
        }
    }

    public String getPoiName() {
        return this.poiName;
    }

    public PoiCoreInfoTO setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public void unsetPoiName() {
        this.poiName = null;
    }

    /** Returns true if field poiName has been assigned a value and false otherwise */
    public boolean isSetPoiName() {
        return this.poiName != null;
    }

    public void setPoiNameIsSet(boolean value) {
        if (!value) {
            this.poiName = null;
        }
    }

    public String getPhone() {
        return this.phone;
    }

    public PoiCoreInfoTO setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void unsetPhone() {
        this.phone = null;
    }

    /** Returns true if field phone has been assigned a value and false otherwise */
    public boolean isSetPhone() {
        return this.phone != null;
    }

    public void setPhoneIsSet(boolean value) {
        if (!value) {
            this.phone = null;
        }
    }

    public int getCitySize() {
        return (this.city == null) ? 0 : this.city.size();
    }

    public void addToCity(Integer elem) {
        if (this.city == null) {
            this.city = new ArrayList<Integer>();
        }
        this.city.add(elem);
    }

    public List<Integer> getCity() {
        return this.city;
    }

    public PoiCoreInfoTO setCity(List<Integer> city) {
        this.city = city;
        return this;
    }

    public void unsetCity() {
        this.city = null;
    }

    /** Returns true if field city has been assigned a value and false otherwise */
    public boolean isSetCity() {
        return this.city != null;
    }

    public void setCityIsSet(boolean value) {
        if (!value) {
            this.city = null;
        }
    }

    public String getAddress() {
        return this.address;
    }

    public PoiCoreInfoTO setAddress(String address) {
        this.address = address;
        return this;
    }

    public void unsetAddress() {
        this.address = null;
    }

    /** Returns true if field address has been assigned a value and false otherwise */
    public boolean isSetAddress() {
        return this.address != null;
    }

    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public int getCateId() {
        return this.cateId;
    }

    public PoiCoreInfoTO setCateId(int cateId) {
        this.cateId = cateId;
        setCateIdIsSet(true);
        return this;
    }

    public void unsetCateId() {
        __isset_bit_vector.clear(__CATE_ID_ISSET_ID);
    }

    /** Returns true if field cateId has been assigned a value and false otherwise */
    public boolean isSetCateId() {
        return __isset_bit_vector.get(__CATE_ID_ISSET_ID);
    }

    public void setCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATE_ID_ISSET_ID, value);
    }

    public int getCateHierarchySize() {
        return (this.cateHierarchy == null) ? 0 : this.cateHierarchy.size();
    }

    public void addToCateHierarchy(PoiCateTO elem) {
        if (this.cateHierarchy == null) {
            this.cateHierarchy = new ArrayList<PoiCateTO>();
        }
        this.cateHierarchy.add(elem);
    }

    public List<PoiCateTO> getCateHierarchy() {
        return this.cateHierarchy;
    }

    public PoiCoreInfoTO setCateHierarchy(List<PoiCateTO> cateHierarchy) {
        this.cateHierarchy = cateHierarchy;
        return this;
    }

    public void unsetCateHierarchy() {
        this.cateHierarchy = null;
    }

    /** Returns true if field cateHierarchy has been assigned a value and false otherwise */
    public boolean isSetCateHierarchy() {
        return this.cateHierarchy != null;
    }

    public void setCateHierarchyIsSet(boolean value) {
        if (!value) {
            this.cateHierarchy = null;
        }
    }

    public String getLogo() {
        return this.logo;
    }

    public PoiCoreInfoTO setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    public void unsetLogo() {
        this.logo = null;
    }

    /** Returns true if field logo has been assigned a value and false otherwise */
    public boolean isSetLogo() {
        return this.logo != null;
    }

    public void setLogoIsSet(boolean value) {
        if (!value) {
            this.logo = null;
        }
    }

    public int getPoiStatus() {
        return this.poiStatus;
    }

    public PoiCoreInfoTO setPoiStatus(int poiStatus) {
        this.poiStatus = poiStatus;
        setPoiStatusIsSet(true);
        return this;
    }

    public void unsetPoiStatus() {
        __isset_bit_vector.clear(__POI_STATUS_ISSET_ID);
    }

    /** Returns true if field poiStatus has been assigned a value and false otherwise */
    public boolean isSetPoiStatus() {
        return __isset_bit_vector.get(__POI_STATUS_ISSET_ID);
    }

    public void setPoiStatusIsSet(boolean value) {
        __isset_bit_vector.set(__POI_STATUS_ISSET_ID, value);
    }

    public int getOpenStatus() {
        return this.openStatus;
    }

    public PoiCoreInfoTO setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
        setOpenStatusIsSet(true);
        return this;
    }

    public void unsetOpenStatus() {
        __isset_bit_vector.clear(__OPEN_STATUS_ISSET_ID);
    }

    /** Returns true if field openStatus has been assigned a value and false otherwise */
    public boolean isSetOpenStatus() {
        return __isset_bit_vector.get(__OPEN_STATUS_ISSET_ID);
    }

    public void setOpenStatusIsSet(boolean value) {
        __isset_bit_vector.set(__OPEN_STATUS_ISSET_ID, value);
    }

    public int getMdcStatus() {
        return this.mdcStatus;
    }

    public PoiCoreInfoTO setMdcStatus(int mdcStatus) {
        this.mdcStatus = mdcStatus;
        setMdcStatusIsSet(true);
        return this;
    }

    public void unsetMdcStatus() {
        __isset_bit_vector.clear(__MDC_STATUS_ISSET_ID);
    }

    /** Returns true if field mdcStatus has been assigned a value and false otherwise */
    public boolean isSetMdcStatus() {
        return __isset_bit_vector.get(__MDC_STATUS_ISSET_ID);
    }

    public void setMdcStatusIsSet(boolean value) {
        __isset_bit_vector.set(__MDC_STATUS_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    public PoiCoreInfoTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator has been assigned a value and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public PoiCoreInfoTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATED_TIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATED_TIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATED_TIME_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public PoiCoreInfoTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier has been assigned a value and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getModifiedTime() {
        return this.modifiedTime;
    }

    public PoiCoreInfoTO setModifiedTime(long modifiedTime) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;
            case ORG_ID:
                if (value == null) {
                    unsetOrgId();
                } else {
                    setOrgId((Integer) value);
                }
                break;
            case ORG_CODE:
                if (value == null) {
                    unsetOrgCode();
                } else {
                    setOrgCode((String) value);
                }
                break;
            case BRAND_ID:
                if (value == null) {
                    unsetBrandId();
                } else {
                    setBrandId((Integer) value);
                }
                break;
            case MERCHANT_NO:
                if (value == null) {
                    unsetMerchantNo();
                } else {
                    setMerchantNo((String) value);
                }
                break;
            case POI_NAME:
                if (value == null) {
                    unsetPoiName();
                } else {
                    setPoiName((String) value);
                }
                break;
            case PHONE:
                if (value == null) {
                    unsetPhone();
                } else {
                    setPhone((String) value);
                }
                break;
            case CITY:
                if (value == null) {
                    unsetCity();
                } else {
                    setCity((List<Integer>) value);
                }
                break;
            case ADDRESS:
                if (value == null) {
                    unsetAddress();
                } else {
                    setAddress((String) value);
                }
                break;
            case CATE_ID:
                if (value == null) {
                    unsetCateId();
                } else {
                    setCateId((Integer) value);
                }
                break;
            case CATE_HIERARCHY:
                if (value == null) {
                    unsetCateHierarchy();
                } else {
                    setCateHierarchy((List<PoiCateTO>) value);
                }
                break;
            case LOGO:
                if (value == null) {
                    unsetLogo();
                } else {
                    setLogo((String) value);
                }
                break;
            case POI_STATUS:
                if (value == null) {
                    unsetPoiStatus();
                } else {
                    setPoiStatus((Integer) value);
                }
                break;
            case OPEN_STATUS:
                if (value == null) {
                    unsetOpenStatus();
                } else {
                    setOpenStatus((Integer) value);
                }
                break;
            case MDC_STATUS:
                if (value == null) {
                    unsetMdcStatus();
                } else {
                    setMdcStatus((Integer) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;
            case MODIFIED_TIME:
                if (value == null) {
                    unsetModifiedTime();
                } else {
                    setModifiedTime((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_ID:
                return getPoiId();
            case ORG_ID:
                return getOrgId();
            case ORG_CODE:
                return getOrgCode();
            case BRAND_ID:
                return getBrandId();
            case MERCHANT_NO:
                return getMerchantNo();
            case POI_NAME:
                return getPoiName();
            case PHONE:
                return getPhone();
            case CITY:
                return getCity();
            case ADDRESS:
                return getAddress();
            case CATE_ID:
                return getCateId();
            case CATE_HIERARCHY:
                return getCateHierarchy();
            case LOGO:
                return getLogo();
            case POI_STATUS:
                return getPoiStatus();
            case OPEN_STATUS:
                return getOpenStatus();
            case MDC_STATUS:
                return getMdcStatus();
            case CREATOR:
                return getCreator();
            case CREATED_TIME:
                return getCreatedTime();
            case MODIFIER:
                return getModifier();
            case MODIFIED_TIME:
                return getModifiedTime();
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
            case POI_ID:
                return isSetPoiId();
            case ORG_ID:
                return isSetOrgId();
            case ORG_CODE:
                return isSetOrgCode();
            case BRAND_ID:
                return isSetBrandId();
            case MERCHANT_NO:
                return isSetMerchantNo();
            case POI_NAME:
                return isSetPoiName();
            case PHONE:
                return isSetPhone();
            case CITY:
                return isSetCity();
            case ADDRESS:
                return isSetAddress();
            case CATE_ID:
                return isSetCateId();
            case CATE_HIERARCHY:
                return isSetCateHierarchy();
            case LOGO:
                return isSetLogo();
            case POI_STATUS:
                return isSetPoiStatus();
            case OPEN_STATUS:
                return isSetOpenStatus();
            case MDC_STATUS:
                return isSetMdcStatus();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFIED_TIME:
                return isSetModifiedTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PoiCoreInfoTO && this.equals((PoiCoreInfoTO) that);
    }

    public boolean equals(PoiCoreInfoTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        if (this.isSetOrgId() != that.isSetOrgId() || (this.isSetOrgId() && this.orgId != that.orgId)) {
            return false;
        }
        if (this.isSetOrgCode() != that.isSetOrgCode() || (this.isSetOrgCode() && !this.orgCode.equals(that.orgCode))) {
            return false;
        }
        if (this.isSetBrandId() != that.isSetBrandId() || (this.isSetBrandId() && this.brandId != that.brandId)) {
            return false;
        }
        if (this.isSetMerchantNo() != that.isSetMerchantNo() || (this.isSetMerchantNo() && !this.merchantNo.equals(that.merchantNo))) {
            return false;
        }
        if (this.isSetPoiName() != that.isSetPoiName() || (this.isSetPoiName() && !this.poiName.equals(that.poiName))) {
            return false;
        }
        if (this.isSetPhone() != that.isSetPhone() || (this.isSetPhone() && !this.phone.equals(that.phone))) {
            return false;
        }
        if (this.isSetCity() != that.isSetCity() || (this.isSetCity() && !this.city.equals(that.city))) {
            return false;
        }
        if (this.isSetAddress() != that.isSetAddress() || (this.isSetAddress() && !this.address.equals(that.address))) {
            return false;
        }
        if (this.isSetCateId() != that.isSetCateId() || (this.isSetCateId() && this.cateId != that.cateId)) {
            return false;
        }
        if (this.isSetCateHierarchy() != that.isSetCateHierarchy() || (this.isSetCateHierarchy() && !this.cateHierarchy.equals(that.cateHierarchy))) {
            return false;
        }
        if (this.isSetLogo() != that.isSetLogo() || (this.isSetLogo() && !this.logo.equals(that.logo))) {
            return false;
        }
        if (this.isSetPoiStatus() != that.isSetPoiStatus() || (this.isSetPoiStatus() && this.poiStatus != that.poiStatus)) {
            return false;
        }
        if (this.isSetOpenStatus() != that.isSetOpenStatus() || (this.isSetOpenStatus() && this.openStatus != that.openStatus)) {
            return false;
        }
        if (this.isSetMdcStatus() != that.isSetMdcStatus() || (this.isSetMdcStatus() && this.mdcStatus != that.mdcStatus)) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetModifier() != that.isSetModifier() || (this.isSetModifier() && this.modifier != that.modifier)) {
            return false;
        }
        if (this.isSetModifiedTime() != that.isSetModifiedTime() || (this.isSetModifiedTime() && this.modifiedTime != that.modifiedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetOrgId() ? Integer.hashCode(this.orgId) : 0);
        result = 31 * result + (isSetOrgCode() ? this.orgCode.hashCode() : 0);
        result = 31 * result + (isSetBrandId() ? Integer.hashCode(this.brandId) : 0);
        result = 31 * result + (isSetMerchantNo() ? this.merchantNo.hashCode() : 0);
        result = 31 * result + (isSetPoiName() ? this.poiName.hashCode() : 0);
        result = 31 * result + (isSetPhone() ? this.phone.hashCode() : 0);
        result = 31 * result + (isSetCity() ? this.city.hashCode() : 0);
        result = 31 * result + (isSetAddress() ? this.address.hashCode() : 0);
        result = 31 * result + (isSetCateId() ? Integer.hashCode(this.cateId) : 0);
        result = 31 * result + (isSetCateHierarchy() ? this.cateHierarchy.hashCode() : 0);
        result = 31 * result + (isSetLogo() ? this.logo.hashCode() : 0);
        result = 31 * result + (isSetPoiStatus() ? Integer.hashCode(this.poiStatus) : 0);
        result = 31 * result + (isSetOpenStatus() ? Integer.hashCode(this.openStatus) : 0);
        result = 31 * result + (isSetMdcStatus() ? Integer.hashCode(this.mdcStatus) : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifiedTime() ? Long.hashCode(this.modifiedTime) : 0);
        return result;
    }

    public int compareTo(PoiCoreInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(other.isSetOrgId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgId()) {
            lastComparison = TBaseHelper.compareTo(this.orgId, other.orgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrgCode()).compareTo(other.isSetOrgCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgCode()) {
            lastComparison = TBaseHelper.compareTo(this.orgCode, other.orgCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandId()) {
            lastComparison = TBaseHelper.compareTo(this.brandId, other.brandId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMerchantNo()).compareTo(other.isSetMerchantNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMerchantNo()) {
            lastComparison = TBaseHelper.compareTo(this.merchantNo, other.merchantNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiName()).compareTo(other.isSetPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiName()) {
            lastComparison = TBaseHelper.compareTo(this.poiName, other.poiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhone()).compareTo(other.isSetPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhone()) {
            lastComparison = TBaseHelper.compareTo(this.phone, other.phone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCity()).compareTo(other.isSetCity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCity()) {
            lastComparison = TBaseHelper.compareTo(this.city, other.city);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress()) {
            lastComparison = TBaseHelper.compareTo(this.address, other.address);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCateId()).compareTo(other.isSetCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateId()) {
            lastComparison = TBaseHelper.compareTo(this.cateId, other.cateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCateHierarchy()).compareTo(other.isSetCateHierarchy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateHierarchy()) {
            lastComparison = TBaseHelper.compareTo(this.cateHierarchy, other.cateHierarchy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLogo()).compareTo(other.isSetLogo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogo()) {
            lastComparison = TBaseHelper.compareTo(this.logo, other.logo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiStatus()).compareTo(other.isSetPoiStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiStatus()) {
            lastComparison = TBaseHelper.compareTo(this.poiStatus, other.poiStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenStatus()).compareTo(other.isSetOpenStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenStatus()) {
            lastComparison = TBaseHelper.compareTo(this.openStatus, other.openStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMdcStatus()).compareTo(other.isSetMdcStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMdcStatus()) {
            lastComparison = TBaseHelper.compareTo(this.mdcStatus, other.mdcStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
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
                case 1: // POI_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.poiId = _value;
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORG_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.orgId = _value;
                        setOrgIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ORG_CODE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.orgCode = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // BRAND_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.brandId = _value;
                        setBrandIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // MERCHANT_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.merchantNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // POI_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.poiName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // PHONE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.phone = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // CITY
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Integer> _value = new ArrayList<Integer>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            int _elem0 = iprot.readI32();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.city = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // ADDRESS
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.address = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // CATE_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.cateId = _value;
                        setCateIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // CATE_HIERARCHY
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PoiCateTO> _value = new ArrayList<PoiCateTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PoiCateTO _elem0 = new PoiCateTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.cateHierarchy = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // LOGO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.logo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // POI_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.poiStatus = _value;
                        setPoiStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // OPEN_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.openStatus = _value;
                        setOpenStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // MDC_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.mdcStatus = _value;
                        setMdcStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // CREATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.creator = _value;
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.modifier = _value;
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // MODIFIED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifiedTime = _value;
                        setModifiedTimeIsSet(true);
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
        if (isSetPoiId()) {
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(this.poiId);
            oprot.writeFieldEnd();
        }
        if (isSetOrgId()) {
            oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
            oprot.writeI32(this.orgId);
            oprot.writeFieldEnd();
        }
        if (isSetOrgCode()) {
            oprot.writeFieldBegin(ORG_CODE_FIELD_DESC);
            oprot.writeString(this.orgCode);
            oprot.writeFieldEnd();
        }
        if (isSetBrandId()) {
            oprot.writeFieldBegin(BRAND_ID_FIELD_DESC);
            oprot.writeI32(this.brandId);
            oprot.writeFieldEnd();
        }
        if (isSetMerchantNo()) {
            oprot.writeFieldBegin(MERCHANT_NO_FIELD_DESC);
            oprot.writeString(this.merchantNo);
            oprot.writeFieldEnd();
        }
        if (isSetPoiName()) {
            oprot.writeFieldBegin(POI_NAME_FIELD_DESC);
            oprot.writeString(this.poiName);
            oprot.writeFieldEnd();
        }
        if (isSetPhone()) {
            oprot.writeFieldBegin(PHONE_FIELD_DESC);
            oprot.writeString(this.phone);
            oprot.writeFieldEnd();
        }
        if (isSetCity()) {
            oprot.writeFieldBegin(CITY_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I32, this.city.size()));
            for (Integer _iter0 : this.city) {
                oprot.writeI32(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetAddress()) {
            oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        if (isSetCateId()) {
            oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
            oprot.writeI32(this.cateId);
            oprot.writeFieldEnd();
        }
        if (isSetCateHierarchy()) {
            oprot.writeFieldBegin(CATE_HIERARCHY_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.cateHierarchy.size()));
            for (PoiCateTO _iter0 : this.cateHierarchy) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetLogo()) {
            oprot.writeFieldBegin(LOGO_FIELD_DESC);
            oprot.writeString(this.logo);
            oprot.writeFieldEnd();
        }
        if (isSetPoiStatus()) {
            oprot.writeFieldBegin(POI_STATUS_FIELD_DESC);
            oprot.writeI32(this.poiStatus);
            oprot.writeFieldEnd();
        }
        if (isSetOpenStatus()) {
            oprot.writeFieldBegin(OPEN_STATUS_FIELD_DESC);
            oprot.writeI32(this.openStatus);
            oprot.writeFieldEnd();
        }
        if (isSetMdcStatus()) {
            oprot.writeFieldBegin(MDC_STATUS_FIELD_DESC);
            oprot.writeI32(this.mdcStatus);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetModifier()) {
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(this.modifier);
            oprot.writeFieldEnd();
        }
        if (isSetModifiedTime()) {
            oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(this.modifiedTime);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PoiCoreInfoTO(");
        sb.append("poiId:").append(this.poiId);
        sb.append(", orgId:").append(this.orgId);
        sb.append(", orgCode:").append(this.orgCode);
        sb.append(", brandId:").append(this.brandId);
        sb.append(", merchantNo:").append(this.merchantNo);
        sb.append(", poiName:").append(this.poiName);
        sb.append(", phone:").append(this.phone);
        sb.append(", city:").append(this.city);
        sb.append(", address:").append(this.address);
        sb.append(", cateId:").append(this.cateId);
        sb.append(", cateHierarchy:").append(this.cateHierarchy);
        sb.append(", logo:").append(this.logo);
        sb.append(", poiStatus:").append(this.poiStatus);
        sb.append(", openStatus:").append(this.openStatus);
        sb.append(", mdcStatus:").append(this.mdcStatus);
        sb.append(", creator:").append(this.creator);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifiedTime:").append(this.modifiedTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
