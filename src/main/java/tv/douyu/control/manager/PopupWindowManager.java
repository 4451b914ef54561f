/*
 * Holds one shared PopupWindow. init rebuilds it from a layout resource on every call and returns
 * the singleton for chaining, and showAsDropDown shows it. If init has not run, showAsDropDown
 * does nothing.
 */
package tv.douyu.control.manager;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 全局单例的popupwindow管理类
 *
 */
public class PopupWindowManager {
    private static PopupWindowManager instance;
    private PopupWindow popupWindow;

    public static PopupWindowManager getInstance() {
        if (instance == null) {
            instance = new PopupWindowManager();
        }
        return instance;

    }

    public PopupWindowManager init(Context context, int pop_layout, int width, int height) {
        View view = LayoutInflater.from(context).inflate(pop_layout, null);
        popupWindow = new PopupWindow(view, width, height);
        // Setting a background drawable lets setOutsideTouchable close the popup on outside taps.
        // ColorDrawable(0) keeps that background transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        return instance;
    }

    /**
     * The showAsDropDown overload with a gravity argument exists only from API level 19 (KITKAT).
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void showAsDropDown(View view, int xOff, int yOff, int gravity) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view, xOff, yOff, gravity);
        }

    }

}
