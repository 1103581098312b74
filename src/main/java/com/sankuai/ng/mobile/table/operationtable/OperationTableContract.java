/*
 * MVP contract for table operations. The view, a loading view, receives tables to display. The
 * presenter confirms an operation chosen by TableSelectEnum on one table id, with remarks.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface OperationTableContract {
    interface OperationView<P extends OperationPresenter>  extends LoadingView<P>{

        void showTables(List<TableTO> tableTOS);

    }

    interface OperationPresenter extends Presenter<OperationView> {
        void confirmOperation(TableSelectEnum tableSelectEnum,long tableId,String remarks);
    }
}
