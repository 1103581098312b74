/*
 * Holds up to 28 optional print-setting values, each a nested CommonSelectorSettingTO or
 * IntValueSettingTO, and moves them through Thrift protocols and Java serialization. A field
 * counts as set exactly when its reference is non-null, so the per-field helpers, equals,
 * compareTo, toString and both wire schemes all decide presence by a null test. Reads and writes
 * go through the static schemes map: the protocol reports a scheme class, and the matching factory
 * yields either the tagged standard scheme or the positional tuple scheme. The tagged scheme
 * writes id-prefixed fields and skips unknown ones. The tuple scheme writes a 28-bit presence mask
 * followed by the present values. The _Fields enum, the TField descriptors, the metadata map and
 * both readers must agree on each field's numeric id for data to round-trip.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync;

import com.sankuai.sjst.rms.print.thrift.model.setting.CommonSelectorSettingTO;
import com.sankuai.sjst.rms.print.thrift.model.setting.IntValueSettingTO;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect fields
 * through _Fields keys. Serializable is served by the private writeObject and readObject hooks
 * further down, which encode the whole struct with the Thrift compact protocol rather than Java's
 * default field-by-field form.
 */
public class PrintSettingSyncTO implements Serializable, Cloneable, TBase<PrintSettingSyncTO, PrintSettingSyncTO._Fields> {
    /**
     * Struct descriptor handed to writeStructBegin by the standard scheme. The readers in this
     * class never check the struct name; they match fields by numeric id alone.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PrintSettingSyncTO");

    /**
     * Each descriptor pairs a field's wire name with type STRUCT and a numeric id. The standard
     * writer emits it before the value, and the reader switches on that id. The id here must equal
     * the _Fields entry and the case label in the standard read switch, or values land in the
     * wrong field or are skipped as unknown.
     */
    private static final org.apache.thrift.protocol.TField RED_FONT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("redFontSetting", org.apache.thrift.protocol.TType.STRUCT, (short)1);
    private static final org.apache.thrift.protocol.TField GOODS_NO_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNoSetting", org.apache.thrift.protocol.TType.STRUCT, (short)2);
    private static final org.apache.thrift.protocol.TField JOB_EXPIRE_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("jobExpireSetting", org.apache.thrift.protocol.TType.STRUCT, (short)3);
    private static final org.apache.thrift.protocol.TField PRINT_TABLE_AREA_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printTableAreaSetting", org.apache.thrift.protocol.TType.STRUCT, (short)4);
    private static final org.apache.thrift.protocol.TField PRINT_EXCHANGE_DISHES_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printExchangeDishesSetting", org.apache.thrift.protocol.TType.STRUCT, (short)5);
    private static final org.apache.thrift.protocol.TField ITEM_UNIT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("itemUnitSetting", org.apache.thrift.protocol.TType.STRUCT, (short)6);
    private static final org.apache.thrift.protocol.TField LINE_CODE_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("lineCodeSetting", org.apache.thrift.protocol.TType.STRUCT, (short)7);
    private static final org.apache.thrift.protocol.TField DISCOUNT_TAG_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("discountTagSetting", org.apache.thrift.protocol.TType.STRUCT, (short)8);
    private static final org.apache.thrift.protocol.TField PRINT_TAKEOUT_CATEGORY_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printTakeoutCategorySetting", org.apache.thrift.protocol.TType.STRUCT, (short)9);
    /**
     * Ids run from 1 to 28 with no gaps. This lets the tuple scheme map id n to presence bit n-1
     * without a lookup table, so id 10 here becomes bit 9 there.
     */
    private static final org.apache.thrift.protocol.TField PRINT_TABLE_AREA_ENHANCE_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printTableAreaEnhanceSetting", org.apache.thrift.protocol.TType.STRUCT, (short)10);
    private static final org.apache.thrift.protocol.TField PRINT_COMB_ITEM_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printCombItemSetting", org.apache.thrift.protocol.TType.STRUCT, (short)11);
    private static final org.apache.thrift.protocol.TField DEFAULT_CONFIG_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("defaultConfigSetting", org.apache.thrift.protocol.TType.STRUCT, (short)12);
    private static final org.apache.thrift.protocol.TField PRINT_TAG_COMB_NAME_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printTagCombNameSetting", org.apache.thrift.protocol.TType.STRUCT, (short)13);
    private static final org.apache.thrift.protocol.TField PRINT_BEVERAGE_ITEM_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printBeverageItemSetting", org.apache.thrift.protocol.TType.STRUCT, (short)14);
    private static final org.apache.thrift.protocol.TField RECEIPT_DEFAULT_FONT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("receiptDefaultFontSetting", org.apache.thrift.protocol.TType.STRUCT, (short)15);
    private static final org.apache.thrift.protocol.TField WM2_DINNER_GOODS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("wm2DinnerGoodsSetting", org.apache.thrift.protocol.TType.STRUCT, (short)16);
    private static final org.apache.thrift.protocol.TField WM2_DINNER_GOODS_NAME_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("wm2DinnerGoodsNameSetting", org.apache.thrift.protocol.TType.STRUCT, (short)17);
    private static final org.apache.thrift.protocol.TField CLOUD_MANAGER_PRINTER_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("cloudManagerPrinterSetting", org.apache.thrift.protocol.TType.STRUCT, (short)18);
    private static final org.apache.thrift.protocol.TField CATEGORY_PRINT_CONFIG_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryPrintConfigSetting", org.apache.thrift.protocol.TType.STRUCT, (short)19);
    private static final org.apache.thrift.protocol.TField HIDE_PRINT_CONFIG_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("hidePrintConfigSetting", org.apache.thrift.protocol.TType.STRUCT, (short)20);
    private static final org.apache.thrift.protocol.TField PRINTER_VOICE_ANNOUNCEMENTS_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("printerVoiceAnnouncementsSetting", org.apache.thrift.protocol.TType.STRUCT, (short)21);
    private static final org.apache.thrift.protocol.TField RECEIPT_PAGINATION_MODE_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("receiptPaginationModeSetting", org.apache.thrift.protocol.TType.STRUCT, (short)22);
    private static final org.apache.thrift.protocol.TField NO_PRINT_COMBO_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("noPrintComboSetting", org.apache.thrift.protocol.TType.STRUCT, (short)23);
    private static final org.apache.thrift.protocol.TField HIGH_RECEIPT_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("highReceiptSwitch", org.apache.thrift.protocol.TType.STRUCT, (short)24);
    private static final org.apache.thrift.protocol.TField TAG_STALL_PRINT_RECEIPT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("tagStallPrintReceiptRule", org.apache.thrift.protocol.TType.STRUCT, (short)25);
    private static final org.apache.thrift.protocol.TField FEEDING_CONFIG_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("feedingConfigSetting", org.apache.thrift.protocol.TType.STRUCT, (short)26);
    private static final org.apache.thrift.protocol.TField TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("turnTablePrintExchangeDishesSetting", org.apache.thrift.protocol.TType.STRUCT, (short)27);
    /**
     * Id 28 is the highest id. It matches bit 27 of the tuple presence mask and sets the mask
     * width of 28 used by both tuple read and write.
     */
    private static final org.apache.thrift.protocol.TField COLOR_VALID_COUNT_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("colorValidCountSetting", org.apache.thrift.protocol.TType.STRUCT, (short)28);

    /**
     * Maps a scheme class to the factory that builds its reader and writer. It is filled once in
     * the static block below and only read afterwards. The key is whatever TProtocol.getScheme()
     * reports, so a protocol naming any other class finds no entry, and read or write then fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // The standard scheme is the tagged, header-per-field encoding chosen by protocols that
        // keep the default getScheme, such as the binary and compact protocols.
        schemes.put(StandardScheme.class, new PrintSettingSyncTOStandardSchemeFactory());
        // The tuple scheme is chosen by TTupleProtocol, which reports TupleScheme.class. It writes
        // no field headers, so both ends must share this exact field order.
        schemes.put(TupleScheme.class, new PrintSettingSyncTOTupleSchemeFactory());
    }

    /**
     * Public fields are accessed directly by the schemes and the copy constructor, as well as
     * through the accessors. Null means unset, so assigning null to a field directly is the same
     * as calling its unset method.
     */
    public CommonSelectorSettingTO redFontSetting; // optional
    public CommonSelectorSettingTO goodsNoSetting; // optional
    /**
     * The two nested types alternate with no pattern. The type declared for each field must match
     * the type built in both scheme readers, in the copy constructor and in the StructMetaData
     * entry for the same id.
     */
    public IntValueSettingTO jobExpireSetting; // optional
    public IntValueSettingTO printTableAreaSetting; // optional
    public IntValueSettingTO printExchangeDishesSetting; // optional
    public CommonSelectorSettingTO itemUnitSetting; // optional
    public IntValueSettingTO lineCodeSetting; // optional
    public CommonSelectorSettingTO discountTagSetting; // optional
    public CommonSelectorSettingTO printTakeoutCategorySetting; // optional
    public CommonSelectorSettingTO printTableAreaEnhanceSetting; // optional
    public CommonSelectorSettingTO printCombItemSetting; // optional
    public CommonSelectorSettingTO defaultConfigSetting; // optional
    public IntValueSettingTO printTagCombNameSetting; // optional
    public IntValueSettingTO printBeverageItemSetting; // optional
    public CommonSelectorSettingTO receiptDefaultFontSetting; // optional
    public IntValueSettingTO wm2DinnerGoodsSetting; // optional
    public IntValueSettingTO wm2DinnerGoodsNameSetting; // optional
    public IntValueSettingTO cloudManagerPrinterSetting; // optional
    public IntValueSettingTO categoryPrintConfigSetting; // optional
    public IntValueSettingTO hidePrintConfigSetting; // optional
    public IntValueSettingTO printerVoiceAnnouncementsSetting; // optional
    public CommonSelectorSettingTO receiptPaginationModeSetting; // optional
    public CommonSelectorSettingTO noPrintComboSetting; // optional
    public IntValueSettingTO highReceiptSwitch; // optional
    public CommonSelectorSettingTO tagStallPrintReceiptRule; // optional
    public CommonSelectorSettingTO feedingConfigSetting; // optional
    public IntValueSettingTO turnTablePrintExchangeDishesSetting; // optional
    /**
     * This is the last field, id 28. All twenty-eight fields appear in id order, which is also the
     * order in which equals, compareTo, toString and both schemes visit them.
     */
    public CommonSelectorSettingTO colorValidCountSetting; // optional

    /**
     * Keys used by the generic TBase methods (setFieldValue, getFieldValue, isSet, fieldForId).
     * Each constant carries its Thrift id and the exact field-name string indexed by findByName.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declaration order equals id order 1 through 28, so EnumSet iteration and EnumMap
         * ordering also follow the ids.
         */
        RED_FONT_SETTING((short)1, "redFontSetting"),
        GOODS_NO_SETTING((short)2, "goodsNoSetting"),
        JOB_EXPIRE_SETTING((short)3, "jobExpireSetting"),
        PRINT_TABLE_AREA_SETTING((short)4, "printTableAreaSetting"),
        PRINT_EXCHANGE_DISHES_SETTING((short)5, "printExchangeDishesSetting"),
        ITEM_UNIT_SETTING((short)6, "itemUnitSetting"),
        LINE_CODE_SETTING((short)7, "lineCodeSetting"),
        DISCOUNT_TAG_SETTING((short)8, "discountTagSetting"),
        PRINT_TAKEOUT_CATEGORY_SETTING((short)9, "printTakeoutCategorySetting"),
        PRINT_TABLE_AREA_ENHANCE_SETTING((short)10, "printTableAreaEnhanceSetting"),
        PRINT_COMB_ITEM_SETTING((short)11, "printCombItemSetting"),
        DEFAULT_CONFIG_SETTING((short)12, "defaultConfigSetting"),
        PRINT_TAG_COMB_NAME_SETTING((short)13, "printTagCombNameSetting"),
        PRINT_BEVERAGE_ITEM_SETTING((short)14, "printBeverageItemSetting"),
        RECEIPT_DEFAULT_FONT_SETTING((short)15, "receiptDefaultFontSetting"),
        WM2_DINNER_GOODS_SETTING((short)16, "wm2DinnerGoodsSetting"),
        WM2_DINNER_GOODS_NAME_SETTING((short)17, "wm2DinnerGoodsNameSetting"),
        CLOUD_MANAGER_PRINTER_SETTING((short)18, "cloudManagerPrinterSetting"),
        CATEGORY_PRINT_CONFIG_SETTING((short)19, "categoryPrintConfigSetting"),
        HIDE_PRINT_CONFIG_SETTING((short)20, "hidePrintConfigSetting"),
        PRINTER_VOICE_ANNOUNCEMENTS_SETTING((short)21, "printerVoiceAnnouncementsSetting"),
        RECEIPT_PAGINATION_MODE_SETTING((short)22, "receiptPaginationModeSetting"),
        NO_PRINT_COMBO_SETTING((short)23, "noPrintComboSetting"),
        HIGH_RECEIPT_SWITCH((short)24, "highReceiptSwitch"),
        TAG_STALL_PRINT_RECEIPT_RULE((short)25, "tagStallPrintReceiptRule"),
        FEEDING_CONFIG_SETTING((short)26, "feedingConfigSetting"),
        TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING((short)27, "turnTablePrintExchangeDishesSetting"),
        COLOR_VALID_COUNT_SETTING((short)28, "colorValidCountSetting");

        /**
         * Index from field name to constant. It is filled during enum class initialisation and
         * never modified afterwards, so at runtime it is only read.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Registers every constant under its exact field name. All names are distinct, so no
            // entry overwrites another, and lookups are case-sensitive.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire id to its constant with a switch rather than a table. Ids outside 1 to 28,
         * including 0 and negative values, reach the default branch.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: 
                    return RED_FONT_SETTING;
                case 2: 
                    return GOODS_NO_SETTING;
                case 3: 
                    return JOB_EXPIRE_SETTING;
                case 4: 
                    return PRINT_TABLE_AREA_SETTING;
                case 5: 
                    return PRINT_EXCHANGE_DISHES_SETTING;
                case 6: 
                    return ITEM_UNIT_SETTING;
                case 7: 
                    return LINE_CODE_SETTING;
                case 8: 
                    return DISCOUNT_TAG_SETTING;
                case 9: 
                    return PRINT_TAKEOUT_CATEGORY_SETTING;
                case 10: 
                    return PRINT_TABLE_AREA_ENHANCE_SETTING;
                case 11: 
                    return PRINT_COMB_ITEM_SETTING;
                case 12: 
                    return DEFAULT_CONFIG_SETTING;
                case 13: 
                    return PRINT_TAG_COMB_NAME_SETTING;
                case 14: 
                    return PRINT_BEVERAGE_ITEM_SETTING;
                case 15: 
                    return RECEIPT_DEFAULT_FONT_SETTING;
                case 16: 
                    return WM2_DINNER_GOODS_SETTING;
                case 17: 
                    return WM2_DINNER_GOODS_NAME_SETTING;
                case 18: 
                    return CLOUD_MANAGER_PRINTER_SETTING;
                case 19: 
                    return CATEGORY_PRINT_CONFIG_SETTING;
                case 20: 
                    return HIDE_PRINT_CONFIG_SETTING;
                case 21: 
                    return PRINTER_VOICE_ANNOUNCEMENTS_SETTING;
                case 22: 
                    return RECEIPT_PAGINATION_MODE_SETTING;
                case 23: 
                    return NO_PRINT_COMBO_SETTING;
                case 24: 
                    return HIGH_RECEIPT_SWITCH;
                case 25: 
                    return TAG_STALL_PRINT_RECEIPT_RULE;
                case 26: 
                    return FEEDING_CONFIG_SETTING;
                case 27: 
                    return TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING;
                case 28: 
                    return COLOR_VALID_COUNT_SETTING;
                // Unknown ids return null so callers such as fieldForId can treat them as absent
                // instead of failing; for example, findByThriftId(29) yields null.
                default: 
                    return null;
            }
        }

        /**
         * Strict variant for callers that must not go on with an unknown id.
         * findByThriftIdOrThrow(29) throws IllegalArgumentException with the message "Field 29
         * doesn't exist!", while 28 returns COLOR_VALID_COUNT_SETTING.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for any name that was not registered. That includes null itself, because
         * HashMap accepts a null key and finds no mapping for it.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Both values are fixed per constant at construction. They are returned by
         * getThriftFieldId and getFieldName, which generic Thrift utilities use to identify and
         * label fields.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

    private _Fields[] optionals = new _Fields[] { _Fields.RED_FONT_SETTING, _Fields.GOODS_NO_SETTING, _Fields.JOB_EXPIRE_SETTING, _Fields.PRINT_TABLE_AREA_SETTING, _Fields.PRINT_EXCHANGE_DISHES_SETTING, _Fields.ITEM_UNIT_SETTING, _Fields.LINE_CODE_SETTING, _Fields.DISCOUNT_TAG_SETTING, _Fields.PRINT_TAKEOUT_CATEGORY_SETTING, _Fields.PRINT_TABLE_AREA_ENHANCE_SETTING, _Fields.PRINT_COMB_ITEM_SETTING, _Fields.DEFAULT_CONFIG_SETTING, _Fields.PRINT_TAG_COMB_NAME_SETTING, _Fields.PRINT_BEVERAGE_ITEM_SETTING, _Fields.RECEIPT_DEFAULT_FONT_SETTING, _Fields.WM2_DINNER_GOODS_SETTING, _Fields.WM2_DINNER_GOODS_NAME_SETTING, _Fields.CLOUD_MANAGER_PRINTER_SETTING, _Fields.CATEGORY_PRINT_CONFIG_SETTING, _Fields.HIDE_PRINT_CONFIG_SETTING, _Fields.PRINTER_VOICE_ANNOUNCEMENTS_SETTING, _Fields.RECEIPT_PAGINATION_MODE_SETTING, _Fields.NO_PRINT_COMBO_SETTING, _Fields.HIGH_RECEIPT_SWITCH, _Fields.TAG_STALL_PRINT_RECEIPT_RULE, _Fields.FEEDING_CONFIG_SETTING, _Fields.TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING, _Fields.COLOR_VALID_COUNT_SETTING };

    /**
     * Read-only field metadata keyed by _Fields. Every entry is OPTIONAL and carries struct
     * metadata naming the nested class, so reflective tooling can tell which class each id holds
     * without an instance.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in enum declaration order, which here is id order. It is filled
        // fully before being wrapped.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records the field name, the OPTIONAL requirement and the value type. The
        // class given must agree with the Java field type for the same id, here
        // CommonSelectorSettingTO for id 1.
        tmpMap.put(_Fields.RED_FONT_SETTING, new FieldMetaData("redFontSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.GOODS_NO_SETTING, new FieldMetaData("goodsNoSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        // Id 3 is the first IntValueSettingTO entry. The types switch back and forth irregularly
        // after it, so check each id on its own when editing this block.
        tmpMap.put(_Fields.JOB_EXPIRE_SETTING, new FieldMetaData("jobExpireSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.PRINT_TABLE_AREA_SETTING, new FieldMetaData("printTableAreaSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.PRINT_EXCHANGE_DISHES_SETTING, new FieldMetaData("printExchangeDishesSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.ITEM_UNIT_SETTING, new FieldMetaData("itemUnitSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.LINE_CODE_SETTING, new FieldMetaData("lineCodeSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.DISCOUNT_TAG_SETTING, new FieldMetaData("discountTagSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.PRINT_TAKEOUT_CATEGORY_SETTING, new FieldMetaData("printTakeoutCategorySetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.PRINT_TABLE_AREA_ENHANCE_SETTING, new FieldMetaData("printTableAreaEnhanceSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.PRINT_COMB_ITEM_SETTING, new FieldMetaData("printCombItemSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.DEFAULT_CONFIG_SETTING, new FieldMetaData("defaultConfigSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.PRINT_TAG_COMB_NAME_SETTING, new FieldMetaData("printTagCombNameSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.PRINT_BEVERAGE_ITEM_SETTING, new FieldMetaData("printBeverageItemSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.RECEIPT_DEFAULT_FONT_SETTING, new FieldMetaData("receiptDefaultFontSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.WM2_DINNER_GOODS_SETTING, new FieldMetaData("wm2DinnerGoodsSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.WM2_DINNER_GOODS_NAME_SETTING, new FieldMetaData("wm2DinnerGoodsNameSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.CLOUD_MANAGER_PRINTER_SETTING, new FieldMetaData("cloudManagerPrinterSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.CATEGORY_PRINT_CONFIG_SETTING, new FieldMetaData("categoryPrintConfigSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.HIDE_PRINT_CONFIG_SETTING, new FieldMetaData("hidePrintConfigSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.PRINTER_VOICE_ANNOUNCEMENTS_SETTING, new FieldMetaData("printerVoiceAnnouncementsSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.RECEIPT_PAGINATION_MODE_SETTING, new FieldMetaData("receiptPaginationModeSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.NO_PRINT_COMBO_SETTING, new FieldMetaData("noPrintComboSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.HIGH_RECEIPT_SWITCH, new FieldMetaData("highReceiptSwitch", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.TAG_STALL_PRINT_RECEIPT_RULE, new FieldMetaData("tagStallPrintReceiptRule", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.FEEDING_CONFIG_SETTING, new FieldMetaData("feedingConfigSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        tmpMap.put(_Fields.TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING, new FieldMetaData("turnTablePrintExchangeDishesSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IntValueSettingTO.class)));
        tmpMap.put(_Fields.COLOR_VALID_COUNT_SETTING, new FieldMetaData("colorValidCountSetting", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSelectorSettingTO.class)));
        // Wrapping happens after all 28 puts, so the published map is never seen half filled and
        // callers cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's metadata in Thrift's global registry, keyed by class, so it can
        // be fetched with FieldMetaData.getStructMetaDataMap.
        FieldMetaData.addStructMetaDataMap(PrintSettingSyncTO.class, metaDataMap);
    }

    /**
     * Leaves all 28 fields null, that is unset. Callers then fill an instance with the chaining
     * setters, with setFieldValue, or by reading from a protocol.
     */
    public PrintSettingSyncTO() {
    }

    /**
     * Copies each set field of other into a new nested object built by that type's copy
     * constructor, so the two structs never share a top-level nested instance. Unset fields stay
     * null here. other must be non-null, because its isSet methods are called at once.
     */
    public PrintSettingSyncTO(PrintSettingSyncTO other) {
        // The isSet guard keeps null from ever being passed to a nested copy constructor, so an
        // unset source field stays unset in the copy.
        if (other.isSetRedFontSetting()) {
            this.redFontSetting = new CommonSelectorSettingTO(other.redFontSetting);
        }
        if (other.isSetGoodsNoSetting()) {
            this.goodsNoSetting = new CommonSelectorSettingTO(other.goodsNoSetting);
        }
        if (other.isSetJobExpireSetting()) {
            // IntValueSettingTO fields are copied with their own copy constructor. The constructor
            // used must match each field's declared type, field by field.
            this.jobExpireSetting = new IntValueSettingTO(other.jobExpireSetting);
        }
        if (other.isSetPrintTableAreaSetting()) {
            this.printTableAreaSetting = new IntValueSettingTO(other.printTableAreaSetting);
        }
        if (other.isSetPrintExchangeDishesSetting()) {
            this.printExchangeDishesSetting = new IntValueSettingTO(other.printExchangeDishesSetting);
        }
        if (other.isSetItemUnitSetting()) {
            this.itemUnitSetting = new CommonSelectorSettingTO(other.itemUnitSetting);
        }
        if (other.isSetLineCodeSetting()) {
            this.lineCodeSetting = new IntValueSettingTO(other.lineCodeSetting);
        }
        if (other.isSetDiscountTagSetting()) {
            this.discountTagSetting = new CommonSelectorSettingTO(other.discountTagSetting);
        }
        if (other.isSetPrintTakeoutCategorySetting()) {
            this.printTakeoutCategorySetting = new CommonSelectorSettingTO(other.printTakeoutCategorySetting);
        }
        if (other.isSetPrintTableAreaEnhanceSetting()) {
            this.printTableAreaEnhanceSetting = new CommonSelectorSettingTO(other.printTableAreaEnhanceSetting);
        }
        if (other.isSetPrintCombItemSetting()) {
            this.printCombItemSetting = new CommonSelectorSettingTO(other.printCombItemSetting);
        }
        if (other.isSetDefaultConfigSetting()) {
            this.defaultConfigSetting = new CommonSelectorSettingTO(other.defaultConfigSetting);
        }
        if (other.isSetPrintTagCombNameSetting()) {
            this.printTagCombNameSetting = new IntValueSettingTO(other.printTagCombNameSetting);
        }
        if (other.isSetPrintBeverageItemSetting()) {
            this.printBeverageItemSetting = new IntValueSettingTO(other.printBeverageItemSetting);
        }
        if (other.isSetReceiptDefaultFontSetting()) {
            this.receiptDefaultFontSetting = new CommonSelectorSettingTO(other.receiptDefaultFontSetting);
        }
        if (other.isSetWm2DinnerGoodsSetting()) {
            this.wm2DinnerGoodsSetting = new IntValueSettingTO(other.wm2DinnerGoodsSetting);
        }
        if (other.isSetWm2DinnerGoodsNameSetting()) {
            this.wm2DinnerGoodsNameSetting = new IntValueSettingTO(other.wm2DinnerGoodsNameSetting);
        }
        if (other.isSetCloudManagerPrinterSetting()) {
            this.cloudManagerPrinterSetting = new IntValueSettingTO(other.cloudManagerPrinterSetting);
        }
        if (other.isSetCategoryPrintConfigSetting()) {
            this.categoryPrintConfigSetting = new IntValueSettingTO(other.categoryPrintConfigSetting);
        }
        if (other.isSetHidePrintConfigSetting()) {
            this.hidePrintConfigSetting = new IntValueSettingTO(other.hidePrintConfigSetting);
        }
        if (other.isSetPrinterVoiceAnnouncementsSetting()) {
            this.printerVoiceAnnouncementsSetting = new IntValueSettingTO(other.printerVoiceAnnouncementsSetting);
        }
        if (other.isSetReceiptPaginationModeSetting()) {
            this.receiptPaginationModeSetting = new CommonSelectorSettingTO(other.receiptPaginationModeSetting);
        }
        if (other.isSetNoPrintComboSetting()) {
            this.noPrintComboSetting = new CommonSelectorSettingTO(other.noPrintComboSetting);
        }
        if (other.isSetHighReceiptSwitch()) {
            this.highReceiptSwitch = new IntValueSettingTO(other.highReceiptSwitch);
        }
        if (other.isSetTagStallPrintReceiptRule()) {
            this.tagStallPrintReceiptRule = new CommonSelectorSettingTO(other.tagStallPrintReceiptRule);
        }
        if (other.isSetFeedingConfigSetting()) {
            this.feedingConfigSetting = new CommonSelectorSettingTO(other.feedingConfigSetting);
        }
        if (other.isSetTurnTablePrintExchangeDishesSetting()) {
            this.turnTablePrintExchangeDishesSetting = new IntValueSettingTO(other.turnTablePrintExchangeDishesSetting);
        }
        // This is the last of 28 copies. Every field needs a block like these, or deepCopy and the
        // copy constructor will leave that field unset in the copy.
        if (other.isSetColorValidCountSetting()) {
            this.colorValidCountSetting = new CommonSelectorSettingTO(other.colorValidCountSetting);
        }
    }

    /**
     * Returns a fresh instance through the copy constructor, with the same sharing rule: a new
     * top-level nested object for each set field, and null for the rest.
     */
    @Override
    public PrintSettingSyncTO deepCopy() {
        return new PrintSettingSyncTO(this);
    }

    /**
     * Sets all 28 fields back to null, giving the same state as the no-arg constructor. This
     * matters before reusing an instance for read, which only assigns the fields present in the
     * input.
     */
    @Override
    public void clear() {
        this.redFontSetting = null;
        this.goodsNoSetting = null;
        this.jobExpireSetting = null;
        this.printTableAreaSetting = null;
        this.printExchangeDishesSetting = null;
        this.itemUnitSetting = null;
        this.lineCodeSetting = null;
        this.discountTagSetting = null;
        this.printTakeoutCategorySetting = null;
        this.printTableAreaEnhanceSetting = null;
        this.printCombItemSetting = null;
        this.defaultConfigSetting = null;
        this.printTagCombNameSetting = null;
        this.printBeverageItemSetting = null;
        this.receiptDefaultFontSetting = null;
        this.wm2DinnerGoodsSetting = null;
        this.wm2DinnerGoodsNameSetting = null;
        this.cloudManagerPrinterSetting = null;
        this.categoryPrintConfigSetting = null;
        this.hidePrintConfigSetting = null;
        this.printerVoiceAnnouncementsSetting = null;
        this.receiptPaginationModeSetting = null;
        this.noPrintComboSetting = null;
        this.highReceiptSwitch = null;
        this.tagStallPrintReceiptRule = null;
        this.feedingConfigSetting = null;
        this.turnTablePrintExchangeDishesSetting = null;
        this.colorValidCountSetting = null;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * struct. A null result means the field is unset.
     */
    public CommonSelectorSettingTO getRedFontSetting() {
        return this.redFontSetting;
    }

    /**
     * Stores the reference as given and returns this for chaining, e.g. new
     * PrintSettingSyncTO().setRedFontSetting(a).setGoodsNoSetting(b). Passing null unsets the
     * field.
     */
    public PrintSettingSyncTO setRedFontSetting(CommonSelectorSettingTO redFontSetting) {
        this.redFontSetting = redFontSetting;
        return this;
    }

    /**
     * Same as assigning null. Afterwards isSetRedFontSetting returns false, and both schemes leave
     * field id 1 out of their output.
     */
    public void unsetRedFontSetting() {
        this.redFontSetting = null;
    }

    /**
     * Presence is decided only by a non-null reference; there is no separate flag. Every isSet
     * method in this class works the same way.
     */
    public boolean isSetRedFontSetting() {
        return this.redFontSetting != null;
    }

    /**
     * Only false has an effect, and it clears the field. true changes nothing, because a field
     * becomes set only by receiving a non-null value. The readers call this with true right after
     * assigning a fresh object, where it leaves the field as it is.
     */
    public void setRedFontSettingIsSet(boolean set) {
        if (!set) {
            this.redFontSetting = null;
        }
    }

    /**
     * Accessors for goodsNoSetting: id 2, tuple bit 1, type CommonSelectorSettingTO. They follow
     * the same rules as the group above: the getter returns the live reference, the setter chains,
     * and only null means unset.
     */
    public CommonSelectorSettingTO getGoodsNoSetting() {
        return this.goodsNoSetting;
    }

    public PrintSettingSyncTO setGoodsNoSetting(CommonSelectorSettingTO goodsNoSetting) {
        this.goodsNoSetting = goodsNoSetting;
        return this;
    }

    public void unsetGoodsNoSetting() {
        this.goodsNoSetting = null;
    }

    public boolean isSetGoodsNoSetting() {
        return this.goodsNoSetting != null;
    }

    /**
     * As with every setXIsSet here, calling it with true cannot make a null field set; only
     * assigning a value can.
     */
    public void setGoodsNoSettingIsSet(boolean set) {
        if (!set) {
            this.goodsNoSetting = null;
        }
    }

    /**
     * Accessors for jobExpireSetting: id 3, tuple bit 2. This is the first field of type
     * IntValueSettingTO, so setFieldValue and the readers cast and construct that type for it.
     */
    public IntValueSettingTO getJobExpireSetting() {
        return this.jobExpireSetting;
    }

    public PrintSettingSyncTO setJobExpireSetting(IntValueSettingTO jobExpireSetting) {
        this.jobExpireSetting = jobExpireSetting;
        return this;
    }

    public void unsetJobExpireSetting() {
        this.jobExpireSetting = null;
    }

    public boolean isSetJobExpireSetting() {
        return this.jobExpireSetting != null;
    }

    public void setJobExpireSettingIsSet(boolean set) {
        if (!set) {
            this.jobExpireSetting = null;
        }
    }

    /**
     * Accessors for printTableAreaSetting: id 4, tuple bit 3, type IntValueSettingTO. In compareTo
     * it is the fourth field checked, after ids 1 to 3 compare equal.
     */
    public IntValueSettingTO getPrintTableAreaSetting() {
        return this.printTableAreaSetting;
    }

    public PrintSettingSyncTO setPrintTableAreaSetting(IntValueSettingTO printTableAreaSetting) {
        this.printTableAreaSetting = printTableAreaSetting;
        return this;
    }

    public void unsetPrintTableAreaSetting() {
        this.printTableAreaSetting = null;
    }

    public boolean isSetPrintTableAreaSetting() {
        return this.printTableAreaSetting != null;
    }

    public void setPrintTableAreaSettingIsSet(boolean set) {
        if (!set) {
            this.printTableAreaSetting = null;
        }
    }

    /**
     * Accessors for printExchangeDishesSetting: id 5, tuple bit 4, type IntValueSettingTO. This
     * field and turnTablePrintExchangeDishesSetting (id 27) are separate fields; setting one never
     * touches the other.
     */
    public IntValueSettingTO getPrintExchangeDishesSetting() {
        return this.printExchangeDishesSetting;
    }

    public PrintSettingSyncTO setPrintExchangeDishesSetting(IntValueSettingTO printExchangeDishesSetting) {
        this.printExchangeDishesSetting = printExchangeDishesSetting;
        return this;
    }

    public void unsetPrintExchangeDishesSetting() {
        this.printExchangeDishesSetting = null;
    }

    public boolean isSetPrintExchangeDishesSetting() {
        return this.printExchangeDishesSetting != null;
    }

    public void setPrintExchangeDishesSettingIsSet(boolean set) {
        if (!set) {
            this.printExchangeDishesSetting = null;
        }
    }

    /**
     * Accessors for itemUnitSetting: id 6, tuple bit 5, type CommonSelectorSettingTO. The setter
     * stores the caller's object without copying, so later changes the caller makes to it are seen
     * here.
     */
    public CommonSelectorSettingTO getItemUnitSetting() {
        return this.itemUnitSetting;
    }

    public PrintSettingSyncTO setItemUnitSetting(CommonSelectorSettingTO itemUnitSetting) {
        this.itemUnitSetting = itemUnitSetting;
        return this;
    }

    public void unsetItemUnitSetting() {
        this.itemUnitSetting = null;
    }

    public boolean isSetItemUnitSetting() {
        return this.itemUnitSetting != null;
    }

    public void setItemUnitSettingIsSet(boolean set) {
        if (!set) {
            this.itemUnitSetting = null;
        }
    }

    /**
     * Accessors for lineCodeSetting: id 7, tuple bit 6, type IntValueSettingTO. The getter returns
     * null when unset, so callers must test isSetLineCodeSetting or check for null before use.
     */
    public IntValueSettingTO getLineCodeSetting() {
        return this.lineCodeSetting;
    }

    public PrintSettingSyncTO setLineCodeSetting(IntValueSettingTO lineCodeSetting) {
        this.lineCodeSetting = lineCodeSetting;
        return this;
    }

    public void unsetLineCodeSetting() {
        this.lineCodeSetting = null;
    }

    public boolean isSetLineCodeSetting() {
        return this.lineCodeSetting != null;
    }

    public void setLineCodeSettingIsSet(boolean set) {
        if (!set) {
            this.lineCodeSetting = null;
        }
    }

    /**
     * Accessors for discountTagSetting: id 8, tuple bit 7, type CommonSelectorSettingTO. Bit 7 is
     * the last bit of the mask's first byte; ids above 8 use later bits.
     */
    public CommonSelectorSettingTO getDiscountTagSetting() {
        return this.discountTagSetting;
    }

    public PrintSettingSyncTO setDiscountTagSetting(CommonSelectorSettingTO discountTagSetting) {
        this.discountTagSetting = discountTagSetting;
        return this;
    }

    public void unsetDiscountTagSetting() {
        this.discountTagSetting = null;
    }

    public boolean isSetDiscountTagSetting() {
        return this.discountTagSetting != null;
    }

    public void setDiscountTagSettingIsSet(boolean set) {
        if (!set) {
            this.discountTagSetting = null;
        }
    }

    /**
     * Accessors for printTakeoutCategorySetting: id 9, tuple bit 8, type CommonSelectorSettingTO.
     * Unsetting it removes id 9 from both the tagged and the tuple output.
     */
    public CommonSelectorSettingTO getPrintTakeoutCategorySetting() {
        return this.printTakeoutCategorySetting;
    }

    public PrintSettingSyncTO setPrintTakeoutCategorySetting(CommonSelectorSettingTO printTakeoutCategorySetting) {
        this.printTakeoutCategorySetting = printTakeoutCategorySetting;
        return this;
    }

    public void unsetPrintTakeoutCategorySetting() {
        this.printTakeoutCategorySetting = null;
    }

    public boolean isSetPrintTakeoutCategorySetting() {
        return this.printTakeoutCategorySetting != null;
    }

    public void setPrintTakeoutCategorySettingIsSet(boolean set) {
        if (!set) {
            this.printTakeoutCategorySetting = null;
        }
    }

    /**
     * Accessors for printTableAreaEnhanceSetting: id 10, tuple bit 9, type
     * CommonSelectorSettingTO. This type differs from printTableAreaSetting (id 4,
     * IntValueSettingTO), so a value of one cannot be assigned to the other.
     */
    public CommonSelectorSettingTO getPrintTableAreaEnhanceSetting() {
        return this.printTableAreaEnhanceSetting;
    }

    public PrintSettingSyncTO setPrintTableAreaEnhanceSetting(CommonSelectorSettingTO printTableAreaEnhanceSetting) {
        this.printTableAreaEnhanceSetting = printTableAreaEnhanceSetting;
        return this;
    }

    public void unsetPrintTableAreaEnhanceSetting() {
        this.printTableAreaEnhanceSetting = null;
    }

    public boolean isSetPrintTableAreaEnhanceSetting() {
        return this.printTableAreaEnhanceSetting != null;
    }

    public void setPrintTableAreaEnhanceSettingIsSet(boolean set) {
        if (!set) {
            this.printTableAreaEnhanceSetting = null;
        }
    }

    /**
     * Accessors for printCombItemSetting: id 11, tuple bit 10, type CommonSelectorSettingTO.
     * Presence is a null test, as for every field.
     */
    public CommonSelectorSettingTO getPrintCombItemSetting() {
        return this.printCombItemSetting;
    }

    public PrintSettingSyncTO setPrintCombItemSetting(CommonSelectorSettingTO printCombItemSetting) {
        this.printCombItemSetting = printCombItemSetting;
        return this;
    }

    public void unsetPrintCombItemSetting() {
        this.printCombItemSetting = null;
    }

    public boolean isSetPrintCombItemSetting() {
        return this.printCombItemSetting != null;
    }

    public void setPrintCombItemSettingIsSet(boolean set) {
        if (!set) {
            this.printCombItemSetting = null;
        }
    }

    /**
     * Accessors for defaultConfigSetting: id 12, tuple bit 11, type CommonSelectorSettingTO.
     * Nothing in this class fills it with a default when absent; an unread field simply stays
     * null.
     */
    public CommonSelectorSettingTO getDefaultConfigSetting() {
        return this.defaultConfigSetting;
    }

    public PrintSettingSyncTO setDefaultConfigSetting(CommonSelectorSettingTO defaultConfigSetting) {
        this.defaultConfigSetting = defaultConfigSetting;
        return this;
    }

    public void unsetDefaultConfigSetting() {
        this.defaultConfigSetting = null;
    }

    public boolean isSetDefaultConfigSetting() {
        return this.defaultConfigSetting != null;
    }

    public void setDefaultConfigSettingIsSet(boolean set) {
        if (!set) {
            this.defaultConfigSetting = null;
        }
    }

    /**
     * Accessors for printTagCombNameSetting: id 13, tuple bit 12, type IntValueSettingTO. The
     * setter returns this, so it can be chained with the other setters.
     */
    public IntValueSettingTO getPrintTagCombNameSetting() {
        return this.printTagCombNameSetting;
    }

    public PrintSettingSyncTO setPrintTagCombNameSetting(IntValueSettingTO printTagCombNameSetting) {
        this.printTagCombNameSetting = printTagCombNameSetting;
        return this;
    }

    public void unsetPrintTagCombNameSetting() {
        this.printTagCombNameSetting = null;
    }

    public boolean isSetPrintTagCombNameSetting() {
        return this.printTagCombNameSetting != null;
    }

    public void setPrintTagCombNameSettingIsSet(boolean set) {
        if (!set) {
            this.printTagCombNameSetting = null;
        }
    }

    /**
     * Accessors for printBeverageItemSetting: id 14, tuple bit 13, type IntValueSettingTO. It is
     * compared, printed and serialised in position 14 of the fixed id order.
     */
    public IntValueSettingTO getPrintBeverageItemSetting() {
        return this.printBeverageItemSetting;
    }

    public PrintSettingSyncTO setPrintBeverageItemSetting(IntValueSettingTO printBeverageItemSetting) {
        this.printBeverageItemSetting = printBeverageItemSetting;
        return this;
    }

    public void unsetPrintBeverageItemSetting() {
        this.printBeverageItemSetting = null;
    }

    public boolean isSetPrintBeverageItemSetting() {
        return this.printBeverageItemSetting != null;
    }

    public void setPrintBeverageItemSettingIsSet(boolean set) {
        if (!set) {
            this.printBeverageItemSetting = null;
        }
    }

    /**
     * Accessors for receiptDefaultFontSetting: id 15, tuple bit 14, type CommonSelectorSettingTO.
     * The getter hands out the stored object, so changing it changes this struct.
     */
    public CommonSelectorSettingTO getReceiptDefaultFontSetting() {
        return this.receiptDefaultFontSetting;
    }

    public PrintSettingSyncTO setReceiptDefaultFontSetting(CommonSelectorSettingTO receiptDefaultFontSetting) {
        this.receiptDefaultFontSetting = receiptDefaultFontSetting;
        return this;
    }

    public void unsetReceiptDefaultFontSetting() {
        this.receiptDefaultFontSetting = null;
    }

    public boolean isSetReceiptDefaultFontSetting() {
        return this.receiptDefaultFontSetting != null;
    }

    public void setReceiptDefaultFontSettingIsSet(boolean set) {
        if (!set) {
            this.receiptDefaultFontSetting = null;
        }
    }

    /**
     * Accessors for wm2DinnerGoodsSetting: id 16, tuple bit 15, type IntValueSettingTO. Its wire
     * name keeps the same spelling as the field name.
     */
    public IntValueSettingTO getWm2DinnerGoodsSetting() {
        return this.wm2DinnerGoodsSetting;
    }

    public PrintSettingSyncTO setWm2DinnerGoodsSetting(IntValueSettingTO wm2DinnerGoodsSetting) {
        this.wm2DinnerGoodsSetting = wm2DinnerGoodsSetting;
        return this;
    }

    public void unsetWm2DinnerGoodsSetting() {
        this.wm2DinnerGoodsSetting = null;
    }

    public boolean isSetWm2DinnerGoodsSetting() {
        return this.wm2DinnerGoodsSetting != null;
    }

    public void setWm2DinnerGoodsSettingIsSet(boolean set) {
        if (!set) {
            this.wm2DinnerGoodsSetting = null;
        }
    }

    /**
     * Accessors for wm2DinnerGoodsNameSetting: id 17, tuple bit 16, type IntValueSettingTO. This
     * field and id 16 are independent; either may be set without the other.
     */
    public IntValueSettingTO getWm2DinnerGoodsNameSetting() {
        return this.wm2DinnerGoodsNameSetting;
    }

    public PrintSettingSyncTO setWm2DinnerGoodsNameSetting(IntValueSettingTO wm2DinnerGoodsNameSetting) {
        this.wm2DinnerGoodsNameSetting = wm2DinnerGoodsNameSetting;
        return this;
    }

    public void unsetWm2DinnerGoodsNameSetting() {
        this.wm2DinnerGoodsNameSetting = null;
    }

    public boolean isSetWm2DinnerGoodsNameSetting() {
        return this.wm2DinnerGoodsNameSetting != null;
    }

    public void setWm2DinnerGoodsNameSettingIsSet(boolean set) {
        if (!set) {
            this.wm2DinnerGoodsNameSetting = null;
        }
    }

    /**
     * Accessors for cloudManagerPrinterSetting: id 18, tuple bit 17, type IntValueSettingTO.
     * Unsetting it makes equals treat it as matching only another instance that also lacks it.
     */
    public IntValueSettingTO getCloudManagerPrinterSetting() {
        return this.cloudManagerPrinterSetting;
    }

    public PrintSettingSyncTO setCloudManagerPrinterSetting(IntValueSettingTO cloudManagerPrinterSetting) {
        this.cloudManagerPrinterSetting = cloudManagerPrinterSetting;
        return this;
    }

    public void unsetCloudManagerPrinterSetting() {
        this.cloudManagerPrinterSetting = null;
    }

    public boolean isSetCloudManagerPrinterSetting() {
        return this.cloudManagerPrinterSetting != null;
    }

    public void setCloudManagerPrinterSettingIsSet(boolean set) {
        if (!set) {
            this.cloudManagerPrinterSetting = null;
        }
    }

    /**
     * Accessors for categoryPrintConfigSetting: id 19, tuple bit 18, type IntValueSettingTO. Like
     * every field here, it is null until assigned.
     */
    public IntValueSettingTO getCategoryPrintConfigSetting() {
        return this.categoryPrintConfigSetting;
    }

    public PrintSettingSyncTO setCategoryPrintConfigSetting(IntValueSettingTO categoryPrintConfigSetting) {
        this.categoryPrintConfigSetting = categoryPrintConfigSetting;
        return this;
    }

    public void unsetCategoryPrintConfigSetting() {
        this.categoryPrintConfigSetting = null;
    }

    public boolean isSetCategoryPrintConfigSetting() {
        return this.categoryPrintConfigSetting != null;
    }

    public void setCategoryPrintConfigSettingIsSet(boolean set) {
        if (!set) {
            this.categoryPrintConfigSetting = null;
        }
    }

    /**
     * Accessors for hidePrintConfigSetting: id 20, tuple bit 19, type IntValueSettingTO. An unset
     * value sorts before a set one in compareTo once ids 1 to 19 tie.
     */
    public IntValueSettingTO getHidePrintConfigSetting() {
        return this.hidePrintConfigSetting;
    }

    public PrintSettingSyncTO setHidePrintConfigSetting(IntValueSettingTO hidePrintConfigSetting) {
        this.hidePrintConfigSetting = hidePrintConfigSetting;
        return this;
    }

    public void unsetHidePrintConfigSetting() {
        this.hidePrintConfigSetting = null;
    }

    public boolean isSetHidePrintConfigSetting() {
        return this.hidePrintConfigSetting != null;
    }

    public void setHidePrintConfigSettingIsSet(boolean set) {
        if (!set) {
            this.hidePrintConfigSetting = null;
        }
    }

    /**
     * Accessors for printerVoiceAnnouncementsSetting: id 21, tuple bit 20, type IntValueSettingTO.
     * The setter accepts null, which has the same effect as the unset method.
     */
    public IntValueSettingTO getPrinterVoiceAnnouncementsSetting() {
        return this.printerVoiceAnnouncementsSetting;
    }

    public PrintSettingSyncTO setPrinterVoiceAnnouncementsSetting(IntValueSettingTO printerVoiceAnnouncementsSetting) {
        this.printerVoiceAnnouncementsSetting = printerVoiceAnnouncementsSetting;
        return this;
    }

    public void unsetPrinterVoiceAnnouncementsSetting() {
        this.printerVoiceAnnouncementsSetting = null;
    }

    public boolean isSetPrinterVoiceAnnouncementsSetting() {
        return this.printerVoiceAnnouncementsSetting != null;
    }

    public void setPrinterVoiceAnnouncementsSettingIsSet(boolean set) {
        if (!set) {
            this.printerVoiceAnnouncementsSetting = null;
        }
    }

    /**
     * Accessors for receiptPaginationModeSetting: id 22, tuple bit 21, type
     * CommonSelectorSettingTO. The getter returns the stored reference or null.
     */
    public CommonSelectorSettingTO getReceiptPaginationModeSetting() {
        return this.receiptPaginationModeSetting;
    }

    public PrintSettingSyncTO setReceiptPaginationModeSetting(CommonSelectorSettingTO receiptPaginationModeSetting) {
        this.receiptPaginationModeSetting = receiptPaginationModeSetting;
        return this;
    }

    public void unsetReceiptPaginationModeSetting() {
        this.receiptPaginationModeSetting = null;
    }

    public boolean isSetReceiptPaginationModeSetting() {
        return this.receiptPaginationModeSetting != null;
    }

    public void setReceiptPaginationModeSettingIsSet(boolean set) {
        if (!set) {
            this.receiptPaginationModeSetting = null;
        }
    }

    /**
     * Accessors for noPrintComboSetting: id 23, tuple bit 22, type CommonSelectorSettingTO. This
     * is distinct from printCombItemSetting (id 11), and neither is derived from the other.
     */
    public CommonSelectorSettingTO getNoPrintComboSetting() {
        return this.noPrintComboSetting;
    }

    public PrintSettingSyncTO setNoPrintComboSetting(CommonSelectorSettingTO noPrintComboSetting) {
        this.noPrintComboSetting = noPrintComboSetting;
        return this;
    }

    public void unsetNoPrintComboSetting() {
        this.noPrintComboSetting = null;
    }

    public boolean isSetNoPrintComboSetting() {
        return this.noPrintComboSetting != null;
    }

    public void setNoPrintComboSettingIsSet(boolean set) {
        if (!set) {
            this.noPrintComboSetting = null;
        }
    }

    /**
     * Accessors for highReceiptSwitch: id 24, tuple bit 23, type IntValueSettingTO. The name lacks
     * the Setting suffix, but the field behaves like every other optional struct field.
     */
    public IntValueSettingTO getHighReceiptSwitch() {
        return this.highReceiptSwitch;
    }

    public PrintSettingSyncTO setHighReceiptSwitch(IntValueSettingTO highReceiptSwitch) {
        this.highReceiptSwitch = highReceiptSwitch;
        return this;
    }

    public void unsetHighReceiptSwitch() {
        this.highReceiptSwitch = null;
    }

    public boolean isSetHighReceiptSwitch() {
        return this.highReceiptSwitch != null;
    }

    public void setHighReceiptSwitchIsSet(boolean set) {
        if (!set) {
            this.highReceiptSwitch = null;
        }
    }

    /**
     * Accessors for tagStallPrintReceiptRule: id 25, tuple bit 24, type CommonSelectorSettingTO.
     * Its presence and value are handled like every other field.
     */
    public CommonSelectorSettingTO getTagStallPrintReceiptRule() {
        return this.tagStallPrintReceiptRule;
    }

    public PrintSettingSyncTO setTagStallPrintReceiptRule(CommonSelectorSettingTO tagStallPrintReceiptRule) {
        this.tagStallPrintReceiptRule = tagStallPrintReceiptRule;
        return this;
    }

    public void unsetTagStallPrintReceiptRule() {
        this.tagStallPrintReceiptRule = null;
    }

    public boolean isSetTagStallPrintReceiptRule() {
        return this.tagStallPrintReceiptRule != null;
    }

    public void setTagStallPrintReceiptRuleIsSet(boolean set) {
        if (!set) {
            this.tagStallPrintReceiptRule = null;
        }
    }

    /**
     * Accessors for feedingConfigSetting: id 26, tuple bit 25, type CommonSelectorSettingTO. The
     * setter stores the reference without copying.
     */
    public CommonSelectorSettingTO getFeedingConfigSetting() {
        return this.feedingConfigSetting;
    }

    public PrintSettingSyncTO setFeedingConfigSetting(CommonSelectorSettingTO feedingConfigSetting) {
        this.feedingConfigSetting = feedingConfigSetting;
        return this;
    }

    public void unsetFeedingConfigSetting() {
        this.feedingConfigSetting = null;
    }

    public boolean isSetFeedingConfigSetting() {
        return this.feedingConfigSetting != null;
    }

    public void setFeedingConfigSettingIsSet(boolean set) {
        if (!set) {
            this.feedingConfigSetting = null;
        }
    }

    /**
     * Accessors for turnTablePrintExchangeDishesSetting: id 27, tuple bit 26, type
     * IntValueSettingTO. It is serialised just before the last field.
     */
    public IntValueSettingTO getTurnTablePrintExchangeDishesSetting() {
        return this.turnTablePrintExchangeDishesSetting;
    }

    public PrintSettingSyncTO setTurnTablePrintExchangeDishesSetting(IntValueSettingTO turnTablePrintExchangeDishesSetting) {
        this.turnTablePrintExchangeDishesSetting = turnTablePrintExchangeDishesSetting;
        return this;
    }

    public void unsetTurnTablePrintExchangeDishesSetting() {
        this.turnTablePrintExchangeDishesSetting = null;
    }

    public boolean isSetTurnTablePrintExchangeDishesSetting() {
        return this.turnTablePrintExchangeDishesSetting != null;
    }

    public void setTurnTablePrintExchangeDishesSettingIsSet(boolean set) {
        if (!set) {
            this.turnTablePrintExchangeDishesSetting = null;
        }
    }

    /**
     * Accessors for colorValidCountSetting: id 28, tuple bit 27, type CommonSelectorSettingTO. It
     * is the last field in every ordered walk through the struct.
     */
    public CommonSelectorSettingTO getColorValidCountSetting() {
        return this.colorValidCountSetting;
    }

    /**
     * Returns this like every setter, so a chain can end here, e.g.
     * s.setFeedingConfigSetting(f).setColorValidCountSetting(c).
     */
    public PrintSettingSyncTO setColorValidCountSetting(CommonSelectorSettingTO colorValidCountSetting) {
        this.colorValidCountSetting = colorValidCountSetting;
        return this;
    }

    public void unsetColorValidCountSetting() {
        this.colorValidCountSetting = null;
    }

    public boolean isSetColorValidCountSetting() {
        return this.colorValidCountSetting != null;
    }

    public void setColorValidCountSettingIsSet(boolean set) {
        if (!set) {
            this.colorValidCountSetting = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value calls the matching unset method; any other
     * value is cast to the field's declared type, so a value of the wrong nested type throws
     * ClassCastException and leaves the field unchanged. A null key throws NullPointerException
     * from the switch.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            // Example: setFieldValue(RED_FONT_SETTING, null) clears redFontSetting, just as
            // unsetRedFontSetting() would.
            case RED_FONT_SETTING:
                if (value == null) {
                    unsetRedFontSetting();
                } else {
                    setRedFontSetting((CommonSelectorSettingTO)value);
                }
                break;
            case GOODS_NO_SETTING:
                if (value == null) {
                    unsetGoodsNoSetting();
                } else {
                    setGoodsNoSetting((CommonSelectorSettingTO)value);
                }
                break;
            // JOB_EXPIRE_SETTING takes IntValueSettingTO, unlike ids 1 and 2. Each cast must
            // follow the field's own declared type, not its neighbours'.
            case JOB_EXPIRE_SETTING:
                if (value == null) {
                    unsetJobExpireSetting();
                } else {
                    setJobExpireSetting((IntValueSettingTO)value);
                }
                break;
            case PRINT_TABLE_AREA_SETTING:
                if (value == null) {
                    unsetPrintTableAreaSetting();
                } else {
                    setPrintTableAreaSetting((IntValueSettingTO)value);
                }
                break;
            case PRINT_EXCHANGE_DISHES_SETTING:
                if (value == null) {
                    unsetPrintExchangeDishesSetting();
                } else {
                    setPrintExchangeDishesSetting((IntValueSettingTO)value);
                }
                break;
            case ITEM_UNIT_SETTING:
                if (value == null) {
                    unsetItemUnitSetting();
                } else {
                    setItemUnitSetting((CommonSelectorSettingTO)value);
                }
                break;
            case LINE_CODE_SETTING:
                if (value == null) {
                    unsetLineCodeSetting();
                } else {
                    setLineCodeSetting((IntValueSettingTO)value);
                }
                break;
            case DISCOUNT_TAG_SETTING:
                if (value == null) {
                    unsetDiscountTagSetting();
                } else {
                    setDiscountTagSetting((CommonSelectorSettingTO)value);
                }
                break;
            case PRINT_TAKEOUT_CATEGORY_SETTING:
                if (value == null) {
                    unsetPrintTakeoutCategorySetting();
                } else {
                    setPrintTakeoutCategorySetting((CommonSelectorSettingTO)value);
                }
                break;
            case PRINT_TABLE_AREA_ENHANCE_SETTING:
                if (value == null) {
                    unsetPrintTableAreaEnhanceSetting();
                } else {
                    setPrintTableAreaEnhanceSetting((CommonSelectorSettingTO)value);
                }
                break;
            case PRINT_COMB_ITEM_SETTING:
                if (value == null) {
                    unsetPrintCombItemSetting();
                } else {
                    setPrintCombItemSetting((CommonSelectorSettingTO)value);
                }
                break;
            case DEFAULT_CONFIG_SETTING:
                if (value == null) {
                    unsetDefaultConfigSetting();
                } else {
                    setDefaultConfigSetting((CommonSelectorSettingTO)value);
                }
                break;
            case PRINT_TAG_COMB_NAME_SETTING:
                if (value == null) {
                    unsetPrintTagCombNameSetting();
                } else {
                    setPrintTagCombNameSetting((IntValueSettingTO)value);
                }
                break;
            case PRINT_BEVERAGE_ITEM_SETTING:
                if (value == null) {
                    unsetPrintBeverageItemSetting();
                } else {
                    setPrintBeverageItemSetting((IntValueSettingTO)value);
                }
                break;
            case RECEIPT_DEFAULT_FONT_SETTING:
                if (value == null) {
                    unsetReceiptDefaultFontSetting();
                } else {
                    setReceiptDefaultFontSetting((CommonSelectorSettingTO)value);
                }
                break;
            // The two wm2 keys (ids 16 and 17) both cast to IntValueSettingTO and set separate
            // fields.
            case WM2_DINNER_GOODS_SETTING:
                if (value == null) {
                    unsetWm2DinnerGoodsSetting();
                } else {
                    setWm2DinnerGoodsSetting((IntValueSettingTO)value);
                }
                break;
            case WM2_DINNER_GOODS_NAME_SETTING:
                if (value == null) {
                    unsetWm2DinnerGoodsNameSetting();
                } else {
                    setWm2DinnerGoodsNameSetting((IntValueSettingTO)value);
                }
                break;
            case CLOUD_MANAGER_PRINTER_SETTING:
                if (value == null) {
                    unsetCloudManagerPrinterSetting();
                } else {
                    setCloudManagerPrinterSetting((IntValueSettingTO)value);
                }
                break;
            case CATEGORY_PRINT_CONFIG_SETTING:
                if (value == null) {
                    unsetCategoryPrintConfigSetting();
                } else {
                    setCategoryPrintConfigSetting((IntValueSettingTO)value);
                }
                break;
            case HIDE_PRINT_CONFIG_SETTING:
                if (value == null) {
                    unsetHidePrintConfigSetting();
                } else {
                    setHidePrintConfigSetting((IntValueSettingTO)value);
                }
                break;
            case PRINTER_VOICE_ANNOUNCEMENTS_SETTING:
                if (value == null) {
                    unsetPrinterVoiceAnnouncementsSetting();
                } else {
                    setPrinterVoiceAnnouncementsSetting((IntValueSettingTO)value);
                }
                break;
            case RECEIPT_PAGINATION_MODE_SETTING:
                if (value == null) {
                    unsetReceiptPaginationModeSetting();
                } else {
                    setReceiptPaginationModeSetting((CommonSelectorSettingTO)value);
                }
                break;
            case NO_PRINT_COMBO_SETTING:
                if (value == null) {
                    unsetNoPrintComboSetting();
                } else {
                    setNoPrintComboSetting((CommonSelectorSettingTO)value);
                }
                break;
            case HIGH_RECEIPT_SWITCH:
                if (value == null) {
                    unsetHighReceiptSwitch();
                } else {
                    setHighReceiptSwitch((IntValueSettingTO)value);
                }
                break;
            case TAG_STALL_PRINT_RECEIPT_RULE:
                if (value == null) {
                    unsetTagStallPrintReceiptRule();
                } else {
                    setTagStallPrintReceiptRule((CommonSelectorSettingTO)value);
                }
                break;
            case FEEDING_CONFIG_SETTING:
                if (value == null) {
                    unsetFeedingConfigSetting();
                } else {
                    setFeedingConfigSetting((CommonSelectorSettingTO)value);
                }
                break;
            case TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING:
                if (value == null) {
                    unsetTurnTablePrintExchangeDishesSetting();
                } else {
                    setTurnTablePrintExchangeDishesSetting((IntValueSettingTO)value);
                }
                break;
            // The last case, id 28, casts to CommonSelectorSettingTO as its field declares.
            case COLOR_VALID_COUNT_SETTING:
                if (value == null) {
                    unsetColorValidCountSetting();
                } else {
                    setColorValidCountSetting((CommonSelectorSettingTO)value);
                }
                break;
            // All 28 constants have cases above. This branch matters only if the enum gains a
            // constant with no case here, and then the value is silently dropped.
            default:
                break;
        }
    }

    /**
     * Generic getter that returns the raw field reference, or null when the field is unset.
     * Callers cast the result to the type that metaDataMap records for the key.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RED_FONT_SETTING:
                return getRedFontSetting();
            case GOODS_NO_SETTING:
                return getGoodsNoSetting();
            case JOB_EXPIRE_SETTING:
                return getJobExpireSetting();
            case PRINT_TABLE_AREA_SETTING:
                return getPrintTableAreaSetting();
            case PRINT_EXCHANGE_DISHES_SETTING:
                return getPrintExchangeDishesSetting();
            case ITEM_UNIT_SETTING:
                return getItemUnitSetting();
            case LINE_CODE_SETTING:
                return getLineCodeSetting();
            case DISCOUNT_TAG_SETTING:
                return getDiscountTagSetting();
            case PRINT_TAKEOUT_CATEGORY_SETTING:
                return getPrintTakeoutCategorySetting();
            case PRINT_TABLE_AREA_ENHANCE_SETTING:
                return getPrintTableAreaEnhanceSetting();
            case PRINT_COMB_ITEM_SETTING:
                return getPrintCombItemSetting();
            case DEFAULT_CONFIG_SETTING:
                return getDefaultConfigSetting();
            case PRINT_TAG_COMB_NAME_SETTING:
                return getPrintTagCombNameSetting();
            case PRINT_BEVERAGE_ITEM_SETTING:
                return getPrintBeverageItemSetting();
            case RECEIPT_DEFAULT_FONT_SETTING:
                return getReceiptDefaultFontSetting();
            case WM2_DINNER_GOODS_SETTING:
                return getWm2DinnerGoodsSetting();
            case WM2_DINNER_GOODS_NAME_SETTING:
                return getWm2DinnerGoodsNameSetting();
            case CLOUD_MANAGER_PRINTER_SETTING:
                return getCloudManagerPrinterSetting();
            case CATEGORY_PRINT_CONFIG_SETTING:
                return getCategoryPrintConfigSetting();
            case HIDE_PRINT_CONFIG_SETTING:
                return getHidePrintConfigSetting();
            case PRINTER_VOICE_ANNOUNCEMENTS_SETTING:
                return getPrinterVoiceAnnouncementsSetting();
            case RECEIPT_PAGINATION_MODE_SETTING:
                return getReceiptPaginationModeSetting();
            case NO_PRINT_COMBO_SETTING:
                return getNoPrintComboSetting();
            case HIGH_RECEIPT_SWITCH:
                return getHighReceiptSwitch();
            case TAG_STALL_PRINT_RECEIPT_RULE:
                return getTagStallPrintReceiptRule();
            case FEEDING_CONFIG_SETTING:
                return getFeedingConfigSetting();
            case TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING:
                return getTurnTablePrintExchangeDishesSetting();
            case COLOR_VALID_COUNT_SETTING:
                return getColorValidCountSetting();
            default:
                // Reached only by a constant with no case above. Unlike setFieldValue, this path
                // throws IllegalStateException rather than ignoring the key.
                throw new IllegalStateException();
        }
    }

    /**
     * Generic presence test. It rejects a null key with IllegalArgumentException before the
     * switch, and otherwise calls the per-field null test.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RED_FONT_SETTING:
                return isSetRedFontSetting();
            case GOODS_NO_SETTING:
                return isSetGoodsNoSetting();
            case JOB_EXPIRE_SETTING:
                return isSetJobExpireSetting();
            case PRINT_TABLE_AREA_SETTING:
                return isSetPrintTableAreaSetting();
            case PRINT_EXCHANGE_DISHES_SETTING:
                return isSetPrintExchangeDishesSetting();
            case ITEM_UNIT_SETTING:
                return isSetItemUnitSetting();
            case LINE_CODE_SETTING:
                return isSetLineCodeSetting();
            case DISCOUNT_TAG_SETTING:
                return isSetDiscountTagSetting();
            case PRINT_TAKEOUT_CATEGORY_SETTING:
                return isSetPrintTakeoutCategorySetting();
            case PRINT_TABLE_AREA_ENHANCE_SETTING:
                return isSetPrintTableAreaEnhanceSetting();
            case PRINT_COMB_ITEM_SETTING:
                return isSetPrintCombItemSetting();
            case DEFAULT_CONFIG_SETTING:
                return isSetDefaultConfigSetting();
            case PRINT_TAG_COMB_NAME_SETTING:
                return isSetPrintTagCombNameSetting();
            case PRINT_BEVERAGE_ITEM_SETTING:
                return isSetPrintBeverageItemSetting();
            case RECEIPT_DEFAULT_FONT_SETTING:
                return isSetReceiptDefaultFontSetting();
            case WM2_DINNER_GOODS_SETTING:
                return isSetWm2DinnerGoodsSetting();
            case WM2_DINNER_GOODS_NAME_SETTING:
                return isSetWm2DinnerGoodsNameSetting();
            case CLOUD_MANAGER_PRINTER_SETTING:
                return isSetCloudManagerPrinterSetting();
            case CATEGORY_PRINT_CONFIG_SETTING:
                return isSetCategoryPrintConfigSetting();
            case HIDE_PRINT_CONFIG_SETTING:
                return isSetHidePrintConfigSetting();
            case PRINTER_VOICE_ANNOUNCEMENTS_SETTING:
                return isSetPrinterVoiceAnnouncementsSetting();
            case RECEIPT_PAGINATION_MODE_SETTING:
                return isSetReceiptPaginationModeSetting();
            case NO_PRINT_COMBO_SETTING:
                return isSetNoPrintComboSetting();
            case HIGH_RECEIPT_SWITCH:
                return isSetHighReceiptSwitch();
            case TAG_STALL_PRINT_RECEIPT_RULE:
                return isSetTagStallPrintReceiptRule();
            case FEEDING_CONFIG_SETTING:
                return isSetFeedingConfigSetting();
            case TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING:
                return isSetTurnTablePrintExchangeDishesSetting();
            case COLOR_VALID_COUNT_SETTING:
                return isSetColorValidCountSetting();
        }
        // Reached only by a constant with no case above; the method then throws
        // IllegalStateException instead of returning a result.
        throw new IllegalStateException();
    }

    /**
     * Object overload. A null argument or any object that is not a PrintSettingSyncTO gives false;
     * otherwise the typed overload compares the fields.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // instanceof also accepts subclasses, so the typed comparison decides equality from this
        // class's 28 fields alone.
        if (that instanceof PrintSettingSyncTO)
            return this.equals((PrintSettingSyncTO)that);
        return false;
    }

    /**
     * Compares all 28 fields in id order and returns at the first difference. For each field, both
     * unset counts as equal, exactly one set returns false, and both set defers to the nested
     * object's equals.
     */
    public boolean equals(PrintSettingSyncTO that) {
        if (that == null)
            return false;

        // The leading true && does not change the value; the boolean is simply whether this side's
        // field is present.
        boolean this_present_redFontSetting = true && this.isSetRedFontSetting();
        boolean that_present_redFontSetting = true && that.isSetRedFontSetting();
        if (this_present_redFontSetting || that_present_redFontSetting) {
            // Worked case: this side set and that side unset gives flags true and false. The outer
            // test passes, this inner test fails, and false is returned before any null reference
            // is touched.
            if (!(this_present_redFontSetting && that_present_redFontSetting))
                return false;
            // Both sides are known to be non-null here, so calling equals on this side cannot
            // throw NullPointerException.
            if (!this.redFontSetting.equals(that.redFontSetting))
                return false;
        }

        boolean this_present_goodsNoSetting = true && this.isSetGoodsNoSetting();
        boolean that_present_goodsNoSetting = true && that.isSetGoodsNoSetting();
        if (this_present_goodsNoSetting || that_present_goodsNoSetting) {
            if (!(this_present_goodsNoSetting && that_present_goodsNoSetting))
                return false;
            if (!this.goodsNoSetting.equals(that.goodsNoSetting))
                return false;
        }

        // Field id 3 is compared with IntValueSettingTO's equals. Presence is still checked first,
        // exactly as for the CommonSelectorSettingTO fields.
        boolean this_present_jobExpireSetting = true && this.isSetJobExpireSetting();
        boolean that_present_jobExpireSetting = true && that.isSetJobExpireSetting();
        if (this_present_jobExpireSetting || that_present_jobExpireSetting) {
            if (!(this_present_jobExpireSetting && that_present_jobExpireSetting))
                return false;
            if (!this.jobExpireSetting.equals(that.jobExpireSetting))
                return false;
        }

        boolean this_present_printTableAreaSetting = true && this.isSetPrintTableAreaSetting();
        boolean that_present_printTableAreaSetting = true && that.isSetPrintTableAreaSetting();
        if (this_present_printTableAreaSetting || that_present_printTableAreaSetting) {
            if (!(this_present_printTableAreaSetting && that_present_printTableAreaSetting))
                return false;
            if (!this.printTableAreaSetting.equals(that.printTableAreaSetting))
                return false;
        }

        boolean this_present_printExchangeDishesSetting = true && this.isSetPrintExchangeDishesSetting();
        boolean that_present_printExchangeDishesSetting = true && that.isSetPrintExchangeDishesSetting();
        if (this_present_printExchangeDishesSetting || that_present_printExchangeDishesSetting) {
            if (!(this_present_printExchangeDishesSetting && that_present_printExchangeDishesSetting))
                return false;
            if (!this.printExchangeDishesSetting.equals(that.printExchangeDishesSetting))
                return false;
        }

        boolean this_present_itemUnitSetting = true && this.isSetItemUnitSetting();
        boolean that_present_itemUnitSetting = true && that.isSetItemUnitSetting();
        if (this_present_itemUnitSetting || that_present_itemUnitSetting) {
            if (!(this_present_itemUnitSetting && that_present_itemUnitSetting))
                return false;
            if (!this.itemUnitSetting.equals(that.itemUnitSetting))
                return false;
        }

        boolean this_present_lineCodeSetting = true && this.isSetLineCodeSetting();
        boolean that_present_lineCodeSetting = true && that.isSetLineCodeSetting();
        if (this_present_lineCodeSetting || that_present_lineCodeSetting) {
            if (!(this_present_lineCodeSetting && that_present_lineCodeSetting))
                return false;
            if (!this.lineCodeSetting.equals(that.lineCodeSetting))
                return false;
        }

        boolean this_present_discountTagSetting = true && this.isSetDiscountTagSetting();
        boolean that_present_discountTagSetting = true && that.isSetDiscountTagSetting();
        if (this_present_discountTagSetting || that_present_discountTagSetting) {
            if (!(this_present_discountTagSetting && that_present_discountTagSetting))
                return false;
            if (!this.discountTagSetting.equals(that.discountTagSetting))
                return false;
        }

        boolean this_present_printTakeoutCategorySetting = true && this.isSetPrintTakeoutCategorySetting();
        boolean that_present_printTakeoutCategorySetting = true && that.isSetPrintTakeoutCategorySetting();
        if (this_present_printTakeoutCategorySetting || that_present_printTakeoutCategorySetting) {
            if (!(this_present_printTakeoutCategorySetting && that_present_printTakeoutCategorySetting))
                return false;
            if (!this.printTakeoutCategorySetting.equals(that.printTakeoutCategorySetting))
                return false;
        }

        boolean this_present_printTableAreaEnhanceSetting = true && this.isSetPrintTableAreaEnhanceSetting();
        boolean that_present_printTableAreaEnhanceSetting = true && that.isSetPrintTableAreaEnhanceSetting();
        if (this_present_printTableAreaEnhanceSetting || that_present_printTableAreaEnhanceSetting) {
            if (!(this_present_printTableAreaEnhanceSetting && that_present_printTableAreaEnhanceSetting))
                return false;
            if (!this.printTableAreaEnhanceSetting.equals(that.printTableAreaEnhanceSetting))
                return false;
        }

        boolean this_present_printCombItemSetting = true && this.isSetPrintCombItemSetting();
        boolean that_present_printCombItemSetting = true && that.isSetPrintCombItemSetting();
        if (this_present_printCombItemSetting || that_present_printCombItemSetting) {
            if (!(this_present_printCombItemSetting && that_present_printCombItemSetting))
                return false;
            if (!this.printCombItemSetting.equals(that.printCombItemSetting))
                return false;
        }

        boolean this_present_defaultConfigSetting = true && this.isSetDefaultConfigSetting();
        boolean that_present_defaultConfigSetting = true && that.isSetDefaultConfigSetting();
        if (this_present_defaultConfigSetting || that_present_defaultConfigSetting) {
            if (!(this_present_defaultConfigSetting && that_present_defaultConfigSetting))
                return false;
            if (!this.defaultConfigSetting.equals(that.defaultConfigSetting))
                return false;
        }

        boolean this_present_printTagCombNameSetting = true && this.isSetPrintTagCombNameSetting();
        boolean that_present_printTagCombNameSetting = true && that.isSetPrintTagCombNameSetting();
        if (this_present_printTagCombNameSetting || that_present_printTagCombNameSetting) {
            if (!(this_present_printTagCombNameSetting && that_present_printTagCombNameSetting))
                return false;
            if (!this.printTagCombNameSetting.equals(that.printTagCombNameSetting))
                return false;
        }

        boolean this_present_printBeverageItemSetting = true && this.isSetPrintBeverageItemSetting();
        boolean that_present_printBeverageItemSetting = true && that.isSetPrintBeverageItemSetting();
        if (this_present_printBeverageItemSetting || that_present_printBeverageItemSetting) {
            if (!(this_present_printBeverageItemSetting && that_present_printBeverageItemSetting))
                return false;
            if (!this.printBeverageItemSetting.equals(that.printBeverageItemSetting))
                return false;
        }

        boolean this_present_receiptDefaultFontSetting = true && this.isSetReceiptDefaultFontSetting();
        boolean that_present_receiptDefaultFontSetting = true && that.isSetReceiptDefaultFontSetting();
        if (this_present_receiptDefaultFontSetting || that_present_receiptDefaultFontSetting) {
            if (!(this_present_receiptDefaultFontSetting && that_present_receiptDefaultFontSetting))
                return false;
            if (!this.receiptDefaultFontSetting.equals(that.receiptDefaultFontSetting))
                return false;
        }

        // The wm2 pair (ids 16 and 17) is compared one field at a time. A difference in id 16
        // returns before id 17 is looked at.
        boolean this_present_wm2DinnerGoodsSetting = true && this.isSetWm2DinnerGoodsSetting();
        boolean that_present_wm2DinnerGoodsSetting = true && that.isSetWm2DinnerGoodsSetting();
        if (this_present_wm2DinnerGoodsSetting || that_present_wm2DinnerGoodsSetting) {
            if (!(this_present_wm2DinnerGoodsSetting && that_present_wm2DinnerGoodsSetting))
                return false;
            if (!this.wm2DinnerGoodsSetting.equals(that.wm2DinnerGoodsSetting))
                return false;
        }

        boolean this_present_wm2DinnerGoodsNameSetting = true && this.isSetWm2DinnerGoodsNameSetting();
        boolean that_present_wm2DinnerGoodsNameSetting = true && that.isSetWm2DinnerGoodsNameSetting();
        if (this_present_wm2DinnerGoodsNameSetting || that_present_wm2DinnerGoodsNameSetting) {
            if (!(this_present_wm2DinnerGoodsNameSetting && that_present_wm2DinnerGoodsNameSetting))
                return false;
            if (!this.wm2DinnerGoodsNameSetting.equals(that.wm2DinnerGoodsNameSetting))
                return false;
        }

        boolean this_present_cloudManagerPrinterSetting = true && this.isSetCloudManagerPrinterSetting();
        boolean that_present_cloudManagerPrinterSetting = true && that.isSetCloudManagerPrinterSetting();
        if (this_present_cloudManagerPrinterSetting || that_present_cloudManagerPrinterSetting) {
            if (!(this_present_cloudManagerPrinterSetting && that_present_cloudManagerPrinterSetting))
                return false;
            if (!this.cloudManagerPrinterSetting.equals(that.cloudManagerPrinterSetting))
                return false;
        }

        boolean this_present_categoryPrintConfigSetting = true && this.isSetCategoryPrintConfigSetting();
        boolean that_present_categoryPrintConfigSetting = true && that.isSetCategoryPrintConfigSetting();
        if (this_present_categoryPrintConfigSetting || that_present_categoryPrintConfigSetting) {
            if (!(this_present_categoryPrintConfigSetting && that_present_categoryPrintConfigSetting))
                return false;
            if (!this.categoryPrintConfigSetting.equals(that.categoryPrintConfigSetting))
                return false;
        }

        boolean this_present_hidePrintConfigSetting = true && this.isSetHidePrintConfigSetting();
        boolean that_present_hidePrintConfigSetting = true && that.isSetHidePrintConfigSetting();
        if (this_present_hidePrintConfigSetting || that_present_hidePrintConfigSetting) {
            if (!(this_present_hidePrintConfigSetting && that_present_hidePrintConfigSetting))
                return false;
            if (!this.hidePrintConfigSetting.equals(that.hidePrintConfigSetting))
                return false;
        }

        boolean this_present_printerVoiceAnnouncementsSetting = true && this.isSetPrinterVoiceAnnouncementsSetting();
        boolean that_present_printerVoiceAnnouncementsSetting = true && that.isSetPrinterVoiceAnnouncementsSetting();
        if (this_present_printerVoiceAnnouncementsSetting || that_present_printerVoiceAnnouncementsSetting) {
            if (!(this_present_printerVoiceAnnouncementsSetting && that_present_printerVoiceAnnouncementsSetting))
                return false;
            if (!this.printerVoiceAnnouncementsSetting.equals(that.printerVoiceAnnouncementsSetting))
                return false;
        }

        boolean this_present_receiptPaginationModeSetting = true && this.isSetReceiptPaginationModeSetting();
        boolean that_present_receiptPaginationModeSetting = true && that.isSetReceiptPaginationModeSetting();
        if (this_present_receiptPaginationModeSetting || that_present_receiptPaginationModeSetting) {
            if (!(this_present_receiptPaginationModeSetting && that_present_receiptPaginationModeSetting))
                return false;
            if (!this.receiptPaginationModeSetting.equals(that.receiptPaginationModeSetting))
                return false;
        }

        boolean this_present_noPrintComboSetting = true && this.isSetNoPrintComboSetting();
        boolean that_present_noPrintComboSetting = true && that.isSetNoPrintComboSetting();
        if (this_present_noPrintComboSetting || that_present_noPrintComboSetting) {
            if (!(this_present_noPrintComboSetting && that_present_noPrintComboSetting))
                return false;
            if (!this.noPrintComboSetting.equals(that.noPrintComboSetting))
                return false;
        }

        boolean this_present_highReceiptSwitch = true && this.isSetHighReceiptSwitch();
        boolean that_present_highReceiptSwitch = true && that.isSetHighReceiptSwitch();
        if (this_present_highReceiptSwitch || that_present_highReceiptSwitch) {
            if (!(this_present_highReceiptSwitch && that_present_highReceiptSwitch))
                return false;
            if (!this.highReceiptSwitch.equals(that.highReceiptSwitch))
                return false;
        }

        boolean this_present_tagStallPrintReceiptRule = true && this.isSetTagStallPrintReceiptRule();
        boolean that_present_tagStallPrintReceiptRule = true && that.isSetTagStallPrintReceiptRule();
        if (this_present_tagStallPrintReceiptRule || that_present_tagStallPrintReceiptRule) {
            if (!(this_present_tagStallPrintReceiptRule && that_present_tagStallPrintReceiptRule))
                return false;
            if (!this.tagStallPrintReceiptRule.equals(that.tagStallPrintReceiptRule))
                return false;
        }

        boolean this_present_feedingConfigSetting = true && this.isSetFeedingConfigSetting();
        boolean that_present_feedingConfigSetting = true && that.isSetFeedingConfigSetting();
        if (this_present_feedingConfigSetting || that_present_feedingConfigSetting) {
            if (!(this_present_feedingConfigSetting && that_present_feedingConfigSetting))
                return false;
            if (!this.feedingConfigSetting.equals(that.feedingConfigSetting))
                return false;
        }

        boolean this_present_turnTablePrintExchangeDishesSetting = true && this.isSetTurnTablePrintExchangeDishesSetting();
        boolean that_present_turnTablePrintExchangeDishesSetting = true && that.isSetTurnTablePrintExchangeDishesSetting();
        if (this_present_turnTablePrintExchangeDishesSetting || that_present_turnTablePrintExchangeDishesSetting) {
            if (!(this_present_turnTablePrintExchangeDishesSetting && that_present_turnTablePrintExchangeDishesSetting))
                return false;
            if (!this.turnTablePrintExchangeDishesSetting.equals(that.turnTablePrintExchangeDishesSetting))
                return false;
        }

        // The last field. When this block passes, all 28 presence flags and set values have
        // matched.
        boolean this_present_colorValidCountSetting = true && this.isSetColorValidCountSetting();
        boolean that_present_colorValidCountSetting = true && that.isSetColorValidCountSetting();
        if (this_present_colorValidCountSetting || that_present_colorValidCountSetting) {
            if (!(this_present_colorValidCountSetting && that_present_colorValidCountSetting))
                return false;
            if (!this.colorValidCountSetting.equals(that.colorValidCountSetting))
                return false;
        }

        // Reached only when every field agrees in presence and, where set, in value.
        return true;
    }

    /**
     * Returns the constant 0 for all instances. This keeps the rule that equal objects have equal
     * hash codes, because the value never changes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders instances field by field in id order. For each field it first compares presence,
     * then, if both are set, the values through TBaseHelper.compareTo; the first nonzero result is
     * returned. other must be non-null, since other.getClass() is called first.
     */
    @Override
    public int compareTo(PrintSettingSyncTO other) {
        // When the runtime classes differ, e.g. a subclass against this class, the order falls
        // back to comparing fully qualified class names, and no fields are compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Holds the result of each step; the method returns it as soon as it is nonzero.
        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance lacking a field sorts first.
        // Unset redFontSetting against a set one gives Boolean.FALSE.compareTo(TRUE), a negative
        // value.
        lastComparison = Boolean.valueOf(isSetRedFontSetting()).compareTo(other.isSetRedFontSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Only this side is checked, because the presence comparison has already returned unless
        // both sides agree. Reaching here with this side set means other is set too.
        if (isSetRedFontSetting()) {
            // TBaseHelper.compareTo passes through to the nested struct's compareTo, so the order
            // of two set values is whatever that class defines.
            lastComparison = TBaseHelper.compareTo(this.redFontSetting, other.redFontSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsNoSetting()).compareTo(other.isSetGoodsNoSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNoSetting()) {
            lastComparison = TBaseHelper.compareTo(this.goodsNoSetting, other.goodsNoSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Id 3 is reached only when ids 1 and 2 tie in both presence and value. Later fields act
        // only as tie-breakers.
        lastComparison = Boolean.valueOf(isSetJobExpireSetting()).compareTo(other.isSetJobExpireSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetJobExpireSetting()) {
            lastComparison = TBaseHelper.compareTo(this.jobExpireSetting, other.jobExpireSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintTableAreaSetting()).compareTo(other.isSetPrintTableAreaSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintTableAreaSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printTableAreaSetting, other.printTableAreaSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintExchangeDishesSetting()).compareTo(other.isSetPrintExchangeDishesSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintExchangeDishesSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printExchangeDishesSetting, other.printExchangeDishesSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemUnitSetting()).compareTo(other.isSetItemUnitSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemUnitSetting()) {
            lastComparison = TBaseHelper.compareTo(this.itemUnitSetting, other.itemUnitSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLineCodeSetting()).compareTo(other.isSetLineCodeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLineCodeSetting()) {
            lastComparison = TBaseHelper.compareTo(this.lineCodeSetting, other.lineCodeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountTagSetting()).compareTo(other.isSetDiscountTagSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountTagSetting()) {
            lastComparison = TBaseHelper.compareTo(this.discountTagSetting, other.discountTagSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintTakeoutCategorySetting()).compareTo(other.isSetPrintTakeoutCategorySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintTakeoutCategorySetting()) {
            lastComparison = TBaseHelper.compareTo(this.printTakeoutCategorySetting, other.printTakeoutCategorySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintTableAreaEnhanceSetting()).compareTo(other.isSetPrintTableAreaEnhanceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintTableAreaEnhanceSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printTableAreaEnhanceSetting, other.printTableAreaEnhanceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintCombItemSetting()).compareTo(other.isSetPrintCombItemSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintCombItemSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printCombItemSetting, other.printCombItemSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDefaultConfigSetting()).compareTo(other.isSetDefaultConfigSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDefaultConfigSetting()) {
            lastComparison = TBaseHelper.compareTo(this.defaultConfigSetting, other.defaultConfigSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintTagCombNameSetting()).compareTo(other.isSetPrintTagCombNameSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintTagCombNameSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printTagCombNameSetting, other.printTagCombNameSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintBeverageItemSetting()).compareTo(other.isSetPrintBeverageItemSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintBeverageItemSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printBeverageItemSetting, other.printBeverageItemSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptDefaultFontSetting()).compareTo(other.isSetReceiptDefaultFontSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptDefaultFontSetting()) {
            lastComparison = TBaseHelper.compareTo(this.receiptDefaultFontSetting, other.receiptDefaultFontSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWm2DinnerGoodsSetting()).compareTo(other.isSetWm2DinnerGoodsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWm2DinnerGoodsSetting()) {
            lastComparison = TBaseHelper.compareTo(this.wm2DinnerGoodsSetting, other.wm2DinnerGoodsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWm2DinnerGoodsNameSetting()).compareTo(other.isSetWm2DinnerGoodsNameSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWm2DinnerGoodsNameSetting()) {
            lastComparison = TBaseHelper.compareTo(this.wm2DinnerGoodsNameSetting, other.wm2DinnerGoodsNameSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCloudManagerPrinterSetting()).compareTo(other.isSetCloudManagerPrinterSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCloudManagerPrinterSetting()) {
            lastComparison = TBaseHelper.compareTo(this.cloudManagerPrinterSetting, other.cloudManagerPrinterSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryPrintConfigSetting()).compareTo(other.isSetCategoryPrintConfigSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryPrintConfigSetting()) {
            lastComparison = TBaseHelper.compareTo(this.categoryPrintConfigSetting, other.categoryPrintConfigSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHidePrintConfigSetting()).compareTo(other.isSetHidePrintConfigSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHidePrintConfigSetting()) {
            lastComparison = TBaseHelper.compareTo(this.hidePrintConfigSetting, other.hidePrintConfigSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrinterVoiceAnnouncementsSetting()).compareTo(other.isSetPrinterVoiceAnnouncementsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinterVoiceAnnouncementsSetting()) {
            lastComparison = TBaseHelper.compareTo(this.printerVoiceAnnouncementsSetting, other.printerVoiceAnnouncementsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptPaginationModeSetting()).compareTo(other.isSetReceiptPaginationModeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptPaginationModeSetting()) {
            lastComparison = TBaseHelper.compareTo(this.receiptPaginationModeSetting, other.receiptPaginationModeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNoPrintComboSetting()).compareTo(other.isSetNoPrintComboSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNoPrintComboSetting()) {
            lastComparison = TBaseHelper.compareTo(this.noPrintComboSetting, other.noPrintComboSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHighReceiptSwitch()).compareTo(other.isSetHighReceiptSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHighReceiptSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.highReceiptSwitch, other.highReceiptSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTagStallPrintReceiptRule()).compareTo(other.isSetTagStallPrintReceiptRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTagStallPrintReceiptRule()) {
            lastComparison = TBaseHelper.compareTo(this.tagStallPrintReceiptRule, other.tagStallPrintReceiptRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFeedingConfigSetting()).compareTo(other.isSetFeedingConfigSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFeedingConfigSetting()) {
            lastComparison = TBaseHelper.compareTo(this.feedingConfigSetting, other.feedingConfigSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTurnTablePrintExchangeDishesSetting()).compareTo(other.isSetTurnTablePrintExchangeDishesSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTurnTablePrintExchangeDishesSetting()) {
            lastComparison = TBaseHelper.compareTo(this.turnTablePrintExchangeDishesSetting, other.turnTablePrintExchangeDishesSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The last tie-breaker, id 28. Its presence and value decide the order only when all
        // earlier fields match.
        lastComparison = Boolean.valueOf(isSetColorValidCountSetting()).compareTo(other.isSetColorValidCountSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetColorValidCountSetting()) {
            lastComparison = TBaseHelper.compareTo(this.colorValidCountSetting, other.colorValidCountSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when all 28 fields agree in presence and compare equal at every step.
        return 0;
    }

    /**
     * Wrapper over findByThriftId for generic TBase code. It returns null for ids outside 1 to 28
     * rather than throwing.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the reader from the protocol's scheme class: a TTupleProtocol gets the tuple reader,
     * and protocols using the default get the standard one. The factory builds a new scheme object
     * on each call.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read. The writing and reading protocols must match, because tagged
     * and tuple bytes cannot be read by each other's reader.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Builds text of the form PrintSettingSyncTO(name:value, ...) listing only set fields, in id
     * order. An instance with nothing set renders as PrintSettingSyncTO().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintSettingSyncTO(");
        // Tracks whether an entry has been written yet, so ", " is placed only between entries and
        // never before the first.
        boolean first = true;

        // The first field needs no separator check, because nothing can come before it.
        if (isSetRedFontSetting()) {
            sb.append("redFontSetting:");
            if (this.redFontSetting == null) {
                sb.append("null");
            } else {
                // Nested values are rendered by their own toString.
                sb.append(this.redFontSetting);
            }
            first = false;
        }
        // Example: with only goodsNoSetting and jobExpireSetting set, first is still true here, so
        // no separator goes before goodsNoSetting; jobExpireSetting is then preceded by ", ".
        if (isSetGoodsNoSetting()) {
            if (!first) sb.append(", ");
            sb.append("goodsNoSetting:");
            if (this.goodsNoSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsNoSetting);
            }
            first = false;
        }
        if (isSetJobExpireSetting()) {
            if (!first) sb.append(", ");
            sb.append("jobExpireSetting:");
            if (this.jobExpireSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.jobExpireSetting);
            }
            first = false;
        }
        if (isSetPrintTableAreaSetting()) {
            if (!first) sb.append(", ");
            sb.append("printTableAreaSetting:");
            if (this.printTableAreaSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printTableAreaSetting);
            }
            first = false;
        }
        if (isSetPrintExchangeDishesSetting()) {
            if (!first) sb.append(", ");
            sb.append("printExchangeDishesSetting:");
            if (this.printExchangeDishesSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printExchangeDishesSetting);
            }
            first = false;
        }
        if (isSetItemUnitSetting()) {
            if (!first) sb.append(", ");
            sb.append("itemUnitSetting:");
            if (this.itemUnitSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.itemUnitSetting);
            }
            first = false;
        }
        if (isSetLineCodeSetting()) {
            if (!first) sb.append(", ");
            sb.append("lineCodeSetting:");
            if (this.lineCodeSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.lineCodeSetting);
            }
            first = false;
        }
        if (isSetDiscountTagSetting()) {
            if (!first) sb.append(", ");
            sb.append("discountTagSetting:");
            if (this.discountTagSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.discountTagSetting);
            }
            first = false;
        }
        if (isSetPrintTakeoutCategorySetting()) {
            if (!first) sb.append(", ");
            sb.append("printTakeoutCategorySetting:");
            if (this.printTakeoutCategorySetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printTakeoutCategorySetting);
            }
            first = false;
        }
        if (isSetPrintTableAreaEnhanceSetting()) {
            if (!first) sb.append(", ");
            sb.append("printTableAreaEnhanceSetting:");
            if (this.printTableAreaEnhanceSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printTableAreaEnhanceSetting);
            }
            first = false;
        }
        if (isSetPrintCombItemSetting()) {
            if (!first) sb.append(", ");
            sb.append("printCombItemSetting:");
            if (this.printCombItemSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printCombItemSetting);
            }
            first = false;
        }
        if (isSetDefaultConfigSetting()) {
            if (!first) sb.append(", ");
            sb.append("defaultConfigSetting:");
            if (this.defaultConfigSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.defaultConfigSetting);
            }
            first = false;
        }
        if (isSetPrintTagCombNameSetting()) {
            if (!first) sb.append(", ");
            sb.append("printTagCombNameSetting:");
            if (this.printTagCombNameSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printTagCombNameSetting);
            }
            first = false;
        }
        if (isSetPrintBeverageItemSetting()) {
            if (!first) sb.append(", ");
            sb.append("printBeverageItemSetting:");
            if (this.printBeverageItemSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printBeverageItemSetting);
            }
            first = false;
        }
        if (isSetReceiptDefaultFontSetting()) {
            if (!first) sb.append(", ");
            sb.append("receiptDefaultFontSetting:");
            if (this.receiptDefaultFontSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.receiptDefaultFontSetting);
            }
            first = false;
        }
        if (isSetWm2DinnerGoodsSetting()) {
            if (!first) sb.append(", ");
            sb.append("wm2DinnerGoodsSetting:");
            if (this.wm2DinnerGoodsSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.wm2DinnerGoodsSetting);
            }
            first = false;
        }
        if (isSetWm2DinnerGoodsNameSetting()) {
            if (!first) sb.append(", ");
            sb.append("wm2DinnerGoodsNameSetting:");
            if (this.wm2DinnerGoodsNameSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.wm2DinnerGoodsNameSetting);
            }
            first = false;
        }
        if (isSetCloudManagerPrinterSetting()) {
            if (!first) sb.append(", ");
            sb.append("cloudManagerPrinterSetting:");
            if (this.cloudManagerPrinterSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.cloudManagerPrinterSetting);
            }
            first = false;
        }
        if (isSetCategoryPrintConfigSetting()) {
            if (!first) sb.append(", ");
            sb.append("categoryPrintConfigSetting:");
            if (this.categoryPrintConfigSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.categoryPrintConfigSetting);
            }
            first = false;
        }
        if (isSetHidePrintConfigSetting()) {
            if (!first) sb.append(", ");
            sb.append("hidePrintConfigSetting:");
            if (this.hidePrintConfigSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.hidePrintConfigSetting);
            }
            first = false;
        }
        if (isSetPrinterVoiceAnnouncementsSetting()) {
            if (!first) sb.append(", ");
            sb.append("printerVoiceAnnouncementsSetting:");
            if (this.printerVoiceAnnouncementsSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.printerVoiceAnnouncementsSetting);
            }
            first = false;
        }
        if (isSetReceiptPaginationModeSetting()) {
            if (!first) sb.append(", ");
            sb.append("receiptPaginationModeSetting:");
            if (this.receiptPaginationModeSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.receiptPaginationModeSetting);
            }
            first = false;
        }
        if (isSetNoPrintComboSetting()) {
            if (!first) sb.append(", ");
            sb.append("noPrintComboSetting:");
            if (this.noPrintComboSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.noPrintComboSetting);
            }
            first = false;
        }
        if (isSetHighReceiptSwitch()) {
            if (!first) sb.append(", ");
            sb.append("highReceiptSwitch:");
            if (this.highReceiptSwitch == null) {
                sb.append("null");
            } else {
                sb.append(this.highReceiptSwitch);
            }
            first = false;
        }
        if (isSetTagStallPrintReceiptRule()) {
            if (!first) sb.append(", ");
            sb.append("tagStallPrintReceiptRule:");
            if (this.tagStallPrintReceiptRule == null) {
                sb.append("null");
            } else {
                sb.append(this.tagStallPrintReceiptRule);
            }
            first = false;
        }
        if (isSetFeedingConfigSetting()) {
            if (!first) sb.append(", ");
            sb.append("feedingConfigSetting:");
            if (this.feedingConfigSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.feedingConfigSetting);
            }
            first = false;
        }
        if (isSetTurnTablePrintExchangeDishesSetting()) {
            if (!first) sb.append(", ");
            sb.append("turnTablePrintExchangeDishesSetting:");
            if (this.turnTablePrintExchangeDishesSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.turnTablePrintExchangeDishesSetting);
            }
            first = false;
        }
        // The last field does not reset first, because no later entry needs a separator.
        if (isSetColorValidCountSetting()) {
            if (!first) sb.append(", ");
            sb.append("colorValidCountSetting:");
            if (this.colorValidCountSetting == null) {
                sb.append("null");
            } else {
                sb.append(this.colorValidCountSetting);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both scheme readers call this after decoding, and both writers call it before encoding. With
     * its empty body it accepts every mix of set and unset fields and never throws.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. It writes the struct with TCompactProtocol directly onto the object
     * stream instead of default field serialization, and wraps any TException in IOException, the
     * failure type serialization callers expect.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject. It decodes the compact encoding from the stream into the
     * instance being deserialized, and the two hooks must stay paired because each reads only the
     * other's format.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            // The compact protocol reports the standard scheme, so this read goes through the
            // tagged reader and skips field ids it does not know.
            read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new standard scheme on each call. The scheme class has no fields, so a new one
     * behaves the same as a shared one.
     */
    private static class PrintSettingSyncTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PrintSettingSyncTOStandardScheme getScheme() {
            return new PrintSettingSyncTOStandardScheme();
        }
    }

    private static class PrintSettingSyncTOStandardScheme extends StandardScheme<PrintSettingSyncTO> {

        /**
         * Reads tagged fields until the STOP marker. Known ids of type STRUCT are decoded into new
         * nested objects; everything else is skipped. Fields not in the input keep the values
         * struct already held, and a repeated id overwrites the earlier one, so the last
         * occurrence wins.
         */
        @Override
        public void read(TProtocol iprot, PrintSettingSyncTO struct) throws TException {
            TField schemeField;
            // Consumes the struct header; its name is not checked.
            iprot.readStructBegin();
            // The loop ends only at a STOP field. Input that ends early shows up as a TException
            // raised by the protocol or transport.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Switches on the numeric id. The case labels must stay aligned with the _Fields
                // ids and the descriptor ids.
                switch (schemeField.id) {
                    case 1: /* RED_FONT_SETTING */
                        // Checks the wire type, because a sender might encode id 1 with another
                        // type. Such a value is skipped, and redFontSetting keeps its earlier
                        // value.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new object is created before reading, so a nested instance held
                            // earlier is replaced rather than merged into.
                            struct.redFontSetting = new CommonSelectorSettingTO();
                            struct.redFontSetting.read(iprot);
                            struct.setRedFontSettingIsSet(true);
                        } else {
                            // skip consumes the value according to its wire type, so the stream
                            // stays positioned at the next field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: /* GOODS_NO_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNoSetting = new CommonSelectorSettingTO();
                            struct.goodsNoSetting.read(iprot);
                            struct.setGoodsNoSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 3 decodes as IntValueSettingTO. The type built here must match the field
                    // declaration and the metaDataMap entry.
                    case 3: /* JOB_EXPIRE_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.jobExpireSetting = new IntValueSettingTO();
                            struct.jobExpireSetting.read(iprot);
                            struct.setJobExpireSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: /* PRINT_TABLE_AREA_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printTableAreaSetting = new IntValueSettingTO();
                            struct.printTableAreaSetting.read(iprot);
                            struct.setPrintTableAreaSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: /* PRINT_EXCHANGE_DISHES_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printExchangeDishesSetting = new IntValueSettingTO();
                            struct.printExchangeDishesSetting.read(iprot);
                            struct.setPrintExchangeDishesSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: /* ITEM_UNIT_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.itemUnitSetting = new CommonSelectorSettingTO();
                            struct.itemUnitSetting.read(iprot);
                            struct.setItemUnitSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: /* LINE_CODE_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.lineCodeSetting = new IntValueSettingTO();
                            struct.lineCodeSetting.read(iprot);
                            struct.setLineCodeSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: /* DISCOUNT_TAG_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.discountTagSetting = new CommonSelectorSettingTO();
                            struct.discountTagSetting.read(iprot);
                            struct.setDiscountTagSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: /* PRINT_TAKEOUT_CATEGORY_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printTakeoutCategorySetting = new CommonSelectorSettingTO();
                            struct.printTakeoutCategorySetting.read(iprot);
                            struct.setPrintTakeoutCategorySettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: /* PRINT_TABLE_AREA_ENHANCE_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printTableAreaEnhanceSetting = new CommonSelectorSettingTO();
                            struct.printTableAreaEnhanceSetting.read(iprot);
                            struct.setPrintTableAreaEnhanceSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: /* PRINT_COMB_ITEM_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printCombItemSetting = new CommonSelectorSettingTO();
                            struct.printCombItemSetting.read(iprot);
                            struct.setPrintCombItemSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: /* DEFAULT_CONFIG_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.defaultConfigSetting = new CommonSelectorSettingTO();
                            struct.defaultConfigSetting.read(iprot);
                            struct.setDefaultConfigSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: /* PRINT_TAG_COMB_NAME_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printTagCombNameSetting = new IntValueSettingTO();
                            struct.printTagCombNameSetting.read(iprot);
                            struct.setPrintTagCombNameSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: /* PRINT_BEVERAGE_ITEM_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printBeverageItemSetting = new IntValueSettingTO();
                            struct.printBeverageItemSetting.read(iprot);
                            struct.setPrintBeverageItemSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: /* RECEIPT_DEFAULT_FONT_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.receiptDefaultFontSetting = new CommonSelectorSettingTO();
                            struct.receiptDefaultFontSetting.read(iprot);
                            struct.setReceiptDefaultFontSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids 16 and 17 each decode into their own IntValueSettingTO; the order in
                    // which they arrive does not matter to the tagged reader.
                    case 16: /* WM2_DINNER_GOODS_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.wm2DinnerGoodsSetting = new IntValueSettingTO();
                            struct.wm2DinnerGoodsSetting.read(iprot);
                            struct.setWm2DinnerGoodsSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: /* WM2_DINNER_GOODS_NAME_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.wm2DinnerGoodsNameSetting = new IntValueSettingTO();
                            struct.wm2DinnerGoodsNameSetting.read(iprot);
                            struct.setWm2DinnerGoodsNameSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: /* CLOUD_MANAGER_PRINTER_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.cloudManagerPrinterSetting = new IntValueSettingTO();
                            struct.cloudManagerPrinterSetting.read(iprot);
                            struct.setCloudManagerPrinterSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: /* CATEGORY_PRINT_CONFIG_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.categoryPrintConfigSetting = new IntValueSettingTO();
                            struct.categoryPrintConfigSetting.read(iprot);
                            struct.setCategoryPrintConfigSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: /* HIDE_PRINT_CONFIG_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.hidePrintConfigSetting = new IntValueSettingTO();
                            struct.hidePrintConfigSetting.read(iprot);
                            struct.setHidePrintConfigSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: /* PRINTER_VOICE_ANNOUNCEMENTS_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.printerVoiceAnnouncementsSetting = new IntValueSettingTO();
                            struct.printerVoiceAnnouncementsSetting.read(iprot);
                            struct.setPrinterVoiceAnnouncementsSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: /* RECEIPT_PAGINATION_MODE_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.receiptPaginationModeSetting = new CommonSelectorSettingTO();
                            struct.receiptPaginationModeSetting.read(iprot);
                            struct.setReceiptPaginationModeSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: /* NO_PRINT_COMBO_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.noPrintComboSetting = new CommonSelectorSettingTO();
                            struct.noPrintComboSetting.read(iprot);
                            struct.setNoPrintComboSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: /* HIGH_RECEIPT_SWITCH */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.highReceiptSwitch = new IntValueSettingTO();
                            struct.highReceiptSwitch.read(iprot);
                            struct.setHighReceiptSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: /* TAG_STALL_PRINT_RECEIPT_RULE */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.tagStallPrintReceiptRule = new CommonSelectorSettingTO();
                            struct.tagStallPrintReceiptRule.read(iprot);
                            struct.setTagStallPrintReceiptRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: /* FEEDING_CONFIG_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.feedingConfigSetting = new CommonSelectorSettingTO();
                            struct.feedingConfigSetting.read(iprot);
                            struct.setFeedingConfigSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: /* TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.turnTablePrintExchangeDishesSetting = new IntValueSettingTO();
                            struct.turnTablePrintExchangeDishesSetting.read(iprot);
                            struct.setTurnTablePrintExchangeDishesSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 28 is the last known id; any higher id goes to the default branch.
                    case 28: /* COLOR_VALID_COUNT_SETTING */
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.colorValidCountSetting = new CommonSelectorSettingTO();
                            struct.colorValidCountSetting.read(iprot);
                            struct.setColorValidCountSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know, such as 29 from a sender that has more fields,
                    // are skipped whole, so such a payload still reads without error.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, decoded or skipped, which keeps the
                // protocol's per-field state in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes the struct header, then each non-null field with its descriptor in ascending id
         * order, then a STOP marker and the struct end. With nothing set, only the header, STOP
         * and end are written, and the reader turns that into an all-unset struct.
         */
        @Override
        public void write(TProtocol oprot, PrintSettingSyncTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The null test and the isSet test express the same condition, since isSet is itself a
            // null check; together they decide whether id 1 is written.
            if (struct.redFontSetting != null) {
                if (struct.isSetRedFontSetting()) {
                    // The header carries id 1 and type STRUCT, both of which the reader checks
                    // before decoding.
                    oprot.writeFieldBegin(RED_FONT_SETTING_FIELD_DESC);
                    // The nested struct writes its own fields and stop marker inside this field's
                    // value.
                    struct.redFontSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.goodsNoSetting != null) {
                if (struct.isSetGoodsNoSetting()) {
                    oprot.writeFieldBegin(GOODS_NO_SETTING_FIELD_DESC);
                    struct.goodsNoSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.jobExpireSetting != null) {
                if (struct.isSetJobExpireSetting()) {
                    oprot.writeFieldBegin(JOB_EXPIRE_SETTING_FIELD_DESC);
                    struct.jobExpireSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printTableAreaSetting != null) {
                if (struct.isSetPrintTableAreaSetting()) {
                    oprot.writeFieldBegin(PRINT_TABLE_AREA_SETTING_FIELD_DESC);
                    struct.printTableAreaSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printExchangeDishesSetting != null) {
                if (struct.isSetPrintExchangeDishesSetting()) {
                    oprot.writeFieldBegin(PRINT_EXCHANGE_DISHES_SETTING_FIELD_DESC);
                    struct.printExchangeDishesSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.itemUnitSetting != null) {
                if (struct.isSetItemUnitSetting()) {
                    oprot.writeFieldBegin(ITEM_UNIT_SETTING_FIELD_DESC);
                    struct.itemUnitSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.lineCodeSetting != null) {
                if (struct.isSetLineCodeSetting()) {
                    oprot.writeFieldBegin(LINE_CODE_SETTING_FIELD_DESC);
                    struct.lineCodeSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discountTagSetting != null) {
                if (struct.isSetDiscountTagSetting()) {
                    oprot.writeFieldBegin(DISCOUNT_TAG_SETTING_FIELD_DESC);
                    struct.discountTagSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printTakeoutCategorySetting != null) {
                if (struct.isSetPrintTakeoutCategorySetting()) {
                    oprot.writeFieldBegin(PRINT_TAKEOUT_CATEGORY_SETTING_FIELD_DESC);
                    struct.printTakeoutCategorySetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printTableAreaEnhanceSetting != null) {
                if (struct.isSetPrintTableAreaEnhanceSetting()) {
                    oprot.writeFieldBegin(PRINT_TABLE_AREA_ENHANCE_SETTING_FIELD_DESC);
                    struct.printTableAreaEnhanceSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printCombItemSetting != null) {
                if (struct.isSetPrintCombItemSetting()) {
                    oprot.writeFieldBegin(PRINT_COMB_ITEM_SETTING_FIELD_DESC);
                    struct.printCombItemSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.defaultConfigSetting != null) {
                if (struct.isSetDefaultConfigSetting()) {
                    oprot.writeFieldBegin(DEFAULT_CONFIG_SETTING_FIELD_DESC);
                    struct.defaultConfigSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printTagCombNameSetting != null) {
                if (struct.isSetPrintTagCombNameSetting()) {
                    oprot.writeFieldBegin(PRINT_TAG_COMB_NAME_SETTING_FIELD_DESC);
                    struct.printTagCombNameSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printBeverageItemSetting != null) {
                if (struct.isSetPrintBeverageItemSetting()) {
                    oprot.writeFieldBegin(PRINT_BEVERAGE_ITEM_SETTING_FIELD_DESC);
                    struct.printBeverageItemSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.receiptDefaultFontSetting != null) {
                if (struct.isSetReceiptDefaultFontSetting()) {
                    oprot.writeFieldBegin(RECEIPT_DEFAULT_FONT_SETTING_FIELD_DESC);
                    struct.receiptDefaultFontSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // Ids 16 and 17 are written one after the other like the rest; neither depends on the
            // other being present.
            if (struct.wm2DinnerGoodsSetting != null) {
                if (struct.isSetWm2DinnerGoodsSetting()) {
                    oprot.writeFieldBegin(WM2_DINNER_GOODS_SETTING_FIELD_DESC);
                    struct.wm2DinnerGoodsSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.wm2DinnerGoodsNameSetting != null) {
                if (struct.isSetWm2DinnerGoodsNameSetting()) {
                    oprot.writeFieldBegin(WM2_DINNER_GOODS_NAME_SETTING_FIELD_DESC);
                    struct.wm2DinnerGoodsNameSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.cloudManagerPrinterSetting != null) {
                if (struct.isSetCloudManagerPrinterSetting()) {
                    oprot.writeFieldBegin(CLOUD_MANAGER_PRINTER_SETTING_FIELD_DESC);
                    struct.cloudManagerPrinterSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.categoryPrintConfigSetting != null) {
                if (struct.isSetCategoryPrintConfigSetting()) {
                    oprot.writeFieldBegin(CATEGORY_PRINT_CONFIG_SETTING_FIELD_DESC);
                    struct.categoryPrintConfigSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.hidePrintConfigSetting != null) {
                if (struct.isSetHidePrintConfigSetting()) {
                    oprot.writeFieldBegin(HIDE_PRINT_CONFIG_SETTING_FIELD_DESC);
                    struct.hidePrintConfigSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printerVoiceAnnouncementsSetting != null) {
                if (struct.isSetPrinterVoiceAnnouncementsSetting()) {
                    oprot.writeFieldBegin(PRINTER_VOICE_ANNOUNCEMENTS_SETTING_FIELD_DESC);
                    struct.printerVoiceAnnouncementsSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.receiptPaginationModeSetting != null) {
                if (struct.isSetReceiptPaginationModeSetting()) {
                    oprot.writeFieldBegin(RECEIPT_PAGINATION_MODE_SETTING_FIELD_DESC);
                    struct.receiptPaginationModeSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.noPrintComboSetting != null) {
                if (struct.isSetNoPrintComboSetting()) {
                    oprot.writeFieldBegin(NO_PRINT_COMBO_SETTING_FIELD_DESC);
                    struct.noPrintComboSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.highReceiptSwitch != null) {
                if (struct.isSetHighReceiptSwitch()) {
                    oprot.writeFieldBegin(HIGH_RECEIPT_SWITCH_FIELD_DESC);
                    struct.highReceiptSwitch.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.tagStallPrintReceiptRule != null) {
                if (struct.isSetTagStallPrintReceiptRule()) {
                    oprot.writeFieldBegin(TAG_STALL_PRINT_RECEIPT_RULE_FIELD_DESC);
                    struct.tagStallPrintReceiptRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.feedingConfigSetting != null) {
                if (struct.isSetFeedingConfigSetting()) {
                    oprot.writeFieldBegin(FEEDING_CONFIG_SETTING_FIELD_DESC);
                    struct.feedingConfigSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.turnTablePrintExchangeDishesSetting != null) {
                if (struct.isSetTurnTablePrintExchangeDishesSetting()) {
                    oprot.writeFieldBegin(TURN_TABLE_PRINT_EXCHANGE_DISHES_SETTING_FIELD_DESC);
                    struct.turnTablePrintExchangeDishesSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.colorValidCountSetting != null) {
                if (struct.isSetColorValidCountSetting()) {
                    oprot.writeFieldBegin(COLOR_VALID_COUNT_SETTING_FIELD_DESC);
                    struct.colorValidCountSetting.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the field list. The reader's loop exits only on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a tuple scheme on each call; it is reached only when the protocol reports
     * TupleScheme.
     */
    private static class PrintSettingSyncTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PrintSettingSyncTOTupleScheme getScheme() {
            return new PrintSettingSyncTOTupleScheme();
        }
    }

    private static class PrintSettingSyncTOTupleScheme extends TupleScheme<PrintSettingSyncTO> {

        /**
         * Positional encoding: first a 28-bit mask in which bit i means field id i+1 is present,
         * then the present nested structs back to back in id order, with no headers. For example,
         * with only redFontSetting and colorValidCountSetting set, bits 0 and 27 are written,
         * followed by those two values.
         */
        @Override
        public void write(TProtocol prot, PrintSettingSyncTO struct) throws TException {
            // The schemes map routes only protocols reporting TupleScheme here. TTupleProtocol
            // does, and it provides writeBitSet.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // A new mask is built on each call. Bit positions are fixed by field order, not by
            // which fields happen to be set.
            BitSet optionals = new BitSet();
            if (struct.isSetRedFontSetting()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsNoSetting()) {
                optionals.set(1);
            }
            if (struct.isSetJobExpireSetting()) {
                optionals.set(2);
            }
            if (struct.isSetPrintTableAreaSetting()) {
                optionals.set(3);
            }
            if (struct.isSetPrintExchangeDishesSetting()) {
                optionals.set(4);
            }
            if (struct.isSetItemUnitSetting()) {
                optionals.set(5);
            }
            if (struct.isSetLineCodeSetting()) {
                optionals.set(6);
            }
            if (struct.isSetDiscountTagSetting()) {
                optionals.set(7);
            }
            if (struct.isSetPrintTakeoutCategorySetting()) {
                optionals.set(8);
            }
            if (struct.isSetPrintTableAreaEnhanceSetting()) {
                optionals.set(9);
            }
            if (struct.isSetPrintCombItemSetting()) {
                optionals.set(10);
            }
            if (struct.isSetDefaultConfigSetting()) {
                optionals.set(11);
            }
            if (struct.isSetPrintTagCombNameSetting()) {
                optionals.set(12);
            }
            if (struct.isSetPrintBeverageItemSetting()) {
                optionals.set(13);
            }
            if (struct.isSetReceiptDefaultFontSetting()) {
                optionals.set(14);
            }
            // Bit 15 stands for id 16 (wm2DinnerGoodsSetting). The offset of one between bit and
            // id holds for every field.
            if (struct.isSetWm2DinnerGoodsSetting()) {
                optionals.set(15);
            }
            if (struct.isSetWm2DinnerGoodsNameSetting()) {
                optionals.set(16);
            }
            if (struct.isSetCloudManagerPrinterSetting()) {
                optionals.set(17);
            }
            if (struct.isSetCategoryPrintConfigSetting()) {
                optionals.set(18);
            }
            if (struct.isSetHidePrintConfigSetting()) {
                optionals.set(19);
            }
            if (struct.isSetPrinterVoiceAnnouncementsSetting()) {
                optionals.set(20);
            }
            if (struct.isSetReceiptPaginationModeSetting()) {
                optionals.set(21);
            }
            if (struct.isSetNoPrintComboSetting()) {
                optionals.set(22);
            }
            if (struct.isSetHighReceiptSwitch()) {
                optionals.set(23);
            }
            if (struct.isSetTagStallPrintReceiptRule()) {
                optionals.set(24);
            }
            if (struct.isSetFeedingConfigSetting()) {
                optionals.set(25);
            }
            if (struct.isSetTurnTablePrintExchangeDishesSetting()) {
                optionals.set(26);
            }
            // Bit 27 is the highest bit, for id 28.
            if (struct.isSetColorValidCountSetting()) {
                optionals.set(27);
            }
            // Width 28 must equal the reader's readBitSet(28). Changing the field count means
            // changing both, and peers still using 28 will then read the stream wrongly.
            oprot.writeBitSet(optionals, 28);
            // Values follow in the order the bits were assigned. The reader depends on this order,
            // because nothing in the stream names a field.
            if (struct.isSetRedFontSetting()) {
                struct.redFontSetting.write(oprot);
            }
            if (struct.isSetGoodsNoSetting()) {
                struct.goodsNoSetting.write(oprot);
            }
            if (struct.isSetJobExpireSetting()) {
                struct.jobExpireSetting.write(oprot);
            }
            if (struct.isSetPrintTableAreaSetting()) {
                struct.printTableAreaSetting.write(oprot);
            }
            if (struct.isSetPrintExchangeDishesSetting()) {
                struct.printExchangeDishesSetting.write(oprot);
            }
            if (struct.isSetItemUnitSetting()) {
                struct.itemUnitSetting.write(oprot);
            }
            if (struct.isSetLineCodeSetting()) {
                struct.lineCodeSetting.write(oprot);
            }
            if (struct.isSetDiscountTagSetting()) {
                struct.discountTagSetting.write(oprot);
            }
            if (struct.isSetPrintTakeoutCategorySetting()) {
                struct.printTakeoutCategorySetting.write(oprot);
            }
            if (struct.isSetPrintTableAreaEnhanceSetting()) {
                struct.printTableAreaEnhanceSetting.write(oprot);
            }
            if (struct.isSetPrintCombItemSetting()) {
                struct.printCombItemSetting.write(oprot);
            }
            if (struct.isSetDefaultConfigSetting()) {
                struct.defaultConfigSetting.write(oprot);
            }
            if (struct.isSetPrintTagCombNameSetting()) {
                struct.printTagCombNameSetting.write(oprot);
            }
            if (struct.isSetPrintBeverageItemSetting()) {
                struct.printBeverageItemSetting.write(oprot);
            }
            if (struct.isSetReceiptDefaultFontSetting()) {
                struct.receiptDefaultFontSetting.write(oprot);
            }
            if (struct.isSetWm2DinnerGoodsSetting()) {
                struct.wm2DinnerGoodsSetting.write(oprot);
            }
            if (struct.isSetWm2DinnerGoodsNameSetting()) {
                struct.wm2DinnerGoodsNameSetting.write(oprot);
            }
            if (struct.isSetCloudManagerPrinterSetting()) {
                struct.cloudManagerPrinterSetting.write(oprot);
            }
            if (struct.isSetCategoryPrintConfigSetting()) {
                struct.categoryPrintConfigSetting.write(oprot);
            }
            if (struct.isSetHidePrintConfigSetting()) {
                struct.hidePrintConfigSetting.write(oprot);
            }
            if (struct.isSetPrinterVoiceAnnouncementsSetting()) {
                struct.printerVoiceAnnouncementsSetting.write(oprot);
            }
            if (struct.isSetReceiptPaginationModeSetting()) {
                struct.receiptPaginationModeSetting.write(oprot);
            }
            if (struct.isSetNoPrintComboSetting()) {
                struct.noPrintComboSetting.write(oprot);
            }
            if (struct.isSetHighReceiptSwitch()) {
                struct.highReceiptSwitch.write(oprot);
            }
            if (struct.isSetTagStallPrintReceiptRule()) {
                struct.tagStallPrintReceiptRule.write(oprot);
            }
            if (struct.isSetFeedingConfigSetting()) {
                struct.feedingConfigSetting.write(oprot);
            }
            if (struct.isSetTurnTablePrintExchangeDishesSetting()) {
                struct.turnTablePrintExchangeDishesSetting.write(oprot);
            }
            if (struct.isSetColorValidCountSetting()) {
                struct.colorValidCountSetting.write(oprot);
            }
        }

        /**
         * Reads the 28-bit mask, then decodes one nested struct for each set bit in ascending
         * order. Cleared bits leave their fields as they were. This must mirror the writer
         * exactly, since any difference in width or order shifts every later value.
         */
        @Override
        public void read(TProtocol prot, PrintSettingSyncTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Width must match the writer's 28, and the mask is read before any value.
            BitSet incoming = iprot.readBitSet(28);
            // Bit 0 is id 1. Each branch creates a new nested object before reading, replacing any
            // earlier one.
            if (incoming.get(0)) {
                struct.redFontSetting = new CommonSelectorSettingTO();
                struct.redFontSetting.read(iprot);
                struct.setRedFontSettingIsSet(true);
            }
            if (incoming.get(1)) {
                struct.goodsNoSetting = new CommonSelectorSettingTO();
                struct.goodsNoSetting.read(iprot);
                struct.setGoodsNoSettingIsSet(true);
            }
            // Bit 2 is id 3, the first IntValueSettingTO. The type built here must be the one the
            // writer serialised for that bit.
            if (incoming.get(2)) {
                struct.jobExpireSetting = new IntValueSettingTO();
                struct.jobExpireSetting.read(iprot);
                struct.setJobExpireSettingIsSet(true);
            }
            if (incoming.get(3)) {
                struct.printTableAreaSetting = new IntValueSettingTO();
                struct.printTableAreaSetting.read(iprot);
                struct.setPrintTableAreaSettingIsSet(true);
            }
            if (incoming.get(4)) {
                struct.printExchangeDishesSetting = new IntValueSettingTO();
                struct.printExchangeDishesSetting.read(iprot);
                struct.setPrintExchangeDishesSettingIsSet(true);
            }
            if (incoming.get(5)) {
                struct.itemUnitSetting = new CommonSelectorSettingTO();
                struct.itemUnitSetting.read(iprot);
                struct.setItemUnitSettingIsSet(true);
            }
            if (incoming.get(6)) {
                struct.lineCodeSetting = new IntValueSettingTO();
                struct.lineCodeSetting.read(iprot);
                struct.setLineCodeSettingIsSet(true);
            }
            if (incoming.get(7)) {
                struct.discountTagSetting = new CommonSelectorSettingTO();
                struct.discountTagSetting.read(iprot);
                struct.setDiscountTagSettingIsSet(true);
            }
            if (incoming.get(8)) {
                struct.printTakeoutCategorySetting = new CommonSelectorSettingTO();
                struct.printTakeoutCategorySetting.read(iprot);
                struct.setPrintTakeoutCategorySettingIsSet(true);
            }
            if (incoming.get(9)) {
                struct.printTableAreaEnhanceSetting = new CommonSelectorSettingTO();
                struct.printTableAreaEnhanceSetting.read(iprot);
                struct.setPrintTableAreaEnhanceSettingIsSet(true);
            }
            if (incoming.get(10)) {
                struct.printCombItemSetting = new CommonSelectorSettingTO();
                struct.printCombItemSetting.read(iprot);
                struct.setPrintCombItemSettingIsSet(true);
            }
            if (incoming.get(11)) {
                struct.defaultConfigSetting = new CommonSelectorSettingTO();
                struct.defaultConfigSetting.read(iprot);
                struct.setDefaultConfigSettingIsSet(true);
            }
            if (incoming.get(12)) {
                struct.printTagCombNameSetting = new IntValueSettingTO();
                struct.printTagCombNameSetting.read(iprot);
                struct.setPrintTagCombNameSettingIsSet(true);
            }
            if (incoming.get(13)) {
                struct.printBeverageItemSetting = new IntValueSettingTO();
                struct.printBeverageItemSetting.read(iprot);
                struct.setPrintBeverageItemSettingIsSet(true);
            }
            if (incoming.get(14)) {
                struct.receiptDefaultFontSetting = new CommonSelectorSettingTO();
                struct.receiptDefaultFontSetting.read(iprot);
                struct.setReceiptDefaultFontSettingIsSet(true);
            }
            // Bit 15 maps to wm2DinnerGoodsSetting, id 16, and bit 16 to id 17 below.
            if (incoming.get(15)) {
                struct.wm2DinnerGoodsSetting = new IntValueSettingTO();
                struct.wm2DinnerGoodsSetting.read(iprot);
                struct.setWm2DinnerGoodsSettingIsSet(true);
            }
            if (incoming.get(16)) {
                struct.wm2DinnerGoodsNameSetting = new IntValueSettingTO();
                struct.wm2DinnerGoodsNameSetting.read(iprot);
                struct.setWm2DinnerGoodsNameSettingIsSet(true);
            }
            if (incoming.get(17)) {
                struct.cloudManagerPrinterSetting = new IntValueSettingTO();
                struct.cloudManagerPrinterSetting.read(iprot);
                struct.setCloudManagerPrinterSettingIsSet(true);
            }
            if (incoming.get(18)) {
                struct.categoryPrintConfigSetting = new IntValueSettingTO();
                struct.categoryPrintConfigSetting.read(iprot);
                struct.setCategoryPrintConfigSettingIsSet(true);
            }
            if (incoming.get(19)) {
                struct.hidePrintConfigSetting = new IntValueSettingTO();
                struct.hidePrintConfigSetting.read(iprot);
                struct.setHidePrintConfigSettingIsSet(true);
            }
            if (incoming.get(20)) {
                struct.printerVoiceAnnouncementsSetting = new IntValueSettingTO();
                struct.printerVoiceAnnouncementsSetting.read(iprot);
                struct.setPrinterVoiceAnnouncementsSettingIsSet(true);
            }
            if (incoming.get(21)) {
                struct.receiptPaginationModeSetting = new CommonSelectorSettingTO();
                struct.receiptPaginationModeSetting.read(iprot);
                struct.setReceiptPaginationModeSettingIsSet(true);
            }
            if (incoming.get(22)) {
                struct.noPrintComboSetting = new CommonSelectorSettingTO();
                struct.noPrintComboSetting.read(iprot);
                struct.setNoPrintComboSettingIsSet(true);
            }
            if (incoming.get(23)) {
                struct.highReceiptSwitch = new IntValueSettingTO();
                struct.highReceiptSwitch.read(iprot);
                struct.setHighReceiptSwitchIsSet(true);
            }
            if (incoming.get(24)) {
                struct.tagStallPrintReceiptRule = new CommonSelectorSettingTO();
                struct.tagStallPrintReceiptRule.read(iprot);
                struct.setTagStallPrintReceiptRuleIsSet(true);
            }
            if (incoming.get(25)) {
                struct.feedingConfigSetting = new CommonSelectorSettingTO();
                struct.feedingConfigSetting.read(iprot);
                struct.setFeedingConfigSettingIsSet(true);
            }
            if (incoming.get(26)) {
                struct.turnTablePrintExchangeDishesSetting = new IntValueSettingTO();
                struct.turnTablePrintExchangeDishesSetting.read(iprot);
                struct.setTurnTablePrintExchangeDishesSettingIsSet(true);
            }
            // Bit 27, the last, maps to id 28. After it the stream is positioned just past this
            // struct.
            if (incoming.get(27)) {
                struct.colorValidCountSetting = new CommonSelectorSettingTO();
                struct.colorValidCountSetting.read(iprot);
                struct.setColorValidCountSettingIsSet(true);
            }
        }
    }
}
