/*
 * Turns an area list from an API call into the area display. It keeps only NORMAL-record areas,
 * dismisses the view's loading state, removes every area whose id is -2 and passes what remains to
 * showAreas. On an API error it dismisses loading, logs the message and shows it through
 * showError. Both paths reach the screen only through presenter.getView().
 */
package com.sankuai.ng.presenter.tableselectpresenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

class LoadTableAndAreaObserver extends ApiSingleObserver<List<AreaVO>> {
    final TableSelectPresenterImpl presenter;

    LoadTableAndAreaObserver(TableSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(List<AreaVO> areaVOS) {
        handleAreas(areaVOS);
    }

    /**
     * 过滤掉非正常记忆的区域数据
     *
     * @param areaVOS 区域集合
     */
    public void handleAreas(List<AreaVO> areaVOS) {
        // Filtering comes before the id check, so the logged count includes the id -2 area. For
        // example, 5 areas with 2 not NORMAL logs 3, even if one of those 3 is then removed.
        List<AreaVO> areaVOList = Stream.of(areaVOS)
                .filter(AreaNormalRecordFilter.INSTANCE)
                .toList();
        LogHelper.info("SelectTablePresenterImpl",
                "{method = loadTableAndAreaInfo} areaVOS = " + areaVOList.size());
        presenter.getView().dismissLoading();

        // Iterator.remove is used because removing inside a for-each loop would throw
        // ConcurrentModificationException; every area with id -2 is dropped, not only the first.
        Iterator<AreaVO> iterator = areaVOList.iterator();
        while (iterator.hasNext()) {
            AreaVO areaVO = iterator.next();
            if (areaVO.getId() == -2) {
                iterator.remove();
            }
        }
        presenter.getView().showAreas(areaVOList);
    }

    /**
     * Package-private so AreaNormalRecordFilter can call it; the enum constant is compared by
     * identity.
     */
    static boolean isNormalRecord(AreaVO areaVO) {
        return areaVO.getManualRecordType() == SpecialTypeEnum.NORMAL;
    }

    @Override
    public void onApiError(ApiException ex) {
        presenter.getView().dismissLoading();
        LogHelper.error("SelectTablePresenterImpl", "{method = loadTableAndAreaInfo} ex= " + ex.getErrorMsg());
        presenter.getView().showError(ex.getErrorMsg());
    }
}
