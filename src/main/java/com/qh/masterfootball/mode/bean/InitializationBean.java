package com.qh.masterfootball.mode.bean;

/**
 * 启动页图片（没有界面读取它的内容）
 */
public class InitializationBean extends BaseBean {
}
