/*
 * Adapter class that implements many unrelated callback interfaces, where the int kind chosen at
 * construction decides which role an instance plays and what object target holds. Each instance
 * method casts target to the one type its role needs, so calling a method on an instance built for
 * another role fails at that cast. kind itself is read only by onLocationChanged, build, toString
 * and the int-only constructor, where one interface serves more than one role. The roles include
 * camera frame conversion to JPEG with Exif and transform bookkeeping, RecyclerView edge math,
 * data loaders and a stream-to-file encoder, preference store forwarding, map location handling
 * for two screens, ad callbacks, inset handling, coroutine resumption from task results and a
 * Binder call. apply routes each JPEG request to convertYuvToJpeg or fixJpegMetadata and closes
 * the source frame on every path.
 */
package app.camera.adapter;

import adcallbacks.AdLoadCallback;
import adconfig.AdFlagStore;
import adexecutors.AdExecutors;
import adinternal.AdLoadTask;
import adinternal.AdViewController;
import adrequests.AdListenerStub;
import adresults.AdResult;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.Image;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BackgroundTask;
import app.listeners.GeocodeAddressTask;
import app.listeners.LocationCallback;

import camera.CaptureFailedException;
import camera.ImageFrame;
import app.delegate.TypedDelegate;

import cameracore.CaptureMetadata;
import cameracore.QuirkSet;

import com.bumptech.glide.load.data.e;
import com.bumptech.glide.load.data.m_2;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.Hx;
import com.google.android.gms.internal.ads.JC;
import com.google.android.gms.internal.ads.Nw;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.Activity_Famous_Places;
import com.live.streetview.map.Activity_Street_View;
import com.live.streetview.map.R;
import com.live.streetview.map.parking.Activity_Parking_Save;

import kotlin.coroutines.Continuation;

import datastore.CorruptionHandler;
import datastore.PreferenceStore;
import datastore.PreferenceStoreImpl;
import datastore.StoreCorruptionException;

import encoders.DataEncoder;
import encoders.EncodeOptions;

import exif.ExifReader;

import kotlinx.coroutines.flow.Flow;

import fragments.FragmentHook;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import gmsapi.RemoteCallHandler;

import gmsclient.ServiceClient;
import gmsclient.ServiceRequest;

import gmsservice.ServiceClientImpl;
import gmsservice.ServiceProxy;

import imageerrors.EncodeFailedException;

import imagepipeline.ImagePacket;

import imageutil.ExifData;
import imageutil.RectTransforms;
import imageutil.YuvEncoder;

import insets.InsetsListener;
import insets.InsetsSnapshot;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import loaders.AssetDataLoader;
import loaders.AssetFetcherSource;
import loaders.BoundedCache;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriDataLoader;
import loaders.UriFetcherSource;

import mapcamera.CameraMoves;

import mapmodel.MarkerSpec;

import nativeads.NativeAdListener;

import parcels.ParcelHelper;

import preferences.UpdateTransform;

import processing.JpegRequest;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.LayoutHelper;

import snackbar.TransientBar;

import kotlinx.coroutines.CancellableContinuation;

import tasks.CompletionListener;
import tasks.TaskResult;
import tasks.TaskSource;

import templates.TemplateStyle;

import textviews.TextViewHelper;

import arraypool.ByteArrayPool;

/** Multi-purpose callback holder; {@code kind} selects which role {@code target} plays. */
public final class WrapperHolder implements nf, CorruptionHandler, PreferenceStore, CompletionListener,
        Nw, LoaderFactory, AssetFetcherSource, DataEncoder, UriFetcherSource, InsetsListener, NativeAdListener,
        LocationCallback, FragmentHook, RemoteCallHandler, BoundsCallback {

    /**
     * Shared static slot of this type, declared volatile so a write on one thread is seen by reads
     * on other threads.
     */
    public static volatile WrapperHolder INSTANCE;
    /**
     * Role selector fixed at construction: 20 is the street view path in onLocationChanged, 14 the
     * asset loader in build and 22 the fragment text in toString, while other methods ignore it
     * and rely on target having the right type.
     */
    public final int kind;
    /**
     * Per-role collaborator that each instance method casts to its own expected type, so it must
     * match the role chosen by kind; it is public and not final, so it can be replaced after
     * construction.
     */
    public Object target;

    /**
     * Generic constructor: the caller must pair kind with a target of the type that role's methods
     * cast to, as nothing here checks the match.
     */
    public WrapperHolder(int kind, Object bound) {
        this.kind = kind;
        this.target = bound;
    }

    /**
     * Chooses between two ad load paths. G7.a(context) runs first on every call. Only when both
     * g8.j.s() and the AdFlagStore read of G7.La return true is an AdLoadTask queued on the
     * background executor, and the method then returns at once. In every other case the callback
     * goes to q on a new Zb built from the context and the listener's request data. Both flag
     * values are unboxed from Boolean, so a null from either read throws NullPointerException.
     */
    public static void loadAd(Context context, AdListenerStub adListenerStub, AdLoadCallback callback) {
        G7.a(context);
        if ((Boolean) g8.j.s()) {
            C7 flag = G7.La;
            if ((Boolean) AdFlagStore.instance.reader.read(flag)) {
                AdExecutors.background.execute(new AdLoadTask(context, adListenerStub, callback, 4));
                return;
            }
        }
        new Zb(context, 0, adListenerStub.requestData).q(callback);
    }

    /**
     * Encodes a YUV frame to JPEG bytes and rebuilds the packet metadata around the result.
     * Encoder and Exif failures are both wrapped in CaptureFailedException with the cause kept.
     * The frame is not closed here; apply closes it in its finally block.
     */
    public static ImagePacket convertYuvToJpeg(JpegRequest request) throws CaptureFailedException {
        ImagePacket packet = request.packet;
        ImageFrame image = (ImageFrame) packet.data;
        Rect cropRect = packet.cropRect;
        byte[] jpegBytes;
        try {
            // cropRect, quality and rotation all go to the encoder, and the rest of the method
            // treats the output as already cropped by sizing it to cropRect.
            jpegBytes = YuvEncoder.toJpeg(image, cropRect, request.jpegQuality, packet.rotationDegrees);
        } catch (EncodeFailedException e) {
            throw new CaptureFailedException("Failed to encode the image to JPEG.", e);
        }
        ExifData exif;
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(jpegBytes);
            // The Exif is parsed back out of the new JPEG bytes, not carried over from the input
            // packet.
            exif = new ExifData(new ExifReader(stream));
        } catch (IOException e) {
            throw new CaptureFailedException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // The output holds only the cropped region, so size and rect take the crop's width and
        // height with the rect anchored at the origin; e.g. crop (100,50)-(740,530) gives size
        // 640x480 and rect (0,0)-(640,480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix sensorTransform = packet.sensorToBufferTransform;
        RectF normalizedRect = RectTransforms.NORMALIZED;
        Matrix matrix = new Matrix(sensorTransform);
        // Copying the matrix leaves the input's transform untouched; the post-translation shifts
        // buffer coordinates by the crop offset, so with the crop above, a sensor point that
        // mapped to buffer (100,50) now maps to (0,0).
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        // 256 is the same format code that apply sends to fixJpegMetadata; rotation and capture
        // result are carried over unchanged.
        return new ImagePacket(jpegBytes, exif, 256, size, rect, packet.rotationDegrees, matrix,
                packet.captureResult);
    }

    /**
     * When a child exists at index, RecyclerView.J is called on it and its animation is cleared
     * before removal; removeViewAt runs even when getChildAt returned null.
     */
    public void removeItemAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.J(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Passes the failure message to the fj target as an Hx built with the value 7, inside a block
     * synchronized on that target so it is serialized with other code locking the same object; a
     * null message is passed on as is.
     */
    @Override
    public void I(Throwable th) {
        JC listener = (fj) target;
        String message = th.getMessage();
        synchronized (listener) {
            listener.n1(new Hx(message, 7));
        }
    }

    @Override
    public e openAsset(AssetManager assetManager, String s) {
        return new com.bumptech.glide.load.data.j_2(assetManager, s, 1);
    }

    /**
     * Wraps the transform in an UpdateTransform with a null second argument and forwards it to the
     * store; whatever the store returns, including a coroutine suspension result, comes straight
     * back.
     */
    @Override
    public Object loadData(Function2 transform, Continuation continuation) {
        UpdateTransform event = new UpdateTransform(transform, null);
        return ((PreferenceStoreImpl) target).loadData(event, continuation);
    }

    /**
     * Right edge of the usable area: width minus right padding, e.g. width 1080 with padding 24
     * gives 1056.
     */
    @Override
    public int getParentEnd() {
        LayoutHelper helper = (LayoutHelper) target;
        return helper.width - helper.getRightPadding();
    }

    /**
     * Format 35 goes to the YUV encoder, 256 and 4101 go to fixJpegMetadata with the format passed
     * on, and any other value throws IllegalArgumentException. The finally block closes the source
     * frame on every path, failures included, so the caller must not use the frame afterwards;
     * both converters copy the pixel data into a new byte array before that close.
     */
    public Object apply(Object input) throws Exception {
        JpegRequest request = (JpegRequest) input;
        ImagePacket packet = request.packet;
        ImagePacket result;
        try {
            int format = packet.format;
            if (format == 35) {
                result = convertYuvToJpeg(request);
            } else if (format == 256 || format == 4101) {
                result = fixJpegMetadata(request, format);
            } else {
                throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } finally {
            ((ImageFrame) packet.data).close();
        }
        return result;
    }

    /**
     * Left edge of the view's decorated box including its margin: left minus decor inset minus
     * left margin, e.g. left 100, inset 8, margin 12 gives 80. The layout params must be
     * ItemLayoutParams or the cast throws.
     */
    @Override
    public int getLeftMargin(View view) {
        ViewGroup.MarginLayoutParams layoutparams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutparams.leftMargin;
    }

    /**
     * The exception goes to the Function1 supplied through the Function1 constructor, and that
     * function's return value is handed back unchanged.
     */
    @Override
    public Object logHelper(StoreCorruptionException exception) {
        return ((Function1) (Lambda) target).invoke(exception);
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutHelper) target).getChildAt(index);
    }

    /**
     * Returns the store's data field itself, so every caller gets the same flow object.
     */
    @Override
    public Flow getData() {
        return ((PreferenceStoreImpl) target).data;
    }

    @Override
    public int getParentStart() {
        // Start of the usable area: the left padding.
        return ((LayoutHelper) target).getLeftPadding();
    }

    /**
     * Mirror of getLeftMargin for the right side: right plus decor inset plus right margin, e.g.
     * right 500, inset 8, margin 12 gives 520.
     */
    @Override
    public int getRightMargin(View view) {
        ViewGroup.MarginLayoutParams layoutparams = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutparams.rightMargin;
    }

    /**
     * getBuffer, getPixelStride and getRowStride require target to be an Image.Plane and forward
     * straight to it.
     */
    public ByteBuffer getBuffer() {
        return ((Image.Plane) target).getBuffer();
    }

    /**
     * Forwards the result to p1 on the fj target after a cast to AdResult; a result of another
     * type throws ClassCastException.
     */
    @Override
    public void l(Object result) {
        ((fj) target).p1((AdResult) result);
    }

    /**
     * All four arguments are ignored; the only effect is calling Y on the controller's adWebView
     * when one is set.
     */
    @Override
    public void m(String source, int code, String detail, boolean flag) {
        We adWebView = ((AdViewController) target).adWebView;
        if (adWebView != null) {
            adWebView.Y();
        }
    }

    /**
     * Builds a style whose main background is a white drawable, applies it to the template view
     * found by id in the famous places screen, then hands that view the ad.
     */
    @Override
    public void getTemplateView(Hb nativeAd) {
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#FFFFFF"));
        TemplateStyle style = new TemplateStyle();
        style.mainBackground = colorDrawable;
        TemplateView templateView = (TemplateView) ((Activity_Famous_Places) target).findViewById(R.id.my_template);
        templateView.setStyles(style);
        templateView.setNativeAd(nativeAd);
    }

    /**
     * Kind 20 serves the street view screen and reacts only to the first location update; every
     * other kind treats target as the parking screen and reacts to every update.
     */
    @Override
    public void onLocationChanged(Location location) {
        switch (kind) {
            case 20: {
                Activity_Street_View activityStreetView = (Activity_Street_View) target;
                // isLocationSet gates the whole block, so later updates leave the selection,
                // marker and camera alone.
                if (!activityStreetView.isLocationSet) {
                    activityStreetView.selectedLatLng = activityStreetView.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    try {
                        activityStreetView.googleMap.clear();
                        com.google.android.gms.maps.GoogleMap map = activityStreetView.googleMap;
                        MarkerSpec markerOptions = new MarkerSpec();
                        markerOptions.position(activityStreetView.currentLatLng);
                        map.addMarker(markerOptions);
                        activityStreetView.googleMap.moveCamera(CameraMoves.zoomTo(activityStreetView.currentLatLng, 15.0f));
                        new GeocodeAddressTask(activityStreetView).execute(new Void[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set after the try, so even when the map calls throw and are only printed,
                    // the flag still flips and no later update retries the setup.
                    activityStreetView.isLocationSet = true;
                }
                return;
            }
            // Parking role: each update is stored as lastLocation, the map is cleared, and a new
            // BackgroundTask built with 3 is started.
            default: {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                Activity_Parking_Save activityParkingSave = (Activity_Parking_Save) target;
                activityParkingSave.lastLocation = latLng;
                activityParkingSave.googleMap.clear();
                new BackgroundTask(3, activityParkingSave).execute(new Void[0]);
                return;
            }
        }
    }

    /**
     * target must be the ContentResolver, which goes into the m_2 built with the uri.
     */
    @Override
    public e openUri(Uri uri) {
        return new m_2(1, uri, (ContentResolver) target);
    }

    /**
     * The registry is not used. Kind 14 returns an asset loader over the AssetManager target, and
     * every other kind a Uri loader; both receive this, which implements AssetFetcherSource
     * through openAsset and UriFetcherSource through openUri. openUri casts target to
     * ContentResolver, so an instance of any other kind needs that target.
     */
    @Override
    public DataLoader build(LoaderRegistry registry) {
        switch (kind) {
            case 14:
                return new AssetDataLoader((AssetManager) target, 0, this);
            default:
                return new UriDataLoader(this);
        }
    }

    public int getPixelStride() {
        return ((Image.Plane) target).getPixelStride();
    }

    /**
     * Copies the bottom, left and right insets into the bar, leaving the top out, then has the bar
     * recompute its margins; the snapshot is returned as received.
     */
    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets) {
        int bottom = insets.getBottomInset();
        TransientBar bar = (TransientBar) target;
        bar.bottomInset = bottom;
        bar.leftInset = insets.getLeftInset();
        bar.rightInset = insets.getRightInset();
        bar.updateMargins();
        return insets;
    }

    /**
     * Copies the InputStream into file through a 65536-byte buffer borrowed from the pool target.
     * Returns true only when every byte was written and the close succeeded; any IOException,
     * including failure to open the file, yields false plus a debug log when that tag is loggable.
     * The input stream is left open for the caller.
     */
    @Override
    public boolean write(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool pool = (ByteArrayPool) target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 22:
                // Only kind 22 adds the fragment to the text, and only then is target cast to
                // Fragment.
                return super.toString() + "{fragment=" + (Fragment) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The exception is checked before the canceled flag, so a task that has both resumes with the
     * failure, built by com.bumptech.glide.e.f from the exception. A canceled task without an
     * exception cancels the continuation, and otherwise the task's result resumes it.
     */
    @Override
    public void handleTaskResult(TaskResult task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.canceled) {
                ((CancellableContinuation) target).cancel(null);
            } else {
                ((CancellableContinuation) target).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) target).resumeWith(com.bumptech.glide.e.f(exception));
        }
    }

    /**
     * The lock is held only while wrapping; the returned set is an unmodifiable view over the live
     * HashSet, not a copy, so later additions show through and reads of it happen outside that
     * lock.
     */
    public Set snapshot() {
        synchronized ((HashSet) target) {
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    /**
     * Sends target, a possibly null ServiceRequest, as transaction code 1 to the service binder,
     * then completes the task source with null. The parcel holds the interface token, then 0 for
     * no request or 1 followed by the request's own fields. The reply parcel is null, so nothing
     * is read back, and the request parcel is recycled whether or not transact throws. A
     * RemoteException is rethrown unchecked through sneakyThrow, and setResult is then skipped.
     */
    @Override
    public void transactParcel(Object request, Object completion) {
        try {
            ServiceClient client = (ServiceClientImpl) request;
            TaskSource taskCompletionSource = (TaskSource) completion;
            E5_2 iInterface = (ServiceProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(iInterface.Z);
            int marker = ParcelHelper.MARKER;
            ServiceRequest serviceRequest = (ServiceRequest) target;
            if (serviceRequest == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                serviceRequest.writeToParcel(obtain, 0);
            }
            try {
                iInterface.Y.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public int getRowStride() {
        return ((Image.Plane) target).getRowStride();
    }

    /**
     * Copies the JPEG bytes out of plane 0 and rebuilds the packet with the given format and the
     * input's Exif, size, crop, rotation, transform and capture result. The bytes are scanned and
     * possibly trimmed only when the delegate holds an IncorrectJpegMetadataQuirk; without one the
     * whole buffer capacity is copied as is. A packet with no Exif throws NullPointerException.
     */
    public ImagePacket fixJpegMetadata(JpegRequest request, int format) {
        ImagePacket packet = request.packet;
        ImageFrame image = (ImageFrame) packet.data;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((TypedDelegate) target).target;
        int jpegStart = 0;
        byte[] bytes;
        if (quirk != null) {
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            int capacity = byteBuffer.capacity();
            bytes = new byte[capacity];
            byteBuffer.rewind();
            byteBuffer.get(bytes);
            // Index 2 is just past the opening two-byte marker, which is why the marker search can
            // only find a later one.
            int searchIndex = 2;
            int segmentIndex = 2;
            // Walk the JPEG segments up to start-of-scan; if the walk breaks off,
            // look for a second start-of-image marker and trim the data from there.
            while (true) {
                byte markerByte;
                // A segment is followed only while four bytes remain for its marker and length and
                // the byte there is 0xFF; anything else ends the walk and starts the marker
                // search.
                if (segmentIndex + 4 <= capacity && (markerByte = bytes[segmentIndex]) == -1) {
                    // markerByte is 0xFF here, so this tests only for the start-of-scan byte after
                    // it; any other marker is skipped by its length.
                    if (markerByte != -1 || bytes[segmentIndex + 1] != -38) {
                        // Next index is the current one plus the big-endian length plus 2 for the
                        // marker bytes; e.g. at 2, FF E0 00 10 gives length 16 and moves to 20.
                        // Reaching start-of-scan falls through to the copy with jpegStart still 0.
                        segmentIndex += ((bytes[segmentIndex + 2] & 0xff) << 8 | bytes[segmentIndex + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    while (true) {
                        int next = searchIndex + 1;
                        if (next >= capacity) {
                            jpegStart = -1;
                            break;
                        }
                        if (bytes[searchIndex] == -1 && bytes[next] == -40) {
                            jpegStart = searchIndex;
                            break;
                        }
                        searchIndex = next;
                    }
                    // When no later marker exists, jpegStart is -1 and the loop exits without
                    // copying, keeping the full-capacity array.
                    if (jpegStart == -1) {
                        break;
                    }
                }
                // Copies from jpegStart up to the buffer's limit, so after a start-of-scan walk
                // the data is only cut at the limit, and after a found marker everything before it
                // is dropped as well.
                bytes = Arrays.copyOfRange(bytes, jpegStart, byteBuffer.limit());
                break;
            }
        } else {
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            bytes = new byte[byteBuffer.capacity()];
            byteBuffer.rewind();
            byteBuffer.get(bytes);
        }
        ExifData exif = packet.exif;
        Objects.requireNonNull(exif);
        Size size = packet.size;
        Matrix sensorTransform = packet.sensorToBufferTransform;
        CaptureMetadata captureResult = packet.captureResult;
        Rect cropRect = packet.cropRect;
        int rotationDegrees = packet.rotationDegrees;
        return new ImagePacket(bytes, exif, format, size, cropRect, rotationDegrees, sensorTransform, captureResult);
    }

    /**
     * Sets only kind; target stays null until it is assigned directly.
     */
    public WrapperHolder(int kind, boolean kotlinPrimary) {
        this.kind = kind;
    }

    /**
     * Creates an empty container for target: kind 15 gets a BoundedCache(1, 500L), 23 an
     * ArrayList, 25 an access-ordered LinkedHashMap whose iteration moves each read entry to the
     * end, and any other kind the HashSet that snapshot expects.
     */
    public WrapperHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15: this.target = new BoundedCache(1, 500L); break;
            case 23: this.target = new ArrayList<>(); break;
            case 25: this.target = new LinkedHashMap<>(0, 0.75f, true); break;
            default: this.target = new HashSet<>(); break;
        }
    }

    /**
     * Kind 5 with the function as target, which logHelper invokes; the argument must also be a
     * Lambda or the cast throws.
     */
    public WrapperHolder(Function1 bound) {
        this.kind = 5;
        this.target = (Lambda) bound;
    }

    /**
     * Kind 3 wraps the quirks in a TypedDelegate; fixJpegMetadata reads the quirk from that
     * delegate's target field.
     */
    public WrapperHolder(QuirkSet quirks) {
        this.kind = 3;
        this.target = new TypedDelegate(quirks);
    }

    /**
     * Kind 10 keeps a TextViewHelper over the view as target, not the view itself.
     */
    public WrapperHolder(TextView bound) {
        this.kind = 10;
        this.target = new TextViewHelper(bound);
    }

    /**
     * Throws any Throwable without a checked declaration: the cast to T is erased at runtime. The
     * RuntimeException return value is never produced; it lets callers write throw sneakyThrow(e)
     * so the compiler sees the statement end the flow.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
