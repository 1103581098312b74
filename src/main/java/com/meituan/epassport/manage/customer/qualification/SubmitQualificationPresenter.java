/*
 * Presenter contract for the qualification step. uploadImage sends one picked image for a slot,
 * recognizeLicense2 asks for a license to be recognized, and submitQualification sends the form
 * fields, the stored password, the five slots' file infos and a forget-password flag, next to the
 * VerifyCallback hooks.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.base.VerifyCallback;
import com.meituan.epassport.manage.customer.model.CustomerTo;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.customer.view.ImageUploadView;

import java.io.File;

public interface SubmitQualificationPresenter extends VerifyCallback {

    void uploadImage(ImageUploadView target, File file);

    void recognizeLicense2(String token, String license);

    void submitQualification(String token, String enterpriseId, String organizationId, CustomerTo customerVO, int accountType, String password, UploadFileInfo.FileInfo applyFile, UploadFileInfo.FileInfo idCardFrontFile, UploadFileInfo.FileInfo idCardBackFile, UploadFileInfo.FileInfo idCardHandFile, UploadFileInfo.FileInfo licenseFile, boolean isForgetPwd);
}
