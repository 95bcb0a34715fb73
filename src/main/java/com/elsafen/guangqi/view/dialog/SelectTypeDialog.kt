/*
 * Shows a centered wheel picker built from a list of CertifyProvince and reports the chosen id and
 * name to a listener. If the list is empty, the view widget is shown instead of the wheel, and OK
 * only dismisses the dialog. For type 0, the wheel lists FName, which must be non-null in every
 * entry, and itemId and name are seeded from FItemId and FName of the first entry. For type 1, the
 * wheel lists FAdminShopName, and the seed comes from FAppID and FAdminShopName. Scrolling the
 * wheel overwrites itemId and name from the selected entry.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CertifyProvince
import kotlinx.android.synthetic.main.dialog_select_type.*

class SelectTypeDialog(context: Context, themeResId: Int, type: Int, list: ArrayList<CertifyProvince> = arrayListOf()) :
        Dialog(context, themeResId) {

    // Filled from list in the same order, so a wheel position indexes both title and list.
    private var title: ArrayList<String> = arrayListOf()

    private var itemId: String? = null

    private var name: String? = null

    private var listener: onSelectTypeListener? = null

    init {
        setContentView(R.layout.dialog_select_type)
        if (list.size == 0) {
            view.visibility = View.VISIBLE
            wheel.visibility = View.GONE
            wheel.setData(arrayListOf())
        } else {
            wheel.visibility = View.VISIBLE
            view.visibility = View.GONE
            wheel.setData(arrayListOf())
            // type 0 lists item names, type 1 lists shop names
            when (type) {
                0 -> {
                    list.forEach {
                        title.add(it.FName!!)
                    }
                    itemId = list[0].FItemId
                    name = list[0].FName
                    wheel.setData(title)
                }
                1 -> {
                    list.forEach {
                        title.add(it.FAdminShopName!!)
                    }
                    itemId = list[0].FAppID
                    name = list[0].FAdminShopName
                    wheel.setData(title)
                }
            }
        }
        wheel.setTextSize(15f, true)
        // Non-null fields are applied in order. An entry that has both FName and FAdminShopName
        // ends with the shop name, and one that has both FItemId and FAppID ends with FAppID.
        wheel.setOnItemSelectedListener { view, data, position ->
            if (list.size != 0) {
                if (list[position].FItemId != null) {
                    itemId = list[position].FItemId
                }
                if (list[position].FName != null) {
                    name = list[position].FName
                }
                if (list[position].FAdminShopName != null) {
                    name = list[position].FAdminShopName
                }
                if (list[position].FAppID != null) {
                    itemId = list[position].FAppID
                }
            }
        }

        tv_cancel.setOnClickListener { dismiss() }
        tv_ok.setOnClickListener {
            if (list.size != 0) {
                // Without scrolling, this reports the values seeded from list[0]. A listener must
                // be set before OK is tapped when list is non-empty.
                listener!!.callBack(itemId, name)
            }
            dismiss()
        }

        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnSelectTypeListener(listener: onSelectTypeListener) {
        this.listener = listener
    }

    interface onSelectTypeListener {
        fun callBack(id: String?, name: String?)
    }
}
