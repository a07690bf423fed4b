/*
 * Checks that EventNewsActivity's two pager tabs, 足球 and 篮球, list their own posts. A tap on a row
 * starts NewsForumDetailActivity with the post bean under "newsBean" and picture ids under "img"
 * and "userImg". tab() waits until the pager has created the page at the wanted index and takes
 * its RecyclerView, assuming the child order matches the tab order. tapPost() lays that list out,
 * taps a row and returns the started intent, so several taps can run on one activity.
 */
package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.layOut;
import static com.qh.masterfootball.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.qh.masterfootball.mode.bean.NewsForumBean;
import com.qh.masterfootball.util.Consant;
import com.qh.masterfootball.view.activity.EventNewsActivity;
import com.qh.masterfootball.view.activity.NewsForumDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventNewsActivityTest {

    /** The list of tab 0 (足球) or 1 (篮球). */
    private static RecyclerView tab(EventNewsActivity activity, int position) throws Exception {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mViewPager);
        // Pager pages are created during layout and queued work, so this waits until the child at
        // this index exists.
        assertTrue(idleUntil(() -> pager.getChildCount() > position));
        return (RecyclerView) pager.getChildAt(position).findViewById(R.id.mRecyclerView);
    }

    @Test
    public void footballTabListsThePostsOfFootballnewsJson() throws Exception {
        RecyclerView list = tab(Robolectric.setupActivity(EventNewsActivity.class), 0);
        assertTrue(idleUntil(() -> texts(list).contains("中超第12轮前瞻：争冠组连续碰撞，谁能笑到最后")));
    }

    private static Intent tapPost(EventNewsActivity activity, int tab, int row) throws Exception {
        RecyclerView list = tab(activity, tab);
        // The list is laid out on each poll so that a view holder for the row can appear.
        assertTrue(idleUntil(() -> layOut(list).findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Each call consumes the intent the tap started, so a later tap returns its own intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsForumDetailActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void basketballTabListsItsPostsAndATapOnEitherTabPassesThatTabsPictures() throws Exception {
        EventNewsActivity activity = Robolectric.setupActivity(EventNewsActivity.class);
        RecyclerView list = tab(activity, 1);
        assertTrue(idleUntil(() -> texts(list).contains("CBA常规赛：卫冕冠军客场险胜，外援末节独得15分")));
        // Row 1 of the football tab carries post f1002 and the pictures at index 1 of footballImg
        // and fbUserImg, so the pictures follow the tapped row.
        Intent football = tapPost(activity, 0, 1);
        assertEquals("f1002", ((NewsForumBean.DataBean) football.getSerializableExtra("newsBean")).getId());
        assertEquals(Consant.footballImg[1], football.getIntExtra("img", 0));
        assertEquals(Consant.fbUserImg[1], football.getIntExtra("userImg", 0));
        // The basketball tab picks from basketballImg and bbUserImg instead, again at the tapped
        // row, here 2.
        Intent basketball = tapPost(activity, 1, 2);
        assertEquals(Consant.basketballImg[2], basketball.getIntExtra("img", 0));
        assertEquals(Consant.bbUserImg[2], basketball.getIntExtra("userImg", 0));
    }
}
