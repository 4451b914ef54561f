/*
 * Binds the QR image and download-link views of a LoginFragment layout to its fields. It also
 * makes a click on the download link call the fragment's onClick. reset nulls both fields but
 * leaves the click listener on the view.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tv.qie.qietv.R;

public class LoginFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tencent.tv.qie.qietv.toolbar.LoginFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_iv, "field 'loginIv'");
    target.loginIv = (ImageView) view;
    // Both the field and the click wiring depend on this one required lookup.
    view = finder.findRequiredView(source, R.id.dlapp_tv, "field 'dlappTv' and method 'onClick'");
    target.dlappTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onClick();
        }
      });
  }

  public static void reset(com.tencent.tv.qie.qietv.toolbar.LoginFragment target) {
    target.loginIv = null;
    target.dlappTv = null;
  }
}
