/*
 * Maps an AreaTableList to a flat list of candidate target tables for a transfer, merge or
 * dish-transfer choice. Areas passing AreaTablesPredicate.INSTANCE are sorted by area rank. Within
 * each area with a non-negative id, the table combos allowed for the current selectEnum are
 * converted through tableModel, sorted by table rank and appended. The fields hold the mode plus
 * the source table id and order id, which keep the source table out of the results.
 */
package com.sankuai.ng.tablemodel.model;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TableModelImpl$27 implements Function<AreaTableList, List<TableTO>> {
    final TableModelImpl tableModel;
    final TableSelectEnum selectEnum;
    final long tableId;
    final String orderId;

    TableModelImpl$27(TableModelImpl tableModel, TableSelectEnum selectEnum, long tableId, String orderId) {
        this.tableModel = tableModel;
        this.selectEnum = selectEnum;
        this.tableId = tableId;
        this.orderId = orderId;
    }

    @Override
    public List<TableTO> apply(AreaTableList areaTables) throws Exception {
        // A null list or one with no areas gives an empty result.
        ArrayList<TableTO> filterTables = new ArrayList();
        if (areaTables == null || CollectionUtils.isEmpty(areaTables.getAreaTables())) {
            return filterTables;
        }
        List<AreaTables> tables = Stream.of(areaTables.areaTables).filter(AreaTablesPredicate.INSTANCE).toList();
        Collections.sort(tables, new TableModelImpl$27$1(this));
        for (AreaTables t : tables) {
            // Null areas, areas without area info and areas with a negative id are skipped.
            if (t != null && t.area != null && t.area.id >= 0) {
                List<TableTO> cTabs = new ArrayList<>();
                for (TableComboTO c : t.tableComboTOList) {
                    if (this.selectEnum == TableSelectEnum.TRANSFER) {
                        // TRANSFER offers every table except the source table id and the two union
                        // table types, whatever its status.
                        if (!(this.tableId == c.getTableId() || c.type == TableType.DINNER_UNION.getType() || c.type == TableType.YH_UNION.getType())) {
                            cTabs.add(this.tableModel.transferTableComboTO(c, t.area, false));
                        }
                    }
                    if (this.selectEnum == TableSelectEnum.MERGE) {
                        TableShowStatus status = TableShowStatus.getStatus(c.getShowStatus());
                        // MERGE excludes the source table only when both table id and order id
                        // match. It keeps only OPEN, ORDER or PREPAY tables that are not struck,
                        // and never the two union types.
                        if (!((this.tableId == c.getTableId() && this.orderId.equals(c.getOrderId())) || c.type == TableType.DINNER_UNION.getType() || c.type == TableType.YH_UNION.getType()) && ((status == TableShowStatus.OPEN || status == TableShowStatus.ORDER || status == TableShowStatus.PREPAY) && !c.isStrike())) {
                            cTabs.add(this.tableModel.transferTableComboTO(c, t.area, false));
                        }
                    }
                    // Moves on to the next combo unless the mode is TRANSFER_DISH.
                    if (this.selectEnum != TableSelectEnum.TRANSFER_DISH) {
                        continue;
                    } else {
                        TableShowStatus status2 = TableShowStatus.getStatus(c.getShowStatus());
                        // TRANSFER_DISH applies the MERGE rule but also admits FREE tables.
                        if (!((this.tableId == c.getTableId() && this.orderId.equals(c.getOrderId())) || c.type == TableType.DINNER_UNION.getType() || c.type == TableType.YH_UNION.getType()) && ((status2 == TableShowStatus.FREE || status2 == TableShowStatus.OPEN || status2 == TableShowStatus.ORDER || status2 == TableShowStatus.PREPAY) && !c.isStrike())) {
                            cTabs.add(this.tableModel.transferTableComboTO(c, t.area, false));
                        }
                    }
                }
                // Sorting inside each area keeps the outer area order while ordering tables by
                // rank within an area.
                Collections.sort(cTabs, new TableModelImpl$27$2(this));
                filterTables.addAll(cTabs);
            }
        }
        return filterTables;
    }

    /**
     * Whether the area's specialType equals the NORMAL type code.
     */
    static boolean isNormalArea(AreaTables o1) {
        return o1.area.specialType == SpecialTypeEnum.NORMAL.getType();
    }
}
