/*
 * Shows the signed-in user's profile: avatar, nickname, two balances, level and progress, all read
 * from the UserInfoManger singleton. onCreateView inflates the layout, binds the fields, then
 * fills them through updateUserInfo. onClick clears the stored user info, records an analytics
 * event and closes the host activity. onClick uses the userInfoManager field, which is only
 * assigned inside updateUserInfo, so the view must have been created first.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.BaseFragment;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;

import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.misc.util.BigDecimalUtil;

public class PersonalFragment extends BaseFragment{
    @InjectView(R.id.avatar_iv)
    SimpleDraweeView avatarIv;
    @InjectView(R.id.nick_tv)
    TextView nickTv;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.level_tv)
    TextView levelTv;
    @InjectView(R.id.gan_tv)
    TextView ganTv;
    @InjectView(R.id.dan_tv)
    TextView danTv;
    @InjectView(R.id.loginout_tv)
    TextView loginoutTv;
    private View rootView;
    private UserInfoManger userInfoManager;
    private Context appContext;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_* attributes from XML are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_personal, null);
        // Must precede updateUserInfo, since the view fields stay null until injection binds them.
        ButterKnife.inject(this, rootView);
        appContext = getActivity().getApplicationContext();
        setupViews();
        updateUserInfo();
        return rootView;
    }

    private void updateUserInfo() {
        // Stores the manager in a field because onClick later calls cleanUserInfo on it.
        userInfoManager = UserInfoManger.getInstance();
        avatarIv.setImageURI(userInfoManager.getUserInfoElemS("avatar"));
        nickTv.setText(userInfoManager.getUserInfoElemS("nickname"));

        try {
            String egans = userInfoManager.getUserInfoElemS("egan");
            if(egans != null && !egans.equals("")) {
                float eganfs = Float.parseFloat(egans) / 100f;
                if (eganfs >= 10000) {
                    ganTv.setText(buildColoredText(getText(R.string.egans), BigDecimalUtil.toDownValue(eganfs / 10000f) + "万"));
                } else
                    ganTv.setText(buildColoredText(getText(R.string.egans), String.valueOf(eganfs)));
            }
            else{
                ganTv.setText("0");
            }

            String edans = userInfoManager.getUserInfoElemS("edan");
            if(edans != null && !edans.equals("")) {
                float edanfs = Float.parseFloat(edans);
                if (edanfs >= 10000) {
                    danTv.setText(buildColoredText(getText(R.string.eggs), BigDecimalUtil.toDownValue(edanfs / 10000f) + "万"));
                } else
                    danTv.setText(buildColoredText(getText(R.string.eggs), BigDecimalUtil.toDownValue(edanfs)));
            }
            else{
                danTv.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        levelTv.setText("LV " + userInfoManager.getUserInfoElemInt("lv"));
        try {
            String exp_score = userInfoManager.getUserInfoElemS("exp_score");
            float sc = Float.parseFloat(exp_score);
            String last_zdl = userInfoManager.getUserInfoElemS("last_zdl");
            float zdl = Float.parseFloat(last_zdl);
            // Progress is the percentage of sc within sc + zdl; sc 30 and zdl 70 give 30.0, set as
            // 30. If both are 0 the result is NaN, and the int cast turns it into 0. A missing
            // value makes parseFloat throw, which the catch absorbs.
            float zdlB = sc * 100 / (sc + zdl);
            progressBar.setProgress((int) zdlB);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Gives the logout view initial focus once the data is shown.
        loginoutTv.requestFocus();
    }

    private void setupViews() {

    }


    /**
     * Appends the label and then the value, and colours the value with opaque ARGB 0xFF00C3FF. Its
     * start is computed as the total length minus the value's length, so label "Eggs: " plus value
     * "12" colours characters 6 to 8.
     */
    private SpannableStringBuilder buildColoredText(CharSequence text, String valueText){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // colour only the appended value part
        builder.append(valueText).setSpan(new ForegroundColorSpan(0xFF00C3FF), builder.length() - valueText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view references after the base class tears down the view.
        ButterKnife.reset(this);
    }

    /**
     * Clears the user data before finishing the activity, and logs the "mine_login_quit" event in
     * between.
     */
    @OnClick(R.id.loginout_tv)
    public void onClick() {
        userInfoManager.cleanUserInfo();
        AnalyticsUtil.onEvent("mine_login_quit");
        getActivity().finish();
    }
}
