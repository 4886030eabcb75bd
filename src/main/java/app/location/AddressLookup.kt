package app.location

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddressLookup(
    private val activity: BaseLocationActivity,
    private val latitude: Double,
    private val longitude: Double
) {

    /**
     * Returns the first address line, or an empty string when nothing was resolved.
     */
    suspend fun lookup(scope: CoroutineScope): String {
        val addressRef = Ref.ObjectRef<String>()
        addressRef.element = ""

        // await returns only after run has written into the ref.
        scope.async { ReverseGeocoder(activity, addressRef, latitude, longitude).run() }.await()

        return addressRef.element
    }
}
