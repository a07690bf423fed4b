/*
 * Checks the 推荐 page of the main screen and the post screen it opens. page() builds a MainActivity
 * after useServer, keeps it in main and returns the view of the fragment tagged "consult", so each
 * test must call page() before reading started intents from main. The tests cover the banner
 * pager's paging and pictures, a single banner after a recreate, the flipping notice view, and the
 * post list. A tap on a list row is then followed into NewsForumDetailActivity, built from the
 * intent the tap started.
 */
package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.texts;
import static com.qh.masterfootball.AppTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qh.masterfootball.util.Consant;
import com.qh.masterfootball.view.activity.EventNewsActivity;
import com.qh.masterfootball.view.activity.MainActivity;
import com.qh.masterfootball.view.activity.NewsForumDetailActivity;
import com.qh.masterfootball.view.other.NoticeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The 推荐 page of the main screen (banner, notices, posts) and the post screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class ConsultFragmentTest {

    /**
     * Set by page(); tests read the intents it started through shadowOf(main).
     */
    private MainActivity main;

    private View page() throws Exception {
        useServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getSupportFragmentManager().findFragmentByTag("consult").getView();
    }

    /** Drawables of one resource share their constant state. */
    private static boolean shows(View image, int drawable) {
        // A null view gives false instead of throwing, so a polling condition can keep waiting
        // while no banner page sits at the scroll position.
        return image != null && ((ImageView) image).getDrawable().getConstantState()
                == ContextCompat.getDrawable(image.getContext(), drawable).getConstantState();
    }

    /** The banner page at the scroll position: the one on screen. */
    private static View shownPage(ViewPager banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Pages lie side by side and are as wide as the pager (asserted in the banner test),
            // so the page on screen is the one whose left edge equals scrollX; with a 480 px
            // pager, item 3 sits at left 1440 when scrollX is 1440.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                return banner.getChildAt(i);
            }
        }
        // Null when no child starts exactly at the scroll offset, such as mid-scroll; shows()
        // turns that into false.
        return null;
    }

    @Test
    public void bannerShowsTheHomePicturesOneAPageAndPages() throws Exception {
        ViewPager banner = (ViewPager) page().findViewById(R.id.vp_banner);
        // Polled because the picture may only appear after layout and queued work have run.
        assertTrue(idleUntil(() -> shows(shownPage(banner), Consant.homeImg[0])));
        assertEquals(banner.getWidth(), shownPage(banner).getWidth());
        assertEquals(10, banner.getAdapter().getCount());
        // Jumping without smooth scrolling puts scrollX exactly on page 3, so shownPage finds it;
        // page i is expected to show homeImg[i].
        banner.setCurrentItem(3, false);
        assertTrue(idleUntil(() -> shows(shownPage(banner), Consant.homeImg[3])));
    }

    @Test
    public void aRecreatedMainScreenShowsOneBanner() throws Exception {
        useServer();
        // recreate() tears the activity down and builds a new one, so the fragment view is looked
        // up again from the new activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        View page = controller.get().getSupportFragmentManager().findFragmentByTag("consult").getView();
        // Runs queued main-looper work first, so any banner added late is counted too.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child in ll_banner means the rebuilt screen did not add a second banner next
        // to the first.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ll_banner)).getChildCount());
    }

    @Test
    public void noticeViewFlipsTheNoticesAndTapOpensEventNews() throws Exception {
        NoticeView notices = (NoticeView) page().findViewById(R.id.mNoticeView);
        // The flipper holds five notice views, yet texts yields a single headline, the one on
        // show.
        assertEquals(5, notices.getChildCount());
        assertTrue(notices.isFlipping());
        assertEquals(Arrays.asList("李晓旭：没想到夺冠要等十年 夺冠水到渠成"), texts(notices));
        notices.getCurrentView().performClick();
        // getNextStartedActivity hands back the intent that the tap started from main.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EventNewsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void listShowsNewslistPostsAndTapOpensThePostWithItsHomePictures() throws Exception {
        RecyclerView list = (RecyclerView) page().findViewById(R.id.mRecyclerView);
        // Polled until the header 体坛快讯 and two post titles from the newslist data are bound.
        assertTrue(idleUntil(() -> texts(list).containsAll(Arrays.asList("体坛快讯", "周末赛事看点：足球篮球焦点战一览",
                "运动员的饮食：比赛日吃什么最合适"))));
        // Position 2 is tapped because the detail is then expected to carry the pictures at index
        // 2 of both home arrays.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsForumDetailActivity.class.getName(), started.getComponent().getClassName());

        // Built from the started intent, so the post screen reads exactly the extras that the list
        // put there.
        NewsForumDetailActivity post = Robolectric.buildActivity(NewsForumDetailActivity.class, started).setup().get();
        assertTrue(shows(post.findViewById(R.id.iv_news_img), Consant.homeImg[2]));
        assertTrue(shows(post.findViewById(R.id.iv_user_img), Consant.homeUserImg[2]));
        List<String> texts = texts(post.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("篮下霸主", "CBA外援新政解读：每节使用人次有变化")));
        // The last text in the window is the post body, so only its opening is checked.
        assertTrue(texts.get(texts.size() - 1).startsWith("新赛季外援使用规则做了调整"));
        post.findViewById(R.id.iv_header_left).performClick();
        assertTrue(post.isFinishing());
    }
}
