package flow

/** Stand-in for kotlinx.coroutines' Flow: hands its values to a collector. */
interface ValueFlow {
    suspend fun runWithCoroutine(executor: ValueCollector)
}
