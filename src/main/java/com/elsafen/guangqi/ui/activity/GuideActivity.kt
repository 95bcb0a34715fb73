/*
 * Runs a five-page, full-screen image intro in a ViewPager. It records in Hawk that the intro has
 * been seen as soon as the view is built. onPageSelected keeps the radio-button indicator on the
 * current page and shows the enter button only on the last page. Tapping that button goes to the
 * main screen or to login, depending on a stored login flag. Pressing back exits the app.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.AppUtils
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.ConstantsK

import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity(), ANSAutoPageTracker {

    override fun layoutId(): Int {
        return 2131492926
    }

    override fun registerPageUrl(): String {
        return "GuidePage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this["\$title"] = "引导页"
        }
    }

    // The login flag defaults to false when it was never stored, so a fresh install goes to login.
    // The guide finishes either way and stays out of the back stack.
    private fun navigateAfterGuide() {
        val isLoginKey = ConstantsK.IS_LOGIN
        val isLogin = Hawk.get(isLoginKey, false)
        if (isLogin) {
            startActivityForResult(Intent(this, MainActivity::class.java), -1)
            overridePendingTransition(2130771982, 2130771985)
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(2130771982, 2130771985)
        }
        finish()
    }

    // Pages in display order. Its size also sets the last page and how many indicator buttons get
    // updated.
    private val imageViews = arrayListOf<ImageView>()

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(bundle: Bundle?) {
        setFullScreen(true)
        // Written before any page is viewed, so the intro counts as seen even if the user leaves
        // early.
        Hawk.put("isFirst", false)
        setupPager()
    }

    private fun setupPager(){
        val firstImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(2131624123)
        }
        val secondImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(2131624124)
        }
        val thirdImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(2131624125)
        }
        val fourthImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(2131624126)
        }
        val fifthImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(2131624127)
        }
        imageViews += firstImageView
        imageViews += secondImageView
        imageViews += thirdImageView
        imageViews += fourthImageView
        imageViews += fifthImageView
        view_pager.adapter = ImagePagerAdapter(imageViews)
        // Only onPageSelected updates the indicator and the enter button, so until the first page
        // change they keep their state from the layout.
        view_pager.addOnPageChangeListener(PageChangeListener())
    }

    private fun setFullScreen(isFullScreen : Boolean) {
        // OR-ing sets only the fullscreen bit, and AND-ing with its inverse clears only that bit.
        // Other window flags are kept. Reassigning window.attributes applies the change.
        val lp = window.attributes.apply {
            if (isFullScreen) {
                flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            } else {
                flags = flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
            }
        }
        window.attributes = lp
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            updateIndicator(position)
            // With five pages the last index is 4. The click listener is set again each time that
            // page is selected.
            if (position == imageViews.size - 1) {
                btn_enter.visibility = View.VISIBLE
                btn_enter.setOnClickListener {
                    navigateAfterGuide()
                }
            } else {
                btn_enter.visibility = View.GONE
            }
        }
    }

    private fun updateIndicator(position: Int) {
        // Expects a RadioButton child in radioGroup at every page index. For position 2, the third
        // button is checked and all the others are unchecked.
        imageViews.forEachIndexed { index, _ ->
            val radioButton = radioGroup.getChildAt(index) as RadioButton
            radioButton.isChecked = index == position
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs the default back handling, then exits the whole app instead of returning to an
        // earlier screen.
        AppUtils.exitApp()
    }

    // Serves the same prebuilt views every time. Each view is its own page key, which is why
    // isViewFromObject compares by identity.
    private class ImagePagerAdapter(private val views: ArrayList<ImageView>) :
            PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removing the view on destroy lets instantiateItem add the same view back when the
            // page returns.
            container.removeView(obj as View)
        }
    }
}
