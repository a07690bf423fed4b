/*
 * Maps a basketball score reply whose data object holds four String fields, each filled from the
 * JSON key with the same name.
 */
package com.qh.masterfootball.mode.bean;

/**
 * 篮球比分
 */
public class BasketBallScoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hname;
        private String aname;
        /**
         * Scores are Strings, so a numeric score arrives as text and must be parsed before it can
         * be compared.
         */
        private String hscore;
        private String ascore;

        public String getHname() {
            return hname;
        }

        public String getAname() {
            return aname;
        }

        public String getHscore() {
            return hscore;
        }

        public String getAscore() {
            return ascore;
        }
    }
}
