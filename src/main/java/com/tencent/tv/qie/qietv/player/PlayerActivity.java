package com.tencent.tv.qie.qietv.player;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ToastHelper;

import tv.douyu.control.api.APIHelper;
import tv.douyu.control.api.DefaultCallback;
import tv.douyu.control.manager.HistoryManager;
import tv.douyu.model.bean.RoomBean;

/**
 * Plays the room given by the extra "room_id", saves it to the watch history, and shows the
 * room's info bar on MENU.
 */
public class PlayerActivity extends Activity {
    private static final int INFO_BAR_INTERVAL = 6000;

    VideoView videoView;
    RoomBean roomBean;
    InfoBar infoBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = (VideoView) findViewById(R.id.player_video);
        APIHelper.getSingleton().getRoomByRoomID(this, getIntent().getStringExtra("room_id"), null, new DefaultCallback<RoomBean>() {
            @Override
            public void onSuccess(RoomBean room) {
                roomBean = room;
                videoView.setVideoURI(Uri.parse(room.getVideoUrl()));
                videoView.start();
                HistoryManager.getInstance().saveLiveHistory(room);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ToastHelper.toast(errorMessage);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU && roomBean != null) {
            infoBar = new InfoBar(this, roomBean);
            infoBar.show(videoView, INFO_BAR_INTERVAL);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        APIHelper.cancelAll(this);
        if (infoBar != null) {
            infoBar.dismiss();
        }
        videoView.stopPlayback();
        super.onDestroy();
    }
}
