/*
 * Acts as one class that plays many callback, factory and reader roles, chosen by the integer kind
 * and the single object held in target. Each method casts target to the type its role needs, so
 * calling a method on an instance built for another role fails with a cast or null error. The
 * secondary constructors pair a kind with its target. Option lookups go to ConfigDefaults with
 * this instance as receiver, stream reads go through a target InputStream, and the UI callbacks
 * update activities, drawers and a camera PreviewView held in target.
 */
package app.delegate

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.EditText

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.view.PreviewView
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.G7
import com.google.android.gms.internal.ads.Hb
import com.google.android.gms.internal.ads.Nw
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.live.streetview.map.Activity_NearBy
import com.live.streetview.map.Activity_Privacy_Policy
import com.live.streetview.map.MainActivity
import com.live.streetview.map.R
import com.live.streetview.map.compass.MainActivity_compass
import com.live.streetview.map.language.LanguageSelectionActivitySecond
import com.live.streetview.map.parking.Activity_Parking_Find
import app.listeners.BackgroundTask
import app.listeners.LocationCallback
import app.listeners.LocationMapFragment
import app.listeners.MapHomeFragment
import accessibility.ViewCommand
import adcallbacks.NativeAdCallback
import adevents.AdEvents
import adflags.AdFlags
import adlogging.AdLog
import adservices.SdkServices
import assembly.AssembledState
import assembly.StatePart
import cameracore.CameraHandle
import cameracore.ConfigOption
import cameracore.LockedState
import cameracore.OptionBundle
import cameracore.OptionConfig
import cameracore.OptionPriority
import cameracore.PreviewListener
import cameracore.QuirkList
import cameracore.ReadableOptions
import executors.ContextExecutors
import extras.ExtraData
import flow.ValueCollector
import flow.ValueFlow
import flowblocks.CollectBlock
import flowimpl.ContextCollector
import functions.Transform
import futures.AsyncTransform
import futures.FutureValues
import futures.ResultCallback
import handlers.EventHandler
import headers.ByteReader
import headers.EndOfStreamException
import holders.ValueSlots
import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ModelLoader
import loaders.UriFetcherFactory
import loaders.UriLoader
import menus.MenuCallback
import menus.MenuModel
import parts.Component
import preview.CropState
import preview.PreviewImplementation
import preview.StreamStateObserver
import preview.SurfaceViewImpl
import preview.TextureViewImpl
import providers.StateProvider
import requests.RequestFragment
import requests.RequestTreeNode
import results.FutureResult
import signals.SignalGenerator
import signals.SignalWebView
import storage.StorageFactory
import tasks.PendingTask
import templates.TemplateStyle
import textinput.EditTextHelper
import viewmodels.ModelExtras
import viewmodels.ModelInitializer

import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.coroutineContext

/**
 * The constructor, onNativeAdLoaded, createLoader and toString branch on kind. target is mutable
 * because the kind-only constructor replaces it after the primary constructor has set it to null.
 */
class TypedDelegate(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : ResultCallback,
    ValueFlow,
    ReadableOptions,
    AsyncTransform,
    ViewCommand,
    NativeAdCallback,
    Nw,
    MenuCallback,
    LoaderFactory,
    AssetFetcherFactory,
    UriFetcherFactory,
    androidx.lifecycle.T_2,
    ByteReader,
    SurfaceProvider,
    StateProvider,
    RequestTreeNode,
    EventHandler,
    LocationCallback {
        /**
         * Sets target from kind alone. Kind 4 gets a LockedState guarding its own new lock object,
         * so no two instances share a lock. Kind 21 keeps target null, so any later target!! in it
         * throws NullPointerException. Every other kind gets an empty ConcurrentHashMap.
         */
        constructor(kind: Int) : this(kind, null) {
            when (kind) {
                4 -> {
                    val lock = Any()
                    target = LockedState(lock)
                }
                21 -> {
                }
                else -> {
                    target = ConcurrentHashMap<Any, Any>()
                    AtomicInteger(0)
                }
            }
        }

        /**
         * Each constructor here fixes the kind that matches its target type, so the typed methods
         * below find the object they cast to.
         */
        constructor(context: Context) : this(13, StorageFactory(context, false))

        /**
         * Stores whatever the quirk list returns for IncorrectJpegMetadataQuirk as the target of
         * kind 12.
         */
        constructor(quirks: QuirkList) : this(12, quirks.get(IncorrectJpegMetadataQuirk::class.java))

        constructor(initializers: Array<ModelInitializer>) : this(17, initializers)

        constructor(text: EditText) : this(10, EditTextHelper(text))

        /**
         * Needs target to be a LanguageSelectionActivitySecond. It hides both the ad view and its
         * surrounding layout so that no empty space is left behind.
         */
        override fun hideAdViews() {
            val second = target!! as LanguageSelectionActivitySecond
            second.nativeAdView.visibility = View.GONE
            second.adLayout.visibility = View.GONE
        }
        /**
         * Accepts the throwable and does nothing with it, so such errors end here without a log.
         */
        override fun ignoreError(e: Throwable?) {
        }

        /**
         * Reads the seven ValueSlots fields by their casts and passes them to AssembledState. The
         * order is the four Component slots, then the two StatePart slots, then the ExtraData. Any
         * slot may be null, and a slot holding the wrong type throws ClassCastException.
         */
        override fun buildState(): Any {
            val slots = target!! as ValueSlots
            val firstPart = slots.a as Component?
            val firstState = slots.e as StatePart?
            val secondState = slots.f as StatePart?
            val secondPart = slots.b as Component?
            val thirdPart = slots.c as Component?
            val fourthPart = slots.d as Component?
            val extra = slots.g as ExtraData?
            return AssembledState(firstPart, secondPart, thirdPart, fourthPart, firstState, secondState, extra)
        }
        /**
         * Like the other option methods, this forwards to ConfigDefaults with this instance, so
         * lookup behaviour lives there and not in this class.
         */
        override fun delegateCall(option: ConfigOption, defaultValue: Any?): Any? =
            ConfigDefaults.retrieveOrDefault(this, option, defaultValue)
        /**
         * Builds the view model by scanning the initializer array in target for an exact Class
         * match. Subclasses and superclasses do not match.
         */
        override fun H(
            modelClass: Class<*>,
            extras: ModelExtras,
        ): androidx.lifecycle.Q_2 {
            var viewModel: androidx.lifecycle.Q_2? = null
            // Every matching initializer is applied; the last match wins
            for (initializer in this.target as Array<ModelInitializer>) {
                if (initializer.modelClass == modelClass) {
                    viewModel = initializer.initializer.invoke(extras) as androidx.lifecycle.Q_2
                }
            }
            // With an empty array, or no matching entry, the lookup ends in this
            // IllegalArgumentException instead of returning null.
            return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        /**
         * Failure path of the webview setup on the SignalGenerator in target. It reports the
         * throwable, logs an "sgf" event with the message and the current attempt count, then may
         * retry.
         */
        override fun I(th: Throwable) {
            SdkServices.shared.reporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th)
            (target!! as SignalGenerator).run {
                AdEvents.log(
                    eventSink,
                    "sgf",
                    Pair("sgf_reason", th.message),
                    Pair("se", "query_g"),
                    Pair("ad_format", "BANNER"),
                    Pair("rtype", Integer.toString(6)),
                    Pair("scar", "true"),
                    Pair("sgi_rn", Integer.toString(initAttempts.get())),
                )
                AdLog.warn("Failed to initialize webview for loading SDKCore. ", th)
                // A retry needs three things: the boolean flag in the store is true, the webview
                // is not yet marked ready, and the attempt counter is below the integer limit in
                // the store. getAndIncrement compares the old value, so with a limit of 3 the
                // counter values 0, 1 and 2 retry and the fourth failure stops.
                if ((AdFlags.instance.store.read(G7.n9) as Boolean) &&
                    !webViewReady.get() &&
                    initAttempts.getAndIncrement() < (AdFlags.instance.store.read(G7.o9) as Int)
                ) {
                    initializeWebView()
                }
            }
        }
        /**
         * Hands Glide a data fetcher for the asset path, built with the AssetManager the caller
         * passes in rather than one taken from target.
         */
        override fun openAssetFetcher(
            assetManager: AssetManager,
            assetPath: String,
        ): com.bumptech.glide.load.data.e = com.bumptech.glide.load.data.j_2(assetManager, assetPath, 0)
        /**
         * Wraps the caller's collector with the current coroutine context and runs the
         * CollectBlock in target into it.
         */
        override suspend fun runWithCoroutine(executor: ValueCollector) {
            val collector = ContextCollector(executor, coroutineContext)
            try {
                (target!! as CollectBlock).collectInto(collector)
            } finally {
                // Runs even when collection throws or is cancelled, so the wrapper is always
                // released.
                collector.release()
            }
        }
        /**
         * Big-endian: the first byte becomes the high eight bits. Bytes 0x01 then 0x02 give 0x0102
         * = 258. Each readByte throws at end of stream, so a value is never built from a single
         * byte.
         */
        override fun readUInt16(): Int = readByte().toInt().shl(8) or readByte().toInt()
        override fun getKeySet(): Set<*> = ConfigDefaults.listOptions(this)
        override fun resolveEntry(option: ConfigOption, priority: OptionPriority): Any? =
            ConfigDefaults.retrieveWithPriority(this, option, priority)
        override fun onSelectionChanged(menu: MenuModel?) {
        }
        /**
         * Loops because InputStream.read may return fewer bytes than asked. It fills
         * paramArrayOfbyte from index 0 until paramInt bytes arrive or the stream ends.
         */
        override fun readFully(
            paramInt: Int,
            paramArrayOfbyte: ByteArray,
        ): Int {
            var count = 0
            var read = 0
            while (count < paramInt) {
                read = (target!! as InputStream).read(paramArrayOfbyte, count, paramInt - count)
                if (read == -1) break
                count += read
            }
            // Throws only when nothing was read and the stream reported end. A partial read
            // returns its count. A request of 0 never enters the loop, leaves read at 0 and
            // returns 0.
            return if (count != 0 || read != -1) count else throw EndOfStreamException()
        }
        /**
         * Applies the Transform in target right away and wraps its result in an already-finished
         * future. An exception from the transform leaves this method directly instead of becoming
         * a failed future.
         */
        override fun apply(obj: Any?): FutureResult =
            FutureValues.immediate((target!! as Transform).apply(obj))
        /**
         * A negative request skips nothing and returns 0.
         */
        override fun skipBytes(paramLong: Long): Long {
            if (paramLong < 0L) return 0L
            var j = paramLong
            while (j > 0L) {
                // skip may return 0 before the end of the stream. In that case one byte is read:
                // -1 ends the loop, and any other value counts as one skipped byte.
                val skip = (target!! as InputStream).skip(j)
                if (skip > 0L) {
                    j -= skip
                } else if ((target!! as InputStream).read() == -1) {
                    break
                } else {
                    j--
                }
            }
            // Returns the bytes actually passed. Asking for 10 with 4 left returns 4.
            return paramLong - j
        }
        /**
         * All of the preview setup below touches views, so a call from any other thread is
         * reposted unchanged to the view's main executor and this call returns at once.
         */
        override fun onSurfaceRequested(surfaceRequest: PreviewRequest) {
            if (!CameraThreads.isMainThread()) {
                ContextExecutors.mainExecutor((target!! as PreviewView).context).execute(
                    DeferredRunnable(this, 20, surfaceRequest),
                )
                return
            }
            CameraThreads.debug("PreviewView", "Surface requested by Preview.")
            // Attaches the camera's info to the view, then stores the camera's sensor rectangle as
            // the crop rectangle, under the CropState's own lock.
            val cameraInternal: CameraHandle = surfaceRequest.camera
            (target!! as PreviewView).l0 = cameraInternal.cameraInfo()
            val cropState: CropState = (target!! as PreviewView).k0
            val rect: Rect = cameraInternal.cameraControl().sensorRect()
            Rational(rect.width(), rect.height())
            synchronized(cropState) {
                cropState.cropRect = rect
            }
            // Registers a kind-4 PreviewListener on the main executor for updates to the request's
            // info.
            surfaceRequest.setInfoListener(
                ContextExecutors.mainExecutor((target!! as PreviewView).context),
                PreviewListener(
                    this,
                    cameraInternal,
                    surfaceRequest,
                    4,
                ),
            )
            // Keeps the current implementation only when it is already a SurfaceViewImpl and the
            // static check on the request returns false. Otherwise it builds a TextureViewImpl
            // when the check is true and a SurfaceViewImpl when it is false.
            with((target!! as PreviewView)) {
                if (e0 !is SurfaceViewImpl || PreviewView.b(surfaceRequest, d0)) {
                    val useSurfaceView: PreviewImplementation
                    if (PreviewView.b(surfaceRequest, d0)) {
                        val textureViewImpl = TextureViewImpl(this, g0)
                        useSurfaceView = textureViewImpl
                        // A fresh TextureViewImpl starts with no texture detached and an empty
                        // reference for the next frame.
                        textureViewImpl.textureDetached = false
                        textureViewImpl.nextFrame = AtomicReference()
                    } else {
                        useSurfaceView = SurfaceViewImpl(this, g0)
                    }
                    e0 = useSurfaceView
                }
            }
            val previewViewImplementation: PreviewImplementation = (target!! as PreviewView).e0
            // The observer is built with the implementation chosen above. It is stored on the view
            // and registered on the main executor for camera state changes before attach, so state
            // updates reach the implementation that will show the frames.
            val surfaceViewImpl =
                StreamStateObserver(
                    cameraInternal.cameraInfo(),
                    (target!! as PreviewView).i0_3,
                    previewViewImplementation,
                )
            (target!! as PreviewView).j0.set(surfaceViewImpl)
            cameraInternal.cameraState().addObserver(
                ContextExecutors.mainExecutor((target!! as PreviewView).context),
                surfaceViewImpl,
            )
            (target!! as PreviewView).e0.attach(
                surfaceRequest,
                PreviewListener(
                    this,
                    surfaceViewImpl,
                    cameraInternal,
                    5,
                ),
            )
            // Adds the child only when it is not already in this view, so repeated surface
            // requests do not add it twice.
            with((target!! as PreviewView)) {
                if (indexOfChild(f0) == -1) addView(f0)
            }
        }
        /**
         * The task argument is only cast and is ignored. The work is the PendingTask held in
         * target.
         */
        override fun runTask(task: Any?) {
            task as Void?
            (target!! as PendingTask).run()
        }
        /**
         * Like getSetFor below, this answers per-option priority questions from ConfigDefaults.
         */
        override fun getExtrasFor(abstractSavedStateViewModelFactory: ConfigOption): OptionPriority =
            ConfigDefaults.priorityOf(this, abstractSavedStateViewModelFactory)
        /**
         * Always throws. View models from this factory can only be built through H, which receives
         * the extras.
         */
        override fun f(modelClass: Class<*>): androidx.lifecycle.Q_2 =
            throw UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method.",
            )
        override fun getSetFor(abstractSavedStateViewModelFactory: ConfigOption): Set<*> =
            ConfigDefaults.prioritiesOf(this, abstractSavedStateViewModelFactory)
        /**
         * The search result from ConfigDefaults is discarded here, so any effect comes from the
         * matcher itself.
         */
        override fun bindTo(filePicker: OptionMatcher) {
            ConfigDefaults.findOptions(this, filePicker)
        }
        /**
         * getDefaultKey always returns OptionBundle.EMPTY, so this asks the empty bundle for
         * guardOption and throws ClassCastException if it yields any non-null value.
         */
        fun verifyState() {
            if ((getDefaultKey() as OptionBundle)
                    .delegateCall(
                        ReadableOptions.guardOption,
                        null,
                    ) != null
            ) {
                throw ClassCastException()
            }
        }
        /**
         * Needs target to be a MainActivity_compass. It animates the needle, stores the new
         * bearing and writes the heading text.
         */
        fun setRotation(bearing: Float) {
            val activityCompass = target!! as MainActivity_compass
            Log.d(
                "MainActivity",
                "will set rotation from " + activityCompass.bearing + " to " + bearing,
            )
            // Animate the compass needle from the previous bearing to the new one
            val compassImage = RotateAnimation(
                -activityCompass.bearing,
                -bearing,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // Update the current angle of rotation
            activityCompass.bearing = bearing

            // Render the bearing as an integer
            val roundBearing = bearing.toInt().toString()
            // Worked example: bearing 123.7 gives roundBearing "123", because toInt truncates, and
            // direction SE, so the text reads "123° SE".
            val direction: String

            // Map the bearing to a compass direction
            val currentBearing = activityCompass.bearing

            // Exact 0, 90, 180, 270 and 360 get the cardinal letters and the open ranges between
            // them get diagonals, so 0.5 gives NE. Negative values and values above 360 fall
            // through to "Unknown".
            direction = if(currentBearing == 0f || currentBearing == 360f) {
                "N"
            }
            else if (currentBearing > 0 && currentBearing < 90)
            {
                "NE"
            }
            else if (currentBearing == 90f)
            {
                "E"
            }
            else if (currentBearing > 90 && currentBearing < 180)
            {
                "SE"
            }
            else if (currentBearing == 180f)
            {
                "S"
            }
            else if (currentBearing > 180 && currentBearing < 270)
            {
                "SW"
            }
            else if (currentBearing == 270f)
            {
                "W"
            }
            else if (currentBearing > 270 && currentBearing < 360)
            {
                "NW"
            }
            else
            {
                "Unknown"
            }

            activityCompass.headingText.text = "$roundBearing° $direction"
            // Runs once for 500 ms, and fillAfter keeps the needle at the final angle instead of
            // snapping back to the start.
            compassImage.duration = 500
            compassImage.repeatCount = 0
            compassImage.fillAfter = true
            activityCompass.compassImage.startAnimation(compassImage)
        }

        /**
         * Returns true only when it closed the given drawer, with animation. It returns false when
         * the drawer is already closed or locked open.
         */
        override fun closeDrawerView(filePicker: View?): Boolean {
            val layout = target!! as DrawerLayout
            // 2 is the locked-open mode, in which the drawer must not be dismissed
            if (layout.isDrawerOpen(filePicker) && layout.getDrawerLockMode(filePicker) != 2) {
                layout.closeDrawer(filePicker, true)
                return true
            }
            return false
        }
        /**
         * Under the lock of the pending holder, takes the pending value and clears it in one step.
         * An update is applied only when that value differs from the current one. With pending 5
         * and current 5 the slot is cleared with no update. A null pending value does nothing.
         */
        fun flushPending() {
            synchronized((target!! as PendingUpdateOwner).pending) {
                ((target!! as PendingUpdateOwner).pending.getAndSet(null) as Int?)?.let {
                    if (it !=
                        (target!! as PendingUpdateOwner).currentValue()
                    ) {
                        (target!! as PendingUpdateOwner).applyUpdate()
                    }
                }
            }
        }
        /**
         * Returns false, handling nothing, when the NavigationView yields null. Otherwise the
         * value must be a MainActivity, and any other type throws ClassCastException.
         */
        override fun onDrawerItemSelected(
            navigationView: MenuModel,
            menuItem: MenuItem,
        ): Boolean =
            (target!! as NavigationView).m0?.let {
                (
                    it as MainActivity
                )
            }
                ?.let { activity ->
                    val itemId = menuItem.itemId
                    // The home and current-location items each install a new fragment instance in
                    // R.id.fragment and commit right away, so selecting the same item twice
                    // rebuilds the fragment.
                    if (itemId == R.id.nav_home) {
                        activity.contentFragment = MapHomeFragment()
                        val transaction = androidx.fragment.app.BackStackRecord(activity.supportFragmentManager)
                        // 2 replaces the fragment currently in the container
                        transaction.doAddOp(R.id.fragment, activity.contentFragment, null, 2)
                        transaction.commitInternal(false)
                    } else if (itemId == R.id.nav_current_location) {
                        activity.contentFragment = LocationMapFragment()
                        val transaction = androidx.fragment.app.BackStackRecord(activity.supportFragmentManager)
                        transaction.doAddOp(R.id.fragment, activity.contentFragment, null, 2)
                        transaction.commitInternal(false)
                    } else if (itemId == R.id.nav_language) {
                        val applicationContext = activity.applicationContext
                        val intent = Intent(applicationContext, LanguageSelectionActivitySecond::class.java)
                        activity.startActivity(intent)
                    } else if (itemId == R.id.nav_rate) {
                        // Opens the store app's details page for this package. If no activity
                        // handles that scheme, it falls back to opening the web details page.
                        try {
                            activity.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + activity.packageName),
                                ),
                            )
                        } catch (e: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)),
                            )
                        }
                    } else if (itemId == R.id.nav_privacy) {
                        val applicationContext2 = activity.applicationContext
                        val intent2 = Intent(applicationContext2, Activity_Privacy_Policy::class.java)
                        activity.startActivity(intent2)
                    }
                    (activity.findViewById<View>(R.id.drawer_layout) as DrawerLayout).closeDrawers()
                    true
                } ?: false
        /**
         * Success path of the webview setup. Only when the boolean flag in the store is true does
         * it log an "sgs" event and mark the webview ready. With the flag false, ready stays
         * unset.
         */
        override fun l(t: Any?) {
            t as SignalWebView?
            AdLog.debug("Initialized webview successfully for SDKCore.")
            if (AdFlags.instance.store.read(G7.n9) as Boolean) {
                (target!! as SignalGenerator).run {
                    AdEvents.log(
                        eventSink,
                        "sgs",
                        Pair("se", "query_g"),
                        Pair("ad_format", "BANNER"),
                        Pair("rtype", Integer.toString(6)),
                        Pair("scar", "true"),
                        Pair("sgi_rn", Integer.toString(initAttempts.get())),
                    )
                    webViewReady.set(true)
                }
            }
        }
        /**
         * Builds a template style with a white background, stores the found TemplateView on the
         * activity, then binds the ad and shows it.
         */
        override fun showNativeAd(nativeAd: Hb) {
            val drawable = ColorDrawable(Color.parseColor("#FFFFFF"))
            val style = TemplateStyle()
            style.background = drawable
            val second = target!! as LanguageSelectionActivitySecond
            val templateView = second.findViewById<View>(R.id.my_template) as TemplateView
            second.nativeAdView = templateView
            templateView.setStyles(style)
            second.nativeAdView.setNativeAd(nativeAd)
            second.nativeAdView.visibility = View.VISIBLE
        }
        /**
         * Kind 22 fills the nearby screen's template the same way as showNativeAd. Any other kind
         * needs a MainActivity target: a destroyed activity gets j() called on the ad and the ad
         * is not stored; a live one stores it.
         */
        override fun onNativeAdLoaded(nativeAd: Hb) {
            when (kind) {
                22 -> {
                    val drawable = ColorDrawable(Color.parseColor("#FFFFFF"))
                    val style = TemplateStyle()
                    style.background = drawable
                    val nearBy = target!! as Activity_NearBy
                    val templateView = nearBy.findViewById<View>(R.id.my_template_nearby) as TemplateView
                    nearBy.templateView = templateView
                    templateView.setStyles(style)
                    nearBy.templateView.setNativeAd(nativeAd)
                    nearBy.templateView.visibility = View.VISIBLE
                }

                else ->
                    if ((target!! as MainActivity).isDestroyed) nativeAd.j() else (target!! as MainActivity).nativeAd = nativeAd
            }
        }

        /**
         * Stores the new position and clears the map before starting the kind-2 BackgroundTask
         * with the activity, so the task begins from an empty map.
         */
        override fun onLocationChanged(location: Location) {
            val coordinates = LatLng(location.latitude, location.longitude)
            val find = target!! as Activity_Parking_Find
            find.lastLocation = coordinates
            find.googleMap.clear()
            BackgroundTask(2, find).execute()
        }
        /**
         * Casts target without !!, so a null target fails with a cast error here instead of a
         * NullPointerException.
         */
        override fun openUriFetcher(
            uri: Uri,
        ): com.bumptech.glide.load.data.e =
                com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
        /**
         * Kind 15 builds an AssetLoader over the AssetManager in target. Every other kind builds a
         * UriLoader. Both receive this instance as their fetcher factory.
         */
        override fun createLoader(filePicker: LoaderRegistry): ModelLoader = when (kind) {
            15 -> AssetLoader(target as AssetManager, 0, this)
            else -> UriLoader(this)
        }

        override fun getDefaultValue(key: ConfigOption): Any? = ConfigDefaults.retrieve(this, key)
        /**
         * Kind 27 appends the RequestFragment in target, which may be null, to the default text.
         */
        override fun toString(): String = when(kind) {
            27 -> "${super.toString()}{fragment=${target as RequestFragment?}}"
            else -> super.toString()
        }
        /**
         * Returns the next byte as 0 to 255. End of stream throws EndOfStreamException instead of
         * returning -1.
         */
        override fun readByte(): Short =
            (target!! as InputStream).read().let {
                if (it != -1) {
                    it.toShort()
                } else {
                    throw EndOfStreamException()
                }
            }
        override fun containsKey(key: ConfigOption): Boolean = ConfigDefaults.contains(this, key)
        /**
         * Always the shared empty bundle, which verifyState queries.
         */
        override fun getDefaultKey(): OptionConfig = OptionBundle.EMPTY
    }
