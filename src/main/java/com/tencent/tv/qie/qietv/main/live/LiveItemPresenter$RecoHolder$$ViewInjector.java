/*
 * Fills the six view fields of a RecoHolder by finding each id under the source view and casting
 * it to the field's type, and reset clears them again. inject runs when a RecoHolder is built
 * through ButterKnife.inject, and findRequiredView fails, naming the quoted field, if the layout
 * lacks an id.
 */
package com.tencent.tv.qie.qietv.main.live;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietvframwork.view.OpenCardView;

public class LiveItemPresenter$RecoHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, LiveItemPresenter.RecoHolder target, Object source) {
        target.cardImg = (SimpleDraweeView) finder.findRequiredView(source, R.id.card_img, "field 'cardImg'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.ivAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.tvUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvOnline = (TextView) finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline'");
        target.recoCard = (OpenCardView) finder.findRequiredView(source, R.id.reco_card, "field 'recoCard'");
    }

    /**
     * The inverse of inject: nulls all six fields so the holder no longer references its views.
     */
    public static void reset(LiveItemPresenter.RecoHolder target) {
        target.cardImg = null;
        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvOnline = null;
        target.recoCard = null;
    }
}
