/*
 * Click callback for record items that toasts the material's invalid reason when it is flagged
 * invalid, and a fixed text otherwise.
 */
package com.jalrelor.miaokaigong.viewrecord.fragment

import com.jalrelor.miaokaigong.viewrecord.model.MaterialForStar
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord
import app.toast.ToastUtil

internal object RecordNameToaster: (ViewRecord<MaterialForStar>) -> Unit {
    override fun invoke(viewRecord: ViewRecord<MaterialForStar>) {
        val material = viewRecord.record
        val toastText = if (material.invalid) {
            material.invalidReason
        } else {
            "TODO"
        }
        ToastUtil.show(toastText)
    }

}
