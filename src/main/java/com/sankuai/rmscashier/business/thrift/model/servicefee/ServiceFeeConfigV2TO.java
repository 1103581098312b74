/*
 * Holds one service-fee configuration record as a Thrift struct with 31 numbered fields, and
 * converts it to and from Thrift protocols. Presence of the 19 primitive fields is tracked in a
 * bit vector, while the 12 string, list and struct fields count as present only when non-null. The
 * accessors, isSet, compareTo and both wire schemes all read that same presence state. read and
 * write look up a scheme object in a static map by the protocol's scheme class: the standard
 * scheme writes tagged fields in id order and skips unknown ones on input, and the tuple scheme
 * writes a 31-bit presence mask followed by only the present values. Java serialization goes
 * through the same write and read over the compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee;

import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.AbstractExcludeOrIncludeGoodsTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.ServiceEffectiveTimeTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.ServiceFeeDepart;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.ServiceFeeTax;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances are mutable and have no synchronization. The fields are public and can be assigned
 * directly, but assigning a primitive field that way leaves its presence bit unchanged. Until the
 * matching setter or setXIsSet(true) is called, isSet, compareTo and the tuple scheme still treat
 * that field as absent.
 */
public class ServiceFeeConfigV2TO implements Serializable, Cloneable, TBase<ServiceFeeConfigV2TO, ServiceFeeConfigV2TO._Fields> {
    /**
     * This is the struct descriptor handed to writeStructBegin by the standard writer. Only
     * protocols that record struct names make use of the name it carries.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ServiceFeeConfigV2TO");

    /**
     * Each descriptor pairs a field's wire name, its Thrift type and its numeric id, and the
     * standard writer emits it before the value. Each id here must match the id of the matching
     * _Fields constant and the case label in the standard reader. If they drift apart, written
     * data is read into the wrong field or skipped.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField TENANT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tenantId", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)5);
    private static final org.apache.thrift.protocol.TField PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("price", org.apache.thrift.protocol.TType.I64, (short)6);
    private static final org.apache.thrift.protocol.TField PERCENTAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("percentage", org.apache.thrift.protocol.TType.DOUBLE, (short)7);
    /**
     * List fields are tagged only as LIST here. The element type and count are written separately
     * by writeListBegin inside the standard writer.
     */
    private static final org.apache.thrift.protocol.TField AREA_WITH_TABLES_FIELD_DESC = new org.apache.thrift.protocol.TField("areaWithTables", org.apache.thrift.protocol.TType.LIST, (short)8);
    private static final org.apache.thrift.protocol.TField ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("enabled", org.apache.thrift.protocol.TType.I32, (short)9);
    private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)10);
    private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)11);
    private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)12);
    private static final org.apache.thrift.protocol.TField MODIFIED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifiedTime", org.apache.thrift.protocol.TType.I64, (short)13);
    private static final org.apache.thrift.protocol.TField CHARGE_TIME_PERIOD_FIELD_DESC = new org.apache.thrift.protocol.TField("chargeTimePeriod", org.apache.thrift.protocol.TType.I32, (short)14);
    private static final org.apache.thrift.protocol.TField CHARGE_TIME_UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("chargeTimeUnit", org.apache.thrift.protocol.TType.I32, (short)15);
    /**
     * Fields 16 and 29 to 31 are nested structs. The standard writer hands them the protocol so
     * they can write their own fields between this field's begin and end markers.
     */
    private static final org.apache.thrift.protocol.TField GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("goods", org.apache.thrift.protocol.TType.STRUCT, (short)16);
    private static final org.apache.thrift.protocol.TField DEPARTMENT_ORG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("departmentOrgId", org.apache.thrift.protocol.TType.STRING, (short)17);
    private static final org.apache.thrift.protocol.TField TAX_PERCENTAGE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("taxPercentageId", org.apache.thrift.protocol.TType.STRING, (short)18);
    private static final org.apache.thrift.protocol.TField MODIFY_BY_POS_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyByPos", org.apache.thrift.protocol.TType.I32, (short)19);
    private static final org.apache.thrift.protocol.TField EFFECTIVE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("effectiveType", org.apache.thrift.protocol.TType.I32, (short)20);
    private static final org.apache.thrift.protocol.TField CUSTOM_START_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("customStartDate", org.apache.thrift.protocol.TType.I64, (short)21);
    private static final org.apache.thrift.protocol.TField CUSTOM_END_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("customEndDate", org.apache.thrift.protocol.TType.I64, (short)22);
    private static final org.apache.thrift.protocol.TField EFFECTIVE_WEEK_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("effectiveWeekList", org.apache.thrift.protocol.TType.LIST, (short)23);
    private static final org.apache.thrift.protocol.TField EFFECTIVE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("effectiveTime", org.apache.thrift.protocol.TType.LIST, (short)24);
    private static final org.apache.thrift.protocol.TField BRAND_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("brandId", org.apache.thrift.protocol.TType.I64, (short)25);
    private static final org.apache.thrift.protocol.TField BRAND_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("brandName", org.apache.thrift.protocol.TType.STRING, (short)26);
    private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)27);
    private static final org.apache.thrift.protocol.TField POI_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("poiIdList", org.apache.thrift.protocol.TType.LIST, (short)28);
    private static final org.apache.thrift.protocol.TField SERVICE_FEE_TAX_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFeeTax", org.apache.thrift.protocol.TType.STRUCT, (short)29);
    private static final org.apache.thrift.protocol.TField DEPART_FIELD_DESC = new org.apache.thrift.protocol.TField("depart", org.apache.thrift.protocol.TType.STRUCT, (short)30);
    private static final org.apache.thrift.protocol.TField TAX_FIELD_DESC = new org.apache.thrift.protocol.TField("tax", org.apache.thrift.protocol.TType.STRUCT, (short)31);

    /**
     * Maps a protocol's scheme class to the factory that makes the matching scheme object. read
     * and write look this map up with the value of the protocol's getScheme. A protocol that
     * reports a scheme class other than these two finds no entry, and the lookup yields null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each read or write asks the factory for a fresh scheme object, so no state is kept in a
        // scheme between calls.
        schemes.put(StandardScheme.class, new ServiceFeeConfigV2TO.ServiceFeeConfigV2TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeConfigV2TO.ServiceFeeConfigV2TOTupleSchemeFactory());
    }

    /**
     * Primitive fields default to zero and start absent. Their presence lives in
     * __isset_bit_vector and not in the value, so a getter returns 0 for both an unset field and a
     * field explicitly set to 0.
     */
    public long id;
    public int tenantId;
    public int poiId;
    public int type;
    public String name;
    /**
     * This is an I64 on the wire, under field id 6. Its presence is tracked by bit 4 of the
     * presence vector.
     */
    public long price;
    /**
     * This is a DOUBLE on the wire, under field id 7. Its presence is tracked by bit 5 of the
     * presence vector.
     */
    public double percentage;
    /**
     * Object-typed fields such as this list use null to mean absent and have no separate presence
     * bit. Any non-null list counts as present, including an empty one.
     */
    public List<AreaWithTablesTO> areaWithTables;
    /**
     * 是否启用
     */
    public int enabled;
    /**
     * 创建人
     */
    public int creator;
    /**
     * 创建时间
     */
    public long createdTime;
    /**
     * 更新人
     */
    public int modifier;
    /**
     * 更新时间
     */
    public long modifiedTime;
    public int chargeTimePeriod;
    public int chargeTimeUnit;
    /**
     * This field is read and written as a nested struct under id 16. The deep-copy constructor
     * copies it through the nested type's own copy constructor.
     */
    public AbstractExcludeOrIncludeGoodsTO goods;
    /**
     * 收款单元ID
     */
    public String departmentOrgId;
    /**
     * 费率表ID
     */
    public String taxPercentageId;
    /**
     * This is an I32 under field id 19. Its presence is tracked by bit 13 of the presence vector.
     */
    public int modifyByPos;
    public int effectiveType;
    /**
     * 开始日期
     */
    public long customStartDate;
    /**
     * 结束日期
     */
    public long customEndDate;
    /**
     * The Integer elements are boxed. Both writers unbox each element, so a null element placed in
     * this list makes the write throw NullPointerException.
     */
    public List<Integer> effectiveWeekList;
    public List<ServiceEffectiveTimeTO> effectiveTime;
    /**
     * 品牌id
     */
    public long brandId;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * This is an I32 under field id 27. It is the last primitive field, with presence bit 18.
     */
    public int source;
    /**
     * Handled on the wire exactly like effectiveWeekList: a list of I32 values, here under id 28.
     */
    public List<Integer> poiIdList;
    /**
     * This field shares its type with tax but is a separate field, id 29 against tax's id 31. The
     * two are read, written, copied, compared and printed independently.
     */
    public ServiceFeeTax serviceFeeTax;
    /**
     * 收款部门
     */
    public ServiceFeeDepart depart;
    /**
     * 费率
     */
    public ServiceFeeTax tax;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant's short id must equal the id in the matching TField descriptor and the
         * case in findByThriftId. The string must equal the key used in metaDataMap.
         */
        ID((short)1, "id"),
        TENANT_ID((short)2, "tenantId"),
        POI_ID((short)3, "poiId"),
        TYPE((short)4, "type"),
        NAME((short)5, "name"),
        PRICE((short)6, "price"),
        PERCENTAGE((short)7, "percentage"),
        AREA_WITH_TABLES((short)8, "areaWithTables"),
        ENABLED((short)9, "enabled"),
        CREATOR((short)10, "creator"),
        CREATED_TIME((short)11, "createdTime"),
        MODIFIER((short)12, "modifier"),
        MODIFIED_TIME((short)13, "modifiedTime"),
        CHARGE_TIME_PERIOD((short)14, "chargeTimePeriod"),
        CHARGE_TIME_UNIT((short)15, "chargeTimeUnit"),
        GOODS((short)16, "goods"),
        DEPARTMENT_ORG_ID((short)17, "departmentOrgId"),
        TAX_PERCENTAGE_ID((short)18, "taxPercentageId"),
        MODIFY_BY_POS((short)19, "modifyByPos"),
        EFFECTIVE_TYPE((short)20, "effectiveType"),
        CUSTOM_START_DATE((short)21, "customStartDate"),
        CUSTOM_END_DATE((short)22, "customEndDate"),
        EFFECTIVE_WEEK_LIST((short)23, "effectiveWeekList"),
        EFFECTIVE_TIME((short)24, "effectiveTime"),
        BRAND_ID((short)25, "brandId"),
        BRAND_NAME((short)26, "brandName"),
        SOURCE((short)27, "source"),
        POI_ID_LIST((short)28, "poiIdList"),
        SERVICE_FEE_TAX((short)29, "serviceFeeTax"),
        DEPART((short)30, "depart"),
        TAX((short)31, "tax");

        /**
         * Filled once in the static block below from each constant's field name. findByName
         * therefore matches the exact, case-sensitive wire name such as "tenantId", not the
         * constant name TENANT_ID.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Walks every constant of the enum, so a constant added later is indexed by name
            // without further changes here.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1 to 31 map to constants. Any other id, including 0 or a negative value, returns
            // null, and fieldForId passes that null on unchanged.
            switch(fieldId) {
                case 1: // ID
                    return ID;
                case 2: // TENANT_ID
                    return TENANT_ID;
                case 3: // POI_ID
                    return POI_ID;
                case 4: // TYPE
                    return TYPE;
                case 5: // NAME
                    return NAME;
                case 6: // PRICE
                    return PRICE;
                case 7: // PERCENTAGE
                    return PERCENTAGE;
                case 8: // AREA_WITH_TABLES
                    return AREA_WITH_TABLES;
                case 9: // ENABLED
                    return ENABLED;
                case 10: // CREATOR
                    return CREATOR;
                case 11: // CREATED_TIME
                    return CREATED_TIME;
                case 12: // MODIFIER
                    return MODIFIER;
                case 13: // MODIFIED_TIME
                    return MODIFIED_TIME;
                case 14: // CHARGE_TIME_PERIOD
                    return CHARGE_TIME_PERIOD;
                case 15: // CHARGE_TIME_UNIT
                    return CHARGE_TIME_UNIT;
                case 16: // GOODS
                    return GOODS;
                case 17: // DEPARTMENT_ORG_ID
                    return DEPARTMENT_ORG_ID;
                case 18: // TAX_PERCENTAGE_ID
                    return TAX_PERCENTAGE_ID;
                case 19: // MODIFY_BY_POS
                    return MODIFY_BY_POS;
                case 20: // EFFECTIVE_TYPE
                    return EFFECTIVE_TYPE;
                case 21: // CUSTOM_START_DATE
                    return CUSTOM_START_DATE;
                case 22: // CUSTOM_END_DATE
                    return CUSTOM_END_DATE;
                case 23: // EFFECTIVE_WEEK_LIST
                    return EFFECTIVE_WEEK_LIST;
                case 24: // EFFECTIVE_TIME
                    return EFFECTIVE_TIME;
                case 25: // BRAND_ID
                    return BRAND_ID;
                case 26: // BRAND_NAME
                    return BRAND_NAME;
                case 27: // SOURCE
                    return SOURCE;
                case 28: // POI_ID_LIST
                    return POI_ID_LIST;
                case 29: // SERVICE_FEE_TAX
                    return SERVICE_FEE_TAX;
                case 30: // DEPART
                    return DEPART;
                case 31: // TAX
                    return TAX;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Use this where an unknown id is an error rather than something to skip. For example,
            // 32 throws IllegalArgumentException with the message "Field 32 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name that no constant carries. A null name also gives null,
            // because a HashMap lookup accepts a null key.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            // Returns the numeric field id that protocols write. It is the same value
            // findByThriftId maps back to this constant.
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            // Returns the wire name, for example "poiIdList" for POI_ID_LIST.
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ID_ISSET_ID = 0;
    /**
     * Bits 0 to 18 are assigned in field-id order to the 19 primitive fields only, so a bit index
     * is not the field id. For example, price is field 6 but bit 4. The tuple scheme uses yet
     * another numbering, in which mask bit n stands for field id n+1.
     */
    private static final int __TENANTID_ISSET_ID = 1;
    private static final int __POIID_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 3;
    private static final int __PRICE_ISSET_ID = 4;
    private static final int __PERCENTAGE_ISSET_ID = 5;
    private static final int __ENABLED_ISSET_ID = 6;
    private static final int __CREATOR_ISSET_ID = 7;
    private static final int __CREATEDTIME_ISSET_ID = 8;
    private static final int __MODIFIER_ISSET_ID = 9;
    private static final int __MODIFIEDTIME_ISSET_ID = 10;
    private static final int __CHARGETIMEPERIOD_ISSET_ID = 11;
    private static final int __CHARGETIMEUNIT_ISSET_ID = 12;
    private static final int __MODIFYBYPOS_ISSET_ID = 13;
    private static final int __EFFECTIVETYPE_ISSET_ID = 14;
    private static final int __CUSTOMSTARTDATE_ISSET_ID = 15;
    private static final int __CUSTOMENDDATE_ISSET_ID = 16;
    private static final int __BRANDID_ISSET_ID = 17;
    private static final int __SOURCE_ISSET_ID = 18;
    /**
     * Holds one presence bit per primitive field, and 19 is only its starting capacity. The copy
     * constructor copies it, the unset methods clear single bits, and readObject replaces it with
     * a new BitSet.
     */
    private BitSet __isset_bit_vector = new BitSet(19);

    /**
     * Describes each field's name, requirement and value type for code that inspects structs by
     * metadata. All 31 entries use the DEFAULT requirement, and validate below checks none of
     * them.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in constant order, so iterating the metadata visits fields
        // in id order, 1 to 31.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PERCENTAGE, new FieldMetaData("percentage", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.DOUBLE)));
        // The outer ListMetaData is tagged LIST, and its element metadata names AreaWithTablesTO
        // as a struct type. The other list fields follow the same shape with I32 or struct
        // elements.
        tmpMap.put(_Fields.AREA_WITH_TABLES, new FieldMetaData("areaWithTables", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, AreaWithTablesTO.class))));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CHARGE_TIME_PERIOD, new FieldMetaData("chargeTimePeriod", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHARGE_TIME_UNIT, new FieldMetaData("chargeTimeUnit", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.GOODS, new FieldMetaData("goods", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, AbstractExcludeOrIncludeGoodsTO.class)));
        tmpMap.put(_Fields.DEPARTMENT_ORG_ID, new FieldMetaData("departmentOrgId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TAX_PERCENTAGE_ID, new FieldMetaData("taxPercentageId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MODIFY_BY_POS, new FieldMetaData("modifyByPos", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.EFFECTIVE_TYPE, new FieldMetaData("effectiveType", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CUSTOM_START_DATE, new FieldMetaData("customStartDate", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CUSTOM_END_DATE, new FieldMetaData("customEndDate", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.EFFECTIVE_WEEK_LIST, new FieldMetaData("effectiveWeekList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, ServiceEffectiveTimeTO.class))));
        tmpMap.put(_Fields.BRAND_ID, new FieldMetaData("brandId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.BRAND_NAME, new FieldMetaData("brandName", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID_LIST, new FieldMetaData("poiIdList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.SERVICE_FEE_TAX, new FieldMetaData("serviceFeeTax", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, ServiceFeeTax.class)));
        tmpMap.put(_Fields.DEPART, new FieldMetaData("depart", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, ServiceFeeDepart.class)));
        tmpMap.put(_Fields.TAX, new FieldMetaData("tax", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, ServiceFeeTax.class)));
        // The map is wrapped as unmodifiable so callers cannot change the shared metadata. It is
        // then registered for this class in Thrift's global struct-metadata registry. Both steps
        // run once, when the class is first initialized.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeConfigV2TO.class, metaDataMap);
    }

    /**
     * Leaves every primitive at zero with its presence bit clear and every object field null. A
     * fresh instance therefore answers false to isSet for all 31 fields.
     */
    public ServiceFeeConfigV2TO() {
    }

    /**
     * Marks all 19 primitive fields present, even when an argument is 0. Object arguments are
     * stored by reference, not copied, so later changes to a passed list or nested struct show
     * through in this object. A null object argument leaves that field absent.
     */
    public ServiceFeeConfigV2TO(
            long id,
            int tenantId,
            int poiId,
            int type,
            String name,
            long price,
            double percentage,
            List<AreaWithTablesTO> areaWithTables,
            int enabled,
            int creator,
            long createdTime,
            int modifier,
            long modifiedTime,
            int chargeTimePeriod,
            int chargeTimeUnit,
            AbstractExcludeOrIncludeGoodsTO goods,
            String departmentOrgId,
            String taxPercentageId,
            int modifyByPos,
            int effectiveType,
            long customStartDate,
            long customEndDate,
            List<Integer> effectiveWeekList,
            List<ServiceEffectiveTimeTO> effectiveTime,
            long brandId,
            String brandName,
            int source,
            List<Integer> poiIdList,
            ServiceFeeTax serviceFeeTax,
            ServiceFeeDepart depart,
            ServiceFeeTax tax)
    {
        // Delegates to the empty constructor first, so all presence bits start clear. Each
        // setXIsSet(true) call below then marks one primitive field present.
        this();
        this.id = id;
        setIdIsSet(true);
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        // No presence call follows name, because a non-null name is already present. The same
        // holds for every object-typed assignment in this constructor.
        this.name = name;
        this.price = price;
        setPriceIsSet(true);
        this.percentage = percentage;
        setPercentageIsSet(true);
        this.areaWithTables = areaWithTables;
        this.enabled = enabled;
        setEnabledIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        this.chargeTimePeriod = chargeTimePeriod;
        setChargeTimePeriodIsSet(true);
        this.chargeTimeUnit = chargeTimeUnit;
        setChargeTimeUnitIsSet(true);
        this.goods = goods;
        this.departmentOrgId = departmentOrgId;
        this.taxPercentageId = taxPercentageId;
        this.modifyByPos = modifyByPos;
        setModifyByPosIsSet(true);
        this.effectiveType = effectiveType;
        setEffectiveTypeIsSet(true);
        this.customStartDate = customStartDate;
        setCustomStartDateIsSet(true);
        this.customEndDate = customEndDate;
        setCustomEndDateIsSet(true);
        this.effectiveWeekList = effectiveWeekList;
        this.effectiveTime = effectiveTime;
        this.brandId = brandId;
        setBrandIdIsSet(true);
        this.brandName = brandName;
        this.source = source;
        setSourceIsSet(true);
        this.poiIdList = poiIdList;
        this.serviceFeeTax = serviceFeeTax;
        this.depart = depart;
        this.tax = tax;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ServiceFeeConfigV2TO(ServiceFeeConfigV2TO other) {
        // Clearing and then OR-ing leaves an exact copy of other's 19 presence bits. Unset
        // primitives stay unset in the copy, even though their values are also copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.type = other.type;
        // Strings are shared rather than duplicated, since Java strings cannot change. If other's
        // name is null it is simply left null here.
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.price = other.price;
        this.percentage = other.percentage;
        // The list is rebuilt as a new ArrayList, and each struct element is copied through its
        // own copy constructor. Changing the copy's list or its elements therefore leaves other
        // untouched. The copy is an ArrayList whatever list type other held.
        if (other.isSetAreaWithTables()) {
            List<AreaWithTablesTO> areaWithTablesCopy = new ArrayList<AreaWithTablesTO>();
            for (AreaWithTablesTO other_element : other.areaWithTables) {
                areaWithTablesCopy.add(new AreaWithTablesTO(other_element));
            }
            this.areaWithTables = areaWithTablesCopy;
        }
        this.enabled = other.enabled;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifiedTime = other.modifiedTime;
        this.chargeTimePeriod = other.chargeTimePeriod;
        this.chargeTimeUnit = other.chargeTimeUnit;
        if (other.isSetGoods()) {
            // The nested goods struct is duplicated through its copy constructor, but only when
            // present. An absent goods stays null in the copy.
            this.goods = new AbstractExcludeOrIncludeGoodsTO(other.goods);
        }
        if (other.isSetDepartmentOrgId()) {
            this.departmentOrgId = other.departmentOrgId;
        }
        if (other.isSetTaxPercentageId()) {
            this.taxPercentageId = other.taxPercentageId;
        }
        this.modifyByPos = other.modifyByPos;
        this.effectiveType = other.effectiveType;
        this.customStartDate = other.customStartDate;
        this.customEndDate = other.customEndDate;
        // Integer elements are immutable boxes, so copying the references gives an independent
        // list. Adding to or removing from one list does not affect the other.
        if (other.isSetEffectiveWeekList()) {
            List<Integer> effectiveWeekListCopy = new ArrayList<Integer>();
            for (Integer other_element : other.effectiveWeekList) {
                effectiveWeekListCopy.add(other_element);
            }
            this.effectiveWeekList = effectiveWeekListCopy;
        }
        if (other.isSetEffectiveTime()) {
            List<ServiceEffectiveTimeTO> effectiveTimeCopy = new ArrayList<ServiceEffectiveTimeTO>();
            for (ServiceEffectiveTimeTO other_element : other.effectiveTime) {
                effectiveTimeCopy.add(new ServiceEffectiveTimeTO(other_element));
            }
            this.effectiveTime = effectiveTimeCopy;
        }
        this.brandId = other.brandId;
        if (other.isSetBrandName()) {
            this.brandName = other.brandName;
        }
        this.source = other.source;
        if (other.isSetPoiIdList()) {
            List<Integer> poiIdListCopy = new ArrayList<Integer>();
            for (Integer other_element : other.poiIdList) {
                poiIdListCopy.add(other_element);
            }
            this.poiIdList = poiIdListCopy;
        }
        // The three nested struct fields are each copied only when present. serviceFeeTax and tax
        // get separate copies even if other held the same object in both.
        if (other.isSetServiceFeeTax()) {
            this.serviceFeeTax = new ServiceFeeTax(other.serviceFeeTax);
        }
        if (other.isSetDepart()) {
            this.depart = new ServiceFeeDepart(other.depart);
        }
        if (other.isSetTax()) {
            this.tax = new ServiceFeeTax(other.tax);
        }
    }

    @Override
    public ServiceFeeConfigV2TO deepCopy() {
        // Returns an independent copy made by the copy constructor above. Strings and boxed
        // integers are shared, and lists and nested structs are duplicated.
        return new ServiceFeeConfigV2TO(this);
    }

    @Override
    public void clear() {
        // Returns every field to the state of a fresh instance: primitives go to 0 (0.0 for
        // percentage) with their presence bits cleared, and object fields go to null. Lists are
        // dropped rather than emptied, so a list a caller got earlier from a getter keeps its
        // contents.
        setIdIsSet(false);
        this.id = 0;
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.name = null;
        setPriceIsSet(false);
        this.price = 0;
        setPercentageIsSet(false);
        this.percentage = 0.0;
        this.areaWithTables = null;
        setEnabledIsSet(false);
        this.enabled = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
        setChargeTimePeriodIsSet(false);
        this.chargeTimePeriod = 0;
        setChargeTimeUnitIsSet(false);
        this.chargeTimeUnit = 0;
        this.goods = null;
        this.departmentOrgId = null;
        this.taxPercentageId = null;
        setModifyByPosIsSet(false);
        this.modifyByPos = 0;
        setEffectiveTypeIsSet(false);
        this.effectiveType = 0;
        setCustomStartDateIsSet(false);
        this.customStartDate = 0;
        setCustomEndDateIsSet(false);
        this.customEndDate = 0;
        this.effectiveWeekList = null;
        this.effectiveTime = null;
        setBrandIdIsSet(false);
        this.brandId = 0;
        this.brandName = null;
        setSourceIsSet(false);
        this.source = 0;
        this.poiIdList = null;
        this.serviceFeeTax = null;
        this.depart = null;
        this.tax = null;
    }

    /**
     * Returns the stored value whether or not the field is present. Use isSetId to tell an unset 0
     * from a set 0.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Stores the value, marks it present and returns this so calls can be chained. For example,
     * new ServiceFeeConfigV2TO().setId(5).setPoiId(7) yields an object with exactly those two
     * primitive fields present.
     */
    public ServiceFeeConfigV2TO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        // Clears only the presence bit and keeps the value. After setId(9) then unsetId(), getId()
        // still returns 9 and the standard scheme still writes 9. isSetId, compareTo and the tuple
        // scheme, however, treat the field as absent.
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        // Sets or clears the presence bit without touching the value. Both readers call it with
        // true right after assigning a decoded value.
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public int getTenantId() {
        return this.tenantId;
    }

    public ServiceFeeConfigV2TO setTenantId(int tenantId) {
        // Same pattern as id: the value goes into the public field and presence goes into bit 1.
        // Field id 2 is used on the wire.
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        // Clears bit 1. getTenantId keeps returning the last stored value.
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public ServiceFeeConfigV2TO setPoiId(int poiId) {
        // Presence bit 2, field id 3, tuple mask bit 2. Here the presence bit and the tuple bit
        // happen to coincide, but that stops being true from price onward.
        this.poiId = poiId;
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

    public int getType() {
        return this.type;
    }

    public ServiceFeeConfigV2TO setType(int type) {
        // Presence bit 3 and field id 4. Setting 0 still counts as present.
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public String getName() {
        // Object fields have no separate presence flag, so a null result here means the name is
        // absent.
        return this.name;
    }

    public ServiceFeeConfigV2TO setName(String name) {
        // Passing null has the same effect as unsetName. No presence bit is involved for strings.
        this.name = name;
        return this;
    }

    public void unsetName() {
        // Unlike the primitive unset methods, this discards the value itself, so a later getName
        // returns null.
        this.name = null;
    }

    /** Returns true if field name is set (has been assigned a value) and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        // Only false has an effect, and it nulls the field. True does nothing, because a string's
        // presence is just being non-null, so this cannot mark an absent name present.
        if (!value) {
            this.name = null;
        }
    }

    public long getPrice() {
        return this.price;
    }

    public ServiceFeeConfigV2TO setPrice(long price) {
        // Marks presence bit 4, although price is field id 6 and tuple mask bit 5. Keep the three
        // numberings apart when adding or reordering fields.
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        // Clears bit 4 only. The standard writer still sends the stored price, and the tuple
        // writer leaves it out.
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price is set (has been assigned a value) and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public double getPercentage() {
        return this.percentage;
    }

    public ServiceFeeConfigV2TO setPercentage(double percentage) {
        // Marks presence bit 5. Any double is accepted, including NaN or negative values, since
        // nothing here checks the range.
        this.percentage = percentage;
        setPercentageIsSet(true);
        return this;
    }

    public void unsetPercentage() {
        __isset_bit_vector.clear(__PERCENTAGE_ISSET_ID);
    }

    /** Returns true if field percentage is set (has been assigned a value) and false otherwise */
    public boolean isSetPercentage() {
        return __isset_bit_vector.get(__PERCENTAGE_ISSET_ID);
    }

    public void setPercentageIsSet(boolean value) {
        __isset_bit_vector.set(__PERCENTAGE_ISSET_ID, value);
    }

    public int getAreaWithTablesSize() {
        // Returns 0 both for an absent list and for an empty one, so it cannot tell the two apart.
        // isSetAreaWithTables can.
        return (this.areaWithTables == null) ? 0 : this.areaWithTables.size();
    }

    public java.util.Iterator<AreaWithTablesTO> getAreaWithTablesIterator() {
        // Returns null, not an empty iterator, when the list is absent, so callers must check
        // before looping.
        return (this.areaWithTables == null) ? null : this.areaWithTables.iterator();
    }

    public void addToAreaWithTables(AreaWithTablesTO elem) {
        // Creates an ArrayList on first use, which also makes the field present. On a fresh
        // object, one call leaves a one-element list and makes isSetAreaWithTables true. If an
        // unmodifiable list was stored with setAreaWithTables, the add throws
        // UnsupportedOperationException.
        if (this.areaWithTables == null) {
            this.areaWithTables = new ArrayList<AreaWithTablesTO>();
        }
        this.areaWithTables.add(elem);
    }

    public List<AreaWithTablesTO> getAreaWithTables() {
        // Returns the live list rather than a copy, so changes made through it alter this object.
        return this.areaWithTables;
    }

    public ServiceFeeConfigV2TO setAreaWithTables(List<AreaWithTablesTO> areaWithTables) {
        // Stores the caller's list by reference. An empty list counts as present and is written as
        // a zero-length list, while null counts as absent and is not written at all.
        this.areaWithTables = areaWithTables;
        return this;
    }

    public void unsetAreaWithTables() {
        this.areaWithTables = null;
    }

    /** Returns true if field areaWithTables is set (has been assigned a value) and false otherwise */
    public boolean isSetAreaWithTables() {
        return this.areaWithTables != null;
    }

    public void setAreaWithTablesIsSet(boolean value) {
        // Only false does anything, and it drops the list. True cannot create a list, so use
        // setAreaWithTables or addToAreaWithTables for that.
        if (!value) {
            this.areaWithTables = null;
        }
    }

    /**
     * 是否启用
     */
    public int getEnabled() {
        return this.enabled;
    }

    public ServiceFeeConfigV2TO setEnabled(int enabled) {
        // Setting 0 still marks the field present. A stored 0 is then written by the tuple scheme
        // and sorts after an unset value in compareTo.
        this.enabled = enabled;
        setEnabledIsSet(true);
        return this;
    }

    public void unsetEnabled() {
        // Clears presence bit 6 and keeps the stored value.
        __isset_bit_vector.clear(__ENABLED_ISSET_ID);
    }

    /** Returns true if field enabled is set (has been assigned a value) and false otherwise */
    public boolean isSetEnabled() {
        return __isset_bit_vector.get(__ENABLED_ISSET_ID);
    }

    public void setEnabledIsSet(boolean value) {
        __isset_bit_vector.set(__ENABLED_ISSET_ID, value);
    }

    /**
     * 创建人
     */
    public int getCreator() {
        return this.creator;
    }

    public ServiceFeeConfigV2TO setCreator(int creator) {
        // Presence bit 7 and field id 10. The value is written as I32.
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator is set (has been assigned a value) and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    /**
     * 创建时间
     */
    public long getCreatedTime() {
        return this.createdTime;
    }

    public ServiceFeeConfigV2TO setCreatedTime(long createdTime) {
        // Presence bit 8 and field id 11. The value is an I64 on the wire.
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    /**
     * 更新人
     */
    public int getModifier() {
        return this.modifier;
    }

    public ServiceFeeConfigV2TO setModifier(int modifier) {
        // Presence bit 9 and field id 12.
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

    /**
     * 更新时间
     */
    public long getModifiedTime() {
        return this.modifiedTime;
    }

    public ServiceFeeConfigV2TO setModifiedTime(long modifiedTime) {
        // Presence bit 10 and field id 13. The value is an I64 on the wire.
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        return this;
    }

    public void unsetModifiedTime() {
        __isset_bit_vector.clear(__MODIFIEDTIME_ISSET_ID);
    }

    /** Returns true if field modifiedTime is set (has been assigned a value) and false otherwise */
    public boolean isSetModifiedTime() {
        return __isset_bit_vector.get(__MODIFIEDTIME_ISSET_ID);
    }

    public void setModifiedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIEDTIME_ISSET_ID, value);
    }

    public int getChargeTimePeriod() {
        return this.chargeTimePeriod;
    }

    public ServiceFeeConfigV2TO setChargeTimePeriod(int chargeTimePeriod) {
        // Presence bit 11 and field id 14. Any int is stored as given, since this code applies no
        // range check.
        this.chargeTimePeriod = chargeTimePeriod;
        setChargeTimePeriodIsSet(true);
        return this;
    }

    public void unsetChargeTimePeriod() {
        __isset_bit_vector.clear(__CHARGETIMEPERIOD_ISSET_ID);
    }

    /** Returns true if field chargeTimePeriod is set (has been assigned a value) and false otherwise */
    public boolean isSetChargeTimePeriod() {
        return __isset_bit_vector.get(__CHARGETIMEPERIOD_ISSET_ID);
    }

    public void setChargeTimePeriodIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGETIMEPERIOD_ISSET_ID, value);
    }

    public int getChargeTimeUnit() {
        return this.chargeTimeUnit;
    }

    public ServiceFeeConfigV2TO setChargeTimeUnit(int chargeTimeUnit) {
        // Presence bit 12 and field id 15.
        this.chargeTimeUnit = chargeTimeUnit;
        setChargeTimeUnitIsSet(true);
        return this;
    }

    public void unsetChargeTimeUnit() {
        __isset_bit_vector.clear(__CHARGETIMEUNIT_ISSET_ID);
    }

    /** Returns true if field chargeTimeUnit is set (has been assigned a value) and false otherwise */
    public boolean isSetChargeTimeUnit() {
        return __isset_bit_vector.get(__CHARGETIMEUNIT_ISSET_ID);
    }

    public void setChargeTimeUnitIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGETIMEUNIT_ISSET_ID, value);
    }

    public AbstractExcludeOrIncludeGoodsTO getGoods() {
        // Returns the nested struct itself, so changes to it alter this object.
        return this.goods;
    }

    public ServiceFeeConfigV2TO setGoods(AbstractExcludeOrIncludeGoodsTO goods) {
        // Stores the reference, and null makes goods absent. Both writers skip an absent goods
        // entirely.
        this.goods = goods;
        return this;
    }

    public void unsetGoods() {
        this.goods = null;
    }

    /** Returns true if field goods is set (has been assigned a value) and false otherwise */
    public boolean isSetGoods() {
        return this.goods != null;
    }

    public void setGoodsIsSet(boolean value) {
        // Only false has an effect, and it nulls goods. Readers call this with true after creating
        // the struct, which changes nothing.
        if (!value) {
            this.goods = null;
        }
    }

    /**
     * 收款单元ID
     */
    public String getDepartmentOrgId() {
        return this.departmentOrgId;
    }

    public ServiceFeeConfigV2TO setDepartmentOrgId(String departmentOrgId) {
        // Stores the string as given. An empty string counts as present and is written, while null
        // counts as absent.
        this.departmentOrgId = departmentOrgId;
        return this;
    }

    public void unsetDepartmentOrgId() {
        this.departmentOrgId = null;
    }

    /** Returns true if field departmentOrgId is set (has been assigned a value) and false otherwise */
    public boolean isSetDepartmentOrgId() {
        return this.departmentOrgId != null;
    }

    public void setDepartmentOrgIdIsSet(boolean value) {
        if (!value) {
            this.departmentOrgId = null;
        }
    }

    /**
     * 费率表ID
     */
    public String getTaxPercentageId() {
        return this.taxPercentageId;
    }

    public ServiceFeeConfigV2TO setTaxPercentageId(String taxPercentageId) {
        // Same rule as departmentOrgId: null means absent and nothing is sent. This is field id 18
        // and tuple bit 17.
        this.taxPercentageId = taxPercentageId;
        return this;
    }

    public void unsetTaxPercentageId() {
        this.taxPercentageId = null;
    }

    /** Returns true if field taxPercentageId is set (has been assigned a value) and false otherwise */
    public boolean isSetTaxPercentageId() {
        return this.taxPercentageId != null;
    }

    public void setTaxPercentageIdIsSet(boolean value) {
        if (!value) {
            this.taxPercentageId = null;
        }
    }

    public int getModifyByPos() {
        return this.modifyByPos;
    }

    public ServiceFeeConfigV2TO setModifyByPos(int modifyByPos) {
        // Presence bit 13 but field id 19, so the bit index and the field id differ by six here.
        this.modifyByPos = modifyByPos;
        setModifyByPosIsSet(true);
        return this;
    }

    public void unsetModifyByPos() {
        __isset_bit_vector.clear(__MODIFYBYPOS_ISSET_ID);
    }

    /** Returns true if field modifyByPos is set (has been assigned a value) and false otherwise */
    public boolean isSetModifyByPos() {
        return __isset_bit_vector.get(__MODIFYBYPOS_ISSET_ID);
    }

    public void setModifyByPosIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYBYPOS_ISSET_ID, value);
    }

    public int getEffectiveType() {
        return this.effectiveType;
    }

    public ServiceFeeConfigV2TO setEffectiveType(int effectiveType) {
        // Presence bit 14 and field id 20.
        this.effectiveType = effectiveType;
        setEffectiveTypeIsSet(true);
        return this;
    }

    public void unsetEffectiveType() {
        __isset_bit_vector.clear(__EFFECTIVETYPE_ISSET_ID);
    }

    /** Returns true if field effectiveType is set (has been assigned a value) and false otherwise */
    public boolean isSetEffectiveType() {
        return __isset_bit_vector.get(__EFFECTIVETYPE_ISSET_ID);
    }

    public void setEffectiveTypeIsSet(boolean value) {
        __isset_bit_vector.set(__EFFECTIVETYPE_ISSET_ID, value);
    }

    /**
     * 开始日期
     */
    public long getCustomStartDate() {
        return this.customStartDate;
    }

    public ServiceFeeConfigV2TO setCustomStartDate(long customStartDate) {
        // Presence bit 15 and field id 21. The value is an I64, and nothing here relates it to
        // customEndDate or orders the two.
        this.customStartDate = customStartDate;
        setCustomStartDateIsSet(true);
        return this;
    }

    public void unsetCustomStartDate() {
        __isset_bit_vector.clear(__CUSTOMSTARTDATE_ISSET_ID);
    }

    /** Returns true if field customStartDate is set (has been assigned a value) and false otherwise */
    public boolean isSetCustomStartDate() {
        return __isset_bit_vector.get(__CUSTOMSTARTDATE_ISSET_ID);
    }

    public void setCustomStartDateIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMSTARTDATE_ISSET_ID, value);
    }

    /**
     * 结束日期
     */
    public long getCustomEndDate() {
        return this.customEndDate;
    }

    public ServiceFeeConfigV2TO setCustomEndDate(long customEndDate) {
        // Presence bit 16 and field id 22. The value is an I64.
        this.customEndDate = customEndDate;
        setCustomEndDateIsSet(true);
        return this;
    }

    public void unsetCustomEndDate() {
        __isset_bit_vector.clear(__CUSTOMENDDATE_ISSET_ID);
    }

    /** Returns true if field customEndDate is set (has been assigned a value) and false otherwise */
    public boolean isSetCustomEndDate() {
        return __isset_bit_vector.get(__CUSTOMENDDATE_ISSET_ID);
    }

    public void setCustomEndDateIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMENDDATE_ISSET_ID, value);
    }

    public int getEffectiveWeekListSize() {
        // Returns 0 for both an absent and an empty list, like the other size helpers.
        return (this.effectiveWeekList == null) ? 0 : this.effectiveWeekList.size();
    }

    public java.util.Iterator<Integer> getEffectiveWeekListIterator() {
        // Returns null when the list is absent, so callers must check before iterating.
        return (this.effectiveWeekList == null) ? null : this.effectiveWeekList.iterator();
    }

    public void addToEffectiveWeekList(int elem) {
        // Creates the list lazily and boxes the int on add. The first call on a fresh object makes
        // the field present with one element.
        if (this.effectiveWeekList == null) {
            this.effectiveWeekList = new ArrayList<Integer>();
        }
        this.effectiveWeekList.add(elem);
    }

    public List<Integer> getEffectiveWeekList() {
        return this.effectiveWeekList;
    }

    public ServiceFeeConfigV2TO setEffectiveWeekList(List<Integer> effectiveWeekList) {
        // Stores the list by reference. Its elements must be non-null, because the writers unbox
        // each one.
        this.effectiveWeekList = effectiveWeekList;
        return this;
    }

    public void unsetEffectiveWeekList() {
        this.effectiveWeekList = null;
    }

    /** Returns true if field effectiveWeekList is set (has been assigned a value) and false otherwise */
    public boolean isSetEffectiveWeekList() {
        return this.effectiveWeekList != null;
    }

    public void setEffectiveWeekListIsSet(boolean value) {
        if (!value) {
            this.effectiveWeekList = null;
        }
    }

    public int getEffectiveTimeSize() {
        // The count of ServiceEffectiveTimeTO entries, with 0 when the list is absent.
        return (this.effectiveTime == null) ? 0 : this.effectiveTime.size();
    }

    public java.util.Iterator<ServiceEffectiveTimeTO> getEffectiveTimeIterator() {
        return (this.effectiveTime == null) ? null : this.effectiveTime.iterator();
    }

    public void addToEffectiveTime(ServiceEffectiveTimeTO elem) {
        // Creates the list lazily, as addToAreaWithTables does, so the first call makes
        // effectiveTime present.
        if (this.effectiveTime == null) {
            this.effectiveTime = new ArrayList<ServiceEffectiveTimeTO>();
        }
        this.effectiveTime.add(elem);
    }

    public List<ServiceEffectiveTimeTO> getEffectiveTime() {
        // Returns the live list, so changes made through it alter this object.
        return this.effectiveTime;
    }

    public ServiceFeeConfigV2TO setEffectiveTime(List<ServiceEffectiveTimeTO> effectiveTime) {
        this.effectiveTime = effectiveTime;
        return this;
    }

    public void unsetEffectiveTime() {
        this.effectiveTime = null;
    }

    /** Returns true if field effectiveTime is set (has been assigned a value) and false otherwise */
    public boolean isSetEffectiveTime() {
        return this.effectiveTime != null;
    }

    public void setEffectiveTimeIsSet(boolean value) {
        if (!value) {
            this.effectiveTime = null;
        }
    }

    /**
     * 品牌id
     */
    public long getBrandId() {
        return this.brandId;
    }

    public ServiceFeeConfigV2TO setBrandId(long brandId) {
        // Presence bit 17 and field id 25. The value is an I64 on the wire.
        this.brandId = brandId;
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
     * 品牌名称
     */
    public String getBrandName() {
        return this.brandName;
    }

    public ServiceFeeConfigV2TO setBrandName(String brandName) {
        // Null means absent, and nothing is sent for this field then. This is field id 26 and
        // tuple bit 25.
        this.brandName = brandName;
        return this;
    }

    public void unsetBrandName() {
        this.brandName = null;
    }

    /** Returns true if field brandName is set (has been assigned a value) and false otherwise */
    public boolean isSetBrandName() {
        return this.brandName != null;
    }

    public void setBrandNameIsSet(boolean value) {
        if (!value) {
            this.brandName = null;
        }
    }

    public int getSource() {
        return this.source;
    }

    public ServiceFeeConfigV2TO setSource(int source) {
        // Presence bit 18, the last of the 19 bits, with field id 27.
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

    public int getPoiIdListSize() {
        // Returns 0 when poiIdList is absent or empty.
        return (this.poiIdList == null) ? 0 : this.poiIdList.size();
    }

    public java.util.Iterator<Integer> getPoiIdListIterator() {
        return (this.poiIdList == null) ? null : this.poiIdList.iterator();
    }

    public void addToPoiIdList(int elem) {
        // Creates the list lazily and boxes the int, so the first add makes poiIdList present.
        if (this.poiIdList == null) {
            this.poiIdList = new ArrayList<Integer>();
        }
        this.poiIdList.add(elem);
    }

    public List<Integer> getPoiIdList() {
        // Returns the live list, so changes made through it alter this object.
        return this.poiIdList;
    }

    public ServiceFeeConfigV2TO setPoiIdList(List<Integer> poiIdList) {
        this.poiIdList = poiIdList;
        return this;
    }

    public void unsetPoiIdList() {
        this.poiIdList = null;
    }

    /** Returns true if field poiIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiIdList() {
        return this.poiIdList != null;
    }

    public void setPoiIdListIsSet(boolean value) {
        if (!value) {
            this.poiIdList = null;
        }
    }

    public ServiceFeeTax getServiceFeeTax() {
        return this.serviceFeeTax;
    }

    public ServiceFeeConfigV2TO setServiceFeeTax(ServiceFeeTax serviceFeeTax) {
        // Stores the reference. serviceFeeTax and tax may hold the same object, and in that case a
        // change through one getter shows in both.
        this.serviceFeeTax = serviceFeeTax;
        return this;
    }

    public void unsetServiceFeeTax() {
        this.serviceFeeTax = null;
    }

    /** Returns true if field serviceFeeTax is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFeeTax() {
        return this.serviceFeeTax != null;
    }

    public void setServiceFeeTaxIsSet(boolean value) {
        if (!value) {
            this.serviceFeeTax = null;
        }
    }

    /**
     * 收款部门
     */
    public ServiceFeeDepart getDepart() {
        return this.depart;
    }

    public ServiceFeeConfigV2TO setDepart(ServiceFeeDepart depart) {
        // Stores the reference, and null makes depart absent.
        this.depart = depart;
        return this;
    }

    public void unsetDepart() {
        this.depart = null;
    }

    /** Returns true if field depart is set (has been assigned a value) and false otherwise */
    public boolean isSetDepart() {
        return this.depart != null;
    }

    public void setDepartIsSet(boolean value) {
        if (!value) {
            this.depart = null;
        }
    }

    /**
     * 费率
     */
    public ServiceFeeTax getTax() {
        return this.tax;
    }

    public ServiceFeeConfigV2TO setTax(ServiceFeeTax tax) {
        // Stores the reference for field id 31, which is separate from serviceFeeTax even though
        // the type is the same.
        this.tax = tax;
        return this;
    }

    public void unsetTax() {
        this.tax = null;
    }

    /** Returns true if field tax is set (has been assigned a value) and false otherwise */
    public boolean isSetTax() {
        return this.tax != null;
    }

    public void setTaxIsSet(boolean value) {
        if (!value) {
            this.tax = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Null unsets the chosen field, and anything else is cast to the field's boxed type and
        // passed to the typed setter, which marks a primitive present. The cast must match
        // exactly: setFieldValue(_Fields.ID, 5) passes an Integer and throws ClassCastException,
        // because id needs a Long such as 5L. A null field makes the switch itself throw
        // NullPointerException.
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long)value);
                }
                break;

            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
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

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String)value);
                }
                break;

            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long)value);
                }
                break;

            case PERCENTAGE:
                if (value == null) {
                    unsetPercentage();
                } else {
                    setPercentage((Double)value);
                }
                break;

            case AREA_WITH_TABLES:
                if (value == null) {
                    unsetAreaWithTables();
                } else {
                    // This is an unchecked cast. Only the List type is checked at run time, so a
                    // list of the wrong element type is accepted here and fails later, when its
                    // elements are used or written.
                    setAreaWithTables((List<AreaWithTablesTO>)value);
                }
                break;

            case ENABLED:
                if (value == null) {
                    unsetEnabled();
                } else {
                    setEnabled((Integer)value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer)value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long)value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer)value);
                }
                break;

            case MODIFIED_TIME:
                if (value == null) {
                    unsetModifiedTime();
                } else {
                    setModifiedTime((Long)value);
                }
                break;

            case CHARGE_TIME_PERIOD:
                if (value == null) {
                    unsetChargeTimePeriod();
                } else {
                    setChargeTimePeriod((Integer)value);
                }
                break;

            case CHARGE_TIME_UNIT:
                if (value == null) {
                    unsetChargeTimeUnit();
                } else {
                    setChargeTimeUnit((Integer)value);
                }
                break;

            case GOODS:
                if (value == null) {
                    unsetGoods();
                } else {
                    // The value must be an AbstractExcludeOrIncludeGoodsTO or a subtype, otherwise
                    // this throws ClassCastException.
                    setGoods((AbstractExcludeOrIncludeGoodsTO)value);
                }
                break;

            case DEPARTMENT_ORG_ID:
                if (value == null) {
                    unsetDepartmentOrgId();
                } else {
                    setDepartmentOrgId((String)value);
                }
                break;

            case TAX_PERCENTAGE_ID:
                if (value == null) {
                    unsetTaxPercentageId();
                } else {
                    setTaxPercentageId((String)value);
                }
                break;

            case MODIFY_BY_POS:
                if (value == null) {
                    unsetModifyByPos();
                } else {
                    setModifyByPos((Integer)value);
                }
                break;

            case EFFECTIVE_TYPE:
                if (value == null) {
                    unsetEffectiveType();
                } else {
                    setEffectiveType((Integer)value);
                }
                break;

            case CUSTOM_START_DATE:
                if (value == null) {
                    unsetCustomStartDate();
                } else {
                    setCustomStartDate((Long)value);
                }
                break;

            case CUSTOM_END_DATE:
                if (value == null) {
                    unsetCustomEndDate();
                } else {
                    setCustomEndDate((Long)value);
                }
                break;

            case EFFECTIVE_WEEK_LIST:
                if (value == null) {
                    unsetEffectiveWeekList();
                } else {
                    // This is also an unchecked cast. Non-Integer elements are caught only when
                    // the writers unbox them.
                    setEffectiveWeekList((List<Integer>)value);
                }
                break;

            case EFFECTIVE_TIME:
                if (value == null) {
                    unsetEffectiveTime();
                } else {
                    setEffectiveTime((List<ServiceEffectiveTimeTO>)value);
                }
                break;

            case BRAND_ID:
                if (value == null) {
                    unsetBrandId();
                } else {
                    setBrandId((Long)value);
                }
                break;

            case BRAND_NAME:
                if (value == null) {
                    unsetBrandName();
                } else {
                    setBrandName((String)value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer)value);
                }
                break;

            case POI_ID_LIST:
                if (value == null) {
                    unsetPoiIdList();
                } else {
                    setPoiIdList((List<Integer>)value);
                }
                break;

            case SERVICE_FEE_TAX:
                if (value == null) {
                    unsetServiceFeeTax();
                } else {
                    setServiceFeeTax((ServiceFeeTax)value);
                }
                break;

            case DEPART:
                if (value == null) {
                    unsetDepart();
                } else {
                    setDepart((ServiceFeeDepart)value);
                }
                break;

            case TAX:
                if (value == null) {
                    unsetTax();
                } else {
                    setTax((ServiceFeeTax)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitives come back boxed as Long, Integer or Double even when absent, so an unset id
        // returns 0L. Object fields come back as stored, null when absent, and lists are returned
        // live.
        switch (field) {
            case ID:
                return getId();

            case TENANT_ID:
                return getTenantId();

            case POI_ID:
                return getPoiId();

            case TYPE:
                return getType();

            case NAME:
                return getName();

            case PRICE:
                return getPrice();

            case PERCENTAGE:
                return getPercentage();

            case AREA_WITH_TABLES:
                return getAreaWithTables();

            case ENABLED:
                return getEnabled();

            case CREATOR:
                return getCreator();

            case CREATED_TIME:
                return getCreatedTime();

            case MODIFIER:
                return getModifier();

            case MODIFIED_TIME:
                return getModifiedTime();

            case CHARGE_TIME_PERIOD:
                return getChargeTimePeriod();

            case CHARGE_TIME_UNIT:
                return getChargeTimeUnit();

            case GOODS:
                return getGoods();

            case DEPARTMENT_ORG_ID:
                return getDepartmentOrgId();

            case TAX_PERCENTAGE_ID:
                return getTaxPercentageId();

            case MODIFY_BY_POS:
                return getModifyByPos();

            case EFFECTIVE_TYPE:
                return getEffectiveType();

            case CUSTOM_START_DATE:
                return getCustomStartDate();

            case CUSTOM_END_DATE:
                return getCustomEndDate();

            case EFFECTIVE_WEEK_LIST:
                return getEffectiveWeekList();

            case EFFECTIVE_TIME:
                return getEffectiveTime();

            case BRAND_ID:
                return getBrandId();

            case BRAND_NAME:
                return getBrandName();

            case SOURCE:
                return getSource();

            case POI_ID_LIST:
                return getPoiIdList();

            case SERVICE_FEE_TAX:
                return getServiceFeeTax();

            case DEPART:
                return getDepart();

            case TAX:
                return getTax();

        }
        // Reached only for a constant without a case here, but all 31 constants have one. A null
        // field has already thrown from the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, this method rejects a null field up front with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Delegates to the per-field isSet method, so primitives answer from the bit vector and
        // object fields from a null check.
        switch (field) {
            case ID:
                return isSetId();
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case TYPE:
                return isSetType();
            case NAME:
                return isSetName();
            case PRICE:
                return isSetPrice();
            case PERCENTAGE:
                return isSetPercentage();
            case AREA_WITH_TABLES:
                return isSetAreaWithTables();
            case ENABLED:
                return isSetEnabled();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFIED_TIME:
                return isSetModifiedTime();
            case CHARGE_TIME_PERIOD:
                return isSetChargeTimePeriod();
            case CHARGE_TIME_UNIT:
                return isSetChargeTimeUnit();
            case GOODS:
                return isSetGoods();
            case DEPARTMENT_ORG_ID:
                return isSetDepartmentOrgId();
            case TAX_PERCENTAGE_ID:
                return isSetTaxPercentageId();
            case MODIFY_BY_POS:
                return isSetModifyByPos();
            case EFFECTIVE_TYPE:
                return isSetEffectiveType();
            case CUSTOM_START_DATE:
                return isSetCustomStartDate();
            case CUSTOM_END_DATE:
                return isSetCustomEndDate();
            case EFFECTIVE_WEEK_LIST:
                return isSetEffectiveWeekList();
            case EFFECTIVE_TIME:
                return isSetEffectiveTime();
            case BRAND_ID:
                return isSetBrandId();
            case BRAND_NAME:
                return isSetBrandName();
            case SOURCE:
                return isSetSource();
            case POI_ID_LIST:
                return isSetPoiIdList();
            case SERVICE_FEE_TAX:
                return isSetServiceFeeTax();
            case DEPART:
                return isSetDepart();
            case TAX:
                return isSetTax();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null and other types give false. Any ServiceFeeConfigV2TO, including a subclass, goes on
        // to the typed overload.
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceFeeConfigV2TO) {
            return this.equals((ServiceFeeConfigV2TO)that);
        }
        return false;
    }

    public boolean equals(ServiceFeeConfigV2TO that) {
        if (that == null) {
            return false;
        }

        // Primitive fields are compared by value alone, and their presence bits are ignored. An
        // unset id of 0 therefore equals a set id of 0, while compareTo orders those two apart.
        if (this.id != that.id) {
            return false;
        }

        if (this.tenantId != that.tenantId) {
            return false;
        }

        if (this.poiId != that.poiId) {
            return false;
        }

        if (this.type != that.type) {
            return false;
        }

        // Object fields follow one pattern. Both absent counts as equal, exactly one absent gives
        // false, and only when both are present are the values compared with equals.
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

        if (this.price != that.price) {
            return false;
        }

        // Compared with !=, so two NaN percentages are unequal while 0.0 and -0.0 are equal.
        if (this.percentage != that.percentage) {
            return false;
        }

        boolean this_present_areaWithTables = this.isSetAreaWithTables();
        boolean that_present_areaWithTables = that.isSetAreaWithTables();
        if (this_present_areaWithTables || that_present_areaWithTables) {
            if (!(this_present_areaWithTables && that_present_areaWithTables)) {
                return false;
            }
            // List equality follows List.equals: the same size and pairwise equal elements in
            // order. So [1, 2] and [2, 1] are unequal.
            if (!this.areaWithTables.equals(that.areaWithTables)) {
                return false;
            }
        }

        if (this.enabled != that.enabled) {
            return false;
        }

        if (this.creator != that.creator) {
            return false;
        }

        if (this.createdTime != that.createdTime) {
            return false;
        }

        if (this.modifier != that.modifier) {
            return false;
        }

        if (this.modifiedTime != that.modifiedTime) {
            return false;
        }

        if (this.chargeTimePeriod != that.chargeTimePeriod) {
            return false;
        }

        if (this.chargeTimeUnit != that.chargeTimeUnit) {
            return false;
        }

        boolean this_present_goods = this.isSetGoods();
        boolean that_present_goods = that.isSetGoods();
        if (this_present_goods || that_present_goods) {
            if (!(this_present_goods && that_present_goods)) {
                return false;
            }
            // Nested structs decide equality through their own equals method.
            if (!this.goods.equals(that.goods)) {
                return false;
            }
        }

        boolean this_present_departmentOrgId = this.isSetDepartmentOrgId();
        boolean that_present_departmentOrgId = that.isSetDepartmentOrgId();
        if (this_present_departmentOrgId || that_present_departmentOrgId) {
            if (!(this_present_departmentOrgId && that_present_departmentOrgId)) {
                return false;
            }
            if (!this.departmentOrgId.equals(that.departmentOrgId)) {
                return false;
            }
        }

        boolean this_present_taxPercentageId = this.isSetTaxPercentageId();
        boolean that_present_taxPercentageId = that.isSetTaxPercentageId();
        if (this_present_taxPercentageId || that_present_taxPercentageId) {
            if (!(this_present_taxPercentageId && that_present_taxPercentageId)) {
                return false;
            }
            if (!this.taxPercentageId.equals(that.taxPercentageId)) {
                return false;
            }
        }

        if (this.modifyByPos != that.modifyByPos) {
            return false;
        }

        if (this.effectiveType != that.effectiveType) {
            return false;
        }

        if (this.customStartDate != that.customStartDate) {
            return false;
        }

        if (this.customEndDate != that.customEndDate) {
            return false;
        }

        boolean this_present_effectiveWeekList = this.isSetEffectiveWeekList();
        boolean that_present_effectiveWeekList = that.isSetEffectiveWeekList();
        if (this_present_effectiveWeekList || that_present_effectiveWeekList) {
            if (!(this_present_effectiveWeekList && that_present_effectiveWeekList)) {
                return false;
            }
            if (!this.effectiveWeekList.equals(that.effectiveWeekList)) {
                return false;
            }
        }

        boolean this_present_effectiveTime = this.isSetEffectiveTime();
        boolean that_present_effectiveTime = that.isSetEffectiveTime();
        if (this_present_effectiveTime || that_present_effectiveTime) {
            if (!(this_present_effectiveTime && that_present_effectiveTime)) {
                return false;
            }
            if (!this.effectiveTime.equals(that.effectiveTime)) {
                return false;
            }
        }

        if (this.brandId != that.brandId) {
            return false;
        }

        boolean this_present_brandName = this.isSetBrandName();
        boolean that_present_brandName = that.isSetBrandName();
        if (this_present_brandName || that_present_brandName) {
            if (!(this_present_brandName && that_present_brandName)) {
                return false;
            }
            if (!this.brandName.equals(that.brandName)) {
                return false;
            }
        }

        if (this.source != that.source) {
            return false;
        }

        boolean this_present_poiIdList = this.isSetPoiIdList();
        boolean that_present_poiIdList = that.isSetPoiIdList();
        if (this_present_poiIdList || that_present_poiIdList) {
            if (!(this_present_poiIdList && that_present_poiIdList)) {
                return false;
            }
            if (!this.poiIdList.equals(that.poiIdList)) {
                return false;
            }
        }

        boolean this_present_serviceFeeTax = this.isSetServiceFeeTax();
        boolean that_present_serviceFeeTax = that.isSetServiceFeeTax();
        if (this_present_serviceFeeTax || that_present_serviceFeeTax) {
            if (!(this_present_serviceFeeTax && that_present_serviceFeeTax)) {
                return false;
            }
            // serviceFeeTax is compared only with the other object's serviceFeeTax, never with its
            // tax.
            if (!this.serviceFeeTax.equals(that.serviceFeeTax)) {
                return false;
            }
        }

        boolean this_present_depart = this.isSetDepart();
        boolean that_present_depart = that.isSetDepart();
        if (this_present_depart || that_present_depart) {
            if (!(this_present_depart && that_present_depart)) {
                return false;
            }
            if (!this.depart.equals(that.depart)) {
                return false;
            }
        }

        boolean this_present_tax = this.isSetTax();
        boolean that_present_tax = that.isSetTax();
        if (this_present_tax || that_present_tax) {
            if (!(this_present_tax && that_present_tax)) {
                return false;
            }
            if (!this.tax.equals(that.tax)) {
                return false;
            }
        }

        // Reached only when all 31 fields matched under the rules above.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same value, which stays consistent with equals, since equal
        // objects always share a hash code.
        return 0;
    }

    @Override
    public int compareTo(ServiceFeeConfigV2TO other) {
        // Objects of different classes are ordered by class name. Otherwise fields are compared in
        // id order and the first difference decides. A null other throws NullPointerException at
        // other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // An absent field sorts before a present one, because false compares below true. For
        // example, if both ids are present and equal but only other has tenantId set, the result
        // is negative.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both presence flags are equal at this point, so checking this object's flag also tells
        // whether other's value is present.
        if (isSetId()) {
            // Compares the two longs numerically, giving a negative, zero or positive result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPercentage()).compareTo(other.isSetPercentage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPercentage()) {
            // Doubles go through TBaseHelper's double comparison, after both presence flags have
            // been found equal.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.percentage, other.percentage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaWithTables()).compareTo(other.isSetAreaWithTables());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaWithTables()) {
            // Lists and nested structs go through TBaseHelper's helpers for those types, and only
            // when both sides are present.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaWithTables, other.areaWithTables);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(other.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.enabled, other.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(other.isSetModifiedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifiedTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifiedTime, other.modifiedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeTimePeriod()).compareTo(other.isSetChargeTimePeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeTimePeriod()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.chargeTimePeriod, other.chargeTimePeriod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeTimeUnit()).compareTo(other.isSetChargeTimeUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeTimeUnit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.chargeTimeUnit, other.chargeTimeUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoods()).compareTo(other.isSetGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoods()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goods, other.goods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepartmentOrgId()).compareTo(other.isSetDepartmentOrgId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepartmentOrgId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.departmentOrgId, other.departmentOrgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTaxPercentageId()).compareTo(other.isSetTaxPercentageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaxPercentageId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.taxPercentageId, other.taxPercentageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyByPos()).compareTo(other.isSetModifyByPos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyByPos()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyByPos, other.modifyByPos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectiveType()).compareTo(other.isSetEffectiveType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectiveType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.effectiveType, other.effectiveType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomStartDate()).compareTo(other.isSetCustomStartDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomStartDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customStartDate, other.customStartDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomEndDate()).compareTo(other.isSetCustomEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomEndDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customEndDate, other.customEndDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectiveWeekList()).compareTo(other.isSetEffectiveWeekList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectiveWeekList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.effectiveWeekList, other.effectiveWeekList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEffectiveTime()).compareTo(other.isSetEffectiveTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEffectiveTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.effectiveTime, other.effectiveTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.brandId, other.brandId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandName()).compareTo(other.isSetBrandName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.brandName, other.brandName);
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
        lastComparison = Boolean.valueOf(isSetPoiIdList()).compareTo(other.isSetPoiIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiIdList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiIdList, other.poiIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeTax()).compareTo(other.isSetServiceFeeTax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeTax()) {
            // serviceFeeTax is compared before depart and tax, following the field ids 29, 30 and
            // 31.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFeeTax, other.serviceFeeTax);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepart()).compareTo(other.isSetDepart());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepart()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.depart, other.depart);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTax()).compareTo(other.isSetTax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTax()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tax, other.tax);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 when every field compares equal under these rules.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids outside 1 to 31 rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol chooses the scheme through its scheme class, so one object can read either
        // the tagged standard layout or the tuple layout. The bytes must have been written with
        // the matching scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Mirrors read, picking the writer from the same map by the protocol's scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field in id order regardless of presence. Unset primitives show their
        // stored value, absent object fields print null, and lists and nested structs print
        // through their own toString.
        StringBuilder sb = new StringBuilder("ServiceFeeConfigV2TO(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("price:");
        sb.append(this.price);
        sb.append(", ");
        sb.append("percentage:");
        sb.append(this.percentage);
        sb.append(", ");
        sb.append("areaWithTables:");
        if (this.areaWithTables == null) {
            sb.append("null");
        } else {
            sb.append(this.areaWithTables);
        }
        sb.append(", ");
        sb.append("enabled:");
        sb.append(this.enabled);
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append("modifiedTime:");
        sb.append(this.modifiedTime);
        sb.append(", ");
        sb.append("chargeTimePeriod:");
        sb.append(this.chargeTimePeriod);
        sb.append(", ");
        sb.append("chargeTimeUnit:");
        sb.append(this.chargeTimeUnit);
        sb.append(", ");
        sb.append("goods:");
        if (this.goods == null) {
            sb.append("null");
        } else {
            sb.append(this.goods);
        }
        sb.append(", ");
        sb.append("departmentOrgId:");
        if (this.departmentOrgId == null) {
            sb.append("null");
        } else {
            sb.append(this.departmentOrgId);
        }
        sb.append(", ");
        sb.append("taxPercentageId:");
        if (this.taxPercentageId == null) {
            sb.append("null");
        } else {
            sb.append(this.taxPercentageId);
        }
        sb.append(", ");
        sb.append("modifyByPos:");
        sb.append(this.modifyByPos);
        sb.append(", ");
        sb.append("effectiveType:");
        sb.append(this.effectiveType);
        sb.append(", ");
        sb.append("customStartDate:");
        sb.append(this.customStartDate);
        sb.append(", ");
        sb.append("customEndDate:");
        sb.append(this.customEndDate);
        sb.append(", ");
        sb.append("effectiveWeekList:");
        if (this.effectiveWeekList == null) {
            sb.append("null");
        } else {
            sb.append(this.effectiveWeekList);
        }
        sb.append(", ");
        sb.append("effectiveTime:");
        if (this.effectiveTime == null) {
            sb.append("null");
        } else {
            sb.append(this.effectiveTime);
        }
        sb.append(", ");
        sb.append("brandId:");
        sb.append(this.brandId);
        sb.append(", ");
        sb.append("brandName:");
        if (this.brandName == null) {
            sb.append("null");
        } else {
            sb.append(this.brandName);
        }
        sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        sb.append(", ");
        sb.append("poiIdList:");
        if (this.poiIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.poiIdList);
        }
        sb.append(", ");
        sb.append("serviceFeeTax:");
        if (this.serviceFeeTax == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFeeTax);
        }
        sb.append(", ");
        sb.append("depart:");
        if (this.depart == null) {
            sb.append("null");
        } else {
            sb.append(this.depart);
        }
        sb.append(", ");
        sb.append("tax:");
        if (this.tax == null) {
            sb.append("null");
        } else {
            sb.append(this.tax);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check. The standard reader calls this after
     * decoding and the standard writer calls it before encoding, while the tuple scheme does not
     * call it.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct as Thrift compact-protocol bytes over the
            // object stream, instead of using default field serialization. A TException is wrapped
            // in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the bit vector
            // would be null here. A new one is created before read sets presence bits. The
            // capacity of 1 is only a starting size, since a BitSet grows as bits are set.
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject wrote, using the same compact protocol.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class ServiceFeeConfigV2TOStandardSchemeFactory implements SchemeFactory {
        @Override
        public ServiceFeeConfigV2TO.ServiceFeeConfigV2TOStandardScheme getScheme() {
            // Returns a new standard scheme each time the schemes map is consulted for a
            // standard-scheme protocol.
            return new ServiceFeeConfigV2TO.ServiceFeeConfigV2TOStandardScheme();
        }
    }

    /**
     * Uses the tagged layout: each field carries its id and type, so a reader can skip ids it does
     * not know, and fields may arrive in any order.
     */
    private static class ServiceFeeConfigV2TOStandardScheme extends StandardScheme<ServiceFeeConfigV2TO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, ServiceFeeConfigV2TO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Loops until the STOP marker, and each pass reads one field header and dispatches on
            // its id. Nothing is cleared first, so fields missing from the stream keep the values
            // this object already held.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        // A known id with an unexpected wire type is skipped instead of failing,
                        // and the field keeps its earlier state. For example, id 1 arriving as an
                        // I32 leaves id unset on a fresh object.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.id = iprot.readI64();
                            // Marks id present, since it arrived in the stream. The same step
                            // follows every primitive case.
                            struct.setIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TENANT_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // POI_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.name = iprot.readString();
                            // For object fields this call changes nothing, because the non-null
                            // value just read already makes the field present.
                            struct.setNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PERCENTAGE
                        if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
                            struct.percentage = iprot.readDouble();
                            struct.setPercentageIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // AREA_WITH_TABLES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Pre-sizes the ArrayList with the element count taken from the
                                // stream, and then reads one struct per entry, in order.
                                struct.areaWithTables = new ArrayList<AreaWithTablesTO>(list.size);
                                AreaWithTablesTO elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    // A new element object is created for each entry, so each list
                                    // slot holds a distinct struct.
                                    elem = new AreaWithTablesTO();
                                    elem.read(iprot);
                                    struct.areaWithTables.add(elem);
                                }
                                // Closes the list so the protocol is positioned at the next field
                                // header.
                                iprot.readListEnd();
                            }
                            struct.setAreaWithTablesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ENABLED
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.enabled = iprot.readI32();
                            struct.setEnabledIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // CREATOR
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CREATED_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // MODIFIER
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // MODIFIED_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.modifiedTime = iprot.readI64();
                            struct.setModifiedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CHARGE_TIME_PERIOD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.chargeTimePeriod = iprot.readI32();
                            struct.setChargeTimePeriodIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CHARGE_TIME_UNIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.chargeTimeUnit = iprot.readI32();
                            struct.setChargeTimeUnitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new goods struct is created and filled from the stream, replacing
                            // any goods this object held before.
                            struct.goods = new AbstractExcludeOrIncludeGoodsTO();
                            struct.goods.read(iprot);
                            struct.setGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // DEPARTMENT_ORG_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.departmentOrgId = iprot.readString();
                            struct.setDepartmentOrgIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // TAX_PERCENTAGE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.taxPercentageId = iprot.readString();
                            struct.setTaxPercentageIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // MODIFY_BY_POS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.modifyByPos = iprot.readI32();
                            struct.setModifyByPosIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // EFFECTIVE_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.effectiveType = iprot.readI32();
                            struct.setEffectiveTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // CUSTOM_START_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.customStartDate = iprot.readI64();
                            struct.setCustomStartDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // CUSTOM_END_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.customEndDate = iprot.readI64();
                            struct.setCustomEndDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // EFFECTIVE_WEEK_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Elements are read as I32 and boxed on add. The count comes from
                                // the list header.
                                struct.effectiveWeekList = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI32();
                                    struct.effectiveWeekList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setEffectiveWeekListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // EFFECTIVE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Builds ServiceEffectiveTimeTO entries one by one, in stream
                                // order, like the areaWithTables case.
                                struct.effectiveTime = new ArrayList<ServiceEffectiveTimeTO>(list.size);
                                ServiceEffectiveTimeTO elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = new ServiceEffectiveTimeTO();
                                    elem.read(iprot);
                                    struct.effectiveTime.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setEffectiveTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // BRAND_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.brandId = iprot.readI64();
                            struct.setBrandIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // BRAND_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.brandName = iprot.readString();
                            struct.setBrandNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // SOURCE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // POI_ID_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.poiIdList = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI32();
                                    struct.poiIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPoiIdListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // SERVICE_FEE_TAX
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh ServiceFeeTax is created for field 29. Field 31 below gets
                            // its own instance, even when the two carry equal data.
                            struct.serviceFeeTax = new ServiceFeeTax();
                            struct.serviceFeeTax.read(iprot);
                            struct.setServiceFeeTaxIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // DEPART
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.depart = new ServiceFeeDepart();
                            struct.depart.read(iprot);
                            struct.setDepartIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // TAX
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.tax = new ServiceFeeTax();
                            struct.tax.read(iprot);
                            struct.setTaxIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, such as any id above 31, are skipped whole according to
                        // their declared type, so reading can go on.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Ends the current field before the next header is read. Every branch, including
                // the skip branches, reaches this call.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Called after STOP. Since validate checks nothing, reading never fails because of
            // missing fields.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, ServiceFeeConfigV2TO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Primitive fields are written unconditionally, present or not, so a reader using this
            // scheme marks them all present. For example, a fresh object writes id 0, which the
            // reader stores as a present 0.
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            // Object fields are written only when non-null, so an absent name produces no bytes at
            // all.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PERCENTAGE_FIELD_DESC);
            oprot.writeDouble(struct.percentage);
            oprot.writeFieldEnd();
            if (struct.areaWithTables != null) {
                oprot.writeFieldBegin(AREA_WITH_TABLES_FIELD_DESC);
                {
                    // The list header records the element type STRUCT and the count from size(),
                    // and then each element writes itself in order.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.areaWithTables.size()));
                    for (AreaWithTablesTO elem : struct.areaWithTables)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ENABLED_FIELD_DESC);
            oprot.writeI32(struct.enabled);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifiedTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHARGE_TIME_PERIOD_FIELD_DESC);
            oprot.writeI32(struct.chargeTimePeriod);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHARGE_TIME_UNIT_FIELD_DESC);
            oprot.writeI32(struct.chargeTimeUnit);
            oprot.writeFieldEnd();
            if (struct.goods != null) {
                oprot.writeFieldBegin(GOODS_FIELD_DESC);
                // The nested struct writes its own fields between this field's begin and end
                // markers.
                struct.goods.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.departmentOrgId != null) {
                oprot.writeFieldBegin(DEPARTMENT_ORG_ID_FIELD_DESC);
                oprot.writeString(struct.departmentOrgId);
                oprot.writeFieldEnd();
            }
            if (struct.taxPercentageId != null) {
                oprot.writeFieldBegin(TAX_PERCENTAGE_ID_FIELD_DESC);
                oprot.writeString(struct.taxPercentageId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(MODIFY_BY_POS_FIELD_DESC);
            oprot.writeI32(struct.modifyByPos);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(EFFECTIVE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.effectiveType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOM_START_DATE_FIELD_DESC);
            oprot.writeI64(struct.customStartDate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOM_END_DATE_FIELD_DESC);
            oprot.writeI64(struct.customEndDate);
            oprot.writeFieldEnd();
            if (struct.effectiveWeekList != null) {
                oprot.writeFieldBegin(EFFECTIVE_WEEK_LIST_FIELD_DESC);
                {
                    // The header declares I32 elements. Each Integer is unboxed as it is written.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.effectiveWeekList.size()));
                    for (int elem : struct.effectiveWeekList)
                    {
                        oprot.writeI32(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.effectiveTime != null) {
                oprot.writeFieldBegin(EFFECTIVE_TIME_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.effectiveTime.size()));
                    for (ServiceEffectiveTimeTO elem : struct.effectiveTime)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BRAND_ID_FIELD_DESC);
            oprot.writeI64(struct.brandId);
            oprot.writeFieldEnd();
            if (struct.brandName != null) {
                oprot.writeFieldBegin(BRAND_NAME_FIELD_DESC);
                oprot.writeString(struct.brandName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            if (struct.poiIdList != null) {
                oprot.writeFieldBegin(POI_ID_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.poiIdList.size()));
                    for (int elem : struct.poiIdList)
                    {
                        oprot.writeI32(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.serviceFeeTax != null) {
                oprot.writeFieldBegin(SERVICE_FEE_TAX_FIELD_DESC);
                struct.serviceFeeTax.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.depart != null) {
                oprot.writeFieldBegin(DEPART_FIELD_DESC);
                struct.depart.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.tax != null) {
                oprot.writeFieldBegin(TAX_FIELD_DESC);
                struct.tax.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field sequence that the reader's loop waits for.
            oprot.writeFieldStop();
            // Closes the struct opened by writeStructBegin at the start of this method.
            oprot.writeStructEnd();
        }

    }

    private static class ServiceFeeConfigV2TOTupleSchemeFactory implements SchemeFactory {
        @Override
        public ServiceFeeConfigV2TO.ServiceFeeConfigV2TOTupleScheme getScheme() {
            // Returns a new tuple scheme each time the schemes map is consulted for a tuple-scheme
            // protocol.
            return new ServiceFeeConfigV2TO.ServiceFeeConfigV2TOTupleScheme();
        }
    }

    /**
     * Uses the untagged layout: a 31-bit mask says which fields follow, and the values then come
     * in field-id order with no ids or types. Writer and reader must agree exactly on field order
     * and count. Both methods cast the protocol to TTupleProtocol.
     */
    private static class ServiceFeeConfigV2TOTupleScheme extends TupleScheme<ServiceFeeConfigV2TO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ServiceFeeConfigV2TO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Mask bit n stands for field id n+1. This differs from the 19-bit presence vector:
            // price, for example, is mask bit 5 but presence bit 4.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetTenantId()) {
                optionals.set(1);
            }
            if (struct.isSetPoiId()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            if (struct.isSetName()) {
                optionals.set(4);
            }
            if (struct.isSetPrice()) {
                optionals.set(5);
            }
            if (struct.isSetPercentage()) {
                optionals.set(6);
            }
            if (struct.isSetAreaWithTables()) {
                optionals.set(7);
            }
            if (struct.isSetEnabled()) {
                optionals.set(8);
            }
            if (struct.isSetCreator()) {
                optionals.set(9);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(10);
            }
            if (struct.isSetModifier()) {
                optionals.set(11);
            }
            if (struct.isSetModifiedTime()) {
                optionals.set(12);
            }
            if (struct.isSetChargeTimePeriod()) {
                optionals.set(13);
            }
            if (struct.isSetChargeTimeUnit()) {
                optionals.set(14);
            }
            if (struct.isSetGoods()) {
                optionals.set(15);
            }
            if (struct.isSetDepartmentOrgId()) {
                optionals.set(16);
            }
            if (struct.isSetTaxPercentageId()) {
                optionals.set(17);
            }
            if (struct.isSetModifyByPos()) {
                optionals.set(18);
            }
            if (struct.isSetEffectiveType()) {
                optionals.set(19);
            }
            if (struct.isSetCustomStartDate()) {
                optionals.set(20);
            }
            if (struct.isSetCustomEndDate()) {
                optionals.set(21);
            }
            if (struct.isSetEffectiveWeekList()) {
                optionals.set(22);
            }
            if (struct.isSetEffectiveTime()) {
                optionals.set(23);
            }
            if (struct.isSetBrandId()) {
                optionals.set(24);
            }
            if (struct.isSetBrandName()) {
                optionals.set(25);
            }
            if (struct.isSetSource()) {
                optionals.set(26);
            }
            if (struct.isSetPoiIdList()) {
                optionals.set(27);
            }
            if (struct.isSetServiceFeeTax()) {
                optionals.set(28);
            }
            if (struct.isSetDepart()) {
                optionals.set(29);
            }
            if (struct.isSetTax()) {
                optionals.set(30);
            }
            // Writes the mask as 31 bits, and the reader must request the same width.
            oprot.writeBitSet(optionals, 31);
            // Only present values follow the mask. An unset primitive is not sent and arrives
            // unset, which differs from the standard scheme.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
            if (struct.isSetPercentage()) {
                oprot.writeDouble(struct.percentage);
            }
            if (struct.isSetAreaWithTables()) {
                {
                    // Each list sends only an I32 count before its elements, without the
                    // element-type header the standard scheme writes.
                    oprot.writeI32(struct.areaWithTables.size());
                    for (AreaWithTablesTO elem : struct.areaWithTables)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetEnabled()) {
                oprot.writeI32(struct.enabled);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetModifiedTime()) {
                oprot.writeI64(struct.modifiedTime);
            }
            if (struct.isSetChargeTimePeriod()) {
                oprot.writeI32(struct.chargeTimePeriod);
            }
            if (struct.isSetChargeTimeUnit()) {
                oprot.writeI32(struct.chargeTimeUnit);
            }
            if (struct.isSetGoods()) {
                // The nested struct is written to the same tuple protocol right after the
                // preceding value, with no field header.
                struct.goods.write(oprot);
            }
            if (struct.isSetDepartmentOrgId()) {
                oprot.writeString(struct.departmentOrgId);
            }
            if (struct.isSetTaxPercentageId()) {
                oprot.writeString(struct.taxPercentageId);
            }
            if (struct.isSetModifyByPos()) {
                oprot.writeI32(struct.modifyByPos);
            }
            if (struct.isSetEffectiveType()) {
                oprot.writeI32(struct.effectiveType);
            }
            if (struct.isSetCustomStartDate()) {
                oprot.writeI64(struct.customStartDate);
            }
            if (struct.isSetCustomEndDate()) {
                oprot.writeI64(struct.customEndDate);
            }
            if (struct.isSetEffectiveWeekList()) {
                {
                    oprot.writeI32(struct.effectiveWeekList.size());
                    for (int elem : struct.effectiveWeekList)
                    {
                        oprot.writeI32(elem);
                    }
                }
            }
            if (struct.isSetEffectiveTime()) {
                {
                    oprot.writeI32(struct.effectiveTime.size());
                    for (ServiceEffectiveTimeTO elem : struct.effectiveTime)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetBrandId()) {
                oprot.writeI64(struct.brandId);
            }
            if (struct.isSetBrandName()) {
                oprot.writeString(struct.brandName);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetPoiIdList()) {
                {
                    oprot.writeI32(struct.poiIdList.size());
                    for (int elem : struct.poiIdList)
                    {
                        oprot.writeI32(elem);
                    }
                }
            }
            if (struct.isSetServiceFeeTax()) {
                struct.serviceFeeTax.write(oprot);
            }
            if (struct.isSetDepart()) {
                struct.depart.write(oprot);
            }
            if (struct.isSetTax()) {
                struct.tax.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ServiceFeeConfigV2TO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Reads the 31-bit mask written above. Each set bit means exactly one value follows,
            // in the order it was written.
            BitSet incoming = iprot.readBitSet(31);
            if (incoming.get(0)) {
                // Values are read in the same order they were written. Reading one with the wrong
                // type or in the wrong position would misalign every value after it.
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.percentage = iprot.readDouble();
                struct.setPercentageIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // The TList here only carries the count read from the stream. The STRUCT
                    // element type is filled in locally, since the tuple layout does not send it.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.areaWithTables = new ArrayList<AreaWithTablesTO>(list.size);
                    AreaWithTablesTO elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = new AreaWithTablesTO();
                        elem.read(iprot);
                        struct.areaWithTables.add(elem);
                    }
                }
                // This call changes nothing, because the list assigned just above is non-null,
                // which already makes areaWithTables present.
                struct.setAreaWithTablesIsSet(true);
            }
            if (incoming.get(8)) {
                struct.enabled = iprot.readI32();
                struct.setEnabledIsSet(true);
            }
            if (incoming.get(9)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(10)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(12)) {
                struct.modifiedTime = iprot.readI64();
                struct.setModifiedTimeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.chargeTimePeriod = iprot.readI32();
                struct.setChargeTimePeriodIsSet(true);
            }
            if (incoming.get(14)) {
                struct.chargeTimeUnit = iprot.readI32();
                struct.setChargeTimeUnitIsSet(true);
            }
            if (incoming.get(15)) {
                // A fresh goods struct is read from the current position. Fields whose mask bits
                // are clear keep whatever this object held before.
                struct.goods = new AbstractExcludeOrIncludeGoodsTO();
                struct.goods.read(iprot);
                struct.setGoodsIsSet(true);
            }
            if (incoming.get(16)) {
                struct.departmentOrgId = iprot.readString();
                struct.setDepartmentOrgIdIsSet(true);
            }
            if (incoming.get(17)) {
                struct.taxPercentageId = iprot.readString();
                struct.setTaxPercentageIdIsSet(true);
            }
            if (incoming.get(18)) {
                struct.modifyByPos = iprot.readI32();
                struct.setModifyByPosIsSet(true);
            }
            if (incoming.get(19)) {
                struct.effectiveType = iprot.readI32();
                struct.setEffectiveTypeIsSet(true);
            }
            if (incoming.get(20)) {
                struct.customStartDate = iprot.readI64();
                struct.setCustomStartDateIsSet(true);
            }
            if (incoming.get(21)) {
                struct.customEndDate = iprot.readI64();
                struct.setCustomEndDateIsSet(true);
            }
            if (incoming.get(22)) {
                {
                    // The count comes from a plain I32, and each element is read as an I32 and
                    // boxed on add.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.effectiveWeekList = new ArrayList<Integer>(list.size);
                    int elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI32();
                        struct.effectiveWeekList.add(elem);
                    }
                }
                struct.setEffectiveWeekListIsSet(true);
            }
            if (incoming.get(23)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.effectiveTime = new ArrayList<ServiceEffectiveTimeTO>(list.size);
                    ServiceEffectiveTimeTO elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = new ServiceEffectiveTimeTO();
                        elem.read(iprot);
                        struct.effectiveTime.add(elem);
                    }
                }
                struct.setEffectiveTimeIsSet(true);
            }
            if (incoming.get(24)) {
                struct.brandId = iprot.readI64();
                struct.setBrandIdIsSet(true);
            }
            if (incoming.get(25)) {
                struct.brandName = iprot.readString();
                struct.setBrandNameIsSet(true);
            }
            if (incoming.get(26)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(27)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.poiIdList = new ArrayList<Integer>(list.size);
                    int elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI32();
                        struct.poiIdList.add(elem);
                    }
                }
                struct.setPoiIdListIsSet(true);
            }
            if (incoming.get(28)) {
                // Fields 29, 30 and 31 are each read into a new struct in turn, so their order
                // here must match the writer's order.
                struct.serviceFeeTax = new ServiceFeeTax();
                struct.serviceFeeTax.read(iprot);
                struct.setServiceFeeTaxIsSet(true);
            }
            if (incoming.get(29)) {
                struct.depart = new ServiceFeeDepart();
                struct.depart.read(iprot);
                struct.setDepartIsSet(true);
            }
            if (incoming.get(30)) {
                struct.tax = new ServiceFeeTax();
                struct.tax.read(iprot);
                struct.setTaxIsSet(true);
            }
        }
    }

}
