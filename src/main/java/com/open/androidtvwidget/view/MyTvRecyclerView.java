/*
 * A TvRecyclerView subclass whose constructors only pass their arguments to the parent, and whose
 * focus search catches any exception thrown by the parent's search.
 */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public class MyTvRecyclerView extends TvRecyclerView {
    public MyTvRecyclerView(Context context) {
        super(context);
    }

    public MyTvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTvRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View focusSearch(int direction) {
        // Starts as null so that, when the parent search throws, the stack trace is printed and
        // null is returned in place of the next view in that direction.
        View view = null;
        try {
            view = super.focusSearch(direction);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }
}
