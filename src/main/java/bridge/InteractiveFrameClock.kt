/*
 * Gives Kotlin code access to the BroadcastFrameClock, the lock object and the lastFrame timestamp
 * held privately by Glance's InteractiveFrameClock. All three are reached by field name. lastFrame
 * can be both read and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridge

import androidx.compose.runtime.BroadcastFrameClock
import androidx.glance.session.InteractiveFrameClock

/** Glance's private `InteractiveFrameClock.frameClock`, `lock` and `lastFrame`, by their real names. */
object InteractiveFrameClockBridge {
    /**
     * Owner class name shared by all three field lookups.
     */
    private const val OWNER = "androidx.glance.session.InteractiveFrameClock"

    /**
     * Casts the stored value to the BroadcastFrameClock type.
     */
    @JvmStatic
    val InteractiveFrameClock.frameClock: BroadcastFrameClock
        get() = Reflect.field(OWNER, "frameClock").get(this) as BroadcastFrameClock

    /**
     * Returned as Any; its type is not checked.
     */
    @JvmStatic
    val InteractiveFrameClock.lock: Any
        get() = Reflect.field(OWNER, "lock").get(this)

    /**
     * The getter and the setter each look the field up separately, and they use the primitive long
     * accessors.
     */
    @JvmStatic
    var InteractiveFrameClock.lastFrame: Long
        get() = Reflect.field(OWNER, "lastFrame").getLong(this)
        set(value) = Reflect.field(OWNER, "lastFrame").setLong(this, value)
}
