/*
 * Holds the optional query conditions for order-claim statistics as a Thrift struct: two long
 * values, three lists of ints and one string. The two longs record whether they are set in a
 * two-bit BitSet, while the lists and the string count as set whenever they are non-null. equals,
 * compareTo, toString and both serializers check that presence and ignore unset values. read and
 * write pick one of two nested serializers by the protocol's scheme class: a standard form that
 * tags each field with its id, or a tuple form that starts with a six-bit presence mask. Java
 * serialization goes through the same Thrift code by way of writeObject and readObject over a
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 订单认领检索统计查询条件
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单认领检索统计查询条件", name = "OrderClaimReq")

public class OrderClaimReq implements Serializable, Cloneable, TBase<OrderClaimReq, OrderClaimReq._Fields> {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderClaimReq");

    /**
     * Each descriptor pairs a field name with its wire type and id; these ids, 1 to 6, must match
     * the cases in findByThriftId and in the standard reader's switch.
     */
    private static final TField STATS_BEGIN_TIME_FIELD_DESC = new TField("statsBeginTime", TType.I64, (short)1);
    private static final TField STATS_END_TIME_FIELD_DESC = new TField("statsEndTime", TType.I64, (short)2);
    private static final TField SOURCES_FIELD_DESC = new TField("sources", TType.LIST, (short)3);
    private static final TField AREAS_FIELD_DESC = new TField("areas", TType.LIST, (short)4);
    private static final TField OPERATORS_FIELD_DESC = new TField("operators", TType.LIST, (short)5);
    private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", TType.STRING, (short)6);

    /**
     * Maps each scheme class to the factory that serves it; read and write look up the class the
     * protocol reports. Only StandardScheme and TupleScheme are registered, so a protocol that
     * reports any other class gets null here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderClaimReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderClaimReqTupleSchemeFactory());
    }

    /**
     * 统计开始时间
     */
    @FieldDoc(
            description = "统计开始时间",
            name = "statsBeginTime",
            requiredness = Requiredness.OPTIONAL,
            example = "1583477839581"
    )
    public long statsBeginTime; // optional
    /**
     * 统计结束时间
     */
    @FieldDoc(
            description = "统计结束时间",
            name = "statsEndTime",
            requiredness = Requiredness.OPTIONAL,
            example = "1583477839581"
    )
    public long statsEndTime; // optional
    /**
     * 来源列表
     */
    @FieldDoc(
            description = "来源列表",
            name = "sources",
            requiredness = Requiredness.OPTIONAL,
            example = ""
    )
    public List<Integer> sources; // optional
    /**
     * 区域列表
     */
    @FieldDoc(
            description = "区域列表",
            name = "areas",
            requiredness = Requiredness.OPTIONAL,
            example = ""
    )
    public List<Integer> areas; // optional
    /**
     * 操作人
     */
    @FieldDoc(
            description = "操作人",
            name = "operators",
            requiredness = Requiredness.OPTIONAL,
            example = ""
    )
    public List<Integer> operators; // optional
    /**
     * 班次ID
     */
    @FieldDoc(
            description = "班次ID",
            name = "rotaId",
            requiredness = Requiredness.OPTIONAL,
            example = ""
    )
    public String rotaId; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id and the name under which the field is serialized and
         * looked up.
         */
        STATS_BEGIN_TIME((short)1, "statsBeginTime"),
        STATS_END_TIME((short)2, "statsEndTime"),
        SOURCES((short)3, "sources"),
        AREAS((short)4, "areas"),
        OPERATORS((short)5, "operators"),
        ROTA_ID((short)6, "rotaId");

        /**
         * Reverse index from field name to constant, filled once when the enum class initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Walks every constant and keys it by getFieldName(), so findByName answers in
            // constant time.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps ids 1 to 6 to their constants; any other id, including 0 and negatives, falls
            // to the default and returns null.
            switch(fieldId) {
                case 1: // STATS_BEGIN_TIME
                    return STATS_BEGIN_TIME;
                case 2: // STATS_END_TIME
                    return STATS_END_TIME;
                case 3: // SOURCES
                    return SOURCES;
                case 4: // AREAS
                    return AREAS;
                case 5: // OPERATORS
                    return OPERATORS;
                case 6: // ROTA_ID
                    return ROTA_ID;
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
            // Turns the null from an unknown id into an exception; for example, id 7 throws
            // IllegalArgumentException with the message "Field 7 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // An exact, case-sensitive match on the serialized name; any name not in the map,
            // "StatsBeginTime" for instance, yields null.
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

    // isset id assignments
    private static final int __STATSBEGINTIME_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector: 0 tracks statsBeginTime and 1 tracks statsEndTime.
     */
    private static final int __STATSENDTIME_ISSET_ID = 1;
    /**
     * Only the two primitive long fields use this vector, because a long cannot be null; the list
     * and string fields show presence by being non-null instead.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.STATS_BEGIN_TIME,_Fields.STATS_END_TIME,_Fields.SOURCES,_Fields.AREAS,_Fields.OPERATORS,_Fields.ROTA_ID};
    /**
     * A read-only EnumMap describing each field: every entry is OPTIONAL, the times are I64, the
     * three lists hold I32 elements and rotaId is a STRING.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {{
        put(_Fields.STATS_BEGIN_TIME, new FieldMetaData("statsBeginTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        put(_Fields.STATS_END_TIME, new FieldMetaData("statsEndTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        put(_Fields.SOURCES, new FieldMetaData("sources", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        put(_Fields.AREAS, new FieldMetaData("areas", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        put(_Fields.OPERATORS, new FieldMetaData("operators", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        put(_Fields.ROTA_ID, new FieldMetaData("rotaId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
    }});

    static {
        // Registers the metadata under this class so that generic Thrift code can look up the
        // struct's fields by class.
        FieldMetaData.addStructMetaDataMap(OrderClaimReq.class, metaDataMap);
    }

    /**
     * Leaves every field unset: both presence bits are clear, the references are null and the
     * longs are 0.
     */
    public OrderClaimReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderClaimReq(OrderClaimReq other) {
        // Copies the presence bits before the values, so the copy reports the two longs as set
        // exactly when the source does.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The raw long values are copied even when unset, so getters on the copy return the same
        // numbers as getters on the source.
        this.statsBeginTime = other.statsBeginTime;
        this.statsEndTime = other.statsEndTime;
        // Each list is rebuilt as a new ArrayList, so adding to or removing from the copy's list
        // leaves the source's list alone. The Integer elements are immutable, so sharing them is
        // harmless.
        if (other.isSetSources()) {
            List<Integer> __this__sources = new ArrayList<Integer>();
            for (Integer other_element : other.sources) {
                __this__sources.add(other_element);
            }
            this.sources = __this__sources;
        }
        if (other.isSetAreas()) {
            List<Integer> __this__areas = new ArrayList<Integer>();
            for (Integer other_element : other.areas) {
                __this__areas.add(other_element);
            }
            this.areas = __this__areas;
        }
        if (other.isSetOperators()) {
            List<Integer> __this__operators = new ArrayList<Integer>();
            for (Integer other_element : other.operators) {
                __this__operators.add(other_element);
            }
            this.operators = __this__operators;
        }
        // The String is immutable, so the copy shares the reference.
        if (other.isSetRotaId()) {
            this.rotaId = other.rotaId;
        }
    }

    /**
     * Delegates to the copy constructor, so the result has new lists and the same presence state.
     */
    public OrderClaimReq deepCopy() {
        return new OrderClaimReq(this);
    }

    @Override
    public void clear() {
        // Clears each presence bit and zeroes its long, then nulls the references. Afterwards
        // isSet is false for all six fields and neither serializer writes any of them.
        setStatsBeginTimeIsSet(false);
        this.statsBeginTime = 0;
        setStatsEndTimeIsSet(false);
        this.statsEndTime = 0;
        this.sources = null;
        this.areas = null;
        this.operators = null;
        this.rotaId = null;
    }

    /**
     * 统计开始时间
     */
    public long getStatsBeginTime() {
        return this.statsBeginTime;
    }

    /**
     * 统计开始时间
     */
    public OrderClaimReq setStatsBeginTime(long statsBeginTime) {
        // Stores the value and marks it present, then returns this so calls can be chained.
        // Assigning the public field directly does not set the bit, so both writers would leave
        // such a value out.
        this.statsBeginTime = statsBeginTime;
        setStatsBeginTimeIsSet(true);
        return this;
    }

    public void unsetStatsBeginTime() {
        // Clears only the presence bit and keeps the stored number. For example, after
        // setStatsBeginTime(100) and then unsetStatsBeginTime(), getStatsBeginTime() still returns
        // 100, yet isSetStatsBeginTime() is false and the value is not written.
        __isset_bit_vector.clear(__STATSBEGINTIME_ISSET_ID);
    }

    /** Returns true if field statsBeginTime is set (has been assigned a value) and false otherwise */
    public boolean isSetStatsBeginTime() {
        return __isset_bit_vector.get(__STATSBEGINTIME_ISSET_ID);
    }

    /**
     * Changes presence without touching the value; passing true after clear() marks the field
     * present with the value 0.
     */
    public void setStatsBeginTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STATSBEGINTIME_ISSET_ID, value);
    }

    /**
     * 统计结束时间
     */
    public long getStatsEndTime() {
        return this.statsEndTime;
    }

    /**
     * 统计结束时间
     */
    public OrderClaimReq setStatsEndTime(long statsEndTime) {
        // Same contract as setStatsBeginTime, using presence bit 1.
        this.statsEndTime = statsEndTime;
        setStatsEndTimeIsSet(true);
        return this;
    }

    public void unsetStatsEndTime() {
        // Clears bit 1 only; getStatsEndTime() keeps returning the last stored number.
        __isset_bit_vector.clear(__STATSENDTIME_ISSET_ID);
    }

    /** Returns true if field statsEndTime is set (has been assigned a value) and false otherwise */
    public boolean isSetStatsEndTime() {
        return __isset_bit_vector.get(__STATSENDTIME_ISSET_ID);
    }

    public void setStatsEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STATSENDTIME_ISSET_ID, value);
    }

    public int getSourcesSize() {
        // Returns 0 both when the list is unset and when it is empty; use isSetSources to tell the
        // two apart.
        return (this.sources == null) ? 0 : this.sources.size();
    }

    public Iterator<Integer> getSourcesIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before they iterate.
        return (this.sources == null) ? null : this.sources.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field present. A list handed to
     * setSources is stored without copying, so this appends to the caller's own list; an
     * unmodifiable list there throws UnsupportedOperationException.
     */
    public void addToSources(int elem) {
        if (this.sources == null) {
            this.sources = new ArrayList<Integer>();
        }
        this.sources.add(elem);
    }

    /**
     * 来源列表
     */
    public List<Integer> getSources() {
        return this.sources;
    }

    /**
     * 来源列表
     */
    public OrderClaimReq setSources(List<Integer> sources) {
        // Stores the reference as given, with no copy. Passing null makes the field unset.
        this.sources = sources;
        return this;
    }

    public void unsetSources() {
        this.sources = null;
    }

    /** Returns true if field sources is set (has been assigned a value) and false otherwise */
    public boolean isSetSources() {
        // Presence is only about the reference: an empty list counts as set, and both writers send
        // it as a list of length zero.
        return this.sources != null;
    }

    public void setSourcesIsSet(boolean value) {
        // Passing false nulls the list. Passing true does nothing, because only a non-null list
        // can make the field present.
        if (!value) {
            this.sources = null;
        }
    }

    public int getAreasSize() {
        // Behaves like getSourcesSize: 0 covers both an unset list and an empty one.
        return (this.areas == null) ? 0 : this.areas.size();
    }

    public Iterator<Integer> getAreasIterator() {
        // Returns null when unset, as getSourcesIterator does.
        return (this.areas == null) ? null : this.areas.iterator();
    }

    /**
     * Creates the list lazily and appends, with the same sharing as addToSources.
     */
    public void addToAreas(int elem) {
        if (this.areas == null) {
            this.areas = new ArrayList<Integer>();
        }
        this.areas.add(elem);
    }

    /**
     * 区域列表
     */
    public List<Integer> getAreas() {
        return this.areas;
    }

    /**
     * 区域列表
     */
    public OrderClaimReq setAreas(List<Integer> areas) {
        // Stores the caller's list without copying it; null unsets the field.
        this.areas = areas;
        return this;
    }

    public void unsetAreas() {
        this.areas = null;
    }

    /** Returns true if field areas is set (has been assigned a value) and false otherwise */
    public boolean isSetAreas() {
        return this.areas != null;
    }

    public void setAreasIsSet(boolean value) {
        // true is a no-op here as well; only a non-null list counts as set.
        if (!value) {
            this.areas = null;
        }
    }

    public int getOperatorsSize() {
        // Returns 0 when operators is null or empty.
        return (this.operators == null) ? 0 : this.operators.size();
    }

    public Iterator<Integer> getOperatorsIterator() {
        // Returns null when unset, not an empty iterator.
        return (this.operators == null) ? null : this.operators.iterator();
    }

    /**
     * Creates the list on first use, which makes the field present, then appends the value.
     */
    public void addToOperators(int elem) {
        if (this.operators == null) {
            this.operators = new ArrayList<Integer>();
        }
        this.operators.add(elem);
    }

    /**
     * 操作人
     */
    public List<Integer> getOperators() {
        return this.operators;
    }

    /**
     * 操作人
     */
    public OrderClaimReq setOperators(List<Integer> operators) {
        // Stores the reference as given; null unsets the field.
        this.operators = operators;
        return this;
    }

    public void unsetOperators() {
        this.operators = null;
    }

    /** Returns true if field operators is set (has been assigned a value) and false otherwise */
    public boolean isSetOperators() {
        return this.operators != null;
    }

    public void setOperatorsIsSet(boolean value) {
        // Only false has an effect, which is to drop the list.
        if (!value) {
            this.operators = null;
        }
    }

    /**
     * 班次ID
     */
    public String getRotaId() {
        return this.rotaId;
    }

    /**
     * 班次ID
     */
    public OrderClaimReq setRotaId(String rotaId) {
        // Any non-null string marks the field present; null unsets it.
        this.rotaId = rotaId;
        return this;
    }

    public void unsetRotaId() {
        this.rotaId = null;
    }

    /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaId() {
        return this.rotaId != null;
    }

    public void setRotaIdIsSet(boolean value) {
        // Only false has an effect here; true leaves a null rotaId unset.
        if (!value) {
            this.rotaId = null;
        }
    }

    /**
     * A generic setter keyed by constant, in which null always means unset. The time fields must
     * be given a Long, so an Integer raises ClassCastException. The list casts are unchecked, so a
     * list holding other types is only caught later, when a writer unboxes its elements to int.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATS_BEGIN_TIME:
                if (value == null) {
                    unsetStatsBeginTime();
                } else {
                    setStatsBeginTime((Long)value);
                }
                break;

            case STATS_END_TIME:
                if (value == null) {
                    unsetStatsEndTime();
                } else {
                    setStatsEndTime((Long)value);
                }
                break;

            case SOURCES:
                if (value == null) {
                    unsetSources();
                } else {
                    setSources((List<Integer>)value);
                }
                break;

            case AREAS:
                if (value == null) {
                    unsetAreas();
                } else {
                    setAreas((List<Integer>)value);
                }
                break;

            case OPERATORS:
                if (value == null) {
                    unsetOperators();
                } else {
                    setOperators((List<Integer>)value);
                }
                break;

            case ROTA_ID:
                if (value == null) {
                    unsetRotaId();
                } else {
                    setRotaId((String)value);
                }
                break;

        }
    }

    /**
     * A generic getter. The time fields come back boxed even when unset, for example 0 after
     * clear(), while unset lists and strings come back as null. A null argument throws
     * NullPointerException at the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATS_BEGIN_TIME:
                return Long.valueOf(getStatsBeginTime());

            case STATS_END_TIME:
                return Long.valueOf(getStatsEndTime());

            case SOURCES:
                return getSources();

            case AREAS:
                return getAreas();

            case OPERATORS:
                return getOperators();

            case ROTA_ID:
                return getRotaId();

        }
        // All six constants return above this line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects a null field with IllegalArgumentException before the switch could throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATS_BEGIN_TIME:
                return isSetStatsBeginTime();
            case STATS_END_TIME:
                return isSetStatsEndTime();
            case SOURCES:
                return isSetSources();
            case AREAS:
                return isSetAreas();
            case OPERATORS:
                return isSetOperators();
            case ROTA_ID:
                return isSetRotaId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderClaimReq)
            return this.equals((OrderClaimReq)that);
        return false;
    }

    /**
     * For each field: if neither side has it set, the field is skipped; if only one side has it
     * set, the result is false; if both do, the values are compared. For example, two instances
     * with statsBeginTime unset are equal even when the raw values are 100 and 0.
     */
    public boolean equals(OrderClaimReq that) {
        if (that == null)
            return false;

        boolean this_present_statsBeginTime = true && this.isSetStatsBeginTime();
        boolean that_present_statsBeginTime = true && that.isSetStatsBeginTime();
        if (this_present_statsBeginTime || that_present_statsBeginTime) {
            if (!(this_present_statsBeginTime && that_present_statsBeginTime))
                return false;
            if (this.statsBeginTime != that.statsBeginTime)
                return false;
        }

        boolean this_present_statsEndTime = true && this.isSetStatsEndTime();
        boolean that_present_statsEndTime = true && that.isSetStatsEndTime();
        if (this_present_statsEndTime || that_present_statsEndTime) {
            if (!(this_present_statsEndTime && that_present_statsEndTime))
                return false;
            if (this.statsEndTime != that.statsEndTime)
                return false;
        }

        boolean this_present_sources = true && this.isSetSources();
        boolean that_present_sources = true && that.isSetSources();
        if (this_present_sources || that_present_sources) {
            if (!(this_present_sources && that_present_sources))
                return false;
            // List equality compares elements in order, so [1, 2] and [2, 1] are unequal.
            if (!this.sources.equals(that.sources))
                return false;
        }

        boolean this_present_areas = true && this.isSetAreas();
        boolean that_present_areas = true && that.isSetAreas();
        if (this_present_areas || that_present_areas) {
            if (!(this_present_areas && that_present_areas))
                return false;
            if (!this.areas.equals(that.areas))
                return false;
        }

        boolean this_present_operators = true && this.isSetOperators();
        boolean that_present_operators = true && that.isSetOperators();
        if (this_present_operators || that_present_operators) {
            if (!(this_present_operators && that_present_operators))
                return false;
            if (!this.operators.equals(that.operators))
                return false;
        }

        boolean this_present_rotaId = true && this.isSetRotaId();
        boolean that_present_rotaId = true && that.isSetRotaId();
        if (this_present_rotaId || that_present_rotaId) {
            if (!(this_present_rotaId && that_present_rotaId))
                return false;
            // Compares string content, so two different String objects with the same characters
            // count as equal.
            if (!this.rotaId.equals(that.rotaId))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which gives equal objects equal hashes, as equals requires.
        return 0;
    }

    /**
     * Fields are compared in id order. For each field, presence is compared first, and Boolean
     * ordering puts unset before set; then the values are compared if both are set. For example,
     * with statsBeginTime unset in this and 5 in other, the result is negative before any later
     * field is looked at.
     */
    public int compareTo(OrderClaimReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetStatsBeginTime()).compareTo(other.isSetStatsBeginTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatsBeginTime()) {
            // Reached only when both sides are set, because the presence check above returned
            // early otherwise.
            lastComparison = TBaseHelper.compareTo(this.statsBeginTime, other.statsBeginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatsEndTime()).compareTo(other.isSetStatsEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatsEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.statsEndTime, other.statsEndTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSources()).compareTo(other.isSetSources());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSources()) {
            lastComparison = TBaseHelper.compareTo(this.sources, other.sources);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreas()).compareTo(other.isSetAreas());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreas()) {
            lastComparison = TBaseHelper.compareTo(this.areas, other.areas);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperators()).compareTo(other.isSetOperators());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperators()) {
            lastComparison = TBaseHelper.compareTo(this.operators, other.operators);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaId()) {
            lastComparison = TBaseHelper.compareTo(this.rotaId, other.rotaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Gives null for an id outside 1 to 6.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Chooses the standard or tuple reader from the protocol's scheme class and fills this
        // instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Chooses the matching writer the same way and serializes this instance's set fields.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the fields that are set, separated by ", ". For example, statsBeginTime 5
        // with rotaId "r1" gives "OrderClaimReq(statsBeginTime:5, rotaId:r1)".
        StringBuilder sb = new StringBuilder("OrderClaimReq(");
        boolean first = true;

        if (isSetStatsBeginTime()) {
            sb.append("statsBeginTime:");
            sb.append(this.statsBeginTime);
            first = false;
        }
        if (isSetStatsEndTime()) {
            // The first flag adds a separator only when an earlier field has already been printed.
            if (!first) sb.append(", ");
            sb.append("statsEndTime:");
            sb.append(this.statsEndTime);
            first = false;
        }
        if (isSetSources()) {
            if (!first) sb.append(", ");
            sb.append("sources:");
            if (this.sources == null) {
                sb.append("null");
            } else {
                sb.append(this.sources);
            }
            first = false;
        }
        if (isSetAreas()) {
            if (!first) sb.append(", ");
            sb.append("areas:");
            if (this.areas == null) {
                sb.append("null");
            } else {
                sb.append(this.areas);
            }
            first = false;
        }
        if (isSetOperators()) {
            if (!first) sb.append(", ");
            sb.append("operators:");
            if (this.operators == null) {
                sb.append("null");
            } else {
                sb.append(this.operators);
            }
            first = false;
        }
        // As the last field, it has no need to update first.
        if (isSetRotaId()) {
            if (!first) sb.append(", ");
            sb.append("rotaId:");
            if (this.rotaId == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaId);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, because no field is required. The standard scheme calls it after reading and
     * before writing.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Sends Java serialization through Thrift's compact protocol, and wraps any TException
            // in the IOException that serialization expects.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers for this class, so the presence vector
            // would be null here. It has to exist before the reader sets bits in it. The BitSet
            // grows as needed, so setting bit 1 still works.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OrderClaimReqStandardSchemeFactory implements SchemeFactory {
        /**
         * Each call returns a new scheme instance.
         */
        public OrderClaimReqStandardScheme getScheme() {
            return new OrderClaimReqStandardScheme();
        }
    }

    private static class OrderClaimReqStandardScheme extends StandardScheme<OrderClaimReq> {

        /**
         * Reads field headers until a STOP marker. A known id with the expected wire type is
         * assigned and marked present; an unknown id or an unexpected type is skipped, which
         * leaves that field untouched. The struct is not cleared first, so fields missing from the
         * input keep whatever the instance held before.
         */
        public void read(TProtocol iprot, OrderClaimReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // The STOP marker that the writer puts after the last field ends the loop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STATS_BEGIN_TIME
                        if (schemeField.type == TType.I64) {
                            struct.statsBeginTime = iprot.readI64();
                            struct.setStatsBeginTimeIsSet(true);
                        } else {
                            // A long field that arrives with the wrong type is skipped over in the
                            // stream and stays unset.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // STATS_END_TIME
                        if (schemeField.type == TType.I64) {
                            struct.statsEndTime = iprot.readI64();
                            struct.setStatsEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SOURCES
                        if (schemeField.type == TType.LIST) {
                            {
                                // The header gives the element count, which presizes the new list;
                                // each element is then read as an I32. A negative count would make
                                // the ArrayList constructor throw IllegalArgumentException.
                                TList list = iprot.readListBegin();
                                struct.sources = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int element;
                                    element = iprot.readI32();
                                    struct.sources.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, because the list assigned above is already non-null
                            // and so already counts as present.
                            struct.setSourcesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // AREAS
                        if (schemeField.type == TType.LIST) {
                            {
                                // Same as sources: a new list replaces any earlier one, and each
                                // element is read as an I32.
                                TList list = iprot.readListBegin();
                                struct.areas = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int element;
                                    element = iprot.readI32();
                                    struct.areas.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAreasIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // OPERATORS
                        if (schemeField.type == TType.LIST) {
                            {
                                // Same as sources: a new list is built and filled from the
                                // header's count.
                                TList list = iprot.readListBegin();
                                struct.operators = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int element;
                                    element = iprot.readI32();
                                    struct.operators.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOperatorsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ROTA_ID
                        if (schemeField.type == TType.STRING) {
                            // The string's presence comes from the reference being non-null; the
                            // call below does nothing.
                            struct.rotaId = iprot.readString();
                            struct.setRotaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input carrying extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, skipped ones included, to keep the protocol's framing in
                // step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs validate, which checks nothing, once the whole struct has been read.
            struct.validate();
        }

        /**
         * Writes the set fields in id order and leaves out unset ones entirely, then ends with
         * writeFieldStop, which the reader's loop needs in order to stop.
         */
        public void write(TProtocol oprot, OrderClaimReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetStatsBeginTime()) {
                oprot.writeFieldBegin(STATS_BEGIN_TIME_FIELD_DESC);
                oprot.writeI64(struct.statsBeginTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatsEndTime()) {
                oprot.writeFieldBegin(STATS_END_TIME_FIELD_DESC);
                oprot.writeI64(struct.statsEndTime);
                oprot.writeFieldEnd();
            }
            if (struct.sources != null) {
                if (struct.isSetSources()) {
                    oprot.writeFieldBegin(SOURCES_FIELD_DESC);
                    {
                        // The list header declares I32 elements and the current size. A null
                        // element in the list throws NullPointerException when it is unboxed to
                        // int below.
                        oprot.writeListBegin(new TList(TType.I32, struct.sources.size()));
                        for (int element : struct.sources)
                        {
                            oprot.writeI32(element);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.areas != null) {
                if (struct.isSetAreas()) {
                    oprot.writeFieldBegin(AREAS_FIELD_DESC);
                    {
                        // Same encoding as sources: a header followed by one I32 per element.
                        oprot.writeListBegin(new TList(TType.I32, struct.areas.size()));
                        for (int element : struct.areas)
                        {
                            oprot.writeI32(element);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.operators != null) {
                if (struct.isSetOperators()) {
                    oprot.writeFieldBegin(OPERATORS_FIELD_DESC);
                    {
                        // Same encoding again: the size in the header, then each element.
                        oprot.writeListBegin(new TList(TType.I32, struct.operators.size()));
                        for (int element : struct.operators)
                        {
                            oprot.writeI32(element);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.rotaId != null) {
                if (struct.isSetRotaId()) {
                    oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
                    // The string goes out under field id 6.
                    oprot.writeString(struct.rotaId);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the struct and terminates the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderClaimReqTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme on each call.
         */
        public OrderClaimReqTupleScheme getScheme() {
            return new OrderClaimReqTupleScheme();
        }
    }

    /**
     * The tuple form sends no field ids or types. It starts with a presence mask and then the
     * values in a fixed order, so both sides must agree on the same six fields in the same order,
     * and unknown fields cannot be skipped.
     */
    private static class OrderClaimReqTupleScheme extends TupleScheme<OrderClaimReq> {

        @Override
        public void write(TProtocol prot, OrderClaimReq struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol raises ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bit n stands for the field with id n + 1. For example, statsBeginTime and
            // rotaId set gives bits 0 and 5.
            BitSet optionals = new BitSet();
            if (struct.isSetStatsBeginTime()) {
                optionals.set(0);
            }
            if (struct.isSetStatsEndTime()) {
                optionals.set(1);
            }
            if (struct.isSetSources()) {
                optionals.set(2);
            }
            if (struct.isSetAreas()) {
                optionals.set(3);
            }
            if (struct.isSetOperators()) {
                optionals.set(4);
            }
            if (struct.isSetRotaId()) {
                optionals.set(5);
            }
            // Writes exactly six mask bits, then each set value in the same order. With only bits
            // 0 and 5 set, an I64 follows the mask and then a string.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetStatsBeginTime()) {
                oprot.writeI64(struct.statsBeginTime);
            }
            if (struct.isSetStatsEndTime()) {
                oprot.writeI64(struct.statsEndTime);
            }
            if (struct.isSetSources()) {
                {
                    // A list goes out as its size as an I32, then its elements, with no list
                    // header.
                    oprot.writeI32(struct.sources.size());
                    for (int element : struct.sources)
                    {
                        oprot.writeI32(element);
                    }
                }
            }
            if (struct.isSetAreas()) {
                {
                    oprot.writeI32(struct.areas.size());
                    for (int element : struct.areas)
                    {
                        oprot.writeI32(element);
                    }
                }
            }
            if (struct.isSetOperators()) {
                {
                    oprot.writeI32(struct.operators.size());
                    for (int element : struct.operators)
                    {
                        oprot.writeI32(element);
                    }
                }
            }
            if (struct.isSetRotaId()) {
                // The string comes last, matching mask bit 5.
                oprot.writeString(struct.rotaId);
            }
        }

        @Override
        public void read(TProtocol prot, OrderClaimReq struct) throws TException {
            // The same cast: only a TTupleProtocol is accepted.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six-bit mask and then only the values whose bits are set, in the writer's
            // order. Fields whose bits are clear keep their current values, since the struct is
            // not cleared first.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.statsBeginTime = iprot.readI64();
                struct.setStatsBeginTimeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.statsEndTime = iprot.readI64();
                struct.setStatsEndTimeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // A TList is built here only to hold the count, which is read as a plain I32.
                    // A negative count makes the ArrayList constructor below throw
                    // IllegalArgumentException.
                    TList list = new TList(TType.I32, iprot.readI32());
                    struct.sources = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        int element;
                        element = iprot.readI32();
                        struct.sources.add(element);
                    }
                }
                // Has no effect: the non-null list assigned above is what marks sources present.
                struct.setSourcesIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // areas is read the same way: a count, then that many I32 values.
                    TList list = new TList(TType.I32, iprot.readI32());
                    struct.areas = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        int element;
                        element = iprot.readI32();
                        struct.areas.add(element);
                    }
                }
                struct.setAreasIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // operators is read the same way: a count, then that many I32 values.
                    TList list = new TList(TType.I32, iprot.readI32());
                    struct.operators = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        int element;
                        element = iprot.readI32();
                        struct.operators.add(element);
                    }
                }
                struct.setOperatorsIsSet(true);
            }
            if (incoming.get(5)) {
                // Reads the string, which comes last, matching mask bit 5.
                struct.rotaId = iprot.readString();
                struct.setRotaIdIsSet(true);
            }
        }
    }

}
