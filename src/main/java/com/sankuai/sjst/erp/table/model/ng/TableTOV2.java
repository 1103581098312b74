/*
 * Holds one table record as a Thrift struct of seventeen numbered fields and moves it to and from
 * Thrift protocols. Primitive fields record whether they were assigned in a shared bit vector,
 * while the three string fields count as set whenever they are non-null; setters, unsetters,
 * equals, compareTo, toString and both wire schemes all read that state. read and write pick a
 * scheme by the protocol's scheme class: the standard scheme writes tagged fields with ids, and
 * the tuple scheme writes a 17-bit presence mask followed by only the set values. Java
 * serialization goes through the compact protocol, and the _Fields enum maps ids and names to
 * fields for the generic accessors.
 */
package com.sankuai.sjst.erp.table.model.ng;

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
 * Implements TBase so that Thrift code can read, write, compare and copy instances through the
 * generic _Fields-keyed methods as well as the typed accessors.
 */
public class TableTOV2 implements Serializable, Cloneable, TBase<TableTOV2, TableTOV2._Fields> {

    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; the name only matters
     * to protocols that record struct names on the wire.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TableTOV2");

    /**
     * Each TField pairs a wire name with a Thrift TType code and a field id; type 8 is I32, and
     * the id (1 here) must match the case label in TableTOV2StandardScheme.read and the _Fields
     * constant, or written data is read back into the wrong field or skipped.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);

    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 2);

    /**
     * Type 10 is I64, so id and modifyTime are written with writeI64 and read with readI64;
     * arriving with any other type code sends the value to TProtocolUtil.skip instead.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 3);

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 8, (short) 4);

    /**
     * Type 11 is STRING; name, areaName and pinyin use it and the standard scheme emits them only
     * when non-null.
     */
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 5);

    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) 8, (short) 6);

    private static final TField SEATS_FIELD_DESC = new TField("seats", (byte) 8, (short) 7);

    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte) 8, (short) 8);

    private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte) 11, (short) 9);

    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 10);

    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 11);

    private static final TField PINYIN_FIELD_DESC = new TField("pinyin", (byte) 11, (short) 12);

    private static final TField TABLE_TYPE_FIELD_DESC = new TField("tableType", (byte) 8, (short) 13);

    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short) 14);

    private static final TField AREA_RANK_FIELD_DESC = new TField("areaRank", (byte) 8, (short) 15);

    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 16);

    private static final TField SPECIAL_TYPE_FIELD_DESC = new TField("specialType", (byte) 8, (short) 17);

    /**
     * Maps a scheme class to the factory that builds its reader and writer; filled in the static
     * block and looked up by read and write with the protocol's getScheme() result, so a protocol
     * reporting any class other than the two registered ones finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Bit positions in __isset_bit_vector for the fourteen primitive fields, 0 to 13 in
     * declaration order; the three String fields have none because null marks them unset. The
     * accessor methods repeat these numbers as literals, so renumbering a constant means editing
     * its accessors as well.
     */
    private static final int __TENANTID_ISSET_ID = 0;

    private static final int __POIID_ISSET_ID = 1;

    private static final int __ID_ISSET_ID = 2;

    private static final int __NO_ISSET_ID = 3;

    /**
     * These positions differ from the tuple scheme's mask positions: rank is bit 4 here but bit 5
     * in the tuple mask, because that mask also counts the string fields.
     */
    private static final int __RANK_ISSET_ID = 4;

    private static final int __SEATS_ISSET_ID = 5;

    private static final int __AREAID_ISSET_ID = 6;

    private static final int __CREATOR_ISSET_ID = 7;

    private static final int __MODIFIER_ISSET_ID = 8;

    private static final int __TABLETYPE_ISSET_ID = 9;

    private static final int __MODIFYTIME_ISSET_ID = 10;

    private static final int __AREARANK_ISSET_ID = 11;

    private static final int __STATUS_ISSET_ID = 12;

    private static final int __SPECIALTYPE_ISSET_ID = 13;

    /**
     * Fields are public, so assigning one directly leaves its isset bit untouched; such a
     * primitive still goes out through the standard scheme, which writes default-requirement
     * fields unconditionally, but the tuple scheme and isSet treat it as absent until its flag is
     * raised.
     */
    public int tenantId;

    public int poiId;

    public long id;

    public int no;

    /**
     * A null name means unset; there is no separate flag for it.
     */
    public String name;

    public int rank;

    public int seats;

    public int areaId;

    public String areaName;

    public int creator;

    public int modifier;

    public String pinyin;

    /**
     * tableType, modifyTime and areaRank, together with pinyin, are the fields marked optional in
     * metaDataMap; the standard scheme writes them only when set, and equals and toString skip
     * them when unset.
     */
    public int tableType;

    public long modifyTime;

    public int areaRank;

    public int status;

    public int specialType;

    /**
     * Field constant to metadata (wire name, requirement, value type), built once in the static
     * block and wrapped unmodifiable; the same map is registered globally under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * One isset flag per primitive field at the __*_ISSET_ID positions; java.util.BitSet grows on
     * demand, so the initial size of 14 is only a sizing hint.
     */
    private BitSet __isset_bit_vector = new BitSet(14);

    /**
     * Leaves every primitive at 0 with its flag clear and every string null, so isSet is false for
     * all seventeen fields until a setter or a read assigns them.
     */
    public TableTOV2() {
    }

    /**
     * Copies the isset flags by clearing this vector and OR-ing in the other's, so the copy ends
     * up with exactly the other's bits. Primitives are copied unconditionally and strings only
     * when non-null; String is immutable, so sharing the reference is enough for an independent
     * copy.
     */
    public TableTOV2(TableTOV2 other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.id = other.id;
        this.no = other.no;
        // Skipping a null source leaves this.name at its default null, which is the same result as
        // copying it.
        if (other.isSetName()) {
            this.name = other.name;
        }

        this.rank = other.rank;
        this.seats = other.seats;
        this.areaId = other.areaId;
        if (other.isSetAreaName()) {
            this.areaName = other.areaName;
        }

        this.creator = other.creator;
        this.modifier = other.modifier;
        if (other.isSetPinyin()) {
            this.pinyin = other.pinyin;
        }

        this.tableType = other.tableType;
        this.modifyTime = other.modifyTime;
        this.areaRank = other.areaRank;
        this.status = other.status;
        this.specialType = other.specialType;
    }

    /**
     * Sets every field except pinyin, tableType, modifyTime and areaRank, which stay unset. The
     * eleven primitives passed in get their flags raised; name and areaName count as set only when
     * the arguments are non-null.
     */
    public TableTOV2(int tenantId, int poiId, long id, int no, String name, int rank, int seats, int areaId, String areaName, int creator, int modifier, int status, int specialType) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.id = id;
        setIdIsSet(true);
        this.no = no;
        setNoIsSet(true);
        this.name = name;
        this.rank = rank;
        setRankIsSet(true);
        this.seats = seats;
        setSeatsIsSet(true);
        this.areaId = areaId;
        setAreaIdIsSet(true);
        this.areaName = areaName;
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.specialType = specialType;
        setSpecialTypeIsSet(true);
    }

    /**
     * Returns an independent instance through the copy constructor, so later setters on either
     * object do not affect the other.
     */
    public TableTOV2 deepCopy() {
        return new TableTOV2(this);
    }

    /**
     * Resets to the state of a newly built instance: each flag cleared and each value zeroed or
     * nulled. Unlike the unsetX methods it also wipes the stored values, so getters afterwards
     * return 0 or null rather than stale data.
     */
    public void clear() {
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setIdIsSet(false);
        this.id = 0;
        setNoIsSet(false);
        this.no = 0;
        this.name = null;
        setRankIsSet(false);
        this.rank = 0;
        setSeatsIsSet(false);
        this.seats = 0;
        setAreaIdIsSet(false);
        this.areaId = 0;
        this.areaName = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        this.pinyin = null;
        setTableTypeIsSet(false);
        this.tableType = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setAreaRankIsSet(false);
        this.areaRank = 0;
        setStatusIsSet(false);
        this.status = 0;
        setSpecialTypeIsSet(false);
        this.specialType = 0;
    }

    /**
     * Getter of tenantId
     */
    public int getTenantId() {
        // Returns the raw stored int; 0 can mean either an assigned 0 or a value never assigned,
        // and only isSetTenantId tells them apart.
        return this.tenantId;
    }

    /**
     * Setter of tenantId
     */
    public TableTOV2 setTenantId(int tenantId) {
        this.tenantId = tenantId;
        // Raising the flag after assigning is what makes the value count for isSet, compareTo and
        // the tuple scheme.
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0; tenantId keeps its value, so getTenantId still returns it and the
     * standard scheme still writes it, while isSetTenantId, compareTo and the tuple scheme treat
     * it as absent.
     */
    public void unsetTenantId() {
        __isset_bit_vector.clear(0);
    }

    /**
     * Returns true if field tenantId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(0);
    }

    /**
     * Lets callers raise the flag after assigning the public field directly, which is how both
     * schemes' read methods record each value they fill in.
     */
    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    /**
     * Getter of poiId
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Setter of poiId
     */
    public TableTOV2 setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(1);
    }

    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(1);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    /**
     * Getter of id
     */
    public long getId() {
        // Returns the stored value whether or not its flag is set; call isSetId when absence has
        // to be distinguished from 0.
        return this.id;
    }

    /**
     * Setter of id
     */
    public TableTOV2 setId(long id) {
        // Returns this so setters chain, e.g. new TableTOV2().setTenantId(1).setId(2L) leaves
        // isset bits 0 and 2 raised and every other primitive unset.
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        __isset_bit_vector.clear(2);
    }

    /**
     * Returns true if field id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        return __isset_bit_vector.get(2);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    /**
     * Getter of no
     */
    public int getNo() {
        return this.no;
    }

    /**
     * Setter of no
     */
    public TableTOV2 setNo(int no) {
        this.no = no;
        setNoIsSet(true);
        return this;
    }

    public void unsetNo() {
        __isset_bit_vector.clear(3);
    }

    /**
     * Returns true if field no is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNo() {
        return __isset_bit_vector.get(3);
    }

    public void setNoIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    /**
     * Getter of name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter of name
     */
    public TableTOV2 setName(String name) {
        // Passing null here makes the field unset, since isSetName only checks for null.
        this.name = name;
        return this;
    }

    /**
     * For strings, unsetting and nulling are the same act, so the old value is gone, unlike the
     * primitive unsetters that keep theirs.
     */
    public void unsetName() {
        this.name = null;
    }

    /**
     * Returns true if field name is set (has been assigned a value) and false otherwise
     */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only clearing has an effect: true cannot mark a null name as set, so readers assign the
     * string first and then call this with true.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    /**
     * Getter of rank
     */
    public int getRank() {
        return this.rank;
    }

    /**
     * Setter of rank
     */
    public TableTOV2 setRank(int rank) {
        this.rank = rank;
        setRankIsSet(true);
        return this;
    }

    /**
     * rank keeps its stored value; because equals compares rank regardless of the flag, an unset
     * rank still affects equality while compareTo sorts it as absent.
     */
    public void unsetRank() {
        __isset_bit_vector.clear(4);
    }

    /**
     * Returns true if field rank is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRank() {
        return __isset_bit_vector.get(4);
    }

    public void setRankIsSet(boolean value) {
        __isset_bit_vector.set(4, value);
    }

    /**
     * Getter of seats
     */
    public int getSeats() {
        return this.seats;
    }

    /**
     * Setter of seats
     */
    public TableTOV2 setSeats(int seats) {
        this.seats = seats;
        setSeatsIsSet(true);
        return this;
    }

    public void unsetSeats() {
        __isset_bit_vector.clear(5);
    }

    /**
     * Returns true if field seats is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSeats() {
        return __isset_bit_vector.get(5);
    }

    public void setSeatsIsSet(boolean value) {
        __isset_bit_vector.set(5, value);
    }

    /**
     * Getter of areaId
     */
    public int getAreaId() {
        return this.areaId;
    }

    /**
     * Setter of areaId
     */
    public TableTOV2 setAreaId(int areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    public void unsetAreaId() {
        __isset_bit_vector.clear(6);
    }

    /**
     * Returns true if field areaId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAreaId() {
        return __isset_bit_vector.get(6);
    }

    public void setAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(6, value);
    }

    /**
     * Getter of areaName
     */
    public String getAreaName() {
        return this.areaName;
    }

    /**
     * Setter of areaName
     */
    public TableTOV2 setAreaName(String areaName) {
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
     * Getter of creator
     */
    public int getCreator() {
        return this.creator;
    }

    /**
     * Setter of creator
     */
    public TableTOV2 setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(7);
    }

    /**
     * Returns true if field creator is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(7);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(7, value);
    }

    /**
     * Getter of modifier
     */
    public int getModifier() {
        return this.modifier;
    }

    /**
     * Setter of modifier
     */
    public TableTOV2 setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(8);
    }

    /**
     * Returns true if field modifier is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(8);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(8, value);
    }

    /**
     * Getter of pinyin
     */
    public String getPinyin() {
        return this.pinyin;
    }

    /**
     * Setter of pinyin
     */
    public TableTOV2 setPinyin(String pinyin) {
        // pinyin is optional; setting it non-null makes the standard scheme, equals and toString
        // include it.
        this.pinyin = pinyin;
        return this;
    }

    /**
     * Because pinyin is optional, unsetting it removes it from the standard scheme's output, from
     * toString, and from equals, where two null pinyins are skipped.
     */
    public void unsetPinyin() {
        this.pinyin = null;
    }

    /**
     * Returns true if field pinyin is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPinyin() {
        return this.pinyin != null;
    }

    public void setPinyinIsSet(boolean value) {
        if (!value) {
            this.pinyin = null;
        }
    }

    /**
     * Getter of tableType
     */
    public int getTableType() {
        return this.tableType;
    }

    /**
     * Setter of tableType
     */
    public TableTOV2 setTableType(int tableType) {
        // Raising bit 9 is what lets this optional value out through the standard scheme and into
        // equals; assigning tableType directly without it leaves the value unwritten and
        // uncompared.
        this.tableType = tableType;
        setTableTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 9 but keeps the number; an unset tableType is no longer written by either scheme
     * nor compared by equals, though getTableType still returns it.
     */
    public void unsetTableType() {
        __isset_bit_vector.clear(9);
    }

    /**
     * Returns true if field tableType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableType() {
        return __isset_bit_vector.get(9);
    }

    public void setTableTypeIsSet(boolean value) {
        __isset_bit_vector.set(9, value);
    }

    /**
     * Getter of modifyTime
     */
    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * Setter of modifyTime
     */
    public TableTOV2 setModifyTime(long modifyTime) {
        // equals compares modifyTime only when both sides are set: two objects holding 5 and 9
        // with both flags clear compare equal, and setting only one of them makes equals false.
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(10);
    }

    /**
     * Returns true if field modifyTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(10);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(10, value);
    }

    /**
     * Getter of areaRank
     */
    public int getAreaRank() {
        return this.areaRank;
    }

    /**
     * Setter of areaRank
     */
    public TableTOV2 setAreaRank(int areaRank) {
        this.areaRank = areaRank;
        setAreaRankIsSet(true);
        return this;
    }

    public void unsetAreaRank() {
        __isset_bit_vector.clear(11);
    }

    /**
     * Returns true if field areaRank is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAreaRank() {
        return __isset_bit_vector.get(11);
    }

    public void setAreaRankIsSet(boolean value) {
        __isset_bit_vector.set(11, value);
    }

    /**
     * Getter of status
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Setter of status
     */
    public TableTOV2 setStatus(int status) {
        // status has default requirement, so equals compares it even when unset; a cleared flag
        // with a leftover value still affects equality.
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(12);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(12);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(12, value);
    }

    /**
     * Getter of specialType
     */
    public int getSpecialType() {
        return this.specialType;
    }

    /**
     * Setter of specialType
     */
    public TableTOV2 setSpecialType(int specialType) {
        this.specialType = specialType;
        setSpecialTypeIsSet(true);
        return this;
    }

    /**
     * The standard scheme still writes specialType after this call, since it writes that field
     * unconditionally; only the tuple scheme and isSet drop it.
     */
    public void unsetSpecialType() {
        __isset_bit_vector.clear(13);
    }

    /**
     * Returns true if field specialType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSpecialType() {
        return __isset_bit_vector.get(13);
    }

    public void setSpecialTypeIsSet(boolean value) {
        __isset_bit_vector.set(13, value);
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
     * boxed type and handed to the typed setter, which raises the flag. A value of the wrong type,
     * such as a Long for TENANT_ID, throws ClassCastException; a null field throws
     * NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case TENANT_ID:
            if (value == null) {
                unsetTenantId();
            } else {
                // Cast and unboxing happen before the setter runs, so a failed cast leaves both
                // value and flag unchanged.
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

        case ID:
            if (value == null) {
                unsetId();
            } else {
                setId((Long) value);
            }
            break;

        case NO:
            if (value == null) {
                unsetNo();
            } else {
                setNo((Integer) value);
            }
            break;

        case NAME:
            if (value == null) {
                unsetName();
            } else {
                setName((String) value);
            }
            break;

        case RANK:
            if (value == null) {
                unsetRank();
            } else {
                setRank((Integer) value);
            }
            break;

        case SEATS:
            if (value == null) {
                unsetSeats();
            } else {
                setSeats((Integer) value);
            }
            break;

        case AREA_ID:
            if (value == null) {
                unsetAreaId();
            } else {
                setAreaId((Integer) value);
            }
            break;

        case AREA_NAME:
            if (value == null) {
                unsetAreaName();
            } else {
                setAreaName((String) value);
            }
            break;

        case CREATOR:
            if (value == null) {
                unsetCreator();
            } else {
                setCreator((Integer) value);
            }
            break;

        case MODIFIER:
            if (value == null) {
                unsetModifier();
            } else {
                setModifier((Integer) value);
            }
            break;

        case PINYIN:
            if (value == null) {
                unsetPinyin();
            } else {
                setPinyin((String) value);
            }
            break;

        case TABLE_TYPE:
            if (value == null) {
                unsetTableType();
            } else {
                setTableType((Integer) value);
            }
            break;

        case MODIFY_TIME:
            if (value == null) {
                unsetModifyTime();
            } else {
                setModifyTime((Long) value);
            }
            break;

        case AREA_RANK:
            if (value == null) {
                unsetAreaRank();
            } else {
                setAreaRank((Integer) value);
            }
            break;

        case STATUS:
            if (value == null) {
                unsetStatus();
            } else {
                setStatus((Integer) value);
            }
            break;

        case SPECIAL_TYPE:
            if (value == null) {
                unsetSpecialType();
            } else {
                setSpecialType((Integer) value);
            }
            break;

        }
    }

    /**
     * Boxes the stored value as Integer, Long or String without consulting the isset state, so an
     * unset primitive comes back as whatever it holds, 0 if never assigned.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TENANT_ID:
            return getTenantId();

        case POI_ID:
            return getPoiId();

        case ID:
            return getId();

        case NO:
            return getNo();

        case NAME:
            return getName();

        case RANK:
            return getRank();

        case SEATS:
            return getSeats();

        case AREA_ID:
            return getAreaId();

        case AREA_NAME:
            return getAreaName();

        case CREATOR:
            return getCreator();

        case MODIFIER:
            return getModifier();

        case PINYIN:
            return getPinyin();

        case TABLE_TYPE:
            return getTableType();

        case MODIFY_TIME:
            return getModifyTime();

        case AREA_RANK:
            return getAreaRank();

        case STATUS:
            return getStatus();

        case SPECIAL_TYPE:
            return getSpecialType();

        }
        // Reached only if a _Fields constant lacks a case above; with all seventeen handled, a
        // null field fails earlier with NullPointerException from the switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike the other generic accessors, this rejects a null field explicitly with
        // IllegalArgumentException before switching.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case ID:
                return isSetId();
            case NO:
                return isSetNo();
            case NAME:
                return isSetName();
            case RANK:
                return isSetRank();
            case SEATS:
                return isSetSeats();
            case AREA_ID:
                return isSetAreaId();
            case AREA_NAME:
                return isSetAreaName();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
            case PINYIN:
                return isSetPinyin();
            case TABLE_TYPE:
                return isSetTableType();
            case MODIFY_TIME:
                return isSetModifyTime();
            case AREA_RANK:
                return isSetAreaRank();
            case STATUS:
                return isSetStatus();
            case SPECIAL_TYPE:
                return isSetSpecialType();
        }
        throw new IllegalStateException();
    }

    /**
     * Routes any TableTOV2 to the typed overload; other types and null give false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof TableTOV2) {
            return this.equals((TableTOV2) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and returns at the first difference. The eleven
     * default-requirement primitives are compared by value regardless of their flags; the three
     * strings and three optional primitives must first agree on being set, and their values are
     * compared only when both sides are set.
     */
    public boolean equals(TableTOV2 that) {
        if (that == null) {
            return false;
        }

        // Both presence flags are constant true for default-requirement primitives, so this block
        // reduces to a plain value comparison.
        boolean this_present_tenantId = true;
        boolean that_present_tenantId = true;
        if (this_present_tenantId || that_present_tenantId) {
            if (!(this_present_tenantId && that_present_tenantId)) {
                return false;
            }
            if (this.tenantId != that.tenantId) {
                return false;
            }
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }

        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
        }

        boolean this_present_no = true;
        boolean that_present_no = true;
        if (this_present_no || that_present_no) {
            if (!(this_present_no && that_present_no)) {
                return false;
            }
            if (this.no != that.no) {
                return false;
            }
        }

        // Presence for strings is non-null; if exactly one side is null the objects differ, and if
        // both are null the field is skipped, so equals is never invoked on a null name.
        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }

        boolean this_present_rank = true;
        boolean that_present_rank = true;
        if (this_present_rank || that_present_rank) {
            if (!(this_present_rank && that_present_rank)) {
                return false;
            }
            if (this.rank != that.rank) {
                return false;
            }
        }

        boolean this_present_seats = true;
        boolean that_present_seats = true;
        if (this_present_seats || that_present_seats) {
            if (!(this_present_seats && that_present_seats)) {
                return false;
            }
            if (this.seats != that.seats) {
                return false;
            }
        }

        boolean this_present_areaId = true;
        boolean that_present_areaId = true;
        if (this_present_areaId || that_present_areaId) {
            if (!(this_present_areaId && that_present_areaId)) {
                return false;
            }
            if (this.areaId != that.areaId) {
                return false;
            }
        }

        boolean this_present_areaName = true && this.isSetAreaName();
        boolean that_present_areaName = true && that.isSetAreaName();
        if (this_present_areaName || that_present_areaName) {
            if (!(this_present_areaName && that_present_areaName)) {
                return false;
            }
            if (!this.areaName.equals(that.areaName)) {
                return false;
            }
        }

        boolean this_present_creator = true;
        boolean that_present_creator = true;
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator)) {
                return false;
            }
            if (this.creator != that.creator) {
                return false;
            }
        }

        boolean this_present_modifier = true;
        boolean that_present_modifier = true;
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier)) {
                return false;
            }
            if (this.modifier != that.modifier) {
                return false;
            }
        }

        boolean this_present_pinyin = true && this.isSetPinyin();
        boolean that_present_pinyin = true && that.isSetPinyin();
        if (this_present_pinyin || that_present_pinyin) {
            if (!(this_present_pinyin && that_present_pinyin)) {
                return false;
            }
            if (!this.pinyin.equals(that.pinyin)) {
                return false;
            }
        }

        // Optional primitive: presence comes from the isset bit, so two unset tableType values
        // never affect the result even when their stored numbers differ.
        boolean this_present_tableType = true && this.isSetTableType();
        boolean that_present_tableType = true && that.isSetTableType();
        if (this_present_tableType || that_present_tableType) {
            if (!(this_present_tableType && that_present_tableType)) {
                return false;
            }
            if (this.tableType != that.tableType) {
                return false;
            }
        }

        boolean this_present_modifyTime = true && this.isSetModifyTime();
        boolean that_present_modifyTime = true && that.isSetModifyTime();
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime)) {
                return false;
            }
            if (this.modifyTime != that.modifyTime) {
                return false;
            }
        }

        boolean this_present_areaRank = true && this.isSetAreaRank();
        boolean that_present_areaRank = true && that.isSetAreaRank();
        if (this_present_areaRank || that_present_areaRank) {
            if (!(this_present_areaRank && that_present_areaRank)) {
                return false;
            }
            if (this.areaRank != that.areaRank) {
                return false;
            }
        }

        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status)) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
        }

        boolean this_present_specialType = true;
        boolean that_present_specialType = true;
        if (this_present_specialType || that_present_specialType) {
            if (!(this_present_specialType && that_present_specialType)) {
                return false;
            }
            if (this.specialType != that.specialType) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a hash code value for this object
     */
    public int hashCode() {
        // Returns the same constant for every instance, which stays consistent with equals
        // whatever field values are stored.
        return 0;
    }

    /**
     * Orders by class name when classes differ, then field by field in id order; for each field an
     * unset value sorts before a set one, and values are compared only when both are set. Unlike
     * equals, the flags of the default-requirement primitives matter here. Example: a with
     * tenantId unset against b with tenantId 1 gives a negative result without reading any later
     * field. A null other throws NullPointerException at getClass.
     */
    public int compareTo(TableTOV2 other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo yields -1, 0 or 1 here; a nonzero result ends the comparison before
        // any value is read.
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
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
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            // TBaseHelper.compareTo on two strings uses String.compareTo, so names order
            // lexicographically by UTF-16 code unit, e.g. "B" before "a".
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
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
        lastComparison = Boolean.valueOf(isSetSeats()).compareTo(other.isSetSeats());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeats()) {
            lastComparison = TBaseHelper.compareTo(this.seats, other.seats);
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
        lastComparison = Boolean.valueOf(isSetTableType()).compareTo(other.isSetTableType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableType()) {
            lastComparison = TBaseHelper.compareTo(this.tableType, other.tableType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaRank()).compareTo(other.isSetAreaRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaRank()) {
            lastComparison = TBaseHelper.compareTo(this.areaRank, other.areaRank);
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
        lastComparison = Boolean.valueOf(isSetSpecialType()).compareTo(other.isSetSpecialType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecialType()) {
            lastComparison = TBaseHelper.compareTo(this.specialType, other.specialType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id rather than throwing; _Fields.findByThriftIdOrThrow is the
     * variant that throws.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's getScheme() class; the factory builds
     * a new scheme object on each call, so no state carries over between reads.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read: protocols reporting TupleScheme get the presence-mask encoding,
     * protocols reporting StandardScheme get tagged fields.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public void validate() throws TException {

    }

    /**
     * Builds "TableTOV2(field:value, ...)" in id order. Default-requirement fields print their
     * stored value even when unset, null strings print as null, and the four optional fields
     * appear only when set. Example: a new instance prints tenantId:0 up through name:null and
     * modifier:0, skips pinyin to areaRank, then ends with status:0, specialType:0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TableTOV2(");
        boolean first = true;

        sb.append("tenantId:");
        sb.append(this.tenantId);
        // first is false after the opening field, so every later separator check appends ", ".
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first) sb.append(", ");
        sb.append("no:");
        sb.append(this.no);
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
        sb.append("rank:");
        sb.append(this.rank);
        first = false;
        if (!first) sb.append(", ");
        sb.append("seats:");
        sb.append(this.seats);
        first = false;
        if (!first) sb.append(", ");
        sb.append("areaId:");
        sb.append(this.areaId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("areaName:");
        if (this.areaName == null) {
            sb.append("null");
        } else {
            sb.append(this.areaName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        first = false;
        if (isSetPinyin()) {
            if (!first) sb.append(", ");
            sb.append("pinyin:");
            if (this.pinyin == null) {
                sb.append("null");
            } else {
                sb.append(this.pinyin);
            }
            first = false;
        }
        if (isSetTableType()) {
            if (!first) sb.append(", ");
            sb.append("tableType:");
            sb.append(this.tableType);
            first = false;
        }
        if (isSetModifyTime()) {
            if (!first) sb.append(", ");
            sb.append("modifyTime:");
            sb.append(this.modifyTime);
            first = false;
        }
        if (isSetAreaRank()) {
            if (!first) sb.append(", ");
            sb.append("areaRank:");
            sb.append(this.areaRank);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) sb.append(", ");
        sb.append("specialType:");
        sb.append(this.specialType);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization hook that replaces default field serialization: the struct is written
     * through the standard scheme with a compact protocol over the object stream, and any
     * TException is rethrown wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Must mirror writeObject's protocol choice, because the stream holds compact-encoded Thrift
     * bytes rather than Java field data.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers are not run during deserialization, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            // The instance starts with default field values, so only fields present in the stream
            // end up assigned and flagged; string fields missing from the stream stay null.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers both scheme factories before read or write can be called; these are the only
        // two keys the map ever holds.
        schemes.put(StandardScheme.class, new TableTOV2StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableTOV2TupleSchemeFactory());
        // In each FieldMetaData the middle byte is the TFieldRequirementType value (3 default, 2
        // optional) and the inner byte the TType code, matching the TField descriptors above;
        // EnumMap keeps entries in _Fields order.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SEATS, new FieldMetaData("seats", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AREA_NAME, new FieldMetaData("areaName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData((byte) 8)));
        // The four entries marked 2 are the optional fields whose presence the standard scheme,
        // equals and toString check before using them.
        tmpMap.put(_Fields.PINYIN, new FieldMetaData("pinyin", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TABLE_TYPE, new FieldMetaData("tableType", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.AREA_RANK, new FieldMetaData("areaRank", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SPECIAL_TYPE, new FieldMetaData("specialType", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in Thrift's global metadata registry keyed by this class, so
        // FieldMetaData.getStructMetaDataMap(TableTOV2.class) returns it.
        FieldMetaData.addStructMetaDataMap(TableTOV2.class, metaDataMap);
    }

    private _Fields optionals[] = {_Fields.PINYIN,
            _Fields.TABLE_TYPE,
            _Fields.MODIFY_TIME,
            _Fields.AREA_RANK};

    /**
     * Builds a fresh standard scheme on each call; read and write call getScheme every time.
     */
    private static class TableTOV2StandardSchemeFactory implements SchemeFactory {
        public TableTOV2StandardScheme getScheme() {
            return new TableTOV2StandardScheme();
        }
    }

    private static class TableTOV2StandardScheme extends StandardScheme<TableTOV2> {

        /**
         * Reads tagged fields in whatever order they arrive until a STOP marker. Each known id is
         * accepted only when its wire type matches; a mismatched type or unknown id is skipped, so
         * input carrying extra fields still reads. The struct is not cleared first, so fields
         * missing from the input keep any values and flags they already had.
         */
        public void read(TProtocol iprot, TableTOV2 struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is STOP, which the writer emits with writeFieldStop at the end of every
                // struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        // A matching type 8 (I32) is consumed with readI32; any other type is
                        // skipped by TProtocolUtil.skip so the stream stays aligned on the next
                        // field header.
                        if (schemeField.type == 8) {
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
                    case 3: // ID
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // NO
                        if (schemeField.type == 8) {
                            struct.no = iprot.readI32();
                            struct.setNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // NAME
                        if (schemeField.type == 11) {
                            // readString leaves the field non-null, so setNameIsSet(true) below
                            // changes nothing; null remains the only unset state for strings.
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // RANK
                        if (schemeField.type == 8) {
                            struct.rank = iprot.readI32();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // SEATS
                        if (schemeField.type == 8) {
                            struct.seats = iprot.readI32();
                            struct.setSeatsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // AREA_ID
                        if (schemeField.type == 8) {
                            struct.areaId = iprot.readI32();
                            struct.setAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // AREA_NAME
                        if (schemeField.type == 11) {
                            struct.areaName = iprot.readString();
                            struct.setAreaNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // PINYIN
                        if (schemeField.type == 11) {
                            struct.pinyin = iprot.readString();
                            struct.setPinyinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // TABLE_TYPE
                        if (schemeField.type == 8) {
                            struct.tableType = iprot.readI32();
                            struct.setTableTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // AREA_RANK
                        if (schemeField.type == 8) {
                            struct.areaRank = iprot.readI32();
                            struct.setAreaRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // SPECIAL_TYPE
                        if (schemeField.type == 8) {
                            struct.specialType = iprot.readI32();
                            struct.setSpecialTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 17 are skipped by type, which consumes the whole value,
                    // nested structs and containers included.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd follows every non-STOP readFieldBegin, skipped fields included, to
                // keep the protocol's state in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes fields in id order. The eleven default-requirement primitives are written every
         * time, even with their flag clear; strings only when non-null; tableType, modifyTime and
         * areaRank only when flagged. Ends with a STOP field so the reader knows where the struct
         * ends.
         */
        public void write(TProtocol oprot, TableTOV2 struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeI32(struct.no);
            oprot.writeFieldEnd();
            // A null name is left out entirely, so the reader leaves its own name null and treats
            // it as unset.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RANK_FIELD_DESC);
            oprot.writeI32(struct.rank);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SEATS_FIELD_DESC);
            oprot.writeI32(struct.seats);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
            oprot.writeI32(struct.areaId);
            oprot.writeFieldEnd();
            if (struct.areaName != null) {
                oprot.writeFieldBegin(AREA_NAME_FIELD_DESC);
                oprot.writeString(struct.areaName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            if (struct.pinyin != null) {
                if (struct.isSetPinyin()) {
                    oprot.writeFieldBegin(PINYIN_FIELD_DESC);
                    oprot.writeString(struct.pinyin);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetTableType()) {
                oprot.writeFieldBegin(TABLE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.tableType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifyTime()) {
                oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
                oprot.writeI64(struct.modifyTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAreaRank()) {
                oprot.writeFieldBegin(AREA_RANK_FIELD_DESC);
                oprot.writeI32(struct.areaRank);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SPECIAL_TYPE_FIELD_DESC);
            oprot.writeI32(struct.specialType);
            oprot.writeFieldEnd();
            // Without this stop field, TableTOV2StandardScheme.read would keep reading field
            // headers past the end of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TableTOV2TupleSchemeFactory implements SchemeFactory {
        public TableTOV2TupleScheme getScheme() {
            return new TableTOV2TupleScheme();
        }
    }

    /**
     * Headerless encoding for TTupleProtocol: a presence mask followed by values in fixed id
     * order. Writer and reader must agree on both the mask width of 17 and the order, since
     * nothing on the wire names a field.
     */
    private static class TableTOV2TupleScheme extends TupleScheme<TableTOV2> {

        @Override
        public void write(TProtocol prot, TableTOV2 struct) throws TException {
            // The cast throws ClassCastException if this scheme is reached through a protocol that
            // is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n of this mask stands for field id n+1 and covers all seventeen fields,
            // including those the standard scheme always writes. Example: only tenantId and name
            // set gives bits 0 and 4, so the body is one I32 followed by one string.
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }
            if (struct.isSetPoiId()) {
                optionals.set(1);
            }
            if (struct.isSetId()) {
                optionals.set(2);
            }
            if (struct.isSetNo()) {
                optionals.set(3);
            }
            if (struct.isSetName()) {
                optionals.set(4);
            }
            if (struct.isSetRank()) {
                optionals.set(5);
            }
            if (struct.isSetSeats()) {
                optionals.set(6);
            }
            if (struct.isSetAreaId()) {
                optionals.set(7);
            }
            if (struct.isSetAreaName()) {
                optionals.set(8);
            }
            if (struct.isSetCreator()) {
                optionals.set(9);
            }
            if (struct.isSetModifier()) {
                optionals.set(10);
            }
            if (struct.isSetPinyin()) {
                optionals.set(11);
            }
            if (struct.isSetTableType()) {
                optionals.set(12);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(13);
            }
            if (struct.isSetAreaRank()) {
                optionals.set(14);
            }
            if (struct.isSetStatus()) {
                optionals.set(15);
            }
            if (struct.isSetSpecialType()) {
                optionals.set(16);
            }
            // writeBitSet emits the 17 bits as a fixed three bytes, so the reader has to pass the
            // same width of 17.
            oprot.writeBitSet(optionals, 17);
            // Values follow in the same id order as the mask bits; an unset default-requirement
            // primitive is simply absent here, unlike in the standard scheme.
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetNo()) {
                oprot.writeI32(struct.no);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetRank()) {
                oprot.writeI32(struct.rank);
            }
            if (struct.isSetSeats()) {
                oprot.writeI32(struct.seats);
            }
            if (struct.isSetAreaId()) {
                oprot.writeI32(struct.areaId);
            }
            if (struct.isSetAreaName()) {
                oprot.writeString(struct.areaName);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetPinyin()) {
                oprot.writeString(struct.pinyin);
            }
            if (struct.isSetTableType()) {
                oprot.writeI32(struct.tableType);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetAreaRank()) {
                oprot.writeI32(struct.areaRank);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetSpecialType()) {
                oprot.writeI32(struct.specialType);
            }
        }

        @Override
        public void read(TProtocol prot, TableTOV2 struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 17; any other width misreads the mask bytes and
            // shifts every value read after it.
            BitSet incoming = iprot.readBitSet(17);
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.no = iprot.readI32();
                struct.setNoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.rank = iprot.readI32();
                struct.setRankIsSet(true);
            }
            if (incoming.get(6)) {
                struct.seats = iprot.readI32();
                struct.setSeatsIsSet(true);
            }
            if (incoming.get(7)) {
                struct.areaId = iprot.readI32();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(8)) {
                struct.areaName = iprot.readString();
                struct.setAreaNameIsSet(true);
            }
            if (incoming.get(9)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(10)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(11)) {
                struct.pinyin = iprot.readString();
                struct.setPinyinIsSet(true);
            }
            // Bit 12 here is tableType, while the same field uses isset position 9; the two
            // numberings are independent.
            if (incoming.get(12)) {
                struct.tableType = iprot.readI32();
                struct.setTableTypeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.areaRank = iprot.readI32();
                struct.setAreaRankIsSet(true);
            }
            if (incoming.get(15)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(16)) {
                struct.specialType = iprot.readI32();
                struct.setSpecialTypeIsSet(true);
            }
        }
    }

    /**
     * Wire ids and names of the seventeen fields, used by the generic accessors, metaDataMap and
     * fieldForId; each constant's id must match its TField descriptor and the standard scheme's
     * case label.
     */
    public enum _Fields implements TFieldIdEnum {
        TENANT_ID((short) 1, "tenantId"),

        POI_ID((short) 2, "poiId"),

        ID((short) 3, "id"),

        NO((short) 4, "no"),

        NAME((short) 5, "name"),

        RANK((short) 6, "rank"),

        SEATS((short) 7, "seats"),

        AREA_ID((short) 8, "areaId"),

        AREA_NAME((short) 9, "areaName"),

        CREATOR((short) 10, "creator"),

        MODIFIER((short) 11, "modifier"),

        PINYIN((short) 12, "pinyin"),

        TABLE_TYPE((short) 13, "tableType"),

        MODIFY_TIME((short) 14, "modifyTime"),

        AREA_RANK((short) 15, "areaRank"),

        STATUS((short) 16, "status"),

        SPECIAL_TYPE((short) 17, "specialType");

        /**
         * Field name to constant, filled once when the enum initializes; lookups with an unknown
         * name return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // EnumSet.allOf iterates in declaration order; every name is distinct, so no entry
            // overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Looks the id up with a switch rather than a map; ids outside 1 to 17, including 0
            // and negatives, return null.
            switch (fieldId) {
                case 1: // TENANT_ID
                    return TENANT_ID;
                case 2: // POI_ID
                    return POI_ID;
                case 3: // ID
                    return ID;
                case 4: // NO
                    return NO;
                case 5: // NAME
                    return NAME;
                case 6: // RANK
                    return RANK;
                case 7: // SEATS
                    return SEATS;
                case 8: // AREA_ID
                    return AREA_ID;
                case 9: // AREA_NAME
                    return AREA_NAME;
                case 10: // CREATOR
                    return CREATOR;
                case 11: // MODIFIER
                    return MODIFIER;
                case 12: // PINYIN
                    return PINYIN;
                case 13: // TABLE_TYPE
                    return TABLE_TYPE;
                case 14: // MODIFY_TIME
                    return MODIFY_TIME;
                case 15: // AREA_RANK
                    return AREA_RANK;
                case 16: // STATUS
                    return STATUS;
                case 17: // SPECIAL_TYPE
                    return SPECIAL_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(18) gets null from findByThriftId and throws
            // IllegalArgumentException naming field 18.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matches the exact, case-sensitive wire name: "areaId" finds AREA_ID, while "AREA_ID"
            // returns null.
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

}
