package results

/** Stand-in for the future type that Guava's future helpers return. */
typealias FutureResult = app.futures.FutureResult<Any?>
