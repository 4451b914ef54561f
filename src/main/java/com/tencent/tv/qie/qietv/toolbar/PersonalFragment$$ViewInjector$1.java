package com.tencent.tv.qie.qietv.toolbar;

import android.view.View;

/**
 * Forwards clicks on loginout_tv to PersonalFragment.onClick.
 */
final class PersonalFragment$$ViewInjector$1 implements View.OnClickListener {
  final PersonalFragment fragment;
  PersonalFragment$$ViewInjector$1(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onClick();
  }
}
