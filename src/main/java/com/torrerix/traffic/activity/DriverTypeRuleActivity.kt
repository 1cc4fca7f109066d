/*
 * Shows the rules for a driver-type exam in a themed vertical list. initData reads the rule
 * content and the exam theme data from the intent, then calls initView. initView themes the screen
 * and flattens the rule sections into one row list for the adapter. If either object is absent,
 * initView stops before wiring anything, including the back button.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTypeRule2Adapter
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBinding
import unnamed.StringDecoder

/**
 *  同类型结果页里面的规则页面
 */
class DriverTypeRuleActivity : BaseActivity<TrafficActivityDriverTypeRuleBinding>() {

    private lateinit var adapter : DriverTypeRule2Adapter
    private var ruleData: DriverTypeRuleFetchData? = null //规则内容数据
    private var examViewData: DriverTypeExamViewData? = null   //包括主题色

    private fun initView(){

        // Both objects are required: the colours and background come from the exam data, and the
        // title and rows come from the rule data.
        val data = this.examViewData  ?: return
        val rule = this.ruleData ?: return


        binding().ivBack.setOnClickListener { closeOnClick() }

        binding().tvTitle.text = rule.ruleTitle

        if (data.bgImgUrl.isNotBlank()){
            GlideUtils.loadBackground(data.bgImgUrl,binding().root)
        }else{
            // The theme colour must be a string that Color.parseColor accepts, such as #RRGGBB.
            binding().root.setBackgroundColor(Color.parseColor(data.themeColor))
        }

        binding().themeBgTop.setBackgroundColor(Color.parseColor(data.themeColor))
        binding().themeBgMiddle.setBackgroundColor(Color.parseColor(data.themeColor))
        binding().themeBgBottom.setBackgroundColor(Color.parseColor(data.themeColor))

        // Each section becomes a Title row followed by its Content rows, tagged with view types 1
        // and 2. For example, two sections with three items and one item give six rows: Title,
        // Content ×3, Title, Content.
        val datalist:MutableList<DriverTypRuleRvData> = mutableListOf()
        rule.data.forEach {
            datalist.add(DriverTypRuleRvData.Title(it.title,1))
            it.contents.forEach {
                datalist.add(DriverTypRuleRvData.Content(it.id,it.content,2))
            }
        }

        // The adapter also receives the exam data. setList hands it the same list again after the
        // layout manager is attached.
        adapter = DriverTypeRule2Adapter( datalist,data )
        binding().rvRules.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding().rvRules.adapter = adapter
        adapter.setList(datalist)

    }

    private fun closeOnClick() {
        finish()
    }

    override fun createBinding(): TrafficActivityDriverTypeRuleBinding {
        return TrafficActivityDriverTypeRuleBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Both fields must be assigned here, before initView reads them.
        ruleData =  intent.getSerializableExtra(StringDecoder.decode("")) as DriverTypeRuleFetchData //规则内容数据
        examViewData =  intent.getSerializableExtra(StringDecoder.decode("")) as DriverTypeExamViewData   //颜色数据
        initView()
    }

}
