/*
 * Maps the basketball match-list reply, where data wraps list and each ListBean is one match row.
 * The converter's Gson adapter fills the private fields by reflection and matches each JSON key to
 * a field name exactly. A renamed field or a key missing from the reply leaves that field null.
 */
package com.qh.masterfootball.mode.bean;

import java.util.List;

/**
 * 篮球比赛列表
 */
public class BasketBallBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * It is static so Gson can create it without an enclosing BasketBallBean instance.
     */
    public static class DataBean {

        /**
         * The parsed list is returned as it is, not copied, and is null when the reply has no list
         * key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field is a String, so numeric values arrive as text and must be parsed before any
         * arithmetic or comparison.
         */
        public static class ListBean {
            private String fid;
            private String lname;
            private String ftime;
            private String hname;
            private String aname;
            private String hscore;
            private String ascore;
            /**
             * hscore1 to hscore3 and ascore1 to ascore3 are separate keys, so a further one needs
             * its own field and getter.
             */
            private String hscore1;
            private String hscore2;
            private String hscore3;
            private String ascore1;
            private String ascore2;
            private String ascore3;
            private String hstanding;
            private String astanding;

            public String getFid() {
                return fid;
            }

            public String getLname() {
                return lname;
            }

            public String getFtime() {
                return ftime;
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

            public String getHscore1() {
                return hscore1;
            }

            public String getHscore2() {
                return hscore2;
            }

            public String getHscore3() {
                return hscore3;
            }

            public String getAscore1() {
                return ascore1;
            }

            public String getAscore2() {
                return ascore2;
            }

            public String getAscore3() {
                return ascore3;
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
