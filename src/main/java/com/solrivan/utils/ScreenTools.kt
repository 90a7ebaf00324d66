package com.solrivan.utils

import android.content.Context

/** dp to pixels, rounded. */
fun dp2px(dp: Float, context: Context): Int = ScreenUtil.dp2px(context, dp)
