/*
 * Follows one user-made heating curve from the list screen through the editor to the service. The
 * seven points are filled in and the curve is named, then rated, and then its comment list is
 * opened. The checks read the service's flavors and habits directly, so the saved name, the habit
 * link and the rating are those the service holds.
 */
package com.dortevex.jouz.device

import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.EditText
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.CommentListActivity
import com.dortevex.jouz.activity.CustomTemp2Activity
import com.dortevex.jouz.activity.TempListActivity
import com.dortevex.jouz.support.AppRule
import com.dortevex.jouz.view.AmountView
import com.hedgehog.ratingbar.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurveTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aNewCurveIsSavedRatedAndCommentedOnTheService() {
        val user = app.logIn()
        val list = app.launch(TempListActivity::class.java)
        app.settle()
        app.click(list, R.id.header_right)
        val editor = app.next() as CustomTemp2Activity
        val temps = listOf(R.id.amount_temp1, R.id.amount_temp2, R.id.amount_temp3, R.id.amount_temp4, R.id.amount_temp5, R.id.amount_temp6, R.id.amount_temp7)
        val times = listOf(R.id.amount_time1, R.id.amount_time2, R.id.amount_time3, R.id.amount_time4, R.id.amount_time5, R.id.amount_time6, R.id.amount_time7)
        // Temperatures 300 to 306 and times 20, 40 and so on up to 140 give every point a distinct
        // value.
        temps.forEachIndexed { i, id -> editor.findViewById<AmountView>(id).etAmount.setText((300 + i).toString()) }
        times.forEachIndexed { i, id -> editor.findViewById<AmountView>(id).etAmount.setText((20 * (i + 1)).toString()) }
        app.click(editor, R.id.btn_set)
        val name = app.dialog(editor, "CurveNameDialogFragment")
        // The brackets are kept as typed; the saved name must match exactly.
        name.findViewById<EditText>(R.id.edit_name).setText("Warm [1]")
        name.findViewById<EditText>(R.id.edit_remark).setText("Slow start")
        app.click(name.findViewById(R.id.save_name))
        app.settle()
        val saved = app.service.flavors.single()
        assertEquals("Warm [1]", saved.get("name").asString)
        // Saving also makes the new curve the user's habit, linked by flavor_id.
        assertEquals(saved.get("flavor_id").asString, app.service.habits[user.user_id]!!.get("flavor_id").asString)

        app.click(editor, R.id.btn_rating)
        val rating = app.dialog(editor, "RatingDialogFragment")
        val stars = rating.findViewById<RatingBar>(R.id.ratingbar)
        // The bar is given a 500 by 100 box, so the touch at x = 450, 90 % along, maps to the
        // fifth star.
        stars.layout(0, 0, 500, 100)
        stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 450f, 50f, 0))
        rating.findViewById<EditText>(R.id.edit_feedback).setText("Lovely")
        app.click(rating.findViewById(R.id.submit_rating))
        app.settle()
        assertEquals(5f, saved.get("rating").asFloat)

        app.click(editor, R.id.btn_comment)
        val comments = app.next() as CommentListActivity
        app.settle()
        val items = app.items(comments.findViewById<RecyclerView>(R.id.recycler_comment))
        // The feedback typed with the rating shows as the first comment.
        assertTrue(app.texts(items[0]).contains("Feedback: Lovely"))
    }
}
