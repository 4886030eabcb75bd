package flowimpl

import flow.ValueCollector
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx.coroutines' SafeCollector: a collector bound to the collecting coroutine's context. */
class ContextCollector(collector: ValueCollector, context: CoroutineContext) : ValueCollector {
    fun release() {
    }
}
