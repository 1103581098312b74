/*
 * Turns the area and table data from the table service into the view beans used on screen. Each
 * AreaTables becomes an AreaVO, and each TableComboTO inside it becomes a TableTO tagged with that
 * area's name and id. Display strings such as the guest/seat text and the union label are built
 * here from the raw counts and type.
 */
package com.sankuai.ng.utils;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TableConverter {
    /**
     * Static helpers only; the class is not instantiated.
     */
    private TableConverter() {
    }

    /**
     * 将，组合桌转单桌
     */
    public static List<AreaVO> convertAreas(List<AreaTables> areaTables) {

        List<AreaVO> areaVOS = new ArrayList<>();
        // Empty input gives an empty list rather than null, unlike convertTables.
        if (CollectionUtils.isEmpty((Collection) areaTables)) {
            return areaVOS;
        }

        AreaVO areaVO;
        for (AreaTables areaTable : areaTables) {
            areaVO = new AreaVO();
            areaVO.setName(areaTable.area.name);
            areaVO.setId(areaTable.area.id);
            areaVO.setRank(areaTable.area.rank);
            areaVO.setManualRecordType(SpecialTypeEnum.getByType(areaTable.area.getSpecialType()));
            // Name and id must be set on areaVO before this call, because convertTables copies
            // them from it into every table; an area without tables gets a null table list.
            areaVO.setTableTOList(convertTables(areaTable.tableComboTOList, areaVO));
            areaVOS.add(areaVO);
        }
        return areaVOS;
    }

    @Nullable
    public static List<TableTO> convertTables(List<TableComboTO> tableCombos, AreaVO areaVO) {
        // Returns null, not an empty list, when there are no tables, so callers must check the
        // result.
        if (CollectionUtils.isEmpty((Collection) tableCombos)) {
            return null;
        }
        ArrayList<TableTO> tableTOList = new ArrayList();
        for (TableComboTO tableCombo : tableCombos) {
            tableTOList.add(convertTable(tableCombo, areaVO.getName(), areaVO.getId()));
        }
        return tableTOList;
    }

    /**
     * 桌台转换
     *
     * @param tableCombo    tableComboTO
     * @param areaName areaName
     * @param areaId   areaId
     * @return tableTO
     */
    private static TableTO convertTable(TableComboTO tableCombo, String areaName, int areaId) {
        TableTO tableTO = new TableTO();

        // A null entry still produces a blank TableTO, which convertTables adds to the list.
        if (tableCombo == null) {
            return tableTO;
        }

        tableTO.setAreaId(areaId);

        // The TableTO id is the combo's activity id, while the table's base id is its table id.
        tableTO.setId(tableCombo.getActivityId());
        tableTO.setTableBaseId(tableCombo.getTableId());
        tableTO.setAreaName(areaName);
        tableTO.setCreatedTime(tableCombo.getCreatedTime());
        tableTO.setCustomCount(tableCombo.getCustomerCount());
        // Shows guests over seats, e.g. 3 guests at 6 seats gives "3/6人".
        StringBuilder sb = new StringBuilder();
        sb.append(tableCombo.getCustomerCount());
        sb.append("/");
        sb.append(tableCombo.getSeats());
        sb.append("人");
        tableTO.setShowingCustomerSeats(sb.toString());
        // Clears the builder so it can be reused for the seat-only text.
        sb.setLength(0);
        tableTO.setOrderId(tableCombo.getOrderId());
        tableTO.setRank(tableCombo.getRank());
        tableTO.setStatus(TableShowStatus.getStatus(tableCombo.getShowStatus()));
        tableTO.setSeats(tableCombo.getSeats());
        // Seat-only text, e.g. 6 seats gives "6人".
        sb.append(tableCombo.getSeats()).append("人");
        tableTO.setShowingSeats(sb.toString());
        tableTO.setCreatedTime(tableCombo.getCreatedTime());
        tableTO.setName(tableCombo.getName());
        tableTO.setDebt(tableCombo.getDebt());
        tableTO.setOrderVersion(tableCombo.getOrderVersion());
        tableTO.setBanquetName(tableCombo.getBookName());
        tableTO.setBookOrderIds(tableCombo.getBookOrderIds());
        tableTO.setGoodsPriceCategory(tableCombo.getGoodsPriceCategoryCode());
        tableTO.setType(tableCombo.getType());
        tableTO.setManualRecordType(SpecialTypeEnum.getByType(tableCombo.getSpecialType()));
        // Only type 3 gets a union label, e.g. virtual number 2 gives "联2"; other types leave it
        // unset.
        if (tableCombo.type == 3) {
            tableTO.setUnionNumber("联" + tableCombo.getVirtualNum());
        }
        tableTO.setVirtualNum(tableCombo.getVirtualNum());
        tableTO.setMember(tableCombo.member);
        tableTO.setThirdMember(tableCombo.thirdMember);
        tableTO.setSource(tableCombo.getSource());
        // 异常处理状态为 1 时也显示作废标签
        tableTO.setStrike(tableCombo.strike || tableCombo.getAbnormalProcessStatus() == 1);
        // The numeric help code is the combo's number rendered as text.
        tableTO.setNumberHelpCode(String.valueOf(tableCombo.no));
        tableTO.setPinyinHelpCode(tableCombo.pinyin);
        // takenAway is set only when the table type is 1.
        tableTO.setTakenAway(tableCombo.getTableType() == 1);

        tableTO.setLockOperatorId(tableCombo.getLockOperatorId());
        tableTO.setLockOperatorName(tableCombo.getLockOperatorName());

        // Abnormal process status 2 flags a cancelled order, while status 1 only adds the strike
        // flag above.
        tableTO.setCancelledOrder(tableCombo.getAbnormalProcessStatus() == 2);
        return tableTO;
    }
}
