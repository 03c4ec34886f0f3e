/*
 * Checks that the manifest resolves both WeChat callback Activities by class name and marks them
 * exported. It also checks that each one is created, finishes during setup and reports
 * RESULT_CANCELED.
 */
package com.sydenia.app.wxapi

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXCallbackTest {
    @Test
    fun eachCallbackIsFoundByItsNameAndFinishesAndPayAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("com.sydenia.app.wxapi.WXEntryActivity", "com.sydenia.app.wxapi.WXPayEntryActivity")) {
            val intent = Intent().setClassName("com.sydenia.app", name).putExtra("errCode", 0)
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            // The exported flag has to be true for another app to start the Activity with an
            // explicit Intent.
            assertTrue(info.exported)
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
            assertEquals(name, activity.javaClass.name)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        }
    }
}
