/*
 * Handles the result of a table-info request. It keeps only NORMAL-record areas, logs how many
 * remain, dismisses loading and shows those areas through the presenter's view. Unlike
 * LoadTableAndAreaObserver, it keeps an area whose id is -2. On an API error it logs the message,
 * dismisses loading and shows the error text.
 */
package com.sankuai.ng.presenter.tableselectpresenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class LoadTableObserver extends ApiSingleObserver<List<AreaVO>> {
    final TableSelectPresenterImpl presenter;

    LoadTableObserver(TableSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(List<AreaVO> areaVOS) {
        handleTables(areaVOS);
    }

    /**
     * 过滤掉非正常记忆的区域数据
     *
     * @param areaVOS 区域集合
     */
    public void handleTables(List<AreaVO> areaVOS) {
        // TableNormalRecordFilter calls back into isNormalRecord below, so changing that method
        // changes which areas pass here.
        List<AreaVO> areaVOList = Stream.of(areaVOS)
                .filter(TableNormalRecordFilter.INSTANCE)
                .toList();
        LogHelper.info("SelectTablePresenterImpl",
                "{method = loadTableInfo} areaVOS = " + areaVOList.size());
        presenter.getView().dismissLoading();
        List<TableTO> tableTOS = new ArrayList<>();
        for (AreaVO areaVO : areaVOList) {
            tableTOS.addAll(areaVO.getTableTOList());
        }
        // The view receives whole areas rather than a flat table list; each area still holds its
        // own table list.
        presenter.getView().showAreas(areaVOList);
    }

    /**
     * Same NORMAL check as LoadTableAndAreaObserver's, but kept separately, so the two can drift
     * apart if only one is edited.
     */
    static boolean isNormalRecord(AreaVO areaVO) {
        return areaVO.getManualRecordType() == SpecialTypeEnum.NORMAL;
    }

    /**
     * Logs before dismissing loading, which is the reverse of the area observer's order; the view
     * ends up in the same state either way.
     */
    @Override
    public void onApiError(ApiException ex) {
        LogHelper.error("SelectTablePresenterImpl", "{method = loadTableInfo} ex= " + ex.getErrorMsg());
        presenter.getView().dismissLoading();
        presenter.getView().showError(ex.getErrorMsg());
    }
}
