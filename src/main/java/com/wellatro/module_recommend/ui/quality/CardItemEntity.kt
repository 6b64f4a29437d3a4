package com.wellatro.module_recommend.ui.quality

/**
 *
 * 卡片实体
 */
data class CardItemEntity(
    var top: Int = 0,
    var bottom: Int = 0,
    var round: Boolean = false
)
