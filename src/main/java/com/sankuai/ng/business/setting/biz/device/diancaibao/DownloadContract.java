/*
 * Pairs the download presenter and its view. The presenter checks the network, fetches file URLs
 * for a brand id and name, and downloads a supplied list. The view receives the URL string, a
 * failure message through chooseGoods, and onAllDownloaded once the list is exhausted.
 */
package com.sankuai.ng.business.setting.biz.device.diancaibao;

import com.sankuai.ng.business.setting.base.net.bean.DownLoadData;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface DownloadContract {
    public interface DownloadContractPresenter extends Presenter<DownloadContractView> {

        void fetchFileUrls(int brandId, String brandName);

        void setDownloadList(List<DownLoadData> list);

        void checkNetworkAndFetch(int brandId, String brandName);
    }

    public interface DownloadContractView extends LoadingStateView<DownloadContractPresenter> {
        void showDownloadUrl(String fileUrls);

        void chooseGoods(String error);

        void onAllDownloaded();
    }
}
