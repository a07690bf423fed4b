/*
 * Shared constants: page addresses on one host, three ten-entry timestamp arrays and six ten-entry
 * drawable arrays. Every timestamp is computed once, when the class is first initialized, as the
 * current time minus a fixed offset. The values stay frozen afterwards, so they age with the
 * process rather than being refreshed on each read. Each element calls getCurrentTimeInLong
 * separately, so entries rest on slightly different instants.
 */
package com.qh.masterfootball.util;

import com.qh.masterfootball.R;

/**
 * 常量
 */
public class Consant {

    //*** 网络相关 ***//
    public static final String URL_HOST = "http://api.sportsnews.example/";   // 服务器主机
    /**
     * Four page addresses on the same host, differing only in the page name.
     */
    public static final String GET_USER_PHONE_DATA = "http://api.sportsnews.example/index.html";
    public static final String GET_USER_PHONE_DATA2 = "http://api.sportsnews.example/index-android2.html";
    public static final String GET_USER_PHONE_DATA3 = "http://api.sportsnews.example/index-android3.html";
    public static final String GET_USER_PHONE_DATA4 = "http://api.sportsnews.example/index-android4.html";

    /**
     * Offsets are seconds multiplied by 1000: the first entry is 7200 s, two hours before
     * initialization, and the last is 336690 s, about 3.9 days. Offsets grow along the array, so
     * timestamps run from newest to oldest. Each product is int arithmetic, so an offset above
     * 2147483 seconds would overflow before the subtraction.
     */
    public static final long[] time = {TimeUtils.getCurrentTimeInLong() - 7200 * 1000, TimeUtils.getCurrentTimeInLong() - 31460 * 1000
            , TimeUtils.getCurrentTimeInLong() - 54168 * 1000, TimeUtils.getCurrentTimeInLong() - 73800 * 1000
            , TimeUtils.getCurrentTimeInLong() - 103292 * 1000, TimeUtils.getCurrentTimeInLong() - 152750 * 1000
            , TimeUtils.getCurrentTimeInLong() - 215649 * 1000, TimeUtils.getCurrentTimeInLong() - 269621 * 1000
            , TimeUtils.getCurrentTimeInLong() - 311616 * 1000, TimeUtils.getCurrentTimeInLong() - 336690 * 1000};

    /**
     * Same newest-to-oldest order. Some offsets are written directly in milliseconds, e.g.
     * 40819500 ms is about 11.3 hours, the same unit as the seconds * 1000 forms.
     */
    public static final long[] basketTime = {TimeUtils.getCurrentTimeInLong() - 13395 * 1000, TimeUtils.getCurrentTimeInLong() - 40819500
            , TimeUtils.getCurrentTimeInLong() - 59539900, TimeUtils.getCurrentTimeInLong() - 92092 * 1000
            , TimeUtils.getCurrentTimeInLong() - 126720 * 1000, TimeUtils.getCurrentTimeInLong() - 180960 * 1000
            , TimeUtils.getCurrentTimeInLong() - 253091 * 1000, TimeUtils.getCurrentTimeInLong() - 312742500
            , TimeUtils.getCurrentTimeInLong() - 355200 * 1000, TimeUtils.getCurrentTimeInLong() - 387400 * 1000};

    /**
     * Ten entries, from 8833 s (about 2.5 hours) back to 467538500 ms (about 5.4 days) before
     * initialization.
     */
    public static final long[] footTime = {TimeUtils.getCurrentTimeInLong() - 8833 * 1000, TimeUtils.getCurrentTimeInLong() - 44705250
            , TimeUtils.getCurrentTimeInLong() - 71118000, TimeUtils.getCurrentTimeInLong() - 125353152
            , TimeUtils.getCurrentTimeInLong() - 143828000, TimeUtils.getCurrentTimeInLong() - 193249550
            , TimeUtils.getCurrentTimeInLong() - 330954250, TimeUtils.getCurrentTimeInLong() - 370322500
            , TimeUtils.getCurrentTimeInLong() - 397656000, TimeUtils.getCurrentTimeInLong() - 467538500};

    /**
     * Each drawable array has ten entries, the same length as the timestamp arrays, so any index
     * from 0 to 9 is valid in every array here.
     */
    public static final int[] basketballImg = {R.drawable.ic_basketball_news_1, R.drawable.ic_basketball_news_2
            , R.drawable.ic_basketball_news_3, R.drawable.ic_basketball_news_4, R.drawable.ic_basketball_news_5
            , R.drawable.ic_basketball_news_6, R.drawable.ic_basketball_news_7, R.drawable.ic_basketball_news_8
            , R.drawable.ic_basketball_news_9, R.drawable.ic_basketball_news_10};

    public static final int[] footballImg = {R.drawable.ic_football_news_1, R.drawable.ic_football_news_2
            , R.drawable.ic_football_news_3, R.drawable.ic_football_news_4, R.drawable.ic_football_news_5
            , R.drawable.ic_football_news_6, R.drawable.ic_football_news_7, R.drawable.ic_football_news_8
            , R.drawable.ic_football_news_9, R.drawable.ic_football_news_10};

    public static final int[] homeImg = {R.drawable.ic_home_news_1, R.drawable.ic_home_news_2
            , R.drawable.ic_home_news_3, R.drawable.ic_home_news_4, R.drawable.ic_home_news_5
            , R.drawable.ic_home_news_6, R.drawable.ic_home_news_7, R.drawable.ic_home_news_8
            , R.drawable.ic_home_news_9, R.drawable.ic_home_news_10};

    public static final int[] bbUserImg = {R.drawable.ic_basketball_news_1, R.drawable.ic_basketball_news_2
            , R.drawable.ic_basketball_news_3, R.drawable.ic_basketball_news_4, R.drawable.ic_basketball_news_5
            , R.drawable.ic_basketball_news_6, R.drawable.ic_basketball_news_7, R.drawable.ic_basketball_news_8
            , R.drawable.ic_basketball_news_9, R.drawable.ic_basketball_news_10};

    public static final int[] fbUserImg = {R.drawable.ic_football_user_1, R.drawable.ic_football_user_2
            , R.drawable.ic_football_user_3, R.drawable.ic_football_user_4, R.drawable.ic_football_user_5
            , R.drawable.ic_football_user_6, R.drawable.ic_football_user_7, R.drawable.ic_football_user_8
            , R.drawable.ic_football_user_9, R.drawable.ic_football_user_10};

    public static final int[] homeUserImg = {R.drawable.ic_home_user_1, R.drawable.ic_home_user_2
            , R.drawable.ic_home_user_3, R.drawable.ic_home_user_4, R.drawable.ic_home_user_5
            , R.drawable.ic_home_user_6, R.drawable.ic_home_user_7, R.drawable.ic_home_user_8
            , R.drawable.ic_home_user_9, R.drawable.ic_home_user_10};

}
