/*
 * Form screen that saves what was typed and then closes. A non-empty name adds a travel project to
 * TravelProjectStore, and a non-empty baggage text appends a new id and category to BaggageStore.
 * Each store write is followed by setting the matching TravelEventBus value, so observers reload
 * only after the new entry is stored. Blank fields are skipped one by one, so submitting nothing
 * just closes the screen.
 */
package com.page.travel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R
import unnamed.BaggageStore
import unnamed.TravelEventBus
import unnamed.TravelProjectStore

/** Adds a travel project (name, destination, dates) and/or a baggage item, then tells the widget. */
class AddProjectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_activity_add_project)
        findViewById<android.view.View>(R.id.btnSave)!!.setOnClickListener { save() }
    }

    /**
     * Reads a field's text with surrounding spaces removed, so a field of only spaces counts as
     * empty.
     */
    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    private fun save() {
        val name = text(R.id.etName)
        if (name.isNotEmpty()) {
            TravelProjectStore.addProject(
                this, TravelProjectBean(
                    projectName = name,
                    cover = R.mipmap.ic_item_pic_icon1,
                    destination = text(R.id.etDestination),
                    startData = text(R.id.etStart),
                    endData = text(R.id.etEnd)
                )
            )
            TravelEventBus.projectListChanged().value = true
        }
        val baggage = text(R.id.etBaggage)
        if (baggage.isNotEmpty()) {
            val ids = BaggageStore.getBaggageIds(this).map { it.toInt() }.toMutableList()
            val categories = BaggageStore.getCategories(this)
            // Baggage ids and categories are parallel lists, matched index for index. The new id
            // is one above the largest, e.g. ids 1, 2, 5 get 6, and an empty list starts at 1.
            ids.add((ids.maxOrNull() ?: 0) + 1)
            categories.add(baggage)
            BaggageStore.saveBaggageIds(this, ids)
            BaggageStore.saveCategories(this, categories)
            TravelEventBus.baggageChanged().value = true
        }
        finish()
    }

    companion object {
        private const val EXTRA_TEMPLATE = "template"

        fun start(context: Context, template: TravelTemplate) {
            context.startActivity(Intent(context, AddProjectActivity::class.java).putExtra(EXTRA_TEMPLATE, template))
        }
    }
}
