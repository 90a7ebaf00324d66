/*
 * Gives ViewModelLazy the owner's default view model factory; the owner must be a
 * ComponentActivity, or the cast throws.
 */
package com.solrivan.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier(private val index: Int, private val owner: Any) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (owner as ComponentActivity).defaultViewModelProviderFactory
}
