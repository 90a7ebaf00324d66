/*
 * Holds a name and a URL, both nullable and empty by default.
 */
package com.solrivan.home.bean

data class HomeImageBean(
    var name: String? = null,
    var url: String? = null,
)
