/*
 * Checks the event callback manager, the Bundle-to-JSON codec and MainThreadTask on their own,
 * without the module's shared state. Each test uses a fresh manager, hand-built Bundles or a bare
 * task. Together they fix how events are cached and replayed, which Bundle entries survive
 * encoding, and the run-once rule.
 */
package uts.sdk.modules.jgJpushU

import android.content.Intent
import android.os.Bundle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun eventsBeforeTheConfigAreCachedAndReplayedInOrder() {
        val manager = EventCallbackManager()
        manager.triggerCallBack(EventCallBack("a"))
        manager.triggerCallBack(EventCallBack("b"))
        // Events triggered before any callback are cached, and hasCallBack stays false.
        assertFalse(manager.hasCallBack())
        val heard = ArrayList<String>()
        manager.setEventCallBack(EventCallBackParams { heard.add(it.name) })
        manager.triggerCallBack(EventCallBack("c"))
        assertTrue(manager.hasCallBack())
        // The cached a and b are replayed in order when the callback is set, and then c is
        // delivered directly.
        assertEquals(listOf("a", "b", "c"), heard)
    }

    @Test
    fun anEventIsDroppedWhenTheConfigHasNoFunction() {
        val manager = EventCallbackManager()
        // A config with no function counts as no callback: the event is neither delivered nor
        // cached, so the later callback hears nothing.
        manager.setEventCallBack(EventCallBackParams())
        manager.triggerCallBack(EventCallBack("lost"))
        assertFalse(manager.hasCallBack())
        val heard = ArrayList<String>()
        manager.setEventCallBack(EventCallBackParams { heard.add(it.name) })
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun codecDropsIntentKeysAndNonStringKeysAndUnknownTypes() {
        // A null Bundle gives an empty JSONObject.
        assertEquals(0, SubscriptionResultCodec.fromBundle(null).length())
        val bundle = Bundle()
        bundle.putString("intent_action", "x")
        bundle.putInt("code", 0)
        bundle.putSerializable("map", hashMapOf<Any, Any>("intent_x" to 1, 2 to "two", "kept" to true))
        bundle.putParcelable("other", Intent("other"))
        bundle.putBundle("nested", Bundle().apply { putString("intent_y", "y"); putString("id", "c1") })
        val json = SubscriptionResultCodec.fromBundle(bundle)
        // Keys with the intent_ prefix are dropped at every level, as are intent_action, intent_x
        // and intent_y here, and so is the map's Int key 2. The Parcelable Intent keeps its key
        // but its value becomes JSONObject.NULL.
        assertEquals(setOf("code", "map", "other", "nested"), json.keys().asSequence().toSet())
        assertEquals("{\"kept\":true}", json.getJSONObject("map").toString())
        assertEquals("{\"id\":\"c1\"}", json.getJSONObject("nested").toString())
        assertEquals(JSONObject.NULL, json.get("other"))
    }

    @Test
    fun codecEncodesListsAndArraysAndCutsNestingPast16() {
        val bundle = Bundle()
        bundle.putStringArrayList("ids", arrayListOf("a", "b"))
        bundle.putIntArray("numbers", intArrayOf(1, 2))
        var kept: Any = "leaf"
        // Here kept is a string inside 15 lists and comes out whole. cut wraps it in a 16th list;
        // all 16 lists remain, but the string becomes null.
        repeat(15) { kept = arrayListOf(kept) }
        bundle.putSerializable("kept", kept as ArrayList<*>)
        bundle.putSerializable("cut", arrayListOf(kept))
        val json = SubscriptionResultCodec.fromBundle(bundle)
        assertEquals("[\"a\",\"b\"]", json.getJSONArray("ids").toString())
        assertEquals("[1,2]", json.getJSONArray("numbers").toString())
        assertEquals("[".repeat(15) + "\"leaf\"" + "]".repeat(15), json.getJSONArray("kept").toString())
        assertEquals("[".repeat(16) + "null" + "]".repeat(16), json.getJSONArray("cut").toString())
    }

    @Test
    fun mainThreadTaskRunsItsActionOnce() {
        var runs = 0
        val task = MainThreadTask { runs++ }
        task.run()
        task.run()
        assertEquals(1, runs)
    }
}
