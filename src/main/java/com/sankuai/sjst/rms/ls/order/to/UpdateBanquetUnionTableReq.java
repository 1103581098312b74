/*
 * Carries one request to update a joined-table order. It holds the parent order id and version,
 * which are required, plus an optional list of table ids, two boolean flags and an integer
 * oversell mode. Values come in through setters, setFieldValue or read, and go out through
 * getters, getFieldValue or write. read and write look up a scheme in a static map keyed by the
 * protocol's scheme class, so the struct can use the field-tagged standard encoding or the
 * positional tuple encoding. Reference fields count as set when non-null, and each of the four
 * primitive fields keeps one bit in a shared BitSet, which the setters, unset methods, copy
 * constructor, clear and both decoders update.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 修改联台请求
 *
 */
@TypeDoc(name = "UpdateBanquetUnionTableReq", description = "修改联台请求", category = TypeCategory.STRUCT)
public class UpdateBanquetUnionTableReq implements TBase<UpdateBanquetUnionTableReq, UpdateBanquetUnionTableReq._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin; no method shown reads
     * it back.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("UpdateBanquetUnionTableReq");

    /**
     * Each descriptor pairs a wire id with a wire type, and the standard read switch matches the
     * same literal ids 1 to 6 and types. If an id or type here changes without the switch,
     * decoders skip that field as unknown or mistyped.
     */
    private static final org.apache.thrift.protocol.TField UNION_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("unionOrderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField UNION_ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("unionOrderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField ALL_BANQUET_TABLE_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("allBanquetTableIds", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField PRINT_BANQUET_SCRIPT_FIELD_DESC = new org.apache.thrift.protocol.TField("printBanquetScript", org.apache.thrift.protocol.TType.BOOL, (short)4);
    private static final org.apache.thrift.protocol.TField ADD_GOODS4_NEW_TABLES_FIELD_DESC = new org.apache.thrift.protocol.TField("addGoods4NewTables", org.apache.thrift.protocol.TType.BOOL, (short)5);
    private static final org.apache.thrift.protocol.TField ALLOW_OVERSOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("allowOversold", org.apache.thrift.protocol.TType.I32, (short)6);

    /**
     * Maps a protocol's scheme class to the factory for this struct. read and write index it with
     * getScheme(), so a protocol whose scheme class is neither key gets null back, and the chained
     * call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        // Standard encoding: every field is tagged with its id and type, so fields can come in any
        // order and unknown ones can be skipped.
        schemes.put(StandardScheme.class, new UpdateBanquetUnionTableReqStandardSchemeFactory());
        // Tuple encoding: untagged and positional, so both ends must agree on field order and on
        // the four-bit mask of optional fields.
        schemes.put(TupleScheme.class, new UpdateBanquetUnionTableReqTupleSchemeFactory());
    }

    /**
     * A null value means unset. validate throws while it is null, so a standard write, or Java
     * serialization, of this struct fails until it is assigned.
     */
    @FieldDoc(
            description = "联台订单ID（母单的订单ID）", name = "unionOrderId", requiredness = Requiredness.REQUIRED
    )
    public String unionOrderId; // required
    /**
     * This is a primitive, so its presence lives in bit 0 of __isset_bit_vector. The standard read
     * throws if the data lacked it, while equals compares the stored value whether the bit is set
     * or not.
     */
    @FieldDoc(
            description = "联台订单版本号", name = "unionOrderVersion", requiredness = Requiredness.REQUIRED
    )
    public int unionOrderVersion; // required
    /**
     * A null list means unset. An empty list still counts as set and is written as a list of
     * length zero.
     */
    @FieldDoc(
            description = "桌台ID列表", name = "allBanquetTableIds", requiredness = Requiredness.OPTIONAL
    )
    public List<Long> allBanquetTableIds; // optional
    /**
     * A default false and an explicit false differ only by presence bit 1, which decides whether
     * writers emit the field.
     */
    @FieldDoc(
            description = "是否打印制作单", name = "printBanquetScript", requiredness = Requiredness.OPTIONAL
    )
    public boolean printBanquetScript; // optional
    /**
     * Presence is tracked by bit 2. The value is written only while that bit is set, even when it
     * is true.
     */
    @FieldDoc(
            description = "是否新桌台里要添加菜品", name = "addGoods4NewTables", requiredness = Requiredness.OPTIONAL
    )
    public boolean addGoods4NewTables; // optional
    /**
     * Holds 0 after construction or clear until a setter or a decoder assigns it. Presence is
     * tracked by bit 3.
     */
    @FieldDoc(
            description = "是否支持超卖。1：不支持；2：支持", name = "allowOversold", requiredness = Requiredness.OPTIONAL
    )
    public int allowOversold; // optional
    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant's id must match its FIELD_DESC constant, its findByThriftId case and its
         * read switch case. Its name is the key used by findByName.
         */
        UNION_ORDER_ID((short)1, "unionOrderId"),
        UNION_ORDER_VERSION((short)2, "unionOrderVersion"),
        ALL_BANQUET_TABLE_IDS((short)3, "allBanquetTableIds"),
        PRINT_BANQUET_SCRIPT((short)4, "printBanquetScript"),
        ADD_GOODS4_NEW_TABLES((short)5, "addGoods4NewTables"),
        ALLOW_OVERSOLD((short)6, "allowOversold");

        /**
         * Filled once in the static block below, so findByName costs a single hash lookup. For
         * example, "allowOversold" maps to ALLOW_OVERSOLD.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // EnumSet.allOf visits the constants in declaration order. The names are distinct, so
            // no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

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
            // Any id outside 1 to 6, including 0 and negative numbers, returns null. For example,
            // 7 gives null, and fieldForId passes that null on unchanged.
            switch (fieldId) {
                case 1:
                    return UNION_ORDER_ID;
                case 2:
                    return UNION_ORDER_VERSION;
                case 3:
                    return ALL_BANQUET_TABLE_IDS;
                case 4:
                    return PRINT_BANQUET_SCRIPT;
                case 5:
                    return ADD_GOODS4_NEW_TABLES;
                case 6:
                    return ALLOW_OVERSOLD;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, fieldId 9 throws IllegalArgumentException with the message "Field 9
            // doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is case-sensitive. An unknown name or null returns null because
            // HashMap.get allows a null key.
            return byName.get(name);
        }

        /**
         * This is the wire id that protocols use to tag this field.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __UNIONORDERVERSION_ISSET_ID = 0;
    /**
     * Indices 1 to 3 belong to the optional booleans and allowOversold. The tuple scheme's
     * optional mask has its own numbering, 0 to 3, which covers fields 3 to 6 instead.
     */
    private static final int __PRINTBANQUETSCRIPT_ISSET_ID = 1;
    private static final int __ADDGOODS4NEWTABLES_ISSET_ID = 2;
    private static final int __ALLOWOVERSOLD_ISSET_ID = 3;
    /**
     * Holds the presence bits of the four primitive fields, indexed by the ISSET_ID constants.
     * unionOrderId and the list have no bit and use null instead. The size of 4 is only an initial
     * hint, since BitSet grows as needed.
     */
    private BitSet __isset_bit_vector = new BitSet(4);

    /**
     * An unmodifiable map from field to name, requiredness and type. The static block also
     * registers it with FieldMetaData under this class, so code that looks metadata up by class
     * can find it.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.UNION_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("unionOrderId", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.UNION_ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("unionOrderVersion", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // Describes a list whose elements are I64 values, which matches the element reads and
        // writes in both schemes.
        tmpMap.put(_Fields.ALL_BANQUET_TABLE_IDS, new org.apache.thrift.meta_data.FieldMetaData("allBanquetTableIds", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
        tmpMap.put(_Fields.PRINT_BANQUET_SCRIPT, new org.apache.thrift.meta_data.FieldMetaData("printBanquetScript", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ADD_GOODS4_NEW_TABLES, new org.apache.thrift.meta_data.FieldMetaData("addGoods4NewTables", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ALLOW_OVERSOLD, new org.apache.thrift.meta_data.FieldMetaData("allowOversold", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // The map is wrapped before it is published and registered, so holders of metaDataMap
        // cannot change the shared entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(UpdateBanquetUnionTableReq.class, metaDataMap);
    }

    private _Fields[] optionals = {_Fields.ALL_BANQUET_TABLE_IDS, _Fields.PRINT_BANQUET_SCRIPT, _Fields.ADD_GOODS4_NEW_TABLES, _Fields.ALLOW_OVERSOLD};

    /**
     * Leaves every field at its Java default with no presence bits set, so isSet reports false for
     * all six fields.
     */
    public UpdateBanquetUnionTableReq() {
    }

    /**
     * Only the version needs an explicit bit, because unionOrderId counts as set once it is
     * non-null. Passing null for unionOrderId yields an instance that validate rejects.
     */
    public UpdateBanquetUnionTableReq(
            String unionOrderId,
            int unionOrderVersion) {
        this();
        this.unionOrderId = unionOrderId;
        this.unionOrderVersion = unionOrderVersion;
        setUnionOrderVersionIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public UpdateBanquetUnionTableReq(UpdateBanquetUnionTableReq other) {
        // Copies the other instance's presence bits into this vector by clearing it and then
        // OR-ing. That way the primitives copied below keep the source's set or unset state, not
        // just its values.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetUnionOrderId()) {
            // Strings are immutable, so sharing the reference is enough.
            this.unionOrderId = other.unionOrderId;
        }
        // The version and the three optional primitives below are copied whatever their bits say.
        // The bits copied above decide whether each one counts as present.
        this.unionOrderVersion = other.unionOrderVersion;
        if (other.isSetAllBanquetTableIds()) {
            // A new ArrayList receives the same Long elements, so later adds or removes on either
            // list leave the other unchanged. A null element is copied as null.
            List<Long> __this__allBanquetTableIds = new ArrayList<>();
            for (Long other_element : other.allBanquetTableIds) {
                __this__allBanquetTableIds.add(other_element);
            }
            this.allBanquetTableIds = __this__allBanquetTableIds;
        }
        this.printBanquetScript = other.printBanquetScript;
        this.addGoods4NewTables = other.addGoods4NewTables;
        this.allowOversold = other.allowOversold;
    }

    public UpdateBanquetUnionTableReq deepCopy() {
        // Delegates to the copy constructor, so the list is duplicated and the presence bits are
        // carried over.
        return new UpdateBanquetUnionTableReq(this);
    }

    @Override
    public void clear() {
        // Resets every field to its Java default and clears all presence bits. Afterwards validate
        // throws until unionOrderId is assigned again.
        this.unionOrderId = null;
        setUnionOrderVersionIsSet(false);
        this.unionOrderVersion = 0;
        this.allBanquetTableIds = null;
        setPrintBanquetScriptIsSet(false);
        this.printBanquetScript = false;
        setAddGoods4NewTablesIsSet(false);
        this.addGoods4NewTables = false;
        setAllowOversoldIsSet(false);
        this.allowOversold = 0;
    }

    public String getUnionOrderId() {
        return this.unionOrderId;
    }

    /**
     * Returns this so calls can be chained. Passing null is the same as unsetUnionOrderId.
     */
    public UpdateBanquetUnionTableReq setUnionOrderId(String unionOrderId) {
        this.unionOrderId = unionOrderId;
        return this;
    }

    public void unsetUnionOrderId() {
        this.unionOrderId = null;
    }

    /**
     * Returns true if field unionOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUnionOrderId() {
        return this.unionOrderId != null;
    }

    /**
     * Only false has an effect, which is to null the field. true is a no-op, because this field's
     * presence comes from being non-null.
     */
    public void setUnionOrderIdIsSet(boolean value) {
        if (!value) {
            this.unionOrderId = null;
        }
    }

    public int getUnionOrderVersion() {
        return this.unionOrderVersion;
    }

    /**
     * Assigns the value and sets bit 0, so an explicit 0 counts as set, unlike the default 0.
     */
    public UpdateBanquetUnionTableReq setUnionOrderVersion(int unionOrderVersion) {
        this.unionOrderVersion = unionOrderVersion;
        setUnionOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the stored value. The standard writer still emits field 2
     * unconditionally with that value.
     */
    public void unsetUnionOrderVersion() {
        __isset_bit_vector.clear(__UNIONORDERVERSION_ISSET_ID);
    }

    /**
     * Returns true if field unionOrderVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUnionOrderVersion() {
        // Reads bit 0 only. The stored value may be non-zero while this returns false, for example
        // after unsetUnionOrderVersion.
        return __isset_bit_vector.get(__UNIONORDERVERSION_ISSET_ID);
    }

    public void setUnionOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__UNIONORDERVERSION_ISSET_ID, value);
    }

    public int getAllBanquetTableIdsSize() {
        // A null list gives 0, so this cannot tell unset from empty. Use isSetAllBanquetTableIds
        // for that.
        return (this.allBanquetTableIds == null) ? 0 : this.allBanquetTableIds.size();
    }

    public Iterator<Long> getAllBanquetTableIdsIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // for null.
        return (this.allBanquetTableIds == null) ? null : this.allBanquetTableIds.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field count as set. The long
     * argument is boxed.
     */
    public void addToAllBanquetTableIds(long elem) {
        if (this.allBanquetTableIds == null) {
            this.allBanquetTableIds = new ArrayList<>();
        }
        this.allBanquetTableIds.add(elem);
    }

    /**
     * Returns the live list, not a copy. Changes the caller makes show up in this struct and in
     * later writes.
     */
    public List<Long> getAllBanquetTableIds() {
        return this.allBanquetTableIds;
    }

    /**
     * Stores the caller's list by reference, so later changes to it are seen here. Passing null
     * unsets the field.
     */
    public UpdateBanquetUnionTableReq setAllBanquetTableIds(List<Long> allBanquetTableIds) {
        this.allBanquetTableIds = allBanquetTableIds;
        return this;
    }

    public void unsetAllBanquetTableIds() {
        this.allBanquetTableIds = null;
    }

    /**
     * Returns true if field allBanquetTableIds is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAllBanquetTableIds() {
        return this.allBanquetTableIds != null;
    }

    /**
     * As with unionOrderId, only false acts by nulling the list. true cannot create a list, so the
     * field stays unset if it was null.
     */
    public void setAllBanquetTableIdsIsSet(boolean value) {
        if (!value) {
            this.allBanquetTableIds = null;
        }
    }

    public boolean isPrintBanquetScript() {
        return this.printBanquetScript;
    }

    /**
     * Assigns the value and sets bit 1, so an explicit false is emitted by both writers.
     */
    public UpdateBanquetUnionTableReq setPrintBanquetScript(boolean printBanquetScript) {
        this.printBanquetScript = printBanquetScript;
        setPrintBanquetScriptIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The value stays readable through isPrintBanquetScript and
     * getFieldValue, but equals, compareTo, toString and both writers treat the field as absent.
     */
    public void unsetPrintBanquetScript() {
        __isset_bit_vector.clear(__PRINTBANQUETSCRIPT_ISSET_ID);
    }

    /**
     * Returns true if field printBanquetScript is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPrintBanquetScript() {
        return __isset_bit_vector.get(__PRINTBANQUETSCRIPT_ISSET_ID);
    }

    public void setPrintBanquetScriptIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTBANQUETSCRIPT_ISSET_ID, value);
    }

    public boolean isAddGoods4NewTables() {
        return this.addGoods4NewTables;
    }

    /**
     * Assigns the value and sets bit 2. Both writers then include it, and equals and compareTo
     * take it into account.
     */
    public UpdateBanquetUnionTableReq setAddGoods4NewTables(boolean addGoods4NewTables) {
        this.addGoods4NewTables = addGoods4NewTables;
        setAddGoods4NewTablesIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only. The stored boolean survives and reappears as present if the bit is set
     * again with setAddGoods4NewTablesIsSet(true).
     */
    public void unsetAddGoods4NewTables() {
        __isset_bit_vector.clear(__ADDGOODS4NEWTABLES_ISSET_ID);
    }

    /**
     * Returns true if field addGoods4NewTables is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAddGoods4NewTables() {
        return __isset_bit_vector.get(__ADDGOODS4NEWTABLES_ISSET_ID);
    }

    public void setAddGoods4NewTablesIsSet(boolean value) {
        __isset_bit_vector.set(__ADDGOODS4NEWTABLES_ISSET_ID, value);
    }

    public int getAllowOversold() {
        return this.allowOversold;
    }

    /**
     * Any int is accepted. No range is enforced here or on decoding, and the value is marked
     * present through bit 3.
     */
    public UpdateBanquetUnionTableReq setAllowOversold(int allowOversold) {
        this.allowOversold = allowOversold;
        setAllowOversoldIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only. For example, after setAllowOversold(2) and then this call,
     * getAllowOversold still returns 2, but writers omit the field.
     */
    public void unsetAllowOversold() {
        __isset_bit_vector.clear(__ALLOWOVERSOLD_ISSET_ID);
    }

    /**
     * Returns true if field allowOversold is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAllowOversold() {
        return __isset_bit_vector.get(__ALLOWOVERSOLD_ISSET_ID);
    }

    public void setAllowOversoldIsSet(boolean value) {
        __isset_bit_vector.set(__ALLOWOVERSOLD_ISSET_ID, value);
    }

    /**
     * A generic setter keyed by _Fields. null unsets the field, and any other value is cast to the
     * field's boxed type, so a wrong type throws ClassCastException. A null field argument throws
     * NullPointerException from the switch on the enum.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UNION_ORDER_ID:
                if (value == null) {
                    unsetUnionOrderId();
                } else {
                    setUnionOrderId((String) value);
                }
                break;

            case UNION_ORDER_VERSION:
                if (value == null) {
                    unsetUnionOrderVersion();
                } else {
                    setUnionOrderVersion((Integer) value);
                }
                break;

            case ALL_BANQUET_TABLE_IDS:
                if (value == null) {
                    unsetAllBanquetTableIds();
                } else {
                    // The unchecked cast only checks that the object is a List, so wrongly typed
                    // elements go undetected until code reads them as Long, for example when a
                    // writer iterates the list.
                    setAllBanquetTableIds((List<Long>) value);
                }
                break;

            case PRINT_BANQUET_SCRIPT:
                if (value == null) {
                    unsetPrintBanquetScript();
                } else {
                    setPrintBanquetScript((Boolean) value);
                }
                break;

            case ADD_GOODS4_NEW_TABLES:
                if (value == null) {
                    unsetAddGoods4NewTables();
                } else {
                    setAddGoods4NewTables((Boolean) value);
                }
                break;

            case ALLOW_OVERSOLD:
                if (value == null) {
                    unsetAllowOversold();
                } else {
                    setAllowOversold((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Primitive values come back boxed. An unset primitive returns its stored value, for example 0
     * for allowOversold after construction, so only isSet can tell unset from zero.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UNION_ORDER_ID:
                return getUnionOrderId();

            case UNION_ORDER_VERSION:
                return getUnionOrderVersion();

            case ALL_BANQUET_TABLE_IDS:
                return getAllBanquetTableIds();

            case PRINT_BANQUET_SCRIPT:
                return isPrintBanquetScript();

            case ADD_GOODS4_NEW_TABLES:
                return isAddGoods4NewTables();

            case ALLOW_OVERSOLD:
                return getAllowOversold();
            default:
                break;
        }
        // Reached only if a constant had no case above, and each of the six constants has one.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected here with
        // IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case UNION_ORDER_ID:
                return isSetUnionOrderId();
            case UNION_ORDER_VERSION:
                return isSetUnionOrderVersion();
            case ALL_BANQUET_TABLE_IDS:
                return isSetAllBanquetTableIds();
            case PRINT_BANQUET_SCRIPT:
                return isSetPrintBanquetScript();
            case ADD_GOODS4_NEW_TABLES:
                return isSetAddGoods4NewTables();
            case ALLOW_OVERSOLD:
                return isSetAllowOversold();
            default:
                break;
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // The overload below does the field comparison. A non-null argument of another class is
        // unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof UpdateBanquetUnionTableReq) {
            return this.equals((UpdateBanquetUnionTableReq) that);
        }
        return false;
    }

    /**
     * A field present on only one side makes the instances unequal. A field absent on both sides
     * is ignored whatever values are stored.
     */
    public boolean equals(UpdateBanquetUnionTableReq that) {
        if (that == null) {
            return false;
        }

        boolean this_present_unionOrderId = true && this.isSetUnionOrderId();
        boolean that_present_unionOrderId = true && that.isSetUnionOrderId();
        if (this_present_unionOrderId || that_present_unionOrderId) {
            if (!(this_present_unionOrderId && that_present_unionOrderId)) {
                return false;
            }
            if (!this.unionOrderId.equals(that.unionOrderId)) {
                return false;
            }
        }

        // Both flags are the constant true, so unionOrderVersion is compared by value even when
        // its bit is clear on either side. For example, two fresh instances with versions 3 and 5
        // are unequal.
        boolean this_present_unionOrderVersion = true;
        boolean that_present_unionOrderVersion = true;
        if (this_present_unionOrderVersion || that_present_unionOrderVersion) {
            if (!(this_present_unionOrderVersion && that_present_unionOrderVersion)) {
                return false;
            }
            if (this.unionOrderVersion != that.unionOrderVersion) {
                return false;
            }
        }

        boolean this_present_allBanquetTableIds = true && this.isSetAllBanquetTableIds();
        boolean that_present_allBanquetTableIds = true && that.isSetAllBanquetTableIds();
        if (this_present_allBanquetTableIds || that_present_allBanquetTableIds) {
            if (!(this_present_allBanquetTableIds && that_present_allBanquetTableIds)) {
                return false;
            }
            // Uses List.equals, which requires the same size and equal elements in the same order,
            // so [1, 2] and [2, 1] are unequal.
            if (!this.allBanquetTableIds.equals(that.allBanquetTableIds)) {
                return false;
            }
        }

        boolean this_present_printBanquetScript = true && this.isSetPrintBanquetScript();
        boolean that_present_printBanquetScript = true && that.isSetPrintBanquetScript();
        if (this_present_printBanquetScript || that_present_printBanquetScript) {
            if (!(this_present_printBanquetScript && that_present_printBanquetScript)) {
                return false;
            }
            if (this.printBanquetScript != that.printBanquetScript) {
                return false;
            }
        }

        boolean this_present_addGoods4NewTables = true && this.isSetAddGoods4NewTables();
        boolean that_present_addGoods4NewTables = true && that.isSetAddGoods4NewTables();
        if (this_present_addGoods4NewTables || that_present_addGoods4NewTables) {
            if (!(this_present_addGoods4NewTables && that_present_addGoods4NewTables)) {
                return false;
            }
            if (this.addGoods4NewTables != that.addGoods4NewTables) {
                return false;
            }
        }

        boolean this_present_allowOversold = true && this.isSetAllowOversold();
        boolean that_present_allowOversold = true && that.isSetAllowOversold();
        // For example, if this has allowOversold set to 2 and that has it unset but storing 2, the
        // presence differs and equals returns false.
        if (this_present_allowOversold || that_present_allowOversold) {
            if (!(this_present_allowOversold && that_present_allowOversold)) {
                return false;
            }
            if (this.allowOversold != that.allowOversold) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(UpdateBanquetUnionTableReq other) {
        // Instances of different runtime classes, such as a subclass and this class, are ordered
        // by class name before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Fields are compared in id order. For each one, unset sorts before set because Boolean
        // false is less than true, and values are compared only when both are set. For example, A
        // without unionOrderId sorts before B with one, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetUnionOrderId()).compareTo(other.isSetUnionOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionOrderId()) {
            // Strings compare with String.compareTo, lexicographically by UTF-16 code unit, so
            // "10" sorts before "9".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unionOrderId, other.unionOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Presence here comes from bit 0, so an instance whose version bit is clear sorts before
        // one whose bit is set, even if the stored numbers are equal.
        lastComparison = Boolean.valueOf(isSetUnionOrderVersion()).compareTo(other.isSetUnionOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unionOrderVersion, other.unionOrderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllBanquetTableIds()).compareTo(other.isSetAllBanquetTableIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllBanquetTableIds()) {
            // Lists compare by size first and then element by element, so [5] sorts before [1, 2]
            // because 1 is less than 2 in size.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allBanquetTableIds, other.allBanquetTableIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintBanquetScript()).compareTo(other.isSetPrintBanquetScript());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintBanquetScript()) {
            // Booleans order false before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printBanquetScript, other.printBanquetScript);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddGoods4NewTables()).compareTo(other.isSetAddGoods4NewTables());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddGoods4NewTables()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.addGoods4NewTables, other.addGoods4NewTables);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowOversold()).compareTo(other.isSetAllowOversold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowOversold()) {
            // Compares the two ints numerically. For example, 1 sorts before 2.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowOversold, other.allowOversold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for unknown ids instead of throwing, because it delegates to
        // findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // TTupleProtocol reports the tuple scheme class and other protocols report the standard
        // one, which selects the decoder. Decoding fills this instance in place, so fields absent
        // from the input keep their earlier values and bits.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same scheme choice as read. The standard path validates before writing, while
        // the tuple path writes without calling validate.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // unionOrderId (printed as null when unset) and unionOrderVersion are always printed,
        // followed only by optional fields whose presence is set. For example:
        // UpdateBanquetUnionTableReq(unionOrderId:A1, unionOrderVersion:3, allowOversold:2).
        StringBuilder sb = new StringBuilder("UpdateBanquetUnionTableReq(");
        boolean first = true;

        sb.append("unionOrderId:");
        if (this.unionOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.unionOrderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("unionOrderVersion:");
        sb.append(this.unionOrderVersion);
        first = false;
        if (isSetAllBanquetTableIds()) {
            if (!first) sb.append(", ");
            sb.append("allBanquetTableIds:");
            if (this.allBanquetTableIds == null) {
                sb.append("null");
            } else {
                sb.append(this.allBanquetTableIds);
            }
            first = false;
        }
        if (isSetPrintBanquetScript()) {
            if (!first) sb.append(", ");
            sb.append("printBanquetScript:");
            sb.append(this.printBanquetScript);
            first = false;
        }
        if (isSetAddGoods4NewTables()) {
            if (!first) sb.append(", ");
            sb.append("addGoods4NewTables:");
            sb.append(this.addGoods4NewTables);
            first = false;
        }
        if (isSetAllowOversold()) {
            if (!first) sb.append(", ");
            sb.append("allowOversold:");
            sb.append(this.allowOversold);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only unionOrderId can be checked from its value alone. The primitive version cannot look
     * missing, so its check runs in the standard read, which sees the presence bit after decoding.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (unionOrderId == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'unionOrderId' was not present! Struct: " + toString());
        }
    }

    /**
     * A Java serialization hook. The object's state goes into the object stream as a
     * compact-protocol encoding, and a TException is wrapped as an IOException. The compact
     * protocol uses the standard scheme, so an instance without unionOrderId cannot be serialized.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Decoding through the compact protocol runs the standard read, including its checks
            // on the required fields.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class UpdateBanquetUnionTableReqStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme object on each call. The scheme has no fields, so instances are
         * interchangeable.
         */
        public UpdateBanquetUnionTableReqStandardScheme getScheme() {
            return new UpdateBanquetUnionTableReqStandardScheme();
        }
    }

    /**
     * Reads and writes the tagged encoding. It is chosen for protocols whose getScheme reports
     * StandardScheme.
     */
    private static class UpdateBanquetUnionTableReqStandardScheme extends StandardScheme<UpdateBanquetUnionTableReq> {

        /**
         * Fields may arrive in any order. The loop runs until the STOP marker. An unknown id, or a
         * known id with an unexpected type, goes to TProtocolUtil.skip and leaves the struct
         * unchanged.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, UpdateBanquetUnionTableReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Each field header gives the id and wire type that drive the switch below.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // UNION_ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.unionOrderId = iprot.readString();
                            struct.setUnionOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // UNION_ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Reading the version sets bit 0, which the required-field check after
                            // the loop depends on.
                            struct.unionOrderVersion = iprot.readI32();
                            struct.setUnionOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ALL_BANQUET_TABLE_IDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the element count, which presizes the
                                // ArrayList and bounds the loop. For example, a header with size 3
                                // reads exactly three I64 values. Any earlier list is replaced,
                                // not appended to.
                                org.apache.thrift.protocol.TList tableIdList = iprot.readListBegin();
                                struct.allBanquetTableIds = new ArrayList<Long>(tableIdList.size);
                                for (int i = 0; i < tableIdList.size; ++i) {
                                    long tableId;
                                    tableId = iprot.readI64();
                                    struct.allBanquetTableIds.add(tableId);
                                }
                                // readListEnd closes the list before readFieldEnd, so the protocol
                                // stays in step with the field framing.
                                iprot.readListEnd();
                            }
                            struct.setAllBanquetTableIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PRINT_BANQUET_SCRIPT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.printBanquetScript = iprot.readBool();
                            struct.setPrintBanquetScriptIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ADD_GOODS4_NEW_TABLES
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.addGoods4NewTables = iprot.readBool();
                            struct.setAddGoods4NewTablesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ALLOW_OVERSOLD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.allowOversold = iprot.readI32();
                            struct.setAllowOversoldIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data from a sender with extra fields can
                        // still be read.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called for every field, whether it was read or skipped, to match each
                // readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetUnionOrderVersion()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'unionOrderVersion' was not found in serialized data! Struct: " + toString());
            }
            // Runs after the version check, so data missing both required fields reports the
            // version first.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, UpdateBanquetUnionTableReq struct) throws org.apache.thrift.TException {
            // Validation comes before writeStructBegin, so a struct with a null unionOrderId
            // throws before anything is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.unionOrderId != null) {
                oprot.writeFieldBegin(UNION_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.unionOrderId);
                oprot.writeFieldEnd();
            }
            // The version field is written every time, whether or not its presence bit is set.
            oprot.writeFieldBegin(UNION_ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.unionOrderVersion);
            oprot.writeFieldEnd();
            // For this field, the null check and isSetAllBanquetTableIds test the same condition.
            if (struct.allBanquetTableIds != null) {
                if (struct.isSetAllBanquetTableIds()) {
                    oprot.writeFieldBegin(ALL_BANQUET_TABLE_IDS_FIELD_DESC);
                    {
                        // The header carries the I64 element type and the current size, and each
                        // Long is then unboxed. A null element throws NullPointerException partway
                        // through the list.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.allBanquetTableIds.size()));
                        for (long tableId : struct.allBanquetTableIds) {
                            oprot.writeI64(tableId);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Optional primitives are emitted only when their bits are set, which is what lets a
            // reader tell an explicit false or 0 from an absent field.
            if (struct.isSetPrintBanquetScript()) {
                oprot.writeFieldBegin(PRINT_BANQUET_SCRIPT_FIELD_DESC);
                oprot.writeBool(struct.printBanquetScript);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAddGoods4NewTables()) {
                oprot.writeFieldBegin(ADD_GOODS4_NEW_TABLES_FIELD_DESC);
                oprot.writeBool(struct.addGoods4NewTables);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAllowOversold()) {
                oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
                oprot.writeI32(struct.allowOversold);
                oprot.writeFieldEnd();
            }
            // This terminator is what ends the standard reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class UpdateBanquetUnionTableReqTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme object on each call. It has no fields.
         */
        public UpdateBanquetUnionTableReqTupleScheme getScheme() {
            return new UpdateBanquetUnionTableReqTupleScheme();
        }
    }

    /**
     * The layout is positional: unionOrderId, unionOrderVersion, a four-bit mask of present
     * optional fields, then each present optional in mask order. No field ids are written, so both
     * sides must share this exact layout.
     */
    private static class UpdateBanquetUnionTableReqTupleScheme extends TupleScheme<UpdateBanquetUnionTableReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, UpdateBanquetUnionTableReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The two required fields are always written first and carry no presence marker.
            oprot.writeString(struct.unionOrderId);
            oprot.writeI32(struct.unionOrderVersion);
            // Bit i marks the i-th optional field in id order: 0 is the list, 1
            // printBanquetScript, 2 addGoods4NewTables and 3 allowOversold. For example, if only
            // the list and allowOversold are set, bits 0 and 3 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetAllBanquetTableIds()) {
                optionals.set(0);
            }
            if (struct.isSetPrintBanquetScript()) {
                optionals.set(1);
            }
            if (struct.isSetAddGoods4NewTables()) {
                optionals.set(2);
            }
            if (struct.isSetAllowOversold()) {
                optionals.set(3);
            }
            // With a length of 4, only these four bits are written. The reader must ask for the
            // same length to stay aligned.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetAllBanquetTableIds()) {
                {
                    // The list is written as a bare I32 count followed by that many I64 values,
                    // without the element-type header the standard scheme writes.
                    oprot.writeI32(struct.allBanquetTableIds.size());
                    for (long tableId : struct.allBanquetTableIds) {
                        oprot.writeI64(tableId);
                    }
                }
            }
            if (struct.isSetPrintBanquetScript()) {
                oprot.writeBool(struct.printBanquetScript);
            }
            if (struct.isSetAddGoods4NewTables()) {
                oprot.writeBool(struct.addGoods4NewTables);
            }
            if (struct.isSetAllowOversold()) {
                oprot.writeI32(struct.allowOversold);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, UpdateBanquetUnionTableReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Required fields are read unconditionally, in the order they were written, and are
            // marked set without checking their values.
            struct.unionOrderId = iprot.readString();
            struct.setUnionOrderIdIsSet(true);
            struct.unionOrderVersion = iprot.readI32();
            struct.setUnionOrderVersionIsSet(true);
            // Uses the same four-bit length as the writer. Each set bit triggers exactly one value
            // read, in ascending bit order, so the order of the blocks below must match the
            // writer.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                {
                    // The TList only carries the count read from the wire. For example, a count of
                    // 2 reads two I64 values into a new presized ArrayList.
                    org.apache.thrift.protocol.TList tableIdList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
                    struct.allBanquetTableIds = new ArrayList<Long>(tableIdList.size);
                    for (int i = 0; i < tableIdList.size; ++i) {
                        long tableId;
                        tableId = iprot.readI64();
                        struct.allBanquetTableIds.add(tableId);
                    }
                }
                struct.setAllBanquetTableIdsIsSet(true);
            }
            // A clear bit leaves the field untouched, so an earlier value and bit on this instance
            // survive the read.
            if (incoming.get(1)) {
                struct.printBanquetScript = iprot.readBool();
                struct.setPrintBanquetScriptIsSet(true);
            }
            if (incoming.get(2)) {
                struct.addGoods4NewTables = iprot.readBool();
                struct.setAddGoods4NewTablesIsSet(true);
            }
            if (incoming.get(3)) {
                struct.allowOversold = iprot.readI32();
                struct.setAllowOversoldIsSet(true);
            }
        }
    }

}
