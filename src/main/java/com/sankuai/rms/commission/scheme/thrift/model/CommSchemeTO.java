/*
 * Holds one commission scheme record as an Apache Thrift struct of twenty numbered fields and
 * encodes it in two wire formats. Each of the fifteen primitive fields records whether it was
 * assigned in __isset_bit_vector, while the string, list and calcRule fields count as set whenever
 * they are non-null. The setters, unset methods, copy constructor, clear, compareTo and the tuple
 * scheme all read or change that set state. read and write look up a scheme in the static schemes
 * map by the protocol's scheme class, so a standard protocol is handled by
 * CommSchemeTOStandardScheme and a tuple protocol by CommSchemeTOTupleScheme. _Fields maps field
 * ids and names to constants for the generic setFieldValue, getFieldValue and isSet, and Java
 * serialization is routed through the compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import com.sankuai.rms.commission.common.thrift.model.PoiInfoTO;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * description: 方案
 * 
 * 
 **/
public class CommSchemeTO implements Serializable, Cloneable, TBase<CommSchemeTO, CommSchemeTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector for the fifteen primitive fields, 0 through 14. They are
     * declared alphabetically but numbered in field order: id is 0, type 1, source 2, and so on up
     * to allTableArea at 14. name, effectivePoi, calcRule, creatorName and tableAreas have no bit,
     * because null is what marks them unset. Giving two constants the same value would make those
     * two fields share one set flag.
     */
    private static final int __ALLTABLEAREA_ISSET_ID = 14;
    private static final int __BIZLINE_ISSET_ID = 13;
    private static final int __CALCMODE_ISSET_ID = 4;
    private static final int __COMMISSIONTYPE_ISSET_ID = 3;
    private static final int __CREATORID_ISSET_ID = 10;
    private static final int __DELETED_ISSET_ID = 12;
    private static final int __ENDTIME_ISSET_ID = 7;
    private static final int __ID_ISSET_ID = 0;
    private static final int __PERMANENTEFFECTIVE_ISSET_ID = 5;
    private static final int __POIID_ISSET_ID = 9;
    private static final int __SOURCE_ISSET_ID = 2;
    private static final int __STARTTIME_ISSET_ID = 6;
    private static final int __STATUS_ISSET_ID = 11;
    private static final int __TENANTID_ISSET_ID = 8;
    private static final int __TYPE_ISSET_ID = 1;
    /**
     * Struct name passed to writeStructBegin by the standard scheme. The tuple scheme writes no
     * struct header, so this value is not used there.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CommSchemeTO");
    /**
     * Each descriptor pairs a wire name, a TType and a field id. The id must match the _Fields
     * constant and the case label in CommSchemeTOStandardScheme.read. Changing a number or a TType
     * here alone makes the reader skip that field as unknown or mistyped.
     */
    private static final TField ID_FIELD_DESC = new TField("id", TType.I64, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 2);
    private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short) 3);
    private static final TField SOURCE_FIELD_DESC = new TField("source", TType.I32, (short) 4);
    private static final TField COMMISSION_TYPE_FIELD_DESC = new TField("commissionType", TType.I32, (short) 5);
    /**
     * The LIST type only marks the field header; the element type STRUCT and the element count are
     * written separately through a TList when the list is encoded.
     */
    private static final TField EFFECTIVE_POI_FIELD_DESC = new TField("effectivePoi", TType.LIST, (short) 6);
    private static final TField CALC_MODE_FIELD_DESC = new TField("calcMode", TType.I32, (short) 7);
    /**
     * calcRule is written as a nested struct: its own read and write run inside this struct's
     * field header.
     */
    private static final TField CALC_RULE_FIELD_DESC = new TField("calcRule", TType.STRUCT, (short) 8);
    private static final TField PERMANENT_EFFECTIVE_FIELD_DESC =
            new TField("permanentEffective", TType.I32, (short) 9);
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I64, (short) 10);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", TType.I64, (short) 11);
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", TType.I32, (short) 12);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", TType.I32, (short) 13);
    private static final TField CREATOR_ID_FIELD_DESC = new TField("creatorId", TType.I32, (short) 14);
    private static final TField CREATOR_NAME_FIELD_DESC = new TField("creatorName", TType.STRING, (short) 15);
    private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short) 16);
    private static final TField DELETED_FIELD_DESC = new TField("deleted", TType.I64, (short) 17);
    private static final TField BIZ_LINE_FIELD_DESC = new TField("bizLine", TType.I32, (short) 18);
    private static final TField ALL_TABLE_AREA_FIELD_DESC = new TField("allTableArea", TType.I32, (short) 19);
    private static final TField TABLE_AREAS_FIELD_DESC = new TField("tableAreas", TType.LIST, (short) 20);
    /**
     * Only the two scheme classes registered in the static block are keys. read and write index
     * this map with protocol.getScheme(), so they work only with protocols that report
     * StandardScheme or TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Per-field metadata keyed by _Fields. It is filled once in the static block and then wrapped
     * as unmodifiable.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * The constructor argument 15 only sizes the BitSet for the fifteen primitive flags;
     * set(index) would grow it if needed. All bits start clear, so a fresh object reports every
     * primitive field as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(15);
    /**
     * description: ID
     * 
     * 
     **/
    public long id;
    /**
     * description: 方案名称
     * 
     * 
     **/
    public String name;
    /**
     * description: 方案类型
     * 
     * 
     **/
    public int type;
    /**
     * description: 来源
     * 
     * 
     **/
    public int source;
    /**
     * description: 提成类型
     * 
     * 
     **/
    public int commissionType;
    /**
     * description: 生效门店
     * 
     * 
     **/
    public List<PoiInfoTO> effectivePoi;
    /**
     * description: 计算方式
     * 
     * 
     **/
    public int calcMode;
    /**
     * description: 计算规则
     * 
     * 
     **/
    public CalcRuleTO calcRule;
    /**
     * description: 是否永久生效
     * 
     * 
     **/
    public int permanentEffective;
    /**
     * description: 开始时间
     * 
     * 
     **/
    public long startTime;
    /**
     * description: 结束时间
     * 
     * 
     **/
    public long endTime;
    /**
     * description: 租户
     * 
     * 
     **/
    public int tenantId;
    /**
     * Primitive field whose set state is bit 9 (__POIID_ISSET_ID). The standard scheme writes it
     * even while that bit is clear.
     */
    public int poiId;
    /**
     * Primitive field tracked by bit 10 (__CREATORID_ISSET_ID), sent as I32 under field id 14.
     */
    public int creatorId;
    /**
     * description: 创建人
     * 
     * 
     **/
    public String creatorName;
    /**
     * description: 状态
     * 
     * 
     **/
    public int status;
    /**
     * Primitive long tracked by bit 12 (__DELETED_ISSET_ID) and sent as I64 under field id 17,
     * unlike status next to it, which is I32.
     */
    public long deleted;
    /**
     * description: 业务线
     * 
     * 
     **/
    public int bizLine;
    /**
     * description: 所有课位
     * 
     * 
     **/
    public int allTableArea;
    /**
     * description: 课位
     * 
     * 
     **/
    public List<TableAreaTO> tableAreas;

    static {
        // Each factory builds a new scheme object on every getScheme call, so read and write keep
        // no scheme state between calls.
        schemes.put(StandardScheme.class, new CommSchemeTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CommSchemeTOTupleSchemeFactory());
        // requirement type 3 is the default requirement
        Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry records the field name, the requirement byte 3 and the value type. The value
        // type is a plain FieldValueMetaData for scalars, a StructMetaData naming the nested class
        // for structs, and a ListMetaData wrapping a StructMetaData for lists.
        map.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        map.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        map.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.COMMISSION_TYPE,
                new FieldMetaData("commissionType", (byte) 3, new FieldValueMetaData(TType.I32)));
        // The nested metadata says effectivePoi is a list whose elements are PoiInfoTO structs,
        // which matches the STRUCT element type the schemes use for that list.
        map.put(_Fields.EFFECTIVE_POI,
                new FieldMetaData("effectivePoi", (byte) 3,
                        new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PoiInfoTO.class))));
        map.put(_Fields.CALC_MODE, new FieldMetaData("calcMode", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.CALC_RULE,
                new FieldMetaData("calcRule", (byte) 3, new StructMetaData(TType.STRUCT, CalcRuleTO.class)));
        map.put(_Fields.PERMANENT_EFFECTIVE,
                new FieldMetaData("permanentEffective", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        map.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        map.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.CREATOR_ID, new FieldMetaData("creatorId", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.CREATOR_NAME,
                new FieldMetaData("creatorName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        map.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.DELETED, new FieldMetaData("deleted", (byte) 3, new FieldValueMetaData(TType.I64)));
        map.put(_Fields.BIZ_LINE, new FieldMetaData("bizLine", (byte) 3, new FieldValueMetaData(TType.I32)));
        map.put(_Fields.ALL_TABLE_AREA,
                new FieldMetaData("allTableArea", (byte) 3, new FieldValueMetaData(TType.I32)));
        // tableAreas gets the same list-of-struct shape as effectivePoi, with TableAreaTO as the
        // element class.
        map.put(_Fields.TABLE_AREAS,
                new FieldMetaData("tableAreas", (byte) 3,
                        new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, TableAreaTO.class))));
        // Wrapped as unmodifiable so callers reading metaDataMap cannot add or replace entries.
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers this map with FieldMetaData under CommSchemeTO.class, so library code can look
        // up the field layout by class rather than through this field.
        FieldMetaData.addStructMetaDataMap(CommSchemeTO.class, metaDataMap);
    }

    /**
     * Leaves every primitive at zero with its bit clear and every reference null, so each isSet
     * method returns false until a field is assigned.
     */
    public CommSchemeTO() {}

    /**
     * Copies the set flags exactly, copies every primitive value even when its flag is clear, and
     * copies reference fields only when they are non-null. Lists are rebuilt, with each element
     * copied through its own copy constructor, so later changes to one object's lists or elements
     * do not reach the other. Strings are shared, since String is immutable.
     */
    public CommSchemeTO(final CommSchemeTO other) {
        // The bits are cleared first and then OR-ed with the source, so the result holds exactly
        // the source's bits and keeps none of the defaults.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.type = other.type;
        this.source = other.source;
        this.commissionType = other.commissionType;
        if (other.isSetEffectivePoi()) {
            // A new ArrayList is built rather than reusing the source's list, so adding to or
            // removing from either object's list leaves the other unchanged.
            List<PoiInfoTO> copiedEffectivePoi = new ArrayList<PoiInfoTO>();
            for (PoiInfoTO other_element : other.effectivePoi) {
                copiedEffectivePoi.add(new PoiInfoTO(other_element));
            }
            this.effectivePoi = copiedEffectivePoi;
        }
        this.calcMode = other.calcMode;
        // calcRule is copied through CalcRuleTO's copy constructor, so the copy holds its own
        // instance rather than the source's.
        if (other.isSetCalcRule()) {
            this.calcRule = new CalcRuleTO(other.calcRule);
        }
        this.permanentEffective = other.permanentEffective;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.creatorId = other.creatorId;
        if (other.isSetCreatorName()) {
            this.creatorName = other.creatorName;
        }
        this.status = other.status;
        this.deleted = other.deleted;
        this.bizLine = other.bizLine;
        this.allTableArea = other.allTableArea;
        // tableAreas is copied the same way as effectivePoi: a new list filled with new
        // TableAreaTO instances built from each source element.
        if (other.isSetTableAreas()) {
            List<TableAreaTO> copiedTableAreas = new ArrayList<TableAreaTO>();
            for (TableAreaTO other_element : other.tableAreas) {
                copiedTableAreas.add(new TableAreaTO(other_element));
            }
            this.tableAreas = copiedTableAreas;
        }
    }

    /**
     * Marks all fifteen primitive fields as set, whatever their values, so a value of 0 still
     * counts as set. The reference arguments are stored as given: a null name, list or calcRule
     * leaves that field unset, and the caller's list objects are shared, not copied.
     */
    public CommSchemeTO(final long id, final String name, final int type, final int source,
            final int commissionType, final List<PoiInfoTO> effectivePoi, final int calcMode,
            final CalcRuleTO calcRule, final int permanentEffective, final long startTime,
            final long endTime, final int tenantId, final int poiId, final int creatorId,
            final String creatorName, final int status, final long deleted, final int bizLine,
            final int allTableArea, final List<TableAreaTO> tableAreas) {
        this();
        this.id = id;
        setIdIsSet(true);
        this.name = name;
        this.type = type;
        setTypeIsSet(true);
        this.source = source;
        setSourceIsSet(true);
        this.commissionType = commissionType;
        setCommissionTypeIsSet(true);
        this.effectivePoi = effectivePoi;
        this.calcMode = calcMode;
        setCalcModeIsSet(true);
        this.calcRule = calcRule;
        this.permanentEffective = permanentEffective;
        setPermanentEffectiveIsSet(true);
        this.startTime = startTime;
        setStartTimeIsSet(true);
        this.endTime = endTime;
        setEndTimeIsSet(true);
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.creatorId = creatorId;
        setCreatorIdIsSet(true);
        this.creatorName = creatorName;
        this.status = status;
        setStatusIsSet(true);
        this.deleted = deleted;
        setDeletedIsSet(true);
        this.bizLine = bizLine;
        setBizLineIsSet(true);
        this.allTableArea = allTableArea;
        setAllTableAreaIsSet(true);
        this.tableAreas = tableAreas;
    }

    /**
     * Delegates to the copy constructor, so the result has its own lists, elements and calcRule
     * along with the same set flags.
     */
    public CommSchemeTO deepCopy() {
        return new CommSchemeTO(this);
    }

    /**
     * Returns the object to the state of a new instance: each primitive is zeroed with its bit
     * cleared and each reference is set to null. Clearing both matters, because unset methods
     * alone leave the old value in place.
     */
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        this.name = null;
        setTypeIsSet(false);
        this.type = 0;
        setSourceIsSet(false);
        this.source = 0;
        setCommissionTypeIsSet(false);
        this.commissionType = 0;
        this.effectivePoi = null;
        setCalcModeIsSet(false);
        this.calcMode = 0;
        this.calcRule = null;
        setPermanentEffectiveIsSet(false);
        this.permanentEffective = 0;
        setStartTimeIsSet(false);
        this.startTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setCreatorIdIsSet(false);
        this.creatorId = 0;
        this.creatorName = null;
        setStatusIsSet(false);
        this.status = 0;
        setDeletedIsSet(false);
        this.deleted = 0;
        setBizLineIsSet(false);
        this.bizLine = 0;
        setAllTableAreaIsSet(false);
        this.allTableArea = 0;
        this.tableAreas = null;
    }

    /**
     * Returns the stored value whether or not its bit is set, so an unset id reads as 0 or as
     * whatever value it held before it was unset.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Assigns and marks the field set in one call, and returns this so calls can be chained, for
     * example new CommSchemeTO().setId(5).setName("a").
     */
    public CommSchemeTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves the value. The tuple scheme then omits the field, but the
     * standard scheme still writes the stored value.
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
     * setIdIsSet(true) marks the field set without changing its value, so a default 0 would then
     * count as a real value.
     */
    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Passing null here makes the name unset, because isSetName only checks for null.
     */
    public CommSchemeTO setName(String name) {
        this.name = name;
        return this;
    }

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
     * Because presence is tracked by null here, true has nothing to record and only false has an
     * effect, clearing the name. The schemes call this with true right after assigning a value, so
     * that call is harmless.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * Sets bit 1 together with the value. Every primitive setter below follows the same pattern
     * with its own bit index.
     */
    public CommSchemeTO setType(int type) {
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

    public int getSource() {
        return this.source;
    }

    /**
     * Sets bit 2 (__SOURCE_ISSET_ID).
     */
    public CommSchemeTO setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /**
     * Returns true if field source is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public int getCommissionType() {
        return this.commissionType;
    }

    /**
     * Sets bit 3 (__COMMISSIONTYPE_ISSET_ID), even when commissionType is 0.
     */
    public CommSchemeTO setCommissionType(int commissionType) {
        this.commissionType = commissionType;
        setCommissionTypeIsSet(true);
        return this;
    }

    public void unsetCommissionType() {
        __isset_bit_vector.clear(__COMMISSIONTYPE_ISSET_ID);
    }

    /**
     * Returns true if field commissionType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCommissionType() {
        return __isset_bit_vector.get(__COMMISSIONTYPE_ISSET_ID);
    }

    public void setCommissionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__COMMISSIONTYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 both for an unset list and for an empty one, so it cannot tell the two apart; use
     * isSetEffectivePoi for that.
     */
    public int getEffectivePoiSize() {
        return (this.effectivePoi == null) ? 0 : this.effectivePoi.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check for null
     * before iterating.
     */
    public Iterator<PoiInfoTO> getEffectivePoiIterator() {
        return (this.effectivePoi == null) ? null : this.effectivePoi.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also turns the field from unset to set.
     */
    public void addToEffectivePoi(PoiInfoTO elem) {
        if (this.effectivePoi == null) {
            this.effectivePoi = new ArrayList<PoiInfoTO>();
        }
        this.effectivePoi.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this object and are what
     * the next write sends.
     */
    public List<PoiInfoTO> getEffectivePoi() {
        return this.effectivePoi;
    }

    /**
     * Stores the caller's list reference without copying it, and null makes the field unset.
     */
    public CommSchemeTO setEffectivePoi(List<PoiInfoTO> effectivePoi) {
        this.effectivePoi = effectivePoi;
        return this;
    }

    public void unsetEffectivePoi() {
        this.effectivePoi = null;
    }

    /**
     * Returns true if field effectivePoi is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEffectivePoi() {
        return this.effectivePoi != null;
    }

    /**
     * Passing true does nothing, because the field is set only by holding a non-null list; passing
     * false drops the list.
     */
    public void setEffectivePoiIsSet(boolean value) {
        if (!value) {
            this.effectivePoi = null;
        }
    }

    public int getCalcMode() {
        return this.calcMode;
    }

    /**
     * Sets bit 4 (__CALCMODE_ISSET_ID).
     */
    public CommSchemeTO setCalcMode(int calcMode) {
        this.calcMode = calcMode;
        setCalcModeIsSet(true);
        return this;
    }

    public void unsetCalcMode() {
        __isset_bit_vector.clear(__CALCMODE_ISSET_ID);
    }

    /**
     * Returns true if field calcMode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCalcMode() {
        return __isset_bit_vector.get(__CALCMODE_ISSET_ID);
    }

    public void setCalcModeIsSet(boolean value) {
        __isset_bit_vector.set(__CALCMODE_ISSET_ID, value);
    }

    public CalcRuleTO getCalcRule() {
        return this.calcRule;
    }

    /**
     * Stores the given CalcRuleTO by reference, so later changes to that object show up here and
     * in the next write.
     */
    public CommSchemeTO setCalcRule(CalcRuleTO calcRule) {
        this.calcRule = calcRule;
        return this;
    }

    public void unsetCalcRule() {
        this.calcRule = null;
    }

    /**
     * Returns true if field calcRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCalcRule() {
        return this.calcRule != null;
    }

    /**
     * Like the other null-tracked fields, only false has an effect here, and it drops the rule.
     */
    public void setCalcRuleIsSet(boolean value) {
        if (!value) {
            this.calcRule = null;
        }
    }

    public int getPermanentEffective() {
        return this.permanentEffective;
    }

    /**
     * Sets bit 5 (__PERMANENTEFFECTIVE_ISSET_ID).
     */
    public CommSchemeTO setPermanentEffective(int permanentEffective) {
        this.permanentEffective = permanentEffective;
        setPermanentEffectiveIsSet(true);
        return this;
    }

    public void unsetPermanentEffective() {
        __isset_bit_vector.clear(__PERMANENTEFFECTIVE_ISSET_ID);
    }

    /**
     * Returns true if field permanentEffective is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPermanentEffective() {
        return __isset_bit_vector.get(__PERMANENTEFFECTIVE_ISSET_ID);
    }

    public void setPermanentEffectiveIsSet(boolean value) {
        __isset_bit_vector.set(__PERMANENTEFFECTIVE_ISSET_ID, value);
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Sets bit 6 (__STARTTIME_ISSET_ID). The value is a plain long; this class places no order or
     * range rule between startTime and endTime.
     */
    public CommSchemeTO setStartTime(long startTime) {
        this.startTime = startTime;
        setStartTimeIsSet(true);
        return this;
    }

    public void unsetStartTime() {
        __isset_bit_vector.clear(__STARTTIME_ISSET_ID);
    }

    /**
     * Returns true if field startTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStartTime() {
        return __isset_bit_vector.get(__STARTTIME_ISSET_ID);
    }

    public void setStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STARTTIME_ISSET_ID, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Sets bit 7 (__ENDTIME_ISSET_ID).
     */
    public CommSchemeTO setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        __isset_bit_vector.clear(__ENDTIME_ISSET_ID);
    }

    /**
     * Returns true if field endTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEndTime() {
        return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ENDTIME_ISSET_ID, value);
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Sets bit 8 (__TENANTID_ISSET_ID).
     */
    public CommSchemeTO setTenantId(int tenantId) {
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

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Sets bit 9 (__POIID_ISSET_ID).
     */
    public CommSchemeTO setPoiId(int poiId) {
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

    public int getCreatorId() {
        return this.creatorId;
    }

    /**
     * Sets bit 10 (__CREATORID_ISSET_ID).
     */
    public CommSchemeTO setCreatorId(int creatorId) {
        this.creatorId = creatorId;
        setCreatorIdIsSet(true);
        return this;
    }

    public void unsetCreatorId() {
        __isset_bit_vector.clear(__CREATORID_ISSET_ID);
    }

    /**
     * Returns true if field creatorId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreatorId() {
        return __isset_bit_vector.get(__CREATORID_ISSET_ID);
    }

    public void setCreatorIdIsSet(boolean value) {
        __isset_bit_vector.set(__CREATORID_ISSET_ID, value);
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    /**
     * Stores the string as given, and null makes creatorName unset.
     */
    public CommSchemeTO setCreatorName(String creatorName) {
        this.creatorName = creatorName;
        return this;
    }

    public void unsetCreatorName() {
        this.creatorName = null;
    }

    /**
     * Returns true if field creatorName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreatorName() {
        return this.creatorName != null;
    }

    public void setCreatorNameIsSet(boolean value) {
        if (!value) {
            this.creatorName = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Sets bit 11 (__STATUS_ISSET_ID).
     */
    public CommSchemeTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public long getDeleted() {
        return this.deleted;
    }

    /**
     * Sets bit 12 (__DELETED_ISSET_ID) for the long value.
     */
    public CommSchemeTO setDeleted(long deleted) {
        this.deleted = deleted;
        setDeletedIsSet(true);
        return this;
    }

    public void unsetDeleted() {
        __isset_bit_vector.clear(__DELETED_ISSET_ID);
    }

    /**
     * Returns true if field deleted is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeleted() {
        return __isset_bit_vector.get(__DELETED_ISSET_ID);
    }

    public void setDeletedIsSet(boolean value) {
        __isset_bit_vector.set(__DELETED_ISSET_ID, value);
    }

    public int getBizLine() {
        return this.bizLine;
    }

    /**
     * Sets bit 13 (__BIZLINE_ISSET_ID).
     */
    public CommSchemeTO setBizLine(int bizLine) {
        this.bizLine = bizLine;
        setBizLineIsSet(true);
        return this;
    }

    public void unsetBizLine() {
        __isset_bit_vector.clear(__BIZLINE_ISSET_ID);
    }

    /**
     * Returns true if field bizLine is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBizLine() {
        return __isset_bit_vector.get(__BIZLINE_ISSET_ID);
    }

    public void setBizLineIsSet(boolean value) {
        __isset_bit_vector.set(__BIZLINE_ISSET_ID, value);
    }

    public int getAllTableArea() {
        return this.allTableArea;
    }

    /**
     * Sets bit 14 (__ALLTABLEAREA_ISSET_ID), the highest index in the BitSet.
     */
    public CommSchemeTO setAllTableArea(int allTableArea) {
        this.allTableArea = allTableArea;
        setAllTableAreaIsSet(true);
        return this;
    }

    public void unsetAllTableArea() {
        __isset_bit_vector.clear(__ALLTABLEAREA_ISSET_ID);
    }

    /**
     * Returns true if field allTableArea is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAllTableArea() {
        return __isset_bit_vector.get(__ALLTABLEAREA_ISSET_ID);
    }

    public void setAllTableAreaIsSet(boolean value) {
        __isset_bit_vector.set(__ALLTABLEAREA_ISSET_ID, value);
    }

    /**
     * Same null-as-zero rule as getEffectivePoiSize: an unset list and an empty list both give 0.
     */
    public int getTableAreasSize() {
        return (this.tableAreas == null) ? 0 : this.tableAreas.size();
    }

    public Iterator<TableAreaTO> getTableAreasIterator() {
        return (this.tableAreas == null) ? null : this.tableAreas.iterator();
    }

    /**
     * Lazily creates the list, so the first added TableAreaTO makes tableAreas set.
     */
    public void addToTableAreas(TableAreaTO elem) {
        if (this.tableAreas == null) {
            this.tableAreas = new ArrayList<TableAreaTO>();
        }
        this.tableAreas.add(elem);
    }

    public List<TableAreaTO> getTableAreas() {
        return this.tableAreas;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public CommSchemeTO setTableAreas(List<TableAreaTO> tableAreas) {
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
     * Only false has an effect, and it drops the list.
     */
    public void setTableAreasIsSet(boolean value) {
        if (!value) {
            this.tableAreas = null;
        }
    }

    /**
     * Sets a field chosen at run time. A null value unsets the field, and any other value is cast
     * to the boxed type of that field before calling the matching setter. ID, START_TIME, END_TIME
     * and DELETED need a Long; the other numeric fields need an Integer. For example, passing
     * Integer 5 for ID throws ClassCastException rather than widening.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                // For primitive fields, null clears only the flag, so the old number stays stored
                // and getFieldValue still returns it.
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

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer) value);
                }
                break;

            case COMMISSION_TYPE:
                if (value == null) {
                    unsetCommissionType();
                } else {
                    setCommissionType((Integer) value);
                }
                break;

            case EFFECTIVE_POI:
                if (value == null) {
                    unsetEffectivePoi();
                } else {
                    // The list cast is unchecked: element types are not checked here, and a wrong
                    // element type only fails later when an element is used as a PoiInfoTO.
                    setEffectivePoi((List<PoiInfoTO>) value);
                }
                break;

            case CALC_MODE:
                if (value == null) {
                    unsetCalcMode();
                } else {
                    setCalcMode((Integer) value);
                }
                break;

            case CALC_RULE:
                if (value == null) {
                    unsetCalcRule();
                } else {
                    setCalcRule((CalcRuleTO) value);
                }
                break;

            case PERMANENT_EFFECTIVE:
                if (value == null) {
                    unsetPermanentEffective();
                } else {
                    setPermanentEffective((Integer) value);
                }
                break;

            case START_TIME:
                if (value == null) {
                    unsetStartTime();
                } else {
                    setStartTime((Long) value);
                }
                break;

            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long) value);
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

            case CREATOR_ID:
                if (value == null) {
                    unsetCreatorId();
                } else {
                    setCreatorId((Integer) value);
                }
                break;

            case CREATOR_NAME:
                if (value == null) {
                    unsetCreatorName();
                } else {
                    setCreatorName((String) value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;

            case DELETED:
                if (value == null) {
                    unsetDeleted();
                } else {
                    setDeleted((Long) value);
                }
                break;

            case BIZ_LINE:
                if (value == null) {
                    unsetBizLine();
                } else {
                    setBizLine((Integer) value);
                }
                break;

            case ALL_TABLE_AREA:
                if (value == null) {
                    unsetAllTableArea();
                } else {
                    setAllTableArea((Integer) value);
                }
                break;

            case TABLE_AREAS:
                if (value == null) {
                    unsetTableAreas();
                } else {
                    // Same unchecked cast as effectivePoi, so the elements are assumed to be
                    // TableAreaTO.
                    setTableAreas((List<TableAreaTO>) value);
                }
                break;

        }
    }

    /**
     * Returns primitives autoboxed, for example Long for id and Integer for type, and returns them
     * whether or not their bit is set. Reference fields come back as stored, which may be null. A
     * null field argument fails at the switch with NullPointerException before the
     * IllegalStateException at the end.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();

            case NAME:
                return getName();

            case TYPE:
                return getType();

            case SOURCE:
                return getSource();

            case COMMISSION_TYPE:
                return getCommissionType();

            case EFFECTIVE_POI:
                return getEffectivePoi();

            case CALC_MODE:
                return getCalcMode();

            case CALC_RULE:
                return getCalcRule();

            case PERMANENT_EFFECTIVE:
                return getPermanentEffective();

            case START_TIME:
                return getStartTime();

            case END_TIME:
                return getEndTime();

            case TENANT_ID:
                return getTenantId();

            case POI_ID:
                return getPoiId();

            case CREATOR_ID:
                return getCreatorId();

            case CREATOR_NAME:
                return getCreatorName();

            case STATUS:
                return getStatus();

            case DELETED:
                return getDeleted();

            case BIZ_LINE:
                return getBizLine();

            case ALL_TABLE_AREA:
                return getAllTableArea();

            case TABLE_AREAS:
                return getTableAreas();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, unlike getFieldValue and setFieldValue, which fail at their
        // switch instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case NAME:
                return isSetName();
            case TYPE:
                return isSetType();
            case SOURCE:
                return isSetSource();
            case COMMISSION_TYPE:
                return isSetCommissionType();
            case EFFECTIVE_POI:
                return isSetEffectivePoi();
            case CALC_MODE:
                return isSetCalcMode();
            case CALC_RULE:
                return isSetCalcRule();
            case PERMANENT_EFFECTIVE:
                return isSetPermanentEffective();
            case START_TIME:
                return isSetStartTime();
            case END_TIME:
                return isSetEndTime();
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case CREATOR_ID:
                return isSetCreatorId();
            case CREATOR_NAME:
                return isSetCreatorName();
            case STATUS:
                return isSetStatus();
            case DELETED:
                return isSetDeleted();
            case BIZ_LINE:
                return isSetBizLine();
            case ALL_TABLE_AREA:
                return isSetAllTableArea();
            case TABLE_AREAS:
                return isSetTableAreas();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object. Non-CommSchemeTO values and null give false; CommSchemeTO values go to
     * the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof CommSchemeTO) {
            return this.equals((CommSchemeTO) that);
        }
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. Primitives are compared by
     * value only, ignoring their set flags. For example, a new object and one where setId(0) was
     * called are equal here, although isSetId differs. Reference fields are equal when both are
     * null, unequal when only one is null, and otherwise compared with equals.
     */
    public boolean equals(CommSchemeTO that) {
        if (that == null) {
            return false;
        }

        if (this.id != that.id) {
            return false;
        }

        // The presence pair handles null: if exactly one name is present the objects differ, and
        // if neither is present the name check is skipped before calling equals, which would throw
        // on null.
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

        if (this.type != that.type) {
            return false;
        }

        if (this.source != that.source) {
            return false;
        }

        if (this.commissionType != that.commissionType) {
            return false;
        }

        boolean this_present_effectivePoi = this.isSetEffectivePoi();
        boolean that_present_effectivePoi = that.isSetEffectivePoi();
        if (this_present_effectivePoi || that_present_effectivePoi) {
            if (!(this_present_effectivePoi && that_present_effectivePoi)) {
                return false;
            }
            // List equality follows List.equals, so it depends on element order and on
            // PoiInfoTO.equals. The same elements in a different order make the objects unequal.
            if (!this.effectivePoi.equals(that.effectivePoi)) {
                return false;
            }
        }

        if (this.calcMode != that.calcMode) {
            return false;
        }

        boolean this_present_calcRule = this.isSetCalcRule();
        boolean that_present_calcRule = that.isSetCalcRule();
        if (this_present_calcRule || that_present_calcRule) {
            if (!(this_present_calcRule && that_present_calcRule)) {
                return false;
            }
            // Nested equality relies on CalcRuleTO.equals.
            if (!this.calcRule.equals(that.calcRule)) {
                return false;
            }
        }

        if (this.permanentEffective != that.permanentEffective) {
            return false;
        }

        if (this.startTime != that.startTime) {
            return false;
        }

        if (this.endTime != that.endTime) {
            return false;
        }

        if (this.tenantId != that.tenantId) {
            return false;
        }

        if (this.poiId != that.poiId) {
            return false;
        }

        if (this.creatorId != that.creatorId) {
            return false;
        }

        boolean this_present_creatorName = this.isSetCreatorName();
        boolean that_present_creatorName = that.isSetCreatorName();
        if (this_present_creatorName || that_present_creatorName) {
            if (!(this_present_creatorName && that_present_creatorName)) {
                return false;
            }
            if (!this.creatorName.equals(that.creatorName)) {
                return false;
            }
        }

        if (this.status != that.status) {
            return false;
        }

        if (this.deleted != that.deleted) {
            return false;
        }

        if (this.bizLine != that.bizLine) {
            return false;
        }

        if (this.allTableArea != that.allTableArea) {
            return false;
        }

        boolean this_present_tableAreas = this.isSetTableAreas();
        boolean that_present_tableAreas = that.isSetTableAreas();
        if (this_present_tableAreas || that_present_tableAreas) {
            if (!(this_present_tableAreas && that_present_tableAreas)) {
                return false;
            }
            // Same order-sensitive list comparison as effectivePoi, using TableAreaTO.equals.
            if (!this.tableAreas.equals(that.tableAreas)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Orders two objects field by field in id order. For each field, presence is compared first:
     * Boolean false sorts before true, so an unset field sorts before a set one. Values are
     * compared only when both are set. For example, if this has id set to 5 and other has id
     * unset, Boolean.TRUE.compareTo(FALSE) gives 1 and this sorts after. Unlike equals, the set
     * flags count here, so two objects equal under equals can still compare non-zero.
     */
    public int compareTo(CommSchemeTO other) {
        // Objects of different runtime classes, such as a subclass instance, are ordered by class
        // name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;
        CommSchemeTO typedOther = other;

        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Only this side is checked, because the presence comparison above has already returned
        // unless both sides agree.
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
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
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, typedOther.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommissionType()).compareTo(typedOther.isSetCommissionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommissionType()) {
            lastComparison = TBaseHelper.compareTo(this.commissionType, typedOther.commissionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectivePoi()).compareTo(typedOther.isSetEffectivePoi());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectivePoi()) {
            // List ordering is handed to TBaseHelper, which needs the elements to be comparable.
            lastComparison = TBaseHelper.compareTo(this.effectivePoi, typedOther.effectivePoi);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalcMode()).compareTo(typedOther.isSetCalcMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalcMode()) {
            lastComparison = TBaseHelper.compareTo(this.calcMode, typedOther.calcMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalcRule()).compareTo(typedOther.isSetCalcRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalcRule()) {
            // The nested rule is ordered through TBaseHelper, using CalcRuleTO's own comparison.
            lastComparison = TBaseHelper.compareTo(this.calcRule, typedOther.calcRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPermanentEffective()).compareTo(typedOther.isSetPermanentEffective());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPermanentEffective()) {
            lastComparison = TBaseHelper.compareTo(this.permanentEffective, typedOther.permanentEffective);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(typedOther.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(typedOther.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, typedOther.endTime);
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
        lastComparison = Boolean.valueOf(isSetCreatorId()).compareTo(typedOther.isSetCreatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatorId()) {
            lastComparison = TBaseHelper.compareTo(this.creatorId, typedOther.creatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatorName()).compareTo(typedOther.isSetCreatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatorName()) {
            lastComparison = TBaseHelper.compareTo(this.creatorName, typedOther.creatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(typedOther.isSetDeleted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleted()) {
            lastComparison = TBaseHelper.compareTo(this.deleted, typedOther.deleted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBizLine()).compareTo(typedOther.isSetBizLine());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBizLine()) {
            lastComparison = TBaseHelper.compareTo(this.bizLine, typedOther.bizLine);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllTableArea()).compareTo(typedOther.isSetAllTableArea());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllTableArea()) {
            lastComparison = TBaseHelper.compareTo(this.allTableArea, typedOther.allTableArea);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableAreas()).compareTo(typedOther.isSetTableAreas());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableAreas()) {
            lastComparison = TBaseHelper.compareTo(this.tableAreas, typedOther.tableAreas);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero is reached only when every field has the same presence and, where present, the same
        // value.
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 20, rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks a new scheme for the protocol's scheme class and fills this object in place. Fields
     * missing from the input keep their current values and flags, so reading into a reused object
     * can mix old and new data unless clear is called first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Serializes through the scheme that matches the protocol; the standard and tuple schemes put
     * different bytes on the wire for the same object.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, with unset primitives shown as their stored value (0 on a
     * new object) and null references as "null". Lists and calcRule appear through their own
     * toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommSchemeTO(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        sb.append(", ");
        sb.append("commissionType:");
        sb.append(this.commissionType);
        sb.append(", ");
        sb.append("effectivePoi:");
        if (this.effectivePoi == null) {
            sb.append("null");
        } else {
            sb.append(this.effectivePoi);
        }
        sb.append(", ");
        sb.append("calcMode:");
        sb.append(this.calcMode);
        sb.append(", ");
        sb.append("calcRule:");
        if (this.calcRule == null) {
            sb.append("null");
        } else {
            sb.append(this.calcRule);
        }
        sb.append(", ");
        sb.append("permanentEffective:");
        sb.append(this.permanentEffective);
        sb.append(", ");
        sb.append("startTime:");
        sb.append(this.startTime);
        sb.append(", ");
        sb.append("endTime:");
        sb.append(this.endTime);
        sb.append(", ");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("creatorId:");
        sb.append(this.creatorId);
        sb.append(", ");
        sb.append("creatorName:");
        if (this.creatorName == null) {
            sb.append("null");
        } else {
            sb.append(this.creatorName);
        }
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("deleted:");
        sb.append(this.deleted);
        sb.append(", ");
        sb.append("bizLine:");
        sb.append(this.bizLine);
        sb.append(", ");
        sb.append("allTableArea:");
        sb.append(this.allTableArea);
        sb.append(", ");
        sb.append("tableAreas:");
        if (this.tableAreas == null) {
            sb.append("null");
        } else {
            sb.append(this.tableAreas);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Replaces default Java serialization with a Thrift compact-protocol encoding written onto the
     * object stream. The compact protocol reports StandardScheme, so the tagged standard scheme is
     * the one used.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is not an IOException, so it is wrapped to fit the signature writeObject
            // must have.
            throw new IOException(te);
        }
    }

    /**
     * During deserialization of a Serializable class, this class's constructors and field
     * initializers are not run, so __isset_bit_vector would be null. It is created here before
     * read sets any bits; the size argument 1 is only a hint, and the BitSet grows as higher bits
     * are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Has an empty body, so the validate calls in the schemes place no requirement on which fields
     * are present.
     */
    public void validate() throws TException {}

    /**
     * Registered in schemes under StandardScheme.class; it returns a new scheme on each call.
     */
    private static class CommSchemeTOStandardSchemeFactory implements SchemeFactory {
        public CommSchemeTOStandardScheme getScheme() {
            return new CommSchemeTOStandardScheme();
        }
    }

    /**
     * Encodes each field with its own header (id and type), so fields can be skipped, reordered or
     * unknown on the reading side.
     */
    private static class CommSchemeTOStandardScheme extends StandardScheme<CommSchemeTO> {

        /**
         * Reads field headers until a STOP marker. Each known id is accepted only if its wire type
         * matches; otherwise its value is skipped and the field keeps its old value and flag.
         * Unknown ids go to default and are skipped too, which lets a peer send fields this class
         * does not define. readFieldEnd runs after each field, and validate runs once the struct
         * end is read.
         */
        public void read(TProtocol iprot, CommSchemeTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP is the only way out of the loop; the writer emits it with writeFieldStop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        // For example, if field 1 arrives as I32 instead of I64, it is skipped,
                        // and id stays 0 with bit 0 clear on a new object.
                        if (schemeField.type == TType.I64) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.type == TType.STRING) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TYPE
                        if (schemeField.type == TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SOURCE
                        if (schemeField.type == TType.I32) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COMMISSION_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.commissionType = iprot.readI32();
                            struct.setCommissionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // EFFECTIVE_POI
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header supplies the element count, which is used as the
                                // initial capacity and as the loop bound. Each element is a fresh
                                // PoiInfoTO that reads itself from the same protocol. The element
                                // type in the header is not checked against STRUCT.
                                TList list = iprot.readListBegin();
                                struct.effectivePoi = new ArrayList<PoiInfoTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    PoiInfoTO elem;
                                    elem = new PoiInfoTO();
                                    elem.read(iprot);
                                    struct.effectivePoi.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Marks the field set after the whole list is read; for this
                            // null-tracked field that is already true once the list is assigned.
                            struct.setEffectivePoiIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // CALC_MODE
                        if (schemeField.type == TType.I32) {
                            struct.calcMode = iprot.readI32();
                            struct.setCalcModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // CALC_RULE
                        if (schemeField.type == TType.STRUCT) {
                            // A new CalcRuleTO is created and filled, so any earlier calcRule
                            // object is replaced, not updated in place.
                            struct.calcRule = new CalcRuleTO();
                            struct.calcRule.read(iprot);
                            struct.setCalcRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PERMANENT_EFFECTIVE
                        if (schemeField.type == TType.I32) {
                            struct.permanentEffective = iprot.readI32();
                            struct.setPermanentEffectiveIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // START_TIME
                        if (schemeField.type == TType.I64) {
                            struct.startTime = iprot.readI64();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // END_TIME
                        if (schemeField.type == TType.I64) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // TENANT_ID
                        if (schemeField.type == TType.I32) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // POI_ID
                        if (schemeField.type == TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CREATOR_ID
                        if (schemeField.type == TType.I32) {
                            struct.creatorId = iprot.readI32();
                            struct.setCreatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CREATOR_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.creatorName = iprot.readString();
                            struct.setCreatorNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // STATUS
                        if (schemeField.type == TType.I32) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // DELETED
                        if (schemeField.type == TType.I64) {
                            struct.deleted = iprot.readI64();
                            struct.setDeletedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // BIZ_LINE
                        if (schemeField.type == TType.I32) {
                            struct.bizLine = iprot.readI32();
                            struct.setBizLineIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // ALL_TABLE_AREA
                        if (schemeField.type == TType.I32) {
                            struct.allTableArea = iprot.readI32();
                            struct.setAllTableAreaIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // TABLE_AREAS
                        if (schemeField.type == TType.LIST) {
                            {
                                // Same pattern as effectivePoi: the count comes from the list
                                // header and each TableAreaTO reads itself.
                                TList list = iprot.readListBegin();
                                struct.tableAreas = new ArrayList<TableAreaTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    TableAreaTO elem;
                                    elem = new TableAreaTO();
                                    elem.read(iprot);
                                    struct.tableAreas.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTableAreasIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped by their declared type, so the reader stays
                    // aligned with the next field header.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes fields in ascending id order. All fifteen primitives are written unconditionally,
         * whatever their set flags, so a reader marks them set even if the sender never assigned
         * them. Strings, lists and calcRule are written only when non-null, so the reader leaves
         * those fields as they were.
         */
        public void write(TProtocol oprot, CommSchemeTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            // Leaving out the header for a null name lets the reader keep name unset; writing a
            // header with a null string would have nothing to encode.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(COMMISSION_TYPE_FIELD_DESC);
            oprot.writeI32(struct.commissionType);
            oprot.writeFieldEnd();
            if (struct.effectivePoi != null) {
                oprot.writeFieldBegin(EFFECTIVE_POI_FIELD_DESC);
                {
                    // The count is taken from size() before iterating, so the list must not change
                    // while it is being written or the count and the elements would disagree.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.effectivePoi.size()));
                    for (PoiInfoTO elem : struct.effectivePoi) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CALC_MODE_FIELD_DESC);
            oprot.writeI32(struct.calcMode);
            oprot.writeFieldEnd();
            if (struct.calcRule != null) {
                oprot.writeFieldBegin(CALC_RULE_FIELD_DESC);
                struct.calcRule.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PERMANENT_EFFECTIVE_FIELD_DESC);
            oprot.writeI32(struct.permanentEffective);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(START_TIME_FIELD_DESC);
            oprot.writeI64(struct.startTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(struct.endTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_ID_FIELD_DESC);
            oprot.writeI32(struct.creatorId);
            oprot.writeFieldEnd();
            if (struct.creatorName != null) {
                oprot.writeFieldBegin(CREATOR_NAME_FIELD_DESC);
                oprot.writeString(struct.creatorName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DELETED_FIELD_DESC);
            oprot.writeI64(struct.deleted);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BIZ_LINE_FIELD_DESC);
            oprot.writeI32(struct.bizLine);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ALL_TABLE_AREA_FIELD_DESC);
            oprot.writeI32(struct.allTableArea);
            oprot.writeFieldEnd();
            if (struct.tableAreas != null) {
                oprot.writeFieldBegin(TABLE_AREAS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.tableAreas.size()));
                    for (TableAreaTO elem : struct.tableAreas) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop; without it the reader would take the
            // next bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme.class and picked for protocols that report the tuple scheme.
     */
    private static class CommSchemeTOTupleSchemeFactory implements SchemeFactory {
        public CommSchemeTOTupleScheme getScheme() {
            return new CommSchemeTOTupleScheme();
        }
    }

    /**
     * Writes no field headers: a 20-bit presence mask followed only by the present values in field
     * order. Both sides must use this same field order and bit layout, because nothing in the data
     * names a field.
     */
    private static class CommSchemeTOTupleScheme extends TupleScheme<CommSchemeTO> {

        @Override
        public void write(TProtocol prot, CommSchemeTO struct) throws TException {
            // The cast holds because this scheme is looked up only for protocols that report
            // TupleScheme, and readBitSet and writeBitSet exist only on TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask positions are field id minus one, from 0 for id to 19 for tableAreas. They
            // differ from __isset_bit_vector indices: for example, type is bit 2 here but isset
            // bit 1, and name has a mask bit but no isset bit.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetType()) {
                optionals.set(2);
            }
            if (struct.isSetSource()) {
                optionals.set(3);
            }
            if (struct.isSetCommissionType()) {
                optionals.set(4);
            }
            if (struct.isSetEffectivePoi()) {
                optionals.set(5);
            }
            if (struct.isSetCalcMode()) {
                optionals.set(6);
            }
            if (struct.isSetCalcRule()) {
                optionals.set(7);
            }
            if (struct.isSetPermanentEffective()) {
                optionals.set(8);
            }
            if (struct.isSetStartTime()) {
                optionals.set(9);
            }
            if (struct.isSetEndTime()) {
                optionals.set(10);
            }
            if (struct.isSetTenantId()) {
                optionals.set(11);
            }
            if (struct.isSetPoiId()) {
                optionals.set(12);
            }
            if (struct.isSetCreatorId()) {
                optionals.set(13);
            }
            if (struct.isSetCreatorName()) {
                optionals.set(14);
            }
            if (struct.isSetStatus()) {
                optionals.set(15);
            }
            if (struct.isSetDeleted()) {
                optionals.set(16);
            }
            if (struct.isSetBizLine()) {
                optionals.set(17);
            }
            if (struct.isSetAllTableArea()) {
                optionals.set(18);
            }
            if (struct.isSetTableAreas()) {
                optionals.set(19);
            }
            // Writes exactly 20 bits. For example, with only id and name set, bits 0 and 1 are
            // written, followed by the id as I64 and then the name as a string.
            oprot.writeBitSet(optionals, 20);
            // Values follow in the same order as the mask bits; only fields whose flag is set are
            // sent, so an unset primitive is left out here, unlike in the standard scheme.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetCommissionType()) {
                oprot.writeI32(struct.commissionType);
            }
            if (struct.isSetEffectivePoi()) {
                {
                    // Lists carry only an I32 count and then the elements, with no list header or
                    // element type.
                    oprot.writeI32(struct.effectivePoi.size());
                    for (PoiInfoTO elem : struct.effectivePoi) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetCalcMode()) {
                oprot.writeI32(struct.calcMode);
            }
            if (struct.isSetCalcRule()) {
                struct.calcRule.write(oprot);
            }
            if (struct.isSetPermanentEffective()) {
                oprot.writeI32(struct.permanentEffective);
            }
            if (struct.isSetStartTime()) {
                oprot.writeI64(struct.startTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetCreatorId()) {
                oprot.writeI32(struct.creatorId);
            }
            if (struct.isSetCreatorName()) {
                oprot.writeString(struct.creatorName);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetDeleted()) {
                oprot.writeI64(struct.deleted);
            }
            if (struct.isSetBizLine()) {
                oprot.writeI32(struct.bizLine);
            }
            if (struct.isSetAllTableArea()) {
                oprot.writeI32(struct.allTableArea);
            }
            if (struct.isSetTableAreas()) {
                {
                    oprot.writeI32(struct.tableAreas.size());
                    for (TableAreaTO elem : struct.tableAreas) {
                        elem.write(oprot);
                    }
                }
            }
        }

        /**
         * Reads the 20-bit mask and then each flagged value in the same order the writer used. One
         * field read with the wrong width shifts every later value, because nothing in the data
         * marks where a field starts.
         */
        @Override
        public void read(TProtocol prot, CommSchemeTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 20 must equal the width the writer passed to writeBitSet.
            BitSet incoming = iprot.readBitSet(20);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(4)) {
                struct.commissionType = iprot.readI32();
                struct.setCommissionTypeIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // A TList is built locally only to hold the count read as I32; the element
                    // type STRUCT is assumed rather than read.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.effectivePoi = new ArrayList<PoiInfoTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        PoiInfoTO elem;
                        elem = new PoiInfoTO();
                        elem.read(iprot);
                        struct.effectivePoi.add(elem);
                    }
                }
                struct.setEffectivePoiIsSet(true);
            }
            if (incoming.get(6)) {
                struct.calcMode = iprot.readI32();
                struct.setCalcModeIsSet(true);
            }
            if (incoming.get(7)) {
                // The nested rule is read with whatever scheme the protocol reports, so CalcRuleTO
                // decodes itself in tuple form here.
                struct.calcRule = new CalcRuleTO();
                struct.calcRule.read(iprot);
                struct.setCalcRuleIsSet(true);
            }
            if (incoming.get(8)) {
                struct.permanentEffective = iprot.readI32();
                struct.setPermanentEffectiveIsSet(true);
            }
            if (incoming.get(9)) {
                struct.startTime = iprot.readI64();
                struct.setStartTimeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(12)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(13)) {
                struct.creatorId = iprot.readI32();
                struct.setCreatorIdIsSet(true);
            }
            if (incoming.get(14)) {
                struct.creatorName = iprot.readString();
                struct.setCreatorNameIsSet(true);
            }
            if (incoming.get(15)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(16)) {
                struct.deleted = iprot.readI64();
                struct.setDeletedIsSet(true);
            }
            if (incoming.get(17)) {
                struct.bizLine = iprot.readI32();
                struct.setBizLineIsSet(true);
            }
            if (incoming.get(18)) {
                struct.allTableArea = iprot.readI32();
                struct.setAllTableAreaIsSet(true);
            }
            if (incoming.get(19)) {
                {
                    // Same count-then-elements decoding as effectivePoi, with TableAreaTO
                    // elements.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.tableAreas = new ArrayList<TableAreaTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        TableAreaTO elem;
                        elem = new TableAreaTO();
                        elem.read(iprot);
                        struct.tableAreas.add(elem);
                    }
                }
                struct.setTableAreasIsSet(true);
            }
        }
    }

    /**
     * Each constant pairs a wire field id with its name. The ids must match the TField descriptors
     * and the case labels in both findByThriftId and CommSchemeTOStandardScheme.read.
     */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        TYPE((short) 3, "type"),
        SOURCE((short) 4, "source"),
        COMMISSION_TYPE((short) 5, "commissionType"),
        EFFECTIVE_POI((short) 6, "effectivePoi"),
        CALC_MODE((short) 7, "calcMode"),
        CALC_RULE((short) 8, "calcRule"),
        PERMANENT_EFFECTIVE((short) 9, "permanentEffective"),
        START_TIME((short) 10, "startTime"),
        END_TIME((short) 11, "endTime"),
        TENANT_ID((short) 12, "tenantId"),
        POI_ID((short) 13, "poiId"),
        CREATOR_ID((short) 14, "creatorId"),
        CREATOR_NAME((short) 15, "creatorName"),
        STATUS((short) 16, "status"),
        DELETED((short) 17, "deleted"),
        BIZ_LINE((short) 18, "bizLine"),
        ALL_TABLE_AREA((short) 19, "allTableArea"),
        TABLE_AREAS((short) 20, "tableAreas");

        /**
         * Filled once when the enum class initializes, keyed by the wire field name, for example
         * "commissionType", not the constant name COMMISSION_TYPE.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Iterates every constant, so adding a constant puts it in the name lookup without
            // further edits.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // A direct switch from id to constant; ids outside 1 to 20, including 0 and negative
            // values, return null.
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // NAME
                    return NAME;
                case 3: // TYPE
                    return TYPE;
                case 4: // SOURCE
                    return SOURCE;
                case 5: // COMMISSION_TYPE
                    return COMMISSION_TYPE;
                case 6: // EFFECTIVE_POI
                    return EFFECTIVE_POI;
                case 7: // CALC_MODE
                    return CALC_MODE;
                case 8: // CALC_RULE
                    return CALC_RULE;
                case 9: // PERMANENT_EFFECTIVE
                    return PERMANENT_EFFECTIVE;
                case 10: // START_TIME
                    return START_TIME;
                case 11: // END_TIME
                    return END_TIME;
                case 12: // TENANT_ID
                    return TENANT_ID;
                case 13: // POI_ID
                    return POI_ID;
                case 14: // CREATOR_ID
                    return CREATOR_ID;
                case 15: // CREATOR_NAME
                    return CREATOR_NAME;
                case 16: // STATUS
                    return STATUS;
                case 17: // DELETED
                    return DELETED;
                case 18: // BIZ_LINE
                    return BIZ_LINE;
                case 19: // ALL_TABLE_AREA
                    return ALL_TABLE_AREA;
                case 20: // TABLE_AREAS
                    return TABLE_AREAS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from findByThriftId into an IllegalArgumentException whose message
            // includes the id, for example "Field 21 doesn't exist!".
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
            // Lookup is an exact, case-sensitive match on the wire name, so "tenantid" or null
            // both return null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Stores the id and the name given in the constant list; both are final and never change
         * after the enum is initialized.
         */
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
