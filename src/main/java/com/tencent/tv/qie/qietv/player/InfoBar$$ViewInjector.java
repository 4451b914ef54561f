/*
 * Binds the six views of an InfoBar layout to the InfoBar's fields, and clears those fields again.
 * inject looks up each id in source through the finder and casts the view to the field's type.
 * reset sets every field back to null so the views can be released. Every lookup is required, so a
 * layout missing any of these ids fails inside inject instead of leaving a null field.
 */
package com.tencent.tv.qie.qietv.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tv.qie.qietv.R;

public class InfoBar$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tencent.tv.qie.qietv.player.InfoBar target, Object source) {
    View view;
    // The string argument only names the field in the error reported when the id is absent.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.weight_tv, "field 'weightTv'");
    target.weightTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.room_tv, "field 'roomTv'");
    target.roomTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.audience_tv, "field 'audienceTv'");
    target.audienceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.qrcode_iv, "field 'qrcodeIv'");
    target.qrcodeIv = (ImageView) view;
  }

  public static void reset(com.tencent.tv.qie.qietv.player.InfoBar target) {
    target.titleTv = null;
    target.nameTv = null;
    target.weightTv = null;
    target.roomTv = null;
    target.audienceTv = null;
    target.qrcodeIv = null;
  }
}
