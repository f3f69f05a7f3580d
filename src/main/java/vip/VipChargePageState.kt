/*
 * Plain holders with no logic. VipRightDesc alone is mutable, so the loader can copy server text
 * and numbers into an entry after building it; total and count stay zero until then. descMap is
 * keyed by SKU code, with defaultDescs beside it.
 */
package vip

import com.jalrelor.miaokaigong.charge.model.VipSkuItem

/**
 * What the VIP page shows: built by VipPageStateLoader, read by ChargeScreenContent. A user who is
 * not VIP gets the SKUs and, per SKU code, the rights they buy; a VIP user gets the end time and
 * the rights the server reports.
 */
class VipChargePageState(
    val name: String,
    val vipActive: Boolean,
    val endTime: java.util.Date?,
    val skus: List<VipSkuItem>,
    val rights: List<VipRightItem>,
    val defaultDescs: List<VipRightDesc>,
    val descMap: Map<String, List<VipRightDesc>>,
)

/** A right shown as an icon with its name in the page's rights row. */
class VipRightItem(val icon: Int, val name: String)

/** A right with its description; desc, total and count are filled from the server for a VIP. */
class VipRightDesc(val code: String, val icon: Int, val title: String, var desc: String) {
    var total: Int = 0
    var count: Int = 0
}
