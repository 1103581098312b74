/*
 * Defines the view and presenter pair for the store comment options screen, built on
 * DiyOptionConfig items. The view shows a list or an error, and the presenter refreshes the list,
 * edits single items and returns the changed config. It can also build statistics for an item, and
 * it turns an item into a request for submission.
 */
package com.sankuai.ng.business.setting.biz.poi.comment;

import com.sankuai.ng.business.setting.base.net.bean.PoiCommentReq;
import com.sankuai.ng.business.setting.base.statistic.StatisticInfo2;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;

import java.util.List;
import java.util.Map;

public interface PoiCommentContract {


    interface View2 extends LoadingStateView<Presenter> {

        void showComments();

        void showCommentList(List<DiyOptionConfig> vos);

        void showError6(String errorMsg);

    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {

        void refreshComments();

        DiyOptionConfig toggleComment(DiyOptionConfig item, boolean toggle);

        void insertComment(List<DiyOptionConfig> itemList, DiyOptionConfig itemVo);

        DiyOptionConfig setCommentEnabled(DiyOptionConfig item, boolean isEnable);

        Map<String, StatisticInfo2> buildStatisticMap(DiyOptionConfig item);

        DiyOptionConfig setCommentChecked(DiyOptionConfig itemVo, boolean isChecked);

        DiyOptionConfig setCommentFlags(DiyOptionConfig itemVo, boolean isPrint, boolean isChecked);

        DiyOptionConfig updateCommentItem(DiyOptionConfig itemVo, String oldChoose, String newChoose, boolean modeToContent);

        DiyOptionConfig updateCommentAmount(DiyOptionConfig itemVo, int amount);

        /**
         * The request built here has the type that submitComment accepts, so an edited item can be
         * turned into a request and then submitted.
         */
        PoiCommentReq buildCommentRequest(DiyOptionConfig itemVo);

        void submitComment(PoiCommentReq request);
    }
}
