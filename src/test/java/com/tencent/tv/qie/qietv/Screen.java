/*
 * Reads what a user would see from a view tree. A depth-first walk gathers the texts of shown text
 * views, and a ZXing QR reader decodes the bitmap an image view displays.
 */
package com.tencent.tv.qie.qietv;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a screen shows: the texts of its visible text views, in drawing order, and what its QR
 * codes read.
 */
public class Screen {

    /**
     * Texts come in depth-first, child-index order, so a parent's text precedes its children's and
     * earlier siblings precede later ones. The list is empty when no text view is shown.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks the ancestors' visibility, so text under a hidden parent is skipped,
        // even though the walk still descends into hidden groups.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** What a phone reads from the QR code an image view shows: the whole image is the code. */
    public static String qrText(ImageView view) throws Exception {
        // The cast assumes the drawable is a BitmapDrawable; any other drawable makes it throw.
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells the reader that the image holds only the code, with no rotation or
        // surrounding content. If decoding fails, the reader throws instead of returning text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
