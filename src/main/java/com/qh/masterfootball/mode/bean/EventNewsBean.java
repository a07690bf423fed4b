/*
 * Maps a news or video list reply in which data is a JSON array of items rather than an object, so
 * getData returns the list directly; an absent key gives null.
 */
package com.qh.masterfootball.mode.bean;

import java.util.List;

/**
 * 新闻、视频列表
 */
public class EventNewsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String source;
        private String summary;
        /**
         * The value is kept as a String even though it counts seconds; after parsing, multiply it
         * by 1000 to get Java milliseconds.
         */
        private String publish_time;    // 服务器时间，单位秒
        private String pic_small;       // 图片地址

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getSummary() {
            return summary;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getPic_small() {
            return pic_small;
        }
    }
}
