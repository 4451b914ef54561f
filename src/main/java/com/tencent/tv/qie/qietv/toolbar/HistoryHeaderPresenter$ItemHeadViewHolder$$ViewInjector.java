/*
 * Binds the title_tv view of a history header holder to its titleTv field through the finder, and
 * reset clears that field to null. The lookup is required, so a layout without title_tv fails
 * inside inject.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tv.qie.qietv.R;

public class HistoryHeaderPresenter$ItemHeadViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tencent.tv.qie.qietv.toolbar.HistoryHeaderPresenter.ItemHeadViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) view;
  }

  public static void reset(com.tencent.tv.qie.qietv.toolbar.HistoryHeaderPresenter.ItemHeadViewHolder target) {
    target.titleTv = null;
  }
}
