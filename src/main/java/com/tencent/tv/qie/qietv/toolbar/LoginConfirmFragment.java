/*
 * Shows the nick and avatar of the user whose login is being confirmed. The caller sets the public
 * uid and nick fields before the view is created. onCreateView inflates and injects the layout,
 * then fills it. onDestroyView clears the bindings.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.BaseFragment;
import com.tencent.tv.qie.qietv.R;

public class LoginConfirmFragment extends BaseFragment {
    private View rootView;
    private Context appContext;
    public String uid;
    public String nick;

    @InjectView(R.id.avatar_iv)
    SimpleDraweeView avatarIv;

    @InjectView(R.id.nick_tv)
    TextView nickTv;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root's XML layout params are not applied
        // here.
        rootView = inflater.inflate(R.layout.fragment_confirm_login, null);
        ButterKnife.inject(this, rootView);
        appContext = getActivity().getApplicationContext();
        loadUserInfo();
        return rootView;
    }

    private void loadUserInfo() {
        // With no uid set, nothing is filled in and the layout keeps its default nick and avatar.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        nickTv.setText(nick);
        // The avatar address is built from the uid with the big size, and the drawee view loads it
        // asynchronously.
        String strImgPath = "http://uc.avatars.example/avatar.php?uid=" + uid + "&size=big";
        android.net.Uri myUri = android.net.Uri.parse(strImgPath);
        avatarIv.setImageURI(myUri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
