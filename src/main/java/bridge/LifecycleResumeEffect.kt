/*
 * Builds the LifecycleEventObserver that lifecycle-runtime-compose uses for resume and pause
 * effects. Each lifecycle event is forwarded to the library's static lambda method, found once by
 * name. The scope, the pause-result holder and the effect are bound when the observer is created.
 */
package bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlin.jvm.internal.Ref

/**
 * The LifecycleEventObserver of lifecycle-runtime-compose's `LifecycleResumeEffectImpl` (its private
 * lambda `LifecycleResumeEffectImpl$lambda$0$0$0`: runs the effect on ON_RESUME, its pause result on ON_PAUSE).
 */
object LifecycleResumeEffectBridge {
    /**
     * Lazy, so the method is looked up on first use and then reused by every observer.
     */
    private val onEvent by lazy {
        // The lambda compiles to a static method on LifecycleEffectKt. Its parameters are the
        // captured values followed by owner and event.
        Reflect.method(
            "androidx.lifecycle.compose.LifecycleEffectKt",
            "LifecycleResumeEffectImpl\$lambda\$0\$0\$0",
            LifecycleResumePauseEffectScope::class.java, Ref.ObjectRef::class.java, Function1::class.java,
            LifecycleOwner::class.java, Lifecycle.Event::class.java,
        )
    }

    /**
     * A null receiver calls the static method. The argument order must match the lookup's
     * parameter list: scope, pauseResult, effect, owner, event.
     */
    @JvmStatic
    fun observer(scope: LifecycleResumePauseEffectScope, pauseResult: Ref.ObjectRef<*>, effect: Function1<*, *>): LifecycleEventObserver =
        LifecycleEventObserver { owner, event -> onEvent.invoke(null, scope, pauseResult, effect, owner, event) }
}
