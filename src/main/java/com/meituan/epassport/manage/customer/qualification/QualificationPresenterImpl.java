/*
 * Issues three network calls through ManagerApiService: an image upload, a license recognition and
 * the qualification info submission. Each is passed through RxTransformer.responseTransformer,
 * runs on the io scheduler and delivers on the Android main thread. Small Action classes carry the
 * results back into the package-private on…Succeeded and on…Failed methods, which update
 * QualificationView and, for uploads, the ImageUploadView concerned. Every subscription is kept in
 * one CompositeSubscription that onCancel2 unsubscribes. Once that has happened, RxJava
 * unsubscribes any later addition at once, so the presenter cannot be reused after cancelling.
 */
package com.meituan.epassport.manage.customer.qualification;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.utils.GsonUtils2;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.customer.model.CustomerTo;
import com.meituan.epassport.manage.customer.model.RecognizeLicenseInfo;
import com.meituan.epassport.manage.customer.model.SubmitInfo;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.customer.view.ImageUploadView;
import com.meituan.epassport.manage.network.ManagerApiService;
import com.sankuai.meituan.retrofit2.MultipartBody;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.RequestBodyBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QualificationPresenterImpl implements SubmitQualificationPresenter {

    private final QualificationView view;
    /**
     * Holds every in-flight request so that onCancel2 can cancel them all together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public QualificationPresenterImpl(QualificationView view) {
        this.view = view;
    }

    @Override
    public void uploadImage(ImageUploadView v, File file) {
        // The file goes into a multipart form part named "file" and keeps its original file name.
        RequestBody requestBody = RequestBodyBuilder.build(file, "multipart/form-data");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // doOnSubscribe sits below subscribeOn, so the UPLOADING state is set on the calling
        // thread when subscribe runs, before the request moves to the io scheduler.
        Subscription sub = ManagerApiService.getInstance().uploadFile(part)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new UploadStartAction(v))
                .subscribe(new UploadSuccessAction(this, v), new UploadErrorAction(this, v));
        subscriptions.add(sub);
    }

    /**
     * This is static so that UploadStartAction can call it holding only the ImageUploadView; no
     * file info exists yet, so null is passed.
     */
    static void showUploading(ImageUploadView v) {
        v.setState(ImageUploadView.State.UPLOADING, null);
    }

    /**
     * The host view is told before the upload view switches to SUCCEED, and both receive the same
     * FileInfo from the response data.
     */
    void onUploadSucceeded(ImageUploadView v, EPassportApiResponse<UploadFileInfo> uploadFileInfoEPassportApiResponse) {
        this.view.onImageUploadSuccess(v, uploadFileInfoEPassportApiResponse.getData().getFile());
        v.setState(ImageUploadView.State.SUCCEED, uploadFileInfoEPassportApiResponse.getData().getFile());
    }

    /**
     * The host reports the error first, then the upload view goes to FAILED with no file info.
     */
    void onUploadFailed(ImageUploadView v, Throwable throwable) {
        this.view.onImageUploadError(v, throwable);
        v.setState(ImageUploadView.State.FAILED, null);
    }


    /**
     * Sends accountId and the uploaded image path as "url"; the progress indicator appears at
     * subscribe time and is hidden by whichever result callback runs.
     */
    @Override
    public void recognizeLicense2(String accountId, String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("url", path);
        Observable<EPassportApiResponse<RecognizeLicenseInfo>> observable = ManagerApiService.getInstance().
                recognizeLicense(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Subscription subscription = observable
                .doOnSubscribe(new ShowLoadingAction(view))
                .subscribe(new RecognizeSuccessAction(this), new RecognizeErrorAction(this));
        subscriptions.add(subscription);
    }

    /**
     * Progress is hidden before the result is delivered, so the view never shows a stale spinner
     * while it handles the result.
     */
    void onRecognizeSucceeded(EPassportApiResponse<RecognizeLicenseInfo> response) {
        this.view.hideProgress();
        this.view.onRecognizeLicenseSuccess(response.getData());
    }

    void onRecognizeFailed(Throwable throwable) {
        this.view.hideProgress();
        this.view.onRecognizeLicenseError(throwable);
    }


    /**
     * Validates the inputs and returns with a toast and no request when anything required is
     * missing; otherwise it builds one form map and submits it.
     */
    @Override
    public void submitQualification(String userId,
                                    String requestCode,
                                    String responseCode,
                                    @NonNull CustomerTo customer,
                                    int customerType,
                                    String pwd,
                                    UploadFileInfo.FileInfo infoPaper,
                                    UploadFileInfo.FileInfo cardFront,
                                    UploadFileInfo.FileInfo cardBack,
                                    UploadFileInfo.FileInfo license,
                                    UploadFileInfo.FileInfo changePaper,
                                    boolean resetPwd) {
        // Type 1 needs a license file, and type 2 needs a change-paper file plus a non-empty legal
        // person name, license number and customer name; any other type skips these checks.
        if (customerType == 1) {
            if (license == null) {
                showIncompleteInfoTip();
                return;
            }
        } else if (customerType == 2) {
            if (changePaper == null) {
                showIncompleteInfoTip();
                return;
            }
            if (TextUtils.isEmpty(customer.getLegalPersonName())
                    || TextUtils.isEmpty(customer.getLicenseNo())
                    || TextUtils.isEmpty(customer.getName())) {
                showIncompleteInfoTip();
                return;
            }
        }
        // These three files are required for every customer type.
        if (infoPaper == null || cardFront == null || cardBack == null) {
            showIncompleteInfoTip();
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("accountId", userId);
        values.put("requestCode", requestCode);
        values.put("responseCode", responseCode);
        // customerType is sent as a string, for example "2", while resetPassword further down
        // stays a Boolean.
        values.put("customerType", String.valueOf(customerType));

        // The password is left out entirely when it is null or empty.
        if (!TextUtils.isEmpty(pwd)) {
            values.put("password", pwd);
        }

        // infoPaper travels in its own fields and is not part of the fileIds or fileUrls lists.
        values.put("changeBookId", infoPaper.getFileId());
        values.put("changeBookUrl", infoPaper.getFileUrl());

        // The two lists are index-aligned: type 1 gives [front, back, license] and type 2 gives
        // [front, back, changePaper], while any other type sends only [front, back].
        ArrayList<String> fileUrls = new ArrayList<>();
        ArrayList<String> fileIds = new ArrayList<>();
        fileUrls.add(cardFront.getFileUrl());
        fileUrls.add(cardBack.getFileUrl());
        fileIds.add(cardFront.getFileId());
        fileIds.add(cardBack.getFileId());

        // license cannot be null here, because type 1 already returned above when it was missing.
        if (customerType == 1) {
            fileUrls.add(license.getFileUrl());
            fileIds.add(license.getFileId());
        } else if (customerType == 2) {
            fileUrls.add(changePaper.getFileUrl());
            fileIds.add(changePaper.getFileId());
            values.put("customerTO", GsonUtils2.toJson(customer));
        }
        // Both lists are sent as JSON array strings, not as repeated form fields.
        values.put("fileIds", GsonUtils2.toJson(fileIds));
        values.put("fileUrls", GsonUtils2.toJson(fileUrls));
        values.put("resetPassword", resetPwd);
        Observable<EPassportApiResponse<SubmitInfo>> observable = ManagerApiService.getInstance().
                infoSubmit(values)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Subscription subscription = observable
                .doOnSubscribe(new ShowLoadingAction(view))
                .subscribe(new InfoSubmitSuccessAction(this), new InfoSubmitErrorAction(this));
        subscriptions.add(subscription);
    }

    /**
     * The response body is ignored; initProgressDialog is the view's submission-success callback.
     */
    void onInfoSubmitSucceeded(EPassportApiResponse<SubmitInfo> response) {
        this.view.hideProgress();
        this.view.initProgressDialog();
    }

    void onInfoSubmitFailed(Throwable throwable) {
        this.view.hideProgress();
        this.view.onInfoSubmitError(throwable);
    }

    /**
     * Shows a fixed centered toast on the host activity, asking the user to complete the
     * information.
     */
    private void showIncompleteInfoTip() {
        ToastUtils.showCenteredToast(view.getHostActivity(), "请完善用户信息");
    }

    @Override
    public void onCancel2() {
        // This cancels every pending upload, recognition and submission, and the
        // CompositeSubscription refuses new work afterwards.
        subscriptions.unsubscribe();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerifyResult(boolean b) {

    }
}
