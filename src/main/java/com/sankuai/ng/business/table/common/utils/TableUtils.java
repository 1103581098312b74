/*
 * Helpers that derive table display data from table objects and the base config. getTableSeats
 * searches the configured table list for an id. hasUnconfirmedGoods and getWeighingStatus treat a
 * table with sub-tables as the sum of those sub-tables, and otherwise read the table's own flags.
 * hasUnconfirmedGoods hands the sub-table case to anyHasUnconfirmedGoods.
 */
package com.sankuai.ng.business.table.common.utils;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.sjst.erp.table.model.ng.TableTOV2;

import java.util.List;

public class TableUtils {

    public static int getTableSeats(final long tableId) {
        // The lookup runs inside NullSafeUtils.getOrDefault with 1 as the default; findSeats also
        // returns 1 when no configured table has this id, and the first matching table wins if ids
        // repeat.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter() {

            @Override
            public Object get() {
                return findSeats();
            }

            public Integer findSeats() {
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                List<TableTOV2> tables = configService.getBaseConfig().getConfigs().getTableConfig().getTables();
                for (TableTOV2 table : tables) {
                    if (tableId == table.id) {
                        return table.getSeats();
                    }
                }
                return 1;
            }
        }, Integer.valueOf(1)).intValue();
    }

    public static boolean hasUnconfirmedGoods(TableTO tableTO) {
        if (tableTO == null) {
            return false;
        }
        // When sub-tables exist, only they are checked and the parent's own flag is ignored; a
        // null or empty sub-table list falls back to the parent flag.
        List<TableTO> tables = tableTO.getSubTables();
        if (!CollectionUtils.isEmpty(tables)) {
            return anyHasUnconfirmedGoods(tables);
        }
        return tableTO.isHasUnconfirmedGoods();
    }

    public static boolean anyHasUnconfirmedGoods(List<TableTO> tableTOs) {
        // A null or empty list gives false; otherwise the result is true as soon as one table
        // reports the flag.
        if (CollectionUtils.isEmpty(tableTOs)) {
            return false;
        }
        for (TableTO table : tableTOs) {
            if (table.isHasUnconfirmedGoods()) {
                return true;
            }
        }
        return false;
    }

    public static String getWeighingStatus(TableTO tableTO) {
        if (tableTO == null) {
            return "";
        }
        String weighingStatus = "";
        // Aggregate branch: counts sub-tables with weighingDish 1, with weighingDish 2, and with
        // performanceStatus 1, then joins the served text and the weight text, putting a '|'
        // between them only when both are present.
        if (!CollectionUtils.isEmpty(tableTO.getSubTables())) {

            String weighingStatusTemp = "";
            int weighCount = 0;
            int unWeighCount = 0;
            int markUpCount = 0;
            for (TableTO table : tableTO.getSubTables()) {
                if (table.getWeighingDish() == 1) {
                    weighCount++;
                }
                if (table.getWeighingDish() == 2) {
                    unWeighCount++;
                }
                if (table.getPerformanceStatus() == 1) {
                    markUpCount++;
                }
            }

            int weighCountTotal = unWeighCount + weighCount;
            // Example: three sub-tables with performanceStatus 1, 1, 0 and weighingDish 1, 2, 0
            // give markUpCount 2, weighCount 1 and unWeighCount 1, so the text is '2桌已上齐', then
            // '|', then '1桌未改重'.
            if (markUpCount == tableTO.getSubTables().size()) {
                weighingStatusTemp = weighingStatusTemp + "已上齐";
            } else if (markUpCount > 0) {
                weighingStatusTemp = weighingStatusTemp + markUpCount + "桌已上齐";
            } else {
                weighingStatusTemp += "";
            }

            // When no sub-table has weighingDish 1 or 2, the method returns here, so no separator
            // and no weight text are added.
            if (weighCountTotal == 0) {
                return weighingStatusTemp;
            } else {
                if (!StringUtils.isEmpty(weighingStatusTemp)) {
                    weighingStatusTemp = weighingStatusTemp + "|";
                }
            }

            // Reached only when weighCountTotal is above 0, so equality means no sub-table has
            // value 2; sub-tables with any other value count toward neither total.
            if (weighCount == weighCountTotal) {
                weighingStatusTemp = weighingStatusTemp + "已改重";
            } else {
                if (unWeighCount > 0) {
                    weighingStatusTemp = weighingStatusTemp + unWeighCount + "桌未改重";
                } else {
                    weighingStatusTemp += "";
                }
            }
            weighingStatus = weighingStatusTemp;

        } else {
            // Single-table branch: weighingDish 0 gives no weight text, 1 gives '已改重' and any
            // other value gives '未改重'; when performanceStatus is 1, that text follows '已上齐' and a
            // '|'.
            String performanceText = "";
            //通过不同的状态，来显示不同的文本
            if (tableTO.getPerformanceStatus() == 1) {
                if (tableTO.getWeighingDish() == 0) {
                    performanceText = "已上齐";
                } else if (tableTO.getWeighingDish() == 1) {
                    performanceText = "已上齐|已改重";
                } else {
                    performanceText = "已上齐|未改重";
                }
            } else {
                if (tableTO.getWeighingDish() == 0) {
                    performanceText = "";
                } else if (tableTO.getWeighingDish() == 1) {
                    performanceText = "已改重";
                } else {
                    performanceText = "未改重";
                }
            }
            weighingStatus = performanceText;
        }

        return weighingStatus;
    }

}
