package com.qh.masterfootball.mode.bean;

/**
 * 赛事详情（没有界面读取它的内容）
 */
public class EventNewsDetailBean extends BaseBean {
}
