/*
 * Writes a downloaded data set into text files under the response's data directory instead of
 * building reply text. formatResponse reads the lists from the response's TeDownLoadDataBean and
 * hands each list to a writer. Each writer builds fixed-width lines with FixedWidthBuilder,
 * encodes them as GBK and writes them with FileUtil. Every writer catches its own exceptions, so a
 * failure in one never stops the writers after it. formatResponse returns null, which the
 * inherited formatMessage turns into an empty reply.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.DLCbDishesBean;
import com.sankuai.erp.wx.bean.DLComboDishesBean;
import com.sankuai.erp.wx.bean.DLDishesBean;
import com.sankuai.erp.wx.bean.DLDishesTypeBean;
import com.sankuai.erp.wx.bean.DownloadDataResponse;
import com.sankuai.erp.wx.bean.GuestRequestBean;
import com.sankuai.erp.wx.bean.RefundReasonBean;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.io.FixedWidthBuilder;
import com.sankuai.erp.wx.util.CommonUtils;
import com.sankuai.erp.wx.util.FileUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DownloadDataResponseOp extends CommonResponseOp {
    private static final Logger LOGGER3 = LoggerFactory.getLogger("dcb.DownloadDataResponseOp");

    @Override
    public String formatResponse(BaseTeResponse response) {
        // The response must be a DownloadDataResponse or the cast throws. A null data bean fails
        // at the first getter, before any file is written.
        DownloadDataResponse msgBody = (DownloadDataResponse)response;
        TeDownLoadDataBean data = msgBody.getTeDownLoadDataBean();
        String dataDir = msgBody.getDataDir();
        LOGGER3.info("download data parse dataDir {}  data {}", dataDir, data);

        List<DLDishesTypeBean> dishesTypes = data.getDLDishesTypeBeans();
        List<DLComboDishesBean> comboDishes = data.getComboDishesBeans();
        List<GuestRequestBean> guestReqs = data.getGuestReqBeans();
        List<RefundReasonBean> refundReasons = data.getRefundReasonBeans();

        writeDishesTypes(dataDir, dishesTypes);
        writeComboDishes(dataDir, comboDishes);
        writeGuestRequests(dataDir, guestReqs);
        writeRefundReasons(dataDir, refundReasons);
        writeRestaurantName(dataDir, data.getRestaurantName());

        return null;
    }

    /**
     * An empty name is replaced by a fixed default name, so this file is written even when the
     * download has no name.
     */
    private void writeRestaurantName(String dataDir, String name){
        if(CommonUtils.isEmpty(name)){
            name = "我的餐馆";
        }
        try{
            byte[] contents = name.getBytes("GBK");
            File file = new File(dataDir, "酒店名称.TXT");
            FileUtil.writeFileBytes(file, contents, 0, contents.length);
        } catch (Exception e) {
            LOGGER3.error("writeRestaurantInfo error", e);
        }
    }

    /**
     * Each non-null reason becomes one line: the code in width 2, then the content in width 20. A
     * null list returns before anything is written, so no file is produced.
     */
    private void writeRefundReasons(String dataDir, List<RefundReasonBean> refundReasons) {
        if(refundReasons == null){
            return;
        }

        try {
            FixedWidthBuilder buffer = new FixedWidthBuilder();
            for(RefundReasonBean reasonBean:refundReasons){
                if(reasonBean == null){
                    continue;
                }
                buffer.appendCode(reasonBean.getCode(), 2);
                buffer.appendText(reasonBean.getContent(), 20);
                buffer.newLine();
            }

            //写入文件
            String textGb2312 = buffer.toString();
            // The bytes are GBK-encoded. An unsupported charset name would throw here, and the
            // catch below would log it.
            byte[] contents = textGb2312.getBytes("GBK");
            File file = new File(dataDir, "退菜理由表.TXT");
            FileUtil.writeFileBytes(file, contents, 0, contents.length);
        }catch (Exception e){
            LOGGER3.error("download data parse 退菜理由表 error", e);
        }
    }

    /**
     * Each non-null request becomes one line: the code in width 3, the content in width 16, then a
     * blank field of width 4.
     */
    private void writeGuestRequests(String dataDir, List<GuestRequestBean> guestReqs) {
        if(guestReqs == null){
            return;
        }

        try {
            FixedWidthBuilder buffer = new FixedWidthBuilder();
            for(GuestRequestBean requestBean:guestReqs){
                if(requestBean == null){
                    continue;
                }
                buffer.appendCode(requestBean.getCode(), 3);
                buffer.appendText(requestBean.getContent(), 16);
                buffer.appendText("", 4);
                buffer.newLine();
            }

            //写入文件
            String textGb2312 = buffer.toString();
            byte[] contents = textGb2312.getBytes("GBK");
            File file = new File(dataDir, "客户要求表.TXT");
            FileUtil.writeFileBytes(file, contents, 0, contents.length);
        }catch (Exception e){
            LOGGER3.error("download data parse 客户要求表 error", e);
        }
    }

    /**
     * One pass builds two files. The combo file gets one line per combo. The content file gets one
     * line per dish in each combo, led by the same combo id so the two files can be joined on it.
     */
    private void writeComboDishes(String dataDir, List<DLComboDishesBean> comboDishes) {
        if(comboDishes == null) {
            return;
        }
        try {
            FixedWidthBuilder comboBuffer = new FixedWidthBuilder();
            FixedWidthBuilder detailBuffer = new FixedWidthBuilder();
            // Collections.sort reorders the list held by the data bean in place. The order is
            // string order of comboId, so "10" sorts before "9".
            Collections.sort(comboDishes, new Comparator() {
                @Override
                public int compare(Object o, Object o1) {
                    return compareComboIds((DLComboDishesBean) o, (DLComboDishesBean) o1);
                }

                public int compareComboIds(DLComboDishesBean o1, DLComboDishesBean o2){
                    // Comparing the compareTo result with 0 only clamps it to -1, 0 or 1; the
                    // order stays the same.
                    return Integer.compare(o1.getComboId().compareTo(o2.getComboId()), 0);
                }
            });

            for(DLComboDishesBean comboBean : comboDishes){
                if(comboBean == null){
                    continue;
                }
                String comboId = comboBean.getComboId();
                String comboName =  comboBean.getComboName();
                comboBuffer.appendCode(comboId, 2);
                comboBuffer.appendText(comboName, 20);
                comboBuffer.newLine();

                //菜品套餐内容列表
                List<DLCbDishesBean> cbDishes = comboBean.getDishesList();
                // A combo whose dish list is null still gets its line in the combo file, but no
                // content lines.
                if(cbDishes == null){
                    continue;
                }
                for(DLCbDishesBean cbDish : cbDishes){
                    if(cbDish == null){
                        continue;
                    }
                    detailBuffer.appendCode(comboId, 2);
                    detailBuffer.appendCode(cbDish.getDishesNo(), 5);
                    // The count is written as its decimal string. The price is first normalised to
                    // two decimals by formatPrice.
                    detailBuffer.appendNumber(String.valueOf(cbDish.getDishesCount()), 9);
                    detailBuffer.appendNumber(formatPrice(cbDish.getPrice()), 9);
                    detailBuffer.appendText(cbDish.getUnit(), 4);
                    // Every content line ends with the same constants: "1" in width 1 and "01" in
                    // width 2.
                    detailBuffer.appendText("1", 1);
                    detailBuffer.appendNumber("01", 2);
                    detailBuffer.newLine();
                }
            }

            //写入菜品套餐表
            String textComboGb2312 = comboBuffer.toString();
            // The combo file is written before the content file, so an exception while writing the
            // combo file also skips the content file.
            byte[] comboBytes = textComboGb2312.getBytes("GBK");
            File comboFile = new File(dataDir, "菜品套餐表.TXT");
            FileUtil.writeFileBytes(comboFile, comboBytes, 0, comboBytes.length);

            //写入菜品套餐内容表
            String textDetailGb2312 = detailBuffer.toString();
            byte[] detailBytes = textDetailGb2312.getBytes("GBK");
            File detailFile = new File(dataDir, "菜品套餐内容表.TXT");
            FileUtil.writeFileBytes(detailFile, detailBytes, 0, detailBytes.length);
        } catch (Exception e) {
            LOGGER3.error("download data parse 菜品套餐表 or 菜品套餐内容表 error", e);
        }

    }

    /**
     * Works like writeComboDishes. Each type line holds the code in width 2 and the name in width
     * 10. Each dish line goes to a second buffer written to the dish file.
     */
    private void writeDishesTypes(String dataDir, List<DLDishesTypeBean> dishesTypes) {
        if(dishesTypes == null) {
            return;
        }
        try {
            FixedWidthBuilder typeBuffer = new FixedWidthBuilder();
            FixedWidthBuilder dishesBuffer = new FixedWidthBuilder();
            for(DLDishesTypeBean typeBean : dishesTypes){
                if(typeBean == null){
                    continue;
                }
                String typeCode = typeBean.getTypeCode();
                String typeName = typeBean.getTypeName();
                typeBuffer.appendCode(typeCode, 2);
                typeBuffer.appendText(typeName, 10);
                typeBuffer.newLine();

                //菜品列表
                List<DLDishesBean> dishes = typeBean.getDishesList();
                if(dishes == null){
                    continue;
                }
                for(DLDishesBean dishesBean : dishes){
                    if(dishesBean == null){
                        continue;
                    }

                    dishesBuffer.appendCode(dishesBean.getDishesNo(), 5);
                    // The type code is repeated on every dish line so each dish points back to its
                    // category line.
                    dishesBuffer.appendCode(typeCode, 2);
                    dishesBuffer.appendText(dishesBean.getDishesName(), 20);
                    dishesBuffer.appendNumber(formatPrice(dishesBean.getPrice()), 9);
                    // The same unit value fills two fields of width 4 in a row.
                    dishesBuffer.appendText(dishesBean.getUnit(), 4);
                    dishesBuffer.appendText(dishesBean.getUnit(), 4);
                    dishesBuffer.appendText("0", 1);
                    // A blank field of width 45 sits between the "0" column and the mnemonic code.
                    dishesBuffer.appendText("", 45);
                    dishesBuffer.appendText(dishesBean.getMnemonicCode(), 10);
                    dishesBuffer.newLine();
                }
            }

            //写入菜品类别表
            String typeTextGb2312 = typeBuffer.toString();
            // The type file is written before the dish file, so a failure on the first file also
            // skips the second.
            byte[] typeBytes = typeTextGb2312.getBytes("GBK");
            File typeFile = new File(dataDir, "菜品类别表.TXT");
            FileUtil.writeFileBytes(typeFile, typeBytes, 0, typeBytes.length);

            //写入菜品表
            String dishesTextGb2312 = dishesBuffer.toString();
            byte[] dishesBytes = dishesTextGb2312.getBytes("GBK");
            File dishesFile = new File(dataDir, "菜品表.TXT");
            FileUtil.writeFileBytes(dishesFile, dishesBytes, 0, dishesBytes.length);
        } catch (Exception e) {
            LOGGER3.error("download data parse 菜品表 or 菜品类别表 error", e);
        }
    }

    /**
     * Parses the price as a float and prints it with two decimals: "12.5" gives "12.50" and "3"
     * gives "3.00". Locale.CHINA keeps '.' as the decimal point. Float precision applies, so
     * "12345678.9" comes out as "12345679.00". Text that won't parse, or null, is logged and
     * returned unchanged.
     */
    private String formatPrice(String price){
        try {
            float p = Float.parseFloat(price);
            price = String.format(Locale.CHINA, "%.2f", p);
        }catch (Exception e) {
            LOGGER3.warn("dishesBean.getPrice format error", e);
        }
        return price;
    }
}
