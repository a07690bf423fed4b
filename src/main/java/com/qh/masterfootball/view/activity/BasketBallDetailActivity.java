/*
 * Shows one basketball match's detail page. It reads the match id from the launching intent and
 * sends two requests through HomeCreateService: one for the live score and one for the full
 * detail, each run on the io scheduler and delivered on the main thread. The score response fills
 * the two scores and team names. The detail response fills the header title, the pre-match notes,
 * the group table, three recent-match lists and the win-loss and points summaries. A custom scroll
 * view drives a title bar that fades in and a header that slides up. Every view field used by the
 * listeners and callbacks is assigned in bindView, so bindView must run before onViewCreated.
 */
package com.qh.masterfootball.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseActivity;
import com.qh.masterfootball.mode.HomeCreateService;
import com.qh.masterfootball.mode.bean.BasketBallDetailBean;
import com.qh.masterfootball.mode.bean.BasketBallScoreBean;
import com.qh.masterfootball.net.HttpHandler;
import com.qh.masterfootball.net.TaskObserver;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.util.StatusBarUtil;
import com.qh.masterfootball.view.other.ObservableScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BasketBallDetailActivity extends BaseActivity {

    private ImageView ivHeaderLeft;
    private TextView tvHeaderTitle, tvTeamScoreA, tvTeamScoreB, tvTeamA, tvTeamB, tvTime, tvMatch, tvLeagueMatch,
            tvFruitRacing, tvGainAndLoss, tvHistoricalRecord, tvAwayWarTeam, tvHomeWarTeam, tvHomeHistorical,
            tvHomeGainAndLoss, tvAwayHistorical, tvAwayGainAndLoss;
    private LinearLayout llheaderTitle, llAdvanceOfWar, llGroupRace, lvHeader, mWarOfHistory, llHomeRecord,
            llSecondRecord;
    private ObservableScrollView osScrollView;
    /**
     * Status bar color passed to StatusBarUtil in setStatusBar.
     */
    private int mColor = Color.parseColor("#109D68");

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_basketball_detail;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // All four calls read view fields filled by bindView. The two requests run independently,
        // so either response may arrive first; tvTeamA and tvTeamB are the only views both
        // responses write.
        setOnBackClickListener();
        setOnScrollListener();
        setBasketBallScore();
        initView();
    }

    private void setBasketBallScore() {
        // The match id comes from the intent extra "id". initView reads the same extra, so both
        // requests target the same match. The subscription is added to mDisposables so it is
        // tracked with the activity's other subscriptions.
        HttpHandler.create(HomeCreateService.class)
                .getBasketBallScore(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<BasketBallScoreBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    // Both this response and the detail response write tvTeamA and tvTeamB: A
                    // gets the away name and B the home name, beside their scores.
                    @Override
                    public void onSuccess(final BasketBallScoreBean value) {
                        tvTeamScoreA.setText(value.getData().getAscore());
                        tvTeamScoreB.setText(value.getData().getHscore());
                        tvTeamA.setText(value.getData().getAname());
                        tvTeamB.setText(value.getData().getHname());
                    }

                    // Errors are ignored, so the score and name views keep what they showed
                    // before, which is the layout text on a first load.
                    @Override
                    public void onFailure(FailureMessage e) {

                    }
                });
    }

    private void initView() {
        HttpHandler.create(HomeCreateService.class)
                .getBasketBallDetail(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<BasketBallDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(final BasketBallDetailBean value) {
                        // Each list builder below fills its container only while it has no
                        // children. A second successful response therefore appends no duplicate
                        // rows, but it also does not replace rows already shown.
                        setAdvanceOfWar(value.getData());
                        setWarOfHistory(value.getData());
                        setHomeRecord(value.getData());
                        setSecondRecord(value.getData());
                        // The home name comes first: home "X" and away "Y" give "X - Y".
                        tvHeaderTitle.setText(value.getData().getHname() + " - " + value.getData().getAname());
                        setGroupRace(value.getData().getRanks());
                        tvTeamA.setText(value.getData().getAname());
                        tvTeamB.setText(value.getData().getHname());
                        setGoalDifference(value.getData());
                    }

                    // Failure is ignored, so every detail section stays empty or keeps its layout
                    // text.
                    @Override
                    public void onFailure(FailureMessage e) {

                    }
                });
    }

    /**
     * Fills three summary rows. The head-to-head row uses historystat with the home name. The row
     * under tvHomeWarTeam uses the away name with awaystat, and the row under tvAwayWarTeam uses
     * the home name with homestat. VICTORY_OR_DEFEAT is formatted with win then lost, and
     * GOAL_DIFFERENCE with a team name, innum then lostnum. The string resources must declare
     * placeholders in that order and count.
     */
    private void setGoalDifference(BasketBallDetailBean.DataBean data) {
        String VICTORY_OR_DEFEAT = getResources().getString(R.string.victory_or_defeat);
        tvHistoricalRecord.setText(String.format(VICTORY_OR_DEFEAT,
                data.getHistorystat().getWin(), data.getHistorystat().getLost()));

        String GOAL_DIFFERENCE = getResources().getString(R.string.goal_difference);
        tvGainAndLoss.setText(String.format(GOAL_DIFFERENCE,
                data.getHname(), data.getHistorystat().getInnum(), data.getHistorystat().getLostnum()));

        tvHomeWarTeam.setText(data.getAname());
        tvHomeHistorical.setText(String.format(VICTORY_OR_DEFEAT,
                data.getAwaystat().getWin(), data.getAwaystat().getLost()));

        tvHomeGainAndLoss.setText(String.format(GOAL_DIFFERENCE,
                data.getAname(), data.getAwaystat().getInnum(), data.getAwaystat().getLostnum()));

        tvAwayWarTeam.setText(data.getHname());
        tvAwayHistorical.setText(String.format(VICTORY_OR_DEFEAT,
                data.getHomestat().getWin(), data.getHomestat().getLost()));

        tvAwayGainAndLoss.setText(String.format(GOAL_DIFFERENCE,
                data.getHname(), data.getHomestat().getInnum(), data.getHomestat().getLostnum()));
    }

    /**
     * Builds one row per rank entry from item_group_race_item and appends it to llGroupRace. A
     * null entry still adds a row that keeps the layout's text. Fields map as win to tvWin, lost
     * to tvNegative, innum to tvHaveTo, lostnum to tvLose and jsnum to tvEmpty, so changing a
     * column means changing both the layout and these setters.
     */
    private void setGroupRace(List<BasketBallDetailBean.DataBean.RanksBean> data) {
        if (llGroupRace.getChildCount() == 0) {
            for (int i = 0; i < data.size(); i++) {
                BasketBallDetailBean.DataBean.RanksBean value = data.get(i);
                View view = View.inflate(getApplicationContext(), R.layout.item_group_race_item, null);
                TextView tvTeam = view.findViewById(R.id.tv_team);
                TextView tvWin = view.findViewById(R.id.tv_win);
                TextView tvLose = view.findViewById(R.id.tv_lose);
                TextView tvEmpty = view.findViewById(R.id.tv_empty);
                TextView tvHaveTo = view.findViewById(R.id.tv_have_to);
                TextView tvNegative = view.findViewById(R.id.tv_negative);
                TextView tvWinningProbability = view.findViewById(R.id.tv_winning_probability);
                if (value != null) {
                    tvTeam.setText(value.getName());
                    tvWin.setText(value.getWin());
                    tvNegative.setText(value.getLost());
                    tvHaveTo.setText(value.getInnum());
                    tvLose.setText(value.getLostnum());
                    tvEmpty.setText(value.getJsnum());
                    tvWinningProbability.setText(value.getWinrate());
                }
                llGroupRace.addView(view);
            }
        }
    }

    /**
     * Builds the head-to-head list from historys, one list_item_history_situation row per entry,
     * only while the container is empty. Unlike the two methods below, it stores each row's views
     * in the activity fields tvTime, tvMatch, tvFruitRacing and tvLeagueMatch, which point at the
     * last row after the loop.
     */
    private void setWarOfHistory(BasketBallDetailBean.DataBean data) {
        if (mWarOfHistory.getChildCount() == 0) {
            for (int i = 0; i < data.getHistorys().size(); i++) {
                View view = View.inflate(getApplicationContext(), R.layout.list_item_history_situation, null);
                tvTime = view.findViewById(R.id.tv_time);
                tvMatch = view.findViewById(R.id.tv_match);
                tvFruitRacing = view.findViewById(R.id.tv_fruit_racing);
                tvLeagueMatch = view.findViewById(R.id.tv_league_match);
                if (data.getHistorys().get(i) != null) {
                    tvTime.setText(data.getHistorys().get(i).getMatchdate());
                    tvLeagueMatch.setText(data.getHistorys().get(i).getLname());
                    // The result string selects one of three fixed background colors. Any other
                    // value keeps the layout background, while the text is still set below.
                    if (data.getHistorys().get(i).getSpf_result().equals("胜")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#CD661D"));
                    } else if (data.getHistorys().get(i).getSpf_result().equals("负")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#009ACD"));
                    } else if (data.getHistorys().get(i).getSpf_result().equals("平")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#00CD00"));
                    }
                    tvFruitRacing.setText(data.getHistorys().get(i).getSpf_result());
                    // The score line runs away name, away score, dash, home score, home name, with
                    // no spaces: "A", 98, 101, "H" gives "A98-101H".
                    tvMatch.setText(data.getAname() + data.getHistorys().get(i).getAscore() + "-" +
                            data.getHistorys().get(i).getHscore() + data.getHname());
                }
                mWarOfHistory.addView(view);
            }
        }
    }

    /**
     * Same row building as setWarOfHistory, but fed from the aways list into llHomeRecord, with
     * the row views held in locals.
     */
    private void setHomeRecord(BasketBallDetailBean.DataBean data) {
        if (llHomeRecord.getChildCount() == 0) {
            for (int i = 0; i < data.getAways().size(); i++) {
                View view = View.inflate(getApplicationContext(), R.layout.list_item_history_situation, null);
                TextView tvTime = view.findViewById(R.id.tv_time);
                TextView tvMatch = view.findViewById(R.id.tv_match);
                TextView tvFruitRacing = view.findViewById(R.id.tv_fruit_racing);
                TextView tvLeagueMatch = view.findViewById(R.id.tv_league_match);
                if (data.getAways().get(i) != null) {
                    tvTime.setText(data.getAways().get(i).getMatchdate());
                    tvLeagueMatch.setText(data.getAways().get(i).getLname());
                    if (data.getAways().get(i).getSpf_result().equals("胜")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#CD661D"));
                    } else if (data.getAways().get(i).getSpf_result().equals("负")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#009ACD"));
                    } else if (data.getAways().get(i).getSpf_result().equals("平")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#00CD00"));
                    }
                    tvFruitRacing.setText(data.getAways().get(i).getSpf_result());
                    // As in the other lists, the team names come from the match data, not from
                    // each entry, so every row shows the same two names around that row's scores.
                    tvMatch.setText(data.getAname() + data.getAways().get(i).getAscore() + "-" +
                            data.getAways().get(i).getHscore() + data.getHname());
                }
                llHomeRecord.addView(view);
            }
        }
    }

    /**
     * Same row building again, fed from the homes list into llSecondRecord.
     */
    private void setSecondRecord(BasketBallDetailBean.DataBean data) {
        if (llSecondRecord.getChildCount() == 0) {
            for (int i = 0; i < data.getHomes().size(); i++) {
                View view = View.inflate(getApplicationContext(), R.layout.list_item_history_situation, null);
                TextView tvTime = view.findViewById(R.id.tv_time);
                TextView tvMatch = view.findViewById(R.id.tv_match);
                TextView tvFruitRacing = view.findViewById(R.id.tv_fruit_racing);
                TextView tvLeagueMatch = view.findViewById(R.id.tv_league_match);
                if (data.getHomes().get(i) != null) {
                    tvTime.setText(data.getHomes().get(i).getMatchdate());
                    tvLeagueMatch.setText(data.getHomes().get(i).getLname());
                    if (data.getHomes().get(i).getSpf_result().equals("胜")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#CD661D"));
                    } else if (data.getHomes().get(i).getSpf_result().equals("负")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#009ACD"));
                    } else if (data.getHomes().get(i).getSpf_result().equals("平")) {
                        tvFruitRacing.setBackgroundColor(Color.parseColor("#00CD00"));
                    }
                    tvFruitRacing.setText(data.getHomes().get(i).getSpf_result());
                    tvMatch.setText(data.getAname() + data.getHomes().get(i).getAscore() + "-" +
                            data.getHomes().get(i).getHscore() + data.getHname());
                }
                llSecondRecord.addView(view);
            }
        }
    }

    /**
     * Adds one list_item_advance_of_war row per tidian string. A null string still adds a row with
     * the layout's default text.
     */
    private void setAdvanceOfWar(BasketBallDetailBean.DataBean data) {
        if (llAdvanceOfWar.getChildCount() == 0) {
            for (int i = 0; i < data.getTidian().size(); i++) {
                String value = data.getTidian().get(i);
                View view = View.inflate(getApplicationContext(), R.layout.list_item_advance_of_war, null);
                TextView tvRemindContent = view.findViewById(R.id.tv_remind_content);
                if (value != null) {
                    tvRemindContent.setText(value);
                }
                llAdvanceOfWar.addView(view);
            }
        }
    }

    /**
     * Both dimensions are read once, in pixels. move_distance is how far the page scrolls before
     * the title bar is fully opaque: head_height 200 and title_height 56 give 144.
     */
    private void setOnScrollListener() {
        final float title_height = getResources().getDimension(R.dimen.title_height);
        final float head_height = getResources().getDimension(R.dimen.head_height);
        osScrollView.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                float move_distance = head_height - title_height;
                // Scrolling down within range, dy 72 of 144 gives alpha 127 and moves the header
                // up 72 px, so the title fades in as the header slides away.
                if (!isUp && dy <= move_distance) {
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                } else if (!isUp && dy > move_distance) {
                    // Past the range, the bar is forced fully opaque (1 over 1.0 gives 255), and
                    // the header is moved by the whole head_height (200 in the example), not only
                    // the 144 of the range.
                    TitleAlphaChange(1, 1.0f);
                    HeaderTranslate(head_height);
                } else if (isUp && dy > move_distance) {
                    // scrolling up while still past the header: nothing to change
                } else if (isUp && dy <= move_distance) {
                    // Scrolling back up into range reverses the fade and slide with the same
                    // dy-based values.
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);

                }
            }
        });
    }

    /**
     * The divisor is a float, so the division is not truncated. Callers keep dy at or below
     * moveDistance, so alpha stays within 0 to 255.
     */
    private void TitleAlphaChange(int dy, float moveDistance) {
        // With dy 72 and moveDistance 144 the percent is 0.5, and 255 * 0.5 = 127.5 is cast down
        // to 127. Only the background drawable's alpha changes, so the title's child views stay
        // fully visible.
        float percent = Math.abs(dy) / Math.abs(moveDistance);
        int alpha = (int) (255 * percent);
        llheaderTitle.getBackground().setAlpha(alpha);
    }

    private void HeaderTranslate(float distance) {

        // Negated so the header moves up by the given distance.
        lvHeader.setTranslationY(-distance);
    }


    public void setOnBackClickListener() {
        // The header's left icon closes the activity.
        ivHeaderLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void bindView() {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        ivHeaderLeft = (ImageView) findViewById(R.id.iv_header_left);
        tvHeaderTitle = (TextView) findViewById(R.id.tv_header_title);
        osScrollView = (ObservableScrollView) findViewById(R.id.os_scrollView);
        llheaderTitle = (LinearLayout) findViewById(R.id.ll_header_content);
        llAdvanceOfWar = (LinearLayout) findViewById(R.id.ll_advance_of_war);
        llGroupRace = (LinearLayout) findViewById(R.id.ll_group_race);
        lvHeader = (LinearLayout) findViewById(R.id.lv_header);
        tvTeamA = (TextView) findViewById(R.id.tv_team_A);
        tvTeamB = (TextView) findViewById(R.id.tv_team_B);
        tvTeamScoreA = (TextView) findViewById(R.id.tv_team_score_A);
        tvTeamScoreB = (TextView) findViewById(R.id.tv_team_score_B);
        tvGainAndLoss = (TextView) findViewById(R.id.tv_gain_and_loss);
        tvHistoricalRecord = (TextView) findViewById(R.id.tv_historical_record);
        mWarOfHistory = (LinearLayout) findViewById(R.id.ll_war_of_history);
        tvHomeWarTeam = (TextView) findViewById(R.id.tv_home_war_team);
        tvHomeHistorical = (TextView) findViewById(R.id.tv_home_historical);
        llHomeRecord = (LinearLayout) findViewById(R.id.ll_home_record);
        tvHomeGainAndLoss = (TextView) findViewById(R.id.tv_home_gain_and_loss);
        tvAwayWarTeam = (TextView) findViewById(R.id.tv_away_war_team);
        llSecondRecord = (LinearLayout) findViewById(R.id.ll_second_record);
        tvAwayHistorical = (TextView) findViewById(R.id.tv_away_historical);
        tvAwayGainAndLoss = (TextView) findViewById(R.id.tv_away_gain_and_loss);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, mColor, 0);
    }
}
