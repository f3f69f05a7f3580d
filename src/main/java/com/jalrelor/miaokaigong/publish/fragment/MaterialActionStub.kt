/*
 * Handles a material tap and its position by only showing a fixed toast message.
 */
package com.jalrelor.miaokaigong.publish.fragment

import com.jalrelor.miaokaigong.publish.model.Material
import app.toast.ToastUtil

object MaterialActionStub : (Material, Int) -> Unit {
      override fun invoke(material: Material, position: Int) {
              ToastUtil.show("TODO")
      }
}
