/*
 * Shows one fixture's team situation. The id extra from the starting intent is sent to
 * HomeCreateService.getTeamSituation on an io thread, and the TeamSituationBean it returns is
 * spread on the main thread over the header, standings, record-row lists, summary strings and six
 * progress bars. Views are looked up once in bindView and kept in fields. onViewCreated then wires
 * the back button and scroll listener and starts the request, so those fields must be filled
 * first. Scrolling fades in the title bar background and slides the header up, both driven by the
 * same scroll value.
 */
package com.qh.masterfootball.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseActivity;
import com.qh.masterfootball.mode.HomeCreateService;
import com.qh.masterfootball.mode.bean.TeamSituationBean;
import com.qh.masterfootball.net.HttpHandler;
import com.qh.masterfootball.net.TaskObserver;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.util.StatusBarUtil;
import com.qh.masterfootball.view.other.ObservableScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 球队情况
 */

public class LeagueMatchDetailActivity extends BaseActivity {

    private ImageView ivHeaderLeft;
    private TextView tvHeaderTitle;
    private ObservableScrollView osScrollView;//滚动控件
    private LinearLayout llheaderTitle;//顶部控件
    /**
     * Six bars filled by setAllProportion: A, C and E take the h-prefixed rates and B, D and F the
     * a-prefixed ones. The same letter pairs each bar with its tvProportion and tvProgressBar
     * text.
     */
    private ProgressBar pbProgressBarA, pbProgressBarB, pbProgressBarC, pbProgressBarD, pbProgressBarE, pbProgressBarF;
    private TextView tvProportionA, tvProportionB, tvProportionC, tvProportionD, tvProportionE, tvProportionF;
    private TextView tvProgressBarA, tvProgressBarB, tvProgressBarC, tvProgressBarD, tvProgressBarE, tvProgressBarF;
    /**
     * Set by setTeamDate from the first ranks entry: the A side from the home standing, the B side
     * from the away standing.
     */
    private TextView tvIntegralA, tvIntegralB, tvRecordA, tvRecordB;
    /**
     * Row containers that the record methods fill only while they are empty, so a repeated result
     * does not stack rows.
     */
    private LinearLayout llHomeRecord, llSecondRecord;
    private TextView tvProgressiveLossA, tvProgressiveLossB;
    private TextView tvHistoricalRecord, tvAwayGainAndLoss, tvHomeGainLoss, tvHomeHistorical, tvAwayHistorical;
    private LinearLayout llAdvanceOfWar, llWarOfHistory;
    private TextView tvAwayWarTeam, tvHomeWarTeam;
    private TextView tvGainAndLoss;
    private TextView tvWarTeamA;
    private TextView tvWarTeamB;
    /**
     * Header block that HeaderTranslate slides upward as the page scrolls.
     */
    private LinearLayout lvHeader;
    private TextView tvTeamA;
    private TextView tvTeamB;

    /**
     * Status bar colour applied in setStatusBar, parsed once per instance.
     */
    private int mColor = Color.parseColor("#109D68");


    @Override
    protected int getContentViewLayoutId() {
        // Every id looked up in bindView is expected in this layout. findViewById yields null for
        // an id the layout lacks, and the later setText or listener calls would then throw.
        return R.layout.activity_league_match_detail;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // All three calls use fields assigned in bindView, so bindView must already have run. The
        // request is started last, after the listeners are in place.
        setOnBackClickListener();
        setOnScrollListener();
        initView();
    }

    private void initView() {
        // The request runs on Schedulers.io() and its result is delivered on the main thread,
        // which the view updates in onSuccess need.
        HttpHandler.create(HomeCreateService.class)
                .getTeamSituation(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<TeamSituationBean>() {
                    @Override
                    public void onSuccess(TeamSituationBean value) {
                        // The title joins the home and away names with " - ", so names X and Y
                        // give "X - Y".
                        tvHeaderTitle.setText(value.getData().getHname() + " - " + value.getData().getAname());
                        tvTeamA.setText(value.getData().getHname());
                        tvTeamB.setText(value.getData().getAname());
                        setWarOfHistory(value.getData());
                        setHomeRecord(value.getData());
                        setSecondRecord(value.getData());
                        // Only the first ranks entry is read. An empty ranks list makes get(0)
                        // throw, and the setters after it in this callback are not reached.
                        setTeamDate(value.getData().getRanks().get(0));
                        setAllProportion(value.getData().getAll());
                        setHistoricalRecord(value.getData());
                        setAdvanceOfWar(value.getData());

                    }

                    // On failure nothing is handled: the views keep what the layout shows, and no
                    // retry is made.
                    @Override
                    public void onFailure(FailureMessage e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in the inherited mDisposables. Nothing else in
                        // this class holds a reference to this request.
                        mDisposables.add(d);
                    }
                });
    }


    private void setOnScrollListener() {
        // Both heights come from dimension resources in pixels and are read once, when the
        // listener is set up.
        final float title_height = getResources().getDimension(R.dimen.title_height);//标题栏高度
        final float head_height = getResources().getDimension(R.dimen.head_height);//头部高度
        osScrollView.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {

                // Fading and sliding span head_height minus title_height. For example, a 200px
                // head and a 56px title give 144.
                float move_distance = head_height - title_height;

                // dy is compared with move_distance as the current scroll offset. Traced with
                // move_distance 144: scrolling down to 72 gives alpha 127 and a 72px shift. Past
                // 144, alpha is 255 and the shift is the full head_height. Moving up while beyond
                // 144 changes nothing. Moving up within 144 recomputes both values from dy, so the
                // title fades back.
                if (!isUp && dy <= move_distance) {
                    //下滑未达到最大距离  标题栏逐渐显示
                    TitleAlphaChange(dy, move_distance);
                    // 跟随滑动
                    HeaderTranslate(dy);
                } else if (!isUp && dy > move_distance) {
                    //下滑超过最大距离  标题栏完全显示
                    TitleAlphaChange(1, 1f);
                    // 移动到把头部遮住后不动
                    HeaderTranslate(head_height);
                } else if (isUp && dy > move_distance) {
                    //上滑未达底部 已达最大距离  标题栏固定
                } else if (isUp && dy <= move_distance) {
                    //上滑未达底部 未达最大距离  标题栏逐渐隐藏
                    TitleAlphaChange(dy, move_distance);
                    // 跟随滑动
                    HeaderTranslate(dy);
                }

            }
        });
    }


    /**
     * Alpha is the share of moveDistance covered by dy, scaled to 0..255 and truncated. It stays
     * in range only while |dy| is at most |moveDistance|, which the callers keep. For example, dy
     * 36 with moveDistance 144 gives 0.25 and alpha 63, and the call (1, 1f) gives exactly 255.
     */
    private void TitleAlphaChange(int dy, float moveDistance) {
        float percent = Math.abs(dy) / Math.abs(moveDistance);// 算百分比
        int alpha = (int) (255 * percent);
        // The alpha is set on the bar's background drawable rather than on the view, so the title
        // bar's children keep their full opacity.
        llheaderTitle.getBackground().setAlpha(alpha);
    }

    private void HeaderTranslate(float distance) {
        // A negative translation moves the header up by distance pixels. Translation changes only
        // where the header is drawn, not its layout position.
        lvHeader.setTranslationY(-distance);
    }

    /**
     * Builds one row per entry of the head-to-head detail list into llWarOfHistory. Because of the
     * child-count check, rows are built only into an empty container: a second result adds no
     * duplicates, but it also leaves the existing rows unchanged.
     */
    private void setWarOfHistory(TeamSituationBean.DataBean bean) {
        if (llWarOfHistory.getChildCount() == 0) {
            for (int i = 0; i < bean.getFuck_datadetail().size(); i++) {
                // Inflating with no parent drops the row root's XML layout params, so addView
                // gives the row the LinearLayout's default params.
                View view = View.inflate(getApplicationContext(), R.layout.list_item_history_situation, null);
                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                TextView tvMatch = (TextView) view.findViewById(R.id.tv_match);
                TextView tvFruitRacing = (TextView) view.findViewById(R.id.tv_fruit_racing);
                TextView tvLeagueMatch = (TextView) view.findViewById(R.id.tv_league_match);
                if (bean.getFuck_datadetail() != null) {
                    tvTime.setText(bean.getFuck_datadetail().get(i).getDate());
                    tvLeagueMatch.setText(bean.getFuck_datadetail().get(i).getLeague());
                    // Three result labels map to three background colours. Any other value keeps
                    // the row layout's own background, and the result text is still shown.
                    if (bean.getFuck_datadetail().get(i).getResult().equals("胜")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#CD661D"));
                    } else if (bean.getFuck_datadetail().get(i).getResult().equals("负")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#009ACD"));
                    } else if (bean.getFuck_datadetail().get(i).getResult().equals("平")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#00CD00"));
                    }
                    tvFruitRacing.setText(bean.getFuck_datadetail().get(i).getResult());
                    // Home name, score and away name are joined with no separator: "A", "2:1" and
                    // "B" give "A2:1B". Any spacing must come from the data.
                    tvMatch.setText(bean.getFuck_datadetail().get(i).getHome() + bean.getFuck_datadetail().get(i).getScore() + bean.getFuck_datadetail().get(i).getAway());
                }
                llWarOfHistory.addView(view);
            }
        }
    }


    /**
     * Builds rows the same way as setWarOfHistory, into llSecondRecord from getHome_datadetail(),
     * with the same empty-container guard.
     */
    private void setSecondRecord(TeamSituationBean.DataBean bean) {
        if (llSecondRecord.getChildCount() == 0) {
            for (int i = 0; i < bean.getHome_datadetail().size(); i++) {
                View view = View.inflate(getApplicationContext(), R.layout.list_item_history_situation, null);
                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                TextView tvMatch = (TextView) view.findViewById(R.id.tv_match);
                TextView tvFruitRacing = (TextView) view.findViewById(R.id.tv_fruit_racing);
                TextView tvLeagueMatch = (TextView) view.findViewById(R.id.tv_league_match);
                if (bean.getHome_datadetail() != null) {
                    tvTime.setText(bean.getHome_datadetail().get(i).getDate());
                    tvLeagueMatch.setText(bean.getHome_datadetail().get(i).getLeague());
                    if (bean.getHome_datadetail().get(i).getResult().equals("胜")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#CD661D"));
                    } else if (bean.getHome_datadetail().get(i).getResult().equals("负")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#009ACD"));
                    } else if (bean.getHome_datadetail().get(i).getResult().equals("平")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#00CD00"));
                    }
                    tvFruitRacing.setText(bean.getHome_datadetail().get(i).getResult());
                    tvMatch.setText(bean.getHome_datadetail().get(i).getHome() + bean.getHome_datadetail().get(i).getScore() + bean.getHome_datadetail().get(i).getAway());
                }
                llSecondRecord.addView(view);
            }
        }
    }

    /**
     * Adds one list_item_advance_of_war row per content string, with the same empty-container
     * guard as the record lists. A null string still adds a row, which keeps the layout's default
     * text.
     */
    private void setAdvanceOfWar(TeamSituationBean.DataBean bean) {
        if (llAdvanceOfWar.getChildCount() == 0) {
            for (int i = 0; i < bean.getContent().size(); i++) {
                String content = bean.getContent().get(i);
                View view = View.inflate(getApplicationContext(), R.layout.list_item_advance_of_war, null);
                TextView tvRemindContent = (TextView) view.findViewById(R.id.tv_remind_content);
                if (content != null) {
                    tvRemindContent.setText(content);
                }
                llAdvanceOfWar.addView(view);
            }
        }

    }

    /**
     * Builds rows the same way as setWarOfHistory, into llHomeRecord from getAway_datadetail(),
     * with the same empty-container guard.
     */
    private void setHomeRecord(TeamSituationBean.DataBean bean) {
        if (llHomeRecord.getChildCount() == 0) {
            for (int i = 0; i < bean.getAway_datadetail().size(); i++) {
                View view = View.inflate(getApplicationContext(), R.layout.list_item_history_situation, null);
                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                TextView tvMatch = (TextView) view.findViewById(R.id.tv_match);
                TextView tvFruitRacing = (TextView) view.findViewById(R.id.tv_fruit_racing);
                TextView tvLeagueMatch = (TextView) view.findViewById(R.id.tv_league_match);
                if (bean.getAway_datadetail() != null) {
                    tvTime.setText(bean.getAway_datadetail().get(i).getDate());
                    tvLeagueMatch.setText(bean.getAway_datadetail().get(i).getLeague());
                    if (bean.getAway_datadetail().get(i).getResult().equals("胜")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#CD661D"));
                    } else if (bean.getAway_datadetail().get(i).getResult().equals("负")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#009ACD"));
                    } else if (bean.getAway_datadetail().get(i).getResult().equals("平")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#00CD00"));
                    }
                    tvFruitRacing.setText(bean.getAway_datadetail().get(i).getResult());
                    tvMatch.setText(bean.getAway_datadetail().get(i).getHome() + bean.getAway_datadetail().get(i).getScore() + bean.getAway_datadetail().get(i).getAway());
                }
                llHomeRecord.addView(view);
            }
        }
    }


    /**
     * Fills both columns from one ranks entry: homestanding feeds the A views and awaystanding the
     * B views. The record reads win/draw/lost, such as 10/5/3, and goals read innum/lostnum, such
     * as 30/12.
     */
    private void setTeamDate(TeamSituationBean.DataBean.RanksBean ranksBean) {
        //战队
        tvWarTeamA.setText(ranksBean.getHomestanding().getName());
        tvWarTeamB.setText(ranksBean.getAwaystanding().getName());
        //胜平负
        tvRecordA.setText(ranksBean.getHomestanding().getWin() + "/" + ranksBean.getHomestanding().getDraw() + "/" + ranksBean.getHomestanding().getLost());
        tvRecordB.setText(ranksBean.getAwaystanding().getWin() + "/" + ranksBean.getAwaystanding().getDraw() + "/" + ranksBean.getAwaystanding().getLost());
        //进失球
        tvProgressiveLossA.setText(ranksBean.getHomestanding().getInnum() + "/" + ranksBean.getHomestanding().getLostnum());
        tvProgressiveLossB.setText(ranksBean.getAwaystanding().getInnum() + "/" + ranksBean.getAwaystanding().getLostnum());
        //积分
        tvIntegralA.setText(ranksBean.getHomestanding().getScore());
        tvIntegralB.setText(ranksBean.getAwaystanding().getScore());
    }

    /**
     * Suppresses lint's check that the arguments match the placeholders of the string resources.
     * Each format is reused: historical_record for three win/draw/lost lines, and gain_and_loss
     * for three lines of a name plus innum/lostnum. Each call passes its three values in the same
     * order.
     */
    @SuppressLint("StringFormatMatches")
    private void setHistoricalRecord(TeamSituationBean.DataBean bean) {
        //过去交锋
        String historical_record = getResources().getString(R.string.historical_record);
        // The top summary line uses fuck_datatotal, like the head-to-head rows above it.
        String historical = String.format(historical_record, bean.getFuck_datatotal().getWin(), bean.getFuck_datatotal().getDraw(), bean.getFuck_datatotal().getLost());
        tvHistoricalRecord.setText(historical);
        //胜负场
        String gain_loss = getResources().getString(R.string.gain_and_loss);
        // The overall line pairs the home name with the fuck_datatotal goal counts.
        tvGainAndLoss.setText(String.format(gain_loss, bean.getHname(), bean.getFuck_datatotal().getInnum(), bean.getFuck_datatotal().getLostnum()));
        //主队过去
        tvHomeWarTeam.setText(bean.getHname());
        // The home and away blocks reuse both formats, each with its own total object and its own
        // team name.
        tvHomeHistorical.setText(String.format(historical_record, bean.getHome_datatotal().getWin(), bean.getHome_datatotal().getDraw(), bean.getHome_datatotal().getLost()));
        tvHomeGainLoss.setText(String.format(gain_loss, bean.getHname(), bean.getHome_datatotal().getInnum(), bean.getHome_datatotal().getLostnum()));
        //客队过去
        tvAwayWarTeam.setText(bean.getAname());
        tvAwayHistorical.setText(String.format(historical_record, bean.getAway_datatotal().getWin(), bean.getAway_datatotal().getDraw(), bean.getAway_datatotal().getLost()));
        tvAwayGainAndLoss.setText(String.format(gain_loss, bean.getAname(), bean.getAway_datatotal().getInnum(), bean.getAway_datatotal().getLostnum()));

    }

    /**
     * Fills six rate rows. Each row shows the rate plus "%" and "(win/total)", and sets its bar's
     * progress from the rate. For example, rate 60, win 3 and total 5 give "60%", "(3/5)" and
     * progress 60. How far 60 fills the bar depends on the ProgressBar max set in the layout.
     */
    private void setAllProportion(TeamSituationBean.DataBean.AllBean allBean) {
        tvProgressBarA.setText(allBean.getHuprate()+"%");
        tvProportionA.setText("(" + allBean.getHupwin()+ "/" + allBean.getHup() + ")");
        // Integer.valueOf turns the rate into the int that setProgress needs, so the bar and the
        // text always show the same value.
        pbProgressBarA.setProgress(Integer.valueOf(allBean.getHuprate()));

        tvProgressBarC.setText(allBean.getHmiddlerate()+"%");
        tvProportionC.setText("(" + allBean.getHmiddlewin() + "/" + allBean.getHmiddle() + ")");
        pbProgressBarC.setProgress(Integer.valueOf(allBean.getHmiddlerate()));

        tvProgressBarE.setText(allBean.getHdownrate()+"%");
        tvProportionE.setText("(" + allBean.getHdownwin() + "/" + allBean.getHdown() + ")");
        pbProgressBarE.setProgress(Integer.valueOf(allBean.getHdownrate()));

        tvProgressBarB.setText(allBean.getAuprate()+"%");
        tvProportionB.setText("(" + allBean.getAupwin() + "/" + allBean.getAup() + ")");
        pbProgressBarB.setProgress(Integer.valueOf(allBean.getAuprate()));

        tvProgressBarD.setText(allBean.getAmiddlerate()+"%");
        tvProportionD.setText("(" + allBean.getAmiddlewin() + "/" + allBean.getAmiddle() + ")");
        pbProgressBarD.setProgress(Integer.valueOf(allBean.getAmiddlerate()));

        tvProgressBarF.setText(allBean.getAdownrate()+"%");
        tvProportionF.setText("(" + allBean.getAdownwin() + "/" + allBean.getAdown() + ")");
        pbProgressBarF.setProgress(Integer.valueOf(allBean.getAdownrate()));
    }

    /**
     * Tapping the left header icon calls finish(), which closes this activity and shows the
     * previous one in its task.
     */
    public void setOnBackClickListener() {
        ivHeaderLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void bindView() {
        // findViewById searches the content view, so the layout from getContentViewLayoutId must
        // already be set. Each cast must match the view type declared in the layout, or a
        // ClassCastException is thrown.
        ivHeaderLeft = (ImageView) findViewById(R.id.iv_header_left);
        tvHeaderTitle = (TextView) findViewById(R.id.tv_header_title);
        osScrollView = (ObservableScrollView) findViewById(R.id.os_scrollView);
        // llheaderTitle is bound to ll_header_content, and its background is what TitleAlphaChange
        // fades.
        llheaderTitle = (LinearLayout) findViewById(R.id.ll_header_content);
        pbProgressBarA = (ProgressBar) findViewById(R.id.pb_progress_bar_A);
        pbProgressBarB = (ProgressBar) findViewById(R.id.pb_progress_bar_B);
        pbProgressBarC = (ProgressBar) findViewById(R.id.pb_progress_bar_C);
        pbProgressBarD = (ProgressBar) findViewById(R.id.pb_progress_bar_D);
        pbProgressBarE = (ProgressBar) findViewById(R.id.pb_progress_bar_E);
        pbProgressBarF = (ProgressBar) findViewById(R.id.pb_progress_bar_F);
        tvProportionA = (TextView) findViewById(R.id.tv_proportion_A);
        tvProportionB = (TextView) findViewById(R.id.tv_proportion_B);
        tvProportionC = (TextView) findViewById(R.id.tv_proportion_C);
        tvProportionD = (TextView) findViewById(R.id.tv_proportion_D);
        tvProportionE = (TextView) findViewById(R.id.tv_proportion_E);
        tvProportionF = (TextView) findViewById(R.id.tv_proportion_F);
        tvProgressBarA = (TextView) findViewById(R.id.tv_progress_bar_A);
        tvProgressBarB = (TextView) findViewById(R.id.tv_progress_bar_B);
        tvProgressBarC = (TextView) findViewById(R.id.tv_progress_bar_C);
        tvProgressBarD = (TextView) findViewById(R.id.tv_progress_bar_D);
        tvProgressBarE = (TextView) findViewById(R.id.tv_progress_bar_E);
        tvProgressBarF = (TextView) findViewById(R.id.tv_progress_bar_F);
        tvIntegralA = (TextView) findViewById(R.id.tv_integral_A);
        tvIntegralB = (TextView) findViewById(R.id.tv_integral_B);
        tvRecordA = (TextView) findViewById(R.id.tv_record_A);
        tvRecordB = (TextView) findViewById(R.id.tv_record_B);
        llHomeRecord = (LinearLayout) findViewById(R.id.ll_home_record);
        llSecondRecord = (LinearLayout) findViewById(R.id.ll_second_record);
        tvProgressiveLossA = (TextView) findViewById(R.id.tv_progressive_loss_A);
        tvProgressiveLossB = (TextView) findViewById(R.id.tv_progressive_loss_B);
        tvHistoricalRecord = (TextView) findViewById(R.id.tv_historical_record);
        tvAwayGainAndLoss = (TextView) findViewById(R.id.tv_away_gain_and_loss);
        tvHomeGainLoss = (TextView) findViewById(R.id.tv_home_gain_and_loss);
        tvHomeHistorical = (TextView) findViewById(R.id.tv_home_historical);
        llAdvanceOfWar = (LinearLayout) findViewById(R.id.ll_advance_of_war);
        llWarOfHistory = (LinearLayout) findViewById(R.id.ll_war_of_history);
        tvAwayHistorical = (TextView) findViewById(R.id.tv_away_historical);
        tvAwayWarTeam = (TextView) findViewById(R.id.tv_away_war_team);
        tvHomeWarTeam = (TextView) findViewById(R.id.tv_home_war_team);
        tvGainAndLoss = (TextView) findViewById(R.id.tv_gain_and_loss);
        tvWarTeamA = (TextView) findViewById(R.id.tv_war_team_A);
        tvWarTeamB = (TextView) findViewById(R.id.tv_war_team_B);
        lvHeader = (LinearLayout) findViewById(R.id.lv_header);
        tvTeamA = (TextView) findViewById(R.id.tv_team_A);
        tvTeamB = (TextView) findViewById(R.id.tv_team_B);
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar with mColor through StatusBarUtil.
        StatusBarUtil.setColor(this, mColor, 0);
    }
}
