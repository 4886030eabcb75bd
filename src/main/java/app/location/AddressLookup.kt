/*
 * Resolves a latitude and longitude to one address line: lookup runs a ReverseGeocoder in a child
 * coroutine of the given scope, waits for it, then returns the string it left in a shared
 * reference.
 */
package app.location

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddressLookup(
    private val activity: BaseLocationActivity<*>,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> String {

    // The form Java callers use (a suspend lambda run by runBlocking); the continuation is unused.
    constructor(activity: BaseLocationActivity<*>, latitude: Double, longitude: Double, completion: Continuation<*>?) :
        this(activity, latitude, longitude)

    override suspend fun invoke(scope: CoroutineScope): String = lookup(scope)

    suspend fun lookup(scope: CoroutineScope): String {
        val addressRef = Ref.ObjectRef<String>()
        // Empty until written, so that is also the result when nothing was found.
        addressRef.element = ""

        scope.async { ReverseGeocoder(activity, addressRef, latitude, longitude).run() }.await()

        return addressRef.element
    }
}
