/*
 * Copies a script-side tag array into a Java set and hands it, with the sequence, to
 * JPushInterface.setTags.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc

internal object SetTagsAction : Function2<Int, UTSArray<String>, Unit> {

    override fun invoke(sequence: Int, tags: UTSArray<String>) {
        console.log(TAG, "setTags", sequence, tags)
        // LinkedHashSet keeps first-seen order and drops duplicates, so [a, b, a] becomes {a, b}.
        val tagSet = LinkedHashSet<String>()
        var i: Number = 0
        while (i < tags.length) {
            tagSet.add(tags[i])
            i++
        }
        JPushInterface.setTags(UTSAndroid.getAppContext(), sequence, tagSet)
    }
}
