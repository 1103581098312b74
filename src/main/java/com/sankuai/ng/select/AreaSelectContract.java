/*
 * MVP contract for area selection. The presenter loads areas given a showAll flag, and the view
 * receives the area items together with a list of all tables.
 */
package com.sankuai.ng.select;

import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.business.table.common.bean.waitermanage.TableManagerItemVO;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface AreaSelectContract {

    interface AreaView extends LoadingStateView<AreaPresenter> {
        void showAreasAndTables(List<AreaItem> area, List<TableManagerItemVO> allTables);
    }

    interface AreaPresenter extends Presenter<AreaView> {
        void loadAreas(boolean showAll);
    }

}
