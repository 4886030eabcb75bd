/*
 * Wraps one ad load as a suspend call that forwards the stored request.
 */
package app.work

import app.ads.AdRequest

class EmergencyCallSuspend(
    private val listener: AdHelper,
    private val request: AdRequest
) {
    suspend fun resume() = listener.stub.load(request)
}
