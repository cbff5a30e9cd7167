/*
 * Parsed article: an optional info object holding one content string.
 */
package com.zenrinex.merchant.bean

/**
 * 文章信息
 */
data class ArticleBean(
    val articleInfo: ArticleInfoBean? = null
) {
    data class ArticleInfoBean(
        val post_content: String? = ""//文章内容（HTML）
    )
}
