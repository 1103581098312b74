// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
// The SDK encodes natively; here zxing (a served library) draws the bars. The SDK's table of
// type numbers is not known here: 0..9 are taken as CODE_39, CODE_93, CODE_128, EAN_8, EAN_13,
// UPC_A, UPC_E, ITF, CODE_128, CODABAR.
package com.landicorp.android.eptapi.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** One-dimensional barcode encoder writing a monochrome BMP. Methods return 0 on success. */
public class IODCode {
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF,
            BarcodeFormat.CODE_128, BarcodeFormat.CODABAR};
    private static final int DEFAULT_MODULE_WIDTH = 2;
    private static final int DEFAULT_HEIGHT = 80;

    public int create1DCode(String filePath, int ecType, BytesBuffer data) {
        String text = text(data.getData());
        int width = text.length() * 11 * DEFAULT_MODULE_WIDTH + 20 * DEFAULT_MODULE_WIDTH;
        return encode(text, ecType, DEFAULT_MODULE_WIDTH, width, DEFAULT_HEIGHT, filePath);
    }

    public int create1DCodeWithExpectedWHBuff(BytesBuffer data, int ecType, int singleWidth, int expectedWidth,
            int expectedHeight, String filePath) {
        return encode(text(data.getData()), ecType, singleWidth, expectedWidth, expectedHeight, filePath);
    }

    public int create1DCodeWithExpectedWHFile(String source, int ecType, int singleWidth, int expectedWidth,
            int expectedHeight, String filePath) {
        try {
            return encode(text(readFile(source)), ecType, singleWidth, expectedWidth, expectedHeight, filePath);
        } catch (IOException e) {
            return -1;
        }
    }

    private static int encode(String text, int ecType, int singleWidth, int width, int height, String filePath) {
        if (text.isEmpty() || ecType < 0 || ecType >= FORMATS.length) {
            return -1;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(text, FORMATS[ecType], width, height);
            writeBmp(matrix, filePath);
            return 0;
        } catch (WriterException | IllegalArgumentException | IOException e) {
            return -1;
        }
    }

    private static String text(byte[] data) {
        return data == null ? "" : new String(data, Charset.forName("GBK"));
    }

    private static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } finally {
            in.close();
        }
        return bytes;
    }

    /** Writes the matrix as a 1-bit BMP (set bits black). */
    static void writeBmp(BitMatrix matrix, String filePath) throws IOException {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int rowBytes = ((width + 31) / 32) * 4;
        int imageSize = rowBytes * height;
        int offset = 14 + 40 + 8;
        byte[] out = new byte[offset + imageSize];
        out[0] = 'B';
        out[1] = 'M';
        putInt(out, 2, out.length);
        putInt(out, 10, offset);
        putInt(out, 14, 40);
        putInt(out, 18, width);
        putInt(out, 22, height);
        out[26] = 1;
        out[28] = 1;
        putInt(out, 34, imageSize);
        putInt(out, 46, 2);
        // palette: index 0 white, index 1 black
        out[54] = (byte) 0xFF;
        out[55] = (byte) 0xFF;
        out[56] = (byte) 0xFF;
        for (int y = 0; y < height; y++) {
            int row = offset + (height - 1 - y) * rowBytes;
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    out[row + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        OutputStream os = new FileOutputStream(filePath);
        try {
            os.write(out);
        } finally {
            os.close();
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }
}
