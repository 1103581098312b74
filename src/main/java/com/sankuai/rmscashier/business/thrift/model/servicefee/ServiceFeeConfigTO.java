/*
 * Holds one service-fee configuration record of sixteen numbered fields and converts it to and
 * from Thrift protocols. Presence is tracked in two ways: the fourteen primitive fields each own a
 * bit in __isset_bit_vector, while name and tableAreas count as present when non-null. read and
 * write look up a scheme factory in schemes by the protocol's scheme class. The standard scheme
 * writes tagged fields and skips unknown ones, and the tuple scheme writes a 16-bit presence mask
 * followed only by the present values. Java serialization goes through the compact protocol, so
 * both paths share the same field ids and type codes.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can drive it through _Fields, metaDataMap,
 * getFieldValue, setFieldValue, isSet, read and write. Cloneable is declared, but copies are made
 * by deepCopy and the copy constructor.
 */
public class ServiceFeeConfigTO implements Serializable, Cloneable, TBase<ServiceFeeConfigTO, ServiceFeeConfigTO._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; only its name is
     * carried.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeConfigTO");

    /**
     * Wire field 1 and isset bit 0. After construction it holds 0 and reads as unset until a
     * setter, the all-args constructor or a read marks it.
     */
    public long id;
    /**
     * 租户ID
     */
    public int tenantId;
    /**
     * 门店ID
     */
    public int poiId;
    /**
     * Wire field 4 and isset bit 3, read and written as a 32-bit integer.
     */
    public int type;
    /**
     * 名称
     */
    public String name;
    /**
     * 价格
     */
    public long price;
    /**
     * 百分比
     */
    public double percentage;
    /**
     * 是否适用所有区域
     */
    public int allAreas;
    /**
     * 餐位区
     */
    public List<ServiceFeeConfigAreaTO> tableAreas;
    /**
     * 活跃状态
     */
    public int enabled;
    /**
     * 创建者
     */
    public int creator;
    /**
     * 创建时间
     */
    public long createdTime;
    /**
     * 更新人的ID
     */
    public int modifier;
    /**
     * 更新时间
     */
    public long modifiedTime;
    /**
     * 收取周期
     */
    public int chargeTimePeriod;
    /**
     * 单位
     */
    public int chargeTimeUnit;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with the name findByName looks up. The id must agree with
         * the case in findByThriftId, the key in metaDataMap, the matching *_FIELD_DESC constant
         * and the case in the standard reader, or a field is written under one id and skipped on
         * read.
         */
        ID((short) 1, "id"),
        /**
         * 租户ID
         */
        TENANT_ID((short) 2, "tenantId"),
        /**
         * 门店ID
         */
        POI_ID((short) 3, "poiId"),
        /**
         * Field id 4 is read with readI32 in both schemes.
         */
        TYPE((short) 4, "type"),
        /**
         * 名称
         */
        NAME((short) 5, "name"),
        /**
         * 价格
         */
        PRICE((short) 6, "price"),
        /**
         * 百分比
         */
        PERCENTAGE((short) 7, "percentage"),
        /**
         * 是否适用所有区域
         */
        ALL_AREAS((short) 8, "allAreas"),
        /**
         * 餐位区
         */
        TABLE_AREAS((short) 9, "tableAreas"),
        /**
         * 活跃状态
         */
        ENABLED((short) 10, "enabled"),
        /**
         * 创建者
         */
        CREATOR((short) 11, "creator"),
        /**
         * 创建时间
         */
        CREATED_TIME((short) 12, "createdTime"),
        /**
         * 更新人的ID
         */
        MODIFIER((short) 13, "modifier"),
        /**
         * 更新时间
         */
        MODIFIED_TIME((short) 14, "modifiedTime"),
        /**
         * 收取周期
         */
        CHARGE_TIME_PERIOD((short) 15, "chargeTimePeriod"),
        /**
         * 单位
         */
        CHARGE_TIME_UNIT((short) 16, "chargeTimeUnit");

        /**
         * Name-to-constant index built once when the enum class initializes; later calls only read
         * it.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Field names are unique, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Wire id returned by getThriftFieldId; generic Thrift code uses it together with
         * fieldForId.
         */
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Enum constants are created before the static block above runs, so byName is complete
         * before any findByName call.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // The switch matches the ids in the constants above; any other number, such as 0 or
            // 17, falls to default and yields null.
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // TENANT_ID
                    return TENANT_ID;
                case 3: // POI_ID
                    return POI_ID;
                case 4: // TYPE
                    return TYPE;
                case 5: // NAME
                    return NAME;
                case 6: // PRICE
                    return PRICE;
                case 7: // PERCENTAGE
                    return PERCENTAGE;
                case 8: // ALL_AREAS
                    return ALL_AREAS;
                case 9: // TABLE_AREAS
                    return TABLE_AREAS;
                case 10: // ENABLED
                    return ENABLED;
                case 11: // CREATOR
                    return CREATOR;
                case 12: // CREATED_TIME
                    return CREATED_TIME;
                case 13: // MODIFIER
                    return MODIFIER;
                case 14: // MODIFIED_TIME
                    return MODIFIED_TIME;
                case 15: // CHARGE_TIME_PERIOD
                    return CHARGE_TIME_PERIOD;
                case 16: // CHARGE_TIME_UNIT
                    return CHARGE_TIME_UNIT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, fieldId 17 gives null from findByThriftId and then the message "Field
            // 17 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive HashMap lookup. "tenantId" matches, "tenant_id" and "TenantId"
            // give null, and a null name also gives null because HashMap accepts a null key.
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ID_ISSET_ID = 0;
    /**
     * Isset indexes count only the primitive fields, in declaration order, so they do not equal
     * the wire ids. tenantId is bit 1 but id 2, and chargeTimeUnit is bit 13 but id 16.
     */
    private static final int __TENANTID_ISSET_ID = 1;
    private static final int __POIID_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 3;
    /**
     * Bit 4 goes to price (wire id 6) because name, wire id 5, has no bit.
     */
    private static final int __PRICE_ISSET_ID = 4;
    private static final int __PERCENTAGE_ISSET_ID = 5;
    private static final int __ALLAREAS_ISSET_ID = 6;
    private static final int __ENABLED_ISSET_ID = 7;
    private static final int __CREATOR_ISSET_ID = 8;
    private static final int __CREATEDTIME_ISSET_ID = 9;
    private static final int __MODIFIER_ISSET_ID = 10;
    private static final int __MODIFIEDTIME_ISSET_ID = 11;
    private static final int __CHARGETIMEPERIOD_ISSET_ID = 12;
    private static final int __CHARGETIMEUNIT_ISSET_ID = 13;
    /**
     * Sized for bits 0 through 13, one per primitive field. Setters, unset methods, isSet checks,
     * the copy constructor, compareTo and the tuple writer all read or change it.
     */
    private BitSet __isset_bit_vector = new BitSet(14);

    /**
     * Unmodifiable map from each field to its name, requirement byte and value type, read by
     * generic Thrift tooling.
     */
    public final static Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap iterates in _Fields declaration order, so the metadata is listed by ascending
        // wire id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each value type byte equals the type code the standard scheme expects for that field: 10
        // pairs with readI64, 8 with readI32, 11 with readString and 4 with readDouble. The
        // requirement byte is 3 for every field.
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PERCENTAGE, new FieldMetaData("percentage", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.ALL_AREAS, new FieldMetaData("allAreas", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // List type 15 with struct element type 12. These are the same codes the standard writer
        // uses for the tableAreas header and the list header.
        tmpMap.put(_Fields.TABLE_AREAS, new FieldMetaData("tableAreas", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, ServiceFeeConfigAreaTO.class))));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CHARGE_TIME_PERIOD, new FieldMetaData("chargeTimePeriod", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHARGE_TIME_UNIT, new FieldMetaData("chargeTimeUnit", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // Wrapping the map makes put calls on metaDataMap throw UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's metadata in the library's per-class registry, where it can be
        // looked up by ServiceFeeConfigTO.class.
        FieldMetaData.addStructMetaDataMap(ServiceFeeConfigTO.class, metaDataMap);
    }

    /**
     * Leaves every isset bit clear and both reference fields null, so all sixteen fields report
     * unset even though the primitives hold 0.
     */
    public ServiceFeeConfigTO() {
    }

    /**
     * Marks all fourteen primitive fields as set whatever values are passed. name and tableAreas
     * count as present only if the arguments are non-null.
     */
    public ServiceFeeConfigTO(
            long id,
            int tenantId,
            int poiId,
            int type,
            String name,
            long price,
            double percentage,
            int allAreas,
            List<ServiceFeeConfigAreaTO> tableAreas,
            int enabled,
            int creator,
            long createdTime,
            int modifier,
            long modifiedTime,
            int chargeTimePeriod,
            int chargeTimeUnit) {
        // The delegated constructor does nothing, so the bit vector starts empty and the setIsSet
        // calls below add one bit per primitive.
        this();
        this.id = id;
        setIdIsSet(true);
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        // No bit is set here; passing null leaves name unset, and the standard writer will omit
        // it.
        this.name = name;
        this.price = price;
        setPriceIsSet(true);
        this.percentage = percentage;
        setPercentageIsSet(true);
        this.allAreas = allAreas;
        setAllAreasIsSet(true);
        // The caller's list is kept by reference, so later changes to that list show up in this
        // object and in what it writes.
        this.tableAreas = tableAreas;
        this.enabled = enabled;
        setEnabledIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        this.chargeTimePeriod = chargeTimePeriod;
        setChargeTimePeriodIsSet(true);
        this.chargeTimeUnit = chargeTimeUnit;
        setChargeTimeUnitIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ServiceFeeConfigTO(ServiceFeeConfigTO other) {
        // Clearing and then OR-ing copies other's presence bits into this object's own BitSet
        // rather than sharing the other's instance, so later set or unset calls on one object do
        // not affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.type = other.type;
        // Strings are immutable, so sharing the reference is enough; when other's name is null
        // this stays null.
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.price = other.price;
        this.percentage = other.percentage;
        this.allAreas = other.allAreas;
        // Builds a new list and passes each element to the ServiceFeeConfigAreaTO copy
        // constructor. Changes to the copy's list or its elements therefore do not reach the
        // source list.
        if (other.isSetTableAreas()) {
            List<ServiceFeeConfigAreaTO> __this__tableAreas = new ArrayList<ServiceFeeConfigAreaTO>();
            for (ServiceFeeConfigAreaTO other_element : other.tableAreas) {
                __this__tableAreas.add(new ServiceFeeConfigAreaTO(other_element));
            }
            this.tableAreas = __this__tableAreas;
        }
        this.enabled = other.enabled;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifiedTime = other.modifiedTime;
        this.chargeTimePeriod = other.chargeTimePeriod;
        this.chargeTimeUnit = other.chargeTimeUnit;
    }

    @Override
    public ServiceFeeConfigTO deepCopy() {
        // Delegates to the copy constructor, so deep-copy behaviour is defined there.
        return new ServiceFeeConfigTO(this);
    }

    @Override
    public void clear() {
        // Each primitive gets both its bit cleared and its value zeroed. After clear, the standard
        // writer still emits zeros for them while the tuple writer emits nothing.
        setIdIsSet(false);
        this.id = 0;
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setTypeIsSet(false);
        this.type = 0;
        // Setting the reference fields to null is their unset, since no bit tracks them.
        this.name = null;
        setPriceIsSet(false);
        this.price = 0;
        setPercentageIsSet(false);
        this.percentage = 0.0;
        setAllAreasIsSet(false);
        this.allAreas = 0;
        this.tableAreas = null;
        setEnabledIsSet(false);
        this.enabled = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
        setChargeTimePeriodIsSet(false);
        this.chargeTimePeriod = 0;
        setChargeTimeUnitIsSet(false);
        this.chargeTimeUnit = 0;
    }

    /**
     * Returns the stored value whether or not the field is marked set. Call isSetId to tell an
     * explicit 0 from an unset field.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Returns this, so setter calls can be chained.
     */
    public ServiceFeeConfigTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared and the old value stays. getId still returns it, and the standard
     * writer still sends it.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /**
     * Returns true if field id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    /**
     * Writes bit 0 directly without touching id; the all-args constructor, the setters and both
     * readers use this to mark the field.
     */
    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    /**
     * 租户ID
     */
    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * 租户ID
     */
    public ServiceFeeConfigTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /**
     * Returns true if field tenantId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    /**
     * 门店ID
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * 门店ID
     */
    public ServiceFeeConfigTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public ServiceFeeConfigTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /**
     * Returns true if field type is set (has been assigned a value) and false otherwise
     */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    /**
     * 名称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 名称
     */
    public ServiceFeeConfigTO setName(String name) {
        // No bit is involved; a null argument makes the field unset.
        this.name = name;
        return this;
    }

    public void unsetName() {
        // Same effect as setName(null).
        this.name = null;
    }

    /**
     * Returns true if field name is set (has been assigned a value) and false otherwise
     */
    public boolean isSetName() {
        // Presence is simply a non-null reference; an empty string counts as set.
        return this.name != null;
    }

    /**
     * Passing true does nothing, so a null name stays unset. The readers call this with true after
     * assigning a non-null string, where it changes nothing.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    /**
     * 价格
     */
    public long getPrice() {
        return this.price;
    }

    /**
     * 价格
     */
    public ServiceFeeConfigTO setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /**
     * Returns true if field price is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    /**
     * 百分比
     */
    public double getPercentage() {
        return this.percentage;
    }

    /**
     * 百分比
     */
    public ServiceFeeConfigTO setPercentage(double percentage) {
        this.percentage = percentage;
        setPercentageIsSet(true);
        return this;
    }

    public void unsetPercentage() {
        __isset_bit_vector.clear(__PERCENTAGE_ISSET_ID);
    }

    /**
     * Returns true if field percentage is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPercentage() {
        return __isset_bit_vector.get(__PERCENTAGE_ISSET_ID);
    }

    public void setPercentageIsSet(boolean value) {
        __isset_bit_vector.set(__PERCENTAGE_ISSET_ID, value);
    }

    /**
     * 是否适用所有区域
     */
    public int getAllAreas() {
        return this.allAreas;
    }

    /**
     * 是否适用所有区域
     */
    public ServiceFeeConfigTO setAllAreas(int allAreas) {
        this.allAreas = allAreas;
        setAllAreasIsSet(true);
        return this;
    }

    public void unsetAllAreas() {
        __isset_bit_vector.clear(__ALLAREAS_ISSET_ID);
    }

    /**
     * Returns true if field allAreas is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAllAreas() {
        return __isset_bit_vector.get(__ALLAREAS_ISSET_ID);
    }

    public void setAllAreasIsSet(boolean value) {
        __isset_bit_vector.set(__ALLAREAS_ISSET_ID, value);
    }

    /**
     * Reports 0 both for an unset list and for an empty one, so use isSetTableAreas to tell them
     * apart.
     */
    public int getTableAreasSize() {
        return (this.tableAreas == null) ? 0 : this.tableAreas.size();
    }

    public Iterator<ServiceFeeConfigAreaTO> getTableAreasIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.tableAreas == null) ? null : this.tableAreas.iterator();
    }

    /**
     * Creates the list on first use, so adding an element also makes the field set. Null elements
     * are accepted here, but the writers call write on each element.
     */
    public void addToTableAreas(ServiceFeeConfigAreaTO elem) {
        if (this.tableAreas == null) {
            this.tableAreas = new ArrayList<ServiceFeeConfigAreaTO>();
        }
        this.tableAreas.add(elem);
    }

    /**
     * 餐位区
     */
    public List<ServiceFeeConfigAreaTO> getTableAreas() {
        return this.tableAreas;
    }

    /**
     * 餐位区
     */
    public ServiceFeeConfigTO setTableAreas(List<ServiceFeeConfigAreaTO> tableAreas) {
        // Stores the reference as given; null unsets the field, and an empty list still counts as
        // set and is written with size 0.
        this.tableAreas = tableAreas;
        return this;
    }

    public void unsetTableAreas() {
        this.tableAreas = null;
    }

    /**
     * Returns true if field tableAreas is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableAreas() {
        return this.tableAreas != null;
    }

    /**
     * Like setNameIsSet, true has no effect; only false changes state, by dropping the list.
     */
    public void setTableAreasIsSet(boolean value) {
        if (!value) {
            this.tableAreas = null;
        }
    }

    /**
     * 活跃状态
     */
    public int getEnabled() {
        return this.enabled;
    }

    /**
     * 活跃状态
     */
    public ServiceFeeConfigTO setEnabled(int enabled) {
        this.enabled = enabled;
        setEnabledIsSet(true);
        return this;
    }

    public void unsetEnabled() {
        __isset_bit_vector.clear(__ENABLED_ISSET_ID);
    }

    /**
     * Returns true if field enabled is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEnabled() {
        return __isset_bit_vector.get(__ENABLED_ISSET_ID);
    }

    public void setEnabledIsSet(boolean value) {
        __isset_bit_vector.set(__ENABLED_ISSET_ID, value);
    }

    /**
     * 创建者
     */
    public int getCreator() {
        return this.creator;
    }

    /**
     * 创建者
     */
    public ServiceFeeConfigTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /**
     * Returns true if field creator is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    /**
     * 创建时间
     */
    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * 创建时间
     */
    public ServiceFeeConfigTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /**
     * Returns true if field createdTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    /**
     * 更新人的ID
     */
    public int getModifier() {
        return this.modifier;
    }

    /**
     * 更新人的ID
     */
    public ServiceFeeConfigTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /**
     * Returns true if field modifier is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    /**
     * 更新时间
     */
    public long getModifiedTime() {
        return this.modifiedTime;
    }

    /**
     * 更新时间
     */
    public ServiceFeeConfigTO setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        return this;
    }

    public void unsetModifiedTime() {
        __isset_bit_vector.clear(__MODIFIEDTIME_ISSET_ID);
    }

    /**
     * Returns true if field modifiedTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifiedTime() {
        return __isset_bit_vector.get(__MODIFIEDTIME_ISSET_ID);
    }

    public void setModifiedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIEDTIME_ISSET_ID, value);
    }

    /**
     * 收取周期
     */
    public int getChargeTimePeriod() {
        return this.chargeTimePeriod;
    }

    /**
     * 收取周期
     */
    public ServiceFeeConfigTO setChargeTimePeriod(int chargeTimePeriod) {
        this.chargeTimePeriod = chargeTimePeriod;
        setChargeTimePeriodIsSet(true);
        return this;
    }

    public void unsetChargeTimePeriod() {
        __isset_bit_vector.clear(__CHARGETIMEPERIOD_ISSET_ID);
    }

    /**
     * Returns true if field chargeTimePeriod is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChargeTimePeriod() {
        return __isset_bit_vector.get(__CHARGETIMEPERIOD_ISSET_ID);
    }

    public void setChargeTimePeriodIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGETIMEPERIOD_ISSET_ID, value);
    }

    /**
     * 单位
     */
    public int getChargeTimeUnit() {
        return this.chargeTimeUnit;
    }

    /**
     * 单位
     */
    public ServiceFeeConfigTO setChargeTimeUnit(int chargeTimeUnit) {
        this.chargeTimeUnit = chargeTimeUnit;
        setChargeTimeUnitIsSet(true);
        return this;
    }

    public void unsetChargeTimeUnit() {
        __isset_bit_vector.clear(__CHARGETIMEUNIT_ISSET_ID);
    }

    /**
     * Returns true if field chargeTimeUnit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChargeTimeUnit() {
        return __isset_bit_vector.get(__CHARGETIMEUNIT_ISSET_ID);
    }

    public void setChargeTimeUnitIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGETIMEUNIT_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter: null unsets the field, and anything else is cast to the boxed type of
        // that field. An Integer passed for ID, PRICE or a time field throws ClassCastException,
        // because those expect Long.
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;

            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    setTenantId((Integer) value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;

            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;

            case PERCENTAGE:
                if (value == null) {
                    unsetPercentage();
                } else {
                    setPercentage((Double) value);
                }
                break;

            case ALL_AREAS:
                if (value == null) {
                    unsetAllAreas();
                } else {
                    setAllAreas((Integer) value);
                }
                break;

            case TABLE_AREAS:
                if (value == null) {
                    unsetTableAreas();
                } else {
                    // The cast is unchecked, so the element type is not verified here. A list of
                    // the wrong type fails only later, when an element is used as
                    // ServiceFeeConfigAreaTO.
                    setTableAreas((List<ServiceFeeConfigAreaTO>) value);
                }
                break;

            case ENABLED:
                if (value == null) {
                    unsetEnabled();
                } else {
                    setEnabled((Integer) value);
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

            case CHARGE_TIME_PERIOD:
                if (value == null) {
                    unsetChargeTimePeriod();
                } else {
                    setChargeTimePeriod((Integer) value);
                }
                break;

            case CHARGE_TIME_UNIT:
                if (value == null) {
                    unsetChargeTimeUnit();
                } else {
                    setChargeTimeUnit((Integer) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitives are boxed whether or not they are set, so an unset id comes back as 0L, not
        // null. Only NAME and TABLE_AREAS can return null.
        switch (field) {
            case ID:
                return Long.valueOf(getId());

            case TENANT_ID:
                return Integer.valueOf(getTenantId());

            case POI_ID:
                return Integer.valueOf(getPoiId());

            case TYPE:
                return Integer.valueOf(getType());

            case NAME:
                return getName();

            case PRICE:
                return Long.valueOf(getPrice());

            case PERCENTAGE:
                return Double.valueOf(getPercentage());

            case ALL_AREAS:
                return Integer.valueOf(getAllAreas());

            case TABLE_AREAS:
                return getTableAreas();

            case ENABLED:
                return Integer.valueOf(getEnabled());

            case CREATOR:
                return Integer.valueOf(getCreator());

            case CREATED_TIME:
                return Long.valueOf(getCreatedTime());

            case MODIFIER:
                return Integer.valueOf(getModifier());

            case MODIFIED_TIME:
                return Long.valueOf(getModifiedTime());

            case CHARGE_TIME_PERIOD:
                return Integer.valueOf(getChargeTimePeriod());

            case CHARGE_TIME_UNIT:
                return Integer.valueOf(getChargeTimeUnit());

        }
        // Reached only by a constant that has no case above. A null field throws
        // NullPointerException at the switch before getting here.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Checked explicitly because a null field would otherwise fail with NullPointerException
        // at the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case TYPE:
                return isSetType();
            case NAME:
                return isSetName();
            case PRICE:
                return isSetPrice();
            case PERCENTAGE:
                return isSetPercentage();
            case ALL_AREAS:
                return isSetAllAreas();
            case TABLE_AREAS:
                return isSetTableAreas();
            case ENABLED:
                return isSetEnabled();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFIED_TIME:
                return isSetModifiedTime();
            case CHARGE_TIME_PERIOD:
                return isSetChargeTimePeriod();
            case CHARGE_TIME_UNIT:
                return isSetChargeTimeUnit();
        }
        // Like getFieldValue, reached only by a constant without a case.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a ServiceFeeConfigTO, including a subclass-unrelated object,
        // compares unequal; a subclass instance goes on to the typed overload.
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceFeeConfigTO) {
            return this.equals((ServiceFeeConfigTO) that);
        }
        return false;
    }

    /**
     * Primitive fields are compared by value only, ignoring isset bits. An object with id unset
     * and 0 equals one with id explicitly set to 0. Fields are checked in wire-id order and the
     * first difference returns false.
     */
    public boolean equals(ServiceFeeConfigTO that) {
        if (that == null) {
            return false;
        }

        if (this.id != that.id) {
            return false;
        }

        if (this.tenantId != that.tenantId) {
            return false;
        }

        if (this.poiId != that.poiId) {
            return false;
        }

        if (this.type != that.type) {
            return false;
        }

        // Two null names match; a null on only one side returns false; otherwise String.equals
        // decides.
        boolean this_present_name = this.isSetName();
        boolean that_present_name = that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }

        if (this.price != that.price) {
            return false;
        }

        // Uses primitive double comparison, so a NaN percentage never equals another NaN, while
        // 0.0 and -0.0 are equal.
        if (this.percentage != that.percentage) {
            return false;
        }

        if (this.allAreas != that.allAreas) {
            return false;
        }

        // Same presence rule as name. When both lists are present, List.equals compares sizes and
        // then elements in order using the elements' equals.
        boolean this_present_tableAreas = this.isSetTableAreas();
        boolean that_present_tableAreas = that.isSetTableAreas();
        if (this_present_tableAreas || that_present_tableAreas) {
            if (!(this_present_tableAreas && that_present_tableAreas)) {
                return false;
            }
            if (!this.tableAreas.equals(that.tableAreas)) {
                return false;
            }
        }

        if (this.enabled != that.enabled) {
            return false;
        }

        if (this.creator != that.creator) {
            return false;
        }

        if (this.createdTime != that.createdTime) {
            return false;
        }

        if (this.modifier != that.modifier) {
            return false;
        }

        if (this.modifiedTime != that.modifiedTime) {
            return false;
        }

        if (this.chargeTimePeriod != that.chargeTimePeriod) {
            return false;
        }

        if (this.chargeTimeUnit != that.chargeTimeUnit) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so equal instances always share a hash code as equals
        // requires. Hash-based collections therefore separate instances only through equals.
        return 0;
    }

    @Override
    public int compareTo(ServiceFeeConfigTO other) {
        // A null other throws NullPointerException here. For exact-class matches, ordering
        // continues field by field below.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ServiceFeeConfigTO typedOther = (ServiceFeeConfigTO) other;

        // For each field in wire-id order, an unset field sorts before a set one. For example, if
        // this has id unset and other has it set, Boolean.FALSE.compareTo(TRUE) returns -1 and
        // this sorts first. Unlike equals, the isset bits matter here.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Values are compared only when both sides are set; once a field differs, its result
            // is returned and later fields are not examined.
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(typedOther.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, typedOther.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPercentage()).compareTo(typedOther.isSetPercentage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPercentage()) {
            // The double comparison goes through TBaseHelper rather than the != test equals uses,
            // so the two methods can treat NaN differently.
            lastComparison = TBaseHelper.compareTo(this.percentage, typedOther.percentage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllAreas()).compareTo(typedOther.isSetAllAreas());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllAreas()) {
            lastComparison = TBaseHelper.compareTo(this.allAreas, typedOther.allAreas);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableAreas()).compareTo(typedOther.isSetTableAreas());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableAreas()) {
            // Ordering of the area lists is left to TBaseHelper's list comparison, which depends
            // on how the elements compare.
            lastComparison = TBaseHelper.compareTo(this.tableAreas, typedOther.tableAreas);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(typedOther.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, typedOther.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, typedOther.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(typedOther.isSetModifiedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifiedTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifiedTime, typedOther.modifiedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeTimePeriod()).compareTo(typedOther.isSetChargeTimePeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeTimePeriod()) {
            lastComparison = TBaseHelper.compareTo(this.chargeTimePeriod, typedOther.chargeTimePeriod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeTimeUnit()).compareTo(typedOther.isSetChargeTimeUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeTimeUnit()) {
            lastComparison = TBaseHelper.compareTo(this.chargeTimeUnit, typedOther.chargeTimeUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence and, where set, the same value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids with no field, as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The body is empty, so no field is enforced as required; the standard scheme calls it at the
     * start of write and the end of read.
     */
    public void validate() throws TException {
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme factory is looked up in schemes under the key iprot.getScheme() returns. Only
        // StandardScheme.class and TupleScheme.class are registered. Any other key yields null,
        // which leads to a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so the same rule applies to an unregistered scheme
        // class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints raw values, so unset primitives appear as 0 and cannot be told from explicit
        // zeros. Null references print as "null", and the area list uses its own toString.
        StringBuilder sb = new StringBuilder("ServiceFeeConfigTO(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("price:");
        sb.append(this.price);
        sb.append(", ");
        sb.append("percentage:");
        sb.append(this.percentage);
        sb.append(", ");
        sb.append("allAreas:");
        sb.append(this.allAreas);
        sb.append(", ");
        sb.append("tableAreas:");
        if (this.tableAreas == null) {
            sb.append("null");
        } else {
            sb.append(this.tableAreas);
        }
        sb.append(", ");
        sb.append("enabled:");
        sb.append(this.enabled);
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append("modifiedTime:");
        sb.append(this.modifiedTime);
        sb.append(", ");
        sb.append("chargeTimePeriod:");
        sb.append(this.chargeTimePeriod);
        sb.append(", ");
        sb.append("chargeTimeUnit:");
        sb.append(this.chargeTimeUnit);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Replaces default Java serialization of the fields with the compact Thrift encoding of the
     * standard scheme.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped so the exception matches what ObjectOutputStream callers
            // expect.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers for this class, so the bit
            // vector would be null here. BitSet grows as needed, so the initial size of 1 still
            // holds all fourteen bits.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol selects the standard scheme, so data written by writeObject is
            // read back by the tagged reader below.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme on every call. The schemes hold no state, so instances are never shared
     * between calls.
     */
    private static class ServiceFeeConfigTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public ServiceFeeConfigTOStandardScheme getScheme() {
            return new ServiceFeeConfigTOStandardScheme();
        }
    }

    /**
     * Tagged format: each field is preceded by its type and id, so fields can arrive in any order,
     * and unknown or mistyped fields are skipped instead of failing.
     */
    private static class ServiceFeeConfigTOStandardScheme extends StandardScheme<ServiceFeeConfigTO> {
        @Override
        public void read(TProtocol iprot, ServiceFeeConfigTO struct) throws TException {
            TField schemeField;
            // Loops until a field header with type 0, the stop marker that write emits with
            // writeFieldStop.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the wire id, not on field order. A field sent twice is assigned
                // twice and the last value wins.
                switch (schemeField.id) {
                    case 1: // ID
                        // Both id and type must match. If field 1 arrives typed as 8, it is
                        // skipped and id stays unset and unchanged.
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            // Consumes the value of the unexpected type so the next readFieldBegin
                            // starts at a field boundary.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TENANT_ID
                        if (schemeField.type == 8) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // NAME
                        if (schemeField.type == 11) {
                            // readString yields a non-null string, so isSetName becomes true
                            // through the assignment itself.
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRICE
                        if (schemeField.type == 10) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PERCENTAGE
                        if (schemeField.type == 4) {
                            struct.percentage = iprot.readDouble();
                            struct.setPercentageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ALL_AREAS
                        if (schemeField.type == 8) {
                            struct.allAreas = iprot.readI32();
                            struct.setAllAreasIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // TABLE_AREAS
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count; elements are then read
                                // one by one until that count is reached.
                                TList list = iprot.readListBegin();
                                // The announced size is used as the initial capacity. A negative
                                // size makes the ArrayList constructor throw
                                // IllegalArgumentException.
                                struct.tableAreas = new ArrayList<ServiceFeeConfigAreaTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    ServiceFeeConfigAreaTO element;
                                    element = new ServiceFeeConfigAreaTO();
                                    // Each element reads itself through the same protocol, so
                                    // nested structs follow the same scheme choice.
                                    element.read(iprot);
                                    struct.tableAreas.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTableAreasIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ENABLED
                        if (schemeField.type == 8) {
                            struct.enabled = iprot.readI32();
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // MODIFIED_TIME
                        if (schemeField.type == 10) {
                            struct.modifiedTime = iprot.readI64();
                            struct.setModifiedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CHARGE_TIME_PERIOD
                        if (schemeField.type == 8) {
                            struct.chargeTimePeriod = iprot.readI32();
                            struct.setChargeTimePeriodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // CHARGE_TIME_UNIT
                        if (schemeField.type == 8) {
                            struct.chargeTimeUnit = iprot.readI32();
                            struct.setChargeTimeUnitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids 17 and higher, or 0, are skipped. A peer that sends extra fields can
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // Fields absent from the stream keep whatever this object already held, so reading
            // into a reused object can mix old and new values.
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ServiceFeeConfigTO struct) throws TException {
            // Called before anything is written; with the current empty validate, nothing is
            // rejected.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // All fourteen primitives are written every time, whether or not their bits are set.
            // An unset id goes out as its current value, and the reader then marks it set.
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            // Null reference fields are the only ones left out of the standard encoding.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PERCENTAGE_FIELD_DESC);
            oprot.writeDouble(struct.percentage);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ALL_AREAS_FIELD_DESC);
            oprot.writeI32(struct.allAreas);
            oprot.writeFieldEnd();
            if (struct.tableAreas != null) {
                oprot.writeFieldBegin(TABLE_AREAS_FIELD_DESC);
                {
                    // The header records struct element type 12 and the current size. A null
                    // element throws NullPointerException when write is called on it.
                    oprot.writeListBegin(new TList((byte) 12, struct.tableAreas.size()));
                    for (ServiceFeeConfigAreaTO area : struct.tableAreas) {
                        area.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ENABLED_FIELD_DESC);
            oprot.writeI32(struct.enabled);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifiedTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHARGE_TIME_PERIOD_FIELD_DESC);
            oprot.writeI32(struct.chargeTimePeriod);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHARGE_TIME_UNIT_FIELD_DESC);
            oprot.writeI32(struct.chargeTimeUnit);
            oprot.writeFieldEnd();
            // The stop marker ends the field loop in the reader above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme.class. Like the standard factory, it creates a fresh stateless
     * scheme each time.
     */
    private static class ServiceFeeConfigTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public ServiceFeeConfigTOTupleScheme getScheme() {
            return new ServiceFeeConfigTOTupleScheme();
        }
    }

    /**
     * Compact positional format: there are no field ids or types on the wire, so both sides must
     * agree on the exact field list and order for the bytes to line up.
     */
    private static class ServiceFeeConfigTOTupleScheme extends TupleScheme<ServiceFeeConfigTO> {
        @Override
        public void write(TProtocol prot, ServiceFeeConfigTO struct) throws TException {
            // The cast succeeds because this scheme is chosen only when the protocol reports
            // TupleScheme. A protocol that reports TupleScheme but is not a TTupleProtocol throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks wire field i+1 as present. Unlike the standard writer, this writer uses
            // the isset bits to leave out unset primitives.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetTenantId()) {
                optionals.set(1);
            }
            if (struct.isSetPoiId()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            if (struct.isSetName()) {
                optionals.set(4);
            }
            if (struct.isSetPrice()) {
                optionals.set(5);
            }
            if (struct.isSetPercentage()) {
                optionals.set(6);
            }
            if (struct.isSetAllAreas()) {
                optionals.set(7);
            }
            if (struct.isSetTableAreas()) {
                optionals.set(8);
            }
            if (struct.isSetEnabled()) {
                optionals.set(9);
            }
            if (struct.isSetCreator()) {
                optionals.set(10);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(11);
            }
            if (struct.isSetModifier()) {
                optionals.set(12);
            }
            if (struct.isSetModifiedTime()) {
                optionals.set(13);
            }
            if (struct.isSetChargeTimePeriod()) {
                optionals.set(14);
            }
            if (struct.isSetChargeTimeUnit()) {
                optionals.set(15);
            }
            // Writes exactly 16 presence bits. For example, with only id and name set, bits 0 and
            // 4 are on, and only an i64 then a string follow.
            oprot.writeBitSet(optionals, 16);
            // Values follow in the same order as the bits, which the reader depends on to assign
            // each value to the right field.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
            if (struct.isSetPercentage()) {
                oprot.writeDouble(struct.percentage);
            }
            if (struct.isSetAllAreas()) {
                oprot.writeI32(struct.allAreas);
            }
            if (struct.isSetTableAreas()) {
                {
                    // Only the element count is written, with no list header or element type,
                    // because the reader already knows the element type.
                    oprot.writeI32(struct.tableAreas.size());
                    for (ServiceFeeConfigAreaTO area : struct.tableAreas) {
                        area.write(oprot);
                    }
                }
            }
            if (struct.isSetEnabled()) {
                oprot.writeI32(struct.enabled);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetModifiedTime()) {
                oprot.writeI64(struct.modifiedTime);
            }
            if (struct.isSetChargeTimePeriod()) {
                oprot.writeI32(struct.chargeTimePeriod);
            }
            if (struct.isSetChargeTimeUnit()) {
                oprot.writeI32(struct.chargeTimeUnit);
            }
        }

        @Override
        public void read(TProtocol prot, ServiceFeeConfigTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 16-bit width the writer used; a different width would shift every
            // value that follows.
            BitSet incoming = iprot.readBitSet(16);
            // Only fields whose bit is on are read and marked set; the rest keep their current
            // values.
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.percentage = iprot.readDouble();
                struct.setPercentageIsSet(true);
            }
            if (incoming.get(7)) {
                struct.allAreas = iprot.readI32();
                struct.setAllAreasIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    // Rebuilds the list header from the fixed element type 12 and the count
                    // written by the writer.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.tableAreas = new ArrayList<ServiceFeeConfigAreaTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        ServiceFeeConfigAreaTO element;
                        element = new ServiceFeeConfigAreaTO();
                        // Each element reads itself through the tuple protocol, so it must use the
                        // same field layout as the writer side.
                        element.read(iprot);
                        struct.tableAreas.add(element);
                    }
                }
                // No effect, since the list is already non-null at this point.
                struct.setTableAreasIsSet(true);
            }
            if (incoming.get(9)) {
                struct.enabled = iprot.readI32();
                struct.setEnabledIsSet(true);
            }
            if (incoming.get(10)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(11)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(12)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(13)) {
                struct.modifiedTime = iprot.readI64();
                struct.setModifiedTimeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.chargeTimePeriod = iprot.readI32();
                struct.setChargeTimePeriodIsSet(true);
            }
            if (incoming.get(15)) {
                struct.chargeTimeUnit = iprot.readI32();
                struct.setChargeTimeUnitIsSet(true);
            }
        }
    }

    /**
     * Maps a protocol's scheme class to the factory read and write use. It is filled once at class
     * initialization and only read afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        // Only these two keys exist, so read and write support only protocols that report
        // StandardScheme or TupleScheme.
        schemes.put(StandardScheme.class, new ServiceFeeConfigTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeConfigTOTupleSchemeFactory());
    }

    /**
     * Each descriptor carries the name, type code and wire id written before a field by the
     * standard writer. The type code must equal the one the reader checks for that id.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);

    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 2);

    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 3);

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 4);

    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 5);

    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 6);

    private static final TField PERCENTAGE_FIELD_DESC = new TField("percentage", (byte) 4, (short) 7);

    private static final TField ALL_AREAS_FIELD_DESC = new TField("allAreas", (byte) 8, (short) 8);

    /**
     * Type 15 marks a list; the element type goes separately in the list header.
     */
    private static final TField TABLE_AREAS_FIELD_DESC = new TField("tableAreas", (byte) 15, (short) 9);

    private static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 8, (short) 10);

    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 11);

    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 12);

    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 13);

    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) 10, (short) 14);

    private static final TField CHARGE_TIME_PERIOD_FIELD_DESC = new TField("chargeTimePeriod", (byte) 8, (short) 15);

    /**
     * The last of the static initializers. The class is fully initialized before any instance
     * method that writes can run.
     */
    private static final TField CHARGE_TIME_UNIT_FIELD_DESC = new TField("chargeTimeUnit", (byte) 8, (short) 16);

}
