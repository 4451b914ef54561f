/*
 * Shows the header row of a recommendation category from one RecoGameBean given through setData,
 * or hides the row when no bean is set. Title size and row height are scaled from a 1920-pixel
 * design width, and the icon is either a bundled drawable or a remote URL, depending on the
 * category id.
 */
package com.tencent.tv.qie.qietv.main.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

import tv.douyu.model.bean.RecoGameBean;

public class RecoHeaderPresenter extends OpenPresenter {

    private RecoGameBean gameBean;
    private final Context context;
    /**
     * Only the category with this id gets the bundled hot-game icon instead of its remote icon.
     */
    private final String cateId = "homechannel_hotgame";
    private final int titleSize;
    private final int cardHeight;


    public RecoHeaderPresenter(Context context) {
        this.context = context;
        // For example, a 1920 screen gives 30 px text and a 72 px row; a 1280 screen gives 20 and
        // 48.
        titleSize  = 30*ScreenHelper.SCREEN_WIDTH/1920;
        cardHeight = 72*ScreenHelper.SCREEN_WIDTH/1920;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reco_header_item, parent, false);
        ItemHeadViewHolder holder = new ItemHeadViewHolder(view);
        return holder;
    }




    public void setData(RecoGameBean bean) {

        this.gameBean = bean;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // With no bean the row is GONE and takes no space; the else branch sets VISIBLE again
        // because holders can be rebound.
        if (gameBean == null) {
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
            final ItemHeadViewHolder headHolder = ((ItemHeadViewHolder) viewHolder);
            headHolder.titleTv.setText(gameBean.getTitle());
            headHolder.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

            // Each bind replaces the row's layout params: full width and the scaled height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
            headHolder.view.setLayoutParams(params);

            // TextUtils.equals returns false for a null cate_id, because cateId is never null.
            if(TextUtils.equals(gameBean.getCate_id(),cateId)){
                headHolder.cateImg.setImageURI("res:///" + R.drawable.icon_hot_game);
            }else {
                headHolder.cateImg.setImageURI(gameBean.getN_icon_url());
            }
        }

    }

    /**
     * The generated ViewInjector assigns these fields when ButterKnife.inject runs in the
     * constructor.
     */
    static class ItemHeadViewHolder extends ViewHolder {
        @InjectView(R.id.cate_img)
        SimpleDraweeView cateImg;
        @InjectView(R.id.title_tv)
        TextView titleTv;

        public ItemHeadViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
