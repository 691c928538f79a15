/*
 * Drives the calculator through Launch.press, which clicks keys by label and returns "expression =
 * result"; presses in one test share state, so each assertion continues from the one before.
 */
package com.welnenia.calculator;

import static com.welnenia.calculator.Launch.press;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit creates a new instance per test, so each test starts on a fresh activity.
     */
    private final Activity activity = Robolectric.setupActivity(HomeActivity.class);

    @Test
    public void equalsEvaluatesOrLeavesMalformedInput() {
        assertEquals("12+3 = 15", press(activity, "1 2 + 3 ="));
        assertEquals("9/4 = 2.25", press(activity, "AC 9 / 4 ="));
        // For "(1/0" the expression stays and the result is blank.
        assertEquals("(1/0 = ", press(activity, "AC ( 1 / 0 ="));
    }

    @Test
    public void keyAfterResult() {
        assertEquals("4 = ", press(activity, "1 2 + 3 = 4"));
        // An operator after = extends the expression and blanks the result.
        assertEquals("4+ = ", press(activity, "= +"));
    }

    @Test
    public void eraseAllAndDelete() {
        assertEquals(" = ", press(activity, "1 2 = AC DEL"));
        assertEquals("1 = ", press(activity, "1 2 = DEL"));
    }

    @Test
    public void barTitleAndAdvanceMenu() {
        assertEquals("My Abacus", activity.getActionBar().getTitle());
        shadowOf(activity).clickMenuItem(R.id.action_advance);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the started intent, so the test builds its target activity
        // itself.
        Activity advance = Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
        assertEquals("sqrt(16)+2^3 = 12", press(advance, "sqrt 1 6 ) + 2 ^ 3 ="));
    }
}
