/*
 * Specialises the goods menu contracts for the mandatory goods screen. The view can show an empty
 * state, show the flattened goods list, or refresh given row indexes. The presenter loads, caches
 * and refreshes mandatory groups, and marks the mandatory step handled before running a caller's
 * Action.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;

import io.reactivex.functions.Action;

import java.util.List;

public class MandatoryGoodsContract {


    public interface MandatoryViewContract extends GoodsMenuContract.MenuViewContract<MandatoryPresenterContract> {

        void showNoMandatoryGoods();

        void showMandatoryGoods(List<GoodsItemVO> goodsItemVOS);

        void refreshMandatoryItems(List<Integer> indexList, List<MandatoryGroupVO> mandatoryGroups);
    }


    public interface MandatoryPresenterContract extends GoodsMenuContract.MenuPresenterContract<MandatoryViewContract> {

        void setMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups);

        void refreshMandatoryInfo(boolean perform, List<MandatoryGroupVO> mandatoryGroups);

        void loadMandatoryGroups();

        void showCachedMandatoryGoods();

        void startMandatory();

        void setMandatoryFlagDone(Action onDone);
    }
}
