/*
 * A singleton that uploads image files in two steps. It first fetches a token, an expiry time and
 * an upload URL from VenusInfoApi. It then posts one multipart request per file to that URL
 * through VenusUploadApi. The per-file requests are zipped into one list, each result is given the
 * index of its source path, and the list is sorted. The single-file upload runs this chain on the
 * io scheduler and reports to an OnUploadImageListener on ThreadUtils' scheduler. The list version
 * returns the chain unsubscribed, so the caller picks the threads.
 */
package com.sankuai.ng.business.setting.upload;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.ng.business.setting.upload.bean.ImageBean;
import com.sankuai.ng.business.setting.upload.bean.UploadResponseBean;
import com.sankuai.ng.business.setting.upload.bean.UploadResponseImgBean;
import com.sankuai.ng.business.setting.upload.bean.VenusInfo;
import com.sankuai.ng.business.setting.upload.provider.PicUploadProvider;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.retrofit2.MultipartBody2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.RequestBodies;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ImageUploader {
    INSTANCE;

    private static final String TAG = "ImageUploader";

    public static final String DEFAULT_GET_TOKEN_URL = "/api/v1/cashier/images/ba-token";

    private static final String CONTENT_TYPE = "application/octet-stream";

    private static final String DEFAULT_SPLIT = "/api";

    private static final String FORM_TYPE = "multipart/form-data";

    private static final String DESCRIPTION = "description";

    private VenusInfoApi mVenusInfoApi;

    private VenusUploadApi mVenusUploadApi;

    ImageUploader() {
        mVenusInfoApi = NetworkManager.getService(VenusInfoApi.class);
        // The factory must be registered under this key before VenusUploadApi is requested,
        // because that interface's @UniqueKey names the same key. mVenusInfoApi is resolved under
        // its own "rmsAPI" key.
        NetworkManager.registerServiceFactory("KEY_NG_BOSS_UPLOAD_IMAGE",
                new DefaultServiceFactory(new PicUploadProvider()));
        mVenusUploadApi = NetworkManager.getService(VenusUploadApi.class);
    }

    /**
     * 上传图片，会自动获取Venus token，再使用token上传图片
     *
     * @param filePath 待上传的图片路径
     * @param listener 结果监听
     */
    @SuppressLint("CheckResult")
    public void upload(String filePath, final OnUploadImageListener listener) {

        // The path is wrapped in a one-element list, so the list upload is reused. The network
        // work runs on io threads, while the listener is called on ThreadUtils' scheduler.
        upload(Collections.singletonList(filePath)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<List<UploadResponseImgBean>>() {
                    @Override
                    public void accept(List<UploadResponseImgBean> bean) throws Exception {
                        handleResponse(bean);
                    }

                    public void handleResponse(List<UploadResponseImgBean> bean) throws Exception {

                        // Only the first result is passed on, as an ImageBean built from its
                        // index, original link and file size. If the result list is empty, neither
                        // listener method is called.
                        if (!EmptyUtils.isAnyEmpty(bean)) {
                            UploadResponseImgBean uploadResponseImgBean = bean.get(0);
                            ImageBean imageBean = new ImageBean(uploadResponseImgBean.index,
                                    uploadResponseImgBean.getOriginalLink(), uploadResponseImgBean.getOriginalFileSize());
                            listener.onUploaded(imageBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) throws Exception {
                        // Any failure in the chain ends here: the token request, any single file
                        // upload, or building the result.
                        listener.onError(throwable);
                    }
                });
    }



    public Observable<List<UploadResponseImgBean>> upload(final List<String> filePaths) {
        // For a null or empty list, this returns null instead of an Observable, so callers must
        // check before they subscribe.
        if (filePaths == null || filePaths.size() == 0) {
            return null;
        }

        // The transformer turns the ApiResponse wrapper into the VenusInfo that the flatMap
        // receives. All file uploads then use that one token and URL.
        return mVenusInfoApi.getVenusInfo(DEFAULT_GET_TOKEN_URL).compose(ErpObservableTransformer.transform())
                .flatMap(new Function<VenusInfo, ObservableSource<? extends List<UploadResponseImgBean>>>() {
                    @Override
                    public ObservableSource<? extends List<UploadResponseImgBean>> apply(VenusInfo venusInfo) throws Exception {
                        List<Observable<UploadResponseBean>> responseBeans = getObservables(venusInfo, filePaths);
                        return getZipObservable(responseBeans, filePaths);
                    }
                });
    }

    @NonNull
    private Observable<List<UploadResponseImgBean>> getZipObservable(List<Observable<UploadResponseBean>> responseBeans,
            final List<String> filePaths) {
        // zip emits once, when every upload has produced a response. If any one upload fails, the
        // whole result fails.
        return Observable.zip(responseBeans, new Function<Object[], List<UploadResponseImgBean>>() {
            @Override
            public List<UploadResponseImgBean> apply(Object[] objects) throws Exception {
                return collectResults(objects);
            }

            /**
             * 汇聚上传结果
             */
            public List<UploadResponseImgBean> collectResults(Object[] uploadResults) throws Exception {
                List<UploadResponseImgBean> responses = new ArrayList<>();
                if (uploadResults != null && uploadResults.length > 0) {

                    // With a single response there is no need to match file names; its index is
                    // simply 0.
                    if (uploadResults.length == 1) {
                        if (uploadResults[0] != null && uploadResults[0] instanceof UploadResponseBean) {
                            UploadResponseBean responseBean = (UploadResponseBean) uploadResults[0];
                            UploadResponseImgBean bean = responseBean.data;
                            bean.index = 0;
                            responses.add(bean);
                        }

                    } else {
                        for (Object response : uploadResults) {
                            if (response instanceof UploadResponseBean) {
                                UploadResponseBean responseBean = (UploadResponseBean) response;
                                UploadResponseImgBean bean = responseBean.data;
                                int filePathsSize = filePaths.size();
                                for (int i = 0; i < filePathsSize; i++) {
                                    String uploadPath = filePaths.get(i);
                                    // The index is the path that contains the returned original
                                    // file name, and if several paths match, the last one wins.
                                    // Example: paths ["/a/x.png", "/b/y.png"] and a response named
                                    // "y.png" give index 1.
                                    if (uploadPath != null && uploadPath.contains(bean.getOriginalFileName())) {
                                        bean.index = i;
                                    }
                                }
                                responses.add(bean);
                            }
                        }
                    }
                }

                // Collections.sort relies on UploadResponseImgBean being Comparable, and that
                // ordering decides the order of the returned list.
                Collections.sort(responses);
                return responses;
            }
        });
    }


    @NonNull
    private List<Observable<UploadResponseBean>> getObservables(VenusInfo venusInfo, List<String> filePaths) {
        List<Observable<UploadResponseBean>> responseBeans = new ArrayList<>();
        String token = venusInfo.getToken();
        long expireTime = venusInfo.getExpireTime();
        String url = venusInfo.getUrl();
        for (String filePath : filePaths) {
            File file = new File(filePath);
            // Each file is sent as a part named "image" with the octet-stream type, under the
            // file's own name.
            RequestBody2 fileBody = RequestBodies.createFromFile(file, CONTENT_TYPE);
            MultipartBody2.MultipartBodyPart multipartBody = MultipartBody2.MultipartBodyPart.create("image", file.getName(), fileBody);

            // The description part carries the bytes of the literal word "description", in UTF-8.
            byte[] data = convertToByte(DESCRIPTION);
            RequestBody2 body = RequestBodies.createFromBytes(data, FORM_TYPE);

            // The token goes into the Authorization header and the expiry time into the "time"
            // header, as a decimal string.
            Observable<UploadResponseBean> responseBeanObservable = mVenusUploadApi.uploadImg(url, token,
                    String.valueOf(expireTime),
                    body, multipartBody);

            responseBeans.add(responseBeanObservable);
        }
        return responseBeans;
    }

    private byte[] convertToByte(String str) {
        return str.getBytes(Charset.forName("UTF-8"));
    }
}
