/*
 * Launches the app's launcher activity, AIHGNActivity, under Robolectric and checks the offer
 * screen it builds. Other tests cover its height-dependent layout, the close button's hand-off to
 * BarbieHranny, and which keys each purchase path writes to the purchases preferences. Store
 * answers unpaid unless a test calls setAnswerPaidForTest(true) before acting. answerUnpaid resets
 * that static flag after every test, so a paid answer set in one test cannot carry into the next.
 */
package com.zendavel.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.barbiegranny.brannychapter.chapterbarbie33.BarbieHranny;
import com.zendavel.cook.billing.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AIHGNActivityTest {

    @After
    public void answerUnpaid() {
        Store.setAnswerPaidForTest(false);
    }

    private static AIHGNActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Launching from the package manager's launch intent, rather than by class, also checks
        // that the manifest names AIHGNActivity as the launcher.
        assertEquals(AIHGNActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(AIHGNActivity.class, launch).setup().get();
    }

    private static Set<String> owned(AIHGNActivity activity) {
        // The key set lists every product marked owned, whatever value is stored under it.
        return activity.getSharedPreferences(BaseActivity.PURCHASES, Context.MODE_PRIVATE).getAll().keySet();
    }

    @Test
    public void launcherShowsTheOffer() {
        AIHGNActivity activity = launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.rootView, content.getChildAt(0));
        // The views are found by fixed ids: 10 for the title, 11 for its text and 12 to 15 for the
        // four rows.
        assertEquals(8, activity.rootView.getChildCount());
        assertSame(activity.rlnTitle, activity.findViewById(10));
        assertEquals("Barbie Branny Chapter", ((TextView) activity.findViewById(11)).getText().toString());
        String[] rows = {"Remove ADS", "Free update to new version", "Unlock full items and characters",
                "Unlock full Maps and Speed"};
        LinearLayout[] des = {activity.des_1, activity.des_2, activity.des_3, activity.des_4};
        for (int i = 0; i < rows.length; i++) {
            assertSame(des[i], activity.findViewById(12 + i));
            // Each row's text is its second child.
            assertEquals(rows[i], ((TextView) des[i].getChildAt(1)).getText().toString());
        }
        assertSame(activity.rootView, activity.btnTrial.getParent());
        assertSame(activity.rootView, activity.btnClose.getParent());
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp-xhdpi")
    public void displayOf2000PixelsGetsTheSmallerLayout() {
        AIHGNActivity activity = launch();
        assertEquals(2000, activity.getResources().getDisplayMetrics().heightPixels);
        assertEquals(140, activity.btnTrial.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w360dp-h1001dp-xhdpi")
    public void tallerDisplayGetsTheLargerLayout() {
        AIHGNActivity activity = launch();
        assertEquals(2002, activity.getResources().getDisplayMetrics().heightPixels);
        // Two more pixels of display height switch the trial button from 140 to 160 px tall.
        assertEquals(160, activity.btnTrial.getLayoutParams().height);
    }

    @Test
    public void closeOpensTheGameWithoutAnimation() {
        AIHGNActivity activity = launch();
        activity.btnClose.performClick();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarbieHranny.class.getName(), next.getComponent().getClassName());
        // The whole flags value is compared, so FLAG_ACTIVITY_NO_ANIMATION must be the only flag
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
    }

    @Test
    public void unpaidTrialOwnsNothingAndStaysOpen() {
        AIHGNActivity activity = launch();
        activity.btnTrial.performClick();

        assertTrue(owned(activity).isEmpty());
        // An unpaid answer writes no key, and the screen does not finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidTrialOwnsOneProduct() {
        Store.setAnswerPaidForTest(true);
        AIHGNActivity activity = launch();
        activity.btnTrial.performClick();

        Set<String> owned = owned(activity);
        assertEquals(1, owned.size());
        // Either product passes, so this checks only that the trial button makes exactly one paid
        // purchase, not which one.
        assertTrue(owned.contains(BaseActivity.PRODUCT_FULL_VERSION) || owned.contains(BaseActivity.SUBSCRIPTION_TRIAL));
    }

    @Test
    public void eachPurchaseOwnsItsOwnProduct() {
        Store.setAnswerPaidForTest(true);
        AIHGNActivity activity = launch();
        SharedPreferences purchases = activity.getSharedPreferences(BaseActivity.PURCHASES, Context.MODE_PRIVATE);

        activity.payIAP();
        assertEquals(Set.of(BaseActivity.PRODUCT_FULL_VERSION), purchases.getAll().keySet());
        // Clearing between the two calls lets each assertion see only the key that its own call
        // wrote.
        purchases.edit().clear().commit();
        activity.trypayIAP();
        assertEquals(Set.of(BaseActivity.SUBSCRIPTION_TRIAL), purchases.getAll().keySet());
    }
}
