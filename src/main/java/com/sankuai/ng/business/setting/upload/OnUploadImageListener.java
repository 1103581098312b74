package com.sankuai.ng.business.setting.upload;

import com.sankuai.ng.business.setting.upload.bean.ImageBean;
import com.sankuai.ng.common.annotation.Keep;

/**
 * Venus 图片上传监听
 */
@Keep
public interface OnUploadImageListener {

    /**
     * 上传成功
     * @param imageBean 上传成功的图片bean（服务端返回）
     */
    void onUploaded(ImageBean imageBean);

    /**
     * 上传失败
     */
    void onError(Throwable throwable);
}
