package com.qh.masterfootball.mode.bean;

/**
 * 首页更多列表（没有界面读取它的内容）
 */
public class HomeFollowBean extends BaseBean {
}
