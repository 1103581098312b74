/*
 * Holds one settings record made of ids, flags, names, nested structs and several lists, and
 * converts it to and from Apache Thrift protocols. Primitive fields record whether they were
 * assigned in a shared bit vector, while object and list fields count as present when non-null.
 * The setters, unsetters, copying constructor, compareTo and both wire schemes all read presence
 * through these two rules. read and write choose a scheme from the protocol's scheme class: the
 * standard scheme sends tagged fields and skips unknown ones, and the tuple scheme sends a
 * presence bit set followed by untagged values in a fixed order.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Every field is public, so callers may assign fields directly, but writing a primitive field
 * directly does not touch its isset bit the way the matching setter does. For example, assigning
 * obj.status = 2 leaves isSetStatus() false. The tuple scheme would then leave status out of the
 * payload, while the standard scheme would still write it. Implementing TBase lets generic Thrift
 * code drive reading, writing, field lookup and copying through the _Fields enum.
 */
public class MDSettingTO implements Serializable, Cloneable, TBase<MDSettingTO, MDSettingTO._Fields> {
    /**
     * Struct header passed to writeStructBegin at the start of every standard-scheme write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MDSettingTO");

    /**
     * Each descriptor pairs a field name with its wire type code and its field id, and the
     * standard scheme writes it ahead of the value. The codes are the library's type constants: 2
     * is bool, 8 is i32, 10 is i64, 11 is string, 12 is struct and 15 is list, so id is an i64
     * with field id 1. Changing an id or code here without changing the literal cases in the read
     * switch below makes written and read data disagree.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short)1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)2);
    /**
     * channel is a list (code 15) with field id 3; its i32 element type is given separately in the
     * list header when it is written.
     */
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) 15, (short)3);
    /**
     * canModifyCopies is the only bool field, code 2 with field id 4.
     */
    private static final TField CAN_MODIFY_COPIES_FIELD_DESC = new TField("canModifyCopies", (byte) 2, (short)4);
    private static final TField SKUES_FIELD_DESC = new TField("skues", (byte) 15, (short)5);
    private static final TField TABLE_AREA_IDS_FIELD_DESC = new TField("tableAreaIds", (byte) 15, (short)6);
    /**
     * name is a string field, code 11 with field id 7, and is written only when non-null.
     */
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)7);
    private static final TField RULE_TYPE_FIELD_DESC = new TField("ruleType", (byte) 8, (short)8);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)9);
    /**
     * advancedSetting is a nested struct, code 12 with field id 10, encoded by
     * MDAdvancedSettingTO's own write.
     */
    private static final TField ADVANCED_SETTING_FIELD_DESC = new TField("advancedSetting", (byte) 12, (short)10);
    private static final TField BRAND_ID_FIELD_DESC = new TField("brandId", (byte) 8, (short)11);
    private static final TField BRAND_NAME_FIELD_DESC = new TField("brandName", (byte) 11, (short)12);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short)13);
    /**
     * chainMdSettingId is the second i64 field, with field id 14. Like id, it is read with readI64
     * and has its own isset bit.
     */
    private static final TField CHAIN_MD_SETTING_ID_FIELD_DESC = new TField("chainMdSettingId", (byte) 10,
        (short)14);
    private static final TField DELIVER_STATUS_FIELD_DESC = new TField("deliverStatus", (byte) 8, (short)15);
    private static final TField POI_INFOS_FIELD_DESC = new TField("poiInfos", (byte) 15, (short)16);
    private static final TField TABLE_AREAS_FIELD_DESC = new TField("tableAreas", (byte) 15, (short)17);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short)18);
    /**
     * tableAreaes (id 19) and tableAreas (id 17) both hold lists of TableAreaTO structs. They are
     * separate fields with separate ids, copies and wire slots, so code that fills one does not
     * affect the other.
     */
    private static final TField TABLE_AREAES_FIELD_DESC = new TField("tableAreaes", (byte) 15, (short)19);
    /**
     * effectiveDateTime is a struct field (code 12, id 20) and the only field that validate
     * insists on. The tuple scheme also handles it apart from the others.
     */
    private static final TField EFFECTIVE_DATE_TIME_FIELD_DESC = new TField("effectiveDateTime", (byte) 12,
        (short)20);
    /**
     * channelModeTOS has the highest field id, 21. It still occupies bit 19 in the tuple scheme's
     * presence bit set, because id 20 sits outside that set.
     */
    private static final TField CHANNEL_MODE_TOS_FIELD_DESC = new TField("channelModeTOS", (byte) 15, (short)21);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching encoder. read and
     * write look up iprot.getScheme() here on every call. For a protocol that reports a class
     * missing from this map, the HashMap lookup returns null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Ordinary protocols report the standard scheme class, so tagged, field-by-field encoding
        // is the default path.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        // TTupleProtocol reports the tuple scheme class, which selects the positional encoding in
        // TupleScheme below.
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * The ID of the setting.
     */
    public long id;

    /**
     * The setting type.
     */
    public int type;

    /**
     * The available channels.
     */
    public List<Integer> channel;

    /**
     * Whether the copies can be modified.
     */
    public boolean canModifyCopies;

    /**
     * The Skues included in the setting.
     */
    public List<MDSkuTO> skues;

    /**
     * The table area IDs included in the setting.
     */
    public List<Integer> tableAreaIds;

    /**
     * The setting name.
     */
    public String name;

    /**
     * The setting rule type.
     */
    public int ruleType;

    /**
     * The setting status.
     */
    public int status;

    /**
     * The advanced setting.
     */
    public MDAdvancedSettingTO advancedSetting;

    /**
     * The brand ID.
     */
    public int brandId;

    /**
     * The brand name.
     */
    public String brandName;

    /**
     * The source of the setting.
     */
    public int source;

    /**
     * The chain multi-dished setting ID.
     */
    public long chainMdSettingId;

    /**
     * The deliver status.
     */
    public int deliverStatus;

    /**
     * The POI and table area infos.
     */
    public List<PoiAndTableAreaTO> poiInfos;

    /**
     * The table areas.
     */
    public List<TableAreaTO> tableAreas;

    /**
     * The POI id.
     */
    public int poiId;

    /**
     * The table area info of the poi id.
     */
    public List<TableAreaTO> tableAreaes;

    /**
     * The effective time range.
     */
    public EffectiveDateTimeTO effectiveDateTime; // required

    /**
     * The setting channel range with mode info.
     */
    public List<ChannelModeTO> channelModeTOS;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ID of the setting.
         */
        ID((short)1, "id"),
        /**
         * The setting type.
         */
        TYPE((short)2, "type"),
        /**
         * The available channels.
         */
        CHANNEL((short)3, "channel"),
        /**
         * Whether the copies can be modified.
         */
        CAN_MODIFY_COPIES((short)4, "canModifyCopies"),
        /**
         * The Skues included in the setting.
         */
        SKUES((short)5, "skues"),
        /**
         * The table area IDs included in the setting.
         */
        TABLE_AREA_IDS((short)6, "tableAreaIds"),
        /**
         * The setting name.
         */
        NAME((short)7, "name"),
        /**
         * The setting rule type.
         */
        RULE_TYPE((short)8, "ruleType"),
        /**
         * The setting status.
         */
        STATUS((short)9, "status"),
        /**
         * The advanced setting.
         */
        ADVANCED_SETTING((short)10, "advancedSetting"),
        /**
         * The brand ID.
         */
        BRAND_ID((short)11, "brandId"),
        /**
         * The brand name.
         */
        BRAND_NAME((short)12, "brandName"),
        /**
         * The source of the setting.
         */
        SOURCE((short)13, "source"),
        /**
         * The chain multi-dished setting ID.
         */
        CHAIN_MD_SETTING_ID((short)14, "chainMdSettingId"),
        /**
         * The deliver status.
         */
        DELIVER_STATUS((short)15, "deliverStatus"),
        /**
         * The POI and table area infos.
         */
        POI_INFOS((short)16, "poiInfos"),
        /**
         * The table areas.
         */
        TABLE_AREAS((short)17, "tableAreas"),
        /**
         * The POI id.
         */
        POI_ID((short)18, "poiId"),
        /**
         * The table area info of the poi id.
         */
        TABLE_AREAES((short)19, "tableAreaes"),
        /**
         * The effective time range.
         */
        EFFECTIVE_DATE_TIME((short)20, "effectiveDateTime"),
        /**
         * The setting channel range with mode info.
         */
        CHANNEL_MODE_TOS((short)21, "channelModeTOS");

        /**
         * Name-to-constant index, filled once when the enum class initialises. It is keyed by the
         * wire names, such as "chainMdSettingId", not by the constant names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf walks the constants in declaration order. Every field name differs, so
            // each constant gets exactly one entry and none overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a numeric field id straight to its constant. Ids 1 through 21 each have a case,
            // and any other id, such as 0 or 22, yields null rather than an exception. fieldForId
            // returns this result unchanged.
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // TYPE
                    return TYPE;
                case 3: // CHANNEL
                    return CHANNEL;
                case 4: // CAN_MODIFY_COPIES
                    return CAN_MODIFY_COPIES;
                case 5: // SKUES
                    return SKUES;
                case 6: // TABLE_AREA_IDS
                    return TABLE_AREA_IDS;
                case 7: // NAME
                    return NAME;
                case 8: // RULE_TYPE
                    return RULE_TYPE;
                case 9: // STATUS
                    return STATUS;
                case 10: // ADVANCED_SETTING
                    return ADVANCED_SETTING;
                case 11: // BRAND_ID
                    return BRAND_ID;
                case 12: // BRAND_NAME
                    return BRAND_NAME;
                case 13: // SOURCE
                    return SOURCE;
                case 14: // CHAIN_MD_SETTING_ID
                    return CHAIN_MD_SETTING_ID;
                case 15: // DELIVER_STATUS
                    return DELIVER_STATUS;
                case 16: // POI_INFOS
                    return POI_INFOS;
                case 17: // TABLE_AREAS
                    return TABLE_AREAS;
                case 18: // POI_ID
                    return POI_ID;
                case 19: // TABLE_AREAES
                    return TABLE_AREAES;
                case 20: // EFFECTIVE_DATE_TIME
                    return EFFECTIVE_DATE_TIME;
                case 21: // CHANNEL_MODE_TOS
                    return CHANNEL_MODE_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId. An unknown id such as 99 raises
            // IllegalArgumentException with the message "Field 99 doesn't exist!" instead of
            // returning null.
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
            // Exact, case-sensitive lookup in byName: "name" finds NAME, while "NAME" or "Name"
            // returns null. A null argument also returns null, because HashMap accepts null keys
            // and none is stored.
            return byName.get(name);
        }

        /**
         * Each constant keeps the same id and name as its TField descriptor and its metadata
         * entry. The three stay in step only if they are edited together.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns the numeric id used on the wire, for example 14 for CHAIN_MD_SETTING_ID and 21
         * for CHANNEL_MODE_TOS.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * Returns the name that byName is keyed by, for example "tableAreaes" for TABLE_AREAES.
         */
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ID_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector for the ten primitive fields, which cannot use null to
     * mean absent. Positions 0 to 9 follow field-id order and skip object and list fields, so
     * poiId (id 18) gets position 9.
     */
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __CANMODIFYCOPIES_ISSET_ID = 2;
    private static final int __RULETYPE_ISSET_ID = 3;
    private static final int __STATUS_ISSET_ID = 4;
    private static final int __BRANDID_ISSET_ID = 5;
    private static final int __SOURCE_ISSET_ID = 6;
    private static final int __CHAINMDSETTINGID_ISSET_ID = 7;
    private static final int __DELIVERSTATUS_ISSET_ID = 8;
    private static final int __POIID_ISSET_ID = 9;
    /**
     * One bit per primitive field, so a value of 0 or false can be told apart from a field that
     * was never assigned. The initial size of 10 matches the ten positions above. A BitSet grows
     * on demand, so the size is only a starting capacity.
     */
    private BitSet __isset_bit_vector = new BitSet(10);

    /**
     * Read-only description of every field, keyed by _Fields, that generic Thrift tooling uses to
     * learn each field's name, requirement level and value type. The EnumMap keeps entries in
     * field-id order, and the unmodifiableMap wrapper makes any later put throw
     * UnsupportedOperationException.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap = Collections
            .unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {
                {
                    // The second argument is the requirement level from the library's constants: 3
                    // marks a default field and 1 a required one. Every entry here is default
                    // except effectiveDateTime. The value metadata repeats the wire type code,
                    // here 10 for i64.
                    put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 10)));
                    put(_Fields.TYPE, new FieldMetaData("type", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
                    // List fields nest their element metadata inside ListMetaData. channel is a
                    // list (15) of i32 (8), while skues below is a list (15) of structs (12) of
                    // type MDSkuTO.
                    put(_Fields.CHANNEL, new FieldMetaData("channel", (byte) 3,
                            new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
                    // Value type 2 marks canModifyCopies as a bool, matching its descriptor and
                    // the readBool call in both schemes.
                    put(_Fields.CAN_MODIFY_COPIES, new FieldMetaData("canModifyCopies",
                            (byte) 3, new FieldValueMetaData((byte) 2)));
                    put(_Fields.SKUES, new FieldMetaData("skues", (byte) 3,
                            new ListMetaData((byte) 15, new StructMetaData((byte) 12, MDSkuTO.class))));
                    put(_Fields.TABLE_AREA_IDS, new FieldMetaData("tableAreaIds", (byte) 3,
                            new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
                    put(_Fields.NAME, new FieldMetaData("name", (byte) 3,
                            new FieldValueMetaData((byte) 11)));
                    put(_Fields.RULE_TYPE, new FieldMetaData("ruleType", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
                    put(_Fields.STATUS, new FieldMetaData("status",
                            (byte) 3, new FieldValueMetaData((byte) 8)));
                    // StructMetaData records the nested class, so tooling that walks this map can
                    // follow advancedSetting into MDAdvancedSettingTO's own registered metadata.
                    put(_Fields.ADVANCED_SETTING, new FieldMetaData("advancedSetting",
                            (byte) 3, new StructMetaData((byte) 12, MDAdvancedSettingTO.class)));
                    put(_Fields.BRAND_ID, new FieldMetaData("brandId", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
                    put(_Fields.BRAND_NAME, new FieldMetaData("brandName",
                            (byte) 3, new FieldValueMetaData((byte) 11)));
                    put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
                    put(_Fields.CHAIN_MD_SETTING_ID, new FieldMetaData("chainMdSettingId",
                            (byte) 3, new FieldValueMetaData((byte) 10)));
                    put(_Fields.DELIVER_STATUS, new FieldMetaData("deliverStatus",
                            (byte) 3, new FieldValueMetaData((byte) 8)));
                    // poiInfos, tableAreas and tableAreaes all describe lists of structs, and they
                    // differ only in element class and field identity.
                    put(_Fields.POI_INFOS, new FieldMetaData("poiInfos", (byte) 3,
                            new ListMetaData((byte) 15, new StructMetaData((byte) 12, PoiAndTableAreaTO.class))));
                    put(_Fields.TABLE_AREAS, new FieldMetaData("tableAreas", (byte) 3,
                            new ListMetaData((byte) 15, new StructMetaData((byte) 12, TableAreaTO.class))));
                    put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
                    put(_Fields.TABLE_AREAES, new FieldMetaData("tableAreaes", (byte) 3,
                            new ListMetaData((byte) 15, new StructMetaData((byte) 12, TableAreaTO.class))));
                    // The only entry with requirement 1. This matches the check in validate and
                    // the unconditional handling of effectiveDateTime in the tuple scheme.
                    put(_Fields.EFFECTIVE_DATE_TIME,
                            new FieldMetaData("effectiveDateTime", (byte) 1, new StructMetaData(
                                    (byte) 12, EffectiveDateTimeTO.class)));
                    // Last entry, for channelModeTOS, a list of ChannelModeTO structs. Because the
                    // map is an EnumMap, it iterates last as well.
                    put(_Fields.CHANNEL_MODE_TOS,
                            new FieldMetaData("channelModeTOS", (byte) 3, new ListMetaData(
                                    (byte) 15, new StructMetaData((byte) 12, ChannelModeTO.class))));
                }
            });

    static {
        // Registers this map in FieldMetaData's global registry under MDSettingTO.class. Once this
        // class has been initialised, FieldMetaData.getStructMetaDataMap can return it.
        FieldMetaData.addStructMetaDataMap(MDSettingTO.class, metaDataMap);
    }

    /**
     * Leaves every primitive at its Java default, all ten isset bits clear and every object field
     * null. Because effectiveDateTime is null, validate, and with it a standard-scheme write,
     * fails until that field is assigned.
     */
    public MDSettingTO() {
    }

    public MDSettingTO(long id, int type, List<Integer> channel, boolean canModifyCopies, List<MDSkuTO> skues,
            List<Integer> tableAreaIds, String name, int ruleType, int status, MDAdvancedSettingTO advancedSetting,
            int brandId, String brandName, int source, long chainMdSettingId, int deliverStatus,
            List<PoiAndTableAreaTO> poiInfos, List<TableAreaTO> tableAreas, int poiId,
            List<TableAreaTO> tableAreaes, EffectiveDateTimeTO
            effectiveDateTime, List<ChannelModeTO> channelModeTOS) {
        // Fills all twenty-one fields and marks the ten primitive ones as set, so isSetId() and
        // its peers return true even when 0 is passed. Object and list arguments count as set only
        // when they are non-null.
        this();
        this.id = id;
        setIdIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        // The caller's list is stored by reference, so later changes made through the caller's
        // reference show up in this object. The same holds for every list and struct argument
        // below.
        this.channel = channel;
        this.canModifyCopies = canModifyCopies;
        setCanModifyCopiesIsSet(true);
        this.skues = skues;
        this.tableAreaIds = tableAreaIds;
        this.name = name;
        this.ruleType = ruleType;
        setRuleTypeIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.advancedSetting = advancedSetting;
        this.brandId = brandId;
        setBrandIdIsSet(true);
        this.brandName = brandName;
        this.source = source;
        setSourceIsSet(true);
        this.chainMdSettingId = chainMdSettingId;
        setChainMdSettingIdIsSet(true);
        this.deliverStatus = deliverStatus;
        setDeliverStatusIsSet(true);
        this.poiInfos = poiInfos;
        this.tableAreas = tableAreas;
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.tableAreaes = tableAreaes;
        // A null effectiveDateTime is accepted here and leaves the object in a state that validate
        // rejects.
        this.effectiveDateTime = effectiveDateTime;
        this.channelModeTOS = channelModeTOS;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MDSettingTO(MDSettingTO other) {
        // Copies presence first: clearing this bit vector and OR-ing in the other's reproduces
        // exactly which primitives were set, before any value is copied.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not their bit is set, so an unset field keeps
        // whatever value it last held in the source.
        this.id = other.id;
        this.type = other.type;
        if (other.isSetChannel()) {
            List<Integer> __this__channel = new ArrayList<Integer>();
            // Integer lists are rebuilt element by element into a fresh ArrayList, so adding to or
            // removing from either list later does not affect the other. The Integer objects
            // themselves are shared, and Integer is immutable. A null source list is not copied
            // and stays null.
            for (Integer other_element : other.channel) {
                __this__channel.add(other_element);
            }
            this.channel = __this__channel;
        }
        this.canModifyCopies = other.canModifyCopies;
        if (other.isSetSkues()) {
            List<MDSkuTO> __this__skues = new ArrayList<MDSkuTO>();
            for (MDSkuTO other_element : other.skues) {
                // Each struct element is passed to MDSkuTO's copying constructor rather than added
                // as is, so the new list holds new element objects. poiInfos, tableAreas,
                // tableAreaes and channelModeTOS below follow the same pattern.
                __this__skues.add(new MDSkuTO(other_element));
            }
            this.skues = __this__skues;
        }
        if (other.isSetTableAreaIds()) {
            List<Integer> __this__tableAreaIds = new ArrayList<Integer>();
            for (Integer other_element : other.tableAreaIds) {
                __this__tableAreaIds.add(other_element);
            }
            this.tableAreaIds = __this__tableAreaIds;
        }
        if (other.isSetName()) {
            // The string reference is shared between the two objects, and String is immutable.
            this.name = other.name;
        }
        this.ruleType = other.ruleType;
        this.status = other.status;
        if (other.isSetAdvancedSetting()) {
            // The nested advanced setting is rebuilt through its own copying constructor, so the
            // copy holds a different MDAdvancedSettingTO instance.
            this.advancedSetting = new MDAdvancedSettingTO(other.advancedSetting);
        }
        this.brandId = other.brandId;
        if (other.isSetBrandName()) {
            this.brandName = other.brandName;
        }
        this.source = other.source;
        this.chainMdSettingId = other.chainMdSettingId;
        this.deliverStatus = other.deliverStatus;
        if (other.isSetPoiInfos()) {
            List<PoiAndTableAreaTO> __this__poiInfos = new ArrayList<PoiAndTableAreaTO>();
            for (PoiAndTableAreaTO other_element : other.poiInfos) {
                __this__poiInfos.add(new PoiAndTableAreaTO(other_element));
            }
            this.poiInfos = __this__poiInfos;
        }
        if (other.isSetTableAreas()) {
            List<TableAreaTO> __this__tableAreas = new ArrayList<TableAreaTO>();
            for (TableAreaTO other_element : other.tableAreas) {
                __this__tableAreas.add(new TableAreaTO(other_element));
            }
            this.tableAreas = __this__tableAreas;
        }
        this.poiId = other.poiId;
        if (other.isSetTableAreaes()) {
            List<TableAreaTO> __this__tableAreaes = new ArrayList<TableAreaTO>();
            for (TableAreaTO other_element : other.tableAreaes) {
                __this__tableAreaes.add(new TableAreaTO(other_element));
            }
            this.tableAreaes = __this__tableAreaes;
        }
        if (other.isSetEffectiveDateTime()) {
            // Copied only when present. A source without effectiveDateTime yields a copy that also
            // fails validate.
            this.effectiveDateTime = new EffectiveDateTimeTO(other.effectiveDateTime);
        }
        if (other.isSetChannelModeTOS()) {
            List<ChannelModeTO> __this__channelModeTOS = new ArrayList<ChannelModeTO>();
            for (ChannelModeTO other_element : other.channelModeTOS) {
                __this__channelModeTOS.add(new ChannelModeTO(other_element));
            }
            this.channelModeTOS = __this__channelModeTOS;
        }
    }

    public MDSettingTO deepCopy() {
        // Returns an independent MDSettingTO built by the copying constructor above. The return
        // type is this class, so callers need no cast.
        return new MDSettingTO(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state the no-arg constructor gives: each primitive bit is
        // cleared and its value zeroed, and each object or list field is set to null. Afterwards
        // isSet returns false for every field, and validate fails until effectiveDateTime is
        // assigned again.
        setIdIsSet(false);
        // The value is zeroed as well as the bit cleared. unsetId, by contrast, clears only the
        // bit and keeps the old value.
        this.id = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.channel = null;
        setCanModifyCopiesIsSet(false);
        this.canModifyCopies = false;
        this.skues = null;
        this.tableAreaIds = null;
        this.name = null;
        setRuleTypeIsSet(false);
        this.ruleType = 0;
        setStatusIsSet(false);
        this.status = 0;
        this.advancedSetting = null;
        setBrandIdIsSet(false);
        this.brandId = 0;
        this.brandName = null;
        setSourceIsSet(false);
        this.source = 0;
        setChainMdSettingIdIsSet(false);
        this.chainMdSettingId = 0;
        setDeliverStatusIsSet(false);
        this.deliverStatus = 0;
        this.poiInfos = null;
        this.tableAreas = null;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.tableAreaes = null;
        // Dropping the required struct here means the cleared object cannot pass validate or a
        // standard-scheme write.
        this.effectiveDateTime = null;
        this.channelModeTOS = null;
    }

    /**
     * Gets the ID of the setting.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Sets the ID of the setting.
     * 
     */
    public MDSettingTO setId(long id) {
        // Assigning through the setter also marks the field present, which writing the public
        // field directly would not do. Returning this allows chained calls such as new
        // MDSettingTO().setId(7).setType(1).
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        // Clears only the presence bit and keeps the stored id. equals still compares that value
        // and the standard scheme still writes it, while compareTo and the tuple scheme treat the
        // field as absent.
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        // Reads the bit rather than the value. An id of 0 set through setId reports true, while an
        // id of 42 assigned directly to the field reports false.
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        // Sets or clears the bit at __ID_ISSET_ID without touching the value. Both readers call it
        // with true right after they assign the field.
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    /**
     * Gets the setting type.
     */
    public int getType() {
        // Returns the stored value even when isSetType() is false. In that case it is 0, unless a
        // value was assigned directly or left behind by unsetType.
        return this.type;
    }

    /**
     * Sets the setting type.
     * 
     */
    public MDSettingTO setType(int type) {
        this.type = type;
        // A type of 0 set here counts as present, so the tuple scheme sends it instead of omitting
        // it.
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        // As with unsetId, only the bit is cleared and the previous type value stays in the field.
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getChannelSize() {
        // Reports 0 for a missing list as well as for an empty one, so a size of 0 does not tell
        // the two apart; isSetChannel does.
        return (this.channel == null) ? 0 : this.channel.size();
    }

    public java.util.Iterator<Integer> getChannelIterator() {
        // Returns null, not an empty iterator, when the list is absent, so callers must check for
        // null before iterating.
        return (this.channel == null) ? null : this.channel.iterator();
    }

    public void addToChannel(int elem) {
        // Creates the list on first use, which also makes the field present. For example,
        // addToChannel(3) on a fresh object leaves channel as [3] and isSetChannel() true.
        if (this.channel == null) {
            this.channel = new ArrayList<Integer>();
        }
        this.channel.add(elem);
    }

    /**
     * Gets the available channels.
     */
    public List<Integer> getChannel() {
        // Returns the stored list itself, so adding to or removing from the returned list changes
        // this object.
        return this.channel;
    }

    /**
     * Sets the available channels.
     * 
     */
    public MDSettingTO setChannel(List<Integer> channel) {
        // For list fields presence just means non-null. Passing null here has the same effect as
        // unsetChannel. An empty list counts as set and is still written, as a zero-length list.
        this.channel = channel;
        return this;
    }

    public void unsetChannel() {
        this.channel = null;
    }

    /** Returns true if field channel is set (has been assigned a value) and false otherwise */
    public boolean isSetChannel() {
        // Presence for every list field is decided this way. No bit in __isset_bit_vector is
        // involved.
        return this.channel != null;
    }

    public void setChannelIsSet(boolean value) {
        // Only false has an effect, by dropping the list. True cannot create a value, so it is
        // ignored, even though the readers still call it with true after filling the list.
        if (!value) {
            this.channel = null;
        }
    }

    /**
     * Gets whether the copies can be modified.
     */
    public boolean isCanModifyCopies() {
        // Returns false both when the flag was never set and when it was set to false;
        // isSetCanModifyCopies tells the two apart.
        return this.canModifyCopies;
    }

    /**
     * Sets whether the copies can be modified.
     * 
     */
    public MDSettingTO setCanModifyCopies(boolean canModifyCopies) {
        this.canModifyCopies = canModifyCopies;
        // canModifyCopies is a primitive boolean, so its presence lives in the bit at
        // __CANMODIFYCOPIES_ISSET_ID. Setting it to false still marks it present.
        setCanModifyCopiesIsSet(true);
        return this;
    }

    public void unsetCanModifyCopies() {
        __isset_bit_vector.clear(__CANMODIFYCOPIES_ISSET_ID);
    }

    /** Returns true if field canModifyCopies is set (has been assigned a value) and false otherwise */
    public boolean isSetCanModifyCopies() {
        // A freshly constructed object reports false here even though isCanModifyCopies() also
        // returns false.
        return __isset_bit_vector.get(__CANMODIFYCOPIES_ISSET_ID);
    }

    public void setCanModifyCopiesIsSet(boolean value) {
        __isset_bit_vector.set(__CANMODIFYCOPIES_ISSET_ID, value);
    }

    public int getSkuesSize() {
        return (this.skues == null) ? 0 : this.skues.size();
    }

    public java.util.Iterator<MDSkuTO> getSkuesIterator() {
        return (this.skues == null) ? null : this.skues.iterator();
    }

    /**
     * As with channel, the first addition creates the list. Elements are appended as given, with
     * no check for null or duplicates.
     */
    public void addToSkues(MDSkuTO elem) {
        if (this.skues == null) {
            this.skues = new ArrayList<MDSkuTO>();
        }
        this.skues.add(elem);
    }

    /**
     * Gets the Skues included in the setting.
     */
    public List<MDSkuTO> getSkues() {
        // Returns the stored list itself. Elements added through it are written on the next
        // serialisation, and are not copied by this getter.
        return this.skues;
    }

    /**
     * Sets the Skues included in the setting.
     * 
     */
    public MDSettingTO setSkues(List<MDSkuTO> skues) {
        this.skues = skues;
        return this;
    }

    public void unsetSkues() {
        this.skues = null;
    }

    /** Returns true if field skues is set (has been assigned a value) and false otherwise */
    public boolean isSetSkues() {
        // True for any non-null list, including an empty one.
        return this.skues != null;
    }

    public void setSkuesIsSet(boolean value) {
        if (!value) {
            this.skues = null;
        }
    }

    public int getTableAreaIdsSize() {
        return (this.tableAreaIds == null) ? 0 : this.tableAreaIds.size();
    }

    public java.util.Iterator<Integer> getTableAreaIdsIterator() {
        return (this.tableAreaIds == null) ? null : this.tableAreaIds.iterator();
    }

    /**
     * The int argument is boxed into the Integer list and duplicates are kept, so adding 5 twice
     * yields [5, 5].
     */
    public void addToTableAreaIds(int elem) {
        if (this.tableAreaIds == null) {
            this.tableAreaIds = new ArrayList<Integer>();
        }
        this.tableAreaIds.add(elem);
    }

    /**
     * Gets the table area IDs included in the setting.
     */
    public List<Integer> getTableAreaIds() {
        return this.tableAreaIds;
    }

    /**
     * Sets the table area IDs included in the setting.
     * 
     */
    public MDSettingTO setTableAreaIds(List<Integer> tableAreaIds) {
        this.tableAreaIds = tableAreaIds;
        return this;
    }

    public void unsetTableAreaIds() {
        this.tableAreaIds = null;
    }

    /** Returns true if field tableAreaIds is set (has been assigned a value) and false otherwise */
    public boolean isSetTableAreaIds() {
        // Presence depends only on the reference. A list emptied after being set still reports
        // true and is still written.
        return this.tableAreaIds != null;
    }

    public void setTableAreaIdsIsSet(boolean value) {
        if (!value) {
            this.tableAreaIds = null;
        }
    }

    /**
     * Gets the setting name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the setting name.
     * 
     */
    public MDSettingTO setName(String name) {
        // Strings use null for absence. Passing null unsets the name, and a standard-scheme write
        // then leaves field 7 out entirely.
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name is set (has been assigned a value) and false otherwise */
    public boolean isSetName() {
        // True for any non-null name, whatever its contents.
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    /**
     * Gets the setting rule type.
     */
    public int getRuleType() {
        return this.ruleType;
    }

    /**
     * Sets the setting rule type.
     * 
     */
    public MDSettingTO setRuleType(int ruleType) {
        this.ruleType = ruleType;
        // ruleType uses the bit at __RULETYPE_ISSET_ID, which is bit 3 of the isset vector.
        setRuleTypeIsSet(true);
        return this;
    }

    public void unsetRuleType() {
        // Leaves the old ruleType in place. equals still sees it, but the tuple scheme drops it on
        // the next write.
        __isset_bit_vector.clear(__RULETYPE_ISSET_ID);
    }

    /** Returns true if field ruleType is set (has been assigned a value) and false otherwise */
    public boolean isSetRuleType() {
        return __isset_bit_vector.get(__RULETYPE_ISSET_ID);
    }

    public void setRuleTypeIsSet(boolean value) {
        __isset_bit_vector.set(__RULETYPE_ISSET_ID, value);
    }

    /**
     * Gets the setting status.
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Sets the setting status.
     * 
     */
    public MDSettingTO setStatus(int status) {
        this.status = status;
        // status uses the bit at __STATUS_ISSET_ID, so a status of 0 set here is distinct from one
        // never assigned.
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    /**
     * Gets the advanced setting.
     */
    public MDAdvancedSettingTO getAdvancedSetting() {
        // Returns the stored struct itself. Changing it through the returned reference changes
        // what this object writes.
        return this.advancedSetting;
    }

    /**
     * Sets the advanced setting.
     * 
     */
    public MDSettingTO setAdvancedSetting(MDAdvancedSettingTO advancedSetting) {
        // The given struct is stored by reference. Changes made to it later through another
        // reference are visible here and go out with the next write.
        this.advancedSetting = advancedSetting;
        return this;
    }

    public void unsetAdvancedSetting() {
        this.advancedSetting = null;
    }

    /** Returns true if field advancedSetting is set (has been assigned a value) and false otherwise */
    public boolean isSetAdvancedSetting() {
        // Presence is non-null, so an advanced setting with no fields of its own still counts as
        // set and is written as an empty nested struct.
        return this.advancedSetting != null;
    }

    public void setAdvancedSettingIsSet(boolean value) {
        if (!value) {
            this.advancedSetting = null;
        }
    }

    /**
     * Gets the brand ID.
     */
    public int getBrandId() {
        return this.brandId;
    }

    /**
     * Sets the brand ID.
     * 
     */
    public MDSettingTO setBrandId(int brandId) {
        this.brandId = brandId;
        // brandId uses the bit at __BRANDID_ISSET_ID, bit 5 of the vector.
        setBrandIdIsSet(true);
        return this;
    }

    public void unsetBrandId() {
        __isset_bit_vector.clear(__BRANDID_ISSET_ID);
    }

    /** Returns true if field brandId is set (has been assigned a value) and false otherwise */
    public boolean isSetBrandId() {
        return __isset_bit_vector.get(__BRANDID_ISSET_ID);
    }

    public void setBrandIdIsSet(boolean value) {
        __isset_bit_vector.set(__BRANDID_ISSET_ID, value);
    }

    /**
     * Gets the brand name.
     */
    public String getBrandName() {
        // Returns null when the brand name is absent. Unlike the primitive getters, there is no
        // default value.
        return this.brandName;
    }

    /**
     * Sets the brand name.
     * 
     */
    public MDSettingTO setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public void unsetBrandName() {
        this.brandName = null;
    }

    /** Returns true if field brandName is set (has been assigned a value) and false otherwise */
    public boolean isSetBrandName() {
        // Same null-based presence as name; the two strings are independent fields with ids 7 and
        // 12.
        return this.brandName != null;
    }

    public void setBrandNameIsSet(boolean value) {
        if (!value) {
            this.brandName = null;
        }
    }

    /**
     * Gets the source of the setting.
     */
    public int getSource() {
        return this.source;
    }

    /**
     * Sets the source of the setting.
     * 
     */
    public MDSettingTO setSource(int source) {
        this.source = source;
        // source uses the bit at __SOURCE_ISSET_ID, bit 6 of the vector.
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source is set (has been assigned a value) and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    /**
     * Gets the chain multi-dished setting ID.
     */
    public long getChainMdSettingId() {
        return this.chainMdSettingId;
    }

    /**
     * Sets the chain multi-dished setting ID.
     * 
     */
    public MDSettingTO setChainMdSettingId(long chainMdSettingId) {
        // Marks the bit at __CHAINMDSETTINGID_ISSET_ID. A value of 0 set this way is present and
        // is carried by the tuple scheme, while an untouched 0 is not.
        this.chainMdSettingId = chainMdSettingId;
        setChainMdSettingIdIsSet(true);
        return this;
    }

    public void unsetChainMdSettingId() {
        __isset_bit_vector.clear(__CHAINMDSETTINGID_ISSET_ID);
    }

    /** Returns true if field chainMdSettingId is set (has been assigned a value) and false otherwise */
    public boolean isSetChainMdSettingId() {
        return __isset_bit_vector.get(__CHAINMDSETTINGID_ISSET_ID);
    }

    public void setChainMdSettingIdIsSet(boolean value) {
        __isset_bit_vector.set(__CHAINMDSETTINGID_ISSET_ID, value);
    }

    /**
     * Gets the deliver status.
     */
    public int getDeliverStatus() {
        return this.deliverStatus;
    }

    /**
     * Sets the deliver status.
     * 
     */
    public MDSettingTO setDeliverStatus(int deliverStatus) {
        this.deliverStatus = deliverStatus;
        // deliverStatus uses the bit at __DELIVERSTATUS_ISSET_ID, bit 8 of the vector.
        setDeliverStatusIsSet(true);
        return this;
    }

    public void unsetDeliverStatus() {
        __isset_bit_vector.clear(__DELIVERSTATUS_ISSET_ID);
    }

    /** Returns true if field deliverStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetDeliverStatus() {
        return __isset_bit_vector.get(__DELIVERSTATUS_ISSET_ID);
    }

    public void setDeliverStatusIsSet(boolean value) {
        __isset_bit_vector.set(__DELIVERSTATUS_ISSET_ID, value);
    }

    public int getPoiInfosSize() {
        return (this.poiInfos == null) ? 0 : this.poiInfos.size();
    }

    public java.util.Iterator<PoiAndTableAreaTO> getPoiInfosIterator() {
        return (this.poiInfos == null) ? null : this.poiInfos.iterator();
    }

    /**
     * Like the other addTo methods, this creates the list on first use. Elements are appended in
     * call order, and both schemes keep that order on the wire.
     */
    public void addToPoiInfos(PoiAndTableAreaTO elem) {
        if (this.poiInfos == null) {
            this.poiInfos = new ArrayList<PoiAndTableAreaTO>();
        }
        this.poiInfos.add(elem);
    }

    /**
     * Gets the POI and table area infos.
     */
    public List<PoiAndTableAreaTO> getPoiInfos() {
        return this.poiInfos;
    }

    /**
     * Sets the POI and table area infos.
     * 
     */
    public MDSettingTO setPoiInfos(List<PoiAndTableAreaTO> poiInfos) {
        // Stores the caller's list by reference. Passing null unsets poiInfos, and an empty list
        // is still present.
        this.poiInfos = poiInfos;
        return this;
    }

    public void unsetPoiInfos() {
        this.poiInfos = null;
    }

    /** Returns true if field poiInfos is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiInfos() {
        return this.poiInfos != null;
    }

    public void setPoiInfosIsSet(boolean value) {
        if (!value) {
            this.poiInfos = null;
        }
    }

    public int getTableAreasSize() {
        return (this.tableAreas == null) ? 0 : this.tableAreas.size();
    }

    public java.util.Iterator<TableAreaTO> getTableAreasIterator() {
        return (this.tableAreas == null) ? null : this.tableAreas.iterator();
    }

    public void addToTableAreas(TableAreaTO elem) {
        if (this.tableAreas == null) {
            this.tableAreas = new ArrayList<TableAreaTO>();
        }
        // Appends to tableAreas (field 17), not tableAreaes, which has its own list and methods.
        this.tableAreas.add(elem);
    }

    /**
     * Gets the table areas.
     */
    public List<TableAreaTO> getTableAreas() {
        return this.tableAreas;
    }

    /**
     * Sets the table areas.
     * 
     */
    public MDSettingTO setTableAreas(List<TableAreaTO> tableAreas) {
        // Stores the caller's list by reference, with the same null-means-absent rule as the other
        // list fields.
        this.tableAreas = tableAreas;
        return this;
    }

    public void unsetTableAreas() {
        this.tableAreas = null;
    }

    /** Returns true if field tableAreas is set (has been assigned a value) and false otherwise */
    public boolean isSetTableAreas() {
        return this.tableAreas != null;
    }

    public void setTableAreasIsSet(boolean value) {
        if (!value) {
            this.tableAreas = null;
        }
    }

    /**
     * Gets the POI id.
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Sets the POI id.
     * 
     */
    public MDSettingTO setPoiId(int poiId) {
        this.poiId = poiId;
        // poiId is the last primitive and uses bit 9, the highest position in the isset vector.
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getTableAreaesSize() {
        return (this.tableAreaes == null) ? 0 : this.tableAreaes.size();
    }

    public java.util.Iterator<TableAreaTO> getTableAreaesIterator() {
        return (this.tableAreaes == null) ? null : this.tableAreaes.iterator();
    }

    /**
     * Adds to tableAreaes (field 19), not to tableAreas. The two have separate add, set and unset
     * methods.
     */
    public void addToTableAreaes(TableAreaTO elem) {
        if (this.tableAreaes == null) {
            this.tableAreaes = new ArrayList<TableAreaTO>();
        }
        this.tableAreaes.add(elem);
    }

    /**
     * Gets the table area info of the poi id.
     */
    public List<TableAreaTO> getTableAreaes() {
        return this.tableAreaes;
    }

    /**
     * Sets the table area info of the poi id.
     * 
     */
    public MDSettingTO setTableAreaes(List<TableAreaTO> tableAreaes) {
        // Stores the caller's list by reference, replacing any earlier tableAreaes list.
        this.tableAreaes = tableAreaes;
        return this;
    }

    public void unsetTableAreaes() {
        this.tableAreaes = null;
    }

    /** Returns true if field tableAreaes is set (has been assigned a value) and false otherwise */
    public boolean isSetTableAreaes() {
        return this.tableAreaes != null;
    }

    public void setTableAreaesIsSet(boolean value) {
        if (!value) {
            this.tableAreaes = null;
        }
    }

    /**
     * Gets the effective time range.
     */
    public EffectiveDateTimeTO getEffectiveDateTime() {
        return this.effectiveDateTime;
    }

    /**
     * Sets the effective time range.
     * 
     */
    public MDSettingTO setEffectiveDateTime(EffectiveDateTimeTO effectiveDateTime) {
        // There is no null check here. Setting null removes the required value, and the next
        // validate call, including the one at the start of a standard-scheme write, throws
        // TProtocolException.
        this.effectiveDateTime = effectiveDateTime;
        return this;
    }

    public void unsetEffectiveDateTime() {
        // After this call validate fails until a new EffectiveDateTimeTO is set.
        this.effectiveDateTime = null;
    }

    /**
     * Returns true if field effectiveDateTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEffectiveDateTime() {
        return this.effectiveDateTime != null;
    }

    public void setEffectiveDateTimeIsSet(boolean value) {
        // Passing false drops the required struct, with the same effect as unsetEffectiveDateTime.
        if (!value) {
            this.effectiveDateTime = null;
        }
    }

    public int getChannelModeTOSSize() {
        return (this.channelModeTOS == null) ? 0 : this.channelModeTOS.size();
    }

    public java.util.Iterator<ChannelModeTO> getChannelModeTOSIterator() {
        return (this.channelModeTOS == null) ? null : this.channelModeTOS.iterator();
    }

    /**
     * Creates the channelModeTOS list on first use. Both schemes write appended elements in
     * insertion order.
     */
    public void addToChannelModeTOS(ChannelModeTO elem) {
        if (this.channelModeTOS == null) {
            this.channelModeTOS = new ArrayList<ChannelModeTO>();
        }
        this.channelModeTOS.add(elem);
    }

    /**
     * Gets the setting channel range with mode info.
     */
    public List<ChannelModeTO> getChannelModeTOS() {
        return this.channelModeTOS;
    }

    /**
     * Sets the setting channel range with mode info.
     * 
     */
    public MDSettingTO setChannelModeTOS(List<ChannelModeTO> channelModeTOS) {
        this.channelModeTOS = channelModeTOS;
        return this;
    }

    public void unsetChannelModeTOS() {
        this.channelModeTOS = null;
    }

    /** Returns true if field channelModeTOS is set (has been assigned a value) and false otherwise */
    public boolean isSetChannelModeTOS() {
        // Drives bit 19 in the tuple scheme's presence set; a non-null but empty list still sets
        // that bit.
        return this.channelModeTOS != null;
    }

    public void setChannelModeTOSIsSet(boolean value) {
        if (!value) {
            this.channelModeTOS = null;
        }
    }

    /**
     * Generic setter used through the TBase interface. Null for any field unsets it. Any other
     * value is cast to the field's boxed type and passed to the typed setter, so isset bits are
     * updated the same way as in a direct setter call.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                }
                else {
                    // The cast must match exactly. Passing an Integer such as 5 for ID throws
                    // ClassCastException, because the value is cast to Long before unboxing.
                    setId((Long)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                }
                else {
                    setType((Integer)value);
                }
                break;

            case CHANNEL:
                if (value == null) {
                    unsetChannel();
                }
                else {
                    // The list cast is unchecked. A list holding the wrong element type is stored
                    // without error and fails only when an element is later used as an Integer,
                    // for example during writing.
                    setChannel((List<Integer>)value);
                }
                break;

            case CAN_MODIFY_COPIES:
                if (value == null) {
                    unsetCanModifyCopies();
                }
                else {
                    // A Boolean is unboxed into the primitive and its bit set, so passing
                    // Boolean.FALSE leaves the field present with the value false.
                    setCanModifyCopies((Boolean)value);
                }
                break;

            case SKUES:
                if (value == null) {
                    unsetSkues();
                }
                else {
                    setSkues((List<MDSkuTO>)value);
                }
                break;

            case TABLE_AREA_IDS:
                if (value == null) {
                    unsetTableAreaIds();
                }
                else {
                    setTableAreaIds((List<Integer>)value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                }
                else {
                    setName((String)value);
                }
                break;

            case RULE_TYPE:
                if (value == null) {
                    unsetRuleType();
                }
                else {
                    setRuleType((Integer)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                }
                else {
                    setStatus((Integer)value);
                }
                break;

            case ADVANCED_SETTING:
                if (value == null) {
                    unsetAdvancedSetting();
                }
                else {
                    setAdvancedSetting((MDAdvancedSettingTO)value);
                }
                break;

            case BRAND_ID:
                if (value == null) {
                    unsetBrandId();
                }
                else {
                    setBrandId((Integer)value);
                }
                break;

            case BRAND_NAME:
                if (value == null) {
                    unsetBrandName();
                }
                else {
                    setBrandName((String)value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                }
                else {
                    setSource((Integer)value);
                }
                break;

            case CHAIN_MD_SETTING_ID:
                if (value == null) {
                    unsetChainMdSettingId();
                }
                else {
                    setChainMdSettingId((Long)value);
                }
                break;

            case DELIVER_STATUS:
                if (value == null) {
                    unsetDeliverStatus();
                }
                else {
                    setDeliverStatus((Integer)value);
                }
                break;

            case POI_INFOS:
                if (value == null) {
                    unsetPoiInfos();
                }
                else {
                    setPoiInfos((List<PoiAndTableAreaTO>)value);
                }
                break;

            case TABLE_AREAS:
                if (value == null) {
                    unsetTableAreas();
                }
                else {
                    setTableAreas((List<TableAreaTO>)value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                }
                else {
                    setPoiId((Integer)value);
                }
                break;

            case TABLE_AREAES:
                if (value == null) {
                    unsetTableAreaes();
                }
                else {
                    setTableAreaes((List<TableAreaTO>)value);
                }
                break;

            case EFFECTIVE_DATE_TIME:
                if (value == null) {
                    unsetEffectiveDateTime();
                }
                else {
                    // Passing null here unsets the required struct, the same as calling
                    // unsetEffectiveDateTime.
                    setEffectiveDateTime((EffectiveDateTimeTO)value);
                }
                break;

            case CHANNEL_MODE_TOS:
                if (value == null) {
                    unsetChannelModeTOS();
                }
                else {
                    setChannelModeTOS((List<ChannelModeTO>)value);
                }
                break;

        }
    }

    /**
     * Generic getter. Primitives come back boxed and objects as stored, without consulting
     * presence, so an unset id still returns the Long 0 or whatever value it last held.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return Long.valueOf(getId());

            case TYPE:
                return Integer.valueOf(getType());

            case CHANNEL:
                return getChannel();

            case CAN_MODIFY_COPIES:
                return Boolean.valueOf(isCanModifyCopies());

            case SKUES:
                return getSkues();

            case TABLE_AREA_IDS:
                return getTableAreaIds();

            case NAME:
                return getName();

            case RULE_TYPE:
                return Integer.valueOf(getRuleType());

            case STATUS:
                return Integer.valueOf(getStatus());

            case ADVANCED_SETTING:
                return getAdvancedSetting();

            case BRAND_ID:
                return Integer.valueOf(getBrandId());

            case BRAND_NAME:
                return getBrandName();

            case SOURCE:
                return Integer.valueOf(getSource());

            case CHAIN_MD_SETTING_ID:
                return Long.valueOf(getChainMdSettingId());

            case DELIVER_STATUS:
                return Integer.valueOf(getDeliverStatus());

            case POI_INFOS:
                return getPoiInfos();

            case TABLE_AREAS:
                return getTableAreas();

            case POI_ID:
                return Integer.valueOf(getPoiId());

            case TABLE_AREAES:
                return getTableAreaes();

            case EFFECTIVE_DATE_TIME:
                return getEffectiveDateTime();

            case CHANNEL_MODE_TOS:
                return getChannelModeTOS();

        }
        // Reached only if the switch matches no case. Every constant has a case, and a null field
        // fails before this point, because switching on a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
        // before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Delegates to the per-field checks: primitives report their isset bit, and object and
        // list fields report whether they are non-null.
        switch (field) {
            case ID:
                return isSetId();
            case TYPE:
                return isSetType();
            case CHANNEL:
                return isSetChannel();
            case CAN_MODIFY_COPIES:
                return isSetCanModifyCopies();
            case SKUES:
                return isSetSkues();
            case TABLE_AREA_IDS:
                return isSetTableAreaIds();
            case NAME:
                return isSetName();
            case RULE_TYPE:
                return isSetRuleType();
            case STATUS:
                return isSetStatus();
            case ADVANCED_SETTING:
                return isSetAdvancedSetting();
            case BRAND_ID:
                return isSetBrandId();
            case BRAND_NAME:
                return isSetBrandName();
            case SOURCE:
                return isSetSource();
            case CHAIN_MD_SETTING_ID:
                return isSetChainMdSettingId();
            case DELIVER_STATUS:
                return isSetDeliverStatus();
            case POI_INFOS:
                return isSetPoiInfos();
            case TABLE_AREAS:
                return isSetTableAreas();
            case POI_ID:
                return isSetPoiId();
            case TABLE_AREAES:
                return isSetTableAreaes();
            case EFFECTIVE_DATE_TIME:
                return isSetEffectiveDateTime();
            case CHANNEL_MODE_TOS:
                return isSetChannelModeTOS();
        }
        // Reached only for a field with no case; each of the twenty-one constants has one.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null never equals an MDSettingTO, and neither does an object that is not an MDSettingTO.
        // Matching instances are passed to the typed overload below.
        if (that == null) {
            return false;
        }
        if (that instanceof MDSettingTO) {
            return this.equals((MDSettingTO)that);
        }
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference. Object and list
     * fields must be both absent, or both present and equal. Primitives are compared by value
     * alone.
     */
    public boolean equals(MDSettingTO that) {
        if (that == null) {
            return false;
        }

        // Primitive fields are treated as always present, so isset bits do not take part. An
        // object whose id was never set equals one whose id was set explicitly to 0.
        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            if (this.id != that.id)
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

        // For object fields presence comes from isSetChannel. One side null and the other not
        // gives false, and both null counts as equal. Only when both are present are the lists
        // compared with List.equals, which checks order and each element's equals.
        boolean this_present_channel = true && this.isSetChannel();
        boolean that_present_channel = true && that.isSetChannel();
        if (this_present_channel || that_present_channel) {
            if (!(this_present_channel && that_present_channel))
                return false;
            if (!this.channel.equals(that.channel))
                return false;
        }

        boolean this_present_canModifyCopies = true;
        boolean that_present_canModifyCopies = true;
        if (this_present_canModifyCopies || that_present_canModifyCopies) {
            if (!(this_present_canModifyCopies && that_present_canModifyCopies))
                return false;
            if (this.canModifyCopies != that.canModifyCopies)
                return false;
        }

        boolean this_present_skues = true && this.isSetSkues();
        boolean that_present_skues = true && that.isSetSkues();
        if (this_present_skues || that_present_skues) {
            if (!(this_present_skues && that_present_skues))
                return false;
            if (!this.skues.equals(that.skues))
                return false;
        }

        boolean this_present_tableAreaIds = true && this.isSetTableAreaIds();
        boolean that_present_tableAreaIds = true && that.isSetTableAreaIds();
        if (this_present_tableAreaIds || that_present_tableAreaIds) {
            if (!(this_present_tableAreaIds && that_present_tableAreaIds))
                return false;
            if (!this.tableAreaIds.equals(that.tableAreaIds))
                return false;
        }

        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            // Names are compared with String.equals, so names that differ only in case make the
            // objects unequal.
            if (!this.name.equals(that.name))
                return false;
        }

        boolean this_present_ruleType = true;
        boolean that_present_ruleType = true;
        if (this_present_ruleType || that_present_ruleType) {
            if (!(this_present_ruleType && that_present_ruleType))
                return false;
            if (this.ruleType != that.ruleType)
                return false;
        }

        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (this.status != that.status)
                return false;
        }

        boolean this_present_advancedSetting = true && this.isSetAdvancedSetting();
        boolean that_present_advancedSetting = true && that.isSetAdvancedSetting();
        if (this_present_advancedSetting || that_present_advancedSetting) {
            if (!(this_present_advancedSetting && that_present_advancedSetting))
                return false;
            // Nested structs are compared with their own equals, so MDAdvancedSettingTO's rules
            // decide whether two advanced settings match.
            if (!this.advancedSetting.equals(that.advancedSetting))
                return false;
        }

        boolean this_present_brandId = true;
        boolean that_present_brandId = true;
        if (this_present_brandId || that_present_brandId) {
            if (!(this_present_brandId && that_present_brandId))
                return false;
            if (this.brandId != that.brandId)
                return false;
        }

        boolean this_present_brandName = true && this.isSetBrandName();
        boolean that_present_brandName = true && that.isSetBrandName();
        if (this_present_brandName || that_present_brandName) {
            if (!(this_present_brandName && that_present_brandName))
                return false;
            if (!this.brandName.equals(that.brandName))
                return false;
        }

        boolean this_present_source = true;
        boolean that_present_source = true;
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source))
                return false;
            if (this.source != that.source)
                return false;
        }

        boolean this_present_chainMdSettingId = true;
        boolean that_present_chainMdSettingId = true;
        if (this_present_chainMdSettingId || that_present_chainMdSettingId) {
            if (!(this_present_chainMdSettingId && that_present_chainMdSettingId))
                return false;
            if (this.chainMdSettingId != that.chainMdSettingId)
                return false;
        }

        boolean this_present_deliverStatus = true;
        boolean that_present_deliverStatus = true;
        if (this_present_deliverStatus || that_present_deliverStatus) {
            if (!(this_present_deliverStatus && that_present_deliverStatus))
                return false;
            if (this.deliverStatus != that.deliverStatus)
                return false;
        }

        boolean this_present_poiInfos = true && this.isSetPoiInfos();
        boolean that_present_poiInfos = true && that.isSetPoiInfos();
        if (this_present_poiInfos || that_present_poiInfos) {
            if (!(this_present_poiInfos && that_present_poiInfos))
                return false;
            if (!this.poiInfos.equals(that.poiInfos))
                return false;
        }

        boolean this_present_tableAreas = true && this.isSetTableAreas();
        boolean that_present_tableAreas = true && that.isSetTableAreas();
        if (this_present_tableAreas || that_present_tableAreas) {
            if (!(this_present_tableAreas && that_present_tableAreas))
                return false;
            if (!this.tableAreas.equals(that.tableAreas))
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

        boolean this_present_tableAreaes = true && this.isSetTableAreaes();
        boolean that_present_tableAreaes = true && that.isSetTableAreaes();
        if (this_present_tableAreaes || that_present_tableAreaes) {
            if (!(this_present_tableAreaes && that_present_tableAreaes))
                return false;
            if (!this.tableAreaes.equals(that.tableAreaes))
                return false;
        }

        boolean this_present_effectiveDateTime = true && this.isSetEffectiveDateTime();
        boolean that_present_effectiveDateTime = true && that.isSetEffectiveDateTime();
        if (this_present_effectiveDateTime || that_present_effectiveDateTime) {
            if (!(this_present_effectiveDateTime && that_present_effectiveDateTime))
                return false;
            // The required struct is compared like any optional one. Two objects that both lack it
            // still pass this step.
            if (!this.effectiveDateTime.equals(that.effectiveDateTime))
                return false;
        }

        boolean this_present_channelModeTOS = true && this.isSetChannelModeTOS();
        boolean that_present_channelModeTOS = true && that.isSetChannelModeTOS();
        if (this_present_channelModeTOS || that_present_channelModeTOS) {
            if (!(this_present_channelModeTOS && that_present_channelModeTOS))
                return false;
            if (!this.channelModeTOS.equals(that.channelModeTOS))
                return false;
        }

        // Reached only when all twenty-one fields matched under the rules above.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, so any two equal objects share a hash
        // code, as the equals contract requires.
        return 0;
    }

    /**
     * Orders two settings field by field in id order. For each field, presence is compared first,
     * with an absent field sorting before a present one. Values are compared only when both sides
     * are present, and the first non-zero result decides.
     */
    public int compareTo(MDSettingTO other) {
        // Instances of different runtime classes are ordered by class name alone, without looking
        // at any field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MDSettingTO typedOther = other;

        // Worked example: if this id is unset and the other's is set,
        // Boolean.FALSE.compareTo(Boolean.TRUE) is -1, so this sorts first. If both are set, with
        // ids 3 and 8, the value comparison is negative and again puts this first.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Here the isset bits of primitive fields take part, while equals ignores them. An id set
        // to 0 and an id never set compare as different here but are equal there.
        if (isSetId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannel()).compareTo(typedOther.isSetChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channel, typedOther.channel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanModifyCopies()).compareTo(typedOther.isSetCanModifyCopies());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanModifyCopies()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canModifyCopies, typedOther.canModifyCopies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkues()).compareTo(typedOther.isSetSkues());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkues()) {
            // List fields reach TBaseHelper.compareTo only when both sides hold a list. An absent
            // list sorts before any present one, even an empty one.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skues, typedOther.skues);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableAreaIds()).compareTo(typedOther.isSetTableAreaIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableAreaIds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableAreaIds, typedOther.tableAreaIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRuleType()).compareTo(typedOther.isSetRuleType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRuleType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleType, typedOther.ruleType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdvancedSetting()).compareTo(typedOther.isSetAdvancedSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdvancedSetting()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.advancedSetting, typedOther.advancedSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(typedOther.isSetBrandId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.brandId, typedOther.brandId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandName()).compareTo(typedOther.isSetBrandName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.brandName, typedOther.brandName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, typedOther.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChainMdSettingId()).compareTo(typedOther.isSetChainMdSettingId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChainMdSettingId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.chainMdSettingId, typedOther.chainMdSettingId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliverStatus()).compareTo(typedOther.isSetDeliverStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliverStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deliverStatus, typedOther.deliverStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiInfos()).compareTo(typedOther.isSetPoiInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiInfos()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiInfos, typedOther.poiInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableAreas()).compareTo(typedOther.isSetTableAreas());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableAreas()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableAreas, typedOther.tableAreas);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableAreaes()).compareTo(typedOther.isSetTableAreaes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableAreaes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableAreaes, typedOther.tableAreaes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectiveDateTime()).compareTo(typedOther.isSetEffectiveDateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectiveDateTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.effectiveDateTime, typedOther.effectiveDateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelModeTOS()).compareTo(typedOther.isSetChannelModeTOS());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelModeTOS()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelModeTOS, typedOther.channelModeTOS);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in both presence and value.
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so an unknown id returns null instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Chooses the scheme from the protocol's scheme class and decodes into this same object,
        // filling fields in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Encodes through the scheme that matches the protocol. The same object gives tagged
        // output on standard protocols and positional output on TTupleProtocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Builds a one-line text form that lists all fields in id order as name:value pairs
        // separated by ", ". Absent object fields print as null, and primitives print their raw
        // value whether or not their bit is set, for example MDSettingTO(id:0, type:0,
        // channel:null, ...).
        StringBuilder sb = new StringBuilder("MDSettingTO(");
        boolean first = true;

        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("channel:");
        // Lists are rendered with their own toString, so a channel list holding 1 and 2 appears as
        // channel:[1, 2].
        if (this.channel == null) {
            sb.append("null");
        }
        else {
            sb.append(this.channel);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("canModifyCopies:");
        sb.append(this.canModifyCopies);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("skues:");
        if (this.skues == null) {
            sb.append("null");
        }
        else {
            sb.append(this.skues);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("tableAreaIds:");
        if (this.tableAreaIds == null) {
            sb.append("null");
        }
        else {
            sb.append(this.tableAreaIds);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        }
        else {
            sb.append(this.name);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("ruleType:");
        sb.append(this.ruleType);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("advancedSetting:");
        if (this.advancedSetting == null) {
            sb.append("null");
        }
        else {
            // Nested structs are appended through their toString, so the output grows with the
            // depth and size of the nested data.
            sb.append(this.advancedSetting);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("brandId:");
        sb.append(this.brandId);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("brandName:");
        if (this.brandName == null) {
            sb.append("null");
        }
        else {
            sb.append(this.brandName);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("chainMdSettingId:");
        sb.append(this.chainMdSettingId);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("deliverStatus:");
        sb.append(this.deliverStatus);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("poiInfos:");
        if (this.poiInfos == null) {
            sb.append("null");
        }
        else {
            sb.append(this.poiInfos);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("tableAreas:");
        if (this.tableAreas == null) {
            sb.append("null");
        }
        else {
            sb.append(this.tableAreas);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("tableAreaes:");
        if (this.tableAreaes == null) {
            sb.append("null");
        }
        else {
            sb.append(this.tableAreaes);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("effectiveDateTime:");
        if (this.effectiveDateTime == null) {
            sb.append("null");
        }
        else {
            sb.append(this.effectiveDateTime);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("channelModeTOS:");
        if (this.channelModeTOS == null) {
            sb.append("null");
        }
        else {
            sb.append(this.channelModeTOS);
        }
        first = false;
        // Closes the parenthesis opened in the StringBuilder's initial text.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs at the end of a standard-scheme read and at the start of a standard-scheme write. The
     * tuple scheme does not call it.
     */
    public void validate() throws TException {
        // check for required fields
        if (effectiveDateTime == null) {
            // The message embeds toString(), so the whole struct, nested lists included, appears
            // in the exception text.
            throw new TProtocolException("Required field 'effectiveDateTime' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization hook. Instead of the default field-by-field form, the object is encoded
     * with TCompactProtocol directly onto the ObjectOutputStream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // TCompactProtocol is not a tuple protocol, so this goes through the standard scheme
            // and runs validate, and a missing effectiveDateTime makes serialization fail.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            // TException is wrapped in IOException to match the signature that Java serialization
            // expects from writeObject.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Counterpart of writeObject. The bytes are decoded with the same compact protocol, so the two
     * methods must stay in step.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java serialization doesn't run the field initializers, so the bit vector is recreated here.
            __isset_bit_vector = new BitSet(1);
            // Decoding fills fields and isset bits through the standard scheme, which ends with
            // validate, so a stream without effectiveDateTime fails with IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Builds a new StandardScheme on each getScheme call; the scheme class declares no fields of
     * its own.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Tagged encoding: each value travels with its field id and type code, so a reader can skip
     * fields it does not know and fields may arrive in any order.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<MDSettingTO> {

        /**
         * Decodes into an existing object without clearing it first, so fields missing from the
         * input keep whatever values and bits they already had.
         */
        public void read(TProtocol iprot, MDSettingTO struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            // Loops over field headers until the stop marker, whose type code is 0, ends the
            // struct.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on field id. Each case stores the value only when the wire type
                // matches the expected code, and otherwise skips it so the stream stays aligned
                // for the next field.
                switch (schemeField.id) {
                    case 1: // ID
                        if (schemeField.type == 10) {
                            // Reading the i64 sets the id and its isset bit together, so a decoded
                            // 0 counts as present.
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        }
                        else {
                            // TProtocolUtil.skip consumes a value of the given type, nested
                            // content included, without storing it. For example, field 1 sent as
                            // an i32 instead of an i64 is dropped, and id stays as it was.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CHANNEL
                        if (schemeField.type == 15) {
                            {
                                // readListBegin supplies the element count, which pre-sizes the
                                // ArrayList. Elements are then read one i32 at a time, and
                                // readListEnd closes the list before the next field header is
                                // read.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.channel = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    int element;
                                    element = iprot.readI32();
                                    struct.channel.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // A non-null list already counts as present, so this call with true
                            // has no effect.
                            struct.setChannelIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CAN_MODIFY_COPIES
                        if (schemeField.type == 2) {
                            struct.canModifyCopies = iprot.readBool();
                            struct.setCanModifyCopiesIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SKUES
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.skues = new ArrayList<MDSkuTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    MDSkuTO element;
                                    // Each element gets a fresh MDSkuTO that reads itself from the
                                    // same protocol, so decoding each element is left to MDSkuTO's
                                    // read.
                                    element = new MDSkuTO();
                                    element.read(iprot);
                                    struct.skues.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSkuesIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TABLE_AREA_IDS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.tableAreaIds = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    int element;
                                    element = iprot.readI32();
                                    struct.tableAreaIds.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTableAreaIdsIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // NAME
                        if (schemeField.type == 11) {
                            // Strings arrive with type code 11 and replace any earlier name.
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // RULE_TYPE
                        if (schemeField.type == 8) {
                            struct.ruleType = iprot.readI32();
                            struct.setRuleTypeIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ADVANCED_SETTING
                        if (schemeField.type == 12) {
                            // A fresh MDAdvancedSettingTO is created and reads the nested struct.
                            // It replaces any earlier advanced setting rather than merging into
                            // it.
                            struct.advancedSetting = new MDAdvancedSettingTO();
                            struct.advancedSetting.read(iprot);
                            struct.setAdvancedSettingIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // BRAND_ID
                        if (schemeField.type == 8) {
                            struct.brandId = iprot.readI32();
                            struct.setBrandIdIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // BRAND_NAME
                        if (schemeField.type == 11) {
                            struct.brandName = iprot.readString();
                            struct.setBrandNameIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // SOURCE
                        if (schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CHAIN_MD_SETTING_ID
                        if (schemeField.type == 10) {
                            struct.chainMdSettingId = iprot.readI64();
                            struct.setChainMdSettingIdIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // DELIVER_STATUS
                        if (schemeField.type == 8) {
                            struct.deliverStatus = iprot.readI32();
                            struct.setDeliverStatusIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // POI_INFOS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.poiInfos = new ArrayList<PoiAndTableAreaTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    PoiAndTableAreaTO element;
                                    element = new PoiAndTableAreaTO();
                                    element.read(iprot);
                                    struct.poiInfos.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPoiInfosIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // TABLE_AREAS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.tableAreas = new ArrayList<TableAreaTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    TableAreaTO element;
                                    element = new TableAreaTO();
                                    element.read(iprot);
                                    struct.tableAreas.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTableAreasIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // TABLE_AREAES
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.tableAreaes = new ArrayList<TableAreaTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    TableAreaTO element;
                                    element = new TableAreaTO();
                                    element.read(iprot);
                                    struct.tableAreaes.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTableAreaesIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // EFFECTIVE_DATE_TIME
                        if (schemeField.type == 12) {
                            // effectiveDateTime is decoded the same way. If field 20 never
                            // arrives, the field keeps its value from before the call, and
                            // validate then checks that value.
                            struct.effectiveDateTime = new EffectiveDateTimeTO();
                            struct.effectiveDateTime.read(iprot);
                            struct.setEffectiveDateTimeIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // CHANNEL_MODE_TOS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.channelModeTOS = new ArrayList<ChannelModeTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    ChannelModeTO element;
                                    element = new ChannelModeTO();
                                    element.read(iprot);
                                    struct.channelModeTOS.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setChannelModeTOSIsSet(true);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 21 are skipped by type code, so input carrying extra
                        // fields still decodes.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes the field before the next header is read, whether its value was stored or
                // skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct is consumed. A missing effectiveDateTime
            // is reported after all other fields have already been decoded into the object.
            struct.validate();
        }

        public void write(TProtocol oprot, MDSettingTO struct) throws TException {
            // Validation comes before anything is written, so a struct without effectiveDateTime
            // fails before writeStructBegin is called.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Primitive fields are written on every call, regardless of their isset bits. A struct
            // that never set id still sends id 0, and after a standard-scheme read the receiver
            // sees isSetId() true.
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            // Object and list fields are written only when non-null. Absent ones are left out
            // entirely, and a reader that decodes into an existing object keeps its own value for
            // them.
            if (struct.channel != null) {
                oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
                {
                    // The list header carries element type 8 (i32) and the element count, and then
                    // each Integer is unboxed and written. A null element raises
                    // NullPointerException during unboxing.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8,
                            struct.channel.size()));
                    for (int item : struct.channel) {
                        oprot.writeI32(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // canModifyCopies is always written as well, so false and "never set" look the same to
            // a standard-scheme reader.
            oprot.writeFieldBegin(CAN_MODIFY_COPIES_FIELD_DESC);
            oprot.writeBool(struct.canModifyCopies);
            oprot.writeFieldEnd();
            if (struct.skues != null) {
                oprot.writeFieldBegin(SKUES_FIELD_DESC);
                {
                    // Struct lists use element type 12, and each element encodes itself through
                    // its own write method.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
                            struct.skues.size()));
                    for (MDSkuTO item : struct.skues) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.tableAreaIds != null) {
                oprot.writeFieldBegin(TABLE_AREA_IDS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8,
                            struct.tableAreaIds.size()));
                    for (int item : struct.tableAreaIds) {
                        oprot.writeI32(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The name goes out only when non-null. An empty but non-null name is still written as
            // a string field.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RULE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.ruleType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.advancedSetting != null) {
                oprot.writeFieldBegin(ADVANCED_SETTING_FIELD_DESC);
                struct.advancedSetting.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BRAND_ID_FIELD_DESC);
            oprot.writeI32(struct.brandId);
            oprot.writeFieldEnd();
            if (struct.brandName != null) {
                oprot.writeFieldBegin(BRAND_NAME_FIELD_DESC);
                oprot.writeString(struct.brandName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            // chainMdSettingId is written as an i64 even when unset, like id.
            oprot.writeFieldBegin(CHAIN_MD_SETTING_ID_FIELD_DESC);
            oprot.writeI64(struct.chainMdSettingId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DELIVER_STATUS_FIELD_DESC);
            oprot.writeI32(struct.deliverStatus);
            oprot.writeFieldEnd();
            if (struct.poiInfos != null) {
                oprot.writeFieldBegin(POI_INFOS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
                            struct.poiInfos.size()));
                    for (PoiAndTableAreaTO item : struct.poiInfos) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.tableAreas != null) {
                oprot.writeFieldBegin(TABLE_AREAS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
                            struct.tableAreas.size()));
                    for (TableAreaTO item : struct.tableAreas) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            if (struct.tableAreaes != null) {
                oprot.writeFieldBegin(TABLE_AREAES_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
                            struct.tableAreaes.size()));
                    for (TableAreaTO item : struct.tableAreaes) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // At this point effectiveDateTime is non-null, because validate at the top of this
            // method already rejected null.
            if (struct.effectiveDateTime != null) {
                oprot.writeFieldBegin(EFFECTIVE_DATE_TIME_FIELD_DESC);
                struct.effectiveDateTime.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.channelModeTOS != null) {
                oprot.writeFieldBegin(CHANNEL_MODE_TOS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
                            struct.channelModeTOS.size()));
                    for (ChannelModeTO item : struct.channelModeTOS) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's field loop for this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a fresh TupleScheme on each call; like StandardScheme, it declares no fields.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol: no field ids or type codes are sent, so the reader
     * must expect exactly the same fields in exactly the same order. Reordering the bits or values
     * below, or adding a field to one side only, misaligns every value that follows.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<MDSettingTO> {

        @Override
        public void write(TProtocol prot, MDSettingTO struct) throws TException {
            // The cast holds because this scheme is chosen only for protocols that report the
            // tuple scheme class, as TTupleProtocol does. Because validate is not called here,
            // effectiveDateTime must already be non-null.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // the required effectiveDateTime is written first, outside the optional bit set
            struct.effectiveDateTime.write(oprot);
            // Collects one presence bit for each of the twenty non-required fields. The reader
            // uses the same bit numbers to know which values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                // For ids 1 to 19 the bit number is the field id minus one: id uses bit 0, name
                // (id 7) uses bit 6 and poiId (id 18) uses bit 17.
                optionals.set(0);
            }
            if (struct.isSetType()) {
                optionals.set(1);
            }
            if (struct.isSetChannel()) {
                optionals.set(2);
            }
            if (struct.isSetCanModifyCopies()) {
                optionals.set(3);
            }
            if (struct.isSetSkues()) {
                optionals.set(4);
            }
            if (struct.isSetTableAreaIds()) {
                optionals.set(5);
            }
            if (struct.isSetName()) {
                optionals.set(6);
            }
            if (struct.isSetRuleType()) {
                optionals.set(7);
            }
            if (struct.isSetStatus()) {
                optionals.set(8);
            }
            if (struct.isSetAdvancedSetting()) {
                optionals.set(9);
            }
            if (struct.isSetBrandId()) {
                optionals.set(10);
            }
            if (struct.isSetBrandName()) {
                optionals.set(11);
            }
            if (struct.isSetSource()) {
                optionals.set(12);
            }
            if (struct.isSetChainMdSettingId()) {
                optionals.set(13);
            }
            if (struct.isSetDeliverStatus()) {
                optionals.set(14);
            }
            if (struct.isSetPoiInfos()) {
                optionals.set(15);
            }
            if (struct.isSetTableAreas()) {
                optionals.set(16);
            }
            if (struct.isSetPoiId()) {
                optionals.set(17);
            }
            if (struct.isSetTableAreaes()) {
                optionals.set(18);
            }
            // channelModeTOS (id 21) takes bit 19 because effectiveDateTime (id 20) has no bit.
            // With only id and name set, the written bits would be 0 and 6.
            if (struct.isSetChannelModeTOS()) {
                optionals.set(19);
            }
            // Writes the bits in a fixed width of 20, so the reader consumes exactly as many bits
            // as were written. This width must match readBitSet(20) in read.
            oprot.writeBitSet(optionals, 20);
            // Values follow in the same order as the bits, and only for fields whose bit is set,
            // so an unset primitive takes no space in the payload.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetChannel()) {
                {
                    // Lists carry only an i32 count followed by the elements, with no element
                    // type. The reader supplies the type from its own knowledge of the field.
                    oprot.writeI32(struct.channel.size());
                    for (int item : struct.channel) {
                        oprot.writeI32(item);
                    }
                }
            }
            if (struct.isSetCanModifyCopies()) {
                // canModifyCopies is sent only when its bit is set. An unset false is therefore
                // left out, unlike in the standard scheme.
                oprot.writeBool(struct.canModifyCopies);
            }
            if (struct.isSetSkues()) {
                {
                    oprot.writeI32(struct.skues.size());
                    for (MDSkuTO item : struct.skues) {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetTableAreaIds()) {
                {
                    oprot.writeI32(struct.tableAreaIds.size());
                    for (int item : struct.tableAreaIds) {
                        oprot.writeI32(item);
                    }
                }
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetRuleType()) {
                oprot.writeI32(struct.ruleType);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetAdvancedSetting()) {
                struct.advancedSetting.write(oprot);
            }
            if (struct.isSetBrandId()) {
                oprot.writeI32(struct.brandId);
            }
            if (struct.isSetBrandName()) {
                oprot.writeString(struct.brandName);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetChainMdSettingId()) {
                oprot.writeI64(struct.chainMdSettingId);
            }
            if (struct.isSetDeliverStatus()) {
                oprot.writeI32(struct.deliverStatus);
            }
            if (struct.isSetPoiInfos()) {
                {
                    oprot.writeI32(struct.poiInfos.size());
                    for (PoiAndTableAreaTO item : struct.poiInfos) {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetTableAreas()) {
                {
                    oprot.writeI32(struct.tableAreas.size());
                    for (TableAreaTO item : struct.tableAreas) {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetTableAreaes()) {
                {
                    oprot.writeI32(struct.tableAreaes.size());
                    for (TableAreaTO item : struct.tableAreaes) {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetChannelModeTOS()) {
                {
                    oprot.writeI32(struct.channelModeTOS.size());
                    for (ChannelModeTO item : struct.channelModeTOS) {
                        item.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, MDSettingTO struct) throws TException {
            // The cast gives access to readBitSet, which the general TProtocol interface does not
            // offer.
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The required struct is read first and unconditionally, mirroring write. A tuple
            // payload therefore always fills effectiveDateTime, and no validate call follows.
            struct.effectiveDateTime = new EffectiveDateTimeTO();
            struct.effectiveDateTime.read(iprot);
            struct.setEffectiveDateTimeIsSet(true);
            // Reads back the 20 presence bits. Every later read depends on these bits matching
            // what the writer set.
            BitSet incoming = iprot.readBitSet(20);
            // Only fields whose bit is set are read and marked present. Fields with clear bits
            // keep their current values and bits, because the object is not cleared first.
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The TList is built locally from an i32 count, with element type 8 supplied
                    // by the reader, because the tuple form sends no list header.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 8, iprot.readI32());
                    struct.channel = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int element;
                        element = iprot.readI32();
                        struct.channel.add(element);
                    }
                }
                struct.setChannelIsSet(true);
            }
            if (incoming.get(3)) {
                // Reading the bool marks canModifyCopies present, so a transmitted false reads
                // back as set, just as it was on the writer's side.
                struct.canModifyCopies = iprot.readBool();
                struct.setCanModifyCopiesIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 12, iprot.readI32());
                    struct.skues = new ArrayList<MDSkuTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        MDSkuTO element;
                        element = new MDSkuTO();
                        element.read(iprot);
                        struct.skues.add(element);
                    }
                }
                struct.setSkuesIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 8, iprot.readI32());
                    struct.tableAreaIds = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int element;
                        element = iprot.readI32();
                        struct.tableAreaIds.add(element);
                    }
                }
                struct.setTableAreaIdsIsSet(true);
            }
            if (incoming.get(6)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(7)) {
                struct.ruleType = iprot.readI32();
                struct.setRuleTypeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(9)) {
                // A fresh MDAdvancedSettingTO reads itself from the same tuple protocol, so its
                // own tuple scheme decides its layout.
                struct.advancedSetting = new MDAdvancedSettingTO();
                struct.advancedSetting.read(iprot);
                struct.setAdvancedSettingIsSet(true);
            }
            if (incoming.get(10)) {
                struct.brandId = iprot.readI32();
                struct.setBrandIdIsSet(true);
            }
            if (incoming.get(11)) {
                struct.brandName = iprot.readString();
                struct.setBrandNameIsSet(true);
            }
            if (incoming.get(12)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(13)) {
                struct.chainMdSettingId = iprot.readI64();
                struct.setChainMdSettingIdIsSet(true);
            }
            if (incoming.get(14)) {
                struct.deliverStatus = iprot.readI32();
                struct.setDeliverStatusIsSet(true);
            }
            if (incoming.get(15)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 12, iprot.readI32());
                    struct.poiInfos = new ArrayList<PoiAndTableAreaTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        PoiAndTableAreaTO element;
                        element = new PoiAndTableAreaTO();
                        element.read(iprot);
                        struct.poiInfos.add(element);
                    }
                }
                struct.setPoiInfosIsSet(true);
            }
            if (incoming.get(16)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 12, iprot.readI32());
                    struct.tableAreas = new ArrayList<TableAreaTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        TableAreaTO element;
                        element = new TableAreaTO();
                        element.read(iprot);
                        struct.tableAreas.add(element);
                    }
                }
                struct.setTableAreasIsSet(true);
            }
            if (incoming.get(17)) {
                // poiId is the last primitive in the payload and is read as an i32 after the
                // tableAreas list.
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(18)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 12, iprot.readI32());
                    struct.tableAreaes = new ArrayList<TableAreaTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        TableAreaTO element;
                        element = new TableAreaTO();
                        element.read(iprot);
                        struct.tableAreaes.add(element);
                    }
                }
                struct.setTableAreaesIsSet(true);
            }
            // Bit 19 maps back to channelModeTOS, matching the writer's numbering. Its list is the
            // last value in the payload.
            if (incoming.get(19)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
                            (byte) 12, iprot.readI32());
                    struct.channelModeTOS = new ArrayList<ChannelModeTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        ChannelModeTO element;
                        element = new ChannelModeTO();
                        element.read(iprot);
                        struct.channelModeTOS.add(element);
                    }
                }
                struct.setChannelModeTOSIsSet(true);
            }
        }
    }

}
