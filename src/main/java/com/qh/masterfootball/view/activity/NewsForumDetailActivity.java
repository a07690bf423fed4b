/*
 * Shows a forum post entirely from intent extras, with no network call. The serialized post under
 * newsBean supplies the user name, title and content, and two int extras give drawable resource
 * ids for the post image and the avatar. The back icon finishes the activity, and the status bar
 * takes the header background colour.
 */
package com.qh.masterfootball.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseActivity;
import com.qh.masterfootball.mode.bean.NewsForumBean;
import com.qh.masterfootball.util.StatusBarUtil;

/**
 * 帖子详情：帖子由 "newsBean" 传入，图片和用户头像由 "img"、"userImg" 传入
 */
public class NewsForumDetailActivity extends BaseActivity {

    private ImageView ivHeaderLeft, ivNewsImg, ivUserImg;
    private TextView tvUserName, tvNewsTitle, tvNewsContent;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_news_forum_detail;
    }

    @Override
    protected void bindView() {
        ivHeaderLeft = (ImageView) findViewById(R.id.iv_header_left);
        ivNewsImg = (ImageView) findViewById(R.id.iv_news_img);
        ivUserImg = (ImageView) findViewById(R.id.iv_user_img);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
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
        // The newsBean extra must hold a NewsForumBean.DataBean, since the cast and the getters
        // below run with no check.
        NewsForumBean.DataBean bean = (NewsForumBean.DataBean) getIntent().getSerializableExtra("newsBean");
        // A missing img or userImg extra yields the default resource id 0.
        ivNewsImg.setImageResource(getIntent().getIntExtra("img", 0));
        ivUserImg.setImageResource(getIntent().getIntExtra("userImg", 0));
        tvUserName.setText(bean.getUsername());
        tvNewsTitle.setText(bean.getTitle());
        tvNewsContent.setText(bean.getContent());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.header_background), 0);
    }
}
