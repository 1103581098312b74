/*
 * Carries 27 optional settings, each a nested Thrift struct, and moves them over the wire with
 * Apache Thrift. A field counts as present exactly when it is non-null, so the accessors, equals,
 * compareTo, toString and both serializers all decide presence by a null test. read and write look
 * up a scheme factory in the static schemes map by the protocol's scheme class. The standard
 * scheme writes tagged fields by Thrift id and skips ids it does not know, while the tuple scheme
 * writes a 27-bit presence mask followed by the present values in declaration order. Java
 * serialization is routed through the compact protocol, and _Fields with metaDataMap give id- and
 * name-based access to the same fields.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * Implements TBase so Thrift code can read, write, copy, compare and reflect over it through
 * _Fields; Serializable is honored by the private writeObject and readObject hooks, which swap
 * default Java serialization for the Thrift compact protocol.
 */
public class HQCommonBusinessSettingTO implements Serializable, Cloneable, TBase<HQCommonBusinessSettingTO, HQCommonBusinessSettingTO._Fields> {

    /**
     * Struct header passed to writeStructBegin in the standard write path; the tuple scheme never
     * uses it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("HQCommonBusinessSettingTO");

    /**
     * Per-field wire descriptors holding name, the TType.STRUCT type code and the Thrift id. The
     * standard writer emits one before each non-null value, and the standard reader dispatches on
     * the id and checks the type, so changing an id here breaks compatibility with peers while the
     * reader itself does not look at the name.
     */
    private static final TField MEITUAN_CASHIER_PACKAGE_SETTING_FIELD_DESC = new TField("meituanCashierPackageSetting", TType.STRUCT, (short)1);
    private static final TField UNASSOCIATED_GROUP_DISH_LIST_SETTING_FIELD_DESC = new TField("unassociatedGroupDishListSetting", TType.STRUCT, (short)2);
    private static final TField CALC_CUST_UNIT_PRICE_RULE_SETTING_FIELD_DESC = new TField("calcCustUnitPriceRuleSetting", TType.STRUCT, (short)3);
    private static final TField MULTI_CHANNEL_MERCHANT_SETTING_FIELD_DESC = new TField("multiChannelMerchantSetting", TType.STRUCT, (short)4);
    /**
     * Ids jump from 4 to 6: no descriptor, enum constant or reader case carries id 5, so an
     * incoming field 5 is skipped like any unknown id.
     */
    private static final TField ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING_FIELD_DESC = new TField("enableWmAttributeLibrarySetting", TType.STRUCT, (short)6);
    private static final TField SET_DISH_METHOD_IMAGE_SETTING_FIELD_DESC = new TField("setDishMethodImageSetting", TType.STRUCT, (short)7);
    private static final TField ORDER_DISPLAY_MERCHANT_SETTING_FIELD_DESC = new TField("orderDisplayMerchantSetting", TType.STRUCT, (short)8);
    private static final TField PAGE_WATERMARK_SETTING_FIELD_DESC = new TField("pageWatermarkSetting", TType.STRUCT, (short)9);
    private static final TField WM_TEMPLATE_EDITABLE_FIELD_SETTING_FIELD_DESC = new TField("wmTemplateEditableFieldSetting", TType.STRUCT, (short)10);
    private static final TField COMBO_SUB_DISH_HIDE_SETTING_FIELD_DESC = new TField("comboSubDishHideSetting", TType.STRUCT, (short)11);
    private static final TField USE_DINE_IN_SET_MENU_SETTING_FIELD_DESC = new TField("useDineInSetMenuSetting", TType.STRUCT, (short)12);
    private static final TField ORDER_DETAILS_SETTING_FIELD_DESC = new TField("orderDetailsSetting", TType.STRUCT, (short)13);
    private static final TField SET_DISPLAY_IMAGE_SETTING_FIELD_DESC = new TField("setDisplayImageSetting", TType.STRUCT, (short)14);
    private static final TField GROUP_BUY_DISH_COMBO_SETTING_FIELD_DESC = new TField("groupBuyDishComboSetting", TType.STRUCT, (short)15);
    private static final TField SCAN_PAY_FEE_SPLIT_STATS_SETTING_FIELD_DESC = new TField("scanPayFeeSplitStatsSetting", TType.STRUCT, (short)16);
    private static final TField DISH_QUANTITY_SETTING_FIELD_DESC = new TField("dishQuantitySetting", TType.STRUCT, (short)17);
    private static final TField MANAGES_INVENTORY_SETTING_FIELD_DESC = new TField("managesInventorySetting", TType.STRUCT, (short)18);
    private static final TField DISTRIBUTED_DISHES_EDIT_FIELD_SETTING_FIELD_DESC = new TField("distributedDishesEditFieldSetting", TType.STRUCT, (short)19);
    private static final TField NAME_MATCH_SUPPLEMENT_SETTING_FIELD_DESC = new TField("nameMatchSupplementSetting", TType.STRUCT, (short)20);
    private static final TField MAKE_COMBO_INFO_SETTING_FIELD_DESC = new TField("makeComboInfoSetting", TType.STRUCT, (short)21);
    private static final TField GROUP_SALE_SOURCE_SETTING_FIELD_DESC = new TField("groupSaleSourceSetting", TType.STRUCT, (short)22);
    private static final TField SPEC_DIMENSION_MENU_DISPLAY_SETTING_FIELD_DESC = new TField("specDimensionMenuDisplaySetting", TType.STRUCT, (short)23);
    private static final TField QUICK_CREAT_MULTI_SPEC_DISHES_SETTING_FIELD_DESC = new TField("quickCreatMultiSpecDishesSetting", TType.STRUCT, (short)24);
    private static final TField SUPPORT_DISH_ASSOCIATION_SETTING_FIELD_DESC = new TField("supportDishAssociationSetting", TType.STRUCT, (short)25);
    private static final TField NO_DEFAULT_SPECIFICATION_SETTING_FIELD_DESC = new TField("noDefaultSpecificationSetting", TType.STRUCT, (short)26);
    private static final TField AVG_ORDER_CALCULATE_RULE_SETTING_FIELD_DESC = new TField("avgOrderCalculateRuleSetting", TType.STRUCT, (short)27);
    private static final TField COMBO_ITEM_LINK_SETTING_FIELD_DESC = new TField("comboItemLinkSetting", TType.STRUCT, (short)28);

    /**
     * Maps a scheme class to the factory that builds the matching serializer. read and write look
     * up the protocol's getScheme() result here, so only protocols reporting one of the two
     * classes registered below can be served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Filled in a static block placed before the instance fields, so both factories are in the
        // map once the class is initialized and before any read or write can run.
        schemes.put(StandardScheme.class, new HQCommonBusinessSettingTO.HQCommonBusinessSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new HQCommonBusinessSettingTO.HQCommonBusinessSettingTOTupleSchemeFactory());
    }

    /**
     * Each setting is a public nested struct reference and null means unset; there are no separate
     * isset flags, so assigning null directly has the same effect as calling the matching unset
     * method.
     */
    public MeituanCashierPackageSettingTO meituanCashierPackageSetting;
    public UnassociatedGroupDishListSettingTO unassociatedGroupDishListSetting;
    public CalcCustUnitPriceRuleSettingTO calcCustUnitPriceRuleSetting;
    public MultiChannelMerchantSettingTO multiChannelMerchantSetting;
    public EnableWmAttributeLibrarySettingTO enableWmAttributeLibrarySetting;
    public SetDishMethodImageSettingTO setDishMethodImageSetting;
    public OrderDisplayMerchantSettingTO orderDisplayMerchantSetting;
    public PageWatermarkSettingTO pageWatermarkSetting;
    public WmTemplateEditableFieldSettingTO wmTemplateEditableFieldSetting;
    public ComboSubDishHideSettingTO comboSubDishHideSetting;
    public UseDineInSetMenuSettingTO useDineInSetMenuSetting;
    public OrderDetailsSettingTO orderDetailsSetting;
    public SetDisplayImageSettingTO setDisplayImageSetting;
    public GroupBuyDishComboSettingTO groupBuyDishComboSetting;
    public ScanPayFeeSplitStatsSettingTO scanPayFeeSplitStatsSetting;
    public DishQuantitySettingTO dishQuantitySetting;
    public ManagesInventorySettingTO managesInventorySetting;
    public DistributedDishesEditFieldSettingTO distributedDishesEditFieldSetting;
    public NameMatchSupplementSettingTO nameMatchSupplementSetting;
    public MakeComboInfoSettingTO makeComboInfoSetting;
    public GroupSaleSourceSettingTO groupSaleSourceSetting;
    public SpecDimensionMenuDisplaySettingTO specDimensionMenuDisplaySetting;
    public QuickCreatMultiSpecDishesSettingTO quickCreatMultiSpecDishesSetting;
    public SupportDishAssociationSettingTO supportDishAssociationSetting;
    public NoDefaultSpecificationSettingTO noDefaultSpecificationSetting;
    public AvgOrderCalculateRuleSettingTO avgOrderCalculateRuleSetting;
    public ComboItemLinkSettingTO comboItemLinkSetting;
    /**
     * Field-to-metadata table, assigned once in the static block near the end of the class and
     * read-only afterwards.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves all 27 fields null, so a fresh instance is the empty struct: the standard writer
     * emits only the header and a stop marker, and the tuple writer a mask with no bits set.
     */
    public HQCommonBusinessSettingTO() {
    }

    /**
     * Assigns the arguments as given, storing references rather than copies, so later changes to a
     * passed-in struct show through this object; any null argument leaves that field unset.
     * Parameters follow declaration order, which is Thrift id order with id 5 absent.
     */
    public HQCommonBusinessSettingTO(MeituanCashierPackageSettingTO meituanCashierPackageSetting, UnassociatedGroupDishListSettingTO unassociatedGroupDishListSetting, CalcCustUnitPriceRuleSettingTO calcCustUnitPriceRuleSetting, MultiChannelMerchantSettingTO multiChannelMerchantSetting, EnableWmAttributeLibrarySettingTO enableWmAttributeLibrarySetting, SetDishMethodImageSettingTO setDishMethodImageSetting, OrderDisplayMerchantSettingTO orderDisplayMerchantSetting, PageWatermarkSettingTO pageWatermarkSetting, WmTemplateEditableFieldSettingTO wmTemplateEditableFieldSetting, ComboSubDishHideSettingTO comboSubDishHideSetting, UseDineInSetMenuSettingTO useDineInSetMenuSetting, OrderDetailsSettingTO orderDetailsSetting, SetDisplayImageSettingTO setDisplayImageSetting, GroupBuyDishComboSettingTO groupBuyDishComboSetting, ScanPayFeeSplitStatsSettingTO scanPayFeeSplitStatsSetting, DishQuantitySettingTO dishQuantitySetting, ManagesInventorySettingTO managesInventorySetting, DistributedDishesEditFieldSettingTO distributedDishesEditFieldSetting, NameMatchSupplementSettingTO nameMatchSupplementSetting, MakeComboInfoSettingTO makeComboInfoSetting, GroupSaleSourceSettingTO groupSaleSourceSetting, SpecDimensionMenuDisplaySettingTO specDimensionMenuDisplaySetting, QuickCreatMultiSpecDishesSettingTO quickCreatMultiSpecDishesSetting, SupportDishAssociationSettingTO supportDishAssociationSetting, NoDefaultSpecificationSettingTO noDefaultSpecificationSetting, AvgOrderCalculateRuleSettingTO avgOrderCalculateRuleSetting, ComboItemLinkSettingTO comboItemLinkSetting) {
        // Delegates to the no-arg constructor, which does no work of its own, so all state comes
        // from the assignments below.
        this();
        this.meituanCashierPackageSetting = meituanCashierPackageSetting;
        this.unassociatedGroupDishListSetting = unassociatedGroupDishListSetting;
        this.calcCustUnitPriceRuleSetting = calcCustUnitPriceRuleSetting;
        this.multiChannelMerchantSetting = multiChannelMerchantSetting;
        this.enableWmAttributeLibrarySetting = enableWmAttributeLibrarySetting;
        this.setDishMethodImageSetting = setDishMethodImageSetting;
        this.orderDisplayMerchantSetting = orderDisplayMerchantSetting;
        this.pageWatermarkSetting = pageWatermarkSetting;
        this.wmTemplateEditableFieldSetting = wmTemplateEditableFieldSetting;
        this.comboSubDishHideSetting = comboSubDishHideSetting;
        this.useDineInSetMenuSetting = useDineInSetMenuSetting;
        this.orderDetailsSetting = orderDetailsSetting;
        this.setDisplayImageSetting = setDisplayImageSetting;
        this.groupBuyDishComboSetting = groupBuyDishComboSetting;
        this.scanPayFeeSplitStatsSetting = scanPayFeeSplitStatsSetting;
        this.dishQuantitySetting = dishQuantitySetting;
        this.managesInventorySetting = managesInventorySetting;
        this.distributedDishesEditFieldSetting = distributedDishesEditFieldSetting;
        this.nameMatchSupplementSetting = nameMatchSupplementSetting;
        this.makeComboInfoSetting = makeComboInfoSetting;
        this.groupSaleSourceSetting = groupSaleSourceSetting;
        this.specDimensionMenuDisplaySetting = specDimensionMenuDisplaySetting;
        this.quickCreatMultiSpecDishesSetting = quickCreatMultiSpecDishesSetting;
        this.supportDishAssociationSetting = supportDishAssociationSetting;
        this.noDefaultSpecificationSetting = noDefaultSpecificationSetting;
        this.avgOrderCalculateRuleSetting = avgOrderCalculateRuleSetting;
        this.comboItemLinkSetting = comboItemLinkSetting;
    }

    /**
     * Copy constructor used by deepCopy: for each field present in other it builds a new instance
     * through that nested type's own copy constructor, so the copy holds its own first-level
     * objects. Unset fields stay null. Passing null for other throws NullPointerException at the
     * first isSet call.
     */
    public HQCommonBusinessSettingTO(HQCommonBusinessSettingTO other) {
        // Only present fields are copied; testing presence first keeps a null from being handed to
        // a nested copy constructor.
        if (other.isSetMeituanCashierPackageSetting()) {
            this.meituanCashierPackageSetting = new MeituanCashierPackageSettingTO(other.meituanCashierPackageSetting);
        }

        if (other.isSetUnassociatedGroupDishListSetting()) {
            this.unassociatedGroupDishListSetting = new UnassociatedGroupDishListSettingTO(other.unassociatedGroupDishListSetting);
        }

        if (other.isSetCalcCustUnitPriceRuleSetting()) {
            this.calcCustUnitPriceRuleSetting = new CalcCustUnitPriceRuleSettingTO(other.calcCustUnitPriceRuleSetting);
        }

        if (other.isSetMultiChannelMerchantSetting()) {
            this.multiChannelMerchantSetting = new MultiChannelMerchantSettingTO(other.multiChannelMerchantSetting);
        }

        if (other.isSetEnableWmAttributeLibrarySetting()) {
            this.enableWmAttributeLibrarySetting = new EnableWmAttributeLibrarySettingTO(other.enableWmAttributeLibrarySetting);
        }

        if (other.isSetSetDishMethodImageSetting()) {
            this.setDishMethodImageSetting = new SetDishMethodImageSettingTO(other.setDishMethodImageSetting);
        }

        if (other.isSetOrderDisplayMerchantSetting()) {
            this.orderDisplayMerchantSetting = new OrderDisplayMerchantSettingTO(other.orderDisplayMerchantSetting);
        }

        if (other.isSetPageWatermarkSetting()) {
            this.pageWatermarkSetting = new PageWatermarkSettingTO(other.pageWatermarkSetting);
        }

        if (other.isSetWmTemplateEditableFieldSetting()) {
            this.wmTemplateEditableFieldSetting = new WmTemplateEditableFieldSettingTO(other.wmTemplateEditableFieldSetting);
        }

        if (other.isSetComboSubDishHideSetting()) {
            this.comboSubDishHideSetting = new ComboSubDishHideSettingTO(other.comboSubDishHideSetting);
        }

        if (other.isSetUseDineInSetMenuSetting()) {
            this.useDineInSetMenuSetting = new UseDineInSetMenuSettingTO(other.useDineInSetMenuSetting);
        }

        if (other.isSetOrderDetailsSetting()) {
            this.orderDetailsSetting = new OrderDetailsSettingTO(other.orderDetailsSetting);
        }

        if (other.isSetSetDisplayImageSetting()) {
            this.setDisplayImageSetting = new SetDisplayImageSettingTO(other.setDisplayImageSetting);
        }

        if (other.isSetGroupBuyDishComboSetting()) {
            this.groupBuyDishComboSetting = new GroupBuyDishComboSettingTO(other.groupBuyDishComboSetting);
        }

        if (other.isSetScanPayFeeSplitStatsSetting()) {
            this.scanPayFeeSplitStatsSetting = new ScanPayFeeSplitStatsSettingTO(other.scanPayFeeSplitStatsSetting);
        }

        if (other.isSetDishQuantitySetting()) {
            this.dishQuantitySetting = new DishQuantitySettingTO(other.dishQuantitySetting);
        }

        if (other.isSetManagesInventorySetting()) {
            this.managesInventorySetting = new ManagesInventorySettingTO(other.managesInventorySetting);
        }

        if (other.isSetDistributedDishesEditFieldSetting()) {
            this.distributedDishesEditFieldSetting = new DistributedDishesEditFieldSettingTO(other.distributedDishesEditFieldSetting);
        }

        if (other.isSetNameMatchSupplementSetting()) {
            this.nameMatchSupplementSetting = new NameMatchSupplementSettingTO(other.nameMatchSupplementSetting);
        }

        if (other.isSetMakeComboInfoSetting()) {
            this.makeComboInfoSetting = new MakeComboInfoSettingTO(other.makeComboInfoSetting);
        }

        if (other.isSetGroupSaleSourceSetting()) {
            this.groupSaleSourceSetting = new GroupSaleSourceSettingTO(other.groupSaleSourceSetting);
        }

        if (other.isSetSpecDimensionMenuDisplaySetting()) {
            this.specDimensionMenuDisplaySetting = new SpecDimensionMenuDisplaySettingTO(other.specDimensionMenuDisplaySetting);
        }

        if (other.isSetQuickCreatMultiSpecDishesSetting()) {
            this.quickCreatMultiSpecDishesSetting = new QuickCreatMultiSpecDishesSettingTO(other.quickCreatMultiSpecDishesSetting);
        }

        if (other.isSetSupportDishAssociationSetting()) {
            this.supportDishAssociationSetting = new SupportDishAssociationSettingTO(other.supportDishAssociationSetting);
        }

        if (other.isSetNoDefaultSpecificationSetting()) {
            this.noDefaultSpecificationSetting = new NoDefaultSpecificationSettingTO(other.noDefaultSpecificationSetting);
        }

        if (other.isSetAvgOrderCalculateRuleSetting()) {
            this.avgOrderCalculateRuleSetting = new AvgOrderCalculateRuleSettingTO(other.avgOrderCalculateRuleSetting);
        }

        if (other.isSetComboItemLinkSetting()) {
            this.comboItemLinkSetting = new ComboItemLinkSettingTO(other.comboItemLinkSetting);
        }

    }

    /**
     * Returns a new instance through the copy constructor, so the nested settings are new objects
     * rather than references shared with this one.
     */
    public HQCommonBusinessSettingTO deepCopy() {
        return new HQCommonBusinessSettingTO(this);
    }

    /**
     * Nulls every field, returning the object to the state the no-arg constructor gives; isSet
     * then reports false for all 27 fields and both writers output no field values.
     */
    public void clear() {
        // Plain assignments: a nested struct still referenced elsewhere is left intact, only this
        // object's link to it is dropped.
        this.meituanCashierPackageSetting = null;
        this.unassociatedGroupDishListSetting = null;
        this.calcCustUnitPriceRuleSetting = null;
        this.multiChannelMerchantSetting = null;
        this.enableWmAttributeLibrarySetting = null;
        this.setDishMethodImageSetting = null;
        this.orderDisplayMerchantSetting = null;
        this.pageWatermarkSetting = null;
        this.wmTemplateEditableFieldSetting = null;
        this.comboSubDishHideSetting = null;
        this.useDineInSetMenuSetting = null;
        this.orderDetailsSetting = null;
        this.setDisplayImageSetting = null;
        this.groupBuyDishComboSetting = null;
        this.scanPayFeeSplitStatsSetting = null;
        this.dishQuantitySetting = null;
        this.managesInventorySetting = null;
        this.distributedDishesEditFieldSetting = null;
        this.nameMatchSupplementSetting = null;
        this.makeComboInfoSetting = null;
        this.groupSaleSourceSetting = null;
        this.specDimensionMenuDisplaySetting = null;
        this.quickCreatMultiSpecDishesSetting = null;
        this.supportDishAssociationSetting = null;
        this.noDefaultSpecificationSetting = null;
        this.avgOrderCalculateRuleSetting = null;
        this.comboItemLinkSetting = null;
    }

    public MeituanCashierPackageSettingTO getMeituanCashierPackageSetting() {
        return this.meituanCashierPackageSetting;
    }

    /**
     * Stores the given reference as is and returns this, so calls chain, for example new
     * HQCommonBusinessSettingTO().setPageWatermarkSetting(p).setOrderDetailsSetting(o) sets two
     * fields in one expression. Passing null unsets the field. This is the id-1 field, tuple bit
     * 0, and the first key compared in equals and compareTo.
     */
    public HQCommonBusinessSettingTO setMeituanCashierPackageSetting(MeituanCashierPackageSettingTO meituanCashierPackageSetting) {
        this.meituanCashierPackageSetting = meituanCashierPackageSetting;
        return this;
    }

    /**
     * Same effect as passing null to the setter; afterwards the presence test is false and both
     * writers leave the field out.
     */
    public void unsetMeituanCashierPackageSetting() {
        this.meituanCashierPackageSetting = null;
    }

    /**
     * Presence is plain nullness with no separate flag; every read, write, copy and comparison
     * path in the class relies on this test or a direct null check.
     */
    public boolean isSetMeituanCashierPackageSetting() {
        return this.meituanCashierPackageSetting != null;
    }

    /**
     * Only false has an effect, clearing the field; true changes nothing, since a field becomes
     * present only by holding a non-null value. The readers call it with true right after
     * assigning, which keeps the value just read.
     */
    public void setMeituanCashierPackageSettingIsSet(boolean value) {
        if (!value) {
            this.meituanCashierPackageSetting = null;
        }

    }

    public UnassociatedGroupDishListSettingTO getUnassociatedGroupDishListSetting() {
        return this.unassociatedGroupDishListSetting;
    }

    /**
     * Id 2, tuple bit 1, second key in compareTo; the caller keeps sharing the object it passed
     * in, and null unsets.
     */
    public HQCommonBusinessSettingTO setUnassociatedGroupDishListSetting(UnassociatedGroupDishListSettingTO unassociatedGroupDishListSetting) {
        this.unassociatedGroupDishListSetting = unassociatedGroupDishListSetting;
        return this;
    }

    public void unsetUnassociatedGroupDishListSetting() {
        this.unassociatedGroupDishListSetting = null;
    }

    public boolean isSetUnassociatedGroupDishListSetting() {
        return this.unassociatedGroupDishListSetting != null;
    }

    public void setUnassociatedGroupDishListSettingIsSet(boolean value) {
        if (!value) {
            this.unassociatedGroupDishListSetting = null;
        }

    }

    public CalcCustUnitPriceRuleSettingTO getCalcCustUnitPriceRuleSetting() {
        return this.calcCustUnitPriceRuleSetting;
    }

    /**
     * Id 3, tuple bit 2. Mutating the passed struct after this call changes what this object holds
     * and what later writes send.
     */
    public HQCommonBusinessSettingTO setCalcCustUnitPriceRuleSetting(CalcCustUnitPriceRuleSettingTO calcCustUnitPriceRuleSetting) {
        this.calcCustUnitPriceRuleSetting = calcCustUnitPriceRuleSetting;
        return this;
    }

    public void unsetCalcCustUnitPriceRuleSetting() {
        this.calcCustUnitPriceRuleSetting = null;
    }

    public boolean isSetCalcCustUnitPriceRuleSetting() {
        return this.calcCustUnitPriceRuleSetting != null;
    }

    public void setCalcCustUnitPriceRuleSettingIsSet(boolean value) {
        if (!value) {
            this.calcCustUnitPriceRuleSetting = null;
        }

    }

    public MultiChannelMerchantSettingTO getMultiChannelMerchantSetting() {
        return this.multiChannelMerchantSetting;
    }

    /**
     * Id 4, tuple bit 3, the last field numbered before the gap at id 5.
     */
    public HQCommonBusinessSettingTO setMultiChannelMerchantSetting(MultiChannelMerchantSettingTO multiChannelMerchantSetting) {
        this.multiChannelMerchantSetting = multiChannelMerchantSetting;
        return this;
    }

    public void unsetMultiChannelMerchantSetting() {
        this.multiChannelMerchantSetting = null;
    }

    public boolean isSetMultiChannelMerchantSetting() {
        return this.multiChannelMerchantSetting != null;
    }

    public void setMultiChannelMerchantSettingIsSet(boolean value) {
        if (!value) {
            this.multiChannelMerchantSetting = null;
        }

    }

    public EnableWmAttributeLibrarySettingTO getEnableWmAttributeLibrarySetting() {
        return this.enableWmAttributeLibrarySetting;
    }

    /**
     * Id 6 but tuple bit 4: from this field on, the bit index is the id minus 2, because bits
     * count declared fields while ids skip 5.
     */
    public HQCommonBusinessSettingTO setEnableWmAttributeLibrarySetting(EnableWmAttributeLibrarySettingTO enableWmAttributeLibrarySetting) {
        this.enableWmAttributeLibrarySetting = enableWmAttributeLibrarySetting;
        return this;
    }

    public void unsetEnableWmAttributeLibrarySetting() {
        this.enableWmAttributeLibrarySetting = null;
    }

    public boolean isSetEnableWmAttributeLibrarySetting() {
        return this.enableWmAttributeLibrarySetting != null;
    }

    public void setEnableWmAttributeLibrarySettingIsSet(boolean value) {
        if (!value) {
            this.enableWmAttributeLibrarySetting = null;
        }

    }

    public SetDishMethodImageSettingTO getSetDishMethodImageSetting() {
        return this.setDishMethodImageSetting;
    }

    /**
     * Id 7, bit 5 (7 - 2). The doubled Set in the method name comes from the field name itself
     * starting with set; getSetDishMethodImageSetting reads the same field.
     */
    public HQCommonBusinessSettingTO setSetDishMethodImageSetting(SetDishMethodImageSettingTO setDishMethodImageSetting) {
        this.setDishMethodImageSetting = setDishMethodImageSetting;
        return this;
    }

    public void unsetSetDishMethodImageSetting() {
        this.setDishMethodImageSetting = null;
    }

    public boolean isSetSetDishMethodImageSetting() {
        return this.setDishMethodImageSetting != null;
    }

    public void setSetDishMethodImageSettingIsSet(boolean value) {
        if (!value) {
            this.setDishMethodImageSetting = null;
        }

    }

    public OrderDisplayMerchantSettingTO getOrderDisplayMerchantSetting() {
        return this.orderDisplayMerchantSetting;
    }

    /**
     * Id 8, bit 6; chaining setter like the others, where null clears the field.
     */
    public HQCommonBusinessSettingTO setOrderDisplayMerchantSetting(OrderDisplayMerchantSettingTO orderDisplayMerchantSetting) {
        this.orderDisplayMerchantSetting = orderDisplayMerchantSetting;
        return this;
    }

    public void unsetOrderDisplayMerchantSetting() {
        this.orderDisplayMerchantSetting = null;
    }

    public boolean isSetOrderDisplayMerchantSetting() {
        return this.orderDisplayMerchantSetting != null;
    }

    public void setOrderDisplayMerchantSettingIsSet(boolean value) {
        if (!value) {
            this.orderDisplayMerchantSetting = null;
        }

    }

    public PageWatermarkSettingTO getPageWatermarkSetting() {
        return this.pageWatermarkSetting;
    }

    /**
     * Id 9, bit 7; a non-null value makes isSetPageWatermarkSetting true and puts the field into
     * both wire formats.
     */
    public HQCommonBusinessSettingTO setPageWatermarkSetting(PageWatermarkSettingTO pageWatermarkSetting) {
        this.pageWatermarkSetting = pageWatermarkSetting;
        return this;
    }

    public void unsetPageWatermarkSetting() {
        this.pageWatermarkSetting = null;
    }

    public boolean isSetPageWatermarkSetting() {
        return this.pageWatermarkSetting != null;
    }

    public void setPageWatermarkSettingIsSet(boolean value) {
        if (!value) {
            this.pageWatermarkSetting = null;
        }

    }

    public WmTemplateEditableFieldSettingTO getWmTemplateEditableFieldSetting() {
        return this.wmTemplateEditableFieldSetting;
    }

    /**
     * Id 10, bit 8; the stored struct is written by calling its own write method, so its layout is
     * governed by that type.
     */
    public HQCommonBusinessSettingTO setWmTemplateEditableFieldSetting(WmTemplateEditableFieldSettingTO wmTemplateEditableFieldSetting) {
        this.wmTemplateEditableFieldSetting = wmTemplateEditableFieldSetting;
        return this;
    }

    public void unsetWmTemplateEditableFieldSetting() {
        this.wmTemplateEditableFieldSetting = null;
    }

    public boolean isSetWmTemplateEditableFieldSetting() {
        return this.wmTemplateEditableFieldSetting != null;
    }

    public void setWmTemplateEditableFieldSettingIsSet(boolean value) {
        if (!value) {
            this.wmTemplateEditableFieldSetting = null;
        }

    }

    public ComboSubDishHideSettingTO getComboSubDishHideSetting() {
        return this.comboSubDishHideSetting;
    }

    /**
     * Id 11, bit 9; sixth from the end is not relevant here, it is the tenth key in compareTo and
     * equals.
     */
    public HQCommonBusinessSettingTO setComboSubDishHideSetting(ComboSubDishHideSettingTO comboSubDishHideSetting) {
        this.comboSubDishHideSetting = comboSubDishHideSetting;
        return this;
    }

    public void unsetComboSubDishHideSetting() {
        this.comboSubDishHideSetting = null;
    }

    public boolean isSetComboSubDishHideSetting() {
        return this.comboSubDishHideSetting != null;
    }

    public void setComboSubDishHideSettingIsSet(boolean value) {
        if (!value) {
            this.comboSubDishHideSetting = null;
        }

    }

    public UseDineInSetMenuSettingTO getUseDineInSetMenuSetting() {
        return this.useDineInSetMenuSetting;
    }

    /**
     * Id 12, bit 10. The standard reader's case label for this field is 12, the same number as the
     * struct type code it checks inside; the two mean different things.
     */
    public HQCommonBusinessSettingTO setUseDineInSetMenuSetting(UseDineInSetMenuSettingTO useDineInSetMenuSetting) {
        this.useDineInSetMenuSetting = useDineInSetMenuSetting;
        return this;
    }

    public void unsetUseDineInSetMenuSetting() {
        this.useDineInSetMenuSetting = null;
    }

    public boolean isSetUseDineInSetMenuSetting() {
        return this.useDineInSetMenuSetting != null;
    }

    public void setUseDineInSetMenuSettingIsSet(boolean value) {
        if (!value) {
            this.useDineInSetMenuSetting = null;
        }

    }

    public OrderDetailsSettingTO getOrderDetailsSetting() {
        return this.orderDetailsSetting;
    }

    /**
     * Id 13, bit 11; returns this for chaining, and null unsets.
     */
    public HQCommonBusinessSettingTO setOrderDetailsSetting(OrderDetailsSettingTO orderDetailsSetting) {
        this.orderDetailsSetting = orderDetailsSetting;
        return this;
    }

    public void unsetOrderDetailsSetting() {
        this.orderDetailsSetting = null;
    }

    public boolean isSetOrderDetailsSetting() {
        return this.orderDetailsSetting != null;
    }

    public void setOrderDetailsSettingIsSet(boolean value) {
        if (!value) {
            this.orderDetailsSetting = null;
        }

    }

    public SetDisplayImageSettingTO getSetDisplayImageSetting() {
        return this.setDisplayImageSetting;
    }

    /**
     * Id 14, bit 12; as with id 7, the doubled Set comes from the field name starting with set.
     */
    public HQCommonBusinessSettingTO setSetDisplayImageSetting(SetDisplayImageSettingTO setDisplayImageSetting) {
        this.setDisplayImageSetting = setDisplayImageSetting;
        return this;
    }

    public void unsetSetDisplayImageSetting() {
        this.setDisplayImageSetting = null;
    }

    public boolean isSetSetDisplayImageSetting() {
        return this.setDisplayImageSetting != null;
    }

    public void setSetDisplayImageSettingIsSet(boolean value) {
        if (!value) {
            this.setDisplayImageSetting = null;
        }

    }

    public GroupBuyDishComboSettingTO getGroupBuyDishComboSetting() {
        return this.groupBuyDishComboSetting;
    }

    /**
     * Id 15, bit 13; the value is kept by reference, not copied.
     */
    public HQCommonBusinessSettingTO setGroupBuyDishComboSetting(GroupBuyDishComboSettingTO groupBuyDishComboSetting) {
        this.groupBuyDishComboSetting = groupBuyDishComboSetting;
        return this;
    }

    public void unsetGroupBuyDishComboSetting() {
        this.groupBuyDishComboSetting = null;
    }

    public boolean isSetGroupBuyDishComboSetting() {
        return this.groupBuyDishComboSetting != null;
    }

    public void setGroupBuyDishComboSettingIsSet(boolean value) {
        if (!value) {
            this.groupBuyDishComboSetting = null;
        }

    }

    public ScanPayFeeSplitStatsSettingTO getScanPayFeeSplitStatsSetting() {
        return this.scanPayFeeSplitStatsSetting;
    }

    /**
     * Id 16, bit 14; fifteenth key in compareTo order.
     */
    public HQCommonBusinessSettingTO setScanPayFeeSplitStatsSetting(ScanPayFeeSplitStatsSettingTO scanPayFeeSplitStatsSetting) {
        this.scanPayFeeSplitStatsSetting = scanPayFeeSplitStatsSetting;
        return this;
    }

    public void unsetScanPayFeeSplitStatsSetting() {
        this.scanPayFeeSplitStatsSetting = null;
    }

    public boolean isSetScanPayFeeSplitStatsSetting() {
        return this.scanPayFeeSplitStatsSetting != null;
    }

    public void setScanPayFeeSplitStatsSettingIsSet(boolean value) {
        if (!value) {
            this.scanPayFeeSplitStatsSetting = null;
        }

    }

    public DishQuantitySettingTO getDishQuantitySetting() {
        return this.dishQuantitySetting;
    }

    /**
     * Id 17, bit 15; setting null here is the same as calling unsetDishQuantitySetting.
     */
    public HQCommonBusinessSettingTO setDishQuantitySetting(DishQuantitySettingTO dishQuantitySetting) {
        this.dishQuantitySetting = dishQuantitySetting;
        return this;
    }

    public void unsetDishQuantitySetting() {
        this.dishQuantitySetting = null;
    }

    public boolean isSetDishQuantitySetting() {
        return this.dishQuantitySetting != null;
    }

    public void setDishQuantitySettingIsSet(boolean value) {
        if (!value) {
            this.dishQuantitySetting = null;
        }

    }

    public ManagesInventorySettingTO getManagesInventorySetting() {
        return this.managesInventorySetting;
    }

    /**
     * Id 18, bit 16; the first bit past the sixteenth, still within the single 27-bit mask.
     */
    public HQCommonBusinessSettingTO setManagesInventorySetting(ManagesInventorySettingTO managesInventorySetting) {
        this.managesInventorySetting = managesInventorySetting;
        return this;
    }

    public void unsetManagesInventorySetting() {
        this.managesInventorySetting = null;
    }

    public boolean isSetManagesInventorySetting() {
        return this.managesInventorySetting != null;
    }

    public void setManagesInventorySettingIsSet(boolean value) {
        if (!value) {
            this.managesInventorySetting = null;
        }

    }

    public DistributedDishesEditFieldSettingTO getDistributedDishesEditFieldSetting() {
        return this.distributedDishesEditFieldSetting;
    }

    /**
     * Id 19, bit 17; returns this so further setters can follow.
     */
    public HQCommonBusinessSettingTO setDistributedDishesEditFieldSetting(DistributedDishesEditFieldSettingTO distributedDishesEditFieldSetting) {
        this.distributedDishesEditFieldSetting = distributedDishesEditFieldSetting;
        return this;
    }

    public void unsetDistributedDishesEditFieldSetting() {
        this.distributedDishesEditFieldSetting = null;
    }

    public boolean isSetDistributedDishesEditFieldSetting() {
        return this.distributedDishesEditFieldSetting != null;
    }

    public void setDistributedDishesEditFieldSettingIsSet(boolean value) {
        if (!value) {
            this.distributedDishesEditFieldSetting = null;
        }

    }

    public NameMatchSupplementSettingTO getNameMatchSupplementSetting() {
        return this.nameMatchSupplementSetting;
    }

    /**
     * Id 20, bit 18; stored reference is shared with the caller.
     */
    public HQCommonBusinessSettingTO setNameMatchSupplementSetting(NameMatchSupplementSettingTO nameMatchSupplementSetting) {
        this.nameMatchSupplementSetting = nameMatchSupplementSetting;
        return this;
    }

    public void unsetNameMatchSupplementSetting() {
        this.nameMatchSupplementSetting = null;
    }

    public boolean isSetNameMatchSupplementSetting() {
        return this.nameMatchSupplementSetting != null;
    }

    public void setNameMatchSupplementSettingIsSet(boolean value) {
        if (!value) {
            this.nameMatchSupplementSetting = null;
        }

    }

    public MakeComboInfoSettingTO getMakeComboInfoSetting() {
        return this.makeComboInfoSetting;
    }

    /**
     * Id 21, bit 19; twentieth key in equals and compareTo.
     */
    public HQCommonBusinessSettingTO setMakeComboInfoSetting(MakeComboInfoSettingTO makeComboInfoSetting) {
        this.makeComboInfoSetting = makeComboInfoSetting;
        return this;
    }

    public void unsetMakeComboInfoSetting() {
        this.makeComboInfoSetting = null;
    }

    public boolean isSetMakeComboInfoSetting() {
        return this.makeComboInfoSetting != null;
    }

    public void setMakeComboInfoSettingIsSet(boolean value) {
        if (!value) {
            this.makeComboInfoSetting = null;
        }

    }

    public GroupSaleSourceSettingTO getGroupSaleSourceSetting() {
        return this.groupSaleSourceSetting;
    }

    /**
     * Id 22, bit 20; null clears the field and drops it from both wire formats.
     */
    public HQCommonBusinessSettingTO setGroupSaleSourceSetting(GroupSaleSourceSettingTO groupSaleSourceSetting) {
        this.groupSaleSourceSetting = groupSaleSourceSetting;
        return this;
    }

    public void unsetGroupSaleSourceSetting() {
        this.groupSaleSourceSetting = null;
    }

    public boolean isSetGroupSaleSourceSetting() {
        return this.groupSaleSourceSetting != null;
    }

    public void setGroupSaleSourceSettingIsSet(boolean value) {
        if (!value) {
            this.groupSaleSourceSetting = null;
        }

    }

    public SpecDimensionMenuDisplaySettingTO getSpecDimensionMenuDisplaySetting() {
        return this.specDimensionMenuDisplaySetting;
    }

    /**
     * Id 23, bit 21; the value is written whole through the nested struct's own write.
     */
    public HQCommonBusinessSettingTO setSpecDimensionMenuDisplaySetting(SpecDimensionMenuDisplaySettingTO specDimensionMenuDisplaySetting) {
        this.specDimensionMenuDisplaySetting = specDimensionMenuDisplaySetting;
        return this;
    }

    public void unsetSpecDimensionMenuDisplaySetting() {
        this.specDimensionMenuDisplaySetting = null;
    }

    public boolean isSetSpecDimensionMenuDisplaySetting() {
        return this.specDimensionMenuDisplaySetting != null;
    }

    public void setSpecDimensionMenuDisplaySettingIsSet(boolean value) {
        if (!value) {
            this.specDimensionMenuDisplaySetting = null;
        }

    }

    public QuickCreatMultiSpecDishesSettingTO getQuickCreatMultiSpecDishesSetting() {
        return this.quickCreatMultiSpecDishesSetting;
    }

    /**
     * Id 24, bit 22; the name is used as it stands in the wire name too, so the wire name
     * quickCreatMultiSpecDishesSetting must match peers exactly for name lookups.
     */
    public HQCommonBusinessSettingTO setQuickCreatMultiSpecDishesSetting(QuickCreatMultiSpecDishesSettingTO quickCreatMultiSpecDishesSetting) {
        this.quickCreatMultiSpecDishesSetting = quickCreatMultiSpecDishesSetting;
        return this;
    }

    public void unsetQuickCreatMultiSpecDishesSetting() {
        this.quickCreatMultiSpecDishesSetting = null;
    }

    public boolean isSetQuickCreatMultiSpecDishesSetting() {
        return this.quickCreatMultiSpecDishesSetting != null;
    }

    public void setQuickCreatMultiSpecDishesSettingIsSet(boolean value) {
        if (!value) {
            this.quickCreatMultiSpecDishesSetting = null;
        }

    }

    public SupportDishAssociationSettingTO getSupportDishAssociationSetting() {
        return this.supportDishAssociationSetting;
    }

    /**
     * Id 25, bit 23; chaining setter, no copy made.
     */
    public HQCommonBusinessSettingTO setSupportDishAssociationSetting(SupportDishAssociationSettingTO supportDishAssociationSetting) {
        this.supportDishAssociationSetting = supportDishAssociationSetting;
        return this;
    }

    public void unsetSupportDishAssociationSetting() {
        this.supportDishAssociationSetting = null;
    }

    public boolean isSetSupportDishAssociationSetting() {
        return this.supportDishAssociationSetting != null;
    }

    public void setSupportDishAssociationSettingIsSet(boolean value) {
        if (!value) {
            this.supportDishAssociationSetting = null;
        }

    }

    public NoDefaultSpecificationSettingTO getNoDefaultSpecificationSetting() {
        return this.noDefaultSpecificationSetting;
    }

    /**
     * Id 26, bit 24; null unsets.
     */
    public HQCommonBusinessSettingTO setNoDefaultSpecificationSetting(NoDefaultSpecificationSettingTO noDefaultSpecificationSetting) {
        this.noDefaultSpecificationSetting = noDefaultSpecificationSetting;
        return this;
    }

    public void unsetNoDefaultSpecificationSetting() {
        this.noDefaultSpecificationSetting = null;
    }

    public boolean isSetNoDefaultSpecificationSetting() {
        return this.noDefaultSpecificationSetting != null;
    }

    public void setNoDefaultSpecificationSettingIsSet(boolean value) {
        if (!value) {
            this.noDefaultSpecificationSetting = null;
        }

    }

    public AvgOrderCalculateRuleSettingTO getAvgOrderCalculateRuleSetting() {
        return this.avgOrderCalculateRuleSetting;
    }

    /**
     * Id 27, bit 25; second-to-last key in compareTo.
     */
    public HQCommonBusinessSettingTO setAvgOrderCalculateRuleSetting(AvgOrderCalculateRuleSettingTO avgOrderCalculateRuleSetting) {
        this.avgOrderCalculateRuleSetting = avgOrderCalculateRuleSetting;
        return this;
    }

    public void unsetAvgOrderCalculateRuleSetting() {
        this.avgOrderCalculateRuleSetting = null;
    }

    public boolean isSetAvgOrderCalculateRuleSetting() {
        return this.avgOrderCalculateRuleSetting != null;
    }

    public void setAvgOrderCalculateRuleSettingIsSet(boolean value) {
        if (!value) {
            this.avgOrderCalculateRuleSetting = null;
        }

    }

    public ComboItemLinkSettingTO getComboItemLinkSetting() {
        return this.comboItemLinkSetting;
    }

    /**
     * Id 28, bit 26: the highest id and the last bit, which is why both tuple calls use a width of
     * 27 (bits 0 to 26).
     */
    public HQCommonBusinessSettingTO setComboItemLinkSetting(ComboItemLinkSettingTO comboItemLinkSetting) {
        this.comboItemLinkSetting = comboItemLinkSetting;
        return this;
    }

    public void unsetComboItemLinkSetting() {
        this.comboItemLinkSetting = null;
    }

    public boolean isSetComboItemLinkSetting() {
        return this.comboItemLinkSetting != null;
    }

    public void setComboItemLinkSettingIsSet(boolean value) {
        if (!value) {
            this.comboItemLinkSetting = null;
        }

    }

    /**
     * Generic setter keyed by _Fields for code that handles any TBase. A null value routes to the
     * matching unset method and anything else is cast to the field's struct type, so a value of
     * the wrong type throws ClassCastException before the field changes. A null field argument
     * fails in the switch with NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MEITUAN_CASHIER_PACKAGE_SETTING:
                // Null means unset here, which has the same result as storing null through the
                // typed setter.
                if (value == null) {
                    this.unsetMeituanCashierPackageSetting();
                } else {
                    this.setMeituanCashierPackageSetting((MeituanCashierPackageSettingTO)value);
                }
                break;
            case UNASSOCIATED_GROUP_DISH_LIST_SETTING:
                if (value == null) {
                    this.unsetUnassociatedGroupDishListSetting();
                } else {
                    this.setUnassociatedGroupDishListSetting((UnassociatedGroupDishListSettingTO)value);
                }
                break;
            case CALC_CUST_UNIT_PRICE_RULE_SETTING:
                if (value == null) {
                    this.unsetCalcCustUnitPriceRuleSetting();
                } else {
                    this.setCalcCustUnitPriceRuleSetting((CalcCustUnitPriceRuleSettingTO)value);
                }
                break;
            case MULTI_CHANNEL_MERCHANT_SETTING:
                if (value == null) {
                    this.unsetMultiChannelMerchantSetting();
                } else {
                    this.setMultiChannelMerchantSetting((MultiChannelMerchantSettingTO)value);
                }
                break;
            case ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING:
                if (value == null) {
                    this.unsetEnableWmAttributeLibrarySetting();
                } else {
                    this.setEnableWmAttributeLibrarySetting((EnableWmAttributeLibrarySettingTO)value);
                }
                break;
            case SET_DISH_METHOD_IMAGE_SETTING:
                if (value == null) {
                    this.unsetSetDishMethodImageSetting();
                } else {
                    this.setSetDishMethodImageSetting((SetDishMethodImageSettingTO)value);
                }
                break;
            case ORDER_DISPLAY_MERCHANT_SETTING:
                if (value == null) {
                    this.unsetOrderDisplayMerchantSetting();
                } else {
                    this.setOrderDisplayMerchantSetting((OrderDisplayMerchantSettingTO)value);
                }
                break;
            case PAGE_WATERMARK_SETTING:
                if (value == null) {
                    this.unsetPageWatermarkSetting();
                } else {
                    this.setPageWatermarkSetting((PageWatermarkSettingTO)value);
                }
                break;
            case WM_TEMPLATE_EDITABLE_FIELD_SETTING:
                if (value == null) {
                    this.unsetWmTemplateEditableFieldSetting();
                } else {
                    this.setWmTemplateEditableFieldSetting((WmTemplateEditableFieldSettingTO)value);
                }
                break;
            case COMBO_SUB_DISH_HIDE_SETTING:
                if (value == null) {
                    this.unsetComboSubDishHideSetting();
                } else {
                    this.setComboSubDishHideSetting((ComboSubDishHideSettingTO)value);
                }
                break;
            case USE_DINE_IN_SET_MENU_SETTING:
                if (value == null) {
                    this.unsetUseDineInSetMenuSetting();
                } else {
                    this.setUseDineInSetMenuSetting((UseDineInSetMenuSettingTO)value);
                }
                break;
            case ORDER_DETAILS_SETTING:
                if (value == null) {
                    this.unsetOrderDetailsSetting();
                } else {
                    this.setOrderDetailsSetting((OrderDetailsSettingTO)value);
                }
                break;
            case SET_DISPLAY_IMAGE_SETTING:
                if (value == null) {
                    this.unsetSetDisplayImageSetting();
                } else {
                    this.setSetDisplayImageSetting((SetDisplayImageSettingTO)value);
                }
                break;
            case GROUP_BUY_DISH_COMBO_SETTING:
                if (value == null) {
                    this.unsetGroupBuyDishComboSetting();
                } else {
                    this.setGroupBuyDishComboSetting((GroupBuyDishComboSettingTO)value);
                }
                break;
            case SCAN_PAY_FEE_SPLIT_STATS_SETTING:
                if (value == null) {
                    this.unsetScanPayFeeSplitStatsSetting();
                } else {
                    this.setScanPayFeeSplitStatsSetting((ScanPayFeeSplitStatsSettingTO)value);
                }
                break;
            case DISH_QUANTITY_SETTING:
                if (value == null) {
                    this.unsetDishQuantitySetting();
                } else {
                    this.setDishQuantitySetting((DishQuantitySettingTO)value);
                }
                break;
            case MANAGES_INVENTORY_SETTING:
                if (value == null) {
                    this.unsetManagesInventorySetting();
                } else {
                    this.setManagesInventorySetting((ManagesInventorySettingTO)value);
                }
                break;
            case DISTRIBUTED_DISHES_EDIT_FIELD_SETTING:
                if (value == null) {
                    this.unsetDistributedDishesEditFieldSetting();
                } else {
                    this.setDistributedDishesEditFieldSetting((DistributedDishesEditFieldSettingTO)value);
                }
                break;
            case NAME_MATCH_SUPPLEMENT_SETTING:
                if (value == null) {
                    this.unsetNameMatchSupplementSetting();
                } else {
                    this.setNameMatchSupplementSetting((NameMatchSupplementSettingTO)value);
                }
                break;
            case MAKE_COMBO_INFO_SETTING:
                if (value == null) {
                    this.unsetMakeComboInfoSetting();
                } else {
                    this.setMakeComboInfoSetting((MakeComboInfoSettingTO)value);
                }
                break;
            case GROUP_SALE_SOURCE_SETTING:
                if (value == null) {
                    this.unsetGroupSaleSourceSetting();
                } else {
                    this.setGroupSaleSourceSetting((GroupSaleSourceSettingTO)value);
                }
                break;
            case SPEC_DIMENSION_MENU_DISPLAY_SETTING:
                if (value == null) {
                    this.unsetSpecDimensionMenuDisplaySetting();
                } else {
                    this.setSpecDimensionMenuDisplaySetting((SpecDimensionMenuDisplaySettingTO)value);
                }
                break;
            case QUICK_CREAT_MULTI_SPEC_DISHES_SETTING:
                if (value == null) {
                    this.unsetQuickCreatMultiSpecDishesSetting();
                } else {
                    this.setQuickCreatMultiSpecDishesSetting((QuickCreatMultiSpecDishesSettingTO)value);
                }
                break;
            case SUPPORT_DISH_ASSOCIATION_SETTING:
                if (value == null) {
                    this.unsetSupportDishAssociationSetting();
                } else {
                    this.setSupportDishAssociationSetting((SupportDishAssociationSettingTO)value);
                }
                break;
            case NO_DEFAULT_SPECIFICATION_SETTING:
                if (value == null) {
                    this.unsetNoDefaultSpecificationSetting();
                } else {
                    this.setNoDefaultSpecificationSetting((NoDefaultSpecificationSettingTO)value);
                }
                break;
            case AVG_ORDER_CALCULATE_RULE_SETTING:
                if (value == null) {
                    this.unsetAvgOrderCalculateRuleSetting();
                } else {
                    this.setAvgOrderCalculateRuleSetting((AvgOrderCalculateRuleSettingTO)value);
                }
                break;
            // Last case: it has no break because nothing follows it in the switch.
            case COMBO_ITEM_LINK_SETTING:
                if (value == null) {
                    this.unsetComboItemLinkSetting();
                } else {
                    this.setComboItemLinkSetting((ComboItemLinkSettingTO)value);
                }
        }

    }

    /**
     * Generic getter returning the field as Object, null when unset. Each current _Fields constant
     * has a case that returns directly; a null argument throws NullPointerException from the
     * switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MEITUAN_CASHIER_PACKAGE_SETTING:
                return this.getMeituanCashierPackageSetting();
            case UNASSOCIATED_GROUP_DISH_LIST_SETTING:
                return this.getUnassociatedGroupDishListSetting();
            case CALC_CUST_UNIT_PRICE_RULE_SETTING:
                return this.getCalcCustUnitPriceRuleSetting();
            case MULTI_CHANNEL_MERCHANT_SETTING:
                return this.getMultiChannelMerchantSetting();
            case ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING:
                return this.getEnableWmAttributeLibrarySetting();
            case SET_DISH_METHOD_IMAGE_SETTING:
                return this.getSetDishMethodImageSetting();
            case ORDER_DISPLAY_MERCHANT_SETTING:
                return this.getOrderDisplayMerchantSetting();
            case PAGE_WATERMARK_SETTING:
                return this.getPageWatermarkSetting();
            case WM_TEMPLATE_EDITABLE_FIELD_SETTING:
                return this.getWmTemplateEditableFieldSetting();
            case COMBO_SUB_DISH_HIDE_SETTING:
                return this.getComboSubDishHideSetting();
            case USE_DINE_IN_SET_MENU_SETTING:
                return this.getUseDineInSetMenuSetting();
            case ORDER_DETAILS_SETTING:
                return this.getOrderDetailsSetting();
            case SET_DISPLAY_IMAGE_SETTING:
                return this.getSetDisplayImageSetting();
            case GROUP_BUY_DISH_COMBO_SETTING:
                return this.getGroupBuyDishComboSetting();
            case SCAN_PAY_FEE_SPLIT_STATS_SETTING:
                return this.getScanPayFeeSplitStatsSetting();
            case DISH_QUANTITY_SETTING:
                return this.getDishQuantitySetting();
            case MANAGES_INVENTORY_SETTING:
                return this.getManagesInventorySetting();
            case DISTRIBUTED_DISHES_EDIT_FIELD_SETTING:
                return this.getDistributedDishesEditFieldSetting();
            case NAME_MATCH_SUPPLEMENT_SETTING:
                return this.getNameMatchSupplementSetting();
            case MAKE_COMBO_INFO_SETTING:
                return this.getMakeComboInfoSetting();
            case GROUP_SALE_SOURCE_SETTING:
                return this.getGroupSaleSourceSetting();
            case SPEC_DIMENSION_MENU_DISPLAY_SETTING:
                return this.getSpecDimensionMenuDisplaySetting();
            case QUICK_CREAT_MULTI_SPEC_DISHES_SETTING:
                return this.getQuickCreatMultiSpecDishesSetting();
            case SUPPORT_DISH_ASSOCIATION_SETTING:
                return this.getSupportDishAssociationSetting();
            case NO_DEFAULT_SPECIFICATION_SETTING:
                return this.getNoDefaultSpecificationSetting();
            case AVG_ORDER_CALCULATE_RULE_SETTING:
                return this.getAvgOrderCalculateRuleSetting();
            case COMBO_ITEM_LINK_SETTING:
                return this.getComboItemLinkSetting();
        }

        // Runs only if a constant were added to _Fields without a case above, since each current
        // constant returns inside the switch.
        throw new IllegalStateException();
    }

    /**
     * Generic presence test that forwards to the per-field isSet method for the given constant.
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException here, whereas getFieldValue and
        // setFieldValue fail on null in their switches instead.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case MEITUAN_CASHIER_PACKAGE_SETTING:
                    return this.isSetMeituanCashierPackageSetting();
                case UNASSOCIATED_GROUP_DISH_LIST_SETTING:
                    return this.isSetUnassociatedGroupDishListSetting();
                case CALC_CUST_UNIT_PRICE_RULE_SETTING:
                    return this.isSetCalcCustUnitPriceRuleSetting();
                case MULTI_CHANNEL_MERCHANT_SETTING:
                    return this.isSetMultiChannelMerchantSetting();
                case ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING:
                    return this.isSetEnableWmAttributeLibrarySetting();
                case SET_DISH_METHOD_IMAGE_SETTING:
                    return this.isSetSetDishMethodImageSetting();
                case ORDER_DISPLAY_MERCHANT_SETTING:
                    return this.isSetOrderDisplayMerchantSetting();
                case PAGE_WATERMARK_SETTING:
                    return this.isSetPageWatermarkSetting();
                case WM_TEMPLATE_EDITABLE_FIELD_SETTING:
                    return this.isSetWmTemplateEditableFieldSetting();
                case COMBO_SUB_DISH_HIDE_SETTING:
                    return this.isSetComboSubDishHideSetting();
                case USE_DINE_IN_SET_MENU_SETTING:
                    return this.isSetUseDineInSetMenuSetting();
                case ORDER_DETAILS_SETTING:
                    return this.isSetOrderDetailsSetting();
                case SET_DISPLAY_IMAGE_SETTING:
                    return this.isSetSetDisplayImageSetting();
                case GROUP_BUY_DISH_COMBO_SETTING:
                    return this.isSetGroupBuyDishComboSetting();
                case SCAN_PAY_FEE_SPLIT_STATS_SETTING:
                    return this.isSetScanPayFeeSplitStatsSetting();
                case DISH_QUANTITY_SETTING:
                    return this.isSetDishQuantitySetting();
                case MANAGES_INVENTORY_SETTING:
                    return this.isSetManagesInventorySetting();
                case DISTRIBUTED_DISHES_EDIT_FIELD_SETTING:
                    return this.isSetDistributedDishesEditFieldSetting();
                case NAME_MATCH_SUPPLEMENT_SETTING:
                    return this.isSetNameMatchSupplementSetting();
                case MAKE_COMBO_INFO_SETTING:
                    return this.isSetMakeComboInfoSetting();
                case GROUP_SALE_SOURCE_SETTING:
                    return this.isSetGroupSaleSourceSetting();
                case SPEC_DIMENSION_MENU_DISPLAY_SETTING:
                    return this.isSetSpecDimensionMenuDisplaySetting();
                case QUICK_CREAT_MULTI_SPEC_DISHES_SETTING:
                    return this.isSetQuickCreatMultiSpecDishesSetting();
                case SUPPORT_DISH_ASSOCIATION_SETTING:
                    return this.isSetSupportDishAssociationSetting();
                case NO_DEFAULT_SPECIFICATION_SETTING:
                    return this.isSetNoDefaultSpecificationSetting();
                case AVG_ORDER_CALCULATE_RULE_SETTING:
                    return this.isSetAvgOrderCalculateRuleSetting();
                case COMBO_ITEM_LINK_SETTING:
                    return this.isSetComboItemLinkSetting();
                // Not reached for the current constants, all of which have cases above.
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Object-typed equals: null and objects of other types are unequal; anything passing the
     * instanceof test goes on to the field-by-field comparison.
     */
    public boolean equals(Object that) {
        return that == null?false: (that instanceof HQCommonBusinessSettingTO?this.equals((HQCommonBusinessSettingTO)that):false);
    }

    /**
     * Compares the 27 fields in declaration order and returns false at the first difference; a
     * null argument is unequal.
     */
    public boolean equals(HQCommonBusinessSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Each field is compared in two stages, presence then value. If exactly one side has
            // the field the objects differ, if neither has it the field is skipped, and only when
            // both have it is the nested equals called, so it never runs on a null receiver.
            boolean this_present_meituanCashierPackageSetting = this.isSetMeituanCashierPackageSetting();
            boolean that_present_meituanCashierPackageSetting = that.isSetMeituanCashierPackageSetting();
            // Example: this holds a value and that holds null. The outer test is true, the inner
            // test sees that side absent and returns false without calling the nested equals.
            if (this_present_meituanCashierPackageSetting || that_present_meituanCashierPackageSetting) {
                if (!this_present_meituanCashierPackageSetting || !that_present_meituanCashierPackageSetting) {
                    return false;
                }

                // Value equality is delegated to the nested struct's equals, so what counts as
                // equal inside a setting is defined by that type.
                if (!this.meituanCashierPackageSetting.equals(that.meituanCashierPackageSetting)) {
                    return false;
                }
            }

            boolean this_present_unassociatedGroupDishListSetting = this.isSetUnassociatedGroupDishListSetting();
            boolean that_present_unassociatedGroupDishListSetting = that.isSetUnassociatedGroupDishListSetting();
            if (this_present_unassociatedGroupDishListSetting || that_present_unassociatedGroupDishListSetting) {
                if (!this_present_unassociatedGroupDishListSetting || !that_present_unassociatedGroupDishListSetting) {
                    return false;
                }

                if (!this.unassociatedGroupDishListSetting.equals(that.unassociatedGroupDishListSetting)) {
                    return false;
                }
            }

            boolean this_present_calcCustUnitPriceRuleSetting = this.isSetCalcCustUnitPriceRuleSetting();
            boolean that_present_calcCustUnitPriceRuleSetting = that.isSetCalcCustUnitPriceRuleSetting();
            if (this_present_calcCustUnitPriceRuleSetting || that_present_calcCustUnitPriceRuleSetting) {
                if (!this_present_calcCustUnitPriceRuleSetting || !that_present_calcCustUnitPriceRuleSetting) {
                    return false;
                }

                if (!this.calcCustUnitPriceRuleSetting.equals(that.calcCustUnitPriceRuleSetting)) {
                    return false;
                }
            }

            boolean this_present_multiChannelMerchantSetting = this.isSetMultiChannelMerchantSetting();
            boolean that_present_multiChannelMerchantSetting = that.isSetMultiChannelMerchantSetting();
            if (this_present_multiChannelMerchantSetting || that_present_multiChannelMerchantSetting) {
                if (!this_present_multiChannelMerchantSetting || !that_present_multiChannelMerchantSetting) {
                    return false;
                }

                if (!this.multiChannelMerchantSetting.equals(that.multiChannelMerchantSetting)) {
                    return false;
                }
            }

            // The id-6 field follows id 4 directly; nothing is compared for id 5.
            boolean this_present_enableWmAttributeLibrarySetting = this.isSetEnableWmAttributeLibrarySetting();
            boolean that_present_enableWmAttributeLibrarySetting = that.isSetEnableWmAttributeLibrarySetting();
            if (this_present_enableWmAttributeLibrarySetting || that_present_enableWmAttributeLibrarySetting) {
                if (!this_present_enableWmAttributeLibrarySetting || !that_present_enableWmAttributeLibrarySetting) {
                    return false;
                }

                if (!this.enableWmAttributeLibrarySetting.equals(that.enableWmAttributeLibrarySetting)) {
                    return false;
                }
            }

            boolean this_present_setDishMethodImageSetting = this.isSetSetDishMethodImageSetting();
            boolean that_present_setDishMethodImageSetting = that.isSetSetDishMethodImageSetting();
            if (this_present_setDishMethodImageSetting || that_present_setDishMethodImageSetting) {
                if (!this_present_setDishMethodImageSetting || !that_present_setDishMethodImageSetting) {
                    return false;
                }

                if (!this.setDishMethodImageSetting.equals(that.setDishMethodImageSetting)) {
                    return false;
                }
            }

            boolean this_present_orderDisplayMerchantSetting = this.isSetOrderDisplayMerchantSetting();
            boolean that_present_orderDisplayMerchantSetting = that.isSetOrderDisplayMerchantSetting();
            if (this_present_orderDisplayMerchantSetting || that_present_orderDisplayMerchantSetting) {
                if (!this_present_orderDisplayMerchantSetting || !that_present_orderDisplayMerchantSetting) {
                    return false;
                }

                if (!this.orderDisplayMerchantSetting.equals(that.orderDisplayMerchantSetting)) {
                    return false;
                }
            }

            boolean this_present_pageWatermarkSetting = this.isSetPageWatermarkSetting();
            boolean that_present_pageWatermarkSetting = that.isSetPageWatermarkSetting();
            if (this_present_pageWatermarkSetting || that_present_pageWatermarkSetting) {
                if (!this_present_pageWatermarkSetting || !that_present_pageWatermarkSetting) {
                    return false;
                }

                if (!this.pageWatermarkSetting.equals(that.pageWatermarkSetting)) {
                    return false;
                }
            }

            boolean this_present_wmTemplateEditableFieldSetting = this.isSetWmTemplateEditableFieldSetting();
            boolean that_present_wmTemplateEditableFieldSetting = that.isSetWmTemplateEditableFieldSetting();
            if (this_present_wmTemplateEditableFieldSetting || that_present_wmTemplateEditableFieldSetting) {
                if (!this_present_wmTemplateEditableFieldSetting || !that_present_wmTemplateEditableFieldSetting) {
                    return false;
                }

                if (!this.wmTemplateEditableFieldSetting.equals(that.wmTemplateEditableFieldSetting)) {
                    return false;
                }
            }

            boolean this_present_comboSubDishHideSetting = this.isSetComboSubDishHideSetting();
            boolean that_present_comboSubDishHideSetting = that.isSetComboSubDishHideSetting();
            if (this_present_comboSubDishHideSetting || that_present_comboSubDishHideSetting) {
                if (!this_present_comboSubDishHideSetting || !that_present_comboSubDishHideSetting) {
                    return false;
                }

                if (!this.comboSubDishHideSetting.equals(that.comboSubDishHideSetting)) {
                    return false;
                }
            }

            boolean this_present_useDineInSetMenuSetting = this.isSetUseDineInSetMenuSetting();
            boolean that_present_useDineInSetMenuSetting = that.isSetUseDineInSetMenuSetting();
            if (this_present_useDineInSetMenuSetting || that_present_useDineInSetMenuSetting) {
                if (!this_present_useDineInSetMenuSetting || !that_present_useDineInSetMenuSetting) {
                    return false;
                }

                if (!this.useDineInSetMenuSetting.equals(that.useDineInSetMenuSetting)) {
                    return false;
                }
            }

            boolean this_present_orderDetailsSetting = this.isSetOrderDetailsSetting();
            boolean that_present_orderDetailsSetting = that.isSetOrderDetailsSetting();
            if (this_present_orderDetailsSetting || that_present_orderDetailsSetting) {
                if (!this_present_orderDetailsSetting || !that_present_orderDetailsSetting) {
                    return false;
                }

                if (!this.orderDetailsSetting.equals(that.orderDetailsSetting)) {
                    return false;
                }
            }

            boolean this_present_setDisplayImageSetting = this.isSetSetDisplayImageSetting();
            boolean that_present_setDisplayImageSetting = that.isSetSetDisplayImageSetting();
            if (this_present_setDisplayImageSetting || that_present_setDisplayImageSetting) {
                if (!this_present_setDisplayImageSetting || !that_present_setDisplayImageSetting) {
                    return false;
                }

                if (!this.setDisplayImageSetting.equals(that.setDisplayImageSetting)) {
                    return false;
                }
            }

            boolean this_present_groupBuyDishComboSetting = this.isSetGroupBuyDishComboSetting();
            boolean that_present_groupBuyDishComboSetting = that.isSetGroupBuyDishComboSetting();
            if (this_present_groupBuyDishComboSetting || that_present_groupBuyDishComboSetting) {
                if (!this_present_groupBuyDishComboSetting || !that_present_groupBuyDishComboSetting) {
                    return false;
                }

                if (!this.groupBuyDishComboSetting.equals(that.groupBuyDishComboSetting)) {
                    return false;
                }
            }

            boolean this_present_scanPayFeeSplitStatsSetting = this.isSetScanPayFeeSplitStatsSetting();
            boolean that_present_scanPayFeeSplitStatsSetting = that.isSetScanPayFeeSplitStatsSetting();
            if (this_present_scanPayFeeSplitStatsSetting || that_present_scanPayFeeSplitStatsSetting) {
                if (!this_present_scanPayFeeSplitStatsSetting || !that_present_scanPayFeeSplitStatsSetting) {
                    return false;
                }

                if (!this.scanPayFeeSplitStatsSetting.equals(that.scanPayFeeSplitStatsSetting)) {
                    return false;
                }
            }

            boolean this_present_dishQuantitySetting = this.isSetDishQuantitySetting();
            boolean that_present_dishQuantitySetting = that.isSetDishQuantitySetting();
            if (this_present_dishQuantitySetting || that_present_dishQuantitySetting) {
                if (!this_present_dishQuantitySetting || !that_present_dishQuantitySetting) {
                    return false;
                }

                if (!this.dishQuantitySetting.equals(that.dishQuantitySetting)) {
                    return false;
                }
            }

            boolean this_present_managesInventorySetting = this.isSetManagesInventorySetting();
            boolean that_present_managesInventorySetting = that.isSetManagesInventorySetting();
            if (this_present_managesInventorySetting || that_present_managesInventorySetting) {
                if (!this_present_managesInventorySetting || !that_present_managesInventorySetting) {
                    return false;
                }

                if (!this.managesInventorySetting.equals(that.managesInventorySetting)) {
                    return false;
                }
            }

            boolean this_present_distributedDishesEditFieldSetting = this.isSetDistributedDishesEditFieldSetting();
            boolean that_present_distributedDishesEditFieldSetting = that.isSetDistributedDishesEditFieldSetting();
            if (this_present_distributedDishesEditFieldSetting || that_present_distributedDishesEditFieldSetting) {
                if (!this_present_distributedDishesEditFieldSetting || !that_present_distributedDishesEditFieldSetting) {
                    return false;
                }

                if (!this.distributedDishesEditFieldSetting.equals(that.distributedDishesEditFieldSetting)) {
                    return false;
                }
            }

            boolean this_present_nameMatchSupplementSetting = this.isSetNameMatchSupplementSetting();
            boolean that_present_nameMatchSupplementSetting = that.isSetNameMatchSupplementSetting();
            if (this_present_nameMatchSupplementSetting || that_present_nameMatchSupplementSetting) {
                if (!this_present_nameMatchSupplementSetting || !that_present_nameMatchSupplementSetting) {
                    return false;
                }

                if (!this.nameMatchSupplementSetting.equals(that.nameMatchSupplementSetting)) {
                    return false;
                }
            }

            boolean this_present_makeComboInfoSetting = this.isSetMakeComboInfoSetting();
            boolean that_present_makeComboInfoSetting = that.isSetMakeComboInfoSetting();
            if (this_present_makeComboInfoSetting || that_present_makeComboInfoSetting) {
                if (!this_present_makeComboInfoSetting || !that_present_makeComboInfoSetting) {
                    return false;
                }

                if (!this.makeComboInfoSetting.equals(that.makeComboInfoSetting)) {
                    return false;
                }
            }

            boolean this_present_groupSaleSourceSetting = this.isSetGroupSaleSourceSetting();
            boolean that_present_groupSaleSourceSetting = that.isSetGroupSaleSourceSetting();
            if (this_present_groupSaleSourceSetting || that_present_groupSaleSourceSetting) {
                if (!this_present_groupSaleSourceSetting || !that_present_groupSaleSourceSetting) {
                    return false;
                }

                if (!this.groupSaleSourceSetting.equals(that.groupSaleSourceSetting)) {
                    return false;
                }
            }

            boolean this_present_specDimensionMenuDisplaySetting = this.isSetSpecDimensionMenuDisplaySetting();
            boolean that_present_specDimensionMenuDisplaySetting = that.isSetSpecDimensionMenuDisplaySetting();
            if (this_present_specDimensionMenuDisplaySetting || that_present_specDimensionMenuDisplaySetting) {
                if (!this_present_specDimensionMenuDisplaySetting || !that_present_specDimensionMenuDisplaySetting) {
                    return false;
                }

                if (!this.specDimensionMenuDisplaySetting.equals(that.specDimensionMenuDisplaySetting)) {
                    return false;
                }
            }

            boolean this_present_quickCreatMultiSpecDishesSetting = this.isSetQuickCreatMultiSpecDishesSetting();
            boolean that_present_quickCreatMultiSpecDishesSetting = that.isSetQuickCreatMultiSpecDishesSetting();
            if (this_present_quickCreatMultiSpecDishesSetting || that_present_quickCreatMultiSpecDishesSetting) {
                if (!this_present_quickCreatMultiSpecDishesSetting || !that_present_quickCreatMultiSpecDishesSetting) {
                    return false;
                }

                if (!this.quickCreatMultiSpecDishesSetting.equals(that.quickCreatMultiSpecDishesSetting)) {
                    return false;
                }
            }

            boolean this_present_supportDishAssociationSetting = this.isSetSupportDishAssociationSetting();
            boolean that_present_supportDishAssociationSetting = that.isSetSupportDishAssociationSetting();
            if (this_present_supportDishAssociationSetting || that_present_supportDishAssociationSetting) {
                if (!this_present_supportDishAssociationSetting || !that_present_supportDishAssociationSetting) {
                    return false;
                }

                if (!this.supportDishAssociationSetting.equals(that.supportDishAssociationSetting)) {
                    return false;
                }
            }

            boolean this_present_noDefaultSpecificationSetting = this.isSetNoDefaultSpecificationSetting();
            boolean that_present_noDefaultSpecificationSetting = that.isSetNoDefaultSpecificationSetting();
            if (this_present_noDefaultSpecificationSetting || that_present_noDefaultSpecificationSetting) {
                if (!this_present_noDefaultSpecificationSetting || !that_present_noDefaultSpecificationSetting) {
                    return false;
                }

                if (!this.noDefaultSpecificationSetting.equals(that.noDefaultSpecificationSetting)) {
                    return false;
                }
            }

            boolean this_present_avgOrderCalculateRuleSetting = this.isSetAvgOrderCalculateRuleSetting();
            boolean that_present_avgOrderCalculateRuleSetting = that.isSetAvgOrderCalculateRuleSetting();
            if (this_present_avgOrderCalculateRuleSetting || that_present_avgOrderCalculateRuleSetting) {
                if (!this_present_avgOrderCalculateRuleSetting || !that_present_avgOrderCalculateRuleSetting) {
                    return false;
                }

                if (!this.avgOrderCalculateRuleSetting.equals(that.avgOrderCalculateRuleSetting)) {
                    return false;
                }
            }

            boolean this_present_comboItemLinkSetting = this.isSetComboItemLinkSetting();
            boolean that_present_comboItemLinkSetting = that.isSetComboItemLinkSetting();
            if (this_present_comboItemLinkSetting || that_present_comboItemLinkSetting) {
                if (!this_present_comboItemLinkSetting || !that_present_comboItemLinkSetting) {
                    return false;
                }

                if (!this.comboItemLinkSetting.equals(that.comboItemLinkSetting)) {
                    return false;
                }
            }

            // Reached only after all 27 fields matched in presence and, where present, in value.
            return true;
        }
    }

    /**
     * Every instance hashes to 0; this agrees with equals because equal objects get equal hashes,
     * and hash-based collections then tell instances apart through equals alone.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two instances field by field in declaration order, returning at the first difference.
     * For each field, absence sorts before presence, and when both are present the nested structs
     * are compared. Objects of different runtime classes are ordered by class name instead. A null
     * other throws NullPointerException at getClass.
     */
    public int compareTo(HQCommonBusinessSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean.compareTo puts false before true, so an instance missing the field sorts
            // ahead of one that has it: unset against set gives a negative result, set against
            // unset a positive one.
            lastComparison = Boolean.valueOf(this.isSetMeituanCashierPackageSetting()).compareTo(other.isSetMeituanCashierPackageSetting());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Presence tied and this side is set, so both sides are set; when both are unset
                // the value step is skipped.
                if (this.isSetMeituanCashierPackageSetting()) {
                    // TBaseHelper.compareTo on two Comparable values defers to the nested struct's
                    // own compareTo, so ordering within a field is defined by that type.
                    lastComparison = TBaseHelper.compareTo(this.meituanCashierPackageSetting, other.meituanCashierPackageSetting);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Reached only when the first field tied; each later field is the next
                // tie-breaker, so reordering fields would change the sort order.
                lastComparison = Boolean.valueOf(this.isSetUnassociatedGroupDishListSetting()).compareTo(other.isSetUnassociatedGroupDishListSetting());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetUnassociatedGroupDishListSetting()) {
                        lastComparison = TBaseHelper.compareTo(this.unassociatedGroupDishListSetting, other.unassociatedGroupDishListSetting);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    // Third tie-breaker, consulted only when the first two fields tied in presence
                    // and value.
                    lastComparison = Boolean.valueOf(this.isSetCalcCustUnitPriceRuleSetting()).compareTo(other.isSetCalcCustUnitPriceRuleSetting());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCalcCustUnitPriceRuleSetting()) {
                            lastComparison = TBaseHelper.compareTo(this.calcCustUnitPriceRuleSetting, other.calcCustUnitPriceRuleSetting);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetMultiChannelMerchantSetting()).compareTo(other.isSetMultiChannelMerchantSetting());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetMultiChannelMerchantSetting()) {
                                lastComparison = TBaseHelper.compareTo(this.multiChannelMerchantSetting, other.multiChannelMerchantSetting);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // The id-6 field follows id 4 directly; there is no step for id 5.
                            lastComparison = Boolean.valueOf(this.isSetEnableWmAttributeLibrarySetting()).compareTo(other.isSetEnableWmAttributeLibrarySetting());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetEnableWmAttributeLibrarySetting()) {
                                    lastComparison = TBaseHelper.compareTo(this.enableWmAttributeLibrarySetting, other.enableWmAttributeLibrarySetting);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetSetDishMethodImageSetting()).compareTo(other.isSetSetDishMethodImageSetting());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetSetDishMethodImageSetting()) {
                                        lastComparison = TBaseHelper.compareTo(this.setDishMethodImageSetting, other.setDishMethodImageSetting);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetOrderDisplayMerchantSetting()).compareTo(other.isSetOrderDisplayMerchantSetting());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetOrderDisplayMerchantSetting()) {
                                            lastComparison = TBaseHelper.compareTo(this.orderDisplayMerchantSetting, other.orderDisplayMerchantSetting);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetPageWatermarkSetting()).compareTo(other.isSetPageWatermarkSetting());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetPageWatermarkSetting()) {
                                                lastComparison = TBaseHelper.compareTo(this.pageWatermarkSetting, other.pageWatermarkSetting);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetWmTemplateEditableFieldSetting()).compareTo(other.isSetWmTemplateEditableFieldSetting());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.isSetWmTemplateEditableFieldSetting()) {
                                                    lastComparison = TBaseHelper.compareTo(this.wmTemplateEditableFieldSetting, other.wmTemplateEditableFieldSetting);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetComboSubDishHideSetting()).compareTo(other.isSetComboSubDishHideSetting());
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                } else {
                                                    if (this.isSetComboSubDishHideSetting()) {
                                                        lastComparison = TBaseHelper.compareTo(this.comboSubDishHideSetting, other.comboSubDishHideSetting);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }

                                                    lastComparison = Boolean.valueOf(this.isSetUseDineInSetMenuSetting()).compareTo(other.isSetUseDineInSetMenuSetting());
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    } else {
                                                        if (this.isSetUseDineInSetMenuSetting()) {
                                                            lastComparison = TBaseHelper.compareTo(this.useDineInSetMenuSetting, other.useDineInSetMenuSetting);
                                                            if (lastComparison != 0) {
                                                                return lastComparison;
                                                            }
                                                        }

                                                        lastComparison = Boolean.valueOf(this.isSetOrderDetailsSetting()).compareTo(other.isSetOrderDetailsSetting());
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        } else {
                                                            if (this.isSetOrderDetailsSetting()) {
                                                                lastComparison = TBaseHelper.compareTo(this.orderDetailsSetting, other.orderDetailsSetting);
                                                                if (lastComparison != 0) {
                                                                    return lastComparison;
                                                                }
                                                            }

                                                            lastComparison = Boolean.valueOf(this.isSetSetDisplayImageSetting()).compareTo(other.isSetSetDisplayImageSetting());
                                                            if (lastComparison != 0) {
                                                                return lastComparison;
                                                            } else {
                                                                if (this.isSetSetDisplayImageSetting()) {
                                                                    lastComparison = TBaseHelper.compareTo(this.setDisplayImageSetting, other.setDisplayImageSetting);
                                                                    if (lastComparison != 0) {
                                                                        return lastComparison;
                                                                    }
                                                                }

                                                                lastComparison = Boolean.valueOf(this.isSetGroupBuyDishComboSetting()).compareTo(other.isSetGroupBuyDishComboSetting());
                                                                if (lastComparison != 0) {
                                                                    return lastComparison;
                                                                } else {
                                                                    if (this.isSetGroupBuyDishComboSetting()) {
                                                                        lastComparison = TBaseHelper.compareTo(this.groupBuyDishComboSetting, other.groupBuyDishComboSetting);
                                                                        if (lastComparison != 0) {
                                                                            return lastComparison;
                                                                        }
                                                                    }

                                                                    lastComparison = Boolean.valueOf(this.isSetScanPayFeeSplitStatsSetting()).compareTo(other.isSetScanPayFeeSplitStatsSetting());
                                                                    if (lastComparison != 0) {
                                                                        return lastComparison;
                                                                    } else {
                                                                        if (this.isSetScanPayFeeSplitStatsSetting()) {
                                                                            lastComparison = TBaseHelper.compareTo(this.scanPayFeeSplitStatsSetting, other.scanPayFeeSplitStatsSetting);
                                                                            if (lastComparison != 0) {
                                                                                return lastComparison;
                                                                            }
                                                                        }

                                                                        // Sixteenth tie-breaker; the nesting depth grows by
                                                                        // one level per field but the logic at each level is
                                                                        // the same.
                                                                        lastComparison = Boolean.valueOf(this.isSetDishQuantitySetting()).compareTo(other.isSetDishQuantitySetting());
                                                                        if (lastComparison != 0) {
                                                                            return lastComparison;
                                                                        } else {
                                                                            if (this.isSetDishQuantitySetting()) {
                                                                                lastComparison = TBaseHelper.compareTo(this.dishQuantitySetting, other.dishQuantitySetting);
                                                                                if (lastComparison != 0) {
                                                                                    return lastComparison;
                                                                                }
                                                                            }

                                                                            lastComparison = Boolean.valueOf(this.isSetManagesInventorySetting()).compareTo(other.isSetManagesInventorySetting());
                                                                            if (lastComparison != 0) {
                                                                                return lastComparison;
                                                                            } else {
                                                                                if (this.isSetManagesInventorySetting()) {
                                                                                    lastComparison = TBaseHelper.compareTo(this.managesInventorySetting, other.managesInventorySetting);
                                                                                    if (lastComparison != 0) {
                                                                                        return lastComparison;
                                                                                    }
                                                                                }

                                                                                lastComparison = Boolean.valueOf(this.isSetDistributedDishesEditFieldSetting()).compareTo(other.isSetDistributedDishesEditFieldSetting());
                                                                                if (lastComparison != 0) {
                                                                                    return lastComparison;
                                                                                } else {
                                                                                    if (this.isSetDistributedDishesEditFieldSetting()) {
                                                                                        lastComparison = TBaseHelper.compareTo(this.distributedDishesEditFieldSetting, other.distributedDishesEditFieldSetting);
                                                                                        if (lastComparison != 0) {
                                                                                            return lastComparison;
                                                                                        }
                                                                                    }

                                                                                    lastComparison = Boolean.valueOf(this.isSetNameMatchSupplementSetting()).compareTo(other.isSetNameMatchSupplementSetting());
                                                                                    if (lastComparison != 0) {
                                                                                        return lastComparison;
                                                                                    } else {
                                                                                        if (this.isSetNameMatchSupplementSetting()) {
                                                                                            lastComparison = TBaseHelper.compareTo(this.nameMatchSupplementSetting, other.nameMatchSupplementSetting);
                                                                                            if (lastComparison != 0) {
                                                                                                return lastComparison;
                                                                                            }
                                                                                        }

                                                                                        lastComparison = Boolean.valueOf(this.isSetMakeComboInfoSetting()).compareTo(other.isSetMakeComboInfoSetting());
                                                                                        if (lastComparison != 0) {
                                                                                            return lastComparison;
                                                                                        } else {
                                                                                            if (this.isSetMakeComboInfoSetting()) {
                                                                                                lastComparison = TBaseHelper.compareTo(this.makeComboInfoSetting, other.makeComboInfoSetting);
                                                                                                if (lastComparison != 0) {
                                                                                                    return lastComparison;
                                                                                                }
                                                                                            }

                                                                                            lastComparison = Boolean.valueOf(this.isSetGroupSaleSourceSetting()).compareTo(other.isSetGroupSaleSourceSetting());
                                                                                            if (lastComparison != 0) {
                                                                                                return lastComparison;
                                                                                            } else {
                                                                                                if (this.isSetGroupSaleSourceSetting()) {
                                                                                                    lastComparison = TBaseHelper.compareTo(this.groupSaleSourceSetting, other.groupSaleSourceSetting);
                                                                                                    if (lastComparison != 0) {
                                                                                                        return lastComparison;
                                                                                                    }
                                                                                                }

                                                                                                lastComparison = Boolean.valueOf(this.isSetSpecDimensionMenuDisplaySetting()).compareTo(other.isSetSpecDimensionMenuDisplaySetting());
                                                                                                if (lastComparison != 0) {
                                                                                                    return lastComparison;
                                                                                                } else {
                                                                                                    if (this.isSetSpecDimensionMenuDisplaySetting()) {
                                                                                                        lastComparison = TBaseHelper.compareTo(this.specDimensionMenuDisplaySetting, other.specDimensionMenuDisplaySetting);
                                                                                                        if (lastComparison != 0) {
                                                                                                            return lastComparison;
                                                                                                        }
                                                                                                    }

                                                                                                    lastComparison = Boolean.valueOf(this.isSetQuickCreatMultiSpecDishesSetting()).compareTo(other.isSetQuickCreatMultiSpecDishesSetting());
                                                                                                    if (lastComparison != 0) {
                                                                                                        return lastComparison;
                                                                                                    } else {
                                                                                                        if (this.isSetQuickCreatMultiSpecDishesSetting()) {
                                                                                                            lastComparison = TBaseHelper.compareTo(this.quickCreatMultiSpecDishesSetting, other.quickCreatMultiSpecDishesSetting);
                                                                                                            if (lastComparison != 0) {
                                                                                                                return lastComparison;
                                                                                                            }
                                                                                                        }

                                                                                                        lastComparison = Boolean.valueOf(this.isSetSupportDishAssociationSetting()).compareTo(other.isSetSupportDishAssociationSetting());
                                                                                                        if (lastComparison != 0) {
                                                                                                            return lastComparison;
                                                                                                        } else {
                                                                                                            if (this.isSetSupportDishAssociationSetting()) {
                                                                                                                lastComparison = TBaseHelper.compareTo(this.supportDishAssociationSetting, other.supportDishAssociationSetting);
                                                                                                                if (lastComparison != 0) {
                                                                                                                    return lastComparison;
                                                                                                                }
                                                                                                            }

                                                                                                            lastComparison = Boolean.valueOf(this.isSetNoDefaultSpecificationSetting()).compareTo(other.isSetNoDefaultSpecificationSetting());
                                                                                                            if (lastComparison != 0) {
                                                                                                                return lastComparison;
                                                                                                            } else {
                                                                                                                if (this.isSetNoDefaultSpecificationSetting()) {
                                                                                                                    lastComparison = TBaseHelper.compareTo(this.noDefaultSpecificationSetting, other.noDefaultSpecificationSetting);
                                                                                                                    if (lastComparison != 0) {
                                                                                                                        return lastComparison;
                                                                                                                    }
                                                                                                                }

                                                                                                                lastComparison = Boolean.valueOf(this.isSetAvgOrderCalculateRuleSetting()).compareTo(other.isSetAvgOrderCalculateRuleSetting());
                                                                                                                if (lastComparison != 0) {
                                                                                                                    return lastComparison;
                                                                                                                } else {
                                                                                                                    if (this.isSetAvgOrderCalculateRuleSetting()) {
                                                                                                                        lastComparison = TBaseHelper.compareTo(this.avgOrderCalculateRuleSetting, other.avgOrderCalculateRuleSetting);
                                                                                                                        if (lastComparison != 0) {
                                                                                                                            return lastComparison;
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // Last tie-breaker: the id-28 field.
                                                                                                                    lastComparison = Boolean.valueOf(this.isSetComboItemLinkSetting()).compareTo(other.isSetComboItemLinkSetting());
                                                                                                                    if (lastComparison != 0) {
                                                                                                                        return lastComparison;
                                                                                                                    } else {
                                                                                                                        if (this.isSetComboItemLinkSetting()) {
                                                                                                                            lastComparison = TBaseHelper.compareTo(this.comboItemLinkSetting, other.comboItemLinkSetting);
                                                                                                                            if (lastComparison != 0) {
                                                                                                                                return lastComparison;
                                                                                                                            }
                                                                                                                        }

                                                                                                                        // All 27 fields tied in presence and, where set, in
                                                                                                                        // value.
                                                                                                                        return 0;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Maps a numeric id to its constant; returns null for 5, for ids above 28 and for ids below 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and lets a new scheme fill this object.
     * Fields absent from the input keep whatever value they had before the call, since neither
     * reader clears the object first.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read; the chosen scheme decides the wire layout, tagged fields or presence
     * mask.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Builds name:value pairs in declaration order separated by comma and space, for example
     * HQCommonBusinessSettingTO(..., pageWatermarkSetting:null, ...), with each present value
     * rendered by its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("HQCommonBusinessSettingTO(");
        sb.append("meituanCashierPackageSetting:");
        // Absent fields print as the literal null, so the output lists all 27 names whether set or
        // not.
        if (this.meituanCashierPackageSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.meituanCashierPackageSetting);
        }

        sb.append(", ");

        sb.append("unassociatedGroupDishListSetting:");
        if (this.unassociatedGroupDishListSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.unassociatedGroupDishListSetting);
        }

        sb.append(", ");

        sb.append("calcCustUnitPriceRuleSetting:");
        if (this.calcCustUnitPriceRuleSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.calcCustUnitPriceRuleSetting);
        }

        sb.append(", ");

        sb.append("multiChannelMerchantSetting:");
        if (this.multiChannelMerchantSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.multiChannelMerchantSetting);
        }

        sb.append(", ");

        sb.append("enableWmAttributeLibrarySetting:");
        if (this.enableWmAttributeLibrarySetting == null) {
            sb.append("null");
        } else {
            sb.append(this.enableWmAttributeLibrarySetting);
        }

        sb.append(", ");

        sb.append("setDishMethodImageSetting:");
        if (this.setDishMethodImageSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.setDishMethodImageSetting);
        }

        sb.append(", ");

        sb.append("orderDisplayMerchantSetting:");
        if (this.orderDisplayMerchantSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.orderDisplayMerchantSetting);
        }

        sb.append(", ");

        sb.append("pageWatermarkSetting:");
        if (this.pageWatermarkSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.pageWatermarkSetting);
        }

        sb.append(", ");

        sb.append("wmTemplateEditableFieldSetting:");
        if (this.wmTemplateEditableFieldSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.wmTemplateEditableFieldSetting);
        }

        sb.append(", ");

        sb.append("comboSubDishHideSetting:");
        if (this.comboSubDishHideSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.comboSubDishHideSetting);
        }

        sb.append(", ");

        sb.append("useDineInSetMenuSetting:");
        if (this.useDineInSetMenuSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.useDineInSetMenuSetting);
        }

        sb.append(", ");

        sb.append("orderDetailsSetting:");
        if (this.orderDetailsSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.orderDetailsSetting);
        }

        sb.append(", ");

        sb.append("setDisplayImageSetting:");
        if (this.setDisplayImageSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.setDisplayImageSetting);
        }

        sb.append(", ");

        sb.append("groupBuyDishComboSetting:");
        if (this.groupBuyDishComboSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.groupBuyDishComboSetting);
        }

        sb.append(", ");

        sb.append("scanPayFeeSplitStatsSetting:");
        if (this.scanPayFeeSplitStatsSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.scanPayFeeSplitStatsSetting);
        }

        sb.append(", ");

        sb.append("dishQuantitySetting:");
        if (this.dishQuantitySetting == null) {
            sb.append("null");
        } else {
            sb.append(this.dishQuantitySetting);
        }

        sb.append(", ");

        sb.append("managesInventorySetting:");
        if (this.managesInventorySetting == null) {
            sb.append("null");
        } else {
            sb.append(this.managesInventorySetting);
        }

        sb.append(", ");

        sb.append("distributedDishesEditFieldSetting:");
        if (this.distributedDishesEditFieldSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.distributedDishesEditFieldSetting);
        }

        sb.append(", ");

        sb.append("nameMatchSupplementSetting:");
        if (this.nameMatchSupplementSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.nameMatchSupplementSetting);
        }

        sb.append(", ");

        sb.append("makeComboInfoSetting:");
        if (this.makeComboInfoSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.makeComboInfoSetting);
        }

        sb.append(", ");

        sb.append("groupSaleSourceSetting:");
        if (this.groupSaleSourceSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.groupSaleSourceSetting);
        }

        sb.append(", ");

        sb.append("specDimensionMenuDisplaySetting:");
        if (this.specDimensionMenuDisplaySetting == null) {
            sb.append("null");
        } else {
            sb.append(this.specDimensionMenuDisplaySetting);
        }

        sb.append(", ");

        sb.append("quickCreatMultiSpecDishesSetting:");
        if (this.quickCreatMultiSpecDishesSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.quickCreatMultiSpecDishesSetting);
        }

        sb.append(", ");

        sb.append("supportDishAssociationSetting:");
        if (this.supportDishAssociationSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.supportDishAssociationSetting);
        }

        sb.append(", ");

        sb.append("noDefaultSpecificationSetting:");
        if (this.noDefaultSpecificationSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.noDefaultSpecificationSetting);
        }

        sb.append(", ");

        sb.append("avgOrderCalculateRuleSetting:");
        if (this.avgOrderCalculateRuleSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.avgOrderCalculateRuleSetting);
        }

        sb.append(", ");

        sb.append("comboItemLinkSetting:");
        if (this.comboItemLinkSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.comboItemLinkSetting);
        }

        // Closing parenthesis after the last pair, which has no trailing separator.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks: none of the 27 fields is required, so any mix of set and unset fields passes.
     * The standard scheme calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: instead of default field serialization, writes the struct in Thrift
     * compact form onto the object stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Wrapping the object stream in a transport lets the compact protocol write straight
            // into it; the compact protocol reports StandardScheme, so the tagged-field layout is
            // used.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            // TException is not an IOException, so it is wrapped to fit the signature Java
            // serialization expects.
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject: reads the compact-form struct back into this instance. Java
     * deserialization does not run this class's constructors and the fields have no initializers,
     * so they start null and only fields present in the stream end up set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            // Wrapped for the same reason as in writeObject; a failed read leaves the instance
            // partly filled.
            throw new IOException(e);
        }
    }

    static {
        // EnumMap keeps keys in enum declaration order, so iterating metaDataMap visits fields in
        // id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Each entry records the field name, requirement code 3 (the library's default
        // requirement, neither required nor optional) and struct metadata with type code 12,
        // TType.STRUCT, naming the nested class.
        tmpMap.put(_Fields.MEITUAN_CASHIER_PACKAGE_SETTING, new FieldMetaData("meituanCashierPackageSetting", (byte)3, new StructMetaData((byte)12, MeituanCashierPackageSettingTO.class)));
        tmpMap.put(_Fields.UNASSOCIATED_GROUP_DISH_LIST_SETTING, new FieldMetaData("unassociatedGroupDishListSetting", (byte)3, new StructMetaData((byte)12, UnassociatedGroupDishListSettingTO.class)));
        tmpMap.put(_Fields.CALC_CUST_UNIT_PRICE_RULE_SETTING, new FieldMetaData("calcCustUnitPriceRuleSetting", (byte)3, new StructMetaData((byte)12, CalcCustUnitPriceRuleSettingTO.class)));
        tmpMap.put(_Fields.MULTI_CHANNEL_MERCHANT_SETTING, new FieldMetaData("multiChannelMerchantSetting", (byte)3, new StructMetaData((byte)12, MultiChannelMerchantSettingTO.class)));
        tmpMap.put(_Fields.ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING, new FieldMetaData("enableWmAttributeLibrarySetting", (byte)3, new StructMetaData((byte)12, EnableWmAttributeLibrarySettingTO.class)));
        tmpMap.put(_Fields.SET_DISH_METHOD_IMAGE_SETTING, new FieldMetaData("setDishMethodImageSetting", (byte)3, new StructMetaData((byte)12, SetDishMethodImageSettingTO.class)));
        tmpMap.put(_Fields.ORDER_DISPLAY_MERCHANT_SETTING, new FieldMetaData("orderDisplayMerchantSetting", (byte)3, new StructMetaData((byte)12, OrderDisplayMerchantSettingTO.class)));
        tmpMap.put(_Fields.PAGE_WATERMARK_SETTING, new FieldMetaData("pageWatermarkSetting", (byte)3, new StructMetaData((byte)12, PageWatermarkSettingTO.class)));
        tmpMap.put(_Fields.WM_TEMPLATE_EDITABLE_FIELD_SETTING, new FieldMetaData("wmTemplateEditableFieldSetting", (byte)3, new StructMetaData((byte)12, WmTemplateEditableFieldSettingTO.class)));
        tmpMap.put(_Fields.COMBO_SUB_DISH_HIDE_SETTING, new FieldMetaData("comboSubDishHideSetting", (byte)3, new StructMetaData((byte)12, ComboSubDishHideSettingTO.class)));
        tmpMap.put(_Fields.USE_DINE_IN_SET_MENU_SETTING, new FieldMetaData("useDineInSetMenuSetting", (byte)3, new StructMetaData((byte)12, UseDineInSetMenuSettingTO.class)));
        tmpMap.put(_Fields.ORDER_DETAILS_SETTING, new FieldMetaData("orderDetailsSetting", (byte)3, new StructMetaData((byte)12, OrderDetailsSettingTO.class)));
        tmpMap.put(_Fields.SET_DISPLAY_IMAGE_SETTING, new FieldMetaData("setDisplayImageSetting", (byte)3, new StructMetaData((byte)12, SetDisplayImageSettingTO.class)));
        tmpMap.put(_Fields.GROUP_BUY_DISH_COMBO_SETTING, new FieldMetaData("groupBuyDishComboSetting", (byte)3, new StructMetaData((byte)12, GroupBuyDishComboSettingTO.class)));
        tmpMap.put(_Fields.SCAN_PAY_FEE_SPLIT_STATS_SETTING, new FieldMetaData("scanPayFeeSplitStatsSetting", (byte)3, new StructMetaData((byte)12, ScanPayFeeSplitStatsSettingTO.class)));
        tmpMap.put(_Fields.DISH_QUANTITY_SETTING, new FieldMetaData("dishQuantitySetting", (byte)3, new StructMetaData((byte)12, DishQuantitySettingTO.class)));
        tmpMap.put(_Fields.MANAGES_INVENTORY_SETTING, new FieldMetaData("managesInventorySetting", (byte)3, new StructMetaData((byte)12, ManagesInventorySettingTO.class)));
        tmpMap.put(_Fields.DISTRIBUTED_DISHES_EDIT_FIELD_SETTING, new FieldMetaData("distributedDishesEditFieldSetting", (byte)3, new StructMetaData((byte)12, DistributedDishesEditFieldSettingTO.class)));
        tmpMap.put(_Fields.NAME_MATCH_SUPPLEMENT_SETTING, new FieldMetaData("nameMatchSupplementSetting", (byte)3, new StructMetaData((byte)12, NameMatchSupplementSettingTO.class)));
        tmpMap.put(_Fields.MAKE_COMBO_INFO_SETTING, new FieldMetaData("makeComboInfoSetting", (byte)3, new StructMetaData((byte)12, MakeComboInfoSettingTO.class)));
        tmpMap.put(_Fields.GROUP_SALE_SOURCE_SETTING, new FieldMetaData("groupSaleSourceSetting", (byte)3, new StructMetaData((byte)12, GroupSaleSourceSettingTO.class)));
        tmpMap.put(_Fields.SPEC_DIMENSION_MENU_DISPLAY_SETTING, new FieldMetaData("specDimensionMenuDisplaySetting", (byte)3, new StructMetaData((byte)12, SpecDimensionMenuDisplaySettingTO.class)));
        tmpMap.put(_Fields.QUICK_CREAT_MULTI_SPEC_DISHES_SETTING, new FieldMetaData("quickCreatMultiSpecDishesSetting", (byte)3, new StructMetaData((byte)12, QuickCreatMultiSpecDishesSettingTO.class)));
        tmpMap.put(_Fields.SUPPORT_DISH_ASSOCIATION_SETTING, new FieldMetaData("supportDishAssociationSetting", (byte)3, new StructMetaData((byte)12, SupportDishAssociationSettingTO.class)));
        tmpMap.put(_Fields.NO_DEFAULT_SPECIFICATION_SETTING, new FieldMetaData("noDefaultSpecificationSetting", (byte)3, new StructMetaData((byte)12, NoDefaultSpecificationSettingTO.class)));
        tmpMap.put(_Fields.AVG_ORDER_CALCULATE_RULE_SETTING, new FieldMetaData("avgOrderCalculateRuleSetting", (byte)3, new StructMetaData((byte)12, AvgOrderCalculateRuleSettingTO.class)));
        tmpMap.put(_Fields.COMBO_ITEM_LINK_SETTING, new FieldMetaData("comboItemLinkSetting", (byte)3, new StructMetaData((byte)12, ComboItemLinkSettingTO.class)));
        // Wrapped read-only before it is published, so callers cannot alter the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the library under this class, where Thrift's reflection helpers
        // can find it by class.
        FieldMetaData.addStructMetaDataMap(HQCommonBusinessSettingTO.class, metaDataMap);
    }

    /**
     * Factory for the tuple layout; it hands out a new scheme on each call, and the scheme holds
     * no fields, so sharing is not a concern.
     */
    private static class HQCommonBusinessSettingTOTupleSchemeFactory implements SchemeFactory {
        private HQCommonBusinessSettingTOTupleSchemeFactory() {
        }

        public HQCommonBusinessSettingTO.HQCommonBusinessSettingTOTupleScheme getScheme() {
            return new HQCommonBusinessSettingTO.HQCommonBusinessSettingTOTupleScheme();
        }
    }

    /**
     * Compact layout for TTupleProtocol: a presence mask followed by the present structs, with no
     * field ids or type codes. Reader and writer must agree exactly on field count and bit order,
     * so adding a field means updating both sides together, and inserting one in the middle shifts
     * every later bit.
     */
    private static class HQCommonBusinessSettingTOTupleScheme extends TupleScheme<HQCommonBusinessSettingTO> {
        private HQCommonBusinessSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, HQCommonBusinessSettingTO struct) throws TException {
            // The cast gives access to writeBitSet; this scheme is reached only through the
            // TupleScheme entry, which is what TTupleProtocol reports.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks the i-th declared field as present, counting from 0, independent of its
            // Thrift id.
            BitSet optionals = new BitSet();
            if (struct.isSetMeituanCashierPackageSetting()) {
                optionals.set(0);
            }

            if (struct.isSetUnassociatedGroupDishListSetting()) {
                optionals.set(1);
            }

            if (struct.isSetCalcCustUnitPriceRuleSetting()) {
                optionals.set(2);
            }

            if (struct.isSetMultiChannelMerchantSetting()) {
                optionals.set(3);
            }

            if (struct.isSetEnableWmAttributeLibrarySetting()) {
                optionals.set(4);
            }

            if (struct.isSetSetDishMethodImageSetting()) {
                optionals.set(5);
            }

            if (struct.isSetOrderDisplayMerchantSetting()) {
                optionals.set(6);
            }

            if (struct.isSetPageWatermarkSetting()) {
                // Bit 7 is the id-9 field; bit numbers trail ids by 2 from the id-6 field on.
                optionals.set(7);
            }

            if (struct.isSetWmTemplateEditableFieldSetting()) {
                optionals.set(8);
            }

            if (struct.isSetComboSubDishHideSetting()) {
                optionals.set(9);
            }

            if (struct.isSetUseDineInSetMenuSetting()) {
                optionals.set(10);
            }

            if (struct.isSetOrderDetailsSetting()) {
                optionals.set(11);
            }

            if (struct.isSetSetDisplayImageSetting()) {
                optionals.set(12);
            }

            if (struct.isSetGroupBuyDishComboSetting()) {
                optionals.set(13);
            }

            if (struct.isSetScanPayFeeSplitStatsSetting()) {
                optionals.set(14);
            }

            if (struct.isSetDishQuantitySetting()) {
                optionals.set(15);
            }

            if (struct.isSetManagesInventorySetting()) {
                optionals.set(16);
            }

            if (struct.isSetDistributedDishesEditFieldSetting()) {
                optionals.set(17);
            }

            if (struct.isSetNameMatchSupplementSetting()) {
                optionals.set(18);
            }

            if (struct.isSetMakeComboInfoSetting()) {
                optionals.set(19);
            }

            if (struct.isSetGroupSaleSourceSetting()) {
                optionals.set(20);
            }

            if (struct.isSetSpecDimensionMenuDisplaySetting()) {
                optionals.set(21);
            }

            if (struct.isSetQuickCreatMultiSpecDishesSetting()) {
                optionals.set(22);
            }

            if (struct.isSetSupportDishAssociationSetting()) {
                optionals.set(23);
            }

            if (struct.isSetNoDefaultSpecificationSetting()) {
                optionals.set(24);
            }

            if (struct.isSetAvgOrderCalculateRuleSetting()) {
                optionals.set(25);
            }

            if (struct.isSetComboItemLinkSetting()) {
                // Bit 26, the id-28 field, is the highest bit used.
                optionals.set(26);
            }

            // Writes exactly 27 bits, one per field, packed into 4 bytes (27 / 8 rounded up).
            // Example: with only the id-2 and id-28 fields set, bits 1 and 26 are on.
            oprot.writeBitSet(optionals, 27);
            // Values follow in the same order as the bits and only for set fields, so the reader
            // knows which struct comes next from the mask alone.
            if (struct.isSetMeituanCashierPackageSetting()) {
                struct.meituanCashierPackageSetting.write(oprot);
            }

            if (struct.isSetUnassociatedGroupDishListSetting()) {
                struct.unassociatedGroupDishListSetting.write(oprot);
            }

            if (struct.isSetCalcCustUnitPriceRuleSetting()) {
                struct.calcCustUnitPriceRuleSetting.write(oprot);
            }

            if (struct.isSetMultiChannelMerchantSetting()) {
                struct.multiChannelMerchantSetting.write(oprot);
            }

            if (struct.isSetEnableWmAttributeLibrarySetting()) {
                struct.enableWmAttributeLibrarySetting.write(oprot);
            }

            if (struct.isSetSetDishMethodImageSetting()) {
                struct.setDishMethodImageSetting.write(oprot);
            }

            if (struct.isSetOrderDisplayMerchantSetting()) {
                struct.orderDisplayMerchantSetting.write(oprot);
            }

            if (struct.isSetPageWatermarkSetting()) {
                struct.pageWatermarkSetting.write(oprot);
            }

            if (struct.isSetWmTemplateEditableFieldSetting()) {
                struct.wmTemplateEditableFieldSetting.write(oprot);
            }

            if (struct.isSetComboSubDishHideSetting()) {
                struct.comboSubDishHideSetting.write(oprot);
            }

            if (struct.isSetUseDineInSetMenuSetting()) {
                struct.useDineInSetMenuSetting.write(oprot);
            }

            if (struct.isSetOrderDetailsSetting()) {
                struct.orderDetailsSetting.write(oprot);
            }

            if (struct.isSetSetDisplayImageSetting()) {
                struct.setDisplayImageSetting.write(oprot);
            }

            if (struct.isSetGroupBuyDishComboSetting()) {
                struct.groupBuyDishComboSetting.write(oprot);
            }

            if (struct.isSetScanPayFeeSplitStatsSetting()) {
                struct.scanPayFeeSplitStatsSetting.write(oprot);
            }

            if (struct.isSetDishQuantitySetting()) {
                struct.dishQuantitySetting.write(oprot);
            }

            if (struct.isSetManagesInventorySetting()) {
                struct.managesInventorySetting.write(oprot);
            }

            if (struct.isSetDistributedDishesEditFieldSetting()) {
                struct.distributedDishesEditFieldSetting.write(oprot);
            }

            if (struct.isSetNameMatchSupplementSetting()) {
                struct.nameMatchSupplementSetting.write(oprot);
            }

            if (struct.isSetMakeComboInfoSetting()) {
                struct.makeComboInfoSetting.write(oprot);
            }

            if (struct.isSetGroupSaleSourceSetting()) {
                struct.groupSaleSourceSetting.write(oprot);
            }

            if (struct.isSetSpecDimensionMenuDisplaySetting()) {
                struct.specDimensionMenuDisplaySetting.write(oprot);
            }

            if (struct.isSetQuickCreatMultiSpecDishesSetting()) {
                struct.quickCreatMultiSpecDishesSetting.write(oprot);
            }

            if (struct.isSetSupportDishAssociationSetting()) {
                struct.supportDishAssociationSetting.write(oprot);
            }

            if (struct.isSetNoDefaultSpecificationSetting()) {
                struct.noDefaultSpecificationSetting.write(oprot);
            }

            if (struct.isSetAvgOrderCalculateRuleSetting()) {
                struct.avgOrderCalculateRuleSetting.write(oprot);
            }

            if (struct.isSetComboItemLinkSetting()) {
                struct.comboItemLinkSetting.write(oprot);
            }

        }

        /**
         * Reads the mask, then one nested struct per set bit in ascending order, each into a newly
         * built instance.
         */
        public void read(TProtocol prot, HQCommonBusinessSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width must match the writer's 27, or bits would be assigned to the wrong fields.
            BitSet incoming = iprot.readBitSet(27);
            // Bit 0 is the id-1 field.
            if (incoming.get(0)) {
                // A new instance is created before reading, so a value already held in this field
                // is replaced, not merged into.
                struct.meituanCashierPackageSetting = new MeituanCashierPackageSettingTO();
                struct.meituanCashierPackageSetting.read(iprot);
                // Passing true is a no-op because the field is already non-null; presence follows
                // from the assignment above.
                struct.setMeituanCashierPackageSettingIsSet(true);
            }

            // Bit 1 is the id-2 field, read only if the writer set it.
            if (incoming.get(1)) {
                struct.unassociatedGroupDishListSetting = new UnassociatedGroupDishListSettingTO();
                struct.unassociatedGroupDishListSetting.read(iprot);
                struct.setUnassociatedGroupDishListSettingIsSet(true);
            }

            // Bit 2 is the id-3 field.
            if (incoming.get(2)) {
                struct.calcCustUnitPriceRuleSetting = new CalcCustUnitPriceRuleSettingTO();
                struct.calcCustUnitPriceRuleSetting.read(iprot);
                struct.setCalcCustUnitPriceRuleSettingIsSet(true);
            }

            // Bit 3 is the id-4 field, the last before the id gap.
            if (incoming.get(3)) {
                struct.multiChannelMerchantSetting = new MultiChannelMerchantSettingTO();
                struct.multiChannelMerchantSetting.read(iprot);
                struct.setMultiChannelMerchantSettingIsSet(true);
            }

            // Bit 4 is the id-6 field: there is no bit for id 5, so bits trail ids by 2 from here.
            if (incoming.get(4)) {
                struct.enableWmAttributeLibrarySetting = new EnableWmAttributeLibrarySettingTO();
                struct.enableWmAttributeLibrarySetting.read(iprot);
                struct.setEnableWmAttributeLibrarySettingIsSet(true);
            }

            // Bit 5 is the id-7 field.
            if (incoming.get(5)) {
                struct.setDishMethodImageSetting = new SetDishMethodImageSettingTO();
                struct.setDishMethodImageSetting.read(iprot);
                struct.setSetDishMethodImageSettingIsSet(true);
            }

            // Bit 6 is the id-8 field.
            if (incoming.get(6)) {
                struct.orderDisplayMerchantSetting = new OrderDisplayMerchantSettingTO();
                struct.orderDisplayMerchantSetting.read(iprot);
                struct.setOrderDisplayMerchantSettingIsSet(true);
            }

            // Bit 7 is the id-9 field.
            if (incoming.get(7)) {
                struct.pageWatermarkSetting = new PageWatermarkSettingTO();
                struct.pageWatermarkSetting.read(iprot);
                struct.setPageWatermarkSettingIsSet(true);
            }

            // Bit 8 is the id-10 field.
            if (incoming.get(8)) {
                struct.wmTemplateEditableFieldSetting = new WmTemplateEditableFieldSettingTO();
                struct.wmTemplateEditableFieldSetting.read(iprot);
                struct.setWmTemplateEditableFieldSettingIsSet(true);
            }

            // Bit 9 is the id-11 field.
            if (incoming.get(9)) {
                struct.comboSubDishHideSetting = new ComboSubDishHideSettingTO();
                struct.comboSubDishHideSetting.read(iprot);
                struct.setComboSubDishHideSettingIsSet(true);
            }

            // Bit 10 is the id-12 field.
            if (incoming.get(10)) {
                struct.useDineInSetMenuSetting = new UseDineInSetMenuSettingTO();
                struct.useDineInSetMenuSetting.read(iprot);
                struct.setUseDineInSetMenuSettingIsSet(true);
            }

            // Bit 11 is the id-13 field.
            if (incoming.get(11)) {
                struct.orderDetailsSetting = new OrderDetailsSettingTO();
                struct.orderDetailsSetting.read(iprot);
                struct.setOrderDetailsSettingIsSet(true);
            }

            // Bit 12 is the id-14 field.
            if (incoming.get(12)) {
                struct.setDisplayImageSetting = new SetDisplayImageSettingTO();
                struct.setDisplayImageSetting.read(iprot);
                struct.setSetDisplayImageSettingIsSet(true);
            }

            // Bit 13 is the id-15 field.
            if (incoming.get(13)) {
                struct.groupBuyDishComboSetting = new GroupBuyDishComboSettingTO();
                struct.groupBuyDishComboSetting.read(iprot);
                struct.setGroupBuyDishComboSettingIsSet(true);
            }

            // Bit 14 is the id-16 field.
            if (incoming.get(14)) {
                struct.scanPayFeeSplitStatsSetting = new ScanPayFeeSplitStatsSettingTO();
                struct.scanPayFeeSplitStatsSetting.read(iprot);
                struct.setScanPayFeeSplitStatsSettingIsSet(true);
            }

            // Bit 15 is the id-17 field.
            if (incoming.get(15)) {
                struct.dishQuantitySetting = new DishQuantitySettingTO();
                struct.dishQuantitySetting.read(iprot);
                struct.setDishQuantitySettingIsSet(true);
            }

            // Bit 16 is the id-18 field.
            if (incoming.get(16)) {
                struct.managesInventorySetting = new ManagesInventorySettingTO();
                struct.managesInventorySetting.read(iprot);
                struct.setManagesInventorySettingIsSet(true);
            }

            // Bit 17 is the id-19 field.
            if (incoming.get(17)) {
                struct.distributedDishesEditFieldSetting = new DistributedDishesEditFieldSettingTO();
                struct.distributedDishesEditFieldSetting.read(iprot);
                struct.setDistributedDishesEditFieldSettingIsSet(true);
            }

            // Bit 18 is the id-20 field.
            if (incoming.get(18)) {
                struct.nameMatchSupplementSetting = new NameMatchSupplementSettingTO();
                struct.nameMatchSupplementSetting.read(iprot);
                struct.setNameMatchSupplementSettingIsSet(true);
            }

            // Bit 19 is the id-21 field.
            if (incoming.get(19)) {
                struct.makeComboInfoSetting = new MakeComboInfoSettingTO();
                struct.makeComboInfoSetting.read(iprot);
                struct.setMakeComboInfoSettingIsSet(true);
            }

            // Bit 20 is the id-22 field.
            if (incoming.get(20)) {
                struct.groupSaleSourceSetting = new GroupSaleSourceSettingTO();
                struct.groupSaleSourceSetting.read(iprot);
                struct.setGroupSaleSourceSettingIsSet(true);
            }

            // Bit 21 is the id-23 field.
            if (incoming.get(21)) {
                struct.specDimensionMenuDisplaySetting = new SpecDimensionMenuDisplaySettingTO();
                struct.specDimensionMenuDisplaySetting.read(iprot);
                struct.setSpecDimensionMenuDisplaySettingIsSet(true);
            }

            // Bit 22 is the id-24 field.
            if (incoming.get(22)) {
                struct.quickCreatMultiSpecDishesSetting = new QuickCreatMultiSpecDishesSettingTO();
                struct.quickCreatMultiSpecDishesSetting.read(iprot);
                struct.setQuickCreatMultiSpecDishesSettingIsSet(true);
            }

            // Bit 23 is the id-25 field.
            if (incoming.get(23)) {
                struct.supportDishAssociationSetting = new SupportDishAssociationSettingTO();
                struct.supportDishAssociationSetting.read(iprot);
                struct.setSupportDishAssociationSettingIsSet(true);
            }

            // Bit 24 is the id-26 field.
            if (incoming.get(24)) {
                struct.noDefaultSpecificationSetting = new NoDefaultSpecificationSettingTO();
                struct.noDefaultSpecificationSetting.read(iprot);
                struct.setNoDefaultSpecificationSettingIsSet(true);
            }

            // Bit 25 is the id-27 field.
            if (incoming.get(25)) {
                struct.avgOrderCalculateRuleSetting = new AvgOrderCalculateRuleSettingTO();
                struct.avgOrderCalculateRuleSetting.read(iprot);
                struct.setAvgOrderCalculateRuleSettingIsSet(true);
            }

            // Bit 26 is the id-28 field, the last value in the tuple stream.
            if (incoming.get(26)) {
                struct.comboItemLinkSetting = new ComboItemLinkSettingTO();
                struct.comboItemLinkSetting.read(iprot);
                struct.setComboItemLinkSettingIsSet(true);
            }

        }
    }

    /**
     * Factory for the tag-based layout; each call hands out a new scheme, which holds no fields.
     */
    private static class HQCommonBusinessSettingTOStandardSchemeFactory implements SchemeFactory {
        private HQCommonBusinessSettingTOStandardSchemeFactory() {
        }

        public HQCommonBusinessSettingTO.HQCommonBusinessSettingTOStandardScheme getScheme() {
            return new HQCommonBusinessSettingTO.HQCommonBusinessSettingTOStandardScheme();
        }
    }

    /**
     * Tag-based layout: each present field is written as id, type and value, and a stop marker
     * ends the struct. The reader skips unknown ids and mismatched types, so peers with extra or
     * fewer fields can still exchange data.
     */
    private static class HQCommonBusinessSettingTOStandardScheme extends StandardScheme<HQCommonBusinessSettingTO> {
        private HQCommonBusinessSettingTOStandardScheme() {
        }

        /**
         * Loops over incoming fields until the stop marker, dispatching on the Thrift id; fields
         * may arrive in any order.
         */
        public void read(TProtocol iprot, HQCommonBusinessSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is TType.STOP, the end of this struct's fields.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Called only on the normal end of the struct; an exception from a nested read
                    // leaves this object partly filled.
                    struct.validate();
                    return;
                }

                // Dispatch uses the id; the declared type is checked inside each case.
                switch(schemeField.id) {
                    // Id 1 maps to tuple bit 0; ids 2 to 4 below map to bits 1 to 3.
                    case 1:
                        // Type 12 is TType.STRUCT; a field with the right id but another type is
                        // skipped rather than misread.
                        if (schemeField.type == 12) {
                            // A new instance per occurrence means that if the same id appears
                            // twice, the later value replaces the earlier one.
                            struct.meituanCashierPackageSetting = new MeituanCashierPackageSettingTO();
                            struct.meituanCashierPackageSetting.read(iprot);
                            struct.setMeituanCashierPackageSettingIsSet(true);
                        } else {
                            // TProtocolUtil.skip consumes the whole value of the given type, so
                            // the next readFieldBegin starts at a field boundary.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.unassociatedGroupDishListSetting = new UnassociatedGroupDishListSettingTO();
                            struct.unassociatedGroupDishListSetting.read(iprot);
                            struct.setUnassociatedGroupDishListSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            struct.calcCustUnitPriceRuleSetting = new CalcCustUnitPriceRuleSettingTO();
                            struct.calcCustUnitPriceRuleSetting.read(iprot);
                            struct.setCalcCustUnitPriceRuleSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.multiChannelMerchantSetting = new MultiChannelMerchantSettingTO();
                            struct.multiChannelMerchantSetting.read(iprot);
                            struct.setMultiChannelMerchantSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 5 is grouped with the default branch: it has no field and is skipped like
                    // any id this class does not know.
                    case 5:
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    // Id 6 maps to tuple bit 4; from here each case id is its bit plus 2.
                    case 6:
                        if (schemeField.type == 12) {
                            struct.enableWmAttributeLibrarySetting = new EnableWmAttributeLibrarySettingTO();
                            struct.enableWmAttributeLibrarySetting.read(iprot);
                            struct.setEnableWmAttributeLibrarySettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 12) {
                            struct.setDishMethodImageSetting = new SetDishMethodImageSettingTO();
                            struct.setDishMethodImageSetting.read(iprot);
                            struct.setSetDishMethodImageSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 12) {
                            struct.orderDisplayMerchantSetting = new OrderDisplayMerchantSettingTO();
                            struct.orderDisplayMerchantSetting.read(iprot);
                            struct.setOrderDisplayMerchantSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 12) {
                            struct.pageWatermarkSetting = new PageWatermarkSettingTO();
                            struct.pageWatermarkSetting.read(iprot);
                            struct.setPageWatermarkSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10:
                        if (schemeField.type == 12) {
                            struct.wmTemplateEditableFieldSetting = new WmTemplateEditableFieldSettingTO();
                            struct.wmTemplateEditableFieldSetting.read(iprot);
                            struct.setWmTemplateEditableFieldSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11:
                        if (schemeField.type == 12) {
                            struct.comboSubDishHideSetting = new ComboSubDishHideSettingTO();
                            struct.comboSubDishHideSetting.read(iprot);
                            struct.setComboSubDishHideSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // The case label is the field id 12; the type check inside compares against
                    // the struct type code, which is also 12, but the two numbers mean different
                    // things.
                    case 12:
                        if (schemeField.type == 12) {
                            struct.useDineInSetMenuSetting = new UseDineInSetMenuSettingTO();
                            struct.useDineInSetMenuSetting.read(iprot);
                            struct.setUseDineInSetMenuSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13:
                        if (schemeField.type == 12) {
                            struct.orderDetailsSetting = new OrderDetailsSettingTO();
                            struct.orderDetailsSetting.read(iprot);
                            struct.setOrderDetailsSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14:
                        if (schemeField.type == 12) {
                            struct.setDisplayImageSetting = new SetDisplayImageSettingTO();
                            struct.setDisplayImageSetting.read(iprot);
                            struct.setSetDisplayImageSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15:
                        if (schemeField.type == 12) {
                            struct.groupBuyDishComboSetting = new GroupBuyDishComboSettingTO();
                            struct.groupBuyDishComboSetting.read(iprot);
                            struct.setGroupBuyDishComboSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16:
                        if (schemeField.type == 12) {
                            struct.scanPayFeeSplitStatsSetting = new ScanPayFeeSplitStatsSettingTO();
                            struct.scanPayFeeSplitStatsSetting.read(iprot);
                            struct.setScanPayFeeSplitStatsSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17:
                        if (schemeField.type == 12) {
                            struct.dishQuantitySetting = new DishQuantitySettingTO();
                            struct.dishQuantitySetting.read(iprot);
                            struct.setDishQuantitySettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18:
                        if (schemeField.type == 12) {
                            struct.managesInventorySetting = new ManagesInventorySettingTO();
                            struct.managesInventorySetting.read(iprot);
                            struct.setManagesInventorySettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19:
                        if (schemeField.type == 12) {
                            struct.distributedDishesEditFieldSetting = new DistributedDishesEditFieldSettingTO();
                            struct.distributedDishesEditFieldSetting.read(iprot);
                            struct.setDistributedDishesEditFieldSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20:
                        if (schemeField.type == 12) {
                            struct.nameMatchSupplementSetting = new NameMatchSupplementSettingTO();
                            struct.nameMatchSupplementSetting.read(iprot);
                            struct.setNameMatchSupplementSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21:
                        if (schemeField.type == 12) {
                            struct.makeComboInfoSetting = new MakeComboInfoSettingTO();
                            struct.makeComboInfoSetting.read(iprot);
                            struct.setMakeComboInfoSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22:
                        if (schemeField.type == 12) {
                            struct.groupSaleSourceSetting = new GroupSaleSourceSettingTO();
                            struct.groupSaleSourceSetting.read(iprot);
                            struct.setGroupSaleSourceSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23:
                        if (schemeField.type == 12) {
                            struct.specDimensionMenuDisplaySetting = new SpecDimensionMenuDisplaySettingTO();
                            struct.specDimensionMenuDisplaySetting.read(iprot);
                            struct.setSpecDimensionMenuDisplaySettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24:
                        if (schemeField.type == 12) {
                            struct.quickCreatMultiSpecDishesSetting = new QuickCreatMultiSpecDishesSettingTO();
                            struct.quickCreatMultiSpecDishesSetting.read(iprot);
                            struct.setQuickCreatMultiSpecDishesSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25:
                        if (schemeField.type == 12) {
                            struct.supportDishAssociationSetting = new SupportDishAssociationSettingTO();
                            struct.supportDishAssociationSetting.read(iprot);
                            struct.setSupportDishAssociationSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26:
                        if (schemeField.type == 12) {
                            struct.noDefaultSpecificationSetting = new NoDefaultSpecificationSettingTO();
                            struct.noDefaultSpecificationSetting.read(iprot);
                            struct.setNoDefaultSpecificationSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27:
                        if (schemeField.type == 12) {
                            struct.avgOrderCalculateRuleSetting = new AvgOrderCalculateRuleSettingTO();
                            struct.avgOrderCalculateRuleSetting.read(iprot);
                            struct.setAvgOrderCalculateRuleSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 28, the highest id, maps to tuple bit 26.
                    case 28:
                        if (schemeField.type == 12) {
                            struct.comboItemLinkSetting = new ComboItemLinkSettingTO();
                            struct.comboItemLinkSetting.read(iprot);
                            struct.setComboItemLinkSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                }

                // Closes each field, including skipped ones, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the header, then each non-null field tagged with its descriptor in id order, then
         * the stop marker.
         */
        public void write(TProtocol oprot, HQCommonBusinessSettingTO struct) throws TException {
            // Runs first so a failing check would stop before any bytes are written; with no
            // required fields it always passes.
            struct.validate();
            oprot.writeStructBegin(HQCommonBusinessSettingTO.STRUCT_DESC);
            // Null fields are left out entirely rather than written as empty structs, which is how
            // the reader ends up with them unset.
            if (struct.meituanCashierPackageSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.MEITUAN_CASHIER_PACKAGE_SETTING_FIELD_DESC);
                // The nested struct writes its own fields and stop marker between the field begin
                // and end calls.
                struct.meituanCashierPackageSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.unassociatedGroupDishListSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.UNASSOCIATED_GROUP_DISH_LIST_SETTING_FIELD_DESC);
                struct.unassociatedGroupDishListSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.calcCustUnitPriceRuleSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.CALC_CUST_UNIT_PRICE_RULE_SETTING_FIELD_DESC);
                struct.calcCustUnitPriceRuleSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.multiChannelMerchantSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.MULTI_CHANNEL_MERCHANT_SETTING_FIELD_DESC);
                struct.multiChannelMerchantSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.enableWmAttributeLibrarySetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING_FIELD_DESC);
                struct.enableWmAttributeLibrarySetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.setDishMethodImageSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.SET_DISH_METHOD_IMAGE_SETTING_FIELD_DESC);
                struct.setDishMethodImageSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.orderDisplayMerchantSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.ORDER_DISPLAY_MERCHANT_SETTING_FIELD_DESC);
                struct.orderDisplayMerchantSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.pageWatermarkSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.PAGE_WATERMARK_SETTING_FIELD_DESC);
                struct.pageWatermarkSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.wmTemplateEditableFieldSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.WM_TEMPLATE_EDITABLE_FIELD_SETTING_FIELD_DESC);
                struct.wmTemplateEditableFieldSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.comboSubDishHideSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.COMBO_SUB_DISH_HIDE_SETTING_FIELD_DESC);
                struct.comboSubDishHideSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.useDineInSetMenuSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.USE_DINE_IN_SET_MENU_SETTING_FIELD_DESC);
                struct.useDineInSetMenuSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.orderDetailsSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.ORDER_DETAILS_SETTING_FIELD_DESC);
                struct.orderDetailsSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.setDisplayImageSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.SET_DISPLAY_IMAGE_SETTING_FIELD_DESC);
                struct.setDisplayImageSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.groupBuyDishComboSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.GROUP_BUY_DISH_COMBO_SETTING_FIELD_DESC);
                struct.groupBuyDishComboSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.scanPayFeeSplitStatsSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.SCAN_PAY_FEE_SPLIT_STATS_SETTING_FIELD_DESC);
                struct.scanPayFeeSplitStatsSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.dishQuantitySetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.DISH_QUANTITY_SETTING_FIELD_DESC);
                struct.dishQuantitySetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.managesInventorySetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.MANAGES_INVENTORY_SETTING_FIELD_DESC);
                struct.managesInventorySetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.distributedDishesEditFieldSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.DISTRIBUTED_DISHES_EDIT_FIELD_SETTING_FIELD_DESC);
                struct.distributedDishesEditFieldSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.nameMatchSupplementSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.NAME_MATCH_SUPPLEMENT_SETTING_FIELD_DESC);
                struct.nameMatchSupplementSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.makeComboInfoSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.MAKE_COMBO_INFO_SETTING_FIELD_DESC);
                struct.makeComboInfoSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.groupSaleSourceSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.GROUP_SALE_SOURCE_SETTING_FIELD_DESC);
                struct.groupSaleSourceSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.specDimensionMenuDisplaySetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.SPEC_DIMENSION_MENU_DISPLAY_SETTING_FIELD_DESC);
                struct.specDimensionMenuDisplaySetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.quickCreatMultiSpecDishesSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.QUICK_CREAT_MULTI_SPEC_DISHES_SETTING_FIELD_DESC);
                struct.quickCreatMultiSpecDishesSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.supportDishAssociationSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.SUPPORT_DISH_ASSOCIATION_SETTING_FIELD_DESC);
                struct.supportDishAssociationSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.noDefaultSpecificationSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.NO_DEFAULT_SPECIFICATION_SETTING_FIELD_DESC);
                struct.noDefaultSpecificationSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.avgOrderCalculateRuleSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.AVG_ORDER_CALCULATE_RULE_SETTING_FIELD_DESC);
                struct.avgOrderCalculateRuleSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.comboItemLinkSetting != null) {
                oprot.writeFieldBegin(HQCommonBusinessSettingTO.COMBO_ITEM_LINK_SETTING_FIELD_DESC);
                struct.comboItemLinkSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            // The stop marker is what the reader's type-0 test looks for to end its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Names each field with its Thrift id and wire name; used by the generic accessors,
     * metaDataMap and lookups by id or name.
     */
    public static enum _Fields implements TFieldIdEnum {
        MEITUAN_CASHIER_PACKAGE_SETTING((short)1, "meituanCashierPackageSetting"),
        UNASSOCIATED_GROUP_DISH_LIST_SETTING((short)2, "unassociatedGroupDishListSetting"),
        CALC_CUST_UNIT_PRICE_RULE_SETTING((short)3, "calcCustUnitPriceRuleSetting"),
        MULTI_CHANNEL_MERCHANT_SETTING((short)4, "multiChannelMerchantSetting"),
        /**
         * Constants keep declaration order, which is why the id-6 constant has ordinal 4 and
         * matches tuple bit 4.
         */
        ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING((short)6, "enableWmAttributeLibrarySetting"),
        SET_DISH_METHOD_IMAGE_SETTING((short)7, "setDishMethodImageSetting"),
        ORDER_DISPLAY_MERCHANT_SETTING((short)8, "orderDisplayMerchantSetting"),
        PAGE_WATERMARK_SETTING((short)9, "pageWatermarkSetting"),
        WM_TEMPLATE_EDITABLE_FIELD_SETTING((short)10, "wmTemplateEditableFieldSetting"),
        COMBO_SUB_DISH_HIDE_SETTING((short)11, "comboSubDishHideSetting"),
        USE_DINE_IN_SET_MENU_SETTING((short)12, "useDineInSetMenuSetting"),
        ORDER_DETAILS_SETTING((short)13, "orderDetailsSetting"),
        SET_DISPLAY_IMAGE_SETTING((short)14, "setDisplayImageSetting"),
        GROUP_BUY_DISH_COMBO_SETTING((short)15, "groupBuyDishComboSetting"),
        SCAN_PAY_FEE_SPLIT_STATS_SETTING((short)16, "scanPayFeeSplitStatsSetting"),
        DISH_QUANTITY_SETTING((short)17, "dishQuantitySetting"),
        MANAGES_INVENTORY_SETTING((short)18, "managesInventorySetting"),
        DISTRIBUTED_DISHES_EDIT_FIELD_SETTING((short)19, "distributedDishesEditFieldSetting"),
        NAME_MATCH_SUPPLEMENT_SETTING((short)20, "nameMatchSupplementSetting"),
        MAKE_COMBO_INFO_SETTING((short)21, "makeComboInfoSetting"),
        GROUP_SALE_SOURCE_SETTING((short)22, "groupSaleSourceSetting"),
        SPEC_DIMENSION_MENU_DISPLAY_SETTING((short)23, "specDimensionMenuDisplaySetting"),
        QUICK_CREAT_MULTI_SPEC_DISHES_SETTING((short)24, "quickCreatMultiSpecDishesSetting"),
        SUPPORT_DISH_ASSOCIATION_SETTING((short)25, "supportDishAssociationSetting"),
        NO_DEFAULT_SPECIFICATION_SETTING((short)26, "noDefaultSpecificationSetting"),
        AVG_ORDER_CALCULATE_RULE_SETTING((short)27, "avgOrderCalculateRuleSetting"),
        COMBO_ITEM_LINK_SETTING((short)28, "comboItemLinkSetting");

        /**
         * Filled once in the static block below; keys are the camelCase wire names, not the
         * constant names.
         */
        private static final Map<String, HQCommonBusinessSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switch on the numeric id; 5 and any id outside 1 to 28 return null.
         */
        public static HQCommonBusinessSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MEITUAN_CASHIER_PACKAGE_SETTING;
                case 2:
                    return UNASSOCIATED_GROUP_DISH_LIST_SETTING;
                case 3:
                    return CALC_CUST_UNIT_PRICE_RULE_SETTING;
                case 4:
                    return MULTI_CHANNEL_MERCHANT_SETTING;
                // Case 4 is followed by case 6: no constant has id 5.
                case 6:
                    return ENABLE_WM_ATTRIBUTE_LIBRARY_SETTING;
                case 7:
                    return SET_DISH_METHOD_IMAGE_SETTING;
                case 8:
                    return ORDER_DISPLAY_MERCHANT_SETTING;
                case 9:
                    return PAGE_WATERMARK_SETTING;
                case 10:
                    return WM_TEMPLATE_EDITABLE_FIELD_SETTING;
                case 11:
                    return COMBO_SUB_DISH_HIDE_SETTING;
                case 12:
                    return USE_DINE_IN_SET_MENU_SETTING;
                case 13:
                    return ORDER_DETAILS_SETTING;
                case 14:
                    return SET_DISPLAY_IMAGE_SETTING;
                case 15:
                    return GROUP_BUY_DISH_COMBO_SETTING;
                case 16:
                    return SCAN_PAY_FEE_SPLIT_STATS_SETTING;
                case 17:
                    return DISH_QUANTITY_SETTING;
                case 18:
                    return MANAGES_INVENTORY_SETTING;
                case 19:
                    return DISTRIBUTED_DISHES_EDIT_FIELD_SETTING;
                case 20:
                    return NAME_MATCH_SUPPLEMENT_SETTING;
                case 21:
                    return MAKE_COMBO_INFO_SETTING;
                case 22:
                    return GROUP_SALE_SOURCE_SETTING;
                case 23:
                    return SPEC_DIMENSION_MENU_DISPLAY_SETTING;
                case 24:
                    return QUICK_CREAT_MULTI_SPEC_DISHES_SETTING;
                case 25:
                    return SUPPORT_DISH_ASSOCIATION_SETTING;
                case 26:
                    return NO_DEFAULT_SPECIFICATION_SETTING;
                case 27:
                    return AVG_ORDER_CALCULATE_RULE_SETTING;
                case 28:
                    return COMBO_ITEM_LINK_SETTING;
                default:
                    return null;
            }
        }

        /**
         * Same lookup but fails loudly, for example findByThriftIdOrThrow(5) throws
         * IllegalArgumentException with the message Field 5 doesn't exist!
         */
        public static HQCommonBusinessSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            HQCommonBusinessSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup by wire name such as pageWatermarkSetting; an unknown name,
         * or a constant name like PAGE_WATERMARK_SETTING, returns null.
         */
        public static HQCommonBusinessSettingTO._Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        /**
         * Each constant stores its id and wire name, both fixed once the enum is initialized.
         */
        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after the constants and the byName map are initialized, since static code in
            // the enum body executes in textual order, so every constant is added to byName.
            Iterator iterator = EnumSet.allOf(HQCommonBusinessSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                HQCommonBusinessSettingTO._Fields field = (HQCommonBusinessSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
