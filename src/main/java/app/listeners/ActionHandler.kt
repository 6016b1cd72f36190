package app.listeners

import app.accessibility.ViewCommand
import app.adsconfig.AdsFlags
import app.adsruntime.AdsRuntime
import app.adsutil.AdsHashing
import app.adsutil.AdsLog
import app.adsutil.JsonParamsWriter
import app.analytics.AnalyticsEventListener
import app.binding.SpecialItemBinding
import app.boundary.BoundaryCasts
import app.config.ResourceConfig
import app.core.Awaiter
import app.core.CrashReportTask
import app.core.CrashReporter
import app.core.OverlayController
import app.data.MapSource
import app.descriptors.ClassSymbol
import app.events.StreamEvent
import app.expr.FixedTerm
import app.expr.ShiftedTerm
import app.expr.Shifter
import app.expr.Term
import app.fragments.PixabayFragment
import app.functions.BiMapper
import app.functions.Mapper
import app.functions.RunAction
import app.functions.ValueConsumer
import app.graph.NeighborProvider
import app.image.KeyUpdater
import app.mapping.ClassMapper
import app.measurement.MeasurementFlags
import app.measurement.MeasurementLogger
import app.measurement.MeasurementService
import app.pool.PooledEntry
import app.reporting.SignalReporter
import app.result.ActivityResultData
import app.result.ResultCallback
import app.scope.KoinScope
import app.session.SessionHolder
import app.signals.SignalSession
import app.supply.ObjectFactory
import app.support.ContentBinding
import app.support.SimplePool
import app.task.ActivityCallback
import app.task.DispatchTask
import app.transition.FragmentTransitionSupport22
import app.types.TypeRef
import app.webmessage.FeatureFlag
import app.webmessage.JsReplyProxy
import app.webmessage.MessageData
import app.webmessage.ProviderFactory
import android.app.Service
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentLaunchRecords
import androidx.fragment.app.LaunchedFragmentInfo
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.Ni
import com.google.android.gms.internal.ads.Tt
import com.google.android.gms.internal.ads.a9
import com.google.android.gms.internal.ads.dv
import com.google.android.gms.internal.ads.gC
import com.google.android.gms.internal.ads.iv
import com.google.android.gms.internal.ads.jz
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.k0
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissAccess
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.MainUnSplashActivity
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.PixabayResponse
import com.quarotra.unsplashapp_kotlin.Unsplash_MainModel
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeoutException
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared handler; kind selects which of the callback roles an instance plays.
class ActionHandler : WebMessageListenerBoundaryInterface, Callback<Any?>, ViewCommand, ResultCallback,
    JsonParamsWriter, ObjectFactory, gC, NeighborProvider, KeyUpdater, Mapper, RunAction, ProviderFactory
{
    // Fixed at construction and never reassigned; onResult treats 14 as the billing role and
    // everything else as the fragment role, while onResponse and onFailure treat 5 as the Unsplash
    // role and everything else as the Pixabay role.
    val kind: Int

    // Role-specific state; its type depends on kind.
    @JvmField var target: Any?

    constructor( kind : Int, target: Any?)
    {
        // The caller supplies target directly, so its runtime type must match the cast in every
        // method the caller later invokes; a mismatch surfaces as a ClassCastException at that
        // method, not here.
        this.kind = kind
        this.target = target
    }

    constructor(kind : Int)
    {
        this.kind = kind
        // Builds a default target from kind: 13 gives null, 20 an empty HashMap, 22 an 8-byte
        // ByteBuffer (one Long, as update needs), 28 an empty ArrayDeque (the pool that release
        // feeds), and any other kind a SimplePool(5).
        this.target =
            when (this.kind)
            {
                13 -> null
                0x00000014 -> HashMap<Any, Any>()
                0x00000016 -> ByteBuffer.allocate(8)
                0x0000001c -> ArrayDeque<Any?>(0)
                else -> SimplePool(5)
            }
    }

    constructor(source: MapSource)
    {
        // Kind 25 marks this map-holding role; the entries are copied into a fresh HashMap and
        // wrapped read-only, so nothing can write to target through this handler.
        this.kind = 25
        this.target = Collections.unmodifiableMap(HashMap<Any?, Any?>(source.entries))
    }

    @Throws(IOException::class)
    override fun writeParams(jsonWriter: JsonWriter)
    {
        var digest : String?

        jsonWriter.name("params").beginObject()

        // The length is the raw byte count, not the Base64 length; it picks the branch below and
        // is what bodylength reports.
        val length : Int = (target as ByteArray).size

        // Flag 0 is Base64.DEFAULT, which breaks the output into lines, so those newlines are part
        // of both the inlined body and the text that gets hashed.
        val encodedBody : String? = Base64.encodeToString((target as ByteArray), 0)

        // Bodies up to 9999 bytes go inline as Base64; from 10000 bytes up only a digest is
        // written. For example, 12 bytes inline as 16 Base64 characters with bodylength 12.
        if (length < 10000)
        {
            jsonWriter.name("body").value(encodedBody)
        }
        else
        {
            // The MD5 is taken over the Base64 text, not the raw bytes; if the helper returns
            // null, the bodydigest key is left out entirely.
            digest = AdsHashing.digest((encodedBody as String), "MD5")

            if (digest != null)
            {
                jsonWriter.name("bodydigest").value(digest)
            }
        }

        // Written on both paths, so a reader always learns the original size even when only a
        // digest or no body at all was emitted.
        jsonWriter.name("bodylength").value(length.toLong())
        jsonWriter.endObject()
    }

    // A FixedTerm comes back as the same object; any other term is wrapped with the negated amount
    // of the Shifter in target. For example, an amount of 3 yields ShiftedTerm(-3, baseBackoff).
    fun wrapBackoff(baseBackoff: Term): Term
    {
        return if (baseBackoff is FixedTerm)
        {
            baseBackoff
        }
        else
        {
            ShiftedTerm(-(target as Shifter).amount(), baseBackoff)
        }
    }

    // Adapts a two-argument BiMapper to a one-argument Mapper. The argument must be an Array of
    // exactly two elements, which become the first and second arguments; a non-array fails on the
    // cast.
    override fun apply(pair: Any?): Any?
    {
        val innerObjects : Array<Any?> = pair as Array<Any?>

        if (innerObjects.size != 2)
        {
            val message : String =
                "Array of size 2 expected but got ${innerObjects.size}"

            // For example, a three-element array fails with "Array of size 2 expected but got 3"
            // before the BiMapper is called.
            throw IllegalArgumentException(message)
        }

        return (target as BiMapper).apply(innerObjects[0], innerObjects[1])
    }

    // Hashes the key bytes and then the value's 8 bytes in ByteBuffer's default big-endian order;
    // for example, 1L adds seven zero bytes followed by 0x01. Target must be the shared 8-byte
    // buffer from the kind-22 constructor.
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest)
    {
        val number = value as Long

        messageDigest.update(keyBytes)

        val byteBuffer = target as ByteBuffer

        // Every call writes through the same buffer, so the lock stops one thread's bytes from
        // being hashed with another thread's value.
        synchronized(byteBuffer)
        {
            (byteBuffer as Buffer).position(0)
            // Resetting the position to 0 first makes putLong write at index 0; without the reset
            // the second call would overflow the 8-byte buffer.
            messageDigest.update(byteBuffer.putLong(number).array())
        }
    }

    // Handles one uncaught exception synchronously: while holding the reporter's lock, it appends
    // a CrashReportTask to the main queue and blocks until that task finishes. Concurrent crashes
    // are therefore handled one at a time, and any failure is logged rather than rethrown.
    fun reportUncaughtException(binding: SpecialItemBinding, thread: Thread, error: Throwable)
    {
        val crashReporter : CrashReporter = target as CrashReporter

        synchronized(crashReporter)
        {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name

            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3))
            {
                Log.d("FirebaseCrashlytics", message, null)
            }

            val currentTimeMillis = System.currentTimeMillis()

            val queue = crashReporter.workers.mainQueue

            val reportTask = CrashReportTask(crashReporter , currentTimeMillis , error , thread , binding)

            // Chain the report onto the queue's current tail.
            val task = synchronized(queue.lock)
            {
                // Replacing and reading tail inside one critical section guarantees that the task
                // awaited below is the one appended here, not one appended by another thread in
                // between.
                queue.tail = queue.tail.then(queue.executor, ActivityCallback(16, reportTask))
                queue.tail
            }

            try
            {
                // Blocks the crashing thread until the report task completes; a timeout gets its
                // own message, and any other failure is logged with its stack trace.
                Awaiter.await(task)
            }
            catch (e: TimeoutException)
            {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            }
            catch (e: Exception)
            {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    // Each of the three factory methods forwards to the wrapped provider factory in target and
    // converts the returned raw object to the matching boundary interface through BoundaryCasts.
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface?
    {
        return (BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface)
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface?
    {
        return (BoundaryCasts.castTo(
            ProfileStoreBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).profileStore
        ) as ProfileStoreBoundaryInterface)
    }

    override fun getStatics(): StaticsBoundaryInterface?
    {
        return (BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface)
    }

    // Collects the mapped class for each direct supertype whose classifier's original is a
    // ClassSymbol, in supertype order. Null classifiers, non-class classifiers and null mappings
    // are skipped, so a symbol with no supertypes yields an empty list.
    override fun supertypeClassesOf(symbol: Any?): Iterable<*>
    {
        val mapper = target as ClassMapper

        val supertypes = (symbol as ClassSymbol).typeConstructor.supertypes

        val result = ArrayList<Any?>()

        for (supertype in supertypes as Iterable<*>)
        {
            val classifier = (supertype as TypeRef).typeConstructor.classifier

            val converted = classifier?.original as? ClassSymbol

            val mapped = converted?.let {
                mapper.mapClass(it)
            }

            if (mapped != null)
            {
                result.add(mapped)
            }
        }

        return result
    }

    override fun getSupportedFeatures(): Array<String> {
        // Reports exactly these two feature names, independent of target.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    // Unwraps an incoming web message, wraps its ports and its reply proxy, and handles only
    // string payloads as JSON session commands for the iv taken from target. Messages with an
    // unrecognised payload type are dropped silently, while array-buffer payloads throw
    // IllegalStateException.
    override fun onPostMessage(
        view: WebView,
        webMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        reply: InvocationHandler)
    {
        var messageData : MessageData

        var messageText : String

        val webMessageBI : WebMessageBoundaryInterface =
            (BoundaryCasts.castTo(WebMessageBoundaryInterface::class.java, webMessage) as WebMessageBoundaryInterface)

        val ports = webMessageBI.ports ?: emptyArray()

        val messagePortsCompat : Array<ContentBinding?> = arrayOfNulls<ContentBinding>(ports.size)

        val portsSize : Int = ports.size

        for (portIndex in 0 until portsSize)
        {
            // Each raw port becomes a ContentBinding of kind 25 whose target is the port cast to
            // its boundary interface, and its index is preserved.
            messagePortsCompat[portIndex] = ContentBinding(
                25 , false).apply { this.target = (BoundaryCasts.castTo(WebMessagePortBoundaryInterface::class.java,
                ports[portIndex]) as WebMessagePortBoundaryInterface) }
        }

        val payloadFeature : FeatureFlag = FeatureFlag.MESSAGE_PAYLOAD

        var payload : MessageData?

        if (payloadFeature.isSupported())
        {
            val messagePayloadCompat : WebMessagePayloadBoundaryInterface =
                (BoundaryCasts.castTo(
                    WebMessagePayloadBoundaryInterface::class.java,
                    webMessageBI.messagePayload) as WebMessagePayloadBoundaryInterface)

            val type = messagePayloadCompat.type

            payload = if (type == 0)
            {
                MessageData(messagePayloadCompat.asString)
            }
            else
            {
                if (type == 1)
                {
                    MessageData(messagePayloadCompat.asArrayBuffer)
                }
                else
                {
                    null
                }
            }
        }
        else
        {
            payload = MessageData(webMessageBI.data)
        }

        if (payload != null)
        {
            val replyProxy : IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                reply
            ) as JsReplyProxyBoundaryInterface

            // getOrCreatePeer reuses an existing peer for this proxy or creates one through the
            // DispatchTask, so repeated messages over the same reply channel share one
            // JsReplyProxy.
            val replyProxyCompat = replyProxy.getOrCreatePeer(DispatchTask(10 , replyProxy)) as JsReplyProxy

            val jsSession : iv = (target as Tt).x as iv

            messageData = payload

            // Only string payloads are accepted. Inside this branch the type is nonzero, so
            // typeName resolves to "ArrayBuffer" for 1 and "Unknown" otherwise, and the exception
            // escapes the JSON catch below.
            if (messageData.type != 0)
            {
                val typeName : String =
                    when
                    {
                        messageData.type == 0 -> "String"
                        messageData.type == 1 -> "ArrayBuffer"
                        else -> "Unknown"
                    }

                val message : String =
                    "Wrong data accessor type detected. $typeName expected, but got " + "String"

                throw java.lang.IllegalStateException(message)
            }

            messageText = messageData.data

            try
            {
                // Expects an object of the form {"method": ..., "data": {"adSessionId": ...}}. Any
                // missing key or malformed text raises JSONException, which is only logged, so the
                // message is dropped.
                val json = JSONObject(messageText)

                val method = json.getString("method")

                val data : JSONObject = json.getJSONObject("data")

                // The session id is required even for methods other than the two handled here;
                // those methods are otherwise ignored.
                val sessionId = data.getString("adSessionId")

                if (method == "startSession")
                {
                    jsSession.a(sessionId)
                }
                else if (method == "finishSession")
                {
                    // An unknown session id is ignored; a known one has c() called on it and is
                    // then removed, so a repeated finish for the same id does nothing.
                    val session : dv? = jsSession.d.get(sessionId) as dv?

                    if (session != null)
                    {
                        session.c()

                        jsSession.d.remove(sessionId)
                    }
                }
            }
            catch (e: JSONException)
            {
                Ni.k("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    // Registers a listener once: am.e holds (listener, wrapper) pairs, guarded by locking that
    // list, and duplicates are found by equals on the listener. The wrapper goes to am.h directly
    // when am.h exists, and otherwise, or if that call throws, to am.e(k0(am, device, 4)).
    fun registerEventListener(listener: AnalyticsEventListener) {

        var device: i0_2

        val am : j0_2 = target as j0_2

        synchronized(am.e)
        {
            val size = am.e.size

            for (index in 0 until size)
            {
                // An equal listener already present means a warning and an early return, before
                // any wrapper is created or registered.
                if (listener == (am.e[index] as Pair<*, *>).first)
                {
                    Log.w(am.a, "OnEventListener already registered.")
                    return
                }
            }

            device = i0_2(listener)

            am.e.add(Pair(listener, device))
        }

        // The remote call runs outside the list lock; success returns at once, while each listed
        // exception type only logs and falls through to the am.e call below.
        if (am.h != null)
        {
            try
            {
                am.h.registerOnMeasurementEventListener(device)
                return
            }
            catch (e: RemoteException)
            {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
            catch (e: BadParcelableException)
            {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
            catch (e: IllegalArgumentException) {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w(am.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }

        am.e(k0(am, device, 4))
    }

    @Synchronized
    fun release(entry: PooledEntry)
    {
        // Clearing key and value before the entry goes back into the deque means a pooled entry
        // holds no references to earlier data; @Synchronized on this handler guards the deque.
        entry.key = null
        entry.value = null
        (target as ArrayDeque<Any?>).offer(entry)
    }

    fun onOverlayEvent(event: jz)
    {
        val controller : OverlayController = target as OverlayController

        val overlayId = event.b

        val code = event.a

        // A non-empty overlay id is stored on the controller unless the a9.mc flag is true; an
        // empty or null id never overwrites the stored one.
        if (!TextUtils.isEmpty(overlayId))
        {
            if (!(AdsFlags.instance.registry.get(a9.mc) as Boolean))
            {
                controller.overlayId = overlayId
            }
        }

        when (code)
        {
            8152 -> controller.notifyEvent("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> controller.notifyEvent("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> controller.notifyEvent("onLMDOverlayClose", HashMap<String, String>())
            // This code clears the controller's id, data and open state without sending any
            // notification.
            8157 ->
            {
                controller.overlayId = null
                controller.overlayData = null
                controller.open = false
            }
            // All three codes raise one failure event whose error entry is the code as text, for
            // example "8161". Codes not listed are ignored.
            8160, 8161, 8162 ->
            {
                val map = HashMap<String, String>()
                map["error"] = code.toString()
                controller.notifyEvent("onLMDOverlayFailedToOpen", map)
            }
            else -> {}
        }
    }

    // Failure callback for webview initialisation. It reports the error, sends an "sgf" signal
    // that carries the retry count before any increment, and may start initialisation again.
    override fun E(error: Throwable)
    {
        AdsRuntime.instance.errorReporter
            .report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)

        val signalSession :  SignalSession = target as SignalSession

        val paramArr = arrayOf<Pair<String, String?>>(
            Pair("sgf_reason", error.message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", 6.toString()),
            Pair("scar", "true"),
            Pair("sgi_rn", signalSession.retryCount.get().toString())
        )

        SignalReporter.report(signalSession.monitor, "sgf", *paramArr)

        AdsLog.error("Failed to initialize webview for loading SDKCore. ", error)

        val bool3 = AdsFlags.instance.registry.get(a9.ya) as Boolean
        // A retry needs the a9.ya flag, no completed initialisation, and a count below the a9.za
        // limit. getAndIncrement returns the old value, so with a limit of 2 the failures seen at
        // counts 0 and 1 retry and the failure at count 2 stops. Short-circuiting means the count
        // grows only when the first two conditions hold.
        if (bool3 && !signalSession.initialized.get() &&
            signalSession.retryCount.getAndIncrement() < (AdsFlags.instance.registry.get(a9.za) as Int))
        {
            signalSession.initializeWebView()
        }
    }

    override fun r(initResult: Any?)
    {
        AdsLog.info("Initialized webview successfully for SDKCore.")

        // The "sgs" signal and the initialized flag are set only under a9.ya. Without that flag,
        // initialized stays false, but E also requires the flag before retrying, so the two stay
        // consistent.
        if (AdsFlags.instance.registry.get(a9.ya) as Boolean)
        {
            val signalSession: SignalSession = (target as SignalSession)

            val paramArr = arrayOf<Pair<String, String?>>(
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", 6.toString()),
                Pair("scar", "true"),
                Pair("sgi_rn", signalSession.retryCount.get().toString())
            )

            SignalReporter.report(signalSession.monitor, "sgs", *paramArr)

            signalSession.initialized.set(true)
        }
    }

    // Dismisses the view when the behavior allows it: the view slides one full width sideways,
    // becomes transparent, and the listener is told. It returns false without touching the view
    // otherwise.
    override fun perform(v: View): Boolean {
        val behavior : SwipeDismissBehavior<*> = target as SwipeDismissBehavior<*>

        if (behavior.canSwipeDismissView(v))
        {
            // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
            val isRTL = v.layoutDirection == 1

            // g selects a leftward move. For example, a 300-pixel-wide view with direction 0 in
            // RTL is offset by -300, and the same direction in LTR by +300.
            val g = (SwipeDismissAccess.direction(behavior) == 0 && isRTL) || (SwipeDismissAccess.direction(behavior) == 1 && !isRTL)

            val width = v.width

            v.offsetLeftAndRight(if (g) -width else width)

            v.alpha = 0.0f

            val listener = behavior.listener

            if (listener != null)
            {
                listener.onDismiss(v)
            }

            return true
        }

        return false
    }

    override fun onResult(result: Any?)
    {
        when (kind)
        {
            14 ->
            {
                // Billing role. The response code is taken from the result intent, forwarded to
                // the activity's receiver when one exists (with null extras when there is no
                // intent), logged when the result is not RESULT_OK (-1) or the code is nonzero,
                // and the activity always finishes.
                val activity = target as ProxyBillingActivityV2

                val activityResult = result as ActivityResultData

                val data = activityResult.data

                val responseCode = u_2.e(data, "ProxyBillingActivityV2").a

                val receiver = activity.A

                if (receiver != null)
                {
                    receiver.send(responseCode, data?.extras)
                }

                val resultCode = activityResult.resultCode

                if (resultCode != -1 || responseCode != 0)
                {
                    u_2.h("ProxyBillingActivityV2",
                        "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: "
                                + responseCode)
                }

                activity.finish()
            }
            else ->
            {
                val activityResult = result as ActivityResultData

                val manager = target as FragmentLaunchRecords

                // Fragment role. pollLast takes the most recently launched request, so results are
                // matched last-in-first-out, and the record is consumed even when its fragment no
                // longer exists.
                val info = manager.launchedFragments.pollLast() as LaunchedFragmentInfo?

                if (info == null)
                {
                    Log.w("FragmentManager", "No Activities were started for result for " + this)
                }
                else
                {
                    val who = info.who

                    val requestCode = info.requestCode

                    val fragment : Fragment? = manager.fragmentStore.findActiveFragment(who)

                    if (fragment == null)
                    {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who)
                    }
                    else
                    {
                        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
                    }
                }
            }
        }
    }

    // Stores the last event as a URI-style path and its time, unless the service is suppressed.
    // The component and thread checks run before any preference is read. Params must be non-null,
    // and name must be non-null whenever params are non-empty.
    fun logEvent(name: String?, params: Bundle?) {
        val serviceImpl : MeasurementService = target as MeasurementService
        val prefs = serviceImpl.prefs

        val worker = serviceImpl.worker

        MeasurementService.checkComponent(worker)

        worker.verifyThread()

        if (!serviceImpl.isSuppressed())
        {
            // Empty params give a null path, so nothing is stored. Otherwise an empty name becomes
            // "auto"; for example, "open" with {a="1"} becomes "open?a=1".
            val path = if (params!!.isEmpty)
            {
                null
            }
            else
            {
                var eventName = if (name!!.isEmpty()) "auto" else name

                val builder = Uri.Builder()

                builder.path(eventName)

                val keys = params.keySet()

                for (key in keys)
                {
                    builder.appendQueryParameter(key, params.getString(key))
                }

                builder.build().toString()
            }

            // checkState runs before each preference access, and the time is written only after
            // the path, both taken from this single call.
            if (!TextUtils.isEmpty(path))
            {
                MeasurementService.checkState(prefs)

                prefs.lastEventUri.set(path)

                MeasurementService.checkState(prefs)

                prefs.lastEventTime.set(System.currentTimeMillis())
            }
        }
    }

    fun getServiceComponent(): MeasurementLogger {

        val service = target as Service

        // Creates or fetches the service-wide instance and checks that its logger component is
        // ready before returning that same logger.
        return MeasurementService.getInstance(service, null, null).logger.also {
            MeasurementService.checkComponent(it)
        }
    }

    // Passes the wrapped factory's feature list through unchanged, including null.
    override fun featureNames(): Array<String>? {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun run() {

        (target as ValueConsumer).accept(StreamEvent.TERMINAL)
    }

    // Only a strictly positive stored time counts, so the unset value 0 reads as "no timestamp".
    fun hasStoredTimestamp(): Boolean {

        val prefs = (target as MeasurementService).prefs

        MeasurementService.checkState(prefs)

        val lastTime = prefs.lastEventTime

        return lastTime.get() > 0L
    }

    // Stale means a timestamp exists and the time since it strictly exceeds the configured
    // interval. With an interval of 60000, a stored time of 1000 and now at 62000, the gap of
    // 61000 is stale; at exactly 61000 the gap equals the interval and is not stale.
    fun isTimestampStale(): Boolean
    {
        val service = target as MeasurementService

        if (hasStoredTimestamp())
        {
            val currentTimeMillis = System.currentTimeMillis()

            val prefs = service.prefs

            MeasurementService.checkState(prefs)

            if (currentTimeMillis - prefs.lastEventTime.get() > service.config.getLong(null, MeasurementFlags.staleInterval))
            {
                return true
            }
        }

        return false
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>)
    {
        when (kind)
        {
            // Unsplash role. A successful page is appended to photos, and the empty view is shown
            // only when the whole list is still empty. An unsuccessful response is only logged and
            // leaves the progress bar visible.
            5 ->
            {
                val activity = target as MainUnSplashActivity

                if (response.isSuccessful)
                {
                    Log.d("checkData","isSuccessful")

                    val mainModels : ArrayList<Unsplash_MainModel> = response.body() as ArrayList<Unsplash_MainModel>

                    (activity.getBinding().progressBar as ProgressBar).visibility = View.GONE

                    // The size is captured before addAll so the notified range starts at the first
                    // new row; for example, 30 existing photos and a page of 10 notify positions
                    // 30 to 39.
                    val previousTotal : Int = activity.photos!!.size

                    activity.photos!!.addAll(mainModels)

                    // The notified range is the rows that this page added.
                    activity.adapter!!.notifyItemRangeInserted(
                        previousTotal,
                        mainModels.size
                    )

                    if (activity.photos!!.isEmpty())
                    {
                        (activity.getBinding().emptyView as TextView).visibility =
                            View.VISIBLE
                    }
                    else
                    {
                        (activity.getBinding().emptyView as TextView).visibility =
                            View.GONE
                    }

                    (activity.getBinding().progressBar as ProgressBar).visibility = View.GONE
                }
                else {
                    Log.d("checkData","not isSuccessful")
                }
            }
            else ->
            {
                // Pixabay role. The progress view is hidden on every path, including an
                // unsuccessful response and a missing body or hits list.
                val fragment = target as PixabayFragment

                if (!response.isSuccessful)
                {
                    fragment.progressView!!.visibility = View.GONE
                    return
                }

                // The body is a page of Pixabay results; a null body adds nothing.
                val hits = (response.body() as PixabayResponse?)?.hits

                fragment.progressView!!.visibility = View.GONE
                // Taken before addAll so the inserted range begins at the old end; when the
                // adapter is null the list still grows but no notification is sent.
                val previousTotal : Int = fragment.items!!.size
                fragment.items!!.addAll(hits ?: return)
                fragment.adapter?.notifyItemRangeInserted(previousTotal, hits.size)
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable)
    {

        when (kind)
        {
            // Unsplash failures show the message as a short toast and log it, but leave the
            // progress bar as it is.
            5 ->
            {
                Toast.makeText(
                    (target as MainUnSplashActivity).applicationContext,
                    t.message,
                    Toast.LENGTH_SHORT
                ).show()

                Log.d("checkData","Error ${t.message}")
            }
            else ->
            {
                // Pixabay failures are logged and the progress view is hidden, so the screen stops
                // showing loading.
                val fragment = target as PixabayFragment
                Log.d("checkdata", "Error${t.message}")
                fragment.progressView!!.visibility = View.GONE
            }
        }
    }

    // Builds a new transition support object on every call from the holder's two parts; each part
    // must have the cast type, or the call fails.
    override fun buildConfig(): Any {

        val holder : SessionHolder = target as SessionHolder
        return FragmentTransitionSupport22(
            holder.primary as ResourceConfig,
            holder.secondary as KoinScope)
    }
}
