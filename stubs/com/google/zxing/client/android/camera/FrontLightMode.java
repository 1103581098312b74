// Stand-in for com.google.zxing.client.android.camera.FrontLightMode of the ZXing Barcode Scanner
// app (zxing's "android" module), which no registry serves: the scanner's front light setting.
package com.google.zxing.client.android.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
