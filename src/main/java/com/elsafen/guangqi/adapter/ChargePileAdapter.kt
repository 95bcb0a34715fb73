/*
 * Renders charging connectors as RecyclerView rows, one per ListE entry. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills it through synthetic view references: name,
 * parking number, connector ID, a styled current and voltage line, a status label, and a
 * connector-type line that ends with the national-standard label. Data arrives through setItems,
 * which only swaps the list reference.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ListE
import com.elsafen.guangqi.utils.SpanBuilder
import kotlinx.android.synthetic.main.item_charge_pile_list.view.*

class ChargePileAdapter(private val context: Context) : RecyclerView.Adapter<ChargePileAdapter.ChargePileViewHolder>() {
    // Starts empty, so getItemCount reports 0 until setItems supplies data.
    private var items: List<ListE> = ArrayList()

    class ChargePileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargePileViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_charge_pile_list, parent, false)
        return ChargePileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChargePileViewHolder, position: Int) {
        // Returns early when the list is empty, before any indexing.
        if (items.size == 0) {
            return
        }
        with(holder.itemView) {
            tv_title.text = items[position].ConnectorName

            // A null or empty ParkNo shows the fixed text "无" instead of a blank field.
            if (items[position].ParkNo.isNullOrEmpty()) {
                tv_car_num.text = "无"
            } else {
                tv_car_num.text = items[position].ParkNo

            }

            tv_number.text = items[position].ConnectorID


            // Builds one spanned string from eight pieces. Each value is drawn in color333 and
            // each unit separator in colorText1, all at size 16. The Power value follows in
            // parentheses, in color_EEE at size 12. Each textSize call repeats the text just
            // appended. Example: Current "7", limits "200" and "750", and Power "380" give "7kw |
            // 200v ~ 750v (380v)".
            SpanBuilder.create()
                .appendColor(items[position].Current, resources.getColor(R.color.color333))
                .textSize(items[position].Current, 16)
                .appendColor("kw | ", resources.getColor(R.color.colorText1))
                .textSize("kw | ", 16)
                .appendColor(items[position].VoltageLowerLimits, resources.getColor(R.color.color333))
                .textSize(items[position].VoltageLowerLimits, 16)
                .appendColor("v ~ ", resources.getColor(R.color.colorText1))
                .textSize("v ~ ", 16)
                .appendColor(items[position].VoltageUpperLimits, resources.getColor(R.color.color333))
                .textSize(items[position].VoltageUpperLimits, 16)
                .appendColor("v", resources.getColor(R.color.colorText1))
                .textSize("v", 16)
                .appendColor(" (${items[position].Power}v)", resources.getColor(R.color.color_EEE)).textSize(" (${items[position].Power}v)", 12)
                .into(tv_electric)
            // Only NationalStandard "1" yields "国际2011"; any other value, null included, yields
            // "国际2015". That label becomes `it` inside the following let block, which also handles
            // the status view and ends tv_statue with `it`.
            when (items[position].NationalStandard) {
                "1" -> {
                    "国际2011"
                }
                else -> {
                    "国际2015"
                }
            }.let {

            // A null status hides the status view. Any non-null value shows it, and the text
            // colour and the text are then chosen in two separate steps.
            when (items[position].status) {
                null -> {
                    tv_electric_state.visibility = View.GONE
                }
                else -> {
                    tv_electric_state.visibility = View.VISIBLE

                    // "1" uses color333 and "255" uses colorRed. Every other code uses the fixed
                    // resource id passed to getColor.
                    when (items[position].status) {
                        "1" -> {
                            tv_electric_state.setTextColor(resources.getColor(R.color.color333))
                        }
                        "255" -> {
                            tv_electric_state.setTextColor(resources.getColor(R.color.colorRed))
                        }
                        else -> {
                            tv_electric_state.setTextColor(resources.getColor(2131099827))
                        }
                    }
                    // Codes "0" to "4" and "255" map to labels. An unknown code shows empty text
                    // while the view stays visible.
                    tv_electric_state.text = when (items[position].status) {
                        "0" -> {
                            "离网"
                        }
                        "1" -> {
                            "空闲"
                        }
                        "2" -> {
                            "占用（未充电）"
                        }
                        "3" -> {
                            "占用（充电中）"
                        }
                        "4" -> {
                            "占用（预约锁定）"
                        }
                        "255" -> {
                            "故障"
                        }
                        else -> {
                            ""
                        }
                    }

                }
            }
            // ConnectorType "1" to "5" each pick a description, and anything else picks "其他". Each
            // is followed by " | " and the standard label. For example, type "4" with
            // NationalStandard "1" reads "直流接口枪头（带枪线，模式4） | 国际2011".
            tv_statue.text = when (items[position].ConnectorType) {
                "1" -> {
                    "家用插座（模式2） | $it"
                }
                "2" -> {
                    "交流接口插座（模式3，连接方式B ） | $it"
                }
                "3" -> {
                    "交流接口插头（带枪线，模式3，连接方式C） | $it"
                }
                "4" -> {
                    "直流接口枪头（带枪线，模式4） | $it"
                }
                "5" -> {
                    "无线充电座 | $it"
                }
                else -> {
                    "其他 | $it"
                }
            }
        }
    }
    }

    // Stores the given list reference as is; no notify call is made here.
    fun setItems(items: List<ListE>) {
        this.items = items
    }



}
