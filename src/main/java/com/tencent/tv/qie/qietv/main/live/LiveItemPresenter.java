/*
 * Binds live-room cards in a horizontal TV list, where each item is a LiveBean or a
 * LiveHistoryBean. Each item is mapped field by field onto one bindRecoItem call, which fills the
 * texts, avatar and cover, sizes the card, and wires a focus highlight plus a click that opens
 * PlayerActivity for the room. The constructor scales all pixel sizes from a 1920-wide design to
 * ScreenHelper.SCREEN_WIDTH. The cursor drawable is static, so the first instance loads it and
 * later ones share it.
 */
package com.tencent.tv.qie.qietv.main.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.open.androidtvwidget.leanback.mode.DefualtListPresenter;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.open.androidtvwidget.leanback.recycle.LinearLayoutManagerTV;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;
import com.tencent.tv.qie.qietv.common.ScreenHelper;
import com.tencent.tv.qie.qietv.player.PlayerActivity;
import com.tencent.tv.qie.qietvframwork.view.OpenCardView;

import tv.douyu.model.bean.LiveBean;
import tv.douyu.model.bean.LiveHistoryBean;

public class LiveItemPresenter extends DefualtListPresenter {

    int cardWidth ;
    int cardHeight;
    int cardMarginRight;
    int horizontalPadding;
    int verticalPadding;
    public int marginTop;
    int spacingLeft;
    /**
     * Position to focus when bound, or -1 for none; only history items check it, and it is reset
     * after one request.
     */
    public int defaultFocusPosition = -1;
    private static final float defaultScale = 1.0f;
    static Drawable cursorDrawable;

    String eventName;

    Context context;

    public LiveItemPresenter(Context context, String eventName){
        this.context=context;
        this.eventName = eventName;

        int width = ScreenHelper.SCREEN_WIDTH;
        // Multiplying before dividing leaves integer truncation to the last step: at 1280 px,
        // 380*1280/1920 gives 253 and 213*1280/1920 gives 142.
        cardWidth = 380 * width / 1920;
        cardHeight = 213 * width / 1920;
        cardMarginRight = 20 * width / 1920;
        marginTop = 13 * width / 1920;
        spacingLeft = 19 * width / 1920;
        horizontalPadding = 10 * width / 1920;
        verticalPadding = 10 * width / 1920;
        
        if (cursorDrawable == null) {
            cursorDrawable = context.getResources().getDrawableForDensity(
                    R.drawable.reco_game_cursor,
                    this.context.getResources().getDisplayMetrics().densityDpi);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger(Context context) {
        LinearLayoutManagerTV layoutManager = new LinearLayoutManagerTV(context,LinearLayoutManagerTV.HORIZONTAL,false);
        layoutManager.setAutoMeasureEnabled(true);
        return layoutManager;
    }

    @Override
    public float getScaleX() {
        return defaultScale;
    }

    @Override
    public float getScanleY() {
        return defaultScale;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so no parent layout params apply; bindRecoItem sets the card
        // size instead.
        View rootView = View.inflate(parent.getContext(), R.layout.live_list_item, null);
        return new RecoHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        RecoHolder recoHolder = (RecoHolder) vh;
        // Items of any other type are left unbound, so a recycled holder keeps its earlier
        // content.
        if (a.get(position) instanceof LiveBean) {
            LiveBean item = (LiveBean) a.get(position);
            // For live rooms the owner id goes into the avatar slot, where history entries pass
            // getNickName.
            bindRecoItem(recoHolder, position,item.getName(), item.getNick(), item.getOwnerId(), item.getOnline(), item.getSrc(), item.getId(), item.getGameName());
        } else if (a.get(position) instanceof LiveHistoryBean) {
            LiveHistoryBean item = (LiveHistoryBean) a.get(position);
            bindRecoItem(recoHolder, position, item.getRoomName(), item.getNincName(), item.getNickName(), item.getOnline(), item.getRoomSrc(), item.getId(), item.getGameName());
            // Clearing the position after the request keeps later rebinds from pulling focus back.
            if (position == defaultFocusPosition) {
                vh.view.requestFocus();
                defaultFocusPosition = -1;
            }
        }
    }

    private void bindRecoItem(final RecoHolder recoHolder,final int position, String name, String nincname, String nickname, String online, String src, final String id, final String gameName) {
        recoHolder.tvTitle.setText(name);
        recoHolder.tvUserName.setText(nincname);
        // The third argument becomes the uid query value of the avatar URL.
        String url = "http://uc.livetv.example/avatar.php?uid=" + nickname + "&size=small";
        recoHolder.ivAvatar.setImageURI(Uri.parse(url));

        // online must parse as an integer, or Integer.valueOf throws. Above 10000 it is shown in
        // units of 10000 with one decimal and a 万 suffix: 25300 gives 2.53, printed as 2.5万, while
        // exactly 10000 is shown as is.
        if (Integer.valueOf(online) > 10000) {
            recoHolder.tvOnline.setText(String.format("%2.1f", Integer.valueOf(online) / 10000.0d) + "万");
        } else {
            recoHolder.tvOnline.setText(online);
        }

        // Each bind replaces the card's listener; gaining focus sets the shared cursor as the
        // shadow and losing focus removes it.
        recoHolder.recoCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    recoHolder.recoCard.setShadowDrawable(cursorDrawable);
                } else {
                    recoHolder.recoCard.setShadowDrawable(null);
                }
            }
        });

        // 设置卡片间距
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(cardWidth, cardHeight);
        // Positions 3, 7, 11 and so on, the last of each four, get no right margin.
        if(position%4 == 3){
            layoutParams.setMargins(0, marginTop, 0, 0);
        }else{
            layoutParams.setMargins(0, marginTop, cardMarginRight, 0);
        }
        recoHolder.recoCard.setLayoutParams(layoutParams);

        // The click goes to the item's root view and captures this bind's id and gameName, so a
        // recycled holder opens the room it currently shows.
        recoHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("room_id", id);
                context.startActivity(intent);

                // Only the tag-list event passes the game name as an extra value.
                if("live_taglist_live_open".equals(eventName)){
                    AnalyticsUtil.onEvent(eventName,gameName);
                }else{
                    AnalyticsUtil.onEvent(eventName);
                }

            }
        });

        recoHolder.cardImg.setImageURI(src);
    }

    /**
     * The generated injector fills these fields during construction, so each is non-null once the
     * constructor returns.
     */
    class RecoHolder extends ViewHolder {

        @InjectView(R.id.card_img)
        SimpleDraweeView cardImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.iv_avatar)
        SimpleDraweeView ivAvatar;
        @InjectView(R.id.tv_user_name)
        TextView tvUserName;
        @InjectView(R.id.tv_online)
        TextView tvOnline;
        @InjectView(R.id.reco_card)
        OpenCardView recoCard;

        public RecoHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
