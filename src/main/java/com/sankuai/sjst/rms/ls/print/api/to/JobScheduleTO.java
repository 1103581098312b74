/*
 * Holds one print job as an Apache Thrift struct of eighteen optional fields, and converts it to
 * and from Thrift protocols and Java serialization. Presence is tracked in two ways: the twelve
 * primitive fields each own one bit in a shared BitSet, while the six String fields count as
 * present whenever they are non-null. read and write look up a scheme factory by the protocol's
 * scheme class, so tagged protocols use the standard field-by-field layout and the tuple protocol
 * uses a bitmask-prefixed positional layout. Accessors, equals, compareTo, toString and both
 * schemes all consult the same isSet checks, so a primitive assigned through its public field
 * without its setter stays unset and is left out of every write.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Print job dispatch transfer object
 *
 * <p>Represents a print job schedule to be dispatched to a printer,
 * containing the print data and the target device/printer information.
 */
@TypeDoc(
        description = "打印任务",
        name = "JobScheduleTO",
        category = TypeCategory.STRUCT
)
public class JobScheduleTO implements Serializable, Cloneable, org.apache.thrift.TBase<JobScheduleTO, JobScheduleTO._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
     * no struct header and never uses it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("JobScheduleTO");

    /**
     * Each descriptor pairs a wire name with a Thrift type and a numeric id. The standard scheme
     * writes the id and type, and its reader switches on the id alone, so an id that is renumbered
     * or reused would be read into the wrong field by any peer still using the old numbering.
     */
    private static final org.apache.thrift.protocol.TField TEST_FIELD_DESC = new org.apache.thrift.protocol.TField("test", org.apache.thrift.protocol.TType.BOOL, (short)1);
    private static final org.apache.thrift.protocol.TField JOB_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("jobId", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("data", org.apache.thrift.protocol.TType.STRING, (short)3);
    /**
     * devId goes on the wire as a 32-bit integer, so its reader accepts only an I32 header for id
     * 4 and skips anything else.
     */
    private static final org.apache.thrift.protocol.TField DEV_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("devId", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField PUID_FIELD_DESC = new org.apache.thrift.protocol.TField("puid", org.apache.thrift.protocol.TType.STRING, (short)5);
    private static final org.apache.thrift.protocol.TField BRAND_FIELD_DESC = new org.apache.thrift.protocol.TField("brand", org.apache.thrift.protocol.TType.STRING, (short)6);
    private static final org.apache.thrift.protocol.TField MODEL_FIELD_DESC = new org.apache.thrift.protocol.TField("model", org.apache.thrift.protocol.TType.STRING, (short)7);
    /**
     * width, like the other I32 fields, travels as a plain int with no unit attached; any meaning
     * of the number is up to the sender and receiver.
     */
    private static final org.apache.thrift.protocol.TField WIDTH_FIELD_DESC = new org.apache.thrift.protocol.TField("width", org.apache.thrift.protocol.TType.I32, (short)8);
    /**
     * bizz and tspl (ids 9 and 10) are BOOL fields, written with writeBool and read back only when
     * the incoming type is also BOOL.
     */
    private static final org.apache.thrift.protocol.TField BIZZ_FIELD_DESC = new org.apache.thrift.protocol.TField("bizz", org.apache.thrift.protocol.TType.BOOL, (short)9);
    private static final org.apache.thrift.protocol.TField TSPL_FIELD_DESC = new org.apache.thrift.protocol.TField("tspl", org.apache.thrift.protocol.TType.BOOL, (short)10);
    private static final org.apache.thrift.protocol.TField BUZZ_TIMES_FIELD_DESC = new org.apache.thrift.protocol.TField("buzzTimes", org.apache.thrift.protocol.TType.I32, (short)11);
    private static final org.apache.thrift.protocol.TField PRINT_METHOD_FIELD_DESC = new org.apache.thrift.protocol.TField("printMethod", org.apache.thrift.protocol.TType.I32, (short)12);
    private static final org.apache.thrift.protocol.TField BUZZ_LEVEL_FIELD_DESC = new org.apache.thrift.protocol.TField("buzzLevel", org.apache.thrift.protocol.TType.I32, (short)13);
    private static final org.apache.thrift.protocol.TField RECEIPT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("receiptType", org.apache.thrift.protocol.TType.I32, (short)14);
    /**
     * createTime is the only 64-bit field, so it is the one written with writeI64 and read with
     * readI64; an I32 header for id 15 would be skipped rather than widened.
     */
    private static final org.apache.thrift.protocol.TField CREATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createTime", org.apache.thrift.protocol.TType.I64, (short)15);
    private static final org.apache.thrift.protocol.TField PAPER_WIDTH_FIELD_DESC = new org.apache.thrift.protocol.TField("paperWidth", org.apache.thrift.protocol.TType.I32, (short)16);
    private static final org.apache.thrift.protocol.TField PAPER_HEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("paperHeight", org.apache.thrift.protocol.TType.I32, (short)17);
    /**
     * extraConfig carries the highest id, 18, which is why the tuple scheme reads and writes
     * exactly 18 presence bits.
     */
    private static final org.apache.thrift.protocol.TField EXTRA_CONFIG_FIELD_DESC = new org.apache.thrift.protocol.TField("extraConfig", org.apache.thrift.protocol.TType.STRING, (short)18);

    /**
     * Maps a scheme class to the factory that builds the matching reader and writer; read and
     * write index it with the protocol's getScheme result, so a protocol reporting a class not in
     * this map yields null and the chained getScheme call throws NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // Registered for tagged protocols such as binary and compact, where each field is preceded
        // by its id and type.
        schemes.put(StandardScheme.class, new JobScheduleTOStandardSchemeFactory());
        // Registered for TTupleProtocol, which relies on both sides sharing the exact field list
        // and order.
        schemes.put(TupleScheme.class, new JobScheduleTOTupleSchemeFactory());
    }

    /**
     * Public and primitive, so writing this field directly leaves its presence bit untouched;
     * setTest must be used for the value to count as set in equals, toString and serialization.
     */
    @FieldDoc(
            description = "是否测试单",
            name="test",
            example="true",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean test; // optional
    /**
     * A String field has no presence bit: it counts as set exactly when it is non-null, so
     * assigning it directly is enough for it to be written.
     */
    @FieldDoc(
            description = "任务id",
            name="jobId",
            example="print_123",
            requiredness = Requiredness.OPTIONAL
    )
    public String jobId;
    /**
     * data is stored and written as given; no length check or transformation happens anywhere in
     * this class.
     */
    @FieldDoc(
            description = "任务数据",
            name="data",
            example="这是传菜单",
            requiredness = Requiredness.OPTIONAL
    )
    public String data;
    /**
     * Defaults to 0 like every int field; the presence bit at index 1 is what tells an explicit 0
     * from a value that was never assigned.
     */
    @FieldDoc(
            description = "发往设备id",
            name="devId",
            example="1265984",
            requiredness = Requiredness.OPTIONAL
    )
    public int devId;
    /**
     * puid is a plain String with no format check here; whatever is set is serialized unchanged.
     */
    @FieldDoc(
            description = "打印机物理地址",
            name="puid",
            example="172.25.165.204:9100",
            requiredness = Requiredness.OPTIONAL
    )
    public String puid;
    @FieldDoc(
            description = "打印机品牌",
            name="brand",
            example="intel",
            requiredness = Requiredness.OPTIONAL
    )
    public String brand;
    @FieldDoc(
            description = "打印机型号",
            name="model",
            example="网口",
            requiredness = Requiredness.OPTIONAL
    )
    public String model;
    /**
     * width shares the int rules of devId: 0 by default, meaningful only once setWidth or a read
     * sets bit 2.
     */
    @FieldDoc(
            description = "打印机宽度",
            name="width",
            example="80",
            requiredness = Requiredness.OPTIONAL
    )
    public int width;
    /**
     * Boolean fields default to false, so isBizz alone cannot tell an explicit false from an
     * absent value; isSetBizz answers that.
     */
    @FieldDoc(
            description = "打印机是否蜂鸣",
            name="bizz",
            example="true",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean bizz;
    @FieldDoc(
            description = "打印机是否标签",
            name="tspl",
            example="true",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean tspl;
    /**
     * buzzTimes is not range-checked; negative or very large values are stored and sent as given.
     */
    @FieldDoc(
            description = "打印机蜂鸣次数",
            name="buzzTimes",
            example="1",
            requiredness = Requiredness.OPTIONAL
    )
    public int buzzTimes;
    @FieldDoc(
            description = "打印方式：1-文字(默认) 2-图片",
            name="printMethod",
            example="1",
            requiredness = Requiredness.OPTIONAL
    )
    public int printMethod; // 1-TXT(default) 2-IMAGE
    /**
     * Its presence bit is index 7, set by setBuzzLevel or by either read scheme.
     */
    @FieldDoc(
            description = "蜂鸣级别",
            name="buzzLevel",
            example="1",
            requiredness = Requiredness.OPTIONAL
    )
    public int buzzLevel; // 蜂鸣级别
    /**
     * receiptType is an opaque int here; no value is interpreted or rejected by this class.
     */
    @FieldDoc(
            description = "票据类型",
            name="receiptType",
            example="13",
            requiredness = Requiredness.OPTIONAL
    )
    public int receiptType; // 票据类型
    /**
     * Stored as a long so it survives the wire as I64; the class never fills it in itself, so it
     * stays 0 and unset until a caller or a read supplies it.
     */
    @FieldDoc(
            description = "任务创建时间",
            name="createTime",
            example="1607429139461",
            requiredness = Requiredness.OPTIONAL
    )
    public long createTime; // 本任务创建时间，毫秒时间戳
    /**
     * paperWidth and paperHeight use presence bits 10 and 11, the last two of the twelve-bit
     * vector.
     */
    @FieldDoc(
            description = "纸宽",
            name="paperWidth",
            example="50",
            requiredness = Requiredness.OPTIONAL
    )
    public int paperWidth;
    @FieldDoc(
            description = "纸高",
            name="paperHeight",
            example="50",
            requiredness = Requiredness.OPTIONAL
    )
    public int paperHeight;
    /**
     * extraConfig is kept as raw text; nothing here parses or validates its contents, so malformed
     * text is stored and sent unchanged.
     */
    @FieldDoc(
            description = "json格式，打印机的自定义配置",
            name="extraConfig",
            example="{}",
            requiredness = Requiredness.OPTIONAL
    )
    public String extraConfig;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant's id and name must match the corresponding TField descriptor above, since
         * fieldForId, findByName and the metadata map all go through this enum.
         */
        TEST((short)1, "test"),
        JOB_ID((short)2, "jobId"),
        DATA((short)3, "data"),
        DEV_ID((short)4, "devId"),
        PUID((short)5, "puid"),
        BRAND((short)6, "brand"),
        MODEL((short)7, "model"),
        WIDTH((short)8, "width"),
        BIZZ((short)9, "bizz"),
        TSPL((short)10, "tspl"),
        BUZZ_TIMES((short)11, "buzzTimes"),
        PRINT_METHOD((short)12, "printMethod"),
        BUZZ_LEVEL((short)13, "buzzLevel"),
        RECEIPT_TYPE((short)14, "receiptType"),
        CREATE_TIME((short)15, "createTime"),
        PAPER_WIDTH((short)16, "paperWidth"),
        PAPER_HEIGHT((short)17, "paperHeight"),
        EXTRA_CONFIG((short)18, "extraConfig");

        /**
         * Name-to-constant index filled once when the enum class initializes; it is never modified
         * afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf walks every constant, so each of the eighteen wire names gets an
            // entry; two constants with the same name would leave only the later one.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // A direct switch over the fixed ids 1 to 18; it does not consult byName or any map.
            switch(fieldId) {
                case 1: // TEST
                    return TEST;
                case 2: // JOB_ID
                    return JOB_ID;
                case 3: // DATA
                    return DATA;
                case 4: // DEV_ID
                    return DEV_ID;
                case 5: // PUID
                    return PUID;
                case 6: // BRAND
                    return BRAND;
                case 7: // MODEL
                    return MODEL;
                case 8: // WIDTH
                    return WIDTH;
                case 9: // BIZZ
                    return BIZZ;
                case 10: // TSPL
                    return TSPL;
                case 11: // BUZZ_TIMES
                    return BUZZ_TIMES;
                case 12: // PRINT_METHOD
                    return PRINT_METHOD;
                case 13: // BUZZ_LEVEL
                    return BUZZ_LEVEL;
                case 14: // RECEIPT_TYPE
                    return RECEIPT_TYPE;
                case 15: // CREATE_TIME
                    return CREATE_TIME;
                case 16: // PAPER_WIDTH
                    return PAPER_WIDTH;
                case 17: // PAPER_HEIGHT
                    return PAPER_HEIGHT;
                case 18: // EXTRA_CONFIG
                    return EXTRA_CONFIG;
                // Any id outside 1..18, including 0 and negatives, maps to null rather than
                // throwing, so callers such as fieldForId must check for null.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Delegates to the null-returning lookup and converts the null case into an exception
            // for callers that treat an unknown id as an error.
            _Fields fields = findByThriftId(fieldId);
            // For example an id of 19 fails here with the message "Field 19 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive lookup by the camelCase wire name: "jobId" returns JOB_ID,
            // while "JOB_ID" or "jobid" return null.
            return byName.get(name);
        }

        /**
         * Numeric id written on the wire; it is fixed per constant and shared with the matching
         * TField descriptor.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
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
    private static final int __TEST_ISSET_ID = 0;
    /**
     * Bit indices into __isset_bit_vector, one per primitive field in declaration order from 0 to
     * 11; the String fields have none because null already means unset.
     */
    private static final int __DEVID_ISSET_ID = 1;
    private static final int __WIDTH_ISSET_ID = 2;
    private static final int __BIZZ_ISSET_ID = 3;
    private static final int __TSPL_ISSET_ID = 4;
    private static final int __BUZZTIMES_ISSET_ID = 5;
    private static final int __PRINTMETHOD_ISSET_ID = 6;
    private static final int __BUZZLEVEL_ISSET_ID = 7;
    private static final int __RECEIPTTYPE_ISSET_ID = 8;
    private static final int __CREATETIME_ISSET_ID = 9;
    private static final int __PAPERWIDTH_ISSET_ID = 10;
    private static final int __PAPERHEIGHT_ISSET_ID = 11;
    /**
     * Sized for the twelve primitive presence bits; a new instance starts with every bit clear, so
     * every field begins unset.
     */
    private BitSet __isset_bit_vector = new BitSet(12);
    private _Fields optionals[] = {_Fields.TEST,_Fields.JOB_ID,_Fields.DATA,_Fields.DEV_ID,_Fields.PUID,_Fields.BRAND,_Fields.MODEL,_Fields.WIDTH,_Fields.BIZZ,_Fields.TSPL,_Fields.BUZZ_TIMES,_Fields.PRINT_METHOD,_Fields.BUZZ_LEVEL,_Fields.RECEIPT_TYPE,_Fields.CREATE_TIME,_Fields.PAPER_WIDTH,_Fields.PAPER_HEIGHT,_Fields.EXTRA_CONFIG};
    /**
     * Public, read-only description of every field's name, requirement and wire type, keyed by
     * _Fields.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in enum declaration order, so iterating the metadata visits
        // fields by ascending id.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Every field is registered as OPTIONAL, matching the empty validate method that enforces
        // no required fields.
        tmpMap.put(_Fields.TEST, new org.apache.thrift.meta_data.FieldMetaData("test", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.JOB_ID, new org.apache.thrift.meta_data.FieldMetaData("jobId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DATA, new org.apache.thrift.meta_data.FieldMetaData("data", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEV_ID, new org.apache.thrift.meta_data.FieldMetaData("devId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PUID, new org.apache.thrift.meta_data.FieldMetaData("puid", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.BRAND, new org.apache.thrift.meta_data.FieldMetaData("brand", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MODEL, new org.apache.thrift.meta_data.FieldMetaData("model", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.WIDTH, new org.apache.thrift.meta_data.FieldMetaData("width", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.BIZZ, new org.apache.thrift.meta_data.FieldMetaData("bizz", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.TSPL, new org.apache.thrift.meta_data.FieldMetaData("tspl", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.BUZZ_TIMES, new org.apache.thrift.meta_data.FieldMetaData("buzzTimes", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PRINT_METHOD, new org.apache.thrift.meta_data.FieldMetaData("printMethod", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.BUZZ_LEVEL, new org.apache.thrift.meta_data.FieldMetaData("buzzLevel", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.RECEIPT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("receiptType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // createTime is the only entry whose value metadata is I64; the rest of the numeric
        // entries are I32.
        tmpMap.put(_Fields.CREATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("createTime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.PAPER_WIDTH, new org.apache.thrift.meta_data.FieldMetaData("paperWidth", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAPER_HEIGHT, new org.apache.thrift.meta_data.FieldMetaData("paperHeight", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.EXTRA_CONFIG, new org.apache.thrift.meta_data.FieldMetaData("extraConfig", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Wrapped as unmodifiable before publication, so callers of metaDataMap cannot add or
        // remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's class-keyed metadata registry, where library code can look
        // up this struct's fields without an instance.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(JobScheduleTO.class, metaDataMap);
    }

    /**
     * Leaves every String null and every presence bit clear, so the new object has no set fields
     * and serializes as an empty struct.
     */
    public JobScheduleTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public JobScheduleTO(JobScheduleTO other) {
        // Clearing first and then OR-ing copies all twelve presence bits in one step, so the copy
        // reports exactly the same primitive fields as set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied unconditionally, even when unset; their presence comes from
        // the bits copied above, not from the value.
        this.test = other.test;
        // Strings are copied only when non-null; because String is immutable, sharing the
        // reference gives the copy an independent value.
        if (other.isSetJobId()) {
            this.jobId = other.jobId;
        }
        if (other.isSetData()) {
            this.data = other.data;
        }
        this.devId = other.devId;
        if (other.isSetPuid()) {
            this.puid = other.puid;
        }
        if (other.isSetBrand()) {
            this.brand = other.brand;
        }
        if (other.isSetModel()) {
            this.model = other.model;
        }
        // width through paperHeight are plain primitive copies; a change on either object
        // afterwards never affects the other.
        this.width = other.width;
        this.bizz = other.bizz;
        this.tspl = other.tspl;
        this.buzzTimes = other.buzzTimes;
        this.printMethod = other.printMethod;
        this.buzzLevel = other.buzzLevel;
        this.receiptType = other.receiptType;
        this.createTime = other.createTime;
        this.paperWidth = other.paperWidth;
        this.paperHeight = other.paperHeight;
        if (other.isSetExtraConfig()) {
            this.extraConfig = other.extraConfig;
        }
    }

    /**
     * Returns a fresh instance through the copy constructor, so the result equals this object
     * while sharing no mutable state.
     */
    @Override
    public JobScheduleTO deepCopy() {
        return new JobScheduleTO(this);
    }

    @Override
    public void clear() {
        // Each primitive has its presence bit cleared and its value reset to the type default, and
        // each String is nulled, so afterwards the object equals a newly constructed one.
        setTestIsSet(false);
        this.test = false;
        this.jobId = null;
        this.data = null;
        setDevIdIsSet(false);
        this.devId = 0;
        this.puid = null;
        this.brand = null;
        this.model = null;
        setWidthIsSet(false);
        this.width = 0;
        setBizzIsSet(false);
        this.bizz = false;
        setTsplIsSet(false);
        this.tspl = false;
        setBuzzTimesIsSet(false);
        this.buzzTimes = 0;
        setPrintMethodIsSet(false);
        this.printMethod = 0;
        setBuzzLevelIsSet(false);
        this.buzzLevel = 0;
        setReceiptTypeIsSet(false);
        this.receiptType = 0;
        setCreateTimeIsSet(false);
        this.createTime = 0;
        setPaperWidthIsSet(false);
        this.paperWidth = 0;
        setPaperHeightIsSet(false);
        this.paperHeight = 0;
        this.extraConfig = null;
    }

    /**
     * Returns the stored value whether or not it is set; an unset test reads as false, or as
     * whatever value remained after unsetTest.
     */
    public boolean isTest() {
        return this.test;
    }

    /**
     * Assigns the value and marks it present, returning this so several setters can be chained in
     * one expression.
     */
    public JobScheduleTO setTest(boolean test) {
        this.test = test;
        setTestIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in the field and isTest still returns it,
     * but equals, toString and both write paths now ignore it.
     */
    public void unsetTest() {
        __isset_bit_vector.clear(__TEST_ISSET_ID);
    }

    /** Returns true if field test is set (has been assigned a value) and false otherwise */
    public boolean isSetTest() {
        return __isset_bit_vector.get(__TEST_ISSET_ID);
    }

    /**
     * Flips presence without touching the value; the read schemes call it with true right after
     * assigning the field.
     */
    public void setTestIsSet(boolean value) {
        __isset_bit_vector.set(__TEST_ISSET_ID, value);
    }

    public String getJobId() {
        return this.jobId;
    }

    /**
     * Passing null here is the same as unsetJobId, since a String field's presence is its
     * non-nullness.
     */
    public JobScheduleTO setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Nulls the value itself, unlike the primitive unset methods, which keep the value and only
     * clear a bit.
     */
    public void unsetJobId() {
        this.jobId = null;
    }

    /** Returns true if field jobId is set (has been assigned a value) and false otherwise */
    public boolean isSetJobId() {
        return this.jobId != null;
    }

    /**
     * Only false has an effect, nulling the field; true changes nothing because a non-null value
     * already marks the field as set.
     */
    public void setJobIdIsSet(boolean value) {
        if (!value) {
            this.jobId = null;
        }
    }

    public String getData() {
        return this.data;
    }

    /**
     * Like every setter, returns this, so a job can be built as new
     * JobScheduleTO().setJobId(a).setData(b).
     */
    public JobScheduleTO setData(String data) {
        this.data = data;
        return this;
    }

    public void unsetData() {
        this.data = null;
    }

    /** Returns true if field data is set (has been assigned a value) and false otherwise */
    public boolean isSetData() {
        return this.data != null;
    }

    public void setDataIsSet(boolean value) {
        if (!value) {
            this.data = null;
        }
    }

    public int getDevId() {
        return this.devId;
    }

    /**
     * Marks devId present even when the value is 0, so setDevId(0) is written on the wire while a
     * never-set devId is not.
     */
    public JobScheduleTO setDevId(int devId) {
        this.devId = devId;
        setDevIdIsSet(true);
        return this;
    }

    /**
     * The stored number survives this call; getDevId keeps returning it although the field no
     * longer counts as set.
     */
    public void unsetDevId() {
        __isset_bit_vector.clear(__DEVID_ISSET_ID);
    }

    /** Returns true if field devId is set (has been assigned a value) and false otherwise */
    public boolean isSetDevId() {
        return __isset_bit_vector.get(__DEVID_ISSET_ID);
    }

    public void setDevIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVID_ISSET_ID, value);
    }

    public String getPuid() {
        return this.puid;
    }

    /**
     * Same null-means-unset rule as jobId: setPuid(null) removes the field from serialization.
     */
    public JobScheduleTO setPuid(String puid) {
        this.puid = puid;
        return this;
    }

    public void unsetPuid() {
        this.puid = null;
    }

    /** Returns true if field puid is set (has been assigned a value) and false otherwise */
    public boolean isSetPuid() {
        return this.puid != null;
    }

    public void setPuidIsSet(boolean value) {
        if (!value) {
            this.puid = null;
        }
    }

    public String getBrand() {
        return this.brand;
    }

    public JobScheduleTO setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    /** Returns true if field brand is set (has been assigned a value) and false otherwise */
    public boolean isSetBrand() {
        return this.brand != null;
    }

    public void setBrandIsSet(boolean value) {
        if (!value) {
            this.brand = null;
        }
    }

    public String getModel() {
        return this.model;
    }

    public JobScheduleTO setModel(String model) {
        this.model = model;
        return this;
    }

    public void unsetModel() {
        this.model = null;
    }

    /** Returns true if field model is set (has been assigned a value) and false otherwise */
    public boolean isSetModel() {
        return this.model != null;
    }

    public void setModelIsSet(boolean value) {
        if (!value) {
            this.model = null;
        }
    }

    /**
     * Reads 0 for a width that was never set; call isSetWidth to tell that apart from an explicit
     * 0.
     */
    public int getWidth() {
        return this.width;
    }

    public JobScheduleTO setWidth(int width) {
        this.width = width;
        setWidthIsSet(true);
        return this;
    }

    public void unsetWidth() {
        __isset_bit_vector.clear(__WIDTH_ISSET_ID);
    }

    /** Returns true if field width is set (has been assigned a value) and false otherwise */
    public boolean isSetWidth() {
        return __isset_bit_vector.get(__WIDTH_ISSET_ID);
    }

    public void setWidthIsSet(boolean value) {
        __isset_bit_vector.set(__WIDTH_ISSET_ID, value);
    }

    public boolean isBizz() {
        return this.bizz;
    }

    /**
     * Sets bit 3; an explicit setBizz(false) therefore still appears in toString and on the wire.
     */
    public JobScheduleTO setBizz(boolean bizz) {
        this.bizz = bizz;
        setBizzIsSet(true);
        return this;
    }

    public void unsetBizz() {
        __isset_bit_vector.clear(__BIZZ_ISSET_ID);
    }

    /** Returns true if field bizz is set (has been assigned a value) and false otherwise */
    public boolean isSetBizz() {
        return __isset_bit_vector.get(__BIZZ_ISSET_ID);
    }

    public void setBizzIsSet(boolean value) {
        __isset_bit_vector.set(__BIZZ_ISSET_ID, value);
    }

    public boolean isTspl() {
        return this.tspl;
    }

    public JobScheduleTO setTspl(boolean tspl) {
        this.tspl = tspl;
        setTsplIsSet(true);
        return this;
    }

    public void unsetTspl() {
        __isset_bit_vector.clear(__TSPL_ISSET_ID);
    }

    /** Returns true if field tspl is set (has been assigned a value) and false otherwise */
    public boolean isSetTspl() {
        return __isset_bit_vector.get(__TSPL_ISSET_ID);
    }

    public void setTsplIsSet(boolean value) {
        __isset_bit_vector.set(__TSPL_ISSET_ID, value);
    }

    public int getBuzzTimes() {
        return this.buzzTimes;
    }

    /**
     * No bounds are enforced; the value is stored as given and marked present.
     */
    public JobScheduleTO setBuzzTimes(int buzzTimes) {
        this.buzzTimes = buzzTimes;
        setBuzzTimesIsSet(true);
        return this;
    }

    public void unsetBuzzTimes() {
        __isset_bit_vector.clear(__BUZZTIMES_ISSET_ID);
    }

    /** Returns true if field buzzTimes is set (has been assigned a value) and false otherwise */
    public boolean isSetBuzzTimes() {
        return __isset_bit_vector.get(__BUZZTIMES_ISSET_ID);
    }

    public void setBuzzTimesIsSet(boolean value) {
        __isset_bit_vector.set(__BUZZTIMES_ISSET_ID, value);
    }

    public int getPrintMethod() {
        return this.printMethod;
    }

    /**
     * Stores any int and marks it present; there is no check against a fixed set of methods.
     */
    public JobScheduleTO setPrintMethod(int printMethod) {
        this.printMethod = printMethod;
        setPrintMethodIsSet(true);
        return this;
    }

    public void unsetPrintMethod() {
        __isset_bit_vector.clear(__PRINTMETHOD_ISSET_ID);
    }

    /** Returns true if field printMethod is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintMethod() {
        return __isset_bit_vector.get(__PRINTMETHOD_ISSET_ID);
    }

    public void setPrintMethodIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTMETHOD_ISSET_ID, value);
    }

    public int getBuzzLevel() {
        return this.buzzLevel;
    }

    public JobScheduleTO setBuzzLevel(int buzzLevel) {
        this.buzzLevel = buzzLevel;
        setBuzzLevelIsSet(true);
        return this;
    }

    public void unsetBuzzLevel() {
        __isset_bit_vector.clear(__BUZZLEVEL_ISSET_ID);
    }

    /** Returns true if field buzzLevel is set (has been assigned a value) and false otherwise */
    public boolean isSetBuzzLevel() {
        return __isset_bit_vector.get(__BUZZLEVEL_ISSET_ID);
    }

    public void setBuzzLevelIsSet(boolean value) {
        __isset_bit_vector.set(__BUZZLEVEL_ISSET_ID, value);
    }

    public int getReceiptType() {
        return this.receiptType;
    }

    public JobScheduleTO setReceiptType(int receiptType) {
        this.receiptType = receiptType;
        setReceiptTypeIsSet(true);
        return this;
    }

    public void unsetReceiptType() {
        __isset_bit_vector.clear(__RECEIPTTYPE_ISSET_ID);
    }

    /** Returns true if field receiptType is set (has been assigned a value) and false otherwise */
    public boolean isSetReceiptType() {
        return __isset_bit_vector.get(__RECEIPTTYPE_ISSET_ID);
    }

    public void setReceiptTypeIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIPTTYPE_ISSET_ID, value);
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Accepts any long, including negative values, and marks bit 9.
     */
    public JobScheduleTO setCreateTime(long createTime) {
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    public void unsetCreateTime() {
        __isset_bit_vector.clear(__CREATETIME_ISSET_ID);
    }

    /** Returns true if field createTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreateTime() {
        return __isset_bit_vector.get(__CREATETIME_ISSET_ID);
    }

    public void setCreateTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATETIME_ISSET_ID, value);
    }

    public int getPaperWidth() {
        return this.paperWidth;
    }

    public JobScheduleTO setPaperWidth(int paperWidth) {
        this.paperWidth = paperWidth;
        setPaperWidthIsSet(true);
        return this;
    }

    public void unsetPaperWidth() {
        __isset_bit_vector.clear(__PAPERWIDTH_ISSET_ID);
    }

    /** Returns true if field paperWidth is set (has been assigned a value) and false otherwise */
    public boolean isSetPaperWidth() {
        return __isset_bit_vector.get(__PAPERWIDTH_ISSET_ID);
    }

    public void setPaperWidthIsSet(boolean value) {
        __isset_bit_vector.set(__PAPERWIDTH_ISSET_ID, value);
    }

    public int getPaperHeight() {
        return this.paperHeight;
    }

    public JobScheduleTO setPaperHeight(int paperHeight) {
        this.paperHeight = paperHeight;
        setPaperHeightIsSet(true);
        return this;
    }

    public void unsetPaperHeight() {
        __isset_bit_vector.clear(__PAPERHEIGHT_ISSET_ID);
    }

    /** Returns true if field paperHeight is set (has been assigned a value) and false otherwise */
    public boolean isSetPaperHeight() {
        return __isset_bit_vector.get(__PAPERHEIGHT_ISSET_ID);
    }

    public void setPaperHeightIsSet(boolean value) {
        __isset_bit_vector.set(__PAPERHEIGHT_ISSET_ID, value);
    }

    public String getExtraConfig() {
        return this.extraConfig;
    }

    /**
     * Stores the text unchanged; setExtraConfig(null) leaves the field unset.
     */
    public JobScheduleTO setExtraConfig(String extraConfig) {
        this.extraConfig = extraConfig;
        return this;
    }

    public void unsetExtraConfig() {
        this.extraConfig = null;
    }

    /** Returns true if field extraConfig is set (has been assigned a value) and false otherwise */
    public boolean isSetExtraConfig() {
        return this.extraConfig != null;
    }

    /**
     * As with the other String fields, true is ignored and false nulls the field.
     */
    public void setExtraConfigIsSet(boolean value) {
        if (!value) {
            this.extraConfig = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TEST:
                if (value == null) {
                    unsetTest();
                } else {
                    // The Boolean cast is unboxed for setTest, so a value of another type throws
                    // ClassCastException here.
                    setTest((Boolean)value);
                }
                break;

            case JOB_ID:
                if (value == null) {
                    unsetJobId();
                } else {
                    setJobId((String)value);
                }
                break;

            case DATA:
                if (value == null) {
                    unsetData();
                } else {
                    setData((String)value);
                }
                break;

            case DEV_ID:
                if (value == null) {
                    unsetDevId();
                } else {
                    setDevId((Integer)value);
                }
                break;

            case PUID:
                if (value == null) {
                    unsetPuid();
                } else {
                    setPuid((String)value);
                }
                break;

            case BRAND:
                if (value == null) {
                    unsetBrand();
                } else {
                    setBrand((String)value);
                }
                break;

            case MODEL:
                if (value == null) {
                    unsetModel();
                } else {
                    setModel((String)value);
                }
                break;

            case WIDTH:
                if (value == null) {
                    unsetWidth();
                } else {
                    setWidth((Integer)value);
                }
                break;

            case BIZZ:
                if (value == null) {
                    unsetBizz();
                } else {
                    setBizz((Boolean)value);
                }
                break;

            case TSPL:
                if (value == null) {
                    unsetTspl();
                } else {
                    setTspl((Boolean)value);
                }
                break;

            case BUZZ_TIMES:
                if (value == null) {
                    unsetBuzzTimes();
                } else {
                    setBuzzTimes((Integer)value);
                }
                break;

            case PRINT_METHOD:
                if (value == null) {
                    unsetPrintMethod();
                } else {
                    setPrintMethod((Integer)value);
                }
                break;

            case BUZZ_LEVEL:
                if (value == null) {
                    unsetBuzzLevel();
                } else {
                    setBuzzLevel((Integer)value);
                }
                break;

            case RECEIPT_TYPE:
                if (value == null) {
                    unsetReceiptType();
                } else {
                    setReceiptType((Integer)value);
                }
                break;

            case CREATE_TIME:
                if (value == null) {
                    unsetCreateTime();
                } else {
                    // CREATE_TIME is the one case expecting a Long; an Integer value such as 42
                    // would fail this cast with ClassCastException.
                    setCreateTime((Long)value);
                }
                break;

            case PAPER_WIDTH:
                if (value == null) {
                    unsetPaperWidth();
                } else {
                    setPaperWidth((Integer)value);
                }
                break;

            case PAPER_HEIGHT:
                if (value == null) {
                    unsetPaperHeight();
                } else {
                    setPaperHeight((Integer)value);
                }
                break;

            case EXTRA_CONFIG:
                if (value == null) {
                    unsetExtraConfig();
                } else {
                    setExtraConfig((String)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns each value boxed, without checking presence: an unset devId comes back as
        // Integer 0 or its last value, and an unset String comes back as null.
        switch (field) {
            case TEST:
                return Boolean.valueOf(isTest());

            case JOB_ID:
                return getJobId();

            case DATA:
                return getData();

            case DEV_ID:
                return Integer.valueOf(getDevId());

            case PUID:
                return getPuid();

            case BRAND:
                return getBrand();

            case MODEL:
                return getModel();

            case WIDTH:
                return Integer.valueOf(getWidth());

            case BIZZ:
                return Boolean.valueOf(isBizz());

            case TSPL:
                return Boolean.valueOf(isTspl());

            case BUZZ_TIMES:
                return Integer.valueOf(getBuzzTimes());

            case PRINT_METHOD:
                return Integer.valueOf(getPrintMethod());

            case BUZZ_LEVEL:
                return Integer.valueOf(getBuzzLevel());

            case RECEIPT_TYPE:
                return Integer.valueOf(getReceiptType());

            case CREATE_TIME:
                return Long.valueOf(getCreateTime());

            case PAPER_WIDTH:
                return Integer.valueOf(getPaperWidth());

            case PAPER_HEIGHT:
                return Integer.valueOf(getPaperHeight());

            case EXTRA_CONFIG:
                return getExtraConfig();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the typed check, so primitives report their bit and Strings
        // report non-null.
        switch (field) {
            case TEST:
                return isSetTest();
            case JOB_ID:
                return isSetJobId();
            case DATA:
                return isSetData();
            case DEV_ID:
                return isSetDevId();
            case PUID:
                return isSetPuid();
            case BRAND:
                return isSetBrand();
            case MODEL:
                return isSetModel();
            case WIDTH:
                return isSetWidth();
            case BIZZ:
                return isSetBizz();
            case TSPL:
                return isSetTspl();
            case BUZZ_TIMES:
                return isSetBuzzTimes();
            case PRINT_METHOD:
                return isSetPrintMethod();
            case BUZZ_LEVEL:
                return isSetBuzzLevel();
            case RECEIPT_TYPE:
                return isSetReceiptType();
            case CREATE_TIME:
                return isSetCreateTime();
            case PAPER_WIDTH:
                return isSetPaperWidth();
            case PAPER_HEIGHT:
                return isSetPaperHeight();
            case EXTRA_CONFIG:
                return isSetExtraConfig();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object; anything that is not a JobScheduleTO, including null, is unequal.
        if (that == null)
            return false;
        if (that instanceof JobScheduleTO)
            return this.equals((JobScheduleTO)that);
        return false;
    }

    /**
     * Compares field by field in id order: two absent fields match, one present and one absent
     * fails at once, and two present fields must hold equal values. For example a.setDevId(0)
     * against an untouched b is unequal even though both hold 0, because only a has devId set.
     */
    public boolean equals(JobScheduleTO that) {
        if (that == null)
            return false;

        boolean this_present_test = true && this.isSetTest();
        boolean that_present_test = true && that.isSetTest();
        if (this_present_test || that_present_test) {
            if (!(this_present_test && that_present_test))
                return false;
            // Reached only when both sides have test set; a stored value behind a cleared bit is
            // never compared.
            if (this.test != that.test)
                return false;
        }

        boolean this_present_jobId = true && this.isSetJobId();
        boolean that_present_jobId = true && that.isSetJobId();
        if (this_present_jobId || that_present_jobId) {
            if (!(this_present_jobId && that_present_jobId))
                return false;
            // Safe to call equals directly because a present String is by definition non-null.
            if (!this.jobId.equals(that.jobId))
                return false;
        }

        boolean this_present_data = true && this.isSetData();
        boolean that_present_data = true && that.isSetData();
        if (this_present_data || that_present_data) {
            if (!(this_present_data && that_present_data))
                return false;
            if (!this.data.equals(that.data))
                return false;
        }

        boolean this_present_devId = true && this.isSetDevId();
        boolean that_present_devId = true && that.isSetDevId();
        if (this_present_devId || that_present_devId) {
            if (!(this_present_devId && that_present_devId))
                return false;
            // Primitives are compared with != once presence matches on both sides.
            if (this.devId != that.devId)
                return false;
        }

        boolean this_present_puid = true && this.isSetPuid();
        boolean that_present_puid = true && that.isSetPuid();
        if (this_present_puid || that_present_puid) {
            if (!(this_present_puid && that_present_puid))
                return false;
            if (!this.puid.equals(that.puid))
                return false;
        }

        boolean this_present_brand = true && this.isSetBrand();
        boolean that_present_brand = true && that.isSetBrand();
        if (this_present_brand || that_present_brand) {
            if (!(this_present_brand && that_present_brand))
                return false;
            if (!this.brand.equals(that.brand))
                return false;
        }

        boolean this_present_model = true && this.isSetModel();
        boolean that_present_model = true && that.isSetModel();
        if (this_present_model || that_present_model) {
            if (!(this_present_model && that_present_model))
                return false;
            if (!this.model.equals(that.model))
                return false;
        }

        boolean this_present_width = true && this.isSetWidth();
        boolean that_present_width = true && that.isSetWidth();
        if (this_present_width || that_present_width) {
            if (!(this_present_width && that_present_width))
                return false;
            if (this.width != that.width)
                return false;
        }

        boolean this_present_bizz = true && this.isSetBizz();
        boolean that_present_bizz = true && that.isSetBizz();
        if (this_present_bizz || that_present_bizz) {
            if (!(this_present_bizz && that_present_bizz))
                return false;
            if (this.bizz != that.bizz)
                return false;
        }

        boolean this_present_tspl = true && this.isSetTspl();
        boolean that_present_tspl = true && that.isSetTspl();
        if (this_present_tspl || that_present_tspl) {
            if (!(this_present_tspl && that_present_tspl))
                return false;
            if (this.tspl != that.tspl)
                return false;
        }

        boolean this_present_buzzTimes = true && this.isSetBuzzTimes();
        boolean that_present_buzzTimes = true && that.isSetBuzzTimes();
        if (this_present_buzzTimes || that_present_buzzTimes) {
            if (!(this_present_buzzTimes && that_present_buzzTimes))
                return false;
            if (this.buzzTimes != that.buzzTimes)
                return false;
        }

        boolean this_present_printMethod = true && this.isSetPrintMethod();
        boolean that_present_printMethod = true && that.isSetPrintMethod();
        if (this_present_printMethod || that_present_printMethod) {
            if (!(this_present_printMethod && that_present_printMethod))
                return false;
            if (this.printMethod != that.printMethod)
                return false;
        }

        boolean this_present_buzzLevel = true && this.isSetBuzzLevel();
        boolean that_present_buzzLevel = true && that.isSetBuzzLevel();
        if (this_present_buzzLevel || that_present_buzzLevel) {
            if (!(this_present_buzzLevel && that_present_buzzLevel))
                return false;
            if (this.buzzLevel != that.buzzLevel)
                return false;
        }

        boolean this_present_receiptType = true && this.isSetReceiptType();
        boolean that_present_receiptType = true && that.isSetReceiptType();
        if (this_present_receiptType || that_present_receiptType) {
            if (!(this_present_receiptType && that_present_receiptType))
                return false;
            if (this.receiptType != that.receiptType)
                return false;
        }

        boolean this_present_createTime = true && this.isSetCreateTime();
        boolean that_present_createTime = true && that.isSetCreateTime();
        if (this_present_createTime || that_present_createTime) {
            if (!(this_present_createTime && that_present_createTime))
                return false;
            // createTime compares the full 64-bit values, so timestamps differing by a single
            // millisecond are unequal.
            if (this.createTime != that.createTime)
                return false;
        }

        boolean this_present_paperWidth = true && this.isSetPaperWidth();
        boolean that_present_paperWidth = true && that.isSetPaperWidth();
        if (this_present_paperWidth || that_present_paperWidth) {
            if (!(this_present_paperWidth && that_present_paperWidth))
                return false;
            if (this.paperWidth != that.paperWidth)
                return false;
        }

        boolean this_present_paperHeight = true && this.isSetPaperHeight();
        boolean that_present_paperHeight = true && that.isSetPaperHeight();
        if (this_present_paperHeight || that_present_paperHeight) {
            if (!(this_present_paperHeight && that_present_paperHeight))
                return false;
            if (this.paperHeight != that.paperHeight)
                return false;
        }

        boolean this_present_extraConfig = true && this.isSetExtraConfig();
        boolean that_present_extraConfig = true && that.isSetExtraConfig();
        if (this_present_extraConfig || that_present_extraConfig) {
            if (!(this_present_extraConfig && that_present_extraConfig))
                return false;
            if (!this.extraConfig.equals(that.extraConfig))
                return false;
        }

        // Reached only after all eighteen fields agree on presence and, where present, on value.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps hashCode consistent with
        // equals for any pair of objects.
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order: presence is compared before
     * value, and the first difference decides. Because false sorts before true, an unset field
     * sorts ahead of a set one, e.g. test unset versus test=false gives a negative result.
     */
    @Override
    public int compareTo(JobScheduleTO other) {
        // For two different classes, such as a subclass against this class, the fully qualified
        // class names decide the order.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Holds the result of the latest step; any non-zero value is returned at once without
        // examining later fields.
        int lastComparison = 0;

        // Boolean.compareTo treats false as less than true, so the object missing the field is the
        // smaller one.
        lastComparison = Boolean.valueOf(isSetTest()).compareTo(other.isSetTest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTest()) {
            // Value comparison runs only when both sides are set, because the presence comparison
            // above already returned on any mismatch.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test, other.test);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetJobId()).compareTo(other.isSetJobId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetJobId()) {
            // Present Strings are compared by their natural ordering through TBaseHelper, so "a"
            // sorts before "b".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.jobId, other.jobId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetData()).compareTo(other.isSetData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetData()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.data, other.data);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDevId()).compareTo(other.isSetDevId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDevId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.devId, other.devId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPuid()).compareTo(other.isSetPuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPuid()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.puid, other.puid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.brand, other.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModel()).compareTo(other.isSetModel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.model, other.model);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWidth()).compareTo(other.isSetWidth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWidth()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.width, other.width);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBizz()).compareTo(other.isSetBizz());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBizz()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bizz, other.bizz);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTspl()).compareTo(other.isSetTspl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTspl()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tspl, other.tspl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuzzTimes()).compareTo(other.isSetBuzzTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuzzTimes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buzzTimes, other.buzzTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintMethod()).compareTo(other.isSetPrintMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintMethod()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printMethod, other.printMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuzzLevel()).compareTo(other.isSetBuzzLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuzzLevel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buzzLevel, other.buzzLevel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptType()).compareTo(other.isSetReceiptType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receiptType, other.receiptType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(other.isSetCreateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            // createTime compares as a long; an earlier timestamp yields a negative result when
            // both are set.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createTime, other.createTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaperWidth()).compareTo(other.isSetPaperWidth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaperWidth()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paperWidth, other.paperWidth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaperHeight()).compareTo(other.isSetPaperHeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaperHeight()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paperHeight, other.paperHeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraConfig()).compareTo(other.isSetExtraConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraConfig()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extraConfig, other.extraConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in presence and value, which lines up with equals.
        return 0;
    }

    /**
     * Delegates to the enum lookup and so returns null for an unknown id instead of throwing.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol's getScheme result selects the factory, and a fresh scheme object performs
        // the read into this instance; the standard and tuple layouts are not interchangeable, so
        // reader and writer must use compatible protocols.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Mirrors read: the same lookup picks the writer, so one instance can be written through
        // different protocols without change.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set fields as name:value pairs in id order; with test=true and devId=7
        // set the result is "JobScheduleTO(test:true, devId:7)".
        StringBuilder sb = new StringBuilder("JobScheduleTO(");
        // Tracks whether anything has been appended yet, so a ", " separator goes only between
        // entries.
        boolean first = true;

        // test comes first in id order and so never needs a separator.
        if (isSetTest()) {
            sb.append("test:");
            sb.append(this.test);
            first = false;
        }
        if (isSetJobId()) {
            if (!first) sb.append(", ");
            sb.append("jobId:");
            if (this.jobId == null) {
                sb.append("null");
            } else {
                // The String is appended in full, so a large data payload makes the whole string
                // equally large.
                sb.append(this.jobId);
            }
            first = false;
        }
        if (isSetData()) {
            if (!first) sb.append(", ");
            sb.append("data:");
            if (this.data == null) {
                sb.append("null");
            } else {
                sb.append(this.data);
            }
            first = false;
        }
        if (isSetDevId()) {
            if (!first) sb.append(", ");
            sb.append("devId:");
            sb.append(this.devId);
            first = false;
        }
        if (isSetPuid()) {
            if (!first) sb.append(", ");
            sb.append("puid:");
            if (this.puid == null) {
                sb.append("null");
            } else {
                sb.append(this.puid);
            }
            first = false;
        }
        if (isSetBrand()) {
            if (!first) sb.append(", ");
            sb.append("brand:");
            if (this.brand == null) {
                sb.append("null");
            } else {
                sb.append(this.brand);
            }
            first = false;
        }
        if (isSetModel()) {
            if (!first) sb.append(", ");
            sb.append("model:");
            if (this.model == null) {
                sb.append("null");
            } else {
                sb.append(this.model);
            }
            first = false;
        }
        if (isSetWidth()) {
            if (!first) sb.append(", ");
            sb.append("width:");
            sb.append(this.width);
            first = false;
        }
        if (isSetBizz()) {
            if (!first) sb.append(", ");
            sb.append("bizz:");
            sb.append(this.bizz);
            first = false;
        }
        if (isSetTspl()) {
            if (!first) sb.append(", ");
            sb.append("tspl:");
            sb.append(this.tspl);
            first = false;
        }
        if (isSetBuzzTimes()) {
            if (!first) sb.append(", ");
            sb.append("buzzTimes:");
            sb.append(this.buzzTimes);
            first = false;
        }
        if (isSetPrintMethod()) {
            if (!first) sb.append(", ");
            sb.append("printMethod:");
            sb.append(this.printMethod);
            first = false;
        }
        if (isSetBuzzLevel()) {
            if (!first) sb.append(", ");
            sb.append("buzzLevel:");
            sb.append(this.buzzLevel);
            first = false;
        }
        if (isSetReceiptType()) {
            if (!first) sb.append(", ");
            sb.append("receiptType:");
            sb.append(this.receiptType);
            first = false;
        }
        if (isSetCreateTime()) {
            if (!first) sb.append(", ");
            sb.append("createTime:");
            sb.append(this.createTime);
            first = false;
        }
        if (isSetPaperWidth()) {
            if (!first) sb.append(", ");
            sb.append("paperWidth:");
            sb.append(this.paperWidth);
            first = false;
        }
        if (isSetPaperHeight()) {
            if (!first) sb.append(", ");
            sb.append("paperHeight:");
            sb.append(this.paperHeight);
            first = false;
        }
        if (isSetExtraConfig()) {
            if (!first) sb.append(", ");
            sb.append("extraConfig:");
            if (this.extraConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.extraConfig);
            }
            first = false;
        }
        // With no field set the result is just "JobScheduleTO()".
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to enforce; both schemes still call it, before
     * writing and after reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the struct through the compact protocol over the object stream
     * instead of default field-by-field serialization, so a serialized copy keeps only the set
     * fields.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // A Thrift failure is wrapped as IOException, the only checked exception writeObject
            // may throw.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads back what writeObject produced, using the same compact protocol and therefore the
     * standard scheme.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The BitSet grows on demand, so the small initial size still holds all twelve
            // presence bits once the read marks them.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme on every call; the scheme objects keep no state between
     * calls.
     */
    private static class JobScheduleTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public JobScheduleTOStandardScheme getScheme() {
            return new JobScheduleTOStandardScheme();
        }
    }

    /**
     * Reads and writes each field with its own id and type header, so a reader can skip fields it
     * does not know or whose type does not match.
     */
    private static class JobScheduleTOStandardScheme extends StandardScheme<JobScheduleTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, JobScheduleTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Opens the struct; the loop below then consumes field headers until it meets STOP.
            iprot.readStructBegin();
            while (true) {
                // Each header carries a type and id; a STOP type ends the struct.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatch is by id; a known id arriving with an unexpected type is skipped, so a
                // devId sent as STRING leaves devId unset rather than failing.
                switch (schemeField.id) {
                    case 1: // TEST
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.test = iprot.readBool();
                            // The presence bit is set only after the value has been read
                            // successfully.
                            struct.setTestIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // JOB_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.jobId = iprot.readString();
                            // This call has no effect for a String; the non-null value just read
                            // already marks the field as set.
                            struct.setJobIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DATA
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.data = iprot.readString();
                            struct.setDataIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DEV_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.devId = iprot.readI32();
                            struct.setDevIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PUID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.puid = iprot.readString();
                            struct.setPuidIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // BRAND
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.brand = iprot.readString();
                            struct.setBrandIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // MODEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.model = iprot.readString();
                            struct.setModelIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // WIDTH
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.width = iprot.readI32();
                            struct.setWidthIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // BIZZ
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.bizz = iprot.readBool();
                            struct.setBizzIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // TSPL
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.tspl = iprot.readBool();
                            struct.setTsplIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // BUZZ_TIMES
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.buzzTimes = iprot.readI32();
                            struct.setBuzzTimesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // PRINT_METHOD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printMethod = iprot.readI32();
                            struct.setPrintMethodIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // BUZZ_LEVEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.buzzLevel = iprot.readI32();
                            struct.setBuzzLevelIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // RECEIPT_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.receiptType = iprot.readI32();
                            struct.setReceiptTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CREATE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.createTime = iprot.readI64();
                            struct.setCreateTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // PAPER_WIDTH
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.paperWidth = iprot.readI32();
                            struct.setPaperWidthIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // PAPER_HEIGHT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.paperHeight = iprot.readI32();
                            struct.setPaperHeightIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // EXTRA_CONFIG
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.extraConfig = iprot.readString();
                            struct.setExtraConfigIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown id is skipped by its type, which lets a peer with extra fields
                    // send data this reader still accepts.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was read or skipped, before the next header is
                // taken.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs once the STOP marker and struct end have been consumed.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, JobScheduleTO struct) throws org.apache.thrift.TException {
            // Validation runs before any byte is written, so a failure leaves the output
            // untouched.
            struct.validate();

            // Fields are written in ascending id order, and each one only when set.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetTest()) {
                oprot.writeFieldBegin(TEST_FIELD_DESC);
                oprot.writeBool(struct.test);
                oprot.writeFieldEnd();
            }
            // Both checks amount to a non-null test for a String, so a null jobId is simply left
            // out.
            if (struct.jobId != null) {
                if (struct.isSetJobId()) {
                    oprot.writeFieldBegin(JOB_ID_FIELD_DESC);
                    oprot.writeString(struct.jobId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.data != null) {
                if (struct.isSetData()) {
                    oprot.writeFieldBegin(DATA_FIELD_DESC);
                    oprot.writeString(struct.data);
                    oprot.writeFieldEnd();
                }
            }
            // devId is written only when its presence bit is set, regardless of whether its stored
            // value is 0.
            if (struct.isSetDevId()) {
                oprot.writeFieldBegin(DEV_ID_FIELD_DESC);
                oprot.writeI32(struct.devId);
                oprot.writeFieldEnd();
            }
            if (struct.puid != null) {
                if (struct.isSetPuid()) {
                    oprot.writeFieldBegin(PUID_FIELD_DESC);
                    oprot.writeString(struct.puid);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.brand != null) {
                if (struct.isSetBrand()) {
                    oprot.writeFieldBegin(BRAND_FIELD_DESC);
                    oprot.writeString(struct.brand);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.model != null) {
                if (struct.isSetModel()) {
                    oprot.writeFieldBegin(MODEL_FIELD_DESC);
                    oprot.writeString(struct.model);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetWidth()) {
                oprot.writeFieldBegin(WIDTH_FIELD_DESC);
                oprot.writeI32(struct.width);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBizz()) {
                oprot.writeFieldBegin(BIZZ_FIELD_DESC);
                oprot.writeBool(struct.bizz);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTspl()) {
                oprot.writeFieldBegin(TSPL_FIELD_DESC);
                oprot.writeBool(struct.tspl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBuzzTimes()) {
                oprot.writeFieldBegin(BUZZ_TIMES_FIELD_DESC);
                oprot.writeI32(struct.buzzTimes);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrintMethod()) {
                oprot.writeFieldBegin(PRINT_METHOD_FIELD_DESC);
                oprot.writeI32(struct.printMethod);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBuzzLevel()) {
                oprot.writeFieldBegin(BUZZ_LEVEL_FIELD_DESC);
                oprot.writeI32(struct.buzzLevel);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceiptType()) {
                oprot.writeFieldBegin(RECEIPT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.receiptType);
                oprot.writeFieldEnd();
            }
            // createTime goes out as I64, matching its descriptor and the reader's type check.
            if (struct.isSetCreateTime()) {
                oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.createTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaperWidth()) {
                oprot.writeFieldBegin(PAPER_WIDTH_FIELD_DESC);
                oprot.writeI32(struct.paperWidth);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaperHeight()) {
                oprot.writeFieldBegin(PAPER_HEIGHT_FIELD_DESC);
                oprot.writeI32(struct.paperHeight);
                oprot.writeFieldEnd();
            }
            if (struct.extraConfig != null) {
                if (struct.isSetExtraConfig()) {
                    oprot.writeFieldBegin(EXTRA_CONFIG_FIELD_DESC);
                    oprot.writeString(struct.extraConfig);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker is what ends the reader's loop; without it the reader would keep
            // taking bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a fresh tuple scheme each time, like the standard factory.
     */
    private static class JobScheduleTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public JobScheduleTOTupleScheme getScheme() {
            return new JobScheduleTOTupleScheme();
        }
    }

    /**
     * Writes no field headers: a leading bitmask of 18 presence bits is followed by the values of
     * the set fields in fixed id order. Both sides must share the same field list and order, since
     * a value's position alone tells the reader which field and type it is.
     */
    private static class JobScheduleTOTupleScheme extends TupleScheme<JobScheduleTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, JobScheduleTO struct) throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; the schemes map routes only that protocol here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1, so test is bit 0 and extraConfig is bit 17.
            BitSet optionals = new BitSet();
            // Primitive presence comes from the bit vector, String presence from non-null, through
            // the same isSet methods used everywhere else.
            if (struct.isSetTest()) {
                optionals.set(0);
            }
            if (struct.isSetJobId()) {
                optionals.set(1);
            }
            if (struct.isSetData()) {
                optionals.set(2);
            }
            if (struct.isSetDevId()) {
                optionals.set(3);
            }
            if (struct.isSetPuid()) {
                optionals.set(4);
            }
            if (struct.isSetBrand()) {
                optionals.set(5);
            }
            if (struct.isSetModel()) {
                optionals.set(6);
            }
            if (struct.isSetWidth()) {
                optionals.set(7);
            }
            if (struct.isSetBizz()) {
                optionals.set(8);
            }
            if (struct.isSetTspl()) {
                optionals.set(9);
            }
            if (struct.isSetBuzzTimes()) {
                optionals.set(10);
            }
            if (struct.isSetPrintMethod()) {
                optionals.set(11);
            }
            if (struct.isSetBuzzLevel()) {
                optionals.set(12);
            }
            if (struct.isSetReceiptType()) {
                optionals.set(13);
            }
            if (struct.isSetCreateTime()) {
                optionals.set(14);
            }
            if (struct.isSetPaperWidth()) {
                optionals.set(15);
            }
            if (struct.isSetPaperHeight()) {
                optionals.set(16);
            }
            if (struct.isSetExtraConfig()) {
                optionals.set(17);
            }
            // Writes exactly 18 bits; with only test and devId set, bits 0 and 3 are on and only
            // those two values follow.
            oprot.writeBitSet(optionals, 18);
            // Values follow in the same order as their bits, which is the order the reader expects
            // them in.
            if (struct.isSetTest()) {
                oprot.writeBool(struct.test);
            }
            if (struct.isSetJobId()) {
                oprot.writeString(struct.jobId);
            }
            if (struct.isSetData()) {
                oprot.writeString(struct.data);
            }
            if (struct.isSetDevId()) {
                oprot.writeI32(struct.devId);
            }
            if (struct.isSetPuid()) {
                oprot.writeString(struct.puid);
            }
            if (struct.isSetBrand()) {
                oprot.writeString(struct.brand);
            }
            if (struct.isSetModel()) {
                oprot.writeString(struct.model);
            }
            if (struct.isSetWidth()) {
                oprot.writeI32(struct.width);
            }
            if (struct.isSetBizz()) {
                oprot.writeBool(struct.bizz);
            }
            if (struct.isSetTspl()) {
                oprot.writeBool(struct.tspl);
            }
            if (struct.isSetBuzzTimes()) {
                oprot.writeI32(struct.buzzTimes);
            }
            if (struct.isSetPrintMethod()) {
                oprot.writeI32(struct.printMethod);
            }
            if (struct.isSetBuzzLevel()) {
                oprot.writeI32(struct.buzzLevel);
            }
            if (struct.isSetReceiptType()) {
                oprot.writeI32(struct.receiptType);
            }
            if (struct.isSetCreateTime()) {
                // createTime is the only value written as a 64-bit integer in this layout.
                oprot.writeI64(struct.createTime);
            }
            if (struct.isSetPaperWidth()) {
                oprot.writeI32(struct.paperWidth);
            }
            if (struct.isSetPaperHeight()) {
                oprot.writeI32(struct.paperHeight);
            }
            if (struct.isSetExtraConfig()) {
                oprot.writeString(struct.extraConfig);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, JobScheduleTO struct) throws org.apache.thrift.TException {
            // The cast requires the tuple protocol, matching the write side.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 18-bit width that write used, or every later value would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(18);
            // No type check is possible here; each value's type is implied by its position, so
            // both sides must agree on field order.
            if (incoming.get(0)) {
                struct.test = iprot.readBool();
                // Marks the field present as soon as its value has been read, just as the standard
                // reader does.
                struct.setTestIsSet(true);
            }
            if (incoming.get(1)) {
                struct.jobId = iprot.readString();
                // Harmless for a String: presence already follows from the non-null value just
                // read.
                struct.setJobIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.data = iprot.readString();
                struct.setDataIsSet(true);
            }
            if (incoming.get(3)) {
                struct.devId = iprot.readI32();
                struct.setDevIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.puid = iprot.readString();
                struct.setPuidIsSet(true);
            }
            if (incoming.get(5)) {
                struct.brand = iprot.readString();
                struct.setBrandIsSet(true);
            }
            if (incoming.get(6)) {
                struct.model = iprot.readString();
                struct.setModelIsSet(true);
            }
            if (incoming.get(7)) {
                struct.width = iprot.readI32();
                struct.setWidthIsSet(true);
            }
            if (incoming.get(8)) {
                struct.bizz = iprot.readBool();
                struct.setBizzIsSet(true);
            }
            if (incoming.get(9)) {
                struct.tspl = iprot.readBool();
                struct.setTsplIsSet(true);
            }
            if (incoming.get(10)) {
                struct.buzzTimes = iprot.readI32();
                struct.setBuzzTimesIsSet(true);
            }
            if (incoming.get(11)) {
                struct.printMethod = iprot.readI32();
                struct.setPrintMethodIsSet(true);
            }
            if (incoming.get(12)) {
                struct.buzzLevel = iprot.readI32();
                struct.setBuzzLevelIsSet(true);
            }
            if (incoming.get(13)) {
                struct.receiptType = iprot.readI32();
                struct.setReceiptTypeIsSet(true);
            }
            if (incoming.get(14)) {
                // createTime is read as I64, matching the single writeI64 on the write side.
                struct.createTime = iprot.readI64();
                struct.setCreateTimeIsSet(true);
            }
            if (incoming.get(15)) {
                struct.paperWidth = iprot.readI32();
                struct.setPaperWidthIsSet(true);
            }
            if (incoming.get(16)) {
                struct.paperHeight = iprot.readI32();
                struct.setPaperHeightIsSet(true);
            }
            if (incoming.get(17)) {
                // extraConfig is the last value in the layout, so reading it ends the struct with
                // no trailing marker.
                struct.extraConfig = iprot.readString();
                struct.setExtraConfigIsSet(true);
            }
        }
    }

}
