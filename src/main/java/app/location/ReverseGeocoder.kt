/*
 * Reverse-geocodes one coordinate pair and writes the first line of the match into the reference
 * shared with AddressLookup. run suspends until there is an outcome: below API 33 the blocking
 * getFromLocation runs inside suspendCoroutine on the calling thread, from 33 the listener form
 * resumes it from its callback. Any exception or reported error resumes with null.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import java.util.Locale

class ReverseGeocoder(
    private val activity: BaseLocationActivity<*>,
    private val address: Ref.ObjectRef<String>,
    private val latitude: Double,
    private val longitude: Double
) {

    suspend fun run() {

        // Needs the activity's onCreate to have run, since getActivity supplies the context.
        val geocoder = Geocoder(activity.getActivity(), Locale.getDefault())


        var addresses: List<Address>? = null

        if (Build.VERSION.SDK_INT < 33) {
            addresses = suspendCoroutine { cont ->
                try {
                    @Suppress("DEPRECATION")
                    val result = geocoder.getFromLocation(latitude, longitude, 1)
                    cont.resume(result)
                } catch (e: Exception) {
                    cont.resume(null)
                }
            }
        } else {
            addresses = suspendCoroutine { cont ->
                try {
                    geocoder.getFromLocation(latitude, longitude, 1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                cont.resume(addresses)
                            }

                            override fun onError(errorMessage: String?) {
                                cont.resume(null)
                            }
                        })
                } catch (e: Exception) {
                    cont.resume(null)
                }
            }
        }


        // A failed lookup, a lookup that found nothing and an address without lines all produce
        // an empty string.
        if (addresses.isNullOrEmpty()) {
            address.element = ""
        } else {
            address.element = addresses[0].getAddressLine(0) ?: ""
        }
    }
}
