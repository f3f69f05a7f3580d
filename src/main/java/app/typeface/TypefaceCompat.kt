/*
 * Resolves a Typeface for a font resource entry. File entries go through an SDK-specific
 * implementation; provider entries try a system family, then FontProvider's cache, then a fetch.
 * Depending on the flags and callback, that fetch runs on the calling thread, on
 * FontProvider.executor with a time limit, or asynchronously with a reply posted to a handler.
 * Concurrent asynchronous requests for the same key share one fetch through
 * FontProvider.pendingReplies, guarded by FontProvider.lock. Any typeface returned non-null is
 * stored in typefaceCache under a key from createCacheKey.
 */
package app.typeface

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.font.FontResource
import app.font.FontsContract
import app.font.provider.FailureRunnable
import app.font.provider.FetchRunnable
import app.font.provider.FontCallbackRunnable
import app.font.provider.FontFetchCallable
import app.font.provider.FontProvider
import app.font.provider.PendingReply
import app.font.provider.RemovePendingRunnable
import app.font.provider.ReplyCallback
import app.font.provider.ReplyRunnable
import app.util.Callback
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object TypefaceCompat {

    /**
     * Chosen once when the object initializes. On API 24–25, the code falls back to BaseImpl if
     * Api24Impl could not find its private create method.
     */
    @JvmField
    val impl: TypefaceCompatImpl = when {
        Build.VERSION.SDK_INT >= 29 -> Api29Impl()
        Build.VERSION.SDK_INT >= 28 -> Api28Impl()
        Build.VERSION.SDK_INT >= 26 -> Api26Impl()
        Build.VERSION.SDK_INT >= 24 -> {
            if (Api24Impl.privateCreateMethod != null) {
                Api24Impl()
            } else {
                Log.w(
                    "TypefaceCompatApi24Impl",
                    "Unable to collect necessary private methods."
                        + "Fallback to legacy implementation."
                )
                BaseImpl()
            }
        }

        else -> BaseImpl()
    }

    /**
     * Holds resolved typefaces, keyed by createCacheKey strings and constructed with 16. Only
     * loadTypeface writes to it here.
     */
    @JvmField
    val typefaceCache = q.e_2<String, Typeface>(16)

    fun loadTypeface(
        context: Context,
        entry: FontResource.Entry,
        resources: Resources,
        resourceId: Int,
        path: String,
        cookie: Int,
        style: Int,
        fontCallback: FontsContract.FontRequestCallback?,
        isBlockingFetch: Boolean,
    ): Typeface? {
        val typeface = if (entry is FontResource.Provider) {
            val builder = entry
            var providerTypeface: Typeface? = null
            // A named system family counts as available only if Typeface.create returns something
            // other than the default typeface. Otherwise the provider fetch below is used.
            if (!builder.systemFontFamily.isNullOrEmpty()) {
                val requestedTypeface = Typeface.create(builder.systemFontFamily, Typeface.NORMAL)
                val normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                if (requestedTypeface != null && requestedTypeface != normalTypeface) {
                    providerTypeface = requestedTypeface
                }
            }
            if (providerTypeface != null) {
                fontCallback?.onTypefaceRetrieved(providerTypeface)
                // This early return skips the typefaceCache store at the end.
                return providerTypeface
            }
            val request = builder.request
            // Example: with isBlockingFetch false and no callback, nothing could receive an async
            // result, so the fetch becomes blocking with timeout -1 and runs directly on the
            // calling thread.
            val isBlockingFetchResolved = if (isBlockingFetch) {
                builder.fetchStrategy == 0
            } else {
                fontCallback == null
            }
            val timeout = if (isBlockingFetch) builder.timeout else -1
            val wrapper = FontCallbackWrapper(fontCallback)
            val targetHandler = Handler(Looper.getMainLooper())
            val callback =
                ReplyCallback(wrapper, targetHandler)
            // Example: identifier "Roboto" with style 1 gives "Roboto-1", shared by the blocking
            // and async paths.
            val cacheKey = "${request.identifier}-$style"
            if (isBlockingFetchResolved) {
                val cached = FontProvider.typefaceCache.b(cacheKey)
                if (cached != null) {
                    targetHandler.post(FontCallbackRunnable(wrapper, cached))
                    cached
                } else if (timeout == -1) {
                    val result = FontProvider.fetchFont(
                        cacheKey,
                        context,
                        request,
                        style,
                    )
                    callback.onResult(result)
                    result.typeface
                } else {
                    // A timed-out fetch is reported to the callback like an interrupted one.
                    try {
                        // Waits on the executor's future for at most timeout milliseconds.
                        val result = try {
                            FontProvider.executor.submit(
                                FontFetchCallable(
                                    cacheKey,
                                    context,
                                    request,
                                    style,
                                ),
                            )[
                                timeout.toLong(),
                                TimeUnit.MILLISECONDS,
                            ]
                        } catch (e: ExecutionException) {
                            // Fetch errors propagate to the caller as RuntimeException, not as a
                            // failure callback.
                            throw RuntimeException(e)
                        } catch (e: InterruptedException) {
                            throw e
                        } catch (e: TimeoutException) {
                            // Turning a timeout into InterruptedException sends it to the outer
                            // catch, which reports failure -3 like a real interruption.
                            throw InterruptedException("timeout")
                        }
                        callback.onResult(result)
                        result.typeface
                    } catch (e: InterruptedException) {
                        callback.handler.post(
                            FailureRunnable(
                                callback.callback,
                                -3,
                            ),
                        )
                        null
                    }
                }
            } else {
                // The async path. A cache hit is still returned right away, and the callback is
                // posted to the main looper.
                val cached = FontProvider.typefaceCache.b(cacheKey)
                if (cached != null) {
                    targetHandler.post(FontCallbackRunnable(wrapper, cached))
                    cached
                } else {
                    val reply = PendingReply(callback)
                    // Holding the lock makes the check-then-insert atomic, so only the first
                    // request for a key starts a fetch. Later ones join its list and get null now.
                    synchronized(FontProvider.lock) {
                        val pendingReplies = FontProvider.pendingReplies
                        val pendingValue = pendingReplies.getOrDefault(cacheKey, null)
                        if (pendingValue != null) {
                            pendingValue.add(reply)
                            return null
                        }
                        val list = ArrayList<Callback<FontProvider.Result>>()
                        list.add(reply)
                        pendingReplies.put(cacheKey, list)
                    }
                    // Handler() needs a looper on the current thread, so threads without one use
                    // the main looper. RemovePendingRunnable is given the same key that was
                    // registered above.
                    FontProvider.executor.execute(
                        ReplyRunnable(
                            if (Looper.myLooper() == null) Handler(Looper.getMainLooper()) else Handler(),
                            FetchRunnable(
                                cacheKey,
                                context,
                                request,
                                style,
                            ),
                            RemovePendingRunnable(cacheKey),
                        ),
                    )
                    // No typeface is available yet, so null is returned and nothing is stored in
                    // typefaceCache.
                    null
                }
            }
        } else {
            // Any non-Provider entry is cast to FontResource.File; another subtype would throw
            // ClassCastException. The callback is told synchronously, with -3 on failure.
            val created = impl.createFromResources(
                context, entry as FontResource.File, resources,
                style,
            )
            if (fontCallback != null) {
                if (created != null) {
                    fontCallback.onTypefaceRetrieved(created)
                } else {
                    fontCallback.onTypefaceRequestFailed(-3)
                }
            }
            created
        }
        if (typeface != null) {
            typefaceCache.c(createCacheKey(resources, resourceId, path, cookie, style), typeface)
        }
        return typeface
    }

    /**
     * Carries the caller's possibly null callback into FontCallbackRunnable and ReplyCallback.
     */
    class FontCallbackWrapper(val callback: FontsContract.FontRequestCallback?) : kotlin.jvm.internal.f_2()

    /**
     * Example: package "app", path "res/font/a.ttf", cookie 2, id 2131296257 and style 0 give
     * "app-res/font/a.ttf-2-2131296257-0". getResourcePackageName throws if the id is unknown.
     */
    fun createCacheKey(
        resources: Resources,
        resourceId: Int,
        path: String,
        cookie: Int,
        style: Int,
    ) = buildString {
        append(resources.getResourcePackageName(resourceId))
        append('-')
        append(path)
        append('-')
        append(cookie)
        append('-')
        append(resourceId)
        append('-')
        append(style)
    }
}
