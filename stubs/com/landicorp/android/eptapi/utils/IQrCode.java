// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
// The SDK encodes natively; here zxing (a served library) draws the code. Levels 0..3 are L, M, Q, H.
package com.landicorp.android.eptapi.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.Map;

/** QR code encoder writing a size x size monochrome BMP. */
public class IQrCode {
    private static final ErrorCorrectionLevel[] LEVELS = {
            ErrorCorrectionLevel.L, ErrorCorrectionLevel.M, ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};

    public boolean bytes2Image(byte[] data, String filePath, int ecLevel, int size) {
        if (data == null) {
            return false;
        }
        // ISO-8859-1 keeps every byte as one character, so byte mode carries the bytes as given.
        return string2Image(new String(data, Charset.forName("ISO-8859-1")), "ISO-8859-1", filePath, ecLevel, size);
    }

    public boolean string2Image(String text, String filePath, int ecLevel, int size) {
        return string2Image(text, "UTF-8", filePath, ecLevel, size);
    }

    private static boolean string2Image(String text, String charset, String filePath, int ecLevel, int size) {
        if (text == null || text.isEmpty() || ecLevel < 0 || ecLevel >= LEVELS.length || size <= 0) {
            return false;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, LEVELS[ecLevel]);
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            IODCode.writeBmp(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints), filePath);
            return true;
        } catch (WriterException | IllegalArgumentException | IOException e) {
            return false;
        }
    }
}
