/*
 * Converts server-side table, staff, deposit and reservation objects into the display and request
 * beans the table pages use, building label strings along the way, such as customer/seat counts,
 * elapsed open minutes and reservation times. Every method is static and keeps no state between
 * calls, and the class cannot be instantiated. toReservationDetailList uses formatReservationTime
 * for its time line and getMealStandardAmount for the banquet amount. toTableTOList asks the
 * config service through isWeighingEnabled for each element, while toTableTO takes that flag from
 * its caller. Null inputs yield an empty list, an empty bean or null rather than an exception.
 */
package com.sankuai.ng.tablemodel.model;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.calendar.ChineseCalendar;
import com.sankuai.ng.commonutils.calendar.ChineseCalendarUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.to.DepositPrePayReq;
import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrderBase;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 转换对象
 */
public final class TableConvertHelper {

    private static final String TAG = "TableConvertHelper";

    private TableConvertHelper() {
        // 阻止外部实例化
    }


    /**
     * Builds the lighter TableTO used for lists, copying only id, name, type, lock operator,
     * weighing flag, unconfirmed-goods flag, union seat label and performance status. A null list
     * gives an empty list, and each element yields one TableTO in input order; for example,
     * customerCount 2 and seats 6 become the label "2/6人".
     */
    public static List<TableTO> toTableTOList(List<TableComboTO> tableComboTOS) {
        List<TableTO> tableTOResult = new ArrayList<>();
        if (tableComboTOS != null) {
            for (TableComboTO tableComboTO : tableComboTOS) {
                TableTO tableTO = new TableTO();
                tableTO.setTableBaseId(tableComboTO.getTableId());
                tableTO.setName(tableComboTO.getName());
                tableTO.setType(tableComboTO.getType());
                tableTO.setLockOperatorId(tableComboTO.getLockOperatorId());
                tableTO.setLockOperatorName(tableComboTO.getLockOperatorName());
                // The weighing flag is copied only while the business config enables it; otherwise
                // it is forced to 0, so weighing marks are not shown when the switch is off.
                if (isWeighingEnabled()) {
                    tableTO.setWeighingDish(tableComboTO.getWeightConfirmed());
                } else {
                    tableTO.setWeighingDish(0);
                }
                tableTO.setHasUnconfirmedGoods(tableComboTO.isHasUnconfirmedGoods());
                tableTO.setUnionSeatDes(tableComboTO.getCustomerCount() + "/" + tableComboTO.getSeats() + "人");
                tableTO.setPerformanceStatus(tableComboTO.getPerformanceStatus());
                tableTOResult.add(tableTO);
            }
        }

        return tableTOResult;
    }


    /**
     * Reads the weighing-change-tips switch from the default business config; when no
     * IConfigService is registered it reports false, so weighing data is dropped.
     */
    private static boolean isWeighingEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
            return config.isWeighingVegetablesChangedTips();
        }
        return false;
    }


    /**
     * 将服务端的对象转为服务员对象
     *
     * @param commTableStaffTO 服务端的服务员对象
     * @return 服务员对象
     */
    public static Staff toStaffData(CommTableStaffTO commTableStaffTO) {
        // A null input is logged and returns null, so callers must handle a missing staff.
        if (commTableStaffTO == null) {
            LogHelper.info(TAG, "{method = transferCommTableStaffTOToStaffData, commTableStaffTO = null，直接返回}");
            return null;
        }
        Staff.StaffBuilder staffBuilder = new Staff.StaffBuilder();
        staffBuilder.setId(commTableStaffTO.getOrgId());
        staffBuilder.setShopId(commTableStaffTO.getPoiId());
        staffBuilder.setId(commTableStaffTO.getStaffId());
        staffBuilder.setStaffNo(commTableStaffTO.getStaffNo());
        staffBuilder.setName(commTableStaffTO.getStaffName());
        staffBuilder.setStatus((int) commTableStaffTO.getPositionId());
        // The text form of the staff number is left-padded with zeros to five digits: 42 becomes
        // "00042", while 123456, already five or more characters long, is kept as is.
        int staffNo = commTableStaffTO.getStaffNo();
        String staffNoTxt = String.valueOf(staffNo);
        if (staffNoTxt.length() >= 5) {
            staffBuilder.setStaffNoText(staffNoTxt);
        } else {
            staffBuilder.setStaffNoText(String.format("%05d".toLowerCase(), staffNo));
        }
        return staffBuilder.build();
    }


    /**
     * 获取预订用餐时间字符串
     *
     * @param reserveTime     预订时间戳
     * @param normalType      是否附加农历日期
     * @param mealSegmentName 时间段名称
     * @return java.lang.String 预订用餐时间字符串
     */
    public static String formatReservationTime(long reserveTime, boolean normalType, String mealSegmentName) {
        // Zero or negative timestamps mean there is no reservation time, and the placeholder text
        // is returned without touching the calendar.
        if (reserveTime <= 0) {
            return "预订用餐时间：--";
        }
        String lunarYearStem, lunarYearBranch, lunarMonth, lunarDay;
        // The formatted date-minute string is split on spaces into a date part and a time part. If
        // it has fewer than two parts, both stay empty and only the weekday, the optional lunar
        // text and the segment name are shown.
        String milTime = DateUtils.formatSlashDateMinute(reserveTime);
        String dateText = "", timeText = "";
        String[] spliceArr = milTime.split(" ");
        if (spliceArr != null && spliceArr.length > 1) {
            dateText = spliceArr[0].trim();
            timeText = spliceArr[1].trim();
        }
        // The weekday and the lunar fields are all read from one ChineseCalendar built from the
        // same timestamp, so they describe the same moment; the numeric field codes are passed to
        // getChinese as they stand.
        ChineseCalendar chineseCalendar = ChineseCalendarUtils.fromMillis(reserveTime);
        String dayOfWeek = chineseCalendar.getChinese(Calendar.DAY_OF_WEEK);

        lunarYearStem = chineseCalendar.getChinese(806);
        lunarYearBranch = chineseCalendar.getChinese(807);
        lunarMonth = chineseCalendar.getChinese(802);
        lunarDay = chineseCalendar.getChinese(803);

        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append("预订用餐时间：");
        timeBuilder.append(dateText);
        timeBuilder.append(" ");
        timeBuilder.append(dayOfWeek);
        // With normalType, the lunar year, month and day are wrapped in full-width parentheses
        // between the weekday and the time; without it, a single space separates them. Two spaces
        // always come before mealSegmentName.
        if (normalType) {
            timeBuilder.append("（");
            timeBuilder.append(lunarYearStem);
            timeBuilder.append(lunarYearBranch);
            timeBuilder.append("年");
            timeBuilder.append(lunarMonth);
            timeBuilder.append(lunarDay);
            timeBuilder.append("）");
        } else {
            timeBuilder.append(" ");
        }

        timeBuilder.append(timeText);
        timeBuilder.append("  ");
        timeBuilder.append(mealSegmentName);
        return timeBuilder.toString();
    }

    /**
     * 复杂表示，TableTO 数据填充转换方式。
     */
    public static TableTO toTableTO(TableComboTO tableTO, String areaName, int areaType, boolean isWeighingEnabled) {
        // A null source returns an empty TableTO rather than null, so callers can bind the result
        // without a null check.
        TableTO result = new TableTO();
        if (tableTO == null) {
            return result;
        }
        // One StringBuffer is reset with setLength(0) between labels: customerCount 3 and seats 4
        // give "3/4人" and then "4人".
        StringBuffer buffer = new StringBuffer();

        buffer.append(tableTO.getCustomerCount());
        buffer.append("/");
        buffer.append(tableTO.getSeats());
        buffer.append("人");
        result.setShowingCustomerSeats(buffer.toString());
        buffer.setLength(0);
        buffer.append(tableTO.getSeats());
        buffer.append("人");
        result.setShowingSeats(buffer.toString());

        // Elapsed open time is shown only when showStatus is not 1. It is TimeManager2's current
        // time minus createdTime, divided by 60000 and truncated, so 150000 ms gives "2分钟"; when
        // showStatus is 1 the field is left unset.
        if (tableTO.getShowStatus() != 1) {
            long openTableTime = (TimeManager2.getInstance().now() - tableTO.getCreatedTime()) / 60000L;
            buffer.setLength(0);
            buffer.append(openTableTime);
            result.setShowingOpenTableTime(buffer.append("分钟").toString());
        }

        // The areaType argument, not an id from the source, is stored as the area id. The activity
        // id becomes the TableTO id, while the table id goes to tableBaseId.
        result.setAreaId(areaType);
        result.setId(tableTO.getActivityId());
        result.setTableBaseId(tableTO.getTableId());
        result.setAreaName(areaName);
        result.setCreatedTime(tableTO.getCreatedTime());
        result.setCustomCount(tableTO.getCustomerCount());
        result.setOrderId(tableTO.getOrderId());
        result.setRank(tableTO.getRank());
        result.setStatus(TableShowStatus.getStatus(tableTO.getShowStatus()));
        result.setSeats(tableTO.getSeats());
        result.setCreatedTime(tableTO.getCreatedTime());
        result.setName(tableTO.getName());
        result.setDebt(tableTO.getDebt());
        result.setOrderVersion(tableTO.getOrderVersion());
        result.setBanquetName(tableTO.getBookName());
        result.setBookOrderIds(tableTO.getBookOrderIds());
        result.setGoodsPriceCategory(tableTO.getGoodsPriceCategoryCode());
        result.setType(tableTO.getType());
        // As in toTableTOList, weighing data is kept only when the caller's flag is true;
        // otherwise it is 0.
        if (isWeighingEnabled) {
            result.setWeighingDish(tableTO.getWeightConfirmed());
        } else {
            result.setWeighingDish(0);
        }

        result.setHasUnconfirmedGoods(tableTO.isHasUnconfirmedGoods());

        // Only tables of type 3 get a union label, built as "联" followed by the virtual number, so
        // virtualNum 2 gives "联2"; the virtual number itself is copied for every type.
        if (tableTO.type == 3) {
            result.setUnionNumber("联" + tableTO.getVirtualNum());
        }


        result.setVirtualNum(tableTO.getVirtualNum());
        result.setMember(tableTO.member);
        result.setThirdMember(tableTO.thirdMember);
        result.setSource(tableTO.getSource());
        // Strike is set when the source flag is true or the abnormal process status is 1. Status 2
        // instead marks the order cancelled further down, and tableType 1 marks the table as taken
        // away.
        result.setStrike(tableTO.strike || tableTO.getAbnormalProcessStatus() == 1);
        result.setNumberHelpCode(String.valueOf(tableTO.no));
        result.setPinyinHelpCode(tableTO.pinyin);
        result.setTakenAway(tableTO.getTableType() == 1);
        result.setLockOperatorId(tableTO.getLockOperatorId());
        result.setLockOperatorName(tableTO.getLockOperatorName());
        result.setCancelledOrder(tableTO.getAbnormalProcessStatus() == 2);
        result.setPerformanceStatus(tableTO.getPerformanceStatus());
        return result;
    }

    /**
     * 将 DepositInfo 转换为 DepositPrePayReq
     *
     * @param depositInfo 押金信息
     * @return 预支付请求参数
     */
    public static DepositPrePayReq toDepositPrePayReq(DepositInfo depositInfo) {
        // The request starts with order version 0, payed 0 and a blank order id; with a null
        // DepositInfo, these defaults are all it carries.
        DepositPrePayReq depositPrePayReq = new DepositPrePayReq();
        depositPrePayReq.setOrderVersion(0);
        depositPrePayReq.setOrderId("");
        depositPrePayReq.setPayed(0L);
        if (depositInfo != null) {
            // A missing deposit order id is sent as the string "0"; otherwise the id's
            // String.valueOf text is used. The label and amount fill extParam and balance.
            if (depositInfo.getOrderId() == null) {
                depositPrePayReq.setDepositId("0");
            } else {
                depositPrePayReq.setDepositId(String.valueOf(depositInfo.getOrderId()));
            }
            depositPrePayReq.setExtParam(depositInfo.getLabel());
            depositPrePayReq.setBalance(depositInfo.getAmount());
        }
        return depositPrePayReq;
    }

    /**
     * 转换预订信息（宴会预订或者预订正餐预订）
     *
     * @param reservationOrderList 预订单列表
     * @return 转换后预订信息
     */
    public static List<ReservationDetailTO> toReservationDetailList(List<ReservationOrderBase> reservationOrderList) {
        // Sorts the caller's list in place by ascending eatTime, so the argument itself is
        // reordered, then builds one ReservationDetailTO per element; the loop skips null entries.
        // A null list yields an empty result.
        LogHelper.info(TAG, "{method = transferBanquetReservationTO: reservationBaseList = }" + reservationOrderList);
        List<ReservationDetailTO> result = new ArrayList<>();
        if (reservationOrderList != null) {
            if (!CollectionUtils.isEmpty(reservationOrderList)) {
                Collections.sort(reservationOrderList, new Comparator<ReservationOrderBase>() {
                    @Override
                    public int compare(ReservationOrderBase o1, ReservationOrderBase o2) {
                        return Long.compare(o1.eatTime, o2.eatTime);
                    }
                });
            }

            for (ReservationOrderBase reservationOrderBase : reservationOrderList) {
                if (reservationOrderBase == null) continue;
                int reservationType = reservationOrderBase.getType();
                ReservationDetailTO reservationDetailTO = new ReservationDetailTO();
                // Type 1 is filled as a banquet: its name, the meal-standard amount formatted in
                // yuan, conflict type 1, and a time line whose lunar part depends on eatTimeData.
                if (reservationType == 1) {
                    String banquetName = "宴会名称：" + reservationOrderBase.getName();
                    String banquetMoney = "餐标金额：" +
                            MoneyUtils.formatYuanBoxed(getMealStandardAmount(reservationOrderBase));

                    reservationDetailTO.setBanquetName(banquetName);
                    reservationDetailTO.setBanquetMoney(banquetMoney);
                    reservationDetailTO.setConflictType(1);
                    // Lunar text is added unless eatTimeData exists with type 1; a null
                    // eatTimeData counts as the normal type.
                    boolean normalTypeTime = reservationOrderBase.getEatTimeData() == null || reservationOrderBase.getEatTimeData().type != 1;
                    reservationDetailTO.setReserveTime(formatReservationTime(reservationOrderBase.getEatTime(), normalTypeTime, reservationOrderBase.getMealSegment()));
                }
                // Type 2 carries the customer count and conflict type 2, and its time line never
                // includes lunar text. Other types get only the shared fields below.
                if (reservationType == 2) {
                    String reserveCount = "预订人数：" + reservationOrderBase.getCustomerCount();
                    reservationDetailTO.setReserveCount(reserveCount);
                    reservationDetailTO.setConflictType(2);
                    reservationDetailTO.setReserveTime(formatReservationTime(reservationOrderBase.getEatTime(), false, reservationOrderBase.getMealSegment()));
                }
                reservationDetailTO.setMealSegment(reservationOrderBase.getMealSegment());
                String nameAndPhone = reservationOrderBase.getCustomerName() + " " + reservationOrderBase.getTelephone();
                reservationDetailTO.setNameAndPhone(nameAndPhone);
                String banquetOrderId = "预订单号：" + reservationOrderBase.getOrderNo();
                reservationDetailTO.setBanquetOrderId(banquetOrderId);
                reservationDetailTO.setReserveID(reservationOrderBase.getOrderId());
                // Only statuses 100, 200, 300 and 400 set a state label; any other value leaves
                // the state unset.
                int status = reservationOrderBase.getStatus();
                if (status == 100) {
                    reservationDetailTO.setState("已预订");
                }
                if (status == 200) {
                    reservationDetailTO.setState("已完成");
                }
                if (status == 300) {
                    reservationDetailTO.setState("已退订");
                }
                if (status == 400) {
                    reservationDetailTO.setState("已逾期");
                }
                // Gender 1 appends "先生" and every other value "女士". The waiter conflict text then
                // gives the hour-minute of eatTime and names the banquet for type 1, says 正餐 for
                // type 2 and uses a generic phrase otherwise.
                String customerName = reservationOrderBase.getCustomerName() + (reservationOrderBase.getGender() == 1 ?
                        "先生" : "女士");
                String time = DateUtils.formatHourMinute(reservationOrderBase.getEatTime());
                if (reservationOrderBase.getType() == 1) {
                    reservationDetailTO.setWaiterConflictDescription(customerName + "在" + time +
                            "预订了" + reservationOrderBase.getName());
                } else if (reservationOrderBase.getType() == 2) {
                    reservationDetailTO.setWaiterConflictDescription(customerName + "在" + time +
                            "预订正餐");
                } else {
                    reservationDetailTO.setWaiterConflictDescription(customerName + "在" + time +
                            "预订");
                }
                result.add(reservationDetailTO);
            }
        }
        return result;
    }

    /**
     * Parses the reservation's extra JSON into TableModelImpl.Extra, then parses its mealStandard
     * string into FixedMealStandard and returns the amount. Any exception is logged and gives 0,
     * including the one thrown if either parse yields null and is then dereferenced.
     */
    public static long getMealStandardAmount(ReservationOrderBase reservationOrderListBase) {
        try {
            TableModelImpl.Extra extras = GsonUtils.fromJson(reservationOrderListBase.getExtra(), TableModelImpl.Extra.class);
            FixedMealStandard fixedMealStandard = GsonUtils.fromJson(extras.mealStandard, FixedMealStandard.class);
            return fixedMealStandard.getAmount();
        } catch (Exception ex) {
            LogHelper.info(TAG, "{method = getOrder, 异常：}" + ex);
        }
        return 0L;
    }
}
