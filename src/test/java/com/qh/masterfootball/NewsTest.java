/*
 * Checks the 资讯 section's 新闻 and 视频 pages and NewsDetailActivity. list() builds MainActivity once
 * per test, taps the 资讯 tab, and then finds the page's RecyclerView inside the pager of the
 * fragment tagged "event_new". Because main is kept, a second list() call in the same test reuses
 * that screen, and tap() reads the intent started from it. Other tests cover a failed load and its
 * retry, detail content and closing, late replies after the screens are gone, and an unknown id.
 */
package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.layOut;
import static com.qh.masterfootball.AppTestSupport.open;
import static com.qh.masterfootball.AppTestSupport.texts;
import static com.qh.masterfootball.AppTestSupport.useDeadServer;
import static com.qh.masterfootball.AppTestSupport.useHeldServer;
import static com.qh.masterfootball.AppTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qh.masterfootball.util.TimeUtils;
import com.qh.masterfootball.view.activity.MainActivity;
import com.qh.masterfootball.view.activity.NewsDetailActivity;
import com.qh.masterfootball.view.activity.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The 资讯 section (新闻 and 视频 from the server) and the news detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private MainActivity main;

    /** The list of page 0 (新闻) or 1 (视频) after tapping the 资讯 tab. */
    private RecyclerView list(int page) throws Exception {
        // Only the first call builds the activity and taps the tab; later calls reuse both.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.tv_tab_news).performClick();
        }
        ViewPager pager = (ViewPager) main.getSupportFragmentManager().findFragmentByTag("event_new")
                .getView().findViewById(R.id.mViewPager);
        // The pager creates its pages during layout and queued work, so this waits for the page at
        // this index.
        assertTrue(idleUntil(() -> pager.getChildCount() > page));
        return (RecyclerView) pager.getChildAt(page).findViewById(R.id.mRecyclerView);
    }

    private static boolean lists(RecyclerView list, String... texts) {
        // The list is laid out before its texts are read, so newly arrived rows are bound.
        return texts(layOut(list)).containsAll(Arrays.asList(texts));
    }

    private Intent tap(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void newsAndVideoTabsListTheirItemsAndOpenTheirDetailWithTheId() throws Exception {
        useServer();
        // Glide outlives a test; a load cut off when an earlier test ended would hold this one
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        RecyclerView news = list(0);
        assertTrue(idleUntil(() -> lists(news, "足球大师", "曼城距离联赛冠军只差一步，利物浦则需要抢分稳住前四。",
                TimeUtils.TimeConversion("1524290400"))));
        ImageView picture = (ImageView) news.getChildAt(0).findViewById(R.id.iv_news_image);
        // The row picture loads after the texts, so it is polled separately.
        assertTrue(idleUntil(() -> picture.getDrawable() != null));
        // Row 1 of 新闻 carries id 5102 to NewsDetailActivity; row 0 of 视频 carries 5201 to
        // VideoDetailActivity.
        Intent started = tap(news, 1);
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5102", started.getStringExtra("id"));

        RecyclerView videos = list(1);
        assertTrue(idleUntil(() -> lists(videos, "足球大师视频", "德国国家德比，拜仁主场四球大胜。",
                TimeUtils.TimeConversion("1524279600"))));
        started = tap(videos, 0);
        assertEquals(VideoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5201", started.getStringExtra("id"));
    }

    @Test
    public void failedLoadShowsNetworkFailureAndTapLoadsAgain() throws Exception {
        useDeadServer();
        RecyclerView news = list(0);
        assertTrue(idleUntil(() -> layOut(news).findViewById(R.id.container_network) != null));
        useServer();
        // Tapping the failure view after switching to a working server is expected to load the
        // page again.
        news.findViewById(R.id.container_network).performClick();
        assertTrue(idleUntil(() -> lists(news, "上港在落后的情况下扳平比分，带走宝贵的一分。")));
    }

    private static NewsDetailActivity detail(String id) {
        // An explicit component intent with the news id under "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void newsDetailShowsTitleSourceTimeAndBodyAndBackCloses() throws Exception {
        useServer();
        NewsDetailActivity activity = detail("5101");
        assertTrue(idleUntil(() -> texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(
                "英超第35轮前瞻：曼城主场迎战利物浦", "足球大师  " + TimeUtils.TimeConversion("1524290400")))));
        assertTrue(texts(activity.findViewById(R.id.tv_news_content)).get(0).endsWith("这一次谁能笑到最后？"));
        activity.findViewById(R.id.iv_header_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingThePagesOrTheDetailBeforeTheirRepliesLeavesTheirViewsAlone() throws Exception {
        CountDownLatch gate = useHeldServer();
        RecyclerView news = list(0);
        RecyclerView videos = list(1);
        // Item count while replies are held; after release, both the news and the video lists must
        // still have this count.
        int loading = news.getAdapter().getItemCount();
        main.getSupportFragmentManager().beginTransaction()
                .remove(main.getSupportFragmentManager().findFragmentByTag("event_new")).commitNow();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "5101");
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        List<String> before = texts(detail.get().getWindow().getDecorView());
        // The detail is destroyed before its reply is released, so its texts must stay as captured
        // in before.
        detail.pause().stop().destroy();
        open(gate);
        assertEquals(Arrays.asList(loading, loading), Arrays.asList(news.getAdapter().getItemCount(), videos.getAdapter().getItemCount()));
        assertEquals(before, texts(detail.get().getWindow().getDecorView()));
    }

    @Test
    public void unknownNewsIdLeavesTheDetailOpen() throws Exception {
        useServer();
        NewsDetailActivity activity = detail("9999");
        // Two seconds of looping give the reply for the unknown id time to arrive.
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertFalse(activity.isFinishing());
    }
}
