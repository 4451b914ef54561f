/*
 * Adds nothing to ImageSpan: the context and resource id go straight to its constructor.
 */
package tv.douyu.view.view;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * An image drawn in a line of text, from a drawable resource.
 */
public class MyImageSpan extends ImageSpan {
    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
}
