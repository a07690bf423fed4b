/*
 * Defines integer codes for a screen's load state (none, empty, network failure, refresh and
 * success), numbered in sequence from 20 to 24.
 */
package com.qh.masterfootball.holder;

public class ViewConstant {


    /**
     * none
     */
    public static final int VIEW_STATUS_NONE = 20;


    /**
     * empty
     */
    public static final int VIEW_STATUS_EMPTY = 21;

    /**
     * network failure
     */
    public static final int VIEW_STATUS_NETWORK_FAILURE = 22;

    /**
     * refresh
     */
    public static final int VIEW_STATUS_REFRESH = 23;

    /**
     * success
     */
    public static final int VIEW_STATUS_SUCCESS = 24;
}
