// Stand-in for Matisse (com.zhihu.matisse), which is not served: the grid of one album.
package com.zhihu.matisse.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.album.AlbumGridSpacing
import app.matisse.databinding.MediaSelectionFragmentBinding
import app.picker.PickerConfig
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter
import com.zhihu.matisse.ui.MatisseActivity

/**
 * Shows the items of the album named in its arguments, in [PickerConfig.gridColumns] columns.
 */
class MediaSelectionFragment : Fragment() {
    private var binding: MediaSelectionFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MediaSelectionFragmentBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = requireActivity() as MatisseActivity
        val items = host.itemsIn(requireArguments().getString(ARG_ALBUM_ID)!!)
        val spanCount = PickerConfig.instance.gridColumns.coerceAtLeast(1)
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        recyclerView.addItemDecoration(AlbumGridSpacing(spanCount, (4 * resources.displayMetrics.density).toInt()))
        recyclerView.adapter = AlbumMediaAdapter(items, host.selection, host::onCheck) { host.onThumbnailClick(items, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Redraws every cell: numbers and dimmed boxes change with each check.
     */
    @Suppress("NotifyDataSetChanged")
    fun refresh() {
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val ARG_ALBUM_ID = "extra_album_id"

        fun newInstance(albumId: String) = MediaSelectionFragment().apply {
            arguments = Bundle().apply { putString(ARG_ALBUM_ID, albumId) }
        }
    }
}
