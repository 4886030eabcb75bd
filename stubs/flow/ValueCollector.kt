package flow

/** Stand-in for kotlinx.coroutines' FlowCollector: receives a flow's values. */
interface ValueCollector
