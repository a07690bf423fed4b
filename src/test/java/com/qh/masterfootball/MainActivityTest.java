/*
 * Starts the app the way the launcher does, taking the manifest's launch intent for the package.
 * It checks that the result is MainActivity, titled 足球大师 through the action bar's custom view. It
 * then taps the four tabs from last to first and asserts that only the matching section fragment's
 * view is visible. shown() looks up the first fragment of a class among the activity's fragments
 * and fails with the class name when none exists.
 */
package com.qh.masterfootball;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static com.qh.masterfootball.AppTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.qh.masterfootball.view.activity.MainActivity;
import com.qh.masterfootball.view.fragment.BasketBallFragment;
import com.qh.masterfootball.view.fragment.ConsultFragment;
import com.qh.masterfootball.view.fragment.EventNewFragment;
import com.qh.masterfootball.view.fragment.FootballFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static boolean shown(MainActivity activity, Class<?> section) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (section.isInstance(fragment)) {
                // Only the first fragment of the class is checked; a fragment without a view would
                // throw here.
                return fragment.getView().getVisibility() == View.VISIBLE;
            }
        }
        throw new AssertionError(section.getSimpleName() + " missing");
    }

    @Test
    public void launcherIsMainActivityTitledWithTheAppNameAndEachTabShowsOnlyItsSection() throws Exception {
        useServer();
        // started as the home screen does: the manifest's launcher activity
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named in the launch intent is loaded and built, so this follows the manifest
        // rather than naming MainActivity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity launched = Robolectric.buildActivity(type, intent).setup().get();
        assertTrue(launched instanceof MainActivity);
        TextView title = (TextView) launched.getActionBar().getCustomView().findViewById(R.id.title_value);
        assertEquals("足球大师", title.getText().toString());

        MainActivity activity = (MainActivity) launched;
        int[] tabs = {R.id.tv_tab_recommend, R.id.tv_tab_football, R.id.tv_tab_basketball, R.id.tv_tab_news};
        Class<?>[] sections = {ConsultFragment.class, FootballFragment.class, BasketBallFragment.class,
                EventNewFragment.class};
        // Going from last to first means each tap leaves a different section than the one before
        // and ends on 推荐.
        for (int tab = 3; tab >= 0; tab--) {
            activity.findViewById(tabs[tab]).performClick();
            // The condition is true at once, so this only gives queued work a chance to run after
            // the tap.
            idleUntil(() -> true);
            for (int i = 0; i < 4; i++) {
                // The section name labels the failure; exactly section tab must be visible.
                assertEquals(sections[i].getSimpleName(), i == tab, shown(activity, sections[i]));
            }
        }
    }
}
