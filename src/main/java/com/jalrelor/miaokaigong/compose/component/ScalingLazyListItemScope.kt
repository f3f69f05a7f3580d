package com.jalrelor.miaokaigong.compose.component

/**
 * The scope the items of a [ScalingLazyColumn] are composed in.
 */
interface ScalingLazyListItemScope : ScalingLazyListDsl
