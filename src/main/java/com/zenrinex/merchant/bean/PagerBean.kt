package com.zenrinex.merchant.bean

//页码信息
data class PagerBean(
    val page: String = "",//当前页码
    val page_size: String = "",//页面大小
    val page_count: String = "",//总页数
    val total_count: String = "",//总个数
)
