/*
 * Shows one news item fetched by the id extra. bindView looks up the header back icon and three
 * text views, and onViewCreated wires the back icon to finish and starts the request. The request
 * runs on an io thread and its result is handled on the main thread, where the title, source line
 * and content are filled in. The status bar takes the header background colour.
 */
package com.qh.masterfootball.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseActivity;
import com.qh.masterfootball.mode.HomeCreateService;
import com.qh.masterfootball.mode.bean.NewsDetailBean;
import com.qh.masterfootball.net.HttpHandler;
import com.qh.masterfootball.net.TaskObserver;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.util.StatusBarUtil;
import com.qh.masterfootball.util.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯详情，资讯id由 "id" 传入
 */
public class NewsDetailActivity extends BaseActivity {

    private ImageView ivHeaderLeft;
    private TextView tvNewsTitle, tvNewsSource, tvNewsContent;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void bindView() {
        ivHeaderLeft = (ImageView) findViewById(R.id.iv_header_left);
        tvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
        tvNewsSource = (TextView) findViewById(R.id.tv_news_source);
        tvNewsContent = (TextView) findViewById(R.id.tv_news_content);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ivHeaderLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadNewsDetail();
    }

    private void loadNewsDetail() {
        // getStringExtra returns null when no id extra was passed, and that null goes to
        // getNewsForumInfo unchanged.
        HttpHandler.create(HomeCreateService.class)
                .getNewsForumInfo(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle goes into the inherited mDisposables, so this subscription is
                        // tracked with the activity's other subscriptions.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(NewsDetailBean value) {
                        NewsDetailBean.DataBean data = value.getData();
                        tvNewsTitle.setText(data.getTitle());
                        // 来源和发布时间
                        tvNewsSource.setText(data.getSource() + "  " + TimeUtils.TimeConversion(data.getPublish_time()));
                        tvNewsContent.setText(data.getContent());
                    }

                    @Override
                    public void onFailure(FailureMessage e) {
                        // 加载失败时界面保持空白
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.header_background), 0);
    }
}
