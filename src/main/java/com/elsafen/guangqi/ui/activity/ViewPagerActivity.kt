/*
 * Shows a swipeable, zoomable gallery of images passed in as JSON, opened at a chosen index. The
 * "data" extra holds an "imgidx" number and an "imgList" array. initData parses both with
 * fastjson, sets ImagePagerAdapter over the ImageBean list and jumps to the index. Each page is a
 * PhotoView that Glide fills from the bean's savepath. Without the extra, no adapter is set and
 * the pager stays empty.
 */
package com.elsafen.guangqi.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.model.ImageBean

import kotlinx.android.synthetic.main.activity_view_pager.*

// 查看图片
class ViewPagerActivity : BaseActivity(), ANSAutoPageTracker {
    // 当前图片下标

    var imgidx = 1

    override fun layoutId(): Int = R.layout.activity_view_pager


    override fun initView(savedInstanceState: Bundle?) {
        // 全屏显示
        setFullScreen(true)
    }

    // 设置或取消全屏
    private fun setFullScreen(isFullScreen: Boolean) {
        val window = window
        val attrs = window.attributes
        if (isFullScreen) attrs.flags =
            attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN else attrs.flags =
            attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attrs
    }

    override fun initData() {
        // 获取图片下标
        val str = intent.getStringExtra("data");
        if (str != null) {
            val j = JSON.parseObject(str)
            // getIntValue gives 0 when the key is missing, so the gallery then opens at the first
            // image.
            imgidx = j.getIntValue("imgidx")
            // The array is written back to text and parsed again to get typed ImageBean objects.
            val imgList = JSON.parseArray(
                j.getJSONArray("imgList").toJSONString(), ImageBean::class.java
            )
            // 展示多张图片
            viewPager.adapter = ImagePagerAdapter(imgList)
            // Passing false switches pages without the scroll animation. ViewPager clamps the
            // index, so imgidx 5 with 3 images shows the last one.
            viewPager.setCurrentItem(imgidx, false)
        }
    }

    override fun initListener() {
        video_view_back.setOnClickListener{
            finish()
        }
    }


    inner class ImagePagerAdapter(private val images: List<ImageBean>) :
        PagerAdapter() {
        /**
         * The PhotoView itself is the page key returned to ViewPager. That is why isViewFromObject
         * compares by identity and destroyItem casts the key back to View to remove it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val photoView = PhotoView(container.context)
            Glide.with(container.context).load(images[position].savepath).into(photoView)
            container.addView(
                photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    }


    override fun registerPageUrl(): String = "ViewPagerPage"

    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf(
            "\$title" to "ViewPager"
        )
    }
}
