package com.elsafen.guangqi.ui.lovecar.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsafen.guangqi.base.BaseFragment

/**
 * BaseFragment for the tab pages: an optional layout id to inflate, [initView] once the view
 * exists, [onLazyLoad] the first time the page shows, and a hook on every change of visibility
 * (tab switches hide and show fragments, pagers set the user-visible hint).
 */
open class BaseFragment2(private val layoutId: Int = 0) : BaseFragment() {

    private var lazyLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId != 0) inflater.inflate(layoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden && userVisibleHint) visibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        visibilityChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) visibilityChanged(!hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) visibilityChanged(isVisibleToUser)
    }

    private fun visibilityChanged(visible: Boolean) {
        if (visible && !lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
        onVisibilityChanged(visible)
        onVisibleChanged(visible)
        onVisibleChange(visible)
        onFragmentVisible(visible)
    }

    open fun initView() {}

    open fun onLazyLoad() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    open fun onVisibleChanged(isVisible: Boolean) {}

    open fun onVisibleChange(isVisible: Boolean) {}

    open fun onFragmentVisible(visible: Boolean) {}
}
