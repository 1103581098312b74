/*
 * Declares the multipart POST that sends one image to the URL taken from the token response, with
 * the token and expiry time as headers; its key must match the factory that ImageUploader
 * registers before it requests this service.
 */
package com.sankuai.ng.business.setting.upload;

import com.sankuai.ng.business.setting.upload.bean.UploadResponseBean;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Multipart;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Part;
import com.sankuai.ng.retrofit2.http.Url;
import com.sankuai.ng.retrofit2.MultipartBody2;
import com.sankuai.ng.retrofit2.RequestBody2;

import io.reactivex.Observable;

@Keep
@UniqueKey("KEY_NG_BOSS_UPLOAD_IMAGE")
public interface VenusUploadApi {

    @Multipart
    @POST
    Observable<UploadResponseBean> uploadImg(@Url String url, @Header("Authorization") String authorization,
                                        @Header("time") String expireTime,
                                        @Part("description") RequestBody2 description, @Part MultipartBody2.MultipartBodyPart file);
}
