/*
 * Shows a full-width panel at the bottom of the player. It lists the room's title, host nick,
 * weight, id and online count, plus a QR code for the room's page. The constructor inflates the
 * layout, sizes the window, attaches the base class's key listener, injects the views and fills
 * them from roomBean once, so later changes to roomBean do not show. show first arms the base
 * class's auto-dismiss timer, then places the window and logs an analytics event.
 */
package com.tencent.tv.qie.qietv.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

import tv.douyu.control.api.APIHelper;
import tv.douyu.misc.util.ZxingUtil;
import tv.douyu.model.bean.RoomBean;

public class InfoBar extends PlayerPopupWindow {

    @InjectView(R.id.title_tv)
    TextView titleTv;

    @InjectView(R.id.name_tv)
    TextView nameTv;

    @InjectView(R.id.weight_tv)
    TextView weightTv;

    @InjectView(R.id.room_tv)
    TextView roomTv;

    @InjectView(R.id.audience_tv)
    TextView audienceTv;

    @InjectView(R.id.qrcode_iv)
    ImageView qrcodeIv;

    public InfoBar(Context context, RoomBean roomBean) {
        super(context, roomBean);
        contentView = View.inflate(context, R.layout.info_bar, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is scaled by the same ScreenHelper.multiWidth call that sizes the QR code
        // below.
        setHeight(ScreenHelper.multiWidth(475));
        contentView.setOnKeyListener(keyListener);
        // Injection must come before bindRoomInfo, which writes into the injected views.
        ButterKnife.inject(this, contentView);
        setAnimationStyle(R.style.bottom_up_animation);

        bindRoomInfo();
    }

    private void bindRoomInfo() {
        titleTv.setText(roomBean.getName());
        nameTv.setText(roomBean.getNick());
        weightTv.setText(roomBean.getOwerWeight());
        roomTv.setText(roomBean.getId());
        audienceTv.setText(roomBean.getOnline());
        StringBuilder roomUrlBuilder = new StringBuilder();
        roomUrlBuilder.append(APIHelper.HOST_URL);
        roomUrlBuilder.append(roomBean.getRoomUrl());
        // The QR payload is HOST_URL followed by the room path, with app_roomid set to the room
        // id. For example, a path "/88" and id "88" give HOST_URL + "/88?app_roomid=88".
        Uri.Builder builder = Uri.parse(roomUrlBuilder.toString()).buildUpon();
        builder.appendQueryParameter("app_roomid", roomBean.getId());
        Bitmap bitmap = ZxingUtil.createQRImage(builder.toString(),
                ScreenHelper.multiWidth(300), ScreenHelper.multiWidth(300), 1);
        Canvas canvas = new Canvas(bitmap);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.qr_logo);
        // This centres the logo by offsetting half the size difference. A 300-px code with a 60-px
        // logo draws it at (120, 120).
        canvas.drawBitmap(logo, (bitmap.getWidth() - logo.getWidth()) / 2
                , (bitmap.getHeight() - logo.getHeight()) / 2, null);
        // The logo is recycled once drawn, because its pixels are now copied into the QR bitmap.
        logo.recycle();
        qrcodeIv.setImageBitmap(bitmap);
    }

    @Override
    public void show(View anchor, int autoDismissInterval) {
        // The base call resets and arms the auto-dismiss task before the window appears.
        super.show(anchor, autoDismissInterval);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        AnalyticsUtil.onEvent("player_information_menu_open");
    }

}
