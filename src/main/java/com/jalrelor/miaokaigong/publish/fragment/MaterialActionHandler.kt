/*
 * Handles a material-row action as a function object that takes the action, the material and its
 * row position. Re-publish switches a closed material to published and a published one to closed
 * through the fragment's view model. Delete asks the view model to remove the material by id, and
 * other actions are ignored.
 */
package com.jalrelor.miaokaigong.publish.fragment

import com.jalrelor.miaokaigong.publish.adapter.MaterialAction
import com.jalrelor.miaokaigong.publish.model.Material
import com.jalrelor.miaokaigong.publish.viewmodel.deleteMaterial
import status.MaterialStatus

class MaterialActionHandler(
        private val fragment: MaterialPublishFragment
) : (MaterialAction, Material, Int) -> Unit {
      override fun invoke(action: MaterialAction, material: Material, position: Int) {
        when (action) {
            // Only the closed and published states toggle, and any other state falls through with
            // no change.
            MaterialAction.RE_PUBLISH -> when (material.state) {
                    MaterialStatus.CLOSED ->
                            fragment.publishViewModel.changeMaterialState(
                                    material.id,
                                    MaterialStatus.PUBLISHED
                            )
                    MaterialStatus.PUBLISHED ->
                            fragment.publishViewModel.changeMaterialState(
                                    material.id,
                                    MaterialStatus.CLOSED
                            )
                    else -> {
                    }
            }
            MaterialAction.DELETE -> {
                    val viewModel = fragment.publishViewModel
                    viewModel.deleteMaterial(material.id)
            }
            else -> {
            }
        }
    }
}
