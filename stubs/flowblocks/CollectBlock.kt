package flowblocks

import flow.ValueCollector

/** Stand-in for the block of kotlinx.coroutines' flow builder: emits into the collector. */
fun interface CollectBlock {
    suspend fun collectInto(collector: ValueCollector)
}
