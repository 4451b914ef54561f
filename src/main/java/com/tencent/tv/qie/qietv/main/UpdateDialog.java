/*
 * Shows an app update prompt with a version text, a description and update and cancel buttons. All
 * three constructors reach initView, which inflates the layout, sizes it through ScreenHelper,
 * injects the views and makes the update button take focus whenever the dialog is shown. Callers
 * fill it with setVersion and setContent, may call setForceUpdate, and register an EventCallBack.
 * onCreate wires one shared click listener to both buttons and lets the window wrap the fixed-size
 * content.
 */
package com.tencent.tv.qie.qietv.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ScreenHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 版本更新
 */
public class UpdateDialog extends Dialog {

    @InjectView(R.id.version_txt)
    TextView versionTxt;//更新版本的内容
    @InjectView(R.id.content_txt)
    TextView contentTxt;//更新的文本内容
    @InjectView(R.id.update_btn)
    TextView updateBtn;//升级
    @InjectView(R.id.cancel_btn)
    TextView cancelBtn;//取消

    private Context context;
    private View contentView;

    public UpdateDialog(Context context) {
        // Uses the error_dialog style as the default theme.
        this(context, R.style.error_dialog);
    }


    public UpdateDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected UpdateDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent; the explicit layout params on the next line set its size
        // instead.
        contentView = View.inflate(this.context, R.layout.dialog_update, null);
        // Scaled by ScreenHelper.multiWidth from 680 by 720 base values so the dialog keeps its
        // proportion on different screen widths.
        setContentView(contentView, new ViewGroup.LayoutParams(ScreenHelper.multiWidth(680),
                ScreenHelper.multiWidth(720)));
        // Injection happens in the constructor, so setVersion, setContent and setForceUpdate can
        // be called before the dialog is shown.
        ButterKnife.inject(this, contentView);
        // Lets the version text scroll when its content exceeds the view's height.
        versionTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Focus is requested on show rather than on creation, so each showing lands on the update
        // button for remote navigation.
        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                updateBtn.requestFocus();
            }
        });
    }

    /**
     * Optional; when none is set, pressing update only dismisses the dialog.
     */
    public void setEventCallBack(EventCallBack callBack) {
        this.callBack = callBack;
    }

    private EventCallBack callBack;

    /**
     * 更新版本号
     *
     * @param version
     */
    public void setVersion(String version) {
        versionTxt.setText(version);
    }

    /**
     * 更新的内容
     *
     * @param content
     */
    public void setContent(String content) {
        contentTxt.setText(content);
    }

    /**
     * 强制升级
     */
    public void setForceUpdate() {
        // Hides cancel and forces update visible, leaving update as the only way to act on the
        // dialog.
        cancelBtn.setVisibility(View.GONE);
        updateBtn.setVisibility(View.VISIBLE);
        // With cancelable off, the back key cannot cancel the dialog.
        setCancelable(false);
        // The cast assumes the button's parent is a RelativeLayout; centering it fills the space
        // left by the hidden cancel button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)updateBtn.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        updateBtn.setLayoutParams(layoutParams);
        updateBtn.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One listener instance serves both buttons and tells them apart by view id.
        OnClickListener onClickListener = new OnClickListener();
        updateBtn.setOnClickListener(onClickListener);
        cancelBtn.setOnClickListener(onClickListener);
        // Runs after super.onCreate so the window wraps the content view sized in initView instead
        // of using the theme's default width.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //点击事件
    private class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.update_btn:
                    MobclickAgent.onEvent(context, "home_click_update_update");
                    // Dismissing first means the dialog is already closed when the callback starts
                    // the update.
                    UpdateDialog.this.dismiss();
                    if (callBack != null) {
                        callBack.update();
                    }
                    break;
                case R.id.cancel_btn:
                    // Cancel only records the analytics event and dismisses; the callback is not
                    // invoked.
                    MobclickAgent.onEvent(context, "home_click_update_lateron");
                    UpdateDialog.this.dismiss();
                    break;
            }
        }
    }


    /**
     * Implemented by the caller to start the actual update when the update button is clicked.
     */
    public interface EventCallBack {
        public void update();
    }
}
