/*
 * Lets the user edit a nickname received through the launching intent and save it to the server.
 * initView installs MyLengthFilter(15, this) and prefills the received name. The text watcher
 * stores the trimmed box text in editedName. Save sends editedName and falls back to the original
 * name when the box is empty. submitName parses the reply into SumbitResultBean and adds its
 * subscription to a CompositeDisposable, which onDestroy clears.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.view.filter.MyLengthFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class MeNameChangeActivity : BaseActivity(),ANSAutoPageTracker {
    companion object {
        fun start(context: Context, name: String) {
            val intent = Intent()
            intent.putExtra("name", name)
            intent.setClass(context, MeNameChangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun registerPageProperties(): Map<String, Any> {
        val pageProperties: MutableMap<String, Any> = HashMap()
        pageProperties["\$title"] = "个人信息-修改昵称"
        return pageProperties
    }

    override fun registerPageUrl(): String {
        return "MeNameChangePage"
    }

    /**
     * name keeps the value from the intent, while editedName stays null until the first edit.
     */
    private var name: String? = null
    private var editedName: String? = null
    /**
     * Holds the save request so onDestroy can dispose it. clear() leaves the container usable,
     * unlike dispose().
     */
    private val disposables = CompositeDisposable()

    // layout resource id
    override fun layoutId(): Int {
        return 2131492942
    }

    override fun initData() {

    }

    private fun submitName() {
        val apiService = ServiceFactory.build(this,ApiService.url()).create(ApiService::class.java)!!
        // editedName!! relies on the save handler having filled editedName first, falling back to
        // name when the box is empty.
        disposables.add(apiService.updateName(editedName!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If the body is not valid JSON, fromJson throws here and RxJava passes the error
                // to the second lambda, which shows the failure toast.
                val result = it.string()
                val resultBean =
                    Gson().fromJson(result, SumbitResultBean::class.java)
                // Both fields are checked independently. The screen closes only on success, and a
                // reply holding both fields shows two toasts.
                if (resultBean.success != null) {
                    Toast.makeText(this, resultBean.success, Toast.LENGTH_SHORT).show()
                    ActivityUtils.finishActivity(this)
                }
                if (resultBean.error != null) {
                    Toast.makeText(this, resultBean.error, Toast.LENGTH_SHORT).show()
                }
            },{
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
            }))
    }

    override fun onDestroy() {
        // Clearing before super disposes a request that is still running, so its callbacks cannot
        // toast or finish a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val etName: EditText = findViewById(R.id.et_name)
        // Keeps the name on a single line that scrolls sideways instead of wrapping.
        etName.setHorizontallyScrolling(true)
        // Assigning the array replaces any filters set by the layout with this single filter.
        etName.filters = arrayOf<InputFilter>(MyLengthFilter(15,this))
        name = intent.getStringExtra("name")
        // A null extra leaves the box empty, and the following setSelection then puts the cursor
        // at 0.
        if (name != null) {
            etName.setText(name)
        }
        etName.setSelection(etName.length())
    }

    override fun initListener() {
        val etName: EditText = findViewById(R.id.et_name)
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The text is trimmed, so input made only of spaces becomes "".
                editedName = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        val llBack: LinearLayout = findViewById(R.id.llBack)
        // Closes the screen without saving.
        llBack.setOnClickListener { v ->
            ActivityUtils.finishActivity(this)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
            } catch (e: Throwable) {
            }
        }

        val tvSave: TextView = findViewById(R.id.tv_save)
        tvSave.setOnClickListener {
            // nothing typed: submit the original name
            if (editedName == null || editedName!!.isEmpty()) {
                editedName = name
                submitName()
            } else {
                submitName()
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(it, false)
            } catch (e: Throwable) {
            }

        }
    }
}
