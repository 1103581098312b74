/*
 * Defines the two sides of the staff account management screen: the view that shows the account
 * list, edit mode, offline state and the pages it opens, and the presenter that fetches, chooses
 * and deletes accounts and answers the view's questions. The presenter drives the view through
 * these callbacks after each request or user action.
 */
package com.sankuai.ng.account.accountmanage;

import com.sankuai.ng.account.to.QueryUserListTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface AccountManageContract {

    interface ManageView extends LoadingView<ManagePresenter> {

        /**
         * 展示员工帐号
         */
        void showAccounts(List<QueryUserListTO> accounts);

        /**
         * Receives the deleted entry, its former index in the presenter's list (-1 when it was not
         * found there) and a copy of the list that remains.
         */
        void onAccountDeleted(QueryUserListTO toBeRemove, int toBeRemovePos, List<QueryUserListTO> newAccouts);

        void openAddAccountPage();

        void showOfflinePage();

        /**
         * 设置编辑模式
         */
        void setEditMode(boolean editMode);

        /**
         * 刷新当前帐号
         */
        void refreshAccount();


        /**
         * 打开员工管理页面
         */
        void openStaffManagePage(String url);

        /**
         * 打开管家下载页面
         */
        void openDownloadPage(String url);
    }

    interface ManagePresenter extends Presenter<ManageView> {

        /**
         * 获取员工帐号数据
         */
        void fetchAccounts();

        /**
         * 管家下载
         */
        void openBossDownload();

        /**
         * 员工管理
         */
        void openStaffManage();

        /**
         * 编辑帐号
         */
        void toggleEditMode();

        /**
         * 获取可以编辑帐号数
         */
        int getEditableAccountCount();

        /**
         * 添加帐号
         */
        void addAccount();

        /**
         * 选择帐号
         */
        void chooseAccount(QueryUserListTO queryUserListTO);

        /**
         * 删除帐号
         */
        void deleteAccount(QueryUserListTO queryUserListTO);

        /**
         * Lets the view read the flag that toggleEditMode flips.
         */
        boolean isEditMode();

    }

}
