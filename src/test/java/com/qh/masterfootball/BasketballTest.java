package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.open;
import static com.qh.masterfootball.AppTestSupport.tabLists;
import static com.qh.masterfootball.AppTestSupport.textsOf;
import static com.qh.masterfootball.AppTestSupport.texts;
import static com.qh.masterfootball.AppTestSupport.useDeadServer;
import static com.qh.masterfootball.AppTestSupport.useHeldServer;
import static com.qh.masterfootball.AppTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qh.masterfootball.view.activity.BasketBallDetailActivity;
import com.qh.masterfootball.view.fragment.BasketBallFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BasketballTest {

    /** A result row's texts and the colour behind its result. */
    private static void assertRow(View rows, int i, List<String> texts, String colour) {
        // Takes the i-th child of the container and compares all its visible texts, in layout
        // order, with the expected list. It also requires the result view's background to be a
        // ColorDrawable of the given colour.
        View row = ((ViewGroup) rows).getChildAt(i);
        assertEquals(texts, texts(row));
        assertEquals(Color.parseColor(colour), ((ColorDrawable) row.findViewById(R.id.tv_fruit_racing).getBackground()).getColor());
    }

    @Test
    public void eachTabShowsItsOwnMatchesWithPeriodScores() throws Exception {
        useServer();
        // tabLists hosts the fragment in a bare activity and waits until the pager holds three
        // pages, returning each page's list in tab order.
        RecyclerView[] tabs = tabLists(new BasketBallFragment(), R.id.bViewPager);
        // Each tab must show a team from its own data, so a tab showing another tab's matches
        // fails here.
        assertTrue(idleUntil(() -> texts(tabs[0]).contains("辽宁本钢") && texts(tabs[1]).contains("新疆广汇")
                && texts(tabs[2]).contains("北京首钢")));
        // The first match of tab 0 shows league, time, both teams and the score as "88 - 81", then
        // three period-score fields for each team.
        assertEquals(List.of("NBA", "04-21 08:00", "火箭", "88 - 81", "森林狼", "29", "31", "28", "24", "30", "27"),
                textsOf(tabs[0].getChildAt(0), R.id.tv_match_name, R.id.tv_time, R.id.tv_team_a, R.id.tv_team_score, R.id.tv_team_b,
                        R.id.tv_home_branch_a, R.id.tv_home_branch_b, R.id.tv_home_branch_c,
                        R.id.tv_second_branch_a, R.id.tv_second_branch_b, R.id.tv_second_branch_c));
        assertEquals(List.of("---", "---"), textsOf(tabs[0].getChildAt(1), R.id.tv_home_branch_b, R.id.tv_second_branch_b));
        assertEquals(List.of("凯尔特人", "102 - 92"), textsOf(tabs[1].getChildAt(0), R.id.tv_team_a, R.id.tv_team_score));
        assertEquals(List.of("骑士", "VS", "---"), textsOf(tabs[2].getChildAt(0), R.id.tv_team_a, R.id.tv_team_score, R.id.tv_home_branch_b));
    }

    @Test
    public void tapOnTheFailureViewReloadsThatTabsOwnMatches() throws Exception {
        useDeadServer();
        RecyclerView[] tabs = tabLists(new BasketBallFragment(), R.id.bViewPager);
        assertTrue(idleUntil(() -> tabs[0].findViewById(R.id.container_network) != null
                && tabs[2].findViewById(R.id.container_network) != null));
        // The live server is switched on before the tap, so the reload that the tap starts reaches
        // it.
        useServer();
        tabs[0].findViewById(R.id.container_network).performClick();
        // More than one child shows that the reload added rows; the first row must be tab 0's own
        // first match.
        assertTrue(idleUntil(() -> tabs[0].getChildCount() > 1));
        assertEquals(List.of("火箭"), textsOf(tabs[0].getChildAt(0), R.id.tv_team_a));
    }

    @Test
    public void leavingTheTabsOrTheDetailBeforeTheirRepliesLeavesTheirViewsAlone() throws Exception {
        // Every request from here on is held until the gate opens, so all replies arrive after the
        // screens are gone.
        CountDownLatch gate = useHeldServer();
        BasketBallFragment fragment = new BasketBallFragment();
        RecyclerView[] lists = tabLists(fragment, R.id.bViewPager);
        int loading = lists[0].getAdapter().getItemCount();
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        // The detail screen for id 2101 sends its requests through the same gate, and its texts
        // are captured before any reply.
        ActivityController<BasketBallDetailActivity> detail = Robolectric.buildActivity(BasketBallDetailActivity.class,
                new Intent().putExtra("id", "2101")).setup();
        View screen = detail.get().getWindow().getDecorView();
        List<String> before = textsOf(screen, R.id.tv_header_title, R.id.tv_team_score_A, R.id.tv_team_A);
        detail.pause().stop().destroy();
        // This opens the gate and runs the main looper for one second, so any reply still
        // delivered to these views would show up in the checks below.
        open(gate);
        assertEquals(loading, lists[0].getAdapter().getItemCount());
        assertEquals(before, textsOf(screen, R.id.tv_header_title, R.id.tv_team_score_A, R.id.tv_team_A));
    }

    @Test
    public void detailShowsScoreTipsResultsRankingSummariesAndBackIconCloses() throws Exception {
        useServer();
        Intent intent = new Intent().putExtra("id", "2101");
        BasketBallDetailActivity activity = Robolectric.buildActivity(BasketBallDetailActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The title names 火箭 first, while score A is 81 and score B is 88; the team fields checked
        // next pair team A with 森林狼 and team B with 火箭.
        assertTrue(idleUntil(() -> textsOf(screen, R.id.tv_header_title, R.id.tv_team_score_A, R.id.tv_team_score_B)
                .equals(List.of("火箭 - 森林狼", "81", "88"))));
        assertEquals(List.of("森林狼", "火箭"), textsOf(screen, R.id.tv_team_A, R.id.tv_team_B));
        assertEquals(List.of("火箭近5场3胜2负，主场进攻火力强。", "森林狼近5场3胜2负，状态回暖。"),
                texts(activity.findViewById(R.id.ll_advance_of_war)));
        View history = activity.findViewById(R.id.ll_war_of_history);
        // Result colours: 负 on #009ACD, 胜 on #CD661D and 平 on #00CD00; the same mapping is checked
        // in the home and away record lists.
        assertRow(history, 0, List.of("2018-02-27", "NBA", "森林狼110-101火箭", "负"), "#009ACD");
        assertRow(history, 1, List.of("2017-12-21", "NBA", "森林狼109-117火箭", "胜"), "#CD661D");
        assertRow(history, 2, List.of("2017-10-05", "热身赛", "森林狼96-96火箭", "平"), "#00CD00");
        assertRow(activity.findViewById(R.id.ll_home_record), 0, List.of("2018-04-11", "NBA", "森林狼96-102火箭", "负"), "#009ACD");
        assertRow(activity.findViewById(R.id.ll_second_record), 0, List.of("2018-04-11", "NBA", "森林狼104-112火箭", "胜"), "#CD661D");
        ViewGroup ranks = (ViewGroup) activity.findViewById(R.id.ll_group_race);
        assertEquals(List.of("火箭", "61", "21", "111.4", "101.9", "+9.5", "74.4%"), texts(ranks.getChildAt(0)));
        assertEquals(List.of("2胜 1负", "火箭 得413分 失409分", "森林狼 得523分 失501分", "火箭 得534分 失521分"), textsOf(screen,
                R.id.tv_historical_record, R.id.tv_gain_and_loss, R.id.tv_home_gain_and_loss, R.id.tv_away_gain_and_loss));
        // Tapping the back icon must leave the activity finishing.
        activity.findViewById(R.id.iv_header_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
