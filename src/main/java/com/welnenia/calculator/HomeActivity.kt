/*
 * Runs a calculator screen that builds an arithmetic expression from button presses, evaluates it
 * with exp4j and shows the answer in a second text view. A non-empty result view marks a finished
 * calculation, and each append checks it. Digits then start a fresh expression, while the other
 * symbols continue from the shown result. Delete and clear edit the expression and always blank
 * the result. A menu item opens AdvanceActivity.
 */
package com.welnenia.calculator

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_home.*
import net.objecthunter.exp4j.ExpressionBuilder

open class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        setSupportActionBar(toolbarHome)
        supportActionBar?.title = "My Abacus"

        numberButton0.setOnClickListener {
            appendOnExpresstion("0", true)
        }

        numberButton1.setOnClickListener {
            appendOnExpresstion("1", true)
        }

        numberButton2.setOnClickListener {
            appendOnExpresstion("2", true)
        }

        numberButton3.setOnClickListener {
            appendOnExpresstion("3", true)
        }

        numberButton4.setOnClickListener {
            appendOnExpresstion("4", true)
        }
        numberButton5.setOnClickListener {
            appendOnExpresstion("5", true)
        }
        numberButton6.setOnClickListener {
            appendOnExpresstion("6", true)
        }
        numberButton7.setOnClickListener {
            appendOnExpresstion("7", true)
        }
        numberButton8.setOnClickListener {
            appendOnExpresstion("8", true)
        }
        numberButton9.setOnClickListener {
            appendOnExpresstion("9", true)
        }
        dotButton.setOnClickListener {
            // The dot passes false, so after a result of 5 pressing it gives the expression "5.".
            appendOnExpresstion(".", false)
        }
        bracketOpenButton.setOnClickListener {
            appendOnExpresstion("(", false)
        }
        bracketCloseButton.setOnClickListener {
            appendOnExpresstion(")", false)
        }
        additionButton.setOnClickListener {
            appendOnExpresstion("+", false)
        }
        subtractionButton.setOnClickListener {
            appendOnExpresstion("-", false)
        }
        multiplicationButton.setOnClickListener {
            appendOnExpresstion("*", false)
        }
        divisionButton.setOnClickListener {
            appendOnExpresstion("/", false)
        }

        eraseAllButton.setOnClickListener {
            tvExpression.setText("")
            tvResult.setText("")
        }

        deleteButton.setOnClickListener {
            val str = tvExpression.text.toString()
            if (str.length > 0) {
                // Drops only the last character, and an empty expression is left as it is.
                tvExpression.setText(str.substring(0, str.length - 1))
            }
            // Blanking the result keeps the next append from wiping the edited expression.
            tvResult.setText("")
        }

        equalsButton.setOnClickListener {
            try {
                val expression = tvExpression.text.toString()
                // A malformed or unbalanced expression such as "3+" makes exp4j throw, which the
                // catch below handles.
                val result = ExpressionBuilder(expression).build().evaluate()
                // For example 6/3 gives 2.0, which equals 2 as a Long and shows "2", while 7/2
                // gives 3.5, whose Long is 3, so "3.5" is shown.
                val longResult = result.toLong()
                // Show whole results without a decimal part
                if (result == longResult.toDouble()) {
                    tvResult.setText(longResult.toString())
                } else {
                    tvResult.setText(result.toString())
                }

            } catch (e: Exception) {
                // The error is only logged, so the result view keeps whatever it showed before.
                Log.d("Exception", " message : " + e.message)
            }
        }
    }

    // Digits start a new expression after a result; operators continue from the shown result
    protected fun appendOnExpresstion(string: String, canClear: Boolean) {
        // Any shown result means a finished calculation, so the old expression is always discarded
        // first.
        if (!TextUtils.isEmpty(tvResult.text)) {
            tvExpression.setText("")
        }
        if (canClear) {
            tvResult.setText("")
            tvExpression.append(string)
        } else {
            // The result becomes the start of the new expression, so a result of 8 followed by "+"
            // gives "8+".
            tvExpression.append(tvResult.text)
            tvExpression.append(string)
            tvResult.setText("")
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_advance -> {
                // Returning true marks the item as handled, and other items go to the default
                // handling.
                startActivity(Intent(this, AdvanceActivity::class.java))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
