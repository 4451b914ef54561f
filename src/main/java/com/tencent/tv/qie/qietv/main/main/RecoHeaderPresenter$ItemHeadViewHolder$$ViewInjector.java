/*
 * Fills the two view fields of an ItemHeadViewHolder by id, and reset clears them.
 * ButterKnife.inject in the holder's constructor runs inject, and findRequiredView throws if
 * either id is missing from the layout.
 */
package com.tencent.tv.qie.qietv.main.main;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.R;

//Generated code from Butter Knife. Do not modify!
public class RecoHeaderPresenter$ItemHeadViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RecoHeaderPresenter.ItemHeadViewHolder target, Object source) {
    target.cateImg = (SimpleDraweeView) finder.findRequiredView(source, R.id.cate_img, "field 'cateImg'");
    target.titleTv = (TextView) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
  }

  public static void reset(RecoHeaderPresenter.ItemHeadViewHolder target) {
    target.cateImg = null;
    target.titleTv = null;
  }
}
