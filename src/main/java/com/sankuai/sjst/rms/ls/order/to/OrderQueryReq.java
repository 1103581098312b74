/*
 * Carries the filter, paging and sort criteria of an order query across a Thrift connection, and
 * converts itself to and from the wire in two encodings. Each of the twenty-five public fields is
 * described in three places: a TField descriptor for the wire, a _Fields constant for lookup by id
 * or name, and an entry in metaDataMap. All three must stay in step when a field is added.
 * Primitive fields record presence in one shared BitSet, while list and string fields count as
 * present when non-null. read and write pick the standard or tuple scheme from the protocol, and
 * Java serialization also runs through the compact protocol.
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

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 订单筛选请求
 */
@TypeDoc(description = "订单筛选请求", category = TypeCategory.STRUCT, name = "OrderQueryReq")
public class OrderQueryReq implements org.apache.thrift.TBase<OrderQueryReq, OrderQueryReq._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct header handed to writeStructBegin by the standard scheme's write; the tuple scheme
     * writes no struct header.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderQueryReq");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id. The standard writer
     * emits the id and type before each value, and the standard reader matches on both. A peer
     * that still uses an old id or type for a field therefore skips the value instead of reading
     * it.
     */
    private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessType", org.apache.thrift.protocol.TType.I32, (short)1);
    /**
     * LIST covers eight fields: type, payTypeList, cashier, invoice, meanInfoReq,
     * businessTypeList, spuIdList and adjustTypeList. The element type is not part of this
     * descriptor; the standard writer puts it in the TList header written with each list.
     */
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.LIST, (short)2);
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField PAY_TYPE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeList", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField PAGE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("pageNo", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField PAGE_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("pageSize", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField BEGIN_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("beginTime", org.apache.thrift.protocol.TType.I64, (short)7);
    private static final org.apache.thrift.protocol.TField END_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("endTime", org.apache.thrift.protocol.TType.I64, (short)8);
    private static final org.apache.thrift.protocol.TField SEARCH_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("searchText", org.apache.thrift.protocol.TType.STRING, (short)9);
    private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)10);
    private static final org.apache.thrift.protocol.TField QUERY_TIME_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("queryTimeType", org.apache.thrift.protocol.TType.I32, (short)11);
    private static final org.apache.thrift.protocol.TField LAST_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("lastOrderId", org.apache.thrift.protocol.TType.STRING, (short)12);
    private static final org.apache.thrift.protocol.TField LAST_SORT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastSortTime", org.apache.thrift.protocol.TType.I64, (short)13);
    /**
     * cashier has id 14 and sits between lastSortTime and bookStartTime, so every switch, write
     * sequence and tuple bit position follows id order rather than the order in which the public
     * fields are declared.
     */
    private static final org.apache.thrift.protocol.TField CASHIER_FIELD_DESC = new org.apache.thrift.protocol.TField("cashier", org.apache.thrift.protocol.TType.LIST, (short)14);
    private static final org.apache.thrift.protocol.TField BOOK_START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("bookStartTime", org.apache.thrift.protocol.TType.I64, (short)15);
    private static final org.apache.thrift.protocol.TField BOOK_END_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("bookEndTime", org.apache.thrift.protocol.TType.I64, (short)16);
    private static final org.apache.thrift.protocol.TField INVOICE_FIELD_DESC = new org.apache.thrift.protocol.TField("invoice", org.apache.thrift.protocol.TType.LIST, (short)17);
    private static final org.apache.thrift.protocol.TField MEAN_INFO_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("meanInfoReq", org.apache.thrift.protocol.TType.LIST, (short)18);
    private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("businessTypeList", org.apache.thrift.protocol.TType.LIST, (short)19);
    private static final org.apache.thrift.protocol.TField SEARCH_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("searchType", org.apache.thrift.protocol.TType.I32, (short)20);
    private static final org.apache.thrift.protocol.TField SPU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("spuIdList", org.apache.thrift.protocol.TType.LIST, (short)21);
    private static final org.apache.thrift.protocol.TField ORDER_SORT_FIELD_DESC = new org.apache.thrift.protocol.TField("orderSort", org.apache.thrift.protocol.TType.I32, (short)22);
    private static final org.apache.thrift.protocol.TField ASC_FIELD_DESC = new org.apache.thrift.protocol.TField("asc", org.apache.thrift.protocol.TType.BOOL, (short)23);
    private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.I32, (short)24);
    private static final org.apache.thrift.protocol.TField ADJUST_TYPE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("adjustTypeList", org.apache.thrift.protocol.TType.LIST, (short)25);

    /**
     * Maps a scheme class to the factory that builds it. read and write look up iprot.getScheme()
     * here, so a protocol reporting a scheme class other than these two gets null from the map,
     * and the following getScheme call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Field-tagged protocols such as binary and compact report StandardScheme. TTupleProtocol
        // reports TupleScheme and gets a presence bitmap instead of per-field headers.
        schemes.put(StandardScheme.class, new OrderQueryReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderQueryReqTupleSchemeFactory());
    }

    /**
     * 业务类型
     */
    @FieldDoc(name = "businessType", description = "业务类型", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType;
    /**
     * 订单类型
     */
    @FieldDoc(name = "type", description = "订单类型", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<Integer> type;
    /**
     * 订单状态
     */
    @FieldDoc(name = "status", description = "订单状态", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    /**
     * 支付类型
     */
    @FieldDoc(name = "payTypeList", description = "支付类型", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<Integer> payTypeList;
    /**
     * 页号
     */
    @FieldDoc(name = "pageNo", description = "页号", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pageNo;
    /**
     * 页大小
     */
    @FieldDoc(name = "pageSize", description = "页大小", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pageSize;
    /**
     * 开始时间，取下单时间
     */
    @FieldDoc(name = "beginTime", description = "开始时间，取下单时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long beginTime;
    /**
     * 结束时间，取下单时间
     */
    @FieldDoc(name = "endTime", description = "结束时间，取下单时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long endTime;
    /**
     * 可模糊匹配的字符串
     */
    @FieldDoc(name = "searchText", description = "可模糊匹配的字符串", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String searchText;
    /**
     * 订单来源
     */
    @FieldDoc(name = "source", description = "订单来源", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int source;
    /**
     * 订单时间类型
     */
    @FieldDoc(name = "queryTimeType", description = "订单时间类型", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int queryTimeType;
    /**
     * 页面最后的一个订单id
     */
    @FieldDoc(name = "lastOrderId", description = "页面最后的一个订单id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String lastOrderId;
    /**
     * 页面最后一个订单对应排序用到的时间
     */
    @FieldDoc(name = "lastSortTime", description = "页面最后一个订单对应排序用到的时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long lastSortTime;
    /**
     * 预点餐-预定开始时间
     */
    @FieldDoc(name = "bookStartTime", description = "预点餐-预定开始时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long bookStartTime;
    /**
     * 预点餐-预定结束时间
     */
    @FieldDoc(name = "bookEndTime", description = "预点餐-预定结束时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long bookEndTime;
    /**
     * 收银员, 支持多选
     */
    @FieldDoc(name = "cashier", description = "收银员, 支持多选", requiredness = Requiredness.OPTIONAL)
    public List<Integer> cashier; // optional
    /**
     * 发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票
     */
    @FieldDoc(name = "invoice", description = "发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票", requiredness = Requiredness.OPTIONAL)
    public List<Integer> invoice; // optional
    /**
     * 餐段信息
     */
    @FieldDoc(name = "meanInfoReq", description = "餐段信息", requiredness = Requiredness.OPTIONAL)
    public List<MeanInfoReq> meanInfoReq; // optional
    /**
     * 业务类型
     */
    @FieldDoc(name = "businessTypeList", description = "业务类型", requiredness = Requiredness.OPTIONAL)
    public List<Integer> businessTypeList; // optional
    /**
     * 关键字类型
     */
    @FieldDoc(name = "searchType", description = "关键字类型", requiredness = Requiredness.OPTIONAL)
    public int searchType; // optional
    /**
     * 菜品spuIdList
     */
    @FieldDoc(name = "spuIdList", description = "菜品spuIdList", requiredness = Requiredness.OPTIONAL)
    public List<Long> spuIdList; // optional
    /**
     * 排序字段, OrderSortEnum
     */
    @FieldDoc(name = "orderSort", description = "排序字段, OrderSortEnum", example = "1", requiredness = Requiredness.OPTIONAL)
    public int orderSort; // optional
    /**
     * 正排序
     */
    @FieldDoc(name = "asc", description = "正排序", example = "false", requiredness = Requiredness.OPTIONAL, defaultValue = "false")
    public boolean asc; // optional
    /**
     * 本机设备ID
     */
    @FieldDoc(name = "deviceId", description = "本机设备ID", requiredness = Requiredness.OPTIONAL, defaultValue = "0")
    public int deviceId; // optional
    /**
     * 筛选调整单类型, AdjustTypeEnum
     */
    @FieldDoc(name = "adjustTypeList", description = "筛选调整单类型, AdjustTypeEnum", example = "", requiredness = Requiredness.OPTIONAL)
    public List<Integer> adjustTypeList; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs a wire id with a field name. findByThriftId and byName both depend
         * on these pairs, and the tuple scheme's bit positions run in this same order, always one
         * below the id. For example, PAGE_NO with id 5 uses tuple bit 4.
         */
        BUSINESS_TYPE((short)1, "businessType"),
        TYPE((short)2, "type"),
        STATUS((short)3, "status"),
        PAY_TYPE_LIST((short)4, "payTypeList"),
        PAGE_NO((short)5, "pageNo"),
        PAGE_SIZE((short)6, "pageSize"),
        BEGIN_TIME((short)7, "beginTime"),
        END_TIME((short)8, "endTime"),
        SEARCH_TEXT((short)9, "searchText"),
        SOURCE((short)10, "source"),
        QUERY_TIME_TYPE((short)11, "queryTimeType"),
        LAST_ORDER_ID((short)12, "lastOrderId"),
        LAST_SORT_TIME((short)13, "lastSortTime"),
        CASHIER((short)14, "cashier"),
        BOOK_START_TIME((short)15, "bookStartTime"),
        BOOK_END_TIME((short)16, "bookEndTime"),
        INVOICE((short)17, "invoice"),
        MEAN_INFO_REQ((short)18, "meanInfoReq"),
        BUSINESS_TYPE_LIST((short)19, "businessTypeList"),
        SEARCH_TYPE((short)20, "searchType"),
        SPU_ID_LIST((short)21, "spuIdList"),
        ORDER_SORT((short)22, "orderSort"),
        ASC((short)23, "asc"),
        DEVICE_ID((short)24, "deviceId"),
        ADJUST_TYPE_LIST((short)25, "adjustTypeList");

        /**
         * Filled once by the static block below with every constant. Because the names are
         * distinct, no entry overwrites another, and a name with no constant simply gets null from
         * the map.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // EnumSet.allOf yields the constants in declaration order. The order does not matter
            // here because each name is a separate key.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 25, including 0 and negative values, fall to default and yield
            // null. The standard reader switches on raw ids itself and does not call this method.
            switch(fieldId) {
                case 1: // BUSINESS_TYPE
                    return BUSINESS_TYPE;
                case 2: // TYPE
                    return TYPE;
                case 3: // STATUS
                    return STATUS;
                case 4: // PAY_TYPE_LIST
                    return PAY_TYPE_LIST;
                case 5: // PAGE_NO
                    return PAGE_NO;
                case 6: // PAGE_SIZE
                    return PAGE_SIZE;
                case 7: // BEGIN_TIME
                    return BEGIN_TIME;
                case 8: // END_TIME
                    return END_TIME;
                case 9: // SEARCH_TEXT
                    return SEARCH_TEXT;
                case 10: // SOURCE
                    return SOURCE;
                case 11: // QUERY_TIME_TYPE
                    return QUERY_TIME_TYPE;
                case 12: // LAST_ORDER_ID
                    return LAST_ORDER_ID;
                case 13: // LAST_SORT_TIME
                    return LAST_SORT_TIME;
                case 14: // CASHIER
                    return CASHIER;
                case 15: // BOOK_START_TIME
                    return BOOK_START_TIME;
                case 16: // BOOK_END_TIME
                    return BOOK_END_TIME;
                case 17: // INVOICE
                    return INVOICE;
                case 18: // MEAN_INFO_REQ
                    return MEAN_INFO_REQ;
                case 19: // BUSINESS_TYPE_LIST
                    return BUSINESS_TYPE_LIST;
                case 20: // SEARCH_TYPE
                    return SEARCH_TYPE;
                case 21: // SPU_ID_LIST
                    return SPU_ID_LIST;
                case 22: // ORDER_SORT
                    return ORDER_SORT;
                case 23: // ASC
                    return ASC;
                case 24: // DEVICE_ID
                    return DEVICE_ID;
                case 25: // ADJUST_TYPE_LIST
                    return ADJUST_TYPE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that treat an unknown id as an error. For example, id 26 gives an
            // IllegalArgumentException with the message "Field 26 doesn't exist!" instead of a
            // null result.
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
            // Exact, case-sensitive match on the wire name: "businessType" is found, but
            // "BUSINESS_TYPE" or "businesstype" give null. A null name also gives null, because
            // HashMap.get accepts null and no null key is ever stored.
            return byName.get(name);
        }

        /**
         * Fixed per constant at construction and exposed through the two TFieldIdEnum accessors
         * below.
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
    private static final int __BUSINESSTYPE_ISSET_ID = 0;
    /**
     * Positions in __isset_bit_vector, one for each primitive field and numbered densely from 0 to
     * 14. List and string fields have no position, because null is their unset state.
     */
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __PAGENO_ISSET_ID = 2;
    private static final int __PAGESIZE_ISSET_ID = 3;
    private static final int __BEGINTIME_ISSET_ID = 4;
    private static final int __ENDTIME_ISSET_ID = 5;
    private static final int __SOURCE_ISSET_ID = 6;
    private static final int __QUERYTIMETYPE_ISSET_ID = 7;
    private static final int __LASTSORTTIME_ISSET_ID = 8;
    private static final int __BOOKSTARTTIME_ISSET_ID = 9;
    private static final int __BOOKENDTIME_ISSET_ID = 10;
    private static final int __SEARCHTYPE_ISSET_ID = 11;
    private static final int __ORDERSORT_ISSET_ID = 12;
    private static final int __ASC_ISSET_ID = 13;
    private static final int __DEVICEID_ISSET_ID = 14;
    /**
     * Presence flags for the fifteen primitive fields, indexed by the ISSET_ID constants. A clear
     * bit says nothing about the stored value, which keeps whatever was last assigned.
     * java.util.BitSet grows on demand, so 15 is only an initial capacity.
     */
    private BitSet __isset_bit_vector = new BitSet(15);
    private _Fields optionals[] = {_Fields.CASHIER,_Fields.INVOICE,_Fields.MEAN_INFO_REQ,_Fields.BUSINESS_TYPE_LIST,_Fields.SEARCH_TYPE,_Fields.SPU_ID_LIST,_Fields.ORDER_SORT,_Fields.ASC,_Fields.DEVICE_ID,_Fields.ADJUST_TYPE_LIST};
    /**
     * Requiredness and type description for each field, keyed by _Fields. DEFAULT marks fields 1
     * to 16 except cashier; OPTIONAL marks cashier and fields 17 to 25.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // An EnumMap iterates in _Fields declaration order, which here is also id order, so
        // reflective walks over this map visit fields by ascending id.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("businessType", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_TYPE_LIST, new org.apache.thrift.meta_data.FieldMetaData("payTypeList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.PAGE_NO, new org.apache.thrift.meta_data.FieldMetaData("pageNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAGE_SIZE, new org.apache.thrift.meta_data.FieldMetaData("pageSize", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.BEGIN_TIME, new org.apache.thrift.meta_data.FieldMetaData("beginTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.END_TIME, new org.apache.thrift.meta_data.FieldMetaData("endTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.SEARCH_TEXT, new org.apache.thrift.meta_data.FieldMetaData("searchText", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.SOURCE, new org.apache.thrift.meta_data.FieldMetaData("source", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.QUERY_TIME_TYPE, new org.apache.thrift.meta_data.FieldMetaData("queryTimeType", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.LAST_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("lastOrderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.LAST_SORT_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastSortTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        // cashier is the one optional field among ids 1 to 16, which is why it alone in that range
        // is omitted from the field-taking constructor.
        tmpMap.put(_Fields.CASHIER, new org.apache.thrift.meta_data.FieldMetaData("cashier", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.BOOK_START_TIME, new org.apache.thrift.meta_data.FieldMetaData("bookStartTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.BOOK_END_TIME, new org.apache.thrift.meta_data.FieldMetaData("bookEndTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.INVOICE, new org.apache.thrift.meta_data.FieldMetaData("invoice", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        // meanInfoReq is the only list whose elements are structs. Its element metadata names
        // MeanInfoReq.class so that metadata walkers can descend into the nested type.
        tmpMap.put(_Fields.MEAN_INFO_REQ, new org.apache.thrift.meta_data.FieldMetaData("meanInfoReq", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MeanInfoReq.class))));
        tmpMap.put(_Fields.BUSINESS_TYPE_LIST, new org.apache.thrift.meta_data.FieldMetaData("businessTypeList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.SEARCH_TYPE, new org.apache.thrift.meta_data.FieldMetaData("searchType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.SPU_ID_LIST, new org.apache.thrift.meta_data.FieldMetaData("spuIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
        tmpMap.put(_Fields.ORDER_SORT, new org.apache.thrift.meta_data.FieldMetaData("orderSort", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ASC, new org.apache.thrift.meta_data.FieldMetaData("asc", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("deviceId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ADJUST_TYPE_LIST, new org.apache.thrift.meta_data.FieldMetaData("adjustTypeList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        // Wrapped as unmodifiable before it is published, then registered with the Thrift runtime
        // under OrderQueryReq.class. Lookups through FieldMetaData for this class then return this
        // same map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderQueryReq.class, metaDataMap);
    }

    /**
     * Stores the declared defaults of asc and deviceId without marking them set, so the standard
     * writer sends neither field from a fresh instance. All other primitives start at Java's zero,
     * and lists and strings start at null.
     */
    public OrderQueryReq() {
        this.asc = false;

        this.deviceId = 0;

    }

    /**
     * Takes every DEFAULT-requiredness field and marks each primitive among them as set. List and
     * string arguments are stored as given, so a null argument leaves that field unset. The ten
     * optional fields keep the defaults applied by this().
     */
    public OrderQueryReq(
            int businessType,
            List<Integer> type,
            int status,
            List<Integer> payTypeList,
            int pageNo,
            int pageSize,
            long beginTime,
            long endTime,
            String searchText,
            int source,
            int queryTimeType,
            String lastOrderId,
            long lastSortTime,
            long bookStartTime,
            long bookEndTime)
    {
        // Runs the no-argument constructor first so asc and deviceId get their defaults before the
        // assignments below.
        this();
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        // The caller's list is stored as-is, not copied, so later changes the caller makes to it
        // show through this object and into what gets written.
        this.type = type;
        this.status = status;
        setStatusIsSet(true);
        this.payTypeList = payTypeList;
        this.pageNo = pageNo;
        setPageNoIsSet(true);
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        this.endTime = endTime;
        setEndTimeIsSet(true);
        this.searchText = searchText;
        this.source = source;
        setSourceIsSet(true);
        this.queryTimeType = queryTimeType;
        setQueryTimeTypeIsSet(true);
        this.lastOrderId = lastOrderId;
        this.lastSortTime = lastSortTime;
        setLastSortTimeIsSet(true);
        this.bookStartTime = bookStartTime;
        setBookStartTimeIsSet(true);
        this.bookEndTime = bookEndTime;
        setBookEndTimeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderQueryReq(OrderQueryReq other) {
        // Copying the whole BitSet transfers presence for all fifteen primitive fields at once,
        // including asc and deviceId, whose values are copied further down.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not their bits are set, so the copy matches the
        // source value for value as well as bit for bit.
        this.businessType = other.businessType;
        if (other.isSetType()) {
            // A fresh ArrayList per list field means adding to or removing from the copy's list
            // leaves the source's list unchanged. The Integer elements themselves are shared,
            // which cannot leak changes because Integer is immutable.
            List<Integer> __this__type = new ArrayList<>();
            for (Integer other_element : other.type) {
                __this__type.add(other_element);
            }
            this.type = __this__type;
        }
        this.status = other.status;
        if (other.isSetPayTypeList()) {
            List<Integer> __this__payTypeList = new ArrayList<>();
            for (Integer other_element : other.payTypeList) {
                __this__payTypeList.add(other_element);
            }
            this.payTypeList = __this__payTypeList;
        }
        this.pageNo = other.pageNo;
        this.pageSize = other.pageSize;
        this.beginTime = other.beginTime;
        this.endTime = other.endTime;
        // Strings are immutable, so copying the reference is enough for a deep copy.
        if (other.isSetSearchText()) {
            this.searchText = other.searchText;
        }
        this.source = other.source;
        this.queryTimeType = other.queryTimeType;
        if (other.isSetLastOrderId()) {
            this.lastOrderId = other.lastOrderId;
        }
        this.lastSortTime = other.lastSortTime;
        if (other.isSetCashier()) {
            List<Integer> __this__cashier = new ArrayList<>();
            for (Integer other_element : other.cashier) {
                __this__cashier.add(other_element);
            }
            this.cashier = __this__cashier;
        }
        this.bookStartTime = other.bookStartTime;
        this.bookEndTime = other.bookEndTime;
        if (other.isSetInvoice()) {
            List<Integer> __this__invoice = new ArrayList<>();
            for (Integer other_element : other.invoice) {
                __this__invoice.add(other_element);
            }
            this.invoice = __this__invoice;
        }
        if (other.isSetMeanInfoReq()) {
            List<MeanInfoReq> __this__meanInfoReq = new ArrayList<>();
            for (MeanInfoReq other_element : other.meanInfoReq) {
                // Each element is rebuilt through MeanInfoReq's own copy constructor. This is the
                // only list whose elements are duplicated; the others share their boxed elements.
                __this__meanInfoReq.add(new MeanInfoReq(other_element));
            }
            this.meanInfoReq = __this__meanInfoReq;
        }
        if (other.isSetBusinessTypeList()) {
            List<Integer> __this__businessTypeList = new ArrayList<>();
            for (Integer other_element : other.businessTypeList) {
                __this__businessTypeList.add(other_element);
            }
            this.businessTypeList = __this__businessTypeList;
        }
        this.searchType = other.searchType;
        if (other.isSetSpuIdList()) {
            List<Long> __this__spuIdList = new ArrayList<>();
            // Long elements are shared for the same reason as the Integer lists: boxed values
            // cannot be modified in place.
            for (Long other_element : other.spuIdList) {
                __this__spuIdList.add(other_element);
            }
            this.spuIdList = __this__spuIdList;
        }
        this.orderSort = other.orderSort;
        this.asc = other.asc;
        this.deviceId = other.deviceId;
        if (other.isSetAdjustTypeList()) {
            List<Integer> __this__adjustTypeList = new ArrayList<>();
            for (Integer other_element : other.adjustTypeList) {
                __this__adjustTypeList.add(other_element);
            }
            this.adjustTypeList = __this__adjustTypeList;
        }
    }

    @Override
    public OrderQueryReq deepCopy() {
        // Delegates to the copy constructor, which decides which parts are duplicated and which
        // are shared.
        return new OrderQueryReq(this);
    }

    @Override
    public void clear() {
        // Each setXxxIsSet(false) clears that field's presence bit next to the reset of its value.
        // Lists and strings need only a null assignment, because null is their unset state.
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        this.type = null;
        setStatusIsSet(false);
        this.status = 0;
        this.payTypeList = null;
        setPageNoIsSet(false);
        this.pageNo = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
        setBeginTimeIsSet(false);
        this.beginTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        this.searchText = null;
        setSourceIsSet(false);
        this.source = 0;
        setQueryTimeTypeIsSet(false);
        this.queryTimeType = 0;
        this.lastOrderId = null;
        setLastSortTimeIsSet(false);
        this.lastSortTime = 0;
        this.cashier = null;
        setBookStartTimeIsSet(false);
        this.bookStartTime = 0;
        setBookEndTimeIsSet(false);
        this.bookEndTime = 0;
        this.invoice = null;
        this.meanInfoReq = null;
        this.businessTypeList = null;
        setSearchTypeIsSet(false);
        this.searchType = 0;
        this.spuIdList = null;
        setOrderSortIsSet(false);
        this.orderSort = 0;
        // asc and deviceId get back the same values the no-argument constructor gives them.
        this.asc = false;

        this.deviceId = 0;

        this.adjustTypeList = null;
    }

    /**
     * 业务类型
     */
    public int getBusinessType() {
        return this.businessType;
    }

    /**
     * 业务类型
     */
    public OrderQueryReq setBusinessType(int businessType) {
        // Returns this so setters can be chained, e.g. new
        // OrderQueryReq().setPageNo(1).setPageSize(20). Like every primitive setter, it also turns
        // on the field's presence bit, which the tuple writer, compareTo and toString's optional
        // branches consult.
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    public void unsetBusinessType() {
        // Clears only the presence bit; the stored int stays. Because businessType has DEFAULT
        // requiredness, the standard writer still sends that value, while the tuple writer and
        // compareTo treat the field as absent.
        __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
    }

    /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
    }

    /**
     * Marks presence without touching the value, which is how the readers record a decoded field.
     * Passing true while the value is 0 makes that 0 count as an explicit choice.
     */
    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
    }

    public int getTypeSize() {
        // A null list counts as zero elements, so a size of 0 cannot tell an unset list from an
        // empty one; isSetType makes that distinction.
        return (this.type == null) ? 0 : this.type.size();
    }

    public Iterator<Integer> getTypeIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // the result before looping.
        return (this.type == null) ? null : this.type.iterator();
    }

    /**
     * Creates an ArrayList on the first add, which also makes isSetType true. If the list came in
     * through setType, the element is added to the caller's own list, and an unmodifiable list
     * throws UnsupportedOperationException here.
     */
    public void addToType(int elem) {
        if (this.type == null) {
            this.type = new ArrayList<>();
        }
        this.type.add(elem);
    }

    /**
     * 订单类型
     */
    public List<Integer> getType() {
        return this.type;
    }

    /**
     * 订单类型
     */
    public OrderQueryReq setType(List<Integer> type) {
        // There is no bit to set for a list: a non-null argument makes the field present, and null
        // makes it absent.
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return this.type != null;
    }

    /**
     * Only false has an effect, and it discards the list. true cannot create a list, so the
     * readers call it only after they have already assigned one.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    /**
     * 订单状态
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * 订单状态
     */
    public OrderQueryReq setStatus(int status) {
        // status has DEFAULT requiredness and uses bit 1. As with businessType, the standard
        // writer sends it set or not, and the tuple writer only when set.
        this.status = status;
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

    public int getPayTypeListSize() {
        return (this.payTypeList == null) ? 0 : this.payTypeList.size();
    }

    public Iterator<Integer> getPayTypeListIterator() {
        return (this.payTypeList == null) ? null : this.payTypeList.iterator();
    }

    /**
     * payTypeList is a DEFAULT-requiredness list with id 4 and tuple bit 3. The standard writer
     * sends it whenever it is non-null, including when it is empty.
     */
    public void addToPayTypeList(int elem) {
        if (this.payTypeList == null) {
            this.payTypeList = new ArrayList<>();
        }
        this.payTypeList.add(elem);
    }

    /**
     * 支付类型
     */
    public List<Integer> getPayTypeList() {
        return this.payTypeList;
    }

    /**
     * 支付类型
     */
    public OrderQueryReq setPayTypeList(List<Integer> payTypeList) {
        this.payTypeList = payTypeList;
        return this;
    }

    public void unsetPayTypeList() {
        this.payTypeList = null;
    }

    /** Returns true if field payTypeList is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeList() {
        return this.payTypeList != null;
    }

    public void setPayTypeListIsSet(boolean value) {
        if (!value) {
            this.payTypeList = null;
        }
    }

    /**
     * 页号
     */
    public int getPageNo() {
        return this.pageNo;
    }

    /**
     * 页号
     */
    public OrderQueryReq setPageNo(int pageNo) {
        // pageNo uses bit 2 and pageSize uses bit 3. Neither setter checks the range, so zero or
        // negative values are stored and sent as given.
        this.pageNo = pageNo;
        setPageNoIsSet(true);
        return this;
    }

    public void unsetPageNo() {
        __isset_bit_vector.clear(__PAGENO_ISSET_ID);
    }

    /** Returns true if field pageNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPageNo() {
        return __isset_bit_vector.get(__PAGENO_ISSET_ID);
    }

    public void setPageNoIsSet(boolean value) {
        __isset_bit_vector.set(__PAGENO_ISSET_ID, value);
    }

    /**
     * 页大小
     */
    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * 页大小
     */
    public OrderQueryReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }

    public void unsetPageSize() {
        __isset_bit_vector.clear(__PAGESIZE_ISSET_ID);
    }

    /** Returns true if field pageSize is set (has been assigned a value) and false otherwise */
    public boolean isSetPageSize() {
        return __isset_bit_vector.get(__PAGESIZE_ISSET_ID);
    }

    public void setPageSizeIsSet(boolean value) {
        __isset_bit_vector.set(__PAGESIZE_ISSET_ID, value);
    }

    /**
     * 开始时间，取下单时间
     */
    public long getBeginTime() {
        return this.beginTime;
    }

    /**
     * 开始时间，取下单时间
     */
    public OrderQueryReq setBeginTime(long beginTime) {
        // Times are held as 64-bit longs and travel as I64. Nothing here compares beginTime with
        // endTime, so a reversed range is accepted and sent as-is.
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        return this;
    }

    public void unsetBeginTime() {
        __isset_bit_vector.clear(__BEGINTIME_ISSET_ID);
    }

    /** Returns true if field beginTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBeginTime() {
        return __isset_bit_vector.get(__BEGINTIME_ISSET_ID);
    }

    public void setBeginTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BEGINTIME_ISSET_ID, value);
    }

    /**
     * 结束时间，取下单时间
     */
    public long getEndTime() {
        return this.endTime;
    }

    /**
     * 结束时间，取下单时间
     */
    public OrderQueryReq setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        __isset_bit_vector.clear(__ENDTIME_ISSET_ID);
    }

    /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
    public boolean isSetEndTime() {
        return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ENDTIME_ISSET_ID, value);
    }

    /**
     * 可模糊匹配的字符串
     */
    public String getSearchText() {
        return this.searchText;
    }

    /**
     * 可模糊匹配的字符串
     */
    public OrderQueryReq setSearchText(String searchText) {
        // Any String is accepted, including an empty one. An empty string is non-null and
        // therefore counts as set and is written, unlike null.
        this.searchText = searchText;
        return this;
    }

    public void unsetSearchText() {
        this.searchText = null;
    }

    /** Returns true if field searchText is set (has been assigned a value) and false otherwise */
    public boolean isSetSearchText() {
        return this.searchText != null;
    }

    public void setSearchTextIsSet(boolean value) {
        if (!value) {
            this.searchText = null;
        }
    }

    /**
     * 订单来源
     */
    public int getSource() {
        return this.source;
    }

    /**
     * 订单来源
     */
    public OrderQueryReq setSource(int source) {
        // source uses bit 6 and queryTimeType uses bit 7. Both are DEFAULT fields, so the standard
        // writer always emits them.
        this.source = source;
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
     * 订单时间类型
     */
    public int getQueryTimeType() {
        return this.queryTimeType;
    }

    /**
     * 订单时间类型
     */
    public OrderQueryReq setQueryTimeType(int queryTimeType) {
        this.queryTimeType = queryTimeType;
        setQueryTimeTypeIsSet(true);
        return this;
    }

    public void unsetQueryTimeType() {
        __isset_bit_vector.clear(__QUERYTIMETYPE_ISSET_ID);
    }

    /** Returns true if field queryTimeType is set (has been assigned a value) and false otherwise */
    public boolean isSetQueryTimeType() {
        return __isset_bit_vector.get(__QUERYTIMETYPE_ISSET_ID);
    }

    public void setQueryTimeTypeIsSet(boolean value) {
        __isset_bit_vector.set(__QUERYTIMETYPE_ISSET_ID, value);
    }

    /**
     * 页面最后的一个订单id
     */
    public String getLastOrderId() {
        return this.lastOrderId;
    }

    /**
     * 页面最后的一个订单id
     */
    public OrderQueryReq setLastOrderId(String lastOrderId) {
        // lastOrderId, a string, is sent only when non-null. lastSortTime, a primitive, is sent by
        // the standard writer on every write, even while unset.
        this.lastOrderId = lastOrderId;
        return this;
    }

    public void unsetLastOrderId() {
        this.lastOrderId = null;
    }

    /** Returns true if field lastOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetLastOrderId() {
        return this.lastOrderId != null;
    }

    public void setLastOrderIdIsSet(boolean value) {
        if (!value) {
            this.lastOrderId = null;
        }
    }

    /**
     * 页面最后一个订单对应排序用到的时间
     */
    public long getLastSortTime() {
        return this.lastSortTime;
    }

    /**
     * 页面最后一个订单对应排序用到的时间
     */
    public OrderQueryReq setLastSortTime(long lastSortTime) {
        // lastSortTime uses bit 8. When it is unset, the standard writer still sends its stored
        // value, 0 on a fresh instance.
        this.lastSortTime = lastSortTime;
        setLastSortTimeIsSet(true);
        return this;
    }

    public void unsetLastSortTime() {
        __isset_bit_vector.clear(__LASTSORTTIME_ISSET_ID);
    }

    /** Returns true if field lastSortTime is set (has been assigned a value) and false otherwise */
    public boolean isSetLastSortTime() {
        return __isset_bit_vector.get(__LASTSORTTIME_ISSET_ID);
    }

    public void setLastSortTimeIsSet(boolean value) {
        __isset_bit_vector.set(__LASTSORTTIME_ISSET_ID, value);
    }

    public int getCashierSize() {
        return (this.cashier == null) ? 0 : this.cashier.size();
    }

    public Iterator<Integer> getCashierIterator() {
        return (this.cashier == null) ? null : this.cashier.iterator();
    }

    /**
     * cashier is optional with id 14 and tuple bit 13. The list created here on first add is what
     * the writers send, and its creation is what makes the field count as set.
     */
    public void addToCashier(int elem) {
        if (this.cashier == null) {
            this.cashier = new ArrayList<>();
        }
        this.cashier.add(elem);
    }

    /**
     * 收银员, 支持多选
     */
    public List<Integer> getCashier() {
        return this.cashier;
    }

    /**
     * 收银员, 支持多选
     */
    public OrderQueryReq setCashier(List<Integer> cashier) {
        this.cashier = cashier;
        return this;
    }

    public void unsetCashier() {
        this.cashier = null;
    }

    /** Returns true if field cashier is set (has been assigned a value) and false otherwise */
    public boolean isSetCashier() {
        return this.cashier != null;
    }

    public void setCashierIsSet(boolean value) {
        if (!value) {
            this.cashier = null;
        }
    }

    /**
     * 预点餐-预定开始时间
     */
    public long getBookStartTime() {
        return this.bookStartTime;
    }

    /**
     * 预点餐-预定开始时间
     */
    public OrderQueryReq setBookStartTime(long bookStartTime) {
        // bookStartTime uses bit 9 and bookEndTime bit 10. Both have DEFAULT requiredness despite
        // being written after the optional cashier.
        this.bookStartTime = bookStartTime;
        setBookStartTimeIsSet(true);
        return this;
    }

    public void unsetBookStartTime() {
        __isset_bit_vector.clear(__BOOKSTARTTIME_ISSET_ID);
    }

    /** Returns true if field bookStartTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBookStartTime() {
        return __isset_bit_vector.get(__BOOKSTARTTIME_ISSET_ID);
    }

    public void setBookStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BOOKSTARTTIME_ISSET_ID, value);
    }

    /**
     * 预点餐-预定结束时间
     */
    public long getBookEndTime() {
        return this.bookEndTime;
    }

    /**
     * 预点餐-预定结束时间
     */
    public OrderQueryReq setBookEndTime(long bookEndTime) {
        this.bookEndTime = bookEndTime;
        setBookEndTimeIsSet(true);
        return this;
    }

    public void unsetBookEndTime() {
        __isset_bit_vector.clear(__BOOKENDTIME_ISSET_ID);
    }

    /** Returns true if field bookEndTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBookEndTime() {
        return __isset_bit_vector.get(__BOOKENDTIME_ISSET_ID);
    }

    public void setBookEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BOOKENDTIME_ISSET_ID, value);
    }

    public int getInvoiceSize() {
        return (this.invoice == null) ? 0 : this.invoice.size();
    }

    public Iterator<Integer> getInvoiceIterator() {
        return (this.invoice == null) ? null : this.invoice.iterator();
    }

    /**
     * invoice is optional with id 17 and tuple bit 16. Elements are stored as plain ints, and
     * nothing checks them against any particular set of values.
     */
    public void addToInvoice(int elem) {
        if (this.invoice == null) {
            this.invoice = new ArrayList<>();
        }
        this.invoice.add(elem);
    }

    /**
     * 发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票
     */
    public List<Integer> getInvoice() {
        return this.invoice;
    }

    /**
     * 发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票
     */
    public OrderQueryReq setInvoice(List<Integer> invoice) {
        this.invoice = invoice;
        return this;
    }

    public void unsetInvoice() {
        this.invoice = null;
    }

    /** Returns true if field invoice is set (has been assigned a value) and false otherwise */
    public boolean isSetInvoice() {
        return this.invoice != null;
    }

    public void setInvoiceIsSet(boolean value) {
        if (!value) {
            this.invoice = null;
        }
    }

    public int getMeanInfoReqSize() {
        return (this.meanInfoReq == null) ? 0 : this.meanInfoReq.size();
    }

    public Iterator<MeanInfoReq> getMeanInfoReqIterator() {
        return (this.meanInfoReq == null) ? null : this.meanInfoReq.iterator();
    }

    /**
     * meanInfoReq holds struct elements. Whatever reference is added here is what gets copied,
     * compared and written; a null element would throw NullPointerException when the list is
     * written or deep-copied.
     */
    public void addToMeanInfoReq(MeanInfoReq elem) {
        if (this.meanInfoReq == null) {
            this.meanInfoReq = new ArrayList<>();
        }
        this.meanInfoReq.add(elem);
    }

    /**
     * 餐段信息
     */
    public List<MeanInfoReq> getMeanInfoReq() {
        return this.meanInfoReq;
    }

    /**
     * 餐段信息
     */
    public OrderQueryReq setMeanInfoReq(List<MeanInfoReq> meanInfoReq) {
        this.meanInfoReq = meanInfoReq;
        return this;
    }

    public void unsetMeanInfoReq() {
        this.meanInfoReq = null;
    }

    /** Returns true if field meanInfoReq is set (has been assigned a value) and false otherwise */
    public boolean isSetMeanInfoReq() {
        return this.meanInfoReq != null;
    }

    public void setMeanInfoReqIsSet(boolean value) {
        if (!value) {
            this.meanInfoReq = null;
        }
    }

    public int getBusinessTypeListSize() {
        return (this.businessTypeList == null) ? 0 : this.businessTypeList.size();
    }

    public Iterator<Integer> getBusinessTypeListIterator() {
        return (this.businessTypeList == null) ? null : this.businessTypeList.iterator();
    }

    /**
     * businessTypeList is an optional list with id 19, separate from the single businessType int
     * with id 1. Each has its own presence rule and wire slot.
     */
    public void addToBusinessTypeList(int elem) {
        if (this.businessTypeList == null) {
            this.businessTypeList = new ArrayList<>();
        }
        this.businessTypeList.add(elem);
    }

    /**
     * 业务类型
     */
    public List<Integer> getBusinessTypeList() {
        return this.businessTypeList;
    }

    /**
     * 业务类型
     */
    public OrderQueryReq setBusinessTypeList(List<Integer> businessTypeList) {
        this.businessTypeList = businessTypeList;
        return this;
    }

    public void unsetBusinessTypeList() {
        this.businessTypeList = null;
    }

    /** Returns true if field businessTypeList is set (has been assigned a value) and false otherwise */
    public boolean isSetBusinessTypeList() {
        return this.businessTypeList != null;
    }

    public void setBusinessTypeListIsSet(boolean value) {
        if (!value) {
            this.businessTypeList = null;
        }
    }

    /**
     * 关键字类型
     */
    public int getSearchType() {
        return this.searchType;
    }

    /**
     * 关键字类型
     */
    public OrderQueryReq setSearchType(int searchType) {
        // searchType is the first optional primitive. Its bit, 11, alone decides whether the
        // standard writer sends it, so a set 0 is sent and an unset 7 is not.
        this.searchType = searchType;
        setSearchTypeIsSet(true);
        return this;
    }

    public void unsetSearchType() {
        __isset_bit_vector.clear(__SEARCHTYPE_ISSET_ID);
    }

    /**
     * Returns true only after a setter, the setFieldValue path or a reader has marked the field.
     * unsetSearchType and clear turn the bit off again.
     */
    public boolean isSetSearchType() {
        return __isset_bit_vector.get(__SEARCHTYPE_ISSET_ID);
    }

    public void setSearchTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SEARCHTYPE_ISSET_ID, value);
    }

    public int getSpuIdListSize() {
        return (this.spuIdList == null) ? 0 : this.spuIdList.size();
    }

    public Iterator<Long> getSpuIdListIterator() {
        return (this.spuIdList == null) ? null : this.spuIdList.iterator();
    }

    /**
     * spuIdList is the only list of longs. Elements travel as I64, so values beyond the int range
     * survive the round trip.
     */
    public void addToSpuIdList(long elem) {
        if (this.spuIdList == null) {
            this.spuIdList = new ArrayList<>();
        }
        this.spuIdList.add(elem);
    }

    /**
     * 菜品spuIdList
     */
    public List<Long> getSpuIdList() {
        return this.spuIdList;
    }

    /**
     * 菜品spuIdList
     */
    public OrderQueryReq setSpuIdList(List<Long> spuIdList) {
        this.spuIdList = spuIdList;
        return this;
    }

    public void unsetSpuIdList() {
        this.spuIdList = null;
    }

    /** Returns true if field spuIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetSpuIdList() {
        return this.spuIdList != null;
    }

    public void setSpuIdListIsSet(boolean value) {
        if (!value) {
            this.spuIdList = null;
        }
    }

    /**
     * 排序字段, OrderSortEnum
     */
    public int getOrderSort() {
        return this.orderSort;
    }

    /**
     * 排序字段, OrderSortEnum
     */
    public OrderQueryReq setOrderSort(int orderSort) {
        // orderSort uses bit 12 and is optional, so an unset orderSort is left out of both
        // encodings entirely.
        this.orderSort = orderSort;
        setOrderSortIsSet(true);
        return this;
    }

    public void unsetOrderSort() {
        __isset_bit_vector.clear(__ORDERSORT_ISSET_ID);
    }

    public boolean isSetOrderSort() {
        return __isset_bit_vector.get(__ORDERSORT_ISSET_ID);
    }

    public void setOrderSortIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERSORT_ISSET_ID, value);
    }

    /**
     * 正排序
     */
    public boolean isAsc() {
        return this.asc;
    }

    /**
     * 正排序
     */
    public OrderQueryReq setAsc(boolean asc) {
        // asc uses bit 13. The default constructor stores false without marking it, so a request
        // carries asc on the wire only after setAsc or a read has set it.
        this.asc = asc;
        setAscIsSet(true);
        return this;
    }

    public void unsetAsc() {
        __isset_bit_vector.clear(__ASC_ISSET_ID);
    }

    public boolean isSetAsc() {
        return __isset_bit_vector.get(__ASC_ISSET_ID);
    }

    public void setAscIsSet(boolean value) {
        __isset_bit_vector.set(__ASC_ISSET_ID, value);
    }

    /**
     * 本机设备ID
     */
    public int getDeviceId() {
        return this.deviceId;
    }

    /**
     * 本机设备ID
     */
    public OrderQueryReq setDeviceId(int deviceId) {
        // deviceId uses bit 14, the highest position in the presence vector. Like asc, its
        // constructor default of 0 is not marked set.
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public int getAdjustTypeListSize() {
        return (this.adjustTypeList == null) ? 0 : this.adjustTypeList.size();
    }

    public Iterator<Integer> getAdjustTypeListIterator() {
        return (this.adjustTypeList == null) ? null : this.adjustTypeList.iterator();
    }

    public void addToAdjustTypeList(int elem) {
        if (this.adjustTypeList == null) {
            this.adjustTypeList = new ArrayList<>();
        }
        this.adjustTypeList.add(elem);
    }

    /**
     * 筛选调整单类型, AdjustTypeEnum
     */
    public List<Integer> getAdjustTypeList() {
        return this.adjustTypeList;
    }

    /**
     * 筛选调整单类型, AdjustTypeEnum
     */
    public OrderQueryReq setAdjustTypeList(List<Integer> adjustTypeList) {
        // adjustTypeList is the last field, with id 25 and tuple bit 24. The caller's list is
        // stored as-is, just as for the other list setters.
        this.adjustTypeList = adjustTypeList;
        return this;
    }

    public void unsetAdjustTypeList() {
        this.adjustTypeList = null;
    }

    /** Returns true if field adjustTypeList is set (has been assigned a value) and false otherwise */
    public boolean isSetAdjustTypeList() {
        return this.adjustTypeList != null;
    }

    public void setAdjustTypeListIsSet(boolean value) {
        if (!value) {
            this.adjustTypeList = null;
        }
    }

    /**
     * Generic setter used by reflective Thrift code. A null value unsets the field; any other
     * value is cast to the field's boxed or list type and passed to the typed setter. A value of
     * the wrong class throws ClassCastException, e.g. passing 5L for PAGE_NO, because a Long
     * cannot be cast to Integer.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    // Unboxing happens inside the call. A null value never reaches it, because the
                    // branch above handles null first.
                    setBusinessType((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    // The list cast is unchecked because generics are erased at runtime. A
                    // List<String> passed for TYPE is accepted here and fails only later, when an
                    // element is used as an Integer.
                    setType((List<Integer>) value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer)value);
                }
                break;

            case PAY_TYPE_LIST:
                if (value == null) {
                    unsetPayTypeList();
                } else {
                    setPayTypeList((List<Integer>) value);
                }
                break;

            case PAGE_NO:
                if (value == null) {
                    unsetPageNo();
                } else {
                    setPageNo((Integer)value);
                }
                break;

            case PAGE_SIZE:
                if (value == null) {
                    unsetPageSize();
                } else {
                    setPageSize((Integer)value);
                }
                break;

            case BEGIN_TIME:
                if (value == null) {
                    unsetBeginTime();
                } else {
                    // Time fields require a Long. An Integer such as 1000 fails the cast even
                    // though its value fits.
                    setBeginTime((Long)value);
                }
                break;

            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long)value);
                }
                break;

            case SEARCH_TEXT:
                if (value == null) {
                    unsetSearchText();
                } else {
                    setSearchText((String)value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer)value);
                }
                break;

            case QUERY_TIME_TYPE:
                if (value == null) {
                    unsetQueryTimeType();
                } else {
                    setQueryTimeType((Integer)value);
                }
                break;

            case LAST_ORDER_ID:
                if (value == null) {
                    unsetLastOrderId();
                } else {
                    setLastOrderId((String)value);
                }
                break;

            case LAST_SORT_TIME:
                if (value == null) {
                    unsetLastSortTime();
                } else {
                    setLastSortTime((Long)value);
                }
                break;

            case CASHIER:
                if (value == null) {
                    unsetCashier();
                } else {
                    setCashier((List<Integer>) value);
                }
                break;

            case BOOK_START_TIME:
                if (value == null) {
                    unsetBookStartTime();
                } else {
                    setBookStartTime((Long)value);
                }
                break;

            case BOOK_END_TIME:
                if (value == null) {
                    unsetBookEndTime();
                } else {
                    setBookEndTime((Long)value);
                }
                break;

            case INVOICE:
                if (value == null) {
                    unsetInvoice();
                } else {
                    setInvoice((List<Integer>) value);
                }
                break;

            case MEAN_INFO_REQ:
                if (value == null) {
                    unsetMeanInfoReq();
                } else {
                    setMeanInfoReq((List<MeanInfoReq>) value);
                }
                break;

            case BUSINESS_TYPE_LIST:
                if (value == null) {
                    unsetBusinessTypeList();
                } else {
                    setBusinessTypeList((List<Integer>) value);
                }
                break;

            case SEARCH_TYPE:
                if (value == null) {
                    unsetSearchType();
                } else {
                    setSearchType((Integer)value);
                }
                break;

            case SPU_ID_LIST:
                if (value == null) {
                    unsetSpuIdList();
                } else {
                    setSpuIdList((List<Long>) value);
                }
                break;

            case ORDER_SORT:
                if (value == null) {
                    unsetOrderSort();
                } else {
                    setOrderSort((Integer)value);
                }
                break;

            case ASC:
                if (value == null) {
                    unsetAsc();
                } else {
                    // Unboxes the Boolean. A set false is then distinct on the wire from an unset
                    // asc.
                    setAsc((Boolean)value);
                }
                break;

            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer)value);
                }
                break;

            case ADJUST_TYPE_LIST:
                if (value == null) {
                    unsetAdjustTypeList();
                } else {
                    setAdjustTypeList((List<Integer>) value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // Primitives come back boxed whether or not their bit is set, so an unset pageNo yields
        // Integer 0, not null. Lists and strings come back as the stored reference, which is null
        // when unset.
        switch (field) {
            case BUSINESS_TYPE:
                return getBusinessType();

            case TYPE:
                return getType();

            case STATUS:
                return getStatus();

            case PAY_TYPE_LIST:
                return getPayTypeList();

            case PAGE_NO:
                return getPageNo();

            case PAGE_SIZE:
                return getPageSize();

            case BEGIN_TIME:
                return getBeginTime();

            case END_TIME:
                return getEndTime();

            case SEARCH_TEXT:
                return getSearchText();

            case SOURCE:
                return getSource();

            case QUERY_TIME_TYPE:
                return getQueryTimeType();

            case LAST_ORDER_ID:
                return getLastOrderId();

            case LAST_SORT_TIME:
                return getLastSortTime();

            case CASHIER:
                return getCashier();

            case BOOK_START_TIME:
                return getBookStartTime();

            case BOOK_END_TIME:
                return getBookEndTime();

            case INVOICE:
                return getInvoice();

            case MEAN_INFO_REQ:
                return getMeanInfoReq();

            case BUSINESS_TYPE_LIST:
                return getBusinessTypeList();

            case SEARCH_TYPE:
                return getSearchType();

            case SPU_ID_LIST:
                return getSpuIdList();

            case ORDER_SORT:
                return getOrderSort();

            case ASC:
                return isAsc();

            case DEVICE_ID:
                return getDeviceId();

            case ADJUST_TYPE_LIST:
                return getAdjustTypeList();

        }
        // Reached only if a _Fields constant has no case above. A null field never gets here,
        // because switching on null throws NullPointerException first.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, rather than the
        // NullPointerException that switching on null would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Primitive fields answer from the bitset, and list and string fields from a null check,
        // matching their individual isSet methods.
        switch (field) {
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case TYPE:
                return isSetType();
            case STATUS:
                return isSetStatus();
            case PAY_TYPE_LIST:
                return isSetPayTypeList();
            case PAGE_NO:
                return isSetPageNo();
            case PAGE_SIZE:
                return isSetPageSize();
            case BEGIN_TIME:
                return isSetBeginTime();
            case END_TIME:
                return isSetEndTime();
            case SEARCH_TEXT:
                return isSetSearchText();
            case SOURCE:
                return isSetSource();
            case QUERY_TIME_TYPE:
                return isSetQueryTimeType();
            case LAST_ORDER_ID:
                return isSetLastOrderId();
            case LAST_SORT_TIME:
                return isSetLastSortTime();
            case CASHIER:
                return isSetCashier();
            case BOOK_START_TIME:
                return isSetBookStartTime();
            case BOOK_END_TIME:
                return isSetBookEndTime();
            case INVOICE:
                return isSetInvoice();
            case MEAN_INFO_REQ:
                return isSetMeanInfoReq();
            case BUSINESS_TYPE_LIST:
                return isSetBusinessTypeList();
            case SEARCH_TYPE:
                return isSetSearchType();
            case SPU_ID_LIST:
                return isSetSpuIdList();
            case ORDER_SORT:
                return isSetOrderSort();
            case ASC:
                return isSetAsc();
            case DEVICE_ID:
                return isSetDeviceId();
            case ADJUST_TYPE_LIST:
                return isSetAdjustTypeList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only an OrderQueryReq can be equal; null and objects of any other type give false.
        if (that == null) {
            return false;
        }
        if (that instanceof OrderQueryReq) {
            return this.equals((OrderQueryReq)that);
        }
        return false;
    }

    /**
     * Compares fields in id order and returns at the first difference. DEFAULT primitives count as
     * always present, so their values are compared even when unset; optional primitives count only
     * when their bit is set. For example, two requests whose pageNo is 0, set on one and unset on
     * the other, are equal, while a searchType of 3 set on only one side makes them unequal.
     */
    public boolean equals(OrderQueryReq that) {
        if (that == null) {
            return false;
        }
        // Both flags are the constant true, so the outer test always passes and the comparison
        // reduces to the value check.
        boolean this_present_businessType = true;
        boolean that_present_businessType = true;
        if (this_present_businessType || that_present_businessType) {
            if (!(this_present_businessType && that_present_businessType)) {
                return false;
            }
            if (this.businessType != that.businessType) {
                return false;
            }
        }
        // true && x is just x; for a list field, presence is the non-null test, so two unset lists
        // are equal and a null list never equals an empty one.
        boolean this_present_type = true && this.isSetType();
        boolean that_present_type = true && that.isSetType();
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type)) {
                return false;
            }
            // List equality checks elements in order, so [1, 2] and [2, 1] differ even though they
            // hold the same values.
            if (!this.type.equals(that.type)) {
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
        boolean this_present_payTypeList = true && this.isSetPayTypeList();
        boolean that_present_payTypeList = true && that.isSetPayTypeList();
        if (this_present_payTypeList || that_present_payTypeList) {
            if (!(this_present_payTypeList && that_present_payTypeList)) {
                return false;
            }
            if (!this.payTypeList.equals(that.payTypeList)) {
                return false;
            }
        }
        boolean this_present_pageNo = true;
        boolean that_present_pageNo = true;
        if (this_present_pageNo || that_present_pageNo) {
            if (!(this_present_pageNo && that_present_pageNo)) {
                return false;
            }
            if (this.pageNo != that.pageNo) {
                return false;
            }
        }
        boolean this_present_pageSize = true;
        boolean that_present_pageSize = true;
        if (this_present_pageSize || that_present_pageSize) {
            if (!(this_present_pageSize && that_present_pageSize)) {
                return false;
            }
            if (this.pageSize != that.pageSize) {
                return false;
            }
        }
        boolean this_present_beginTime = true;
        boolean that_present_beginTime = true;
        if (this_present_beginTime || that_present_beginTime) {
            if (!(this_present_beginTime && that_present_beginTime)) {
                return false;
            }
            if (this.beginTime != that.beginTime) {
                return false;
            }
        }
        boolean this_present_endTime = true;
        boolean that_present_endTime = true;
        if (this_present_endTime || that_present_endTime) {
            if (!(this_present_endTime && that_present_endTime)) {
                return false;
            }
            if (this.endTime != that.endTime) {
                return false;
            }
        }
        boolean this_present_searchText = true && this.isSetSearchText();
        boolean that_present_searchText = true && that.isSetSearchText();
        if (this_present_searchText || that_present_searchText) {
            if (!(this_present_searchText && that_present_searchText)) {
                return false;
            }
            // Plain String.equals, so the comparison is case-sensitive and "a" differs from "A".
            if (!this.searchText.equals(that.searchText)) {
                return false;
            }
        }
        boolean this_present_source = true;
        boolean that_present_source = true;
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source)) {
                return false;
            }
            if (this.source != that.source) {
                return false;
            }
        }
        boolean this_present_queryTimeType = true;
        boolean that_present_queryTimeType = true;
        if (this_present_queryTimeType || that_present_queryTimeType) {
            if (!(this_present_queryTimeType && that_present_queryTimeType)) {
                return false;
            }
            if (this.queryTimeType != that.queryTimeType) {
                return false;
            }
        }
        boolean this_present_lastOrderId = true && this.isSetLastOrderId();
        boolean that_present_lastOrderId = true && that.isSetLastOrderId();
        if (this_present_lastOrderId || that_present_lastOrderId) {
            if (!(this_present_lastOrderId && that_present_lastOrderId)) {
                return false;
            }
            if (!this.lastOrderId.equals(that.lastOrderId)) {
                return false;
            }
        }
        boolean this_present_lastSortTime = true;
        boolean that_present_lastSortTime = true;
        if (this_present_lastSortTime || that_present_lastSortTime) {
            if (!(this_present_lastSortTime && that_present_lastSortTime)) {
                return false;
            }
            if (this.lastSortTime != that.lastSortTime) {
                return false;
            }
        }
        boolean this_present_cashier = true && this.isSetCashier();
        boolean that_present_cashier = true && that.isSetCashier();
        if (this_present_cashier || that_present_cashier) {
            if (!(this_present_cashier && that_present_cashier)) {
                return false;
            }
            if (!this.cashier.equals(that.cashier)) {
                return false;
            }
        }
        boolean this_present_bookStartTime = true;
        boolean that_present_bookStartTime = true;
        if (this_present_bookStartTime || that_present_bookStartTime) {
            if (!(this_present_bookStartTime && that_present_bookStartTime)) {
                return false;
            }
            if (this.bookStartTime != that.bookStartTime) {
                return false;
            }
        }
        boolean this_present_bookEndTime = true;
        boolean that_present_bookEndTime = true;
        if (this_present_bookEndTime || that_present_bookEndTime) {
            if (!(this_present_bookEndTime && that_present_bookEndTime)) {
                return false;
            }
            if (this.bookEndTime != that.bookEndTime) {
                return false;
            }
        }
        boolean this_present_invoice = true && this.isSetInvoice();
        boolean that_present_invoice = true && that.isSetInvoice();
        if (this_present_invoice || that_present_invoice) {
            if (!(this_present_invoice && that_present_invoice)) {
                return false;
            }
            if (!this.invoice.equals(that.invoice)) {
                return false;
            }
        }
        boolean this_present_meanInfoReq = true && this.isSetMeanInfoReq();
        boolean that_present_meanInfoReq = true && that.isSetMeanInfoReq();
        if (this_present_meanInfoReq || that_present_meanInfoReq) {
            if (!(this_present_meanInfoReq && that_present_meanInfoReq)) {
                return false;
            }
            // Element comparison delegates to MeanInfoReq.equals, pair by pair in list order.
            if (!this.meanInfoReq.equals(that.meanInfoReq)) {
                return false;
            }
        }
        boolean this_present_businessTypeList = true && this.isSetBusinessTypeList();
        boolean that_present_businessTypeList = true && that.isSetBusinessTypeList();
        if (this_present_businessTypeList || that_present_businessTypeList) {
            if (!(this_present_businessTypeList && that_present_businessTypeList)) {
                return false;
            }
            if (!this.businessTypeList.equals(that.businessTypeList)) {
                return false;
            }
        }
        // Presence here comes from the bit, so a set 0 on one side and an unset 0 on the other
        // make the objects unequal.
        boolean this_present_searchType = true && this.isSetSearchType();
        boolean that_present_searchType = true && that.isSetSearchType();
        if (this_present_searchType || that_present_searchType) {
            if (!(this_present_searchType && that_present_searchType)) {
                return false;
            }
            if (this.searchType != that.searchType) {
                return false;
            }
        }
        boolean this_present_spuIdList = true && this.isSetSpuIdList();
        boolean that_present_spuIdList = true && that.isSetSpuIdList();
        if (this_present_spuIdList || that_present_spuIdList) {
            if (!(this_present_spuIdList && that_present_spuIdList)) {
                return false;
            }
            if (!this.spuIdList.equals(that.spuIdList)) {
                return false;
            }
        }
        boolean this_present_orderSort = true && this.isSetOrderSort();
        boolean that_present_orderSort = true && that.isSetOrderSort();
        if (this_present_orderSort || that_present_orderSort) {
            if (!(this_present_orderSort && that_present_orderSort)) {
                return false;
            }
            if (this.orderSort != that.orderSort) {
                return false;
            }
        }
        // Same rule for asc: the default false without the bit does not equal an explicitly set
        // false.
        boolean this_present_asc = true && this.isSetAsc();
        boolean that_present_asc = true && that.isSetAsc();
        if (this_present_asc || that_present_asc) {
            if (!(this_present_asc && that_present_asc)) {
                return false;
            }
            if (this.asc != that.asc) {
                return false;
            }
        }
        boolean this_present_deviceId = true && this.isSetDeviceId();
        boolean that_present_deviceId = true && that.isSetDeviceId();
        if (this_present_deviceId || that_present_deviceId) {
            if (!(this_present_deviceId && that_present_deviceId)) {
                return false;
            }
            if (this.deviceId != that.deviceId) {
                return false;
            }
        }
        boolean this_present_adjustTypeList = true && this.isSetAdjustTypeList();
        boolean that_present_adjustTypeList = true && that.isSetAdjustTypeList();
        if (this_present_adjustTypeList || that_present_adjustTypeList) {
            if (!(this_present_adjustTypeList && that_present_adjustTypeList)) {
                return false;
            }
            if (!this.adjustTypeList.equals(that.adjustTypeList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant is consistent with equals for any pair of instances, since equal objects then
        // always share a hash. Hash-based collections therefore tell instances apart only through
        // equals.
        return 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise it walks the fields in id order:
     * for each field, an unset value sorts before a set one, and two set values compare by value.
     * Presence is taken from the bits for every primitive field, DEFAULT ones included. A null
     * other throws NullPointerException at getClass.
     */
    public int compareTo(OrderQueryReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        // Boolean ordering puts false before true. If this has the field unset and other has it
        // set, false.compareTo(true) is negative and this sorts first.
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            // Only reached when both sides have the field set. A negative result means this value
            // is smaller, e.g. businessType 2 against 5.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            // TBaseHelper compares list sizes first and then elements in order, so [9] sorts
            // before [1, 2] because 1 element is fewer than 2.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeList()).compareTo(other.isSetPayTypeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeList, other.payTypeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageNo()).compareTo(other.isSetPageNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pageNo, other.pageNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageSize()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pageSize, other.pageSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(other.isSetBeginTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.beginTime, other.beginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSearchText()).compareTo(other.isSetSearchText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSearchText()) {
            // Strings compare with String.compareTo, which orders by UTF-16 code units, so "B"
            // sorts before "a".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.searchText, other.searchText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQueryTimeType()).compareTo(other.isSetQueryTimeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQueryTimeType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.queryTimeType, other.queryTimeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastOrderId()).compareTo(other.isSetLastOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastOrderId, other.lastOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastSortTime()).compareTo(other.isSetLastSortTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastSortTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastSortTime, other.lastSortTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashier()).compareTo(other.isSetCashier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashier, other.cashier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBookStartTime()).compareTo(other.isSetBookStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookStartTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookStartTime, other.bookStartTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBookEndTime()).compareTo(other.isSetBookEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookEndTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookEndTime, other.bookEndTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoice()).compareTo(other.isSetInvoice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invoice, other.invoice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMeanInfoReq()).compareTo(other.isSetMeanInfoReq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMeanInfoReq()) {
            // List of structs: after the size check, elements are compared pairwise through
            // MeanInfoReq's own ordering.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanInfoReq, other.meanInfoReq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessTypeList()).compareTo(other.isSetBusinessTypeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessTypeList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessTypeList, other.businessTypeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSearchType()).compareTo(other.isSetSearchType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSearchType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.searchType, other.searchType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuIdList()).compareTo(other.isSetSpuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuIdList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.spuIdList, other.spuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderSort()).compareTo(other.isSetOrderSort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderSort()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderSort, other.orderSort);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAsc()).compareTo(other.isSetAsc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAsc()) {
            // Boolean values order with false before true once both sides are set.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.asc, other.asc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdjustTypeList()).compareTo(other.isSetAdjustTypeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdjustTypeList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustTypeList, other.adjustTypeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in presence and, wherever both were present, in value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id rather than throwing; findByThriftIdOrThrow is the
        // throwing variant.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Looks up the factory for whatever scheme the protocol reports and builds a fresh scheme
        // object on each call. The scheme fills this instance in place, so fields absent from the
        // input keep their current values. Reusing an instance for a second read therefore needs
        // clear() first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Same dispatch as read. The scheme writes from this instance's current fields without
        // modifying it.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // DEFAULT-requiredness fields are printed whether set or not; optional fields appear only
        // when set. Strings are printed without quotes, and null lists or strings print as null.
        // For example, a fresh instance starts as "OrderQueryReq(businessType:0, type:null,
        // status:0, ...".
        StringBuilder sb = new StringBuilder("OrderQueryReq(");
        boolean first = true;

        sb.append("businessType:");
        sb.append(this.businessType);
        // From here on first stays false, so every later field is preceded by ", " and the checks
        // on first always pass.
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("payTypeList:");
        if (this.payTypeList == null) {
            sb.append("null");
        } else {
            sb.append(this.payTypeList);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("pageNo:");
        sb.append(this.pageNo);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("pageSize:");
        sb.append(this.pageSize);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("beginTime:");
        sb.append(this.beginTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("endTime:");
        sb.append(this.endTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("searchText:");
        if (this.searchText == null) {
            sb.append("null");
        } else {
            sb.append(this.searchText);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("source:");
        sb.append(this.source);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("queryTimeType:");
        sb.append(this.queryTimeType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("lastOrderId:");
        if (this.lastOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.lastOrderId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("lastSortTime:");
        sb.append(this.lastSortTime);
        first = false;
        // The isSet guard means the inner null branch is never taken for a list field, since set
        // means non-null.
        if (isSetCashier()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("cashier:");
            if (this.cashier == null) {
                sb.append("null");
            } else {
                sb.append(this.cashier);
            }
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        sb.append("bookStartTime:");
        sb.append(this.bookStartTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("bookEndTime:");
        sb.append(this.bookEndTime);
        first = false;
        if (isSetInvoice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("invoice:");
            if (this.invoice == null) {
                sb.append("null");
            } else {
                sb.append(this.invoice);
            }
            first = false;
        }
        if (isSetMeanInfoReq()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("meanInfoReq:");
            if (this.meanInfoReq == null) {
                sb.append("null");
            } else {
                sb.append(this.meanInfoReq);
            }
            first = false;
        }
        if (isSetBusinessTypeList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("businessTypeList:");
            if (this.businessTypeList == null) {
                sb.append("null");
            } else {
                sb.append(this.businessTypeList);
            }
            first = false;
        }
        // Optional primitives print only when their bit is set, so the default asc false and
        // deviceId 0 do not appear until marked.
        if (isSetSearchType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("searchType:");
            sb.append(this.searchType);
            first = false;
        }
        if (isSetSpuIdList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("spuIdList:");
            if (this.spuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.spuIdList);
            }
            first = false;
        }
        if (isSetOrderSort()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderSort:");
            sb.append(this.orderSort);
            first = false;
        }
        if (isSetAsc()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("asc:");
            sb.append(this.asc);
            first = false;
        }
        if (isSetDeviceId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deviceId:");
            sb.append(this.deviceId);
            first = false;
        }
        if (isSetAdjustTypeList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("adjustTypeList:");
            if (this.adjustTypeList == null) {
                sb.append("null");
            } else {
                sb.append(this.adjustTypeList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this after read and before write. The tuple scheme does not call
     * it. With no checks, any mix of set and unset fields passes.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the struct through the compact protocol rather than default field
     * serialization. TException is wrapped in IOException to fit the ObjectOutputStream contract.
     * The compact protocol reports StandardScheme, so the field-tagged layout is used.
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
            // Java deserialization skips field initializers, so the isset bits are recreated here.
            __isset_bit_vector = new BitSet(1);
            // No constructor of this class runs during deserialization, so fields missing from the
            // stream keep Java defaults: zero, false or null. Only fields present in the stream
            // are marked set.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class OrderQueryReqStandardSchemeFactory implements SchemeFactory {
        /**
         * Builds a new stateless scheme object on each call; read and write do not cache it.
         */
        public OrderQueryReqStandardScheme getScheme() {
            return new OrderQueryReqStandardScheme();
        }
    }

    private static class OrderQueryReqStandardScheme extends StandardScheme<OrderQueryReq> {

        /**
         * Reads field headers until a STOP marker, dispatching on the numeric id. A known id with
         * an unexpected wire type, or an unknown id, is skipped with TProtocolUtil.skip, so input
         * from a peer with extra or retyped fields still decodes. A field that appears twice ends
         * up with its last value, since each occurrence overwrites the previous one.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderQueryReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP is the only normal exit from the loop; every other header leads into the
                // switch below.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BUSINESS_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.businessType = iprot.readI32();
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // Capacity comes from the count in the list header. Elements are
                                // read one i32 at a time and autoboxed, and any list held before
                                // the read is replaced, not appended to.
                                struct.type = new ArrayList<>(_list0.size);
                                int _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                    _elem1 = iprot.readI32();
                                    struct.type.add(_elem1);
                                }
                                iprot.readListEnd();
                            }
                            // setTypeIsSet(true) has no effect for list fields; assigning the
                            // non-null list above already marks presence.
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // STATUS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PAY_TYPE_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                                struct.payTypeList = new ArrayList<>(_list3.size);
                                int _elem4;
                                for (int _i5 = 0; _i5 < _list3.size; ++_i5) {
                                    _elem4 = iprot.readI32();
                                    struct.payTypeList.add(_elem4);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPayTypeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PAGE_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.pageNo = iprot.readI32();
                            struct.setPageNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAGE_SIZE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.pageSize = iprot.readI32();
                            struct.setPageSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // BEGIN_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.beginTime = iprot.readI64();
                            struct.setBeginTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // END_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // SEARCH_TEXT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.searchText = iprot.readString();
                            // For strings, setXxxIsSet(true) likewise has no effect; the non-null
                            // result of readString already counts as set.
                            struct.setSearchTextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // SOURCE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // QUERY_TIME_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.queryTimeType = iprot.readI32();
                            struct.setQueryTimeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // LAST_ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.lastOrderId = iprot.readString();
                            struct.setLastOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // LAST_SORT_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.lastSortTime = iprot.readI64();
                            struct.setLastSortTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CASHIER
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
                                struct.cashier = new ArrayList<>(_list6.size);
                                int _elem7;
                                for (int _i8 = 0; _i8 < _list6.size; ++_i8) {
                                    _elem7 = iprot.readI32();
                                    struct.cashier.add(_elem7);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCashierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // BOOK_START_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.bookStartTime = iprot.readI64();
                            struct.setBookStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // BOOK_END_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.bookEndTime = iprot.readI64();
                            struct.setBookEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // INVOICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list9 = iprot.readListBegin();
                                struct.invoice = new ArrayList<>(_list9.size);
                                int _elem10;
                                for (int _i11 = 0; _i11 < _list9.size; ++_i11) {
                                    _elem10 = iprot.readI32();
                                    struct.invoice.add(_elem10);
                                }
                                iprot.readListEnd();
                            }
                            struct.setInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // MEAN_INFO_REQ
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list12 = iprot.readListBegin();
                                struct.meanInfoReq = new ArrayList<>(_list12.size);
                                MeanInfoReq _elem13;
                                for (int _i14 = 0; _i14 < _list12.size; ++_i14) {
                                    _elem13 = new MeanInfoReq();
                                    // Each element is decoded by MeanInfoReq's own read, which
                                    // takes its scheme from the same protocol object.
                                    _elem13.read(iprot);
                                    struct.meanInfoReq.add(_elem13);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMeanInfoReqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // BUSINESS_TYPE_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list15 = iprot.readListBegin();
                                struct.businessTypeList = new ArrayList<>(_list15.size);
                                int _elem16;
                                for (int _i17 = 0; _i17 < _list15.size; ++_i17) {
                                    _elem16 = iprot.readI32();
                                    struct.businessTypeList.add(_elem16);
                                }
                                iprot.readListEnd();
                            }
                            struct.setBusinessTypeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // SEARCH_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.searchType = iprot.readI32();
                            struct.setSearchTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // SPU_ID_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list18 = iprot.readListBegin();
                                struct.spuIdList = new ArrayList<>(_list18.size);
                                long _elem19;
                                for (int _i20 = 0; _i20 < _list18.size; ++_i20) {
                                    _elem19 = iprot.readI64();
                                    struct.spuIdList.add(_elem19);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSpuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // ORDER_SORT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderSort = iprot.readI32();
                            struct.setOrderSortIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // ASC
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.asc = iprot.readBool();
                            struct.setAscIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // DEVICE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // ADJUST_TYPE_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list21 = iprot.readListBegin();
                                struct.adjustTypeList = new ArrayList<>(_list21.size);
                                int _elem22;
                                for (int _i23 = 0; _i23 < _list21.size; ++_i23) {
                                    _elem22 = iprot.readI32();
                                    struct.adjustTypeList.add(_elem22);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAdjustTypeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, including any field a peer adds beyond 25, are consumed
                        // whole, nested lists and structs included, so the next readFieldBegin
                        // starts at the next header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Field end is read whether the value was decoded or skipped, keeping the
                // protocol's field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the STOP marker so the check sees the complete struct.
            struct.validate();
        }

        /**
         * Writes fields in id order. DEFAULT primitives are written unconditionally, DEFAULT lists
         * and strings whenever non-null, and optional fields only when set; a STOP marker closes
         * the struct.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderQueryReq struct) throws org.apache.thrift.TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // businessType is sent even when its bit is clear, carrying whatever value is stored,
            // which is 0 for a fresh instance.
            oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.businessType);
            oprot.writeFieldEnd();
            if (struct.type != null) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                {
                    // The header records the element type and count that readListBegin reads back.
                    // Iteration unboxes each Integer, so a null element throws
                    // NullPointerException partway through writing.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.type.size()));
                    for (int _iter24 : struct.type) {
                        oprot.writeI32(_iter24);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.payTypeList != null) {
                oprot.writeFieldBegin(PAY_TYPE_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.payTypeList.size()));
                    for (int _iter25 : struct.payTypeList) {
                        oprot.writeI32(_iter25);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PAGE_NO_FIELD_DESC);
            oprot.writeI32(struct.pageNo);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
            oprot.writeI32(struct.pageSize);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
            oprot.writeI64(struct.beginTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(struct.endTime);
            oprot.writeFieldEnd();
            // Null means unset for strings, so the field header is omitted entirely and the reader
            // leaves its own searchText unchanged.
            if (struct.searchText != null) {
                oprot.writeFieldBegin(SEARCH_TEXT_FIELD_DESC);
                oprot.writeString(struct.searchText);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(QUERY_TIME_TYPE_FIELD_DESC);
            oprot.writeI32(struct.queryTimeType);
            oprot.writeFieldEnd();
            if (struct.lastOrderId != null) {
                oprot.writeFieldBegin(LAST_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.lastOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(LAST_SORT_TIME_FIELD_DESC);
            oprot.writeI64(struct.lastSortTime);
            oprot.writeFieldEnd();
            // Optional list: when it is not sent, a receiving instance keeps whatever cashier it
            // already held.
            if (struct.cashier != null && struct.isSetCashier()) {
                oprot.writeFieldBegin(CASHIER_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.cashier.size()));
                    for (int _iter26 : struct.cashier) {
                        oprot.writeI32(_iter26);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BOOK_START_TIME_FIELD_DESC);
            oprot.writeI64(struct.bookStartTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BOOK_END_TIME_FIELD_DESC);
            oprot.writeI64(struct.bookEndTime);
            oprot.writeFieldEnd();
            if (struct.invoice != null && struct.isSetInvoice()) {
                oprot.writeFieldBegin(INVOICE_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.invoice.size()));
                    for (int _iter27 : struct.invoice) {
                        oprot.writeI32(_iter27);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.meanInfoReq != null && struct.isSetMeanInfoReq()) {
                oprot.writeFieldBegin(MEAN_INFO_REQ_FIELD_DESC);
                {
                    // The element type is STRUCT, and each element writes its own field headers
                    // and STOP inside the list.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.meanInfoReq.size()));
                    for (MeanInfoReq _iter28 : struct.meanInfoReq) {
                        _iter28.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.businessTypeList != null && struct.isSetBusinessTypeList()) {
                oprot.writeFieldBegin(BUSINESS_TYPE_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.businessTypeList.size()));
                    for (int _iter29 : struct.businessTypeList) {
                        oprot.writeI32(_iter29);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Optional primitive: decided by the bit alone, so a set searchType of 0 is sent and
            // an unset value of 7 is not.
            if (struct.isSetSearchType()) {
                oprot.writeFieldBegin(SEARCH_TYPE_FIELD_DESC);
                oprot.writeI32(struct.searchType);
                oprot.writeFieldEnd();
            }
            if (struct.spuIdList != null && struct.isSetSpuIdList()) {
                oprot.writeFieldBegin(SPU_ID_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.spuIdList.size()));
                    for (long _iter30 : struct.spuIdList) {
                        oprot.writeI64(_iter30);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.isSetOrderSort()) {
                oprot.writeFieldBegin(ORDER_SORT_FIELD_DESC);
                oprot.writeI32(struct.orderSort);
                oprot.writeFieldEnd();
            }
            // A fresh instance holds asc false but unset, so the field is not sent until setAsc or
            // a read marks it.
            if (struct.isSetAsc()) {
                oprot.writeFieldBegin(ASC_FIELD_DESC);
                oprot.writeBool(struct.asc);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeI32(struct.deviceId);
                oprot.writeFieldEnd();
            }
            if (struct.adjustTypeList != null && struct.isSetAdjustTypeList()) {
                oprot.writeFieldBegin(ADJUST_TYPE_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.adjustTypeList.size()));
                    for (int _iter31 : struct.adjustTypeList) {
                        oprot.writeI32(_iter31);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field loop on the reading side; without it the reader would
            // try to parse the next bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderQueryReqTupleSchemeFactory implements SchemeFactory {
        public OrderQueryReqTupleScheme getScheme() {
            return new OrderQueryReqTupleScheme();
        }
    }

    private static class OrderQueryReqTupleScheme extends TupleScheme<OrderQueryReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderQueryReq struct) throws org.apache.thrift.TException {
            // The tuple layout is a 25-bit presence map followed by the present values in id
            // order, with no field headers or type tags. Reader and writer must therefore agree
            // exactly on field order and types. Here DEFAULT primitives are sent only when their
            // bit is set. For example, with only pageNo 1 and pageSize 20 set, bits 4 and 5 are on
            // and the body is the two i32 values 1 and 20.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Bit i stands for the field with id i + 1; the same mapping is used in the reader
            // below.
            if (struct.isSetBusinessType()) {
                optionals.set(0);
            }
            if (struct.isSetType()) {
                optionals.set(1);
            }
            if (struct.isSetStatus()) {
                optionals.set(2);
            }
            if (struct.isSetPayTypeList()) {
                optionals.set(3);
            }
            if (struct.isSetPageNo()) {
                optionals.set(4);
            }
            if (struct.isSetPageSize()) {
                optionals.set(5);
            }
            if (struct.isSetBeginTime()) {
                optionals.set(6);
            }
            if (struct.isSetEndTime()) {
                optionals.set(7);
            }
            if (struct.isSetSearchText()) {
                optionals.set(8);
            }
            if (struct.isSetSource()) {
                optionals.set(9);
            }
            if (struct.isSetQueryTimeType()) {
                optionals.set(10);
            }
            if (struct.isSetLastOrderId()) {
                optionals.set(11);
            }
            if (struct.isSetLastSortTime()) {
                optionals.set(12);
            }
            if (struct.isSetCashier()) {
                optionals.set(13);
            }
            if (struct.isSetBookStartTime()) {
                optionals.set(14);
            }
            if (struct.isSetBookEndTime()) {
                optionals.set(15);
            }
            if (struct.isSetInvoice()) {
                optionals.set(16);
            }
            if (struct.isSetMeanInfoReq()) {
                optionals.set(17);
            }
            if (struct.isSetBusinessTypeList()) {
                optionals.set(18);
            }
            if (struct.isSetSearchType()) {
                optionals.set(19);
            }
            if (struct.isSetSpuIdList()) {
                optionals.set(20);
            }
            if (struct.isSetOrderSort()) {
                optionals.set(21);
            }
            if (struct.isSetAsc()) {
                optionals.set(22);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(23);
            }
            if (struct.isSetAdjustTypeList()) {
                optionals.set(24);
            }
            // Writes the map as a fixed-width byte run sized from 25 bits, which is 4 bytes. The
            // reader must pass the same width of 25.
            oprot.writeBitSet(optionals, 25);
            if (struct.isSetBusinessType()) {
                oprot.writeI32(struct.businessType);
            }
            if (struct.isSetType()) {
                {
                    // Tuple lists carry only an i32 count before their elements; the element type
                    // is implied by the field.
                    oprot.writeI32(struct.type.size());
                    for (int _iter32 : struct.type) {
                        oprot.writeI32(_iter32);
                    }
                }
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetPayTypeList()) {
                {
                    oprot.writeI32(struct.payTypeList.size());
                    for (int _iter33 : struct.payTypeList) {
                        oprot.writeI32(_iter33);
                    }
                }
            }
            if (struct.isSetPageNo()) {
                oprot.writeI32(struct.pageNo);
            }
            if (struct.isSetPageSize()) {
                oprot.writeI32(struct.pageSize);
            }
            if (struct.isSetBeginTime()) {
                oprot.writeI64(struct.beginTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }
            if (struct.isSetSearchText()) {
                oprot.writeString(struct.searchText);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetQueryTimeType()) {
                oprot.writeI32(struct.queryTimeType);
            }
            if (struct.isSetLastOrderId()) {
                oprot.writeString(struct.lastOrderId);
            }
            if (struct.isSetLastSortTime()) {
                oprot.writeI64(struct.lastSortTime);
            }
            if (struct.isSetCashier()) {
                {
                    oprot.writeI32(struct.cashier.size());
                    for (int _iter34 : struct.cashier) {
                        oprot.writeI32(_iter34);
                    }
                }
            }
            if (struct.isSetBookStartTime()) {
                oprot.writeI64(struct.bookStartTime);
            }
            if (struct.isSetBookEndTime()) {
                oprot.writeI64(struct.bookEndTime);
            }
            if (struct.isSetInvoice()) {
                {
                    oprot.writeI32(struct.invoice.size());
                    for (int _iter35 : struct.invoice) {
                        oprot.writeI32(_iter35);
                    }
                }
            }
            if (struct.isSetMeanInfoReq()) {
                {
                    oprot.writeI32(struct.meanInfoReq.size());
                    for (MeanInfoReq _iter36 : struct.meanInfoReq) {
                        // Nested elements write through the same tuple protocol, so each
                        // MeanInfoReq is encoded by its own tuple layout.
                        _iter36.write(oprot);
                    }
                }
            }
            if (struct.isSetBusinessTypeList()) {
                {
                    oprot.writeI32(struct.businessTypeList.size());
                    for (int _iter37 : struct.businessTypeList) {
                        oprot.writeI32(_iter37);
                    }
                }
            }
            if (struct.isSetSearchType()) {
                oprot.writeI32(struct.searchType);
            }
            if (struct.isSetSpuIdList()) {
                {
                    oprot.writeI32(struct.spuIdList.size());
                    for (long _iter38 : struct.spuIdList) {
                        oprot.writeI64(_iter38);
                    }
                }
            }
            if (struct.isSetOrderSort()) {
                oprot.writeI32(struct.orderSort);
            }
            if (struct.isSetAsc()) {
                oprot.writeBool(struct.asc);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }
            if (struct.isSetAdjustTypeList()) {
                {
                    oprot.writeI32(struct.adjustTypeList.size());
                    for (int _iter39 : struct.adjustTypeList) {
                        oprot.writeI32(_iter39);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderQueryReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 25-bit map, then only the values whose bits are set, in write order.
            // Fields whose bits are clear are left as they were in struct, and validate is not
            // called.
            BitSet incoming = iprot.readBitSet(25);
            if (incoming.get(0)) {
                struct.businessType = iprot.readI32();
                struct.setBusinessTypeIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList is built locally from the count just read, only to carry the size
                    // and element type; no list header exists on the wire in this encoding.
                    org.apache.thrift.protocol.TList _list40 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.type = new ArrayList<>(_list40.size);
                    int _elem41;
                    for (int _i42 = 0; _i42 < _list40.size; ++_i42) {
                        _elem41 = iprot.readI32();
                        struct.type.add(_elem41);
                    }
                }
                struct.setTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    org.apache.thrift.protocol.TList _list43 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.payTypeList = new ArrayList<>(_list43.size);
                    int _elem44;
                    for (int _i45 = 0; _i45 < _list43.size; ++_i45) {
                        _elem44 = iprot.readI32();
                        struct.payTypeList.add(_elem44);
                    }
                }
                struct.setPayTypeListIsSet(true);
            }
            if (incoming.get(4)) {
                struct.pageNo = iprot.readI32();
                struct.setPageNoIsSet(true);
            }
            if (incoming.get(5)) {
                struct.pageSize = iprot.readI32();
                struct.setPageSizeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.beginTime = iprot.readI64();
                struct.setBeginTimeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.searchText = iprot.readString();
                struct.setSearchTextIsSet(true);
            }
            if (incoming.get(9)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(10)) {
                struct.queryTimeType = iprot.readI32();
                struct.setQueryTimeTypeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.lastOrderId = iprot.readString();
                struct.setLastOrderIdIsSet(true);
            }
            if (incoming.get(12)) {
                struct.lastSortTime = iprot.readI64();
                struct.setLastSortTimeIsSet(true);
            }
            if (incoming.get(13)) {
                {
                    org.apache.thrift.protocol.TList _list46 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.cashier = new ArrayList<>(_list46.size);
                    int _elem47;
                    for (int _i48 = 0; _i48 < _list46.size; ++_i48) {
                        _elem47 = iprot.readI32();
                        struct.cashier.add(_elem47);
                    }
                }
                struct.setCashierIsSet(true);
            }
            if (incoming.get(14)) {
                struct.bookStartTime = iprot.readI64();
                struct.setBookStartTimeIsSet(true);
            }
            if (incoming.get(15)) {
                struct.bookEndTime = iprot.readI64();
                struct.setBookEndTimeIsSet(true);
            }
            if (incoming.get(16)) {
                {
                    org.apache.thrift.protocol.TList _list49 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.invoice = new ArrayList<>(_list49.size);
                    int _elem50;
                    for (int _i51 = 0; _i51 < _list49.size; ++_i51) {
                        _elem50 = iprot.readI32();
                        struct.invoice.add(_elem50);
                    }
                }
                struct.setInvoiceIsSet(true);
            }
            if (incoming.get(17)) {
                {
                    // The STRUCT element type here is informational; each element is decoded by
                    // MeanInfoReq.read through the tuple protocol.
                    org.apache.thrift.protocol.TList _list52 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.meanInfoReq = new ArrayList<>(_list52.size);
                    MeanInfoReq _elem53;
                    for (int _i54 = 0; _i54 < _list52.size; ++_i54) {
                        _elem53 = new MeanInfoReq();
                        _elem53.read(iprot);
                        struct.meanInfoReq.add(_elem53);
                    }
                }
                struct.setMeanInfoReqIsSet(true);
            }
            if (incoming.get(18)) {
                {
                    org.apache.thrift.protocol.TList _list55 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.businessTypeList = new ArrayList<>(_list55.size);
                    int _elem56;
                    for (int _i57 = 0; _i57 < _list55.size; ++_i57) {
                        _elem56 = iprot.readI32();
                        struct.businessTypeList.add(_elem56);
                    }
                }
                struct.setBusinessTypeListIsSet(true);
            }
            if (incoming.get(19)) {
                struct.searchType = iprot.readI32();
                struct.setSearchTypeIsSet(true);
            }
            if (incoming.get(20)) {
                {
                    // Elements are read as I64 to match the long values the tuple writer emitted
                    // for spuIdList.
                    org.apache.thrift.protocol.TList _list58 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
                    struct.spuIdList = new ArrayList<>(_list58.size);
                    long _elem59;
                    for (int _i60 = 0; _i60 < _list58.size; ++_i60) {
                        _elem59 = iprot.readI64();
                        struct.spuIdList.add(_elem59);
                    }
                }
                struct.setSpuIdListIsSet(true);
            }
            if (incoming.get(21)) {
                struct.orderSort = iprot.readI32();
                struct.setOrderSortIsSet(true);
            }
            if (incoming.get(22)) {
                struct.asc = iprot.readBool();
                struct.setAscIsSet(true);
            }
            if (incoming.get(23)) {
                struct.deviceId = iprot.readI32();
                struct.setDeviceIdIsSet(true);
            }
            if (incoming.get(24)) {
                {
                    org.apache.thrift.protocol.TList _list61 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.adjustTypeList = new ArrayList<>(_list61.size);
                    int _elem62;
                    for (int _i63 = 0; _i63 < _list61.size; ++_i63) {
                        _elem62 = iprot.readI32();
                        struct.adjustTypeList.add(_elem62);
                    }
                }
                // adjustTypeList is the last value in the tuple body, so reading stops right after
                // it with no terminator.
                struct.setAdjustTypeListIsSet(true);
            }
        }

    }

}
