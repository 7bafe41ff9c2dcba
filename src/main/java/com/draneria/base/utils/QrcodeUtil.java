/*
 * Renders text as a QR code bitmap with ZXing and saves bitmaps as PNG files. createQRCodeBitmap
 * collects the non-empty hints, encodes the content to a bit matrix of the requested size and
 * paints set modules in codeColor and the rest in bg_color; saveBmpToSdcard writes any bitmap to a
 * path. The two static methods share no state.
 */
package com.draneria.base.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 *  QRcode 工具类
 */
public class QrcodeUtil {
    /**
     * 创建一个二维码（Bitmap）
     * @return 二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int qr_width,
                                            int qr_height, String characterset, String errorCorrection,
                                            String margin, int codeColor, int bg_color) {
        //步骤一:判断传输进的参数是否合法
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (qr_width < 0 || qr_height < 0) {
            return null;
        }

        try {
            // Hints are added only when non-empty, so absent ones keep ZXing's defaults and no
            // null reaches the Hashtable, which rejects null values.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            //步骤二:对参数进行设置,先定义一个哈希表绑定一些参数
            if (!TextUtils.isEmpty(characterset)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterset);
            }

            if (!TextUtils.isEmpty(errorCorrection)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }

            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            //步骤三:创建比特矩阵,使用QRCodeWriter类的encode方法
            BitMatrix bit = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, qr_width, qr_height, hst);
            // Pixel (x, y) lives at y * qr_width + x, so in a 200-wide code (3, 2) is index 403;
            // setPixels below reads the array with the same stride.
            int[] pixels = new int[qr_width * qr_height];
            for (int y = 0; y < qr_height; y++) {
                for (int x = 0; x < qr_width; x++) {
                    if (bit.get(x, y)) {
                        pixels[y * qr_width + x] = codeColor;
                    } else {
                        pixels[y * qr_width + x] = bg_color;
                    }
                }
            }
            //步骤四:调用setPixels方法返回Bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(qr_width, qr_height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qr_width, 0, 0, qr_width, qr_height);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException turns into a null result; other exceptions from the encoder
            // reach the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存图片到内存卡
     */
    public static boolean saveBmpToSdcard(Bitmap bmp, String filePath){
        if (bmp == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            // A failure to open the stream, such as a missing parent directory, lands in the catch
            // and yields false.
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            try {

                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e2) {
            }
        }
        return false;
    }

}
