/*
 * Extends the home calculator, retitling its bar and adding six function buttons to the keypad
 * that the inherited setup builds.
 */
package com.welnenia.calculator

import android.os.Bundle
import android.widget.Button
import kotlinx.android.synthetic.main.activity_home.*

class AdvanceActivity : HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = "Advance"
        for (key in listOf("sqrt(", "sin(", "cos(", "tan(", "log(", "^")) {
            val button = Button(this)
            // Shown as "sqrt", but clicking inserts "sqrt(".
            button.text = key.removeSuffix("(")
            button.setOnClickListener { appendOnExpresstion(key, false) }
            keypad.addView(button)
        }
    }
}
