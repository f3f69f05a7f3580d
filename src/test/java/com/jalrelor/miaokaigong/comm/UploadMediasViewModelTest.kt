/*
 * Uploads one picked gallery image through UploadMediasViewModel and checks its completion event.
 * The shadow content resolver backs the picked image's content URI with a small PNG.
 * completeEvents is collected on the immediate main dispatcher, and awaitMain runs the looper
 * until one event arrives. The event must be for AVATAR and be fully done. Its single Image URL
 * must sit under the server's files path, and fetching that URL must return a JPEG.
 */
package com.jalrelor.miaokaigong.comm

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.biz.BizType
import app.media.model.MediaItem
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.model.Image
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadMediasViewModelTest {

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    @Test
    fun smallImageUploadGivesTheServersFileUrl() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // a picked gallery image: its content URI serves a small PNG
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The size passed in matches the PNG byte count, and picked.uri is the URI that the shadow
        // resolver is told to serve.
        val picked = MediaItem(7L, "image/png", png.size.toLong(), 0L)
        shadowOf(context.contentResolver).registerInputStream(picked.uri, ByteArrayInputStream(png))
        val viewModel = UploadMediasViewModel()
        val completed = mutableListOf<Triple<BizType, Boolean, List<com.jalrelor.miaokaigong.core.model.MediaItem>>>()
        // With Main.immediate, launch starts the collector at once on the main thread. It is
        // therefore subscribed before uploadMedias emits.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.completeEvents.collect { completed.add(it) } }

        viewModel.uploadMedias(BizType.AVATAR, listOf(picked))

        CoreTestServer.awaitMain { completed.isNotEmpty() }
        // The collector never finishes on its own, so the scope is cancelled once the event has
        // arrived.
        scope.cancel()
        val (bizType, allDone, items) = completed.single()
        assertEquals(BizType.AVATAR, bizType)
        assertTrue(allDone)
        val url = (items.single() as Image).imgUrl
        // The URL is also the failure message, so a wrong prefix shows the whole URL.
        assertTrue(url, url.startsWith(CoreTestServer.server.url() + "files/"))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            // The stored file is served as image/jpeg even though the picked bytes were PNG.
            assertEquals("image/jpeg", it.header("Content-Type"))
        }
    }
}
