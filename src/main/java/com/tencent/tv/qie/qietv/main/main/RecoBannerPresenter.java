package com.tencent.tv.qie.qietv.main.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

import java.util.List;

import tv.douyu.model.bean.RecoBean;

/**
 * Presenter for the banner row. One BannerAdapter is kept across binds, so its data, focus state
 * and auto-scroll task survive rebinding, and it drives the pager it was last set on.
 */
public class RecoBannerPresenter extends OpenPresenter {

    private List<RecoBean> beans;
    private final Context context;
    private BannerAdapter adapter;

    public RecoBannerPresenter(Context context) {
            this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.banner_pager, null);
        RecoHolder holder = new RecoHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RecoHolder holder = ((RecoHolder) viewHolder);
        // A pager that already has an adapter is left alone, so rebinding does not reset the
        // current page.
        if(holder.pager.getAdapter()==null) {
            holder.pager.setOffscreenPageLimit(3);
            holder.pager.setPageMargin(ScreenHelper.SCREEN_WIDTH*15/1920);
            if(adapter==null) {
                adapter = new BannerAdapter(context,holder.pager);
                // setData must have been called with a list before the first bind.
                adapter.setData(beans);
                holder.pager.setAdapter(adapter);
                holder.pager.setCurrentItem(adapter.defaultFocus);
            }else{
                // The reused adapter moves its page listener and auto-scroll to the new pager.
                adapter.pager = holder.pager;
                holder.pager.addOnPageChangeListener(adapter.pageListener);
                holder.pager.setAdapter(adapter);
            }
        }


    }


    class RecoHolder extends ViewHolder {

        ViewPager pager;

        public RecoHolder(View view) {
            super(view);
            pager = (ViewPager) view.findViewById(R.id.banner_pager);
        }

    }

    public void setData(List<RecoBean> bean) {
        this.beans = bean;
    }


}
