/*
 * Shared permission sets and pick-type codes. Camera capture asks for camera and storage-write
 * permission, and storage access asks for storage-write only.
 */
package com.sankuai.titans.widget.media.utils;

import android.Manifest;

public class MediaConstants {
    
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int PICK_TYPE_IMAGE = 1;
    public static final int PICK_TYPE_IMAGE_VIDEO = 3;
}
