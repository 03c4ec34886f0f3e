/*
 * An empty UTSObject subtype with no fields or behavior of its own.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSObject

open class PushServiceResult : UTSObject()
