package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 预订单基本信息: the reservation an order was opened from.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "预订单基本信息: the reservation an order was opened from.", name = "ReservationBase")
public class ReservationBase implements TBase<ReservationBase, ReservationBase._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ReservationBase");

    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte) 11, (short) 3);
    private static final TField BUSINESS_TYPE_NAME_FIELD_DESC = new TField("businessTypeName", (byte) 11, (short) 4);
    private static final TField EAT_TIME_FIELD_DESC = new TField("eatTime", (byte) 10, (short) 5);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 6);
    private static final TField GENDER_FIELD_DESC = new TField("gender", (byte) 8, (short) 7);
    private static final TField TELEPHONE_FIELD_DESC = new TField("telephone", (byte) 11, (short) 8);
    private static final TField TABLE_COUNT_FIELD_DESC = new TField("tableCount", (byte) 8, (short) 9);
    private static final TField SELLER_NAME_FIELD_DESC = new TField("sellerName", (byte) 11, (short) 10);
    private static final TField CUSTOMER_NAME_FIELD_DESC = new TField("customerName", (byte) 11, (short) 11);
    private static final TField SECONDARY_BUSINESS_TYPE_NAME_FIELD_DESC = new TField("secondaryBusinessTypeName", (byte) 11, (short) 12);

    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;
    @FieldDoc(description = "orderNo", name = "orderNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderNo;
    @FieldDoc(description = "一级分类类型名称（快照、宴会）", name = "businessTypeName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String businessTypeName;
    @FieldDoc(description = "预定就餐时间", name = "eatTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long eatTime;
    @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long createdTime;
    @FieldDoc(description = "性别：1-男，2-女", name = "gender", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int gender;
    @FieldDoc(description = "顾客手机号，需脱敏", name = "telephone", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String telephone;
    @FieldDoc(description = "桌数", name = "tableCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int tableCount;
    @FieldDoc(description = "sellerName", name = "sellerName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String sellerName;
    @FieldDoc(description = "顾客姓名", name = "customerName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String customerName;
    @FieldDoc(description = "二级分类类型名称（快照、宴会）", name = "secondaryBusinessTypeName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String secondaryBusinessTypeName;

    // One presence bit per primitive field, in declaration order
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __EATTIME_ISSET_ID = 1;
    private static final int __CREATEDTIME_ISSET_ID = 2;
    private static final int __GENDER_ISSET_ID = 3;
    private static final int __TABLECOUNT_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        NAME((short) 2, "name"),
        ORDER_NO((short) 3, "orderNo"),
        BUSINESS_TYPE_NAME((short) 4, "businessTypeName"),
        EAT_TIME((short) 5, "eatTime"),
        CREATED_TIME((short) 6, "createdTime"),
        GENDER((short) 7, "gender"),
        TELEPHONE((short) 8, "telephone"),
        TABLE_COUNT((short) 9, "tableCount"),
        SELLER_NAME((short) 10, "sellerName"),
        CUSTOMER_NAME((short) 11, "customerName"),
        SECONDARY_BUSINESS_TYPE_NAME((short) 12, "secondaryBusinessTypeName");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return NAME;
                case 3:
                    return ORDER_NO;
                case 4:
                    return BUSINESS_TYPE_NAME;
                case 5:
                    return EAT_TIME;
                case 6:
                    return CREATED_TIME;
                case 7:
                    return GENDER;
                case 8:
                    return TELEPHONE;
                case 9:
                    return TABLE_COUNT;
                case 10:
                    return SELLER_NAME;
                case 11:
                    return CUSTOMER_NAME;
                case 12:
                    return SECONDARY_BUSINESS_TYPE_NAME;
                default:
                    return null;
            }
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
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BUSINESS_TYPE_NAME, new FieldMetaData("businessTypeName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EAT_TIME, new FieldMetaData("eatTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.GENDER, new FieldMetaData("gender", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TELEPHONE, new FieldMetaData("telephone", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TABLE_COUNT, new FieldMetaData("tableCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SELLER_NAME, new FieldMetaData("sellerName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CUSTOMER_NAME, new FieldMetaData("customerName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SECONDARY_BUSINESS_TYPE_NAME, new FieldMetaData("secondaryBusinessTypeName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReservationBase.class, metaDataMap);
    }

    public ReservationBase() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ReservationBase(ReservationBase other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        this.name = other.name;
        this.orderNo = other.orderNo;
        this.businessTypeName = other.businessTypeName;
        this.eatTime = other.eatTime;
        this.createdTime = other.createdTime;
        this.gender = other.gender;
        this.telephone = other.telephone;
        this.tableCount = other.tableCount;
        this.sellerName = other.sellerName;
        this.customerName = other.customerName;
        this.secondaryBusinessTypeName = other.secondaryBusinessTypeName;
    }

    public ReservationBase deepCopy() {
        return new ReservationBase(this);
    }

    @Override
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        this.name = null;
        this.orderNo = null;
        this.businessTypeName = null;
        setEatTimeIsSet(false);
        this.eatTime = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setGenderIsSet(false);
        this.gender = 0;
        this.telephone = null;
        setTableCountIsSet(false);
        this.tableCount = 0;
        this.sellerName = null;
        this.customerName = null;
        this.secondaryBusinessTypeName = null;
    }

    public int getStatus() {
        return this.status;
    }

    public ReservationBase setStatus(int status) {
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

    public String getName() {
        return this.name;
    }

    public ReservationBase setName(String name) {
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

    public String getOrderNo() {
        return this.orderNo;
    }

    public ReservationBase setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /** Returns true if field orderNo has been assigned a value and false otherwise */
    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    public ReservationBase setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
        return this;
    }

    public void unsetBusinessTypeName() {
        this.businessTypeName = null;
    }

    /** Returns true if field businessTypeName has been assigned a value and false otherwise */
    public boolean isSetBusinessTypeName() {
        return this.businessTypeName != null;
    }

    public void setBusinessTypeNameIsSet(boolean value) {
        if (!value) {
            this.businessTypeName = null;
        }
    }

    public long getEatTime() {
        return this.eatTime;
    }

    public ReservationBase setEatTime(long eatTime) {
        this.eatTime = eatTime;
        setEatTimeIsSet(true);
        return this;
    }

    public void unsetEatTime() {
        __isset_bit_vector.clear(__EATTIME_ISSET_ID);
    }

    /** Returns true if field eatTime has been assigned a value and false otherwise */
    public boolean isSetEatTime() {
        return __isset_bit_vector.get(__EATTIME_ISSET_ID);
    }

    public void setEatTimeIsSet(boolean value) {
        __isset_bit_vector.set(__EATTIME_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public ReservationBase setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public int getGender() {
        return this.gender;
    }

    public ReservationBase setGender(int gender) {
        this.gender = gender;
        setGenderIsSet(true);
        return this;
    }

    public void unsetGender() {
        __isset_bit_vector.clear(__GENDER_ISSET_ID);
    }

    /** Returns true if field gender has been assigned a value and false otherwise */
    public boolean isSetGender() {
        return __isset_bit_vector.get(__GENDER_ISSET_ID);
    }

    public void setGenderIsSet(boolean value) {
        __isset_bit_vector.set(__GENDER_ISSET_ID, value);
    }

    public String getTelephone() {
        return this.telephone;
    }

    public ReservationBase setTelephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    public void unsetTelephone() {
        this.telephone = null;
    }

    /** Returns true if field telephone has been assigned a value and false otherwise */
    public boolean isSetTelephone() {
        return this.telephone != null;
    }

    public void setTelephoneIsSet(boolean value) {
        if (!value) {
            this.telephone = null;
        }
    }

    public int getTableCount() {
        return this.tableCount;
    }

    public ReservationBase setTableCount(int tableCount) {
        this.tableCount = tableCount;
        setTableCountIsSet(true);
        return this;
    }

    public void unsetTableCount() {
        __isset_bit_vector.clear(__TABLECOUNT_ISSET_ID);
    }

    /** Returns true if field tableCount has been assigned a value and false otherwise */
    public boolean isSetTableCount() {
        return __isset_bit_vector.get(__TABLECOUNT_ISSET_ID);
    }

    public void setTableCountIsSet(boolean value) {
        __isset_bit_vector.set(__TABLECOUNT_ISSET_ID, value);
    }

    public String getSellerName() {
        return this.sellerName;
    }

    public ReservationBase setSellerName(String sellerName) {
        this.sellerName = sellerName;
        return this;
    }

    public void unsetSellerName() {
        this.sellerName = null;
    }

    /** Returns true if field sellerName has been assigned a value and false otherwise */
    public boolean isSetSellerName() {
        return this.sellerName != null;
    }

    public void setSellerNameIsSet(boolean value) {
        if (!value) {
            this.sellerName = null;
        }
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public ReservationBase setCustomerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    public void unsetCustomerName() {
        this.customerName = null;
    }

    /** Returns true if field customerName has been assigned a value and false otherwise */
    public boolean isSetCustomerName() {
        return this.customerName != null;
    }

    public void setCustomerNameIsSet(boolean value) {
        if (!value) {
            this.customerName = null;
        }
    }

    public String getSecondaryBusinessTypeName() {
        return this.secondaryBusinessTypeName;
    }

    public ReservationBase setSecondaryBusinessTypeName(String secondaryBusinessTypeName) {
        this.secondaryBusinessTypeName = secondaryBusinessTypeName;
        return this;
    }

    public void unsetSecondaryBusinessTypeName() {
        this.secondaryBusinessTypeName = null;
    }

    /** Returns true if field secondaryBusinessTypeName has been assigned a value and false otherwise */
    public boolean isSetSecondaryBusinessTypeName() {
        return this.secondaryBusinessTypeName != null;
    }

    public void setSecondaryBusinessTypeNameIsSet(boolean value) {
        if (!value) {
            this.secondaryBusinessTypeName = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String) value);
                }
                break;
            case BUSINESS_TYPE_NAME:
                if (value == null) {
                    unsetBusinessTypeName();
                } else {
                    setBusinessTypeName((String) value);
                }
                break;
            case EAT_TIME:
                if (value == null) {
                    unsetEatTime();
                } else {
                    setEatTime((Long) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case GENDER:
                if (value == null) {
                    unsetGender();
                } else {
                    setGender((Integer) value);
                }
                break;
            case TELEPHONE:
                if (value == null) {
                    unsetTelephone();
                } else {
                    setTelephone((String) value);
                }
                break;
            case TABLE_COUNT:
                if (value == null) {
                    unsetTableCount();
                } else {
                    setTableCount((Integer) value);
                }
                break;
            case SELLER_NAME:
                if (value == null) {
                    unsetSellerName();
                } else {
                    setSellerName((String) value);
                }
                break;
            case CUSTOMER_NAME:
                if (value == null) {
                    unsetCustomerName();
                } else {
                    setCustomerName((String) value);
                }
                break;
            case SECONDARY_BUSINESS_TYPE_NAME:
                if (value == null) {
                    unsetSecondaryBusinessTypeName();
                } else {
                    setSecondaryBusinessTypeName((String) value);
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
            case NAME:
                return getName();
            case ORDER_NO:
                return getOrderNo();
            case BUSINESS_TYPE_NAME:
                return getBusinessTypeName();
            case EAT_TIME:
                return getEatTime();
            case CREATED_TIME:
                return getCreatedTime();
            case GENDER:
                return getGender();
            case TELEPHONE:
                return getTelephone();
            case TABLE_COUNT:
                return getTableCount();
            case SELLER_NAME:
                return getSellerName();
            case CUSTOMER_NAME:
                return getCustomerName();
            case SECONDARY_BUSINESS_TYPE_NAME:
                return getSecondaryBusinessTypeName();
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
            case NAME:
                return isSetName();
            case ORDER_NO:
                return isSetOrderNo();
            case BUSINESS_TYPE_NAME:
                return isSetBusinessTypeName();
            case EAT_TIME:
                return isSetEatTime();
            case CREATED_TIME:
                return isSetCreatedTime();
            case GENDER:
                return isSetGender();
            case TELEPHONE:
                return isSetTelephone();
            case TABLE_COUNT:
                return isSetTableCount();
            case SELLER_NAME:
                return isSetSellerName();
            case CUSTOMER_NAME:
                return isSetCustomerName();
            case SECONDARY_BUSINESS_TYPE_NAME:
                return isSetSecondaryBusinessTypeName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReservationBase && this.equals((ReservationBase) that);
    }

    public boolean equals(ReservationBase that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetOrderNo() != that.isSetOrderNo() || (this.isSetOrderNo() && !this.orderNo.equals(that.orderNo))) {
            return false;
        }
        if (this.isSetBusinessTypeName() != that.isSetBusinessTypeName() || (this.isSetBusinessTypeName() && !this.businessTypeName.equals(that.businessTypeName))) {
            return false;
        }
        if (this.isSetEatTime() != that.isSetEatTime() || (this.isSetEatTime() && this.eatTime != that.eatTime)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetGender() != that.isSetGender() || (this.isSetGender() && this.gender != that.gender)) {
            return false;
        }
        if (this.isSetTelephone() != that.isSetTelephone() || (this.isSetTelephone() && !this.telephone.equals(that.telephone))) {
            return false;
        }
        if (this.isSetTableCount() != that.isSetTableCount() || (this.isSetTableCount() && this.tableCount != that.tableCount)) {
            return false;
        }
        if (this.isSetSellerName() != that.isSetSellerName() || (this.isSetSellerName() && !this.sellerName.equals(that.sellerName))) {
            return false;
        }
        if (this.isSetCustomerName() != that.isSetCustomerName() || (this.isSetCustomerName() && !this.customerName.equals(that.customerName))) {
            return false;
        }
        if (this.isSetSecondaryBusinessTypeName() != that.isSetSecondaryBusinessTypeName() || (this.isSetSecondaryBusinessTypeName() && !this.secondaryBusinessTypeName.equals(that.secondaryBusinessTypeName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetOrderNo() ? this.orderNo.hashCode() : 0);
        result = 31 * result + (isSetBusinessTypeName() ? this.businessTypeName.hashCode() : 0);
        result = 31 * result + (isSetEatTime() ? Long.hashCode(this.eatTime) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetGender() ? Integer.hashCode(this.gender) : 0);
        result = 31 * result + (isSetTelephone() ? this.telephone.hashCode() : 0);
        result = 31 * result + (isSetTableCount() ? Integer.hashCode(this.tableCount) : 0);
        result = 31 * result + (isSetSellerName() ? this.sellerName.hashCode() : 0);
        result = 31 * result + (isSetCustomerName() ? this.customerName.hashCode() : 0);
        result = 31 * result + (isSetSecondaryBusinessTypeName() ? this.secondaryBusinessTypeName.hashCode() : 0);
        return result;
    }

    public int compareTo(ReservationBase other) {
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
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessTypeName()).compareTo(other.isSetBusinessTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.businessTypeName, other.businessTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEatTime()).compareTo(other.isSetEatTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEatTime()) {
            lastComparison = TBaseHelper.compareTo(this.eatTime, other.eatTime);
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
        lastComparison = Boolean.valueOf(isSetGender()).compareTo(other.isSetGender());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGender()) {
            lastComparison = TBaseHelper.compareTo(this.gender, other.gender);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTelephone()).compareTo(other.isSetTelephone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTelephone()) {
            lastComparison = TBaseHelper.compareTo(this.telephone, other.telephone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableCount()).compareTo(other.isSetTableCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableCount()) {
            lastComparison = TBaseHelper.compareTo(this.tableCount, other.tableCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSellerName()).compareTo(other.isSetSellerName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSellerName()) {
            lastComparison = TBaseHelper.compareTo(this.sellerName, other.sellerName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerName()).compareTo(other.isSetCustomerName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerName()) {
            lastComparison = TBaseHelper.compareTo(this.customerName, other.customerName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondaryBusinessTypeName()).compareTo(other.isSetSecondaryBusinessTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondaryBusinessTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.secondaryBusinessTypeName, other.secondaryBusinessTypeName);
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
                    if (schemeField.type == TType.I32) {
                        this.status = iprot.readI32();
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ORDER_NO
                    if (schemeField.type == TType.STRING) {
                        this.orderNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // BUSINESS_TYPE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.businessTypeName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // EAT_TIME
                    if (schemeField.type == TType.I64) {
                        this.eatTime = iprot.readI64();
                        setEatTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        this.createdTime = iprot.readI64();
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // GENDER
                    if (schemeField.type == TType.I32) {
                        this.gender = iprot.readI32();
                        setGenderIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // TELEPHONE
                    if (schemeField.type == TType.STRING) {
                        this.telephone = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // TABLE_COUNT
                    if (schemeField.type == TType.I32) {
                        this.tableCount = iprot.readI32();
                        setTableCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // SELLER_NAME
                    if (schemeField.type == TType.STRING) {
                        this.sellerName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // CUSTOMER_NAME
                    if (schemeField.type == TType.STRING) {
                        this.customerName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // SECONDARY_BUSINESS_TYPE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.secondaryBusinessTypeName = iprot.readString();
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
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetOrderNo()) {
            oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
            oprot.writeString(this.orderNo);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessTypeName()) {
            oprot.writeFieldBegin(BUSINESS_TYPE_NAME_FIELD_DESC);
            oprot.writeString(this.businessTypeName);
            oprot.writeFieldEnd();
        }
        if (isSetEatTime()) {
            oprot.writeFieldBegin(EAT_TIME_FIELD_DESC);
            oprot.writeI64(this.eatTime);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetGender()) {
            oprot.writeFieldBegin(GENDER_FIELD_DESC);
            oprot.writeI32(this.gender);
            oprot.writeFieldEnd();
        }
        if (isSetTelephone()) {
            oprot.writeFieldBegin(TELEPHONE_FIELD_DESC);
            oprot.writeString(this.telephone);
            oprot.writeFieldEnd();
        }
        if (isSetTableCount()) {
            oprot.writeFieldBegin(TABLE_COUNT_FIELD_DESC);
            oprot.writeI32(this.tableCount);
            oprot.writeFieldEnd();
        }
        if (isSetSellerName()) {
            oprot.writeFieldBegin(SELLER_NAME_FIELD_DESC);
            oprot.writeString(this.sellerName);
            oprot.writeFieldEnd();
        }
        if (isSetCustomerName()) {
            oprot.writeFieldBegin(CUSTOMER_NAME_FIELD_DESC);
            oprot.writeString(this.customerName);
            oprot.writeFieldEnd();
        }
        if (isSetSecondaryBusinessTypeName()) {
            oprot.writeFieldBegin(SECONDARY_BUSINESS_TYPE_NAME_FIELD_DESC);
            oprot.writeString(this.secondaryBusinessTypeName);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReservationBase(");
        sb.append("status:").append(this.status);
        sb.append(", name:").append(this.name);
        sb.append(", orderNo:").append(this.orderNo);
        sb.append(", businessTypeName:").append(this.businessTypeName);
        sb.append(", eatTime:").append(this.eatTime);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", gender:").append(this.gender);
        sb.append(", telephone:").append(this.telephone);
        sb.append(", tableCount:").append(this.tableCount);
        sb.append(", sellerName:").append(this.sellerName);
        sb.append(", customerName:").append(this.customerName);
        sb.append(", secondaryBusinessTypeName:").append(this.secondaryBusinessTypeName);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
