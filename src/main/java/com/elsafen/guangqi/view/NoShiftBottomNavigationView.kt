/*
 * Bottom navigation view that turns off item shifting each time a child view is added.
 * removeShiftAnimation takes the first child as the menu view, sets its private mShiftingMode
 * field to false by reflection, then marks each item view non-shifting and re-applies its checked
 * state. A missing or inaccessible field is only logged, and the per-item loop is then skipped.
 */
package com.elsafen.guangqi.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

private val TAG = NoShiftBottomNavigationView::class.java.name

class NoShiftBottomNavigationView @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int= 0):
        BottomNavigationView(context,attrs,defStyleAttr){


    @SuppressLint("RestrictedApi")
    private fun removeShiftAnimation() {
        // Child 0 must be a BottomNavigationMenuView; the cast throws otherwise, and only the two
        // reflection exceptions are caught.
        val menuView = getChildAt(0) as BottomNavigationMenuView
        try {
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.setAccessible(true)
            shiftingMode.setBoolean(menuView, false)
            // Restores the field's accessibility flag once the value is written.
            shiftingMode.setAccessible(false)
            for (i in 0..menuView.childCount-1) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // Each item must already hold its menu data, or the !! throws.
                item.setChecked(item.itemData!!.isChecked())
            }
        } catch (e: NoSuchFieldException) {
            Log.e(TAG, "Unable to get shift mode field", e)
        } catch (e: IllegalAccessException) {
            Log.e(TAG, "Unable to change value of shift mode", e)
        }

    }


    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        removeShiftAnimation()
        // A null tint list shows the icons in their own drawable colors instead of the checked and
        // unchecked tint.
        setItemIconTintList(null)
    }
}
