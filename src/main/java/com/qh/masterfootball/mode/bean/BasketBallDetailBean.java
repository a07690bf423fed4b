/*
 * Maps the basketball match-detail reply into DataBean: two name strings, the tidian string list,
 * three HistorysBean lists, a RanksBean list and three StatBean objects. historys, aways and homes
 * share one row type, and historystat, awaystat and homestat share one type, so a change to either
 * nested class affects all three. Fields are filled by exact key name, and absent keys stay null.
 */
package com.qh.masterfootball.mode.bean;

import java.util.List;

/**
 * 篮球比赛详情：提点、交锋、近期战绩、排名和统计
 */
public class BasketBallDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hname;
        private String aname;
        /**
         * This is a JSON array of strings; an array holding objects fails to parse into this type.
         */
        private List<String> tidian;
        /**
         * historys, aways and homes all parse as HistorysBean, so the objects in each array must
         * use the same keys.
         */
        private List<HistorysBean> historys;
        private List<HistorysBean> aways;
        private List<HistorysBean> homes;
        /**
         * There is one RanksBean per array entry, kept in the order the reply sends them.
         */
        private List<RanksBean> ranks;
        /**
         * Each of the three StatBean fields holds a single object, not an array; an array here
         * fails to parse.
         */
        private StatBean historystat;
        private StatBean awaystat;
        private StatBean homestat;

        public String getHname() {
            return hname;
        }

        public String getAname() {
            return aname;
        }

        public List<String> getTidian() {
            return tidian;
        }

        public List<HistorysBean> getHistorys() {
            return historys;
        }

        public List<HistorysBean> getAways() {
            return aways;
        }

        public List<HistorysBean> getHomes() {
            return homes;
        }

        public List<RanksBean> getRanks() {
            return ranks;
        }

        public StatBean getHistorystat() {
            return historystat;
        }

        public StatBean getAwaystat() {
            return awaystat;
        }

        public StatBean getHomestat() {
            return homestat;
        }

        public static class HistorysBean {
            private String matchdate;
            private String lname;
            /**
             * spf_result keeps its underscore because Gson matches the JSON key by the exact field
             * name.
             */
            private String spf_result;
            private String ascore;
            private String hscore;

            public String getMatchdate() {
                return matchdate;
            }

            public String getLname() {
                return lname;
            }

            public String getSpf_result() {
                return spf_result;
            }

            public String getAscore() {
                return ascore;
            }

            public String getHscore() {
                return hscore;
            }
        }

        public static class RanksBean {
            private String name;
            private String win;
            private String lost;
            private String innum;
            private String lostnum;
            private String jsnum;
            /**
             * Every value here, winrate included, is a String; parse it before any arithmetic and
             * expect null when the key is missing.
             */
            private String winrate;

            public String getName() {
                return name;
            }

            public String getWin() {
                return win;
            }

            public String getLost() {
                return lost;
            }

            public String getInnum() {
                return innum;
            }

            public String getLostnum() {
                return lostnum;
            }

            public String getJsnum() {
                return jsnum;
            }

            public String getWinrate() {
                return winrate;
            }
        }

        /**
         * It has the same win, lost, innum and lostnum keys as RanksBean but no name, jsnum or
         * winrate, so it cannot stand in for a rank row.
         */
        public static class StatBean {
            private String win;
            private String lost;
            private String innum;
            private String lostnum;

            public String getWin() {
                return win;
            }

            public String getLost() {
                return lost;
            }

            public String getInnum() {
                return innum;
            }

            public String getLostnum() {
                return lostnum;
            }
        }
    }
}
