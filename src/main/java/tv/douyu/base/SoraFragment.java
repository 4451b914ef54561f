/*
 * Base fragment that logs each lifecycle callback and inflates one root view that it keeps and
 * reuses across view recreation. It reports page start and end to UMeng as the fragment becomes
 * visible or hidden. Visibility arrives by two paths, setUserVisibleHint and onResume/onPause, and
 * the pageStarted flag keeps them from reporting the same page twice in a row. Pending API
 * requests tied to the fragment are cancelled in onDestroy.
 */
package tv.douyu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import tv.douyu.control.api.APIHelper;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.UMengUtils;
import tv.douyu.model.bean.BtViewPagerModel;

public abstract class SoraFragment extends Fragment {

    protected Activity activity;
    protected View rootView;
    /**
     * True between a reported page start and its matching end. Both tracking methods check it, so
     * a second start is never sent without an end between them.
     */
    private boolean pageStarted;

    private BtViewPagerModel viewPagerModel;

    //pre显示状态
    private boolean preVisibleToUser = false;

    private String tag = "ZC_" + getClass().getSimpleName();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.v(tag, "[onActivityCreated]");

        // Subclasses hook onPostCreate to run setup once the host activity has finished creating.
        onPostCreate(savedInstanceState);
    }

    protected void injectViews(Bundle savedInstanceState) {
        ButterKnife.inject(getHostFragment(), getView());
    }

    protected void onPostCreate(Bundle savedInstanceState) {

        LogUtil.v(tag, "[onPostCreate]");

    }


    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    protected Fragment getHostFragment() {
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        LogUtil.v(tag, "[onAttach]");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LogUtil.v(tag, "[onCreate]");

    }

    /**
     * <p>
     * 复用已创建的根视图，否则按布局资源创建并注入视图
     * </p>
     */
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState,
                             int layoutResource) {

        if (rootView != null) {

            // A view can have only one parent, so the kept root view is detached from its previous
            // container before it is returned for reuse.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

            return rootView;
        }

        rootView = inflater.inflate(layoutResource, container, false);

        // Views are bound on whatever getHostFragment returns, which subclasses may override to
        // bind fields on another fragment.
        ButterKnife.inject(getHostFragment(), rootView);

        // Runs only after a fresh inflation, not when the kept root view is reused.
        onRootViewReady();


        return rootView;

    }

    public View getmRootView() {
        return rootView;
    }

    /**
     * <p>
     * 该方法在创建布局文件后被调用，可以在此初始化View
     * </p>
     */
    protected void onRootViewReady() {

    }

    /**
     * 可见时开始页面统计，由可见变为不可见时结束页面统计
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtil.v(tag, "[setUserVisibleHint] " + isVisibleToUser);

        // Example: when a pager tab's hint turns true, the page starts; when it turns false after
        // being true, the page ends. A false hint with no earlier true sends nothing.
        if (isVisibleToUser) {
            startPageTracking();
        } else if (!isVisibleToUser && preVisibleToUser) {
            endPageTracking();
        }

        preVisibleToUser = isVisibleToUser;


    }

    public boolean getIsPreVisibleToUser() {
        return preVisibleToUser;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.v(tag, "[onStart]");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning to a fragment already marked visible. pageStarted blocks a second start
        // if setUserVisibleHint has already begun the page.
        if (getUserVisibleHint()) {
            startPageTracking();
        }
        LogUtil.v(tag, "[onResume]" + getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getUserVisibleHint()) {
            endPageTracking();
        }
        LogUtil.v(tag, "[onPause]" + getUserVisibleHint());
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.v(tag, "[onStop]");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.v(tag, "[onDestroyView]");

    }

    @Override
    public void onDestroy() {
        // Cancels pending requests that APIHelper holds for this fragment, before the base class
        // tears it down.
        APIHelper.cancelAll(this);

        super.onDestroy();

        LogUtil.v(tag, "[onDestroy]");

    }

    @Override
    public void onDetach() {
        super.onDetach();

        LogUtil.v(tag, "[onDetach]");
    }

    private void startPageTracking() {

        String pageName = getPageName();

        // An empty name skips tracking. getSimpleName returns an empty string for anonymous
        // classes, so such fragments are never tracked.
        if (pageName != null && !"".equals(pageName) && !pageStarted) {
            pageStarted = true;
            UMengUtils.onPageStart(getContext(), getPageName());
            LogUtil.d(tag, "[onPageStart]");
        }
    }

    private void endPageTracking() {
        String pageName = getPageName();

        if (pageName != null && !"".equals(pageName) && pageStarted) {
            pageStarted = false;

            UMengUtils.onPageEnd(getContext(), getPageName());
            LogUtil.d(tag, "[onPageEnd]");
        }
    }

    private String getPageName() {
        return this.getClass().getSimpleName();
    }


    public BtViewPagerModel getBtViewPagerModel() {
        return viewPagerModel;
    }


    public void setBtViewPagerModel(BtViewPagerModel btViewPagerModel) {
        this.viewPagerModel = btViewPagerModel;
    }
}
