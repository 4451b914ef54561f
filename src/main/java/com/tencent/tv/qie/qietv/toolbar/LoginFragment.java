/*
 * Shows a QR code that a phone scans to log in this TV, plus a link that opens the app download
 * dialog. onCreateView inflates and injects the layout, then builds the QR bitmap. Its payload is
 * BASE_H5 + "/login/tv?device_id=" + the URL-encoded device code from APIHelper. A click on
 * dlapp_tv opens DownLoadAppDialog and logs an analytics event. onDestroyView clears the view
 * bindings.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tencent.tv.qie.qietv.BaseFragment;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

import java.net.URLEncoder;

import tv.douyu.control.api.APIHelper;
import tv.douyu.misc.util.ZxingUtil;

public class LoginFragment extends BaseFragment {
    private View rootView;
    private Context appContext;

    @InjectView(R.id.login_iv)
    ImageView loginIv;

    @InjectView(R.id.dlapp_tv)
    TextView dlappTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, null);
        ButterKnife.inject(this, rootView);
        // appContext must be set before showQrCode, which uses it to load the logo.
        appContext = getActivity().getApplicationContext();
        initEmptyState();
        showQrCode();
        return rootView;
    }

    private void showQrCode() {
        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append(APIHelper.BASE_H5);
        dataBuilder.append("/login/tv?device_id=");
        // The device code is URL-encoded so characters such as '&' or '=' cannot break the query
        // string; for example, "a b" becomes "a+b".
        dataBuilder.append(URLEncoder.encode(APIHelper.getDVCode(getContext())));
        // Equal scaled width and height of 550 make the code square.
        Bitmap bitmap = ZxingUtil.createQRImage(dataBuilder.toString(),
                ScreenHelper.multiWidth(550), ScreenHelper.multiWidth(550), 1);
        Canvas canvas = new Canvas(bitmap);
        Bitmap logo = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.qr_logo);
        // This centres the logo on the code. A 550-px code with a 100-px logo draws it at (225,
        // 225).
        canvas.drawBitmap(logo, ( bitmap.getWidth() - logo.getWidth() ) / 2
                , ( bitmap.getHeight() - logo.getHeight() ) / 2, null);
        // The logo can be recycled right away because its pixels are now copied into the QR
        // bitmap.
        logo.recycle();
        loginIv.setImageBitmap(bitmap);

    }

    private void initEmptyState() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the injected fields so the fragment stops referencing the destroyed views.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.dlapp_tv)
    public void onClick() {
        // The dialog builds its content in its constructor, so it is ready when show runs.
        new DownLoadAppDialog(getActivity()).show();
        AnalyticsUtil.onEvent("mine_appupload_btn_click");
    }
}
