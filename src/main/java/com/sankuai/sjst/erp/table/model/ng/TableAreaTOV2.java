/*
 * Holds one table-area record as a Thrift struct of thirteen fields: nine ints, one long, two
 * strings and a list of ints. It moves that record to and from Thrift protocols, and through Java
 * serialization as well. Each of the ten primitive fields records whether it was assigned in one
 * shared BitSet, while the two strings and the list count as set whenever they are non-null.
 * Reading and writing go through the schemes map, which picks either the field-tagged standard
 * scheme or the header-less tuple scheme from the protocol's getScheme(); both walk the fields in
 * id order 1 to 13. The _Fields enum and the static metaDataMap tie each id to its name and wire
 * type, which is what setFieldValue, getFieldValue and isSet use for generic access.
 */
package com.sankuai.sjst.erp.table.model.ng;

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
 * Implementing TBase lets Thrift code read, write, compare and copy instances generically.
 * Serializable is honoured through writeObject and readObject below, which replace default Java
 * field serialization with the compact protocol.
 */
public class TableAreaTOV2 implements Serializable, Cloneable, TBase<TableAreaTOV2, TableAreaTOV2._Fields>{

    /**
     * 商户ID
     */
    public int tenantId;

    /**
     * 区域门店ID
     */
    public int poiId;

    /**
     * 区域ID
     */
    public int id;

    /**
     * 区域名称
     */
    public String name;

    /**
     * 排名
     */
    public int rank;

    /**
     * 桌台数量
     */
    public int tableCount;

    /**
     * Thrift field 7, written as an i32. Whether it was assigned is tracked by bit
     * __CREATOR_ISSET_ID rather than by its value, so 0 can be a real value here.
     */
    public int creator;

    /**
     * Thrift field 8, written as an i32; its isset bit is index 6 of __isset_bit_vector.
     */
    public int modifier;

    /**
     * Thrift field 9, written as an i32, with isset bit 7. This class never checks its range; any
     * int is accepted and written as is.
     */
    public int type;

    /**
     * Thrift field 10 and the only long in the struct. It is written with writeI64, and the
     * standard reader accepts it only when the incoming type code is 10, the code declared in
     * MODIFY_TIME_FIELD_DESC.
     */
    public long modifyTime;

    /**
     * 区域门店名称
     */
    public String poiName;

    /**
     * poi id集合
     */
    public List<Integer> poiIds;

    /**
     * Thrift field 13, written as an i32, with isset bit 9. It is the last field both schemes
     * write, so in tuple encoding it is the last value of a record.
     */
    public int specialType;
    /**
     * Maps each _Fields constant to its name, requirement code and value type. It is assigned
     * once, as an unmodifiable EnumMap, in the static block at the end of the class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit positions in __isset_bit_vector for the ten primitive fields. They run 0 to 9 in field
     * order but skip the reference fields, so they differ from the tuple-scheme positions: rank,
     * for example, is bit 3 here and bit 4 in the tuple BitSet.
     */
    private static final int __TENANTID_ISSET_ID = 0;
    private static final int __POIID_ISSET_ID = 1;
    private static final int __ID_ISSET_ID = 2;
    private static final int __RANK_ISSET_ID = 3;
    private static final int __TABLECOUNT_ISSET_ID = 4;
    private static final int __CREATOR_ISSET_ID = 5;
    private static final int __MODIFIER_ISSET_ID = 6;
    private static final int __TYPE_ISSET_ID = 7;
    private static final int __MODIFYTIME_ISSET_ID = 8;
    private static final int __SPECIALTYPE_ISSET_ID = 9;
    /**
     * Records which primitive fields hold an assigned value, since an int of 0 can't show that by
     * itself. It is sized for the ten bits above and is replaced in readObject.
     */
    private BitSet __isset_bit_vector = new BitSet(10);

    /**
     * Leaves every primitive at 0 with its isset bit clear and every reference field null, so a
     * fresh instance reports no field as set.
     */
    public TableAreaTOV2() {
    }

    /**
     * Marks every primitive field as set, even when the value passed is 0. The string and list
     * arguments are stored as given: a null argument leaves that field unset, and the caller's
     * list object is shared with this instance.
     */
    public TableAreaTOV2(
            int tenantId,
            int poiId,
            int id,
            String name,
            int rank,
            int tableCount,
            int creator,
            int modifier,
            int type,
            long modifyTime,
            String poiName,
            List<Integer> poiIds,
            int specialType) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.id = id;
        setIdIsSet(true);
        this.name = name;
        this.rank = rank;
        setRankIsSet(true);
        this.tableCount = tableCount;
        setTableCountIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.poiName = poiName;
        this.poiIds = poiIds;
        this.specialType = specialType;
        setSpecialTypeIsSet(true);
    }

    public TableAreaTOV2(TableAreaTOV2 other) {
        // Clearing and then OR-ing leaves this instance with exactly the other's isset bits. The
        // primitives below are then copied whether their bits are on or not.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.id = other.id;
        // Strings are immutable, so the reference is shared. When the other's name is null the
        // assignment is skipped, and this field stays null as well.
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.rank = other.rank;
        this.tableCount = other.tableCount;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.type = other.type;
        this.modifyTime = other.modifyTime;
        if (other.isSetPoiName()) {
            this.poiName = other.poiName;
        }
        // The list is rebuilt into a fresh ArrayList element by element, so later adds or removals
        // on either object don't reach the other. The Integer elements themselves are immutable
        // and can be shared.
        if (other.isSetPoiIds()) {
            List<Integer> __this__poiIds = new ArrayList<Integer>();
            for (Integer other_element : other.poiIds) {
                __this__poiIds.add(other_element);
            }
            this.poiIds = __this__poiIds;
        }
        this.specialType = other.specialType;
    }

    /**
     * TBase requires this method; it delegates to the copy constructor, so the only new container
     * it creates is the poiIds list.
     */
    public TableAreaTOV2 deepCopy() {
        return new TableAreaTOV2(this);
    }

    /**
     * Returns the instance to the state of the no-argument constructor: every isset bit off,
     * primitives 0, references null. Unlike the unset methods, it also zeroes the values
     * themselves.
     */
    public void clear() {
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setIdIsSet(false);
        this.id = 0;
        this.name = null;
        setRankIsSet(false);
        this.rank = 0;
        setTableCountIsSet(false);
        this.tableCount = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setTypeIsSet(false);
        this.type = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.poiName = null;
        this.poiIds = null;
        setSpecialTypeIsSet(false);
        this.specialType = 0;
    }

    /**
     * 商户ID
     */
    public int getTenantId() {
        // Returns the stored number even after unsetTenantId, because unsetting clears only the
        // bit. Use isSetTenantId to tell an assigned 0 from an unassigned field.
        return this.tenantId;
    }

    /**
     * 商户ID
     */
    public TableAreaTOV2 setTenantId(int tenantId) {
        // Assigning a value also turns its bit on. Returning this allows chained calls such as new
        // TableAreaTOV2().setTenantId(1).setPoiId(2).
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        // Clears only the isset bit; tenantId keeps its old number. The tuple scheme will then
        // leave it out, but the standard scheme still writes that number, because it writes
        // primitives without checking their bits.
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
    public boolean isSetTenantId() {
        // Answers from the BitSet alone, so it reports true for a value of 0 set through
        // setTenantId and false for a stale number left behind after unsetTenantId.
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    public void setTenantIdIsSet(boolean value) {
        // The readers call this after decoding a value, and clear calls it with false. Passing
        // false has the same effect as unsetTenantId.
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    /**
     * 区域门店ID
     */
    public int getPoiId() {
        // As with tenantId, the number is returned regardless of its isset bit, which is 1.
        return this.poiId;
    }

    /**
     * 区域门店ID
     */
    public TableAreaTOV2 setPoiId(int poiId) {
        // Assigns the value and sets bit 1 together, so a later isSetPoiId is true even when poiId
        // is 0.
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        // Same rule as unsetTenantId: only bit 1 is cleared, and poiId keeps its number.
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    /**
     * 区域ID
     */
    public int getId() {
        // Returns the stored number whether or not bit 2 is set.
        return this.id;
    }

    /**
     * 区域ID
     */
    public TableAreaTOV2 setId(int id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        // Leaves id unchanged and clears bit 2, so equals still compares the old number while
        // compareTo now treats the field as unset.
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    /**
     * 区域名称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 区域名称
     */
    public TableAreaTOV2 setName(String name) {
        // Does not touch the BitSet. For the reference fields a non-null value is what counts as
        // set, so setName(null) unsets the name.
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name is set (has been assigned a value) and false otherwise */
    public boolean isSetName() {
        // Any non-null string counts as set, whatever its length.
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        // Only false has an effect, and it nulls the name. True leaves the name as it is, so the
        // readers' call after readString changes nothing.
        if (!value) {
            this.name = null;
        }
    }

    /**
     * 排名
     */
    public int getRank() {
        return this.rank;
    }

    /**
     * 排名
     */
    public TableAreaTOV2 setRank(int rank) {
        // Sets bit 3 along with the value and returns this for chaining.
        this.rank = rank;
        setRankIsSet(true);
        return this;
    }

    public void unsetRank() {
        // Clears bit 3 and leaves rank as it was; the standard scheme will still write it.
        __isset_bit_vector.clear(__RANK_ISSET_ID);
    }

    /** Returns true if field rank is set (has been assigned a value) and false otherwise */
    public boolean isSetRank() {
        return __isset_bit_vector.get(__RANK_ISSET_ID);
    }

    public void setRankIsSet(boolean value) {
        __isset_bit_vector.set(__RANK_ISSET_ID, value);
    }

    /**
     * 桌台数量
     */
    public int getTableCount() {
        // Returns the stored count whether or not bit 4 is set; nothing here ties it to the size
        // of any list.
        return this.tableCount;
    }

    /**
     * 桌台数量
     */
    public TableAreaTOV2 setTableCount(int tableCount) {
        this.tableCount = tableCount;
        setTableCountIsSet(true);
        return this;
    }

    public void unsetTableCount() {
        // Only bit 4 is cleared; tableCount keeps its number.
        __isset_bit_vector.clear(__TABLECOUNT_ISSET_ID);
    }

    /** Returns true if field tableCount is set (has been assigned a value) and false otherwise */
    public boolean isSetTableCount() {
        return __isset_bit_vector.get(__TABLECOUNT_ISSET_ID);
    }

    public void setTableCountIsSet(boolean value) {
        __isset_bit_vector.set(__TABLECOUNT_ISSET_ID, value);
    }

    public int getCreator() {
        // Returns the value of field 7 whether or not bit 5 is on.
        return this.creator;
    }

    public TableAreaTOV2 setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        // Clears bit 5; creator keeps its number, which getFieldValue and toString still show.
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator is set (has been assigned a value) and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public int getModifier() {
        // Returns the value of field 8 regardless of bit 6.
        return this.modifier;
    }

    public TableAreaTOV2 setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public int getType() {
        // Returns the value of field 9 regardless of bit 7.
        return this.type;
    }

    public TableAreaTOV2 setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        // Answers from bit 7, the position __TYPE_ISSET_ID names.
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public long getModifyTime() {
        // Returns the long value regardless of bit 8.
        return this.modifyTime;
    }

    public TableAreaTOV2 setModifyTime(long modifyTime) {
        // Sets bit 8 together with the long value; this is the only setter taking a long.
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    /**
     * 区域门店名称
     */
    public String getPoiName() {
        // Returns null when the field is unset; there is no separate bit for it.
        return this.poiName;
    }

    /**
     * 区域门店名称
     */
    public TableAreaTOV2 setPoiName(String poiName) {
        // A null argument unsets the field, since isSetPoiName checks only for null.
        this.poiName = poiName;
        return this;
    }

    public void unsetPoiName() {
        this.poiName = null;
    }

    /** Returns true if field poiName is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiName() {
        return this.poiName != null;
    }

    public void setPoiNameIsSet(boolean value) {
        // As with setNameIsSet, only false has an effect.
        if (!value) {
            this.poiName = null;
        }
    }

    public int getPoiIdsSize() {
        // Returns 0 both for an unset list and for an empty one, so isSetPoiIds is needed to tell
        // them apart.
        return (this.poiIds == null) ? 0 : this.poiIds.size();
    }

    public Iterator<Integer> getPoiIdsIterator() {
        // Returns null rather than an empty iterator when poiIds is unset, so callers must check
        // before looping.
        return (this.poiIds == null) ? null : this.poiIds.iterator();
    }

    public void addToPoiIds(int elem) {
        // The list is created on the first add, which also makes isSetPoiIds true. After that each
        // int is boxed and appended in call order, duplicates included.
        if (this.poiIds == null) {
            this.poiIds = new ArrayList<Integer>();
        }
        this.poiIds.add(elem);
    }

    /**
     * poi id集合
     */
    public List<Integer> getPoiIds() {
        // Returns the live list itself. Changes made through it show up in this object and in
        // whatever is written next.
        return this.poiIds;
    }

    /**
     * poi id集合
     */
    public TableAreaTOV2 setPoiIds(List<Integer> poiIds) {
        // Stores the caller's list itself; a null argument unsets the field.
        this.poiIds = poiIds;
        return this;
    }

    public void unsetPoiIds() {
        this.poiIds = null;
    }

    /** Returns true if field poiIds is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiIds() {
        // An empty non-null list counts as set and is written with a size of 0.
        return this.poiIds != null;
    }

    public void setPoiIdsIsSet(boolean value) {
        if (!value) {
            this.poiIds = null;
        }
    }

    public int getSpecialType() {
        // Returns the value of field 13 regardless of bit 9.
        return this.specialType;
    }

    public TableAreaTOV2 setSpecialType(int specialType) {
        this.specialType = specialType;
        setSpecialTypeIsSet(true);
        return this;
    }

    public void unsetSpecialType() {
        // Clears bit 9 only; specialType keeps its number.
        __isset_bit_vector.clear(__SPECIALTYPE_ISSET_ID);
    }

    /** Returns true if field specialType is set (has been assigned a value) and false otherwise */
    public boolean isSetSpecialType() {
        return __isset_bit_vector.get(__SPECIALTYPE_ISSET_ID);
    }

    public void setSpecialTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SPECIALTYPE_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value calls the matching unset method; any other
     * value is cast to the field's boxed type and passed to the typed setter. A value of the wrong
     * type throws ClassCastException, and a null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    // Unboxes an Integer. MODIFY_TIME below expects a Long, so passing an Integer
                    // there fails the cast even when the number would fit.
                    setTenantId((Integer)value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer)value);
                }
                break;

            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Integer)value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String)value);
                }
                break;

            case RANK:
                if (value == null) {
                    unsetRank();
                } else {
                    setRank((Integer)value);
                }
                break;

            case TABLE_COUNT:
                if (value == null) {
                    unsetTableCount();
                } else {
                    setTableCount((Integer)value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer)value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    // This is the only case that casts to Long; an Integer value for modifyTime is
                    // rejected by this cast.
                    setModifyTime((Long)value);
                }
                break;

            case POI_NAME:
                if (value == null) {
                    unsetPoiName();
                } else {
                    setPoiName((String)value);
                }
                break;

            case POI_IDS:
                if (value == null) {
                    unsetPoiIds();
                } else {
                    // The cast checks only that value is a List. The list is then stored as given,
                    // with no copy.
                    setPoiIds((List<Integer>)value);
                }
                break;

            case SPECIAL_TYPE:
                if (value == null) {
                    unsetSpecialType();
                } else {
                    setSpecialType((Integer)value);
                }
                break;

        }
    }

    /**
     * Boxes primitives with valueOf and returns them whether or not their isset bit is on, so an
     * unset int comes back as its stored number, 0 by default. Reference fields come back as null
     * when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TENANT_ID:
                return Integer.valueOf(getTenantId());

            case POI_ID:
                return Integer.valueOf(getPoiId());

            case ID:
                return Integer.valueOf(getId());

            case NAME:
                return getName();

            case RANK:
                return Integer.valueOf(getRank());

            case TABLE_COUNT:
                return Integer.valueOf(getTableCount());

            case CREATOR:
                return Integer.valueOf(getCreator());

            case MODIFIER:
                return Integer.valueOf(getModifier());

            case TYPE:
                return Integer.valueOf(getType());

            case MODIFY_TIME:
                // MODIFY_TIME is the only field returned as a Long, which matches the Long cast in
                // setFieldValue.
                return Long.valueOf(getModifyTime());

            case POI_NAME:
                return getPoiName();

            case POI_IDS:
                // Returns the live list, as getPoiIds does, or null when the field is unset.
                return getPoiIds();

            case SPECIAL_TYPE:
                return Integer.valueOf(getSpecialType());

        }
        // Each of the thirteen constants returns inside the switch, so no current constant reaches
        // this throw.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike setFieldValue and getFieldValue, this method rejects a null field up front with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TENANT_ID:
                // Each case delegates to the typed isSet method, so primitives answer from the
                // BitSet and references from a null check.
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case ID:
                return isSetId();
            case NAME:
                return isSetName();
            case RANK:
                return isSetRank();
            case TABLE_COUNT:
                return isSetTableCount();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
            case TYPE:
                return isSetType();
            case MODIFY_TIME:
                return isSetModifyTime();
            case POI_NAME:
                return isSetPoiName();
            case POI_IDS:
                return isSetPoiIds();
            case SPECIAL_TYPE:
                return isSetSpecialType();
        }
        throw new IllegalStateException();
    }

    /**
     * Anything that isn't a TableAreaTOV2, including null, compares unequal. A match is passed on
     * to the typed overload below.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TableAreaTOV2)
            return this.equals((TableAreaTOV2)that);
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference. For primitives both
     * present flags are the constant true, so values are compared regardless of isset bits: an
     * unset tenantId of 0 equals a set tenantId of 0.
     */
    public boolean equals(TableAreaTOV2 that) {
        if (that == null)
            return false;

        boolean this_present_tenantId = true;
        boolean that_present_tenantId = true;
        if (this_present_tenantId || that_present_tenantId) {
            if (!(this_present_tenantId && that_present_tenantId))
                return false;
            if (this.tenantId != that.tenantId)
                return false;
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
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

        // For names, presence means non-null. If exactly one side has a name the objects differ,
        // and name.equals runs only when both are non-null, so it never dereferences null.
        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            if (!this.name.equals(that.name))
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

        boolean this_present_tableCount = true;
        boolean that_present_tableCount = true;
        if (this_present_tableCount || that_present_tableCount) {
            if (!(this_present_tableCount && that_present_tableCount))
                return false;
            if (this.tableCount != that.tableCount)
                return false;
        }

        boolean this_present_creator = true;
        boolean that_present_creator = true;
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator))
                return false;
            if (this.creator != that.creator)
                return false;
        }

        boolean this_present_modifier = true;
        boolean that_present_modifier = true;
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier))
                return false;
            if (this.modifier != that.modifier)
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

        boolean this_present_modifyTime = true;
        boolean that_present_modifyTime = true;
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime))
                return false;
            if (this.modifyTime != that.modifyTime)
                return false;
        }

        boolean this_present_poiName = true && this.isSetPoiName();
        boolean that_present_poiName = true && that.isSetPoiName();
        if (this_present_poiName || that_present_poiName) {
            if (!(this_present_poiName && that_present_poiName))
                return false;
            if (!this.poiName.equals(that.poiName))
                return false;
        }

        boolean this_present_poiIds = true && this.isSetPoiIds();
        boolean that_present_poiIds = true && that.isSetPoiIds();
        if (this_present_poiIds || that_present_poiIds) {
            if (!(this_present_poiIds && that_present_poiIds))
                return false;
            // List.equals compares size and then elements in order, so [1, 2] and [2, 1] are
            // unequal.
            if (!this.poiIds.equals(that.poiIds))
                return false;
        }

        boolean this_present_specialType = true;
        boolean that_present_specialType = true;
        if (this_present_specialType || that_present_specialType) {
            if (!(this_present_specialType && that_present_specialType))
                return false;
            if (this.specialType != that.specialType)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, otherwise field by field in id order. For each
     * field the isset flags are compared first, with unset sorting before set because false sorts
     * before true; values are compared only when both are set. Example: this has tenantId 5 set
     * and other has it unset, so TRUE.compareTo(FALSE) gives 1, and this sorts after other without
     * looking at poiId.
     */
    public int compareTo(TableAreaTOV2 other) {
        // A null other throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unlike equals, this step uses the bits, so an unset 0 and a set 0 compare as unequal
        // here.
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
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            // For name, set means non-null, so this call never receives a null string.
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
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            // modifyTime is compared as a long, so values beyond the int range still order
            // correctly.
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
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
        lastComparison = Boolean.valueOf(isSetPoiIds()).compareTo(other.isSetPoiIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiIds()) {
            // The lists are compared by TBaseHelper, and this line is reached only when both lists
            // are non-null.
            lastComparison = TBaseHelper.compareTo(this.poiIds, other.poiIds);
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
     * Returns null for any id outside 1 to 13, through findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol: TTupleProtocol reports TupleScheme, while the other
        // protocols, compact included, report StandardScheme. The two encodings differ on the
        // wire, so a record must be read with the same kind of protocol that wrote it.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same map lookup as read, so writer and reader agree whenever both use the same
        // protocol class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order as name:value, including primitives whose isset bit is off;
     * null strings and lists print as null. The first flag is false from the first field on, so
     * every later field is preceded by a comma and a space, as in TableAreaTOV2(tenantId:1,
     * poiId:2, id:3, name:null, ...).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableAreaTOV2(");
        boolean first = true;

        sb.append("tenantId:");
        // The value is appended straight from the field, so an assigned value and an unset 0 print
        // the same.
        sb.append(this.tenantId);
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
        sb.append("tableCount:");
        sb.append(this.tableCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        first = false;
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiName:");
        if (this.poiName == null) {
            sb.append("null");
        } else {
            sb.append(this.poiName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiIds:");
        if (this.poiIds == null) {
            sb.append("null");
        } else {
            // Uses the list's own toString, which for an ArrayList looks like [1, 2].
            sb.append(this.poiIds);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("specialType:");
        sb.append(this.specialType);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so read and write accept any mix of set and unset fields. Both schemes
     * call it, so a check added here would run on every read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the Thrift compact protocol, written straight into
     * the object stream. TCompactProtocol reports StandardScheme, so the field-tagged encoding is
     * used. A TException is rethrown wrapped in an IOException, as the signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the BitSet has to be
     * created here before read sets any bit. A BitSet grows past its initial size as bits are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // reset the isset flags before reading the serialized state
            __isset_bit_vector = new BitSet(1);
            // Reads through the same compact standard scheme that writeObject used. Fields absent
            // from the stream stay at Java defaults with their bits clear.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reached through the schemes map. Each call returns a new scheme object, and the schemes keep
     * no state between calls.
     */
    private static class TableAreaTOV2StandardSchemeFactory implements SchemeFactory {
        public TableAreaTOV2StandardScheme getScheme() {
            return new TableAreaTOV2StandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by a header carrying its id and type code, so
     * fields may arrive in any order, be missing, or be unknown to this class.
     */
    private static class TableAreaTOV2StandardScheme extends StandardScheme<TableAreaTOV2> {

        /**
         * Fields missing from the input keep whatever value and isset bit the struct already had.
         * Reading into a reused instance can therefore leave older values in place; call clear
         * first to get a fresh result.
         */
        public void read(TProtocol iprot, TableAreaTOV2 struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // The header carries the type code and the field id; the stop marker arrives as a
                // header of type 0, which the next check handles.
                schemeField = iprot.readFieldBegin();
                // A field header whose type byte is 0 ends the loop. Every other header is
                // dispatched by its field id in schemeField.id.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        // The value is assigned only when the incoming type byte matches the one
                        // in the field's descriptor. Otherwise it goes to TProtocolUtil.skip, and the
                        // field and its isset bit stay untouched. The same rule holds for every
                        // case below.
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
                        if (schemeField.type == 8) {
                            struct.id = iprot.readI32();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // NAME
                        // Code 11 is the one NAME_FIELD_DESC declares and the one that is read
                        // with readString.
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // RANK
                        if (schemeField.type == 8) {
                            struct.rank = iprot.readI32();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TABLE_COUNT
                        if (schemeField.type == 8) {
                            struct.tableCount = iprot.readI32();
                            struct.setTableCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // MODIFY_TIME
                        // Only this field expects code 10, which matches writeI64 on the writing
                        // side.
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // POI_NAME
                        if (schemeField.type == 11) {
                            struct.poiName = iprot.readString();
                            struct.setPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // POI_IDS
                        if (schemeField.type == 15) {
                            {
                                // The list header carries a count, which sizes the ArrayList;
                                // exactly that many i32 values are then read. A count of 0 yields
                                // an empty, non-null list, which counts as set.
                                TList _list0 = iprot.readListBegin();
                                struct.poiIds = new ArrayList<Integer>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                                {
                                    int _elem2;
                                    _elem2 = iprot.readI32();
                                    struct.poiIds.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPoiIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // SPECIAL_TYPE
                        if (schemeField.type == 8) {
                            struct.specialType = iprot.readI32();
                            struct.setSpecialTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class doesn't know are also handed to TProtocolUtil.skip, so input
                    // carrying extra fields is read without error.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd closes every field, skipped ones included, before the next header
                // is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // validate runs only after the whole struct is decoded, so it sees the final state.
            struct.validate();
        }

        /**
         * Writes the ten primitives unconditionally, ignoring their isset bits, and the three
         * reference fields only when non-null, all in id order. It finishes with a stop header,
         * which the reader's type-0 check ends on.
         */
        public void write(TProtocol oprot, TableAreaTOV2 struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            // tenantId goes out even after unsetTenantId, so the peer receives the stale number
            // and sets its bit.
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            // A null name is left out. The reader sees a missing field and leaves its own name as
            // it was.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RANK_FIELD_DESC);
            oprot.writeI32(struct.rank);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TABLE_COUNT_FIELD_DESC);
            oprot.writeI32(struct.tableCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            if (struct.poiName != null) {
                oprot.writeFieldBegin(POI_NAME_FIELD_DESC);
                oprot.writeString(struct.poiName);
                oprot.writeFieldEnd();
            }
            if (struct.poiIds != null) {
                oprot.writeFieldBegin(POI_IDS_FIELD_DESC);
                {
                    // The list header states element code 8 and the size up front, and the reader
                    // reads exactly that many values.
                    oprot.writeListBegin(new TList((byte) 8, struct.poiIds.size()));
                    for (int _iter3 : struct.poiIds)
                    {
                        oprot.writeI32(_iter3);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SPECIAL_TYPE_FIELD_DESC);
            oprot.writeI32(struct.specialType);
            oprot.writeFieldEnd();
            // writeFieldStop emits the type-0 header that ends the loop in read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TableAreaTOV2TupleSchemeFactory implements SchemeFactory {
        public TableAreaTOV2TupleScheme getScheme() {
            return new TableAreaTOV2TupleScheme();
        }
    }

    /**
     * Compact encoding without per-field headers: a presence BitSet followed by the present values
     * in a fixed order. Nothing in the bytes names a field, so both peers must have exactly this
     * field list.
     */
    private static class TableAreaTOV2TupleScheme extends TupleScheme<TableAreaTOV2> {

        @Override
        public void write(TProtocol prot, TableAreaTOV2 struct) throws TException {
            // The cast relies on this scheme being chosen only for TTupleProtocol; any other
            // protocol object would throw ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1 and follows isSetX. Unlike in the standard scheme, an
            // unset primitive is left out entirely.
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
            if (struct.isSetName()) {
                optionals.set(3);
            }
            if (struct.isSetRank()) {
                optionals.set(4);
            }
            if (struct.isSetTableCount()) {
                optionals.set(5);
            }
            if (struct.isSetCreator()) {
                optionals.set(6);
            }
            if (struct.isSetModifier()) {
                optionals.set(7);
            }
            if (struct.isSetType()) {
                optionals.set(8);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(9);
            }
            if (struct.isSetPoiName()) {
                optionals.set(10);
            }
            if (struct.isSetPoiIds()) {
                optionals.set(11);
            }
            if (struct.isSetSpecialType()) {
                optionals.set(12);
            }
            // Writes the 13 presence bits first; the reader reads the same width and then the
            // values in the same order. Example: with only tenantId = 7 and name set, bits 0 and 3
            // are on, and the body is the i32 7 followed by the string.
            oprot.writeBitSet(optionals, 13);
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetId()) {
                oprot.writeI32(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetRank()) {
                oprot.writeI32(struct.rank);
            }
            if (struct.isSetTableCount()) {
                oprot.writeI32(struct.tableCount);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetPoiName()) {
                oprot.writeString(struct.poiName);
            }
            if (struct.isSetPoiIds()) {
                {
                    // There is no list header here: just the element count as an i32, then each
                    // element as an i32.
                    oprot.writeI32(struct.poiIds.size());
                    for (int _iter4 : struct.poiIds)
                    {
                        oprot.writeI32(_iter4);
                    }
                }
            }
            if (struct.isSetSpecialType()) {
                oprot.writeI32(struct.specialType);
            }
        }

        /**
         * Reads 13 presence bits, then only the flagged values, in the order the writer used.
         * Fields whose bit is off keep their current values and bits in struct.
         */
        @Override
        public void read(TProtocol prot, TableAreaTOV2 struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(13);
            if (incoming.get(0)) {
                // Each readI32 consumes exactly what the matching writeI32 produced, so adding or
                // reordering a field on only one side shifts every later value.
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.id = iprot.readI32();
                struct.setIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.rank = iprot.readI32();
                struct.setRankIsSet(true);
            }
            if (incoming.get(5)) {
                struct.tableCount = iprot.readI32();
                struct.setTableCountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(7)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(8)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.poiName = iprot.readString();
                struct.setPoiNameIsSet(true);
            }
            if (incoming.get(11)) {
                {
                    // The TList is built locally only to hold the count read as an i32; its
                    // element code 8 is fixed here, not read from the input.
                    TList _list5 = new TList((byte) 8, iprot.readI32());
                    struct.poiIds = new ArrayList<Integer>(_list5.size);
                    for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                    {
                        int _elem7;
                        _elem7 = iprot.readI32();
                        struct.poiIds.add(_elem7);
                    }
                }
                struct.setPoiIdsIsSet(true);
            }
            if (incoming.get(12)) {
                struct.specialType = iprot.readI32();
                struct.setSpecialTypeIsSet(true);
            }
        }
    }

    /**
     * The struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TableAreaTOV2");

    /**
     * Header descriptors used by the standard writer: field name, type code and id. The ids must
     * match the case labels in the standard read switch and the _Fields ids, and the type codes
     * must match the codes read checks for; otherwise values would be skipped on read.
     */
    private static final org.apache.thrift.protocol.TField TENANT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tenantId", (byte) 8, (short)1);
    private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", (byte) 8, (short)2);
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", (byte) 8, (short)3);
    private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", (byte) 11, (short)4);
    private static final org.apache.thrift.protocol.TField RANK_FIELD_DESC = new org.apache.thrift.protocol.TField("rank", (byte) 8, (short)5);
    private static final org.apache.thrift.protocol.TField TABLE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("tableCount", (byte) 8, (short)6);
    private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", (byte) 8, (short)7);
    private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", (byte) 8, (short)8);
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", (byte) 8, (short)9);
    private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", (byte) 10, (short)10);
    private static final org.apache.thrift.protocol.TField POI_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("poiName", (byte) 11, (short)11);
    private static final org.apache.thrift.protocol.TField POI_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("poiIds", (byte) 15, (short)12);
    private static final org.apache.thrift.protocol.TField SPECIAL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("specialType", (byte) 8, (short)13);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(). read and write look up here,
     * so a protocol reporting any other class gets null back and fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Both factories are registered once, during class initialization, and the map is only
        // read afterwards.
        schemes.put(StandardScheme.class, new TableAreaTOV2StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableAreaTOV2TupleSchemeFactory());
    }

    /**
     * Lets generic code address fields by id or by name. Each constant's id equals the wire id in
     * the matching field descriptor.
     */
    public enum _Fields implements TFieldIdEnum
    {
        TENANT_ID((short)1, "tenantId"),
        POI_ID((short)2, "poiId"),
        ID((short)3, "id"),
        NAME((short)4, "name"),
        RANK((short)5, "rank"),
        TABLE_COUNT((short)6, "tableCount"),
        CREATOR((short)7, "creator"),
        MODIFIER((short)8, "modifier"),
        TYPE((short)9, "type"),
        MODIFY_TIME((short)10, "modifyTime"),
        POI_NAME((short)11, "poiName"),
        POI_IDS((short)12, "poiIds"),
        SPECIAL_TYPE((short)13, "specialType");

        /**
         * Filled in the static block below and only read afterwards, through findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits every constant, so each field name maps to exactly one
            // constant. Lookups are exact and case-sensitive.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1 to 13 map to constants; anything else, such as 0 or 14, returns null.
            switch (fieldId) {
                case 1: // TENANT_ID
                    return TENANT_ID;
                case 2: // POI_ID
                    return POI_ID;
                case 3: // ID
                    return ID;
                case 4: // NAME
                    return NAME;
                case 5: // RANK
                    return RANK;
                case 6: // TABLE_COUNT
                    return TABLE_COUNT;
                case 7: // CREATOR
                    return CREATOR;
                case 8: // MODIFIER
                    return MODIFIER;
                case 9: // TYPE
                    return TYPE;
                case 10: // MODIFY_TIME
                    return MODIFY_TIME;
                case 11: // POI_NAME
                    return POI_NAME;
                case 12: // POI_IDS
                    return POI_IDS;
                case 13: // SPECIAL_TYPE
                    return SPECIAL_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(14) throws IllegalArgumentException with the message
            // Field 14 doesn't exist!
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for an unknown name, such as one spelled with different case.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns the short id that the field descriptors and the standard read switch also use.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * Returns the name that byName is keyed on; it equals the Java field name.
         */
        public String getFieldName() {
            return _fieldName;
        }
    }

    static {
        // An EnumMap keeps the entries in declaration order, and it is then wrapped unmodifiable
        // so callers can't alter the shared metadata. Every field uses requirement code 3. Value
        // types use the same codes as the field descriptors, and POI_IDS nests an i32 element type
        // inside list metadata.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TENANT_ID, new org.apache.thrift.meta_data.FieldMetaData("tenantId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NAME, new org.apache.thrift.meta_data.FieldMetaData("name", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RANK, new org.apache.thrift.meta_data.FieldMetaData("rank", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TABLE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("tableCount", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CREATOR, new org.apache.thrift.meta_data.FieldMetaData("creator", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFIER, new org.apache.thrift.meta_data.FieldMetaData("modifier", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFY_TIME, new org.apache.thrift.meta_data.FieldMetaData("modifyTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.POI_NAME, new org.apache.thrift.meta_data.FieldMetaData("poiName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.POI_IDS, new org.apache.thrift.meta_data.FieldMetaData("poiIds", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.SPECIAL_TYPE, new org.apache.thrift.meta_data.FieldMetaData("specialType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global registry under this class, so
        // FieldMetaData.getStructMetaDataMap(TableAreaTOV2.class) returns it once this class has
        // been initialized.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TableAreaTOV2.class, metaDataMap);
    }
}
