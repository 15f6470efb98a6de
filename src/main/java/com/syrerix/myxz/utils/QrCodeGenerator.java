/*
 * Turns a text into a QR code bitmap. zxing's QRCodeWriter builds a module matrix at the requested
 * size, with UTF-8 text, medium error correction and a one-module quiet zone. Each matrix cell
 * inside width x height is then copied as one black or white ARGB pixel.
 */
package com.syrerix.myxz.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes (zxing core). */
public class QrCodeGenerator {

    private QrCodeGenerator() {
    }

    /** A black-on-white QR code of content, width x height px; null when content is empty or can't be encoded. */
    public static Bitmap getQrCodeImage(String content, int width, int height) {
        // Empty text and zero or negative sizes return null before zxing is called or any pixel
        // array is allocated.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at index y * width + x; for example, with width 200 the
            // pixel at (3, 2) sits at 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int row = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            LogUtils.e("QrCodeGenerator: " + e);
            return null;
        }
    }
}
