/*
 * Binds the avatar and nick views of a LoginConfirmFragment layout to the fragment's fields, and
 * reset clears both to null. Each lookup is required, so a missing id fails inside inject instead
 * of leaving a null field.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.R;

public class LoginConfirmFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tencent.tv.qie.qietv.toolbar.LoginConfirmFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.avatarIv = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.nick_tv, "field 'nickTv'");
    target.nickTv = (TextView) view;
  }

  public static void reset(com.tencent.tv.qie.qietv.toolbar.LoginConfirmFragment target) {
    target.avatarIv = null;
    target.nickTv = null;
  }
}
