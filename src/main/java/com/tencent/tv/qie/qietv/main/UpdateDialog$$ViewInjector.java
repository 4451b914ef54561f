/*
 * Binds the four TextViews of UpdateDialog by resource id and clears them again. inject looks up
 * each view with findRequiredView on the given source and casts it to TextView; reset nulls the
 * same four fields so the dialog no longer references its views.
 */
package com.tencent.tv.qie.qietv.main;

import butterknife.ButterKnife;

import com.tencent.tv.qie.qietv.R;

public class UpdateDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tencent.tv.qie.qietv.main.UpdateDialog target, Object source) {
    target.versionTxt = (android.widget.TextView) finder.findRequiredView(source, R.id.version_txt, "field 'versionTxt'");
    target.contentTxt = (android.widget.TextView) finder.findRequiredView(source, R.id.content_txt, "field 'contentTxt'");
    target.updateBtn = (android.widget.TextView) finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn'");
    target.cancelBtn = (android.widget.TextView) finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
  }

  public static void reset(com.tencent.tv.qie.qietv.main.UpdateDialog target) {
    target.versionTxt = null;
    target.contentTxt = null;
    target.updateBtn = null;
    target.cancelBtn = null;
  }
}
