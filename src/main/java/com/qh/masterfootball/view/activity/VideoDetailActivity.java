package com.qh.masterfootball.view.activity;

/**
 * 视频资讯详情，与资讯详情相同
 */
public class VideoDetailActivity extends NewsDetailActivity {
}
