/*
 * A cancelable dialog that shows the app download layout, using the error_dialog theme unless
 * another is given. The constructor inflates the content and attaches it at a scaled 1746×1025
 * size. onCreate then makes the window wrap that content.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

public class DownLoadAppDialog extends Dialog {

    private Context context;
    private View contentView;

    public DownLoadAppDialog(Context context){
        this(context, R.style.error_dialog);
    }

    public DownLoadAppDialog(Context context, int theme) {
        super(context,theme);
        // The content is built during construction, so it exists before show is ever called.
        initView(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the constructor's setContentView, so the window shrinks to the content's
        // scaled size.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initView(Context context){
        this.context = context;
        contentView = View.inflate(this.context, R.layout.dialog_download_app, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ScreenHelper.multiWidth(1746), ScreenHelper.multiWidth(1025)));
        setCancelable(true);
    }

}
