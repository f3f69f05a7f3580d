/*
 * Holds the four quota numbers placed in one SKU's right descriptions.
 */
package com.jalrelor.miaokaigong.charge.viewmodel

class VipQuotaCounts(
    val callWorkerCount: Int,
    val firstCardCount: Int,
    val topCardCount: Int,
    val aiWorkerCount: Int
)
