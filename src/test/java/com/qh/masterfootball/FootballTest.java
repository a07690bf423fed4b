/*
 * Checks FootballFragment's three tabbed match lists and LeagueMatchDetailActivity. Data comes
 * either from the AppTestSupport server setups or from tabsServing. That one starts a local
 * HttpServer that returns one fixed JSON body and puts its address in the api.host system
 * property; stopServer shuts it down after each test. tabs() builds the fragment through tabLists
 * and keeps its activity in host, which the tap test reads started intents from. The tests cover
 * each tab's rows, reloading from the failure view, the empty view, scores, the no-more footer,
 * rebinding rows, replies that arrive after a screen is gone, and the detail screen's content,
 * header fade and swipe-to-close.
 */
package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.layOut;
import static com.qh.masterfootball.AppTestSupport.open;
import static com.qh.masterfootball.AppTestSupport.tabLists;
import static com.qh.masterfootball.AppTestSupport.texts;
import static com.qh.masterfootball.AppTestSupport.textsOf;
import static com.qh.masterfootball.AppTestSupport.useDeadServer;
import static com.qh.masterfootball.AppTestSupport.useHeldServer;
import static com.qh.masterfootball.AppTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.qh.masterfootball.view.activity.LeagueMatchDetailActivity;
import com.qh.masterfootball.view.fragment.FootballFragment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FootballTest {

    /**
     * Set by tabs(); only meaningful after it has run.
     */
    private FragmentActivity host;

    /**
     * One match with both standings empty; tests copy it, join copies or edit single fields to
     * build their server bodies.
     */
    private static final String MATCH = "{\"fid\":\"1401\",\"lname\":\"葡超\",\"stime\":\"04-23 03:00\",\"hname\":\"本菲卡\","
            + "\"aname\":\"波尔图\",\"hscore\":\"1\",\"ascore\":\"0\",\"hstanding\":\"\",\"astanding\":\"\"}";

    /**
     * Null unless tabsServing ran, which stopServer checks.
     */
    private HttpServer server;

    /** FootballFragment in an activity; its three lists in tab order. */
    private RecyclerView[] tabs() throws Exception {
        FootballFragment fragment = new FootballFragment();
        RecyclerView[] lists = tabLists(fragment, R.id.mViewPager);
        host = fragment.getActivity();
        return lists;
    }

    /** The football tabs against a server that answers every request with these matches. */
    private RecyclerView[] tabsServing(String matches) throws Exception {
        // The same body answers every path, so all three tabs, and any later page, get the same
        // list.
        byte[] body = ("{\"success\":true,\"msg\":\"\",\"data\":{\"list\":[" + matches + "]}}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port; the chosen one is read back when api.host is
        // set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The content length is the body's byte length, and closing the exchange ends each
            // reply.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before tabs() so that the fragment's requests are expected to reach this server.
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return tabs();
    }

    @After
    public void stopServer() {
        // Tests that use the AppTestSupport servers leave server null, so there is nothing to
        // stop.
        if (server != null) {
            server.stop(0);
        }
    }

    private static LeagueMatchDetailActivity detail(String fid) {
        // The detail screen takes the match id from the "id" extra.
        Intent intent = new Intent().putExtra("id", fid);
        return Robolectric.buildActivity(LeagueMatchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void eachTabShowsItsOwnMatches() throws Exception {
        useServer();
        RecyclerView[] tabs = tabs();
        assertTrue(idleUntil(() -> texts(tabs[0]).contains("广州恒大") && texts(tabs[1]).contains("尤文图斯")
                && texts(tabs[2]).contains("切尔西")));
        // Row order: league, kick-off, home standing in brackets, home team, score, away team,
        // away standing.
        assertEquals(List.of("英超", "04-21 19:30", "[1]", "曼城", "2 - 1", "利物浦", "[3]"), texts(tabs[0].getChildAt(0)));
        assertEquals(List.of("德甲", "04-20 21:30", "[1]", "拜仁慕尼黑", "4 - 1", "多特蒙德", "[4]"), texts(tabs[1].getChildAt(0)));
        // A match without a score shows "VS" in the score slot.
        assertEquals(List.of("西甲", "04-22 02:45", "[3]", "皇家马德里", "VS", "瓦伦西亚", "[4]"), texts(tabs[2].getChildAt(0)));
    }

    @Test
    public void tapOnTheFailureViewReloadsThatTabsOwnMatches() throws Exception {
        // With a dead server, every tab is expected to end on its failure view; tabs 0 and 2 are
        // both awaited.
        useDeadServer();
        RecyclerView[] tabs = tabs();
        assertTrue(idleUntil(() -> tabs[0].findViewById(R.id.container_network) != null
                && tabs[2].findViewById(R.id.container_network) != null));
        useServer();
        // Only tab 0's failure view is tapped, and only its list is checked for rows afterwards.
        tabs[0].findViewById(R.id.container_network).performClick();
        assertTrue(idleUntil(() -> tabs[0].getChildCount() > 1));
        assertEquals("曼城", texts(tabs[0].getChildAt(0)).get(3));
    }

    @Test
    public void anEmptyListShowsTheEmptyView() throws Exception {
        RecyclerView[] tabs = tabsServing("");
        // An empty match array leaves exactly one text in the list: the empty view's 暂无数据.
        assertTrue(idleUntil(() -> texts(tabs[0]).equals(List.of("暂无数据"))));
    }

    @Test
    public void aScoreWithOneSideAtZeroShowsTheScore() throws Exception {
        RecyclerView[] tabs = tabsServing(MATCH);
        assertTrue(idleUntil(() -> texts(tabs[0]).contains("本菲卡")));
        // hscore 1 and ascore 0 give "1 - 0", not "VS", so a zero on one side still counts as a
        // score.
        assertEquals(List.of("1 - 0"), textsOf(tabs[0].getChildAt(0), R.id.tv_team_score));
    }

    @Test
    public void aFirstPageOfMoreThanFifteenMatchesEndsInNoMore() throws Exception {
        // Eighteen copies give 19 items, 18 matches plus a footer row at position 18.
        RecyclerView[] tabs = tabsServing(String.join(",", Collections.nCopies(18, MATCH)));
        assertTrue(idleUntil(() -> tabs[0].getAdapter().getItemCount() == 19));
        tabs[0].scrollToPosition(18);
        assertTrue(idleUntil(() -> layOut(tabs[0]).findViewHolderForAdapterPosition(18) != null));
        // Queued main-looper work is run before reading, so the footer shows its final text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("没有更多了"), texts(layOut(tabs[0]).findViewHolderForAdapterPosition(18).itemView));
    }

    @Test
    public void aRecycledRowDropsTheStandingOfItsLastMatch() throws Exception {
        // The first match gets home standing "5"; the second keeps "".
        String ranked = MATCH.replace("\"hstanding\":\"\"", "\"hstanding\":\"5\"");
        RecyclerView[] tabs = tabsServing(ranked + "," + MATCH);
        assertTrue(idleUntil(() -> layOut(tabs[0]).findViewHolderForAdapterPosition(0) != null));
        RecyclerView.ViewHolder row = tabs[0].findViewHolderForAdapterPosition(0);
        assertEquals(List.of("5"), textsOf(row.itemView, R.id.tv_standing_a));
        // Binding item 1 into the row that showed item 0 must reset the standing to "", not keep
        // the "5".
        tabs[0].getAdapter().bindViewHolder(row, 1);
        assertEquals(List.of(""), textsOf(row.itemView, R.id.tv_standing_a));
    }

    @Test
    public void leavingTheTabsOrTheDetailBeforeTheirRepliesLeavesTheirViewsAlone() throws Exception {
        // useHeldServer returns a latch; replies are held until open(gate) releases them.
        CountDownLatch gate = useHeldServer();
        FootballFragment fragment = new FootballFragment();
        RecyclerView[] lists = tabLists(fragment, R.id.mViewPager);
        // The item count while the request is still pending, compared after the replies arrive.
        int loading = lists[0].getAdapter().getItemCount();
        // The fragment is removed and the detail destroyed before any reply is released.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        ActivityController<LeagueMatchDetailActivity> detail = Robolectric.buildActivity(LeagueMatchDetailActivity.class,
                new Intent().putExtra("id", "1101")).setup();
        List<String> before = textsOf(detail.get().getWindow().getDecorView(), R.id.tv_header_title, R.id.tv_team_A);
        detail.pause().stop().destroy();
        open(gate);
        // After the replies arrive, the list and the detail texts are unchanged, so late replies
        // do not touch views of screens that are gone.
        assertEquals(loading, lists[0].getAdapter().getItemCount());
        assertEquals(before, textsOf(detail.get().getWindow().getDecorView(), R.id.tv_header_title, R.id.tv_team_A));
    }

    @Test
    public void tapOnAMatchOpensItsDetail() throws Exception {
        useServer();
        RecyclerView[] tabs = tabs();
        assertTrue(idleUntil(() -> texts(tabs[1]).contains("尤文图斯")));
        // Child 1 of tab 1 is expected to be match 1202, which arrives as the "id" extra.
        tabs[1].getChildAt(1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LeagueMatchDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1202", started.getStringExtra("id"));
    }

    @Test
    public void detailShowsTheMatchFadesItsHeaderOnScrollAndClosesOnBack() throws Exception {
        useServer();
        LeagueMatchDetailActivity activity = detail("1101");
        assertTrue(idleUntil(() -> textsOf(activity.getWindow().getDecorView(), R.id.tv_header_title).equals(List.of("曼城 - 利物浦"))));
        ViewGroup history = (ViewGroup) activity.findViewById(R.id.ll_war_of_history);
        assertEquals(List.of("2017-12-16", "英超", "曼城1:0利物浦", "胜"), texts(history.getChildAt(0)));
        // Expected backgrounds of the result cells in the first three history rows, in row order.
        String[] colours = {"#CD661D", "#009ACD", "#00CD00"};
        for (int i = 0; i < 3; i++) {
            View result = history.getChildAt(i).findViewById(R.id.tv_fruit_racing);
            assertEquals(Color.parseColor(colours[i]), ((ColorDrawable) result.getBackground()).getColor());
        }
        // The ids are read in the listed order, so this list pins each text to its view.
        assertEquals(List.of("曼城", "利物浦", "2胜 1平 1负", "24/6/3", "47/31", "93%", "(13/14)"), textsOf(activity.getWindow().getDecorView(), R.id.tv_team_A,
                R.id.tv_team_B, R.id.tv_historical_record, R.id.tv_record_A, R.id.tv_progressive_loss_B, R.id.tv_progress_bar_F,
                R.id.tv_proportion_F));
        assertEquals(93, ((ProgressBar) activity.findViewById(R.id.pb_progress_bar_F)).getProgress());
        assertTrue(texts(activity.findViewById(R.id.ll_advance_of_war)).contains("利物浦近5场2胜1平2负，客场表现稳定。"));
        // The header fade spans head_height minus title_height; scrolling half that distance is
        // expected to give alpha near 255 / 2 = 127.5, hence 127 within 2.
        float move = activity.getResources().getDimension(R.dimen.head_height)
                - activity.getResources().getDimension(R.dimen.title_height);
        activity.findViewById(R.id.os_scrollView).scrollTo(0, (int) (move / 2));
        int alpha = activity.findViewById(R.id.ll_header_content).getBackground().getAlpha();
        assertEquals(127, alpha, 2);
        activity.findViewById(R.id.iv_header_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownMatchLeavesTheDetailOpen() throws Exception {
        useServer();
        LeagueMatchDetailActivity activity = detail("9999");
        // The loop runs for one second so any reply for the unknown id has time to arrive.
        long end = System.currentTimeMillis() + 1000;
        // The condition only turns true when the second has passed, so the result is ignored; the
        // call just keeps work running.
        idleUntil(() -> System.currentTimeMillis() > end);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void longFastSwipeRightClosesTheScreenAndAShortOneDoesNot() throws Exception {
        useServer();
        LeagueMatchDetailActivity activity = detail("1101");
        View content = activity.findViewById(android.R.id.content);
        // The swipe handling is read from the touch listener on the content view and fed events
        // directly.
        View.OnTouchListener touch = shadowOf(content).getOnTouchListener();
        // A 100 px rightward move in 10 ms leaves the screen open.
        touch.onTouch(content, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        touch.onTouch(content, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 300, 0));
        assertFalse(activity.isFinishing());
        // The same 10 ms with a 300 px move finishes it, so the close distance lies between 100
        // and 300 px at this speed.
        touch.onTouch(content, MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 100, 300, 0));
        touch.onTouch(content, MotionEvent.obtain(100, 110, MotionEvent.ACTION_MOVE, 400, 300, 0));
        assertTrue(activity.isFinishing());
    }
}
