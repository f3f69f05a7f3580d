// Stand-in for Matisse (com.zhihu.matisse), which is not served: the full-screen preview of a pick.
package com.zhihu.matisse.internal.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.matisse.databinding.MediaPreviewActivityBinding
import app.matisse.databinding.PreviewItemBinding
import app.media.model.MediaItem
import app.picker.PickerConfig
import coil.load
import com.jalrelor.miaokaigong.R
import com.zhihu.matisse.internal.model.SelectedItemCollection
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

/**
 * Pages through the given items, zoomable; the check box checks the shown item up to the max.
 * Back returns the checks to the grid; Apply also finishes the pick.
 */
class MediaPreviewActivity : AppCompatActivity() {
    private lateinit var binding: MediaPreviewActivityBinding
    private lateinit var items: List<MediaItem>
    private lateinit var selection: SelectedItemCollection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediaPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        items = IntentCompat.getParcelableArrayListExtra(intent, EXTRA_ITEMS, MediaItem::class.java).orEmpty()
        val checked = (savedInstanceState ?: intent.extras)?.let {
            androidx.core.os.BundleCompat.getParcelableArrayList(it, EXTRA_SELECTION, MediaItem::class.java)
        }
        selection = SelectedItemCollection(PickerConfig.instance, checked.orEmpty())
        // Originals are never offered here; Matisse shows this toggle when the pick allows
        // originals.
        binding.originalLayout.visibility = View.GONE
        binding.originalView.visibility = View.GONE

        binding.pager.adapter = PreviewPagerAdapter(items)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showItem(position)
        })
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        binding.pager.currentItem = position
        showItem(position)

        binding.checkView.setOnClickListener {
            if (selection.toggle(this, items[binding.pager.currentItem])) showItem(binding.pager.currentItem)
        }
        binding.backButton.setOnClickListener { finishWith(false) }
        binding.applyButton.setOnClickListener { finishWith(true) }
        onBackPressedDispatcher.addCallback(this) { finishWith(false) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(EXTRA_SELECTION, selection.items)
    }

    private fun showItem(position: Int) {
        val item = items.getOrNull(position) ?: return
        selection.showOn(binding.checkView, item)
        binding.sizeView.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        binding.sizeView.text = getString(R.string.picker_size_mb, item.size / 1024f / 1024f)
        val count = selection.items.size
        binding.applyButton.isEnabled = count > 0
        if (count == 0) {
            binding.applyButton.setText(R.string.bindings_button_apply)
        } else {
            binding.applyButton.text = getString(R.string.picker_button_apply_count, count)
        }
    }

    private fun finishWith(apply: Boolean) {
        setResult(
            RESULT_OK,
            Intent().putParcelableArrayListExtra(EXTRA_SELECTION, selection.items).putExtra(EXTRA_APPLY, apply)
        )
        finish()
    }

    private class PreviewPagerAdapter(private val items: List<MediaItem>) : PagerAdapter() {
        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items[position]
            val page = PreviewItemBinding.inflate(LayoutInflater.from(container.context))
            page.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
            // Loaded with Coil; Matisse loads preview pages through the configured ImageEngine.
            page.imageView.load(item.uri)
            page.videoPlayButton.bringToFront()
            page.videoPlayButton.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            page.videoPlayButton.setOnClickListener {
                // With no video player installed nothing happens here; Matisse shows a toast
                // instead.
                try {
                    it.context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(item.uri, "video/*"))
                } catch (_: ActivityNotFoundException) {
                }
            }
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        const val EXTRA_ITEMS = "extra_items"
        const val EXTRA_POSITION = "extra_position"
        const val EXTRA_SELECTION = "extra_selection"
        const val EXTRA_APPLY = "extra_apply"
    }
}
