package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.qh.masterfootball.view.activity.EventNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventNewsActivityTest {

    @Test
    public void footballTabListsThePostsOfFootballnewsJson() throws Exception {
        EventNewsActivity activity = Robolectric.setupActivity(EventNewsActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mViewPager);
        assertTrue(idleUntil(() -> pager.getChildCount() > 0));
        RecyclerView list = (RecyclerView) pager.getChildAt(0).findViewById(R.id.mRecyclerView);
        assertTrue(idleUntil(() -> texts(list).contains("中超第12轮前瞻：争冠组连续碰撞，谁能笑到最后")));
    }
}
