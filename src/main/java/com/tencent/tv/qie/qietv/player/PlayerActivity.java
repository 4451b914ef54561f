/*
 * onCreate registers for EventBus events and asks the API for the room named by the room_id extra.
 * On success it starts the video, records the history and opens the chat connection through
 * DanmuManager, whose events come back to the three onEventMainThread handlers. The MENU key opens
 * an InfoBar once the room is known. onDestroy releases the request, the bus registration, the
 * chat connection, the bar and playback. RoomBean here is the model-package room type, not the
 * chat library's login answer bean.
 */
package com.tencent.tv.qie.qietv.player;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ToastHelper;
import com.tencent.tv.qie.qietv.danmuku.DanmuManager;
import com.tencent.tv.qie.qietv.danmuku.DefaultDanmuListener;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuConnectEvent;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuControlEvent;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuSpeakEvent;

import de.greenrobot.event.EventBus;

import tv.douyu.control.api.APIHelper;
import tv.douyu.control.api.DefaultCallback;
import tv.douyu.control.manager.HistoryManager;
import tv.douyu.model.bean.RoomBean;

/**
 * Plays the room given by the extra "room_id", saves it to the watch history, shows the room's
 * chat over the picture, and shows the room's info bar on MENU.
 */
public class PlayerActivity extends Activity {
    /**
     * Passed to InfoBar.show together with the video view each time MENU opens the bar.
     */
    private static final int INFO_BAR_INTERVAL = 6000;

    VideoView videoView;
    RoomBean roomBean;
    InfoBar infoBar;
    DanmuManager danmuManager;
    TextView statusView;
    TextView chatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = (VideoView) findViewById(R.id.player_video);
        statusView = (TextView) findViewById(R.id.player_status);
        chatView = (TextView) findViewById(R.id.player_chat);
        // Registered before the room request, so the chat events that follow the connection have a
        // subscriber. EventBus calls onEventMainThread methods on the main thread, which lets them
        // touch views.
        EventBus.getDefault().register(this);
        // roomBean and danmuManager stay null until this call succeeds, which is why onKeyDown and
        // onDestroy check them.
        APIHelper.getSingleton().getRoomByRoomID(this, getIntent().getStringExtra("room_id"), null, new DefaultCallback<RoomBean>() {
            @Override
            public void onSuccess(RoomBean room) {
                roomBean = room;
                videoView.setVideoURI(Uri.parse(room.getVideoUrl()));
                videoView.start();
                HistoryManager.getInstance().saveLiveHistory(room);
                danmuManager = new DanmuManager(PlayerActivity.this);
                // The listener is installed through initJniConnect before setDanmakuConnect opens
                // the room's connection.
                danmuManager.initJniConnect(new DefaultDanmuListener(danmuManager));
                danmuManager.setDanmakuConnect(room);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // On failure nothing plays; ToastHelper shows the server's message and the screen
                // stays open.
                ToastHelper.toast(errorMessage);
            }
        });
    }

    public void onEventMainThread(DanmuConnectEvent event) {
        statusView.setText(event.landscapeStr);
    }

    public void onEventMainThread(DanmuSpeakEvent event) {
        // A newline is added only once the view has text, so the first entry has none: after
        // "a：hi" and "b：yo" the view reads "a：hi\nb：yo". Each entry joins the nickname and the
        // content with a full-width colon.
        chatView.append((chatView.length() == 0 ? "" : "\n") + event.danmuku.getNickName() + "：" + event.danmuku.getContent());
    }

    public void onEventMainThread(DanmuControlEvent event) {
        // Only LIVE_CLOSE changes the screen; other control codes are ignored, and playback is not
        // stopped here.
        if (event.code == DanmuControlEvent.LIVE_CLOSE) {
            statusView.setText("直播已结束");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MENU is consumed only once the room has loaded; before that it falls through to the
        // default handling. Each press builds a new InfoBar, and the field keeps the latest one.
        if (keyCode == KeyEvent.KEYCODE_MENU && roomBean != null) {
            infoBar = new InfoBar(this, roomBean);
            infoBar.show(videoView, INFO_BAR_INTERVAL);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending API calls and stops bus delivery before tearing down views. The chat
        // manager exists only if the room loaded, and it is stopped before it is released.
        APIHelper.cancelAll(this);
        EventBus.getDefault().unregister(this);
        if (danmuManager != null) {
            danmuManager.stop();
            danmuManager.release();
        }
        if (infoBar != null) {
            infoBar.dismiss();
        }
        videoView.stopPlayback();
        super.onDestroy();
    }
}
