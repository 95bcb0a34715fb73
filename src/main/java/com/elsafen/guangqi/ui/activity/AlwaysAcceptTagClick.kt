/*
 * Tag click listener that reports every click as handled by returning true, whatever the tag or
 * position.
 */
package com.elsafen.guangqi.ui.activity

import android.view.View
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

object AlwaysAcceptTagClick : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        return true
    }
}
