/*
 * A FrameLayout whose setShadowDrawable stores one drawable, which dispatchDraw paints under the
 * children on every frame.
 */
package com.tencent.tv.qie.qietvframwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card frame. Its shadow drawable, the focus cursor, fills the whole card behind its content, so
 * it shows in the card's padding around the content.
 */
public class OpenCardView extends FrameLayout {
    private Drawable shadowDrawable;

    public OpenCardView(Context context) {
        super(context);
    }

    public OpenCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowDrawable(Drawable drawable) {
        shadowDrawable = drawable;
        // Requests a redraw, so the new drawable, or its removal when null, shows without waiting
        // for another change.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Bounds are reset on every draw so the drawable follows size changes. It is drawn before
        // super so the children paint over it.
        if (shadowDrawable != null) {
            shadowDrawable.setBounds(0, 0, getWidth(), getHeight());
            shadowDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
