/*
 * Forwards image loading and scaling to one host-registered ImageToolProvider kept in a static
 * field. setImageTool must run first. Each forwarding call throws IllegalStateException while no
 * provider is set, and otherwise passes its arguments and result through unchanged.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.IBitmap;

/**
 * Mtc对外提供读取图片的接口
 */
public class ImageToolHolder {

    /**
     * Shared by all callers and replaced as a whole by setImageTool; setting null brings the
     * exception path back.
     */
    private static ImageToolProvider imageTool;

    public static void setImageTool(ImageToolProvider imageTool) {
        ImageToolHolder.imageTool = imageTool;
    }

    /**
     * 根据图片地址加载图片
     * @param maxBytes 最大字节
     */
    public static IBitmap loadBitmap(String imageUrl, int maxBytes) {
        if (imageTool == null) {
            throw new IllegalStateException("No ImageTool ！ You must onInit an ImageTools");
        }
        return imageTool.loadBitmap(imageUrl, maxBytes);
    }

    public static IBitmap scaleBitmap(IBitmap ibitmap, int scaleW, int scaleH) {
        if (imageTool == null) {
            throw new IllegalStateException("No ImageTool ！ You must onInit an ImageTools");
        }
        return imageTool.scaleBitmap(ibitmap, scaleW, scaleH);
    }

    public static IBitmap loadBitmapFromSource(String imagePath, int maxHeight) {
        if (imageTool == null) {
            throw new IllegalStateException("No ImageTool ！ You must onInit an ImageTools");
        }
        return imageTool.loadBitmapFromSource(imagePath, maxHeight);
    }

    public interface ImageToolProvider {

        String TOOL_NAME = "ImageTool";
        //根据url加载图片
        IBitmap loadBitmap(String imageUrl, int maxBytes);

        IBitmap scaleBitmap(IBitmap ibitmap, int scaleW, int scaleH);

        /**
         * The limit here is a maximum height, while loadBitmap takes a maximum byte count;
         * enforcing either limit is up to the provider.
         */
        IBitmap loadBitmapFromSource(String imagePath, int maxHeight);
    }
}
