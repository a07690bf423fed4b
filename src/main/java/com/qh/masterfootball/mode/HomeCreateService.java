package com.qh.masterfootball.mode;

import com.qh.masterfootball.mode.bean.BasketBallBean;
import com.qh.masterfootball.mode.bean.BasketBallDetailBean;
import com.qh.masterfootball.mode.bean.BasketBallScoreBean;
import com.qh.masterfootball.mode.bean.EventNewsBean;
import com.qh.masterfootball.mode.bean.EventNewsDetailBean;
import com.qh.masterfootball.mode.bean.FootballBean;
import com.qh.masterfootball.mode.bean.HomeFollowBean;
import com.qh.masterfootball.mode.bean.InitializationBean;
import com.qh.masterfootball.mode.bean.NewsDetailBean;
import com.qh.masterfootball.mode.bean.TeamSituationBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 默认请求
 */
public interface HomeCreateService {

    /**
     * 启动页图片接口
     *
     * @param adtype      1:启动页
     * @param channel     渠道
     * @param packageName packageName
     * @return InitializationBean
     */
    @POST("adsense.html")
    Observable<InitializationBean> getInitializationList(@Query("adtype") int adtype,
                                                         @Query("channel") String channel,
                                                         @Query("versionCode") int versionCode,
                                                         @Query("package") String packageName);

    /**
     * 首页更多列表信息
     *
     * @return HomeFollowBean
     */
    @POST("jingcai-getHomeGuanZhuList.html")
    Observable<HomeFollowBean> getFollowList();

    /**
     * 篮球界面信息
     *
     * @param t 1 北京单场 2：竞彩篮球 3：北单让分
     * @return BasketBallBean
     */
    @POST("jingcai-getlqDataList.html")
    Observable<BasketBallBean> getBasketBallList(@Query("t") int t);

    /**
     * 足球界面信息
     *
     * @param t 1 北京单场 2：竞彩足球
     * @return FootballBean
     */
    @POST("jingcai-getzqDataList.html")
    Observable<FootballBean> getFootballList(@Query("t") int t);


    /**
     * 新闻论坛列表
     *
     * @param type 1 论坛 2 资讯 3热点
     * @return EventNewsBean
     */
    @POST("jingcai-getKanNewsDataList.html")
    Observable<EventNewsBean> getNewsForumList(@Query("type") int type);

    /**
     * 足球新闻详情信息
     *
     * @return NewsDetailBean
     */
    @POST("jingcai-getKanNewsDataInfo.html")
    Observable<NewsDetailBean> getNewsForumInfo(@Query("id") String id);

    /**
     * 赛事列表
     *
     * @return EventNewsBean
     */
    @POST("jingcai-getNewsDjDataList.html")
    Observable<EventNewsBean> getEventNewsList(@Query("id") String zqdId);

    /**
     * 赛事详情
     *
     * @return EventNewsDetailBean
     */
    @POST("jingcai-getNewsDjDataInfo.html")
    Observable<EventNewsDetailBean> getEventNewsInfo(@Query("id") String uid);


    /**
     * 足球、篮球数据详情
     */
    @POST("jingcai-getDetaileContentInfo.html?")
    Observable<TeamSituationBean> getTeamSituation(@Query("fid") String fid);


    /**
     * 篮球数据详情
     */
    @POST("jingcai-getlqDetaileContentList.html")
    Observable<BasketBallDetailBean> getBasketBallDetail(@Query("fid") String fid);


    /**
     * 篮球比分
     */
    @POST("jingcai-getlqDetaileContentInfo.html")
    Observable<BasketBallScoreBean> getBasketBallScore(@Query("fid") String fid);
}
