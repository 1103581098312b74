/*
 * Presenter that loads all areas with their tables and shows only the selectable ones. loadTables
 * calls getTablesOfTheArea with an empty string and keeps areas whose manual record type is
 * NORMAL. It then drops every area with id -2 and passes the remaining list to the view. API
 * errors dismiss loading and show the error message.
 */
package com.sankuai.ng.presenter.banquetpresenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class BanquetSelectTablePresenterImpl extends BasePresenter<BanquetSelectTableContract.BanquetSelectTableView> implements BanquetSelectTableContract.BanquetSelectTablePresenter {

    private static final String TAG = "BanquetSelectTablePresenterImpl";
    /**
     * Protected, so subclasses can read or replace the table service.
     */
    protected TableService tableService = TableModelImpl.INSTANCE;


    @Override
    public void loadTables() {
        getView().showLoading();
        tableService.getTablesOfTheArea("")
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onNext(List<AreaVO> areaVOS) {
                        // Filters into a new list, so the removal below does not change the list
                        // received from the service.
                        List<AreaVO> list = Stream.of(areaVOS)
                                .filter(areaVO -> areaVO.getManualRecordType() == SpecialTypeEnum.NORMAL)
                                .toList();
                        // The logged count is taken after the NORMAL filter but before the id -2
                        // removal.
                        LogHelper.info(TAG, "{method = loadTableAndAreaInfo} areaVOS = " + list.size());
                        getView().dismissLoading();
                        //去掉id为-2的区域
                        Iterator<AreaVO> iterator = list.iterator();
                        // Removal goes through the iterator so the list can be changed while it is
                        // walked, and every area with id -2 is dropped, not just the first one.
                        while (iterator.hasNext()) {
                            if (iterator.next().getId() == -2) {
                                iterator.remove();
                            }
                        }
                        getView().showAreas(list);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "{method = loadTableAndAreaInfo} ex= " + e.getErrorMsg());
                        getView().showError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

}
