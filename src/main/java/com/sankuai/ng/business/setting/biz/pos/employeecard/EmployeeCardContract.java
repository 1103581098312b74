/*
 * Declares the view/presenter pairs for three employee-card screens: a paged, refreshable employee
 * search whose selected employee can end in a bound card, an edit/delete screen and a bind screen.
 * Views learn outcomes only through success callbacks and through error callbacks that carry a
 * message string.
 */
package com.sankuai.ng.business.setting.biz.pos.employeecard;

import com.sankuai.ng.business.setting.base.net.bean.EmployeesInfoResp;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

/**
 * MVP 契约
 */

public interface EmployeeCardContract {

    interface EmployeeSearchView extends LoadingStateView<EmployeeSearchPresenter> {

        void showEmployees(EmployeesInfoResp result);

        void showListLoading();

        @Override
        void showEmpty();

        void showMessage(String message);

        void showWarning(String message);

        /**
         * 选中的员工绑卡成功
         */
        void onBindSuccess();
    }

    interface EmployeeSearchPresenter extends Presenter<EmployeeSearchView> {
        void loadPage(int pageNo, int pageSize);

        void refresh();

        void selectEmployee(Employee employee);
    }

    interface EmployeeEditView extends MvpView<EmployeeEditPresenter> {
        void onEditSuccess();

        void onEditError(String message);

        void onDeleteSuccess();

        void onDeleteError(String message);
    }

    interface EmployeeEditPresenter extends Presenter<EmployeeEditView> {

        void editEmployee(Employee employee);

        void deleteEmployee(Employee employee);
    }

    /**
     * BindCardPresenterImpl calls onBindError with either a fixed text or the server's error
     * message.
     */
    interface BindCardView extends MvpView<BindCardPresenter> {
        void onBindSuccess();

        void onBindError(String message);
    }

    interface BindCardPresenter extends Presenter<BindCardView> {

        void bindCard(Employee employee);
    }
}
