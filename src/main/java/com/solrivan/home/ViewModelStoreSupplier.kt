/*
 * Gives ViewModelLazy the owner's ViewModelStore; the owner must be a ComponentActivity, or the
 * cast throws.
 */
package com.solrivan.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val index: Int, private val owner: Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (owner as ComponentActivity).viewModelStore
}
