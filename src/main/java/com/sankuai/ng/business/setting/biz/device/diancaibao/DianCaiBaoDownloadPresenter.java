/*
 * Fetches download URLs for a DianCaiBao brand and then downloads files one at a time.
 * checkNetworkAndFetch probes connectivity off the main scheduler and requests the URLs only when
 * the network is available. A zero status hands the URL string to the view; any other status, or
 * an API error, reports a failure. setDownloadList installs a list as the queue. downloadNext
 * takes the queue's head, downloads it, unzips it on completion and repeats until the queue is
 * empty, then calls onAllDownloaded. A failed download clears the queue and stops the chain.
 */
package com.sankuai.ng.business.setting.biz.device.diancaibao;

import com.sankuai.ng.business.setting.base.net.api.PosDeviceApi;
import com.sankuai.ng.business.setting.base.net.bean.DcbBandFileUrlResp;
import com.sankuai.ng.business.setting.base.net.bean.DownLoadData;
import com.sankuai.ng.business.setting.util.ZipUtil2;
import com.sankuai.ng.common.download.DownloadException;
import com.sankuai.ng.common.download.DownloadManager;
import com.sankuai.ng.common.download.DownloadRequest;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.download.NetworkStateProvider;
import com.sankuai.ng.common.download.NetworkType;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DianCaiBaoDownloadPresenter extends BasePresenter<DownloadContract.DownloadContractView>
        implements DownloadContract.DownloadContractPresenter {
    private List<DownLoadData> downloadQueue;
    private DownLoadData currentItem;
    private IDownloadListener downloadListener;

    /**
     * Creates the shared DownloadManager with a provider that reports NetworkType.BOTH for every
     * query.
     */
    public DianCaiBaoDownloadPresenter() {
        DownloadManager.createInstance(new NetworkStateProvider() {
            @Override
            public NetworkType getCurrentNetworkType() {
                return NetworkType.BOTH;
            }
        });
    }

    @Override
    public void fetchFileUrls(int id, String name) {
        NetworkManager.getService(PosDeviceApi.class)
                .getDcbBandFileUrl(id, name)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<DcbBandFileUrlResp>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DcbBandFileUrlResp result) {
                        handleFileUrls(result);
                    }

                    public void handleFileUrls(DcbBandFileUrlResp result) {
                        // Only status 0 counts as success, and the fileUrls string is passed to
                        // the view as received.
                        if (result.status == 0) {
                            getView().showDownloadUrl(result.fileUrls);
                        } else {
                            getView().chooseGoods("下载失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().chooseGoods("下载失败");
                    }
                });
    }

    @Override
    public void setDownloadList(List<DownLoadData> downloadList) {
        // The list is kept by reference and consumed with remove(0), so the caller's own list
        // shrinks as items are taken.
        this.downloadQueue = downloadList;
        downloadNext();
    }

    @Override
    public void checkNetworkAndFetch(int brandId, String brandName) {
        addDisposable(checkNetwork().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isNetworkAvailable) throws Exception {
                onNetworkChecked(isNetworkAvailable);
            }

            public void onNetworkChecked(Boolean isNetworkAvailable) {
                if (isNetworkAvailable) {
                    fetchFileUrls(brandId, brandName);
                } else {
                    getView().dismissLoading();
                    ToastUtils.show("网络连接异常，请检查网络");
                }
            }
        }));
    }

    /**
     * The availability check runs on Schedulers.io, and its single answer is observed on
     * ThreadUtils' scheduler before the view is touched.
     */
    private Observable<Boolean> checkNetwork() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                observableEmitter.onNext(NetworkManager.checkNetworkAvailable());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    // 依次下载队列中的文件，队列为空时通知界面全部完成
    private void downloadNext() {
        // A null queue counts as empty, so setDownloadList(null) reports all downloads done at
        // once.
        if (downloadQueue != null && downloadQueue.size() > 0) {
            // The head is removed under a lock on the class object, which every instance shares.
            synchronized (DianCaiBaoDownloadPresenter.class) {
                currentItem = downloadQueue.remove(0);
            }
            // Any existing file at the destination is deleted before the non-resumable request
            // writes there.
            File file = new File(currentItem.loalPath);
            if (file.exists()) {
                file.delete();
            }
            DownloadRequest request = new DownloadRequest.Builder2()
                    .destination(currentItem.loalPath)
                    .resumable(false)
                    .url(currentItem.url)
                    .build();
            // One listener is built lazily and reused for every item. It reads currentItem, so it
            // acts on the item most recently taken from the queue.
            if (downloadListener == null) {
                downloadListener = new IDownloadListener() {
                    @Override
                    public void onStart(String taskId) {

                    }

                    @Override
                    public void onProgress(String saId, long downloaded, long total) {

                    }

                    // The archive is unzipped and deleted before downloadNext runs, so each
                    // download starts only after the previous one has been unpacked.
                    @Override
                    public void onComplete(String taskId, String filePath) {
                        // 若已下载完成，解压文件需至指定目录
                        ZipUtil2.unzip(currentItem.loalPath, currentItem.unzipPath);
                        // 解压完成之后删除压缩包
                        File file = new File(currentItem.loalPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        downloadNext();
                    }

                    @Override
                    public void onFailed(String taskId, DownloadException error) {
                        // Clearing the queue abandons the remaining items, and no further download
                        // is started from this path.
                        downloadQueue = null;
                        getView().chooseGoods("下载失败");
                    }
                };
            }
            DownloadManager.getInstance().download(request, downloadListener);
        } else {
            getView().onAllDownloaded();
        }
    }
}
