// Stand-in for AndroidX AppCompatActivity, with just what HomeActivity calls.
package androidx.appcompat.app

import android.app.Activity
import android.widget.Toolbar

open class AppCompatActivity : Activity() {
    fun setSupportActionBar(toolbar: Toolbar) = setActionBar(toolbar)

    /**
     * Framework ActionBar, not AppCompat's ActionBar.
     */
    val supportActionBar get() = actionBar
}
