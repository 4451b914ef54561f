/*
 * Binds the view fields of PersonalFragment to views looked up by id in the given source, and
 * routes clicks on the logout view to the fragment's onClick. inject must run before any of these
 * fields are read. reset clears the same seven fields so the fragment no longer holds its views.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.R;

public class PersonalFragment$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes injection fail,
   * and the message string names the field involved.
   */
  public static void inject(ButterKnife.Finder finder, final PersonalFragment target, Object source) {
    target.avatarIv = (SimpleDraweeView) finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.nickTv = (TextView) finder.findRequiredView(source, R.id.nick_tv, "field 'nickTv'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.levelTv = (TextView) finder.findRequiredView(source, R.id.level_tv, "field 'levelTv'");
    target.ganTv = (TextView) finder.findRequiredView(source, R.id.gan_tv, "field 'ganTv'");
    target.danTv = (TextView) finder.findRequiredView(source, R.id.dan_tv, "field 'danTv'");
    View view;
    // One lookup serves both the loginoutTv field and the click listener, so the listener always
    // sits on the same view the field points to.
    view = finder.findRequiredView(source, R.id.loginout_tv, "field 'loginoutTv' and method 'onClick'");
    target.loginoutTv = (TextView) view;
    view.setOnClickListener(
      new LogoutClickListener(target));
  }

  /**
   * Holds a strong reference to the fragment and forwards each click to its no-argument onClick,
   * ignoring which view was clicked.
   */
  static final class LogoutClickListener implements View.OnClickListener {
    final PersonalFragment fragment;
    LogoutClickListener(PersonalFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      fragment.onClick();
    }
  }

  /**
   * Nulls exactly the fields that inject set; the listener stays attached to the logout view
   * itself.
   */
  public static void reset(PersonalFragment target) {
    target.avatarIv = null;
    target.nickTv = null;
    target.progressBar = null;
    target.levelTv = null;
    target.ganTv = null;
    target.danTv = null;
    target.loginoutTv = null;
  }
}
