/*
 * Reports image load results to the Skyeye monitor and tags each report with the activity that was
 * current when the tag was first seen. The one-argument a stores the current activity name against
 * the request tag in a weak map. The failure and success callbacks read that name, report, and
 * then drop the tag. Every callback first asks RuleManager whether the image_download module may
 * report. If not, it prints a block line when SkyeyeFacade.enabled is set and returns without
 * touching the map. Reports go out only for string URIs that ImageCacheUtils already holds, and
 * each reported URL is then removed from ImageCacheUtils.
 */
package com.sankuai.meituan.skyeye.library;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.sankuai.meituan.skyeye.library.core.RuleManager;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;
import com.sankuai.meituan.skyeye.library.image.ImageCacheUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Picasso 图片下载监控
 */
class ImageDownloadMonitor implements Picasso.e {


    /**
     * Maps request tag to activity name. Weak keys let entries for tags that are no longer
     * referenced disappear even if no result callback ever arrives, which covers callbacks that
     * were blocked before they reached remove.
     */
    private WeakHashMap<Object, String> belongByImage = new WeakHashMap<>();

    //图片开始下载时, 记录tag所归属的页面
    @Override
    public void a(Object tag) {
        // When the rule rejects the module, nothing is stored. A later result for this tag will
        // therefore report a null belong, unless it is blocked too.
        if (!RuleManager.getInstance().check(SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, null, false)) {
            if (SkyeyeFacade.enabled) {
                System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, "null"));
            }
            return;
        }
        // A second call for the same tag overwrites the earlier page name.
        belongByImage.put(tag, SkyeyeFacade.getCurrentActivityName());
    }

    //图片错误回调
    @Override
    public void a(Exception e, Object uri, Object tag, boolean forSmallViewHolder) {
        // Same gate as the start callback. When it blocks, the tag's entry is not removed here and
        // is left to the weak map.
        if (!RuleManager.getInstance().check(SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, null, false)) {
            if (SkyeyeFacade.enabled) {
                System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, "null"));
            }
            return;
        }
        // Reporting must come before the removal below, because reportImageException reads the
        // tag's page from belongByImage. Swapping the two calls would always report a null belong.
        reportImageException(e, uri, tag, forSmallViewHolder);
        belongByImage.remove(tag);
    }

    //图片加载成功回调
    @Override
    public void a(Object resourceReference, Object uri, Object tag, boolean forSmallViewHolder, boolean isFromCache) {
        // Same gate. A blocked success leaves both the tag entry and any ImageCacheUtils entry for
        // the URL in place.
        if (!RuleManager.getInstance().check(SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, null, false)) {
            if (SkyeyeFacade.enabled) {
                System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, "null"));
            }
            return;
        }
        reportImageLoaded(resourceReference, uri, tag);
        belongByImage.remove(tag);
    }

    /**
     * Non-string URIs and URLs unknown to ImageCacheUtils are ignored. Width and height are sent
     * as empty strings because a failed load has no image to measure.
     */
    private void reportImageException(Exception e, Object uri, Object tag, boolean forSmallViewHolder) {
        if (uri instanceof String) {
            String imageUrlString = (String) uri;
            if (ImageCacheUtils.contains(imageUrlString)) {
                Map<String, Object> m = new HashMap<>();
                m.put("belong", belongByImage.get(tag));
                m.put("imageUrlString", uri);
                m.put("imageDataSize", ImageCacheUtils.getDataSize(imageUrlString));
                m.put("imageWidth", "");
                m.put("imageHeight", "");
                if (SkyeyeFacade.isEnabled()) {
                    System.out.println(SkyeyeConstants.LOG_TAG + ":" + "Image" + ":" + "onException" + ":" + m.toString());
                }
                SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, SkyeyeConstants.IMAGE_DOWNLOAD_OTHER_TYPE, "图片下载监控-其他", m);
                // Removing the URL means a repeated callback for it fails the contains check and
                // is not reported twice.
                ImageCacheUtils.remove(imageUrlString);
            }
        }
    }

    /**
     * Chooses between a large-image report and a normal report, using the data size that
     * ImageCacheUtils records for the URL.
     */
    private void reportImageLoaded(Object resourceReference, Object uri, Object tag) {
        boolean isDrawable = resourceReference instanceof Drawable;
        boolean isBitmap = resourceReference instanceof Bitmap;
        // Any other resource type is skipped entirely, and its ImageCacheUtils entry is not
        // removed.
        if (isDrawable || isBitmap) {

            /*图片实际资源数据为Drawable或者Bitmap*/
            if (uri instanceof String) {
                String imageUrlString = (String) uri;
                if (ImageCacheUtils.contains(imageUrlString)) {
                    int width = 0;
                    int height = 0;
                    if (isDrawable) {
                        // An Android Drawable with no intrinsic size returns -1 here, and that
                        // value is reported as-is.
                        width = ((Drawable) resourceReference).getIntrinsicWidth();
                        height = ((Drawable) resourceReference).getIntrinsicHeight();
                    } else if (isBitmap) {
                        width = ((Bitmap) resourceReference).getWidth();
                        height = ((Bitmap) resourceReference).getHeight();
                    }
                    long size = ImageCacheUtils.getDataSize(imageUrlString);

                    // The threshold is multiplied by 1024 as a long before the comparison. For
                    // example, a threshold of 200 gives 204800: a non-gif of size 300000 takes the
                    // large branch, while a gif of any size takes the normal branch.
                    if (size > ImageCacheUtils.getLargeImageThreshold() * 1024L && !TextUtils.equals(ImageCacheUtils.getImageType(imageUrlString),"gif")) {    //大于阀值，且不是gif走大图逻辑
                        Map<String, Object> m = new HashMap<>();
                        m.put("belong", belongByImage.get(tag));
                        m.put("imageUrlString", uri);
                        m.put("imageWidth", width);
                        m.put("imageHeight", height);
                        m.put("imageDataSize", size);
                        if (SkyeyeFacade.isEnabled()) {
                            System.out.println(SkyeyeConstants.LOG_TAG + ":" + "Image" + ":" + "Large" + ":" + m.toString());
                        }
                        SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, SkyeyeConstants.IMAGE_DOWNLOAD_BIG_TYPE, "图片下载监控-大图", m);
                    } else {    //否则走普通图片加载成功逻辑
                        /*图片normal上报*/
                        Map<String, Object> m = new HashMap<>();
                        // The normal report carries only the page, with no URL or dimensions, and
                        // uses the report overload without a description text.
                        m.put("belong", belongByImage.get(tag));
                        if (SkyeyeFacade.isEnabled()) {
                            System.out.println(SkyeyeConstants.LOG_TAG + ":" + "Image" + ":" + "Normal" + ":");
                        }
                        SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.IMAGE_DOWNLOAD_MODULE, SkyeyeConstants.IMAGE_DOWNLOAD_SUCCESS_TYPE, m);
                    }
                    // This runs after both branches, so every reported URL leaves ImageCacheUtils.
                    ImageCacheUtils.remove(imageUrlString);
                }
            }
        }
    }
}
