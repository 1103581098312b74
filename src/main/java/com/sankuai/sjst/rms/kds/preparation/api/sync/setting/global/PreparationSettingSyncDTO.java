/*
 * Holds one set of preparation settings, seven int values and two lists of nested structs, and
 * converts it to and from Apache Thrift protocols. The values live in public fields. A bit set
 * records which int values have been assigned, and a list counts as present only when it is
 * non-null. The read and write methods look up a scheme factory by the protocol's scheme class.
 * The standard scheme writes each field with an id and type header. The tuple scheme writes a
 * presence bit set followed by the bare values. Java serialization is routed through the compact
 * protocol, and deep copy, equality, ordering and string output all walk the same nine fields in
 * id order.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.setting.global;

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

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PreparationSettingSyncDTO implements Serializable, Cloneable, org.apache.thrift.TBase<PreparationSettingSyncDTO, PreparationSettingSyncDTO._Fields> {

    /**
     * Struct descriptor handed to writeStructBegin by the standard scheme's write; the tuple
     * scheme never writes it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PreparationSettingSyncDTO");

    /**
     * Each descriptor pairs a field name, its wire type and its numeric id, which the standard
     * scheme writes before the value. The ids 1 to 9 must match the cases in
     * _Fields.findByThriftId and in the standard read switch, or a reader would skip the field as
     * unknown.
     */
    private static final org.apache.thrift.protocol.TField IS_PREPARATION_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("isPreparationGoods", org.apache.thrift.protocol.TType.I32, (short) 1);
    private static final org.apache.thrift.protocol.TField IS_PREPARATION_MATERIAL_FIELD_DESC = new org.apache.thrift.protocol.TField("isPreparationMaterial", org.apache.thrift.protocol.TType.I32, (short) 2);
    private static final org.apache.thrift.protocol.TField IS_RESULT_ROUNDING_FIELD_DESC = new org.apache.thrift.protocol.TField("isResultRounding", org.apache.thrift.protocol.TType.I32, (short) 3);
    private static final org.apache.thrift.protocol.TField FINISH_PREPARATION_SCM_FIELD_DESC = new org.apache.thrift.protocol.TField("finishPreparationScm", org.apache.thrift.protocol.TType.I32, (short) 4);
    private static final org.apache.thrift.protocol.TField IS_FULL_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("isFullTime", org.apache.thrift.protocol.TType.I32, (short) 5);
    /**
     * List descriptors carry only TType.LIST; the element type STRUCT and the element count go
     * into the separate header written by writeListBegin.
     */
    private static final org.apache.thrift.protocol.TField TIME_PERIOD_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("timePeriodList", org.apache.thrift.protocol.TType.LIST, (short) 6);
    private static final org.apache.thrift.protocol.TField MATERIAL_DETAIL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("materialDetailList", org.apache.thrift.protocol.TType.LIST, (short) 7);
    private static final org.apache.thrift.protocol.TField PREPARATION_SETTING_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("preparationSettingVersion", org.apache.thrift.protocol.TType.I32, (short) 8);
    private static final org.apache.thrift.protocol.TField OPEN_BUSINESS_FIELD_DESC = new org.apache.thrift.protocol.TField("openBusiness", org.apache.thrift.protocol.TType.I32, (short) 9);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(). A protocol reporting a class
     * that is not one of the two keys gets null from this HashMap, so read or write would fail
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        // Filled in a static block so both factories exist before any instance can call read or
        // write.
        schemes.put(StandardScheme.class, new PreparationSettingSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PreparationSettingSyncDTOTupleSchemeFactory());
    }

    /**
     * Assigning one of these public int fields directly does not touch its bit in
     * __isset_bit_vector, so isSetX stays false and the tuple scheme leaves the value out unless
     * setX or setXIsSet(true) is also called.
     */
    public int isPreparationGoods;
    public int isPreparationMaterial;
    public int isResultRounding;
    public int finishPreparationScm;
    public int isFullTime;
    /**
     * The two list fields have no isset bit; a null reference is the only unset state, so
     * assigning null and calling unset have the same effect.
     */
    public List<TimePeriodSyncDTO> timePeriodList;
    public List<PreparationGoodsDetailSyncDTO> materialDetailList;
    public int preparationSettingVersion;
    public int openBusiness;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs the numeric id used on the wire with the field name; setFieldValue,
         * getFieldValue, isSet and metaDataMap are all keyed by these constants.
         */
        IS_PREPARATION_GOODS((short) 1, "isPreparationGoods"),
        IS_PREPARATION_MATERIAL((short) 2, "isPreparationMaterial"),
        IS_RESULT_ROUNDING((short) 3, "isResultRounding"),
        FINISH_PREPARATION_SCM((short) 4, "finishPreparationScm"),
        IS_FULL_TIME((short) 5, "isFullTime"),
        TIME_PERIOD_LIST((short) 6, "timePeriodList"),
        MATERIAL_DETAIL_LIST((short) 7, "materialDetailList"),
        PREPARATION_SETTING_VERSION((short) 8, "preparationSettingVersion"),
        OPEN_BUSINESS((short) 9, "openBusiness");

        /**
         * Filled once from every constant in the static block below, keyed by the camelCase field
         * name; lookups are exact and case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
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
            // Ids 1 to 9 map to the constants in declaration order, for example 8 gives
            // PREPARATION_SETTING_VERSION. Any other id, such as 0 or 10, yields null, which
            // fieldForId passes on to its caller unchanged.
            switch (fieldId) {
                case 1: // IS_PREPARATION_GOODS
                    return IS_PREPARATION_GOODS;
                case 2: // IS_PREPARATION_MATERIAL
                    return IS_PREPARATION_MATERIAL;
                case 3: // IS_RESULT_ROUNDING
                    return IS_RESULT_ROUNDING;
                case 4: // FINISH_PREPARATION_SCM
                    return FINISH_PREPARATION_SCM;
                case 5: // IS_FULL_TIME
                    return IS_FULL_TIME;
                case 6: // TIME_PERIOD_LIST
                    return TIME_PERIOD_LIST;
                case 7: // MATERIAL_DETAIL_LIST
                    return MATERIAL_DETAIL_LIST;
                case 8: // PREPARATION_SETTING_VERSION
                    return PREPARATION_SETTING_VERSION;
                case 9: // OPEN_BUSINESS
                    return OPEN_BUSINESS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 12 raises
            // IllegalArgumentException naming that id instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // For example "openBusiness" returns OPEN_BUSINESS, while "OPEN_BUSINESS" or null
            // returns null, because keys are field names and HashMap allows a null lookup.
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
    private static final int __ISPREPARATIONGOODS_ISSET_ID = 0;
    /**
     * Bit indexes cover only the seven int fields. They are not the tuple-scheme positions:
     * preparationSettingVersion is bit 5 here but position 7 in the tuple bit set, and
     * openBusiness is 6 here but 8 there.
     */
    private static final int __ISPREPARATIONMATERIAL_ISSET_ID = 1;
    private static final int __ISRESULTROUNDING_ISSET_ID = 2;
    private static final int __FINISHPREPARATIONSCM_ISSET_ID = 3;
    private static final int __ISFULLTIME_ISSET_ID = 4;
    private static final int __PREPARATIONSETTINGVERSION_ISSET_ID = 5;
    private static final int __OPENBUSINESS_ISSET_ID = 6;
    /**
     * Holds one bit per int field, all false on a new instance, so a default-constructed object
     * reports every int as unset even though each reads as 0.
     */
    private BitSet __isset_bit_vector = new BitSet(7);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in constant order. Every field is recorded with requirement
        // DEFAULT, so no field is marked required or optional at this level.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IS_PREPARATION_GOODS, new FieldMetaData("isPreparationGoods", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_PREPARATION_MATERIAL, new FieldMetaData("isPreparationMaterial", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_RESULT_ROUNDING, new FieldMetaData("isResultRounding", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.FINISH_PREPARATION_SCM, new FieldMetaData("finishPreparationScm", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_FULL_TIME, new FieldMetaData("isFullTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // The nested StructMetaData names the element class, which lets metadata walkers descend
        // into TimePeriodSyncDTO entries.
        tmpMap.put(_Fields.TIME_PERIOD_LIST, new FieldMetaData("timePeriodList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TimePeriodSyncDTO.class))));
        tmpMap.put(_Fields.MATERIAL_DETAIL_LIST, new FieldMetaData("materialDetailList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PreparationGoodsDetailSyncDTO.class))));
        tmpMap.put(_Fields.PREPARATION_SETTING_VERSION, new FieldMetaData("preparationSettingVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.OPEN_BUSINESS, new FieldMetaData("openBusiness", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // Wrapped as unmodifiable before it is published, so callers reading metaDataMap cannot
        // add or replace entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under the class in FieldMetaData's shared registry, where it can be
        // looked up by class without an instance.
        FieldMetaData.addStructMetaDataMap(PreparationSettingSyncDTO.class, metaDataMap);
    }

    /**
     * Leaves all isset bits clear, all ints 0 and both lists null; reads and fluent setters start
     * from this state.
     */
    public PreparationSettingSyncDTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PreparationSettingSyncDTO(PreparationSettingSyncDTO other) {
        // Clearing and then OR-ing copies the source bits exactly, so the copy reports the same
        // set and unset int fields as the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.isPreparationGoods = other.isPreparationGoods;
        this.isPreparationMaterial = other.isPreparationMaterial;
        this.isResultRounding = other.isResultRounding;
        this.finishPreparationScm = other.finishPreparationScm;
        this.isFullTime = other.isFullTime;
        // A list is copied only when non-null, into a new ArrayList with each element passed to
        // its type's copy constructor. Adding to or removing from the copy's list does not change
        // the source's list, and a null source list stays null.
        if (other.isSetTimePeriodList()) {
            List<TimePeriodSyncDTO> __this__timePeriodList = new ArrayList<TimePeriodSyncDTO>();
            for (TimePeriodSyncDTO other_element : other.timePeriodList) {
                __this__timePeriodList.add(new TimePeriodSyncDTO(other_element));
            }
            this.timePeriodList = __this__timePeriodList;
        }
        if (other.isSetMaterialDetailList()) {
            List<PreparationGoodsDetailSyncDTO> __this__materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>();
            for (PreparationGoodsDetailSyncDTO other_element : other.materialDetailList) {
                __this__materialDetailList.add(new PreparationGoodsDetailSyncDTO(other_element));
            }
            this.materialDetailList = __this__materialDetailList;
        }
        // Int values are copied whether or not their bits are set, so an unset field keeps
        // whatever value the source held.
        this.preparationSettingVersion = other.preparationSettingVersion;
        this.openBusiness = other.openBusiness;
    }

    /**
     * Every int field is marked set, including ones passed as 0. The lists are stored by
     * reference, so later changes the caller makes to them show through here. A null list argument
     * leaves that field unset.
     */
    public PreparationSettingSyncDTO(
            int isPreparationGoods,
            int isPreparationMaterial,
            int isResultRounding,
            int finishPreparationScm,
            int isFullTime,
            List<TimePeriodSyncDTO> timePeriodList,
            List<PreparationGoodsDetailSyncDTO> materialDetailList,
            int preparationSettingVersion,
            int openBusiness) {
        // Delegates to the no-arg constructor, which performs no work beyond the field
        // initialisers that already created the bit set.
        this();
        this.isPreparationGoods = isPreparationGoods;
        setIsPreparationGoodsIsSet(true);
        this.isPreparationMaterial = isPreparationMaterial;
        setIsPreparationMaterialIsSet(true);
        this.isResultRounding = isResultRounding;
        setIsResultRoundingIsSet(true);
        this.finishPreparationScm = finishPreparationScm;
        setFinishPreparationScmIsSet(true);
        this.isFullTime = isFullTime;
        setIsFullTimeIsSet(true);
        this.timePeriodList = timePeriodList;
        this.materialDetailList = materialDetailList;
        this.preparationSettingVersion = preparationSettingVersion;
        setPreparationSettingVersionIsSet(true);
        this.openBusiness = openBusiness;
        setOpenBusinessIsSet(true);
    }

    @Override
    public PreparationSettingSyncDTO deepCopy() {
        // Builds a new instance through the copy constructor, so the rules there decide what is
        // shared: the lists are new, and their elements come from each element type's copy
        // constructor.
        return new PreparationSettingSyncDTO(this);
    }

    @Override
    public void clear() {
        // Resets every bit to false, every int to 0 and both lists to null. Afterwards equals
        // reports this object equal to a freshly constructed one.
        setIsPreparationGoodsIsSet(false);
        this.isPreparationGoods = 0;
        setIsPreparationMaterialIsSet(false);
        this.isPreparationMaterial = 0;
        setIsResultRoundingIsSet(false);
        this.isResultRounding = 0;
        setFinishPreparationScmIsSet(false);
        this.finishPreparationScm = 0;
        setIsFullTimeIsSet(false);
        this.isFullTime = 0;
        this.timePeriodList = null;
        this.materialDetailList = null;
        setPreparationSettingVersionIsSet(false);
        this.preparationSettingVersion = 0;
        setOpenBusinessIsSet(false);
        this.openBusiness = 0;
    }

    public int getIsPreparationGoods() {
        return this.isPreparationGoods;
    }

    /**
     * Sets the value and its bit and returns this for chaining. For example, new
     * PreparationSettingSyncDTO().setIsFullTime(1).setOpenBusiness(0) marks both fields set, even
     * though one value is 0.
     */
    public PreparationSettingSyncDTO setIsPreparationGoods(int isPreparationGoods) {
        this.isPreparationGoods = isPreparationGoods;
        setIsPreparationGoodsIsSet(true);
        return this;
    }

    public void unsetIsPreparationGoods() {
        // Clears only the bit and keeps the old value. getIsPreparationGoods still returns it, and
        // the standard scheme still writes it, because that scheme writes ints without checking
        // bits. The tuple scheme omits it.
        __isset_bit_vector.clear(__ISPREPARATIONGOODS_ISSET_ID);
    }

    /**
     * Returns true if field isPreparationGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsPreparationGoods() {
        return __isset_bit_vector.get(__ISPREPARATIONGOODS_ISSET_ID);
    }

    public void setIsPreparationGoodsIsSet(boolean value) {
        // Passing false is the same as unsetIsPreparationGoods. Passing true marks the current
        // value as assigned without changing it.
        __isset_bit_vector.set(__ISPREPARATIONGOODS_ISSET_ID, value);
    }

    public int getIsPreparationMaterial() {
        return this.isPreparationMaterial;
    }

    public PreparationSettingSyncDTO setIsPreparationMaterial(int isPreparationMaterial) {
        this.isPreparationMaterial = isPreparationMaterial;
        setIsPreparationMaterialIsSet(true);
        return this;
    }

    public void unsetIsPreparationMaterial() {
        __isset_bit_vector.clear(__ISPREPARATIONMATERIAL_ISSET_ID);
    }

    /**
     * Returns true if field isPreparationMaterial is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsPreparationMaterial() {
        return __isset_bit_vector.get(__ISPREPARATIONMATERIAL_ISSET_ID);
    }

    public void setIsPreparationMaterialIsSet(boolean value) {
        __isset_bit_vector.set(__ISPREPARATIONMATERIAL_ISSET_ID, value);
    }

    public int getIsResultRounding() {
        return this.isResultRounding;
    }

    public PreparationSettingSyncDTO setIsResultRounding(int isResultRounding) {
        this.isResultRounding = isResultRounding;
        setIsResultRoundingIsSet(true);
        return this;
    }

    public void unsetIsResultRounding() {
        __isset_bit_vector.clear(__ISRESULTROUNDING_ISSET_ID);
    }

    /**
     * Returns true if field isResultRounding is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsResultRounding() {
        return __isset_bit_vector.get(__ISRESULTROUNDING_ISSET_ID);
    }

    public void setIsResultRoundingIsSet(boolean value) {
        __isset_bit_vector.set(__ISRESULTROUNDING_ISSET_ID, value);
    }

    public int getFinishPreparationScm() {
        return this.finishPreparationScm;
    }

    public PreparationSettingSyncDTO setFinishPreparationScm(int finishPreparationScm) {
        this.finishPreparationScm = finishPreparationScm;
        setFinishPreparationScmIsSet(true);
        return this;
    }

    public void unsetFinishPreparationScm() {
        __isset_bit_vector.clear(__FINISHPREPARATIONSCM_ISSET_ID);
    }

    /**
     * Returns true if field finishPreparationScm is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFinishPreparationScm() {
        return __isset_bit_vector.get(__FINISHPREPARATIONSCM_ISSET_ID);
    }

    public void setFinishPreparationScmIsSet(boolean value) {
        __isset_bit_vector.set(__FINISHPREPARATIONSCM_ISSET_ID, value);
    }

    public int getIsFullTime() {
        return this.isFullTime;
    }

    public PreparationSettingSyncDTO setIsFullTime(int isFullTime) {
        this.isFullTime = isFullTime;
        setIsFullTimeIsSet(true);
        return this;
    }

    public void unsetIsFullTime() {
        __isset_bit_vector.clear(__ISFULLTIME_ISSET_ID);
    }

    /**
     * Returns true if field isFullTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsFullTime() {
        return __isset_bit_vector.get(__ISFULLTIME_ISSET_ID);
    }

    public void setIsFullTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ISFULLTIME_ISSET_ID, value);
    }

    public int getTimePeriodListSize() {
        // An unset list and an empty list both report 0 here; use isSetTimePeriodList to tell them
        // apart.
        return (this.timePeriodList == null) ? 0 : this.timePeriodList.size();
    }

    public Iterator<TimePeriodSyncDTO> getTimePeriodListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.timePeriodList == null) ? null : this.timePeriodList.iterator();
    }

    public void addToTimePeriodList(TimePeriodSyncDTO elem) {
        // The list is created on the first add, so adding one element also turns the field from
        // unset to set. The element is appended as given, and ArrayList accepts null.
        if (this.timePeriodList == null) {
            this.timePeriodList = new ArrayList<TimePeriodSyncDTO>();
        }
        this.timePeriodList.add(elem);
    }

    public List<TimePeriodSyncDTO> getTimePeriodList() {
        return this.timePeriodList;
    }

    public PreparationSettingSyncDTO setTimePeriodList(List<TimePeriodSyncDTO> timePeriodList) {
        // Stores the caller's list by reference; passing null unsets the field.
        this.timePeriodList = timePeriodList;
        return this;
    }

    public void unsetTimePeriodList() {
        this.timePeriodList = null;
    }

    /**
     * Returns true if field timePeriodList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimePeriodList() {
        return this.timePeriodList != null;
    }

    public void setTimePeriodListIsSet(boolean value) {
        // Only false has an effect. Passing true leaves the list untouched, because presence comes
        // solely from a non-null list being assigned.
        if (!value) {
            this.timePeriodList = null;
        }
    }

    public int getMaterialDetailListSize() {
        // Follows the same rules as timePeriodList: null counts as size 0, an iterator is null
        // when unset, and the list is created on first add.
        return (this.materialDetailList == null) ? 0 : this.materialDetailList.size();
    }

    public Iterator<PreparationGoodsDetailSyncDTO> getMaterialDetailListIterator() {
        return (this.materialDetailList == null) ? null : this.materialDetailList.iterator();
    }

    /**
     * The first add creates the list and thereby marks materialDetailList as set.
     */
    public void addToMaterialDetailList(PreparationGoodsDetailSyncDTO elem) {
        if (this.materialDetailList == null) {
            this.materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>();
        }
        this.materialDetailList.add(elem);
    }

    public List<PreparationGoodsDetailSyncDTO> getMaterialDetailList() {
        return this.materialDetailList;
    }

    /**
     * Stored by reference; null unsets the field.
     */
    public PreparationSettingSyncDTO setMaterialDetailList(List<PreparationGoodsDetailSyncDTO> materialDetailList) {
        this.materialDetailList = materialDetailList;
        return this;
    }

    public void unsetMaterialDetailList() {
        this.materialDetailList = null;
    }

    /**
     * Returns true if field materialDetailList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMaterialDetailList() {
        return this.materialDetailList != null;
    }

    /**
     * As with timePeriodList, true does nothing and false nulls the list.
     */
    public void setMaterialDetailListIsSet(boolean value) {
        if (!value) {
            this.materialDetailList = null;
        }
    }

    public int getPreparationSettingVersion() {
        return this.preparationSettingVersion;
    }

    public PreparationSettingSyncDTO setPreparationSettingVersion(int preparationSettingVersion) {
        this.preparationSettingVersion = preparationSettingVersion;
        setPreparationSettingVersionIsSet(true);
        return this;
    }

    public void unsetPreparationSettingVersion() {
        __isset_bit_vector.clear(__PREPARATIONSETTINGVERSION_ISSET_ID);
    }

    /**
     * Returns true if field preparationSettingVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPreparationSettingVersion() {
        return __isset_bit_vector.get(__PREPARATIONSETTINGVERSION_ISSET_ID);
    }

    public void setPreparationSettingVersionIsSet(boolean value) {
        __isset_bit_vector.set(__PREPARATIONSETTINGVERSION_ISSET_ID, value);
    }

    public int getOpenBusiness() {
        return this.openBusiness;
    }

    public PreparationSettingSyncDTO setOpenBusiness(int openBusiness) {
        this.openBusiness = openBusiness;
        setOpenBusinessIsSet(true);
        return this;
    }

    public void unsetOpenBusiness() {
        __isset_bit_vector.clear(__OPENBUSINESS_ISSET_ID);
    }

    /**
     * Returns true if field openBusiness is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOpenBusiness() {
        return __isset_bit_vector.get(__OPENBUSINESS_ISSET_ID);
    }

    public void setOpenBusinessIsSet(boolean value) {
        __isset_bit_vector.set(__OPENBUSINESS_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. Any other value must be an Integer for the int fields, or
        // a ClassCastException is thrown. The list casts are unchecked, so a list holding the
        // wrong element type is accepted here and fails only when its elements are used.
        switch (field) {
            case IS_PREPARATION_GOODS:
                if (value == null) {
                    unsetIsPreparationGoods();
                } else {
                    // Unboxes the Integer and goes through the setter, so the isset bit is set as
                    // well.
                    setIsPreparationGoods((Integer) value);
                }
                break;

            case IS_PREPARATION_MATERIAL:
                if (value == null) {
                    unsetIsPreparationMaterial();
                } else {
                    setIsPreparationMaterial((Integer) value);
                }
                break;

            case IS_RESULT_ROUNDING:
                if (value == null) {
                    unsetIsResultRounding();
                } else {
                    setIsResultRounding((Integer) value);
                }
                break;

            case FINISH_PREPARATION_SCM:
                if (value == null) {
                    unsetFinishPreparationScm();
                } else {
                    setFinishPreparationScm((Integer) value);
                }
                break;

            case IS_FULL_TIME:
                if (value == null) {
                    unsetIsFullTime();
                } else {
                    setIsFullTime((Integer) value);
                }
                break;

            case TIME_PERIOD_LIST:
                if (value == null) {
                    unsetTimePeriodList();
                } else {
                    // Stores the passed list by reference, exactly as setTimePeriodList does.
                    setTimePeriodList((List<TimePeriodSyncDTO>) value);
                }
                break;

            case MATERIAL_DETAIL_LIST:
                if (value == null) {
                    unsetMaterialDetailList();
                } else {
                    setMaterialDetailList((List<PreparationGoodsDetailSyncDTO>) value);
                }
                break;

            case PREPARATION_SETTING_VERSION:
                if (value == null) {
                    unsetPreparationSettingVersion();
                } else {
                    setPreparationSettingVersion((Integer) value);
                }
                break;

            case OPEN_BUSINESS:
                if (value == null) {
                    unsetOpenBusiness();
                } else {
                    setOpenBusiness((Integer) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Int fields are boxed and returned whether or not their bits are set, so an unset field
        // still yields its current value, such as 0. Lists are returned by reference, or as null
        // when unset. A null field makes the enum switch throw NullPointerException.
        switch (field) {
            case IS_PREPARATION_GOODS:
                return Integer.valueOf(getIsPreparationGoods());

            case IS_PREPARATION_MATERIAL:
                return Integer.valueOf(getIsPreparationMaterial());

            case IS_RESULT_ROUNDING:
                return Integer.valueOf(getIsResultRounding());

            case FINISH_PREPARATION_SCM:
                return Integer.valueOf(getFinishPreparationScm());

            case IS_FULL_TIME:
                return Integer.valueOf(getIsFullTime());

            case TIME_PERIOD_LIST:
                return getTimePeriodList();

            case MATERIAL_DETAIL_LIST:
                return getMaterialDetailList();

            case PREPARATION_SETTING_VERSION:
                return Integer.valueOf(getPreparationSettingVersion());

            case OPEN_BUSINESS:
                return Integer.valueOf(getOpenBusiness());

        }
        // Reached only if a constant has no case above, since every current constant returns from
        // the switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejected explicitly so a null field gets IllegalArgumentException rather than the
        // NullPointerException the enum switch would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Int fields answer from their bits; list fields answer from whether the reference is
        // non-null.
        switch (field) {
            case IS_PREPARATION_GOODS:
                return isSetIsPreparationGoods();
            case IS_PREPARATION_MATERIAL:
                return isSetIsPreparationMaterial();
            case IS_RESULT_ROUNDING:
                return isSetIsResultRounding();
            case FINISH_PREPARATION_SCM:
                return isSetFinishPreparationScm();
            case IS_FULL_TIME:
                return isSetIsFullTime();
            case TIME_PERIOD_LIST:
                return isSetTimePeriodList();
            case MATERIAL_DETAIL_LIST:
                return isSetMaterialDetailList();
            case PREPARATION_SETTING_VERSION:
                return isSetPreparationSettingVersion();
            case OPEN_BUSINESS:
                return isSetOpenBusiness();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a PreparationSettingSyncDTO compares unequal; matching objects go
        // to the typed overload.
        if (that == null)
            return false;
        if (that instanceof PreparationSettingSyncDTO)
            return this.equals((PreparationSettingSyncDTO) that);
        return false;
    }

    public boolean equals(PreparationSettingSyncDTO that) {
        if (that == null)
            return false;

        // For the int fields both present flags are the constant true, so each block reduces to a
        // plain value comparison and the isset bits are never consulted. An object with isFullTime
        // unset at 0 therefore equals one with isFullTime set to 0.
        boolean this_present_isPreparationGoods = true;
        boolean that_present_isPreparationGoods = true;
        if (this_present_isPreparationGoods || that_present_isPreparationGoods) {
            if (!(this_present_isPreparationGoods && that_present_isPreparationGoods))
                return false;
            if (this.isPreparationGoods != that.isPreparationGoods)
                return false;
        }

        boolean this_present_isPreparationMaterial = true;
        boolean that_present_isPreparationMaterial = true;
        if (this_present_isPreparationMaterial || that_present_isPreparationMaterial) {
            if (!(this_present_isPreparationMaterial && that_present_isPreparationMaterial))
                return false;
            if (this.isPreparationMaterial != that.isPreparationMaterial)
                return false;
        }

        boolean this_present_isResultRounding = true;
        boolean that_present_isResultRounding = true;
        if (this_present_isResultRounding || that_present_isResultRounding) {
            if (!(this_present_isResultRounding && that_present_isResultRounding))
                return false;
            if (this.isResultRounding != that.isResultRounding)
                return false;
        }

        boolean this_present_finishPreparationScm = true;
        boolean that_present_finishPreparationScm = true;
        if (this_present_finishPreparationScm || that_present_finishPreparationScm) {
            if (!(this_present_finishPreparationScm && that_present_finishPreparationScm))
                return false;
            if (this.finishPreparationScm != that.finishPreparationScm)
                return false;
        }

        boolean this_present_isFullTime = true;
        boolean that_present_isFullTime = true;
        if (this_present_isFullTime || that_present_isFullTime) {
            if (!(this_present_isFullTime && that_present_isFullTime))
                return false;
            if (this.isFullTime != that.isFullTime)
                return false;
        }

        // For lists, presence means non-null. A null list on one side and an empty list on the
        // other make the objects unequal; both null passes this field.
        boolean this_present_timePeriodList = true && this.isSetTimePeriodList();
        boolean that_present_timePeriodList = true && that.isSetTimePeriodList();
        if (this_present_timePeriodList || that_present_timePeriodList) {
            if (!(this_present_timePeriodList && that_present_timePeriodList))
                return false;
            // Reached only when both lists are non-null; List.equals compares size and then
            // elements pairwise in order, using the element types' equals.
            if (!this.timePeriodList.equals(that.timePeriodList))
                return false;
        }

        boolean this_present_materialDetailList = true && this.isSetMaterialDetailList();
        boolean that_present_materialDetailList = true && that.isSetMaterialDetailList();
        if (this_present_materialDetailList || that_present_materialDetailList) {
            if (!(this_present_materialDetailList && that_present_materialDetailList))
                return false;
            if (!this.materialDetailList.equals(that.materialDetailList))
                return false;
        }

        boolean this_present_preparationSettingVersion = true;
        boolean that_present_preparationSettingVersion = true;
        if (this_present_preparationSettingVersion || that_present_preparationSettingVersion) {
            if (!(this_present_preparationSettingVersion && that_present_preparationSettingVersion))
                return false;
            if (this.preparationSettingVersion != that.preparationSettingVersion)
                return false;
        }

        boolean this_present_openBusiness = true;
        boolean that_present_openBusiness = true;
        if (this_present_openBusiness || that_present_openBusiness) {
            if (!(this_present_openBusiness && that_present_openBusiness))
                return false;
            if (this.openBusiness != that.openBusiness)
                return false;
        }

        // Every one of the nine fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which meets the rule that equal objects share a hash code; all
        // instances fall into the same bucket of a hash-based collection.
        return 0;
    }

    @Override
    public int compareTo(PreparationSettingSyncDTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined. A null other throws NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;
        // Each field is ordered first by its isset state, with unset before set because Boolean
        // false sorts below true. For example, this unset and other set gives a negative result.
        // When both are unset the values are ignored and the next field decides.
        lastComparison = Boolean.valueOf(isSetIsPreparationGoods()).compareTo(other.isSetIsPreparationGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPreparationGoods()) {
            // Both are set here, so the ints are compared numerically; the first differing field
            // ends the comparison.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isPreparationGoods, other.isPreparationGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPreparationMaterial()).compareTo(other.isSetIsPreparationMaterial());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPreparationMaterial()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isPreparationMaterial, other.isPreparationMaterial);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsResultRounding()).compareTo(other.isSetIsResultRounding());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsResultRounding()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isResultRounding, other.isResultRounding);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFinishPreparationScm()).compareTo(other.isSetFinishPreparationScm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFinishPreparationScm()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.finishPreparationScm, other.finishPreparationScm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsFullTime()).compareTo(other.isSetIsFullTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsFullTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isFullTime, other.isFullTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For the lists, set means non-null, so a null list sorts before any non-null list,
        // including an empty one.
        lastComparison = Boolean.valueOf(isSetTimePeriodList()).compareTo(other.isSetTimePeriodList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimePeriodList()) {
            // Both lists are non-null here, and their ordering is delegated to TBaseHelper.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timePeriodList, other.timePeriodList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaterialDetailList()).compareTo(other.isSetMaterialDetailList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaterialDetailList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.materialDetailList, other.materialDetailList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreparationSettingVersion()).compareTo(other.isSetPreparationSettingVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreparationSettingVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preparationSettingVersion, other.preparationSettingVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenBusiness()).compareTo(other.isSetOpenBusiness());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenBusiness()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.openBusiness, other.openBusiness);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Equal in class, in every isset state and in every set value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids outside 1 to 9.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol's scheme class picks the factory, which hands out a new scheme object on
        // each call; that scheme then fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same lookup as read, so an object written through a tuple protocol must be read
        // back through a tuple protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Int values are printed whether or not they are set, so an unset field shows its current
        // value. A list prints as null or through List.toString, which calls each element's
        // toString.
        StringBuilder sb = new StringBuilder("PreparationSettingSyncDTO(");
        sb.append("isPreparationGoods:");
        sb.append(this.isPreparationGoods);
        sb.append(", ");
        sb.append("isPreparationMaterial:");
        sb.append(this.isPreparationMaterial);
        sb.append(", ");
        sb.append("isResultRounding:");
        sb.append(this.isResultRounding);
        sb.append(", ");
        sb.append("finishPreparationScm:");
        sb.append(this.finishPreparationScm);
        sb.append(", ");
        sb.append("isFullTime:");
        sb.append(this.isFullTime);
        sb.append(", ");
        sb.append("timePeriodList:");
        // A null list is printed as the word null rather than omitted.
        if (this.timePeriodList == null) {
            sb.append("null");
        } else {
            sb.append(this.timePeriodList);
        }
        sb.append(", ");
        sb.append("materialDetailList:");
        if (this.materialDetailList == null) {
            sb.append("null");
        } else {
            sb.append(this.materialDetailList);
        }
        sb.append(", ");
        sb.append("preparationSettingVersion:");
        sb.append(this.preparationSettingVersion);
        sb.append(", ");
        sb.append("openBusiness:");
        sb.append(this.openBusiness);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization of this object is replaced by a Thrift compact encoding written straight
     * onto the object stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // TCompactProtocol is not the tuple protocol, so the field-tagged standard scheme is
            // used and the stream carries field ids, as shown in the standard write below.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // The Thrift failure is wrapped so callers of ObjectOutputStream see the IOException
            // that serialization declares.
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reading sets bits up to index 6; a BitSet grows as higher bits are set, so the
            // one-bit set created just above is enough.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * No checks are made, so a struct with every field unset still writes. The standard scheme
     * calls this at the end of a read and at the start of a write; the tuple scheme never calls
     * it.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Returns a fresh scheme on every call, so no scheme state is shared between reads or writes.
     */
    private static class PreparationSettingSyncDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PreparationSettingSyncDTOStandardScheme getScheme() {
            return new PreparationSettingSyncDTOStandardScheme();
        }
    }

    /**
     * Encodes each field with its id and type, so a reader accepts fields in any order and skips
     * ids it does not know.
     */
    private static class PreparationSettingSyncDTOStandardScheme extends StandardScheme<PreparationSettingSyncDTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Loops until the STOP marker, dispatching each field header by id. Fields missing
            // from the input keep whatever values and bits the struct already had, since nothing
            // is cleared first.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // An unknown id falls to the default case and its value is skipped, so input
                // carrying extra fields still reads.
                switch (schemeField.id) {
                    case 1: // IS_PREPARATION_GOODS
                        // A known id arriving with an unexpected wire type is skipped, leaving
                        // that field's value and bit unchanged.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isPreparationGoods = iprot.readI32();
                            struct.setIsPreparationGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // IS_PREPARATION_MATERIAL
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isPreparationMaterial = iprot.readI32();
                            struct.setIsPreparationMaterialIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // IS_RESULT_ROUNDING
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isResultRounding = iprot.readI32();
                            struct.setIsResultRoundingIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // FINISH_PREPARATION_SCM
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.finishPreparationScm = iprot.readI32();
                            struct.setFinishPreparationScmIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // IS_FULL_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isFullTime = iprot.readI32();
                            struct.setIsFullTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TIME_PERIOD_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the count. For a count of 3, three
                                // elements are read in order, each through its own read. Any
                                // existing list is replaced, not merged.
                                org.apache.thrift.protocol.TList _list104 = iprot.readListBegin();
                                struct.timePeriodList = new ArrayList<TimePeriodSyncDTO>(_list104.size);
                                TimePeriodSyncDTO _elem105;
                                for (int _i106 = 0; _i106 < _list104.size; ++_i106) {
                                    _elem105 = new TimePeriodSyncDTO();
                                    _elem105.read(iprot);
                                    struct.timePeriodList.add(_elem105);
                                }
                                // Closes the list header opened by readListBegin before the field
                                // end is read.
                                iprot.readListEnd();
                            }
                            // This call has no effect; the non-null list assigned above is already
                            // what marks the field as set.
                            struct.setTimePeriodListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // MATERIAL_DETAIL_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list107 = iprot.readListBegin();
                                struct.materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>(_list107.size);
                                PreparationGoodsDetailSyncDTO _elem108;
                                for (int _i109 = 0; _i109 < _list107.size; ++_i109) {
                                    _elem108 = new PreparationGoodsDetailSyncDTO();
                                    _elem108.read(iprot);
                                    struct.materialDetailList.add(_elem108);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMaterialDetailListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // PREPARATION_SETTING_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.preparationSettingVersion = iprot.readI32();
                            struct.setPreparationSettingVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // OPEN_BUSINESS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.openBusiness = iprot.readI32();
                            struct.setOpenBusinessIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Skipping uses the wire type from the header, so values of any type, nested
                    // ones included, are stepped over whole.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped ones included, to keep the protocol's field
                // framing in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after STOP, once the whole struct has been consumed.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
            // Runs before anything is written, so a failure would leave the output untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The int fields are written unconditionally. An unset field goes out with its current
            // value, 0 on a new instance, and a standard-scheme reader then marks it as set.
            oprot.writeFieldBegin(IS_PREPARATION_GOODS_FIELD_DESC);
            oprot.writeI32(struct.isPreparationGoods);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_PREPARATION_MATERIAL_FIELD_DESC);
            oprot.writeI32(struct.isPreparationMaterial);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_RESULT_ROUNDING_FIELD_DESC);
            oprot.writeI32(struct.isResultRounding);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FINISH_PREPARATION_SCM_FIELD_DESC);
            oprot.writeI32(struct.finishPreparationScm);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_FULL_TIME_FIELD_DESC);
            oprot.writeI32(struct.isFullTime);
            oprot.writeFieldEnd();
            // A null list is omitted entirely, so a reader keeps whatever list it already held for
            // that field.
            if (struct.timePeriodList != null) {
                oprot.writeFieldBegin(TIME_PERIOD_LIST_FIELD_DESC);
                {
                    // The header declares STRUCT elements and the count. A list of 2 writes a
                    // header of size 2 followed by the two element encodings.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.timePeriodList.size()));
                    for (TimePeriodSyncDTO _iter110 : struct.timePeriodList) {
                        _iter110.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.materialDetailList != null) {
                oprot.writeFieldBegin(MATERIAL_DETAIL_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.materialDetailList.size()));
                    for (PreparationGoodsDetailSyncDTO _iter111 : struct.materialDetailList) {
                        _iter111.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The last two ints follow the lists, in id order, again without a bit check.
            oprot.writeFieldBegin(PREPARATION_SETTING_VERSION_FIELD_DESC);
            oprot.writeI32(struct.preparationSettingVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OPEN_BUSINESS_FIELD_DESC);
            oprot.writeI32(struct.openBusiness);
            oprot.writeFieldEnd();
            // The stop marker ends the reader's field loop; without it the reader would run on
            // into the following bytes.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a new tuple scheme for each read or write issued through a TTupleProtocol.
     */
    private static class PreparationSettingSyncDTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PreparationSettingSyncDTOTupleScheme getScheme() {
            return new PreparationSettingSyncDTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, only a presence bit set and then values by position. Writer
     * and reader must therefore agree on field count and order, and unknown fields cannot be
     * skipped.
     */
    private static class PreparationSettingSyncDTOTupleScheme extends TupleScheme<PreparationSettingSyncDTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
            // The cast holds only for a TTupleProtocol; any other protocol throws
            // ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Positions 0 to 8 follow field id order. For ints the bit comes from the isset
            // vector, and for lists it comes from non-null.
            BitSet optionals = new BitSet();
            if (struct.isSetIsPreparationGoods()) {
                optionals.set(0);
            }
            if (struct.isSetIsPreparationMaterial()) {
                optionals.set(1);
            }
            if (struct.isSetIsResultRounding()) {
                optionals.set(2);
            }
            if (struct.isSetFinishPreparationScm()) {
                optionals.set(3);
            }
            if (struct.isSetIsFullTime()) {
                optionals.set(4);
            }
            if (struct.isSetTimePeriodList()) {
                optionals.set(5);
            }
            if (struct.isSetMaterialDetailList()) {
                optionals.set(6);
            }
            if (struct.isSetPreparationSettingVersion()) {
                optionals.set(7);
            }
            if (struct.isSetOpenBusiness()) {
                optionals.set(8);
            }
            // Nine bits are written, and then only the values whose bits are set, in the same
            // order. For example, with only isFullTime set and a two-element timePeriodList, bits
            // 4 and 5 go out, then isFullTime as I32, then 2, then two element encodings.
            oprot.writeBitSet(optionals, 9);
            // This gating means an unset int is not sent at all, unlike the standard scheme.
            if (struct.isSetIsPreparationGoods()) {
                oprot.writeI32(struct.isPreparationGoods);
            }
            if (struct.isSetIsPreparationMaterial()) {
                oprot.writeI32(struct.isPreparationMaterial);
            }
            if (struct.isSetIsResultRounding()) {
                oprot.writeI32(struct.isResultRounding);
            }
            if (struct.isSetFinishPreparationScm()) {
                oprot.writeI32(struct.finishPreparationScm);
            }
            if (struct.isSetIsFullTime()) {
                oprot.writeI32(struct.isFullTime);
            }
            if (struct.isSetTimePeriodList()) {
                {
                    // The count is a bare I32 with no list header or element type, so the reader
                    // must already know the element type.
                    oprot.writeI32(struct.timePeriodList.size());
                    for (TimePeriodSyncDTO _iter112 : struct.timePeriodList) {
                        _iter112.write(oprot);
                    }
                }
            }
            if (struct.isSetMaterialDetailList()) {
                {
                    oprot.writeI32(struct.materialDetailList.size());
                    for (PreparationGoodsDetailSyncDTO _iter113 : struct.materialDetailList) {
                        _iter113.write(oprot);
                    }
                }
            }
            if (struct.isSetPreparationSettingVersion()) {
                oprot.writeI32(struct.preparationSettingVersion);
            }
            if (struct.isSetOpenBusiness()) {
                oprot.writeI32(struct.openBusiness);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
            // The same cast as on write; a non-tuple protocol throws ClassCastException.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must be the same 9 the writer used, or the following values would be read
            // out of position.
            BitSet incoming = iprot.readBitSet(9);
            // Each bit gates one value. Fields whose bits are clear keep their existing values and
            // bits in the target struct.
            if (incoming.get(0)) {
                struct.isPreparationGoods = iprot.readI32();
                struct.setIsPreparationGoodsIsSet(true);
            }
            if (incoming.get(1)) {
                struct.isPreparationMaterial = iprot.readI32();
                struct.setIsPreparationMaterialIsSet(true);
            }
            if (incoming.get(2)) {
                struct.isResultRounding = iprot.readI32();
                struct.setIsResultRoundingIsSet(true);
            }
            if (incoming.get(3)) {
                struct.finishPreparationScm = iprot.readI32();
                struct.setFinishPreparationScmIsSet(true);
            }
            if (incoming.get(4)) {
                struct.isFullTime = iprot.readI32();
                struct.setIsFullTimeIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // The list size comes from a bare I32; a negative count makes the ArrayList
                    // constructor throw IllegalArgumentException.
                    org.apache.thrift.protocol.TList _list114 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.timePeriodList = new ArrayList<TimePeriodSyncDTO>(_list114.size);
                    TimePeriodSyncDTO _elem115;
                    for (int _i116 = 0; _i116 < _list114.size; ++_i116) {
                        _elem115 = new TimePeriodSyncDTO();
                        _elem115.read(iprot);
                        struct.timePeriodList.add(_elem115);
                    }
                }
                // Has no effect; the non-null list just assigned already marks the field as set.
                struct.setTimePeriodListIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    org.apache.thrift.protocol.TList _list117 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>(_list117.size);
                    PreparationGoodsDetailSyncDTO _elem118;
                    for (int _i119 = 0; _i119 < _list117.size; ++_i119) {
                        _elem118 = new PreparationGoodsDetailSyncDTO();
                        _elem118.read(iprot);
                        struct.materialDetailList.add(_elem118);
                    }
                }
                struct.setMaterialDetailListIsSet(true);
            }
            // Bits 7 and 8 carry the last two ints, matching the order in write.
            if (incoming.get(7)) {
                struct.preparationSettingVersion = iprot.readI32();
                struct.setPreparationSettingVersionIsSet(true);
            }
            if (incoming.get(8)) {
                struct.openBusiness = iprot.readI32();
                struct.setOpenBusinessIsSet(true);
            }
        }
    }

}
