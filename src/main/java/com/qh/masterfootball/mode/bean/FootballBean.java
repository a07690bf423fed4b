/*
 * Maps the football match-list reply, where data wraps list and there is one ListBean per match.
 * Gson fills the private fields by exact key name, since there are no setters, and a key missing
 * from the reply leaves its field null.
 */
package com.qh.masterfootball.mode.bean;

import java.util.List;

/**
 * 足球比赛列表
 */
public class FootballBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * It is like the basketball row but has stime in place of ftime and no numbered score
         * keys, so the two row types cannot be swapped.
         */
        public static class ListBean {
            private String fid;
            private String lname;
            private String stime;
            private String hname;
            private String aname;
            /**
             * Scores are Strings; parse them before comparing, and expect null when the key is
             * absent.
             */
            private String hscore;
            private String ascore;
            private String hstanding;
            private String astanding;

            public String getFid() {
                return fid;
            }

            public String getLname() {
                return lname;
            }

            public String getStime() {
                return stime;
            }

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

            public String getHstanding() {
                return hstanding;
            }

            public String getAstanding() {
                return astanding;
            }
        }
    }
}
