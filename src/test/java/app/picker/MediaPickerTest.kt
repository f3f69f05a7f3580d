/*
 * Runs the publish-job screen against the core test server, with MediaStore served by a fake
 * provider holding two PNG pictures. The helpers must run in the order openPicker, checkCell,
 * apply. openPicker only peeks at the screen's queued start for the picker and builds the picker
 * from it. apply then takes that start off the queue and hands the picker's result back to the
 * screen. One test picks a single picture for a new job. The other opens a job that already has
 * eight images, where a second pick is refused with a toast.
 */
package app.picker

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.media.model.SelectResult
import app.toast.ToastHelper
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.home.model.JobSource
import com.jalrelor.miaokaigong.job.PublishJobActivity
import com.jalrelor.miaokaigong.publish.PublishTestSupport
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Adding pictures on the publish-job screen through the picker, with a MediaStore holding two pictures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPickerTest {

    /** MediaStore as the test sees it: two pictures in one album. */
    class TwoPicturesProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * The uri, selection and sort order are ignored, so every query, whether for albums or for
         * an album's items, gets the same two rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val rows = listOf(
                mapOf("_id" to 11L, "mime_type" to "image/png", "_size" to 1000L, "duration" to 0L, "bucket_id" to "7", "bucket_display_name" to "Camera"),
                mapOf("_id" to 12L, "mime_type" to "image/png", "_size" to 2000L, "duration" to 0L, "bucket_id" to "7", "bucket_display_name" to "Camera"),
            )
            // A projection picks and orders the columns, and a column the rows lack comes back
            // null. With no projection, all six keys of the first row are used.
            val columns = projection ?: rows[0].keys.toTypedArray()
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
        }

        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes are refused: insert gives null, and delete and update touch no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            /** Serves each picture as a PNG. */
            fun register(context: android.content.Context) {
                // These ids match the _id values the query returns, so each row's content uri
                // resolves to a stream.
                for (id in listOf(11, 12)) {
                    val uri = Uri.parse("content://media/external/images/media/$id")
                    // The supplier runs on each open, so every read gets a fresh stream holding a
                    // 40x30 PNG.
                    shadowOf(context.contentResolver).registerInputStreamSupplier(uri) {
                        val bytes = java.io.ByteArrayOutputStream()
                        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes)
                        java.io.ByteArrayInputStream(bytes.toByteArray())
                    }
                }
            }
        }
    }

    /**
     * Set only by openPublishJob; tearDown checks isInitialized, so a test that fails before
     * opening the screen still tears down.
     */
    private lateinit var controller: ActivityController<PublishJobActivity>
    private lateinit var token: String

    @Before
    fun setUp() {
        CoreTestServer.setUp()
        // Binds ToastUtil's helper to the application; the over-count check and the await timeout
        // message both read the latest toast.
        ToastUtil.helper = ToastHelper().apply { app = ApplicationProvider.getApplicationContext() }
        // Kept for the server call that creates the eight-image job.
        token = PublishTestSupport.signIn("13700000051")
        // Registered under MediaStore.AUTHORITY, so the picker's media queries reach
        // TwoPicturesProvider.
        Robolectric.setupContentProvider(TwoPicturesProvider::class.java, MediaStore.AUTHORITY)
        TwoPicturesProvider.register(ApplicationProvider.getApplicationContext())
        // Granted up front so the permission request on the add tile passes without a prompt.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        PublishTestSupport.signOut()
    }

    /**
     * Advances the main looper in 100 ms steps with short real sleeps, so both posted work and
     * background threads progress. It fails after 30 seconds of real time, showing the latest
     * toast's text.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out " + ShadowToast.getTextOfLatestToast()}
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun openPublishJob(jobId: Int): PublishJobActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PublishJobActivity::class.java)
            .putExtra("extra_job_id", jobId)
            .putExtra("extra_job_source", JobSource.NORMAL.name)
        // Robolectric's setup runs create, start and resume; the controller is kept so tearDown
        // can close the screen.
        controller = Robolectric.buildActivity(PublishJobActivity::class.java, intent).setup()
        return controller.get()
    }

    /** Taps the add tile, lets the permission request pass and opens the picker it starts. */
    private fun openPicker(activity: PublishJobActivity): Pair<MatisseActivity, RecyclerView> {
        val list = activity.binding.mediasList
        // The add tile is the media list's last item, after any images.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).peekNextStartedActivityForResult()
        // Robolectric does not launch started activities, so the picker is built by hand from the
        // intent the screen started it with.
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        // Waits until both MediaStore rows show as grid cells before any is checked.
        await { (picker.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) == 2 }
        return picker to picker.findViewById(R.id.recyclerview)!!
    }

    private fun checkCell(grid: RecyclerView, position: Int) {
        // Taps the cell's check view, not the cell.
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.check_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses Apply and hands the picker's result back to the publish-job screen; gives the picked URIs. */
    private fun apply(activity: PublishJobActivity, picker: MatisseActivity): List<Uri> {
        picker.findViewById<View>(R.id.button_apply)!!.performClick()
        val result = shadowOf(picker).resultIntent
        val started = shadowOf(activity).nextStartedActivityForResult
        // The picker's code and intent are delivered as the result for the start that openPicker
        // peeked at, which nextStartedActivityForResult now removes.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, result)
        val picked = IntentCompat.getParcelableExtra(result, MatisseActivity.EXTRA_RESULT, SelectResult::class.java)!!
        return picked.medias.map { it.uri }
    }

    @Test
    fun aPickedPictureIsUploadedAndShownOnThePublishJobScreen() {
        val activity = openPublishJob(0)
        val (picker, grid) = openPicker(activity)
        // Checks the second cell; the uri asserted below shows that it is the picture with id 12.
        checkCell(grid, 1)
        assertEquals(listOf(Uri.parse("content://media/external/images/media/12")), apply(activity, picker))
        // Waits for the screen's image list to take in the picked picture.
        await { activity.imageAdapter.images.size == 1 }
        // The list shows the picture, then the add tile.
        assertEquals(2, activity.binding.mediasList.adapter!!.itemCount)
    }

    @Test
    fun noMoreThanTheFreeSlotsArePicked() {
        // Eight entries, each an object with its own imgUrl, joined into the images array of the
        // job to publish.
        val images = (1..8).joinToString(",") { """{"imgUrl":"http://img.test/$it.jpg"}""" }
        val reply = PublishTestSupport.call("job/self/publish", token,
            """{"workTypeId":1,"subWorkTypeId":101,"desc":"招钢筋工","proCode":"110000","cityCode":"110100","areaCode":"110101","images":[$images]}""")
        val activity = openPublishJob(reply.getJSONObject("data").getInt("id"))
        await { activity.imageAdapter.images.size == 8 }
        val (picker, grid) = openPicker(activity)
        checkCell(grid, 0)
        checkCell(grid, 1)
        // With eight images only one slot is free. Checking the second cell shows the over-count
        // toast with 1 and leaves only the first cell picked.
        assertEquals(picker.getString(R.string.picker_error_over_count, 1), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Uri.parse("content://media/external/images/media/11")), apply(activity, picker))
        // Eight existing images plus the one pick give nine.
        await { activity.imageAdapter.images.size == 9 }
    }
}
