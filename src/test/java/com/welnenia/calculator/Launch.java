/*
 * Holds the key-pressing helper the tests share, plus a test that presses the space-separated keys
 * in the "keys" system property on the home screen and prints the outcome.
 */
package com.welnenia.calculator;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        System.out.println(press(Robolectric.setupActivity(HomeActivity.class), System.getProperty("keys", "")));
    }

    static String press(Activity activity, String keys) {
        ViewGroup keypad = activity.findViewById(R.id.keypad);
        // Every keypad button whose label equals the key is clicked; a key with no matching label
        // does nothing.
        for (String key : keys.split(" ")) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                if (keypad.getChildAt(i) instanceof Button button && button.getText().toString().equals(key)) {
                    button.performClick();
                }
            }
        }
        TextView expression = activity.findViewById(R.id.tvExpression);
        TextView result = activity.findViewById(R.id.tvResult);
        // A blank result still yields a trailing " = ".
        return expression.getText() + " = " + result.getText();
    }
}
