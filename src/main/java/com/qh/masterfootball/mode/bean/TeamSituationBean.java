/*
 * Maps the football match-detail reply into DataBean. It groups three DatadetailBean lists, three
 * DatatotalBean objects, a RanksBean list, one AllBean and a content string list. The prefixes
 * fuck_, home_ and away_ each appear on one list and on one total. Gson fills every private field
 * by exact key name and leaves absent keys null, so callers must check each getter's result before
 * use.
 */
package com.qh.masterfootball.mode.bean;

import java.util.List;

/**
 * 足球比赛详情：交锋、近期战绩、积分、盘路和赛前提点
 */
public class TeamSituationBean extends BaseBean {

    /**
     * The value is null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * hname and aname stay null if the reply omits them; nothing here falls back to the names
         * inside ranks.
         */
        private String hname;
        private String aname;
        /**
         * fuck_datadetail must keep this exact name because Gson matches the JSON key to the field
         * name; renaming it in Java leaves it null.
         */
        private List<DatadetailBean> fuck_datadetail;
        private List<DatadetailBean> home_datadetail;
        private List<DatadetailBean> away_datadetail;
        /**
         * Each datatotal field is a single object, so a reply that sends an array for it fails to
         * parse.
         */
        private DatatotalBean fuck_datatotal;
        private DatatotalBean home_datatotal;
        private DatatotalBean away_datatotal;
        /**
         * There is one RanksBean per entry, and each entry nests two StandingBean objects rather
         * than flat values.
         */
        private List<RanksBean> ranks;
        /**
         * This is a single object, not a list, so there is one AllBean per reply.
         */
        private AllBean all;
        /**
         * This is a JSON array of strings; objects inside it fail to parse into String.
         */
        private List<String> content;

        public String getHname() {
            return hname;
        }

        public String getAname() {
            return aname;
        }

        /**
         * Returns the parsed list itself, so changes made to it are visible to every holder of
         * this bean.
         */
        public List<DatadetailBean> getFuck_datadetail() {
            return fuck_datadetail;
        }

        public List<DatadetailBean> getHome_datadetail() {
            return home_datadetail;
        }

        public List<DatadetailBean> getAway_datadetail() {
            return away_datadetail;
        }

        public DatatotalBean getFuck_datatotal() {
            return fuck_datatotal;
        }

        public DatatotalBean getHome_datatotal() {
            return home_datatotal;
        }

        public DatatotalBean getAway_datatotal() {
            return away_datatotal;
        }

        public List<RanksBean> getRanks() {
            return ranks;
        }

        /**
         * The value is null when the reply has no all object, so check it before reading any rate.
         */
        public AllBean getAll() {
            return all;
        }

        public List<String> getContent() {
            return content;
        }

        /**
         * One row type serves all three detail lists; result and score are plain text, so any
         * splitting or parsing happens in the caller.
         */
        public static class DatadetailBean {
            private String date;
            private String league;
            private String result;
            private String home;
            private String score;
            private String away;

            public String getDate() {
                return date;
            }

            public String getLeague() {
                return league;
            }

            public String getResult() {
                return result;
            }

            public String getHome() {
                return home;
            }

            public String getScore() {
                return score;
            }

            public String getAway() {
                return away;
            }
        }

        /**
         * All five counts are Strings, so "3" must go through Integer.valueOf before any
         * arithmetic; null or non-numeric text throws NumberFormatException.
         */
        public static class DatatotalBean {
            private String win;
            private String draw;
            private String lost;
            private String innum;
            private String lostnum;

            public String getWin() {
                return win;
            }

            public String getDraw() {
                return draw;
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

        /**
         * 积分：homestanding 为主队、awaystanding 为客队
         */
        public static class RanksBean {
            /**
             * Both sides parse as StandingBean, so the two objects in the reply must use the same
             * keys.
             */
            private StandingBean homestanding;
            private StandingBean awaystanding;

            public StandingBean getHomestanding() {
                return homestanding;
            }

            public StandingBean getAwaystanding() {
                return awaystanding;
            }

            /**
             * It is a static class nested three levels deep, so Gson can build it without outer
             * instances; it has the DatatotalBean counts plus name and score.
             */
            public static class StandingBean {
                private String name;
                private String win;
                private String draw;
                private String lost;
                private String innum;
                private String lostnum;
                private String score;

                public String getName() {
                    return name;
                }

                public String getWin() {
                    return win;
                }

                public String getDraw() {
                    return draw;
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

                public String getScore() {
                    return score;
                }
            }
        }

        /**
         * 盘路：h 开头为主队、a 开头为客队；*rate 是整数百分比（如 "60"），界面用 Integer.valueOf 读
         */
        public static class AllBean {
            /**
             * There are eighteen Strings, nine per prefix, each a rate, a win and a bare field for
             * up, middle and down. A rate of "60" parses to 60, but "60.5" or a trailing percent
             * sign would make Integer.valueOf throw NumberFormatException.
             */
            private String huprate;
            private String hupwin;
            private String hup;
            private String hmiddlerate;
            private String hmiddlewin;
            private String hmiddle;
            private String hdownrate;
            private String hdownwin;
            private String hdown;
            private String auprate;
            private String aupwin;
            private String aup;
            private String amiddlerate;
            private String amiddlewin;
            private String amiddle;
            private String adownrate;
            private String adownwin;
            private String adown;

            public String getHuprate() {
                return huprate;
            }

            public String getHupwin() {
                return hupwin;
            }

            public String getHup() {
                return hup;
            }

            public String getHmiddlerate() {
                return hmiddlerate;
            }

            public String getHmiddlewin() {
                return hmiddlewin;
            }

            public String getHmiddle() {
                return hmiddle;
            }

            public String getHdownrate() {
                return hdownrate;
            }

            public String getHdownwin() {
                return hdownwin;
            }

            public String getHdown() {
                return hdown;
            }

            public String getAuprate() {
                return auprate;
            }

            public String getAupwin() {
                return aupwin;
            }

            public String getAup() {
                return aup;
            }

            public String getAmiddlerate() {
                return amiddlerate;
            }

            public String getAmiddlewin() {
                return amiddlewin;
            }

            public String getAmiddle() {
                return amiddle;
            }

            public String getAdownrate() {
                return adownrate;
            }

            public String getAdownwin() {
                return adownwin;
            }

            public String getAdown() {
                return adown;
            }
        }
    }
}
