/*
 * Declares the contract between the table main screen and its presenter. The presenter takes user
 * actions such as search, select status, union selection and removal, refresh, table updates and
 * incoming Messages. It also exposes the current manage, menu and statistic lists and the display
 * types. The view receives areas, tables, unions and statistics, plus loading, refreshing,
 * visibility and time updates. Several values appear on both sides, such as select status, display
 * types and the manage and menu lists, as getters on the presenter and setters on the view.
 */
package com.sankuai.ng.presenter.tablemainpresenter;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeType;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeType;
import com.sankuai.ng.constant.TableManageEnum;
import com.sankuai.ng.enums.TableSelectStatus;
import com.sankuai.ng.tablemodel.bean.StatisticInfo;
import com.sankuai.ng.tablemodel.bean.UnionTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

import javax.annotation.Nullable;

public interface TableMainContract {

    interface TableMainPresenter extends Presenter<TableMainView> {

        void setSelectStatus(TableSelectStatus ss);

        void searchTable(String msg);

        void refreshStatisticInfo(@Nullable Message msg);

        /**
         * 选中一个联台
         * @param unionTO
         */
        void showUnion(UnionTO unionTO);

        void showTableCount(int size);

        void notifyDataChanged();

        void removeUnion(UnionTO unionTO);

        List<TableManageEnum> getManageEnums();

        List<TableManageEnum> getMenuEnums();

        TableDisplaySizeType getDisplaySizeType();

        TableDisplayTimeType getDisplayTimeType();

        void updateTable(TableTO tableTO);

        void refreshTables();

        void updateUnionTable(TableTO tableTO, UnionTO unionTO);

        List<StatisticInfo> getStatisticList();

        void handleMessage(Message msg, int evt, boolean b);
    }

    interface TableMainView<P extends TableMainPresenter> extends LoadingView<P> {

        /**
         * This is separate from setRefreshing, which reports the refresh state on its own.
         */
        void setLoading(boolean isLoading);

        /**
         * 根据type选择区域
         * @param id
         * @param type
         */
        void onAreaSelected(String id, int type);

        /**
         * The selected table ids arrive already joined into one String rather than as a list.
         */
        void onCreateUnion(String tableTO, String selectedTableIdListString, String remark);

        /**
         * 点击桌台
         * @param tableTO
         */
        void onTableClick(TableTO tableTO);

        /**
         * 点击桌台内的台下单点
         *
         * @param table
         * @param unionTO
         */
        void onUnionTableClick(TableTO table, UnionTO unionTO);

        /**
         * 点击确定后，此处返回界面
         *
         * @param currentTableTO 当前桌台
         * @param orderTO        订单详情
         */
        void onTableOrderUpdate(TableTO currentTableTO, OrderTO orderTO);

        /**
         * 激活、禁用集中编辑
         * @param isEnable
         */
        void setEditable(boolean isEnable);

        /**
         * Lets the presenter read the current keyword back from the view; onKeywordChanged pushes
         * a keyword in the other direction.
         */
        String getSearchKeyword();

        /**
         * Lets the presenter ask the view whether batch mode is active before acting on a
         * selection.
         */
        boolean isBatchMode();

        void onMessage(Message msg);

        void onKeywordChanged(String keyword);

        void setAreaList(List<AreaVO> tableAreaList);

        /**
         * 设置桌台状态
         *
         * @param ss
         */
        void setSelectStatus(TableSelectStatus ss);

        void setDisplaySizeType(TableDisplaySizeType tableDisplaySizeType);

        void setDisplayTimeType(TableDisplayTimeType tableDisplayTimeType);

        void setTableList(List<TableTO> tableTOList);

        void setRefreshing(boolean isRefresh);

        void setManageEnums(List<TableManageEnum> list);

        void setMenuEnums(List<TableManageEnum> list);

        void setStatisticList(List<StatisticInfo> list);

        /**
         * 设置是否可见
         * @param isVisible
         * @param animType
         */
        void setTableListVisible(boolean isVisible, int animType);

        /**
         * Receives a raw long time value from the presenter.
         */
        void onTimeUpdate(long time);

        void setUnionList(List<UnionTO> unionTOList);
    }
}
