/*
 * Main-thread callbacks that the presenter invokes for image upload and license recognition
 * results; submission outcomes and the host activity come from SubmitResultView.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.model.RecognizeLicenseInfo;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.customer.view.ImageUploadView;

public interface QualificationView extends SubmitResultView {

    /**
     * @param recognizeLicenseInfo 图片识别得到的结果
     */
    void onRecognizeLicenseSuccess(RecognizeLicenseInfo recognizeLicenseInfo);

    /**
     * Receives the same FileInfo that the presenter then sets on the ImageUploadView in its
     * SUCCEED state.
     */
    void onImageUploadSuccess(ImageUploadView view, UploadFileInfo.FileInfo info);

    void onImageUploadError(ImageUploadView view, Throwable e);

    void onRecognizeLicenseError(Throwable e);
}
