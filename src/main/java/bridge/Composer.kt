package bridge

import androidx.compose.runtime.Composer

/** Composer.Empty as a static field, the form in which the Java code reads it. */
object ComposerBridge {
    /**
     * The sentinel that a slot holds before it is first written.
     */
    @JvmField val Empty: Any = Composer.Empty
}
