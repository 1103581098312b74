/*
 * Holds one record of twelve values (nine numeric identifiers, ranks and codes plus three Strings)
 * as a Thrift struct that can be written to and read from any Thrift protocol. Each of the nine
 * numeric members tracks whether it has been assigned through a bit in a shared BitSet, while each
 * String counts as set whenever it is non-null. The setters, unset methods, the generic
 * setFieldValue/getFieldValue/isSet dispatchers, compareTo and the tuple scheme all consult that
 * set state. read and write pick a scheme by the protocol's scheme class: the standard scheme
 * emits id-tagged fields ending in a stop marker, and the tuple scheme emits a 12-bit presence
 * mask followed only by the flagged values. Java serialization is routed through write and read
 * over a compact protocol, and field ids 1 to 12 must agree across the descriptors, the _Fields
 * enum, findByThriftId, both schemes and the metadata map.
 */
package com.sankuai.rms.commission.staff.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * 服务员分桌信息
 */
public class CommTableStaffTO implements Serializable, Cloneable, TBase<CommTableStaffTO, CommTableStaffTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme. The TField descriptors below
     * pair each member's name with the type code and id that the standard scheme writes and that
     * its read switch checks against.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CommTableStaffTO");

    /**
     * Each descriptor's id must match the _Fields constant, the findByThriftId case and the
     * standard read case of the same member. Its type code must match the one the read case tests
     * before calling readI32, readI64 or readString, or incoming values of that member are
     * skipped.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 2);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte) 8, (short) 3);
    private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte) 10, (short) 4);
    private static final TField STAFF_NAME_FIELD_DESC = new TField("staffName", (byte) 11, (short) 5);
    private static final TField STAFF_NO_FIELD_DESC = new TField("staffNo", (byte) 8, (short) 6);
    private static final TField TABLE_NAME_FIELD_DESC = new TField("tableName", (byte) 11, (short) 7);
    private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte) 11, (short) 8);
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) 8, (short) 9);
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte) 8, (short) 10);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) 8, (short) 11);
    private static final TField POSITION_ID_FIELD_DESC = new TField("positionId", (byte) 10, (short) 12);

    /**
     * Maps the scheme class a protocol reports to a factory. read and write look it up on every
     * call and ask the factory for a fresh scheme object; it is filled once in the static block
     * below and not changed afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Only two keys are registered: StandardScheme, which field-tagged protocols report, and
        // TupleScheme, which TTupleProtocol reports.
        schemes.put(StandardScheme.class, new CommTableStaffTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CommTableStaffTOTupleSchemeFactory());
    }

    /**
     * 餐厅id
     */
    public int tenantId;
    /**
     * 店铺id
     */
    public int poiId;
    /**
     * 桌台id
     */
    public int tableId;
    /**
     * 员工id
     */
    public long staffId;
    /**
     * 员工姓名
     */
    public String staffName;
    /**
     * 员工编号
     */
    public int staffNo;
    /**
     * 桌台名称
     */
    public String tableName;
    /**
     * 区域名称
     */
    public String areaName;
    /**
     * 级别
     */
    public int rank;
    /**
     * 区域id
     */
    public int areaId;
    /**
     * 组织id
     */
    public int orgId;
    /**
     * 职位id
     */
    public long positionId;

    /**
     * The set of fields this struct contains, along with convenience methods for
     * finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 餐厅id
         */
        TENANT_ID((short) 1, "tenantId"),
        /**
         * 店铺id
         */
        POI_ID((short) 2, "poiId"),
        /**
         * 桌台id
         */
        TABLE_ID((short) 3, "tableId"),
        /**
         * 员工id
         */
        STAFF_ID((short) 4, "staffId"),
        /**
         * 员工姓名
         */
        STAFF_NAME((short) 5, "staffName"),
        /**
         * 员工编号
         */
        STAFF_NO((short) 6, "staffNo"),
        /**
         * 桌台名称
         */
        TABLE_NAME((short) 7, "tableName"),
        /**
         * 区域名称
         */
        AREA_NAME((short) 8, "areaName"),
        /**
         * 级别
         */
        RANK((short) 9, "rank"),
        /**
         * 区域id
         */
        AREA_ID((short) 10, "areaId"),
        /**
         * 组织id
         */
        ORG_ID((short) 11, "orgId"),
        /**
         * 职位id
         */
        POSITION_ID((short) 12, "positionId");

        /**
         * Backs findByName and is keyed by the Java-side member name such as tenantId. A name with
         * no constant, or a null name, gets null from HashMap.get.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Runs once after all twelve constants are constructed, so getFieldName already works
            // for each. The names are distinct, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Wire id written in the field header and matched by findByThriftId. It is separate from
         * the bit positions used for set flags.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 12, including 0 and negatives, fall to default and give null, which
            // fieldForId passes straight on to its caller.
            switch (fieldId) {
                case 1: // 餐厅id
                    return TENANT_ID;
                case 2: // 店铺id
                    return POI_ID;
                case 3: // 桌台id
                    return TABLE_ID;
                case 4: // 员工id
                    return STAFF_ID;
                case 5: // 员工姓名
                    return STAFF_NAME;
                case 6: // 员工编号
                    return STAFF_NO;
                case 7: // 桌台名称
                    return TABLE_NAME;
                case 8: // 区域名称
                    return AREA_NAME;
                case 9: // 级别
                    return RANK;
                case 10: // 区域id
                    return AREA_ID;
                case 11: // 组织id
                    return ORG_ID;
                case 12: // 职位id
                    return POSITION_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error; for example,
            // 13 yields IllegalArgumentException with the message "Field 13 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __TENANTID_ISSET_ID = 0;
    private static final int __POIID_ISSET_ID = 1;
    private static final int __TABLEID_ISSET_ID = 2;
    private static final int __STAFFID_ISSET_ID = 3;
    private static final int __STAFFNO_ISSET_ID = 4;
    private static final int __RANK_ISSET_ID = 5;
    private static final int __AREAID_ISSET_ID = 6;
    private static final int __ORGID_ISSET_ID = 7;
    private static final int __POSITIONID_ISSET_ID = 8;
    /**
     * Holds the set flags of the nine numeric members at positions 0 to 8, given by the constants
     * above; String members have no bit. These positions differ from the tuple scheme's presence
     * indexes, which follow field ids: staffNo uses bit 4 here but index 5 in the tuple mask.
     * Assigning a public numeric field directly leaves its bit untouched, so after obj.tenantId =
     * 7 isSetTenantId() is still false.
     */
    private BitSet __isset_bit_vector = new BitSet(9);
    /**
     * Filled and made read-only in the static block at the end of the class, which also registers
     * it with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every flag clear, every number at 0 and every String null, so all twelve members read
     * as unset.
     */
    public CommTableStaffTO() {
    }

    /**
     * Marks all nine numeric members set even when an argument is 0. So new CommTableStaffTO(0, 0,
     * ...) differs from an empty instance under compareTo and under the tuple scheme. Each String
     * counts as set only if the argument passed is non-null.
     */
    public CommTableStaffTO(int tenantId, int poiId, int tableId, long staffId, String staffName, int staffNo, String tableName, String areaName, int rank, int areaId, int orgId, long positionId) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.staffId = staffId;
        setStaffIdIsSet(true);
        // No flag call follows the String assignments, because a String member's set state is
        // simply whether it is non-null.
        this.staffName = staffName;
        this.staffNo = staffNo;
        setStaffNoIsSet(true);
        this.tableName = tableName;
        this.areaName = areaName;
        this.rank = rank;
        setRankIsSet(true);
        this.areaId = areaId;
        setAreaIdIsSet(true);
        this.orgId = orgId;
        setOrgIdIsSet(true);
        this.positionId = positionId;
        setPositionIdIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CommTableStaffTO(CommTableStaffTO other) {
        // Empties this instance's bit vector and then ORs in the source's, which copies all nine
        // flags without sharing the source's BitSet object. Later flag changes on either side stay
        // separate.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.tableId = other.tableId;
        this.staffId = other.staffId;
        // Strings are immutable, so assigning the same reference is enough for a deep copy. When
        // the source's String is null, the guard leaves this one at its default null as well.
        if (other.isSetStaffName()) {
            this.staffName = other.staffName;
        }
        this.staffNo = other.staffNo;
        if (other.isSetTableName()) {
            this.tableName = other.tableName;
        }
        if (other.isSetAreaName()) {
            this.areaName = other.areaName;
        }
        this.rank = other.rank;
        this.areaId = other.areaId;
        this.orgId = other.orgId;
        this.positionId = other.positionId;
    }

    /**
     * Same as the copy constructor: the result equals this and compares as 0 with it until either
     * object is changed.
     */
    public CommTableStaffTO deepCopy() {
        return new CommTableStaffTO(this);
    }

    @Override
    public void clear() {
        // Clears each numeric member's flag and resets its value to 0, and sets each String to
        // null. The object returns to the no-argument state, which matters before reusing it for a
        // read, because read does not drop old values itself.
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setTableIdIsSet(false);
        this.tableId = 0;
        setStaffIdIsSet(false);
        this.staffId = 0;
        this.staffName = null;
        setStaffNoIsSet(false);
        this.staffNo = 0;
        this.tableName = null;
        this.areaName = null;
        setRankIsSet(false);
        this.rank = 0;
        setAreaIdIsSet(false);
        this.areaId = 0;
        setOrgIdIsSet(false);
        this.orgId = 0;
        setPositionIdIsSet(false);
        this.positionId = 0;
    }

    /**
     * 餐厅id
     */
    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * 餐厅id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setTenantId(int tenantId) {
        // Every setter stores the value, raises its flag and returns this, so calls chain. For
        // example, new CommTableStaffTO().setTenantId(1).setPoiId(2) ends with those two flags set
        // and the other seven numeric flags clear.
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and keeps the stored number. After setTenantId(5) and unsetTenantId(),
     * getTenantId() still returns 5 while isSetTenantId() is false; the standard scheme still
     * writes that 5, but the tuple scheme omits it.
     */
    public void unsetTenantId() {
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /**
     * Returns true if field tenantId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    /**
     * Lets the read paths and the full constructor change the flag without touching the value;
     * passing false has the same effect as unsetTenantId.
     */
    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    /**
     * 店铺id
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * 店铺id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setPoiId(int poiId) {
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

    /**
     * 桌台id
     */
    public int getTableId() {
        return this.tableId;
    }

    /**
     * 桌台id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setTableId(int tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    public void unsetTableId() {
        __isset_bit_vector.clear(__TABLEID_ISSET_ID);
    }

    /**
     * Returns true if field tableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableId() {
        return __isset_bit_vector.get(__TABLEID_ISSET_ID);
    }

    public void setTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
    }

    /**
     * 员工id
     */
    public long getStaffId() {
        return this.staffId;
    }

    /**
     * 员工id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setStaffId(long staffId) {
        this.staffId = staffId;
        setStaffIdIsSet(true);
        return this;
    }

    public void unsetStaffId() {
        __isset_bit_vector.clear(__STAFFID_ISSET_ID);
    }

    /**
     * Returns true if field staffId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStaffId() {
        return __isset_bit_vector.get(__STAFFID_ISSET_ID);
    }

    public void setStaffIdIsSet(boolean value) {
        __isset_bit_vector.set(__STAFFID_ISSET_ID, value);
    }

    /**
     * 员工姓名
     */
    public String getStaffName() {
        return this.staffName;
    }

    /**
     * 员工姓名
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setStaffName(String staffName) {
        // A null argument is stored as given and makes isSetStaffName() false, so
        // setStaffName(null) acts like unsetStaffName.
        this.staffName = staffName;
        return this;
    }

    public void unsetStaffName() {
        this.staffName = null;
    }

    /**
     * Returns true if field staffName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStaffName() {
        return this.staffName != null;
    }

    /**
     * Only false has an effect, by nulling the name. True does nothing, because a String member
     * becomes set only by holding a non-null value; the read paths call it with true right after
     * assigning the string they read.
     */
    public void setStaffNameIsSet(boolean value) {
        if (!value) {
            this.staffName = null;
        }
    }

    /**
     * 员工编号
     */
    public int getStaffNo() {
        return this.staffNo;
    }

    /**
     * 员工编号
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setStaffNo(int staffNo) {
        this.staffNo = staffNo;
        setStaffNoIsSet(true);
        return this;
    }

    public void unsetStaffNo() {
        __isset_bit_vector.clear(__STAFFNO_ISSET_ID);
    }

    /**
     * Returns true if field staffNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStaffNo() {
        return __isset_bit_vector.get(__STAFFNO_ISSET_ID);
    }

    public void setStaffNoIsSet(boolean value) {
        __isset_bit_vector.set(__STAFFNO_ISSET_ID, value);
    }

    /**
     * 桌台名称
     */
    public String getTableName() {
        return this.tableName;
    }

    /**
     * 桌台名称
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public void unsetTableName() {
        this.tableName = null;
    }

    /**
     * Returns true if field tableName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableName() {
        return this.tableName != null;
    }

    public void setTableNameIsSet(boolean value) {
        if (!value) {
            this.tableName = null;
        }
    }

    /**
     * 区域名称
     */
    public String getAreaName() {
        return this.areaName;
    }

    /**
     * 区域名称
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public void unsetAreaName() {
        this.areaName = null;
    }

    /**
     * Returns true if field areaName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAreaName() {
        return this.areaName != null;
    }

    public void setAreaNameIsSet(boolean value) {
        if (!value) {
            this.areaName = null;
        }
    }

    /**
     * 级别
     */
    public int getRank() {
        return this.rank;
    }

    /**
     * 级别
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setRank(int rank) {
        this.rank = rank;
        setRankIsSet(true);
        return this;
    }

    public void unsetRank() {
        __isset_bit_vector.clear(__RANK_ISSET_ID);
    }

    /**
     * Returns true if field rank is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRank() {
        return __isset_bit_vector.get(__RANK_ISSET_ID);
    }

    public void setRankIsSet(boolean value) {
        __isset_bit_vector.set(__RANK_ISSET_ID, value);
    }

    /**
     * 区域id
     */
    public int getAreaId() {
        return this.areaId;
    }

    /**
     * 区域id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setAreaId(int areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    public void unsetAreaId() {
        __isset_bit_vector.clear(__AREAID_ISSET_ID);
    }

    /**
     * Returns true if field areaId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAreaId() {
        return __isset_bit_vector.get(__AREAID_ISSET_ID);
    }

    public void setAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(__AREAID_ISSET_ID, value);
    }

    /**
     * 组织id
     */
    public int getOrgId() {
        return this.orgId;
    }

    /**
     * 组织id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setOrgId(int orgId) {
        this.orgId = orgId;
        setOrgIdIsSet(true);
        return this;
    }

    public void unsetOrgId() {
        __isset_bit_vector.clear(__ORGID_ISSET_ID);
    }

    /**
     * Returns true if field orgId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrgId() {
        return __isset_bit_vector.get(__ORGID_ISSET_ID);
    }

    public void setOrgIdIsSet(boolean value) {
        __isset_bit_vector.set(__ORGID_ISSET_ID, value);
    }

    /**
     * 职位id
     */
    public long getPositionId() {
        return this.positionId;
    }

    /**
     * 职位id
     */
    public com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO setPositionId(long positionId) {
        this.positionId = positionId;
        setPositionIdIsSet(true);
        return this;
    }

    public void unsetPositionId() {
        __isset_bit_vector.clear(__POSITIONID_ISSET_ID);
    }

    /**
     * Returns true if field positionId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPositionId() {
        return __isset_bit_vector.get(__POSITIONID_ISSET_ID);
    }

    public void setPositionIdIsSet(boolean value) {
        __isset_bit_vector.set(__POSITIONID_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value routes to the matching unset method; any other
     * value is cast to the member's boxed type and passed to the typed setter, which raises the
     * flag. A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    // The cast and unboxing happen before setTenantId runs, so a value of another
                    // type throws ClassCastException and leaves the member and its flag unchanged.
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

            case TABLE_ID:
                if (value == null) {
                    unsetTableId();
                } else {
                    setTableId((Integer) value);
                }
                break;

            case STAFF_ID:
                if (value == null) {
                    unsetStaffId();
                } else {
                    // STAFF_ID and POSITION_ID hold longs, so they need a Long here; an Integer
                    // such as 5 throws ClassCastException instead of widening.
                    setStaffId((Long) value);
                }
                break;

            case STAFF_NAME:
                if (value == null) {
                    unsetStaffName();
                } else {
                    setStaffName((String) value);
                }
                break;

            case STAFF_NO:
                if (value == null) {
                    unsetStaffNo();
                } else {
                    setStaffNo((Integer) value);
                }
                break;

            case TABLE_NAME:
                if (value == null) {
                    unsetTableName();
                } else {
                    setTableName((String) value);
                }
                break;

            case AREA_NAME:
                if (value == null) {
                    unsetAreaName();
                } else {
                    setAreaName((String) value);
                }
                break;

            case RANK:
                if (value == null) {
                    unsetRank();
                } else {
                    setRank((Integer) value);
                }
                break;

            case AREA_ID:
                if (value == null) {
                    unsetAreaId();
                } else {
                    setAreaId((Integer) value);
                }
                break;

            case ORG_ID:
                if (value == null) {
                    unsetOrgId();
                } else {
                    setOrgId((Integer) value);
                }
                break;

            case POSITION_ID:
                if (value == null) {
                    unsetPositionId();
                } else {
                    setPositionId((Long) value);
                }
                break;

        }
    }

    /**
     * Generic getter that returns primitives boxed: TENANT_ID yields an Integer and STAFF_ID a
     * Long. The value is returned whether or not its flag is set, and an unset String comes back
     * as null. A null field throws NullPointerException from the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TENANT_ID:
                return getTenantId();

            case POI_ID:
                return getPoiId();

            case TABLE_ID:
                return getTableId();

            case STAFF_ID:
                return getStaffId();

            case STAFF_NAME:
                return getStaffName();

            case STAFF_NO:
                return getStaffNo();

            case TABLE_NAME:
                return getTableName();

            case AREA_NAME:
                return getAreaName();

            case RANK:
                return getRank();

            case AREA_ID:
                return getAreaId();

            case ORG_ID:
                return getOrgId();

            case POSITION_ID:
                return getPositionId();

        }
        // Reached only by a constant without a case, and each of the twelve constants has one
        // above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike setFieldValue and getFieldValue, a null field is rejected up front with
        // IllegalArgumentException rather than failing inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case TABLE_ID:
                return isSetTableId();
            case STAFF_ID:
                return isSetStaffId();
            case STAFF_NAME:
                return isSetStaffName();
            case STAFF_NO:
                return isSetStaffNo();
            case TABLE_NAME:
                return isSetTableName();
            case AREA_NAME:
                return isSetAreaName();
            case RANK:
                return isSetRank();
            case AREA_ID:
                return isSetAreaId();
            case ORG_ID:
                return isSetOrgId();
            case POSITION_ID:
                return isSetPositionId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types are unequal; any CommTableStaffTO instance goes on to
        // the typed overload below.
        if (that == null) {
            return false;
        }
        if (that instanceof CommTableStaffTO) {
            return this.equals((CommTableStaffTO) that);
        }
        return false;
    }

    /**
     * Compares numeric members by value alone, ignoring their set flags. So an empty instance
     * equals one after setTenantId(0), while compareTo ranks the empty one first because its flag
     * is clear. String members are equal when both are null, or both are non-null and equal by
     * String.equals.
     */
    public boolean equals(CommTableStaffTO that) {
        if (that == null) {
            return false;
        }

        // Checks run in field-id order, and the first mismatch returns false without inspecting
        // later members.
        if (this.tenantId != that.tenantId) {
            return false;
        }

        if (this.poiId != that.poiId) {
            return false;
        }

        if (this.tableId != that.tableId) {
            return false;
        }

        if (this.staffId != that.staffId) {
            return false;
        }

        // Presence is tested first so equals is never called on a null name. If exactly one side
        // is null the result is false; if both are null the block is skipped.
        boolean this_present_staffName = this.isSetStaffName();
        boolean that_present_staffName = that.isSetStaffName();
        if (this_present_staffName || that_present_staffName) {
            if (!(this_present_staffName && that_present_staffName)) {
                return false;
            }
            if (!this.staffName.equals(that.staffName)) {
                return false;
            }
        }

        if (this.staffNo != that.staffNo) {
            return false;
        }

        boolean this_present_tableName = this.isSetTableName();
        boolean that_present_tableName = that.isSetTableName();
        if (this_present_tableName || that_present_tableName) {
            if (!(this_present_tableName && that_present_tableName)) {
                return false;
            }
            if (!this.tableName.equals(that.tableName)) {
                return false;
            }
        }

        boolean this_present_areaName = this.isSetAreaName();
        boolean that_present_areaName = that.isSetAreaName();
        if (this_present_areaName || that_present_areaName) {
            if (!(this_present_areaName && that_present_areaName)) {
                return false;
            }
            if (!this.areaName.equals(that.areaName)) {
                return false;
            }
        }

        if (this.rank != that.rank) {
            return false;
        }

        if (this.areaId != that.areaId) {
            return false;
        }

        if (this.orgId != that.orgId) {
            return false;
        }

        if (this.positionId != that.positionId) {
            return false;
        }

        return true;
    }

    /**
     * Every instance hashes to 0, which keeps hashCode consistent with equals for any field
     * values; hash-based collections then tell entries apart only through equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null other fails with NullPointerException at getClass. Fields are compared in id order.
     * For each field an unset value sorts before a set one, and the values go to TBaseHelper.compareTo
     * only when both are set.
     */
    public int compareTo(CommTableStaffTO other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at. For two plain CommTableStaffTO objects the names match and the field walk
        // starts.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Boolean.valueOf(false).compareTo(true) is -1, so this returns -1 at once when only other
        // has tenantId set. When both are unset, the values are skipped and the next field
        // decides.
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            // TBaseHelper.compareTo orders ints numerically, so a tenantId of 3 against 5 gives a
            // negative result and ends the comparison.
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableId()) {
            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffId()).compareTo(other.isSetStaffId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffId()) {
            lastComparison = TBaseHelper.compareTo(this.staffId, other.staffId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffName()).compareTo(other.isSetStaffName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffName()) {
            // Strings are ordered through their own compareTo, so "A1" sorts before "B1"; reaching
            // here means both names are non-null.
            lastComparison = TBaseHelper.compareTo(this.staffName, other.staffName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffNo()).compareTo(other.isSetStaffNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffNo()) {
            lastComparison = TBaseHelper.compareTo(this.staffNo, other.staffNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableName()) {
            lastComparison = TBaseHelper.compareTo(this.tableName, other.tableName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaName()).compareTo(other.isSetAreaName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaName()) {
            lastComparison = TBaseHelper.compareTo(this.areaName, other.areaName);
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
        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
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
        lastComparison = Boolean.valueOf(isSetPositionId()).compareTo(other.isSetPositionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPositionId()) {
            lastComparison = TBaseHelper.compareTo(this.positionId, other.positionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as _Fields.findByThriftId, so ids outside 1 to 12 give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up in schemes by the key prot.getScheme() returns. Only StandardScheme and
     * TupleScheme are registered, so any other key makes get return null.
     */
    public void read(TProtocol prot) throws TException {
        schemes.get(prot.getScheme()).getScheme().read(prot, this);
    }

    /**
     * Uses the same scheme lookup as read, so data must be read back with a protocol of the same
     * scheme family. The standard layout carries ids and types; the tuple layout carries only a
     * presence mask and raw values.
     */
    public void write(TProtocol prot) throws TException {
        schemes.get(prot.getScheme()).getScheme().write(prot, this);
    }

    @Override
    public String toString() {
        // Prints every member by its current value, set or not. A numeric member therefore shows
        // 0, or a kept value after an unset, and a null String shows as null.
        StringBuilder sb = new StringBuilder("CommTableStaffTO");
        sb.append("(");

        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("tableId:");
        sb.append(this.tableId);
        sb.append(", ");
        sb.append("staffId:");
        sb.append(this.staffId);
        sb.append(", ");
        sb.append("staffName:");
        if (this.staffName == null) {
            sb.append("null");
        } else {
            sb.append(this.staffName);
        }
        sb.append(", ");
        sb.append("staffNo:");
        sb.append(this.staffNo);
        sb.append(", ");
        sb.append("tableName:");
        if (this.tableName == null) {
            sb.append("null");
        } else {
            sb.append(this.tableName);
        }
        sb.append(", ");
        sb.append("areaName:");
        if (this.areaName == null) {
            sb.append("null");
        } else {
            sb.append(this.areaName);
        }
        sb.append(", ");
        sb.append("rank:");
        sb.append(this.rank);
        sb.append(", ");
        sb.append("areaId:");
        sb.append(this.areaId);
        sb.append(", ");
        sb.append("orgId:");
        sb.append(this.orgId);
        sb.append(", ");
        sb.append("positionId:");
        sb.append(this.positionId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No member is required, so there is nothing to check and this never throws. Both
     * standard-scheme paths call it; the tuple scheme does not.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through write with a compact protocol over the object
     * stream. That protocol is not a tuple protocol, so the standard scheme's tagged layout is
     * used. A TException is wrapped in IOException, the only checked exception writeObject may
     * throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // BitSet grows when a higher index is set, so the small initial size still holds all
            // nine flags that the standard scheme raises here. Fields missing from the stream stay
            // at 0 or null with their flags clear, since field initializers did not run.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new scheme object. The scheme keeps no state, so read and
     * write can create one per operation.
     */
    private static class CommTableStaffTOStandardSchemeFactory implements SchemeFactory {
        public CommTableStaffTOStandardScheme getScheme() {
            return new CommTableStaffTOStandardScheme();
        }
    }

    /**
     * Field-tagged layout: each value is preceded by a header holding its type code and id, and
     * the struct ends with a stop field. Readers can therefore skip ids they do not know and
     * accept fields in any order.
     */
    private static class CommTableStaffTOStandardScheme extends StandardScheme<CommTableStaffTO> {

        public void read(TProtocol iprot, CommTableStaffTO struct) throws TException {
            TField schemeField;
            // Does not clear struct first, so a member absent from the input keeps whatever value
            // and flag it had. Reading into a reused instance can mix old and new data unless
            // clear() is called beforehand, and a repeated id overwrites the earlier value.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is what writeFieldStop emits at the end of a struct, so it ends the loop
                // before any further header is read.
                if (schemeField.type == 0) {
                    break;
                }
                // A field whose id is not 1 to 12, or whose code differs from the one in that
                // field's descriptor, is handed to TProtocolUtil.skip and never stored. The member
                // keeps its previous value and flag.
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        if (schemeField.type == 8) {
                            // A matching header is read with readI32 and its flag raised, so a
                            // value sent as 0 still counts as set afterwards.
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TABLE_ID
                        if (schemeField.type == 8) {
                            struct.tableId = iprot.readI32();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STAFF_ID
                        // Ids 4 and 12 expect the long code and read with readI64. An int sent
                        // under either id is skipped, leaving the member unchanged.
                        if (schemeField.type == 10) {
                            struct.staffId = iprot.readI64();
                            struct.setStaffIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STAFF_NAME
                        if (schemeField.type == 11) {
                            struct.staffName = iprot.readString();
                            struct.setStaffNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // STAFF_NO
                        if (schemeField.type == 8) {
                            struct.staffNo = iprot.readI32();
                            struct.setStaffNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // TABLE_NAME
                        if (schemeField.type == 11) {
                            struct.tableName = iprot.readString();
                            struct.setTableNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // AREA_NAME
                        if (schemeField.type == 11) {
                            struct.areaName = iprot.readString();
                            struct.setAreaNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // RANK
                        if (schemeField.type == 8) {
                            struct.rank = iprot.readI32();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // AREA_ID
                        if (schemeField.type == 8) {
                            struct.areaId = iprot.readI32();
                            struct.setAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ORG_ID
                        if (schemeField.type == 8) {
                            struct.orgId = iprot.readI32();
                            struct.setOrgIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // POSITION_ID
                        if (schemeField.type == 10) {
                            struct.positionId = iprot.readI64();
                            struct.setPositionIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, whether stored or skipped, is closed with readFieldEnd before the
                // next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; since validate is empty, it adds no check.
            struct.validate();
        }

        /**
         * Writes all nine numeric members every time, whatever their flags, and the Strings only
         * when non-null. A fresh instance goes out as tenantId, poiId, tableId, staffId, staffNo,
         * rank, areaId, orgId and positionId, each 0, then the stop field. Reading that back
         * raises all nine flags.
         */
        public void write(TProtocol oprot, CommTableStaffTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
            oprot.writeI32(struct.tableId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STAFF_ID_FIELD_DESC);
            oprot.writeI64(struct.staffId);
            oprot.writeFieldEnd();
            // A null name is left out entirely, so the reader keeps its own value for id 5 rather
            // than receiving null.
            if (struct.staffName != null) {
                oprot.writeFieldBegin(STAFF_NAME_FIELD_DESC);
                oprot.writeString(struct.staffName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STAFF_NO_FIELD_DESC);
            oprot.writeI32(struct.staffNo);
            oprot.writeFieldEnd();
            if (struct.tableName != null) {
                oprot.writeFieldBegin(TABLE_NAME_FIELD_DESC);
                oprot.writeString(struct.tableName);
                oprot.writeFieldEnd();
            }
            if (struct.areaName != null) {
                oprot.writeFieldBegin(AREA_NAME_FIELD_DESC);
                oprot.writeString(struct.areaName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RANK_FIELD_DESC);
            oprot.writeI32(struct.rank);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
            oprot.writeI32(struct.areaId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POSITION_ID_FIELD_DESC);
            oprot.writeI64(struct.positionId);
            oprot.writeFieldEnd();
            // Ends the struct so the reader's loop stops here instead of reading past it for more
            // headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme; like the standard factory, it hands out a new stateless scheme
     * per call.
     */
    private static class CommTableStaffTOTupleSchemeFactory implements SchemeFactory {
        public CommTableStaffTOTupleScheme getScheme() {
            return new CommTableStaffTOTupleScheme();
        }
    }

    /**
     * Layout without field headers: a 12-bit presence mask whose index i stands for field id i +
     * 1, then only the present values in id order. Writer and reader must agree on the member list
     * and order, since nothing in the data names a field.
     */
    private static class CommTableStaffTOTupleScheme extends TupleScheme<CommTableStaffTO> {

        @Override
        public void write(TProtocol prot, CommTableStaffTO struct) throws TException {
            // The cast succeeds when reached through read or write, because this scheme is chosen
            // only for a protocol that reports TupleScheme. Any other protocol passed here
            // directly fails with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Unlike the standard scheme, numeric members are sent only when their flag is set, so
            // an unset tenantId is absent rather than written as its stored value.
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }
            if (struct.isSetPoiId()) {
                optionals.set(1);
            }
            if (struct.isSetTableId()) {
                optionals.set(2);
            }
            if (struct.isSetStaffId()) {
                optionals.set(3);
            }
            if (struct.isSetStaffName()) {
                optionals.set(4);
            }
            if (struct.isSetStaffNo()) {
                optionals.set(5);
            }
            if (struct.isSetTableName()) {
                optionals.set(6);
            }
            if (struct.isSetAreaName()) {
                optionals.set(7);
            }
            if (struct.isSetRank()) {
                optionals.set(8);
            }
            if (struct.isSetAreaId()) {
                optionals.set(9);
            }
            if (struct.isSetOrgId()) {
                optionals.set(10);
            }
            if (struct.isSetPositionId()) {
                optionals.set(11);
            }
            // With only tenantId and staffName set, bits 0 and 4 are raised, and the mask is
            // followed by the tenantId int and then the staffName string.
            oprot.writeBitSet(optionals, 12);
            // Values follow in the same order as the mask bits; moving one of these writes without
            // the matching read would shift every later value.
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetTableId()) {
                oprot.writeI32(struct.tableId);
            }
            if (struct.isSetStaffId()) {
                oprot.writeI64(struct.staffId);
            }
            if (struct.isSetStaffName()) {
                oprot.writeString(struct.staffName);
            }
            if (struct.isSetStaffNo()) {
                oprot.writeI32(struct.staffNo);
            }
            if (struct.isSetTableName()) {
                oprot.writeString(struct.tableName);
            }
            if (struct.isSetAreaName()) {
                oprot.writeString(struct.areaName);
            }
            if (struct.isSetRank()) {
                oprot.writeI32(struct.rank);
            }
            if (struct.isSetAreaId()) {
                oprot.writeI32(struct.areaId);
            }
            if (struct.isSetOrgId()) {
                oprot.writeI32(struct.orgId);
            }
            if (struct.isSetPositionId()) {
                oprot.writeI64(struct.positionId);
            }
        }

        @Override
        public void read(TProtocol prot, CommTableStaffTO struct) throws TException {
            // Reads back the layout written above, and the mask length 12 must equal the writer's.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(12);
            // Only members whose bit is set are assigned and flagged; the rest keep their current
            // value and flag, as in the standard read.
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.tableId = iprot.readI32();
                struct.setTableIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.staffId = iprot.readI64();
                struct.setStaffIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.staffName = iprot.readString();
                struct.setStaffNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.staffNo = iprot.readI32();
                struct.setStaffNoIsSet(true);
            }
            if (incoming.get(6)) {
                struct.tableName = iprot.readString();
                struct.setTableNameIsSet(true);
            }
            if (incoming.get(7)) {
                struct.areaName = iprot.readString();
                struct.setAreaNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.rank = iprot.readI32();
                struct.setRankIsSet(true);
            }
            if (incoming.get(9)) {
                struct.areaId = iprot.readI32();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(10)) {
                struct.orgId = iprot.readI32();
                struct.setOrgIdIsSet(true);
            }
            if (incoming.get(11)) {
                struct.positionId = iprot.readI64();
                struct.setPositionIdIsSet(true);
            }
        }
    }

    static {
        // The EnumMap keyed by _Fields holds one FieldMetaData per member: its name, the same
        // requirement byte for all twelve, and the same type code as the member's TField
        // descriptor.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STAFF_ID, new FieldMetaData("staffId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STAFF_NAME, new FieldMetaData("staffName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STAFF_NO, new FieldMetaData("staffNo", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TABLE_NAME, new FieldMetaData("tableName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AREA_NAME, new FieldMetaData("areaName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POSITION_ID, new FieldMetaData("positionId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        // Wrapped read-only so callers of the public metaDataMap cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so library code can look up a struct's fields by
        // class, for example through FieldMetaData.getStructMetaDataMap.
        FieldMetaData.addStructMetaDataMap(CommTableStaffTO.class, metaDataMap);
    }

}
