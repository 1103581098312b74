/*
 * Encodes the multi-spec dish, method, feeding and optional-combo catalog into one fixed-layout
 * DeviceBuffer, and decodes order bytes back into an OrderBean. buildDownloadData first runs
 * collectDownloadDishes, which filters the input and throws DcbException once any count limit is
 * passed. It then appends regions in a set order: methods padded to offset 812, feedings padded to
 * 3314, zeros up to 4096, the multi-spec index, the per-dish records, four combo sections and a
 * checksum. parseOrder reads a 25-byte header and passes an offset k through parseOrderDishes,
 * parseComboGroups, parseComboGroup and parseDishAttributes, each returning the offset just past
 * what it read, while requireBytes guards the fixed-size reads.
 */
package com.sankuai.erp.wx.util;

import android.support.annotation.VisibleForTesting;

import com.sankuai.erp.device.DeviceBuffer;
import com.sankuai.erp.wx.bean.ComboDishes;
import com.sankuai.erp.wx.bean.ComboGroup;
import com.sankuai.erp.wx.bean.DLComboDishesBean;
import com.sankuai.erp.wx.bean.DLComboGroupDishesBean;
import com.sankuai.erp.wx.bean.DLDishesBean;
import com.sankuai.erp.wx.bean.DLDishesFeedingBean;
import com.sankuai.erp.wx.bean.DLDishesMethodBean;
import com.sankuai.erp.wx.bean.DLDishesSpecBean;
import com.sankuai.erp.wx.bean.DLDishesTypeBean;
import com.sankuai.erp.wx.bean.DLOptionalComboGroupBean;
import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.InnerDownloadDishes;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.bean.OrderFeedingBo;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and keeps no state between calls; each build works on its own buffer
 * and collections, and each parse on its own offset.
 */
public class VarSpecCoder {

    private static final Logger LOGGER = LoggerFactory.getLogger("dcb.MTVarSpecCoder");

    /**
     * 每个多规格菜品的描述信息消息长度
     */
    private static final int VAR_SPEC_ENTRY_SIZE = 279;

    /**
     * 多规格菜品长度
     */
    private static final int BUFFER_SIZE = 4096;

    // 可选套餐分组
    private static final int MAX_COMBO_GROUPS = 10;

    /**
     * 构造多规格菜品的消息
     */
    public static DeviceBuffer buildDownloadData(TeDownLoadDataBean teDownLoadDataBean) throws DcbException {
        // A null input yields an empty buffer rather than an exception.
        if (teDownLoadDataBean == null) {
            return new DeviceBuffer(0);
        }
        // Accumulators filled by collectDownloadDishes; the maps key methods and feedings by their
        // number, so a code shared by several dishes is written once in the global tables.
        List<InnerDownloadDishes> varSpecInnerDownloadList = new ArrayList<>();
        Map<String, DLDishesMethodBean> methodMap = new HashMap<>();
        Map<String, DLDishesFeedingBean> feedingMap = new HashMap<>();
        List<DLComboDishesBean> dlComboDishesBeans = new ArrayList<>();
        List<DLOptionalComboGroupBean> dlComboGroupBeans = new ArrayList<>();
        List<DLComboGroupDishesBean> dlComboGroupDishesBeans = new ArrayList<>();

        // Called outside the try block, so a DcbException for an exceeded limit reaches the caller
        // instead of becoming an empty buffer.
        collectDownloadDishes(teDownLoadDataBean, varSpecInnerDownloadList, methodMap, feedingMap, dlComboDishesBeans,
                dlComboGroupBeans, dlComboGroupDishesBeans);

        // Tests the raw combo list, not the filtered dlComboDishesBeans, so input that has combos
        // but no optional ones still produces a full buffer whose combo sections hold zero counts.
        if (CollectionUtils2.isEmpty(varSpecInnerDownloadList)
                && CollectionUtils2.isEmpty(teDownLoadDataBean.getComboDishesBeans())) {
            LOGGER.warn("getDownLoadData() -> dlComboDishesBeans & varSpecInnerDownloadList 数据为空");
            return new DeviceBuffer(0);
        }

        DeviceBuffer downLoadVarSpecData = new DeviceBuffer(93186);

        // Any exception while writing, including IOException from the writers, is logged and turns
        // into an empty buffer.
        try {
            // 索引区: 个数(4) + 每个菜品 编号(5) + 地址(5)
            int varSpecDishesAddress = BUFFER_SIZE + 4 + varSpecInnerDownloadList.size() * 10;

            // The first record starts right after the index: 4096 fixed bytes, a 4-character count
            // and 10 bytes per listed dish. With 3 dishes that is 4096 + 4 + 30 = 4130, formatted
            // as 01022; each following dish adds 279, so the second is 4409, written as 01139.
            // Addresses are set here before writeVarSpecIndex runs, because it writes them out.
            for (InnerDownloadDishes dishes : varSpecInnerDownloadList) {
                if (!dishes.isVarSpecDish()) {
                    continue;
                }
                // Five lowercase hex digits, the same width as the address field of each index
                // entry.
                dishes.setVarSpecDishesAddress(String.format("%05x", varSpecDishesAddress));
                // 279 is one full record from writeVarSpecDishData2: 1 type byte + 2-character
                // spec count + 156 spec bytes + 60 method bytes + 60 feeding bytes.
                varSpecDishesAddress += VAR_SPEC_ENTRY_SIZE;
            }

            // Global method table from offset 0: a 2-character count plus 27 bytes per method.
            // With the 30-method limit the largest table is 2 + 30 × 27 = 812 bytes, which is why
            // this region is padded to 812.
            writeDishMethods2(downLoadVarSpecData, methodMap, 812);
            // Feeding table follows at 812 with 2 + 25 bytes per feeding; 100 feedings give 2 +
            // 2500 = 2502 bytes, ending exactly at 3314.
            writeDishFeedings2(downLoadVarSpecData, feedingMap, 3314);

            // Zero-fills the rest of the fixed area so the index starts at BUFFER_SIZE, the base
            // the addresses above were computed from.
            CommonUtils.writeZeros(downLoadVarSpecData, BUFFER_SIZE - downLoadVarSpecData.size());

            // Index and dish records are written back to back, so the first record lands at its
            // computed address only when the index holds one 10-byte entry per listed dish.
            writeVarSpecIndex(downLoadVarSpecData, varSpecInnerDownloadList);
            writeVarSpecDishData2(downLoadVarSpecData, varSpecInnerDownloadList);


            // Combo sections follow the dish records with no padding; each starts with its own
            // 2-character count, so a reader has to walk them in this order.
            writeOptionalComboTable2(downLoadVarSpecData, dlComboDishesBeans);
            writeOptionalComboContent2(downLoadVarSpecData, dlComboDishesBeans);

            // dlComboGroupBeans holds the groups of every collected combo in collection order,
            // matching the group numbers written in the content section.
            writeOptionalComboGroups(downLoadVarSpecData, dlComboGroupBeans);

            writeComboGroupDishes(downLoadVarSpecData, dlComboGroupDishesBeans);

            // The checksum goes last so it covers every region written above.
            DcbMessageCoder.appendChecksum(downLoadVarSpecData);
        } catch (Exception e) {
            LOGGER.warn("getDownLoadVarSpecData error", e);
            return new DeviceBuffer(0);
        }
        return downLoadVarSpecData;
    }

    /**
     * Fills the caller's lists and maps from the input and throws DcbException as soon as a limit
     * is passed; the limits keep each fixed-size region written by buildDownloadData inside its
     * reserved bytes. The collections may already be partly filled when it throws.
     */
    @VisibleForTesting
    static void collectDownloadDishes(TeDownLoadDataBean teDownLoadDataBean,
                                      List<InnerDownloadDishes> varSpecInnerDownloadList,
                                      Map<String, DLDishesMethodBean> methodMap,
                                      Map<String, DLDishesFeedingBean> feedingMap,
                                      List<DLComboDishesBean> dlComboDishesBeans,
                                      List<DLOptionalComboGroupBean> dlComboGroupBeans,
                                      List<DLComboGroupDishesBean> dlComboGroupDishesBeans) throws DcbException {
        // A null or empty type list skips straight to the combo part.
        List<DLDishesTypeBean> dlDishesTypeBeans = teDownLoadDataBean.getDLDishesTypeBeans();
        if (!CollectionUtils2.isEmpty(dlDishesTypeBeans)) {
            for (DLDishesTypeBean dishesTypeBean : dlDishesTypeBeans) {
                List<DLDishesBean> dishesList = dishesTypeBean.getDishesList();
                if (CollectionUtils2.isEmpty(dishesList)) {
                    continue;
                }
                for (DLDishesBean dishesBean : dishesList) {
                    // Dishes without a number are dropped before any check.
                    if (CommonUtils.isEmpty(dishesBean.getDishesNo())) {
                        continue;
                    }
                    // A dish is kept when its change-price type is non-zero or it has any feeding,
                    // method or spec; a dish with none of these is left out of the download.
                    // Per-dish limits are 6 specs (6 × 26 = 156 bytes), 30 feedings (30 × 2 = 60)
                    // and 20 methods (20 × 3 = 60), the sizes of the per-dish record areas.
                    InnerDownloadDishes dlDishes = new InnerDownloadDishes(dishesBean);

                    // 判断是否是需要下载的多规格菜品
                    if (dlDishes.getChangePriceType() != 0
                            || !CollectionUtils2.isEmpty(dlDishes.getDlDishesFeedingBeans())
                            || !CollectionUtils2.isEmpty(dlDishes.getDlDishesMethodBeans())
                            || !CollectionUtils2.isEmpty(dlDishes.getDlDishesSpecBeans())) {
                        // 判断是否超过规格、加料、做法限制
                        if (!CollectionUtils2.isEmpty(dlDishes.getDlDishesSpecBeans())
                                && dlDishes.getDlDishesSpecBeans().size() > 6) {
                            LOGGER.error("超出单个菜品最大规格数量:{}", 6);
                            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "超出单个菜品最大规格数量");
                        }
                        if (!CollectionUtils2.isEmpty(dlDishes.getDlDishesFeedingBeans())
                                && dlDishes.getDlDishesFeedingBeans().size() > 30) {
                            LOGGER.error("超出单个菜品最大加料数量:{}", 30);
                            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "超出单个菜品最大加料数量");
                        }
                        if (!CollectionUtils2.isEmpty(dlDishes.getDlDishesMethodBeans())
                                && dlDishes.getDlDishesMethodBeans().size() > 20) {
                            LOGGER.error("超出单个菜品最大做法数量:{}", 20);
                            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "超出单个菜品最大做法数量");
                        }

                        // 多规格菜品添加
                        dlDishes.setVarSpecDish(true);
                        // Every dish added here is flagged as multi-spec, which the address, index
                        // and record loops use as their skip rule. The limit is checked after the
                        // add, so the 101st dish throws.
                        varSpecInnerDownloadList.add(dlDishes);

                        if (varSpecInnerDownloadList.size() > 100) {
                            LOGGER.error("超出最大多规格菜品限制:{}", 100);
                            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "超出最大多规格菜品限制");
                        }

                        // 做法信息添加
                        if (!CollectionUtils2.isEmpty(dishesBean.getDlDishesMethodBeans())) {
                            // A method number shared by several dishes overwrites the earlier
                            // bean, so the map keeps the last one seen and only distinct numbers
                            // count toward 30; the 31st distinct number throws.
                            for (DLDishesMethodBean methodBean : dishesBean.getDlDishesMethodBeans()) {
                                if (CommonUtils.isEmpty(methodBean.getMethodNo())) {
                                    continue;
                                }
                                methodMap.put(methodBean.getMethodNo(), methodBean);
                                if (methodMap.size() > 30) {
                                    LOGGER.error("超出最大做法限制:{}", 30);
                                    throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "超出最大做法限制");
                                }
                            }
                        }

                        // 加料信息添加
                        if (!CollectionUtils2.isEmpty(dishesBean.getDlDishesFeedingBeans())) {
                            // Same merge rule as methods: the last bean per feeding number wins
                            // and the 101st distinct number throws, keeping the feeding table
                            // within its 2502 bytes.
                            for (DLDishesFeedingBean feedingBean : dishesBean.getDlDishesFeedingBeans()) {
                                if (CommonUtils.isEmpty(feedingBean.getFeedingNo())) {
                                    continue;
                                }
                                feedingMap.put(feedingBean.getFeedingNo(), feedingBean);
                                if (feedingMap.size() > 100) {
                                    LOGGER.error("超出最大加料限制:{}", 30);
                                    throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "超出最大加料限制");
                                }
                            }
                        }
                    }
                }
            }
        }

        //与套餐内容相关的信息
        if (!CollectionUtils2.isEmpty(teDownLoadDataBean.getComboDishesBeans())) {
            for (DLComboDishesBean dlComboDishesBean : teDownLoadDataBean.getComboDishesBeans()) {
                // Only combos with at least one optional group and a non-empty id are collected;
                // the rest appear in no combo section.
                if (dlComboDishesBean.getOptionalGroupCount() > 0 && !CommonUtils.isEmpty(dlComboDishesBean.getComboId())) {

                    dlComboDishesBeans.add(dlComboDishesBean);

                    // Checked after the add, so the 21st optional combo throws.
                    if (dlComboDishesBeans.size() > 20) {
                        LOGGER.error("可选套餐数量超出限制:{}", 20);
                        throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "可选套餐数量超出限制");
                    }

                    // A collected combo without groups stays in the combo list but adds nothing to
                    // the group lists.
                    if (CollectionUtils2.isEmpty(dlComboDishesBean.getDlOptionalComboGroupBeans())) {
                        continue;
                    }
                    dlComboGroupBeans.addAll(dlComboDishesBean.getDlOptionalComboGroupBeans());
                    // The limit of 10 is a total across all combos, which also keeps each combo
                    // within the 10 group slots of the content section.
                    if (dlComboGroupBeans.size() > 10) {
                        LOGGER.error("可选套餐分组数超出限制:{}", 10);
                        throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "可选套餐分组数超出限制");
                    }

                    for (DLOptionalComboGroupBean groupBean : dlComboDishesBean.getDlOptionalComboGroupBeans()) {
                        if (CollectionUtils2.isEmpty(groupBean.getDlComboGroupDishesBeans())) {
                            continue;
                        }
                        // A single group over 20 dishes throws before its dishes are merged; the
                        // running total across all groups is capped at 200.
                        if (groupBean.getDlComboGroupDishesBeans().size() > 20) {
                            LOGGER.error("单个分组子菜超出限制:{}", 20);
                            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "单个分组子菜超出限制");
                        }
                        dlComboGroupDishesBeans.addAll(groupBean.getDlComboGroupDishesBeans());

                        if (dlComboGroupDishesBeans.size() > 200) {
                            LOGGER.error("可选套餐分组菜品数超出限制:{}", 200);
                            throw new DcbException(DcbException.ErrorCode.OVER_LIMIT_SIZE, "可选套餐分组菜品数超出限制");
                        }
                    }
                }
            }
        }
    }

    //组菜品信息
    private static void writeComboGroupDishes(DeviceBuffer buffer, List<DLComboGroupDishesBean> dlComboComboGroupDishesBeans)
            throws IOException {
        // Layout is a 2-character count, then 12 bytes per dish: group number 2, dish count 2,
        // dish number 5, spec 2, flag 1. An empty list still writes the count 00, so the section
        // is present.
        if (CollectionUtils2.isEmpty(dlComboComboGroupDishesBeans)) {
            LOGGER.info("writeComboGroupInfo()-> 可选套餐分组菜品数据:size={}" , 0);
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", 0);
            return;
        }

        LOGGER.info("writeComboGroupInfo()-> 可选套餐分组菜品数据:size={}" , dlComboComboGroupDishesBeans.size());
        DcbMessageCoder.writeFormattedNumber(buffer, "%02x", dlComboComboGroupDishesBeans.size());
        for (DLComboGroupDishesBean item : dlComboComboGroupDishesBeans) {
            DcbMessageCoder.writeFixedString(buffer, item.getGroupNo(), 2);
            // Numeric fields are written as their decimal text into a fixed-width field.
            DcbMessageCoder.writeFixedString(buffer, "" + item.getDishesCount(), 2);
            DcbMessageCoder.writeFixedString(buffer, item.getDishNo(), 5);
            DcbMessageCoder.writeFixedString(buffer, item.getDishSpec(), 2);
            DcbMessageCoder.writeFixedString(buffer, "" + item.getDishFLag(), 1);
        }
    }

    //组信息
    private static void writeOptionalComboGroups(DeviceBuffer buffer, List<DLOptionalComboGroupBean> dlComboGroupBeans)
            throws IOException {
        // Layout is a 2-character count, then 25 bytes per group: number 2, name 20, optional dish
        // count 2, flag 1.
        if (CollectionUtils2.isEmpty(dlComboGroupBeans)) {
            LOGGER.info("writeComboGroupInfo()-> 可选套餐分组信息:size={}", 0);
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", 0);
            return;
        }

        LOGGER.info("writeComboGroupInfo()-> 可选套餐分组信息:size={}", dlComboGroupBeans.size());
        DcbMessageCoder.writeFormattedNumber(buffer, "%02x", dlComboGroupBeans.size());

        for (DLOptionalComboGroupBean item : dlComboGroupBeans) {
            DcbMessageCoder.writeFixedString(buffer, item.getGroupNo(), 2);
            DcbMessageCoder.writeFixedString(buffer, item.getGroupName(), 20);
            DcbMessageCoder.writeFixedString(buffer, "" + item.getOptionalDishesCount(), 2);
            DcbMessageCoder.writeFixedString(buffer, "" + item.getOptionFlag(), 1);
        }
    }

    //可选套餐内容表
    private static void writeOptionalComboContent2(DeviceBuffer buffer, List<DLComboDishesBean> dlComboDishesBeans)
            throws IOException {
        // Each combo takes 22 bytes: its 2-byte id followed by 10 two-byte group slots. A combo
        // with 3 groups writes 6 bytes of group numbers and (10 − 3) × 2 = 14 zero bytes.
        if (CollectionUtils2.isEmpty(dlComboDishesBeans)) {
            LOGGER.info("writeOptionalComboContent()-> 可选套餐内容:size={}", 0);
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", 0);
            return;
        }

        LOGGER.info("writeOptionalComboContent()-> 可选套餐内容:size={}", dlComboDishesBeans.size());
        DcbMessageCoder.writeFormattedNumber(buffer, "%02x", dlComboDishesBeans.size());
        for (DLComboDishesBean c : dlComboDishesBeans) {
            DcbMessageCoder.writeFixedString(buffer, c.getComboId(), 2);
            List<DLOptionalComboGroupBean> dlOptionalComboGroupBeans = c.getDlOptionalComboGroupBeans();
            // A null group list is treated as empty, so that combo gets all 20 slot bytes as
            // zeros.
            if (dlOptionalComboGroupBeans == null) {
                dlOptionalComboGroupBeans = new ArrayList<>();
            }

            for (DLOptionalComboGroupBean item : dlOptionalComboGroupBeans) {
                DcbMessageCoder.writeFixedString(buffer, item.getGroupNo(), 2);
            }
            CommonUtils.writeZeros(buffer, (MAX_COMBO_GROUPS - dlOptionalComboGroupBeans.size()) * 2);
        }
    }

    //套餐表
    private static void writeOptionalComboTable2(DeviceBuffer buffer, List<DLComboDishesBean> dlComboComboDishesBeans)
            throws IOException {
        // Combo table: 2-character count, then id (2) and name (20) per combo, in the same order
        // as the content section.
        if (CollectionUtils2.isEmpty(dlComboComboDishesBeans)) {
            LOGGER.info("writeOptionalComboTable()- > 可选套餐数量:size:{}", 0);

            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", 0);
            return;
        }

        LOGGER.info("writeOptionalComboTable()- > 可选套餐数量:size:{}", dlComboComboDishesBeans.size());
        DcbMessageCoder.writeFormattedNumber(buffer, "%02x", dlComboComboDishesBeans.size());
        for (DLComboDishesBean item : dlComboComboDishesBeans) {
            DcbMessageCoder.writeFixedString(buffer, item.getComboId(), 2);
            DcbMessageCoder.writeFixedString(buffer, item.getComboName(), 20);
        }
    }

    /**
     * Writes one 279-byte record per multi-spec dish with no count prefix; records are found
     * through the addresses in the index. An empty list writes nothing.
     */
    private static void writeVarSpecDishData2(DeviceBuffer buffer, List<InnerDownloadDishes> varSpecInnerDownloadList)
            throws IOException {
        if (CollectionUtils2.isEmpty(varSpecInnerDownloadList)) {
            LOGGER.info("writeVarSpecDishData()-> 多规格菜品数据:size:{}", 0);
            return;
        }

        LOGGER.info("writeVarSpecDishData()-> 多规格菜品数据:size:{}", varSpecInnerDownloadList.size());
        for (InnerDownloadDishes varSpecInnerDownload : varSpecInnerDownloadList) {
            // Same skip rule as the address loop in buildDownloadData, so each record lands at its
            // computed address. Record layout: change-price type 1 byte, spec area 158 bytes
            // including its count, method area 60, feeding area 60.
            if (varSpecInnerDownload == null || !varSpecInnerDownload.isVarSpecDish()) {
                continue;
            }
            //多规格类型
            DcbMessageCoder.writeFixedString(buffer, "" + varSpecInnerDownload.getChangePriceType(), 1);

            //规格信息
            writeVarSpecSpecs(buffer, varSpecInnerDownload.getDlDishesSpecBeans());
            //做法信息
            writeVarSpecMethods(buffer, varSpecInnerDownload.getDlDishesMethodBeans());
            //加料信息
            writeVarSpecFeedings(buffer, varSpecInnerDownload.getDlDishesFeedingBeans());
        }
    }

    /**
     * Feeding area of 60 bytes: 2-byte feeding numbers for up to 30 feedings, then zeros. With 4
     * feedings, 8 bytes of numbers are followed by (30 − 4) × 2 = 52 zero bytes.
     */
    private static void writeVarSpecFeedings(DeviceBuffer buffer, List<DLDishesFeedingBean> dishesFeedingBeans)
            throws IOException {
        if (CollectionUtils2.isEmpty(dishesFeedingBeans)) {
            CommonUtils.writeZeros(buffer, 60);
            return;
        }

        //加料编号(2) * 30 (60byte)

        for (DLDishesFeedingBean feedingBean : dishesFeedingBeans) {
            DcbMessageCoder.writeFixedString(buffer, feedingBean.getFeedingNo(), 2);
        }

        CommonUtils.writeZeros(buffer, (30 - dishesFeedingBeans.size()) * 2);
    }

    /**
     * Method area of 60 bytes: number (2) and price type (1) for up to 20 methods, then zeros.
     * Five methods use 15 bytes and leave (20 − 5) × 3 = 45 zero bytes.
     */
    private static void writeVarSpecMethods(DeviceBuffer buffer, List<DLDishesMethodBean> dishesMethodBeans)
            throws IOException {
        if (CollectionUtils2.isEmpty(dishesMethodBeans)) {
            CommonUtils.writeZeros(buffer, 60);
            return;
        }

        //做法编号(2), 做法加价类型(1) * 20 (60byte)

        for (DLDishesMethodBean methodBean : dishesMethodBeans) {
            DcbMessageCoder.writeFixedString(buffer, methodBean.getMethodNo(), 2);
            DcbMessageCoder.writeFixedString(buffer, "" + methodBean.getMethodType(), 1);
        }
        CommonUtils.writeZeros(buffer, (20 - dishesMethodBeans.size()) * 3);
    }

    /**
     * Writes a 2-character spec count, then 26 bytes per spec (number 2, name 14, type 1, price
     * 9), zero-padded to 156; two specs use 52 bytes and leave 104. The empty case writes 00 and
     * 156 zeros, so the area has the same size either way.
     */
    private static void writeVarSpecSpecs(DeviceBuffer buffer, List<DLDishesSpecBean> dishesSpecBeans)
            throws IOException {
        if (CollectionUtils2.isEmpty(dishesSpecBeans)) {
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x",  0);// 规格个数
            CommonUtils.writeZeros(buffer, 156);
            return;
        }

        //规格个数
        DcbMessageCoder.writeFormattedNumber(buffer, "%02x", dishesSpecBeans.size());

        //规格编号(2), 规格名称(14), 加价类型(1), 加价(9)
        for (DLDishesSpecBean specBean : dishesSpecBeans) {
            DcbMessageCoder.writeFixedString(buffer, specBean.getSpecNo(), 2);
            DcbMessageCoder.writeFixedString(buffer, specBean.getSpecName(), 14);
            DcbMessageCoder.writeFixedString(buffer, "" + specBean.getSpecType(), 1);
            DcbMessageCoder.writeFixedString(buffer, specBean.getSpecPrince(), 9);
        }
        CommonUtils.writeZeros(buffer, 156 - dishesSpecBeans.size() * 26);
    }

    /**
     * The index starts at BUFFER_SIZE with a 4-character hex count, then the dish number (5) and
     * its 5-character hex address per dish. Three dishes give 0003 and 30 bytes of entries, so the
     * first record sits at 4130.
     */
    private static void writeVarSpecIndex(DeviceBuffer buffer, List<InnerDownloadDishes> varSpecInnerDownloadList)
            throws IOException {
        if (CollectionUtils2.isEmpty(varSpecInnerDownloadList)) {
            LOGGER.info("writeVarSpecDishIndex()-> 多规格索引数据:size:{}", 0);
            DcbMessageCoder.writeFormattedNumber(buffer, "%04x", 0);

            return;
        }

        LOGGER.info("writeVarSpecDishIndex()-> 多规格索引数据:size:{}", varSpecInnerDownloadList.size());
        DcbMessageCoder.writeFormattedNumber(buffer, "%04x", varSpecInnerDownloadList.size());

        if (varSpecInnerDownloadList.size() == 0) {
            return;
        }

        for (InnerDownloadDishes varSpecInnerDownload : varSpecInnerDownloadList) {
            // The count above is the list size, while entries are skipped for null or unflagged
            // items; collectDownloadDishes flags everything it adds, so for its lists the two
            // agree.
            if (varSpecInnerDownload == null || !varSpecInnerDownload.isVarSpecDish()) {
                continue;
            }
            DcbMessageCoder.writeFixedString(buffer, varSpecInnerDownload.getDishesNo(), 5);
            DcbMessageCoder.writeFixedString(buffer, varSpecInnerDownload.getVarSpecDishesAddress(), 5);
        }
    }

    /**
     * Writes the global feeding table: a 2-character count and, per feeding, number (2), name
     * (14), price (9), in HashMap iteration order rather than the order dishes were read. The
     * trailing zeros pad the buffer to startPosition so the next region begins at a fixed offset;
     * the 100-feeding limit keeps the table between 812 and 3314.
     */
    private static void writeDishFeedings2(DeviceBuffer buffer,
                                           Map<String, DLDishesFeedingBean> feedingMap,
                                           int startPosition) throws IOException {
        if (CollectionUtils2.isEmpty(feedingMap)) {
            LOGGER.info("writeDishFeedings()-> 加料数据:size:{}", 0);
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", 0);
        } else {
            LOGGER.info("writeDishFeedings()-> 加料数据:size:{}", feedingMap.size());
            //加料个数
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", feedingMap.size());

            for (DLDishesFeedingBean feedingBean : feedingMap.values()) {
                if (feedingBean == null) {
                    continue;
                }
                //加料编号(2), 加料名称(14), 加料价格(9)
                DcbMessageCoder.writeFixedString(buffer, feedingBean.getFeedingNo(), 2);
                DcbMessageCoder.writeFixedString(buffer, feedingBean.getFeedingName(), 14);
                DcbMessageCoder.writeFixedString(buffer, feedingBean.getFeedingPrince(), 9);
            }
        }

        //不足预留区
        CommonUtils.writeZeros(buffer, startPosition - buffer.size());
    }


    /**
     * Same shape as the feeding table with 27 bytes per method: number 2, name 14, default flag 1,
     * price type 1, price 9. Padding to startPosition fixes where the feeding table begins; 30
     * methods fill exactly 812 bytes.
     */
    private static void writeDishMethods2(DeviceBuffer buffer, Map<String, DLDishesMethodBean> methodMap, int startPosition)
            throws IOException {
        if (CollectionUtils2.isEmpty(methodMap)) {
            LOGGER.info("writeDishMethods()-> 做法数据:size:{}", 0);
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", 0);

        } else {
            LOGGER.info("writeDishMethods()-> 做法数据:size:{}", methodMap.size());
            //做法个数
            DcbMessageCoder.writeFormattedNumber(buffer, "%02x", methodMap.size());

            for (DLDishesMethodBean methodBean : methodMap.values()) {
                if (methodBean == null) {
                    continue;
                }
                //做法编号(2), 做法名称(14), 是否默认做法(1), 做法加价类型(1), 做法价格(9)
                DcbMessageCoder.writeFixedString(buffer, methodBean.getMethodNo(), 2);
                DcbMessageCoder.writeFixedString(buffer, methodBean.getMethodName(), 14);
                DcbMessageCoder.writeFixedString(buffer, "" + methodBean.getIsDefault(), 1);
                DcbMessageCoder.writeFixedString(buffer, "" + methodBean.getMethodType(), 1);
                DcbMessageCoder.writeFixedString(buffer, methodBean.getMethodPrince(), 9);
            }
        }

        //不足预留区
        CommonUtils.writeZeros(buffer, startPosition - buffer.size());
    }

    /**
     * 多规格订单数据处理
     *
     * @param varSpecOrder 多规格原始数据
     */
    public static OrderBean parseOrder(byte[] varSpecOrder) {

        // Null, empty or shorter than 39 bytes returns null. Header: table number in bytes 0–3,
        // order serial as a 2-byte little-endian value at 4, customer count from 4 bytes at 6,
        // memo in bytes 10–21, dish count in the single byte at 22, and a 2-byte print flag at 23
        // that is read and discarded; dish records start at 25.
        if (varSpecOrder == null || varSpecOrder.length == 0 || !CommonUtils.hasMinLength(varSpecOrder, 39)) {
            LOGGER.warn("handleOrderVarSpecDishesInfo data error");
            return null;
        }


        //桌位号
        String tableNo = CommonUtils.getStringFromByteArray(varSpecOrder, 0, 4);

        //单号
        int bSerial = CommonUtils.readLittleEndianInt(varSpecOrder, 4, 2);

        //人数
        int customerCount = CommonUtils.parseIntFromBytes(varSpecOrder, 6, 4);

        //备注信息
        String memo = CommonUtils.getStringFromByteArray(varSpecOrder, 10, 12);

        //菜品数量
        int dishesCount = CommonUtils.readLittleEndianInt(varSpecOrder, 22, 1);

        //打印标志(2)
        CommonUtils.readLittleEndianInt(varSpecOrder, 23, 2);

        OrderBean orderBean;
        try {
            // A short record anywhere in the dish list raises IllegalArgumentException from
            // requireBytes, reported as a null result rather than a partial order.
            orderBean = parseOrderDishes(varSpecOrder, 25, dishesCount);
        } catch (IllegalArgumentException e) {
            LOGGER.warn("handleOrderVarSpecDishesInfo data error", e);
            return null;
        }

        // Header fields go onto the OrderBean that parseOrderDishes created, after the dishes
        // parse; the serial is kept as its decimal text.
        orderBean.setTableNo(tableNo);
        orderBean.setDishesSerialNum(bSerial + "");
        orderBean.setCustomerCount(customerCount);
        orderBean.setMemo(memo);

        return orderBean;
    }


    /**
     * 多规格菜品反馈数据的解析
     */
    private static OrderBean parseOrderDishes(byte[] varSpecOrder, int i, int dishesCount) {
        // k is the running read offset; each case advances it by exactly the bytes its record
        // uses, so one wrong width shifts every later dish.
        int k = i;

        List<SingleDishes> singleDishesList = new ArrayList<>();
        List<ComboDishes> comboDishesList = new ArrayList<>();

        for (int j = 0; j < dishesCount; j++) {
            // Each dish starts with 3 bytes: a 2-byte single-dish flag that is read but not used,
            // and one character giving the record type.
            requireBytes(varSpecOrder, k, 3);
            //单品标志
            CommonUtils.readLittleEndianInt(varSpecOrder, k, 2);
            k += 2;
            //点单对象(1)  字符型。 1：单品  2：菜单/N 3：多规格  4： 可选套餐
            int pDataType = CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 1));
            k += 1;

            // A SingleDishes is built for every record, but only types 1–3 add it to the list;
            // combos use their own ComboDishes.
            SingleDishes singleDishes = new SingleDishes();
            singleDishes.setDishType(pDataType);

            switch (pDataType) {
                case 1://单品
                    // Type 1 takes 52 bytes: number 5, quantity 4, flag 1, order count 4, 26 bytes
                    // of attributes, then a 12-byte field stored through setMethod.
                    requireBytes(varSpecOrder, k, 52);
                    //菜品编号
                    singleDishes.setDishesNo(CommonUtils.getStringFromByteArray(varSpecOrder, k, 5));
                    k += 5;
                    //菜品数量
                    singleDishes.setNum(CommonUtils.str2Float(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
                    k += 4;
                    //点单退单标志
                    singleDishes.setDishFlag(CommonUtils.readLittleEndianInt(varSpecOrder, k, 1));
                    k += 1;
                    //点单次数
                    singleDishes.setCount(CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
                    k += 4;
                    k = parseDishAttributes(k, varSpecOrder, singleDishes);

                    //点单员
                    singleDishes.setMethod(CommonUtils.getStringFromByteArray(varSpecOrder, k, 12));
                    k += 12;

                    singleDishesList.add(singleDishes);
                    break;
                case 2://菜单/N
                    // Type 2 takes 65 bytes of fixed fields (5 + 20 + 10 + 5 + 4 + 20 + 1) and has
                    // no spec, method codes or feedings.
                    requireBytes(varSpecOrder, k, 65);
                    //窗口号
                    singleDishes.setWindowNo(CommonUtils.getStringFromByteArray(varSpecOrder, k, 5));
                    k += 5;
                    //菜品名称
                    singleDishes.setDishesName(CommonUtils.getStringFromByteArray(varSpecOrder, k, 20));
                    k += 20;
                    //菜品价格
                    singleDishes.setPrice(CommonUtils.str2Float(CommonUtils.getStringFromByteArray(varSpecOrder, k, 10)));
                    k += 10;
                    //菜品单位
                    singleDishes.setUnit(CommonUtils.getStringFromByteArray(varSpecOrder, k, 5));
                    k += 5;
                    //菜品数量
                    singleDishes.setNum(CommonUtils.str2Float(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
                    k += 4;
                    //菜品做法
                    singleDishes.setMethod(CommonUtils.getStringFromByteArray(varSpecOrder, k, 20));
                    k += 20;
                    //点单退单标志
                    singleDishes.setDishFlag(CommonUtils.readLittleEndianInt(varSpecOrder, k, 1));
                    k += 1;

                    singleDishesList.add(singleDishes);
                    break;
                case 3://多规格
                    // Type 3 is type 1 with a 10-byte price after the quantity: 5 + 4 + 10 + 1 + 4
                    // + 26 + 12 = 62 bytes.
                    requireBytes(varSpecOrder, k, 62);
                    //菜品编号
                    singleDishes.setDishesNo(CommonUtils.getStringFromByteArray(varSpecOrder, k, 5));
                    k += 5;
                    //菜品数量
                    singleDishes.setNum(CommonUtils.str2Float(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
                    k += 4;
                    //菜品价格
                    singleDishes.setPrice(CommonUtils.str2Float(CommonUtils.getStringFromByteArray(varSpecOrder, k, 10)));
                    k += 10;
                    //点单退单标志
                    singleDishes.setDishFlag(CommonUtils.readLittleEndianInt(varSpecOrder, k, 1));
                    k += 1;
                    //点单次数
                    singleDishes.setCount(CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
                    k += 4;
                    k = parseDishAttributes(k, varSpecOrder, singleDishes);
                    //点单员
                    singleDishes.setMethod(CommonUtils.getStringFromByteArray(varSpecOrder, k, 12));
                    k += 12;

                    singleDishesList.add(singleDishes);
                    break;
                case 4://可选套餐
                    ComboDishes comboDish = new ComboDishes();
                    // Only the 7-byte combo header is checked here; each group is checked as
                    // parseComboGroup reads it.
                    requireBytes(varSpecOrder, k, 7);
                    //套餐编号(2)
                    comboDish.setComboId(CommonUtils.getStringFromByteArray(varSpecOrder, k, 2));
                    k += 2;
                    //套餐数量(4)
                    comboDish.setComboCount(CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
                    k += 4;
                    //套餐组数(1)
                    comboDish.setComboGroupCount(CommonUtils.readLittleEndianInt(varSpecOrder, k, 1));
                    k += 1;

                    k = parseComboGroups(k, varSpecOrder, comboDish);
                    comboDishesList.add(comboDish);
                    break;
                // An unrecognised type is logged and k stays just after the type character, so the
                // next dish header is read from there.
                default:
                    LOGGER.warn("getVarSpecFoodData() -> 无法识别的类型:pDataType:{}", pDataType);
            }
        }

        // Lists become arrays; an order with no dishes of a kind gets an empty array, not null.
        OrderBean orderBean = new OrderBean();
        orderBean.setComboDishes(comboDishesList.toArray(new ComboDishes[comboDishesList.size()]));
        orderBean.setSingleDishes(singleDishesList.toArray(new SingleDishes[singleDishesList.size()]));
        return orderBean;
    }

    /**
     * Reads as many groups as the one-byte group count says, each starting where the last ended,
     * and returns the offset after the final group; a count of 0 reads nothing and sets an empty
     * array.
     */
    private static int parseComboGroups(int k, byte[] varSpecOrder, ComboDishes comboDish) {
        List<ComboGroup> comboGroups = new ArrayList<>();
        for (int i = 0; i < comboDish.getComboGroupCount(); i++) {
            ComboGroup comboGroup = new ComboGroup();
            k = parseComboGroup(k, varSpecOrder, comboGroup);
            comboGroups.add(comboGroup);
        }

        comboDish.setComboGroupDishes(comboGroups.toArray(new ComboGroup[comboGroups.size()]));

        return k;
    }

    //读取组
    private static int parseComboGroup(int k, byte[] varSpecOrder, ComboGroup comboDish) {
        // Group header is 8 bytes: number 2, type character 1, group count 4, and a one-byte count
        // of the 48-byte dish entries that follow.
        requireBytes(varSpecOrder, k, 8);
        //组编号(2)
        comboDish.setGroupNo(CommonUtils.getStringFromByteArray(varSpecOrder, k, 2));
        k += 2;
        //组类型(1)
        comboDish.setType(CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 1)));
        k += 1;
        //组数量(4)
        comboDish.setGroupCount(CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
        k += 4;
        //组菜品数(1)
        comboDish.setGroupDishesCount(CommonUtils.readLittleEndianInt(varSpecOrder, k, 1));
        k += 1;

        List<SingleDishes> singleDishesList = new ArrayList<>();
        for (int t = 0; t < comboDish.getGroupDishesCount(); t++) {
            // Each group dish is 48 bytes: number 5, quantity 4, flag 1, 26 bytes of attributes
            // and a 12-byte field; unlike types 1 and 3 it has no order count.
            requireBytes(varSpecOrder, k, 48);
            SingleDishes singleDishes = new SingleDishes();
            //菜品编号
            singleDishes.setDishesNo(CommonUtils.getStringFromByteArray(varSpecOrder, k, 5));
            k += 5;
            //菜品数量
            singleDishes.setNum(CommonUtils.str2Float(CommonUtils.getStringFromByteArray(varSpecOrder, k, 4)));
            k += 4;
            //点单退单标志
            singleDishes.setDishFlag(CommonUtils.readLittleEndianInt(varSpecOrder, k, 1));
            k += 1;
            k = parseDishAttributes(k, varSpecOrder, singleDishes);
            //点单员
            singleDishes.setMethod(CommonUtils.getStringFromByteArray(varSpecOrder, k, 12));
            k += 12;

            singleDishesList.add(singleDishes);
        }

        comboDish.setDetails(singleDishesList.toArray(new SingleDishes[singleDishesList.size()]));

        return k;
    }

    /**
     * Compares the remaining length instead of offset + length, so a huge length cannot overflow
     * int and pass the check. Callers let the exception reach parseOrder.
     */
    private static void requireBytes(byte[] data, int offset, int length) {
        if (offset < 0 || length < 0 || data.length - offset < length) {
            throw new IllegalArgumentException("data too short: offset=" + offset + ", length=" + length);
        }
    }

    /**
     * Reads a fixed 26-byte block: spec 2, two 2-byte method codes, then five feeding slots of
     * code 2 and count 2. It does no length check itself and depends on the caller's requireBytes
     * covering these bytes.
     */
    private static int parseDishAttributes(int k, byte[] varSpecOrder, SingleDishes singleDishes) {
        //规格(2)
        String dishSpec = CommonUtils.getStringFromByteArray(varSpecOrder, k, 2);
        // A blank spec or the text 0 means no spec, so the field is left unset.
        if (!CommonUtils.isEmpty(dishSpec) && !dishSpec.equals(String.valueOf(0))) {
            singleDishes.setDishSpec(dishSpec);
        }
        k += 2;

        //做法(4)
        List<String> strings = new ArrayList<>();
        for (int z = 0; z < 2; z++) {
            String string = CommonUtils.getStringFromByteArray(varSpecOrder, k, 2);
            k += 2;
            // Blank or 0 method codes are dropped, so the array holds 0 to 2 entries.
            if (!string.isEmpty() && !string.equals(String.valueOf(0))) {
                strings.add(string);
            }
        }
        singleDishes.setDishMethods(strings.toArray(new String[strings.size()]));

        strings.clear();

        //加料编号(2) + 加料次数(2), 共5个
        List<OrderFeedingBo> feedingBoList = new ArrayList<>();
        for (int z = 0; z < 5; z++) {
            String string = CommonUtils.getStringFromByteArray(varSpecOrder, k, 2);
            k += 2;
            // An empty slot still skips its 2-byte count, so each slot consumes 4 bytes whatever
            // it holds; with slots A, empty, B, empty, empty the cursor moves 20 bytes and two
            // feedings are kept.
            if (string.isEmpty() || string.equals(String.valueOf(0))) {
                k += 2;
                continue;
            }
            int feedingCount = CommonUtils.str2Int(CommonUtils.getStringFromByteArray(varSpecOrder, k, 2));
            k += 2;
            OrderFeedingBo orderFeedingBo = new OrderFeedingBo(string, feedingCount);
            feedingBoList.add(orderFeedingBo);
        }

        // strings was cleared above, so a zero-length array is passed and toArray allocates one
        // sized to feedingBoList.
        singleDishes.setDishFeeding(feedingBoList.toArray(new OrderFeedingBo[strings.size()]));

        // Returns the offset 26 bytes past the one passed in.
        return k;
    }
}
