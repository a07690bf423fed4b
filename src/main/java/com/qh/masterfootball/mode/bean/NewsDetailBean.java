/*
 * Maps a news or video detail reply whose data object carries one article; each field is a String
 * filled from the key with the same name.
 */
package com.qh.masterfootball.mode.bean;

/**
 * 新闻、视频详情
 */
public class NewsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String source;
        private String publish_time;    // 服务器时间，单位秒
        /**
         * The getter returns the parsed text as it is; this class does no further processing.
         */
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getContent() {
            return content;
        }
    }
}
