// Stand-in for Matisse (com.zhihu.matisse), which is not served: the album grid screen of a pick.
package com.zhihu.matisse.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import app.album.AlbumPopup
import app.matisse.databinding.ActivityMatisseBinding
import app.media.model.Album
import app.media.model.MediaItem
import app.media.model.SelectResult
import app.picker.PickerConfig
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.internal.loader.MediaStoreLoader
import com.zhihu.matisse.internal.model.SelectedItemCollection
import com.zhihu.matisse.internal.ui.MediaPreviewActivity
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import com.zhihu.matisse.internal.ui.adapter.AlbumsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the device's media of the requested types by album; the album title opens the album popup,
 * cells are checked up to the max, and Apply hands the checked items back as a [SelectResult].
 */
class MatisseActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityMatisseBinding
    private val spec = PickerConfig.instance
    lateinit var selection: SelectedItemCollection
        private set
    private var loader: MediaStoreLoader? = null
    private lateinit var albumsAdapter: AlbumsAdapter
    private lateinit var albumPopup: AlbumPopup
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPreviewResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatisseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val saved = savedInstanceState?.let {
            BundleCompat.getParcelableArrayList(it, STATE_SELECTION, MediaItem::class.java)
        }
        selection = SelectedItemCollection(spec, saved ?: emptyList())
        // This app's picks offer no "original" switch.
        binding.originalLayout.visibility = View.GONE
        binding.original.visibility = View.GONE
        findViewById<TextView>(R.id.empty_view_content)!!.setText(R.string.picker_empty_text)

        albumsAdapter = AlbumsAdapter(this)
        albumPopup = AlbumPopup(this)
        albumPopup.adapter = albumsAdapter
        albumPopup.titleView = binding.selectedAlbum
        albumPopup.itemSelectedListener = this
        albumPopup.popupWindow.setAdapter(albumsAdapter)
        albumPopup.popupWindow.anchorView = binding.selectedAlbum
        binding.selectedAlbum.setText(R.string.album_name_all)
        binding.selectedAlbum.setOnClickListener { albumPopup.popupWindow.show() }

        binding.applyButton.setOnClickListener { apply() }
        binding.previewButton.setOnClickListener { preview(ArrayList(selection.items), 0) }
        updateBottomToolbar()

        lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) { MediaStoreLoader.load(applicationContext, spec.mimeTypes) }
            loader = loaded
            albumsAdapter.changeCursor(loaded.albums())
            showAlbum(Album.ALBUM_ID_ALL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(STATE_SELECTION, selection.items)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val cursor = albumsAdapter.cursor ?: return
        cursor.moveToPosition(position)
        showAlbum(Album.fromCursor(cursor).id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    fun itemsIn(albumId: String): List<MediaItem> = loader?.itemsIn(albumId).orEmpty()

    private fun showAlbum(albumId: String) {
        val empty = itemsIn(albumId).isEmpty()
        binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.empty_view_content)!!.visibility = binding.emptyView.visibility
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MediaSelectionFragment.newInstance(albumId))
            .commitNow()
    }

    /**
     * A click on a cell's check box.
     */
    fun onCheck(item: MediaItem) {
        if (selection.toggle(this, item)) {
            refreshGrid()
            updateBottomToolbar()
        }
    }

    /**
     * A click on a cell's picture: previews the album from it, or checks it when previews are off.
     */
    fun onThumbnailClick(albumItems: List<MediaItem>, item: MediaItem) {
        if (spec.showPreview) preview(ArrayList(albumItems), albumItems.indexOf(item)) else onCheck(item)
    }

    private fun preview(items: ArrayList<MediaItem>, position: Int) {
        if (items.isEmpty()) return
        previewLauncher.launch(
            Intent(this, MediaPreviewActivity::class.java)
                .putParcelableArrayListExtra(MediaPreviewActivity.EXTRA_ITEMS, items)
                .putExtra(MediaPreviewActivity.EXTRA_POSITION, position)
                .putParcelableArrayListExtra(MediaPreviewActivity.EXTRA_SELECTION, selection.items)
        )
    }

    private fun onPreviewResult(result: ActivityResult) {
        val data = result.data ?: return
        val checked = IntentCompat.getParcelableArrayListExtra(data, MediaPreviewActivity.EXTRA_SELECTION, MediaItem::class.java)
            ?: return
        selection.items.clear()
        selection.items.addAll(checked)
        refreshGrid()
        updateBottomToolbar()
        if (data.getBooleanExtra(MediaPreviewActivity.EXTRA_APPLY, false)) apply()
    }

    private fun refreshGrid() {
        (supportFragmentManager.findFragmentById(R.id.container) as? MediaSelectionFragment)?.refresh()
    }

    private fun updateBottomToolbar() {
        val count = selection.items.size
        binding.applyButton.isEnabled = count > 0
        binding.previewButton.isEnabled = count > 0
        if (count == 0) {
            binding.applyButton.setText(R.string.bindings_button_apply)
        } else {
            binding.applyButton.text = getString(R.string.picker_button_apply_count, count)
        }
    }

    private fun apply() {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, SelectResult(ArrayList(selection.items), false)))
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "extra_result_selection"
        private const val STATE_SELECTION = "state_selection"
    }
}
