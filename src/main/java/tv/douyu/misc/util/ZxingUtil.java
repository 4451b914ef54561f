/*
 * Turns strings into Android bitmaps with ZXing, either as a QR code or as a CODE_128 barcode with
 * an optional caption underneath. Both paths read a BitMatrix cell by cell and write opaque black
 * for each set cell and opaque white for each unset one into an int pixel array, then copy that
 * array into a bitmap. For a captioned barcode, creatBarcode chains encodeBarcodeBitmap,
 * createTextBitmap and combineBitmaps in that order. When encoding fails, encodeBarcodeBitmap
 * returns null, and combineBitmaps then also yields null. cropWithMargin works on a BitMatrix
 * alone and trims it to its set cells plus a border.
 */
package tv.douyu.misc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class ZxingUtil {

    /**
     * Encodes url as a QR code in a width by height ARGB_8888 bitmap. It returns null when url is
     * null or empty, when either size is zero or negative, or when ZXing throws WriterException.
     * margin goes to ZXing as the MARGIN hint, which is counted in modules, so a larger margin
     * shrinks the code inside the same bitmap.
     */
    public static Bitmap createQRImage(String url, final int width, final int height,int margin) {
        try {
            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            if (width <= 0 || height <= 0) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H keeps the code readable with about 30% of its modules damaged, but the
            // symbol gets denser for the same text.
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, margin);//设置边距
            // ZXing scales the modules to at least the requested size, so reading the matrix over
            // width by height below stays within its bounds.
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hashtable);

            //创建像素数组
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x,y)) {
                        // Pixels are stored by rows: with width 200, the cell at x 3, y 2 goes to
                        // index 2*200+3 = 403.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            //创建位图
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array holds exactly width entries per row.
            resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return resultBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the set area of input into a new matrix with margin empty cells on every side. It
     * expects at least one set bit, because ZXing's getEnclosingRectangle gives null for a blank
     * matrix. Example: a rectangle of {10,10,100,100} with margin 4 gives a 108 by 108 result, and
     * output cell (4,4) reads input cell (10,10).
     */
    private BitMatrix cropWithMargin(BitMatrix input, int margin ) {
        int tempM = margin * 2;
        // The rectangle is {left, top, width, height} of the set bits.
        int[] rec = input.getEnclosingRectangle();
        int resWidth = rec[2] + tempM;
        int resHeight = rec[3] + tempM;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight); // 输出矩阵
        resMatrix.clear();
        for (int i = margin; i < resWidth - margin; i++) {   // 循环，将二维码图案绘制到新的矩阵
            for (int j = margin; j < resHeight - margin; j++) {
                // Subtracting margin and adding the rectangle origin maps each output cell back
                // onto the source area.
                if (input.get(i - margin + rec[0], j - margin + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    /**
     * 生成CODE_128一维码图形，可选在下方绘制文字
     *
     * @param context
     * @param message 内容
     * @param width   宽度
     * @param height  高度
     * @param isShowText 是否在条码下方显示内容文字
     */
    public static Bitmap creatBarcode(Context context, String message,
                                      int width, int height, boolean isShowText) {
        Bitmap bitmap = null;
        BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
        // The caption is 40 px wider than the bars and is drawn at x 0, while combineBitmaps draws
        // the bars at x 20. For 300 px bars, the bars span 20 to 320 inside a 340 px caption, and
        // the centered text's middle (170) lines up with the bars' middle. The caption sits at y =
        // height, directly under bars of that height.
        if (isShowText) {
            Bitmap barcodeBitmap = encodeBarcodeBitmap(message, barcodeFormat,
                    width, height);
            Bitmap textBitmap = createTextBitmap(message, width + 40, height,
                    context);
            bitmap = combineBitmaps(barcodeBitmap, textBitmap, new PointF(0.0f,
                    height));
        } else {
            // Without a caption the encoded bars are returned as they are, which is null if
            // encoding failed.
            bitmap = encodeBarcodeBitmap(message, barcodeFormat,
                    width, height);
        }
        return bitmap;

    }

    /**
     * The bitmap is sized from the matrix rather than from width and height, because ZXing may
     * return a wider matrix when the bars need more columns than requested.
     */
    protected static Bitmap encodeBarcodeBitmap(String message,
                                                BarcodeFormat barcodeFormat, int width, int height) {
        MultiFormatWriter barcodeWriter = new MultiFormatWriter();
        BitMatrix barcodeBitMatrix = null;
        try {
            // Passing null hints leaves ZXing's defaults in force, including its default quiet
            // zone around the bars.
            barcodeBitMatrix = barcodeWriter.encode(message,
                    barcodeFormat, width, height, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int barcodeBitMatrixWidth = barcodeBitMatrix.getWidth();
        int barcodeBitMatrixHeight = barcodeBitMatrix.getHeight();
        int[] pixels = new int[barcodeBitMatrixWidth * barcodeBitMatrixHeight];
        for (int y = 0; y < barcodeBitMatrixHeight; y++) {
            // offset is where row y starts in the pixel array.
            int offset = y * barcodeBitMatrixWidth;
            for (int x = 0; x < barcodeBitMatrixWidth; x++) {
                pixels[offset + x] = barcodeBitMatrix.get(x,y) ? 0xff000000: 0xffffffff;
            }
        }
        Bitmap barcodeBitmap = Bitmap.createBitmap(barcodeBitMatrixWidth,
                barcodeBitMatrixHeight, Bitmap.Config.ARGB_8888);
        barcodeBitmap.setPixels(pixels, 0, barcodeBitMatrixWidth, 0, 0,
                barcodeBitMatrixWidth, barcodeBitMatrixHeight);
        return barcodeBitmap;
    }

    /**
     * Draws message into a bitmap by laying out an off-screen TextView at the given width and
     * height, in black and centered horizontally.
     */
    protected static Bitmap createTextBitmap(String message, int width,
                                             int height, Context context) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setText(message);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        // Measure specs of 0 with UNSPECIFIED let the view report the width and height set above
        // as its measured size.
        tv.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        // Layout has to come after measure and before buildDrawingCache; without it the view has
        // no size to render into.
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.buildDrawingCache();
        // The result is the view's own drawing cache, not a copy, so it stays tied to tv.
        Bitmap bitmap = tv.getDrawingCache();
        return bitmap;
    }

    /**
     * Returns null if any argument is null. Canvas width is the wider of barcode + 20 and text, and
     * height is the sum of both heights; barcode 300x100 and text 340x40 give 340x140. The barcode
     * is drawn 20 px from the left, the text at the given point, in 16-bit ARGB_4444.
     */
    protected static Bitmap combineBitmaps(Bitmap barcodeBitmap,
                                           Bitmap textBitmap, PointF locationOfTextBitmap) {
        Bitmap bitmap = null;
        if (barcodeBitmap != null && textBitmap != null
                && locationOfTextBitmap != null) {
            // A new bitmap starts fully transparent, so the strip beside the bars and any area not
            // covered by either image stays transparent.
            bitmap = Bitmap.createBitmap(Math.max(barcodeBitmap.getWidth() + 20,
                            textBitmap.getWidth()),
                    barcodeBitmap.getHeight() + textBitmap.getHeight(),
                    Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(barcodeBitmap, 20, 0, null);
            canvas.drawBitmap(textBitmap, locationOfTextBitmap.x,
                    locationOfTextBitmap.y, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return bitmap;
    }
}
