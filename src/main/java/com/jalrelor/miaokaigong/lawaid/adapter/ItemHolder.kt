package com.jalrelor.miaokaigong.lawaid.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holds the row's compose view so binding sets its fields directly.
 */
class ItemHolder(val item: ItemView) : BaseViewHolder(item)
