/*
 * Holds forum items whose data key is an array; each DataBean is a flat object with four String
 * fields.
 */
package com.qh.masterfootball.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛资讯列表，由 res/raw 里的 JSON 读出
 */
public class NewsForumBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 放进 Intent 传给详情页，所以要 Serializable
     */
    public static class DataBean implements Serializable {
        /**
         * All fields are Strings, which are Serializable, so a whole item can travel in an Intent;
         * any new field must also be Serializable.
         */
        private String id;
        private String username;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
