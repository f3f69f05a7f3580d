/*
 * Builds the VIP purchase page state from the signed-in account and the repository, then posts it
 * to the view model's payState. Users who are not VIP get the SKU list from the page config and,
 * for each SKU, a list of rights with fixed quotas. VIP users get no SKUs and instead a list of
 * the rights they hold, filled in from the VIP detail response. The five headline rights are the
 * same in both cases. The result is posted, not returned, and the job in FetchVipPageStateJob runs
 * it on the IO dispatcher.
 */
package com.jalrelor.miaokaigong.charge.viewmodel

import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel as ChargeViewModel
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.account.AccountManager
import vip.VipChargePageState
import com.jalrelor.miaokaigong.charge.model.VipSkuItem as VipPayItem
import com.jalrelor.miaokaigong.charge.data.getVipDetail
import com.jalrelor.miaokaigong.charge.data.getVipPageConfig
import vip.VipRightDesc
import vip.VipRightItem

class VipPageStateLoader(private val viewModel: ChargeViewModel) {
    suspend fun load() {
        // The user is read once, so every field below comes from the same snapshot; a null user
        // gives an empty name, a null end time and non-VIP.
        val user = AccountManager.instance.user.value
        val name = user?.userInfo?.realName ?: ""
        val endTime = user?.vip?.endTime
        // Only an explicit true counts as VIP; a null user, vip object or flag all take the
        // non-VIP path.
        val isVip = user?.vip?.vip == true

        // VIP users never fetch the page config, so their payItems list stays empty.
        val skuItems = if (isVip) {
            null
        } else {
            // If the response has no data, skuItems is null and payItems ends up empty.
            viewModel.repository.getVipPageConfig().data
        }
        val payItems = ArrayList<VipPayItem>().also { list ->
            skuItems?.let { list.addAll(it.skuItems) }
        }

        val rightItems = listOf(
            VipRightItem(R.drawable.vip_ic_right_1, "一手资讯"),
            VipRightItem(R.drawable.vip_ic_right_2, "价格优惠"),
            VipRightItem(R.drawable.vip_ic_right_3, "平台直派"),
            VipRightItem(R.drawable.vip_ic_right_4, "真实人才"),
            VipRightItem(R.drawable.vip_ic_right_5, "一键招聘")
        )

        // Only one of these two collections is filled: purchasedRights for VIP users,
        // pendingRights for others.
        val purchasedRights = ArrayList<VipRightDesc>()
        val pendingRights = LinkedHashMap<String, List<VipRightDesc>>()
        if (!isVip) {
            // Default quotas shown for each SKU to users who are not VIP yet
            val quotes = linkedMapOf(
                "sku_vip_1m" to VipQuotaCounts(100, 50, 60, 50),
                "sku_vip_3m" to VipQuotaCounts(200, 140, 170, 140),
                "sku_vip_12m" to VipQuotaCounts(1000, 600, 800, 600)
            )
            // LinkedHashMap keeps the SKU order 1m, 3m, 12m for the page.
            val quotesMap = LinkedHashMap<String, List<VipRightDesc>>()
            // Each SKU gets its own seven-item list; for sku_vip_3m the call, first card, top card
            // and AI worker texts read 前200次, 前140次, 前170次 and 前140次, and the last three texts
            // carry no count.
            quotes.forEach { (skuId, counts) ->
                val rights = listOf(
                    VipRightDesc(
                        "code_call_worker",
                        R.drawable.vip_ic_right_desc_1,
                        "免费拨打工人电话",
                        String.format("有效期内，前%d次免费拨打电话", counts.callWorkerCount)
                    ),
                    VipRightDesc(
                        "code_first_card",
                        R.drawable.vip_ic_right_desc_2,
                        "免费优先推荐招工信息",
                        String.format("有效期内，前%d次免费为您优先推荐招工信息", counts.firstCardCount)
                    ),
                    VipRightDesc(
                        "code_top_card",
                        R.drawable.vip_ic_right_desc_3,
                        "置顶招工信息畅享折扣价",
                        String.format("有效期内，前%d次置顶招工信息8.8折", counts.topCardCount)
                    ),
                    VipRightDesc(
                        "code_ai_worker",
                        R.drawable.vip_ic_right_desc_4,
                        "查看平台智能推荐的工人信息",
                        String.format("有效期内，前%d次免费查看智能推荐工人信息", counts.aiWorkerCount)
                    ),
                    VipRightDesc(
                        "code_view_worker",
                        R.drawable.vip_ic_right_desc_5,
                        "获取更多认证工人",
                        "有效期内，免费查看优质工人信息"
                    ),
                    VipRightDesc(
                        "code_who_interest_me",
                        R.drawable.vip_ic_right_desc_6,
                        "看看谁对我感兴趣",
                        "有效期内，随时免费查看谁对我的招工感兴趣"
                    ),
                    VipRightDesc(
                        "code_onekey_recruit",
                        R.drawable.vip_ic_right_desc_2,
                        "一键招工",
                        "有效期内，免费提交一键招工"
                    )
                )
                quotesMap[skuId] = rights
            }
            pendingRights.putAll(quotesMap)
        } else {
            // If the detail is null or its code is not 0, purchasedRights stays empty and the page
            // shows no held rights.
            val vipDetail = viewModel.repository.getVipDetail().data
            if (vipDetail != null && vipDetail.code == 0) {
                // These objects are created fresh on each load, so mutating desc, total and count
                // below affects only this state; the %d and %s placeholders are filled from the
                // server values.
                val allRights = listOf(
                    VipRightDesc(
                        "code_call_worker",
                        R.drawable.vip_ic_right_desc_1,
                        "免费拨打工人电话",
                        "有效期内，前%d次免费拨打电话"
                    ),
                    VipRightDesc(
                        "code_first_card",
                        R.drawable.vip_ic_right_desc_2,
                        "免费优先推荐招工信息",
                        "有效期内，前%d次免费为您优先推荐招工信息"
                    ),
                    VipRightDesc(
                        "code_top_card",
                        R.drawable.vip_ic_right_desc_3,
                        "置顶招工信息畅享折扣价",
                        "有效期内，前%d次置顶招工信息%s折"
                    ),
                    VipRightDesc(
                        "code_ai_worker",
                        R.drawable.vip_ic_right_desc_4,
                        "查看平台智能推荐的工人信息",
                        "有效期内，前%d次免费查看智能推荐工人信息"
                    ),
                    VipRightDesc(
                        "code_view_worker",
                        R.drawable.vip_ic_right_desc_5,
                        "获取更多认证工人",
                        "有效期内，免费查看优质工人信息"
                    ),
                    VipRightDesc(
                        "code_who_interest_me",
                        R.drawable.vip_ic_right_desc_6,
                        "看看谁对我感兴趣",
                        "有效期内，随时免费查看谁对我的招工感兴趣"
                    ),
                    VipRightDesc(
                        "code_onekey_recruit",
                        R.drawable.vip_ic_right_desc_2,
                        "一键招工",
                        "有效期内，免费提交一键招工"
                    )
                )
                // Only rights whose code appears in mainRights are kept, in the order of allRights
                // rather than server order; with duplicate codes the first match wins.
                val filteredRights = allRights.mapNotNull { item ->
                    val rightInfo = vipDetail.mainRights.orEmpty().firstOrNull { it.rightCode == item.code }
                        ?: return@mapNotNull null
                    // When total is null the description keeps its raw template text, and total is
                    // stored as 0.
                    val total = rightInfo.total
                    if (total != null) {
                        // The discount is always passed; templates without a second placeholder
                        // ignore the extra argument.
                        item.desc = String.format(item.desc, total, rightInfo.discount)
                    }
                    item.total = rightInfo.total ?: 0
                    // count holds the remaining uses (rest), so a right with rest missing shows 0
                    // left.
                    item.count = rightInfo.rest ?: 0
                    item
                }
                purchasedRights.addAll(filteredRights)
            }
        }

        val state = VipChargePageState(name, isVip, endTime, payItems, rightItems, purchasedRights, pendingRights)
        // postValue is used because this runs on the IO dispatcher rather than the main thread.
        viewModel.payState.postValue(state)
    }
}
